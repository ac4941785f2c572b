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
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox {

	@Override
	public boolean hasDisabled() {
		// This is true as soon as any value is stored, even an invalid one. Use isDisabledValid to
		// check the values themselves.
		return this.getModel().contains(MutablePattern
				.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		// With no stored values the loop never runs and the result is true. The loop stops at the
		// first bad value, so one invalid entry makes the whole property invalid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral()
					.getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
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
		// Each value adds at most one reason, picked by the first failed check in this order: not
		// a literal, no datatype, wrong datatype, bad lexical form. Unlike isDisabledValid, every
		// value is examined. An empty property gives an empty set.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so the literal checks below are
				// skipped for it.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (null != type) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setTabindex(final Integer pTabindex) {
		// Every existing value is removed first, so after this call exactly one tabindex triple is
		// stored.
		this.removeTriples(R2bHelper.P_AZC_TABINDEX);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void setTabindex(final Collection<Integer> pTabindex) {
		// Clearing first makes this a full replacement. An empty collection leaves the property
		// with no values.
		this.removeTabindex();
		for (Integer aux : pTabindex) {
			this.addTabindex(aux);
		}
	}

	@Override
	public void addTabindex(final Integer pTabindex) {
		// This adds a value without removing the others, so the property can hold several values.
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void removeTabindex(final Integer pTabindex) {
		// The datatype is passed so the match is made against the same typed literal that
		// addTabindex stored.
		this.removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		this.removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	@Override
	public Collection<Integer> getTabindex() {
		// Non-literal values are skipped here, so the result can be smaller than the number of
		// stored values. Because it is a set, duplicate integers collapse into one entry.
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TABINDEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings()
					.toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTabindex() {
		// The set has no defined order, so with several stored values any one of them may be
		// returned. Null means no literal value is stored.
		final Collection<Integer> all = this.getTabindex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		// With no stored values this returns true, and it stops at the first value that is not a
		// well-formed xsd:int literal.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral()
					.getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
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
		// This follows the same rule as getDisabledInvalidityReasons, with xsd:int as the expected
		// datatype.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (null != type) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setPopup(final PopupComponent pPopup) {
		// Existing popups are dropped first, so exactly one popup stays linked.
		this.removeTriples(R2bHelper.P_AZC_POPUP);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	@Override
	public void setPopup(final Collection<PopupComponent> pPopup) {
		this.removePopup();
		for (PopupComponent aux : pPopup) {
			this.addPopup(aux);
		}
	}

	@Override
	public void addPopup(final PopupComponent pPopup) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	@Override
	public void removePopup(final PopupComponent pPopup) {
		this.removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		this.removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		// Values are returned as beans of the requested class. Which values are included depends
		// on getValues.
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	@Override
	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> all = this.getPopup();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasPopup() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	@Override
	public boolean isPopupValid() {
		// A value counts as valid only if the space resolves it to a bean whose class is
		// PopupComponent or a subtype. An unresolved value or a lookup exception makes it invalid,
		// and the check stops there.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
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
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup so the reason can report them on every failure
			// path, including an exception.
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom accepts subclasses, so only a bean of an unrelated class is
					// reported.
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
								PopupComponent.class, types));
					}
				}
				else {
					// If the lookup finds no bean, the value is reported the same way as a bean of
					// the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
							PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
						PopupComponent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setLeft(final Measure pLeft) {
		this.removeTriples(R2bHelper.P_AZC_LEFT);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	@Override
	public void setLeft(final Collection<Measure> pLeft) {
		this.removeLeft();
		for (Measure aux : pLeft) {
			this.addLeft(aux);
		}
	}

	@Override
	public void addLeft(final Measure pLeft) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	@Override
	public void removeLeft(final Measure pLeft) {
		this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		this.removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		final Collection<Measure> all = this.getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		// This follows the same resolve-and-check rule as isPopupValid, with Measure as the
		// required class.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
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
		// One ObjectPropertyRangeViolation is added for each value that fails to resolve to a
		// Measure, whatever the cause.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
								Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
							Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setPagingPosition(final PagingPositionTypeEnum pPagingPosition) {
		this.removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition)});
	}

	@Override
	public void setPagingPosition(final Collection<PagingPositionTypeEnum> pPagingPosition) {
		this.removePagingPosition();
		for (PagingPositionTypeEnum aux : pPagingPosition) {
			this.addPagingPosition(aux);
		}
	}

	@Override
	public void addPagingPosition(final PagingPositionTypeEnum pPagingPosition) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition)});
	}

	@Override
	public void removePagingPosition(final PagingPositionTypeEnum pPagingPosition) {
		this.removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
	}

	@Override
	public void removePagingPosition() {
		this.removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
	}

	@Override
	public Collection<PagingPositionTypeEnum> getPagingPosition() {
		return this.getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
	}

	@Override
	public PagingPositionTypeEnum getOnePagingPosition() {
		final Collection<PagingPositionTypeEnum> all = this.getPagingPosition();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasPagingPosition() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_PAGING_POSITION));
	}

	@Override
	public boolean isPagingPositionValid() {
		// Enum values are checked by resolving them as beans in the space. A value that does not
		// resolve to a PagingPositionTypeEnum bean is invalid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else {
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
	public Collection<InvalidityReason> getPagingPositionInvalidityReasons() {
		// This reports each value that does not resolve to a PagingPositionTypeEnum bean,
		// including lookups that throw.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class,
								types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION,
							value, PagingPositionTypeEnum.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value,
						PagingPositionTypeEnum.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnMove(final MoveEvent pOnMove) {
		this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove) {
		this.removeOnMove();
		for (MoveEvent aux : pOnMove) {
			this.addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(final MoveEvent pOnMove) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void removeOnMove(final MoveEvent pOnMove) {
		this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return this.getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		final Collection<MoveEvent> all = this.getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		// This follows the same resolve-and-check rule as isPopupValid, with MoveEvent as the
		// required class.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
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
		// One violation is added for each value that does not resolve to a MoveEvent bean,
		// whatever the cause.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
								MoveEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
							MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
						MoveEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVflex(final Integer pVflex) {
		// Existing values are removed before the single new xsd:int value is added.
		this.removeTriples(R2bHelper.P_AZC_VFLEX);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	@Override
	public void setVflex(final Collection<Integer> pVflex) {
		this.removeVflex();
		for (Integer aux : pVflex) {
			this.addVflex(aux);
		}
	}

	@Override
	public void addVflex(final Integer pVflex) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	@Override
	public void removeVflex(final Integer pVflex) {
		this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		this.removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		// Non-literal values are ignored and duplicate integers collapse, as in getTabindex.
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		// Any one value may be returned because the set is unordered. Null means no literal value
		// is stored.
		final Collection<Integer> all = this.getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	@Override
	public boolean isVflexValid() {
		// With no stored values this returns true. It stops at the first value that is not a
		// typed, well-formed xsd:int literal.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral()
					.getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
}
