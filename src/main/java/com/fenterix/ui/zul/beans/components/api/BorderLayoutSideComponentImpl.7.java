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
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on getIdentity() in getModel(); the fields
 * below hold no state of their own, so two beans over the same model see each other's writes at
 * once.
 */
public class BorderLayoutSideComponentImpl extends AbstractRdfBean implements BorderLayoutSideComponent
{
    
    @Override
    public void setBottomMargin(Integer pBottomMargin)
    {
        // Removing first makes this a single-valued replace; without it a second call would leave
        // two bottom-margin triples and getOneBottomMargin would return either one.
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN,pBottomMargin,XSD.INT)});
    }
    @Override
    public void setBottomMargin(Collection<Integer> pBottomMargin)
    {
       // Clears before adding, so an empty collection leaves the property with no value at all
       // rather than keeping the old ones.
       removeBottomMargin();
        for( Integer aux : pBottomMargin) {
            addBottomMargin(aux);
        }
    }
    @Override
    public void addBottomMargin(Integer pBottomMargin)
    {
        // Adds without removing, so repeated calls accumulate values; the property is multi-valued
        // here even though setBottomMargin(Integer) keeps one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN,pBottomMargin,XSD.INT)});
    }
    @Override
    public void removeBottomMargin(Integer pBottomMargin) 
    {
        // Matches on the value and the XSD.INT datatype together, so a literal stored with another
        // datatype is not removed by this call.
        removeTriple(R2bHelper.P_AZC_BOTTOM_MARGIN,pBottomMargin,XSD.INT);
    }
    @Override
    public void removeBottomMargin() 
    {
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
    }
    @Override
    public Collection<Integer> getBottomMargin()
    {
        // Non-literal objects on this property are skipped below rather than failing, so a mixed
        // model yields only the literal values.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        // A set collapses duplicates: two triples whose literals convert to the same Integer come
        // back as one element.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for( Element literal : literals) {
            if(literal.isLiteral()) {
                // The cast assumes getDtMappings() converts XSD.INT to Integer; a literal whose
                // lexical form does not convert is not filtered here, and isBottomMarginValid is
                // the place to check that first.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    @Override
    public Integer getOneBottomMargin() 
    {
        // With several values the pick comes from HashSet iteration order, so which one is
        // returned is not fixed; null means no literal values were found.
        Collection<Integer> all = getBottomMargin();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    @Override
    public boolean hasBottomMargin() 
    {
        // Checks for any triple with this subject and predicate, literal or not, so this can be
        // true while getBottomMargin returns an empty set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_MARGIN));
    }
    @Override
    public boolean isBottomMarginValid()
    {
        // An empty value set counts as valid, since result starts true and the loop never runs.
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        boolean result = true;
        for( Element value : values) {
            if( ! value.isLiteral()) {
                result = false;
            } else {
                // The triple is of correct type.
                if( ! value.asLiteral().hasDatatype() || ! XSD.INT.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            // Stops at the first bad value; getBottomMarginInvalidityReasons keeps going and
            // reports every one.
            if( ! result) {
                // invalid data
                break;
            }
        }
        // The type of the object has to match the property range (or we had a valid instance of this type and it had been set that way.).
        return result;
    }
    @Override
    public Collection<InvalidityReason> getBottomMarginInvalidityReasons() 
    {
        // Collects one reason per offending value; the checks run in the same order as
        // isBottomMarginValid, so each value reports only its first failing check (missing type
        // before wrong type before bad lexical form).
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        // Unused in this method.
        boolean result = true;
        for( Element value : values) {
            if( ! value.isLiteral()) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BOTTOM_MARGIN,value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.INT.equals(value.asLiteral().getDatatype()) ){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BOTTOM_MARGIN,value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }
    @Override
    public void setSclass(String pSclass)
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
    }
    @Override
    public void setSclass(Collection<String> pSclass)
    {
       removeSclass();
        for( String aux : pSclass) {
            addSclass(aux);
        }
    }
    @Override
    public void addSclass(String pSclass)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
    }
    @Override
    public void removeSclass(String pSclass) 
    {
        removeTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING);
    }
    @Override
    public void removeSclass() 
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }
    @Override
    public Collection<String> getSclass()
    {
        // Same rules as getBottomMargin: non-literals are skipped and equal strings merge into one
        // element.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for( Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    @Override
    public String getOneSclass() 
    {
        Collection<String> all = getSclass();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    @Override
    public boolean hasSclass() 
    {
        // True for any object on this predicate, even one that getSclass would skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }
    @Override
    public boolean isSclassValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for( Element value : values) {
            if( ! value.isLiteral()) {
                result = false;
            } else {
                // The triple is of correct type.
                if( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if( ! result) {
                // invalid data
                break;
            }
        }
        // The type of the object has to match the property range (or we had a valid instance of this type and it had been set that way.).
        return result;
    }
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() 
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for( Element value : values) {
            if( ! value.isLiteral()) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.STRING.equals(value.asLiteral().getDatatype()) ){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS,value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        // Object-valued property: the triple points at the event bean itself, so no datatype is
        // passed.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
    {
       removeOnDoubleClick();
        for( MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) 
    {
        // Removes only the triple pointing at this particular event bean; other values stay.
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
    }
    @Override
    public void removeOnDoubleClick() 
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    @Override
    public Collection<MouseEvent> getOnDoubleClick()
    {
       // Delegates the lookup and typing of linked resources to AbstractRdfBean.getValues(Class,
       // ...).
       return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    @Override
    public MouseEvent getOneOnDoubleClick() 
    {
        Collection<MouseEvent> all = getOnDoubleClick();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    @Override
    public boolean hasOnDoubleClick() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }
    @Override
    public boolean isOnDoubleClickValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for( Element value : values) {
            try {
                 // Getting the object which is eventually typed with a subclass of the datatype.
                 RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result =    MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    // A value that does not resolve to a bean in the space counts as invalid.
                    result = false;
                }
            } catch( Exception ex) {
                // Any failure while resolving the value counts as invalid rather than propagating.
                result = false;
            }
            if( ! result) {
                // invalid data
                break;
            }
        }
        // The type of the object has to match the property range (or we had a valid instance of this type and it had been set that way.).
        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() 
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for( Element value : values) {
            // The model types are captured before resolving so each violation can report what the
            // value was actually typed as.
            Collection<Element> types =  getModel().getTypes(value);
            try {
                // Getting the object which is eventually typed with a subclass of the datatype.
                RdfBean aux  = getSpace().get(value);
                if(aux != null) {
                    if( ! MouseEvent.class.isAssignableFrom(aux.getClass())) {
                         reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    // An unresolved value and a failed lookup give the same violation as a wrong
                    // class; the reasons cannot tell them apart.
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch( Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
    @Override
    public void setTop(Measure pTop)
    {
        removeTriples(R2bHelper.P_AZC_TOP);
        // Same replace-then-add pattern as setOnDoubleClick, with Measure beans as objects.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
    }
    @Override
    public void setTop(Collection<Measure> pTop)
    {
       removeTop();
        for( Measure aux : pTop) {
            addTop(aux);
        }
    }
    @Override
    public void addTop(Measure pTop)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
    }
    @Override
    public void removeTop(Measure pTop) 
    {
        removeTriple(R2bHelper.P_AZC_TOP,pTop);
    }
    @Override
    public void removeTop() 
    {
        removeTriples(R2bHelper.P_AZC_TOP);
    }
    @Override
    public Collection<Measure> getTop()
    {
       return getValues(Measure.class,R2bHelper.P_AZC_TOP);
    }
    @Override
    public Measure getOneTop() 
    {
        Collection<Measure> all = getTop();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    @Override
    public boolean hasTop() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }
    @Override
    public boolean isTopValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for( Element value : values) {
            try {
                 // Getting the object which is eventually typed with a subclass of the datatype.
                 RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result =    Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch( Exception ex) {
                result = false;
            }
            if( ! result) {
                // invalid data
                break;
            }
        }
        // The type of the object has to match the property range (or we had a valid instance of this type and it had been set that way.).
        return result;
    }
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() 
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for( Element value : values) {
            // Types are read per value for the violation report, as in
            // getOnDoubleClickInvalidityReasons.
            Collection<Element> types =  getModel().getTypes(value);
            try {
                // Getting the object which is eventually typed with a subclass of the datatype.
                RdfBean aux  = getSpace().get(value);
                if(aux != null) {
                    if( ! Measure.class.isAssignableFrom(aux.getClass())) {
                         reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            } catch( Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }
    @Override
    public void setZIndex(Integer pZIndex)
    {
        // Replaces every existing z-index triple; addZIndex is the method that appends.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT)});
    }
    @Override
    public void setZIndex(Collection<Integer> pZIndex)
    {
       removeZIndex();
        for( Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }
    @Override
    public void addZIndex(Integer pZIndex)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT)});
    }
    @Override
    public void removeZIndex(Integer pZIndex) 
    {
        removeTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT);
    }
    @Override
    public void removeZIndex() 
    {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }
    @Override
    public Collection<Integer> getZIndex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for( Element literal : literals) {
            if(literal.isLiteral()) {
                // Relies on getDtMappings() mapping XSD.INT to Integer, as getBottomMargin does.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    @Override
    public Integer getOneZIndex() 
    {
        Collection<Integer> all = getZIndex();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    @Override
    public boolean hasZIndex() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }
    @Override
    public boolean isZIndexValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for( Element value : values) {
            if( ! value.isLiteral()) {
                result = false;
            } else {
                // The triple is of correct type.
                if( ! value.asLiteral().hasDatatype() || ! XSD.INT.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if( ! result) {
                // invalid data
                break;
            }
        }
        // The type of the object has to match the property range (or we had a valid instance of this type and it had been set that way.).
        return result;
    }
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() 
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for( Element value : values) {
            if( ! value.isLiteral()) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX,value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.INT.equals(value.asLiteral().getDatatype()) ){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX,value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }
    @Override
    public void setHeight(Measure pHeight)
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        // Replace semantics: all height triples are removed before the new one is linked.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT,pHeight)});
    }
    @Override
    public void setHeight(Collection<Measure> pHeight)
    {
       removeHeight();
        for( Measure aux : pHeight) {
            addHeight(aux);
        }
    }
    @Override
    public void addHeight(Measure pHeight)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT,pHeight)});
    }
    @Override
    public void removeHeight(Measure pHeight) 
    {
        removeTriple(R2bHelper.P_AZC_HEIGHT,pHeight);
    }
    @Override
    public void removeHeight() 
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }
    @Override
    public Collection<Measure> getHeight()
    {
       return getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
    }
    @Override
    public Measure getOneHeight() 
    {
        Collection<Measure> all = getHeight();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    @Override
    public boolean hasHeight() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }
    @Override
    public boolean isHeightValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for( Element value : values) {
            try {
                 // Getting the object which is eventually typed with a subclass of the datatype.
                 RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result =    Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch( Exception ex) {
                result = false;
            }
            if( ! result) {
                // invalid data
                break;
            }
        }
        // The type of the object has to match the property range (or we had a valid instance of this type and it had been set that way.).
        return result;
    }
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() 
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for( Element value : values) {
            // Types are read before the lookup so they are available even if get throws.
            Collection<Element> types =  getModel().getTypes(value);
            try {
                // Getting the object which is eventually typed with a subclass of the datatype.
                RdfBean aux  = getSpace().get(value);
                if(aux != null) {
                    if( ! Measure.class.isAssignableFrom(aux.getClass())) {
                         reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch( Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }
    /**
     * Focus has only single-value accessors: no add or collection setter, and setFocus always
     * clears before writing.
     */
    @Override
    public void setFocus(Boolean pFocus)
    {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS,pFocus,XSD.BOOLEAN)});
    }
    @Override
    public Boolean getFocus() 
    {
        // If several focus triples exist (for example written through the model directly), which
        // one comes back depends on getValue.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // asLiteral() is called without checking isLiteral(), so a non-literal focus value is not
        // guarded here; isFocusValid reports such a value as invalid.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    @Override
    public void removeFocus()
    {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }
    @Override
    public boolean hasFocus()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }
    @Override
    public boolean isFocusValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for( Element value : values) {
            if( ! value.isLiteral()) {
                result = false;
            } else {
                // The triple is of correct type.
                if( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if( ! result) {
                // invalid data
                break;
            }
        }
        // The type of the object has to match the property range (or we had a valid instance of this type and it had been set that way.).
        return result;
    }
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() 
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for( Element value : values) {
            // Each bad value adds its own violation, so the result can hold more than one when
            // several focus triples exist.
            if( ! value.isLiteral()) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS,value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

}
