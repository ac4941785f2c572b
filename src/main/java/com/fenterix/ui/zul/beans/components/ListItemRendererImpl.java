/*
 * Stores a list item renderer's settings as RDF statements about this bean's identity, and reads
 * them back using the model, bean space and datatype mappings it inherits from AbstractRdfBean.
 * Properties come in a few shapes: multi-valued string or int literals, single-valued boolean
 * literals, multi-valued references to other beans, and single-valued references for children,
 * parent and sort provider. Each property has setters that clear old values before writing, plus
 * adders, removers, getters and a presence test. A boolean check stops at the first bad value, and
 * a reason collector reports every bad value. isValid and getValidity combine these checks across
 * all 36 properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SortElementList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListItemRendererImpl extends AbstractRdfBean implements ListItemRenderer {

    /**
     * The 26 type URIs this bean answers to. The set is wrapped unmodifiable, so the shared static
     * instance that getAssociatedTypes hands out cannot be changed by callers; add or remove
     * throws UnsupportedOperationException. Because it is built through a HashSet, a URI listed
     * twice would be kept only once.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_CZC_LIST_ITEM_RENDERER,
        R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
        R2bHelper.C_CZC_LIST_DESCENDANT,
        R2bHelper.C_CZE_OK_CANCEL_LISTENER,
        R2bHelper.C_UI_COMPONENT,
        R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
        R2bHelper.C_CZE_MOUSE_LISTENER,
        R2bHelper.C_AZC_CHECKABLE_COMPONENT,
        R2bHelper.C_AZC_MODEL_COMPONENT,
        R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
        R2bHelper.C_CZE_SIZE_DETECTOR,
        R2bHelper.C_AZC_ABSTRACT_COMPONENT,
        R2bHelper.C_CZE_MOVE_LISTENER,
        R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
        R2bHelper.C_CZE_CLICK_LISTENER,
        R2bHelper.C_VAR_SORT_PROVIDER,
        R2bHelper.C_COMMONS_HAS_NAME,
        R2bHelper.C_AZC_ZUL_COMPONENT,
        R2bHelper.C_UI_CHILD,
        R2bHelper.C_UI_CONTAINER,
        R2bHelper.C_CZE_DROP_LISTENER,
        R2bHelper.C_CZC_ABSTRACT_LIST_ITEM,
        R2bHelper.C_CZC_TEMPLATE_COMPONENT,
        R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
        R2bHelper.C_AZC_HTML_BASED_COMPONENT,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION
    })));

    /**
     * The single type reported by getOneAssociatedType. It is also the first entry listed in
     * ASSOCIATED_TYPES, so the two answers always agree.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_LIST_ITEM_RENDERER;

    /**
     * Wraps an existing identity element inside the given space. Every presence test below matches
     * statements whose subject is getIdentity(), so this element is what ties the statements to
     * the bean.
     */
    public ListItemRendererImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the identity to the superclass constructor; nothing in this class assigns one.
     */
    public ListItemRendererImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every call yields the same
     * instance.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * A fixed answer that does not depend on the statements in the model.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Makes one string the only style. Old style statements are cleared first and the new literal
     * is added afterwards; reversing the two steps would delete the value just written. The
     * literal is tagged XSD.STRING, the exact datatype that isStyleValid later requires.
     */
    @Override
    public void setStyle(String pStyle) {

        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Replaces the whole set of styles. removeStyle clears them, then each entry passes through
     * addStyle, so a subclass that overrides addStyle also changes this path. An empty collection
     * leaves no style. A null collection throws NullPointerException in the loop after the old
     * values are already gone.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {

        removeStyle();

        for (final String aux : pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Adds a style next to any existing ones without clearing. Whether adding an equal string
     * twice stores two statements depends on the model, but getStyle merges them into one entry
     * either way.
     */
    @Override
    public void addStyle(String pStyle) {

        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Passes the datatype along with the text, so the removal targets the same XSD.STRING-typed
     * literal that addStyle and setStyle write.
     */
    @Override
    public void removeStyle(String pStyle) {

        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Clears every style value of this bean. setStyle(Collection) relies on this before it re-adds
     * the new entries.
     */
    @Override
    public void removeStyle() {

        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Converts each stored style to a Java String through the datatype mappings. Every literal is
     * treated as XSD.STRING, whatever datatype it actually carries.
     */
    @Override
    public Collection<String> getStyle() {

        final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // The set is sized to the raw value count. Equal strings from separate statements merge:
        // two statements both holding bold produce a set of size 1. Iteration follows hash order,
        // not insertion order.
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            // Non-literal values are skipped silently here, although isStyleValid and the reasons
            // method flag them. A style that points at a resource node therefore gives an empty
            // result from this getter while hasStyle is still true.
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Returns null when no literal style exists, otherwise the first entry the HashSet iterator
     * yields. With several styles, that need not be the first one added.
     */
    @Override
    public String getOneStyle() {

        final Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Only checks whether any statement with this subject and predicate exists; it does not look
     * at the value's kind or datatype. It can be true while getOneStyle returns null, because the
     * only stored value is not a literal.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));	}

    /**
     * True when no style is stored at all. Otherwise each value must be a literal whose datatype
     * equals XSD.STRING and whose lexical form the datatype mappings accept; the loop stops at the
     * first value that fails.
     */
    @Override
    public boolean isStyleValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Once result turns false nothing in the loop sets it back to true, so the break only
            // saves visiting the remaining values.
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Unlike isStyleValid, this visits every value and records one reason per faulty value.
     * Example: one untyped literal plus one literal typed XSD.INT gives NO_TYPE and WRONG_TYPE,
     * while the validity check stops at the first of the two.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {

        // Starts with room for 3 entries and grows as needed. It stays empty when every value
        // passes or no style is stored.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (final Element value : values) {
            // A non-literal value gets NOT_A_LITERAL, and continue skips the checks below, all of
            // which call asLiteral on the value.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            // At most one datatype fault is reported per literal, chosen by priority: first a
            // missing datatype, then a datatype other than XSD.STRING, then a lexical form the
            // mappings reject. A literal that passes all three adds nothing.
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

        return reasons;
    }

    /**
     * Makes this mouse event the only right-click handler. Existing links are cleared before the
     * reference is added, so two calls in a row leave only the second event.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {

        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Clears all right-click handlers and re-adds the given ones one at a time through
     * addOnRightClick. An empty collection leaves none, and the removal has already happened
     * before the first add.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {

        removeOnRightClick();

        for (final MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Appends a handler without touching existing ones. Unlike the literal adders, no datatype is
     * passed, because the value is a bean reference rather than a literal.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Drops only the link to the given event; other right-click handlers stay in place.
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
     * Leaves converting stored nodes into MouseEvent beans to the inherited typed getValues. The
     * validity methods below are what report values that do not resolve to one.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {

        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Builds the full collection and returns its first element, or null when it is empty. Which
     * element counts as first depends on the collection that getValues returns.
     */
    @Override
    public MouseEvent getOneOnRightClick() {

        final Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * A bare existence test on subject and predicate. The referenced node does not need to resolve
     * to a bean for this to be true.
     */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Each stored value is resolved through the bean space, and the result must be non-null with a
     * runtime class assignable to MouseEvent. Any Exception during lookup counts as invalid
     * instead of propagating. The first invalid value ends the loop, and no values at all means
     * valid.
     */
    @Override
    public boolean isOnRightClickValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                // A null lookup means the node has no bean in the space. It is treated the same as
                // a bean of the wrong type.
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // Catching the exception keeps this check a plain true or false answer. The
                // reasons method turns the same failure into an ObjectPropertyRangeViolation.
                result = false;
            }
            // The break is required here: result is reassigned from isAssignableFrom on every
            // pass, so without it a later valid value would overwrite an earlier false.
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Produces one ObjectPropertyRangeViolation for each stored handler that does not resolve,
     * resolves to a bean that is not a MouseEvent, or throws during lookup. All three cases are
     * built with the same arguments, so the reason alone does not say which case occurred.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (final Element value : values) {
            // The node's types are read from the model before resolution and outside the try, so
            // every branch can attach them. An exception from getTypes itself is not caught and
            // leaves this method.
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Replaces any context popups with this one. Clearing first and adding second ensures the new
     * reference survives the call.
     */
    @Override
    public void setContext(PopupComponent pContext) {

        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Resets the context popups to exactly the given collection: removeContext runs first, then
     * addContext for each element in the collection's iteration order.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {

        removeContext();

        for (final PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {

        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes only the link to this popup; other context popups remain.
     */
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
     * Returns the first resolved context popup, or null. With several popups, the choice follows
     * the iteration order of the collection from getValues.
     */
    @Override
    public PopupComponent getOneContext() {

        final Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True as soon as any context statement exists, whether or not its node resolves.
     */
    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Uses the same resolve-and-check loop as the right-click handlers, but the bean must be
     * assignable to PopupComponent. Popup and tooltip expect that same type under their own
     * predicates.
     */
    @Override
    public boolean isContextValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every context value that is not a resolvable PopupComponent bean. Example: of three
     * context nodes, one without a bean and one whose bean is not a PopupComponent give two
     * reasons, provided those two violations are not equal to each other in the HashSet.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one key event the only OK handler. OK and cancel both hold KeyEvent beans but under
     * separate predicates, so setting one leaves the other untouched.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {

        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Clears OK handlers through removeOnOK, then adds each element. Duplicate entries in the
     * collection are passed to addOnOK as they come.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {

        removeOnOK();

        for (final KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK) {

        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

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
     * Returns null when no OK handler is stored, else the first element of the collection from
     * getOnOK.
     */
    @Override
    public KeyEvent getOneOnOK() {

        final Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Valid when every OK value resolves to a bean whose class is assignable to KeyEvent. An
     * unresolvable node, or any exception during lookup, makes the whole property invalid.
     */
    @Override
    public boolean isOnOKValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects a violation for each OK value that is not a resolvable KeyEvent bean. The node's
     * model types are attached so a reader can see what the value actually is.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one content holder the only model provider. This predicate is the sole entry of
     * RESTRICTED_PROPERTIES, which getRestrictedProperties returns.
     */
    @Override
    public void setModelProvider(ContentHolder pModelProvider) {

        removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    /**
     * Replaces all model providers: removeModelProvider first, then addModelProvider for each
     * element.
     */
    @Override
    public void setModelProvider(Collection<ContentHolder> pModelProvider) {

        removeModelProvider();

        for (final ContentHolder aux : pModelProvider) {
            addModelProvider(aux);
        }
    }

    @Override
    public void addModelProvider(ContentHolder pModelProvider) {

        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    @Override
    public void removeModelProvider(ContentHolder pModelProvider) {

        removeTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider);
    }

    @Override
    public void removeModelProvider() {

        removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
    }

    @Override
    public Collection<ContentHolder> getModelProvider() {

        return getValues(ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
    }

    /**
     * Null on an empty result, otherwise the first holder in the getModelProvider collection.
     */
    @Override
    public ContentHolder getOneModelProvider() {

        final Collection<ContentHolder> all = getModelProvider();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasModelProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
    }

    /**
     * Each provider must resolve to a bean assignable to ContentHolder, the same expected type
     * that tooltip text uses.
     */
    @Override
    public boolean isModelProviderValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per provider node that is unresolved, of another class, or throws during
     * lookup. An empty result means either no providers or only valid ones.
     */
    @Override
    public Collection<InvalidityReason> getModelProviderInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores disabled as one XSD.BOOLEAN literal after clearing older values. This class offers no
     * adder or collection setter for it, so its own writes leave at most one value.
     */
    @Override
    public void setDisabled(Boolean pDisabled) {

        removeTriples(R2bHelper.P_AZC_DISABLED);
        getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
    }

    /**
     * getValue yields one element or null, and null is passed straight through. Otherwise the
     * literal's lexical value is mapped to a Java Boolean as XSD.BOOLEAN, whatever datatype the
     * literal carries.
     */
    @Override
    public Boolean getDisabled() {

        final Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeDisabled() {

        removeTriples(R2bHelper.P_AZC_DISABLED);
    }

    /**
     * Only tests presence. It is true for a value of any kind, so isDisabledValid is what confirms
     * that getDisabled will read a proper boolean.
     */
    @Override
    public boolean hasDisabled() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));	}

    /**
     * Walks every stored value, not only the one getDisabled reads. Each must be a literal typed
     * XSD.BOOLEAN with a lexical form the mappings accept.
     */
    @Override
    public boolean isDisabledValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reasons are checked in the usual order: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION. Example: a literal typed XSD.STRING holding true gives
     * WRONG_TYPE, because the datatype test comes before the lexical one.
     */
    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    /**
     * Makes one popup component the only popup of this bean, clearing earlier popup links first.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {

        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Resets popups to the given collection through removePopup and addPopup; for an empty
     * collection only the removal happens.
     */
    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {

        removePopup();

        for (final PopupComponent aux : pPopup) {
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
     * Popup beans come from the inherited typed lookup on the popup predicate.
     */
    @Override
    public Collection<PopupComponent> getPopup() {

        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    @Override
    public PopupComponent getOnePopup() {

        final Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * A popup value counts only if the bean space returns a non-null bean assignable to
     * PopupComponent. The first failure stops the loop with false.
     */
    @Override
    public boolean isPopupValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Visits every popup node and records a violation for each failure. The types read from the
     * model go into the reason even when resolution throws.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Positions use Measure beans rather than literals. The left offset is a reference to a
     * Measure node, and this setter replaces it wholesale.
     */
    @Override
    public void setLeft(Measure pLeft) {

        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Clears left values, then adds each given Measure. After the call the property holds exactly
     * the collection's entries.
     */
    @Override
    public void setLeft(Collection<Measure> pLeft) {

        removeLeft();

        for (final Measure aux : pLeft) {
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
     * Null when no left Measure is found, else the first one from getLeft.
     */
    @Override
    public Measure getOneLeft() {

        final Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Each left value must resolve to a Measure bean. Top, width and height use this same check
     * under their own predicates.
     */
    @Override
    public boolean isLeftValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Records a Measure range violation for each left node that fails to resolve or resolves to
     * another class.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one move event the only move handler; old handlers are cleared first.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {

        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Replaces all move handlers with the given ones through removeOnMove and addOnMove.
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {

        removeOnMove();

        for (final MoveEvent aux : pOnMove) {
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

        final Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Move handlers must resolve to beans assignable to MoveEvent. A lookup that throws is caught
     * and counted as invalid.
     */
    @Override
    public boolean isOnMoveValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per move node that is not a resolvable MoveEvent bean, with the node's types
     * attached.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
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
     * Stores draggable as a plain XSD.STRING literal, replacing all earlier draggable values.
     */
    @Override
    public void setDraggable(String pDraggable) {

        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears draggable values, then routes each string through addDraggable.
     */
    @Override
    public void setDraggable(Collection<String> pDraggable) {

        removeDraggable();

        for (final String aux : pDraggable) {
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
     * Maps each literal to a String with XSD.STRING. Non-literal values are dropped, and equal
     * strings collapse into one set entry.
     */
    @Override
    public Collection<String> getDraggable() {

        final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null when no literal draggable exists; with several, the pick follows HashSet order.
     */
    @Override
    public String getOneDraggable() {

        final Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any draggable statement, even one getDraggable would skip because it is not a
     * literal.
     */
    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));	}

    /**
     * Requires each draggable value to be a literal typed XSD.STRING with a form the mappings
     * accept. It stops at the first failure and is true when nothing is stored.
     */
    @Override
    public boolean isDraggableValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each faulty draggable value once, with the most basic fault found: not a literal, no
     * datatype, wrong datatype, then bad lexical form.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    /**
     * Stores vflex as a single XSD.INT literal after removing all earlier vflex values.
     */
    @Override
    public void setVflex(Integer pVflex) {

        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Replaces vflex values with the collection's integers, one addVflex call per element.
     */
    @Override
    public void setVflex(Collection<Integer> pVflex) {

        removeVflex();

        for (final Integer aux : pVflex) {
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
     * Each literal is converted as XSD.INT and cast to Integer. Equal numbers from separate
     * statements merge, so 1 stored twice gives a one-element set.
     */
    @Override
    public Collection<Integer> getVflex() {

        final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Null with no literal vflex, otherwise the first Integer in hash order. For several small
     * integers that is often, but not by contract, the smallest.
     */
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));	}

    /**
     * The datatype must equal XSD.INT exactly. A literal carrying any other datatype fails, even
     * if its text is a valid number.
     */
    @Override
    public boolean isVflexValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Example: "2" typed XSD.INT, "2" with no datatype, and a resource node give no reason,
     * NO_TYPE, and NOT_A_LITERAL respectively, assuming the mappings accept "2" as an int.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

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

        return reasons;
    }

    /**
     * Makes one key event the only cancel handler, leaving OK handlers alone because they live
     * under another predicate.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {

        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears cancel handlers and adds the given ones in iteration order.
     */
    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {

        removeOnCancel();

        for (final KeyEvent aux : pOnCancel) {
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

    @Override
    public KeyEvent getOneOnCancel() {

        final Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Cancel handlers must resolve to KeyEvent beans. A null lookup or a thrown exception makes
     * the property invalid.
     */
    @Override
    public boolean isOnCancelValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects a KeyEvent range violation for every cancel node that fails resolution or the class
     * test.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one string the only name, as an XSD.STRING literal; earlier names are removed first.
     */
    @Override
    public void setName(String pName) {

        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Resets names to the given strings. An empty collection leaves the bean without a name.
     */
    @Override
    public void setName(Collection<String> pName) {

        removeName();

        for (final String aux : pName) {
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
     * Returns the names of all literal values as a set, so two statements with the same text count
     * once.
     */
    @Override
    public Collection<String> getName() {

        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null when no literal name exists. With several names, the result follows hash order, not the
     * order they were added.
     */
    @Override
    public String getOneName() {

        final Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Presence only; a name stored as a resource node still makes this true.
     */
    @Override
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));	}

    /**
     * Each name must be a literal typed XSD.STRING with a lexical form the mappings accept; the
     * first failure returns false.
     */
    @Override
    public boolean isNameValid() {

        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Gives one LiteralRangeViolation per faulty name. Its type tells a caller whether the value
     * was not a literal, untyped, wrongly typed, or lexically invalid.
     */
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    /**
     * Unlike style and sclass, which are plain strings, this property links to StyleClass beans.
     * The setter replaces every existing link with this one.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {

        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Clears style class links, then adds one per element.
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {

        removeStyleClass();

        for (final StyleClass aux : pStyleClass) {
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

    /**
     * Resolution into StyleClass beans is left to the inherited typed getValues.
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
     * Each style class node must resolve to a bean assignable to StyleClass. Exceptions during
     * lookup count as invalid rather than propagating.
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
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per style class node that does not resolve to a StyleClass bean.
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
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one popup component the only tooltip. The expected type is the same as for popup and
     * context, but under its own predicate.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {

        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Replaces all tooltip links: removeTooltip first, then addTooltip for each element.
     */
    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {

        removeTooltip();

        for (final PopupComponent aux : pTooltip) {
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

    @Override
    public PopupComponent getOneTooltip() {

        final Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Tooltip values must resolve to PopupComponent beans. The loop stops at the first that does
     * not, and returns true when none are stored.
     */
    @Override
    public boolean isTooltipValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Visits all tooltip nodes, reading each node's types before resolution so the violation can
     * carry them.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Width is a reference to a Measure bean. This setter leaves exactly one width link.
     */
    @Override
    public void setWidth(Measure pWidth) {

        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Resets widths to the given Measures, clearing before adding so old and new entries never
     * mix.
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {

        removeWidth();

        for (final Measure aux : pWidth) {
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
     * Null when getWidth is empty, else its first element.
     */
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
     * Each width node must resolve to a Measure bean; an unresolved node fails the check.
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
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every width node that is unresolved, of another class, or throws during lookup.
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
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores visible as one XSD.BOOLEAN literal after clearing; no adder exists for this property.
     */
    @Override
    public void setVisible(Boolean pVisible) {

        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Returns null when no value exists. Otherwise the one element from getValue is read as a
     * literal and mapped to Boolean with XSD.BOOLEAN.
     */
    @Override
    public Boolean getVisible() {

        final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible() {

        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * True for any visible statement, even one isVisibleValid rejects.
     */
    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));	}

    /**
     * Checks every visible value, not only the one getVisible reads: each must be a literal typed
     * XSD.BOOLEAN with an acceptable lexical form.
     */
    @Override
    public boolean isVisibleValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One reason per faulty visible value. Example: an untyped literal false gives NO_TYPE,
     * because the datatype checks run before the lexical one.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    /**
     * Single-valued: clears, then stores one reference to a Children bean. There is no adder, so
     * this class writes at most one children link.
     */
    public void setChildren(Children pChildren) {

        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * Uses the same null-on-empty, first-element rule as the getOne methods, but under a plain
     * getter name because the property holds a single value.
     */
    @Override
    public Children getChildren() {

        final Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : values.iterator().next();
    }

    /**
     * Removes the children link entirely; getChildren then returns null.
     */
    public void removeChildren() {

        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * Presence test on the children predicate only.
     */
    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Valid when each children node resolves to a bean assignable to Children. Any exception in
     * the lookup is caught and counted as invalid.
     */
    public boolean isChildrenValid() {

        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Records a Children range violation for each children node that fails, attaching the types
     * the model holds for it.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one ctrl-key event the only ctrl-key handler; old handlers are cleared first.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Replaces ctrl-key handlers with the given collection, one add per element.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {

        removeOnCtrlKey();

        for (final CtrlKeyEvent aux : pOnCtrlKey) {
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

    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {

        final Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Ctrl-key values must resolve to beans assignable to CtrlKeyEvent. This is a separate class
     * test from the KeyEvent checks of OK and cancel.
     */
    @Override
    public boolean isOnCtrlKeyValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per ctrl-key node that is not a resolvable CtrlKeyEvent bean.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Tooltip text is a ContentHolder reference, not a string literal. This setter leaves one such
     * link.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {

        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears tooltip text links, then adds each holder from the collection.
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {

        removeTooltipText();

        for (final ContentHolder aux : pTooltipText) {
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

    @Override
    public ContentHolder getOneTooltipText() {

        final Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each tooltip text node must resolve to a ContentHolder bean, the same type the model
     * provider checks.
     */
    @Override
    public boolean isTooltipTextValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each tooltip text node that fails resolution or the ContentHolder class test.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores mold as an XSD.STRING literal, replacing all earlier mold values.
     */
    @Override
    public void setMold(String pMold) {

        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Resets molds to the given strings through removeMold and addMold.
     */
    @Override
    public void setMold(Collection<String> pMold) {

        removeMold();

        for (final String aux : pMold) {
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
     * Converts literal molds to Strings as XSD.STRING, skipping non-literals and merging equal
     * strings.
     */
    @Override
    public Collection<String> getMold() {

        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null without a literal mold; with several, the pick follows HashSet iteration.
     */
    @Override
    public String getOneMold() {

        final Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Presence test only; it says nothing about whether the value is a proper string literal.
     */
    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));	}

    /**
     * Mold values must be literals typed XSD.STRING with a lexical form the mappings accept; the
     * first failure returns false.
     */
    @Override
    public boolean isMoldValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports at most one fault per mold value, in the order not a literal, no datatype, wrong
     * datatype, bad lexical form.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    /**
     * Single-valued: replaces any sort provider with one SortElementList reference. No adder
     * exists for this property.
     */
    @Override
    public void setSortProvider(SortElementList pSortProvider) {

        removeTriples(R2bHelper.P_VAR_SORT_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_VAR_SORT_PROVIDER, pSortProvider));
    }

    /**
     * Null when no sort provider bean is found, else the first from getValues.
     */
    @Override
    public SortElementList getSortProvider() {

        final Collection<SortElementList> values = getValues(SortElementList.class, R2bHelper.P_VAR_SORT_PROVIDER);
        return values.isEmpty() ? null : values.iterator().next();
    }

    @Override
    public void removeSortProvider() {

        removeTriples(R2bHelper.P_VAR_SORT_PROVIDER);
    }

    @Override
    public boolean hasSortProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_SORT_PROVIDER));
    }

    /**
     * Every sort provider node must resolve to a SortElementList bean, including extra ones stored
     * by means other than this setter.
     */
    @Override
    public boolean isSortProviderValid() {

        final Collection<Element> values = getValues(R2bHelper.P_VAR_SORT_PROVIDER);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = SortElementList.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per sort provider node that fails resolution or the class test.
     */
    @Override
    public Collection<InvalidityReason> getSortProviderInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_SORT_PROVIDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SortElementList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_SORT_PROVIDER, value, SortElementList.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_SORT_PROVIDER, value, SortElementList.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_SORT_PROVIDER, value, SortElementList.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores sclass as an XSD.STRING literal after clearing older values. It is kept under its own
     * predicate, separate from the StyleClass bean links.
     */
    @Override
    public void setSclass(String pSclass) {

        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Replaces sclass values with the given strings; an empty collection clears them all.
     */
    @Override
    public void setSclass(Collection<String> pSclass) {

        removeSclass();

        for (final String aux : pSclass) {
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
     * Maps each literal sclass to a String as XSD.STRING. Duplicates merge and non-literals are
     * skipped.
     */
    @Override
    public Collection<String> getSclass() {

        final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null when no literal sclass exists; otherwise the first entry in hash order.
     */
    @Override
    public String getOneSclass() {

        final Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True if any sclass statement exists, whatever kind of value it holds.
     */
    @Override
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));	}

    /**
     * Each sclass value must be a literal typed XSD.STRING whose lexical form the mappings accept.
     */
    @Override
    public boolean isSclassValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One LiteralRangeViolation per faulty sclass value, naming the first rule it breaks.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    /**
     * Single-valued: links this bean to one parent Container, dropping any earlier parent link
     * first.
     */
    @Override
    public void setParent(Container pParent) {

        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Returns the first Container bean found for the parent predicate, or null when there is none.
     */
    @Override
    public Container getParent() {

        final Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    }

    @Override
    public void removeParent() {

        removeTriples(R2bHelper.P_UI_PARENT);
    }

    @Override
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Each parent node must resolve to a Container bean. A lookup exception makes the check false.
     */
    @Override
    public boolean isParentValid() {

        final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each parent node that is unresolved or not a Container, with its model types.
     */
    @Override
    public Collection<InvalidityReason> getParentInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one mouse event the only double-click handler, stored under its own predicate apart
     * from click and right-click.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {

        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Clears double-click handlers, then adds each event in iteration order.
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {

        removeOnDoubleClick();

        for (final MouseEvent aux : pOnDoubleClick) {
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

    @Override
    public MouseEvent getOneOnDoubleClick() {

        final Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Double-click values must resolve to MouseEvent beans; the first failure ends the loop.
     */
    @Override
    public boolean isOnDoubleClickValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per double-click node that does not resolve to a MouseEvent bean.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one UserDefinedProperty bean the only user-defined property, after removing earlier
     * ones.
     */
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {

        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Resets user-defined properties to the given collection through removeUserDefinedProperty and
     * addUserDefinedProperty.
     */
    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {

        removeUserDefinedProperty();

        for (final UserDefinedProperty aux : pUserDefinedProperty) {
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

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {

        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each node must resolve to a bean assignable to UserDefinedProperty. Null lookups and
     * exceptions both count as invalid.
     */
    @Override
    public boolean isUserDefinedPropertyValid() {

        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Records one violation per user-defined property node that fails resolution or the class
     * test.
     */
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    /**
     * The top offset is a Measure reference. This setter leaves exactly one top link.
     */
    @Override
    public void setTop(Measure pTop) {

        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Replaces top values with the given Measures, clearing first.
     */
    @Override
    public void setTop(Collection<Measure> pTop) {

        removeTop();

        for (final Measure aux : pTop) {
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

    @Override
    public Measure getOneTop() {

        final Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Top nodes must resolve to Measure beans; an unresolved node makes the property invalid.
     */
    @Override
    public boolean isTopValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One Measure range violation per failing top node.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores the z-index as an XSD.INT literal, replacing earlier values.
     */
    @Override
    public void setZIndex(Integer pZIndex) {

        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Resets z-index values to the given integers, one addZIndex per element.
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {

        removeZIndex();

        for (final Integer aux : pZIndex) {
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
     * Converts each literal z-index to Integer as XSD.INT. Equal numbers merge and non-literal
     * values are dropped.
     */
    @Override
    public Collection<Integer> getZIndex() {

        final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Null with no literal z-index, else the first Integer the HashSet yields.
     */
    @Override
    public Integer getOneZIndex() {

        final Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Presence test only; a z-index stored as a resource node still counts.
     */
    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));	}

    /**
     * Each z-index must be a literal whose datatype equals XSD.INT and whose lexical form the
     * mappings accept.
     */
    @Override
    public boolean isZIndexValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Example: a z-index literal typed XSD.STRING holding 5 gives WRONG_TYPE, because the datatype
     * test comes before the lexical one.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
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
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    /**
     * Height is a reference to a Measure bean; this setter replaces all height links with one.
     */
    @Override
    public void setHeight(Measure pHeight) {

        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Clears heights, then adds each Measure from the collection.
     */
    @Override
    public void setHeight(Collection<Measure> pHeight) {

        removeHeight();

        for (final Measure aux : pHeight) {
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

    @Override
    public Measure getOneHeight() {

        final Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height node must resolve to a Measure bean for the property to be valid.
     */
    @Override
    public boolean isHeightValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each height node that is unresolved, of another class, or throws during lookup.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one size event the only size handler, clearing older ones first.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {

        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Replaces size handlers with the given SizeEvents through removeOnSize and addOnSize.
     */
    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {

        removeOnSize();

        for (final SizeEvent aux : pOnSize) {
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

    @Override
    public SizeEvent getOneOnSize() {

        final Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Size handler nodes must resolve to beans assignable to SizeEvent.
     */
    @Override
    public boolean isOnSizeValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One SizeEvent range violation per failing size handler node.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores checkable as a single XSD.BOOLEAN literal after removing earlier values; there is no
     * adder.
     */
    @Override
    public void setCheckable(Boolean pCheckable) {

        removeTriples(R2bHelper.P_AZC_CHECKABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_CHECKABLE, pCheckable, XSD.BOOLEAN));
    }

    /**
     * Null when nothing is stored, otherwise the one element from getValue mapped to Boolean as
     * XSD.BOOLEAN.
     */
    @Override
    public Boolean getCheckable() {

        final Element aux = getValue(R2bHelper.P_AZC_CHECKABLE);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeCheckable() {

        removeTriples(R2bHelper.P_AZC_CHECKABLE);
    }

    /**
     * True for any checkable statement, valid or not.
     */
    @Override
    public boolean hasCheckable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKABLE));	}

    /**
     * Every checkable value must be a literal typed XSD.BOOLEAN with a lexical form the mappings
     * accept.
     */
    @Override
    public boolean isCheckableValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each faulty checkable value with the first rule it breaks.
     */
    @Override
    public Collection<InvalidityReason> getCheckableInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    /**
     * Stores focus as one XSD.BOOLEAN literal, replacing earlier focus values.
     */
    @Override
    public void setFocus(Boolean pFocus) {

        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Returns null without a value; otherwise the literal's lexical value is mapped to Boolean as
     * XSD.BOOLEAN.
     */
    @Override
    public Boolean getFocus() {

        final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFocus() {

        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Presence test on the focus predicate only.
     */
    @Override
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));	}

    /**
     * Each focus value must be a boolean-typed literal the mappings accept; the first failure
     * returns false.
     */
    @Override
    public boolean isFocusValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One reason per faulty focus value. A resource node gives NOT_A_LITERAL and skips the
     * remaining checks.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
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
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    /**
     * Makes one mouse event the only click handler, apart from double-click and right-click.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {

        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Clears click handlers, then adds the given ones in iteration order.
     */
    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {

        removeOnClick();

        for (final MouseEvent aux : pOnClick) {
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

    @Override
    public MouseEvent getOneOnClick() {

        final Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Click values must resolve to MouseEvent beans. An exception in the lookup is caught and
     * counted as invalid.
     */
    @Override
    public boolean isOnClickValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Records a MouseEvent range violation for each click node that fails.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one drop event the only drop handler after clearing earlier ones.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {

        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Replaces drop handlers with the given DropEvents, one add per element.
     */
    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {

        removeOnDrop();

        for (final DropEvent aux : pOnDrop) {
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

    @Override
    public DropEvent getOneOnDrop() {

        final Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Drop handler nodes must resolve to beans assignable to DropEvent.
     */
    @Override
    public boolean isOnDropValid() {

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (final Element value : values) {

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per drop node that is unresolved, of another class, or throws during lookup.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (final Element value : values) {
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
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores hflex as an XSD.INT literal after clearing older hflex values.
     */
    @Override
    public void setHflex(Integer pHflex) {

        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Resets hflex values to the given integers through removeHflex and addHflex.
     */
    @Override
    public void setHflex(Collection<Integer> pHflex) {

        removeHflex();

        for (final Integer aux : pHflex) {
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
     * Converts each literal hflex to Integer as XSD.INT; duplicate numbers collapse into one
     * entry.
     */
    @Override
    public Collection<Integer> getHflex() {

        final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Null when no literal hflex exists; otherwise the first Integer in hash order.
     */
    @Override
    public Integer getOneHflex() {

        final Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any hflex statement, even one that getHflex skips.
     */
    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));	}

    /**
     * Each hflex value must be a literal whose datatype equals XSD.INT and whose lexical form the
     * mappings accept.
     */
    @Override
    public boolean isHflexValid() {

        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports one fault per bad hflex value, in the order not a literal, untyped, wrong datatype,
     * bad lexical form.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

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

        return reasons;
    }

    /**
     * Makes one string the only description, as an XSD.STRING literal.
     */
    @Override
    public void setDescription(String pDescription) {

        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Replaces descriptions with the given strings; an empty collection clears them.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {

        removeDescription();

        for (final String aux : pDescription) {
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
     * Collects literal descriptions as Strings. Identical texts from separate statements merge
     * into one entry.
     */
    @Override
    public Collection<String> getDescription() {

        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null when no literal description exists; otherwise the first string in hash order.
     */
    @Override
    public String getOneDescription() {

        final Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Presence test only; it does not check that the value is a string literal.
     */
    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));	}

    /**
     * Each description must be a literal typed XSD.STRING with a lexical form the mappings accept.
     * True when none is stored.
     */
    @Override
    public boolean isDescriptionValid() {

        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (final Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each faulty description once, with NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    /**
     * A fixed-size one-element list holding only the model provider predicate. Arrays.asList
     * rejects add and remove with UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_AZC_MODEL_PROVIDER});

    /**
     * Returns the shared list itself, not a copy.
     */
    protected Collection<URIRef> getRestrictedProperties() {

        return RESTRICTED_PROPERTIES;
    }

    /**
     * The conjunction of all 36 per-property checks. && stops at the first false, so later
     * properties are not read once one fails. Apart from exceptions thrown by model calls, it is
     * false exactly when getValidity would collect at least one reason, because each check rejects
     * the same values its reasons method reports.
     */
    public boolean isValid() {
        return isStyleValid() &&
            isOnRightClickValid() &&
            isContextValid() &&
            isOnOKValid() &&
            isModelProviderValid() &&
            isDisabledValid() &&
            isPopupValid() &&
            isLeftValid() &&
            isOnMoveValid() &&
            isDraggableValid() &&
            isVflexValid() &&
            isOnCancelValid() &&
            isNameValid() &&
            isStyleClassValid() &&
            isTooltipValid() &&
            isWidthValid() &&
            isVisibleValid() &&
            isChildrenValid() &&
            isOnCtrlKeyValid() &&
            isTooltipTextValid() &&
            isMoldValid() &&
            isSortProviderValid() &&
            isSclassValid() &&
            isParentValid() &&
            isOnDoubleClickValid() &&
            isUserDefinedPropertyValid() &&
            isTopValid() &&
            isZIndexValid() &&
            isHeightValid() &&
            isOnSizeValid() &&
            isCheckableValid() &&
            isFocusValid() &&
            isOnClickValid() &&
            isOnDropValid() &&
            isHflexValid() &&
            isDescriptionValid();
    }

    /**
     * Builds a fresh Validity and feeds it every reason from every property, in the same order as
     * isValid but without stopping early, so one call reports all faults. When nothing is wrong,
     * the Validity receives no reasons at all.
     */
    public Validity getValidity() {

        final Validity validity = new Validity();
        // Each property's reasons are copied one by one. The order of reasons within a property
        // follows the HashSet that produced them.
        for (final InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getModelProviderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getDisabledInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getSortProviderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getCheckableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        // Returns the new Validity; each call builds a separate one, so later model changes are
        // not reflected in a Validity already returned.
        return validity;
    }
}
