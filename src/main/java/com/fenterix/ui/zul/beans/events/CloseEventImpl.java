/*
 * Maps a close event onto an RDF model: each accessor reads or writes triples whose subject is the
 * bean's identity, using one property for a command list and one for capture targets held in
 * ContentHolder beans. Setters and removers act on the model from getModel, getters convert stored
 * values through getValues, and validity checks resolve each stored element back to a bean through
 * getSpace to test its class. isValid and getValidity combine both per-property checks into one
 * answer or one list of reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CloseEventImpl extends AbstractRdfBean implements CloseEvent {

   /**
    * Both the close-event class and the general UI event class are reported as the bean's types;
    * the set is unmodifiable so callers of getAssociatedTypes cannot change the shared static
    * instance.
    */
   @SuppressWarnings("unchecked")
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections
         .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZE_CLOSE_EVENT,
               R2bHelper.C_UI_EVENT)));
   /**
    * The single type from getOneAssociatedType is the more specific close-event class.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_CLOSE_EVENT;

   /**
    * Wraps an existing identity element; the other constructor leaves the identity to the
    * superclass.
    */
   public CloseEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   public CloseEventImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * Clearing the property before adding keeps the command list to one value; without it, repeated
    * calls would stack values and the getter would return whichever the collection yields first.
    */
   public void setCommandsToExecute(CommandList pCommandsToExecute) {
      removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      getModel().add(newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute));
   }

   public CommandList getCommandsToExecute() {
      Collection<CommandList> values =
            getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      // Null when nothing is stored; otherwise the first value the collection yields.
      return values.isEmpty() ? null : values.iterator().next();
   }

   public void removeCommandsToExecute() {
      removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
   }

   /**
    * The pattern fixes only subject and predicate, so any stored object matches, whatever its
    * type.
    */
   public boolean hasCommandsToExecute() {
      return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
   }

   /**
    * Each stored value must resolve through the bean space to a bean whose class is a CommandList;
    * a null lookup or an exception counts as invalid, the loop stops at the first failure, and no
    * stored value gives true. With value A resolving to a CommandList and B resolving to null, the
    * result is false.
    */
   public boolean isCommandsToExecuteValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      boolean result = true;
      RdfBean aux;
      for (Element value : values) {
         try {
            aux = getSpace().get(value);
            if (aux != null) {
               result = CommandList.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if (!result) break;
      }
      return result;
   }

   /**
    * Unlike isCommandsToExecuteValid, checks every value without stopping and adds one range
    * violation per failing value, carrying that value's model types; wrong class, null lookup and
    * exception all give the same kind of reason. With A valid and B unresolved, one reason is
    * returned.
    */
   public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      RdfBean aux;
      Collection<Element> types;
      for (Element value : values) {
         types = getModel().getTypes(value);
         try {
            aux = getSpace().get(value);
            if (aux != null) {
               if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE,
                        value, CommandList.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value,
                     CommandList.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value,
                  CommandList.class, types));
         }
      }
      return reasons;
   }

   public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      getModel().add(
            newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
   }

   /**
    * Clears all current targets, then adds each given holder; an empty collection leaves the
    * property with no values.
    */
   public void setCaptureTargetComponentInto(
         Collection<ContentHolder> pCaptureTargetComponentInto) {
      removeCaptureTargetComponentInto();
      for (ContentHolder aux : pCaptureTargetComponentInto) {
         addCaptureTargetComponentInto(aux);
      }
   }

   /**
    * Adds without clearing, so this property can hold several holders, unlike the command list.
    */
   public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      getModel().add(
            newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
   }

   public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
   }

   public void removeCaptureTargetComponentInto() {
      removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
   }

   public Collection<ContentHolder> getCaptureTargetComponentInto() {
      return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
   }

   /**
    * Null when empty, otherwise the first holder the collection yields.
    */
   public ContentHolder getOneCaptureTargetComponentInto() {
      Collection<ContentHolder> all = getCaptureTargetComponentInto();
      if (all.isEmpty())
         return null;
      else
         return all.iterator().next();
   }

   public boolean hasCaptureTargetComponentInto() {
      return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
   }

   /**
    * Same rule as isCommandsToExecuteValid, with ContentHolder as the required class.
    */
   public boolean isCaptureTargetComponentIntoValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      boolean result = true;
      RdfBean aux;
      for (Element value : values) {
         try {
            aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if (!result) break;
      }
      return result;
   }

   /**
    * One violation per failing holder value, as in getCommandsToExecuteInvalidityReasons.
    */
   public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      RdfBean aux;
      Collection<Element> types;
      for (Element value : values) {
         types = getModel().getTypes(value);
         try {
            aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * No properties are reported as restricted for this bean.
    */
   protected Collection<URIRef> getRestrictedProperties() {
      return Collections.emptySet();
   }

   /**
    * Short-circuits: the capture-target check runs only when the command list is valid.
    */
   public boolean isValid() {
      return isCommandsToExecuteValid() && isCaptureTargetComponentIntoValid();
   }

   /**
    * Gathers every reason from both properties into a fresh Validity, so it can list several
    * problems where isValid stops at the first.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      return validity;
   }

}
