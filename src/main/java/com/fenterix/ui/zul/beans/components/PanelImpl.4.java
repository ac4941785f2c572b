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
import com.fenterix.ui.zul.beans.events.MinimizeEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF subject: every property lives as triples on getIdentity() in getModel(), so
 * each getter reads the model afresh and holds no field state. Multi-valued properties come back
 * as sets, so duplicates collapse and order is not kept.
 */
public class PanelImpl extends AbstractRdfBean implements Panel {

    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Checks the resolved bean's runtime class, not the rdf:type triples, so a
                    // value counts as a Measure only if getSpace() maps it to a bean implementing
                    // Measure.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    // A value the space cannot resolve to any bean fails the range check, the same
                    // as a bean of the wrong class.
                    result = false;
                }
            } catch (Exception ex) {
                // Any failure while resolving the value, of any exception type, is treated as
                // invalid instead of being passed to the caller.
                result = false;
            }
            // Stops at the first bad value; with no values at all the property counts as valid, so
            // an absent left passes.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        // Unlike isLeftValid, this visits every value and collects one reason per bad value; an
        // empty result means valid.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
                // Types are read before resolving so the reason can report what the model claims
                // the value is, even when resolving throws.
                final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // Single-value set: all existing on-move values are dropped first, so after this call
        // exactly this one value is present.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        // Replaces the whole set; an empty collection leaves the property with no values at all.
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }        
    }

    @Override
    public void addOnMove(MoveEvent pOnMove) {
        // Adds without removing, so the property may hold several values; adding an equal value
        // again may not create a second triple, since a model is a set of triples.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
        // Only values the space maps to MoveEvent beans are expected here; use isOnMoveValid to
        // find values that do not resolve.
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove() {
        final Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        // With several values, which one is returned depends on the iteration order of the
        // returned collection and is not stable.
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove() {
        // True as soon as any triple exists, even one whose value fails isOnMoveValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
                final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }
    @Override
    public void setFramable(Boolean pFramable) {
        removeTriples(R2bHelper.P_CZC_FRAMABLE);
        // Stored as a literal typed XSD.BOOLEAN, which is the datatype isFramableValid requires.
        getModel().add(newTriple(R2bHelper.P_CZC_FRAMABLE, pFramable, XSD.BOOLEAN));
    }

    @Override
    public Boolean getFramable() {
        final Element aux = getValue(R2bHelper.P_CZC_FRAMABLE);
        // Reads one value only; returns null when the property is absent, which callers must tell
        // apart from false. asLiteral() on a non-literal value is not guarded here.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFramable() {
        removeTriples(R2bHelper.P_CZC_FRAMABLE);
    }

    @Override
    public boolean hasFramable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_FRAMABLE));
    }

    @Override
    public boolean isFramableValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZC_FRAMABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getFramableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZC_FRAMABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FRAMABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                    // The checks run in order, so each literal gets one reason: a missing datatype
                    // is reported before a wrong one, and a wrong datatype before a bad lexical
                    // form.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    } 
                    if (type != null) {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FRAMABLE, value, XSD.BOOLEAN, type));
                    }
            }
        }
        return reasons;
    }
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        // Vflex values are written as XSD.INT literals; getVflex converts with the same datatype.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            this.addVflex(aux);
        }        
    }

    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        // Removes only the triple whose literal matches this value typed as XSD.INT; the same
        // number stored under another datatype is left in place.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Values that are not literals are skipped silently, so the result can be smaller than the
        // stored value count. Equal integers from different literals merge into one entry.
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Conversion assumes the literal is an XSD.INT; a literal with another datatype is
                // still passed as INT to toJava.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        final Collection<Integer> all = getVflex();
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
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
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

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Strings are stored as XSD.STRING literals, so isDraggableValid rejects draggable values
        // written with any other datatype.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }        
    }

    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Only a literal with the same text and XSD.STRING datatype is removed.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Non-literal values are dropped, and duplicate strings collapse in the set.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        final Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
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

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        // Replaces every style class with this single one.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        // Each element goes through addStyleClass, so equal entries in the input leave a single
        // triple only if the model treats triples as a set.
        for (StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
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
        // Style classes are resolved to beans by getValues with StyleClass.class;
        // isStyleClassValid reports values that do not resolve to that type.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        final Collection<StyleClass> all = getStyleClass();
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
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Validity depends on the bean's Java class from getSpace(), not on the
                    // rdf:type triples of the value.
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
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
                // Types are read before resolving so each reason shows the model's types for the
                // value.
                final Collection<Element> types = getModel().getTypes(value);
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
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        // Width has the same Measure range as left, and uses the same class-based range check.
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            this.addWidth(aux);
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
        // Picks an arbitrary width when several are stored; setWidth(Measure) keeps exactly one.
        final Collection<Measure> all = getWidth();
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
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A width bean of any class other than a Measure implementation makes the
                    // whole property invalid.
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
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
                // Every failing width value yields its own ObjectPropertyRangeViolation; the
                // reasons are kept in a set, so equal reasons collapse.
                final Collection<Element> types = getModel().getTypes(value);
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
    public void setOnMinimize(MinimizeEvent pOnMinimize) {
        // Clears all on-minimize values before adding this one.
        removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize));
    }

    @Override
    public void setOnMinimize(Collection<MinimizeEvent> pOnMinimize) {
        // Replaces the whole set through addOnMinimize; an empty collection clears the property.
        removeOnMinimize();
        for (MinimizeEvent aux : pOnMinimize) {
            this.addOnMinimize(aux);
        }        
    }

    @Override
    public void addOnMinimize(MinimizeEvent pOnMinimize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize));
    }

    @Override
    public void removeOnMinimize(MinimizeEvent pOnMinimize) {
        removeTriple(R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize);
    }

    @Override
    public void removeOnMinimize() {
        removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
    }

    @Override
    public Collection<MinimizeEvent> getOnMinimize() {
        return getValues(MinimizeEvent.class, R2bHelper.P_CZE_ON_MINIMIZE);
    }

    @Override
    public MinimizeEvent getOneOnMinimize() {
        final Collection<MinimizeEvent> all = getOnMinimize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMinimize() {
        // Only checks whether a triple exists, whatever its value resolves to.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MINIMIZE));
    }
}
