/*
 * Maps one RDF resource in a bean space onto typed Java accessors for seven properties:
 * on-component, icon, ignore-in-execution, label, on-content-holder, apply-to-all-renderers and
 * description. Every accessor reads or writes triples in the model from getModel(), with
 * getIdentity() as the subject; the only fields are static constants, so all property state lives
 * in that model. Multi-valued properties offer set, add, remove and collection getters, while the
 * others replace their value on set and read it back through getValue. Each property has a boolean
 * validity check that stops at the first bad value and a reasons method that collects every
 * problem; isValid and getValidity combine all seven.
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
import java.util.Set;

/**
 * The selection of all the choices.
 */
public class SelectAllImpl extends AbstractRdfBean implements SelectAll {
	/**
	 * The set of the known associated RDF types.
	 */
	@SuppressWarnings("unchecked")
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_SELECT_ALL,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_COMMAND)));
	/**
	 * The unique RDF type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECT_ALL;

	/**
	 * @param pBeanSpace
	 *            The space of beans.
	 * @param pIdentity
	 *            The identity of the rdf bean.
	 */
	public SelectAllImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Both arguments go straight to the superclass; the getIdentity() used as the subject in
		// the has... checks below comes from there.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * @param pBeanSpace
	 *            The space of beans.
	 */
	public SelectAllImpl(RdfBeanSpace pBeanSpace) {
		// No identity is passed here, so whatever getIdentity() yields for this bean is settled by
		// the superclass.
		super(pBeanSpace);
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<URIRef> getAssociatedTypes() {
		// Every call returns the same unmodifiable set of the listed type constants, one of which
		// is ONE_ASSOCIATED_TYPE, so a caller trying to add or remove a type gets
		// UnsupportedOperationException.
		return ASSOCIATED_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URIRef getOneAssociatedType() {
		// The single type returned here is also a member of ASSOCIATED_TYPES.
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnComponent(Component pOnComponent) {
		// Removing first turns set into a replace: earlier on-component values are dropped before
		// the new triple is added, whereas addOnComponent keeps them.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Old values are removed before the loop, so an empty collection leaves the property with
		// no values, and a null collection throws NullPointerException in the for loop after the
		// old values are already gone.
		removeOnComponent();
		for (Component aux : pOnComponent)
			addOnComponent(aux);
	}

	/**
	 * {@inheritDoc}
	 */
	public void addOnComponent(Component pOnComponent) {
		// Appends one more triple for this subject and property without touching the existing
		// ones.
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent));
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent(Component pOnComponent) {
		// Only the triple pointing at pOnComponent is removed; other on-component values stay in
		// the model.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<Component> getOnComponent() {
		// The class token asks getValues to return the property's values as Component beans rather
		// than raw elements.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * {@inheritDoc}
	 */
	public Component getOneOnComponent() {
		// With several values, which one comes first depends on the iteration order of the
		// collection getOnComponent returns, so callers should not expect a particular one; with
		// none the result is null.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnComponent() {
		// The pattern fixes subject and property but leaves the object open, so this is true for
		// one or many values and says nothing about whether they are valid.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isOnComponentValid() {
		// Range pass: each value must resolve through getSpace().get to a bean whose class is
		// assignable to Component; a null lookup or any exception counts as a failure, and the
		// loop breaks at the first one. For values A (a Component) and B (not found), the result
		// turns false at B.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup result that is not an RdfBean throws ClassCastException here, which the
				// catch below turns into a failure.
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}

			if (!result)
				break;
		}
		if (result)
			for (Element value : values) {
				// Rule: every value must also resolve as a MultipleSelectionComponent when looked up
				// under C_AZC_MULTIPLE_SELECTION_COMPONENT. This pass runs only when every value
				// already resolved to a Component, so a single non-Component value skips it.
				if (!(getSpace().get(value,
						R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT) instanceof MultipleSelectionComponent)) {
					result = false;
					break;
				}
			}
		// With no on-component values neither loop runs and the result stays true, so an absent
		// property counts as valid.
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// The capacity of 3 is only a sizing hint; because reasons go into a HashSet, reasons that
		// compare equal collapse into one entry.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the bean lookup so that every range violation can carry
			// them, including the one added when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				// The three failure paths (wrong class, null lookup, exception) all add the same
				// kind of ObjectPropertyRangeViolation for this value.
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value, Component.class,
								types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}
		// Unlike isOnComponentValid, this pass runs whatever the range checks found, so a value
		// can yield both an ObjectPropertyRangeViolation and the AllValuesFromViolation. For
		// example, two bad values and one non-MultipleSelectionComponent give three reasons.
		for (Element value : values)
			if (!(getSpace().get(value,
					R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT) instanceof MultipleSelectionComponent)) {
				result = false;
				break;
			}
		// At most one AllValuesFromViolation is added for the whole property, however many values
		// fail it, because the loop breaks at the first failure.
		if (!result)
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					MultipleSelectionComponent.class));
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon(String pIcon) {
		// The icon is written as a literal typed XSD.STRING, replacing all earlier icon values.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon(Collection<String> pIcon) {
		// Same replace-all order as the collection form of setOnComponent: an empty collection
		// clears the icons, and a null one throws only after they are removed.
		removeIcon();
		for (String aux : pIcon)
			addIcon(aux);
	}

	/**
	 * {@inheritDoc}
	 */
	public void addIcon(String pIcon) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIcon(String pIcon) {
		// The datatype is passed along with the text, so only the triple whose literal carries
		// that text and XSD.STRING is removed.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<String> getIcon() {
		// Non-literal values are skipped here although isIconValid reports them; each literal's
		// lexical value is converted as XSD.STRING whatever its own datatype, and the HashSet
		// merges literals with the same text into one string.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getOneIcon() {
		// Picks an arbitrary element of the HashSet from getIcon, or null when no icon literal
		// exists.
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIconValid() {
		// A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING
		// and the datatype mappings accept its lexical form; the || chain stops at the first
		// failing test.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Uses the same checks in the same order as isIconValid, but records only the first
		// failing one for each value: a literal typed XSD.BOOLEAN gives WRONG_TYPE, and its
		// lexical form is never checked.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// When all three checks pass, type stays null and the value adds no reason.
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value,
							XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// The Boolean is stored as an XSD.BOOLEAN literal after all earlier values are removed.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * {@inheritDoc}
	 */
	public Boolean getIgnoreInExecution() {
		// Returns null when getValue finds no value, so callers must handle a null Boolean instead
		// of unboxing it directly.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIgnoreInExecutionValid() {
		// Same literal rules as isIconValid, with XSD.BOOLEAN as the required datatype.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// One reason at most per value, chosen by the first failing check; for example a literal
		// typed XSD.STRING yields WRONG_TYPE.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
							value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setLabel(String pLabel) {
		// Replaces every earlier label with one XSD.STRING literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel() {
		// The label literal's lexical value is converted as XSD.STRING; null means no label is
		// present.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null
				: (String) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isLabelValid() {
		// Same literal rules as isIconValid, applied to the label values.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Mirrors getIconInvalidityReasons for the label property, giving at most one reason per
		// value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value,
							XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replace semantics as in setOnComponent: earlier content holders are removed before the
		// new one is linked.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// An empty collection leaves no content holders; a null collection throws after the old
		// ones are removed.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
	}

	/**
	 * {@inheritDoc}
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// The class token makes getValues return the linked resources as ContentHolder beans.
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * {@inheritDoc}
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isOnContentHolderValid() {
		// Range pass only: each value must resolve to a bean assignable to ContentHolder, and a
		// null lookup or an exception counts as a failure. Unlike isOnComponentValid, no second
		// rule follows.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Reasons come only from the range checks.
		for (Element value : values) {
			// Types are looked up before the bean so each violation can record them.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux
							.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value, ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Stored as an XSD.BOOLEAN literal; earlier values are removed first.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * {@inheritDoc}
	 */
	public Boolean getApplyToAllRenderers() {
		// A missing value gives null, not false.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isApplyToAllRenderersValid() {
		// Same literal rules as isIgnoreInExecutionValid, requiring XSD.BOOLEAN.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// One reason at most per value, from the first check that fails: not a literal, no
		// datatype, not XSD.BOOLEAN, or a lexical form the mappings reject.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
							value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDescription(String pDescription) {
		// Replaces all description values with one XSD.STRING literal.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDescription(Collection<String> pDescription) {
		// Clears the descriptions, then adds each string in turn; duplicates in the input are
		// handled however the model treats identical triples.
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}

	/**
	 * {@inheritDoc}
	 */
	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeDescription(String pDescription) {
		// Only the literal matching both text and XSD.STRING is removed.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<String> getDescription() {
		// As in getIcon, non-literal values are dropped and equal texts merge into one entry of
		// the HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isDescriptionValid() {
		// Same literal rules as isIconValid, applied to description values.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Mirrors the other string-valued reason collectors, giving at most one
		// LiteralRangeViolation per value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION,
							value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * The restricted properties.
	 */
	@SuppressWarnings("unchecked")
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	/**
	 * {@inheritDoc}
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		// Lists only the two object properties, on-component and on-content-holder, not the
		// literal-valued ones; the same fixed-size list comes back on every call, so adding or
		// removing entries throws UnsupportedOperationException.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isValid() {
		// The && chain short-circuits, so once one property fails the checks after it never run,
		// whereas getValidity always runs all seven reason collectors.
		return isOnComponentValid() && isIconValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isOnContentHolderValid() && isApplyToAllRenderersValid()
				&& isDescriptionValid();
	}

	/**
	 * {@inheritDoc}
	 */
	public Validity getValidity() {
		// Reasons are added property by property in a fixed order, but within one property their
		// order follows the HashSet the collector returned.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}
}
