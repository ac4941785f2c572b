/*
 * Wraps one RDF resource as a typed bean for a set-top-margin command, with every property kept as
 * triples in the bean space's shared model under the bean's identity. Single-value setters remove
 * all triples for a predicate and then add one, add methods append another triple, and getters
 * read values back either as beans resolved through the space or as literals converted by the
 * datatype mappings. Each of the eight properties has a boolean check that stops at the first bad
 * value and a method that collects invalidity reasons. isValid and getValidity combine these
 * per-property results for the whole bean.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Bean for one set-top-margin resource; it holds no property values in fields, so every getter
 * reads the current model and changes made through another bean on the same identity show up here.
 */
public class SetTopMarginImpl extends AbstractRdfBean implements SetTopMargin {

	/**
	 * The six RDF classes this bean reports as its types. Wrapping the set as unmodifiable keeps
	 * callers of getAssociatedTypes from changing the shared static set for every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_SET_TOP_MARGIN,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

	/**
	 * The single class reported by getOneAssociatedType; it is also one of the six entries in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TOP_MARGIN;

	/**
	 * Binds the bean to an existing resource, so the property getters see whatever triples the
	 * model already holds for pIdentity.
	 */
	public SetTopMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);

	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public SetTopMarginImpl(RdfBeanSpace pBeanSpace) {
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
	 * Clearing first keeps the property at exactly one value afterwards: with two components
	 * stored before the call, only pOnComponent remains.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent) });
	}

	/**
	 * Replaces the whole property. The old values are removed first, then each element is added
	 * through addOnComponent; an empty collection leaves the property with no values at all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		Iterator<Component> iter = pOnComponent.iterator();
		Component aux;
		while (iter.hasNext()) {
			aux = iter.next();
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing anything, so repeated calls let the property hold several
	 * components.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent) });
	}

	/**
	 * Removes only the triple that points at this component; any other onComponent values stay in
	 * the model.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Objects are resolved through the bean space and returned as Component beans.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when nothing is stored; with several values, which one comes back depends on
	 * the iteration order of the collection from getOnComponent.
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
	 * Matches any object for the subject and predicate, so this is true even when the stored value
	 * would fail isOnComponentValid.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Works on the raw elements rather than on getOnComponent, so values that do not resolve to
	 * beans are still seen and counted. With no values, both passes are skipped and the result is
	 * true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;
		RdfBean aux;
		while (iter.hasNext()) {
			value = iter.next();
			try {
				// The cast and the lookup sit inside the try, so any exception they throw,
				// including a failed cast, marks the value invalid instead of escaping to the
				// caller.
				aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Once one value fails the result cannot turn true again, so the remaining values are
			// not checked.
			if (result != true) {
				break;
			}
		}

		// Runs only when every value already resolved to a Component. Each value is then looked up
		// again as a border layout component. The method returns false as soon as one value does
		// not come back as a BorderLayoutComponent, so this type rule is stricter than the plain
		// range check above.
		if (result) {
			iter = values.iterator();
			while (iter.hasNext()) {
				value = iter.next();
				if (!(getSpace().get(value,
						R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Unlike isOnComponentValid this does not stop early on range problems: each value that fails
	 * to resolve to a Component adds its own ObjectPropertyRangeViolation. The capacity of 3 only
	 * sizes the HashSet at the start.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;
		RdfBean aux;
		Collection<Element> types;

		while (iter.hasNext()) {
			value = iter.next();
			// Types are read from the model before the lookup, so the violation can report them
			// even when resolving the value throws.
			types = getModel().getTypes(value);
			try {
				aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}

		// result is never changed by the loop above, so this border layout pass always runs, also
		// after range violations have already been recorded.
		if (result) {
			iter = values.iterator();
			while (iter.hasNext()) {
				value = iter.next();
				if (!(getSpace().get(value,
						R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
					result = false;
					break;
				}
			}
		}

		// At most one AllValuesFromViolation is added, because the loop stops at the first
		// failing value. Two offending components still give a single reason.
		if (!result) {

			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
		}

		return reasons;
	}

	/**
	 * Stores the icon as an XSD.STRING typed literal after removing every earlier icon value.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	/**
	 * Clears all icons, then adds one literal per element; passing an empty collection removes
	 * every icon.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		Iterator<String> iter = pIcon.iterator();
		String aux;
		while (iter.hasNext()) {
			aux = iter.next();
			addIcon(aux);
		}
	}

	/**
	 * Adds another icon literal next to the existing ones.
	 */
	public void addIcon(String pIcon) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	/**
	 * The datatype is part of the match, so only an XSD.STRING literal with this text is removed.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped without notice. Results go into a HashSet, so two stored
	 * literals that convert to the same string come back as one entry and the order is not kept.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		Iterator<Element> iter = literals.iterator();
		Element aux;
		while (iter.hasNext()) {
			aux = iter.next();
			if (aux.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no icon is stored, otherwise whichever entry the HashSet from getIcon
	 * yields first.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Checks only that some icon triple exists; it does not look at the value's type.
	 */
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING and
	 * the datatype mappings accept its lexical form. For example a literal with no datatype fails
	 * at the second test. With no values the result is true.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && XSD.STRING
						.equals(value.asLiteral().getDatatype()))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result != true) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives each bad value exactly one reason. A non-literal gets NOT_A_LITERAL; for a literal the
	 * checks run in a fixed order and the first failure is used. An icon typed XSD.BOOLEAN
	 * therefore gets WRONG_TYPE, and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		Iterator<Element> iter = values.iterator();
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when the literal passes all three checks, in which case no reason is
				// added for it.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
									value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Keeps a single using value by clearing all earlier ones before adding the new triple.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	/**
	 * Replaces every using value with the elements of the collection, one addUsing call each.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		Iterator<ContentHolder> iter = pUsing.iterator();
		ContentHolder aux;
		while (iter.hasNext()) {
			aux = iter.next();
			addUsing(aux);
		}
	}

	/**
	 * Adds one more using value without touching the existing ones.
	 */
	public void addUsing(ContentHolder pUsing) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	/**
	 * Values are resolved through the bean space as ContentHolder beans.
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns null when the property is empty.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True as soon as one using triple exists, whatever its object.
	 */
	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Performs only the range check. Unlike onComponent there is no second pass with a stricter
	 * type, so any bean assignable to ContentHolder passes.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;
		RdfBean aux;
		while (iter.hasNext()) {
			value = iter.next();
			try {
				aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result != true) {
				break;
			}
		}

		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per value that is missing from the space, is not a
	 * ContentHolder or makes the lookup throw; with no values the returned set is empty.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		Iterator<Element> iter = values.iterator();
		Element value;
		RdfBean aux;
		Collection<Element> types;

		while (iter.hasNext()) {
			value = iter.next();
			types = getModel().getTypes(value);
			try {
				aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING, value, ContentHolder.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING, value, ContentHolder.class,
						types));
			}
		}

		return reasons;
	}

	/**
	 * Single-valued flag with no add or collection variants, stored as an XSD.BOOLEAN literal
	 * after every earlier value has been removed.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel()
				.add(
						new Triple[] { newTriple(
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
								pIgnoreInExecution, XSD.BOOLEAN) });
	}

	/**
	 * Returns null, not false, when no value is stored, so callers must tell an absent flag apart
	 * from an explicit false.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes the flag entirely, after which the getter returns null.
	 */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same three-step literal test as for the icon, but the datatype must be XSD.BOOLEAN.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
						.equals(value.asLiteral().getDatatype()))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result != true) {
				break;
			}
		}
		return result;
	}

	/**
	 * Picks one reason per bad value in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
	 * WRONG_LEXICAL_REPRESENTATION. A boolean-typed literal whose lexical form the datatype
	 * mappings reject ends up with the last of these.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		Iterator<Element> iter = values.iterator();
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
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
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
							XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued string property: earlier labels are removed before the new literal is added.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING) });
	}

	/**
	 * getValue yields one element or null; the element is converted to a Java String through the
	 * datatype mappings.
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
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Passes when there are no labels or when every label is an XSD.STRING literal with a lexical
	 * form the mappings accept.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && XSD.STRING
						.equals(value.asLiteral().getDatatype()))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result != true) {
				break;
			}
		}
		return result;
	}

	/**
	 * A label stored as a resource instead of a literal is reported as NOT_A_LITERAL, and no
	 * datatype checks run for it.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		Iterator<Element> iter = values.iterator();
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING,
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
					reasons
							.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
									value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Unlike setLabel, description also has add and collection variants; this overload leaves
	 * exactly one description value.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel()
				.add(
						new Triple[] { newTriple(
								R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
								XSD.STRING) });
	}

	/**
	 * Clears all descriptions, then adds each element in iteration order; an empty collection
	 * leaves none.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		Iterator<String> iter = pDescription.iterator();
		String aux;
		while (iter.hasNext()) {
			aux = iter.next();
			addDescription(aux);
		}
	}

	/**
	 * Appends one more XSD.STRING description literal.
	 */
	public void addDescription(String pDescription) {
		getModel()
				.add(
						new Triple[] { newTriple(
								R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
								XSD.STRING) });
	}

	/**
	 * Removes only the literal that matches both this text and the XSD.STRING datatype.
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are dropped, and strings that convert to the same value merge in the
	 * returned HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		Iterator<Element> iter = literals.iterator();
		Element aux;
		while (iter.hasNext()) {
			aux = iter.next();
			if (aux.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no description is stored, otherwise an arbitrary one from getDescription.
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
	 * Stops at the first value that is not a valid XSD.STRING literal; with no values it returns
	 * true.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && XSD.STRING
						.equals(value.asLiteral().getDatatype()))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result != true) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each bad description adds one LiteralRangeViolation whose type names the first check it
	 * failed.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Iterator<Element> iter = values.iterator();
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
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

	/**
	 * Leaves exactly one onContentHolder value after the call.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel()
				.add(
						new Triple[] { newTriple(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								pOnContentHolder) });
	}

	/**
	 * Replaces all values with the given holders through addOnContentHolder.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		Iterator<ContentHolder> iter = pOnContentHolder.iterator();
		ContentHolder aux;
		while (iter.hasNext()) {
			aux = iter.next();
			addOnContentHolder(aux);
		}
	}

	/**
	 * Adds another target holder beside any existing ones.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	/**
	 * Removes only the triple for this holder.
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {

		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Values are resolved through the bean space as ContentHolder beans.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null when the property has no values.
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
	 * Checks only that a triple with this predicate exists for the bean's identity.
	 */
	public boolean hasOnContentHolder() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Range check only: a value counts as valid when the space resolves it to a bean assignable to
	 * ContentHolder; a missing bean or an exception makes it invalid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;
		RdfBean aux;
		while (iter.hasNext()) {
			value = iter.next();
			try {
				aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result != true) {
				break;
			}
		}

		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation per failing value, with the value's model types
	 * attached for reporting.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Iterator<Element> iter = values.iterator();
		Element value;
		RdfBean aux;
		Collection<Element> types;

		while (iter.hasNext()) {
			value = iter.next();
			types = getModel().getTypes(value);
			try {
				aux = (RdfBean) getSpace().get(value);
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
	 * Single-valued boolean flag stored as an XSD.BOOLEAN literal; earlier values are removed
	 * first.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel()
				.add(
						new Triple[] { newTriple(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
								pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	/**
	 * Gives null when the flag is absent, otherwise the literal converted through the datatype
	 * mappings.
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
	 * Valid when empty or when every value is a well-formed XSD.BOOLEAN literal.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		Iterator<Element> iter = values.iterator();
		boolean result = true;
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
						.equals(value.asLiteral().getDatatype()))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result != true) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one literal range violation per bad value, using the first failed check as its type.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		Iterator<Element> iter = values.iterator();
		Element value;

		while (iter.hasNext()) {
			value = iter.next();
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
	 * The three object-valued properties, which are also the ones whose values are checked by
	 * resolving them through the bean space. Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/**
	 * Hands the object-valued properties to the superclass.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain stops at the first invalid property, so later checks are skipped; the result is
	 * the same in any order, only the amount of work changes.
	 */
	public boolean isValid() {

		return isOnComponentValid() && isIconValid() && isUsingValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isDescriptionValid() && isOnContentHolderValid()
				&& isApplyToAllRenderersValid();
	}

	/**
	 * Unlike isValid, this calls all eight reasons methods, so the returned Validity holds every
	 * violation found; when nothing is wrong it holds no reasons.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();

		Iterator<InvalidityReason> iterator;
		InvalidityReason aux;

		// Each block below copies one property's reasons into the shared Validity, in the same
		// property order that isValid uses.
		iterator = getOnComponentInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		iterator = getIconInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		iterator = getUsingInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		iterator = getIgnoreInExecutionInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		iterator = getLabelInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		iterator = getDescriptionInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		iterator = getOnContentHolderInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		// The last property; after this block validity holds the reasons from all eight
		// properties.
		iterator = getApplyToAllRenderersInvalidityReasons().iterator();
		while (iterator.hasNext()) {
			aux = iterator.next();
			validity.addInvalidityReason(aux);
		}

		return validity;
	}
}
