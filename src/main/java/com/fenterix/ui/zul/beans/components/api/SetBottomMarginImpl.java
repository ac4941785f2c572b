/*
 * Maps one RDF resource of the azc:SetBottomMargin kind onto a Java bean whose properties live as
 * triples in the model of its bean space, not in fields. Every property follows one pattern: set
 * removes the existing triples and adds one, add appends, remove deletes one value or all, get
 * reads values back and converts literals through the datatype mappings, and has tests for any
 * triple with the bean's identity as subject. Each of the eight properties also has a validity
 * check that stops at its first bad value and a reasons method that collects every problem.
 * isValid and getValidity combine these per-property results.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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
 * Bean for the <code>azc:SetBottomMargin</code> resource
 */
public class SetBottomMarginImpl extends AbstractRdfBean implements SetBottomMargin {
    /**
     * Fixed class URIs handed out by getAssociatedTypes; the set is wrapped as unmodifiable, so
     * callers cannot change it, and one instance is shared by every bean of this class.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(R2bHelper.C_AZC_SET_BOTTOM_MARGIN, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING,
                    R2bHelper.C_VAR_COMMAND)));

    /**
     * Single type reported by getOneAssociatedType; it is also one of the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_BOTTOM_MARGIN;

    /**
     * Creates the bean with the given identity
     * 
     * @param pBeanSpace
     *            the bean space
     * @param pIdentity
     *            the identity
     */
    public SetBottomMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Both arguments go to the superclass; every accessor below then reads or writes triples
        // whose subject is getIdentity() in the model of this space.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates the bean in the given bean space
     * 
     * @param pBeanSpace
     *            the bean space
     */
    public SetBottomMarginImpl(RdfBeanSpace pBeanSpace) {
        // Only the space is passed on; this class never assigns an identity itself, so whatever
        // identity getIdentity later returns comes from the superclass.
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set, so no copy is made per call.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replace semantics: every existing on-component triple is removed before the new one is
        // added, so afterwards pOnComponent is the only value this bean links to.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clearing first makes the collection replace rather than merge with existing values; an
        // empty collection leaves the property with no values at all.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        // Appends without removing anything, so the property can hold several components at once.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        // Deletes only the triple that links this bean to pOnComponent; other on-component values
        // stay in the model.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);

    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

    }

    @Override
    public Collection<Component> getOnComponent() {
        // Values come back as Component beans through the superclass helper getValues, keyed by
        // the on-component property.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        // The first element the iterator yields is returned, and this method does not fix that
        // order, so with several values any one of them may come back; null means no value.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnComponent() {
        // True for any triple with this identity as subject and this property as predicate,
        // whatever its object; the object is not resolved to a bean here.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));

    }

