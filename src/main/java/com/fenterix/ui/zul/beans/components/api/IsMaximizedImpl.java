/*
 * Exposes one RDF resource whose primary type is C_AZC_IS_MAXIMIZED as a typed Java bean. Every
 * property is stored as triples in the shared model, with this bean's identity as subject and the
 * property URI as predicate, so getters, setters and validators all read or rewrite those triples
 * rather than fields. Single-value setters delete every existing triple for the predicate before
 * adding one. Content, icon, on-component and on-content-holder also have add and per-value remove
 * methods. Each property has a boolean validity check that stops at the first bad value and a
 * reasons method that reports every bad value; isValid chains the checks and getValidity merges
 * the reasons.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsMaximizedImpl extends AbstractRdfBean implements IsMaximized {

	/**
	 * The seven rdf:type URIs this bean answers to, including the primary type; the set is wrapped
	 * unmodifiable, so the single shared instance handed out by getAssociatedTypes cannot be
	 * changed by callers.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
			new HashSet<URIRef>(
					Arrays.asList(R2bHelper.C_AZC_IS_MAXIMIZED,
							R2bHelper.C_VAR_CONDITION,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_VAR_CONTENT_HOLDER,
							R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
							R2bHelper.C_VAR_FUNCTION,
							R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
	
	/**
	 * Most specific type of the bean; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_MAXIMIZED;
	
	
	public IsMaximizedImpl(RdfBeanSpace beanSpace, Element identity) {
		super(beanSpace, identity);
	}
		
	
	/**
	 * Takes no identity argument, so the identity comes from the base-class constructor.
	 */
	public IsMaximizedImpl(RdfBeanSpace beanSpace) {
		super(beanSpace);
	}
	
	
	/**
	 * Returns the rdf:type elements associated with this bean.
	 * The set of types returned by this method includes supertypes of the
	 * bean's primary type (returned by {@link #getOneAssociatedType()}),
	 * if any.
	 * 
	 * @return the rdf:type elements associated with this bean 
	 * @see #getOneAssociatedType()
	 */
	
	public Set<URIRef> getAssociatedTypes() {
	    return ASSOCIATED_TYPES;
	}

	
	/**
	 * Returns the rdf:type of this bean, i.e. the most specific class this
	 * bean is instantiating.
	 * 
	 * @return the rdf:type of this bean
	 */
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setReadOnly(java.lang.Boolean)
	 */
	
	public void setReadOnly(Boolean readOnly) {
		// Removing first leaves at most one read-only triple after the call, so calling the setter
		// twice with the same value still yields one triple.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY,
				readOnly, XSD.BOOLEAN)});
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getReadOnly()
	 */
	
	public Boolean getReadOnly() {		
		Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when no value is found; otherwise the literal's lexical value is turned
		// into a Java Boolean by the datatype mappings.
		return value == null ? null : (Boolean)getDtMappings().toJava(
				value.asLiteral().getValue(), XSD.BOOLEAN);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeReadOnly()
	 */
	
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#hasReadOnly()
	 */
	
	public boolean hasReadOnly() {
		// True as soon as any triple with this subject and predicate exists, whatever its object,
		// so a value that fails isReadOnlyValid still counts as present.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_READ_ONLY));
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#isReadOnlyValid()
	 */
	
	public boolean isReadOnlyValid() {
		// An empty value set passes, so an unset read-only flag is valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				// Example: "true" typed xsd:boolean passes all three tests, while "yes" typed
				// xsd:boolean fails only the last one, the datatype mapping's lexical check.
				if (!value.asLiteral().hasDatatype() ||
						!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
						!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			
			// Stops at the first bad value; use getReadOnlyInvalidityReasons to see them all.
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getReadOnlyInvalidityReasons()
	 */
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid there is no early exit, so one reason is added for each bad
		// value.
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				
				// The checks run in a fixed order and the first match wins, so each value gets at
				// most one violation type: an untyped literal is NO_TYPE even if its text would
				// parse, and "1" typed xsd:int is WRONG_TYPE without any lexical check.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
							value, XSD.BOOLEAN, type));
				}
			}
		}
		
		return reasons;
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setLabel(java.lang.String)
	 */
	
	public void setLabel(String label) {
		// Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL,
				label, XSD.STRING)});
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getLabel()
	 */
	
	public String getLabel() {		
		Element value = getValue(R2bHelper.P_VAR_LABEL);
		// Null when no label triple exists; otherwise the lexical value is converted as
		// xsd:string.
		return value == null ? null : (String)getDtMappings().toJava(
				value.asLiteral().getValue(), XSD.STRING);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeLabel()
	 */
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#hasLabel()
	 */
	
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#isLabelValid()
	 */
	
	public boolean isLabelValid() {
		// Same three-step literal check as isReadOnlyValid but against xsd:string; example: a
		// label stored as "Save" typed xsd:boolean fails the datatype equality test.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype()) || 
						!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getLabelInvalidityReasons()
	 */
	
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Label values go through the same ordered classification as read-only values, with
		// xsd:string as the expected datatype.
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
							value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setContent(com.fenterix.var.beans.ContentDescription)
	 */
	
	public void setContent(ContentDescription content) {
		// Replaces all existing content values with this single one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,
				content)});
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setContent(java.util.Collection)
	 */
	
	public void setContent(Collection<ContentDescription> contents) {
		// Clears every content triple first, so an empty collection leaves the property unset;
		// duplicates in the argument are each passed to addContent.
		removeContent();
		
		for (ContentDescription content : contents) {
			addContent(content);
		}
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#addContent(com.fenterix.var.beans.ContentDescription)
	 */
	
	public void addContent(ContentDescription content) {
		// Appends without removing anything, so repeated calls build a multi-valued property.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,
				content)});
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeContent(com.fenterix.var.beans.ContentDescription)
	 */
	
	public void removeContent(ContentDescription content) {
		// Removes only the triple pointing at this content object and leaves the other content
		// values in place.
		removeTriple(R2bHelper.P_VAR_CONTENT, content);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeContent()
	 */
	
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getContent()
	 */
	
	public Collection<ContentDescription> getContent() {
		// Resolves each object of a content triple through the base class's typed lookup for
		// ContentDescription.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOneContent()
	 */
	
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Picks whatever element the collection's iterator yields first; this code does not define
		// which one that is when several exist.
		return all.isEmpty() ? null : all.iterator().next(); 
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#hasContent()
	 */
	
	public boolean hasContent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_CONTENT));
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#isContentValid()
	 */
	
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		boolean result = true;
		
		for (Element value : values) {
			try {
				// A value is valid only if the bean space resolves it to a bean whose class
				// implements ContentDescription; a null bean or any exception during lookup counts
				// as invalid.
				RdfBean bean = getSpace().get(value);
				
				if (bean != null) {				
					result = ContentDescription.class.isAssignableFrom(
							bean.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getContentInvalidityReasons()
	 */
	
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		for (Element value : values) {
			// The value's rdf:types are read before the lookup so each violation can record what
			// the value actually is.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean bean = getSpace().get(value);
				
				// All three failure paths (wrong bean class, no bean, exception) produce the same
				// ObjectPropertyRangeViolation, so the reason does not tell them apart.
				if (bean != null) {				
					if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
						ContentDescription.class, types));
			}
		}
		
		return reasons;
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setIcon(java.lang.String)
	 */
	
	public void setIcon(String icon) {
		// Replaces all icons with this one, stored as an xsd:string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,
				icon, XSD.STRING)});
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setIcon(java.util.Collection)
	 */
	
	public void setIcon(Collection<String> icons) {
		// Clears every icon first, so an empty collection removes all icons.
		removeIcon();
		
		for (String icon : icons) {
			addIcon(icon);
		}
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#addIcon(java.lang.String)
	 */
	
	public void addIcon(String icon) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,
				icon, XSD.STRING)});
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeIcon(java.lang.String)
	 */
	
	public void removeIcon(String icon) {
		// The datatype is passed along with the string, so only an icon stored as xsd:string with
		// that exact text is matched and removed.
		removeTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeIcon()
	 */
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getIcon()
	 */
	
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped without error, and equal strings collapse because the
		// result is a HashSet; example: two triples both holding "a.png" give a one-element
		// result.
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOneIcon()
	 */
	
	public String getOneIcon() {
		Collection<String> all = getIcon();
		// getIcon returns a HashSet, whose iteration order is unspecified, so with several icons
		// the one returned is arbitrary.
		return all.isEmpty() ? null : all.iterator().next(); 
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#hasIcon()
	 */
	
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#isIconValid()
	 */
	
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype()) || 
						!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getIconInvalidityReasons()
	 */
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		
		// Icons are classified with the same ordered literal checks as labels, one reason per bad
		// value.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
							value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	
	public void setOnComponent(Component onComponent) {
		// Replaces all on-component values with this single component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,
				onComponent)});
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setOnComponent(java.util.Collection)
	 */
	
	public void setOnComponent(Collection<Component> onComponents) {
		removeOnComponent();
		
		for (Component onComponent : onComponents) {
			addOnComponent(onComponent);
		}
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#addOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	
	public void addOnComponent(Component onComponent) {
		// Appends another component without removing existing ones.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,
				onComponent)});
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	
	public void removeOnComponent(Component onComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, onComponent);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeOnComponent()
	 */
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOnComponent()
	 */
	
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOneOnComponent()
	 */
	
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next(); 
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#hasOnComponent()
	 */
	
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#isOnComponentValid()
	 */
	
	public boolean isOnComponentValid() {
		// Validation has two phases: a range check that each value resolves to a Component bean,
		// then an all-values-from check against the maximizable-minimizable component type.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		boolean result = true;
		
		for (Element value : values) {
			try {
				RdfBean bean = getSpace().get(value);
				
				if (bean != null) {				
					result = Component.class.isAssignableFrom(
							bean.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			
			// Stops at the first value that is not a Component bean.
			if (!result) {
				break;
			}
		}
		
		// all values clause
		
		if (result) {
			// The all-values-from phase runs only when every value already passed the range check.
			for (Element value : values) {
				// The lookup asks the bean space for the value as
				// C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT; a null result fails instanceof and
				// marks the property invalid. Unlike the range loop there is no try block, so an
				// exception from this lookup reaches the caller.
				if (!(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
					result = false;
					break;
				}
			}
		}
		
		return result;
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOnComponentInvalidityReasons()
	 */
	
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		// Used only for the all-values-from phase below; the range phase records its failures
		// directly as reasons.
		boolean result = true;
		
		// Same three failure paths as getContentInvalidityReasons, each giving an
		// ObjectPropertyRangeViolation against Component.
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean bean = getSpace().get(value);
				
				if (bean != null) {				
					if (!Component.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}
		
		// all values clause
		
		for (Element value : values) {
			// Runs whatever the range phase found, so a value that is not a Component at all can
			// also trigger the all-values-from violation.
			if (!(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
				result = false;
				break;
			}
		}
		
		if (!result) {
			// Added at most once for the whole property, however many values fail, and it names no
			// particular value.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MaximizableMinimizableComponent.class));
		}
		
		return reasons;
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	
	public void setOnContentHolder(ContentHolder onContentHolder) {
		// Replaces all on-content-holder values with this single holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				onContentHolder)});
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#setOnContentHolder(java.util.Collection)
	 */
	
	public void setOnContentHolder(Collection<ContentHolder> onContentHolders) {
		// Clears first, so an empty collection removes every content holder link.
		removeOnContentHolder();
		
		for (ContentHolder onContentHolder : onContentHolders) {
			addOnContentHolder(onContentHolder);
		}
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#addOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	
	public void addOnContentHolder(ContentHolder onContentHolder) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				onContentHolder)});
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	
	public void removeOnContentHolder(ContentHolder onContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, onContentHolder);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#removeOnContentHolder()
	 */
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOnContentHolder()
	 */
	
	public Collection<ContentHolder> getOnContentHolder() {
		// Resolves each object of an on-content-holder triple through the typed lookup for
		// ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOneOnContentHolder()
	 */
	
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		// With several holders, the one returned depends on the collection's iteration order.
		return all.isEmpty() ? null : all.iterator().next(); 
	}


	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#hasOnContentHolder()
	 */
	
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#isOnContentHolderValid()
	 */
	
	public boolean isOnContentHolderValid() {
		// Range check only; unlike on-component there is no all-values-from phase for this
		// property.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		boolean result = true;
		
		for (Element value : values) {
			try {
				RdfBean bean = getSpace().get(value);
				
				if (bean != null) {				
					result = ContentHolder.class.isAssignableFrom(
							bean.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsMaximized#getOnContentHolderInvalidityReasons()
	 */
	
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Mirrors getContentInvalidityReasons, but checks assignability to ContentHolder.
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean bean = getSpace().get(value);
				
				if (bean != null) {				
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		
		return reasons;
	}


	/**
	 * The two object properties reported through getRestrictedProperties; the list from
	 * Arrays.asList has a fixed size.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	
	/**
	 * Overrides the base-class hook so it sees the two object properties listed in
	 * RESTRICTED_PROPERTIES.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	
	public boolean isValid() {
		// Short-circuits at the first failing property, so later checks, including the
		// on-component lookup that can throw, run only when every earlier one passed.
		return isReadOnlyValid() && isLabelValid() && isContentValid() &&
			isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}
	
	
	public Validity getValidity() {
		// Unlike isValid, every reasons method runs, so the result collects all violations across
		// the six properties in a fixed order.
		Validity validity = new Validity();
		
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}
}
