/*
 * Maps one RDF resource to a typed bean whose six properties (readOnly, label, content, icon,
 * onComponent, onContentHolder) are read and written as triples in the model of its bean space.
 * Every setter, adder and remover changes that model directly, so another bean reading the same
 * resource sees the changes. For each property, isXValid stops at the first bad value, while
 * getXInvalidityReasons walks all values and records reasons; isValid and getValidity combine
 * these per-property results. Literal properties are checked for datatype and lexical form. Object
 * properties are checked by the Java class of the resolved bean, and content and onComponent add a
 * further value restriction.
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
import java.util.Iterator;
import java.util.Set;

/**
 * A Function that retrieves the item count of an ItemCountProvider.
 */
public class GetItemCountImpl extends AbstractRdfBean implements GetItemCount {

	/**
	 * The five type URIs this bean answers to, wrapped unmodifiable so callers of
	 * getAssociatedTypes cannot change the shared set.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_AZC_GET_ITEM_COUNT, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER})));
	/**
	 * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_ITEM_COUNT;


	public GetItemCountImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	
	public GetItemCountImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


	public Set<URIRef>getAssociatedTypes() {

		return ASSOCIATED_TYPES;
	}


	public URIRef getOneAssociatedType() {

		return ONE_ASSOCIATED_TYPE;
	}


	/**
	 * Replaces rather than adds: all readOnly triples are removed before one xsd:boolean triple is
	 * written, so after this call the property holds exactly that one value.
	 */
	public void setReadOnly(Boolean pReadOnly) {

		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
	}


