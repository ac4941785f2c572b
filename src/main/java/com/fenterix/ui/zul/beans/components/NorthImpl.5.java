package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on this bean's identity in the shared model, so
 * each setter edits the model rather than a field, and two beans with the same identity see each
 * other's writes.
 */
public class NorthImpl extends AbstractRdfBean implements North {

    @Override
    public void setVflex(Integer pVflex) {
        // All existing vflex triples are dropped first, so the single-value setter leaves exactly
        // one value; without the removal it would behave like addVflex.
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)});
    }
    @Override
    public void setVflex(Collection<Integer> pVflex) {
         // Replaces the whole set: clears first, then adds each element, so an empty collection
         // leaves the property with no values.
         this.removeVflex();
        for(Integer aux:pVflex) {
            this.addVflex(aux);
        }
    }
    @Override
    public void addVflex(Integer pVflex) {
        // Adds beside existing values; the property is multi-valued, so calling this twice with 3
        // and 5 leaves both.
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)}); 
    }
    @Override
    public void removeVflex(Integer pVflex) {
         this.removeTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT);
    }
    @Override
    public void removeVflex() {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // A HashSet holds the results, so equal integers stored as distinct literals collapse, and
        // iteration order is not the insertion order.
        Collection<Integer> values = new HashSet(literals.size());
        for(Element literal:literals){
            // Non-literal values are skipped silently here; isVflexValid reports them instead.
            if(literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasVflex() {
        // Checks only that some triple with this subject and predicate exists, whatever its
        // object, so it can be true while getVflex returns an empty set when every value is a
        // non-literal.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_VFLEX));
    }
    @Override
    public boolean isVflexValid() {
        // Valid means every value is a literal typed exactly as xsd:int with a lexical form the
        // datatype mappings accept; no values at all counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value:values) {
            if(!value.isLiteral()){result=false;} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){result = false;}
            // Stops at the first bad value; getVflexInvalidityReasons collects all of them.
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value:values) {
            if(!value.isLiteral()){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));continue;}
            LiteralRangeViolationType type = null;
            // Checks run in order and only the first failure is recorded per value: a literal with
            // no datatype is NO_TYPE even if its text is also malformed.
            if(!value.asLiteral().hasDatatype()){type = LiteralRangeViolationType.NO_TYPE;} else if(!XSD.INT.equals(value.asLiteral().getDatatype())){type = LiteralRangeViolationType.WRONG_TYPE;} else if(!this.getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
            if(type!=null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,type));}
        }
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)});
    }
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
         this.removeStyleClass();
        for(StyleClass aux:pStyleClass) {
            this.addStyleClass(aux);
        }
    }
    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)}); 
    }
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
         this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
    }
    @Override
    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }
    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    }
    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
    }
    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value:values) {
            
            try {
                // A value is in range only if the bean space resolves it to a bean whose class is
                // a StyleClass; an unresolved value or any exception during lookup marks it
                // invalid.
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {result = StyleClass.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value:values) {
            // The node's RDF types are read before the lookup so each violation can report what
            // the value actually is.
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                // Unlike the boolean check this does not stop early, so one reason is added for
                // each failing value.
                if(aux!=null) {if(!StyleClass.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));
            }
        }
        return reasons;
    }

    @Override
    public void setWidth(Measure pWidth) {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_WIDTH,pWidth)});
    }
    @Override
    public void setWidth(Collection<Measure> pWidth) {
         this.removeWidth();
        for(Measure aux:pWidth) {
            this.addWidth(aux);
        }
    }
    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_WIDTH,pWidth)}); 
    }
    @Override
    public void removeWidth(Measure pWidth) {
         this.removeTriple(R2bHelper.P_AZC_WIDTH,pWidth);
    }
    @Override
    public void removeWidth() {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
    }
    @Override
    public Collection<Measure> getWidth() {
        // Values are resolved as Measure beans through the bean space; see isWidthValid for what
        // counts as in range.
        return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
    }
    @Override
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasWidth() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_WIDTH));
    }
    @Override
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value:values) {
            
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {result = Measure.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value:values) {
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {if(!Measure.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));
            }
        }
        return reasons;
    }

    @Override
    public void setVisible(Boolean pVisible) {
        // Visible is single-valued: there is no add method, and the setter always replaces any
        // stored value.
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VISIBLE,pVisible,XSD.BOOLEAN)});
    }
    @Override
    public Boolean getVisible() {
        Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
        // Reads one value and assumes it is a literal; a non-literal object would fail in
        // asLiteral, so check isVisibleValid first when the model comes from outside.
        return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }
    @Override
    public void removeVisible() {
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    @Override
    public boolean hasVisible() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_VISIBLE));
    }
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value:values) {
            // Valid means every value is an xsd:boolean literal whose lexical form the mappings
            // accept; an empty property is valid.
            if(!value.isLiteral()){result=false;} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){result = false;}
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value:values) {
            if(!value.isLiteral()){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));continue;}
            LiteralRangeViolationType type = null;
            // Only the first failing check is reported per value, in the order: no datatype, wrong
            // datatype, bad lexical form.
            if(!value.asLiteral().hasDatatype()){type = LiteralRangeViolationType.NO_TYPE;} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){type = LiteralRangeViolationType.WRONG_TYPE;} else if(!this.getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
            if(type!=null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,type));}
        }
        return reasons;
    }

    @Override
    public void setOnOpen(OpenEvent pOnOpen) {
        // Drops every existing open handler so only this one remains.
        this.removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen)});
    }
    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
         this.removeOnOpen();
        for(OpenEvent aux:pOnOpen) {
            this.addOnOpen(aux);
        }
    }
    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen)}); 
    }
    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
         this.removeTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen);
    }
    @Override
    public void removeOnOpen() {
        this.removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }
    @Override
    public Collection<OpenEvent> getOnOpen() {
        return getValues(OpenEvent.class,R2bHelper.P_CZE_ON_OPEN);
    }
    @Override
    public OpenEvent getOneOnOpen() {
        Collection<OpenEvent> all = getOnOpen();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasOnOpen() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_OPEN));
    }
    @Override
    public boolean isOnOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for(Element value:values) {
            
            try {
                // An open handler is in range only if it resolves to an OpenEvent bean; lookup
                // failures count as invalid.
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {result = OpenEvent.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for(Element value:values) {
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {if(!OpenEvent.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));
            }
        }
        return reasons;
    }

    @Override
    public void setCollapsible(Boolean pCollapsible) {
        // Collapsible is single-valued; the setter always replaces any stored value.
        this.removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_COLLAPSIBLE,pCollapsible,XSD.BOOLEAN)});
    }
    @Override
    public Boolean getCollapsible() {
        Element aux = this.getValue(R2bHelper.P_AZC_COLLAPSIBLE);
        // Assumes the stored value is a literal, as getVisible does.
        return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }
    @Override
    public void removeCollapsible() {
        this.removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
    }
    @Override
    public boolean hasCollapsible() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_COLLAPSIBLE));
    }
    @Override
    public boolean isCollapsibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for(Element value:values) {
            if(!value.isLiteral()){result=false;} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){result = false;}
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for(Element value:values) {
            if(!value.isLiteral()){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));continue;}
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()){type = LiteralRangeViolationType.NO_TYPE;} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){type = LiteralRangeViolationType.WRONG_TYPE;} else if(!this.getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
            if(type!=null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE,value,XSD.BOOLEAN,type));}
        }
        return reasons;
    }

    @Override
    public void setBorder(BorderTypeEnum pBorder) {
        this.removeTriples(R2bHelper.P_AZC_BORDER);
        // Border values are stored as object links and validated by resolving them as
        // BorderTypeEnum beans in the bean space.
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_BORDER,pBorder)});
    }
    @Override
    public void setBorder(Collection<BorderTypeEnum> pBorder) {
         this.removeBorder();
        for(BorderTypeEnum aux:pBorder) {
            this.addBorder(aux);
        }
    }
    @Override
    public void addBorder(BorderTypeEnum pBorder) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_BORDER,pBorder)}); 
    }
    @Override
    public void removeBorder(BorderTypeEnum pBorder) {
         this.removeTriple(R2bHelper.P_AZC_BORDER,pBorder);
    }
    @Override
    public void removeBorder() {
        this.removeTriples(R2bHelper.P_AZC_BORDER);
    }
    @Override
    public Collection<BorderTypeEnum> getBorder() {
        return getValues(BorderTypeEnum.class,R2bHelper.P_AZC_BORDER);
    }
    @Override
    public BorderTypeEnum getOneBorder() {
        Collection<BorderTypeEnum> all = getBorder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasBorder() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_BORDER));
    }
    @Override
    public boolean isBorderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for(Element value:values) {
            
            try {
                RdfBean aux = this.getSpace().get(value);
                // The value must resolve to a bean assignable to BorderTypeEnum; null or an
                // exception from the lookup makes the whole property invalid.
                if(aux!=null) {result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for(Element value:values) {
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {if(!BorderTypeEnum.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,BorderTypeEnum.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,BorderTypeEnum.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,BorderTypeEnum.class,types));
            }
        }
        return reasons;
    }

    /**
     * Children is single-valued: setting it replaces any earlier link, and there is no add method.
     */
    public void setChildren(Children pChildren) {
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_UI_CHILDREN,pChildren)});
    }
    @Override
    public Children getChildren() {
        Collection<Children> values = getValues(Children.class,R2bHelper.P_UI_CHILDREN);
        // Returns an arbitrary one if the model holds several children links, and null if it holds
        // none.
        return values.isEmpty()?null:values.iterator().next();
    }
    public void removeChildren() {
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    public boolean hasChildren() {
        // True as soon as any triple with this predicate exists, even if its object does not
        // resolve to a Children bean.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_CHILDREN));
    }
}
