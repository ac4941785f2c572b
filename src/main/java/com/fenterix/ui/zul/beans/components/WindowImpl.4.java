package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.ConditionalEventList;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Window (en) Window
 * 
 */
public class WindowImpl extends AbstractRdfBean implements Window {
    
    
    /**
     * Collects one range violation for each title value that does not resolve to a ContentHolder
     * bean. Unlike a validity check, it does not stop at the first bad value. An empty property
     * gives an empty set.
     */
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = this.getValues(R2bHelper.P_AZC_TITLE);
            boolean result = true;
            for (Element value : values) {
                // The types are read before the lookup, so every violation records the value's
                // declared types, even when the lookup throws.
                Collection<Element> types = this.getModel().getTypes(value);
                try {
                    // The value is resolved through the space. A missing bean, a bean of another
                    // class and an exception during lookup are all reported as the same kind of
                    // violation.
                    RdfBean aux = this.getSpace().get(value);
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

    /**
     * Replaces every existing hflex value with this one, so afterwards the property holds exactly
     * one triple.
     */
    public void setHflex(Integer pHflex) {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT));
    }

    /**
     * Clears first, then adds each element. An empty collection therefore leaves the property with
     * no values.
     */
    public void setHflex(Collection<Integer> pHflex) {
        this.removeHflex();
        for (Integer aux : pHflex) {
            this.addHflex(aux);
        }
    }

