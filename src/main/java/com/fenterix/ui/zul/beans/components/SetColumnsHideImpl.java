/*
 * Presents one RDF resource as a typed Java bean. Each property is stored as triples under a fixed
 * R2bHelper predicate, with this bean's identity as subject. Plain setters drop every triple of
 * their predicate and then add one, so they replace the stored values; add methods append, and
 * collection setters clear the property and then add each element in turn. Literal properties are
 * converted through getDtMappings() against XSD.STRING or XSD.BOOLEAN, and object properties are
 * resolved to beans through getSpace(). Every property has a boolean check that stops at the first
 * bad value and a reasons method that reports each bad value; isValid and getValidity combine
 * these over all eight properties.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Implementation bean for SetColumnsHide.
 */
public class SetColumnsHideImpl extends AbstractRdfBean implements SetColumnsHide {

    /**
     * Holds the six class URIs this bean answers to. It is built once in the static block and
     * never changed afterwards.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;

    /**
     * The single type handed out by getOneAssociatedType; it is also one of the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        Set<URIRef> types;
        // A HashSet keeps one copy of any constants that compare equal, and it does not keep the
        // order in which they are listed.
        types = new HashSet<URIRef>(
                Arrays.asList(
                    R2bHelper.C_CZC_SET_COLUMNS_HIDE,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_UI_COMPONENT_COMMAND,
                    R2bHelper.C_VAR_HAS_USING,
                    R2bHelper.C_VAR_COMMAND));
        // The unmodifiable wrapper lets getAssociatedTypes hand out the same instance on every
        // call, because add or remove on it throws UnsupportedOperationException instead of
        // changing the shared set.
        ASSOCIATED_TYPES =
                Collections.unmodifiableSet(types);
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_COLUMNS_HIDE;
    }

    /**
     * Creates a new bean that references the specified identity.
     * @param pBeanSpace the bean space in which to look up.
     * @param pIdentity the identity of the element to handle.
     */
    public SetColumnsHideImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    /**
     * Creates a new bean in the specified bean space.
     * @param pBeanSpace the bean space in which to look up.
     */
    public SetColumnsHideImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared read-only set itself, not a copy, so every bean of this class sees
        // the same instance.
        return ASSOCIATED_TYPES;
    }
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    public void setOnComponent(Component pOnComponent) {
        // Clearing the predicate before adding makes this a replace. For example, with stored
        // components {A, B}, a call with C leaves only C.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(
                newTriple(R2bHelper.P_UI_ON_COMPONENT,
                        pOnComponent));
    }
    /**
     * Clears the property and then appends each element. An empty collection leaves the property
     * with no values; for example, {A, B} becomes {C} when called with [C].
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    /**
     * Appends without removing anything, so calling it with A while {B} is stored gives {A, B}.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(
                newTriple(R2bHelper.P_UI_ON_COMPONENT,
                        pOnComponent));
    }
    /**
     * Removes only the triple that links this bean to pOnComponent; any other components stay.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent);
    }
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class,
                R2bHelper.P_UI_ON_COMPONENT);
    }
    /**
     * Returns null when there are no values, otherwise whichever element the collection's iterator
     * yields first. With several components, this code does not fix which one that is.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    public boolean hasOnComponent() {
        // Checks only that some triple with this subject and predicate exists. It does not look at
        // the value, so it can be true while isOnComponentValid is false.
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_UI_ON_COMPONENT));
    }
    /**
     * Makes two passes and returns true when there are no values. The first pass requires each
     * value to resolve through getSpace().get to a non-null bean whose class implements Component.
     * The Columns lookup below runs only if every value passed that first pass.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // isAssignableFrom is tested against the bean's runtime class, so any class
                    // that implements Component passes.
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup that throws is treated as an invalid value rather than passed on to the
                // caller.
                result = false;
            }
            if (!result) {
                // Stops at the first failing value; later values are never looked up.
                break;
            }
        }
        if (result) {
            // every value must also be usable as Columns
            for (Element value : values) {
                // Each value is looked up again under the Columns type; if any value does not
                // yield a Columns bean, the property is invalid even though it passed the
                // Component check.
                if (!(getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    /**
     * Unlike isOnComponentValid, this keeps going after a failure and records one
     * ObjectPropertyRangeViolation for each value that is not a Component. For example, value X
     * resolving to a non-Component bean and value Y whose lookup throws yield two range
     * violations, plus the Columns reason below if that check fails.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // The first loop never changes result, so the Columns pass below always runs, even when
        // range violations were already recorded.
        boolean result = true;
        for (Element value : values) {
            // The types are read before the lookup, so the violation can report the value's types
            // even when getSpace().get throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types));
                    }
                } else {
                    // A value with no bean in the space gets the same violation as one that
                    // resolves to the wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value,
                            Component.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value,
                        Component.class,
                        types));
            }
        }
        if (result) {
            for (Element value : values) {
                if (!(getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns)) {
                    result = false;
                    break;
                }
            }
        }
        // A value not usable as Columns adds one AllValuesFromViolation for the whole property,
        // whatever the number of such values, since the loop stops at the first one found.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                    Columns.class));
        }
        return reasons;
    }
    public void setIcon(String pIcon) {
        // Replaces every icon with one xsd:string literal built from pIcon.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(
                newTriple(R2bHelper.P_VAR_ICON,
                    pIcon,
                    XSD.STRING));
    }
    /**
     * Clears the icons and then adds each string as its own xsd:string literal; an empty
     * collection leaves no icon.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }
    /**
     * Appends another icon literal and keeps the existing ones.
     */
    public void addIcon(String pIcon) {
        getModel().add(
                newTriple(R2bHelper.P_VAR_ICON,
                        pIcon,
                        XSD.STRING));
    }
    /**
     * Targets the triple whose literal is built from pIcon with XSD.STRING; other icon values
     * stay.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON,
                    pIcon,
                    XSD.STRING);
    }
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    /**
     * Values that are not literals are skipped without notice. Every literal is converted as
     * XSD.STRING, whatever datatype it carries, and the HashSet keeps values that convert to equal
     * strings only once.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                        literal.asLiteral().getValue(),
                        XSD.STRING));
            }
        }
        return values;
    }
    /**
     * The icons come from a HashSet, so with several icons the one returned is not fixed; with
     * none it returns null.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    /**
     * True as soon as any icon triple exists, even if none of its values is a literal and getIcon
     * therefore returns an empty set.
     */
    public boolean hasIcon() {
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_VAR_ICON));
    }
    /**
     * Each value must be a literal, must carry a datatype, must be typed XSD.STRING and must pass
     * the datatype mapping's check, tested in that order. With no values the result is true.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    /**
     * Reports one LiteralRangeViolation per bad value, and only the first check that fails decides
     * its type. For example, a literal typed xsd:boolean gets WRONG_TYPE, and its lexical form is
     * never checked.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null only when the literal passes all three checks, and then no reason is
                // added.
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
                            R2bHelper.P_VAR_ICON,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }
        return reasons;
    }
    public void setUsing(ContentHolder pUsing) {
        // Replaces every using link with the single ContentHolder given.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(
                newTriple(R2bHelper.P_VAR_USING,
                        pUsing));
    }
    /**
     * Clears the property and then appends each holder; an empty collection leaves no using
     * values.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }
    /**
     * Appends a link and keeps the existing ones.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(
                newTriple(R2bHelper.P_VAR_USING,
                        pUsing));
    }
    /**
     * Removes only the link to this holder.
     */
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING,
                pUsing);
    }
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class,
                R2bHelper.P_VAR_USING);
    }
    /**
     * Returns null when there are none, otherwise the first holder in iteration order.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    /**
     * Checks only that a triple exists, not that its value resolves to a ContentHolder.
     */
    public boolean hasUsing() {
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_VAR_USING));
    }
    /**
     * The same resolve-and-check pass as the first half of isOnComponentValid, here against
     * ContentHolder, with no second type check after it; it returns true when there are no values.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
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
     * Adds one ObjectPropertyRangeViolation for each value that is missing from the space,
     * resolves to a non-ContentHolder bean, or makes the lookup throw.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_USING,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_USING,
                        value,
                        ContentHolder.class,
                        types));
            }
        }
        return reasons;
    }
    /**
     * Single-valued: there are no add or collection forms, and any earlier values are removed
     * before the new boolean literal is added.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(
                newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                    pIgnoreInExecution,
                    XSD.BOOLEAN));
    }
    public Boolean getIgnoreInExecution() {
        // getValue reads a single value. With no triple the result is null rather than false, so
        // callers must handle three states.
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // The value is converted as XSD.BOOLEAN whatever datatype it carries; whether it fits is
        // checked only by isIgnoreInExecutionValid.
        return aux == null ? null : ((Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(),
                XSD.BOOLEAN));
    }
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    /**
     * Tells an absent flag apart from a stored false, which getIgnoreInExecution alone reports
     * only through null.
     */
    public boolean hasIgnoreInExecution() {
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
    /**
     * Checks every stored value, even though the setter keeps one, so extra triples added by other
     * means are still tested.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    /**
     * Same order of checks as getIconInvalidityReasons, with XSD.BOOLEAN as the expected datatype.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        value,
                        XSD.BOOLEAN,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                            value,
                            XSD.BOOLEAN,
                            type));
                }
            }
        }
        return reasons;
    }
    /**
     * Replaces any labels with one xsd:string literal; label has no add or collection forms.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(
                newTriple(R2bHelper.P_VAR_LABEL,
                    pLabel,
                    XSD.STRING));
    }
    /**
     * Returns null when no label is stored. If several label triples exist, which one getValue
     * picks is up to the base class.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : ((String) getDtMappings().toJava(
                aux.asLiteral().getValue(),
                XSD.STRING));
    }
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    public boolean hasLabel() {
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_VAR_LABEL));
    }
    /**
     * Applies the four literal checks to every label value and stops at the first failure.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    /**
     * Records one violation per bad label, typed by the first check that fails.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_LABEL,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }
        return reasons;
    }
    public void setDescription(String pDescription) {
        // Replaces every description with one xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                        pDescription,
                        XSD.STRING));
    }
    /**
     * Clears the descriptions and then adds each string in turn; an empty collection leaves none.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }
    public void addDescription(String pDescription) {
        getModel().add(
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                        pDescription,
                        XSD.STRING));
    }
    /**
     * Targets the triple whose literal is built from pDescription with XSD.STRING.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                    pDescription,
                    XSD.STRING);
    }
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    /**
     * Same conversion as getIcon: values that are not literals are dropped, and strings that
     * convert equal appear once.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                        literal.asLiteral().getValue(),
                        XSD.STRING));
            }
        }
        return values;
    }
    /**
     * Taken from a HashSet, so with several descriptions the one returned is not fixed.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    public boolean hasDescription() {
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_COMMONS_DESCRIPTION));
    }
    /**
     * Applies the four literal checks to every description value and stops at the first failure.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    /**
     * Records one violation per bad description, typed by the first check that fails.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }
        return reasons;
    }
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every content-holder link with the single holder given.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(
                newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder));
    }
    /**
     * Clears the links and then appends each holder in turn.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(
                newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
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
        return getValues(ContentHolder.class,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    /**
     * Returns null when there are none, otherwise the first holder in iteration order.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    public boolean hasOnContentHolder() {
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    /**
     * Each value must resolve to a non-null bean that implements ContentHolder; a lookup that
     * throws counts as a failure, and there is no second type check as there is for on-component.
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
     * Records a range violation for each failing value and carries on with the rest instead of
     * stopping.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value,
                        ContentHolder.class,
                        types));
            }
        }
        return reasons;
    }
    /**
     * Single-valued boolean: earlier values are removed before the new XSD.BOOLEAN literal is
     * added.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(
                newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                    pApplyToAllRenderers,
                    XSD.BOOLEAN));
    }
    /**
     * Returns null when the flag is absent, so callers must not read null as false.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : ((Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(),
                XSD.BOOLEAN));
    }
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(
                MutablePattern.newSP(
                        getIdentity(),
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }
    /**
     * Checks every stored value with the four literal checks and stops at the first failure.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    /**
     * Records one violation per bad value, typed by the first check that fails, for example
     * NO_TYPE for a literal without a datatype.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        value,
                        XSD.BOOLEAN,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                            value,
                            XSD.BOOLEAN,
                            type));
                }
            }
        }
        return reasons;
    }
    /**
     * Lists the three properties whose values are resolved as beans; the five literal properties
     * are not in it.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
            Arrays.asList(
                    R2bHelper.P_UI_ON_COMPONENT,
                    R2bHelper.P_VAR_USING,
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    /**
     * The && chain stops at the first property that fails, so the checks after it never run; a
     * bean with no values at all passes.
     */
    public boolean isValid() {
        return  isOnComponentValid() &&
                isIconValid() &&
                isUsingValid() &&
                isIgnoreInExecutionValid() &&
                isLabelValid() &&
                isDescriptionValid() &&
                isOnContentHolderValid() &&
                isApplyToAllRenderersValid();
    }

    /**
     * Unlike isValid, this runs all eight reason methods with no early stop and adds each reason
     * in property order. When every property is valid, the returned Validity has no reasons added.
     */
    public Validity getValidity() {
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
