/*
 * Gives typed Java access to one RDF resource through the triples whose subject is this bean's
 * identity, in the model returned by getModel(). Each property has its own block of methods.
 * Setters remove existing triples and then add new ones. Getters read values back, either
 * converting literals through getDtMappings() or resolving object values as beans, and has-methods
 * test for any matching triple. Object properties (onComponent, using, onContentHolder) are
 * checked by resolving each value in the bean space, while literal properties are checked against
 * an XSD datatype. isValid and getValidity combine these per-property checks: the first stops at
 * the first failing property, the second gathers every reason.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Class that implements {@link SetLeftMargin}.
 */
@SuppressWarnings("deprecation")
public class SetLeftMarginImpl extends AbstractRdfBean implements SetLeftMargin {


	/**
	 * The six class URIs this bean reports as its types. They are wrapped unmodifiable so that the
	 * shared static set handed out by getAssociatedTypes cannot be changed by callers; an add or
	 * remove on it throws UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(
							R2bHelper.C_AZC_SET_LEFT_MARGIN,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_COMMONS_HAS_DESCRIPTION,
							R2bHelper.C_UI_COMPONENT_COMMAND,
							R2bHelper.C_VAR_HAS_USING,
							R2bHelper.C_VAR_COMMAND
			)
	));


	/**
	 * The single type, taken from ASSOCIATED_TYPES, that getOneAssociatedType returns.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_LEFT_MARGIN;


	/**
	 * Binds the bean to an existing resource: pIdentity becomes the subject of every triple that
	 * the accessors below read and write.
	 */
	public SetLeftMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the AbstractRdfBean constructor; the accessors then use
	 * whatever getIdentity() returns.
	 */
	public SetLeftMarginImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the same shared instance on each call rather than a copy.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}


	// onComponent --> Component
	@Override
	public void setOnComponent(Component pOnComponent) {
		// Clearing every onComponent triple first makes this a replace, so after the call the
		// property holds exactly the given component; for example, existing values A and B
		// followed by setOnComponent(C) leave only C.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears first and then adds each element, so an empty collection leaves the property
		// absent. A null collection throws NullPointerException from the loop after the old values
		// have already been removed.
		removeOnComponent();
		for (Component component : pOnComponent) {
			addOnComponent(component);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		// Adds without removing anything, so repeated calls accumulate values alongside those
		// already present.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple that points at this component, leaving any other onComponent
		// values in place.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Values come back as Component beans through the typed getValues overload, whereas the
		// validity checks below work on the raw elements.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		// When there are several values, the result is whatever the collection's iterator yields
		// first, so no particular value is guaranteed; an empty property gives null rather than an
		// exception.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		// True when the model holds any triple with this bean's identity as subject and
		// onComponent as predicate, whatever its object, so it can be true even when
		// isOnComponentValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		// For an empty property the loop body never runs and result stays true, so a missing
		// onComponent counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// need to avoid any exceptions here...
			try {
				// Resolving through the bean space shows whether the value maps to a bean at all.
				// A null result and an exception thrown during resolution both count as invalid,
				// so a broken reference makes this check return false instead of propagating the
				// exception.
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					result = false;
				} else {
					// Tests the runtime class of the resolved bean; for example, a value that
					// resolves to a bean that is not a Component sets result to false, and the
					// break below ends the loop.
					result = Component.class.isAssignableFrom(bean.getClass());
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}

		// A component that does not resolve as a BorderLayoutComponent makes onComponent invalid,
		// even though it passed the type check above. This check runs only when every value
		// already resolved to a Component, so the first failure found decides the result.
		if (result) {
			for (Element value : values) {
				// This lookup passes the border-layout component class URI along with the value.
				// The instanceof test is false for null, so a value the space does not resolve
				// this way also fails.
				RdfBean bean = getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT);
				if (!(bean instanceof BorderLayoutComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
		}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Reasons are gathered in a set, so the method returns an empty set when every value
		// passes. Unlike isOnComponentValid, it examines every value instead of stopping at the
		// first failure.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The value's types are read from the model before resolution, so each violation can
			// report them even when resolving the value throws.
			Collection<Element> types = getModel().getTypes(value);
			// need to avoid any exceptions here...
			try {
				// The three failure paths (no bean, wrong bean class, exception) each record a
				// range violation for the failing value. For example, three values of which one
				// has no bean and one throws give two reasons.
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} else if (!Component.class.isAssignableFrom(bean.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This second pass runs whatever the first loop found, so a value that fails the Component
		// check can also lead to the AllValuesFromViolation below.
		for (Element value : values) {
			RdfBean bean = getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT);
			if (!(bean instanceof BorderLayoutComponent)) {
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values do not resolve as
		// BorderLayoutComponent, because the loop stops at the first such value.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
		}
		return reasons;
	}

	// icon --> xsd:string
	@Override
	public void setIcon(String pIcon) {
		// Replace semantics: every icon literal is removed, then a single one typed as xsd:string
		// is added.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Same clear-then-add pattern as the other collection setters; an empty collection removes
		// every icon.
		removeIcon();
		for (String icon : pIcon) {
			addIcon(icon);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		// Stores the string as a literal with datatype XSD.STRING, which is the datatype
		// isIconValid later demands.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		// Passes XSD.STRING along with the string, matching how addIcon and setIcon stored it.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently, and each literal is converted by getDtMappings
		// with xsd:string as the target type.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collecting into a HashSet means two literals that convert to equal strings appear once,
		// and iteration order is not defined.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		// Because getIcon returns a HashSet, which icon comes back when there are several is not
		// tied to insertion order; no icons gives null.
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		// Matches any icon triple, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		// Each value must be a literal, carry a datatype, have exactly XSD.STRING as that
		// datatype, and pass getDtMappings().isValid. The loop stops at the first value breaking
		// any of these, and having no values counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Unlike isIconValid, this visits every value and records at most one reason per failing
		// value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks are ordered so each value gets only its first problem. A literal with
				// no datatype is NO_TYPE, one typed as, say, xsd:integer is WRONG_TYPE, and only
				// an xsd:string literal that getDtMappings rejects is
				// WRONG_LEXICAL_REPRESENTATION. A type still null means the value passed.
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

	// com.fenterix.var.beans.ContentHolder - class
	@Override
	public void setUsing(ContentHolder pUsing) {
		// Replace semantics: afterwards the using property holds only pUsing.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		// An empty collection leaves using absent; each element is added through addUsing.
		removeUsing();
		for (ContentHolder using : pUsing) {
			addUsing(using);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing) {
		// Accumulates; existing using values stay.
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	@Override
	public void removeUsing(ContentHolder pUsing) {
		// Removes only the triple pointing at this holder.
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing() {
		// Values are returned as ContentHolder beans via the typed getValues overload.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing() {
		// Returns the first value the iterator yields, or null when there is none.
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasUsing() {
		// True for any using triple, whether or not it resolves to a ContentHolder.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		// Same resolution check as isOnComponentValid, but with ContentHolder as the required
		// class and no border-layout pass. An empty property is valid, and resolution exceptions
		// count as invalid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			// need to avoid any exceptions here...
			try {
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					result = false;
				} else {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// Produces one ObjectPropertyRangeViolation per value that has no bean, has a bean of the
		// wrong class, or throws while resolving; an empty set means every value resolved to a
		// ContentHolder.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			// need to avoid any exceptions here...
			try {
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				} else if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	// ignoreInExecution --> xsd:boolean
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Single-valued property with no add or collection setter: all values are removed and one
		// literal typed XSD.BOOLEAN is added.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	@Override
	public Boolean getIgnoreInExecution() {
		// getValue yields an element or null. An absent property returns a null Boolean rather
		// than false, so callers must tell "unset" apart from false.
		Element value = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The literal's lexical value is converted by getDtMappings for xsd:boolean and then cast
		// to Boolean.
		return value == null ? null : (Boolean)getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		// After this, getIgnoreInExecution returns null.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		// Checks presence only, not datatype.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		// Same literal rules as the string properties, but the required datatype is XSD.BOOLEAN;
		// for example, a literal "true" typed as xsd:string fails the datatype comparison.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reason classification follows the same order as for icon, with XSD.BOOLEAN as the
		// expected datatype.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// For example, an xsd:boolean literal whose lexical form getDtMappings rejects is
				// classified as WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	// label --> xsd:string
	@Override
	public void setLabel(String pLabel) {
		// Single-valued string: existing labels are removed before one xsd:string literal is
		// added.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		// Returns null when no label triple exists; otherwise the literal is converted through
		// getDtMappings for xsd:string.
		Element value = getValue(R2bHelper.P_VAR_LABEL);
		return value == null ? null : (String)getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		// Removes every label triple.
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		// True for any label triple, regardless of datatype.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		// Fails on the first label that is not an xsd:string literal accepted by getDtMappings; no
		// label counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Collects one LiteralRangeViolation per bad label, classified in the order NOT_A_LITERAL,
		// NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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

	// description --> xsd:string
	@Override
	public void setDescription(String pDescription) {
		// Replaces all descriptions with exactly one.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Clear-then-add; an empty collection removes every description.
		removeDescription();
		for (String description : pDescription) {
			addDescription(description);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		// Description is multi-valued, so this adds alongside existing values.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		// Passes XSD.STRING, matching how descriptions are stored by the setters.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Like getIcon: non-literals are skipped, equal converted strings collapse into one entry,
		// and order is not defined.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		// Returns one element of the HashSet from getDescription, or null when it is empty.
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		// Presence test for any description triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// Stops at the first description that is not an xsd:string literal valid under
		// getDtMappings.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Records at most one reason per failing description, in the same classification order as
		// the other literal properties.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	// onContentHolder --> ContentHolder
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replace semantics for onContentHolder, keeping just pOnContentHolder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// The loop variable feeds addOnContentHolder; an empty collection leaves the property
		// absent.
		removeOnContentHolder();
		for (ContentHolder contentholder : pOnContentHolder) {
			addOnContentHolder(contentholder);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Accumulates onto existing onContentHolder values.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Removes only the triple whose object is this holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Values are returned as ContentHolder beans via the typed getValues overload.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		// Returns the first value the iterator yields, or null when there is none.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		// Presence test only; it does not resolve the value.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Resolves each value in the bean space and requires a ContentHolder. It stops at the
		// first failure, treats exceptions as invalid, and treats an empty property as valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			// need to avoid any exceptions here...
			try {
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					result = false;
				} else {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Collects one range violation per unresolvable or wrongly typed value, including values
		// whose resolution throws.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			// need to avoid any exceptions here...
			try {
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				} else if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	// applyToAllRenderers --> xsd:boolean
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean: existing values are removed, then one XSD.BOOLEAN literal is
		// added.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		// A null Boolean means the property is unset, not false.
		Element value = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return value == null ? null : (Boolean)getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		// After this, getApplyToAllRenderers returns null.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		// Presence test for any applyToAllRenderers triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		// Requires each value to be an xsd:boolean literal accepted by getDtMappings, stopping at
		// the first failure.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Same classification order as ignoreInExecution, against XSD.BOOLEAN.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * The three object-valued properties, the ones validated by resolving beans in the space
	 * rather than by datatype. Arrays.asList gives a fixed-size list, so adding to it throws
	 * UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_USING,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Hands the same shared list to AbstractRdfBean on each call.
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// The conditions joined with && are evaluated left to right and stop at the first false,
		// so later checks, including the bean lookups in isUsingValid and isOnContentHolderValid,
		// are skipped once an earlier property fails.
		return		isOnComponentValid()
						&& isIconValid()
						&& isUsingValid()
						&& isIgnoreInExecutionValid()
						&& isLabelValid()
						&& isDescriptionValid()
						&& isOnContentHolderValid()
						&& isApplyToAllRenderersValid();
	}

	@Override
	public Validity getValidity() {
		// Every property's reasons are collected in this fixed order with no short-circuit. A bean
		// with no reasons yields a Validity that received none, while one bad icon and one bad
		// label give two reasons.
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
