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
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed list-box bean: every property is a set of triples on this bean's identity, so each
 * property can hold several values and single-value accessors just pick one of them.
 */
public class AbstractListBoxImpl extends AbstractRdfBean implements AbstractListBox {

    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        // Reasons are collected for every value rather than stopping at the first, so the result
        // can hold one entry per bad value; an empty set means every value is a well-formed
        // boolean literal or there are none.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // The checks run from coarsest to finest and only the first failing one is recorded,
            // so an untyped literal reports NO_TYPE and is never also checked for its lexical
            // form.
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

    @Override
    public void setTabindex(Integer pTabindex) {
        // Set replaces every existing value, so after it the property holds exactly this one.
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    @Override
    public void setTabindex(Collection<Integer> pTabindex) {
        // Clearing first makes the collection the complete new value set; an empty collection
        // leaves the property with no values.
        removeTabindex();
        for (Integer aux : pTabindex) {
            addTabindex(aux);
        }
    }

    @Override
    public void addTabindex(Integer pTabindex) {
        // Adds alongside existing values; unlike set, earlier values are kept.
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    @Override
    public void removeTabindex(Integer pTabindex) {
        // The datatype is passed so only the triple holding this exact typed literal is removed.
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
    }

    @Override
    public void removeTabindex() {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }

    @Override
    public Collection<Integer> getTabindex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        // Duplicate integers collapse in the set, so the result can be smaller than the number of
        // triples.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped silently here; use isTabindexValid or
            // getTabindexInvalidityReasons to find them.
            if (literal.isLiteral()) {
                // The cast assumes the mapping turns an int literal into an Integer; a value that
                // is a literal of another type goes through the same conversion.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Returns null when there is no value; with several values the one returned depends on the
     * set's iteration order, not on insertion order.
     */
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
        // Tests for any triple with this subject and predicate, including ones getTabindex would
        // skip because they are not literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
    }

    @Override
    public boolean isTabindexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first invalid value; with no values the method returns true.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTabindexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    @Override
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        // The popup is stored as an object reference, not a literal, so its validity is checked by
        // resolving it to a bean.
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux : pPopup) {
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
        // Values that do not map to PopupComponent are handled by the typed getValues; check
        // validity separately to find them.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    @Override
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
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
        for (Element value : values) {
            // Any exception from resolving the value makes it invalid instead of escaping the
            // check.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Each value overwrites the result, but the loop stops at the first false, so
                    // the method returns true only when every value resolves to a PopupComponent;
                    // with no values it returns true.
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
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so the violation can report what the value actually
            // is, even when resolving it to a bean throws or yields nothing.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        // Left is stored as a reference to a Measure bean, so it is checked through bean lookup
        // like popup.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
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
        if (all.isEmpty()) {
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
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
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
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
        // The paging position is an object reference; its validity is checked by resolving it to a
        // bean assignable to the enum type.
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    @Override
    public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition) {
        removePagingPosition();
        for (PagingPositionTypeEnum aux : pPagingPosition) {
            addPagingPosition(aux);
        }
    }

    @Override
    public void addPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    @Override
    public void removePagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
    }

    @Override
    public void removePagingPosition() {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
    }

    @Override
    public Collection<PagingPositionTypeEnum> getPagingPosition() {
        return getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
    }

    @Override
    public PagingPositionTypeEnum getOnePagingPosition() {
        Collection<PagingPositionTypeEnum> all = getPagingPosition();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasPagingPosition() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGING_POSITION));
    }

    @Override
    public boolean isPagingPositionValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getPagingPositionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
                    }
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        // The move handler is stored as a reference to a MoveEvent bean and may hold several
        // handlers when added with addOnMove.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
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
        if (all.isEmpty()) {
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
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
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
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        // Stored as an int-typed literal so that isVflexValid and getVflexInvalidityReasons accept
        // it.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Equal values are merged by the set, so two triples with the same number yield one entry.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // Only the first failing check is reported for each value, in the order no type, wrong
            // type, bad lexical form.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

}
