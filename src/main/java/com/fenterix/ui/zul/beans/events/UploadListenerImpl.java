/*
 * Maps an upload-listener resource in an RDF model to Java accessors for four properties: name and
 * description as XSD string literals, onUpload as references to UploadEvent beans, and
 * user-defined properties as references to UserDefinedProperty beans. Every write adds or removes
 * triples in the model returned by getModel(), and every read queries that model again, so the
 * bean keeps no property values in fields of its own. Each property has a boolean validity check
 * and a matching method that lists reasons. isValid combines the boolean checks and stops at the
 * first failure, while getValidity gathers the reasons from all four properties.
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

public class UploadListenerImpl
   extends AbstractRdfBean
   implements UploadListener
{

/** Set of associated types for this class. */
private static final Set<URIRef> ASSOCIATED_TYPES
   = Collections.unmodifiableSet( new HashSet<URIRef>(
      Arrays.asList( new URIRef[] {
         R2bHelper.C_CZE_UPLOAD_LISTENER
         ,R2bHelper.C_COMMONS_HAS_DESCRIPTION
         ,R2bHelper.C_COMMONS_HAS_NAME
      } ) ) );

/** First associated type for this class. */
private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_UPLOAD_LISTENER;

/* Constructor. */
public UploadListenerImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
{
   super( pBeanSpace, pIdentity );
}

// ========================================================================
// == public methods for the properties and their available
// == operations.
// ========================================================================

public UploadListenerImpl( RdfBeanSpace pBeanSpace )
   { super( pBeanSpace ); }

/**
 * Returns the shared unmodifiable set of three types, so callers cannot change it.
 * getOneAssociatedType returns the listener type from that same set.
 */
public Set<URIRef> getAssociatedTypes()
   { return ASSOCIATED_TYPES; }

