package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed implementation of {@link BorderLayoutSideComponent}: setters, adders,
 * removers, getters, presence checks, validity checks and invalidity reports for
 * its properties.
 */
public class BorderLayoutSideComponentImpl extends AbstractRdfBean implements BorderLayoutSideComponent {

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        // Reasons are kept in a HashSet, so duplicate reasons collapse into one entry; the initial
        // capacity is only a sizing hint.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        RdfBean aux;

        // Every value is checked and none stops the loop, so the result lists one reason for each
        // offending value.
        for (Element value : values) {
            // Obtain the individual type on the model instead of using the object
            // (particulary if this variable is a generic one).
            Collection<Element> types = getModel().getTypes(value);

            try {
                // A value counts as a valid onSize target only if the space resolves it to a bean
                // whose class is a SizeEvent; an unresolved value and a lookup that throws are
                // reported the same way as a wrong class.
                if ((aux = getSpace().get(value)) != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                                     value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                                 value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                // Any exception from resolving the value becomes a range violation instead of
                // escaping, so asking for reasons never fails because of a single bad value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                             value, SizeEvent.class, types));
            }
        }
        return reasons;
    }
    @Override
    public void setTitle(ContentHolder pTitle) {
        // Existing titles are removed before the new one is added, so this setter leaves exactly
        // one title triple.
        removeTriples(R2bHelper.P_AZC_TITLE);
        getModel().add(newTriple(R2bHelper.P_AZC_TITLE,pTitle));
    }

    @Override
    public void setTitle(Collection<ContentHolder> pTitle) {
        // Replaces all titles with the given collection; an empty collection leaves the property
        // with no values.
        removeTitle();
        for (ContentHolder aux:pTitle) {
                addTitle(aux);
        }
    }

    @Override
    public void addTitle(ContentHolder pTitle) {
        getModel().add(newTriple(R2bHelper.P_AZC_TITLE,pTitle));
    }

    @Override
    public void removeTitle(ContentHolder pTitle) {
        removeTriple(R2bHelper.P_AZC_TITLE,pTitle);
    }

    @Override
    public void removeTitle() {
        removeTriples(R2bHelper.P_AZC_TITLE);
    }

