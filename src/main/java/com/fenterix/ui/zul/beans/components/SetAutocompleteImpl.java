/*
 * Presents an RDF resource of the set-autocomplete type as a Java bean whose eight properties live
 * as triples in the model behind AbstractRdfBean. Each property follows one pattern. Setters
 * remove the subject's triples for that predicate and then add new ones. Getters read values back
 * and convert literals through the datatype mappings. Object-valued properties are validated by
 * resolving each value in the bean space and testing its Java class, literal properties by
 * checking literal form, datatype and lexical validity. isValid combines the per-property checks
 * and stops at the first failure, while getValidity gathers reasons from all eight properties.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no instance fields: every value is read from and written to the model reached through
 * getModel, so the bean is a view over triples rather than a holder of copies.
 */
public class SetAutocompleteImpl extends AbstractRdfBean implements SetAutocomplete{

	/* Associated types */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_SET_AUTOCOMPLETE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND})));
	/**
	 * The set-autocomplete class on its own, returned where a single type is wanted; it is also
	 * the first entry of the six-type set declared just above.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_AUTOCOMPLETE;



	/* Constructors */
	public SetAutocompleteImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Binds the bean to an existing identity in pBeanSpace; the has-methods below use
		// getIdentity as the subject of their pattern.
		super(pBeanSpace, pIdentity);
	}
	public SetAutocompleteImpl(RdfBeanSpace pBeanSpace) {
		// No identity is passed in, so choosing one is left to the base constructor.
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set, so a caller that tries to add or remove a type gets
		// UnsupportedOperationException.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/* onComponent */
	public void setOnComponent(Component pOnComponent) {
		// Clears every existing onComponent value before adding, so this form replaces all values;
		// addOnComponent is the appending form.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears first, so an empty collection leaves no onComponent values at all; a null
		// collection still clears and then throws NullPointerException when the loop starts.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple that points at this component; any other onComponent values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		// Values come back typed as Component through the inherited lookup; no combo-box check is
		// made here, unlike in isOnComponentValid.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		else {
			// Returns whatever the collection's iterator yields first, so with several values the
			// choice is not tied to insertion order; null when there are none.
			return all.iterator().next();
		}
	}

	public boolean hasOnComponent() {
		// Matches any triple with this subject and predicate, so it is true even when the stored
		// values fail isOnComponentValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Runs two passes. First, every value must resolve in the bean space to a bean whose class
	 * implements Component. Only if all of them pass, every value must also resolve as an
	 * AbstractComboBox. With no values both loops are skipped and the result is true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// A lookup that throws is caught and counted as an invalid value instead of
			// propagating to the caller.
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The flag is assigned rather than combined, so it is the break below that
					// keeps an earlier false from being overwritten by a later true.
					result = (Component.class.isAssignableFrom(aux.getClass()));
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		if (result==true) {
			/* any value not resolving to an AbstractComboBox makes the property invalid */
			for (Element value : values) {
				// Any onComponent value that the space does not resolve as an AbstractComboBox makes
				// the property invalid, even when it passed the Component check above.
				if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_COMBO_BOX) instanceof AbstractComboBox)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike the boolean check, every value is examined and each failing one gets its own
		// range violation, so two bad components give two reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so that the violation can still report them when
			// the lookup returns null or throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
		// This pass runs even when range violations were already recorded, so the result can hold
		// both kinds of reason.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_COMBO_BOX) instanceof AbstractComboBox)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// At most one AllValuesFromViolation is added, however many values are not combo boxes,
			// because the scan stops at the first one.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractComboBox.class));
		}
		return reasons;
	}

	/* icon */
	public void setIcon(String pIcon) {
		// Replaces every icon value with this one string, typed as xsd:string.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		// Clears first, so an empty collection leaves no icons; each string is then added as its
		// own xsd:string triple.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped and equal strings collapse in the HashSet, so the result can
	 * be smaller than the number of icon triples; hasIcon can be true while this is empty.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Checks each value in turn: it must be a literal, be typed xsd:string, and then be valid for
	 * the datatype mappings. The first failing value ends the scan with false, and a property with
	 * no values is valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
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
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Each value yields at most one reason, from the first check it fails. An untyped
				// literal gives NO_TYPE. A literal typed, say, xsd:int gives WRONG_TYPE, and its
				// lexical form is never checked.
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/* using */
	public void setUsing(ContentHolder pUsing) {
		// Replaces every using value with this single ContentHolder.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears first, so an empty collection leaves the property with no values.
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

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
	 * Uses the same resolve-and-class test as the first onComponent pass but has no second pass,
	 * so any bean implementing ContentHolder is accepted.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Collects one range violation per failing value, with no short-circuit, in the same way
		// as the onComponent reasons but without the combo-box reason.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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

	/* ignoreInExecution */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// This property is single-valued: there is no add method or collection setter, and the
		// setter replaces whatever values exist.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Returns null when no value is stored; otherwise asLiteral is called directly and the
		// literal's value is converted to Boolean through the datatype mappings.
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	public boolean isIgnoreInExecutionValid() {
		// Although the getter reads one value, validation scans every value under the predicate,
		// so each of several stored values must pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/* label */
	public void setLabel(String pLabel) {
		// Single-valued like ignoreInExecution: any existing labels are removed before the new
		// xsd:string literal is added.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Null when no label is stored; otherwise the literal's value is converted to String
		// through the xsd:string mapping.
		return aux==null?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// The literal checks run in the same order as in the icon reasons, with xsd:string as the
		// expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/* description */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		// Clears first, then adds each string as a separate xsd:string triple, so an empty
		// collection removes every description.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// Like getIcon, this drops non-literal values and merges equal strings, so its size can be
		// below the triple count.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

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

	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/* onContentHolder */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces every onContentHolder value with this single holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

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

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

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
	 * The same test as isUsingValid, applied to the onContentHolder predicate: each value must
	 * resolve to a bean implementing ContentHolder.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Collects one range violation per failing value, with no short-circuit, as in the using
		// reasons.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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

	/* applyToAllRenderers */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean flag: existing values are removed before the new xsd:boolean
		// literal is added.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Null when absent; otherwise the stored literal is converted to Boolean in the same way
		// as getIgnoreInExecution.
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	public boolean isApplyToAllRenderersValid() {
		// Checks for a literal, then the xsd:boolean datatype, then validity for the mappings, and
		// stops at the first failing value.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the three object-valued properties, the ones validated by resolving beans in the
	 * space; the five literal properties are absent. Arrays.asList gives a fixed-size list, so add
	 * or remove calls on it throw.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}


	@Override
	public boolean isValid() {
		// Short-circuits with &&, so checking stops at the first invalid property in this order;
		// onComponent comes first and is the only one with the extra combo-box pass.
		return isOnComponentValid() &&
				isIconValid() &&
				isUsingValid() &&
				isIgnoreInExecutionValid() &&
				isLabelValid() &&
				isDescriptionValid() &&
				isOnContentHolderValid() &&
				isApplyToAllRenderersValid();
	}

	/**
	 * Unlike isValid, calls all eight reasons methods, so the returned Validity gathers problems
	 * from every property rather than stopping at the first.
	 */
	public Validity getValidity() {
		// A fresh Validity is built on each call; when no property reports a reason, nothing is
		// added to it.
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
