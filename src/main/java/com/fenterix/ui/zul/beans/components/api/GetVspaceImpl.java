/*
 * Maps one RDF resource onto a bean whose properties are stored as triples in the model reached
 * through the inherited getModel(), keyed by the bean's identity. Each property has setters that
 * first delete existing triples and then add new ones, and accessors that convert stored literals
 * to Java values or resolve linked resources to beans. Each property also has two checks: a
 * boolean test that stops at the first bad value, and a reasons method that reports every problem.
 * isValid chains the boolean tests, and getValidity merges every reasons collection into one
 * Validity. Literal properties check datatype and lexical form, while object properties check that
 * each value resolves in the bean space to the expected interface, with extra value rules on
 * content and onComponent.
 */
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
 * Declares no instance fields; every property value lives as triples in the model returned by
 * getModel(), read and written through the inherited helpers.
 */
public class GetVspaceImpl extends AbstractRdfBean implements GetVspace 
{
	/**
	 * Class URIs this bean is associated with; the set is wrapped unmodifiable so callers of
	 * getAssociatedTypes cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(
			Arrays.asList( 
					R2bHelper.C_AZC_GET_VSPACE,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, 
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
					R2bHelper.C_VAR_FUNCTION, 
					R2bHelper.C_VAR_CONTENT_HOLDER
				)));

	/**
	 * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_VSPACE;

	// Constructors ----------------------------------------------------------

	public GetVspaceImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		// Passes an explicit identity to the base class, unlike the one-argument form.
		super( pBeanSpace, pIdentity );
	}


	public GetVspaceImpl( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}


	// AssociatedTypes

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}


	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}


	// XSD ------------------------------------------------------------------


	// ->readOnly ---------------------------------------------------------------

	public void setReadOnly( Boolean pReadOnly )
	{
		// Removing first keeps the property single-valued: setReadOnly(true) followed by
		// setReadOnly(false) leaves one triple, not two.
		removeTriples(  R2bHelper.P_VAR_READ_ONLY );
		getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
	}


	public Boolean getReadOnly()
	{
		Element aux = getValue(  R2bHelper.P_VAR_READ_ONLY );
		// Returns null when no value is stored; otherwise the literal's lexical value is converted
		// to a Boolean through the datatype mappings.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}


	public void removeReadOnly()
	{
		removeTriples(  R2bHelper.P_VAR_READ_ONLY );
	}


	public boolean hasReadOnly()
	{
		// Tests for any triple with this subject and predicate, so it returns true even when the
		// stored value would fail isReadOnlyValid.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
	}


	public boolean isReadOnlyValid()
	{
		Collection<Element> values = getValues(  R2bHelper.P_VAR_READ_ONLY );
		// An empty property counts as valid, because the loop never runs.
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// A value passes only if it has a datatype, that datatype is exactly xsd:boolean,
				// and its lexical form is valid for it; for example, a literal typed xsd:string
				// fails the second test.
				if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				{
					result = false;
				}
			}
			if( !result )
			{
				// Stops at the first failing value; getReadOnlyInvalidityReasons is the method
				// that lists every failure.
				break;
			}
		}
		return result;
	}


	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues(  R2bHelper.P_VAR_READ_ONLY );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation(  R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				// A non-literal gets exactly one NOT_A_LITERAL reason and skips the datatype
				// checks, which need asLiteral().
				continue;
			}
			LiteralRangeViolationType type = null;
			// The else-if chain picks the first failing check, in the order no type, wrong type,
			// bad lexical form, so each literal contributes at most one reason.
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
				reasons.add( new LiteralRangeViolation(  R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}


	// ->label ---------------------------------------------------------------

	public void setLabel( String pLabel )
	{
		removeTriples(  R2bHelper.P_VAR_LABEL );
		// Same replace-then-add pattern as setReadOnly, typed as xsd:string.
		getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
	}


	public String getLabel()
	{
		Element aux = getValue(  R2bHelper.P_VAR_LABEL );
		// Null when the property is absent; otherwise the literal is mapped to a String.
		return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
	}


	public void removeLabel()
	{
		removeTriples(  R2bHelper.P_VAR_LABEL );
	}


	public boolean hasLabel()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}


	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(  R2bHelper.P_VAR_LABEL );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// Same three literal checks as readOnly, against xsd:string; a property with no
				// values is valid.
				if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				{
					result = false;
				}
			}
			if( !result )
			{
				break;
			}
		}
		return result;
	}


	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues(  R2bHelper.P_VAR_LABEL );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation(  R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			// Same check order as for readOnly, against xsd:string.
			LiteralRangeViolationType type = null;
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
				reasons.add( new LiteralRangeViolation(  R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}


	// OP --------------------------------------------------------------------


	// ->content --------------------------------------------------------------

	public void setContent( ContentDescription pContent )
	{
		removeTriples(  R2bHelper.P_VAR_CONTENT );
		// Stores a link to the given bean's resource after dropping every earlier content link.
		getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
	}


	public void setContent( Collection<ContentDescription> pContent )
	{
		// Clearing first means an empty collection leaves the property with no values at all.
		removeContent();
		for( ContentDescription aux : pContent )
		{
			addContent( aux );
		}
	}


	public void addContent( ContentDescription pContent )
	{
		// Adds without removing, so the property can hold several values.
		getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
	}


	public void removeContent( ContentDescription pContent )
	{
		// Removes only the triple that links to this bean and leaves other values in place.
		removeTriple(  R2bHelper.P_VAR_CONTENT, pContent );
	}


	public void removeContent()
	{
		removeTriples(  R2bHelper.P_VAR_CONTENT );
	}


	public Collection<ContentDescription> getContent()
	{
		// Resolves each linked resource to a ContentDescription bean through the inherited
		// getValues.
		return getValues( ContentDescription.class,  R2bHelper.P_VAR_CONTENT );
	}


	public ContentDescription getOneContent()
	{
			Collection<ContentDescription> all = getContent();
			if (all.isEmpty()) return null;
			// Returns whichever element the collection yields first; with several values the
			// choice follows the collection's iteration order.
			return all.iterator().next();
	}


	public boolean hasContent()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
	}


	public boolean isContentValid()
	{
		Collection<Element> values = getValues(  R2bHelper.P_VAR_CONTENT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				// A value is in range only if the bean space resolves it to a bean whose class
				// implements ContentDescription; a null result or any exception from the lookup
				// counts as out of range.
				RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					result = ContentDescription.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( !result )
			{
				break;
			}
		}
		// The value rule runs only after every value has passed the range check.
		if( result )
		{
			for( Element value : values )
			{
				// Each value must equal the I_VAR_INT individual, and a single differing value
				// makes the whole property invalid.
				result = value.equals( R2bHelper.I_VAR_INT );
				if( result == false)
				{
					break;
				}
			}
		}
		return result;
	}


	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues(  R2bHelper.P_VAR_CONTENT );
		for( Element value : values )
		{
			// Types are read before the lookup so that they can be attached to the violation
			// whichever branch fails.
			Collection<Element> types = getModel().getTypes( value );
			try
			{
				RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					if( !ContentDescription.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
				}
			}
			catch( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
			}
		}
		// Runs for every value regardless of the range results, comparing against the individual
		// returned by matchIndividual for I_VAR_INT; each mismatch yields its own
		// HasValueViolation.
		for( Element value : values )
		{
			if( !value.equals( getHelper().matchIndividual( R2bHelper.I_VAR_INT ) ) )
			{
				reasons.add( new HasValueViolation(  R2bHelper.P_VAR_CONTENT, value,  R2bHelper.I_VAR_INT ) );
			}
		}
		return reasons;
	}


	// XSD ------------------------------------------------------------------


	// ->icon ---------------------------------------------------------------

	public void setIcon( String pIcon )
	{
		removeTriples(  R2bHelper.P_VAR_ICON );
		// Replaces all icon values with one xsd:string literal.
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}


	public void setIcon( Collection<String> pIcon )
	{
		// The collection form clears the existing icons, then adds each string in turn, so the
		// property ends up holding exactly the given strings.
		removeIcon();
		for( String aux : pIcon )
		{
			addIcon( aux );
		}
	}


	public void addIcon( String pIcon )
	{
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}


	public void removeIcon( String pIcon )
	{
		// Passing the datatype means only the literal that matches both the text and xsd:string is
		// removed.
		removeTriple(  R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}


	public void removeIcon()
	{
		removeTriples(  R2bHelper.P_VAR_ICON );
	}


	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(  R2bHelper.P_VAR_ICON );
		// Collected into a HashSet, so two stored literals that convert to the same string appear
		// once; non-literal values are skipped here rather than reported.
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}


	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		// HashSet iteration order is unspecified, so with several icons the one returned is not
		// predictable.
		return all.iterator().next();
	}


	public boolean hasIcon()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}


	public boolean isIconValid()
	{
		Collection<Element> values = getValues(  R2bHelper.P_VAR_ICON );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else
			{
				// Same three literal checks as readOnly, against xsd:string.
				if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				{
					result = false;
				}
			}
			if( !result )
			{
				break;
			}
		}
		return result;
	}


	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues(  R2bHelper.P_VAR_ICON );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation(  R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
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
				reasons.add( new LiteralRangeViolation(  R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}


	// OP --------------------------------------------------------------------


	// ->onComponent --------------------------------------------------------------

	public void setOnComponent( Component pOnComponent )
	{
		removeTriples(  R2bHelper.P_UI_ON_COMPONENT );
		// Replaces every onComponent link with a single one.
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}


	public void setOnComponent( Collection<Component> pOnComponent )
	{
		removeOnComponent();
		for( Component aux : pOnComponent )
		{
			addOnComponent( aux );
		}
	}


	public void addOnComponent( Component pOnComponent )
	{
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}


	public void removeOnComponent( Component pOnComponent )
	{
		removeTriple(  R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}


	public void removeOnComponent()
	{
		removeTriples(  R2bHelper.P_UI_ON_COMPONENT );
	}


	public Collection<Component> getOnComponent()
	{
		// Resolves the links as Component beans only; the ImageComponent rule is applied by the
		// validity checks, not here.
		return getValues( Component.class,  R2bHelper.P_UI_ON_COMPONENT );
	}


	public Component getOneOnComponent()
	{
			Collection<Component> all = getOnComponent();
			if (all.isEmpty()) return null;
			return all.iterator().next();
	}


	public boolean hasOnComponent()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}


	/**
	 * After the Component range check, any value that does not resolve as an ImageComponent makes
	 * the property invalid.
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values = getValues(  R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				// Range check: each value must resolve to a bean implementing Component, and a
				// null result or an exception fails it.
				RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					result = Component.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( !result )
			{
				break;
			}
		}
		if( result )
		{
			for( Element value : values )
			{
				// Asks the bean space for the value viewed as the image-component class; anything
				// that is not an ImageComponent, including null, fails.
				if( !( getSpace().get( value,  R2bHelper.C_AZC_IMAGE_COMPONENT ) instanceof ImageComponent ) )
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}


	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues(  R2bHelper.P_UI_ON_COMPONENT );
		// Tracks only the ImageComponent rule; range failures go straight into reasons.
		boolean result = true;
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes( value );
			try
			{
				RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					if( !Component.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
				}
			}
			catch( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}
		}
		// Unlike isOnComponentValid, this runs even when range violations were found.
		for( Element value : values )
		{
			if( !( getSpace().get( value,  R2bHelper.C_AZC_IMAGE_COMPONENT ) instanceof ImageComponent ) )
			{
				result = false;
				break;
			}
		}
		if( !result )
		{
			// Adds one AllValuesFromViolation for the whole property, however many values fail.
			reasons.add( new AllValuesFromViolation(  R2bHelper.P_UI_ON_COMPONENT, ImageComponent.class ) );
		}
		return reasons;
	}


	// ->onContentHolder --------------------------------------------------------------

	public void setOnContentHolder( ContentHolder pOnContentHolder )
	{
		removeTriples(  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		// Replaces every onContentHolder link with a single one.
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}


	public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder )
	{
		removeOnContentHolder();
		for( ContentHolder aux : pOnContentHolder )
		{
			addOnContentHolder( aux );
		}
	}


	public void addOnContentHolder( ContentHolder pOnContentHolder )
	{
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}


	public void removeOnContentHolder( ContentHolder pOnContentHolder )
	{
		removeTriple(  R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}


	public void removeOnContentHolder()
	{
		removeTriples(  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}


	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues( ContentHolder.class,  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}


	public ContentHolder getOneOnContentHolder()
	{
			Collection<ContentHolder> all = getOnContentHolder();
			if (all.isEmpty()) return null;
			return all.iterator().next();
	}


	public boolean hasOnContentHolder()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}


	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = getValues(  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				// Range check only; unlike content and onComponent, this property has no extra
				// value rule here.
				RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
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


	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues(  R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes( value );
			try
			{
				RdfBean aux = getSpace().get( value );
				if( aux != null )
				{
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
				}
			}
			catch( Exception ex )
			{
				reasons.add( new ObjectPropertyRangeViolation(  R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			}
		}
		return reasons;
	}


	// RDF Bean Overrides ----------------------------------------------------

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			  R2bHelper.P_UI_ON_COMPONENT,
			  R2bHelper.P_VAR_CONTENT,
			  R2bHelper.P_VAR_ON_CONTENT_HOLDER );


	/**
	 * Supplies the fixed list of the onComponent, content and onContentHolder predicates to the
	 * base class.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}


	// RDF Bean Implementations ----------------------------------------------


	public boolean isValid()
	{
		// Short-circuits in this order, so the first invalid property ends evaluation and later
		// properties are not checked.
		return true
				&& isReadOnlyValid()
				&& isLabelValid()
				&& isContentValid()
				&& isIconValid()
				&& isOnComponentValid()
				&& isOnContentHolderValid()
				;
	}


	public Validity getValidity()
	{
		// Unlike isValid, this gathers reasons from all six properties in the same order, so one
		// Validity reports every problem found.
		Validity validity = new Validity();
		for( InvalidityReason reason : getReadOnlyInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getLabelInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getContentInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getIconInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getOnComponentInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		return validity;
	}


}
