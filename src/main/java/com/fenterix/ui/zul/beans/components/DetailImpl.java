/*
 * Stores the properties of a detail UI component as RDF triples and reads them back as Java
 * values; each value is a triple in getModel() with getIdentity() as subject and one R2bHelper
 * predicate per property. Every property repeats a template of set, add, remove, get, getOne, has,
 * isValid and getInvalidityReasons methods that work on those same triples. Literal properties are
 * converted through getDtMappings() to String, Integer or Boolean, and object properties are
 * turned into beans through getValues and checked through getSpace(). isValid stops at the first
 * failing property, while getValidity scans them all and gathers every reason.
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
import java.util.Set;

/**
 * The model is this bean's only state: no instance field caches a property value, so each read
 * goes back to the current triples. Most properties are multi-valued with set, add and remove
 * variants, while Visible, Focus, Children and Parent offer only a setter and a getter for one
 * value.
 */
public class DetailImpl extends AbstractRdfBean implements Detail {

    /**
     * Built once for the class and wrapped unmodifiable, so every instance shares one set and
     * getAssociatedTypes can return it without copying; an attempt to add or remove through the
     * returned set throws UnsupportedOperationException instead of changing it for all instances.
     * The order in the Arrays.asList call is not kept, because a HashSet has no defined order.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(R2bHelper.C_CZC_DETAIL, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER,
                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD,
                    R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZE_OPEN_CLOSE_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                    R2bHelper.C_CZE_CLOSE_LISTENER)));
    /**
     * Kept apart from ASSOCIATED_TYPES, which holds the same URI, so getOneAssociatedType returns
     * one fixed value instead of an arbitrary element of an unordered set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DETAIL;

    /**
     * pIdentity is passed to AbstractRdfBean, which supplies getIdentity(); that identity is the
     * subject of every triple this bean reads, writes, checks or removes.
     */
    public DetailImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the identity to AbstractRdfBean; this constructor writes no triples itself, so the
     * getters only find what the model already holds for that identity.
     */
    public DetailImpl(RdfBeanSpace pBeanSpace) {

        super(pBeanSpace);
    }

