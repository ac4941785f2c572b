/*
 * Maps one RDF resource, named by an identity Element inside an RdfBeanSpace, onto typed Java
 * accessors whose values live as triples in the model returned by getModel(). Each property gets
 * its own group of methods: set (remove the predicate, then add), add, remove, get, getOne, has,
 * an isValid check and an InvalidityReasons collector. Literal properties are checked for being a
 * literal, for their datatype and for lexical validity through getDtMappings(). Object properties
 * are checked by resolving each value through getSpace() and testing the Java class of the bean
 * that comes back. isValid stops at the first failing property, while getValidity runs every
 * collector and gathers all reasons into one Validity.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean mapping of class 'SetReadonly'.
 *
 */
public class SetReadonlyImpl extends AbstractRdfBean implements SetReadonly {

    /**
     * Set of types (URIRefs) that are mapped to beans of this class.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_READONLY , R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER , R2bHelper.C_COMMONS_HAS_DESCRIPTION , R2bHelper.C_UI_COMPONENT_COMMAND , R2bHelper.C_VAR_HAS_USING , R2bHelper.C_VAR_COMMAND)));

    /**
     * One type (URIRef) that is mapped to a bean of this class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_READONLY ;

    /**
     * Constructor of this class.
     * @param pBeanSpace RDF bean space of this bean
     * @param pIdentity identity (URIRef or blank node) of this bean
     */
    public SetReadonlyImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Wraps a resource whose identity the caller already knows; no triples are written here,
        // so any type triples must already be in the model or be added by the superclass.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor of this class.
     * @param pBeanSpace RDF bean space of this bean (and new resource)
     */
    public SetReadonlyImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed, so the superclass is left to pick one; nothing in this class
        // writes a type triple for the new resource.
        super(pBeanSpace);
    }

    /**
     * The types (URIRefs) associated with the (implemented) class.
     * 
     * @return types (URIRefs)
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set itself rather than a copy, so a caller that tries to
        // add or remove a type gets UnsupportedOperationException. The set holds six URIs: the
        // SetReadonly class and five others drawn from R2bHelper.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        // The single representative type is C_AZC_SET_READONLY, which is also one of the six
        // entries in ASSOCIATED_TYPES.
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * Replaces every onComponent value with just this one. removeTriples must run before the add,
     * or the old values would stay next to the new one and the property would end up multi-valued.
     */
    public void setOnComponent( Component pOnComponent ) {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent ) );
    }
    
    /**
     * Clears the predicate first, then adds each element in turn. An empty collection leaves the
     * property with no values at all, and a null collection throws NullPointerException in the
     * for-each only after the old values have already been removed.
     */
    public void setOnComponent( Collection< Component > pOnComponent ) {
        removeOnComponent();
        for ( Component aux : pOnComponent ) {
            addOnComponent( aux );
        }
    }
    
    /**
     * Appends without clearing, so repeated calls build up a multi-valued property; whether adding
     * the same Component twice stores a second triple is up to the model.
     */
    public void addOnComponent( Component pOnComponent ) {
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent ) );
    }
    
    /**
     * Removes only the triple that points at this particular Component and leaves the property's
     * other values in place.
     */
    public void removeOnComponent( Component pOnComponent ) {
        removeTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent );
    }
    
    public void removeOnComponent() {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    }
    
    @Override
    public Collection< Component > getOnComponent() {
        // Unlike the validity checks, which read raw Elements, this asks the superclass for the
        // values already typed as Component beans.
        return getValues( Component.class , R2bHelper.P_UI_ON_COMPONENT );
    }
    
    /**
     * Returns whichever element the collection's iterator yields first. That choice is not stable
     * across calls when several values exist, and the result is null when there are none.
     */
    public Component getOneOnComponent() {
        Collection< Component > all = getOnComponent();
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    public boolean hasOnComponent() {
        // True as soon as any triple with this subject and predicate exists, whether or not its
        // object resolves to a valid Component.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_UI_ON_COMPONENT ) );
    }
    
    /**
     * Valid only when every value passes two passes. First, each value must resolve through the
     * bean space to a bean whose class is a Component. Second, each must also come back as a
     * ReadonlyStateComponent when requested under C_AZC_READONLY_STATE_COMPONENT. No values at all
     * counts as valid. Example: with values A (a Component) and B (resolves to null), the first
     * pass sets result to false at B and stops, and the second pass never runs.
     */
    public boolean isOnComponentValid() {
        Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        for ( Element value : values ) {
            try {
                // If the space returns something that is not an RdfBean, the cast throws
                // ClassCastException; the catch below turns that, and any exception from get, into
                // false.
                RdfBean aux = ( RdfBean ) getSpace().get( value );
                if ( aux != null ) {
                    result = Component.class.isAssignableFrom( aux.getClass() );
                } else {
                    result = false;
                }
             } catch( Exception ex ) {
                result = false;
            }
            // Stops at the first failing value, so later values are never resolved once the answer
            // is known.
            if ( !result ) {
                break;
            }
        }
        if ( result ) {
            for ( Element value : values ) {
                // Second pass, run only when every value already resolved to a Component: any
                // value that the bean space does not also yield as a ReadonlyStateComponent makes
                // this property invalid.
                if ( !( getSpace().get( value , R2bHelper.C_AZC_READONLY_STATE_COMPONENT ) instanceof ReadonlyStateComponent ) ) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Collects one ObjectPropertyRangeViolation per value that fails the Component check, and at
     * most one AllValuesFromViolation. Unlike isOnComponentValid, the ReadonlyStateComponent pass
     * runs even when the first pass already found failures. The initial capacity of 3 is only a
     * sizing hint and puts no limit on the number of reasons.
     */
    public Collection< InvalidityReason > getOnComponentInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        for ( Element value : values ) {
            // The types are read before the bean lookup, so each violation can report the declared
            // rdf types of the value even when resolving it throws. This call sits outside the
            // try, though, so an exception here is not caught.
            Collection< Element > types = getModel().getTypes( value );
            try {
                RdfBean aux = ( RdfBean ) getSpace().get( value );
                if ( aux != null ) {
                    if ( !Component.class.isAssignableFrom( aux.getClass() ) ) {
                        // A value that resolves to a non-Component bean, one that resolves to
                        // null, and one whose lookup throws all produce the same kind of
                        // violation, with the same property, value, expected class and types.
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , value , Component.class , types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , value , Component.class , types ) );
                }
             } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , value , Component.class , types ) );
            }
            }
        // This second loop has no try, so an exception from getSpace().get here reaches the caller
        // instead of becoming a reason.
        for ( Element value : values ) {
            if ( !( getSpace().get( value , R2bHelper.C_AZC_READONLY_STATE_COMPONENT ) instanceof ReadonlyStateComponent ) ) {
                result = false;
                break;
            }
        }
        // At most one AllValuesFromViolation is added, however many values fail, because the loop
        // above stops at the first failure.
        if ( !result ) {
            reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT , ReadonlyStateComponent.class ) );
        }
        return reasons;
    }
    
    /**
     * Single-value setter: any earlier icon strings are dropped, and the new one is stored as an
     * XSD.STRING typed literal.
     */
    public void setIcon( String pIcon ) {
        removeTriples( R2bHelper.P_VAR_ICON );
        getModel().add( newTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING ) );
    }
    
    /**
     * Same clear-then-add order as the other collection setters: an empty collection leaves no
     * icon, and a null one throws only after the old icons are gone.
     */
    public void setIcon( Collection< String > pIcon ) {
        removeIcon();
        for ( String aux : pIcon ) {
            addIcon( aux );
        }
    }
    
    public void addIcon( String pIcon ) {
        getModel().add( newTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING ) );
    }
    
    public void removeIcon( String pIcon ) {
        // The datatype is passed along with the string, so the triple to remove is matched against
        // an XSD.STRING literal.
        removeTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING );
    }
    
    public void removeIcon() {
        removeTriples( R2bHelper.P_VAR_ICON );
    }
    
    /**
     * Non-literal values are skipped without notice, and since the result is a HashSet, two
     * literals that convert to the same string come out as one entry. Example: three stored
     * values, one of them a resource, give at most two strings.
     */
    public Collection< String > getIcon() {
        Collection< Element > literals = getValues( R2bHelper.P_VAR_ICON );
        Collection< String > values = new HashSet< String>( literals.size() );
        for ( Element literal : literals ) {
            if ( literal.isLiteral() ) {
                // Converts through the datatype mappings with XSD.STRING as the target, whatever
                // datatype the literal actually carries; the cast assumes the mapping returns a
                // String.
                values.add( ( String ) getDtMappings().toJava( literal.asLiteral().getValue() , XSD.STRING ) );
            }
        }
        return values;
    }
    
    public String getOneIcon() {
        Collection< String > all = getIcon();
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    public boolean hasIcon() {
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_ICON ) );
    }
    
    /**
     * Fails on the first value that is not a literal, has no datatype, has a datatype other than
     * XSD.STRING, or is rejected by getDtMappings().isValid. An icon with no values counts as
     * valid.
     */
    public boolean isIconValid() {
        Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );
        boolean result = true;
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Gives each failing value exactly one reason, classified by the first check it fails, in this
     * order: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. Example: a literal
     * typed XSD.BOOLEAN gets WRONG_TYPE, and its lexical form is never examined.
     */
    public Collection< InvalidityReason > getIconInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON , value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the literal passed all three checks, so it adds no reason.
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON , value , XSD.STRING , type) );
                }
            }
        }
        return reasons;
    }
    
    /**
     * Replaces every using value with this single ContentHolder, following the same
     * remove-then-add order as setOnComponent.
     */
    public void setUsing( ContentHolder pUsing ) {
        removeTriples( R2bHelper.P_VAR_USING );
        getModel().add( newTriple( R2bHelper.P_VAR_USING , pUsing ) );
    }
    
    /**
     * An empty collection clears the property, and a null one throws NullPointerException only
     * after the removal has happened.
     */
    public void setUsing( Collection< ContentHolder > pUsing ) {
        removeUsing();
        for ( ContentHolder aux : pUsing ) {
            addUsing( aux );
        }
    }
    
    public void addUsing( ContentHolder pUsing ) {
        getModel().add( newTriple( R2bHelper.P_VAR_USING , pUsing ) );
    }
    
    public void removeUsing( ContentHolder pUsing ) {
        removeTriple( R2bHelper.P_VAR_USING , pUsing );
    }
    
    public void removeUsing() {
        removeTriples( R2bHelper.P_VAR_USING );
    }
    
    public Collection< ContentHolder > getUsing() {
        return getValues( ContentHolder.class , R2bHelper.P_VAR_USING );
    }
    
    public ContentHolder getOneUsing() {
        Collection< ContentHolder > all = getUsing();
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    public boolean hasUsing() {
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_USING ) );
    }
    
    /**
     * Same resolution check as for onComponent, but against ContentHolder and without any second
     * pass, so a value that resolves to a ContentHolder bean is enough.
     */
    public boolean isUsingValid() {
        Collection< Element > values = getValues( R2bHelper.P_VAR_USING );
        boolean result = true;
        for ( Element value : values ) {
            try {
                RdfBean aux = ( RdfBean ) getSpace().get( value );
                if ( aux != null ) {
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                } else {
                    result = false;
                }
             } catch( Exception ex ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Each value that fails resolution or the ContentHolder class test adds its own
     * ObjectPropertyRangeViolation; there is no AllValuesFromViolation for this property.
     */
    public Collection< InvalidityReason > getUsingInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_VAR_USING );
        for ( Element value : values ) {
            Collection< Element > types = getModel().getTypes( value );
            try {
                RdfBean aux = ( RdfBean ) getSpace().get( value );
                if ( aux != null ) {
                    if ( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING , value , ContentHolder.class , types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING , value , ContentHolder.class , types ) );
                }
             } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING , value , ContentHolder.class , types ) );
            }
            }
        return reasons;
    }
    
    /**
     * Single-valued boolean property stored as an XSD.BOOLEAN literal; unlike icon or description,
     * it has no add or collection setter.
     */
    public void setIgnoreInExecution( Boolean pIgnoreInExecution ) {
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , pIgnoreInExecution , XSD.BOOLEAN ) );
    }
    
    /**
     * getValue yields one value, or null when none is stored, and in that case the method returns
     * null rather than false. The Boolean cast assumes the literal converts to a Boolean under
     * XSD.BOOLEAN.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        return aux == null ? null : ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN );
    }
    
    public void removeIgnoreInExecution() {
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    }
    
    public boolean hasIgnoreInExecution() {
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) );
    }
    
    /**
     * Checks every stored value, not just the one getIgnoreInExecution reads, so a second value
     * with a bad datatype makes the property invalid even though the getter never sees it.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection< Element > values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        boolean result = true;
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Uses the same four-way classification as getIconInvalidityReasons, but with XSD.BOOLEAN as
     * the expected datatype.
     */
    public Collection< InvalidityReason > getIgnoreInExecutionInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , value , XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , value , XSD.BOOLEAN , type) );
                }
            }
        }
        return reasons;
    }
    
    /**
     * Label is single-valued: setLabel drops every earlier label, and there is no add or
     * collection form.
     */
    public void setLabel( String pLabel ) {
        removeTriples( R2bHelper.P_VAR_LABEL );
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL , pLabel , XSD.STRING ) );
    }
    
    /**
     * Returns null when no label is stored; when several exist, getValue decides which one is
     * returned.
     */
    public String getLabel() {
        Element aux = getValue( R2bHelper.P_VAR_LABEL );
        return aux == null ? null : ( String ) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.STRING );
    }
    
    public void removeLabel() {
        removeTriples( R2bHelper.P_VAR_LABEL );
    }
    
    public boolean hasLabel() {
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_LABEL ) );
    }
    
    /**
     * Like the other string checks, an absent label is valid; only values that are present are
     * inspected.
     */
    public boolean isLabelValid() {
        Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );
        boolean result = true;
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return result;
    }
    
    public Collection< InvalidityReason > getLabelInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL , value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL , value , XSD.STRING , type) );
                }
            }
        }
        return reasons;
    }
    
    /**
     * Replaces all descriptions with one string; use addDescription or the collection setter to
     * keep several.
     */
    public void setDescription( String pDescription ) {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING ) );
    }
    
    /**
     * Clear-then-add order: an empty collection removes every description.
     */
    public void setDescription( Collection< String > pDescription ) {
        removeDescription();
        for ( String aux : pDescription ) {
            addDescription( aux );
        }
    }
    
    public void addDescription( String pDescription ) {
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING ) );
    }
    
    public void removeDescription( String pDescription ) {
        removeTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING );
    }
    
    public void removeDescription() {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    }
    
    /**
     * Non-literal values are skipped, and equal strings merge into one entry because of the
     * HashSet.
     */
    public Collection< String > getDescription() {
        Collection< Element > literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        Collection< String > values = new HashSet< String>( literals.size() );
        for ( Element literal : literals ) {
            if ( literal.isLiteral() ) {
                values.add( ( String ) getDtMappings().toJava( literal.asLiteral().getValue() , XSD.STRING ) );
            }
        }
        return values;
    }
    
    /**
     * Picks an arbitrary description when there are several, and returns null when there is none.
     */
    public String getOneDescription() {
        Collection< String > all = getDescription();
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    public boolean hasDescription() {
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_COMMONS_DESCRIPTION ) );
    }
    
    /**
     * Empty is valid; the check fails on the first description that is not a well-formed
     * XSD.STRING literal.
     */
    public boolean isDescriptionValid() {
        Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        boolean result = true;
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return result;
    }
    
    /**
     * One LiteralRangeViolation per bad description, using the same NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION order as the other literal properties.
     */
    public Collection< InvalidityReason > getDescriptionInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION , value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION , value , XSD.STRING , type) );
                }
            }
        }
        return reasons;
    }
    
    /**
     * Replaces all onContentHolder values with this one ContentHolder; removal has to come first
     * or the old holders would remain.
     */
    public void setOnContentHolder( ContentHolder pOnContentHolder ) {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder ) );
    }
    
    /**
     * An empty collection leaves no holder, and a null collection throws NullPointerException
     * after the existing holders have been removed.
     */
    public void setOnContentHolder( Collection< ContentHolder > pOnContentHolder ) {
        removeOnContentHolder();
        for ( ContentHolder aux : pOnContentHolder ) {
            addOnContentHolder( aux );
        }
    }
    
    public void addOnContentHolder( ContentHolder pOnContentHolder ) {
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder ) );
    }
    
    public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder );
    }
    
    public void removeOnContentHolder() {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }
    
    public Collection< ContentHolder > getOnContentHolder() {
        return getValues( ContentHolder.class , R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }
    
    public ContentHolder getOneOnContentHolder() {
        Collection< ContentHolder > all = getOnContentHolder();
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    public boolean hasOnContentHolder() {
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }
    
    /**
     * Each value must resolve to a bean assignable to ContentHolder. A lookup that returns null or
     * throws counts as invalid, and the loop stops at the first failure.
     */
    public boolean isOnContentHolderValid() {
        Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;
        for ( Element value : values ) {
            try {
                RdfBean aux = ( RdfBean ) getSpace().get( value );
                if ( aux != null ) {
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                } else {
                    result = false;
                }
             } catch( Exception ex ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Reports every failing holder on its own. As with using, there is no AllValuesFromViolation,
     * unlike onComponent.
     */
    public Collection< InvalidityReason > getOnContentHolderInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        for ( Element value : values ) {
            Collection< Element > types = getModel().getTypes( value );
            try {
                RdfBean aux = ( RdfBean ) getSpace().get( value );
                if ( aux != null ) {
                    if ( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types ) );
                }
             } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types ) );
            }
            }
        return reasons;
    }
    
    /**
     * Single-valued XSD.BOOLEAN property; any earlier value is removed before the new literal is
     * added.
     */
    public void setApplyToAllRenderers( Boolean pApplyToAllRenderers ) {
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , pApplyToAllRenderers , XSD.BOOLEAN ) );
    }
    
    /**
     * Returns null when nothing is stored, so a caller must tell "not set" apart from false.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        return aux == null ? null : ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN );
    }
    
    public void removeApplyToAllRenderers() {
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    }
    
    public boolean hasApplyToAllRenderers() {
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) );
    }
    
    /**
     * Only the stored literals' form and datatype are checked; the boolean value itself has no
     * effect on validity.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection< Element > values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        boolean result = true;
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Same classification order as the other boolean property, with XSD.BOOLEAN as the expected
     * datatype.
     */
    public Collection< InvalidityReason > getApplyToAllRenderersInvalidityReasons() {
        Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
        Collection< Element > values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        for ( Element value : values ) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , value , XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , value , XSD.BOOLEAN , type) );
                }
            }
        }
        return reasons;
    }
    
    /**
     * Lists exactly the three object-valued predicates (onComponent, using, onContentHolder); the
     * literal properties are left out. Arrays.asList gives a fixed-size list, so adding or
     * removing entries through it throws.
     */
    private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT , R2bHelper.P_VAR_USING , R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    
    /**
     * Hands the superclass the three object-valued predicates listed above; a new object property
     * on this class would need to be added to that list as well.
     */
    protected Collection< URIRef > getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Stops at the first invalid property in the order written here, so onComponent, with its two
     * passes over the bean space, runs first; reorder with care if cost matters.
     */
    public boolean isValid() {
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }
    
    /**
     * Unlike isValid, this never stops early: all eight reason collectors run and each reason is
     * added to a fresh Validity. Every check that can make isValid false has a matching reason
     * here, so with an unchanged model a false from isValid shows up as at least one reason.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for ( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : getIconInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : getUsingInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : getLabelInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        return validity;
    }

}
