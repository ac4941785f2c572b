package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.rules.ed.beans.Mask;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one resource: each property is stored as triples on this bean's identity in the
 * shared model, and every getter or validator reads the model afresh, so nothing is cached here.
 */
public class InputBoxImpl extends AbstractRdfBean implements InputBox {

    /**
     * disableInheritedMask
     */
    @Override
    public Collection<InvalidityReason> getDisableInheritedMaskInvalidityReasons() {
        // Returns an empty set when the property has no values or every value is a well-formed
        // xsd:boolean literal.
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> prbVals = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
        boolean _ans = true;
        LiteralRangeViolationType type;
        for (Element value : prbVals) {
            // A resource in a literal property is reported as NOT_A_LITERAL and skipped, because
            // the datatype checks below need asLiteral().
            if (!value.isLiteral()) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_MASK, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            type = null;
            // The checks run in order and only the first failure is recorded, so a literal has at
            // most one violation: no datatype, then wrong datatype, then a lexical form that the
            // datatype mappings reject.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_MASK, value, XSD.BOOLEAN, type));
            }
        }

        return ans;
    }

    /**
     * left [0..*]
     *
     * @param pLeft to be set
     */
    @Override
    public void setLeft(final Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        // Adds one triple after clearing, so the left property then holds exactly pLeft, although
        // it accepts more values through addLeft.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        // Clears all existing values first; an empty collection therefore leaves the property with
        // no values at all.
        this.removeLeft();

        for (final Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }

    @Override
    public void addLeft(final Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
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
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        // Values come back as a collection with no defined order, so which one is returned is not
        // stable when there are several; null means none.
        final Collection<Measure> all = this.getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft() {
        // Checks only that some triple with this subject and predicate exists, so it is true even
        // when getLeft would not resolve the stored value as a Measure.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        final Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : prbVals) {
            try {
                // A value counts as valid only when the space resolves it to a bean of the
                // expected class; a null result or any exception while resolving both make it
                // invalid rather than propagating.
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            // Stops at the first invalid value, so the result is false as soon as one value fails;
            // an empty property gives true.
            if (!ans) {
                break;
            }
        }

        return ans;

    }

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean _ans = true;
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : prbVals) {
            // Types are read from the model before resolving the bean so each violation can report
            // what the value is typed as, even when resolving throws.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }

        return ans;
    }

    /**
     * onMove [0..*]
     *
     * @param pOnMove to be set
     */
    @Override
    public void setOnMove(final MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(final Collection<MoveEvent> pOnMove) {
        this.removeOnMove();

        for (final MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(final MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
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
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        final Collection<Element> prbVals = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : prbVals) {
            try {
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            if (!ans) {
                break;
            }
        }

        return ans;

    }

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> prbVals = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean _ans = true;
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : prbVals) {
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }

        return ans;
    }

    /**
     * draggable [0..*]
     *
     * @param pDraggable to be set
     */
    @Override
    public void setDraggable(final String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Strings are stored as literals typed xsd:string; removeDraggable(String) must pass the
        // same datatype to match the stored triple.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(final Collection<String> pDraggable) {
        this.removeDraggable();

        for (final String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(final String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(final String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Collected into a set, so equal strings stored more than once collapse to one entry.
        final Collection<String> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            // Non-literal values are silently skipped here; they only surface through
            // isDraggableValid and getDraggableInvalidityReasons.
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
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

    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        final Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean ans = true;
        for (final Element value : prbVals) {
            if (!value.isLiteral()) {
                ans = false;
            } else {
                // Any of the three conditions makes the value invalid;
                // getDraggableInvalidityReasons tells them apart.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                    ans = false;
                }
            }

            if (!ans) {
                break;
            }
        }

        return ans;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean _ans = true;
        LiteralRangeViolationType type;
        for (final Element value : prbVals) {
            if (!value.isLiteral()) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }

        return ans;
    }

    /**
     * vflex [0..*]
     *
     * @param pVflex to be set
     */
    @Override
    public void setVflex(final Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        // Stored as xsd:int; validators expect exactly this datatype, so the same number typed
        // differently would be reported as WRONG_TYPE.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(final Collection<Integer> pVflex) {
        this.removeVflex();

        for (final Integer aux : pVflex) {
            this.addVflex(aux);
        }
    }

    @Override
    public void addVflex(final Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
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
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast assumes the mappings give an Integer for xsd:int; a literal of another
                // type is still converted against xsd:int, so unvalidated data may fail here.
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        final Collection<Integer> all = this.getVflex();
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
        final Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean ans = true;
        for (final Element value : prbVals) {
            if (!value.isLiteral()) {
                ans = false;
            } else {
                // Lexical validity is checked only once the datatype is xsd:int, because of
                // short-circuit evaluation.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                    ans = false;
                }
            }

            if (!ans) {
                break;
            }
        }

        return ans;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean _ans = true;
        LiteralRangeViolationType type;
        for (final Element value : prbVals) {
            if (!value.isLiteral()) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }

        return ans;
    }

    /**
     * styleClass [0..*]
     *
     * @param pStyleClass to be set
     */
    @Override
    public void setStyleClass(final StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(final Collection<StyleClass> pStyleClass) {
        this.removeStyleClass();

        for (final StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(final StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(final StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        final Collection<StyleClass> all = this.getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {
        final Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : prbVals) {
            try {
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            if (!ans) {
                break;
            }
        }

        return ans;

    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> prbVals = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean _ans = true;
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : prbVals) {
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }

        return ans;
    }

    /**
     * mask [0..1]
     *
     * @param pMask to be set
     */
    @Override
    public void setMask(final Mask pMask) {
        // Removing first makes this a replace: afterwards the property holds exactly pMask,
        // whatever it held before.
        removeTriples(R2bHelper.P_CZC_MASK);
        getModel().add(newTriple(R2bHelper.P_CZC_MASK, pMask));
    }

    @Override
    public void setMask(final Collection<Mask> pMask) {
        // This setter accepts several masks and will store them all, even though the property
        // allows at most one; the excess only shows up through isMaskValid and
        // getMaskInvalidityReasons.
        this.removeMask();

        for (final Mask aux : pMask) {
            this.addMask(aux);
        }
    }

    @Override
    public void addMask(final Mask pMask) {
        getModel().add(newTriple(R2bHelper.P_CZC_MASK, pMask));
    }

    @Override
    public void removeMask(final Mask pMask) {
        removeTriple(R2bHelper.P_CZC_MASK, pMask);
    }

    @Override
    public void removeMask() {
        removeTriples(R2bHelper.P_CZC_MASK);
    }

    @Override
    public Collection<Mask> getMask() {
        return getValues(Mask.class, R2bHelper.P_CZC_MASK);
    }

    @Override
    public Mask getOneMask() {
        final Collection<Mask> all = this.getMask();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMask() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_MASK));
    }

    @Override
    public boolean isMaskValid() {
        final Collection<Element> prbVals = this.getValues(R2bHelper.P_CZC_MASK);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : prbVals) {
            try {
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = Mask.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            if (!ans) {
                break;
            }
        }

        // The cardinality test runs only when every value already resolved to a Mask, so a single
        // bad value reports false without counting values.
        if (ans) {
            // The mask property is declared [0..1]: zero or one value passes, and two values fail
            // even when both resolve to Mask beans.
            int aux_ans = prbVals.size();
            ans = aux_ans <= 1;
        }

        return ans;

    }

    @Override
    public Collection<InvalidityReason> getMaskInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> prbVals = this.getValues(R2bHelper.P_CZC_MASK);
        boolean _ans = true;
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : prbVals) {
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!Mask.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MASK, value, Mask.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MASK, value, Mask.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MASK, value, Mask.class, types));
            }
        }

        // Unlike isMaskValid, the count is checked whatever the range results were, so two bad
        // values yield both range violations and one cardinality entry.
        int aux_ans = prbVals.size();
        if (aux_ans > 1) {
            // Reported as EXACT 1 with the actual count, e.g. three stored masks give expected 1,
            // found 3; an empty property adds nothing here.
            ans.add(new InvalidCardinality(R2bHelper.P_CZC_MASK, Cardinality.EXACT, 1, aux_ans));
        }

        return ans;
    }
}
