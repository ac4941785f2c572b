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
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

public class ButtonImpl extends AbstractRdfBean implements Button {

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getZIndexInvalidityReasons()
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        // Collects every reason, not just the first; an empty result means every z-index value
        // passed, including when the property has no values at all.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A resource in place of a literal cannot be typed or parsed, so it gets
                // NOT_A_LITERAL and the rest of the loop is skipped.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // The checks run in order and only the first failure is recorded per value, so a
            // literal with no datatype reports NO_TYPE and is never tested for lexical form.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setHeight(com.fenterix.pfui.beans.ui.Measure)
     */
    public void setHeight(Measure pHeight) {
        // Replaces all existing heights with exactly one; to keep existing values use addHeight
        // instead.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setHeight(java.util.Collection)
     */
    public void setHeight(Collection<Measure> pHeight) {
        // Clears first, so an empty collection leaves the button with no height at all; each
        // element is then added separately.
        removeHeight();
        for (Measure aux : pHeight)
            addHeight(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addHeight(com.fenterix.pfui.beans.ui.Measure)
     */
    public void addHeight(Measure pHeight) {
        // Adds without removing, so the property can hold several heights at once.
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeHeight(com.fenterix.pfui.beans.ui.Measure)
     */
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeHeight()
     */
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getHeight()
     */
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneHeight()
     */
    public Measure getOneHeight() {
        // Returns null when no height is set; with several heights the one returned is whatever
        // the collection's iterator yields first, which is not guaranteed to be stable.
        Collection<Measure> all = getHeight();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasHeight()
     */
    public boolean hasHeight() {
        // Checks only that some triple with this subject and predicate exists, whether or not its
        // value is a valid Measure.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isHeightValid()
     */
    public boolean isHeightValid() {
        // Returns true for an empty set of heights; a value is valid only if the bean space
        // resolves it to a bean whose class is a Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Any exception from resolving the value counts as invalid rather than
                // propagating, so a lookup failure and a type mismatch look the same to the
                // caller.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid value because one failure already decides the result.
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getHeightInvalidityReasons()
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        // Unlike isHeightValid this keeps going after a failure and reports every bad value, each
        // with the RDF types the model holds for it.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so they are still available for the report when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // Unresolvable values, values of another class and lookup exceptions all produce
                // the same ObjectPropertyRangeViolation; a matching Measure adds nothing.
                if (aux != null)
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
                                                                     types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setLabel(com.fenterix.var.beans.ContentHolder)
     */
    public void setLabel(ContentHolder pLabel) {
        // Replaces every existing label with this single one.
        removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setLabel(java.util.Collection)
     */
    public void setLabel(Collection<ContentHolder> pLabel) {
        // An empty collection removes all labels.
        removeLabel();
        for (ContentHolder aux : pLabel)
            addLabel(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addLabel(com.fenterix.var.beans.ContentHolder)
     */
    public void addLabel(ContentHolder pLabel) {
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeLabel(com.fenterix.var.beans.ContentHolder)
     */
    public void removeLabel(ContentHolder pLabel) {
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeLabel()
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getLabel()
     */
    public Collection<ContentHolder> getLabel() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneLabel()
     */
    public ContentHolder getOneLabel() {
        // Null when there is no label; with several labels there is no defined choice of which is
        // returned.
        Collection<ContentHolder> all = getLabel();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasLabel()
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isLabelValid()
     */
    public boolean isLabelValid() {
        // Same rule as isHeightValid, applied to labels: true when empty, false at the first value
        // that is not a resolvable ContentHolder.
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getLabelInvalidityReasons()
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Lists every label value that does not resolve to a ContentHolder, including those whose
        // lookup throws.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value,
                                                                     ContentHolder.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnSize(com.fenterix.ui.zul.beans.events.SizeEvent)
     */
    public void setOnSize(SizeEvent pOnSize) {
        // Replaces all size handlers with one.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnSize(java.util.Collection)
     */
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Clears first, so an empty collection leaves no size handlers.
        removeOnSize();
        for (SizeEvent aux : pOnSize)
            addOnSize(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOnSize(com.fenterix.ui.zul.beans.events.SizeEvent)
     */
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnSize(com.fenterix.ui.zul.beans.events.SizeEvent)
     */
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnSize()
     */
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnSize()
     */
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOnSize()
     */
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOnSize()
     */
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOnSizeValid()
     */
    public boolean isOnSizeValid() {
        // True when no size handler is set; false at the first value that does not resolve to a
        // SizeEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnSizeInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        // Lists every size-handler value that fails to resolve to a SizeEvent, with its model
        // types.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value,
                                                                     SizeEvent.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum)
     */
    public void setOrient(OrientTypeEnum pOrient) {
        // Replaces all orientation values with one; addOrient can still add more, so the property
        // is not enforced as single-valued.
        removeTriples(R2bHelper.P_AZC_ORIENT);
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOrient(java.util.Collection)
     */
    public void setOrient(Collection<OrientTypeEnum> pOrient) {
        removeOrient();
        for (OrientTypeEnum aux : pOrient)
            addOrient(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum)
     */
    public void addOrient(OrientTypeEnum pOrient) {
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum)
     */
    public void removeOrient(OrientTypeEnum pOrient) {
        removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOrient()
     */
    public void removeOrient() {
        removeTriples(R2bHelper.P_AZC_ORIENT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOrient()
     */
    public Collection<OrientTypeEnum> getOrient() {
        return getValues(OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOrient()
     */
    public OrientTypeEnum getOneOrient() {
        // Null when unset; with several orientations the one returned is not defined.
        Collection<OrientTypeEnum> all = getOrient();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOrient()
     */
    public boolean hasOrient() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOrientValid()
     */
    public boolean isOrientValid() {
        // Orientation is checked by resolving each value as a bean and testing it against
        // OrientTypeEnum, not as a literal, so a plain string literal is invalid here.
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOrientInvalidityReasons()
     */
    public Collection<InvalidityReason> getOrientInvalidityReasons() {
        // Lists every orientation value that does not resolve to an OrientTypeEnum bean.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    if (!OrientTypeEnum.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value,
                                                                     OrientTypeEnum.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class,
                                                             types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setFocus(java.lang.Boolean)
     */
    public void setFocus(Boolean pFocus) {
        // Focus is single-valued: unlike the object properties there is no add or collection
        // setter, and every set first clears all existing focus triples.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        // Focus is stored as a typed XSD.BOOLEAN literal, so the validators below accept it; a
        // literal written elsewhere without that datatype fails them.
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getFocus()
     */
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // getValue returns a single value; when several focus triples exist, which one is read
        // depends on getValue. An absent focus yields null rather than false, so callers must
        // handle three states.
        return (Boolean)(aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeFocus()
     */
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasFocus()
     */
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isFocusValid()
     */
    public boolean isFocusValid() {
        // Returns true when no focus value is present, so validity says nothing about presence;
        // use hasFocus for that.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            // A value fails if it is not a literal, has no datatype, has a datatype other than
            // XSD.BOOLEAN, or has a lexical form the mapping rejects; the first failing value ends
            // the loop.
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getFocusInvalidityReasons()
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        // Mirrors isFocusValid but lists every failing value, with only the first failing check
        // per value recorded.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // Same ordered checks as the z-index reasons: missing datatype, then wrong datatype,
            // then bad lexical form.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent)
     */
    public void setOnClick(MouseEvent pOnClick) {
        // Replaces all click handlers with this single one.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnClick(java.util.Collection)
     */
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        // An empty collection removes every click handler.
        removeOnClick();
        for (MouseEvent aux : pOnClick)
            addOnClick(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent)
     */
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent)
     */
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnClick()
     */
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnClick()
     */
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOnClick()
     */
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOnClick()
     */
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOnClickValid()
     */
    public boolean isOnClickValid() {
        // True when no click handler is set; false at the first value not resolving to a
        // MouseEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnClickInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        // Lists every click-handler value that is not a resolvable MouseEvent, including those
        // whose lookup throws.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                                                                     MouseEvent.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void setOnDrop(DropEvent pOnDrop) {
        // Replaces all drop handlers with this single one.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnDrop(java.util.Collection)
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        // Clears first, so an empty collection leaves no drop handlers.
        removeOnDrop();
        for (DropEvent aux : pOnDrop)
            addOnDrop(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnDrop()
     */
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnDrop()
     */
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOnDrop()
     */
    public DropEvent getOneOnDrop() {
        // Null when no drop handler is set; with several the choice is undefined.
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOnDrop()
     */
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOnDropValid()
     */
    public boolean isOnDropValid() {
        // True when no drop handler is set; false at the first value that does not resolve to a
        // DropEvent or whose lookup throws.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

}
