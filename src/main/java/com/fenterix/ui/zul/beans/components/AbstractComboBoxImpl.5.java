package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one combo box resource: each property is stored as triples on this bean's identity,
 * with typed literals for plain values and resource links for components and events.
 */
public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {

	/**
	 * Collects one reason per bad onRightClick value instead of stopping at the first; an empty
	 * set means every value is a MouseEvent bean or there are no values.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// A set, so two values that produce equal reasons are reported once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;

		for (Element value : values) {
			
			// Types are read before the lookup so the reason can carry them even when the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				// A value is valid only if the space resolves it to a bean whose class implements
				// MouseEvent; an unresolved value (null) and a lookup that throws are reported the
				// same way as a wrong class.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_RIGHT_CLICK,
								value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_RIGHT_CLICK,
							value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_RIGHT_CLICK,
						value, MouseEvent.class, types));
			}

		}
		return reasons;
	}

	public void setStyle(String pStyle) {
		// Replaces every existing style value with exactly one; passing null still clears the old
		// values first.
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	public void setStyle(Collection<String> pStyle) {
		// Clearing first makes this a full replacement; an empty collection leaves no style at
		// all.
		removeStyle();
		for(String aux : pStyle) {
			addStyle(aux);
		}
	}

	public void addStyle(String pStyle) {
		// Adds alongside existing values, so the property may hold several styles.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	public void removeStyle(String pStyle) {
		// Removes only the triple matching this exact value and datatype; other values stay.
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Values come back as a set, so equal strings stored as separate literals collapse into
		// one entry and no order is kept.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				// Non-literal values are silently dropped; a literal of another datatype is still
				// handed to the mapping as if it were xsd:string.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneStyle() {
		Collection<String> all = getStyle();
		if(all.isEmpty()) {
			// Null means no usable string value, which also happens when every stored value is a
			// resource.
			return null;
		}
		// With several values the one returned depends on set iteration order and is not stable
		// across calls.
		return all.iterator().next();
	}

	public boolean hasStyle() {
		// Tests for any triple with this predicate, literal or not, so it can be true while
		// getStyle returns an empty set.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Stops at the first bad value; use getStyleInvalidityReasons to learn which values fail and
	 * why.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		return result;
	}

	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;

		for (Element value : values) {
			// Resources are reported as NOT_A_LITERAL and skipped, because the datatype checks
			// below need asLiteral.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_STYLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			// Checks go from coarsest to finest and stop at the first failure, so each bad value
			// yields exactly one reason, e.g. an untyped literal reports NO_TYPE and never
			// WRONG_LEXICAL_REPRESENTATION.
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for(PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	public Collection<PopupComponent> getContext() {
		// Returns values converted to PopupComponent beans; the typed getValues decides how
		// unresolvable values are handled.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Same resolution rule as getContextInvalidityReasons but answers only yes or no and stops at
	 * the first failure; no values counts as valid.
	 */
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// Any class implementing PopupComponent passes, including subtypes.
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;

		for (Element value : values) {
			
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_CONTEXT,
								value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_CONTEXT,
							value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_CONTEXT,
						value, PopupComponent.class, types));
			}

		}
		return reasons;
	}

	/**
	 * Replaces all onChange handlers with this one; use addOnChange to keep existing ones.
	 */
	public void setOnChange(InputEvent pOnChange) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	public void setOnChange(Collection<InputEvent> pOnChange) {
		removeOnChange();
		for(InputEvent aux : pOnChange) {
			addOnChange(aux);
		}
	}

	public void addOnChange(InputEvent pOnChange) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	public void removeOnChange(InputEvent pOnChange) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
	}

	public void removeOnChange() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
	}

	public Collection<InputEvent> getOnChange() {
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
	}

	public InputEvent getOneOnChange() {
		Collection<InputEvent> all = getOnChange();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnChange() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
	}

	/**
	 * Valid only if every value resolves in the space to an InputEvent bean; an empty property is
	 * valid.
	 */
	public boolean isOnChangeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = InputEvent.class.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;

		for (Element value : values) {
			
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CHANGE,
								value, InputEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CHANGE,
							value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CHANGE,
						value, InputEvent.class, types));
			}

		}
		return reasons;
	}

	/**
	 * Stored as xsd:int, so getTabindex and the validity checks expect that datatype.
	 */
	public void setTabindex(Integer pTabindex) {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	public void setTabindex(Collection<Integer> pTabindex) {
		removeTabindex();
		for(Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}

	public void addTabindex(Integer pTabindex) {
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	public void removeTabindex(Integer pTabindex) {
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				// The cast relies on the mapping returning an Integer for xsd:int.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTabindex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	public boolean isTabindexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		return result;
	}

	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_TABINDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Disabled is treated as single valued: setting clears earlier values, and no add method
	 * exists for it.
	 */
	public void setDisabled(Boolean pDisabled) {
		removeTriples(R2bHelper.P_AZC_DISABLED);
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	public Boolean getDisabled() {
		// Reads a single value even though nothing here stops several disabled triples from
		// existing, for example when added straight to the model; which one is returned is then
		// left to getValue.
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		// Assumes the stored value is a literal; a resource value here would fail in asLiteral, so
		// callers that cannot rule that out should check isDisabledValid first.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeDisabled() {
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	public boolean hasDisabled() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	/**
	 * Also accepts more than one boolean value; only datatype and lexical form are checked, not
	 * the count.
	 */
	public boolean isDisabledValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		return result;
	}

	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every existing value with this one string, using the same storage rules as style.
	 */
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for(String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	public void addNullValueRepresentation(String pNullValueRepresentation) {
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	/**
	 * Each stored string must be a typed xsd:string literal with a valid lexical form.
	 */
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		return result;
	}

	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Stores the measure as a resource link, not a literal, replacing any earlier left value.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

}
