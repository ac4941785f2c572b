/*
 * Wraps one RDF resource, named by its identity, as a typed bean whose six properties are stored
 * as triples in the model reached through getModel. Read-only flag, label and icon are literal
 * properties typed as xsd boolean or xsd string. Content, on-component and on-content-holder point
 * at other beans, which are resolved through getSpace. Single-value setters drop every existing
 * triple of the property before adding one, and collection setters clear the property and then add
 * each item, so no stale values of that predicate remain. Each property has a quick boolean check
 * and a reason collector; isValid chains the checks and getValidity merges the reasons.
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

public class IsWrapImpl extends AbstractRdfBean implements IsWrap {

    /**
     * The seven RDF classes this bean answers to, wrapped unmodifiable so that callers receiving
     * the set from getAssociatedTypes cannot add or remove types through it.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_IS_WRAP,  R2bHelper.C_VAR_CONDITION,  R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,  R2bHelper.C_VAR_CONTENT_HOLDER,  R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,  R2bHelper.C_VAR_FUNCTION,  R2bHelper.C_UI_COMPONENT_BASED_CONDITION))
        );
    /**
     * The single type reported by getOneAssociatedType, taken from the set above; the set itself
     * has no order, so this field fixes which member is reported.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE =  R2bHelper.C_CZC_IS_WRAP;

    public IsWrapImpl( RdfBeanSpace pBeanSpace,
                 Element pIdentity ) {
        // Binds the bean to an existing resource; the hasX checks below match triples whose
        // subject is this identity.
        super( pBeanSpace, pIdentity );
    }
    public IsWrapImpl( RdfBeanSpace pBeanSpace ) {
        super( pBeanSpace );
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
// varReadOnly property
    public void setReadOnly( Boolean pReadOnly ) {
        // Removing first keeps the property single-valued: setReadOnly(true) followed by
        // setReadOnly(false) leaves one false triple, not two.
        removeTriples( R2bHelper.P_VAR_READ_ONLY );
        getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY,   pReadOnly ,  XSD.BOOLEAN ) );
    }

    public Boolean getReadOnly() {
        // A null from getValue becomes a null Boolean, not false, so an unset flag and a false
        // flag stay distinct for callers.
        Element aux = getValue(  R2bHelper.P_VAR_READ_ONLY );
        return (Boolean)( aux == null
            ? null
            : getDtMappings().toJava( aux.asLiteral().getValue()  ,  XSD.BOOLEAN ) );
    }

    public void removeReadOnly() {
        removeTriples(  R2bHelper.P_VAR_READ_ONLY  );
    }

    /**
     * Matches any object for this subject and predicate, so it returns true even when the stored
     * value would fail isReadOnlyValid.
     */
    public boolean hasReadOnly() {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(),  R2bHelper.P_VAR_READ_ONLY ) );
    }

    /**
     * With no values the loop never runs and true is returned, so an absent flag is not an error
     * here.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(  R2bHelper.P_VAR_READ_ONLY );
        boolean result = true;
        for ( Element element : values ) {
            // A value passes only if it is a literal, carries a datatype, that datatype is xsd
            // boolean, and the datatype mappings accept its lexical form; the loop stops at the
            // first failure.
            if ( !element.isLiteral() )
                result = false;
            else if ( !( element.asLiteral().hasDatatype() && (  XSD.BOOLEAN ).equals( element.asLiteral().getDatatype() ) && getDtMappings().isValid( element.asLiteral() ) ) )
                result = false;
            if ( result == false )
                break;
        } // for
        return result;
    }

    public java.util.Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Unlike isReadOnlyValid, this walks every value without stopping, so one call reports all
        // bad values.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(  R2bHelper.P_VAR_READ_ONLY );

        for ( Element element : values ) {
            if ( !element.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, element,  XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else {
                LiteralRangeViolationType type = null;
                // The checks run in order and the first one that fails names the violation, so
                // each literal yields at most one reason; for example, a literal typed xsd string
                // lands on WRONG_TYPE and its lexical form is never checked.
                if  ( !element.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if ( !(  XSD.BOOLEAN ).equals( element.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if ( !getDtMappings().isValid( element.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if ( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, element,  XSD.BOOLEAN, type ) );
            } // if
        } // for
        return reasons;
    }

// varLabel property
    public void setLabel( String pLabel ) {
        // Same replace-then-add rule as setReadOnly, with xsd string as the datatype; there is no
        // addLabel, so through this class the label stays single-valued.
        removeTriples( R2bHelper.P_VAR_LABEL );
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL,   pLabel ,  XSD.STRING ) );
    }

    public String getLabel() {
        Element aux = getValue(  R2bHelper.P_VAR_LABEL );
        // An absent label returns null rather than an empty string.
        return (String)( aux == null
            ? null
            : getDtMappings().toJava( aux.asLiteral().getValue()  ,  XSD.STRING ) );
    }

    public void removeLabel() {
        removeTriples(  R2bHelper.P_VAR_LABEL  );
    }

    public boolean hasLabel() {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(),  R2bHelper.P_VAR_LABEL ) );
    }

    /**
     * Same rule as isReadOnlyValid, with xsd string as the required datatype; an empty property
     * passes.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(  R2bHelper.P_VAR_LABEL );
        boolean result = true;
        for ( Element element : values ) {
            if ( !element.isLiteral() )
                result = false;
            else if ( !( element.asLiteral().hasDatatype() && (  XSD.STRING ).equals( element.asLiteral().getDatatype() ) && getDtMappings().isValid( element.asLiteral() ) ) )
                result = false;
            if ( result == false )
                break;
        } // for
        return result;
    }

    /**
     * Same ordered NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION checks as the read-only
     * collector, run against xsd string.
     */
    public java.util.Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(  R2bHelper.P_VAR_LABEL );

        for ( Element element : values ) {
            if ( !element.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, element,  XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else {
                LiteralRangeViolationType type = null;
                if  ( !element.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if ( !(  XSD.STRING ).equals( element.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if ( !getDtMappings().isValid( element.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if ( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, element,  XSD.STRING, type ) );
            } // if
        } // for
        return reasons;
    }

// varContent property
    public void setContent( ContentDescription pContent ) {
        // Replaces all content links with a single link to the given bean.
        removeTriples( R2bHelper.P_VAR_CONTENT );
        getModel().add( newTriple( R2bHelper.P_VAR_CONTENT,   pContent   ) );
    }

    public void setContent( java.util.Collection<ContentDescription> pContent ) {
        // Clearing first makes the collection the full new value: an empty collection leaves no
        // content, and a null one throws NullPointerException at the loop after the old links are
        // already gone.
        removeContent();
        for ( ContentDescription aux : pContent )
            addContent( aux );
    }

    public void addContent( com.fenterix.var.beans.ContentDescription pContent  ) {
        getModel().add( newTriple( R2bHelper.P_VAR_CONTENT,   pContent   ) );
    }

    public void removeContent( ContentDescription pContent ) {
        // Drops only the link to this one bean; other content links stay.
        removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
    }

    public void removeContent() {
        removeTriples(  R2bHelper.P_VAR_CONTENT  );
    }

    public java.util.Collection<ContentDescription> getContent() {
        return getValues( ContentDescription.class,  R2bHelper.P_VAR_CONTENT );
    }

    public ContentDescription getOneContent() {
        // Returns null when there is no content; when there are several, it returns whichever the
        // collection's iterator yields first, and this code imposes no order.
        Collection<ContentDescription> all = getContent();
        return all.isEmpty() ? null :
            all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(),  R2bHelper.P_VAR_CONTENT ) );
    }

    public boolean isContentValid() {
        Collection<Element> values = getValues(  R2bHelper.P_VAR_CONTENT );
        boolean result = true;
        for ( Element element : values ) {
            try {
                // Each value must resolve through the bean space to a bean whose class implements
                // ContentDescription; an unresolved value or a lookup that throws counts as
                // invalid, and the loop stops at the first failure.
                RdfBean aux = getSpace().get( element );
                if ( aux != null )
                    result = ContentDescription.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch ( Exception ex ) {
                result = false;
            }
            if ( result == false )
                break;
        } // for
        return result;
    }

    public java.util.Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(  R2bHelper.P_VAR_CONTENT );
        for ( Element element : values ) {
            // Types are read before the lookup so the violation can report what the model says the
            // value is, even when the lookup itself fails.
            Collection<Element> types = getModel().getTypes( element );
            try {
                RdfBean aux = getSpace().get( element );
                if ( aux != null ) {
                    if ( !ContentDescription.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, element, ContentDescription.class, types ) );
                } // if
                else
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, element, ContentDescription.class, types ) );
            }
            catch ( Exception ex ) {
                // A lookup that throws is reported the same way as one that returns null or a bean
                // of the wrong class, so each of the three cases yields one
                // ObjectPropertyRangeViolation for that value.
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, element, ContentDescription.class, types ) );
            }
        } // for
        return reasons;
    }

