/*
 * Exposes one resource of an RDF model as a border layout side component bean. Each property is a
 * set of triples whose subject is getIdentity() and whose predicate is an R2bHelper constant, and
 * every accessor reads or rewrites those triples through getModel(). Literal properties convert
 * Integer, Boolean or String values with getDtMappings() and an XSD datatype. Object properties
 * point at other beans, which are resolved through getSpace(). Each property repeats one group of
 * set, add, remove, get, getOne, has, a validity check and a reason collector, and isValid and
 * getValidity at the end combine all of them.
 */
package com.fenterix.ui.zul.beans.components.api;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds only static constants and no per-instance fields. Per-instance state comes from the
 * inherited accessors, so every result below depends on the triples the model holds for this
 * bean's identity at the moment of the call.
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
        // Wraps an existing element. Whatever the model already stores for pIdentity is what the
        // getters below return, since this constructor adds nothing beyond the superclass call.
        super( pBeanSpace, pIdentity );
    }

    /**
     * Constructs a BorderLayoutSideComponentImpl with the given beanSpace and a generated Identity.
     */
    public BorderLayoutSideComponentImpl( RdfBeanSpace pBeanSpace ) {
        // Leaves identity generation to the superclass and writes no property triples itself.
        // Every getter therefore starts from whatever the model holds for the new identity.
        super( pBeanSpace );
    }

    public Set<URIRef> getAssociatedTypes() {
        // Returns the same set on every call; it was built once when the class loaded. The set is
        // wrapped with Collections.unmodifiableSet, so a caller that tries to add or remove a type
        // gets UnsupportedOperationException.
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        // Gives one type instead of the whole set, for callers that need a single type. The
        // constant returned is also a member of ASSOCIATED_TYPES.
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: all on-OK triples are removed first, so after the call exactly
     * one KeyEvent is linked. Without the removal, the old handler would stay alongside the new
     * one.
     */
    public void setOnOK( KeyEvent pOnOK ) {
        removeTriples( R2bHelper.P_CZE_ON_OK );
        // The model's add takes an array of triples, so a one-element array is built here. Its
        // single triple is the one newTriple makes for this predicate and the event bean.
        getModel().add( new Triple[] { newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } );
    }

    /**
     * Clears the property first, then adds each element in iteration order, so an empty collection
     * just clears it. A null collection makes the for-each throw NullPointerException after
     * removeOnOK has run, which leaves the property empty.
     */
    public void setOnOK( Collection<KeyEvent> pOnOK ) {
        removeOnOK();

        for (KeyEvent aux : pOnOK) {
            addOnOK( aux );
        }
    }

    /**
     * Appends without clearing, so two calls with different events store two values. isOnOKValid
     * sets no upper bound on the count, so several handlers stay valid.
     */
    public void addOnOK( KeyEvent pOnOK ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } );
    }

    /**
     * Deletes only the triple that names this event; other on-OK handlers stay in place.
     */
    public void removeOnOK( KeyEvent pOnOK ) {
        removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
    }

    /**
     * Drops every on-OK value at once. The collection setter relies on this to start from an empty
     * property before adding.
     */
    public void removeOnOK() {
        removeTriples( R2bHelper.P_CZE_ON_OK );
    }

    /**
     * Conversion from stored objects to KeyEvent beans is done by the inherited getValues with a
     * target class. The validity methods below instead read the raw elements with the one-argument
     * getValues and resolve each one themselves.
     */
    public Collection<KeyEvent> getOnOK() {
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
    }


    /**
     * Returns null for an empty property. With several handlers stored, it returns whichever one
     * the collection from getOnOK yields first, so callers that need a particular handler should
     * search getOnOK.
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
     * Matches on subject and predicate only, so any on-OK triple counts. That includes one whose
     * object would fail isOnOKValid.
     */
    public boolean hasOnOK() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) );
    }

    /**
     * An empty property is valid, because result starts true and the loop never runs. Otherwise
     * every value must resolve through the bean space to an instance of KeyEvent, and the first
     * failure ends the loop.
     */
    public boolean isOnOKValid() {
        Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );

        boolean result = true;

        for (Element value : values) {
            try {
                // A null result from the space and an exception from the lookup are both treated
                // like a bean of the wrong class. An unresolvable resource therefore never counts
                // as valid.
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
     * Applies the same tests as isOnOKValid but never stops early. Every bad value adds its own
     * ObjectPropertyRangeViolation, so two unresolvable handlers give two reasons, while a
     * property whose values all resolve gives an empty set.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        // The 3 is only the HashSet's initial capacity, not a limit on the number of reasons.
        // Reasons that are equal under their own equals method are stored once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );

        for (Element value : values) {
            // The declared types are read from the model before the lookup. Each violation can
            // then still carry them when the space returns null or throws.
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
     * Clears all bottom collapse margin triples before writing one literal typed XSD.INT. This
     * replace step is what keeps the property within the single value that
     * isBottomCollapseMarginValid allows.
     */
    public void setBottomCollapseMargin( Integer pBottomCollapseMargin ) {
        removeTriples( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT ) } );
    }

    /**
     * Nothing here enforces the one-value limit. Passing 4 and 8 stores two literals, and
     * isBottomCollapseMarginValid then returns false, with an InvalidCardinality reason reporting
     * 2.
     */
    public void setBottomCollapseMargin( Collection<Integer> pBottomCollapseMargin ) {
        removeBottomCollapseMargin();

        for (Integer aux : pBottomCollapseMargin) {
            addBottomCollapseMargin( aux );
        }
    }

    /**
     * Appending is what can break the limit: with 4 already stored, adding 8 leaves two literals.
     * Code that wants to change the value should call setBottomCollapseMargin instead.
     */
    public void addBottomCollapseMargin( Integer pBottomCollapseMargin ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT ) } );
    }

    /**
     * Passes XSD.INT so the literal to delete is described with the same datatype the setters
     * write. Other bottom collapse margin values are left in place.
     */
    public void removeBottomCollapseMargin( Integer pBottomCollapseMargin ) {
        removeTriple( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT );
    }

    public void removeBottomCollapseMargin() {
        removeTriples( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );
    }

    /**
     * Builds a HashSet of converted values. Objects that are not literals are skipped without
     * error, and two literals that convert to the same Integer appear once.
     */
    public Collection<Integer> getBottomCollapseMargin() {
        Collection<Element> literals = getValues( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );
        Collection<Integer> values = new HashSet<Integer>( literals.size() );

        for (Element literal : literals) {
            if ( literal.isLiteral() ) {
                // The literal's own datatype is not consulted here; conversion always targets
                // XSD.INT and the result is cast to Integer.
                values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
            }
        }

        return values;
    }

    /**
     * Null covers two cases: there is no triple at all, or triples exist but none of them is a
     * literal, because getBottomCollapseMargin drops non-literals.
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

    /**
     * True for any bottom collapse margin triple, literal or not. It can therefore be true while
     * getOneBottomCollapseMargin returns null.
     */
    public boolean hasBottomCollapseMargin() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN ) );
    }

    /**
     * Passes only when every stored object is a literal with datatype XSD.INT whose lexical form
     * the mappings accept, and there is at most one such object. No value at all counts as valid.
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

        // The count is checked only when every value already passed the type tests. size() counts
        // all stored objects, so a single literal 5 passes, while 5 and 6 together set result to
        // false.
        if ( result ) {
            int aux = values.size();
            result = aux <= 1;
        }

        return result;
    }

    /**
     * Reports every problem rather than the first one. Each value is judged on its own, and the
     * cardinality check is applied afterwards whatever the per-value results were.
     */
    public Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN );

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                // A resource stored where an integer literal belongs gets NOT_A_LITERAL. The
                // datatype tests below are not reached for it.
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else {
                // Each value gets at most one reason: the first failing test, in the order
                // NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, decides it. If all three
                // tests pass, type stays null and nothing is recorded for this value.
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    // Reached only for literals already typed XSD.INT. This reason therefore means
                    // the mappings reject the lexical form itself, not the declared type.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, value, XSD.INT, type ) );
                }
            }
        }

        // Example: a valid 5 plus a literal with no datatype yields a NO_TYPE violation for the
        // second value and also InvalidCardinality(EXACT, 1, 2), because size() includes invalid
        // values.
        int aux = values.size();
        if ( aux > 1 ) {
            reasons.add( new InvalidCardinality( R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, Cardinality.EXACT, 1, aux ) );
        }

        return reasons;
    }

    /**
     * Popup, tooltip and context all store PopupComponent beans, but each under its own predicate.
     * Replacing the popup here never touches the other two.
     */
    public void setPopup( PopupComponent pPopup ) {
        removeTriples( R2bHelper.P_AZC_POPUP );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
    }

    /**
     * Empties the popup property, then adds each element in turn. An empty collection leaves no
     * popup, and a null collection throws only after the removal has run.
     */
    public void setPopup( Collection<PopupComponent> pPopup ) {
        removePopup();

        for (PopupComponent aux : pPopup) {
            addPopup( aux );
        }
    }

    /**
     * Appends one more popup link. isPopupValid has no count limit, so several popups remain
     * valid.
     */
    public void addPopup( PopupComponent pPopup ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
    }

    /**
     * Removes the triple for this popup only; other popups stay linked.
     */
    public void removePopup( PopupComponent pPopup ) {
        removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
    }

    public void removePopup() {
        removeTriples( R2bHelper.P_AZC_POPUP );
    }

    /**
     * Conversion to beans is left to the inherited getValues, with PopupComponent as the target
     * class.
     */
    public Collection<PopupComponent> getPopup() {
        return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
    }


    /**
     * Null when no popup is stored. Otherwise it returns the first element of getPopup's
     * collection, which is not a chosen one when several popups are linked.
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
     * Reports whether any popup triple exists, without resolving it, so a true result does not
     * mean that isPopupValid holds.
     */
    public boolean hasPopup() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );
    }

    /**
     * Follows the object-property rule: each object must resolve to a bean assignable to
     * PopupComponent. An empty property passes, and the loop stops at the first failure.
     */
    public boolean isPopupValid() {
        Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );

        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get( value );
                // A null lookup result maps straight to false. A link to a resource the space
                // cannot build therefore makes the whole popup property invalid.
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
     * Collects one ObjectPropertyRangeViolation for each popup that cannot be resolved, makes the
     * lookup throw, or resolves to a class other than PopupComponent.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );

        for (Element value : values) {
            // Types come from the model rather than from a resolved bean. They are therefore
            // available even in the null branch and the exception branch.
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
     * Uses the same replace-then-write step as the bottom collapse margin. This predicate is also
     * listed in RESTRICTED_PROPERTIES, and the validity methods below allow at most one value.
     */
    public void setRightCollapseMargin( Integer pRightCollapseMargin ) {
        removeTriples( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT ) } );
    }

    /**
     * Each element becomes its own XSD.INT literal. A collection of more than one element
     * therefore always leaves the property invalid under isRightCollapseMarginValid.
     */
    public void setRightCollapseMargin( Collection<Integer> pRightCollapseMargin ) {
        removeRightCollapseMargin();

        for (Integer aux : pRightCollapseMargin) {
            addRightCollapseMargin( aux );
        }
    }

    /**
     * Adds a literal without clearing. Together with an existing value, this produces the
     * two-value state that isRightCollapseMarginValid rejects.
     */
    public void addRightCollapseMargin( Integer pRightCollapseMargin ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT ) } );
    }

    /**
     * Deletes the literal for this integer under XSD.INT; other right collapse margin values stay.
     */
    public void removeRightCollapseMargin( Integer pRightCollapseMargin ) {
        removeTriple( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT );
    }

    public void removeRightCollapseMargin() {
        removeTriples( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );
    }

    /**
     * Skips non-literal objects, and equal integers collapse into one entry of the HashSet. The
     * result can therefore be smaller than the number of stored triples.
     */
    public Collection<Integer> getRightCollapseMargin() {
        Collection<Element> literals = getValues( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );
        Collection<Integer> values = new HashSet<Integer>( literals.size() );

        for (Element literal : literals) {
            if ( literal.isLiteral() ) {
                // toJava is always asked for XSD.INT, whatever datatype the literal carries, and
                // its result is cast to Integer.
                values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
            }
        }

        return values;
    }

    /**
     * Returns null both when there are no triples and when every stored object is a non-literal.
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

    /**
     * Checks for any triple with this predicate. It can therefore disagree with
     * getOneRightCollapseMargin when the stored object is not a literal.
     */
    public boolean hasRightCollapseMargin() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN ) );
    }

    /**
     * Checks each value's literal form and datatype first, then the count. For example, a single
     * literal 12 typed XSD.INT passes, and so does a property with no value.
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

        // Runs only when all values passed the type tests. If a wrongly typed value already made
        // result false, the count does not matter.
        if ( result ) {
            int aux = values.size();
            result = aux <= 1;
        }

        return result;
    }

    /**
     * Per-value reasons and the cardinality reason are independent of each other. For example,
     * three well-formed integers yield only InvalidCardinality(EXACT, 1, 3).
     */
    public Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN );

        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else {
                // Each value gets at most one literal reason, chosen by the first test that fails.
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
                    // Reached when the literal carries some datatype other than XSD.INT, for
                    // example a string-typed literal.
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

        // The count covers every stored object, not just the valid ones. The cardinality reason
        // can therefore appear alongside range violations.
        int aux = values.size();
        if ( aux > 1 ) {
            reasons.add( new InvalidCardinality( R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, Cardinality.EXACT, 1, aux ) );
        }

        return reasons;
    }

    /**
     * The four collapse margins share one pattern. For each of them, this replace step is what
     * stops set calls from building up values past the single-value limit.
     */
    public void setLeftCollapseMargin( Integer pLeftCollapseMargin ) {
        removeTriples( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT ) } );
    }

    /**
     * A one-element collection behaves like setLeftCollapseMargin(Integer) and an empty one clears
     * the property. Two or more elements leave it invalid.
     */
    public void setLeftCollapseMargin( Collection<Integer> pLeftCollapseMargin ) {
        removeLeftCollapseMargin();

        for (Integer aux : pLeftCollapseMargin) {
            addLeftCollapseMargin( aux );
        }
    }

    /**
     * Writes an extra literal without clearing; for this property, any second value makes
     * isLeftCollapseMarginValid false.
     */
    public void addLeftCollapseMargin( Integer pLeftCollapseMargin ) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT ) } );
    }

    /**
     * Removes one integer literal, typed XSD.INT, and leaves any other left collapse margin
     * values.
     */
    public void removeLeftCollapseMargin( Integer pLeftCollapseMargin ) {
        removeTriple( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT );
    }

    public void removeLeftCollapseMargin() {
        removeTriples( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );
    }

    /**
     * Converts like the other integer getters. Because the result is a HashSet, two stored
     * literals that both convert to 3 give a one-element result.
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
     * When the property holds the single valid value that validation requires, this returns it.
     * Otherwise it returns null, or an arbitrary member of the HashSet.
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

    /**
     * Only tests whether a triple exists; it says nothing about whether the stored value is a
     * well-formed integer.
     */
    public boolean hasLeftCollapseMargin() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN ) );
    }

    /**
     * Every value must pass both the datatype test and the lexical test, and the cardinality check
     * then allows zero or one value.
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

        // The cardinality limit for a restricted property: two values, even if both are valid, set
        // result to false here.
        if ( result ) {
            int aux = values.size();
            result = aux <= 1;
        }

        return result;
    }

    /**
     * Summarises all problems and applies the same tests as isLeftCollapseMarginValid. A property
     * that passes that check yields an empty set.
     */
    public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN );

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

        // Example: stored literals 2 and 7, both typed XSD.INT, give aux = 2 and therefore
        // InvalidCardinality(EXACT, 1, 2).
        int aux = values.size();
        if ( aux > 1 ) {
            reasons.add( new InvalidCardinality( R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, Cardinality.EXACT, 1, aux ) );
        }

        return reasons;
    }

    /**
     * Stores the name as an XSD.STRING literal. This property is not in RESTRICTED_PROPERTIES, so
     * values added later still pass validation.
     */
    public void setName( String pName ) {
        removeTriples( R2bHelper.P_COMMONS_NAME );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
    }

  /**
   * Removes all names, then adds each string in iteration order. An empty collection clears the
   * property, and a null one throws after the clearing.
   */
  public void setName( final Collection<String> name)
  {
    removeName();
    for (String aux : name)
    {
      addName(aux);
    }
  }


  /**
   * Appends one more name literal; isNameValid has no count check, so several names are allowed.
   */
  public void addName( final String name)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, name, XSD.STRING)});
  }


  /**
   * Removes the literal for this exact string, typed XSD.STRING, and keeps any other names.
   */
  public void removeName( final String name)
  {
    removeTriple(R2bHelper.P_COMMONS_NAME, name, XSD.STRING);
  }


  public void removeName()
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }


  /**
   * Ignores non-literal objects, and names that convert to equal strings collapse into one entry
   * of the HashSet.
   */
  public Collection<String> getName()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if ( literal.isLiteral() )
      {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }


  /**
   * Returns null when no literal name exists. With several names, the one returned follows HashSet
   * iteration order, which is not necessarily the order the names were added.
   */
  public String getOneName()
  {
    Collection<String> all = getName();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  /**
   * Counts any name triple, including non-literal objects that getName would skip.
   */
  public boolean hasName()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }


  /**
   * Checks only range and form: each value must be a literal typed XSD.STRING that the mappings
   * accept. There is no cardinality step, in line with RESTRICTED_PROPERTIES not listing the name.
   */
  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values)
    {
      if ( !(value.isLiteral()) )
      {
        result = false;
      }
      else if (! ( value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
      {
        // The negated conjunction above rejects the same three cases that the reason collector
        // tells apart: no datatype, some other datatype, or a lexical form the mappings reject.
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  /**
   * Adds at most one reason per bad value. Names have no cardinality rule, so a property holding
   * several valid strings yields an empty set.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values)
    {
      if ( !(value.isLiteral()) )
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // Stays null for a well-formed string literal, and then nothing is added for that value.
        LiteralRangeViolationType type = null;
        if (!( value.asLiteral().hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!( XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!  getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }


  /**
   * On-cancel holds KeyEvent beans like on-OK, but under its own predicate, so the two handler
   * lists change independently.
   */
  public void setOnCancel( final KeyEvent onCancel)
  {
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, onCancel)});
  }


  /**
   * Clears the property and rebuilds it from the collection; an empty collection leaves no cancel
   * handler.
   */
  public void setOnCancel( final Collection<KeyEvent> onCancel)
  {
    removeOnCancel();
    for (KeyEvent aux : onCancel)
    {
      addOnCancel(aux);
    }
  }


  /**
   * Appends a handler; isOnCancelValid sets no limit on how many cancel handlers are stored.
   */
  public void addOnCancel( final KeyEvent onCancel)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, onCancel)});
  }


  /**
   * Removes the link to this one event and leaves the others.
   */
  public void removeOnCancel( final KeyEvent onCancel)
  {
    removeTriple(R2bHelper.P_CZE_ON_CANCEL, onCancel);
  }


  public void removeOnCancel()
  {
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }


  /**
   * Resolution to KeyEvent beans is delegated to the inherited getValues.
   */
  public Collection<KeyEvent> getOnCancel()
  {
    return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
  }


  /**
   * Null when no handler is stored; otherwise the first one from getOnCancel's iterator.
   */
  public KeyEvent getOneOnCancel()
  {
    Collection<KeyEvent> all = getOnCancel();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  /**
   * True for any cancel triple, whether or not it resolves to a bean.
   */
  public boolean hasOnCancel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
  }


  /**
   * Every stored object must resolve to a KeyEvent. An empty property passes, and the loop ends at
   * the first object that fails.
   */
  public boolean isOnCancelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // A lookup that throws is caught below and treated as invalid, so the exception does not
        // reach the caller.
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  /**
   * Walks all values without stopping and records a range violation for each one whose lookup
   * gives null, throws, or yields another class.
   */
  public Collection<InvalidityReason> getOnCancelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    for (Element value : values)
    {
      // Reading the types first means the violation reports the model's declared types even when
      // no bean can be built.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( KeyEvent.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }


  /**
   * Replaces any existing tooltip popup with this one. Popup links and context links are stored
   * separately and are not affected.
   */
  public void setTooltip( final PopupComponent tooltip)
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, tooltip)});
  }


  /**
   * Clears the tooltip list, then rebuilds it from the collection.
   */
  public void setTooltip( final Collection<PopupComponent> tooltip)
  {
    removeTooltip();
    for (PopupComponent aux : tooltip)
    {
      addTooltip(aux);
    }
  }


  /**
   * Adds another tooltip link; several tooltips still pass isTooltipValid.
   */
  public void addTooltip( final PopupComponent tooltip)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, tooltip)});
  }


  /**
   * Only the link to this popup is removed.
   */
  public void removeTooltip( final PopupComponent tooltip)
  {
    removeTriple(R2bHelper.P_AZC_TOOLTIP, tooltip);
  }


  public void removeTooltip()
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }


  /**
   * Delegates to getValues with PopupComponent as the target class.
   */
  public Collection<PopupComponent> getTooltip()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
  }


  /**
   * Returns null when no tooltip is stored, otherwise the first tooltip from getTooltip.
   */
  public PopupComponent getOneTooltip()
  {
    Collection<PopupComponent> all = getTooltip();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  /**
   * Reports presence only; whether the tooltip resolves correctly is decided by isTooltipValid.
   */
  public boolean hasTooltip()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
  }


  /**
   * With no tooltip stored, the answer is true. Otherwise it stops at the first tooltip that
   * cannot be resolved to a PopupComponent.
   */
  public boolean isTooltipValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  /**
   * Produces one violation for each failing tooltip, using the same three failure cases as
   * isTooltipValid: a null lookup, a thrown exception, or the wrong class.
   */
  public Collection<InvalidityReason> getTooltipInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( PopupComponent.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }


  /**
   * Replaces all close handlers with this one CloseEvent bean.
   */
  public void setOnClose( final CloseEvent onClose)
  {
    removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE, onClose)});
  }


  /**
   * Clears, then adds each element. A null collection throws after the clearing, which leaves the
   * property empty.
   */
  public void setOnClose( final Collection<CloseEvent> onClose)
  {
    removeOnClose();
    for (CloseEvent aux : onClose)
    {
      addOnClose(aux);
    }
  }


  /**
   * Appends another close handler; the number of close handlers is not limited.
   */
  public void addOnClose( final CloseEvent onClose)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE, onClose)});
  }


  public void removeOnClose( final CloseEvent onClose)
  {
    removeTriple(R2bHelper.P_CZE_ON_CLOSE, onClose);
  }


  public void removeOnClose()
  {
    removeTriples(R2bHelper.P_CZE_ON_CLOSE);
  }


  /**
   * Converted through getValues, with CloseEvent as the target class.
   */
  public Collection<CloseEvent> getOnClose()
  {
    return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
  }


  /**
   * Null when no close handler exists.
   */
  public CloseEvent getOneOnClose()
  {
    Collection<CloseEvent> all = getOnClose();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  /**
   * True as soon as any close triple exists for this identity.
   */
  public boolean hasOnClose()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
  }


  /**
   * Each object must resolve to a CloseEvent. The first failure ends the loop, and a property with
   * no handlers is valid.
   */
  public boolean isOnCloseValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = CloseEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  /**
   * Full-list counterpart of isOnCloseValid, applying the same tests. A property with only
   * resolvable CloseEvent links yields an empty set.
   */
  public Collection<InvalidityReason> getOnCloseInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( CloseEvent.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
      }
    }
    return reasons;
  }


  /**
   * maxsize is listed in RESTRICTED_PROPERTIES. This replace-then-write step keeps it at the
   * single value its validation allows.
   */
  public void setMaxsize( final Integer maxsize)
  {
    removeTriples(R2bHelper.P_AZC_MAXSIZE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXSIZE, maxsize, XSD.INT)});
  }


  /**
   * Two or more elements in the collection leave the property invalid, since each element becomes
   * its own XSD.INT literal.
   */
  public void setMaxsize( final Collection<Integer> maxsize)
  {
    removeMaxsize();
    for (Integer aux : maxsize)
    {
      addMaxsize(aux);
    }
  }


  /**
   * Appending to an existing maxsize creates two values, which isMaxsizeValid rejects.
   */
  public void addMaxsize( final Integer maxsize)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXSIZE, maxsize, XSD.INT)});
  }


  public void removeMaxsize( final Integer maxsize)
  {
    // Removes the matching XSD.INT literal only.
    removeTriple(R2bHelper.P_AZC_MAXSIZE, maxsize, XSD.INT);
  }


  public void removeMaxsize()
  {
    removeTriples(R2bHelper.P_AZC_MAXSIZE);
  }


  /**
   * Skips non-literals and collapses equal integers. Callers that want the one allowed value can
   * use getOneMaxsize.
   */
  public Collection<Integer> getMaxsize()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
    {
      if ( literal.isLiteral() )
      {
        values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
      }
    }
    return values;
  }


  /**
   * Null when no literal maxsize exists.
   */
  public Integer getOneMaxsize()
  {
    Collection<Integer> all = getMaxsize();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  /**
   * Does not look at the value, so it can be true for a malformed maxsize.
   */
  public boolean hasMaxsize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXSIZE));
  }


  /**
   * Each value must be a literal typed XSD.INT with a lexical form the mappings accept, and there
   * may be at most one value in total.
   */
  public boolean isMaxsizeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
    boolean result = true;
    for (Element value : values)
    {
      if ( !(value.isLiteral()) )
      {
        result = false;
      }
      else if (! ( value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    // Reached only while result is still true. For example, a single 300 passes, while 300 and 400
    // together fail here.
    if ( result )
    {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }


  /**
   * Returns range violations for each malformed value and, independently of those, an
   * InvalidCardinality when more than one object is stored.
   */
  public Collection<InvalidityReason> getMaxsizeInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
    for (Element value : values)
    {
      if ( !(value.isLiteral()) )
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!( value.asLiteral().hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!( XSD.INT.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!  getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, type));
        }
      }
    }
    // aux is the number of stored objects, malformed ones included.
    int aux = values.size();
    if ( aux > 1 )
    {
      reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MAXSIZE, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }


  /**
   * Replaces all user-defined property links with one bean; the collection setter and add allow
   * several.
   */
  public void setUserDefinedProperty( final UserDefinedProperty userDefinedProperty)
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty)});
  }


  /**
   * Clears, then links each UserDefinedProperty bean in turn.
   */
  public void setUserDefinedProperty( final Collection<UserDefinedProperty> userDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : userDefinedProperty)
    {
      addUserDefinedProperty(aux);
    }
  }


  /**
   * Appends another link; isUserDefinedPropertyValid sets no upper bound.
   */
  public void addUserDefinedProperty( final UserDefinedProperty userDefinedProperty)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty)});
  }


  public void removeUserDefinedProperty( final UserDefinedProperty userDefinedProperty)
  {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty);
  }


  public void removeUserDefinedProperty()
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }


  /**
   * Beans are obtained through getValues, with UserDefinedProperty as the target class.
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }


  /**
   * Null when nothing is linked; otherwise the first bean from getUserDefinedProperty.
   */
  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }


  /**
   * Each linked object must resolve to a UserDefinedProperty bean, and an empty property passes.
   */
  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  /**
   * Adds one range violation for each link whose lookup gives null, throws, or resolves to another
   * class.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( UserDefinedProperty.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }


  /**
   * Size handlers follow the same replace, append and remove scheme as the other event properties,
   * holding SizeEvent beans.
   */
  public void setOnSize( final SizeEvent onSize)
  {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, onSize)});
  }


  /**
   * An empty collection clears all size handlers.
   */
  public void setOnSize( final Collection<SizeEvent> onSize)
  {
    removeOnSize();
    for (SizeEvent aux : onSize)
    {
      addOnSize(aux);
    }
  }


  /**
   * Appends a SizeEvent link without removing the existing ones.
   */
  public void addOnSize( final SizeEvent onSize)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, onSize)});
  }


  public void removeOnSize( final SizeEvent onSize)
  {
    removeTriple(R2bHelper.P_CZE_ON_SIZE, onSize);
  }


  public void removeOnSize()
  {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }


  /**
   * Bean conversion is done by getValues, with SizeEvent as the target class.
   */
  public Collection<SizeEvent> getOnSize()
  {
    return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
  }


  public SizeEvent getOneOnSize()
  {
    Collection<SizeEvent> all = getOnSize();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  public boolean hasOnSize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
  }


  /**
   * True when there are no handlers. Otherwise each handler must resolve to a SizeEvent, and the
   * loop stops on the first that does not.
   */
  public boolean isOnSizeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = SizeEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        // aux is declared outside the loop and assigned in the condition below. It is read only in
        // the branch right after it has been set.
        RdfBean aux;

        for (Element value : values) {
            // Obtain the individual type on the model instead of using the object
            // (particulary if this variable is a generic one).
            Collection<Element> types = getModel().getTypes(value);

            try {
                // The assignment inside the condition both fetches the bean and tests it for null.
                // The null branch and the catch branch record the same violation.
                if ((aux = getSpace().get(value)) != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                                     value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                                 value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                             value, SizeEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * Passes a single triple to the model's add rather than an array, but the replace behaviour is
     * the same as in the other setters.
     */
    @Override
    public void setTitle(ContentHolder pTitle) {
        removeTriples(R2bHelper.P_AZC_TITLE);
        getModel().add(newTriple(R2bHelper.P_AZC_TITLE,pTitle));
    }

    /**
     * Clears, then adds each ContentHolder; an empty collection leaves no title.
     */
    @Override
    public void setTitle(Collection<ContentHolder> pTitle) {
        removeTitle();
        for (ContentHolder aux:pTitle) {
                addTitle(aux);
        }
    }

    /**
     * Appends a title link; titles have no count limit.
     */
    @Override
    public void addTitle(ContentHolder pTitle) {
        getModel().add(newTriple(R2bHelper.P_AZC_TITLE,pTitle));
    }

    @Override
    public void removeTitle(ContentHolder pTitle) {
        removeTriple(R2bHelper.P_AZC_TITLE,pTitle);
    }

    @Override
    public void removeTitle() {
        removeTriples(R2bHelper.P_AZC_TITLE);
    }

    /**
     * Delegates to getValues with ContentHolder as the target class.
     */
    @Override
    public Collection<ContentHolder> getTitle() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
    }

    /**
     * Null when no title is stored; otherwise the first ContentHolder from getTitle.
     */
    @Override
    public ContentHolder getOneTitle() {
        Collection<ContentHolder> all = getTitle();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTitle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TITLE));
    }

    /**
     * Each title object must resolve to a ContentHolder, and the loop exits at the first one that
     * does not.
     */
    @Override
    public boolean isTitleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {

            try {
                if ((aux = getSpace().get(value)) != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        RdfBean aux;

        for (Element value : values) {
            // Obtain the individual type on the model instead of using the object
            // (particulary if this variable is a generic one).
            Collection<Element> types = getModel().getTypes(value);

            try {
                // A null from the space, a bean that is not a ContentHolder, and a thrown
                // exception all add the same kind of violation.
                if ((aux = getSpace().get(value)) != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,
                                                                     value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,
                                                                 value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,
                                                             value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    /**
     * Restricted like maxsize to one value at most, so a set call rather than add is the way to
     * change it.
     */
    @Override
    public void setMinsize(Integer pMinsize) {
        removeTriples(R2bHelper.P_AZC_MINSIZE);
        getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE,pMinsize,XSD.INT));
    }

    /**
     * Each element becomes an XSD.INT literal; more than one element breaks the single-value rule.
     */
    @Override
    public void setMinsize(Collection<Integer> pMinsize) {
        removeMinsize();
        for (Integer aux:pMinsize) {
                addMinsize(aux);
        }
    }

    /**
     * A second minsize added here makes isMinsizeValid false, and getMinsizeInvalidityReasons then
     * reports InvalidCardinality.
     */
    @Override
    public void addMinsize(Integer pMinsize) {
        getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE,pMinsize,XSD.INT));
    }

    @Override
    public void removeMinsize(Integer pMinsize) {
        removeTriple(R2bHelper.P_AZC_MINSIZE,pMinsize,XSD.INT);
    }

    @Override
    public void removeMinsize() {
        removeTriples(R2bHelper.P_AZC_MINSIZE);
    }

    /**
     * Non-literals are skipped and equal integers collapse in the HashSet.
     */
    @Override
    public Collection<Integer> getMinsize() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    /**
     * Returns null when no literal minsize exists.
     */
    @Override
    public Integer getOneMinsize() {
        Collection<Integer> all = getMinsize();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasMinsize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MINSIZE));
    }

    /**
     * Runs the type tests first and the cardinality test second; an empty property passes both.
     */
    @Override
    public boolean isMinsizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // Example: literals 10 and 20, both typed XSD.INT, pass the loop, and then a size of 2
        // sets result to false.
        if (result) {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE,
                                                      value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE,
                                                          value, XSD.INT, type));
                }
            }
        }
        // Counted over all stored objects. With a single malformed literal, only its range
        // violation is reported.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MINSIZE,
                                               Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }
    /**
     * open is stored as an XSD.BOOLEAN literal and is not restricted, so extra values added later
     * are still reported valid.
     */
    @Override
    public void setOpen(Boolean pOpen) {
        removeTriples(R2bHelper.P_AZC_OPEN);
        getModel().add(newTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN));
    }

    @Override
    public void setOpen(Collection<Boolean> pOpen) {
        removeOpen();
        for (Boolean aux:pOpen) {
                addOpen(aux);
        }
    }

    @Override
    public void addOpen(Boolean pOpen) {
        getModel().add(newTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN));
    }

    @Override
    public void removeOpen(Boolean pOpen) {
        removeTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN);
    }

    @Override
    public void removeOpen() {
        removeTriples(R2bHelper.P_AZC_OPEN);
    }

    /**
     * Conversion targets XSD.BOOLEAN. Because the result is a HashSet of Booleans, it holds at
     * most two entries, however many literals are stored.
     */
    @Override
    public Collection<Boolean> getOpen() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.BOOLEAN));
            }
        }
        return values;
    }

    /**
     * With both true and false stored, which one is returned depends on HashSet iteration order.
     */
    @Override
    public Boolean getOneOpen() {
        Collection<Boolean> all = getOpen();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_OPEN));
    }

    /**
     * Checks only datatype and form. Unlike the integer properties in RESTRICTED_PROPERTIES, there
     * is no count step.
     */
    @Override
    public boolean isOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        for (Element value : values) {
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

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
        // Each value yields at most one reason against XSD.BOOLEAN; a literal typed XSD.INT here,
        // for example, gets WRONG_TYPE.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,
                                                      value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,
                                                          value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    /**
     * hflex is an XSD.INT literal, and its validation has no cardinality rule.
     */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux:pHflex) {
                addHflex(aux);
        }
    }

    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
    }

    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts each literal with XSD.INT and drops any non-literals.
     */
    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    /**
     * Null when no literal hflex exists.
     */
    @Override
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Unlike minsize or the collapse margins, no count check follows the loop, so several
     * well-formed integers pass.
     */
    @Override
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        // Only range violations are produced here; no InvalidCardinality is ever added for hflex.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                                      value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                                          value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }
    /**
     * Writes the style string as an XSD.STRING literal after all previous styles are cleared.
     */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux:pStyle) {
                addStyle(aux);
        }
    }

    /**
     * Appends another style literal; styles have no count limit.
     */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
    }

    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
    }

    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Equal strings collapse in the HashSet, and non-literals are skipped.
     */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE));
    }

    /**
     * Strings must carry exactly XSD.STRING. A literal with no datatype fails here and appears as
     * NO_TYPE in the reasons.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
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

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Adds one reason per malformed style value, with no cardinality reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                                      value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                                          value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    /**
     * Right-click, double-click and click handlers all hold MouseEvent beans, but each under its
     * own predicate.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux:pOnRightClick) {
                addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * MouseEvent conversion goes through getValues.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * aux is assigned in the if condition. A null result or an exception makes the property
     * invalid and ends the loop.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {

            try {
                if ((aux = getSpace().get(value)) != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @return all invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // Continues past failures, so every bad right-click link gets its own violation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        RdfBean aux;

        for (Element value : values) {
            // Obtain the individual type on the model instead of using the object
            // (particulary if this variable is a generic one).
            Collection<Element> types = getModel().getTypes(value);

            try {
                if ((aux = getSpace().get(value)) != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                                     value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                                 value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                             value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * Third PopupComponent property alongside popup and tooltip; replacing it leaves those two
     * untouched.
     */
    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
    }

    /**
     * Clears the context links, then adds each popup in turn.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux:pContext) {
                addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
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
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }
    
    /**
     * Null for an empty property; otherwise the first PopupComponent from getContext.
     */
    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }
    
    /**
     * Uses an explicit iterator: the condition result && it.hasNext() ends the loop at the first
     * failure, just as break does in the other checks.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
            Element value = it.next();
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        // result is never set to false inside this loop, so the condition reduces to it.hasNext()
        // and every context value is examined.
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             Collection<Element> types = this.getModel().getTypes(value);
             try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                            PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                        PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                    PopupComponent.class, types));
            }
        }
        return reasons;
    }
    
    /**
     * Writes flex as a Boolean literal typed XSD.BOOLEAN after the old values are cleared.
     */
    @Override
    public void setFlex(Boolean pFlex) {
        removeTriples(R2bHelper.P_AZC_FLEX);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }
    
    @Override
    public void setFlex(Collection<Boolean> pFlex) {
        this.removeFlex();
        for (Boolean aux : pFlex) {
            this.addFlex(aux);
        }
    }
    
    @Override
    public void addFlex(Boolean pFlex) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }
    
    @Override
    public void removeFlex(Boolean pFlex) {
        removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
    }
    
    @Override
    public void removeFlex() {
        removeTriples(R2bHelper.P_AZC_FLEX);
    }
    
    /**
     * The Boolean HashSet holds at most two distinct values, whatever the number of stored
     * literals.
     */
    @Override
    public Collection<Boolean> getFlex() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_FLEX);
        Collection<Boolean> values = new java.util.HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.BOOLEAN));
            }
        }
        return values;
    }
    
    @Override
    public Boolean getOneFlex() {
        Collection<Boolean> all = this.getFlex();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasFlex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FLEX));
    }
    
    /**
     * The iterator loop stops once result turns false, and no count check follows.
     */
    @Override
    public boolean isFlexValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FLEX);
        // As in getContextInvalidityReasons, result stays true throughout, so every flex value is
        // examined.
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,
                     value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,
                         value, XSD.BOOLEAN, type));
             }
        }
        return reasons;
    }
    
     /**
      * Single-valued accessor group: there is no add method or collection setter, so this
      * replace-then-write is the only way the class writes splittable.
      */
     @Override
    public void setSplittable(Boolean pSplittable) {
        
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN)});
    }
    
    @Override
    public Boolean getSplittable() {
        // Reads one element through getValue and converts it with XSD.BOOLEAN; returns null when
        // getValue gives null.
        Element aux = this.getValue(R2bHelper.P_AZC_SPLITTABLE);
        return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(),
            XSD.BOOLEAN);
    }
    
    @Override
    public void removeSplittable() {
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }
    
    @Override
    public boolean hasSplittable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
    }
    
    /**
     * There is no count step, even though the accessors treat splittable as single-valued.
     */
    @Override
    public boolean isSplittableValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    /**
     * Adds one BOOLEAN range reason per malformed splittable value.
     */
    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,
                     value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,
                         value, XSD.BOOLEAN, type));
             }
        }
        return reasons;
    }
    
    /**
     * The top margin is an XSD.INT literal, separate from the top collapse margin, and is not in
     * RESTRICTED_PROPERTIES.
     */
    @Override
    public void setTopMargin(Integer pTopMargin) {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }
    
    @Override
    public void setTopMargin(Collection<Integer> pTopMargin) {
        this.removeTopMargin();
        for (Integer aux : pTopMargin) {
            this.addTopMargin(aux);
        }
    }
    
    @Override
    public void addTopMargin(Integer pTopMargin) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }
    
    @Override
    public void removeTopMargin(Integer pTopMargin) {
        removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
    }
    
    @Override
    public void removeTopMargin() {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }
    
    /**
     * Converts each literal with XSD.INT into a HashSet, skipping non-literals.
     */
    @Override
    public Collection<Integer> getTopMargin() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        Collection<Integer> values = new java.util.HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.INT));
            }
        }
        return values;
    }
    
    @Override
    public Integer getOneTopMargin() {
        Collection<Integer> all = this.getTopMargin();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasTopMargin() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
    }
    
    /**
     * Checks literal form and datatype only, so several top margins still pass.
     */
    @Override
    public boolean isTopMarginValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,
                     value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,
                         value, XSD.INT, type));
             }
        }
        return reasons;
    }
    
    /**
     * left holds a Measure bean, not a number. top, width and height use the same Measure type,
     * each under its own predicate.
     */
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }
    
    @Override
    public void setLeft(Collection<Measure> pLeft) {
        this.removeLeft();
        for (Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }
    
    @Override
    public void addLeft(Measure pLeft) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }
    
    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }
    
    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }
    
    /**
     * Measure conversion is done by getValues.
     */
    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }
    
    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = this.getLeft();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasLeft() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    }
    
    /**
     * Each left value must resolve to a Measure; the iterator condition ends the loop at the first
     * failure.
     */
    @Override
    public boolean isLeftValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
            Element value = it.next();
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        // result is never cleared in this loop, so every left value is checked and each bad one
        // adds a violation.
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             Collection<Element> types = this.getModel().getTypes(value);
             try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                            Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                        Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
                    Measure.class, types));
            }
        }
        return reasons;
    }
    
    /**
     * Replaces all move handlers with one MoveEvent bean.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }
    
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        this.removeOnMove();
        for (MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }
    }
    
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }
    
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }
    
    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }
    
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }
    
    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = this.getOnMove();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnMove() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }
    
    /**
     * Requires every object to resolve to a MoveEvent bean; an empty property is valid.
     */
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
            Element value = it.next();
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        // Every move link is examined, and each one that fails to resolve to a MoveEvent adds a
        // violation.
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             Collection<Element> types = this.getModel().getTypes(value);
             try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                            MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                        MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                    MoveEvent.class, types));
            }
        }
        return reasons;
    }
    
     /**
      * draggable is stored as a string, typed XSD.STRING, not as a Boolean.
      */
     @Override
    public void setDraggable(String pDraggable) {
        
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }
    
    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }
    
    @Override
    public void addDraggable(String pDraggable) {
        
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }
    
    @Override
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }
    
    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }
    
    /**
     * Converts each literal with XSD.STRING; equal strings collapse in the HashSet.
     */
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new java.util.HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneDraggable() {
        Collection<String> all = this.getDraggable();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }
    
    /**
     * Every value must be an XSD.STRING literal with a form the mappings accept; there is no count
     * limit.
     */
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 result = false;
             } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                 || !this.getDtMappings().isValid(value.asLiteral())) {
                 result = false;
             }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Iterator<Element> it = values.iterator();
        result && it.hasNext(); ) {
             Element value = it.next();
             if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                     value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
             } else {
                 LiteralRangeViolationType type = null;
                 if (!value.asLiteral().hasDatatype()) {
                     type = LiteralRangeViolationType.NO_TYPE;
                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                     type = LiteralRangeViolationType.WRONG_TYPE;
                 } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                 }
                 if (type != null) 
                     reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                         value, XSD.STRING, type));
             }
        }
        return reasons;
    }
    
    /**
     * vflex mirrors hflex: an XSD.INT literal with no count rule.
     */
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }
    
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        this.removeVflex();
        for (Integer aux : pVflex) {
            this.addVflex(aux);
        }
    }
    
    @Override
    public void addVflex(Integer pVflex) {
         this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }
    
    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }
    
    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

	@Override
	public Collection<Integer> getVflex() {
		// Non-literals are skipped, and equal integers appear once in the result.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		final Collection<Integer> all = getVflex();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Checks datatype and form only; several vflex values pass.
	 */
	@Override
	public boolean isVflexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				// continue skips the datatype tests for non-literals, with the same outcome as the
				// else branch used in the other collectors.
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Links a StyleClass bean. This is separate from both the sclass string and the style string.
	 */
	@Override
	public void setStyleClass(final StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	@Override
	public void setStyleClass(final Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (final StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(final StyleClass pStyleClass) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	@Override
	public void removeStyleClass(final StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * StyleClass beans are obtained through getValues.
	 */
	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		final Collection<StyleClass> all = getStyleClass();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Each link must resolve to a StyleClass, and the loop stops at the first failure.
	 */
	@Override
	public boolean isStyleClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Every style class link is examined and gets a violation if its lookup gives null, throws, or
	 * yields another class.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);

		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	/**
	 * width holds a Measure bean, like left, top and height.
	 */
	@Override
	public void setWidth(final Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void setWidth(final Collection<Measure> pWidth) {
		removeWidth();
		for (final Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(final Measure pWidth) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void removeWidth(final Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		final Collection<Measure> all = getWidth();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Each width object must resolve to a Measure; no width at all is valid.
	 */
	@Override
	public boolean isWidthValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Adds one violation per width value that fails to resolve to a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);

		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued group like splittable: only set, get, remove, has and the validation methods
	 * exist.
	 */
	@Override
	public void setVisible(final Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getVisible() {
		// Returns null when getValue yields nothing; otherwise converts the element's literal
		// value with XSD.BOOLEAN.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * There is no cardinality step here either, only datatype and form tests.
	 */
	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Non-literals get NOT_A_LITERAL and skip the datatype tests.
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all open handlers with one OpenEvent bean.
	 */
	@Override
	public void setOnOpen(final OpenEvent pOnOpen) {
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void setOnOpen(final Collection<OpenEvent> pOnOpen) {
		removeOnOpen();
		for (final OpenEvent aux : pOnOpen) {
			addOnOpen(aux);
		}
	}

	@Override
	public void addOnOpen(final OpenEvent pOnOpen) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void removeOnOpen(final OpenEvent pOnOpen) {
		removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
	}

	@Override
	public void removeOnOpen() {
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public Collection<OpenEvent> getOnOpen() {
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public OpenEvent getOneOnOpen() {
		final Collection<OpenEvent> all = getOnOpen();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
	}

	/**
	 * Each open handler must resolve to an OpenEvent; the loop breaks on the first that does not.
	 */
	@Override
	public boolean isOnOpenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every open handler that fails to resolve, not only the first.
	 */
	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);

		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued Boolean group; there is no add method or collection setter for collapsible.
	 */
	@Override
	public void setCollapsible(final Boolean pCollapsible) {
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getCollapsible() {
		// Converts the one element from getValue, or returns null when there is none.
		final Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeCollapsible() {
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
	}

	@Override
	public boolean hasCollapsible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
	}

	/**
	 * Checks each collapsible value for datatype XSD.BOOLEAN and an accepted form.
	 */
	@Override
	public boolean isCollapsibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * BorderTypeEnum values are stored as object links and resolved through the bean space like
	 * any other bean.
	 */
	@Override
	public void setBorder(final BorderTypeEnum pBorder) {
		removeTriples(R2bHelper.P_AZC_BORDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}

	@Override
	public void setBorder(final Collection<BorderTypeEnum> pBorder) {
		removeBorder();
		for (final BorderTypeEnum aux : pBorder) {
			addBorder(aux);
		}
	}

	@Override
	public void addBorder(final BorderTypeEnum pBorder) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}

	@Override
	public void removeBorder(final BorderTypeEnum pBorder) {
		removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
	}

	@Override
	public void removeBorder() {
		removeTriples(R2bHelper.P_AZC_BORDER);
	}

	@Override
	public Collection<BorderTypeEnum> getBorder() {
		return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
	}

	@Override
	public BorderTypeEnum getOneBorder() {
		final Collection<BorderTypeEnum> all = getBorder();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasBorder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
	}

	/**
	 * Each border object must resolve to a bean whose class is assignable to BorderTypeEnum.
	 */
	@Override
	public boolean isBorderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Every border link is examined; null lookups, exceptions and the wrong class each add a
	 * violation.
	 */
	@Override
	public Collection<InvalidityReason> getBorderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);

		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!BorderTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued object property: set replaces, and getChildren returns one bean or null.
	 */
	public void setChildren(final Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}

	@Override
	public Children getChildren() {
		// Takes the Children beans from getValues and keeps only the first, returning null when
		// there is none.
		final Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);

		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Each children object must resolve to a Children bean; an empty property is valid.
	 */
	public boolean isChildrenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
		Class<Children> clazz;
		RdfBean aux;
		
		for (Element value : values)
		{
			Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				aux = this.getSpace().get(value);
				if (aux != null)
				{
					// clazz is set to Children.class, and the null and exception branches name
					// Children.class directly, so all three kinds of violation carry the same
					// class.
					clazz = Children.class;
					if (!clazz.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, clazz, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			 	}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	// ### TopCollapseMargin

	@Override
	public void setTopCollapseMargin(Integer pTopCollapseMargin)
	{
		// Fourth collapse margin, restricted to one value like the others; a set call is the way
		// to change it.
		this.removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	@Override
	public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin)
	{
		// A collection of two or more integers leaves the property invalid.
		this.removeTopCollapseMargin();
		for (Integer aux : pTopCollapseMargin)
		{
			this.addTopCollapseMargin(aux);
		}
	}

	@Override
	public void addTopCollapseMargin(Integer pTopCollapseMargin)
	{
		// Appending to an existing value breaks the single-value limit.
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	@Override
	public void removeTopCollapseMargin(Integer pTopCollapseMargin)
	{
		this.removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);
	}

	@Override
	public void removeTopCollapseMargin()
	{
		this.removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
	}

	@Override
	public Collection<Integer> getTopCollapseMargin()
	{
		// Converts each literal with XSD.INT, skipping non-literals; equal values collapse in the
		// HashSet.
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTopCollapseMargin()
	{
		// Null when no literal top collapse margin is stored.
		Collection<Integer> all = this.getTopCollapseMargin();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTopCollapseMargin()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));
	}

	@Override
	public boolean isTopCollapseMarginValid()
	{
		// Writes the datatype and lexical tests as one negated conjunction; the outcome equals the
		// three separate tests used in the other margins.
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		if (result)
		{
			// Cardinality constraint
			int aux = values.size();
			// Example: a single literal 0 passes; adding 5 makes the size 2 and sets result to
			// false.
			result = aux <= 1;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons()
	{
		// Range reasons come first for each value; the cardinality reason is added at the end if
		// more than one object is stored.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
			}
		}
		// Cardinality constraint
		int aux = values.size();
		if (aux > 1)
		{
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	// ### Autoscroll

	@Override
	public void setAutoscroll(Boolean pAutoscroll)
	{
		// Single-valued Boolean group for autoscroll, with the usual clear-then-write setter.
		this.removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getAutoscroll()
	{
		Element aux = this.getValue(R2bHelper.P_AZC_AUTOSCROLL);
		// Converts the one element from getValue with XSD.BOOLEAN, or returns null when nothing is
		// stored.
		return (aux == null)? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeAutoscroll()
	{
		this.removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
	}

	@Override
	public boolean hasAutoscroll()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
	}

	@Override
	public boolean isAutoscrollValid()
	{
		// Checks datatype and form only; no count test.
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getAutoscrollInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	// ### LeftMargin

	@Override
	public void setLeftMargin(Integer pLeftMargin)
	{
		// left margin is an XSD.INT literal with no cardinality rule, unlike the left collapse
		// margin.
		this.removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void setLeftMargin(Collection<Integer> pLeftMargin)
	{
		this.removeLeftMargin();
		for (Integer aux : pLeftMargin)
		{
			this.addLeftMargin(aux);
		}
	}

	@Override
	public void addLeftMargin(Integer pLeftMargin)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void removeLeftMargin(Integer pLeftMargin)
	{
		this.removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
	}

	@Override
	public void removeLeftMargin()
	{
		this.removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
	}

	@Override
	public Collection<Integer> getLeftMargin()
	{
		// Skips non-literals and collapses equal integers.
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneLeftMargin()
	{
		Collection<Integer> all = this.getLeftMargin();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasLeftMargin()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
	}

	@Override
	public boolean isLeftMarginValid()
	{
		// Every value must be an XSD.INT literal that the mappings accept, and several values may
		// coexist.
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftMarginInvalidityReasons()
	{
		// Reports one range violation per malformed value, never a cardinality reason.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	// ### OnCtrlKey

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		// Holds CtrlKeyEvent handlers, a different class from the KeyEvent used by on-OK and
		// on-cancel.
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		this.removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
		{
			this.addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		// Conversion goes through getValues with CtrlKeyEvent as the target class.
		return this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid()
	{
		// Each link must resolve to a CtrlKeyEvent; the loop breaks at the first failure.
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
			 	}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		Class<CtrlKeyEvent> clazz;
		RdfBean aux;
		
		for (Element value : values)
		{
			Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				aux = this.getSpace().get(value);
				if (aux != null)
				{
					// clazz is only used for this range check and the violation that follows it;
					// the other two branches name CtrlKeyEvent.class directly.
					clazz = CtrlKeyEvent.class;
					if (!clazz.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, clazz, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			 	}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	// ### TooltipText

	@Override
	public void setTooltipText(ContentHolder pTooltipText)
	{
		// Tooltip text is a ContentHolder link, separate from the tooltip popup property; setting
		// one leaves the other in place.
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		this.removeTooltipText();
		for (ContentHolder aux : pTooltipText)
		{
			this.addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText()
	{
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		// Delegates to getValues with ContentHolder as the target class.
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = this.getTooltipText();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid()
	{
		// Each tooltip text object must resolve to a ContentHolder.
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
			 	}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		// Adds one violation per tooltip text link whose lookup gives null, throws, or yields
		// another class.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		Class<ContentHolder> clazz;
		RdfBean aux;
		
		for (Element value : values)
		{
			Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				aux = this.getSpace().get(value);
				if (aux != null)
				{
					clazz = ContentHolder.class;
					if (!clazz.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, clazz, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			 	}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	// ### Mold

	@Override
	public void setMold(String pMold)
	{
		// mold is an XSD.STRING literal; setting it clears any earlier molds first.
		this.removeTriples(R2bHelper.P_AZC_MOLD);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold)
	{
		this.removeMold();
		for (String aux : pMold)
		{
			this.addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold)
	{
		this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold()
	{
		this.removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold()
	{
		// Non-literals are skipped, and equal strings appear once.
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold()
	{
		Collection<String> all = this.getMold();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid()
	{
		// Checks only datatype and form, with no count rule.
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		// Adds one reason per malformed mold value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

    /**
     * Differs from the bottom collapse margin: both are XSD.INT literals, but only the collapse
     * margin is limited to one value.
     */
    @Override
    public void setBottomMargin(Integer pBottomMargin)
    {
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN,pBottomMargin,XSD.INT)});
    }
    @Override
    public void setBottomMargin(Collection<Integer> pBottomMargin)
    {
       removeBottomMargin();
        for( Integer aux : pBottomMargin) {
            addBottomMargin(aux);
        }
    }
    @Override
    public void addBottomMargin(Integer pBottomMargin)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN,pBottomMargin,XSD.INT)});
    }
    @Override
    public void removeBottomMargin(Integer pBottomMargin) 
    {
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
        // Converts each literal with XSD.INT and skips non-literals.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for( Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    @Override
    public Integer getOneBottomMargin() 
    {
        Collection<Integer> all = getBottomMargin();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    @Override
    public boolean hasBottomMargin() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_MARGIN));
    }
    @Override
    public boolean isBottomMarginValid()
    {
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
        // Reports per-value range problems only, with no InvalidCardinality.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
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
    /**
     * sclass is a plain XSD.STRING literal, separate from the StyleClass bean property.
     */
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
        // Equal sclass strings collapse in the HashSet.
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
        // Adds one reason per malformed sclass value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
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
    /**
     * Double-click handlers hold MouseEvent beans under their own predicate, independent of click
     * and right-click.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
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
       // MouseEvent conversion goes through getValues.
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
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() 
    {
        // Every double-click link is examined, and each failing one adds a violation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for( Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                // Getting the object which is eventually typed with a subclass of the datatype.
                RdfBean aux  = getSpace().get(value);
                if(aux != null) {
                    if( ! MouseEvent.class.isAssignableFrom(aux.getClass())) {
                         reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch( Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * top holds a Measure bean, like left.
     */
    @Override
    public void setTop(Measure pTop)
    {
        removeTriples(R2bHelper.P_AZC_TOP);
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
       // Measure conversion goes through getValues.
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
        // Reports each top value that does not resolve to a Measure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for( Element value : values) {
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
    /**
     * The z-index is an XSD.INT literal without a cardinality rule.
     */
    @Override
    public void setZIndex(Integer pZIndex)
    {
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
        // Non-literals are skipped, and equal integers collapse.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for( Element literal : literals) {
            if(literal.isLiteral()) {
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
        // Adds only range violations; several z-index values are not reported.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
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
    /**
     * height holds a Measure bean, like width.
     */
    @Override
    public void setHeight(Measure pHeight)
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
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
       // Measure conversion goes through getValues.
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
        // Each height link that gives null, throws, or yields another class adds a violation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for( Element value : values) {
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
     * Single-valued Boolean group for focus; there is no add method or collection setter.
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
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // Returns null when getValue finds nothing; otherwise converts the literal with
        // XSD.BOOLEAN.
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
        // Checks datatype and form only.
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
        // Adds one reason per malformed focus value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for( Element value : values) {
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

	/**
	 * The right margin is an XSD.INT literal written with the single-triple form of add; it has no
	 * cardinality rule, unlike the right collapse margin.
	 */
	@Override
	public void setRightMargin(Integer pRightMargin) {
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
		getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
	}
	
	@Override
	public void setRightMargin(Collection<Integer> pRightMargin) {
		removeRightMargin();
		for(Integer aux: pRightMargin) {
			addRightMargin(aux);
		}
	}
	
	@Override
	public void addRightMargin(Integer pRightMargin) {
		getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
	}

	@Override
	public void removeRightMargin(Integer pRightMargin) {
		removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
	}
	
	@Override
	public void removeRightMargin() {
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
	}
	
	@Override
	public Collection<Integer> getRightMargin() {
		// Skips non-literals and collapses equal integers.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}
	
	@Override
	public Integer getOneRightMargin() {
		Collection<Integer> all = getRightMargin();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasRightMargin() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_RIGHT_MARGIN));
	}

	/**
	 * Several right margins pass as long as each is a well-formed XSD.INT literal.
	 */
	@Override
	public boolean isRightMarginValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else {
				if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getRightMarginInvalidityReasons() {
		// Adds one range reason per malformed value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		for(Element value: values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,value,XSD.INT,type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Click handlers hold MouseEvent beans, and the setter replaces them all.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for(MouseEvent aux: pOnClick) {
			addOnClick(aux);
		}
	}
	
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CLICK));
	}

	@Override
	public boolean isOnClickValid() {
		// Each click link must resolve to a MouseEvent; the loop breaks at the first failure.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// Reports every click link that fails to resolve.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for(Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));						
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all drop handlers with one DropEvent bean.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}
	
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for(DropEvent aux: pOnDrop) {
			addOnDrop(aux);
		}
	}
	
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}
	
	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
	}
	
	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DROP));
	}

	@Override
	public boolean isOnDropValid() {
		// Each drop link must resolve to a DropEvent, and an empty property is valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// Adds one violation per drop link whose lookup gives null, throws, or yields another
		// class.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for(Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));						
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the description as an XSD.STRING literal after clearing the old ones.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux: pDescription) {
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	@Override
	public Collection<String> getDescription() {
		// Equal descriptions collapse in the HashSet, and non-literals are skipped.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// Checks datatype and form only, so several descriptions may coexist.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Adds one reason per malformed description.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value: values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
	

	/**
	 * restriction properties for this concept
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =  Arrays.asList(R2bHelper.P_AZC_MINSIZE, R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, R2bHelper.P_AZC_MAXSIZE);

	/**
	 * Lists the six properties whose validation methods in this class also enforce at most one
	 * value: minsize, maxsize and the four collapse margins.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	public boolean isValid() {
		// && stops at the first false, so a failing early check skips the later ones, including
		// their bean-space lookups. The order affects only how much work is done, not the result.
		return    isOnOKValid()
			   && isBottomCollapseMarginValid()
			   && isPopupValid()
			   && isRightCollapseMarginValid()
			   && isLeftCollapseMarginValid()
			   && isNameValid()
			   && isOnCancelValid()
			   && isTooltipValid()
			   && isOnCloseValid()
			   && isMaxsizeValid()
			   && isUserDefinedPropertyValid()
			   && isOnSizeValid()
			   && isTitleValid()
			   && isMinsizeValid()
			   && isOpenValid()
			   && isHflexValid()
			   && isStyleValid()
			   && isOnRightClickValid()
			   && isContextValid()
			   && isFlexValid()
			   && isSplittableValid()
			   && isTopMarginValid()
			   && isLeftValid()
			   && isOnMoveValid()
			   && isDraggableValid()
			   && isVflexValid()
			   && isStyleClassValid()
			   && isWidthValid()
			   && isVisibleValid()
			   && isOnOpenValid()
			   && isCollapsibleValid()
			   && isBorderValid()
			   && isChildrenValid()
			   && isTopCollapseMarginValid()
			   && isAutoscrollValid()
			   && isLeftMarginValid()
			   && isOnCtrlKeyValid()
			   && isTooltipTextValid()
			   && isMoldValid()
			   && isBottomMarginValid()
			   && isSclassValid()
			   && isOnDoubleClickValid()
			   && isTopValid()
			   && isZIndexValid()
			   && isHeightValid()
			   && isFocusValid()
			   && isRightMarginValid()
			   && isOnClickValid()
			   && isOnDropValid()
			   && isDescriptionValid();
	}

	public Validity getValidity() {
		// Unlike isValid, this calls every reason collector, so the returned Validity gathers
		// problems from all properties at once, in the same order as the checks in isValid.
		Validity validity = new Validity();
		// Each loop copies one property's reasons into the Validity. A property that passes its
		// check contributes nothing, because its collector returns an empty set.
		for(InvalidityReason reason: getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getBottomCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getRightCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLeftCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getMaxsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTitleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getMinsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getFlexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getSplittableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTopMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getCollapsibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getBorderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTopCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getAutoscrollInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLeftMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getBottomMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getRightMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// The returned Validity is built fresh on each call, so later changes to the model are not
		// reflected in it.
		return validity;		
	}

}
