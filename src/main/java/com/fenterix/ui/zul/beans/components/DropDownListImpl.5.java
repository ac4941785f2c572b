package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * Each property is stored as triples with this bean's identity as subject and one R2bHelper
 * predicate, so any property may hold several values. The single-value setters keep at most one by
 * removing all existing triples first.
 */
public class DropDownListImpl extends AbstractRdfBean implements DropDownList {
	/**
	 * Tabbable has only a getter, a remover, a presence check and validation here. No setter or
	 * adder is shown.
	 */
	public Boolean getTabbable() {
		// This returns null when no value is present. When several values exist, only the one
		// getValue picks is converted, and no check is made that it is a literal or has the right
		// datatype.
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral()
				.getValue(), XSD.BOOLEAN);
	}
	public void removeTabbable() {
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}
	public boolean hasTabbable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABBABLE));
	}
	/**
	 * This applies the same checks as getTabbableInvalidityReasons, but stops at the first
	 * failure. It returns true when there are no values.
	 */
	public boolean isTabbableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		// The result is set false rather than returned directly, and the loop breaks on the next
		// check.
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getTabbableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		for (Element value : values) {
			// A non-literal value gets NOT_A_LITERAL and skips the datatype checks, which would
			// otherwise call asLiteral on a non-literal.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// The checks run in order, so each value gets at most one reason: no datatype, then a
			// datatype other than xsd:boolean, then a lexical form the datatype mappings reject.
			// For example, "yes" typed as xsd:boolean yields only WRONG_LEXICAL_REPRESENTATION.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	public void setHflex(Integer pHflex) {
		// Removing before adding makes this replace every stored hflex value, not append one. A
		// null argument is passed on to newTriple as it is.
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}
	public void setHflex(Collection<Integer> pHflex) {
		// The collection is applied in order, one triple at a time. The resulting values are
		// deduplicated only as far as the model keeps identical triples once.
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}
	public void removeHflex(Integer pHflex) {
		// This removes only the triple whose literal matches the value with datatype xsd:int.
		// Other values remain.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		// The values are returned as a HashSet, so literals that convert to the same Integer
		// collapse into one and order is lost. Non-literal values are skipped silently, not
		// reported.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values
						.add((Integer) getDtMappings().toJava(literal.asLiteral()
								.getValue(), XSD.INT));
			}
		}
		return values;
	}
	public Integer getOneHflex() {
		// With several values, which one is returned depends on HashSet iteration order, so it is
		// arbitrary. This returns null when there are none.
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasHflex() {
		// This is true if any triple with this predicate exists, valid or not, so it can be true
		// while getHflex returns an empty set.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		// The set's initial capacity of 3 is only a sizing hint. Reasons are collected for every
		// invalid value, not just the first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,
						XSD.INT, type));
			}
		}
		return reasons;
	}
	public void setOpen(Boolean pOpen) {
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel()
				.add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	public void setOpen(Collection<Boolean> pOpen) {
		removeOpen();
		for (Boolean aux : pOpen) {
			addOpen(aux);
		}
	}
	public void addOpen(Boolean pOpen) {
		getModel()
				.add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	public void removeOpen(Boolean pOpen) {
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	public void removeOpen() {
		removeTriples(R2bHelper.P_AZC_OPEN);
	}
	public Collection<Boolean> getOpen() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
		// A Boolean set holds at most two elements, so multiple true values collapse to one.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}
	public Boolean getOneOpen() {
		Collection<Boolean> all = getOpen();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasOpen() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
	}
	public boolean isOpenValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getOpenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	public void setOnChanging(InputEvent pOnChanging) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		// Event values are linked as bean references without a datatype. Validation resolves them
		// back through the space.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging)});
	}
	public void setOnChanging(Collection<InputEvent> pOnChanging) {
		removeOnChanging();
		for (InputEvent aux : pOnChanging) {
			addOnChanging(aux);
		}
	}
	public void addOnChanging(InputEvent pOnChanging) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging)});
	}
	public void removeOnChanging(InputEvent pOnChanging) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}
	public void removeOnChanging() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}
	public Collection<InputEvent> getOnChanging() {
		// Conversion to InputEvent is delegated to the base class. Values that are not InputEvent
		// may be handled differently from isOnChangingValid.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}
	public InputEvent getOneOnChanging() {
		Collection<InputEvent> all = getOnChanging();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasOnChanging() {
		return getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
	}
	public boolean isOnChangingValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value is valid only when the space resolves it to a bean whose class is
				// assignable to InputEvent. A null result or any exception thrown while resolving
				// counts as invalid, not as an error.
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
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value : values) {
			// The types are read before resolving so that every violation can report what the
			// value was typed as, including when resolution throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
					}
					// A resolved value of the right class adds no reason. The continue skips
					// nothing here, because nothing follows the try block in the loop.
					continue;
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING,
							value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING,
						value, InputEvent.class, types));
			}
		}
		return reasons;
	}
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}
	public void addStyle(String pStyle) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Strings are compared by equals, so duplicate style strings collapse into one. Only
		// literals whose datatype converts through XSD.STRING are expected.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.STRING));
			}
		}
		return values;
	}
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
						XSD.STRING, type));
			}
		}
		return reasons;
	}
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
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
		}
		return all.iterator().next();
	}
	public boolean hasOnRightClick() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Same rule as isOnChangingValid, applied to MouseEvent.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				// Same classification as getOnChangingInvalidityReasons: a wrong class, an
				// unresolvable value and an exception all produce the same
				// ObjectPropertyRangeViolation.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
					continue;
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
						value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Context offers no validity methods here, unlike the other bean-valued properties.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}
	public void addContext(PopupComponent pContext) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	public Collection<PopupComponent> getContext() {
		// Values are returned as PopupComponent beans through the base class lookup. getOneContext
		// picks an arbitrary one when there are several.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}
}
