/*
 * Maps one RDF resource onto a Java bean for a control-keys listener. It gives a name and a
 * description, both stored as xsd:string literals. It also gives control-key events and
 * user-defined properties, stored as links to other beans, and each of these four properties has
 * set, add, remove, get, getOne, has, validity and invalidity-reason methods. None of them keeps
 * state in fields; all read and write triples through the inherited model, and the has methods
 * match this bean's identity as subject. isValid and getValidity combine the four per-property
 * checks into one answer or one list of reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CtrlKeysListenerImpl extends AbstractRdfBean implements CtrlKeysListener {

    /**
     * Shared set of the three type URIs reported by every instance; because it is wrapped as
     * unmodifiable, callers of getAssociatedTypes cannot change what all other instances report.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef[] { R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME } ) ) );
    /**
     * The single type for getOneAssociatedType is the listener class itself, which is also one of
     * the three in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_CTRL_KEYS_LISTENER;

    /**
     * Binds the bean to a given identity element in the bean space; the other constructor leaves
     * the choice of identity to the base class.
     */
    public CtrlKeysListenerImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
        super( pBeanSpace, pIdentity );
    }

    public CtrlKeysListenerImpl( RdfBeanSpace pBeanSpace ) {
        super( pBeanSpace );
    }

    /**
     * Returns the shared constant itself rather than a copy, which is why that set is
     * unmodifiable.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Single-valued replace: every existing name triple is removed first, so only the new
     * xsd:string name remains. Without the removal the new name would sit beside the old ones.
     */
    public void setName( String pName ) {
        this.removeTriples( R2bHelper.P_COMMONS_NAME );
        this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
    }

    /**
     * Replaces all names with the collection's elements, and an empty collection just clears the
     * property. It goes through addName because setName(String) would drop each element added
     * before it.
     */
    public void setName( Collection<String> pName ) {
        this.removeName();
        for ( String aux : pName ) {
            this.addName( aux );
        }
    }

    /**
     * Adds a name without touching existing ones, so a resource can hold several names.
     */
    public void addName( String pName ) {
        this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
    }

    /**
     * Removes only the name triple matching pName typed as xsd:string, leaving other names in
     * place.
     */
    public void removeName( String pName ) {
        this.removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
    }

    /**
     * Drops every name value at once; setName(Collection) relies on this before re-adding.
     */
    public void removeName() {
        this.removeTriples( R2bHelper.P_COMMONS_NAME );
    }

    /**
     * Converts stored names to Java strings through the datatype mappings, with xsd:string as the
     * target type. Values that are not literals are skipped silently, and the HashSet merges
     * duplicates, so the result can be smaller than the number of stored values.
     */
    public Collection<String> getName() {
        Collection<Element> literals = this.getValues( R2bHelper.P_COMMONS_NAME );
        Collection<String> values = new HashSet<String>( literals.size() );
        for ( Element literal : literals ) {
            if ( literal.isLiteral() ) {
                values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        return ( values );
    }

    /**
     * Returns null when there is no literal name. With several names, which one comes first
     * depends on HashSet iteration order, so no particular one is guaranteed.
     */
    public String getOneName() {
        Collection<String> all = this.getName();
        if ( all.isEmpty() ) {
            return ( null );
        }
        return ( all.iterator().next() );
    }

    /**
     * True for any triple with this identity and the name property, whatever its object. So it can
     * be true while getName is empty, for example when the only value is a resource rather than a
     * literal.
     */
    public boolean hasName() {
        return ( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_COMMONS_NAME ) ) );
    }

    /**
     * No values counts as valid. Each value must be a literal, carry a datatype, have exactly
     * xsd:string as that datatype and pass the mappings' lexical check, and the loop stops at the
     * first failure.
     */
    public boolean isNameValid() {
        Collection<Element> values = this.getValues( R2bHelper.P_COMMONS_NAME );
        boolean result = true;
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return ( result );
    }

    /**
     * Unlike isNameValid, this checks every value and records one reason per failing value. The
     * checks run in the same order, so the first failed check picks the type. A literal with no
     * datatype gives NO_TYPE, and one typed as anything else gives WRONG_TYPE. Only an xsd:string
     * literal that fails the lexical check gives WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = this.getValues( R2bHelper.P_COMMONS_NAME );
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else {
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null for a value that passes all three checks, so such a value adds
                // no reason.
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
                }
            }
        }
        return ( reasons );
    }

    /**
     * Same replace pattern as setName, but the object is the referenced event bean instead of a
     * typed literal.
     */
    public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
        this.removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
        this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
    }

    /**
     * removeOnCtrlKey() clears all links first and then each element is added; an empty collection
     * leaves no event linked.
     */
    public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey ) {
        this.removeOnCtrlKey();
        for ( CtrlKeyEvent aux : pOnCtrlKey ) {
            this.addOnCtrlKey( aux );
        }
    }

    public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
        this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
    }

    public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
        this.removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
    }

    public void removeOnCtrlKey() {
        this.removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
    }

    /**
     * Uses the typed overload of getValues, which returns the values as CtrlKeyEvent beans,
     * whereas the literal properties convert each Element by hand.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return ( this.getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY ) );
    }

    /**
     * Null when no event is linked; otherwise the collection's first element, with no defined
     * choice among several.
     */
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
        if ( all.isEmpty() ) {
            return ( null );
        }
        return ( all.iterator().next() );
    }

    public boolean hasOnCtrlKey() {
        return ( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY ) ) );
    }

    /**
     * A value is valid only if the bean space resolves it to a bean whose class implements
     * CtrlKeyEvent. A missing bean, or any exception from the lookup, counts as invalid instead of
     * propagating. Only the class is checked, not the referenced bean's own validity. The loop
     * stops at the first invalid value, and no values means valid.
     */
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
        boolean result = true;
        for ( Element value : values ) {
            try {
                RdfBean aux = this.getSpace().get( value );
                if ( aux != null ) {
                    result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
                }
                else {
                    result = false;
                }
            }
            catch ( Exception ex ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return ( result );
    }

    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
        for ( Element value : values ) {
            // Types are read from the model before the lookup, so each reason can report what the
            // value is declared as even when the lookup throws or finds nothing.
            Collection<Element> types = this.getModel().getTypes( value );
            try {
                RdfBean aux = this.getSpace().get( value );
                if ( aux != null ) {
                    if ( !CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) ) {
                        // All three failure paths produce the same ObjectPropertyRangeViolation: a
                        // wrong class, no bean or an exception. The reason therefore does not tell
                        // them apart.
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
                    }
                }
                else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
                }
            }
            catch ( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
            }
        }
        return ( reasons );
    }

    /**
     * Replaces every user-defined property link with this single one.
     */
    public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        this.removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        this.getModel().add( this.newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
    }

    /**
     * Clears all links, then adds each element; an empty collection leaves none.
     */
    public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty ) {
        this.removeUserDefinedProperty();
        for ( UserDefinedProperty aux : pUserDefinedProperty ) {
            this.addUserDefinedProperty( aux );
        }
    }

    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        this.getModel().add( this.newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
    }

    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        this.removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
    }

    public void removeUserDefinedProperty() {
        this.removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return ( this.getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
        if ( all.isEmpty() ) {
            return ( null );
        }
        return ( all.iterator().next() );
    }

    public boolean hasUserDefinedProperty() {
        return ( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) ) );
    }

    /**
     * Same rules as isOnCtrlKeyValid, with UserDefinedProperty as the required bean class and a
     * failed lookup counted as invalid.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        boolean result = true;
        for ( Element value : values ) {
            try {
                RdfBean aux = this.getSpace().get( value );
                if ( aux != null ) {
                    result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
                }
                else {
                    result = false;
                }
            }
            catch ( Exception ex ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return ( result );
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        for ( Element value : values ) {
            // As for control-key events, the declared types are captured first, so every reason
            // carries them, including the exception case.
            Collection<Element> types = this.getModel().getTypes( value );
            try {
                RdfBean aux = this.getSpace().get( value );
                if ( aux != null ) {
                    if ( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
                    }
                }
                else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
                }
            }
            catch ( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
            }
        }
        return ( reasons );
    }

    /**
     * Mirrors setName: removes all existing descriptions, then stores one xsd:string literal.
     */
    public void setDescription( String pDescription ) {
        this.removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
        this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }

    /**
     * Clears descriptions, then adds each element; an empty collection leaves none.
     */
    public void setDescription( Collection<String> pDescription ) {
        this.removeDescription();
        for ( String aux : pDescription ) {
            this.addDescription( aux );
        }
    }

    public void addDescription( String pDescription ) {
        this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }

    public void removeDescription( String pDescription ) {
        this.removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }

    public void removeDescription() {
        this.removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    }

    /**
     * Non-literal descriptions are dropped and duplicate strings merge in the HashSet.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        Collection<String> values = new HashSet<String>( literals.size() );
        for ( Element literal : literals ) {
            if ( literal.isLiteral() ) {
                values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        return ( values );
    }

    public String getOneDescription() {
        Collection<String> all = this.getDescription();
        if ( all.isEmpty() ) {
            return ( null );
        }
        return ( all.iterator().next() );
    }

    /**
     * True for any description triple, even one that getDescription would skip as non-literal.
     */
    public boolean hasDescription() {
        return ( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) ) );
    }

    /**
     * Same four checks as isNameValid, stopping at the first failing description.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        boolean result = true;
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        return ( result );
    }

    /**
     * One reason per failing description, typed by the first check it fails, as in
     * getNameInvalidityReasons.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else {
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
                }
            }
        }
        return ( reasons );
    }

    /**
     * No property of this bean is reported as restricted; the empty set is immutable, so callers
     * cannot add to it.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * The && chain stops at the first invalid property, in the order name, control-key events,
     * user-defined properties, description. Use getValidity to get the full list.
     */
    public boolean isValid() {
        return ( this.isNameValid() && this.isOnCtrlKeyValid() && this.isUserDefinedPropertyValid() && this.isDescriptionValid() );
    }

    /**
     * Gathers reasons from all four properties without stopping. A bean with a badly typed name
     * and a broken event link therefore yields both reasons.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for ( InvalidityReason reason : this.getNameInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for ( InvalidityReason reason : this.getDescriptionInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        return ( validity );
    }

}
