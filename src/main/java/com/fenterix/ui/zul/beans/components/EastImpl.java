package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean backed implementation of {@link East}.
 */
public class EastImpl extends AbstractRdfBean implements East {

   /**
    * Every RDF type this bean answers to, including the inherited ones; the set is unmodifiable,
    * so callers of getAssociatedTypes cannot change the shared static instance.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
         R2bHelper.C_CZC_EAST,
         R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
         R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
         R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT,
         R2bHelper.C_CZE_OK_CANCEL_LISTENER,
         R2bHelper.C_UI_COMPONENT,
         R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
         R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT,
         R2bHelper.C_CZE_MOUSE_LISTENER,
         R2bHelper.C_AZC_BORDER_COMPONENT,
         R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT,
         R2bHelper.C_CZE_CLOSE_LISTENER,
         R2bHelper.C_CZE_SIZE_DETECTOR,
         R2bHelper.C_AZC_TITLED_COMPONENT,
         R2bHelper.C_AZC_ABSTRACT_COMPONENT,
         R2bHelper.C_CZE_MOVE_LISTENER,
         R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
         R2bHelper.C_CZE_CLICK_LISTENER,
         R2bHelper.C_COMMONS_HAS_NAME,
         R2bHelper.C_AZC_ZUL_COMPONENT,
         R2bHelper.C_UI_CHILD,
         R2bHelper.C_UI_CONTAINER,
         R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
         R2bHelper.C_CZE_DROP_LISTENER,
         R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
         R2bHelper.C_AZC_HTML_BASED_COMPONENT,
         R2bHelper.C_COMMONS_HAS_DESCRIPTION
      )));

   /**
    * The single most specific type of this bean, used where one type must be chosen rather than
    * the whole associated set.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE =
      R2bHelper.C_CZC_EAST;

   /**
    * Binds the bean to an existing resource in the given space; pIdentity is the subject of every
    * triple read or written below.
    */
   public EastImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   /**
    * Lets the superclass choose the identity of the bean.
    */
   public EastImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * Sets the onOK property of this East
    *
    * @param pOnOK
    *          the onOK property
    */
   @Override
   public void setOnOK(KeyEvent pOnOK) {
      // Single-value setter: every existing onOK triple is removed first, so after the call the
      // property holds exactly this one value instead of accumulating.
      removeTriples(R2bHelper.P_CZE_ON_OK);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
   }

   /**
    * Sets the onOK property of this East
    *
    * @param pOnOK
    *          the onOK property
    */
   @Override
   public void setOnOK(Collection<KeyEvent> pOnOK) {
      // Clears before adding, so the collection replaces the old values; an empty collection
      // leaves the property with no values at all.
      removeOnOK();
      for (KeyEvent aux : pOnOK)
         addOnOK(aux);
   }

   /**
    * Adds a resource to the onOK property of this East
    *
    * @param pOnOK
    *          the resource to add to onOK
    */
   @Override
   public void addOnOK(KeyEvent pOnOK) {
      // Adds a triple without removing any, so repeated calls build up several values; getOneOnOK
      // then returns an arbitrary one of them.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
   }

   /**
    * Removes a statement from the onOK property of this East
    *
    * @param pOnOK
    *          the resource to remove from onOK
    */
   @Override
   public void removeOnOK(KeyEvent pOnOK) {
      removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
   }

   /**
    * Removes all statements from the onOK property of this East
    */
   @Override
   public void removeOnOK() {
      removeTriples(R2bHelper.P_CZE_ON_OK);
   }

   /**
    * Gets the onOK property of this East
    *
    * @return the onOK property
    */
   @Override
   public Collection<KeyEvent> getOnOK() {
      // Values are resolved through the bean space as KeyEvent beans, unlike the literal getters
      // further down, which convert raw literals themselves.
      return this.<KeyEvent>getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
   }

