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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Accessors, validators and invalidity reporters for the west-region
 * properties: context, flex, splittable, top margin, left, on-move and
 * draggable.
 */
//_________________________________________________ CLASS DEFINITION
public class WestImpl extends AbstractRdfBean implements West {

    //_______________________________________________ CONTEXT
    @Override
    public void setContext(PopupComponent pContext) {
        // The old triples go before the new one is added, so after this call exactly one context
        // value is stored, even if several were there before.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
    }

    /**
     * Replaces every stored context with the given ones; an empty collection leaves none. The old
     * values are removed first, so duplicates in the input are only added again through
     * addContext.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        // Adds a value next to any that already exist, so this property can hold several values;
        // unlike setContext(PopupComponent), nothing is removed first.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * With several values, the one returned is whichever the collection's iterator yields first,
     * so callers must not rely on which one that is. Returns null only when no value is stored.
     */
    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContext() {
        // Checks only that some triple with this subject and predicate exists; it says nothing
        // about whether the stored value is valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * True when there are no values at all. A value counts as valid only if the space resolves it
     * to a bean whose class is a PopupComponent. A null bean or any exception while resolving
     * makes it invalid, and the loop stops at the first failure.
     */
    @Override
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
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Unlike isContextValid, this visits every value and records one reason per bad one, so it
     * returns an empty set exactly when isContextValid returns true. The local result flag is
     * never read.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the lookup so the reason can report them even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    //_______________________________________________ FLEX
    @Override
    public void setFlex(Boolean pFlex) {
        removeTriples(R2bHelper.P_AZC_FLEX);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN) });
    }

    @Override
    public void setFlex(Collection<Boolean> pFlex) {
        removeFlex();
        for (Boolean aux : pFlex) {
            addFlex(aux);
        }
    }

    @Override
    public void addFlex(Boolean pFlex) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN) });
    }

    @Override
    public void removeFlex(Boolean pFlex) {
        this.removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
    }

    @Override
    public void removeFlex() {
        removeTriples(R2bHelper.P_AZC_FLEX);
    }

    /**
     * Values that are not literals are skipped silently rather than failing. Because the result is
     * a set, equal values collapse: two stored true literals give a set of size one.
     */
    @Override
    public Collection<Boolean> getFlex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_FLEX);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    @Override
    public Boolean getOneFlex() {
        Collection<Boolean> all = getFlex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasFlex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FLEX));
    }

    /**
     * A literal must have a datatype, that datatype must be exactly XSD boolean, and its lexical
     * form must pass the datatype mappings. The conditions short-circuit in that order. An empty
     * property counts as valid.
     */
    @Override
    public boolean isFlexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in a fixed order and only the first one that fails is reported,
                // so a literal with no datatype gets NO_TYPE and is never also reported as
                // WRONG_TYPE. If type stays null, the literal is valid and no reason is added.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    //_______________________________________________ SPLITTABLE
    @Override
    public void setSplittable(Boolean pSplittable) {
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN) });
    }

    @Override
    public Boolean getSplittable() {
        // getValue may pick one value from several if the model holds more than one. The value is
        // read as a literal without first checking isLiteral, so a non-literal value here is not
        // guarded against.
        Element aux = getValue(R2bHelper.P_AZC_SPLITTABLE);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeSplittable() {
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }

    @Override
    public boolean hasSplittable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
    }

    /**
     * This still iterates over all values, because the model may hold more than one even though
     * set writes only one.
     */
    @Override
    public boolean isSplittableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    //_______________________________________________ TOP MARGIN
    @Override
    public void setTopMargin(Integer pTopMargin) {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT) });
    }

    @Override
    public void setTopMargin(Collection<Integer> pTopMargin) {
        removeTopMargin();
        for (Integer aux : pTopMargin) {
            addTopMargin(aux);
        }
    }

    @Override
    public void addTopMargin(Integer pTopMargin) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT) });
    }

    @Override
    public void removeTopMargin(Integer pTopMargin) {
        this.removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
    }

    @Override
    public void removeTopMargin() {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }

    @Override
    public Collection<Integer> getTopMargin() {
        // Only XSD int literals are converted. A literal of another datatype is still passed to
        // toJava with XSD.INT, so isTopMarginValid is the place to check datatypes before trusting
        // this result.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTopMargin() {
        Collection<Integer> all = getTopMargin();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTopMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
    }

    /**
     * Same rules as the other literal properties, with XSD int as the required datatype.
     */
    @Override
    public boolean isTopMarginValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    //_______________________________________________ LEFT
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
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
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
    }

    @Override
    public void removeLeft(Measure pLeft) {
        this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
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
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Valid only if every value resolves to a Measure bean; any lookup exception counts as
     * invalid.
     */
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
            if (!result)
                break;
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
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    //_______________________________________________ ON MOVE
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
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
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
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
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Valid only if every value resolves to a MoveEvent bean. A missing bean or an exception makes
     * it invalid, and an empty property is valid.
     */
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
            if (!result)
                break;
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
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    //_______________________________________________ DRAGGABLE
    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    @Override
    public void removeDraggable(String pDraggable) {
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * The strings are returned as an unordered set, so duplicates collapse and the original
     * insertion order is lost.
     */
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Requires an XSD string datatype. An untyped literal fails with NO_TYPE even though its text
     * would otherwise be acceptable.
     */
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
}
