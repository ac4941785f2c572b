/*
 * Maps a text-box UI component onto RDF data. Each property of the component is stored as triples
 * about this bean's identity, and each property gets the same family of accessors built on the
 * AbstractRdfBean helpers. Strings, ints and booleans are written as literals typed XSD.STRING,
 * XSD.INT or XSD.BOOLEAN and read back through getDtMappings. References to other beans (events,
 * measures, popups, content holders, style classes) are written as object triples and checked by
 * resolving them through getSpace. Every property has a boolean check that stops at the first bad
 * value and a reasons method that gathers all problems; isValid and getValidity combine all 46 of
 * them. TextRows and TextBoxType also allow at most one value and are the two properties returned
 * by getRestrictedProperties.
 */
package com.fenterix.ui.zul.beans.components.api;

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

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Holds no fields of its own apart from the static tables, so nothing is cached here: every getter
 * queries getModel or getSpace on each call. The accessors come in three shapes: multi-valued
 * literal properties (set, add, remove, get, getOne), single-valued Boolean flags (set, get,
 * remove, has), and multi-valued bean references resolved through the bean space.
 */
public class TextBoxImpl extends AbstractRdfBean implements TextBox {

    /**
     * Read-only set built once from the 27 type constants listed below, and handed out as is by
     * getAssociatedTypes. Because it is static, every text-box bean shares this one instance.
     * Collections.unmodifiableSet makes any add or remove on it throw
     * UnsupportedOperationException, so no caller can change the types reported for all text
     * boxes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
                    Arrays.asList(
                            C_AZC_TEXT_BOX,
            C_CZE_CTRL_KEYS_LISTENER,
            C_AZC_TOOLTIP_TEXT_COMPONENT,
            C_CZE_OK_CANCEL_LISTENER,
            C_UI_COMPONENT,
            C_AZC_NULL_REPRESENTABLE_COMPONENT,
            C_CZE_MOUSE_FULL_LISTENER,
            C_CZE_MOUSE_LISTENER,
            C_AZC_READONLY_STATE_COMPONENT,
            C_CZE_INPUT_LISTENER,
            C_AZC_VALUE_COMPONENT,
            C_AZC_DISABLE_STATE_COMPONENT,
            C_CZE_SIZE_DETECTOR,
            C_AZC_ABSTRACT_COMPONENT,
            C_CZE_FOCUS_LISTENER,
            C_CZE_MOVE_LISTENER,
            C_CZE_DOUBLE_CLICK_LISTENER,
            C_CZE_CLICK_LISTENER,
            C_COMMONS_HAS_NAME,
            C_AZC_ZUL_COMPONENT,
            C_AZC_INPUT_COMPONENT,
            C_CZE_CHANGE_LISTENER,
            C_CZE_DROP_LISTENER,
            C_CZE_RIGHT_CLICK_L_ISTENER,
            C_AZC_HTML_BASED_COMPONENT,
            C_COMMONS_HAS_DESCRIPTION,
            C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT)
                    )
            );

    /**
     * The single type returned by getOneAssociatedType. It is also the first constant listed in
     * ASSOCIATED_TYPES, so both getters name the text-box class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_TEXT_BOX;

    /**
     * Binds the bean to the given identity element within the given bean space. That element is
     * what getIdentity returns, and the has-methods below match triples whose subject is this
     * element.
     */
    public TextBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Only the bean space is supplied here; choosing the identity is left to AbstractRdfBean.
     */
    public TextBoxImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    /**
     * Returns the shared static set itself rather than a copy, so it is the same object on every
     * call and for every instance.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces all style values with exactly one. removeTriples clears the property first, and
     * then a single literal typed XSD.STRING is added. For example, calling setStyle("a") after
     * addStyle("b") leaves only "a".
     */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(P_AZC_STYLE);
        getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Clears the property through removeStyle and then adds each element, so an empty collection
     * leaves the bean with no style at all. The old values are removed before the loop starts. A
     * null collection therefore throws NullPointerException at the for-each, after those values
     * are already gone.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Appends one more typed literal and leaves the existing ones alone. setStyle("a") followed by
     * addStyle("b") stores two values, and getStyle then returns both.
     */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Removes only the value matching this string. XSD.STRING is passed so that the match uses the
     * same typed-literal form that setStyle and addStyle write.
     */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Drops every style triple of this bean, whatever its datatype and even if it is not a
     * literal.
     */
    @Override
    public void removeStyle() {
        removeTriples(P_AZC_STYLE);
    }

