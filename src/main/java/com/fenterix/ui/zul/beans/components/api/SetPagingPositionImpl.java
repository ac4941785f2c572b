package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An RDF-backed bean. Every property is stored as triples whose subject is this bean's identity in
 * the model. Each property has getters, setters, a presence test, a boolean validity check and a
 * check that collects invalidity reasons. The boolean check and the reason check apply the same
 * rules.
 */
public class SetPagingPositionImpl extends AbstractRdfBean
	implements SetPagingPosition
{
	/**
	 * A collection with all associated types for this Bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>( Arrays.asList(
			R2bHelper.C_AZC_SET_PAGING_POSITION,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_UI_COMPONENT_COMMAND,
			R2bHelper.C_VAR_HAS_USING,
			R2bHelper.C_VAR_COMMAND
		) ) );

	/**
	 * The only one associated type for this Bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_PAGING_POSITION;

    /**
     * constructor of the SetPagingPositionImpl
     * @param pBeanSpace RdfBeanSpace
     * @param pIdentity Element
     */
	public SetPagingPositionImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		// The identity is used as the subject of every triple this bean reads or writes.
		super( pBeanSpace, pIdentity );
	}

    /**
     * constructor of the SetPagingPositionImpl
     * @param pBeanSpace RdfBeanSpace
     */
	public SetPagingPositionImpl( final RdfBeanSpace pBeanSpace )
	{
		// The base class decides the identity when none is given.
		super( pBeanSpace );
	}

    /**
     * getAssociatedTypes of the SetPagingPosition
     * @return Set<URIRef>
     */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

    /**
     * getOneAssociatedType of the SetPagingPosition
     * @return URIRef
     */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}


	/**
	 * setIcon of the SetPagingPosition
	 * @param pIcon String
	 */
	public void setIcon( final String pIcon )
	{
		// Replace semantics: all existing icon values are removed before the single new one is
		// added. Without the removal, a set would act like an add.
		removeTriples( R2bHelper.P_VAR_ICON );
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) } );
	}

	/**
	 * setIcon of the SetPagingPosition
	 * @param pIcon Collection<String>
	 */
	public void setIcon( final Collection<String> pIcon )
	{
		// Everything is cleared first, so an empty collection leaves the property with no values,
		// and any earlier values are lost even if adding later fails.
		removeIcon();
		for( final String aux : pIcon )
		{
			addIcon( aux );
		}
	}

	/**
	 * addIcon of the SetPagingPosition
	 * @param pIcon String
	 */
	public void addIcon( final String pIcon )
	{
		// This does not remove existing values, so repeated calls build up several icons. Only the
		// setters replace.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) } );
	}

	/**
	 * removeIcon of the SetPagingPosition
	 * @param pIcon String
	 */
	public void removeIcon( final String pIcon )
	{
		// This removes only the triple matching this exact string with the string datatype. A
		// literal with another datatype and the same text stays.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	/**
	 * removeIcon of the SetPagingPosition
	 */
	public void removeIcon()
	{
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	/**
	 * getIcon of the SetPagingPosition
	 * @return Collection<String>
	 */
	public Collection<String> getIcon()
	{
		final Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
		final Collection<String> values = new HashSet<String>( literals.size() );

		for( final Element literal : literals )
		{
			if( literal.isLiteral() )
			{
 				// Non-literal values are skipped without error, so this can return fewer items
 				// than are stored. Since the result is a HashSet, two literals that convert to the
 				// same string collapse into one, and the order is unspecified.
 				values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values; // return values which could be converted to the corresponding java type
	}

	/**
	 * getOneIcon of the SetPagingPosition
	 * @return String
	 */
	public String getOneIcon()
	{
		final Collection<String> all = getIcon();
		if( all.isEmpty() )
		{
			return null;
		}
		// With several stored values, which one is returned depends on the set's iteration order,
		// so it is not stable. The result is null only when no value converted.
		return all.iterator().next();
	}

	/**
	 * hasIcon of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasIcon()
	{
		// This is true as soon as any triple with this subject and predicate exists, even if the
		// value is invalid or not a literal. So it can be true while getIcon returns an empty
		// collection.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}

	/**
	 * isIconValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isIconValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// All three conditions must hold for every value. The datatype has to be present
				// and equal to string before the lexical check counts, so an untyped literal is
				// invalid even if its text would map.
				if( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) )
				{
					result = false;
				}
			}
			if( !result ) break; // at least one is invalid -> completely invalid
		}
		return result;
	}

	/**
	 * getIconInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		// Reasons go into a set, so two reasons the set treats as equal are kept once. The initial
		// capacity of 3 is only a sizing hint.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
					LiteralRangeViolationType type = null;
 					// The checks run in a fixed order: no datatype, then a datatype other than
 					// string, then an invalid lexical form. The first failing check wins, so each
 					// literal adds at most one reason. A literal with the wrong datatype is never
 					// tested for its lexical form.
 					if( !( value.asLiteral().hasDatatype() ) )
 					{
 						type = LiteralRangeViolationType.NO_TYPE;
 					}
 					else if( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
 					{
 						type = LiteralRangeViolationType.WRONG_TYPE;
 					}
                    else if( !( getDtMappings().isValid( value.asLiteral() ) ) )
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
	 * onComponent
	 */
	/**
	 * setOnComponent of the SetPagingPosition
	 * @param pOnComponent Component
	 */
	public void setOnComponent( final Component pOnComponent )
	{
		// Replaces every existing component link with the single given one.
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
	}

	/**
	 * setOnComponent of the SetPagingPosition
	 * @param pOnComponent Collection<Component>
	 */
	public void setOnComponent( final Collection<Component> pOnComponent )
	{
		removeOnComponent();
		for( final Component aux : pOnComponent )
		{
			addOnComponent( aux );
		}
	}

	/**
	 * addOnComponent of the SetPagingPosition
	 * @param pOnComponent Component
	 */
	public void addOnComponent( final Component pOnComponent )
	{
		// Appends a component link without removing existing ones. Several components can
		// accumulate, which the validity checks do not limit.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
	}

	/**
	 * removeOnComponent of the SetPagingPosition
	 * @param pOnComponent Component
	 */
	public void removeOnComponent( final Component pOnComponent )
	{
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	/**
	 * removeOnComponent of the SetPagingPosition
	 */
	public void removeOnComponent()
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	 * getOnComponent of the SetPagingPosition
	 * @return Collection<Component>
	 */
	public Collection<Component> getOnComponent()
	{
		// The typed getValues returns beans for the stored values. How it treats values that do
		// not resolve to Component is decided by the base class.
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	 * getOneOnComponent of the SetPagingPosition
	 * @return Component
	 */
	public Component getOneOnComponent()
	{
		final Collection<Component> all = getOnComponent();
		if( all.isEmpty() )
		{
			return null;
		}
		// Returns an arbitrary element when several components are stored. It returns null both
		// when no value is stored and when none could be retrieved as a Component.
		return all.iterator().next();
	}

	/**
	 * hasOnComponent of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasOnComponent()
	{
		// Presence only: a link to something that is not a Component still counts.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}

	/**
	 * isOnComponentValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isOnComponentValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		for( final Element value : values )
		{
			try
			{
				// A lookup that throws counts as invalid and is not propagated. A value the space
				// cannot resolve, which gives null, is also invalid.
				final RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					// The resolved bean's runtime class must implement Component. A bean of
					// another type makes this false, and the loop then stops at it.
					result = Component.class.isAssignableFrom( aux.getClass() );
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
			if( !result ) break;
		}
		if( result )
		{
			for( final Element value : values )
			{
				// This rule runs only when every value already passed the range check. Any value
				// that the space does not resolve as a FullPagingComponent, when asked under the
				// full-paging-component class, makes the whole property invalid. The
				// getOnComponentInvalidityReasons method runs the same rule without that
				// precondition.
				if( !( getSpace().get( value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT ) instanceof FullPagingComponent ) )
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * getOnComponentInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		for( final Element value : values )
		{
			// The types are read before the lookup, so the reason carries them even when the
			// lookup throws.
			final Collection<Element> types = getModel().getTypes( value );
			try
			{
				final RdfBean aux = getSpace().get( value );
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
			// Unlike isOnComponentValid, this scan runs even when range violations were found, so
			// a value can produce both kinds of reason. The loop stops at the first mismatch, so at
			// most one AllValuesFromViolation is added, however many values fail.
			if( !( getSpace().get( value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT ) instanceof FullPagingComponent ) )
			{
				result = false;
				break;
			}
		}
		if( !result )
		{
			// The AllValuesFromViolation names only the property and the class. It does not name
			// the offending value, so a caller cannot tell which component triggered it.
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, FullPagingComponent.class ) );
		}
		return reasons;
	}

	/**
	 * using
	 */
	/**
	 * setUsing of the SetPagingPosition
	 * @param pUsing ContentHolder
	 */
	public void setUsing( final ContentHolder pUsing )
	{
		removeTriples( R2bHelper.P_VAR_USING );
		// Replaces every using link with the given one.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_USING, pUsing ) } );
	}

	/**
	 * setUsing of the SetPagingPosition
	 * @param pUsing Collection<ContentHolder>
	 */
	public void setUsing( final Collection<ContentHolder> pUsing )
	{
		removeUsing();
		for( final ContentHolder aux : pUsing )
		{
			addUsing( aux );
		}
	}

	/**
	 * addUsing of the SetPagingPosition
	 * @param pUsing ContentHolder
	 */
	public void addUsing( final ContentHolder pUsing )
	{
		// Using has no cardinality check here, so adding several values keeps the property valid
		// as long as each one resolves to a ContentHolder.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_USING, pUsing ) } );
	}

	/**
	 * removeUsing of the SetPagingPosition
	 * @param pUsing ContentHolder
	 */
	public void removeUsing( final ContentHolder pUsing )
	{
		removeTriple( R2bHelper.P_VAR_USING, pUsing );
	}

	/**
	 * removeUsing of the SetPagingPosition
	 */
	public void removeUsing()
	{
		removeTriples( R2bHelper.P_VAR_USING );
	}

	/**
	 * getUsing of the SetPagingPosition
	 * @return Collection<ContentHolder>
	 */
	public Collection<ContentHolder> getUsing()
	{
		return getValues( ContentHolder.class, R2bHelper.P_VAR_USING );
	}

	/**
	 * getOneUsing of the SetPagingPosition
	 * @return ContentHolder
	 */
	public ContentHolder getOneUsing()
	{
		final Collection<ContentHolder> all = getUsing();
		if( all.isEmpty() )
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * hasUsing of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasUsing()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_USING ) );
	}

	/**
	 * isUsingValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isUsingValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
		boolean result = true;
		for( final Element value : values )
		{
			try
			{
				final RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					// The resolved bean must be a ContentHolder. The first value that fails stops
					// the loop.
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
			if( !result ) break;
		}
		return result;
	}

	/**
	 * getUsingInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons()
	{
		// All values are checked and every failing value adds a reason. This differs from
		// isUsingValid, which stops at the first failure.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
		for( final Element value : values )
		{
			final Collection<Element> types = getModel().getTypes( value );
			try
			{
				final RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, ContentHolder.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, ContentHolder.class, types ) );
				}
			}
			catch( final Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, ContentHolder.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * setIgnoreInExecution of the SetPagingPosition
	 * @param pIgnoreInExecution Boolean
	 */
	public void setIgnoreInExecution( final Boolean pIgnoreInExecution )
	{
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		// Removes all existing values first, so only one boolean remains after the call.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) } );
	}

	/**
	 * getIgnoreInExecution of the SetPagingPosition
	 * @return Boolean
	 */
	public Boolean getIgnoreInExecution()
	{
		final Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		// This returns null only when getValue finds nothing. The stored literal is then converted
		// through the datatype mappings as a boolean.
		return ( aux == null ) ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	/**
	 * removeIgnoreInExecution of the SetPagingPosition
	 */
	public void removeIgnoreInExecution()
	{
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
	}

	/**
	 * hasIgnoreInExecution of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasIgnoreInExecution()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) );
	}

	/**
	 * isIgnoreInExecutionValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isIgnoreInExecutionValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// Boolean counterpart of the literal rule: a present, boolean-typed literal with a
				// lexical form the datatype mappings accept.
				if( !( value.asLiteral().hasDatatype() ) || !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) )
				{
					result = false;
				}
			}
			if( !result ) break; // at least one is invalid -> completely invalid
		}
		return result;
	}

	/**
	 * getIgnoreInExecutionInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
					LiteralRangeViolationType type = null;
 					// Same precedence as the string properties, but against boolean. A literal
 					// with no datatype is reported as NO_TYPE, not WRONG_TYPE.
 					if( !( value.asLiteral().hasDatatype() ) )
 					{
 						type = LiteralRangeViolationType.NO_TYPE;
 					}
 					else if( !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) )
 					{
 						type = LiteralRangeViolationType.WRONG_TYPE;
 					}
                    else if( !( getDtMappings().isValid( value.asLiteral() ) ) )
                    {
                      type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
 					if( type != null )
 					{
 						reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type ) );
 					}
			}
		}
		return reasons;
	}

	/**
	 * setLabel of the SetPagingPosition
	 * @param pLabel String
	 */
	public void setLabel( final String pLabel )
	{
		removeTriples( R2bHelper.P_VAR_LABEL );
		// Removes all existing labels first, so only one remains after the call.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) } );
	}

	/**
	 * getLabel of the SetPagingPosition
	 * @return String
	 */
	public String getLabel()
	{
		final Element aux = getValue( R2bHelper.P_VAR_LABEL );
		// This returns null when no label is stored. Otherwise the single value from getValue is
		// converted as a string.
		return ( aux == null ) ? null : (String)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
	}

	/**
	 * removeLabel of the SetPagingPosition
	 */
	public void removeLabel()
	{
		removeTriples( R2bHelper.P_VAR_LABEL );
	}

	/**
	 * hasLabel of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasLabel()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}

	/**
	 * isLabelValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isLabelValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// Label uses the string literal rule. Unlike paging position, more than one label
				// is not rejected here.
				if( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) )
				{
					result = false;
				}
			}
			if( !result ) break; // at least one is invalid -> completely invalid
		}
		return result;
	}

	/**
	 * getLabelInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
					LiteralRangeViolationType type = null;
 					if( !( value.asLiteral().hasDatatype() ) )
 					{
 						type = LiteralRangeViolationType.NO_TYPE;
 					}
 					else if( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
 					{
 						type = LiteralRangeViolationType.WRONG_TYPE;
 					}
                    else if( !( getDtMappings().isValid( value.asLiteral() ) ) )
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
	 * pagingPosition
	 */
	/**
	 * setPagingPosition of the SetPagingPosition
	 * @param pPagingPosition PagingPositionTypeEnum
	 */
	public void setPagingPosition( final PagingPositionTypeEnum pPagingPosition )
	{
		removeTriples( R2bHelper.P_AZC_PAGING_POSITION );
		// The setter keeps the at-most-one rule from isPagingPositionValid by clearing before it
		// adds.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition ) } );
	}

	/**
	 * setPagingPosition of the SetPagingPosition
	 * @param pPagingPosition Collection<PagingPositionTypeEnum>
	 */
	public void setPagingPosition( final Collection<PagingPositionTypeEnum> pPagingPosition )
	{
		// Calling this with two or more positions stores them all and makes the bean fail the
		// cardinality rule.
		removePagingPosition();
		for( final PagingPositionTypeEnum aux : pPagingPosition )
		{
			addPagingPosition( aux );
		}
	}

	/**
	 * addPagingPosition of the SetPagingPosition
	 * @param pPagingPosition PagingPositionTypeEnum
	 */
	public void addPagingPosition( final PagingPositionTypeEnum pPagingPosition )
	{
		// Adding to an existing position creates a second value, which isPagingPositionValid then
		// rejects.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition ) } );
	}

	/**
	 * removePagingPosition of the SetPagingPosition
	 * @param pPagingPosition PagingPositionTypeEnum
	 */
	public void removePagingPosition( final PagingPositionTypeEnum pPagingPosition )
	{
		removeTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition );
	}

	/**
	 * removePagingPosition of the SetPagingPosition
	 */
	public void removePagingPosition()
	{
		removeTriples( R2bHelper.P_AZC_PAGING_POSITION );
	}

	/**
	 * getPagingPosition of the SetPagingPosition
	 * @return Collection<PagingPositionTypeEnum>
	 */
	public Collection<PagingPositionTypeEnum> getPagingPosition()
	{
		return getValues( PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION );
	}

	/**
	 * getOnePagingPosition of the SetPagingPosition
	 * @return PagingPositionTypeEnum
	 */
	public PagingPositionTypeEnum getOnePagingPosition()
	{
		final Collection<PagingPositionTypeEnum> all = getPagingPosition();
		if( all.isEmpty() )
		{
			return null;
		}
		// The cardinality rule allows at most one position. If more are stored, which one is
		// returned is unspecified.
		return all.iterator().next();
	}

	/**
	 * hasPagingPosition of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasPagingPosition()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_PAGING_POSITION ) );
	}

	/**
	 * isPagingPositionValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isPagingPositionValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_AZC_PAGING_POSITION );
		boolean result = true;
		for( final Element value : values )
		{
			try
			{
				// The paging position is validated like an object property: the value must resolve
				// in the bean space to a bean whose class is assignable to PagingPositionTypeEnum.
				final RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					result = PagingPositionTypeEnum.class.isAssignableFrom( aux.getClass() );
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
			if( !result ) break;
		}
		if( result )
		{
			// The count uses the raw element values, not the converted enum collection from
			// getPagingPosition.
			final int aux = values.size();
			// The cardinality is checked only after every value passed the range check. Zero or
			// one value is valid, and two or more makes the property invalid even if each one
			// resolves correctly.
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * getPagingPositionInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getPagingPositionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_AZC_PAGING_POSITION );
		for( final Element value : values )
		{
			final Collection<Element> types = getModel().getTypes( value );
			try
			{
				final RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					if( !PagingPositionTypeEnum.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types ) );
				}
			}
			catch( final Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types ) );
			}
		}
		final int aux = values.size();
		// The cardinality reason is added after the per-value range reasons, so both kinds can
		// appear together.
		if( aux > 1 )
		{
			// Zero values produce no reason here, which matches isPagingPositionValid, where zero
			// passes. For example, three stored positions give a reason of EXACT 1 with the found
			// count 3. The check counts raw stored values, including ones that already failed the
			// range check.
			reasons.add( new InvalidCardinality( R2bHelper.P_AZC_PAGING_POSITION, Cardinality.EXACT, 1, aux ) );
		}
		return reasons;
	}

	/**
	 * description
	 */
	/**
	 * setDescription of the SetPagingPosition
	 * @param pDescription String
	 */
	public void setDescription( final String pDescription )
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		// Replaces all descriptions with the single given one.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
	}

	/**
	 * setDescription of the SetPagingPosition
	 * @param pDescription Collection<String>
	 */
	public void setDescription( final Collection<String> pDescription )
	{
		removeDescription();
		for( final String aux : pDescription )
		{
			addDescription( aux );
		}
	}

	/**
	 * addDescription of the SetPagingPosition
	 * @param pDescription String
	 */
	public void addDescription( final String pDescription )
	{
		// Descriptions are multi-valued, and adding keeps the existing ones.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
	}

	/**
	 * removeDescription of the SetPagingPosition
	 * @param pDescription String
	 */
	public void removeDescription( final String pDescription )
	{
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	/**
	 * removeDescription of the SetPagingPosition
	 */
	public void removeDescription()
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	/**
	 * getDescription of the SetPagingPosition
	 * @return Collection<String>
	 */
	public Collection<String> getDescription()
	{
		final Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		final Collection<String> values = new HashSet<String>( literals.size() );

		for( final Element literal : literals )
		{
			if( literal.isLiteral() )
			{
 				// Same conversion as getIcon. Non-literals are dropped, duplicates after
 				// conversion collapse, and the order is unspecified.
 				values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values; // return values which could be converted to the corresponding java type
	}

	/**
	 * getOneDescription of the SetPagingPosition
	 * @return String
	 */
	public String getOneDescription()
	{
		final Collection<String> all = getDescription();
		if( all.isEmpty() )
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * hasDescription of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasDescription()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	/**
	 * isDescriptionValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isDescriptionValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// Same literal rule as for icon: the datatype must be present and be string, and
				// the lexical form must be accepted.
				if( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) )
				{
					result = false;
				}
			}
			if( !result ) break; // at least one is invalid -> completely invalid
		}
		return result;
	}

	/**
	 * getDescriptionInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
					LiteralRangeViolationType type = null;
 					if( !( value.asLiteral().hasDatatype() ) )
 					{
 						type = LiteralRangeViolationType.NO_TYPE;
 					}
 					else if( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
 					{
 						type = LiteralRangeViolationType.WRONG_TYPE;
 					}
                    else if( !( getDtMappings().isValid( value.asLiteral() ) ) )
                    {
                      type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
 					if( type != null )
 					{
 						reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
 					}
			}
		}
		return reasons;
	}

	/**
	 * applyToAllRenderers
	 */
	/**
	 * setApplyToAllRenderers of the SetPagingPosition
	 * @param pApplyToAllRenderers Boolean
	 */
	public void setApplyToAllRenderers( final Boolean pApplyToAllRenderers )
	{
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		// Removes all existing values first, so only one boolean remains.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) } );
	}

	/**
	 * getApplyToAllRenderers of the SetPagingPosition
	 * @return Boolean
	 */
	public Boolean getApplyToAllRenderers()
	{
		final Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		// Same pattern as getIgnoreInExecution: null when absent, otherwise converted as a
		// boolean.
		return ( aux == null ) ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	/**
	 * removeApplyToAllRenderers of the SetPagingPosition
	 */
	public void removeApplyToAllRenderers()
	{
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
	}

	/**
	 * hasApplyToAllRenderers of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasApplyToAllRenderers()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) );
	}

	/**
	 * isApplyToAllRenderersValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isApplyToAllRenderersValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		boolean result = true;
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// Boolean literal rule: the datatype must be present and be boolean, and the
				// lexical form must be accepted.
				if( !( value.asLiteral().hasDatatype() ) || !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) )
				{
					result = false;
				}
			}
			if( !result ) break; // at least one is invalid -> completely invalid
		}
		return result;
	}

	/**
	 * getApplyToAllRenderersInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		for( final Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
					LiteralRangeViolationType type = null;
 					if( !( value.asLiteral().hasDatatype() ) )
 					{
 						type = LiteralRangeViolationType.NO_TYPE;
 					}
 					else if( !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) )
 					{
 						type = LiteralRangeViolationType.WRONG_TYPE;
 					}
                    else if( !( getDtMappings().isValid( value.asLiteral() ) ) )
                    {
                      type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
 					if( type != null )
 					{
 						reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type ) );
 					}
			}
		}
		return reasons;
	}

	/**
	 * onContentHolder
	 */
	/**
	 * setOnContentHolder of the SetPagingPosition
	 * @param pOnContentHolder ContentHolder
	 */
	public void setOnContentHolder( final ContentHolder pOnContentHolder )
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		// Replaces every content-holder link with the given one.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
	}

	/**
	 * setOnContentHolder of the SetPagingPosition
	 * @param pOnContentHolder Collection<ContentHolder>
	 */
	public void setOnContentHolder( final Collection<ContentHolder> pOnContentHolder )
	{
		removeOnContentHolder();
		for( final ContentHolder aux : pOnContentHolder )
		{
			addOnContentHolder( aux );
		}
	}

	/**
	 * addOnContentHolder of the SetPagingPosition
	 * @param pOnContentHolder ContentHolder
	 */
	public void addOnContentHolder( final ContentHolder pOnContentHolder )
	{
		// Appends without clearing. There is no cardinality rule for this property.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
	}

	/**
	 * removeOnContentHolder of the SetPagingPosition
	 * @param pOnContentHolder ContentHolder
	 */
	public void removeOnContentHolder( final ContentHolder pOnContentHolder )
	{
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	/**
	 * removeOnContentHolder of the SetPagingPosition
	 */
	public void removeOnContentHolder()
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/**
	 * getOnContentHolder of the SetPagingPosition
	 * @return Collection<ContentHolder>
	 */
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/**
	 * getOneOnContentHolder of the SetPagingPosition
	 * @return ContentHolder
	 */
	public ContentHolder getOneOnContentHolder()
	{
		final Collection<ContentHolder> all = getOnContentHolder();
		if( all.isEmpty() )
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * hasOnContentHolder of the SetPagingPosition
	 * @return boolean
	 */
	public boolean hasOnContentHolder()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}

	/**
	 * isOnContentHolderValid of the SetPagingPosition
	 * @return boolean
	 */
	public boolean isOnContentHolderValid()
	{
		final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean result = true;
		for( final Element value : values )
		{
			try
			{
				// The same resolution rule as for using: a null result or an exception makes the
				// value invalid.
				final RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
			if( !result ) break;
		}
		return result;
	}

	/**
	 * getOnContentHolderInvalidityReasons of the SetPagingPosition
	 * @return Collection<InvalidityReason>
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for( final Element value : values )
		{
			final Collection<Element> types = getModel().getTypes( value );
			try
			{
				final RdfBean aux = getSpace().get( value );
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
	 * The properties which are defined for this Bean type.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[]
	{
		R2bHelper.P_AZC_PAGING_POSITION,
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_USING,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	} );

	/**
	 * Only the object-valued properties are listed here. The literal properties such as icon,
	 * label, description and the two booleans are not included.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid()
	{
        // This stops at the first invalid property. Use getValidity to get every reason across all
        // properties.
        return isIconValid() &&
               isOnComponentValid() &&
               isUsingValid() &&
               isIgnoreInExecutionValid() &&
               isLabelValid() &&
               isPagingPositionValid() &&
               isDescriptionValid() &&
               isApplyToAllRenderersValid() &&
               isOnContentHolderValid();
        }

	public Validity getValidity()
	{
		// Every property's reasons are collected, with no early exit. For example, a bean with two
		// paging positions and an untyped label gets both an InvalidCardinality and a NO_TYPE
		// reason.
		final Validity validity = new Validity();
		for( final InvalidityReason reason : getIconInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getOnComponentInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getUsingInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getLabelInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getPagingPositionInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getDescriptionInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() )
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