	/**
	 * Reads one value and converts its lexical form to Boolean through the datatype mappings;
	 * returns null when no value is present.
	 */
	public Boolean getReadOnly() {

		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return(aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}


	/**
	 * Removes every readOnly triple of this bean, however many there are.
	 */
	public void removeReadOnly() {

		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}


	public boolean hasReadOnly() {

		// Tests for any triple with this bean as subject and readOnly as predicate, whatever its
		// object.
		return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)));
	}


	/**
	 * Returns true for an empty property. A value fails when it is not a literal, has no datatype,
	 * has a datatype other than xsd:boolean, or is rejected by the mappings; the loop stops at the
	 * first failure.
	 */
	public boolean isReadOnlyValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}


	/**
	 * Unlike isReadOnlyValid, this checks every value and records one reason per bad value.
	 * Example: an untyped literal gives NO_TYPE, a literal typed xsd:string gives WRONG_TYPE, and
	 * a non-literal gives NOT_A_LITERAL with no further checks.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The checks run in order, so each literal gets at most one type: missing datatype
			// first, then wrong datatype, then rejected lexical form.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals( value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return(reasons);
	}


	/**
	 * Uses the same replace-then-add pattern as setReadOnly, with xsd:string as the datatype.
	 */
	public void setLabel(String pLabel) {

		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}


	public String getLabel() {

		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return(aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}


	public void removeLabel() {

		removeTriples(R2bHelper.P_VAR_LABEL);
	}


	public boolean hasLabel() {

		return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
	}


	/**
	 * Applies the same checks as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}


	/**
	 * Produces the same reason types as getReadOnlyInvalidityReasons, measured against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals( value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return(reasons);
	}


	public void setContent(ContentDescription pContent) {

		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}


	/**
	 * Clears all content values first, then adds each element. An empty collection leaves the
	 * property empty, and a null one throws NullPointerException after the old values are already
	 * gone.
	 */
	public void setContent(Collection<ContentDescription> pContent) {

		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}


	/**
	 * Adds without removing, so the property can hold several values.
	 */
	public void addContent(ContentDescription pContent) {

		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}


	/**
	 * Removes only the triple that links to this description; other content values stay.
	 */
	public void removeContent(ContentDescription pContent) {

		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}


	public void removeContent() {

		removeTriples(R2bHelper.P_VAR_CONTENT);
	}


	public Collection<ContentDescription> getContent() {

		return(getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT));
	}


	/**
	 * Returns the first element in the collection's iteration order, or null when there is none.
	 */
	public ContentDescription getOneContent() {

		Collection<ContentDescription> all = getContent();
		return(all.isEmpty() ? null : all.iterator().next());
	}


	public boolean hasContent() {

		return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)));
	}


	/**
	 * Works in two passes. First, every value must resolve in the space to a bean whose class is a
	 * ContentDescription, and a null result or any exception counts as failure. Only if all values
	 * pass does the second pass require each one to equal I_VAR_INT.
	 */
	public boolean isContentValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// With no values the first loop never runs, so result is still true, the second loop runs
		// zero times, and the method returns true.
		if (result) {
			for (Element value : values) {
				result = value.equals(R2bHelper.I_VAR_INT);
				if (!result) break;
			}
		}
		return(result);
	}


	/**
	 * Collects range reasons per value, each carrying that value's types from the model. It then
	 * adds one HasValueViolation for every value that differs from the individual returned by
	 * matchIndividual for I_VAR_INT.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before resolving, so the reason can report them even when resolution
			// throws.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
					// A resolved bean of the right class adds no reason; continue moves straight
					// to the next value.
					continue;
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		for (Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
		return(reasons);
	}


	public void setIcon(String pIcon) {

		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}


	/**
	 * Uses the same clear-then-add pattern as setContent, for string icons.
	 */
	public void setIcon(Collection<String> pIcon) {

		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}


	public void addIcon(String pIcon) {

		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}


	/**
	 * Removes only the triple whose object is this string typed as xsd:string.
	 */
	public void removeIcon(String pIcon) {

		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}


	public void removeIcon() {

		removeTriples(R2bHelper.P_VAR_ICON);
	}


	/**
	 * Non-literal values are skipped. Values are gathered in a HashSet, so two literals that map
	 * to the same string yield one entry.
	 */
	public Collection<String> getIcon() {

		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ));
		}
		return(values);
	}


	/**
	 * Takes an element from a HashSet, so when several icons exist, which one comes back does not
	 * follow insertion order.
	 */
	public String getOneIcon() {

		Collection<String> all = getIcon();
		return(all.isEmpty() ? null : all.iterator().next());
	}


	public boolean hasIcon() {

		return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)));
	}


	/**
	 * Applies the same literal checks as isLabelValid to the icon values.
	 */
	public boolean isIconValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}


	public Collection<InvalidityReason> getIconInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals( value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return(reasons);
	}


	/**
	 * Replaces all onComponent values with the single given component.
	 */
	public void setOnComponent(Component pOnComponent) {

		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}


	public void setOnComponent(Collection<Component> pOnComponent) {

		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}


	public void addOnComponent(Component pOnComponent) {

		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}


	public void removeOnComponent(Component pOnComponent) {

		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}


	public void removeOnComponent() {

		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}


	public Collection<Component> getOnComponent() {

		return(getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT));
	}


	public Component getOneOnComponent() {

		Collection<Component> all = getOnComponent();
		return(all.isEmpty() ? null : all.iterator().next());
	}


	public boolean hasOnComponent() {

		return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
	}


	/**
	 * In the first pass each value must resolve to a bean whose class is a Component, with null or
	 * an exception counting as failure; the second pass runs only if that holds.
	 */
	public boolean isOnComponentValid() {

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		if (result) {
			Element value;
			for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
				value = (Element)iterator.next();
				// Passes only while every value resolves as an ItemCountProvider. A value that is
				// not an ItemCountProvider makes the whole property
				// invalid.
				result = (getSpace().get(value, R2bHelper.C_AZC_ITEM_COUNT_PROVIDER) instanceof ItemCountProvider);
				if (!result) break;
			}
		}
		return(result);
	}


	/**
	 * Range reasons are recorded per value, while the ItemCountProvider restriction adds at most
	 * one reason. With no values, result stays true and no AllValuesFromViolation is added.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
					continue;
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		for (Element value : values) {
			// Uses the same ItemCountProvider test as isOnComponentValid. One non-matching
			// value adds a single AllValuesFromViolation for the property, not one per value.
			result = (getSpace().get(value, R2bHelper.C_AZC_ITEM_COUNT_PROVIDER) instanceof ItemCountProvider);
			if (!result) break;
		}
		if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ItemCountProvider.class));
		return(reasons);
	}


	public void setOnContentHolder(ContentHolder pOnContentHolder) {

		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}


	/**
	 * Clears, then adds each holder; an empty collection leaves the property empty.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {

		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}


	public void addOnContentHolder(ContentHolder pOnContentHolder) {

		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}


	public void removeOnContentHolder(ContentHolder pOnContentHolder) {

		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}


	public void removeOnContentHolder() {

		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}


	public Collection<ContentHolder> getOnContentHolder() {

		return(getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}


	public ContentHolder getOneOnContentHolder() {

		Collection<ContentHolder> all = getOnContentHolder();
		return(all.isEmpty() ? null : all.iterator().next());
	}


	public boolean hasOnContentHolder() {

		return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
	}


	/**
	 * Only the ContentHolder range check applies here; unlike content and onComponent, no second
	 * restriction pass follows.
	 */
	public boolean isOnContentHolderValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}


	/**
	 * Adds one ObjectPropertyRangeViolation for each value that throws, resolves to null, or
	 * resolves to a bean that is not a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
					continue;
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return(reasons);
	}


	/**
	 * The three object properties that carry class checks, returned by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});


	protected Collection<URIRef> getRestrictedProperties() {

		return(RESTRICTED_PROPERTIES);
	}


	/**
	 * Short-circuits: it stops at the first property that fails, so the checks after it are not
	 * run.
	 */
	public boolean isValid() {

		return(isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid());
	}


	/**
	 * Runs every property's reason collector, even after failures, and merges all their reasons
	 * into one Validity.
	 */
	public Validity getValidity() {

		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
		return(validity);
	}
}
