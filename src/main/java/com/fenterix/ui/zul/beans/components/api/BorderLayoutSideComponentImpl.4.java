package com.fenterix.ui.zul.beans.components.api;
import com.fenterix.pfui.beans.ui.Measure;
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
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.Iterator;

/**
 * Bean view of one border-layout side: each property is stored as triples on this bean's identity
 * in the model, so every property may hold several values and the getters return sets.
 */
public class BorderLayoutSideComponentImpl  extends AbstractRdfBean implements BorderLayoutSideComponent{

    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }
    
    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }
    
    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }
    
    @Override
    public boolean isContextValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        // The loop stops at the first invalid value because result is part of the loop condition;
        // an empty property is valid.
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
            Element value = it.next();
            try {
                // A value counts as valid only if the space can map it to a bean; a null result or
                // any exception from the lookup marks the whole property invalid.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The check uses the concrete class of the mapped bean, so a value whose bean
                    // is of another type fails even when the node exists in the model.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        // A set is returned, so two violations that compare equal are reported once; an empty set
        // means no violations.
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        // result is never cleared here, so every value is visited and each bad value adds its own
        // violation.
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             // Types are read before the lookup so the violation can report what the value
             // actually is, including when the lookup throws.
             Collection<Element> types = this.getModel().getTypes(value);
             try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                            PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                        PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                    PopupComponent.class, types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setFlex(Boolean pFlex) {
        // Removing first gives replace semantics: after this call the property holds exactly one
        // value even if several were stored.
        removeTriples(R2bHelper.P_AZC_FLEX);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }
    
    @Override
    public void setFlex(Collection<Boolean> pFlex) {
        // Clears all existing values before adding, so an empty collection leaves the property
        // with no values.
        this.removeFlex();
        for (Boolean aux : pFlex) {
            this.addFlex(aux);
        }
    }
    
    @Override
    public void addFlex(Boolean pFlex) {
        // Adds without removing, so repeated calls accumulate values rather than replace them.
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }
    
    @Override
    public void removeFlex(Boolean pFlex) {
        // Removes only the triple whose literal matches this value with the boolean datatype;
        // values stored with another datatype stay.
        removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
    }
    
    @Override
    public void removeFlex() {
        removeTriples(R2bHelper.P_AZC_FLEX);
    }
    
    @Override
    public Collection<Boolean> getFlex() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_FLEX);
        // Converted values go into a set, so literals that map to the same Java value collapse
        // into one entry.
        Collection<Boolean> values = new java.util.HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            // Non-literal objects are skipped silently here; they show up only through the
            // validity checks.
            if (literal.isLiteral()) {
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.BOOLEAN));
            }
        }
        return values;
    }
    
    @Override
    public Boolean getOneFlex() {
        Collection<Boolean> all = this.getFlex();
        if (all.isEmpty()) return null;
        // Order within the set is unspecified, so with several stored values the one returned is
        // arbitrary; null means none.
        return all.iterator().next();
    }
    
    @Override
    public boolean hasFlex() {
        // Matches any triple with this subject and predicate, regardless of whether its object is
        // a valid boolean literal.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FLEX));
    }
    
    @Override
    public boolean isFlexValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,
                     value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 // The checks are ordered so each literal gets only the first failure: missing
                 // datatype, then wrong datatype, then bad lexical form.
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 // Null type means the literal passed all three checks and adds no violation.
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,
                         value, XSD.BOOLEAN, type));
             }
        }
        return reasons;
    }
    
     @Override
    public void setSplittable(Boolean pSplittable) {
        
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        // Splittable is treated as single-valued: the setter replaces, and there is no add method.
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN)});
    }
    
    @Override
    public Boolean getSplittable() {
        // Only one stored value is read; if several exist, which one is returned depends on
        // getValue.
        Element aux = this.getValue(R2bHelper.P_AZC_SPLITTABLE);
        // A non-literal value here would fail in asLiteral rather than returning null.
        return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(),
            XSD.BOOLEAN);
    }
    
    @Override
    public void removeSplittable() {
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }
    
    @Override
    public boolean hasSplittable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
    }
    
    @Override
    public boolean isSplittableValid() {
        // Validation still inspects every stored value, so extra values written by other code are
        // checked too.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,
                     value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,
                         value, XSD.BOOLEAN, type));
             }
        }
        return reasons;
    }
    
    @Override
    public void setTopMargin(Integer pTopMargin) {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        // Margins are stored as int-typed literals; the validity check rejects literals typed with
        // any other integer datatype.
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }
    
    @Override
    public void setTopMargin(Collection<Integer> pTopMargin) {
        this.removeTopMargin();
        for (Integer aux : pTopMargin) {
            this.addTopMargin(aux);
        }
    }
    
    @Override
    public void addTopMargin(Integer pTopMargin) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }
    
    @Override
    public void removeTopMargin(Integer pTopMargin) {
        removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
    }
    
    @Override
    public void removeTopMargin() {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }
    
    @Override
    public Collection<Integer> getTopMargin() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        Collection<Integer> values = new java.util.HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Conversion uses the int mapping, so the cast assumes getDtMappings returns an
                // Integer for that datatype.
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.INT));
            }
        }
        return values;
    }
    
    @Override
    public Integer getOneTopMargin() {
        Collection<Integer> all = this.getTopMargin();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasTopMargin() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
    }
    
    @Override
    public boolean isTopMarginValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,
                     value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,
                         value, XSD.INT, type));
             }
        }
        return reasons;
    }
    
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        // Measure values are stored as bean references, with no datatype, unlike the literal
        // properties above.
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }
    
    @Override
    public void setLeft(Collection<Measure> pLeft) {
        this.removeLeft();
        for (Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }
    
    @Override
    public void addLeft(Measure pLeft) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }
    
    @Override
    public void removeLeft(Measure pLeft) {
        // Removes only the triple pointing at this Measure's node; other Measure values stay.
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }
    
    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }
    
    @Override
    public Collection<Measure> getLeft() {
        // Values are returned as Measure beans through the space, not as literals.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }
    
    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = this.getLeft();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasLeft() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    }
    
    @Override
    public boolean isLeftValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
            Element value = it.next();
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Any mapped bean whose class is not a Measure makes the property invalid.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             // Types are gathered even when the lookup fails, so the violation always records
             // them.
             Collection<Element> types = this.getModel().getTypes(value);
             try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                            Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                        Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                    Measure.class, types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // The move event is stored under a predicate from a different namespace constant than the
        // layout properties; has, get and remove must use the same constant.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }
    
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        this.removeOnMove();
        for (MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }
    }
    
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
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
        // Only values the space can map to MoveEvent are expected here; use isOnMoveValid to
        // detect values that cannot be mapped.
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }
    
    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = this.getOnMove();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnMove() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }
    
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
            Element value = it.next();
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // An event node that maps to a bean of another class makes the whole property
                    // invalid.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             Collection<Element> types = this.getModel().getTypes(value);
             try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                            MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                        MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                    MoveEvent.class, types));
            }
        }
        return reasons;
    }
    
     @Override
    public void setDraggable(String pDraggable) {
        
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Draggable is kept as a string-typed literal; a literal with no datatype fails validation
        // with NO_TYPE.
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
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
        
        // Adding the same string twice adds the triple again; whether duplicates persist depends
        // on the model.
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }
    
    @Override
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }
    
    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }
    
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new java.util.HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Strings are returned as a set, so equal strings from distinct literals appear
                // once.
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneDraggable() {
        Collection<String> all = this.getDraggable();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }
    
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                     value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                         value, XSD.STRING, type));
             }
        }
        return reasons;
    }
    
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        // Vflex is an int-typed literal like the top margin, with replace semantics in this
        // setter.
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }
    
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Clearing first means the new collection fully defines the stored vflex values.
        this.removeVflex();
        for (Integer aux : pVflex) {
            this.addVflex(aux);
        }
    }
    
    @Override
    public void addVflex(Integer pVflex) {
         // Accumulates another int literal; earlier values remain until removed.
         this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }
    
    @Override
    public void removeVflex(Integer pVflex) {
        // Matches only the int-typed literal for this value; the same number stored with another
        // datatype is kept.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }
    
    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }
    
    
}
