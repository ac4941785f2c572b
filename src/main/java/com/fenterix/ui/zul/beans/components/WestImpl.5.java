package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property is a set of triples in getModel() with this bean's identity as
 * subject, so any property can hold several values even where the interface reads it as one.
 * Validity is checked on demand and never enforced when writing.
 */
public class WestImpl extends AbstractRdfBean implements West {

    @Override
    public void setVflex(Integer pVflex) {
        // Clears every existing value first, so after this call exactly one vflex triple exists.
        // Use addVflex to keep the current values.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Replacing goes through removal followed by single adds. An empty collection therefore
        // leaves the property with no values at all.
        removeVflex();
        for(Integer aux: pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }


    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Collecting into a HashSet folds equal numbers into one entry, so the result can be
        // smaller than the number of stored literals.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal: literals) {
            if(literal.isLiteral()) {
                // Non-literal values are skipped silently here, so a property that holds only
                // resources reads back as an empty set. The cast assumes the datatype mapping
                // returns Integer for XSD.INT; a literal with another datatype can make this cast
                // fail instead of being skipped.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }


    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if(all.isEmpty()) {
            return null;
        }
        // With several values stored, which one is returned depends on HashSet iteration order,
        // not on insertion order.
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        // True as soon as any triple with this subject and predicate exists, whether or not its
        // value is valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() == false || !XSD.INT.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first bad value, because a single failure already decides the answer.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        // Reasons go into a set, so identical violations raised by different values are reported
        // once. An empty result means every stored value passed, and it is also the result when
        // the property is absent.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        // Never read here; only the reasons set is returned.
        boolean result = true;
        LiteralRangeViolationType type;
        for(Element value: values) {
            // A value that is not a literal gets NOT_A_LITERAL and skips the datatype checks,
            // which need a literal.
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                // The checks run in this order and the first that fails decides the type: no
                // datatype, then a datatype other than XSD.INT, then a lexical form the datatype
                // mappings reject.
                if(value.asLiteral().hasDatatype() == false) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                   reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }

            }
        }
        return reasons;
    }


    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for(StyleClass aux: pStyleClass) {
            addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }


    @Override
    public Collection<StyleClass> getStyleClass() {
        // Conversion to StyleClass beans is left to getValues. Invalid values may therefore be
        // dropped or fail there; isStyleClassValid reports them.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }


    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty()) {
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
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value: values) {
            try {
                // A value is valid only if the bean space resolves it to a bean of the expected
                // Java type. An unresolvable value (null) and an exception during lookup are both
                // treated as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        Collection<Element> types;
        for(Element value: values) {
            // Types are read before the lookup, so each violation carries the RDF types stored for
            // the offending value, even when the lookup fails.
            types = getModel().getTypes(value);
            try {
                // Null result, lookup exception and wrong bean class all produce the same
                // ObjectPropertyRangeViolation; nothing records which case occurred.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }


    @Override
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for(Measure aux: pWidth) {
            addWidth(aux);
        }
    }

    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }


    @Override
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }


    @Override
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    @Override
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    // Uses the runtime class of the resolved bean, so subclasses of Measure also
                    // count as valid.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        Collection<Element> types;
        for(Element value: values) {
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }


    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        // Boolean properties have no add or collection setter. Replacing all values here is what
        // keeps them single-valued through this API.
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // Assumes the stored value is a literal; a resource stored under this predicate would fail
        // at asLiteral() rather than return null. When getValue has several triples to choose
        // from, it decides which one is read.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }


    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid() {
        // Literal checks mirror the vflex ones but expect XSD.BOOLEAN.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() == false || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        LiteralRangeViolationType type;
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(value.asLiteral().hasDatatype() == false) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                   reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }

            }
        }
        return reasons;
    }


    @Override
    public void setOnOpen(OpenEvent pOnOpen) {
        // Event beans are linked as object values; setting one drops every previously linked
        // handler.
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
    }

    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
        removeOnOpen();
        for(OpenEvent aux: pOnOpen) {
            addOnOpen(aux);
        }
    }

    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
    }

    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
        removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

    @Override
    public void removeOnOpen() {
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }


    @Override
    public Collection<OpenEvent> getOnOpen() {
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }


    @Override
    public OpenEvent getOneOnOpen() {
        Collection<OpenEvent> all = getOnOpen();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

    @Override
    public boolean isOnOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    result = OpenEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        Collection<Element> types;
        for(Element value: values) {
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!OpenEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
            }
        }
        return reasons;
    }


    @Override
    public void setCollapsible(Boolean pCollapsible) {
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
        // Replaces rather than adds, like setVisible, so at most one collapsible triple exists
        // after the call.
        getModel().add(newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getCollapsible() {
        Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
        // Same literal assumption as getVisible: a non-literal value fails in asLiteral().
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeCollapsible() {
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
    }


    @Override
    public boolean hasCollapsible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
    }

    @Override
    public boolean isCollapsibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() == false || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        LiteralRangeViolationType type;
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(value.asLiteral().hasDatatype() == false) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                   reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, type));
                }

            }
        }
        return reasons;
    }


    @Override
    public void setBorder(BorderTypeEnum pBorder) {
        removeTriples(R2bHelper.P_AZC_BORDER);
        // The enum value is stored as an object reference, so validation resolves it through the
        // bean space like any other bean rather than checking a literal.
        getModel().add(newTriple(R2bHelper.P_AZC_BORDER, pBorder));
    }

    @Override
    public void setBorder(Collection<BorderTypeEnum> pBorder) {
        removeBorder();
        for(BorderTypeEnum aux: pBorder) {
            addBorder(aux);
        }
    }

    @Override
    public void addBorder(BorderTypeEnum pBorder) {
        getModel().add(newTriple(R2bHelper.P_AZC_BORDER, pBorder));
    }

    @Override
    public void removeBorder(BorderTypeEnum pBorder) {
        removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
    }

    @Override
    public void removeBorder() {
        removeTriples(R2bHelper.P_AZC_BORDER);
    }


    @Override
    public Collection<BorderTypeEnum> getBorder() {
        return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
    }


    @Override
    public BorderTypeEnum getOneBorder() {
        Collection<BorderTypeEnum> all = getBorder();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasBorder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
    }

    @Override
    public boolean isBorderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    // Passes only if the bean space maps the referenced node to a BorderTypeEnum
                    // bean.
                    result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        Collection<Element> types;
        for(Element value: values) {
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!BorderTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Children is single-valued: any existing children link is removed before the new one is
     * added.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }
    @Override
    public Children getChildren() {
        Collection <Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        // Returns null when no children are linked. With several links, which one is returned
        // depends on the collection order from getValues.
        return values.isEmpty() ? null : values.iterator().next();
    }
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    /**
     * Checks that a link exists, not that it resolves to a Children bean.
     */
    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

}
