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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {

    //
    //  Associated RDF types view
    //

    private static final Set<URIRef> ASSOCIATED_TYPES =
         Collections.unmodifiableSet(new HashSet<URIRef>(
             Arrays.asList(
                 R2bHelper.C_CZC_ABSTRACT_COMBO_BOX ,
                 R2bHelper.C_AZC_TABINDEX_COMPONENT ,
                 R2bHelper.C_CZE_CTRL_KEYS_LISTENER ,
                 R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT ,
                 R2bHelper.C_CZE_OK_CANCEL_LISTENER ,
                 R2bHelper.C_UI_COMPONENT ,
                 R2bHelper.C_AZC_AUTODROP_COMPONENT ,
                 R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT ,
                 R2bHelper.C_CZE_MOUSE_FULL_LISTENER ,
                 R2bHelper.C_CZE_MOUSE_LISTENER ,
                 R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT ,
                 R2bHelper.C_AZC_READONLY_STATE_COMPONENT ,
                 R2bHelper.C_AZC_ANY_GROUP_CHILD ,
                 R2bHelper.C_CZE_INPUT_LISTENER ,
                 R2bHelper.C_AZC_VALUE_COMPONENT ,
                 R2bHelper.C_CZE_CLOSE_LISTENER ,
                 R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT ,
                 R2bHelper.C_AZC_ITEM_COUNT_PROVIDER ,
                 R2bHelper.C_AZC_DISABLE_STATE_COMPONENT ,
                 R2bHelper.C_CZE_SIZE_DETECTOR ,
                 R2bHelper.C_AZC_TEXT_BOX ,
                 R2bHelper.C_AZC_ABSTRACT_COMPONENT ,
                 R2bHelper.C_CZE_FOCUS_LISTENER ,
                 R2bHelper.C_CZE_MOVE_LISTENER ,
                 R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER ,
                 R2bHelper.C_CZE_CLICK_LISTENER ,
                 R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER ,
                 R2bHelper.C_COMMONS_HAS_NAME ,
                 R2bHelper.C_UI_CHILD ,
                 R2bHelper.C_AZC_ZUL_COMPONENT ,
                 R2bHelper.C_CZE_CHANGE_LISTENER ,
                 R2bHelper.C_AZC_INPUT_COMPONENT ,
                 R2bHelper.C_CZE_DROP_LISTENER ,
                 R2bHelper.C_CZE_OPEN_CLOSE_LISTENER ,
                 R2bHelper.C_AZC_ROWS_SIZED_COMPONENT ,
                 R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER ,
                 R2bHelper.C_COMMONS_HAS_DESCRIPTION ,
                 R2bHelper.C_AZC_HTML_BASED_COMPONENT ,
                 R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT 
             ) 
         ) ) ;
    /**
     * The single most specific type, the combo box type itself, also held in the set above.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_COMBO_BOX ;

    //
    //  Constructors
    //

    /**
     * The preferred constructor.
     *
     * @param pBeanSpace The bean space which this bean belongs to.
     * @param pIdentity The user specified identity of the bean.
     */
    public AbstractComboBoxImpl(RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * The alternative constructor.
     *
     * @param pBeanSpace The bean space which this bean belongs to.
     */
    public AbstractComboBoxImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES ;
    }
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE ;
    }

    //  onOK

    @Override
    public void setOnOK(final KeyEvent pOnOK ) {
        // Removes every stored onOK value first, so after this call the property holds only the
        // given event.
        removeTriples(R2bHelper.P_CZE_ON_OK) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } ) ;
    }
    @Override
    public void setOnOK(final Collection<KeyEvent> pOnOK) {
        // Clears all values before adding, so an empty collection leaves the property with no
        // values.
        removeOnOK() ; //  Enforce cardinality: remove old values if any
        for (final KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }
    @Override
    public void addOnOK(final KeyEvent pOnOK) {
        // Adds without removing, so the property may hold several events; the one-value setter is
        // what limits it to one.
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } ) ;
    }
    @Override
    public void removeOnOK(final KeyEvent pOnOK ) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }
    @Override
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK) ;
    }
    @Override
    public Collection<KeyEvent> getOnOK(){
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK ) ;
    }
    @Override
    public KeyEvent getOneOnOK(){
        // Returns null when there are no values; with several values the one returned depends on
        // the iteration order of getOnOK.
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasOnOK(){
        // True when any triple with this subject and property exists, even one whose value would
        // fail isOnOKValid.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) ) ;
    }
    @Override
    public boolean isOnOKValid() {
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            // A lookup that throws counts the same as a missing or wrongly typed bean, so this
            // method never throws for a bad value.
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // The bean's runtime class is checked, not the RDF types in the model, so a
                    // value typed in RDF but resolved to another bean class is invalid.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false ;
            }
            if (!result) {
                //  Leave immediately
                break;
            }
        }
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            // The types are read before the lookup so a reason can report them even when the
            // lookup fails or finds nothing.
            final Collection<Element> types = getModel().getTypes(value);
            RdfBean aux ;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types)) ;
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons ;
    }

    //  inplace

    @Override
    public void setInplace( final Boolean pInplace ) {
        // Old values are removed first so at most one inplace value stays stored; the new one is
        // always added, even when the argument is null.
        removeTriples( R2bHelper.P_AZC_INPLACE ) ; //  Enforce cardinality: remove the old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN ) } ) ;
    }
    @Override
    public Boolean getInplace(){
        final Element aux = getValue( R2bHelper.P_AZC_INPLACE );
        // Returns null when no value is stored; only the first value found is converted, and it is
        // assumed to be a literal, so a non-literal value fails in asLiteral.
        return ( aux == null ) ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) ;
    }
    @Override
    public void removeInplace(){
        removeTriples( R2bHelper.P_AZC_INPLACE ) ;
    }
    @Override
    public boolean hasInplace(){
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_INPLACE ) ) ;
    }
    @Override
    public boolean isInplaceValid() {
        final Collection<Element> values = getValues( R2bHelper.P_AZC_INPLACE ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false ;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                result = false ;
            } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                result = false ;
            }
            if ( !result ) {
                //  Leave immediately
                break ;
            }
        }
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_AZC_INPLACE ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                // Non-literals are skipped here because the datatype checks below call asLiteral
                // and only apply to literals.
                continue ;
            }
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE ;
            } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                type = LiteralRangeViolationType.WRONG_TYPE ;
            } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
            }
            if ( type != null ) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type )) ;
            }
        }
        return reasons ;
    }

    //  emptyStringEqualsNull

    @Override
    public void setEmptyStringEqualsNull( final Boolean pEmptyStringEqualsNull ) {
        removeTriples( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ; //  Enforce cardinality: remove the old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN ) } ) ;
    }
    @Override
    public Boolean getEmptyStringEqualsNull(){
        final Element aux = getValue( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL );
        // Same rule as getInplace: null when no value is stored, and only one stored value is
        // converted.
        return ( aux == null ) ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) ;
    }
    @Override
    public void removeEmptyStringEqualsNull(){
        removeTriples( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ;
    }
    @Override
    public boolean hasEmptyStringEqualsNull(){
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ) ;
    }
    @Override
    public boolean isEmptyStringEqualsNullValid() {
        final Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false ;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                result = false ;
            } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                result = false ;
            }
            if ( !result ) {
                //  Leave immediately
                break ;
            }
        }
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue ;
            }
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE ;
            } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                type = LiteralRangeViolationType.WRONG_TYPE ;
            } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
            }
            if ( type != null ) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, type )) ;
            }
        }
        return reasons ;
    }

    //  popup

    @Override
    public void setPopup(final PopupComponent pPopup ) {
        removeTriples(R2bHelper.P_AZC_POPUP) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } ) ;
    }
    @Override
    public void setPopup(final Collection<PopupComponent> pPopup) {
        // Clears every popup value before adding, so an empty collection removes all popups.
        removePopup() ; //  Enforce cardinality: remove old values if any
        for (final PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }
    @Override
    public void addPopup(final PopupComponent pPopup) {
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } ) ;
    }
    @Override
    public void removePopup(final PopupComponent pPopup ) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }
    @Override
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP) ;
    }
    @Override
    public Collection<PopupComponent> getPopup(){
        return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP ) ;
    }
    @Override
    public PopupComponent getOnePopup(){
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasPopup(){
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) ) ;
    }
    @Override
    public boolean isPopupValid() {
        final Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false ;
            }
            if (!result) {
                //  Leave immediately
                break;
            }
        }
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes(value);
            RdfBean aux ;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types)) ;
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons ;
    }

    //  onSelection

    @Override
    public void setOnSelection(final SelectionEvent pOnSelection ) {
        removeTriples(R2bHelper.P_CZE_ON_SELECTION) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_SELECTION, pOnSelection ) } ) ;
    }
    @Override
    public void setOnSelection(final Collection<SelectionEvent> pOnSelection) {
        // Clears every onSelection value before adding, so an empty collection removes all
        // handlers.
        removeOnSelection() ; //  Enforce cardinality: remove old values if any
        for (final SelectionEvent aux : pOnSelection) {
            addOnSelection(aux);
        }
    }
    @Override
    public void addOnSelection(final SelectionEvent pOnSelection) {
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_SELECTION, pOnSelection ) } ) ;
    }
    @Override
    public void removeOnSelection(final SelectionEvent pOnSelection ) {
        removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
    }
    @Override
    public void removeOnSelection() {
        removeTriples(R2bHelper.P_CZE_ON_SELECTION) ;
    }
    @Override
    public Collection<SelectionEvent> getOnSelection(){
        return getValues( SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION ) ;
    }
    @Override
    public SelectionEvent getOneOnSelection(){
        Collection<SelectionEvent> all = getOnSelection();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasOnSelection(){
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SELECTION ) ) ;
    }
    @Override
    public boolean isOnSelectionValid() {
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = SelectionEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false ;
            }
            if (!result) {
                //  Leave immediately
                break;
            }
        }
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes(value);
            RdfBean aux ;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!SelectionEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types)) ;
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
            }
        }
        return reasons ;
    }

    //  onBlur

    @Override
    public void setOnBlur(final ZulEvent pOnBlur ) {
        removeTriples(R2bHelper.P_CZE_ON_BLUR) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_BLUR, pOnBlur ) } ) ;
    }
    @Override
    public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
        // Clears every onBlur value before adding, so an empty collection removes all handlers.
        removeOnBlur() ; //  Enforce cardinality: remove old values if any
        for (final ZulEvent aux : pOnBlur) {
            addOnBlur(aux);
        }
    }
    @Override
    public void addOnBlur(final ZulEvent pOnBlur) {
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_BLUR, pOnBlur ) } ) ;
    }
    @Override
    public void removeOnBlur(final ZulEvent pOnBlur ) {
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }
    @Override
    public void removeOnBlur() {
        removeTriples(R2bHelper.P_CZE_ON_BLUR) ;
    }
    @Override
    public Collection<ZulEvent> getOnBlur(){
        return getValues( ZulEvent.class, R2bHelper.P_CZE_ON_BLUR ) ;
    }
    @Override
    public ZulEvent getOneOnBlur(){
        Collection<ZulEvent> all = getOnBlur();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasOnBlur(){
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_BLUR ) ) ;
    }
    @Override
    public boolean isOnBlurValid() {
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_BLUR ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false ;
            }
            if (!result) {
                //  Leave immediately
                break;
            }
        }
        return result ;
    }
}
