/*
 * Keeps the state of a tree-foot UI bean as RDF statements in the model from getModel(), with this
 * bean's identity as subject and one R2bHelper predicate per property. Each property repeats one
 * method family: set replaces all values, add appends one, remove drops one or all, get and getOne
 * read back, has tests presence, and two checks judge what is stored. Object properties resolve to
 * beans through getSpace() and are judged by Java class. Literal properties go through
 * getDtMappings() against an XSD type. isValid and getValidity combine the per-property checks for
 * the whole bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no instance fields. Every accessor reads or writes statements through the inherited
 * getModel(), so the bean's values are whatever the model holds for getIdentity(). visible, focus,
 * children and parent offer only a single-value setter here. The other properties also take whole
 * collections and single additions.
 */
public class TreeFootImpl extends AbstractRdfBean implements TreeFoot {

    /*
     * Associated Types.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_TREE_FOOT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_CZC_TREE_DESCENDANT, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT})));
    /**
     * ASSOCIATED_TYPES, just above, wraps a HashSet built from twenty R2bHelper type constants in
     * an unmodifiable view. getAssociatedTypes therefore hands every caller the same shared set,
     * and any add or remove on it throws UnsupportedOperationException. ONE_ASSOCIATED_TYPE picks
     * the tree-foot constant from that list as the single type reported by getOneAssociatedType.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_FOOT;

    /*
     * Constructors.
     */
    public TreeFootImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Passes the space and an existing identity element to the superclass. The accessors below
        // reach both only through the inherited getSpace() and getIdentity().
        super(pBeanSpace, pIdentity);
    }

    public TreeFootImpl(RdfBeanSpace pBeanSpace) {
        // Passes only the space, so whatever identity getIdentity() later returns is left to the
        // superclass to supply.
        super(pBeanSpace);
    }

    /*
     * Administration methods.
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared static set itself rather than a copy, so it is the same object on
        // every call and for every instance.
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        // Always the tree-foot constant, which is also listed among the associated types.
        return ONE_ASSOCIATED_TYPE;
    }

    /*
     * Methods for the "onRightClick" property.
     */
    @Override
    public void setOnRightClick(final MouseEvent pOnRightClick) {
        // Replaces all right-click handlers with one event. removeTriples takes only the
        // predicate, so it has to run before the add; with the two lines swapped, the new
        // statement would be cleared along with the old ones. Example: with handlers a and b
        // stored, setOnRightClick(c) leaves c as the only value.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    @Override
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
        // Clears first, then adds each element in the collection's iteration order, so an empty
        // collection simply removes every handler. A null collection throws NullPointerException
        // from the loop, but only after removeOnRightClick has already dropped the old values.
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(final MouseEvent pOnRightClick) {
        // Appends without clearing. Calling it with a and then b leaves two statements under the
        // predicate, and both show up in getOnRightClick.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    @Override
    public void removeOnRightClick(final MouseEvent pOnRightClick) {
        // Passes the event together with the predicate, so only the statement linking this bean to
        // that event is dropped and any other right-click handlers stay.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        // Clears the whole property by predicate alone. Afterwards isOnRightClickValid is true
        // again, because it has no values left to check.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // Delegates to the inherited getValues overload that takes MouseEvent.class. The validity
        // checks below use the untyped overload instead and resolve each element through the space
        // themselves.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public MouseEvent getOneOnRightClick() {
        // Returns null when nothing is stored. Otherwise it returns whichever event the returned
        // collection's iterator yields first, so with several handlers the pick follows that
        // collection's iteration order.
        final Collection<MouseEvent> all = getOnRightClick();
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnRightClick() {
        // Builds a pattern from the identity and the predicate only, with no object. Any stored
        // value makes this true, including one that isOnRightClickValid would reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    @Override
    public boolean isOnRightClickValid() {
        // Reads raw elements and starts from true, so a bean with no right-click values counts as
        // valid.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                // Looks each element up as a bean in the space. Both a null result and any
                // exception thrown during the lookup or the class test end up as false instead of
                // propagating to the caller.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Tests the runtime class of the resolved bean, which is the reflective form
                    // of instanceof: a bean whose class implements MouseEvent passes, any other
                    // bean fails.
                    result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing value. With three values where the second cannot be
            // resolved, the third is never looked up and the method returns false.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // Gathers one reason per failing value. The initial capacity of 3 only sizes the HashSet
        // and puts no cap on the result. An empty result matches a true from isOnRightClickValid,
        // since both apply the same three tests.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            // The value's types are read from the model before the try block, so every violation
            // can carry them. An exception thrown by getTypes itself is outside the try and leaves
            // the method.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Unlike the boolean check, this loop never breaks: with three values of which
                    // two fail, two reasons come back.
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    // A value that the space resolves to null gets an ObjectPropertyRangeViolation
                    // built from the same arguments as a wrong-class bean. The reason therefore
                    // does not show which of the three failure paths was taken.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "style" property.
     */
    @Override
    public void setStyle(final String pStyle) {
        // Replaces all style strings with one literal typed XSD.STRING. That datatype argument is
        // what isStyleValid later compares against, so a literal written here passes the datatype
        // tests.
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    @Override
    public void setStyle(final Collection<String> pStyle) {
        // Example: setStyle(List.of("a", "b")) clears and leaves two literals. A later
        // setStyle("c") cuts them back to one.
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    @Override
    public void addStyle(final String pStyle) {
        // Adds with the same XSD.STRING datatype as setStyle, so values written either way face
        // the same checks.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    @Override
    public void removeStyle(final String pStyle) {
        // Names the value together with XSD.STRING, the same datatype used when it was written, so
        // the literal described here is the one addStyle or setStyle produced.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    @Override
    public Collection<String> getStyle() {
        // Builds the result by hand instead of through a typed getValues: each literal element is
        // converted by the datatype mappings, and any non-literal element is skipped silently
        // rather than reported.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // The HashSet is sized to the element count. Equal strings collapse, so two stored
        // literals converting to the same text come back as one entry, and the iteration order is
        // unspecified.
        final Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The conversion always asks for XSD.STRING, whatever datatype the literal
                // actually carries, and the result is cast to String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneStyle() {
        final Collection<String> all = getStyle();
        // Takes the first element of a HashSet. With styles a and b stored either may come back,
        // so only a single stored value gives a predictable answer.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    @Override
    public boolean isStyleValid() {
        // True when there are no values. Otherwise each value must be a literal, carry a datatype,
        // have exactly XSD.STRING as that datatype and pass the mappings' own isValid; the first
        // value failing any of these ends the loop with false.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal element, such as a resource, is reported as NOT_A_LITERAL and
                // skips the datatype tests, which need asLiteral().
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Classifies each bad literal by the first test it fails, in this order: no
                // datatype, another datatype, then the mappings' lexical check. A literal without
                // a datatype gets only NO_TYPE even if its text would also be rejected. One typed
                // XSD.INT gets WRONG_TYPE. One typed XSD.STRING that the mappings reject gets
                // WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // The type stays null when all three tests pass, so a valid literal adds nothing
                // to the reasons.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "context" property.
     */
    @Override
    public void setContext(final PopupComponent pContext) {
        // Replaces the context value. context, popup and tooltip all hold PopupComponent beans but
        // under three separate predicates, so setting one leaves the other two untouched.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        // The context values are cleared before the loop, so passing the same collection twice
        // does not double the values.
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(final PopupComponent pContext) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    @Override
    public void removeContext(final PopupComponent pContext) {
        // Drops just the statement for this popup. Other context popups and any popup or tooltip
        // pointing at the same bean stay, since those use other predicates.
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = getContext();
        // Null when no context is stored; with several, the first one the typed collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    @Override
    public boolean isContextValid() {
        // Applies the same resolve-then-class test as the handler properties, with PopupComponent
        // as the expected class. An element the space cannot turn into a bean, or turns into a
        // non-popup bean, makes the context invalid.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values) {
            // getTypes runs for every value, passing ones included, before the lookup decides
            // whether a reason is needed at all.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "onOK" property.
     */
    @Override
    public void setOnOK(final KeyEvent pOnOK) {
        // Replaces the OK handlers with one KeyEvent. onCancel holds the same event type under its
        // own predicate, so the two lists never mix.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void setOnOK(final Collection<KeyEvent> pOnOK) {
        // Example: setOnOK(List.of(k1, k2, k1)) clears, then adds k1, k2 and k1 again. Whether the
        // repeat becomes a second statement depends on how the model handles an identical
        // statement.
        removeOnOK();
        for (KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(final KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void removeOnOK(final KeyEvent pOnOK) {
        // Removes only the statement that links this bean to the given KeyEvent, so the other OK
        // handlers are kept.
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public KeyEvent getOneOnOK() {
        final Collection<KeyEvent> all = getOnOK();
        // Null on an empty property, which lets callers test for a handler and fetch it in one
        // step.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnOK() {
        // True once any OK statement exists, whether or not it resolves to a KeyEvent bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    @Override
    public boolean isOnOKValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A bean of any class implementing KeyEvent passes. A bean of another event
                    // class stored under this predicate, for example a MouseEvent, fails the
                    // check.
                    result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        // Reads the raw elements again instead of reusing getOnOK, so values that the typed read
        // cannot return as KeyEvent beans are still examined and reported.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "popup" property.
     */
    @Override
    public void setPopup(final PopupComponent pPopup) {
        // Replaces every popup with a single PopupComponent; the context and tooltip predicates
        // are not touched.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    @Override
    public void setPopup(final Collection<PopupComponent> pPopup) {
        // An empty collection clears the popups, and a null one throws after the clearing has
        // already happened.
        removePopup();
        for (PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    @Override
    public void addPopup(final PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    @Override
    public void removePopup(final PopupComponent pPopup) {
        // Value-specific removal: after addPopup(p) and addPopup(q), removePopup(p) leaves only q.
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup() {
        // Predicate-only removal, the same step setPopup runs before adding.
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    @Override
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    @Override
    public PopupComponent getOnePopup() {
        // Returns the first popup the typed read yields, or null when none is stored.
        final Collection<PopupComponent> all = getPopup();
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasPopup() {
        // Presence test on subject and predicate only; it does not resolve the value.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    @Override
    public boolean isPopupValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The class test runs only on a non-null bean. A null lookup result and an
                    // exception are both treated as failure by the branches around it.
                    result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        // Builds one ObjectPropertyRangeViolation per popup that is missing from the space, is not
        // a PopupComponent, or fails to resolve.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "left" property.
     */
    @Override
    public void setLeft(final Measure pLeft) {
        // Replaces every left measure with one Measure bean. left, top, width and height share the
        // Measure type but keep separate predicates.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        // Example: setLeft(List.of(m1, m2)) clears and adds two measures, and a following
        // setLeft(m3) leaves only m3.
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    @Override
    public void addLeft(final Measure pLeft) {
        // Appends a further measure, so after setLeft(m1) and addLeft(m2) the property holds two
        // values.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void removeLeft(final Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft() {
        // Typed read through getValues with Measure.class for the left predicate.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        final Collection<Measure> all = getLeft();
        // With several left measures, the first one the collection's iterator yields is chosen, so
        // callers wanting a single value should keep only one stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A Measure-typed bean passes. Any other resolved bean, or none at all, makes
                    // the whole left property invalid.
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            // Each failing measure keeps its model types in the violation, which is how a report
            // can show what the offending value actually is.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "onMove" property.
     */
    @Override
    public void setOnMove(final MoveEvent pOnMove) {
        // Replaces the move handlers with one MoveEvent; remove-then-add ordering is what keeps
        // the new value.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(final Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(final MoveEvent pOnMove) {
        // Adds another MoveEvent, so two calls leave two move handlers.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void removeOnMove(final MoveEvent pOnMove) {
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
        final Collection<MoveEvent> all = getOnMove();
        // Null when no move handler is stored, otherwise the first one the collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The resolved bean must be a MoveEvent; a value the space cannot resolve
                    // gives false through the null branch.
                    result = (MoveEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        // Reports a range violation naming MoveEvent.class as the expected type
                        // for each failing value.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "vflex" property.
     */
    @Override
    public void setVflex(final Integer pVflex) {
        // Replaces the vflex values with one literal typed XSD.INT. That datatype is what
        // isVflexValid requires, so a value set here passes its datatype comparison.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(final Collection<Integer> pVflex) {
        // setVflex(List.of(1, 2)) leaves two int literals. getVflex then returns both, and
        // getOneVflex returns either of them.
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(final Integer pVflex) {
        // Appends another int literal without clearing. addVflex(1) followed by addVflex(2) keeps
        // both.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(final Integer pVflex) {
        // Names the value together with XSD.INT, matching how setVflex and addVflex describe it.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex() {
        // Converts each literal element through the mappings as XSD.INT and skips non-literals, so
        // a resource stored under vflex is silently left out of the result.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast to Integer follows the XSD.INT request, and the HashSet collapses equal
                // results, so two literals converting to 2 appear once.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        final Collection<Integer> all = getVflex();
        // HashSet order decides the pick when there are several values, so getOneVflex is only
        // predictable with a single stored value.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        // Same four literal tests as the string properties, but against XSD.INT. A literal
        // carrying XSD.STRING fails here even if its text looks like a number.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Example: a plain literal without a datatype yields NO_TYPE, one typed XSD.STRING
                // yields WRONG_TYPE, and one typed XSD.INT that the mappings reject yields
                // WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "draggable" property.
     */
    @Override
    public void setDraggable(final String pDraggable) {
        // Replaces the draggable values with one XSD.STRING literal, using the same remove-first
        // ordering as the other setters.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(final Collection<String> pDraggable) {
        // Clears, then appends each string. An empty list therefore removes draggable entirely,
        // which also makes hasDraggable false.
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(final String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(final String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        // Only literal elements reach the conversion. A non-literal under draggable is dropped
        // from this result but is still reported by getDraggableInvalidityReasons.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        final Collection<String> all = getDraggable();
        // Returns one string from the HashSet, or null when no draggable literal could be
        // converted.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * True for an empty property. A single literal with the wrong datatype makes the whole
     * property false.
     */
    @Override
    public boolean isDraggableValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal draggable value gets NOT_A_LITERAL and is never asked for a
                // datatype.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "name" property.
     */
    public void setName(final String pName) {
        // Replaces every name with one XSD.STRING literal.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(final Collection<String> pName) {
        // Example: setName(List.of("x", "y")) leaves two names, and getOneName may return either
        // one, since getName collects into a HashSet.
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    public void addName(final String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(final String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        // Converts the literal names to Strings and drops any non-literal elements, so the size of
        // the result can be smaller than the number of stored statements.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneName() {
        final Collection<String> all = getName();
        // Null both when no name is stored and when none of the stored name elements is a literal.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasName() {
        // Counts any name statement, so it can be true while getOneName is null because every
        // stored value is a non-literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    public boolean isNameValid() {
        // Returns false at the first name that is not a well-formed XSD.STRING literal.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literal names are reported as NOT_A_LITERAL, and literal ones go through the
                // three datatype tests below.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "onCancel" property.
     */
    @Override
    public void setOnCancel(final KeyEvent pOnCancel) {
        // Replaces the cancel handlers with one KeyEvent, independent of the onOK predicate that
        // uses the same type.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
        // Clears the cancel handlers before the loop, so the result holds exactly the collection's
        // elements.
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(final KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void removeOnCancel(final KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Typed read through getValues with KeyEvent.class for the cancel predicate.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        final Collection<KeyEvent> all = getOnCancel();
        // Null when empty, otherwise the first cancel handler the collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Passes for a KeyEvent bean and fails for any other resolved class, for a
                    // null lookup, or when the lookup throws.
                    result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        // Each failing cancel value yields one violation carrying its model types.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "styleClass" property.
     */
    @Override
    public void setStyleClass(final StyleClass pStyleClass) {
        // Replaces the style-class references with one StyleClass bean. This object property is
        // separate from the literal style and sclass strings.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(final Collection<StyleClass> pStyleClass) {
        // setStyleClass(List.of()) simply removes every style class.
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(final StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(final StyleClass pStyleClass) {
        // Removes just the given StyleClass link, keeping the others.
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass() {
        // Typed read of the style-class predicate, asking for StyleClass beans.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        final Collection<StyleClass> all = getStyleClass();
        // With several style classes stored, the first the collection yields is returned,
        // otherwise null.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The referenced bean must be a StyleClass. A value that points at a popup
                    // bean, for example, fails here.
                    result = (StyleClass.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values) {
            // Reads types for the failing and passing values alike, but builds a violation only
            // when the lookup fails or the class does not match.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "tooltip" property.
     */
    @Override
    public void setTooltip(final PopupComponent pTooltip) {
        // Replaces the tooltip popups with one PopupComponent, leaving context and popup
        // unchanged.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void setTooltip(final Collection<PopupComponent> pTooltip) {
        // Clears and re-adds, so passing a collection with two popups gives exactly two tooltip
        // values.
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(final PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void removeTooltip(final PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        // Reads the tooltip predicate as PopupComponent beans.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        final Collection<PopupComponent> all = getTooltip();
        // Returns the first tooltip popup the collection yields, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Same PopupComponent test as for context and popup, applied to the tooltip
                    // predicate.
                    result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "width" property.
     */
    @Override
    public void setWidth(final Measure pWidth) {
        // Replaces every width with one Measure bean.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    @Override
    public void setWidth(final Collection<Measure> pWidth) {
        // setWidth(List.of(w1)) leaves one width whatever was stored before, since the clearing
        // happens first.
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    @Override
    public void addWidth(final Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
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
        // Typed read of the width predicate through getValues with Measure.class.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Measure getOneWidth() {
        final Collection<Measure> all = getWidth();
        // Null when no width is stored, otherwise the first one the collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    @Override
    public boolean isWidthValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A width value resolving to any class other than a Measure makes isWidthValid
                    // false.
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values) {
            // Types are fetched before the lookup so the violation can show them even when the
            // space lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "visible" property.
     */
    @Override
    public void setVisible(final Boolean pVisible) {
        // Single-valued boolean: it removes every visible statement and writes one literal typed
        // XSD.BOOLEAN. There is no add method or collection setter here.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible() {
        // getValue yields one element or null. When several visible statements exist, which one
        // comes back is decided by that inherited method.
        final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // Returns null when nothing is stored. Otherwise the value is treated as a literal and
        // converted as XSD.BOOLEAN, then cast to Boolean.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible() {
        // After this, getVisible returns null rather than false, so callers must handle the absent
        // case separately.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid() {
        // Loops over every stored value even though the setter keeps only one, so extra statements
        // written by other means are still checked.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // A visible literal typed XSD.STRING, for example, gets WRONG_TYPE rather than
                // being read as a boolean.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    public void setChildren(final Children pChildren) {
        // Single-valued link to a Children bean. Existing links are removed before the new one is
        // written.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    @Override
    public Children getChildren() {
        // Takes the first Children bean from the typed read, or null when none is stored. Unlike
        // most properties here, there is no collection getter.
        final Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return (values.isEmpty()) ? null : values.iterator().next();
    }

    public void removeChildren() {
        // Removes every children link by predicate.
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    public boolean isChildrenValid() {
        // Each stored children element must resolve to a Children bean; no value at all counts as
        // valid.
        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = (Children.class.isAssignableFrom(aux.getClass()));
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

    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values) {
            // Reports one ObjectPropertyRangeViolation for each children value that is missing,
            // throws, or is not a Children bean.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        // Replaces the ctrl-key handlers with one CtrlKeyEvent, removing before adding so the new
        // value is kept.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    @Override
    public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
        // Clears and then adds each CtrlKeyEvent in iteration order.
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    @Override
    public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    @Override
    public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        // Typed read of the ctrl-key predicate through getValues with CtrlKeyEvent.class.
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        final Collection<CtrlKeyEvent> all = getOnCtrlKey();
        // First ctrl-key handler the collection yields, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    @Override
    public boolean isOnCtrlKeyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The resolved bean must be a CtrlKeyEvent. A bean that is only a KeyEvent
                    // fails this test unless its class also implements CtrlKeyEvent.
                    result = (CtrlKeyEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        // One violation per failing ctrl-key value, naming CtrlKeyEvent.class as
                        // the expected range.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "tooltipText" property.
     */
    @Override
    public void setTooltipText(final ContentHolder pTooltipText) {
        // Replaces the tooltip text with one ContentHolder bean. It is an object reference, not a
        // string literal, so it is checked by class rather than by datatype.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    @Override
    public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
        // Clears first, so setTooltipText(List.of(h)) leaves only h.
        removeTooltipText();
        for (ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    @Override
    public void addTooltipText(final ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    @Override
    public void removeTooltipText(final ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public Collection<ContentHolder> getTooltipText() {
        // Typed read of the tooltip-text predicate as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public ContentHolder getOneTooltipText() {
        final Collection<ContentHolder> all = getTooltipText();
        // Returns the first ContentHolder the collection yields, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    @Override
    public boolean isTooltipTextValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A tooltip-text value must resolve to a ContentHolder bean; any other outcome
                    // makes the property invalid.
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "mold" property.
     */
    @Override
    public void setMold(final String pMold) {
        // Replaces the mold values with one XSD.STRING literal.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void setMold(final Collection<String> pMold) {
        // An empty collection clears the mold, and hasMold is false afterwards.
        removeMold();
        for (String aux : pMold) {
            addMold(aux);
        }
    }

    @Override
    public void addMold(final String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void removeMold(final String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    @Override
    public Collection<String> getMold() {
        // Only literal mold elements are converted to Strings. Duplicates collapse in the HashSet,
        // and non-literals are left out.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        final Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneMold() {
        final Collection<String> all = getMold();
        // Picks an arbitrary element of the HashSet when more than one mold is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    @Override
    public boolean isMoldValid() {
        // Applies the literal checks with XSD.STRING as the required datatype and stops at the
        // first failure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A mold stored as a resource rather than a literal is reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    public void setParent(final Container pParent) {
        // Single-valued link to a Container. It removes every parent statement before writing the
        // new one, so a bean never ends up with two parents through this setter.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent() {
        // Returns the first Container from the typed read, or null when no parent is stored.
        final Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty()) ? null : values.iterator().next();
    }

    public void removeParent() {
        // Drops every parent statement; getParent returns null afterwards.
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    public boolean isParentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The parent bean must be a Container. An unresolvable parent reference makes
                    // isParentValid false.
                    result = (Container.class.isAssignableFrom(aux.getClass()));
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

    public Collection<InvalidityReason> getParentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            // Reads the parent's model types before trying the lookup, so each failure report
            // includes them.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "sclass" property.
     */
    @Override
    public void setSclass(final String pSclass) {
        // Replaces the sclass strings with one XSD.STRING literal. This is independent of both
        // style and styleClass.
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    @Override
    public void setSclass(final Collection<String> pSclass) {
        // Example: setSclass(List.of("a", "b")) stores two literals, and getSclass returns both as
        // Strings.
        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }

    @Override
    public void addSclass(final String pSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    @Override
    public void removeSclass(final String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    @Override
    public Collection<String> getSclass() {
        // Converts literal sclass elements as XSD.STRING and skips non-literal ones.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        final Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneSclass() {
        final Collection<String> all = getSclass();
        // Returns one string of the HashSet, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    @Override
    public boolean isSclassValid() {
        // Returns false at the first sclass value that is not a literal, has no datatype or
        // another datatype, or is rejected by the mappings.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "onDoubleClick" property.
     */
    @Override
    public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
        // Replaces the double-click handlers with one MouseEvent. Click, double-click and
        // right-click share the MouseEvent type under three predicates.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    @Override
    public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
        // Clears and then appends each MouseEvent from the collection.
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    @Override
    public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    @Override
    public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        // Typed read of the double-click predicate through getValues with MouseEvent.class.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public MouseEvent getOneOnDoubleClick() {
        final Collection<MouseEvent> all = getOnDoubleClick();
        // Null when no double-click handler exists, otherwise the first one the collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    @Override
    public boolean isOnDoubleClickValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A double-click value must resolve to a MouseEvent bean; a null lookup or an
                    // exception counts as a failure.
                    result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        // One violation per failing double-click value, each carrying the value's
                        // model types.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "userDefinedProperty" property.
     */
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        // Replaces all user-defined properties with one UserDefinedProperty bean.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears and re-adds. Passing a set of three beans leaves three values, and an empty one
        // removes them all.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // Typed read of the user-defined-property predicate as UserDefinedProperty beans.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        // First user-defined property the collection yields, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    public boolean isUserDefinedPropertyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Each value must resolve to a UserDefinedProperty bean. The first one that
                    // does not ends the loop with false.
                    result = (UserDefinedProperty.class.isAssignableFrom(aux.getClass()));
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

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // Builds a violation for each user-defined value that is missing, throws during
            // lookup, or has another class.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "top" property.
     */
    @Override
    public void setTop(final Measure pTop) {
        // Replaces every top measure with one Measure bean, leaving left, width and height alone.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    @Override
    public void setTop(final Collection<Measure> pTop) {
        // Clears and then adds each Measure in iteration order.
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    @Override
    public void addTop(final Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    @Override
    public void removeTop(final Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    @Override
    public Collection<Measure> getTop() {
        // Typed read of the top predicate through getValues with Measure.class.
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    @Override
    public Measure getOneTop() {
        final Collection<Measure> all = getTop();
        // Null when no top is stored, otherwise the first measure the collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    @Override
    public boolean isTopValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A top value resolving to a non-Measure bean makes the property invalid.
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "zIndex" property.
     */
    @Override
    public void setZIndex(final Integer pZIndex) {
        // Replaces every z-index with one literal typed XSD.INT.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    @Override
    public void setZIndex(final Collection<Integer> pZIndex) {
        // setZIndex(List.of(1, 2)) stores two int literals. getOneZIndex then returns either one,
        // following HashSet order.
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    @Override
    public void addZIndex(final Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    @Override
    public void removeZIndex(final Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    @Override
    public Collection<Integer> getZIndex() {
        // Converts each literal z-index as XSD.INT and skips non-literals. Because the result is a
        // HashSet, two stored literals converting to the same Integer come back once.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneZIndex() {
        final Collection<Integer> all = getZIndex();
        // Returns one of the Integers in the set, or null when none is stored or none is a
        // literal.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    @Override
    public boolean isZIndexValid() {
        // A z-index literal must carry exactly XSD.INT and pass the mappings' check; a value typed
        // XSD.STRING fails even when its text is numeric.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Assigns the first failing test as the violation type, so a literal has at most
                // one reason here.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "height" property.
     */
    @Override
    public void setHeight(final Measure pHeight) {
        // Replaces every height with one Measure bean.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void setHeight(final Collection<Measure> pHeight) {
        // Clears before the loop, so the stored heights equal the collection's elements
        // afterwards.
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    @Override
    public void addHeight(final Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void removeHeight(final Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight() {
        // Typed read of the height predicate through getValues with Measure.class.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight() {
        final Collection<Measure> all = getHeight();
        // First height the collection yields, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    @Override
    public boolean isHeightValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The height bean must be a Measure; a value the space cannot resolve gives
                    // false.
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "onSize" property.
     */
    @Override
    public void setOnSize(final SizeEvent pOnSize) {
        // Replaces the size handlers with one SizeEvent.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(final Collection<SizeEvent> pOnSize) {
        // Clears and then appends each SizeEvent, so an empty collection removes every size
        // handler.
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(final SizeEvent pOnSize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(final SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        // Typed read of the size predicate through getValues with SizeEvent.class.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        final Collection<SizeEvent> all = getOnSize();
        // Null when no size handler exists, otherwise the first one the collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A size value must resolve to a SizeEvent bean.
                    result = (SizeEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "focus" property.
     */
    @Override
    public void setFocus(final Boolean pFocus) {
        // Single-valued boolean like visible: it clears every focus statement and writes one
        // XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    @Override
    public Boolean getFocus() {
        // Returns null when focus was never set or was removed, so an absent value is not the same
        // as false.
        final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    @Override
    public boolean isFocusValid() {
        // Checks every stored focus value against XSD.BOOLEAN even though setFocus writes only
        // one.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A focus value stored as a resource is reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "onClick" property.
     */
    @Override
    public void setOnClick(final MouseEvent pOnClick) {
        // Replaces the click handlers with one MouseEvent; right-click and double-click keep their
        // own predicates.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void setOnClick(final Collection<MouseEvent> pOnClick) {
        // Clears, then adds each click handler from the collection.
        removeOnClick();
        for (MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(final MouseEvent pOnClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void removeOnClick(final MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
        // Typed read of the click predicate through getValues with MouseEvent.class.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
        final Collection<MouseEvent> all = getOnClick();
        // First click handler the collection yields, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    @Override
    public boolean isOnClickValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A click value must resolve to a MouseEvent bean; any other outcome makes
                    // isOnClickValid false.
                    result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "onDrop" property.
     */
    @Override
    public void setOnDrop(final DropEvent pOnDrop) {
        // Replaces the drop handlers with one DropEvent.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void setOnDrop(final Collection<DropEvent> pOnDrop) {
        // Clears first, so setOnDrop(List.of(d)) leaves only d.
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(final DropEvent pOnDrop) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void removeOnDrop(final DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop() {
        // Typed read of the drop predicate through getValues with DropEvent.class.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop() {
        final Collection<DropEvent> all = getOnDrop();
        // Null when no drop handler exists, otherwise the first one the collection yields.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A drop value must resolve to a DropEvent bean.
                    result = (DropEvent.class.isAssignableFrom(aux.getClass()));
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

    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * Methods for the "hflex" property.
     */
    @Override
    public void setHflex(final Integer pHflex) {
        // Replaces every hflex value with one literal typed XSD.INT, the same scheme as vflex
        // under its own predicate.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    @Override
    public void setHflex(final Collection<Integer> pHflex) {
        // Clears and then appends each Integer, so setHflex(List.of(1)) leaves a single int
        // literal.
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    @Override
    public void addHflex(final Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    @Override
    public void removeHflex(final Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex() {
        // Converts literal hflex elements as XSD.INT and drops non-literals. Equal Integers merge
        // in the HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex() {
        final Collection<Integer> all = getHflex();
        // Returns one Integer from the set, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    @Override
    public boolean isHflexValid() {
        // An hflex literal must carry exactly XSD.INT and pass the mappings' check; the loop stops
        // at the first failure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /*
     * Methods for the "description" property.
     */
    @Override
    public void setDescription(final String pDescription) {
        // Replaces every description with one XSD.STRING literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(final Collection<String> pDescription) {
        // Clears first, then adds each string. setDescription(List.of()) removes all descriptions.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(final String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
        // Converts literal descriptions to Strings and skips any non-literal element.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        final Collection<String> all = getDescription();
        // Returns one string from the HashSet, or null when none is stored.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
        // Requires every description to be a literal typed XSD.STRING that the mappings accept; an
        // empty property is valid.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    protected Collection<URIRef> getRestrictedProperties() {
        // Returns the shared immutable empty set from Collections, so this bean reports no
        // restricted properties and callers cannot add to the result.
        return Collections.emptySet();
    }

    public boolean isValid() {
        // Joins thirty-two per-property checks with &&, so evaluation stops at the first invalid
        // property and later ones are never resolved. Each check uses the same tests as its
        // reasons method, so, barring an exception from getTypes, this is false exactly when
        // getValidity passes at least one reason on. A property added to the class needs its check
        // here and in getValidity.
        return isOnRightClickValid()
                && isStyleValid()
                && isContextValid()
                && isOnOKValid()
                && isPopupValid()
                && isLeftValid()
                && isOnMoveValid()
                && isVflexValid()
                && isDraggableValid()
                && isNameValid()
                && isOnCancelValid()
                && isStyleClassValid()
                && isTooltipValid()
                && isWidthValid()
                && isVisibleValid()
                && isChildrenValid()
                && isOnCtrlKeyValid()
                && isTooltipTextValid()
                && isMoldValid()
                && isParentValid()
                && isSclassValid()
                && isOnDoubleClickValid()
                && isUserDefinedPropertyValid()
                && isTopValid()
                && isZIndexValid()
                && isHeightValid()
                && isOnSizeValid()
                && isFocusValid()
                && isOnClickValid()
                && isOnDropValid()
                && isHflexValid()
                && isDescriptionValid();
    }

    public Validity getValidity() {
        // Unlike isValid, this runs every property's reason collector and never stops early. A
        // bean with a bad style and a bad width therefore gets reasons for both, gathered in the
        // same property order as isValid.
        final Validity validity = new Validity();
        // Within one property the reasons arrive in HashSet iteration order, not in the order the
        // values were stored.
        for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // The last collector, for descriptions. The list of properties here and in isValid has to
        // stay the same for the two methods to agree.
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // When no property has a failing value, the Validity is returned without any reason added
        // to it.
        return validity;
    }
}
