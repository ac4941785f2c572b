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
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property is stored as triples in the shared model with this bean's identity as subject, so
 * every accessor reads the model directly. There are no fields, and another bean on the same model
 * sees changes at once.
 */
public class SouthImpl extends AbstractRdfBean implements South {

    /** Single valued getter for onSize. */
    @Override
    public SizeEvent getOneOnSize() {
        // The stored values form an unordered collection, so with more than one onSize value the
        // value returned is whichever the iterator yields first. With no values the result is
        // null, not an exception.
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has onSize. */
    @Override
    public boolean hasOnSize() {
        // This checks only that some triple with this subject and predicate exists. It returns
        // true even when the stored value would fail validation or could not be resolved to a
        // bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /** Validation for onSize. */
    @Override
    public boolean isOnSizeValid() {
        // An empty value set counts as valid. Validation stops at the first bad value, so the
        // result says nothing about how many values are wrong.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolving through the space can return null or throw for an unknown element.
                // Both cases are treated as a range failure rather than passed on to the caller.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Any bean whose runtime class implements or extends SizeEvent passes, so
                    // subtypes are accepted.
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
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

    /** Get the invalidity reasons for onSize. */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        // Unlike the boolean check, this loop visits every value and collects one reason per
        // failing value. The result holds all problems, not just the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        // This flag is never read in this method. Reasons are gathered in the set instead.
        boolean result = true;
        for (Element value : values) {
            // The types are looked up before resolution so the violation can report what the
            // element actually is. That works even when resolving it throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                // Null, a wrong class and an exception while resolving all produce the same kind
                // of violation. The caller cannot tell these three cases apart from the reason
                // alone.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /** Setter for title. */
    @Override
    public void setTitle(ContentHolder pTitle) {
        // Single-valued setter: all existing title triples are dropped before the new one is
        // added, so after this call exactly one title value remains. Skipping the removal would
        // leave the old values in place next to the new one.
        removeTriples(R2bHelper.P_AZC_TITLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
    }

    /** Bulk setter for title. */
    @Override
    public void setTitle(Collection<ContentHolder> pTitle) {
        // The bulk setter clears first, then adds each element. An empty collection therefore
        // leaves no title at all, and duplicates in the input go to the model as separate add
        // calls.
        removeTitle();
        for (ContentHolder aux : pTitle) {
            addTitle(aux);
        }
    }

    /** Adder for title. */
    @Override
    public void addTitle(ContentHolder pTitle) {
        // The adder keeps existing values, so the property can hold several titles. The
        // single-valued getter then returns an arbitrary one of them.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
    }

    /** Remover for title. */
    @Override
    public void removeTitle(ContentHolder pTitle) {
        removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
    }

    /** Reset for title. */
    @Override
    public void removeTitle() {
        removeTriples(R2bHelper.P_AZC_TITLE);
    }

    /** Accessor for title. */
    @Override
    public Collection<ContentHolder> getTitle() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
    }

    /** Single valued getter for title. */
    @Override
    public ContentHolder getOneTitle() {
        Collection<ContentHolder> all = getTitle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has title. */
    @Override
    public boolean hasTitle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
    }

    /** Validation for title. */
    @Override
    public boolean isTitleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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

    /** Get the invalidity reasons for title. */
    @Override
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        boolean result = true;
        for (Element value : values) {
            // The same pattern as for onSize, here checked against ContentHolder. The element's
            // types are captured first so each violation can report them.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                // A resolution failure is reported as a range violation instead of escaping, so
                // asking for reasons does not throw for malformed values.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /** Setter for minsize. */
    @Override
    public void setMinsize(Integer pMinsize) {
        removeTriples(R2bHelper.P_AZC_MINSIZE);
        // The Integer is written as a typed literal tagged XSD.INT. Validation later expects
        // exactly this datatype, so values written elsewhere with a different tag fail.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
    }

    /** Bulk setter for minsize. */
    @Override
    public void setMinsize(Collection<Integer> pMinsize) {
        removeMinsize();
        for (Integer aux : pMinsize) {
            addMinsize(aux);
        }
    }

    /** Adder for minsize. */
    @Override
    public void addMinsize(Integer pMinsize) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
    }

    /** Remover for minsize. */
    @Override
    public void removeMinsize(Integer pMinsize) {
        // Removal matches on value and datatype together. A literal with the same number but
        // another datatype is not removed by this call.
        removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
    }

    /** Reset for minsize. */
    @Override
    public void removeMinsize() {
        removeTriples(R2bHelper.P_AZC_MINSIZE);
    }

    /** Accessor for minsize. */
    @Override
    public Collection<Integer> getMinsize() {
        // Non-literal values are skipped silently here, so a model holding only resource values
        // yields an empty set even though hasMinsize returns true.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
        // Results go into a HashSet, so two triples whose literals convert to the same Integer
        // collapse into one entry. The returned size can therefore be smaller than the number of
        // stored triples.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The conversion always uses XSD.INT, whatever datatype the literal carries. Call
                // the validation methods to find literals whose tag does not match.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /** Single valued getter for minsize. */
    @Override
    public Integer getOneMinsize() {
        Collection<Integer> all = getMinsize();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has minsize. */
    @Override
    public boolean hasMinsize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINSIZE));
    }

    /** Validation for minsize. */
    @Override
    public boolean isMinsizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The checks run in order: a datatype is present, it equals XSD.INT, and its
                // lexical form is valid for that type. The short-circuit means the mapping check
                // only sees correctly tagged literals.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for minsize. */
    @Override
    public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Only the first failing check sets the type, so each literal gets at most one
                // reason. An untyped literal reports NO_TYPE and is never checked for its lexical
                // form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the literal passed all three checks and adds no reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /** Setter for open. */
    @Override
    public void setOpen(Boolean pOpen) {
        removeTriples(R2bHelper.P_AZC_OPEN);
        // Boolean values are stored as XSD.BOOLEAN literals. Any other datatype is rejected by
        // isOpenValid and reported as WRONG_TYPE.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /** Bulk setter for open. */
    @Override
    public void setOpen(Collection<Boolean> pOpen) {
        removeOpen();
        for (Boolean aux : pOpen) {
            addOpen(aux);
        }
    }

    /** Adder for open. */
    @Override
    public void addOpen(Boolean pOpen) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /** Remover for open. */
    @Override
    public void removeOpen(Boolean pOpen) {
        removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
    }

    /** Reset for open. */
    @Override
    public void removeOpen() {
        removeTriples(R2bHelper.P_AZC_OPEN);
    }

    /** Accessor for open. */
    @Override
    public Collection<Boolean> getOpen() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        // Because this is a set, conflicting stored values collapse to at most true and false.
        // getOneOpen may then return either one.
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    /** Single valued getter for open. */
    @Override
    public Boolean getOneOpen() {
        Collection<Boolean> all = getOpen();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has open. */
    @Override
    public boolean hasOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
    }

    /** Validation for open. */
    @Override
    public boolean isOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The same three-step literal check as for minsize, here against XSD.BOOLEAN.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for open. */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /** Setter for hflex. */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        // hflex shares the integer handling of minsize: it is written and read as XSD.INT, and
        // converted values are deduplicated in a set.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /** Bulk setter for hflex. */
    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    /** Adder for hflex. */
    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /** Remover for hflex. */
    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    /** Reset for hflex. */
    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /** Accessor for hflex. */
    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /** Single valued getter for hflex. */
    @Override
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has hflex. */
    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /** Validation for hflex. */
    @Override
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for hflex. */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /** Setter for style. */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        // Strings are tagged XSD.STRING. A plain untyped literal under this predicate therefore
        // reports NO_TYPE, even though its text would be usable.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /** Bulk setter for style. */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    /** Adder for style. */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /** Remover for style. */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /** Reset for style. */
    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /** Accessor for style. */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Equal style strings from separate triples merge into one set entry.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /** Single valued getter for style. */
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has style. */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /** Validation for style. */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Validity requires the explicit XSD.STRING datatype. A missing tag fails the
                // check even when the lexical form is fine.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /** Get the invalidity reasons for style. */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /** Setter for onRightClick. */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        // The event bean is stored as an object value, not a literal. Reads later resolve it back
        // through the space, and resolution is what the validators check.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /** Bulk setter for onRightClick. */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /** Adder for onRightClick. */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /** Remover for onRightClick. */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /** Reset for onRightClick. */
    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /** Accessor for onRightClick. */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // Typed retrieval as MouseEvent. Validity of the stored elements is checked separately by
        // isOnRightClickValid.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /** Single valued getter for onRightClick. */
    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /** Has onRightClick. */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /** Validation for onRightClick. */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A bean resolved from the space passes only if its class is assignable to
                    // MouseEvent. Otherwise, or on null or an exception, the value is invalid.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

    /** Get the invalidity reasons for onRightClick. */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            // Types are captured before resolution so every violation records the element's model
            // types, including when resolution fails.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
}
