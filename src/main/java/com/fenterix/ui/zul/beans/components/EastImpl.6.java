package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * Bean view of one resource in an RDF model: every property is stored as triples whose subject is
 * this bean's identity, so each property may hold several values and setters work by removing and
 * re-adding triples.
 */
public class EastImpl extends AbstractRdfBean implements East {

    /**
     * Returns true when there are no children values at all. It stops at the first value that does
     * not resolve to a Children bean, so the result reflects only the first failure.
     */
    public boolean isChildrenValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;

        for (Element value : values) {
            try {
                // Resolving a value to a bean can throw; any exception counts as the value being
                // invalid rather than being passed on to the caller.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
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

    /**
     * Unlike isChildrenValid, this does not stop early: it collects one
     * ObjectPropertyRangeViolation per bad value, so the size of the result tells how many values
     * failed. It is empty when there are no values or all are valid.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;

        for (Element value : values) {
            // The types are read before resolving so the violation can report what the value
            // actually is, even when resolving it throws.
            Collection<Element> types = this.getModel().getTypes(value);

            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types)
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types)
                );
            }
        }

        return reasons;
    }

    /**
     * Single-value setter: it clears every existing top collapse margin first, so after this call
     * exactly one value is stored.
     */
    @Override
    public void setTopCollapseMargin(Integer pTopCollapseMargin) {
        removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT));
    }

    /**
     * Replaces all values with the collection. An empty collection leaves the property with no
     * values, and because the getter returns a set, duplicate integers collapse to one when read
     * back.
     */
    @Override
    public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin) {
        removeTopCollapseMargin();

        for (Integer aux : pTopCollapseMargin) {
            addTopCollapseMargin(aux);
        }
    }

    /**
     * Adds a value without removing existing ones, so the property can hold several values at
     * once.
     */
    @Override
    public void addTopCollapseMargin(Integer pTopCollapseMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT));
    }

    @Override
    public void removeTopCollapseMargin(Integer pTopCollapseMargin) {
        removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);
    }

    @Override
    public void removeTopCollapseMargin() {
        removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
    }

    /**
     * Values that are not literals are skipped silently instead of being reported; use the
     * validity methods to detect them. The result is a HashSet, so order is not kept and equal
     * values merge.
     */
    @Override
    public Collection<Integer> getTopCollapseMargin() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
        Collection<Integer> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Returns null when no value is stored. When several are stored, which one comes back depends
     * on HashSet iteration order, not on the order in which values were added.
     */
    @Override
    public Integer getOneTopCollapseMargin() {
        Collection<Integer> all = getTopCollapseMargin();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * This checks that any triple exists for the property, whatever its value, so it can be true
     * even when getTopCollapseMargin returns an empty set because every stored value is not a
     * literal.
     */
    @Override
    public boolean hasTopCollapseMargin() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype is xsd:int, and
     * its lexical form is valid for that type. With no values the result is true.
     */
    @Override
    public boolean isTopCollapseMarginValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.INT.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports at most one reason per value. The checks run in a fixed order, so a literal with no
     * datatype is reported as NO_TYPE and never reaches the type or lexical checks.
     */
    @Override
    public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN,
                                              value, XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
                // Literal checks below would fail on a non-literal value, so the loop moves on to
                // the next value.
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    /**
     * Autoscroll has only a single-value setter and no add method. A setter call still clears any
     * extra values that were added some other way.
     */
    @Override
    public void setAutoscroll(Boolean pAutoscroll) {
        removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
        getModel().add(newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN));
    }

    /**
     * getValue yields one value or null. A non-literal value is not guarded against here, unlike
     * the collection getters, which skip such values.
     */
    @Override
    public Boolean getAutoscroll() {
	    Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutoscroll() {
        removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
    }

    /**
     * True when any autoscroll triple exists, even one that getAutoscroll cannot convert.
     */
    @Override
    public boolean hasAutoscroll() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
    }

    /**
     * Uses the same rules as the integer properties, but the datatype must be xsd:boolean.
     */
    @Override
    public boolean isAutoscrollValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reasons follow the same order of checks as the other literal properties: not a literal, then
     * no datatype, then the wrong datatype, then a bad lexical form.
     */
    @Override
    public Collection<InvalidityReason> getAutoscrollInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL,
                                              value, XSD.BOOLEAN,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    /**
     * Clears all left margins first, so exactly one value remains.
     */
    @Override
    public void setLeftMargin(Integer pLeftMargin) {
        removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT));
    }

    /**
     * An empty collection removes every left margin.
     */
    @Override
    public void setLeftMargin(Collection<Integer> pLeftMargin) {
        removeLeftMargin();

        for (Integer aux : pLeftMargin) {
            addLeftMargin(aux);
        }
    }

    @Override
    public void addLeftMargin(Integer pLeftMargin) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT));
    }

    @Override
    public void removeLeftMargin(Integer pLeftMargin) {
        removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
    }

    @Override
    public void removeLeftMargin() {
        removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
    }

    /**
     * Non-literal values are dropped, and equal integers merge in the set.
     */
    @Override
    public Collection<Integer> getLeftMargin() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        Collection<Integer> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Returns null when empty. With several values the choice is arbitrary.
     */
    @Override
    public Integer getOneLeftMargin() {
        Collection<Integer> all = getLeftMargin();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasLeftMargin() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
    }

    /**
     * With no values the result is true. It stops at the first bad value.
     */
    @Override
    public boolean isLeftMarginValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.INT.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Returns one reason per bad value, or an empty set when all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getLeftMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN,
                                              value, XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    /**
     * Object property: the event is stored as a resource link with no datatype, unlike the literal
     * properties.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Replaces every existing ctrl-key event with the given ones. An empty collection leaves none.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();

        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Conversion to CtrlKeyEvent beans is left to getValues, so no literal filtering happens here.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Returns null when there are none. Otherwise which element comes first depends on the
     * collection that getValues returns.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * A value counts as valid only if the bean space resolves it to a CtrlKeyEvent. A null result
     * or an exception counts as invalid. With no values the result is true.
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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

    /**
     * Collects one violation per value that fails to resolve or resolves to the wrong bean class.
     * The model types are included to help with diagnosis.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);

            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)
                );
            }
        }

        return reasons;
    }

    /**
     * The tooltip is stored as a linked ContentHolder resource, not as a string literal.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();

        for (ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Values that cannot be converted are handled by getValues, not here.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns null when none is stored, and otherwise the first value in iteration order.
     */
    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Same resolution rule as the ctrl-key events, with ContentHolder as the required class.
     */
    @Override
    public boolean isTooltipTextValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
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

    /**
     * Resolution failures and wrong classes both produce the same kind of violation.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);

            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)
                );
            }
        }

        return reasons;
    }

    /**
     * Stored as an xsd:string literal. The single-value setter clears every earlier mold.
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void setMold(Collection<String> pMold) {
        removeMold();

        for (String aux : pMold) {
            addMold(aux);
        }
    }

    @Override
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Non-literal values are skipped. Duplicate strings appear only once in the result.
     */
    @Override
    public Collection<String> getMold() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Returns null when no mold is stored. With several molds the choice follows HashSet order.
     */
    @Override
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Requires the xsd:string datatype, so a plain literal without a datatype fails.
     */
    @Override
    public boolean isMoldValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) ||
                     (!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports NO_TYPE for a literal without a datatype before it checks for a wrong type or a bad
     * lexical form.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                                              value, XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue;
            }
        
            LiteralRangeViolationType type = null;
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
        }

        return reasons;
    }
}
