/*
 * Presents one RDF resource in a bean space as a typed bean whose six properties (readOnly, label,
 * content, icon, onComponent, onContentHolder) are stored as triples in the space's model. Setters
 * delete or add triples for a predicate, and getters read the values back, either converting
 * literals through the datatype mappings or resolving object values to beans of the expected
 * interface. Each property has a boolean check that stops at the first bad value and a reason
 * collector that reports every bad value. Literal properties are checked for datatype and lexical
 * form, and object properties for the bean type they resolve to; content and onComponent add a
 * second restriction. isValid and getValidity combine the six property checks.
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

public class GetMinsizeImpl extends AbstractRdfBean implements GetMinsize
{
    
    // ===============================================================
    // = Static Datamembers ==========================================
    // ===============================================================
    
    /** Instruction to avoid PMD warnings */
    @SuppressWarnings("PMD.ConstantsInInterface")
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                R2bHelper.C_AZC_GET_MINSIZE,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER })));
    
    /** Instruction to avoid PMD warnings */
    @SuppressWarnings("PMD.ConstantsInInterface")
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_AZC_GET_MINSIZE;
    
    
    // ===============================================================
    // = Constructors ================================================
    // ===============================================================
    
    public GetMinsizeImpl(final RdfBeanSpace pBeanSpace,
        final Element pIdentity)
    {
        // Binds the bean to the given identity element within the given space through the base
        // constructor.
        super(pBeanSpace, pIdentity);
    }
    
    
    public GetMinsizeImpl(final RdfBeanSpace pBeanSpace)
    {
        // Only the space is passed, so the identity is left to the base constructor.
        super(pBeanSpace);
    }
    
    
    // ===============================================================
    // = Methods (RdfBean implementation) ============================
    // ===============================================================
    
    public Set<URIRef> getAssociatedTypes()
    {
        // Returns the same unmodifiable set on every call, so callers cannot add or remove class
        // URIs through it.
        return ASSOCIATED_TYPES;
    }
    
    
    public URIRef getOneAssociatedType()
    {
        // The single type returned here is also one of the five entries in the associated type
        // set.
        return ONE_ASSOCIATED_TYPE;
    }
    
    
    // ===============================================================
    // = Methods readOnly ============================================
    // ===============================================================
    
    public void setReadOnly(final Boolean pReadOnly)
    {
        // Deleting every readOnly triple before adding makes this a replace, not an append, so the
        // property keeps at most the one value set here.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
    }
    
    
    public Boolean getReadOnly()
    {
        // A missing readOnly value gives null, which is different from Boolean.FALSE, so callers
        // can tell an unset flag from a false one.
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // The literal's lexical value goes through the datatype mappings for XSD.BOOLEAN, and the
        // result is cast to Boolean.
        return (aux == null) ? null :
            (Boolean) getDtMappings()
                .toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    
    public void removeReadOnly()
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    
    public boolean hasReadOnly()
    {
        // Looks only for a triple with this subject and predicate, so this is true even when the
        // stored value would fail isReadOnlyValid.
        return getModel()
            .contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_VAR_READ_ONLY));
    }
    
    
    public boolean isReadOnlyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // Starts true, so a resource with no readOnly values counts as valid.
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A value that is not a literal, such as a resource reference, fails at once
                // without the datatype checks.
                result = false;
            }
            else if (!(value.asLiteral().hasDatatype()
                && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
            {
                // All three conditions must hold. For example, a plain "true" with no datatype
                // fails hasDatatype, and a literal typed as string fails the XSD.BOOLEAN
                // comparison.
                result = false;
            }
            // Stops at the first failing value, because the remaining values cannot change a false
            // result.
            if(!result) break;
        }
        return result;
    }
    
    
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        // The capacity of 3 only sizes the set. Reasons collect in a HashSet, so their order is
        // not kept.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                    value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal gets only NOT_A_LITERAL, because the datatype checks below need
                // asLiteral.
                continue;
            }
            // The checks run in order and the first failure wins, so each literal adds at most one
            // reason. For example, "yes" typed as boolean passes the first two checks and becomes
            // WRONG_LEXICAL_REPRESENTATION if the mappings reject it.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
            {
                type =  LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // A null type means the literal passed all three checks, so no reason is added.
            if (type != null)
            {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    // ===============================================================
    // = Methods label ===============================================
    // ===============================================================
    
    public void setLabel(final String pLabel)
    {
        // Same replace pattern as setReadOnly, with the value written as an XSD.STRING literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
    }
    
    
    public String getLabel()
    {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Null when no label is stored; otherwise the lexical value is converted through the
        // XSD.STRING mapping.
        return (aux == null) ? null : (String) getDtMappings().toJava(
            aux.asLiteral().getValue(), XSD.STRING);
    }
    
    
    public void removeLabel()
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    
    public boolean hasLabel()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    
    public boolean isLabelValid()
    {
        // Same first-failure scheme as isReadOnlyValid, with XSD.STRING as the required datatype;
        // no values gives true.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!(value.asLiteral().hasDatatype()
                && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
            {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    
    
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                    value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // Same ordered checks as for readOnly, so each literal yields at most one of NO_TYPE,
            // WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
            if (!value.asLiteral().hasDatatype())
            {
                type =  LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null)
            {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // ===============================================================
    // = Methods content =============================================
    // ===============================================================
    
    public void setContent(final ContentDescription pContent)
    {
        // Replaces all content values with this single bean.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }
    
    
    public void setContent(final Collection<ContentDescription> pContent)
    {
        // Clearing first makes the collection overload a full replace. An empty collection leaves
        // the resource with no content values.
        removeContent();
        for (ContentDescription aux : pContent)
        {
            addContent(aux);
        }
    }
    
    
    public void addContent(final ContentDescription pContent)
    {
        // Adds a triple without removing any, so repeated calls build up several content values.
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }
    
    
    public void removeContent(final ContentDescription pContent)
    {
        // Removes only the triple that links to this particular bean and leaves any other content
        // values in place.
        removeTriple(R2bHelper.P_VAR_CONTENT, (pContent));
    }
    
    
    public void removeContent()
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    
    public Collection<ContentDescription> getContent()
    {
        // The base resolves the stored values as ContentDescription beans.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    
    public ContentDescription getOneContent()
    {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            // Returns whichever element the collection's iterator yields first, so with several
            // values the choice depends on the collection's order.
            return all.iterator().next();
        }
    }
    
    
    public boolean hasContent()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    
    public boolean isContentValid()
    {
        // Two passes follow: the first checks that every value resolves to a ContentDescription
        // bean, the second that every value is one fixed individual.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Both a null lookup and any exception from the space count as an invalid value,
                // so an unresolvable element fails without throwing.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Tests the runtime class of the resolved bean, so any implementation of
                    // ContentDescription passes.
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } 
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }
        // The second pass runs only when every value passed the first.
        if (result)
        {
            for (Element value : values)
            {
                // Each value must equal I_VAR_INT. With values I_VAR_INT and any other element,
                // the second comparison fails and the result is false.
                result = value.equals(R2bHelper.I_VAR_INT);
                if(!result) break;
            }
        }
        return result;
    }
    
    
    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values)
        {
            // The value's rdf types are read before the lookup so that every range violation below
            // can report them.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                            value, ContentDescription.class, types));
                    }
                }
                else
                {
                    // No bean for the value is reported the same way as a bean of the wrong type.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            }
            catch (Exception ex)
            {
                // A failed lookup also becomes a range violation instead of propagating.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        // Unlike isContentValid, this pass runs even after range violations. It compares each
        // value with the individual that the helper matches for I_VAR_INT, and adds one
        // HasValueViolation for each value that differs.
        for (Element value : values)
        {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT)))
            {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
            }
        }
        return reasons;
    }
    
    // ===============================================================
    // = Methods icon ================================================
    // ===============================================================
    
    public void setIcon(final String pIcon)
    {
        // Replace pattern: every icon triple is removed before the new string literal is added.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }
    
    
    public void setIcon(final Collection<String> pIcon)
    {
        // Clears first, then adds each string, so the collection becomes the full icon set and an
        // empty collection clears it.
        removeIcon();
        for (String aux : pIcon)
        {
            addIcon(aux);
        }
    }
    
    
    public void addIcon(final String pIcon)
    {
        // Appends without removing, so icon is multi-valued.
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }
    
    
    public void removeIcon(final String pIcon)
    {
        // Passes the datatype as well, so only a literal with this string and XSD.STRING datatype
        // is removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    
    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    
    public Collection<String> getIcon()
    {
        // Reads the raw elements, because each must be checked as a literal before conversion.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet collapses icon values that convert to the same string, and the size of the
        // returned collection can shrink accordingly.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Non-literal values are skipped without a report, and a literal with another datatype
            // is still converted through the XSD.STRING mapping.
            if (literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    
    public String getOneIcon()
    {
        Collection<String> all = getIcon();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            // getIcon returns a HashSet, so the icon picked here when there are several is not
            // predictable.
            return all.iterator().next();
        }
    }
    
    
    public boolean hasIcon()
    {
        // Checks only that some icon triple exists, not that it passes isIconValid.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    
    public boolean isIconValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                // A single expression holds the same three conditions used for readOnly and label,
                // with XSD.STRING as the required datatype.
                result = (value.asLiteral().hasDatatype()
                    && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings()
                        .isValid(value.asLiteral()));
            }
            if(!result) break;
        }
        return result;
    }
    
    
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                    value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // Same ordered checks, so each icon literal adds at most one reason.
            if (!value.asLiteral().hasDatatype())
            {
                type =  LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                    value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // ===============================================================
    // = Methods onComponent =========================================
    // ===============================================================
    
    public void setOnComponent(final com.fenterix.pfui.beans.ui.Component pOnComponent)
    {
        // Replaces every onComponent value with this single component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }
    
    
    public void setOnComponent(final Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent)
    {
        // Clears and then adds each component, so an empty collection removes all onComponent
        // values.
        removeOnComponent();
        for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }
    
    
    public void addOnComponent(final com.fenterix.pfui.beans.ui.Component pOnComponent)
    {
        // Appends a component without touching the existing ones.
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }
    
    
    public void removeOnComponent(final com.fenterix.pfui.beans.ui.Component pOnComponent)
    {
        // Removes only the triple for the given component.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, (pOnComponent));
    }
    
    
    public void removeOnComponent()
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    
    public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent()
    {
        // The base resolves the values as Component beans.
        return getValues(com.fenterix.pfui.beans.ui.Component
            .class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    
    public com.fenterix.pfui.beans.ui.Component getOneOnComponent()
    {
        Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            // The first component from iteration order, or null when there is none.
            return all.iterator().next();
        }
    }
    
    
    public boolean hasOnComponent()
    {
        // True as soon as any onComponent triple exists.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(),
                R2bHelper.P_UI_ON_COMPONENT));
    }
    
    
    /**
     * Every value must resolve to a Component bean and also to a
     * BorderLayoutSideComponent; with no values the result is true.
     */
    public boolean isOnComponentValid()
    {
        Collection<Element> values =
            getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A null bean and any exception from the lookup both set the result to false.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result =
                        com.fenterix.pfui.beans.ui.Component.class
                            .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }
        if (result)
        {
            // any value not resolving to a border layout side component makes it invalid
            for (Element value : values)
            {
                // This lookup passes the border layout side component class URI. instanceof is
                // false for null, so a value the space cannot produce as that type fails.
                result =
                    (getSpace()
                        .get(value,
                            R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent);
                if(!result) break;
            }
        }
        return result;
    }
    
    
    /**
     * Reports range violations per value, then at most one all-values violation for values that
     * are not border layout side components.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_UI_ON_COMPONENT);
        // result here only records whether the border layout pass found a failing value; the
        // range pass above reports through reasons instead.
        boolean result = true;
        // The first pass adds one range violation for each value that does not resolve to a
        // Component.
        for (Element value : values)
        {
            // The types are read before the lookup so that they can go into any of the three
            // violation branches below.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
            }
        }
        for (Element value : values)
        {
            // The loop stops at the first value that is not a side component, because only a
            // single flag is needed.
            if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent))
            {
                result = false;
                break;
            }
        }
        // A single AllValuesFromViolation is reported no matter how many values do not resolve to a
        // BorderLayoutSideComponent, and it names no particular value.
        if (!result)
        {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));
        }
        return reasons;
    }
    
    // ===============================================================
    // = Methods onContentHolder =====================================
    // ===============================================================
    
    public void setOnContentHolder(final ContentHolder pOnContentHolder)
    {
        // Replaces every onContentHolder value with this one holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }
    
    
    public void setOnContentHolder(
        final Collection<ContentHolder> pOnContentHolder)
    {
        // Clears first, so the collection becomes the complete set of holders and an empty
        // collection clears them.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }
    
    
    public void addOnContentHolder(final ContentHolder pOnContentHolder)
    {
        // Appends a holder and keeps the existing ones.
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }
    
    
    public void removeOnContentHolder(final ContentHolder pOnContentHolder)
    {
        // Removes only the triple for the given holder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, (pOnContentHolder));
    }
    
    
    public void removeOnContentHolder()
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    
    public Collection<ContentHolder> getOnContentHolder()
    {
        // The base resolves the values as ContentHolder beans.
        return getValues(ContentHolder.class,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    
    public ContentHolder getOneOnContentHolder()
    {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            // The first holder from iteration order, or null when none is stored.
            return all.iterator().next();
        }
    }
    
    
    public boolean hasOnContentHolder()
    {
        // Checks only that an onContentHolder triple exists.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(),
                R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    
    public boolean isOnContentHolderValid()
    {
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // This property has only the range check, with no second restriction pass; no values gives
        // true.
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // As for the other object properties, a null bean or an exception from the lookup
                // makes the value invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    
    
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values)
        {
            // The types are captured first so that they can go into the range violation for this
            // value.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        // Holds one ObjectPropertyRangeViolation for each value that does not resolve to a
        // ContentHolder; no other kind of reason is produced here.
        return reasons;
    }
    
    // ===============================================================
    // = Methods Generic =============================================
    // ===============================================================
    
    /** Instruction to avoid PMD warnings */
    @SuppressWarnings("PMD.ConstantsInInterface")
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
        .asList(new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER });
    
    
    protected Collection<URIRef> getRestrictedProperties()
    {
        // Lists the three object-valued properties; the literal-valued readOnly, label and icon
        // are not included.
        return RESTRICTED_PROPERTIES;
    }
    
    public boolean isValid()
    {
        // && short-circuits, so the checks run in this order and stop at the first invalid
        // property. For example, an invalid label means the content, icon, onComponent and
        // onContentHolder checks never run.
        return isReadOnlyValid()
        && isLabelValid()
        && isContentValid()
        && isIconValid()
        && isOnComponentValid()
        && isOnContentHolderValid();
    }
    
    public Validity getValidity()
    {
        // Unlike isValid, all six collectors always run, so the Validity gathers the reasons of
        // every property, added in property order.
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        // With no reasons from any property, the Validity is returned with none added.
        return validity;
    }
}
