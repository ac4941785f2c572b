package com.fenterix.ui.zul.beans.components.api;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean for a border layout side component. Each property is stored as triples on this bean's
 * identity in the model. Getters read those triples back, and the validity checks report values
 * that do not fit the property's range.
 */
public class BorderLayoutSideComponentImpl
    extends AbstractRdfBean
    implements BorderLayoutSideComponent {

    /** The list of associated type resources. */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_BORDER_COMPONENT, R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT, R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_TITLED_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION ) ) );

    /** The main associated resource. */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT;

    /**
     * Constructs a BorderLayoutSideComponentImpl with the given beanSpace and identity.
     */
    public BorderLayoutSideComponentImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
        super( pBeanSpace, pIdentity );
    }

    /**
     * Constructs a BorderLayoutSideComponentImpl with the given beanSpace and a generated Identity.
     */
    public BorderLayoutSideComponentImpl( RdfBeanSpace pBeanSpace ) {
        super( pBeanSpace );
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces every existing onOK value with this one. The remove must run first, or the new
     * triple would be added beside the old ones.
     */
    public void setOnOK( KeyEvent pOnOK ) {
        removeTriples( R2bHelper.P_CZE_ON_OK );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } );
    }

    /**
     * An empty collection simply clears the property, because the remove runs before the loop.
     */
    public void setOnOK( Collection<KeyEvent> pOnOK ) {
        removeOnOK();

        for (KeyEvent aux : pOnOK) {
            addOnOK( aux );
        }
    }

    /**
     * Appends a value without touching the existing ones, so the property can end up holding
     * several values.
     */
    public void addOnOK( KeyEvent pOnOK ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } );
    }

    public void removeOnOK( KeyEvent pOnOK ) {
        removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
    }

    public void removeOnOK() {
        removeTriples( R2bHelper.P_CZE_ON_OK );
    }

    public Collection<KeyEvent> getOnOK() {
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
    }


    /**
     * Returns an arbitrary value when several are stored, and null when there are none.
     */
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> aux = getOnOK();
        if ( aux.isEmpty() ) {
            return null;
        }
        else {
            return aux.iterator().next();
        }
    }

    /**
     * True if any onOK triple exists, whether or not its value resolves to a KeyEvent.
     */
    public boolean hasOnOK() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) );
    }

    /**
     * True when every value resolves to a bean of type KeyEvent, so an empty property counts as
     * valid. A value that resolves to nothing, or whose lookup throws, makes the result false. The
     * loop stops at the first failure.
     */
    public boolean isOnOKValid() {
        Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );

        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get( value );
                result = ( aux != null ? KeyEvent.class.isAssignableFrom( aux.getClass() ) : false );
            }
            catch ( Exception ex ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }

        return result;
    }

    /**
     * Unlike isOnOKValid, this checks every value instead of stopping at the first failure. Each
     * value that is unresolved, of the wrong class, or throws on lookup gets its own range
     * violation.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );

        boolean result = true;

        for (Element value : values) {
            // The value's model types are read before the lookup so the violation can report them
            // even when the lookup throws.
            Collection<Element> types = getModel().getTypes( value );
            try {
                RdfBean aux = getSpace().get( value );
                if ( aux != null ) {
                    if ( !KeyEvent.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
                    }
                }
                else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
                }
            }
            catch ( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
            }
        }

        return reasons;
    }

    /**
     * Replaces all existing values with a single int literal.
     */
    public void setBottomCollapseMargin( Integer pBottomCollapseMargin ) {
        removeTriples( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT ) } );
    }

    /**
     * An empty collection clears the property.
     */
    public void setBottomCollapseMargin( Collection<Integer> pBottomCollapseMargin ) {
        removeBottomCollapseMargin();

        for (Integer aux : pBottomCollapseMargin) {
            addBottomCollapseMargin( aux );
        }
    }

    public void addBottomCollapseMargin( Integer pBottomCollapseMargin ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT ) } );
    }

    public void removeBottomCollapseMargin( Integer pBottomCollapseMargin ) {
        removeTriple( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT );
    }

    public void removeBottomCollapseMargin() {
        removeTriples( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );
    }

    /**
     * Values that are not literals are skipped. Because the result is a set, equal values
     * collapse, so stored literals 5 and 5 return one element. Iteration order is not defined.
     */
    public Collection<Integer> getBottomCollapseMargin() {
        Collection<Element> literals = getValues( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );
        Collection<Integer> values = new HashSet<Integer>( literals.size() );

        for (Element literal : literals) {
            if ( literal.isLiteral() ) {
                values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
            }
        }

        return values;
    }

    /**
     * Returns an arbitrary element when several distinct values exist, and null when there are
     * none.
     */
    public Integer getOneBottomCollapseMargin() {
        Collection<Integer> aux = getBottomCollapseMargin();
        if ( aux.isEmpty() ) {
            return null;
        }
        else {
            return aux.iterator().next();
        }
    }

    public boolean hasBottomCollapseMargin() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN ) );
    }

    /**
     * Valid needs every value to be a literal whose datatype is exactly XSD.INT and whose lexical
     * form the datatype mappings accept. On top of that there may be at most one value, so zero
     * values pass and two valid ints fail. The loop stops at the first bad value.
     */
    public boolean isBottomCollapseMarginValid() {
        Collection<Element> values = getValues( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );

        boolean result = true;

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                result = false;
            }
            else if ( ( ! value.asLiteral().hasDatatype() ) || ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) || ( ! getDtMappings().isValid( value.asLiteral() ) ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }

        // The count check is skipped once a value has already failed.
        if ( result ) {
            int aux = values.size();
            result = aux <= 1;
        }

        return result;
    }

    /**
     * The checks run in a fixed order: not a literal, no datatype, wrong datatype, then bad
     * lexical form. Each value gets at most one reason. The cardinality reason is added
     * independently, so two invalid literals produce three reasons.
     */
    public Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );

        boolean result = true;

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, type ) );
                }
            }
        }

        // Cardinality is counted over all stored values, including invalid ones.
        int aux = values.size();
        if ( aux > 1 ) {
            // This fires only above one value. With no values, nothing is reported even though the
            // cardinality is EXACT 1.
            reasons.add( new InvalidCardinality( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, Cardinality.EXACT, (int)1, aux ) );
        }

        return reasons;
    }

    /**
     * Replaces every existing popup with this one.
     */
    public void setPopup( PopupComponent pPopup ) {
        removeTriples( R2bHelper.P_AZC_POPUP );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
    }

    /**
     * An empty collection clears the property.
     */
    public void setPopup( Collection<PopupComponent> pPopup ) {
        removePopup();

        for (PopupComponent aux : pPopup) {
            addPopup( aux );
        }
    }

    public void addPopup( PopupComponent pPopup ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
    }

    public void removePopup( PopupComponent pPopup ) {
        removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
    }

    public void removePopup() {
        removeTriples( R2bHelper.P_AZC_POPUP );
    }

    public Collection<PopupComponent> getPopup() {
        return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
    }


    /**
     * Returns an arbitrary popup when several are stored, and null when there are none.
     */
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> aux = getPopup();
        if ( aux.isEmpty() ) {
            return null;
        }
        else {
            return aux.iterator().next();
        }
    }

    /**
     * True for any popup triple, regardless of what the value resolves to.
     */
    public boolean hasPopup() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );
    }

    /**
     * An empty property counts as valid. Unresolved values, values of the wrong class, and values
     * whose lookup throws all make the result false, and the loop stops at the first one.
     */
    public boolean isPopupValid() {
        Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );

        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get( value );
                result = ( aux != null ? PopupComponent.class.isAssignableFrom( aux.getClass() ) : false );
            }
            catch ( Exception ex ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }

        return result;
    }

    /**
     * Every value is checked, and each failing value gets one range violation that carries its
     * model types.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );

        boolean result = true;

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes( value );
            try {
                RdfBean aux = getSpace().get( value );
                if ( aux != null ) {
                    if ( !PopupComponent.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) );
                    }
                }
                else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) );
                }
            }
            catch ( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) );
            }
        }

        return reasons;
    }

    /**
     * Replaces all existing values with a single int literal.
     */
    public void setRightCollapseMargin( Integer pRightCollapseMargin ) {
        removeTriples( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT ) } );
    }

    /**
     * An empty collection clears the property.
     */
    public void setRightCollapseMargin( Collection<Integer> pRightCollapseMargin ) {
        removeRightCollapseMargin();

        for (Integer aux : pRightCollapseMargin) {
            addRightCollapseMargin( aux );
        }
    }

    public void addRightCollapseMargin( Integer pRightCollapseMargin ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT ) } );
    }

    public void removeRightCollapseMargin( Integer pRightCollapseMargin ) {
        removeTriple( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT );
    }

    public void removeRightCollapseMargin() {
        removeTriples( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );
    }

    /**
     * Non-literals are skipped, and equal ints collapse into one set element.
     */
    public Collection<Integer> getRightCollapseMargin() {
        Collection<Element> literals = getValues( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );
        Collection<Integer> values = new HashSet<Integer>( literals.size() );

        for (Element literal : literals) {
            if ( literal.isLiteral() ) {
                values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
            }
        }

        return values;
    }

    /**
     * Returns an arbitrary element when several exist, and null when there are none.
     */
    public Integer getOneRightCollapseMargin() {
        Collection<Integer> aux = getRightCollapseMargin();
        if ( aux.isEmpty() ) {
            return null;
        }
        else {
            return aux.iterator().next();
        }
    }

    public boolean hasRightCollapseMargin() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN ) );
    }

    /**
     * Each value must be a valid XSD.INT literal, and there may be at most one, so an empty
     * property is valid.
     */
    public boolean isRightCollapseMarginValid() {
        Collection<Element> values = getValues( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );

        boolean result = true;

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                result = false;
            }
            else if ( ( ! value.asLiteral().hasDatatype() ) || ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) || ( ! getDtMappings().isValid( value.asLiteral() ) ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }

        if ( result ) {
            int aux = values.size();
            result = aux <= 1;
        }

        return result;
    }

    /**
     * Reasons follow the same order as the bottom margin: at most one literal reason per value,
     * plus a cardinality reason when more than one value exists.
     */
    public Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );

        boolean result = true;

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, type ) );
                }
            }
        }

        int aux = values.size();
        if ( aux > 1 ) {
            reasons.add( new InvalidCardinality( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, Cardinality.EXACT, (int)1, aux ) );
        }

        return reasons;
    }

    /**
     * Replaces all existing values with a single int literal.
     */
    public void setLeftCollapseMargin( Integer pLeftCollapseMargin ) {
        removeTriples( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT ) } );
    }

    /**
     * An empty collection clears the property.
     */
    public void setLeftCollapseMargin( Collection<Integer> pLeftCollapseMargin ) {
        removeLeftCollapseMargin();

        for (Integer aux : pLeftCollapseMargin) {
            addLeftCollapseMargin( aux );
        }
    }

    public void addLeftCollapseMargin( Integer pLeftCollapseMargin ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT ) } );
    }

    public void removeLeftCollapseMargin( Integer pLeftCollapseMargin ) {
        removeTriple( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT );
    }

    public void removeLeftCollapseMargin() {
        removeTriples( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );
    }

    /**
     * Non-literals are skipped, and equal ints collapse into one set element.
     */
    public Collection<Integer> getLeftCollapseMargin() {
        Collection<Element> literals = getValues( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );
        Collection<Integer> values = new HashSet<Integer>( literals.size() );

        for (Element literal : literals) {
            if ( literal.isLiteral() ) {
                values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
            }
        }

        return values;
    }

    /**
     * Returns an arbitrary element when several exist, and null when there are none.
     */
    public Integer getOneLeftCollapseMargin() {
        Collection<Integer> aux = getLeftCollapseMargin();
        if ( aux.isEmpty() ) {
            return null;
        }
        else {
            return aux.iterator().next();
        }
    }

    public boolean hasLeftCollapseMargin() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN ) );
    }

    /**
     * Each value must be a valid XSD.INT literal, and there may be at most one, so an empty
     * property is valid.
     */
    public boolean isLeftCollapseMarginValid() {
        Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );

        boolean result = true;

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                result = false;
            }
            else if ( ( ! value.asLiteral().hasDatatype() ) || ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) || ( ! getDtMappings().isValid( value.asLiteral() ) ) ) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }

        if ( result ) {
            int aux = values.size();
            result = aux <= 1;
        }

        return result;
    }

    /**
     * Reasons follow the same order as the bottom margin: at most one literal reason per value,
     * plus a cardinality reason when more than one value exists.
     */
    public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );

        boolean result = true;

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, value, XSD.INT, type ) );
                }
            }
        }

        int aux = values.size();
        if ( aux > 1 ) {
            reasons.add( new InvalidCardinality( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, Cardinality.EXACT, (int)1, aux ) );
        }

        return reasons;
    }

    /**
     * Removes every stored name before writing the new one as an XSD.STRING literal, so exactly
     * one name triple is added.
     */
    public void setName( String pName ) {
        removeTriples( R2bHelper.P_COMMONS_NAME );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
    }

}
