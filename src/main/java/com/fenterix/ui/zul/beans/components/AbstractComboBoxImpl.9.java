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

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {
        
        /**{@inheritDoc}
         * 
         */
    @Override
    public void setFocus( Boolean pFocus ) {
        
        // Old values are removed first so the set leaves exactly one focus triple.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Boolean getFocus() {
        
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // Returns null when no focus triple exists; when several exist, getValue picks one of
        // them.
        return (aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeFocus() {
        
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasFocus() {
        
        // Checks for a triple with this subject and predicate whatever its object, so a focus
        // triple that is not a valid boolean still counts.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isFocusValid() {
        
        // No values counts as valid, so an unset focus passes.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        
        for (Element value : values) {
            
            if (!value.isLiteral()) {
                
                result = false;
            }
            else if (!( value.asLiteral().hasDatatype()
                && XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
                && this.getDtMappings().isValid(value.asLiteral()) )) {
                
                result = false;
            }
            
            // Stops at the first bad value, because one failure already makes the result false.
            if (!result) break;
        }
        
        return result;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        
        // Collects one reason per bad value rather than stopping at the first; reasons sit in a
        // HashSet, so equal reasons for different values merge only if InvalidityReason equality
        // says so.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        // result is never read in this method; reasons alone carry the outcome.
        boolean result = true;
        
        for (Element value : values) {
            
            if (!value.isLiteral()) {
                
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_FOCUS,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL ));
            }
            
            else {
                
                // The checks run in order: missing datatype, then wrong datatype, then bad lexical
                // form; only the first one that applies is reported for each value.
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                    
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )) {
                    
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                
                if (type != null) {
                    
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_FOCUS,
                        value,
                        XSD.BOOLEAN,
                        type ));
                }
            }
        }
        
        return reasons;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setOnClick( MouseEvent pOnClick ) {
        
        // Replaces every click handler with just this one.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setOnClick( Collection<MouseEvent> pOnClick ) {
        
        // Clearing first makes this a replace; an empty collection leaves no click handlers.
        removeOnClick();
        // Each handler is added as its own triple, so several click handlers can sit side by side.
        for (MouseEvent aux : pOnClick) addOnClick(aux);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void addOnClick( MouseEvent pOnClick ) {
        
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnClick( MouseEvent pOnClick ) {
        
        // Removes only this handler's triple; other click handlers stay.
        this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnClick() {
        
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
        
        return getValues(MouseEvent.class,  R2bHelper.P_CZE_ON_CLICK);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public MouseEvent getOneOnClick() {
        
        Collection<MouseEvent> all = getOnClick();
        
        // Empty yields null rather than an exception; with several handlers, which one comes first
        // depends on the collection's iteration order.
        if (all.isEmpty()) return null;
        
        return all.iterator().next();
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasOnClick() {
        
        // True for any click triple, even one that does not resolve to a MouseEvent.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isOnClickValid() {
        
        // No values counts as valid, so a component with no click handlers passes.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        
        for (Element value : values) {
            
            try {
                
                // A value counts as valid only if the space resolves it to a bean whose class is
                // MouseEvent or a subtype.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    
                    result = false;
                }
                
            }
            catch (Exception ex) {
                
                result = false;
            }
            
            if (!result) break;
        }
        
        return result;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        // result is never read in this method.
        boolean result = true;
        
        for (Element value : values) {
            
            // Types are read before resolving, so the reason can report what the value was typed
            // as even when resolution fails.
            Collection<Element> types = this.getModel().getTypes(value);
            
            try {
                
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    
                    // Three paths give the same violation: a bean of the wrong class, no bean at
                    // all, or an exception while resolving.
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK,
                            value,
                            MouseEvent.class,
                            types ));
                    }
                    
                }
                else {
                    
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK,
                            value,
                            MouseEvent.class,
                            types ));
                }
                
            }
            catch (Exception ex) {
                
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_CLICK,
                    value,
                    MouseEvent.class,
                    types ));
            }
            
        }
        
        return reasons;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setOnDrop( DropEvent pOnDrop ) {
        
        // Replaces every drop handler with just this one.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setOnDrop( Collection<DropEvent> pOnDrop ) {
        
        // Clearing first makes this a replace; an empty collection leaves no drop handlers.
        removeOnDrop();
        for (DropEvent aux : pOnDrop) addOnDrop(aux);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void addOnDrop( DropEvent pOnDrop ) {
        
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnDrop( DropEvent pOnDrop ) {
        
        this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnDrop() {
        
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
        
        return getValues(DropEvent.class,  R2bHelper.P_CZE_ON_DROP);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public DropEvent getOneOnDrop() {
        
        Collection<DropEvent> all = getOnDrop();
        
        // Empty yields null rather than an exception.
        if (all.isEmpty()) return null;
        
        return all.iterator().next();
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasOnDrop() {
        
        // True for any drop triple, even one that does not resolve to a DropEvent.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isOnDropValid() {
        
        // No values counts as valid; each value must resolve to a DropEvent bean, and the loop
        // stops at the first one that does not.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        
        for (Element value : values) {
            
            try {
                
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    
                    result = false;
                }
                
            }
            catch (Exception ex) {
                
                result = false;
            }
            
            if (!result) break;
        }
        
        return result;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        // result is never read in this method.
        boolean result = true;
        
        for (Element value : values) {
            
            // Types are read before resolving so they are still there to report if resolution
            // throws.
            Collection<Element> types = this.getModel().getTypes(value);
            
            try {
                
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP,
                            value,
                            DropEvent.class,
                            types ));
                    }
                    
                }
                else {
                    
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP,
                            value,
                            DropEvent.class,
                            types ));
                }
                
            }
            catch (Exception ex) {
                
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_DROP,
                    value,
                    DropEvent.class,
                    types ));
            }
            
        }
        
        return reasons;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setDescription( String pDescription  ) {
        
        // Replaces every description with just this one, typed as an XSD string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setDescription( Collection<String> pDescription ) {
        
        removeDescription();
        for (String aux : pDescription) addDescription(aux);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void addDescription( String pDescription ) {
        
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeDescription( String pDescription ) {
        
        // Only the triple with this exact string value and XSD string type is removed; other
        // descriptions stay.
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeDescription() {
        
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<String> getDescription() {
        
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Non-literal values are skipped, and equal strings collapse into one, so the result can
        // be smaller than the number of triples.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            
            if (literal.isLiteral()) {
                
                values.add( (String) this.getDtMappings().
                    toJava(literal.asLiteral().getValue(), XSD.STRING) );
            }
            
        }
        
        return values;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public String getOneDescription() {
        
        Collection<String> all = getDescription();
        
        // Empty yields null; with several descriptions the one returned depends on HashSet
        // iteration order, so it is not stable.
        if (all.isEmpty()) return null;
        
        return all.iterator().next();
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasDescription() {
        
        // Counts triples of any form, so this can be true while getDescription() is empty because
        // every value is non-literal.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isDescriptionValid() {
        
        // No values counts as valid; every value must be a valid XSD string literal.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        
        for (Element value : values) {
            
            if (!value.isLiteral()) {
                
                result = false;
            }
            else if (!( value.asLiteral().hasDatatype()
                && XSD.STRING.equals( value.asLiteral().getDatatype() )
                && this.getDtMappings().isValid(value.asLiteral()) )) {
                
                result = false;
            }
            
            if (!result) break;
        }
        
        return result;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        
        // Reports every bad description value, one reason each, in the same order of checks as the
        // focus property.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // result is never read in this method.
        boolean result = true;
        
        for (Element value : values) {
            
            if (!value.isLiteral()) {
                
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL ));
            }
            
            else {
                
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                    
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals( value.asLiteral().getDatatype() )) {
                    
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                
                if (type != null) {
                    
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        type ));
                }
            }
        }
        
        return reasons;
        
    }
    
    /**
     * Properties listed here are handed back by getRestrictedProperties(); the list is fixed-size
     * because Arrays.asList wraps the array, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        
        R2bHelper.P_AZC_TEXT_ROWS,
        
    } );
    
    protected Collection<URIRef> getRestrictedProperties() {
        
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * True only when every property check passes; the && chain stops at the first failing check,
     * so later checks are not run once one fails.
     */
    public boolean isValid() {
        
        return (isOnOKValid()
            && isInplaceValid()
            && isEmptyStringEqualsNullValid()
            && isPopupValid()
            && isOnSelectionValid()
            && isOnBlurValid()
            && isAutodropValid()
            && isOnCancelValid()
            && isNameValid()
            && isTooltipValid()
            && isTextBoxTypeValid()
            && isOnCloseValid()
            && isAutocompleteValid()
            && isOnSelectValid()
            && isParentValid()
            && isUserDefinedPropertyValid()
            && isColsValid()
            && isOnSizeValid()
            && isButtonVisibleValid()
            && isTextRowsValid()
            && isTabbableValid()
            && isOnChangingValid()
            && isOpenValid()
            && isHflexValid()
            && isOnRightClickValid()
            && isStyleValid()
            && isContextValid()
            && isOnChangeValid()
            && isTabindexValid()
            && isDisabledValid()
            && isNullValueRepresentationValid()
            && isLeftValid()
            && isOnMoveValid()
            && isDraggableValid()
            && isVflexValid()
            && isStyleClassValid()
            && isOnFocusValid()
            && isWidthValid()
            && isVisibleValid()
            && isOnOpenValid()
            && isOnCtrlKeyValid()
            && isRowsValid()
            && isTooltipTextValid()
            && isMoldValid()
            && isSclassValid()
            && isValueValid()
            && isReadonlyValid()
            && isOnDoubleClickValid()
            && isTopValid()
            && isZIndexValid()
            && isHeightValid()
            && isFocusValid()
            && isOnClickValid()
            && isOnDropValid()
            && isDescriptionValid()
        );
        
    }
    
    /**
     * Unlike isValid(), this runs every property's reason collector with no short-circuit, so the
     * result lists all violations across all properties in one pass.
     */
    public Validity getValidity() {
        
        Validity validity = new Validity();
        
        for (InvalidityReason reason : getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getInplaceInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getEmptyStringEqualsNullInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnSelectionInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnBlurInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getAutodropInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTextBoxTypeInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCloseInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getAutocompleteInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnSelectInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getParentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getColsInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getButtonVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTextRowsInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTabbableInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnChangingInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOpenInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContextInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnChangeInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTabindexInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDisabledInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnFocusInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnOpenInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getRowsInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getValueInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getReadonlyInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTopInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
        
        return validity;
        
    }
}