    /**
     * Adds a value without removing others, so the property can hold several hflex values at once.
     */
    public void addHflex(Integer pHflex) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT));
    }

    public void removeHflex(Integer pHflex) {
        this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT);
    }

    public void removeHflex() {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Non-literal values are skipped silently rather than reported. The result is a set, so two
     * triples that map to the same Integer give one entry.
     */
    public Collection<Integer> getHflex() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new java.util.HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.INT));
            }
        }
        return values;
    }

    /**
     * The set has no order. When several values exist, which one is returned is not fixed. Returns
     * null when there are none.
     */
    public Integer getOneHflex() {
        Collection<Integer> all = this.getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return (Integer) all.iterator().next();
    }

    /**
     * Checks only that a triple with this property exists. It is true even when every value is
     * invalid, or when getHflex() would return an empty set.
     */
    public boolean hasHflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Returns true only if every value is a literal typed exactly XSD.INT with a valid lexical
     * form. It stops at the first failure, and with no values it returns true.
     */
    public boolean isHflexValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The checks short-circuit in this order, so the datatype is compared only when
                // one is present, and lexical validity is tested only for INT literals.
                if (!((value.asLiteral().hasDatatype()) && (com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) && (this.getDtMappings().isValid(value.asLiteral())))) {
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
     * Gives at most one reason per value, picking the first failing check: not a literal, then no
     * datatype, then the wrong datatype, then a bad lexical form. It scans all values and does not
     * stop at the first.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, com.fenterix.sw.elements.XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // A null type means the value passed all checks and adds nothing.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, com.fenterix.sw.elements.XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all right-click handlers with this single one.
     */
    public void setOnRightClick(MouseEvent pOnRightClick) {
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Clears first, then adds each element. An empty collection removes every handler.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        this.removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            this.addOnRightClick(aux);
        }
    }

    public void addOnRightClick(MouseEvent pOnRightClick) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    public void removeOnRightClick(MouseEvent pOnRightClick) {
        this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Only values that resolve as MouseEvent beans through getValues are returned, so this can
     * have fewer entries than hasOnRightClick() suggests.
     */
    public Collection<MouseEvent> getOnRightClick() {
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = this.getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return (MouseEvent) all.iterator().next();
    }

    public boolean hasOnRightClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * The result is overwritten for each value, but the loop breaks on the first false. The final
     * value is therefore true only if every value resolved to a MouseEvent. With no values it
     * returns true.
     */
    public boolean isOnRightClickValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
                try {
                    // A lookup that throws counts as invalid, in the same way as a missing bean.
                    RdfBean aux = this.getSpace().get(value);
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
     * Reports one violation per value that is unresolvable, fails during lookup, or has the wrong
     * class, with the same checks as isOnRightClickValid.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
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
     * Replaces every style value with this one string, typed XSD.STRING.
     */
    public void setStyle(String pStyle) {
        this.removeTriples(R2bHelper.P_AZC_STYLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING));
    }

    public void setStyle(Collection<String> pStyle) {
        this.removeStyle();
        for (String aux : pStyle) {
            this.addStyle(aux);
        }
    }

    public void addStyle(String pStyle) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING));
    }

    public void removeStyle(String pStyle) {
        this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING);
    }

    public void removeStyle() {
        this.removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Non-literal values are dropped. Equal strings collapse into one entry of the set.
     */
    public Collection<String> getStyle() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new java.util.HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
            }
        }
        return values;
    }

    /**
     * The set has no order, so with several styles the returned one is arbitrary. Returns null if
     * there are none.
     */
    public String getOneStyle() {
        Collection<String> all = this.getStyle();
        if (all.isEmpty()) {
            return null;
        }
        return (String) all.iterator().next();
    }

    public boolean hasStyle() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * Requires each value to be a literal typed exactly XSD.STRING with a valid lexical form. It
     * stops at the first bad value, and with no values it returns true.
     */
    public boolean isStyleValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!((value.asLiteral().hasDatatype()) && (com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) && (this.getDtMappings().isValid(value.asLiteral())))) {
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
     * Gives at most one reason per value, in the order not a literal, no datatype, wrong datatype,
     * bad lexical form.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, com.fenterix.sw.elements.XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all context popups with this one.
     */
    public void setContext(PopupComponent pContext) {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    public void setContext(Collection<PopupComponent> pContext) {
        this.removeContext();
        for (PopupComponent aux : pContext) {
            this.addContext(aux);
        }
    }

    public void addContext(PopupComponent pContext) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    public void removeContext(PopupComponent pContext) {
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns only the values that getValues yields as PopupComponent instances.
     */
    public Collection<PopupComponent> getContext() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * With several contexts, the one returned depends on iteration order and is not fixed. Returns
     * null if there are none.
     */
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty()) {
            return null;
        }
        return (PopupComponent) all.iterator().next();
    }

    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Stops at the first value that is missing, throws on lookup, or is not a PopupComponent. With
     * no values it returns true.
     */
    public boolean isContextValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
                try {
                    RdfBean aux = this.getSpace().get(value);
                    if (aux != null) {
                        result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Collects every offending context value, each tagged with its declared types.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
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
     * This property has only a single-valued setter. It clears any existing lists before adding
     * the new one.
     */
    public void setConditionalEvents(ConditionalEventList pConditionalEvents) {
        this.removeTriples(R2bHelper.P_UI_CONDITIONAL_EVENTS);

        this.getModel().add(newTriple(R2bHelper.P_UI_CONDITIONAL_EVENTS, pConditionalEvents));
    }

    public ConditionalEventList getConditionalEvents() {
        // A raw Collection is used here, so the cast on return is unchecked.
        Collection values = this.getValues(ConditionalEventList.class, R2bHelper.P_UI_CONDITIONAL_EVENTS);

        // If the model holds several lists, only the first in iteration order is returned. Returns
        // null when there are none.
        return (ConditionalEventList) (values.isEmpty() ? null : values.iterator().next());
    }

    public void removeConditionalEvents() {
        this.removeTriples(R2bHelper.P_UI_CONDITIONAL_EVENTS);
    }

    /**
     * True whenever any triple exists, whether or not it resolves to a ConditionalEventList.
     */
    public boolean hasConditionalEvents() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_CONDITIONAL_EVENTS));
    }

    /**
     * Same rule as the other object properties: every value must resolve to a ConditionalEventList
     * bean. A lookup exception counts as invalid.
     */
    public boolean isConditionalEventsValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CONDITIONAL_EVENTS);

        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);

                if (aux != null) {
                    result = ConditionalEventList.class.isAssignableFrom(aux.getClass());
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
     * Reports one violation per conditional-events value that does not resolve to a
     * ConditionalEventList.
     */
    public Collection<InvalidityReason> getConditionalEventsInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CONDITIONAL_EVENTS);

        boolean result = true;

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);

                if (aux != null) {
                    if (!ConditionalEventList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CONDITIONAL_EVENTS, value,
                                ConditionalEventList.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CONDITIONAL_EVENTS, value,
                            ConditionalEventList.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CONDITIONAL_EVENTS, value,
                        ConditionalEventList.class, types));
            }
        }

        return reasons;
    }

    /**
     * Replaces all minimum widths with this one XSD.INT literal.
     */
    public void setMinWidth(Integer pMinWidth) {
        this.removeTriples(R2bHelper.P_AZC_MIN_WIDTH);
        this.getModel().add(newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, com.fenterix.sw.elements.XSD.INT));
    }

    /**
     * Clears first, then adds. An empty collection leaves no minimum width.
     */
    public void setMinWidth(Collection<Integer> pMinWidth) {
        this.removeMinWidth();
        for (Integer aux : pMinWidth) {
            this.addMinWidth(aux);
        }
    }

    public void addMinWidth(Integer pMinWidth) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, com.fenterix.sw.elements.XSD.INT));
    }

    public void removeMinWidth(Integer pMinWidth) {
        this.removeTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, com.fenterix.sw.elements.XSD.INT);
    }

    public void removeMinWidth() {
        this.removeTriples(R2bHelper.P_AZC_MIN_WIDTH);
    }

    /**
     * Non-literal values are skipped. Duplicate integers collapse into one entry of the set.
     */
    public Collection<Integer> getMinWidth() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MIN_WIDTH);
        Collection<Integer> values = new java.util.HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.INT));
            }
        }
        return values;
    }

    /**
     * With several minimum widths, which one is returned is arbitrary. Returns null when there are
     * none.
     */
    public Integer getOneMinWidth() {
        Collection<Integer> all = this.getMinWidth();
        if (all.isEmpty()) {
            return null;
        }
        return (Integer) all.iterator().next();
    }

    public boolean hasMinWidth() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MIN_WIDTH));
    }

    /**
     * True only if each value is a literal typed XSD.INT with a valid lexical form. With no values
     * it returns true.
     */
    public boolean isMinWidthValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MIN_WIDTH);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!((value.asLiteral().hasDatatype()) && (com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) && (this.getDtMappings().isValid(value.asLiteral())))) {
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
     * Gives at most one reason per value, checked in the order not a literal, no datatype, wrong
     * datatype, bad lexical form.
     */
    public Collection<InvalidityReason> getMinWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MIN_WIDTH);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, com.fenterix.sw.elements.XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, com.fenterix.sw.elements.XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all left measures with this single Measure.
     */
    public void setLeft(Measure pLeft) {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Clears first, then adds each element. An empty collection removes every left value.
     */
    public void setLeft(Collection<Measure> pLeft) {
        this.removeLeft();
        for (Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }

    public void addLeft(Measure pLeft) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    public void removeLeft(Measure pLeft) {
        this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns only the values that getValues yields as Measure instances.
     */
    public Collection<Measure> getLeft() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }
}