    /**
     * Reads the raw elements, keeps only the literals and converts each one to a String through
     * the datatype mappings. It always asks for XSD.STRING, even when a stored literal carries
     * another datatype. The result is a HashSet, so equal strings collapse into one and the
     * iteration order is not defined.
     */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> l = getValues(P_AZC_STYLE);
        // Sized from the raw element count. The result can end up smaller, because non-literals
        // are skipped and duplicate strings merge.
        Collection<String> res = new HashSet<String>(l.size());
        for (Element e : l) {
            // A non-literal style value is skipped here without any error. hasStyle still sees
            // such a value, and isStyleValid reports it as invalid.
            if (e.isLiteral())
                res.add((String) getDtMappings().toJava(e.asLiteral().getValue(), XSD.STRING));
        }
        return res;
    }

    /**
     * Returns null when no style is stored, and otherwise the first element the HashSet iterator
     * yields. With two styles stored, which one comes back is not fixed.
     */
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Asks the model for any triple with this bean as subject and the style predicate. It answers
     * true even for a stored value that getStyle skips or that isStyleValid rejects.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE));
    }

    /**
     * Checks every stored style value and returns false as soon as one fails. With no values at
     * all the loop never runs and the result is true. A value passes only when all of these hold:
     * it is a literal, it has a datatype, that datatype equals XSD.STRING, and the datatype
     * mappings accept its lexical form.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The || chain is evaluated left to right. getDatatype is compared only once a
                // datatype exists, and isValid on the mappings is reached only when the datatype
                // is XSD.STRING.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            // Stopping at the first failure means later values are never examined.
            // getStyleInvalidityReasons is the method that visits all of them.
            if (!result)
                break;
        }
        // Stays true for an empty property. Optional properties therefore never make isValid fail
        // just by being unset.
        return result;
    }

    /**
     * Unlike isStyleValid, this visits every value and adds one LiteralRangeViolation per bad
     * value. Two bad values give two reasons, and an all-good or empty property gives an empty
     * set. Example: a resource value yields NOT_A_LITERAL, while a literal typed XSD.INT yields
     * WRONG_TYPE without ever reaching the lexical check.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // The 3 is only the initial capacity of the HashSet. More reasons than that are still
        // kept.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // null means no problem has been found yet. The else-if chain stops at the first
                // failing test, so each value contributes at most one reason, and the order of
                // tests decides which type is reported.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Stores a reference to an event bean. newTriple is called without a datatype, unlike in the
     * literal setters. The existing right-click values are removed first, so exactly one reference
     * is left.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Same replace behaviour as the single-value setter, but for several events.
     * removeOnRightClick runs once, then addOnRightClick runs once per element, so a duplicate in
     * the argument reaches the model twice.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Adds another right-click event reference next to any that are already stored.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Removes just the triple pointing at this event bean and leaves the other right-click events
     * in place.
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Hands the typed read to getValues(MouseEvent.class, ...), which turns the stored references
     * into MouseEvent beans. What happens to a reference of another type is decided there;
     * isOnRightClickValid is the method that reports such values.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns null when no right-click event is stored, and otherwise the first element of
     * getOnRightClick's collection.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * A reference is valid when getSpace resolves it to a bean whose runtime class is MouseEvent
     * or a subtype of it. A null lookup result or any exception from the lookup makes the check
     * false. The first such value ends the loop, and an empty property gives true.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                // The check goes through the bean space rather than through the model's type
                // triples. The verdict therefore depends on the Java class that the space builds
                // for the element.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                // Catching Exception turns any failure during the lookup into an invalid result,
                // so a validity check never throws because of a broken reference.
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation for each reference that throws on lookup, resolves to
     * null, or resolves to a bean that is not a MouseEvent. All three cases build the same
     * violation: the property, the offending element, the expected class and the element's model
     * types.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            // The types are read before the try block so they can go into the violation even when
            // resolution throws. An exception from getTypes itself is outside the catch and
            // escapes this method.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Context, Popup and Tooltip all hold PopupComponent references but under separate predicates.
     * A popup set here is therefore not returned by getPopup or getTooltip.
     */
    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(P_AZC_CONTEXT);
        getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // removeContext runs before the loop, so passing an empty collection is one way to clear
        // the property.
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        // Returns the stored references as PopupComponent beans through getValues. Values of the
        // wrong kind are left to getValues, which is why isContextValid exists as a separate
        // check.
        return getValues(PopupComponent.class, P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTEXT));
    }

    /**
     * Looks up each context reference in the bean space and returns true only if every one
     * resolves to a PopupComponent. Example: with two references where the second resolves to
     * null, result is true after the first, then false after the second, and the loop breaks.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        // Collects problems instead of stopping at the first. With three references of which two
        // are broken, the set holds two violations, one for each broken element.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A non-null bean of the wrong class and a null lookup are reported the same way.
                // The violation does not say which of the two happened; it only carries the types
                // the model lists for the element.
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_AZC_CONTEXT, value, PopupComponent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the OK-key handlers with a single KeyEvent reference. OnCancel uses the same
     * KeyEvent type, but under its own predicate, so the two never overwrite each other.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(P_CZE_ON_OK);
        getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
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
        getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, P_CZE_ON_OK);
    }

    /**
     * Returns the first element of getOnOK. When several handlers are stored and all of them are
     * needed, use getOnOK instead.
     */
    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True as soon as any OK-key triple exists, even one that points at an element the space
     * cannot resolve.
     */
    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK));
    }

    /**
     * isAssignableFrom accepts the exact KeyEvent class and any class that implements or extends
     * it. A bean whose runtime class implements KeyEvent therefore passes.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects the OK-key problems for getValidity. An empty result means every stored reference
     * resolved to a KeyEvent, or that none is stored.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_OK);
        for (Element value : values) {
            // Fetched once for each reference, whether or not that reference turns out to be a
            // problem.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_OK, value, KeyEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Boolean properties have a single-value API with no add method and no collection setter. This
     * clears the property and writes one literal typed XSD.BOOLEAN.
     */
    @Override
    public void setInplace(Boolean pInplace) {
        removeTriples(P_AZC_INPLACE);
        getModel().add(newTriple(P_AZC_INPLACE, pInplace, XSD.BOOLEAN));
    }

    /**
     * Reads one element through getValue and converts it to Boolean through the datatype mappings.
     * It returns null, not false, when nothing is stored, so callers can tell an unset flag from
     * an explicit false.
     */
    @Override
    public Boolean getInplace() {
        Element aux = getValue(P_AZC_INPLACE);
        // For a stored value, the literal's lexical value is passed to the mappings together with
        // XSD.BOOLEAN, and the result is cast to Boolean.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeInplace() {
        removeTriples(P_AZC_INPLACE);
    }

    /**
     * Tells unset apart from false: after setInplace(false), hasInplace returns true while
     * getInplace returns false.
     */
    @Override
    public boolean hasInplace() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_INPLACE));
    }

    /**
     * Even though the setter writes only one value, the model can hold several Inplace values
     * written by other code, so this loops over all of them. Each must be a literal typed
     * XSD.BOOLEAN whose lexical form the mappings accept.
     */
    @Override
    public boolean isInplaceValid() {
        Collection<Element> values = getValues(P_AZC_INPLACE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Examples: a literal with no datatype yields NO_TYPE, a literal typed XSD.STRING yields
     * WRONG_TYPE, and a resource yields NOT_A_LITERAL. A valid boolean literal adds nothing.
     */
    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_INPLACE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_INPLACE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Change handlers use InputEvent, the same event type that OnChanging uses. The two are kept
     * apart only by their predicates.
     */
    @Override
    public void setOnChange(InputEvent pOnChange) {
        removeTriples(P_CZE_ON_CHANGE);
        getModel().add(newTriple(P_CZE_ON_CHANGE, pOnChange));
    }

    /**
     * Each element goes through addOnChange, so the order of adds follows the collection's
     * iteration order.
     */
    @Override
    public void setOnChange(Collection<InputEvent> pOnChange) {
        removeOnChange();
        for (InputEvent aux : pOnChange) {
            addOnChange(aux);
        }
    }

    @Override
    public void addOnChange(InputEvent pOnChange) {
        getModel().add(newTriple(P_CZE_ON_CHANGE, pOnChange));
    }

    @Override
    public void removeOnChange(InputEvent pOnChange) {
        removeTriple(P_CZE_ON_CHANGE, pOnChange);
    }

    @Override
    public void removeOnChange() {
        removeTriples(P_CZE_ON_CHANGE);
    }

    @Override
    public Collection<InputEvent> getOnChange() {
        return getValues(InputEvent.class, P_CZE_ON_CHANGE);
    }

    @Override
    public InputEvent getOneOnChange() {
        Collection<InputEvent> all = getOnChange();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnChange() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CHANGE));
    }

    /**
     * Stops at the first element that does not resolve to an InputEvent. The remaining change
     * handlers are not looked up.
     */
    @Override
    public boolean isOnChangeValid() {
        Collection<Element> values = getValues(P_CZE_ON_CHANGE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = InputEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Adds at most one violation per stored element. Each value falls into exactly one of the
     * three failure branches, or into none of them.
     */
    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CHANGE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!InputEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_CHANGE, value, InputEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_CZE_ON_CHANGE, value, InputEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_CHANGE, value, InputEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores one literal typed XSD.BOOLEAN after removeTriples has cleared the flag.
     */
    @Override
    public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull) {
        removeTriples(P_AZC_EMPTY_STRING_EQUALS_NULL);
        getModel().add(newTriple(P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN));
    }

    /**
     * Returns the stored flag converted through the datatype mappings. It returns null when the
     * flag has never been set or has been removed.
     */
    @Override
    public Boolean getEmptyStringEqualsNull() {
        Element aux = getValue(P_AZC_EMPTY_STRING_EQUALS_NULL);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeEmptyStringEqualsNull() {
        removeTriples(P_AZC_EMPTY_STRING_EQUALS_NULL);
    }

    @Override
    public boolean hasEmptyStringEqualsNull() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_EMPTY_STRING_EQUALS_NULL));
    }

	/**
	 * Same checks as for the other Boolean properties, written as a one-line if/else-if. A
	 * non-literal fails, and so does a literal with no datatype, a datatype other than
	 * XSD.BOOLEAN, or a lexical form the mappings reject.
	 */
	@Override
	public boolean isEmptyStringEqualsNullValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if ( !result ) break;
		}
		return result;
	}
	
	/**
	 * Non-literals are reported and then skipped with continue. asLiteral is therefore only called
	 * on values that are literals.
	 */
	@Override
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL );
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL , value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL , value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}

	/**
	 * Wraps the single new triple in a one-element array for the model's add call. The property is
	 * still cleared first, so the result is replace-with-one, just as for setInplace.
	 */
	@Override
	public void setDisabled( Boolean pDisabled ) {
		removeTriples( R2bHelper.P_AZC_DISABLED );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_DISABLED , pDisabled, XSD.BOOLEAN )
		} );
	}

	/**
	 * null means no disabled value is stored. hasDisabled tells that case apart from a stored
	 * false.
	 */
	@Override
	public Boolean getDisabled() {
		Element aux = getValue( R2bHelper.P_AZC_DISABLED );
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}
	
	@Override
	public void removeDisabled() {
		removeTriples( R2bHelper.P_AZC_DISABLED );
	}

	@Override
	public boolean hasDisabled() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_DISABLED ) );
	}

	/**
	 * With an empty property the loop is skipped and the flag counts as valid, so an unset
	 * Disabled never makes isValid fail.
	 */
	@Override
	public boolean isDisabledValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_DISABLED );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if ( !result ) break;
		}
		return result;
	}
	
	/**
	 * Visits every stored flag value. Example: a bean holding two Disabled literals, one untyped
	 * and one typed XSD.BOOLEAN that the mappings accept, gets exactly one NO_TYPE reason.
	 */
	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_DISABLED );
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED , value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED , value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}

	/**
	 * Tabindex is an int property with a multi-valued API. This clears it and stores one literal
	 * typed XSD.INT.
	 */
	@Override
	public void setTabindex( Integer pTabindex ) {
		removeTriples( R2bHelper.P_AZC_TABINDEX );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_TABINDEX , pTabindex, XSD.INT )
		} );
	}

	/**
	 * Clears first, then hands each Integer to addTabindex in iteration order. An empty collection
	 * leaves no tab index stored.
	 */
	@Override
	public void setTabindex( Collection<Integer> pTabindex ) {
		removeTabindex();
		for ( Integer aux : pTabindex ) addTabindex( aux );
	}

	/**
	 * Adds a further XSD.INT literal. setTabindex(1) followed by addTabindex(2) stores both
	 * values.
	 */
	@Override
	public void addTabindex( Integer pTabindex ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_TABINDEX , pTabindex, XSD.INT )
		} );
	}

	/**
	 * Removal matches both the value and the XSD.INT datatype, so removeTabindex(2) leaves a
	 * stored 1 untouched.
	 */
	@Override
	public void removeTabindex( Integer pTabindex ) {
		removeTriple( R2bHelper.P_AZC_TABINDEX , pTabindex, XSD.INT );
	}

	@Override
	public void removeTabindex() {
		removeTriples( R2bHelper.P_AZC_TABINDEX );
	}

	/**
	 * Converts every literal through the mappings for XSD.INT, casts the result to Integer and
	 * drops non-literal values. Because the result is a HashSet, two literals that both map to 3
	 * leave a single 3.
	 */
	@Override
	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues( R2bHelper.P_AZC_TABINDEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		return values;
	}

	/**
	 * With {1, 2} stored, the Integer returned depends on HashSet iteration order, not on the
	 * order in which the values were added.
	 */
	@Override
	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TABINDEX ) );
	}

	/**
	 * Accepts only literals whose datatype equals XSD.INT. A literal with any other datatype
	 * fails, even if its text would parse as an int.
	 */
	@Override
	public boolean isTabindexValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if ( !result ) break;
		}
		return result;
	}
	
	/**
	 * Classifies each bad tab-index value. A resource gives NOT_A_LITERAL, an untyped literal
	 * gives NO_TYPE, a literal with another datatype gives WRONG_TYPE, and an XSD.INT literal
	 * whose lexical text the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX , value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX , value, XSD.INT, type ) );
			}
		}
		return reasons;
	}

	/**
	 * Stores the text shown for a null value as one XSD.STRING literal, after clearing the
	 * property.
	 */
	@Override
	public void setNullValueRepresentation( String pNullValueRepresentation ) {
		removeTriples( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , pNullValueRepresentation, XSD.STRING )
		} );
	}

	@Override
	public void setNullValueRepresentation( Collection<String> pNullValueRepresentation ) {
		removeNullValueRepresentation();
		for ( String aux : pNullValueRepresentation ) addNullValueRepresentation( aux );
	}

	/**
	 * Appends another representation string. Several can exist side by side, and
	 * getOneNullValueRepresentation then picks one of them in no defined order.
	 */
	@Override
	public void addNullValueRepresentation( String pNullValueRepresentation ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , pNullValueRepresentation, XSD.STRING )
		} );
	}

	@Override
	public void removeNullValueRepresentation( String pNullValueRepresentation ) {
		removeTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , pNullValueRepresentation, XSD.STRING );
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
	}

	/**
	 * Returns every stored representation converted to String. Non-literal entries are left out,
	 * and equal strings merge.
	 */
	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		Collection<String> values = new HashSet<String>( literals.size() );
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION ) );
	}

	/**
	 * Passes when every stored value is an XSD.STRING literal that the mappings accept. An empty
	 * property is valid.
	 */
	@Override
	public boolean isNullValueRepresentationValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if ( !result ) break;
		}
		return result;
	}
	
	/**
	 * A value that is not a literal is reported with NOT_A_LITERAL, and the loop moves on without
	 * inspecting any datatype.
	 */
	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the popup references with one PopupComponent. newTriple is given the bean itself
	 * and no datatype, so the stored value is a reference rather than a literal.
	 */
	@Override
	public void setPopup( PopupComponent pPopup ) {
		removeTriples( R2bHelper.P_AZC_POPUP );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_POPUP , pPopup )
		} );
	}

	@Override
	public void setPopup( Collection<PopupComponent> pPopup ) {
		removePopup();
		for ( PopupComponent aux : pPopup ) addPopup( aux );
	}

	@Override
	public void addPopup( PopupComponent pPopup ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_POPUP , pPopup )
		} );
	}

	@Override
	public void removePopup( PopupComponent pPopup ) {
		removeTriple( R2bHelper.P_AZC_POPUP , pPopup );
	}

	@Override
	public void removePopup() {
		removeTriples( R2bHelper.P_AZC_POPUP );
	}

	/**
	 * Typed read of the popup references through getValues with PopupComponent.class.
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
	}

	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasPopup() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );
	}

	/**
	 * Returns false for a reference the bean space resolves to null, for one that resolves to a
	 * bean of another class, and for one whose lookup throws.
	 */
	@Override
	public boolean isPopupValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}
	
	/**
	 * The model's types for each failing reference go into the violation. A report can then show
	 * what the element actually is next to the expected PopupComponent class.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !PopupComponent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP , value, PopupComponent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP , value, PopupComponent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP , value, PopupComponent.class, types ) );
			}
		}
		return reasons;
	}

	@Override
	public void setOnSelection( SelectionEvent pOnSelection ) {
		removeTriples( R2bHelper.P_CZE_ON_SELECTION );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_SELECTION , pOnSelection )
		} );
	}

	/**
	 * Clears, then adds each element. Afterwards only triples for the given SelectionEvent beans
	 * remain under this predicate.
	 */
	@Override
	public void setOnSelection( Collection<SelectionEvent> pOnSelection ) {
		removeOnSelection();
		for ( SelectionEvent aux : pOnSelection ) addOnSelection( aux );
	}

	@Override
	public void addOnSelection( SelectionEvent pOnSelection ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_SELECTION , pOnSelection )
		} );
	}

	@Override
	public void removeOnSelection( SelectionEvent pOnSelection ) {
		removeTriple( R2bHelper.P_CZE_ON_SELECTION , pOnSelection );
	}

	@Override
	public void removeOnSelection() {
		removeTriples( R2bHelper.P_CZE_ON_SELECTION );
	}

	@Override
	public Collection<SelectionEvent> getOnSelection() {
		return getValues( SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION );
	}

	@Override
	public SelectionEvent getOneOnSelection() {
		Collection<SelectionEvent> all = getOnSelection();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSelection() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SELECTION ) );
	}

	/**
	 * Example: with handlers A and B, where A resolves to a SelectionEvent and B to a bean of
	 * another class, result is true after A and false after B, so the method returns false.
	 */
	@Override
	public boolean isOnSelectionValid() { 
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = SelectionEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}
	
	/**
	 * Same three failure paths as isOnSelectionValid, but each one adds a violation instead of
	 * stopping the loop.
	 */
	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION );
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !SelectionEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION , value, SelectionEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION , value, SelectionEvent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION , value, SelectionEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Left is stored as a reference to a Measure bean, not as a number literal. Reading it back
	 * therefore goes through getValues with Measure.class instead of the datatype mappings.
	 */
	@Override
	public void setLeft( Measure pLeft ) {
		removeTriples( R2bHelper.P_AZC_LEFT );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_LEFT , pLeft )
		} );
	}

	@Override
	public void setLeft( Collection<Measure> pLeft ) {
		removeLeft();
		for ( Measure aux : pLeft ) addLeft( aux );
	}

	@Override
	public void addLeft( Measure pLeft ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_LEFT , pLeft )
		} );
	}

	@Override
	public void removeLeft( Measure pLeft ) {
		removeTriple( R2bHelper.P_AZC_LEFT , pLeft );
	}

	@Override
	public void removeLeft() {
		removeTriples( R2bHelper.P_AZC_LEFT );
	}

	@Override
	public Collection<Measure> getLeft() {
		return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
	}

	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT ) );
	}

	/**
	 * For Left, validity depends only on the class of the referenced bean; nothing here looks
	 * inside the Measure.
	 */
	@Override
	public boolean isLeftValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}
	
	/**
	 * Reports Left references that cannot be resolved or are not Measure beans. Top, Width and
	 * Height follow the same rule under their own predicates.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !Measure.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT , value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT , value, Measure.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT , value, Measure.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Holds MoveEvent references. The setter clears the property and adds one reference; addOnMove
	 * only appends.
	 */
	@Override
	public void setOnMove( MoveEvent pOnMove ) {
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_MOVE , pOnMove )
		} );
	}

	@Override
	public void setOnMove( Collection<MoveEvent> pOnMove ) {
		removeOnMove();
		for ( MoveEvent aux : pOnMove ) addOnMove( aux );
	}

	@Override
	public void addOnMove( MoveEvent pOnMove ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_MOVE , pOnMove )
		} );
	}

	@Override
	public void removeOnMove( MoveEvent pOnMove ) {
		removeTriple( R2bHelper.P_CZE_ON_MOVE , pOnMove );
	}

	@Override
	public void removeOnMove() {
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

    /**
     * Calls qualified with this reach the same inherited methods as the unqualified calls used
     * elsewhere in the class.
     */
    @Override
    public boolean hasOnMove() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Every MoveEvent reference must resolve through getSpace to a MoveEvent bean. An empty
     * property is valid.
     */
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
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

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        // Built as a raw HashSet. It still contains only InvalidityReason objects, because nothing
        // else is ever added to it.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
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
     * Blur handlers are typed as the general ZulEvent, not as one specific event subtype.
     */
    @Override
    public void setOnBlur(ZulEvent pOnBlur) {
        this.removeTriples(R2bHelper.P_CZE_ON_BLUR);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    @Override
    public void setOnBlur(Collection<ZulEvent> pOnBlur) {
        this.removeOnBlur();
        for (ZulEvent aux : pOnBlur) {
            this.addOnBlur(aux);
        }
    }

    @Override
    public void addOnBlur(ZulEvent pOnBlur) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    @Override
    public void removeOnBlur(ZulEvent pOnBlur) {
        this.removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    @Override
    public void removeOnBlur() {
        this.removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    @Override
    public Collection<ZulEvent> getOnBlur() {
        return this.getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }

    @Override
    public ZulEvent getOneOnBlur() {
        Collection<ZulEvent> all = this.getOnBlur();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnBlur() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }

    /**
     * Because the expected class is ZulEvent, any bean whose runtime class is ZulEvent or a
     * subtype of it passes.
     */
    @Override
    public boolean isOnBlurValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
     * Every failing blur reference gets a violation that names ZulEvent as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_BLUR);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Draggable is stored as text: one XSD.STRING literal, written after the property is cleared.
     */
    @Override
    public void setDraggable(String pDraggable) {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        this.removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable) {
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Returns all draggable strings. A literal typed otherwise is still passed to the mappings
     * with XSD.STRING, while resources are skipped.
     */
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * A draggable value passes only as an XSD.STRING literal that the mappings accept. The first
     * failing value ends the check.
     */
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * The nested else keeps the same precedence as the flat else-if chains elsewhere: NO_TYPE
     * first, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Vertical flex is an int property. setVflex stores one XSD.INT literal after clearing.
     */
    @Override
    public void setVflex(Integer pVflex) {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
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
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Values come back as Integer objects cast from the XSD.INT mapping. Two literals that both
     * map to 2 give a one-element set.
     */
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * When more than one vflex value is stored, the HashSet decides which one is returned, so the
     * result cannot be predicted.
     */
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = this.getVflex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasVflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.INT.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Lists one reason per offending vflex value and nothing for the valid ones.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    public void setName(String pName) {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        this.removeName();
        for (String aux : pName) {
            this.addName(aux);
        }
    }

    public void addName(String pName) {
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Collects names as Strings. Non-literal names are dropped and duplicates merge.
     */
    public Collection<String> getName() {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null for a bean with no name. With several names, it returns whichever one the
     * HashSet yields first.
     */
    @Override
    public String getOneName() {
        Collection<String> all = this.getName();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasName() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Name values must be XSD.STRING literals that the mappings accept. A bean with no name
     * returns true.
     */
    public boolean isNameValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Example: a name stored as one valid XSD.STRING literal and one untyped literal gives a
     * single NO_TYPE reason.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Cancel handlers share the KeyEvent type with OnOK but are stored under their own predicate,
     * so setting one never changes the other.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        this.removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            this.addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        this.removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = this.getOnCancel();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnCancel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * A reference whose lookup throws counts the same as one that resolves to the wrong class: the
     * check returns false.
     */
    @Override
    public boolean isOnCancelValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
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
     * Collects every failing cancel-handler reference together with its model types.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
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
     * StyleClass values are bean references, unlike Style and Sclass, which are plain string
     * literals.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        this.removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Typed read of the style-class beans through getValues.
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
        return this.getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = this.getStyleClass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Passes when each reference resolves to a StyleClass bean. The first unresolvable or wrongly
     * classed reference makes it return false.
     */
    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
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
     * Reports style-class references that cannot be resolved or have the wrong class.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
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
     * Focus handlers, like blur handlers, are general ZulEvent references.
     */
    @Override
    public void setOnFocus(ZulEvent pOnFocus) {
        this.removeTriples(R2bHelper.P_CZE_ON_FOCUS);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    @Override
    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        this.removeOnFocus();
        for (ZulEvent aux : pOnFocus) {
            this.addOnFocus(aux);
        }
    }

    @Override
    public void addOnFocus(ZulEvent pOnFocus) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    @Override
    public void removeOnFocus(ZulEvent pOnFocus) {
        this.removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    @Override
    public void removeOnFocus() {
        this.removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

	@Override
	public Collection<ZulEvent> getOnFocus()
	{
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public ZulEvent getOneOnFocus()
	{
		Collection<ZulEvent> all = getOnFocus();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
	}

	/**
	 * Resolves each focus reference in turn. One failure stops the loop and the method returns
	 * false.
	 */
	@Override
	public boolean isOnFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);

		for (Element value : values)
		{
			// Model types are looked up for every focus reference before resolution, including
			// references that turn out to be valid.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value,
								ZulEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value,
							ZulEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value,
						ZulEvent.class, types));
			}
		}

		return reasons;
	}



	/**
	 * Tooltip is a PopupComponent reference. It is separate from TooltipText, which holds
	 * ContentHolder references.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip)
	{
		removeTooltip();
		for (PopupComponent aux : pTooltip)
		{
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(PopupComponent pTooltip)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public Collection<PopupComponent> getTooltip()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip()
	{
		Collection<PopupComponent> all = getTooltip();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTooltip()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * True when every tooltip reference resolves to a PopupComponent, or when no tooltip is
	 * stored.
	 */
	@Override
	public boolean isTooltipValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Adds one violation per broken tooltip reference.
	 */
	@Override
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
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
						PopupComponent.class, types));
			}
		}

		return reasons;
	}



	/**
	 * Width is a Measure bean reference, handled in the same way as Left, Top and Height.
	 */
	@Override
	public void setWidth(Measure pWidth)
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void setWidth(Collection<Measure> pWidth)
	{
		removeWidth();
		for (Measure aux : pWidth)
		{
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void removeWidth(Measure pWidth)
	{
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth()
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth()
	{
		Collection<Measure> all = getWidth();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasWidth()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Example: a width reference that the space cannot resolve yields one
	 * ObjectPropertyRangeViolation naming Measure and the element's model types.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}

		return reasons;
	}



	/**
	 * Single-valued Boolean API: clears the visible flag, then stores one XSD.BOOLEAN literal.
	 */
	@Override
	public void setVisible(Boolean pVisible)
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}

	/**
	 * Returns null when no visibility value is stored, so a caller that needs a default has to
	 * supply it.
	 */
	@Override
	public Boolean getVisible()
	{
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Applies the same literal checks as the other Boolean flags to every stored visible value.
	 */
	@Override
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);

		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}

			if (!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Builds at most one LiteralRangeViolation per stored visible value.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}



	/**
	 * The text-box type is a reference to a TextBoxTypeEnum bean, and the property allows at most
	 * one value. This setter clears before adding, which keeps it at one.
	 */
	@Override
	public void setTextBoxType(TextBoxTypeEnum pTextBoxType)
	{
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType)});
	}

	/**
	 * Unlike the single-value setter, this can store several types, and isTextBoxTypeValid rejects
	 * the property once more than one is stored. Passing two values leaves both in the model.
	 */
	@Override
	public void setTextBoxType(Collection<TextBoxTypeEnum> pTextBoxType)
	{
		removeTextBoxType();
		for (TextBoxTypeEnum aux : pTextBoxType)
		{
			addTextBoxType(aux);
		}
	}

	/**
	 * addTextBoxType can likewise push the number of stored types above one.
	 */
	@Override
	public void addTextBoxType(TextBoxTypeEnum pTextBoxType)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType)});
	}

	@Override
	public void removeTextBoxType(TextBoxTypeEnum pTextBoxType)
	{
		removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
	}

	@Override
	public void removeTextBoxType()
	{
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	@Override
	public Collection<TextBoxTypeEnum> getTextBoxType()
	{
		return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	/**
	 * When the at-most-one rule holds, this is the only stored type, or null if none is stored.
	 */
	@Override
	public TextBoxTypeEnum getOneTextBoxType()
	{
		Collection<TextBoxTypeEnum> all = getTextBoxType();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTextBoxType()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}

	/**
	 * Works in two stages. First, each reference must resolve to a TextBoxTypeEnum bean; then,
	 * only if all of them did, there may be at most one value.
	 */
	@Override
	public boolean isTextBoxTypeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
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

		// The size test runs only after the per-value loop has passed. Example: two well-typed
		// references leave result true after the loop, then 2 <= 1 is false. Zero references give
		// true.
		if (result)
		{
			int aux = values.size();
			result = (aux <= 1);
		}

		return result;
	}

	/**
	 * Collects range violations for every bad reference and then, as a separate step, adds one
	 * InvalidCardinality when more than one value is stored.
	 */
	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value,
								TextBoxTypeEnum.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value,
							TextBoxTypeEnum.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value,
						TextBoxTypeEnum.class, types));
			}
		}

		// The count covers all stored values, valid or not. Example: three values, one of them
		// broken, give one range violation plus InvalidCardinality(P_AZC_TEXT_BOX_TYPE, EXACT, 1,
		// 3). An empty property gives no cardinality reason.
		int aux = values.size();
		if (aux > 1)
		{
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_BOX_TYPE, Cardinality.EXACT, 1, aux));
		}

		return reasons;
	}

	/**
	 * Control-key handlers are CtrlKeyEvent references.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
		{
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey()
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Checks that every control-key reference resolves to a CtrlKeyEvent bean.
	 */
	@Override
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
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

	/**
	 * Unlike TextBoxType, this property has no cardinality rule, so any number of valid handlers
	 * gives an empty set.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
								CtrlKeyEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
						CtrlKeyEvent.class, types));
			}
		}

		return reasons;
	}



	/**
	 * TooltipText holds ContentHolder references, the same bean type that Value uses, not plain
	 * strings.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		removeTooltipText();
		for (ContentHolder aux : pTooltipText)
		{
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = getTooltipText();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Valid when each tooltip-text reference resolves to a ContentHolder bean.
	 */
	@Override
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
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

	/**
	 * Reports tooltip-text references that do not resolve to a ContentHolder.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
								ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}



	/**
	 * Mold is stored as text: the property is cleared, then one XSD.STRING literal is added.
	 */
	@Override
	public void setMold(String pMold)
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold)
	{
		removeMold();
		for (String aux : pMold)
		{
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

  /** {@inheritDoc} */
  @Override
  public void removeMold( final String pMold ) {
    // Removes only the mold literal with this text and the XSD.STRING datatype.
    removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeMold( ) {
    removeTriples( R2bHelper.P_AZC_MOLD );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< String > getMold( ) {
    // Keeps only literal values, each converted through the XSD.STRING mapping. The HashSet merges
    // equal molds.
    final Collection< Element > literals = getValues( R2bHelper.P_AZC_MOLD );
    final Collection< String > values = new HashSet< String > ( literals.size( ) );
 
    for( Element literal : literals ) {
      if ( literal.isLiteral( ) ) {
        values.add( ( String ) getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.STRING ) );
      }
    }
 
    return values;
  }
 
  /** {@inheritDoc} */
  @Override
  public String getOneMold( ) {
    // Returns null when no mold is stored, and otherwise an element picked by HashSet iteration.
    final Collection< String > all = getMold( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasMold( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_MOLD ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isMoldValid( ) {
    // Every stored mold must be an XSD.STRING literal that the mappings accept. The loop below
    // stops at the first one that is not.
    final Collection< Element > values = getValues( R2bHelper.P_AZC_MOLD );
 
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral( ) ) {
        result = false;
      } else if ( !value.asLiteral( ).hasDatatype( ) || !XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) || !getDtMappings().isValid( value.asLiteral( ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getMoldInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_MOLD );
 
    // Each value gets at most one reason. NOT_A_LITERAL skips the rest of the checks through
    // continue, and the else-if chain below stops at the first failing test.
    for ( Element value : values ) {
      if(!value.isLiteral( )) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
        continue;
      }
      LiteralRangeViolationType type = null;
      if ( ! value.asLiteral( ).hasDatatype( ) ) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if( type != null ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setValue( final ContentHolder pValue ) {
    // The component's value is a ContentHolder reference. This clears the current values and
    // stores one.
    removeTriples( R2bHelper.P_AZC_VALUE );
    getModel( ).add( newTriple( R2bHelper.P_AZC_VALUE, pValue ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setValue( final Collection< ContentHolder > pValue ) {
    // removeValue runs even when the collection is empty, which leaves the text box with no value
    // at all.
    removeValue();
    for ( ContentHolder aux : pValue ) {
      addValue( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addValue( final ContentHolder pValue ) {
    getModel( ).add( newTriple( R2bHelper.P_AZC_VALUE, pValue ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeValue( final ContentHolder pValue ) {
    removeTriple( R2bHelper.P_AZC_VALUE, pValue );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeValue( ) {
    removeTriples( R2bHelper.P_AZC_VALUE );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< ContentHolder > getValue( ) {
    // Returns the value beans typed as ContentHolder. getOneValue picks the first of them.
    return getValues( ContentHolder.class, R2bHelper.P_AZC_VALUE );
  }
 
  /** {@inheritDoc} */
  @Override
  public ContentHolder getOneValue( ) {
    final Collection< ContentHolder > all = getValue( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasValue( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_VALUE ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isValueValid( ) {
    // Each value reference must resolve to a ContentHolder bean. With no value stored, the method
    // returns true.
    final Collection< Element > values = getValues( R2bHelper.P_AZC_VALUE );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          result = ContentHolder.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getValueInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_VALUE );
 
    for ( Element value : values ) {
      // The model's types for the value element are recorded in any violation raised below.
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! ContentHolder.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setSclass( final String pSclass ) {
    // Sclass, like Style and Mold, is a plain XSD.STRING literal. The previous values are cleared
    // first.
    removeTriples( R2bHelper.P_AZC_SCLASS );
    getModel( ).add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setSclass( final Collection< String > pSclass ) {
    removeSclass();
    for ( String aux : pSclass ) {
      addSclass( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addSclass( final String pSclass ) {
    // Adds one more sclass string next to the existing ones.
    getModel( ).add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeSclass( final String pSclass ) {
    removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeSclass( ) {
    removeTriples( R2bHelper.P_AZC_SCLASS );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< String > getSclass( ) {
    // Returns all sclass strings. Resources stored under this predicate are skipped.
    final Collection< Element > literals = getValues( R2bHelper.P_AZC_SCLASS );
    final Collection< String > values = new HashSet< String > ( literals.size( ) );
 
    for( Element literal : literals ) {
      if ( literal.isLiteral( ) ) {
        values.add( ( String ) getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.STRING ) );
      }
    }
 
    return values;
  }
 
  /** {@inheritDoc} */
  @Override
  public String getOneSclass( ) {
    final Collection< String > all = getSclass( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasSclass( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_SCLASS ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isSclassValid( ) {
    // A single bad sclass value makes the whole property invalid.
    final Collection< Element > values = getValues( R2bHelper.P_AZC_SCLASS );
 
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral( ) ) {
        result = false;
      } else if ( !value.asLiteral( ).hasDatatype( ) || !XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) || !getDtMappings().isValid( value.asLiteral( ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getSclassInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_SCLASS );
 
    // Reports each bad sclass value once, classified by the first test it fails.
    for ( Element value : values ) {
      if(!value.isLiteral( )) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
        continue;
      }
      LiteralRangeViolationType type = null;
      if ( ! value.asLiteral( ).hasDatatype( ) ) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if( type != null ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setReadonly( final Boolean pReadonly ) {
    // Read-only flag: single-valued Boolean API that stores one XSD.BOOLEAN literal after
    // clearing.
    removeTriples( R2bHelper.P_AZC_READONLY );
    getModel( ).add( newTriple( R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public Boolean getReadonly( ) {
    // null means no readonly value is stored, which is not the same as a stored false. hasReadonly
    // tells the two apart.
    final Element aux = getValue( R2bHelper.P_AZC_READONLY );
    return aux == null ? null : ( Boolean ) getDtMappings( ).toJava( aux.asLiteral( ).getValue( ), XSD.BOOLEAN );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeReadonly( ) {
    removeTriples( R2bHelper.P_AZC_READONLY );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasReadonly( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_READONLY ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isReadonlyValid( ) {
    // Checks every stored readonly literal, even though the setter writes only one.
    final Collection< Element > values = getValues( R2bHelper.P_AZC_READONLY );
 
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral( ) ) {
        result = false;
      } else if ( !value.asLiteral( ).hasDatatype( ) || !XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) || !getDtMappings().isValid( value.asLiteral( ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getReadonlyInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_READONLY );
 
    // Example: a readonly value stored as a resource gives one NOT_A_LITERAL reason and nothing
    // else for that value.
    for ( Element value : values ) {
      if(!value.isLiteral( )) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
        continue;
      }
      LiteralRangeViolationType type = null;
      if ( ! value.asLiteral( ).hasDatatype( ) ) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if( type != null ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setOnDoubleClick( final MouseEvent pOnDoubleClick ) {
    // Double-click handlers are MouseEvent references. They share that type with the click and
    // right-click handlers but use a separate predicate.
    removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
    getModel( ).add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setOnDoubleClick( final Collection< MouseEvent > pOnDoubleClick ) {
    removeOnDoubleClick();
    for ( MouseEvent aux : pOnDoubleClick ) {
      addOnDoubleClick( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addOnDoubleClick( final MouseEvent pOnDoubleClick ) {
    getModel( ).add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeOnDoubleClick( final MouseEvent pOnDoubleClick ) {
    removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeOnDoubleClick( ) {
    removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< MouseEvent > getOnDoubleClick( ) {
    return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
  }
 
  /** {@inheritDoc} */
  @Override
  public MouseEvent getOneOnDoubleClick( ) {
    final Collection< MouseEvent > all = getOnDoubleClick( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasOnDoubleClick( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isOnDoubleClickValid( ) {
    // Every double-click reference has to resolve through the bean space to a MouseEvent.
    final Collection< Element > values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          result = MouseEvent.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getOnDoubleClickInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
 
    for ( Element value : values ) {
      // Types are read once per reference, before resolution, so the violation can list them.
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! MouseEvent.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
      }
    }
 
    return reasons;
  }
 
  /**
   * User-defined properties are references to UserDefinedProperty beans. Setting one replaces all
   * others stored under this predicate.
   */
  public void setUserDefinedProperty( final UserDefinedProperty pUserDefinedProperty ) {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    getModel( ).add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
  }
 
  public void setUserDefinedProperty( final Collection< UserDefinedProperty > pUserDefinedProperty ) {
    removeUserDefinedProperty();
    for ( UserDefinedProperty aux : pUserDefinedProperty ) {
      addUserDefinedProperty( aux );
    }
  }
 
  /**
   * Appends a further user-defined property reference, so several can be attached to one text box.
   */
  public void addUserDefinedProperty( final UserDefinedProperty pUserDefinedProperty ) {
    getModel( ).add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
  }
 
  public void removeUserDefinedProperty( final UserDefinedProperty pUserDefinedProperty ) {
    removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
  }
 
  public void removeUserDefinedProperty( ) {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }
 
  /**
   * Typed read of all user-defined property beans.
   */
  public Collection< UserDefinedProperty > getUserDefinedProperty( ) {
    return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }
 
  public UserDefinedProperty getOneUserDefinedProperty( ) {
    final Collection< UserDefinedProperty > all = getUserDefinedProperty( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return all.iterator( ).next( );
  }
 
  public boolean hasUserDefinedProperty( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
  }
 
  /**
   * True only when each reference resolves to a UserDefinedProperty bean. An absent property
   * passes.
   */
  public boolean isUserDefinedPropertyValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          result = UserDefinedProperty.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /**
   * Collects a violation for every user-defined property reference that is broken or of another
   * class.
   */
  public Collection< InvalidityReason > getUserDefinedPropertyInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
 
    for ( Element value : values ) {
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! UserDefinedProperty.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setTop( final Measure pTop ) {
    // Top position as a Measure reference. The property is cleared before one is stored.
    removeTriples( R2bHelper.P_AZC_TOP );
    getModel( ).add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setTop( final Collection< Measure > pTop ) {
    removeTop();
    for ( Measure aux : pTop ) {
      addTop( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addTop( final Measure pTop ) {
    getModel( ).add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeTop( final Measure pTop ) {
    removeTriple( R2bHelper.P_AZC_TOP, pTop );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeTop( ) {
    removeTriples( R2bHelper.P_AZC_TOP );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< Measure > getTop( ) {
    // Returns the top Measures through getValues.
    return getValues( Measure.class, R2bHelper.P_AZC_TOP );
  }
 
  /** {@inheritDoc} */
  @Override
  public Measure getOneTop( ) {
    final Collection< Measure > all = getTop( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasTop( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_TOP ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isTopValid( ) {
    // Valid when every top reference resolves to a Measure.
    final Collection< Element > values = getValues( R2bHelper.P_AZC_TOP );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          result = Measure.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getTopInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_TOP );
 
    // Adds one violation for each top reference that fails any of the three tests.
    for ( Element value : values ) {
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! Measure.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setZIndex( final Integer pZIndex ) {
    // Stacking order as an int: one XSD.INT literal, written after the property is cleared.
    removeTriples( R2bHelper.P_AZC_Z_INDEX );
    getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setZIndex( final Collection< Integer > pZIndex ) {
    removeZIndex();
    for ( Integer aux : pZIndex ) {
      addZIndex( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addZIndex( final Integer pZIndex ) {
    getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeZIndex( final Integer pZIndex ) {
    // Removes only the matching XSD.INT literal.
    removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeZIndex( ) {
    removeTriples( R2bHelper.P_AZC_Z_INDEX );
  }

    /**
     * Converts each literal through the XSD.INT mapping, casts it to Integer and drops
     * non-literals.
     */
    @Override
    public Collection<Integer> getZIndex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Returns one stored z-index, or null if none is stored.
     */
    @Override
    public Integer getOneZIndex() {
        final Collection<Integer> all = this.getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasZIndex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * An XSD.INT literal that the mappings accept is the only form allowed. A literal without any
     * datatype already fails on hasDatatype.
     */
    @Override
    public boolean isZIndexValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                       || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Example: a z-index stored as a literal typed XSD.STRING gives WRONG_TYPE, and the lexical
     * check is never reached for it.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    /**
     * Column count stored as an int literal. Unlike TextRows, it has no at-most-one rule.
     */
    @Override
    public void setCols(final Integer pCols) {
        this.removeTriples(R2bHelper.P_AZC_COLS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    @Override
    public void setCols(final Collection<Integer> pCols) {
        this.removeCols();
        for (final Integer aux : pCols) {
            this.addCols(aux);
        }
    }

    @Override
    public void addCols(final Integer pCols) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    @Override
    public void removeCols(final Integer pCols) {
        this.removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
    }

    @Override
    public void removeCols() {
        this.removeTriples(R2bHelper.P_AZC_COLS);
    }

    /**
     * Collects all column counts as Integers; several can exist.
     */
    @Override
    public Collection<Integer> getCols() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_COLS);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneCols() {
        final Collection<Integer> all = this.getCols();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasCols() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_COLS));
    }

    /**
     * Checks only the literal form and datatype of each column count. The number of values is not
     * limited here.
     */
    @Override
    public boolean isColsValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                       || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each malformed column count with its LiteralRangeViolationType.
     */
    @Override
    public Collection<InvalidityReason> getColsInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_COLS);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    /**
     * Height as a Measure reference, cleared before one is stored.
     */
    @Override
    public void setHeight(final Measure pHeight) {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void setHeight(final Collection<Measure> pHeight) {
        this.removeHeight();
        for (final Measure aux : pHeight) {
            this.addHeight(aux);
        }
    }

    @Override
    public void addHeight(final Measure pHeight) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void removeHeight(final Measure pHeight) {
        this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight() {
        final Collection<Measure> all = this.getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHeight() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height reference must resolve to a Measure. Exceptions during lookup count as failures.
     */
    @Override
    public boolean isHeightValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    result = Measure.class.isAssignableFrom(aux.getClass()); //should be of the class or a subclass
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects violations for every height reference that fails.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);

        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    if (!Measure.class.isAssignableFrom(aux.getClass())) { //should be of the class or a subclass
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Resize handlers are SizeEvent references.
     */
    @Override
    public void setOnSize(final SizeEvent pOnSize) {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(final Collection<SizeEvent> pOnSize) {
        this.removeOnSize();
        for (final SizeEvent aux : pOnSize) {
            this.addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(final SizeEvent pOnSize) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(final SizeEvent pOnSize) {
        this.removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        final Collection<SizeEvent> all = this.getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * True when all resize references resolve to SizeEvent beans.
     */
    @Override
    public boolean isOnSizeValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    result = SizeEvent.class.isAssignableFrom(aux.getClass()); //should be of the class or a subclass
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each resize reference that does not resolve to a SizeEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);

        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) { //should be of the class or a subclass
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Focus flag with a single-valued Boolean API, separate from the OnFocus handlers. It stores
     * one XSD.BOOLEAN literal.
     */
    @Override
    public void setFocus(final Boolean pFocus) {
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Returns the stored focus flag mapped to Boolean, or null when none is stored.
     */
    @Override
    public Boolean getFocus() {
        final Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null
               ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFocus() {
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Tells whether a focus value is stored at all, not whether that value is true. After
     * setFocus(false), this returns true.
     */
    @Override
    public boolean hasFocus() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Applies the Boolean literal checks to every stored focus value.
     */
    @Override
    public boolean isFocusValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                       || !this.getDtMappings().isValid(value.asLiteral())) {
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
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    /**
     * Click handlers are MouseEvent references.
     */
    @Override
    public void setOnClick(final MouseEvent pOnClick) {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void setOnClick(final Collection<MouseEvent> pOnClick) {
        this.removeOnClick();
        for (final MouseEvent aux : pOnClick) {
            this.addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(final MouseEvent pOnClick) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void removeOnClick(final MouseEvent pOnClick) {
        this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
        final Collection<MouseEvent> all = this.getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Every click reference must resolve to a MouseEvent bean.
     */
    @Override
    public boolean isOnClickValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    result = MouseEvent.class.isAssignableFrom(aux.getClass()); //should be of the class or a subclass
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one violation per broken click reference.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);

        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) { //we found something
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) { //should be of the class or a subclass
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * The row count is an int literal limited to at most one value. This setter keeps it at one by
     * clearing first.
     */
    @Override
    public void setTextRows(final Integer pTextRows) {
        this.removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
    }

    /**
     * Can store several row counts, which then fail the at-most-one rule in isTextRowsValid. For
     * example, setTextRows(Arrays.asList(2, 4)) leaves two values.
     */
    @Override
    public void setTextRows(final Collection<Integer> pTextRows) {
        this.removeTextRows();
        for (final Integer aux : pTextRows) {
            this.addTextRows(aux);
        }
    }

    @Override
    public void addTextRows(final Integer pTextRows) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
    }

    @Override
    public void removeTextRows(final Integer pTextRows) {
        this.removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
    }

    @Override
    public void removeTextRows() {
        this.removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
    }

    /**
     * Returns all stored row counts. While the rule holds, that is a set of zero or one Integer.
     */
    @Override
    public Collection<Integer> getTextRows() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TEXT_ROWS);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTextRows() {
        final Collection<Integer> all = this.getTextRows();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextRows() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
    }

    /**
     * First checks each row-count literal, then, if all of them passed, requires that at most one
     * value is stored.
     */
    @Override
    public boolean isTextRowsValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_ROWS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                       || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) { //check only if previous conditions were met
            // Example: literals 2 and 4, both valid XSD.INT, give a size of 2 and a result of
            // false. A single literal 3 gives true.
            final int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    /**
     * Reports literal problems per value and, separately, an InvalidCardinality when more than one
     * row count is stored, whether or not those values are valid.
     */
    @Override
    public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_ROWS);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
            }
        }

        // Example: one untyped literal and one valid literal give NO_TYPE plus
        // InvalidCardinality(P_AZC_TEXT_ROWS, EXACT, 1, 2). isTextRowsValid, by contrast, stops on
        // the untyped value and never reaches the count.
        final int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_ROWS, Cardinality.EXACT, 1, aux));
        }

        return reasons;
    }

    /**
     * Drop handlers are DropEvent references.
     */
    @Override
    public void setOnDrop(final DropEvent pOnDrop) {
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void setOnDrop(final Collection<DropEvent> pOnDrop) {
        this.removeOnDrop();
        for (final DropEvent aux : pOnDrop) {
            this.addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(final DropEvent pOnDrop) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void removeOnDrop(final DropEvent pOnDrop) {
        this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

  /**
   * Clears every drop handler. The unqualified P_CZE_ON_DROP is the same constant, reached through
   * the static import of R2bHelper.
   */
  public void removeOnDrop()
  {
    removeTriples(P_CZE_ON_DROP);
  }

  public Collection<DropEvent> getOnDrop()
  {
    return getValues(DropEvent.class, P_CZE_ON_DROP);
  }

  public DropEvent getOneOnDrop()
  {
    Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasOnDrop()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_DROP));
  }

  /**
   * Each drop reference must resolve to a DropEvent. The first failure ends the loop with false.
   */
  public boolean isOnDropValid() {
    Collection<Element> values = getValues(P_CZE_ON_DROP);
    boolean result=true;
    for (Element value:values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux!=null) result=DropEvent.class.isAssignableFrom(aux.getClass());
        else result=false;
      } catch (Exception ex) {
        result=false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Reports every drop reference that fails to resolve or resolves to another class.
   */
  public Collection<InvalidityReason> getOnDropInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_DROP);
    for (Element value:values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux!=null) {
          if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
          }
        } else {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
      }
    }
    return reasons;
  }



  /**
   * Tabbable flag: the property is cleared, then one XSD.BOOLEAN literal is stored.
   */
  public void setTabbable(Boolean pTabbable){
    removeTriples(P_AZC_TABBABLE);
    getModel().add(newTriple(P_AZC_TABBABLE,pTabbable,XSD.BOOLEAN));
  }

  /**
   * Returns null when the flag is not set, and otherwise the stored literal mapped to Boolean.
   */
  public Boolean getTabbable(){
    Element aux = getValue(P_AZC_TABBABLE);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
  }

  public void removeTabbable(){
    removeTriples(P_AZC_TABBABLE);
  }

  public boolean hasTabbable(){
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TABBABLE));
  }

  /**
   * Every stored tabbable value must be a valid XSD.BOOLEAN literal.
   */
  public boolean isTabbableValid(){
    Collection<Element> values = getValues(P_AZC_TABBABLE);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) result=false;
      else if (!value.asLiteral().hasDatatype() ||
               !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())) result=false;
      if (!result) break;
    }
    return result;
  }

  /**
   * Example: a tabbable literal typed XSD.INT yields WRONG_TYPE.
   */
  public Collection<InvalidityReason> getTabbableInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_TABBABLE);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_AZC_TABBABLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())  type=LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type!=null) {
          reasons.add(new LiteralRangeViolation(P_AZC_TABBABLE,value,XSD.BOOLEAN,type));
        }
      }
    }
    return reasons;
  }


  /**
   * Handlers for changes in progress are InputEvent references, kept apart from OnChange only by
   * their predicate.
   */
  public void setOnChanging(InputEvent pOnChanging)
  {
    removeTriples(P_CZE_ON_CHANGING);
    getModel().add(newTriple(P_CZE_ON_CHANGING,pOnChanging));
  }

  public void setOnChanging(Collection<InputEvent> pOnChanging)
  {
    removeOnChanging();
    for (InputEvent aux:pOnChanging) addOnChanging(aux);
  }

  public void addOnChanging(InputEvent pOnChanging)
  {
    getModel().add(newTriple(P_CZE_ON_CHANGING,pOnChanging));
  }

  public void removeOnChanging(InputEvent pOnChanging)
  {
    removeTriple(P_CZE_ON_CHANGING,pOnChanging);
  }

  public void removeOnChanging()
  {
    removeTriples(P_CZE_ON_CHANGING);
  }

  public Collection<InputEvent> getOnChanging()
  {
    return getValues(InputEvent.class, P_CZE_ON_CHANGING);
  }

  public InputEvent getOneOnChanging()
  {
    Collection<InputEvent> all = getOnChanging();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasOnChanging()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CHANGING));
  }

  /**
   * Valid when every changing-handler reference resolves to an InputEvent.
   */
  public boolean isOnChangingValid() {
    Collection<Element> values = getValues(P_CZE_ON_CHANGING);
    boolean result=true;
    for (Element value:values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux!=null) result=InputEvent.class.isAssignableFrom(aux.getClass());
        else result=false;
      } catch (Exception ex) {
        result=false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Collects a violation for each broken changing-handler reference.
   */
  public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CHANGING);
    for (Element value:values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux!=null) {
          if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING,value,InputEvent.class,types));
          }
        } else {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING,value,InputEvent.class,types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING,value,InputEvent.class,types));
      }
    }
    return reasons;
  }



  /**
   * Description text: the property is cleared, then one XSD.STRING literal is stored.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
  }

  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for (String aux:pDescription) addDescription(aux);
  }

  public void addDescription(String pDescription)
  {
    getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
  }

  public void removeDescription(String pDescription)
  {
    removeTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
  }

  public void removeDescription()
  {
    removeTriples(P_COMMONS_DESCRIPTION);
  }

  /**
   * Returns the description strings; non-literals are skipped.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal:literals) {
      if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
    }
    return values;
  }

  /**
   * Returns null for a bean without a description, and otherwise one element picked by HashSet
   * iteration.
   */
  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_COMMONS_DESCRIPTION));
  }

  /**
   * Each description must be an XSD.STRING literal that the mappings accept.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) result=false;
      else if (!value.asLiteral().hasDatatype() ||
               !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())) result=false;
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())  type=LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type!=null) {
          reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
        }
      }
    }
    return reasons;
  }


  /**
   * Horizontal flex, the int counterpart of Vflex. It stores one XSD.INT literal after clearing.
   */
  public void setHflex(Integer pHflex)
  {
    removeTriples(P_AZC_HFLEX);
    getModel().add(newTriple(P_AZC_HFLEX,pHflex,XSD.INT));
  }

  public void setHflex(Collection<Integer> pHflex)
  {
    removeHflex();
    for (Integer aux:pHflex) addHflex(aux);
  }

  public void addHflex(Integer pHflex)
  {
    getModel().add(newTriple(P_AZC_HFLEX,pHflex,XSD.INT));
  }

  public void removeHflex(Integer pHflex)
  {
    removeTriple(P_AZC_HFLEX,pHflex,XSD.INT);
  }

  public void removeHflex()
  {
    removeTriples(P_AZC_HFLEX);
  }

  /**
   * Maps each hflex literal to an Integer. Resources stored under this predicate are ignored.
   */
  public Collection<Integer> getHflex()
  {
    Collection<Element> literals = getValues(P_AZC_HFLEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal:literals) {
      if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
    }
    return values;
  }

  public Integer getOneHflex()
  {
    Collection<Integer> all = getHflex();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasHflex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HFLEX));
  }

  /**
   * Every stored hflex value must be an XSD.INT literal that the mappings accept.
   */
  public boolean isHflexValid() {
    Collection<Element> values = getValues(P_AZC_HFLEX);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) result=false;
      else if (!value.asLiteral().hasDatatype() ||
               !XSD.INT.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())) result=false;
      if (!result) break;
    }
    return result;
  }

  /**
   * Gives one reason per bad hflex value, chosen by the first test it fails.
   */
  public Collection<InvalidityReason> getHflexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_HFLEX);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_AZC_HFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())  type=LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type!=null) {
          reasons.add(new LiteralRangeViolation(P_AZC_HFLEX,value,XSD.INT,type));
        }
      }
    }
    return reasons;
  }


  /**
   * Names the two properties in this class that carry an at-most-one rule, TextRows and
   * TextBoxType. These are the same two whose validity methods test values.size() <= 1.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_AZC_TEXT_ROWS, P_AZC_TEXT_BOX_TYPE);

  /**
   * Returns the shared RESTRICTED_PROPERTIES list itself, the same object on every call.
   */
  protected Collection<URIRef> getRestrictedProperties(){ return RESTRICTED_PROPERTIES; }

  /**
   * Combines the 46 per-property checks with &&, so evaluation stops at the first invalid
   * property; an invalid Style, for example, means none of the other lookups run. Properties with
   * no values count as valid, so a bean with nothing stored passes.
   */
  public boolean isValid() {
    return (isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isInplaceValid() && isOnChangeValid() && isEmptyStringEqualsNullValid() && isDisabledValid() && isTabindexValid() && isNullValueRepresentationValid() && isPopupValid() && isOnSelectionValid() && isLeftValid() && isOnMoveValid() && isOnBlurValid() && isDraggableValid() && isVflexValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() && isOnFocusValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isTextBoxTypeValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isValueValid() && isSclassValid() && isReadonlyValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isColsValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isTextRowsValid() && isOnDropValid() && isTabbableValid() && isOnChangingValid() && isDescriptionValid() && isHflexValid());
  }

  /**
   * Unlike isValid, this runs all 46 reason methods, in the same order, and copies every reason
   * into one Validity object. A bean with an invalid Style and an over-full TextRows therefore
   * reports both problems.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason:getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getContextInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getInplaceInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnChangeInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getEmptyStringEqualsNullInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getDisabledInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTabindexInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getNullValueRepresentationInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnSelectionInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnBlurInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getNameInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnFocusInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTextBoxTypeInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getValueInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getReadonlyInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTopInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getColsInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTextRowsInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTabbableInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnChangingInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
    // When nothing failed, the Validity is returned with no reasons added.
    return validity;
  }

}
