/*
 * Maps a spinner UI component onto RDF triples kept in the bean's model. Every property is stored
 * as triples whose subject is the bean identity and whose predicate is a constant from R2bHelper,
 * so the class declares no per-instance property fields. Each property gets the same family of
 * operations: replace-all setters that remove old triples before adding, adders, removers, typed
 * getters, a first-value getter, a presence test, a boolean validity check and a method that lists
 * invalidity reasons. Literal properties are converted through getDtMappings() against an XSD
 * datatype. Bean properties are resolved through getSpace(). isValid and getValidity combine all
 * the per-property checks into one verdict or one report.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MOLD;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_READONLY;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_SCLASS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TOP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_VALUE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_DOUBLE_CLICK;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_PARENT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_USER_DEFINED_PROPERTY;

/**
 * Implements Spinner on top of the AbstractRdfBean helpers getModel, newTriple, removeTriples,
 * removeTriple, getValues and getValue. The only fields declared here are static, so every
 * instance shares them; all per-bean data is reached through the model and the identity.
 */
public class SpinnerImpl extends AbstractRdfBean implements Spinner {

    /**
     * The RDF classes a spinner belongs to, returned by getAssociatedTypes. The HashSet drops any
     * constant that appears twice in the array. The unmodifiable wrapper makes add or remove calls
     * on the returned set throw UnsupportedOperationException, so one caller cannot alter the set
     * that every instance returns.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<>( Arrays
            .asList(
                    new URIRef[] { R2bHelper.C_CZC_SPINNER, R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                            R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
                            R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER,
                            R2bHelper.C_AZC_READONLY_STATE_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD,
                            R2bHelper.C_CZE_INPUT_LISTENER, R2bHelper.C_AZC_VALUE_COMPONENT,
                            R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
                            R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                            R2bHelper.C_CZE_FOCUS_LISTENER, R2bHelper.C_CZE_MOVE_LISTENER,
                            R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER,
                            R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CHILD,
                            R2bHelper.C_CZE_CHANGE_LISTENER, R2bHelper.C_AZC_INPUT_COMPONENT,
                            R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                            R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION } ) ) );

    /**
     * The single class URI reported by getOneAssociatedType. It is also a member of
     * ASSOCIATED_TYPES, so callers that want one type get a fixed answer rather than whichever
     * element set iteration would yield first.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SPINNER;

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------
    public SpinnerImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        // Binds the bean to an existing identity element in the given space. Every property method
        // later uses getIdentity() as the subject of the triples it reads and writes.
        super( pBeanSpace, pIdentity );
    }

    public SpinnerImpl(final RdfBeanSpace pBeanSpace) {
        // Creates a bean from the space alone and leaves the choice of identity entirely to the
        // AbstractRdfBean constructor.
        super( pBeanSpace );
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so repeated calls hand back the same
     * instance at no cost.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Always the spinner class constant, independent of the bean's data.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces the style with one xsd:string literal. removeTriples runs for the style predicate
     * before the add; doing the add first would let the removal delete the new value together with
     * the old ones. The result is a single style, as long as nothing else writes the predicate in
     * between.
     */
    @Override
    public void setStyle(final String pStyle) {
        removeTriples( R2bHelper.P_AZC_STYLE );
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );
    }

    /**
     * Empties the property through removeStyle, then re-adds each string through addStyle in
     * iteration order. An empty collection leaves the bean with no style. A null collection throws
     * NullPointerException in the for-each only after the old values have already been removed.
     */
    @Override
    public void setStyle(final Collection<String> pStyle) {
        removeStyle();
        for (final String aux : pStyle) {
            addStyle( aux );
        }
    }

    /**
     * Adds one more xsd:string literal and keeps the existing ones, which makes style
     * multi-valued. getStyle returns all of them.
     */
    @Override
    public void addStyle(final String pStyle) {
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );
    }

    /**
     * Removes only the style triple built from this string with XSD.STRING, the same form addStyle
     * writes. The other style values stay in place.
     */
    @Override
    public void removeStyle(final String pStyle) {
        removeTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING );
    }

    @Override
    public void removeStyle() {
        removeTriples( R2bHelper.P_AZC_STYLE );
    }

    /**
     * Reads every object of the style predicate, silently skips objects that are not literals, and
     * converts each literal through the mappings with XSD.STRING. The results go into a new
     * HashSet: equal strings collapse, iteration order is not insertion order, and changing the
     * returned set does not touch the model.
     */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<>(literals.size());

        String value;

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // No validity check happens here, so any literal is handed to toJava. Callers that
                // need only well-formed values should consult isStyleValid or
                // getStyleInvalidityReasons first.
                value = (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
                values.add(value);
            }
        }

        return values;
    }

    /**
     * Returns null when getStyle is empty, otherwise the first element of its HashSet. With styles
     * "a" and "b" stored, which one comes back depends on hashing, not on which was added first.
     */
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    /**
     * Matches any triple with this subject and the style predicate, whatever its object is. So a
     * bean whose only style object is a resource reports true here, while getStyle is empty and
     * getOneStyle returns null.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_STYLE ) );
    }

    /**
     * An empty property counts as valid. Each value must be a literal, have a datatype, have
     * exactly XSD.STRING as that datatype, and pass getDtMappings().isValid, tested in that order.
     * asLiteral is therefore only called on literals, and isValid only sees string-typed literals.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                result = false;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            // One bad value decides the answer, so the loop stops there. Walking every value is
            // left to getStyleInvalidityReasons.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Builds one LiteralRangeViolation for each failing style value, naming the first check that
     * value fails, and returns an empty set when there are no values or all are fine. It does not
     * stop at the first failure, so three bad styles give three reasons, provided the HashSet does
     * not treat them as equal.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        LiteralRangeViolationType type;

        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literals are reported before any datatype check, because asLiteral is only
                // meaningful for literals.
                type = LiteralRangeViolationType.NOT_A_LITERAL;
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
            }
            else {
                // type is declared outside the loop, so it has to be reset for each value. Without
                // the reset, a valid literal that follows an invalid one would be reported with
                // the previous value's violation type.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    // Checks go from coarse to fine and only the first match is kept. An untyped
                    // literal is NO_TYPE and never reaches the XSD.STRING comparison. A literal
                    // typed xsd:int is WRONG_TYPE even if its text is harmless.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for literals already typed xsd:string, so this branch flags
                    // text that the datatype mappings reject.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }

        // Empty means no style value failed, including the case where none is stored.
        return reasons;
    }

    /**
     * Replaces every right-click handler with one MouseEvent bean. Unlike the literal setters,
     * newTriple gets the bean itself and no XSD datatype.
     */
    @Override
    public void setOnRightClick(final MouseEvent pOnRightClick) {
        removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
    }

    /**
     * Clears the handlers first, then adds each element through addOnRightClick. An empty
     * collection just removes all handlers; a null collection fails after the removal.
     */
    @Override
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (final MouseEvent aux : pOnRightClick) {
            addOnRightClick( aux );
        }
    }

    /**
     * Appends a handler and leaves existing ones in place, so a component can hold several
     * right-click events.
     */
    @Override
    public void addOnRightClick(final MouseEvent pOnRightClick) {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
    }

    @Override
    public void removeOnRightClick(final MouseEvent pOnRightClick) {
        removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
    }

    @Override
    public void removeOnRightClick() {
        removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }

    /**
     * Uses the typed getValues overload with MouseEvent.class. The datatype mappings used for
     * literal properties play no part here.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }

    /**
     * Null when no handler is stored; otherwise the first element in the order of the collection
     * returned by getOnRightClick.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        final Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    /**
     * True as soon as any triple with this predicate exists, even one whose object would fail
     * isOnRightClickValid.
     */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK ) );
    }

    /**
     * Resolves each stored object through the bean space and accepts it only if the resolved
     * bean's runtime class is assignable to MouseEvent. A null lookup result or an exception from
     * the lookup makes the value invalid. With no handlers the result is true.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                // Any exception from this lookup falls into the catch below and becomes false, so
                // an unresolvable object does not make this method throw.
                aux = getSpace().get(value);

                if (aux != null) {
                    // The test is on the runtime class of the resolved bean, so any class
                    // implementing MouseEvent or one of its subtypes passes.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // Lookup failures and wrong types give the same false, because the method only
                // reports validity, not the cause.
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation for each object that resolves to the wrong class,
     * resolves to null, or makes the lookup throw. All three cases build the same reason with
     * MouseEvent.class as the expected type.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            // The types are read from the model before the try, so even a value whose space lookup
            // throws still produces a violation that carries the types the model lists for it.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Replaces all context popups with one PopupComponent. Context, popup and tooltip all hold
     * PopupComponent beans, but under separate predicates, so setting one leaves the other two
     * unchanged.
     */
    @Override
    public void setContext(final PopupComponent pContext) {
        removeTriples( R2bHelper.P_AZC_CONTEXT );
        getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
    }

    /**
     * Clears the context through removeContext, then adds each popup through addContext.
     */
    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        removeContext();
        for (final PopupComponent aux : pContext) {
            addContext( aux );
        }
    }

    @Override
    public void addContext(final PopupComponent pContext) {
        getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
    }

    @Override
    public void removeContext(final PopupComponent pContext) {
        removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
    }

    @Override
    public void removeContext() {
        removeTriples( R2bHelper.P_AZC_CONTEXT );
    }

    /**
     * Returns the context values as PopupComponent beans through the typed getValues overload.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        return getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT );
    }

    /**
     * Null when there is no context; with several contexts the first one in the returned
     * collection's order.
     */
    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContext() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_CONTEXT ) );
    }

    /**
     * Same resolution rule as the event properties, with PopupComponent as the required type. A
     * stored element that resolves to some other component bean fails here.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists a reason for every failing context value instead of stopping at the first, which is
     * what a caller needs in order to show all problems at once.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores one KeyEvent handler under the OK predicate. onCancel uses the same KeyEvent type
     * under its own predicate, so the two handler lists never mix.
     */
    @Override
    public void setOnOK(final KeyEvent pOnOK) {
        removeTriples( R2bHelper.P_CZE_ON_OK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
    }

    /**
     * A replace-all setter built from removeOnOK and addOnOK; passing an empty collection removes
     * every OK handler.
     */
    @Override
    public void setOnOK(final Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (final KeyEvent aux : pOnOK) {
            addOnOK( aux );
        }
    }

    @Override
    public void addOnOK(final KeyEvent pOnOK) {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
    }

    @Override
    public void removeOnOK(final KeyEvent pOnOK) {
        removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
    }

    @Override
    public void removeOnOK() {
        removeTriples( R2bHelper.P_CZE_ON_OK );
    }

    /**
     * Returns the OK handlers typed as KeyEvent beans.
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
    }

    @Override
    public KeyEvent getOneOnOK() {
        final Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnOK() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) );
    }

    /**
     * True when there are no OK handlers or every one resolves to a KeyEvent bean; false at the
     * first value that is null, throws during lookup, or has another class.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per failing OK handler, with the model's types for that element attached.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Single-valued boolean: this class offers no adder or collection setter for inplace. Old
     * triples are removed and the Boolean is written as an xsd:boolean literal.
     */
    @Override
    public void setInplace(final Boolean pInplace) {
        removeTriples( R2bHelper.P_AZC_INPLACE );
        getModel().add( newTriple( R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN ) );
    }

    /**
     * Reads a single element with getValue and returns null when there is none. Otherwise the
     * literal value is converted to Boolean through the mappings with XSD.BOOLEAN.
     */
    @Override
    public Boolean getInplace() {
        final Element aux = getValue( R2bHelper.P_AZC_INPLACE );
        // The cast expects toJava to yield a Boolean for XSD.BOOLEAN; the ternary keeps the null
        // result for an absent value.
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
    }

    @Override
    public void removeInplace() {
        removeTriples( R2bHelper.P_AZC_INPLACE );
    }

    @Override
    public boolean hasInplace() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_INPLACE ) );
    }

    /**
     * Validation walks every stored value, not just one, and does not count them. A model that
     * somehow holds two well-formed booleans under this predicate therefore still passes.
     */
    @Override
    public boolean isInplaceValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                result = false;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Mirrors isInplaceValid value by value but records why each value fails. A literal "yes"
     * typed xsd:boolean reaches the last check and is reported as WRONG_LEXICAL_REPRESENTATION
     * when the mappings reject it.
     */
    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        LiteralRangeViolationType type;

        for (Element value : values) {
            if (!value.isLiteral()) {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
            }
            else {
                // Resets the shared variable so a valid value is not reported with the previous
                // value's violation type.
                type = null;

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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Replaces all change handlers with one InputEvent bean. onChanging stores the same event type
     * under a different predicate.
     */
    @Override
    public void setOnChange(final InputEvent pOnChange) {
        removeTriples( R2bHelper.P_CZE_ON_CHANGE );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange ) );
    }

    /**
     * Clears the change handlers, then re-adds each one through addOnChange.
     */
    @Override
    public void setOnChange(final Collection<InputEvent> pOnChange) {
        removeOnChange();
        for (final InputEvent aux : pOnChange) {
            addOnChange( aux );
        }
    }

    @Override
    public void addOnChange(final InputEvent pOnChange) {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange ) );
    }

    @Override
    public void removeOnChange(final InputEvent pOnChange) {
        removeTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange );
    }

    @Override
    public void removeOnChange() {
        removeTriples( R2bHelper.P_CZE_ON_CHANGE );
    }

    /**
     * Returns the change handlers typed as InputEvent beans.
     */
    @Override
    public Collection<InputEvent> getOnChange() {
        return getValues( InputEvent.class, R2bHelper.P_CZE_ON_CHANGE );
    }

    @Override
    public InputEvent getOneOnChange() {
        final Collection<InputEvent> all = getOnChange();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnChange() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CHANGE ) );
    }

    /**
     * Accepts only values whose resolved bean class is assignable to InputEvent; unresolvable
     * values and lookup exceptions give false.
     */
    @Override
    public boolean isOnChangeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    result = InputEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects a range violation for every change handler that fails, so several bad handlers give
     * several reasons.
     */
    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                    }
                }
                else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Single-valued flag, written as an xsd:boolean literal after the old disabled triples are
     * removed.
     */
    @Override
    public void setDisabled(final Boolean pDisabled) {
        removeTriples( R2bHelper.P_AZC_DISABLED );
        getModel().add( newTriple( R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN ) );
    }

    /**
     * Null when no disabled value is stored, otherwise the Boolean that the mappings convert from
     * the literal.
     */
    @Override
    public Boolean getDisabled() {
        final Element aux = getValue( R2bHelper.P_AZC_DISABLED );
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
    }

	@Override
	public void removeDisabled() {
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}
	@Override
	public boolean hasDisabled() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	/**
	 * The three literal checks are folded into one short-circuit condition. The order still
	 * matters: getDatatype is only asked once hasDatatype succeeded, and isValid only runs for
	 * XSD.BOOLEAN literals.
	 */
	@Override
	public boolean isDisabledValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Uses continue after a non-literal so asLiteral is never called on it. Each remaining value
	 * reports only its first failing check; an untyped "true", for example, gives NO_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			// Declared inside the loop, so every value starts with no violation and needs no
			// explicit reset.
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}


	/**
	 * Stores the tab index as an xsd:int literal after clearing existing tab index triples. The
	 * property is multi-valued: an adder and a collection setter exist alongside this method.
	 */
	@Override
	public void setTabindex(Integer pTabindex) {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}
	/**
	 * Clears the tab indexes, then adds each Integer in the collection's iteration order.
	 */
	@Override
	public void setTabindex(Collection<Integer> pTabindex) {
		removeTabindex();
		for(Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}
	@Override
	public void addTabindex(Integer pTabindex) {
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	@Override
	public void removeTabindex(Integer pTabindex) {
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}
	@Override
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}
	/**
	 * Converts each literal to Integer through the XSD.INT mapping and drops non-literal objects
	 * without notice. Results go into a HashSet, so two stored literals that convert to the same
	 * number appear only once.
	 */
	@Override
	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		Collection<Integer> values = new HashSet<>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// The cast expects an Integer from the XSD.INT mapping. Lexical validity is not
				// checked before the conversion.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	/**
	 * With 3 and 7 stored, the result is whichever element the HashSet yields first, decided by
	 * hashing and not by which value was added first.
	 */
	@Override
	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasTabindex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	/**
	 * True for no values. Otherwise every value must be a literal typed exactly xsd:int that the
	 * mappings accept.
	 */
	@Override
	public boolean isTabindexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per failing
	 * value. A literal typed xsd:integer counts as WRONG_TYPE because only XSD.INT is accepted.
	 */
	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}


	/**
	 * Replaces all popups with one PopupComponent bean under the popup predicate; context and
	 * tooltip keep their own values.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for(PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}
	@Override
	public void addPopup(PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}
	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	/**
	 * Popup values come back typed as PopupComponent beans.
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}
	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Each popup must resolve to a PopupComponent bean; a null lookup or any exception marks the
	 * whole property invalid.
	 */
	@Override
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects a violation for every popup that fails; the model's types for the element are
	 * gathered before the lookup can throw.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Replaces the null-value representations with one xsd:string literal, which
	 * getOneNullValueRepresentation then returns.
	 */
	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}
	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for(String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}
	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}
	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}
	/**
	 * Same conversion as getStyle: literals become Strings through XSD.STRING, non-literals are
	 * skipped, and duplicates collapse in the HashSet.
	 */
	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	/**
	 * True when every stored representation is a literal typed xsd:string that the mappings
	 * accept; an empty property passes.
	 */
	@Override
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per failing representation, checked in the order non-literal,
	 * untyped, wrong datatype, rejected text.
	 */
	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * Replaces all selection handlers with one SelectionEvent bean.
	 */
	@Override
	public void setOnSelection(SelectionEvent pOnSelection) {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}
	@Override
	public void setOnSelection(Collection<SelectionEvent> pOnSelection) {
		removeOnSelection();
		for(SelectionEvent aux : pOnSelection) {
			addOnSelection(aux);
		}
	}
	@Override
	public void addOnSelection(SelectionEvent pOnSelection) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	@Override
	public void removeOnSelection(SelectionEvent pOnSelection) {
		removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
	}
	@Override
	public void removeOnSelection() {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
	}
	@Override
	public Collection<SelectionEvent> getOnSelection() {
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}
	@Override
	public SelectionEvent getOneOnSelection() {
		Collection<SelectionEvent> all = getOnSelection();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasOnSelection() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
	}

	/**
	 * Accepts values whose resolved bean class is assignable to SelectionEvent and stops at the
	 * first that is not.
	 */
	@Override
	public boolean isOnSelectionValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = SelectionEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Lists every selection handler that fails to resolve or has the wrong class.
	 */
	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!SelectionEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Stores a Measure bean as the left position. Measures are beans, so left, top, width and
	 * height are validated through the bean space rather than through the datatype mappings.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	@Override
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for(Measure aux : pLeft) {
			addLeft(aux);
		}
	}
	@Override
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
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
	 * Returns the left values typed as Measure beans.
	 */
	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Each left value must resolve to a bean whose class is assignable to Measure. A plain literal
	 * stored here cannot resolve to such a bean as expected and fails.
	 */
	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Builds one ObjectPropertyRangeViolation per failing left value, expecting Measure.class.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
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
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for(MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}
	@Override
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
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
		Collection<MoveEvent> all = getOnMove();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * True unless some move handler resolves to null, throws during lookup, or is not a MoveEvent.
	 */
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects a range violation for each failing move handler.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Passes the new triple to add inside a one-element Triple array rather than as a single
	 * argument; the array holds only the triple built for the blur predicate.
	 */
	@Override
	public void setOnBlur(ZulEvent pOnBlur) {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}
	@Override
	public void setOnBlur(Collection<ZulEvent> pOnBlur){
		removeOnBlur();
		for (ZulEvent aux : pOnBlur) {
			addOnBlur(aux);
		}
	}
	@Override
	public void addOnBlur(ZulEvent pOnBlur) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}
	@Override
	public void removeOnBlur(ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}
	@Override
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}
	/**
	 * Blur handlers are typed as the general ZulEvent, the same type used for focus handlers.
	 */
	@Override
	public Collection<ZulEvent> getOnBlur() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}
	@Override
	public ZulEvent getOneOnBlur() {
		Collection<ZulEvent> all = getOnBlur();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasOnBlur() {
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR))
		);
	}
	/**
	 * Accepts any bean whose class is assignable to ZulEvent; unresolved values and lookup
	 * exceptions fail.
	 */
	@Override
	public boolean isOnBlurValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
					
				}else{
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
	 * Reports each blur value that does not resolve to a ZulEvent bean, carrying the types the
	 * model lists for it.
	 */
	@Override
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));				
			}
		}
		return reasons;
	}
	/**
	 * Replaces the draggable values with one xsd:string literal, again wrapped in a one-element
	 * Triple array.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}
	@Override
	public void setDraggable(Collection<String> pDraggable){
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}
	@Override
	public void addDraggable(String pDraggable) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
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
	 * Draggable strings are converted from literals into a HashSet, so repeated strings appear
	 * once and non-literal objects are ignored.
	 */
	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasDraggable() {
		
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE))
		);
	}
	/**
	 * String property validation, with the three literal checks joined by || after the isLiteral
	 * test.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * Uses an else branch instead of continue to keep non-literals away from asLiteral; the
	 * per-value outcome matches the continue-based reason methods.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Stores vflex as an xsd:int literal after removing previous vflex triples.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	@Override
	public void setVflex(Collection<Integer> pVflex){
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}
	@Override
	public void addVflex(Integer pVflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	@Override
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}
	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	/**
	 * Integer conversion of vflex literals; values converting to the same number collapse in the
	 * HashSet.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasVflex() {
		
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX))
		);
	}
	/**
	 * An empty vflex is valid. Any non-literal, untyped, non-xsd:int or rejected literal makes it
	 * invalid.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}else if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * One violation for each failing vflex value, showing which of the four checks it failed
	 * first.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	/**
	 * Calls removeName and then addName for each string; an empty collection leaves the bean
	 * without a name.
	 */
	public void setName(Collection<String> pName){
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}
	public void addName(String pName) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	/**
	 * Converts name literals to Strings in a HashSet; non-literal name objects are left out.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	/**
	 * Null without names. With several names, the first element in HashSet order.
	 */
	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	/**
	 * True for any name triple, literal or not, so it can be true while getOneName returns null.
	 */
	public boolean hasName() {
		
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME))
		);
	}
	/**
	 * Every name must be a literal typed xsd:string that the mappings accept; an empty property
	 * passes.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * Collects a literal range violation for each bad name.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces cancel handlers with one KeyEvent bean, stored separately from the OK handlers.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel){
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}
	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasOnCancel() {
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL))
		);
	}
	/**
	 * Cancel handlers must resolve to KeyEvent beans; the loop breaks at the first failure.
	 */
	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
					
				}else{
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
	 * One violation per cancel handler that resolves to null, throws during lookup, or has the
	 * wrong class.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));				
			}
		}
		return reasons;
	}
	/**
	 * Style classes are StyleClass beans checked by class, while style and sclass are plain
	 * xsd:string literals. The three sit under separate predicates and do not affect each other.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass){
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}
	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	/**
	 * Returns the style classes typed as StyleClass beans.
	 */
	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasStyleClass() {
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS))
		);
	}
	/**
	 * Each style class value must resolve through the space to a StyleClass bean.
	 */
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
					
				}else{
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
	 * Lists every style class value that fails resolution or the class test.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));				
			}
		}
		return reasons;
	}
	/**
	 * Replaces focus handlers with one ZulEvent bean. This handler list is separate from the focus
	 * boolean set by setFocus.
	 */
	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus)});
	}
	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus){
		removeOnFocus();
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux);
		}
	}
	@Override
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus)});
	}
	@Override
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
	}
	@Override
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}
	@Override
	public Collection<ZulEvent> getOnFocus() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}
	@Override
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasOnFocus() {
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS))
		);
	}
	/**
	 * Focus handlers pass when each resolves to a ZulEvent bean.
	 */
	@Override
	public boolean isOnFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
					
				}else{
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
	 * A violation for each focus handler that fails, with the model's types read before the
	 * lookup.
	 */
	@Override
	public  Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS); 
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			}	
		}
		return reasons;
	}	

	/**
	 * Replaces tooltips with one PopupComponent bean. tooltipText is a different property holding
	 * ContentHolder beans.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});		
	}

	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}		
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);		
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);		
	}

	/**
	 * Tooltip values typed as PopupComponent beans.
	 */
	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Tooltip values must resolve to PopupComponent beans; the single-line break ends the loop at
	 * the first failure.
	 */
	@Override
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Reports each tooltip value that is unresolvable or of the wrong class.
	 */
	@Override
	public  Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP); 
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}	
		}
		return reasons;
	}	

	/**
	 * Replaces the width with one Measure bean.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});		
	}

	@Override
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}		
	}

	@Override
	public void addWidth(Measure pWidth) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);		
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);		
	}

	/**
	 * Width values typed as Measure beans.
	 */
	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Width passes when every value resolves to a Measure bean; an empty width passes too.
	 */
	@Override
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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

	/**
	 * One violation per failing width value, expecting Measure.class.
	 */
	@Override
	public  Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH); 
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}	
		}
		return reasons;
	}	

	/**
	 * Replaces the step with one xsd:int literal. This is the setter that keeps the step count at
	 * one; addStep and setStep(Collection) can store several values, and the validity checks
	 * reject more than one.
	 */
	@Override
	public void setStep(Integer pStep) {
		removeTriples(R2bHelper.P_CZC_STEP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_STEP, pStep, XSD.INT)});		
	}

	/**
	 * A collection of two or more numbers leaves a step property that isStepValid rejects. An
	 * empty collection removes the step, which the count check accepts.
	 */
	@Override
	public void setStep(Collection<Integer> pStep) {
		removeStep();
		for (Integer aux : pStep) {
			addStep(aux);
		}		
	}

	@Override
	public void addStep(Integer pStep) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_STEP, pStep, XSD.INT)});
	}

	@Override
	public void removeStep(Integer pStep) {
		removeTriple(R2bHelper.P_CZC_STEP, pStep, XSD.INT);		
	}

	@Override
	public void removeStep() {
		removeTriples(R2bHelper.P_CZC_STEP);		
	}

	/**
	 * Integer conversion of the step literals, collapsing equal numbers in the HashSet.
	 */
	@Override
	public Collection<Integer> getStep() {
		Collection<Element> literals = getValues(R2bHelper.P_CZC_STEP);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Null when no step is stored. With a valid single step, that step's value.
	 */
	@Override
	public Integer getOneStep() {
		Collection<Integer> all = getStep();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasStep() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_STEP));
	}

	/**
	 * Runs the usual literal checks first and, only if every value passes, also requires at most
	 * one value. Steps 1 and 5, both valid xsd:int, pass the loop but give size 2, so the result
	 * is false. No step at all gives size 0 and true.
	 */
	@Override
	public boolean isStepValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_STEP); 
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!(value.asLiteral().hasDatatype() && (XSD.INT.equals(value.asLiteral().getDatatype())) 
				&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}								
			if (!result) break;
		}
		if (result) {
			// Counts the elements returned for the predicate, not the converted Integers, so two
			// distinct literals that convert to the same number still count as two.
			int aux = values.size();
			result = (aux <= 1);
		}	
		return result;
	}	

	/**
	 * Besides the per-value range violations, it adds an InvalidCardinality with Cardinality.EXACT
	 * and expected count 1 when more than one value is stored. Unlike isStepValid, the count check
	 * runs even when some values are bad, so one report can hold both kinds of reason.
	 */
	@Override
	public  Collection<InvalidityReason> getStepInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_STEP); 
		for (Element value : values) {			
			if (!value.isLiteral()) {
				// continue skips the datatype checks for non-literals; the value still counts
				// toward the cardinality check after the loop.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_STEP, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue; 
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;		
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_STEP, value, XSD.INT, type));
			}									
		}
			// The count is taken after all values are examined. Three steps give
			// InvalidCardinality with expected 1 and actual 3; zero or one step gives no
			// cardinality reason.
			int aux = values.size();
			if (aux > 1) {
				reasons.add(new InvalidCardinality(R2bHelper.P_CZC_STEP, Cardinality.EXACT, 1, aux));
			}				
		return reasons;
	}	

	/**
	 * Single-valued visibility flag written as an xsd:boolean literal after the old visible
	 * triples are removed.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});		
	}

	/**
	 * Null when no visible value is stored, otherwise the Boolean converted from the single
	 * literal.
	 */
	@Override
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);		 	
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
	 * Negates a conjunction instead of joining negations with ||; by De Morgan both forms accept
	 * the same literals, and the && order still guards getDatatype and isValid.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE); 
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!(value.asLiteral().hasDatatype() && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
				&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}								
			if (!result) break;
		}			
		return result;
	}	

	/**
	 * Per-value boolean literal violations for visible; the count of values is not checked.
	 */
	@Override
	public  Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE); 
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue; 
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;		
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}									
		}			
		return reasons;
	}	

	/**
	 * Replaces ctrl-key handlers with one CtrlKeyEvent bean.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});		
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}		
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);		
	}

	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);		
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Ctrl-key handlers must resolve to beans assignable to CtrlKeyEvent.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Reports every ctrl-key handler that fails to resolve or has the wrong class.
	 */
	@Override
	public  Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY); 
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}	
		}
		return reasons;
	}	

	/**
	 * Replaces the tooltip text with one ContentHolder bean. value uses the same bean type under
	 * its own predicate.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});		
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}		
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);		
	}

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);		
	}

	/**
	 * Tooltip text typed as ContentHolder beans.
	 */
	@Override
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each tooltip text must resolve to a ContentHolder bean; a lookup exception counts as
	 * invalid.
	 */
	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

	/**
	 * One violation per tooltip text value that fails.
	 */
	@Override
	public  Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT); 
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}	
		}
		return reasons;
	}	

	/**
	 * Replaces the mold with one xsd:string literal.
	 */
	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});		
	}

	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}		
	}

	@Override
	public void addMold(String pMold) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);		
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);		
	}

	/**
	 * Mold strings from literals in a HashSet; non-literal objects are ignored.
	 */
	@Override
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Mold passes when every value is an xsd:string literal that the mappings accept.
	 */
	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Mirrors isMoldValid but collects a reason for every bad mold value.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// P_AZC_MOLD here is the statically imported R2bHelper constant, the same
				// predicate the reads above use.
				reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the value with one ContentHolder bean. value is listed with step in
	 * RESTRICTED_PROPERTIES, but isValueValid, unlike isStepValid, makes no count check.
	 */
	@Override
	public void setValue(ContentHolder pValue) {
		removeTriples(P_AZC_VALUE);
		getModel().add(newTriple(P_AZC_VALUE, pValue));
	}

	/**
	 * Clears the value through removeValue, then adds each ContentHolder through addValue.
	 */
	@Override
	public void setValue(Collection<ContentHolder> pValue) {
		removeValue();
		for(ContentHolder aux: pValue) {
			addValue(aux);
		}
	}

	@Override
	public void addValue(ContentHolder pValue) {
		getModel().add(newTriple(P_AZC_VALUE, pValue));
	}

	@Override
	public void removeValue(ContentHolder pValue) {
		removeTriple(P_AZC_VALUE, pValue);
	}

	@Override
	public void removeValue() {
		removeTriples(P_AZC_VALUE);
	}

	/**
	 * Returns the value as ContentHolder beans.
	 */
	@Override
	public Collection<ContentHolder> getValue() {
		return getValues(ContentHolder.class, P_AZC_VALUE);
	}

	@Override
	public ContentHolder getOneValue() {
		Collection<ContentHolder> all = getValue();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VALUE));
	}

	/**
	 * Each value must resolve to a ContentHolder bean; any number of such values passes.
	 */
	@Override
	public boolean isValueValid() {
		Collection<Element> values = getValues(P_AZC_VALUE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
	 * Only range violations are reported for value; no InvalidCardinality is built here.
	 */
	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_VALUE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the sclass with one xsd:string literal; style classes as beans live under a
	 * different predicate.
	 */
	@Override
	public void setSclass(String pSclass) {
		removeTriples(P_AZC_SCLASS);
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for(String aux: pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) {
		removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(P_AZC_SCLASS);
	}

	/**
	 * Sclass strings converted from literals, skipping non-literals, collected in a HashSet.
	 */
	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
	}

	/**
	 * Every sclass value must be a literal typed xsd:string that the mappings accept.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One literal range violation per failing sclass value.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued parent link: the old parent triples are removed and one Container bean is
	 * linked. This class provides no adder for the parent.
	 */
	public void setParent(Container pParent) {
		removeTriples(P_UI_PARENT);
		getModel().add(newTriple(P_UI_PARENT, pParent));
	}

	/**
	 * Uses the typed getValues overload and returns its first element, or null when the collection
	 * is empty. If several parents are stored, the others are ignored.
	 */
	@Override
	public Container getParent() {
		Collection<Container> values = getValues(Container.class, P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Unlinks the parent by removing every parent triple of this bean.
	 */
	public void removeParent() {
		removeTriples(P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_PARENT));
	}

	/**
	 * Every parent value must resolve to a Container bean; an empty parent passes.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class.isAssignableFrom(aux.getClass());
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
	 * Builds a violation for each parent value that fails resolution or is not a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued read-only flag stored as an xsd:boolean literal.
	 */
	@Override
	public void setReadonly(Boolean pReadonly) {
		removeTriples(P_AZC_READONLY);
		getModel().add(newTriple(P_AZC_READONLY, pReadonly, XSD.BOOLEAN));
	}

	/**
	 * Null when no read-only value is stored, otherwise the Boolean converted through XSD.BOOLEAN.
	 */
	@Override
	public Boolean getReadonly() {
		Element aux = getValue(P_AZC_READONLY);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadonly() {
		removeTriples(P_AZC_READONLY);
	}

	@Override
	public boolean hasReadonly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_READONLY));
	}

	/**
	 * Boolean literal checks for readonly, stopping at the first failing value.
	 */
	@Override
	public boolean isReadonlyValid() {
		Collection<Element> values = getValues(P_AZC_READONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects the first failing check for each readonly value.
	 */
	@Override
	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_READONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_READONLY, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_READONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces double-click handlers with one MouseEvent bean. Click and right-click handlers use
	 * the same type under their own predicates.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for(MouseEvent aux: pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Double-click handlers must resolve to MouseEvent beans.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
	 * One violation per failing double-click handler.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears the user-defined properties, then adds each one; an empty collection removes them
	 * all.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for(UserDefinedProperty aux: pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns the user-defined properties typed as UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each user-defined property must resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
	 * Lists each user-defined property value that is unresolvable or of the wrong class.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the top position with one Measure bean.
	 */
	@Override
	public void setTop(Measure pTop) {
		removeTriples(P_AZC_TOP);
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for(Measure aux: pTop) {
			addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(Measure pTop) {
		removeTriple(P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(P_AZC_TOP);
	}

	/**
	 * Top values typed as Measure beans.
	 */
	@Override
	public Collection<Measure> getTop() {
		return getValues(Measure.class, P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
	}

	/**
	 * Top passes when every value resolves to a Measure bean.
	 */
	@Override
	public boolean isTopValid() {
		Collection<Element> values = getValues(P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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
	 * Returns a collection of invalidity reasons associated to the current value of the object's top property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's top property.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		// An empty set when top has no values or every value resolves to a Measure bean.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		for ( Element value : values )
		{
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !Measure.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
	  	}
		}
		return reasons;
	}

	/**
	 * Stores the z-index as an xsd:int literal after removing the old z-index triples.
	 */
	@Override
	public void setZIndex( Integer pZIndex )
	{
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
		getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

	@Override
	public void setZIndex( Collection< Integer > pZIndex )
	{
		removeZIndex( );
		for ( Integer aux : pZIndex )
		{
			addZIndex( aux );
		}
	}

	@Override
	public void addZIndex( Integer pZIndex )
	{
		getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

	@Override
	public void removeZIndex( Integer pZIndex )
	{
		removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

	@Override
	public void removeZIndex( )
	{
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

	/**
	 * Z-index literals converted to Integers; equal numbers collapse in the HashSet.
	 */
	@Override
	public Collection< Integer > getZIndex( )
	{
		Collection< Element > literals = getValues( R2bHelper.P_AZC_Z_INDEX );
		Collection< Integer > values = new HashSet< Integer >( literals.size( ) );
		for ( Element literal : literals )
		{
			if ( literal.isLiteral( ) )
			{
				values.add( (Integer)getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.INT ) );
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex( )
	{
		Collection< Integer > all = getZIndex( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return all.iterator( ).next( );
	}

	@Override
	public boolean hasZIndex( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_Z_INDEX ) );
	}

	/**
	 * Checks whether the object's zIndex property has a valid value.
	 *
	 * @return true if the zIndex property's current values are valid
	 */
	@Override
	public boolean isZIndexValid()
	{
  	// An empty z-index passes. The negated conjunction fails on a missing datatype, a datatype
  	// other than xsd:int, or rejected text.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's zIndex property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's zIndex property.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		// One violation per bad z-index value, naming its first failing check.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
  			reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral( ).hasDatatype( ) )
				{
  				type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings( ).isValid( value.asLiteral( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores the column count as an xsd:int literal after clearing previous cols triples.
	 */
	@Override
	public void setCols( Integer pCols )
	{
		removeTriples( R2bHelper.P_AZC_COLS );
		getModel( ).add( newTriple( R2bHelper.P_AZC_COLS, pCols, XSD.INT ) );
	}

	@Override
	public void setCols( Collection< Integer > pCols )
	{
		removeCols( );
		for ( Integer aux : pCols )
		{
			addCols( aux );
		}
	}

	@Override
	public void addCols( Integer pCols )
	{
		getModel( ).add( newTriple( R2bHelper.P_AZC_COLS, pCols, XSD.INT ) );
	}

	@Override
	public void removeCols( Integer pCols )
	{
		removeTriple( R2bHelper.P_AZC_COLS, pCols, XSD.INT );
	}

	@Override
	public void removeCols( )
	{
		removeTriples( R2bHelper.P_AZC_COLS );
	}

	/**
	 * Integer conversion of cols literals, skipping non-literals.
	 */
	@Override
	public Collection< Integer > getCols( )
	{
		Collection< Element > literals = getValues( R2bHelper.P_AZC_COLS );
		Collection< Integer > values = new HashSet< Integer >( literals.size( ) );
		for ( Element literal : literals )
		{
			if ( literal.isLiteral( ) )
			{
				values.add( (Integer)getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.INT ) );
			}
		}
		return values;
	}

	@Override
	public Integer getOneCols( )
	{
		Collection< Integer > all = getCols( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return all.iterator( ).next( );
	}

	@Override
	public boolean hasCols( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_COLS ) );
	}

	/**
	 * Checks whether the object's cols property has a valid value.
	 *
	 * @return true if the cols property's current values are valid
	 */
	@Override
	public boolean isColsValid()
	{
  	// Cols values must all be literals typed xsd:int that the mappings accept.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_COLS );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's cols property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's cols property.
	 */
	@Override
	public Collection<InvalidityReason> getColsInvalidityReasons()
	{
		// Reports each cols value that is not a literal, untyped, of another datatype, or rejected
		// by the mappings.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_COLS );
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
  			reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral( ).hasDatatype( ) )
				{
  				type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings( ).isValid( value.asLiteral( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_COLS, value, XSD.INT, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces the height with one Measure bean.
	 */
	@Override
	public void setHeight( Measure pHeight )
	{
		removeTriples( R2bHelper.P_AZC_HEIGHT );
		getModel( ).add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void setHeight( Collection< Measure > pHeight )
	{
		removeHeight( );
		for ( Measure aux : pHeight )
		{
			addHeight( aux );
		}
	}

	@Override
	public void addHeight( Measure pHeight )
	{
		getModel( ).add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void removeHeight( Measure pHeight )
	{
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

	@Override
	public void removeHeight( )
	{
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	/**
	 * Height values typed as Measure beans.
	 */
	@Override
	public Collection< Measure > getHeight( )
	{
		return getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public Measure getOneHeight( )
	{
		Collection< Measure > all = getHeight( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return all.iterator( ).next( );
	}

	@Override
	public boolean hasHeight( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_HEIGHT ) );
	}

	/**
	 * Checks whether the object's height property has a valid value.
	 *
	 * @return true if the height property's current values are valid
	 */
	@Override
	public boolean isHeightValid()
	{
  	// Height passes when every value resolves to a Measure bean; lookup exceptions count as
  	// failures.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if ( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass( ) );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's height property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's height property.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		// One violation per height value that fails the Measure test.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		for ( Element value : values )
		{
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !Measure.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
	  	}
		}
		return reasons;
	}

	/**
	 * Replaces size handlers with one SizeEvent bean.
	 */
	@Override
	public void setOnSize( SizeEvent pOnSize )
	{
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

	@Override
	public void setOnSize( Collection< SizeEvent > pOnSize )
	{
		removeOnSize( );
		for ( SizeEvent aux : pOnSize )
		{
			addOnSize( aux );
		}
	}

	@Override
	public void addOnSize( SizeEvent pOnSize )
	{
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

	@Override
	public void removeOnSize( SizeEvent pOnSize )
	{
		removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
	}

	@Override
	public void removeOnSize( )
	{
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
	}

	/**
	 * Size handlers typed as SizeEvent beans.
	 */
	@Override
	public Collection< SizeEvent > getOnSize( )
	{
		return getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );
	}

	@Override
	public SizeEvent getOneOnSize( )
	{
		Collection< SizeEvent > all = getOnSize( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return all.iterator( ).next( );
	}

	@Override
	public boolean hasOnSize( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_CZE_ON_SIZE ) );
	}

	/**
	 * Checks whether the object's onSize property has a valid value.
	 *
	 * @return true if the onSize property's current values are valid
	 */
	@Override
	public boolean isOnSizeValid()
	{
  	// Size handlers must resolve to beans assignable to SizeEvent.
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );
		boolean result = true;
		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if ( aux != null )
				{
					result = SizeEvent.class.isAssignableFrom( aux.getClass( ) );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's onSize property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's onSize property.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		// Collects a violation for every failing size handler.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );
		for ( Element value : values )
		{
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !SizeEvent.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
	  	}
		}
		return reasons;
	}

	/**
	 * Focus is a single-valued boolean flag, separate from the onFocus handler list, written as
	 * xsd:boolean.
	 */
	@Override
	public void setFocus( Boolean pFocus )
	{
		removeTriples( R2bHelper.P_AZC_FOCUS );
		getModel( ).add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}

	/**
	 * Null when no focus value is stored, otherwise the Boolean from the single literal.
	 */
	@Override
	public Boolean getFocus( )
	{
		Element aux = getValue( R2bHelper.P_AZC_FOCUS );
		return aux == null ? null : (Boolean)getDtMappings( ).toJava( aux.asLiteral( ).getValue( ), XSD.BOOLEAN );
	}

	@Override
	public void removeFocus( )
	{
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}

	@Override
	public boolean hasFocus( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_FOCUS ) );
	}

	/**
	 * Checks whether the object's focus property has a valid value.
	 *
	 * @return true if the focus property's current values are valid
	 */
	@Override
	public boolean isFocusValid()
	{
  	// Boolean literal validation for focus; the number of stored values is not checked.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's focus property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's focus property.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		// One literal range violation per bad focus value.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
  			reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral( ).hasDatatype( ) )
				{
  				type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings( ).isValid( value.asLiteral( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces click handlers with one MouseEvent bean.
	 */
	@Override
	public void setOnClick( MouseEvent pOnClick )
	{
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void setOnClick( Collection< MouseEvent > pOnClick )
	{
		removeOnClick( );
		for ( MouseEvent aux : pOnClick )
		{
			addOnClick( aux );
		}
	}

	@Override
	public void addOnClick( MouseEvent pOnClick )
	{
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void removeOnClick( MouseEvent pOnClick )
	{
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
	}

	@Override
	public void removeOnClick( )
	{
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
	}

	/**
	 * Click handlers typed as MouseEvent beans.
	 */
	@Override
	public Collection< MouseEvent > getOnClick( )
	{
		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );
	}

	@Override
	public MouseEvent getOneOnClick( )
	{
		Collection< MouseEvent > all = getOnClick( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return all.iterator( ).next( );
	}

	@Override
	public boolean hasOnClick( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_CZE_ON_CLICK ) );
	}

	/**
	 * Checks whether the object's onClick property has a valid value.
	 *
	 * @return true if the onClick property's current values are valid
	 */
	@Override
	public boolean isOnClickValid()
	{
  	// Click handlers must each resolve to a MouseEvent bean.
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );
		boolean result = true;
		for ( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if ( aux != null )
				{
					result = MouseEvent.class.isAssignableFrom( aux.getClass( ) );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's onClick property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's onClick property.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		// One violation per click handler that fails to resolve or has the wrong class.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );
		for ( Element value : values )
		{
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !MouseEvent.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
	  	}
		}
		return reasons;
	}

	/**
	 * Unlike visible, readonly and disabled, buttonVisible is multi-valued: this replace-all
	 * setter has adders and a collection setter beside it.
	 */
	@Override
	public void setButtonVisible( Boolean pButtonVisible )
	{
		removeTriples( R2bHelper.P_AZC_BUTTON_VISIBLE );
		getModel( ).add( newTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN ) );
	}

	@Override
	public void setButtonVisible( Collection< Boolean > pButtonVisible )
	{
		removeButtonVisible( );
		for ( Boolean aux : pButtonVisible )
		{
			addButtonVisible( aux );
		}
	}

	@Override
	public void addButtonVisible( Boolean pButtonVisible )
	{
		getModel( ).add( newTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN ) );
	}

	@Override
	public void removeButtonVisible( Boolean pButtonVisible )
	{
		removeTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN );
	}

	@Override
	public void removeButtonVisible( )
	{
		removeTriples( R2bHelper.P_AZC_BUTTON_VISIBLE );
	}

	/**
	 * Collects the Booleans in a HashSet, so the result holds at most two elements however many
	 * literals exist; storing true, true, false yields {true, false}.
	 */
	@Override
	public Collection< Boolean > getButtonVisible( )
	{
		Collection< Element > literals = getValues( R2bHelper.P_AZC_BUTTON_VISIBLE );
		Collection< Boolean > values = new HashSet< Boolean >( literals.size( ) );
		for ( Element literal : literals )
		{
			if ( literal.isLiteral( ) )
			{
				values.add( (Boolean)getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.BOOLEAN ) );
			}
		}
		return values;
	}

	/**
	 * When both true and false are stored, HashSet order decides which one is returned, so the
	 * answer need not match the value added last.
	 */
	@Override
	public Boolean getOneButtonVisible( )
	{
		Collection< Boolean > all = getButtonVisible( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return all.iterator( ).next( );
	}

	@Override
	public boolean hasButtonVisible( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_BUTTON_VISIBLE ) );
	}

	/**
	 * Checks whether the object's buttonVisible property has a valid value.
	 *
	 * @return true if the buttonVisible property's current values are valid
	 */
	@Override
	public boolean isButtonVisibleValid()
	{
  	// Every buttonVisible value must be a literal typed xsd:boolean that the mappings accept.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_BUTTON_VISIBLE );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Compressed form of the same four-step literal classification, using continue for
	 * non-literals.
	 */
	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}

	/**
	 * Replaces drop handlers with one DropEvent bean.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for(DropEvent aux : pOnDrop) addOnDrop(aux);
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

	/**
	 * Drop handlers typed as DropEvent beans.
	 */
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Drop handlers must resolve to DropEvent beans; the catch turns lookup exceptions into false.
	 */
	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values) {			
			try {
				RdfBean aux = getSpace().get(value); 
				if(aux != null) result = DropEvent.class.isAssignableFrom(aux.getClass());
				else     result = false;
			} catch(Exception ex){ result = false; }
			if(!result) break;
		}
		return result;
	}

	/**
	 * One violation per drop handler that fails, with its model types attached.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!DropEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}else             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			} catch(Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types)); }
		}
		return reasons;
	}

	/**
	 * Replaces the changing handlers with one InputEvent bean, stored apart from the onChange
	 * handlers even though both use the same type.
	 */
	@Override
	public void setOnChanging(InputEvent pOnChanging) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void setOnChanging(Collection<InputEvent> pOnChanging) {
		removeOnChanging();
		for(InputEvent aux : pOnChanging) addOnChanging(aux);
	}

	@Override
	public void addOnChanging(InputEvent pOnChanging) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void removeOnChanging(InputEvent pOnChanging) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}

	@Override
	public void removeOnChanging() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}

	/**
	 * Changing handlers typed as InputEvent beans.
	 */
	@Override
	public Collection<InputEvent> getOnChanging() {
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}

	@Override
	public InputEvent getOneOnChanging() {
		Collection<InputEvent> all = getOnChanging();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChanging() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
	}

	/**
	 * Changing handlers must resolve to InputEvent beans.
	 */
	@Override
	public boolean isOnChangingValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for(Element value : values) {			
			try {
				RdfBean aux = getSpace().get(value); 
				if(aux != null) result = InputEvent.class.isAssignableFrom(aux.getClass());
				else     result = false;
			} catch(Exception ex){ result = false; }
			if(!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for each changing handler that fails.
	 */
	@Override
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!InputEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
				}else             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			} catch(Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types)); }
		}
		return reasons;
	}

	/**
	 * Replaces the description with one xsd:string literal.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,  pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux : pDescription) addDescription(aux);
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

	/**
	 * Skips non-literals with continue and converts the rest to Strings; duplicates collapse in
	 * the HashSet.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(!literal.isLiteral()) continue;
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Every description must be an xsd:string literal that the mappings accept; an empty property
	 * passes.
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {			
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if(!result) break;
		}  
		return result;
	}

	/**
	 * Reports each description value's first failing check.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
		return reasons;
	}

	/**
	 * Stores hflex as an xsd:int literal after removing the old hflex triples.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,  pHflex, XSD.INT));
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for(Integer aux : pHflex) addHflex(aux);
	}

	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Integer conversion of hflex literals into a HashSet.
	 */
	@Override
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(!literal.isLiteral()) continue;
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Hflex values must be literals typed xsd:int that the mappings accept.
	 */
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {			
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if(!result) break;
		}  
		return result;
	}

	/**
	 * One violation per failing hflex value.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
		return reasons;
	}


	/**
	 * The restricted properties of this bean: value and step.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_VALUE, R2bHelper.P_CZC_STEP);

	/**
	 * Returns the shared list built with Arrays.asList, holding the value and step predicates.
	 * Being fixed-size, it rejects add and remove with UnsupportedOperationException.
	 */
	protected Collection<URIRef> getRestrictedProperties() {return RESTRICTED_PROPERTIES;}

	/**
	 * Joins every property check with &&, so evaluation stops at the first invalid property and
	 * the later checks, some of which query the bean space, are skipped. The result is true only
	 * when every property passes, and step must also have at most one value.
	 */
	public boolean isValid() {
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isInplaceValid() 
				&& isOnChangeValid() && isDisabledValid() && isTabindexValid() && isPopupValid() 
				&& isNullValueRepresentationValid() && isOnSelectionValid() && isLeftValid() && isOnMoveValid() 
				&& isOnBlurValid() && isDraggableValid() && isVflexValid() && isNameValid() && isOnCancelValid()
				&& isStyleClassValid() && isOnFocusValid() && isTooltipValid() && isWidthValid() && isStepValid()
				&& isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isValueValid()
				&& isSclassValid() && isParentValid() && isReadonlyValid() && isOnDoubleClickValid()
				&& isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isColsValid() && isHeightValid()
				&& isOnSizeValid() && isFocusValid() && isOnClickValid() && isButtonVisibleValid() && isOnDropValid()
				&& isOnChangingValid() && isDescriptionValid() && isHflexValid();
	}

	/**
	 * Builds a fresh Validity and feeds it every reason from every property's reason method, in
	 * the same property order as isValid. It does not stop early, so all lookups run even when the
	 * first property already fails.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getContextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getInplaceInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnChangeInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDisabledInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTabindexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnSelectionInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnBlurInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
		// The step reasons can include an InvalidCardinality alongside range violations; every
		// other property here contributes only range violations.
		for(InvalidityReason reason : getStepInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getValueInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getParentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getReadonlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTopInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getColsInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getButtonVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnChangingInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}

}
