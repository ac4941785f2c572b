/*
 * Reads and writes a tree column association held as triples in the model of an RDF bean space,
 * with the bean's identity as subject. Name and description are stored as xsd:string literals,
 * while parent and user-defined property are stored as references to other beans. Single-value
 * setters remove the old triples before adding the new one, and adders append. Getters read the
 * values back and convert them. The is…Valid methods stop at the first bad value, while the
 * …InvalidityReasons methods collect a reason for each bad value; isValid and getValidity combine
 * these checks across all four properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class 	TreeColAssociatedImpl
extends 		AbstractRdfBean
implements		TreeColAssociated
{
	/*===fields (private, static)========================*/
	private static final Set<URIRef> 	ASSOCIATED_TYPES	= Collections.unmodifiableSet ( new HashSet<URIRef>( Arrays.asList(new URIRef[]{
																								R2bHelper.C_CZC_TREE_COL_ASSOCIATED,
																								R2bHelper.C_UI_COMPONENT,	
																								R2bHelper.C_COMMONS_HAS_DESCRIPTION,	
																								R2bHelper.C_COMMONS_HAS_NAME,	
																								R2bHelper.C_UI_CHILD
																		}) ) );
	/**
	 * Single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef 		ONE_ASSOCIATED_TYPE	= R2bHelper.C_CZC_TREE_COL_ASSOCIATED;
	
	/*===ctors===========================================*/
	public	TreeColAssociatedImpl ( final RdfBeanSpace pBeanSpace, final Element pIdentity )
	{
		// pIdentity becomes the identity that hasName and the other has… checks use as the triple
		// subject.
		super ( pBeanSpace, pIdentity );
	}
	
	public	TreeColAssociatedImpl ( final RdfBeanSpace pBeanSpace )
	{
		// The identity is left to AbstractRdfBean to choose.
		super ( pBeanSpace );
	}
	
	/*===methods (public)================================*/
	public	Set<URIRef>		getAssociatedTypes		( )
	{
		return ASSOCIATED_TYPES;
	}
	
	public	URIRef			getOneAssociatedType	( )
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
	/*===has name=======================*/
	public void setName ( final String pName )
	{
		// Removing every name triple first leaves just the new value, so this overload makes the
		// name single-valued; the collection overload and addName allow several.
		removeTriples ( R2bHelper.P_COMMONS_NAME );
		this.getModel().add ( new Triple[]{ this.newTriple(R2bHelper.P_COMMONS_NAME , pName , XSD.STRING) } );
	}	
	
	public	void	setName	( final Collection<String> pName )
	{
		// Clears all names and then adds each element, so an empty collection leaves the bean with
		// no name at all.
		this.removeName();
		for ( final String aux : pName )
		{
			this.addName( aux );
		}
	}
	
	public	void	addName	( final String pName )
	{
		// Appends without removing, so names accumulate; getName returns all of them.
		this.getModel().add ( new Triple[]{ this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) } ); 		
	}
	
	public	void	removeName	( final String pName )
	{
		// Removes only the triple whose literal matches this exact string typed as xsd:string,
		// leaving differently typed literals in place.
		this.removeTriple ( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}
	
	public	void	removeName	( )
	{
		this.removeTriples ( R2bHelper.P_COMMONS_NAME );	
	}
	
	public	Collection<String>	getName	( )
	{
		// Non-literal values are skipped silently, so a resource stored under the name property
		// never shows up here.
		final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		// A HashSet gives no defined order, and equal strings collapse into one entry.
		final Collection<String> values = new HashSet<String> ( literals.size() );
			
		for ( final Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
				values.add ( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return	values;
	}
	
	public	String	getOneName	( )
	{
		final Collection<String> all = this.getName();
		if ( all.isEmpty() )
		{
			return	null;
		}
		else
		{
			// Because the set is unordered, which name comes back is unspecified when there are
			// several; null means no literal name exists.
			return	all.iterator().next();
		}
	}
	
	public	boolean	hasName	( )
	{
		// True for any value under the name property, including a non-literal one, so hasName can
		// be true while getName is empty.
		return	this.getModel().contains ( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME) );
	}
	
	public	boolean	isNameValid	( )
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

		// No values at all counts as valid.
		boolean	result = true;
		for ( final Element value : values )
		{
			if ( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// A literal passes only if it has a datatype, that datatype is xsd:string, and the
				// datatype mappings accept its lexical form.
				if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid ( value.asLiteral() ) )
				{
					result = false;
				}
			}
		
			// Stops at the first bad value, since one failure already decides the result.
			if ( !result )
			{
				break;
			}
		}

		return	result;
	}
	
	public	Collection<InvalidityReason>	getNameInvalidityReasons	( )
	{
		// Unlike isNameValid, this has no early exit and records a reason for each bad value; the
		// initial capacity of 3 is only a sizing hint.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

		for ( final Element value : values )
		{
			if ( !value.isLiteral() )
			{
				reasons.add (	new LiteralRangeViolation	(	R2bHelper.P_COMMONS_NAME,
																	value,
																	XSD.STRING,
																	LiteralRangeViolationType.NOT_A_LITERAL		)			);
			}
			else
			{
				LiteralRangeViolationType	type	= null;
				// The else-if chain gives each literal at most one violation type. For example, an
				// untyped literal reports NO_TYPE and its lexical form is never checked.
				if ( !value.asLiteral().hasDatatype() )					{ type = LiteralRangeViolationType.NO_TYPE;														}
				else
				if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) )	{ type = LiteralRangeViolationType.WRONG_TYPE;													}
				else
				if ( !this.getDtMappings().isValid ( value.asLiteral() ) )		{ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;								}

				if ( type != null )
				{
					reasons.add (	new LiteralRangeViolation	(	R2bHelper.P_COMMONS_NAME,
																		value,
																		XSD.STRING,
																		type						)			);
				}
			}
		}

		return	reasons;
	}
	
	/*===has parent=======================*/
	public void setParent ( final Container pParent )
	{
		// Replaces any existing parent, so at most the new reference remains.
		removeTriples ( R2bHelper.P_UI_PARENT );
		this.getModel().add ( new Triple[]{ this.newTriple(R2bHelper.P_UI_PARENT , pParent) } );
	}	

	@Override
	public	Container	getParent	( )
	{
		// Only values that the space resolves to Container beans are returned; of several, the
		// first in iteration order wins, and null means none.
		final Collection<Container>	aux = this.getValues( Container.class, R2bHelper.P_UI_PARENT );
		return	aux.isEmpty() ? null : aux.iterator().next();
	}
	
	public void removeParent ( )
	{
		this.removeTriples ( R2bHelper.P_UI_PARENT );
	}
	
	public	boolean	hasParent	( )
	{
		return	this.getModel().contains ( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT) );
	}
	
	public	boolean	isParentValid	( )
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
	
		boolean	result = true;
		for ( final Element value : values )
		{
			try
			{
				// A parent counts as valid only when the space resolves it to a bean whose class
				// implements Container.
				final RdfBean aux = this.getSpace().get (value);
				if ( aux != null )
				{
					result = Container.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					// A value that the space cannot map to any bean is treated as invalid.
					result = false;
				}
			}
			catch ( final Exception ex )
			{
				// Any exception from the lookup is treated as an invalid value rather than passed
				// on.
				result = false;
			}
		
			if ( !result )
			{
				break;
			}
		}
	
		return	result;
	}
	
	public	Collection<InvalidityReason>	getParentInvalidityReasons	( )
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
	
		for ( final Element value : values )
		{
			// Types are read before the lookup so that every violation, including one raised after
			// an exception, carries the types the model records for the value.
			final Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				final RdfBean aux = this.getSpace().get (value);
				if ( aux != null )
				{
					if ( !Container.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add (	new ObjectPropertyRangeViolation	(	R2bHelper.P_UI_PARENT,
																						value,
																						Container.class,
																						types								)			);
					}
				}
				else
				{
					// An unresolvable value is reported as a range violation, just like a bean of
					// the wrong class.
					reasons.add (	new ObjectPropertyRangeViolation	(	R2bHelper.P_UI_PARENT,
																				value,
																				Container.class,
																				types								)			);
				}
			}
			catch ( final Exception ex )
			{
				reasons.add (	new ObjectPropertyRangeViolation	(	R2bHelper.P_UI_PARENT,
																			value,
																			Container.class,
																			types								)			);
			}
		}
	
		return	reasons;
	}
	
	/*===has userDefinedProperty=======================*/
	public void setUserDefinedProperty ( final UserDefinedProperty pUserDefinedProperty )
	{
		removeTriples ( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		// Same replace-then-add order as setParent, leaving a single user-defined property
		// reference.
		this.getModel().add ( new Triple[]{ this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY , pUserDefinedProperty) } );
	}	
	
	public	void	setUserDefinedProperty	( final Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		// Clears all references and then adds each element; an empty collection removes them all.
		this.removeUserDefinedProperty();
		for ( final UserDefinedProperty aux : pUserDefinedProperty )
		{
			this.addUserDefinedProperty( aux );
		}
	}
	
	public	void	addUserDefinedProperty	( final UserDefinedProperty pUserDefinedProperty )
	{
		// Appends a reference without touching the existing ones.
		this.getModel().add ( new Triple[]{ this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) } ); 		
	}
	
	public	void	removeUserDefinedProperty	( final UserDefinedProperty pUserDefinedProperty )
	{
		this.removeTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}
	
	public	void	removeUserDefinedProperty	( )
	{
		this.removeTriples ( R2bHelper.P_UI_USER_DEFINED_PROPERTY );	
	}
	
	public	Collection<UserDefinedProperty>	getUserDefinedProperty	( )
	{
		// Returns only values that resolve to UserDefinedProperty beans.
		return	this.getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}
	
	public	UserDefinedProperty	getOneUserDefinedProperty	( )
	{
		final Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if ( all.isEmpty() )
		{
			return	null;
		}
		else
		{
			// Unordered choice when several exist; null when none resolves.
			return	all.iterator().next();
		}
	}
	
	public	boolean	hasUserDefinedProperty	( )
	{
		// True for any value under this property, even one that does not resolve to a
		// UserDefinedProperty.
		return	this.getModel().contains ( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY) );
	}
	
	public	boolean	isUserDefinedPropertyValid	( )
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
		boolean	result = true;
		for ( final Element value : values )
		{
			try
			{
				final RdfBean aux = this.getSpace().get (value);
				if ( aux != null )
				{
					// Valid only when the resolved bean's class implements UserDefinedProperty; a
					// null lookup or an exception counts as invalid.
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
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
	
		return	result;
	}
	
	public	Collection<InvalidityReason>	getUserDefinedPropertyInvalidityReasons	( )
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
		for ( final Element value : values )
		{
			// Fetched before the lookup so that the exception path can still report the value's
			// types.
			final Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				final RdfBean aux = this.getSpace().get (value);
				if ( aux != null )
				{
					if ( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add (	new ObjectPropertyRangeViolation	(	R2bHelper.P_UI_USER_DEFINED_PROPERTY,
																						value,
																						UserDefinedProperty.class,
																						types								)			);
					}
				}
				else
				{
					reasons.add (	new ObjectPropertyRangeViolation	(	R2bHelper.P_UI_USER_DEFINED_PROPERTY,
																				value,
																				UserDefinedProperty.class,
																				types								)			);
				}
			}
			catch ( final Exception ex )
			{
				reasons.add (	new ObjectPropertyRangeViolation	(	R2bHelper.P_UI_USER_DEFINED_PROPERTY,
																			value,
																			UserDefinedProperty.class,
																			types								)			);
			}
		}
	
		return	reasons;
	}
	
	/*===has description=======================*/
	public void setDescription ( final String pDescription )
	{
		// Description follows the same storage and validation rules as name, typed as xsd:string.
		removeTriples ( R2bHelper.P_COMMONS_DESCRIPTION );
		this.getModel().add ( new Triple[]{ this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING) } );
	}	
	
	public	void	setDescription	( final Collection<String> pDescription )
	{
		this.removeDescription();
		for ( final String aux : pDescription )
		{
			this.addDescription( aux );
		}
	}
	
	public	void	addDescription	( final String pDescription )
	{
		this.getModel().add ( new Triple[]{ this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) } ); 		
	}
	
	public	void	removeDescription	( final String pDescription )
	{
		this.removeTriple ( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}
	
	public	void	removeDescription	( )
	{
		this.removeTriples ( R2bHelper.P_COMMONS_DESCRIPTION );	
	}
	
	public	Collection<String>	getDescription	( )
	{
		final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Non-literals are dropped and duplicates collapse, as in getName.
		final Collection<String> values = new HashSet<String> ( literals.size() );
			
		for ( final Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
				values.add ( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return	values;
	}
	
	public	String	getOneDescription	( )
	{
		final Collection<String> all = this.getDescription();
		if ( all.isEmpty() )
		{
			return	null;
		}
		else
		{
			return	all.iterator().next();
		}
	}
	
	public	boolean	hasDescription	( )
	{
		return	this.getModel().contains ( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION) );
	}
	
	public	boolean	isDescriptionValid	( )
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		boolean	result = true;
		for ( final Element value : values )
		{
			if ( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// Same three literal checks as for name: a datatype must be present, it must be
				// xsd:string, and the lexical form must be accepted.
				if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid ( value.asLiteral() ) )
				{
					result = false;
				}
			}
		
			if ( !result )
			{
				break;
			}
		}

		return	result;
	}
	
	public	Collection<InvalidityReason>	getDescriptionInvalidityReasons	( )
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for ( final Element value : values )
		{
			if ( !value.isLiteral() )
			{
				reasons.add (	new LiteralRangeViolation	(	R2bHelper.P_COMMONS_DESCRIPTION,
																	value,
																	XSD.STRING,
																	LiteralRangeViolationType.NOT_A_LITERAL		)			);
			}
			else
			{
				LiteralRangeViolationType	type	= null;
				// The checks are ordered so each description literal yields at most one violation
				// type.
				if ( !value.asLiteral().hasDatatype() )					{ type = LiteralRangeViolationType.NO_TYPE;														}
				else
				if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) )	{ type = LiteralRangeViolationType.WRONG_TYPE;													}
				else
				if ( !this.getDtMappings().isValid ( value.asLiteral() ) )		{ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;								}

				if ( type != null )
				{
					reasons.add (	new LiteralRangeViolation	(	R2bHelper.P_COMMONS_DESCRIPTION,
																		value,
																		XSD.STRING,
																		type						)			);
				}
			}
		}

		return	reasons;
	}
	
	/*===auxiliaries and helpers=========================*/	
	protected Collection<URIRef>	getRestrictedProperties	( )
	{
		// Returns an empty set, so no property is marked as restricted.
		return	Collections.emptySet();
	}

	public boolean isValid ( )
	{
		// The && short-circuits, so once one property fails, the later checks do not run.
		return	this.isNameValid() && 	this.isParentValid() && 	this.isUserDefinedPropertyValid() && 	this.isDescriptionValid();
	}
	
	public Validity	getValidity	( )
	{	
		// Runs all four reason collectors in order (name, parent, user-defined property,
		// description), so the result lists every violation, unlike isValid.
		final Validity validity = new Validity();
		
		for ( final InvalidityReason reason : this.getNameInvalidityReasons() )
		{
			validity.addInvalidityReason(reason);
		}
		
		for ( final InvalidityReason reason : this.getParentInvalidityReasons() )
		{
			validity.addInvalidityReason(reason);
		}
		
		for ( final InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons() )
		{
			validity.addInvalidityReason(reason);
		}
		
		for ( final InvalidityReason reason : this.getDescriptionInvalidityReasons() )
		{
			validity.addInvalidityReason(reason);
		}
		
		return	validity;
	}
}
