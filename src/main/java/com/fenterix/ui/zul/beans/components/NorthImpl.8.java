package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class NorthImpl extends AbstractRdfBean implements North
{

    /**
     * Replaces every existing right-margin value with this single one.
     */
    @Override
    public void setRightMargin(Integer pRightMargin)
    {
        removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
    }

    @Override
    public void setRightMargin(Collection<Integer> pRightMargin)
    {
        // Clears everything first, so passing an empty collection leaves the property with no
        // values.
        removeRightMargin();
        for(Integer aux : pRightMargin)
        {
            addRightMargin(aux);
        }
    }

    @Override
    public void addRightMargin(Integer pRightMargin)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
    }

    @Override
    public void removeRightMargin(Integer pRightMargin)
    {
        removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
    }

    @Override
    public void removeRightMargin()
    {
        removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
    }

    @Override
    public Collection<Integer> getRightMargin()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        // Values are gathered into a HashSet, so equal integers stored as separate literals
        // collapse into one entry and the order is unspecified.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals)
        {
            // Values that are not literals are skipped silently here; only the validity checks
            // report them.
            if(literal.isLiteral()){
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneRightMargin()
    {
        Collection<Integer> all = getRightMargin();
        if(all.isEmpty())
        {
            return null;
        }
        // With several stored values, which one is returned depends on HashSet iteration order, so
        // callers should not count on any particular one.
        return all.iterator().next();
    }

    @Override
    public boolean hasRightMargin()
    {
        // This matches any object for this subject and property, so it returns true even when the
        // stored values are invalid or not literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
    }
    /**
     * Returns false at the first value that is not a literal, has no datatype, has a datatype
     * other than xsd:int, or fails the datatype mapping's check. Returns true when there are no
     * values at all.
     */
    @Override
    public boolean isRightMarginValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getRightMarginInvalidityReasons(){
        // Each value adds at most one reason. Equal reasons merge in the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        boolean result = true;
        for(Element value : values){
            // A value that is not a literal cannot be asked about its datatype, so it gets its own
            // reason and the remaining checks are skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // The checks run from the most basic to the most specific: a missing datatype is
            // reported before a wrong one, and a wrong datatype before a bad lexical form. This
            // way each value carries exactly one literal reason.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()){
                type = LiteralRangeViolationType.NO_TYPE;
            }else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                type = LiteralRangeViolationType.WRONG_TYPE;
            }else if(!getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT, type));
            }
        }
        return reasons;
    }
    /**
     * Removes all click handlers before adding this one, so afterwards exactly one triple remains
     * for the property.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick)
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick)
    {
        // Clears the handlers first. An empty collection removes every click handler.
        removeOnClick();
        for(MouseEvent aux : pOnClick)
        {
            addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(MouseEvent pOnClick)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick()
    {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick()
    {
        Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty())
        {
            return null;
        }
        // The element returned depends on the collection's iteration order whenever more than one
        // handler is stored.
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    /**
     * A value counts as valid only if the space resolves it to a bean whose class is MouseEvent or
     * a subtype. A null result or any exception during lookup marks the value invalid, and
     * checking stops at the first failure.
     */
    @Override
    public boolean isOnClickValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values){
            // The types are read from the model before the lookup. This way every violation,
            // including one raised after an exception, records what the value was declared as.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                // A value may be reported for a null lookup, a bean of the wrong class, or an
                // exception. All three produce the same kind of violation.
                if(aux != null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                                MouseEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                            MouseEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                                MouseEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * Removes all drop handlers before adding this one.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop)
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop)
    {
        // Clears the handlers first. An empty collection removes every drop handler.
        removeOnDrop();
        for(DropEvent aux : pOnDrop)
        {
            addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop)
    {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop()
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop()
    {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop()
    {
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    /**
     * The same resolution rule as for click handlers applies, but the target class is DropEvent.
     */
    @Override
    public boolean isOnDropValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnDropInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values){
            // The declared types are captured before the lookup so they stay available when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
                                DropEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
                            DropEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
                                DropEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all existing descriptions with this single one.
     */
    @Override
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription)
    {
        // Clears the descriptions first. An empty collection removes them all.
        removeDescription();
        for(String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Equal strings stored as separate literals collapse into one entry here. Non-literal
        // values are dropped.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
        {
            if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if(all.isEmpty())
        {
            return null;
        }
        // The string returned is arbitrary when several descriptions are stored.
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    /**
     * Only literals with the xsd:string datatype that also pass the mapping's check count as
     * valid. An absent property counts as valid.
     */
    @Override
    public boolean isDescriptionValid(){
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values){
            // Non-literals are reported separately and skip the datatype checks.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // A missing datatype is reported before a wrong one, and a wrong datatype before a bad
            // lexical form, so each value gets one reason.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()){
                type = LiteralRangeViolationType.NO_TYPE;
            }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                type = LiteralRangeViolationType.WRONG_TYPE;
            }else if(!getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * This bean declares no restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties(){
        return Collections.emptySet();
    }

    /**
     * The && chain stops at the first invalid property, so the later checks may never run. Use
     * getValidity when every problem needs to be listed.
     */
    public boolean isValid(){
        return isOnOKValid() && isBottomCollapseMarginValid() && isPopupValid()
                && isRightCollapseMarginValid() && isLeftCollapseMarginValid()
                && isNameValid() && isOnCancelValid() && isTooltipValid() && isOnCloseValid()
                && isMaxsizeValid() && isParentValid() && isUserDefinedPropertyValid()
                && isOnSizeValid() && isTitleValid() && isMinsizeValid() && isOpenValid()
                && isHflexValid() && isStyleValid() && isOnRightClickValid()
                && isContextValid() && isFlexValid() && isSplittableValid()
                && isTopMarginValid() && isLeftValid() && isOnMoveValid() && isDraggableValid()
                && isVflexValid() && isStyleClassValid() && isWidthValid() && isVisibleValid()
                && isOnOpenValid() && isCollapsibleValid() && isBorderValid() && isChildrenValid()
                && isTopCollapseMarginValid() && isAutoscrollValid() && isLeftMarginValid()
                && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid()
                && isBottomMarginValid() && isSclassValid() && isOnDoubleClickValid()
                && isTopValid() && isZIndexValid() && isHeightValid() && isFocusValid()
                && isRightMarginValid() && isOnClickValid() && isOnDropValid()
                && isDescriptionValid();
    }

    /**
     * Unlike isValid, this collects reasons from every property without stopping early. The result
     * is empty exactly when each property's reason collection is empty.
     */
    public Validity getValidity(){
        Validity validity = new Validity();
        for( InvalidityReason reason : getOnOKInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getBottomCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getPopupInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getRightCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getLeftCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getNameInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnCancelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTooltipInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnCloseInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getMaxsizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getParentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnSizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTitleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getMinsizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOpenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getHflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getStyleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnRightClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getContextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getFlexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getSplittableInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTopMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getLeftInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnMoveInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getDraggableInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getVflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getStyleClassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getWidthInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getVisibleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnOpenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getCollapsibleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getBorderInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getChildrenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTopCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getAutoscrollInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getLeftMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnCtrlKeyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTooltipTextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getMoldInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getBottomMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getSclassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnDoubleClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTopInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getZIndexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getHeightInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getFocusInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        // Reasons are appended property by property in this fixed order.
        for( InvalidityReason reason : getRightMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnDropInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getDescriptionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
