/*
 * Stores a bean's properties as triples in the model returned by getModel(), and checks whether
 * the stored values fit each property's expected type. Every setter, adder and remover edits those
 * triples directly; getters read them back through getValues or getValue and turn literals into
 * Java values with getDtMappings(). Three properties hold references to other beans (onComponent,
 * using, onContentHolder), and five hold typed literals. For each property, an isXValid method
 * stops at the first bad value and a getXInvalidityReasons method lists them all. isValid and
 * getValidity combine all eight properties.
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
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps no Java fields for property values, so every read goes back to the model; two instances
 * with the same identity in the same space see the same values.
 */
public class SetMaxlengthImpl extends AbstractRdfBean implements SetMaxlength {

	/**
	 * The six type URIs sit in an unmodifiable set, so callers of getAssociatedTypes can't change
	 * this static set, which every instance shares.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_MAXLENGTH, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

	/**
	 * A single type chosen from ASSOCIATED_TYPES for callers that need one.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_MAXLENGTH;


	/**
	 * Binds the bean to an identity element the caller already has in the given space.
	 */
	public SetMaxlengthImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}


	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public SetMaxlengthImpl(RdfBeanSpace pBeanSpace) {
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


	/**
	 * Calls removeTriples before adding, so the property ends up with only this value; for
	 * example, values {A, B} followed by setOnComponent(C) leave {C}.
	 */
	@Override
	public void setOnComponent(Component pOnComponent) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}


	/**
	 * Clears first, then adds each element in turn. An empty collection leaves the property with
	 * no values, and a null collection throws NullPointerException in the loop after the clear has
	 * already run.
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		this.removeOnComponent();
		for (Component x : pOnComponent) {
			this.addOnComponent(x);
		}
	}


	/**
	 * Adds a further value and keeps the existing ones, unlike the single-value setter.
	 */
	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}


	/**
	 * Removes only the triple for this component; other onComponent values stay.
	 */
	@Override
	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}


	@Override
	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}


	/**
	 * Wraps the values as Component beans through the superclass getValues.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}


	/**
	 * Returns null when there are no values; otherwise it returns the first element in the
	 * iteration order of getOnComponent, which this code doesn't fix when there are several.
	 */
	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}


	/**
	 * The pattern fixes subject and predicate but leaves the object open, so any stored value
	 * counts, whether or not it resolves to a Component.
	 */
	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}


	/**
	 * Runs two checks in order. First, each value must resolve in the space to a bean that is a
	 * Component; a null bean or any exception makes it fail, and the loop stops there. Only if all
	 * pass does the MaxlengthComponent check run. No values at all gives true.
	 */
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element x : values) {
			try {
				RdfBean bean2 = getSpace().get(x);
				if (bean2 != null) {
					result = Component.class.isAssignableFrom(bean2.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// Reached with result still true only when there are no values or every value passed the
		// range check.
		if (result) {
			// any value that is not a MaxlengthComponent makes the property invalid
			boolean allMaxlengthComponents = true;
			Iterator<Element> valueIterator = values.iterator();
			while (valueIterator.hasNext()) {
				Element value = valueIterator.next();
				// A value counts as a MaxlengthComponent only when the space resolves it under
				// that class and returns a MaxlengthComponent instance; any other value makes
				// onComponent invalid, so this check narrows the usual range rule. It runs only
				// after every value has passed the Component range check.
				if (!(getSpace().get(value, R2bHelper.C_AZC_MAXLENGTH_COMPONENT) instanceof MaxlengthComponent)) {
					allMaxlengthComponents = false;
					break;
				}
			}
			result = allMaxlengthComponents;
		}
		return result;
	}


	/**
	 * Unlike isOnComponentValid, the range loop never stops early, so each failing value gets its
	 * own ObjectPropertyRangeViolation. The MaxlengthComponent check runs even when range checks
	 * failed, so one value can produce both kinds of reason.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// The 3 is only the HashSet's starting capacity, not a limit; a HashSet also merges
		// reasons that compare equal.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element x : values) {
			// Types are read before the space lookup, so they can still go into the violation when
			// get throws.
			Collection<Element> types = getModel().getTypes(x);
			try {
				RdfBean bean2 = getSpace().get(x);
				if (bean2 != null) {
					if (!Component.class.isAssignableFrom(bean2.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, x, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, x, Component.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, x, Component.class, types));
			}
		}
		// Unlike the range loop, this lookup has no try/catch, so an exception from
		// getSpace().get(value, ...) reaches the caller instead of becoming a reason.
		boolean allMaxlengthComponents = true;
		Iterator<Element> valueIterator = values.iterator();
		while (valueIterator.hasNext()) {
			Element value = valueIterator.next();
			if (!(getSpace().get(value, R2bHelper.C_AZC_MAXLENGTH_COMPONENT) instanceof MaxlengthComponent)) {
				allMaxlengthComponents = false;
				break;
			}
		}
		result = allMaxlengthComponents;
		if (!result) {
			// At most one AllValuesFromViolation is added no matter how many values are not
			// MaxlengthComponents, because the loop stops at the first failure.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MaxlengthComponent.class));
		}
		return reasons;
	}


	/**
	 * Replaces all icon values with one literal typed XSD.STRING.
	 */
	@Override
	public void setIcon(String pIcon) {
		this.removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}


	/**
	 * Same clear-then-add order as the other collection setters; an empty collection leaves no
	 * icon.
	 */
	@Override
	public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for (String x : pIcon) {
			this.addIcon(x);
		}
	}


	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}


	/**
	 * Passes XSD.STRING so the triple it targets matches the typed literal the setters store.
	 */
	@Override
	public void removeIcon(String pIcon) {
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}


	@Override
	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}


	/**
	 * Non-literal values are skipped without notice, and the HashSet merges literals that convert
	 * to equal strings, so two stored literals that both convert to the same string give a
	 * one-element result.
	 */
	@Override
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element x : literals) {
			if (x.isLiteral()) {
				values.add((String) getDtMappings().toJava(x.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}


	/**
	 * Null when no literal icon exists, including when every stored value is non-literal.
	 */
	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}


	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}


	/**
	 * A value passes only if it is a literal with a datatype equal to XSD.STRING whose form
	 * getDtMappings() accepts. The first failure ends the loop, and no values gives true.
	 */
	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element x : values) {
			if (!x.isLiteral()) {
				result = false;
			} else if (!x.asLiteral().hasDatatype() || !XSD.STRING.equals(x.asLiteral().getDatatype()) || !getDtMappings().isValid(x.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}


	/**
	 * For each literal only the first failed check is recorded, in the order no type, wrong type,
	 * bad lexical form. So a literal with no datatype yields NO_TYPE and isValid is never
	 * consulted for it.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element x : values) {
			if (!x.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, x, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType invalidityType = null;
				if (!x.asLiteral().hasDatatype()) {
					invalidityType = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(x.asLiteral().getDatatype())) {
					invalidityType = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(x.asLiteral())) {
					invalidityType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (invalidityType != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, x, XSD.STRING, invalidityType));
				}
			}
		}
		return reasons;
	}


	/**
	 * Replaces every using value with one content holder.
	 */
	@Override
	public void setUsing(ContentHolder pUsing) {
		this.removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}


	/**
	 * Clears, then adds each holder; a null collection fails in the loop after the clear.
	 */
	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		this.removeUsing();
		for (ContentHolder x : pUsing) {
			this.addUsing(x);
		}
	}


	@Override
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}


	@Override
	public void removeUsing(ContentHolder pUsing) {
		this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}


	@Override
	public void removeUsing() {
		this.removeTriples(R2bHelper.P_VAR_USING);
	}


	@Override
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}


	/**
	 * Returns null when empty; which holder is first depends on getUsing's iteration order.
	 */
	@Override
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}


	@Override
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}


	/**
	 * Only the range check applies here; there is no narrowing like the MaxlengthComponent check
	 * on onComponent. An empty property is valid.
	 */
	@Override
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element x : values) {
			try {
				RdfBean bean2 = getSpace().get(x);
				if (bean2 != null) {
					result = ContentHolder.class.isAssignableFrom(bean2.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}


	/**
	 * Adds one range violation per value that fails to resolve, resolves to a non-ContentHolder,
	 * or throws during lookup.
	 */
	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element x : values) {
			Collection<Element> types = getModel().getTypes(x);
			try {
				RdfBean bean2 = getSpace().get(x);
				if (bean2 != null) {
					if (!ContentHolder.class.isAssignableFrom(bean2.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, x, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, x, ContentHolder.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, x, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Single-valued setter: there is no add or collection variant, and it removes existing values
	 * before storing one XSD.BOOLEAN literal.
	 */
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}


	/**
	 * Returns null when getValue finds nothing; otherwise the literal's value is converted with
	 * the boolean mapping.
	 */
	@Override
	public Boolean getIgnoreInExecution() {
		Element x = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return x == null ? null : (Boolean) getDtMappings().toJava(x.asLiteral().getValue(), XSD.BOOLEAN);
	}


	@Override
	public void removeIgnoreInExecution() {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}


	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}


	/**
	 * Checks only the form of each value and not how many there are, so several well-typed boolean
	 * literals still pass.
	 */
	@Override
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element x : values) {
			if (!x.isLiteral()) {
				result = false;
			} else if (!x.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(x.asLiteral().getDatatype()) || !getDtMappings().isValid(x.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}


	/**
	 * Records at most one reason per value, choosing the first failing check in the same order as
	 * the other literal properties.
	 */
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element x : values) {
			if (!x.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, x, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType invalidityType = null;
				if (!x.asLiteral().hasDatatype()) {
					invalidityType = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(x.asLiteral().getDatatype())) {
					invalidityType = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(x.asLiteral())) {
					invalidityType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (invalidityType != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, x, XSD.BOOLEAN, invalidityType));
				}
			}
		}
		return reasons;
	}


	/**
	 * Replaces any existing labels with one string literal.
	 */
	@Override
	public void setLabel(String pLabel) {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}


	/**
	 * Null when no label triple exists; otherwise the value found by getValue is converted as
	 * XSD.STRING.
	 */
	@Override
	public String getLabel() {
		Element x = getValue(R2bHelper.P_VAR_LABEL);
		return x == null ? null : (String) getDtMappings().toJava(x.asLiteral().getValue(), XSD.STRING);
	}


	@Override
	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}


	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}


	/**
	 * Same literal checks as isIconValid, applied to the label property.
	 */
	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element x : values) {
			if (!x.isLiteral()) {
				result = false;
			} else if (!x.asLiteral().hasDatatype() || !XSD.STRING.equals(x.asLiteral().getDatatype()) || !getDtMappings().isValid(x.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}


	/**
	 * Each non-literal value gives NOT_A_LITERAL; each literal gives at most one of NO_TYPE,
	 * WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element x : values) {
			if (!x.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, x, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType invalidityType = null;
				if (!x.asLiteral().hasDatatype()) {
					invalidityType = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(x.asLiteral().getDatatype())) {
					invalidityType = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(x.asLiteral())) {
					invalidityType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (invalidityType != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, x, XSD.STRING, invalidityType));
				}
			}
		}
		return reasons;
	}


	/**
	 * Unlike label, description is multi-valued: this setter clears all values and stores one, and
	 * addDescription appends more.
	 */
	@Override
	public void setDescription(String pDescription) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}


	@Override
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String x : pDescription) {
			this.addDescription(x);
		}
	}


	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}


	/**
	 * Targets the string-typed triple that the setters write.
	 */
	@Override
	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}


	@Override
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}


	/**
	 * Skips non-literals; equal converted strings collapse in the HashSet.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element x : literals) {
			if (x.isLiteral()) {
				values.add((String) getDtMappings().toJava(x.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}


	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}


	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}


	/**
	 * True for no values; false at the first value that isn't a valid XSD.STRING literal.
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element x : values) {
			if (!x.isLiteral()) {
				result = false;
			} else if (!x.asLiteral().hasDatatype() || !XSD.STRING.equals(x.asLiteral().getDatatype()) || !getDtMappings().isValid(x.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}


	/**
	 * Reasons use P_COMMONS_DESCRIPTION as the property, so getValidity can tell them apart from
	 * label or icon reasons of the same kind.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element x : values) {
			if (!x.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, x, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType invalidityType = null;
				if (!x.asLiteral().hasDatatype()) {
					invalidityType = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(x.asLiteral().getDatatype())) {
					invalidityType = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(x.asLiteral())) {
					invalidityType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (invalidityType != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, x, XSD.STRING, invalidityType));
				}
			}
		}
		return reasons;
	}


	/**
	 * Replaces all onContentHolder values with the one given.
	 */
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}


	/**
	 * An empty collection leaves the property cleared.
	 */
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder();
		for (ContentHolder x : pOnContentHolder) {
			this.addOnContentHolder(x);
		}
	}


	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}


	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}


	@Override
	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}


	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}


	/**
	 * Null when no value resolves as a ContentHolder through getOnContentHolder.
	 */
	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}


	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}


	/**
	 * Same resolve-and-check loop as isUsingValid, applied to onContentHolder; lookup exceptions
	 * count as invalid.
	 */
	@Override
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element x : values) {
			try {
				RdfBean bean2 = getSpace().get(x);
				if (bean2 != null) {
					result = ContentHolder.class.isAssignableFrom(bean2.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}


	/**
	 * Collects one range violation per bad value, with the model's types for that value attached.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element x : values) {
			Collection<Element> types = getModel().getTypes(x);
			try {
				RdfBean bean2 = getSpace().get(x);
				if (bean2 != null) {
					if (!ContentHolder.class.isAssignableFrom(bean2.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, x, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, x, ContentHolder.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, x, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Single-valued boolean, handled like ignoreInExecution.
	 */
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}


	/**
	 * Null when absent; the value is converted with the boolean mapping.
	 */
	@Override
	public Boolean getApplyToAllRenderers() {
		Element x = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return x == null ? null : (Boolean) getDtMappings().toJava(x.asLiteral().getValue(), XSD.BOOLEAN);
	}


	@Override
	public void removeApplyToAllRenderers() {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}


	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}


	/**
	 * A value passes only as a literal typed XSD.BOOLEAN that getDtMappings() accepts.
	 */
	@Override
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element x : values) {
			if (!x.isLiteral()) {
				result = false;
			} else if (!x.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(x.asLiteral().getDatatype()) || !getDtMappings().isValid(x.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}


	/**
	 * At most one reason per value, in the usual check order.
	 */
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element x : values) {
			if (!x.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, x, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType invalidityType = null;
				if (!x.asLiteral().hasDatatype()) {
					invalidityType = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(x.asLiteral().getDatatype())) {
					invalidityType = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(x.asLiteral())) {
					invalidityType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (invalidityType != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, x, XSD.BOOLEAN, invalidityType));
				}
			}
		}
		return reasons;
	}


	/**
	 * Lists exactly the three properties that refer to other beans; the five literal properties
	 * are not in it. Arrays.asList gives a fixed-size list, but the field itself is not final.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}


	/**
	 * The && chain stops at the first invalid property, so later checks, and their space lookups,
	 * are skipped. For each property, its isXValid is false exactly when its getXInvalidityReasons
	 * returns a non-empty collection.
	 */
	@Override
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}


	/**
	 * Runs every property's reason method with no short-circuit, so the result reports problems
	 * across all eight properties, not just the first one found.
	 */
	@Override
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason x : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		for (InvalidityReason x : getIconInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		for (InvalidityReason x : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		for (InvalidityReason x : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		for (InvalidityReason x : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		for (InvalidityReason x : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		for (InvalidityReason x : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		for (InvalidityReason x : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(x);
		}
		return validity;
	}

}
