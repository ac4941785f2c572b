/*
 * Exposes a panel-children UI component as a typed Java bean whose property values live as triples
 * in a model reached through getModel(), not in Java fields. Most properties get a replacing
 * setter, a collection setter, add and remove methods, a typed getter, a getOne shortcut, a has
 * check on a subject–predicate pattern built from getIdentity(), and two validators; Visible,
 * Children, Parent and Focus are single-valued and offer only set, get, remove, has and the
 * validators. Object-valued properties are validated by resolving each stored value through
 * getSpace() and checking the Java class of the resulting bean. Literal properties are validated
 * by node kind, datatype presence, datatype match and getDtMappings().isValid. isValid joins all
 * the boolean checks with &&, while getValidity runs every reasons method and gathers the results
 * into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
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
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Keeps only two static constants and no per-property fields, so every read or write below goes
 * through getModel(), getValues, getValue, removeTriples or removeTriple, and the bean's contents
 * are whatever those calls find.
 */
@SuppressWarnings({"unused", "RedundantIfStatement", "ReuseOfLocalVariable", "UnusedDeclaration", "UnnecessaryLocalVariable"})
public class PanelChildrenImpl extends AbstractRdfBean implements PanelChildren {

    // Type URIs reported by getAssociatedTypes. The array is copied into a HashSet, which drops
    // duplicate constants and loses the listing order. The unmodifiableSet wrapper makes add or
    // remove on the returned set throw UnsupportedOperationException.
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{C_CZC_PANEL_CHILDREN, C_CZE_CTRL_KEYS_LISTENER, C_AZC_TOOLTIP_TEXT_COMPONENT, C_AZC_ABSTRACT_COMPONENT, C_CZE_OK_CANCEL_LISTENER, C_UI_COMPONENT, C_CZE_MOVE_LISTENER, C_CZE_DOUBLE_CLICK_LISTENER, C_CZE_CLICK_LISTENER, C_CZE_MOUSE_FULL_LISTENER, C_COMMONS_HAS_NAME, C_AZC_ZUL_COMPONENT, C_UI_CHILD, C_CZE_MOUSE_LISTENER, C_UI_CONTAINER, C_CZE_DROP_LISTENER, C_CZE_RIGHT_CLICK_L_ISTENER, C_COMMONS_HAS_DESCRIPTION, C_AZC_HTML_BASED_COMPONENT})));
    // Single representative type for getOneAssociatedType. It is the first entry listed in
    // ASSOCIATED_TYPES, so this value is always a member of that set.
    private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_PANEL_CHILDREN;

    // Binds the bean to an identity chosen by the caller. The has methods build their
    // subject–predicate pattern from getIdentity(), so this argument decides which triples they
    // test.
    public PanelChildrenImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    // Supplies only the bean space and leaves the identity to AbstractRdfBean's single-argument
    // constructor.
    public PanelChildrenImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    // Hands out the same shared constant on each call rather than a copy; this is workable only
    // because the wrapper rejects modification.
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    // Returns the fixed panel-children constant rather than an element taken from the set, so the
    // answer does not depend on HashSet iteration order.
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // Replace semantics: removeTriples for the right-click predicate runs before the add, so this
    // call ends with just the new value. addOnRightClick, by contrast, appends next to existing
    // values.
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    // Clears through removeOnRightClick() and then adds one triple per element. An empty
    // collection leaves the property with no values. A null collection throws NullPointerException
    // in the for-each, but only after the old values have already been removed.
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    // Appends a further handler without touching existing ones; the one-element Triple array is
    // the argument form that getModel().add takes here.
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    // Removes only the triple whose object is the given event, so other right-click handlers stay
    // in place. The no-argument overload removes them all.
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    // Drops all right-click values regardless of their object. It is also the first step of the
    // collection setter.
    public void removeOnRightClick() {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
    }

    // Typed read: getValues receives MouseEvent.class, so callers get beans. The two validators
    // work on the raw Elements instead.
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
    }

    // Returns null when nothing is stored. With several values it returns whichever one the
    // collection's iterator yields first, so callers must not rely on getting a particular one.
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // Tests for any triple that has this bean's identity and the right-click predicate. The object
    // is neither resolved nor type-checked, so this can be true while isOnRightClickValid is
    // false.
    public boolean hasOnRightClick() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
    }

    // No values gives true. Otherwise each raw Element is resolved to a bean through getSpace()
    // and must be an instance of MouseEvent or a subtype. Example: if the first value resolves to
    // a MouseEvent bean and the second to null, result is true after the first pass and false
    // after the second.
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // A missing bean and an exception from the lookup both count as a range failure,
                // so lookup problems never propagate out of this check.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // result is reassigned on every pass, so this break is what keeps a failure. Without
            // it, a later valid value would set result back to true and hide the bad one.
            if (!result)
                break;
        }
        return result;
    }

    // Unlike the boolean check, this visits all values and records one
    // ObjectPropertyRangeViolation per bad value instead of stopping at the first. The HashSet
    // capacity of 3 is only a sizing hint, and an empty property yields an empty set.
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            // The value's types are read before the try so that each violation can carry them.
            // Because the call sits outside the try, an exception from getTypes is not caught and
            // ends the whole method.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                // The three outcomes (wrong class, no bean, lookup exception) all produce the same
                // violation. A caller therefore cannot tell from the reason alone which one
                // occurred.
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    // Clears the style predicate, then stores the string as a literal typed XSD.STRING, the same
    // datatype constant that isStyleValid requires.
    public void setStyle(String pStyle) {
        removeTriples(P_AZC_STYLE);
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    // Empties the property via removeStyle() and then calls addStyle per string, so passing an
    // empty collection clears the style.
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    // Appends another XSD.STRING literal; nothing here checks whether an equal string is already
    // stored.
    public void addStyle(String pStyle) {
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    // Passes the same text and XSD.STRING datatype that addStyle gives newTriple, so the removal
    // is described exactly as the value was written.
    public void removeStyle(String pStyle) {
        removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    public void removeStyle() {
        removeTriples(P_AZC_STYLE);
    }

    // Reads raw Elements and silently skips those that are not literals. Each literal's lexical
    // value is converted by getDtMappings().toJava with XSD.STRING, whatever datatype the literal
    // itself carries. Results go into a HashSet, so equal strings collapse. Example: two literals
    // and one resource node yield at most two strings.
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    // Draws from the HashSet built by getStyle, so with several styles the one returned follows
    // hash order, not insertion order.
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // Checks the raw predicate, so a non-literal value that getStyle skips still makes this true.
    public boolean hasStyle() {
        return getModel().contains(newSP(getIdentity(), P_AZC_STYLE));
    }

    // Runs four checks per value in a fixed order: literal node, datatype present, datatype equal
    // to XSD.STRING, and lexical form accepted by getDtMappings().isValid. asLiteral() is reached
    // only after isLiteral() succeeded. No values gives true.
    public boolean isStyleValid() {
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.STRING).equals(value.asLiteral().getDatatype()))) {
                // XSD.STRING sits on the left of equals, and hasDatatype() was tested just before,
                // so this comparison only runs on literals that report a datatype.
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                // Only literals already typed XSD.STRING reach getDtMappings().isValid, so the
                // lexical check is never asked about another datatype.
                result = false;
            }
            // Here result is only ever set to false inside the loop and never back to true, so the
            // break is just an early exit that saves the remaining checks.
            if (!result)
                break;
        }
        return result;
    }

    // Collects one LiteralRangeViolation per failing value, tagged with the first check that
    // failed. Example: a resource node gives NOT_A_LITERAL, an untyped literal gives NO_TYPE, a
    // literal typed XSD.INT gives WRONG_TYPE, and a string-typed literal rejected by
    // getDtMappings() gives WRONG_LEXICAL_REPRESENTATION.
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_STYLE);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literals are reported straight away, because the datatype checks below would
                // need asLiteral().
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null means the literal passed every check; the else-if chain below sets at most
                // one violation type.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Valid literals add nothing, so a property whose values are all valid returns an
                // empty set.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // Replaces the context value with one triple pointing at the given PopupComponent. Popup and
    // tooltip take the same bean type under their own predicates.
    public void setContext(PopupComponent pContext) {
        removeTriples(P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(P_AZC_CONTEXT, pContext)});
    }

    // Empties the property first and then adds components in iteration order. If iteration throws
    // partway, only the components added before the failure remain.
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    // Appends one more context component alongside those already stored.
    public void addContext(PopupComponent pContext) {
        getModel().add(new Triple[]{newTriple(P_AZC_CONTEXT, pContext)});
    }

    // Removes a single component; other context values stay.
    public void removeContext(PopupComponent pContext) {
        removeTriple(P_AZC_CONTEXT, pContext);
    }

    // Unconditional clear, also used as the first step of the collection setter.
    public void removeContext() {
        removeTriples(P_AZC_CONTEXT);
    }

    // Returns resolved PopupComponent beans, not the raw Elements that isContextValid and
    // getContextInvalidityReasons inspect.
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, P_AZC_CONTEXT);
    }

    // null means getContext returned no beans; otherwise the iterator's first bean is returned.
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // Pattern test on the raw context predicate; it says nothing about whether the stored objects
    // are popups.
    public boolean hasContext() {
        return getModel().contains(newSP(getIdentity(), P_AZC_CONTEXT));
    }

    // A context value passes only when getSpace().get yields a bean whose class is PopupComponent
    // or implements it. The first failure ends the scan with false.
    public boolean isContextValid() {
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // A null from the lookup, meaning no bean for that element, is handled like a type
                // mismatch.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Needed for the same reason as in the right-click check: result is reassigned each
            // pass.
            if (!result)
                break;
        }
        return result;
    }

    // Full scan of the context predicate. Each violation names PopupComponent as the expected
    // class, together with the types the model records for the offending value.
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        for (Element value : values) {
            // Outside the try, so a failure here escapes rather than becoming a violation.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    // Stores the OK key handler under P_CZE_ON_OK after clearing that predicate. OnCancel uses the
    // same KeyEvent type under P_CZE_ON_CANCEL.
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(P_CZE_ON_OK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_OK, pOnOK)});
    }

    // Collection form for OK handlers; passing an empty collection clears them through this
    // overload.
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    // Adds one more OK handler; earlier ones are kept.
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_OK, pOnOK)});
    }

    // Removes the triple for this handler only.
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(P_CZE_ON_OK, pOnOK);
    }

    // Removes all OK handlers.
    public void removeOnOK() {
        removeTriples(P_CZE_ON_OK);
    }

    // Typed read of the OK handlers as KeyEvent beans.
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, P_CZE_ON_OK);
    }

    // First handler from the iterator, or null when none is stored.
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any OK triple exists, whether or not it resolves to a KeyEvent.
    public boolean hasOnOK() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_OK));
    }

    // Requires each OK value to resolve to a bean assignable to KeyEvent; no values counts as
    // valid.
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Exceptions thrown by getSpace().get are turned into a false result here, so a
                // lookup problem shows up as invalid data rather than as an error.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the first failure; a later valid handler would otherwise overwrite result.
            if (!result)
                break;
        }
        return result;
    }

    // Collects all OK-handler violations; each one carries KeyEvent.class as the expected range.
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_OK);
        for (Element value : values) {
            // getTypes runs for every value, valid or not, because it is called before the range
            // check decides anything.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    // Replaces the popup reference. It shares the PopupComponent range with context and tooltip
    // but writes only P_AZC_POPUP.
    public void setPopup(PopupComponent pPopup) {
        removeTriples(P_AZC_POPUP);
        getModel().add(new Triple[]{newTriple(P_AZC_POPUP, pPopup)});
    }

    // Clears popups and then adds each element. Order in the model is not guaranteed to follow the
    // collection's order, since getPopup reads values back through getValues.
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    // Appends one popup reference.
    public void addPopup(PopupComponent pPopup) {
        getModel().add(new Triple[]{newTriple(P_AZC_POPUP, pPopup)});
    }

    // Removes the given popup only.
    public void removePopup(PopupComponent pPopup) {
        removeTriple(P_AZC_POPUP, pPopup);
    }

    // Removes all popup references.
    public void removePopup() {
        removeTriples(P_AZC_POPUP);
    }

    // Typed read of popup components.
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, P_AZC_POPUP);
    }

    // null when no popup beans come back; otherwise the first the iterator yields.
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // Existence test on the popup predicate alone.
    public boolean hasPopup() {
        return getModel().contains(newSP(getIdentity(), P_AZC_POPUP));
    }

    // Each popup value must resolve to a PopupComponent bean. An element stored here that resolves
    // to another UI bean, such as a Measure, makes this false.
    public boolean isPopupValid() {
        Collection<Element> values = getValues(P_AZC_POPUP);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Handles a null lookup result explicitly, so no NullPointerException arises from
                // getClass().
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first bad popup, because the next pass would reassign result.
            if (!result)
                break;
        }
        return result;
    }

    // Reports popup values out of range, one violation each, and keeps going after a failure.
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_POPUP);
        for (Element value : values) {
            // Types come from the model, not from the bean, so they are available even when
            // getSpace().get finds nothing.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    // The left offset is a Measure bean referenced by a triple, not a numeric literal, so it is
    // validated by class rather than by datatype.
    public void setLeft(Measure pLeft) {
        removeTriples(P_AZC_LEFT);
        getModel().add(new Triple[]{newTriple(P_AZC_LEFT, pLeft)});
    }

    // Clears the left values and re-adds each Measure from the collection.
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    // Adds a further left Measure without removing earlier ones.
    public void addLeft(Measure pLeft) {
        getModel().add(new Triple[]{newTriple(P_AZC_LEFT, pLeft)});
    }

    // Removes only the triple for this Measure.
    public void removeLeft(Measure pLeft) {
        removeTriple(P_AZC_LEFT, pLeft);
    }

    // Removes all left values.
    public void removeLeft() {
        removeTriples(P_AZC_LEFT);
    }

    // Returns Measure beans. No literal conversion happens here, unlike the Vflex and ZIndex
    // getters, which go through getDtMappings().
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, P_AZC_LEFT);
    }

    // null when no Measure is stored; otherwise the first one the iterator yields.
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any left triple exists.
    public boolean hasLeft() {
        return getModel().contains(newSP(getIdentity(), P_AZC_LEFT));
    }

    // Each left value must resolve to a Measure. A plain literal stored under the left predicate
    // fails whether the lookup returns null, throws, or yields another bean class.
    public boolean isLeftValid() {
        Collection<Element> values = getValues(P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // All three of those outcomes land in a false result through this try block.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Preserves the first failure across later passes.
            if (!result)
                break;
        }
        return result;
    }

    // Lists each left value that is not a Measure bean, with the model's types attached.
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_LEFT);
        for (Element value : values) {
            // Fetched once per value and reused by whichever violation branch applies.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    // Replaces the move handler with a single MoveEvent reference.
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(P_CZE_ON_MOVE);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE, pOnMove)});
    }

    // Collection form: clears move handlers, then adds each one.
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    // Appends a move handler.
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE, pOnMove)});
    }

    // Removes the given move handler.
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(P_CZE_ON_MOVE, pOnMove);
    }

    // Removes all move handlers.
    public void removeOnMove() {
        removeTriples(P_CZE_ON_MOVE);
    }

    // Typed read of MoveEvent beans.
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, P_CZE_ON_MOVE);
    }

    // First move handler or null.
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // Raw existence test for the move predicate.
    public boolean hasOnMove() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_MOVE));
    }

    // Requires each move value to resolve to a MoveEvent bean; empty is valid.
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // A missing bean is treated as out of range.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the failure, since result is recomputed on each pass.
            if (!result)
                break;
        }
        return result;
    }

    // Collects move-handler violations, naming MoveEvent.class as the expected class.
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_MOVE);
        for (Element value : values) {
            // Model types recorded for the value, copied into the violation.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    // Stores the Integer as a literal typed XSD.INT after clearing the predicate. Hflex and ZIndex
    // use the same datatype.
    public void setVflex(Integer pVflex) {
        removeTriples(P_AZC_VFLEX);
        getModel().add(new Triple[]{newTriple(P_AZC_VFLEX, pVflex, XSD.INT)});
    }

    // Clears vflex and then adds an XSD.INT literal per element.
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    // Appends another XSD.INT literal.
    public void addVflex(Integer pVflex) {
        getModel().add(new Triple[]{newTriple(P_AZC_VFLEX, pVflex, XSD.INT)});
    }

    // Describes the removal with the same Integer and XSD.INT datatype used when adding.
    public void removeVflex(Integer pVflex) {
        removeTriple(P_AZC_VFLEX, pVflex, XSD.INT);
    }

    // Removes all vflex literals.
    public void removeVflex() {
        removeTriples(P_AZC_VFLEX);
    }

    // Converts each literal with XSD.INT and casts the result to Integer; if toJava produced
    // another type, the cast would throw ClassCastException. Non-literal values are skipped, and
    // because the result is a HashSet, two literals that both convert to 2 come back as a single
    // element.
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    // Returns the first Integer in hash order, or null when getVflex found no literal at all,
    // including the case where only non-literal values are stored.
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True even when the stored vflex value is a non-literal that getVflex would skip.
    public boolean hasVflex() {
        return getModel().contains(newSP(getIdentity(), P_AZC_VFLEX));
    }

    // Same four-step literal check as the string properties, with XSD.INT as the required
    // datatype. Example: a literal typed XSD.STRING that holds a numeral fails at the datatype
    // step, before its lexical form is examined.
    public boolean isVflexValid() {
        Collection<Element> values = getValues(P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.INT).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                // Only literals already typed XSD.INT reach this lexical check.
                result = false;
            }
            // Early exit only; result is never set back to true inside this loop.
            if (!result)
                break;
        }
        return result;
    }

    // One LiteralRangeViolation per bad vflex value, naming XSD.INT as the expected datatype.
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_VFLEX);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Reported as NOT_A_LITERAL without inspecting a datatype.
                reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when the literal is typed XSD.INT and accepted by getDtMappings().
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.INT).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Adds a violation only when one of the three literal checks failed.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // Replaces the draggable value with one XSD.STRING literal. The value is kept as text; no
    // other meaning is enforced here.
    public void setDraggable(String pDraggable) {
        removeTriples(P_AZC_DRAGGABLE);
        getModel().add(new Triple[]{newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    // Clears draggable values, then adds each string.
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    // Appends a draggable string.
    public void addDraggable(String pDraggable) {
        getModel().add(new Triple[]{newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    // Removes the draggable literal built from this text and XSD.STRING.
    public void removeDraggable(String pDraggable) {
        removeTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    // Removes all draggable values.
    public void removeDraggable() {
        removeTriples(P_AZC_DRAGGABLE);
    }

    // Collects draggable strings from literal values only, converted with XSD.STRING into a
    // HashSet.
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    // One draggable string in hash order, or null.
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any draggable triple exists, literal or not.
    public boolean hasDraggable() {
        return getModel().contains(newSP(getIdentity(), P_AZC_DRAGGABLE));
    }

    // Accepts only literals typed XSD.STRING whose lexical form getDtMappings() accepts.
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // A resource or other non-literal node fails immediately.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Ends the scan at the first bad draggable value.
            if (!result)
                break;
        }
        return result;
    }

    // Reports each failing draggable value with the first failed check as its type.
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_DRAGGABLE);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // No datatype checks are attempted for non-literals.
                reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null until one of the literal checks fails.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Valid draggable literals contribute nothing.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // Replaces the name with one XSD.STRING literal under P_COMMONS_NAME.
    public void setName(String pName) {
        removeTriples(P_COMMONS_NAME);
        getModel().add(new Triple[]{newTriple(P_COMMONS_NAME, pName, XSD.STRING)});
    }

    // Clears names, then adds each string; an empty collection leaves the bean without a name.
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    // Adds another name literal, so a bean can hold several names.
    public void addName(String pName) {
        getModel().add(new Triple[]{newTriple(P_COMMONS_NAME, pName, XSD.STRING)});
    }

    // Removes one name by its text and datatype.
    public void removeName(String pName) {
        removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
    }

    // Removes all names.
    public void removeName() {
        removeTriples(P_COMMONS_NAME);
    }

    // Returns all names as strings; duplicates collapse in the HashSet, and non-literals are
    // dropped.
    public Collection<String> getName() {
        Collection<Element> literals = getValues(P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    // Any one name in hash order, or null when there are none.
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any name triple exists.
    public boolean hasName() {
        return getModel().contains(newSP(getIdentity(), P_COMMONS_NAME));
    }

    // Validates name literals against XSD.STRING using the same ordered checks as style.
    public boolean isNameValid() {
        Collection<Element> values = getValues(P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal name values are invalid.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first invalid name.
            if (!result)
                break;
        }
        return result;
    }

    // Collects name violations with their first-failing check type.
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_COMMONS_NAME);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal name values are reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Set by the first failing check, or left null.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing names produce a violation.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // Replaces the cancel handler. It is stored under P_CZE_ON_CANCEL, distinct from the OK
    // predicate even though both hold KeyEvent beans.
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(P_CZE_ON_CANCEL);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL, pOnCancel)});
    }

    // Clears cancel handlers, then adds each one.
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    // Appends a cancel handler.
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL, pOnCancel)});
    }

    // Removes a single cancel handler.
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(P_CZE_ON_CANCEL, pOnCancel);
    }

    // Removes all cancel handlers.
    public void removeOnCancel() {
        removeTriples(P_CZE_ON_CANCEL);
    }

    // Typed read of cancel handlers as KeyEvent beans.
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, P_CZE_ON_CANCEL);
    }

    // First cancel handler or null.
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // Existence test for the cancel predicate.
    public boolean hasOnCancel() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_CANCEL));
    }

    // Each cancel value must resolve to a bean assignable to KeyEvent.
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Lookup through the shared bean space; null or an exception makes the value
                // invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Prevents a later valid handler from masking an earlier failure.
            if (!result)
                break;
        }
        return result;
    }

    // Lists each cancel value outside the KeyEvent range.
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CANCEL);
        for (Element value : values) {
            // Model types for the value, included in its violation.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    // StyleClass is an object bean referenced by a triple. The separate Sclass property holds
    // plain XSD.STRING literals under another predicate.
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE_CLASS, pStyleClass)});
    }

    // Clears style-class references, then adds each bean.
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    // Appends a style-class reference.
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE_CLASS, pStyleClass)});
    }

    // Removes a single style-class reference.
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(P_AZC_STYLE_CLASS, pStyleClass);
    }

    // Removes all style-class references.
    public void removeStyleClass() {
        removeTriples(P_AZC_STYLE_CLASS);
    }

    // Typed read of StyleClass beans.
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, P_AZC_STYLE_CLASS);
    }

    // First StyleClass or null.
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any style-class triple exists.
    public boolean hasStyleClass() {
        return getModel().contains(newSP(getIdentity(), P_AZC_STYLE_CLASS));
    }

    // Each value must resolve to a StyleClass bean. A string literal stored here, as Sclass would
    // hold, does not pass.
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Resolution failures of any kind are folded into false.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the first failure.
            if (!result)
                break;
        }
        return result;
    }

    // Reports style-class values that do not resolve to StyleClass beans.
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        for (Element value : values) {
            // Model types recorded for the offending value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    // Replaces the tooltip with one PopupComponent reference. It is distinct from TooltipText,
    // which holds ContentHolder beans.
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(P_AZC_TOOLTIP);
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP, pTooltip)});
    }

    // Clears tooltips, then adds each component.
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    // Appends a tooltip component.
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP, pTooltip)});
    }

    // Removes the given tooltip component.
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(P_AZC_TOOLTIP, pTooltip);
    }

    // Removes all tooltip components.
    public void removeTooltip() {
        removeTriples(P_AZC_TOOLTIP);
    }

    // Typed read of tooltip components.
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, P_AZC_TOOLTIP);
    }

    // First tooltip component or null.
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // Raw existence test for the tooltip predicate.
    public boolean hasTooltip() {
        return getModel().contains(newSP(getIdentity(), P_AZC_TOOLTIP));
    }

    // Each tooltip value must resolve to a PopupComponent.
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // A missing bean counts as a range failure.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Result would otherwise be overwritten by the next value.
            if (!result)
                break;
        }
        return result;
    }

    // Reports tooltip values outside the PopupComponent range.
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_TOOLTIP);
        for (Element value : values) {
            // Read outside the try; its exceptions propagate to the caller.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    // Replaces the width with one Measure reference, validated later by class.
    public void setWidth(Measure pWidth) {
        removeTriples(P_AZC_WIDTH);
        getModel().add(new Triple[]{newTriple(P_AZC_WIDTH, pWidth)});
    }

    // Clears widths, then adds each Measure.
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    // Appends a width Measure.
    public void addWidth(Measure pWidth) {
        getModel().add(new Triple[]{newTriple(P_AZC_WIDTH, pWidth)});
    }

    // Removes a single width Measure.
    public void removeWidth(Measure pWidth) {
        removeTriple(P_AZC_WIDTH, pWidth);
    }

    // Removes all widths.
    public void removeWidth() {
        removeTriples(P_AZC_WIDTH);
    }

    // Typed read of width Measures.
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, P_AZC_WIDTH);
    }

    // First width Measure or null.
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any width triple exists.
    public boolean hasWidth() {
        return getModel().contains(newSP(getIdentity(), P_AZC_WIDTH));
    }

    // Each width value must resolve to a Measure bean; empty is valid.
    public boolean isWidthValid() {
        Collection<Element> values = getValues(P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Null and exception outcomes both give false.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing width.
            if (!result)
                break;
        }
        return result;
    }

    // Collects width violations with the model types of each value.
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_WIDTH);
        for (Element value : values) {
            // Evaluated before the range check for each value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    // Single-valued: there is no add method or collection overload, and this setter clears the
    // predicate before storing one XSD.BOOLEAN literal.
    public void setVisible(Boolean pVisible) {
        //Cardinality is maximum 1
        removeTriples(P_AZC_VISIBLE);
        // The Boolean is written with the XSD.BOOLEAN datatype that isVisibleValid requires.
        getModel().add(new Triple[]{newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
    }

    // Reads a single value with getValue rather than getValues, then converts it with XSD.BOOLEAN.
    // A null return means the flag is unset, not false.
    public Boolean getVisible() {
        Element aux = getValue(P_AZC_VISIBLE);
        // Calls asLiteral() without an isLiteral() test, so it relies on the stored value being a
        // literal.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    // Clears the visible flag, so getVisible returns null afterwards.
    public void removeVisible() {
        removeTriples(P_AZC_VISIBLE);
    }

    // Reports whether a visible value is stored, not whether it is true; a stored false still
    // gives true here.
    public boolean hasVisible() {
        return getModel().contains(newSP(getIdentity(), P_AZC_VISIBLE));
    }

    // Still loops over all values from getValues, so if more than one visible literal is present,
    // each one is checked.
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal visible values fail.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.BOOLEAN).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Ends the check at the first bad value.
            if (!result)
                break;
        }
        return result;
    }

    // Reports each visible value whose node kind, datatype or lexical form does not fit
    // XSD.BOOLEAN.
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_VISIBLE);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literals are reported without any datatype inspection.
                reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null until a literal check fails.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.BOOLEAN).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing visible values add a violation.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    // Single-valued reference to a Children bean; earlier values are cleared first, and no add or
    // collection overload exists.
    public void setChildren(Children pChildren) {
        //Cardinality is maximum 1
        removeTriples(P_UI_CHILDREN);
        // Stores the new Children reference as the only value.
        getModel().add(new Triple[]{newTriple(P_UI_CHILDREN, pChildren)});
    }

    // Reads through getValues with a raw Collection and casts the first element to Children; null
    // when no bean comes back.
    public Children getChildren() {
        // getValues may hold more than one bean if several triples exist; only the iterator's
        // first is used.
        Collection values = getValues(Children.class, P_UI_CHILDREN);
        return values.isEmpty() ? null : (Children) values.iterator().next();
    }

    // Removes the children reference.
    public void removeChildren() {
        removeTriples(P_UI_CHILDREN);
    }

    // True when a children triple exists, resolved or not.
    public boolean hasChildren() {
        return getModel().contains(newSP(getIdentity(), P_UI_CHILDREN));
    }

    // Checks each stored children value, not just the one getChildren returns, against the
    // Children class.
    public boolean isChildrenValid() {
        Collection<Element> values = getValues(P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // A null lookup result fails the check.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Children.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the first failure.
            if (!result)
                break;
        }
        return result;
    }

    // Reports children values that do not resolve to Children beans.
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_UI_CHILDREN);
        for (Element value : values) {
            // Model types included in each violation.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
            }
        }
        return reasons;
    }

    // Replaces the ctrl-key handler with one CtrlKeyEvent reference.
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    // Clears ctrl-key handlers, then adds each one.
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    // Appends a ctrl-key handler.
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    // Removes a single ctrl-key handler.
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    // Removes all ctrl-key handlers.
    public void removeOnCtrlKey() {
        removeTriples(P_CZE_ON_CTRL_KEY);
    }

    // Typed read of CtrlKeyEvent beans.
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
    }

    // First ctrl-key handler or null.
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any ctrl-key triple exists.
    public boolean hasOnCtrlKey() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_CTRL_KEY));
    }

    // Each ctrl-key value must resolve to a CtrlKeyEvent bean.
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Lookup failures count as invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Prevents a later value from resetting result.
            if (!result)
                break;
        }
        return result;
    }

    // Lists ctrl-key values outside the CtrlKeyEvent range.
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
        for (Element value : values) {
            // Model types for the reported value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    // Replaces the tooltip text with one ContentHolder reference. It is an object bean, not a
    // string literal.
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    // Clears tooltip texts, then adds each holder.
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    // Appends a tooltip-text holder.
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    // Removes a single tooltip-text holder.
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    // Removes all tooltip texts.
    public void removeTooltipText() {
        removeTriples(P_AZC_TOOLTIP_TEXT);
    }

    // Typed read of ContentHolder beans.
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
    }

    // First holder or null.
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any tooltip-text triple exists.
    public boolean hasTooltipText() {
        return getModel().contains(newSP(getIdentity(), P_AZC_TOOLTIP_TEXT));
    }

    // Each tooltip-text value must resolve to a ContentHolder bean. A plain string literal stored
    // here fails, because the lookup yields no ContentHolder bean.
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Null or exception from the lookup makes the value invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failure.
            if (!result)
                break;
        }
        return result;
    }

    // Reports tooltip-text values outside the ContentHolder range.
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
        for (Element value : values) {
            // Types are taken from the model for the violation.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    // Replaces the mold with one XSD.STRING literal.
    public void setMold(String pMold) {
        removeTriples(P_AZC_MOLD);
        getModel().add(new Triple[]{newTriple(P_AZC_MOLD, pMold, XSD.STRING)});
    }

    // Clears molds, then adds each string.
    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux : pMold) {
            addMold(aux);
        }
    }

    // Appends a mold string.
    public void addMold(String pMold) {
        getModel().add(new Triple[]{newTriple(P_AZC_MOLD, pMold, XSD.STRING)});
    }

    // Removes the mold literal with this text and XSD.STRING.
    public void removeMold(String pMold) {
        removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
    }

    // Removes all molds.
    public void removeMold() {
        removeTriples(P_AZC_MOLD);
    }

    // Returns mold strings from literal values only, deduplicated by the HashSet.
    public Collection<String> getMold() {
        Collection<Element> literals = getValues(P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    // One mold in hash order, or null.
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any mold triple exists.
    public boolean hasMold() {
        return getModel().contains(newSP(getIdentity(), P_AZC_MOLD));
    }

    // Mold values must be XSD.STRING literals with a lexical form accepted by getDtMappings().
    public boolean isMoldValid() {
        Collection<Element> values = getValues(P_AZC_MOLD);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal mold values fail.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Early exit on the first bad mold.
            if (!result)
                break;
        }
        return result;
    }

    // Collects mold violations tagged by their first failing check.
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_MOLD);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literals are reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null for a valid mold literal.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Adds a violation only on failure.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // Single-valued reference to the containing Container; the earlier parent triple is cleared
    // before the new one is added.
    public void setParent(Container pParent) {
        //Cardinality is maximum 1
        removeTriples(P_UI_PARENT);
        // Stores the new parent as the only value written here.
        getModel().add(new Triple[]{newTriple(P_UI_PARENT, pParent)});
    }

    // Casts the first bean from a raw Collection to Container, or returns null when none is found.
    public Container getParent() {
        Collection values = getValues(Container.class, P_UI_PARENT);
        return values.isEmpty() ? null : (Container) values.iterator().next();
    }

    // Removes the parent reference, leaving the bean without a Container.
    public void removeParent() {
        removeTriples(P_UI_PARENT);
    }

    // True when a parent triple exists, whether or not it resolves.
    public boolean hasParent() {
        return getModel().contains(newSP(getIdentity(), P_UI_PARENT));
    }

    // Each stored parent value must resolve to a Container bean.
    public boolean isParentValid() {
        Collection<Element> values = getValues(P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Unresolvable parents are treated as invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Container.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the first failure.
            if (!result)
                break;
        }
        return result;
    }

    // Reports parent values that are not Container beans.
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_UI_PARENT);
        for (Element value : values) {
            // Model types for each reported parent value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    // Replaces the sclass with one XSD.STRING literal, unlike StyleClass, which references a bean.
    public void setSclass(String pSclass) {
        removeTriples(P_AZC_SCLASS);
        getModel().add(new Triple[]{newTriple(P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    // Clears sclass values, then adds each string.
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }

    // Appends an sclass string.
    public void addSclass(String pSclass) {
        getModel().add(new Triple[]{newTriple(P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    // Removes the sclass literal built from this text and XSD.STRING.
    public void removeSclass(String pSclass) {
        removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    // Removes all sclass values.
    public void removeSclass() {
        removeTriples(P_AZC_SCLASS);
    }

    // Returns sclass strings from literal values, deduplicated.
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    // One sclass in hash order, or null.
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any sclass triple exists.
    public boolean hasSclass() {
        return getModel().contains(newSP(getIdentity(), P_AZC_SCLASS));
    }

    // Sclass values must be valid XSD.STRING literals.
    public boolean isSclassValid() {
        Collection<Element> values = getValues(P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal sclass values fail.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first bad sclass.
            if (!result)
                break;
        }
        return result;
    }

    // Collects sclass violations with their failing check.
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_SCLASS);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literals are reported without any datatype inspection.
                reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null until a check fails.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Valid sclass literals add nothing.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // Replaces the double-click handler. It shares the MouseEvent range with click and right-click
    // under its own predicate.
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    // Clears double-click handlers, then adds each one.
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    // Appends a double-click handler.
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    // Removes a single double-click handler.
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    // Removes all double-click handlers.
    public void removeOnDoubleClick() {
        removeTriples(P_CZE_ON_DOUBLE_CLICK);
    }

    // Typed read of double-click MouseEvent beans.
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
    }

    // First double-click handler or null.
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any double-click triple exists.
    public boolean hasOnDoubleClick() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
    }

    // Each double-click value must resolve to a MouseEvent bean.
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Null or exception from the lookup gives false.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Preserves the failure across later passes.
            if (!result)
                break;
        }
        return result;
    }

    // Reports double-click values outside the MouseEvent range.
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values) {
            // Model types for the reported value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    // Replaces user-defined properties with one UserDefinedProperty reference; use add to keep
    // several.
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    // Clears user-defined properties, then adds each one.
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    // Appends a user-defined property, which allows several per bean.
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[]{newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    // Removes one user-defined property.
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    // Removes all user-defined properties.
    public void removeUserDefinedProperty() {
        removeTriples(P_UI_USER_DEFINED_PROPERTY);
    }

    // Typed read of UserDefinedProperty beans.
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
    }

    // First one from the iterator, or null.
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any user-defined property triple exists.
    public boolean hasUserDefinedProperty() {
        return getModel().contains(newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
    }

    // Each value must resolve to a UserDefinedProperty bean.
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Lookup failures count as invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the first failure.
            if (!result)
                break;
        }
        return result;
    }

    // Reports user-defined property values outside their range.
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // Model types attached to the violation.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    // Replaces the top offset with one Measure reference.
    public void setTop(Measure pTop) {
        removeTriples(P_AZC_TOP);
        getModel().add(new Triple[]{newTriple(P_AZC_TOP, pTop)});
    }

    // Clears top values, then adds each Measure.
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    // Appends a top Measure.
    public void addTop(Measure pTop) {
        getModel().add(new Triple[]{newTriple(P_AZC_TOP, pTop)});
    }

    // Removes a single top Measure.
    public void removeTop(Measure pTop) {
        removeTriple(P_AZC_TOP, pTop);
    }

    // Removes all top values.
    public void removeTop() {
        removeTriples(P_AZC_TOP);
    }

    // Typed read of top Measures.
    public Collection<Measure> getTop() {
        return getValues(Measure.class, P_AZC_TOP);
    }

    // First top Measure or null.
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any top triple exists.
    public boolean hasTop() {
        return getModel().contains(newSP(getIdentity(), P_AZC_TOP));
    }

    // Each top value must resolve to a Measure bean.
    public boolean isTopValid() {
        Collection<Element> values = getValues(P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Null or exception gives false.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first bad top value.
            if (!result)
                break;
        }
        return result;
    }

    // Reports top values that are not Measure beans.
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_TOP);
        for (Element value : values) {
            // Model types for the offending value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    // Replaces the z-index with one XSD.INT literal.
    public void setZIndex(Integer pZIndex) {
        removeTriples(P_AZC_Z_INDEX);
        getModel().add(new Triple[]{newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    // Clears z-index values, then adds each Integer.
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    // Appends an XSD.INT z-index literal.
    public void addZIndex(Integer pZIndex) {
        getModel().add(new Triple[]{newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    // Removes the z-index literal built from this Integer and XSD.INT.
    public void removeZIndex(Integer pZIndex) {
        removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    // Removes all z-index values.
    public void removeZIndex() {
        removeTriples(P_AZC_Z_INDEX);
    }

    // Converts literal z-index values with XSD.INT into Integers in a HashSet and skips
    // non-literals.
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    // One z-index in hash order, or null.
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any z-index triple exists.
    public boolean hasZIndex() {
        return getModel().contains(newSP(getIdentity(), P_AZC_Z_INDEX));
    }

    // Z-index values must be XSD.INT literals with a valid lexical form.
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal z-index values fail.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.INT).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Early exit on the first bad value.
            if (!result)
                break;
        }
        return result;
    }

    // Collects z-index violations against XSD.INT.
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_Z_INDEX);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literals are reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null for a literal that passes all checks.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.INT).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Adds a violation only on failure.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // Replaces the height with one Measure reference.
    public void setHeight(Measure pHeight) {
        removeTriples(P_AZC_HEIGHT);
        getModel().add(new Triple[]{newTriple(P_AZC_HEIGHT, pHeight)});
    }

    // Clears heights, then adds each Measure.
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    // Appends a height Measure.
    public void addHeight(Measure pHeight) {
        getModel().add(new Triple[]{newTriple(P_AZC_HEIGHT, pHeight)});
    }

    // Removes a single height Measure.
    public void removeHeight(Measure pHeight) {
        removeTriple(P_AZC_HEIGHT, pHeight);
    }

    // Removes all heights.
    public void removeHeight() {
        removeTriples(P_AZC_HEIGHT);
    }

    // Typed read of height Measures.
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, P_AZC_HEIGHT);
    }

    // First height Measure or null.
    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any height triple exists.
    public boolean hasHeight() {
        return getModel().contains(newSP(getIdentity(), P_AZC_HEIGHT));
    }

    // Each height value must resolve to a Measure bean.
    public boolean isHeightValid() {
        Collection<Element> values = getValues(P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Lookup failures count as invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the first failure.
            if (!result)
                break;
        }
        return result;
    }

    // Reports height values outside the Measure range.
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_HEIGHT);
        for (Element value : values) {
            // Model types for the reported value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    // Replaces the size handler with one SizeEvent reference.
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_SIZE, pOnSize)});
    }

    // Clears size handlers, then adds each one.
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    // Appends a size handler.
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_SIZE, pOnSize)});
    }

    // Removes a single size handler.
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(P_CZE_ON_SIZE, pOnSize);
    }

    // Removes all size handlers.
    public void removeOnSize() {
        removeTriples(P_CZE_ON_SIZE);
    }

    // Typed read of SizeEvent beans.
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, P_CZE_ON_SIZE);
    }

    // First size handler or null.
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any size triple exists.
    public boolean hasOnSize() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_SIZE));
    }

    // Each size value must resolve to a SizeEvent bean.
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Null or exception gives false.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing size handler.
            if (!result)
                break;
        }
        return result;
    }

    // Reports size values outside the SizeEvent range.
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_SIZE);
        for (Element value : values) {
            // Model types for the offending value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    // Single-valued XSD.BOOLEAN flag: the predicate is cleared before the one literal is stored,
    // and there is no add method.
    public void setFocus(Boolean pFocus) {
        //Cardinality is maximum 1
        removeTriples(P_AZC_FOCUS);
        // Written with the XSD.BOOLEAN datatype that isFocusValid checks.
        getModel().add(new Triple[]{newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
    }

    // Converts the single stored value with XSD.BOOLEAN; null means unset, which is distinct from
    // false.
    public Boolean getFocus() {
        Element aux = getValue(P_AZC_FOCUS);
        // Assumes the stored value is a literal, since asLiteral() is called without an
        // isLiteral() test.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    // Clears the focus flag, so getFocus returns null afterwards.
    public void removeFocus() {
        removeTriples(P_AZC_FOCUS);
    }

    // Despite its name, this reports whether a focus value is stored at all; a stored false still
    // gives true.
    public boolean hasFocus() {
        return getModel().contains(newSP(getIdentity(), P_AZC_FOCUS));
    }

    // Checks each stored focus value against XSD.BOOLEAN, even though getFocus reads only one.
    public boolean isFocusValid() {
        Collection<Element> values = getValues(P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.BOOLEAN).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    // Collects focus violations tagged by their first failing check.
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_FOCUS);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.BOOLEAN).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    // Replaces the click handler with one MouseEvent reference.
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(P_CZE_ON_CLICK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CLICK, pOnClick)});
    }

    // Clears click handlers, then adds each one.
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    // Appends a click handler.
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CLICK, pOnClick)});
    }

    // Removes a single click handler.
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(P_CZE_ON_CLICK, pOnClick);
    }

    // Removes all click handlers.
    public void removeOnClick() {
        removeTriples(P_CZE_ON_CLICK);
    }

    // Typed read of click MouseEvent beans.
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, P_CZE_ON_CLICK);
    }

    // First click handler or null.
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any click triple exists.
    public boolean hasOnClick() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_CLICK));
    }

    // Each click value must resolve to a MouseEvent bean.
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Lookup failures count as invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Keeps the first failure.
            if (!result)
                break;
        }
        return result;
    }

    // Reports click values outside the MouseEvent range.
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CLICK);
        for (Element value : values) {
            // Model types for the reported value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    // Replaces the drop handler with one DropEvent reference.
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DROP, pOnDrop)});
    }

    // Clears drop handlers, then adds each one.
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    // Appends a drop handler.
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DROP, pOnDrop)});
    }

    // Removes a single drop handler.
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(P_CZE_ON_DROP, pOnDrop);
    }

    // Removes all drop handlers.
    public void removeOnDrop() {
        removeTriples(P_CZE_ON_DROP);
    }

    // Typed read of DropEvent beans.
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, P_CZE_ON_DROP);
    }

    // First drop handler or null.
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any drop triple exists.
    public boolean hasOnDrop() {
        return getModel().contains(newSP(getIdentity(), P_CZE_ON_DROP));
    }

    // Each drop value must resolve to a DropEvent bean.
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            //Is it included in the Range?
            try {
                // Null or exception gives false.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing drop handler.
            if (!result)
                break;
        }
        return result;
    }

    // Reports drop values outside the DropEvent range.
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_DROP);
        for (Element value : values) {
            // Model types for the offending value.
            Collection<Element> types = getModel().getTypes(value);
            //Is it included in the Range?
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    // Replaces hflex with one XSD.INT literal, mirroring vflex under its own predicate.
    public void setHflex(Integer pHflex) {
        removeTriples(P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    // Clears hflex values, then adds each Integer.
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    // Appends an XSD.INT hflex literal.
    public void addHflex(Integer pHflex) {
        getModel().add(new Triple[]{newTriple(P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    // Removes the hflex literal built from this Integer and XSD.INT.
    public void removeHflex(Integer pHflex) {
        removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
    }

    // Removes all hflex values.
    public void removeHflex() {
        removeTriples(P_AZC_HFLEX);
    }

    // Converts literal hflex values with XSD.INT into a HashSet of Integers and skips
    // non-literals.
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    // One hflex value in hash order, or null.
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any hflex triple exists.
    public boolean hasHflex() {
        return getModel().contains(newSP(getIdentity(), P_AZC_HFLEX));
    }

    // Hflex values must be XSD.INT literals with a valid lexical form.
    public boolean isHflexValid() {
        Collection<Element> values = getValues(P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal hflex values fail.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.INT).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Early exit on the first bad value.
            if (!result)
                break;
        }
        return result;
    }

    // Collects hflex violations against XSD.INT.
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_HFLEX);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literals are reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null for a literal that passes all checks.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.INT).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Adds a violation only on failure.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // Replaces the description with one XSD.STRING literal under P_COMMONS_DESCRIPTION.
    public void setDescription(String pDescription) {
        removeTriples(P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    // Clears descriptions, then adds each string.
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    // Appends a description, so a bean can hold several.
    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    // Removes one description by its text and datatype.
    public void removeDescription(String pDescription) {
        removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    // Removes all descriptions.
    public void removeDescription() {
        removeTriples(P_COMMONS_DESCRIPTION);
    }

    // Returns description strings from literal values, deduplicated.
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    // One description in hash order, or null.
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    // True when any description triple exists.
    public boolean hasDescription() {
        return getModel().contains(newSP(getIdentity(), P_COMMONS_DESCRIPTION));
    }

    // Descriptions must be valid XSD.STRING literals.
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literal descriptions fail.
                result = false;
            }
            //Does it have an associated type?
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                result = false;
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first bad description.
            if (!result)
                break;
        }
        return result;
    }

    // Collects description violations tagged by their first failing check.
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            //Is it the expected kind of node (literal)?
            //The object must be a literal value
            if (!value.isLiteral()) {
                // Non-literals are reported without any datatype inspection.
                reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null until a check fails.
                LiteralRangeViolationType type = null;
                //The object has an associated type?
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                    //It is the correct type?
                else if (!((XSD.STRING).equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    //Does it have the correct lexical representation?
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing descriptions produce a violation.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // Returns the immutable empty set from Collections, so this bean declares no restricted
    // properties.
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    // Joins the per-property checks with &&, so evaluation stops at the first invalid property.
    // The order affects only how much work is done, not the answer. Example: if isStyleValid
    // fails, isContextValid and every later check are skipped. The associated types themselves are
    // not checked here.
    public boolean isValid() {
        return isOnRightClickValid() &&
                isStyleValid() &&
                isContextValid() &&
                isOnOKValid() &&
                isPopupValid() &&
                isLeftValid() &&
                isOnMoveValid() &&
                isVflexValid() &&
                isDraggableValid() &&
                isNameValid() &&
                isOnCancelValid() &&
                isStyleClassValid() &&
                isTooltipValid() &&
                isWidthValid() &&
                isVisibleValid() &&
                isChildrenValid() &&
                isOnCtrlKeyValid() &&
                isTooltipTextValid() &&
                isMoldValid() &&
                isParentValid() &&
                isSclassValid() &&
                isOnDoubleClickValid() &&
                isUserDefinedPropertyValid() &&
                isTopValid() &&
                isZIndexValid() &&
                isHeightValid() &&
                isOnSizeValid() &&
                isFocusValid() &&
                isOnClickValid() &&
                isOnDropValid() &&
                isHflexValid() &&
                isDescriptionValid();
    }

    // Calls every reasons method unconditionally and passes each reason to addInvalidityReason in
    // the same property order that isValid uses. This costs a full pass even when an early
    // property is invalid. A bean with nothing wrong gets a fresh Validity to which no reasons
    // were added.
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        // The single-valued properties from here on still report on every stored value, not just
        // the one their getter returns.
        for (InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        // Returns a new Validity built on each call; nothing is cached between calls.
        return validity;
    }
}
