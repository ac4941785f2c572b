/*
 * Maps one RDF resource, identified by an element in a bean space, onto a Java bean with eight
 * properties: three whose values are other beans (on-component, using, on-content-holder) and five
 * literal ones (icon, label and description typed xsd:string, ignore-in-execution and
 * apply-to-all-renderers typed xsd:boolean). Each accessor reads or writes triples whose subject
 * is this bean's identity in the model supplied by AbstractRdfBean, so that model is the only
 * state the methods share. Single-value setters first remove every triple of their property and
 * then add one, while add and remove methods edit one value at a time. Each property has two
 * validation forms: an isXValid check that stops at the first bad value, and a
 * getXInvalidityReasons method that lists every problem. isValid and getValidity combine these
 * over all eight properties.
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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * JAVA beans API implementation over RDF of selectValues entity.
 */
public class SelectValuesImpl extends AbstractRdfBean implements SelectValues {

	/**
	 * RDF types reported for this bean. The set is static and wrapped as unmodifiable, so every
	 * instance shares it and any attempt to change it throws UnsupportedOperationException. Being
	 * built from a HashSet, it keeps no order.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(

			R2bHelper.C_AZC_SELECT_VALUES,
					
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					
			R2bHelper.C_UI_COMPONENT_COMMAND,
					
			R2bHelper.C_VAR_HAS_USING,
					
			R2bHelper.C_VAR_COMMAND
					
			)));
	/**
	 * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECT_VALUES;

	/**
	 * Binds the bean to an existing identity element within the given space.
	 */
	public SelectValuesImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed here, so how one is assigned is left to the AbstractRdfBean
	 * constructor.
	 */
	public SelectValuesImpl(RdfBeanSpace pBeanSpace) {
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
	 * Replace semantics: all stored on-component values are dropped first, so a bean that held
	 * three components holds only this one afterwards.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property and then adds each element, so an empty collection leaves no values. A
	 * null collection throws NullPointerException at the loop, after the old values have already
	 * been removed.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Adds without removing anything, which is how the property comes to hold several values.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple whose object is this component; other on-component values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when no value is stored. With several values it returns whichever the
	 * collection's iterator yields first, so no particular one is guaranteed.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator()
				.next();
	}

