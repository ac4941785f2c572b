package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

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
     * These are all the RDF types this bean answers to. The set is unmodifiable because
     * getAssociatedTypes hands it out directly.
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
     * This is the single most specific type, among those in ASSOCIATED_TYPES, for this bean.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SOUTH;

    /**
     * Wraps an existing resource in the given bean space.
     */
    public SouthImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * The superclass takes care of the identity when none is given.
     */
    public SouthImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces every existing onOK value with this single one. The removal must run first, or the
     * old values stay alongside the new one.
     */
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Clears first so the stored values end up equal to the collection. An empty collection leaves
     * the property with no values.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for(KeyEvent aux : pOnOK) addOnOK(aux);
    }

    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        // The set of values has no order, so when the property has several values, which one comes
        // back here is arbitrary. Returns null when the property has no values.
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    public boolean hasOnOK() {
        // Checks only that some triple with this subject and predicate exists. The value's type is
        // not checked, so this can return true while isOnOKValid returns false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    public boolean isOnOKValid() {
        Iterator<Element> values = getValues(R2bHelper.P_CZE_ON_OK).iterator();
        boolean result = true;
        // The loop stops at the first value that fails, so this only answers yes or no. Use
        // getOnOKInvalidityReasons to list every value that breaks the rule.
        while(result && values.hasNext()) {
            Element value = values.next();
            try {
                // A value counts as valid only when the bean space resolves it to a bean whose
                // class is a KeyEvent. A null bean, a bean of another class, or any exception from
                // the lookup all make the property invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null) result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
                else result = false;
            } catch (Exception ex) { result = false; }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        // This is a set, so reasons that compare equal are stored only once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_CZE_ON_OK).iterator();
        boolean result = true;
        // Unlike isOnOKValid, this loop visits every value, so each bad value gets its own reason.
        // The result flag is never read here.
        while(values.hasNext()) {
            Element value = values.next();
            // The types are read before the lookup, so they are available to the violation even
            // when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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
     * Replaces all values with one literal typed XSD.INT. The validity checks below require
     * exactly that datatype.
     */
    public void setBottomCollapseMargin(Integer pBottomCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT));
    }

    public void setBottomCollapseMargin(Collection<Integer> pBottomCollapseMargin) {
        removeBottomCollapseMargin();
        for(Integer aux : pBottomCollapseMargin) addBottomCollapseMargin(aux);
    }

    public void addBottomCollapseMargin(Integer pBottomCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT));
    }

    public void removeBottomCollapseMargin(Integer pBottomCollapseMargin) {
        // The datatype must match the one used when the value was added, or the triple is not
        // found.
        removeTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT);
    }

    public void removeBottomCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
    }

    public Collection<Integer> getBottomCollapseMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        // Only literal values are converted. Non-literal values under this property are skipped
        // rather than reported, so the result can hold fewer items than the property has values.
        // Because the result is a HashSet, two literals with the same integer value collapse into
        // one.
        for(Element literal : literals) if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    public Integer getOneBottomCollapseMargin() {
        Collection<Integer> all = getBottomCollapseMargin();
        // Same as getOneOnOK. The value picked from several is arbitrary, and null means no value
        // is stored.
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    public boolean hasBottomCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN));
    }

    public boolean isBottomCollapseMarginValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        // A value passes only if it is a literal, has a datatype, that datatype is exactly
        // XSD.INT, and the datatype mappings accept its lexical form. Any other datatype fails,
        // even if it is numeric.
        while(result && values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) result = false;
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        }
        return result;
    }

    public Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        while(values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, NOT_A_LITERAL));
            else {
                // The checks go from coarsest to finest and only the first failure is recorded. A
                // literal with no datatype reports NO_TYPE, and its lexical form is never checked.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) type = NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral())) type = WRONG_LEXICAL_REPRESENTATION;
                if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all popup values with this single one.
     */
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for(PopupComponent aux : pPopup) addPopup(aux);
    }

    public void addPopup(PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Same rule as isOnOKValid, but the value must resolve to a PopupComponent. The loop stops at
     * the first failure.
     */
    public boolean isPopupValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_POPUP).iterator();
        boolean result = true;
        while(result && values.hasNext()) {
            Element value = values.next();
            try {
                RdfBean aux = getSpace().get(value);
                if(aux!=null) result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
                else result = false;
            } catch (Exception ex) { result = false; }
        }
        return result;
    }

    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_POPUP).iterator();
        boolean result = true;
        // Visits every value. An unresolved bean, a wrong bean class and a failed lookup each add
        // an ObjectPropertyRangeViolation.
        while(values.hasNext()) {
            Element value = values.next();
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
     * Replaces all values with one literal typed XSD.INT.
     */
    public void setRightCollapseMargin(Integer pRightCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT));
    }

    public void setRightCollapseMargin(Collection<Integer> pRightCollapseMargin) {
        removeRightCollapseMargin();
        for(Integer aux : pRightCollapseMargin) addRightCollapseMargin(aux);
    }

    public void addRightCollapseMargin(Integer pRightCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT));
    }

    public void removeRightCollapseMargin(Integer pRightCollapseMargin) {
        removeTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT);
    }

    public void removeRightCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
    }

    public Collection<Integer> getRightCollapseMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        // Non-literal values are skipped, and equal integers collapse into one in the set.
        for(Element literal : literals) if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    public Integer getOneRightCollapseMargin() {
        Collection<Integer> all = getRightCollapseMargin();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    public boolean hasRightCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN));
    }

    public boolean isRightCollapseMarginValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        // Stops at the first value that is not an XSD.INT literal with a valid lexical form.
        while(result && values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) result = false;
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        }
        return result;
    }

    public Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        while(values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, NOT_A_LITERAL));
            else {
                // Only the first failing check is reported for each literal.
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
     * Replaces all values with one literal typed XSD.INT.
     */
    public void setLeftCollapseMargin(Integer pLeftCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT));
    }

    public void setLeftCollapseMargin(Collection<Integer> pLeftCollapseMargin) {
        removeLeftCollapseMargin();
        for(Integer aux : pLeftCollapseMargin) addLeftCollapseMargin(aux);
    }

    public void addLeftCollapseMargin(Integer pLeftCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT));
    }

    public void removeLeftCollapseMargin(Integer pLeftCollapseMargin) {
        removeTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT);
    }

    public void removeLeftCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
    }

    public Collection<Integer> getLeftCollapseMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        // Non-literal values are skipped, and equal integers collapse into one in the set.
        for(Element literal : literals) if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    public Integer getOneLeftCollapseMargin() {
        Collection<Integer> all = getLeftCollapseMargin();
        if(all.isEmpty()) return null; else return all.iterator().next();
    }

    public boolean hasLeftCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN));
    }

    public boolean isLeftCollapseMarginValid() {
        Iterator<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        // Stops at the first value that is not an XSD.INT literal with a valid lexical form.
        while(result && values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) result = false;
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        }
        return result;
    }

    public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Iterator<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN).iterator();
        boolean result = true;
        while(values.hasNext()) {
            Element value = values.next();
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, NOT_A_LITERAL));
            else {
                // Only the first failing check is reported for each literal.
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
     * Replaces all names with one literal typed XSD.STRING.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears first, so an empty collection leaves this bean with no name.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux : pName) addName(aux);
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        // The datatype must be XSD.STRING to match the stored triple.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        // Non-literal values are skipped, and identical strings collapse into one in the set.
        for(Element literal : literals) if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        return values;
    }

}
