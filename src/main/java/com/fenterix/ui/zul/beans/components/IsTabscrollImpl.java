/*
 * Maps one RDF individual onto a typed bean whose properties (readOnly, label, content, icon,
 * onComponent, onContentHolder) are read and written as triples in the bean space's model. Setters
 * that take one value first remove every triple for the property and then add one, collection
 * setters clear the property and add each element, and add methods append without clearing.
 * Literal getters convert stored literals through the datatype mappings, while object getters
 * return values resolved as beans by the superclass. Each property has a fast validity check that
 * stops at its first bad value and a reasons method that reports every bad value. isValid and
 * getValidity combine the six properties in a fixed order.
 */
package com.fenterix.ui.zul.beans.components;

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

/**
 * RDF Bean wrapping the individuals of type IsTabscroll.
 */
public class IsTabscrollImpl extends AbstractRdfBean implements IsTabscroll {
	/**
	 * URIRefs of the types associated with the individuals wrapped by this RDF bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_IS_TABSCROLL, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION })));

	/**
	 * One URIRef identifying the individuals wrapped by this RDF bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_TABSCROLL;

	/**
	 * Creates an RDF Bean wrapping a given individual.
	 * 
	 * @param pBeanSpace beanspace containing the RDF bean
	 * @param pIdentity identity of the individual wrapped by this bean
	 */
	public IsTabscrollImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Both arguments go straight to AbstractRdfBean; this constructor writes no triples
		// itself.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates an RDF Bean wrapping a fresh individual.
	 * 
	 * @param pBeanSpace beanspace containing the RDF bean
	 */
	public IsTabscrollImpl(RdfBeanSpace pBeanSpace) {
		// The superclass supplies the identity of the new individual; no property triples exist
		// until a setter or add method is called.
		super(pBeanSpace);
	}

