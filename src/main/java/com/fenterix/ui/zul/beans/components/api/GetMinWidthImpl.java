/*
 * Maps one node of an RDF model, held as the bean's identity, to a typed bean whose six properties
 * are each stored as triples with that identity as subject. Single-value setters remove every
 * triple for the property and then add one. add methods append, and collection setters clear and
 * then add each element. Getters read through getValue or getValues and turn literals into Java
 * values with the datatype mappings. Each property has a boolean check that stops at its first bad
 * value and a reasons method that visits every value; isValid and getValidity combine the six.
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
import com.fenterix.sw.tools.r2b.HasValueViolation;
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

public class GetMinWidthImpl extends AbstractRdfBean implements GetMinWidth
{

	/**
	 * Types this bean answers to. The set is built once, wrapped unmodifiable and held statically,
	 * so every instance returns the same set and callers cannot change it.
	 */
	private static final Set< URIRef > ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef >( Arrays.asList( new URIRef[]
		{
				R2bHelper.C_AZC_GET_MIN_WIDTH, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER
		} ) ) );

	/**
	 * Type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_MIN_WIDTH;

	/**
	 * Passes the bean space and the given identity element to the superclass, which keeps both.
	 */
	public GetMinWidthImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}

	/**
	 * No identity is given here; any identity comes from the superclass constructor.
	 */
	public GetMinWidthImpl( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}

	@Override
	public Set< URIRef > getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than appends: with two read-only triples stored, both are removed and one
	 * new triple is added with pReadOnly as an xsd:boolean literal.
	 */
	@Override
	public void setReadOnly( final Boolean pReadOnly )
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );

		// add triple with new value
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN )
			} );

	}

	@Override
	public Boolean getReadOnly()
	{
		final Element aux = getValue( R2bHelper.P_VAR_READ_ONLY );

		// An absent value returns null rather than false, so callers can tell unset from false.
		// The lexical value is converted through the mappings as xsd:boolean and cast to Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeReadOnly()
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );

	}

	@Override
	public boolean hasReadOnly()
	{

		// Matches any triple with this subject and property, whatever the object, so it is true
		// even for a value that isReadOnlyValid rejects.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );

	}

	@Override
	public boolean isReadOnlyValid()
	{
		final Collection< Element > values = getValues( R2bHelper.P_VAR_READ_ONLY );

		// Starts true, so a property with no values counts as valid. A value that is not a
		// literal, has no datatype, has a datatype other than xsd:boolean, or fails the mappings'
		// lexical check sets it false and ends the loop.
		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				// it is not a literal
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
			{
				// it is not well typed
				result = false;
			}

			if( !result )
			{
				break;
			}
		}
		return result;

	}

	@Override
	public Collection< InvalidityReason > getReadOnlyInvalidityReasons()
	{

		// Unlike isReadOnlyValid this visits every value and adds one LiteralRangeViolation per
		// bad value; no values gives an empty set.
		final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

		final Collection< Element > values = getValues( R2bHelper.P_VAR_READ_ONLY );

		for( final Element value : values )
		{
			// check if node is a literal
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				// check its type

				LiteralRangeViolationType type;
				type = null;

				// Checks run in order and the first failure wins: a literal typed xsd:string gives
				// WRONG_TYPE and never reaches the lexical check, and one without a datatype gives
				// NO_TYPE.
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
				}

			}
		}
		return reasons;

	}

	/**
	 * Same remove-then-add replacement as setReadOnly, storing an xsd:string literal.
	 */
	@Override
	public void setLabel( final String pLabel )
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_LABEL );

		// add triple with new value
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING )
			} );

	}

	@Override
	public String getLabel()
	{
		final Element aux = getValue( R2bHelper.P_VAR_LABEL );

		// Null when absent; otherwise the lexical value is converted as xsd:string.
		return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
	}

	@Override
	public void removeLabel()
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_LABEL );

	}

	@Override
	public boolean hasLabel()
	{

		// True for any label triple, valid or not.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );

	}

	@Override
	public boolean isLabelValid()
	{
		final Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );

		// Same rules as isReadOnlyValid, with xsd:string as the required datatype.
		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				// it is not a literal
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
			{
				// it is not well typed
				result = false;
			}

			if( !result )
			{
				break;
			}
		}
		return result;

	}

	@Override
	public Collection< InvalidityReason > getLabelInvalidityReasons()
	{

		// Same ordered checks as getReadOnlyInvalidityReasons, against xsd:string.
		final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

		final Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );

		for( final Element value : values )
		{
			// check if node is a literal
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				// check its type

				LiteralRangeViolationType type;
				type = null;

				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
				}

			}
		}
		return reasons;

	}

	/**
	 * Clears every content link, then stores one link whose object is the given bean, not a
	 * literal.
	 */
	@Override
	public void setContent( final ContentDescription pContent )
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_CONTENT );

		// add triple with new value
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_CONTENT, pContent )
			} );

	}

	/**
	 * Clears through removeContent and then adds each element, so an empty collection leaves the
	 * property with no values.
	 */
	@Override
	public void setContent( final Collection< ContentDescription > pContent )
	{
		// remove all triples with property.
		removeContent();

		for( final ContentDescription aux : pContent )
		{
			addContent( aux );
		}

	}

	@Override
	public void addContent( ContentDescription pContent )
	{
		// Appends without removing, so the property can hold several values.
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_CONTENT, pContent )
			} );
	}

	@Override
	public void removeContent( final ContentDescription pContent )
	{
		// Removes only the triple pointing at this bean; other content values stay.
		removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
	}

	@Override
	public void removeContent()
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_CONTENT );

	}

	@Override
	public Collection< ContentDescription > getContent()
	{
		// Resolves each object as a ContentDescription bean through the superclass.
		return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
	}

	@Override
	public ContentDescription getOneContent()
	{
		final Collection< ContentDescription > all = getContent();

		if( all.isEmpty() )
		{
			return null;
		}

		// With several values, which one comes first is not fixed by this method; it depends on
		// the collection getContent returns.
		return all.iterator().next();
	}

	@Override
	public boolean hasContent()
	{

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );

	}

	@Override
	public boolean isContentValid()
	{
		final Collection< Element > values = getValues( R2bHelper.P_VAR_CONTENT );

		boolean result = true;
		RdfBean aux;
		for( final Element value : values )
		{
			try
			{
				// Each value must resolve in the bean space to a bean implementing
				// ContentDescription; a missing bean or any exception from the lookup makes the
				// property invalid.
				aux = getSpace().get( value );
				if( aux != null )
				{
					result = ( ContentDescription.class.isAssignableFrom( aux.getClass() ) );
				}
				else
				{
					result = false;
				}
			}
			catch( final Exception ex )
			{
				result = false;
			}

			if( !result )
			{
				break;
			}
		}

		// Runs only when the range pass succeeded: every value must also equal
		// R2bHelper.I_VAR_INT, so with two distinct content values at least one fails and the
		// result is false.
		if( result )
		{
			for( final Element value : values )
			{
				result = value.equals( R2bHelper.I_VAR_INT );

				if( !result )
				{
					break;
				}
			}

		}
		return result;

	}

	@Override
	public Collection< InvalidityReason > getContentInvalidityReasons()
	{

		final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

		final Collection< Element > values = getValues( R2bHelper.P_VAR_CONTENT );

		RdfBean aux;
		Collection< Element > types;
		for( final Element value : values )
		{
			// Types are read before the lookup so the violation can report what the node is typed
			// as, even when the lookup throws.
			types = getModel().getTypes( value );
			try
			{
				aux = getSpace().get( value );
				if( aux != null )
				{
					if( !ContentDescription.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );

					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
				}

			}
			catch( final Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
			}
		}

		// This pass runs even when range checks failed, so one value can yield both an
		// ObjectPropertyRangeViolation and a HasValueViolation.
		for( final Element value : values )
		{

			// The value is compared with what getHelper().matchIndividual returns for
			// R2bHelper.I_VAR_INT.
			if( !value.equals( getHelper().matchIndividual( R2bHelper.I_VAR_INT ) ) )
			{
				// content value is not the required individual.
				reasons.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT ) );
			}

		}

		return reasons;

	}

	/**
	 * Replaces all icon values with one xsd:string literal.
	 */
	@Override
	public void setIcon( final String pIcon )
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_ICON );

		// add triple with new value
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING )
			} );

	}

	/**
	 * Clears through removeIcon, then adds each string; an empty collection leaves no icons.
	 */
	@Override
	public void setIcon( final Collection< String > pIcon )
	{
		// remove all triples with property.
		removeIcon();

		for( final String aux : pIcon )
		{
			addIcon( aux );
		}

	}

	@Override
	public void addIcon( String pIcon )
	{
		// Appends a further icon literal without touching the others.
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING )
			} );
	}

	@Override
	public void removeIcon( final String pIcon )
	{
		// Removes only the triple whose object is this string typed as xsd:string.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	@Override
	public void removeIcon()
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_ICON );

	}

	@Override
	public Collection< String > getIcon()
	{
		// Non-literal values are skipped rather than reported, and the result is a HashSet, so
		// values that convert to equal strings collapse into one entry.
		final Collection< Element > literals = getValues( R2bHelper.P_VAR_ICON );
		final Collection< String > values = new HashSet< String >( literals.size() );
		for( final Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}

		return values;
	}

	@Override
	public String getOneIcon()
	{
		final Collection< String > all = getIcon();

		if( all.isEmpty() )
		{
			return null;
		}

		// HashSet order decides which icon is returned when there are several.
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon()
	{

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );

	}

	@Override
	public boolean isIconValid()
	{
		final Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );

		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				// it is not a literal
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
			{
				// it is not well typed
				result = false;
			}

			if( !result )
			{
				break;
			}
		}
		return result;

	}

	@Override
	public Collection< InvalidityReason > getIconInvalidityReasons()
	{

		final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

		final Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );

		for( final Element value : values )
		{
			// check if node is a literal
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				// check its type

				LiteralRangeViolationType type;
				type = null;

				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
				}

			}
		}
		return reasons;

	}

	/**
	 * Replaces all component links with a single link to pOnComponent.
	 */
	@Override
	public void setOnComponent( final Component pOnComponent )
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );

		// add triple with new value
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent )
			} );

	}

	@Override
	public void setOnComponent( final Collection< Component > pOnComponent )
	{
		// remove all triples with property.
		removeOnComponent();

		for( final Component aux : pOnComponent )
		{
			addOnComponent( aux );
		}

	}

	@Override
	public void addOnComponent( Component pOnComponent )
	{
		// Appends another component link; existing ones stay.
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent )
			} );
	}

	@Override
	public void removeOnComponent( final Component pOnComponent )
	{
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	@Override
	public void removeOnComponent()
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );

	}

	@Override
	public Collection< Component > getOnComponent()
	{
		// Resolves each object as a Component bean.
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	@Override
	public Component getOneOnComponent()
	{
		final Collection< Component > all = getOnComponent();

		if( all.isEmpty() )
		{
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent()
	{

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );

	}

	/**
	 * After the range check, every component must resolve as a MinSizeComponent; one that does not
	 * makes the whole property invalid.
	 */
	@Override
	public boolean isOnComponentValid()
	{
		final Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );

		// Range pass: each value must resolve to a Component bean; a missing bean or an exception
		// from the lookup makes the property invalid.
		boolean result = true;
		RdfBean aux;
		for( final Element value : values )
		{
			try
			{
				aux = getSpace().get( value );
				if( aux != null )
				{
					result = ( Component.class.isAssignableFrom( aux.getClass() ) );
				}
				else
				{
					result = false;
				}
			}
			catch( final Exception ex )
			{
				result = false;
			}

			if( !result )
			{
				break;
			}
		}

		// Runs only when the range pass succeeded, so a range failure returns false before any
		// MinSizeComponent lookup. This lookup is not inside try/catch, so an exception from it
		// reaches the caller.
		if( result )
		{
			for( final Element value : values )
			{
				// Looks the value up as C_AZC_MIN_SIZE_COMPONENT; instanceof is false for null, so
				// a failed lookup fails this check.
				aux = getSpace().get( value, R2bHelper.C_AZC_MIN_SIZE_COMPONENT );
				result = ( aux instanceof MinSizeComponent );

				if( !result )
				{
					break;
				}
			}

		}
		return result;

	}

	/**
	 * Range failures give one reason per value, but the MinSizeComponent rule gives one
	 * AllValuesFromViolation in total, added after the first non-MinSizeComponent stops the loop.
	 */
	@Override
	public Collection< InvalidityReason > getOnComponentInvalidityReasons()
	{

		final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

		final Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );

		// Tracks only the MinSizeComponent pass; range failures go straight into reasons.
		boolean result = true;
		RdfBean aux;
		Collection< Element > types;
		for( final Element value : values )
		{
			types = getModel().getTypes( value );
			try
			{
				aux = getSpace().get( value );
				if( aux != null )
				{
					if( !Component.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );

					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
				}

			}
			catch( final Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}
		}

		for( final Element value : values )
		{

			// Unlike the range loop, this lookup has no try/catch, so an exception from it
			// propagates out of the method.
			aux = getSpace().get( value, R2bHelper.C_AZC_MIN_SIZE_COMPONENT );
			if( !( aux instanceof MinSizeComponent ) )
			{
				// component is not castable to MinSizeComponent.
				// hence, it is not allowed.
				result = false;
				break;
			}

		}

		if( !result )
		{
			// The violation names only the property and class, not the offending value. Example:
			// values X resolving as MinSizeComponent and Y only as Component give no range reason
			// and one AllValuesFromViolation.
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, MinSizeComponent.class ) );
		}

		return reasons;

	}

	/**
	 * Replaces all content-holder links with one link to pOnContentHolder.
	 */
	@Override
	public void setOnContentHolder( final ContentHolder pOnContentHolder )
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

		// add triple with new value
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder )
			} );

	}

	@Override
	public void setOnContentHolder( final Collection< ContentHolder > pOnContentHolder )
	{
		// remove all triples with property.
		removeOnContentHolder();

		for( final ContentHolder aux : pOnContentHolder )
		{
			addOnContentHolder( aux );
		}

	}

	@Override
	public void addOnContentHolder( ContentHolder pOnContentHolder )
	{
		// Appends another content-holder link.
		getModel().add( new Triple[]
			{
				newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder )
			} );
	}

	@Override
	public void removeOnContentHolder( final ContentHolder pOnContentHolder )
	{
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	@Override
	public void removeOnContentHolder()
	{
		// remove all triples with property.
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

	}

	@Override
	public Collection< ContentHolder > getOnContentHolder()
	{
		// Resolves each object as a ContentHolder bean.
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	@Override
	public ContentHolder getOneOnContentHolder()
	{
		final Collection< ContentHolder > all = getOnContentHolder();

		if( all.isEmpty() )
		{
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder()
	{

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );

	}

	@Override
	public boolean isOnContentHolderValid()
	{
		final Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

		// Only the range check applies here; unlike content and onComponent, no further rule on
		// the values follows.
		boolean result = true;
		RdfBean aux;
		for( final Element value : values )
		{
			try
			{
				aux = getSpace().get( value );
				if( aux != null )
				{
					result = ( ContentHolder.class.isAssignableFrom( aux.getClass() ) );
				}
				else
				{
					result = false;
				}
			}
			catch( final Exception ex )
			{
				result = false;
			}

			if( !result )
			{
				break;
			}
		}

		return result;

	}

	@Override
	public Collection< InvalidityReason > getOnContentHolderInvalidityReasons()
	{

		final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

		// One ObjectPropertyRangeViolation per value that is missing, of the wrong class, or whose
		// lookup throws.
		final Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

		RdfBean aux;
		Collection< Element > types;
		for( final Element value : values )
		{
			types = getModel().getTypes( value );
			try
			{
				aux = getSpace().get( value );
				if( aux != null )
				{
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );

					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
				}

			}
			catch( final Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * The three object properties, as opposed to the literal-valued read-only, label and icon.
	 * Arrays.asList gives a fixed-size list, so elements cannot be added or removed.
	 */
	private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER );

	@Override
	protected Collection< URIRef > getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid()
	{
		// && stops at the first false, so later checks and their bean lookups are skipped once one
		// property fails; an exception from isOnComponentValid's typed lookup is reached only if
		// the first four checks pass.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	@Override
	public Validity getValidity()
	{
		// Unlike isValid, all six reason methods run, so the result gathers every failure at once;
		// when nothing is wrong no reason is added.
		final Validity validity = new Validity();

		for( final InvalidityReason reason : getReadOnlyInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getLabelInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getContentInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getIconInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getOnComponentInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getOnContentHolderInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}

		return validity;
	}

}