// varIcon property
    public void setIcon( String pIcon ) {
        removeTriples( R2bHelper.P_VAR_ICON );
        // Icon keeps the replace-then-add setter but, unlike label, also has addIcon and a
        // collection setter, so it can hold several strings.
        getModel().add( newTriple( R2bHelper.P_VAR_ICON,   pIcon ,  XSD.STRING ) );
    }

    public void setIcon( java.util.Collection<String> pIcon ) {
        removeIcon();
        for ( String aux : pIcon )
            addIcon( aux );
    }

    public void addIcon( String pIcon  ) {
        getModel().add( newTriple( R2bHelper.P_VAR_ICON,   pIcon ,  XSD.STRING ) );
    }

    public void removeIcon( String pIcon ) {
        // Passes the datatype too, so only a literal with this text typed xsd string is removed.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon ,  XSD.STRING );
    }

    public void removeIcon() {
        removeTriples(  R2bHelper.P_VAR_ICON  );
    }

    public java.util.Collection<String> getIcon() {
        Collection<Element> literals = getValues(  R2bHelper.P_VAR_ICON );
        // Results go into a HashSet, so duplicate strings collapse and order is lost.
        Collection<String> values = new HashSet<String>(literals.size());
        // Non-literal values are skipped silently here; isIconValid and getIconInvalidityReasons
        // are where they show up.
        for ( Element literal : literals  )
            if ( literal.isLiteral() )
                values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
        return values;
    }

    public String getOneIcon() {
        // Null when no icon is stored; otherwise an arbitrary member of the set, since a HashSet
        // has no order.
        Collection<String> all = getIcon();
        return all.isEmpty() ? null :
            all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(),  R2bHelper.P_VAR_ICON ) );
    }

    public boolean isIconValid() {
        Collection<Element> values = getValues(  R2bHelper.P_VAR_ICON );
        boolean result = true;
        for ( Element element : values ) {
            if ( !element.isLiteral() )
                result = false;
            else if ( !( element.asLiteral().hasDatatype() && (  XSD.STRING ).equals( element.asLiteral().getDatatype() ) && getDtMappings().isValid( element.asLiteral() ) ) )
                result = false;
            if ( result == false )
                break;
        } // for
        return result;
    }

    public java.util.Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(  R2bHelper.P_VAR_ICON );

        for ( Element element : values ) {
            if ( !element.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, element,  XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else {
                LiteralRangeViolationType type = null;
                if  ( !element.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if ( !(  XSD.STRING ).equals( element.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if ( !getDtMappings().isValid( element.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if ( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, element,  XSD.STRING, type ) );
            } // if
        } // for
        return reasons;
    }

// uiOnComponent property
    public void setOnComponent( Component pOnComponent ) {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
        // Replaces all component links with one; setting a Component that is not an AbstractRow
        // succeeds here and is caught only by the validity checks.
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT,   pOnComponent   ) );
    }

    public void setOnComponent( java.util.Collection<Component> pOnComponent ) {
        removeOnComponent();
        for ( Component aux : pOnComponent )
            addOnComponent( aux );
    }

    public void addOnComponent( com.fenterix.pfui.beans.ui.Component pOnComponent  ) {
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT,   pOnComponent   ) );
    }

    public void removeOnComponent( Component pOnComponent ) {
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
    }

    public void removeOnComponent() {
        removeTriples(  R2bHelper.P_UI_ON_COMPONENT  );
    }

    public java.util.Collection<Component> getOnComponent() {
        return getValues( Component.class,  R2bHelper.P_UI_ON_COMPONENT );
    }

    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        return all.isEmpty() ? null :
            all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(),  R2bHelper.P_UI_ON_COMPONENT ) );
    }

    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(  R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        for ( Element element : values ) {
            try {
                // First pass, same resolve-and-check rule as isContentValid, with Component as the
                // required interface.
                RdfBean aux = getSpace().get( element );
                if ( aux != null )
                    result = Component.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch ( Exception ex ) {
                result = false;
            }
            if ( result == false )
                break;
        } // for
        // Second pass, run only when every value is already a Component: it also requires that
        // every value resolves to an AbstractRow bean.
        if ( result )

            for ( Element element : values ) {
                // This lookup passes the abstract row class, and instanceof is false for null, so
                // a value that does not resolve under that class fails.
                result = getSpace().get( element,  R2bHelper.C_CZC_ABSTRACT_ROW ) instanceof AbstractRow;
                if ( !result )
                    break;
            } // for
        return result;
    }

    public java.util.Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(  R2bHelper.P_UI_ON_COMPONENT );
        // Starts true so that, with no values, the second loop never runs and no
        // AllValuesFromViolation is added.
        boolean result = true;
        for ( Element element : values ) {
            Collection<Element> types = getModel().getTypes( element );
            try {
                RdfBean aux = getSpace().get( element );
                if ( aux != null ) {
                    if ( !Component.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, element, Component.class, types ) );
                } // if
                else
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, element, Component.class, types ) );
            }
            catch ( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, element, Component.class, types ) );
            }
        } // for
        // Runs even when the first loop found range violations, unlike isOnComponentValid, so a
        // single value can yield both an ObjectPropertyRangeViolation and the all-values
        // violation.
        for ( Element element : values ) {
            result = getSpace().get( element,  R2bHelper.C_CZC_ABSTRACT_ROW ) instanceof AbstractRow;
            if ( !result )
                break;
        } // for
        // At most one AllValuesFromViolation is added however many values fail, since the loop
        // stops at the first failing one.
        if ( !result )
            reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT,  AbstractRow.class ) );

        return reasons;
    }

