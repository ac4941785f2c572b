/*
 * Keeps a selection-change listener as RDF triples in the model it inherits from AbstractRdfBean,
 * and each property is a predicate from R2bHelper. Setters remove every triple for the predicate
 * and then add one, add methods append, and getters read the values back. Name and description are
 * xsd:string literals converted through the datatype mappings. The user-defined property and
 * onSelect point to other beans, found through the bean space. Each property has a boolean check
 * that stops at the first bad value and a reasons method that collects every violation, and
 * isValid and getValidity combine the four.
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

public class SelectionChangeListenerImpl
	extends AbstractRdfBean
	implements SelectionChangeListener
{
	/**
	 * Holds the listener type and two other types; it is wrapped unmodifiable because
	 * getAssociatedTypes hands out this one shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(
		Arrays.asList(
			new URIRef[] {
			R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_COMMONS_HAS_NAME
			}
		) ) );

	/**
	 * Also a member of ASSOCIATED_TYPES, so the single reported type always belongs to the full
	 * set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER;

	/**
	 * Binds the bean to the given identity element within the bean space.
	 */
	public SelectionChangeListenerImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}

	public SelectionChangeListenerImpl( RdfBeanSpace pBeanSpace )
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

	/**
	 * Removes every name before adding, so a name set earlier does not stay beside the new one.
	 */
	public void setName( String pName )
	{
		removeTriples( R2bHelper.P_COMMONS_NAME );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING )
			} );
	}

	/**
	 * An empty collection leaves the bean with no name at all, because the removal runs before the
	 * loop.
	 */
	public void setName( Collection<String> pName )
	{
		removeName();
		for( final String aux : pName ) {
			addName( aux );
		}
	}

	/**
	 * Appends without removing, so the bean can end up with several names.
	 */
	public void addName( String pName )
	{
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING )
			} );
	}

	/**
	 * Removes only the triple whose object is this exact string typed as xsd:string; names with
	 * another datatype stay.
	 */
	public void removeName( String pName )
	{
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}

	public void removeName()
	{
		removeTriples( R2bHelper.P_COMMONS_NAME );
	}

	public Collection<String> getName()
	{
		final Collection<Element> literals =
			getValues( R2bHelper.P_COMMONS_NAME );
		// A HashSet, so equal strings collapse to one and the order is undefined; values that are
		// not literals are skipped silently.
		final Collection<String> values = new HashSet<>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava(
					literal.asLiteral().getValue(), XSD.STRING ) )
					;
				}
			}
		return values;
	}

	@Override
	public String getOneName()
	{
		final Collection<String> all = getName();
		if( all.isEmpty() ) {
			return null;
		}
		// Returns an arbitrary element, since the set has no order; it returns null when no
		// literal name exists.
		return all.iterator().next();
	}

	/**
	 * Matches any object under the predicate, so this can be true while getName is empty, for
	 * example when the only value is a resource.
	 */
	public boolean hasName()
	{
		return getModel().contains(
			MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) )
			;
	}

	/**
	 * An empty value set counts as valid. A value fails if it is not a literal, has no datatype,
	 * has a datatype other than xsd:string, or has a lexical form the mappings reject.
	 */
	public boolean isNameValid()
	{
		final Collection<Element> values =
			getValues( R2bHelper.P_COMMONS_NAME );

		boolean result = true;

		for( final Element value : values ) {

			if( !value.isLiteral() ) {

				result = false;

			} else if( !value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() ) ) {

					result = false;

				}

			// Stops at the first bad value; getNameInvalidityReasons is the method that finds all
			// of them.
			if( !result ) {
				break;
			}

		}

		return result;
	}

	/**
	 * Gives one reason for each bad value. The checks run in the order no type, wrong type, then
	 * bad lexical form, and only the first failing check is reported; a literal typed xsd:int
	 * gives WRONG_TYPE and never reaches the lexical check.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons =
			new HashSet<>( 3 );

		final Collection<Element> values =
			getValues( R2bHelper.P_COMMONS_NAME );

		for( final Element value : values ) {

			if( !value.isLiteral() ) {

				reasons.add( new LiteralRangeViolation(
					R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL ) )
					;

				// Skips the datatype checks, which read the value as a literal.
				continue;

			}

			LiteralRangeViolationType type = null;

			if( !value.asLiteral().hasDatatype() ) {

				type = LiteralRangeViolationType.NO_TYPE;

			} else if( !XSD.STRING.equals(
				value.asLiteral().getDatatype() ) ) {

					type = LiteralRangeViolationType.WRONG_TYPE;

				} else if( !getDtMappings().isValid(
					value.asLiteral() ) ) {

						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

					}

			if( type != null ) {

				reasons.add( new LiteralRangeViolation(
					R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) )
					;

			}

		}

		return reasons;
	}

	/**
	 * Replaces every user-defined property with this single one.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty )
			} );
	}

	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		removeUserDefinedProperty();
		for( final UserDefinedProperty aux : pUserDefinedProperty ) {
			addUserDefinedProperty( aux );
		}
	}

	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty )
			} );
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
		// Typed lookup through the superclass, unlike the name getter, which converts literals
		// itself.
		return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True for any object under the predicate, even one that getUserDefinedProperty would not
	 * return.
	 */
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(
			MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) )
			;
	}

	/**
	 * Each value must resolve in the bean space to a bean whose class implements
	 * UserDefinedProperty. A null lookup or any exception counts as invalid. No count limit
	 * applies here, unlike onSelect.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		final Collection<Element> values =
			getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		boolean result = true;

		for( final Element value : values ) {

			try {

				final RdfBean aux = getSpace().get( value );

				if( aux != null ) {

					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() )
						;

					} else {

						result = false;

					}

			} catch( final Exception ex ) {

				result = false;

			}

			if( !result ) {
				break;
			}

		}

		return result;
	}

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		final Collection<Element> values =
			getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		for( final Element value : values ) {

			// Read before the lookup, so the reason can carry the value's types even when the
			// lookup throws.
			final Collection<Element> types = getModel().getTypes( value );

			try {

				final RdfBean aux = getSpace().get( value );

				if( aux != null ) {

					if( !UserDefinedProperty.class.isAssignableFrom(
						aux.getClass() ) ) {

							reasons.add(
								new ObjectPropertyRangeViolation(
									R2bHelper.P_UI_USER_DEFINED_PROPERTY,
									value,
									UserDefinedProperty.class,
									types ) );

						}

					// Skips the add below, which is reached only when the space returned no bean.
					continue;

					}

				reasons.add( new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_USER_DEFINED_PROPERTY,
					value, UserDefinedProperty.class, types ) )
					;

			} catch( final Exception ex ) {

				reasons.add( new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_USER_DEFINED_PROPERTY,
					value, UserDefinedProperty.class, types ) );

			}

		}

		return reasons;

	}

	/**
	 * Same replace-then-add pattern as setName, on the description predicate.
	 */
	public void setDescription( String pDescription )
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING )
			} );
	}

	public void setDescription( Collection<String> pDescription )
	{
		removeDescription();
		for( final String aux : pDescription ) {
			addDescription( aux );
		}
	}

	public void addDescription( String pDescription )
	{
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING )
			} );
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
	 * Same literal conversion as getName; the HashSet removes duplicate descriptions and keeps no
	 * order.
	 */
	public Collection<String> getDescription()
	{
		final Collection<Element> literals =
			getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		final Collection<String> values = new HashSet<>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava(
					literal.asLiteral().getValue(), XSD.STRING ) )
					;
				}
			}
		return values;
	}

	public String getOneDescription()
	{
		final Collection<String> all = getDescription();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(
			MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) )
			;
	}

	/**
	 * Same literal checks as isNameValid: any value that is not a literal, has the wrong datatype
	 * or has a bad lexical form makes this false.
	 */
	public boolean isDescriptionValid()
	{
		final Collection<Element> values =
			getValues( R2bHelper.P_COMMONS_DESCRIPTION );

		boolean result = true;

		for( final Element value : values ) {

			if( !value.isLiteral() ) {

				result = false;

			} else if( !value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() ) ) {

					result = false;

				}

			if( !result ) {
				break;
			}

		}

		return result;
	}

	/**
	 * Mirrors getNameInvalidityReasons, giving one reason for each bad description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons =
			new HashSet<>( 3 );

		final Collection<Element> values =
			getValues( R2bHelper.P_COMMONS_DESCRIPTION );

		for( final Element value : values ) {

			if( !value.isLiteral() ) {

				reasons.add( new LiteralRangeViolation(
					R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL ) )
					;

				continue;

			}

			LiteralRangeViolationType type = null;

			if( !value.asLiteral().hasDatatype() ) {

				type = LiteralRangeViolationType.NO_TYPE;

			} else if( !XSD.STRING.equals(
				value.asLiteral().getDatatype() ) ) {

					type = LiteralRangeViolationType.WRONG_TYPE;

				} else if( !getDtMappings().isValid(
					value.asLiteral() ) ) {

						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

					}

			if( type != null ) {

				reasons.add( new LiteralRangeViolation(
					R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) )
					;

			}

		}

		return reasons;
	}

	/**
	 * Replaces any earlier onSelect; this keeps the one-value limit that isOnSelectValid enforces.
	 */
	@Override
	public void setOnSelect( SelectEvent pOnSelect )
	{
		removeTriples( R2bHelper.P_CZE_ON_SELECT );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_SELECT, pOnSelect )
			} );
	}

	@Override
	public void setOnSelect( Collection<SelectEvent> pOnSelect )
	{
		removeOnSelect();
		for( final SelectEvent aux : pOnSelect ) {
			addOnSelect( aux );
		}
	}

	/**
	 * Appending a second event makes isOnSelectValid return false.
	 */
	@Override
	public void addOnSelect( SelectEvent pOnSelect )
	{
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_SELECT, pOnSelect )
			} );
	}

	@Override
	public void removeOnSelect( SelectEvent pOnSelect )
	{
		removeTriple( R2bHelper.P_CZE_ON_SELECT, pOnSelect );
	}

	@Override
	public void removeOnSelect()
	{
		removeTriples( R2bHelper.P_CZE_ON_SELECT );
	}

	@Override
	public Collection<SelectEvent> getOnSelect()
	{
		return getValues( SelectEvent.class, R2bHelper.P_CZE_ON_SELECT );
	}

	/**
	 * With several events stored, the one returned depends on the collection's iteration order.
	 */
	@Override
	public SelectEvent getOneOnSelect()
	{
		final Collection<SelectEvent> all = getOnSelect();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSelect()
	{
		return getModel().contains(
			MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SELECT ) )
			;
	}

	/**
	 * First each value must resolve to a SelectEvent bean, then the count must be at most one.
	 * Zero events is valid.
	 */
	@Override
	public boolean isOnSelectValid()
	{
		final Collection<Element> values =
			getValues( R2bHelper.P_CZE_ON_SELECT );

		boolean result = true;

		for( final Element value : values ) {

			try {

				final RdfBean aux = getSpace().get( value );

				if( aux != null ) {

					result = SelectEvent.class.isAssignableFrom( aux.getClass() )
						;

					} else {

						result = false;

					}

			} catch( final Exception ex ) {

				result = false;

			}

			if( !result ) {
				break;
			}

		}

		// The count is checked only when every value passed the type check, because result is
		// already false otherwise.
		if( result ) {
			final int aux = values.size();
			result = aux <= 1;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSelectInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons =
			new HashSet<>( 3 );

		final Collection<Element> values =
			getValues( R2bHelper.P_CZE_ON_SELECT );

		// Uses the same resolve-and-check steps as the user-defined property reasons, with
		// SelectEvent as the required class.
		for( final Element value : values ) {

			final Collection<Element> types = getModel().getTypes( value );

			try {

				final RdfBean aux = getSpace().get( value );

				if( aux != null ) {

					if( !SelectEvent.class.isAssignableFrom(
						aux.getClass() ) ) {

							reasons.add(
								new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_SELECT,
									value,
									SelectEvent.class,
									types ) );

						}

					continue;

					}

				reasons.add( new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_SELECT,
					value, SelectEvent.class, types ) );

			} catch( final Exception ex ) {

				reasons.add( new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_SELECT,
					value, SelectEvent.class, types ) );

			}

		}

		// Counts above one add an InvalidCardinality with the actual count; two events that each
		// resolve give a single reason with expected 1 and actual 2. Zero events adds nothing, in
		// line with isOnSelectValid.
		final int aux = values.size();
		if( aux > 1 ) {
			reasons.add(
				new InvalidCardinality(
					R2bHelper.P_CZE_ON_SELECT, Cardinality.EXACT, 1, aux ) );
		}

		return reasons;
	}

	/**
	 * Lists onSelect, the only property in this class whose count is limited.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
		Arrays.asList( new URIRef[] {
		R2bHelper.P_CZE_ON_SELECT
		} );

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits, so once a property fails, the checks after it do not run.
	 */
	public boolean isValid()
	{
		return isNameValid()
			&& isUserDefinedPropertyValid()
			&& isDescriptionValid()
			&& isOnSelectValid()
			;
	}

	/**
	 * Runs all four reason collectors in full, so it reports every problem even where isValid
	 * would stop at the first.
	 */
	public Validity getValidity()
	{
		final Validity validity = new Validity();

		for( final InvalidityReason reason : getNameInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		for( final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		for( final InvalidityReason reason : getDescriptionInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		for( final InvalidityReason reason : getOnSelectInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		return validity;
	}

}
