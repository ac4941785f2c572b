/*
 * Maps an East component onto RDF statements whose subject is this bean's identity, stored in the
 * model returned by getModel(). Each property follows the same pattern. Setters clear the
 * predicate and then add triples, adders append, and getters read values back: literals through
 * getDtMappings(), objects through getValues with the expected class. Has-methods test whether any
 * triple with that predicate exists. Each property also has a validity check that stops at the
 * first bad value and a reasons method that reports every bad value. isValid and getValidity chain
 * these over all properties in one fixed order.
 */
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
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * RDF bean backed implementation of {@link East}.
 */
public class EastImpl extends AbstractRdfBean implements East {

   /**
    * Class URIs returned by getAssociatedTypes. The set is wrapped unmodifiable because one static
    * instance is shared by every bean. It is backed by a HashSet, so iteration order is
    * unspecified and a duplicated entry would collapse into one.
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
    * Single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES, so the
    * two getters agree.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE =
      R2bHelper.C_CZC_EAST;

   /**
    * Binds the bean to a given identity element in the given space; the constructor only delegates
    * to the superclass.
    */
   public EastImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   /**
    * Creates the bean without an explicit identity, leaving how one is chosen to the superclass
    * constructor.
    */
   public EastImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   /**
    * Returns the shared unmodifiable set itself, not a copy, so any add or remove by a caller
    * throws UnsupportedOperationException.
    */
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
      // Clearing the predicate before adding makes this a replace: without removeTriples the new
      // handler would join any earlier onOK handlers instead of replacing them.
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
      // Clears first and then adds each element through addOnOK, so an empty collection leaves
      // onOK with no values. The collection must not be null: the for-each would throw only after
      // the old values were already removed.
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
      // Appends without removing, so repeated calls accumulate several onOK triples; getOneOnOK
      // then returns whichever one the collection yields first.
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
      // Removes only the statement linking this bean to the given handler; other onOK values stay.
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
      // Resolves the onOK objects as KeyEvent beans by passing the expected class to getValues.
      return this.<KeyEvent>getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
   }

   /**
    * Gets the onOK property of this East
    *
    * @return the onOK property or null if it doesn't exists
    */
   @Override
   public KeyEvent getOneOnOK() {
      // An empty result maps to null. With several values the pick is simply the first one the
      // iterator yields, so callers should not depend on which handler comes back.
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
      // Matches any triple with this identity as subject and onOK as predicate, whatever the
      // object is, so this can be true even when isOnOKValid is false.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
   }

   /**
    * Checks if all values of onOK property are consistent
    */
   @Override
   public boolean isOnOKValid() {
      // Walks the raw objects of onOK rather than the typed getter, so values that do not resolve
      // to a KeyEvent are still seen. A property with no values counts as valid.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      boolean result = true;
      for (Element value : values) {
         try {
            // Each object is looked up as a bean in the space. A value with no bean, a bean of
            // another class, or any exception from the lookup makes the property invalid.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // isAssignableFrom accepts any bean class that implements KeyEvent, not just one
               // exact class.
               result = KeyEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            result = false;
         }
         // Stops at the first bad value; getOnOKInvalidityReasons must be used to see all of them.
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
      // Reasons go into a HashSet with initial capacity 3, so their order is not kept, and reasons
      // that their class considers equal appear once.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      for (Element value : values) {
         // The value's RDF types are read before the bean lookup so each reported violation can
         // say what the value actually is.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                  // Handles the same three failure cases as isOnOKValid (wrong class, no bean,
                  // lookup exception), but each case adds a reason and the loop continues over all
                  // values.
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }

         } catch(Exception ex) {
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
      // Replaces all bottomCollapseMargin values with one literal typed XSD.INT; removal comes
      // first so the old margin does not linger beside the new one.
      removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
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
      // Clear-then-add: [5, 5, 8] calls addBottomCollapseMargin three times, and
      // getBottomCollapseMargin later returns {5, 8}, because its HashSet keeps equal Integers
      // once.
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
      // Adds one more XSD.INT literal without clearing, so the property can hold several margins
      // at once.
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
      // The value is passed with XSD.INT, the same datatype addBottomCollapseMargin gives it, so
      // the literal to match is typed the same way.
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
      // Non-literal objects are skipped silently. Each literal is converted through the datatype
      // mappings as XSD.INT and cast to Integer; the cast throws ClassCastException if the mapping
      // yields another type.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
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
      // Picks from a HashSet, so with several margins the returned one is arbitrary. null means no
      // literal value was found.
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
      // Matches any object, literal or not, so this can be true while getBottomCollapseMargin
      // returns an empty set.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN));
   }

   /**
    * Checks if all values of bottomCollapseMargin property are consistent
    */
   @Override
   public boolean isBottomCollapseMarginValid() {
      // A value passes only if it is a literal, carries a datatype, that datatype equals XSD.INT,
      // and the datatype mappings accept it. The first failure ends the loop.
      Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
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
      // Adds one reason per bad value, classified by the first failing check in a fixed order:
      // NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
      for (Element value : values) {
         if (!value.isLiteral()) {
           reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
           // type stays null only when every check passes, and then no reason is added. Example: a
           // literal typed XSD.STRING gets WRONG_TYPE, and its lexical form is never checked.
           LiteralRangeViolationType type = null;
           if (!value.asLiteral().hasDatatype())
              type = LiteralRangeViolationType.NO_TYPE;
           else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
              type = LiteralRangeViolationType.WRONG_TYPE;
           else if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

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
      // Replaces all popup links with one object triple pointing at the given component.
      removeTriples(R2bHelper.P_AZC_POPUP);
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
      // Clears, then re-adds the components one by one. A null collection fails only after the
      // clear has already happened.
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
      // Appending leaves existing popups in place, so the property can link several components.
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
      // Drops only the link to this component.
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
      // Typed read of the popup objects as PopupComponent beans.
      return this.<PopupComponent>getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
   }

   /**
    * Gets the popup property of this East
    *
    * @return the popup property or null if it doesn't exists
    */
   @Override
   public PopupComponent getOnePopup() {
      // null when nothing is linked; otherwise the first element of the typed collection.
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
      // Presence test on subject and predicate only; it does not look at the linked value.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
   }

   /**
    * Checks if all values of popup property are consistent
    */
   @Override
   public boolean isPopupValid() {
      // A property with no popup counts as valid. Each linked element must resolve to a bean in
      // the space whose class is assignable to PopupComponent.
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch(Exception ex) {
            // An exception from the space lookup is treated as an invalid value rather than passed
            // to the caller.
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
      // Collects a reason for every linked element that fails, whereas isPopupValid stops at the
      // first.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A resolved bean of the wrong class and an unresolved element both produce an
               // ObjectPropertyRangeViolation built from the same arguments.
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
      // Remove-then-add leaves the new XSD.INT literal in place of any earlier rightCollapseMargin
      // values.
      removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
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
      // An empty collection simply leaves rightCollapseMargin cleared.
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
      // Accumulates rather than replaces; setRightCollapseMargin is the replacing form.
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
      // Removes only the matching XSD.INT literal; other values stay.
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
      // Only literal objects are converted. A literal stored with another datatype is still
      // converted as XSD.INT, and the Integer cast fails if the result is not an Integer.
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
      // Arbitrary pick from a HashSet when several values exist; null when none do.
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
      // Presence test on the raw triples, independent of whether the value is a valid integer
      // literal.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN));
   }

   /**
    * Checks if all values of rightCollapseMargin property are consistent
    */
   @Override
   public boolean isRightCollapseMarginValid() {
      // The || chain only consults the datatype mappings once the literal already has the datatype
      // XSD.INT.
      Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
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
      // Example: two values, a resource and an untyped literal, yield two reasons, NOT_A_LITERAL
      // and NO_TYPE.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
      for (Element value : values) {
         if (!value.isLiteral()) {
           reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
           // Checks run from coarse to fine, so each value reports a single reason.
           LiteralRangeViolationType type = null;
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
      // Replaces leftCollapseMargin: the existing values are removed before one new XSD.INT
      // literal is added.
      removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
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
      // Bulk replace; an empty collection clears leftCollapseMargin and adds nothing.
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
      // Adds beside existing values; setLeftCollapseMargin is the form that replaces.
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
      // Removes only the literal for the given Integer typed XSD.INT; other margins remain.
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
      // Converts each literal as XSD.INT and drops non-literal objects. Because the result is a
      // HashSet, two stored margins of 4 come back as one.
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
      // Returns null when no literal margin exists, including when only non-literal objects are
      // stored.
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
      // True as soon as any triple with this predicate exists, whether its value is valid or not.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN));
   }

   /**
    * Checks if all values of leftCollapseMargin property are consistent
    */
   @Override
   public boolean isLeftCollapseMarginValid() {
      // Each value must be an XSD.INT literal that the mappings accept; a property with no values
      // passes.
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
      boolean result = true;
      for (Element value : values) {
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
      // Does not stop at the first failure and reports every bad value, whereas
      // isLeftCollapseMarginValid does stop.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
      for (Element value : values) {
         if (!value.isLiteral()) {
           reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
           // The else-if chain records only the first failing check. A value with no datatype is
           // reported as NO_TYPE and never reaches the lexical check.
           LiteralRangeViolationType type = null;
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
      // Stores the name as a literal typed XSD.STRING after removing the existing name triples.
      removeTriples(R2bHelper.P_COMMONS_NAME);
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
      // Clears, then adds each string; duplicates in the input are added more than once but read
      // back once.
      removeName();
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
      // Adds another name without removing earlier ones, so a bean can carry several names.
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
      // Removes the literal for this exact string, typed XSD.STRING.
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
      // Strings are read through the datatype mappings as XSD.STRING. A non-literal name is
      // skipped, and equal strings collapse in the HashSet.
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals)
         if(literal.isLiteral())
            values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      return values;
   }

	/**
	 * With several names the result depends on HashSet iteration order, not on the order the names
	 * were added.
	 */
	@Override
	public String getOneName() {
		final Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Checks only whether a name triple exists, not whether it is a valid string literal.
	 */
	@Override
	public boolean hasName() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * A name passes only as an XSD.STRING literal the mappings accept; a property with no names is
	 * valid.
	 */
	@Override
	public boolean isNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Uses the same classification order as the other literal properties: NOT_A_LITERAL, NO_TYPE,
	 * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset for each value, so a name that passes every check adds nothing.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Passes the triple directly instead of wrapping it in a one-element array as the onOK setter
	 * does; the model's add accepts both forms here.
	 */
	@Override
	public void setOnCancel(final KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Replaces every onCancel handler with the given ones. The collection must not be null, since
	 * the for-each runs after the removal.
	 */
	@Override
	public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (final KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Appends another handler; earlier onCancel handlers stay.
	 */
	@Override
	public void addOnCancel(final KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Removes the link to this one handler only.
	 */
	@Override
	public void removeOnCancel(final KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Reads onCancel objects typed as KeyEvent, the same bean type used by onOK.
	 */
	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * null when no handler is linked; otherwise the first one the collection yields.
	 */
	@Override
	public KeyEvent getOneOnCancel() {
		final Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Looks for any onCancel triple on this identity.
	 */
	@Override
	public boolean hasOnCancel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Each onCancel value must resolve in the space to a bean whose class is assignable to
	 * KeyEvent. Lookup failures and exceptions both count as invalid, and the loop stops at the
	 * first failure.
	 */
	@Override
	public boolean isOnCancelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every bad onCancel value, each as an ObjectPropertyRangeViolation expecting
	 * KeyEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (final Element value : values) {
			// Types are fetched outside the try block, so they are available to all three report
			// paths below.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CANCEL, value,
								KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every tooltip link with a single PopupComponent link.
	 */
	@Override
	public void setTooltip(final PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Bulk replace; an empty collection leaves no tooltip.
	 */
	@Override
	public void setTooltip(final Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (final PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * Links another tooltip without clearing the earlier ones.
	 */
	@Override
	public void addTooltip(final PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Removes the link to this tooltip only.
	 */
	@Override
	public void removeTooltip(final PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Tooltips are read as PopupComponent beans, the same type as popup and context.
	 */
	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * First tooltip from the typed collection, or null when none is linked.
	 */
	@Override
	public PopupComponent getOneTooltip() {
		final Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True when any tooltip triple exists for this identity.
	 */
	@Override
	public boolean hasTooltip() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * A tooltip value is valid only if the space resolves it to a PopupComponent bean; the first
	 * failure ends the check.
	 */
	@Override
	public boolean isTooltipValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every tooltip value that does not resolve to a PopupComponent, including values
	 * whose lookup throws.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (final Element value : values) {
			// The types of each value are included in its violation to show what was stored
			// instead.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces onClose handlers with the single given CloseEvent.
	 */
	@Override
	public void setOnClose(final CloseEvent pOnClose) {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}

	/**
	 * Clear, then add each CloseEvent; a null collection throws after the clear.
	 */
	@Override
	public void setOnClose(final Collection<CloseEvent> pOnClose) {
		removeOnClose();
		for (final CloseEvent aux : pOnClose) {
			addOnClose(aux);
		}
	}

	/**
	 * Appends a CloseEvent handler beside the existing ones.
	 */
	@Override
	public void addOnClose(final CloseEvent pOnClose) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}

	/**
	 * Removes the statement for this handler only.
	 */
	@Override
	public void removeOnClose(final CloseEvent pOnClose) {
		removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}

	@Override
	public void removeOnClose() {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * Reads onClose values typed as CloseEvent.
	 */
	@Override
	public Collection<CloseEvent> getOnClose() {
		return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * Returns the first CloseEvent or null; the order among several handlers is not defined here.
	 */
	@Override
	public CloseEvent getOneOnClose() {
		final Collection<CloseEvent> all = getOnClose();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Triple-level presence check for onClose.
	 */
	@Override
	public boolean hasOnClose() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * Valid when every onClose value resolves to a CloseEvent bean; with no values, true.
	 */
	@Override
	public boolean isOnCloseValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CloseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects one violation per bad onClose value rather than stopping at the first.
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		for (final Element value : values) {
			// Read before the lookup, so a value whose bean lookup throws still gets its types in
			// the report.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLOSE, value,
								CloseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces maxsize with one XSD.INT literal.
	 */
	@Override
	public void setMaxsize(final Integer pMaxsize) {
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
		getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
	}

	/**
	 * Bulk replace; [100, 200] leaves two maxsize literals, and getOneMaxsize then returns either
	 * of them.
	 */
	@Override
	public void setMaxsize(final Collection<Integer> pMaxsize) {
		removeMaxsize();
		for (final Integer aux : pMaxsize) {
			addMaxsize(aux);
		}
	}

	/**
	 * Adds another maxsize literal without clearing.
	 */
	@Override
	public void addMaxsize(final Integer pMaxsize) {
		getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
	}

	/**
	 * Removes the XSD.INT literal equal to the given value.
	 */
	@Override
	public void removeMaxsize(final Integer pMaxsize) {
		removeTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT);
	}

	@Override
	public void removeMaxsize() {
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
	}

	/**
	 * Literal objects are converted as XSD.INT; non-literals are skipped, and equal sizes are
	 * merged by the HashSet.
	 */
	@Override
	public Collection<Integer> getMaxsize() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
		final Collection<Integer> values = new HashSet<>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns null when getMaxsize is empty, otherwise an arbitrary element of the set.
	 */
	@Override
	public Integer getOneMaxsize() {
		final Collection<Integer> all = getMaxsize();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True for any maxsize triple, even one holding a non-literal.
	 */
	@Override
	public boolean hasMaxsize() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXSIZE));
	}

	/**
	 * Requires every maxsize value to be an XSD.INT literal accepted by the mappings.
	 */
	@Override
	public boolean isMaxsizeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per bad maxsize value, expected type XSD.INT.
	 */
	@Override
	public Collection<InvalidityReason> getMaxsizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE,
						value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Only the first failing check is recorded for each value.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	public void setParent(final Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Parent is single-valued on the read side. It returns the first Container the collection
	 * yields, or null, and further parent values are ignored.
	 */
	@Override
	public Container getParent() {
		final Collection<Container> values = getValues(Container.class,
				R2bHelper.P_UI_PARENT);
		return (values.isEmpty()) ? null : values.iterator().next();
	}

	/**
	 * Drops every parent link of this bean.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * True when any parent triple exists, even if it does not resolve to a Container.
	 */
	public boolean hasParent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Each parent value must resolve in the space to a bean assignable to Container. An empty
	 * parent is valid, and the loop stops at the first bad value.
	 */
	public boolean isParentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every parent value that fails the Container check, along with the value's types.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_PARENT, value, Container.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_PARENT, value, Container.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all userDefinedProperty links with the single given one.
	 */
	@Override
	public void setUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty));
	}

	/**
	 * Clear, then add each; an empty collection leaves no user-defined property.
	 */
	@Override
	public void setUserDefinedProperty(
			final Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (final UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Adds one more user-defined property link; this property is naturally multi-valued through
	 * repeated adds.
	 */
	@Override
	public void addUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty));
	}

	/**
	 * Removes just the link to this user-defined property.
	 */
	@Override
	public void removeUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty);
	}

	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Reads the linked values typed as UserDefinedProperty.
	 */
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns the first linked property or null; with several, which one comes first is not
	 * defined here.
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Presence test on the predicate alone.
	 */
	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Valid only if every linked value resolves to a UserDefinedProperty bean; a failed or
	 * throwing lookup counts as invalid.
	 */
	@Override
	public boolean isUserDefinedPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every linked value that is not a UserDefinedProperty bean.
	 */
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces onSize handlers with the given SizeEvent.
	 */
	@Override
	public void setOnSize(final SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Clears onSize, then adds each SizeEvent in turn.
	 */
	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (final SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	/**
	 * Appends another SizeEvent handler.
	 */
	@Override
	public void addOnSize(final SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Removes the link to one SizeEvent handler.
	 */
	@Override
	public void removeOnSize(final SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Reads onSize values typed as SizeEvent.
	 */
	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * First SizeEvent or null when none is linked.
	 */
	@Override
	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = this.getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True when any onSize triple exists for this identity.
	 */
	@Override
	public boolean hasOnSize()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	
	/**
	 * Stops at the first onSize value that does not resolve to a SizeEvent bean; with no values,
	 * returns true.
	 */
	@Override
	public boolean isOnSizeValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element v : vals)
		{
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * Reports a violation for every onSize value that fails, using the same three failure cases as
	 * isOnSizeValid.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element v : vals)
		{
			// Types of the value are captured for the report before the bean lookup is attempted.
			Collection<Element> types = this.getModel().getTypes(v);
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null)
				{
					// The class test decides whether a reason is added for a resolved bean.
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
					if (!result) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, v, SizeEvent.class, types));
				}
				else
				{
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, v, SizeEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				result = false;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, v, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the title with one ContentHolder link; the title is an object, not a string
	 * literal.
	 */
	@Override
	public void setTitle(ContentHolder pTitle)
	{
		this.removeTriples(R2bHelper.P_AZC_TITLE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_TITLE, pTitle));
	}
	/**
	 * Bulk replace of the title links; an empty collection leaves no title.
	 */
	@Override
	public void setTitle(Collection<ContentHolder> pTitle)
	{
		this.removeTitle();
		for (ContentHolder aux : pTitle)
		{
			this.addTitle(aux);
		}
	}
	/**
	 * Adds another ContentHolder link; earlier titles stay.
	 */
	@Override
	public void addTitle(ContentHolder pTitle)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_TITLE, pTitle));
	}
	/**
	 * Removes the link to this ContentHolder only.
	 */
	@Override
	public void removeTitle(ContentHolder pTitle)
	{
		this.removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}
	@Override
	public void removeTitle()
	{
		this.removeTriples(R2bHelper.P_AZC_TITLE);
	}
	
	/**
	 * Reads the title values typed as ContentHolder.
	 */
	@Override
	public Collection<ContentHolder> getTitle()
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	/**
	 * Returns the first title holder or null.
	 */
	@Override
	public ContentHolder getOneTitle()
	{
		Collection<ContentHolder> all = this.getTitle();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * True when any title triple exists.
	 */
	@Override
	public boolean hasTitle()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TITLE));
	}
	
	/**
	 * Each title value must resolve to a bean assignable to ContentHolder; the first failure ends
	 * the loop.
	 */
	@Override
	public boolean isTitleValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_TITLE);
		boolean result = true;
		for (Element v : vals)
		{
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * Lists every title value that is not a ContentHolder bean, or whose lookup fails or throws.
	 */
	@Override
	public Collection<InvalidityReason> getTitleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_TITLE);
		boolean result = true;
		for (Element v : vals)
		{
			Collection<Element> types = this.getModel().getTypes(v);
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
					if (!result) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, v, ContentHolder.class, types));
				}
				else
				{
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, v, ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				result = false;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, v, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces minsize with a single XSD.INT literal.
	 */
	@Override
	public void setMinsize(Integer pMinsize)
	{
		this.removeTriples(R2bHelper.P_AZC_MINSIZE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT));
	}
	/**
	 * Clears minsize and re-adds each Integer; with null elements, what happens depends on
	 * newTriple.
	 */
	@Override
	public void setMinsize(Collection<Integer> pMinsize)
	{
		this.removeMinsize();
		for (Integer aux : pMinsize)
		{
			this.addMinsize(aux);
		}
	}
	/**
	 * Adds a minsize literal alongside the existing ones.
	 */
	@Override
	public void addMinsize(Integer pMinsize)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT));
	}
	/**
	 * Removes the minsize literal equal to the given Integer.
	 */
	@Override
	public void removeMinsize(Integer pMinsize)
	{
		this.removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
	}
	@Override
	public void removeMinsize()
	{
		this.removeTriples(R2bHelper.P_AZC_MINSIZE);
	}
	
	/**
	 * Converts literal minsize values as XSD.INT into a HashSet; non-literals are dropped.
	 */
	@Override
	public Collection<Integer> getMinsize()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MINSIZE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * null when no literal minsize exists; otherwise an arbitrary element of the set.
	 */
	@Override
	public Integer getOneMinsize()
	{
		Collection<Integer> all = this.getMinsize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * Presence test that ignores the value kind.
	 */
	@Override
	public boolean hasMinsize()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MINSIZE));
	}
	
	/**
	 * Every minsize value must be an XSD.INT literal the mappings accept; an empty property
	 * passes.
	 */
	@Override
	public boolean isMinsizeValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_MINSIZE);
		boolean result = true;
		for (Element v : vals)
		{
			// The literal checks run only for literals, so asLiteral is never called on a
			// non-literal here.
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.INT.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	/**
	 * One reason per bad minsize value, classified in the fixed order NOT_A_LITERAL, NO_TYPE,
	 * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getMinsizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_MINSIZE);
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, v, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Starts as null for each value; it stays null only for a value that passes every
				// check.
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, v, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces open with one literal typed XSD.BOOLEAN.
	 */
	@Override
	public void setOpen(Boolean pOpen)
	{
		this.removeTriples(R2bHelper.P_AZC_OPEN);
		this.getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	/**
	 * Bulk replace. Passing [true, false] stores both values, and getOneOpen then returns either
	 * one.
	 */
	@Override
	public void setOpen(Collection<Boolean> pOpen)
	{
		this.removeOpen();
		for (Boolean aux : pOpen)
		{
			this.addOpen(aux);
		}
	}
	/**
	 * Adds another boolean literal without clearing.
	 */
	@Override
	public void addOpen(Boolean pOpen)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	/**
	 * Removes the XSD.BOOLEAN literal equal to the given value.
	 */
	@Override
	public void removeOpen(Boolean pOpen)
	{
		this.removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	@Override
	public void removeOpen()
	{
		this.removeTriples(R2bHelper.P_AZC_OPEN);
	}
	
	/**
	 * Converts literal values as XSD.BOOLEAN. The resulting HashSet can hold at most true and
	 * false, however many triples exist.
	 */
	@Override
	public Collection<Boolean> getOpen()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_OPEN);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * Returns null when no boolean literal is stored. If both true and false are stored, the
	 * answer depends on HashSet order.
	 */
	@Override
	public Boolean getOneOpen()
	{
		Collection<Boolean> all = this.getOpen();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * True when any open triple exists.
	 */
	@Override
	public boolean hasOpen()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_OPEN));
	}
	
	/**
	 * Every open value must be an XSD.BOOLEAN literal the mappings accept; the first failure ends
	 * the loop.
	 */
	@Override
	public boolean isOpenValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	/**
	 * Reports each bad open value against the expected datatype XSD.BOOLEAN.
	 */
	@Override
	public Collection<InvalidityReason> getOpenInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_OPEN);
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, v, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, v, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces hflex with one XSD.INT literal.
	 */
	@Override
	public void setHflex(Integer pHflex)
	{
		this.removeTriples(R2bHelper.P_AZC_HFLEX);
		this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	/**
	 * Clears hflex and adds each Integer from the collection.
	 */
	@Override
	public void setHflex(Collection<Integer> pHflex)
	{
		this.removeHflex();
		for (Integer aux : pHflex)
		{
			this.addHflex(aux);
		}
	}
	/**
	 * Adds another hflex literal; earlier ones remain.
	 */
	@Override
	public void addHflex(Integer pHflex)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	/**
	 * Removes the XSD.INT literal matching the given value.
	 */
	@Override
	public void removeHflex(Integer pHflex)
	{
		this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	@Override
	public void removeHflex()
	{
		this.removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	/**
	 * Reads literal hflex values as Integers; non-literals are left out and duplicates merge.
	 */
	@Override
	public Collection<Integer> getHflex()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * An arbitrary element of getHflex, or null when it is empty.
	 */
	@Override
	public Integer getOneHflex()
	{
		Collection<Integer> all = this.getHflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * True for any hflex triple, whatever its object.
	 */
	@Override
	public boolean hasHflex()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	
	/**
	 * Valid only if each hflex value is an XSD.INT literal with an accepted lexical form.
	 */
	@Override
	public boolean isHflexValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.INT.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	/**
	 * One reason per bad hflex value; each value gets the first failing check only.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_HFLEX);
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, v, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, v, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces style with one literal typed XSD.STRING.
	 */
	@Override
	public void setStyle(String pStyle)
	{
		this.removeTriples(R2bHelper.P_AZC_STYLE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	/**
	 * Clears style and adds every string in the collection.
	 */
	@Override
	public void setStyle(Collection<String> pStyle)
	{
		this.removeStyle();
		for (String aux : pStyle)
		{
			this.addStyle(aux);
		}
	}
	/**
	 * Adds another style string without clearing.
	 */
	@Override
	public void addStyle(String pStyle)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	/**
	 * Removes the XSD.STRING literal equal to the given string.
	 */
	@Override
	public void removeStyle(String pStyle)
	{
		this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}
	@Override
	public void removeStyle()
	{
		this.removeTriples(R2bHelper.P_AZC_STYLE);
	}
	
	/**
	 * Reads literal style values as Strings; non-literal objects are skipped.
	 */
	@Override
	public Collection<String> getStyle()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With several style strings the result follows HashSet order; null when none exist.
	 */
	@Override
	public String getOneStyle()
	{
		Collection<String> all = this.getStyle();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * True when any style triple exists.
	 */
	@Override
	public boolean hasStyle()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	
	/**
	 * Each style value must be an XSD.STRING literal that the mappings accept.
	 */
	@Override
	public boolean isStyleValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.STRING.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	/**
	 * Reports every style value that is not a valid XSD.STRING literal.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_STYLE);
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, v, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, v, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces onRightClick handlers with the single given MouseEvent.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick)
	{
		this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	/**
	 * Clears, then adds each MouseEvent; the collection must not be null.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
	{
		this.removeOnRightClick();
		for (MouseEvent aux : pOnRightClick)
		{
			this.addOnRightClick(aux);
		}
	}
	/**
	 * Appends another right-click handler.
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick)
	{
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	/**
	 * Removes the link to this handler only.
	 */
	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick)
	{
		this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	@Override
	public void removeOnRightClick()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Right-click handlers are typed as MouseEvent, like onClick and onDoubleClick.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick()
	{
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * First MouseEvent linked for right clicks, or null.
	 */
	@Override
	public MouseEvent getOneOnRightClick()
	{
		Collection<MouseEvent> all = this.getOnRightClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * True when any onRightClick triple exists.
	 */
	@Override
	public boolean hasOnRightClick()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	/**
	 * Every onRightClick value must resolve to a bean assignable to MouseEvent; a lookup exception
	 * counts as invalid.
	 */
	@Override
	public boolean isOnRightClickValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element v : vals)
		{
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * Reports each onRightClick value that fails the MouseEvent check, for wrong class, no bean or
	 * exception alike.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element v : vals)
		{
			Collection<Element> types = this.getModel().getTypes(v);
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
					if (!result) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, v, MouseEvent.class, types));
				}
				else
				{
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, v, MouseEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				result = false;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, v, MouseEvent.class, types));
			}
		}
		return reasons;
	}

    /**
     * Replaces the context link with one PopupComponent.
     */
    @Override
    public void setContext(final PopupComponent pContext) {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Clears context, then adds each PopupComponent.
     */
    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        this.removeContext();
        for (final PopupComponent aux : pContext) {
            this.addContext(aux);
        }
    }

    /**
     * Adds another context component without removing earlier ones.
     */
    @Override
    public void addContext(final PopupComponent pContext) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Removes the link to this context component.
     */
    @Override
    public void removeContext(final PopupComponent pContext) {
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Reads context values typed as PopupComponent.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * First context component or null.
     */
    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when any context triple exists.
     */
    @Override
    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * A context value is valid only when the space resolves it to a PopupComponent bean; no values
     * means valid.
     */
    @Override
    public boolean isContextValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Reports every context value that fails, each with the value's RDF types.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                                PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                            PopupComponent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                        PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces flex with one XSD.BOOLEAN literal.
     */
    @Override
    public void setFlex(final Boolean pFlex) {
        this.removeTriples(R2bHelper.P_AZC_FLEX);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }

    /**
     * Clears flex and adds each Boolean from the collection.
     */
    @Override
    public void setFlex(final Collection<Boolean> pFlex) {
        this.removeFlex();
        for (final Boolean aux : pFlex) {
            this.addFlex(aux);
        }
    }

    /**
     * Adds another boolean literal for flex.
     */
    @Override
    public void addFlex(final Boolean pFlex) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }

    /**
     * Removes the XSD.BOOLEAN literal equal to the given value.
     */
    @Override
    public void removeFlex(final Boolean pFlex) {
        this.removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
    }

    @Override
    public void removeFlex() {
        this.removeTriples(R2bHelper.P_AZC_FLEX);
    }

    /**
     * Converts literal flex values as XSD.BOOLEAN; the resulting set holds at most two entries.
     */
    @Override
    public Collection<Boolean> getFlex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_FLEX);
        final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    /**
     * null when no flex literal exists; otherwise an arbitrary element of the set.
     */
    @Override
    public Boolean getOneFlex() {
        final Collection<Boolean> all = this.getFlex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any flex triple.
     */
    @Override
    public boolean hasFlex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FLEX));
    }

    /**
     * Every flex value must be an XSD.BOOLEAN literal the mappings accept.
     */
    @Override
    public boolean isFlexValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * One violation per bad flex value, classified by the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Splittable has no collection setter or adder here, so this remove-then-add is the way its
     * value is written.
     */
    @Override
    public void setSplittable(final Boolean pSplittable) {
        this.removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN)});
    }

    /**
     * Reads the single element returned by getValue and converts it as XSD.BOOLEAN; returns null
     * when getValue returns null.
     */
    @Override
    public Boolean getSplittable() {
        final Element aux = this.getValue(R2bHelper.P_AZC_SPLITTABLE);
        return aux == null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes every splittable triple, after which getSplittable returns whatever getValue gives
     * for no value.
     */
    @Override
    public void removeSplittable() {
        this.removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }

    /**
     * True when any splittable triple exists.
     */
    @Override
    public boolean hasSplittable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
    }

    /**
     * Checks all splittable values, not just the one getSplittable reads, so extra values added
     * elsewhere are still validated.
     */
    @Override
    public boolean isSplittableValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Reports every bad splittable value against XSD.BOOLEAN.
     */
    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces topMargin with one XSD.INT literal.
     */
    @Override
    public void setTopMargin(final Integer pTopMargin) {
        this.removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }

    /**
     * Clears topMargin and adds each Integer in turn.
     */
    @Override
    public void setTopMargin(final Collection<Integer> pTopMargin) {
        this.removeTopMargin();
        for (final Integer aux : pTopMargin) {
            this.addTopMargin(aux);
        }
    }

    /**
     * Adds another topMargin literal; earlier values remain.
     */
    @Override
    public void addTopMargin(final Integer pTopMargin) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }

    /**
     * Removes the topMargin literal equal to the given Integer.
     */
    @Override
    public void removeTopMargin(final Integer pTopMargin) {
        this.removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
    }

    @Override
    public void removeTopMargin() {
        this.removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }

    /**
     * Converts literal topMargin values as XSD.INT; non-literals are skipped and equal values
     * merge.
     */
    @Override
    public Collection<Integer> getTopMargin() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Arbitrary element of getTopMargin, or null when it is empty.
     */
    @Override
    public Integer getOneTopMargin() {
        final Collection<Integer> all = this.getTopMargin();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when any topMargin triple exists.
     */
    @Override
    public boolean hasTopMargin() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
    }

    /**
     * Each topMargin value must be an XSD.INT literal the mappings accept; the first failure ends
     * the loop.
     */
    @Override
    public boolean isTopMarginValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Reports every bad topMargin value with its violation type.
     */
    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces left with a single Measure link; positions are stored as Measure beans, not
     * numbers.
     */
    @Override
    public void setLeft(final Measure pLeft) {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Clears left and adds each Measure.
     */
    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        this.removeLeft();
        for (final Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }

    /**
     * Links another Measure as left without clearing.
     */
    @Override
    public void addLeft(final Measure pLeft) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Removes the link to this Measure.
     */
    @Override
    public void removeLeft(final Measure pLeft) {
        this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Reads left values typed as Measure.
     */
    @Override
    public Collection<Measure> getLeft() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * First Measure or null.
     */
    @Override
    public Measure getOneLeft() {
        final Collection<Measure> all = this.getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when any left triple exists.
     */
    @Override
    public boolean hasLeft() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Each left value must resolve to a bean assignable to Measure; a throwing lookup makes the
     * property invalid.
     */
    @Override
    public boolean isLeftValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Reports every left value that is not a Measure bean.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                                Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                            Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                        Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces onMove handlers with the given MoveEvent.
     */
    @Override
    public void setOnMove(final MoveEvent pOnMove) {
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Clears onMove, then adds each MoveEvent.
     */
    @Override
    public void setOnMove(final Collection<MoveEvent> pOnMove) {
        this.removeOnMove();
        for (final MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }
    }

    /**
     * Appends another MoveEvent handler.
     */
    @Override
    public void addOnMove(final MoveEvent pOnMove) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Removes the link to this MoveEvent only.
     */
    @Override
    public void removeOnMove(final MoveEvent pOnMove) {
        this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Reads onMove values typed as MoveEvent.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return this.getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * First MoveEvent or null.
     */
    @Override
    public MoveEvent getOneOnMove() {
        final Collection<MoveEvent> all = this.getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when any onMove triple exists.
     */
    @Override
    public boolean hasOnMove() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Valid when every onMove value resolves to a MoveEvent bean; the loop stops at the first that
     * does not.
     */
    @Override
    public boolean isOnMoveValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Reports each onMove value that fails, rather than stopping at the first.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                                MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                            MoveEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                        MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces draggable with one XSD.STRING literal; draggable is kept as text, not as a boolean.
     */
    @Override
    public void setDraggable(final String pDraggable) {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    /**
     * Clears draggable, then adds each string.
     */
    @Override
    public void setDraggable(final Collection<String> pDraggable) {
        this.removeDraggable();
        for (final String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    /**
     * Adds another draggable string.
     */
    @Override
    public void addDraggable(final String pDraggable) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    /**
     * Removes the XSD.STRING literal equal to the given string.
     */
    @Override
    public void removeDraggable(final String pDraggable) {
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Reads literal draggable values as Strings into a HashSet; non-literals are dropped.
     */
    @Override
    public Collection<String> getDraggable() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when no draggable string exists; otherwise an arbitrary element of the set.
     */
    @Override
    public String getOneDraggable() {
        final Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when any draggable triple exists.
     */
    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Each draggable value must be an XSD.STRING literal that the mappings accept.
     */
    @Override
    public boolean isDraggableValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Reports every draggable value that fails, classified by the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

	//-------- vflex Start -------------
	@Override
	public void setVflex(Integer pVflex) {
		
		// Removes the existing vflex values before the new XSD.INT literal is added, so the call
		// replaces rather than appends.
		removeTriples(R2bHelper.P_AZC_VFLEX);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	
	@Override
	public void setVflex(Collection<Integer> pVflex) {
		
		// An empty collection leaves vflex with no values after the clear.
		removeVflex();
		
		for(Integer aux: pVflex)
			addVflex(aux);
	}
	
	@Override
	public void addVflex(Integer pVflex) {
		
		// Adds a vflex literal beside any existing ones.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	
	@Override
	public void removeVflex(Integer pVflex) {
		
		// Removes only the XSD.INT literal for this value.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		
		// Reads vflex literals as Integers; non-literal objects are ignored and equal values
		// merge.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for(Element literal: literals){
			
			if(literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		
		return values;
	}

	@Override
	public Integer getOneVflex() {
		
		// An arbitrary element of the set, or null when no literal vflex exists.
		Collection<Integer> all = getVflex();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		
		// True for any vflex triple, whatever its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
	
	@Override
	public boolean isVflexValid() {
		
		// Each vflex value must be an XSD.INT literal with an accepted lexical form; an empty
		// property passes.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		
		for(Element value: values){
			
			if(!value.isLiteral())
				result = false;
			else{
				if ( (!value.asLiteral().hasDatatype()) 
				  || (! XSD.INT.equals(value.asLiteral().getDatatype())) 
				  || (! getDtMappings().isValid(value.asLiteral())) )
					result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		
		// Reports each bad vflex value once, with the first failing reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		
		for(Element value: values){
			
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				
				// Reset for each value, so a valid literal adds no reason.
				LiteralRangeViolationType lrvt = null;
								
				if ( !value.asLiteral().hasDatatype() )
					lrvt = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.INT.equals(value.asLiteral().getDatatype()) )
					lrvt = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid(value.asLiteral()) )
					lrvt = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if(lrvt != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, lrvt));
			}
		}
		
		return reasons;
	}
	//-------- vflex End -------------
	//-------- styleClass Start -------------
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		
		// Replaces every styleClass link with the given StyleClass bean.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		
		// Clears styleClass, then links each StyleClass from the collection.
		removeStyleClass();
		
		for(StyleClass aux: pStyleClass)
			addStyleClass(aux);
	}
	
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		
		// Links another StyleClass without removing the earlier ones.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	
	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		
		// Removes the link to this StyleClass only.
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		
		// Reads styleClass values typed as StyleClass.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		
		// First StyleClass or null.
		Collection<StyleClass> all = getStyleClass();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		
		// True when any styleClass triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	@Override
	public boolean isStyleClassValid() {
		
		// Each styleClass value must resolve to a StyleClass bean; the first failure ends the
		// loop.
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				// A null lookup result and an exception from the lookup are both treated as
				// invalid.
				aux = getSpace().get(value);
				
				if(aux != null)
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		
		// Reports every styleClass value that fails, with the value's RDF types.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		for(Element value: values){
			
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
			catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		
		return reasons;
	}
	//-------- styleClass End -------------
	
	//-------- width Start -------------
	@Override
	public void setWidth(Measure pWidth) {
		
		// Replaces width with a single Measure link.
		removeTriples(R2bHelper.P_AZC_WIDTH);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}
	
	@Override
	public void setWidth(Collection<Measure> pWidth) {
		
		// Clears width and links each Measure.
		removeWidth();
		
		for(Measure aux: pWidth)
			addWidth(aux);
	}
	
	@Override
	public void addWidth(Measure pWidth) {
		
		// Links another Measure as width.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}
	
	@Override
	public void removeWidth(Measure pWidth) {
		
		// Removes the link to this width Measure.
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		
		// Reads width values typed as Measure.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		
		// First width Measure or null.
		Collection<Measure> all = getWidth();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		
		// True when any width triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}
	
	@Override
	public boolean isWidthValid() {
		
		// Each width value must resolve in the space to a Measure bean.
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		
		// Reports every width value that does not resolve to a Measure.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		
		for(Element value: values){
			
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
			catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		
		return reasons;
	}
	//-------- width End -------------
	
	//-------- visible Start -------------
	@Override
	public void setVisible(Boolean pVisible) {
		
		// Visible is single-valued here: no collection setter or adder, so this replace is the way
		// it is written.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}
	
	/**
	 * Converts the element returned by getValue as XSD.BOOLEAN; returns null when there is none.
	 */
	@Override
	public Boolean getVisible() {
		
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Removes every visible triple.
	 */
	@Override
	public void removeVisible() {
		
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	/**
	 * True when any visible triple exists.
	 */
	@Override
	public boolean hasVisible() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}
	
	/**
	 * Checks every visible value, not just the one getVisible reads.
	 */
	@Override
	public boolean isVisibleValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		
		for(Element value: values){
			
			if(!value.isLiteral())
				result = false;
			else{
				if ( (!value.asLiteral().hasDatatype()) 
				  || (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
				  || (! getDtMappings().isValid(value.asLiteral())) )
					result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}

	/**
	 * Reports each bad visible value against XSD.BOOLEAN.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		
		for(Element value: values){
			
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				
				LiteralRangeViolationType lrvt = null;
								
				if ( !value.asLiteral().hasDatatype() )
					lrvt = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )
					lrvt = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid(value.asLiteral()) )
					lrvt = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if(lrvt != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, lrvt));
			}
		}
		
		return reasons;
	}
	//-------- visible End -------------
	//-------- onOpen Start -------------
	@Override
	public void setOnOpen(OpenEvent pOnOpen) {
		
		// Replaces onOpen handlers with the given OpenEvent.
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}
	
	@Override
	public void setOnOpen(Collection<OpenEvent> pOnOpen) {
		
		// Clears onOpen and adds each OpenEvent in turn.
		removeOnOpen();
		
		for(OpenEvent aux: pOnOpen)
			addOnOpen(aux);
	}
	
	@Override
	public void addOnOpen(OpenEvent pOnOpen) {
		
		// Appends another onOpen handler.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}
	
	@Override
	public void removeOnOpen(OpenEvent pOnOpen) {
		
		// Removes the link to this OpenEvent.
		removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
	}

	@Override
	public void removeOnOpen() {
		
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public Collection<OpenEvent> getOnOpen() {
		
		// Reads onOpen values typed as OpenEvent.
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public OpenEvent getOneOnOpen() {
		
		// First OpenEvent or null.
		Collection<OpenEvent> all = getOnOpen();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		
		// True when any onOpen triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
	}
	
	@Override
	public boolean isOnOpenValid() {
		
		// Each onOpen value must resolve to an OpenEvent bean; no values means valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null)
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		
		// Reports every onOpen value that fails the OpenEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		
		for(Element value: values){
			
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!OpenEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
			catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		
		return reasons;
	}
	//-------- onOpen End -------------
	//-------- collapsible Start -------------
	@Override
	public void setCollapsible(Boolean pCollapsible) {
		
		// Collapsible is single-valued: this setter is its only writer and replaces earlier
		// values.
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN)});
	}
	
	/**
	 * Converts the element from getValue as XSD.BOOLEAN; returns null when getValue returns null.
	 */
	@Override
	public Boolean getCollapsible() {
		
		Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Removes all collapsible triples.
	 */
	@Override
	public void removeCollapsible() {
		
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
	}
	
	/**
	 * True when any collapsible triple exists.
	 */
	@Override
	public boolean hasCollapsible() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
	}
	
	/**
	 * Every collapsible value must be an XSD.BOOLEAN literal that the mappings accept.
	 */
	@Override
	public boolean isCollapsibleValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		boolean result = true;
		
		for(Element value: values){
			
			if(!value.isLiteral())
				result = false;
			else{
				if ( (!value.asLiteral().hasDatatype()) 
				  || (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
				  || (! getDtMappings().isValid(value.asLiteral())) )
					result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}

	/**
	 * Reports each bad collapsible value, classified by the first failing check.
	 */
	@Override
	public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		
		for(Element value: values){
			
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				
				LiteralRangeViolationType lrvt = null;
								
				if ( !value.asLiteral().hasDatatype() )
					lrvt = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )
					lrvt = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid(value.asLiteral()) )
					lrvt = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if(lrvt != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, lrvt));
			}
		}
		
		return reasons;
	}
	//-------- collapsible End -------------
	//-------- border Start -------------
	@Override
	public void setBorder(BorderTypeEnum pBorder) {
		
		// Stores the BorderTypeEnum as an object triple, not as a literal, replacing any earlier
		// border.
		removeTriples(R2bHelper.P_AZC_BORDER);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}
	
	@Override
	public void setBorder(Collection<BorderTypeEnum> pBorder) {
		
		// Clears border and links each BorderTypeEnum in the collection.
		removeBorder();
		
		for(BorderTypeEnum aux: pBorder)
			addBorder(aux);
	}
	
	@Override
	public void addBorder(BorderTypeEnum pBorder) {
		
		// Links another border value without clearing.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}
	
	@Override
	public void removeBorder(BorderTypeEnum pBorder) {
		
		// Removes the link to this border value.
		removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
	}

	@Override
	public void removeBorder() {
		
		removeTriples(R2bHelper.P_AZC_BORDER);
	}

	@Override
	public Collection<BorderTypeEnum> getBorder() {
		
		// Reads border values typed as BorderTypeEnum through getValues.
		return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
	}

	@Override
	public BorderTypeEnum getOneBorder() {
		
		// First border value or null.
		Collection<BorderTypeEnum> all = getBorder();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasBorder() {
		
		// True when any border triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
	}
	
	@Override
	public boolean isBorderValid() {
		
		// A border value is valid only if the space resolves it to a bean whose class is
		// assignable to BorderTypeEnum.
		Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null)
					result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getBorderInvalidityReasons() {
		
		// Reports every border value that fails the BorderTypeEnum check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		
		for(Element value: values){
			
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!BorderTypeEnum.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
			}
			catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
			}
		}
		
		return reasons;
	}
	//-------- border End -------------
	//-------- children Start -------------
	public void setChildren(Children pChildren) {
		
		// Like setParent, declared without @Override; removes existing children links before
		// adding the one given Children bean.
		removeTriples(R2bHelper.P_UI_CHILDREN);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}
	
	/**
	 * Children is single-valued on the read side: returns the first Children bean, or null, and
	 * ignores any others.
	 */
	@Override
	public Children getChildren() {
		
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		
		return (values.isEmpty() ? null : values.iterator().next());
	}

	/**
	 * Drops every children link.
	 */
	public void removeChildren() {
		
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	/**
	 * True when any children triple exists.
	 */
	public boolean hasChildren() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}
	//-------- children End -------------

    public boolean isChildrenValid() {
        // Each children value must resolve to a Children bean; an empty property passes and the
        // first failure ends the loop.
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        // Reports every children value that does not resolve to a Children bean, or whose lookup
        // throws.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);

            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types)
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types)
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces topCollapseMargin with one XSD.INT literal.
     */
    @Override
    public void setTopCollapseMargin(Integer pTopCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT));
    }

    /**
     * Clears topCollapseMargin and adds each Integer.
     */
    @Override
    public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin) {
        removeTopCollapseMargin();

        for (Integer aux : pTopCollapseMargin) {
            addTopCollapseMargin(aux);
        }
    }

    /**
     * Adds another topCollapseMargin literal.
     */
    @Override
    public void addTopCollapseMargin(Integer pTopCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT));
    }

    /**
     * Removes the XSD.INT literal equal to the given value.
     */
    @Override
    public void removeTopCollapseMargin(Integer pTopCollapseMargin) {
        removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);
    }

    @Override
    public void removeTopCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
    }

    /**
     * Converts literal values as XSD.INT; non-literals are skipped and duplicates merge in the
     * HashSet.
     */
    @Override
    public Collection<Integer> getTopCollapseMargin() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
        Collection<Integer> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Arbitrary element of getTopCollapseMargin, or null.
     */
    @Override
    public Integer getOneTopCollapseMargin() {
        Collection<Integer> all = getTopCollapseMargin();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True when any topCollapseMargin triple exists.
     */
    @Override
    public boolean hasTopCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));
    }

    /**
     * Each value must be an XSD.INT literal the mappings accept; the first failure ends the loop.
     */
    @Override
    public boolean isTopCollapseMarginValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.INT.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every bad topCollapseMargin value with one reason each.
     */
    @Override
    public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN,
                                              value, XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
                // Skips the literal checks, which would call asLiteral on a value already known
                // not to be a literal.
                continue;
            }

            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    /**
     * Autoscroll is single-valued: only this replacing setter writes it.
     */
    @Override
    public void setAutoscroll(Boolean pAutoscroll) {
        removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
        getModel().add(newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN));
    }

    /**
     * Converts the element from getValue as XSD.BOOLEAN, or returns null when getValue yields
     * nothing.
     */
    @Override
    public Boolean getAutoscroll() {
	    Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes every autoscroll triple.
     */
    @Override
    public void removeAutoscroll() {
        removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
    }

    /**
     * True when any autoscroll triple exists.
     */
    @Override
    public boolean hasAutoscroll() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
    }

    /**
     * Checks every autoscroll value as an XSD.BOOLEAN literal with an accepted lexical form.
     */
    @Override
    public boolean isAutoscrollValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each bad autoscroll value with the first failing reason.
     */
    @Override
    public Collection<InvalidityReason> getAutoscrollInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL,
                                              value, XSD.BOOLEAN,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
                // Moves on to the next value so a non-literal is not inspected as a literal.
                continue;
            }
        
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    /**
     * Replaces leftMargin with one XSD.INT literal.
     */
    @Override
    public void setLeftMargin(Integer pLeftMargin) {
        removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT));
    }

    /**
     * Clears leftMargin and adds each Integer.
     */
    @Override
    public void setLeftMargin(Collection<Integer> pLeftMargin) {
        removeLeftMargin();

        for (Integer aux : pLeftMargin) {
            addLeftMargin(aux);
        }
    }

    /**
     * Adds another leftMargin literal.
     */
    @Override
    public void addLeftMargin(Integer pLeftMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT));
    }

    /**
     * Removes the leftMargin literal equal to the given Integer.
     */
    @Override
    public void removeLeftMargin(Integer pLeftMargin) {
        removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
    }

    @Override
    public void removeLeftMargin() {
        removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
    }

    /**
     * Converts literal leftMargin values as XSD.INT; non-literals are dropped.
     */
    @Override
    public Collection<Integer> getLeftMargin() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        Collection<Integer> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Arbitrary element of getLeftMargin, or null when it is empty.
     */
    @Override
    public Integer getOneLeftMargin() {
        Collection<Integer> all = getLeftMargin();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True when any leftMargin triple exists.
     */
    @Override
    public boolean hasLeftMargin() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
    }

    /**
     * Each leftMargin value must be an XSD.INT literal that the mappings accept.
     */
    @Override
    public boolean isLeftMarginValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.INT.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every bad leftMargin value once.
     */
    @Override
    public Collection<InvalidityReason> getLeftMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN,
                                              value, XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue;
            }
        
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    /**
     * Replaces onCtrlKey handlers with the given CtrlKeyEvent.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Clears onCtrlKey and adds each CtrlKeyEvent.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();

        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    /**
     * Appends another onCtrlKey handler.
     */
    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Removes the link to this handler only.
     */
    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Reads onCtrlKey values typed as CtrlKeyEvent.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * First CtrlKeyEvent or null.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True when any onCtrlKey triple exists.
     */
    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each onCtrlKey value must resolve to a CtrlKeyEvent bean; the first failure ends the loop.
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every onCtrlKey value that fails the CtrlKeyEvent check.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);

            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces tooltipText with one ContentHolder link; the text is held as an object, like title.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears tooltipText and links each ContentHolder.
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();

        for (ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    /**
     * Links another ContentHolder as tooltipText.
     */
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Removes the link to this ContentHolder.
     */
    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Reads tooltipText values typed as ContentHolder.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * First ContentHolder or null.
     */
    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True when any tooltipText triple exists.
     */
    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each tooltipText value must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isTooltipTextValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every tooltipText value that does not resolve to a ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);

            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces mold with one XSD.STRING literal.
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Clears mold and adds each string.
     */
    @Override
    public void setMold(Collection<String> pMold) {
        removeMold();

        for (String aux : pMold) {
            addMold(aux);
        }
    }

    /**
     * Adds another mold string.
     */
    @Override
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Removes the XSD.STRING literal equal to the given string.
     */
    @Override
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Reads literal mold values as Strings; non-literal objects are skipped.
     */
    @Override
    public Collection<String> getMold() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Arbitrary element of getMold, or null.
     */
    @Override
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True when any mold triple exists.
     */
    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Each mold value must be an XSD.STRING literal that the mappings accept.
     */
    @Override
    public boolean isMoldValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every bad mold value with one reason each.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                                              value, XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue;
            }
        
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

	/**
	 * Written with the unqualified P_AZC_BOTTOM_MARGIN, as the static import of R2bHelper's
	 * members allows; removes before adding, so the call replaces.
	 */
	@Override
	public void setBottomMargin(Integer pBottomMargin) {
		removeTriples(P_AZC_BOTTOM_MARGIN);
		getModel().add(new Triple[] { newTriple(P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT) });
	}

	/**
	 * Clears bottomMargin and adds each Integer.
	 */
	@Override
	public void setBottomMargin(Collection<Integer> pBottomMargin) {
		removeBottomMargin();
		for (Integer aux : pBottomMargin) {
			addBottomMargin(aux);
		}
	}

	/**
	 * Adds another bottomMargin literal without clearing.
	 */
	@Override
	public void addBottomMargin(Integer pBottomMargin) {
		getModel().add(new Triple[] { newTriple(P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT) });
	}

	/**
	 * Removes the bottomMargin literal equal to the given value.
	 */
	@Override
	public void removeBottomMargin(Integer pBottomMargin) {
		removeTriple(P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT);
	}

	@Override
	public void removeBottomMargin() {
		removeTriples(P_AZC_BOTTOM_MARGIN);
	}

	/**
	 * Converts literal bottomMargin values as XSD.INT into a HashSet.
	 */
	@Override
	public Collection<Integer> getBottomMargin() {
		Collection<Element> literals = getValues(P_AZC_BOTTOM_MARGIN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * null when no literal exists; otherwise an arbitrary element of the set.
	 */
	@Override
	public Integer getOneBottomMargin() {
		Collection<Integer> all = getBottomMargin();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any bottomMargin triple exists.
	 */
	@Override
	public boolean hasBottomMargin() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_BOTTOM_MARGIN));
	}

	/**
	 * Each bottomMargin value must be an XSD.INT literal with an accepted lexical form.
	 */
	@Override
	public boolean isBottomMarginValid() {
		Collection<Element> values = getValues(P_AZC_BOTTOM_MARGIN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports every bad bottomMargin value, classified by the first failing check.
	 */
	@Override
	public Collection<InvalidityReason> getBottomMarginInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_BOTTOM_MARGIN);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_BOTTOM_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_BOTTOM_MARGIN, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces sclass with one XSD.STRING literal; sclass is a plain string, unlike styleClass,
	 * which links StyleClass beans.
	 */
	@Override
	public void setSclass(String pSclass) {
		removeTriples(P_AZC_SCLASS);
		getModel().add(new Triple[] { newTriple(P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	/**
	 * Clears sclass and adds each string.
	 */
	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	/**
	 * Adds another sclass string.
	 */
	@Override
	public void addSclass(String pSclass) {
		getModel().add(new Triple[] { newTriple(P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	/**
	 * Removes the sclass literal equal to the given string.
	 */
	@Override
	public void removeSclass(String pSclass) {
		removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(P_AZC_SCLASS);
	}

	/**
	 * Reads literal sclass values as Strings.
	 */
	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Arbitrary element of getSclass, or null.
	 */
	@Override
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any sclass triple exists.
	 */
	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
	}

	/**
	 * Each sclass value must be an XSD.STRING literal that the mappings accept.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports every bad sclass value once.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces onDoubleClick handlers with the given MouseEvent.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[] { newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	/**
	 * Clears onDoubleClick and adds each MouseEvent.
	 */
	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	/**
	 * Appends another double-click handler.
	 */
	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(new Triple[] { newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	/**
	 * Removes the link to this handler.
	 */
	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Reads onDoubleClick values typed as MouseEvent.
	 */
	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * First MouseEvent or null.
	 */
	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any onDoubleClick triple exists.
	 */
	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Each value must resolve to a MouseEvent bean; a throwing lookup counts as invalid.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every onDoubleClick value that fails the MouseEvent check.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}

		}
		return reasons;
	}

	/**
	 * Replaces top with one Measure link.
	 */
	@Override
	public void setTop(Measure pTop) {
		removeTriples(P_AZC_TOP);
		getModel().add(new Triple[] { newTriple(P_AZC_TOP, pTop) });
	}

	/**
	 * Clears top and links each Measure.
	 */
	@Override
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	/**
	 * Links another Measure as top.
	 */
	@Override
	public void addTop(Measure pTop) {
		getModel().add(new Triple[] { newTriple(P_AZC_TOP, pTop) });
	}

	/**
	 * Removes the link to this Measure.
	 */
	@Override
	public void removeTop(Measure pTop) {
		removeTriple(P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(P_AZC_TOP);
	}

	/**
	 * Reads top values typed as Measure.
	 */
	@Override
	public Collection<Measure> getTop() {
		return getValues(Measure.class, P_AZC_TOP);
	}

	/**
	 * First top Measure or null.
	 */
	@Override
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any top triple exists.
	 */
	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
	}

	/**
	 * Each top value must resolve to a Measure bean.
	 */
	@Override
	public boolean isTopValid() {
		Collection<Element> values = getValues(P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every top value that does not resolve to a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
			}

		}
		return reasons;
	}

	/**
	 * Replaces zIndex with one XSD.INT literal.
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		removeTriples(P_AZC_Z_INDEX);
		getModel().add(new Triple[] { newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	/**
	 * Clears zIndex and adds each Integer.
	 */
	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	/**
	 * Adds another zIndex literal.
	 */
	@Override
	public void addZIndex(Integer pZIndex) {
		getModel().add(new Triple[] { newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	/**
	 * Removes the zIndex literal equal to the given value.
	 */
	@Override
	public void removeZIndex(Integer pZIndex) {
		removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(P_AZC_Z_INDEX);
	}

	/**
	 * Converts literal zIndex values as XSD.INT; non-literals are dropped.
	 */
	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Arbitrary element of getZIndex, or null.
	 */
	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any zIndex triple exists.
	 */
	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_Z_INDEX));
	}

	/**
	 * Each zIndex value must be an XSD.INT literal that the mappings accept.
	 */
	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports every bad zIndex value once.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces height with one Measure link.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		removeTriples(P_AZC_HEIGHT);
		getModel().add(new Triple[] { newTriple(P_AZC_HEIGHT, pHeight) });
	}

	/**
	 * Clears height and links each Measure.
	 */
	@Override
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	/**
	 * Links another Measure as height.
	 */
	@Override
	public void addHeight(Measure pHeight) {
		getModel().add(new Triple[] { newTriple(P_AZC_HEIGHT, pHeight) });
	}

	/**
	 * Removes the link to this Measure.
	 */
	@Override
	public void removeHeight(Measure pHeight) {
		removeTriple(P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(P_AZC_HEIGHT);
	}

	/**
	 * Reads height values typed as Measure.
	 */
	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, P_AZC_HEIGHT);
	}

	/**
	 * First height Measure or null.
	 */
	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any height triple exists.
	 */
	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HEIGHT));
	}

	/**
	 * Each height value must resolve to a Measure bean; an empty property passes.
	 */
	@Override
	public boolean isHeightValid() {
		Collection<Element> values = getValues(P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every height value that does not resolve to a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
			}

		}
		return reasons;
	}

	/**
	 * Focus is single-valued: this replacing setter is its only writer.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		removeTriples(P_AZC_FOCUS);
		getModel().add(new Triple[] { newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
	}

	/**
	 * Converts the element from getValue as XSD.BOOLEAN; returns null when there is none.
	 */
	@Override
	public Boolean getFocus() {
		Element aux = getValue(P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes every focus triple.
	 */
	@Override
	public void removeFocus() {
		removeTriples(P_AZC_FOCUS);
	}

	/**
	 * True when any focus triple exists.
	 */
	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_FOCUS));
	}

	/**
	 * Each focus value must be an XSD.BOOLEAN literal that the mappings accept.
	 */
	@Override
	public boolean isFocusValid() {
		Collection<Element> values = getValues(P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports each bad focus value against XSD.BOOLEAN.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

  // DATATYP

    @Override
    public void setRightMargin(final Integer pRightMargin) {
	// Removes the existing rightMargin values before adding one XSD.INT literal, so the call
	// replaces rather than appends.
	removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
	getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
    }

    @Override
    public void setRightMargin(final Collection<Integer> pRightMargin) {
	// Clears rightMargin and adds each Integer.
	removeRightMargin();
	for (final Integer aux : pRightMargin) {
	    addRightMargin(aux);
	}
    }

    @Override
    public void addRightMargin(final Integer pRightMargin) {
	// Adds another rightMargin literal.
	getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
    }

    @Override
    public void removeRightMargin(final Integer pRightMargin) {
	// Removes the rightMargin literal equal to the given value.
	removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
    }

    @Override
    public void removeRightMargin() {
	removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
    }

    @Override
    public Collection<Integer> getRightMargin() {
	// Reads every object of rightMargin; only literals are converted below.
	final Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);

	final Collection<Integer> values = new HashSet<Integer>(literals.size());

	for (final Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((Integer) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.INT));
	    }
	}

	return values;
    }

    @Override
    public Integer getOneRightMargin() {
	// Arbitrary element of getRightMargin, or null when it is empty.
	final Collection<Integer> all = getRightMargin();
	if (all.isEmpty())
	    return null;
	return all.iterator().next();
    }

    @Override
    public boolean hasRightMargin() {
	// True when any rightMargin triple exists.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
    }

    @Override
    public boolean isRightMarginValid() {
	// The datatype and lexical checks are separate branches here but give the same result as the
	// single || chain used elsewhere.
	final Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);

	boolean result = true;

	for (final Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype()
		    || !XSD.INT.equals(value.asLiteral().getDatatype())) {
		result = false;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }

	    if (!result)
		break;
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getRightMarginInvalidityReasons() {

	// Reports every bad rightMargin value once.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);

	LiteralRangeViolationType type;

	for (final Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value,
			XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));

		continue;
	    }

	    // Reset for every value; without it, a type left from an earlier bad value would be
	    // reported for a later valid one.
	    type = null;

	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,
			value, XSD.INT, type));
	    }
	}

	return reasons;
    }

    // OBJTYP

    @Override
    public void setOnClick(final MouseEvent pOnClick) {
	// Replaces onClick handlers with the given MouseEvent.
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
    }

    @Override
    public void setOnClick(final Collection<MouseEvent> pOnClick) {
	// Clears onClick and adds each MouseEvent.
	removeOnClick();
	for (final MouseEvent aux : pOnClick) {
	    addOnClick(aux);
	}
    }

    @Override
    public void addOnClick(final MouseEvent pOnClick) {
	// Appends another click handler.
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
    }

    @Override
    public void removeOnClick(final MouseEvent pOnClick) {
	// Removes the link to this handler.
	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
	// Reads onClick values typed as MouseEvent.
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
	// First MouseEvent or null.
	final Collection<MouseEvent> all = getOnClick();
	if (all.isEmpty())
	    return null;
	return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
	// True when any onClick triple exists.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    @Override
    public boolean isOnClickValid() {
	// Each onClick value must resolve to a MouseEvent bean; the first failure ends the loop.
	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);

	boolean result = true;

	for (final Element value : values) {
	    try {

		final RdfBean aux = getSpace().get(value);

		if (aux != null)
		    result = MouseEvent.class.isAssignableFrom(aux.getClass());
		else
		    result = false;

	    } catch (final Exception ex) {
		result = false;
	    }

	    if (!result) {
		break;
	    }
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
	// Reports every onClick value that fails the MouseEvent check.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);

	Collection<Element> types;

	for (final Element value : values) {

	    // Reassigned on each pass, so each violation carries the types of its own value.
	    types = getModel().getTypes(value);

	    try {

		final RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
				value, MouseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
			    value, MouseEvent.class, types));
		}

	    } catch (final Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
			value, MouseEvent.class, types));
	    }
	}

	return reasons;
    }

    // OBJTYP

    @Override
    public void setOnDrop(final DropEvent pOnDrop) {
	// Replaces onDrop handlers with the given DropEvent.
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
    }

    @Override
    public void setOnDrop(final Collection<DropEvent> pOnDrop) {
	// Clears onDrop and adds each DropEvent.
	removeOnDrop();
	for (final DropEvent aux : pOnDrop) {
	    addOnDrop(aux);
	}
    }

    @Override
    public void addOnDrop(final DropEvent pOnDrop) {
	// Appends another onDrop handler.
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
    }

    @Override
    public void removeOnDrop(final DropEvent pOnDrop) {
	// Removes the link to this handler.
	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop() {
	// Reads onDrop values typed as DropEvent.
	return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop() {
	// First DropEvent or null.
	final Collection<DropEvent> all = getOnDrop();
	if (all.isEmpty())
	    return null;
	return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
	// True when any onDrop triple exists.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {
	// Each onDrop value must resolve to a DropEvent bean; no values means valid.
	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);

	boolean result = true;

	for (final Element value : values) {
	    try {

		final RdfBean aux = getSpace().get(value);

		if (aux != null)
		    result = DropEvent.class.isAssignableFrom(aux.getClass());
		else
		    result = false;

	    } catch (final Exception ex) {
		result = false;
	    }

	    if (!result) {
		break;
	    }
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
	// Reports every onDrop value that fails the DropEvent check.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);

	Collection<Element> types;

	for (final Element value : values) {

	    types = getModel().getTypes(value);

	    try {

		final RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
				value, DropEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
			    value, DropEvent.class, types));
		}

	    } catch (final Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
			value, DropEvent.class, types));
	    }
	}

	return reasons;
    }

    // DATATYP

    @Override
    public void setDescription(final String pDescription) {
	// Replaces description with one XSD.STRING literal.
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    @Override
    public void setDescription(final Collection<String> pDescription) {
	// Clears description and adds each string.
	removeDescription();
	for (final String aux : pDescription) {
	    addDescription(aux);
	}
    }

    @Override
    public void addDescription(final String pDescription) {
	// Adds another description string.
	getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    @Override
    public void removeDescription(final String pDescription) {
	// Removes the description literal equal to the given string.
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
	// Reads literal description values as Strings; non-literals are skipped.
	final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	final Collection<String> values = new HashSet<String>(literals.size());

	for (final Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
			XSD.STRING));
	    }
	}

	return values;
    }

    @Override
    public String getOneDescription() {
	// Arbitrary element of getDescription, or null.
	final Collection<String> all = getDescription();
	if (all.isEmpty())
	    return null;
	return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
	// True when any description triple exists.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
	// Each description value must be an XSD.STRING literal that the mappings accept.
	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	boolean result = true;

	for (final Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype()
		    || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
		result = false;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }

	    if (!result)
		break;
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

	// Reports every bad description value once.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	LiteralRangeViolationType type;

	for (final Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
			value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

		continue;
	    }

	    // Cleared for each value so a reason type from an earlier value is not reused.
	    type = null;

	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
			value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    // Restricted Properties

    protected Collection<URIRef> getRestrictedProperties() {
	// No property is restricted for this bean; the returned empty set is immutable.
	return Collections.emptySet();
    }

    /**
     * && stops at the first property that fails, so later checks do not run. A bean with no
     * triples is valid. The property order matches getValidity.
     */
    public boolean isValid() {
	return isOnOKValid() && isBottomCollapseMarginValid() && isPopupValid()
		&& isRightCollapseMarginValid() && isLeftCollapseMarginValid() && isNameValid()
		&& isOnCancelValid() && isTooltipValid() && isOnCloseValid() && isMaxsizeValid()
		&& isParentValid() && isUserDefinedPropertyValid() && isOnSizeValid()
		&& isTitleValid() && isMinsizeValid() && isOpenValid() && isHflexValid()
		&& isStyleValid() && isOnRightClickValid() && isContextValid() && isFlexValid()
		&& isSplittableValid() && isTopMarginValid() && isLeftValid()
		&& isOnMoveValid() && isDraggableValid() && isVflexValid() && isStyleClassValid()
		&& isWidthValid() && isVisibleValid() && isOnOpenValid() && isCollapsibleValid()
		&& isBorderValid() && isChildrenValid() && isTopCollapseMarginValid()
		&& isAutoscrollValid() && isLeftMarginValid() && isOnCtrlKeyValid()
		&& isTooltipTextValid() && isMoldValid() && isBottomMarginValid()
		&& isSclassValid() && isOnDoubleClickValid() && isTopValid() && isZIndexValid()
		&& isHeightValid() && isFocusValid() && isRightMarginValid() && isOnClickValid()
		&& isOnDropValid() && isDescriptionValid();
    }

    /**
     * Calls every reasons method, not just until a failure as isValid does, so one pass gathers
     * the problems of all properties in the same order as isValid's chain.
     */
    public Validity getValidity() {
	final Validity validity = new Validity();

	// Example: if onOK links to a bean that is not a KeyEvent and name holds an XSD.INT literal,
	// the validity receives an ObjectPropertyRangeViolation and a LiteralRangeViolation of type
	// WRONG_TYPE.
	for (final InvalidityReason reason : getOnOKInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getBottomCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getPopupInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getRightCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getLeftCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getNameInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnCancelInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTooltipInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnCloseInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getMaxsizeInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getParentInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnSizeInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTitleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getMinsizeInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOpenInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getHflexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getStyleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnRightClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getContextInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getFlexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getSplittableInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTopMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getLeftInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnMoveInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getDraggableInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getVflexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getStyleClassInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getWidthInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getVisibleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnOpenInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getCollapsibleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getBorderInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getChildrenInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTopCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getAutoscrollInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getLeftMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTooltipTextInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getMoldInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getBottomMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getSclassInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnDoubleClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTopInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getZIndexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getHeightInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getFocusInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getRightMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnDropInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getDescriptionInvalidityReasons())
	    validity.addInvalidityReason(reason);

	return validity;
    }
}
