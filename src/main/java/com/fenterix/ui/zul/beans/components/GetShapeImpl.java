/*
 * Binds one RDF resource in the bean space's shared model to typed Java accessors for a
 * shape-getting function. Every property is stored as triples whose subject is the bean's
 * identity. Setters delete the old triples and then add new ones. Getters read values back, either
 * converting literals through the datatype mappings or resolving objects as beans, and has-methods
 * test for any triple with that subject and predicate. Each property also has a boolean check and
 * a matching reasons collector; isValid chains the boolean checks, while getValidity gathers the
 * reasons of all six properties into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of {@code GetShape}.
 * 
 */
public class GetShapeImpl extends AbstractRdfBean implements GetShape {

    /**
    * The set of associated types
    */
    private static final Set<URIRef> ASSOCIATED_TYPES;

    /**
    * The only associated type
    */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        // Five class URIs that this bean reports as its types: the GetShape class together with
        // the function and content-holder classes it also belongs to. The set is wrapped as
        // unmodifiable so getAssociatedTypes can hand out the one shared static instance without
        // any caller changing it for every other bean.
        ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
            R2bHelper.C_CZC_GET_SHAPE,
            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_FUNCTION,
            R2bHelper.C_VAR_CONTENT_HOLDER
        })));
        // The single type is the GetShape class, which is also one of the five members of
        // ASSOCIATED_TYPES.
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SHAPE;
    }

    /**
     * Constructor of {@code GetShapeImpl}.
     * @param pBeanSpace the bean space it belongs to
     * @param pIdentity the identity of the bean
     */
    public GetShapeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Both arguments go straight to AbstractRdfBean; nothing else is set up here because the
        // class has no instance fields and all property state lives in the model.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor of {@code GetShapeImpl}.
     * @param pBeanSpace the bean space it belongs to
     */
    public GetShapeImpl(RdfBeanSpace pBeanSpace) {
        // Same as the two-argument form, but no identity is passed, so how the identity is chosen
        // is left to AbstractRdfBean.
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set itself rather than a copy, so each call costs no
        // allocation.
        return ASSOCIATED_TYPES;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setReadOnly(Boolean pReadOnly) {
        // Removing before adding keeps the property single-valued: calling setReadOnly(true) on a
        // bean that held false leaves one boolean literal, not two.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // The value is written as a literal typed XSD.BOOLEAN, which is exactly the datatype
        // isReadOnlyValid later expects.
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Boolean getReadOnly() {
        // getValue yields one value or null. Null means no triple exists and is returned as a null
        // Boolean rather than false, so callers can tell an unset flag from false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null 
            ? (Boolean) null 
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean hasReadOnly() {
        // The pattern matches any object for this subject and predicate, so this reports true even
        // when the stored value would fail isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean isReadOnlyValid() {
        // Every stored value must be a literal with datatype XSD.BOOLEAN and a lexical form the
        // datatype mappings accept. Having no values at all counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                && getDtMappings().isValid(value.asLiteral())))
                result = false;
            // Stops at the first failing value, since one failure already decides the answer.
            if (!result)
                break;
        }
        return result;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Unlike the boolean check, this collects one reason for every bad value instead of
        // stopping at the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, 
                    value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal has no datatype to inspect, so the remaining checks are skipped
                // for it.
                continue;
            }
            // The checks run from coarsest to finest and only the first failing one is kept. For
            // example, a literal typed XSD.STRING is reported as WRONG_TYPE without its lexical
            // form ever being examined.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // A null type means the literal passed all three checks, so it adds no reason.
            if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                    value, XSD.BOOLEAN, type));
        }
        return reasons;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setLabel(String pLabel) {
        // Same remove-then-add pattern as setReadOnly; the label is stored as an XSD.STRING
        // literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public String getLabel() {
        // A missing label yields null; a present one is converted from its lexical value by the
        // datatype mappings for XSD.STRING.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null 
            ? (String) null 
            : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean isLabelValid() {
        // Same rule as isReadOnlyValid, with XSD.STRING in place of XSD.BOOLEAN; an empty value
        // set is valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
                && getDtMappings().isValid(value.asLiteral())))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, 
                    value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // Same coarse-to-fine order as for read-only: NO_TYPE, then WRONG_TYPE, then
            // WRONG_LEXICAL_REPRESENTATION, with at most one reason per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                    value, XSD.STRING, type));
        }
        return reasons;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setContent(ContentDescription pContent) {
        // Content can hold several values, yet this overload clears every content triple first, so
        // it replaces the whole list with this one description.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Clearing first makes this a full replacement. Passing an empty collection leaves no
        // content at all, and passing two descriptions leaves exactly those two.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void addContent(ContentDescription pContent) {
        // Adds without removing anything, so repeated calls accumulate values.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeContent(ContentDescription pContent) {
        // Removes only the triple that points at this description; any other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<ContentDescription> getContent() {
        // Object values are resolved through getValues with the expected interface, rather than
        // converted from literals as the string and boolean properties are.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public ContentDescription getOneContent() {
        // Returns whichever element the collection's iterator yields first. No ordering is imposed
        // here when there are several values, and an empty result gives null.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean isContentValid() {
        // Validation happens in two passes. The first requires each value to resolve in the bean
        // space to a bean implementing ContentDescription; a null bean or any exception counts as
        // failure.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = (aux != null ? ContentDescription.class.isAssignableFrom(aux.getClass()) : false);
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        // The second pass runs only if the first succeeded, and it requires every value to be the
        // individual I_VAR_STRING itself. An empty value collection passes both loops and returns
        // true.
        if (result) {
            for (Element value : values) {
                result = value.equals(R2bHelper.I_VAR_STRING);
                if (!result)
                    break;
            }
        }
        return result;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        // Each value gets at most one range reason, then a separate value check. Both kinds of
        // reason are collected, so one call reports every problem found.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The types are read before resolving, so each violation can report what the model
            // says the value is, whichever branch creates it.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A resolved bean of the right class adds nothing. An unresolved value (a null
                // bean) or a thrown exception is reported the same way as a bean of the wrong
                // class.
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                            value, ContentDescription.class, types));
                    continue;
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                        value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                    value, ContentDescription.class, types));
            }
        }
        for (Element value : values) {
            // Each value that differs from the individual the helper matches for I_VAR_STRING gets
            // its own HasValueViolation, even if it already produced a range reason above.
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
            }
        }
        return reasons;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setIcon(String pIcon) {
        // Replaces the icons the same way setContent(ContentDescription) replaces content: all
        // existing icons are removed and this one remains.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setIcon(Collection<String> pIcon) {
        // Replaces all icons with the given strings; each element reaches addIcon on its own.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeIcon(String pIcon) {
        // Passes XSD.STRING so the literal to be removed is built with the same datatype that
        // addIcon writes.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<String> getIcon() {
        // Builds a HashSet sized to the number of stored values. Non-literal values are skipped
        // without notice, and duplicate converted strings collapse into one entry.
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
    * {@inheritDoc}.
    */
    @Override
    public String getOneIcon() {
        // Because getIcon returns a HashSet, the first element is not necessarily the first icon
        // added; with two icons stored, either may come back.
        Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean isIconValid() {
        // Same literal rule as the label: each value must be a valid XSD.STRING literal, and no
        // values means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
                && getDtMappings().isValid(value.asLiteral())))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Reports one LiteralRangeViolation for each non-literal or badly typed icon value, using
        // the same check order as the label.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, 
                    value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
            if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                    value, XSD.STRING, type));
        }
        return reasons;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setOnComponent(Component pOnComponent) {
        // Clears every on-component value and leaves only this single component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean isOnComponentValid() {
        // First pass: each value must resolve to a bean implementing Component, with a null bean
        // or an exception meaning failure. An empty value set returns true.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = (aux != null ? Component.class.isAssignableFrom(aux.getClass()) : false);
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        if (result) {
            for (Element value : values) {
                // Passing only when every value resolves as Area means a value accepted as a Component
                // can still fail here; the check only runs if every value first passed the
                // Component check.
                result = getSpace().get(value, R2bHelper.C_CZC_AREA) instanceof Area 
                    ? true 
                    : false;
                if (!result)
                    break;
            }
        }
        return result;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // result starts as true, so with no values the loop below never runs and no
        // AllValuesFromViolation is added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The types are fetched before resolving, so every branch can attach them to its
            // ObjectPropertyRangeViolation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                            value, Component.class, types));
                    continue;
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                        value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                    value, Component.class, types));
            }
        }
        for (Element value : values) {
            // Unlike isOnComponentValid, this loop runs even when range violations were already
            // recorded, so both kinds of reason can be reported together. Only one
            // AllValuesFromViolation is added, however many values fail to resolve as Area.
            result = getSpace().get(value, R2bHelper.C_CZC_AREA) instanceof Area 
                ? true 
                : false;
            if (!result)
                break;
        }
        // This reason carries only the property and the expected Area class, not the offending
        // value.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Area.class));
        }
        return reasons;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all on-content-holder values with this single holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean isOnContentHolderValid() {
        // Only the range check applies to this property; unlike content and on-component, there is
        // no second pass over the values.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = (aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false);
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Reports one ObjectPropertyRangeViolation for each value that does not resolve to a
        // ContentHolder bean, and nothing else.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value, ContentHolder.class, types));
                    continue;
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                    value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
    * The properties which are treated in a specific way by this bean
    */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
    });

    /**
    * {@inheritDoc}.
    */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Lists the three object-valued properties whose values are resolved as beans; the literal
        // properties read-only, label and icon are not among them. The same shared list is
        // returned on every call.
        return RESTRICTED_PROPERTIES;
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public boolean isValid() {
        // The && chain stops at the first invalid property, so once one check fails, the later
        // ones are skipped, including the bean lookups for object properties.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() 
            && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
    * {@inheritDoc}.
    */
    @Override
    public Validity getValidity() {
        // Unlike isValid, all six collectors run, in the order read-only, label, content, icon,
        // on-component, on-content-holder, so the result lists every reason found.
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
