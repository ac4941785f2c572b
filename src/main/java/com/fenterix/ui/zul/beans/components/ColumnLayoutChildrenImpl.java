/*
 * Maps one resource in an RDF model onto a typed bean, reading and writing each of its properties
 * as triples whose subject is this bean's identity. Every property follows the same cycle. Setters
 * clear the predicate with removeTriples and then add triples through getModel().add. Getters read
 * the objects back through getValues or getValue, and has-methods look for any triple with that
 * subject and predicate. Object-valued properties are checked by resolving each value through the
 * bean space and testing its runtime class, and literal properties are checked against an XSD
 * datatype and the datatype mappings. isValid and getValidity combine these per-property checks:
 * the first stops at the first failure, the second gathers every reason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ColumnLayoutChildrenImpl extends AbstractRdfBean implements ColumnLayoutChildren {

   /**
    * getAssociatedTypes returns this set itself, so every caller shares this one instance. Because
    * it is wrapped by Collections.unmodifiableSet, any attempt to add or remove through it throws
    * UnsupportedOperationException instead of changing the types reported for every bean of this
    * class. The HashSet copy also merges any constants that compare equal, so the set can hold
    * fewer entries than the array lists.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZC_COLUMN_LAYOUT_CHILDREN, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT}))); 
   /**
    * Returned by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES, so both getters
    * agree on the primary type.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COLUMN_LAYOUT_CHILDREN;

   /**
    * Both constructors only pass their arguments on to AbstractRdfBean; this one takes an existing
    * identity element, the one below only the bean space. The class declares no instance fields,
    * so no property value is cached here: each getter below reads through getModel(), getValue or
    * getValues on every call.
    */
   public ColumnLayoutChildrenImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
      
   }
   
   public ColumnLayoutChildrenImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }
   
    /**
     * Hands out the shared unmodifiable set without copying, so the caller must not try to change
     * it.
     */
    public Set<URIRef> getAssociatedTypes() {
       return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
       return ONE_ASSOCIATED_TYPE;
    }
   
    /**
     * Replaces all right-click values with a single one. removeTriples clears the predicate first,
     * then exactly one triple pointing at the given event bean is added. The removal step is the
     * only difference from addOnRightClick, which keeps any earlier values and so can leave
     * getOneOnRightClick several candidates to choose from.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
      removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }
    
    /**
     * Rebuilds the property from the collection: removeOnRightClick runs first, then
     * addOnRightClick once per element. An empty collection therefore leaves the property with no
     * values at all. Because the removal runs before the loop, passing null clears the existing
     * values and only then throws NullPointerException from the for-each.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
      removeOnRightClick();
      for (MouseEvent aux : pOnRightClick) {
         addOnRightClick(aux);
      }
    }
    
    /**
     * Appends one more value without touching the existing ones, which is what lets the collection
     * setter above build several values in a row.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }
    
    /**
     * Removes only the triple that links this bean to the given event, so other right-click values
     * stay in place. The no-argument overload below clears them all.
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
      removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }
    
    @Override
    public void removeOnRightClick(){
      removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Reads the objects of the predicate as MouseEvent beans through the class-aware getValues.
     * Every other object-property getter in this class goes the same way, with its own class and
     * predicate.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    
    /**
     * Returns null when there is no value, otherwise the first element the collection's iterator
     * yields. With several values, which one comes first depends on the collection that getValues
     * builds, so code that needs a particular handler should scan getOnRightClick instead.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
      Collection<MouseEvent> all = getOnRightClick();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    /**
     * Looks for any triple with this bean's identity as subject and the right-click predicate,
     * whatever its object. The value is not resolved or type-checked, so this can return true
     * while isOnRightClickValid returns false.
     */
    @Override
    public boolean hasOnRightClick() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }
    
    /**
     * True when every value resolves to a MouseEvent bean. Each value is looked up with
     * getSpace().get. A null result, an exception from the lookup, or a bean whose runtime class
     * is not assignable to MouseEvent sets the result to false, and the loop breaks at once. With
     * no values the loop never runs and the result stays true, so an absent property counts as
     * valid.
     */
    @Override
    public boolean isOnRightClickValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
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
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Applies the same three tests as isOnRightClickValid but never stops early, adding one
     * ObjectPropertyRangeViolation for each failing value. For example, take three values: the
     * first resolves to a MouseEvent, the second resolves to null and the third throws on lookup.
     * The result then holds reasons for the second and third. The capacity of 3 is only a sizing
     * hint for the HashSet.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      for (Element value : values) {
         // Computed before the try so that each violation can carry the value's declared types.
         // Because it sits outside the try, an exception thrown by getTypes reaches the caller
         // instead of becoming a reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Replaces every style value with one string literal typed xsd:string. newTriple is given
     * XSD.STRING explicitly, and that is exactly the datatype isStyleValid later requires.
     */
    @Override
    public void setStyle(String pStyle) {
      removeTriples(R2bHelper.P_AZC_STYLE);
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }
    
    /**
     * Same clear-then-add sequence as the other collection setters: after removeStyle, each string
     * becomes its own typed literal. A list of two strings therefore yields two style values, and
     * an empty list yields none.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
      removeStyle();
      for (String aux : pStyle) {
         addStyle(aux);
      }
    }
    
    @Override
    public void addStyle(String pStyle) {
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }
    
    @Override
    public void removeStyle(String pStyle) {
      removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }
    
    @Override
    public void removeStyle(){
      removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Converts each literal back to a String through the datatype mappings and silently skips any
     * value that is not a literal. The result is a new HashSet sized to the number of raw values,
     * so duplicates collapse and the order is hash order, not insertion order. For example, two
     * triples whose literals convert to the same string appear once.
     */
    @Override
    public Collection<String> getStyle() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
    }
    
    /**
     * Since getStyle returns a HashSet, the value picked here when several styles exist is the
     * first in hash order, not the first one added.
     */
    @Override
    public String getOneStyle() {
      Collection<String> all = getStyle();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    /**
     * Matches any object on the style predicate, literal or not. It can therefore be true while
     * getStyle returns an empty set, when every value was a non-literal that the getter skipped.
     */
    @Override
    public boolean hasStyle() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }
    
    /**
     * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
     * and the mappings accept its lexical form. Failing any of the four sets the result to false
     * and ends the loop. For example, a plain literal without a datatype fails at hasDatatype even
     * if its text is an ordinary string.
     */
    @Override
    public boolean isStyleValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Reports at most one reason per value. A non-literal gets NOT_A_LITERAL. For a literal the
     * else-if chain picks the first failure in the order NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION, so a literal typed xsd:int is reported as WRONG_TYPE and its
     * text is never passed to the mappings. A literal that passes every check leaves type null and
     * adds nothing.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Stores the context popup as a reference to another bean. Popup and tooltip also take
     * PopupComponent, but each uses its own predicate, so setting one leaves the others as they
     * were.
     */
    @Override
    public void setContext(PopupComponent pContext) {
      removeTriples(R2bHelper.P_AZC_CONTEXT);
      getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }
    
    /**
     * Clears the predicate and then adds each popup in turn. The adds go through addContext, so a
     * subclass that overrides that method also changes what this setter writes.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
      removeContext();
      for (PopupComponent aux : pContext) {
         addContext(aux);
      }
    }
    
    @Override
    public void addContext(PopupComponent pContext) {
      getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }
    
    @Override
    public void removeContext(PopupComponent pContext) {
      removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }
    
    @Override
    public void removeContext(){
      removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
      return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }
    
    /**
     * Null means no context value exists at all. It says nothing about whether an existing value
     * resolves, because the choice is made only among what getValues returned.
     */
    @Override
    public PopupComponent getOneContext() {
      Collection<PopupComponent> all = getContext();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasContext() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }
    
    /**
     * Validity here is a runtime-class test: getSpace().get must return a bean, and that bean's
     * class must be assignable to PopupComponent. A value whose lookup returns null is invalid
     * even though the triple exists, so a reference to a resource the space cannot turn into a
     * bean fails this check.
     */
    @Override
    public boolean isContextValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Collects a violation for each failing context value. Each violation carries the expected
     * class together with the types read from the model, so a caller sees both what was required
     * and what the resource declares itself to be.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Sets a single OK key handler. The cancel handler further down stores the same KeyEvent class
     * under a different predicate, so the two never overwrite each other.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
      removeTriples(R2bHelper.P_CZE_ON_OK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }
    
    /**
     * The whole collection is written only after removeOnOK has run. An exception thrown by
     * addOnOK partway through therefore leaves the earlier elements added and the old values
     * already gone.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
      removeOnOK();
      for (KeyEvent aux : pOnOK) {
         addOnOK(aux);
      }
    }
    
    @Override
    public void addOnOK(KeyEvent pOnOK) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }
    
    @Override
    public void removeOnOK(KeyEvent pOnOK) {
      removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }
    
    @Override
    public void removeOnOK(){
      removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
      return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }
    
    /**
     * Returns null when no handler is stored; otherwise the first element of getOnOK, in the order
     * that collection iterates.
     */
    @Override
    public KeyEvent getOneOnOK() {
      Collection<KeyEvent> all = getOnOK();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasOnOK() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }
    
    /**
     * Stops at the first value that is not a KeyEvent. With a valid first value and an invalid
     * second one, the result is false after two lookups, and any later values are never resolved.
     */
    @Override
    public boolean isOnOKValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Unlike isOnOKValid, this visits every value. It performs one getTypes call and one lookup
     * per value even when the first value already fails, so its cost grows with the number of
     * handlers.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      for (Element value : values) {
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
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Writes one popup reference after clearing the predicate. The removal step is the only
     * difference from addPopup, so calling addPopup instead keeps any popups already stored.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
      removeTriples(R2bHelper.P_AZC_POPUP);
      getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }
    
    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
      removePopup();
      for (PopupComponent aux : pPopup) {
         addPopup(aux);
      }
    }
    
    @Override
    public void addPopup(PopupComponent pPopup) {
      getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }
    
    @Override
    public void removePopup(PopupComponent pPopup) {
      removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }
    
    @Override
    public void removePopup(){
      removeTriples(R2bHelper.P_AZC_POPUP);
    }

    @Override
    public Collection<PopupComponent> getPopup() {
      return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }
    
    /**
     * Null only means the popup predicate has no value. A non-null result does not show the value
     * is valid; isPopupValid checks that.
     */
    @Override
    public PopupComponent getOnePopup() {
      Collection<PopupComponent> all = getPopup();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasPopup() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }
    
    /**
     * The catch around the lookup turns any exception from getSpace().get into an invalid result.
     * This method therefore reports false for a value the space cannot handle, instead of
     * throwing.
     */
    @Override
    public boolean isPopupValid() {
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
         } catch (Exception ex) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Each failing popup value yields an ObjectPropertyRangeViolation naming P_AZC_POPUP and
     * PopupComponent. A missing bean, a wrong class and a lookup exception produce the same kind
     * of reason, differing only in the value and types they carry.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      for (Element value : values) {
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
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Left is stored as a reference to a Measure bean, not as a literal, so its validity is judged
     * by resolving the value rather than by an XSD datatype. Top, width and height follow the same
     * pattern, each under its own predicate.
     */
    @Override
    public void setLeft(Measure pLeft) {
      removeTriples(R2bHelper.P_AZC_LEFT);
      getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }
    
    /**
     * For example, a list of two measures leaves two left values afterwards. getOneLeft then
     * returns whichever of them the collection from getValues yields first.
     */
    @Override
    public void setLeft(Collection<Measure> pLeft) {
      removeLeft();
      for (Measure aux : pLeft) {
         addLeft(aux);
      }
    }
    
    @Override
    public void addLeft(Measure pLeft) {
      getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }
    
    @Override
    public void removeLeft(Measure pLeft) {
      removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }
    
    @Override
    public void removeLeft(){
      removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft() {
      return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }
    
    @Override
    public Measure getOneLeft() {
      Collection<Measure> all = getLeft();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasLeft() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }
    
    /**
     * With no left value this returns true. A left value that resolves to a bean of any other
     * class returns false, even though the resource is present in the model.
     */
    @Override
    public boolean isLeftValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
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
         if (!result) break;
      }
      return result;
    }
    
    /**
     * One reason per failing left value, whichever of the three tests failed. For two valid
     * measures and one unresolvable reference, the result holds a single reason for the third
     * value.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!Measure.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Sets a single move handler, typed MoveEvent. isOnMoveValid later checks that each stored
     * value resolves to that class.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
      removeTriples(R2bHelper.P_CZE_ON_MOVE);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }
    
    /**
     * An empty collection simply clears the move handlers, because removeOnMove runs before the
     * loop whether or not there is anything to add.
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
      removeOnMove();
      for (MoveEvent aux : pOnMove) {
         addOnMove(aux);
      }
    }
    
    @Override
    public void addOnMove(MoveEvent pOnMove) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }
    
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
      removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }
    
    @Override
    public void removeOnMove(){
      removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
      return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }
    
    @Override
    public MoveEvent getOneOnMove() {
      Collection<MoveEvent> all = getOnMove();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    /**
     * Tests only that some move triple exists, so a handler the space cannot resolve still makes
     * this true.
     */
    @Override
    public boolean hasOnMove() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }
    
    /**
     * A lookup that throws and a lookup that returns null both count as invalid, so this check
     * cannot tell them apart; getOnMoveInvalidityReasons reports the failing value itself for
     * both.
     */
    @Override
    public boolean isOnMoveValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
     * For example, a move value that resolves to a SizeEvent bean adds a violation here, because
     * SizeEvent is not assignable to MoveEvent, whereas a bean whose class implements MoveEvent
     * passes.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Stores the flex value as an xsd:int literal. The Integer goes to newTriple together with
     * XSD.INT, and isVflexValid requires exactly that datatype.
     */
    @Override
    public void setVflex(Integer pVflex) {
      removeTriples(R2bHelper.P_AZC_VFLEX);
      getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }
    
    @Override
    public void setVflex(Collection<Integer> pVflex) {
      removeVflex();
      for (Integer aux : pVflex) {
         addVflex(aux);
      }
    }
    
    @Override
    public void addVflex(Integer pVflex) {
      getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }
    
    @Override
    public void removeVflex(Integer pVflex) {
      removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }
    
    @Override
    public void removeVflex(){
      removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Each literal is converted with the XSD.INT mapping, whatever datatype the literal itself
     * carries, and non-literals are skipped. The result of toJava is cast to Integer, so if the
     * mapping returns anything else this getter throws ClassCastException.
     */
    @Override
    public Collection<Integer> getVflex() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return values;
    }
    
    /**
     * With several flex values the one returned is the first in the HashSet's iteration order. For
     * small Integer values that order follows the hash, not the order in which they were added.
     */
    @Override
    public Integer getOneVflex() {
      Collection<Integer> all = getVflex();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasVflex() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }
    
    /**
     * With values 5 typed xsd:int and 7 typed xsd:string, the first passes every test and the
     * second fails the datatype comparison. The loop then breaks and the result is false.
     */
    @Override
    public boolean isVflexValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * For the same pair, this returns one WRONG_TYPE reason for the string-typed literal and none
     * for the int. A literal typed xsd:int whose text the mappings reject gets
     * WRONG_LEXICAL_REPRESENTATION instead.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Draggable is held as xsd:string literals, not as a boolean. Any text the string mapping
     * accepts passes isDraggableValid.
     */
    @Override
    public void setDraggable(String pDraggable) {
      removeTriples(R2bHelper.P_AZC_DRAGGABLE);
      getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }
    
    @Override
    public void setDraggable(Collection<String> pDraggable) {
      removeDraggable();
      for (String aux : pDraggable) {
         addDraggable(aux);
      }
    }
    
    @Override
    public void addDraggable(String pDraggable) {
      getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }
    
    @Override
    public void removeDraggable(String pDraggable) {
      removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }
    
    @Override
    public void removeDraggable(){
      removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Builds a fresh set on every call, so changing the returned collection does not touch the
     * model; values must be changed through the set, add and remove methods.
     */
    @Override
    public Collection<String> getDraggable() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
    }
    
    @Override
    public String getOneDraggable() {
      Collection<String> all = getDraggable();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasDraggable() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }
    
    /**
     * The check is on datatype and lexical form only. The actual string content is never
     * inspected, so any properly typed string counts as valid here.
     */
    @Override
    public boolean isDraggableValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * A draggable value stored as a resource instead of a literal yields NOT_A_LITERAL. One typed
     * with any datatype other than xsd:string yields WRONG_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
    }
    

    public void setName(String pName) {
      removeTriples(R2bHelper.P_COMMONS_NAME);
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    
    /**
     * Replaces all names with the given collection. Two equal strings produce two add calls, and
     * getName later returns them as one entry because it collects into a HashSet.
     */
    public void setName(Collection<String> pName) {
      removeName();
      for (String aux : pName) {
         addName(aux);
      }
    }
    
    public void addName(String pName) {
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    
    public void removeName(String pName) {
      removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }
    
    public void removeName(){
      removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Non-literal name values are left out rather than reported, so the result can be smaller than
     * the number of name triples; getNameInvalidityReasons is where they show up.
     */
    public Collection<String> getName() {
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
    }
    
    @Override
    public String getOneName() {
      Collection<String> all = getName();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    public boolean hasName() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }
    
    /**
     * Rejects the whole property as soon as one name value fails. A bean with one valid and one
     * untyped name is therefore invalid as a whole.
     */
    public boolean isNameValid() {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * One reason at most for each failing name value. A literal with no datatype yields NO_TYPE
     * and is never compared against XSD.STRING.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Stores the cancel handler under its own predicate. It shares the KeyEvent type with onOK, so
     * the same event bean can be attached to both without conflict.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
      removeTriples(R2bHelper.P_CZE_ON_CANCEL);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }
    
    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
      removeOnCancel();
      for (KeyEvent aux : pOnCancel) {
         addOnCancel(aux);
      }
    }
    
    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }
    
    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
      removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }
    
    @Override
    public void removeOnCancel(){
      removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
      return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }
    
    /**
     * Returns null when no cancel handler exists. With several, the one returned depends on the
     * iteration order of the collection from getValues.
     */
    @Override
    public KeyEvent getOneOnCancel() {
      Collection<KeyEvent> all = getOnCancel();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasOnCancel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }
    
    /**
     * True for an empty property. Otherwise every cancel value must resolve to a bean whose class
     * is assignable to KeyEvent, and the first failure ends the loop.
     */
    @Override
    public boolean isOnCancelValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Returns one violation for each cancel value that is missing from the space, throws during
     * lookup, or resolves to a class other than a KeyEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Style class refers to a StyleClass bean, while sclass further down stores a plain string
     * literal. The two use separate predicates and are validated differently: one by resolving a
     * bean, the other by XSD datatype.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
      removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }
    
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
      removeStyleClass();
      for (StyleClass aux : pStyleClass) {
         addStyleClass(aux);
      }
    }
    
    @Override
    public void addStyleClass(StyleClass pStyleClass) {
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }
    
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
      removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }
    
    @Override
    public void removeStyleClass(){
      removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * The StyleClass.class argument tells getValues which bean type the values are expected to be.
     * Validity is still checked separately by isStyleClassValid.
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
      return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }
    
    @Override
    public StyleClass getOneStyleClass() {
      Collection<StyleClass> all = getStyleClass();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasStyleClass() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }
    
    /**
     * Resolves each style class through the bean space. A value that is present as a triple but
     * resolves to null makes the whole property invalid.
     */
    @Override
    public boolean isStyleClassValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = StyleClass.class.isAssignableFrom(aux.getClass());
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
     * Each violation names StyleClass as the expected class and includes the types getTypes
     * reports for the offending value.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Tooltip takes a PopupComponent reference, whereas tooltipText further down takes a
     * ContentHolder. They are stored under separate predicates and checked against different
     * classes.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {
      removeTriples(R2bHelper.P_AZC_TOOLTIP);
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }
    
    /**
     * For example, with an existing tooltip A and a call passing [B, C], removeTooltip clears A
     * and the loop adds B and C, leaving two tooltip values.
     */
    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
      removeTooltip();
      for (PopupComponent aux : pTooltip) {
         addTooltip(aux);
      }
    }
    
    @Override
    public void addTooltip(PopupComponent pTooltip) {
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }
    
    @Override
    public void removeTooltip(PopupComponent pTooltip) {
      removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }
    
    @Override
    public void removeTooltip(){
      removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
      return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }
    
    @Override
    public PopupComponent getOneTooltip() {
      Collection<PopupComponent> all = getTooltip();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasTooltip() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }
    
    /**
     * Any tooltip value whose bean is not a PopupComponent ends the loop with false. The remaining
     * values are not looked up.
     */
    @Override
    public boolean isTooltipValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Collects reasons for every failing tooltip value. An empty result means isTooltipValid would
     * return true for the same model state.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Width is a Measure bean reference. Setting it drops every previous width before the new
     * triple is added.
     */
    @Override
    public void setWidth(Measure pWidth) {
      removeTriples(R2bHelper.P_AZC_WIDTH);
      getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }
    
    @Override
    public void setWidth(Collection<Measure> pWidth) {
      removeWidth();
      for (Measure aux : pWidth) {
         addWidth(aux);
      }
    }
    
    @Override
    public void addWidth(Measure pWidth) {
      getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }
    
    @Override
    public void removeWidth(Measure pWidth) {
      removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }
    
    @Override
    public void removeWidth(){
      removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Collection<Measure> getWidth() {
      return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }
    
    /**
     * Returns null for a bean with no width. A non-null result has already been turned into a
     * Measure by getValues but has not been validated.
     */
    @Override
    public Measure getOneWidth() {
      Collection<Measure> all = getWidth();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasWidth() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }
    
    /**
     * Same resolve-and-check rule as the other Measure properties. For example, a width that
     * resolves to a StyleClass bean makes this false.
     */
    @Override
    public boolean isWidthValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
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
         if (!result) break;
      }
      return result;
    }
    
    /**
     * A width value that fails lookup by exception is reported with the same violation type as one
     * that resolves to the wrong class.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!Measure.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Visible has only a single-value interface: unlike the multi-valued properties there is no
     * add method and no collection setter. Each set clears the predicate and writes one
     * xsd:boolean literal.
     */
    @Override
    public void setVisible(Boolean pVisible) {
      removeTriples(R2bHelper.P_AZC_VISIBLE);
      getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Reads one value through getValue and converts it with the XSD.BOOLEAN mapping. A missing
     * value gives null rather than false, so callers must treat null as not set and not as hidden.
     */
    @Override
    public Boolean getVisible() {
      Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
      return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    /**
     * Clears every visible triple. getVisible then returns null and hasVisible returns false.
     */
    @Override
    public void removeVisible() {
      removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    
    @Override
    public boolean hasVisible() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }
    
    
    /**
     * Same four checks as the string properties but against XSD.BOOLEAN. Here the conditions are
     * joined without inner parentheses, which gives the same result. The loop still examines every
     * value getValues returns, even though the interface writes only one.
     */
    @Override
    public boolean isVisibleValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * A visible literal typed xsd:string yields WRONG_TYPE here, even if its text would read as a
     * boolean. A correctly typed literal with text the mappings reject yields
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
    }

   /**
    * Children is a single reference with a single-value interface: the set method clears the
    * predicate and adds one triple, and there is no add method.
    */
   public void setChildren(Children pChildren) {
      removeTriples(R2bHelper.P_UI_CHILDREN);
      getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

   /**
    * Takes the first Children bean from getValues, or null when the collection is empty.
    */
   @Override
    public Children getChildren() {
      Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
      return (values.isEmpty() ? null : values.iterator().next());
    }
    
   public void removeChildren() {
      removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    
   public boolean hasChildren() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

   /**
    * Resolves every children value, not just the one getChildren returns. A second value that
    * fails to resolve still makes this false.
    */
   public boolean isChildrenValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = Children.class.isAssignableFrom(aux.getClass());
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
    * Builds the reasons the same way as the object-valued properties above, expecting Children.
    * Like the other checks, it is skipped entirely when no children triple exists.
    */
   public Collection<InvalidityReason> getChildrenInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  if (!Children.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Sets a single ctrl-key handler, typed CtrlKeyEvent. It is checked on its own predicate,
     * apart from the OK and cancel handlers.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }
    
    /**
     * The ctrl-key handlers are cleared before the loop. Passing the current handlers back in
     * therefore re-adds the same events after removing them.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
      removeOnCtrlKey();
      for (CtrlKeyEvent aux : pOnCtrlKey) {
         addOnCtrlKey(aux);
      }
    }
    
    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }
    
    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }
    
    @Override
    public void removeOnCtrlKey(){
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
      return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }
    
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
      Collection<CtrlKeyEvent> all = getOnCtrlKey();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasOnCtrlKey() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }
    
    /**
     * True only when every ctrl-key value resolves to a bean assignable to CtrlKeyEvent. A
     * KeyEvent that is not also a CtrlKeyEvent fails.
     */
    @Override
    public boolean isOnCtrlKeyValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
     * A lookup exception adds a reason instead of escaping. getTypes, called before the try, is
     * not covered by the catch.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Tooltip text is stored as a ContentHolder bean reference, not as a string literal. Its value
     * is checked by class rather than by XSD datatype.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }
    
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
      removeTooltipText();
      for (ContentHolder aux : pTooltipText) {
         addTooltipText(aux);
      }
    }
    
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }
    
    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
      removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }
    
    @Override
    public void removeTooltipText(){
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns the ContentHolder beans linked by the tooltip-text predicate.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
      return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }
    
    @Override
    public ContentHolder getOneTooltipText() {
      Collection<ContentHolder> all = getTooltipText();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasTooltipText() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }
    
    /**
     * Stops at the first tooltip text that does not resolve to a ContentHolder. A missing property
     * is valid.
     */
    @Override
    public boolean isTooltipTextValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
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
     * Gives one violation for each tooltip text that fails, expecting ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Mold is an xsd:string literal property with the same read and write rules as style and
     * sclass.
     */
    @Override
    public void setMold(String pMold) {
      removeTriples(R2bHelper.P_AZC_MOLD);
      getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }
    
    @Override
    public void setMold(Collection<String> pMold) {
      removeMold();
      for (String aux : pMold) {
         addMold(aux);
      }
    }
    
    @Override
    public void addMold(String pMold) {
      getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }
    
    @Override
    public void removeMold(String pMold) {
      removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }
    
    @Override
    public void removeMold(){
      removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * A mold stored as a resource rather than a literal is skipped here, so getOneMold can return
     * null while hasMold returns true.
     */
    @Override
    public Collection<String> getMold() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
    }
    
    @Override
    public String getOneMold() {
      Collection<String> all = getMold();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasMold() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }
    
    /**
     * For example, a mold literal typed xsd:string whose text the mappings accept passes. The same
     * text with no datatype fails at the hasDatatype test.
     */
    @Override
    public boolean isMoldValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Reasons follow the same precedence as style: NOT_A_LITERAL, then NO_TYPE, then WRONG_TYPE,
     * then WRONG_LEXICAL_REPRESENTATION, one per failing value.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
    }
    

   /**
    * Parent mirrors children as a single Container reference. It has no add method, and each set
    * clears the predicate first.
    */
   public void setParent(Container pParent) {
      removeTriples(R2bHelper.P_UI_PARENT);
      getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

   /**
    * Null when no parent triple exists; otherwise the first Container from getValues.
    */
   @Override
    public Container getParent() {
      Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
      return (values.isEmpty() ? null : values.iterator().next());
    }
    
   public void removeParent() {
      removeTriples(R2bHelper.P_UI_PARENT);
    }
    
   public boolean hasParent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

   /**
    * A parent value that resolves to a bean not assignable to Container makes this false. With no
    * parent at all it returns true.
    */
   public boolean isParentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = Container.class.isAssignableFrom(aux.getClass());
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
    * Expects Container for every parent value and adds one violation for each that fails to
    * resolve or has the wrong class.
    */
   public Collection<InvalidityReason> getParentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  if (!Container.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Sclass is a plain string literal, separate from the StyleClass bean reference stored under
     * styleClass.
     */
    @Override
    public void setSclass(String pSclass) {
      removeTriples(R2bHelper.P_AZC_SCLASS);
      getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    
    @Override
    public void setSclass(Collection<String> pSclass) {
      removeSclass();
      for (String aux : pSclass) {
         addSclass(aux);
      }
    }
    
    @Override
    public void addSclass(String pSclass) {
      getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    
    @Override
    public void removeSclass(String pSclass) {
      removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }
    
    @Override
    public void removeSclass(){
      removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Builds a HashSet of the sclass strings, skipping non-literal values and merging equal
     * strings.
     */
    @Override
    public Collection<String> getSclass() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
    }
    
    @Override
    public String getOneSclass() {
      Collection<String> all = getSclass();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasSclass() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }
    
    /**
     * Applies the literal checks against XSD.STRING and stops at the first failing sclass value.
     */
    @Override
    public boolean isSclassValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * One reason per failing sclass value. The first failing test in the else-if chain decides
     * which type is recorded.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Double-click handlers use MouseEvent, like right-click and click, but each is kept under its
     * own predicate.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
      removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    
    /**
     * Clears the double-click handlers, then adds each given event. The right-click and click
     * handlers are untouched.
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
      removeOnDoubleClick();
      for (MouseEvent aux : pOnDoubleClick) {
         addOnDoubleClick(aux);
      }
    }
    
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
      removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }
    
    @Override
    public void removeOnDoubleClick(){
      removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    
    @Override
    public MouseEvent getOneOnDoubleClick() {
      Collection<MouseEvent> all = getOnDoubleClick();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasOnDoubleClick() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }
    
    /**
     * A double-click value resolving to any bean not assignable to MouseEvent ends the loop with
     * false.
     */
    @Override
    public boolean isOnDoubleClickValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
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
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Gathers every failing double-click value into a HashSet of violations, so equal reasons, if
     * InvalidityReason defines equality that way, appear once.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
         }
      }
      return reasons;
    }
    

   public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }
    
   /**
    * Removes every user-defined property before adding the given ones. To keep existing entries,
    * call addUserDefinedProperty instead.
    */
   public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
      removeUserDefinedProperty();
      for (UserDefinedProperty aux : pUserDefinedProperty) {
         addUserDefinedProperty(aux);
      }
    }
    
   public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }
    
   public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }
    
   public void removeUserDefinedProperty(){
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

   public Collection<UserDefinedProperty> getUserDefinedProperty() {
      return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
   /**
    * With several user-defined properties, which one is returned depends on the collection order
    * from getValues. Callers needing a specific entry should scan getUserDefinedProperty.
    */
   public UserDefinedProperty getOneUserDefinedProperty() {
      Collection<UserDefinedProperty> all = getUserDefinedProperty();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
   public boolean hasUserDefinedProperty() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
   /**
    * Each value must resolve to a bean assignable to UserDefinedProperty. A single unresolvable
    * value makes the whole property invalid.
    */
   public boolean isUserDefinedPropertyValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
    * Reports every user-defined property value that fails to resolve, throws on lookup, or has the
    * wrong class.
    */
   public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Top is a Measure reference, stored and validated like left, width and height.
     */
    @Override
    public void setTop(Measure pTop) {
      removeTriples(R2bHelper.P_AZC_TOP);
      getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }
    
    @Override
    public void setTop(Collection<Measure> pTop) {
      removeTop();
      for (Measure aux : pTop) {
         addTop(aux);
      }
    }
    
    @Override
    public void addTop(Measure pTop) {
      getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }
    
    @Override
    public void removeTop(Measure pTop) {
      removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }
    
    @Override
    public void removeTop(){
      removeTriples(R2bHelper.P_AZC_TOP);
    }

    @Override
    public Collection<Measure> getTop() {
      return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }
    
    @Override
    public Measure getOneTop() {
      Collection<Measure> all = getTop();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasTop() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }
    
    /**
     * Stops at the first top value that is not a Measure bean; an absent top is valid.
     */
    @Override
    public boolean isTopValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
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
         if (!result) break;
      }
      return result;
    }
    
    /**
     * One violation per failing top value, each carrying the types the model records for it.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!Measure.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Stores the z-index as an xsd:int literal, matching the datatype that isZIndexValid requires.
     */
    @Override
    public void setZIndex(Integer pZIndex) {
      removeTriples(R2bHelper.P_AZC_Z_INDEX);
      getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }
    
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
      removeZIndex();
      for (Integer aux : pZIndex) {
         addZIndex(aux);
      }
    }
    
    @Override
    public void addZIndex(Integer pZIndex) {
      getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }
    
    @Override
    public void removeZIndex(Integer pZIndex) {
      removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }
    
    @Override
    public void removeZIndex(){
      removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts each literal with the XSD.INT mapping and casts the result to Integer. Non-literals
     * are skipped, and duplicate numbers collapse into one entry.
     */
    @Override
    public Collection<Integer> getZIndex() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return values;
    }
    
    @Override
    public Integer getOneZIndex() {
      Collection<Integer> all = getZIndex();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasZIndex() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }
    
    /**
     * For example, a z-index literal typed xsd:int with text the mappings accept passes. A literal
     * typed xsd:long fails the datatype comparison, because it must equal XSD.INT exactly.
     */
    @Override
    public boolean isZIndexValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * The literal typed xsd:long from that example yields a WRONG_TYPE reason. A non-literal
     * z-index yields NOT_A_LITERAL.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Height is a Measure reference. Setting it removes every previous height first.
     */
    @Override
    public void setHeight(Measure pHeight) {
      removeTriples(R2bHelper.P_AZC_HEIGHT);
      getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }
    
    @Override
    public void setHeight(Collection<Measure> pHeight) {
      removeHeight();
      for (Measure aux : pHeight) {
         addHeight(aux);
      }
    }
    
    @Override
    public void addHeight(Measure pHeight) {
      getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }
    
    @Override
    public void removeHeight(Measure pHeight) {
      removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }
    
    @Override
    public void removeHeight(){
      removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight() {
      return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }
    
    @Override
    public Measure getOneHeight() {
      Collection<Measure> all = getHeight();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasHeight() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }
    
    /**
     * A height that resolves to null, or whose lookup throws, makes this false just as a wrong
     * class does.
     */
    @Override
    public boolean isHeightValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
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
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Every failing height value gets its own violation naming Measure as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!Measure.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Sets a single size handler, typed SizeEvent, under its own predicate.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
      removeTriples(R2bHelper.P_CZE_ON_SIZE);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }
    
    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
      removeOnSize();
      for (SizeEvent aux : pOnSize) {
         addOnSize(aux);
      }
    }
    
    @Override
    public void addOnSize(SizeEvent pOnSize) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }
    
    @Override
    public void removeOnSize(SizeEvent pOnSize) {
      removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }
    
    @Override
    public void removeOnSize(){
      removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
      return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }
    
    @Override
    public SizeEvent getOneOnSize() {
      Collection<SizeEvent> all = getOnSize();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasOnSize() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }
    
    /**
     * True when no size handler exists or every one resolves to a SizeEvent bean.
     */
    @Override
    public boolean isOnSizeValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
     * Reports each size handler that fails to resolve to a SizeEvent, without stopping at the
     * first.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Focus, like visible, has only a single-value interface writing one xsd:boolean literal after
     * clearing the predicate.
     */
    @Override
    public void setFocus(Boolean pFocus) {
      removeTriples(R2bHelper.P_AZC_FOCUS);
      getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Null means no focus value is stored. The value is converted with the XSD.BOOLEAN mapping.
     */
    @Override
    public Boolean getFocus() {
      Element aux = getValue(R2bHelper.P_AZC_FOCUS);
      return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeFocus() {
      removeTriples(R2bHelper.P_AZC_FOCUS);
    }
    
    @Override
    public boolean hasFocus() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }
    
    
    /**
     * Checks every focus literal against XSD.BOOLEAN and the mappings, returning false at the
     * first failure.
     */
    @Override
    public boolean isFocusValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * A focus value stored as a resource yields NOT_A_LITERAL. A literal with another datatype
     * yields WRONG_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Click handlers use MouseEvent under their own predicate, separate from double-click and
     * right-click.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
      removeTriples(R2bHelper.P_CZE_ON_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }
    
    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
      removeOnClick();
      for (MouseEvent aux : pOnClick) {
         addOnClick(aux);
      }
    }
    
    @Override
    public void addOnClick(MouseEvent pOnClick) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }
    
    @Override
    public void removeOnClick(MouseEvent pOnClick) {
      removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }
    
    @Override
    public void removeOnClick(){
      removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }
    
    @Override
    public MouseEvent getOneOnClick() {
      Collection<MouseEvent> all = getOnClick();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasOnClick() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    
    /**
     * Stops at the first click handler that is not a MouseEvent bean.
     */
    @Override
    public boolean isOnClickValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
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
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Collects every failing click handler, reporting the value and its types.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Sets a single drop handler, typed DropEvent.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {
      removeTriples(R2bHelper.P_CZE_ON_DROP);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }
    
    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
      removeOnDrop();
      for (DropEvent aux : pOnDrop) {
         addOnDrop(aux);
      }
    }
    
    @Override
    public void addOnDrop(DropEvent pOnDrop) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }
    
    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
      removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }
    
    @Override
    public void removeOnDrop(){
      removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop() {
      return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }
    
    @Override
    public DropEvent getOneOnDrop() {
      Collection<DropEvent> all = getOnDrop();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasOnDrop() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    
    /**
     * True when every drop handler resolves to a bean assignable to DropEvent; an empty property
     * passes.
     */
    @Override
    public boolean isOnDropValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                  result = DropEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing drop handler, expecting DropEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
                
                  if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                  }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
         }
      }
      return reasons;
    }
    

    /**
     * Stores the horizontal flex as an xsd:int literal, mirroring vflex.
     */
    @Override
    public void setHflex(Integer pHflex) {
      removeTriples(R2bHelper.P_AZC_HFLEX);
      getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }
    
    @Override
    public void setHflex(Collection<Integer> pHflex) {
      removeHflex();
      for (Integer aux : pHflex) {
         addHflex(aux);
      }
    }
    
    @Override
    public void addHflex(Integer pHflex) {
      getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }
    
    @Override
    public void removeHflex(Integer pHflex) {
      removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }
    
    @Override
    public void removeHflex(){
      removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts literals with the XSD.INT mapping and casts to Integer. A mapping that returns
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public Collection<Integer> getHflex() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return values;
    }
    
    @Override
    public Integer getOneHflex() {
      Collection<Integer> all = getHflex();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasHflex() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }
    
    /**
     * Same int-literal checks as vflex. The first hflex value that fails any of the four tests
     * ends the loop.
     */
    @Override
    public boolean isHflexValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each failing
     * hflex value, whichever comes first in that order.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Description is an xsd:string literal property, written and read like name.
     */
    @Override
    public void setDescription(String pDescription) {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    @Override
    public void setDescription(Collection<String> pDescription) {
      removeDescription();
      for (String aux : pDescription) {
         addDescription(aux);
      }
    }
    
    @Override
    public void addDescription(String pDescription) {
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    @Override
    public void removeDescription(String pDescription) {
      removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    @Override
    public void removeDescription(){
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns the description strings as a HashSet, skipping values that are not literals.
     */
    @Override
    public Collection<String> getDescription() {
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
    }
    
    @Override
    public String getOneDescription() {
      Collection<String> all = getDescription();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
    }
    
    @Override
    public boolean hasDescription() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**
     * Rejects the property at the first description that is not a valid xsd:string literal.
     */
    @Override
    public boolean isDescriptionValid() {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) break;
      }
      return result;
    }
    
    /**
     * One reason per failing description value. A literal that passes all checks adds nothing.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
    }
    

    /**
     * Returns the immutable shared set from Collections.emptySet, so this bean lists no restricted
     * properties, and any attempt to add to the result throws UnsupportedOperationException.
     */
    protected Collection<URIRef> getRestrictedProperties() {
       return Collections.emptySet();
    }

    /**
     * ANDs the per-property checks in a fixed order. && short-circuits, so once one property is
     * invalid the later checks, and their bean lookups, are skipped. The result is true only when
     * every property here is valid, and properties with no values always pass. A property added to
     * this class but not listed here is not checked.
     */
    public boolean isValid() {
        return this.isOnRightClickValid()
                && this.isStyleValid()
                && this.isContextValid()
                && this.isOnOKValid()
                && this.isPopupValid()
                && this.isLeftValid()
                && this.isOnMoveValid()
                && this.isVflexValid()
                && this.isDraggableValid()
                && this.isNameValid()
                && this.isOnCancelValid()
                && this.isStyleClassValid()
                && this.isTooltipValid()
                && this.isWidthValid()
                && this.isVisibleValid()
                && this.isChildrenValid()
                && this.isOnCtrlKeyValid()
                && this.isTooltipTextValid()
                && this.isMoldValid()
                && this.isParentValid()
                && this.isSclassValid()
                && this.isOnDoubleClickValid()
                && this.isUserDefinedPropertyValid()
                && this.isTopValid()
                && this.isZIndexValid()
                && this.isHeightValid()
                && this.isOnSizeValid()
                && this.isFocusValid()
                && this.isOnClickValid()
                && this.isOnDropValid()
                && this.isHflexValid()
                && this.isDescriptionValid()
                ;
   }
   
   /**
    * Builds a fresh Validity and feeds it every reason from each property, in the same order as
    * isValid, without stopping early. Each isXValid method returns false exactly when its reasons
    * method reports at least one reason, so isValid is false exactly when some property here
    * contributes a reason. Only the reasons methods call getTypes, which can still throw.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      // Reasons are passed one at a time through addInvalidityReason. Every property's reasons are
      // added, not just the first property's.
      for (InvalidityReason reason : this.getOnRightClickInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getStyleInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getContextInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnOKInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getPopupInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getLeftInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnMoveInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getVflexInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getDraggableInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getNameInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnCancelInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getStyleClassInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getTooltipInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getWidthInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getVisibleInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getChildrenInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getTooltipTextInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getMoldInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getParentInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getSclassInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getTopInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getZIndexInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getHeightInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnSizeInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getFocusInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnClickInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getOnDropInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : this.getHflexInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      // Description is the last property gathered. The validity returned holds the reasons from
      // every property above.
      for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      return validity;
   }
}
