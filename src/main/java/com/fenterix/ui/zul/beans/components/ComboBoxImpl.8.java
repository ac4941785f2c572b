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
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF resource: every property lives as triples on getIdentity() in getModel(),
 * so a property may hold zero, one or many values and each accessor reads or writes the model
 * directly.
 */
public class ComboBoxImpl extends AbstractRdfBean
    implements ComboBox {

    public Collection<String> getSclass() {
        // Non-literal values are skipped here, and because the result is a HashSet, equal strings
        // collapse into one, so the size can be smaller than the number of triples.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        // With several values, which one comes first follows HashSet iteration order, not
        // insertion order.
        return (String) all.iterator().next();
    }

    /**
     * True as soon as any triple exists for this property, even one that isSclassValid would
     * reject.
     */
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * No values counts as valid; the loop stops at the first value that is not a literal typed
     * XSD.STRING with a lexical form getDtMappings accepts.
     */
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (   !value.asLiteral().hasDatatype()
                     || !XSD.STRING.equals(value.asLiteral().getDatatype())
                     || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports one reason for each bad value, unlike isSclassValid which stops at the first; an
     * empty set means every value passed.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // Checks run from coarse to fine, so a value gets only the first type that applies:
            // NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every existing value with this single one; the removal must come first or the old
     * values would stay next to the new one.
     */
    public void setValue(ContentHolder pValue) {
        removeTriples(R2bHelper.P_AZC_VALUE);
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }

    /**
     * Clears before adding, so an empty collection leaves the property with no value at all.
     */
    public void setValue(Collection<ContentHolder> pValue) {
        removeValue();
        for (ContentHolder aux : pValue) {
            addValue(aux);
        }
    }

    public void addValue(ContentHolder pValue) {
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }

    public void removeValue(ContentHolder pValue) {
        removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }

    public void removeValue() {
        removeTriples(R2bHelper.P_AZC_VALUE);
    }

    public Collection<ContentHolder> getValue() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
    }

    public ContentHolder getOneValue() {
        Collection<ContentHolder> all = getValue();
        if (all.isEmpty()) {
            return null;
        }
        return (ContentHolder) all.iterator().next();
    }

    public boolean hasValue() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
    }

    /**
     * A value counts only if the space resolves it to a bean whose class implements ContentHolder;
     * a missing bean or any exception during lookup makes it invalid.
     */
    public boolean isValueValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getValueInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so the violation can carry them even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
                }
            }
            catch (Exception ex) {
                // Any lookup failure is reported as a range violation rather than passed to the
                // caller.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued in practice: old values are removed and the new one is stored as an
     * XSD.BOOLEAN literal.
     */
    public void setReadonly(Boolean pReadonly) {
        removeTriples(R2bHelper.P_AZC_READONLY);
        getModel().add(newTriple(R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN));
    }

    /**
     * Reads one value through getValue; asLiteral() is called without an isLiteral() check, unlike
     * getSclass and getZIndex.
     */
    public Boolean getReadonly() {
        Element aux = getValue(R2bHelper.P_AZC_READONLY);
        return aux == null
            ? null
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadonly() {
        removeTriples(R2bHelper.P_AZC_READONLY);
    }

    public boolean hasReadonly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
    }

    public boolean isReadonlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (   !value.asLiteral().hasDatatype()
                     || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                     || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return (MouseEvent) all.iterator().next();
    }

    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Same rule as isValueValid, applied to MouseEvent: no values is valid, the first unresolved
     * or wrongly typed value ends the check with false.
     */
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
            }
        }
        return reasons;
    }

    /**
     * Measure values are stored as references to other beans, not as literals, so validity is
     * checked by resolving them through getSpace().
     */
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    public void addTop(Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }
        return (Measure) all.iterator().next();
    }

    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * No values is valid; a missing bean, a bean that is not a Measure, or a lookup exception ends
     * the check with false.
     */
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
            }
        }
        return reasons;
    }

    /**
     * Stored as an XSD.INT literal; removeZIndex(Integer) must pass the same datatype so the
     * literal it removes matches the stored one.
     */
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    public void removeZIndex(Integer pZIndex) {
        // The datatype is part of the match: a value with the same number but another datatype is
        // not removed.
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Values whose datatype is not XSD.INT are still converted as XSD.INT here;
                // isZIndexValid is where such values are flagged.
                values.add( (Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return (Integer) all.iterator().next();
    }

    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (   !value.asLiteral().hasDatatype()
                     || !XSD.INT.equals(value.asLiteral().getDatatype())
                     || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Empty result means every z-index value is an XSD.INT literal with a valid lexical form.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all heights with one Measure; use the collection form or addHeight to keep several.
     */
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    public void addHeight(Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return (Measure) all.iterator().next();
    }

    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * No values is valid; the first height that does not resolve to a Measure bean makes the
     * result false.
     */
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
            }
        }
        return reasons;
    }

    /**
     * Old focus values are removed first, so after this call exactly one XSD.BOOLEAN literal holds
     * the focus.
     */
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Returns null when no focus triple exists, so callers must tell "unset" apart from false.
     */
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null
            ? null
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

}
