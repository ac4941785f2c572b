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

public class EastImpl extends AbstractRdfBean implements East {

    /**
     * Replaces every existing context triple with this single one. The old values are removed
     * before the add, so the property never holds both.
     */
    @Override
    public void setContext(final PopupComponent pContext) {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Clears the property first, then adds each element. An empty collection therefore leaves the
     * property with no values.
     */
    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        this.removeContext();
        for (final PopupComponent aux : pContext) {
            this.addContext(aux);
        }
    }

    /**
     * Adds a triple without removing the existing ones, so the property can hold several values.
     */
    @Override
    public void addContext(final PopupComponent pContext) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    @Override
    public void removeContext(final PopupComponent pContext) {
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True as soon as any triple with this subject and predicate exists, whether or not its value
     * would pass isContextValid.
     */
    @Override
    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * A context value counts as valid only if the space resolves it to a bean whose class is a
     * PopupComponent. An unresolved value or a lookup that throws fails the check. The loop stops
     * at the first failure, and a property with no values is valid.
     */
    @Override
    public boolean isContextValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Unlike isContextValid, this checks every value and adds one reason for each failing one. A
     * missing bean, a bean of the wrong class and a lookup exception all give the same
     * ObjectPropertyRangeViolation. Equal reasons collapse in the set.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (final Element value : values) {
            // The types are read before the lookup so the violation can report them even when the
            // lookup throws.
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                                PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                            PopupComponent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                        PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Clears all flex triples before adding, so only pFlex remains, typed as XSD.BOOLEAN.
     */
    @Override
    public void setFlex(final Boolean pFlex) {
        this.removeTriples(R2bHelper.P_AZC_FLEX);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }

    /**
     * An empty collection clears flex entirely.
     */
    @Override
    public void setFlex(final Collection<Boolean> pFlex) {
        this.removeFlex();
        for (final Boolean aux : pFlex) {
            this.addFlex(aux);
        }
    }

    @Override
    public void addFlex(final Boolean pFlex) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }

    @Override
    public void removeFlex(final Boolean pFlex) {
        this.removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
    }

    @Override
    public void removeFlex() {
        this.removeTriples(R2bHelper.P_AZC_FLEX);
    }

    /**
     * Values that are not literals are skipped silently here, while isFlexValid reports them. The
     * HashSet merges duplicates, so at most two Boolean values come back even when more triples
     * are stored.
     */
    @Override
    public Collection<Boolean> getFlex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_FLEX);
        final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    /**
     * Returns null when there is no value. With several values, the one returned follows HashSet
     * iteration order, not insertion order.
     */
    @Override
    public Boolean getOneFlex() {
        final Collection<Boolean> all = this.getFlex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks only that a triple exists, not that it is a valid boolean literal.
     */
    @Override
    public boolean hasFlex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FLEX));
    }

    /**
     * A value is rejected if it is not a literal, has no datatype, has a datatype other than
     * XSD.BOOLEAN, or has a lexical form the datatype mappings reject. The check stops at the
     * first bad value.
     */
    @Override
    public boolean isFlexValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * The checks run in a fixed order (no type, then wrong type, then bad lexical form), so each
     * literal gets at most one reason: the first check it fails.
     */
    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes every prior splittable triple before writing the new one.
     */
    @Override
    public void setSplittable(final Boolean pSplittable) {
        this.removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN)});
    }

    /**
     * Splittable is read as a single value, and it has no add method, so setSplittable always
     * leaves at most one triple for this property.
     */
    @Override
    public Boolean getSplittable() {
        final Element aux = this.getValue(R2bHelper.P_AZC_SPLITTABLE);
        return aux == null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeSplittable() {
        this.removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }

    @Override
    public boolean hasSplittable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
    }

    /**
     * Same literal checks as isFlexValid, applied to every stored splittable triple. More than one
     * can exist only if the triples were written by something other than setSplittable.
     */
    @Override
    public boolean isSplittableValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * One reason for each bad literal, found in the same order as getFlexInvalidityReasons.
     */
    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all top margins with this one value, typed as XSD.INT.
     */
    @Override
    public void setTopMargin(final Integer pTopMargin) {
        this.removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }

    /**
     * Clears first, so an empty collection leaves no top margin.
     */
    @Override
    public void setTopMargin(final Collection<Integer> pTopMargin) {
        this.removeTopMargin();
        for (final Integer aux : pTopMargin) {
            this.addTopMargin(aux);
        }
    }

    @Override
    public void addTopMargin(final Integer pTopMargin) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }

    @Override
    public void removeTopMargin(final Integer pTopMargin) {
        this.removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
    }

    @Override
    public void removeTopMargin() {
        this.removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }

    /**
     * Duplicate integers merge, so storing 5 twice yields a single 5. Non-literals are dropped
     * here and show up only in the validity methods.
     */
    @Override
    public Collection<Integer> getTopMargin() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTopMargin() {
        final Collection<Integer> all = this.getTopMargin();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTopMargin() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
    }

    /**
     * Requires the XSD.INT datatype exactly. A literal with any other datatype is rejected even if
     * its text is a number.
     */
    @Override
    public boolean isTopMarginValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Reports NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad literal, in that
     * order of precedence.
     */
    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all left measures with this single one.
     */
    @Override
    public void setLeft(final Measure pLeft) {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Clears first, then adds each measure. An empty collection leaves none.
     */
    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        this.removeLeft();
        for (final Measure aux : pLeft) {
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
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Left values must resolve in the space to a Measure bean. A null result or a lookup exception
     * marks the property invalid. The loop stops at the first failure.
     */
    @Override
    public boolean isLeftValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Checks every left value and records one violation for each value that is missing, of the
     * wrong class, or whose lookup throws.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                                Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                            Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                        Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every onMove triple with this single event.
     */
    @Override
    public void setOnMove(final MoveEvent pOnMove) {
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Clears first, then adds each event. An empty collection removes them all.
     */
    @Override
    public void setOnMove(final Collection<MoveEvent> pOnMove) {
        this.removeOnMove();
        for (final MoveEvent aux : pOnMove) {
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
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Each onMove value must resolve to a MoveEvent bean. This uses the same rules as
     * isContextValid, so a property with no values is valid.
     */
    @Override
    public boolean isOnMoveValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Collects one violation for each onMove value that fails to resolve to a MoveEvent. The types
     * are read before the lookup so they are available even when it throws.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                                MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                            MoveEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                        MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all draggable values with this one string, typed as XSD.STRING.
     */
    @Override
    public void setDraggable(final String pDraggable) {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    /**
     * Clears first, then adds each string. An empty collection leaves none.
     */
    @Override
    public void setDraggable(final Collection<String> pDraggable) {
        this.removeDraggable();
        for (final String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    /**
     * Adds without clearing, so several draggable strings can coexist.
     */
    @Override
    public void addDraggable(final String pDraggable) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    @Override
    public void removeDraggable(final String pDraggable) {
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Distinct strings only. A literal stored twice with the same text comes back once.
     */
    @Override
    public Collection<String> getDraggable() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        final Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True whenever a draggable triple exists, even an invalid one.
     */
    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Requires the XSD.STRING datatype exactly. A literal with no datatype is rejected, not
     * treated as a string.
     */
    @Override
    public boolean isDraggableValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }



    /**
     * One reason for each bad draggable literal, using the same order of checks as the other
     * literal properties.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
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
