/*
 * Maps one RDF resource, named by the bean's identity, onto a typed bean whose seven properties
 * (on-component, icon, ignore-in-execution, label, on-content-holder, apply-to-all-renderers,
 * description) hold no Java fields and live only as triples in the shared model. Setters and
 * removers write and delete those triples through newTriple, removeTriple and removeTriples, and
 * getters read them back with getValues or getValue. Literal values pass through getDtMappings to
 * become String or Boolean, while object values are resolved as beans through getSpace. Each
 * property has a boolean check that stops at the first fault and a reasons method that lists every
 * fault, and isValid and getValidity combine them across all seven properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The per-property methods follow one pattern: set replaces every value, add appends one, remove
 * deletes one value or all of them, and has reports whether any triple exists for the predicate.
 * Only the on-component, on-content-holder, icon and description properties have add and
 * collection setters, while the three single-valued properties have only a replacing setter.
 */
public class DoHightlightImpl extends AbstractRdfBean implements DoHightlight {

    /**
     * Built once in the static block and wrapped as unmodifiable, so callers of getAssociatedTypes
     * get an error if they try to change it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    /**
     * One member of ASSOCIATED_TYPES, exposed on its own through getOneAssociatedType.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                R2bHelper.C_CZC_DO_HIGHTLIGHT,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_UI_COMPONENT_COMMAND,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_COMMAND)));
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DO_HIGHTLIGHT;
    }

    public DoHightlightImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public DoHightlightImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removes every existing on-component triple before adding the new one, so after this call the
     * property has exactly one value.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears the property first, then adds each element in turn, so an empty collection leaves the
     * property with no values. A null collection throws NullPointerException at the loop, after
     * the old values are already gone.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adds without removing, so repeated calls can give the property more than one value, which
     * isOnComponentValid then rejects because the count exceeds one.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns the values already resolved as Component beans by the base class for this predicate.
     */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns whichever value the collection's iterator yields first, or null when the property
     * has no values, so with several values the choice depends on the collection's iteration
     * order.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks only that some triple with this subject and predicate exists, whatever its object is,
     * so it can be true while isOnComponentValid is false.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * With no values this returns true, because all three checks pass on an empty collection. A
     * single window value passes all three checks. Two window values fail only the count check,
     * and one value whose bean is not a Component fails at the first loop.
     */
    public boolean isOnComponentValid() {

        // Raw elements are read here instead of getOnComponent, so that values which do not
        // resolve to a Component can still be seen and counted.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // A lookup that throws counts as a range failure in the same way as a missing bean, so
            // validation never passes an exception to the caller.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The runtime class of the resolved bean decides the result, not the types
                    // stated in the model.
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first bad value, since later values cannot change a false result.
            if (!result) {
                break;
            }
        }
        // The count and window checks only run if every value resolved to a Component bean.
        if (result) {
            int aux;
            aux = values.size();
            // Zero or one value is accepted: for 2 values, 2 <= 1 is false.
            result = aux <= 1;

            // Only windows are accepted as target components
            for (Element value : values) {
                // A lookup as a window that does not yield a Window instance makes the whole
                // property invalid, even when the value passed the Component check above and the
                // count is within one.
                if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                    // The loop still runs when the count check has already set result to false,
                    // but it can only keep the result false.
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike isOnComponentValid, every check runs on every value, so one call can report range,
     * cardinality and window faults together.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Collects reasons in a HashSet, so whether two equal reasons merge depends on the reason
        // classes' equals methods.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        Collection<Element> types = null;
        for (Element value : values) {
            // The model types are read before the lookup, so a reason still records what the model
            // says the value is even when resolving it as a bean fails.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A resolved bean of the wrong class, a missing bean and a failed lookup all
                    // give the same ObjectPropertyRangeViolation, so a reason does not say which
                    // of these cases happened.
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        int aux = values.size();
        // Zero values give no cardinality reason, which matches the aux <= 1 rule in
        // isOnComponentValid. Three values give InvalidCardinality with expected 1 and actual 3.
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
        }


        // Only windows are accepted as target components
        for (Element value : values) {
            // Runs whether or not the range loop found faults, and it is the only place a
            // non-window value is reported.
            if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                result = false;
                break;
            }
        }
        // A single reason covers all non-window values; the loop stops at the first non-window.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
        }


