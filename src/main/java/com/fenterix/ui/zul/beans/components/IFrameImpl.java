/*
 * Maps an iframe-like UI component onto RDF triples. Each property is stored as triples in the
 * model whose subject is this bean's identity, and every getter reads those triples back, so no
 * per-instance value is cached in fields. Every property follows one pattern: setters that clear
 * before adding, add and remove calls for a single value, a bulk remove, typed getters, a presence
 * check, and two validators. Object-valued properties are validated by resolving each value to a
 * bean through the bean space and checking its Java class. Literal properties are validated by
 * their datatype and by the datatype mappings. isValid and getValidity run all per-property checks
 * in one fixed order; the first stops at the first failure, the second collects every reason.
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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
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
 * Only static constants are declared here, so everything a bean reads or writes goes through the
 * inherited calls getModel, getSpace, getIdentity, getDtMappings, newTriple, removeTriple(s) and
 * getValues.
 */
public class IFrameImpl extends AbstractRdfBean implements IFrame {
    /**
     * Type URIs reported by getAssociatedTypes. The HashSet drops any duplicate constants. The
     * unmodifiable wrapper makes any add or remove by a caller throw
     * UnsupportedOperationException, which is why one shared instance can be handed to every bean
     * without copying.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_I_FRAME,
                                                                      R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                                                                      R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                                                                      R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                                                                      R2bHelper.C_UI_COMPONENT,
                                                                      R2bHelper.C_CZE_MOVE_LISTENER,
                                                                      R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                                                                      R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                                                                      R2bHelper.C_CZE_CLICK_LISTENER,
                                                                      R2bHelper.C_COMMONS_HAS_NAME,
                                                                      R2bHelper.C_UI_CHILD,
                                                                      R2bHelper.C_CZE_MOUSE_LISTENER,
                                                                      R2bHelper.C_CZE_DROP_LISTENER,
                                                                      R2bHelper.C_AZC_ANY_GROUP_CHILD,
                                                                      R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                                                                      R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                                                                      R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                                                                      R2bHelper.C_AZC_ALIGNABLE_COMPONENT,
                                                                      R2bHelper.C_AZC_AUTOHIDE_COMPONENT,
                                                                      R2bHelper.C_AZC_BIN_CONTENT_COMPONENT)));
    /**
     * The single type returned by getOneAssociatedType; the same constant is also a member of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_I_FRAME;

    /**
     * Binds the bean to an existing identity element in the given space; both constructors only
     * forward their arguments to AbstractRdfBean and set nothing themselves.
     */
    public IFrameImpl(RdfBeanSpace pBeanSpace,
                       Element pIdentity) {
        super(pBeanSpace, 
              pIdentity);
    }

