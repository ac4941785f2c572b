package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over the triples whose subject is this bean's identity. Each property keeps its values
 * as triples under one predicate from R2bHelper. Object properties are checked by resolving the
 * value through the space. Literal properties are checked by datatype and lexical form.
 */
public class NorthImpl extends AbstractRdfBean implements North {


    @Override
    public void setContext(PopupComponent pContext) {
        // Dropping every existing context triple first makes this a replace, so afterwards exactly
        // this one value is stored.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // Clearing before the loop makes this a replace, not a merge; an empty collection leaves
        // the property with no values.
        removeContext();
        for(PopupComponent aux:pContext){
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        // Adds alongside any existing values; several context values may coexist.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        // With several values, the one returned is whichever the collection yields first; callers
        // must not rely on a particular one.
        Collection<PopupComponent> all = getContext();
        // An absent property yields null rather than an exception.
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasContext() {
        // True when at least one triple with this predicate exists, whether or not its value is
        // valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CONTEXT));
    }

    @Override
    public boolean isContextValid() {
        // An empty value set counts as valid. The loop stops at the first value that does not
        // resolve to a PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value:values){
            try{
                // A value the space cannot resolve, or that makes the lookup throw, is treated as
                // invalid rather than propagated.
                RdfBean aux = getSpace().get(value);
                if(aux!=null){result = PopupComponent.class.isAssignableFrom(aux.getClass());}
                else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        // Unlike isContextValid, every value is checked and each failing one adds a reason. Equal
        // reasons collapse in the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value:values){
            // Types are read before the lookup so the reason can carry them in all three failure
            // branches, including the exception one.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
                    }
                }else{
                    // An unresolvable value is reported with the same violation kind as a wrong
                    // class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setFlex(Boolean pFlex) {
        removeTriples(R2bHelper.P_AZC_FLEX);
        // Stored as an xsd:boolean typed literal; get/isValid below expect exactly that datatype.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FLEX,pFlex,XSD.BOOLEAN)});
    }

    @Override
    public void setFlex(Collection<Boolean> pFlex) {
        removeFlex();
        for(Boolean aux:pFlex){
            addFlex(aux);
        }
    }

    @Override
    public void addFlex(Boolean pFlex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FLEX,pFlex,XSD.BOOLEAN)});
    }

    @Override
    public void removeFlex(Boolean pFlex) {
        removeTriple(R2bHelper.P_AZC_FLEX,pFlex,XSD.BOOLEAN);
    }

    @Override
    public void removeFlex() {
        removeTriples(R2bHelper.P_AZC_FLEX);
    }

    @Override
    public Collection<Boolean> getFlex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_FLEX);
        // A HashSet collapses duplicate values, so two stored triples may come back as one
        // Boolean.
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for(Element literal:literals) {
            // Non-literal values are skipped silently here; they show up only through isFlexValid
            // and getFlexInvalidityReasons.
            if (literal.isLiteral()) {
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    @Override
    public Boolean getOneFlex() {
        Collection<Boolean> all = getFlex();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasFlex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_FLEX));
    }

    @Override
    public boolean isFlexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // The first invalid value settles the result; the remaining ones are not examined.
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // The checks run in a fixed order: missing datatype, then wrong datatype, then bad
                // lexical form. A value gets at most one reason, the first that applies.
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,value,XSD.BOOLEAN,type));}
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setSplittable(Boolean pSplittable) {
        // Splittable has no add or collection setter. This setter always leaves at most one value.
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SPLITTABLE,pSplittable,XSD.BOOLEAN)});
    }


    @Override
    public Boolean getSplittable() {
        // Reads a single value. A missing triple yields null, and the conversion assumes the value
        // is a boolean literal.
        Element aux = getValue(R2bHelper.P_AZC_SPLITTABLE);
        return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeSplittable() {
        // After this, hasSplittable is false and getSplittable returns null.
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }

    
    @Override
    public boolean hasSplittable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SPLITTABLE));
    }

    @Override
    public boolean isSplittableValid() {
        // The loop still iterates a collection, so triples with this predicate added by other
        // means are checked too.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()){
                // The same order as for flex applies: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE,
                // WRONG_LEXICAL_REPRESENTATION.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,value,XSD.BOOLEAN,type));}
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setTopMargin(Integer pTopMargin) {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        // Stored as an xsd:int typed literal; values typed with any other integer datatype are
        // later reported as WRONG_TYPE.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_MARGIN,pTopMargin,XSD.INT)});
    }

    @Override
    public void setTopMargin(Collection<Integer> pTopMargin) {
        removeTopMargin();
        for(Integer aux:pTopMargin){
            addTopMargin(aux);
        }
    }

    @Override
    public void addTopMargin(Integer pTopMargin) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_MARGIN,pTopMargin,XSD.INT)});
    }

    @Override
    public void removeTopMargin(Integer pTopMargin) {
        removeTriple(R2bHelper.P_AZC_TOP_MARGIN,pTopMargin,XSD.INT);
    }

    @Override
    public void removeTopMargin() {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }

    @Override
    public Collection<Integer> getTopMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        // Duplicate margins collapse in the set. For example, two triples both holding 5 come back
        // as a single 5.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal:literals) {
            if (literal.isLiteral()) {
                // The cast relies on the datatype mapping returning an Integer for xsd:int.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTopMargin() {
        Collection<Integer> all = getTopMargin();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasTopMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOP_MARGIN));
    }

    @Override
    public boolean isTopMarginValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,value,XSD.INT,type));}
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        // Measure is stored as an object value, not a literal, so validity is checked by resolving
        // it through the space.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for(Measure aux:pLeft){
            addLeft(aux);
        }
    }

    @Override
    public void addLeft(Measure pLeft) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
    }

    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value:values){
            try{
                RdfBean aux = getSpace().get(value);
                // Valid only when the resolved bean's class is Measure or a subtype of it.
                if(aux!=null){result = Measure.class.isAssignableFrom(aux.getClass());}
                else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value:values){
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // The event is an object value; set replaces every existing onMove triple with this one.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for(MoveEvent aux:pOnMove){
            addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value:values){
            try{
                RdfBean aux = getSpace().get(value);
                // Null from the space and an exception both make the value invalid.
                if(aux!=null){result = MoveEvent.class.isAssignableFrom(aux.getClass());}
                else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value:values){
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Stored as an xsd:string typed literal; an untyped literal with the same text fails
        // validation with NO_TYPE.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for(String aux:pDraggable){
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Removal matches the lexical value together with xsd:string. A triple holding the same
        // text under another datatype is left in place.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Equal strings collapse into one entry, and iteration order is not that of insertion.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal:literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // At most one reason per value, chosen by the first failing check in this order.
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,type));}
            }
        }
        return reasons;
    }

}
