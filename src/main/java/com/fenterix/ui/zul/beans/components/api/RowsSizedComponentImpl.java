/*
 * Stores a component's name, description, rows count and user-defined property as triples about
 * the bean's identity in the bean space's model, not as Java fields. Each property has setters
 * that replace, adders that append and removers that delete triples, plus getters that read the
 * values back and convert literals through the datatype mappings. Each property also has a boolean
 * check that stops at its first bad value and a reasons collector that records every violation.
 * isValid and getValidity combine the four per-property checks, and rows is the only property
 * limited to a single value.
 */
package com.fenterix.ui.zul.beans.components.api;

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
 * Bean implementation whose state lives entirely in the model; every accessor reads or writes
 * triples whose subject is this bean's identity.
 */
public class RowsSizedComponentImpl extends AbstractRdfBean implements RowsSizedComponent
{
	//types
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(
			Arrays.asList( R2bHelper.C_AZC_ROWS_SIZED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME ) ) );
	/**
	 * Single type reported for the bean, chosen from the three entries of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ROWS_SIZED_COMPONENT;

	//constructors
	public RowsSizedComponentImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) { super( pBeanSpace, pIdentity ); }
	public RowsSizedComponentImpl( RdfBeanSpace pBeanSpace ) { super( pBeanSpace ); }

	//methods related to type definitions
	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		// The same unmodifiable set is returned to every caller, so attempts to change it throw
		// UnsupportedOperationException instead of altering the bean's types.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setName( String pName )
	{
		// Old name triples are removed first so that exactly one name remains; calling add alone
		// would pile up values.
		removeTriples( R2bHelper.P_COMMONS_NAME );
		getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}

	@Override
	public void setName( Collection<String> pName )
	{
		// Replaces every name with the given ones; an empty collection leaves the bean with no
		// name.
		removeName();
		for( String aux: pName ) addName( aux );
	}

	@Override
	public void addName( String pName )
	{
		getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}

	@Override
	public void removeName( String pName )
	{
		// Only the triple whose literal equals pName typed as string is removed; other names stay.
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}

	@Override
	public void removeName()
	{
		removeTriples( R2bHelper.P_COMMONS_NAME );
	}

	@Override
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );
		// Values go into a HashSet, so duplicates collapse and order is undefined; non-literal
		// values are skipped silently rather than reported.
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal: literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	@Override
	public String getOneName()
	{
		// Returns null when there is no name; with several names, the one returned depends on
		// HashSet iteration order and is not fixed.
		Collection<String> all = getName();
		if( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasName()
	{
		// True whenever any triple with this subject and predicate exists, even a non-literal one
		// that getName would skip, so hasName can be true while getName is empty.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );
	}

	@Override
	public boolean isNameValid()
	{
		//initialize return 
		boolean result = true;
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		//check
		for( Element value: values )
		{
			//check type
			if( !value.isLiteral() )
			{
				// A non-literal value fails at once; no datatype checks are attempted on it.
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
			{
				// A literal passes only if it is typed, the type is xsd:string, and the mappings
				// accept its lexical form; no cardinality rule applies, so any number of names,
				// including none, is valid.
				result = false;
			}
			
			//break execution if not valid
			if( !result ) break;
		}
		
		//return result
		return result;
	}

	/**
	 * Unlike isNameValid, this checks every value; each value yields at most one reason, the first
	 * failing test in the order literal, typed, string, lexical form.
	 */
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		//initialize return
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		
		//check
		for( Element value: values )
		{
			//check type
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				// Skips the datatype tests, which need asLiteral and so only apply to literals.
				continue;
			}
			
			//create an invalidity reason
			LiteralRangeViolationType type = null;
			
			//update the invalidity reason with the violation detected, if any
			if( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			//add the invalidity reason if any
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
		}
		
		//return result
		return reasons;
	}


	@Override
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		// Stores the bean itself as the object of a single triple, replacing any earlier
		// user-defined properties.
		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}

	@Override
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		removeUserDefinedProperty();
		// Clear-then-add order matters: adding first and then clearing would wipe the new values
		// too.
		for( UserDefinedProperty aux: pUserDefinedProperty ) addUserDefinedProperty( aux );
	}

	@Override
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}

	@Override
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		// Removes only the triple pointing at this particular bean.
		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}

	@Override
	public void removeUserDefinedProperty()
	{
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		// Returns null when none is linked; with several, the choice follows the iteration order
		// of getUserDefinedProperty.
		if( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}

	@Override
	public boolean isUserDefinedPropertyValid()
	{
		//initialize return 
		boolean result = true;
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		//check
		for( Element value: values )
		{
			//check type
			try
			{
				// Each value must resolve through the bean space to a bean object; the class test
				// runs on the resolved bean, not on the raw element.
				RdfBean aux = getSpace().get( value );
				// A value that resolves to null counts as invalid, and the loop stops at the first
				// failure.
				if( aux != null ) result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				else result = false;
			}
			catch( Exception ex )
			{
				// Any exception from the lookup is treated as an invalid value instead of
				// propagating.
				result = false;
			}
			
			//break execution if not valid
			if( !result ) break;
		}
		
		//return result
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		//initialize return
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		
		//check
		for( Element value: values )
		{
			//initialize types
			Collection<Element> types = getModel().getTypes( value );

			//check type
			try
			{
				// The element's types are read before this lookup, so the reason can report them
				// even when the lookup returns null or throws.
				RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					if( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
					}
				}
				else
				{
					// A value with no bean gets the same range-violation reason as one of the
					// wrong class.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			}
			catch( Exception ex )
			{
				// A failed lookup is reported as a range violation, so callers of getValidity
				// never see the exception.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		
		//return result
		return reasons;
	}


	@Override
	public void setRows( Integer pRows )
	{
		removeTriples( R2bHelper.P_AZC_ROWS );
		// Rows values are written as xsd:int literals; set keeps at most one triple.
		getModel().add( newTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT ) );
	}

	@Override
	public void setRows( Collection<Integer> pRows )
	{
		removeRows();
		// Passing two integers here stores two triples, which the cardinality rule later reports
		// as invalid.
		for( Integer aux: pRows ) addRows( aux );
	}

	@Override
	public void addRows( Integer pRows )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT ) );
	}

	@Override
	public void removeRows( Integer pRows )
	{
		removeTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT );
	}

	@Override
	public void removeRows()
	{
		removeTriples( R2bHelper.P_AZC_ROWS );
	}

	@Override
	public Collection<Integer> getRows()
	{
		Collection<Element> literals = getValues( R2bHelper.P_AZC_ROWS );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for( Element literal: literals )
		{
			if( literal.isLiteral() )
			{
				// The mapped value is cast to Integer, relying on the mappings returning Integer
				// for xsd:int.
				values.add( (Integer)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		return values;
	}

	@Override
	public Integer getOneRows()
	{
		Collection<Integer> all = getRows();
		// With valid data there is at most one value, so this is either that value or null.
		if( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasRows()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_ROWS ) );
	}

	@Override
	public boolean isRowsValid()
	{
		//initialize return 
		boolean result = true;
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_AZC_ROWS );
		//check
		for( Element value: values )
		{
			//check type
			if( !value.isLiteral() )
			{
				// Per-value rules match those for name, but the expected datatype is xsd:int.
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
			{
				result = false;
			}
			
			//break execution if not valid
			if( !result ) break;
		}

		//check cardinality
		if( result )
		{
			// Cardinality is only checked after every value has passed, e.g. values {3, 5} give
			// false here, while zero values give true.
			int aux = values.size();
			result = aux <= 1;
		}

		//return result
		return result;
	}

	/**
	 * Collects per-value datatype reasons and then a single cardinality reason for the property.
	 */
	@Override
	public Collection<InvalidityReason> getRowsInvalidityReasons()
	{
		//initialize return
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_AZC_ROWS );
		
		//check
		for( Element value: values )
		{
			//check type
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			
			//create an invalidity reason
			LiteralRangeViolationType type = null;
			
			//update the invalidity reason with the violation detected, if any
			if( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			//add the invalidity reason if any
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWS, value, XSD.INT, type ) );
		}
		
		//check cardinality
		int aux = values.size();
		// The count includes invalid values, e.g. three rows triples, one of them non-literal,
		// yield one NOT_A_LITERAL reason plus InvalidCardinality(EXACT, 1, 3); zero values add
		// nothing.
		if( aux > 1 ) reasons.add( new InvalidCardinality( R2bHelper.P_AZC_ROWS, Cardinality.EXACT, 1, aux ) );
		
		//return result
		return reasons;
	}


	@Override
	public void setDescription( String pDescription )
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		// Same replace-then-add pattern as setName, using the description predicate and
		// xsd:string.
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	@Override
	public void setDescription( Collection<String> pDescription )
	{
		removeDescription();
		for( String aux: pDescription ) addDescription( aux );
	}

	@Override
	public void addDescription( String pDescription )
	{
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	@Override
	public void removeDescription( String pDescription )
	{
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	@Override
	public void removeDescription()
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	@Override
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal: literals )
		{
			if( literal.isLiteral() )
			{
				// Non-literal description values are dropped from the result rather than reported;
				// use getDescriptionInvalidityReasons to see them.
				values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	@Override
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasDescription()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	@Override
	public boolean isDescriptionValid()
	{
		//initialize return 
		boolean result = true;
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		//check
		for( Element value: values )
		{
			//check type
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
			{
				// Any number of descriptions is allowed; only datatype and lexical form are
				// checked.
				result = false;
			}
			
			//break execution if not valid
			if( !result ) break;
		}
		
		//return result
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		//initialize return
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		
		//initialize data
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		
		//check
		for( Element value: values )
		{
			//check type
			if( !value.isLiteral() )
			{
				// Reported as NOT_A_LITERAL and then skipped, so a value never gets two reasons.
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			
			//create an invalidity reason
			LiteralRangeViolationType type = null;
			
			//update the invalidity reason with the violation detected, if any
			if( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			//add the invalidity reason if any
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
		}
		
		//return result
		return reasons;
	}

	//methods - checks
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_AZC_ROWS
		);
	/**
	 * Rows is the only listed property, matching the only property with a cardinality check; the
	 * list is fixed-size.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid()
	{
		// The && chain short-circuits, so later properties are not examined once one check fails.
		return isNameValid()
				&& isUserDefinedPropertyValid()
				&& isRowsValid()
				&& isDescriptionValid()
			;
	}
	
	@Override
	public Validity getValidity()
	{
		// Runs all four reason collectors without stopping early, so the result lists every
		// violation across properties, unlike isValid.
		Validity validity = new Validity();

		//validate property: name
		for( InvalidityReason reason: getNameInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}

		//validate property: userDefinedProperty
		for( InvalidityReason reason: getUserDefinedPropertyInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}

		//validate property: rows
		for( InvalidityReason reason: getRowsInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}

		//validate property: description
		for( InvalidityReason reason: getDescriptionInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}

		//return result
		return validity;
	}
}
