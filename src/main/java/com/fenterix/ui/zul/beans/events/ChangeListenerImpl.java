/*
 * Wraps one RDF resource as a change-listener bean and keeps name, description,
 * user-defined-property and on-change values as triples whose subject is the bean's identity in
 * the model from AbstractRdfBean. Each property follows the same pattern: set removes every triple
 * for the predicate and then adds, add only appends, get reads the objects back through getValues,
 * and has checks for any matching triple. Name and description are XSD string literals converted
 * to Java by the datatype mappings. User-defined properties and on-change values are beans that
 * are resolved through the bean space and checked against an expected interface. isValid and
 * getValidity combine the four per-property checks.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every accessor works on live model state, so two instances built on the same space and identity
 * see each other's writes.
 */
public class ChangeListenerImpl extends AbstractRdfBean implements ChangeListener {

    /* -------------------------------------------------------------------------- */
    /* --- Refs */
    /* -------------------------------------------------------------------------- */

    /** A set of all associated types of this kind of {@link RdfBean}s */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays
	    .asList( R2bHelper.C_CZE_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME ) ) );
    /**
     * One of the associated types of this bean.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_CHANGE_LISTENER;

    /* -------------------------------------------------------------------------- */
    /* --- Constructor */
    /* -------------------------------------------------------------------------- */

    /** @see com.fenterix.sw.tools.r2b.AbstractRdfBean#AbstractRdfBean(com.fenterix.sw.tools.r2b.RdfBeanSpace, Element) */
    public ChangeListenerImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
	// Binds this bean to an existing identity element, so the accessors read and write triples
	// already stored for that resource.
	super( pBeanSpace, pIdentity );
    }

    /** @see com.fenterix.sw.tools.r2b.AbstractRdfBean#AbstractRdfBean(com.fenterix.sw.tools.r2b.RdfBeanSpace) */
    public ChangeListenerImpl( RdfBeanSpace pBeanSpace ) {
	super( pBeanSpace );
    }

    /* -------------------------------------------------------------------------- */
    /* --- Implementation */
    /* -------------------------------------------------------------------------- */

    public Set<URIRef> getAssociatedTypes() {
	// The set is unmodifiable and shared by all instances; callers that try to change it get an
	// UnsupportedOperationException.
	return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
	// This is the change-listener class, which is also one of the three members of the associated
	// set.
	return ONE_ASSOCIATED_TYPE;
    }

    public void setName( String pName ) {
	// Removing first makes this a replace: with names "x" and "y" stored, setName("a") leaves only
	// "a".
	removeTriples( R2bHelper.P_COMMONS_NAME );
	getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
    }

    public void setName( Collection<String> pName ) {
	// Clears first, so an empty collection leaves the bean with no name triples at all.
	removeName();
	for ( String aux : pName ) {
	    addName( aux );
	}
    }

    public void addName( String pName ) {
	// Appends without removing, so calling it twice with different strings leaves two name values.
	getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
    }

    public void removeName( String pName ) {
	// The string is matched together with the XSD string datatype, the same form the setters and
	// addName write.
	removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
    }

    public void removeName() {
	removeTriples( R2bHelper.P_COMMONS_NAME );
    }

    public Collection<String> getName() {
	Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );

	// A HashSet, so equal strings collapse into one entry and iteration order is not defined.
	Collection<String> values = new HashSet<String>( literals.size() );

	for (Element literal : literals) {
	    // Non-literal objects of the predicate are skipped silently; isNameValid and
	    // getNameInvalidityReasons are what report them.
	    if ( literal.isLiteral() ) {
		// The cast relies on the mappings returning a String for XSD string.
		values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
	    }
	}

	return values;
    }

    @Override
    public String getOneName() {
	Collection<String> all = getName();

	// Returns null when there is no literal name; otherwise it returns whichever element the
	// HashSet yields first, which is not stable across stored values.
	if ( all.isEmpty() ) {
	    return null;
	} else {
	    return all.iterator().next();
	}
    }

    public boolean hasName() {
	// Matches any object, literal or not, so this can return true while getName returns an empty
	// collection.
	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );
    }

    public boolean isNameValid() {
	Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );

	// Starts true, so a bean with no name values counts as valid; no cardinality is enforced here.
	boolean result = true;
	for ( Element value : values ) {
	    if ( !value.isLiteral() ) {
		result = false;
	    } else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() )
		    || !getDtMappings().isValid( value.asLiteral() ) ) {
		result = false;
	    }

	    // Stops at the first bad value; use getNameInvalidityReasons to see all of them.
	    if ( !result ) {
		break;
	    }
	}

	return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons() {
	// The capacity of 3 is only a sizing hint; the set can hold one reason per bad value.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

	Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );

	for ( Element value : values ) {
	    if ( !value.isLiteral() ) {
		reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL ) );
		// A non-literal gets only NOT_A_LITERAL, and the datatype checks below are skipped for it.
		continue;
	    }

	    LiteralRangeViolationType type = null;
	    // The first failing check decides the type: a literal typed as something other than XSD
	    // string gets WRONG_TYPE, and its lexical form is never checked.
	    if ( !value.asLiteral().hasDatatype() ) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if ( type != null ) {
		reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
	    }
	}

	return reasons;
    }

    public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
	removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	// The object is the bean itself, so newTriple refers to it rather than building a literal.
	getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );
    }

    public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty ) {
	removeUserDefinedProperty();
	for ( UserDefinedProperty aux : pUserDefinedProperty ) {
	    addUserDefinedProperty( aux );
	}
    }

    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
	getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );
    }

    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
	removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
    }

    public void removeUserDefinedProperty() {
	removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
	return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
	Collection<UserDefinedProperty> all = getUserDefinedProperty();

	if ( all.isEmpty() ) {
	    return null;
	} else {
	    return all.iterator().next();
	}
    }

    public boolean hasUserDefinedProperty() {
	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
    }

    public boolean isUserDefinedPropertyValid() {
	Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

	boolean result = true;
	for ( Element value : values ) {
	    try {
		// Resolves the stored element back to a bean; a null result or any exception counts as
		// invalid.
		RdfBean aux = getSpace().get( value );
		if ( aux != null ) {
		    // Checks the runtime class, so the resolved bean must implement UserDefinedProperty.
		    result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
		} else {
		    result = false;
		}
	    } catch ( Exception ex ) {
		result = false;
	    }

	    if ( !result ) {
		break;
	    }
	}

	return result;
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

	Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

	for ( Element value : values ) {
	    // Types are read from the model before resolution, so a violation can carry them even when
	    // resolving the value throws.
	    Collection<Element> types = getModel().getTypes( value );
	    try {
		RdfBean aux = getSpace().get( value );
		if ( aux != null ) {
		    if ( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ) {
			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
				UserDefinedProperty.class, types ) );
		    }
		} else {
		    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class,
			    types ) );
		}
	    } catch ( Exception ex ) {
		// The exception is swallowed and recorded as a range violation for that value.
		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
	    }
	}

	return reasons;
    }

    @Override
    public void setOnChange( InputEvent pOnChange ) {
	// Uses the same replace pattern as setName, but the object is an InputEvent bean.
	removeTriples( R2bHelper.P_CZE_ON_CHANGE );
	getModel().add( new Triple[] { newTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange ) } );
    }

    @Override
    public void setOnChange( Collection<InputEvent> pOnChange ) {
	removeOnChange();
	for ( InputEvent aux : pOnChange ) {
	    addOnChange( aux );
	}
    }

    @Override
    public void addOnChange( InputEvent pOnChange ) {
	getModel().add( new Triple[] { newTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange ) } );
    }

    @Override
    public void removeOnChange( InputEvent pOnChange ) {
	removeTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange );
    }

    @Override
    public void removeOnChange() {
	removeTriples( R2bHelper.P_CZE_ON_CHANGE );
    }

    @Override
    public Collection<InputEvent> getOnChange() {
	// Only values that getValues can return as InputEvent come back; getOnChangeInvalidityReasons
	// covers the rest.
	return getValues( InputEvent.class, R2bHelper.P_CZE_ON_CHANGE );
    }

    @Override
    public InputEvent getOneOnChange() {
	Collection<InputEvent> all = getOnChange();

	if ( all.isEmpty() ) {
	    return null;
	} else {
	    // With several values the one returned is not defined, which is why the validators accept
	    // at most one.
	    return all.iterator().next();
	}
    }

    @Override
    public boolean hasOnChange() {
	// Like hasName, this matches any object, including ones that do not resolve to an InputEvent.
	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CHANGE ) );
    }

    @Override
    public boolean isOnChangeValid() {
	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CHANGE );

	boolean result = true;
	for ( Element value : values ) {
	    try {
		RdfBean aux = getSpace().get( value );
		if ( aux != null ) {
		    // A bean implementing some other interface ends the loop with false.
		    result = InputEvent.class.isAssignableFrom( aux.getClass() );
		} else {
		    result = false;
		}
	    } catch ( Exception ex ) {
		result = false;
	    }

	    if ( !result ) {
		break;
	    }
	}

	// Cardinality is checked only after every value resolves: two valid InputEvents give false,
	// and zero values give true.
	if ( result ) {
	    int aux = values.size();
	    result = aux <= 1;
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CHANGE );

	for ( Element value : values ) {
	    Collection<Element> types = getModel().getTypes( value );
	    try {
		RdfBean aux = getSpace().get( value );
		if ( aux != null ) {
		    if ( !InputEvent.class.isAssignableFrom( aux.getClass() ) ) {
			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types ) );
		    }
		} else {
		    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types ) );
		}
	    } catch ( Exception ex ) {
		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types ) );
	    }
	}

	// Counted over all values whether they resolved or not, so two values with one unresolvable
	// yield a range violation plus InvalidCardinality(EXACT, 1, 2); with zero values no reason is
	// added.
	int aux = values.size();
	if ( aux > 1 ) {
	    reasons
		    .add( new InvalidCardinality( R2bHelper.P_CZE_ON_CHANGE, Cardinality.EXACT, 1, aux ) );
	}

	return reasons;
    }

    public void setDescription( String pDescription ) {
	removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	// Same replace pattern as setName, using the description predicate.
	getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
    }

    public void setDescription( Collection<String> pDescription ) {
	removeDescription();
	for ( String aux : pDescription ) {
	    // An empty collection leaves no description triples.
	    addDescription( aux );
	}
    }

    public void addDescription( String pDescription ) {
	// Appends, so repeated calls accumulate description values.
	getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
    }

    public void removeDescription( String pDescription ) {
	removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }

    public void removeDescription() {
	removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    }

    public Collection<String> getDescription() {
	Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );

	// Duplicate strings collapse, and non-literal values are left out.
	Collection<String> values = new HashSet<String>( literals.size() );

	for (Element literal : literals) {
	    if ( literal.isLiteral() ) {
		values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
	    }
	}

	return values;
    }

    public String getOneDescription() {
	Collection<String> all = getDescription();

	// Null when no literal description exists; otherwise an arbitrary element of the set.
	if ( all.isEmpty() ) {
	    return null;
	} else {
	    return all.iterator().next();
	}
    }

    public boolean hasDescription() {
	// Also true when only non-literal description objects exist.
	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
    }

    public boolean isDescriptionValid() {
	Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );

	boolean result = true;
	for ( Element value : values ) {
	    if ( !value.isLiteral() ) {
		result = false;
	    } else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() )
		    || !getDtMappings().isValid( value.asLiteral() ) ) {
		result = false;
	    }

	    if ( !result ) {
		break;
	    }
	}

	return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

	Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );

	for ( Element value : values ) {
	    if ( !value.isLiteral() ) {
		reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL ) );
		continue;
	    }

	    LiteralRangeViolationType type = null;
	    // Same precedence as for name: NO_TYPE, then WRONG_TYPE, then
	    // WRONG_LEXICAL_REPRESENTATION, at most one per value.
	    if ( !value.asLiteral().hasDatatype() ) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if ( type != null ) {
		reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
	    }
	}

	return reasons;
    }

    /**
     * A collection of properties which cannot be set directly by the user.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_CZE_ON_CHANGE );

    /**
     * Only the on-change predicate is listed; name, description and user-defined-property are not.
     */
    protected Collection<URIRef> getRestrictedProperties() {
	return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
	// Short-circuits, so later checks do not run once an earlier property is invalid.
	return isNameValid() && isUserDefinedPropertyValid() && isOnChangeValid() && isDescriptionValid();
    }

    public Validity getValidity() {

	// Unlike isValid, every property's reasons are collected, so one Validity can hold problems
	// from all four properties.
	Validity validity = new Validity();

	/* get name invalidity reason */
	for (InvalidityReason reason : getNameInvalidityReasons()) {
	    validity.addInvalidityReason( reason );
	}

	/* get userDefinedProperty invalidity reason */
	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
	    validity.addInvalidityReason( reason );
	}

	/* get onChange invalidity reason */
	for (InvalidityReason reason : getOnChangeInvalidityReasons()) {
	    validity.addInvalidityReason( reason );
	}

	/* get description invalidity reason */
	for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
	    validity.addInvalidityReason( reason );
	}

	return validity;

    }

}
