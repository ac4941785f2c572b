/*
 * Gives a band popup component a bean view over RDF: each of its 32 properties is stored as
 * triples in getModel() under a property reference from R2bHelper, and each property gets a family
 * of methods that write, read, test and validate those triples. Writes either replace (the
 * property's triples are removed, then one is added) or append. Reads turn object values into
 * beans of the expected interface through getValues, and turn literal values into Java strings,
 * integers or booleans through getDtMappings. Validation checks literals against an XSD datatype,
 * and checks object values by resolving them in the bean space and testing their runtime class.
 * isValid joins the per-property checks and stops at the first failure, while getValidity collects
 * every reason; the class declares no instance fields, so all of its state sits in the model.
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

/** RdfBean implementation for BandPopup class
  */
public class BandPopupImpl extends AbstractRdfBean implements BandPopup {

    /**
     * Constant collection that holds the types that form the current OOP class
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                    R2bHelper.C_CZC_BAND_POPUP,
                    R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                    R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                    R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                    R2bHelper.C_UI_COMPONENT,
                    R2bHelper.C_CZE_MOVE_LISTENER,
                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                    R2bHelper.C_CZE_CLICK_LISTENER,
                    R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                    R2bHelper.C_COMMONS_HAS_NAME,
                    R2bHelper.C_AZC_ZUL_COMPONENT,
                    R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_MOUSE_LISTENER,
                    R2bHelper.C_UI_CONTAINER,
                    R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_AZC_HTML_BASED_COMPONENT)));
    /**
     * Constant that holds the minimal type for the current OOP class
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_BAND_POPUP;

    /**
     * Hands the bean space and an existing RDF element to AbstractRdfBean and adds no setup of its
     * own; the has methods below match triples whose subject is getIdentity(), so they work on
     * whatever that identity turns out to be.
     */
    public BandPopupImpl (
        RdfBeanSpace pBeanSpace,
        Element pIdentity
    ) {
        super (pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the AbstractRdfBean constructor; nothing else needs
     * initialising here because the class keeps no instance fields.
     */
    public BandPopupImpl (RdfBeanSpace pBeanSpace) {
        super (pBeanSpace);
    }

    /**
     * Method that returns the ASSOCIATED_TYPES constants
     */
    public Set<URIRef> getAssociatedTypes () {
        // Returns the shared unmodifiable set itself rather than a copy, so each call sees the
        // same 19 type references, and any add or remove on the result throws
        // UnsupportedOperationException.
        return ASSOCIATED_TYPES;
    }

    /**
     * Method that returns the ONE_ASSOCIATED_TYPE constants
     */
    public URIRef getOneAssociatedType () {
        // The band popup reference returned here is also one of the 19 members of
        // ASSOCIATED_TYPES, so a check against either one agrees on this type.
        return ONE_ASSOCIATED_TYPE;
    }

    /**A simple mouse-based event (left-, middle- or right-click, double-click, mouse down, mouse up).
     */
    @Override
    public void setOnRightClick (MouseEvent pOnRightClick) {
        // Replace semantics: the property's triples are removed before the single add, so after
        // addOnRightClick(a) and addOnRightClick(b), a call to setOnRightClick(c) leaves c as the
        // only value. Reversing the two steps would remove the new value together with the old
        // ones.
        removeTriples (R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }
    /**A simple mouse-based event (left-, middle- or right-click, double-click, mouse down, mouse up).
     */
    @Override
    public void setOnRightClick (Collection<MouseEvent> pOnRightClick) {
        // Clearing happens once, before the loop, so an empty collection leaves the property with
        // no values at all; each element then goes through addOnRightClick, so a change to that
        // method also changes this one.
        removeOnRightClick ();

        for (MouseEvent aux: pOnRightClick) {
            addOnRightClick (aux);
        }
    }
    /**A simple mouse-based event (left-, middle- or right-click, double-click, mouse down, mouse up).
     */
    @Override
    public void addOnRightClick (MouseEvent pOnRightClick) {
        // Appends without removing anything, so repeated calls build up several right-click events
        // on the same bean.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }
    /**A simple mouse-based event (left-, middle- or right-click, double-click, mouse down, mouse up).
     */
    @Override
    public void removeOnRightClick (MouseEvent pOnRightClick) {
        // Drops only the triple that links to the given event and keeps the rest, unlike the
        // no-argument overload.
        removeTriple (R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }
    /**A simple mouse-based event (left-, middle- or right-click, double-click, mouse down, mouse up).
     */
    @Override
    public  void removeOnRightClick () {
        // setOnRightClick(Collection) calls this to empty the property before it re-adds values.
        removeTriples (R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    /**A simple mouse-based event (left-, middle- or right-click, double-click, mouse down, mouse up).
     */
    @Override
    public Collection<MouseEvent> getOnRightClick () {
        // getValues is asked for MouseEvent results, so callers get beans rather than raw RDF
        // elements; the literal properties further down take a different path through the datatype
        // mappings.
        return getValues (MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    @Override
    public MouseEvent getOneOnRightClick () {
        // Returns whichever event the collection's iterator yields first, so with several values
        // stored no ordering rule is defined here; the empty check below makes an unset property
        // give null instead of a NoSuchElementException.
        Collection<MouseEvent> all = getOnRightClick ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnRightClick () {
        // Matches any triple with this bean as subject and the right-click property, whatever its
        // object, so this can be true while isOnRightClickValid is false.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }
    @Override
    public boolean isOnRightClickValid () {
        // Valid means each stored value resolves through the bean space to a bean that is a
        // MouseEvent; with no values the loop never runs and the result stays true.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_RIGHT_CLICK);

        boolean result = true;

        for (Element value: values) {
            try {
                // A lookup that returns null counts as invalid, and so does any exception it
                // throws; only a bean that is found has its runtime class tested.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // One failure settles the answer, so the loop stops here and later values are never
            // looked up.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons () {
        // Unlike isOnRightClickValid this scans every value without stopping and adds at most one
        // ObjectPropertyRangeViolation per bad value, for any of three causes: the lookup gives
        // null, the bean has the wrong class, or the lookup throws.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
        for (Element value: values) {
            // The value's RDF types are read before the try block and passed into each violation,
            // so a reason reports how the value was typed; only the lookup and the class test sit
            // inside the try.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Specifies the style of the main HTML element, according to the CSS specification. 
     */
    @Override
    public void setStyle (String pStyle) {
        // Stores the string as a literal typed XSD.STRING after removing earlier style values, so
        // setStyle replaces where addStyle appends.
        removeTriples (R2bHelper.P_AZC_STYLE);
        getModel ().add (newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }
    /**
     * Specifies the style of the main HTML element, according to the CSS specification. 
     */
    @Override
    public void setStyle (Collection<String> pStyle) {
        // Each string becomes its own literal, so passing two strings gives two style values, not
        // one joined string; an empty collection leaves no style at all.
        removeStyle ();

        for (String aux: pStyle) {
            addStyle (aux);
        }
    }
    /**
     * Specifies the style of the main HTML element, according to the CSS specification. 
     */
    @Override
    public void addStyle (String pStyle) {
        // Uses the same three-argument newTriple form as setStyle, so appended and replaced values
        // share the XSD.STRING typing that isStyleValid expects.
        getModel ().add (newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }
    /**
     * Specifies the style of the main HTML element, according to the CSS specification. 
     */
    @Override
    public void removeStyle (String pStyle) {
        // Passes XSD.STRING along with the text, the same datatype the writers use, so it names
        // the literal in the form this class writes it.
        removeTriple (R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }
    /**
     * Specifies the style of the main HTML element, according to the CSS specification. 
     */
    @Override
    public  void removeStyle () {
        // Removes every style triple at once, literal or not.
        removeTriples (R2bHelper.P_AZC_STYLE);
    }
    /**
     * Specifies the style of the main HTML element, according to the CSS specification. 
     */
    @Override
    public Collection<String> getStyle () {
        // Non-literal values are skipped here instead of reported; getStyleInvalidityReasons is
        // where a skipped value shows up as NOT_A_LITERAL.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // A HashSet collapses duplicates, so two literals that convert to the same string come
        // back as one entry, and its iteration order is not insertion order.
        Collection<String > values = new HashSet<String >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                // Each lexical value is converted through the datatype mappings as XSD.STRING and
                // cast to String.
                values.add ((String) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }
    @Override
    public String getOneStyle () {
        // Because getStyle builds a HashSet, the value picked here when two or more styles are
        // stored follows hash order, not the order in which they were added.
        Collection<String> all = getStyle ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasStyle () {
        // True once any style triple exists, even one that getStyle would skip.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }
    @Override
    public boolean isStyleValid () {
        // A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING,
        // and the mappings accept its lexical form; hasDatatype is tested first so getDatatype is
        // read only when a datatype exists.
        Collection<Element> values = getValues (R2bHelper.P_AZC_STYLE);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // The first failing value ends the scan; an empty property stays valid.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons () {
        // Each bad value gets one LiteralRangeViolation whose kind is the first test it fails, in
        // the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; a literal
        // typed XSD.INT, for example, gives WRONG_TYPE and never reaches the lexical test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_STYLE);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // type stays null only for a value that passes every test, and then no reason is
                // added for it.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Reached only for literals typed XSD.STRING, so a value with a rejected
                        // lexical form is told apart from one that has the wrong datatype.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**The ID of the context component.
     */
    @Override
    public void setContext (PopupComponent pContext) {
        // Bean values go through the two-argument newTriple with no XSD datatype, unlike the
        // string, integer and boolean properties, which pass one.
        removeTriples (R2bHelper.P_AZC_CONTEXT);
        getModel ().add (newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }
    /**The ID of the context component.
     */
    @Override
    public void setContext (Collection<PopupComponent> pContext) {
        // Goes through removeContext and then addContext for each element, so
        // setContext(emptyList) leaves the bean with no context reference.
        removeContext ();

        for (PopupComponent aux: pContext) {
            addContext (aux);
        }
    }
    /**The ID of the context component.
     */
    @Override
    public void addContext (PopupComponent pContext) {
        // Several context popups can build up through repeated calls, which is why getContext
        // returns a collection.
        getModel ().add (newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }
    /**The ID of the context component.
     */
    @Override
    public void removeContext (PopupComponent pContext) {
        // Leaves other context references in place and removes only the link to pContext.
        removeTriple (R2bHelper.P_AZC_CONTEXT, pContext);
    }
    /**The ID of the context component.
     */
    @Override
    public  void removeContext () {
        removeTriples (R2bHelper.P_AZC_CONTEXT);
    }
    /**The ID of the context component.
     */
    @Override
    public Collection<PopupComponent> getContext () {
        // The values come back as PopupComponent beans; Popup and Tooltip use the same interface
        // but a different property, so the three sets stay separate.
        return getValues (PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
    }
    @Override
    public PopupComponent getOneContext () {
        // With no context stored the empty check returns null; otherwise the first element of the
        // iterator is returned, with no order defined by this class.
        Collection<PopupComponent> all = getContext ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasContext () {
        // Tests only that some context triple exists, not that it resolves to a PopupComponent.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }
    @Override
    public boolean isContextValid () {
        // Each context value must resolve in the bean space to a bean whose class implements
        // PopupComponent; the loop stops at the first one that does not.
        Collection<Element> values = getValues (R2bHelper.P_AZC_CONTEXT);

        boolean result = true;

        for (Element value: values) {
            try {
                // A null bean counts the same as a bean of the wrong class, so a context that
                // points at an element with no bean fails the check.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // Swallowing the exception here means a lookup error makes isContextValid return
                // false instead of propagating.
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons () {
        // The initial capacity of 3 is only a sizing hint; the set grows if more than three
        // context values are bad.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_CONTEXT);
        
        for (Element value: values) {
            // getTypes runs outside the try, so an exception from it would reach the caller, while
            // lookup errors are turned into violations.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**The keyboard event for the OK button, clicking which triggers an onOK event.
     */
    @Override
    public void setOnOK (KeyEvent pOnOK) {
        // Replaces every stored OK key event with this one: the property's triples are removed,
        // then one is added.
        removeTriples (R2bHelper.P_CZE_ON_OK);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }
    /**The keyboard event for the OK button, clicking which triggers an onOK event.
     */
    @Override
    public void setOnOK (Collection<KeyEvent> pOnOK) {
        // removeOnOK runs first and then each element is appended, so setOnOK(List.of(k1, k2))
        // leaves exactly k1 and k2 stored.
        removeOnOK ();

        for (KeyEvent aux: pOnOK) {
            addOnOK (aux);
        }
    }
    /**The keyboard event for the OK button, clicking which triggers an onOK event.
     */
    @Override
    public void addOnOK (KeyEvent pOnOK) {
        // Appends without touching earlier OK events.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }
    /**The keyboard event for the OK button, clicking which triggers an onOK event.
     */
    @Override
    public void removeOnOK (KeyEvent pOnOK) {
        // Only the link to pOnOK goes; other OK events stay.
        removeTriple (R2bHelper.P_CZE_ON_OK, pOnOK);
    }
    /**The keyboard event for the OK button, clicking which triggers an onOK event.
     */
    @Override
    public  void removeOnOK () {
        removeTriples (R2bHelper.P_CZE_ON_OK);
    }
    /**The keyboard event for the OK button, clicking which triggers an onOK event.
     */
    @Override
    public Collection<KeyEvent> getOnOK () {
        // Asks getValues for KeyEvent beans; OnCancel reads the same interface from its own
        // property, so the two event lists never mix.
        return getValues (KeyEvent.class,R2bHelper.P_CZE_ON_OK);
    }
    @Override
    public KeyEvent getOneOnOK () {
        // Returns null when no OK event is stored, else the iterator's first element.
        Collection<KeyEvent> all = getOnOK ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnOK () {
        // Tests for any triple with this bean as subject and the OK property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }
    @Override
    public boolean isOnOKValid () {
        // Checks each OK value by resolving it in the bean space and testing for KeyEvent; no
        // values means valid.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_OK);

        boolean result = true;

        for (Element value: values) {
            try {
                // A missing bean counts as invalid, just like a bean whose class does not
                // implement KeyEvent.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing value, since the result can only stay false.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons () {
        // Collects one violation per bad OK value and, unlike isOnOKValid, keeps going after the
        // first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_OK);
        
        for (Element value: values) {
            // The types are gathered before the lookup so that each violation reports how the
            // element was typed in the model.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**The popup component of this component.
     */
    @Override
    public void setPopup (PopupComponent pPopup) {
        // Replace form for the popup reference: earlier values go first, then the new one is
        // added.
        removeTriples (R2bHelper.P_AZC_POPUP);
        getModel ().add (newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }
    /**The popup component of this component.
     */
    @Override
    public void setPopup (Collection<PopupComponent> pPopup) {
        // An empty collection removes all popup references and adds nothing back.
        removePopup ();

        for (PopupComponent aux: pPopup) {
            addPopup (aux);
        }
    }
    /**The popup component of this component.
     */
    @Override
    public void addPopup (PopupComponent pPopup) {
        // Appends one more popup link; nothing is removed.
        getModel ().add (newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }
    /**The popup component of this component.
     */
    @Override
    public void removePopup (PopupComponent pPopup) {
        // Removes one popup link and keeps the others.
        removeTriple (R2bHelper.P_AZC_POPUP, pPopup);
    }
    /**The popup component of this component.
     */
    @Override
    public  void removePopup () {
        removeTriples (R2bHelper.P_AZC_POPUP);
    }
    /**The popup component of this component.
     */
    @Override
    public Collection<PopupComponent> getPopup () {
        // Shares the PopupComponent interface with Context and Tooltip, but reads only the popup
        // property.
        return getValues (PopupComponent.class,R2bHelper.P_AZC_POPUP);
    }
    @Override
    public PopupComponent getOnePopup () {
        // Gives null for an unset popup and otherwise the first popup the collection yields.
        Collection<PopupComponent> all = getPopup ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasPopup () {
        // True even if the stored popup value does not resolve to a bean.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }
    @Override
    public boolean isPopupValid () {
        // Each popup value must resolve to a PopupComponent bean; the empty case returns true.
        Collection<Element> values = getValues (R2bHelper.P_AZC_POPUP);

        boolean result = true;

        for (Element value: values) {
            try {
                // Looks the element up in the bean space, and the bean's runtime class then
                // decides validity.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // Any exception from the lookup is treated as an invalid value rather than thrown.
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons () {
        // Reports every bad popup value, one ObjectPropertyRangeViolation each, without stopping
        // early.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_POPUP);
        
        for (Element value: values) {
            // Collected first and reused in all three violation branches below.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**The horizontal left position.
     */
    @Override
    public void setLeft (Measure pLeft) {
        // Left is held as a Measure bean, not a number literal, so it is linked as an object and
        // validated by class rather than by datatype.
        removeTriples (R2bHelper.P_AZC_LEFT);
        getModel ().add (newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }
    /**The horizontal left position.
     */
    @Override
    public void setLeft (Collection<Measure> pLeft) {
        // Clears all left values once, then appends each Measure in turn.
        removeLeft ();

        for (Measure aux: pLeft) {
            addLeft (aux);
        }
    }
    /**The horizontal left position.
     */
    @Override
    public void addLeft (Measure pLeft) {
        // Appends another left Measure; after two adds getLeft returns both.
        getModel ().add (newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }
    /**The horizontal left position.
     */
    @Override
    public void removeLeft (Measure pLeft) {
        // Removes only the left link to pLeft.
        removeTriple (R2bHelper.P_AZC_LEFT, pLeft);
    }
    /**The horizontal left position.
     */
    @Override
    public  void removeLeft () {
        removeTriples (R2bHelper.P_AZC_LEFT);
    }
    /**The horizontal left position.
     */
    @Override
    public Collection<Measure> getLeft () {
        // Returns Measure beans; Width, Top and Height read the same interface from their own
        // properties.
        return getValues (Measure.class,R2bHelper.P_AZC_LEFT);
    }
    @Override
    public Measure getOneLeft () {
        // Null for no left value, otherwise the first Measure the iterator yields.
        Collection<Measure> all = getLeft ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasLeft () {
        // Presence test over any object of the left property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }
    @Override
    public boolean isLeftValid () {
        // Valid when each left value resolves to a Measure bean; true when there are none.
        Collection<Element> values = getValues (R2bHelper.P_AZC_LEFT);

        boolean result = true;

        for (Element value: values) {
            try {
                // The bean space lookup turns the RDF element into a bean, or gives null when it
                // cannot.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Ends the scan at the first value that is not a Measure.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons () {
        // Full scan: each left value that fails the lookup or the class test adds one violation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_LEFT);
        
        for (Element value: values) {
            // getTypes is outside the try, so only the lookup and the class test are guarded.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**A move-related event.
     */
    @Override
    public void setOnMove (MoveEvent pOnMove) {
        // Replace form for move events: earlier values are removed, then pOnMove is added.
        removeTriples (R2bHelper.P_CZE_ON_MOVE);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }
    /**A move-related event.
     */
    @Override
    public void setOnMove (Collection<MoveEvent> pOnMove) {
        // Same clear-then-append sequence as the other collection setters, applied to MoveEvent
        // values.
        removeOnMove ();

        for (MoveEvent aux: pOnMove) {
            addOnMove (aux);
        }
    }
    /**A move-related event.
     */
    @Override
    public void addOnMove (MoveEvent pOnMove) {
        // Repeated calls let several move events accumulate on the bean.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }
    /**A move-related event.
     */
    @Override
    public void removeOnMove (MoveEvent pOnMove) {
        // Other move events stay when one is removed this way.
        removeTriple (R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }
    /**A move-related event.
     */
    @Override
    public  void removeOnMove () {
        removeTriples (R2bHelper.P_CZE_ON_MOVE);
    }
    /**A move-related event.
     */
    @Override
    public Collection<MoveEvent> getOnMove () {
        // Reads move events as MoveEvent beans.
        return getValues (MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    }
    @Override
    public MoveEvent getOneOnMove () {
        // Returns null for no move event, otherwise the first one yielded.
        Collection<MoveEvent> all = getOnMove ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnMove () {
        // Does not resolve the stored value, so a dangling reference still makes this true.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }
    @Override
    public boolean isOnMoveValid () {
        // Resolves each move event value and requires a MoveEvent bean; no values gives true.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_MOVE);

        boolean result = true;

        for (Element value: values) {
            try {
                // A null result from the bean space means the element has no bean and is treated
                // as invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // The first invalid move event ends the loop.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons () {
        // Builds one violation per bad move event value, scanning them all.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_MOVE);
        
        for (Element value: values) {
            // Attached to each violation so the report shows the element's actual RDF types.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Specifies how to share the vertical space. 
     */
    @Override
    public void setVflex (Integer pVflex) {
        // Vflex is stored as an XSD.INT literal; setVflex(2) after addVflex(1) and addVflex(3)
        // leaves only 2.
        removeTriples (R2bHelper.P_AZC_VFLEX);
        getModel ().add (newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }
    /**
     * Specifies how to share the vertical space. 
     */
    @Override
    public void setVflex (Collection<Integer> pVflex) {
        // Each Integer becomes its own literal, so a list of 1 and 2 gives two vflex values.
        removeVflex ();

        for (Integer aux: pVflex) {
            addVflex (aux);
        }
    }
    /**
     * Specifies how to share the vertical space. 
     */
    @Override
    public void addVflex (Integer pVflex) {
        // Appends an XSD.INT literal next to any existing vflex values.
        getModel ().add (newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }
    /**
     * Specifies how to share the vertical space. 
     */
    @Override
    public void removeVflex (Integer pVflex) {
        // Passes XSD.INT with the number, matching the datatype the writers use.
        removeTriple (R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }
    /**
     * Specifies how to share the vertical space. 
     */
    @Override
    public  void removeVflex () {
        // Clears all vflex values, typed or not.
        removeTriples (R2bHelper.P_AZC_VFLEX);
    }
    /**
     * Specifies how to share the vertical space. 
     */
    @Override
    public Collection<Integer> getVflex () {
        // Only literal values are converted; a non-literal vflex value is skipped silently.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer > values = new HashSet<Integer >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                // The lexical value is converted as XSD.INT through the mappings and cast to
                // Integer.
                values.add ((Integer) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }
    @Override
    public Integer getOneVflex () {
        // getVflex returns a HashSet, so with values 1 and 3 stored, which one comes back is
        // decided by hash order, not by insertion.
        Collection<Integer> all = getVflex ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasVflex () {
        // True for any vflex triple, even one holding a non-literal.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }
    @Override
    public boolean isVflexValid () {
        // Requires each value to be a literal typed XSD.INT that the mappings accept; the
        // short-circuit && keeps getDatatype from running on an untyped literal.
        Collection<Element> values = getValues (R2bHelper.P_AZC_VFLEX);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // Stops at the first bad value; an empty property is valid.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons () {
        // One LiteralRangeViolation per bad vflex value, its kind chosen by the first failing
        // test: not a literal, no datatype, a datatype other than XSD.INT, or a lexical form the
        // mappings reject.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_VFLEX);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // null here means no problem found; the branches below set the first applicable
                // kind.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Reached only when the datatype is already XSD.INT, so the lexical test
                        // is the last one applied.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }

        return reasons;
    }

    /**Whether it is draggable.
     */
    @Override
    public void setDraggable (String pDraggable) {
        // Draggable is held as a string literal, not a boolean; the value is stored as given,
        // typed XSD.STRING, and earlier values are removed first.
        removeTriples (R2bHelper.P_AZC_DRAGGABLE);
        getModel ().add (newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }
    /**Whether it is draggable.
     */
    @Override
    public void setDraggable (Collection<String> pDraggable) {
        // Clears draggable once, then appends each string as a separate literal.
        removeDraggable ();

        for (String aux: pDraggable) {
            addDraggable (aux);
        }
    }
    /**Whether it is draggable.
     */
    @Override
    public void addDraggable (String pDraggable) {
        // Appends a string literal typed XSD.STRING.
        getModel ().add (newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }
    /**Whether it is draggable.
     */
    @Override
    public void removeDraggable (String pDraggable) {
        // Identifies the literal by its text together with XSD.STRING.
        removeTriple (R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }
    /**Whether it is draggable.
     */
    @Override
    public  void removeDraggable () {
        removeTriples (R2bHelper.P_AZC_DRAGGABLE);
    }
    /**Whether it is draggable.
     */
    @Override
    public Collection<String> getDraggable () {
        // Values that are not literals are skipped here.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Duplicate strings collapse in the HashSet, so two identical draggable literals read back
        // as one entry.
        Collection<String > values = new HashSet<String >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add ((String) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }
    @Override
    public String getOneDraggable () {
        // Returns null when no draggable string exists, else one chosen by hash order.
        Collection<String> all = getDraggable ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasDraggable () {
        // Presence test over any draggable triple.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }
    @Override
    public boolean isDraggableValid () {
        // Same four tests as the other string properties: literal, has a datatype, datatype is
        // XSD.STRING, and the mappings accept it.
        Collection<Element> values = getValues (R2bHelper.P_AZC_DRAGGABLE);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // The first failure ends the scan.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons () {
        // Scans all draggable values and records the first failing test of each as a
        // LiteralRangeViolation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_DRAGGABLE);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // Remains null for a value that passes, so no reason is added for it.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Only literals already typed XSD.STRING reach this lexical test.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**The name attribute for the main HTML element. 
     */
    public void setName (String pName) {
        // The name is stored under the P_COMMONS_NAME property as an XSD.STRING literal; earlier
        // names are removed first.
        removeTriples (R2bHelper.P_COMMONS_NAME);
        getModel ().add (newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    /**The name attribute for the main HTML element. 
     */
    public void setName (Collection<String> pName) {
        // removeName empties the property before the loop, so an empty collection leaves the bean
        // without a name.
        removeName ();

        for (String aux: pName) {
            addName (aux);
        }
    }
    /**The name attribute for the main HTML element. 
     */
    public void addName (String pName) {
        // Appends a name; a bean can hold several names this way.
        getModel ().add (newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    /**The name attribute for the main HTML element. 
     */
    public void removeName (String pName) {
        // Removes the name literal with this text, passed with XSD.STRING like the writers.
        removeTriple (R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }
    /**The name attribute for the main HTML element. 
     */
    public  void removeName () {
        removeTriples (R2bHelper.P_COMMONS_NAME);
    }
    /**The name attribute for the main HTML element. 
     */
    public Collection<String> getName () {
        // Non-literal names are skipped, and the rest are converted to String through the
        // mappings.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Repeated names collapse into one entry in the HashSet.
        Collection<String > values = new HashSet<String >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add ((String) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }
    @Override
    public String getOneName () {
        // With several names stored, the one returned follows HashSet order; null when none.
        Collection<String> all = getName ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    public boolean hasName () {
        // Matches any name triple regardless of its object.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }
    public boolean isNameValid () {
        // Every name must be a literal typed XSD.STRING whose lexical form the mappings accept; an
        // empty property is valid.
        Collection<Element> values = getValues (R2bHelper.P_COMMONS_NAME);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // Stops on the first bad name.
            if (!result) {
                break;
            }
        }

        return result;
    }
    public Collection<InvalidityReason> getNameInvalidityReasons () {
        // Checks every name and records at most one violation per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_COMMONS_NAME);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // The first test a name fails decides its violation kind; null means it passed.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // The lexical test runs only after the datatype is confirmed as
                        // XSD.STRING.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**The keyboard event for the cancel button, clicking which triggers an onCancel event.
     */
    @Override
    public void setOnCancel (KeyEvent pOnCancel) {
        // Replaces all cancel key events with pOnCancel.
        removeTriples (R2bHelper.P_CZE_ON_CANCEL);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }
    /**The keyboard event for the cancel button, clicking which triggers an onCancel event.
     */
    @Override
    public void setOnCancel (Collection<KeyEvent> pOnCancel) {
        // Clears cancel events, then appends each KeyEvent in turn.
        removeOnCancel ();

        for (KeyEvent aux: pOnCancel) {
            addOnCancel (aux);
        }
    }
    /**The keyboard event for the cancel button, clicking which triggers an onCancel event.
     */
    @Override
    public void addOnCancel (KeyEvent pOnCancel) {
        // Adds one more cancel event; existing ones stay.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }
    /**The keyboard event for the cancel button, clicking which triggers an onCancel event.
     */
    @Override
    public void removeOnCancel (KeyEvent pOnCancel) {
        // Removes the link to pOnCancel and keeps the other cancel events.
        removeTriple (R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }
    /**The keyboard event for the cancel button, clicking which triggers an onCancel event.
     */
    @Override
    public  void removeOnCancel () {
        removeTriples (R2bHelper.P_CZE_ON_CANCEL);
    }
    /**The keyboard event for the cancel button, clicking which triggers an onCancel event.
     */
    @Override
    public Collection<KeyEvent> getOnCancel () {
        // Reads KeyEvent beans from the cancel property, kept apart from the OK events.
        return getValues (KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
    }
    @Override
    public KeyEvent getOneOnCancel () {
        // Null for no cancel event, otherwise the first yielded.
        Collection<KeyEvent> all = getOnCancel ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnCancel () {
        // Presence only; it does not check that the value resolves.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }
    @Override
    public boolean isOnCancelValid () {
        // Each cancel value must resolve to a KeyEvent bean; with none the method returns true.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_CANCEL);

        boolean result = true;

        for (Element value: values) {
            try {
                // Null from the bean space means no bean exists for the element, which counts as
                // invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // Errors from the lookup make the value invalid instead of being thrown.
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons () {
        // Scans all cancel values and reports each bad one.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_CANCEL);
        
        for (Element value: values) {
            // Fetched before the try so every branch below can include it.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * The styling of the main HTML element. 
     */
    @Override
    public void setStyleClass (StyleClass pStyleClass) {
        // Unlike Sclass, which holds plain strings, StyleClass links to a StyleClass bean; this
        // replaces any earlier link.
        removeTriples (R2bHelper.P_AZC_STYLE_CLASS);
        getModel ().add (newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }
    /**
     * The styling of the main HTML element. 
     */
    @Override
    public void setStyleClass (Collection<StyleClass> pStyleClass) {
        // Clears the style class links, then adds each bean in turn.
        removeStyleClass ();

        for (StyleClass aux: pStyleClass) {
            addStyleClass (aux);
        }
    }
    /**
     * The styling of the main HTML element. 
     */
    @Override
    public void addStyleClass (StyleClass pStyleClass) {
        // Appends a StyleClass link.
        getModel ().add (newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }
    /**
     * The styling of the main HTML element. 
     */
    @Override
    public void removeStyleClass (StyleClass pStyleClass) {
        // Removes only the link to pStyleClass.
        removeTriple (R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }
    /**
     * The styling of the main HTML element. 
     */
    @Override
    public  void removeStyleClass () {
        removeTriples (R2bHelper.P_AZC_STYLE_CLASS);
    }
    /**
     * The styling of the main HTML element. 
     */
    @Override
    public Collection<StyleClass> getStyleClass () {
        // Returns StyleClass beans resolved through getValues.
        return getValues (StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    }
    @Override
    public StyleClass getOneStyleClass () {
        // Null when unset, otherwise the first StyleClass the iterator yields.
        Collection<StyleClass> all = getStyleClass ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasStyleClass () {
        // True for any style class triple, resolvable or not.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }
    @Override
    public boolean isStyleClassValid () {
        // Each value must resolve to a StyleClass bean; the loop breaks on the first that does
        // not.
        Collection<Element> values = getValues (R2bHelper.P_AZC_STYLE_CLASS);

        boolean result = true;

        for (Element value: values) {
            try {
                // The bean's runtime class is tested with isAssignableFrom, so subclasses and
                // other implementations of StyleClass pass.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // A lookup exception marks the value invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons () {
        // Lists every bad style class value, one violation each.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_STYLE_CLASS);
        
        for (Element value: values) {
            // Gives each violation the element's RDF types for the report.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }

        return reasons;
    }

    /**The ID of the tooltip, which is displayed when the user hovers over the component.
     */
    @Override
    public void setTooltip (PopupComponent pTooltip) {
        // Tooltip links to a PopupComponent bean; TooltipText is a separate property holding a
        // ContentHolder.
        removeTriples (R2bHelper.P_AZC_TOOLTIP);
        getModel ().add (newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }
    /**The ID of the tooltip, which is displayed when the user hovers over the component.
     */
    @Override
    public void setTooltip (Collection<PopupComponent> pTooltip) {
        // Empties the tooltip property once, then adds each popup.
        removeTooltip ();

        for (PopupComponent aux: pTooltip) {
            addTooltip (aux);
        }
    }
    /**The ID of the tooltip, which is displayed when the user hovers over the component.
     */
    @Override
    public void addTooltip (PopupComponent pTooltip) {
        // Appends a tooltip popup without removing earlier ones.
        getModel ().add (newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }
    /**The ID of the tooltip, which is displayed when the user hovers over the component.
     */
    @Override
    public void removeTooltip (PopupComponent pTooltip) {
        // Removes one tooltip link and keeps the rest.
        removeTriple (R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }
    /**The ID of the tooltip, which is displayed when the user hovers over the component.
     */
    @Override
    public  void removeTooltip () {
        removeTriples (R2bHelper.P_AZC_TOOLTIP);
    }
    /**The ID of the tooltip, which is displayed when the user hovers over the component.
     */
    @Override
    public Collection<PopupComponent> getTooltip () {
        // Reads the tooltip property only, even though Context and Popup share the PopupComponent
        // interface.
        return getValues (PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
    }
    @Override
    public PopupComponent getOneTooltip () {
        // Null for no tooltip, otherwise the first one yielded.
        Collection<PopupComponent> all = getTooltip ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasTooltip () {
        // Presence test on the tooltip property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }
    @Override
    public boolean isTooltipValid () {
        // Valid when each tooltip resolves to a PopupComponent bean, or when there are none.
        Collection<Element> values = getValues (R2bHelper.P_AZC_TOOLTIP);

        boolean result = true;

        for (Element value: values) {
            try {
                // A missing bean and a bean of the wrong class both make the result false.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // The first failure stops the loop.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons () {
        // Reports every unresolvable or wrongly typed tooltip value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_TOOLTIP);
        
        for (Element value: values) {
            // getTypes is outside the try, so only the lookup and the class test are guarded.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**The width of the component.
     */
    @Override
    public void setWidth (Measure pWidth) {
        // Width is a Measure bean linked as an object; setWidth removes earlier widths first.
        removeTriples (R2bHelper.P_AZC_WIDTH);
        getModel ().add (newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }
    /**The width of the component.
     */
    @Override
    public void setWidth (Collection<Measure> pWidth) {
        // An empty collection removes all widths and adds nothing.
        removeWidth ();

        for (Measure aux: pWidth) {
            addWidth (aux);
        }
    }
    /**The width of the component.
     */
    @Override
    public void addWidth (Measure pWidth) {
        // Appends a width; getWidth then returns every width added.
        getModel ().add (newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }
    /**The width of the component.
     */
    @Override
    public void removeWidth (Measure pWidth) {
        // Removes the link to pWidth only.
        removeTriple (R2bHelper.P_AZC_WIDTH, pWidth);
    }
    /**The width of the component.
     */
    @Override
    public  void removeWidth () {
        removeTriples (R2bHelper.P_AZC_WIDTH);
    }
    /**The width of the component.
     */
    @Override
    public Collection<Measure> getWidth () {
        // Returns Measure beans from the width property.
        return getValues (Measure.class,R2bHelper.P_AZC_WIDTH);
    }
    @Override
    public Measure getOneWidth () {
        // Null when no width is set, otherwise the iterator's first Measure.
        Collection<Measure> all = getWidth ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasWidth () {
        // Presence test only.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }
    @Override
    public boolean isWidthValid () {
        // Each width must resolve to a Measure bean; no widths means valid.
        Collection<Element> values = getValues (R2bHelper.P_AZC_WIDTH);

        boolean result = true;

        for (Element value: values) {
            try {
                // Resolves the element to its bean, if any, before the class test.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Ends the check at the first invalid width.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons () {
        // Gathers a violation for each width that is missing, not a Measure, or fails to load.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_WIDTH);
        
        for (Element value: values) {
            // Read before the try so each violation can report the element's RDF types.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**Whether this component is visible.
     */
    @Override
    public void setVisible (Boolean pVisible) {
        // Visible has only this single setter, which removes earlier values and writes one
        // XSD.BOOLEAN literal, so there is no add form to build up several values.
        removeTriples (R2bHelper.P_AZC_VISIBLE);
        getModel ().add (newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }
    @Override
    public Boolean getVisible () {
        // getValue returns one element or null; a null element gives a null Boolean, so callers
        // must tell unset (null) from false.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // The literal's lexical value is converted as XSD.BOOLEAN through the mappings and cast to
        // Boolean.
        return null == aux ? null : (Boolean) getDtMappings ().toJava (aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    @Override
    public  void removeVisible ( ) {
        // The only remover for visible; no single-value overload exists.
        removeTriples (R2bHelper.P_AZC_VISIBLE);
    }
    @Override
    public boolean hasVisible () {
        // True if any visible triple exists.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }
    @Override
    public boolean isVisibleValid () {
        // Scans all values even though the setter writes one, so extra triples from elsewhere are
        // still checked: each must be an XSD.BOOLEAN literal the mappings accept.
        Collection<Element> values = getValues (R2bHelper.P_AZC_VISIBLE);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // Stops at the first bad visible value.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons () {
        // Reports each bad visible value with the first failing test as its kind.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_VISIBLE);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // Stays null when the value passes every test.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Lexical test, reached only once the datatype is XSD.BOOLEAN.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Children has a single setter and no add form: it removes any earlier children link and adds
     * the new one.
     */
    public void setChildren (Children pChildren) {
        removeTriples (R2bHelper.P_UI_CHILDREN);
        getModel ().add (newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    @Override
    public Children getChildren () {
        // The raw Collection holds Children beans; with more than one link stored, the one
        // returned is whatever the iterator yields first; null when none.
        Collection values = getValues (Children.class,R2bHelper.P_UI_CHILDREN);

        return values.isEmpty() ? null : (Children) values.iterator ().next ();
    }

    public void removeChildren () {
        // Clears every children link; there is no overload that removes a single one.
        removeTriples (R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren () {
        // Presence test on the children property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    public boolean isChildrenValid () {
        // Each children value must resolve to a Children bean; true when none are stored.
        Collection<Element> values = getValues (R2bHelper.P_UI_CHILDREN);

        boolean result = true;

        for (Element value: values) {
            try {
                // A null bean means the element could not be resolved and counts as invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = Children.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // The loop stops at the first invalid children link.
            if (!result) {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getChildrenInvalidityReasons () {
        // Scans all children links and reports each bad one.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_UI_CHILDREN);
        
        for (Element value: values) {
            // getTypes runs outside the try, so only the lookup and the class test are guarded.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }

        return reasons;
    }

    /**A Ctrl-related event such as ctrl-A and ctrl-X.
     */
    @Override
    public void setOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
        // Replaces all ctrl-key events with pOnCtrlKey.
        removeTriples (R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }
    /**A Ctrl-related event such as ctrl-A and ctrl-X.
     */
    @Override
    public void setOnCtrlKey (Collection<CtrlKeyEvent> pOnCtrlKey) {
        // Clears ctrl-key events once, then adds each element.
        removeOnCtrlKey ();

        for (CtrlKeyEvent aux: pOnCtrlKey) {
            addOnCtrlKey (aux);
        }
    }
    /**A Ctrl-related event such as ctrl-A and ctrl-X.
     */
    @Override
    public void addOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
        // Appends a ctrl-key event; existing ones remain.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }
    /**A Ctrl-related event such as ctrl-A and ctrl-X.
     */
    @Override
    public void removeOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
        // Removes only the link to pOnCtrlKey.
        removeTriple (R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }
    /**A Ctrl-related event such as ctrl-A and ctrl-X.
     */
    @Override
    public  void removeOnCtrlKey () {
        removeTriples (R2bHelper.P_CZE_ON_CTRL_KEY);
    }
    /**A Ctrl-related event such as ctrl-A and ctrl-X.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey () {
        // Reads CtrlKeyEvent beans from the ctrl-key property.
        return getValues (CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
    }
    @Override
    public CtrlKeyEvent getOneOnCtrlKey () {
        // Null when none are stored, otherwise the first yielded.
        Collection<CtrlKeyEvent> all = getOnCtrlKey ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnCtrlKey () {
        // Presence test that does not resolve the value.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }
    @Override
    public boolean isOnCtrlKeyValid () {
        // Each value must resolve to a CtrlKeyEvent bean; an empty property is valid.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_CTRL_KEY);

        boolean result = true;

        for (Element value: values) {
            try {
                // A failed lookup, or one that returns null, makes the value invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // The first invalid ctrl-key value ends the loop.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons () {
        // Lists every bad ctrl-key value, one violation each.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_CTRL_KEY);
        
        for (Element value: values) {
            // Passed into each violation to show the element's RDF types.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**The content that will be displayed as the tooltip when users hover over the component.
     */
    @Override
    public void setTooltipText (ContentHolder pTooltipText) {
        // Tooltip text is a ContentHolder bean linked as an object, not a string literal; earlier
        // values are removed first.
        removeTriples (R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel ().add (newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }
    /**The content that will be displayed as the tooltip when users hover over the component.
     */
    @Override
    public void setTooltipText (Collection<ContentHolder> pTooltipText) {
        // Empties the tooltip text, then appends each ContentHolder.
        removeTooltipText ();

        for (ContentHolder aux: pTooltipText) {
            addTooltipText (aux);
        }
    }
    /**The content that will be displayed as the tooltip when users hover over the component.
     */
    @Override
    public void addTooltipText (ContentHolder pTooltipText) {
        // Appends one more ContentHolder.
        getModel ().add (newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }
    /**The content that will be displayed as the tooltip when users hover over the component.
     */
    @Override
    public void removeTooltipText (ContentHolder pTooltipText) {
        // Removes the link to pTooltipText and keeps the others.
        removeTriple (R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }
    /**The content that will be displayed as the tooltip when users hover over the component.
     */
    @Override
    public  void removeTooltipText () {
        removeTriples (R2bHelper.P_AZC_TOOLTIP_TEXT);
    }
    /**The content that will be displayed as the tooltip when users hover over the component.
     */
    @Override
    public Collection<ContentHolder> getTooltipText () {
        // Returns ContentHolder beans for the tooltip text.
        return getValues (ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
    }
    @Override
    public ContentHolder getOneTooltipText () {
        // Null when unset, otherwise the first ContentHolder yielded.
        Collection<ContentHolder> all = getTooltipText ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasTooltipText () {
        // True for any tooltip text triple.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }
    @Override
    public boolean isTooltipTextValid () {
        // Each value must resolve to a ContentHolder bean; none stored means valid.
        Collection<Element> values = getValues (R2bHelper.P_AZC_TOOLTIP_TEXT);

        boolean result = true;

        for (Element value: values) {
            try {
                // The bean's runtime class is tested with isAssignableFrom, so any ContentHolder
                // implementation passes.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing value.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons () {
        // Reports every tooltip text value that fails to resolve or is not a ContentHolder.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_TOOLTIP_TEXT);
        
        for (Element value: values) {
            // Collected before the try for use in every branch.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * The mold of the main HTML element. 
     */
    @Override
    public void setMold (String pMold) {
        // Mold is a string literal typed XSD.STRING; setMold removes earlier molds first.
        removeTriples (R2bHelper.P_AZC_MOLD);
        getModel ().add (newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }
    /**
     * The mold of the main HTML element. 
     */
    @Override
    public void setMold (Collection<String> pMold) {
        // Clears molds once, then adds each string as its own literal.
        removeMold ();

        for (String aux: pMold) {
            addMold (aux);
        }
    }
    /**
     * The mold of the main HTML element. 
     */
    @Override
    public void addMold (String pMold) {
        // Appends another mold literal.
        getModel ().add (newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }
    /**
     * The mold of the main HTML element. 
     */
    @Override
    public void removeMold (String pMold) {
        // Passes XSD.STRING with the text, the same typing the writers use.
        removeTriple (R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }
    /**
     * The mold of the main HTML element. 
     */
    @Override
    public  void removeMold () {
        removeTriples (R2bHelper.P_AZC_MOLD);
    }
    /**
     * The mold of the main HTML element. 
     */
    @Override
    public Collection<String> getMold () {
        // Skips non-literal molds and converts the rest to String through the mappings.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        // Duplicate mold strings merge into one HashSet entry.
        Collection<String > values = new HashSet<String >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add ((String) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }
    @Override
    public String getOneMold () {
        // With several molds stored, the one returned follows HashSet order; null when none.
        Collection<String> all = getMold ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasMold () {
        // Presence test over any mold triple.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }
    @Override
    public boolean isMoldValid () {
        // Each mold must be a literal typed XSD.STRING that the mappings accept.
        Collection<Element> values = getValues (R2bHelper.P_AZC_MOLD);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // The first bad mold ends the scan.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons () {
        // Reports each bad mold with the kind of its first failed test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_MOLD);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // null means the mold passed every test and needs no reason.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Runs only for literals already typed XSD.STRING.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Parent has a single setter with no add form: any earlier parent link is removed before the
     * new Container is linked.
     */
    public void setParent (Container pParent) {
        removeTriples (R2bHelper.P_UI_PARENT);
        getModel ().add (newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent () {
        // Returns the first Container the raw collection yields, or null when no parent is linked.
        Collection values = getValues (Container.class,R2bHelper.P_UI_PARENT);

        return values.isEmpty() ? null : (Container) values.iterator ().next ();
    }

    public void removeParent () {
        // Clears every parent link.
        removeTriples (R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent () {
        // True if any parent triple exists, resolvable or not.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    public boolean isParentValid () {
        // Each parent value must resolve to a Container bean; true when there are none.
        Collection<Element> values = getValues (R2bHelper.P_UI_PARENT);

        boolean result = true;

        for (Element value: values) {
            try {
                // A null lookup result counts as invalid, as does a bean that is not a Container.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = Container.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid parent value.
            if (!result) {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getParentInvalidityReasons () {
        // Reports every bad parent value, one violation each.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_UI_PARENT);
        
        for (Element value: values) {
            // getTypes runs outside the try, so only the lookup and the class test are guarded.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }

        return reasons;
    }

    /**
     * A CSS class (a style class) specifying the CSS style of this component. 
     */
    @Override
    public void setSclass (String pSclass) {
        // Sclass holds plain CSS class strings as XSD.STRING literals, unlike StyleClass, which
        // links beans; earlier values are removed first.
        removeTriples (R2bHelper.P_AZC_SCLASS);
        getModel ().add (newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    /**
     * A CSS class (a style class) specifying the CSS style of this component. 
     */
    @Override
    public void setSclass (Collection<String> pSclass) {
        // An empty collection leaves no sclass values.
        removeSclass ();

        for (String aux: pSclass) {
            addSclass (aux);
        }
    }
    /**
     * A CSS class (a style class) specifying the CSS style of this component. 
     */
    @Override
    public void addSclass (String pSclass) {
        // Appends an sclass string; several can be stored.
        getModel ().add (newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    /**
     * A CSS class (a style class) specifying the CSS style of this component. 
     */
    @Override
    public void removeSclass (String pSclass) {
        // Removes the sclass literal with this text, passed with XSD.STRING.
        removeTriple (R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }
    /**
     * A CSS class (a style class) specifying the CSS style of this component. 
     */
    @Override
    public  void removeSclass () {
        removeTriples (R2bHelper.P_AZC_SCLASS);
    }
    /**
     * A CSS class (a style class) specifying the CSS style of this component. 
     */
    @Override
    public Collection<String> getSclass () {
        // Skips non-literal values and converts the rest to String.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        // Two identical sclass strings read back as one entry.
        Collection<String > values = new HashSet<String >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add ((String) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }
    @Override
    public String getOneSclass () {
        // Which sclass is returned when several exist depends on HashSet order; null when none.
        Collection<String> all = getSclass ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasSclass () {
        // Presence test on the sclass property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }
    @Override
    public boolean isSclassValid () {
        // Each sclass must be a literal typed XSD.STRING that the mappings accept; an empty
        // property is valid.
        Collection<Element> values = getValues (R2bHelper.P_AZC_SCLASS);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // The first bad value ends the loop.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons () {
        // Scans all sclass values and adds one violation per bad one.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_SCLASS);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // Stays null only for a value that passes.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Lexical test, reached after the datatype is confirmed as XSD.STRING.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**A simple mouse-based event.
     */
    @Override
    public void setOnDoubleClick (MouseEvent pOnDoubleClick) {
        // Replaces all double-click events with pOnDoubleClick.
        removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    /**A simple mouse-based event.
     */
    @Override
    public void setOnDoubleClick (Collection<MouseEvent> pOnDoubleClick) {
        // Clears double-click events, then adds each element.
        removeOnDoubleClick ();

        for (MouseEvent aux: pOnDoubleClick) {
            addOnDoubleClick (aux);
        }
    }
    /**A simple mouse-based event.
     */
    @Override
    public void addOnDoubleClick (MouseEvent pOnDoubleClick) {
        // Appends a double-click event to those already stored.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    /**A simple mouse-based event.
     */
    @Override
    public void removeOnDoubleClick (MouseEvent pOnDoubleClick) {
        // Removes only the link to pOnDoubleClick.
        removeTriple (R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }
    /**A simple mouse-based event.
     */
    @Override
    public  void removeOnDoubleClick () {
        removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    /**A simple mouse-based event.
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick () {
        // Reads MouseEvent beans from the double-click property; OnClick and OnRightClick use the
        // same interface under other properties.
        return getValues (MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    @Override
    public MouseEvent getOneOnDoubleClick () {
        // Null when none are stored, otherwise the first one yielded.
        Collection<MouseEvent> all = getOnDoubleClick ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnDoubleClick () {
        // Presence test only.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }
    @Override
    public boolean isOnDoubleClickValid () {
        // Each double-click value must resolve to a MouseEvent bean; no values means valid.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_DOUBLE_CLICK);

        boolean result = true;

        for (Element value: values) {
            try {
                // A null bean, a wrong class, or a thrown exception each make the value invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid value.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons () {
        // Reports each bad double-click value without stopping early.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        
        for (Element value: values) {
            // Attached to each violation so the report shows the element's RDF types.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Replaces all user defined properties with this one, removing the old links first.
     */
    public void setUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
        removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel ().add (newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty (Collection<UserDefinedProperty> pUserDefinedProperty) {
        // removeUserDefinedProperty runs first, so the stored set ends up matching exactly the
        // elements given.
        removeUserDefinedProperty ();

        for (UserDefinedProperty aux: pUserDefinedProperty) {
            addUserDefinedProperty (aux);
        }
    }

    public void addUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
        // Appends a UserDefinedProperty link; a bean can hold many.
        getModel ().add (newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
        // Removes one link and leaves the others.
        removeTriple (R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public  void removeUserDefinedProperty () {
        removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty () {
        // Returns UserDefinedProperty beans resolved through getValues.
        return getValues (UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty () {
        // Null when none are stored, otherwise the first the iterator yields.
        Collection<UserDefinedProperty> all = getUserDefinedProperty ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }

    public boolean hasUserDefinedProperty () {
        // Presence test on the user defined property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    public boolean isUserDefinedPropertyValid () {
        // Each value must resolve to a UserDefinedProperty bean; an empty property is valid.
        Collection<Element> values = getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        boolean result = true;

        for (Element value: values) {
            try {
                // The lookup turns the RDF element into a bean, or gives null when it cannot.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Ends the check at the first invalid value.
            if (!result) {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons () {
        // Lists every value that fails to resolve or has the wrong class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        
        for (Element value: values) {
            // getTypes runs outside the try, so only the lookup and the class test are guarded.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    /**The vertical position.
     */
    @Override
    public void setTop (Measure pTop) {
        // Top is a Measure bean linked as an object; earlier values are removed first.
        removeTriples (R2bHelper.P_AZC_TOP);
        getModel ().add (newTriple(R2bHelper.P_AZC_TOP, pTop));
    }
    /**The vertical position.
     */
    @Override
    public void setTop (Collection<Measure> pTop) {
        // Clears top values once, then appends each Measure.
        removeTop ();

        for (Measure aux: pTop) {
            addTop (aux);
        }
    }
    /**The vertical position.
     */
    @Override
    public void addTop (Measure pTop) {
        // Appends another top Measure.
        getModel ().add (newTriple(R2bHelper.P_AZC_TOP, pTop));
    }
    /**The vertical position.
     */
    @Override
    public void removeTop (Measure pTop) {
        // Removes only the link to pTop.
        removeTriple (R2bHelper.P_AZC_TOP, pTop);
    }
    /**The vertical position.
     */
    @Override
    public  void removeTop () {
        removeTriples (R2bHelper.P_AZC_TOP);
    }
    /**The vertical position.
     */
    @Override
    public Collection<Measure> getTop () {
        // Returns Measure beans from the top property.
        return getValues (Measure.class,R2bHelper.P_AZC_TOP);
    }
    @Override
    public Measure getOneTop () {
        // Null when top is unset, otherwise the first Measure yielded.
        Collection<Measure> all = getTop ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasTop () {
        // Presence test only.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }
    @Override
    public boolean isTopValid () {
        // Each top value must resolve to a Measure bean; true when none exist.
        Collection<Element> values = getValues (R2bHelper.P_AZC_TOP);

        boolean result = true;

        for (Element value: values) {
            try {
                // A null result or an exception from the bean space marks the value invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // The first invalid top value ends the loop.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons () {
        // Reports each top value that fails the lookup or the class test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_TOP);
        
        for (Element value: values) {
            // Fetched before the try for every violation below.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * The zIndex of this component. 
     */
    @Override
    public void setZIndex (Integer pZIndex) {
        // z-index is stored as an XSD.INT literal; setZIndex(5) after addZIndex(1) leaves only 5.
        removeTriples (R2bHelper.P_AZC_Z_INDEX);
        getModel ().add (newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }
    /**
     * The zIndex of this component. 
     */
    @Override
    public void setZIndex (Collection<Integer> pZIndex) {
        // Each Integer becomes its own literal after the property is cleared.
        removeZIndex ();

        for (Integer aux: pZIndex) {
            addZIndex (aux);
        }
    }
    /**
     * The zIndex of this component. 
     */
    @Override
    public void addZIndex (Integer pZIndex) {
        // Appends an XSD.INT literal next to existing z-index values.
        getModel ().add (newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }
    /**
     * The zIndex of this component. 
     */
    @Override
    public void removeZIndex (Integer pZIndex) {
        // Passes XSD.INT with the number, the same typing the writers use.
        removeTriple (R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }
    /**
     * The zIndex of this component. 
     */
    @Override
    public  void removeZIndex () {
        removeTriples (R2bHelper.P_AZC_Z_INDEX);
    }
    /**
     * The zIndex of this component. 
     */
    @Override
    public Collection<Integer> getZIndex () {
        // Only literal values are converted; others are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer > values = new HashSet<Integer >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                // Converts the lexical value as XSD.INT through the mappings and casts it to
                // Integer.
                values.add ((Integer) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }
    @Override
    public Integer getOneZIndex () {
        // getZIndex returns a HashSet, so with several values stored the one returned follows hash
        // order; null when none.
        Collection<Integer> all = getZIndex ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasZIndex () {
        // True for any z-index triple.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }
    @Override
    public boolean isZIndexValid () {
        // Each value must be a literal typed XSD.INT that the mappings accept; hasDatatype is
        // checked first so getDatatype only runs on a typed literal.
        Collection<Element> values = getValues (R2bHelper.P_AZC_Z_INDEX);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // The first bad value stops the scan.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons () {
        // Records one violation per bad z-index value, its kind taken from the first failed test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_Z_INDEX);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // Stays null for a value that passes every test.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Runs only once the datatype is known to be XSD.INT.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }

        return reasons;
    }

    /**The height of the component.
     */
    @Override
    public void setHeight (Measure pHeight) {
        // Height is a Measure bean; setHeight removes earlier heights, then links the new one.
        removeTriples (R2bHelper.P_AZC_HEIGHT);
        getModel ().add (newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }
    /**The height of the component.
     */
    @Override
    public void setHeight (Collection<Measure> pHeight) {
        // An empty collection removes all heights and adds none.
        removeHeight ();

        for (Measure aux: pHeight) {
            addHeight (aux);
        }
    }
    /**The height of the component.
     */
    @Override
    public void addHeight (Measure pHeight) {
        // Appends a height Measure.
        getModel ().add (newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }
    /**The height of the component.
     */
    @Override
    public void removeHeight (Measure pHeight) {
        // Removes the link to pHeight only.
        removeTriple (R2bHelper.P_AZC_HEIGHT, pHeight);
    }
    /**The height of the component.
     */
    @Override
    public  void removeHeight () {
        removeTriples (R2bHelper.P_AZC_HEIGHT);
    }
    /**The height of the component.
     */
    @Override
    public Collection<Measure> getHeight () {
        // Returns Measure beans from the height property.
        return getValues (Measure.class,R2bHelper.P_AZC_HEIGHT);
    }
    @Override
    public Measure getOneHeight () {
        // Null when no height is set, otherwise the first yielded.
        Collection<Measure> all = getHeight ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasHeight () {
        // Presence test on the height property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }
    @Override
    public boolean isHeightValid () {
        // Each height must resolve to a Measure bean; no heights means valid.
        Collection<Element> values = getValues (R2bHelper.P_AZC_HEIGHT);

        boolean result = true;

        for (Element value: values) {
            try {
                // The bean's runtime class is tested with isAssignableFrom, so any Measure
                // implementation passes.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid height.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons () {
        // Reports every height value that fails the lookup or the class test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_HEIGHT);
        
        for (Element value: values) {
            // Read before the try so each violation can carry the element's RDF types.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**A size-related event
     */
    @Override
    public void setOnSize (SizeEvent pOnSize) {
        // Replaces all size events with pOnSize.
        removeTriples (R2bHelper.P_CZE_ON_SIZE);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }
    /**A size-related event
     */
    @Override
    public void setOnSize (Collection<SizeEvent> pOnSize) {
        // Clears size events once, then appends each.
        removeOnSize ();

        for (SizeEvent aux: pOnSize) {
            addOnSize (aux);
        }
    }
    /**A size-related event
     */
    @Override
    public void addOnSize (SizeEvent pOnSize) {
        // Appends a SizeEvent without removing others.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }
    /**A size-related event
     */
    @Override
    public void removeOnSize (SizeEvent pOnSize) {
        // Removes only the link to pOnSize.
        removeTriple (R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }
    /**A size-related event
     */
    @Override
    public  void removeOnSize () {
        removeTriples (R2bHelper.P_CZE_ON_SIZE);
    }
    /**A size-related event
     */
    @Override
    public Collection<SizeEvent> getOnSize () {
        // Reads SizeEvent beans from the size property.
        return getValues (SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
    }
    @Override
    public SizeEvent getOneOnSize () {
        // Null when none exist, otherwise the first yielded.
        Collection<SizeEvent> all = getOnSize ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnSize () {
        // Presence test that does not resolve the value.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }
    @Override
    public boolean isOnSizeValid () {
        // Each size value must resolve to a SizeEvent bean; an empty property is valid.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_SIZE);

        boolean result = true;

        for (Element value: values) {
            try {
                // A null bean means the element could not be resolved, which counts as invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid size value.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons () {
        // Lists every bad size value, one violation each.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_SIZE);
        
        for (Element value: values) {
            // getTypes runs outside the try, so only the lookup and the class test are guarded.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }

        return reasons;
    }

    /**Whether this component should obtain the focus.
     */
    @Override
    public void setFocus (Boolean pFocus) {
        // Like Visible, focus has only this replacing setter, writing one XSD.BOOLEAN literal
        // after removing earlier values.
        removeTriples (R2bHelper.P_AZC_FOCUS);
        getModel ().add (newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }
    @Override
    public Boolean getFocus () {
        // A null element from getValue becomes a null Boolean, so an unset focus differs from
        // false.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // Converts the literal's lexical value as XSD.BOOLEAN through the mappings.
        return null == aux ? null : (Boolean) getDtMappings ().toJava (aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    @Override
    public  void removeFocus ( ) {
        // The only remover for focus; it clears every focus triple.
        removeTriples (R2bHelper.P_AZC_FOCUS);
    }
    @Override
    public boolean hasFocus () {
        // True if any focus triple exists.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }
    @Override
    public boolean isFocusValid () {
        // Checks every stored value, not just one, so focus triples added by other code must also
        // be valid XSD.BOOLEAN literals.
        Collection<Element> values = getValues (R2bHelper.P_AZC_FOCUS);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // Stops at the first bad focus value.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons () {
        // Reports each bad focus value with the kind of its first failing test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_FOCUS);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // null means no problem was found for this value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Lexical test, reached only for literals typed XSD.BOOLEAN.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**A simple mouse-based event.
     */
    @Override
    public void setOnClick (MouseEvent pOnClick) {
        // Replaces all click events with pOnClick.
        removeTriples (R2bHelper.P_CZE_ON_CLICK);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }
    /**A simple mouse-based event.
     */
    @Override
    public void setOnClick (Collection<MouseEvent> pOnClick) {
        // Clears click events, then adds each MouseEvent.
        removeOnClick ();

        for (MouseEvent aux: pOnClick) {
            addOnClick (aux);
        }
    }
    /**A simple mouse-based event.
     */
    @Override
    public void addOnClick (MouseEvent pOnClick) {
        // Appends a click event; existing ones stay.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }
    /**A simple mouse-based event.
     */
    @Override
    public void removeOnClick (MouseEvent pOnClick) {
        // Removes the link to pOnClick only.
        removeTriple (R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }
    /**A simple mouse-based event.
     */
    @Override
    public  void removeOnClick () {
        removeTriples (R2bHelper.P_CZE_ON_CLICK);
    }
    /**A simple mouse-based event.
     */
    @Override
    public Collection<MouseEvent> getOnClick () {
        // Reads MouseEvent beans from the click property, separate from the double-click and
        // right-click lists.
        return getValues (MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
    }
    @Override
    public MouseEvent getOneOnClick () {
        // Null when no click event is stored, else the first one yielded.
        Collection<MouseEvent> all = getOnClick ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnClick () {
        // Presence test only.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    @Override
    public boolean isOnClickValid () {
        // Each click value must resolve to a MouseEvent bean; true when none exist.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_CLICK);

        boolean result = true;

        for (Element value: values) {
            try {
                // A failed or null lookup makes the value invalid.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // The first invalid click value ends the loop.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons () {
        // Reports every bad click value without stopping.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_CLICK);
        
        for (Element value: values) {
            // Attached to each violation for the report.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * A drop-related event.
     */
    @Override
    public void setOnDrop (DropEvent pOnDrop) {
        // Replaces all drop events with pOnDrop.
        removeTriples (R2bHelper.P_CZE_ON_DROP);
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }
    /**
     * A drop-related event.
     */
    @Override
    public void setOnDrop (Collection<DropEvent> pOnDrop) {
        // Clears drop events once, then appends each DropEvent.
        removeOnDrop ();

        for (DropEvent aux: pOnDrop) {
            addOnDrop (aux);
        }
    }
    /**
     * A drop-related event.
     */
    @Override
    public void addOnDrop (DropEvent pOnDrop) {
        // Appends another drop event.
        getModel ().add (newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }
    /**
     * A drop-related event.
     */
    @Override
    public void removeOnDrop (DropEvent pOnDrop) {
        // Removes only the link to pOnDrop.
        removeTriple (R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }
    /**
     * A drop-related event.
     */
    @Override
    public  void removeOnDrop () {
        removeTriples (R2bHelper.P_CZE_ON_DROP);
    }
    /**
     * A drop-related event.
     */
    @Override
    public Collection<DropEvent> getOnDrop () {
        // Reads DropEvent beans from the drop property.
        return getValues (DropEvent.class,R2bHelper.P_CZE_ON_DROP);
    }
    @Override
    public DropEvent getOneOnDrop () {
        // Null when none are stored, otherwise the first yielded.
        Collection<DropEvent> all = getOnDrop ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasOnDrop () {
        // True for any drop triple, resolvable or not.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    @Override
    public boolean isOnDropValid () {
        // Each drop value must resolve to a DropEvent bean; an empty property is valid.
        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_DROP);

        boolean result = true;

        for (Element value: values) {
            try {
                // The bean's runtime class decides validity once the lookup finds one.
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    result = DropEvent.class.isAssignableFrom (aux.getClass ());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid drop value.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons () {
        // Lists each drop value that fails the lookup or the class test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_CZE_ON_DROP);
        
        for (Element value: values) {
            // getTypes runs outside the try, so only the lookup and the class test are guarded.
            Collection<Element> types = getModel ().getTypes (value);

            try {
                RdfBean aux = getSpace ().get (value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom (aux.getClass ())) {
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                }
                else {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }

        return reasons;
    }

    /**Specifies how to share the horizontal space.
     */
    @Override
    public void setHflex (Integer pHflex) {
        // hflex is an XSD.INT literal, the horizontal twin of vflex; setHflex(1) after addHflex(2)
        // leaves only 1.
        removeTriples (R2bHelper.P_AZC_HFLEX);
        getModel ().add (newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }
    /**Specifies how to share the horizontal space.
     */
    @Override
    public void setHflex (Collection<Integer> pHflex) {
        // Clears hflex, then adds each Integer as its own literal.
        removeHflex ();

        for (Integer aux: pHflex) {
            addHflex (aux);
        }
    }
    /**Specifies how to share the horizontal space.
     */
    @Override
    public void addHflex (Integer pHflex) {
        // Appends an XSD.INT literal.
        getModel ().add (newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }
    /**Specifies how to share the horizontal space.
     */
    @Override
    public void removeHflex (Integer pHflex) {
        // Passes XSD.INT with the number, matching the writers.
        removeTriple (R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }
    /**Specifies how to share the horizontal space.
     */
    @Override
    public  void removeHflex () {
        removeTriples (R2bHelper.P_AZC_HFLEX);
    }
    /**Specifies how to share the horizontal space.
     */
    @Override
    public Collection<Integer> getHflex () {
        // Skips non-literal values and converts the rest to Integer.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer > values = new HashSet<Integer >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add ((Integer) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }
    @Override
    public Integer getOneHflex () {
        // With several hflex values stored, the one returned follows HashSet order; null when
        // none.
        Collection<Integer> all = getHflex ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasHflex () {
        // Presence test on the hflex property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }
    @Override
    public boolean isHflexValid () {
        // Each hflex must be a literal typed XSD.INT that the mappings accept.
        Collection<Element> values = getValues (R2bHelper.P_AZC_HFLEX);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // The first bad value ends the check.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons () {
        // Adds one violation per bad hflex value, its kind taken from the first failing test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_AZC_HFLEX);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // Stays null for a value that passes.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Reached only when the datatype is already XSD.INT.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }

        return reasons;
    }

    /**The description of this component.
     */
    @Override
    public void setDescription (String pDescription) {
        // The description is an XSD.STRING literal under P_COMMONS_DESCRIPTION; earlier
        // descriptions are removed first.
        removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
        getModel ().add (newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    /**The description of this component.
     */
    @Override
    public void setDescription (Collection<String> pDescription) {
        // An empty collection leaves no description.
        removeDescription ();

        for (String aux: pDescription) {
            addDescription (aux);
        }
    }
    /**The description of this component.
     */
    @Override
    public void addDescription (String pDescription) {
        // Appends a description; several can coexist.
        getModel ().add (newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    /**The description of this component.
     */
    @Override
    public void removeDescription (String pDescription) {
        // Removes the description with this text, passed with XSD.STRING.
        removeTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    /**The description of this component.
     */
    @Override
    public  void removeDescription () {
        removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
    }
    /**The description of this component.
     */
    @Override
    public Collection<String> getDescription () {
        // Non-literal descriptions are skipped; the rest are converted to String.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Duplicate descriptions collapse into one HashSet entry.
        Collection<String > values = new HashSet<String >(literals.size());

        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add ((String) getDtMappings ().toJava (literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }
    @Override
    public String getOneDescription () {
        // Which description is returned when several exist follows HashSet order; null when none.
        Collection<String> all = getDescription ();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator ().next ();
    }
    @Override
    public boolean hasDescription () {
        // Presence test on the description property.
        return getModel ().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    @Override
    public boolean isDescriptionValid () {
        // Each description must be a literal typed XSD.STRING that the mappings accept; an empty
        // property is valid.
        Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);

        boolean result = true;

        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings ().isValid(value.asLiteral()))) {
                    result = false;
                }
            }

            // Stops at the first bad description.
            if (!result) {
                break;
            }
        }

        return result;
    }
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons () {
        // Scans every description and records each bad one.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

        Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // null means the description passed every test.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else {
                        // Lexical test, reached only after the datatype matches XSD.STRING.
                        if (!getDtMappings ().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }

                if (null != type) {
                    reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }


    /**
     * Returns the set of restricted property URI references; this class has none.
     */
    protected Collection<URIRef> getRestrictedProperties () {
        // Collections.emptySet is immutable, so a caller that tries to add to the result gets
        // UnsupportedOperationException.
        return Collections.emptySet ();
    }


    /**
     * Method that performs generic validation over the OOP class type for the current RDF <code>element</code>.
     * @return true if valid, false otherwise
     */
    public boolean isValid () {
        // Runs the 32 checks in this fixed order with short-circuit &&, so the first false skips
        // the rest; a bad style value, for example, means isContextValid and every later check
        // never run. Each check uses the same per-value conditions as its reasons method, so a
        // property added to getValidity must be added here too, or the two will disagree.
        return isOnRightClickValid ()
            && isStyleValid ()
            && isContextValid ()
            && isOnOKValid ()
            && isPopupValid ()
            && isLeftValid ()
            && isOnMoveValid ()
            && isVflexValid ()
            && isDraggableValid ()
            && isNameValid ()
            && isOnCancelValid ()
            && isStyleClassValid ()
            && isTooltipValid ()
            && isWidthValid ()
            && isVisibleValid ()
            && isChildrenValid ()
            && isOnCtrlKeyValid ()
            && isTooltipTextValid ()
            && isMoldValid ()
            && isParentValid ()
            && isSclassValid ()
            && isOnDoubleClickValid ()
            && isUserDefinedPropertyValid ()
            && isTopValid ()
            && isZIndexValid ()
            && isHeightValid ()
            && isOnSizeValid ()
            && isFocusValid ()
            && isOnClickValid ()
            && isOnDropValid ()
            && isHflexValid ()
            && isDescriptionValid ();
    }

    /**
     * Method to retrieve the validity of the current RDF bean representation according to the OOP class type.
     * <br />
     * The validity is represented by one object that aggregates the invalidity reasons of all properties.
     */
    public Validity getValidity () {
        // A fresh Validity is built on each call and, unlike isValid, all 32 reason collectors
        // run, so a bean with a bad style and a bad height reports both.
        Validity validity = new Validity ();

        // The order of these loops follows isValid, which makes it easy to check that both cover
        // the same properties.
        for (InvalidityReason reason: getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getStyleInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getContextInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnOKInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getPopupInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getLeftInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getVflexInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getDraggableInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getNameInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getTooltipInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getWidthInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        // Visible and Focus add reasons here even though each has a single setter, because their
        // reason methods scan every stored value.
        for (InvalidityReason reason: getVisibleInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getChildrenInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getMoldInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        // Parent and Children reasons are included although those properties have no add form.
        for (InvalidityReason reason: getParentInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getSclassInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getTopInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getZIndexInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getHeightInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getFocusInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnClickInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getOnDropInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getHflexInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }
        for (InvalidityReason reason: getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }

        // A Validity with no reasons added comes back when no value is bad, including when the
        // bean holds no values at all.
        return validity;
    }

}
