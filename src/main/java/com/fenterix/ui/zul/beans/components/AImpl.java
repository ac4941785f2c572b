/*
 * Represents one UI component as a bean that keeps no per-instance fields of its own. Every
 * property is read from, and written to, the model returned by getModel(). Each value is a triple
 * whose predicate is an R2bHelper constant. Each property gets the same accessor family: replace,
 * bulk replace, add, remove one, remove all, read all, read one, presence test, validity test and
 * invalidity reasons. String, integer and boolean properties hold typed literals converted through
 * getDtMappings() with an XSD datatype. The others hold links to beans that are resolved and
 * type-checked through getSpace(). isValid and getValidity at the end combine the per-property
 * checks, so a new property has to be wired into both.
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
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.DirectionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The only state this class defines is static type metadata. Every accessor builds triples with
 * newTriple and hands them to getModel(), or queries that model again. No property value is copied
 * into this class, so each getter reflects the model at the moment it is called.
 */
public class AImpl extends AbstractRdfBean implements A {

    /**
     * RDF classes this bean reports through getAssociatedTypes. Every instance shares this one
     * object. It is wrapped unmodifiable, so a caller that tries to add or remove an entry gets
     * UnsupportedOperationException instead of changing the type list for every bean.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    /**
     * The single class URI returned by getOneAssociatedType. It is also one of the entries placed
     * in ASSOCIATED_TYPES, so the two getters agree with each other.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        // Thirty constants are listed here. Copying them through a HashSet drops any that compare
        // equal, so the final size is at most thirty. The written order is not kept, since HashSet
        // does not preserve insertion order.
        ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_A,
                R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
                R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_AZC_ORIENTABLE_COMPONENT,
                R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD,
                R2bHelper.C_AZC_DIRECTIONAL_COMPONENT, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR,
                R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                R2bHelper.C_CZE_FOCUS_LISTENER, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT,
                R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_HYPER_LINK_COMPONENT, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT)));
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_A;
    }

    /**
     * Passes both arguments unchanged to AbstractRdfBean. Every presence test below matches
     * triples whose subject is getIdentity(), so the identity that ends up there decides which
     * existing triples this bean sees.
     */
    public AImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Takes only the bean space and leaves the identity to AbstractRdfBean; nothing in this class
     * supplies one.
     */
    public AImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the same shared, unmodifiable set on every call and for every instance; no copy is
     * made.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Always returns C_CZC_A, whatever triples the model holds for this bean.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces every style value with one string literal. removeTriples clears the style predicate
     * first, and then one XSD.STRING triple is added. The order matters: removeTriples receives
     * only the predicate, not a value, so it cannot tell a fresh value from old ones.
     */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Bulk replace. removeStyle() clears the predicate, then each element goes through addStyle.
     * An empty collection just leaves the property cleared. A null collection throws
     * NullPointerException from the for-each loop, after the clear has already run.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle)
            addStyle(aux);
    }

    /**
     * Appends one more string-typed literal and leaves existing values alone; this is how style
     * becomes multi-valued. Whether adding a value that is already present creates a second triple
     * is decided by the model's add.
     */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Removes one value, identified by the string together with XSD.STRING. That is the same
     * datatype addStyle and setStyle write, so values written through this class match.
     */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Clears every style value; setStyle(Collection) relies on this before it adds the new
     * elements.
     */
    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Reads every object of the style predicate and converts each literal to a Java String with
     * getDtMappings().toJava under XSD.STRING. The result is a new HashSet on each call, so
     * callers can modify it without touching the model. Two literals that convert to the same
     * string appear once.
     */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped silently here; only isStyleValid and
            // getStyleInvalidityReasons report them. The literal's own datatype is not checked, so
            // every literal is converted as XSD.STRING. The cast throws ClassCastException if
            // toJava returns something other than a String.
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Returns one element of the HashSet built by getStyle, or null when there are none. With the
     * two values "a" and "b", which one comes back follows HashSet iteration order, not the order
     * in which they were added.
     */
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Asks the model for any triple with this subject and the style predicate, whatever its
     * object. A bean whose only style value is a non-literal resource therefore gets true here,
     * while getStyle() is empty and getOneStyle() is null.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * True when every style value is a literal typed XSD.STRING whose lexical form getDtMappings()
     * accepts. A property with no values also gives true. The loop stops at the first failure and
     * only reports pass or fail; getStyleInvalidityReasons lists every offending value.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            // The || chain short-circuits. The datatype is compared only when one exists, and
            // getDtMappings().isValid is consulted only for literals already typed XSD.STRING.
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            // result is only ever set to false inside this loop, so a later good value could not
            // turn it back to true. The break just avoids checking the remaining values.
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Runs the same tests as isStyleValid but visits every value, recording one
     * LiteralRangeViolation per failing value instead of stopping. The two methods have to stay in
     * step: a value that makes isStyleValid false must produce a reason here, and a value that
     * passes there must produce none.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Capacity 3 is only a sizing hint, and the set grows as needed. Because it is a HashSet,
        // reasons that compare equal are kept once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Exactly one violation type is chosen per literal, tested in order. A missing
                // datatype gives NO_TYPE. A datatype other than XSD.STRING gives WRONG_TYPE. A
                // correctly typed literal that getDtMappings().isValid rejects gives
                // WRONG_LEXICAL_REPRESENTATION. For example, an untyped literal "red" yields
                // NO_TYPE, and the same text typed XSD.INT yields WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // type is still null when the literal passed all three tests, so nothing is
                // recorded for it.
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Object-valued replace for right-click handlers. It clears the predicate, then links this
     * bean to the given MouseEvent bean with newTriple(predicate, bean). No datatype is passed,
     * unlike the literal properties.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Clears through removeOnRightClick, then re-adds each element through addOnRightClick. An
     * empty collection leaves no right-click handler, and a null one throws after the clear.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick)
            addOnRightClick(aux);
    }

    /**
     * Adds one more handler link and keeps earlier ones, so several MouseEvent beans can hang off
     * the same predicate.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Removes only the triple that points at this particular event bean; other right-click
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
     * Hands the element-to-bean conversion to the inherited getValues, passing MouseEvent.class as
     * the expected type.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns whichever bean the collection's iterator yields first, or null when no handler is
     * linked. With several handlers, this method does not fix which one is returned.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True as soon as any triple with this predicate exists, even if its object does not resolve
     * to a MouseEvent. isOnRightClickValid is the check that looks at the type.
     */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Checks that every linked element resolves through getSpace() to a bean whose runtime class
     * is MouseEvent or a subtype. The element is invalid if the space returns null for it or if
     * the lookup throws. An empty property counts as valid, and the loop stops at the first
     * failure.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // isAssignableFrom tests the bean's concrete class against MouseEvent, so an
                // implementing or subclassing bean passes and a bean of an unrelated type fails.
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                // Any exception from the lookup is caught and discarded, becoming a plain false.
                // Callers never see it.
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation per failing element, for all three failure paths:
     * wrong bean class, unresolved element, and exception during lookup. Each violation carries
     * the predicate, the element, the expected class and the element's types as the model reports
     * them.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            // The types are read before the try block for every element, including ones that pass,
            // though they are used only in a violation. An exception thrown by getModel().getTypes
            // is not caught here and leaves the method, unlike one thrown by getSpace().get.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the context link with a single PopupComponent bean. Context, popup and tooltip all
     * take PopupComponent values, but each uses its own predicate, so setting one never clears the
     * others.
     */
    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Bulk replace: removeContext() runs first, then each PopupComponent is added through
     * addContext in iteration order.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux : pContext)
            addContext(aux);
    }

    /**
     * Adds a further context link alongside any existing ones.
     */
    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes the link to this one PopupComponent only.
     */
    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns every element under the context predicate, converted by getValues to PopupComponent
     * beans.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Null when no context is linked; otherwise one element of getContext(), with no defined
     * preference among several.
     */
    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Tests only for the presence of a context triple, whether or not its object is a valid
     * PopupComponent.
     */
    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Uses the same resolution rule as the other bean-valued checks, with PopupComponent as the
     * required type. A context element that resolves to a Measure bean, for example, fails.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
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

    /**
     * Lists every context element that does not resolve to a PopupComponent. An element that
     * resolves correctly contributes nothing to the result.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores a single KeyEvent bean under the OK predicate after clearing it. onOK and onCancel
     * both take KeyEvent beans, but under separate predicates, so each keeps its own handlers.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * setOnOK with an empty collection ends in the same state as removeOnOK(), because the loop
     * body never runs after the clear.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (KeyEvent aux : pOnOK)
            addOnOK(aux);
    }

    /**
     * Adds another KeyEvent link without removing existing ones.
     */
    @Override
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Unlinks one specific KeyEvent bean from the OK predicate.
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Converts the OK elements to KeyEvent beans through getValues.
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Null when no OK handler is linked; otherwise one of the linked handlers.
     */
    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence test only: a dangling OK link that the space cannot resolve still makes this true.
     */
    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Fails if any OK element is unknown to the bean space, throws during lookup, or resolves to a
     * bean whose class is not assignable to KeyEvent. The first such element ends the loop with
     * false.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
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
     * The three failure paths produce the same kind of violation object. From the reason alone a
     * caller can see which element failed and what types it had, but not whether it was unresolved
     * or of the wrong class.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Boolean properties are single-valued in this API: there is no add and no collection setter.
     * This one clears the predicate before adding one XSD.BOOLEAN literal.
     */
    @Override
    public void setDisabled(Boolean pDisabled) {
        removeTriples(R2bHelper.P_AZC_DISABLED);
        getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
    }

    /**
     * Reads one element through getValue instead of the collection helper. When nothing is stored
     * the result is null, not false, so callers must treat null as unset. The element is assumed
     * to be a literal, since asLiteral() is called without the isLiteral() test the collection
     * getters use.
     */
    @Override
    public Boolean getDisabled() {
        Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Clears the disabled predicate. There is no per-value remove because this property is handled
     * as single-valued.
     */
    @Override
    public void removeDisabled() {
        removeTriples(R2bHelper.P_AZC_DISABLED);
    }

    /**
     * A stored false still makes this true: after setDisabled(false), hasDisabled() is true and
     * getDisabled() returns Boolean.FALSE.
     */
    @Override
    public boolean hasDisabled() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
    }

    /**
     * Checks every stored value, not only the one getDisabled reads. If two boolean literals
     * reached the model by other means, both must be typed XSD.BOOLEAN and accepted by
     * getDtMappings().
     */
    @Override
    public boolean isDisabledValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // For example, "true" typed XSD.STRING yields WRONG_TYPE, and the lexical test is
                // never reached. A literal typed XSD.BOOLEAN yields WRONG_LEXICAL_REPRESENTATION
                // only when getDtMappings().isValid rejects its text.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Clears all tab indexes and stores one Integer as an XSD.INT literal. Unlike disabled,
     * tabindex is multi-valued and also has add and collection forms.
     */
    @Override
    public void setTabindex(Integer pTabindex) {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    /**
     * With input [1, 2, 2] the loop calls addTabindex three times. getTabindex then reports {1,
     * 2}, because its HashSet drops the repeat, whatever the model holds.
     */
    @Override
    public void setTabindex(Collection<Integer> pTabindex) {
        removeTabindex();
        for (Integer aux : pTabindex)
            addTabindex(aux);
    }

    /**
     * Adds another XSD.INT literal; earlier tab indexes remain.
     */
    @Override
    public void addTabindex(Integer pTabindex) {
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    /**
     * Removes the literal matching this Integer with datatype XSD.INT, the form the setters and
     * addTabindex write.
     */
    @Override
    public void removeTabindex(Integer pTabindex) {
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
    }

    @Override
    public void removeTabindex() {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }

    /**
     * Converts every literal with XSD.INT and casts the result to Integer. A literal with another
     * datatype, such as xsd:string "3", is still passed to toJava as XSD.INT. If that does not
     * yield an Integer, the cast throws ClassCastException.
     */
    @Override
    public Collection<Integer> getTabindex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    /**
     * For the values {4, 9}, either may be returned; only a single stored value makes the result
     * definite.
     */
    @Override
    public Integer getOneTabindex() {
        Collection<Integer> all = getTabindex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True whenever any tabindex triple exists, including one holding a non-literal that
     * getTabindex would skip.
     */
    @Override
    public boolean hasTabindex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
    }

    /**
     * An untyped literal "5" fails at the hasDatatype test. A literal "5" typed XSD.INT passes
     * when getDtMappings() accepts it.
     */
    @Override
    public boolean isTabindexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports every bad tabindex value, each classified by the first test it fails: not a literal,
     * no datatype, datatype other than XSD.INT, or lexical form rejected by getDtMappings().
     */
    @Override
    public Collection<InvalidityReason> getTabindexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Links one PopupComponent under the popup predicate after clearing earlier popups. The bean
     * goes to newTriple with no datatype.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Clears the popups, then adds each given PopupComponent; a null collection throws after the
     * clear.
     */
    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux : pPopup)
            addPopup(aux);
    }

    /**
     * Appends a popup link without disturbing others.
     */
    @Override
    public void addPopup(PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Unlinks only the given popup bean.
     */
    @Override
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Returns the popup elements converted to PopupComponent beans; getOnePopup picks one of
     * these.
     */
    @Override
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    @Override
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any popup triple, regardless of what it points to.
     */
    @Override
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * A popup element is valid only if the space returns a non-null bean whose class is assignable
     * to PopupComponent. The first failing element ends the loop.
     */
    @Override
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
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

    /**
     * Collects a range violation for each popup element that is unresolved, throws during lookup,
     * or is not a PopupComponent.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * String-valued property. Set, add and remove all pass XSD.STRING, so values written through
     * these methods match the datatype part of the validity check.
     */
    @Override
    public void setNullValueRepresentation(String pNullValueRepresentation) {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    /**
     * Clears existing null-value representations, then adds each given string in iteration order.
     */
    @Override
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
        removeNullValueRepresentation();
        for (String aux : pNullValueRepresentation)
            addNullValueRepresentation(aux);
    }

    /**
     * Adds one more representation string; the property may hold several at once.
     */
    @Override
    public void addNullValueRepresentation(String pNullValueRepresentation) {
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    /**
     * Removes the literal equal to this string typed XSD.STRING.
     */
    @Override
    public void removeNullValueRepresentation(String pNullValueRepresentation) {
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    }

    @Override
    public void removeNullValueRepresentation() {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Builds a new set on each call: two calls give equal but distinct sets, and editing either
     * one leaves the model unchanged.
     */
    @Override
    public Collection<String> getNullValueRepresentation() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Null when no representation is stored. With several stored, the returned one depends on
     * HashSet iteration.
     */
    @Override
    public String getOneNullValueRepresentation() {
        Collection<String> all = getNullValueRepresentation();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Reports whether any triple exists under this predicate, without converting or checking it.
     */
    @Override
    public boolean hasNullValueRepresentation() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * Valid when each value is a literal typed XSD.STRING that getDtMappings() accepts; no values
     * means valid.
     */
    @Override
    public boolean isNullValueRepresentationValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Values written through this class carry XSD.STRING, so these branches flag
                // values that reached the model by other routes. For example, a literal typed
                // xsd:int gives WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Position as a Measure bean. Left, top, width and height all take Measure values, each under
     * its own predicate, and all four are multi-valued here.
     */
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Clears left, then adds each Measure; an empty collection leaves left unset.
     */
    @Override
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux : pLeft)
            addLeft(aux);
    }

    /**
     * Adds another left Measure link alongside existing ones.
     */
    @Override
    public void addLeft(Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Removes the link to this particular Measure bean only.
     */
    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns left values converted to Measure beans by getValues.
     */
    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Null when unset; with several left values, one of them in iterator order.
     */
    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any left triple exists, even one whose object is not a Measure.
     */
    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Valid when each left element resolves through the space to a bean assignable to Measure. A
     * missing bean or a lookup exception counts as invalid.
     */
    @Override
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * One violation per left element that fails, carrying Measure.class as the expected range.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces move handlers with one MoveEvent bean, clearing the predicate first.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Clears move handlers, then re-adds each given MoveEvent.
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove)
            addOnMove(aux);
    }

    /**
     * Adds a move handler link; existing ones stay.
     */
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Unlinks one MoveEvent bean.
     */
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Move handlers as MoveEvent beans, through getValues.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Null when no move handler is linked.
     */
    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence test for any move triple.
     */
    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Requires each move element to resolve to a bean assignable to MoveEvent. Exceptions from the
     * lookup are swallowed as failures.
     */
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
     * Records a violation for every move element failing any of the three paths, unlike
     * isOnMoveValid, which stops at the first.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces blur handlers with one ZulEvent bean after clearing; blur and focus handlers both
     * take ZulEvent, under separate predicates.
     */
    @Override
    public void setOnBlur(ZulEvent pOnBlur) {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    /**
     * Bulk replace of blur handlers: clear, then add each element.
     */
    @Override
    public void setOnBlur(Collection<ZulEvent> pOnBlur) {
        removeOnBlur();
        for (ZulEvent aux : pOnBlur)
            addOnBlur(aux);
    }

    /**
     * Appends a blur handler link.
     */
    @Override
    public void addOnBlur(ZulEvent pOnBlur) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    /**
     * Removes one blur handler link.
     */
    @Override
    public void removeOnBlur(ZulEvent pOnBlur) {
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    @Override
    public void removeOnBlur() {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Blur handlers converted to ZulEvent beans.
     */
    @Override
    public Collection<ZulEvent> getOnBlur() {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Returns one blur handler, or null when none is linked.
     */
    @Override
    public ZulEvent getOneOnBlur() {
        Collection<ZulEvent> all = getOnBlur();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any blur triple exists.
     */
    @Override
    public boolean hasOnBlur() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }

    /**
     * Each blur element must resolve to a bean whose class is assignable to ZulEvent. An
     * unresolved element or a lookup exception makes the property invalid.
     */
    @Override
    public boolean isOnBlurValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
     * Lists every blur element that fails the ZulEvent range check, with the element's model types
     * attached.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores one Integer as an XSD.INT literal after clearing vflex; the same clear-then-add
     * pattern as tabindex.
     */
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Clears vflex, then adds each Integer through addVflex; duplicates in the input collapse when
     * read back through getVflex.
     */
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex)
            addVflex(aux);
    }

    /**
     * Adds one more vflex literal.
     */
    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Removes the vflex literal equal to this Integer typed XSD.INT.
     */
    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each literal under XSD.INT and casts to Integer. Non-literals are skipped, and the
     * HashSet drops equal results, so two literals that both convert to 1 give a single entry.
     */
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    /**
     * Null when no vflex is stored; with several values, one of them in HashSet order.
     */
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Reports presence of any vflex triple, literal or not.
     */
    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * All vflex values must be literals typed XSD.INT with a lexical form getDtMappings() accepts.
     */
    @Override
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Gathers one violation per bad vflex value. For example, a resource gives NOT_A_LITERAL and
     * an untyped "2" gives NO_TYPE.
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
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Draggable is stored as string literals: one XSD.STRING literal after the clear.
     */
    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears draggable, then adds each string.
     */
    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable)
            addDraggable(aux);
    }

    /**
     * Appends a draggable string without removing existing ones.
     */
    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Removes the draggable literal equal to this string typed XSD.STRING.
     */
    @Override
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Draggable strings as a new HashSet. Non-literal values are skipped, and every literal is
     * converted as XSD.STRING whatever its own datatype.
     */
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Null when no draggable value exists.
     */
    @Override
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any draggable triple exists.
     */
    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Valid when each draggable value is an XSD.STRING literal that passes
     * getDtMappings().isValid.
     */
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Same classification order as the other string properties: not a literal, then no datatype,
     * then a datatype other than XSD.STRING, then a rejected lexical form.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Stores one name string as an XSD.STRING literal under the commons name predicate, after
     * clearing previous names.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears names, then adds each given string.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName)
            addName(aux);
    }

    /**
     * Adds one more name; a bean can carry several names.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes the name literal equal to this string.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * All names as strings. Non-literal values are left out rather than reported.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Returns one name, or null when no name is stored.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any name triple.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Names must all be XSD.STRING literals accepted by getDtMappings(); an empty name set is
     * valid.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per name value that fails, each tagged with the first failing
     * test.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces cancel handlers with one KeyEvent bean; the OK handlers are unaffected since they
     * use another predicate.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears cancel handlers, then adds each given KeyEvent.
     */
    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
            addOnCancel(aux);
    }

    /**
     * Adds a cancel handler link.
     */
    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Removes one cancel handler link.
     */
    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Cancel handlers as KeyEvent beans.
     */
    @Override
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Null when no cancel handler is linked.
     */
    @Override
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any cancel triple exists.
     */
    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each cancel element must resolve to a bean assignable to KeyEvent; lookup exceptions are
     * swallowed as false.
     */
    @Override
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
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
     * Collects a violation for each failing cancel element, carrying KeyEvent.class and the
     * element's types.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Links one StyleClass bean, clearing earlier links. This is separate from the string-valued
     * style property and from sclass; each has its own predicate.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Clears style classes, then adds each given StyleClass.
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass)
            addStyleClass(aux);
    }

    /**
     * Adds another StyleClass link.
     */
    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Unlinks this StyleClass bean only.
     */
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Style classes converted to StyleClass beans.
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Returns one linked StyleClass, or null.
     */
    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence test for any style-class triple.
     */
    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each style-class element must resolve through the space to a StyleClass bean.
     */
    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
     * One violation per style-class element that is unresolved, throws during lookup, or is of
     * another class.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces focus handlers with one ZulEvent bean. This is distinct from the boolean focus
     * property further down, which has its own predicate.
     */
    @Override
    public void setOnFocus(ZulEvent pOnFocus) {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    /**
     * Clears focus handlers, then adds each ZulEvent.
     */
    @Override
    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        removeOnFocus();
        for (ZulEvent aux : pOnFocus)
            addOnFocus(aux);
    }

    /**
     * Adds a focus handler link.
     */
    @Override
    public void addOnFocus(ZulEvent pOnFocus) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    /**
     * Removes one focus handler link.
     */
    @Override
    public void removeOnFocus(ZulEvent pOnFocus) {
        removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    @Override
    public void removeOnFocus() {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

    /**
     * Focus handlers as ZulEvent beans.
     */
    @Override
    public Collection<ZulEvent> getOnFocus() {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
    }

    /**
     * Null when no focus handler is linked.
     */
    @Override
    public ZulEvent getOneOnFocus() {
        Collection<ZulEvent> all = getOnFocus();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any focus-handler triple exists.
     */
    @Override
    public boolean hasOnFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
    }

    /**
     * Each focus-handler element must resolve to a bean assignable to ZulEvent.
     */
    @Override
    public boolean isOnFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
     * Reports every focus-handler element failing the ZulEvent range check.
     */
    @Override
    public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Links one PopupComponent as the tooltip after clearing, under a predicate separate from
     * popup and context.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Clears tooltips, then adds each given PopupComponent.
     */
    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip)
            addTooltip(aux);
    }

    /**
     * Adds another tooltip link.
     */
    @Override
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Unlinks one tooltip bean.
     */
    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Tooltips converted to PopupComponent beans.
     */
    @Override
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns one tooltip, or null when none is linked.
     */
    @Override
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any tooltip triple.
     */
    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip element must resolve to a PopupComponent bean; null or an exception counts as
     * invalid.
     */
    @Override
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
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

    /**
     * One violation per failing tooltip element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces width with one Measure bean.
     */
    @Override
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears width, then adds each Measure.
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth)
            addWidth(aux);
    }

    /**
     * Adds another width Measure.
     */
    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Removes one width Measure link.
     */
    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Width values as Measure beans.
     */
    @Override
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Null when no width is linked.
     */
    @Override
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any width triple exists.
     */
    @Override
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each width element must resolve to a bean assignable to Measure.
     */
    @Override
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * Records a violation for every width element that fails the Measure range check.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean, like disabled: clears the predicate and writes one XSD.BOOLEAN
     * literal.
     */
    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Null means no visible value is stored, which is different from false. The stored element is
     * assumed to be a literal.
     */
    @Override
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Clears the visible predicate; there is no per-value remove.
     */
    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * After setVisible(false) this is true while getVisible() returns false, so presence and value
     * are separate questions.
     */
    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Every stored visible value must be an XSD.BOOLEAN literal accepted by getDtMappings().
     */
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * A visible literal such as "1" typed XSD.INT gives WRONG_TYPE; an untyped "true" gives
     * NO_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Links one ContentHolder as the image provider after clearing. Image, hover, tooltip text,
     * href, label and target all take ContentHolder beans, each under its own predicate.
     */
    @Override
    public void setImageProvider(ContentHolder pImageProvider) {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
    }

    /**
     * Clears image providers, then adds each ContentHolder.
     */
    @Override
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        removeImageProvider();
        for (ContentHolder aux : pImageProvider)
            addImageProvider(aux);
    }

    /**
     * Adds another image provider link.
     */
    @Override
    public void addImageProvider(ContentHolder pImageProvider) {
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
    }

    /**
     * Unlinks one image provider.
     */
    @Override
    public void removeImageProvider(ContentHolder pImageProvider) {
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    @Override
    public void removeImageProvider() {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * Image providers as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getImageProvider() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * Returns one image provider, or null.
     */
    @Override
    public ContentHolder getOneImageProvider() {
        Collection<ContentHolder> all = getImageProvider();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any image-provider triple.
     */
    @Override
    public boolean hasImageProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * Each image-provider element must resolve to a bean assignable to ContentHolder.
     */
    @Override
    public boolean isImageProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * One violation per image-provider element that fails.
     */
    @Override
    public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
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
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Clears ctrl-key handlers, then adds each CtrlKeyEvent.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey)
            addOnCtrlKey(aux);
    }

    /**
     * Adds a ctrl-key handler link.
     */
    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Removes one ctrl-key handler link.
     */
    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Ctrl-key handlers as CtrlKeyEvent beans.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Null when no ctrl-key handler is linked.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any ctrl-key triple exists.
     */
    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each ctrl-key element must resolve to a bean whose class is assignable to CtrlKeyEvent.
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Lists every ctrl-key element failing the CtrlKeyEvent range check.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Tooltip text is a ContentHolder bean, not a string literal; one link is stored after the
     * clear.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears tooltip text, then adds each ContentHolder.
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux : pTooltipText)
            addTooltipText(aux);
    }

    /**
     * Adds another tooltip-text link.
     */
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Unlinks one tooltip-text bean.
     */
    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Tooltip text values as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns one tooltip text, or null.
     */
    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any tooltip-text triple.
     */
    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each tooltip-text element must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing tooltip-text element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * The link target is held as a ContentHolder bean rather than a string; one link is stored
     * after the clear.
     */
    @Override
    public void setHref(ContentHolder pHref) {
        removeTriples(R2bHelper.P_AZC_HREF);
        getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
    }

    /**
     * Clears href, then adds each ContentHolder.
     */
    @Override
    public void setHref(Collection<ContentHolder> pHref) {
        removeHref();
        for (ContentHolder aux : pHref)
            addHref(aux);
    }

    /**
     * Adds another href link; the property may hold several.
     */
    @Override
    public void addHref(ContentHolder pHref) {
        getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
    }

    /**
     * Removes one href link.
     */
    @Override
    public void removeHref(ContentHolder pHref) {
        removeTriple(R2bHelper.P_AZC_HREF, pHref);
    }

    @Override
    public void removeHref() {
        removeTriples(R2bHelper.P_AZC_HREF);
    }

    /**
     * Href values as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getHref() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_HREF);
    }

    /**
     * Returns one href, or null when unset.
     */
    @Override
    public ContentHolder getOneHref() {
        Collection<ContentHolder> all = getHref();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any href triple.
     */
    @Override
    public boolean hasHref() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HREF));
    }

    /**
     * Each href element must resolve to a ContentHolder bean; otherwise the property is invalid.
     */
    @Override
    public boolean isHrefValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * Collects one violation per href element that does not resolve to a ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getHrefInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Mold is stored as an XSD.STRING literal: clear, then one add.
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Clears mold, then adds each string.
     */
    @Override
    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux : pMold)
            addMold(aux);
    }

    /**
     * Adds one more mold string.
     */
    @Override
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Removes the mold literal equal to this string typed XSD.STRING.
     */
    @Override
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Mold strings as a new HashSet; non-literals are skipped.
     */
    @Override
    public Collection<String> getMold() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Null when no mold is stored.
     */
    @Override
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any mold triple exists.
     */
    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * All mold values must be XSD.STRING literals accepted by getDtMappings().
     */
    @Override
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per bad mold value, classified by the first test it fails.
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
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Parent is single-valued here: there is no add or collection setter, and this clears the
     * predicate before linking one Container.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Reads all parent elements as Container beans and returns the first, or null when there is
     * none. If several parent triples reached the model by other routes, which one is returned is
     * not fixed.
     */
    @Override
    public Container getParent() {
        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty() ? null : values.iterator().next());
    }

    /**
     * Clears the parent link.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * Presence test for any parent triple.
     */
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Each parent element must resolve to a Container bean; a parent the space cannot find makes
     * this false.
     */
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Container.class.isAssignableFrom(aux.getClass());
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
     * One violation per parent element that is unresolved, throws during lookup, or is not a
     * Container.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    /**
     * Sclass is a string literal property, separate from the StyleClass bean links: clear, then
     * one XSD.STRING add.
     */
    @Override
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Clears sclass, then adds each string.
     */
    @Override
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for (String aux : pSclass)
            addSclass(aux);
    }

    /**
     * Adds another sclass string.
     */
    @Override
    public void addSclass(String pSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Removes the sclass literal equal to this string typed XSD.STRING.
     */
    @Override
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Sclass strings, skipping non-literals.
     */
    @Override
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Null when no sclass is stored.
     */
    @Override
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any sclass triple exists.
     */
    @Override
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * All sclass values must be XSD.STRING literals that getDtMappings() accepts.
     */
    @Override
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per bad sclass value.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces double-click handlers with one MouseEvent bean; click, double-click and right-click
     * share the type but not the predicate.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Clears double-click handlers, then adds each MouseEvent.
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick)
            addOnDoubleClick(aux);
    }

    /**
     * Adds a double-click handler link.
     */
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Removes one double-click handler link.
     */
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Double-click handlers as MouseEvent beans.
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Null when no double-click handler is linked.
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any double-click triple exists.
     */
    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each double-click element must resolve to a bean assignable to MouseEvent.
     */
    @Override
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing double-click element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Links one ContentHolder as the hover provider after clearing.
     */
    @Override
    public void setHoverProvider(ContentHolder pHoverProvider) {
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
    }

    /**
     * Clears hover providers, then adds each ContentHolder.
     */
    @Override
    public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
        removeHoverProvider();
        for (ContentHolder aux : pHoverProvider)
            addHoverProvider(aux);
    }

    /**
     * Adds another hover provider link.
     */
    @Override
    public void addHoverProvider(ContentHolder pHoverProvider) {
        getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
    }

    /**
     * Unlinks one hover provider.
     */
    @Override
    public void removeHoverProvider(ContentHolder pHoverProvider) {
        removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
    }

    @Override
    public void removeHoverProvider() {
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * Hover providers as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getHoverProvider() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * Returns one hover provider, or null.
     */
    @Override
    public ContentHolder getOneHoverProvider() {
        Collection<ContentHolder> all = getHoverProvider();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any hover-provider triple.
     */
    @Override
    public boolean hasHoverProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
    }

    /**
     * Each hover-provider element must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isHoverProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing hover-provider element.
     */
    @Override
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces user-defined properties with one UserDefinedProperty bean.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears user-defined properties, then adds each given bean; an empty collection removes them
     * all.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
            addUserDefinedProperty(aux);
    }

    /**
     * Adds another UserDefinedProperty link, keeping existing ones.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Unlinks one UserDefinedProperty bean.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * User-defined properties converted to UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns one user-defined property, or null when none is linked.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any user-defined-property triple exists.
     */
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each element must resolve to a bean assignable to UserDefinedProperty.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * One violation per element that fails the UserDefinedProperty range check, for any of the
     * three failure paths.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                UserDefinedProperty.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class,
                            types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class,
                        types));
            }
        }
        return reasons;
    }

    /**
     * Replaces top with one Measure bean.
     */
    @Override
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Clears top, then adds each Measure.
     */
    @Override
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop)
            addTop(aux);
    }

    /**
     * Adds another top Measure.
     */
    @Override
    public void addTop(Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Removes one top Measure link.
     */
    @Override
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Top values as Measure beans.
     */
    @Override
    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Null when top is unset.
     */
    @Override
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any top triple exists.
     */
    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top element must resolve to a bean assignable to Measure.
     */
    @Override
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing top element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores one Integer z-index as an XSD.INT literal after the clear.
     */
    @Override
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Clears z-index, then adds each Integer.
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex)
            addZIndex(aux);
    }

    /**
     * Adds another z-index literal.
     */
    @Override
    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Removes the z-index literal equal to this Integer typed XSD.INT.
     */
    @Override
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Z-index values converted under XSD.INT and cast to Integer; equal results collapse in the
     * HashSet.
     */
    @Override
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    /**
     * With values {1, 10}, which one comes back is not fixed; null when none is stored.
     */
    @Override
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any z-index triple.
     */
    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * All z-index values must be XSD.INT literals that getDtMappings() accepts.
     */
    @Override
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per bad z-index value. For example, "top" typed XSD.STRING gives WRONG_TYPE.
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
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces height with one Measure bean.
     */
    @Override
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Clears height, then adds each Measure.
     */
    @Override
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight)
            addHeight(aux);
    }

    /**
     * Adds another height Measure.
     */
    @Override
    public void addHeight(Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Removes one height Measure link.
     */
    @Override
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Height values as Measure beans.
     */
    @Override
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Null when height is unset.
     */
    @Override
    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any height triple exists.
     */
    @Override
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height element must resolve to a bean assignable to Measure.
     */
    @Override
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing height element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * The label is a ContentHolder bean; one link is stored after the clear.
     */
    @Override
    public void setLabel(ContentHolder pLabel) {
        removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /**
     * Clears labels, then adds each ContentHolder.
     */
    @Override
    public void setLabel(Collection<ContentHolder> pLabel) {
        removeLabel();
        for (ContentHolder aux : pLabel)
            addLabel(aux);
    }

    /**
     * Adds another label link.
     */
    @Override
    public void addLabel(ContentHolder pLabel) {
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /**
     * Unlinks one label.
     */
    @Override
    public void removeLabel(ContentHolder pLabel) {
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /**
     * Labels as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getLabel() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    /**
     * Returns one label, or null.
     */
    @Override
    public ContentHolder getOneLabel() {
        Collection<ContentHolder> all = getLabel();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any label triple.
     */
    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
    }

    /**
     * Each label element must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing label element.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces size handlers with one SizeEvent bean.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Clears size handlers, then adds each SizeEvent.
     */
    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize)
            addOnSize(aux);
    }

    /**
     * Adds a size handler link.
     */
    @Override
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Removes one size handler link.
     */
    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Size handlers as SizeEvent beans.
     */
    @Override
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Null when no size handler is linked.
     */
    @Override
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any size triple exists.
     */
    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each size element must resolve to a bean assignable to SizeEvent.
     */
    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing size element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Orientation is linked as an OrientTypeEnum bean through newTriple, not stored as a literal,
     * and is checked like the other bean-valued properties.
     */
    @Override
    public void setOrient(OrientTypeEnum pOrient) {
        removeTriples(R2bHelper.P_AZC_ORIENT);
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    /**
     * Clears orientation, then adds each OrientTypeEnum.
     */
    @Override
    public void setOrient(Collection<OrientTypeEnum> pOrient) {
        removeOrient();
        for (OrientTypeEnum aux : pOrient)
            addOrient(aux);
    }

    /**
     * Adds another orientation link; the property may hold several.
     */
    @Override
    public void addOrient(OrientTypeEnum pOrient) {
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    /**
     * Removes one orientation link.
     */
    @Override
    public void removeOrient(OrientTypeEnum pOrient) {
        removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
    }

    @Override
    public void removeOrient() {
        removeTriples(R2bHelper.P_AZC_ORIENT);
    }

    /**
     * Orientation values as OrientTypeEnum beans.
     */
    @Override
    public Collection<OrientTypeEnum> getOrient() {
        return getValues(OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
    }

    /**
     * Returns one orientation, or null.
     */
    @Override
    public OrientTypeEnum getOneOrient() {
        Collection<OrientTypeEnum> all = getOrient();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any orientation triple.
     */
    @Override
    public boolean hasOrient() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
    }

    /**
     * Each orientation element must resolve through the space to a bean assignable to
     * OrientTypeEnum.
     */
    @Override
    public boolean isOrientValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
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
     * One violation per orientation element that fails the OrientTypeEnum range check.
     */
    @Override
    public Collection<InvalidityReason> getOrientInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!OrientTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean stored as one XSD.BOOLEAN literal, under a predicate distinct from the
     * focus-handler links above.
     */
    @Override
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Null when unset, otherwise the converted Boolean. The stored element is assumed to be a
     * literal.
     */
    @Override
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Clears the boolean focus predicate.
     */
    @Override
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Reports whether a stored focus value exists, not its value: after setFocus(false) this
     * returns true.
     */
    @Override
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Every stored focus value must be an XSD.BOOLEAN literal accepted by getDtMappings().
     */
    @Override
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per bad focus value, classified as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces click handlers with one MouseEvent bean.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Clears click handlers, then adds each MouseEvent.
     */
    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux : pOnClick)
            addOnClick(aux);
    }

    /**
     * Adds a click handler link.
     */
    @Override
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Removes one click handler link.
     */
    @Override
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Click handlers as MouseEvent beans.
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Null when no click handler is linked.
     */
    @Override
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any click triple exists.
     */
    @Override
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click element must resolve to a bean assignable to MouseEvent.
     */
    @Override
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing click element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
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

    /**
     * Clears drop handlers, then adds each DropEvent.
     */
    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop)
            addOnDrop(aux);
    }

    /**
     * Adds a drop handler link.
     */
    @Override
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Removes one drop handler link.
     */
    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Drop handlers as DropEvent beans.
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Null when no drop handler is linked.
     */
    @Override
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any drop triple exists.
     */
    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop element must resolve to a bean assignable to DropEvent.
     */
    @Override
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing drop element.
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
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The target is a ContentHolder bean; one link is stored after the clear.
     */
    @Override
    public void setTarget(ContentHolder pTarget) {
        removeTriples(R2bHelper.P_AZC_TARGET);
        getModel().add(newTriple(R2bHelper.P_AZC_TARGET, pTarget));
    }

    /**
     * Clears targets, then adds each ContentHolder.
     */
    @Override
    public void setTarget(Collection<ContentHolder> pTarget) {
        removeTarget();
        for (ContentHolder aux : pTarget)
            addTarget(aux);
    }

    /**
     * Adds another target link.
     */
    @Override
    public void addTarget(ContentHolder pTarget) {
        getModel().add(newTriple(R2bHelper.P_AZC_TARGET, pTarget));
    }

    /**
     * Unlinks one target.
     */
    @Override
    public void removeTarget(ContentHolder pTarget) {
        removeTriple(R2bHelper.P_AZC_TARGET, pTarget);
    }

    @Override
    public void removeTarget() {
        removeTriples(R2bHelper.P_AZC_TARGET);
    }

    /**
     * Targets as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getTarget() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TARGET);
    }

    /**
     * Returns one target, or null.
     */
    @Override
    public ContentHolder getOneTarget() {
        Collection<ContentHolder> all = getTarget();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any target triple.
     */
    @Override
    public boolean hasTarget() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TARGET));
    }

    /**
     * Each target element must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isTargetValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing target element.
     */
    @Override
    public Collection<InvalidityReason> getTargetInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Direction is linked as a DirectionTypeEnum bean, handled like orientation.
     */
    @Override
    public void setDir(DirectionTypeEnum pDir) {
        removeTriples(R2bHelper.P_AZC_DIR);
        getModel().add(newTriple(R2bHelper.P_AZC_DIR, pDir));
    }

    /**
     * Clears direction, then adds each DirectionTypeEnum.
     */
    @Override
    public void setDir(Collection<DirectionTypeEnum> pDir) {
        removeDir();
        for (DirectionTypeEnum aux : pDir)
            addDir(aux);
    }

    /**
     * Adds another direction link.
     */
    @Override
    public void addDir(DirectionTypeEnum pDir) {
        getModel().add(newTriple(R2bHelper.P_AZC_DIR, pDir));
    }

    /**
     * Removes one direction link.
     */
    @Override
    public void removeDir(DirectionTypeEnum pDir) {
        removeTriple(R2bHelper.P_AZC_DIR, pDir);
    }

    @Override
    public void removeDir() {
        removeTriples(R2bHelper.P_AZC_DIR);
    }

    /**
     * Direction values as DirectionTypeEnum beans.
     */
    @Override
    public Collection<DirectionTypeEnum> getDir() {
        return getValues(DirectionTypeEnum.class, R2bHelper.P_AZC_DIR);
    }

    /**
     * Returns one direction, or null.
     */
    @Override
    public DirectionTypeEnum getOneDir() {
        Collection<DirectionTypeEnum> all = getDir();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any direction triple.
     */
    @Override
    public boolean hasDir() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DIR));
    }

    /**
     * Each direction element must resolve to a bean assignable to DirectionTypeEnum.
     */
    @Override
    public boolean isDirValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DirectionTypeEnum.class.isAssignableFrom(aux.getClass());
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
     * One violation per failing direction element.
     */
    @Override
    public Collection<InvalidityReason> getDirInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!DirectionTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
                    }
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores one description string as an XSD.STRING literal under the commons description
     * predicate, after clearing.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears descriptions, then adds each string.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription)
            addDescription(aux);
    }

    /**
     * Adds another description string.
     */
    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes the description literal equal to this string typed XSD.STRING.
     */
    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Description strings, skipping non-literals and collapsing equal strings.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Null when no description is stored.
     */
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True when any description triple exists.
     */
    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * All description values must be XSD.STRING literals accepted by getDtMappings().
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per bad description value.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Stores one Integer hflex as an XSD.INT literal after clearing, mirroring vflex.
     */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Clears hflex, then adds each Integer.
     */
    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex)
            addHflex(aux);
    }

    /**
     * Adds another hflex literal.
     */
    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Removes the hflex literal equal to this Integer typed XSD.INT.
     */
    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Hflex values converted under XSD.INT and cast to Integer; non-literals are skipped.
     */
    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    /**
     * Null when no hflex is stored; otherwise one of the values in HashSet order.
     */
    @Override
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Presence of any hflex triple.
     */
    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * All hflex values must be XSD.INT literals that getDtMappings() accepts.
     */
    @Override
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per bad hflex value, each tagged with the first test it fails.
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
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (null != type)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Reports no restricted properties for this bean. Collections.emptySet() is immutable, so a
     * caller that tries to add to it gets UnsupportedOperationException.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * A short-circuit AND over forty-three per-property checks in a fixed order. Once one returns
     * false, no later check runs, so this is cheaper than getValidity but cannot say what failed.
     * A property that is not listed here is never checked.
     */
    public boolean isValid() {
        // valid starts as true, so a bean with no triples at all counts as valid.
        boolean valid = true;
        valid = valid && isStyleValid();
        valid = valid && isOnRightClickValid();
        valid = valid && isContextValid();
        valid = valid && isOnOKValid();
        valid = valid && isDisabledValid();
        valid = valid && isTabindexValid();
        valid = valid && isPopupValid();
        valid = valid && isNullValueRepresentationValid();
        valid = valid && isLeftValid();
        valid = valid && isOnMoveValid();
        valid = valid && isOnBlurValid();
        valid = valid && isVflexValid();
        valid = valid && isDraggableValid();
        valid = valid && isNameValid();
        valid = valid && isOnCancelValid();
        valid = valid && isStyleClassValid();
        valid = valid && isOnFocusValid();
        valid = valid && isTooltipValid();
        valid = valid && isWidthValid();
        valid = valid && isVisibleValid();
        valid = valid && isImageProviderValid();
        valid = valid && isOnCtrlKeyValid();
        valid = valid && isTooltipTextValid();
        valid = valid && isHrefValid();
        valid = valid && isMoldValid();
        valid = valid && isParentValid();
        valid = valid && isSclassValid();
        valid = valid && isOnDoubleClickValid();
        valid = valid && isHoverProviderValid();
        valid = valid && isUserDefinedPropertyValid();
        valid = valid && isTopValid();
        valid = valid && isZIndexValid();
        valid = valid && isHeightValid();
        valid = valid && isLabelValid();
        valid = valid && isOnSizeValid();
        valid = valid && isOrientValid();
        valid = valid && isFocusValid();
        valid = valid && isOnClickValid();
        valid = valid && isOnDropValid();
        valid = valid && isTargetValid();
        valid = valid && isDirValid();
        valid = valid && isDescriptionValid();
        valid = valid && isHflexValid();
        return valid;
    }

    /**
     * Unlike isValid, this calls every InvalidityReasons method, even after a failure, and passes
     * each reason to one Validity. The forty-three calls here must match the list in isValid for
     * the two results to agree.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnBlurInvalidityReasons())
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
        for (InvalidityReason reason : getOnFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getImageProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHrefInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHoverProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOrientInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTargetInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDirInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        // Returned with no reasons added when every property passes.
        return validity;
    }
}
