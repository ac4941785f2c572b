/*
 * Proxies one RDF resource in a bean space as a typed bean, reading and writing each property
 * directly as triples in the space's model with no field caching the values. Every property
 * follows the same cycle: setters remove all triples for the predicate before adding new ones,
 * adders append, getters read back through the datatype mappings or a bean lookup, and has-methods
 * test for any triple with this subject and predicate. Validation comes in pairs per property: a
 * boolean check that stops at the first bad value and a collector that records a reason per bad
 * value. isValid and getValidity combine these pairs across all six properties. Literal properties
 * must be typed literals of the expected XSD type with a valid lexical form, while object
 * properties must resolve to beans of the expected class, with extra restrictions on content and
 * components.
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

/**
 * <p>Implementation for an RDF-bean.</p>
 */
public class GetMaxlengthImpl extends AbstractRdfBean implements GetMaxlength {

	/** List of all associated types. */
	private static final Set< URIRef > ASSOCIATED_TYPES;
	/** One of the associated types. */
	private static final URIRef ONE_ASSOCIATED_TYPE;
	
	/** Static block. */
	static {
		// Five class URIs for the resource; wrapping them in an unmodifiable set lets
		// getAssociatedTypes hand out this shared instance without callers being able to alter it.
		// A HashSet keeps no order, so callers cannot rely on iteration order.
		ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef >( Arrays.asList(
			R2bHelper.C_AZC_GET_MAXLENGTH, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER
		) ) );
		// The representative type is itself one of the five members of ASSOCIATED_TYPES, so the
		// two type accessors stay consistent.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_MAXLENGTH;
	}

	/**
	 * Basic constructor that creates an I/O-RDF-bean as a proxy of the
	 * RDF-representation of <code>pIdentity</code> in <code>pBeanSpace</code>.
	 *
	 * @param pBeanSpace the I/O-RDF-bean-space in which this I/O-RDF-bean lives.
	 * @param pIdentity the RDF-identity of the proxied RDF-representation.
	 */
	public GetMaxlengthImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		// All later accessors address triples through the identity and space held by the
		// superclass, reached via getIdentity, getModel and getSpace.
		super( pBeanSpace, pIdentity );
	}
	
	/**
	 * Basic constructor that creates an I/O-RDF-bean in <code>pBeanSpace</code>.
	 *
	 * @param pBeanSpace the I/O-RDF-bean-space in which this I/O-RDF-bean lives.
	 */
	public GetMaxlengthImpl( RdfBeanSpace pBeanSpace ) {
		// The identity is left to the superclass to supply; accessors then use whatever
		// getIdentity returns.
		super( pBeanSpace );
	}

	/**
	 * {@inheritDoc}
	 */
	public Set< URIRef > getAssociatedTypes() { return ASSOCIATED_TYPES; }

	/**
	 * {@inheritDoc}
	 */
	public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

	/**
	 * {@inheritDoc}
	 */
	public void setReadOnly( Boolean pReadOnly ) {
		// Remove triples.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
		// Set the new triple.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public Boolean getReadOnly() {
		// getValue yields a single value, or null when no triple exists, so an unset property
		// reads as null rather than false.
		Element anElement = getValue( R2bHelper.P_VAR_READ_ONLY );
		// The stored value is treated as a literal and converted through the datatype mappings
		// against xsd:boolean; the cast holds only if those mappings return a Boolean for that
		// type.
		return anElement == null ? null : (Boolean) getDtMappings().toJava( anElement.asLiteral().getValue(), XSD.BOOLEAN );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeReadOnly() {
		// Just remove triples.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasReadOnly() {
		// True when at least one triple with this subject and predicate exists, whatever its
		// object, so an invalid value still counts as present.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isReadOnlyValid() {
		// Get all values and check them.
		Collection< Element > anElements = getValues( R2bHelper.P_VAR_READ_ONLY );
		// Starts true so that a property with no values is valid: an empty collection skips the
		// loop and returns true.
		boolean re = true;
		for ( Element anElement : anElements ) {
			// The checks run in a fixed order and each relies on the previous one passing:
			// asLiteral is reached only for literals, and the datatype is compared only once one
			// exists.
			if ( !anElement.isLiteral() ) re = false;
			else if ( !anElement.asLiteral().hasDatatype() ) re = false;
			else if ( !XSD.BOOLEAN.equals( anElement.asLiteral().getDatatype() ) ) re = false;
			else if ( !getDtMappings().isValid( anElement.asLiteral() ) ) re = false;
			// One failing value decides the result, so the remaining values are not examined.
			if ( !re ) break;
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< InvalidityReason > getReadOnlyInvalidityReasons() {
		// A HashSet, so reasons that compare equal collapse into one; the 3 is only an initial
		// capacity, not a limit.
		Collection< InvalidityReason > re = new HashSet< InvalidityReason >( 3 );
		// Get all values and check them.
		Collection< Element > anElements = getValues( R2bHelper.P_VAR_READ_ONLY );
		for ( Element anElement : anElements ) {
			// A non-literal is reported as NOT_A_LITERAL and no further checks are run on it.
			if ( !anElement.isLiteral() ) re.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, anElement, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType aType = null;
				// Only the first failing check sets aType, so each value gives at most one reason;
				// for example, an untyped literal yields NO_TYPE and never reaches the lexical
				// check.
				if ( !anElement.asLiteral().hasDatatype() ) aType = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.BOOLEAN.equals( anElement.asLiteral().getDatatype() ) ) aType = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( anElement.asLiteral() ) ) aType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				// A null aType means the value passed every check and adds nothing.
				if ( aType != null ) re.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, anElement, XSD.BOOLEAN, aType ) );
			}
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setLabel( String pLabel ) {
		// Remove triples.
		removeTriples( R2bHelper.P_VAR_LABEL );
		// Set the new triple.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel() {
		Element anElement = getValue( R2bHelper.P_VAR_LABEL );
		// Same read path as getReadOnly, but converted against xsd:string; with several label
		// triples, getValue decides which one is returned.
		return anElement == null ? null : (String) getDtMappings().toJava( anElement.asLiteral().getValue(), XSD.STRING );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeLabel() {
		// Just remove triples.
		removeTriples( R2bHelper.P_VAR_LABEL );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasLabel() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isLabelValid() {
		// Get all values and check them.
		Collection< Element > anElements = getValues( R2bHelper.P_VAR_LABEL );
		boolean re = true;
		for ( Element anElement : anElements ) {
			// Same four ordered checks as isReadOnlyValid, with xsd:string as the expected
			// datatype.
			if ( !anElement.isLiteral() ) re = false;
			else if ( !anElement.asLiteral().hasDatatype() ) re = false;
			else if ( !XSD.STRING.equals( anElement.asLiteral().getDatatype() ) ) re = false;
			else if ( !getDtMappings().isValid( anElement.asLiteral() ) ) re = false;
			if ( !re ) break;
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< InvalidityReason > getLabelInvalidityReasons() {
		Collection< InvalidityReason > re = new HashSet< InvalidityReason >( 3 );
		// Get all values and check them.
		Collection< Element > anElements = getValues( R2bHelper.P_VAR_LABEL );
		for ( Element anElement : anElements ) {
			// Mirrors the read-only collector with xsd:string, giving at most one
			// LiteralRangeViolation per value.
			if ( !anElement.isLiteral() ) re.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, anElement, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType aType = null;
				if ( !anElement.asLiteral().hasDatatype() ) aType = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.STRING.equals( anElement.asLiteral().getDatatype() ) ) aType = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( anElement.asLiteral() ) ) aType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if ( aType != null ) re.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, anElement, XSD.STRING, aType ) );
			}
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContent( ContentDescription pContent ) {
		// Remove triples.
		removeTriples( R2bHelper.P_VAR_CONTENT );
		// Set the new triple.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT, pContent ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContent( Collection< ContentDescription > pContent ) {
		// Remove all old values.
		removeContent();
		// Each element becomes its own triple after the old ones are cleared, so an empty
		// collection leaves the property unset, and a null collection throws NullPointerException
		// only after the removal has already happened.
		for ( ContentDescription aContent : pContent ) addContent( aContent );
	}

	/**
	 * {@inheritDoc}
	 */
	public void addContent( ContentDescription pContent ) {
		// Appends without removing, so repeated adds build a multi-valued property.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT, pContent ) } );
	}


	/**
	 * {@inheritDoc}
	 */
	public void removeContent( ContentDescription pContent ) {
		// Removes only the triple pointing to this particular bean; other content values stay.
		removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeContent() {
		// Just remove triples.
		removeTriples( R2bHelper.P_VAR_CONTENT );
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< ContentDescription > getContent() {
		// Returns the values resolved as ContentDescription beans; getOneContent draws its single
		// value from this collection.
		return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ContentDescription getOneContent() {
		Collection< ContentDescription > anAll = getContent();
		// Returns whichever value the collection's iterator yields first, so with several values
		// the choice depends on that collection's order; an empty property gives null.
		return anAll.isEmpty() ? null : anAll.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasContent() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContentValid() {
		// Get all values and check them.
		Collection< Element > allValues = getValues( R2bHelper.P_VAR_CONTENT );
		// Find, if there is something wrong.
		boolean re = true;
		// First pass: every value must resolve in the bean space to a bean whose class is a
		// ContentDescription; a null lookup or any exception counts as invalid.
		for ( Element v : allValues ) {
			try {
				RdfBean bean = getSpace().get( v );
				if ( bean != null ) re = ContentDescription.class.isAssignableFrom( bean.getClass() );
				else re = false;
			} catch ( Exception anException ) { re = false; }
			// Break on failure.
			if ( !re ) break;
		}
		// Extra type-check.
		if ( re ) for ( Element v : allValues ) {
			// ...test the required individual...
			re = v.equals( R2bHelper.I_VAR_INT );
			// Break on failure.
			if ( !re ) break;
		}
		// True only if both passes succeed; the second pass requires each value to equal I_VAR_INT
		// itself, and with no values both passes are skipped and the result is true.
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< InvalidityReason > getContentInvalidityReasons() {
		Collection< InvalidityReason > re = new HashSet< InvalidityReason >( 3 );
		// Get all values and check them.
		Collection< Element > allValues = getValues( R2bHelper.P_VAR_CONTENT );
		// Find all failure-causes.
		for ( Element v : allValues ) {
			// Type-check.
			Collection< Element > allTypes = getModel().getTypes( v );
			// The types are read before the lookup so that every range violation for this value
			// can carry them, whichever failure case occurs.
			try {
				RdfBean bean = getSpace().get( v );
				if ( bean != null ) {
					// Adds one ObjectPropertyRangeViolation per value in any of three failure
					// cases: a bean of the wrong class, no bean found, or an exception during
					// lookup.
					if ( !ContentDescription.class.isAssignableFrom( bean.getClass() ) ) re.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, v, ContentDescription.class, allTypes ) );
				} else re.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, v, ContentDescription.class, allTypes ) );
			} catch ( Exception anException ) { re.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, v, ContentDescription.class, allTypes ) ); }
		}
		// This second pass runs on all values regardless of the first, comparing each against the
		// individual returned by getHelper().matchIndividual for I_VAR_INT and adding a
		// HasValueViolation per mismatch.
		for ( Element v : allValues ) {
			// ...test the required individual...
			if ( !v.equals( getHelper().matchIndividual( R2bHelper.I_VAR_INT ) ) ) re.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT, v, R2bHelper.I_VAR_INT ) );
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon( String pIcon ) {
		// Remove triples.
		removeTriples( R2bHelper.P_VAR_ICON );
		// Set the new triple.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon( Collection< String > pIcon ) {
		// Remove all old values.
		removeIcon();
		// As with content, old icons are cleared first and each string is added as its own
		// xsd:string literal; an empty collection leaves no icon.
		for ( String aUri : pIcon ) addIcon( aUri );
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addIcon( String pIcon ) {
		// Appends without removing, so several icons can coexist.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIcon( String pIcon ) {
		// The literal is matched with xsd:string, so a triple is found only if it was stored with
		// that datatype, as setIcon and addIcon store it.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIcon() {
		// Just remove triples.
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< String > getIcon() {
		Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );
		Collection< String > re = new HashSet< String >( values.size() );
		// Non-literal values are skipped silently instead of reported, and duplicates collapse in
		// the HashSet, so the result can hold fewer entries than there are triples.
		for ( Element e : values ) if ( e.isLiteral() ) re.add( (String) getDtMappings().toJava( e.asLiteral().getValue(), XSD.STRING ) );
		return re;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getOneIcon() {
		Collection< String > anAll = getIcon();
		// Takes the first icon from an unordered HashSet, so with several icons which one comes
		// back is not fixed.
		return anAll.isEmpty() ? null : anAll.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasIcon() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIconValid() {
		// Get all values and check them.
		Collection< Element > anElements = getValues( R2bHelper.P_VAR_ICON );
		boolean re = true;
		for ( Element anElement : anElements ) {
			// Same ordered literal checks as for the label, expecting xsd:string.
			if ( !anElement.isLiteral() ) re = false;
			else if ( !anElement.asLiteral().hasDatatype() ) re = false;
			else if ( !XSD.STRING.equals( anElement.asLiteral().getDatatype() ) ) re = false;
			else if ( !getDtMappings().isValid( anElement.asLiteral() ) ) re = false;
			if ( !re ) break;
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< InvalidityReason > getIconInvalidityReasons() {
		Collection< InvalidityReason > re = new HashSet< InvalidityReason >( 3 );
		// Get all values and check them.
		Collection< Element > anElements = getValues( R2bHelper.P_VAR_ICON );
		for ( Element anElement : anElements ) {
			// Same per-value reporting as the label collector, tagged with the icon predicate.
			if ( !anElement.isLiteral() ) re.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, anElement, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType aType = null;
				if ( !anElement.asLiteral().hasDatatype() ) aType = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.STRING.equals( anElement.asLiteral().getDatatype() ) ) aType = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( anElement.asLiteral() ) ) aType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if ( aType != null ) re.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, anElement, XSD.STRING, aType ) );
			}
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnComponent( Component pOnComponent ) {
		// Remove triples.
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		// Set the new triple.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnComponent( Collection< Component > pOnComponent ) {
		// Remove all old values.
		removeOnComponent();
		// Clears all component links, then adds one triple per component; an empty collection
		// leaves the property unset.
		for ( Component aComponent : pOnComponent ) addOnComponent( aComponent );
	}

	/**
	 * {@inheritDoc}
	 */
	public void addOnComponent( Component pOnComponent ) {
		// Appends a link without removing existing ones.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
	}


	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent( Component pOnComponent ) {
		// Removes only the link to this component; other links stay.
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent() {
		// Just remove triples.
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< Component > getOnComponent() {
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Component getOneOnComponent() {
		Collection< Component > anAll = getOnComponent();
		// Returns whichever component the collection yields first, or null when there is none.
		return anAll.isEmpty() ? null : anAll.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnComponent() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isOnComponentValid() {
		// Get all values and check them.
		Collection< Element > allValues = getValues( R2bHelper.P_UI_ON_COMPONENT );
		// Find, if there is something wrong.
		boolean re = true;
		// First pass mirrors isContentValid: each value must resolve to a Component bean, with
		// null lookups and exceptions counting as failure.
		for ( Element v : allValues ) {
			try {
				RdfBean bean = getSpace().get( v );
				if ( bean != null ) re = Component.class.isAssignableFrom( bean.getClass() );
				else re = false;
			} catch ( Exception anException ) { re = false; }
			// Break on failure.
			if ( !re ) break;
		}
		// Extra type-check.
		if ( re ) for ( Element v : allValues ) {
			// ...every value must be a MaxlengthComponent...
			re = ( getSpace().get( v, R2bHelper.C_AZC_MAXLENGTH_COMPONENT ) instanceof MaxlengthComponent );
			// Break on failure.
			if ( !re ) break;
		}
		// A second pass asks the space for each value as C_AZC_MAXLENGTH_COMPONENT and requires a
		// MaxlengthComponent; a null result fails the instanceof, and exceptions in that pass are
		// not caught here.
		return re;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection< InvalidityReason > getOnComponentInvalidityReasons() {
		Collection< InvalidityReason > re = new HashSet< InvalidityReason >( 3 );
		// Get all values and check them.
		Collection< Element > allValues = getValues( R2bHelper.P_UI_ON_COMPONENT );
		// Find all failure-causes.
		boolean hasFailed = false;
		for ( Element v : allValues ) {
			// Type-check.
			Collection< Element > allTypes = getModel().getTypes( v );
			try {
				RdfBean bean = getSpace().get( v );
				if ( bean != null ) {
					// Same three failure cases as for content, each adding a range violation that
					// carries the value's model types.
					if ( !Component.class.isAssignableFrom( bean.getClass() ) ) re.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, v, Component.class, allTypes ) );
				} else re.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, v, Component.class, allTypes ) );
			} catch ( Exception anException ) { re.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, v, Component.class, allTypes ) ); }
		}
		// Fails, if at least one value is not a MaxlengthComponent.
		for ( Element v : allValues ) {
			// ...every value must be a MaxlengthComponent...
			if ( !( getSpace().get( v, R2bHelper.C_AZC_MAXLENGTH_COMPONENT ) instanceof MaxlengthComponent ) ) { 
				// The first value that is not a MaxlengthComponent is enough, so the restriction
				// is reported once in total; for example, three bad values still give one
				// AllValuesFromViolation.
				hasFailed = true;
				break;
			}
		}
		// Unlike the range violations, this reason names only the property and the required class,
		// not any offending value.
		if ( hasFailed ) re.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, MaxlengthComponent.class ) );
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder( ContentHolder pOnContentHolder ) {
		// Remove triples.
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		// Set the new triple.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder( Collection< ContentHolder > pOnContentHolder ) {
		// Remove all old values.
		removeOnContentHolder();
		// Clears all content-holder links first, then adds one triple per holder; an empty
		// collection leaves none.
		for ( ContentHolder aContentHolder : pOnContentHolder ) addOnContentHolder( aContentHolder );
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addOnContentHolder( ContentHolder pOnContentHolder ) {
		// Appends a link without removing existing ones.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
		// Removes only the link to this holder; other links stay.
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder() {
		// Just remove triples.
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< ContentHolder > getOnContentHolder() {
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection< ContentHolder > anAll = getOnContentHolder();
		// Returns whichever holder the collection yields first, or null when there is none.
		return anAll.isEmpty() ? null : anAll.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isOnContentHolderValid() {
		// Get all values and check them.
		Collection< Element > allValues = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		// Find, if there is something wrong.
		boolean re = true;
		for ( Element v : allValues ) {
			try {
				RdfBean bean = getSpace().get( v );
				// Only the class check applies here: a resolvable ContentHolder bean is enough,
				// with no second restriction pass.
				if ( bean != null ) re = ContentHolder.class.isAssignableFrom( bean.getClass() );
				else re = false;
			} catch ( Exception anException ) { re = false; }
			// Break on failure.
			if ( !re ) break;
		}
		return re;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection< InvalidityReason > getOnContentHolderInvalidityReasons() {
		Collection< InvalidityReason > re = new HashSet< InvalidityReason >( 3 );
		// Get all values and check them.
		Collection< Element > allValues = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		// Find all failure-causes.
		// One range violation is added per value that is unresolvable, of the wrong class, or
		// throws.
		for ( Element v : allValues ) {
			// Type-check.
			Collection< Element > allTypes = getModel().getTypes( v );
			try {
				RdfBean bean = getSpace().get( v );
				if ( bean != null ) {
					if ( !ContentHolder.class.isAssignableFrom( bean.getClass() ) ) re.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, allTypes ) );
				} else re.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, allTypes ) );
			} catch ( Exception anException ) { re.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, allTypes ) ); }
		}
		return re;
	}

	/**
	 * The three object-valued properties validated by bean lookup; Arrays.asList gives a
	 * fixed-size list, so add or remove on it throws UnsupportedOperationException.
	 */
	private static Collection< URIRef > RESTRICTED_PROPERTIES;
	static {
		RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_CONTENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		} );
	}

	/**
	 * {@inheritDoc}
	 */
	protected Collection< URIRef > getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

	/**
	 * @return true, if and only if there is no reason of invalidity.
	 */
	public boolean isValid() {
		// Short-circuits in this order, so later checks, including the bean lookups for
		// components, do not run once an earlier property fails.
		return isReadOnlyValid()
		&& isLabelValid()
		&& isContentValid()
		&& isIconValid()
		&& isOnComponentValid()
		&& isOnContentHolderValid();
	}
	
	/**
	 * @return a Validity-record. <code>Collection<InvalidityReason></code>
	 *         collects all reasons of invalidity, if calling
	 *         getInvalidityReasons.
	 */
	public Validity getValidity() {
		
		// Unlike isValid, every collector runs, so the record holds reasons from all six
		// properties together.
		Validity re = new Validity();
		
		// ...collecting all reasons of invalidity...
		for ( InvalidityReason aReason : getReadOnlyInvalidityReasons() ) re.addInvalidityReason( aReason );
		// Each collector is called independently, so the object-property lookups are repeated here
		// even if isValid was already called.
		for ( InvalidityReason aReason : getLabelInvalidityReasons() ) re.addInvalidityReason( aReason );
		for ( InvalidityReason aReason : getContentInvalidityReasons() ) re.addInvalidityReason( aReason );
		for ( InvalidityReason aReason : getIconInvalidityReasons() ) re.addInvalidityReason( aReason );
		for ( InvalidityReason aReason : getOnComponentInvalidityReasons() ) re.addInvalidityReason( aReason );
		for ( InvalidityReason aReason : getOnContentHolderInvalidityReasons() ) re.addInvalidityReason( aReason );
		// EOF ...collecting all reasons of invalidity...
		
		return re;
	}
}
