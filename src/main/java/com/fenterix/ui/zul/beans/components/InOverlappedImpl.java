/*
 * Maps an RDF node of the in-overlapped type to Java getters and setters, keeping every property
 * as triples in the model reached through AbstractRdfBean. Each of the six properties gets the
 * same family of methods. Setters clear the predicate and then add, while add and remove touch
 * single triples. Getters either convert literals through the datatype mappings or resolve object
 * nodes into beans from the bean space, and has-methods test for any triple with this subject and
 * predicate. Validation comes in two forms per property: a boolean check that stops at the first
 * bad value, and a reasons method that records every bad value; isValid and getValidity combine
 * all six.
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
import java.util.Set;

/**
 * <p>Representation of the rdf type in-overlapped.</p>
 * @see InOverlapped
 */
public  class InOverlappedImpl extends AbstractRdfBean implements InOverlapped { 
	
	/**
	 * Binds the bean to an existing identity in the given space; both arguments go straight to the
	 * base class.
	 */
	public InOverlappedImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Passes only the space, leaving the choice of identity to the base class, unlike the
	 * two-argument form.
	 */
	public InOverlappedImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Seven type URIs, returned as is by getAssociatedTypes; the unmodifiable wrapper means
	 * callers cannot change the shared static set through the returned reference.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			  new URIRef[]{ 
			  R2bHelper.C_CZC_IN_OVERLAPPED,
			 R2bHelper.C_VAR_CONDITION, 
			 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			 R2bHelper.C_VAR_CONTENT_HOLDER
			, 
			  
			 R2bHelper.C_UI_COMPONENT_BASED_FUNCTION
			 , 
			  
			 R2bHelper.C_VAR_FUNCTION
			 , 
			  
			 R2bHelper.C_UI_COMPONENT_BASED_CONDITION 
		 					}
	)));
	
	/**
	 * The single type used when one type is needed: the in-overlapped type itself, not one of the
	 * condition, function or content-holder types that ASSOCIATED_TYPES also lists.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = 
			 R2bHelper.C_CZC_IN_OVERLAPPED;
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/* Property readOnly */
	public void setReadOnly(Boolean pReadOnly) {
		// Clearing every readOnly triple before adding keeps the property single-valued; calling
		// setReadOnly(true) then setReadOnly(false) leaves only the false literal.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add( newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN) );
	}
	
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when no triple exists, so null means unset rather than false; otherwise the
		// value is treated as a literal and converted with the xsd:boolean mapping.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	/**
	 * True for any triple with this predicate, including one that isReadOnlyValid would reject.
	 */
	public boolean hasReadOnly() {
		return getModel().contains( MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY) );
	}
	
	/**
	 * No values means valid; the first value that is not an xsd:boolean literal accepted by the
	 * datatype mappings sets false and ends the loop.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for( Element value:values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else {
				if( value.asLiteral().hasDatatype() &&
						 XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
					if( getDtMappings().isValid(value.asLiteral()) ) {
						result = true;
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Collects a reason for every failing value instead of stopping at the first, so
		// getValidity can report all of them.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for( Element value:values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL) );
				continue;
			}
			
			// The checks run from coarse to fine and only the first failing one is recorded: a
			// plain literal "true" with no datatype gives NO_TYPE, while "true" typed xsd:string
			// gives WRONG_TYPE.
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if( !getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// A null type here means the literal passed all three checks, so nothing is added.
			if( type != null ) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type) );
			}
		}
		return reasons;
	}
	
	/* Property label */
	public void setLabel(String pLabel) {
		// Same replace-then-add pattern as setReadOnly, stored as an xsd:string literal, so label
		// stays single-valued.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add( newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING) );
	}
	
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Null when no label triple exists; the value is converted with the xsd:string mapping.
		return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains( MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL) );
	}
	
	/**
	 * Follows isReadOnlyValid step for step, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for( Element value:values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else {
				if( value.asLiteral().hasDatatype() &&
						 XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
					if( getDtMappings().isValid(value.asLiteral()) ) {
						result = true;
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Same three-stage literal check as getReadOnlyInvalidityReasons, with xsd:string in place of
	 * xsd:boolean.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for( Element value:values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL) );
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if( !getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type) );
			}
		}
		return reasons;
	}
	
	/* Property content */
	public void setContent(ContentDescription pContent) {
		// Replaces every content value with this one; addContent appends without clearing.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add( newTriple(R2bHelper.P_VAR_CONTENT,pContent) );
	}
	
	public void setContent(Collection<ContentDescription> pContent) {
		// Clears first, so an empty collection leaves no content at all; each element then becomes
		// its own triple.
		removeContent();
		for( ContentDescription aux:pContent ) {
			addContent(aux);
		}
	}
	
	public void addContent(ContentDescription pContent) {
		getModel().add( newTriple(R2bHelper.P_VAR_CONTENT,pContent) );
	}
	
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple that points at this description; other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}
	
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	public Collection<ContentDescription> getContent() {
		// Resolves each object node into a ContentDescription bean through the base class's typed
		// getValues.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if( all.isEmpty() ) {
			return null;
		}
		// Returns whichever element the collection's iterator yields first, so with several values
		// the choice follows that collection's order.
		return all.iterator().next();
	}
	
	public boolean hasContent() {
		return getModel().contains( MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT) );
	}
	
	/**
	 * A value passes only when the space resolves it to a bean whose runtime class implements
	 * ContentDescription; a null bean or any exception from the lookup counts as failure.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		for( Element value:values ) {
			// Types are read before the lookup so that each violation, including one caused by an
			// exception, can report the types the node carries in the model.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if( !ContentDescription.class.isAssignableFrom(aux.getClass()) ) {
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types) );
				}
			} catch(Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types) );
			}
		}
		return reasons;
	}
	
	/* Property icon */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add( newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING) );
	}
	
	/**
	 * Icon is multi-valued: this clears and then adds each string, and an empty collection removes
	 * every icon.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for( String aux:pIcon ) {
			addIcon(aux);
		}
	}
	
	public void addIcon(String pIcon) {
		getModel().add( newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING) );
	}
	
	public void removeIcon(String pIcon) {
		// Passes xsd:string so the match is against the literal exactly as addIcon wrote it.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped and the HashSet merges equal strings, so three icon
		// triples, one of them not a literal, give at most two entries.
		Collection<String> values = new HashSet<String>(literals.size());
		for( Element literal:literals ) {
			if( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return values;
	}
	
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if( all.isEmpty() ) {
			return null;
		}
		// getIcon builds a HashSet, so with several icons the one returned follows hash order, not
		// the order they were added.
		return all.iterator().next();
	}
	
	public boolean hasIcon() {
		return getModel().contains( MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON) );
	}
	
	/**
	 * Same literal check as isLabelValid, applied to every icon value.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for( Element value:values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else {
				if( value.asLiteral().hasDatatype() &&
						 XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
					if( getDtMappings().isValid(value.asLiteral()) ) {
						result = true;
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for( Element value:values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL) );
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if( !getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type) );
			}
		}
		return reasons;
	}
	
	/* Property onComponent */
	public void setOnComponent(Component pOnComponent) {
		// Replaces every component target with this one; addOnComponent appends instead.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add( newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent) );
	}
	
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for( Component aux:pOnComponent ) {
			addOnComponent(aux);
		}
	}
	
	public void addOnComponent(Component pOnComponent) {
		getModel().add( newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent) );
	}
	
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnComponent() {
		return getModel().contains( MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT) );
	}
	
	/**
	 * Works in two passes: a range check that the value resolves to a Component bean, then, only
	 * when that passed for every value, the window check; no values passes both.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		// every component here must also be a window
		if( result ) {
			// This lookup is outside any try block, so an exception from the space leaves the
			// method by throwing rather than returning false.
			for( Element value:values ) {
				// Asks the space for the value under the window type; the value fails when
				// the returned object is not a Window.
				if( !(getSpace().get(value,R2bHelper.C_CZC_WINDOW) instanceof Window) ) {
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true and turns false only when a non-window value is found; it is not affected by the
		// range loop above.
		boolean result = true;
		
		// Adds range violations per value against Component, in the same way as the content
		// reasons.
		for( Element value:values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if( !Component.class.isAssignableFrom(aux.getClass()) ) {
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types) );
				}
			} catch(Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types) );
			}
		}
		
		// This check runs whatever the range loop found, so a value can add both an
		// ObjectPropertyRangeViolation and the single AllValuesFromViolation. At most one
		// AllValuesFromViolation is added, however many non-window values there are.
		for( Element value:values ) {
			// As in isOnComponentValid, this lookup has no try block, so an exception from the
			// space propagates out of the method.
			if( !(getSpace().get(value,R2bHelper.C_CZC_WINDOW) instanceof Window) ) {
				result = false;
				break;
			}
		}
		if( !result ) {
			// Names only the property and Window, not the value, so it shows that some value
			// failed the window check without saying which one.
			reasons.add( new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,Window.class) );
		}
		return reasons;
	}
	
	/* Property onContentHolder */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Same replace-then-add pattern as setOnComponent, for the content-holder target.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add( newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder) );
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for( ContentHolder aux:pOnContentHolder ) {
			addOnContentHolder(aux);
		}
	}
	
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add( newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder) );
	}
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains( MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER) );
	}
	
	/**
	 * Only the ContentHolder range check applies here; there is no second pass like the window
	 * check on onComponent.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for( Element value:values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types) );
				}
			} catch(Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types) );
			}
		}
		return reasons;
	}
	
	/**
	 * The two object properties onComponent and onContentHolder, returned to the base class
	 * through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
		 R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER
 
		}
	);
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	
	/**
	 * Short-circuits on the first invalid property, so later checks, including the window lookups
	 * for onComponent, do not run once an earlier one fails.
	 */
	public boolean isValid() {
		return isReadOnlyValid() &&
		isLabelValid() &&
		isContentValid() &&
		isIconValid() &&
		isOnComponentValid() &&
		isOnContentHolderValid();
	}
	
	/**
	 * Unlike isValid, it always runs all six reason methods in the same order and adds each of
	 * their reasons, so the result lists every problem found.
	 */
	public Validity getValidity() {
		Validity validity = new Validity() ;
		
		for( InvalidityReason reason:getReadOnlyInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason:getLabelInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason:getContentInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason:getIconInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason:getOnComponentInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason:getOnContentHolderInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}

}
