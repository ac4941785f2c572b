/*
 * Maps one resource of an RDF model to Java accessors for three properties: user-defined
 * properties, whose objects must resolve to UserDefinedProperty beans, and names and descriptions,
 * which are typed string literals. The methods shown keep no fields of their own; every setter,
 * adder and remover edits triples with this bean's identity as subject in the model from getModel,
 * and every getter reads them back from it. Each single-value and collection setter removes all
 * triples of its property before adding, so it replaces rather than appends. The boolean checks
 * stop at the first bad value, the reason methods collect every bad value, and isValid and
 * getValidity combine all three properties.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class ItemCountProviderImpl extends AbstractRdfBean implements ItemCountProvider
{
	/**
	 * The types returned by getAssociatedTypes; the set is wrapped as unmodifiable because this
	 * one static instance is handed to every caller.
	 */
	private static final Set <URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet ( new HashSet <URIRef> ( Arrays.asList (
			new URIRef [] { R2bHelper.C_AZC_ITEM_COUNT_PROVIDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME } ) ) );

	/**
	 * Returned by getOneAssociatedType; it is the same constant as the first entry of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ITEM_COUNT_PROVIDER;


	/**
	 * This constructor creates a new instance of the bean for the given identity and in the given bean space.
	 * 
	 * @param pBeanSpace is a space in which this bean will reside.
	 * @param pIdentity is the identity of the bean.
	 */
	public ItemCountProviderImpl ( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super ( pBeanSpace, pIdentity );
	}

	/**
	 * This constructor creates a new instance of the bean with blank identity.
	 * 
	 * @param pBeanSpace is a space in which this bean will reside.
	 */
	public ItemCountProviderImpl ( RdfBeanSpace pBeanSpace )
	{
		super ( pBeanSpace );
	}


	@Override
	public Set <URIRef> getAssociatedTypes ()
	{
		return ASSOCIATED_TYPES;
	}


	@Override
	public URIRef getOneAssociatedType ()
	{
		return ONE_ASSOCIATED_TYPE;
	}


	@Override
	public void setUserDefinedProperty ( UserDefinedProperty pUserDefinedProperty )
	{
		// Removing first makes this a replace: a resource holding two user-defined properties
		// keeps only the one passed here.
		removeTriples ( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		getModel ().add ( newTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}


	@Override
	public void setUserDefinedProperty ( Collection <UserDefinedProperty> pUserDefinedProperty )
	{
		// Clearing first means an empty collection leaves no values; a null collection throws in
		// the loop after the old values are already gone.
		removeUserDefinedProperty ();

		for ( UserDefinedProperty aux : pUserDefinedProperty )
		{
			addUserDefinedProperty ( aux );
		}
	}


	@Override
	public void addUserDefinedProperty ( UserDefinedProperty pUserDefinedProperty )
	{
		// Unlike the setter this does not clear, so values accumulate.
		getModel ().add ( newTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}


	@Override
	public void removeUserDefinedProperty ( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}


	@Override
	public void removeUserDefinedProperty ()
	{
		removeTriples ( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}


	@Override
	public Collection <UserDefinedProperty> getUserDefinedProperty ()
	{
		return getValues ( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}


	@Override
	public UserDefinedProperty getOneUserDefinedProperty ()
	{
		// When several values exist, which one is returned depends on the iteration order of the
		// collection from getValues and is not fixed here.
		Collection <UserDefinedProperty> all = getUserDefinedProperty ();

		if ( all.isEmpty () )
		{
			return null;
		}

		return all.iterator ().next ();
	}


	@Override
	public boolean hasUserDefinedProperty ()
	{
		// True for any triple with this subject and predicate, whatever its object, so this can be
		// true while isUserDefinedPropertyValid is false.
		return getModel ().contains ( MutablePattern.newSP ( getIdentity (), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}


	@Override
	public boolean isUserDefinedPropertyValid ()
	{
		Collection <Element> values = getValues ( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		// Starting at true makes a property with no values count as valid.
		boolean result = true;

		for ( Element value : values )
		{
			try
			{
				// Each object must resolve in the bean space to an instance of
				// UserDefinedProperty; a null lookup or any exception counts as invalid.
				RdfBean aux = getSpace ().get ( value );

				if ( aux != null )
				{
					result = UserDefinedProperty.class.isAssignableFrom ( aux.getClass () );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
				result = false;
			}

			if ( !result )
			{
				// Stopping at the first failure keeps a later valid value from overwriting false
				// with true.
				break;
			}
		}

		return result;
	}


	@Override
	public Collection <InvalidityReason> getUserDefinedPropertyInvalidityReasons ()
	{
		Collection <InvalidityReason> reasons = new HashSet <> ( 3 );
		Collection <Element> values = getValues ( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		for ( Element value : values )
		{
			// Types are read before the lookup so they can go into the violation even when the
			// lookup throws.
			Collection <Element> types = getModel ().getTypes ( value );

			try
			{
				RdfBean aux = getSpace ().get ( value );

				if ( aux != null )
				{
					if ( !UserDefinedProperty.class.isAssignableFrom ( aux.getClass () ) )
					{
						// The wrong-class, missing-bean and exception paths all record the same
						// ObjectPropertyRangeViolation for the value.
						reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types ) );
					}
				}
				else
				{
					reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types ) );
				}
			}
			catch ( Exception ex )
			{
				reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types ) );
			}
		}

		return reasons;
	}


	@Override
	public void setName ( String pName )
	{
		removeTriples ( R2bHelper.P_COMMONS_NAME );
		// Names are stored as literals typed XSD.STRING, which is the datatype isNameValid
		// demands.
		getModel ().add ( newTriple ( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}


	@Override
	public void setName ( Collection <String> pName )
	{
		removeName ();

		for ( String aux : pName )
		{
			addName ( aux );
		}
	}


	@Override
	public void addName ( String pName )
	{
		getModel ().add ( newTriple ( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}


	@Override
	public void removeName ( String pName )
	{
		// Only a triple with this value and the XSD.STRING datatype is removed; the same text
		// stored untyped or with another datatype stays.
		removeTriple ( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}


	@Override
	public void removeName ()
	{
		removeTriples ( R2bHelper.P_COMMONS_NAME );
	}


	@Override
	public Collection <String> getName ()
	{
		Collection <Element> literals = getValues ( R2bHelper.P_COMMONS_NAME );
		Collection <String> values = new HashSet <> ( literals.size () );

		for ( Element literal : literals )
		{
			// Objects that are not literals are skipped without error, and the HashSet merges
			// equal strings, so two triples with the same name yield one entry.
			if ( literal.isLiteral () )
			{
				values.add ( (String) getDtMappings ().toJava ( literal.asLiteral ().getValue (), XSD.STRING ) );
			}
		}

		return values;
	}


	@Override
	public String getOneName ()
	{
		Collection <String> all = getName ();

		if ( all.isEmpty () )
		{
			return null;
		}

		return all.iterator ().next ();
	}


	@Override
	public boolean hasName ()
	{
		return getModel ().contains ( MutablePattern.newSP ( getIdentity (), R2bHelper.P_COMMONS_NAME ) );
	}


	@Override
	public boolean isNameValid ()
	{
		Collection <Element> values = getValues ( R2bHelper.P_COMMONS_NAME );
		boolean result = true;

		// A value passes only if it is a literal, has a datatype, that datatype is XSD.STRING, and
		// the datatype mappings accept its lexical form; an untyped literal fails the second test.
		for ( Element value : values )
		{
			if ( !value.isLiteral () )
			{
				result = false;
			}
			else if ( !value.asLiteral ().hasDatatype () || !XSD.STRING.equals ( value.asLiteral ().getDatatype () )
					|| !getDtMappings ().isValid ( value.asLiteral () ) )
			{
				result = false;
			}

			if ( !result )
			{
				break;
			}
		}

		return result;
	}


	@Override
	public Collection <InvalidityReason> getNameInvalidityReasons ()
	{
		Collection <InvalidityReason> reasons = new HashSet <> ( 3 );
		Collection <Element> values = getValues ( R2bHelper.P_COMMONS_NAME );

		for ( Element value : values )
		{
			if ( !value.isLiteral () )
			{
				reasons.add ( new LiteralRangeViolation ( R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				// The checks run in order and the first that applies wins, so each literal gets at
				// most one violation: a literal typed as another datatype gets WRONG_TYPE and is
				// never checked for lexical form.
				LiteralRangeViolationType type = null;

				if ( !value.asLiteral ().hasDatatype () )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.STRING.equals ( value.asLiteral ().getDatatype () ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings ().isValid ( value.asLiteral () ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null )
				{
					reasons.add ( new LiteralRangeViolation ( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
				}
			}
		}

		return reasons;
	}


	@Override
	public void setDescription ( String pDescription )
	{
		removeTriples ( R2bHelper.P_COMMONS_DESCRIPTION );
		// Descriptions follow the same replace rule and XSD.STRING typing as names.
		getModel ().add ( newTriple ( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}


	@Override
	public void setDescription ( Collection <String> pDescription )
	{
		removeDescription ();

		for ( String aux : pDescription )
		{
			addDescription ( aux );
		}
	}


	@Override
	public void addDescription ( String pDescription )
	{
		getModel ().add ( newTriple ( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}


	@Override
	public void removeDescription ( String pDescription )
	{
		// As with names, only a triple with this value and the XSD.STRING datatype is removed.
		removeTriple ( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}


	@Override
	public void removeDescription ()
	{
		removeTriples ( R2bHelper.P_COMMONS_DESCRIPTION );
	}


	@Override
	public Collection <String> getDescription ()
	{
		Collection <Element> literals = getValues ( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection <String> values = new HashSet <> ( literals.size () );

		for ( Element literal : literals )
		{
			// Non-literal objects are dropped here; getDescriptionInvalidityReasons reports them
			// as NOT_A_LITERAL.
			if ( literal.isLiteral () )
			{
				values.add ( (String) getDtMappings ().toJava ( literal.asLiteral ().getValue (), XSD.STRING ) );
			}
		}

		return values;
	}


	@Override
	public String getOneDescription ()
	{
		Collection <String> all = getDescription ();

		if ( all.isEmpty () )
		{
			return null;
		}

		return all.iterator ().next ();
	}


	@Override
	public boolean hasDescription ()
	{
		return getModel ().contains ( MutablePattern.newSP ( getIdentity (), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}


	@Override
	public boolean isDescriptionValid ()
	{
		Collection <Element> values = getValues ( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;

		for ( Element value : values )
		{
			if ( !value.isLiteral () )
			{
				result = false;
			}
			else if ( !value.asLiteral ().hasDatatype () || !XSD.STRING.equals ( value.asLiteral ().getDatatype () )
					|| !getDtMappings ().isValid ( value.asLiteral () ) )
			{
				result = false;
			}

			if ( !result )
			{
				break;
			}
		}

		return result;
	}


	@Override
	public Collection <InvalidityReason> getDescriptionInvalidityReasons ()
	{
		Collection <InvalidityReason> reasons = new HashSet <> ( 3 );
		Collection <Element> values = getValues ( R2bHelper.P_COMMONS_DESCRIPTION );

		for ( Element value : values )
		{
			if ( !value.isLiteral () )
			{
				reasons.add ( new LiteralRangeViolation ( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;

				// Same ordered checks as for names, so each bad literal yields exactly one
				// violation type.
				if ( !value.asLiteral ().hasDatatype () )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.STRING.equals ( value.asLiteral ().getDatatype () ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings ().isValid ( value.asLiteral () ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null )
				{
					reasons.add ( new LiteralRangeViolation ( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
				}
			}
		}

		return reasons;
	}


	@Override
	protected Collection <URIRef> getRestrictedProperties ()
	{
		// This bean declares no restricted properties to the superclass.
		return Collections.emptySet ();
	}


	@Override
	public boolean isValid ()
	{
		// The && chain short-circuits: once user-defined properties are invalid, names and
		// descriptions are not checked.
		return ( isUserDefinedPropertyValid () && isNameValid () && isDescriptionValid () );
	}


	@Override
	public Validity getValidity ()
	{
		// Unlike isValid this gathers reasons from all three properties, so a bean with a bad name
		// and a bad description reports both.
		Validity validity = new Validity ();

		for ( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons () )
		{
			validity.addInvalidityReason ( reason );
		}

		for ( InvalidityReason reason : getNameInvalidityReasons () )
		{
			validity.addInvalidityReason ( reason );
		}

		for ( InvalidityReason reason : getDescriptionInvalidityReasons () )
		{
			validity.addInvalidityReason ( reason );
		}

		return validity;
	}

}
