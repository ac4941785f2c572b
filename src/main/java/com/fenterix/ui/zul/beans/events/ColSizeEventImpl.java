/*
 * Maps a column-size event onto RDF triples: each property is stored as triples whose subject is
 * this bean's identity and whose predicate is the property's URI, read and written through
 * getModel(). Setters clear the predicate's triples before adding, add methods only append, and
 * getters turn stored objects into typed beans with getValues. Validation resolves each stored
 * object through getSpace() and checks that the resulting bean has the expected class;
 * captureColIndexInto and captureColInto also allow at most one value. isValid stops at the first
 * failing property, while getValidity gathers the reasons from all four.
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

public class ColSizeEventImpl extends AbstractRdfBean implements ColSizeEvent {

   /**
    * Holds both type URIs the bean reports; the set is wrapped unmodifiable because every instance
    * returns this same static object from getAssociatedTypes.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZE_COL_SIZE_EVENT, R2bHelper.C_UI_EVENT)));
   /**
    * The single type reported by getOneAssociatedType; it is one of the two members of
    * ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_COL_SIZE_EVENT;

   /**
    * Wraps an existing identity element, so the bean reads triples already stored under that
    * subject.
    */
   public ColSizeEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }
   
   /**
    * No identity is given here; the superclass constructor decides which identity the bean uses.
    */
   public ColSizeEventImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }
   public Set<URIRef> getAssociatedTypes() {
      return (ASSOCIATED_TYPES);
   }

   public URIRef getOneAssociatedType() {
      return (ONE_ASSOCIATED_TYPE);
   }

   // property: captureTargetComponentInto
   
   public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      // Removing every triple for the predicate first makes this a replace: afterwards the
      // property holds only the new value, not the new one added to the old ones.
      removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
   }
   
   /**
    * The property is cleared before the loop, so an empty collection leaves it with no values; a
    * null collection throws NullPointerException in the loop after the clear has already run.
    */
   public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
      removeCaptureTargetComponentInto();
      for ( ContentHolder aux : pCaptureTargetComponentInto ) {
         addCaptureTargetComponentInto(aux);
      }
   }
   
   /**
    * Appends one more object without removing existing ones, so the property can end up
    * multi-valued.
    */
   public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
   }
   
   /**
    * Removes only the triple whose object is the given holder; other values of the property stay.
    */
   public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
      removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
   }
   
   /**
    * Drops every value of the property, the same removal the single-value setter does before it
    * adds.
    */
   public void removeCaptureTargetComponentInto() {
      removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
   }
   
   public Collection<ContentHolder> getCaptureTargetComponentInto() {
      return(getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
   }
   
   /**
    * Returns null when there are no values; otherwise the first element in the iteration order of
    * the collection from getValues, which is arbitrary when several values exist.
    */
   public ContentHolder getOneCaptureTargetComponentInto() {
      Collection<ContentHolder> all = getCaptureTargetComponentInto();
      if ( all.isEmpty() ) {
         return(null);
      } else {
         return(all.iterator().next());
      }
   }
   
   public boolean hasCaptureTargetComponentInto() {
      // Matches on subject and predicate only, so any stored object counts, even one that does not
      // resolve to a ContentHolder.
      return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO)));
   }
   
   /**
    * True when every stored object resolves to a bean whose class is ContentHolder or a subtype; a
    * missing bean or an exception from the lookup counts as invalid. An empty property is valid
    * because the loop never runs.
    */
   public boolean isCaptureTargetComponentIntoValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      boolean result = true;
      for ( Element value : values ) {
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            result = false;
         }
         // Stops at the first bad value, since one failure already decides the result.
         if ( !result ) {
            break;
         }
      }
      return(result);
   }
   
   /**
    * Unlike the boolean check, this visits every value and adds one range violation for each bad
    * one, so three bad values give three reasons.
    */
   public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
      for ( Element value : values ) {
         // The types are read before the lookup, so the violation carries the object's declared
         // types even when resolving it throws.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               if ( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
            }
         } catch(Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
         }
      }
      return(reasons);
   }



   // property: captureColIndexInto
   
   public void setCaptureColIndexInto(ContentHolder pCaptureColIndexInto) {
      removeTriples(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, pCaptureColIndexInto) });
   }
   
   public void setCaptureColIndexInto(Collection<ContentHolder> pCaptureColIndexInto) {
      removeCaptureColIndexInto();
      for ( ContentHolder aux : pCaptureColIndexInto ) {
         addCaptureColIndexInto(aux);
      }
   }
   
   public void addCaptureColIndexInto(ContentHolder pCaptureColIndexInto) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, pCaptureColIndexInto) });
   }
   
   public void removeCaptureColIndexInto(ContentHolder pCaptureColIndexInto) {
      removeTriple(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, pCaptureColIndexInto);
   }
   
   public void removeCaptureColIndexInto() {
      removeTriples(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO);
   }
   
   public Collection<ContentHolder> getCaptureColIndexInto() {
      return(getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO));
   }
   
   public ContentHolder getOneCaptureColIndexInto() {
      Collection<ContentHolder> all = getCaptureColIndexInto();
      if ( all.isEmpty() ) {
         return(null);
      } else {
         return(all.iterator().next());
      }
   }
   
   public boolean hasCaptureColIndexInto() {
      return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO)));
   }
   
   /**
    * Performs the same range check as captureTargetComponentInto, then also requires at most one
    * value.
    */
   public boolean isCaptureColIndexIntoValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO);
      boolean result = true;
      for ( Element value : values ) {
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            result = false;
         }
         if ( !result ) {
            break;
         }
      }
      // The count is checked only after the range check passes; for example, two valid holders
      // give size 2, which is greater than 1, so the result is false.
      if ( result ) {
         int aux = values.size();
         result =  (aux <= 1);
      }
      return(result);
   }
   
   /**
    * Collects range violations for each value, then appends a cardinality reason, so one property
    * can report both kinds.
    */
   public Collection<InvalidityReason> getCaptureColIndexIntoInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO);
      for ( Element value : values ) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               if ( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, value, ContentHolder.class, types));
            }
         } catch(Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, value, ContentHolder.class, types));
         }
      }
      int aux = values.size();
      // Only counts above one produce a reason; with three values it records
      // InvalidCardinality(predicate, EXACT, 1, 3).
      if(  aux  > 1  ) {
         reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, Cardinality.EXACT, 1, aux));
      }
      return(reasons);
   }

   // property: commandsToExecute
   
   public void setCommandsToExecute(CommandList pCommandsToExecute) {
      removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute) });
   }
   
   public CommandList getCommandsToExecute() {
      Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      // Returns the first resolved CommandList, or null when none is stored.
      return((values.isEmpty()) ? (null) : (values.iterator().next()));
   }
   
   public void removeCommandsToExecute() {
      removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
   }
   
   public boolean hasCommandsToExecute() {
      return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE)));
   }
   
   /**
    * Checks only the range; unlike the two restricted properties, several CommandList values still
    * pass.
    */
   public boolean isCommandsToExecuteValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      boolean result = true;
      for ( Element value : values ) {
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               result = CommandList.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            result = false;
         }
         if ( !result ) {
            break;
         }
      }
      return(result);
   }
   
   /**
    * Reports range violations only; no cardinality reason is added for this property.
    */
   public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
      for ( Element value : values ) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               if ( !CommandList.class.isAssignableFrom(aux.getClass()) ) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
            }
         } catch(Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
         }
      }
      return(reasons);
   }



   // property: captureColInto
   
   public void setCaptureColInto(ContentHolder pCaptureColInto) {
      removeTriples(R2bHelper.P_CZE_CAPTURE_COL_INTO);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_COL_INTO, pCaptureColInto) });
   }
   
   /**
    * Clear-then-add, so an empty collection leaves captureColInto empty.
    */
   public void setCaptureColInto(Collection<ContentHolder> pCaptureColInto) {
      removeCaptureColInto();
      for ( ContentHolder aux : pCaptureColInto ) {
         addCaptureColInto(aux);
      }
   }
   
   /**
    * Appending here can push the count above one, which the validity checks for this property then
    * flag.
    */
   public void addCaptureColInto(ContentHolder pCaptureColInto) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_COL_INTO, pCaptureColInto) });
   }
   
   public void removeCaptureColInto(ContentHolder pCaptureColInto) {
      removeTriple(R2bHelper.P_CZE_CAPTURE_COL_INTO, pCaptureColInto);
   }
   
   public void removeCaptureColInto() {
      removeTriples(R2bHelper.P_CZE_CAPTURE_COL_INTO);
   }
   
   public Collection<ContentHolder> getCaptureColInto() {
      return(getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_COL_INTO));
   }
   
   public ContentHolder getOneCaptureColInto() {
      Collection<ContentHolder> all = getCaptureColInto();
      if ( all.isEmpty() ) {
         return(null);
      } else {
         return(all.iterator().next());
      }
   }
   
   public boolean hasCaptureColInto() {
      return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_COL_INTO)));
   }
   
   /**
    * Range check first, then the at-most-one rule, as for captureColIndexInto.
    */
   public boolean isCaptureColIntoValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_COL_INTO);
      boolean result = true;
      for ( Element value : values ) {
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            result = false;
         }
         if ( !result ) {
            break;
         }
      }
      // For example, one valid holder gives size 1 and passes, while two give false.
      if ( result ) {
         int aux = values.size();
         result =  (aux <= 1);
      }
      return(result);
   }
   
   public Collection<InvalidityReason> getCaptureColIntoInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_COL_INTO);
      for ( Element value : values ) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               if ( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_COL_INTO, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_COL_INTO, value, ContentHolder.class, types));
            }
         } catch(Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_COL_INTO, value, ContentHolder.class, types));
         }
      }
      // A count of two adds InvalidCardinality(predicate, EXACT, 1, 2) beside any range
      // violations.
      int aux = values.size();
      if(  aux  > 1  ) {
         reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_COL_INTO, Cardinality.EXACT, 1, aux));
      }
      return(reasons);
   }

   /**
    * Lists exactly the two properties whose validation also enforces the single-value limit.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_CZE_CAPTURE_COL_INDEX_INTO, R2bHelper.P_CZE_CAPTURE_COL_INTO);
   protected Collection<URIRef> getRestrictedProperties() {
      return(RESTRICTED_PROPERTIES);
   }

   public boolean isValid() {
      // The && chain short-circuits, so once a property fails, the checks after it are skipped.
      return(isCaptureTargetComponentIntoValid() && isCaptureColIndexIntoValid() && isCommandsToExecuteValid() && isCaptureColIntoValid());
   }
   
   /**
    * Calls all four reason methods whatever the outcome, so the returned Validity gathers every
    * problem rather than only the first.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getCaptureColIndexIntoInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getCaptureColIntoInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      return(validity);
   }
   
}
