package com.fenterix.ui.zul.beans.components;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_CONTEXT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_DISABLED;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_LEFT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TABINDEX;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_CHANGE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_MOVE;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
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
import com.fenterix.ui.zul.beans.events.MoveEvent;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one resource: every property is stored as triples in the shared model keyed by this
 * bean's identity, so no field caches state and every read reflects the model as it is now.
 * Properties can hold several values; the single-value setters replace, the add methods
 * accumulate.
 */
public class DropDownListImpl extends AbstractRdfBean implements DropDownList {

	@Override
	public boolean isContextValid() {
		// Empty collection yields true, so a bean with no context is valid. The loop stops at the
		// first bad value, which is cheaper than collecting all reasons.
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				// Any failure to resolve the value into a bean, including an exception, counts as
				// invalid rather than propagating to the caller.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The check is on the runtime class of the resolved bean, so a subtype of
					// PopupComponent passes.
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

	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		// Reasons are held in a set, so two values failing in the same way add one reason only if
		// the violation objects compare equal; the 3 is only an initial capacity.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		// Unlike the boolean check, this walks every value and never stops early, so the result
		// lists all offending values.
		boolean result = true;
		for (Element value : values) {
			// Types are read before resolution so the reason can report what the value claims to
			// be even when it cannot be resolved at all.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnChange(InputEvent pOnChange) {
		// Removal first makes this a replace: without it the new handler would sit beside the old
		// ones.
		removeTriples(P_CZE_ON_CHANGE);
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGE, pOnChange)});
	}

	@Override
	public void setOnChange(Collection<InputEvent> pOnChange) {
		// Clearing before adding means an empty collection leaves no handlers at all; a null
		// collection fails only after the old values are already gone.
		removeOnChange();
		for (InputEvent aux : pOnChange) {
			addOnChange(aux);
		}
	}

	@Override
	public void addOnChange(InputEvent pOnChange) {
		// Adding a handler that is already present relies on the model's own duplicate handling;
		// nothing here checks for it.
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGE, pOnChange)});
	}

	@Override
	public void removeOnChange(InputEvent pOnChange) {
		removeTriple(P_CZE_ON_CHANGE, pOnChange);
	}

	@Override
	public void removeOnChange() {
		removeTriples(P_CZE_ON_CHANGE);
	}

	@Override
	public Collection<InputEvent> getOnChange() {
		return getValues(InputEvent.class, P_CZE_ON_CHANGE);
	}

	@Override
	public InputEvent getOneOnChange() {
		// With several values stored, which one comes first depends on the collection order from
		// the model, so callers should not rely on a particular one.
		Collection<InputEvent> all = getOnChange();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChange() {
		// Checks only that some triple with this subject and predicate exists, not that its object
		// resolves to a valid InputEvent.
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_CHANGE));
	}

	@Override
	public boolean isOnChangeValid() {
		Collection<Element> values = getValues(P_CZE_ON_CHANGE);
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

	@Override
	public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CHANGE);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGE, value, InputEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGE, value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGE, value, InputEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setDisabled(Boolean pDisabled) {
		removeTriples(P_AZC_DISABLED);
		// Same replace pattern with a typed literal; the xsd:boolean datatype is what the validity
		// checks later require.
		getModel().add(new Triple[]{newTriple(P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getDisabled() {
		Element aux = getValue(P_AZC_DISABLED);
		// Only one stored value is read; with several values present the result is whichever one
		// getValue returns. A missing property yields null rather than false.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeDisabled() {
		removeTriples(P_AZC_DISABLED);
	}

	@Override
	public boolean hasDisabled() {
		return getModel().contains(newSP(getIdentity(), P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		Collection<Element> values = getValues(P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			// Order of the tests matters: datatype methods are only reached once the value is
			// known to be a literal.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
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

	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal gets exactly one reason and skips the datatype tests, which would
				// not apply to it.
				continue;
			}
			// At most one type is chosen per literal, in order: missing datatype, then wrong
			// datatype, then a lexical form the mapping rejects.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setTabindex(Integer pTabindex) {
		removeTriples(P_AZC_TABINDEX);
		// Stored as xsd:int, so the value must fit a 32-bit int for the literal to be valid.
		getModel().add(new Triple[]{newTriple(P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void setTabindex(Collection<Integer> pTabindex) {
		removeTabindex();
		for (Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}

	@Override
	public void addTabindex(Integer pTabindex) {
		getModel().add(new Triple[]{newTriple(P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void removeTabindex(Integer pTabindex) {
		// Removal passes the datatype too, so a value stored with a different datatype but the
		// same text is not matched.
		removeTriple(P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		removeTriples(P_AZC_TABINDEX);
	}

	@Override
	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues(P_AZC_TABINDEX);
		// Results go into a set, so two literals mapping to the same number collapse into one
		// entry and the count can be lower than the number of stored values.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently here; they show up only through the validity
			// checks.
			if (literal.isLiteral()) {
				// The cast assumes the mapping returns an Integer for xsd:int; a literal with
				// another datatype is still converted as xsd:int.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		return getModel().contains(newSP(getIdentity(), P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		Collection<Element> values = getValues(P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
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

	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(P_AZC_NULL_VALUE_REPRESENTATION);
		// Stored as xsd:string; an empty string is still a stored value, distinct from having no
		// value.
		getModel().add(new Triple[]{newTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		getModel().add(new Triple[]{newTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples(P_AZC_NULL_VALUE_REPRESENTATION);
	}

	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
		// Duplicate strings collapse in the set the same way as tab indexes.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains(newSP(getIdentity(), P_AZC_NULL_VALUE_REPRESENTATION));
	}

	@Override
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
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

	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(P_AZC_LEFT);
		// Measure is stored as a reference to another resource, not a literal, so its validity is
		// checked by resolving it to a bean.
		getModel().add(new Triple[]{newTriple(P_AZC_LEFT, pLeft)});
	}

	@Override
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) {
		getModel().add(new Triple[]{newTriple(P_AZC_LEFT, pLeft)});
	}

	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return getModel().contains(newSP(getIdentity(), P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A value is accepted only when it resolves to a bean whose class is Measure
					// or a subtype.
					result = Measure.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(P_CZE_ON_MOVE);
		// Replace pattern as for the change handler: old move handlers are removed before the new
		// one is stored.
		getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A resolved bean that is not a MoveEvent fails, and the loop stops at that
					// first failure.
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// An unresolved value and one that resolves to the wrong class give the same
					// kind of violation; only the recorded types tell them apart.
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

}
