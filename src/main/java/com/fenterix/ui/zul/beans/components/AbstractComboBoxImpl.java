/*
 * Exposes a combo-box UI component as a typed bean whose state lives entirely in an RDF model,
 * with one group of methods per property. Each property is stored as triples whose subject is this
 * bean's identity and whose predicate is an R2bHelper constant. Writers call removeTriples,
 * removeTriple and getModel().add, and readers call getValues or getValue and then either convert
 * literals through getDtMappings() or resolve object values into beans. Every property also has a
 * boolean validity check and a method that lists the reasons for any invalidity. isValid and
 * getValidity at the end combine those per-property checks into a whole-bean verdict or a full
 * report.
 */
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
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;

/**
 * Holds no instance fields, so every getter reads the model again on each call and every setter
 * writes straight to it; two bean objects with the same identity in the same space see each
 * other's changes. The static ASSOCIATED_TYPES set lists the combo-box type together with the
 * component, listener and common types this bean also answers to.
 */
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
     * Names the single type that getOneAssociatedType reports; it is also a member of
     * ASSOCIATED_TYPES, so both views agree on the combo-box type.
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
        // The supplied identity goes to the base class; every has-method below builds its
        // subject-predicate pattern from getIdentity(), so this is the subject those lookups use.
        super(pBeanSpace, pIdentity);
    }

    /**
     * The alternative constructor.
     *
     * @param pBeanSpace The bean space which this bean belongs to.
     */
    public AbstractComboBoxImpl(RdfBeanSpace pBeanSpace) {
        // Leaves the choice of identity to the base class; the rest of this bean works the same
        // either way, because it reaches the subject only through getIdentity() and newTriple.
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself rather than a copy; it is wrapped with
     * Collections.unmodifiableSet, so a caller that tries to add or remove a type gets
     * UnsupportedOperationException instead of changing the types of every combo-box bean.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES ;
    }
    /**
     * Gives callers that need just one type the combo-box type, without their having to pick one
     * from the unordered HashSet behind getAssociatedTypes.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE ;
    }

    //  onOK

    @Override
    public void setOnOK(final KeyEvent pOnOK ) {
        // Unlike addOnOK, this single-value form first drops every existing onOK link, so after it
        // returns the property holds only the triple for pOnOK.
        removeTriples(R2bHelper.P_CZE_ON_OK) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } ) ;
    }
    @Override
    public void setOnOK(final Collection<KeyEvent> pOnOK) {
        // Removal runs before iteration, so an empty collection leaves onOK with no values; a null
        // collection clears the old values and then throws NullPointerException from the for-each
        // loop.
        removeOnOK() ; //  Enforce cardinality: remove old values if any
        for (final KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }
    @Override
    public void addOnOK(final KeyEvent pOnOK) {
        // Appends without removing anything, so repeated calls build up several onOK handlers;
        // this is the building block setOnOK(Collection) loops over.
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } ) ;
    }
    @Override
    public void removeOnOK(final KeyEvent pOnOK ) {
        // Targets only the triple pointing at this one event; other onOK values stay in place,
        // unlike the no-argument removeOnOK, which clears them all.
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }
    @Override
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK) ;
    }
    @Override
    public Collection<KeyEvent> getOnOK(){
        // Reading is delegated to getValues with KeyEvent.class, so the conversion from model
        // nodes to KeyEvent beans happens in the base class, not here.
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK ) ;
    }
    @Override
    public KeyEvent getOneOnOK(){
        // With no values it returns null; with several it returns whichever comes first from the
        // collection getOnOK yields, so callers must not rely on which handler that is.
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasOnOK(){
        // The pattern fixes subject and predicate and leaves the object open, so any onOK triple
        // makes this true, even one that isOnOKValid would reject.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) ) ;
    }
    @Override
    public boolean isOnOKValid() {
        // Raw model elements are fetched here, not typed beans, because validity depends on what
        // each object node resolves to in the bean space.
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            try {
                // Each value is resolved to a bean through the space; a null result, a thrown
                // exception or a bean of the wrong class all count as invalid.
                aux = getSpace().get(value);
                if (aux != null) {
                    // isAssignableFrom on the runtime class accepts any subclass or implementation
                    // of KeyEvent, so a more specific key-event bean still passes.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Any exception during lookup is swallowed and counted as invalid, so this method
                // reports false rather than propagating lookup failures to the caller.
                result = false ;
            }
            if (!result) {
                //  Leave immediately
                break;
            }
        }
        // Returns true when onOK has no values at all, because the loop never runs; absence is not
        // treated as invalid here.
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        // Builds the reasons into a HashSet; unlike isOnOKValid it never stops early, so every bad
        // value adds its own reason, and reasons that are equal under their equals method are kept
        // once.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK ) ;
        for ( final Element value : values ) {
            // The value's RDF types are read before the bean lookup so they are available in all
            // three failure branches, including the catch; they travel inside the violation to
            // show what the node actually is.
            final Collection<Element> types = getModel().getTypes(value);
            RdfBean aux ;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // A value that resolves to a bean of another class, for example a mouse-event
                    // bean placed under onOK, yields an ObjectPropertyRangeViolation naming
                    // KeyEvent as the expected class.
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types)) ;
                    }
                } else {
                    // A node that the space cannot turn into any bean is reported with the same
                    // violation type as a wrong-class bean, so callers cannot tell these two cases
                    // apart from the reason alone.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        // An empty result means every onOK value resolved to a KeyEvent; it is also empty when
        // onOK has no values.
        return reasons ;
    }

    //  inplace

    @Override
    public void setInplace( final Boolean pInplace ) {
        // Stores the Boolean as a literal typed XSD.BOOLEAN; inplace has no add or collection
        // setter, so this remove-then-add is the only writer and leaves at most the one triple it
        // adds.
        removeTriples( R2bHelper.P_AZC_INPLACE ) ; //  Enforce cardinality: remove the old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN ) } ) ;
    }
    @Override
    public Boolean getInplace(){
        // getValue yields a single element or null; null means inplace is unset, and the method
        // returns null rather than a default false.
        final Element aux = getValue( R2bHelper.P_AZC_INPLACE );
        // The stored literal is converted with the XSD.BOOLEAN mapping and cast; unlike the
        // collection getters further down, no isLiteral test comes first, so only the validity
        // methods check that the node is a literal.
        return ( aux == null ) ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) ;
    }
    @Override
    public void removeInplace(){
        removeTriples( R2bHelper.P_AZC_INPLACE ) ;
    }
    @Override
    public boolean hasInplace(){
        // Presence test only: it matches any inplace triple, whatever its datatype or lexical
        // form.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_INPLACE ) ) ;
    }
    @Override
    public boolean isInplaceValid() {
        // Checks each inplace value as a typed literal: it must be a literal, carry exactly the
        // XSD.BOOLEAN datatype and pass the datatype mapping's lexical check.
        final Collection<Element> values = getValues( R2bHelper.P_AZC_INPLACE ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            // A non-literal value, such as a resource node, fails at once, before any literal-only
            // accessor is called on it.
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
        // Also true when inplace is unset, since the loop body never runs on an empty collection.
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons() {
        // Gives at most one reason per value, naming the first check it fails, and collects them
        // into a HashSet.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_AZC_INPLACE ) ;
        for ( final Element value : values ) {
            // Non-literals are reported as NOT_A_LITERAL and skipped with continue, so the
            // literal-only calls below never run on them.
            if ( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue ;
            }
            // type stays null for a value that passes all three checks, and that is how the code
            // tells a good value from a bad one.
            LiteralRangeViolationType type = null;
            // The checks run in a fixed order: an untyped literal is NO_TYPE; a typed literal with
            // another datatype, such as XSD.INT, is WRONG_TYPE; only a correctly typed literal
            // whose lexical form the mapping rejects is WRONG_LEXICAL_REPRESENTATION.
            if ( !value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE ;
            } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                type = LiteralRangeViolationType.WRONG_TYPE ;
            } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
            }
            if ( type != null ) {
                // Every reason carries the expected datatype XSD.BOOLEAN alongside the offending
                // value, so a report can show both what was found and what was required.
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type )) ;
            }
        }
        return reasons ;
    }

    //  emptyStringEqualsNull

    @Override
    public void setEmptyStringEqualsNull( final Boolean pEmptyStringEqualsNull ) {
        // emptyStringEqualsNull is single-valued like inplace: removeTriples runs first, so
        // calling this twice with true and then false leaves only the false literal.
        removeTriples( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ; //  Enforce cardinality: remove the old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN ) } ) ;
    }
    @Override
    public Boolean getEmptyStringEqualsNull(){
        // Returns null when the property is absent, which callers must treat differently from an
        // explicit false.
        final Element aux = getValue( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL );
        // Conversion uses the same XSD.BOOLEAN mapping the setter wrote with, so a value written
        // by setEmptyStringEqualsNull reads back through the matching datatype.
        return ( aux == null ) ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) ;
    }
    @Override
    public void removeEmptyStringEqualsNull(){
        removeTriples( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ;
    }
    @Override
    public boolean hasEmptyStringEqualsNull(){
        // Reports whether any triple exists for this predicate; it does not say whether that value
        // can be converted.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ) ;
    }
    @Override
    public boolean isEmptyStringEqualsNullValid() {
        // Same literal rules as inplace: it must be a literal typed exactly XSD.BOOLEAN with a
        // form the mappings accept; no values means valid.
        final Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
                // Non-literal nodes fail before asLiteral is ever called on them.
                result = false ;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                result = false ;
            } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                // A literal typed XSD.BOOLEAN but rejected by getDtMappings().isValid reaches this
                // branch; it is the last of the three checks.
                result = false ;
            }
            // The loop stops at the first failing value, so the result says nothing about how many
            // values are bad; use the reasons method for that.
            if ( !result ) {
                //  Leave immediately
                break ;
            }
        }
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
        // Reports every bad emptyStringEqualsNull value, one reason each, instead of stopping at
        // the first like the boolean check above.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL ) ;
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
                // NOT_A_LITERAL is recorded with the expected datatype so the report still shows
                // what the property requires.
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue ;
            }
            // For a literal, at most one of NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION is
            // chosen, the first check that fails, so an untyped literal is never also flagged for
            // its lexical form.
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE ;
            } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                type = LiteralRangeViolationType.WRONG_TYPE ;
            } else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
            }
            if ( type != null ) {
                // Only values that failed a check add a reason; if two values are both untyped,
                // each gets its own NO_TYPE reason, since the value differs.
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, type )) ;
            }
        }
        return reasons ;
    }

    //  popup

    @Override
    public void setPopup(final PopupComponent pPopup ) {
        // Replaces all popup links with the single given PopupComponent; addPopup keeps the old
        // ones instead.
        removeTriples(R2bHelper.P_AZC_POPUP) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } ) ;
    }
    @Override
    public void setPopup(final Collection<PopupComponent> pPopup) {
        // Runs removePopup first; the loop then adds each element through addPopup, so passing a
        // two-element list leaves exactly those two popup triples.
        removePopup() ; //  Enforce cardinality: remove old values if any
        for (final PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }
    @Override
    public void addPopup(final PopupComponent pPopup) {
        // Adds one more popup link, leaving any existing ones in place.
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } ) ;
    }
    @Override
    public void removePopup(final PopupComponent pPopup ) {
        // Removes only the link to this popup; removePopup() with no argument clears them all.
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }
    @Override
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP) ;
    }
    @Override
    public Collection<PopupComponent> getPopup(){
        // Typed read through getValues with PopupComponent.class; conversion and any filtering
        // happen in the base class.
        return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP ) ;
    }
    @Override
    public PopupComponent getOnePopup(){
        // Null when no popup is linked; otherwise the first element of the getPopup collection in
        // its iteration order.
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasPopup(){
        // True as soon as any popup triple exists, even if it points to a node that is not a
        // PopupComponent.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) ) ;
    }
    @Override
    public boolean isPopupValid() {
        // Validity of an object property means each linked node resolves in the bean space to a
        // PopupComponent; nodes that resolve to nothing are invalid.
        final Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            try {
                // getSpace().get may throw; the catch below turns that into an invalid result
                // rather than an exception for the caller.
                aux = getSpace().get(value);
                if (aux != null) {
                    // Interfaces and subclasses of PopupComponent both pass, because the test is
                    // assignability of the runtime class.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false ;
            }
            // Once one popup fails, the remaining ones are not looked up, which saves bean-space
            // lookups on large value sets.
            if (!result) {
                //  Leave immediately
                break;
            }
        }
        return result ;
    }
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        // Collects one ObjectPropertyRangeViolation for each popup value that fails, covering a
        // wrong class, a missing bean and a lookup exception alike.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP ) ;
        for ( final Element value : values ) {
            // RDF types are read from the model for the value node itself, independent of whether
            // the bean lookup succeeds.
            final Collection<Element> types = getModel().getTypes(value);
            RdfBean aux ;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // Example: a linked node whose bean is a Measure produces a violation listing
                    // PopupComponent as expected and the node's RDF types as found.
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types)) ;
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                // A lookup exception produces the same violation as a wrong-class bean; the
                // exception itself is not kept in the reason.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons ;
    }

    //  onSelection

    @Override
    public void setOnSelection(final SelectionEvent pOnSelection ) {
        // onSelection holds SelectionEvent handlers; this form swaps all of them for the single
        // given one.
        removeTriples(R2bHelper.P_CZE_ON_SELECTION) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_SELECTION, pOnSelection ) } ) ;
    }
    @Override
    public void setOnSelection(final Collection<SelectionEvent> pOnSelection) {
        // Clearing comes first, so even when every add fails partway through, the previous
        // onSelection handlers are already gone.
        removeOnSelection() ; //  Enforce cardinality: remove old values if any
        for (final SelectionEvent aux : pOnSelection) {
            addOnSelection(aux);
        }
    }
    @Override
    public void addOnSelection(final SelectionEvent pOnSelection) {
        // Appends a SelectionEvent handler without touching existing ones.
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_SELECTION, pOnSelection ) } ) ;
    }
    @Override
    public void removeOnSelection(final SelectionEvent pOnSelection ) {
        // Drops just this handler's triple; all other onSelection handlers remain.
        removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
    }
    @Override
    public void removeOnSelection() {
        removeTriples(R2bHelper.P_CZE_ON_SELECTION) ;
    }
    @Override
    public Collection<SelectionEvent> getOnSelection(){
        // Returns the handlers typed as SelectionEvent through the base-class getValues;
        // onSelection and onSelect are separate predicates with different event classes.
        return getValues( SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION ) ;
    }
    @Override
    public SelectionEvent getOneOnSelection(){
        // Returns null when none is set; with several handlers the choice follows the iteration
        // order of getOnSelection.
        Collection<SelectionEvent> all = getOnSelection();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasOnSelection(){
        // Any onSelection triple counts, whether or not it resolves to a SelectionEvent bean.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SELECTION ) ) ;
    }
    @Override
    public boolean isOnSelectionValid() {
        // Each value must resolve through the bean space to a SelectionEvent; an empty set of
        // values counts as valid.
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // A bean of a SelectionEvent subtype also passes, since isAssignableFrom
                    // accepts subtypes.
                    result = SelectionEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Exceptions from the lookup are absorbed here, so a broken reference makes the
                // property invalid instead of breaking validation of the whole bean.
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
        // Lists a range violation for every onSelection value that fails, without stopping at the
        // first.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION ) ;
        for ( final Element value : values ) {
            // The types are gathered before the try, so a value whose lookup throws is still
            // reported with its RDF types.
            final Collection<Element> types = getModel().getTypes(value);
            RdfBean aux ;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!SelectionEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types)) ;
                    }
                } else {
                    // A node that resolves to no bean gets the same violation as a wrong-class
                    // bean.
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
        // onBlur takes ZulEvent, the general event class, rather than a specific subclass; this
        // setter replaces every existing onBlur link.
        removeTriples(R2bHelper.P_CZE_ON_BLUR) ; //  Enforce cardinality: remove old value if any
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_BLUR, pOnBlur ) } ) ;
    }
    @Override
    public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
        // Empties onBlur first, then adds each element, so the final set of links mirrors the
        // collection passed in.
        removeOnBlur() ; //  Enforce cardinality: remove old values if any
        for (final ZulEvent aux : pOnBlur) {
            addOnBlur(aux);
        }
    }
    @Override
    public void addOnBlur(final ZulEvent pOnBlur) {
        // Adds another ZulEvent handler for blur; earlier ones stay.
        getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_BLUR, pOnBlur ) } ) ;
    }
    @Override
    public void removeOnBlur(final ZulEvent pOnBlur ) {
        // Removes only the given handler's link.
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }
    @Override
    public void removeOnBlur() {
        removeTriples(R2bHelper.P_CZE_ON_BLUR) ;
    }
    @Override
    public Collection<ZulEvent> getOnBlur(){
        // Since the expected class is ZulEvent, any event bean typed as ZulEvent or a subtype of
        // it qualifies for this getter.
        return getValues( ZulEvent.class, R2bHelper.P_CZE_ON_BLUR ) ;
    }
    @Override
    public ZulEvent getOneOnBlur(){
        // Null when no blur handler exists; otherwise the first from getOnBlur's iteration.
        Collection<ZulEvent> all = getOnBlur();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasOnBlur(){
        // Presence test on the raw model for the onBlur predicate.
        return getModel().contains(
            MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_BLUR ) ) ;
    }
    @Override
    public boolean isOnBlurValid() {
        // Same resolution rule as the other event properties, with ZulEvent as the required class;
        // a subclass such as KeyEvent passes if it extends ZulEvent.
        final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_BLUR ) ;
        //  We assume that all values (if any) are valid
        boolean result = true ;
        RdfBean aux ;
        for (final Element value : values) {
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // The whole decision rests on the runtime class of the resolved bean, not on
                    // the node's RDF types in the model.
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup that throws marks onBlur invalid and ends the loop on the following
                // check.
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
    public java.util.Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        // This variant declares types and aux once outside the loop and reassigns them for each
        // value; every value still gets its own fresh lookup.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_BLUR)) {
            // Types are refreshed for each value before the lookup, so each violation carries the
            // types of its own node, not the previous one's.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // Only a resolved bean that is not a ZulEvent is reported in this branch; a
                    // null bean goes to the else branch below.
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                // Lookup failures become range violations naming ZulEvent as the expected class.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setAutodrop(final java.lang.Boolean pAutodrop) {
        // autodrop is single-valued: there is no add method, and this remove-then-add keeps the
        // model at one autodrop literal after each call.
        removeTriples(R2bHelper.P_AZC_AUTODROP);
        // The value is stored as a literal with datatype XSD.BOOLEAN, which the validity checks
        // below then require.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN) });
    }

    @Override
    public java.lang.Boolean getAutodrop() {
        // Fetches the one autodrop element, or null when it has never been set or was removed.
        final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
        // Null passes through as null; otherwise the literal's lexical value is mapped to a
        // Boolean with the XSD.BOOLEAN mapping.
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeAutodrop() {
        removeTriples(R2bHelper.P_AZC_AUTODROP);
    }

    @Override
    public boolean hasAutodrop() {
        // Matches any autodrop triple for this subject, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
    }

    @Override
    public boolean isAutodropValid() {
        // Starts as true so that an autodrop with no values counts as valid.
        boolean result = true;
        for (Element value : getValues(R2bHelper.P_AZC_AUTODROP)) {
            // Each value is judged afresh from true; since the loop breaks on the first false, one
            // bad value decides the result.
            result = true;
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public java.util.Collection<InvalidityReason> getAutodropInvalidityReasons() {
        // Reports every offending autodrop value, using the literal-range violation types.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        for (Element value : getValues(R2bHelper.P_AZC_AUTODROP)) {
            // A resource node is reported as NOT_A_LITERAL; the else branch below keeps the
            // literal accessors away from it, in place of the continue used elsewhere.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // A null type after the three checks means the literal is acceptable and nothing
                // is added.
                LiteralRangeViolationType type = null;
                // Example: a literal with lexical form "true" and no datatype gives NO_TYPE here,
                // even though its text is a boolean.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    // The reason records the predicate, the value, the expected XSD.BOOLEAN and
                    // which check failed.
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(final KeyEvent pOnCancel) {
        // onCancel takes KeyEvent, like onOK; this single-value setter removes every previous
        // onCancel link first.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
    }

    @Override
    public void setOnCancel(final java.util.Collection<KeyEvent> pOnCancel) {
        // Clears onCancel before adding each element, so the result holds exactly the passed
        // handlers.
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(final KeyEvent pOnCancel) {
        // Adds another cancel handler while leaving existing ones.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
    }

    @Override
    public void removeOnCancel(final KeyEvent pOnCancel) {
        // Removes just the triple for this handler.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public java.util.Collection<KeyEvent> getOnCancel() {
        // Typed read via getValues with KeyEvent.class.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Returns null for no handlers; otherwise the first from getOnCancel's iteration order.
        final java.util.Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        // True when any onCancel triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        // With no onCancel values the loop is skipped and true is returned.
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CANCEL)) {
            // Reset to true per value; the early break makes the first failing value decide the
            // result.
            result = true;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // A bean that is a KeyEvent or a subtype passes; any other bean class fails.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions are treated as invalid values.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public java.util.Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        // Accumulates a violation for each onCancel value that does not resolve to a KeyEvent.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CANCEL)) {
            // RDF types of each node are attached so the report explains what the node is instead
            // of a KeyEvent.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                // Covers lookup failures the same way as wrong-class and missing beans.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setName(final java.lang.String pName) {
        // name is multi-valued, so this single-value form clears all names and writes one
        // XSD.STRING literal.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        // The string is written with datatype XSD.STRING; isNameValid rejects names stored untyped
        // or with any other datatype.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
    }

    @Override
    public void setName(final java.util.Collection<java.lang.String> pName) {
        // Clears every name, then adds each string, so duplicates in the argument are passed to
        // addName once each.
        removeName();
        for (java.lang.String aux : pName) {
            addName(aux);
        }
    }

    @Override
    public void addName(final java.lang.String pName) {
        // Adds one more XSD.STRING name literal beside existing ones.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
    }

    @Override
    public void removeName(final java.lang.String pName) {
        // Passes the same value and datatype arguments that addName writes with, so it targets the
        // literal addName created.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    @Override
    public java.util.Collection<java.lang.String> getName() {
        // Raw elements are read so that non-literal values can be skipped before conversion.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // The HashSet is sized to the number of elements; converted strings that are equal
        // collapse to one entry, so two literals both converting to the same text come back once.
        final java.util.Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
        for (Element literal : literals) {
            // Resource nodes under the name predicate are silently left out of the result, while
            // hasName would still count them.
            if (literal.isLiteral()) {
                // Each literal's value is converted with the XSD.STRING mapping and cast to
                // String.
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public java.lang.String getOneName() {
        // HashSet iteration order is unspecified, so with several names the one returned here is
        // not predictable; with none it returns null.
        final java.util.Collection<java.lang.String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasName() {
        // Presence only: a bean whose sole name value is a resource node gives true here while
        // getName returns an empty set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    @Override
    public boolean isNameValid() {
        boolean result = true;
        // Every name must be a literal typed exactly XSD.STRING whose form the mappings accept.
        for (Element value : getValues(R2bHelper.P_COMMONS_NAME)) {
            result = true;
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // True for a bean with no names, since nothing is checked.
        return result;
    }

    @Override
    public java.util.Collection<InvalidityReason> getNameInvalidityReasons() {
        // Produces one literal-range violation per bad name, naming XSD.STRING as the expected
        // datatype.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        for (Element value : getValues(R2bHelper.P_COMMONS_NAME)) {
            if (!value.isLiteral()) {
                // Non-literal names are reported as NOT_A_LITERAL and the else keeps them out of
                // the datatype checks.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // First failing check wins: NO_TYPE, then WRONG_TYPE, then
                // WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    // Only names that failed a check produce a reason.
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setTooltip(final PopupComponent pTooltip) {
        // tooltip links to a PopupComponent, the same class used by popup and context but under
        // its own predicate; this setter replaces all tooltip links.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
    }

    @Override
    public void setTooltip(final java.util.Collection<PopupComponent> pTooltip) {
        // Clears tooltips first, then adds each given popup component.
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(final PopupComponent pTooltip) {
        // Adds another tooltip link without removing older ones.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
    }

    @Override
    public void removeTooltip(final PopupComponent pTooltip) {
        // Removes only the link to this component.
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public java.util.Collection<PopupComponent> getTooltip() {
        // Typed as PopupComponent through getValues; tooltipText, further down, is a different
        // property holding ContentHolder values.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        // Null when no tooltip exists; otherwise the first in iteration order.
        final java.util.Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        // True when any tooltip triple exists, even a broken one.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        // True with no tooltip values.
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TOOLTIP)) {
            result = true;
            try {
                // Each tooltip node is resolved through the bean space.
                aux = getSpace().get(value);
                if (aux != null) {
                    // Passes only if the bean's runtime class is PopupComponent or a subtype.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions make the tooltip invalid instead of propagating.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public java.util.Collection<InvalidityReason> getTooltipInvalidityReasons() {
        // Collects violations for all bad tooltip values, not just the first.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TOOLTIP)) {
            // Types are fetched per value so each violation describes its own node.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                // Lookup exceptions are reported as range violations naming PopupComponent.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setTextBoxType(final TextBoxTypeEnum pTextBoxType) {
        // textBoxType holds TextBoxTypeEnum values linked as objects, not literals; this setter
        // replaces any existing ones.
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        // newTriple is called without a datatype, the object-value form used for bean links,
        // although the value's declared type is an enum type.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) });
    }

    @Override
    public void setTextBoxType(final java.util.Collection<TextBoxTypeEnum> pTextBoxType) {
        // Clears textBoxType, then adds each entry.
        removeTextBoxType();
        for (TextBoxTypeEnum aux : pTextBoxType) {
            addTextBoxType(aux);
        }
    }

    @Override
    public void addTextBoxType(final TextBoxTypeEnum pTextBoxType) {
        // Appends another TextBoxTypeEnum value.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) });
    }

    @Override
    public void removeTextBoxType(final TextBoxTypeEnum pTextBoxType) {
        // Removes only the triple for this value.
        removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
    }

    @Override
    public void removeTextBoxType() {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public java.util.Collection<TextBoxTypeEnum> getTextBoxType() {
        // Read as TextBoxTypeEnum through the same object-value getter used for beans.
        return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public TextBoxTypeEnum getOneTextBoxType() {
        // Null if unset; otherwise the first from getTextBoxType.
        final java.util.Collection<TextBoxTypeEnum> all = getTextBoxType();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextBoxType() {
        // True when any textBoxType triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
    }

    @Override
    public boolean isTextBoxTypeValid() {
        // Valid when every value resolves in the bean space to something whose class is assignable
        // to TextBoxTypeEnum; an empty property is valid.
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE)) {
            result = true;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // The check uses the runtime class of whatever getSpace().get returns, the
                    // same as for event and popup beans.
                    result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Any lookup exception marks the value invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public java.util.Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
        // One violation per textBoxType value that fails resolution or the class test.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE)) {
            // RDF types are attached to each violation to describe the node that failed.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
                }
            } catch (Exception ex) {
                // Lookup failures are reported against TextBoxTypeEnum as the expected class.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnClose(final CloseEvent pOnClose) {
        // onClose takes CloseEvent handlers; this form leaves only the given one.
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) });
    }

    @Override
    public void setOnClose(final java.util.Collection<CloseEvent> pOnClose) {
        // Clears onClose, then adds each element through addOnClose.
        removeOnClose();
        for (CloseEvent aux : pOnClose) {
            addOnClose(aux);
        }
    }

    @Override
    public void addOnClose(final CloseEvent pOnClose) {
        // Appends a close handler, keeping existing ones.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) });
    }

    @Override
    public void removeOnClose(final CloseEvent pOnClose) {
        // Removes only this handler's triple.
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    @Override
    public void removeOnClose() {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public java.util.Collection<CloseEvent> getOnClose() {
        // Returns handlers typed as CloseEvent via getValues.
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public CloseEvent getOneOnClose() {
        // Null when none exist; otherwise the first from iteration.
        final java.util.Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose() {
        // Any onClose triple makes this true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    @Override
    public boolean isOnCloseValid() {
        // True when there are no onClose values.
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CLOSE)) {
            result = true;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // A CloseEvent subtype passes the assignability test.
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup exception counts as invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public java.util.Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        // Lists a range violation for each onClose value failing resolution or the class test.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CLOSE)) {
            // Per-value RDF types are included in each violation.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                }
            } catch (Exception ex) {
                // Lookup failures are reported like wrong-class beans.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setAutocomplete(final java.lang.Boolean pAutocomplete) {
        // autocomplete is single-valued, so the remove-then-add keeps one XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_AUTOCOMPLETE, pAutocomplete, XSD.BOOLEAN) });
    }

    @Override
    public java.lang.Boolean getAutocomplete() {
        // getValue returns null when autocomplete is unset, and the method then returns null too.
        final Element aux = getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
        // Conversion with the XSD.BOOLEAN mapping; the node is taken as a literal without an
        // isLiteral test here.
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeAutocomplete() {
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
    }

    @Override
    public boolean hasAutocomplete() {
        // True for any autocomplete triple, regardless of validity.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_AUTOCOMPLETE));
    }

    @Override
    public boolean isAutocompleteValid() {
        // An empty collection makes the method return true.
        Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                        && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())
                        ) ) {
                result = false;
            }
            // Breaks at the first failing value; result never flips back to true afterwards.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getAutocompleteInvalidityReasons() {
        // Reports every failing autocomplete value.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literals are recorded and then skipped, keeping them away from asLiteral.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue; 
            }
            // Picks the first failing check for this literal, or leaves null when all pass.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
            	// A literal typed XSD.BOOLEAN whose form the mappings reject lands here.
            	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                // Adds the reason only when a check failed.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnSelect(SelectEvent pOnSelect) {
        // onSelect holds SelectEvent handlers, distinct from onSelection, which holds
        // SelectionEvent; this setter replaces all onSelect links.
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }

    @Override
    public void setOnSelect(Collection<SelectEvent> pOnSelect) {
        // Clears onSelect, then adds each supplied handler.
        removeOnSelect();
        for (SelectEvent aux : pOnSelect) {
            addOnSelect(aux);
        }
    }

    @Override
    public void addOnSelect(SelectEvent pOnSelect) {
        // Appends another select handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }

    @Override
    public void removeOnSelect(SelectEvent pOnSelect) {
        // Removes only this handler's link.
        removeTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect);
    }

    @Override
    public void removeOnSelect() {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }

    @Override
    public Collection<SelectEvent> getOnSelect() {
        // Typed read with SelectEvent.class.
        return getValues(SelectEvent.class,R2bHelper.P_CZE_ON_SELECT);
    }

    @Override
    public SelectEvent getOneOnSelect() {
        // Null for none; otherwise the first handler in iteration order.
        Collection<SelectEvent> all = getOnSelect();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSelect() {
        // True when any onSelect triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }

    @Override
    public boolean isOnSelectValid() {
        // Valid when every onSelect node resolves to a SelectEvent bean; empty is valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (Element value : values) {
            try {
                // The bean variable is local to the try, so each value gets a fresh lookup result.
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    // Subtypes of SelectEvent pass.
                    result = SelectEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup marks the value invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
        // Collects violations for all failing onSelect values.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        for (Element value : values) {
            // The node's RDF types are gathered before the lookup for the report.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!SelectEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                }
            } catch (Exception ex) {
                // Lookup exceptions become range violations naming SelectEvent.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setParent(Container pParent) {
        // parent is single-valued, so this remove-then-add ties the bean to exactly one Container;
        // there is no add method.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT,pParent)});
    }

    @Override
    public Container getParent() {
        // Unlike the other single-valued properties, which use getValue, parent is read through
        // the typed getValues and the first element is taken, or null when there is none.
        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    }

    @Override
    public void removeParent() {
        // Detaches the bean from any parent by dropping all parent triples.
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    @Override
    public boolean hasParent() {
        // True when any parent triple exists, whether or not it resolves to a Container.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    @Override
    public boolean isParentValid() {
        // The parent must resolve to a Container bean; having no parent counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    // The resolved bean must be a Container or a subtype.
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup exception marks the parent invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        // Reports each parent value that fails; with more than one parent triple, each bad one
        // gets a reason, but extra count alone is not reported.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            // Types are included so the report shows what the parent node actually is.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            } catch (Exception ex) {
                // Lookup failures are reported as range violations naming Container.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replaces all user-defined property links with the one given.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears the property first, then adds each element.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Adds another UserDefinedProperty link, keeping the rest.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Removes only this one link.
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // Typed read through getValues with UserDefinedProperty.class.
        return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        // Null for none; otherwise the first from iteration.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        // Presence test for any userDefinedProperty triple.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {
        // Each linked node must resolve to a UserDefinedProperty bean; empty is valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    // The assignability test accepts subtypes.
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Exceptions from the lookup make the value invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // Collects a violation for each failing userDefinedProperty value.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // Types are attached to each violation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                // Lookup failures are reported the same as wrong-class beans.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setCols(Integer pCols) {
        // cols is stored as an XSD.INT literal; this single-value setter removes every prior cols
        // value first.
        removeTriples(R2bHelper.P_AZC_COLS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS,pCols,XSD.INT)});
    }

    @Override
    public void setCols(Collection<Integer> pCols) {
        // Clears cols, then adds each Integer, so the collection's entries become the new values.
        removeCols();
        for (Integer aux : pCols) {
            addCols(aux);
        }
    }

    @Override
    public void addCols(Integer pCols) {
        // Adds another XSD.INT cols literal without removing existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS,pCols,XSD.INT)});
    }

    @Override
    public void removeCols(Integer pCols) {
        // Uses the same value and datatype as addCols, so it targets the literal that addCols
        // wrote.
        removeTriple(R2bHelper.P_AZC_COLS,pCols,XSD.INT);
    }

    @Override
    public void removeCols() {
        removeTriples(R2bHelper.P_AZC_COLS);
    }

    @Override
    public Collection<Integer> getCols() {
        // Raw elements are read so non-literals can be skipped before conversion.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
        // Integers that are equal collapse in the HashSet; two cols literals that both convert to
        // 40 come back as one entry.
        Collection<Integer> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Each literal is converted with the XSD.INT mapping and cast to Integer.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneCols() {
        // With several values the one returned follows HashSet iteration, which is unspecified;
        // null when empty.
        Collection<Integer> all = getCols();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasCols() {
        // Presence test; a cols value that is a resource node gives true here but is skipped by
        // getCols.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
    }

    @Override
    public boolean isColsValid() {
        // Every cols value must be a literal typed exactly XSD.INT with a form the mappings
        // accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                        && XSD.INT.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())
                        ) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // True when cols has no values.
        return result;
    }

    @Override
    public Collection<InvalidityReason> getColsInvalidityReasons() {
        // Reports one literal-range violation per failing cols value, expecting XSD.INT.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literals are reported and skipped.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue; 
            }
            // Example: a literal "40" typed XSD.STRING passes hasDatatype but fails the XSD.INT
            // comparison, giving WRONG_TYPE.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
            	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                // Only failing values add a reason.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize) {
        // onSize holds SizeEvent handlers; this setter replaces them with the given one.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Clears onSize, then adds each handler.
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        // Appends another size handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        // Removes only this handler's link.
        removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        // Typed read with SizeEvent.class.
        return getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        // Null when none; otherwise the first from iteration.
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        // True for any onSize triple.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid() {
        // Every onSize node must resolve to a SizeEvent; empty is valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    // Subtypes of SizeEvent pass.
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions count as invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        // Collects violations for each failing onSize value.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values) {
            // Types are attached to each violation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                // Lookup failures are reported against SizeEvent.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setButtonVisible(Boolean pButtonVisible) {
        // buttonVisible is multi-valued even though it is a Boolean; this single-value form leaves
        // one XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE,pButtonVisible,XSD.BOOLEAN)});
    }

    @Override
    public void setButtonVisible(Collection<Boolean> pButtonVisible) {
        // Clears buttonVisible, then adds each Boolean, so passing true and false stores both.
        removeButtonVisible();
        for (Boolean aux : pButtonVisible) {
            addButtonVisible(aux);
        }
    }

    @Override
    public void addButtonVisible(Boolean pButtonVisible) {
        // Appends another boolean literal; the property can therefore hold true and false at the
        // same time.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE,pButtonVisible,XSD.BOOLEAN)});
    }

    @Override
    public void removeButtonVisible(Boolean pButtonVisible) {
        // Same value and datatype as addButtonVisible, so it targets the matching literal.
        removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE,pButtonVisible,XSD.BOOLEAN);
    }

    @Override
    public void removeButtonVisible() {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    }

    @Override
    public Collection<Boolean> getButtonVisible() {
        // Raw elements are read so non-literals can be filtered out.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        // Equal Booleans collapse: three literals that all convert to true yield a one-element
        // set.
        Collection<Boolean> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Each literal is mapped with XSD.BOOLEAN and cast.
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.BOOLEAN));
            }
        }
        return values;
    }

    @Override
    public Boolean getOneButtonVisible() {
        // If both true and false are stored, which one is returned depends on HashSet iteration
        // order; null when none.
        Collection<Boolean> all = getButtonVisible();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasButtonVisible() {
        // True when any buttonVisible triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
    }

    @Override
    public boolean isButtonVisibleValid() {
        // Every value must be a literal typed exactly XSD.BOOLEAN with a form the mappings accept;
        // having both true and false does not make it invalid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                        && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())
                        ) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // True with no values.
        return result;
    }

	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		// Reports each failing buttonVisible value with one reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literals get NOT_A_LITERAL and are skipped.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// type stays null for a value that passes.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				// Check order: NO_TYPE first, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				// Only failing values add a reason.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	

	public void setTextRows(Integer pTextRows) {
		// textRows is stored as an XSD.INT literal; this setter removes all prior values so the
		// model ends with one, which the cardinality check below requires.
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		// This section passes a single Triple to getModel().add rather than a one-element array;
		// both forms are used across this class.
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}
	
	public void setTextRows(Collection<Integer> pTextRows) {
		// Unlike most collection setters, passing two or more Integers here leaves textRows in a
		// state that isTextRowsValid rejects, because of its count check.
		removeTextRows();
		for (Integer aux : pTextRows) addTextRows(aux);
	}
	
	public void addTextRows(Integer pTextRows) {
		// Appends without removing, so a second call makes textRows fail the cardinality check.
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}
	
	public void removeTextRows(Integer pTextRows) {
		// Same value and datatype as addTextRows, so it targets the literal addTextRows wrote.
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}
	
	public void removeTextRows() {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}
	
	public Collection<Integer> getTextRows() {
		// Raw elements are read so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		// Equal Integers collapse, so the returned set can be smaller than the number of stored
		// literals.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Resource nodes are skipped rather than converted.
			if (!literal.isLiteral()) continue;
			// Each literal is mapped with XSD.INT and cast to Integer.
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}
	
	public Integer getOneTextRows() {
		Collection<Integer> all = getTextRows();
		// Null when textRows is unset; otherwise the first from HashSet iteration.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasTextRows() {
		// True when any textRows triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
	}
	
	public boolean isTextRowsValid() {
		// textRows is checked in two stages: each value as an XSD.INT literal, then the number of
		// values.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;
		for (Element value : values) {
			// A non-literal value fails before any literal accessor is used.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			// Stops at the first failing value, leaving result false and skipping the count check.
			if (!result) break;
		}
		// The count check runs only when every value passed the literal checks.
		if (result) {
			int aux = values.size();
			// More than one value is invalid: with two well-formed XSD.INT literals, size is 2 and
			// the result becomes false; zero or one value passes.
			result = (aux <= 1);
		}
		return result;
	}
	
	public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
		// Reports literal problems per value and, separately, a cardinality problem for the whole
		// property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal values are reported and skipped.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Picks the first failing literal check, or null when all pass.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				// Adds the literal-range reason only for a failing value.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
			}
		}
		// The count includes every value, even those already reported as bad literals.
		int aux = values.size();
		// Example: three textRows values give an InvalidCardinality of EXACT 1 with 3 found; zero
		// values add no cardinality reason, since only counts above 1 are reported.
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_ROWS, Cardinality.EXACT, 1, aux));
		return reasons;
	}





	public void setTabbable(Boolean pTabbable) {
		// tabbable is single-valued: remove-then-add leaves one XSD.BOOLEAN literal, and there is
		// no add or collection setter.
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_TABBABLE, pTabbable, XSD.BOOLEAN));
	}
	
	public Boolean getTabbable() {
		// getValue returns null when tabbable is unset.
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		// Converts with the XSD.BOOLEAN mapping; null stays null rather than defaulting to false.
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeTabbable() {
		// Clears tabbable entirely.
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}
	
	public boolean hasTabbable() {
		// True for any tabbable triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABBABLE));
	}
	
	public boolean isTabbableValid() {
		// Every tabbable value must be a literal typed exactly XSD.BOOLEAN with a form the
		// mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		for (Element value : values) {
			// Non-literals fail; literals fail if untyped, wrongly typed or lexically rejected.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			// First failing value stops the loop.
			if (!result) break;
		}
		// True when tabbable is unset.
		return result;
	}
	
	public Collection<InvalidityReason> getTabbableInvalidityReasons() {
		// Reports each failing tabbable value with a literal-range violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literals are reported and skipped.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The first failing literal check sets the type; null means the value is fine.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				// Only failing values add a reason.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}




	
	public void setOnChanging(InputEvent pOnChanging) {
		// onChanging holds InputEvent handlers, the same class as onChange but under a separate
		// predicate; this setter replaces all onChanging links.
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}
	
	public void setOnChanging(Collection<InputEvent> pOnChanging) {
		// Clears onChanging, then adds each handler in the collection.
		removeOnChanging();
		for (InputEvent aux : pOnChanging) addOnChanging(aux);
	}
	
	public void addOnChanging(InputEvent pOnChanging) {
		// Appends another InputEvent handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}
	
	public void removeOnChanging(InputEvent pOnChanging) {
		// Removes only the given handler's link.
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}
	
	public void removeOnChanging() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}
	
	public Collection<InputEvent> getOnChanging() {
		// Typed read with InputEvent.class.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}
	
	public InputEvent getOneOnChanging() {
		Collection<InputEvent> all = getOnChanging();
		// Null for no handlers; otherwise the first from iteration.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnChanging() {
		// True for any onChanging triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
	}
	
	public boolean isOnChangingValid() {
		// Each onChanging node must resolve to an InputEvent; empty is valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				// A resolved bean is judged by its runtime class; a null bean is invalid.
				if (aux != null)
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {result = false;}
			// Stops at the first failing handler.
			if (!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
		// Collects violations for all failing onChanging values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		for (Element value : values) {
			// Types are attached to each violation.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
					}
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			} catch (Exception ex) {
				// Lookup exceptions become violations naming InputEvent.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			}
		}
		return reasons;
	}




	public void setOpen(Boolean pOpen) {
		// open is stored as a multi-valued XSD.BOOLEAN literal; this form clears it and writes one
		// value.
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	
	public void setOpen(Collection<Boolean> pOpen) {
		// Clears open, then adds each Boolean.
		removeOpen();
		for (Boolean aux : pOpen) addOpen(aux);
	}
	
	public void addOpen(Boolean pOpen) {
		// Appends another boolean literal, so true and false can coexist.
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	
	public void removeOpen(Boolean pOpen) {
		// Same value and datatype as addOpen, so it targets the matching literal.
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	
	public void removeOpen() {
		removeTriples(R2bHelper.P_AZC_OPEN);
	}
	
	public Collection<Boolean> getOpen() {
		// Raw elements are fetched so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
		// Equal Booleans collapse, so the returned set has at most one true and one false.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			// Resource nodes are skipped.
			if (!literal.isLiteral()) continue;
			// Each literal is converted with XSD.BOOLEAN.
			values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
		}
		return values;
	}
	
	public Boolean getOneOpen() {
		Collection<Boolean> all = getOpen();
		// Null when open is unset; with both true and false stored, HashSet order decides which
		// comes back.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOpen() {
		// True when any open triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
	}
	
	public boolean isOpenValid() {
		// Same literal rules as the other boolean properties; multiple values are allowed here.
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element value : values) {
			// Non-literals fail; literals need the XSD.BOOLEAN datatype and a form the mappings
			// accept.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			// First failing value ends the loop.
			if (!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOpenInvalidityReasons() {
		// One reason per failing open value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literals are reported and skipped.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The first failing check determines the type.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				// Only failing values add a reason.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}




	
	public void setHflex(Integer pHflex) {
		// hflex is stored as an XSD.INT literal; this form clears and writes one value.
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	public void setHflex(Collection<Integer> pHflex) {
		// Clears hflex, then adds each Integer.
		removeHflex();
		for (Integer aux : pHflex) addHflex(aux);
	}
	
	public void addHflex(Integer pHflex) {
		// Adds another hflex literal without removal.
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	public void removeHflex(Integer pHflex) {
		// Same value and datatype as addHflex.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	public Collection<Integer> getHflex() {
		// Raw elements are read so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		// Equal Integers collapse in the returned set.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (!literal.isLiteral()) continue;
			// Each literal is mapped with XSD.INT.
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}
	
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		// Null when unset; otherwise the first from HashSet iteration.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasHflex() {
		// True for any hflex triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	
	public boolean isHflexValid() {
		// Each hflex value must be a literal typed exactly XSD.INT that the mappings accept; empty
		// is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			// Combines the non-literal test and the three literal checks into two branches.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral()))
				result = false;
			// Breaks on the first failure.
			if (!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		// Reports each failing hflex value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literals are reported and skipped.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The first failing literal check picks the type.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				// Only failing values produce a reason.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}





	
	public void setOnRightClick(MouseEvent pOnRightClick) {
		// onRightClick holds MouseEvent handlers; this setter replaces existing ones.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		// Clears onRightClick, then adds each handler.
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) addOnRightClick(aux);
	}
	
	public void addOnRightClick(MouseEvent pOnRightClick) {
		// Appends another right-click handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		// Removes only this handler's link.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	public Collection<MouseEvent> getOnRightClick() {
		// Typed read with MouseEvent.class; onClick and onDoubleClick use the same class under
		// other predicates.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		// Null when none; otherwise the first from iteration.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnRightClick() {
		// True for any onRightClick triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	public boolean isOnRightClickValid() {
		// Each onRightClick node must resolve to a MouseEvent; empty is valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				// Null beans and beans of other classes both fail.
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {result = false;}
			// Stops at the first failing handler.
			if (!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Collects violations for every failing onRightClick value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		for (Element value : values) {
			
			// Types of each node are read for the report.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// A resolved bean that is not a MouseEvent is reported with MouseEvent as the
					// expected class.
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_RIGHT_CLICK,
								value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_RIGHT_CLICK,
							value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exceptions are reported the same way.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_RIGHT_CLICK,
						value, MouseEvent.class, types));
			}

		}
		return reasons;
	}

	public void setStyle(String pStyle) {
		// style is a multi-valued XSD.STRING literal; this form clears and writes one value.
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	public void setStyle(Collection<String> pStyle) {
		// Clears style, then adds each string.
		removeStyle();
		for(String aux : pStyle) {
			addStyle(aux);
		}
	}

	public void addStyle(String pStyle) {
		// Appends another style string.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	public void removeStyle(String pStyle) {
		// Same value and datatype as addStyle, so it targets that literal.
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	public Collection<String> getStyle() {
		// Raw elements are read so non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Identical strings collapse in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				// Each literal is mapped with XSD.STRING.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneStyle() {
		// Null when unset; otherwise the first from HashSet order.
		Collection<String> all = getStyle();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasStyle() {
		// True for any style triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	public boolean isStyleValid() {
		// Each style must be a literal typed exactly XSD.STRING that the mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		// True when style has no values.
		return result;
	}

	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Reports each failing style value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);

		for (Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals are reported and skipped.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_STYLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			// type remains null for a passing literal.
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				// Only failing values add a reason.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setContext(PopupComponent pContext) {
		// context links to a PopupComponent, like popup and tooltip, but under its own predicate;
		// this setter replaces all context links.
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	public void setContext(Collection<PopupComponent> pContext) {
		// Clears context, then adds each component.
		removeContext();
		for(PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	public void addContext(PopupComponent pContext) {
		// Appends another context link.
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	public void removeContext(PopupComponent pContext) {
		// Removes only this component's link.
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	public Collection<PopupComponent> getContext() {
		// Typed read with PopupComponent.class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	public PopupComponent getOneContext() {
		// Null when none; otherwise the first from iteration.
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasContext() {
		// True for any context triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	public boolean isContextValid() {
		// Each context node must resolve to a PopupComponent bean; empty is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// Subtypes of PopupComponent pass.
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}

			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContextInvalidityReasons() {
		// Collects a violation for each failing context value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);

		for (Element value : values) {
			
			// Types are included in each violation.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_CONTEXT,
								value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_CONTEXT,
							value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				// Lookup failures are reported as PopupComponent range violations.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_CONTEXT,
						value, PopupComponent.class, types));
			}

		}
		return reasons;
	}

	public void setOnChange(InputEvent pOnChange) {
		// onChange holds InputEvent handlers; this setter replaces all onChange links.
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	public void setOnChange(Collection<InputEvent> pOnChange) {
		// Clears onChange, then adds each handler.
		removeOnChange();
		for(InputEvent aux : pOnChange) {
			addOnChange(aux);
		}
	}

	public void addOnChange(InputEvent pOnChange) {
		// Appends another change handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	public void removeOnChange(InputEvent pOnChange) {
		// Removes only this handler's link.
		removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
	}

	public void removeOnChange() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
	}

	public Collection<InputEvent> getOnChange() {
		// Typed read with InputEvent.class, kept separate from onChanging by predicate.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
	}

	public InputEvent getOneOnChange() {
		// Null when none; otherwise the first from iteration.
		Collection<InputEvent> all = getOnChange();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnChange() {
		// True for any onChange triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
	}

	public boolean isOnChangeValid() {
		// Each onChange node must resolve to an InputEvent; empty is valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// Subtypes of InputEvent pass.
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// A thrown lookup marks the value invalid.
				result = false;
			}

			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
		// Collects violations for every failing onChange value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);

		for (Element value : values) {
			
			// Types are attached to each violation.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CHANGE,
								value, InputEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CHANGE,
							value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup failures are reported against InputEvent.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CHANGE,
						value, InputEvent.class, types));
			}

		}
		return reasons;
	}

	public void setTabindex(Integer pTabindex) {
		// tabindex is a multi-valued XSD.INT literal; this form clears and writes one value, while
		// tabbable above is a separate boolean property.
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	public void setTabindex(Collection<Integer> pTabindex) {
		// Clears tabindex, then adds each Integer.
		removeTabindex();
		for(Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}

	public void addTabindex(Integer pTabindex) {
		// Appends another tabindex literal.
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	public void removeTabindex(Integer pTabindex) {
		// Same value and datatype as addTabindex.
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	public Collection<Integer> getTabindex() {
		// Raw elements are read so non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		// Equal Integers collapse.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				// Each literal is mapped with XSD.INT.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	public Integer getOneTabindex() {
		// Null when unset; otherwise the first from HashSet iteration.
		Collection<Integer> all = getTabindex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTabindex() {
		// True for any tabindex triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	public boolean isTabindexValid() {
		// Each tabindex must be a literal typed exactly XSD.INT that the mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		// True with no values.
		return result;
	}

	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		// Reports each failing tabindex value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);

		for (Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals are reported and skipped.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_TABINDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			// The first failing check determines the type.
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				// Only failing values add a reason.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	public void setDisabled(Boolean pDisabled) {
		// disabled is single-valued: remove-then-add leaves one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_AZC_DISABLED);
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	public Boolean getDisabled() {
		// getValue returns null when disabled is unset.
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		// Null is returned as null, not as false; a stored literal is converted with the
		// XSD.BOOLEAN mapping.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeDisabled() {
		// Clears disabled entirely.
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	public boolean hasDisabled() {
		// True for any disabled triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	public boolean isDisabledValid() {
		// Each disabled value must be a literal typed exactly XSD.BOOLEAN that the mappings
		// accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		// True when disabled is unset.
		return result;
	}

	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		// One reason per failing disabled value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);

		for (Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals are reported and skipped.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			// The first failing literal check picks the type.
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				// Only failing values add a reason.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	public void setNullValueRepresentation(String pNullValueRepresentation) {
		// nullValueRepresentation is a multi-valued XSD.STRING literal; this form clears and
		// writes one value.
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		// Clears the property, then adds each string.
		removeNullValueRepresentation();
		for(String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	public void addNullValueRepresentation(String pNullValueRepresentation) {
		// Appends another representation string.
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		// Same value and datatype as the add method, so it targets that literal.
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	public Collection<String> getNullValueRepresentation() {
		// Raw elements are read so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		// Identical strings collapse.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				// Each literal is mapped with XSD.STRING.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneNullValueRepresentation() {
		// Null when unset; otherwise the first from HashSet order.
		Collection<String> all = getNullValueRepresentation();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasNullValueRepresentation() {
		// True for any nullValueRepresentation triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	public boolean isNullValueRepresentationValid() {
		// Each value must be a literal typed exactly XSD.STRING that the mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;

		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;

		}
		// True with no values.
		return result;
	}

	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		// Reports each failing value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);

		for (Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals are reported and skipped.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			// type stays null for a passing literal.
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else	if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				// Only failing values add a reason.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setLeft(Measure pLeft) {
		// left links to a Measure bean rather than a number literal; this setter replaces existing
		// left values.
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	public void setLeft(Collection<Measure> pLeft) {
  		// Clears left, then adds each Measure.
  		removeLeft();
  		for(Measure aux : pLeft)
  			addLeft(aux);
  	}
	
	public void addLeft(Measure pLeft) {
		// Appends another Measure link.
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	public void removeLeft(Measure pLeft) {
		// Removes only this Measure's link.
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}
	
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	
	public Collection<Measure> getLeft() {
		// Typed read with Measure.class; width, top and height also hold Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	
	public Measure getOneLeft() {
		// Null when none; otherwise the first from iteration.
		Collection<Measure> all = getLeft();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasLeft() {
		// True for any left triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}
	
	public boolean isLeftValid() {
  		// Each left node must resolve to a Measure bean; empty is valid.
  		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// Each value is looked up in the bean space.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
  			// Stops at the first failing value.
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getLeftInvalidityReasons() {
  		// Collects violations for every failing left value.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
  		for(Element value : values){
  			// Types are attached to each violation.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			} catch (Exception ex) {
				// Lookup failures are reported against Measure.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setOnMove(MoveEvent pOnMove) {
  		// onMove holds MoveEvent handlers; this setter replaces existing ones.
  		removeTriples(R2bHelper.P_CZE_ON_MOVE);
  		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
  	}

  	public void setOnMove(Collection<MoveEvent> pOnMove) {
  		// Clears onMove, then adds each handler.
  		removeOnMove();
  		for(MoveEvent aux : pOnMove)
  			addOnMove(aux);
  	}
	
	public void addOnMove(MoveEvent pOnMove) {
		// Appends another move handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	
	public void removeOnMove(MoveEvent pOnMove) {
		// Removes only this handler's link.
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}
	
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	
	public Collection<MoveEvent> getOnMove() {
		// Typed read with MoveEvent.class.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}
	
	public MoveEvent getOneOnMove() {
		// Null when none; otherwise the first from iteration.
		Collection<MoveEvent> all = getOnMove();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasOnMove() {
		// True for any onMove triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}
	
	public boolean isOnMoveValid() {
  		// Each onMove node must resolve to a MoveEvent; empty is valid.
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// A null bean or a bean of another class fails.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
  		// Collects violations for every failing onMove value.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
  		for(Element value : values){
  			// Types are included in each violation.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			} catch (Exception ex) {
				// Lookup failures are reported against MoveEvent.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setDraggable(String pDraggable) {
  		// draggable is stored as an XSD.STRING literal, not a boolean; this form clears and writes
  		// one value.
  		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  	}

  	public void setDraggable(Collection<String> pDraggable) {
  		// Clears draggable, then adds each string.
  		removeDraggable();
  		for(String aux : pDraggable)
  			addDraggable(aux);
  	}
	
	public void addDraggable(String pDraggable) {
		// Appends another draggable string.
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}
	
	public void removeDraggable(String pDraggable) {
		// Same value and datatype as addDraggable.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}
	
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	
	public Collection<String> getDraggable() {
		// Raw elements are read so non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		// Identical strings collapse in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
  		for(Element literal : literals) {
  			// Non-literals are left out; literals are mapped with XSD.STRING.
  			if(literal.isLiteral())
  				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
  		}
  		return values;
	}
	
	public String getOneDraggable() {
		// Null when unset; otherwise the first from HashSet order.
		Collection<String> all = getDraggable();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasDraggable() {
		// True for any draggable triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}
	
	public boolean isDraggableValid() {
  		// Each draggable must be a literal typed exactly XSD.STRING that the mappings accept.
  		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
  		boolean result = true;
  		for(Element value : values) {
  			// Two branches: non-literal, or a literal failing any of the three checks.
  			if(!value.isLiteral())
  				result = false;
  			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
  				result = false;
  			if(!result) break;
  		}
  		// True with no values.
  		return result;
  	}

  	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
  		// Reports each failing draggable value.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
  		for(Element value : values){
  			// Non-literals are reported; the else below keeps them out of the literal checks.
  			if(!value.isLiteral())
      			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
  			else {
  				LiteralRangeViolationType type = null;
  				// Check order: NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
  				if(!value.asLiteral().hasDatatype())
          			type = LiteralRangeViolationType.NO_TYPE;
          		else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
          			type = LiteralRangeViolationType.WRONG_TYPE;
          		else if(!getDtMappings().isValid(value.asLiteral()))
          			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          		// Only a failing literal adds a reason.
          		if(type != null)
          			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
  			}
  		}
  		return reasons;
  	}
  	
  	public void setVflex(Integer pVflex) {
  		// vflex is a multi-valued XSD.INT literal, the vertical counterpart stored under its own
  		// predicate; this form clears and writes one value.
  		removeTriples(R2bHelper.P_AZC_VFLEX);
  		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
  	}

  	public void setVflex(Collection<Integer> pVflex) {
  		// Clears vflex, then adds each Integer.
  		removeVflex();
  		for(Integer aux : pVflex)
  			addVflex(aux);
  	}
	
	public void addVflex(Integer pVflex) {
		// Appends another vflex literal.
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}
	
	public void removeVflex(Integer pVflex) {
		// Same value and datatype as addVflex.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}
	
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	
	public Collection<Integer> getVflex() {
		// Raw elements are read so non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Equal Integers collapse.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
  		for(Element literal : literals) {
  			// Only literals are converted, with XSD.INT.
  			if(literal.isLiteral())
  				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
  		}
  		return values;
	}
	
	public Integer getOneVflex() {
		// Null when unset; otherwise the first from HashSet iteration.
		Collection<Integer> all = getVflex();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasVflex() {
		// True for any vflex triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
	
	public boolean isVflexValid() {
  		// Each vflex must be a literal typed exactly XSD.INT that the mappings accept.
  		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
  		boolean result = true;
  		for(Element value : values) {
  			// Non-literal and literal failures are checked in two branches.
  			if(!value.isLiteral())
  				result = false;
  			else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
  				result = false;
  			if(!result) break;
  		}
  		// True with no values.
  		return result;
  	}

  	public Collection<InvalidityReason> getVflexInvalidityReasons() {
  		// Reports each failing vflex value.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
  		for(Element value : values){
  			// Non-literals are reported and kept out of the literal checks.
  			if(!value.isLiteral())
      			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
  			else {
  				LiteralRangeViolationType type = null;
  				// The first failing check picks the type.
  				if(!value.asLiteral().hasDatatype())
          			type = LiteralRangeViolationType.NO_TYPE;
          		else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
          			type = LiteralRangeViolationType.WRONG_TYPE;
          		else if(!getDtMappings().isValid(value.asLiteral()))
          			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          		// Only failing literals add a reason.
          		if(type != null)
          			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
  			}
  		}
  		return reasons;
  	}
  	
  	public void setStyleClass(StyleClass pStyleClass) {
  		// styleClass links to StyleClass beans, unlike sclass, which stores plain strings; this
  		// setter replaces existing links.
  		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
  	}

  	public void setStyleClass(Collection<StyleClass> pStyleClass) {
  		// Clears styleClass, then adds each bean.
  		removeStyleClass();
  		for(StyleClass aux : pStyleClass)
  			addStyleClass(aux);
  	}
	
	public void addStyleClass(StyleClass pStyleClass) {
		// Appends another StyleClass link.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}
	
	public void removeStyleClass(StyleClass pStyleClass) {
		// Removes only this bean's link.
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}
	
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	public Collection<StyleClass> getStyleClass() {
		// Typed read with StyleClass.class.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	public StyleClass getOneStyleClass() {
		// Null when none; otherwise the first from iteration.
		Collection<StyleClass> all = getStyleClass();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasStyleClass() {
		// True for any styleClass triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	public boolean isStyleClassValid() {
  		// Each styleClass node must resolve to a StyleClass bean; empty is valid.
  		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// Each value is looked up in the bean space.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
  		// Collects violations for every failing styleClass value.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
  		for(Element value : values){
  			// Types are attached to each violation.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			} catch (Exception ex) {
				// Lookup failures are reported against StyleClass.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setOnFocus(ZulEvent pOnFocus) {
  		// onFocus holds ZulEvent handlers, the same class as onBlur; this setter replaces existing
  		// ones.
  		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
  		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
  	}

  	public void setOnFocus(Collection<ZulEvent> pOnFocus) {
  		// Clears onFocus, then adds each handler.
  		removeOnFocus();
  		for(ZulEvent aux : pOnFocus)
  			addOnFocus(aux);
  	}
	
	public void addOnFocus(ZulEvent pOnFocus) {
		// Appends another focus handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}
	
	public void removeOnFocus(ZulEvent pOnFocus) {
		// Removes only this handler's link.
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
	}
	
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}
	
	public Collection<ZulEvent> getOnFocus() {
		// Typed read with ZulEvent.class; unrelated to the boolean focus property further down.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}
	
	public ZulEvent getOneOnFocus() {
		// Null when none; otherwise the first from iteration.
		Collection<ZulEvent> all = getOnFocus();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasOnFocus() {
		// True for any onFocus triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
	}
	
	public boolean isOnFocusValid() {
  		// Each onFocus node must resolve to a ZulEvent; empty is valid.
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// A null bean or a bean of another class fails.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
  		// Collects violations for every failing onFocus value.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
  		for(Element value : values){
  			// Types are included in each violation.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ZulEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			} catch (Exception ex) {
				// Lookup failures are reported against ZulEvent.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setWidth(Measure pWidth) {
  		// width links to a Measure bean; this setter replaces existing width links.
  		removeTriples(R2bHelper.P_AZC_WIDTH);
  		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
  	}

  	public void setWidth(Collection<Measure> pWidth) {
  		// Clears width, then adds each Measure.
  		removeWidth();
  		for(Measure aux : pWidth)
  			addWidth(aux);
  	}
	
	public void addWidth(Measure pWidth) {
		// Appends another width link.
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	public void removeWidth(Measure pWidth) {
		// Removes only this Measure's link.
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}
	
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	public Collection<Measure> getWidth() {
		// Typed read with Measure.class.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	public Measure getOneWidth() {
		// Null when none; otherwise the first from iteration.
		Collection<Measure> all = getWidth();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasWidth() {
		// True for any width triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}
	
	public boolean isWidthValid() {
  		// Each width node must resolve to a Measure bean; empty is valid.
  		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// Each value is looked up in the bean space.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
  			if(!result) break;
  		}
  		return result;
  	}

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		// Collects violations for every failing width value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for(final Element value : values) {
			// Types are read per node for the report.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch(final Exception ex) {
				// Lookup failures are reported against Measure.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVisible(final Boolean pVisible) {
		// visible is single-valued: remove-then-add leaves one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getVisible() {
		// getValue returns null when visible is unset.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Returns null for unset rather than a default; otherwise converts with XSD.BOOLEAN.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeVisible() {
		// Clears visible entirely.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		// True for any visible triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid() {
		// Each visible value must be a literal typed exactly XSD.BOOLEAN that the mappings accept.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for(final Element value : values) {
			// Non-literals fail; literals are checked for datatype presence, XSD.BOOLEAN equality
			// and lexical validity.
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(!result) {
				break;
			}
		}
		// True when visible is unset.
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		// One reason per failing visible value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for(final Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals are reported and kept out of the literal checks by the else.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The first failing literal check picks the type.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					// Only failing literals add a reason.
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnOpen(final OpenEvent pOnOpen) {
		// onOpen holds OpenEvent handlers; this setter replaces existing ones.
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen) });
	}

	@Override
	public void setOnOpen(final Collection<OpenEvent> pOnOpen) {
		// Clears onOpen, then adds each handler.
		removeOnOpen();
		for(final OpenEvent aux : pOnOpen) {
			addOnOpen(aux);
		}
	}

	@Override
	public void addOnOpen(final OpenEvent pOnOpen) {
		// Appends another open handler.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen) });
	}

	@Override
	public void removeOnOpen(final OpenEvent pOnOpen) {
		// Removes only this handler's link.
		removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
	}

	@Override
	public void removeOnOpen() {
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public Collection<OpenEvent> getOnOpen() {
		// Typed read with OpenEvent.class; separate from the boolean open property.
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public OpenEvent getOneOnOpen() {
		// Null when none; otherwise the first from iteration.
		final Collection<OpenEvent> all = getOnOpen();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		// True for any onOpen triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OPEN));
	}

	@Override
	public boolean isOnOpenValid() {
		// Each onOpen node must resolve to an OpenEvent; empty is valid.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for(final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// Subtypes of OpenEvent pass.
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		// Collects violations for every failing onOpen value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		for(final Element value : values) {
			// Types are attached to each violation.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!OpenEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class,
						types));
				}
			} catch(final Exception ex) {
				// Lookup failures are reported against OpenEvent.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// onCtrlKey holds CtrlKeyEvent handlers; this setter replaces existing ones.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
	}

	@Override
	public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
		// Clears onCtrlKey, then adds each handler.
		removeOnCtrlKey();
		for(final CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// Appends another ctrl-key handler.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
	}

	@Override
	public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// Removes only this handler's link.
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Typed read with CtrlKeyEvent.class.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		// Null when none; otherwise the first from iteration.
		final Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		// True for any onCtrlKey triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		// Each onCtrlKey node must resolve to a CtrlKeyEvent; empty is valid.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// Subtypes of CtrlKeyEvent pass.
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		// Collects violations for every failing onCtrlKey value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(final Element value : values) {
			// Types are included in each violation.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
						CtrlKeyEvent.class, types));
				}
			} catch(final Exception ex) {
				// Lookup failures are reported against CtrlKeyEvent.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class,
					types));
			}
		}
		return reasons;
	}

	@Override
	public void setRows(final Integer pRows) {
		// rows is a multi-valued XSD.INT literal, stored apart from textRows and with no count
		// check; this form clears and writes one value.
		removeTriples(R2bHelper.P_AZC_ROWS);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT) });
	}

	@Override
	public void setRows(final Collection<Integer> pRows) {
		// Clears rows, then adds each Integer; unlike textRows, several values remain valid.
		removeRows();
		for(final Integer aux : pRows) {
			addRows(aux);
		}
	}

	@Override
	public void addRows(final Integer pRows) {
		// Appends another rows literal.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT) });
	}

	@Override
	public void removeRows(final Integer pRows) {
		// Same value and datatype as addRows.
		removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		removeTriples(R2bHelper.P_AZC_ROWS);
	}

	@Override
	public Collection<Integer> getRows() {
		// Raw elements are read so non-literals can be skipped.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
		// Equal Integers collapse.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal : literals) {
			if(literal.isLiteral()) {
				// Each literal is mapped with XSD.INT.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneRows() {
		// Null when unset; otherwise the first from HashSet iteration.
		final Collection<Integer> all = getRows();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		// True for any rows triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		// Each rows value must be a literal typed exactly XSD.INT that the mappings accept; the
		// number of values is not checked.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for(final Element value : values) {
			// Non-literals fail before any literal accessor is used.
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(!result) {
				break;
			}
		}
		// True with no values.
		return result;
	}

	@Override
	public Collection<InvalidityReason> getRowsInvalidityReasons() {
		// Reports each failing rows value; no cardinality reason is produced here.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		for(final Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals are reported and kept out of the literal checks.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The first failing literal check picks the type.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					// Only failing literals add a reason.
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(final ContentHolder pTooltipText) {
		// tooltipText links to ContentHolder beans, not to a string literal; this setter replaces
		// existing links.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
	}

	@Override
	public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
		// Clears tooltipText, then adds each holder.
		removeTooltipText();
		for(final ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(final ContentHolder pTooltipText) {
		// Appends another ContentHolder link.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
	}

	@Override
	public void removeTooltipText(final ContentHolder pTooltipText) {
		// Removes only this holder's link.
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Typed read with ContentHolder.class.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		// Null when none; otherwise the first from iteration.
		final Collection<ContentHolder> all = getTooltipText();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		// True for any tooltipText triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		// Each tooltipText node must resolve to a ContentHolder; empty is valid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// Subtypes of ContentHolder pass.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		// Collects violations for every failing tooltipText value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(final Element value : values) {
			// Types are attached to each violation.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types));
				}
			} catch(final Exception ex) {
				// Lookup failures are reported against ContentHolder.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
					types));
			}
		}
		return reasons;
	}

	@Override
	public void setMold(final String pMold) {
		// mold is a multi-valued XSD.STRING literal; this form clears and writes one value.
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
	}

	@Override
	public void setMold(final Collection<String> pMold) {
		// Clears mold, then adds each string.
		removeMold();
		for(final String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(final String pMold) {
		// Appends another mold string.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
	}

	@Override
	public void removeMold(final String pMold) {
		// Same value and datatype as addMold.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		// Raw elements are read so non-literals can be skipped.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// Identical strings collapse.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal : literals) {
			if(literal.isLiteral()) {
				// Each literal is mapped with XSD.STRING.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		// Null when unset; otherwise the first from HashSet order.
		final Collection<String> all = getMold();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		// True for any mold triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		// Each mold must be a literal typed exactly XSD.STRING that the mappings accept.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(final Element value : values) {
			// Non-literals fail; literals go through the three checks.
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(!result) {
				break;
			}
		}
		// True with no values.
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// Reports each failing mold value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(final Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals are reported and kept out of the literal checks.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The first failing check picks the type.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					// Only failing literals add a reason.
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setSclass(final String pSclass) {
		// sclass is a multi-valued XSD.STRING literal, unlike styleClass, which links beans; this
		// form clears and writes one value.
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	@Override
	public void setSclass(final Collection<String> pSclass) {
		// Clears sclass, then adds each string.
		removeSclass();
		for(final String aux : pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(final String pSclass) {
		// Appends another sclass string.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	//--- <rdf2bean-sclass> ---------------------------------------------------

	@Override
	public void removeSclass(final String pSclass) {
		// Same value and datatype as addSclass, so it targets that literal.
		this.removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
	}

	@Override
	public void removeSclass() {
		// Clears every sclass value.
		this.removeTriples( R2bHelper.P_AZC_SCLASS );
	}

	@Override
	public java.util.Collection<String> getSclass() {
		// Raw elements are read so non-literals can be skipped.
		final java.util.Collection<Element> literals = getValues( R2bHelper.P_AZC_SCLASS );
		// Identical strings collapse.
		final java.util.Collection<String> values = new java.util.HashSet<String>( literals.size() );
		
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// Each literal is mapped with XSD.STRING.
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		
		return values;
	}

	@Override
	public String getOneSclass() {
		final java.util.Collection<String> all = getSclass();
		// Null when unset; otherwise the first from HashSet order.
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		// True for any sclass triple.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_SCLASS ) );
	}

	@Override
	public boolean isSclassValid() {
		// Same literal rules as other string properties, written as four single-line checks
		// instead of one combined condition.
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
		boolean result = true;
		
		for( final Element value : values ) {
			// Checks run in order: non-literal, no datatype, datatype other than XSD.STRING,
			// lexically rejected.
			if( ! value.isLiteral() ) result = false;
			else if( ! value.asLiteral().hasDatatype() ) result = false;
			else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) result = false;
			else if( ! getDtMappings().isValid( value.asLiteral() ) ) result = false;
			// First failing value ends the loop.
			if( ! result ) break;
		}
		
		// True with no values.
		return result;
	}

	/**
	 * Unlike isSclassValid, this does not stop early; it returns one reason per offending value,
	 * and an empty set when all values pass.
	 */
	@Override
	public java.util.Collection<InvalidityReason> getSclassInvalidityReasons() {
		// Reasons are collected into a HashSet sized for three.
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) {
				// Non-literals get NOT_A_LITERAL.
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				// The first failing literal check picks the type.
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
				else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
				else if( ! getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// A literal that passed leaves type null and adds nothing.
				if( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-sclass> --------------------------------------------------

	//--- <rdf2bean-value> ----------------------------------------------------

	@Override
	public void setValue(final ContentHolder pValue) {
		// value links to ContentHolder beans; this setter replaces every existing value link with
		// the given holder.
		this.removeTriples( R2bHelper.P_AZC_VALUE );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_VALUE, pValue ) } );
	}

	@Override
	public void setValue(final java.util.Collection<ContentHolder> pValue) {
		// Clears value, then adds each holder.
		this.removeValue();
		for( final ContentHolder aux : pValue ) {
			this.addValue( aux );
		}
	}

	@Override
	public void addValue(final ContentHolder pValue) {
		// Appends another ContentHolder link.
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_VALUE, pValue ) } );
	}

	@Override
	public void removeValue(final ContentHolder pValue) {
		// Removes only this holder's link.
		this.removeTriple( R2bHelper.P_AZC_VALUE, pValue );
	}

	@Override
	public void removeValue() {
		// Clears every value link.
		this.removeTriples( R2bHelper.P_AZC_VALUE );
	}

	@Override
	public java.util.Collection<ContentHolder> getValue() {
		// This no-argument getValue returns typed ContentHolder beans; the inherited
		// getValue(URIRef), used elsewhere here, returns one raw Element, and Java picks between
		// them by argument list.
		return this.getValues( ContentHolder.class, R2bHelper.P_AZC_VALUE );
	}

	@Override
	public ContentHolder getOneValue() {
		// Null when none; otherwise the first from iteration.
		final java.util.Collection<ContentHolder> all = getValue();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		// True for any value triple.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_VALUE ) );
	}

	@Override
	public boolean isValueValid() {
		// Each value node must resolve to a ContentHolder; empty is valid.
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_VALUE );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				// A null bean or a bean of another class fails.
				if( aux != null ) result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			// Stops at the first failing value.
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getValueInvalidityReasons() {
		// Collects a violation for every failing value node.
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_VALUE );
		
		for( final Element value : values ) {
			// Types are read before the lookup so they are available in every branch.
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				// The null case is checked first here, then the class test; the outcome matches
				// the nested form used elsewhere.
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
				else if( ! ContentHolder.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
			} catch(final Exception ex) {
				// Lookup failures are reported against ContentHolder.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-value> ---------------------------------------------------

	//--- <rdf2bean-readonly> -------------------------------------------------

	@Override
	public void setReadonly(final Boolean pReadonly) {
		// readonly is single-valued: remove-then-add leaves one XSD.BOOLEAN literal.
		this.removeTriples( R2bHelper.P_AZC_READONLY );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN ) } );
	}

	@Override
	public Boolean getReadonly() {
		// Passing a predicate selects the inherited getValue(URIRef) overload, which returns a raw
		// Element or null, not this class's no-argument getValue.
		final Element aux = this.getValue( R2bHelper.P_AZC_READONLY );
		// Null when readonly is unset; otherwise converted with XSD.BOOLEAN.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeReadonly() {
		// Clears readonly entirely.
		this.removeTriples( R2bHelper.P_AZC_READONLY );
	}

	@Override
	public boolean hasReadonly() {
		// True for any readonly triple.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_READONLY ) );
	}

	@Override
	public boolean isReadonlyValid() {
		// Each readonly value must be a literal typed exactly XSD.BOOLEAN that the mappings
		// accept.
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_READONLY );
		boolean result = true;
		
		for( final Element value : values ) {
			// Four ordered checks, each setting result false.
			if( ! value.isLiteral() ) result = false;
			else if( ! value.asLiteral().hasDatatype() ) result = false;
			else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) result = false;
			else if( ! getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if( ! result ) break;
		}
		
		// True when readonly is unset.
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		// One reason per failing readonly value.
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_READONLY );
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) {
				// Non-literals get NOT_A_LITERAL.
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				// The first failing literal check picks the type.
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
				else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
				else if( ! getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// Passing literals add nothing.
				if( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-readonly> ------------------------------------------------

	//--- <rdf2bean-on_double_click> ------------------------------------------

	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
		// onDoubleClick holds MouseEvent handlers; this setter replaces existing ones.
		this.removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) } );
	}

	@Override
	public void setOnDoubleClick(final java.util.Collection<MouseEvent> pOnDoubleClick) {
		// Clears onDoubleClick, then adds each handler.
		this.removeOnDoubleClick();
		for( final MouseEvent aux : pOnDoubleClick ) {
			this.addOnDoubleClick( aux );
		}
	}

	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
		// Appends another double-click handler.
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) } );
	}

	@Override
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
		// Removes only this handler's link.
		this.removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}

	@Override
	public void removeOnDoubleClick() {
		this.removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}

	@Override
	public java.util.Collection<MouseEvent> getOnDoubleClick() {
		// Typed read with MouseEvent.class.
		return this.getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		// Null when none; otherwise the first from iteration.
		final java.util.Collection<MouseEvent> all = getOnDoubleClick();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		// True for any onDoubleClick triple.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );
	}

	@Override
	public boolean isOnDoubleClickValid() {
		// Each onDoubleClick node must resolve to a MouseEvent; empty is valid.
		final java.util.Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				// A null bean or a bean of another class fails.
				if( aux != null ) result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		// Collects violations for every failing onDoubleClick value.
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		
		for( final Element value : values ) {
			// Types are attached to each violation.
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				// The null check comes first, then the class test.
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
				else if( ! MouseEvent.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
			} catch(final Exception ex) {
				// Lookup failures are reported against MouseEvent.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-on_double_click> -----------------------------------------

	//--- <rdf2bean-top> ------------------------------------------------------

	@Override
	public void setTop(final Measure pTop) {
		// top links to a Measure bean; this setter replaces existing top links.
		this.removeTriples( R2bHelper.P_AZC_TOP );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_TOP, pTop ) } );
	}

	@Override
	public void setTop(final java.util.Collection<Measure> pTop) {
		// Clears top, then adds each Measure.
		this.removeTop();
		for( final Measure aux : pTop ) {
			this.addTop( aux );
		}
	}

	@Override
	public void addTop(final Measure pTop) {
		// Appends another top link.
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_TOP, pTop ) } );
	}

	@Override
	public void removeTop(final Measure pTop) {
		// Removes only this Measure's link.
		this.removeTriple( R2bHelper.P_AZC_TOP, pTop );
	}

	@Override
	public void removeTop() {
		this.removeTriples( R2bHelper.P_AZC_TOP );
	}

	@Override
	public java.util.Collection<Measure> getTop() {
		// Typed read with Measure.class.
		return this.getValues( Measure.class, R2bHelper.P_AZC_TOP );
	}

	@Override
	public Measure getOneTop() {
		// Null when none; otherwise the first from iteration.
		final java.util.Collection<Measure> all = getTop();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		// True for any top triple.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_TOP ) );
	}

	@Override
	public boolean isTopValid() {
		// Each top node must resolve to a Measure; empty is valid.
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				// A null bean or a bean of another class fails.
				if( aux != null ) result = Measure.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getTopInvalidityReasons() {
		// Collects violations for every failing top value.
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		
		for( final Element value : values ) {
			// Types are attached to each violation.
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				// The null check comes first, then the class test.
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
				else if( ! Measure.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
			} catch(final Exception ex) {
				// Lookup failures are reported against Measure.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-top> -----------------------------------------------------

	//--- <rdf2bean-z_index> --------------------------------------------------

	@Override
	public void setZIndex(final Integer pZIndex) {
		// zIndex is a multi-valued XSD.INT literal; this form clears and writes one value.
		this.removeTriples( R2bHelper.P_AZC_Z_INDEX );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) } );
	}

	@Override
	public void setZIndex(final java.util.Collection<Integer> pZIndex) {
		// Clears zIndex, then adds each Integer.
		this.removeZIndex();
		for( final Integer aux : pZIndex ) {
			this.addZIndex( aux );
		}
	}

	@Override
	public void addZIndex(final Integer pZIndex) {
		// Appends another zIndex literal.
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) } );
	}

	@Override
	public void removeZIndex(final Integer pZIndex) {
		// Same value and datatype as addZIndex.
		this.removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

	@Override
	public void removeZIndex() {
		this.removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

	@Override
	public java.util.Collection<Integer> getZIndex() {
		// Raw elements are read so non-literals can be skipped.
		final java.util.Collection<Element> literals = getValues( R2bHelper.P_AZC_Z_INDEX );
		// Equal Integers collapse.
		final java.util.Collection<Integer> values = new java.util.HashSet<Integer>( literals.size() );
		
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// Each literal is mapped with XSD.INT.
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		final java.util.Collection<Integer> all = getZIndex();
		// Null when unset; otherwise the first from HashSet iteration.
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		// True for any zIndex triple.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_Z_INDEX ) );
	}

	@Override
	public boolean isZIndexValid() {
		// Each zIndex must be a literal typed exactly XSD.INT that the mappings accept.
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		
		for( final Element value : values ) {
			// Four ordered checks, each setting result false.
			if( ! value.isLiteral() ) result = false;
			else if( ! value.asLiteral().hasDatatype() ) result = false;
			else if( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) result = false;
			else if( ! getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if( ! result ) break;
		}
		
		// True with no values.
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Reports each failing zIndex value.
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) {
				// Non-literals get NOT_A_LITERAL.
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				// The first failing literal check picks the type.
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
				else if( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
				else if( ! getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// Passing literals add nothing.
				if( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-z_index> -------------------------------------------------

	//--- <rdf2bean-height> ---------------------------------------------------

	@Override
	public void setHeight(final Measure pHeight) {
		// height links to a Measure bean; this setter replaces existing height links.
		this.removeTriples( R2bHelper.P_AZC_HEIGHT );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) } );
	}

	@Override
	public void setHeight(final java.util.Collection<Measure> pHeight) {
		// Clears height, then adds each Measure.
		this.removeHeight();
		for( final Measure aux : pHeight ) {
			this.addHeight( aux );
		}
	}

	@Override
	public void addHeight(final Measure pHeight) {
		// Appends another height link.
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) } );
	}

	@Override
	public void removeHeight(final Measure pHeight) {
		// Removes only this Measure's link.
		this.removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

	@Override
	public void removeHeight() {
		this.removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public java.util.Collection<Measure> getHeight() {
		// Typed read with Measure.class.
		return this.getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public Measure getOneHeight() {
		// Null when none; otherwise the first from iteration.
		final java.util.Collection<Measure> all = getHeight();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		// True for any height triple.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_HEIGHT ) );
	}

	@Override
	public boolean isHeightValid() {
		// Each height node must resolve to a Measure; empty is valid.
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				// A null bean or a bean of another class fails.
				if( aux != null ) result = Measure.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getHeightInvalidityReasons() {
		// Collects violations for every failing height value.
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		
		for( final Element value : values ) {
			// Types are attached to each violation.
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				// The null check comes first, then the class test.
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
				else if( ! Measure.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			} catch(final Exception ex) {
				// Lookup failures are reported against Measure.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-height> --------------------------------------------------

        /**{@inheritDoc}
         * 
         */
    @Override
    public void setFocus( Boolean pFocus ) {
        
        // focus is single-valued: remove-then-add leaves one XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Boolean getFocus() {
        
        // Reads the one focus element, or null when it is unset.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // Null stays null; otherwise converted with XSD.BOOLEAN.
        return (aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeFocus() {
        
        // Clears focus entirely.
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasFocus() {
        
        // Reports only whether a focus triple exists in the model, whatever its value, not whether
        // the component is focused; a stored false still gives true.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isFocusValid() {
        
        // Each focus value must be a literal typed exactly XSD.BOOLEAN that the mappings accept.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        
        for (Element value : values) {
            
            // Non-literals fail before any literal accessor is used.
            if (!value.isLiteral()) {
                
                result = false;
            }
            else if (!( value.asLiteral().hasDatatype()
                && XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
                && this.getDtMappings().isValid(value.asLiteral()) )) {
                
                // Reached when the literal lacks a datatype, has another one or is lexically
                // rejected.
                result = false;
            }
            
            // First failing value ends the loop.
            if (!result) break;
        }
        
        return result;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        
        // One reason per failing focus value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        
        for (Element value : values) {
            
            if (!value.isLiteral()) {
                
                // Non-literals get NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_FOCUS,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL ));
            }
            
            else {
                
                // type stays null for a passing literal.
                LiteralRangeViolationType type = null;
                
                // Check order: NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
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
                    
                    // Only failing literals add a reason.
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
        
        // onClick holds MouseEvent handlers; this setter replaces existing ones.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setOnClick( Collection<MouseEvent> pOnClick ) {
        
        // Clears onClick, then adds each handler.
        removeOnClick();
        for (MouseEvent aux : pOnClick) addOnClick(aux);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void addOnClick( MouseEvent pOnClick ) {
        
        // Appends another click handler.
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnClick( MouseEvent pOnClick ) {
        
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnClick() {
        
        // Clears every onClick link.
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
        
        // Typed read with MouseEvent.class.
        return getValues(MouseEvent.class,  R2bHelper.P_CZE_ON_CLICK);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public MouseEvent getOneOnClick() {
        
        Collection<MouseEvent> all = getOnClick();
        
        // Null when none; otherwise the first from iteration.
        if (all.isEmpty()) return null;
        
        return all.iterator().next();
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasOnClick() {
        
        // True for any onClick triple.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isOnClickValid() {
        
        // Each onClick node must resolve to a MouseEvent; empty is valid.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        
        for (Element value : values) {
            
            try {
                
                // Each value is looked up in the bean space.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    
                    // Subtypes of MouseEvent pass.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    
                    result = false;
                }
                
            }
            catch (Exception ex) {
                
                // Lookup exceptions count as invalid.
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
        
        // Collects violations for every failing onClick value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        
        for (Element value : values) {
            
            // Types are attached to each violation.
            Collection<Element> types = this.getModel().getTypes(value);
            
            try {
                
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    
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
                
                // Lookup failures are reported against MouseEvent.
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
        
        // onDrop holds DropEvent handlers; this setter replaces existing ones.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setOnDrop( Collection<DropEvent> pOnDrop ) {
        
        // Clears onDrop, then adds each handler.
        removeOnDrop();
        for (DropEvent aux : pOnDrop) addOnDrop(aux);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void addOnDrop( DropEvent pOnDrop ) {
        
        // Appends another drop handler.
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnDrop( DropEvent pOnDrop ) {
        
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeOnDrop() {
        
        // Clears every onDrop link.
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
        
        // Typed read with DropEvent.class.
        return getValues(DropEvent.class,  R2bHelper.P_CZE_ON_DROP);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public DropEvent getOneOnDrop() {
        
        Collection<DropEvent> all = getOnDrop();
        
        // Null when none; otherwise the first from iteration.
        if (all.isEmpty()) return null;
        
        return all.iterator().next();
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasOnDrop() {
        
        // True for any onDrop triple.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isOnDropValid() {
        
        // Each onDrop node must resolve to a DropEvent; empty is valid.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        
        for (Element value : values) {
            
            try {
                
                // Each value is looked up in the bean space.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    
                    // Subtypes of DropEvent pass.
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    
                    result = false;
                }
                
            }
            catch (Exception ex) {
                
                // Lookup exceptions count as invalid.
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
        
        // Collects violations for every failing onDrop value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        
        for (Element value : values) {
            
            // Types are attached to each violation.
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
                
                // Lookup failures are reported against DropEvent.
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
        
        // description is a multi-valued XSD.STRING literal; this form clears and writes one value.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void setDescription( Collection<String> pDescription ) {
        
        // Clears description, then adds each string.
        removeDescription();
        for (String aux : pDescription) addDescription(aux);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void addDescription( String pDescription ) {
        
        // Appends another description string.
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeDescription( String pDescription ) {
        
        // Same value and datatype as addDescription.
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public void removeDescription() {
        
        // Clears every description value.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<String> getDescription() {
        
        // Raw elements are read so non-literals can be skipped.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Identical strings collapse in the HashSet.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            
            if (literal.isLiteral()) {
                
                // Each literal is mapped with XSD.STRING.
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
        
        // Null when unset; otherwise the first from HashSet order.
        if (all.isEmpty()) return null;
        
        return all.iterator().next();
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean hasDescription() {
        
        // True for any description triple.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public boolean isDescriptionValid() {
        
        // Each description must be a literal typed exactly XSD.STRING that the mappings accept.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        
        for (Element value : values) {
            
            // Non-literals fail before any literal accessor is used.
            if (!value.isLiteral()) {
                
                result = false;
            }
            else if (!( value.asLiteral().hasDatatype()
                && XSD.STRING.equals( value.asLiteral().getDatatype() )
                && this.getDtMappings().isValid(value.asLiteral()) )) {
                
                // Reached when the literal lacks a datatype, has another one or is lexically
                // rejected.
                result = false;
            }
            
            if (!result) break;
        }
        
        // True with no values.
        return result;
        
    }
    
    /**{@inheritDoc}
     * 
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        
        // One reason per failing description value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (Element value : values) {
            
            if (!value.isLiteral()) {
                
                // Non-literals get NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL ));
            }
            
            else {
                
                // type stays null for a passing literal.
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
                    
                    // Only failing literals add a reason.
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
     * A fixed-size list from Arrays.asList whose only entry is the textRows predicate, the one
     * property whose validation here also checks how many values it has.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        
        R2bHelper.P_AZC_TEXT_ROWS,
        
    } );
    
    /**
     * Hands the restricted list to callers of getRestrictedProperties; it returns the static list
     * itself, so all instances share it.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * The && chain stops at the first property that fails, so later checks and their bean-space
     * lookups are skipped; it checks the same properties in the same order as getValidity, so a
     * new property must be added to both.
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
     * Unlike isValid, this runs every reasons method and never stops early, so the result lists
     * every problem across all properties; a bean with no problems yields a Validity with no
     * reasons added.
     */
    public Validity getValidity() {
        
        // A fresh Validity is built on each call; nothing is cached, so changes to the model show
        // up the next time this is called.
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
        // textRows can contribute both literal-range reasons and an InvalidCardinality reason, so
        // it is the one entry here whose reasons can come from more than one kind of check.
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
        
        // The returned object holds everything added above; no reason is filtered or merged here,
        // so any merging is left to Validity.addInvalidityReason.
        return validity;
        
    }
}
