/*
 * Maps one RDF resource of the odd-row style-class command type onto Java accessors, reading and
 * writing every property as triples in getModel() on each call instead of holding values in the
 * bean. Each property follows the same set of steps: setters that clear and re-add, adders,
 * removers, getters that convert literals or resolve beans, has-checks, and a pair of validators.
 * Object-valued properties are validated by resolving each value through the bean space and
 * testing its Java class. Literal properties are validated by datatype and lexical form. isValid
 * combines the boolean validators and stops at the first failure, while getValidity gathers the
 * reasons from all nine properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.style.beans.StyleClass;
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
 * Declares no instance fields, so all property state lives in the model reached through getModel()
 * and is fetched again on every call.
 */
public class AddOddRowSClassImpl
        extends AbstractRdfBean
        implements AddOddRowSClass {

    /**
     * The six type URIs this bean answers to. The HashSet drops duplicates and keeps no order, and
     * the unmodifiable wrapper lets every bean share this one instance without callers changing
     * it.
     */
    static private final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                    R2bHelper.C_AZC_ADD_ODD_ROW_S_CLASS,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_UI_COMPONENT_COMMAND,
                    R2bHelper.C_VAR_HAS_USING,
                    R2bHelper.C_VAR_COMMAND
            })));

    /**
     * The single type given by getOneAssociatedType, which is also one of the entries in
     * ASSOCIATED_TYPES.
     */
    static private final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ADD_ODD_ROW_S_CLASS;

    /**
     * Binds the bean to an existing resource in the given space; the has-methods below match
     * triples whose subject is getIdentity().
     */
    public AddOddRowSClassImpl(RdfBeanSpace pBeanSpace,
            Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a bean without a supplied identity; how one is assigned is left to AbstractRdfBean.
     */
    public AddOddRowSClassImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable constant, so every call yields the same instance.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        getModel().add(newTriple(
                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                pOddRowStyleClass));
    }

    @Override
    public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
        removeOddRowStyleClass();
        for (StyleClass aux : pOddRowStyleClass) {
            addOddRowStyleClass(aux);
        }
    }

    @Override
    public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
        getModel().add(newTriple(
                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                pOddRowStyleClass));
    }

    @Override
    public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
        removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                pOddRowStyleClass);
    }

    @Override
    public void removeOddRowStyleClass() {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getOddRowStyleClass() {
        // Resolves the stored objects to StyleClass beans through getValues; the conversion rules
        // belong to AbstractRdfBean.
        return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneOddRowStyleClass() {
        Collection<StyleClass> all = getOddRowStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOddRowStyleClass() {
        // Matches any triple with this subject and predicate, whatever its object, so it can be
        // true while the value does not resolve to a StyleClass.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    @Override
    public boolean isOddRowStyleClassValid() {
        // First stage: each raw value must resolve through the bean space to a bean assignable to
        // StyleClass. A null lookup or any exception counts as a failure, and the first failure
        // ends the loop.
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
        // The count is checked only after every value resolved. Example: two values that both
        // resolve to StyleClass beans pass the first stage, then size 2 > 1 gives false. Zero
        // values pass, because the loop never runs and 0 <= 1.
        if (result) {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            // The value's types are read before the lookup, so they can go into the reason even
            // when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                    if (!result) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value,
                                StyleClass.class, types));
                    }
                }
                else {
                    result = false;
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value,
                            StyleClass.class, types));
                }
            }
            catch (Exception ex) {
                result = false;
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value,
                        StyleClass.class, types));
            }
        }
        // The count check does not depend on the range results, so too many values are reported
        // even when some of them also failed. Zero values add no reason.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                    Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    public void setIcon(String pIcon) {
        // Stores the text as an xsd:string literal after removing every existing icon triple.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(
                R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING));
    }

    public void setIcon(Collection<String> pIcon) {
        // Clears first, so an empty collection leaves no icon. A null collection fails at the loop
        // after the old icons are removed.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        // Keeps existing icons. The icon validators set no count limit, so several well-formed
        // icons stay valid.
        getModel().add(newTriple(
                R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING));
    }

    public void removeIcon(String pIcon) {
        // Passes xsd:string as the datatype, matching the way setIcon and addIcon stored the
        // literal.
        removeTriple(R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // Silently skips objects that are not literals and converts the rest through the datatype
        // mappings as xsd:string. Collecting into a HashSet merges equal strings, so two literals
        // with the same text give one entry.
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
     * Picks from a HashSet, whose iteration order is unspecified, so with several icons you cannot
     * predict which one is returned.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        // True for any icon triple, including non-literal objects that getIcon skips, so hasIcon
        // can be true while getIcon is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {
        // A value passes only if it is a literal whose datatype is xsd:string and whose form the
        // datatype mappings accept. The first failure ends the loop. No count is checked, and an
        // empty property is valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                            value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Gives each failing value exactly one reason, chosen in this order: not a literal, no
        // datatype, a datatype other than xsd:string, then a lexical form the mappings reject.
        // Example: an untyped literal gets NO_TYPE and is never tested for lexical validity.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                // Moves on to the next value without running the checks below, which call
                // asLiteral.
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        type));
            }
        }
        return reasons;
    }

    public void setOnComponent(Component pOnComponent) {
        // Removes every on-component triple, then stores this single component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(
                R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent));
    }

    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, so an empty collection removes all components. A null collection fails at
        // the loop after the removal.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(Component pOnComponent) {
        // Appends without removing. Any number of components is allowed, but each must pass both
        // checks in isOnComponentValid.
        getModel().add(newTriple(
                R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Resolves the stored objects to Component beans through getValues.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        // Returns the first element the iterator yields, or null when there are no components.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent() {
        // Only tests that some triple with this subject and predicate exists; it does not check
        // what that triple points to.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_UI_ON_COMPONENT));
    }

    public boolean isOnComponentValid() {
        // The first pass requires each value to resolve to a bean assignable to Component. A null
        // lookup or an exception fails, and the first failure stops the pass. No count limit is
        // applied.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        // The typed lookup in this pass sits outside any try block, so an exception from it
        // reaches the caller instead of making the result false.
        if (result) {
            for (Element value : values) {
                // This second pass runs only when every value already resolved to a Component; it
                // looks each value up again as an odd-row component and makes the property invalid
                // as soon as one lookup does not yield an OddRowComponent.
                if (!(getSpace().get(value, R2bHelper.C_AZC_ODD_ROW_COMPONENT) instanceof OddRowComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Records one range violation for each value that resolves to null, to a non-Component, or
        // throws, without stopping. Example: a value that resolves to a plain Component which is
        // not an OddRowComponent gets no range violation but triggers the AllValuesFromViolation
        // below.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // Reads types before the lookup so that the reason can carry them even when the lookup
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value,
                            Component.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT, value,
                        Component.class, types));
            }
        }
        // Unlike the range loop above, this pass is not guarded by earlier results, so an
        // AllValuesFromViolation is added at most once, even when several values do not match,
        // alongside any range violations already collected.
        for (Element value : values) {
            // This lookup is not wrapped in try, so an exception here leaves this method, and
            // getValidity with it, as a thrown exception rather than as a reason.
            if (!(getSpace().get(value, R2bHelper.C_AZC_ODD_ROW_COMPONENT) instanceof OddRowComponent)) {
                result = false;
                break;
            }
        }
        // result starts true and only the odd-row pass sets it to false, so an empty value list
        // adds no AllValuesFromViolation.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                    OddRowComponent.class));
        }
        return reasons;
    }

    public void setUsing(ContentHolder pUsing) {
        // Removes every using triple, then stores this one content holder.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(
                R2bHelper.P_VAR_USING,
                pUsing));
    }

    public void setUsing(Collection<ContentHolder> pUsing) {
        // Clears first; an empty collection leaves the property empty, and a null collection fails
        // after the removal.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    public void addUsing(ContentHolder pUsing) {
        // Appends. The using validators apply no count limit, so several content holders stay
        // valid.
        getModel().add(newTriple(
                R2bHelper.P_VAR_USING,
                pUsing));
    }

    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING,
                pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    public Collection<ContentHolder> getUsing() {
        // Resolves the stored objects to ContentHolder beans through getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    public ContentHolder getOneUsing() {
        // First element from the iterator, or null when the property is empty.
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    public boolean hasUsing() {
        // True for any using triple, even one whose object does not resolve to a ContentHolder.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_VAR_USING));
    }

    public boolean isUsingValid() {
        // Every value must resolve to a bean assignable to ContentHolder. A null lookup or an
        // exception counts as a failure, the loop stops at the first one, and an empty property
        // passes.
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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

    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // Adds one range violation per failing value without stopping. No cardinality check and no
        // extra class check are made here.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                    if (!result) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_USING, value,
                                ContentHolder.class, types));
                    }
                }
                else {
                    result = false;
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING, value,
                            ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                result = false;
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_USING, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // A single-valued setter with no adder or collection form: it removes all triples for the
        // property and stores the Boolean as an xsd:boolean literal.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(
                R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                pIgnoreInExecution,
                XSD.BOOLEAN));
    }

    public Boolean getIgnoreInExecution() {
        // Reads one object through getValue, returns null when absent, and otherwise converts its
        // literal value as xsd:boolean. Which triple is chosen when several exist is decided by
        // AbstractRdfBean.
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        // True whenever a triple with this predicate exists, even if its object is not a
        // well-formed boolean literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    public boolean isIgnoreInExecutionValid() {
        // Applies the same literal rule as isIconValid but requires xsd:boolean. The number of
        // values is not checked, so two well-formed boolean literals added by other means still
        // pass.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                            value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // One reason per failing value, chosen in the fixed order: not a literal, no type, wrong
        // type, bad lexical form. Example: a literal typed xsd:string gets WRONG_TYPE.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        value,
                        XSD.BOOLEAN,
                        type));
            }
        }
        return reasons;
    }

    public void setLabel(String pLabel) {
        // Replaces any existing label triples with a single xsd:string literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(
                R2bHelper.P_VAR_LABEL,
                pLabel,
                XSD.STRING));
    }

    public String getLabel() {
        // Returns null when getValue finds no label; otherwise converts the literal value as
        // xsd:string.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {
        // Requires each value to be a literal typed xsd:string that the mappings accept. There is
        // no count check, so several valid labels still pass.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                            value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Gives each bad label value one reason, picked in the same order as for the other literal
        // properties.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
                        type));
            }
        }
        return reasons;
    }

    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(
                R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription,
                XSD.STRING));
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
        getModel().add(newTriple(
                R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription,
                XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription,
                XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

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
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                            value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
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
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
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

    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Single-valued: removes existing triples and stores the Boolean as an xsd:boolean
        // literal.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(
                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                pApplyToAllRenderers,
                XSD.BOOLEAN));
    }

    public Boolean getApplyToAllRenderers() {
        // Returns null when no value is present, else the literal converted as xsd:boolean.
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        // Only tests that a triple with this predicate exists, not that it holds a valid boolean.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    public boolean isApplyToAllRenderersValid() {
        // Each value must be a literal typed xsd:boolean that the mappings accept. Counts are not
        // checked, and an empty property passes.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                            value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // Gives each failing value one LiteralRangeViolation, with NOT_A_LITERAL taking precedence
        // over the datatype checks.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        value,
                        XSD.BOOLEAN,
                        type));
            }
        }
        return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes every on-content-holder triple, then stores this single value.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears first, so an empty collection leaves the property empty; a null collection fails
        // after the removal.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Appends. Like using, this property has no count limit in its validators.
        getModel().add(newTriple(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        // Resolves the stored objects to ContentHolder beans through getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        // First element from the iterator, or null when there is none.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        // True for any triple with this predicate, whatever it points to.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    public boolean isOnContentHolderValid() {
        // Passes when every value resolves to a ContentHolder bean. Null lookups and exceptions
        // fail and end the loop; an empty property passes.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // One range violation per value that resolves to null, to a non-ContentHolder, or throws;
        // the loop never stops early.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                    if (!result) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                }
                else {
                    result = false;
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                result = false;
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * The four object-valued properties, whose values are beans rather than literals.
     * Arrays.asList gives a fixed-size list, and the same instance is returned to every caller.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
            .asList(new URIRef[] {
                    R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                    R2bHelper.P_UI_ON_COMPONENT,
                    R2bHelper.P_VAR_USING,
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER
            });

    /**
     * Supplies the object-valued property list to AbstractRdfBean.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Stops at the first invalid property in the order listed, so later validators, including the
     * odd-row lookup in isOnComponentValid, may never run. Every validator treats an empty
     * property as valid, so a bean with no triples is valid.
     */
    public boolean isValid() {
        return isOddRowStyleClassValid()
                && isIconValid()
                && isOnComponentValid()
                && isUsingValid()
                && isIgnoreInExecutionValid()
                && isLabelValid()
                && isDescriptionValid()
                && isApplyToAllRenderersValid()
                && isOnContentHolderValid();
    }

    public Validity getValidity() {
        // Unlike isValid, calls every reason method, so problems from all nine properties are
        // collected. The reasons within each property come out in the iteration order of the
        // HashSet that method built.
        Validity validity = new Validity();
        for (InvalidityReason reason : getOddRowStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