	/**
	 * Returns the same shared unmodifiable set on every call, holding seven type URIRefs: the
	 * IsTabscroll type plus the condition, function and content-holder types it is also treated
	 * as.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Only the IsTabscroll type is returned, although the bean is associated with seven types.
	 */
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Clearing first keeps the property single-valued; without it each call would add another
		// boolean beside the old ones.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
		// The value is stored as a literal typed xsd:boolean, which is the only datatype
		// isReadOnlyValid accepts.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getReadOnly() {
		// getValue yields null when no readOnly triple exists.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Absent means null, not false, so callers must tell "unset" apart from an explicit false.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly(){
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly(){
		// True as soon as any triple with this subject and predicate exists, whether or not its
		// object is a valid boolean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Returns true when the property has no values at all, because the loop body never runs.
	 */
	@Override
	public boolean isReadOnlyValid() {
		boolean result = true;
		for (Element value : getValues(R2bHelper.P_VAR_READ_ONLY)) {
			// A value passes only if it is a literal, carries a datatype, that datatype is exactly
			// xsd:boolean, and the mappings accept its lexical form; a plain literal "true" with
			// no datatype therefore fails.
			if (value.isLiteral()) {
				if (    (value.asLiteral().hasDatatype())
					 && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					 && (getDtMappings().isValid(value.asLiteral())) )
					result = true;
				else result = false;
			} else 
				result = false;
			// The break is required because result is reassigned on every pass; without it a later
			// valid value would overwrite an earlier failure with true.
			if (!result) break;
		}
		return result;
	}

	/**
	 * Unlike isReadOnlyValid, this visits every value and records one reason per bad value, giving
	 * an empty collection when there are no values or all of them pass.
	 */
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		for (Element value : getValues(R2bHelper.P_VAR_READ_ONLY)) {
			if (value.isLiteral()) {
				LiteralRangeViolationType reason = null;
				// The checks run in order, so each value gets only the first reason that applies:
				// a literal typed xsd:string yields WRONG_TYPE and is never checked for lexical
				// form.
				if (!value.asLiteral().hasDatatype())
					reason = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					reason = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// A null reason means the literal passed all three checks, so nothing is recorded
				// for it.
				if (reason != null)				
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, reason));
			} else result.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		}
		return result;
	}	

	@Override
	public void setLabel(String pLabel) {
		// Same replace-then-add pattern as setReadOnly, with the label stored as an xsd:string
		// literal.
		removeTriples( R2bHelper.P_VAR_LABEL );
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	@Override
	public String getLabel() {
		// Returns null when no label is stored; with several labels, getValue decides which one is
		// read.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel(){
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		// Same rule as isReadOnlyValid but requiring xsd:string; a literal typed xsd:integer makes
		// this false and appears as WRONG_TYPE in getLabelInvalidityReasons.
		boolean result = true;
		for (Element value : getValues(R2bHelper.P_VAR_LABEL)) {
			if (value.isLiteral()) {
				if (    (value.asLiteral().hasDatatype())
					 && (XSD.STRING.equals(value.asLiteral().getDatatype()))
					 && (getDtMappings().isValid(value.asLiteral())) )
					result = true;
				else result = false;
			} else 
				result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		for (Element value : getValues(R2bHelper.P_VAR_LABEL)) {
			if (value.isLiteral()) {
				LiteralRangeViolationType reason = null;
				if (!value.asLiteral().hasDatatype())
					reason = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					reason = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (reason != null)				
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, reason));
			} else result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}
		return result;
	}	

	@Override
	public void setContent(ContentDescription pContent) {
		// Drops every existing content link before adding the new one, leaving exactly one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clearing first makes this a full replacement; an empty collection leaves the property
		// with no values.
		removeContent();
		for (ContentDescription aux : pContent)
			addContent(aux);
	}

	@Override
	public void addContent(ContentDescription pContent){
		// Appends a link to the given bean and keeps any existing ones.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	@Override
	public void removeContent(ContentDescription pContent){
		// Removes only the triple pointing at this bean and leaves other content links in place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent(){
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Takes the first element the collection's iterator yields; with several values, which one
		// that is depends on the collection's order, and null is returned when there are none.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasContent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {
		boolean result = true;
		for (Element value : getValues(R2bHelper.P_VAR_CONTENT)) {
			try {
				// Each value must resolve in the bean space to a bean whose class implements
				// ContentDescription; a null lookup or any exception thrown by the lookup counts
				// as invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			// Breaks for the same reason as in isReadOnlyValid, since result is overwritten on
			// each pass.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		for (Element value : getValues(R2bHelper.P_VAR_CONTENT)) {
			// The types are read before the lookup, so every violation can report the value's
			// types even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A value that resolves to the wrong class, does not resolve, or makes the
					// lookup throw gets the same kind of ObjectPropertyRangeViolation.
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				} else result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			} catch (Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return result;
	}	

	@Override
	public void setIcon(String pIcon) {
		// Replaces all icon values with one xsd:string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Full replacement: every old icon is removed before each element is added.
		removeIcon();
		for (String aux : pIcon)
			addIcon(aux);
	}

	@Override
	public void addIcon(String pIcon){
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void removeIcon(String pIcon){
		// Removes only the triple whose value is this string typed xsd:string; the same text
		// stored with another datatype is kept.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon(){
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// The result is a new set, so changing it does not touch the model; equal strings collapse
		// into one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		// Non-literal values are skipped without notice here, whereas isIconValid and
		// getIconInvalidityReasons report them as NOT_A_LITERAL.
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	@Override
	public String getOneIcon() {
		// getIcon returns a HashSet, so with several icons the one returned is not predictable.
		Collection<String> all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasIcon(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		boolean result = true;
		// Same rule as isLabelValid: each icon must be a valid xsd:string literal, and no icons at
		// all counts as valid.
		for (Element value : getValues(R2bHelper.P_VAR_ICON)) {
			if (value.isLiteral()) {
				if (    (value.asLiteral().hasDatatype())
					 && (XSD.STRING.equals(value.asLiteral().getDatatype()))
					 && (getDtMappings().isValid(value.asLiteral())) )
					result = true;
				else result = false;
			} else 
				result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		for (Element value : getValues(R2bHelper.P_VAR_ICON)) {
			if (value.isLiteral()) {
				LiteralRangeViolationType reason = null;
				if (!value.asLiteral().hasDatatype())
					reason = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					reason = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (reason != null)				
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, reason));
			} else result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}
		return result;
	}	

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Replaces every existing component link with the single given component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears all component links and adds one link per element.
		removeOnComponent();
		for (Component aux : pOnComponent)
			addOnComponent(aux);
	}

	@Override
	public void addOnComponent(Component pOnComponent){
		// Appends a component link and keeps any existing ones.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void removeOnComponent(Component pOnComponent){
		// Removes only the link to this component.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent(){
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		// Returns null when there is no component; otherwise the first one in the collection's
		// iteration order.
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnComponent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		boolean result = true;
		// The values are read once so that both passes below check the same set.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for (Element value : values) {
			try {
				// First pass: every value must resolve to a bean implementing Component, and a
				// failed lookup or exception makes the whole property invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Component.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// The TabBox check runs only after every value has passed the Component range check, so a
		// value that fails the range check is never looked up again as a TabBox. Any single value
		// that does not resolve to a TabBox makes the whole property invalid, even if the other
		// values are fine.
		if (result) {
			for (Element value : values) {
				// The lookup asks for the value as a TabBox; a null result fails instanceof, so an
				// unresolved value also makes the property invalid.
				if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		// The same value list feeds both the range loop and the TabBox loop.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass()))
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} else result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			} catch (Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// The TabBox pass runs even when range violations were already found, so one bad value can
		// produce both a range violation and the AllValuesFromViolation; an empty property sets
		// neither.
		boolean allTabBoxes = true;
		for (Element value : values) {
			// Example: with values A and B where B passes the Component check but its TabBox
			// lookup does not yield a TabBox, the result holds only the AllValuesFromViolation.
			if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
				allTabBoxes = false;
				break;
			}
		}
		// Only one AllValuesFromViolation is added, no matter how many values do not resolve to a
		// TabBox. It names the property and TabBox.class, not the offending values.
		if (!allTabBoxes) result.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TabBox.class));				
		return result;
	}	

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces every existing content-holder link with the given one.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears the property, then adds one link per element; an empty collection leaves it
		// empty.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder){
		// Appends a link without removing the existing ones.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		// Removes only the link to the given holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder(){
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		// Null when no holder is linked; otherwise the first one in iteration order.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Only the ContentHolder range is checked here; no further class is required of the values
		// as TabBox is for onComponent.
		boolean result = true;
		for (Element value : getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER)) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		for (Element value : getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER)) {
			// Types are read before the lookup so the violation can report them even if the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				} else result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			} catch (Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return result;
	}	

	/**
	 * URIRefs of the properties carrying restrictions.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns the same list of the onComponent and onContentHolder properties to every caller.
		return RESTRICTED_PROPERTIES;
	}		

	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property in this order, so later checks,
		// including the TabBox lookups, are skipped once an earlier property fails.
		return    isReadOnlyValid() 
			    && isLabelValid() 
			    && isContentValid() 
			    && isIconValid() 
			    && isOnComponentValid() 
			    && isOnContentHolderValid();
	}
	
	@Override
	public Validity getValidity() {
		// Unlike isValid, all six reason methods always run, so the result lists every problem
		// across the properties, added in the same order.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}
}