   /**
    * Gets the onOK property of this East
    *
    * @return the onOK property or null if it doesn't exists
    */
   @Override
   public KeyEvent getOneOnOK() {
      // With several values there is no defined order, so which value comes back is unspecified;
      // null only means no value was found.
      Collection<KeyEvent> all = getOnOK();
      if (all.isEmpty())
         return null;
      else
         return all.iterator().next();
   }

   /**
    * Checks if this East has onOK property
    */
   @Override
   public boolean hasOnOK() {
      // Tests for any triple with this subject and predicate, whatever its object, so it can
      // report true even when isOnOKValid reports false.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
   }

   /**
    * Checks if all values of onOK property are consistent
    */
   @Override
   public boolean isOnOKValid() {
      // An empty property counts as valid, since the loop never runs and result keeps its initial
      // true.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            // A value with no bean in the space is invalid, just like a bean of the wrong class.
            if (aux != null) {
               result = KeyEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            result = false;
         }
         // Stops at the first invalid value; getOnOKInvalidityReasons is the one that walks
         // through all of them.
         if (!result)
            break;
      }
      return result;
   }

   /**
    * Gets all reasons why onOK property is wrong
    */
   @Override
   public Collection<InvalidityReason> getOnOKInvalidityReasons() {
      // One reason is collected per offending value, and reasons go into a set, so equal reasons
      // count once; 3 is only the initial capacity.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      boolean result = true;
      for (Element value : values) {
         // The types are read before the lookup so the violation can report what the resource
         // actually was, even when resolving it fails.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }

         } catch(Exception ex) {
            // The three failure paths (wrong class, no bean, exception) all give the same kind of
            // violation, so callers cannot tell them apart.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Sets the bottomCollapseMargin property of this East
    *
    * @param pBottomCollapseMargin
    *          the bottomCollapseMargin property
    */
   @Override
   public void setBottomCollapseMargin(Integer pBottomCollapseMargin) {
      removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
      // The Integer is stored as an XSD.INT typed literal, which is the one datatype the validity
      // checks below accept.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,pBottomCollapseMargin, XSD.INT) });
   }

   /**
    * Sets the bottomCollapseMargin property of this East
    *
    * @param pBottomCollapseMargin
    *          the bottomCollapseMargin property
    */
   @Override
   public void setBottomCollapseMargin(Collection<Integer> pBottomCollapseMargin) {
      removeBottomCollapseMargin();
      for (Integer aux : pBottomCollapseMargin)
         addBottomCollapseMargin(aux);
   }

   /**
    * Adds a resource to the bottomCollapseMargin property of this East
    *
    * @param pBottomCollapseMargin
    *          the resource to add to bottomCollapseMargin
    */
   @Override
   public void addBottomCollapseMargin(Integer pBottomCollapseMargin) {
      // Adds without clearing, so several margins may coexist; the getters hand them back in no
      // particular order.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT) });
   }

   /**
    * Removes a statement from the bottomCollapseMargin property of this East
    *
    * @param pBottomCollapseMargin
    *          the resource to remove from bottomCollapseMargin
    */
   @Override
   public void removeBottomCollapseMargin(Integer pBottomCollapseMargin) {
      // The datatype is part of the match, so a literal with the same number but a different
      // datatype is left in place.
      removeTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT);
   }

   /**
    * Removes all statements from the bottomCollapseMargin property of this East
    */
   @Override
   public void removeBottomCollapseMargin() {
      removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
   }

   /**
    * Gets the bottomCollapseMargin property of this East
    *
    * @return the bottomCollapseMargin property
    */
   @Override
   public Collection<Integer> getBottomCollapseMargin() {
      // Non-literal values are skipped silently, and literals are converted no matter what their
      // datatype is; isBottomCollapseMarginValid reports those cases.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
      // Collected into a set, so two literals that map to the same Integer give one element.
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals)
         if(literal.isLiteral())
            values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      return values;
   }

   /**
    * Gets the bottomCollapseMargin property of this East
    *
    * @return the bottomCollapseMargin property or null if it doesn't exists
    */
   @Override
   public Integer getOneBottomCollapseMargin() {
      Collection<Integer> all = getBottomCollapseMargin();
      if (all.isEmpty())
         return null;
      else
         return all.iterator().next();
   }

   /**
    * Checks if this East has bottomCollapseMargin property
    */
   @Override
   public boolean hasBottomCollapseMargin() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN));
   }

   /**
    * Checks if all values of bottomCollapseMargin property are consistent
    */
   @Override
   public boolean isBottomCollapseMarginValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
        // Each value has to be a literal, typed, of type XSD.INT, and lexically valid for that
        // type; the first value failing any of these makes the whole property invalid.
        if (!value.isLiteral()) {
          result = false;
        } else if (!value.asLiteral().hasDatatype()
          || !XSD.INT.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
        if (!result)
          break;
      }
      return result;
   }

   /**
    * Gets all reasons why bottomCollapseMargin property is wrong
    */
   @Override
   public Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
           reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
           LiteralRangeViolationType type = null;
           // Checks run in order and only the first failure is recorded for each literal, e.g. an
           // untyped literal is reported as NO_TYPE and never as WRONG_LEXICAL_REPRESENTATION.
           if (!value.asLiteral().hasDatatype())
              type = LiteralRangeViolationType.NO_TYPE;
           else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
              type = LiteralRangeViolationType.WRONG_TYPE;
           else if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

           // A literal that passes all three checks leaves type null and adds no reason.
           if (type != null)
              reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, type));

        }
      }
      return reasons;
   }

   /**
    * Sets the popup property of this East
    *
    * @param pPopup
    *          the popup property
    */
   @Override
   public void setPopup(PopupComponent pPopup) {
      removeTriples(R2bHelper.P_AZC_POPUP);
      // Replaces any earlier popups, so exactly one popup is linked after the call.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
   }

   /**
    * Sets the popup property of this East
    *
    * @param pPopup
    *          the popup property
    */
   @Override
   public void setPopup(Collection<PopupComponent> pPopup) {
      removePopup();
      for (PopupComponent aux : pPopup)
         addPopup(aux);
   }

   /**
    * Adds a resource to the popup property of this East
    *
    * @param pPopup
    *          the resource to add to popup
    */
   @Override
   public void addPopup(PopupComponent pPopup) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
   }

   /**
    * Removes a statement from the popup property of this East
    *
    * @param pPopup
    *          the resource to remove from popup
    */
   @Override
   public void removePopup(PopupComponent pPopup) {
      removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
   }

   /**
    * Removes all statements from the popup property of this East
    */
   @Override
   public void removePopup() {
      removeTriples(R2bHelper.P_AZC_POPUP);
   }

   /**
    * Gets the popup property of this East
    *
    * @return the popup property
    */
   @Override
   public Collection<PopupComponent> getPopup() {
      // Each value is looked up as a PopupComponent bean in the space; the validity checks below
      // report values that do not resolve that way.
      return this.<PopupComponent>getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
   }

   /**
    * Gets the popup property of this East
    *
    * @return the popup property or null if it doesn't exists
    */
   @Override
   public PopupComponent getOnePopup() {
      Collection<PopupComponent> all = getPopup();
      if (all.isEmpty())
         return null;
      else
         return all.iterator().next();
   }

   /**
    * Checks if this East has popup property
    */
   @Override
   public boolean hasPopup() {
      // Only looks for a triple being present and does not check its object against
      // PopupComponent.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
   }

   /**
    * Checks if all values of popup property are consistent
    */
   @Override
   public boolean isPopupValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Membership is tested on the runtime class of the resolved bean, so a subclass
               // implementing PopupComponent is accepted.
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   /**
    * Gets all reasons why popup property is wrong
    */
   @Override
   public Collection<InvalidityReason> getPopupInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      boolean result = true;
      for (Element value : values) {
         // Types are read before the lookup so every reported violation includes them.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }

         } catch(Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Sets the rightCollapseMargin property of this East
    *
    * @param pRightCollapseMargin
    *          the rightCollapseMargin property
    */
   @Override
   public void setRightCollapseMargin(Integer pRightCollapseMargin) {
      removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
      // Same replace-then-add pattern as the other single-value setters, with the value stored as
      // XSD.INT.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,pRightCollapseMargin, XSD.INT) });
   }

   /**
    * Sets the rightCollapseMargin property of this East
    *
    * @param pRightCollapseMargin
    *          the rightCollapseMargin property
    */
   @Override
   public void setRightCollapseMargin(Collection<Integer> pRightCollapseMargin) {
      removeRightCollapseMargin();
      for (Integer aux : pRightCollapseMargin)
         addRightCollapseMargin(aux);
   }

   /**
    * Adds a resource to the rightCollapseMargin property of this East
    *
    * @param pRightCollapseMargin
    *          the resource to add to rightCollapseMargin
    */
   @Override
   public void addRightCollapseMargin(Integer pRightCollapseMargin) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT) });
   }

   /**
    * Removes a statement from the rightCollapseMargin property of this East
    *
    * @param pRightCollapseMargin
    *          the resource to remove from rightCollapseMargin
    */
   @Override
   public void removeRightCollapseMargin(Integer pRightCollapseMargin) {
      // Only removes a triple whose literal equals this value typed as XSD.INT.
      removeTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT);
   }

   /**
    * Removes all statements from the rightCollapseMargin property of this East
    */
   @Override
   public void removeRightCollapseMargin() {
      removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
   }

   /**
    * Gets the rightCollapseMargin property of this East
    *
    * @return the rightCollapseMargin property
    */
   @Override
   public Collection<Integer> getRightCollapseMargin() {
      // Like the bottom margin getter, this ignores non-literals and keeps no duplicates.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals)
         if(literal.isLiteral())
            values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      return values;
   }

   /**
    * Gets the rightCollapseMargin property of this East
    *
    * @return the rightCollapseMargin property or null if it doesn't exists
    */
   @Override
   public Integer getOneRightCollapseMargin() {
      Collection<Integer> all = getRightCollapseMargin();
      if (all.isEmpty())
         return null;
      else
         return all.iterator().next();
   }

   /**
    * Checks if this East has rightCollapseMargin property
    */
   @Override
   public boolean hasRightCollapseMargin() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN));
   }

   /**
    * Checks if all values of rightCollapseMargin property are consistent
    */
   @Override
   public boolean isRightCollapseMarginValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
        // The rules match the bottom margin: a typed XSD.INT literal with a valid lexical form.
        if (!value.isLiteral()) {
          result = false;
        } else if (!value.asLiteral().hasDatatype()
          || !XSD.INT.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
        if (!result)
          break;
      }
      return result;
   }

   /**
    * Gets all reasons why rightCollapseMargin property is wrong
    */
   @Override
   public Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
           reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
           LiteralRangeViolationType type = null;
           // Only the first failing check is reported, in the order NO_TYPE, WRONG_TYPE,
           // WRONG_LEXICAL_REPRESENTATION.
           if (!value.asLiteral().hasDatatype())
              type = LiteralRangeViolationType.NO_TYPE;
           else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
              type = LiteralRangeViolationType.WRONG_TYPE;
           else if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

           if (type != null)
              reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, type));

        }
      }
      return reasons;
   }

   /**
    * Sets the leftCollapseMargin property of this East
    *
    * @param pLeftCollapseMargin
    *          the leftCollapseMargin property
    */
   @Override
   public void setLeftCollapseMargin(Integer pLeftCollapseMargin) {
      removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
      // Clearing first keeps at most this single left margin value.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,pLeftCollapseMargin, XSD.INT) });
   }

   /**
    * Sets the leftCollapseMargin property of this East
    *
    * @param pLeftCollapseMargin
    *          the leftCollapseMargin property
    */
   @Override
   public void setLeftCollapseMargin(Collection<Integer> pLeftCollapseMargin) {
      removeLeftCollapseMargin();
      for (Integer aux : pLeftCollapseMargin)
         addLeftCollapseMargin(aux);
   }

   /**
    * Adds a resource to the leftCollapseMargin property of this East
    *
    * @param pLeftCollapseMargin
    *          the resource to add to leftCollapseMargin
    */
   @Override
   public void addLeftCollapseMargin(Integer pLeftCollapseMargin) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT) });
   }

   /**
    * Removes a statement from the leftCollapseMargin property of this East
    *
    * @param pLeftCollapseMargin
    *          the resource to remove from leftCollapseMargin
    */
   @Override
   public void removeLeftCollapseMargin(Integer pLeftCollapseMargin) {
      removeTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT);
   }

   /**
    * Removes all statements from the leftCollapseMargin property of this East
    */
   @Override
   public void removeLeftCollapseMargin() {
      removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
   }

   /**
    * Gets the leftCollapseMargin property of this East
    *
    * @return the leftCollapseMargin property
    */
   @Override
   public Collection<Integer> getLeftCollapseMargin() {
      // Skips non-literals and merges equal values, so it can return fewer elements than there are
      // triples.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals)
         if(literal.isLiteral())
            values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      return values;
   }

   /**
    * Gets the leftCollapseMargin property of this East
    *
    * @return the leftCollapseMargin property or null if it doesn't exists
    */
   @Override
   public Integer getOneLeftCollapseMargin() {
      Collection<Integer> all = getLeftCollapseMargin();
      if (all.isEmpty())
         return null;
      else
         return all.iterator().next();
   }

   /**
    * Checks if this East has leftCollapseMargin property
    */
   @Override
   public boolean hasLeftCollapseMargin() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN));
   }

   /**
    * Checks if all values of leftCollapseMargin property are consistent
    */
   @Override
   public boolean isLeftCollapseMarginValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
        // An empty property counts as valid here as well.
        if (!value.isLiteral()) {
          result = false;
        } else if (!value.asLiteral().hasDatatype()
          || !XSD.INT.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
        if (!result)
          break;
      }
      return result;
   }

   /**
    * Gets all reasons why leftCollapseMargin property is wrong
    */
   @Override
   public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
           reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
           LiteralRangeViolationType type = null;
           // Reports at most one reason per literal, the first check that fails.
           if (!value.asLiteral().hasDatatype())
              type = LiteralRangeViolationType.NO_TYPE;
           else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
              type = LiteralRangeViolationType.WRONG_TYPE;
           else if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

           if (type != null)
              reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, type));

        }
      }
      return reasons;
   }

   /**
    * Sets the name property of this East
    *
    * @param pName
    *          the name property
    */
   @Override
   public void setName(String pName) {
      removeTriples(R2bHelper.P_COMMONS_NAME);
      // The name goes in as an XSD.STRING literal; calling setName again replaces it instead of
      // adding a second name.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME,pName, XSD.STRING) });
   }

   /**
    * Sets the name property of this East
    *
    * @param pName
    *          the name property
    */
   @Override
   public void setName(Collection<String> pName) {
      removeName();
      // Each element is added as a separate name triple after the existing ones have been removed.
      for (String aux : pName)
         addName(aux);
   }

   /**
    * Adds a resource to the name property of this East
    *
    * @param pName
    *          the resource to add to name
    */
   @Override
   public void addName(String pName) {
      // Adds a further name without touching the others, so an East can carry several names.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
   }

   /**
    * Removes a statement from the name property of this East
    *
    * @param pName
    *          the resource to remove from name
    */
   @Override
   public void removeName(String pName) {
      // Only a literal equal to pName and typed XSD.STRING is removed.
      removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
   }

   /**
    * Removes all statements from the name property of this East
    */
   @Override
   public void removeName() {
      removeTriples(R2bHelper.P_COMMONS_NAME);
   }

   /**
    * Gets the name property of this East
    *
    * @return the name property
    */
   @Override
   public Collection<String> getName() {
      // Returns a set, so duplicate names collapse to one and the order is unspecified; values
      // that are not literals are ignored.
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals)
         if(literal.isLiteral())
            values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      return values;
   }

}
