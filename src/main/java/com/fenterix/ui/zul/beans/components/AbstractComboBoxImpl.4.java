package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Most members handle a property as a set of triples on this bean's identity. A single-value
 * setter first removes every triple for its property and then adds one, so any earlier values are
 * dropped. Add methods append without any check, so a property can end up with several values
 * until a validity check reports them.
 */
@SuppressWarnings({"unused", "unchecked"})
public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {
	
	// Checks each button-visible value against xsd:boolean without stopping at the first failure.
	// A value that is not a literal counts only as NOT_A_LITERAL. For a literal, only the first
	// failing test is reported, in this order: missing datatype, wrong datatype, invalid lexical
	// form. No cardinality limit is checked for this property.
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	

	public void setTextRows(Integer pTextRows) {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}
	
	public void setTextRows(Collection<Integer> pTextRows) {
		removeTextRows();
		for (Integer aux : pTextRows) addTextRows(aux);
	}
	
	public void addTextRows(Integer pTextRows) {
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}
	
	public void removeTextRows(Integer pTextRows) {
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}
	
	public void removeTextRows() {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}
	
	// Values that are not literals are skipped without notice, so the result can be smaller than
	// the stored set. Equal integers merge in the HashSet, so two triples holding 5 give a set of
	// size 1.
	public Collection<Integer> getTextRows() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (!literal.isLiteral()) continue;
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}
	
	// The set has no order, so with several values the one returned is arbitrary. Returns null
	// when nothing is stored or no value is a literal.
	public Integer getOneTextRows() {
		Collection<Integer> all = getTextRows();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasTextRows() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
	}
	
	// Returns false at the first value that is not a literal or is not a valid xsd:int literal.
	public boolean isTextRowsValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result) break;
		}
		// The count check runs only when every value passed the literal checks, so a single badly
		// typed value returns false before the count is looked at. Both an empty property and one
		// valid value return true.
		if (result) {
			int aux = (int) values.size();
			result = (aux <= 1);
		}
		return result;
	}
	
	// Unlike isTextRowsValid, this collects every reason rather than stopping at the first one,
	// and it checks the count even when some literals are bad.
	public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
			}
		}
		// Text rows may hold at most one value. A count above one adds an EXACT cardinality reason
		// with the limit 1 and the actual count, e.g. three values report expected 1, found 3.
		// Zero values add no reason.
		int aux = (int) values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_ROWS, Cardinality.EXACT, 1, aux));
		return reasons;
	}





	public void setTabbable(Boolean pTabbable) {
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_TABBABLE, pTabbable, XSD.BOOLEAN));
	}
	
	// Reads a single value through getValue. A stored value that is not a literal reaches
	// asLiteral unchecked. Returns null when the property is absent.
	public Boolean getTabbable() {
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeTabbable() {
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}
	
	public boolean hasTabbable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABBABLE));
	}
	
	// Only the type is checked here. Several tabbable values still count as valid, because no
	// count check is made.
	public boolean isTabbableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getTabbableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}




	
	// Holds a reference to another bean instead of a literal, so the triple carries no datatype.
	public void setOnChanging(InputEvent pOnChanging) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}
	
	public void setOnChanging(Collection<InputEvent> pOnChanging) {
		removeOnChanging();
		for (InputEvent aux : pOnChanging) addOnChanging(aux);
	}
	
	public void addOnChanging(InputEvent pOnChanging) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}
	
	public void removeOnChanging(InputEvent pOnChanging) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}
	
	public void removeOnChanging() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}
	
	public Collection<InputEvent> getOnChanging() {
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}
	
	public InputEvent getOneOnChanging() {
		Collection<InputEvent> all = getOnChanging();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnChanging() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
	}
	
	// Each value must resolve through the space to a bean assignable to InputEvent. A missing bean
	// or any exception thrown while resolving counts as invalid. The loop stops at the first
	// failure.
	public boolean isOnChangingValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {result = false;}
			if (!result) break;
		}
		return result;
	}
	
	// The types are read before the lookup so that the same list goes into the reason on all three
	// failure paths: wrong class, no bean found, or an exception.
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
					}
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			}
		}
		return reasons;
	}




	public void setOpen(Boolean pOpen) {
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	
	public void setOpen(Collection<Boolean> pOpen) {
		removeOpen();
		for (Boolean aux : pOpen) addOpen(aux);
	}
	
	public void addOpen(Boolean pOpen) {
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	
	public void removeOpen(Boolean pOpen) {
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	
	public void removeOpen() {
		removeTriples(R2bHelper.P_AZC_OPEN);
	}
	
	// Holds at most two distinct values, because duplicate booleans collapse in the set and
	// non-literals are skipped.
	public Collection<Boolean> getOpen() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (!literal.isLiteral()) continue;
			values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
		}
		return values;
	}
	
	public Boolean getOneOpen() {
		Collection<Boolean> all = getOpen();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOpen() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
	}
	
	// Several open values are accepted here, because only each literal's type is checked.
	public boolean isOpenValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOpenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}




	
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) addHflex(aux);
	}
	
	public void addHflex(Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	// Works the same way as getTextRows: non-literals are dropped and equal integers merge.
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (!literal.isLiteral()) continue;
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}
	
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	
	// Unlike text rows, hflex has no count limit, so several valid values still pass.
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}





	
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) addOnRightClick(aux);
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
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	// Checks each value the same way as isOnChangingValid, but against MouseEvent. An empty
	// property returns true.
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {result = false;}
			if (!result) break;
		}
		return result;
	}
	
}
