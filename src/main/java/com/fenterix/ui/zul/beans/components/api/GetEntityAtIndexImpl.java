/*
 * Presents the RDF triples whose subject is this bean's identity as typed Java properties: one
 * boolean read-only flag, a label string, a set of icon strings, and sets of components, content
 * descriptions and two kinds of content holders. Every setter first removes the property's triples
 * from the model, then adds new ones. Literal getters convert stored values through the datatype
 * mappings, and object getters resolve resources to beans through the bean space. Each property
 * has a boolean validity check and a matching method that collects reasons, and the two class-wide
 * methods at the end combine these seven pairs.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no state of its own: every property value lives as a triple in the model reached through
 * getModel(), so two bean objects with the same identity and model see the same values.
 */
public class GetEntityAtIndexImpl
    extends
        AbstractRdfBean
    implements
        GetEntityAtIndex
{
    
    /**
     * Shared by all instances and wrapped with Collections.unmodifiableSet, so a caller that tries
     * to add to or remove from the set returned by getAssociatedTypes gets
     * UnsupportedOperationException. It holds six class URIs, and the first of them is also used
     * as the single type below.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_AZC_GET_ENTITY_AT_INDEX, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_FUNCTION})));
    /**
     * This is one member of ASSOCIATED_TYPES, the one returned when a caller wants a single type
     * rather than the whole set.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_ENTITY_AT_INDEX;
    
    /**
     * Create the bean in the given RdfBeanSpace with the given identity.
     * @param pBeanSpace The RdfBeanSpace of the bean.
     * @param pIdentity The identity of the bean.
     */
    public GetEntityAtIndexImpl(
        final RdfBeanSpace pBeanSpace,
        final Element pIdentity)
    {
        // The given identity becomes the subject of every triple that the accessors below read or
        // write.
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Create the bean in the given RdfBeanSpace.
     * @param pBeanSpace The RdfBeanSpace of the bean.
     */
    public GetEntityAtIndexImpl(
        final RdfBeanSpace pBeanSpace)
    {
        // No identity is passed, so the identity used as the subject of the triples is whatever
        // the superclass assigns.
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * Single-valued setter: removing every existing read-only triple before adding means that,
     * after the call, the one triple written here is the only read-only value for this subject.
     */
    public void setReadOnly(
        final Boolean pReadOnly)
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }
    
    public Boolean getReadOnly()
    {
        // getValue yields one element, or null when there is no read-only triple, and the method
        // then returns null rather than false. Otherwise the literal's lexical value is converted
        // to a Boolean through the mappings registered for xsd:boolean.
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null
            ? null
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeReadOnly()
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    public boolean hasReadOnly()
    {
        // Matches subject and predicate with any object, so the result is true whenever some
        // read-only triple exists, even one that isReadOnlyValid would reject.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * Checks each stored value in turn: it must be a literal, must carry a datatype, that datatype
     * must be xsd:boolean, and the mappings must accept its lexical form. With no values the loop
     * never runs and the result is true. For example, a literal typed xsd:string fails at the
     * third test and makes the result false.
     */
    public boolean isReadOnlyValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(final Element value : values)
        {
            if (! value.isLiteral())
            {
                result = false;
            }
            else if (! value.asLiteral().hasDatatype())
            {
                result = false;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
                result = false;
            }
            else if (! getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            // Stops at the first bad value, since one failure already settles the boolean result
            // and the remaining values need not be examined.
            if (! result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * Runs the same four tests, in the same order, as isReadOnlyValid but does not stop early, so
     * each bad value contributes one reason. The returned set is therefore empty exactly when
     * isReadOnlyValid returns true.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for(final Element value : values)
        {
            if (! value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_READ_ONLY,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // The type stays null only when all three literal tests pass, and in that case no
                // reason is added for this value.
                LiteralRangeViolationType type = null;
                if (! value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (! getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_READ_ONLY,
                        value,
                        XSD.BOOLEAN,
                        type));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Replaces all existing component links with just this one, unlike addOnComponent, which keeps
     * the earlier links.
     */
    public void setOnComponent(
        final Component pOnComponent)
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    /**
     * Clears first, then adds each element, so passing an empty collection leaves the property
     * with no values at all.
     */
    public void setOnComponent(
        final Collection<Component> pOnComponent)
    {
        removeOnComponent();
        for(final Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }
    
    public void addOnComponent(
        final Component pOnComponent)
    {
        // Appends a link without touching the existing ones, so the property can hold several
        // components at once.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    public void removeOnComponent(
        final Component pOnComponent)
    {
        // Removes only the triple that points at the given component and leaves any other
        // component links in place.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent()
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    public Collection<Component> getOnComponent()
    {
        // Returns the objects of the component triples resolved as Component beans through the
        // class-typed lookup.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    public Component getOneOnComponent()
    {
        // When several components are linked, the one returned is simply the first in the
        // collection's iteration order. When none are linked, the method returns null.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasOnComponent()
    {
        return getModel().contains(MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * Validates in two phases. First each value must resolve through the bean space to a bean
     * whose runtime class implements Component. Then, only if every value passed, each value must
     * also resolve against the selector class to an EntityAtIndexSelector. An empty property
     * passes both phases and the method returns true.
     */
    public boolean isOnComponentValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            try
            {
                // The lookup is untyped here, so the check that follows tests the class of
                // whatever bean the space builds for this resource.
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // isAssignableFrom on the runtime class accepts any implementation or subtype
                    // of Component, not only one exact class.
                    result = Component.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch(Exception ex)
            {
                // A lookup that throws is counted as a range failure rather than passed on to the
                // caller, so validation itself never fails with an exception from this step.
                result = false;
            }
            if (! result)
            {
                break;
            }
        }
        /**
         * Checking AllValuesFrom
         */
        if (result)
        {
            VLOOP:
            for(final Element value : values)
            {
                // Each value is looked up a second time, this time against the selector class, and
                // the first value that does not match ends the loop through the labelled break.
                if (! (getSpace().get(value, R2bHelper.C_AZC_ENTITY_AT_INDEX_SELECTOR) instanceof EntityAtIndexSelector))
                {
                    result = false;
                    break VLOOP;
                }
            }
        }
        return result;
    }
    
    /**
     * Unlike isOnComponentValid, the selector check runs even when range violations were found.
     * Range problems give one reason per offending value, while a failed selector check adds a
     * single AllValuesFromViolation for the whole property. For example, two values that both fail
     * the range test and the selector test produce three reasons in total.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            // The value's RDF types are read before the lookup, so the violation can record them
            // even when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (! Component.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        /**
         * Checking AllValuesFrom
         */
        VLOOP:
        for(final Element value : values)
        {
            // The loop stops at the first value that does not resolve to an EntityAtIndexSelector,
            // because one failure is enough to add the single property-wide reason.
            if (! (getSpace().get(value, R2bHelper.C_AZC_ENTITY_AT_INDEX_SELECTOR) instanceof EntityAtIndexSelector))
            {
                result = false;
                break VLOOP;
            }
        }
        // Using a flag here keeps the set at no more than one AllValuesFromViolation, however many
        // values fail the selector check.
        if (! result)
        {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, EntityAtIndexSelector.class));
        }
        return reasons;
    }
    
    /**
     * Replaces every existing icon with this single string, stored as an xsd:string literal.
     */
    public void setIcon(
        final String pIcon)
    {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    public void setIcon(
        final Collection<String> pIcon)
    {
        // Clears the icons first, then adds each string; an empty collection leaves the bean with
        // no icons.
        removeIcon();
        for(final String aux : pIcon)
        {
            addIcon(aux);
        }
    }
    
    public void addIcon(
        final String pIcon)
    {
        // Appends one icon literal without removing earlier icons.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    public void removeIcon(
        final String pIcon)
    {
        // Matches on both the lexical value and the xsd:string datatype, so an icon stored under
        // another datatype is not removed by this call.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    public Collection<String> getIcon()
    {
        // Values that are not literals are skipped silently rather than reported, and the HashSet
        // merges values that convert to equal strings. For example, "a"^^xsd:string together with
        // a resource value gives {"a"}.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(final Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add(
                    (String) getDtMappings().toJava(
                        literal.asLiteral().getValue(),
                        XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneIcon()
    {
        // The icons come from a HashSet, so which icon counts as first when there are several is
        // not defined by insertion order.
        Collection<String> all = getIcon();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasIcon()
    {
        // Like the other has methods, this tests only that a triple with this predicate exists,
        // not that its value is a valid string.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_VAR_ICON));
    }
    
    /**
     * Uses the same four literal tests as the read-only check but with xsd:string as the required
     * datatype, returning true when there are no icon values.
     */
    public boolean isIconValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(final Element value : values)
        {
            if (! value.isLiteral())
            {
                result = false;
            }
            else if (! value.asLiteral().hasDatatype())
            {
                result = false;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                result = false;
            }
            else if (! getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if (! result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * Collects at most one reason per icon value, classified as not a literal, missing a datatype,
     * the wrong datatype, or a bad lexical form for xsd:string.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(final Element value : values)
        {
            if (! value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (! value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (! getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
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
    
    public void setUsing(
        final ContentHolder pUsing)
    {
        // Single-value replacement: every earlier link of this property is removed before the new
        // holder is added.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }
    
    public void setUsing(
        final Collection<ContentHolder> pUsing)
    {
        // Clears the existing links first, so the collection given becomes the complete new set of
        // holders.
        removeUsing();
        for(final ContentHolder aux : pUsing)
        {
            addUsing(aux);
        }
    }
    
    public void addUsing(
        final ContentHolder pUsing)
    {
        // Adds a link alongside any existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }
    
    public void removeUsing(
        final ContentHolder pUsing)
    {
        // Removes only the triple that targets this holder.
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }
    
    public void removeUsing()
    {
        removeTriples(R2bHelper.P_VAR_USING);
    }
    
    public Collection<ContentHolder> getUsing()
    {
        // Resolves each linked resource as a ContentHolder bean.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }
    
    public ContentHolder getOneUsing()
    {
        // Returns null when no holder is linked; otherwise returns the first holder in iteration
        // order.
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasUsing()
    {
        return getModel().contains(MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_VAR_USING));
    }
    
    /**
     * Only the range is checked here. Unlike the component property, there is no second selector
     * phase, so any value that resolves to a ContentHolder bean passes.
     */
    public boolean isUsingValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch(Exception ex)
            {
                result = false;
            }
            if (! result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * One ObjectPropertyRangeViolation is added per value that fails to resolve, throws during the
     * lookup, or resolves to a bean that is not a ContentHolder.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            // The types are fetched before the lookup so they can be reported even when the lookup
            // throws.
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (! ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    public void setLabel(
        final String pLabel)
    {
        // The label is single-valued through this setter, which removes all earlier label triples
        // before adding the new one.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }
    
    public String getLabel()
    {
        // Returns null when there is no label; otherwise the literal is converted with the
        // xsd:string mapping.
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null
            ? null
            : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    public void removeLabel()
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel()
    {
        return getModel().contains(MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Returns true when there is no label. A label literal typed with anything other than
     * xsd:string makes it false.
     */
    public boolean isLabelValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(final Element value : values)
        {
            if (! value.isLiteral())
            {
                result = false;
            }
            else if (! value.asLiteral().hasDatatype())
            {
                result = false;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                result = false;
            }
            else if (! getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if (! result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * Classifies each bad label value in the same order as isLabelValid, so the reasons agree with
     * that check.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(final Element value : values)
        {
            if (! value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (! value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (! getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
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
    
    public void setContent(
        final ContentDescription pContent)
    {
        // Replaces every content link with the single description given.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    
    public void setContent(
        final Collection<ContentDescription> pContent)
    {
        // Clearing first makes the collection the full new set of content descriptions; an empty
        // collection removes them all.
        removeContent();
        for(final ContentDescription aux : pContent)
        {
            addContent(aux);
        }
    }
    
    public void addContent(
        final ContentDescription pContent)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    
    public void removeContent(
        final ContentDescription pContent)
    {
        // Removes the single triple pointing at this description and keeps any others.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    public void removeContent()
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    public Collection<ContentDescription> getContent()
    {
        // Resolves the linked resources as ContentDescription beans.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    public ContentDescription getOneContent()
    {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasContent()
    {
        return getModel().contains(MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Range-only check: each value must resolve through the space to a bean implementing
     * ContentDescription, and a missing bean or a thrown exception counts as a failure.
     */
    public boolean isContentValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch(Exception ex)
            {
                result = false;
            }
            if (! result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * Reports one range violation per failing value, with the value's RDF types read before the
     * lookup is tried.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (! ContentDescription.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        return reasons;
    }
    
    public void setOnContentHolder(
        final ContentHolder pOnContentHolder)
    {
        // Replaces all content-holder links of this property with the one given; the holders
        // linked through the using property are separate and stay as they are.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    
    public void setOnContentHolder(
        final Collection<ContentHolder> pOnContentHolder)
    {
        // Clears first, so after the call the property holds exactly the holders in the
        // collection.
        removeOnContentHolder();
        for(final ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }
    
    public void addOnContentHolder(
        final ContentHolder pOnContentHolder)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    
    public void removeOnContentHolder(
        final ContentHolder pOnContentHolder)
    {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder()
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder()
    {
        // Reads a different predicate from getUsing, although both resolve their values as
        // ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public ContentHolder getOneOnContentHolder()
    {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasOnContentHolder()
    {
        return getModel().contains(MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Same range-only check as isUsingValid, applied to this property's values.
     */
    public boolean isOnContentHolderValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch(Exception ex)
            {
                result = false;
            }
            if (! result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * One reason is added per value that does not resolve to a ContentHolder bean, including
     * values whose lookup throws.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        /**
         * Checking that Range is conform
         */
        for(final Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (! ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    /**
     * Lists the four object-valued properties and leaves out the three literal-valued ones.
     * Arrays.asList returns a fixed-size list backed by the array, so calling add or remove on it
     * throws UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_VAR_CONTENT, R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
    /**
     * Returns the same shared list to every caller rather than a copy.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }
    
    public boolean isValid()
    {
        // The && chain stops at the first failing property in this order. For example, a read-only
        // literal with the wrong datatype returns false before any component, holder or content
        // lookups run.
        return isReadOnlyValid()
            && isOnComponentValid()
            && isIconValid()
            && isUsingValid()
            && isLabelValid()
            && isContentValid()
            && isOnContentHolderValid();
    }
    
    /**
     * Unlike isValid, this runs all seven reason collectors with no early exit, so the Validity
     * receives every reason from every property, added in the same property order as isValid
     * checks them.
     */
    public Validity getValidity()
    {
        final Validity validity = new Validity();
        for(final InvalidityReason reason : getReadOnlyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getUsingInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getContentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