    @Override
    public Collection<ContentHolder> getTitle() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
    }

    @Override
    public ContentHolder getOneTitle() {
        // Values come back as a collection without a defined order, so with several titles the one
        // returned here is arbitrary; null means no title at all.
        Collection<ContentHolder> all = getTitle();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTitle() {
        // Checks for any triple with this subject and predicate, so it returns true even when the
        // stored value would fail validation.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TITLE));
    }

    @Override
    public boolean isTitleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {

            try {
                // A title is valid only when the space resolves it to a bean whose class is a
                // ContentHolder; an unresolved value or an exception counts as invalid.
                if ((aux = getSpace().get(value)) != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid title, since one failure is enough for the boolean
            // answer; an empty property is valid.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            // Obtain the individual type on the model instead of using the object
            // (particulary if this variable is a generic one).
            Collection<Element> types = getModel().getTypes(value);

            try {
                // Mirrors isTitleValid but collects a reason for every offending value instead of
                // stopping at the first.
                if ((aux = getSpace().get(value)) != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,
                                                                     value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,
                                                                 value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,
                                                             value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    @Override
    public void setMinsize(Integer pMinsize) {
        // Clearing before adding keeps minsize to a single value, which the cardinality rule in
        // isMinsizeValid requires.
        removeTriples(R2bHelper.P_AZC_MINSIZE);
        // Stored as an xsd:int typed literal, the only datatype the validity checks accept for
        // this property.
        getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE,pMinsize,XSD.INT));
    }

    @Override
    public void setMinsize(Collection<Integer> pMinsize) {
        removeMinsize();
        for (Integer aux:pMinsize) {
                addMinsize(aux);
        }
    }

    @Override
    public void addMinsize(Integer pMinsize) {
        getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE,pMinsize,XSD.INT));
    }

    @Override
    public void removeMinsize(Integer pMinsize) {
        // The removal matches on the datatype too, so a minsize stored with another datatype is
        // not removed by this call.
        removeTriple(R2bHelper.P_AZC_MINSIZE,pMinsize,XSD.INT);
    }

    @Override
    public void removeMinsize() {
        removeTriples(R2bHelper.P_AZC_MINSIZE);
    }

    @Override
    public Collection<Integer> getMinsize() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
        // Non-literal values are skipped, and equal integers merge in the set, so the result may
        // hold fewer entries than there are triples.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The datatype is not checked before conversion; the mappings are asked to read
                // the literal as xsd:int whatever datatype it carries.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneMinsize() {
        // Returns null when no minsize is stored; with several values any one of them may be
        // returned.
        Collection<Integer> all = getMinsize();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasMinsize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MINSIZE));
    }

    @Override
    public boolean isMinsizeValid() {
        // A value is valid only as a literal that has a datatype, whose datatype is xsd:int, and
        // whose lexical form the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // The first bad value settles the answer, so the loop stops there.
            if (!result) {
                break;
            }
        }
        if (result) {
            int aux = values.size();
            // Minsize is single-valued: even when every literal is well formed, two or more values
            // make the property invalid, while zero values count as valid.
            result = aux <= 1;
        }
        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE,
                                                      value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The datatype checks run in order and the first failure wins, so one literal
                // produces at most one LiteralRangeViolation: no datatype, then wrong datatype,
                // then a lexical form the datatype mappings reject.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE,
                                                          value, XSD.INT, type));
                }
            }
        }
        // The cardinality check runs after the per-value loop and is independent of it, so a bean
        // with three malformed minsize literals yields three range violations plus one
        // InvalidCardinality reporting 3 against an exact count of 1.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MINSIZE,
                                               Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }
    @Override
    public void setOpen(Boolean pOpen) {
        removeTriples(R2bHelper.P_AZC_OPEN);
        // Stored as an xsd:boolean typed literal, matching the datatype the validity checks
        // expect.
        getModel().add(newTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN));
    }

    @Override
    public void setOpen(Collection<Boolean> pOpen) {
        // Replaces every open value with the given collection.
        removeOpen();
        for (Boolean aux:pOpen) {
                addOpen(aux);
        }
    }

    @Override
    public void addOpen(Boolean pOpen) {
        getModel().add(newTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN));
    }

    @Override
    public void removeOpen(Boolean pOpen) {
        removeTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN);
    }

    @Override
    public void removeOpen() {
        removeTriples(R2bHelper.P_AZC_OPEN);
    }

    @Override
    public Collection<Boolean> getOpen() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Non-literal values are skipped; with the set, at most two distinct Boolean
                // values can be returned.
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.BOOLEAN));
            }
        }
        return values;
    }

    @Override
    public Boolean getOneOpen() {
        // Returns null when nothing is stored; with both true and false present the result is
        // either one.
        Collection<Boolean> all = getOpen();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_OPEN));
    }

    @Override
    public boolean isOpenValid() {
        // Only the datatype of each value is checked here; no limit is placed on how many open
        // values exist.
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
        // Reports one reason per malformed literal and no cardinality reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,
                                                      value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,
                                                          value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        // Stored as an xsd:int typed literal after clearing earlier hflex values.
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux:pHflex) {
                addHflex(aux);
        }
    }

    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
    }

    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Non-literal values are skipped and equal integers merge in the set.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HFLEX));
    }

    @Override
    public boolean isHflexValid() {
        // Checks only that every value is a well-formed xsd:int literal; the number of values is
        // not limited.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        // Reports one reason per malformed literal and no cardinality reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                                      value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                                          value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }
    @Override
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        // Stored as an xsd:string typed literal; a literal without that datatype fails the checks
        // below.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux:pStyle) {
                addStyle(aux);
        }
    }

    @Override
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
    }

    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
    }

    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Non-literal values are skipped, and equal strings collapse into one entry.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE));
    }

    @Override
    public boolean isStyleValid() {
        // Every value must be a literal typed xsd:string with a lexical form the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Reports one reason per malformed literal and no cardinality reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                                      value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                                          value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        // Removes all earlier right-click handlers, so only the given MouseEvent remains.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux:pOnRightClick) {
                addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    @Override
    public boolean isOnRightClickValid() {
        // A right-click value is valid only if it resolves to a MouseEvent bean; an unresolved
        // value or an exception counts as invalid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {

            try {
                if ((aux = getSpace().get(value)) != null) {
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
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // Reports one reason for each value that resolves to no bean, to a bean of another class,
        // or fails during lookup.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        RdfBean aux;

        // The types are read from the model before resolution, so a reason can record the value's
        // declared types even when resolving it fails.
        for (Element value : values) {
            // Obtain the individual type on the model instead of using the object
            // (particulary if this variable is a generic one).
            Collection<Element> types = getModel().getTypes(value);

            try {
                if ((aux = getSpace().get(value)) != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                                     value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                                 value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                             value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
    @Override
    public void setContext(PopupComponent pContext) {
        // Removes all earlier context popups, so only the given PopupComponent remains.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // Replaces all context popups with the given collection.
        removeContext();
        for (PopupComponent aux:pContext) {
                addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
    }
}
