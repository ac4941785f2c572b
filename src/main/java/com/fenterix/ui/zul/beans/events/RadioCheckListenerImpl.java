/*
 * Binds an RDF resource to a radio check listener bean and stores its name, description, onCheck
 * events and user-defined properties as triples in the bean space's model. Each property has the
 * same group of accessors: setters remove earlier values and then add, adders append, getters read
 * values back, and a validity pair checks each stored value. String properties are checked as
 * xsd:string literals. Object properties are checked by resolving each value to a bean in the
 * space and testing its Java class. isValid and getValidity combine the four per-property checks.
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

public class RadioCheckListenerImpl extends AbstractRdfBean implements RadioCheckListener{
	
	
	/**
	 * The RDF classes returned by getAssociatedTypes; the set is wrapped unmodifiable so callers
	 * sharing this static instance cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList( 
			R2bHelper.C_CZE_RADIO_CHECK_LISTENER, 
			R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
			R2bHelper.C_COMMONS_HAS_NAME )));
	
	/**
	 * The single class returned by getOneAssociatedType: the listener class itself, not the name
	 * or description classes.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_RADIO_CHECK_LISTENER;	
	
	
	/**
	 * Binds the bean to an existing identity element; the other constructor leaves the identity to
	 * the superclass.
	 */
	public RadioCheckListenerImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}
	
	
	public RadioCheckListenerImpl( RdfBeanSpace pBeanSpace ) {
		super( pBeanSpace );
	}
	
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	

	/**
	 * Replaces every name with one: the name triples are removed first, so after setName("a")
	 * getName() holds only "a" even if "b" and "c" were stored before.
	 */
	public void setName( String pName ) {
		removeTriples( R2bHelper.P_COMMONS_NAME );
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_NAME, pName,
				XSD.STRING ) } );
	}
	
	
	/**
	 * Clears the names, then adds each element in iteration order; an empty collection leaves the
	 * bean with no name.
	 */
	public void setName( Collection<String> pName ) {
		removeName();
		for ( String aux : pName ) {
			addName( aux );
		}
	}
	
	
	/**
	 * Appends without removing anything, so a bean can hold several names; nothing here limits the
	 * count.
	 */
	public void addName( String pName ) {
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_NAME, pName,
				XSD.STRING ) } );
	}
	
	
	public void removeName( String pName ) {
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}
	
	
	public void removeName() {
		removeTriples( R2bHelper.P_COMMONS_NAME );
	}
	
	
	/**
	 * Converts each literal through the datatype mappings as xsd:string and silently skips
	 * non-literal values; because the result is a HashSet, two equal names collapse into one.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );
		Collection<String> values = new HashSet<String>( literals.size() );
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING ) );
			} 
		}
		return values;
	}
	
	
	/**
	 * Returns null when there are no names; with several names, which one comes back depends on
	 * HashSet iteration order, not insertion order.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if ( all.isEmpty() ) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	
	/**
	 * Matches any triple with this identity as subject and name as predicate, whatever the object,
	 * so a non-literal value also counts as present.
	 */
	public boolean hasName() {
		return getModel().contains( 
			MutablePattern.newSP( getIdentity(), 
				R2bHelper.P_COMMONS_NAME ) );
	}

	
	/**
	 * A value fails if it is not a literal, has no datatype, has a datatype other than xsd:string,
	 * or the mappings reject its lexical form; the loop stops at the first failure, and no values
	 * at all counts as valid.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		boolean result = true;
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				result = false;
			} else if ( ! value.asLiteral().hasDatatype() 
				|| ! XSD.STRING.equals( 
					value.asLiteral().getDatatype() ) 
				|| ! getDtMappings().isValid( 
					value.asLiteral() ) ) {
				result = false;
			}
			if ( ! result ) {
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * Unlike isNameValid, this visits every value and reports at most one reason per value, for
	 * the first check that fails in the order non-literal, no type, wrong type, bad lexical form;
	 * an untyped literal, for example, yields only NO_TYPE.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( 
					R2bHelper.P_COMMONS_NAME, 
					value, 
					XSD.STRING, 
					LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( ! value.asLiteral().hasDatatype() ) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if ( ! XSD.STRING.equals( 
					value.asLiteral().getDatatype() ) ) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if ( ! getDtMappings().isValid( 
					value.asLiteral() ) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( 
					R2bHelper.P_COMMONS_NAME, 
					value, 
					XSD.STRING, 
					type ) );
			}
		}
		return reasons;
	}
	
		

	/**
	 * Follows the same remove-then-add pattern as setName, but stores an object reference to the
	 * event bean instead of a typed literal.
	 */
	public void setOnCheck( CheckEvent pOnCheck ) {
		removeTriples( R2bHelper.P_CZE_ON_CHECK );
		getModel().add( new Triple[]{
				newTriple( R2bHelper.P_CZE_ON_CHECK, pOnCheck ) } );
	}
	
	
	/**
	 * An empty collection clears every onCheck value, which still passes validation because zero
	 * events is allowed.
	 */
	public void setOnCheck( Collection<CheckEvent> pOnCheck ) {
		removeOnCheck();
		for ( CheckEvent aux : pOnCheck ) {
			addOnCheck( aux );
		}
	}
	
	
	public void addOnCheck( CheckEvent pOnCheck ) {
		getModel().add( new Triple[]{
				newTriple( R2bHelper.P_CZE_ON_CHECK, pOnCheck ) } );
	}
	
	
	public void removeOnCheck( CheckEvent pOnCheck ) {
		removeTriple( R2bHelper.P_CZE_ON_CHECK, pOnCheck );
	}
	
	
	public void removeOnCheck() {
		removeTriples( R2bHelper.P_CZE_ON_CHECK );
	}
	
	
	public Collection<CheckEvent> getOnCheck() {
		return getValues( CheckEvent.class,
				R2bHelper.P_CZE_ON_CHECK );
	}
	
	
	/**
	 * Returns null when there are no events, otherwise an arbitrary element of getOnCheck.
	 */
	public CheckEvent getOneOnCheck() {
		Collection<CheckEvent> all = getOnCheck();
		if ( all.isEmpty() ) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	
	public boolean hasOnCheck() {
		return getModel().contains(
				MutablePattern.newSP( getIdentity(),
						R2bHelper.P_CZE_ON_CHECK ) );
	}

	
	/**
	 * Each value must resolve in the bean space to a bean whose class implements CheckEvent; a
	 * null lookup or any exception counts as invalid. After that the count must be at most one, so
	 * zero values is valid but two well-typed events are not.
	 */
	public boolean isOnCheckValid() {
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CHECK );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = CheckEvent.class.isAssignableFrom( 
							aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result ) {
				break;
			}
		}
		// Reached with result true only when every value passed the type check, so a type failure
		// is never overwritten by the count test.
		if ( result ) {
			int aux = values.size();
			result = aux  <= 1; 
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getOnCheckInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CHECK );
		for ( Element value : values ) {
			// The types are read before the lookup so that the violation can carry them even when
			// get throws.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( ! CheckEvent.class.isAssignableFrom( 
							aux.getClass() ) ) {
						reasons
								.add( new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_ON_CHECK, value,
										CheckEvent.class, types ) );
					}
				} else {
					reasons
							.add( new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_CHECK, value,
									CheckEvent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons
						.add( new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CHECK, value,
								CheckEvent.class, types ) );
			}
		}
		// The cardinality is reported as EXACT 1 but raised only above one: two events add
		// InvalidCardinality(onCheck, EXACT, 1, 2), while zero events add nothing.
		int aux = values.size();
		if ( aux  > 1 ) {
			reasons.add( new InvalidCardinality(
					R2bHelper.P_CZE_ON_CHECK,
						Cardinality.EXACT, 1, aux ) );
		}
		return reasons;
	}
	
		

	public void setUserDefinedProperty( UserDefinedProperty 
			pUserDefinedProperty ) {
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		getModel().add( new Triple[]{
			newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
				pUserDefinedProperty ) } );
	}
	
	
	public void setUserDefinedProperty( 
			Collection<UserDefinedProperty> pUserDefinedProperty ) {
		removeUserDefinedProperty();
		for ( UserDefinedProperty aux : pUserDefinedProperty ) {
			addUserDefinedProperty( aux );
		}
	}
	
	
	public void addUserDefinedProperty( UserDefinedProperty 
			pUserDefinedProperty ) {
		getModel().add( new Triple[]{
			newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
				pUserDefinedProperty ) } );
	}
	
	
	public void removeUserDefinedProperty( UserDefinedProperty 
			pUserDefinedProperty ) {
		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
			pUserDefinedProperty );
	}
	
	
	public void removeUserDefinedProperty() {
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}
	
	
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues( UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY );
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
		return getModel().contains(
				MutablePattern.newSP( getIdentity(),
						R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}

	
	/**
	 * Uses the same per-value bean type check as isOnCheckValid but has no cardinality limit, so
	 * any number of user-defined properties is valid.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = 
			getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = UserDefinedProperty.class.isAssignableFrom( 
							aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result ) {
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * Reports one range violation for each value that fails to resolve, resolves to a bean of the
	 * wrong class, or throws during lookup.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( ! UserDefinedProperty.class.isAssignableFrom( 
							aux.getClass() ) ) {
						reasons
								.add( new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_USER_DEFINED_PROPERTY,
										value, UserDefinedProperty.class,
										types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons
						.add( new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types ) );
			}
		}
		return reasons;
	}
	
		
	/**
	 * Follows the same remove-then-add pattern as setName, for the description property.
	 */
	public void setDescription( String pDescription ) {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, XSD.STRING ) } );
	}
	
	
	public void setDescription( Collection<String> pDescription ) {
		removeDescription();
		for ( String aux : pDescription ) {
			addDescription( aux );
		}
	}
	
	
	public void addDescription( String pDescription ) {
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, XSD.STRING ) } );
	}
	
	
	public void removeDescription( String pDescription ) {
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, XSD.STRING );
	}
	
	
	public void removeDescription() {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}
	
	
	/**
	 * Skips non-literals and collapses duplicates exactly as getName does.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = 
			getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() );
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( 
					literal.asLiteral().getValue(), XSD.STRING ) );
			} 
		}
		return values;
	}
	
	
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if ( all.isEmpty() ) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	
	public boolean hasDescription() {
		return getModel().contains( 
			MutablePattern.newSP( getIdentity(), 
				R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	
	/**
	 * Applies the same literal checks as isNameValid, stopping at the first failing description
	 * value.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = 
			getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				result = false;
			} else if ( ! value.asLiteral().hasDatatype() 
				|| ! XSD.STRING.equals( 
					value.asLiteral().getDatatype() ) 
				|| ! getDtMappings().isValid( 
					value.asLiteral() ) ) {
				result = false;
			}
			if ( ! result ) {
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * Uses the same per-value reason order as getNameInvalidityReasons, giving at most one reason
	 * per description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( 
					R2bHelper.P_COMMONS_DESCRIPTION, 
					value, 
					XSD.STRING, 
					LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( ! value.asLiteral().hasDatatype() ) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if ( ! XSD.STRING.equals( 
					value.asLiteral().getDatatype() ) ) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if ( ! getDtMappings().isValid( 
					value.asLiteral() ) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( 
					R2bHelper.P_COMMONS_DESCRIPTION, 
					value, 
					XSD.STRING, 
					type ) );
			}
		}
		return reasons;
	}
	

	/**
	 * Returned by getRestrictedProperties; it lists only onCheck, the one property here whose
	 * validation limits the count, and Arrays.asList makes the list fixed-size.
	 */
	private static Collection<URIRef>	RESTRICTED_PROPERTIES	= Arrays
			.asList( R2bHelper.P_CZE_ON_CHECK );

	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	
	/**
	 * The && chain short-circuits, so the first invalid property skips the later checks; use
	 * getValidity to see every problem.
	 */
	public boolean isValid() {
		return isNameValid() && isOnCheckValid() 
			&& isUserDefinedPropertyValid()
			&& isDescriptionValid(); 
	}
	
	/**
	 * Gathers the reasons from all four properties into one Validity, in name, onCheck,
	 * user-defined property, description order, and does not stop at the first problem.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for ( InvalidityReason reason : getNameInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getOnCheckInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}	
		for ( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		return validity;
	}

}
