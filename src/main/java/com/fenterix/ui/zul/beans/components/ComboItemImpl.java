/*
 * Stores a combo item's UI settings as RDF triples about a single subject, and reads them back,
 * checks them and reports on them. Every property uses the same moves on the bean's model: setters
 * remove the predicate's triples and add ones built by newTriple, getters read values through
 * getValues and turn literals into Java values with getDtMappings, and has-methods test a
 * subject-predicate pattern. isXValid and getXInvalidityReasons check each stored value against an
 * XSD datatype or a bean class. The class declares no instance fields, so each getter sees
 * whatever the model holds at that moment. isValid and getValidity at the end combine the
 * per-property checks.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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

/**
 * Combo item bean backed by AbstractRdfBean. Literal properties (strings, ints, booleans) are
 * stored with an explicit XSD datatype. Object properties (events, popups, measures, content
 * holders, style classes, the parent container) are stored as references to other beans in the
 * same bean space. They are checked later by resolving those references through getSpace().
 */
public class ComboItemImpl extends AbstractRdfBean implements ComboItem{

   /**
    * Class URIs this bean reports through getAssociatedTypes. The HashSet drops duplicates and
    * does not keep list order. The unmodifiable wrapper stops callers from changing this static
    * set, which every instance shares.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_COMBO_ITEM, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_AZC_HTML_CONTENT_COMPONENT, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM)));
   /**
    * Single type reported by getOneAssociatedType. It is the combo item class, which is also a
    * member of ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COMBO_ITEM;

   /**
    * Binds the bean to an existing subject element. Every later read and write uses getIdentity()
    * as the subject of its triples.
    */
   public ComboItemImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   /**
    * Leaves the choice of identity to AbstractRdfBean. Every method below reads and writes through
    * getIdentity(), so they all act on whatever subject the superclass assigns.
    */
   public ComboItemImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   /**
    * Returns the shared static set itself rather than a new set per call, so the same instance
    * comes back for every bean.
    */
   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   /**
    * Always the combo item class URI, whatever types the model actually records for this subject.
    */
   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * Replaces the style. removeTriples runs before the add, so a bean holding styles "a" and "b"
    * holds only "c" after setStyle("c"). The literal is tagged XSD.STRING, which matches what
    * isStyleValid expects.
    */
   @Override
   public void setStyle(String pStyle) {
      removeTriples(R2bHelper.P_AZC_STYLE);
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
   }

   @Override
   public void setStyle(Collection<String> pStyle) {
      // Clears the property first and then adds each element. An empty collection therefore leaves
      // no style. A null collection throws NullPointerException in the for-each only after
      // removeStyle has already run, so the old values are gone.
      removeStyle();
      for (String aux : pStyle)
         addStyle(aux);
   }

   /**
    * Appends a style without clearing, which is how a property gains several values. getOneStyle
    * then picks one of them without a fixed order.
    */
   @Override
   public void addStyle(String pStyle) {
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
   }

   /**
    * Removes one specific value. XSD.STRING is passed so the literal it looks for is typed the
    * same way setStyle and addStyle write it.
    */
   @Override
   public void removeStyle(String pStyle) {
      removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
   }

   @Override
   public void removeStyle() {
      removeTriples(R2bHelper.P_AZC_STYLE);
   }

   /**
    * Builds a Java view of every stored style. Values that are not literals are skipped silently
    * here; isStyleValid and getStyleInvalidityReasons are the methods that flag them.
    */
   @Override
   public Collection<String> getStyle() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
      // HashSet sized to the raw count. Equal strings collapse, and skipped non-literals do not
      // count, so the result can be smaller than literals.size().
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            // The cast assumes the datatype mapping returns a String for XSD.STRING. The stored
            // literal's own datatype is not checked here, only the target type passed in.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   /**
    * Returns null when no style literal exists. With several styles, the pick follows HashSet
    * iteration order, not the order of the add calls.
    */
   @Override
   public String getOneStyle() {
      Collection<String> all = getStyle();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   /**
    * True for any triple with this subject and the style predicate, literal or not. With only a
    * resource stored, hasStyle is true while getStyle returns an empty set, because getStyle skips
    * non-literals.
    */
   @Override
   public boolean hasStyle() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
   }