// varOnContentHolder property
    public void setOnContentHolder( ContentHolder pOnContentHolder ) {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER,   pOnContentHolder   ) );
    }

    public void setOnContentHolder( java.util.Collection<ContentHolder> pOnContentHolder ) {
        removeOnContentHolder();
        for ( ContentHolder aux : pOnContentHolder )
            addOnContentHolder( aux );
    }

    public void addOnContentHolder( com.fenterix.var.beans.ContentHolder pOnContentHolder  ) {
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER,   pOnContentHolder   ) );
    }

    public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }

    public void removeOnContentHolder() {
        removeTriples(  R2bHelper.P_VAR_ON_CONTENT_HOLDER  );
    }

    public java.util.Collection<ContentHolder> getOnContentHolder() {
        return getValues( ContentHolder.class,  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        return all.isEmpty() ? null :
            all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(
            MutablePattern.newSP( getIdentity(),  R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }

    /**
     * Same rule as isContentValid with ContentHolder required; this property has no extra row-type
     * pass.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;
        for ( Element element : values ) {
            try {
                RdfBean aux = getSpace().get( element );
                if ( aux != null )
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch ( Exception ex ) {
                result = false;
            }
            if ( result == false )
                break;
        } // for
        return result;
    }

    public java.util.Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        for ( Element element : values ) {
            // Same per-value range reporting as the content collector, checked against
            // ContentHolder.
            Collection<Element> types = getModel().getTypes( element );
            try {
                RdfBean aux = getSpace().get( element );
                if ( aux != null ) {
                    if ( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, element, ContentHolder.class, types ) );
                } // if
                else
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, element, ContentHolder.class, types ) );
            }
            catch ( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, element, ContentHolder.class, types ) );
            }
        } // for
        return reasons;
    }

    /**
     * The two object properties handed to the superclass through getRestrictedProperties;
     * Arrays.asList gives a fixed-size list, so callers cannot add or remove entries through it.
     */
    private static java.util.Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            new URIRef[] {
                R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER
            }
        );

    protected java.util.Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // Short-circuits on the first failing property, so later checks, including the bean
        // lookups for the object properties, do not run once one fails.
        return
            isReadOnlyValid()
            && isLabelValid()
            && isContentValid()
            && isIconValid()
            && isOnComponentValid()
            && isOnContentHolderValid();

    }

    public Validity getValidity() {
        // Calls every reason collector in the same property order as isValid, so the result lists
        // all problems at once rather than only the first.
        Validity validity = new Validity();

        for ( InvalidityReason reason : getReadOnlyInvalidityReasons() )
            validity.addInvalidityReason( reason );

        for ( InvalidityReason reason : getLabelInvalidityReasons() )
            validity.addInvalidityReason( reason );

        for ( InvalidityReason reason : getContentInvalidityReasons() )
            validity.addInvalidityReason( reason );

        for ( InvalidityReason reason : getIconInvalidityReasons() )
            validity.addInvalidityReason( reason );

        for ( InvalidityReason reason : getOnComponentInvalidityReasons() )
            validity.addInvalidityReason( reason );

        for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
            validity.addInvalidityReason( reason );

        return validity;
    }
}
