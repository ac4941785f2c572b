package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class AbstractListBoxImpl extends AbstractRdfBean implements AbstractListBox {

    /**
     * True when every onClick value resolves to a MouseEvent bean, and also true when there are no
     * values. It stops at the first value that fails.
     */
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                // A lookup that throws counts as a failing value rather than passing the exception
                // to the caller.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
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

    /**
     * Collects one reason per failing onClick value instead of stopping at the first. It applies
     * the same tests as isOnClickValid, so this set is empty exactly when that method returns
     * true.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        // A set, so reasons that compare equal are reported only once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the bean lookup, so a reason can still report them when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every existing onDrop value with this single one. It does not append.
     */
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    /**
     * Clears first, so an empty collection leaves the bean with no onDrop value at all.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    /**
     * Appends without removing existing values, so the property may end up holding several values.
     */
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /**
     * Removes every onDrop value. The single-argument overload removes only the matching one.
     */
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Returns null when there is no value. With several values, which one is returned depends on
     * the collection's iteration order, so callers should not rely on getting a particular one.
     */
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Looks only for a triple with this subject and predicate. It does not check that the object
     * is a DropEvent.
     */
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Same rule as isOnClickValid, with DropEvent as the required bean type. No values means
     * valid.
     */
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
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

    /**
     * Lists every failing onDrop value. The checks match isOnDropValid, so an empty result
     * corresponds to true there.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Drops all descriptions before storing this one, typed as xsd:string.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Clears all descriptions and then adds each string, so an empty collection removes every
     * description.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Only a literal with the same string and the xsd:string datatype is removed. A value stored
     * with another datatype stays.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Objects that are not literals are skipped without any error. The result is a set, so
     * duplicate strings collapse into one entry.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast relies on the mapping for xsd:string producing a String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when there is no description. Which description comes back for several values
     * follows set iteration order.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * A value fails if it is not a literal, has no datatype, has a datatype other than xsd:string,
     * or has a lexical form the mappings reject. No values means valid.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gives at most one reason per value. The first failing check decides the violation type, in
     * the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // Skips the remaining checks because asLiteral is only used on values known to be
                // literals.
                continue;
            }
            LiteralRangeViolationType type = null;
            // Datatype presence is checked before getDatatype is compared, which keeps NO_TYPE
            // distinct from WRONG_TYPE.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all hflex values with this one, typed as xsd:int.
     */
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Clears and then re-adds, so an empty collection leaves no hflex values.
     */
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    public void addHflex(Integer pHflex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Matches on both the value and the xsd:int datatype.
     */
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Literals typed differently are still passed to the xsd:int conversion. Non-literal objects
     * are skipped.
     */
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast relies on the mapping for xsd:int producing an Integer.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Returns null when there is no hflex value. With several values, the choice follows set
     * iteration order.
     */
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Same literal checks as for description, but the required datatype is xsd:int. Empty means
     * valid.
     */
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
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

    /**
     * One reason per failing hflex value, with the first failing check deciding the type, in the
     * same order as for description.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * This class adds no restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.<URIRef>emptySet();
    }

    /**
     * All checks are joined with &&, so evaluation stops at the first property that fails. The
     * list has to include every property the bean carries, or that property is never validated
     * here.
     */
    public boolean isValid() {
        return isPaginalValid() &&
        isStyleValid() &&
        isOnRightClickValid() &&
        isContextValid() &&
        isOnOKValid() &&
        isDisabledValid() &&
        isTabindexValid() &&
        isPopupValid() &&
        isLeftValid() &&
        isPagingPositionValid() &&
        isOnMoveValid() &&
        isVflexValid() &&
        isDraggableValid() &&
        isOnCancelValid() &&
        isNameValid() &&
        isStyleClassValid() &&
        isOddRowStyleClassValid() &&
        isTooltipValid() &&
        isWidthValid() &&
        isSizedByContentValid() &&
        isOddRowSclassValid() &&
        isVisibleValid() &&
        isCheckmarkValid() &&
        isChildrenValid() &&
        isOnSelectValid() &&
        isMultipleValid() &&
        isSelectionCapturerValid() &&
        isOnCtrlKeyValid() &&
        isPageSizeValid() &&
        isTooltipTextValid() &&
        isRowsValid() &&
        isMoldValid() &&
        isSclassValid() &&
        isParentValid() &&
        isOnDoubleClickValid() &&
        isMaxLengthValid() &&
        isUserDefinedPropertyValid() &&
        isTopValid() &&
        isZIndexValid() &&
        isOnPagingValid() &&
        isHeightValid() &&
        isOnSizeValid() &&
        isAutoPagingValid() &&
        isFocusValid() &&
        isOnClickValid() &&
        isOnDropValid() &&
        isDescriptionValid() &&
        isHflexValid();
    }

    /**
     * Unlike isValid, this runs every property check and keeps all the reasons. New properties
     * need an entry both here and in isValid.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getPaginalInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDisabledInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTabindexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPagingPositionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOddRowStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSizedByContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOddRowSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCheckmarkInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSelectInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMultipleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSelectionCapturerInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPageSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getRowsInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMaxLengthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnPagingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getAutoPagingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