   /**
    * An empty property is valid because the loop body never runs. A value passes only if it is a
    * literal, has a datatype, that datatype is XSD.STRING, and the mapping accepts its lexical
    * form.
    */
   @Override
   public boolean isStyleValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         // Stops at the first bad value, so a bean with one bad style out of many costs only one
         // failing check. Use getStyleInvalidityReasons to see every bad value.
         if (!result)
            break;
      }
      return result;
   }

   /**
    * Examines every value, unlike isStyleValid, and records at most one reason per value. The
    * initial capacity of 3 is only a sizing hint.
    */
   @Override
   public Collection<InvalidityReason> getStyleInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
      for (Element value : values) {
         // A resource or other non-literal on a string predicate is reported as NOT_A_LITERAL, and
         // no further checks are made on it.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            // Checks run in a fixed order and the first failure wins. For example, the literal "x"
            // typed XSD.INT is reported as WRONG_TYPE, and its lexical form is never checked; an
            // untyped "x" is NO_TYPE.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            // A type still null means the literal passed all three checks and adds no reason.
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces all right-click handlers with one MouseEvent bean. newTriple gets the bean itself
    * with no datatype, so the triple's object is a reference rather than a literal.
    */
   @Override
   public void setOnRightClick(MouseEvent pOnRightClick) {
      removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
   }

   /**
    * Clear-then-add, so an empty collection removes every right-click handler. A null collection
    * fails only after the clear has run.
    */
   @Override
   public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
      removeOnRightClick();
      for (MouseEvent aux : pOnRightClick)
         addOnRightClick(aux);
   }

   /**
    * Adds another handler next to the existing ones. Nothing here checks for duplicates.
    */
   @Override
   public void addOnRightClick(MouseEvent pOnRightClick) {
      getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
   }

   /**
    * Removes the triple pointing at this particular bean; other handlers stay.
    */
   @Override
   public void removeOnRightClick(MouseEvent pOnRightClick) {
      removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
   }

   @Override
   public void removeOnRightClick() {
      removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
   }

   /**
    * Reads the handlers as typed MouseEvent beans. Any filtering or conversion of mismatched
    * values happens in getValues, so the validity methods below work from raw elements instead.
    */
   @Override
   public Collection<MouseEvent> getOnRightClick() {
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
   }

   /**
    * Null when no handler is stored; with several, whichever the collection's iterator yields
    * first.
    */
   @Override
   public MouseEvent getOneOnRightClick() {
      Collection<MouseEvent> all = getOnRightClick();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   /**
    * Tests only for presence of the predicate. It does not say whether the referenced element
    * resolves to a MouseEvent.
    */
   @Override
   public boolean hasOnRightClick() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
   }

   /**
    * Each stored element is resolved through the bean space. It is valid only when a bean comes
    * back and its runtime class is a MouseEvent. No values means valid.
    */
   @Override
   public boolean isOnRightClickValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolution goes through getSpace(), so the result depends on which beans that space
            // can build for the element.
            RdfBean aux = getSpace().get(value);
            // A null lookup counts as invalid, for example a reference to an element the space has
            // no bean for.
            if (aux != null)
               result = MouseEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            // Any exception from the lookup is swallowed and treated as an invalid value.
            // isOnRightClickValid therefore returns false instead of throwing.
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   /**
    * Reports every bad handler reference, using the same three failure cases as
    * isOnRightClickValid but without stopping early.
    */
   @Override
   public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      for (Element value : values) {
         // The element's RDF types are read before the try. The reason carries them even when the
         // space lookup then throws, which helps show what the element actually is.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Wrong-class, null-lookup and exception cases all produce the same
               // ObjectPropertyRangeViolation. A caller cannot tell from the reason which of the
               // three happened.
               if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
         }
         catch (Exception ex) {
            // The exception itself is dropped; only the value, the expected class and the types
            // reach the reason.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces every context reference with a single PopupComponent bean. It follows the same
    * remove-then-add order as the other object setters.
    */
   @Override
   public void setContext(PopupComponent pContext) {
      removeTriples(R2bHelper.P_AZC_CONTEXT);
      getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
   }

   /**
    * Empty input clears all context references; each element is then added through addContext.
    */
   @Override
   public void setContext(Collection<PopupComponent> pContext) {
      removeContext();
      for (PopupComponent aux : pContext)
         addContext(aux);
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
   public void removeContext() {
      removeTriples(R2bHelper.P_AZC_CONTEXT);
   }

   @Override
   public Collection<PopupComponent> getContext() {
      // Returns context beans typed as PopupComponent. Both context and popup/tooltip use this
      // same class but under different predicates.
      return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
   }

   @Override
   public PopupComponent getOneContext() {
      Collection<PopupComponent> all = getContext();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasContext() {
      // Presence test on the context predicate only.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
   }

   @Override
   public boolean isContextValid() {
      // Valid only when each context value resolves to a bean implementing PopupComponent. A
      // missing bean or a lookup exception makes it false.
      Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            // Lookup failures become false here rather than propagating to the caller of isValid.
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getContextInvalidityReasons() {
      // Collects one reason per bad context value, with no early exit.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
      for (Element value : values) {
         // The types are captured before resolution, so an exception during get still leaves them
         // available for the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
            else {
               // A value with no bean in the space is reported exactly like a value of the wrong
               // class.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the OK handlers with one KeyEvent. OK and cancel both use KeyEvent but are kept
    * under separate predicates.
    */
   @Override
   public void setOnOK(KeyEvent pOnOK) {
      removeTriples(R2bHelper.P_CZE_ON_OK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
   }

   @Override
   public void setOnOK(Collection<KeyEvent> pOnOK) {
      // Clears and re-adds; for an empty collection it is the same as calling removeOnOK.
      removeOnOK();
      for (KeyEvent aux : pOnOK)
         addOnOK(aux);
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
   public void removeOnOK() {
      removeTriples(R2bHelper.P_CZE_ON_OK);
   }

   @Override
   public Collection<KeyEvent> getOnOK() {
      // Typed read of the OK handlers as KeyEvent beans.
      return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
   }

   @Override
   public KeyEvent getOneOnOK() {
      // Null when none is stored; with several stored, the choice follows the iteration order of
      // the collection.
      Collection<KeyEvent> all = getOnOK();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnOK() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
   }

   @Override
   public boolean isOnOKValid() {
      // Returns true for no values. Otherwise each value must resolve to a bean whose class is
      // assignable to KeyEvent.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      boolean result = true;
      for (Element value : values) {
         try {
            // A CtrlKeyEvent stored here passes only if its bean class is assignable to KeyEvent.
            // That depends on types this class does not declare.
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = KeyEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnOKInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      for (Element value : values) {
         // Types are gathered for the reason before the lookup that may fail.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
            else {
               // A reference with no bean gets the same reason as one of the wrong class.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
         }
         catch (Exception ex) {
            // A lookup exception is recorded as a range violation and not rethrown.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Disabled holds a single value: it has no add or collection setter, so the set call replaces
    * any earlier value. The Boolean is stored as an XSD.BOOLEAN literal.
    */
   @Override
   public void setDisabled(Boolean pDisabled) {
      removeTriples(R2bHelper.P_AZC_DISABLED);
      getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
   }

   /**
    * Reads one value through getValue and converts it through the XSD.BOOLEAN mapping. Which value
    * is read when several are stored is decided by getValue.
    */
   @Override
   public Boolean getDisabled() {
      Element aux = getValue(R2bHelper.P_AZC_DISABLED);
      // A missing value gives null, which means "not set" and is distinct from Boolean.FALSE.
      // Callers that unbox it must handle null.
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   /**
    * Removes every disabled triple, so getDisabled returns null afterwards.
    */
   @Override
   public void removeDisabled() {
      removeTriples(R2bHelper.P_AZC_DISABLED);
   }

   /**
    * True if any disabled triple exists, whatever its datatype.
    */
   @Override
   public boolean hasDisabled() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
   }

   /**
    * The stored values are checked as a collection even though setDisabled writes one value, so
    * extra values written by other code are checked too.
    */
   @Override
   public boolean isDisabledValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
      boolean result = true;
      for (Element value : values) {
         // Anything that is not a literal fails at once; typed checks follow only for literals.
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         // Ends the loop at the first bad value.
         if (!result)
            break;
      }
      return result;
   }

   /**
    * For each bad value it gives one reason, and the first failing check wins: not a literal, no
    * type, wrong type, bad lexical form.
    */
   @Override
   public Collection<InvalidityReason> getDisabledInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
      for (Element value : values) {
         // A resource stored under disabled becomes NOT_A_LITERAL.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            // For example, "true" typed XSD.STRING fails with WRONG_TYPE, while an untyped "true"
            // fails with NO_TYPE.
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            // Null means the literal is a well-formed XSD.BOOLEAN and adds no reason.
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces all popup references with one PopupComponent. It uses the same removal-then-add
    * order as setContext, under a different predicate.
    */
   @Override
   public void setPopup(PopupComponent pPopup) {
      removeTriples(R2bHelper.P_AZC_POPUP);
      getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
   }

   @Override
   public void setPopup(Collection<PopupComponent> pPopup) {
      // The old popups are removed before any new one is added. Empty input leaves none.
      removePopup();
      for (PopupComponent aux : pPopup)
         addPopup(aux);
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
   public void removePopup() {
      removeTriples(R2bHelper.P_AZC_POPUP);
   }

   @Override
   public Collection<PopupComponent> getPopup() {
      // Typed read of the popup beans.
      return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
   }

   @Override
   public PopupComponent getOnePopup() {
      // Returns null when no popup is set.
      Collection<PopupComponent> all = getPopup();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasPopup() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
   }

   @Override
   public boolean isPopupValid() {
      // Each popup must resolve through the bean space to a PopupComponent. No values means valid.
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            // An exception from getSpace().get makes this popup invalid and ends the loop.
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getPopupInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      for (Element value : values) {
         // The RDF types are captured before resolution, for use in the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
            else {
               // An unresolvable popup reference is reported with the same reason as a wrong
               // class.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the null-value text with one XSD.STRING literal.
    */
   @Override
   public void setNullValueRepresentation(String pNullValueRepresentation) {
      removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
   }

   /**
    * Clear, then add each string. An empty collection leaves no representation.
    */
   @Override
   public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
      removeNullValueRepresentation();
      for (String aux : pNullValueRepresentation)
         addNullValueRepresentation(aux);
   }

   @Override
   public void addNullValueRepresentation(String pNullValueRepresentation) {
      getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
   }

   @Override
   public void removeNullValueRepresentation(String pNullValueRepresentation) {
      removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
   }

   @Override
   public void removeNullValueRepresentation() {
      removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
   }

   /**
    * Collects the stored null-value strings, skipping non-literals.
    */
   @Override
   public Collection<String> getNullValueRepresentation() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      // Duplicate strings collapse in the HashSet, so two identical literals give one entry.
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            // Converted with the XSD.STRING mapping and cast to String.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   /**
    * Returns null both when nothing is stored and when only non-literals are stored, because
    * getNullValueRepresentation skips those.
    */
   @Override
   public String getOneNullValueRepresentation() {
      Collection<String> all = getNullValueRepresentation();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   /**
    * Can be true while getOneNullValueRepresentation returns null, if the only value is not a
    * literal.
    */
   @Override
   public boolean hasNullValueRepresentation() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
   }

   /**
    * Same literal rule as style: literal, typed, XSD.STRING, and a lexical form the mapping
    * accepts.
    */
   @Override
   public boolean isNullValueRepresentationValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
      // One reason per bad value, with no early exit.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            // Check order: untyped gives NO_TYPE, another type gives WRONG_TYPE, and only a
            // string-typed literal reaches the lexical check.
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the left offset with one Measure bean reference. Measures are beans, not literals,
    * so no datatype is passed.
    */
   @Override
   public void setLeft(Measure pLeft) {
      removeTriples(R2bHelper.P_AZC_LEFT);
      getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
   }

   /**
    * Removes all left measures, then adds each given one.
    */
   @Override
   public void setLeft(Collection<Measure> pLeft) {
      removeLeft();
      for (Measure aux : pLeft)
         addLeft(aux);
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
   public void removeLeft() {
      removeTriples(R2bHelper.P_AZC_LEFT);
   }

   @Override
   public Collection<Measure> getLeft() {
      // Reads the left offsets as Measure beans.
      return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
   }

   @Override
   public Measure getOneLeft() {
      // With several measures stored, the one returned is not tied to insertion order.
      Collection<Measure> all = getLeft();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasLeft() {
      // Presence of the left predicate only.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
   }

   @Override
   public boolean isLeftValid() {
      // Valid when every left value resolves to a bean assignable to Measure.
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            // isAssignableFrom also accepts subclasses and implementations of Measure.
            if (aux != null)
               result = Measure.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getLeftInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
      for (Element value : values) {
         // Types are taken from the model before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Measure.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
            else {
               // A missing bean for a left value gives the same violation as a wrong class.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the move handlers with one MoveEvent reference.
    */
   @Override
   public void setOnMove(MoveEvent pOnMove) {
      removeTriples(R2bHelper.P_CZE_ON_MOVE);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
   }

   @Override
   public void setOnMove(Collection<MoveEvent> pOnMove) {
      // Clear-then-add for move handlers; empty input clears them.
      removeOnMove();
      for (MoveEvent aux : pOnMove)
         addOnMove(aux);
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
   public void removeOnMove() {
      removeTriples(R2bHelper.P_CZE_ON_MOVE);
   }

   @Override
   public Collection<MoveEvent> getOnMove() {
      // Typed read as MoveEvent beans.
      return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
   }

   @Override
   public MoveEvent getOneOnMove() {
      Collection<MoveEvent> all = getOnMove();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnMove() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
   }

   @Override
   public boolean isOnMoveValid() {
      // No values is valid; each value must resolve to a MoveEvent bean.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
      boolean result = true;
      for (Element value : values) {
         try {
            // A null bean makes the value invalid.
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = MoveEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
      for (Element value : values) {
         // The types are read before lookup so the reason can carry them.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
         }
         catch (Exception ex) {
            // An exception during lookup becomes a violation instead of being thrown.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the vertical flex with one XSD.INT literal made from the Integer.
    */
   @Override
   public void setVflex(Integer pVflex) {
      removeTriples(R2bHelper.P_AZC_VFLEX);
      getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
   }

   /**
    * Clears the vflex values, then adds each Integer. Empty input leaves none.
    */
   @Override
   public void setVflex(Collection<Integer> pVflex) {
      removeVflex();
      for (Integer aux : pVflex)
         addVflex(aux);
   }

   @Override
   public void addVflex(Integer pVflex) {
      getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
   }

   /**
    * Removes the literal for this Integer, typed XSD.INT the same way the setters write it.
    */
   @Override
   public void removeVflex(Integer pVflex) {
      removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
   }

   @Override
   public void removeVflex() {
      removeTriples(R2bHelper.P_AZC_VFLEX);
   }

   @Override
   public Collection<Integer> getVflex() {
      // Reads the vflex values as Integers, skipping anything not a literal.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            // The cast to Integer relies on the XSD.INT mapping returning an Integer.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return values;
   }

   @Override
   public Integer getOneVflex() {
      // Null when no integer literal is stored; otherwise the HashSet's first element, not
      // necessarily the smallest or the first added.
      Collection<Integer> all = getVflex();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasVflex() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
   }

   /**
    * Passes only integer-typed literals whose lexical form the mapping accepts. An empty property
    * is valid.
    */
   @Override
   public boolean isVflexValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getVflexInvalidityReasons() {
      // Gathers one reason per bad vflex value.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            // For example, "2" typed XSD.STRING gives WRONG_TYPE, while "two" typed XSD.INT
            // reaches the lexical check and gives WRONG_LEXICAL_REPRESENTATION if the mapping
            // rejects it.
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the draggable setting with one XSD.STRING literal. The value is stored as text, not
    * as a boolean.
    */
   @Override
   public void setDraggable(String pDraggable) {
      removeTriples(R2bHelper.P_AZC_DRAGGABLE);
      getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
   }

   @Override
   public void setDraggable(Collection<String> pDraggable) {
      // Removes existing draggable values before adding each given string.
      removeDraggable();
      for (String aux : pDraggable)
         addDraggable(aux);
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
   public void removeDraggable() {
      removeTriples(R2bHelper.P_AZC_DRAGGABLE);
   }

   @Override
   public Collection<String> getDraggable() {
      // Returns the draggable strings; non-literal values are left out.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            // String conversion through the XSD.STRING mapping.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   @Override
   public String getOneDraggable() {
      Collection<String> all = getDraggable();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasDraggable() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
   }

   @Override
   public boolean isDraggableValid() {
      // Valid when every draggable value is a well-formed, string-typed literal.
      Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getDraggableInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            // Only the first failing check per literal is reported.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the cancel handlers with one KeyEvent reference.
    */
   @Override
   public void setOnCancel(KeyEvent pOnCancel) {
      removeTriples(R2bHelper.P_CZE_ON_CANCEL);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
   }

   @Override
   public void setOnCancel(Collection<KeyEvent> pOnCancel) {
      // Clear-then-add; an empty collection removes all cancel handlers.
      removeOnCancel();
      for (KeyEvent aux : pOnCancel)
         addOnCancel(aux);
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
   public void removeOnCancel() {
      removeTriples(R2bHelper.P_CZE_ON_CANCEL);
   }

   @Override
   public Collection<KeyEvent> getOnCancel() {
      // Typed read of cancel handlers as KeyEvent beans.
      return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
   }

   @Override
   public KeyEvent getOneOnCancel() {
      Collection<KeyEvent> all = getOnCancel();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnCancel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
   }

   @Override
   public boolean isOnCancelValid() {
      // Each cancel value must resolve to a KeyEvent bean. No values is valid.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = KeyEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            // Any failure while resolving makes the value invalid.
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
      for (Element value : values) {
         // Types are read first so the reason has them even if the lookup throws.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the name with a single XSD.STRING literal under the commons name predicate.
    */
   public void setName(String pName) {
      removeTriples(R2bHelper.P_COMMONS_NAME);
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
   }

   /**
    * Clears the names, then adds each given one; empty input leaves the bean unnamed.
    */
   public void setName(Collection<String> pName) {
      removeName();
      for (String aux : pName)
         addName(aux);
   }

   public void addName(String pName) {
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
   }

   public void removeName(String pName) {
      removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
   }

   public void removeName() {
      removeTriples(R2bHelper.P_COMMONS_NAME);
   }

   /**
    * Returns all names as Strings. Non-literal name values are skipped.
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

   /**
    * With several names stored, which one comes back depends on HashSet order.
    */
   @Override
   public String getOneName() {
      Collection<String> all = getName();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   /**
    * True if any name triple exists, even a non-literal one.
    */
   public boolean hasName() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
   }

   /**
    * Each name must be a literal typed XSD.STRING with a lexical form the mapping accepts.
    */
   public boolean isNameValid() {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   /**
    * One reason per bad name, collected without stopping early.
    */
   public Collection<InvalidityReason> getNameInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            // The first failing check of the sequence decides the violation type.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the item description with one ContentHolder reference. This is separate from the
    * plain-string description handled by setDescription.
    */
   @Override
   public void setItemDescription(ContentHolder pItemDescription) {
      removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
      getModel().add(newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription));
   }

   @Override
   public void setItemDescription(Collection<ContentHolder> pItemDescription) {
      // Clear, then add each ContentHolder.
      removeItemDescription();
      for (ContentHolder aux : pItemDescription)
         addItemDescription(aux);
   }

   @Override
   public void addItemDescription(ContentHolder pItemDescription) {
      getModel().add(newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription));
   }

   @Override
   public void removeItemDescription(ContentHolder pItemDescription) {
      removeTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription);
   }

   @Override
   public void removeItemDescription() {
      removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
   }

   @Override
   public Collection<ContentHolder> getItemDescription() {
      // Typed read as ContentHolder beans.
      return getValues(ContentHolder.class, R2bHelper.P_CZC_ITEM_DESCRIPTION);
   }

   @Override
   public ContentHolder getOneItemDescription() {
      // Null when no item description reference is stored.
      Collection<ContentHolder> all = getItemDescription();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasItemDescription() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_ITEM_DESCRIPTION));
   }

   @Override
   public boolean isItemDescriptionValid() {
      // Each item description must resolve to a ContentHolder bean.
      Collection<Element> values = getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getItemDescriptionInvalidityReasons() {
      // Collects every bad item-description reference.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types));
            }
            else {
               // An unresolvable reference is reported the same way as one of the wrong class.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the style class references with one StyleClass bean. This is separate from the
    * string-valued sclass property further down.
    */
   @Override
   public void setStyleClass(StyleClass pStyleClass) {
      removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
   }

   @Override
   public void setStyleClass(Collection<StyleClass> pStyleClass) {
      // Clears all style classes, then adds each one.
      removeStyleClass();
      for (StyleClass aux : pStyleClass)
         addStyleClass(aux);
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
   public void removeStyleClass() {
      removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
   }

   @Override
   public Collection<StyleClass> getStyleClass() {
      // Typed read as StyleClass beans.
      return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
   }

   @Override
   public StyleClass getOneStyleClass() {
      Collection<StyleClass> all = getStyleClass();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasStyleClass() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
   }

   @Override
   public boolean isStyleClassValid() {
      // Each value must resolve to a bean assignable to StyleClass.
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
      boolean result = true;
      for (Element value : values) {
         try {
            // The lookup goes through the same bean space that owns this bean.
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = StyleClass.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
      for (Element value : values) {
         // Types are captured ahead of the lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!StyleClass.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
         }
         catch (Exception ex) {
            // A lookup exception is recorded as a violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the HTML provider with one ContentHolder reference.
    */
   @Override
   public void setHtmlProvider(ContentHolder pHtmlProvider) {
      removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
      getModel().add(newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider));
   }

   @Override
   public void setHtmlProvider(Collection<ContentHolder> pHtmlProvider) {
      // Clears, then adds each provider; empty input removes them all.
      removeHtmlProvider();
      for (ContentHolder aux : pHtmlProvider)
         addHtmlProvider(aux);
   }

   @Override
   public void addHtmlProvider(ContentHolder pHtmlProvider) {
      getModel().add(newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider));
   }

   @Override
   public void removeHtmlProvider(ContentHolder pHtmlProvider) {
      removeTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider);
   }

   @Override
   public void removeHtmlProvider() {
      removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
   }

   @Override
   public Collection<ContentHolder> getHtmlProvider() {
      // Typed read of HTML providers.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_HTML_PROVIDER);
   }

   @Override
   public ContentHolder getOneHtmlProvider() {
      Collection<ContentHolder> all = getHtmlProvider();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasHtmlProvider() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HTML_PROVIDER));
   }

   @Override
   public boolean isHtmlProviderValid() {
      // Valid when every provider resolves to a ContentHolder bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getHtmlProviderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);
      for (Element value : values) {
         // Types are read first so they survive a failing lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the tooltip with one PopupComponent reference. It is kept apart from tooltipText,
    * which holds ContentHolder beans.
    */
   @Override
   public void setTooltip(PopupComponent pTooltip) {
      removeTriples(R2bHelper.P_AZC_TOOLTIP);
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
   }

   @Override
   public void setTooltip(Collection<PopupComponent> pTooltip) {
      // Clears existing tooltips before adding each new one.
      removeTooltip();
      for (PopupComponent aux : pTooltip)
         addTooltip(aux);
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
   public void removeTooltip() {
      removeTriples(R2bHelper.P_AZC_TOOLTIP);
   }

   @Override
   public Collection<PopupComponent> getTooltip() {
      // Typed read of tooltip popups.
      return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
   }

   @Override
   public PopupComponent getOneTooltip() {
      Collection<PopupComponent> all = getTooltip();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasTooltip() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
   }

   @Override
   public boolean isTooltipValid() {
      // Each tooltip must resolve to a PopupComponent bean; no values is valid.
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getTooltipInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
      for (Element value : values) {
         // Types are captured before the lookup for use in the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the width with one Measure reference.
    */
   @Override
   public void setWidth(Measure pWidth) {
      removeTriples(R2bHelper.P_AZC_WIDTH);
      getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
   }

   @Override
   public void setWidth(Collection<Measure> pWidth) {
      // Removes all widths, then adds each one.
      removeWidth();
      for (Measure aux : pWidth)
         addWidth(aux);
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
   public void removeWidth() {
      removeTriples(R2bHelper.P_AZC_WIDTH);
   }

   @Override
   public Collection<Measure> getWidth() {
      // Typed read of width measures.
      return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
   }

   @Override
   public Measure getOneWidth() {
      Collection<Measure> all = getWidth();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasWidth() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
   }

   @Override
   public boolean isWidthValid() {
      // Valid when every width resolves to a Measure bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = Measure.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getWidthInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
      for (Element value : values) {
         // Types are read before the lookup, so even a throwing lookup yields a reason that
         // carries them.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Measure.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
         }
      }
      return reasons;
   }

   /**
    * Visible holds a single value: the set call replaces any earlier value and stores an
    * XSD.BOOLEAN literal.
    */
   @Override
   public void setVisible(Boolean pVisible) {
      removeTriples(R2bHelper.P_AZC_VISIBLE);
      getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
   }

   /**
    * Converts one stored value to Boolean; returns null when nothing is stored.
    */
   @Override
   public Boolean getVisible() {
      // getValue decides which element is used when more than one exists.
      Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   /**
    * After this call getVisible returns null, meaning "not set".
    */
   @Override
   public void removeVisible() {
      removeTriples(R2bHelper.P_AZC_VISIBLE);
   }

   /**
    * Presence test, whatever the datatype.
    */
   @Override
   public boolean hasVisible() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
   }

   @Override
   public boolean isVisibleValid() {
      // Every stored visible value must be a well-formed XSD.BOOLEAN literal.
      Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getVisibleInvalidityReasons() {
      // One reason per bad visible value.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            // For example, "yes" typed XSD.BOOLEAN reaches the lexical check and gives
            // WRONG_LEXICAL_REPRESENTATION if the mapping rejects it.
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the image provider with one ContentHolder reference.
    */
   @Override
   public void setImageProvider(ContentHolder pImageProvider) {
      removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
      getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
   }

   @Override
   public void setImageProvider(Collection<ContentHolder> pImageProvider) {
      // Clear, then add each image provider.
      removeImageProvider();
      for (ContentHolder aux : pImageProvider)
         addImageProvider(aux);
   }

   @Override
   public void addImageProvider(ContentHolder pImageProvider) {
      getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
   }

   @Override
   public void removeImageProvider(ContentHolder pImageProvider) {
      removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
   }

   @Override
   public void removeImageProvider() {
      removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
   }

   @Override
   public Collection<ContentHolder> getImageProvider() {
      // Typed read of image providers.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
   }

   @Override
   public ContentHolder getOneImageProvider() {
      Collection<ContentHolder> all = getImageProvider();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasImageProvider() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
   }

   @Override
   public boolean isImageProviderValid() {
      // Each image provider must resolve to a ContentHolder bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
      for (Element value : values) {
         // Types are captured before resolution.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the ctrl-key handlers with one CtrlKeyEvent reference.
    */
   @Override
   public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
   }

   @Override
   public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
      // Removes all ctrl-key handlers, then adds each given one.
      removeOnCtrlKey();
      for (CtrlKeyEvent aux : pOnCtrlKey)
         addOnCtrlKey(aux);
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
   public void removeOnCtrlKey() {
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
   }

   @Override
   public Collection<CtrlKeyEvent> getOnCtrlKey() {
      // Typed read as CtrlKeyEvent beans.
      return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
   }

   @Override
   public CtrlKeyEvent getOneOnCtrlKey() {
      Collection<CtrlKeyEvent> all = getOnCtrlKey();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnCtrlKey() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
   }

   @Override
   public boolean isOnCtrlKeyValid() {
      // Each value must resolve to a bean assignable to CtrlKeyEvent; a plain KeyEvent bean passes
      // only if its class is also a CtrlKeyEvent.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      for (Element value : values) {
         // Types are read ahead of the possibly failing lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the tooltip text with one ContentHolder reference.
    */
   @Override
   public void setTooltipText(ContentHolder pTooltipText) {
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
   }

   @Override
   public void setTooltipText(Collection<ContentHolder> pTooltipText) {
      // Clears, then adds each ContentHolder; empty input leaves none.
      removeTooltipText();
      for (ContentHolder aux : pTooltipText)
         addTooltipText(aux);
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
   public void removeTooltipText() {
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
   }

   @Override
   public Collection<ContentHolder> getTooltipText() {
      // Typed read of tooltip text holders.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
   }

   @Override
   public ContentHolder getOneTooltipText() {
      Collection<ContentHolder> all = getTooltipText();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasTooltipText() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
   }

   @Override
   public boolean isTooltipTextValid() {
      // Valid when every tooltip text value resolves to a ContentHolder bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      for (Element value : values) {
         // Types are captured before the lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the mold with one XSD.STRING literal.
    */
   @Override
   public void setMold(String pMold) {
      removeTriples(R2bHelper.P_AZC_MOLD);
      getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
   }

   @Override
   public void setMold(Collection<String> pMold) {
      // Clears the molds, then adds each string.
      removeMold();
      for (String aux : pMold)
         addMold(aux);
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
   public void removeMold() {
      removeTriples(R2bHelper.P_AZC_MOLD);
   }

   @Override
   public Collection<String> getMold() {
      // Returns the mold strings, skipping non-literals.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            // Converted through the string mapping and cast to String.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   @Override
   public String getOneMold() {
      // Null when no mold literal is present.
      Collection<String> all = getMold();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasMold() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
   }

   @Override
   public boolean isMoldValid() {
      // Each mold must be a well-formed, string-typed literal.
      Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getMoldInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            // The first failing check names the violation type.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the parent link with one Container reference. Parent has no add or collection
    * setter, so this is the only writer here.
    */
   public void setParent(Container pParent) {
      removeTriples(R2bHelper.P_UI_PARENT);
      getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
   }

   /**
    * Returns the first resolved Container, or null when there is no parent triple that getValues
    * returns as a Container.
    */
   @Override
   public Container getParent() {
      // The raw Collection type forces the cast on the next line. getValues is still asked for
      // Container.class.
      Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
      // The empty check comes first, so iterator().next() is called only on a non-empty collection
      // and cannot throw NoSuchElementException.
      return values.isEmpty() ? null : (Container) values.iterator().next();
   }

   /**
    * Removes every parent triple; getParent then returns null.
    */
   public void removeParent() {
      removeTriples(R2bHelper.P_UI_PARENT);
   }

   /**
    * True if any parent triple exists, resolvable or not.
    */
   public boolean hasParent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
   }

   /**
    * Each parent value must resolve to a bean assignable to Container. No parent is valid.
    */
   public boolean isParentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = Container.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   /**
    * Reports every bad parent reference, even though setParent writes only one.
    */
   public Collection<InvalidityReason> getParentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Container.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the sclass with one XSD.STRING literal. This is the string form, separate from the
    * StyleClass bean references.
    */
   @Override
   public void setSclass(String pSclass) {
      removeTriples(R2bHelper.P_AZC_SCLASS);
      getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
   }

   @Override
   public void setSclass(Collection<String> pSclass) {
      // Clears, then adds each sclass string.
      removeSclass();
      for (String aux : pSclass)
         addSclass(aux);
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
   public void removeSclass() {
      removeTriples(R2bHelper.P_AZC_SCLASS);
   }

   @Override
   public Collection<String> getSclass() {
      // Returns the sclass strings; non-literals are dropped.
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
      // With several sclass values stored, the choice follows HashSet iteration order.
      Collection<String> all = getSclass();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasSclass() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
   }

   @Override
   public boolean isSclassValid() {
      // Each sclass must be a literal typed XSD.STRING with a valid lexical form.
      Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getSclassInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            // Only the first failing check is recorded for each literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the double-click handlers with one MouseEvent reference.
    */
   @Override
   public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
      removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
   }

   @Override
   public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
      // Clear-then-add for double-click handlers.
      removeOnDoubleClick();
      for (MouseEvent aux : pOnDoubleClick)
         addOnDoubleClick(aux);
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
   public void removeOnDoubleClick() {
      removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
   }

   @Override
   public Collection<MouseEvent> getOnDoubleClick() {
      // Typed read of double-click handlers.
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
   }

   @Override
   public MouseEvent getOneOnDoubleClick() {
      Collection<MouseEvent> all = getOnDoubleClick();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnDoubleClick() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
   }

   @Override
   public boolean isOnDoubleClickValid() {
      // Each value must resolve to a MouseEvent bean. The same MouseEvent class is also accepted
      // for click and right-click.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = MouseEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      for (Element value : values) {
         // Types are captured before the lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the hover provider with one ContentHolder reference.
    */
   @Override
   public void setHoverProvider(ContentHolder pHoverProvider) {
      removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
      getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
   }

   @Override
   public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
      // Clears, then adds each hover provider.
      removeHoverProvider();
      for (ContentHolder aux : pHoverProvider)
         addHoverProvider(aux);
   }

   @Override
   public void addHoverProvider(ContentHolder pHoverProvider) {
      getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
   }

   @Override
   public void removeHoverProvider(ContentHolder pHoverProvider) {
      removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
   }

   @Override
   public void removeHoverProvider() {
      removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
   }

   @Override
   public Collection<ContentHolder> getHoverProvider() {
      // Typed read of hover providers.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
   }

   @Override
   public ContentHolder getOneHoverProvider() {
      Collection<ContentHolder> all = getHoverProvider();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasHoverProvider() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
   }

   @Override
   public boolean isHoverProviderValid() {
      // Valid when every hover provider resolves to a ContentHolder bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
      for (Element value : values) {
         // Types are read first so the reason carries them.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the user-defined properties with one UserDefinedProperty bean reference.
    */
   public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
   }

   /**
    * Clears all user-defined properties, then adds each given one. An empty collection removes
    * them all.
    */
   public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
      removeUserDefinedProperty();
      for (UserDefinedProperty aux : pUserDefinedProperty)
         addUserDefinedProperty(aux);
   }

   public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
   }

   public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
   }

   public void removeUserDefinedProperty() {
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
   }

   /**
    * Typed read of UserDefinedProperty beans.
    */
   public Collection<UserDefinedProperty> getUserDefinedProperty() {
      return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
   }

   /**
    * Null when none is stored; otherwise the first from the collection's iterator.
    */
   public UserDefinedProperty getOneUserDefinedProperty() {
      Collection<UserDefinedProperty> all = getUserDefinedProperty();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   public boolean hasUserDefinedProperty() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
   }

   /**
    * Each value must resolve to a bean assignable to UserDefinedProperty.
    */
   public boolean isUserDefinedPropertyValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   /**
    * Collects one reason for each bad user-defined property reference.
    */
   public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the top offset with one Measure reference.
    */
   @Override
   public void setTop(Measure pTop) {
      removeTriples(R2bHelper.P_AZC_TOP);
      getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
   }

   @Override
   public void setTop(Collection<Measure> pTop) {
      // Removes all top measures, then adds each one.
      removeTop();
      for (Measure aux : pTop)
         addTop(aux);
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
   public void removeTop() {
      removeTriples(R2bHelper.P_AZC_TOP);
   }

   @Override
   public Collection<Measure> getTop() {
      // Typed read of top measures.
      return getValues(Measure.class, R2bHelper.P_AZC_TOP);
   }

   @Override
   public Measure getOneTop() {
      Collection<Measure> all = getTop();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasTop() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
   }

   @Override
   public boolean isTopValid() {
      // Each top value must resolve to a Measure bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = Measure.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getTopInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
      for (Element value : values) {
         // Types are captured ahead of the lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Measure.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the z-index with one XSD.INT literal made from the Integer.
    */
   @Override
   public void setZIndex(Integer pZIndex) {
      removeTriples(R2bHelper.P_AZC_Z_INDEX);
      getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
   }

   @Override
   public void setZIndex(Collection<Integer> pZIndex) {
      // Clears, then adds each z-index.
      removeZIndex();
      for (Integer aux : pZIndex)
         addZIndex(aux);
   }

   @Override
   public void addZIndex(Integer pZIndex) {
      getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
   }

   /**
    * Removes the literal for this Integer, typed XSD.INT.
    */
   @Override
   public void removeZIndex(Integer pZIndex) {
      removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
   }

   @Override
   public void removeZIndex() {
      removeTriples(R2bHelper.P_AZC_Z_INDEX);
   }

   @Override
   public Collection<Integer> getZIndex() {
      // Reads z-index values as Integers, skipping non-literals.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            // Relies on the XSD.INT mapping returning an Integer for the cast.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return values;
   }

   @Override
   public Integer getOneZIndex() {
      // With several z-indexes stored, the one returned is not necessarily the highest or the
      // latest.
      Collection<Integer> all = getZIndex();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasZIndex() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
   }

   @Override
   public boolean isZIndexValid() {
      // Each z-index must be an integer-typed literal that the mapping accepts.
      Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getZIndexInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            // For example, "5" with no datatype gives NO_TYPE, and "5" typed XSD.STRING gives
            // WRONG_TYPE.
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the height with one Measure reference.
    */
   @Override
   public void setHeight(Measure pHeight) {
      removeTriples(R2bHelper.P_AZC_HEIGHT);
      getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
   }

   @Override
   public void setHeight(Collection<Measure> pHeight) {
      // Clears, then adds each height measure.
      removeHeight();
      for (Measure aux : pHeight)
         addHeight(aux);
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
   public void removeHeight() {
      removeTriples(R2bHelper.P_AZC_HEIGHT);
   }

   @Override
   public Collection<Measure> getHeight() {
      // Typed read of height measures.
      return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
   }

   @Override
   public Measure getOneHeight() {
      Collection<Measure> all = getHeight();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasHeight() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
   }

   @Override
   public boolean isHeightValid() {
      // Each height must resolve to a Measure bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = Measure.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getHeightInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
      for (Element value : values) {
         // Types are read before the lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Measure.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the label with one ContentHolder reference, not a literal string.
    */
   @Override
   public void setLabel(ContentHolder pLabel) {
      removeTriples(R2bHelper.P_AZC_LABEL);
      getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
   }

   @Override
   public void setLabel(Collection<ContentHolder> pLabel) {
      // Removes all labels, then adds each one.
      removeLabel();
      for (ContentHolder aux : pLabel)
         addLabel(aux);
   }

   @Override
   public void addLabel(ContentHolder pLabel) {
      getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
   }

   @Override
   public void removeLabel(ContentHolder pLabel) {
      removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
   }

   @Override
   public void removeLabel() {
      removeTriples(R2bHelper.P_AZC_LABEL);
   }

   @Override
   public Collection<ContentHolder> getLabel() {
      // Typed read of label holders.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
   }

   @Override
   public ContentHolder getOneLabel() {
      Collection<ContentHolder> all = getLabel();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
   }

   @Override
   public boolean isLabelValid() {
      // Each label must resolve to a ContentHolder bean; no labels is valid.
      Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
      for (Element value : values) {
         // Types are captured before the lookup that may fail.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the size handlers with one SizeEvent reference.
    */
   @Override
   public void setOnSize(SizeEvent pOnSize) {
      removeTriples(R2bHelper.P_CZE_ON_SIZE);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
   }

   @Override
   public void setOnSize(Collection<SizeEvent> pOnSize) {
      // Clear-then-add for size handlers.
      removeOnSize();
      for (SizeEvent aux : pOnSize)
         addOnSize(aux);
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
   public void removeOnSize() {
      removeTriples(R2bHelper.P_CZE_ON_SIZE);
   }

   @Override
   public Collection<SizeEvent> getOnSize() {
      // Typed read of size handlers.
      return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
   }

   @Override
   public SizeEvent getOneOnSize() {
      Collection<SizeEvent> all = getOnSize();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnSize() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
   }

   @Override
   public boolean isOnSizeValid() {
      // Each value must resolve to a SizeEvent bean.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = SizeEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
      for (Element value : values) {
         // Types are read first so they reach the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Focus holds a single value: the set call replaces any earlier value and stores an XSD.BOOLEAN
    * literal.
    */
   @Override
   public void setFocus(Boolean pFocus) {
      removeTriples(R2bHelper.P_AZC_FOCUS);
      getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
   }

   /**
    * Reads one focus value as Boolean, or null when none is stored.
    */
   @Override
   public Boolean getFocus() {
      Element aux = getValue(R2bHelper.P_AZC_FOCUS);
      // Null means not set, which is distinct from Boolean.FALSE.
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   @Override
   public void removeFocus() {
      removeTriples(R2bHelper.P_AZC_FOCUS);
   }

   /**
    * Presence test on the focus predicate.
    */
   @Override
   public boolean hasFocus() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
   }

   @Override
   public boolean isFocusValid() {
      // Every focus value must be a well-formed XSD.BOOLEAN literal.
      Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getFocusInvalidityReasons() {
      // One reason per bad focus value, with the first failing check deciding its type.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the click handlers with one MouseEvent reference.
    */
   @Override
   public void setOnClick(MouseEvent pOnClick) {
      removeTriples(R2bHelper.P_CZE_ON_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
   }

   @Override
   public void setOnClick(Collection<MouseEvent> pOnClick) {
      // Clears, then adds each click handler.
      removeOnClick();
      for (MouseEvent aux : pOnClick)
         addOnClick(aux);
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
   public void removeOnClick() {
      removeTriples(R2bHelper.P_CZE_ON_CLICK);
   }

   @Override
   public Collection<MouseEvent> getOnClick() {
      // Typed read of click handlers.
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
   }

   @Override
   public MouseEvent getOneOnClick() {
      Collection<MouseEvent> all = getOnClick();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnClick() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
   }

   @Override
   public boolean isOnClickValid() {
      // Each click handler must resolve to a MouseEvent bean.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = MouseEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnClickInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
      for (Element value : values) {
         // Types are captured before resolution.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the drop handlers with one DropEvent reference.
    */
   @Override
   public void setOnDrop(DropEvent pOnDrop) {
      removeTriples(R2bHelper.P_CZE_ON_DROP);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
   }

   @Override
   public void setOnDrop(Collection<DropEvent> pOnDrop) {
      // Clears, then adds each drop handler.
      removeOnDrop();
      for (DropEvent aux : pOnDrop)
         addOnDrop(aux);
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
   public void removeOnDrop() {
      removeTriples(R2bHelper.P_CZE_ON_DROP);
   }

   @Override
   public Collection<DropEvent> getOnDrop() {
      // Typed read of drop handlers.
      return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
   }

   @Override
   public DropEvent getOneOnDrop() {
      Collection<DropEvent> all = getOnDrop();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnDrop() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
   }

   @Override
   public boolean isOnDropValid() {
      // Each drop handler must resolve to a DropEvent bean.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
               result = DropEvent.class.isAssignableFrom(aux.getClass());
            else
               result = false;
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnDropInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
      for (Element value : values) {
         // Types are read ahead of the lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!DropEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Replaces the horizontal flex with one XSD.INT literal.
    */
   @Override
   public void setHflex(Integer pHflex) {
      removeTriples(R2bHelper.P_AZC_HFLEX);
      getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
   }

   @Override
   public void setHflex(Collection<Integer> pHflex) {
      // Clears, then adds each Integer.
      removeHflex();
      for (Integer aux : pHflex)
         addHflex(aux);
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
   public void removeHflex() {
      removeTriples(R2bHelper.P_AZC_HFLEX);
   }

   @Override
   public Collection<Integer> getHflex() {
      // Reads hflex values as Integers, skipping non-literals.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            // Relies on the XSD.INT mapping for the Integer cast.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return values;
   }

   @Override
   public Integer getOneHflex() {
      // Null when no integer literal exists; otherwise the HashSet's first element.
      Collection<Integer> all = getHflex();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasHflex() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
   }

   @Override
   public boolean isHflexValid() {
      // Each hflex value must be a well-formed, integer-typed literal.
      Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getHflexInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            // The first failing check gives the violation type for each literal.
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
         }
      }
      return reasons;
   }

   /**
    * Replaces the plain-text description with one XSD.STRING literal. This is separate from the
    * ContentHolder-based item description.
    */
   @Override
   public void setDescription(String pDescription) {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
   }

   @Override
   public void setDescription(Collection<String> pDescription) {
      // Clears the descriptions, then adds each string.
      removeDescription();
      for (String aux : pDescription)
         addDescription(aux);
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
   public void removeDescription() {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
   }

   @Override
   public Collection<String> getDescription() {
      // Returns the description strings, skipping non-literals.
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
      // Null when no description literal is stored.
      Collection<String> all = getDescription();
      if (all.isEmpty())
         return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasDescription() {
      // Can be true while getDescription is empty, if only non-literal values are stored.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
   }

   @Override
   public boolean isDescriptionValid() {
      // Each description must be a literal typed XSD.STRING with a valid lexical form.
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral())
            result = false;
         else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            result = false;
         if (!result)
            break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            // The check order decides which single violation each bad literal gets.
            if (!value.asLiteral().hasDatatype())
               type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
         }
      }
      return reasons;
   }

   /**
    * Returns an empty immutable set, so no property is listed as restricted for this bean.
    */
   protected Collection<URIRef> getRestrictedProperties() {
      return Collections.emptySet();
   }

   /**
    * Combines the per-property checks with &&, so it stops at the first invalid property and skips
    * the rest. A bean with no stored values passes, because each check is true for an empty
    * property.
    */
   public boolean isValid() {
      // The checks run in a fixed order. A lookup exception cannot escape, since each object check
      // catches it.
      return isStyleValid() &&
            isOnRightClickValid() &&
            isContextValid() &&
            isOnOKValid() &&
            isDisabledValid() &&
            isPopupValid() &&
            isNullValueRepresentationValid() &&
            isLeftValid() &&
            isOnMoveValid() &&
            isVflexValid() &&
            isDraggableValid() &&
            isOnCancelValid() &&
            isNameValid() &&
            isItemDescriptionValid() &&
            isStyleClassValid() &&
            isHtmlProviderValid() &&
            isTooltipValid() &&
            isWidthValid() &&
            isVisibleValid() &&
            isImageProviderValid() &&
            isOnCtrlKeyValid() &&
            isTooltipTextValid() &&
            isMoldValid() &&
            isParentValid() &&
            isSclassValid() &&
            isOnDoubleClickValid() &&
            isHoverProviderValid() &&
            isUserDefinedPropertyValid() &&
            isTopValid() &&
            isZIndexValid() &&
            isHeightValid() &&
            isLabelValid() &&
            isOnSizeValid() &&
            isFocusValid() &&
            isOnClickValid() &&
            isOnDropValid() &&
            isHflexValid() &&
            isDescriptionValid();
   }

   /**
    * Unlike isValid, it runs every property's reason method and gathers all reasons into a fresh
    * Validity. A bean with no stored values gets one with nothing added.
    */
   public Validity getValidity() {
      // A new Validity is created on each call, so reasons do not carry over from earlier calls.
      final Validity validity = new Validity();
      // The reasons are added property by property, in the same order as the checks in isValid.
      for (InvalidityReason reason : getStyleInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnRightClickInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getContextInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnOKInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getDisabledInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getPopupInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getLeftInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnMoveInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getVflexInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getDraggableInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnCancelInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getNameInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getItemDescriptionInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getStyleClassInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getHtmlProviderInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getTooltipInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getWidthInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getVisibleInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getImageProviderInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getTooltipTextInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getMoldInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getParentInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getSclassInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getHoverProviderInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getTopInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getZIndexInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getHeightInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getLabelInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnSizeInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getFocusInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnClickInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnDropInvalidityReasons())
         validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getHflexInvalidityReasons())
         validity.addInvalidityReason(reason);
      // The description reasons are added last; any property added to the bean needs its own loop
      // here and its own check in isValid.
      for (InvalidityReason reason : getDescriptionInvalidityReasons())
         validity.addInvalidityReason(reason);
      // Returns the filled Validity; this method does not cache it.
      return validity;
   }

}
