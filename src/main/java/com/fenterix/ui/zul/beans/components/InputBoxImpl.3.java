package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on getIdentity() in getModel(), so the getters
 * read the model each time and nothing is cached in fields.
 */
public class InputBoxImpl extends AbstractRdfBean implements InputBox {

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Remove before add so a single-value set replaces every earlier value instead of adding
        // another one.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // The collection setter clears first and then adds each element, so an empty collection
        // leaves the property with no values.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Adds without removing, so repeated calls build up several values;
        // isWatermarkLabelValid-style checks are what flag extra values where only one is allowed.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        // With several values the one returned is whichever the collection's iterator yields
        // first, so no particular value is guaranteed. Returns null when there are none.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        // Tests for any triple with this subject and predicate, whatever the object, so a value of
        // the wrong type still counts as present.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                // A value counts only if the space resolves it to a bean assignable to
                // UserDefinedProperty; an unresolved value or any exception makes the property
                // invalid. The loop stops at the first bad value, and an empty property is valid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // Reasons go into a HashSet, so two values producing equal violations collapse into one
        // entry, depending on how the reason types define equality.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so the violation can report them even when the
            // lookup throws or finds no bean.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                // A failed lookup is reported as a range violation, the same as a missing or
                // mistyped bean, so callers cannot tell these cases apart.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setWatermarkLabel(ContentHolder pWatermarkLabel) {
        removeTriples(R2bHelper.P_CZC_WATERMARK_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_WATERMARK_LABEL, pWatermarkLabel)});
    }

    @Override
    public void setWatermarkLabel(Collection<ContentHolder> pWatermarkLabel) {
        removeWatermarkLabel();
        for (ContentHolder aux : pWatermarkLabel) {
            addWatermarkLabel(aux);
        }
    }

    @Override
    public void addWatermarkLabel(ContentHolder pWatermarkLabel) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_WATERMARK_LABEL, pWatermarkLabel)});
    }

    @Override
    public void removeWatermarkLabel(ContentHolder pWatermarkLabel) {
        removeTriple(R2bHelper.P_CZC_WATERMARK_LABEL, pWatermarkLabel);
    }

    @Override
    public void removeWatermarkLabel() {
        removeTriples(R2bHelper.P_CZC_WATERMARK_LABEL);
    }

    @Override
    public Collection<ContentHolder> getWatermarkLabel() {
        return getValues(ContentHolder.class, R2bHelper.P_CZC_WATERMARK_LABEL);
    }

    @Override
    public ContentHolder getOneWatermarkLabel() {
        Collection<ContentHolder> all = getWatermarkLabel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWatermarkLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_WATERMARK_LABEL));
    }

    @Override
    public boolean isWatermarkLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_WATERMARK_LABEL);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        // The count check runs only after every value passed the type check, so a single mistyped
        // value already returns false regardless of count. Zero values pass, so an absent label
        // counts as valid.
        if (result) {
            final int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getWatermarkLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_WATERMARK_LABEL);
        boolean result = true;
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_WATERMARK_LABEL, value, ContentHolder.class, types));
                    }
                } else {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_WATERMARK_LABEL, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_WATERMARK_LABEL, value, ContentHolder.class, types));
            }
        }
        // Watermark label is the only property here with a cardinality rule: more than one value
        // adds InvalidCardinality with EXACT 1, e.g. three labels give expected 1, found 3. Zero
        // labels add no reason.
        final int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_CZC_WATERMARK_LABEL,Cardinality.EXACT,1,aux));
        }
        return reasons;
    }

    @Override
    public void setCols(Integer pCols) {
        removeTriples(R2bHelper.P_AZC_COLS);
        // The value is written as an xsd:int literal; getCols and the validity checks expect that
        // datatype.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
    }

    @Override
    public void setCols(Collection<Integer> pCols) {
        removeCols();
        for (Integer aux : pCols) {
            addCols(aux);
        }
    }

    @Override
    public void addCols(Integer pCols) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
    }

    @Override
    public void removeCols(Integer pCols) {
        // The datatype is passed so the triple to drop is matched as the same typed literal that
        // addCols wrote.
        removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
    }

    @Override
    public void removeCols() {
        removeTriples(R2bHelper.P_AZC_COLS);
    }

    @Override
    public Collection<Integer> getCols() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
        // Results go into a HashSet, so equal integers stored as separate literals come back as
        // one value, e.g. literals 5 and 05 both mapped to 5 give a single entry.
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped silently here; only isColsValid and
            // getColsInvalidityReasons report them.
            if (literal.isLiteral()) {
                // The cast assumes the mapping returns an Integer for XSD.INT.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));

            }
        }
        return values;
    }

    @Override
    public Integer getOneCols() {
        Collection<Integer> all = getCols();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasCols() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
    }

    @Override
    public boolean isColsValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (Element value : values) {
            // Each value must be a literal, carry a datatype, have exactly xsd:int, and have a
            // lexical form the datatype mappings accept; the first failing value ends the loop
            // with false.
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype() ||
                    !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())
                    ) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getColsInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (Element value : values) {
            // A non-literal value gets NOT_A_LITERAL and skips the datatype checks, which call
            // asLiteral() and would not apply to it.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // Checks run in order and only the first failure is recorded per value: a literal with
            // no datatype is NO_TYPE and never reaches the lexical check, and
            // WRONG_LEXICAL_REPRESENTATION is reported only for literals already typed xsd:int.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS,value,XSD.INT,type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                // Same rule as the other object properties: the value must resolve to a SizeEvent
                // bean, and any lookup exception marks it invalid. No cardinality limit applies,
                // so several handlers are valid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setButtonVisible(Boolean pButtonVisible) {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
        // Stored as an xsd:boolean literal; the getter and the checks below rely on that datatype.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
    }

    @Override
    public void setButtonVisible(Collection<Boolean> pButtonVisible) {
        removeButtonVisible();
        for (Boolean aux : pButtonVisible) {
            addButtonVisible(aux);
        }
    }

    @Override
    public void addButtonVisible(Boolean pButtonVisible) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
    }

    @Override
    public void removeButtonVisible(Boolean pButtonVisible) {
        removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
    }

    @Override
    public void removeButtonVisible() {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    }

    @Override
    public Collection<Boolean> getButtonVisible() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        // Being a set, the result has at most two entries, true and false, however many literals
        // are stored.
        final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));

            }
        }
        return values;
    }

    @Override
    public Boolean getOneButtonVisible() {
        Collection<Boolean> all = getButtonVisible();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasButtonVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
    }

    @Override
    public boolean isButtonVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())
                    ) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    @Override
    public void setTextRows(Integer pTextRows) {
        removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT)});
    }

    @Override
    public void setTextRows(Collection<Integer> pTextRows) {
        removeTextRows();
        for (Integer aux : pTextRows) {
            addTextRows(aux);
        }
    }

    @Override
    public void addTextRows(Integer pTextRows) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT)});
    }

    @Override
    public void removeTextRows(Integer pTextRows) {
        removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
    }

    @Override
    public void removeTextRows() {
        removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
    }

    @Override
    public Collection<Integer> getTextRows() {
        // Like getCols: non-literals are dropped and duplicates collapse in the HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_TEXT_ROWS);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));

            }
        }
        return values;
    }

    @Override
    public Integer getOneTextRows() {
        Collection<Integer> all = getTextRows();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextRows() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
    }

    @Override
    public boolean isTextRowsValid() {
        // Same literal rule as cols: literal, typed xsd:int, valid lexical form. An empty property
        // is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype() ||
                    !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())
                    ) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

}
