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
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Implementation of the {@link BandBox} interface.
 * 
 */

 public class BandBoxImpl extends AbstractRdfBean implements BandBox{


    @Override
    public Collection<Integer> getTabindex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                // Values that are not literals are skipped here, so this can return fewer entries
                // than hasTabindex suggests. Because the result is a HashSet, equal numbers
                // collapse into one entry and the order is undefined.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTabindex(){
        // The same collapsing applies here, so which value comes back when there are several is
        // not fixed. It returns null only when no literal value exists.
        Collection<Integer> all = getTabindex();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasTabindex(){
        // This looks at the stored triples for this subject and property, not at the converted
        // values. It can return true while getTabindex is empty, for example when the only value
        // is not a literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TABINDEX));
    }

    @Override
    public boolean isTabindexValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        // This stops at the first bad value. A bean with no values at all counts as valid.
        for (Element value : values){
            // A value counts as valid only if it is a literal, has a datatype, that datatype is
            // exactly xsd:int, and its lexical form passes the datatype mapping check. An untyped
            // "5" fails.
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTabindexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        // Unlike isTabindexValid, this does not stop at the first bad value. It checks every value
        // and gives at most one reason per value.
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // The checks run from coarse to fine, and only the first failure is reported. An
                // untyped literal gets NO_TYPE and is never checked for its lexical form.
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setNullValueRepresentation(String pNullValueRepresentation){
        // Setting a single value replaces every existing value, including ones with another
        // datatype or non-literal ones, so the property ends with exactly one value.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	    getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation){
        // The old values are cleared first. Passing an empty collection therefore leaves the
        // property with no values.
        removeNullValueRepresentation();
	    for (String aux : pNullValueRepresentation){
	        addNullValueRepresentation(aux);
	    }
    }

    @Override
    public void addNullValueRepresentation(String pNullValueRepresentation){
        // This adds a value without removing anything. Adding one equal to a stored value relies
        // on the model to treat it as the same triple.
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void removeNullValueRepresentation(String pNullValueRepresentation){
        // Only a value typed as xsd:string matches here. A literal with the same text but no
        // datatype or another datatype stays in place.
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation, XSD.STRING);
    }

    @Override
    public void removeNullValueRepresentation(){
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    @Override
    public Collection<String> getNullValueRepresentation(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                // Non-literal values are dropped without notice. Equal strings collapse into one
                // entry in the returned set.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneNullValueRepresentation(){
        Collection<String> all = getNullValueRepresentation();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasNullValueRepresentation(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    @Override
    public boolean isNullValueRepresentationValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values){
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // NO_TYPE takes precedence over WRONG_TYPE, which takes precedence over a bad
                // lexical form. Each value yields one reason at most.
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setLeft(Measure pLeft){
        removeTriples(R2bHelper.P_AZC_LEFT);
	    // The value is stored as a reference to the Measure resource, so it has no datatype,
	    // unlike the literal properties.
	    getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
    }

    @Override
    public void setLeft(Collection<Measure> pLeft){
        removeLeft();
	    for (Measure aux : pLeft){
	        addLeft(aux);
	    }
    }

    @Override
    public void addLeft(Measure pLeft){
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
    }

    @Override
    public void removeLeft(Measure pLeft){
        removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
    }

    @Override
    public void removeLeft(){
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft(){
        // Conversion to Measure beans happens in the base class here, and this method does not
        // filter anything itself.
        return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft(){
        Collection<Measure> all = getLeft();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values){
            try{
                // A value is valid only if the bean space resolves it to a bean whose class is
                // Measure or a subtype of it. A null result and any exception both count as
                // invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    // Only the last value checked decides the result, because the loop breaks as
                    // soon as a value fails.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values){
            // The types are read before the lookup, so a reason can list the resource's declared
            // types even when resolving the resource throws.
            Collection<Element> types = getModel().getTypes(value);
            try{
                // The three failure paths, unresolvable, resolved to the wrong class and lookup
                // exception, all produce the same kind of violation and cannot be told apart
                // afterwards.
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }else{
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }catch(Exception ex){
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnMove(MoveEvent pOnMove){
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
	    // This replaces every existing move-event link with the single given one.
	    getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove){
        // The old links are removed before the new ones are added. An empty collection clears the
        // property.
        removeOnMove();
	    for (MoveEvent aux : pOnMove){
	        addOnMove(aux);
	    }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove){
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove){
        removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
    }

    @Override
    public void removeOnMove(){
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove(){
        return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove(){
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    // A resolved bean must be a MoveEvent or a subtype of it. A null lookup or an
                    // exception marks the whole property invalid.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values){
            // Each failing value adds its own violation. Because the set is a HashSet, identical
            // violations collapse only if the violation class defines equality.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }else{
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }catch(Exception ex){
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setDraggable(String pDraggable){
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	    // This keeps exactly one draggable value, typed as xsd:string.
	    getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable){
        removeDraggable();
	    for (String aux : pDraggable){
	        addDraggable(aux);
	    }
    }

    @Override
    public void addDraggable(String pDraggable){
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable){
        // The datatype has to match for the triple to be removed.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable(){
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                // Non-literal values are ignored. Duplicate strings collapse into one.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable(){
        Collection<String> all = getDraggable();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values){
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // Only the first failing check is reported for each value.
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex){
        removeTriples(R2bHelper.P_AZC_VFLEX);
	    // The value is stored typed as xsd:int, and any earlier values are removed first.
	    getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex){
        removeVflex();
	    for (Integer aux : pVflex){
	        addVflex(aux);
	    }
    }

    @Override
    public void addVflex(Integer pVflex){
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex){
        // Only a value typed as xsd:int is removed. The same number under another datatype
        // remains.
        removeTriple(R2bHelper.P_AZC_VFLEX,pVflex, XSD.INT);
    }

    @Override
    public void removeVflex(){
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                // Non-literal values are skipped. Repeated numbers appear only once.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex(){
        Collection<Integer> all = getVflex();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values){
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // The checks run NO_TYPE first, then WRONG_TYPE, then a bad lexical form, and the
                // first one that applies is reported.
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass){
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	    // This replaces all style class links with the given one.
	    getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass){
        // The existing links are cleared first. An empty collection leaves none.
        removeStyleClass();
	    for (StyleClass aux : pStyleClass){
	        addStyleClass(aux);
	    }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass){
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass){
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
    }

    @Override
    public void removeStyleClass(){
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass(){
        // The base class converts the values to StyleClass beans.
        return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass(){
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass(){
        // This is true whenever any triple exists for this property, even if it cannot be resolved
        // to a StyleClass.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    // A value passes only if it resolves to a StyleClass or a subtype of it. A
                    // null lookup or any exception counts as invalid.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values){
            // The types are taken from the model before the lookup, so a violation still carries
            // them when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }else{
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }catch(Exception ex){
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }
}
