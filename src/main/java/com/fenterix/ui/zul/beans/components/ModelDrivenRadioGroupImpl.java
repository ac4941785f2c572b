/*
 * Maps a radio-group UI component onto an RDF model. Every property lives as triples whose subject
 * is this bean's identity, and each accessor reads or rewrites those triples through
 * AbstractRdfBean helpers, so there are no Java fields. Each property uses one set of calls: set
 * replaces the stored values, add appends one, remove drops one or all, get converts stored
 * objects back to Java, and has tests whether any triple exists. Validity follows the same split:
 * literals are judged by datatype and lexical form, object values by what the bean space resolves
 * them to. isValid and getValidity walk the properties in one fixed order.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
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

/**
 * The instance keeps no state of its own; model, identity, bean space and datatype mappings all
 * come from the superclass. Every property below reaches them through getModel(), getIdentity(),
 * getSpace() and getDtMappings(). Properties therefore survive only as long as the triples in that
 * model do.
 */
public class ModelDrivenRadioGroupImpl extends AbstractRdfBean implements ModelDrivenRadioGroup {

    /**
     * Type URIs this bean answers to. The HashSet discards the listing order, and the unmodifiable
     * wrapper lets getAssociatedTypes hand out this one shared instance without callers being able
     * to change it.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { C_CZC_MODEL_DRIVEN_RADIO_GROUP,
                    C_AZC_TOOLTIP_TEXT_COMPONENT, C_CZE_OK_CANCEL_LISTENER, C_UI_COMPONENT, C_CZE_MOUSE_FULL_LISTENER,
                    C_AZC_ORIENTABLE_COMPONENT,
                    C_CZE_MOUSE_LISTENER, C_AZC_ANY_GROUP_CHILD, C_AZC_VALUE_COMPONENT,
                    C_AZC_VALUE_AT_INDEX_SELECTOR, C_AZC_MODEL_COMPONENT,
                    C_AZC_ITEM_COUNT_PROVIDER, C_CZE_SIZE_DETECTOR, C_CZC_ABSTRACT_RADIO_GROUP,
                    C_AZC_VALUE_SELECTOR,
                    C_AZC_ABSTRACT_COMPONENT, C_CZE_MOVE_LISTENER,
                    C_CZE_DOUBLE_CLICK_LISTENER, C_CZE_CLICK_LISTENER, C_COMMONS_HAS_NAME, C_AZC_ZUL_COMPONENT,
                    C_UI_CHILD, C_UI_CONTAINER, C_CZE_DROP_LISTENER,
                    C_CZE_RIGHT_CLICK_L_ISTENER, C_AZC_HTML_BASED_COMPONENT,
                    C_COMMONS_HAS_DESCRIPTION })));

    /**
     * The single representative type, which is also a member of ASSOCIATED_TYPES;
     * getOneAssociatedType returns it when a caller needs one URI rather than the whole set.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = C_CZC_MODEL_DRIVEN_RADIO_GROUP;

    /**
     * Attaches to an existing resource: pIdentity becomes the subject of every triple this bean
     * later reads, writes or removes.
     */
    public ModelDrivenRadioGroupImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor. Use the two-argument form to
     * wrap a resource that already has triples in the model.
     */
    public ModelDrivenRadioGroupImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy; add or remove on it throws
     * UnsupportedOperationException.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Always the same constant, regardless of what types the model records for this identity.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: existing style values are dropped through removeTriples before
     * one xsd:string literal is added. A bean that held "a" and "b" holds only pStyle afterwards.
     * The remove has to run first, or the new literal would sit beside the old ones and
     * getOneStyle could return either.
     */
    @Override
    public void setStyle(final String pStyle) {
        this.removeTriples(P_AZC_STYLE);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_STYLE, pStyle, XSD.STRING) });
    }

    /**
     * Clears, then re-adds each element through addStyle. An empty collection leaves no style at
     * all. A null collection still clears the old values before the for-each throws
     * NullPointerException, so the bean ends up empty rather than unchanged.
     */
    @Override
    public void setStyle(final java.util.Collection<String> pStyle) {
        this.removeStyle();
        for (final String aux : pStyle) {
            this.addStyle(aux);
        }
    }

    /**
     * Appends without removing anything, so repeated calls build a multi-valued style. Whether
     * adding an identical literal twice stores two triples is up to the model's add.
     */
    @Override
    public void addStyle(final String pStyle) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_STYLE, pStyle, XSD.STRING) });
    }

    /**
     * Matches on the literal pStyle typed xsd:string; a value with the same text but another
     * datatype does not match and stays in place.
     */
    @Override
    public void removeStyle(final String pStyle) {
        this.removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Drops every value on the style predicate, whatever its datatype and whether or not it is a
     * literal.
     */
    @Override
    public void removeStyle() {
        this.removeTriples(P_AZC_STYLE);
    }

    /**
     * Collects into a HashSet, so equal strings collapse and iteration order is not insertion
     * order. Non-literal objects on the predicate are skipped silently here. They surface only
     * through isStyleValid and getStyleInvalidityReasons.
     */
    @Override
    public java.util.Collection<String> getStyle() {
        final java.util.Collection<Element> literals = this.getValues(P_AZC_STYLE);
        final java.util.Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                // Conversion always requests xsd:string, even for a literal typed otherwise; the
                // cast requires the mapping to return a String for that request.
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when there is no literal style. With several values, the one returned is
     * whatever the HashSet iterates first, not the one added first.
     */
    @Override
    public String getOneStyle() {
        final java.util.Collection<String> all = this.getStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Looks for any triple with this subject and predicate. It can therefore be true while
     * getStyle() is empty, for example when the only stored object is a resource.
     */
    @Override
    public boolean hasStyle() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_STYLE));
    }

    /**
     * True only when every value is a literal typed exactly xsd:string whose lexical form the
     * datatype mappings accept. No values at all counts as valid. The loop returns at the first
     * failure, so it cannot say which value failed; use getStyleInvalidityReasons for that.
     */
    @Override
    public boolean isStyleValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_STYLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The || chain short-circuits left to right: getDatatype is read only once
                // hasDatatype is true, and the mapping check runs only on literals already typed
                // xsd:string.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            // result is never reset to true, so breaking here is what keeps one bad value from
            // being masked by later good ones.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Does not stop early: each bad value adds its own LiteralRangeViolation, so two untyped
     * literals give two reasons. An empty result means every style value passed. The set starts
     * with capacity 3 and grows as needed.
     */
    @Override
    public java.util.Collection<InvalidityReason> getStyleInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_STYLE);
        for (final Element value : values) {
            // A resource where a string literal is expected is reported as NOT_A_LITERAL and gets
            // no datatype checks.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in a fixed order and the first failure names the violation:
                // NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. A literal typed
                // xsd:int under this predicate yields WRONG_TYPE and is never checked lexically.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // type stays null for a correct literal, so good values add nothing to the result.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Same replace semantics as setStyle, but the two-argument newTriple takes the handler bean
     * itself instead of a value plus datatype. The stored object is therefore checked later by
     * bean resolution, not by datatype.
     */
    @Override
    public void setOnRightClick(final MouseEvent pOnRightClick) {
        this.removeTriples(P_CZE_ON_RIGHT_CLICK);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
    }

    /**
     * Clear-then-add through addOnRightClick. A null collection clears the handlers before the
     * loop throws; an empty one just removes them all.
     */
    @Override
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
        this.removeOnRightClick();
        for (final MouseEvent aux : pOnRightClick) {
            this.addOnRightClick(aux);
        }
    }

    /**
     * Adds another right-click handler next to those already stored; nothing is replaced.
     */
    @Override
    public void addOnRightClick(final MouseEvent pOnRightClick) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
    }

    /**
     * Removes only the triple that points at this handler; other right-click handlers stay.
     */
    @Override
    public void removeOnRightClick(final MouseEvent pOnRightClick) {
        this.removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /**
     * Removes all right-click handlers, including stored objects that would not resolve to a
     * MouseEvent.
     */
    @Override
    public void removeOnRightClick() {
        this.removeTriples(P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Lookup and conversion to MouseEvent are delegated to getValues with the class token. How
     * objects of another type are treated is decided there, not here.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return this.getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * null when there is no handler; otherwise the first element the returned collection yields,
     * with no promise that it is the one added first.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        final Collection<MouseEvent> all = this.getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any stored object on the predicate, even one that does not resolve to a MouseEvent
     * bean.
     */
    @Override
    public boolean hasOnRightClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Resolves each stored object through the bean space and requires the resulting bean's class
     * to be MouseEvent or a subtype. A null lookup or any exception counts as invalid rather than
     * propagating. It stops at the first invalid value, and having no values counts as valid.
     */
    @Override
    public boolean isOnRightClickValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Plain assignment is enough because the loop breaks the moment result turns
                    // false, so an earlier failure is never overwritten.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
     * Collects one ObjectPropertyRangeViolation for each value that fails. Resolving to the wrong
     * class, resolving to null and throwing are reported the same way, with MouseEvent as the
     * expected class.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_RIGHT_CLICK);
        for (final Element value : values) {
            // Types are read from the model before the lookup, so even a value whose resolution
            // throws is reported with its declared types.
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Context shares PopupComponent as its range with popup and tooltip but keeps its own
     * predicate P_AZC_CONTEXT, so this replace leaves popup and tooltip values untouched.
     */
    @Override
    public void setContext(final PopupComponent pContext) {
        this.removeTriples(P_AZC_CONTEXT);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_CONTEXT, pContext) });
    }

    /**
     * Clear-then-add through addContext. An empty collection removes every context, and a null one
     * clears them before throwing.
     */
    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        this.removeContext();
        for (final PopupComponent aux : pContext) {
            this.addContext(aux);
        }
    }

    /**
     * Adds a context next to any already stored; nothing is replaced.
     */
    @Override
    public void addContext(final PopupComponent pContext) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_CONTEXT, pContext) });
    }

    /**
     * Removes only the triple that points at pContext.
     */
    @Override
    public void removeContext(final PopupComponent pContext) {
        this.removeTriple(P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        this.removeTriples(P_AZC_CONTEXT);
    }

    /**
     * Converted by getValues against PopupComponent.class; stored objects of another kind are
     * handled by that helper, not here.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        return this.getValues(PopupComponent.class, P_AZC_CONTEXT);
    }

    /**
     * null when no context is stored; otherwise whichever value iterates first.
     */
    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any object on the context predicate, resolvable or not.
     */
    @Override
    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_CONTEXT));
    }

    /**
     * Same resolution test as isOnRightClickValid, but the bean must be a PopupComponent. A value
     * that resolves to a MouseEvent bean, for example, fails here.
     */
    @Override
    public boolean isContextValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_CONTEXT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Reports each context value that does not resolve to a PopupComponent, with its model types
     * attached; a null lookup and a thrown exception give the same violation.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_CONTEXT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * OnOK and OnCancel both take KeyEvent handlers but keep separate predicates; this replaces
     * only the OK handlers.
     */
    @Override
    public void setOnOK(final KeyEvent pOnOK) {
        this.removeTriples(P_CZE_ON_OK);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_OK, pOnOK) });
    }

    /**
     * Clear-then-add; a null collection clears the OK handlers before the loop throws.
     */
    @Override
    public void setOnOK(final Collection<KeyEvent> pOnOK) {
        this.removeOnOK();
        for (final KeyEvent aux : pOnOK) {
            this.addOnOK(aux);
        }
    }

    /**
     * Appends an OK handler without touching existing ones.
     */
    @Override
    public void addOnOK(final KeyEvent pOnOK) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_OK, pOnOK) });
    }

    /**
     * Removes the triple for this handler only.
     */
    @Override
    public void removeOnOK(final KeyEvent pOnOK) {
        this.removeTriple(P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        this.removeTriples(P_CZE_ON_OK);
    }

    /**
     * Returns the KeyEvent beans getValues produces for the OK predicate.
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
        return this.getValues(KeyEvent.class, P_CZE_ON_OK);
    }

    /**
     * null when empty, otherwise an arbitrary first element of getOnOK().
     */
    @Override
    public KeyEvent getOneOnOK() {
        final Collection<KeyEvent> all = this.getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Any object on the predicate makes this true, including one that getOnOK would not return.
     */
    @Override
    public boolean hasOnOK() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_OK));
    }

    /**
     * Every OK handler must resolve through the bean space to a KeyEvent bean. Null lookups and
     * exceptions count as failures, and the first failure ends the loop.
     */
    @Override
    public boolean isOnOKValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_OK);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Gathers one violation for each OK handler that is not a resolvable KeyEvent, reporting the
     * expected class and the model types.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_OK);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * P_AZC_MODEL_PROVIDER is the only entry in RESTRICTED_PROPERTIES below. This setter does not
     * consult that list and writes the triple like any other property.
     */
    @Override
    public void setModelProvider(final ContentHolder pModelProvider) {
        this.removeTriples(P_AZC_MODEL_PROVIDER);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_MODEL_PROVIDER, pModelProvider) });
    }

    /**
     * Clear-then-add through addModelProvider; an empty collection leaves no provider.
     */
    @Override
    public void setModelProvider(final Collection<ContentHolder> pModelProvider) {
        this.removeModelProvider();
        for (final ContentHolder aux : pModelProvider) {
            this.addModelProvider(aux);
        }
    }

    /**
     * Appends one provider; with several stored, getOneModelProvider returns whichever iterates
     * first.
     */
    @Override
    public void addModelProvider(final ContentHolder pModelProvider) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_MODEL_PROVIDER, pModelProvider) });
    }

    /**
     * Removes just the triple that points at pModelProvider.
     */
    @Override
    public void removeModelProvider(final ContentHolder pModelProvider) {
        this.removeTriple(P_AZC_MODEL_PROVIDER, pModelProvider);
    }

    /**
     * Removes every provider triple, regardless of what the objects resolve to.
     */
    @Override
    public void removeModelProvider() {
        this.removeTriples(P_AZC_MODEL_PROVIDER);
    }

    /**
     * Converted by getValues against ContentHolder.class, the same range used by value and
     * tooltipText.
     */
    @Override
    public Collection<ContentHolder> getModelProvider() {
        return this.getValues(ContentHolder.class, P_AZC_MODEL_PROVIDER);
    }

    /**
     * null when there is no provider.
     */
    @Override
    public ContentHolder getOneModelProvider() {
        final Collection<ContentHolder> all = this.getModelProvider();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on subject and predicate only; the stored object is not inspected.
     */
    @Override
    public boolean hasModelProvider() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_MODEL_PROVIDER));
    }

    /**
     * Each provider must resolve to a ContentHolder bean. An unresolvable value or a lookup
     * exception makes the whole property invalid at once.
     */
    @Override
    public boolean isModelProviderValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_MODEL_PROVIDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * One ObjectPropertyRangeViolation for each provider that is missing from the bean space, is
     * of the wrong class, or fails to resolve.
     */
    @Override
    public Collection<InvalidityReason> getModelProviderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_MODEL_PROVIDER);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_MODEL_PROVIDER, value, ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_MODEL_PROVIDER, value, ContentHolder.class,
                            types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Popup is another PopupComponent property with its own predicate; this replaces popups only,
     * leaving context and tooltip as they are.
     */
    @Override
    public void setPopup(final PopupComponent pPopup) {
        this.removeTriples(P_AZC_POPUP);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_POPUP, pPopup) });
    }

    /**
     * Clear-then-add; passing the result of getPopup() back in rebuilds the same popup set.
     */
    @Override
    public void setPopup(final Collection<PopupComponent> pPopup) {
        this.removePopup();
        for (final PopupComponent aux : pPopup) {
            this.addPopup(aux);
        }
    }

    /**
     * Adds a popup alongside existing ones.
     */
    @Override
    public void addPopup(final PopupComponent pPopup) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_POPUP, pPopup) });
    }

    /**
     * Removes the triple for this popup only.
     */
    @Override
    public void removePopup(final PopupComponent pPopup) {
        this.removeTriple(P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup() {
        this.removeTriples(P_AZC_POPUP);
    }

    /**
     * PopupComponent beans as converted by getValues.
     */
    @Override
    public Collection<PopupComponent> getPopup() {
        return this.getValues(PopupComponent.class, P_AZC_POPUP);
    }

    /**
     * null when no popup is stored.
     */
    @Override
    public PopupComponent getOnePopup() {
        final Collection<PopupComponent> all = this.getPopup();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any popup triple exists, valid or not.
     */
    @Override
    public boolean hasPopup() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_POPUP));
    }

    /**
     * Requires every popup value to resolve to a PopupComponent bean; stops at the first that does
     * not.
     */
    @Override
    public boolean isPopupValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_POPUP);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Reports each popup value that fails resolution or the class check; all three failure paths
     * produce the same violation.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_POPUP);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Left holds a Measure bean, not a number. Left, top, width and height share the Measure range
     * under separate predicates, so each replace touches only its own.
     */
    @Override
    public void setLeft(final Measure pLeft) {
        this.removeTriples(P_AZC_LEFT);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_LEFT, pLeft) });
    }

    /**
     * Clear-then-add through addLeft; an empty collection removes the left position entirely.
     */
    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        this.removeLeft();
        for (final Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }

    /**
     * Appends a Measure; nothing stops left from ending up multi-valued this way.
     */
    @Override
    public void addLeft(final Measure pLeft) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_LEFT, pLeft) });
    }

    /**
     * Removes only the triple that points at pLeft.
     */
    @Override
    public void removeLeft(final Measure pLeft) {
        this.removeTriple(P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        this.removeTriples(P_AZC_LEFT);
    }

    /**
     * Measure beans as converted by getValues.
     */
    @Override
    public Collection<Measure> getLeft() {
        return this.getValues(Measure.class, P_AZC_LEFT);
    }

    /**
     * null when no left Measure is stored; with several, an arbitrary one.
     */
    @Override
    public Measure getOneLeft() {
        final Collection<Measure> all = this.getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check only; a stored object that does not resolve to a Measure still makes this
     * true.
     */
    @Override
    public boolean hasLeft() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_LEFT));
    }

    /**
     * Each left value must resolve through the bean space to a Measure bean; null lookups and
     * exceptions count as invalid.
     */
    @Override
    public boolean isLeftValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_LEFT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * Collects a violation for every left value that is not a resolvable Measure, with the value's
     * model types attached.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_LEFT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all move handlers with the single MoveEvent bean pOnMove.
     */
    @Override
    public void setOnMove(final MoveEvent pOnMove) {
        this.removeTriples(P_CZE_ON_MOVE);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_MOVE, pOnMove) });
    }

    /**
     * Clear-then-add; a null collection clears existing move handlers before the
     * NullPointerException.
     */
    @Override
    public void setOnMove(final Collection<MoveEvent> pOnMove) {
        this.removeOnMove();
        for (final MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }
    }

    /**
     * Adds a move handler beside existing ones.
     */
    @Override
    public void addOnMove(final MoveEvent pOnMove) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_MOVE, pOnMove) });
    }

    /**
     * Removes the triple for this move handler only.
     */
    @Override
    public void removeOnMove(final MoveEvent pOnMove) {
        this.removeTriple(P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        this.removeTriples(P_CZE_ON_MOVE);
    }

    /**
     * MoveEvent beans as produced by getValues.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return this.getValues(MoveEvent.class, P_CZE_ON_MOVE);
    }

    /**
     * null when there is no move handler.
     */
    @Override
    public MoveEvent getOneOnMove() {
        final Collection<MoveEvent> all = this.getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any object on the move predicate.
     */
    @Override
    public boolean hasOnMove() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_MOVE));
    }

    /**
     * Requires each move handler to resolve to a MoveEvent bean; the first failure, including a
     * thrown lookup, returns false.
     */
    @Override
    public boolean isOnMoveValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_MOVE);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation for each move handler that cannot be resolved or is not a MoveEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_MOVE);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Draggable is a string literal property like style: the replace writes one xsd:string literal
     * after clearing the old values.
     */
    @Override
    public void setDraggable(final String pDraggable) {
        this.removeTriples(P_AZC_DRAGGABLE);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    /**
     * Clear-then-add of string literals; duplicates in the input collapse when read back, because
     * getDraggable builds a set.
     */
    @Override
    public void setDraggable(final java.util.Collection<String> pDraggable) {
        this.removeDraggable();
        for (final String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    /**
     * Appends one xsd:string literal.
     */
    @Override
    public void addDraggable(final String pDraggable) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    /**
     * Matches only the literal pDraggable typed xsd:string.
     */
    @Override
    public void removeDraggable(final String pDraggable) {
        this.removeTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(P_AZC_DRAGGABLE);
    }

    /**
     * Literal values only, converted as xsd:string into a HashSet; resources on this predicate are
     * skipped.
     */
    @Override
    public java.util.Collection<String> getDraggable() {
        final java.util.Collection<Element> literals = this.getValues(P_AZC_DRAGGABLE);
        final java.util.Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * null when no literal value exists, even if hasDraggable() is true because of a non-literal
     * object.
     */
    @Override
    public String getOneDraggable() {
        final java.util.Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check that ignores whether the object is a literal.
     */
    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_DRAGGABLE));
    }

    /**
     * Valid only if every value is a literal typed xsd:string that the mappings accept; empty is
     * valid.
     */
    @Override
    public boolean isDraggableValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_DRAGGABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * Same ordered checks as for style, so the first failing check names the violation. An untyped
     * literal "true" on this predicate, for example, is reported as NO_TYPE.
     */
    @Override
    public java.util.Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_DRAGGABLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Integer values are written as xsd:int literals, which is exactly the datatype isVflexValid
     * later demands.
     */
    @Override
    public void setVflex(final Integer pVflex) {
        this.removeTriples(P_AZC_VFLEX);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_VFLEX, pVflex, XSD.INT) });
    }

    /**
     * Clear-then-add through addVflex; with the input 1, 1, 2 the model may hold duplicates, but
     * getVflex returns {1, 2}.
     */
    @Override
    public void setVflex(final java.util.Collection<Integer> pVflex) {
        this.removeVflex();
        for (final Integer aux : pVflex) {
            this.addVflex(aux);
        }
    }

    /**
     * Appends one xsd:int literal without removing earlier ones.
     */
    @Override
    public void addVflex(final Integer pVflex) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_VFLEX, pVflex, XSD.INT) });
    }

    /**
     * Matches the literal pVflex typed xsd:int only.
     */
    @Override
    public void removeVflex(final Integer pVflex) {
        this.removeTriple(P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        this.removeTriples(P_AZC_VFLEX);
    }

    /**
     * Keeps literals only and converts each with the xsd:int mapping; the cast requires that
     * mapping to return an Integer. The set drops repeats and order.
     */
    @Override
    public java.util.Collection<Integer> getVflex() {
        final java.util.Collection<Element> literals = this.getValues(P_AZC_VFLEX);
        final java.util.Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * null when empty; otherwise an arbitrary element of the set.
     */
    @Override
    public Integer getOneVflex() {
        final java.util.Collection<Integer> all = this.getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any vflex triple, literal or not.
     */
    @Override
    public boolean hasVflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_VFLEX));
    }

    /**
     * Requires the datatype to equal XSD.INT exactly; a literal holding 2 under any other datatype
     * fails, as does a lexical form the mappings reject.
     */
    @Override
    public boolean isVflexValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_VFLEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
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
     * Each bad vflex value yields one LiteralRangeViolation with XSD.INT as the expected type. The
     * datatype is checked before the lexical form, so a wrongly typed value is never parsed.
     */
    @Override
    public java.util.Collection<InvalidityReason> getVflexInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_VFLEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the cancel handlers only; the OK handlers under P_CZE_ON_OK are untouched even
     * though both use KeyEvent.
     */
    @Override
    public void setOnCancel(final KeyEvent pOnCancel) {
        this.removeTriples(P_CZE_ON_CANCEL);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_CANCEL, pOnCancel) });
    }

    /**
     * Clear-then-add through addOnCancel.
     */
    @Override
    public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
        this.removeOnCancel();
        for (final KeyEvent aux : pOnCancel) {
            this.addOnCancel(aux);
        }
    }

    /**
     * Appends a cancel handler.
     */
    @Override
    public void addOnCancel(final KeyEvent pOnCancel) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_CANCEL, pOnCancel) });
    }

    /**
     * Removes only this cancel handler's triple.
     */
    @Override
    public void removeOnCancel(final KeyEvent pOnCancel) {
        this.removeTriple(P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        this.removeTriples(P_CZE_ON_CANCEL);
    }

    /**
     * KeyEvent beans from the cancel predicate.
     */
    @Override
    public Collection<KeyEvent> getOnCancel() {
        return this.getValues(KeyEvent.class, P_CZE_ON_CANCEL);
    }

    /**
     * null when no cancel handler exists.
     */
    @Override
    public KeyEvent getOneOnCancel() {
        final Collection<KeyEvent> all = this.getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any object on the cancel predicate.
     */
    @Override
    public boolean hasOnCancel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_CANCEL));
    }

    /**
     * Each cancel handler must resolve to a KeyEvent bean; stops at the first that does not.
     */
    @Override
    public boolean isOnCancelValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_CANCEL);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Collects a violation for each cancel handler that fails resolution, with KeyEvent as the
     * expected class.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_CANCEL);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Name is a multi-valued xsd:string literal property under P_COMMONS_NAME; this replaces all
     * names with pName.
     */
    public void setName(final String pName) {
        this.removeTriples(P_COMMONS_NAME);
        this.getModel().add(new Triple[] { this.newTriple(P_COMMONS_NAME, pName, XSD.STRING) });
    }

    /**
     * Clear-then-add; passing an empty collection removes the name entirely.
     */
    public void setName(final java.util.Collection<String> pName) {
        this.removeName();
        for (final String aux : pName) {
            this.addName(aux);
        }
    }

    /**
     * Appends another name literal.
     */
    public void addName(final String pName) {
        this.getModel().add(new Triple[] { this.newTriple(P_COMMONS_NAME, pName, XSD.STRING) });
    }

    /**
     * Removes the xsd:string literal pName only.
     */
    public void removeName(final String pName) {
        this.removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Removes all name triples.
     */
    public void removeName() {
        this.removeTriples(P_COMMONS_NAME);
    }

    /**
     * Literal names only, converted as xsd:string into a HashSet, so insertion order is lost.
     */
    public java.util.Collection<String> getName() {
        final java.util.Collection<Element> literals = this.getValues(P_COMMONS_NAME);
        final java.util.Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * null when there are no literal names; with several, whichever the set yields first.
     */
    @Override
    public String getOneName() {
        final java.util.Collection<String> all = this.getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence of any name triple, literal or not.
     */
    public boolean hasName() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_COMMONS_NAME));
    }

    /**
     * Every name must be a literal typed xsd:string with a lexical form the mappings accept.
     */
    public boolean isNameValid() {
        final java.util.Collection<Element> values = this.getValues(P_COMMONS_NAME);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * Each failing name contributes one reason, classified in the fixed order NOT_A_LITERAL,
     * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    public java.util.Collection<InvalidityReason> getNameInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_COMMONS_NAME);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * StyleClass comes from another package and is written out in full here. It is stored as a
     * bean reference, unlike the string-valued sclass property.
     */
    @Override
    public void setStyleClass(final com.fenterix.style.beans.StyleClass pStyleClass) {
        this.removeTriples(P_AZC_STYLE_CLASS);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_STYLE_CLASS, pStyleClass) });
    }

    /**
     * Clear-then-add through addStyleClass.
     */
    @Override
    public void setStyleClass(final Collection<com.fenterix.style.beans.StyleClass> pStyleClass) {
        this.removeStyleClass();
        for (final com.fenterix.style.beans.StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
    }

    /**
     * Appends a style-class reference.
     */
    @Override
    public void addStyleClass(final com.fenterix.style.beans.StyleClass pStyleClass) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_STYLE_CLASS, pStyleClass) });
    }

    /**
     * Removes the triple for this style class only.
     */
    @Override
    public void removeStyleClass(final com.fenterix.style.beans.StyleClass pStyleClass) {
        this.removeTriple(P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        this.removeTriples(P_AZC_STYLE_CLASS);
    }

    /**
     * StyleClass beans as converted by getValues.
     */
    @Override
    public Collection<com.fenterix.style.beans.StyleClass> getStyleClass() {
        return this.getValues(com.fenterix.style.beans.StyleClass.class, P_AZC_STYLE_CLASS);
    }

    /**
     * null when none is stored.
     */
    @Override
    public com.fenterix.style.beans.StyleClass getOneStyleClass() {
        final Collection<com.fenterix.style.beans.StyleClass> all = this.getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any style-class triple exists.
     */
    @Override
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_STYLE_CLASS));
    }

    /**
     * Each value must resolve to a StyleClass bean. A plain string stored here would not resolve
     * to one and so fails.
     */
    @Override
    public boolean isStyleClassValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_STYLE_CLASS);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.style.beans.StyleClass.class.isAssignableFrom(aux.getClass());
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
     * One violation for each style-class value that is not a resolvable StyleClass.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_STYLE_CLASS);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.style.beans.StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value,
                                com.fenterix.style.beans.StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value,
                            com.fenterix.style.beans.StyleClass.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value,
                        com.fenterix.style.beans.StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Tooltip is a PopupComponent under P_AZC_TOOLTIP and is separate from tooltipText, which
     * holds a ContentHolder.
     */
    @Override
    public void setTooltip(final PopupComponent pTooltip) {
        this.removeTriples(P_AZC_TOOLTIP);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_TOOLTIP, pTooltip) });
    }

    /**
     * Clear-then-add through addTooltip.
     */
    @Override
    public void setTooltip(final Collection<PopupComponent> pTooltip) {
        this.removeTooltip();
        for (final PopupComponent aux : pTooltip) {
            this.addTooltip(aux);
        }
    }

    /**
     * Appends a tooltip popup.
     */
    @Override
    public void addTooltip(final PopupComponent pTooltip) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_TOOLTIP, pTooltip) });
    }

    /**
     * Removes only this tooltip's triple.
     */
    @Override
    public void removeTooltip(final PopupComponent pTooltip) {
        this.removeTriple(P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        this.removeTriples(P_AZC_TOOLTIP);
    }

    /**
     * PopupComponent beans from the tooltip predicate.
     */
    @Override
    public Collection<PopupComponent> getTooltip() {
        return this.getValues(PopupComponent.class, P_AZC_TOOLTIP);
    }

    /**
     * null when no tooltip is stored.
     */
    @Override
    public PopupComponent getOneTooltip() {
        final Collection<PopupComponent> all = this.getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the tooltip predicate.
     */
    @Override
    public boolean hasTooltip() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip must resolve to a PopupComponent bean; lookup exceptions count as invalid.
     */
    @Override
    public boolean isTooltipValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_TOOLTIP);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Reports every tooltip value that fails resolution or the PopupComponent check.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_TOOLTIP);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Width takes a Measure bean; this replaces any stored widths with the one given.
     */
    @Override
    public void setWidth(final Measure pWidth) {
        this.removeTriples(P_AZC_WIDTH);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_WIDTH, pWidth) });
    }

    /**
     * Clear-then-add through addWidth.
     */
    @Override
    public void setWidth(final Collection<Measure> pWidth) {
        this.removeWidth();
        for (final Measure aux : pWidth) {
            this.addWidth(aux);
        }
    }

    /**
     * Appends a width Measure.
     */
    @Override
    public void addWidth(final Measure pWidth) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_WIDTH, pWidth) });
    }

    /**
     * Removes the triple for this Measure only.
     */
    @Override
    public void removeWidth(final Measure pWidth) {
        this.removeTriple(P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        this.removeTriples(P_AZC_WIDTH);
    }

    /**
     * Measure beans from the width predicate.
     */
    @Override
    public Collection<Measure> getWidth() {
        return this.getValues(Measure.class, P_AZC_WIDTH);
    }

    /**
     * null when no width is stored.
     */
    @Override
    public Measure getOneWidth() {
        final Collection<Measure> all = this.getWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any width triple exists.
     */
    @Override
    public boolean hasWidth() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_WIDTH));
    }

    /**
     * Each width must resolve to a Measure bean; the first failure returns false.
     */
    @Override
    public boolean isWidthValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_WIDTH);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * One violation for each width value that cannot be resolved to a Measure.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_WIDTH);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Visible is single-valued: there is no collection setter or add method, so writing only
     * through this API leaves at most one xsd:boolean literal.
     */
    @Override
    public void setVisible(final Boolean pVisible) {
        this.removeTriples(P_AZC_VISIBLE);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) });
    }

    /**
     * Reads one value through the inherited getValue(predicate) and converts it as xsd:boolean;
     * returns null when nothing is stored. Which value is read when several triples exist is
     * decided by getValue.
     */
    @Override
    public Boolean getVisible() {
        final Element aux = this.getValue(P_AZC_VISIBLE);
        return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the visible flag, after which getVisible() returns null rather than false.
     */
    @Override
    public void removeVisible() {
        this.removeTriples(P_AZC_VISIBLE);
    }

    /**
     * Distinguishes "unset" from false: true even when the stored literal is false.
     */
    @Override
    public boolean hasVisible() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_VISIBLE));
    }

    /**
     * Every value must be a literal typed xsd:boolean that the mappings accept; empty is valid.
     */
    @Override
    public boolean isVisibleValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_VISIBLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * Each bad value yields one LiteralRangeViolation against XSD.BOOLEAN. A literal typed
     * xsd:string holding "true", for example, is reported as WRONG_TYPE.
     */
    @Override
    public java.util.Collection<InvalidityReason> getVisibleInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_VISIBLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued: the old children triples are removed before the new Children bean is linked,
     * and there is no add method.
     */
    public void setChildren(final com.fenterix.pfui.beans.ui.Children pChildren) {
        this.removeTriples(P_UI_CHILDREN);
        this.getModel().add(new Triple[] { this.newTriple(P_UI_CHILDREN, pChildren) });
    }

    /**
     * Returns the first Children bean getValues yields, or null when none; with several stored,
     * which one comes first depends on that collection.
     */
    @Override
    public com.fenterix.pfui.beans.ui.Children getChildren() {
        final Collection<Children> values = this.getValues(com.fenterix.pfui.beans.ui.Children.class, P_UI_CHILDREN);
        return values.isEmpty() ? null : values.iterator().next();
    }

    /**
     * Unlinks the Children bean. This only removes the triples from this subject; the bean's own
     * triples are not touched here.
     */
    public void removeChildren() {
        this.removeTriples(P_UI_CHILDREN);
    }

    /**
     * Presence check on the children predicate.
     */
    public boolean hasChildren() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_UI_CHILDREN));
    }

    /**
     * The stored value must resolve to a Children bean; a null lookup or an exception makes it
     * invalid.
     */
    public boolean isChildrenValid() {
        final java.util.Collection<Element> values = this.getValues(P_UI_CHILDREN);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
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
     * Reports a violation for a children value that is missing from the space or of the wrong
     * class.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_UI_CHILDREN);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the ctrl-key handlers with the single CtrlKeyEvent bean given.
     */
    @Override
    public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        this.removeTriples(P_CZE_ON_CTRL_KEY);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
    }

    /**
     * Clear-then-add through addOnCtrlKey.
     */
    @Override
    public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
        this.removeOnCtrlKey();
        for (final CtrlKeyEvent aux : pOnCtrlKey) {
            this.addOnCtrlKey(aux);
        }
    }

    /**
     * Appends a ctrl-key handler.
     */
    @Override
    public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
    }

    /**
     * Removes the triple for this handler only.
     */
    @Override
    public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        this.removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        this.removeTriples(P_CZE_ON_CTRL_KEY);
    }

    /**
     * CtrlKeyEvent beans from the ctrl-key predicate.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return this.getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
    }

    /**
     * null when no ctrl-key handler exists.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        final Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any object on the ctrl-key predicate.
     */
    @Override
    public boolean hasOnCtrlKey() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each handler must resolve to a CtrlKeyEvent. A plain KeyEvent bean passes only if its class
     * is a subtype of CtrlKeyEvent.
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Collects a violation for each ctrl-key handler that fails resolution or the class check.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_CTRL_KEY);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Tooltip text is a ContentHolder bean rather than a string literal, so it is validated by
     * bean resolution, not by datatype.
     */
    @Override
    public void setTooltipText(final ContentHolder pTooltipText) {
        this.removeTriples(P_AZC_TOOLTIP_TEXT);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText) });
    }

    /**
     * Clear-then-add through addTooltipText.
     */
    @Override
    public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
        this.removeTooltipText();
        for (final ContentHolder aux : pTooltipText) {
            this.addTooltipText(aux);
        }
    }

    /**
     * Appends a ContentHolder.
     */
    @Override
    public void addTooltipText(final ContentHolder pTooltipText) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText) });
    }

    /**
     * Removes only this ContentHolder's triple.
     */
    @Override
    public void removeTooltipText(final ContentHolder pTooltipText) {
        this.removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        this.removeTriples(P_AZC_TOOLTIP_TEXT);
    }

    /**
     * ContentHolder beans from the tooltip-text predicate.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return this.getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
    }

    /**
     * null when no tooltip text is stored.
     */
    @Override
    public ContentHolder getOneTooltipText() {
        final Collection<ContentHolder> all = this.getTooltipText();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the tooltip-text predicate.
     */
    @Override
    public boolean hasTooltipText() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each value must resolve to a ContentHolder bean; the first failure ends the check.
     */
    @Override
    public boolean isTooltipTextValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * Reports each tooltip-text value that is not a resolvable ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_TOOLTIP_TEXT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Mold is a string literal property; this writes one xsd:string literal after clearing the old
     * ones.
     */
    @Override
    public void setMold(final String pMold) {
        this.removeTriples(P_AZC_MOLD);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_MOLD, pMold, XSD.STRING) });
    }

    /**
     * Clear-then-add through addMold.
     */
    @Override
    public void setMold(final java.util.Collection<String> pMold) {
        this.removeMold();
        for (final String aux : pMold) {
            this.addMold(aux);
        }
    }

    /**
     * Appends one mold literal.
     */
    @Override
    public void addMold(final String pMold) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_MOLD, pMold, XSD.STRING) });
    }

    /**
     * Matches only the xsd:string literal pMold.
     */
    @Override
    public void removeMold(final String pMold) {
        this.removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        this.removeTriples(P_AZC_MOLD);
    }

    /**
     * Literal molds converted as xsd:string into a HashSet; non-literal objects are skipped.
     */
    @Override
    public java.util.Collection<String> getMold() {
        final java.util.Collection<Element> literals = this.getValues(P_AZC_MOLD);
        final java.util.Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * null when no literal mold exists; otherwise an arbitrary element.
     */
    @Override
    public String getOneMold() {
        final java.util.Collection<String> all = this.getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check that also counts non-literal objects.
     */
    @Override
    public boolean hasMold() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_MOLD));
    }

    /**
     * Every mold must be an xsd:string literal with a lexical form the mappings accept.
     */
    @Override
    public boolean isMoldValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_MOLD);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * One reason per bad mold value, classified in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public java.util.Collection<InvalidityReason> getMoldInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_MOLD);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * The value property holds ContentHolder beans; this replaces them all with pValue.
     */
    @Override
    public void setValue(final ContentHolder pValue) {
        this.removeTriples(P_AZC_VALUE);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_VALUE, pValue) });
    }

    /**
     * Clear-then-add through addValue.
     */
    @Override
    public void setValue(final Collection<ContentHolder> pValue) {
        this.removeValue();
        for (final ContentHolder aux : pValue) {
            this.addValue(aux);
        }
    }

    /**
     * Appends a ContentHolder to the value property.
     */
    @Override
    public void addValue(final ContentHolder pValue) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_VALUE, pValue) });
    }

    /**
     * Removes only this ContentHolder's triple.
     */
    @Override
    public void removeValue(final ContentHolder pValue) {
        this.removeTriple(P_AZC_VALUE, pValue);
    }

    @Override
    public void removeValue() {
        this.removeTriples(P_AZC_VALUE);
    }

    /**
     * This no-argument getValue() is the value property's getter. It differs from the inherited
     * getValue(predicate) that getVisible and getFocus use, and it returns a collection.
     */
    @Override
    public Collection<ContentHolder> getValue() {
        return this.getValues(ContentHolder.class, P_AZC_VALUE);
    }

    /**
     * null when no value is stored.
     */
    @Override
    public ContentHolder getOneValue() {
        final Collection<ContentHolder> all = this.getValue();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on P_AZC_VALUE.
     */
    @Override
    public boolean hasValue() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_VALUE));
    }

    /**
     * Each value must resolve to a ContentHolder bean; null lookups and exceptions fail it.
     */
    @Override
    public boolean isValueValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_VALUE);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * Reports each value entry that is not a resolvable ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getValueInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_VALUE);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Sclass is stored as plain xsd:string literals, unlike styleClass, which links StyleClass
     * beans.
     */
    @Override
    public void setSclass(final String pSclass) {
        this.removeTriples(P_AZC_SCLASS);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    /**
     * Clear-then-add through addSclass.
     */
    @Override
    public void setSclass(final java.util.Collection<String> pSclass) {
        this.removeSclass();
        for (final String aux : pSclass) {
            this.addSclass(aux);
        }
    }

    /**
     * Appends one sclass literal.
     */
    @Override
    public void addSclass(final String pSclass) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    /**
     * Matches only the xsd:string literal pSclass.
     */
    @Override
    public void removeSclass(final String pSclass) {
        this.removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {
        this.removeTriples(P_AZC_SCLASS);
    }

    /**
     * Literal values converted as xsd:string into a HashSet.
     */
    @Override
    public java.util.Collection<String> getSclass() {
        final java.util.Collection<Element> literals = this.getValues(P_AZC_SCLASS);
        final java.util.Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * null when no literal sclass exists.
     */
    @Override
    public String getOneSclass() {
        final java.util.Collection<String> all = this.getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the sclass predicate.
     */
    @Override
    public boolean hasSclass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_SCLASS));
    }

    /**
     * Every value must be an xsd:string literal accepted by the mappings; empty is valid.
     */
    @Override
    public boolean isSclassValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_SCLASS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * One LiteralRangeViolation per bad sclass value, with the first failing check naming the
     * type.
     */
    @Override
    public java.util.Collection<InvalidityReason> getSclassInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_SCLASS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued: removes any previous parent link before adding pParent, and there is no add
     * method.
     */
    public void setParent(final com.fenterix.pfui.beans.ui.Container pParent) {
        this.removeTriples(P_UI_PARENT);
        this.getModel().add(new Triple[] { this.newTriple(P_UI_PARENT, pParent) });
    }

    /**
     * First Container from getValues, or null when there is no parent.
     */
    @Override
    public com.fenterix.pfui.beans.ui.Container getParent() {
        final Collection<Container> values = this.getValues(com.fenterix.pfui.beans.ui.Container.class, P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    }

    /**
     * Removes the parent link from this subject only.
     */
    public void removeParent() {
        this.removeTriples(P_UI_PARENT);
    }

    /**
     * Presence check on the parent predicate.
     */
    public boolean hasParent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_UI_PARENT));
    }

    /**
     * The parent must resolve to a Container bean; an unresolvable parent makes this false.
     */
    public boolean isParentValid() {
        final java.util.Collection<Element> values = this.getValues(P_UI_PARENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Container.class.isAssignableFrom(aux.getClass());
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
     * Reports a parent value that is missing from the space or is not a Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_UI_PARENT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all double-click handlers with pOnDoubleClick. The handlers are MouseEvent beans,
     * like right-click and click, but under their own predicate.
     */
    @Override
    public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
        this.removeTriples(P_CZE_ON_DOUBLE_CLICK);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Clear-then-add through addOnDoubleClick.
     */
    @Override
    public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
        this.removeOnDoubleClick();
        for (final MouseEvent aux : pOnDoubleClick) {
            this.addOnDoubleClick(aux);
        }
    }

    /**
     * Appends a double-click handler.
     */
    @Override
    public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Removes only this handler's triple.
     */
    @Override
    public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
        this.removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        this.removeTriples(P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * MouseEvent beans from the double-click predicate.
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        return this.getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * null when no double-click handler exists.
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
        final Collection<MouseEvent> all = this.getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the double-click predicate.
     */
    @Override
    public boolean hasOnDoubleClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each handler must resolve to a MouseEvent bean; stops at the first failure.
     */
    @Override
    public boolean isOnDoubleClickValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation for each double-click handler that fails resolution or the class check.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_DOUBLE_CLICK);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every user-defined property with the single bean given.
     */
    public void setUserDefinedProperty(final com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
        this.removeTriples(P_UI_USER_DEFINED_PROPERTY);
        this.getModel().add(new Triple[] { this.newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
    }

    /**
     * Clear-then-add through addUserDefinedProperty; an empty collection removes all of them.
     */
    public void setUserDefinedProperty(
            final Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> pUserDefinedProperty) {
        this.removeUserDefinedProperty();
        for (final com.fenterix.pfui.beans.ui.UserDefinedProperty aux : pUserDefinedProperty) {
            this.addUserDefinedProperty(aux);
        }
    }

    /**
     * Appends one UserDefinedProperty, so several can coexist.
     */
    public void addUserDefinedProperty(final com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
        this.getModel().add(new Triple[] { this.newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
    }

    /**
     * Removes the triple for this property bean only.
     */
    public void removeUserDefinedProperty(final com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
        this.removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        this.removeTriples(P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * UserDefinedProperty beans as converted by getValues.
     */
    public Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> getUserDefinedProperty() {
        return this.getValues(com.fenterix.pfui.beans.ui.UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * null when none is stored; otherwise an arbitrary first element.
     */
    public com.fenterix.pfui.beans.ui.UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> all = this.getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the user-defined-property predicate.
     */
    public boolean hasUserDefinedProperty() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each value must resolve to a UserDefinedProperty bean; exceptions count as invalid.
     */
    public boolean isUserDefinedPropertyValid() {
        final java.util.Collection<Element> values = this.getValues(P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * Reports each entry that is not a resolvable UserDefinedProperty.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_UI_USER_DEFINED_PROPERTY);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value,
                                UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value,
                            UserDefinedProperty.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value,
                        UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * Top takes a Measure bean and replaces any stored top values.
     */
    @Override
    public void setTop(final Measure pTop) {
        this.removeTriples(P_AZC_TOP);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_TOP, pTop) });
    }

    /**
     * Clear-then-add through addTop.
     */
    @Override
    public void setTop(final Collection<Measure> pTop) {
        this.removeTop();
        for (final Measure aux : pTop) {
            this.addTop(aux);
        }
    }

    /**
     * Appends a top Measure.
     */
    @Override
    public void addTop(final Measure pTop) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_TOP, pTop) });
    }

    /**
     * Removes only this Measure's triple.
     */
    @Override
    public void removeTop(final Measure pTop) {
        this.removeTriple(P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {
        this.removeTriples(P_AZC_TOP);
    }

    /**
     * Measure beans from the top predicate.
     */
    @Override
    public Collection<Measure> getTop() {
        return this.getValues(Measure.class, P_AZC_TOP);
    }

    /**
     * null when no top is stored.
     */
    @Override
    public Measure getOneTop() {
        final Collection<Measure> all = this.getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the top predicate.
     */
    @Override
    public boolean hasTop() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_TOP));
    }

    /**
     * Each top value must resolve to a Measure bean.
     */
    @Override
    public boolean isTopValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_TOP);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * One violation for each top value that cannot be resolved to a Measure.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_TOP);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * The z-index is stored as an xsd:int literal, matching what isZIndexValid requires.
     */
    @Override
    public void setZIndex(final Integer pZIndex) {
        this.removeTriples(P_AZC_Z_INDEX);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Clear-then-add; the input 3, 3 reads back as the single value {3}.
     */
    @Override
    public void setZIndex(final java.util.Collection<Integer> pZIndex) {
        this.removeZIndex();
        for (final Integer aux : pZIndex) {
            this.addZIndex(aux);
        }
    }

    /**
     * Appends an xsd:int literal.
     */
    @Override
    public void addZIndex(final Integer pZIndex) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Matches only the literal pZIndex typed xsd:int.
     */
    @Override
    public void removeZIndex(final Integer pZIndex) {
        this.removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {
        this.removeTriples(P_AZC_Z_INDEX);
    }

    /**
     * Literals only, converted with the xsd:int mapping and cast to Integer; repeats collapse in
     * the set.
     */
    @Override
    public java.util.Collection<Integer> getZIndex() {
        final java.util.Collection<Element> literals = this.getValues(P_AZC_Z_INDEX);
        final java.util.Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * null when empty; otherwise an arbitrary element.
     */
    @Override
    public Integer getOneZIndex() {
        final java.util.Collection<Integer> all = this.getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check that ignores the kind of object.
     */
    @Override
    public boolean hasZIndex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_Z_INDEX));
    }

    /**
     * Requires each value to be a literal typed exactly XSD.INT and accepted by the mappings.
     */
    @Override
    public boolean isZIndexValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_Z_INDEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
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
     * One reason per bad z-index value; a non-literal is reported as NOT_A_LITERAL before any
     * datatype check.
     */
    @Override
    public java.util.Collection<InvalidityReason> getZIndexInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_Z_INDEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Height takes a Measure bean and replaces any stored heights.
     */
    @Override
    public void setHeight(final Measure pHeight) {
        this.removeTriples(P_AZC_HEIGHT);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_HEIGHT, pHeight) });
    }

    /**
     * Clear-then-add through addHeight.
     */
    @Override
    public void setHeight(final Collection<Measure> pHeight) {
        this.removeHeight();
        for (final Measure aux : pHeight) {
            this.addHeight(aux);
        }
    }

    /**
     * Appends a height Measure.
     */
    @Override
    public void addHeight(final Measure pHeight) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_HEIGHT, pHeight) });
    }

    /**
     * Removes only this Measure's triple.
     */
    @Override
    public void removeHeight(final Measure pHeight) {
        this.removeTriple(P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        this.removeTriples(P_AZC_HEIGHT);
    }

    /**
     * Measure beans from the height predicate.
     */
    @Override
    public Collection<Measure> getHeight() {
        return this.getValues(Measure.class, P_AZC_HEIGHT);
    }

    /**
     * null when no height is stored.
     */
    @Override
    public Measure getOneHeight() {
        final Collection<Measure> all = this.getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the height predicate.
     */
    @Override
    public boolean hasHeight() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_HEIGHT));
    }

    /**
     * Each height must resolve to a Measure bean; the first failure returns false.
     */
    @Override
    public boolean isHeightValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_HEIGHT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * One violation for each height value that is not a resolvable Measure.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_HEIGHT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Orient is written with the bean form of newTriple, not as a literal, so it is validated like
     * the other object properties.
     */
    @Override
    public void setOrient(final OrientTypeEnum pOrient) {
        this.removeTriples(P_AZC_ORIENT);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_ORIENT, pOrient) });
    }

    /**
     * Clear-then-add through addOrient.
     */
    @Override
    public void setOrient(final Collection<OrientTypeEnum> pOrient) {
        this.removeOrient();
        for (final OrientTypeEnum aux : pOrient) {
            this.addOrient(aux);
        }
    }

    /**
     * Appends an orientation value.
     */
    @Override
    public void addOrient(final OrientTypeEnum pOrient) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_ORIENT, pOrient) });
    }

    /**
     * Removes only the triple for pOrient.
     */
    @Override
    public void removeOrient(final OrientTypeEnum pOrient) {
        this.removeTriple(P_AZC_ORIENT, pOrient);
    }

    @Override
    public void removeOrient() {
        this.removeTriples(P_AZC_ORIENT);
    }

    /**
     * OrientTypeEnum values as converted by getValues.
     */
    @Override
    public Collection<OrientTypeEnum> getOrient() {
        return this.getValues(OrientTypeEnum.class, P_AZC_ORIENT);
    }

    /**
     * null when no orientation is stored.
     */
    @Override
    public OrientTypeEnum getOneOrient() {
        final Collection<OrientTypeEnum> all = this.getOrient();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the orient predicate.
     */
    @Override
    public boolean hasOrient() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_ORIENT));
    }

    /**
     * Each value must resolve through the bean space to an instance whose class is OrientTypeEnum
     * or a subtype; null lookups and exceptions fail it.
     */
    @Override
    public boolean isOrientValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_ORIENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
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
     * Reports each orient value that fails resolution or the OrientTypeEnum check, with its model
     * types.
     */
    @Override
    public Collection<InvalidityReason> getOrientInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_AZC_ORIENT);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!OrientTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                                new ObjectPropertyRangeViolation(P_AZC_ORIENT, value, OrientTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_ORIENT, value, OrientTypeEnum.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_ORIENT, value, OrientTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the size handlers with the single SizeEvent bean given.
     */
    @Override
    public void setOnSize(final SizeEvent pOnSize) {
        this.removeTriples(P_CZE_ON_SIZE);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_SIZE, pOnSize) });
    }

    /**
     * Clear-then-add through addOnSize.
     */
    @Override
    public void setOnSize(final Collection<SizeEvent> pOnSize) {
        this.removeOnSize();
        for (final SizeEvent aux : pOnSize) {
            this.addOnSize(aux);
        }
    }

    /**
     * Appends a size handler.
     */
    @Override
    public void addOnSize(final SizeEvent pOnSize) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_SIZE, pOnSize) });
    }

    /**
     * Removes only this handler's triple.
     */
    @Override
    public void removeOnSize(final SizeEvent pOnSize) {
        this.removeTriple(P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        this.removeTriples(P_CZE_ON_SIZE);
    }

    /**
     * SizeEvent beans from the size predicate.
     */
    @Override
    public Collection<SizeEvent> getOnSize() {
        return this.getValues(SizeEvent.class, P_CZE_ON_SIZE);
    }

    /**
     * null when no size handler exists.
     */
    @Override
    public SizeEvent getOneOnSize() {
        final Collection<SizeEvent> all = this.getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the size predicate.
     */
    @Override
    public boolean hasOnSize() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_SIZE));
    }

    /**
     * Each size handler must resolve to a SizeEvent bean.
     */
    @Override
    public boolean isOnSizeValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_SIZE);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation for each size handler that fails resolution.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_SIZE);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Focus is single-valued like visible: there is no add or collection setter, and this replace
     * leaves one xsd:boolean literal.
     */
    @Override
    public void setFocus(final Boolean pFocus) {
        this.removeTriples(P_AZC_FOCUS);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
    }

    /**
     * Reads one value through the inherited getValue(predicate) and converts it as xsd:boolean;
     * null means unset, which is not the same as false.
     */
    @Override
    public Boolean getFocus() {
        final Element aux = this.getValue(P_AZC_FOCUS);
        return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Clears the focus flag; getFocus() then returns null.
     */
    @Override
    public void removeFocus() {
        this.removeTriples(P_AZC_FOCUS);
    }

    /**
     * True even when the stored flag is false; it reports presence, not the flag's value.
     */
    @Override
    public boolean hasFocus() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_FOCUS));
    }

    /**
     * Every value must be a literal typed xsd:boolean that the mappings accept.
     */
    @Override
    public boolean isFocusValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_FOCUS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * One LiteralRangeViolation per bad focus value, checked against XSD.BOOLEAN in the fixed
     * order.
     */
    @Override
    public java.util.Collection<InvalidityReason> getFocusInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_FOCUS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the click handlers with the single MouseEvent bean given; right-click and
     * double-click handlers stay.
     */
    @Override
    public void setOnClick(final MouseEvent pOnClick) {
        this.removeTriples(P_CZE_ON_CLICK);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_CLICK, pOnClick) });
    }

    /**
     * Clear-then-add through addOnClick.
     */
    @Override
    public void setOnClick(final Collection<MouseEvent> pOnClick) {
        this.removeOnClick();
        for (final MouseEvent aux : pOnClick) {
            this.addOnClick(aux);
        }
    }

    /**
     * Appends a click handler.
     */
    @Override
    public void addOnClick(final MouseEvent pOnClick) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_CLICK, pOnClick) });
    }

    /**
     * Removes only this handler's triple.
     */
    @Override
    public void removeOnClick(final MouseEvent pOnClick) {
        this.removeTriple(P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        this.removeTriples(P_CZE_ON_CLICK);
    }

    /**
     * MouseEvent beans from the click predicate.
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
        return this.getValues(MouseEvent.class, P_CZE_ON_CLICK);
    }

    /**
     * null when no click handler exists.
     */
    @Override
    public MouseEvent getOneOnClick() {
        final Collection<MouseEvent> all = this.getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the click predicate.
     */
    @Override
    public boolean hasOnClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_CLICK));
    }

    /**
     * Each click handler must resolve to a MouseEvent bean; stops at the first failure.
     */
    @Override
    public boolean isOnClickValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_CLICK);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation for each click handler that fails resolution or the class check.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_CLICK);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the drop handlers with the single DropEvent bean given.
     */
    @Override
    public void setOnDrop(final DropEvent pOnDrop) {
        this.removeTriples(P_CZE_ON_DROP);
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_DROP, pOnDrop) });
    }

    /**
     * Clear-then-add through addOnDrop.
     */
    @Override
    public void setOnDrop(final Collection<DropEvent> pOnDrop) {
        this.removeOnDrop();
        for (final DropEvent aux : pOnDrop) {
            this.addOnDrop(aux);
        }
    }

    /**
     * Appends a drop handler.
     */
    @Override
    public void addOnDrop(final DropEvent pOnDrop) {
        this.getModel().add(new Triple[] { this.newTriple(P_CZE_ON_DROP, pOnDrop) });
    }

    /**
     * Removes only this handler's triple.
     */
    @Override
    public void removeOnDrop(final DropEvent pOnDrop) {
        this.removeTriple(P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        this.removeTriples(P_CZE_ON_DROP);
    }

    /**
     * DropEvent beans from the drop predicate.
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
        return this.getValues(DropEvent.class, P_CZE_ON_DROP);
    }

    /**
     * null when no drop handler exists.
     */
    @Override
    public DropEvent getOneOnDrop() {
        final Collection<DropEvent> all = this.getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the drop predicate.
     */
    @Override
    public boolean hasOnDrop() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_CZE_ON_DROP));
    }

    /**
     * Each drop handler must resolve to a DropEvent bean; a lookup exception counts as invalid.
     */
    @Override
    public boolean isOnDropValid() {
        final java.util.Collection<Element> values = this.getValues(P_CZE_ON_DROP);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation for each drop handler that is not a resolvable DropEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(P_CZE_ON_DROP);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stored as an xsd:int literal, mirroring vflex under its own predicate.
     */
    @Override
    public void setHflex(final Integer pHflex) {
        this.removeTriples(P_AZC_HFLEX);
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_HFLEX, pHflex, XSD.INT) });
    }

    /**
     * Clear-then-add through addHflex.
     */
    @Override
    public void setHflex(final java.util.Collection<Integer> pHflex) {
        this.removeHflex();
        for (final Integer aux : pHflex) {
            this.addHflex(aux);
        }
    }

    /**
     * Appends an xsd:int literal.
     */
    @Override
    public void addHflex(final Integer pHflex) {
        this.getModel().add(new Triple[] { this.newTriple(P_AZC_HFLEX, pHflex, XSD.INT) });
    }

    /**
     * Matches only the literal pHflex typed xsd:int.
     */
    @Override
    public void removeHflex(final Integer pHflex) {
        this.removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex() {
        this.removeTriples(P_AZC_HFLEX);
    }

    /**
     * Literals only, converted with the xsd:int mapping into a HashSet of Integer.
     */
    @Override
    public java.util.Collection<Integer> getHflex() {
        final java.util.Collection<Element> literals = this.getValues(P_AZC_HFLEX);
        final java.util.Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * null when empty; otherwise an arbitrary element.
     */
    @Override
    public Integer getOneHflex() {
        final java.util.Collection<Integer> all = this.getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the hflex predicate.
     */
    @Override
    public boolean hasHflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_AZC_HFLEX));
    }

    /**
     * Each value must be a literal typed exactly XSD.INT with a lexical form the mappings accept.
     */
    @Override
    public boolean isHflexValid() {
        final java.util.Collection<Element> values = this.getValues(P_AZC_HFLEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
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
     * One reason per bad hflex value, classified NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION in that order.
     */
    @Override
    public java.util.Collection<InvalidityReason> getHflexInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_AZC_HFLEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Description is a multi-valued xsd:string literal property; this replaces all descriptions
     * with pDescription.
     */
    @Override
    public void setDescription(final String pDescription) {
        this.removeTriples(P_COMMONS_DESCRIPTION);
        this.getModel().add(new Triple[] { this.newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    /**
     * Clear-then-add through addDescription.
     */
    @Override
    public void setDescription(final java.util.Collection<String> pDescription) {
        this.removeDescription();
        for (final String aux : pDescription) {
            this.addDescription(aux);
        }
    }

    /**
     * Appends one description literal.
     */
    @Override
    public void addDescription(final String pDescription) {
        this.getModel().add(new Triple[] { this.newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    /**
     * Matches only the xsd:string literal pDescription.
     */
    @Override
    public void removeDescription(final String pDescription) {
        this.removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        this.removeTriples(P_COMMONS_DESCRIPTION);
    }

    /**
     * Literal descriptions converted as xsd:string into a HashSet.
     */
    @Override
    public java.util.Collection<String> getDescription() {
        final java.util.Collection<Element> literals = this.getValues(P_COMMONS_DESCRIPTION);
        final java.util.Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * null when no literal description exists.
     */
    @Override
    public String getOneDescription() {
        final java.util.Collection<String> all = this.getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence check on the description predicate.
     */
    @Override
    public boolean hasDescription() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), P_COMMONS_DESCRIPTION));
    }

    /**
     * Every description must be an xsd:string literal accepted by the mappings; empty is valid.
     */
    @Override
    public boolean isDescriptionValid() {
        final java.util.Collection<Element> values = this.getValues(P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * One reason per bad description, with the first failing check naming the violation.
     */
    @Override
    public java.util.Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final java.util.Collection<Element> values = this.getValues(P_COMMONS_DESCRIPTION);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Fixed-size list from Arrays.asList holding P_AZC_MODEL_PROVIDER alone. Elements can be
     * replaced through set, but add and remove throw UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
            .asList(new URIRef[] {
                    P_AZC_MODEL_PROVIDER });

    /**
     * Returns the static list itself on every call, so all instances share it.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return ModelDrivenRadioGroupImpl.RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits: the && chain evaluates the per-property checks left to right and stops at
     * the first false, so later properties are not examined once one fails. It uses the same
     * property order as getValidity. A bean with no triples at all is valid, because each check
     * accepts an empty value set.
     */
    public boolean isValid() {
        return this.isStyleValid() && this.isOnRightClickValid() && this.isContextValid() && this.isOnOKValid()
                && this.isModelProviderValid() && this.isPopupValid() && this.isLeftValid() && this.isOnMoveValid()
                && this.isDraggableValid() && this.isVflexValid() && this.isOnCancelValid() && this.isNameValid()
                && this.isStyleClassValid() && this.isTooltipValid() && this.isWidthValid() && this.isVisibleValid()
                && this.isChildrenValid() && this.isOnCtrlKeyValid() && this.isTooltipTextValid() && this.isMoldValid()
                && this.isValueValid() && this.isSclassValid() && this.isParentValid() && this.isOnDoubleClickValid()
                && this.isUserDefinedPropertyValid() && this.isTopValid() && this.isZIndexValid()
                && this.isHeightValid() && this.isOrientValid() && this.isOnSizeValid() && this.isFocusValid()
                && this.isOnClickValid() && this.isOnDropValid() && this.isHflexValid() && this.isDescriptionValid();
    }

    /**
     * Runs every per-property reasons method in the same order as isValid, with no early exit, and
     * funnels each reason into one Validity through addInvalidityReason. With no violations the
     * Validity is returned with no reasons added. Each property's reasons come from a HashSet, so
     * their order within a property is not fixed.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for (final InvalidityReason reason : this.getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getModelProviderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getValueInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOrientInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
