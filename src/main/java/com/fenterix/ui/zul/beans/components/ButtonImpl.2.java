package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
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
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Each property is stored as triples on this bean's identity in the model, so every value is
 * multi-valued; a "set" replaces all triples of the property while an "add" appends one more.
 */
public class ButtonImpl extends AbstractRdfBean implements Button {

	@Override
	public void setTabindex(final Integer pTabindex) {
		// Removing first makes this a replace: afterwards exactly one tabindex triple remains.
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void setTabindex(final Collection<Integer> pTabindex) {
		// Clearing first means an empty collection leaves the bean with no tabindex at all.
		removeTabindex();
		Iterator<Integer> aux = pTabindex.iterator();
		while (aux.hasNext()) {
			addTabindex(aux.next());
		}
	}

	@Override
	public void addTabindex(final Integer pTabindex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void removeTabindex(final Integer pTabindex) {
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	@Override
	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		// A HashSet collapses equal values, so two triples whose literals map to the same Integer
		// yield one element, and the size can be smaller than the number of triples.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		Iterator<Element> auxs = literals.iterator();
		while (auxs.hasNext()) {
			Element aux = auxs.next();
			if (aux.isLiteral()) {
				// Non-literal values are skipped silently here rather than failing; use
				// isTabindexValid or getTabindexInvalidityReasons to find them.
				values.add((Integer) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if (all.isEmpty()) return null;
		// With several values, which one comes back depends on HashSet iteration order, not on
		// insertion order.
		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		// True as soon as any triple with this property exists, even if its object is not a valid
		// int literal, so hasTabindex can be true while getTabindex is empty.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			if (!currElem.isLiteral()) {
				result = false;
			} else {
				// The three checks run in order and short-circuit, so a literal with no datatype
				// never reaches the lexical check; getTabindexInvalidityReasons follows the same
				// order so it reports one reason per bad value.
				if (!currElem.asLiteral().hasDatatype() || !XSD.INT.equals(currElem.asLiteral().getDatatype()) || !getDtMappings().isValid(currElem.asLiteral())) {
					result = false;
				}
			}
			// Stops at the first bad value; an absent property has no values and counts as valid.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		// All bad values are collected, unlike isTabindexValid which stops at the first; an empty
		// result means valid.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			if (!currElem.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, currElem, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when the literal passes all three checks, so nothing is added for it.
				LiteralRangeViolationType type = null;
				if (!currElem.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(currElem.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(currElem.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, currElem, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setPopup(final PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	@Override
	public void setPopup(final Collection<PopupComponent> pPopup) {
		removePopup();
		Iterator<PopupComponent> aux = pPopup.iterator();
		while (aux.hasNext()) {
			addPopup(aux.next());
		}
	}

	@Override
	public void addPopup(final PopupComponent pPopup) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	@Override
	public void removePopup(final PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		// Conversion to PopupComponent is left to the base class; isPopupValid reports whether
		// each stored object actually resolves to one.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		// Returns null when no popup is set, so callers cannot tell "none" from an explicit null.
		if (all.isEmpty()) return null;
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
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				// Any failure to resolve the object to a bean, including an exception, makes the
				// value invalid rather than propagating.
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// The check is on the runtime class of the resolved bean, so a subclass or
					// implementation of PopupComponent counts as valid.
					result = PopupComponent.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			// The model's types are fetched before resolving so that every reason, including one
			// caused by an exception, carries them.
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					if (!PopupComponent.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, currElem, PopupComponent.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, currElem, PopupComponent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, currElem, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setNullValueRepresentation(final String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	@Override
	public void setNullValueRepresentation(final Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		Iterator<String> aux = pNullValueRepresentation.iterator();
		while (aux.hasNext()) {
			addNullValueRepresentation(aux.next());
		}
	}

	@Override
	public void addNullValueRepresentation(final String pNullValueRepresentation) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	@Override
	public void removeNullValueRepresentation(final String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		Iterator<Element> auxs = literals.iterator();
		while (auxs.hasNext()) {
			Element aux = auxs.next();
			if (aux.isLiteral()) {
				// Values are stored and read as xsd:string literals; as with tabindex, equal
				// strings collapse in the returned set.
				values.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) return null;
		// With several representations, which one is returned depends on HashSet order.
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
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			if (!currElem.isLiteral()) {
				result = false;
			} else {
				// Same three-step check as tabindex, but against xsd:string.
				if (!currElem.asLiteral().hasDatatype() || !XSD.STRING.equals(currElem.asLiteral().getDatatype()) || !getDtMappings().isValid(currElem.asLiteral())) {
					result = false;
				}
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			if (!currElem.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, currElem, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!currElem.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(currElem.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(currElem.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, currElem, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setLeft(final Measure pLeft) {
		// Replaces every stored left value with the single given Measure.
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	@Override
	public void setLeft(final Collection<Measure> pLeft) {
		removeLeft();
		Iterator<Measure> aux = pLeft.iterator();
		while (aux.hasNext()) {
			addLeft(aux.next());
		}
	}

	@Override
	public void addLeft(final Measure pLeft) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	@Override
	public void removeLeft(final Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		// Measures are stored as linked resources, not literals, so they are validated by
		// resolving them to beans.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) return null;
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
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// A later valid element overwrites result, but the break below stops the loop
					// on the first false, so one bad value still makes the whole property invalid.
					result = Measure.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					if (!Measure.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, currElem, Measure.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, currElem, Measure.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, currElem, Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnMove(final MoveEvent pOnMove) {
		// Replaces all move handlers with this single one.
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove) {
		removeOnMove();
		Iterator<MoveEvent> aux = pOnMove.iterator();
		while (aux.hasNext()) {
			addOnMove(aux.next());
		}
	}

	@Override
	public void addOnMove(final MoveEvent pOnMove) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void removeOnMove(final MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		// All linked MoveEvent beans are returned; getOneOnMove picks an arbitrary one when
		// several exist.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) return null;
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
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					result = MoveEvent.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					if (!MoveEvent.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, currElem, MoveEvent.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, currElem, MoveEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, currElem, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnBlur(final ZulEvent pOnBlur) {
		// Replaces all blur handlers with this single one.
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}

	@Override
	public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
		removeOnBlur();
		Iterator<ZulEvent> aux = pOnBlur.iterator();
		while (aux.hasNext()) {
			addOnBlur(aux.next());
		}
	}

	@Override
	public void addOnBlur(final ZulEvent pOnBlur) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}

	@Override
	public void removeOnBlur(final ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}

	@Override
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

	@Override
	public Collection<ZulEvent> getOnBlur() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

	@Override
	public ZulEvent getOneOnBlur() {
		Collection<ZulEvent> all = getOnBlur();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnBlur() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}

	@Override
	public boolean isOnBlurValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// Any ZulEvent subtype is accepted, so a MoveEvent would also pass if it is
					// one.
					result = ZulEvent.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					if (!ZulEvent.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, currElem, ZulEvent.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, currElem, ZulEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, currElem, ZulEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVflex(final Integer pVflex) {
		// Vflex is stored as an xsd:int literal, exactly like tabindex.
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	@Override
	public void setVflex(final Collection<Integer> pVflex) {
		removeVflex();
		Iterator<Integer> aux = pVflex.iterator();
		while (aux.hasNext()) {
			addVflex(aux.next());
		}
	}

	@Override
	public void addVflex(final Integer pVflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	@Override
	public void removeVflex(final Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Equal Integer values collapse into one element here as well.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		Iterator<Element> auxs = literals.iterator();
		while (auxs.hasNext()) {
			Element aux = auxs.next();
			if (aux.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) return null;
		// Returns null when no vflex is set.
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		// True if any vflex triple exists, regardless of whether its literal converts to an
		// Integer.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
}
