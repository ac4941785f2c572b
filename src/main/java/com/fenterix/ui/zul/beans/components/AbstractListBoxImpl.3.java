package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property of this bean is stored as triples whose subject is this bean's identity in the
 * model. Every property has the same group of accessors: set, add, remove, get, getOne, has, and
 * two validity checks.
 */
public class AbstractListBoxImpl extends AbstractRdfBean implements AbstractListBox {


    /**
     * Replaces rather than appends: every existing draggable triple is removed first, so
     * afterwards exactly this one value is stored.
     */
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears first, then adds each element. An empty collection therefore leaves the property with
     * no values at all.
     */
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    /**
     * Appends without removing anything, so the property can hold several values at once.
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
     * Values that are not literals are skipped without notice, so the result can be smaller than
     * what the model holds. isDraggableValid reports such values.
     */
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // A HashSet merges equal strings and keeps no order, so the result is not a faithful count
        // or sequence of the stored triples.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {

            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Any one stored value may come back, since the underlying set has no order. Returns null when
     * nothing convertible is stored.
     */
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return (String) all.iterator().next();
    }

    /**
     * Looks only for a subject and predicate match. It returns true even when every stored value
     * is invalid or would be skipped by getDraggable.
     */
    public boolean hasDraggable() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Returns true when there are no values. Checks run in this order: is it a literal, does it
     * have a datatype, is that datatype xsd:string, and is the lexical form valid.
     */
    public boolean isDraggableValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) { // datatype validity
                result = false;
            }

            // Stops at the first invalid value. Use getDraggableInvalidityReasons to see every
            // failing value.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gives at most one reason per invalid value, and an empty set when all values pass or none
     * are stored. The capacity of 3 is only an initial size.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // The literal checks below call asLiteral, so a non-literal value is reported here
                // and skipped.
                continue;
            }
            LiteralRangeViolationType type = null;
            // Only the first failing check sets the type. A literal without a datatype is reported
            // as NO_TYPE and never reaches the lexical check.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) { // datatype validity
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }


    /**
     * Replaces every stored cancel handler with this single one.
     */
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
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
     * The typed lookup gives only the values that map to KeyEvent beans. isOnCancelValid reports
     * the rest.
     */
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Any one stored handler may come back, since the collection has no defined order. Returns
     * null when there are none.
     */
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return (KeyEvent) all.iterator().next();
    }

    /**
     * True as soon as any triple with this predicate exists, whatever its object is.
     */
    public boolean hasOnCancel() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each value must resolve in the space to a bean whose class is KeyEvent or a subtype of it.
     * An unresolved value and a lookup that throws both count as invalid. Returns true when there
     * are no values.
     */
    public boolean isOnCancelValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            // Stops at the first failure.
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the lookup, so a reason can still carry them when the
            // lookup itself throws.
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // isAssignableFrom accepts subclasses of KeyEvent as well as KeyEvent itself.
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    // A value that does not resolve to any bean is reported the same way as one of
                    // the wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                // Every exception from the lookup is turned into a range violation, so this method
                // does not pass it on to the caller.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }

        }
        return reasons;
    }


    /**
     * Replaces all stored names with this single xsd:string literal.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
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
     * Non-literal values are skipped, and equal names are merged by the set.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {

            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Any one stored name may come back. Returns null when there is none.
     */
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return (String) all.iterator().next();
    }

    public boolean hasName() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Uses the same order of literal checks as isDraggableValid, and also returns true when no
     * names are stored.
     */
    public boolean isNameValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) { // datatype validity
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gives one reason per failing name. The type comes from the first check that fails.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // Skipped here because the checks below need a literal.
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) { // datatype validity
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }


    /**
     * Replaces all style classes with this single one.
     */
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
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

    /**
     * Only values that map to StyleClass beans are returned.
     */
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return (StyleClass) all.iterator().next();
    }

    public boolean hasStyleClass() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * A value that does not resolve, or whose lookup throws, makes the whole result false.
     */
    public boolean isStyleClassValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            // Read outside the try so the reason carries the types even when the lookup fails.
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }

        }
        return reasons;
    }


    /**
     * Replaces all odd-row style classes with this single one.
     */
    public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
        removeOddRowStyleClass();
        for (StyleClass aux : pOddRowStyleClass) {
            addOddRowStyleClass(aux);
        }
    }

    public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
        removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
    }

    public void removeOddRowStyleClass() {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    /**
     * Stored under its own predicate, separate from the general style class.
     */
    public Collection<StyleClass> getOddRowStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    public StyleClass getOneOddRowStyleClass() {
        Collection<StyleClass> all = getOddRowStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return (StyleClass) all.iterator().next();
    }

    public boolean hasOddRowStyleClass() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    /**
     * Uses the same resolution rule as isStyleClassValid: the value must be a StyleClass or a
     * subtype, and lookup failure counts as invalid.
     */
    public boolean isOddRowStyleClassValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
     * Gives one reason per value that does not resolve to a StyleClass.
     */
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
            }

        }
        return reasons;
    }


    /**
     * Replaces all tooltips with this single popup.
     */
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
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

    /**
     * Only values that map to PopupComponent beans are returned.
     */
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return (PopupComponent) all.iterator().next();
    }

    public boolean hasTooltip() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each value must resolve to a PopupComponent or a subtype of it. An exception during lookup
     * counts as invalid.
     */
    public boolean isTooltipValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * The types are collected before the lookup so that each reason describes what the model
     * declares for the value.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }

        }
        return reasons;
    }


    /**
     * Replaces all width measures with this single one.
     */
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears first, so an empty collection leaves no width stored.
     */
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    /**
     * Appends, so several widths can be stored together.
     */
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

}
