/*
 * Wraps one RDF resource as a typed bean: every accessor reads or writes triples in the model from
 * getModel(), and the has-checks match on the bean's identity as subject, so the property values
 * live in the model rather than in fields of this class. Eight properties are exposed through a
 * shared family of methods: set replaces, add appends, remove deletes one value or all, and getOne
 * picks a single value. Literal-valued properties are checked against an XSD datatype.
 * Object-valued properties are checked by resolving each value to a bean in the RdfBeanSpace and
 * testing its Java class. isValid and getValidity combine the eight per-property checks, the first
 * stopping at the first failure, the second gathering every reason.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Each property section follows one template, so a change to a property's rules usually needs the
 * matching change in both its isXValid and getXInvalidityReasons methods, and in isValid and
 * getValidity at the end of the class.
 */
public class SetEmptyStringEqualsNullImpl extends AbstractRdfBean implements SetEmptyStringEqualsNull {

	/*
	 * Bean types
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
			new URIRef[] { com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_SET_EMPTY_STRING_EQUALS_NULL, com.fenterix.ui.zul.beans.helper.R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, com.fenterix.ui.zul.beans.helper.R2bHelper.C_COMMONS_HAS_DESCRIPTION, com.fenterix.ui.zul.beans.helper.R2bHelper.C_UI_COMPONENT_COMMAND, com.fenterix.ui.zul.beans.helper.R2bHelper.C_VAR_HAS_USING, com.fenterix.ui.zul.beans.helper.R2bHelper.C_VAR_COMMAND })));
	/**
	 * The class URI reported when a single type is requested; it is also one of the six entries in
	 * ASSOCIATED_TYPES, which is unmodifiable so getAssociatedTypes can hand out the shared
	 * instance.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_SET_EMPTY_STRING_EQUALS_NULL;

	/**
	 * Binds the bean to the existing resource pIdentity in pSpace; the has-checks below use
	 * getIdentity() as the subject of their patterns.
	 */
	public SetEmptyStringEqualsNullImpl(final RdfBeanSpace pSpace, final Element pIdentity) {
		super(pSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the base-class constructor.
	 */
	public SetEmptyStringEqualsNullImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/*
	 * uiOnComponent
	 */
	public void setOnComponent(final Component pOnComponent) {
		// Unlike addOnComponent, this first calls removeTriples on the same predicate, so it
		// replaces the property's values instead of appending to them.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(final Collection<Component> pOnComponent) {
		// Removal happens before iteration, so an empty collection leaves the property with no
		// values, and a null collection throws NullPointerException only after the old values were
		// removed.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing anything, which is how the property comes to hold several
	 * components.
	 */
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple pointing at this component; other values on the predicate stay.
	 */
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Whether each value really resolves to a Component is not checked here;
		// isOnComponentValid and getOnComponentInvalidityReasons do that.
		return getValues(Component.class, com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when there are no values; with several values, the result is whichever one the
	 * collection's iterator yields first.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		// Matches any triple with this subject and predicate, whatever its object, so this can be
		// true while isOnComponentValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes over the raw values: first each must resolve to a bean whose Java class is a
	 * Component, then each must resolve as an EmptyStringEqualsNullComponent when looked up with
	 * that specific class URI.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);
		// Starts true, so a property with no values is valid and both loops are skipped.
		boolean result = true;
		for (Element value : values) {
			try {
				// Any exception from the lookup is caught below and counts as invalid instead of
				// reaching the caller.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Tests the Java class of the resolved bean, not the RDF types stored for the
					// value.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first failing value; later values are not resolved.
			if (!result) {
				break;
			}
		}
		// The restriction pass runs only when every value passed the range pass, since a false
		// result is already final.
		if (result) {
			for (Element value : values) {
				// This lookup is not inside a try, so an exception from it reaches the caller; a
				// bean that is only a plain Component fails this instanceof test.
				if (!(getSpace().get(value, com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT) instanceof EmptyStringEqualsNullComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Checks every value without stopping, so one call can report several offending values, each
	 * as its own ObjectPropertyRangeViolation.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the restriction pass; the range pass below writes straight into reasons.
		boolean result = true;
		for (Element value : values) {
			// Types are read before resolution so the violation can still carry the value's RDF
			// types when the lookup returns null or throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Unlike the per-value loop above, this pass is not skipped when earlier values failed. A
		// miss adds a single AllValuesFromViolation for the whole property rather than one per
		// value.
		for (Element value : values) {
			if (!(getSpace().get(value, com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT) instanceof EmptyStringEqualsNullComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// Names the property and the required class only, not which value missed the
			// restriction.
			reasons.add(new AllValuesFromViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, EmptyStringEqualsNullComponent.class));
		}
		return reasons;
	}

	/*
	 * varIcon
	 */
	public void setIcon(final String pIcon) {
		// Replaces rather than appends, as in setOnComponent; the text is stored as an XSD string
		// literal.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(final Collection<String> pIcon) {
		// Existing values are removed before iterating, so an empty collection clears the
		// property.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Appends another string literal; earlier icon values stay.
	 */
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(final String pIcon) {
		// Passes XSD.STRING along with the text so the removal targets the same string-typed
		// literal that addIcon builds.
		removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped silently, and every literal is converted with the
	 * string mapping whatever its own datatype.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);
		// Collected into a HashSet, so two values whose converted strings are equal yield one
		// entry and the order is lost.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Because getIcon returns a HashSet, which icon comes back when several exist is not defined
	 * by this code.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasIcon() {
		// True for any triple on the predicate, so with only non-literal values this is true while
		// getIcon returns an empty set.
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON));
	}

	/**
	 * A value fails when it is not a literal, has no datatype, has a datatype other than
	 * XSD.STRING, or is rejected by the datatype mappings; the first failing value ends the loop.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Applies the same checks as isIconValid but to every value, giving at most one
	 * LiteralRangeViolation per value.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order and the first that fails sets the type; for example, an
				// integer-typed literal gets WRONG_TYPE and never reaches the lexical check.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/*
	 * varUsing
	 */
	public void setUsing(final ContentHolder pUsing) {
		// Replaces the property's values with the one content holder, in the same pattern as
		// setOnComponent.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, pUsing));
	}

	public void setUsing(final Collection<ContentHolder> pUsing) {
		// Clears first, so an empty collection leaves no values and a null one throws after the
		// clearing.
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	/**
	 * Appends; existing content holders stay.
	 */
	public void addUsing(final ContentHolder pUsing) {
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, pUsing));
	}

	public void removeUsing(final ContentHolder pUsing) {
		// Removes only this content holder's triple.
		removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		// Resolution of each value to a ContentHolder is checked by isUsingValid, not here.
		return getValues(ContentHolder.class, com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns null when empty; otherwise the first element the collection's iterator yields.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUsing() {
		// True for any value on the predicate, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING));
	}

	/**
	 * Same range check as the first pass of isOnComponentValid with ContentHolder as the required
	 * class; this property has no second restriction pass.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// A failed lookup counts as invalid instead of propagating.
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Adds one ObjectPropertyRangeViolation for each value whose lookup throws, returns null, or
	 * yields a bean that is not a ContentHolder; this property never produces an
	 * AllValuesFromViolation.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/*
	 * varIgnoreInExecution
	 */
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		// Only a single-value setter exists for this property; it removes the earlier triples and
		// stores the flag as an XSD boolean literal.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution() {
		// getValue hands back one element or null.
		Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// An absent property gives null rather than Boolean.FALSE, so unboxing the result needs a
		// null check.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		// True for any triple on the predicate, even one whose value is not a valid boolean
		// literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Checks every stored value, not only the one getIgnoreInExecution returns; absence counts as
	 * valid.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * A string-typed literal such as "true" stops at WRONG_TYPE, so a lexically valid text with
	 * the wrong datatype is never reported as WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/*
	 * varLabel
	 */
	public void setLabel(final String pLabel) {
		// Single-valued like setIgnoreInExecution: earlier label triples are removed before the
		// new string literal is added.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);
		// Returns null when no label is stored.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);
	}

	/**
	 * Matches any label triple, whatever kind of object it has.
	 */
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Every stored value is checked against XSD.STRING, stopping at the first failure.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason per failing value, using the same check order as
	 * getIconInvalidityReasons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/*
	 * commonsDescription
	 */
	public void setDescription(final String pDescription) {
		// Replaces all description values with this single string literal.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(final Collection<String> pDescription) {
		// Clears first; an empty collection therefore leaves no description.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * Appends another string literal alongside the existing ones.
	 */
	public void addDescription(final String pDescription) {
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(final String pDescription) {
		// Targets the string-typed literal with this text, the form that addDescription stores.
		removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// Non-literal values are dropped and the rest are converted with the string mapping; equal
		// strings collapse in the HashSet.
		Collection<Element> literals = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With several descriptions, which one is returned is left to the HashSet's iteration order.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription() {
		// Can be true while getDescription returns an empty set, when every value is a
		// non-literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Fails on the first value that is not a literal, lacks a datatype, is not XSD.STRING, or is
	 * rejected by the mappings.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Like getIconInvalidityReasons: every value is checked and each contributes at most one
	 * reason.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/*
	 * varOnContentHolder
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		// Replaces rather than appends, mirroring setUsing for a different predicate.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		// Values are removed before the loop, so an empty collection clears the property.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		// Appends; other content holders stay linked.
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		// Removes only the triple for this content holder.
		removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Null when empty; otherwise the collection iterator's first element.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		// Matches any triple on the predicate, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Each value must resolve to a bean whose class is a ContentHolder; lookup failures count as
	 * invalid, and there is no restriction pass.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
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

	/**
	 * One ObjectPropertyRangeViolation per value that fails to resolve to a ContentHolder,
	 * carrying the value's RDF types.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/*
	 * uiApplyToAllRenderers
	 */
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		// Single-valued: earlier triples are removed before the flag is stored as an XSD boolean
		// literal.
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Null, not false, when the property is absent.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		// True for any triple on the predicate, even an invalid one.
		return getModel().contains(MutablePattern.newSP(getIdentity(), com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Every stored value must be a boolean-typed literal the mappings accept; absence is valid.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same ordered checks as getIgnoreInExecutionInvalidityReasons, reporting at most one reason
	 * per value.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists exactly the three object-valued properties, the ones checked by resolving beans rather
	 * than by literal datatype.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/**
	 * Hands out the shared static list.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in this order, so a failure in onComponent means the other seven checks never
	 * run.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	/**
	 * Collects reasons from all eight properties without stopping; for the same model state it
	 * receives at least one reason exactly when isValid returns false, since each reasons method
	 * adds a reason in the same cases its isXValid method fails.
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
