/*
 * Binds an RDF resource of the z-index event type to Java accessors for three object properties:
 * where to capture the z-index, which command list to run, and where to capture the target
 * component. Setters, adders and removers edit the model's triples for one property, and getters
 * read the values back as typed beans through the inherited lookup. Each property has two checks:
 * a boolean one that stops at the first bad value, and a collector that gathers every range or
 * count problem. isValid and getValidity chain these checks across all three properties.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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

/**
 * RdfBean implementation for the z-index event type.
 */
public class ZIndexEventImpl
      extends
         AbstractRdfBean
      implements
         ZIndexEvent {


   /**
    * The z-index event class and the general UI event class, wrapped unmodifiable so that callers
    * of getAssociatedTypes cannot change this shared set.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZE_Z_INDEX_EVENT, R2bHelper.C_UI_EVENT})));
   /**
    * Only the z-index event class, reported when a single type is asked for.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_Z_INDEX_EVENT;

   public ZIndexEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   public ZIndexEventImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * Removes the old triples before adding, so after the call this is the only value the property
    * holds.
    */
   public void setCaptureZIndexInto(ContentHolder pCaptureZIndexInto) {
      removeTriples(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO, pCaptureZIndexInto)});
   }

   /**
    * Clears the property and then adds each element in turn, so an empty collection leaves the
    * property with no values.
    */
   public void setCaptureZIndexInto(Collection<ContentHolder> pCaptureZIndexInto) {
      removeCaptureZIndexInto();
      for (ContentHolder aux : pCaptureZIndexInto) {
         addCaptureZIndexInto(aux);
      }
   }

   /**
    * Does not remove earlier values, so repeated calls can leave several values, which
    * isCaptureZIndexIntoValid then rejects.
    */
   public void addCaptureZIndexInto(ContentHolder pCaptureZIndexInto) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO, pCaptureZIndexInto)});
   }

   public void removeCaptureZIndexInto(ContentHolder pCaptureZIndexInto) {
      removeTriple(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO, pCaptureZIndexInto);
   }

   public void removeCaptureZIndexInto() {
      removeTriples(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO);
   }

   public Collection<ContentHolder> getCaptureZIndexInto() {
      return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO);
   }

   /**
    * Takes the first value in the iteration order of the collection from getValues, or null when
    * there is none; with several values, which one comes back depends on that order.
    */
   public ContentHolder getOneCaptureZIndexInto() {
      Collection<ContentHolder> all = getCaptureZIndexInto();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   /**
    * Matches any triple with this identity and property without resolving the value to a bean, so
    * this is true even when the stored value is not a ContentHolder.
    */
   public boolean hasCaptureZIndexInto() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO));
   }

   /**
    * Each value must resolve through the bean space to a bean whose class implements
    * ContentHolder; a missing bean or any exception during the lookup counts as a failure, and the
    * loop stops at the first one. Only if every value passes is the count checked, with zero or
    * one allowed. For example, two valid holders pass the loop, then 2 <= 1 is false, so false is
    * returned.
    */
   public boolean isCaptureZIndexIntoValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ignored) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      if (result) {
         int aux = values.size();
         result = aux <= 1;
      }
      return result;
   }

   /**
    * Unlike the boolean check, this never stops early: every bad value adds its own range
    * violation, and more than one value adds a cardinality reason. With two values where one is
    * not a ContentHolder, the set holds one range violation plus one cardinality reason giving 1
    * expected and 2 found.
    */
   public Collection<InvalidityReason> getCaptureZIndexIntoInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO);
      for (Element value : values) {
         // The types are read before the lookup so that whichever of the three failure paths is
         // taken can report them.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO, value, ContentHolder.class, types));
            }
         } catch (Exception ignored) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO, value, ContentHolder.class, types));
         }
      }
      int aux = values.size();
      if (aux > 1) {
         reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO, Cardinality.EXACT, 1, aux));
      }
      return reasons;
   }


   /**
    * Only a single-value setter exists for this property; old values are removed before the new
    * one is added.
    */
   public void setCommandsToExecute(CommandList pCommandsToExecute) {
      removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute)});
   }

   public CommandList getCommandsToExecute() {
      Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      // Returns the first value in iteration order, or null when the property is unset.
      return values.isEmpty() ? null : values.iterator().next();
   }

   public void removeCommandsToExecute() {
      removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
   }

   public boolean hasCommandsToExecute() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
   }

   /**
    * Checks only that each value is a CommandList bean; there is no count check here, so several
    * values still pass.
    */
   public boolean isCommandsToExecuteValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = CommandList.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ignored) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects range violations only; with no values the returned set is empty.
    */
   public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
            }
         } catch (Exception ignored) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
         }
      }
      return reasons;
   }


   /**
    * Follows the same replace pattern as setCaptureZIndexInto: the old values are cleared and then
    * this one is added.
    */
   public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
   }

   public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
      removeCaptureTargetComponentInto();
      for (ContentHolder aux : pCaptureTargetComponentInto) {
         addCaptureTargetComponentInto(aux);
      }
   }

   public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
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

   public ContentHolder getOneCaptureTargetComponentInto() {
      Collection<ContentHolder> all = getCaptureTargetComponentInto();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasCaptureTargetComponentInto() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
   }

   /**
    * Type check only, with no limit on the count, so unlike the z-index capture property several
    * targets still count as valid.
    */
   public boolean isCaptureTargetComponentIntoValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ignored) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Gives one range violation per value that does not resolve to a ContentHolder bean, and no
    * cardinality reason.
    */
   public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
            }
         } catch (Exception ignored) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }




   /**
    * Returned by getRestrictedProperties; it names only the z-index capture property, the one
    * property this class also limits to a single value.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
         R2bHelper.P_CZE_CAPTURE_Z_INDEX_INTO
   });

   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }

   /**
    * Runs the checks left to right with short-circuiting, so the later checks are skipped once one
    * returns false.
    */
   public boolean isValid() {
      return isCaptureZIndexIntoValid()
            && isCommandsToExecuteValid()
            && isCaptureTargetComponentIntoValid();
   }

   /**
    * Runs all three collectors without short-circuiting, so one call gathers every problem; a bean
    * with no problems gets a Validity with no reason added.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      for (InvalidityReason reason : getCaptureZIndexIntoInvalidityReasons()) {
         validity.addInvalidityReason( reason );
      }
      for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
         validity.addInvalidityReason( reason );
      }
      for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
         validity.addInvalidityReason( reason );
      }
      return validity;
   }
}
