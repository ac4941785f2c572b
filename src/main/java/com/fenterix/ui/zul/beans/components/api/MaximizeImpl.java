/*
 * Maps a Maximize bean onto RDF triples in the model of its bean space, with one predicate from
 * R2bHelper for each property. Each property has a group of methods. Setters delete the existing
 * triples for that predicate before adding. Getters read values back through the datatype mappings
 * or the bean space. has-checks match any triple with this bean's identity as subject and that
 * predicate. Each property also has a pair of validators: the boolean is*Valid methods stop at the
 * first bad value, while the matching get*InvalidityReasons methods walk every value and report
 * each problem. isValid chains the former and getValidity merges the latter, so the two must be
 * changed together to stay consistent.
 */
package com.fenterix.ui.zul.beans.components.api;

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
 * Implements Maximize over seven properties. Two are object properties (on-component and
 * on-content-holder) whose validators allow at most one value. The other five are literal
 * properties typed XSD.STRING or XSD.BOOLEAN.
 */
public class MaximizeImpl extends AbstractRdfBean implements Maximize {

    /**
     * Five type URIs for this bean, built once at class load and wrapped unmodifiable so callers
     * of getAssociatedTypes cannot change the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_MAXIMIZE, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND)));

    /**
     * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_MAXIMIZE;

    /**
     * Binds the bean to an existing identity element within the given space.
     */
    public MaximizeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the space; how the identity is set is left to AbstractRdfBean.
     */
    public MaximizeImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replaces rather than appends: all existing on-component triples are removed first, so
        // afterwards only this value remains.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clearing happens before the loop, so an empty collection leaves the property with no
        // values. A null collection throws NullPointerException only after the old values are
        // already gone.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        // Appends without removing, so repeated calls can give the property several values, which
        // isOnComponentValid then rejects for exceeding one.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple pointing at this component; links to other components stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        // Returns whichever element the collection's iterator yields first, so with several values
        // the choice is not defined here; with none the result is null.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        // Matches any object for this subject and predicate, so it is true even when the stored
        // value would fail validation or not resolve to a Component.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    @Override
    public boolean isOnComponentValid() {
        // Three checks run in order. Each value must resolve in the bean space to a bean whose
        // class is a Component, there may be at most one value, and each value must resolve as a
        // MaximizableMinimizableComponent. A null lookup or any exception counts as a failure.
        // With no values the result is true, since both loops are empty and 0 <= 1.
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Assigns rather than ANDs, which works only because the loop breaks on the
                    // first false just below.
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        if (result) {
            final int aux = values.size();
            // Cardinality check: two linked components give 2 <= 1, which is false. The loop below
            // still runs, but it can only lower the result further.
            result = aux <= 1;
            // all-values-from restriction on MaximizableMinimizableComponent
            for (Element value : values) {
                // Looks the value up again, this time under the
                // C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT type; anything that is not an instance
                // of MaximizableMinimizableComponent, null included, fails the all-values-from
                // restriction.
                if (!(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Mirrors isOnComponentValid but collects every problem instead of stopping. It adds one
        // range violation per bad value, at most one all-values-from violation, and a cardinality
        // violation when there is more than one value. The capacity of 3 is only a sizing hint.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The value's types are read before the lookup, so the violation can report what the
            // value actually is even when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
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
        // Unlike the boolean check, this loop runs even when range violations were found, so one
        // bad value can produce both kinds of reason.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
                result = false;
                break;
            }
        }
        // Only one all-values-from reason is added however many values fail, because the loop
        // breaks at the first failure.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MaximizableMinimizableComponent.class));
        }
        final int aux = values.size();
        // Reported as an exact cardinality of 1, but only when the count exceeds one. Zero values
        // yields no reason, matching isOnComponentValid, which accepts zero. For example, three
        // values give InvalidCardinality(P_UI_ON_COMPONENT, EXACT, 1, 3).
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Stored as a literal typed XSD.STRING, the datatype isIconValid later requires.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Same clear-then-add order as the collection setter for components; an empty collection
        // removes every icon.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Values that are not literals are skipped without notice. The result is a HashSet, so
        // equal strings collapse and order is unspecified. hasIcon can therefore be true while
        // this returns an empty set.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                // The lexical value is converted by the datatype mappings and cast to String; the
                // cast throws ClassCastException if the mappings return another type.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        // Picks an arbitrary element, since HashSet iteration order is not defined; returns null
        // when no literal icon exists.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid() {
        // A value passes only if it is a literal, carries a datatype equal to XSD.STRING, and has
        // a lexical form the datatype mappings accept. No count limit applies, so any number of
        // icons is valid, and so is none.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean aux = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                aux = false;
            } else {
                // The || chain short-circuits, so getDatatype is read only when hasDatatype is
                // true, and isValid runs only for string-typed literals.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    aux = false;
                }
            }
            if (!aux) {
                break;
            }
        }
        return aux;
    }

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Each value yields at most one reason, chosen by the first failing test in this order:
        // not a literal, no datatype, wrong datatype, bad lexical form. For example, a literal
        // typed XSD.BOOLEAN gives WRONG_TYPE, and its lexical form is never checked.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when every test passes, and then nothing is reported for this value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Replaces any existing value with one XSD.BOOLEAN literal. This property has no add or
        // collection setter in this class, so these methods keep it at one value.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    @Override
    public Boolean getIgnoreInExecution() {
        // A null element is returned as null rather than false, so callers can tell unset from
        // false.
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // The element is used as a literal without an isLiteral check; the cast expects the
        // mappings to turn XSD.BOOLEAN into a Boolean.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    @Override
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    @Override
    public boolean isIgnoreInExecutionValid() {
        // Same four literal checks as the string properties, but against XSD.BOOLEAN. The count is
        // not checked, so two boolean triples written elsewhere still pass.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean aux = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                aux = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    aux = false;
                }
            }
            if (!aux) {
                break;
            }
        }
        return aux;
    }

    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Classifies each value as getIconInvalidityReasons does. For example, a literal with no
        // datatype yields NO_TYPE, and a literal typed XSD.STRING yields WRONG_TYPE.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        // Single-valued like setIgnoreInExecution: old label triples are removed and one string
        // literal is added.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        // Which label is read when several exist is decided by getValue in the base class.
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    @Override
    public boolean isLabelValid() {
        // Accepts any number of XSD.STRING literals, including none.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean aux = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                aux = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    aux = false;
                }
            }
            if (!aux) {
                break;
            }
        }
        return aux;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Same classification as the icon reasons, reported against P_VAR_LABEL.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all content-holder links with this single one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears first, so an empty collection leaves no content holder.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Adding a second holder makes the bean fail the at-most-one check in
        // isOnContentHolderValid.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        // First element of whatever getValues returns; null when there are none.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    @Override
    public boolean isOnContentHolderValid() {
        // Works like isOnComponentValid without the all-values-from step. Each value must resolve
        // to a ContentHolder bean, a null lookup or any exception fails, and at most one value is
        // allowed. Zero values is valid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
        if (result) {
            // Reached only when every value passed the range check; for example, two valid holders
            // give 2 <= 1, which is false.
            final int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Adds one range violation for each value that resolves to null, throws on lookup, or is
        // not a ContentHolder, plus one cardinality reason when more than one value exists.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        // Counts all values, valid or not, so two unresolvable holders produce two range
        // violations and one cardinality violation.
        final int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_VAR_ON_CONTENT_HOLDER, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Single-valued boolean setter with the same replace behaviour as setIgnoreInExecution.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    @Override
    public Boolean getApplyToAllRenderers() {
        // Returns null when unset, so an absent value is not read as false.
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    @Override
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    @Override
    public boolean isApplyToAllRenderersValid() {
        // Checks only literal form, the XSD.BOOLEAN datatype and lexical validity, not how many
        // values exist.
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean aux = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                aux = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    aux = false;
                }
            }
            if (!aux) {
                break;
            }
        }
        return aux;
    }

    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // Same classification order as the other literal properties: NOT_A_LITERAL, NO_TYPE,
        // WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setDescription(String pDescription) {
        // Multi-valued string property: this setter leaves only the given description, while
        // addDescription appends to what is there.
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
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
        // As in getIcon, non-literals are skipped and duplicate strings collapse into the HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        // Arbitrary element of a HashSet, or null when there is no literal description.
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

    @Override
    public boolean isDescriptionValid() {
        // Passes with any number of values, as long as each is a valid XSD.STRING literal; stops
        // at the first failure.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean aux = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                aux = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    aux = false;
                }
            }
            if (!aux) {
                break;
            }
        }
        return aux;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Reports every bad description, at most one reason per value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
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
     * The two object properties whose validators enforce the at-most-one cardinality, returned by
     * getRestrictedProperties and shared by every instance.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Evaluates the seven property checks in order and stops at the first false. Once one
        // check fails, the later validators are skipped, including the bean-space lookups inside
        // the object-property checks.
        return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, every property's reasons are gathered, so the result lists all problems
        // at once. Adding a property needs a new loop here as well as a term in isValid.
        final Validity validity = new Validity();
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
