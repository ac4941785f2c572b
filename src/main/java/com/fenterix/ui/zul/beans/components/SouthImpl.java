/*
 * Keeps the state of a south border-layout component as RDF statements whose subject is the bean's
 * identity, and reads and writes them through the model, bean space and datatype mappings
 * inherited from AbstractRdfBean; the class has no instance fields of its own. Most properties
 * follow one cycle: a setter clears the property and adds one statement, a collection setter
 * clears it and adds each element, getters read the statements back, and a has-check tests for any
 * statement on the property. Literal properties are checked against an XSD datatype, and object
 * properties against a Java bean type found through the bean space. Validation runs two ways over
 * the same statements: isXValid methods stop at the first bad value and isValid ANDs them, while
 * the XInvalidityReasons methods walk every value and getValidity gathers their reasons.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;

// RDF-backed bean for a south border layout component.
public class SouthImpl extends AbstractRdfBean implements South {

    /**
     * Unmodifiable set of the RDF classes this bean answers for, returned as is by
     * getAssociatedTypes. Because the entries are copied into a HashSet, their listed order is not
     * kept and a repeated entry would be stored once.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_SOUTH,
            R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
            R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT,
            R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_BORDER_COMPONENT, R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT,
            R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_TITLED_COMPONENT,
            R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
            R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT,
            R2bHelper.C_UI_CHILD, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
            R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION})));
    /**
     * The single class returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES,
     * so the two getters agree with each other.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SOUTH;

    /**
     * Hands the bean space and a chosen identity element to the base class; the accessors below
     * reach the statement subject only through getIdentity(), never through these parameters
     * directly.
     */
    public SouthImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Variant without an identity argument; which identity the bean then uses is settled by
     * AbstractRdfBean, not by any code in this class.
     */
    public SouthImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself, so every caller gets the same unmodifiable instance;
     * trying to add to it or remove from it throws UnsupportedOperationException.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * A constant answer that does not depend on which statements the model holds for this bean.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: earlier onOK statements are cleared first, so after setOnOK(e)
     * on a bean holding handlers a and b the property holds just e.
     */
    public void setOnOK(KeyEvent pOnOK) {
        // The clear runs before the add so that clearing the property cannot touch the statement
        // that is about to be written.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Clears through removeOnOK, then adds each element in iteration order. An empty collection
     * leaves onOK with no values, the same end state as removeOnOK(); a null collection throws
     * NullPointerException in the loop after the old values are already gone.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for(KeyEvent aux : pOnOK) addOnOK(aux);
    }

    /**
     * Appends one more statement without touching existing ones; this is how onOK comes to hold
     * several KeyEvents even though getOneOnOK hands back just one.
     */
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Removes the statement pairing this bean with pOnOK only; other onOK handlers stay in place.
     */
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    /**
     * Clears the whole onOK property; setOnOK(Collection) relies on it for its clearing step.
     */
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Passes KeyEvent.class to getValues to get typed beans back; isOnOKValid and
     * getOnOKInvalidityReasons look at the raw elements instead, so they can judge values that are
     * not KeyEvents.
     */
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns null when onOK has no values. With two or more, the result is whichever element the
     * collection's iterator yields first, so callers should not depend on which handler they get.
     */
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    /**
     * True when any onOK statement exists for this identity, checked on the model directly; it
     * says nothing about whether that value resolves to a KeyEvent bean.
     */
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Valid means each onOK value resolves in the bean space to a KeyEvent. With no values at all
     * the loop never runs and result stays true, so an unset property counts as valid.
     */
    public boolean isOnOKValid() {
        Iterator<Element> values = getValues(R2bHelper.P_CZE_ON_OK).iterator();
        boolean result = true;
        // Putting result in the loop condition stops iteration at the first failing value, so the
        // remaining values are never looked up once one fails.
        while(result && values.hasNext()) {
            Element value = values.next();
            try {
                // Each raw element is looked up in the bean space; a null bean, a bean of another
                // class, or any exception thrown by the lookup all make the value invalid.
                RdfBean aux = getSpace().get(value);
                // isAssignableFrom accepts KeyEvent itself and any class that implements it, so a
                // bean whose class implements a sub-interface of KeyEvent also passes.
                if(aux!=null) result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
                else result = false;
            } catch (Exception ex) { result = false; }
        }
        return result;
    }

    /**
     * The returned set is empty exactly when isOnOKValid would return true, because both apply the
     * same three failure tests; callers can use either, depending on whether they need the
     * details.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        // Capacity 3 is only a sizing hint; the HashSet grows when more values fail, and reasons
        // that are equal by InvalidityReason's equals are kept once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_CZE_ON_OK).iterator();
        // Unlike isOnOKValid, this loop visits every value, so each bad value gets its own reason.
        while(values.hasNext()) {
            Element value = values.next();
            // Types are read before the lookup and outside the try, so they are at hand for the
            // violation even when the lookup throws; an exception thrown by getTypes itself is not
            // caught here.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // Three paths add the same kind of reason: the value resolves to no bean, it
                // resolves to a bean of another class, or the lookup throws.
                if(aux!=null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the Integer as a literal typed XSD.INT after clearing older values;
     * setBottomCollapseMargin(8) on a bean holding 3 and 5 leaves just the literal for 8.
     */
    public void setBottomCollapseMargin(Integer pBottomCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
        // XSD.INT is the datatype isBottomCollapseMarginValid later demands, so values written
        // through this setter pass that datatype check; a literal stored elsewhere with another
        // datatype is reported as WRONG_TYPE.
        getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT));
    }

    /**
     * Clears through removeBottomCollapseMargin and re-adds each element; for [4, 4] both adds
     * run, yet getBottomCollapseMargin returns {4} because it collects into a HashSet.
     */
    public void setBottomCollapseMargin(Collection<Integer> pBottomCollapseMargin) {
        removeBottomCollapseMargin();
        for(Integer aux : pBottomCollapseMargin) addBottomCollapseMargin(aux);
    }

    /**
     * Adds alongside existing margins; the property is multi-valued at the model level even though
     * getOneBottomCollapseMargin returns a single Integer.
     */
    public void addBottomCollapseMargin(Integer pBottomCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT));
    }

    /**
     * Passes XSD.INT along with the value so the literal to remove is described the same way the
     * setter and adder build it.
     */
    public void removeBottomCollapseMargin(Integer pBottomCollapseMargin) {
        removeTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT);
    }

    /**
     * Clearing step shared with the collection setter.
     */
    public void removeBottomCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
    }

    /**
     * Reads the raw elements, skips any that are not literals, and converts the rest to Integer
     * through the XSD.INT mapping; stored values 10 and a resource reference give {10}.
     */
    public Collection<Integer> getBottomCollapseMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
        // Sized from the raw count only as a hint; the result can be smaller, since non-literals
        // are skipped and equal Integers merge.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        // Conversion always asks for XSD.INT, whatever datatype the literal carries, and the
        // result is cast to Integer; datatype mismatches are reported by the validity methods, not
        // by this getter.
        for(Element literal : literals) if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    /**
     * Null when no literal value exists, including the case where the only stored values are
     * non-literals that getBottomCollapseMargin skipped.
     */
    public Integer getOneBottomCollapseMargin() {
        Collection<Integer> all = getBottomCollapseMargin();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    /**
     * Can be true while getBottomCollapseMargin is empty, for example when the only value is a
     * resource rather than a literal, because the pattern fixes only the subject and the property.
     */
    public boolean hasBottomCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN));
    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals XSD.INT, and
     * the datatype mappings accept its lexical form; the first failure ends the scan, and no
     * values counts as valid.
     */
    public boolean isBottomCollapseMarginValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        while(result && values.hasNext()) {
            Element value = values.next();
            // The || chain short-circuits, so getDatatype is not consulted for an untyped literal
            // and the mappings check runs only on literals already typed XSD.INT.
            if(!value.isLiteral()) result = false;
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        }
        return result;
    }

    /**
     * Walks every value with no early exit and files each failure as a LiteralRangeViolation
     * carrying the expected datatype XSD.INT, so callers see which values failed and why.
     */
    public Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN).iterator();
        while(values.hasNext()) {
            Element value = values.next();
            // A non-literal is reported as NOT_A_LITERAL and none of the typed checks run on it,
            // so asLiteral is never called on a resource.
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, NOT_A_LITERAL));
            else {
                // Stays null when all three literal checks pass, and then no reason is added for
                // this value.
                LiteralRangeViolationType type = null;
                // The else-if chain picks the first failure: an untyped literal gives NO_TYPE, one
                // typed XSD.STRING gives WRONG_TYPE without its lexical form being checked, and
                // only an XSD.INT literal can reach WRONG_LEXICAL_REPRESENTATION.
                if(!value.asLiteral().hasDatatype()) type = NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral())) type = WRONG_LEXICAL_REPRESENTATION;
                if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the popup reference with one statement whose object is the given PopupComponent
     * bean; newTriple is called without a datatype, the form used here for every bean-valued
     * property.
     */
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Clear-then-add sequence; if an addPopup call throws midway, the popups added before it
     * remain and the old ones are already gone.
     */
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for(PopupComponent aux : pPopup) addPopup(aux);
    }

    /**
     * Adds a further popup reference while keeping those already stored.
     */
    public void addPopup(PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Removes the reference to this popup bean only.
     */
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Bean-valued getter: PopupComponent.class tells getValues which type of bean to hand back
     * instead of raw elements.
     */
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Null when no popup is stored; otherwise the first element of the collection's iteration.
     */
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    /**
     * True as soon as any popup statement exists, valid or not.
     */
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Same resolve-and-check loop as isOnOKValid with PopupComponent as the required type; an
     * unset popup property is valid.
     */
    public boolean isPopupValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_POPUP).iterator();
        boolean result = true;
        while(result && values.hasNext()) {
            Element value = values.next();
            try {
                RdfBean aux = getSpace().get(value);
                // A bean that resolves but is, say, a tooltip of another interface fails here,
                // because the test is on the Java class of the resolved bean, not on the
                // statement.
                if(aux!=null) result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
                else result = false;
            } catch (Exception ex) { result = false; }
        }
        return result;
    }

    /**
     * Reports each popup value whose bean is missing, is of another class, or whose lookup throws,
     * tagging it with the value's model types so the mismatch can be traced.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_POPUP).iterator();
        while(values.hasNext()) {
            Element value = values.next();
            // The model types go into the reason alongside the expected PopupComponent class, so a
            // report shows both what was wanted and what the value is typed as.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux!=null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Same single-value XSD.INT replacement as setBottomCollapseMargin, applied to the right
     * collapse margin property.
     */
    public void setRightCollapseMargin(Integer pRightCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT));
    }

    /**
     * Clears the property and adds each element; an empty collection leaves it empty.
     */
    public void setRightCollapseMargin(Collection<Integer> pRightCollapseMargin) {
        removeRightCollapseMargin();
        for(Integer aux : pRightCollapseMargin) addRightCollapseMargin(aux);
    }

    /**
     * Adds one more XSD.INT literal; earlier right collapse margins stay.
     */
    public void addRightCollapseMargin(Integer pRightCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT));
    }

    /**
     * XSD.INT is passed so the literal to remove is described as the setter builds it.
     */
    public void removeRightCollapseMargin(Integer pRightCollapseMargin) {
        removeTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT);
    }

    public void removeRightCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
    }

    /**
     * Integer literals 2 and 7 give {2, 7}; a non-literal value is dropped without any error, so
     * check isRightCollapseMarginValid to find such values.
     */
    public Collection<Integer> getRightCollapseMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals) if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    /**
     * With {2, 7} stored, the result is 2 or 7, whichever the HashSet iterates first; store a
     * single value when the choice matters.
     */
    public Integer getOneRightCollapseMargin() {
        Collection<Integer> all = getRightCollapseMargin();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    /**
     * Subject-and-property pattern, so it reports presence even when the stored value is not a
     * usable integer.
     */
    public boolean hasRightCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN));
    }

    /**
     * Fails on the first value that is a non-literal, untyped, typed other than XSD.INT, or
     * rejected by the datatype mappings.
     */
    public boolean isRightCollapseMarginValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        while(result && values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) result = false;
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        }
        return result;
    }

    /**
     * Keeps scanning after failures; each bad value yields one violation naming the first of the
     * four checks it fails.
     */
    public Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN).iterator();
        while(values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, NOT_A_LITERAL));
            else {
                // Reset per value so one value's violation type is not carried over to the next.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) type = NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral())) type = WRONG_LEXICAL_REPRESENTATION;
                if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all left collapse margin values with one XSD.INT literal; setLeftCollapseMargin(0)
     * stores the value 0 and makes hasLeftCollapseMargin true, it does not clear the property.
     */
    public void setLeftCollapseMargin(Integer pLeftCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT));
    }

    /**
     * Example: a bean holding 1 and 2, given [5], ends with just 5; given an empty list, it ends
     * with no left collapse margin at all.
     */
    public void setLeftCollapseMargin(Collection<Integer> pLeftCollapseMargin) {
        removeLeftCollapseMargin();
        for(Integer aux : pLeftCollapseMargin) addLeftCollapseMargin(aux);
    }

    /**
     * Appends without clearing; use the single-value setter to replace.
     */
    public void addLeftCollapseMargin(Integer pLeftCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT));
    }

    /**
     * Removes the XSD.INT literal for this Integer only.
     */
    public void removeLeftCollapseMargin(Integer pLeftCollapseMargin) {
        removeTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT);
    }

    public void removeLeftCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
    }

    /**
     * Non-literals are skipped and each remaining literal is converted as XSD.INT into a HashSet,
     * so duplicates merge and order is not kept.
     */
    public Collection<Integer> getLeftCollapseMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals) if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    /**
     * Null when getLeftCollapseMargin finds no literals.
     */
    public Integer getOneLeftCollapseMargin() {
        Collection<Integer> all = getLeftCollapseMargin();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    public boolean hasLeftCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN));
    }

    /**
     * Short-circuit validation: the result guard stops at the first value that is not a
     * well-formed XSD.INT literal.
     */
    public boolean isLeftCollapseMarginValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        while(result && values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) result = false;
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        }
        return result;
    }

    /**
     * One reason per failing value, with NOT_A_LITERAL, NO_TYPE, WRONG_TYPE and
     * WRONG_LEXICAL_REPRESENTATION tested in that order.
     */
    public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN).iterator();
        while(values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) type = NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral())) type = WRONG_LEXICAL_REPRESENTATION;
                if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Stores the name as an XSD.STRING literal after clearing earlier names; setName("panel") on a
     * bean named "a" and "b" leaves only "panel".
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears through removeName, then calls addName for each string in iteration order.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux : pName) addName(aux);
    }

    /**
     * Adds a further XSD.STRING name; hasName becomes true even if a name was absent before.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * XSD.STRING is passed so the literal to remove is described as setName and addName build it.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Clearing step used by setName(Collection).
     */
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Converts each literal through the XSD.STRING mapping into a HashSet; the same string stored
     * twice appears once in the result.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        return values;
    }

	/**
	 * Picks an arbitrary name when several exist and returns null when there are none.
	 */
	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Checks for a name statement without reading or converting its value.
	 */
	@Override
	public boolean hasName() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Uses an explicit break instead of a loop guard but behaves like the other literal
	 * validators: the first failure ends the scan and no values means valid.
	 */
	@Override
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			// Non-literal values fail at once, before any datatype is read.
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype())
					|| (!XSD.STRING.equals(value.asLiteral()
							.getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Nothing in the loop sets result back to true, so a later good value could not undo a
			// failure anyway; the break only saves checking the remaining values.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gathers a violation for each name value that is not a well-formed XSD.STRING literal,
	 * continuing past failures.
	 */
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Starts empty for each literal; stays null when the value passes all three
				// checks.
				LiteralRangeViolationType type = null;
				// Order matters: the datatype must exist before it can be compared, and only a
				// literal typed XSD.STRING is handed to the mappings for a lexical check.
				if ((!value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ((!XSD.STRING
						.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces onCancel handlers with one KeyEvent; the triple goes to the model wrapped in a
	 * one-element array, the array form of add.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL,
						pOnCancel) });
	}

	/**
	 * Clears via removeOnCancel, then adds each handler; the same KeyEvent listed twice leads to
	 * two addOnCancel calls.
	 */
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Appends another KeyEvent handler, leaving existing ones in place.
	 */
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL,
						pOnCancel) });
	}

	/**
	 * Removes the statement for this handler bean only.
	 */
	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Typed read of the onCancel values as KeyEvent beans.
	 */
	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class,
				R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Null when there is no handler; otherwise the first one the collection yields.
	 */
	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test on the model, independent of whether the handler resolves.
	 */
	@Override
	public boolean hasOnCancel() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * A value is valid only if the bean space returns a bean whose class is KeyEvent or implements
	 * it; a null return, another class, or a thrown exception each mark it invalid.
	 */
	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				// Lookup failures of any kind are caught below and treated as invalid, so this
				// method returns false rather than throwing when a value cannot be resolved.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Once result is false nothing resets it, and the break ends the loop so no later
			// value is looked up.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isOnCancelValid, keeps going after a failure so every unresolvable or mistyped
	 * onCancel value is reported.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			// Read outside the try, so the types are available to the reason built in the catch
			// block.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class
							.isAssignableFrom(aux
									.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CANCEL, value,
								KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CANCEL, value,
							KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CANCEL, value,
						KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Tooltip and popup both hold PopupComponent beans but under separate properties, so setting
	 * one leaves the other untouched.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP,
						pTooltip) });
	}

	/**
	 * Clears the tooltip property and adds each PopupComponent; an empty collection leaves no
	 * tooltip.
	 */
	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * Adds one more tooltip reference without clearing.
	 */
	@Override
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP,
						pTooltip) });
	}

	/**
	 * Removes the reference to this tooltip bean only.
	 */
	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Typed read of tooltip values as PopupComponent beans.
	 */
	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class,
				R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Null when no tooltip is set.
	 */
	@Override
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True if any tooltip statement exists for this identity.
	 */
	@Override
	public boolean hasTooltip() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Valid when each tooltip value resolves to a PopupComponent bean; no tooltip counts as valid.
	 */
	@Override
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per tooltip value that fails to resolve, resolves to
	 * another class, or throws during lookup.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class
							.isAssignableFrom(aux.getClass())) {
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
						R2bHelper.P_AZC_TOOLTIP, value,
						PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * onClose takes CloseEvent beans, not KeyEvent, and isOnCloseValid enforces that type.
	 */
	@Override
	public void setOnClose(CloseEvent pOnClose) {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE,
						pOnClose) });
	}

	/**
	 * Clears through removeOnClose before adding each handler, so the result reflects only the
	 * given collection.
	 */
	@Override
	public void setOnClose(Collection<CloseEvent> pOnClose) {
		removeOnClose();
		for (CloseEvent aux : pOnClose) {
			addOnClose(aux);
		}
	}

	/**
	 * Appends a CloseEvent handler to any already stored.
	 */
	@Override
	public void addOnClose(CloseEvent pOnClose) {
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE,
						pOnClose) });
	}

	/**
	 * Removes the statement for this CloseEvent bean only.
	 */
	@Override
	public void removeOnClose(CloseEvent pOnClose) {
		removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}

	@Override
	public void removeOnClose() {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * Typed read of onClose values as CloseEvent beans.
	 */
	@Override
	public Collection<CloseEvent> getOnClose() {
		return getValues(CloseEvent.class,
				R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * Null with no handler; an arbitrary one of several otherwise.
	 */
	@Override
	public CloseEvent getOneOnClose() {
		Collection<CloseEvent> all = getOnClose();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence check only; the stored value may still fail validation.
	 */
	@Override
	public boolean hasOnClose() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * Requires each onClose value to resolve to a CloseEvent; a KeyEvent bean stored here fails,
	 * because the class test is specific to this property.
	 */
	@Override
	public boolean isOnCloseValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CloseEvent.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons name CloseEvent as the expected class; each failing value is reported with its model
	 * types.
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CloseEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLOSE, value,
								CloseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CLOSE, value,
							CloseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CLOSE, value,
						CloseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single XSD.INT value for maxsize; the value is stored as given, and maxsize and minsize are
	 * written independently of each other.
	 */
	@Override
	public void setMaxsize(Integer pMaxsize) {
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXSIZE,
						pMaxsize, XSD.INT) });
	}

	/**
	 * Clears through removeMaxsize and adds each Integer; [100, 200] leaves two literals and
	 * getMaxsize returns {100, 200}.
	 */
	@Override
	public void setMaxsize(Collection<Integer> pMaxsize) {
		removeMaxsize();
		for (Integer aux : pMaxsize) {
			addMaxsize(aux);
		}
	}

	/**
	 * Appends another maxsize literal without clearing.
	 */
	@Override
	public void addMaxsize(Integer pMaxsize) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXSIZE,
						pMaxsize, XSD.INT) });
	}

	/**
	 * XSD.INT is passed so the literal to remove is described as setMaxsize builds it.
	 */
	@Override
	public void removeMaxsize(Integer pMaxsize) {
		removeTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize,
				XSD.INT);
	}

	@Override
	public void removeMaxsize() {
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
	}

	/**
	 * Builds a HashSet of Integers from the literal values, converting each as XSD.INT;
	 * non-literals are left out.
	 */
	@Override
	public Collection<Integer> getMaxsize() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
		Collection<Integer> values = new HashSet<Integer>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * With several maxsize values stored, the one returned depends on HashSet iteration, not on
	 * insertion order.
	 */
	@Override
	public Integer getOneMaxsize() {
		Collection<Integer> all = getMaxsize();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True even if the only maxsize value is a non-literal that getMaxsize drops.
	 */
	@Override
	public boolean hasMaxsize() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_MAXSIZE));
	}

	/**
	 * First failure ends the scan; no values means valid.
	 */
	@Override
	public boolean isMaxsizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		boolean result = true;
		for (Element value : values) {
			// A resource stored under maxsize fails here before any datatype is checked.
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype())
					|| (!XSD.INT.equals(value.asLiteral()
							.getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMaxsizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		// Unlike isMaxsizeValid this keeps going and records at most one reason per value, the
		// first check that fails.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MAXSIZE, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Null means no violation; each literal starts fresh so a previous value's type
				// does not leak in.
				LiteralRangeViolationType type = null;
				if ((!value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ((!XSD.INT.equals(value.asLiteral()
						.getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MAXSIZE, value, XSD.INT,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued reference: there is no add or collection form, and each call replaces the
	 * previous parent statement with one pointing at pParent.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_PARENT,
						pParent) });
	}

	/**
	 * Returns the first Container found, or null; if several parent statements exist the choice
	 * among them follows the collection's iteration order.
	 */
	@Override
	public Container getParent() {
		Collection<Container> values = getValues(
				Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Clears the parent reference; hasParent is false afterwards.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * Checks for a parent statement without resolving it to a Container.
	 */
	public boolean hasParent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_PARENT));
	}

	/**
	 * Valid when each parent value resolves to a Container bean; no parent counts as valid.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects a violation for each parent value that is missing from the bean space, not a
	 * Container, or throws on lookup.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_PARENT, value,
								Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_PARENT, value,
							Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_PARENT, value,
						Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces any user-defined property references with one UserDefinedProperty bean.
	 */
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
	}

	/**
	 * Clears first, then adds each element; passing an empty collection removes all user-defined
	 * properties.
	 */
	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Adds one more UserDefinedProperty reference; unlike the setter it keeps existing ones.
	 */
	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
	}

	/**
	 * Removes the statement for this UserDefinedProperty bean only.
	 */
	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty);
	}

	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Typed read of the values as UserDefinedProperty beans.
	 */
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Null when none exist; otherwise the first in iteration order.
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * A value passes when the bean space resolves it to a UserDefinedProperty; the first failure
	 * ends the scan.
	 */
	@Override
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each failing value, with its model types, against UserDefinedProperty as the
	 * expected class.
	 */
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY,
								value, UserDefinedProperty.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY,
							value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces onSize handlers with a single SizeEvent bean.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_SIZE,
						pOnSize) });
	}

	/**
	 * Clears via removeOnSize, then adds each SizeEvent in order.
	 */
	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	/**
	 * Appends another SizeEvent handler.
	 */
	@Override
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_SIZE,
						pOnSize) });
	}

	/**
	 * Removes the statement for this SizeEvent only.
	 */
	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Typed read of onSize values as SizeEvent beans.
	 */
	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class,
				R2bHelper.P_CZE_ON_SIZE);
	}

    /** Single valued getter for onSize. */
    @Override
    public SizeEvent getOneOnSize() {
        // Reads the whole collection to pick one; null when it is empty.
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has onSize. */
    @Override
    public boolean hasOnSize() {
        // True when any onSize statement exists, whether or not it resolves.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /** Validation for onSize. */
    @Override
    public boolean isOnSizeValid() {
        // Same resolve-and-check loop as the other event properties, with SizeEvent as the
        // required type.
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
            // Stops at the first failure; later values are not looked up.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for onSize. */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        // Keeps scanning after failures so each bad onSize value is reported.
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

    /** Setter for title. */
    @Override
    public void setTitle(ContentHolder pTitle) {
        // Title is a ContentHolder bean reference rather than a string literal, so it is validated
        // by bean class, not by datatype.
        removeTriples(R2bHelper.P_AZC_TITLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
    }

    /** Bulk setter for title. */
    @Override
    public void setTitle(Collection<ContentHolder> pTitle) {
        // Clears through removeTitle, then adds each ContentHolder; an empty collection leaves no
        // title.
        removeTitle();
        for (ContentHolder aux : pTitle) {
            addTitle(aux);
        }
    }

    /** Adder for title. */
    @Override
    public void addTitle(ContentHolder pTitle) {
        // Adds a further title reference while keeping existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
    }

    /** Remover for title. */
    @Override
    public void removeTitle(ContentHolder pTitle) {
        // Removes the reference to this ContentHolder only.
        removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
    }

    /** Reset for title. */
    @Override
    public void removeTitle() {
        removeTriples(R2bHelper.P_AZC_TITLE);
    }

    /** Accessor for title. */
    @Override
    public Collection<ContentHolder> getTitle() {
        // Typed read of title values as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
    }

    /** Single valued getter for title. */
    @Override
    public ContentHolder getOneTitle() {
        // Null with no title; otherwise the first the collection yields.
        Collection<ContentHolder> all = getTitle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has title. */
    @Override
    public boolean hasTitle() {
        // Presence test on the title property only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
    }

    /** Validation for title. */
    @Override
    public boolean isTitleValid() {
        // Valid when each title value resolves to a ContentHolder; no title is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for title. */
    @Override
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
        // One violation per title value that does not resolve to a ContentHolder, with the value's
        // model types attached.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /** Setter for minsize. */
    @Override
    public void setMinsize(Integer pMinsize) {
        // Replaces minsize with one XSD.INT literal.
        removeTriples(R2bHelper.P_AZC_MINSIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
    }

    /** Bulk setter for minsize. */
    @Override
    public void setMinsize(Collection<Integer> pMinsize) {
        // Clears, then adds each Integer; an empty collection leaves minsize unset.
        removeMinsize();
        for (Integer aux : pMinsize) {
            addMinsize(aux);
        }
    }

    /** Adder for minsize. */
    @Override
    public void addMinsize(Integer pMinsize) {
        // Adds another XSD.INT minsize literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
    }

    /** Remover for minsize. */
    @Override
    public void removeMinsize(Integer pMinsize) {
        // XSD.INT is passed so the removed literal matches what the setter wrote.
        removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
    }

    /** Reset for minsize. */
    @Override
    public void removeMinsize() {
        removeTriples(R2bHelper.P_AZC_MINSIZE);
    }

    /** Accessor for minsize. */
    @Override
    public Collection<Integer> getMinsize() {
        // Collects literal values converted as XSD.INT into a HashSet; non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /** Single valued getter for minsize. */
    @Override
    public Integer getOneMinsize() {
        // Null when getMinsize is empty; otherwise an arbitrary element.
        Collection<Integer> all = getMinsize();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has minsize. */
    @Override
    public boolean hasMinsize() {
        // Presence check that ignores whether the value is a valid integer.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINSIZE));
    }

    /** Validation for minsize. */
    @Override
    public boolean isMinsizeValid() {
        // The nested if applies the same three literal tests as the other XSD.INT validators; the
        // first failure ends the loop.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for minsize. */
    @Override
    public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
        // Reports each bad minsize value with the first failing check as its violation type.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /** Setter for open. */
    @Override
    public void setOpen(Boolean pOpen) {
        // Stores a Boolean typed XSD.BOOLEAN; false is a real value here, so setOpen(false) makes
        // hasOpen true.
        removeTriples(R2bHelper.P_AZC_OPEN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /** Bulk setter for open. */
    @Override
    public void setOpen(Collection<Boolean> pOpen) {
        // However many literals are added, getOpen collects into a HashSet<Boolean>, so it returns
        // at most {true, false}.
        removeOpen();
        for (Boolean aux : pOpen) {
            addOpen(aux);
        }
    }

    /** Adder for open. */
    @Override
    public void addOpen(Boolean pOpen) {
        // Adds another XSD.BOOLEAN literal without clearing.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /** Remover for open. */
    @Override
    public void removeOpen(Boolean pOpen) {
        // XSD.BOOLEAN is passed so the literal to remove matches how setOpen and addOpen build it.
        removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
    }

    /** Reset for open. */
    @Override
    public void removeOpen() {
        removeTriples(R2bHelper.P_AZC_OPEN);
    }

    /** Accessor for open. */
    @Override
    public Collection<Boolean> getOpen() {
        // Converts each literal as XSD.BOOLEAN; non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    /** Single valued getter for open. */
    @Override
    public Boolean getOneOpen() {
        // If both true and false are stored, which one comes back depends on HashSet order, so a
        // caller cannot read a reliable open state from such a bean.
        Collection<Boolean> all = getOpen();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has open. */
    @Override
    public boolean hasOpen() {
        // True when any open statement exists, including a stored false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
    }

    /** Validation for open. */
    @Override
    public boolean isOpenValid() {
        // Fails on the first open value that is not a literal typed XSD.BOOLEAN with a form the
        // mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for open. */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
        // One reason per failing value, testing NOT_A_LITERAL, NO_TYPE, WRONG_TYPE and
        // WRONG_LEXICAL_REPRESENTATION in that order against XSD.BOOLEAN.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /** Setter for hflex. */
    @Override
    public void setHflex(Integer pHflex) {
        // Replaces hflex with one XSD.INT literal.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /** Bulk setter for hflex. */
    @Override
    public void setHflex(Collection<Integer> pHflex) {
        // Clears, then adds each Integer in iteration order.
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    /** Adder for hflex. */
    @Override
    public void addHflex(Integer pHflex) {
        // Appends another hflex literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /** Remover for hflex. */
    @Override
    public void removeHflex(Integer pHflex) {
        // Removes the XSD.INT literal for this value only.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    /** Reset for hflex. */
    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /** Accessor for hflex. */
    @Override
    public Collection<Integer> getHflex() {
        // Reads literal values as XSD.INT Integers into a HashSet; non-literals are dropped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /** Single valued getter for hflex. */
    @Override
    public Integer getOneHflex() {
        // Null when no hflex literal exists.
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has hflex. */
    @Override
    public boolean hasHflex() {
        // Presence of any hflex statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /** Validation for hflex. */
    @Override
    public boolean isHflexValid() {
        // The first non-literal, untyped, mistyped or malformed value makes the result false and
        // ends the loop.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for hflex. */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        // Reports each failing hflex value once, with its first failing check.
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

    /** Setter for style. */
    @Override
    public void setStyle(String pStyle) {
        // Replaces style with one XSD.STRING literal.
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /** Bulk setter for style. */
    @Override
    public void setStyle(Collection<String> pStyle) {
        // Clears via removeStyle, then adds each string; an empty collection removes all styles.
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    /** Adder for style. */
    @Override
    public void addStyle(String pStyle) {
        // Appends another style string.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /** Remover for style. */
    @Override
    public void removeStyle(String pStyle) {
        // Removes the XSD.STRING literal for this string only.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /** Reset for style. */
    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /** Accessor for style. */
    @Override
    public Collection<String> getStyle() {
        // Converts literals as XSD.STRING into a HashSet; a style stored twice appears once.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /** Single valued getter for style. */
    @Override
    public String getOneStyle() {
        // Returns an arbitrary style when several exist, or null when none.
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has style. */
    @Override
    public boolean hasStyle() {
        // True when any style statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /** Validation for style. */
    @Override
    public boolean isStyleValid() {
        // Same literal checks as the other string properties, against XSD.STRING.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for style. */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // One violation per failing style value, with XSD.STRING as the expected datatype.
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

    /** Setter for onRightClick. */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        // Replaces right-click handlers with one MouseEvent bean.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /** Bulk setter for onRightClick. */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        // Clears, then adds each MouseEvent in order.
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /** Adder for onRightClick. */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        // Appends a further MouseEvent handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /** Remover for onRightClick. */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        // Removes the statement for this handler only.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /** Reset for onRightClick. */
    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /** Accessor for onRightClick. */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // Typed read of onRightClick values as MouseEvent beans.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /** Single valued getter for onRightClick. */
    @Override
    public MouseEvent getOneOnRightClick() {
        // Null when no handler exists.
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has onRightClick. */
    @Override
    public boolean hasOnRightClick() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /** Validation for onRightClick. */
    @Override
    public boolean isOnRightClickValid() {
        // Valid when each value resolves to a MouseEvent bean; the first failure ends the scan.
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for onRightClick. */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // Each unresolved, mistyped or failing lookup is reported with the value's model types.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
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

  @Override()
  public void setContext(final PopupComponent pContext) {
    // Context is a third PopupComponent property next to popup and tooltip; each one is cleared
    // and validated on its own.
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
  }

  @Override()
  public void setContext(final Collection<PopupComponent> pContext) {
    // Clears via removeContext, then adds each PopupComponent.
    removeContext();
    for (final PopupComponent aux : pContext) {
      addContext(aux);
    }
  }

  @Override()
  public void addContext(final PopupComponent pContext) {
    // Appends a context reference without clearing.
    getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
  }

  @Override()
  public void removeContext(final PopupComponent pContext) {
    // Removes the reference to this popup only.
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }

  @Override()
  public void removeContext() {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }

  @Override()
  public Collection<PopupComponent> getContext() {
    // Typed read of context values as PopupComponent beans.
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }

  @Override()
  public PopupComponent getOneContext() {
    // The early return gives null for an empty collection; otherwise the first element comes back.
    final Collection<PopupComponent> all = getContext();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasContext() {
    // True when any context statement exists.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }

  @Override()
  public boolean isContextValid() {
    // Valid when each context value resolves to a PopupComponent; no context is valid.
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }

      // result stays false once set, and the break skips the remaining lookups.
      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getContextInvalidityReasons() {
    // Reports each failing context value, with its model types, against PopupComponent.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
              value, PopupComponent.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
            value, PopupComponent.class, types));
      }
    }

    return reasons;
  }

  @Override()
  public void setFlex(final Boolean pFlex) {
    // Replaces flex with one XSD.BOOLEAN literal.
    removeTriples(R2bHelper.P_AZC_FLEX);
    getModel().add(newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN));
  }

  @Override()
  public void setFlex(final Collection<Boolean> pFlex) {
    // Clears, then adds each Boolean; getFlex can return at most two distinct values.
    removeFlex();
    for (final Boolean aux : pFlex) {
      addFlex(aux);
    }
  }

  @Override()
  public void addFlex(final Boolean pFlex) {
    // Appends another flex literal.
    getModel().add(newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN));
  }

  @Override()
  public void removeFlex(final Boolean pFlex) {
    // XSD.BOOLEAN is passed so the literal to remove matches what the setter wrote.
    removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
  }

  @Override()
  public void removeFlex() {
    removeTriples(R2bHelper.P_AZC_FLEX);
  }

  @Override()
  public Collection<Boolean> getFlex() {
    // Reads literal values as XSD.BOOLEAN into a HashSet; non-literals are skipped.
    final Collection<Element> literals = getValues(R2bHelper.P_AZC_FLEX);
    final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Boolean) getDtMappings().toJava(
            literal.asLiteral().getValue(), XSD.BOOLEAN));
      }
    }

    return values;
  }

  @Override()
  public Boolean getOneFlex() {
    // Null when empty; otherwise true or false, whichever the set yields first.
    final Collection<Boolean> all = getFlex();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasFlex() {
    // Presence of any flex statement, whatever its value.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FLEX));
  }

  @Override()
  public boolean isFlexValid() {
    // The negated conjunction is the same test as the || form in the other validators: typed,
    // typed XSD.BOOLEAN, and accepted by the mappings.
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getFlexInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
    for (final Element value : values) {
      // continue skips the typed checks for non-literals, so asLiteral is not called on a
      // resource.
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      }
      // Null unless one of the checks below fails.
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }

      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value,
            XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  @Override()
  public void setSplittable(final Boolean pSplittable) {
    // Splittable is read back as one Boolean; setSplittable(true) replaces any earlier value.
    removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    getModel().add(
        newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN));
  }

  @Override()
  public Boolean getSplittable() {
    // Takes the single value from getValue and converts it as XSD.BOOLEAN, returning null when
    // none is stored. The stored value must be a literal, since asLiteral is called without the
    // isLiteral test the collection getters use.
    final Element aux = getValue(R2bHelper.P_AZC_SPLITTABLE);
    return aux == null ? null : (Boolean) getDtMappings().toJava(
        aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Clears the splittable value so getSplittable returns null.
   */
  @Override()
  public void removeSplittable() {
    removeTriples(R2bHelper.P_AZC_SPLITTABLE);
  }

  /**
   * True when a splittable statement exists.
   */
  @Override()
  public boolean hasSplittable() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
  }

  @Override()
  public boolean isSplittableValid() {
    // Validation still loops over getValues, so if several splittable statements exist each one is
    // checked.
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getSplittableInvalidityReasons() {
    // Non-literals get NOT_A_LITERAL and skip the typed checks via continue.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      }
      // Null stays when the literal passes; otherwise it names the first failed check.
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }

      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,
            value, XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  @Override()
  public void setTopMargin(final Integer pTopMargin) {
    // Replaces top margin with one XSD.INT literal.
    removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    getModel().add(newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT));
  }

  @Override()
  public void setTopMargin(final Collection<Integer> pTopMargin) {
    // Clears via removeTopMargin, then adds each Integer.
    removeTopMargin();
    for (final Integer aux : pTopMargin) {
      addTopMargin(aux);
    }
  }

  @Override()
  public void addTopMargin(final Integer pTopMargin) {
    // Appends another top margin literal.
    getModel().add(newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT));
  }

  @Override()
  public void removeTopMargin(final Integer pTopMargin) {
    // Removes the XSD.INT literal for this value.
    removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
  }

  @Override()
  public void removeTopMargin() {
    removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
  }

  @Override()
  public Collection<Integer> getTopMargin() {
    // Converts literal values as XSD.INT into a HashSet; non-literals are not included.
    final Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_MARGIN);
    final Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(
            literal.asLiteral().getValue(), XSD.INT));
      }
    }

    return values;
  }

  @Override()
  public Integer getOneTopMargin() {
    // Null when no top margin literal exists.
    final Collection<Integer> all = getTopMargin();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasTopMargin() {
    // Presence check on the top margin property.
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
  }

  @Override()
  public boolean isTopMarginValid() {
    boolean result = true;
    // Fails on the first value that is not a well-formed XSD.INT literal.
    final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.INT
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    // Reports each bad top margin value once.
    final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value,
            XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }

      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,
            value, XSD.INT, type));
      }
    }

    return reasons;
  }

  @Override()
  public void setLeft(final Measure pLeft) {
    // Left is stored as a Measure bean, not as an Integer literal like the margin properties, so
    // it is checked by bean class.
    removeTriples(R2bHelper.P_AZC_LEFT);
    getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
  }

  @Override()
  public void setLeft(final Collection<Measure> pLeft) {
    // Clears, then adds each Measure in iteration order.
    removeLeft();
    for (final Measure aux : pLeft) {
      addLeft(aux);
    }
  }

  @Override()
  public void addLeft(final Measure pLeft) {
    // Appends another Measure reference.
    getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
  }

  @Override()
  public void removeLeft(final Measure pLeft) {
    // Removes the reference to this Measure only.
    removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
  }

  @Override()
  public void removeLeft() {
    removeTriples(R2bHelper.P_AZC_LEFT);
  }

  @Override()
  public Collection<Measure> getLeft() {
    // Typed read of left values as Measure beans.
    return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
  }

  @Override()
  public Measure getOneLeft() {
    // Null when no left value is stored.
    final Collection<Measure> all = getLeft();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasLeft() {
    // True if any left statement exists.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
  }

  @Override()
  public boolean isLeftValid() {
    // Valid when each left value resolves to a Measure bean.
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getLeftInvalidityReasons() {
    // One violation per left value that does not resolve to a Measure.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                value, Measure.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
              value, Measure.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
            value, Measure.class, types));
      }
    }

    return reasons;
  }

  @Override()
  public void setOnMove(final MoveEvent pOnMove) {
    // Replaces move handlers with one MoveEvent bean.
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
  }

  @Override()
  public void setOnMove(final Collection<MoveEvent> pOnMove) {
    // Clears via removeOnMove, then adds each MoveEvent.
    removeOnMove();
    for (final MoveEvent aux : pOnMove) {
      addOnMove(aux);
    }
  }

  @Override()
  public void addOnMove(final MoveEvent pOnMove) {
    // Appends a further MoveEvent handler.
    getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
  }

  @Override()
  public void removeOnMove(final MoveEvent pOnMove) {
    // Removes the statement for this handler only.
    removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
  }

  @Override()
  public void removeOnMove() {
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
  }

  @Override()
  public Collection<MoveEvent> getOnMove() {
    // Typed read of onMove values as MoveEvent beans.
    return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
  }

  @Override()
  public MoveEvent getOneOnMove() {
    // Null when no handler is stored.
    final Collection<MoveEvent> all = getOnMove();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasOnMove() {
    // Presence test for onMove.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
  }

  @Override()
  public boolean isOnMoveValid() {
    // Valid when each value resolves to a MoveEvent; the loop stops at the first failure.
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MoveEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
    // Reports each onMove value that is missing, mistyped, or throws during lookup.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
              value, MoveEvent.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
            value, MoveEvent.class, types));
      }
    }

    return reasons;
  }

  @Override()
  public void setDraggable(final String pDraggable) {
    // Draggable is a string literal typed XSD.STRING, not a Boolean, so setDraggable("true")
    // stores text.
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    getModel().add(
        newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  }

  @Override()
  public void setDraggable(final Collection<String> pDraggable) {
    // Clears, then adds each string in order.
    removeDraggable();
    for (final String aux : pDraggable) {
      addDraggable(aux);
    }
  }

  @Override()
  public void addDraggable(final String pDraggable) {
    // Appends another draggable string.
    getModel().add(
        newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  }

  @Override()
  public void removeDraggable(final String pDraggable) {
    // Removes the XSD.STRING literal for this string.
    removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
  }

  @Override()
  public void removeDraggable() {
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }

  @Override()
  public Collection<String> getDraggable() {
    // Reads literal values as XSD.STRING into a HashSet.
    final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
    final Collection<String> values = new HashSet<String>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(
            literal.asLiteral().getValue(), XSD.STRING));
      }
    }

    return values;
  }

  @Override()
  public String getOneDraggable() {
    // Null when no draggable literal exists.
    final Collection<String> all = getDraggable();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasDraggable() {
    // Presence of any draggable statement.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
  }

  @Override()
  public boolean isDraggableValid() {
    // Fails on the first draggable value that is not a well-formed XSD.STRING literal.
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.STRING
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getDraggableInvalidityReasons() {
    // Non-literals are reported as NOT_A_LITERAL and skipped by continue.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }

      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
            XSD.STRING, type));
      }
    }

    return reasons;
  }

   //******************************************************************************** vflex
   /** VFLEX */
   @Override
   public void setVflex ( final Integer pVflex ) {
      // Replaces vflex with one XSD.INT literal.
      removeTriples ( R2bHelper.P_AZC_VFLEX );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) } );
   }

   @Override
   public void setVflex ( final Collection<Integer> pVflex ) {
      // Clears via removeVflex, then adds each Integer; an empty collection leaves vflex unset.
      removeVflex();
      for ( Integer aux : pVflex ) addVflex ( aux );
   }

   @Override
   public void addVflex ( final Integer pVflex ) {
      // Appends another vflex literal.
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) } );
   }

   @Override
   public void removeVflex ( final Integer pVflex ) {
      // Removes the XSD.INT literal for this value.
      removeTriple ( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
   }

   @Override
   public void removeVflex (  ) {
      removeTriples ( R2bHelper.P_AZC_VFLEX );
   }

   @Override
   public Collection<Integer> getVflex (  ) {
      // Raw elements first; only literals are converted below.
      final Collection<Element> literals =
         getValues ( R2bHelper.P_AZC_VFLEX );
      final Collection<Integer> values =
         new HashSet<Integer>( literals.size() );
      // Each literal is converted as XSD.INT; values that are not literals are skipped.
      for ( Element literal : literals )
         if ( literal.isLiteral() )
            values.add( ( Integer ) getDtMappings()
               .toJava( literal.asLiteral().getValue(), XSD.INT ) );
      return values;

   }

   @Override
   public Integer getOneVflex (  ) {
      final Collection<Integer> all = getVflex();
      // Null when empty, otherwise the first element the HashSet iterates.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasVflex (  ) {
      // Presence check on vflex.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_VFLEX ) );
   }

   @Override
   public boolean isVflexValid (  ) {
      // Same three literal checks as the other XSD.INT properties.
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VFLEX );
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() )
            result = false;
         else
            if ( !value.asLiteral().hasDatatype() ||
            !XSD.INT.equals ( value.asLiteral().getDatatype() ) ||
            !getDtMappings().isValid ( value.asLiteral() ) )
               result = false;

         // Stops scanning once a value has failed.
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getVflexInvalidityReasons(  ) {
      // One violation per failing vflex value.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VFLEX );
      for ( Element value : values ) {
         if ( !value.isLiteral() ) {
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VFLEX, value,
         XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
            // Skips the typed checks for non-literals.
            continue;
         }
         LiteralRangeViolationType type = null;
         if ( !value.asLiteral().hasDatatype() )
            type = LiteralRangeViolationType.NO_TYPE;
         else
            if ( !XSD.INT.equals ( value.asLiteral().getDatatype() ) )
               type = LiteralRangeViolationType.WRONG_TYPE;
            else
               if ( !getDtMappings().isValid ( value.asLiteral() ) )
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

         if ( type != null )
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VFLEX, value,
               XSD.INT, type ) );

      }
      return  reasons;

   }

   //************************************************************************** styleClass
   /** STYLE_CLASS */
   @Override
   public void setStyleClass ( final StyleClass pStyleClass ) {
      // styleClass holds StyleClass bean references, distinct from the style and sclass string
      // properties.
      removeTriples ( R2bHelper.P_AZC_STYLE_CLASS );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) } );
   }

   @Override
   public void setStyleClass ( final Collection<StyleClass> pStyleClass ) {
      removeStyleClass();
      // Clears via removeStyleClass, then adds each bean.
      for ( StyleClass aux : pStyleClass ) addStyleClass ( aux );
   }

   @Override
   public void addStyleClass ( final StyleClass pStyleClass ) {
      // Appends another StyleClass reference.
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) } );
   }

   @Override
   public void removeStyleClass ( final StyleClass pStyleClass ) {
      // Removes the reference to this StyleClass only.
      removeTriple ( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
   }

   @Override
   public void removeStyleClass (  ) {
      removeTriples ( R2bHelper.P_AZC_STYLE_CLASS );
   }

   @Override
   public Collection<StyleClass> getStyleClass (  ) {
      // Typed read of styleClass values as StyleClass beans.
      return getValues ( StyleClass.class,
         R2bHelper.P_AZC_STYLE_CLASS );
   }

   @Override
   public StyleClass getOneStyleClass (  ) {
      final Collection<StyleClass> all = getStyleClass();
      // Null when no style class is stored.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasStyleClass (  ) {
      // Presence check only.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_STYLE_CLASS ) );
   }

   @Override
   public boolean isStyleClassValid (  ) {
      // Valid when each value resolves to a StyleClass bean; no values is valid.
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_STYLE_CLASS );
      boolean result = true;
      for ( Element value : values ) {
         try {
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = StyleClass.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            // A lookup that throws counts as invalid instead of propagating.
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getStyleClassInvalidityReasons(  ) {
      // Reports each styleClass value that does not resolve to a StyleClass.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_STYLE_CLASS );
      for ( Element value : values ) {
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !StyleClass.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_STYLE_CLASS, value,
                     StyleClass.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_STYLE_CLASS, value,
                  StyleClass.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_STYLE_CLASS, value,
                  StyleClass.class, types ) );
         }
      }
      return  reasons;

   }

   //******************************************************************************** width
   /** WIDTH */
   @Override
   public void setWidth ( final Measure pWidth ) {
      // Replaces width with one Measure bean reference.
      removeTriples ( R2bHelper.P_AZC_WIDTH );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_WIDTH, pWidth ) } );
   }

   @Override
   public void setWidth ( final Collection<Measure> pWidth ) {
      removeWidth();
      // Clears, then adds each Measure.
      for ( Measure aux : pWidth ) addWidth ( aux );
   }

   @Override
   public void addWidth ( final Measure pWidth ) {
      // Appends another width Measure.
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_WIDTH, pWidth ) } );
   }

   @Override
   public void removeWidth ( final Measure pWidth ) {
      // Removes the reference to this Measure only.
      removeTriple ( R2bHelper.P_AZC_WIDTH, pWidth );
   }

   @Override
   public void removeWidth (  ) {
      removeTriples ( R2bHelper.P_AZC_WIDTH );
   }

   @Override
   public Collection<Measure> getWidth (  ) {
      // Typed read of width values as Measure beans.
      return getValues ( Measure.class,
         R2bHelper.P_AZC_WIDTH );
   }

   @Override
   public Measure getOneWidth (  ) {
      final Collection<Measure> all = getWidth();
      // Null with no width; otherwise an arbitrary element.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasWidth (  ) {
      // Presence of any width statement.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_WIDTH ) );
   }

   @Override
   public boolean isWidthValid (  ) {
      // Valid when each width value resolves to a Measure.
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_WIDTH );
      boolean result = true;
      for ( Element value : values ) {
         try {
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = Measure.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getWidthInvalidityReasons(  ) {
      // One violation per width value that fails to resolve to a Measure.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_WIDTH );
      for ( Element value : values ) {
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !Measure.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_WIDTH, value,
                     Measure.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_WIDTH, value,
                  Measure.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_WIDTH, value,
                  Measure.class, types ) );
         }
      }
      return  reasons;

   }

   //************************************************************************** visible
   /** VISIBLE */
   @Override
   public void setVisible ( final Boolean pVisible ) {
      // Replaces visible with one XSD.BOOLEAN literal; only this single-value setter exists for
      // visible.
      removeTriples ( R2bHelper.P_AZC_VISIBLE );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) } );
   }

   @Override
   public Boolean getVisible (  ) {
      // One value via getValue, converted as XSD.BOOLEAN; null when unset, and the stored value
      // must be a literal for asLiteral to apply.
      final Element aux = getValue ( R2bHelper.P_AZC_VISIBLE );
      return aux == null ? null :
         ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );

   }

   @Override
   public void removeVisible (  ) {
      // Clears visible so getVisible returns null.
      removeTriples ( R2bHelper.P_AZC_VISIBLE );
   }

   @Override
   public boolean hasVisible (  ) {
      // True when a visible statement exists, including a stored false.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_VISIBLE ) );
   }

   @Override
   public boolean isVisibleValid (  ) {
      // Loops over all stored values even though visible is read as one value.
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VISIBLE );
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() )
            result = false;
         else
            if ( !value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) ||
            !getDtMappings().isValid ( value.asLiteral() ) )
               result = false;

         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getVisibleInvalidityReasons(  ) {
      // Reports each visible value that is not a well-formed XSD.BOOLEAN literal.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VISIBLE );
      for ( Element value : values ) {
         if ( !value.isLiteral() ) {
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VISIBLE, value,
         XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            continue;
         }
         LiteralRangeViolationType type = null;
         if ( !value.asLiteral().hasDatatype() )
            type = LiteralRangeViolationType.NO_TYPE;
         else
            if ( !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) )
               type = LiteralRangeViolationType.WRONG_TYPE;
            else
               if ( !getDtMappings().isValid ( value.asLiteral() ) )
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

         if ( type != null )
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VISIBLE, value,
               XSD.BOOLEAN, type ) );

      }
      return  reasons;

   }

   //*********************************************************************************** onOpen
   /** ON_OPEN */
   @Override
   public void setOnOpen ( final OpenEvent pOnOpen ) {
      // Replaces open handlers with one OpenEvent bean.
      removeTriples ( R2bHelper.P_CZE_ON_OPEN );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_CZE_ON_OPEN, pOnOpen ) } );
   }

   @Override
   public void setOnOpen ( final Collection<OpenEvent> pOnOpen ) {
      removeOnOpen();
      // Clears via removeOnOpen, then adds each OpenEvent.
      for ( OpenEvent aux : pOnOpen ) addOnOpen ( aux );
   }

   @Override
   public void addOnOpen ( final OpenEvent pOnOpen ) {
      // Appends a further OpenEvent handler.
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_CZE_ON_OPEN, pOnOpen ) } );
   }

   @Override
   public void removeOnOpen ( final OpenEvent pOnOpen ) {
      // Removes the statement for this handler only.
      removeTriple ( R2bHelper.P_CZE_ON_OPEN, pOnOpen );
   }

   @Override
   public void removeOnOpen (  ) {
      removeTriples ( R2bHelper.P_CZE_ON_OPEN );
   }

   @Override
   public Collection<OpenEvent> getOnOpen (  ) {
      // Typed read of onOpen values as OpenEvent beans.
      return getValues ( OpenEvent.class,
         R2bHelper.P_CZE_ON_OPEN );
   }

   @Override
   public OpenEvent getOneOnOpen (  ) {
      final Collection<OpenEvent> all = getOnOpen();
      // Null when no handler exists.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasOnOpen (  ) {
      // Presence test for onOpen.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_CZE_ON_OPEN ) );
   }

   @Override
   public boolean isOnOpenValid (  ) {
      // Valid when each value resolves to an OpenEvent; the first failure ends the loop.
      final Collection<Element> values = getValues ( R2bHelper.P_CZE_ON_OPEN );
      boolean result = true;
      for ( Element value : values ) {
         try {
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = OpenEvent.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getOnOpenInvalidityReasons(  ) {
      // Reports each onOpen value that is missing, mistyped, or throws during lookup.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_CZE_ON_OPEN );
      for ( Element value : values ) {
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !OpenEvent.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_CZE_ON_OPEN, value,
                     OpenEvent.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_CZE_ON_OPEN, value,
                  OpenEvent.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_CZE_ON_OPEN, value,
                  OpenEvent.class, types ) );
         }
      }
      return  reasons;

   }

   //*********************************************************************************** collapsible
   /** COLLAPSIBLE */
   @Override
   public void setCollapsible ( final Boolean pCollapsible ) {
      // Replaces collapsible with one XSD.BOOLEAN literal.
      removeTriples ( R2bHelper.P_AZC_COLLAPSIBLE );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN ) } );
   }

   @Override
   public Boolean getCollapsible (  ) {
      // Reads the single value and converts it as XSD.BOOLEAN; null when unset.
      final Element aux = getValue ( R2bHelper.P_AZC_COLLAPSIBLE );
      return aux == null ? null :
         ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );

   }

   @Override
   public void removeCollapsible (  ) {
      // Clears collapsible so the getter returns null.
      removeTriples ( R2bHelper.P_AZC_COLLAPSIBLE );
   }

   @Override
   public boolean hasCollapsible (  ) {
      // Presence test, true for a stored false as well.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE ) );
   }

   @Override
   public boolean isCollapsibleValid (  ) {
      // Checks each stored value against XSD.BOOLEAN, stopping at the first failure.
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_COLLAPSIBLE );
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() )
            result = false;
         else
            if ( !value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) ||
            !getDtMappings().isValid ( value.asLiteral() ) )
               result = false;

         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getCollapsibleInvalidityReasons(  ) {
      // One violation per failing collapsible value.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_COLLAPSIBLE );
      for ( Element value : values ) {
         if ( !value.isLiteral() ) {
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_COLLAPSIBLE, value,
         XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            continue;
         }
         LiteralRangeViolationType type = null;
         if ( !value.asLiteral().hasDatatype() )
            type = LiteralRangeViolationType.NO_TYPE;
         else
            if ( !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) )
               type = LiteralRangeViolationType.WRONG_TYPE;
            else
               if ( !getDtMappings().isValid ( value.asLiteral() ) )
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

         if ( type != null )
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_COLLAPSIBLE, value,
               XSD.BOOLEAN, type ) );

      }
      return  reasons;

   }

   //*********************************************************************************** border
   /** BORDER */
   @Override
   public void setBorder ( final BorderTypeEnum pBorder ) {
      // The BorderTypeEnum is handed to newTriple the way a bean is; validation then requires the
      // bean space to resolve the stored value to a BorderTypeEnum instance.
      removeTriples ( R2bHelper.P_AZC_BORDER );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_BORDER, pBorder ) } );
   }

   @Override
   public void setBorder ( final Collection<BorderTypeEnum> pBorder ) {
      removeBorder();
      // Clears, then adds each border value.
      for ( BorderTypeEnum aux : pBorder ) addBorder ( aux );
   }

   @Override
   public void addBorder ( final BorderTypeEnum pBorder ) {
      // Appends another border value.
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_BORDER, pBorder ) } );
   }

   @Override
   public void removeBorder ( final BorderTypeEnum pBorder ) {
      // Removes the statement for this border value only.
      removeTriple ( R2bHelper.P_AZC_BORDER, pBorder );
   }

   @Override
   public void removeBorder (  ) {
      removeTriples ( R2bHelper.P_AZC_BORDER );
   }

   @Override
   public Collection<BorderTypeEnum> getBorder (  ) {
      // Typed read of border values as BorderTypeEnum.
      return getValues ( BorderTypeEnum.class,
         R2bHelper.P_AZC_BORDER );
   }

   @Override
   public BorderTypeEnum getOneBorder (  ) {
      final Collection<BorderTypeEnum> all = getBorder();
      // Null when no border is stored.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasBorder (  ) {
      // Presence check on border.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_BORDER ) );
   }

   @Override
   public boolean isBorderValid (  ) {
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_BORDER );
      boolean result = true;
      for ( Element value : values ) {
         try {
         // The bean space must return an object whose class is assignable to BorderTypeEnum; a
         // null lookup fails.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = BorderTypeEnum.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getBorderInvalidityReasons(  ) {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_BORDER );
      for ( Element value : values ) {
         // Reports each border value that does not resolve to a BorderTypeEnum.
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !BorderTypeEnum.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_BORDER, value,
                     BorderTypeEnum.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_BORDER, value,
                  BorderTypeEnum.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_BORDER, value,
                  BorderTypeEnum.class, types ) );
         }
      }
      return  reasons;

   }

   //******************************************************************************** children
   /** CHILDREN */
   public void setChildren ( final Children pChildren ) {
      // Single-valued: each call points this bean at one Children bean and replaces any earlier
      // one.
      removeTriples ( R2bHelper.P_UI_CHILDREN );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_UI_CHILDREN, pChildren ) } );
   }

   @Override
   public Children getChildren (  ) {
      // Returns the first Children bean found, or null when none is stored.
      final Collection<Children> values =
         getValues ( Children.class, R2bHelper.P_UI_CHILDREN );
      return values.isEmpty() ? null : values.iterator().next();
   }

   public void removeChildren (  ) {
      // Clears the children reference.
      removeTriples ( R2bHelper.P_UI_CHILDREN );
   }

   public boolean hasChildren (  ) {
      // True when a children statement exists.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_UI_CHILDREN ) );
   }

  public boolean isChildrenValid() {

    // Valid when each children value resolves to a Children bean.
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

      } //try-catch

      if (!result) {
        break;
      }

    }//for

    return result;

  }

  public Collection<InvalidityReason> getChildrenInvalidityReasons() {

    // Reports each children value that is missing, of another class, or throws during lookup.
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

      } //try-catch

    }//for

    return reasons;
  }

  @Override
  public void setTopCollapseMargin(Integer pTopCollapseMargin) {

    // Replaces top collapse margin with one XSD.INT literal.
    removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});

  }

  @Override
  public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin) {

    //remove existing
    removeTopCollapseMargin();

    // After removeTopCollapseMargin, each Integer is added in iteration order.
    for (Integer aux : pTopCollapseMargin) {
      addTopCollapseMargin(aux);
    }

  }

  @Override
  public void addTopCollapseMargin(Integer pTopCollapseMargin) {

    // Appends another top collapse margin literal.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});

  }

  @Override
  public void removeTopCollapseMargin(Integer pTopCollapseMargin) {

    // Removes the XSD.INT literal for this value.
    removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);

  }

  @Override
  public void removeTopCollapseMargin() {

    removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);

  }

  @Override
  public Collection<Integer> getTopCollapseMargin() {

    // Reads literal values converted as XSD.INT into a HashSet.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }

    return values;
  }

  @Override
  public Integer getOneTopCollapseMargin() {

    // Null when no literal value exists.
    Collection<Integer> all = getTopCollapseMargin();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();

  }

  @Override
  public boolean hasTopCollapseMargin() {

    // Presence of any top collapse margin statement.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));

  }

  @Override
  public boolean isTopCollapseMarginValid() {

    // Fails on the first value that is not a well-formed XSD.INT literal.
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
          !XSD.INT.equals(value.asLiteral().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons() {

    // One violation per failing value, naming its first failing check.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT,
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
        }

      }

    }//for

    return reasons;
  }

  @Override
  public void setAutoscroll(Boolean pAutoscroll) {

    // Replaces autoscroll with one XSD.BOOLEAN literal.
    removeTriples(R2bHelper.P_AZC_AUTOSCROLL);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});

  }

  @Override
  public Boolean getAutoscroll() {

    // Single value converted as XSD.BOOLEAN; null when unset.
    Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
    return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);

  }

  @Override
  public void removeAutoscroll() {

    // Clears autoscroll so the getter returns null.
    removeTriples(R2bHelper.P_AZC_AUTOSCROLL);

  }

  @Override
  public boolean hasAutoscroll() {

    // Presence test, true for a stored false too.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));

  }

  @Override
  public boolean isAutoscrollValid() {

    // Checks each autoscroll value against XSD.BOOLEAN and stops at the first failure.
    Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
          !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getAutoscrollInvalidityReasons() {

    // Reports each failing autoscroll value with its violation type.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN,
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
        }

      }

    }//for

    return reasons;
  }

  @Override
  public void setLeftMargin(Integer pLeftMargin) {

    // Replaces left margin with one XSD.INT literal.
    removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});

  }

  @Override
  public void setLeftMargin(Collection<Integer> pLeftMargin) {

    //remove existing
    removeLeftMargin();

    // After the clear, adds each Integer; an empty collection leaves left margin unset.
    for (Integer aux : pLeftMargin) {
      addLeftMargin(aux);
    }

  }

  @Override
  public void addLeftMargin(Integer pLeftMargin) {

    // Appends another left margin literal.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});

  }

  @Override
  public void removeLeftMargin(Integer pLeftMargin) {

    // Removes the XSD.INT literal for this value.
    removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);

  }

  @Override
  public void removeLeftMargin() {

    removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);

  }

  @Override
  public Collection<Integer> getLeftMargin() {

    // Reads literal values as XSD.INT Integers; non-literals are skipped.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }

    return values;
  }

  @Override
  public Integer getOneLeftMargin() {

    // Null when getLeftMargin is empty.
    Collection<Integer> all = getLeftMargin();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();

  }

  @Override
  public boolean hasLeftMargin() {

    // Presence check on left margin.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));

  }

  @Override
  public boolean isLeftMarginValid() {

    // Same three literal checks as the other XSD.INT properties.
    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
          !XSD.INT.equals(value.asLiteral().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getLeftMarginInvalidityReasons() {

    // Reports each bad left margin value once.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT,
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
        }

      }

    }//for

    return reasons;
  }

  @Override
  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

    // Replaces ctrl-key handlers with one CtrlKeyEvent bean.
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});

  }

  @Override
  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {

    //remove existing
    removeOnCtrlKey();

    // After the clear, adds each CtrlKeyEvent in order.
    for (CtrlKeyEvent aux : pOnCtrlKey) {
      addOnCtrlKey(aux);
    }

  }

  @Override
  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

    // Appends another CtrlKeyEvent handler.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});

  }

  @Override
  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

    // Removes the statement for this handler only.
    removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);

  }

  @Override
  public void removeOnCtrlKey() {

    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);

  }

  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey() {

    // Typed read of onCtrlKey values as CtrlKeyEvent beans.
    return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);

  }

  @Override
  public CtrlKeyEvent getOneOnCtrlKey() {

    // Null when no handler exists.
    Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();

  }

  @Override
  public boolean hasOnCtrlKey() {

    // Presence test for onCtrlKey.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));

  }

  @Override
  public boolean isOnCtrlKeyValid() {

    // Valid when each value resolves to a CtrlKeyEvent; a plain KeyEvent bean passes only if its
    // class also implements CtrlKeyEvent.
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

      } //try-catch

      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

    // Reports each onCtrlKey value that does not resolve to a CtrlKeyEvent.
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

      } //try-catch

    }//for

    return reasons;
  }

  @Override
  public void setTooltipText(ContentHolder pTooltipText) {

    // tooltipText is a ContentHolder bean, separate from the PopupComponent tooltip property.
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});

  }

  @Override
  public void setTooltipText(Collection<ContentHolder> pTooltipText) {

    //remove existing
    removeTooltipText();

    // After the clear, adds each ContentHolder.
    for (ContentHolder aux : pTooltipText) {
      addTooltipText(aux);
    }

  }

  @Override
  public void addTooltipText(ContentHolder pTooltipText) {

    // Appends another tooltip text reference.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});

  }

  @Override
  public void removeTooltipText(ContentHolder pTooltipText) {

    // Removes the reference to this ContentHolder only.
    removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);

  }

  @Override
  public void removeTooltipText() {

    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);

  }

  @Override
  public Collection<ContentHolder> getTooltipText() {

    // Typed read of tooltipText values as ContentHolder beans.
    return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);

  }

  @Override
  public ContentHolder getOneTooltipText() {

    // Null when no tooltip text is stored.
    Collection<ContentHolder> all = getTooltipText();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();

  }

  @Override
  public boolean hasTooltipText() {

    // Presence check only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));

  }

  @Override
  public boolean isTooltipTextValid() {

    // Valid when each value resolves to a ContentHolder.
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

      } //try-catch

      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

    // One violation per tooltip text value that fails to resolve to a ContentHolder.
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

      } //try-catch

    }//for

    return reasons;
  }

  @Override
  public void setMold(String pMold) {

    // Replaces mold with one XSD.STRING literal.
    removeTriples(R2bHelper.P_AZC_MOLD);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});

  }

  @Override
  public void setMold(Collection<String> pMold) {

    //remove existing
    removeMold();

    // After the clear, adds each string in order.
    for (String aux : pMold) {
      addMold(aux);
    }

  }

  @Override
  public void addMold(String pMold) {

    // Appends another mold string.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});

  }

  @Override
  public void removeMold(String pMold) {

    // Removes the XSD.STRING literal for this string.
    removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);

  }

  @Override
  public void removeMold() {

    removeTriples(R2bHelper.P_AZC_MOLD);

  }

  @Override
  public Collection<String> getMold() {

    // Reads literal values as XSD.STRING into a HashSet.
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

    // Null when no mold is stored.
    Collection<String> all = getMold();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();

  }

  @Override
  public boolean hasMold() {

    // Presence check on mold.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));

  }

  @Override
  public boolean isMoldValid() {

    // Fails on the first mold value that is not a well-formed XSD.STRING literal.
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
          !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons() {

    // Reports each failing mold value once.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
        }

      }

    }//for

    return reasons;
  }

    @Override
    public void setBottomMargin(Integer pBottomMargin) {
        // Replaces bottom margin with one XSD.INT literal.
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT)});
    }

    @Override
    public void setBottomMargin(Collection<Integer> pBottomMargin) {
        // Clears via removeBottomMargin, then adds each Integer.
        removeBottomMargin();
        for (Integer aux : pBottomMargin) {
            addBottomMargin(aux);
        }
    }

    @Override
    public void addBottomMargin(Integer pBottomMargin) {
        // Appends another bottom margin literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT)});
    }

    @Override
    public void removeBottomMargin(Integer pBottomMargin) {
        // Removes the XSD.INT literal for this value.
        removeTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT);
    }

    @Override
    public void removeBottomMargin() {
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
    }

    @Override
    public Collection<Integer> getBottomMargin() {
        // Reads literal values converted as XSD.INT into a HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneBottomMargin() {
        // Null when no bottom margin literal exists.
        final Collection<Integer> all = getBottomMargin();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasBottomMargin() {
        // Presence of any bottom margin statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_MARGIN));
    }

    @Override
    public boolean isBottomMarginValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Datatype presence and identity are tested first; the mappings see only literals
                // typed XSD.INT.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
                    result = false;
                } else {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getBottomMarginInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        // Declared once outside the loop and reset to null for each literal, so a value never
        // inherits the previous value's violation type.
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_MARGIN, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setSclass(String pSclass) {
        // Replaces sclass with one XSD.STRING literal.
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    @Override
    public void setSclass(Collection<String> pSclass) {
        // Clears, then adds each string.
        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }

    @Override
    public void addSclass(String pSclass) {
        // Appends another sclass string.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    @Override
    public void removeSclass(String pSclass) {
        // Removes the XSD.STRING literal for this string.
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    @Override
    public Collection<String> getSclass() {
        // Reads literal values as XSD.STRING into a HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneSclass() {
        // Null when no sclass is stored.
        final Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasSclass() {
        // Presence check on sclass.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    @Override
    public boolean isSclassValid() {
        // Stops at the first sclass value that is not a well-formed XSD.STRING literal.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    result = false;
                } else {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each literal before the checks.
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Shares MouseEvent as value type with onClick and onRightClick, but under its own
        // property.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        // Clears, then adds each MouseEvent.
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Appends another double-click handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Removes the statement for this handler only.
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        // Typed read of onDoubleClick values as MouseEvent beans.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public MouseEvent getOneOnDoubleClick() {
        // Null when no handler exists.
        final Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnDoubleClick() {
        // Presence test for onDoubleClick.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    @Override
    public boolean isOnDoubleClickValid() {
        // Valid when each value resolves to a MouseEvent.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        // Reused across iterations and reassigned for each value before the lookup.
        Collection<Element> types;
        for (Element value : values) {
            types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public void setTop(Measure pTop) {
        // Replaces top with one Measure bean reference.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    @Override
    public void setTop(Collection<Measure> pTop) {
        // Clears, then adds each Measure.
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    @Override
    public void addTop(Measure pTop) {
        // Appends another top Measure.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    @Override
    public void removeTop(Measure pTop) {
        // Removes the reference to this Measure only.
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    @Override
    public Collection<Measure> getTop() {
        // Typed read of top values as Measure beans.
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    @Override
    public Measure getOneTop() {
        // Null when no top value is stored.
        final Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTop() {
        // Presence check on top.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    @Override
    public boolean isTopValid() {
        // Valid when each top value resolves to a Measure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        // Reports each top value that does not resolve to a Measure.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        Collection<Element> types;
        for (Element value : values) {
            types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public void setZIndex(Integer pZIndex) {
        // Replaces z-index with one XSD.INT literal.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        // Clears, then adds each Integer; [1, 1] leaves getZIndex returning {1}.
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    @Override
    public void addZIndex(Integer pZIndex) {
        // Appends another z-index literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    @Override
    public void removeZIndex(Integer pZIndex) {
        // Removes the XSD.INT literal for this value.
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    @Override
    public Collection<Integer> getZIndex() {
        // Reads literal values as XSD.INT Integers into a HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneZIndex() {
        // Null when no z-index literal exists.
        final Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasZIndex() {
        // Presence check on z-index.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    @Override
    public boolean isZIndexValid() {
        // Fails on the first value that is not a well-formed XSD.INT literal.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
                    result = false;
                } else {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        // One violation per failing z-index value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setHeight(Measure pHeight) {
        // Replaces height with one Measure bean reference.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    @Override
    public void setHeight(Collection<Measure> pHeight) {
        // Clears, then adds each Measure.
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    @Override
    public void addHeight(Measure pHeight) {
        // Appends another height Measure.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    @Override
    public void removeHeight(Measure pHeight) {
        // Removes the reference to this Measure only.
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight() {
        // Typed read of height values as Measure beans.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight() {
        // Null when no height is stored.
        final Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHeight() {
        // Presence check on height.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    @Override
    public boolean isHeightValid() {
        // Valid when each height value resolves to a Measure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        // Reports each height value that fails to resolve to a Measure.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        Collection<Element> types;
        for (Element value : values) {
            types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public void setFocus(Boolean pFocus) {
        // Replaces focus with one XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
    }

    @Override
    public Boolean getFocus() {
        // Single value converted as XSD.BOOLEAN; null when unset.
        final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFocus() {
        // Clears focus so getFocus returns null.
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus() {
        // Presence test, true for a stored false too.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    @Override
    public boolean isFocusValid() {
        // Checks each focus value against XSD.BOOLEAN and stops at the first failure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    result = false;
                } else {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        // One violation per failing focus value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

  public void setRightMargin(final Integer pRightMargin) {
    // Replaces right margin with one XSD.INT literal.
    removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT)});
  }

  public void setRightMargin(final Collection<Integer> pRightMargin) {
    // Clears, then adds each Integer.
    removeRightMargin();
    for (Integer aux: pRightMargin) {
      addRightMargin(aux);
    }
  }

  public void addRightMargin(Integer pRightMargin) {
    // Appends another right margin literal.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT)});
  }

  public void removeRightMargin(final Integer pRightMargin) {
    // Removes the XSD.INT literal for this value.
    removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
  }

  public void removeRightMargin() {
    removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
  }

  public Collection<Integer> getRightMargin() {
    // Reads literal values as XSD.INT Integers; non-literals are skipped.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal: literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      } 
    }
    return values;
  }

  public Integer getOneRightMargin() {
    // Null when no right margin literal exists.
    Collection<Integer> all = getRightMargin();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasRightMargin() {
    // Presence check on right margin.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
  }

  public boolean isRightMarginValid() {
    // Fails on the first value that is not a well-formed XSD.INT literal.
    Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
    boolean result = true;
    for (Element value: values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
                 !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                 !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getRightMarginInvalidityReasons() {
    // Non-literals are reported and skipped by continue; the rest get the typed checks.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
    for (Element value: values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,
                                              value,
                                              XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,
                                              value,
                                              XSD.INT,
                                              type));
      }
    }
    return reasons;
  }

  public void setOnClick(final MouseEvent pOnClick) {
    // Replaces click handlers with one MouseEvent bean.
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
  }

  public void setOnClick(final Collection<MouseEvent> pOnClick) {
    // Clears, then adds each MouseEvent.
    removeOnClick();
    for (MouseEvent aux: pOnClick) {
      addOnClick(aux);
    }
  }

  public void addOnClick(MouseEvent pOnClick) {
    // Appends another click handler.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
  }

  public void removeOnClick(final MouseEvent pOnClick) {
    // Removes the statement for this handler only.
    removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
  }

  public void removeOnClick() {
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
  }

  public Collection<MouseEvent> getOnClick() {
    // Typed read of onClick values as MouseEvent beans.
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
  }

  public MouseEvent getOneOnClick() {
    // Null when no handler exists.
    Collection<MouseEvent> all = getOnClick();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnClick() {
    // Presence test for onClick.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
  }

  public boolean isOnClickValid() {
    // Valid when each value resolves to a MouseEvent.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    boolean result = true;
    for (Element value: values) {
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

  public Collection<InvalidityReason> getOnClickInvalidityReasons() {
    // Reports each onClick value that is missing, mistyped, or throws during lookup.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    for (Element value: values) {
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

  public void setOnDrop(final DropEvent pOnDrop) {
    // Replaces drop handlers with one DropEvent bean.
    removeTriples(R2bHelper.P_CZE_ON_DROP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
  }

  public void setOnDrop(final Collection<DropEvent> pOnDrop) {
    // Clears, then adds each DropEvent.
    removeOnDrop();
    for (DropEvent aux: pOnDrop) {
      addOnDrop(aux);
    }
  }

  public void addOnDrop(DropEvent pOnDrop) {
    // Appends another drop handler.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
  }

  public void removeOnDrop(final DropEvent pOnDrop) {
    // Removes the statement for this handler only.
    removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
  }

  public void removeOnDrop() {
    removeTriples(R2bHelper.P_CZE_ON_DROP);
  }

  public Collection<DropEvent> getOnDrop() {
    // Typed read of onDrop values as DropEvent beans.
    return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
  }

  public DropEvent getOneOnDrop() {
    // Null when no handler exists.
    Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnDrop() {
    // Presence test for onDrop.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
  }

  public boolean isOnDropValid() {
    // Valid when each value resolves to a DropEvent.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    boolean result = true;
    for (Element value: values) {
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
      if (!result) {
        break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getOnDropInvalidityReasons() {
    // One violation per onDrop value that does not resolve to a DropEvent.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    for (Element value: values) {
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

  public void setDescription(final String pDescription) {
    // Replaces description with one XSD.STRING literal.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  public void setDescription(final Collection<String> pDescription) {
    // Clears, then adds each string.
    removeDescription();
    for (String aux: pDescription) {
      addDescription(aux);
    }
  }

  public void addDescription(String pDescription) {
    // Appends another description string.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  public void removeDescription(final String pDescription) {
    // Removes the XSD.STRING literal for this string.
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  public Collection<String> getDescription() {
    // Reads literal values as XSD.STRING into a HashSet.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal: literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      } 
    }
    return values;
  }

  public String getOneDescription() {
    // Null when no description is stored.
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasDescription() {
    // Presence check on description.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  public boolean isDescriptionValid() {
    // Fails on the first value that is not a well-formed XSD.STRING literal.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value: values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
                 !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                 !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    // Each failing description value is reported once; non-literals skip the typed checks.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value: values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                              value,
                                              XSD.STRING,
                                              type));
      }
    }
    return reasons;
  }

  /**
   * Returns an empty immutable set, so this bean names no restricted properties; the set returned
   * by Collections.emptySet rejects additions.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return Collections.emptySet();
  }

  /**
   * Conjunction of the per-property validators in a fixed order; && stops at the first false, so
   * properties after a failing one are not checked. An invalid onOK value, for example, returns
   * false before any margin literal is inspected.
   */
  public boolean isValid() {
    return isOnOKValid() &&
           isBottomCollapseMarginValid() &&
           isPopupValid() &&
           isRightCollapseMarginValid() &&
           isLeftCollapseMarginValid() &&
           isNameValid() &&
           isOnCancelValid() &&
           isTooltipValid() &&
           isOnCloseValid() &&
           isMaxsizeValid() &&
           isParentValid() &&
           isUserDefinedPropertyValid() &&
           isOnSizeValid() &&
           isTitleValid() &&
           isMinsizeValid() &&
           isOpenValid() &&
           isHflexValid() &&
           isStyleValid() &&
           isOnRightClickValid() &&
           isContextValid() &&
           isFlexValid() &&
           isSplittableValid() &&
           isTopMarginValid() &&
           isLeftValid() &&
           isOnMoveValid() &&
           isDraggableValid() &&
           isVflexValid() &&
           isStyleClassValid() &&
           isWidthValid() &&
           isVisibleValid() &&
           isOnOpenValid() &&
           isCollapsibleValid() &&
           isBorderValid() &&
           isChildrenValid() &&
           isTopCollapseMarginValid() &&
           isAutoscrollValid() &&
           isLeftMarginValid() &&
           isOnCtrlKeyValid() &&
           isTooltipTextValid() &&
           isMoldValid() &&
           isBottomMarginValid() &&
           isSclassValid() &&
           isOnDoubleClickValid() &&
           isTopValid() &&
           isZIndexValid() &&
           isHeightValid() &&
           isFocusValid() &&
           isRightMarginValid() &&
           isOnClickValid() &&
           isOnDropValid() &&
           isDescriptionValid();
  }

  /**
   * Unlike isValid, runs the reason collectors with no early exit, so the Validity lists failures
   * from many properties at once; the collectors apply the same tests as the isXValid methods, so
   * a bean that passes isValid yields no reasons here.
   */
  public Validity getValidity() {
    // Starts empty; each loop below adds the reasons of one property.
    Validity validity = new Validity();
    // The loops run in the same property order as isValid, which sets the order in which reasons
    // reach the Validity.
    for(InvalidityReason reason: getOnOKInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getBottomCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getPopupInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getRightCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getLeftCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnCancelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTooltipInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnCloseInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getMaxsizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getParentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnSizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTitleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getMinsizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOpenInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getHflexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getStyleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnRightClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getContextInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getFlexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getSplittableInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTopMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getLeftInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnMoveInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getDraggableInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getVflexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getStyleClassInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getWidthInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getVisibleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnOpenInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getCollapsibleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getBorderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getChildrenInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTopCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getAutoscrollInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getLeftMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnCtrlKeyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTooltipTextInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getMoldInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getBottomMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getSclassInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTopInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getZIndexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getHeightInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getFocusInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getRightMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnDropInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    // The collected reasons for all properties listed above.
    return validity;
  }

}