public URIRef getOneAssociatedType()
   { return ONE_ASSOCIATED_TYPE; }


	/**
	 * Replaces rather than appends: all existing name triples are removed before one XSD string
	 * literal is added, so earlier names do not survive the call.
	 */
	public void setName( String pName )
	{
		removeTriples( R2bHelper.P_COMMONS_NAME );

      getModel()
         .add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}

	/**
	 * An empty collection just clears all names. A null collection throws NullPointerException in
	 * the loop, after the old names have already been removed.
	 */
	public void setName( Collection<String> pName )
	{
		removeName();

		for ( String aux : pName )
		   addName( aux );
	}

	/**
	 * Appends without removing anything, so a bean can hold several names; use setName to replace
	 * them.
	 */
	public void addName( String pName )
	{
		getModel()
			.add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}

	/**
	 * The match passed to removeTriple uses both the string and the XSD string datatype, not the
	 * string alone.
	 */
	public void removeName( String pName )
	{
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}

	public void removeName()
	{
		removeTriples( R2bHelper.P_COMMONS_NAME );
	}

	/**
	 * Values that are not literals are skipped, and each literal is converted to Java through the
	 * datatype mappings as an XSD string. The result is a HashSet, so equal strings collapse into
	 * one and the iteration order is not defined.
	 */
	public Collection<String> getName()
	{
		final Collection<Element> literals = getValues(
			R2bHelper.P_COMMONS_NAME );
		final Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
			   values.add(
			      (String)getDtMappings().toJava(
			         literal.asLiteral().getValue(), XSD.STRING ) );
         }
		}

		return values;
	}

	@Override
	public String getOneName()
	{
		final Collection<String> all = getName();

		if ( all.isEmpty() )
		   return null;

		// With several names, which one comes first depends on HashSet iteration order, so no
		// particular name is guaranteed. Null means no literal name was found.
		return all.iterator().next();
	}

	public boolean hasName()
	{
		// Checks only that some triple with this subject and predicate exists. It can therefore be
		// true while getName returns an empty set, for example when the only value is a resource
		// rather than a literal.
		return getModel().contains( MutablePattern.newSP( getIdentity(),
				R2bHelper.P_COMMONS_NAME ) );
	}

	/**
	 * Requires each value to be a literal typed XSD string whose lexical form the datatype
	 * mappings accept, and the loop ends at the first failure. There is no limit on the number of
	 * values, and with no values the result is true.
	 */
	public boolean isNameValid()
	{
		final Collection<Element> values = getValues(
			R2bHelper.P_COMMONS_NAME );

		boolean result = true;

		for ( Element value : values )
		{
			if ( !value.isLiteral() )
				result = false;

			else if ( !value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
			   || !getDtMappings().isValid( value.asLiteral() ) )
				result = false;

			if ( !result )
				break;
		}

		return result;
	}

	/**
	 * Reports one LiteralRangeViolation for each bad value using the same checks as isNameValid,
	 * so an empty result goes with isNameValid returning true. The datatype checks run in order: a
	 * literal with no datatype gets NO_TYPE, one typed for example xsd:int gets WRONG_TYPE, and
	 * only a correctly typed literal can reach WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons
				= new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues(
				R2bHelper.P_COMMONS_NAME );

		for ( Element value : values )
		{
			if ( !value.isLiteral() )
				reasons.add( new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME ,value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );

			else
			{
			  LiteralRangeViolationType type = null;

				if ( !value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;

				else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					type = LiteralRangeViolationType.WRONG_TYPE;

				else if ( !getDtMappings().isValid( value.asLiteral() ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// type stays null when all three checks pass, so a valid literal adds nothing.
				if ( type != null )
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
			}
		}

		return reasons;
	}


	//------------OnUpload---------

	public void setOnUpload( UploadEvent pOnUpload )
	{
		// Clearing all onUpload triples first keeps this setter within the at-most-one limit that
		// isOnUploadValid enforces.
		removeTriples( R2bHelper.P_CZE_ON_UPLOAD );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_UPLOAD,
			pOnUpload ) );
	}

	public void setOnUpload( Collection<UploadEvent> pOnUpload )
	{
		removeOnUpload();

		for ( UploadEvent aux : pOnUpload )
			addOnUpload( aux );
	}

	/**
	 * Appends without removing anything. A second call leaves two values, which makes
	 * isOnUploadValid false and adds an InvalidCardinality reason.
	 */
	public void addOnUpload( UploadEvent pOnUpload )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_UPLOAD,
			pOnUpload ) );
	}

	public void removeOnUpload( UploadEvent pOnUpload )
	{
		removeTriple( R2bHelper.P_CZE_ON_UPLOAD, pOnUpload );
	}

	public void removeOnUpload()
	{
		removeTriples( R2bHelper.P_CZE_ON_UPLOAD );
	}

	public Collection<UploadEvent> getOnUpload()
	{
		// The typed lookup is given UploadEvent.class. The validity methods read raw elements
		// instead, which lets them see values that do not resolve to UploadEvent beans.
		return getValues( UploadEvent.class, R2bHelper.P_CZE_ON_UPLOAD );
	}

	public UploadEvent getOneOnUpload()
	{
		final Collection<UploadEvent> all = getOnUpload();

		if ( all.isEmpty() )
			return null;

		return all.iterator().next();
	}

	public boolean hasOnUpload()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
				R2bHelper.P_CZE_ON_UPLOAD ) );
	}

	/**
	 * Each value is resolved through getSpace().get. A null bean, a bean that is not an
	 * UploadEvent, or any exception during lookup makes the result false and ends the loop. The
	 * count check runs only when every value resolved: zero or one value passes, two do not.
	 */
	public boolean isOnUploadValid()
	{
		final Collection<Element> values = getValues(
			R2bHelper.P_CZE_ON_UPLOAD );

		boolean result = true;

		for ( Element value : values )
		{
			try
			{
				final RdfBean aux = getSpace().get( value );

				if ( aux != null )
					result = UploadEvent.class
						.isAssignableFrom( aux.getClass() );
				else
					result = false;

			}
			catch ( Exception ex )
			{
				result = false;
			}

			if ( !result )
				break;
		}

		if ( result )
		{
			final int aux = values.size();

			result = ( aux <= 1 );
		}

		return result;
	}

	/**
	 * Unlike isOnUploadValid, this method does not stop early. Every value is checked and so is
	 * the count, so three unresolvable values yield a range violation for each of them plus
	 * InvalidCardinality(EXACT, 1, 3).
	 */
	public Collection<InvalidityReason> getOnUploadInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons
				= new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_UPLOAD );

		for ( Element value : values )
		{
			// Types are read before the lookup, so the same collection is available to the catch
			// block when the bean space throws.
			final Collection<Element> types = getModel().getTypes( value );

			try
			{
				final RdfBean aux = getSpace().get( value );

				if ( aux != null )
				{
					if ( !UploadEvent.class.isAssignableFrom( aux.getClass() ) )
						reasons.add( new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_UPLOAD, value, UploadEvent.class, types ) );
				}

				else
					reasons.add( new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_UPLOAD, value, UploadEvent.class, types ) );
			}

			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_UPLOAD, value, UploadEvent.class, types ) );
			}
		}

		final int aux = values.size();

		// A cardinality reason is added only for more than one value, carrying the expected count
		// 1 and the actual count. Zero values add none, which matches aux <= 1 in isOnUploadValid.
		if ( aux > 1 )
			reasons.add( new InvalidCardinality( R2bHelper.P_CZE_ON_UPLOAD,
					Cardinality.EXACT, 1, aux ) );

		return reasons;
	}


	//------------UserDefinedProperty---------

	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		// Uses the same remove-then-add steps as setOnUpload, but this property has no count
		// limit, so addUserDefinedProperty can build up several values that all stay valid.
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
			pUserDefinedProperty ) );
	}

	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		removeUserDefinedProperty();

		for ( UserDefinedProperty aux : pUserDefinedProperty )
			addUserDefinedProperty( aux );
	}

	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
			pUserDefinedProperty ) );
	}

	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}

	public void removeUserDefinedProperty()
	{
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues( UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();

		if ( all.isEmpty() )
			return null;

		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
				R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}

	/**
	 * Applies the same resolution checks as isOnUploadValid without the count limit. Any number of
	 * UserDefinedProperty values that resolve is valid, and so is having none.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		final Collection<Element> values = getValues(
			R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		boolean result = true;

		for ( Element value : values )
		{
			try
			{
				final RdfBean aux = getSpace().get( value );

				if ( aux != null )
					result = UserDefinedProperty.class
						.isAssignableFrom( aux.getClass() );
				else
					result = false;

			}
			catch ( Exception ex )
			{
				result = false;
			}

			if ( !result )
				break;
		}

		return result;
	}

	/**
	 * Adds a range violation for each value that is missing from the bean space, resolves to
	 * another bean class, or makes the lookup throw. This method never produces a cardinality
	 * reason.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons
				= new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues(
				R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		for ( Element value : values )
		{
			final Collection<Element> types = getModel().getTypes( value );

			try
			{
				final RdfBean aux = getSpace().get( value );

				if ( aux != null )
				{
					if ( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
						reasons.add( new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}

				else
					reasons.add( new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}

			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}

		return reasons;
	}


	/**
	 * Works like setName on the description predicate: all descriptions are cleared before the
	 * single new XSD string literal is added.
	 */
	public void setDescription( String pDescription )
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );

      getModel()
         .add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	public void setDescription( Collection<String> pDescription )
	{
		removeDescription();

		for ( String aux : pDescription )
		   addDescription( aux );
	}

	public void addDescription( String pDescription )
	{
		getModel()
			.add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	public void removeDescription( String pDescription )
	{
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	public void removeDescription()
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	/**
	 * As in getName, non-literal values are dropped and equal strings merge in a HashSet.
	 */
	public Collection<String> getDescription()
	{
		final Collection<Element> literals = getValues(
			R2bHelper.P_COMMONS_DESCRIPTION );
		final Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
			   values.add(
			      (String)getDtMappings().toJava(
			         literal.asLiteral().getValue(), XSD.STRING ) );
         }
		}

		return values;
	}

	public String getOneDescription()
	{
		final Collection<String> all = getDescription();

		if ( all.isEmpty() )
		   return null;

		return all.iterator().next();
	}

	/**
	 * As with hasName, this is true whenever any description triple exists, whether or not its
	 * value is a literal.
	 */
	public boolean hasDescription()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
				R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	/**
	 * Applies the same literal checks as isNameValid to descriptions, with no limit on the number
	 * of values.
	 */
	public boolean isDescriptionValid()
	{
		final Collection<Element> values = getValues(
			R2bHelper.P_COMMONS_DESCRIPTION );

		boolean result = true;

		for ( Element value : values )
		{
			if ( !value.isLiteral() )
				result = false;

			else if ( !value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
			   || !getDtMappings().isValid( value.asLiteral() ) )
				result = false;

			if ( !result )
				break;
		}

		return result;
	}

	/**
	 * Reasons follow the same order of checks as in getNameInvalidityReasons: NO_TYPE, then
	 * WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons
				= new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues(
				R2bHelper.P_COMMONS_DESCRIPTION );

		for ( Element value : values )
		{
			if ( !value.isLiteral() )
				reasons.add( new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION ,value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );

			else
			{
			  LiteralRangeViolationType type = null;

				if ( !value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;

				else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					type = LiteralRangeViolationType.WRONG_TYPE;

				else if ( !getDtMappings().isValid( value.asLiteral() ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
			}
		}

		return reasons;
	}




	/**
	 * Lists only the onUpload predicate, the one property here whose validation also limits how
	 * many values it may have. Arrays.asList gives a fixed-size list, so nothing can be added to
	 * it.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES
		= Arrays.asList( new URIRef[] {
			R2bHelper.P_CZE_ON_UPLOAD
		} );

	protected Collection<URIRef> getRestrictedProperties()
	   { return RESTRICTED_PROPERTIES; }

	/**
	 * Short-circuits in the order name, onUpload, user-defined property, description, so later
	 * checks are skipped once one fails. Each of these checks fails in exactly the cases where the
	 * matching reason method reports something.
	 */
	public boolean isValid()
	{
		return isNameValid()&& isOnUploadValid()&& isUserDefinedPropertyValid()&& isDescriptionValid();
	}

	/**
	 * Collects reasons from all four properties without stopping at the first invalid one. A
	 * property added here must be added to both this method and isValid to keep the two in step.
	 */
	public Validity getValidity()
	{
		final Validity validity = new Validity();

		for ( InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getOnUploadInvalidityReasons())
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason( reason );

		return validity;
	}
} // end UploadListenerImpl class definition
