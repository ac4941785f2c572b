/*
 * Maps one RDF resource to a typed bean by reading and writing triples in the shared model, one
 * property at a time. Each property has the same family of methods. Setters remove the existing
 * triples and then add new ones. Getters convert literals through the datatype mappings or resolve
 * resources through the bean space, and has-methods test presence. Each property also has a fast
 * validity check that stops at the first bad value, and a reason collector that visits every
 * value. isValid chains the fast checks, and getValidity merges all collected reasons.
 */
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
 * Bean for resources of the selected-string type. Read-only and label are set as single literals,
 * icon as one or more string literals, and content, on-component and on-content-holder as one or
 * more linked beans.
 */
public class GetSelectedStringImpl
    extends AbstractRdfBean
    implements GetSelectedString
{
    /**
     * The five RDF classes this bean is associated with. The set is wrapped unmodifiable, so
     * callers of getAssociatedTypes cannot alter the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
        Arrays
            .asList(new URIRef[] { R2bHelper.C_CZC_GET_SELECTED_STRING,
            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER }) ));

    /**
     * Single representative type returned by getOneAssociatedType; it is also a member of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SELECTED_STRING;

    /**
     * Wraps the resource pIdentity within pBeanSpace; the has-methods below look up triples whose
     * subject is getIdentity().
     */
    public GetSelectedStringImpl(
        RdfBeanSpace pBeanSpace,
        Element pIdentity )
    {
        super( pBeanSpace, pIdentity );
    }

    /**
     * Creates the bean without passing an identity; the superclass decides what getIdentity() then
     * returns.
     */
    public GetSelectedStringImpl(
        RdfBeanSpace pBeanSpace )
    {
        super( pBeanSpace );
    }

    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    public void setReadOnly(
        Boolean pReadOnly )
    {
        // Existing read-only triples are removed first, so the property holds only the value added
        // next, even if several were stored before.
        removeTriples( R2bHelper.P_VAR_READ_ONLY );
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) } );
    }

    public Boolean getReadOnly()
    {
        final Element aux = getValue( R2bHelper.P_VAR_READ_ONLY );

        // Returns null when no value is stored; otherwise the literal's value is converted for
        // XSD.BOOLEAN and cast to Boolean.
        return aux == null ? null : (Boolean) getDtMappings().toJava(
            aux.asLiteral().getValue(), XSD.BOOLEAN );
    }

    public void removeReadOnly()
    {
        removeTriples( R2bHelper.P_VAR_READ_ONLY );
    }

    public boolean hasReadOnly()
    {
        // True whenever any triple with this predicate exists, including a value that
        // isReadOnlyValid would reject.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
    }

    /**
     * Returns true for an empty value set. A value passes only if it is a literal whose datatype
     * equals XSD.BOOLEAN and whose form the datatype mappings accept.
     */
    public boolean isReadOnlyValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
        boolean result = true;

        for ( final Element value : values )
        {
            if ( !(value.isLiteral()) )
            {
                result = false; // not a literal
            }
            else if ( !value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
                || !getDtMappings().isValid( value.asLiteral() ) )
            {
                result = false;
            }

            // Stops at the first bad value; result is never set back to true, so later values
            // could not change the outcome anyway.
            if ( !result )
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        // Unlike isReadOnlyValid, every value is inspected, so a reason is collected for each bad
        // value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );

        for ( final Element value : values )
        {
            if ( !(value.isLiteral()) )
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value,
                    XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else
            {
                // The checks run in order, and the first failing one names the violation, so each
                // literal yields at most one reason. A literal "true" without a datatype gives
                // NO_TYPE, and "true" typed XSD.STRING gives WRONG_TYPE before its lexical form is
                // examined.
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() )
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid( value.asLiteral() ) )
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if ( type != null )
                {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value,
                        XSD.BOOLEAN, type ) );
                }
            }

        }

        // An empty result means no read-only problems, matching isReadOnlyValid returning true.
        return reasons;
    }

    public void setLabel(
        String pLabel )
    {
        // Replaces any existing label triples, so the label is single-valued when set through
        // here.
        removeTriples( R2bHelper.P_VAR_LABEL );
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) } );
    }

    public String getLabel()
    {
        final Element aux = getValue( R2bHelper.P_VAR_LABEL );

        // Null when no label is stored; otherwise the literal's value is converted under
        // XSD.STRING.
        return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(),
            XSD.STRING );
    }

    public void removeLabel()
    {
        removeTriples( R2bHelper.P_VAR_LABEL );
    }

    public boolean hasLabel()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
    }

    /**
     * Same literal check as isReadOnlyValid, with XSD.STRING as the required datatype.
     */
    public boolean isLabelValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        boolean result = true;

        for ( final Element value : values )
        {
            if ( !(value.isLiteral()) )
            {
                result = false; // not a literal
            }
            else if ( !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals( value.asLiteral().getDatatype() )
                || !getDtMappings().isValid( value.asLiteral() ) )
            {
                result = false;
            }

            if ( !result )
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        // Classifies each label value in the same order as the read-only collector: NOT_A_LITERAL,
        // NO_TYPE, WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );

        for ( final Element value : values )
        {
            if ( !(value.isLiteral()) )
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value,
                    XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else
            {
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() )
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid( value.asLiteral() ) )
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if ( type != null )
                {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value,
                        XSD.STRING, type ) );
                }
            }

        }

        return reasons;
    }

    public void setContent(
        ContentDescription pContent )
    {
        // Drops all content values before adding pContent, leaving this single value.
        removeTriples( R2bHelper.P_VAR_CONTENT );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT, pContent ) } );
    }

    public void setContent(
        Collection<ContentDescription> pContent )
    {
        // Clears existing values and then adds each element in turn; an empty collection leaves
        // the property with no value.
        removeContent();
        for ( final ContentDescription aux : pContent )
        {
            addContent( aux );
        }
    }

    public void addContent(
        ContentDescription pContent )
    {
        // Appends without removing, so the property can hold several content descriptions.
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT, pContent ) } );
    }

    public void removeContent(
        ContentDescription pContent )
    {
        // Removes only the triple pointing to pContent; other content values stay.
        removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
    }

    public void removeContent()
    {
        removeTriples( R2bHelper.P_VAR_CONTENT );
    }

    public Collection<ContentDescription> getContent()
    {
        // Resolves the stored resources as ContentDescription beans through the superclass.
        return getValues(
            ContentDescription.class,
            R2bHelper.P_VAR_CONTENT );
    }

    public ContentDescription getOneContent()
    {
        // Returns null if there is no content; otherwise returns whichever element the
        // collection's iterator yields first, so with several values the choice depends on that
        // order.
        final Collection<ContentDescription> all = getContent();

        if ( all.isEmpty() )
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }

    public boolean hasContent()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
    }

    public boolean isContentValid()
    {
        // An empty content set counts as valid, since both passes then leave result true.
        final Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
        boolean result = true;

        for ( final Element value : values )
        {
            try
            {
                // A value fails when the space returns no bean, returns a bean that is not a
                // ContentDescription, or throws while resolving it.
                final RdfBean aux = getSpace().get( value );
                if ( aux != null )
                {
                    result = ContentDescription.class.isAssignableFrom( aux.getClass() );
                }
                else
                {
                    result = false;
                }
            }
            catch ( final Exception ex )
            {
                result = false;
            }

            if ( !result )
            {
                break;
            }
        }

        // This pass runs only if every value resolved, and it requires every value to equal
        // R2bHelper.I_VAR_STRING. For example, two values where one is another description give
        // false.
        if ( result )
        {
            for ( final Element value : values )
            {
                result = value.equals( R2bHelper.I_VAR_STRING );
                if ( result )
                {
                    continue;
                }
                else
                {
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );

        for ( final Element value : values )
        {
            // Types are read outside the try, so each range violation can report what the model
            // says about the value even when resolving it throws.
            final Collection<Element> types = getModel().getTypes( value );

            try
            {
                final RdfBean aux = getSpace().get( value );
                if ( aux != null )
                {
                    if ( !ContentDescription.class.isAssignableFrom( aux.getClass() ) )
                    {
                        reasons.add( new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT,
                            value, ContentDescription.class, types ) );
                    }
                }
                else
                {
                    reasons.add( new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value, ContentDescription.class, types ) );
                }
            }
            catch ( final Exception ex )
            {
                reasons.add( new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_CONTENT,
                    value, ContentDescription.class, types ) );
            }
        }

        // This pass runs regardless of the range results, so one value can produce both an
        // ObjectPropertyRangeViolation and a HasValueViolation. The value is compared with what
        // getHelper().matchIndividual returns for I_VAR_STRING rather than with the constant
        // itself, as isContentValid does.
        for ( final Element value : values )
        {

            if ( !value
                .equals( getHelper().matchIndividual( R2bHelper.I_VAR_STRING ) ) )
            {
                reasons.add( new HasValueViolation(
                    R2bHelper.P_VAR_CONTENT,
                    value,
                    R2bHelper.I_VAR_STRING ) );
            }
        }

        return reasons;
    }

    public void setIcon(
        String pIcon )
    {
        // Replaces all icon literals with the single string pIcon.
        removeTriples( R2bHelper.P_VAR_ICON );
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) } );
    }

    public void setIcon(
        Collection<String> pIcon )
    {
        // Clears first and then adds each string; an empty collection clears the icon property.
        removeIcon();
        for ( final String aux : pIcon )
        {
            addIcon( aux );
        }
    }

    public void addIcon(
        String pIcon )
    {
        // Adds without removing, allowing several icon literals.
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) } );
    }

    public void removeIcon(
        String pIcon )
    {
        // Removes only the literal matching pIcon typed XSD.STRING.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
    }

    public void removeIcon()
    {
        removeTriples( R2bHelper.P_VAR_ICON );
    }

    public Collection<String> getIcon()
    {
        // Non-literal values are skipped silently. Literals are converted under XSD.STRING, and
        // equal strings collapse into one entry of the HashSet.
        final Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
        final Collection<String> values = new HashSet<String>(
            literals.size() );
        for ( final Element literal : literals )
        {
            if ( literal.isLiteral() )
            {
                values.add( (String) getDtMappings().toJava(
                    literal.asLiteral().getValue(),
                    XSD.STRING ) );
            }
        }
        return values;
    }

    public String getOneIcon()
    {
        // Null when no icon is present; otherwise the first string in the HashSet's iteration
        // order, which need not be insertion order.
        final Collection<String> all = getIcon();

        if ( all.isEmpty() )
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }

    public boolean hasIcon()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
    }

    public boolean isIconValid()
    {
        // Same literal check as isLabelValid; an empty icon set is valid.
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        boolean result = true;

        for ( final Element value : values )
        {
            if ( !(value.isLiteral()) )
            {
                result = false; // not a literal
            }
            else if ( !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals( value.asLiteral().getDatatype() )
                || !getDtMappings().isValid( value.asLiteral() ) )
            {
                result = false;
            }

            if ( !result )
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        // At most one reason per icon value, chosen by the same ordered checks as the label
        // collector.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );

        for ( final Element value : values )
        {
            if ( !(value.isLiteral()) )
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value,
                    XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else
            {
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() )
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid( value.asLiteral() ) )
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if ( type != null )
                {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value,
                        XSD.STRING, type ) );
                }
            }

        }

        return reasons;
    }

    public void setOnComponent(
        Component pOnComponent )
    {
        // Replaces every on-component link with the single pOnComponent.
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
    }

    public void setOnComponent(
        Collection<Component> pOnComponent )
    {
        // Clears all links and then adds each component; an empty collection leaves none.
        removeOnComponent();
        for ( final Component aux : pOnComponent )
        {
            addOnComponent( aux );
        }
    }

    public void addOnComponent(
        Component pOnComponent )
    {
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
    }

    public void removeOnComponent(
        Component pOnComponent )
    {
        // Removes only the link to pOnComponent.
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
    }

    public void removeOnComponent()
    {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    }

    public Collection<Component> getOnComponent()
    {
        // Resolves the stored resources as Component beans through the superclass.
        return getValues(
            Component.class,
            R2bHelper.P_UI_ON_COMPONENT );
    }

    public Component getOneOnComponent()
    {
        // Null when there is no link; otherwise the first element the collection yields.
        final Collection<Component> all = getOnComponent();

        if ( all.isEmpty() )
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent()
    {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
    }

    /**
     * The first pass requires every value to resolve to a Component. The second pass rejects any
     * value that the space does not return as a ComboBox when asked for the combo-box type, so only
     * combo boxes are accepted here.
     */
    public boolean isOnComponentValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;

        for ( final Element value : values )
        {
            try
            {
                final RdfBean aux = getSpace().get( value );
                if ( aux != null )
                {
                    result = Component.class.isAssignableFrom( aux.getClass() );
                }
                else
                {
                    result = false;
                }
            }
            catch ( final Exception ex )
            {
                result = false;
            }

            if ( !result )
            {
                break;
            }
        }

        // With no values both loops are skipped and the method returns true.
        if ( result )
        {
            for ( final Element value : values )
            {
                // A null from the space fails instanceof, so a value the space cannot supply as a
                // combo box makes the whole check false.
                if ( !( getSpace().get( value, R2bHelper.C_CZC_COMBO_BOX ) instanceof ComboBox ) )
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        // Tracks only the combo-box pass below; the range pass records its reasons directly.
        boolean result = true;

        for ( final Element value : values )
        {
            final Collection<Element> types = getModel().getTypes( value );

            try
            {
                final RdfBean aux = getSpace().get( value );
                if ( aux != null )
                {
                    if ( !Component.class.isAssignableFrom( aux.getClass() ) )
                    {
                        reasons.add( new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value, Component.class, types ) );
                    }
                }
                else
                {
                    reasons.add( new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value, Component.class, types ) );
                }
            }
            catch ( final Exception ex )
            {
                reasons.add( new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_ON_COMPONENT,
                    value, Component.class, types ) );
            }
        }

        // Unlike the range pass, this loop stops at the first value that is not a combo box. At
        // most one AllValuesFromViolation is added however many values fail, and none is added
        // when there are no values.
        for ( final Element value : values )
        {
            if ( !( getSpace().get( value, R2bHelper.C_CZC_COMBO_BOX ) instanceof ComboBox ) )
            {
                result = false;
                break;
            }
        }

        if ( !result )
        {
            reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, ComboBox.class ) );
        }

        return reasons;
    }

    public void setOnContentHolder(
        ContentHolder pOnContentHolder )
    {
        // Replaces every content-holder link with the single pOnContentHolder.
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
    }

    public void setOnContentHolder(
        Collection<ContentHolder> pOnContentHolder )
    {
        // Clears all links and then adds each holder; an empty collection leaves none.
        removeOnContentHolder();
        for ( final ContentHolder aux : pOnContentHolder )
        {
            addOnContentHolder( aux );
        }
    }

    public void addOnContentHolder(
        ContentHolder pOnContentHolder )
    {
        getModel().add(
            new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
    }

    public void removeOnContentHolder(
        ContentHolder pOnContentHolder )
    {
        // Removes only the link to pOnContentHolder.
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }

    public void removeOnContentHolder()
    {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    public Collection<ContentHolder> getOnContentHolder()
    {
        return getValues(
            ContentHolder.class,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    public ContentHolder getOneOnContentHolder()
    {
        // Null when there is no link; otherwise the first element the collection yields.
        final Collection<ContentHolder> all = getOnContentHolder();

        if ( all.isEmpty() )
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder()
    {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }

    /**
     * Only checks that each value resolves to a ContentHolder bean; unlike content and
     * on-component, there is no second pass.
     */
    public boolean isOnContentHolderValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;

        for ( final Element value : values )
        {
            try
            {
                final RdfBean aux = getSpace().get( value );
                if ( aux != null )
                {
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                }
                else
                {
                    result = false;
                }
            }
            catch ( final Exception ex )
            {
                result = false;
            }

            if ( !result )
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

        for ( final Element value : values )
        {
            // Reads the value's model types before resolving, so the violation carries them even
            // if resolving throws.
            final Collection<Element> types = getModel().getTypes( value );

            try
            {
                final RdfBean aux = getSpace().get( value );
                if ( aux != null )
                {
                    if ( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
                    {
                        reasons.add( new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value, ContentHolder.class, types ) );
                    }
                }
                else
                {
                    reasons.add( new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value, ContentHolder.class, types ) );
                }
            }
            catch ( final Exception ex )
            {
                reasons.add( new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                    value, ContentHolder.class, types ) );
            }
        }

        return reasons;
    }

    /**
     * Lists the three object-valued properties returned by getRestrictedProperties: on-component,
     * content and on-content-holder. The literal properties read-only, label and icon are left
     * out.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[] {
        R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER } );

    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid()
    {
        // Short-circuits at the first invalid property in this order. Once one fails, later
        // checks, including their bean-space lookups, do not run.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid()
            && isOnComponentValid() && isOnContentHolderValid();
    }

    public Validity getValidity()
    {
        // Unlike isValid, runs every reason collector and merges all their reasons into a new
        // Validity, so one call reports problems across all six properties.
        final Validity validity = new Validity();

        for ( final InvalidityReason reason : getReadOnlyInvalidityReasons() )
        {
            validity.addInvalidityReason( reason );
        }

        for ( final InvalidityReason reason : getLabelInvalidityReasons() )
        {
            validity.addInvalidityReason( reason );
        }

        for ( final InvalidityReason reason : getContentInvalidityReasons() )
        {
            validity.addInvalidityReason( reason );
        }

        for ( final InvalidityReason reason : getIconInvalidityReasons() )
        {
            validity.addInvalidityReason( reason );
        }

        for ( final InvalidityReason reason : getOnComponentInvalidityReasons() )
        {
            validity.addInvalidityReason( reason );
        }

        for ( final InvalidityReason reason : getOnContentHolderInvalidityReasons() )
        {
            validity.addInvalidityReason( reason );
        }

        return validity;
    }
}
