/*
 * Exposes one RDF resource as a typed bean whose properties live as triples in the shared model,
 * with the bean's identity as subject, and not in Java fields. Each accessor reads or rewrites
 * those triples directly. Five properties are multi-valued with set, add and remove operations,
 * and three are read back as a single literal. Every setter first clears the property's triples
 * before adding, so set replaces while add appends. Object values are validated by resolving them
 * through the bean space, and literals by datatype and lexical form. isValid chains the
 * per-property boolean checks, while getValidity gathers each property's reasons in the same
 * order.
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

public class SetRightCollapseMarginImpl extends AbstractRdfBean implements SetRightCollapseMargin
{
	//Associated types
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(
			Arrays.asList( new URIRef [] {
				R2bHelper.C_AZC_SET_RIGHT_COLLAPSE_MARGIN,
R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
R2bHelper.C_COMMONS_HAS_DESCRIPTION,
R2bHelper.C_UI_COMPONENT_COMMAND,
R2bHelper.C_VAR_HAS_USING,
R2bHelper.C_VAR_COMMAND

			})
			)
		);
	/**
	 * The member of ASSOCIATED_TYPES that getOneAssociatedType returns when a single type is asked
	 * for, rather than the whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_RIGHT_COLLAPSE_MARGIN;

	/**
	 * Wraps an existing resource: pIdentity goes to the base class, and the has methods later use
	 * getIdentity as the subject of the patterns they look up.
	 */
	public SetRightCollapseMarginImpl( final RdfBeanSpace pBeanSpace, final Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}

	/**
	 * Variant without an identity; the base class alone decides which element getIdentity will
	 * return.
	 */
	public SetRightCollapseMarginImpl( final RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}

	/**
	 * Returns the shared unmodifiable set itself, so every caller gets the same instance and any
	 * attempt to add to or remove from it throws UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;	
	}

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;	
	}


	/**
	 * Replaces rather than appends: all existing component triples are removed first, so
	 * afterwards the property holds only pOnComponent, unlike addOnComponent, which keeps earlier
	 * values.
	 */
	public void setOnComponent( final Component pOnComponent )
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	/**
	 * Clears the property and then re-adds each element through addOnComponent, so an empty
	 * collection simply empties it; a null collection throws NullPointerException at the loop,
	 * after the old values have already been removed.
	 */
	public void setOnComponent( final Collection<Component> pOnComponent )
	{
		removeOnComponent();
		for ( Component aux : pOnComponent )
		{
			addOnComponent( aux );
		}
	}

	/**
	 * Appends one more component triple without touching the existing ones; nothing here checks
	 * whether the same component is already stored.
	 */
	public void addOnComponent( final Component pOnComponent )
	{
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	/**
	 * Removes only the triple pointing at this component and leaves any other component values in
	 * place.
	 */
	public void removeOnComponent( final Component pOnComponent )
	{
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	public void removeOnComponent()
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	 * Returns the values typed as Component through getValues; the validity methods do not use
	 * this and instead read the raw elements through the untyped getValues overload.
	 */
	public Collection<Component> getOnComponent()
	{
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	 * Null on an empty property, otherwise the first element in the collection's iteration order;
	 * when several components are stored, this method does not pick among them.
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		return ( all.isEmpty() ) ? null : all.iterator().next();
	}

	/**
	 * Checks only whether some triple exists with this bean as subject and the component property
	 * as predicate, so it is true even when the stored value fails isOnComponentValid.
	 */
	public boolean hasOnComponent()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) ) );
	}

	/**
	 * An empty property counts as valid, since neither loop runs and result keeps its initial
	 * true. The first loop stops at the first value that the bean space cannot resolve, resolves
	 * to null, throws on, or resolves to a bean that is not a Component.
	 */
	public boolean isOnComponentValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
				{
					// Plain assignment is enough here, not an AND, because the loop breaks on the
					// first false; result therefore stays true only while every value seen so far
					// has passed.
					result = Component.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
				// Any exception while resolving the value counts as a range failure for that value
				// and is not propagated.
				result = false;
			}
			if ( result == false )
			{
				break;
			}
		}		
		// Skipped once the range loop has found a failure, so a value that is not even a Component
		// never reaches the side-component lookup.
		if ( result == true )
		{
		   for ( Element value : values )
		   {
			// A value passes the range check above only if it is a Component, yet it still fails
			// here when the space does not also resolve it as a BorderLayoutSideComponent under
			// that class, so the two loops together accept only components that are border layout
			// side components.
			if ( !( getSpace().get( value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT )  instanceof BorderLayoutSideComponent ) )
			{
		            result = false;
			    break;
			}
		   }
		}
		
		return result;
	}

	/**
	 * Unlike isOnComponentValid, this does not stop at the first bad value: each value is checked
	 * and can add its own reason, so the caller sees every failure at once. Example: with two
	 * values, one resolving to a non-Component bean and one to a Component that is not a side
	 * component, the result holds one range violation plus one AllValuesFromViolation. The result
	 * flag is used only by the second loop.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		boolean result = true;
		// The capacity of 3 is only a starting size; the set grows if more values fail.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		for ( Element value : values )
		{
			// The value's types are looked up before the try block so they can be attached to
			// whichever violation is raised; this lookup is therefore outside the exception
			// handling below.
			Collection<Element> types = getModel().getTypes( value );
			try
			{
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
				{
					if ( Component.class.isAssignableFrom( aux.getClass() ) == false )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
				}
			}
			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}
		}

		// This loop runs even when range violations were already recorded, so one value can yield
		// both an ObjectPropertyRangeViolation and a single AllValuesFromViolation; at most one
		// AllValuesFromViolation is added however many values do not match.
		for ( Element value : values )
		{
		  if ( !( getSpace().get( value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT )  instanceof BorderLayoutSideComponent ) )
		  {
		     result = false;
		     break;
		  }
		}

		if ( result == false )
			reasons.add(new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class ));


		return reasons;
	}


	/**
	 * Stores the string as an XSD string literal after dropping every existing icon, so afterwards
	 * the property holds just this icon.
	 */
	public void setIcon( final String pIcon )
	{
		removeTriples( R2bHelper.P_VAR_ICON );
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	/**
	 * Clear-then-add, as for components: an empty collection leaves no icons at all.
	 */
	public void setIcon( final Collection<String> pIcon )
	{
		removeIcon();
		for ( String aux : pIcon )
		{
			addIcon( aux );
		}
	}

	public void addIcon( final String pIcon )
	{
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	/**
	 * The datatype is passed along with the value so the triple to remove has the same literal
	 * form that addIcon stores.
	 */
	public void removeIcon( final String pIcon )
	{
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	public void removeIcon()
	{
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	/**
	 * Builds a fresh set from the stored values. Elements that are not literals are skipped
	 * without notice, and each remaining lexical value is converted to a Java String through the
	 * datatype mappings, with XSD string as the target whatever datatype the literal carries.
	 * Duplicate strings collapse because the result is a HashSet.
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
		Collection<String> values = new HashSet<String>( literals.size() ); 
		for ( Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	/**
	 * With several icons, HashSet order decides which one is returned, not insertion order. The
	 * result is null when there are no icons or when all stored values are non-literals, so
	 * hasIcon can be true while this returns null.
	 */
	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		return ( all.isEmpty() ) ? null : all.iterator().next();
	}

	public boolean hasIcon()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) ) );
	}

	/**
	 * A value passes only if it is a literal that has a datatype, the datatype equals XSD string,
	 * and the datatype mappings accept its lexical form; an untyped literal fails. The loop stops
	 * at the first failure, and an empty property is valid.
	 */
	public boolean isIconValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) )
			{
				result = false;
			}
			if ( result == false )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Checks each value independently and records at most one reason per value, so a property with
	 * three bad icons yields three violations.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				// The checks run in a fixed order and only the first failing one is reported.
				// Example: a literal typed as XSD boolean gets WRONG_TYPE and never reaches the
				// mappings' isValid, while an XSD string literal whose form the mappings reject
				// gets WRONG_LEXICAL_REPRESENTATION.
				if ( value.asLiteral().hasDatatype() == false )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( getDtMappings().isValid( value.asLiteral() ) == false )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// A null type means the literal passed all three checks, so nothing is recorded
				// for it.
				if ( type != null )
					reasons.add(new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}


	/**
	 * Same replace behaviour as setOnComponent, here for the using property with a ContentHolder
	 * value.
	 */
	public void setUsing( final ContentHolder pUsing )
	{
		removeTriples( R2bHelper.P_VAR_USING );
		getModel().add( newTriple( R2bHelper.P_VAR_USING, pUsing ) );
	}

	public void setUsing( final Collection<ContentHolder> pUsing )
	{
		removeUsing();
		for ( ContentHolder aux : pUsing )
		{
			addUsing( aux );
		}
	}

	public void addUsing( final ContentHolder pUsing )
	{
		getModel().add( newTriple( R2bHelper.P_VAR_USING, pUsing ) );
	}

	public void removeUsing( final ContentHolder pUsing )
	{
		removeTriple( R2bHelper.P_VAR_USING, pUsing );
	}

	public void removeUsing()
	{
		removeTriples( R2bHelper.P_VAR_USING );
	}

	public Collection<ContentHolder> getUsing()
	{
		return getValues( ContentHolder.class, R2bHelper.P_VAR_USING );
	}

	public ContentHolder getOneUsing()
	{
		Collection<ContentHolder> all = getUsing();
		return ( all.isEmpty() ) ? null : all.iterator().next();
	}

	public boolean hasUsing()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_USING ) ) );
	}

	/**
	 * Resolves each value through the bean space and requires a ContentHolder bean; null,
	 * exceptions and other bean classes all fail. Unlike the component check, no second
	 * restriction pass follows.
	 */
	public boolean isUsingValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
			if ( result == false )
			{
				break;
			}
		}		
		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation per failing value, with that value's model types
	 * attached; this property never produces an AllValuesFromViolation.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
		for ( Element value : values )
		{
			Collection<Element> types = getModel().getTypes( value );
			try
			{
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
				{
					if ( ContentHolder.class.isAssignableFrom( aux.getClass() ) == false )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, ContentHolder.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, ContentHolder.class, types ) );
				}
			}
			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, ContentHolder.class, types ) );
			}
		}
		return reasons;
	}


	/**
	 * Replaces all stored flags with one XSD boolean literal built from the Boolean.
	 */
	public void setIgnoreInExecution( final Boolean pIgnoreInExecution )
	{
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) );
	}

	/**
	 * Returns null when nothing is stored, so callers see three states: absent, true and false.
	 * Only one element is read through getValue, and it is expected to be a literal because
	 * asLiteral is called on it directly before the XSD boolean conversion and cast.
	 */
	public Boolean getIgnoreInExecution()
	{
		Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		return ( aux == null ) ? null : ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );		
	}

	/**
	 * Drops every stored value; afterwards the getter returns null and hasIgnoreInExecution
	 * reports false.
	 */
	public void removeIgnoreInExecution()
	{
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
	}

	public boolean hasIgnoreInExecution()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) ) );
	}

	/**
	 * The same literal checks as for the string properties, but against XSD boolean; a
	 * string-typed literal fails on its datatype before its lexical form is ever checked.
	 */
	public boolean isIgnoreInExecutionValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) )
			{
				result = false;
			}
			if ( result == false )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Boolean counterpart of the per-value literal reasons, with XSD boolean as the expected
	 * datatype and the same NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION precedence.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( value.asLiteral().hasDatatype() == false )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) == false )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( getDtMappings().isValid( value.asLiteral() ) == false )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add(new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}


	/**
	 * Label is treated as single-valued: the setter clears every label triple first, and there is
	 * no add method.
	 */
	public void setLabel( final String pLabel )
	{
		removeTriples( R2bHelper.P_VAR_LABEL );
		getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
	}

	/**
	 * Reads one element through getValue and returns null when there is none; like the flag
	 * getters, it converts through XSD string without checking that the element is a literal.
	 */
	public String getLabel()
	{
		Element aux = getValue( R2bHelper.P_VAR_LABEL );
		return ( aux == null ) ? null : ( String ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );		
	}

	public void removeLabel()
	{
		removeTriples( R2bHelper.P_VAR_LABEL );
	}

	public boolean hasLabel()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) ) );
	}

	public boolean isLabelValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) )
			{
				result = false;
			}
			if ( result == false )
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( value.asLiteral().hasDatatype() == false )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( getDtMappings().isValid( value.asLiteral() ) == false )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add(new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}


	public void setDescription( final String pDescription )
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	public void setDescription( final Collection<String> pDescription )
	{
		removeDescription();
		for ( String aux : pDescription )
		{
			addDescription( aux );
		}
	}

	public void addDescription( final String pDescription )
	{
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	public void removeDescription( final String pDescription )
	{
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	public void removeDescription()
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	/**
	 * Same conversion as getIcon: non-literal descriptions are dropped, and duplicate strings
	 * collapse in the HashSet.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() ); 
		for ( Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	/**
	 * Can return null while hasDescription is true, namely when every stored description is a
	 * non-literal.
	 */
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		return ( all.isEmpty() ) ? null : all.iterator().next();
	}

	public boolean hasDescription()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) ) );
	}

	public boolean isDescriptionValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) )
			{
				result = false;
			}
			if ( result == false )
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( value.asLiteral().hasDatatype() == false )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( getDtMappings().isValid( value.asLiteral() ) == false )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add(new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}


	/**
	 * Replace behaviour like the other setters: all content holder triples are removed before the
	 * new one is added.
	 */
	public void setOnContentHolder( final ContentHolder pOnContentHolder )
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	public void setOnContentHolder( final Collection<ContentHolder> pOnContentHolder )
	{
		removeOnContentHolder();
		for ( ContentHolder aux : pOnContentHolder )
		{
			addOnContentHolder( aux );
		}
	}

	public void addOnContentHolder( final ContentHolder pOnContentHolder )
	{
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	public void removeOnContentHolder( final ContentHolder pOnContentHolder )
	{
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	public void removeOnContentHolder()
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		return ( all.isEmpty() ) ? null : all.iterator().next();
	}

	public boolean hasOnContentHolder()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ) );
	}

	/**
	 * The same ContentHolder range check as isUsingValid, applied to the content holder property;
	 * the first failure ends the loop.
	 */
	public boolean isOnContentHolderValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
			if ( result == false )
			{
				break;
			}
		}		
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for ( Element value : values )
		{
			Collection<Element> types = getModel().getTypes( value );
			try
			{
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
				{
					if ( ContentHolder.class.isAssignableFrom( aux.getClass() ) == false )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
				}
			}
			catch ( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			}
		}
		return reasons;
	}


	/**
	 * Stores the flag as an XSD boolean literal, replacing whatever was stored before.
	 */
	public void setApplyToAllRenderers( final Boolean pApplyToAllRenderers )
	{
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) );
	}

	/**
	 * Null means no value is stored, which is distinct from false.
	 */
	public Boolean getApplyToAllRenderers()
	{
		Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		return ( aux == null ) ? null : ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );		
	}

	public void removeApplyToAllRenderers()
	{
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
	}

	public boolean hasApplyToAllRenderers()
	{
		return ( getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) ) );
	}

	public boolean isApplyToAllRenderersValid()
	{
		boolean result = true;
		Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) )
			{
				result = false;
			}
			if ( result == false )
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( value.asLiteral().hasDatatype() == false )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) == false )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( getDtMappings().isValid( value.asLiteral() ) == false )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add(new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}

	/**
	 * The three object-valued properties, whose values are resolved as beans in the space instead
	 * of being parsed as literals. The list is fixed-size, coming from Arrays.asList, and
	 * getRestrictedProperties hands it out as is.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef [] {
		R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER

	} );

	/**
	 * Returns the same list instance on every call, so no copy is made per call.
	 */
	protected Collection<URIRef> getRestrictedProperties()	
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order listed, so once one property fails, the later checks and their
	 * bean-space lookups are not run. It fails on the same conditions that make getValidity record
	 * a reason, but it does not say which ones.
	 */
	public boolean isValid()	
	{
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	/**
	 * Unlike isValid, this runs the reason method of every property and merges all results into
	 * one new Validity, in the same property order, so a bean with several bad properties reports
	 * all of them together.
	 */
	public Validity getValidity()	
	{
		Validity validity = new Validity();
		for ( InvalidityReason reason : getOnComponentInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getIconInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getUsingInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getLabelInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getDescriptionInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		return validity;
	}

}
