/*
 * Maps one RDF resource, typed with the set-vflex command class, onto Java accessors for its eight
 * properties: onComponent, icon, using, ignoreInExecution, label, description, onContentHolder and
 * applyToAllRenderers. Every accessor reads or writes triples in the shared model returned by
 * getModel(), with the bean identity as subject, so changes show up at once to any other bean over
 * the same model. Five properties are multi-valued (set, add, remove one, remove all, get, getOne,
 * has), while ignoreInExecution, label and applyToAllRenderers only offer set, get, remove and
 * has. Each property has two checks: an is*Valid method that stops at the first bad value, and a
 * get*InvalidityReasons method that collects a reason for every bad value. isValid and getValidity
 * combine these per-property results into one answer.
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
 * Holds no Java state of its own beyond the inherited space and identity, so two instances with
 * the same identity in the same space read and write the same triples.
 */
public class SetVflexImpl extends AbstractRdfBean implements SetVflex {
	/**
	 * Six class URIs reported by getAssociatedTypes; the unmodifiable wrapper makes add or remove
	 * on the returned set throw UnsupportedOperationException, so the shared static instance can
	 * be handed out directly.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_SET_VFLEX,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));
	/**
	 * The single type returned by getOneAssociatedType, chosen from the six in ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_VFLEX;

	/**
	 * Wraps an existing resource: pIdentity becomes the subject of every triple this bean reads or
	 * writes.
	 */
	public SetVflexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public SetVflexImpl(RdfBeanSpace pBeanSpace) {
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
	 * Removing every onComponent triple before the add gives replace semantics, so after the call
	 * only pOnComponent remains as a value; without the removal this would behave like
	 * addOnComponent.
	 */
	public void setOnComponent(Component pOnComponent) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/**
	 * Clears first, then adds each element through addOnComponent, so an empty collection leaves
	 * the property with no values at all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		this.removeOnComponent();
		for (Component aux : pOnComponent) {
			this.addOnComponent(aux);
		}
	}

	/**
	 * Appends one value and keeps existing ones, which is what lets the collection setter build up
	 * several values.
	 */
	public void addOnComponent(Component pOnComponent) {
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/**
	 * Removes only the triple whose object is this component; other onComponent values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// The superclass resolves each object of the property into a Component bean; this method
		// does no checking of its own.
		return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when there is no value; with several values the one returned is simply the
	 * first in the iteration order of getOnComponent's collection, so callers should not rely on
	 * which one they get.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = this.getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Tests only that some triple with this subject and predicate exists in the model; the object
	 * is neither resolved into a bean nor type-checked.
	 */
	public boolean hasOnComponent() {
		return this.getModel()
				.contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Runs two passes over the raw objects. The first requires each one to resolve in the space to
	 * a bean whose class implements Component; a null bean or any exception during lookup counts
	 * as invalid and ends the loop. The second pass runs only if the first passed. An empty
	 * property is valid.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Assigning instead of and-ing is sound only because the loop breaks on the
					// first false, so result is never overwritten back to true.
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
		// all-values-from restriction on HtmlBasedComponent
		if (result) {
			for (Element value : values) {
				// Here the value is looked up with an explicit class URI, asking the space for it
				// as that type; a null result fails the instanceof test as well, so unresolvable
				// values are rejected too.
				Object aux1 = this.getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
				if (!(aux1 instanceof HtmlBasedComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Unlike isOnComponentValid, this checks every value and never stops early. It adds one
	 * ObjectPropertyRangeViolation per value that is missing, of the wrong class or throws during
	 * lookup. Reasons go into a HashSet, so reasons that compare equal are kept once. No values
	 * gives an empty collection.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the try block so the exception branch can still report what
			// the model says about the value.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}
		// This pass runs even when range violations were already found, so one call can report
		// both kinds. It adds at most one AllValuesFromViolation no matter how many values fail,
		// because it breaks at the first failure.
		for (Element value : values) {
			Object aux1 = this.getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
			if (!(aux1 instanceof HtmlBasedComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
		}
		return reasons;
	}

	/**
	 * Stores the icon as an xsd:string typed literal, matching the datatype that isIconValid later
	 * demands.
	 */
	public void setIcon(String pIcon) {
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for (String aux : pIcon) {
			this.addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	public void removeIcon(String pIcon) {
		// The datatype is passed with the string, presumably so that only the matching xsd:string
		// literal is removed; a plain or differently typed literal with the same text is not
		// targeted.
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal objects are skipped silently rather than reported. Each literal is converted
	 * through the datatype mappings, and the HashSet drops duplicates after conversion: two
	 * literals converting to the same string yield one entry, and iteration order is not kept.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
						(String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		Collection<String> all = this.getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return this.getModel()
				.contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Each value must be a literal, carry a datatype, have exactly xsd:string as that datatype and
	 * pass the mappings' lexical check; the first value failing any of these ends the loop with
	 * false.
	 */
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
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
	 * Gives each bad value exactly one reason. A non-literal gets NOT_A_LITERAL and skips the
	 * rest. Otherwise the checks run in order: no datatype, wrong datatype, bad lexical form. For
	 * example a literal typed xsd:int is reported as WRONG_TYPE and its lexical form is never
	 * checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add pattern as setOnComponent, for ContentHolder values.
	 */
	public void setUsing(ContentHolder pUsing) {
		this.removeTriples(R2bHelper.P_VAR_USING);
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	public void setUsing(Collection<ContentHolder> pUsing) {
		this.removeUsing();
		for (ContentHolder aux : pUsing) {
			this.addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	public void removeUsing(ContentHolder pUsing) {
		this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		this.removeTriples(R2bHelper.P_VAR_USING);
	}

	/**
	 * Resolution into ContentHolder beans is done by the superclass getValues, as for the other
	 * object properties.
	 */
	public Collection<ContentHolder> getUsing() {
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = this.getUsing();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUsing() {
		return this.getModel()
				.contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Only the range check applies here: every object must resolve to a bean implementing
	 * ContentHolder. There is no second all-values-from pass as for onComponent.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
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
	 * Collects one ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder
	 * bean, using the same three failure branches as getOnComponentInvalidityReasons.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued property: there is no add or collection overload, and removing first keeps at
	 * most this one value written by this setter.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
				pIgnoreInExecution, XSD.BOOLEAN) });
	}

	/**
	 * Returns null when the property is absent; otherwise converts the literal's lexical value
	 * with the xsd:boolean mapping. If several values exist, which one getValue picks is left to
	 * the superclass.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null)
				? null
				: (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Still loops over all values, since other writers of the model can leave more than one even
	 * though the setter keeps one.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
	 * Same one-reason-per-value rule as for icon, but checked against xsd:boolean; for example a
	 * literal with no datatype is reported as NO_TYPE.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued string property stored as xsd:string; calling it again replaces the earlier
	 * label.
	 */
	public void setLabel(String pLabel) {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(
				new Triple[] {this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	/**
	 * Returns null when there is no label; otherwise converts one value with the xsd:string
	 * mapping.
	 */
	public String getLabel() {
		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null
				: (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return this.getModel()
				.contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same literal checks as isIconValid, applied to every stored label.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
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
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per label value,
	 * checked in that order.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						type));
			}
		}
		return reasons;
	}

	/**
	 * Multi-valued string property: this overload replaces all descriptions with one, while
	 * addDescription appends.
	 */
	public void setDescription(String pDescription) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription) {
			this.addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Same conversion as getIcon: non-literals are skipped and duplicates after conversion
	 * collapse to one entry.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
						(String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = this.getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same literal checks as isIconValid, applied to every description.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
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
	 * Gives each description value at most one reason, using the same ordered checks as
	 * getIconInvalidityReasons.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all onContentHolder values with the given holder, using the same pattern as
	 * setUsing.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			this.addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		this.getModel()
				.add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = this.getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return this.getModel()
				.contains(MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Range check only: each object must resolve to a ContentHolder bean, and a null bean or an
	 * exception counts as invalid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
	 * Collects one ObjectPropertyRangeViolation per bad onContentHolder value, with the model
	 * types of that value attached.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
										value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean stored as xsd:boolean; calling it again replaces the earlier flag.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		this.getModel()
				.add(new Triple[] { this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	/**
	 * Returns null when absent, which callers must tell apart from false.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null)
				? null
				: (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Same literal checks as isIgnoreInExecutionValid, applied to this property.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
	 * Reports the first failing check per value, in order: not a literal, no datatype, not
	 * xsd:boolean, bad lexical form.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Lists the three object properties whose values are beans (onComponent, using,
	 * onContentHolder), and excludes the literal properties; it is exposed through the
	 * getRestrictedProperties override below.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Because && short-circuits, checks after the first failing property are not run; the order
	 * affects only cost, not the result.
	 */
	public boolean isValid() {
		return this.isOnComponentValid() && this.isIconValid() && this.isUsingValid()
				&& this.isIgnoreInExecutionValid() && this.isLabelValid()
				&& this.isDescriptionValid() && this.isOnContentHolderValid()
				&& this.isApplyToAllRenderersValid();
	}

	/**
	 * Unlike isValid, calls every per-property reason method so one Validity holds all problems at
	 * once, added in the same property order as isValid.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
