package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

/**
 * RDF bean for the get-style function: each property is stored as triples on this bean's identity,
 * and every property has a validity check and a matching list of invalidity reasons.
 */
public class GetStyleImpl
	extends AbstractRdfBean
	implements GetStyle
{
	/**
	 * Every RDF type this bean answers to. The set cannot be modified, so callers can share the
	 * returned reference.
	 */
	private static final Set< URIRef >
		ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef >( Arrays.asList( new URIRef[ ] { R2bHelper.C_AZC_GET_STYLE
		, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION
		, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
		, R2bHelper.C_VAR_FUNCTION
		, R2bHelper.C_VAR_CONTENT_HOLDER
		} ) ) )
		;
	/**
	 * The most specific type from ASSOCIATED_TYPES, used where a single type is needed.
	 */
	private static final URIRef
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_STYLE
		;
		
	public GetStyleImpl( RdfBeanSpace pBeanSpace
		, Element pIdentity
		)
	{
		super( pBeanSpace
			, pIdentity
			)
			;
	}

	public GetStyleImpl( RdfBeanSpace pBeanSpace
		)
	{
		super( pBeanSpace )
			;
	}

	public Set< URIRef > getAssociatedTypes( )
	{
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType( )
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Sets the value of read-only.
	 */
	public void setReadOnly( Boolean pReadOnly )
	{
		// Clearing first makes this a single-valued set: any earlier read-only triples, including
		// ones with the wrong datatype, are dropped before the new one is added.
		removeTriples( R2bHelper.P_VAR_READ_ONLY
			)
			;

		getModel( ).add( newTriple( R2bHelper.P_VAR_READ_ONLY
				, pReadOnly
				, XSD.BOOLEAN
			)
			);
	}

	/**
	 * Returns one of the values of read-only.
	 */
	public Boolean getReadOnly( )
	{
		Element
			aux = getValue( R2bHelper.P_VAR_READ_ONLY
				)
				;

		// If several triples exist, whichever getValue returns is used. The value is assumed to be
		// a literal; a non-literal value is not checked here before asLiteral is called.
		return ( aux == null ) ? null : ( Boolean ) getDtMappings( ).toJava( aux.asLiteral( ).getValue( )
			, XSD.BOOLEAN
			);
	}

	/**
	 * Removes all triples connecting this Bean to values of read-only.
	 */
	public void removeReadOnly( )
	{
		removeTriples( R2bHelper.P_VAR_READ_ONLY
			)
			;
	}

	/**
	 * Returns true if and only if there is at least one triple connecting this Bean to a value
	 * of read-only.
	 */
	public boolean hasReadOnly( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( )
			, R2bHelper.P_VAR_READ_ONLY
			)
			)
			;
	}

	/**
	 * Returns true if and only if all triples connecting this Bean to values of read-only
	 * are valid.
	 */
	public boolean isReadOnlyValid( )
	{
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_READ_ONLY
				)
				;
		boolean
			result = true
			;

		// Stops at the first bad value. No values at all counts as valid.
		for ( Element value : values )
		{
			if ( ! value.isLiteral( ) )
			{
				result = false;
			}
			else if ( ( ! value.asLiteral( ).hasDatatype( ) )
				|| ( ! XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) )
				|| ( ! getDtMappings( ).isValid( value.asLiteral( ) ) )
				)
			{
				result = false;
			}

			if ( ! result ) break;
		}

		return result;
	}

	/**
	 * Returns the collection of violations.
	 */
	public Collection< InvalidityReason > getReadOnlyInvalidityReasons( )
	{
		// Collects every failing value rather than stopping at the first. Each value adds at most
		// one reason.
		Collection< InvalidityReason >
			reasons = new HashSet< InvalidityReason >( 3 )
			;
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_READ_ONLY
				)
				;

		for ( Element value : values )
		{
			if ( ! value.isLiteral( ) )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY
					, value
					, XSD.BOOLEAN
					, LiteralRangeViolationType.NOT_A_LITERAL
					)
					)
					;

				// A non-literal has no datatype to check, so the literal checks below are skipped
				// for it.
				continue;
			}
			LiteralRangeViolationType
				type = null
				;

			// The checks run in this order and only the first failure is recorded, so a literal
			// typed with another datatype reports WRONG_TYPE and never
			// WRONG_LEXICAL_REPRESENTATION.
			if ( ! value.asLiteral( ).hasDatatype( ) )
				type = LiteralRangeViolationType.NO_TYPE;
			else if ( ! XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) )
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) )
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if ( type != null ) 
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY
					, value
					, XSD.BOOLEAN
					, type
					)
					)
					;
			}
		}

		return reasons;
	}

	/**
	 * Sets the value of label.
	 */
	public void setLabel( String pLabel )
	{
		removeTriples( R2bHelper.P_VAR_LABEL
			)
			;

		getModel( ).add( newTriple( R2bHelper.P_VAR_LABEL
				, pLabel
				, XSD.STRING
			)
			);
	}

	/**
	 * Returns one of the values of label.
	 */
	public String getLabel( )
	{
		Element
			aux = getValue( R2bHelper.P_VAR_LABEL
				)
				;

		// Same rules as getReadOnly: whichever value getValue returns is used, and it must be a
		// literal.
		return ( aux == null ) ? null : ( String ) getDtMappings( ).toJava( aux.asLiteral( ).getValue( )
			, XSD.STRING
			);
	}

	/**
	 * Removes all triples connecting this Bean to values of label.
	 */
	public void removeLabel( )
	{
		removeTriples( R2bHelper.P_VAR_LABEL
			)
			;
	}

	/**
	 * Returns true if and only if there is at least one triple connecting this Bean to a value
	 * of label.
	 */
	public boolean hasLabel( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( )
			, R2bHelper.P_VAR_LABEL
			)
			)
			;
	}

	/**
	 * Returns true if and only if all triples connecting this Bean to values of label
	 * are valid.
	 */
	public boolean isLabelValid( )
	{
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_LABEL
				)
				;
		boolean
			result = true
			;

		for ( Element value : values )
		{
			if ( ! value.isLiteral( ) )
			{
				result = false;
			}
			else if ( ( ! value.asLiteral( ).hasDatatype( ) )
				|| ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) )
				|| ( ! getDtMappings( ).isValid( value.asLiteral( ) ) )
				)
			{
				result = false;
			}

			if ( ! result ) break;
		}

		return result;
	}

	/**
	 * Returns the collection of violations.
	 */
	public Collection< InvalidityReason > getLabelInvalidityReasons( )
	{
		Collection< InvalidityReason >
			reasons = new HashSet< InvalidityReason >( 3 )
			;
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_LABEL
				)
				;

		for ( Element value : values )
		{
			if ( ! value.isLiteral( ) )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL
					, value
					, XSD.STRING
					, LiteralRangeViolationType.NOT_A_LITERAL
					)
					)
					;

				continue;
			}
			LiteralRangeViolationType
				type = null
				;

			if ( ! value.asLiteral( ).hasDatatype( ) )
				type = LiteralRangeViolationType.NO_TYPE;
			else if ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) )
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) )
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if ( type != null ) 
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL
					, value
					, XSD.STRING
					, type
					)
					)
					;
			}
		}

		return reasons;
	}

	/**
	 * Sets the value of content.
	 */
	public void setContent( ContentDescription pContent )
	{
		removeTriples( R2bHelper.P_VAR_CONTENT
			)
			;

		getModel( ).add( newTriple( R2bHelper.P_VAR_CONTENT
				, pContent
			)
			);
	}

	/**
	 * Removes all existing values of content and sets them to the ones specified in the collection.
	 */
	public void setContent( Collection< ContentDescription > pContent )
	{
		// Existing values are removed before the new ones are added, so the collection replaces
		// the old values instead of merging with them. An empty collection leaves no content.
		removeContent( );

		for ( ContentDescription aux : pContent )
		{
			addContent( aux
				)
				;
		}
	}

	/**
	 * Adds another value of content.
	 */
	public void addContent( ContentDescription pContent )
	{
		getModel( ).add( newTriple( R2bHelper.P_VAR_CONTENT
				, pContent
			)
			);
	}

	/**
	 * Removes this property's value from the Bean.
	 */
	public void removeContent( ContentDescription pContent )
	{
		removeTriple( R2bHelper.P_VAR_CONTENT
			, pContent
			)
			;
	}

	/**
	 * Removes all triples connecting this Bean to values of content.
	 */
	public void removeContent( )
	{
		removeTriples( R2bHelper.P_VAR_CONTENT
			)
			;
	}

	/**
	 * Returns all values of content.
	 */
	public Collection< ContentDescription > getContent( )
	{
		return getValues( ContentDescription.class
			, R2bHelper.P_VAR_CONTENT
			)
			;
	}

	/**
	 * Returns one of the values of content.
	 */
	public ContentDescription getOneContent( )
	{
		Collection< ContentDescription >
			all = getContent( )
			;

		// The collection has no defined order, so with several values the one returned can be any
		// of them.
		return all.isEmpty( ) ? null : all.iterator( ).next( );
	}

	/**
	 * Returns true if and only if there is at least one triple connecting this Bean to a value
	 * of content.
	 */
	public boolean hasContent( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( )
			, R2bHelper.P_VAR_CONTENT
			)
			)
			;
	}

	/**
	 * Returns true if and only if all triples connecting this Bean to values of content
	 * are valid.
	 */
	public boolean isContentValid( )
	{
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_CONTENT
				)
				;
		boolean
			result = true
			;

		for ( Element value : values )
		{
			// A value that fails to resolve to a bean, or that throws while resolving, counts as
			// invalid instead of passing the exception on.
			try
			{
				RdfBean aux = getSpace( )
					.get( value
						)
					;

				if ( aux != null ) 
				{
					result = ContentDescription.class.isAssignableFrom( aux.getClass( )
						)
						;
				}
				else result = false;
			}
			catch ( Exception ex )
			{
				result = false;
			}

			if ( ! result ) break;
		}
		// Second check: every content value must also equal I_VAR_STRING. This runs only when the
		// range check passed, so with no values the method still returns true.
		if ( result )
		{
			for ( Element value : values )
			{
				result = value.equals( R2bHelper.I_VAR_STRING );

				if ( ! result )
				{
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Returns the collection of violations.
	 */
	public Collection< InvalidityReason > getContentInvalidityReasons( )
	{
		Collection< InvalidityReason >
			reasons = new HashSet< InvalidityReason >( 3 )
			;
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_CONTENT
				)
				;

		for ( Element value : values )
		{
			// Types are read before resolving the value so that each range violation can report
			// what the value actually is.
			Collection< Element >
				types = getModel( ).getTypes( value )
				;

			try
			{
				RdfBean aux = getSpace( )
					.get( value
						)
					;

				if ( aux != null ) 
				{
					if ( ( ! ContentDescription.class.isAssignableFrom( aux.getClass( )
						) )
						)
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT
							, value
							, ContentDescription.class
							, types
							)
							)
							;
					}
				}
				else 
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT
						, value
						, ContentDescription.class
						, types
						)
						)
						;
				}
			}
			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT
					, value
					, ContentDescription.class
					, types
					)
					)
					;
			}
		}
		// Runs for every value, whatever the range check found, so one value can produce both a
		// range violation and a has-value violation. The comparison here is against
		// matchIndividual of I_VAR_STRING, while isContentValid compares with I_VAR_STRING
		// directly.
		for ( Element value : values )
		{
			if ( ! value.equals( getHelper( ).matchIndividual( R2bHelper.I_VAR_STRING
				)
				) 
				)
			{
				reasons.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT
					, value
					, R2bHelper.I_VAR_STRING
					)
					)
					;
			}
		}

		return reasons;
	}

	/**
	 * Sets the value of icon.
	 */
	public void setIcon( String pIcon )
	{
		removeTriples( R2bHelper.P_VAR_ICON
			)
			;

		getModel( ).add( newTriple( R2bHelper.P_VAR_ICON
				, pIcon
				, XSD.STRING
			)
			);
	}

	/**
	 * Removes all existing values of icon and sets them to the ones specified in the collection.
	 */
	public void setIcon( Collection< String > pIcon )
	{
		removeIcon( );

		for ( String aux : pIcon )
		{
			addIcon( aux
				)
				;
		}
	}

	/**
	 * Adds another value of icon.
	 */
	public void addIcon( String pIcon )
	{
		getModel( ).add( newTriple( R2bHelper.P_VAR_ICON
				, pIcon
				, XSD.STRING
			)
			);
	}

	/**
	 * Removes this property's value from the Bean.
	 */
	public void removeIcon( String pIcon )
	{
		removeTriple( R2bHelper.P_VAR_ICON
			, pIcon
			, XSD.STRING
			)
			;
	}

	/**
	 * Removes all triples connecting this Bean to values of icon.
	 */
	public void removeIcon( )
	{
		removeTriples( R2bHelper.P_VAR_ICON
			)
			;
	}

	/**
	 * Returns all values of icon.
	 */
	public Collection< String > getIcon( )
	{
		Collection< Element >
			literals = getValues( R2bHelper.P_VAR_ICON
				)
				;
		// A set is used, so equal strings from different triples collapse into one entry.
		Collection< String >
			values = new HashSet< String >( literals.size( ) )
			;

		for ( Element literal : literals )
		{
			// Non-literal values are silently skipped here; use getIconInvalidityReasons to see
			// them.
			if ( literal.isLiteral( ) )
			{
				values.add( ( String ) getDtMappings( ).toJava( literal.asLiteral( ).getValue( )
					, XSD.STRING
					)
					)
					;
			}
		}

		return values;
	}

	/**
	 * Returns one of the values of icon.
	 */
	public String getOneIcon( )
	{
		Collection< String >
			all = getIcon( )
			;

		return all.isEmpty( ) ? null : all.iterator( ).next( );
	}

	/**
	 * Returns true if and only if there is at least one triple connecting this Bean to a value
	 * of icon.
	 */
	public boolean hasIcon( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( )
			, R2bHelper.P_VAR_ICON
			)
			)
			;
	}

	/**
	 * Returns true if and only if all triples connecting this Bean to values of icon
	 * are valid.
	 */
	public boolean isIconValid( )
	{
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_ICON
				)
				;
		boolean
			result = true
			;

		for ( Element value : values )
		{
			if ( ! value.isLiteral( ) )
			{
				result = false;
			}
			else if ( ( ! value.asLiteral( ).hasDatatype( ) )
				|| ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) )
				|| ( ! getDtMappings( ).isValid( value.asLiteral( ) ) )
				)
			{
				result = false;
			}

			if ( ! result ) break;
		}

		return result;
	}

	/**
	 * Returns the collection of violations.
	 */
	public Collection< InvalidityReason > getIconInvalidityReasons( )
	{
		Collection< InvalidityReason >
			reasons = new HashSet< InvalidityReason >( 3 )
			;
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_ICON
				)
				;

		for ( Element value : values )
		{
			if ( ! value.isLiteral( ) )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON
					, value
					, XSD.STRING
					, LiteralRangeViolationType.NOT_A_LITERAL
					)
					)
					;

				continue;
			}
			LiteralRangeViolationType
				type = null
				;

			if ( ! value.asLiteral( ).hasDatatype( ) )
				type = LiteralRangeViolationType.NO_TYPE;
			else if ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) )
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) )
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if ( type != null ) 
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON
					, value
					, XSD.STRING
					, type
					)
					)
					;
			}
		}

		return reasons;
	}

	/**
	 * Sets the value of on-component.
	 */
	public void setOnComponent( Component pOnComponent )
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT
			)
			;

		getModel( ).add( newTriple( R2bHelper.P_UI_ON_COMPONENT
				, pOnComponent
			)
			);
	}

	/**
	 * Removes all existing values of on-component and sets them to the ones specified in the collection.
	 */
	public void setOnComponent( Collection< Component > pOnComponent )
	{
		removeOnComponent( );

		for ( Component aux : pOnComponent )
		{
			addOnComponent( aux
				)
				;
		}
	}

	/**
	 * Adds another value of on-component.
	 */
	public void addOnComponent( Component pOnComponent )
	{
		getModel( ).add( newTriple( R2bHelper.P_UI_ON_COMPONENT
				, pOnComponent
			)
			);
	}

	/**
	 * Removes this property's value from the Bean.
	 */
	public void removeOnComponent( Component pOnComponent )
	{
		removeTriple( R2bHelper.P_UI_ON_COMPONENT
			, pOnComponent
			)
			;
	}

	/**
	 * Removes all triples connecting this Bean to values of on-component.
	 */
	public void removeOnComponent( )
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT
			)
			;
	}

	/**
	 * Returns all values of on-component.
	 */
	public Collection< Component > getOnComponent( )
	{
		return getValues( Component.class
			, R2bHelper.P_UI_ON_COMPONENT
			)
			;
	}

	/**
	 * Returns one of the values of on-component.
	 */
	public Component getOneOnComponent( )
	{
		Collection< Component >
			all = getOnComponent( )
			;

		return all.isEmpty( ) ? null : all.iterator( ).next( );
	}

	/**
	 * Returns true if and only if there is at least one triple connecting this Bean to a value
	 * of on-component.
	 */
	public boolean hasOnComponent( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( )
			, R2bHelper.P_UI_ON_COMPONENT
			)
			)
			;
	}

	/**
	 * Returns true if and only if all triples connecting this Bean to values of on-component
	 * are valid.
	 */
	public boolean isOnComponentValid( )
	{
		Collection< Element >
			values = getValues( R2bHelper.P_UI_ON_COMPONENT
				)
				;
		boolean
			result = true
			;

		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( )
					.get( value
						)
					;

				if ( aux != null ) 
				{
					result = Component.class.isAssignableFrom( aux.getClass( )
						)
						;
				}
				else result = false;
			}
			catch ( Exception ex )
			{
				result = false;
			}

			if ( ! result ) break;
		}
		// After the range check passes, any value that does not resolve as the HTML-based-component
		// type makes the property invalid.
		if ( result ) 
		{
			for ( Element value : values )
			{
				RdfBean
					auxAssert0 = getSpace( )
						.get( value
							, R2bHelper.C_AZC_HTML_BASED_COMPONENT
							)
						;

				if ( ! ( auxAssert0 instanceof HtmlBasedComponent ) )
				{
					result = false;

					break;
				}
			}
		}

		return result;
	}

	/**
	 * Returns the collection of violations.
	 */
	public Collection< InvalidityReason > getOnComponentInvalidityReasons( )
	{
		Collection< InvalidityReason >
			reasons = new HashSet< InvalidityReason >( 3 )
			;
		Collection< Element >
			values = getValues( R2bHelper.P_UI_ON_COMPONENT
				)
				;
		boolean
			result = true
			;

		for ( Element value : values )
		{
			Collection< Element >
				types = getModel( ).getTypes( value )
				;

			try
			{
				RdfBean aux = getSpace( )
					.get( value
						)
					;

				if ( aux != null ) 
				{
					if ( ( ! Component.class.isAssignableFrom( aux.getClass( )
						) )
						)
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT
							, value
							, Component.class
							, types
							)
							)
							;
					}
				}
				else 
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT
						, value
						, Component.class
						, types
						)
						)
						;
				}
			}
			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT
					, value
					, Component.class
					, types
					)
					)
					;
			}
		}
		// Every value is resolved against the HTML-based-component type. The first value that does
		// not match sets result false and stops the loop, so at most one AllValuesFromViolation is
		// added, after the loop.
		for ( Element value : values )
		{
			RdfBean
				auxAssert0 = getSpace( )
					.get( value
						, R2bHelper.C_AZC_HTML_BASED_COMPONENT
						)
					;

			if ( ! ( auxAssert0 instanceof HtmlBasedComponent ) )
			{
				result = false;

				break;
			}
		}
		if ( ! result )
		{
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT
				, HtmlBasedComponent.class
				)
				)
				;
		}

		return reasons;
	}

	/**
	 * Sets the value of on-content-holder.
	 */
	public void setOnContentHolder( ContentHolder pOnContentHolder )
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER
			)
			;

		getModel( ).add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER
				, pOnContentHolder
			)
			);
	}

	/**
	 * Removes all existing values of on-content-holder and sets them to the ones specified in the collection.
	 */
	public void setOnContentHolder( Collection< ContentHolder > pOnContentHolder )
	{
		removeOnContentHolder( );

		for ( ContentHolder aux : pOnContentHolder )
		{
			addOnContentHolder( aux
				)
				;
		}
	}

	/**
	 * Adds another value of on-content-holder.
	 */
	public void addOnContentHolder( ContentHolder pOnContentHolder )
	{
		getModel( ).add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER
				, pOnContentHolder
			)
			);
	}

	/**
	 * Removes this property's value from the Bean.
	 */
	public void removeOnContentHolder( ContentHolder pOnContentHolder )
	{
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER
			, pOnContentHolder
			)
			;
	}

	/**
	 * Removes all triples connecting this Bean to values of on-content-holder.
	 */
	public void removeOnContentHolder( )
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER
			)
			;
	}

	/**
	 * Returns all values of on-content-holder.
	 */
	public Collection< ContentHolder > getOnContentHolder( )
	{
		return getValues( ContentHolder.class
			, R2bHelper.P_VAR_ON_CONTENT_HOLDER
			)
			;
	}

	/**
	 * Returns one of the values of on-content-holder.
	 */
	public ContentHolder getOneOnContentHolder( )
	{
		Collection< ContentHolder >
			all = getOnContentHolder( )
			;

		return all.isEmpty( ) ? null : all.iterator( ).next( );
	}

	/**
	 * Returns true if and only if there is at least one triple connecting this Bean to a value
	 * of on-content-holder.
	 */
	public boolean hasOnContentHolder( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( )
			, R2bHelper.P_VAR_ON_CONTENT_HOLDER
			)
			)
			;
	}

	/**
	 * Returns true if and only if all triples connecting this Bean to values of on-content-holder
	 * are valid.
	 */
	public boolean isOnContentHolderValid( )
	{
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER
				)
				;
		boolean
			result = true
			;

		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( )
					.get( value
						)
					;

				if ( aux != null ) 
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass( )
						)
						;
				}
				else result = false;
			}
			catch ( Exception ex )
			{
				result = false;
			}

			if ( ! result ) break;
		}

		return result;
	}

	/**
	 * Returns the collection of violations.
	 */
	public Collection< InvalidityReason > getOnContentHolderInvalidityReasons( )
	{
		Collection< InvalidityReason >
			reasons = new HashSet< InvalidityReason >( 3 )
			;
		Collection< Element >
			values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER
				)
				;

		for ( Element value : values )
		{
			Collection< Element >
				types = getModel( ).getTypes( value )
				;

			try
			{
				RdfBean aux = getSpace( )
					.get( value
						)
					;

				if ( aux != null ) 
				{
					if ( ( ! ContentHolder.class.isAssignableFrom( aux.getClass( )
						) )
						)
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER
							, value
							, ContentHolder.class
							, types
							)
							)
							;
					}
				}
				else 
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER
						, value
						, ContentHolder.class
						, types
						)
						)
						;
				}
			}
			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER
					, value
					, ContentHolder.class
					, types
					)
					)
					;
			}
		}

		return reasons;
	}

	/**
	 * The properties that carry class-level restrictions (range or value) for this bean, reported
	 * through getRestrictedProperties.
	 */
	private static Collection< URIRef >
		RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[ ] { R2bHelper.P_UI_ON_COMPONENT
			, R2bHelper.P_VAR_CONTENT
			, R2bHelper.P_VAR_ON_CONTENT_HOLDER
		} )
		;

	@Override 
	protected Collection< URIRef > getRestrictedProperties( )
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Returns true if and only if all triples connecting this Bean to existing property values
	 * are valid.
	 */
	public boolean isValid( )
	{
		// Short-circuits: the checks after the first failing property are not run.
		return isReadOnlyValid( )
			&& isLabelValid( )
			&& isContentValid( )
			&& isIconValid( )
			&& isOnComponentValid( )
			&& isOnContentHolderValid( )
			;
	}

	/**
	 * Returns the Validity object, which exposes the invalid property values of this Bean.
	 */
	public Validity getValidity( )
	{
		// Gathers the reasons from every property, including those after a failing one, unlike
		// isValid.
		Validity 
			validity = new Validity( )
			;

		for ( InvalidityReason reason : getReadOnlyInvalidityReasons( ) )
		{
			validity.addInvalidityReason( reason
				)
				;
		}
		for ( InvalidityReason reason : getLabelInvalidityReasons( ) )
		{
			validity.addInvalidityReason( reason
				)
				;
		}
		for ( InvalidityReason reason : getContentInvalidityReasons( ) )
		{
			validity.addInvalidityReason( reason
				)
				;
		}
		for ( InvalidityReason reason : getIconInvalidityReasons( ) )
		{
			validity.addInvalidityReason( reason
				)
				;
		}
		for ( InvalidityReason reason : getOnComponentInvalidityReasons( ) )
		{
			validity.addInvalidityReason( reason
				)
				;
		}
		for ( InvalidityReason reason : getOnContentHolderInvalidityReasons( ) )
		{
			validity.addInvalidityReason( reason
				)
				;
		}

		return validity;
	}
}