    /**
     * Hands out the shared unmodifiable set, the same reference for every call and every instance,
     * so callers must treat it as read-only.
     */
    public Set<URIRef> getAssociatedTypes() {

        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {

        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: every existing style triple is removed before the new one is
     * added. Example: with styles "x" and "y" stored, setStyle("a") leaves getStyle() returning
     * {"a"}. The literal is typed XSD.STRING, the datatype isStyleValid requires, so a value
     * written here passes the datatype test.
     */
    @Override
    public void setStyle(String pStyle) {

        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Clears through removeStyle() and then sends each element through addStyle, so the XSD.STRING
     * typing is applied in one place. An empty collection leaves the property with no values,
     * which makes this the bulk way to clear it; the collection must not be null because the loop
     * iterates it.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {

        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Appends one XSD.STRING literal and keeps the existing ones. Whether adding a value already
     * stored creates a second triple is up to the model, but getStyle collects into a HashSet and
     * would show it once either way.
     */
    @Override
    public void addStyle(String pStyle) {

        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Matches the value together with the XSD.STRING datatype, the same form setStyle and addStyle
     * write, so only that one style triple is targeted and the other style values stay.
     */
    @Override
    public void removeStyle(String pStyle) {

        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Clears the same predicate that setStyle(String) clears inline; setStyle(Collection) calls
     * this first so that it starts from an empty property before re-adding.
     */
    @Override
    public void removeStyle() {

        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Keeps only literal objects and converts each with the XSD.STRING mapping; anything else is
     * skipped without a report. Example: objects "x" typed XSD.STRING plus a URI node give {"x"},
     * while isStyleValid() returns false because of the node and hasStyle() returns true.
     */
    @Override
    public Collection<String> getStyle() {

        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // The raw value count is only an initial capacity. Being a HashSet, two literals that
        // convert to equal Strings appear once, and the iteration order that getOneStyle relies on
        // is not defined.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Takes the first element of the HashSet from getStyle, so with several styles stored the one
     * returned is not defined. Null means no literal value exists, which also covers a property
     * holding only non-literal objects.
     */
    @Override
    public String getOneStyle() {

        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * The pattern fixes only subject and predicate, so any object matches; the answer is true even
     * when every stored value is invalid or not a literal, which is why hasStyle() can be true
     * while getOneStyle() returns null.
     */
    @Override
    public boolean hasStyle() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * An empty property is valid, since the loop never runs. Each value must be a literal, carry a
     * datatype, have exactly XSD.STRING as that datatype and pass getDtMappings().isValid, checked
     * in that order, and the first failing value ends the scan.
     */
    @Override
    public boolean isStyleValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            // A yes-or-no answer needs only the first failure; getStyleInvalidityReasons does the
            // full scan when every offending value is wanted.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Applies the same checks as isStyleValid to every value and records at most one reason per
     * value, taken from the first check that fails: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, then
     * WRONG_LEXICAL_REPRESENTATION. Example: a URI node gives NOT_A_LITERAL, an untyped "red"
     * gives NO_TYPE and "5" typed XSD.INT gives WRONG_TYPE. The result is empty exactly when
     * isStyleValid returns true.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {

        // Capacity 3 is a starting size, not a limit; the HashSet grows as reasons are added, and
        // reasons equal under InvalidityReason's own equals are kept once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when all three literal checks pass, and the null test below is what
                // keeps a valid literal out of the result.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every right-click handler with the one given: the existing triples go first, then
     * one triple linking this subject to the event is added, so a single right-click triple is
     * left for this subject.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {

        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Same clear-then-add order as the other collection setters: removeOnRightClick() empties the
     * property and addOnRightClick runs once per element, so passing an empty collection clears
     * all right-click handlers.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {

        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Adds a handler next to the existing ones; the property is multi-valued, so several
     * right-click events may be linked to this subject at once.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Removes only the triple linking this subject to the given event; the other right-click
     * handlers stay linked.
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {

        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {

        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Conversion from the stored nodes to MouseEvent beans happens inside
     * AbstractRdfBean.getValues, not in this class; the validity methods below use their own
     * lookup through getSpace().
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {

        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns whichever element the collection from getOnRightClick yields first, or null when it
     * is empty; a caller needing a specific handler among several should iterate getOnRightClick
     * instead.
     */
    @Override
    public MouseEvent getOneOnRightClick() {

        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnRightClick() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    @Override
    public boolean isOnRightClickValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of MouseEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;

        // Each node is resolved through getSpace().get: a null result or a thrown exception makes
        // it invalid, and a resolved bean must be of a class implementing MouseEvent, tested with
        // isAssignableFrom on its runtime class. The first failing node ends the loop.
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
     * Adds one ObjectPropertyRangeViolation for each failing node, whether it resolved to null, to
     * a bean of another class or made the lookup throw; the violation carries the predicate, the
     * node, MouseEvent.class and the types the model records for the node, and the three causes
     * are not told apart.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            // Read before the lookup and outside the try, so the same types go into whichever
            // violation is added, and an exception from getTypes itself is not turned into a
            // reason.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Context, popup and tooltip all take PopupComponent beans but use separate predicates, so
     * replacing the context leaves the others alone. Example: after setPopup(p) and then
     * setContext(c), the popup triple for p is still stored and only the context triples were
     * cleared.
     */
    @Override
    public void setContext(PopupComponent pContext) {

        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Goes through removeContext and addContext, so the outcome equals clearing the property and
     * then adding each popup in turn; an empty collection leaves no context at all.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {

        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {

        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    @Override
    public void removeContext(PopupComponent pContext) {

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

    /**
     * Null when getContext is empty; otherwise the first bean in that collection's iteration
     * order, so with several contexts the choice follows getValues.
     */
    @Override
    public PopupComponent getOneContext() {

        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContext() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    @Override
    public boolean isContextValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of PopupComponent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;

        // result is reassigned for every node and the loop breaks on false, so the method returns
        // false at the first bad context node and true when every node passed or none is stored.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Keeps scanning after a failure, unlike isContextValid, so a bean with several bad context
     * nodes gets a violation for each of them.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * OK and cancel handlers both hold KeyEvent beans but under P_CZE_ON_OK and P_CZE_ON_CANCEL,
     * so setOnOK(k) followed by setOnCancel(k) links the same event under both predicates without
     * either call clearing the other.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {

        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {

        removeOnOK();
        for (KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Unlinks only pOnOK from the OK predicate; any other OK handlers stay linked, and the cancel
     * predicate is not touched.
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK) {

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

    /**
     * Null means getOnOK returned nothing; it says nothing about whether stored handlers are
     * valid, which isOnOKValid answers separately.
     */
    @Override
    public KeyEvent getOneOnOK() {

        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnOK() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    @Override
    public boolean isOnOKValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of KeyEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;

        // Stops at the first node that fails, so nodes after it are not looked up at all;
        // getOnOKInvalidityReasons resolves every node when the full list is needed.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Unlike isOnOKValid this never breaks, so each OK node that is missing from the space, of the
     * wrong class or makes the lookup throw is reported with KeyEvent.class as the expected range.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Clears all popup triples and then writes one linking this subject to pPopup, so only the new
     * popup triple is left and getOnePopup has a single candidate.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {

        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {

        removePopup();
        for (PopupComponent aux : pPopup) {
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

    @Override
    public Collection<PopupComponent> getPopup() {

        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * With one popup set through setPopup, this returns the bean for it; with several stored
     * through addPopup, the one returned follows getPopup's iteration order. Null means none was
     * found.
     */
    @Override
    public PopupComponent getOnePopup() {

        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasPopup() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    @Override
    public boolean isPopupValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of PopupComponent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // isAssignableFrom accepts any class implementing PopupComponent, directly or
                    // through a superclass, so beans of popup subtypes pass as well.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Builds one violation per unusable popup node; the result is empty exactly when isPopupValid
     * returns true, because both treat a null bean, a thrown lookup and a wrong class as failures.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Left, top, width and height all hold Measure beans on distinct predicates; this replaces
     * only the left values. Example: setLeft(a), addLeft(b), then setLeft(c) leaves only the
     * triple for c, while top, width and height keep theirs.
     */
    @Override
    public void setLeft(Measure pLeft) {

        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {

        removeLeft();
        for (Measure aux : pLeft) {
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

    @Override
    public Collection<Measure> getLeft() {

        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns the first Measure from getLeft or null; when addLeft has stored several, which one
     * comes first is decided by getValues.
     */
    @Override
    public Measure getOneLeft() {

        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasLeft() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of Measure can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;

        // A node counts only if getSpace() yields a bean whose class implements Measure; a missing
        // bean or a failing lookup ends the check with false.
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
     * Reports every unusable left node, each as an ObjectPropertyRangeViolation naming
     * Measure.class as the expected range, so the caller can see all bad positions at once.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces the move handlers with pOnMove; because the old triples are removed first, calling
     * this twice with different events keeps only the event from the second call.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {

        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {

        removeOnMove();
        for (MoveEvent aux : pOnMove) {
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

    /**
     * Null when getOnMove finds no MoveEvent; with several handlers stored, the first one in
     * getOnMove's iteration order is returned.
     */
    @Override
    public MoveEvent getOneOnMove() {

        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnMove() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of MoveEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;

        // Each node is checked against MoveEvent through the bean space; the first node that fails
        // makes the whole answer false and the remaining nodes are not resolved.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
     * Collects violations for all failing move nodes and returns an empty set when every node
     * resolves to a MoveEvent or when no move handler is stored.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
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

    /**
     * Writes P_AZC_CONTENT_STYLE_CLASS, a predicate separate from the one used by setStyleClass,
     * although both take StyleClass beans and both are validated against StyleClass.class.
     */
    @Override
    public void setContentStyleClass(StyleClass pContentStyleClass) {

        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
    }

    @Override
    public void setContentStyleClass(Collection<StyleClass> pContentStyleClass) {

        removeContentStyleClass();
        for (StyleClass aux : pContentStyleClass) {
            addContentStyleClass(aux);
        }
    }

    @Override
    public void addContentStyleClass(StyleClass pContentStyleClass) {

        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
    }

    @Override
    public void removeContentStyleClass(StyleClass pContentStyleClass) {

        removeTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass);
    }

    @Override
    public void removeContentStyleClass() {

        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getContentStyleClass() {

        return getValues(StyleClass.class, R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
    }

    /**
     * Picks the first StyleClass from getContentStyleClass, or null; the plain style class
     * property is not consulted as a fallback.
     */
    @Override
    public StyleClass getOneContentStyleClass() {

        Collection<StyleClass> all = getContentStyleClass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContentStyleClass() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_STYLE_CLASS));
    }

    @Override
    public boolean isContentStyleClassValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of StyleClass can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
        boolean result = true;

        // The lookup is repeated for each node on every call, so the answer reflects the bean
        // space at the moment of the call.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
     * Same three failure cases as isContentStyleClassValid, but every failing content style class
     * node yields its own violation instead of ending the scan.
     */
    @Override
    public Collection<InvalidityReason> getContentStyleClassInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Draggable is stored as an XSD.STRING literal, not a boolean: setDraggable("true") writes the
     * text "true" typed as a string, which is the form isDraggableValid accepts.
     */
    @Override
    public void setDraggable(String pDraggable) {

        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {

        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {

        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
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
     * Non-literal objects are dropped, and each literal is converted with the XSD.STRING mapping
     * whatever datatype it carries, so datatype problems are left to isDraggableValid to detect.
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

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Example: a single draggable literal "false" typed XSD.BOOLEAN fails the datatype comparison
     * with XSD.STRING, so the method returns false; an empty property returns true.
     */
    @Override
    public boolean isDraggableValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each value gets at most one reason; a draggable literal with no datatype yields NO_TYPE and
     * is never also checked for its lexical form.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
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

    /**
     * Writes an XSD.INT literal, the datatype isVflexValid requires, after clearing every earlier
     * vflex value.
     */
    @Override
    public void setVflex(Integer pVflex) {

        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {

        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {

        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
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
     * Literals are converted with the XSD.INT mapping and cast to Integer whatever datatype they
     * carry, so the datatype is checked only by isVflexValid and getVflexInvalidityReasons; equal
     * Integers collapse in the HashSet.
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

    /**
     * Returns one element of the HashSet from getVflex, or null; with values 1 and 2 both stored,
     * which one comes back is not defined.
     */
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

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {

        // Same four checks as the string properties, with XSD.INT as the required datatype; an
        // empty vflex is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a int typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Example: a vflex literal "2" typed XSD.STRING yields WRONG_TYPE; the same text typed XSD.INT
     * adds no reason when the mappings accept it.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the cancel handlers only; OK handlers live under P_CZE_ON_OK and keep their values.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {

        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {

        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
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

    /**
     * Null when getOnCancel is empty; otherwise the first KeyEvent in its iteration order.
     */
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

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of KeyEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;

        // Cancel handlers are checked against KeyEvent, the same range as the OK handlers, through
        // the bean space lookup; the first failure ends the scan.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Every failing cancel node gets a violation with KeyEvent.class as the expected range and the
     * types the model records for it.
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
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all names with one XSD.STRING literal; further names can still be added with
     * addName, so the property can again hold several.
     */
    @Override
    public void setName(String pName) {

        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    @Override
    public void setName(Collection<String> pName) {

        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    @Override
    public void addName(String pName) {

        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    @Override
    public void removeName(String pName) {

        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName() {

        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Only literal objects count, each converted with the XSD.STRING mapping; the HashSet drops
     * duplicates and has no defined order.
     */
    @Override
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
     * With names "a" and "b" both stored, this may return either, since it takes the first element
     * of a HashSet; null means no literal name.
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

    @Override
    public boolean hasName() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Example: names "a" and "b", both typed XSD.STRING and accepted by the mappings, give true;
     * adding a URI node as a name makes it false at that node.
     */
    @Override
    public boolean isNameValid() {

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each bad name once, picking the earliest failed check, so a non-literal name is
     * reported as NOT_A_LITERAL and never checked for a datatype.
     */
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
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

    /**
     * Replaces the style class links with pStyleClass on P_AZC_STYLE_CLASS; the content style
     * class property keeps its own values.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {

        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {

        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {

        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {

        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {

        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass() {

        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * First StyleClass from getStyleClass, or null when none is found.
     */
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

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of StyleClass can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;

        // Each node must resolve to a bean whose class implements StyleClass; the loop ends at the
        // first node that does not.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
     * Full scan of the style class nodes with one violation per failure; getValidity relies on
     * this method, and it does not stop early.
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
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces tooltips with pTooltip; the tooltip text kept by setTooltipText is a separate
     * predicate holding ContentHolder beans and is not cleared here.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {

        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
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

        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {

        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {

        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip() {

        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns the first tooltip popup or null; tooltip text is not consulted.
     */
    @Override
    public PopupComponent getOneTooltip() {

        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTooltip() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of PopupComponent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;

        // Tooltip nodes are checked against PopupComponent, the same range as context and popup,
        // so a bean valid as a popup is also valid here.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Every tooltip node that does not resolve to a PopupComponent adds one violation naming the
     * tooltip predicate.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Clears the width values before adding pWidth, so width holds one value unless addWidth is
     * used afterwards.
     */
    @Override
    public void setWidth(Measure pWidth) {

        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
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

        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    @Override
    public void removeWidth(Measure pWidth) {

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

    /**
     * Null when getWidth returns nothing; otherwise the first Measure in its iteration order.
     */
    @Override
    public Measure getOneWidth() {

        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasWidth() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    @Override
    public boolean isWidthValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of Measure can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;

        // A width node passes only when the space returns a bean of a class implementing Measure;
        // null or an exception fails it.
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
     * Produces width violations for every failing node, with Measure.class as the expected range.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Single-valued: there is no add or collection setter, and existing values are cleared before
     * one XSD.BOOLEAN literal is written.
     */
    @Override
    public void setVisible(Boolean pVisible) {

        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Reads one value through getValue and converts it with the XSD.BOOLEAN mapping; absence gives
     * null, so callers must tell "not set" apart from false.
     */
    @Override
    public Boolean getVisible() {

        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
     * Loops over getValues although the setter writes only one value, so every visible triple in
     * the model is checked, including any written by other code.
     */
    @Override
    public boolean isVisibleValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a boolean typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Example: a visible literal "yes" typed XSD.STRING yields WRONG_TYPE, because the datatype is
     * compared before the lexical form is checked.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the close handlers with pOnClose; open handlers use P_CZE_ON_OPEN and are not
     * affected.
     */
    @Override
    public void setOnClose(CloseEvent pOnClose) {

        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
    }

    @Override
    public void setOnClose(Collection<CloseEvent> pOnClose) {

        removeOnClose();
        for (CloseEvent aux : pOnClose) {
            addOnClose(aux);
        }
    }

    @Override
    public void addOnClose(CloseEvent pOnClose) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
    }

    @Override
    public void removeOnClose(CloseEvent pOnClose) {

        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    @Override
    public void removeOnClose() {

        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public Collection<CloseEvent> getOnClose() {

        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    /**
     * First CloseEvent from getOnClose, or null when none is found.
     */
    @Override
    public CloseEvent getOneOnClose() {

        Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnClose() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    @Override
    public boolean isOnCloseValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of CloseEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;

        // Close nodes must resolve to CloseEvent beans; an empty lookup or an exception fails the
        // check at that node.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per close node that is missing from the space, resolves to another class or
     * makes the lookup throw.
     */
    @Override
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the open handlers; close handlers and the boolean open state kept by setOpen are
     * separate predicates.
     */
    @Override
    public void setOnOpen(OpenEvent pOnOpen) {

        removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
    }

    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {

        removeOnOpen();
        for (OpenEvent aux : pOnOpen) {
            addOnOpen(aux);
        }
    }

    @Override
    public void addOnOpen(OpenEvent pOnOpen) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
    }

    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {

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

    /**
     * First OpenEvent from getOnOpen, or null.
     */
    @Override
    public OpenEvent getOneOnOpen() {

        Collection<OpenEvent> all = getOnOpen();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnOpen() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

    @Override
    public boolean isOnOpenValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of OpenEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;

        // Checks each open-handler node against OpenEvent and stops at the first failure.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = OpenEvent.class.isAssignableFrom(aux.getClass());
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
     * Reports every failing open-handler node with OpenEvent.class as the expected range.
     */
    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: clears every children link before adding one, and there is no add variant.
     */
    public void setChildren(Children pChildren) {

        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * Takes the first Children bean from getValues or null; if the model holds several children
     * links, the one returned follows getValues' iteration order.
     */
    @Override
    public Children getChildren() {

        Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return (values.isEmpty()) ? null : values.iterator().next();
    }

    public void removeChildren() {

        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Still checks every children node, so extra links written outside this class are validated
     * too.
     */
    public boolean isChildrenValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of Children can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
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
     * One violation per children node that cannot be used as a Children bean.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces the control-key handlers with pOnCtrlKey, which must be a CtrlKeyEvent bean.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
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

        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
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

    /**
     * First CtrlKeyEvent from getOnCtrlKey, or null.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {

        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnCtrlKey() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    @Override
    public boolean isOnCtrlKeyValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of CtrlKeyEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;

        // Each node must resolve to a CtrlKeyEvent bean; the first that does not ends the loop
        // with false.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Collects a violation for every failing control-key node.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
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

    /**
     * Tooltip text is an object property holding ContentHolder beans, not a string literal, so it
     * is written without a datatype and resolved through the bean space when validated.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {

        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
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

        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {

        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {

        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public Collection<ContentHolder> getTooltipText() {

        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns the first ContentHolder, or null when none is found.
     */
    @Override
    public ContentHolder getOneTooltipText() {

        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTooltipText() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    @Override
    public boolean isTooltipTextValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of ContentHolder can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;

        // Each tooltip text node must resolve to a bean implementing ContentHolder.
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
     * Every tooltip text node that fails the lookup or the class test yields one violation.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces all molds with one XSD.STRING literal.
     */
    @Override
    public void setMold(String pMold) {

        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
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

        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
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
     * Literal objects only, converted with the XSD.STRING mapping; duplicates collapse in the
     * HashSet.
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
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasMold() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Example: a mold literal typed XSD.STRING that the mappings accept passes; a mold stored as a
     * URI node makes the method return false at that node.
     */
    @Override
    public boolean isMoldValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each mold value yields at most one reason, picked by the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (Element value : values) {
            if (!value.isLiteral()) {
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

    /**
     * Replaces sclass values with one XSD.STRING literal; this string is separate from the
     * StyleClass beans of setStyleClass.
     */
    @Override
    public void setSclass(String pSclass) {

        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    @Override
    public void setSclass(Collection<String> pSclass) {

        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }

    @Override
    public void addSclass(String pSclass) {

        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    @Override
    public void removeSclass(String pSclass) {

        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {

        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Converts every literal sclass with the XSD.STRING mapping, skipping non-literals.
     */
    @Override
    public Collection<String> getSclass() {

        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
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
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasSclass() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Passes when no sclass is stored; otherwise each value must be a well-formed XSD.STRING
     * literal.
     */
    @Override
    public boolean isSclassValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Example: an sclass literal with no datatype yields NO_TYPE; one typed XSD.INT yields
     * WRONG_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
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

    /**
     * Writes only this bean's parent link; nothing here adds a children link on pParent, so
     * keeping both ends consistent is left to the caller.
     */
    public void setParent(Container pParent) {

        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * First Container from getValues, or null when no parent is found.
     */
    @Override
    public Container getParent() {

        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty()) ? null : values.iterator().next();
    }

    public void removeParent() {

        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * A parent node passes only if the space returns a bean whose class implements Container.
     */
    public boolean isParentValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of Container can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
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
     * One violation per parent node that is missing, of another class or makes the lookup throw.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces the double-click handlers; single clicks use P_CZE_ON_CLICK and right clicks
     * P_CZE_ON_RIGHT_CLICK, though all three hold MouseEvent beans.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {

        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {

        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {

        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {

        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick() {

        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * First MouseEvent from getOnDoubleClick, or null.
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {

        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnDoubleClick() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    @Override
    public boolean isOnDoubleClickValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of MouseEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;

        // Double-click nodes are checked against MouseEvent; the loop ends at the first failure.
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
     * Reports every failing double-click node.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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

    /**
     * Replaces all user-defined properties with one; addUserDefinedProperty keeps several.
     */
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {

        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {

        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {

        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {

        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {

        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {

        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * First UserDefinedProperty or null; with several stored, which comes first follows getValues.
     */
    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {

        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasUserDefinedProperty() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of UserDefinedProperty can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;

        // Each node must resolve to a bean implementing UserDefinedProperty.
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
     * Collects a violation for each user-defined property node that fails.
     */
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces top values with pTop; left, width and height are separate Measure properties.
     */
    @Override
    public void setTop(Measure pTop) {

        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    @Override
    public void setTop(Collection<Measure> pTop) {

        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    @Override
    public void addTop(Measure pTop) {

        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    @Override
    public void removeTop(Measure pTop) {

        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {

        removeTriples(R2bHelper.P_AZC_TOP);
    }

    @Override
    public Collection<Measure> getTop() {

        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * First Measure from getTop, or null.
     */
    @Override
    public Measure getOneTop() {

        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTop() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    @Override
    public boolean isTopValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of Measure can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;

        // Checks each top node against Measure and stops at the first failure.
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
     * One violation per failing top node.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Stores the z-index as an XSD.INT literal after clearing earlier values.
     */
    @Override
    public void setZIndex(Integer pZIndex) {

        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    @Override
    public void setZIndex(Collection<Integer> pZIndex) {

        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    @Override
    public void addZIndex(Integer pZIndex) {

        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    @Override
    public void removeZIndex(Integer pZIndex) {

        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {

        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Each literal is converted with the XSD.INT mapping and cast to Integer; equal Integers
     * collapse, so the result may hold fewer elements than there are literals.
     */
    @Override
    public Collection<Integer> getZIndex() {

        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneZIndex() {

        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasZIndex() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Example: a z-index literal "10" typed XSD.INT that the mappings accept passes; the same text
     * typed XSD.STRING fails the datatype test.
     */
    @Override
    public boolean isZIndexValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a int typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reasons follow the fixed check order, so a z-index literal without a datatype is reported as
     * NO_TYPE only.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces content style strings with one XSD.STRING literal; the plain style property is
     * separate.
     */
    @Override
    public void setContentStyle(String pContentStyle) {

        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING));
    }

    @Override
    public void setContentStyle(Collection<String> pContentStyle) {

        removeContentStyle();
        for (String aux : pContentStyle) {
            addContentStyle(aux);
        }
    }

    @Override
    public void addContentStyle(String pContentStyle) {

        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING));
    }

    @Override
    public void removeContentStyle(String pContentStyle) {

        removeTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING);
    }

    @Override
    public void removeContentStyle() {

        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
    }

    /**
     * Non-literal objects are skipped; literals are converted with the XSD.STRING mapping.
     */
    @Override
    public Collection<String> getContentStyle() {

        Collection<Element> literals = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneContentStyle() {

        Collection<String> all = getContentStyle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContentStyle() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_STYLE));
    }

    /**
     * Valid when empty or when every value is a well-formed XSD.STRING literal.
     */
    @Override
    public boolean isContentStyleValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each failing content style value yields one LiteralRangeViolation naming XSD.STRING as the
     * expected type.
     */
    @Override
    public Collection<InvalidityReason> getContentStyleInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the height values with pHeight.
     */
    @Override
    public void setHeight(Measure pHeight) {

        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void setHeight(Collection<Measure> pHeight) {

        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    @Override
    public void addHeight(Measure pHeight) {

        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void removeHeight(Measure pHeight) {

        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {

        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight() {

        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * First Measure from getHeight, or null.
     */
    @Override
    public Measure getOneHeight() {

        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHeight() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    @Override
    public boolean isHeightValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of Measure can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;

        // Height nodes must resolve to Measure beans; the first failure ends the check.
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
     * One violation per height node that fails.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces the size handlers with pOnSize.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {

        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {

        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {

        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {

        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {

        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * First SizeEvent from getOnSize, or null.
     */
    @Override
    public SizeEvent getOneOnSize() {

        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnSize() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of SizeEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;

        // Each size-handler node must resolve to a SizeEvent bean.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
     * Reports every failing size-handler node.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces content sclass strings with one XSD.STRING literal.
     */
    @Override
    public void setContentSclass(String pContentSclass) {

        removeTriples(R2bHelper.P_AZC_CONTENT_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING));
    }

    @Override
    public void setContentSclass(Collection<String> pContentSclass) {

        removeContentSclass();
        for (String aux : pContentSclass) {
            addContentSclass(aux);
        }
    }

    @Override
    public void addContentSclass(String pContentSclass) {

        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING));
    }

    @Override
    public void removeContentSclass(String pContentSclass) {

        removeTriple(R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING);
    }

    @Override
    public void removeContentSclass() {

        removeTriples(R2bHelper.P_AZC_CONTENT_SCLASS);
    }

    /**
     * Converts literal content sclass values with the XSD.STRING mapping.
     */
    @Override
    public Collection<String> getContentSclass() {

        Collection<Element> literals = getValues(R2bHelper.P_AZC_CONTENT_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneContentSclass() {

        Collection<String> all = getContentSclass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContentSclass() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_SCLASS));
    }

    /**
     * True when no value is stored or every value is a well-formed XSD.STRING literal.
     */
    @Override
    public boolean isContentSclassValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_SCLASS);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each bad content sclass value yields one reason.
     */
    @Override
    public Collection<InvalidityReason> getContentSclassInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_SCLASS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued like visible: existing focus values are cleared and one XSD.BOOLEAN literal is
     * written.
     */
    @Override
    public void setFocus(Boolean pFocus) {

        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Null when no focus value is stored, so "not set" stays distinct from false.
     */
    @Override
    public Boolean getFocus() {

        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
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

    /**
     * Checks every focus triple, even though the setter writes only one.
     */
    @Override
    public boolean isFocusValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a boolean typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Example: a focus literal with no datatype yields NO_TYPE; one typed XSD.BOOLEAN that the
     * mappings reject yields WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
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

    /**
     * Replaces the click handlers; double and right clicks keep their own predicates.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {

        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {

        removeOnClick();
        for (MouseEvent aux : pOnClick) {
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

        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * First MouseEvent from getOnClick, or null.
     */
    @Override
    public MouseEvent getOneOnClick() {

        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnClick() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    @Override
    public boolean isOnClickValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of MouseEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;

        // Click nodes are checked against MouseEvent through the space lookup.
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
     * One violation per failing click node.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Replaces the drop handlers with pOnDrop.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {

        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {

        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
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

        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * First DropEvent from getOnDrop, or null.
     */
    @Override
    public DropEvent getOneOnDrop() {

        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnDrop() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {

        /** For this property to be valid, the value must be a URIRef or BNode for which a properly 
         *  initialized instance of DropEvent can be found in the model. */
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;

        // Each drop node must resolve to a DropEvent bean.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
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
     * Reports every failing drop node.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    /**
     * Stores an XSD.INT literal after clearing earlier hflex values; it works like vflex but on
     * its own predicate.
     */
    @Override
    public void setHflex(Integer pHflex) {

        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {

        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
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
     * Converts each literal with the XSD.INT mapping and casts it to Integer, leaving datatype
     * checks to isHflexValid.
     */
    @Override
    public Collection<Integer> getHflex() {

        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex() {

        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHflex() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Example: an hflex literal "1" typed XSD.INT and accepted by the mappings passes; a URI node
     * stored as hflex fails at that node.
     */
    @Override
    public boolean isHflexValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a int typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad hflex value, chosen by the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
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

    /**
     * Replaces all descriptions with one XSD.STRING literal.
     */
    @Override
    public void setDescription(String pDescription) {

        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription) {

        removeDescription();
        for (String aux : pDescription) {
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

    /**
     * Returns the literal descriptions as Strings; non-literal objects are dropped.
     */
    @Override
    public Collection<String> getDescription() {

        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {

        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDescription() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Valid when empty or when every description is a well-formed XSD.STRING literal.
     */
    @Override
    public boolean isDescriptionValid() {

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a string typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each bad description yields one LiteralRangeViolation.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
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

    /**
     * Unlike visible and focus, the open flag is multi-valued: this setter clears and writes one
     * XSD.BOOLEAN literal, but addOpen can store both true and false.
     */
    @Override
    public void setOpen(Boolean pOpen) {

        removeTriples(R2bHelper.P_AZC_OPEN);
        getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
    }

    @Override
    public void setOpen(Collection<Boolean> pOpen) {

        removeOpen();
        for (Boolean aux : pOpen) {
            addOpen(aux);
        }
    }

    @Override
    public void addOpen(Boolean pOpen) {

        getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
    }

    @Override
    public void removeOpen(Boolean pOpen) {

        removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
    }

    @Override
    public void removeOpen() {

        removeTriples(R2bHelper.P_AZC_OPEN);
    }

    /**
     * At most two distinct values can come back, since equal Booleans collapse in the HashSet.
     */
    @Override
    public Collection<Boolean> getOpen() {

        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    /**
     * With both true and false stored, which one is returned is not defined; null means no literal
     * value.
     */
    @Override
    public Boolean getOneOpen() {

        Collection<Boolean> all = getOpen();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOpen() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
    }

    /**
     * Each open value must be a well-formed XSD.BOOLEAN literal.
     */
    @Override
    public boolean isOpenValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        /**
         * For this property to be valid, the value must be a boolean typed literal properly formed.
         */
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reasons follow the usual check order, with XSD.BOOLEAN as the expected type.
     */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Reports no restricted properties; Collections.emptySet() is immutable and shared, so callers
     * must not modify the result.
     */
    protected Collection<URIRef> getRestrictedProperties() {

        return Collections.emptySet();
    }

    /**
     * Short-circuits with &&: the first property that fails stops evaluation, so later checks,
     * including their getSpace() lookups, do not run. Example: an invalid style makes it return
     * false without resolving any event node. A property added to the class must be added both
     * here and in getValidity, or the two will disagree.
     */
    public boolean isValid() {

        return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid()
                && isContentStyleClassValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid()
                && isTooltipValid() && isWidthValid() && isVisibleValid() && isOnCloseValid() && isOnOpenValid() && isChildrenValid() && isOnCtrlKeyValid()
                && isTooltipTextValid() && isMoldValid() && isSclassValid() && isParentValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid()
                && isTopValid() && isZIndexValid() && isContentStyleValid() && isHeightValid() && isOnSizeValid() && isContentSclassValid() && isFocusValid()
                && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid() && isOpenValid();
    }

    /**
     * Unlike isValid, visits every property and appends each reason in a fixed order from style
     * through open; a fresh Validity is built on each call, so the result reflects the model at
     * that moment.
     */
    public Validity getValidity() {

        Validity validity = new Validity();
        for (InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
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
        for (InvalidityReason reason : getContentStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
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
        for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnOpenInvalidityReasons()) {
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
        for (InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getParentInvalidityReasons()) {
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
        for (InvalidityReason reason : getContentStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentSclassInvalidityReasons()) {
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
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOpenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
