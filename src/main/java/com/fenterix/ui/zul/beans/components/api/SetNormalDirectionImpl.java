/*
 * Presents one RDF resource as a Java bean for a command that sets a normal direction, with
 * on-component, icon, ignore-in-execution, label, on-content-holder, apply-to-all-renderers and
 * description properties. Each property is stored as triples whose subject is the bean's identity
 * in the shared model; setters remove and add triples there, and getters read them back. Literal
 * values are turned into Java values through the datatype mappings, and object values are resolved
 * to beans through the bean space. Each property has a yes/no validity check and a method that
 * lists invalidity reasons, and isValid and getValidity combine these across all properties.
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
 * Holds no per-instance state of its own; every read and write goes through the model and bean
 * space supplied by AbstractRdfBean, so two bean objects with the same identity see the same
 * values.
 */
public class SetNormalDirectionImpl extends AbstractRdfBean implements
		SetNormalDirection {

	/**
	 * RDF classes reported for this bean, shared by every instance; it is wrapped as unmodifiable
	 * so callers cannot alter the static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	/**
	 * The single class returned when only one type is wanted; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static {
		// Copying into a HashSet drops any duplicate entry and does not keep the array's order.
		ASSOCIATED_TYPES = Collections
				.unmodifiableSet(new HashSet<URIRef>(
						Arrays.asList(new URIRef[] {
								R2bHelper.C_AZC_SET_NORMAL_DIRECTION,
								R2bHelper.C_COMMONS_HAS_DESCRIPTION,
								R2bHelper.C_UI_COMPONENT_COMMAND,
								R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
								R2bHelper.C_VAR_COMMAND, })));

		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_NORMAL_DIRECTION;
	}

	/**
	 * Binds the bean to an existing identity element within the given space.
	 */
	public SetNormalDirectionImpl(final RdfBeanSpace pBeanSpace,
			final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the AbstractRdfBean constructor.
	 */
	public SetNormalDirectionImpl(final RdfBeanSpace pBeanSpace) {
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
		// Removing first makes this a replace: after the call the property holds only the given
		// component, not the old values plus the new one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clearing before adding means the collection replaces all earlier values; an empty
		// collection leaves the property with no values at all.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(final Component pOnComponent) {
		// Adds without removing anything, so repeated calls build up several values for the
		// property.
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple that points to this component; other on-component values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
		// This typed overload returns the values as Component beans, unlike the Element overload
		// used by the validity checks.
		return getValues(com.fenterix.pfui.beans.ui.Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
		// With several values, the one returned depends on the collection's iteration order; null
		// means the property has no value.
		Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnComponent() {
		// The pattern fixes subject and predicate but leaves the object open, so this is true as
		// soon as any value exists, valid or not.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		// First phase: each value must resolve in the bean space to a Component bean; a null bean
		// or any exception counts as invalid, and the loop stops at the first failure. For values
		// [c1, x] where x resolves to null, the result is false.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.pfui.beans.ui.Component.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		// Second phase runs only if every value passed the first: each value, looked up under the
		// directional-component class, must yield a DirectionalComponent.
		if (result) {
			// allValuesFrom restriction on DirectionalComponent
			for (Element value : values) {
				if (!(getSpace().get(value,
						R2bHelper.C_AZC_DIRECTIONAL_COMPONENT) instanceof DirectionalComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Collects every problem instead of stopping at the first; an empty value set yields an
		// empty collection.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			// The value's RDF types are read before resolution so each range violation can report
			// them.
			Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				// Three outcomes add the same range violation: a bean of the wrong class, no bean,
				// or an exception during lookup.
				if (aux != null) {
					if (!com.fenterix.pfui.beans.ui.Component.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								com.fenterix.pfui.beans.ui.Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							com.fenterix.pfui.beans.ui.Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						com.fenterix.pfui.beans.ui.Component.class, types));
			}
		}
		// allValuesFrom restriction on DirectionalComponent
		for (Element value : values) {
			if (!(getSpace().get(value,
					R2bHelper.C_AZC_DIRECTIONAL_COMPONENT) instanceof DirectionalComponent)) {
				result = false;
				break;
			}
		}
		if (result == false) {
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, DirectionalComponent.class));
		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		// Icon is multi-valued, but this overload replaces every existing icon with one xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet merges equal strings and loses order; non-literal values are skipped, so three
		// stored values with one resource among them give at most two strings.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		// Picks one icon in the set's iteration order; null when there are none.
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		// A value passes only if it is a literal whose datatype is xsd:string and whose lexical
		// form the datatype mappings accept; the || chain means the mappings are asked only after
		// the datatype matches.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, 
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Checks run in a fixed order: missing datatype, then wrong datatype, then bad
				// lexical form, and only the first that fails is recorded, so each value yields at
				// most one reason. A literal typed xsd:integer gets WRONG_TYPE and its lexical
				// form is never checked.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, 
							value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Single-valued boolean: existing values are removed first, so only the new literal
		// remains.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getIgnoreInExecution() {
		// getValue yields one element; when the triple is absent the getter returns null, not
		// false, so callers must tell "unset" apart from false.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		// Same three-part literal check as for icons, but against xsd:boolean.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || 
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Reports at most one reason per value, with the same precedence as the icon reasons,
		// checked against xsd:boolean.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, 
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
							value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {
		// Label is single-valued: there is no collection setter or adder, and setting replaces any
		// earlier label.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	@Override
	public String getLabel() {
		// Returns null when no label triple exists.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		// A value passes only as a lexically valid xsd:string literal.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Reports at most one reason per label value, with the same precedence as the icon
		// reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, 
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, 
							value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		// Replaces all content-holder values with the given one.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears first, so the collection becomes the complete set of values.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		// Appends a value without touching existing ones.
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<com.fenterix.var.beans.ContentHolder> getOnContentHolder() {
		// Returns the values resolved as ContentHolder beans.
		return getValues(com.fenterix.var.beans.ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public com.fenterix.var.beans.ContentHolder getOneOnContentHolder() {
		Collection<com.fenterix.var.beans.ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Only the range check applies here; unlike on-component there is no second restriction
		// phase.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.var.beans.ContentHolder.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		for (Element value : values) {
			// Types are fetched for every value, even ones that later pass, so they are ready for
			// a violation report.
			Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				// A wrong bean class, no bean, or an exception each add the same
				// ObjectPropertyRangeViolation.
				if (aux != null) {
					if (!com.fenterix.var.beans.ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								com.fenterix.var.beans.ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							com.fenterix.var.beans.ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						com.fenterix.var.beans.ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean stored as xsd:boolean; setting replaces the old value.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		// Null when the property is unset.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		// Same literal check as the other boolean property.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || 
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Same reason precedence as the other literal properties, against xsd:boolean.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, 
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
							value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		// Description is multi-valued; this overload replaces every existing description with one
		// string.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Replace semantics: old descriptions are cleared before each new string is added.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Equal strings collapse and non-literal values are dropped, as with icons.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		// Arbitrary pick from the set; null when empty.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// Each description must be a lexically valid xsd:string literal; stops at the first
		// failure.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Reports at most one reason per description value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, 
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, 
							value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * The two object properties of this bean, handed to the base class through
	 * getRestrictedProperties; Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER, });

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {

		// The && chain stops at the first invalid property, so later checks do not run once one
		// fails.
		return isOnComponentValid() && isIconValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isOnContentHolderValid() && isApplyToAllRenderersValid()
				&& isDescriptionValid()
				;
	}

	@Override
	public Validity getValidity() {

		// Unlike isValid, this runs every reasons method with no short-circuit, adding reasons
		// property by property in the same order as isValid; an empty Validity means no reasons
		// were found.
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