        return reasons;
    }

    /**
     * Stores the string as an XSD string literal after removing all earlier icon values.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Clears the icon values and then adds each string. An empty collection leaves no icon, and a
     * null collection throws at the loop after the clear.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * The datatype is passed along with the string, so only the literal typed as XSD string with
     * this text is removed.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Values that are not literals are skipped, and the HashSet merges equal strings: two literals
     * with the same text give a one-element result. As a result hasIcon can be true while this
     * returns an empty collection.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Picks the first element of a HashSet, so with several icons which one comes back is not
     * fixed by insertion order.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * A value fails if it is not a literal, has no datatype, has a datatype other than XSD string,
     * or has a lexical form the datatype mappings reject. No values means valid, and the number of
     * values is not checked.
     */
    public boolean isIconValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // hasDatatype is tested first, so getDatatype is only compared when a datatype
                // exists.
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()))) {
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

    /**
     * Gives each bad value one reason, named by the first check it fails in the same order
     * isIconValid uses: not a literal, no datatype, wrong datatype, then bad lexical form.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset on each pass, so a fault found on one value is never carried over to the
                // next value.
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // Null means the value passed every check, so no reason is added for it.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Replaces any current values with one XSD boolean literal, which is the only way this
     * property is written.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Reads a single element with getValue and converts it through the datatype mappings. It
     * returns null when the property is absent and does not tell false apart from missing in any
     * other way.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Same literal checks as isIconValid but against XSD boolean. There is no count check, so
     * several values can still pass.
     */
    public boolean isIgnoreInExecutionValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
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

    /**
     * Builds the same one-reason-per-bad-value report as the icon reasons, using XSD boolean as
     * the expected range.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Replaces every label value with a single XSD string literal, and there is no add method for
     * labels.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Returns null when no label triple exists, and otherwise converts the one element getValue
     * returns.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Checks each label value as an XSD string literal. Because the count is not checked, labels
     * added by other code can pass even when there are several.
     */
    public boolean isLabelValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()))) {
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

    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad
     * label value.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Clears every content-holder value before adding one, so the property then has exactly one
     * value.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clears the content-holder values and then adds each element. An empty collection leaves
     * none, and a null one throws after the clear.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Can give the property several values, and unlike the on-component property, nothing in this
     * class limits their number.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns the first value the iterator yields, or null when there are no content holders.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only checks that each value resolves to a bean whose class is assignable to ContentHolder. A
     * missing bean or a failed lookup makes the result false, and no values means true.
     */
    public boolean isOnContentHolderValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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

    /**
     * Gives one ObjectPropertyRangeViolation for each value that is missing, of the wrong class or
     * fails to resolve, and has no cardinality or other extra checks.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        Collection<Element> types = null;
        for (Element value : values) {
            // The model types are read before the lookup, so each reason carries the types of its
            // own value.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                    if (!result) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    result = false;
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                result = false;
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * Replaces any current values with one XSD boolean literal.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * Returns null when no triple exists, so callers must treat null apart from false.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Checks each value as a well-formed XSD boolean literal, stops at the first fault, and
     * ignores how many values there are.
     */
    public boolean isApplyToAllRenderersValid() {

        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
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

    /**
     * Reports one literal range reason for each bad value, with XSD boolean as the expected type.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Removes every description before storing the new one as an XSD string literal.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears all descriptions and then adds each string. An empty collection leaves none, and a
     * null one throws at the loop after the clear.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adds beside any existing descriptions, and the property has no count limit.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Skips values that are not literals and merges duplicate strings through the HashSet, so the
     * result can be smaller than the number of triples.
     */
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

    /**
     * Returns an arbitrary element of the HashSet, or null when there is no description.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Accepts only literals with the XSD string datatype whose lexical form the datatype mappings
     * accept. No values means valid.
     */
    public boolean isDescriptionValid() {

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()))) {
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

    /**
     * Gives at most one reason for each description value, picked by the first failing check.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }
    /**
     * Lists only the two object-valued properties, whose values are beans and not literals.
     * Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    /**
     * Overrides the base class hook and returns the shared list, not a copy.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in the order written, so once one property fails the later property checks
     * never run. It is true only if all seven properties pass.
     */
    public boolean isValid() {
        return isOnComponentValid()
                && isIconValid()
                && isIgnoreInExecutionValid()
                && isLabelValid()
                && isOnContentHolderValid()
                && isApplyToAllRenderersValid()
                && isDescriptionValid();
    }

    /**
     * Unlike isValid, this calls every reasons method, so the result lists the faults of all seven
     * properties at once. An empty Validity means none of the checks found a fault.
     */
    public Validity getValidity() {
        Validity validity = new Validity();

        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
