package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * List box bean whose properties are stored as RDF triples.
 */
public class ListBoxImpl extends AbstractRdfBean implements ListBox {

    @Override
    public boolean isMultipleValid() {
        // Each stored value must be a literal typed exactly xsd:boolean whose lexical form the
        // datatype mappings accept. A plain or untyped literal fails even if its text reads as a
        // boolean.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getMultipleInvalidityReasons() {
        // Unlike isMultipleValid(), this collects a reason for every bad value and does not stop
        // at the first. An empty result means the same as isMultipleValid() returning true.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The checks run in a fixed order, so each value yields at most one reason:
                // NOT_A_LITERAL, then NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setSelectionCapturer(final ContentHolder pSelectionCapturer) {
        // Removing first gives replace semantics: after this call exactly one value is stored for
        // the predicate, whatever was there before.
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
    }

    @Override
    public void setSelectionCapturer(final Collection<ContentHolder> pSelectionCapturer) {
        // Clearing first makes the collection the complete new set. An empty collection leaves the
        // property with no values.
        removeSelectionCapturer();
        for (final ContentHolder aux : pSelectionCapturer) {
            addSelectionCapturer(aux);
        }
    }

    @Override
    public void addSelectionCapturer(final ContentHolder pSelectionCapturer) {
        // This appends without removing, so the property can hold several values. Single-value
        // readers then see an arbitrary one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
    }

    @Override
    public void removeSelectionCapturer(final ContentHolder pSelectionCapturer) {
        removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
    }