    @Override
    public boolean isOnComponentValid() {
        // Works on the raw elements rather than resolved beans, so values of the wrong kind are
        // still seen and judged.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // Any exception thrown while resolving a value counts as invalid instead of
            // propagating to the caller.
            try {
                // A value the space does not resolve (null) is invalid; a resolved value is valid
                // only if its runtime class is Component or implements or extends it.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = (Component.class.isAssignableFrom(aux.getClass()));
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing value; with no values the loop never runs and the result
            // stays true.
            if (!result) {
                break;
            }
        }
        if (result) {
            for (Element value : values) {
                // A component value that the space does not resolve as a BorderLayoutComponent
                // makes the property invalid. This check runs only after every value has passed
                // the type check, and the first such value ends it.
                if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
                    result = false;
                    break;
                }
            }
        }
        // Example: one value resolving to a Component that is not a BorderLayoutComponent passes
        // the first loop but fails the second, giving false.
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // A HashSet, so equal reasons collapse into one entry; the capacity of three is only a
        // sizing hint.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // Types are read from the model before resolution so each violation can report what
            // the model says the value is, even when resolving fails or throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // Three paths add the same ObjectPropertyRangeViolation: the value resolved to
                // something that is not a Component, it did not resolve at all, or resolution
                // threw.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                        types));
            }
        }
        // The result stays true unless a value that is not a BorderLayoutComponent is found. An
        // empty property yields no reasons at all.
        for (Element value : values) {
            // This scan runs whether or not the type loop above found problems. It adds at most
            // one AllValuesFromViolation, however many values are not BorderLayoutComponents, so
            // the reasons here can include entries that isOnComponentValid never reaches.
            if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // The violation names the property and the required class but carries no value, so
            // this reason alone does not say which element failed.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
        }
        // Empty when every value resolves as a Component and as a BorderLayoutComponent.
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Stored as a literal typed xsd:string; removing first leaves pIcon as the only icon.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Replaces all icons with the collection's strings; an empty collection clears the
        // property.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        // Appends another xsd:string literal, so several icons can coexist.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    @Override
    public void removeIcon(String pIcon) {
        // Passes the datatype along with the text so the triple to remove is identified as an
        // xsd:string literal.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);

    }

    @Override
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently here; only the validity methods report them.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Each literal's value is converted to a String through the datatype mappings for
                // xsd:string; since the result is a HashSet, two literals with the same text yield
                // one entry.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        // Drawn from a HashSet, so with several icons which one comes back is not fixed; null
        // means none.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasIcon() {
        // Checks the raw triple only, so a non-literal icon value makes this true even though
        // getIcon would skip it.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));

    }

    @Override
    public boolean isIconValid() {
        // A value is valid only when it is a literal, carries a datatype, that datatype equals
        // xsd:string, and the mappings accept its lexical form; the conditions are tested in that
        // order and short-circuit.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype()))
                        || !(getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            // Stops at the first bad value; no values means valid.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Unlike isIconValid this visits every value and reports each bad one, so the result lists
        // all problems rather than the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Each value gets at most one reason, the first failing check in the order
                // not-a-literal, no type, wrong type, wrong lexical form; for example a literal
                // typed xsd:boolean gets WRONG_TYPE and its lexical form is never checked.
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!(getDtMappings().isValid(value.asLiteral()))) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // type stays null when every check passes, so a valid literal adds nothing.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        // Replace semantics as for the on-component setter, here with a ContentHolder object
        // rather than a literal.
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    @Override
    public void setUsing(Collection<ContentHolder> pUsing) {
        // Clears then adds each holder; an empty collection leaves no using values.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    @Override
    public void addUsing(ContentHolder pUsing) {
        // Appends a further content holder without removing existing ones.
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    @Override
    public void removeUsing(ContentHolder pUsing) {
        // Removes only the link to pUsing; other using values remain.
        removeTriple(R2bHelper.P_VAR_USING, pUsing);

    }

    @Override
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);

    }

    @Override
    public Collection<ContentHolder> getUsing() {
        // Values are resolved as ContentHolder beans by the superclass helper.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    @Override
    public ContentHolder getOneUsing() {
        // Arbitrary first element of the resolved values, or null when there are none.
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasUsing() {
        // True for any using triple on this identity, without resolving its object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));

    }

    @Override
    public boolean isUsingValid() {
        // Same resolution test as the on-component check but against ContentHolder, and without
        // any second class restriction.
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                // A null or thrown resolution, or a resolved bean that is not a ContentHolder,
                // makes the result false and ends the loop.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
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
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // Collects one range violation per value that is unresolved, throws on resolution, or is
        // not a ContentHolder; no all-values check follows, unlike the on-component reasons.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            // Read before the try so the model's types are available to every violation, including
            // the one built when resolution throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Single-valued in this class: there is no add or collection setter, and the
        // remove-then-add leaves this call's xsd:boolean literal as the only one.
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));

    }

    @Override
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // A missing triple gives null, not Boolean.FALSE, so callers must handle three states;
        // otherwise the literal's value is converted through the mappings for xsd:boolean.
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeIgnoreInExecution() {
        // Clears the flag entirely, after which getIgnoreInExecution returns null.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    }

    @Override
    public boolean hasIgnoreInExecution() {
        // True as soon as any triple for this property exists on the identity.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));

    }

    @Override
    public boolean isIgnoreInExecutionValid() {
        // Same literal checks as for icons, against xsd:boolean: literal, typed, the right
        // datatype, and a lexical form the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                        || !(getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            // First failure ends the loop; with no values the flag is valid.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Each value yields at most one LiteralRangeViolation, chosen by the first failing check;
        // e.g. a boolean flag stored as an untyped literal gets NO_TYPE.
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!(getDtMappings().isValid(value.asLiteral()))) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // Valid literals leave type null and contribute no reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
                            type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        // Single-valued like the ignore flag: existing labels are removed so pLabel, typed
        // xsd:string, becomes the only one.
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));

    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // null when no label triple exists; otherwise the literal's value is converted to a String
        // through the mappings for xsd:string.
        return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }

    @Override
    public void removeLabel() {
        // After this, getLabel returns null and hasLabel returns false.
        removeTriples(R2bHelper.P_VAR_LABEL);

    }

    @Override
    public boolean hasLabel() {
        // Checks only for the presence of a label triple, not whether it is a valid literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));

    }

    @Override
    public boolean isLabelValid() {
        // Valid only if every label value is an xsd:string typed literal with an accepted lexical
        // form; stops at the first failure.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype()))
                        || !(getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        // Reports every bad label value, each with the first failing reason in the order
        // not-a-literal, no type, wrong type, wrong lexical form.
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!(getDtMappings().isValid(value.asLiteral()))) {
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

    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // Replaces all descriptions with a single xsd:string literal.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // Multi-valued: clears then adds each string, so the collection becomes the full set of
        // descriptions.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        // Appends another description literal alongside any existing ones.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    @Override
    public void removeDescription(String pDescription) {
        // Removes one description identified by its text together with the xsd:string datatype.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

    }

    @Override
    public Collection<String> getDescription() {
        // Non-literal values are skipped; each literal is converted to a String, and duplicate
        // texts collapse in the HashSet.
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
        // Which description comes back when there are several is not fixed; null when there are
        // none.
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDescription() {
        // Presence test on the raw triple, independent of whether the value converts.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));

    }

    @Override
    public boolean isDescriptionValid() {
        // All description values must be literals typed xsd:string with a lexical form the
        // mappings accept; the first failure ends the check.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype()))
                        || !(getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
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
        // Gathers one reason per bad description value, chosen by the first failing check in the
        // same order as the other literal properties.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!(getDtMappings().isValid(value.asLiteral()))) {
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

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replace semantics: all on-content-holder links are removed, then pOnContentHolder
        // becomes the only one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears before adding each holder, so the collection fully replaces existing values.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Appends a holder without touching existing links.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes just the link to pOnContentHolder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);

    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Resolved as ContentHolder beans through the superclass helper.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        // Arbitrary first resolved holder, or null when none exist.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnContentHolder() {
        // Presence test only; the object is not resolved.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));

    }

    @Override
    public boolean isOnContentHolderValid() {
        // Each value must resolve to a bean whose class is a ContentHolder; unresolved or throwing
        // values fail, and the first failure ends the loop.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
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
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Reports every value that fails resolution or the ContentHolder test, each carrying the
        // model's types for that value.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Single-valued flag typed xsd:boolean; the remove-then-add leaves this call's value as
        // the only one.
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));

    }

    @Override
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // null when unset, otherwise the literal's value converted through the mappings for
        // xsd:boolean; an absent flag is not the same as false.
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeApplyToAllRenderers() {
        // After removal, getApplyToAllRenderers returns null.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    }

    @Override
    public boolean hasApplyToAllRenderers() {
        // True once any triple for this flag exists on the identity.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));

    }

    @Override
    public boolean isApplyToAllRenderersValid() {
        // Same boolean literal checks as the ignore flag; empty counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                        || !(getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // One reason at most per value, by the first failing check; for example the literal "yes"
        // typed xsd:boolean fails only if the mappings reject that lexical form, giving
        // WRONG_LEXICAL_REPRESENTATION.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!(getDtMappings().isValid(value.asLiteral()))) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
                            type));
                }
            }
        }
        return reasons;
    }

    /**
     * The three object-valued properties (on-component, using, on-content-holder); the
     * literal-valued properties are not listed. Arrays.asList gives a fixed-size list, so it
     * cannot grow or shrink.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Hands the superclass the shared list of object-valued properties.
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Short-circuits at the first invalid property in the listed order, so later checks do not
        // run once one fails.
        return (isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid()
                && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid());
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, every property's reasons method runs, so the returned Validity holds all
        // problems, gathered in the same fixed property order; a new Validity is built on each
        // call.
        Validity validity = new Validity();
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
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
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
