/*
 * Exposes a bean whose property values are stored as triples in an RDF model, with this bean's
 * identity as the subject, rather than in Java fields. Each property has accessors that add or
 * remove triples through the inherited model and read them back. Object-valued properties are
 * resolved to beans through the bean space, while literal properties are converted to Java values
 * by the datatype mappings. Each property also has two validity methods: a boolean check that
 * stops at the first failure, and a reasons method that gathers every failure. isValid combines
 * the boolean checks, and getValidity combines the reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

/**
 * Holds no instance fields, so every accessor reads the model again. Changes made through another
 * bean or directly on the model show up here at once.
 */
public class RemoveOddRowSClassImpl extends AbstractRdfBean implements RemoveOddRowSClass{
	/**
	 * Binds the bean to a given identity element. Any triples already in the model under that
	 * subject become this bean's property values straight away.
	 */
	public RemoveOddRowSClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Identity is left to the superclass constructor, so this bean starts from whatever that
	 * identity already has in the model.
	 */
	public RemoveOddRowSClassImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Wrapped with Collections.unmodifiableSet because the static set is shared by every instance,
	 * and a caller must not be able to change it. Building it from a HashSet means a repeated URI
	 * would be counted only once.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_REMOVE_ODD_ROW_S_CLASS, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * The same URI as the first entry of ASSOCIATED_TYPES, returned when a caller needs a single
	 * type rather than the whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_REMOVE_ODD_ROW_S_CLASS;
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	/**
	 * Replaces the value rather than appending one: all existing triples for the property are
	 * removed before the new one is added. For example, if the bean holds style classes A and B,
	 * calling setOddRowStyleClass(C) leaves only C.
	 */
	public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
	}

	/**
	 * Clears the property and then adds each element in turn. An empty collection therefore leaves
	 * the property with no values, and a collection of two leaves two values, which later fails
	 * the at-most-one cardinality check.
	 */
	public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
		removeOddRowStyleClass();
		for (StyleClass aux : pOddRowStyleClass) {
			addOddRowStyleClass(aux);
		}
	}

	/**
	 * Appends without removing anything. A second call therefore leaves two values, and
	 * isOddRowStyleClassValid then returns false.
	 */
	public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
	}

	/**
	 * Removes only the triple whose object is this value; other values of the property stay in
	 * place.
	 */
	public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
		removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
	}

	public void removeOddRowStyleClass() {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
	}

	/**
	 * Returns the values as typed StyleClass beans, using the superclass lookup that takes the
	 * expected Java class.
	 */
	public Collection<StyleClass> getOddRowStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
	}

	/**
	 * Takes the first value in the collection's iteration order. If several values exist, which
	 * one is returned depends on that order, and null is returned when there are none.
	 */
	public StyleClass getOneOddRowStyleClass() {
		Collection<StyleClass> all = getOddRowStyleClass();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	/**
	 * Matches any triple with this subject and predicate without resolving its object, so it can
	 * return true even when the value is not a valid StyleClass.
	 */
	public boolean hasOddRowStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
	}

	/**
	 * Checks the range first, then the cardinality. The loop stops at the first value that fails,
	 * and the size is checked only if every value passed. Example: two valid style classes pass
	 * the range check, but a size of 2 is greater than 1, so the result is false.
	 */
	public boolean isOddRowStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
		boolean result = true;

		for (Element value : values) {
			// Range
			try {
				// The lookup can return null or throw. Both cases are treated as a range failure,
				// so a dangling reference makes the property invalid instead of raising an error.
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					// Tests the runtime class of the resolved bean, so a bean whose class
					// implements a subtype of StyleClass also passes.
					result = StyleClass.class.isAssignableFrom(aux.getClass());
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


		// Cardinality
		if (result) {
			// Allows zero or one value. An empty property is valid.
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	/**
	 * Unlike the boolean check, this does not stop early: each bad value adds its own range
	 * violation. The cardinality check runs whether or not any range violation was found.
	 */
	public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
		// A HashSet, so reasons that compare equal are kept only once. The capacity of 3 is only
		// an initial size, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

		for (Element value : values) {
			// Range
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
			}
		}


		// Cardinality
		{
			int aux = values.size();
			// Only more than one value is reported. Example: three values give an
			// InvalidCardinality that carries the expected 1 and the actual 3; zero values give no
			// reason.
			if (aux >1) {
				reasons.add(new InvalidCardinality(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, Cardinality.EXACT, 1, aux));
			}
		}
		return reasons;
	}

	/**
	 * Stores the string as a literal typed xsd:string, which is the datatype the icon validity
	 * checks require.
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
	 * Appends a value. Icons have no cardinality check, so several values stay valid.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Passes the xsd:string datatype so that it matches the literal exactly as addIcon stored it.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Converts each literal through the datatype mappings as xsd:string and skips values that are
	 * not literals. The result is a HashSet, so equal strings collapse into one and the order is
	 * not defined.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The icons come from a HashSet, so when there are several, which one is returned is not
	 * defined.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	/**
	 * True as soon as any triple with this predicate exists, including one whose value is not a
	 * literal.
	 */
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Each value must be a literal, typed xsd:string, and lexically valid according to the
	 * datatype mappings. The number of values is not checked.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				// The conditions are evaluated in order and stop at the first true one, so the
				// datatype is read only when one is present and the lexical form is checked only
				// for xsd:string literals.
				if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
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
	 * For each literal, records only the first condition that fails, in a fixed order: no
	 * datatype, wrong datatype, invalid lexical form. Example: a literal typed xsd:boolean gives
	 * WRONG_TYPE, and its lexical form is never examined.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {

				// Stays null when the literal passes all three tests, and in that case no reason
				// is added.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(getDtMappings().isValid(value.asLiteral()))) {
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
	 * Replaces any existing component references with this single one.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property and then adds each component. An empty collection leaves no component.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends a component reference. There is no cardinality limit on this property.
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

	/**
	 * Returns the values as typed Component beans.
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when there is no component; otherwise returns the first in iteration order.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Valid only if every value resolves to a Component bean and each resolves as OddRowComponent.
	 * No values at all counts as valid.
	 */
	public boolean isOnComponentValid() {
		// The first loop checks the Component range and stops at the first failure.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Range
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = Component.class.isAssignableFrom(aux.getClass());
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

		// The second check runs only if every value passed the range check. It asks the bean space
		// for each value under the odd-row component class.
		if (result) {
			for (Element value : values) {
				// Range
				if (!(getSpace().get(value, R2bHelper.C_AZC_ODD_ROW_COMPONENT) instanceof OddRowComponent)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * The range loop adds one reason per bad value. The all-values loop then runs regardless of
	 * the range results and adds at most one AllValuesFromViolation, however many values fail.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Used only by the all-values loop below; the range loop records its failures directly as
		// reasons.
		boolean result = true;
		for (Element value : values) {
			// Range
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}

		// Unlike the range loop above, this lookup is not inside a try block.
		for (Element value : values) {
			// Range
			if (!(getSpace().get(value, R2bHelper.C_AZC_ODD_ROW_COMPONENT) instanceof OddRowComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, OddRowComponent.class));
		}


		return reasons;
	}

	/**
	 * Replaces all existing values with this single content holder.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

	}

	/**
	 * Clears the property and then adds each element. An empty collection leaves the property
	 * empty.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}

	}

	/**
	 * Appends a value. Only the range is validated for this property, so any number of values is
	 * accepted.
	 */
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns the values as typed ContentHolder beans.
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns null when there are no values; otherwise returns the first in iteration order.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Checks the ContentHolder range only. A null lookup result or an exception counts as invalid.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;

		for (Element value : values) {
			// Range
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Adds one ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		for (Element value : values) {
			// Range
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * A single-valued boolean stored as an xsd:boolean literal. Unlike the multi-valued
	 * properties, it has no collection setter and no add method.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no triple exists; otherwise converts the single value through the datatype
	 * mappings as xsd:boolean.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null ?  null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * The same literal checks as for icons, but against xsd:boolean. The number of values is not
	 * checked.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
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
	 * Reports the first failing condition per literal, in this order: NOT_A_LITERAL, NO_TYPE,
	 * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {

				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(getDtMappings().isValid(value.asLiteral()))) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Removes all existing labels first, so one call leaves exactly the single new label.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when no label exists; otherwise converts the value from its xsd:string literal.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null ?  null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Each value must be a literal typed xsd:string with a valid lexical form. There is no
	 * cardinality check.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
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
	 * For each literal, records only the first failing test, in the same order as the other
	 * literal properties.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {

				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(getDtMappings().isValid(value.asLiteral()))) {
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
	 * Replaces all existing descriptions with one xsd:string literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears the property and then adds each string. Equal strings may produce equal triples,
	 * depending on the model.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Removes only the literal that matches both this string and the xsd:string datatype.
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Skips values that are not literals, and equal strings collapse because the result is a
	 * HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The descriptions come from a HashSet, so with several values, which one is returned is not
	 * defined.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * The same three literal tests as the other string properties; any number of descriptions is
	 * allowed.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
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
	 * Records at most one literal range violation per value, naming the first test that failed.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {

				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(getDtMappings().isValid(value.asLiteral()))) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}

		}

		return reasons;
	}

	/**
	 * A single-valued boolean: existing triples are removed before the new xsd:boolean literal is
	 * added.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Returns null when the property is absent; otherwise returns the value converted as
	 * xsd:boolean.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null ?  null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Checks that each value is a well-formed xsd:boolean literal, stopping at the first failure.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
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
	 * Collects one reason per bad literal, classified in the same fixed order as the other literal
	 * properties.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		for (Element value : values) {
			// Range
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {

				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(getDtMappings().isValid(value.asLiteral()))) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all existing values with this single content holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears the property and then adds each element, so an empty collection leaves nothing.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the values as typed ContentHolder beans.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null when empty; otherwise returns the first value in iteration order.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range is checked here; there is no cardinality or all-values rule for this
	 * property.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;

		for (Element value : values) {
			// Range
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Adds one range violation per value that does not resolve to a ContentHolder. Its types are
	 * read before the lookup, so they are available even when the lookup throws.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value : values) {
			// Range
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Lists exactly the four object-valued properties, whose values are beans. The literal-valued
	 * properties are not included. The superclass receives this list through
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
																																	R2bHelper.P_UI_ON_COMPONENT,
																																	R2bHelper.P_VAR_USING,
																																	R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The operator stops at the first invalid property, so the checks after it do not run. The
	 * order changes only how much work is done, not the result.
	 */
	public boolean isValid() {
		return  isOddRowStyleClassValid() && isIconValid() && isOnComponentValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid() ;
	}

	/**
	 * Runs every property's reason method, with no early exit, and adds all of their reasons to a
	 * new Validity, so one call reports every problem found on the bean.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOddRowStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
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
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
