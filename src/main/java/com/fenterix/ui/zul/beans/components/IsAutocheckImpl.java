/*
 * Maps one RDF resource, named by its identity element, onto typed Java properties: a read-only
 * flag, a label, content, icons, components and content holders. Every accessor reads or writes
 * triples in the shared model with this bean's identity as subject. Single-value setters remove
 * all existing triples for their predicate before adding one, while adders only append. Each
 * property has two checks: a boolean one that stops at the first bad value, and a reasons method
 * that collects violations. isValid and getValidity combine these checks across all six
 * properties.
 */
package com.fenterix.ui.zul.beans.components;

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
import java.util.Iterator;
import java.util.Set;

/**
 * Bean whose properties live entirely in the model reached through getModel and the bean space
 * reached through getSpace; it holds no property state of its own.
 */
public class IsAutocheckImpl extends AbstractRdfBean implements IsAutocheck {

	/**
	 * Seven class URIs reported for this bean, wrapped as unmodifiable so callers of
	 * getAssociatedTypes cannot change the shared static set.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList(
			R2bHelper.C_CZC_IS_AUTOCHECK, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION ) ) );

	/**
	 * The single type returned when one class must represent the bean, chosen from the associated
	 * set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_AUTOCHECK;

	/**
	 * Binds the bean to an existing resource given by pIdentity within pBeanSpace.
	 */
	public IsAutocheckImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super( pBeanSpace, pIdentity );
	}

	/**
	 * Lets the base class supply the identity; only the bean space is given.
	 */
	public IsAutocheckImpl(RdfBeanSpace pBeanSpace) {
		super( pBeanSpace );
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}


	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing first keeps the flag at one value after this call, even if the model held
		// several before.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
		getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
	}

	@Override
	public Boolean getReadOnly() {
		Element aux = getValue( R2bHelper.P_VAR_READ_ONLY );
		// Returns null when no triple exists; otherwise the literal's lexical value is converted
		// to a Java Boolean through the datatype mappings for xsd:boolean.
		return ( aux == null ) ? null : ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeReadOnly() {
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
	}

	@Override
	public boolean hasReadOnly() {
		// The pattern fixes subject and predicate and leaves the object open, so any value, valid
		// or not, makes this true.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
	}

	@Override
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
		boolean result = true;
		// The loop condition includes result, so iteration ends at the first failing value; no
		// values at all gives true.
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			if ( value.isLiteral() == false ) {
				result = false;
			} else {
				// A value passes only if it is a literal, has a datatype, that datatype is
				// xsd:boolean, and the mappings accept its lexical form.
				if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) ) {
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Reasons go into a set; an empty result means the property is valid.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
		boolean result = true;
		// result is never changed in this method, so every value is visited and each bad one adds
		// a reason.
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			if ( value.isLiteral() == false ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				// The else-if chain reports only the first failing check: "true" typed as
				// xsd:string gives WRONG_TYPE, and its lexical form is never examined.
				LiteralRangeViolationType type = null;
				if ( value.asLiteral().hasDatatype() == false ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) == false ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( getDtMappings().isValid( value.asLiteral() ) == false ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
				}
			}
		}
		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {
		removeTriples( R2bHelper.P_VAR_LABEL );
		getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
	}

	@Override
	public String getLabel() {
		Element aux = getValue( R2bHelper.P_VAR_LABEL );
		// Same lookup and conversion as getReadOnly, but converts with xsd:string.
		return ( aux == null ) ? null : ( String ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
	}

	@Override
	public void removeLabel() {
		removeTriples( R2bHelper.P_VAR_LABEL );
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}

	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			if ( value.isLiteral() == false ) {
				result = false;
			} else {
				// Same four requirements as the read-only check, with xsd:string as the required
				// datatype.
				if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) ) {
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			if ( value.isLiteral() == false ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if ( value.asLiteral().hasDatatype() == false ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( getDtMappings().isValid( value.asLiteral() ) == false ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}

	@Override
	public void setContent(ContentDescription pContent) {
		// Replaces every content value with this single one.
		removeTriples( R2bHelper.P_VAR_CONTENT );
		getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clears first, so an empty collection leaves the bean with no content triples.
		removeContent();
		for ( ContentDescription aux : pContent ) {
			addContent( aux );
		}
	}

	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing, so content can hold several values.
		getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
	}

	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple whose object is this content; other content values stay.
		removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
	}

	@Override
	public void removeContent() {
		removeTriples( R2bHelper.P_VAR_CONTENT );
	}

	@Override
	public Collection<ContentDescription> getContent() {
		// Returns the values of the content predicate typed as ContentDescription.
		return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
	}

	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Returns null when empty, otherwise whichever element the collection's iterator yields
		// first.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
	}

	@Override
	public boolean isContentValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			try {
				// Each object is resolved to a bean; a null result or any exception marks the
				// property invalid.
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					// Judged by the runtime class of the resolved bean, so subclasses of
					// ContentDescription pass.
					result = ContentDescription.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			}
			catch ( Exception ex ) {
				result = false;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			// Types are read before the lookup so they can still be recorded in the violation when
			// the lookup throws.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( ContentDescription.class.isAssignableFrom( aux.getClass() ) == false ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
					}
				} else {
					// An unresolvable value and a bean of the wrong class produce the same kind of
					// violation.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
				}
			}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
			}

		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		removeTriples( R2bHelper.P_VAR_ICON );
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Clears then appends each icon, so the result holds exactly the given strings.
		removeIcon();
		for ( String aux : pIcon ) {
			addIcon( aux );
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	@Override
	public void removeIcon(String pIcon) {
		// Matches the object as an xsd:string literal; an icon stored with another datatype is not
		// removed by this call.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	@Override
	public void removeIcon() {
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	/**
	 * Non-literal values are skipped, not reported; the HashSet merges equal strings and has no
	 * defined order.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
		Collection<String> values = new HashSet<String>( literals.size() );
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( ( String ) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		// Because getIcon returns a HashSet, which icon is returned among several is unspecified.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			if ( value.isLiteral() == false ) {
				result = false;
			} else {
				if ( ( value.asLiteral().hasDatatype() == false ) || ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false ) || ( getDtMappings().isValid( value.asLiteral() ) == false ) ) {
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			if ( value.isLiteral() == false ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if ( value.asLiteral().hasDatatype() == false ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( XSD.STRING.equals( value.asLiteral().getDatatype() ) == false ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( getDtMappings().isValid( value.asLiteral() ) == false ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnComponent(Component pOnComponent) {
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for ( Component aux : pOnComponent ) {
			addOnComponent( aux );
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	@Override
	public void removeOnComponent() {
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}

	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = Component.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			}
			catch ( Exception ex ) {
				result = false;
			}
		}
		// Runs only when every value passed the component range check; an exception from the
		// lookup in this second pass is not caught here and reaches the caller.
		if ( result ) {
			// a value not resolving to a menu item makes the property invalid
			for ( Element value : values ) {
				// Each value is looked up again under the menu-item class, and the result must be
				// a MenuItem instance.
				if ( ( getSpace().get( value, R2bHelper.C_CZC_MENU_ITEM ) instanceof MenuItem ) == false ) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		// result stays true throughout this loop, so every value gets its range check before the
		// menu-item pass.
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( Component.class.isAssignableFrom( aux.getClass() ) == false ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
				}
			}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}

		}
		// This runs regardless of the range check above. One non-menu-item value anywhere adds a
		// single AllValuesFromViolation.
		for ( Element value : values ) {
			if ( ( getSpace().get( value, R2bHelper.C_CZC_MENU_ITEM ) instanceof MenuItem ) == false ) {
				result = false;
				break;
			}
		}
		// Example: values A, a menu item, and B, a component that is not one, give no range
		// violation for B but one AllValuesFromViolation.
		if ( result == false ) {
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, MenuItem.class ) );
		}
		return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for ( ContentHolder aux : pOnContentHolder ) {
			addOnContentHolder( aux );
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Unlike the component property, content holders get only the range check, with no second
		// restriction pass.
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			}
			catch ( Exception ex ) {
				result = false;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean result = true;
		for ( Iterator<Element> iterator = values.iterator(); iterator.hasNext() && result; ) {
			Element value = iterator.next();
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( ContentHolder.class.isAssignableFrom( aux.getClass() ) == false ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
				}
			}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			}

		}
		return reasons;
	}

	/**
	 * The two object properties returned by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER );

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Short-circuits in this order, so once one property fails the later checks, including the
		// menu-item lookups, do not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, this always runs all six reason methods and adds their reasons in
		// property order.
		Validity validity = new Validity();
		for ( InvalidityReason reason : getReadOnlyInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getLabelInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getContentInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getIconInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		return validity;
	}

}
