package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Bean view of a list box whose properties are stored as triples in the model, with this bean's
 * identity as subject. Each property has set/add/remove/get/has accessors plus a fast validity
 * check and a detailed reasons report.
 */
public class ListBoxImpl extends AbstractRdfBean implements ListBox {


    //-------->>> onClick

    @Override
    public boolean isOnClickValid() {
        // An empty onClick property counts as valid, since the loop never runs.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element aux : values){
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    // A value is valid only if it resolves through the space to a bean whose class
                    // is MouseEvent or a subtype of it.
                    result = MouseEvent.class.isAssignableFrom(bean.getClass());
                }
                else
                    result = false;
            }
            catch(Exception ex){
                // Any failure while resolving the value counts as invalid rather than propagating
                // out of the check.
                result = false;
            }
            // Stops at the first invalid value, so the result is true only when every value
            // passed.
            if(!result)
                break;
        }
        return result;
    }

    /**
     * Unlike isOnClickValid, this checks every value and reports each bad one. A value with no
     * bean, a bean of the wrong class, or a resolution failure gives the same kind of reason.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        boolean result = true;
        // A set, so reasons that compare equal appear only once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element aux : values){
            // The model's types for the value are read before resolution, so a reason can say what
            // the value actually is.
            Collection<Element> types = getModel().getTypes(aux);
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    if(!MouseEvent.class.isAssignableFrom(bean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,aux, MouseEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,aux, MouseEvent.class, types));
            }
            catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,aux, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    //-------->>> onDrop

    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        // Clears every existing onDrop value first, so after this call the property holds exactly
        // this one value.
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        // Replaces all values. An empty collection leaves the property with no values at all.
        removeOnDrop();
        for (DropEvent aux : pOnDrop)
            addOnDrop(aux);
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop){
        // Adds a value without removing the others, so the property can hold several values.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop){
        // Removes only the triple carrying this exact value. Other onDrop values stay.
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop(){
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop(){
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop(){
        // getOneOnDrop returns null when there are no values. When there are several, it returns
        // whichever the collection's iterator yields first.
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop(){
        // Matches any object for this subject and predicate, so this is true even when the stored
        // value would fail isOnDropValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {
        // An empty onDrop property counts as valid.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element aux : values){
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    // A value is valid only if it resolves to a DropEvent bean or a subclass of
                    // it. A null bean or an exception makes it invalid.
                    result = DropEvent.class.isAssignableFrom(bean.getClass());
                }
                else
                    result = false;
            }
            catch(Exception ex){
                result = false;
            }
            // Stops at the first invalid value.
            if(!result)
                break;
        }
        return result;
    }

    /**
     * Reports every invalid onDrop value, where isOnDropValid stops at the first one.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        boolean result = true;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element aux : values){
            Collection<Element> types = getModel().getTypes(aux);
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    if(!DropEvent.class.isAssignableFrom(bean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,aux, DropEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,aux, DropEvent.class, types));
            }
            catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,aux, DropEvent.class, types));
            }
        }
        return reasons;
    }

    //-------->>> description

    @Override
    public void setDescription(String pDescription) {
        // Replaces all descriptions with one value typed as xsd:string.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // An empty collection clears the property.
        removeDescription();
        for (String aux : pDescription)
            addDescription(aux);
    }

    @Override
    public void addDescription(String pDescription){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    @Override
    public void removeDescription(String pDescription){
        // The datatype is part of the match, so a description stored with a different datatype is
        // not removed by this call.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription(){
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription(){
        // Non-literal values are skipped silently. getDescription can therefore be empty while
        // hasDescription is true.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // A HashSet, so equal strings collapse and the order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                final Object object = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
                values.add((String) object);
            }
        }
        return values;
    }

    @Override
    public String getOneDescription(){
        // Returns null when there is no description. With several, which one comes back is not
        // defined, because getDescription returns a HashSet.
        Collection<String> all = getDescription();
        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasDescription(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element aux : values){
            if(!aux.isLiteral()){
                result = false;
            }
            else{
                // The datatype presence is tested before it is compared. The lexical check runs
                // only once the datatype is known to be xsd:string.
                if(  !aux.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(aux.asLiteral().getDatatype())
                        || !getDtMappings().isValid(aux.asLiteral())){
                    result = false;
                }

            }
            if(!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        boolean result = true;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element aux : values){
            if(!aux.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else{
                // At most one reason per literal. The checks go in order: missing datatype, then
                // wrong datatype, then bad lexical form.
                LiteralRangeViolationType type = null;
                if(!aux.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else{
                    if(!XSD.STRING.equals(aux.asLiteral().getDatatype())){
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else{
                        if(!getDtMappings().isValid(aux.asLiteral())){
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // A null type means the literal passed all checks and adds no reason.
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    //-------->>> hflex

    @Override
    public void setHflex(Integer pHflex) {
        // Replaces all hflex values with one value typed as xsd:int.
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex)
            addHflex(aux);
    }

    @Override
    public void addHflex(Integer pHflex){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    @Override
    public void removeHflex(Integer pHflex){
        // Matches on both value and xsd:int datatype.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex(){
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex(){
        // Literals are converted as xsd:int and cast to Integer. Non-literal values are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        // Duplicate integers collapse, so the size can be smaller than the number of stored
        // triples.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                final Object object = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT);
                values.add((Integer) object);
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex(){
        // Returns null when the property is empty. With several values, which one comes back is
        // not defined.
        Collection<Integer> all = getHflex();
        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasHflex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    @Override
    public boolean isHflexValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element aux : values){
            if(!aux.isLiteral()){
                result = false;
            }
            else{
                // The same order of checks as for description: datatype present, equal to xsd:int,
                // then lexically valid.
                if(  !aux.asLiteral().hasDatatype()
                        || !XSD.INT.equals(aux.asLiteral().getDatatype())
                        || !getDtMappings().isValid(aux.asLiteral())){
                    result = false;
                }

            }
            if(!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        boolean result = true;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element aux : values){
            if(!aux.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, aux, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else{
                // Gives at most one reason per literal, using the first check that fails.
                LiteralRangeViolationType type = null;
                if(!aux.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else{
                    if(!XSD.INT.equals(aux.asLiteral().getDatatype())){
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else{
                        if(!getDtMappings().isValid(aux.asLiteral())){
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, aux, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * No properties are restricted for this bean.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * The && chain stops at the first false, so later property checks do not run once one fails.
     * Use getValidity to get the full picture.
     */
    public boolean isValid() {
        return  isPaginalValid() &&
                isStyleValid() &&
                isOnRightClickValid() &&
                isContextValid() &&
                isOnOKValid() &&
                isDisabledValid() &&
                isTabindexValid() &&
                isPopupValid() &&
                isLeftValid() &&
                isPagingPositionValid() &&
                isOnMoveValid() &&
                isVflexValid() &&
                isDraggableValid() &&
                isOnCancelValid() &&
                isNameValid() &&
                isStyleClassValid() &&
                isOddRowStyleClassValid() &&
                isTooltipValid() &&
                isWidthValid() &&
                isSizedByContentValid() &&
                isOddRowSclassValid() &&
                isVisibleValid() &&
                isCheckmarkValid() &&
                isChildrenValid() &&
                isOnSelectValid() &&
                isMultipleValid() &&
                isSelectionCapturerValid() &&
                isOnCtrlKeyValid() &&
                isPageSizeValid() &&
                isTooltipTextValid() &&
                isRowsValid() &&
                isMoldValid() &&
                isSclassValid() &&
                isParentValid() &&
                isOnDoubleClickValid() &&
                isMaxLengthValid() &&
                isUserDefinedPropertyValid() &&
                isTopValid() &&
                isZIndexValid() &&
                isOnPagingValid() &&
                isHeightValid() &&
                isOnSizeValid() &&
                isAutoPagingValid() &&
                isFocusValid() &&
                isOnClickValid() &&
                isOnDropValid() &&
                isDescriptionValid() &&
                isHflexValid();
    }

    /**
     * Runs every property's reasons report regardless of earlier failures, and gathers all of them
     * into one Validity.
     */
    public Validity getValidity() {
        Validity validity = new Validity();

        for(InvalidityReason reason : getPaginalInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getPagingPositionInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOddRowStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSizedByContentInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOddRowSclassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getCheckmarkInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnSelectInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getMultipleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSelectionCapturerInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getPageSizeInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getRowsInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getMaxLengthInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnPagingInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getAutoPagingInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);

        return validity;
    }
}
