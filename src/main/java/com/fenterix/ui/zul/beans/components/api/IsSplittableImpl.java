/*
 * Maps one RDF resource, identified by getIdentity(), onto Java accessors, and every property
 * lives only as triples in the model from AbstractRdfBean with that identity as subject.
 * Read-only, label and icon are typed literals converted through getDtMappings(), while content,
 * on-component and on-content-holder are references resolved to other beans through getSpace().
 * Single-value setters delete every existing triple of the property before adding one, collection
 * setters clear and then add each item, and add methods append. Per-property checks feed isValid,
 * which stops at the first failing property, and getValidity, which gathers reasons from all six.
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
 * Declares no instance fields of its own; every read and write goes through getModel(),
 * getValues() and getSpace() of the base class.
 */
public class IsSplittableImpl extends AbstractRdfBean implements IsSplittable {
    
    /**
     * Seven class URIs returned by getAssociatedTypes; the unmodifiable wrapper stops callers from
     * altering this static set, which is shared by every instance.
     */
    private static final Set< URIRef > ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef >( Arrays.asList(R2bHelper.C_AZC_IS_SPLITTABLE, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION ) ) );

    /**
     * The single type URI reported by getOneAssociatedType; it is also a member of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_SPLITTABLE;

    /**
     * Binds the bean to an existing identity element in the given space.
     */
    public IsSplittableImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) { super( pBeanSpace, pIdentity ); }

    /**
     * Leaves the choice of identity to the AbstractRdfBean constructor.
     */
    public IsSplittableImpl( RdfBeanSpace pBeanSpace ) { super( pBeanSpace ); }

    @Override public Set< URIRef > getAssociatedTypes() { return ASSOCIATED_TYPES; }

    @Override public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

    /**
     * Removing first means this call leaves exactly the one new read-only triple; without it,
     * repeated calls would leave several values on the property.
     */
    @Override public void setReadOnly( Boolean pReadOnly ) { removeTriples( R2bHelper.P_VAR_READ_ONLY ); getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) ); }

    /**
     * Returns null when no value exists; otherwise the literal's lexical value is converted with
     * XSD.BOOLEAN whatever datatype the stored literal carries, so isReadOnlyValid tells whether
     * that conversion target actually matches.
     */
    @Override public Boolean getReadOnly() { Element aux = getValue( R2bHelper.P_VAR_READ_ONLY ); return aux == null ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ); }

    @Override public void removeReadOnly() { removeTriples( R2bHelper.P_VAR_READ_ONLY ); }

    /**
     * Matches any object for this subject and predicate, so it is true even when the stored value
     * is invalid.
     */
    @Override public boolean hasReadOnly() { return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) ); }

    /**
     * True for zero values. Each value must be a literal, carry a datatype equal to XSD.BOOLEAN
     * and pass the mapping's lexical check; the loop breaks at the first failure, so this only
     * answers yes or no, while getReadOnlyInvalidityReasons names each failing value.
     */
    @Override public boolean isReadOnlyValid() { Collection< Element > values = getValues( R2bHelper.P_VAR_READ_ONLY ); boolean result = true; for( Element value : values ) { if( !value.isLiteral() ) { result = false; } else { if( ( !value.asLiteral().hasDatatype() ) || ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) || ( !getDtMappings().isValid(value.asLiteral() ) ) ) { result = false; } } if( !result ) { break; } } return result; }

    /**
     * Emits at most one reason per value, and the first failing check picks its type: a
     * non-literal gives NOT_A_LITERAL, an untyped literal NO_TYPE, a literal typed xsd:string
     * WRONG_TYPE without its lexical form being checked, and only an xsd:boolean literal the
     * mappings reject gives WRONG_LEXICAL_REPRESENTATION. An empty result matches isReadOnlyValid
     * returning true.
     */
    @Override public Collection< InvalidityReason > getReadOnlyInvalidityReasons() { Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3); Collection< Element > values = getValues( R2bHelper.P_VAR_READ_ONLY ); for( Element value : values ) { if( !value.isLiteral() ) { reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) ); } else { LiteralRangeViolationType type = null; if( !value.asLiteral().hasDatatype() ) { type = LiteralRangeViolationType.NO_TYPE; } else { if( ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) ) { type = LiteralRangeViolationType.WRONG_TYPE; } else if ( ( !getDtMappings().isValid(value.asLiteral() ) ) ) { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; } } if( type != null ) { reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) ); } } } return reasons; }

    /**
     * Same replace-then-add rule as setReadOnly, writing an XSD.STRING literal.
     */
    @Override public void setLabel( String pLabel ) { removeTriples( R2bHelper.P_VAR_LABEL ); getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) ); }

    /**
     * Null when absent; converted as XSD.STRING regardless of the stored literal's datatype.
     */
    @Override public String getLabel() { Element aux = getValue( R2bHelper.P_VAR_LABEL ); return aux == null ? null : (String)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING ); }

    @Override public void removeLabel() { removeTriples( R2bHelper.P_VAR_LABEL ); }

    @Override public boolean hasLabel() { return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) ); }

    /**
     * Same checks as isReadOnlyValid with XSD.STRING as the required datatype, so for example a
     * boolean-typed label fails.
     */
    @Override public boolean isLabelValid() { Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL ); boolean result = true; for( Element value : values ) { if( !value.isLiteral() ) { result = false; } else { if( ( !value.asLiteral().hasDatatype() ) || ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || ( !getDtMappings().isValid(value.asLiteral() ) ) ) { result = false; } } if( !result ) { break; } } return result; }

    /**
     * Same classification as getReadOnlyInvalidityReasons, tested against XSD.STRING.
     */
    @Override public Collection< InvalidityReason > getLabelInvalidityReasons() { Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3); Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL ); for( Element value : values ) { if( !value.isLiteral() ) { reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) ); } else { LiteralRangeViolationType type = null; if( !value.asLiteral().hasDatatype() ) { type = LiteralRangeViolationType.NO_TYPE; } else { if( ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) { type = LiteralRangeViolationType.WRONG_TYPE; } else if ( ( !getDtMappings().isValid(value.asLiteral() ) ) ) { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; } } if( type != null ) { reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) ); } } } return reasons; }

    /**
     * Replaces every existing content value with this single reference.
     */
    @Override public void setContent( ContentDescription pContent ) { removeTriples( R2bHelper.P_VAR_CONTENT ); getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) ); }

    /**
     * Clears first, so an empty collection leaves no content value at all; items are then appended
     * one by one through addContent.
     */
    @Override public void setContent( Collection< ContentDescription > pContent ) { removeContent(); for( ContentDescription aux : pContent ) { addContent( aux ); } }

    /**
     * Appends without removing anything, so the property can hold several values.
     */
    @Override public void addContent( ContentDescription pContent ) { getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) ); }

    /**
     * Removes only the triple pointing at this description; other content values stay.
     */
    @Override public void removeContent( ContentDescription pContent ) { removeTriple( R2bHelper.P_VAR_CONTENT, pContent ); }

    @Override public void removeContent() { removeTriples( R2bHelper.P_VAR_CONTENT ); }

    @Override public Collection< ContentDescription > getContent() { return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT ); }

    /**
     * Null for no content; otherwise whichever element the collection's iterator yields first, so
     * with several values the choice follows that collection's order.
     */
    @Override public ContentDescription getOneContent() { Collection< ContentDescription > all = getContent(); if( all.isEmpty() ) { return null; } return all.iterator().next(); }

    @Override public boolean hasContent() { return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) ); }

    /**
     * Zero values give true. Each value must resolve through getSpace() to a bean whose class is
     * or extends ContentDescription; a null lookup or any exception counts as invalid, and the
     * first failure ends the loop.
     */
    @Override public boolean isContentValid() { Collection< Element > values = getValues( R2bHelper.P_VAR_CONTENT ); boolean result = true; for( Element value : values ) { try { RdfBean aux = getSpace().get( value ); if( aux != null ) { result = ( ( ContentDescription.class.isAssignableFrom( aux.getClass() ) ) ); } else { result = false; } } catch( Exception ex ) { result = false; } if( !result ) { break; } } return result; }

    /**
     * The value's types are read before the lookup so every reason records them. An unresolved
     * value, a bean of another class and a lookup that throws all produce the same
     * ObjectPropertyRangeViolation, so the reason does not tell these cases apart.
     */
    @Override public Collection< InvalidityReason > getContentInvalidityReasons() { Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3); Collection< Element > values = getValues( R2bHelper.P_VAR_CONTENT ); for( Element value : values ) { Collection< Element > types = getModel().getTypes( value ); try { RdfBean aux = getSpace().get( value ); if( aux != null ) { if( !( ( ContentDescription.class.isAssignableFrom( aux.getClass() ) ) ) ) { reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) ); } } else { reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) ); } } catch( Exception ex ) { reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) ); } } return reasons; }

    /**
     * Replaces every icon value with one XSD.STRING literal.
     */
    @Override public void setIcon( String pIcon ) { removeTriples( R2bHelper.P_VAR_ICON ); getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) ); }

    /**
     * Clears, then appends each string; an empty collection removes all icons.
     */
    @Override public void setIcon( Collection< String > pIcon ) { removeIcon(); for( String aux : pIcon ) { addIcon( aux ); } }

    /**
     * Appends, allowing several icons on one bean.
     */
    @Override public void addIcon( String pIcon ) { getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) ); }

    /**
     * Removes only the literal matching this string typed as XSD.STRING.
     */
    @Override public void removeIcon( String pIcon ) { removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ); }

    @Override public void removeIcon() { removeTriples( R2bHelper.P_VAR_ICON ); }

    /**
     * Non-literal values are skipped silently rather than reported, and results go into a HashSet,
     * so two literals with the same text give one string; getIconInvalidityReasons shows what was
     * skipped.
     */
    @Override public Collection< String > getIcon() { Collection< Element > literals = getValues( R2bHelper.P_VAR_ICON ); Collection< String > values = new HashSet< String >( literals.size() ); for( Element literal: literals ) { if ( literal.isLiteral() ) { values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) ); } } return values; }

    /**
     * HashSet order is unspecified, so with several icons the one returned is not fixed; null when
     * there are none.
     */
    @Override public String getOneIcon() { Collection< String > all = getIcon(); if( all.isEmpty() ) { return null; } return all.iterator().next(); }

    @Override public boolean hasIcon() { return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) ); }

    /**
     * Same literal checks as isLabelValid.
     */
    @Override public boolean isIconValid() { Collection< Element > values = getValues( R2bHelper.P_VAR_ICON ); boolean result = true; for( Element value : values ) { if( !value.isLiteral() ) { result = false; } else { if( ( !value.asLiteral().hasDatatype() ) || ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || ( !getDtMappings().isValid(value.asLiteral() ) ) ) { result = false; } } if( !result ) { break; } } return result; }

    /**
     * Same classification as getLabelInvalidityReasons, against XSD.STRING.
     */
    @Override public Collection< InvalidityReason > getIconInvalidityReasons() { Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3); Collection< Element > values = getValues( R2bHelper.P_VAR_ICON ); for( Element value : values ) { if( !value.isLiteral() ) { reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) ); } else { LiteralRangeViolationType type = null; if( !value.asLiteral().hasDatatype() ) { type = LiteralRangeViolationType.NO_TYPE; } else { if( ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) { type = LiteralRangeViolationType.WRONG_TYPE; } else if ( ( !getDtMappings().isValid(value.asLiteral() ) ) ) { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; } } if( type != null ) { reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) ); } } } return reasons; }

    /**
     * Replaces every on-component reference with this one; isOnComponentValid further requires it
     * to resolve as a border-layout side component.
     */
    @Override public void setOnComponent( Component pOnComponent ) { removeTriples( R2bHelper.P_UI_ON_COMPONENT ); getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) ); }

    /**
     * Clears, then appends each component through addOnComponent; an empty collection leaves the
     * property empty.
     */
    @Override public void setOnComponent( Collection< Component > pOnComponent ) { removeOnComponent(); for( Component aux : pOnComponent ) { addOnComponent( aux ); } }

    @Override public void addOnComponent( Component pOnComponent ) { getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) ); }

    @Override public void removeOnComponent( Component pOnComponent ) { removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ); }

    @Override public void removeOnComponent() { removeTriples( R2bHelper.P_UI_ON_COMPONENT ); }

    @Override public Collection< Component > getOnComponent() { return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT ); }

    /**
     * Null when empty, otherwise the first element in the iteration order of getOnComponent.
     */
    @Override public Component getOneOnComponent() { Collection< Component > all = getOnComponent(); if( all.isEmpty() ) { return null; } return all.iterator().next(); }

    @Override public boolean hasOnComponent() { return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) ); }

    /**
     * Two passes: first every value must resolve to a Component bean, and only if all do is the
     * set also rejected when any value does not resolve as a border-layout side component. Empty
     * values give true.
     */
    @Override public boolean isOnComponentValid() { Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT ); boolean result = true; for( Element value : values ) { try { RdfBean aux = getSpace().get( value ); if( aux != null ) { result = ( ( Component.class.isAssignableFrom( aux.getClass() ) ) ); } else { result = false; } } catch( Exception ex ) { result = false; } if( !result ) { break; } } if( result ) { for( Element value : values ) { if( !( getSpace().get( value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT ) instanceof BorderLayoutSideComponent ) ) { result = false; break; } } } return result; }

    /**
     * Unlike the boolean check, range violations are collected for every value, and one
     * AllValuesFromViolation is added once if any value is not a border-layout side component,
     * even when range violations were already found.
     */
    @Override public Collection< InvalidityReason > getOnComponentInvalidityReasons() { Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3); Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT ); boolean result = true; for( Element value : values ) { Collection< Element > types = getModel().getTypes( value ); try { RdfBean aux = getSpace().get( value ); if( aux != null ) { if( !( ( Component.class.isAssignableFrom( aux.getClass() ) ) ) ) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) ); } } else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) ); } } catch( Exception ex ) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) ); } } for( Element value : values ) { if( !( getSpace().get( value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT ) instanceof BorderLayoutSideComponent ) ) { result = false; break; } } if( !result ) { reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class ) ); } return reasons; }

    /**
     * Replaces every on-content-holder reference with this one.
     */
    @Override public void setOnContentHolder( ContentHolder pOnContentHolder ) { removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER ); getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) ); }

    /**
     * Clears, then appends each holder through addOnContentHolder; an empty collection leaves the
     * property empty.
     */
    @Override public void setOnContentHolder( Collection< ContentHolder > pOnContentHolder ) { removeOnContentHolder(); for( ContentHolder aux : pOnContentHolder ) { addOnContentHolder( aux ); } }

    @Override public void addOnContentHolder( ContentHolder pOnContentHolder ) { getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) ); }

    @Override public void removeOnContentHolder( ContentHolder pOnContentHolder ) { removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ); }

    @Override public void removeOnContentHolder() { removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER ); }

    @Override public Collection< ContentHolder > getOnContentHolder() { return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER ); }

    /**
     * Null when empty, otherwise the first element in iteration order.
     */
    @Override public ContentHolder getOneOnContentHolder() { Collection< ContentHolder > all = getOnContentHolder(); if( all.isEmpty() ) { return null; } return all.iterator().next(); }

    @Override public boolean hasOnContentHolder() { return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ); }

    /**
     * Same resolution rule as isContentValid, requiring a bean that is or extends ContentHolder.
     */
    @Override public boolean isOnContentHolderValid() { Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER ); boolean result = true; for( Element value : values ) { try { RdfBean aux = getSpace().get( value ); if( aux != null ) { result = ( ( ContentHolder.class.isAssignableFrom( aux.getClass() ) ) ); } else { result = false; } } catch( Exception ex ) { result = false; } if( !result ) { break; } } return result; }

    /**
     * Same reporting as getContentInvalidityReasons for ContentHolder; unlike the on-component
     * property, no all-values restriction is checked here.
     */
    @Override public Collection< InvalidityReason > getOnContentHolderInvalidityReasons() { Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3); Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER ); for( Element value : values ) { Collection< Element > types = getModel().getTypes( value ); try { RdfBean aux = getSpace().get( value ); if( aux != null ) { if( !( ( ContentHolder.class.isAssignableFrom( aux.getClass() ) ) ) ) { reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) ); } } else { reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) ); } } catch( Exception ex ) { reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) ); } } return reasons; }

    /**
     * The two object properties handed to the base class through getRestrictedProperties;
     * Arrays.asList gives a fixed-size list backed by its array.
     */
    private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    @Override protected Collection< URIRef > getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

    /**
     * Short-circuits, so later properties are checked only when earlier ones pass; a bean with no
     * values on any property is valid.
     */
    @Override public boolean isValid() { return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid(); }

    /**
     * Runs every reason collector with no short-circuit, so one Validity holds all problems across
     * the six properties, added in the same property order as isValid.
     */
    @Override public Validity getValidity() {
        Validity validity = new Validity();
         for( InvalidityReason reason : getReadOnlyInvalidityReasons() ) { validity.addInvalidityReason( reason ); }
         for( InvalidityReason reason : getLabelInvalidityReasons() ) { validity.addInvalidityReason( reason ); }
         for( InvalidityReason reason : getContentInvalidityReasons() ) { validity.addInvalidityReason( reason ); }
         for( InvalidityReason reason : getIconInvalidityReasons() ) { validity.addInvalidityReason( reason ); }
         for( InvalidityReason reason : getOnComponentInvalidityReasons() ) { validity.addInvalidityReason( reason ); }
         for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) { validity.addInvalidityReason( reason ); }
        return validity;
    }
}
