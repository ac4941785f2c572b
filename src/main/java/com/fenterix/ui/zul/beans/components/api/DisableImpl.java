/*
 * Exposes one RDF resource in a bean space as a typed "disable" command bean, with get, set, add,
 * remove, has and validity operations for each property. Every property is stored as triples on
 * the bean's identity under one predicate constant. Each operation goes through the
 * AbstractRdfBean helpers (newTriple, removeTriples, removeTriple, getValues, getValue) and the
 * model. The on-component and on-content-holder values are references, checked by resolving each
 * value through the bean space and testing the Java class of the result. The other properties are
 * literals, checked against their XSD datatype and the datatype mappings. isValid stops at the
 * first failing property, while getValidity collects the reasons from every property.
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
 * Single-valued properties (ignore-in-execution, label, apply-to-all-renderers) have no add or
 * collection setter. Multi-valued ones (on-component, icon, on-content-holder, description) have
 * both.
 */
public class DisableImpl extends AbstractRdfBean implements Disable {
	
	/**
	 * Wrapped as unmodifiable and returned without a copy by getAssociatedTypes, so a caller that
	 * tries to change it gets an UnsupportedOperationException instead of changing what every
	 * instance reports.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new URIRef[] {
		R2bHelper.C_AZC_DISABLE,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_UI_COMPONENT_COMMAND,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_COMMAND	})));
	
	/**
	 * One member of ASSOCIATED_TYPES, returned where a single representative type is wanted.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_DISABLE; 
	
	
	/**
	 * Binds the bean to an existing resource, so the accessors read and write triples whose
	 * subject is pIdentity.
	 */
	public DisableImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to AbstractRdfBean.
	 */
	public DisableImpl(final RdfBeanSpace pBeanSpace) {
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
	 * Replaces rather than appends: every existing on-component triple is removed before the new
	 * one is added, so setOnComponent(a) followed by setOnComponent(b) leaves only b.
	 */
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	/**
	 * Clears first, then adds each element in turn. An empty collection therefore leaves the
	 * property with no values at all.
	 */
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing anything, unlike setOnComponent.
	 */
	public void addOnComponent(final Component pOnComponent) {
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	/**
	 * Removes only the triple whose object is pOnComponent and leaves other on-component values in
	 * place.
	 */
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * The typed getValues overload resolves the stored values as Component beans. The unchecked
	 * warning is suppressed because its result is returned as a Collection<Component>.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Returns null when there are no values. With several values, which one comes back depends on
	 * the iteration order of the collection that getOnComponent returns.
	 */
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * True as soon as any triple with this subject and predicate exists, whatever its object is,
	 * so it can be true while isOnComponentValid is false.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Empty input is valid: with no values both loops are skipped and true is returned. The first
	 * loop stops at the first value that does not resolve to a Component bean.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value); 
				// A value the space cannot resolve (null) counts as invalid, and so does one whose
				// lookup throws (caught below).
				result = aux != null ? Component.class.isAssignableFrom(aux.getClass()) : false;
			} catch (Exception ex) {
				result = false;				
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			for (final Element value : values) {
				// A value that passes the Component check is still rejected unless the space also
				// resolves it as a DisableStateComponent under C_AZC_DISABLE_STATE_COMPONENT; this
				// second pass runs only when every value already resolved to a Component.
				if (!(getSpace().get(value, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT) instanceof DisableStateComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Builds at most one ObjectPropertyRangeViolation per value, plus at most one
	 * AllValuesFromViolation for the whole property. Because the set is a HashSet, equal reasons
	 * collapse.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			// The value's RDF types are read before resolution so that each violation can report
			// them, even when resolution returns null or throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value); 
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Unlike isOnComponentValid, this second loop runs even when the first loop found bad
		// values. A value that resolves to nothing can therefore add both a range violation and
		// the AllValuesFromViolation.
		for (final Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT) instanceof DisableStateComponent)) {
				result = false;
				break;
			}
		}
		// A single AllValuesFromViolation stands for the whole property, however many values fail
		// the DisableStateComponent check.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, DisableStateComponent.class));
		}
		return reasons;
	}
	
	
	/**
	 * Replaces all icon values with one xsd:string literal.
	 */
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	/**
	 * Clears first and then adds each string, so an empty collection removes every icon.
	 */
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(final String pIcon) {
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	/**
	 * The literal to remove is rebuilt as pIcon typed xsd:string, so an icon stored with another
	 * datatype is not matched by this call.
	 */
	public void removeIcon(final String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Non-literal values are skipped without any error. Each remaining literal is converted as
	 * xsd:string whatever datatype it actually carries. Results go into a HashSet, so two literals
	 * that convert to the same string appear once.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Returns null when getIcon is empty. This can happen even though hasIcon is true, if every
	 * stored value is a non-literal.
	 */
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Each value must be a literal, carry a datatype, have exactly xsd:string as that datatype,
	 * and pass the datatype mappings' lexical check. The loop stops at the first failure, and no
	 * values at all counts as valid.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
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
	 * Gives each bad value at most one reason, taking the first failing test in this order:
	 * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, a literal
	 * typed xsd:boolean gets WRONG_TYPE, and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the literal checks, because asLiteral is only meaningful for literal
				// values.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	/**
	 * Single-valued: any earlier values are removed, then one xsd:boolean literal is added.
	 */
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
	}

	/**
	 * Returns null when no triple exists. Otherwise the chosen literal's value is converted as
	 * xsd:boolean whatever datatype it declares, so use isIgnoreInExecutionValid to tell whether
	 * the stored form is really a boolean.
	 */
	public Boolean getIgnoreInExecution() {
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	/**
	 * Same rules as isIconValid, except the required datatype is xsd:boolean.
	 */
	public boolean isIgnoreInExecutionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (final Element value : values) {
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
	 * Same classification as getIconInvalidityReasons, against xsd:boolean.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	
	/**
	 * Single-valued: replaces any existing label with one xsd:string literal.
	 */
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	/**
	 * Returns null when absent. The literal is converted as xsd:string without first checking its
	 * datatype.
	 */
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * Same rules as isIconValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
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
	 * Same classification as getIconInvalidityReasons, against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	/**
	 * Replaces every existing content-holder reference with the single given one.
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	/**
	 * Clears, then adds each element. An empty collection leaves no content-holder references.
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@SuppressWarnings("unchecked")
	public Collection<ContentHolder> getOnContentHolder() {
		// Resolves the stored values as ContentHolder beans through the typed getValues overload.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * Returns null when there are no references. With several, which one is returned depends on
	 * iteration order.
	 */
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Same resolution rule as on-component values, but without the DisableStateComponent
	 * restriction.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value); 
				// An unresolved value (null) or a lookup that throws makes the property invalid,
				// and the loop stops there.
				result = aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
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
	 * Adds one ObjectPropertyRangeViolation for each value that fails to resolve, throws during
	 * lookup, or resolves to a bean that is not a ContentHolder. No AllValuesFromViolation is ever
	 * added here.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value); 
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
					if (!result) {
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
	
	
	/**
	 * Single-valued: removes the old values, then stores one xsd:boolean literal.
	 */
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
	}

	/**
	 * Returns null when absent. Otherwise the value is converted as xsd:boolean whatever its
	 * declared datatype.
	 */
	public Boolean getApplyToAllRenderers() {
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * Same rules as isIconValid, with xsd:boolean as the required datatype.
	 */
	public boolean isApplyToAllRenderersValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (final Element value : values) {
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
	 * Same classification as getIconInvalidityReasons, against xsd:boolean.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	
	/**
	 * Replaces all descriptions with one xsd:string literal. Use addDescription to keep the
	 * existing ones.
	 */
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/**
	 * Clears, then adds each string, so an empty collection removes every description.
	 */
	public void setDescription(final Collection<String> pDescription) {
		removeDescription();
		for (final String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(final String pDescription) {
		this.getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/**
	 * Matches only a literal equal to pDescription and typed xsd:string.
	 */
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Works like getIcon: non-literals are dropped, each literal is converted as xsd:string, and
	 * duplicate strings collapse in the HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Returns null when no literal descriptions exist, even if hasDescription is true.
	 */
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same rules as isIconValid, against xsd:string.
	 */
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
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
	 * Same classification as getIconInvalidityReasons, against xsd:string.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	/**
	 * Lists the two reference properties whose values are range-checked against bean classes.
	 * Arrays.asList gives a fixed-size list, so elements cannot be added or removed through it.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER 
			});
	
	/**
	 * Returns RESTRICTED_PROPERTIES itself rather than a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Uses && so the checks run in the order written and stop at the first false. When
	 * on-component is invalid, none of the other checks run.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
	}
	
	/**
	 * Calls every reasons method in property order with no short-circuit, so one Validity gathers
	 * the problems of all properties. Running them all costs a bean-space lookup per reference
	 * value, each time this is called.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

	
}
