/*
 * Maps one RDF resource onto a Java bean: every accessor reads or writes triples whose subject is
 * this bean's identity, in the model reached through getModel(). Each property gets a family of
 * methods: setters that replace values, add and remove methods for multi-valued properties,
 * getters that turn stored literals into Java values or resolve resources into beans through the
 * bean space, and a has-check. Each property also has a boolean validity check and a method that
 * lists invalidity reasons. isValid and getValidity combine these per-property checks for the
 * whole bean, in the same property order.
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

public class ClearOddRowSClassImpl extends AbstractRdfBean implements ClearOddRowSClass {
	
	/**
	 * Class URIs this bean reports for its resource; five entries, built once when the class loads
	 * and shared by every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * The single class URI reported when only one is wanted; it is also the first entry listed in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;
	static {
		// Wrapping in an unmodifiable set lets getAssociatedTypes hand out the shared static set
		// directly, since any add or remove on it throws UnsupportedOperationException.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(
				new HashSet<URIRef>(
						Arrays.asList(R2bHelper.C_AZC_CLEAR_ODD_ROW_S_CLASS,
								R2bHelper.C_COMMONS_HAS_DESCRIPTION,
								R2bHelper.C_UI_COMPONENT_COMMAND,
								R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
								R2bHelper.C_VAR_COMMAND)));
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLEAR_ODD_ROW_S_CLASS;
	}
	
	/**
	 * Binds the bean to an existing identity element inside the given bean space.
	 */
	public ClearOddRowSClassImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public ClearOddRowSClassImpl (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set itself, so callers must not try to change it.
	 */
	public Set<URIRef> getAssociatedTypes () {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType () {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than appends: all earlier on-component triples are dropped first, so after
	 * the call only pOnComponent remains as a value.
	 */
	public void setOnComponent (Component pOnComponent) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears first, then appends each element; an empty collection therefore leaves the property
	 * with no values at all.
	 */
	public void setOnComponent (Collection <Component> pOnComponent) {
		this.removeOnComponent ();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends one more value without touching the existing ones, unlike the single-value setter.
	 */
	public void addOnComponent (Component pOnComponent) {
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Drops only the triple that points at this component; other values stay.
	 */
	public void removeOnComponent (Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent () {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection <Component> getOnComponent () {
		// Returns the stored values as beans typed as Component, resolved by the superclass
		// getValues.
		return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Picks whichever value the collection's iterator yields first, so with several values the
	 * result depends on that collection's order; returns null when there are none.
	 */
	public Component getOneOnComponent () {
		Collection<Component> all = this.getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnComponent () {
		// Checks the model for any triple with this subject and predicate, so it is true even when
		// the value would fail to resolve as a Component.
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes over the values: first each must resolve to a bean whose class implements
	 * Component, then each must resolve as an OddRowComponent; the second pass runs only if the
	 * first succeeded. No values at all gives true.
	 */
	public boolean isOnComponentValid () {
		Collection <Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value the space cannot resolve, whether it returns null or throws, counts as
				// out of range instead of passing the exception on.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first failing value, since one failure already decides the result.
			if (!result) {
				break;
			}
		}
		if (result) {
			// a value not resolved as an OddRowComponent marks the restriction as broken
			for (Element value : values) {
				// Asks the space for the value as the given class URI, which may give a different
				// object than the untyped lookup above.
				Object aux = this.getSpace().get(value, R2bHelper.C_AZC_ODD_ROW_COMPONENT);
				if (!(aux instanceof OddRowComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Unlike isOnComponentValid, the loop does not stop at a failure: each failing value adds its
	 * own ObjectPropertyRangeViolation, and the reasons are collected in a HashSet, so reasons
	 * that compare equal are kept only once.
	 */
	public Collection <InvalidityReason> getOnComponentInvalidityReasons () {
		Collection <InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection <Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup, so the violation can record the value's RDF
			// types even when resolution throws.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
								value,
								Component.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
							value,
							Component.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
						value,
						Component.class,
						types));
			}
		}
		// Runs whatever the first loop found, so one value that resolves to a non-Component bean
		// yields both a range violation and the all-values-from violation.
		for (Element value : values) {
			Object aux = this.getSpace().get(value, R2bHelper.C_AZC_ODD_ROW_COMPONENT);
			if (!(aux instanceof OddRowComponent)) {
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values fail to resolve as
		// OddRowComponent, because the loop stops at the first miss.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, OddRowComponent.class));
		}
		return reasons;
	}

	/**
	 * Stores the icon as an xsd:string typed literal after removing every earlier icon value, so
	 * one value remains.
	 */
	public void setIcon (String pIcon) {
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears, then adds each string; passing an empty collection removes all icons.
	 */
	public void setIcon (Collection <String> pIcon) {
		this.removeIcon ();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon (String pIcon) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon (String pIcon) {
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon () {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped rather than reported. Each literal goes through the
	 * datatype mappings, and because the result is a HashSet, two literals with the same text give
	 * one entry.
	 */
	public Collection <String> getIcon () {
		Collection <Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		Collection <String> values = new HashSet <String> (literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * HashSet order decides which icon comes back when there are several; returns null if none.
	 */
	public String getOneIcon () {
		Collection<String> all = this.getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasIcon () {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype is xsd:string and the
	 * mappings accept its lexical form; a plain literal without a datatype fails. With no values
	 * the result is true.
	 */
	public boolean isIconValid () {
		Collection <Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason per failing value. The first failed check, in the order NO_TYPE,
	 * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, sets the kind: a literal typed xsd:integer is
	 * reported as WRONG_TYPE and its lexical form is never checked.
	 */
	public Collection <InvalidityReason> getIconInvalidityReasons () {
		Collection <InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection <Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, 
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				// Reset for each value so a kind found for an earlier value is not reused for this
				// one.
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, 
							XSD.STRING, type));
					continue;
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued: there is no add or collection form, and the setter removes any earlier value
	 * before storing an xsd:boolean literal.
	 */
	public void setIgnoreInExecution (Boolean pIgnoreInExecution) {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution () {
		// getValue yields one value or null; absence becomes a null Boolean, so callers see three
		// states: true, false, or not set.
		Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution () {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution () {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same checks as isIconValid, but the expected datatype is xsd:boolean.
	 */
	public boolean isIgnoreInExecutionValid () {
		Collection <Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same classification order as getIconInvalidityReasons, against xsd:boolean.
	 */
	public Collection <InvalidityReason> getIgnoreInExecutionInvalidityReasons () {
		Collection <InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection <Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, 
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, 
							XSD.BOOLEAN, type));
					continue;
				}
			}
		}
		return reasons;
	}
	/**
	 * Single-valued like ignore-in-execution: the earlier label is removed and one xsd:string
	 * literal is stored.
	 */
	public void setLabel (String pLabel) {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when no label triple exists; otherwise converts the stored literal through the
	 * datatype mappings.
	 */
	public String getLabel () {
		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel () {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel () {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same checks as the other string properties; with no label the result is true.
	 */
	public boolean isLabelValid () {
		Collection <Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same classification as the other string literal properties, against xsd:string.
	 */
	public Collection <InvalidityReason> getLabelInvalidityReasons () {
		Collection <InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection <Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, 
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, 
							XSD.STRING, type));
					continue;
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces every earlier content-holder value with this one.
	 */
	public void setOnContentHolder (ContentHolder pOnContentHolder) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears, then appends each element; an empty collection leaves no values.
	 */
	public void setOnContentHolder (Collection <ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder ();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder (ContentHolder pOnContentHolder) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder (ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder () {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection <ContentHolder> getOnContentHolder () {
		// Resolves stored values as ContentHolder beans through the superclass getValues.
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the first value in iteration order, or null when none is stored.
	 */
	public ContentHolder getOneOnContentHolder () {
		Collection<ContentHolder> all = this.getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder () {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range check is done here; there is no second, class-specific pass as there is for
	 * on-component. No values gives true.
	 */
	public boolean isOnContentHolderValid () {
		Collection <Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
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
	 * Adds one range violation per value that cannot be resolved, resolves to null, or resolves to
	 * a bean that is not a ContentHolder; the loop never stops early.
	 */
	public Collection <InvalidityReason> getOnContentHolderInvalidityReasons () {
		Collection <InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection <Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							ContentHolder.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value,
						ContentHolder.class,
						types));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued boolean: any earlier value is removed before the new xsd:boolean literal is
	 * stored.
	 */
	public void setApplyToAllRenderers (Boolean pApplyToAllRenderers) {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		this.getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Null means no value is stored, which callers must tell apart from false.
	 */
	public Boolean getApplyToAllRenderers () {
		Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers () {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers () {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Same boolean checks as isIgnoreInExecutionValid.
	 */
	public boolean isApplyToAllRenderersValid () {
		Collection <Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same classification order as the other boolean property.
	 */
	public Collection <InvalidityReason> getApplyToAllRenderersInvalidityReasons () {
		Collection <InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection <Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, 
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, 
							XSD.BOOLEAN, type));
					continue;
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces every earlier description with one xsd:string literal; use addDescription to keep
	 * existing ones.
	 */
	public void setDescription (String pDescription) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription (Collection <String> pDescription) {
		this.removeDescription ();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription (String pDescription) {
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription (String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription () {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Skips non-literal values, and equal texts collapse into one entry of the returned HashSet.
	 */
	public Collection <String> getDescription () {
		Collection <Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection <String> values = new HashSet <String> (literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With several descriptions the result depends on HashSet iteration order; returns null when
	 * there are none.
	 */
	public String getOneDescription () {
		Collection<String> all = this.getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription () {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Every stored description must be an xsd:string typed literal with a lexical form the
	 * mappings accept.
	 */
	public boolean isDescriptionValid () {
		Collection <Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per failing description, classified in the same order as the other string
	 * properties.
	 */
	public Collection <InvalidityReason> getDescriptionInvalidityReasons () {
		Collection <InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection <Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
							XSD.STRING, type));
					continue;
				}
			}
		}
		return reasons;
	}
	
	/**
	 * The two object properties whose values are checked against a bean class; Arrays.asList gives
	 * a fixed-size list that all instances share.
	 */
	private static Collection <URIRef> RESTRICTED_PROPERTIES = 
			Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	/**
	 * Returns the shared list directly, not a copy.
	 */
	protected Collection <URIRef> getRestrictedProperties () {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits: the first invalid property ends the check, so later properties are not
	 * examined; the order matches getValidity.
	 */
	public boolean isValid () {
		return isOnComponentValid()
				&& isIconValid()
				&& isIgnoreInExecutionValid()
				&& isLabelValid()
				&& isOnContentHolderValid()
				&& isApplyToAllRenderersValid()
				&& isDescriptionValid();
	}

	/**
	 * Unlike isValid, calls every per-property reasons method and merges all results into one
	 * Validity, so every failure across all seven properties is gathered.
	 */
	public Validity getValidity () {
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
