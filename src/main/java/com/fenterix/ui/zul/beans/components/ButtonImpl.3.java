package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a button: every property lives as triples on this bean's identity in the
 * shared model, so a property can hold several values and the single-value setters only replace,
 * never merge.
 */
public class ButtonImpl extends AbstractRdfBean implements Button {

    /**
     * True for no values at all; otherwise every value must be a literal typed XSD.INT whose
     * lexical form the datatype mappings accept, and the loop stops at the first failure.
     */
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            // A resource in place of a literal fails at once, before any datatype check.
            if (!value.isLiteral())
                result = false;
            else
                if (!(value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
                    result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Unlike isVflexValid, this does not stop at the first bad value; it collects one reason per
     * failing value, so the result is empty exactly when isVflexValid returns true.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        // Reasons go into a set, so two equal violations are reported once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // Checks run in order: missing datatype, then a datatype other than XSD.INT, then
                // a lexical form the datatype mappings reject, so each literal yields at most one
                // reason, the first that fails.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every existing draggable value with this one; removal must come first, or the new
     * triple would join the old ones.
     */
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears first, so an empty collection leaves the property with no values at all.
     */
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable)
            addDraggable(aux);
    }

    /**
     * Adds alongside existing values, so a property can end up with several draggable strings.
     */
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Values that are not literals are skipped here rather than reported; the isDraggableValid and
     * getDraggableInvalidityReasons methods are where those show up.
     */
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Gathered into a set, so two literals that map to the same string appear once.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Returns null when there is no value; with several values, which one comes back depends on
     * the set's iteration order and is not fixed.
     */
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Asks the model for any triple with this subject and predicate, so a value that getDraggable
     * would skip still counts as present.
     */
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Same rules as isVflexValid but against XSD.STRING; an empty property is valid.
     */
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
                    result = false;
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all names with this one; removal first keeps it to a single value.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName)
            addName(aux);
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Non-literal values are skipped; equal strings collapse into one entry.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Null when there is no name; otherwise an arbitrary one of several.
     */
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
                    result = false;
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every cancel handler with this one event bean.
     */
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
            addOnCancel(aux);
    }

    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Typed lookup; how values that do not resolve to KeyEvent are treated is left to getValues.
     */
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True whenever any triple exists for the predicate, even one that does not resolve to a
     * KeyEvent.
     */
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try {
                // A value counts as valid only if the space resolves it to a bean whose class is
                // KeyEvent or a subtype; a null result or any exception from the lookup makes the
                // whole property invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so that a violation can still report what the model
            // says the value is, even when resolving it throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every style class with this one.
     */
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass)
            addStyleClass(aux);
    }

    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Valid only when every value resolves to a StyleClass bean; an empty property is valid.
     */
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every focus handler with this one.
     */
    public void setOnFocus(ZulEvent pOnFocus) {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        removeOnFocus();
        for (ZulEvent aux : pOnFocus)
            addOnFocus(aux);
    }

    public void addOnFocus(ZulEvent pOnFocus) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    public void removeOnFocus(ZulEvent pOnFocus) {
        removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    public void removeOnFocus() {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

    public Collection<ZulEvent> getOnFocus() {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
    }

    public ZulEvent getOneOnFocus() {
        Collection<ZulEvent> all = getOnFocus();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
    }

    /**
     * Each value must resolve to a ZulEvent bean; a null result or an exception ends the check as
     * invalid.
     */
    public boolean isOnFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every tooltip with this popup.
     */
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip)
            addTooltip(aux);
    }

    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each value must resolve to a PopupComponent bean; a null result or an exception makes the
     * property invalid.
     */
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every width with this measure.
     */
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears first, so an empty collection leaves no width.
     */
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth)
            addWidth(aux);
    }

    /**
     * Adds alongside any existing widths rather than replacing them.
     */
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }
}