	/**
	 * Tests only whether some triple with this predicate exists, without resolving beans, so it
	 * returns true even when isOnComponentValid returns false.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * First pass: each value must resolve in the bean space to a non-null object whose class is a
	 * Component. A lookup that throws counts as invalid, and the loop stops at the first failure.
	 * With no values the result stays true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element e : values) {
			try {
				Object bean = getSpace().get(e);
				if (bean != null) {
					result = Component.class.isAssignableFrom(bean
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

		if (result) {

			// An on-component value that does not resolve to a MultiValueSelector under the
			// multi-value-selector type makes the property invalid. This second pass runs only
			// when every value already resolved to a Component, so a range failure is never masked
			// by this check.
			for (Element e : values) {
				// instanceof is also false for a null result, so an element the space cannot
				// resolve under this type fails too. This lookup sits outside any try block, so an
				// exception from it reaches the caller.
				if (!(getSpace().get(e,
						R2bHelper.C_AZC_MULTI_VALUE_SELECTOR) instanceof MultiValueSelector)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Unlike isOnComponentValid, this keeps going after a failure and adds one
	 * ObjectPropertyRangeViolation per failing element. Each violation carries that element's RDF
	 * types read from the model. The capacity of 3 is only a sizing hint.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element e : values) {
			// The types are read before the try block so they are available to the violation even
			// when resolving the bean throws.
			Collection<Element> types = getModel().getTypes(e);
			try {
				Object bean = getSpace().get(e);
				if (bean != null) {
					if (!Component.class
							.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								e, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							e, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, e,
						Component.class, types));
			}
		}

		// This pass runs even when the range checks above already found problems. One element
		// not resolving to a MultiValueSelector adds a single AllValuesFromViolation for the whole
		// property, not one per element.
		for (Element e : values) {
			if (!(getSpace().get(e,
					R2bHelper.C_AZC_MULTI_VALUE_SELECTOR) instanceof MultiValueSelector)) {
				result = false;
				break;
			}
		}

		// With no values the second pass never runs, result stays true, and no
		// AllValuesFromViolation is added.
		if (!result) {
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					MultiValueSelector.class));
		}
		// Example: two values, one that resolves to nothing and one that is a Component but not a
		// MultiValueSelector, give one range violation plus one AllValuesFromViolation, two
		// reasons in all.
		return reasons;
	}

	/**
	 * Stores the string as a literal typed xsd:string after removing every existing icon value.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING));
	}

	/**
	 * Removes only the literal that matches both this value and the xsd:string datatype.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped without notice. Each literal is converted with
	 * xsd:string as the target type, whatever datatype the literal carries. Because the result is
	 * a HashSet, equal strings collapse and order is lost.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when empty; otherwise any one of the values, since getIcon returns an unordered set.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator()
				.next();
	}

	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * A value passes only if it is a literal whose datatype is exactly xsd:string and whose
	 * lexical form the datatype mappings accept. Evaluation stops at the first failing value; with
	 * no values the result is true.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element e : values) {
			if (!e.isLiteral()) {
				result = false;
			} else {
				if (!e.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(e.asLiteral()
								.getDatatype()) || !getDtMappings()
						.isValid(e.asLiteral())) {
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
	 * Each bad value adds one LiteralRangeViolation. Its violation type comes from the first check
	 * that fails, in the order not a literal, no datatype, wrong datatype, bad lexical form.
	 * Example: a literal typed xsd:boolean gets WRONG_TYPE, and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element e : values) {
			if (!e.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, e, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when every check passes; in that case no violation is recorded for
				// the value.
				LiteralRangeViolationType type = null;
				if (!e.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(e.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(e.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, e,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replace semantics as with setOnComponent: every using value is removed before the new one is
	 * added.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	/**
	 * Values are returned as ContentHolder beans through the base class's typed getValues.
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING));
	}

	/**
	 * Checks only that each value resolves to a non-null ContentHolder; there is no second
	 * type-specific pass as there is for on-component. A lookup that throws counts as invalid.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element e : values) {
			try {
				Object bean = getSpace().get(e);
				if (bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean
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
	 * One ObjectPropertyRangeViolation per value that is null, not a ContentHolder, or throws
	 * during lookup; values that pass add nothing.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element e : values) {
			Collection<Element> types = getModel().getTypes(e);
			try {
				Object bean = getSpace().get(e);
				if (bean != null) {
					if (!ContentHolder.class
							.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, e,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING, e,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING, e,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Scalar property: there are no add or collection setters, and this setter leaves at most the
	 * one boolean literal it writes.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no value is stored; otherwise the base class's getValue picks the element,
	 * and it is converted using xsd:boolean as the target type.
	 */
	public Boolean getIgnoreInExecution() {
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
	 * Same checks as isIconValid against xsd:boolean. Each value is checked on its own, so storing
	 * more than one value does not by itself make the property invalid.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element e : values) {
			if (!e.isLiteral()) {
				result = false;
			} else {
				if (!e.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(e.asLiteral()
								.getDatatype()) || !getDtMappings()
						.isValid(e.asLiteral())) {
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
	 * Builds one LiteralRangeViolation per bad value, with the violation type picked in the same
	 * order as getIconInvalidityReasons.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element e : values) {
			if (!e.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, e,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!e.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(e.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(e.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
							e, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces any stored label with a single xsd:string literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING));
	}

	/**
	 * Reads one value through getValue and converts it to String; returns null when the property
	 * is absent.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Valid when every label value is an xsd:string literal with a lexical form the mappings
	 * accept; empty counts as valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element e : values) {
			if (!e.isLiteral()) {
				result = false;
			} else {
				if (!e.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(e.asLiteral()
								.getDatatype()) || !getDtMappings()
						.isValid(e.asLiteral())) {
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
	 * Reports a violation type per bad label value using the same first-failing-check order as the
	 * other literal properties.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element e : values) {
			if (!e.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, e, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!e.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(e.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(e.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, e,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Unlike setLabel, a collection overload and add/remove methods exist for description, so it
	 * can hold several strings.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Skips non-literal values and returns a set, so duplicate strings appear once.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator()
				.next();
	}

	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same xsd:string checks as isIconValid, stopping at the first bad value.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element e : values) {
			if (!e.isLiteral()) {
				result = false;
			} else {
				if (!e.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(e.asLiteral()
								.getDatatype()) || !getDtMappings()
						.isValid(e.asLiteral())) {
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
	 * Lists every bad description value, not just the first.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element e : values) {
			if (!e.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, e,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!e.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(e.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(e.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION,
							e, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Drops all existing on-content-holder values before adding this one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the values as ContentHolder beans, the same target type as getUsing but read from a
	 * different predicate.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator()
				.next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Mirrors isUsingValid for the on-content-holder predicate: each value must resolve to a
	 * non-null ContentHolder.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element e : values) {
			try {
				Object bean = getSpace().get(e);
				if (bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean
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
	 * Collects one ObjectPropertyRangeViolation for each value that fails to resolve to a
	 * ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element e : values) {
			Collection<Element> types = getModel().getTypes(e);
			try {
				Object bean = getSpace().get(e);
				if (bean != null) {
					if (!ContentHolder.class
							.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								e, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							e, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						e, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Scalar boolean property written as an xsd:boolean literal after clearing earlier values.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Null when absent; otherwise the stored literal is converted using xsd:boolean as the target
	 * type.
	 */
	public Boolean getApplyToAllRenderers() {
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
	 * Each value must be an xsd:boolean literal with a lexical form the mappings accept.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element e : values) {
			if (!e.isLiteral()) {
				result = false;
			} else {
				if (!e.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(e.asLiteral()
								.getDatatype()) || !getDtMappings()
						.isValid(e.asLiteral())) {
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
	 * Records one violation per bad value, with the type picked by the first failing check.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element e : values) {
			if (!e.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, e,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!e.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(e.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(e.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
							e, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * The three properties whose values are beans rather than literals. Arrays.asList gives a
	 * fixed-size list, so adding to or removing from it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_USING,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain short-circuits: once one property fails, the later checks and their bean
	 * lookups do not run. Changing the order affects only how much work is done, not the result.
	 */
	public boolean isValid() {
		return (isOnComponentValid() && isIconValid()
				&& isUsingValid()
				&& isIgnoreInExecutionValid()
				&& isLabelValid()
				&& isDescriptionValid()
				&& isOnContentHolderValid() && isApplyToAllRenderersValid());
	}

	/**
	 * Unlike isValid, this runs every reason method in full, so the returned Validity holds the
	 * problems of all eight properties. When all pass it holds no reasons.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
