package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

// Property accessors of the drop-down list bean (draggable, vflex, style class, on-focus, width,
// visible, on-open), each with setters, adders, removers, getters and validity checks.
public class DropDownListImpl extends AbstractRdfBean implements DropDownList {

    @Override
    public void setDraggable(String pDraggable) {

        // Setting replaces every existing value, so afterwards exactly one triple holds this
        // property.
        String draggable = pDraggable;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, draggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        // All old values are cleared first, so the collection becomes the full new value set. An
        // empty collection leaves the property with no values.
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        // Adds alongside any existing values rather than replacing them.
        String draggable = pDraggable;

        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, draggable, XSD.STRING));

    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Removes only the triple whose literal matches this value typed as XSD.STRING; other
        // values stay.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
         // Values are gathered into a HashSet, so duplicate Java values collapse and iteration
         // order is not defined. Non-literal objects are skipped silently instead of failing the
         // whole read.
         Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        // Because getDraggable returns a HashSet, the value picked when several exist is
        // arbitrary. With no values this returns null rather than throwing.
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        // Checks only that some triple with this subject and property exists, whatever its object
        // or type, so it can be true while getDraggable returns an empty set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        // Stops at the first bad value. Any object that is not a literal, has no datatype, is not
        // typed XSD.STRING or fails the datatype mapping makes the property invalid. With no
        // values at all the property counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        // Unlike isDraggableValid this does not stop early, so every bad value yields its own
        // reason. The checks run in order: missing datatype, then wrong datatype, then bad lexical
        // form, and only the first that fails is reported per value. An empty result means the
        // property is valid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex) {

        // Replaces all existing vflex values with this single one.
        Integer vflex = pVflex;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_VFLEX);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, vflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Clears first, so the collection fully defines the new values.
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        Integer vflex = pVflex;

        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, vflex, XSD.INT));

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
        // Each literal is converted as XSD.INT and cast to Integer. Non-literal objects are
        // dropped, and equal numbers collapse in the set.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        // Picks an arbitrary element when several exist and returns null when none do.
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        // Valid only if every value is a literal typed XSD.INT that the datatype mapping accepts.
        // An empty property is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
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
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        // Collects one reason per bad value, checking the datatype's presence, then its type, then
        // its lexical form.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass) {

        // Replaces all existing style class values with a link to this bean.
        StyleClass styleClass = pStyleClass;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, styleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        // The old links are removed before the new ones are added, so the collection becomes the
        // whole value set.
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        StyleClass styleClass = pStyleClass;

        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, styleClass));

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
        // The values are resolved as StyleClass beans through the base class, unlike the literal
        // properties, which are converted by hand.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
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
        // A value is valid only if the space resolves it to a bean whose class is assignable to
        // StyleClass. A null bean or any exception while resolving counts as invalid, and the loop
        // stops at the first failure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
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

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        // Each value that does not resolve, resolves to something other than a StyleClass, or
        // throws while resolving adds one ObjectPropertyRangeViolation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            // Types are read before resolving, so the violation can report what the object was
            // typed as even when resolving throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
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

    @Override
    public void setOnFocus(ZulEvent pOnFocus) {

        // Replaces any existing on-focus handlers with this single one.
        ZulEvent onFocus = pOnFocus;

        // Remove the old value.
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, onFocus));
    }

    @Override
    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        removeOnFocus();
        for (ZulEvent aux : pOnFocus) {
            addOnFocus(aux);
        }
    }

    @Override
    public void addOnFocus(ZulEvent pOnFocus) {
        ZulEvent onFocus = pOnFocus;

        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, onFocus));

    }

    @Override
    public void removeOnFocus(ZulEvent pOnFocus) {
        removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    @Override
    public void removeOnFocus() {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

    @Override
    public Collection<ZulEvent> getOnFocus() {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
    }

    @Override
    public ZulEvent getOneOnFocus() {
        Collection<ZulEvent> all = getOnFocus();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
    }

    @Override
    public boolean isOnFocusValid() {
        // The same resolution rule applies as for style class, with ZulEvent as the required type.
        // An exception marks the value invalid instead of propagating.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
        // Reports every unresolvable or wrongly typed on-focus value and does not stop at the
        // first one.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setWidth(Measure pWidth) {

        // Replaces every existing width value with this one.
        Measure width = pWidth;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_WIDTH);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, width));
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    @Override
    public void addWidth(Measure pWidth) {
        Measure width = pWidth;

        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, width));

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
        if (all.isEmpty()) {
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
        // Each width must resolve to a Measure bean. A null result or an exception makes the whole
        // property invalid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        // One range violation is recorded per width value that fails to resolve as a Measure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setVisible(Boolean pVisible) {

        // Replaces any existing visible value, keeping the property single-valued.
        Boolean visible = pVisible;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_VISIBLE);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, visible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible() {
        // Visible is handled as a single value: there is no collection setter or adder. This reads
        // one value and returns null when it is absent. It assumes the object is a literal, since
        // asLiteral is called without an isLiteral check.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
        // Requires every value to be a literal typed XSD.BOOLEAN that the mapping accepts,
        // stopping at the first failure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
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
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        // Lists a reason for each visible value that is not a well-formed XSD.BOOLEAN literal.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnOpen(OpenEvent pOnOpen) {

        // Replaces every existing on-open handler with this one.
        OpenEvent onOpen = pOnOpen;

        // Remove the old value.
        removeTriples(R2bHelper.P_CZE_ON_OPEN);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, onOpen));
    }

    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
        // Clears the old handlers before adding, so the collection becomes the full new set.
        removeOnOpen();
        for (OpenEvent aux : pOnOpen) {
            addOnOpen(aux);
        }
    }

    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        OpenEvent onOpen = pOnOpen;

        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, onOpen));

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
        // Values are resolved as OpenEvent beans. On-open has no validity checks here, unlike the
        // other object properties.
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }

    @Override
    public OpenEvent getOneOnOpen() {
        // Returns an arbitrary handler when several exist, or null when there are none.
        Collection<OpenEvent> all = getOnOpen();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

}
