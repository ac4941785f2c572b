/*
 * Stores and validates the properties of one RDF resource typed with the C_AZC_GET_LEFT class,
 * reading and writing triples about getIdentity() in the model reached through the AbstractRdfBean
 * base. Each of the six properties gets set, get, remove and has accessors, a boolean validity
 * check, and a collector of InvalidityReason objects. Literal properties are checked for datatype
 * and lexical form. Object properties are checked by resolving each value in the bean space and
 * testing the Java type of the resulting bean. isValid combines the boolean checks and stops at
 * the first failure, while getValidity runs every collector and merges all their reasons.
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
import java.util.Set;

/**
 * Declares no instance fields, so every accessor reads or writes triples in getModel() rather than
 * cached state.
 */
public class GetLeftImpl extends AbstractRdfBean implements GetLeft {

	/**
	 * Binds the bean to an existing resource; the base class keeps the space and identity used by
	 * every accessor below.
	 */
	public GetLeftImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GetLeftImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	
	
	/**
	 * RDF classes this bean answers to; wrapped unmodifiable so callers of getAssociatedTypes
	 * cannot alter the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_AZC_GET_LEFT,  
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,  
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,  
			R2bHelper.C_VAR_FUNCTION,  
			R2bHelper.C_VAR_CONTENT_HOLDER
		)));

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * The C_AZC_GET_LEFT class alone, also a member of ASSOCIATED_TYPES, for callers that need a
	 * single type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_LEFT; 	

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	
	/**
	 * Removing before adding leaves exactly one read-only triple, so a later getValue sees only
	 * the new value.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Converts the stored lexical value to a Boolean through the datatype mappings; null means
		// no triple exists.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly() {
		// Matches on subject and predicate with any object, so this is true even when the stored
		// value is invalid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	 
	/**
	 * An empty property counts as valid; a value passes only as a literal typed XSD boolean whose
	 * lexical form the mappings accept.
	 */
	public boolean isReadOnlyValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		
		for(Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { 
					result = false;
				}
			}
			// Stops at the first failing value, since one failure already decides the result.
			if (!result) {
				break;
			}
		}
	
		return result;
	}
			
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

		// Collects one reason per failing value; 3 is only the initial capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for(Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				// Checks run in order and the first failure wins, e.g. a literal typed XSD string
				// gives WRONG_TYPE and its lexical form is never checked.
				LiteralRangeViolationType type = null; 
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		
		return reasons;
	}

	
	
	/**
	 * Same replace-then-add pattern as setReadOnly, with XSD string as the datatype.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	 
	/**
	 * Same rules as isReadOnlyValid, with XSD string in place of XSD boolean.
	 */
	public boolean isLabelValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		
		for(Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { 
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
	
		return result;
	}
			
	/**
	 * Same ordering of checks as the read-only reasons: NO_TYPE, then WRONG_TYPE, then
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for(Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				LiteralRangeViolationType type = null; 
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	
	
	/**
	 * Replaces every existing content value with this single one.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Clears first, then adds each element; an empty collection leaves the property with no
	 * values.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for(ContentDescription aux : pContent) {
			addContent(aux);
		}
	}
	
	/**
	 * Adds without removing, so content can hold several values at once.
	 */
	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
	
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		// Returns the values as beans of type ContentDescription resolved through the base class.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Returns whatever the collection's iterator yields first, or null when there is no
		// content.
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}
	 
	public boolean isContentValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		
		for(Element value : values) {
			try {
				// A value is valid only if the space resolves it to a bean whose runtime class
				// implements ContentDescription; a null bean or any exception during lookup marks
				// it invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
	
		return result;
	}
			
	public Collection<InvalidityReason> getContentInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		for(Element value : values) {
			// Types are read before the lookup so each violation can report the value's RDF types
			// even when resolution fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		
		return reasons;
	}

	
	
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears then adds, so passing an empty collection removes all icons.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	/**
	 * Adds another icon literal, allowing several icon values.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Non-literal values are skipped rather than reported, and the HashSet merges equal
		// strings; e.g. values "a", "a" and a resource yield just {"a"}.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	public String getOneIcon() {
		Collection<String> all = getIcon();
		// Picks the first element of a HashSet, so with several icons the choice is not
		// predictable.
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	 
	public boolean isIconValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		
		// Same literal rules as isLabelValid, using XSD string.
		for(Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { 
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
	
		return result;
	}
			
	public Collection<InvalidityReason> getIconInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		// One LiteralRangeViolation per failing icon value, with the same check order as the label
		// reasons.
		for(Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				LiteralRangeViolationType type = null; 
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	
	
	/**
	 * Replaces all component values with this one.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	/**
	 * Adds a component value without removing others.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	 
	public boolean isOnComponentValid() {

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		
		// First pass: each value must resolve to a bean implementing Component; lookup errors
		// count as invalid.
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		// The HTML-based check runs only when every value passed the Component check.
		if (result) {
			for(Element value : values) {
				// Resolves each value against the HTML-based component type; a value that does not
				// resolve to an HtmlBasedComponent marks the whole property invalid.
				Object aux = getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
				if (!(aux instanceof HtmlBasedComponent)) {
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
		// Stays true for an empty property, so no AllValuesFromViolation is added when there are
		// no values.
		boolean result = true;
		
		// Unlike isOnComponentValid, this loop does not stop early, so every failing value gets
		// its own range violation.
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		
		
		// Runs even when the first loop found violations, so one value can yield both an
		// ObjectPropertyRangeViolation and an AllValuesFromViolation.
		for(Element value : values) {
			Object aux = getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
			if (!(aux instanceof HtmlBasedComponent)) {
				result = false;
				break;
			}
		}
		// Only one AllValuesFromViolation is added however many values fail, because the loop
		// stops at the first value that is not an HtmlBasedComponent.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
		}	
		
		return reasons;
	}

	
	
	/**
	 * Replaces all content-holder values with this one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	/**
	 * Adds a content-holder value without removing others.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		// Returns the first value the collection yields, or null when the property is empty.
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	 
	public boolean isOnContentHolderValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		
		// Same resolution rule as isContentValid, requiring ContentHolder; a null bean or lookup
		// exception fails.
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
	
		return result;
	}
			
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		// Each failing value adds one ObjectPropertyRangeViolation carrying its RDF types; no
		// HTML-based check applies here.
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	
	/**
	 * Lists only the three object-valued properties; the literal properties (read-only, label,
	 * icon) are not included.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,  
			R2bHelper.P_VAR_CONTENT,  
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);  		
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits at the first invalid property, so later checks are skipped; the trailing true
	 * has no effect on the result.
	 */
	public boolean isValid() {
		return 
			isReadOnlyValid() && 
			isLabelValid() && 
			isContentValid() && 
			isIconValid() && 
			isOnComponentValid() && 
			isOnContentHolderValid() &&
			true;
	}
	
	/**
	 * Runs every reasons collector regardless of earlier failures, giving a full report that
	 * isValid does not.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getReadOnlyInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getLabelInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getContentInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getIconInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) { validity.addInvalidityReason(reason); }
		return validity;
	}
}
