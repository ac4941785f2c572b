/*
 * Maps a popup command onto RDF triples whose subject is this bean's identity in the shared model.
 * Each property is read and written through the same model and bean space from AbstractRdfBean.
 * Setters replace the stored values, add and remove methods edit single triples, and getters
 * convert stored values back into beans or Java values. Each property has a quick boolean check
 * that stops at the first bad value and a collector that gathers every reason. isValid and
 * getValidity combine these across all seven properties.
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
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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

public class DoPopupImpl extends AbstractRdfBean implements DoPopup {

	/**
	 * Holds the RDF classes this bean answers to: the popup base type plus the intermediary types
	 * of the interfaces it inherits. The set is wrapped as unmodifiable, so every caller of
	 * getAssociatedTypes shares the same instance and any attempt to change it throws.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES;

	static {
		Set<URIRef> aux = new HashSet<URIRef>(Arrays.asList(new URIRef[] {
		/* base type */
		R2bHelper.C_CZC_DO_POPUP,
		/* abstract bean intermediary types */
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_UI_COMPONENT_COMMAND,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND
		}));
		ASSOCIATED_TYPES = Collections.unmodifiableSet(aux);
	}
	/**
	 * The one class returned where a single type is wanted; it is the base popup type, which is
	 * also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DO_POPUP;

	/**
	 * Binds the bean to an existing element in the space; the one-argument constructor leaves the
	 * choice of identity to AbstractRdfBean.
	 */
	public DoPopupImpl(RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public DoPopupImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * All existing onComponent triples are removed before the add, so afterwards exactly one value
	 * is stored, however many there were before.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property first, then adds each element. An empty collection therefore leaves the
	 * property with no values at all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing anything, so repeated calls can store several values; once there
	 * are two or more, isOnComponentValid returns false.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple that pairs this identity and property with the given component;
	 * other values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Uses the typed getValues overload, which yields Component values; the validity checks
		// below read the raw elements instead.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when there are no values. Otherwise it returns whatever the returned
	 * collection's iterator yields first, so with several values the choice depends on that
	 * collection's order.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Matches any triple with this subject and property, whatever the object, so it is true even
	 * when the stored value fails validation.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Valid only when every value resolves to a Component bean, each is a window, and there is at
	 * most one value; a lookup that throws counts as invalid rather than propagating.
	 */
	public boolean isOnComponentValid() {
		// Raw elements are read so that values which do not resolve to Component beans can still
		// be inspected and rejected.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// result is overwritten on each pass. Because the loop breaks as soon as it is
					// false, a false value is never replaced by a later true one.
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
		// The window check and the count run only when every value resolved to a Component.
		// Otherwise false is returned below without them.
		if (result) {
			/* check whether any of the values is not a window */
			for (Element value : values) {
				// The check uses the space's bean for the window type, so a value that is not also
				// typed as a window makes the whole property invalid even when it is a Component.
				if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
					result = false;
					break;
				}
			}
			// Example: two window values give a size of 2 and a result of false. With no values,
			// both loops are skipped and the property counts as valid.
			int aux = values.size();
			result = result && aux <= 1;
			return result;
		}
		return result;
	}

	/**
	 * Unlike isOnComponentValid, this never stops early. Each bad value gets its own range
	 * violation, and at most one all-values-from reason and one cardinality reason are added on
	 * top.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are fetched before the lookup so the violation can report the value's RDF
			// types even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		/* check whether any of the values is not a window */
		for (Element value : values) {
			// Runs over all values whatever the range checks above found, so a value that is not a
			// Component can produce both a range violation and the window reason.
			if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
				Window.class));
		}
		// Example: three values add InvalidCardinality(EXACT, 1, 3). One value or none adds no
		// cardinality reason here.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT,
				Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Replaces every stored icon with a single xsd:string literal.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears the property and then adds each string. An empty collection leaves no icon.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Adds another xsd:string literal without touching existing ones, so the property can hold
	 * several icons.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Removes only the literal that matches both this string and the xsd:string datatype.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently rather than rejected. Each remaining
		// literal is converted through the datatype mappings into a HashSet, so equal strings
		// collapse and order is not kept.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values
					.add((String) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no literal icon exists; otherwise it returns the first string the HashSet
	 * yields, which is not necessarily the first one added.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Checks in order: the value is a literal, it carries a datatype equal to xsd:string, and the
	 * mappings accept its lexical form. The first failing value ends the loop; no values means
	 * valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Adds one reason per bad value, typed by the first check it fails. Example: a literal typed
	 * xsd:integer yields WRONG_TYPE, and the mappings are never consulted for it.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
					value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * A single-valued property: there is no add or collection setter, and the value is stored as
	 * an xsd:boolean literal after any old ones are removed.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
			newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,
				XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution() {
		// getValue yields one value or null. A null element gives a null result rather than false,
		// so absent and false stay distinct.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
			aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),
				R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same literal checks as the icon, against xsd:boolean.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per bad value, chosen in the order NOT_A_LITERAL, NO_TYPE,
	 * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral()
					.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
						.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
							XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued like ignoreInExecution. The label has no add or collection variants, unlike
	 * the icon and description.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		// Returns null when no label triple exists; otherwise it returns the literal's value
		// converted to a String through the datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
			aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same literal checks as the icon, applied to the label's values.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Builds one reason per bad label value, typed by the first check that value fails.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
					value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all content-holder values with the given one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears first and then adds each element, so an empty collection removes all content holders.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * Appends a further content holder without clearing existing ones.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Removes only the triple for this given content holder.
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null when the property is empty, otherwise the first value the iterator yields.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True for any stored value, whether or not it resolves to a ContentHolder.
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(
			MutablePattern
				.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Checks only that each value resolves to a ContentHolder bean; a lookup that throws counts as
	 * a failure. There is no count or subtype check as for onComponent, so any number of holders
	 * passes.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
						.getClass());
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

	/**
	 * One ObjectPropertyRangeViolation per value that is missing from the space, is not a
	 * ContentHolder, or whose lookup throws.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
					ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean stored as xsd:boolean; existing values are removed first.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
			newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
				pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers() {
		// Returns null when the property is absent; otherwise it returns the literal converted to
		// Boolean through the datatype mappings.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
			aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),
				R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Same literal checks against xsd:boolean; stops at the first failing value.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects a reason for every failing value rather than stopping at the first.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
					XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
						XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Multi-valued like the icon: this overload replaces all descriptions with one xsd:string
	 * literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
			newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING));
	}

	/**
	 * Removes every description and then adds each given string.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(
			newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
			XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Skips non-literal values and collapses equal strings into a HashSet, so the count can be
	 * lower than the number of stored triples.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values
					.add((String) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when there is no literal description, otherwise one element from the unordered
	 * set.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),
				R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * A description with no values is valid. Otherwise each value must be an xsd:string literal
	 * with an accepted lexical form.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per failing value, typed by the first check it fails.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						type));
				}
			}
		}
		return reasons;
	}

	/** the list of restricted properties */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/** returns the restricted properties */
	protected Collection<URIRef> getRestrictedProperties() {
		// Lists only the two object properties; the literal properties are not included.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain short-circuits, so once one property fails, the checks after it are not run.
	 * Example: an invalid icon means content holders, renderers and descriptions are never
	 * checked.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid()
			&& isIgnoreInExecutionValid() && isLabelValid()
			&& isOnContentHolderValid() && isApplyToAllRenderersValid()
			&& isDescriptionValid();
	}

	/**
	 * Runs every collector in full and merges their reasons. A bean with no stored values ends up
	 * with a Validity that holds no reasons.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
