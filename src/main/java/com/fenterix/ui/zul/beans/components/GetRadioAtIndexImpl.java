package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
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

public class GetRadioAtIndexImpl extends AbstractRdfBean implements GetRadioAtIndex {

    /**
     * The set lists this bean's own type together with the types it is also typed as. It is
     * unmodifiable because the same static instance is returned to every caller.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CZC_GET_RADIO_AT_INDEX,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_CONTENT_HOLDER,
            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
            R2bHelper.C_VAR_HAS_USING,
            R2bHelper.C_VAR_FUNCTION
        )));

    /**
     * This is the most specific entry of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_RADIO_AT_INDEX;

    public GetRadioAtIndexImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
        super(pBeanSpace, pIdentity);
    }

    public GetRadioAtIndexImpl( RdfBeanSpace pBeanSpace ) {
        super(pBeanSpace);
    }

    /** Reveals all associated RDF Types supported by this bean. */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /** Reveals one associated RDF Type of this bean. */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /** Sets 'readOnly' property. */
    public void setReadOnly(Boolean pReadOnly) {
        // remove previous property values
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // create a new property value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
        });
    }

    /** Returns 'readOnly' property. */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Returns null when no value is stored. The stored literal is converted through the
        // datatype mappings as xsd:boolean.
        return ((aux == null) ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /** Remove all 'readOnly' properties. */
    public void removeReadOnly() {
        // remove property
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /** Reveals a presence of any 'readOnly' property */
    public boolean hasReadOnly() {
        // True as soon as any triple with this subject and predicate exists, even if its value
        // would fail validation.
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)));
    }

    /** Reveals if a set of values of this property is valid. */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value: values) {
            // The same order of checks as getReadOnlyInvalidityReasons, but it returns false at
            // the first bad value instead of collecting every reason.
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /** Collects all invalidity reasons for this property */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // The reasons are gathered in a HashSet, so equal reasons are kept once and their order is
        // not defined. The size 3 is only a starting capacity.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value: values) {
            // A non-literal value gets only NOT_A_LITERAL and skips the datatype checks, because
            // asLiteral is only used on literals.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // The checks run in order and the first failure decides the type, so each value adds
            // at most one reason. A literal with no datatype reports NO_TYPE, never WRONG_TYPE.
            if (!value.asLiteral().hasDatatype())
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
        return reasons;
    }

    /** Sets 'onComponent' property. */
    public void setOnComponent(Component pOnComponent) {
        // remove previous property values
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // create a new property value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }

    /** Sets 'onComponent' property. */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // remove previous values
        removeOnComponent();
        // set new ones
        for (Component aux : pOnComponent)
            addOnComponent(aux);
    }

    /** Adds a single value to 'onComponent' property. */
    public void addOnComponent(Component pOnComponent) {
        // add new value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }

    /** Removes a single value of 'onComponent' property. */
    public void removeOnComponent(Component pOnComponent) {
        // remove value
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /** Removes all values from 'onComponent' property. */
    public void removeOnComponent() {
        // remove property
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /** Returns all values from 'onComponent' property. */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /** Returns one (random) value from 'onComponent' property. */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        // The returned element depends on the iteration order of the collection, so repeated calls
        // on a changed model may pick a different value. The result is null when there are no
        // values.
        return ((all.isEmpty()) ? null : all.iterator().next());
    }

    /** Reveals a presence of any value from 'onComponent' property. */
    public boolean hasOnComponent() {
        // Counts values of any kind, including ones that would not resolve to a Component.
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
    }

    /** Reveals if a set of values of this property is valid. */
    public boolean isOnComponentValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value: values) {
            // Any exception while resolving the value counts as an invalid value and is not passed
            // on, so validation never fails by throwing here.
            try {
                Object aux = getSpace().get(value);
                if (aux != null)
                    result = Component.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        // This second check runs only when every value resolved as a Component. A value that the
        // space does not resolve as a RadioGroup under the radio-group class makes the property
        // invalid, so every target component must be a radio group.
        if (result)
            for (Element value: values)
                if (!(getSpace().get(value, R2bHelper.C_CZC_RADIO_GROUP) instanceof RadioGroup)) {
                    result = false;
                    break;
                }
        return result;
    }

    /** Collects all invalidity reasons for this property */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value: values) {
            // The types are read before resolving the value, so the range violation can still list
            // them when resolution returns null or throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // A null result, a wrong class and an exception all produce the same
                // ObjectPropertyRangeViolation. The reason does not tell these three cases apart.
                Object aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Unlike isOnComponentValid, this loop runs even when the range checks above failed. It
        // stops at the first value that is not a RadioGroup, so at most one AllValuesFromViolation
        // is added however many values are not radio groups.
        for (Element value: values)
            if (!(getSpace().get(value, R2bHelper.C_CZC_RADIO_GROUP) instanceof RadioGroup)) {
                result = false;
                break;
            }
        if (!result)
            reasons.add(new AllValuesFromViolation(
                    R2bHelper.P_UI_ON_COMPONENT, RadioGroup.class));
        return reasons;
    }

    /** Sets 'icon' property. */
    public void setIcon(String pIcon) {
        // remove previous property values
        removeTriples(R2bHelper.P_VAR_ICON);
        // create a new property value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }

    /** Sets 'icon' property. */
    public void setIcon(Collection<String> pIcon) {
        // remove previous values
        removeIcon();
        // set new ones
        for (String aux : pIcon)
            addIcon(aux);
    }

    /** Adds a single value to 'icon' property. */
    public void addIcon(String pIcon) {
        // add new value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }

    /** Removes a single value of 'icon' property. */
    public void removeIcon(String pIcon) {
        // remove single triple
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /** Removes all values from 'icon' property. */
    public void removeIcon() {
        // remove property
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /** Returns all values from 'icon' property. */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Non-literal values are skipped here without notice, and equal strings collapse into one
        // entry. The result can therefore be smaller than the number of stored values.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals)
            if (literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        return values;
    }

    /** Returns one (random) value from 'icon' property. */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        // Because getIcon is a HashSet, which icon is picked is unspecified.
        return ((all.isEmpty()) ? null : all.iterator().next());
    }

    /** Reveals a presence of any value from 'icon' property. */
    public boolean hasIcon() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)));
    }

    /** Reveals if a set of values of this property is valid. */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /** Collects all invalidity reasons for this property */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
        return reasons;
    }

    /** Sets 'using' property. */
    public void setUsing(ContentHolder pUsing) {
        // remove previous property values
        removeTriples(R2bHelper.P_VAR_USING);
        // create a new property value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_USING, pUsing)
        });
    }

    /** Sets 'using' property. */
    public void setUsing(Collection<ContentHolder> pUsing) {
        // remove previous values
        removeUsing();
        // set new ones
        for (ContentHolder aux : pUsing)
            addUsing(aux);
    }

    /** Adds a single value to 'using' property. */
    public void addUsing(ContentHolder pUsing) {
        // add new value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_USING, pUsing)
        });
    }

    /** Removes a single value of 'using' property. */
    public void removeUsing(ContentHolder pUsing) {
        // remove value
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    /** Removes all values from 'using' property. */
    public void removeUsing() {
        // remove property
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /** Returns all values from 'using' property. */
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /** Returns one (random) value from 'using' property. */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        return ((all.isEmpty()) ? null : all.iterator().next());
    }

    /** Reveals a presence of any value from 'using' property. */
    public boolean hasUsing() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING)));
    }

    /** Reveals if a set of values of this property is valid. */
    public boolean isUsingValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value: values) {
            try {
                Object aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /** Collects all invalidity reasons for this property */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        // Here only the ContentHolder range is checked, with no extra value restriction as content
        // has.
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                Object aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /** Sets 'label' property. */
    public void setLabel(String pLabel) {
        // remove previous property values
        removeTriples(R2bHelper.P_VAR_LABEL);
        // create a new property value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
        });
    }

    /** Returns 'label' property. */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label is stored, otherwise the literal converted as xsd:string.
        return ((aux == null) ? null : ((String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING)));
    }

    /** Remove all 'label' properties. */
    public void removeLabel() {
        // remove property
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /** Reveals a presence of any 'label' property */
    public boolean hasLabel() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
    }

    /** Reveals if a set of values of this property is valid. */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /** Collects all invalidity reasons for this property */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
        return reasons;
    }

    /** Sets 'content' property. */
    public void setContent(ContentDescription pContent) {
        // remove previous property values
        removeTriples(R2bHelper.P_VAR_CONTENT);
        // create a new property value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_CONTENT, pContent)
        });
    }

    /** Sets 'content' property. */
    public void setContent(Collection<ContentDescription> pContent) {
        // remove previous values
        removeContent();
        // set new ones
        for (ContentDescription aux : pContent)
            addContent(aux);
    }

    /** Adds a single value to 'content' property. */
    public void addContent(ContentDescription pContent) {
        // add new value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_CONTENT, pContent)
        });
    }

    /** Removes a single value of 'content' property. */
    public void removeContent(ContentDescription pContent) {
        // remove value
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    /** Removes all values from 'content' property. */
    public void removeContent() {
        // remove property
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /** Returns all values from 'content' property. */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /** Returns one (random) value from 'content' property. */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        return ((all.isEmpty()) ? null : all.iterator().next());
    }

    /** Reveals a presence of any value from 'content' property. */
    public boolean hasContent() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)));
    }

    /** Reveals if a set of values of this property is valid. */
    public boolean isContentValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value: values) {
            try {
                Object aux = getSpace().get(value);
                if (aux != null)
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        if (result)
            for (Element value: values) {
                // Every content value must be exactly the radio-description individual. More than
                // one value passes only if all are that same element, and an empty set passes.
                result = value.equals(R2bHelper.I_CZC_RADIO_DESCRIPTION);
                if (!result)
                    break;
            }
        return result;
    }

    /** Collects all invalidity reasons for this property */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        // This first loop checks the ContentDescription range, and the loop below adds the
        // hasValue check.
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                Object aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        // Each value that differs from the individual matched by the helper adds its own
        // HasValueViolation. A bean holding three foreign values therefore reports three reasons.
        for (Element value: values)
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_RADIO_DESCRIPTION))) {
                reasons.add(new HasValueViolation(
                    R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_RADIO_DESCRIPTION));
            }
        return reasons;
    }

    /** Sets 'onContentHolder' property. */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // remove previous property values
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // create a new property value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }

    /** Sets 'onContentHolder' property. */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // remove previous values
        removeOnContentHolder();
        // set new ones
        for (ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
    }

    /** Adds a single value to 'onContentHolder' property. */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // add new value
        getModel().add(new Triple[]{
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }

    /** Removes a single value of 'onContentHolder' property. */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // remove value
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /** Removes all values from 'onContentHolder' property. */
    public void removeOnContentHolder() {
        // remove property
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /** Returns all values from 'onContentHolder' property. */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /** Returns one (random) value from 'onContentHolder' property. */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        return ((all.isEmpty()) ? null : all.iterator().next());
    }

    /** Reveals a presence of any value from 'onContentHolder' property. */
    public boolean hasOnContentHolder() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
    }

    /** Reveals if a set of values of this property is valid. */
    public boolean isOnContentHolderValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value: values) {
            try {
                Object aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /** Collects all invalidity reasons for this property */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Same range-only check as for 'using', applied to onContentHolder.
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                Object aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /** Properties of this bean that carry restrictions. */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
        R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_USING,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
    });
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /** Reveals if a complete bean is valid. */
    public boolean isValid() {
        // Stops at the first invalid property because of the && chain. Use getValidity to learn
        // about every failing property.
        return (isReadOnlyValid() && isOnComponentValid() && isIconValid() && isUsingValid() && isLabelValid() && isContentValid() &&
        isOnContentHolderValid());
    }

    /** Collects all invalidity reasons for this bean. */
    public Validity getValidity() {
        // Reasons from all seven properties are gathered, and none stops the others. They are
        // added in the order of the property checks.
        Validity validity = new Validity();
        for (InvalidityReason reason: getReadOnlyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getIconInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getUsingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getContentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }

}
