/*
 * Presents one RDF resource as a typed bean with seven properties, reading and writing triples in
 * the model returned by getModel(). Each property follows the same pattern. Setters remove every
 * triple for the predicate before adding, add methods append, and remove methods delete one value
 * or all of them. Getters turn stored elements back into Java values through the datatype mappings
 * or the bean space, and has methods ask the model whether any triple with this identity as
 * subject and that predicate exists. isValid stops at the first failing property, while
 * getValidity gathers every reason from all seven property checks into one Validity.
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
 * Keeps no per-instance fields of its own; all property state is read from and written to the
 * model, so these methods only translate between Java values and triples.
 */
public class HideImpl extends AbstractRdfBean implements Hide {
	/**
	 * Fixed set of five class URIs returned by getAssociatedTypes; wrapping it as unmodifiable
	 * stops a caller holding the returned set from changing it for every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
			new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_HIDE,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND})));

	/**
	 * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HIDE;

	/**
	 * Binds the bean to the existing element pIdentity in the given space; the has methods match
	 * triples whose subject is getIdentity().
	 */
	public HideImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public HideImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setOnComponent(final Component pOnComponent) {
		// Removing first makes this a replace: afterwards the predicate holds only pOnComponent,
		// even if several values were stored before.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		// Clearing first gives replace semantics, so an empty collection leaves no on-component
		// values; each element then goes through addOnComponent.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(final Component pOnComponent) {
		// Appends without removing anything, so repeated calls build up a multi-valued property,
		// unlike the single-value setter.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(final Component pOnComponent) {
		// Deletes only the triple pointing at pOnComponent; other values of the property stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		// Returns whatever the collection's iterator yields first, or null when there are none;
		// with several values, callers should not rely on which one comes back.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		// Matches any object for this subject and predicate, so it is true even when the only
		// stored value would fail isOnComponentValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		// First phase: each value must resolve through the space to a bean whose class implements
		// Component. An empty property passes both phases.
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup that throws is caught and counted as invalid rather than propagated.
				// Example: for values [a, b], where a resolves to a Component bean and b yields
				// null, result becomes false at b and the loop stops.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
		// Runs only when every value passed the first phase; the typed lookup below is not inside
		// a try, so an exception from it propagates to the caller.
		if (result) {
			// a value not resolving to an abstract component makes the property invalid
			for (Element value : values) {
				// A value passes the first loop when it resolves to any Component bean. This
				// second pass also rejects it when the space cannot resolve it as an abstract
				// component, so a subtype match alone is not enough.
				if (!(getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, every value is examined and each failing one adds its own
		// reason; result here tracks only the abstract-component pass.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Types are fetched before the lookup so that the reason built in the catch block can
			// still report what the model says the value is.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					// A bean of the wrong class, no bean at all and a failing lookup all record
					// the same kind of violation, so the reason does not say which case occurred.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This pass runs even when a range violation was already recorded, so one bad value can
		// yield both an ObjectPropertyRangeViolation and an AllValuesFromViolation. Only a single
		// AllValuesFromViolation is added however many values are not abstract, because the loop
		// breaks on the first one.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractComponent.class));
		}
		return reasons;
	}

	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		// Stores the text as a literal typed xsd:string; isIconValid demands exactly this
		// datatype, so literals written elsewhere with no type or another type fail it.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(final Collection<String> pIcon) {
		// Same clear-then-add replacement as the collection setter for on-component values; an
		// empty collection removes all icons.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(final String pIcon) {
		// Passes the xsd:string datatype along with the text, so the triple to delete is
		// identified by both.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// The result is a HashSet, so equal strings collapse into one and the order is
		// unspecified.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently, so hasIcon can be true while this
			// collection is empty; isIconValid rejects such values instead.
			if (! (literal.isLiteral())) {
				continue;
			}
			// Converts through the xsd:string mapping whatever datatype the literal actually
			// carries.
			values.add(String.class.cast(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		// Takes the HashSet's first element, so with several icons which one is returned is
		// unspecified.
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			// Checks run in order: not a literal, then no datatype, another datatype, then a
			// lexical form the datatype mappings reject. The first failing value ends the loop,
			// and no values at all counts as valid.
			if (! value.isLiteral()) {
				result = false;
			} else if ((!  (value.asLiteral().hasDatatype())) || (! (XSD.STRING.equals(value.asLiteral().getDatatype()))) || (!  getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		// Records at most one reason per value, the first of NO_TYPE, WRONG_TYPE and
		// WRONG_LEXICAL_REPRESENTATION that applies. Example: a literal typed xsd:integer gets
		// WRONG_TYPE, and its lexical form is never checked.
		for (Element value : values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype checks below, which call asLiteral on the value.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!  (value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (! (XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!  getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Replace semantics with an xsd:boolean literal; no add method exists, so the property is
		// kept single-valued through this class.
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	@Override
	public Boolean getIgnoreInExecution() {
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Reads a single value through getValue and maps it with the xsd:boolean mapping; returns
		// null when nothing is stored, which callers must tell apart from false.
		return aux == null ? null : Boolean.class.cast(getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		// Same check pattern as isIconValid, but the expected datatype is xsd:boolean.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			} else if ((!  (value.asLiteral().hasDatatype())) || (! (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) || (!  getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Same ordering of reasons as getIconInvalidityReasons, with xsd:boolean as the expected
		// datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!  (value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (! (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!  getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		// Single-valued: this class has no add method for labels, and the setter replaces any
		// earlier ones.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// If several labels were stored by other means, which one is read is up to getValue.
		return aux == null ? null : String.class.cast(getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			} else if ((!  (value.asLiteral().hasDatatype())) || (! (XSD.STRING.equals(value.asLiteral().getDatatype()))) || (!  getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// One reason per bad value, in the same priority order as the other literal properties,
		// against xsd:string.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!  (value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (! (XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!  getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces every stored content holder with pOnContentHolder alone.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		// Clearing first means an empty collection leaves no content holders.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Only the range check applies here; there is no second pass against an abstract type, so
		// any bean implementing ContentHolder passes. A lookup that throws counts as invalid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Only range violations are reported for content holders.
		for (Element value : values) {
			// Fetched outside the try so the reason in the catch block can carry the value's
			// types.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Stored as an xsd:boolean literal; getApplyToAllRenderers returns null rather than false
		// when nothing is set.
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : Boolean.class.cast(getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		// Same check pattern as isIgnoreInExecutionValid, applied to this predicate.
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			} else if ((!  (value.asLiteral().hasDatatype())) || (! (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) || (!  getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!  (value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (! (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!  getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Description is multi-valued like icon: this replaces all values with one, and
		// addDescription appends further ones.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(final Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(final String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Same conversion as getIcon: non-literals are skipped and the HashSet drops duplicates
		// and any order.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (! (literal.isLiteral())) {
				continue;
			}
			values.add(String.class.cast(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		// Returns null when empty; with several descriptions, which one comes first in the set is
		// unspecified.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// Same xsd:string checks as isLabelValid, applied to every description value.
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			} else if ((!  (value.asLiteral().hasDatatype())) || (! (XSD.STRING.equals(value.asLiteral().getDatatype()))) || (!  getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!  (value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (! (XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!  getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Lists the two object-valued properties, the only ones whose values are checked by resolving
	 * beans rather than as literals; handed to the superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Evaluated left to right with short-circuit, so after the first invalid property the
		// later checks, including their space lookups, are not run.
		return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
	}

	@Override
	public Validity getValidity() {
		// Builds a fresh Validity on each call and adds reasons from all seven properties in a
		// fixed order, with no short-circuit, so it does more work than isValid but reports every
		// problem found.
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
