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
 * RDF-backed bean: every property is stored as triples on this bean's identity in getModel(), so
 * each property may hold any number of values, and the setters, getters and validators below only
 * read and rewrite those triples.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox {

	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		LiteralRangeViolationType type;
		// Checks run in order: not a literal, no datatype, datatype other than xsd:string, then a
		// lexical form that the datatype mappings reject; each value gets at most one reason.
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so the later checks are skipped for
				// it.
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	/**
	 * Replaces all values: existing triples are dropped first, then each element is added; an
	 * empty collection leaves the property with no values.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}
	
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}	
	
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		} else {
			// Which value is returned when several exist depends on the iteration order of the
			// collection from getValues, so it is not fixed.
			return all.iterator().next();
		}
	}
	
	public boolean hasOnRightClick() {
		// Checks only that some triple with this subject and predicate exists, whatever its
		// object; true even when isOnRightClickValid() would be false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value counts as valid only if the space resolves it to a bean of the expected
				// class; a null result or any exception during lookup marks it invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first invalid value, so the result is false as soon as one value fails;
			// an empty collection yields true.
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Reasons are collected for every value rather than stopping at the first, unlike the
		// matching isXValid() check; an empty result means no violations.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before the lookup so that every violation, including one raised by a
			// failed lookup, reports what the model says the value is.
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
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
		for (PopupComponent aux : pContext) {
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
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}
	
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	public void setOnChange(InputEvent pOnChange) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}
	
	public void setOnChange(Collection<InputEvent> pOnChange) {
		removeOnChange();
		for (InputEvent aux : pOnChange) {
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
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnChange() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
	}
	
	public boolean isOnChangeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
			}
		}
		return reasons;
	}
	
	public void setDisabled(Boolean pDisabled) {
		removeTriples(R2bHelper.P_AZC_DISABLED);
		// Single-valued setter: removing first ensures at most one disabled triple stays
		// afterwards.
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}
	
	public Boolean getDisabled() {
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		// Reads a single value even if several triples exist; a non-literal value would fail in
		// asLiteral(), so isDisabledValid() should pass before relying on this.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeDisabled() {
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}
	
	public boolean hasDisabled() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}
	
	public boolean isDisabledValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			// Same order of checks as getDisabledInvalidityReasons(), but only a yes/no answer,
			// stopping at the first failure.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	public void setTabindex(Integer pTabindex) {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		// Stored as an xsd:int typed literal; removeTabindex(Integer) must use the same datatype
		// to match the triple it removes.
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}
	
	public void setTabindex(Collection<Integer> pTabindex) {
		removeTabindex();
		for (Integer aux : pTabindex) {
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
		// Duplicate integers collapse in the HashSet, so the result can be smaller than the number
		// of triples.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently rather than reported; use
			// getTabindexInvalidityReasons() to see them.
			if (literal.isLiteral()) {
				// Conversion assumes the literal's lexical form is a valid xsd:int; a literal with
				// another datatype is still converted as xsd:int here.
				values.add(((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
			}
		}
		return values;
	}
	
	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasTabindex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}
	
	public boolean isTabindexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		// Single-valued setter: clears all existing null-value representations before adding the
		// new xsd:string literal.
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}
	
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation) {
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
			if (literal.isLiteral()) {
				// Values that are not literals are ignored, and equal strings from several triples
				// appear only once.
				values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}
	
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		// Replaces any existing left values with this one Measure as an object triple.
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}
	
	/**
	 * Adds another left value without removing existing ones, so the property can hold several
	 * Measures.
	 */
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
}