    @Override
    public void removeSelectionCapturer() {
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    @Override
    public Collection<ContentHolder> getSelectionCapturer() {
        // Only values that getValues can produce as ContentHolder are returned. Use
        // isSelectionCapturerValid() to find stored objects of another kind.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    @Override
    public ContentHolder getOneSelectionCapturer() {
        // This returns null when no value resolves. When several exist, the pick depends on the
        // collection's iteration order and is not stable across calls.
        final Collection<ContentHolder> all = getSelectionCapturer();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasSelectionCapturer() {
        // This checks only that some triple with this bean as subject and this predicate exists.
        // It does not check that the object resolves to a ContentHolder, so it can be true while
        // getSelectionCapturer() returns an empty collection.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
    }

    @Override
    public boolean isSelectionCapturerValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        boolean result = true;
        for (final Element value : values) {
            try {
                // The object is resolved through the space rather than cast. A value that is
                // unknown to the space, or that resolves to some other bean class, makes the
                // property invalid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // This compares against the runtime class of the resolved bean, so subclasses
                    // of ContentHolder are accepted.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // The loop stops at the first invalid value. With no values at all, the result stays
            // true, so an absent property is valid.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        boolean result = true;
        for (final Element value : values) {
            // Types are read before the lookup so that every violation, including one raised after
            // getSpace().get() throws, reports what the model declares for the value.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        // Removing first gives replace semantics, so exactly one handler remains afterwards.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    @Override
    public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (final CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    @Override
    public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        // This appends a further handler. Earlier ones are kept.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    @Override
    public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        // This returns null when there are no handlers, or else whichever one iteration yields
        // first.
        final Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey() {
        // This is true as soon as any triple with this predicate exists, even if it resolves to no
        // CtrlKeyEvent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    @Override
    public boolean isOnCtrlKeyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (final Element value : values) {
            try {
                // Resolution works as for the selection capturer. A value counts only if the space
                // yields a bean whose class is CtrlKeyEvent or a subtype of it.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (final Element value : values) {
            // Types are fetched outside the try so that each ObjectPropertyRangeViolation carries
            // the declared types even when resolution throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setPageSize(final Integer pPageSize) {
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
        // The value is stored as an xsd:int literal, which keeps it valid for isPageSizeValid(),
        // provided the mappings accept its lexical form.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
    }

    @Override
    public void setPageSize(final Collection<Integer> pPageSize) {
        removePageSize();
        for (final Integer aux : pPageSize) {
            addPageSize(aux);
        }
    }

    @Override
    public void addPageSize(final Integer pPageSize) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
    }

    @Override
    public void removePageSize(final Integer pPageSize) {
        // The datatype must match the one used when adding. A literal stored under another type is
        // not matched and stays.
        removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
    }

    @Override
    public void removePageSize() {
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
    }

    @Override
    public Collection<Integer> getPageSize() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        // The result is a set, so duplicate numbers stored as separate literals collapse. For
        // example, literals 10 and 10 give a single 10.
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            // Non-literal objects are skipped silently here. They surface only through
            // isPageSizeValid() and getPageSizeInvalidityReasons().
            if (literal.isLiteral()) {
                // The lexical value is converted as xsd:int regardless of the literal's own
                // datatype, so a literal with another type is still read as an int.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOnePageSize() {
        final Collection<Integer> all = getPageSize();
        if (all.isEmpty()) {
            return null;
        }
        // Several page sizes can coexist after addPageSize(). Which one is returned follows set
        // iteration order and not insertion order.
        return all.iterator().next();
    }

    @Override
    public boolean hasPageSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
    }

    @Override
    public boolean isPageSizeValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Each value gets the first failing check only. A literal with no datatype is
                // never also reported for its lexical form.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setTooltipText(final ContentHolder pTooltipText) {
        // All previous tooltip values are dropped before the new one is added.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    @Override
    public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        // Each element is added in turn after clearing, so duplicate objects map onto the same
        // triple if the model deduplicates them.
        for (final ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    @Override
    public void addTooltipText(final ContentHolder pTooltipText) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    @Override
    public void removeTooltipText(final ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public ContentHolder getOneTooltipText() {
        final Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    @Override
    public boolean isTooltipTextValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (final Element value : values) {
            try {
                // The tooltip text must resolve to a ContentHolder bean and not a plain string
                // literal. A literal value fails resolution or the class test.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (final Element value : values) {
            // The declared types are captured for the report before the lookup, which may throw.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setRows(final Integer pRows) {
        removeTriples(R2bHelper.P_AZC_ROWS);
        // Rows are stored as xsd:int literals, in the same way as the page size.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
    }

    @Override
    public void setRows(final Collection<Integer> pRows) {
        removeRows();
        for (final Integer aux : pRows) {
            addRows(aux);
        }
    }

    @Override
    public void addRows(final Integer pRows) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
    }

    @Override
    public void removeRows(final Integer pRows) {
        removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
    }

    @Override
    public void removeRows() {
        removeTriples(R2bHelper.P_AZC_ROWS);
    }

    @Override
    public Collection<Integer> getRows() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
        // Values are gathered into a set, so repeated row counts merge and order is not kept.
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast relies on the mapping returning an Integer for XSD.INT.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneRows() {
        final Collection<Integer> all = getRows();
        if (all.isEmpty()) {
            // With no row literals this returns null and not a default.
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasRows() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
    }

    @Override
    public boolean isRowsValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getRowsInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // At most one reason is recorded per value, taken from the first check that fails.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setMold(final String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        // The mold is stored as an xsd:string literal and replaces all earlier values.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    @Override
    public void setMold(final Collection<String> pMold) {
        removeMold();
        for (final String aux : pMold) {
            addMold(aux);
        }
    }

    @Override
    public void addMold(final String pMold) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    @Override
    public void removeMold(final String pMold) {
        // The datatype must be XSD.STRING to match the stored literal. An untyped literal with the
        // same text is not removed.
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    @Override
    public Collection<String> getMold() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        // This is a set of strings, so identical molds stored twice appear once. Unlike the
        // integer properties, this property has no validity checks.
        final Collection<String> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            // Non-literal objects under the mold predicate are ignored.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneMold() {
        final Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMold() {
        // This is true for any mold triple, even one whose object is not a literal, in which case
        // getMold() is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }
}
