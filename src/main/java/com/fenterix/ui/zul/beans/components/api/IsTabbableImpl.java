/*
 * Maps one RDF resource onto typed Java accessors for six fields: readOnly, label, content, icon,
 * onComponent and onContentHolder. Each field is stored as triples under its own R2bHelper
 * property, with the bean's identity as subject, in the model shared through AbstractRdfBean.
 * Object-valued fields resolve their nodes to beans through the bean space. Each field has a
 * boolean check that stops at its first bad value and a reasons method that gathers every
 * violation; isValid chains the checks and getValidity merges all the reasons. The onComponent
 * field also requires each value to resolve as a TextBox.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * readOnly and label have only replace-style setters, while content, icon, onComponent and
 * onContentHolder also offer add, remove-one and collection setters, so they can hold several
 * values at once.
 */
public class IsTabbableImpl extends AbstractRdfBean implements IsTabbable
{
	// Static variables --------------------------------------------------------------------------------------------------------------
	private static final Set<URIRef> ASSOCIATED_TYPES;

	static
	{
		// Seven type URIs; the set is wrapped unmodifiable, so getAssociatedTypes can hand out
		// this one shared instance on every call.
		List<URIRef> lTypes = Arrays.asList( R2bHelper.C_AZC_IS_TABBABLE, R2bHelper.C_VAR_CONDITION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION );
		ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( lTypes ) );
	}

	/**
	 * Also a member of ASSOCIATED_TYPES; getOneAssociatedType returns it on its own.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_TABBABLE;

	// Construction ------------------------------------------------------------------------------------------------------------------
	public IsTabbableImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}

	public IsTabbableImpl( RdfBeanSpace pBeanSpace )
	{
		// Takes no identity; how one is assigned is left to AbstractRdfBean.
		super( pBeanSpace );
	}

	// Associated types --------------------------------------------------------------------------------------------------------------
	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	// One of the associated types ---------------------------------------------------------------------------------------------------
	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	// readOnly field ----------------------------------------------------------------------------------------------------------------
	@Override
	public void setReadOnly( Boolean pReadOnly )
	{
		// Removing before adding means repeated calls replace the readOnly value rather than
		// stacking new triples beside the old one.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
		getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
	}

	@Override
	public Boolean getReadOnly()
	{
		Element lValue = getValue( R2bHelper.P_VAR_READ_ONLY );
		// Null when no value is stored; otherwise the literal's lexical value is converted through
		// the datatype mappings as xsd:boolean.
		return lValue == null ? null : (Boolean) getDtMappings().toJava( lValue.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeReadOnly()
	{
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
	}

	@Override
	public boolean hasReadOnly()
	{
		// Only tests that some triple with this subject and property exists, whatever its object,
		// so a value that fails isReadOnlyValid still counts as present.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
	}

	@Override
	public boolean isReadOnlyValid()
	{
		// An empty value set passes. Each value must be a literal, carry a datatype, have exactly
		// xsd:boolean as that datatype and be accepted by the datatype mappings; the loop stops at
		// the first value that fails.
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_READ_ONLY );
		boolean lResult = true;
		for ( Element lValue : lValues )
		{
			if ( ! lValue.isLiteral() )
				lResult = false;
			else
				if ( ! lValue.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( lValue.asLiteral().getDatatype() ) || ! getDtMappings().isValid( lValue.asLiteral() ) )
					lResult = false;

			if ( lResult == false )
				break;
		}
		return lResult;
	}

	@Override
	public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// Unlike isReadOnlyValid, this visits every value and records one violation per failing
		// value; the set merges reasons that compare equal, and 3 is only an initial capacity.
		Collection<com.fenterix.sw.tools.r2b.InvalidityReason> lResult = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>( 3 );
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_READ_ONLY );
		for ( Element lValue : lValues )
		{
			if ( ! lValue.isLiteral() )
			{
				lResult.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, lValue, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
				// A non-literal has no datatype to inspect, so the later checks are skipped for
				// it.
				continue;
			}

			LiteralRangeViolationType lType = null;
			// Checks run from coarsest to finest and the first failure picks the type: an untyped
			// literal gives NO_TYPE, one typed xsd:string gives WRONG_TYPE, and only an
			// xsd:boolean literal the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
			if ( ! lValue.asLiteral().hasDatatype() )
				lType = LiteralRangeViolationType.NO_TYPE;
			else
				if ( ! XSD.BOOLEAN.equals( lValue.asLiteral().getDatatype() ) )
					lType = LiteralRangeViolationType.WRONG_TYPE;
				else
					if ( ! getDtMappings().isValid( lValue.asLiteral() ) )
						lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if ( lType != null )
				lResult.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, lValue, XSD.BOOLEAN, lType ) );
		}
		return lResult;
	}

	// label field -------------------------------------------------------------------------------------------------------------------
	@Override
	public void setLabel( String pLabel )
	{
		// Same replace-then-add as setReadOnly, with the value typed xsd:string.
		removeTriples( R2bHelper.P_VAR_LABEL );
		getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
	}

	@Override
	public String getLabel()
	{
		Element lValue = getValue( R2bHelper.P_VAR_LABEL );
		// Null when unset; otherwise the lexical value is converted as xsd:string.
		return lValue == null ? null : (String) getDtMappings().toJava( lValue.asLiteral().getValue(), XSD.STRING );
	}

	@Override
	public void removeLabel()
	{
		removeTriples( R2bHelper.P_VAR_LABEL );
	}

	@Override
	public boolean hasLabel()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}

	@Override
	public boolean isLabelValid()
	{
		// Same four checks as isReadOnlyValid, but the datatype must be xsd:string.
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_LABEL );
		boolean lResult = true;
		for ( Element lValue : lValues )
		{
			if ( ! lValue.isLiteral() )
				lResult = false;
			else
				if ( ! lValue.asLiteral().hasDatatype() || ! XSD.STRING.equals( lValue.asLiteral().getDatatype() ) || ! getDtMappings().isValid( lValue.asLiteral() ) )
					lResult = false;

			if ( lResult == false )
				break;
		}
		return lResult;
	}

	@Override
	public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getLabelInvalidityReasons()
	{
		// Same per-value classification as getReadOnlyInvalidityReasons, against xsd:string.
		Collection<com.fenterix.sw.tools.r2b.InvalidityReason> lResult = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>( 3 );
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_LABEL );
		for ( Element lValue : lValues )
		{
			if ( ! lValue.isLiteral() )
			{
				lResult.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}

			LiteralRangeViolationType lType = null;
			if ( ! lValue.asLiteral().hasDatatype() )
				lType = LiteralRangeViolationType.NO_TYPE;
			else
				if ( ! XSD.STRING.equals( lValue.asLiteral().getDatatype() ) )
					lType = LiteralRangeViolationType.WRONG_TYPE;
				else
					if ( ! getDtMappings().isValid( lValue.asLiteral() ) )
						lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if ( lType != null )
				lResult.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, lValue, XSD.STRING, lType ) );
		}
		return lResult;
	}

	// content field -----------------------------------------------------------------------------------------------------------------
	@Override
	public void setContent( ContentDescription pContent )
	{
		removeTriples( R2bHelper.P_VAR_CONTENT );
		// Clears all content triples, then adds the single given bean as the only value.
		getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
	}

	@Override
	public void setContent( Collection<ContentDescription> pContent )
	{
		// Clearing first means an empty collection leaves the field with no values; each element
		// then goes through addContent.
		removeContent();
		for ( ContentDescription lObject : pContent )
			addContent( lObject );
	}

	@Override
	public void addContent( ContentDescription pContent )
	{
		// Adds without removing, so earlier values stay and the field becomes multi-valued.
		getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
	}

	@Override
	public void removeContent( ContentDescription pContent )
	{
		// Removes only the triple pointing at this bean; other content values remain.
		removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
	}

	@Override
	public void removeContent()
	{
		removeTriples( R2bHelper.P_VAR_CONTENT );
	}

	@Override
	public Collection<ContentDescription> getContent()
	{
		// Values come back as ContentDescription beans through AbstractRdfBean's typed getValues.
		return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
	}

	@Override
	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> lResult = getContent();
		// Null when there is no content; with several values, whichever the collection's iterator
		// yields first, which this code does not tie to insertion order.
		return lResult.isEmpty() ? null : lResult.iterator().next();
	}

	@Override
	public boolean hasContent()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
	}

	@Override
	public boolean isContentValid()
	{
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_CONTENT );
		boolean lResult = true;
		for ( Element lValue : lValues )
		{
			try
			{
				// Each node is resolved to a bean; a null result or any exception makes the field
				// invalid, and otherwise the bean's runtime class must implement
				// ContentDescription.
				RdfBean lObject = getSpace().get( lValue );
				if ( lObject != null )
					lResult = ContentDescription.class.isAssignableFrom( lObject.getClass() );
				else
					lResult = false;
			}
			catch ( Exception ex )
			{
				lResult = false;
			}
			if ( lResult == false )
				break;
		}
		return lResult;
	}

	@Override
	public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getContentInvalidityReasons()
	{
		Collection<com.fenterix.sw.tools.r2b.InvalidityReason> lResult = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>( 3 );
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_CONTENT );
		for ( Element lValue : lValues )
		{
			// Types are read before resolving, so each violation can report what the node is typed
			// as, even when resolution throws.
			Collection<Element> lTypes = getModel().getTypes( lValue );
			try
			{
				RdfBean lObject = getSpace().get( lValue );
				if ( lObject != null )
				{
					if ( ! ContentDescription.class.isAssignableFrom( lObject.getClass() ) )
						lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, lValue, ContentDescription.class, lTypes ) );
				}
				else
					lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, lValue, ContentDescription.class, lTypes ) );
			}
			catch ( Exception ex )
			{
				// A throwing resolution is reported the same way as a missing or wrongly typed
				// bean.
				lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, lValue, ContentDescription.class, lTypes ) );
			}
		}
		return lResult;
	}

	// icon field --------------------------------------------------------------------------------------------------------------------
	@Override
	public void setIcon( String pIcon )
	{
		// Replaces every icon with a single xsd:string value.
		removeTriples( R2bHelper.P_VAR_ICON );
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	@Override
	public void setIcon( Collection<String> pIcon )
	{
		// Clears first; an empty collection leaves no icons.
		removeIcon();
		for ( String lValue : pIcon )
			addIcon( lValue );
	}

	@Override
	public void addIcon( String pIcon )
	{
		// Adds beside existing icons rather than replacing them.
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	@Override
	public void removeIcon( String pIcon )
	{
		// The datatype is passed along, so only a literal with this text typed xsd:string is
		// targeted.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	@Override
	public void removeIcon()
	{
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	@Override
	public Collection<String> getIcon()
	{
		Collection<Element> lLiterals = getValues( R2bHelper.P_VAR_ICON );
		// Non-literal values are skipped silently, and every literal is converted as xsd:string
		// whatever its datatype. Results go into a HashSet, so an untyped "a" and an xsd:string
		// "a" both become "a" and are returned once.
		Collection<String> lValues = new HashSet<String>( lLiterals.size() );
		for ( Element lLiteral : lLiterals )
			if ( lLiteral.isLiteral() )
				lValues.add( (String) getDtMappings().toJava( lLiteral.asLiteral().getValue(), XSD.STRING ) );
		return lValues;
	}

	@Override
	public String getOneIcon()
	{
		Collection<String> lResult = getIcon();
		// Null when no icon; otherwise the first string the set's iterator yields.
		return lResult.isEmpty() ? null : lResult.iterator().next();
	}

	@Override
	public boolean hasIcon()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}

	@Override
	public boolean isIconValid()
	{
		// Same literal checks as the other string fields, stopping at the first failure.
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_ICON );
		boolean lResult = true;
		for ( Element lValue : lValues )
		{
			if ( ! lValue.isLiteral() )
				lResult = false;
			else
				if ( ! lValue.asLiteral().hasDatatype() || ! XSD.STRING.equals( lValue.asLiteral().getDatatype() ) || ! getDtMappings().isValid( lValue.asLiteral() ) )
					lResult = false;

			if ( lResult == false )
				break;
		}
		return lResult;
	}

	@Override
	public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getIconInvalidityReasons()
	{
		// Reports each failing icon separately, using the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
		// WRONG_LEXICAL_REPRESENTATION order.
		Collection<com.fenterix.sw.tools.r2b.InvalidityReason> lResult = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>( 3 );
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_ICON );
		for ( Element lValue : lValues )
		{
			if ( ! lValue.isLiteral() )
			{
				lResult.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}

			LiteralRangeViolationType lType = null;
			if ( ! lValue.asLiteral().hasDatatype() )
				lType = LiteralRangeViolationType.NO_TYPE;
			else
				if ( ! XSD.STRING.equals( lValue.asLiteral().getDatatype() ) )
					lType = LiteralRangeViolationType.WRONG_TYPE;
				else
					if ( ! getDtMappings().isValid( lValue.asLiteral() ) )
						lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if ( lType != null )
				lResult.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, lValue, XSD.STRING, lType ) );
		}
		return lResult;
	}

	// onComponent field -------------------------------------------------------------------------------------------------------------
	@Override
	public void setOnComponent( Component pOnComponent )
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		// Replaces all onComponent values with the one given Component.
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	@Override
	public void setOnComponent( Collection<Component> pOnComponent )
	{
		// Clears first, then adds each element through addOnComponent.
		removeOnComponent();
		for ( Component lObject : pOnComponent )
			addOnComponent( lObject );
	}

	@Override
	public void addOnComponent( Component pOnComponent )
	{
		// Adds beside existing values, so several components can be targeted.
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	@Override
	public void removeOnComponent( Component pOnComponent )
	{
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	@Override
	public void removeOnComponent()
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	@Override
	public Collection<Component> getOnComponent()
	{
		// Typed retrieval as Component beans, like getContent.
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	@Override
	public Component getOneOnComponent()
	{
		Collection<Component> lResult = getOnComponent();
		// Null when no component is set.
		return lResult.isEmpty() ? null : lResult.iterator().next();
	}

	@Override
	public boolean hasOnComponent()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}

	@Override
	public boolean isOnComponentValid()
	{
		// An empty value set passes both passes below. The first pass applies the same rules as
		// isContentValid, with Component as the required class.
		Collection<Element> lValues = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean lResult = true;
		for ( Element lValue : lValues )
		{
			try
			{
				RdfBean lObject = getSpace().get( lValue );
				if ( lObject != null )
					lResult = Component.class.isAssignableFrom( lObject.getClass() );
				else
					lResult = false;
			}
			catch ( Exception ex )
			{
				lResult = false;
			}
			if ( lResult == false )
				break;
		}
		// Second pass runs only when every value already resolved to a Component: an onComponent
		// that does not resolve as a TextBox under the text-box type makes the field invalid.
		if ( lResult )
		{
			for ( Element lValue : lValues )
			{
				// get is called with the text-box type URI; a null or non-TextBox result fails the
				// value, because instanceof is false for null.
				if ( ! ( getSpace().get( lValue, R2bHelper.C_AZC_TEXT_BOX ) instanceof TextBox ) )
				{
					lResult = false;
					break;
				}
			}
		}
		return lResult;
	}

	@Override
	public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<com.fenterix.sw.tools.r2b.InvalidityReason> lResult = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>( 3 );
		Collection<Element> lValues = getValues( R2bHelper.P_UI_ON_COMPONENT );
		// lOk tracks the TextBox restriction separately from the per-value range reasons.
		boolean lOk = true;
		for ( Element lValue : lValues )
		{
			Collection<Element> lTypes = getModel().getTypes( lValue );
			try
			{
				// A missing bean, a non-Component bean and a throwing lookup each add one
				// ObjectPropertyRangeViolation carrying the node's types.
				RdfBean lObject = getSpace().get( lValue );
				if ( lObject != null )
				{
					if ( ! Component.class.isAssignableFrom( lObject.getClass() ) )
						lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, lValue, Component.class, lTypes ) );
				}
				else
					lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, lValue, Component.class, lTypes ) );
			}
			catch ( Exception ex )
			{
				lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, lValue, Component.class, lTypes ) );
			}
		}
		// Unlike isOnComponentValid, this pass runs even when range violations were found, so one
		// bad value can yield both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
		for ( Element lValue : lValues )
		{
			if ( ! ( getSpace().get( lValue, R2bHelper.C_AZC_TEXT_BOX ) instanceof TextBox ) )
			{
				lOk = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values fail; with no values
		// lOk stays true and nothing is added.
		if ( ! lOk )
			lResult.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, TextBox.class ) );
		return lResult;
	}

	// onContentHolder field ---------------------------------------------------------------------------------------------------------
	@Override
	public void setOnContentHolder( ContentHolder pOnContentHolder )
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		// Replaces all onContentHolder values with the one given holder.
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	@Override
	public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder )
	{
		// Clears first, then adds each element through addOnContentHolder.
		removeOnContentHolder();
		for ( ContentHolder lObject : pOnContentHolder )
			addOnContentHolder( lObject );
	}

	@Override
	public void addOnContentHolder( ContentHolder pOnContentHolder )
	{
		// Adds beside existing holders without removing any.
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	@Override
	public void removeOnContentHolder( ContentHolder pOnContentHolder )
	{
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	@Override
	public void removeOnContentHolder()
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder()
	{
		// Typed retrieval as ContentHolder beans.
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	@Override
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> lResult = getOnContentHolder();
		return lResult.isEmpty() ? null : lResult.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}

	@Override
	public boolean isOnContentHolderValid()
	{
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean lResult = true;
		for ( Element lValue : lValues )
		{
			try
			{
				// Same resolution rules as content, requiring ContentHolder; unlike onComponent
				// there is no second, type-restricted pass.
				RdfBean lObject = getSpace().get( lValue );
				if ( lObject != null )
					lResult = ContentHolder.class.isAssignableFrom( lObject.getClass() );
				else
					lResult = false;
			}
			catch ( Exception ex )
			{
				lResult = false;
			}
			if ( lResult == false )
				break;
		}
		return lResult;
	}

	@Override
	public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<com.fenterix.sw.tools.r2b.InvalidityReason> lResult = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>( 3 );
		Collection<Element> lValues = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for ( Element lValue : lValues )
		{
			// Types are read outside the try so they are available for the violation in every
			// branch.
			Collection<Element> lTypes = getModel().getTypes( lValue );
			try
			{
				RdfBean lObject = getSpace().get( lValue );
				if ( lObject != null )
				{
					if ( ! ContentHolder.class.isAssignableFrom( lObject.getClass() ) )
						lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, lValue, ContentHolder.class, lTypes ) );
				}
				else
					lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, lValue, ContentHolder.class, lTypes ) );
			}
			catch ( Exception ex )
			{
				lResult.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, lValue, ContentHolder.class, lTypes ) );
			}
		}
		return lResult;
	}

	// internal methods --------------------------------------------------------------------------------------------------------------

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER );

	/**
	 * Lists onComponent and onContentHolder; the list comes from Arrays.asList, so it is
	 * fixed-size and add or remove on it throws UnsupportedOperationException.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	// Validity ----------------------------------------------------------------------------------------------------------------------
	@Override
	public boolean isValid()
	{
		// Short-circuits in field order, so once one field fails the later checks, including the
		// TextBox lookups, are skipped.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	@Override
	public Validity getValidity()
	{
		// Calls every reasons method in turn with no short-circuit, so the result lists problems
		// from all six fields; a field without problems contributes nothing.
		Validity lValidity = new Validity();

		for ( InvalidityReason lReason : getReadOnlyInvalidityReasons() )
			lValidity.addInvalidityReason( lReason );
		for ( InvalidityReason lReason : getLabelInvalidityReasons() )
			lValidity.addInvalidityReason( lReason );
		for ( InvalidityReason lReason : getContentInvalidityReasons() )
			lValidity.addInvalidityReason( lReason );
		for ( InvalidityReason lReason : getIconInvalidityReasons() )
			lValidity.addInvalidityReason( lReason );
		for ( InvalidityReason lReason : getOnComponentInvalidityReasons() )
			lValidity.addInvalidityReason( lReason );
		for ( InvalidityReason lReason : getOnContentHolderInvalidityReasons() )
			lValidity.addInvalidityReason( lReason );

		return lValidity;
	}
}
