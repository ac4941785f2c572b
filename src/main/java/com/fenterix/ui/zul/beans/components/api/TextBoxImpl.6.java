package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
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
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed text box bean: each property is a set of triples on this bean's identity, so every
 * getter returns all stored values and single-value setters replace them.
 */
public class TextBoxImpl extends AbstractRdfBean implements TextBox {

    @Override
    public Collection<Integer> getZIndex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        // A HashSet drops duplicates, so two literals mapping to the same Integer yield one entry.
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                // Non-literal values are skipped silently rather than reported; isZIndexValid and
                // getZIndexInvalidityReasons are where they show up.
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneZIndex() {
        final Collection<Integer> all = this.getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        // The set has no order, so with several values the one returned is arbitrary; null means
        // no value.
        return all.iterator().next();
    }

    @Override
    public boolean hasZIndex() {
        // Presence is tested against the model directly, so it is true even when the stored values
        // are invalid or not literals.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    @Override
    public boolean isZIndexValid() {
        // Stops at the first failing value; an empty set is valid.
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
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
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        // Unlike the valid check, this walks every value and collects one reason per failing
        // value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            // Checks run in order: missing type, then wrong type, then bad lexical form, so each
            // value gets at most one reason.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    @Override
    public void setCols(final Integer pCols) {
        // Clearing first makes this a replace: after the call exactly one cols value is stored.
        this.removeTriples(R2bHelper.P_AZC_COLS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    @Override
    public void setCols(final Collection<Integer> pCols) {
        // Replaces all values; an empty collection leaves the property absent.
        this.removeCols();
        for (final Integer aux : pCols) {
            this.addCols(aux);
        }
    }

    @Override
    public void addCols(final Integer pCols) {
        // Adds alongside existing values; adding an equal triple again has whatever effect the
        // model gives duplicates.
        this.getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    @Override
    public void removeCols(final Integer pCols) {
        // Removal matches on both value and xsd:int datatype, so a literal of another datatype
        // with the same number is left in place.
        this.removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
    }

    @Override
    public void removeCols() {
        this.removeTriples(R2bHelper.P_AZC_COLS);
    }

    @Override
    public Collection<Integer> getCols() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_COLS);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneCols() {
        final Collection<Integer> all = this.getCols();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasCols() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_COLS));
    }

    @Override
    public boolean isColsValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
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
    public Collection<InvalidityReason> getColsInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    @Override
    public void setHeight(final Measure pHeight) {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void setHeight(final Collection<Measure> pHeight) {
        this.removeHeight();
        for (final Measure aux : pHeight) {
            this.addHeight(aux);
        }
    }

    @Override
    public void addHeight(final Measure pHeight) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void removeHeight(final Measure pHeight) {
        this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight() {
        // Values are resolved as Measure beans; validity of each is checked separately in
        // isHeightValid.
        return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight() {
        final Collection<Measure> all = this.getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHeight() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    @Override
    public boolean isHeightValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (final Element value : values) {
            try {
                // A value counts only if the space resolves it to a bean whose class is Measure or
                // a subclass; no bean or any exception makes it invalid.
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    result = Measure.class.isAssignableFrom(aux.getClass()); //should be of the class or a subclass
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

    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;

        for (final Element value : values) {
            // Types are read before resolving so the reason can record what the value was declared
            // as, even when resolution throws.
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    if (!Measure.class.isAssignableFrom(aux.getClass())) { //should be of the class or a subclass
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnSize(final SizeEvent pOnSize) {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(final Collection<SizeEvent> pOnSize) {
        this.removeOnSize();
        for (final SizeEvent aux : pOnSize) {
            this.addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(final SizeEvent pOnSize) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(final SizeEvent pOnSize) {
        this.removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        final Collection<SizeEvent> all = this.getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    // Same resolution rule as for height, with SizeEvent as the required class.
                    result = SizeEvent.class.isAssignableFrom(aux.getClass()); //should be of the class or a subclass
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

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;

        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) { //should be of the class or a subclass
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setFocus(final Boolean pFocus) {
        // Focus has only a single-value setter; clearing first keeps at most one value from this
        // path.
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    @Override
    public Boolean getFocus() {
        final Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
        // Only one value is read; if the stored element is not a literal, asLiteral is called
        // anyway, so isFocusValid should be checked first when the data is untrusted.
        return aux == null
               ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFocus() {
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    @Override
    public boolean isFocusValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    @Override
    public void setOnClick(final MouseEvent pOnClick) {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void setOnClick(final Collection<MouseEvent> pOnClick) {
        this.removeOnClick();
        for (final MouseEvent aux : pOnClick) {
            this.addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(final MouseEvent pOnClick) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void removeOnClick(final MouseEvent pOnClick) {
        this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
        final Collection<MouseEvent> all = this.getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    @Override
    public boolean isOnClickValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    // Same resolution rule as for height, with MouseEvent as the required class.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass()); //should be of the class or a subclass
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

    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;

        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) { //should be of the class or a subclass
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setTextRows(final Integer pTextRows) {
        // Replacing keeps text rows within the one-value limit enforced by isTextRowsValid.
        this.removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
    }

    @Override
    public void setTextRows(final Collection<Integer> pTextRows) {
        // Passing more than one value here stores them all and makes the property invalid.
        this.removeTextRows();
        for (final Integer aux : pTextRows) {
            this.addTextRows(aux);
        }
    }

    @Override
    public void addTextRows(final Integer pTextRows) {
        // Adding to an existing value gives two values, which fails the cardinality check.
        this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
    }

    @Override
    public void removeTextRows(final Integer pTextRows) {
        this.removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
    }

    @Override
    public void removeTextRows() {
        this.removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
    }

    @Override
    public Collection<Integer> getTextRows() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TEXT_ROWS);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTextRows() {
        final Collection<Integer> all = this.getTextRows();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextRows() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
    }

    @Override
    public boolean isTextRowsValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_ROWS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                       || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The cardinality check runs only when every value passed the literal checks, so a false
        // result does not say which rule failed; use getTextRowsInvalidityReasons for that.
        if (result) { //check only if previous conditions were met
            final int aux = values.size();
            // Text rows may hold at most one value; zero values is valid, so an absent property is
            // not an error here.
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_ROWS);
        boolean result = true;

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
            }
        }

        // Cardinality is counted over all values, including ones already reported as literal
        // violations, so one bad value among two yields two reasons.
        final int aux = values.size();
        if (aux > 1) {
            // Reported as EXACT 1 although an empty set is accepted above; the reason is only
            // produced when there are two or more values.
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_ROWS, Cardinality.EXACT, 1, aux));
        }

        return reasons;
    }

    @Override
    public void setOnDrop(final DropEvent pOnDrop) {
        // Clearing first makes this a replace with exactly one drop handler.
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void setOnDrop(final Collection<DropEvent> pOnDrop) {
        // Replaces all drop handlers; an empty collection leaves none.
        this.removeOnDrop();
        for (final DropEvent aux : pOnDrop) {
            this.addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(final DropEvent pOnDrop) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void removeOnDrop(final DropEvent pOnDrop) {
        this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

}