    /**
     * Takes only the bean space and leaves the choice of identity to AbstractRdfBean.
     */
    public IFrameImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so any attempt by the caller
     * to change it throws.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces the right-click handlers: removeTriples clears the property first, then one triple
     * built by newTriple from the property and the event is added. The order matters, because a
     * removal run after the add would clear the new triple as well.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                 pOnRightClick));
    }

    /**
     * Clears the property through removeOnRightClick, then adds each element through
     * addOnRightClick. An empty collection simply leaves no handlers. A null collection throws
     * NullPointerException in the loop after the clear has already happened, so the old values are
     * lost.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }
    

    /**
     * Appends without clearing, so repeated calls build up several right-click values. This is the
     * difference from the single-value setter, which removes first.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                 pOnRightClick));
    }

    /**
     * Targets only the triple whose object is this event and leaves other right-click values in
     * place.
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                     pOnRightClick);
    }

    /**
     * Bulk clear for the property; the collection setter depends on it to start from an empty
     * property.
     */
    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Typed read through getValues with MouseEvent.class. The validators below use the untyped
     * getValues(property) instead, then resolve and check each element themselves.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class,
                         R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns null when the collection is empty. With several values, the one returned is whatever
     * the collection's iterator yields first, so it depends on that collection's iteration order.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Matches a subject-predicate pattern of this identity and the property without resolving the
     * object. It can therefore report true while isOnRightClickValid is false, for example when
     * the only value does not resolve to a bean.
     */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Resolves each value to a bean with getSpace().get and requires its class to be MouseEvent or
     * a subtype. A lookup that returns null or throws also fails the check. With no values the
     * loop never runs and the result stays true, so an absent property counts as valid.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            // Any exception from the bean lookup is caught and turned into a failed check, so this
            // method returns false instead of propagating lookup errors.
            try {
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
            // The break is needed, not just an optimisation: result is overwritten on every pass,
            // so without it a later valid value would reset result to true and hide an earlier
            // failure. For example, with values [unresolvable, valid MouseEvent] the answer must
            // be false.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Applies the same tests as isOnRightClickValid but does not stop early. Each failing value
     * adds one ObjectPropertyRangeViolation carrying the property, the element, the expected
     * MouseEvent class and the element's types.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // Whether equal reasons collapse in this HashSet depends on InvalidityReason's equals and
        // hashCode.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            // The types are read before the try block, so an exception thrown by getTypes is not
            // caught here and propagates out, whereas the bean lookup below is guarded.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Three paths lead to the same violation: a bean of the wrong class, no bean
                    // at all (the null branch), or a lookup that threw (the catch).
                    if (!(MouseEvent.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Same clear-then-add order as the object setters, but the value is stored as a literal with
     * datatype XSD.STRING rather than as a reference to another bean.
     */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,
                                 pStyle,
                                 XSD.STRING));
    }

    /**
     * Clears all styles before adding each string from the collection. A null collection throws in
     * the loop after the clear.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }
    

    /**
     * Appends another XSD.STRING literal; repeated calls give a multi-valued style property.
     */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,
                                 pStyle,
                                 XSD.STRING));
    }

    /**
     * Passes XSD.STRING together with the text, so the triple to remove is described by both
     * lexical value and datatype.
     */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE,
                     pStyle,
                     XSD.STRING);
    }

    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Builds a new HashSet of Java strings. Elements that are not literals are skipped silently.
     * Each remaining literal is converted with the XSD.STRING mapping regardless of the datatype
     * it carries. Two literals that convert to the same string end up as one entry.
     */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are filtered out here, so a style triple pointing to a resource
            // contributes nothing to the result and raises no error.
            if (literal.isLiteral()) {
                values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * HashSet iteration order is unspecified, so with several styles the one returned follows no
     * insertion order. The result is null when no literal value exists, which can happen even
     * while hasStyle is true.
     */
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test only; it does not look at whether the stored value is a literal.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_STYLE));
    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
     * the datatype mappings accept it. Because || short-circuits, getDatatype is consulted only
     * after hasDatatype returned true. An empty property is valid.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            // Inside this loop result is only ever set to false, never back to true, so here the
            // break merely ends the scan early without changing the outcome.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports at most one LiteralRangeViolation per value, picked in priority order NOT_A_LITERAL,
     * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. An untyped literal gets NO_TYPE even if
     * its text would be fine. A literal typed XSD.INT gets WRONG_TYPE, and its lexical form is
     * never examined.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // null means the literal passed all three tests. Only a non-null type leads to a
                // reason being added.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the OK handlers: existing KeyEvent values for the property are cleared before the
     * new one is linked.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,
                                 pOnOK));
    }

    /**
     * Replacing with an empty list removes every OK handler. Because removeOnOK runs before the
     * loop, a null list throws only after the clear.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }
    

    /**
     * Adds another KeyEvent, so OK can hold several handlers side by side.
     */
    @Override
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,
                                 pOnOK));
    }

    /**
     * Removes the one triple for this KeyEvent; other OK handlers remain.
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK,
                     pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Typed view of the OK values via getValues with KeyEvent.class.
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class,
                         R2bHelper.P_CZE_ON_OK);
    }

    /**
     * null when no OK handler is set; otherwise the first element from the collection's iterator.
     */
    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Passes when each value resolves to a bean whose class is assignable to KeyEvent. For
     * example, a value that resolves to a Measure bean fails, and the loop stops there.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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
            // The break keeps an earlier false from being overwritten by a later value that
            // passes.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects a violation for each OK value that is unresolvable, fails to resolve, or resolves
     * to a non-KeyEvent bean, all with KeyEvent.class as the expected range.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values) {
            // getTypes sits outside the try, so a failure there aborts the whole method rather
            // than becoming a reason.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(KeyEvent.class.isAssignableFrom(aux.getClass()))) {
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
     * Scrolling values are resolved through the bean space by the validators, like the event
     * properties, so the enum is handled as an object value, not as a typed literal.
     */
    @Override
    public void setScrolling(ScrollingTypeEnum pScrolling) {
        removeTriples(R2bHelper.P_CZC_SCROLLING);
        getModel().add(newTriple(R2bHelper.P_CZC_SCROLLING,
                                 pScrolling));
    }

    /**
     * A collection setter exists even though the validators accept at most one scrolling value.
     * Passing two elements stores both and makes isScrollingValid false.
     */
    @Override
    public void setScrolling(Collection<ScrollingTypeEnum> pScrolling) {
        removeScrolling();
        for (ScrollingTypeEnum aux : pScrolling) {
            addScrolling(aux);
        }
    }
    

    /**
     * Appends without clearing; a second call leaves two values, which violates the count rule
     * checked in isScrollingValid.
     */
    @Override
    public void addScrolling(ScrollingTypeEnum pScrolling) {
        getModel().add(newTriple(R2bHelper.P_CZC_SCROLLING,
                                 pScrolling));
    }

    /**
     * Removes a single scrolling value; after this, one remaining value satisfies the count rule
     * again.
     */
    @Override
    public void removeScrolling(ScrollingTypeEnum pScrolling) {
        removeTriple(R2bHelper.P_CZC_SCROLLING,
                     pScrolling);
    }

    @Override
    public void removeScrolling() {
        removeTriples(R2bHelper.P_CZC_SCROLLING);
    }

    /**
     * Can return several values, because nothing on the write path enforces the single-value rule;
     * only the validators check it.
     */
    @Override
    public Collection<ScrollingTypeEnum> getScrolling() {
        return getValues(ScrollingTypeEnum.class,
                         R2bHelper.P_CZC_SCROLLING);
    }

    /**
     * With the invalid case of two or more values stored, the one returned depends on the
     * collection's iteration order.
     */
    @Override
    public ScrollingTypeEnum getOneScrolling() {
        Collection<ScrollingTypeEnum> all = getScrolling();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasScrolling() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZC_SCROLLING));
    }

    /**
     * Checks in two stages. First comes the same per-value class test as the other object
     * properties, with ScrollingTypeEnum as the range. Then, only if all values passed, a count
     * check allows zero or one value.
     */
    @Override
    public boolean isScrollingValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_SCROLLING);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ScrollingTypeEnum.class.isAssignableFrom(aux.getClass());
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
        // Example: two valid values pass the loop, aux is 2, and result becomes false. With no
        // values, aux is 0 and result stays true.
        if (result) {
            int aux = values.size();
            result = (aux <= 1);
        }
        return result;
    }

    /**
     * Range violations are gathered for every value, and the count is checked independently of
     * them. Three values, one of them unresolvable, yield one range violation plus one cardinality
     * reason.
     */
    @Override
    public Collection<InvalidityReason> getScrollingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_SCROLLING);
        for (Element value : values) {
            // Reading types outside the try means a getTypes failure ends this method before the
            // cardinality check runs.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ScrollingTypeEnum.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SCROLLING, value, ScrollingTypeEnum.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SCROLLING, value, ScrollingTypeEnum.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SCROLLING, value, ScrollingTypeEnum.class, types));
            }
        }
        // InvalidCardinality records the rule kind EXACT, the expected count 1 and the actual
        // count. It is added only above one value, so an empty property produces no reason here.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_CZC_SCROLLING, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Stores a Measure bean as the left position after clearing earlier left values.
     */
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT,
                                 pLeft));
    }

    /**
     * Clear first, then add each Measure. Order inside the collection does not survive, since
     * reads come back as a collection.
     */
    @Override
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }
    

    /**
     * Appends a further left Measure; no count rule applies to left.
     */
    @Override
    public void addLeft(Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT,
                                 pLeft));
    }

    /**
     * Drops only the triple for the given Measure.
     */
    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT,
                     pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Typed read with Measure.class. Left, width, top and height all share this range class but
     * use separate properties.
     */
    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class,
                         R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns null for an unset left position, otherwise the iterator's first Measure.
     */
    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_LEFT));
    }

    /**
     * Same resolution test as the event properties, with Measure as the required class. Several
     * left values are all accepted, because no count check applies here.
     */
    @Override
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports every left value that does not resolve to a Measure bean, including lookups that
     * throw.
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
                    if (!(Measure.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Unlike scrolling, align is not in RESTRICTED_PROPERTIES and its checks do not count values,
     * so clearing first is the only thing that keeps it single-valued.
     */
    @Override
    public void setAlign(AlignTypeEnum pAlign) {
        removeTriples(R2bHelper.P_AZC_ALIGN);
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN,
                                 pAlign));
    }

    /**
     * Empties the align property, then adds each AlignTypeEnum from the collection.
     */
    @Override
    public void setAlign(Collection<AlignTypeEnum> pAlign) {
        removeAlign();
        for (AlignTypeEnum aux : pAlign) {
            addAlign(aux);
        }
    }
    

    /**
     * A second add leaves two alignments, which isAlignValid still accepts.
     */
    @Override
    public void addAlign(AlignTypeEnum pAlign) {
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN,
                                 pAlign));
    }

    @Override
    public void removeAlign(AlignTypeEnum pAlign) {
        removeTriple(R2bHelper.P_AZC_ALIGN,
                     pAlign);
    }

    @Override
    public void removeAlign() {
        removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    /**
     * Typed read with AlignTypeEnum.class.
     */
    @Override
    public Collection<AlignTypeEnum> getAlign() {
        return getValues(AlignTypeEnum.class,
                         R2bHelper.P_AZC_ALIGN);
    }

    /**
     * null when no alignment is stored.
     */
    @Override
    public AlignTypeEnum getOneAlign() {
        Collection<AlignTypeEnum> all = getAlign();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasAlign() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_ALIGN));
    }

    /**
     * Resolves each alignment value to a bean and requires AlignTypeEnum or a subtype. A null
     * lookup result or a thrown exception both fail the check.
     */
    @Override
    public boolean isAlignValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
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
     * Mirrors isAlignValid but lists a violation for each failing alignment instead of stopping at
     * the first one.
     */
    @Override
    public Collection<InvalidityReason> getAlignInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(AlignTypeEnum.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Clears the move handlers, then links the given MoveEvent.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,
                                 pOnMove));
    }

    /**
     * Clear-then-add for a collection of move handlers; an empty collection leaves none.
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }
    

    /**
     * Adds a further move handler without removing the others.
     */
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,
                                 pOnMove));
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE,
                     pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Typed read with MoveEvent.class.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class,
                         R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Returns the iterator's first move handler, or null.
     */
    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * A move value is valid only if it resolves to a bean assignable to MoveEvent. A KeyEvent or
     * MouseEvent bean fails unless its class also implements MoveEvent.
     */
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // A failed lookup is treated like a wrong type, so a value missing from the space
                // makes the move property invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each move value that fails the MoveEvent test adds one range violation carrying the types
     * the model records for it.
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
                    if (!(MoveEvent.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the flex value as an XSD.INT literal after clearing earlier vflex values.
     */
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,
                                 pVflex,
                                 XSD.INT));
    }

    /**
     * Clears vflex and then adds each Integer as its own literal.
     */
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }
    

    /**
     * Appends another XSD.INT literal, so vflex may hold several numbers.
     */
    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,
                                 pVflex,
                                 XSD.INT));
    }

    /**
     * The XSD.INT datatype is passed together with the number to describe which literal to remove.
     */
    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX,
                     pVflex,
                     XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each literal with the XSD.INT mapping and casts the result to Integer; non-literals
     * are skipped. Equal numbers collapse in the HashSet, so literals for 2 and 2 give one entry.
     */
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast relies on the mapping for XSD.INT producing an Integer. The literal's
                // own datatype is not checked at this point.
                values.add((Integer)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.INT)));
            }
        }
        return values;
    }

    /**
     * null when no literal vflex exists; with several numbers, HashSet order decides which is
     * returned.
     */
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_VFLEX));
    }

    /**
     * A vflex value passes only when it is a literal typed XSD.INT that the datatype mappings
     * accept. The same text typed XSD.STRING fails on the datatype comparison.
     */
    @Override
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad vflex value, in the priority order of the style checks but with XSD.INT
     * as the expected datatype. An untyped "2" reports NO_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                                      value,
                                                      XSD.INT,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                                          value,
                                                          XSD.INT,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Draggable is stored as an XSD.STRING literal; earlier draggable values are cleared first.
     */
    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,
                                 pDraggable,
                                 XSD.STRING));
    }

    /**
     * Clears draggable, then adds each string in turn.
     */
    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }
    

    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,
                                 pDraggable,
                                 XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE,
                     pDraggable,
                     XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Returns the draggable strings as a HashSet, skipping non-literal values and merging equal
     * strings.
     */
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Picks an arbitrary draggable string when several are stored, or null when none is.
     */
    @Override
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Requires each draggable value to be a literal typed XSD.STRING that the mappings accept; no
     * count rule applies.
     */
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad draggable value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, checked in that order, with at most one reason per value.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Cancel handlers use the same KeyEvent range as OK but a separate property, so setting cancel
     * leaves OK handlers untouched.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL,
                                 pOnCancel));
    }

    /**
     * Clears cancel handlers, then adds each KeyEvent. A null collection throws after the clear.
     */
    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }
    

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL,
                                 pOnCancel));
    }

    /**
     * Removes the triple for this one KeyEvent from cancel only.
     */
    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL,
                     pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Typed read of cancel handlers with KeyEvent.class.
     */
    @Override
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class,
                         R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * null when no cancel handler is set.
     */
    @Override
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Fails as soon as any cancel value does not resolve to a KeyEvent bean.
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
     * Lists a violation for each cancel value that fails the KeyEvent test, using the cancel
     * property in the reason.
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
                    if (!(KeyEvent.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the name as an XSD.STRING literal after removing earlier names.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,
                                 pName,
                                 XSD.STRING));
    }

    /**
     * Replaces all names with the given strings; an empty collection leaves the bean without a
     * name.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }
    

    /**
     * Appends a further name, so several names can coexist.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,
                                 pName,
                                 XSD.STRING));
    }

    /**
     * Removes the name literal that has this text and the XSD.STRING datatype.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME,
                     pName,
                     XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Collects the names as Java strings. Values that are not literals are ignored, and equal
     * strings merge.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Returns one of the names, or null if none is stored as a literal.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any name triple exists, whatever its value or datatype.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A name passes only as a literal typed XSD.STRING that the datatype mappings accept.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per bad name, classified in the same priority order as the other
     * string properties.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Links a StyleClass bean as the object value, clearing earlier style classes first. This is
     * separate from the style and sclass string properties.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
                                 pStyleClass));
    }

    /**
     * Clears style classes, then adds each StyleClass in turn.
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }
    

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
                                 pStyleClass));
    }

    /**
     * Removes just the link to the given StyleClass.
     */
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS,
                     pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Typed read with StyleClass.class.
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class,
                         R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * null without a style class; otherwise the first from the iterator.
     */
    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Requires each value to resolve to a bean assignable to StyleClass. Unresolvable values and
     * failing lookups count as invalid.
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
     * Reports every style-class value that fails the StyleClass test, with its model types
     * attached.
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
                    if (!(StyleClass.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores a Measure bean as the width after clearing earlier widths.
     */
    @Override
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,
                                 pWidth));
    }

    /**
     * Clear-then-add for a collection of width measures.
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }
    

    /**
     * Appends another width measure without a count limit.
     */
    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,
                                 pWidth));
    }

    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH,
                     pWidth);
    }

    @Override
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Typed read with Measure.class over the width property only.
     */
    @Override
    public Collection<Measure> getWidth() {
        return getValues(Measure.class,
                         R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Returns one width measure or null.
     */
    @Override
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each width value must resolve to a Measure bean; the first one that does not ends the scan
     * with false.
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gathers one range violation per width value that fails the Measure test.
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
                    if (!(Measure.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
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
     * Visible has only a single-value setter and no add or collection variant. It clears the
     * property and writes one XSD.BOOLEAN literal.
     */
    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE,
                                 pVisible,
                                 XSD.BOOLEAN));
    }

    /**
     * Reads one element through getValue. No value gives null, which callers must tell apart from
     * false, meaning "not set". A stored value is converted with the XSD.BOOLEAN mapping.
     */
    @Override
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null ? null :
               (Boolean)(getDtMappings().toJava(aux.asLiteral().getValue(),
                                                XSD.BOOLEAN));
    }

    /**
     * After this call getVisible returns null rather than false.
     */
    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Reports whether the property is present, not whether the component is visible: after
     * setVisible(false) this still returns true.
     */
    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Checks each visible value as a literal typed XSD.BOOLEAN that the mappings accept. It does
     * not count values; among these validators only scrolling's do.
     */
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION order, with
     * XSD.BOOLEAN as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                                                      value,
                                                      XSD.BOOLEAN,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                                                          value,
                                                          XSD.BOOLEAN,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Links a ContentHolder as the tooltip text after clearing earlier tooltip values.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                                 pTooltipText));
    }

    /**
     * Clears tooltips, then adds each ContentHolder in the collection.
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }
    

    /**
     * Appends another tooltip ContentHolder.
     */
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                                 pTooltipText));
    }

    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                     pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Typed read with ContentHolder.class. The binary content provider shares this class but uses
     * its own property.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class,
                         R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * null when no tooltip is linked.
     */
    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each tooltip value must resolve to a bean whose class is assignable to ContentHolder.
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each tooltip value that fails the ContentHolder test, whether because of a wrong
     * class, a null lookup or an exception.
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
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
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
     * Stores the mold as an XSD.STRING literal after clearing earlier molds.
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD,
                                 pMold,
                                 XSD.STRING));
    }

    /**
     * Clears all molds, then adds each string.
     */
    @Override
    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux : pMold) {
            addMold(aux);
        }
    }
    

    @Override
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD,
                                 pMold,
                                 XSD.STRING));
    }

    /**
     * Removes the mold literal matching both this text and XSD.STRING.
     */
    @Override
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD,
                     pMold,
                     XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Returns the mold strings as a HashSet; non-literals are skipped and equal strings merge.
     */
    @Override
    public Collection<String> getMold() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * With several molds the returned one depends on HashSet order; null when none is stored as a
     * literal.
     */
    @Override
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_MOLD));
    }

    /**
     * Mold values must be XSD.STRING literals accepted by the datatype mappings.
     */
    @Override
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * At most one reason per mold value, the first failing test deciding its type.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Parent has only this replacing setter and no add call. It clears the parent property and
     * then links the given Container.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT,
                                 pParent));
    }

    /**
     * Reads parent values as Containers and returns the first, or null when the collection is
     * empty. The raw Collection requires the explicit cast.
     */
    @Override
    public Container getParent() {
        Collection values = getValues(Container.class,
                                      R2bHelper.P_UI_PARENT);
        // If several parents are stored, only one is returned, and which one depends on the
        // collection's iteration order.
        return values.isEmpty() ? null :
               (Container)(values.iterator().next());
    }

    /**
     * Detaches the parent link; getParent then returns null.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * True when any parent triple exists, without checking that it resolves to a Container.
     */
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_UI_PARENT));
    }

    /**
     * A parent value is valid only if it resolves to a bean assignable to Container. As with the
     * other object checks, zero values pass and the parent count is not checked.
     */
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Container.class.isAssignableFrom(aux.getClass());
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
     * Lists a violation for each parent value that fails the Container test.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(Container.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the sclass string as an XSD.STRING literal after removing earlier sclass values.
     */
    @Override
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS,
                                 pSclass,
                                 XSD.STRING));
    }

    /**
     * Clears sclass, then adds each string from the collection.
     */
    @Override
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }
    

    /**
     * Appends another sclass string.
     */
    @Override
    public void addSclass(String pSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS,
                                 pSclass,
                                 XSD.STRING));
    }

    @Override
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS,
                     pSclass,
                     XSD.STRING);
    }

    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Converts sclass literals to strings, skipping non-literals and merging duplicates.
     */
    @Override
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Returns an arbitrary one of the sclass strings, or null.
     */
    @Override
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Sclass values must be literals typed XSD.STRING that pass the datatype mappings.
     */
    @Override
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each invalid sclass value once, testing literal-ness, datatype presence, datatype
     * and lexical form in that order.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Clears double-click handlers and links the given MouseEvent. Single click and right click
     * use the same range class with their own properties.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                 pOnDoubleClick));
    }

    /**
     * Replaces all double-click handlers with the collection's elements.
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }
    

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                 pOnDoubleClick));
    }

    /**
     * Removes one double-click handler and keeps the rest.
     */
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                     pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Typed read with MouseEvent.class for the double-click property.
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class,
                         R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * null without a double-click handler.
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Fails at the first double-click value that is not a resolvable MouseEvent bean.
     */
    @Override
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports every double-click value that fails the MouseEvent test.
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
                    if (!(MouseEvent.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all user-defined property links with the single given UserDefinedProperty.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                 pUserDefinedProperty));
    }

    /**
     * Clears, then adds each UserDefinedProperty; duplicates in the input are added one by one.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }
    

    /**
     * Appends a further user-defined property link; this property is designed to be multi-valued.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                 pUserDefinedProperty));
    }

    /**
     * Removes the link to one UserDefinedProperty.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                     pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Typed read with UserDefinedProperty.class.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class,
                         R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * With several user-defined properties, the one returned depends on the collection's iteration
     * order, so callers wanting a specific one should search getUserDefinedProperty.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Every user-defined property value must resolve to a bean assignable to UserDefinedProperty.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * One range violation per user-defined property value that fails to resolve or has the wrong
     * class.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(UserDefinedProperty.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores a Measure bean as the top position after clearing earlier top values.
     */
    @Override
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP,
                                 pTop));
    }

    /**
     * Clear-then-add for top measures.
     */
    @Override
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }
    

    @Override
    public void addTop(Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP,
                                 pTop));
    }

    @Override
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP,
                     pTop);
    }

    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Typed read with Measure.class over the top property.
     */
    @Override
    public Collection<Measure> getTop() {
        return getValues(Measure.class,
                         R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns one top measure, or null if unset.
     */
    @Override
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top value must resolve to a Measure bean.
     */
    @Override
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each top value failing the Measure test.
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
                    if (!(Measure.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-value boolean: clears autohide and writes one XSD.BOOLEAN literal. There is no add or
     * collection variant.
     */
    @Override
    public void setAutohide(Boolean pAutohide) {
        removeTriples(R2bHelper.P_AZC_AUTOHIDE);
        getModel().add(newTriple(R2bHelper.P_AZC_AUTOHIDE,
                                 pAutohide,
                                 XSD.BOOLEAN));
    }

    /**
     * null means autohide was never set or was removed; otherwise the literal is converted with
     * the XSD.BOOLEAN mapping.
     */
    @Override
    public Boolean getAutohide() {
        Element aux = getValue(R2bHelper.P_AZC_AUTOHIDE);
        return aux == null ? null :
               (Boolean)(getDtMappings().toJava(aux.asLiteral().getValue(),
                                                XSD.BOOLEAN));
    }

    /**
     * After removal getAutohide returns null, not false.
     */
    @Override
    public void removeAutohide() {
        removeTriples(R2bHelper.P_AZC_AUTOHIDE);
    }

    /**
     * Presence check: setAutohide(false) still makes this true.
     */
    @Override
    public boolean hasAutohide() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_AUTOHIDE));
    }

    /**
     * Autohide values must be literals typed XSD.BOOLEAN that the mappings accept; the count is
     * not checked.
     */
    @Override
    public boolean isAutohideValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOHIDE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reasons use XSD.BOOLEAN as the expected datatype and the usual priority order of literal
     * faults.
     */
    @Override
    public Collection<InvalidityReason> getAutohideInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOHIDE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOHIDE,
                                                      value,
                                                      XSD.BOOLEAN,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOHIDE,
                                                          value,
                                                          XSD.BOOLEAN,
                                                          type));
                }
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
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX,
                                 pZIndex,
                                 XSD.INT));
    }

    /**
     * Clears z-index, then adds each Integer as its own literal.
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }
    

    /**
     * Appends another z-index literal.
     */
    @Override
    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX,
                                 pZIndex,
                                 XSD.INT));
    }

    /**
     * Removes the z-index literal matching this number and XSD.INT.
     */
    @Override
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX,
                     pZIndex,
                     XSD.INT);
    }

    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts z-index literals with the XSD.INT mapping into a HashSet of Integers, skipping
     * non-literals.
     */
    @Override
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.INT)));
            }
        }
        return values;
    }

    /**
     * Returns one z-index or null; with several stored, HashSet order decides.
     */
    @Override
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * A z-index passes only as an XSD.INT literal accepted by the mappings. For example, a value
     * typed XSD.STRING fails even if its text is a number.
     */
    @Override
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per invalid z-index value; a literal typed XSD.STRING reports WRONG_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
                                                      value,
                                                      XSD.INT,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
                                                          value,
                                                          XSD.INT,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Stores a Measure bean as the height after clearing earlier heights.
     */
    @Override
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,
                                 pHeight));
    }

    /**
     * Clear-then-add for a collection of height measures.
     */
    @Override
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }
    

    @Override
    public void addHeight(Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,
                                 pHeight));
    }

    @Override
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT,
                     pHeight);
    }

    @Override
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Typed read with Measure.class for height.
     */
    @Override
    public Collection<Measure> getHeight() {
        return getValues(Measure.class,
                         R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Returns one height measure or null.
     */
    @Override
    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height value must resolve to a Measure bean; lookup errors count as failures.
     */
    @Override
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gathers a range violation for each height value that fails the Measure test.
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
                    if (!(Measure.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Clears size handlers and links the given SizeEvent.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,
                                 pOnSize));
    }

    /**
     * Replaces all size handlers with the collection's SizeEvents.
     */
    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }
    

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,
                                 pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE,
                     pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Typed read with SizeEvent.class.
     */
    @Override
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class,
                         R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * null when no size handler is set.
     */
    @Override
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each size value must resolve to a bean assignable to SizeEvent.
     */
    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
     * Reports each size value that fails the SizeEvent test.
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
                    if (!(SizeEvent.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-value boolean like visible: it clears the focus property and writes one XSD.BOOLEAN
     * literal.
     */
    @Override
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS,
                                 pFocus,
                                 XSD.BOOLEAN));
    }

    /**
     * null means focus was never set; false and true come from converting the stored literal.
     */
    @Override
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null :
               (Boolean)(getDtMappings().toJava(aux.asLiteral().getValue(),
                                                XSD.BOOLEAN));
    }

    @Override
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Reports whether a focus triple exists, not whether the component has focus: after
     * setFocus(false) this returns true.
     */
    @Override
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Focus values must be XSD.BOOLEAN literals the mappings accept.
     */
    @Override
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad focus value once, with XSD.BOOLEAN as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
                                                      value,
                                                      XSD.BOOLEAN,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
                                                          value,
                                                          XSD.BOOLEAN,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Clears click handlers, then links the given MouseEvent.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,
                                 pOnClick));
    }

    /**
     * Replaces click handlers with the collection's elements; a null collection throws after the
     * clear.
     */
    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }
    

    /**
     * Appends another click handler.
     */
    @Override
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,
                                 pOnClick));
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK,
                     pOnClick);
    }

    @Override
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Typed read with MouseEvent.class for the click property.
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class,
                         R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Returns one click handler or null.
     */
    @Override
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Fails at the first click value that does not resolve to a MouseEvent bean.
     */
    @Override
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Lists a violation for every click value failing the MouseEvent test.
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
                    if (!(MouseEvent.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Clears drop handlers, then links the given DropEvent.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,
                                 pOnDrop));
    }

    /**
     * Replaces drop handlers with the collection's DropEvents.
     */
    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }
    

    @Override
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,
                                 pOnDrop));
    }

    /**
     * Removes one drop handler and keeps the others.
     */
    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP,
                     pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Typed read with DropEvent.class.
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class,
                         R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * null when no drop handler is set.
     */
    @Override
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop value must resolve to a bean assignable to DropEvent.
     */
    @Override
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each drop value failing the DropEvent test, with the model types of the element.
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
                    if (!(DropEvent.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the horizontal flex as an XSD.INT literal after clearing earlier values, just as
     * setVflex does for its own property.
     */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,
                                 pHflex,
                                 XSD.INT));
    }

    /**
     * Clears hflex, then adds each Integer.
     */
    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }
    

    /**
     * Appends another hflex literal.
     */
    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,
                                 pHflex,
                                 XSD.INT));
    }

    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX,
                     pHflex,
                     XSD.INT);
    }

    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts hflex literals to Integers in a HashSet; non-literals are skipped and equal numbers
     * merge.
     */
    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.INT)));
            }
        }
        return values;
    }

    /**
     * Returns one hflex value or null.
     */
    @Override
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Hflex values must be XSD.INT literals accepted by the mappings.
     */
    @Override
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per invalid hflex value, ordered NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                                      value,
                                                      XSD.INT,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                                          value,
                                                          XSD.INT,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Links a ContentHolder as the binary content provider after clearing earlier providers.
     */
    @Override
    public void setBinContentProvider(ContentHolder pBinContentProvider) {
        removeTriples(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER,
                                 pBinContentProvider));
    }

    /**
     * Clears providers, then adds each ContentHolder.
     */
    @Override
    public void setBinContentProvider(Collection<ContentHolder> pBinContentProvider) {
        removeBinContentProvider();
        for (ContentHolder aux : pBinContentProvider) {
            addBinContentProvider(aux);
        }
    }
    

    /**
     * Appends another provider; no count rule applies.
     */
    @Override
    public void addBinContentProvider(ContentHolder pBinContentProvider) {
        getModel().add(newTriple(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER,
                                 pBinContentProvider));
    }

    @Override
    public void removeBinContentProvider(ContentHolder pBinContentProvider) {
        removeTriple(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER,
                     pBinContentProvider);
    }

    @Override
    public void removeBinContentProvider() {
        removeTriples(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
    }

    /**
     * Typed read with ContentHolder.class over the provider property.
     */
    @Override
    public Collection<ContentHolder> getBinContentProvider() {
        return getValues(ContentHolder.class,
                         R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
    }

    /**
     * Returns one provider or null; with several, the collection's iteration order decides.
     */
    @Override
    public ContentHolder getOneBinContentProvider() {
        Collection<ContentHolder> all = getBinContentProvider();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasBinContentProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_AZC_BIN_CONTENT_PROVIDER));
    }

    /**
     * Each provider value must resolve to a bean assignable to ContentHolder.
     */
    @Override
    public boolean isBinContentProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each provider value that fails the ContentHolder test.
     */
    @Override
    public Collection<InvalidityReason> getBinContentProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the description as an XSD.STRING literal after clearing earlier descriptions.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                                 pDescription,
                                 XSD.STRING));
    }

    /**
     * Clears descriptions, then adds each string.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }
    

    /**
     * Appends another description literal.
     */
    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                                 pDescription,
                                 XSD.STRING));
    }

    /**
     * Removes the description with this text and the XSD.STRING datatype.
     */
    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                     pDescription,
                     XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns description strings as a HashSet, skipping non-literals and merging equal texts.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Returns one description or null.
     */
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                       R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Description values must be XSD.STRING literals accepted by the mappings.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                     !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad description value, picked by the first failing test.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Lists the properties that carry a rule beyond their range. Scrolling is the only entry,
     * matching the count check in its validators. Arrays.asList gives a fixed-size list, so add or
     * remove on it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_CZC_SCROLLING);

    /**
     * Returns the same list instance on every call.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * True only when every per-property check holds. && evaluates left to right and stops at the
     * first false, so later checks and their bean lookups are skipped. An empty property passes
     * each check, so a bean with no triples is valid.
     */
    public boolean isValid() {
         return isOnRightClickValid() &&
                isStyleValid() &&
                isOnOKValid() &&
                isScrollingValid() &&
                isLeftValid() &&
                isAlignValid() &&
                isOnMoveValid() &&
                isVflexValid() &&
                isDraggableValid() &&
                isOnCancelValid() &&
                isNameValid() &&
                isStyleClassValid() &&
                isWidthValid() &&
                isVisibleValid() &&
                isTooltipTextValid() &&
                isMoldValid() &&
                isParentValid() &&
                isSclassValid() &&
                isOnDoubleClickValid() &&
                isUserDefinedPropertyValid() &&
                isTopValid() &&
                isAutohideValid() &&
                isZIndexValid() &&
                isHeightValid() &&
                isOnSizeValid() &&
                isFocusValid() &&
                isOnClickValid() &&
                isOnDropValid() &&
                isHflexValid() &&
                isBinContentProviderValid() &&
                isDescriptionValid();
    }

    /**
     * Runs every reason collector in the same order as isValid but without stopping, adding each
     * reason to a new Validity, so one call reports problems across all properties. An exception
     * from getTypes inside any collector propagates, and no Validity is returned.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // Scrolling is the only collector here that can add an InvalidCardinality reason as well
        // as range violations.
        for (InvalidityReason reason : getScrollingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getAlignInvalidityReasons()) {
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
        for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVisibleInvalidityReasons()) {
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
        for (InvalidityReason reason : getAutohideInvalidityReasons()) {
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
        for (InvalidityReason reason : getBinContentProviderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // The returned Validity holds only reasons; a bean with no problems yields a Validity to
        // which nothing was added.
        return validity;
    }
}
