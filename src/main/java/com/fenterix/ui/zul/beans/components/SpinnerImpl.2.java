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
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property is stored as triples with this bean's identity as subject; a property may hold
 * several values, and the single-value setters replace all of them.
 */
public class SpinnerImpl extends AbstractRdfBean implements Spinner {

	@Override
	public void removeDisabled() {
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}
	@Override
	public boolean hasDisabled() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		// Stops at the first bad value; an empty property counts as valid, so a missing value is
		// not flagged here.
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		// Unlike the validity check, this visits every value, so it can report one reason per bad
		// value; no values gives an empty set.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for(Element value : values) {
			// A non-literal value gets NOT_A_LITERAL and is not inspected further, since it has no
			// datatype to test.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			// Checks run from coarsest to finest, so each value gets at most one reason: missing
			// type, then wrong type, then bad lexical form.
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}


	@Override
	public void setTabindex(Integer pTabindex) {
		// Clearing first keeps this a single-value setter; without it the new value would be added
		// next to the old ones.
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}
	@Override
	public void setTabindex(Collection<Integer> pTabindex) {
		// Replaces every existing value; an empty collection leaves the property with no value at
		// all.
		removeTabindex();
		for(Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}
	@Override
	public void addTabindex(Integer pTabindex) {
		// Adds without removing, so repeated calls build up several values for the property.
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	@Override
	public void removeTabindex(Integer pTabindex) {
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}
	@Override
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}
	@Override
	public Collection<Integer> getTabindex() {
		// Values that are not literals are skipped silently, so this can return fewer entries than
		// the model holds; use the validity methods to detect them.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		// Returned as a set, so two literals that map to the same integer show up once and the
		// order is not kept.
		Collection<Integer> values = new HashSet<>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// The conversion assumes the int datatype, whatever datatype the literal actually
				// carries.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	@Override
	public Integer getOneTabindex() {
		// With several values, which one is returned depends on set iteration order and is not
		// stable.
		Collection<Integer> all = getTabindex();
		if(all.isEmpty()) {
			// Returns null, not an exception, when the property has no value.
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasTabindex() {
		// Reports whether any value is present at all, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}


	@Override
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		// The popup is linked by reference, not copied, so later changes to that bean are seen
		// through this property.
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for(PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}
	@Override
	public void addPopup(PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}
	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	@Override
	public Collection<PopupComponent> getPopup() {
		// Resolves each value to a bean of the requested class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}
	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	@Override
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for(Element value : values) {
			try {
				// Any exception while resolving the value counts as invalid rather than
				// propagating, so a broken reference never makes the check itself fail.
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					// Assignability is checked on the runtime class of the resolved bean, so a
					// subclass of PopupComponent passes.
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for(Element value : values) {
			// Types are read before the lookup so each violation can report what the value was
			// typed as, even when resolving it to a bean throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				// A value that resolves to no bean, resolves to a bean of another class, or makes
				// the lookup throw is reported the same way, as a range violation.
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		// Stored with the string datatype, so the validity check below accepts it as long as the
		// mapping does.
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}
	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for(String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}
	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}
	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}
	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// Non-literal values are dropped, and equal strings collapse into one entry.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	@Override
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	@Override
	public void setOnSelection(SelectionEvent pOnSelection) {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		// The single-value setter drops every earlier selection handler before linking this one.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}
	@Override
	public void setOnSelection(Collection<SelectionEvent> pOnSelection) {
		removeOnSelection();
		for(SelectionEvent aux : pOnSelection) {
			addOnSelection(aux);
		}
	}
	@Override
	public void addOnSelection(SelectionEvent pOnSelection) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	@Override
	public void removeOnSelection(SelectionEvent pOnSelection) {
		removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
	}
	@Override
	public void removeOnSelection() {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
	}
	@Override
	public Collection<SelectionEvent> getOnSelection() {
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}
	@Override
	public SelectionEvent getOneOnSelection() {
		Collection<SelectionEvent> all = getOnSelection();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasOnSelection() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
	}

	@Override
	public boolean isOnSelectionValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					// A value that is not a SelectionEvent bean makes the whole property invalid,
					// even when other values are fine.
					result = SelectionEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!SelectionEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
			}
		}
		return reasons;
	}


	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		// The measure is stored as a linked bean, not as a literal, so it is checked like the
		// object properties above.
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	@Override
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for(Measure aux : pLeft) {
			addLeft(aux);
		}
	}
	@Override
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}
	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					// An unresolvable or foreign-typed measure marks the property invalid; the
					// first such value ends the check.
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}


	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		// Replaces every earlier move handler; use the adding method to keep several.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for(MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}
	@Override
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}
	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}
	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					// Only MoveEvent beans or subclasses pass; any failure during lookup counts as
					// invalid.
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for(Element value : values) {
			// Types are collected for every value, even valid ones, before the check; a violation
			// reports them as found in the model.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}



}
