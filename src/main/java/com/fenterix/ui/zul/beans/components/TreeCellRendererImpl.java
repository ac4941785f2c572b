/*
 * Maps a tree cell renderer's settings onto RDF statements in the model returned by getModel(),
 * with one R2bHelper predicate per property. Literal properties are written with an XSD datatype
 * and read back through getDtMappings().toJava. Bean-valued properties are written as references
 * and read back as typed beans through getValues(Class, predicate). Each property has a has-check,
 * a boolean validity test and a reason collector, and isValid and getValidity fold these over 38
 * properties in one fixed order. The class keeps no instance fields, so all state lives in the
 * model, and every single-value setter removes before it adds.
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Relies on inherited helpers (getModel, getSpace, getDtMappings, getValue, getValues, newTriple,
 * removeTriple and removeTriples) for all storage. What this class adds is the choice of
 * predicate, XSD datatype or expected Java interface for each property, plus the two aggregate
 * checks at the end.
 */
public class TreeCellRendererImpl
        extends AbstractRdfBean
        implements TreeCellRenderer {

    // class attributes
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(
                    R2bHelper.C_CZC_TREE_CELL_RENDERER,
                    R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                    R2bHelper.C_UI_COMPONENT,
                    R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
                    R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                    R2bHelper.C_AZC_LABEL_COMPONENT,
                    R2bHelper.C_CZE_MOUSE_LISTENER,
                    R2bHelper.C_AZC_HOVER_COMPONENT,
                    R2bHelper.C_CZE_SIZE_DETECTOR,
                    R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT,
                    R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
                    R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
                    R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                    R2bHelper.C_CZC_TREE_DESCENDANT,
                    R2bHelper.C_CZE_MOVE_LISTENER,
                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                    R2bHelper.C_CZE_CLICK_LISTENER,
                    R2bHelper.C_COMMONS_HAS_NAME,
                    R2bHelper.C_UI_CHILD,
                    R2bHelper.C_AZC_ZUL_COMPONENT,
                    R2bHelper.C_UI_CONTAINER,
                    R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZC_TEMPLATE_COMPONENT,
                    R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                    R2bHelper.C_CZC_ABSTRACT_TREE_CELL,
                    R2bHelper.C_AZC_COLUMN_INDEX_GETTER)));

    /**
     * Same constant as the first entry of ASSOCIATED_TYPES, so the single type reported is always
     * a member of the full set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_CELL_RENDERER;

    /**
     * Creates an instance of {@code TreeCellRendererImpl} with a
     * given {@link RdfBeanSpace} and identity.
     *
     * @param pBeanSpace the {@link RdfBeanSpace} this bean is created in
     * @param pIdentity  the bean's identity
     */
    public TreeCellRendererImpl(final RdfBeanSpace pBeanSpace,
                                final Element pIdentity) {
        // Both constructors only forward to AbstractRdfBean. Nothing else needs initialising,
        // because the class's only fields are static constants.
        super(pBeanSpace, pIdentity);
    }


    /**
     * Creates an instance of {@code TreeCellRendererImpl} with a
     * given {@link RdfBeanSpace}.
     *
     * @param pBeanSpace the {@link RdfBeanSpace} this bean is created in
     */
    public TreeCellRendererImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared constant, not a copy. Since it is wrapped unmodifiable, no caller can
     * alter the type list that every other instance also returns.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setStyle(String pStyle) {
        // The single-value setter is addStyle plus one removeTriples call on P_AZC_STYLE made
        // beforehand. That one call, placed before the add, is the whole difference between set
        // and add.
        this.removeTriples(R2bHelper.P_AZC_STYLE);
        // The literal is typed XSD.STRING, the datatype that isStyleValid and
        // getStyleInvalidityReasons require, so a value written here passes their datatype
        // comparison.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE,
                               pStyle, XSD.STRING));
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
        // Removal goes through removeStyle, so an empty collection ends in the same state as
        // calling removeStyle() alone. A null collection throws NullPointerException from the
        // loop, but only after the removal has already taken effect.
        this.removeStyle();
        // Each element is added through addStyle, which never removes, so the elements accumulate
        // rather than each one replacing the last.
        for (String aux : pStyle) {
            this.addStyle(aux);
        }
    }

    @Override
    public void addStyle(String pStyle) {
        // No removal precedes this add, so repeated calls pile values onto the same predicate.
        // getStyle later merges equal strings because it gathers them into a HashSet.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE,
                                   pStyle, XSD.STRING));
    }

    @Override
    public void removeStyle(String pStyle) {
        // Built with XSD.STRING just as addStyle builds it, so the removal describes the value
        // with the same datatype it was added under. No other style value is named in this call.
        this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle,
                XSD.STRING);
    }

    @Override
    public void removeStyle() {
        // Names only the predicate, with no value. It is also the removal step that
        // setStyle(Collection) reuses.
        this.removeTriples(R2bHelper.P_AZC_STYLE);
    }

    @Override
    public Collection<String> getStyle() {
        // getValues returns raw elements that may or may not be literals; filtering and conversion
        // happen in the loop below.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // Sized to the element count, but equal converted strings merge, so the result can be
        // smaller than the number of stored statements. Its order is hash order, not insertion
        // order.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped without a trace; only isStyleValid and
            // getStyleInvalidityReasons flag them. An empty result therefore does not prove the
            // property is unset.
            if (literal.isLiteral()) {
                // Conversion always names XSD.STRING rather than the literal's own datatype. A
                // literal stored under another datatype is still converted as if it were a string
                // and then cast to String.
                values.add(
                        (String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                                XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        // Also null when values are stored but getStyle dropped all of them as non-literals. The
        // method never throws for a missing style.
        if (all.isEmpty()) {
            return null;
        }
        // With several styles stored, the one returned is whichever the HashSet from getStyle
        // yields first, which need not be the first one added.
        return all.iterator().next();
    }

    @Override
    public boolean hasStyle() {
        // Matches any statement with this identity as subject and the style predicate, whatever
        // its object. getStyle filters out non-literals and this check does not, so hasStyle can
        // be true while getStyle returns an empty set.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_STYLE));
    }

    @Override
    public boolean isStyleValid() {
        // With the property absent the loop never runs and result stays true, so an unset style
        // counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            // A non-literal fails here, before any literal method is called on it.
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The operands run in order and stop at the first true one. The datatype is
                // compared only once hasDatatype holds, and the mappings' lexical check runs only
                // for literals already typed XSD.STRING. Example: a string literal followed by an
                // xsd:int literal; the first passes all three tests, the second fails the equality
                // test, and result turns false.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            // One failing value settles the answer, so the loop stops there.
            // getStyleInvalidityReasons, by contrast, visits every value.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Yields at most one reason per stored value. The initial capacity of 3 only sizes the set
        // and caps nothing.
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values) {
            // Each value lands in the first category that fits, tried in this order: not a
            // literal, no datatype, a datatype other than XSD.STRING, and a lexical form the
            // mappings reject.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when a literal passes all three tests, and the null check below then
                // adds nothing for it. Example: a resource, an untyped literal and an xsd:int
                // literal give three reasons: NOT_A_LITERAL, NO_TYPE and WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A reason is added here exactly when isStyleValid would reject that value, so the
                // two methods agree: false from one goes with a non-empty set from the other.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        // Same remove-then-add shape as setStyle, but the object is a MouseEvent bean passed to
        // newTriple without a datatype. What gets stored refers to that bean rather than holding a
        // literal.
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                               pOnRightClick));
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        // An empty collection reduces this to removeOnRightClick(). Otherwise each handler is
        // added in turn, so two handlers in the collection mean two addOnRightClick calls after
        // the single removal.
        this.removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            this.addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        // No removal here: a further mouse event bean is stored alongside any existing right-click
        // handlers.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                   pOnRightClick));
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        // Targets the statement for the given bean only, unlike removeOnRightClick(), which names
        // just the predicate.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // Typed lookup: getValues(Class, predicate) is asked for MouseEvent beans, so turning
        // stored references into beans happens there, not in this class.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public MouseEvent getOneOnRightClick() {
        // Returns null when no handler is stored. Otherwise it returns the first element in the
        // iteration order of the collection getValues returned, an order this class does not
        // choose.
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnRightClick() {
        // Only checks that some statement with this subject and predicate exists. It neither
        // resolves the bean nor checks its class.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    @Override
    public boolean isOnRightClickValid() {
        // Fetches raw elements rather than MouseEvent beans, because each one must be resolved and
        // checked separately below.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                // The bean space turns the stored element back into a bean. A lookup that throws
                // is caught below and counted as invalid instead of propagating.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The resolved bean's runtime class must implement or extend MouseEvent.
                    // isAssignableFrom tests the subtype relation, so a subclass passes while an
                    // unrelated bean class, say one implementing only KeyEvent, fails.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    // An element for which the space has no bean is invalid as well.
                    result = false;
                }
            } catch (Exception ex) {
                // Catching Exception turns a failed lookup into a false answer rather than
                // aborting validation of the whole bean.
                result = false;
            }
            // The first bad handler ends the loop. With no handlers stored, the method returns
            // true.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            // The model's types for the value are read before the lookup and outside the try, so
            // they accompany the violation whichever branch fires. Only exceptions thrown inside
            // the try are caught.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Wrong class, missing bean and failed lookup all add the same kind of
                    // ObjectPropertyRangeViolation, with MouseEvent as the expected class. The
                    // reason alone therefore does not tell the three cases apart.
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.
                                              P_CZE_ON_RIGHT_CLICK, value,
                                      MouseEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.
                                          P_CZE_ON_RIGHT_CLICK, value,
                                  MouseEvent.class, types));
                }
            } catch (Exception ex) {
                // Unlike isOnRightClickValid, which stops at the first failure, this records the
                // value and moves on to the next one.
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.
                                      P_CZE_ON_RIGHT_CLICK, value,
                              MouseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setContext(PopupComponent pContext) {
        // Context, popup and tooltip all hold PopupComponent beans, each under its own predicate.
        // This setter's removal names only P_AZC_CONTEXT.
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_CONTEXT,
                               pContext));
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // Resets, then re-adds each entry. An empty collection leaves just the effect of
        // removeContext().
        this.removeContext();
        for (PopupComponent aux : pContext) {
            this.addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        // Adds one more PopupComponent reference without touching those already stored.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_CONTEXT,
                                   pContext));
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        // Removes the statement pointing at this component; other context entries are not named.
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        // Comes back as PopupComponent beans through the typed getValues, not as raw elements.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        // Returns null when the collection is empty; otherwise the first element of the collection
        // from getContext.
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContext() {
        // True once any context statement exists, whether or not its object resolves to a
        // PopupComponent.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_CONTEXT));
    }

    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Checked against the PopupComponent interface, so any bean class implementing
                    // it is accepted.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup that throws counts as an invalid entry, and the loop ends just after.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values) {
            // types only feeds the violation object; it plays no part in deciding whether an entry
            // is valid.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Three failure paths, one outcome: each adds an ObjectPropertyRangeViolation
                    // naming P_AZC_CONTEXT, the offending value and PopupComponent.
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                                value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                            value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                        value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnOK(KeyEvent pOnOK) {
        // OK and cancel both hold KeyEvent beans under separate predicates. This removal and add
        // touch only P_CZE_ON_OK.
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_OK,
                               pOnOK));
    }

    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        // For a collection holding beans a and b, this runs removeOnOK(), then addOnOK(a) and
        // addOnOK(b), in the collection's iteration order.
        this.removeOnOK();
        for (KeyEvent aux : pOnOK) {
            this.addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK) {
        // Appends one more OK handler beside any already stored.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_OK,
                                   pOnOK));
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        // Read as KeyEvent beans through getValues(Class, predicate). The validity methods below
        // re-examine each stored element on their own.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public KeyEvent getOneOnOK() {
        // Returns null when there is no handler; otherwise the first element of getOnOK's
        // collection.
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK() {
        // Presence test on the model only; a stored element that resolves to no bean still makes
        // this true.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_OK));
    }

    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values) {
            try {
                // For bean-valued properties, resolution through getSpace() is what decides
                // validity. The literal and datatype tests used for the string properties do not
                // apply.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Any bean whose class is KeyEvent or a subtype of it passes.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Exceptions from the lookup are absorbed, and the entry is treated as invalid.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values) {
            // Read from the model for each value, so the violation can report the types found
            // there even when the bean lookup fails.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // A resolved bean of the wrong class adds a violation. So do a null lookup
                    // result and a thrown exception below, each with KeyEvent as the expected
                    // class.
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                                value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                            value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                        value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setPopup(PopupComponent pPopup) {
        // Popup follows the same pattern as context on its own predicate, P_AZC_POPUP. Only that
        // predicate goes to removeTriples before the new reference is added.
        this.removeTriples(R2bHelper.P_AZC_POPUP);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_POPUP,
                               pPopup));
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        // An empty collection leaves the popup cleared. A null collection throws
        // NullPointerException after removePopup() has already run.
        this.removePopup();
        for (PopupComponent aux : pPopup) {
            this.addPopup(aux);
        }
    }

    @Override
    public void addPopup(PopupComponent pPopup) {
        // Adds one more popup reference; nothing is removed.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_POPUP,
                                   pPopup));
    }

    @Override
    public void removePopup(PopupComponent pPopup) {
        // Only the statement referring to pPopup is named for removal.
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup() {
        this.removeTriples(R2bHelper.P_AZC_POPUP);
    }

    @Override
    public Collection<PopupComponent> getPopup() {
        // Same typed lookup as getContext, but over P_AZC_POPUP.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    @Override
    public PopupComponent getOnePopup() {
        // With no popup stored, this returns null instead of throwing.
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasPopup() {
        // The existence of any popup statement is enough; the object is not resolved.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_POPUP));
    }

    @Override
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Must resolve to a PopupComponent, the same interface as context and tooltip,
                    // checked independently here.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A failure inside the lookup makes the popup invalid.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values) {
            // Model types are collected up front for whichever violation follows.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The violation names P_AZC_POPUP, so popup failures stay distinguishable from
                    // context and tooltip failures that expect the same interface.
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                                value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                            value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                        value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setNullValueRepresentation(String pNullValueRepresentation) {
        // A string-literal property handled like style: removeTriples on
        // P_AZC_NULL_VALUE_REPRESENTATION, then one literal typed XSD.STRING.
        this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
                               pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
        // Each string is added through addNullValueRepresentation after a single removal. An empty
        // collection leaves only that removal.
        this.removeNullValueRepresentation();
        for (String aux : pNullValueRepresentation) {
            this.addNullValueRepresentation(aux);
        }
    }

    @Override
    public void addNullValueRepresentation(String pNullValueRepresentation) {
        // Adds without removing, so several representations can be stored at once, even though
        // getOneNullValueRepresentation hands back only one.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
                                   pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void removeNullValueRepresentation(String pNullValueRepresentation) {
        // Uses the datatype XSD.STRING, matching addNullValueRepresentation, so the removal names
        // the value the same way it was written.
        this.removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
                pNullValueRepresentation, XSD.STRING);
    }

    @Override
    public void removeNullValueRepresentation() {
        this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    @Override
    public Collection<String> getNullValueRepresentation() {
        // Raw elements; any non-literals among them are dropped in the loop.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Only literals are converted; anything else is left out of the result without notice.
            if (literal.isLiteral()) {
                // Converted as XSD.STRING regardless of the literal's datatype and cast to String.
                // Equal strings merge in the HashSet.
                values.add(
                        (String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                                XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneNullValueRepresentation() {
        // Picks an arbitrary stored representation when there are several, because the set from
        // getNullValueRepresentation iterates in hash order. Returns null when there are none.
        Collection<String> all = getNullValueRepresentation();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasNullValueRepresentation() {
        // Can be true while getNullValueRepresentation is empty, if every stored value is a
        // non-literal.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    @Override
    public boolean isNullValueRepresentationValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values) {
            // Valid only when every value is a literal typed XSD.STRING whose lexical form the
            // mappings accept. No values at all means valid.
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same three-step test as for style, in the same short-circuit order. The first
                // value that fails ends the loop below.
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

    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // Every stored value is examined, not just those up to the first failure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value : values) {
            // Non-literals are reported as NOT_A_LITERAL and skip the literal tests.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Example: an untyped literal gets NO_TYPE, a literal typed xsd:boolean gets
                // WRONG_TYPE, and a string literal the mappings reject gets
                // WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Nothing is added for a value that passed all three tests.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setLeft(Measure pLeft) {
        // Left, top, width and height all hold Measure beans under separate predicates. This
        // setter runs removeTriples and the add on P_AZC_LEFT only.
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_LEFT,
                               pLeft));
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {
        // Runs removeLeft once, then re-adds each Measure in the order the collection's iterator
        // gives.
        this.removeLeft();
        for (Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }

    @Override
    public void addLeft(Measure pLeft) {
        // Appends a Measure reference; previous ones stay.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_LEFT,
                                   pLeft));
    }

    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft() {
        // Returns Measure beans from the typed lookup over P_AZC_LEFT.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        // Returns null when no left position is stored; otherwise the first element of getLeft's
        // collection.
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft() {
        // True when any statement on P_AZC_LEFT exists; a reference that resolves to no Measure
        // still counts.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The resolved bean must be a Measure. A bean of another class, or no bean at
                    // all, makes left invalid.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup error also marks left invalid.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            // Types go only into the violation, one violation per failing value.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Left violations name P_AZC_LEFT and Measure, which keeps them apart from the
                    // top, width and height checks that expect the same class.
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                                value, Measure.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                            value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                        value, Measure.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // Single-value form for move handlers: removeTriples on P_CZE_ON_MOVE, then one MoveEvent
        // reference.
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_MOVE,
                               pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        // After one removeOnMove() call, each MoveEvent is added in the collection's order.
        this.removeOnMove();
        for (MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove) {
        // Adds a move handler next to the existing ones.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_MOVE,
                                   pOnMove));
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        // Removes the statement for this particular MoveEvent.
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
        // Returns MoveEvent beans via getValues(Class, predicate).
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove() {
        // Returns null if no move handler is stored.
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove() {
        // Existence test only; the handler's class is not checked.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Only MoveEvent or its subtypes pass.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup failures count as invalid handlers.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            // Read for each value before the lookup, outside the try.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Any of the three failure cases yields one violation with MoveEvent as the
                    // expected class.
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                                value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                            value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                        value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setDraggable(String pDraggable) {
        // Stored as a string literal, not a boolean. The value is typed XSD.STRING, and the
        // validity checks below accept only that datatype.
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_DRAGGABLE,
                               pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        // Runs removeDraggable() and then addDraggable for each element. An empty collection
        // leaves only the removal.
        this.removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        // Adds another string literal on P_AZC_DRAGGABLE without removing any.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_DRAGGABLE,
                                   pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Names the value with XSD.STRING, matching how addDraggable wrote it.
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
                XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        // Elements of any kind come back; the loop keeps literals only.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literals are dropped silently here.
            if (literal.isLiteral()) {
                // Conversion uses XSD.STRING whatever the literal's own type, and the HashSet
                // merges equal strings.
                values.add(
                        (String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                                XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        // Returns one of the stored values, chosen by hash order when there are several, or null
        // when there are none.
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        // Raw presence check, unaffected by the literal filter in getDraggable.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Example: a literal typed XSD.STRING that the mappings accept passes, while the
                // same text with no datatype fails at hasDatatype.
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

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // Visits all values and classifies each one that fails.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The first matching category wins: no datatype, then the wrong datatype, then a
                // lexical form the mappings reject.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing values contribute; a fully valid property yields an empty set.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex) {
        // Integer property typed XSD.INT. The validity checks below reject any other datatype, so
        // values written here pass that comparison.
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_VFLEX,
                               pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // One removeVflex() call, then one addVflex per Integer. An empty collection leaves just
        // the removal.
        this.removeVflex();
        for (Integer aux : pVflex) {
            this.addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        // Adds another XSD.INT literal without removing anything.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_VFLEX,
                                   pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        // The removal names the value with XSD.INT, as addVflex wrote it.
        this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex() {
        // Raw elements, filtered down to literals below.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // A HashSet of Integer: two stored literals that convert to the same Integer come back as
        // one element.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converted through the mappings for XSD.INT and cast to Integer; the literal's
                // own datatype is not consulted.
                values.add(
                        (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        // Returns null when empty. Among several values, the one returned follows HashSet order,
        // not insertion order.
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        // Model presence check with no datatype filter.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same three literal tests as for the strings, but compared against XSD.INT. A
                // literal typed XSD.STRING that holds digits still fails the equality test.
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

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // All values are checked, and each failing one gives a LiteralRangeViolation carrying
        // XSD.INT.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                        value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    // Reached for a typed literal whose datatype is anything other than XSD.INT,
                    // such as XSD.STRING.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A value that passes every test leaves type null and adds nothing.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                            value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        // The cancel counterpart of setOnOK, on P_CZE_ON_CANCEL; both store KeyEvent beans.
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL,
                               pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        // One removal, then an addOnCancel call for each element in iteration order.
        this.removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            this.addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        // Appends a cancel handler; earlier ones remain.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL,
                                   pOnCancel));
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        // Only the statement pointing at pOnCancel is named.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Returns KeyEvent beans from the typed lookup on P_CZE_ON_CANCEL.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Returns null when no cancel handler is stored.
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        // Presence only; unresolvable entries still make this true.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // KeyEvent or a subtype is required, as for the OK handlers.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A failing lookup marks the cancel handlers invalid.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            // Types are fetched ahead of the lookup for the violation record.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Violations name P_CZE_ON_CANCEL, so they can be told apart from OK-handler
                    // violations that expect the same class.
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                                value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                            value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                        value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    public void setName(String pName) {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME,
                               pName, XSD.STRING));
    }

    /**
     * Calls removeName() once and addName for each element. An empty collection leaves only the
     * removal.
     */
    public void setName(Collection<String> pName) {
        this.removeName();
        for (String aux : pName) {
            this.addName(aux);
        }
    }

    /**
     * Adds another name literal; several names may coexist.
     */
    public void addName(String pName) {
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME,
                                   pName, XSD.STRING));
    }

    /**
     * Removal is keyed by the string and XSD.STRING, as in addName.
     */
    public void removeName(String pName) {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName,
                XSD.STRING);
    }

    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        // Gathers names the same way getStyle gathers styles, dropping non-literals.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                        (String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                                XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True whenever any name statement exists, even a non-literal one that getName would skip.
     */
    public boolean hasName() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Vacuously true with no names; false at the first value that is not a valid XSD.STRING
     * literal.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The mappings' lexical check runs only after the datatype is confirmed as
                // XSD.STRING.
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
     * Gives one LiteralRangeViolation per bad name, with every name examined.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Untyped names are reported as NO_TYPE before any datatype comparison.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        // Stores a StyleClass bean, not a string. sclass stores class names as literals, whereas
        // this property stores references.
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,
                               pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        // Calls removeStyleClass() once, then addStyleClass for each bean.
        this.removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        // Adds a reference without removing the others.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,
                                   pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass() {
        // Returns StyleClass beans through the typed lookup.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        // Returns null when none is stored; otherwise the first element from getStyleClass.
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        // Presence only; does not confirm that the object is a StyleClass.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The resolved bean's class must be StyleClass or a subtype.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup error counts as a bad style class.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values) {
            // Types are recorded for the violation.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // A bad class, a missing bean and a thrown lookup each add a violation with
                    // StyleClass as the expected class.
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                                value, StyleClass.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                            value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                        value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setTooltip(PopupComponent pTooltip) {
        // The third PopupComponent property after context and popup, stored on P_AZC_TOOLTIP. It
        // is distinct from tooltipText, which holds ContentHolder beans.
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP,
                               pTooltip));
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        // One removal, then each tooltip added in turn. An empty collection leaves just the
        // removal.
        this.removeTooltip();
        for (PopupComponent aux : pTooltip) {
            this.addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        // Appends another tooltip reference.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP,
                                   pTooltip));
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        // Typed lookup over P_AZC_TOOLTIP.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        // Returns null when there is no tooltip.
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        // Existence test on the tooltip predicate.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Requires PopupComponent, as context and popup do.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Exceptions from the lookup mean an invalid tooltip.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            // Types for the violation are gathered before the try.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Each failing tooltip yields a violation naming P_AZC_TOOLTIP.
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                                value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                            value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                        value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setWidth(Measure pWidth) {
        // Measure-valued like left, top and height. Only P_AZC_WIDTH is passed to removeTriples
        // and written here.
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_WIDTH,
                               pWidth));
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Calls removeWidth() once, then one addWidth per Measure.
        this.removeWidth();
        for (Measure aux : pWidth) {
            this.addWidth(aux);
        }
    }

    @Override
    public void addWidth(Measure pWidth) {
        // Appends a width Measure.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_WIDTH,
                                   pWidth));
    }

    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Collection<Measure> getWidth() {
        // Returns width Measures from the typed lookup.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Measure getOneWidth() {
        // Returns null when unset; with several widths, the first in the returned collection's
        // order.
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWidth() {
        // True when any width statement is present.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_WIDTH));
    }

    @Override
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Non-Measure beans fail.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup error fails the width check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values) {
            // Types stay outside the validity decision.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Width violations carry P_AZC_WIDTH and Measure.
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                                value, Measure.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                            value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                        value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean. Unlike the string properties, there is no add method or collection
     * setter, and getVisible reads one value with getValue.
     */
    @Override
    public void setVisible(Boolean pVisible) {
        // The literal is typed XSD.BOOLEAN, the datatype isVisibleValid requires.
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_VISIBLE,
                               pVisible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible() {
        // getValue returns one element or null. Which element it picks when several visible
        // statements exist is decided inside getValue.
        Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
        // null means not set. Otherwise the element is read as a literal directly, with no
        // isLiteral test as in the multi-valued getters, and converted with the XSD.BOOLEAN
        // mapping.
        return (aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeVisible() {
        // Names only the predicate; there is no per-value remove for this property.
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible() {
        // Reports whether a visible statement exists, not its value, so a stored false still makes
        // this true.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid() {
        // Still loops over every stored value, so extra visible statements written by other code
        // are each checked.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Requires datatype XSD.BOOLEAN and a lexical form the mappings accept.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // One reason per bad visible value, with XSD.BOOLEAN as the expected datatype.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                        value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // Untyped boolean literals fail here as NO_TYPE.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                            value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    public void setChildren(Children pChildren) {
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
        this.getModel().add(this.newTriple(R2bHelper.P_UI_CHILDREN,
                               pChildren));
    }

    @Override
    public Children getChildren() {
        // A raw Collection from the typed lookup, hence the cast on the next line.
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        // An empty collection gives null. Otherwise this returns the first element cast to
        // Children, with the choice among several left to the collection's iteration order.
        return values.isEmpty() ? null : (Children) values.iterator().
                next();
    }

    /**
     * Names only the predicate.
     */
    public void removeChildren() {
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * True when any children statement is present.
     */
    public boolean hasChildren() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Checks every stored children reference, even though the setter writes only one.
     */
    public boolean isChildrenValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The resolved bean must be a Children or a subtype.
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
     * One ObjectPropertyRangeViolation per children value that fails.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values) {
            // Types accompany each violation.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                                value, Children.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                            value, Children.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                        value, Children.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setImageProvider(ContentHolder pImageProvider) {
        // One of four ContentHolder properties, alongside tooltipText, hoverProvider and label,
        // each on its own predicate. This one uses P_AZC_IMAGE_PROVIDER.
        this.removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER,
                               pImageProvider));
    }

    @Override
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        // One removeImageProvider() call, then an addImageProvider per holder.
        this.removeImageProvider();
        for (ContentHolder aux : pImageProvider) {
            this.addImageProvider(aux);
        }
    }

    @Override
    public void addImageProvider(ContentHolder pImageProvider) {
        // Adds a holder without removing others.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER,
                                   pImageProvider));
    }

    @Override
    public void removeImageProvider(ContentHolder pImageProvider) {
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    @Override
    public void removeImageProvider() {
        this.removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    @Override
    public Collection<ContentHolder> getImageProvider() {
        // Returns ContentHolder beans from the typed lookup.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    @Override
    public ContentHolder getOneImageProvider() {
        // Returns null when there are none; otherwise the first element of getImageProvider's
        // collection.
        Collection<ContentHolder> all = getImageProvider();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasImageProvider() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    @Override
    public boolean isImageProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // ContentHolder or a subtype is required.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions mean invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        for (Element value : values) {
            // Types for the violation.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The violation names P_AZC_IMAGE_PROVIDER and ContentHolder.
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER,
                                value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER,
                            value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER,
                        value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Stores a CtrlKeyEvent reference on P_CZE_ON_CTRL_KEY after that predicate's removal.
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,
                               pOnCtrlKey));
    }

    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        // One removal, then one add per CtrlKeyEvent.
        this.removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            this.addOnCtrlKey(aux);
        }
    }

    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Appends a ctrl-key handler.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,
                                   pOnCtrlKey));
    }

    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        // Returns CtrlKeyEvent beans through the typed lookup.
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        // Returns null when no handler exists.
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey() {
        // Checks only that a statement exists.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    @Override
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The expected class is CtrlKeyEvent. A bean passes only if its class is
                    // CtrlKeyEvent or a subtype of it.
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup errors fail the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value : values) {
            // Types are read before the lookup.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Each failing value is reported with CtrlKeyEvent as the expected class.
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                                value, CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                            value, CtrlKeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                        value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        // A ContentHolder reference on P_AZC_TOOLTIP_TEXT, separate from the tooltip property,
        // which holds a PopupComponent.
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                               pTooltipText));
    }

    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        // Calls removeTooltipText() once, then adds each holder.
        this.removeTooltipText();
        for (ContentHolder aux : pTooltipText) {
            this.addTooltipText(aux);
        }
    }

    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        // Appends another holder.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                                   pTooltipText));
    }

    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public Collection<ContentHolder> getTooltipText() {
        // Typed lookup for ContentHolder.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public ContentHolder getOneTooltipText() {
        // Returns null when none is stored.
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    @Override
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // A ContentHolder is required.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup errors fail the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value : values) {
            // Types are collected for reporting.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The violation names P_AZC_TOOLTIP_TEXT.
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                                value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                            value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                        value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setMold(String pMold) {
        // A string literal typed XSD.STRING on P_AZC_MOLD, written after that predicate's
        // removeTriples call.
        this.removeTriples(R2bHelper.P_AZC_MOLD);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_MOLD,
                               pMold, XSD.STRING));
    }

    @Override
    public void setMold(Collection<String> pMold) {
        // An empty collection leaves only the effect of removeMold(); otherwise each string goes
        // through addMold.
        this.removeMold();
        for (String aux : pMold) {
            this.addMold(aux);
        }
    }

    @Override
    public void addMold(String pMold) {
        // Adds another mold string.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_MOLD,
                                   pMold, XSD.STRING));
    }

    @Override
    public void removeMold(String pMold) {
        // The removal names the value as an XSD.STRING literal.
        this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        this.removeTriples(R2bHelper.P_AZC_MOLD);
    }

    @Override
    public Collection<String> getMold() {
        // Raw elements, filtered below.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literals are dropped.
            if (literal.isLiteral()) {
                values.add(
                        (String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                                XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneMold() {
        // An arbitrary pick among several molds, or null when there are none.
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMold() {
        // Presence test, unaffected by the literal filter.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_MOLD));
    }

    @Override
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same XSD.STRING test chain as for style.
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

    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // Every mold value is classified.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Checks NO_TYPE first, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing values add a reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    public void setParent(Container pParent) {
        this.removeTriples(R2bHelper.P_UI_PARENT);
        this.getModel().add(this.newTriple(R2bHelper.P_UI_PARENT,
                               pParent));
    }

    @Override
    public Container getParent() {
        // A typed lookup that returns a raw Collection.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // Returns null without a parent. With several, it returns the first in the collection's
        // order, cast to Container.
        return values.isEmpty() ? null : (Container) values.iterator().
                next();
    }

    /**
     * Removal by predicate only.
     */
    public void removeParent() {
        this.removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * True when any parent statement exists.
     */
    public boolean hasParent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_UI_PARENT));
    }

    /**
     * Validates each stored parent reference.
     */
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Must resolve to a Container.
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
     * Violations name P_UI_PARENT and Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            // Types are used for reporting only.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
                                value, Container.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
                            value, Container.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
                        value, Container.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setSclass(String pSclass) {
        // Stores class names as XSD.STRING literals, in contrast to styleClass, which stores
        // StyleClass bean references.
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_SCLASS,
                               pSclass, XSD.STRING));
    }

    @Override
    public void setSclass(Collection<String> pSclass) {
        // Calls removeSclass() once, then addSclass for each name.
        this.removeSclass();
        for (String aux : pSclass) {
            this.addSclass(aux);
        }
    }

    @Override
    public void addSclass(String pSclass) {
        // Adds a name literal.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_SCLASS,
                                   pSclass, XSD.STRING));
    }

    @Override
    public void removeSclass(String pSclass) {
        // Removes by value and XSD.STRING.
        this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    @Override
    public Collection<String> getSclass() {
        // Raw elements.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Only literals are converted and kept.
            if (literal.isLiteral()) {
                values.add(
                        (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneSclass() {
        // Returns one name from the HashSet, or null.
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasSclass() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_SCLASS));
    }

    @Override
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The XSD.STRING checks run in short-circuit order.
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

    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // Each sclass value is examined.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Classification order is the same as for the other string properties.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        // The third MouseEvent property, with right-click and click, on P_CZE_ON_DOUBLE_CLICK.
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                               pOnDoubleClick));
    }

    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        // One removal, then each handler is added.
        this.removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            this.addOnDoubleClick(aux);
        }
    }

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Appends a double-click handler.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                   pOnDoubleClick));
    }

    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        // Returns MouseEvent beans.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public MouseEvent getOneOnDoubleClick() {
        // Returns null when there are none.
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDoubleClick() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    @Override
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // MouseEvent or a subtype is required.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup errors fail the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values) {
            // Types for the violation.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Named P_CZE_ON_DOUBLE_CLICK, which tells it apart from the other MouseEvent
                    // properties.
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                            value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                        value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setHoverProvider(ContentHolder pHoverProvider) {
        // A ContentHolder reference on P_AZC_HOVER_PROVIDER, stored after the predicate's removal.
        this.removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_HOVER_PROVIDER,
                               pHoverProvider));
    }

    @Override
    public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
        // Calls removeHoverProvider() once, then adds each holder.
        this.removeHoverProvider();
        for (ContentHolder aux : pHoverProvider) {
            this.addHoverProvider(aux);
        }
    }

    @Override
    public void addHoverProvider(ContentHolder pHoverProvider) {
        // Appends a hover holder.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_HOVER_PROVIDER,
                                   pHoverProvider));
    }

    @Override
    public void removeHoverProvider(ContentHolder pHoverProvider) {
        removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
    }

    @Override
    public void removeHoverProvider() {
        this.removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    @Override
    public Collection<ContentHolder> getHoverProvider() {
        // ContentHolder beans through the typed lookup.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    @Override
    public ContentHolder getOneHoverProvider() {
        // Returns null when no hover provider is stored.
        Collection<ContentHolder> all = getHoverProvider();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHoverProvider() {
        // Statement presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_HOVER_PROVIDER));
    }

    @Override
    public boolean isHoverProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // ContentHolder or a subtype is required.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup error fails the check.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        for (Element value : values) {
            // Types go into the violation only.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The violation names P_AZC_HOVER_PROVIDER and ContentHolder.
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER,
                                value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER,
                            value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER,
                        value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                               pUserDefinedProperty));
    }

    /**
     * One removal, then one addUserDefinedProperty per element.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        this.removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            this.addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds a property bean beside existing ones.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                   pUserDefinedProperty));
    }

    /**
     * Names only the given bean's statement.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns UserDefinedProperty beans via the typed lookup.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns null when empty; otherwise the first element of the collection.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test on the model.
     */
    public boolean hasUserDefinedProperty() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * True with none stored; false at the first entry that does not resolve to a
     * UserDefinedProperty.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // A subtype of UserDefinedProperty also passes.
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
     * Unlike the boolean check, this reports every failing entry.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // Types are read per value, outside the try.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setMaxLength(Integer pMaxLength) {
        // An integer literal typed XSD.INT on P_AZC_MAX_LENGTH, written after the predicate's
        // removal.
        this.removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_MAX_LENGTH,
                               pMaxLength, XSD.INT));
    }

    @Override
    public void setMaxLength(Collection<Integer> pMaxLength) {
        // Calls removeMaxLength() once, then addMaxLength for each Integer.
        this.removeMaxLength();
        for (Integer aux : pMaxLength) {
            this.addMaxLength(aux);
        }
    }

    @Override
    public void addMaxLength(Integer pMaxLength) {
        // Adds another XSD.INT literal.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_MAX_LENGTH,
                                   pMaxLength, XSD.INT));
    }

    @Override
    public void removeMaxLength(Integer pMaxLength) {
        // Removal by value with XSD.INT.
        this.removeTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength,
                XSD.INT);
    }

    @Override
    public void removeMaxLength() {
        this.removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
    }

    @Override
    public Collection<Integer> getMaxLength() {
        // Raw elements, filtered to literals.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MAX_LENGTH);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converted with the XSD.INT mapping and cast to Integer; duplicates merge in the
                // HashSet.
                values.add(
                        (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneMaxLength() {
        // With several lengths stored, the one returned follows hash order; returns null when none
        // is stored.
        Collection<Integer> all = getMaxLength();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMaxLength() {
        // Presence only, including non-literal values.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_MAX_LENGTH));
    }

    @Override
    public boolean isMaxLengthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The datatype must equal XSD.INT exactly, and the mappings must accept the
                // lexical form.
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

    @Override
    public Collection<InvalidityReason> getMaxLengthInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // Every value is classified, with XSD.INT as the expected datatype.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH,
                        value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // A missing datatype is reported before any datatype comparison.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH,
                            value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setTop(Measure pTop) {
        // Measure reference on P_AZC_TOP, written after the predicate's removal.
        this.removeTriples(R2bHelper.P_AZC_TOP);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP,
                               pTop));
    }

    @Override
    public void setTop(Collection<Measure> pTop) {
        // Calls removeTop() once, then adds each Measure.
        this.removeTop();
        for (Measure aux : pTop) {
            this.addTop(aux);
        }
    }

    @Override
    public void addTop(Measure pTop) {
        // Appends a top Measure.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP,
                                   pTop));
    }

    @Override
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {
        this.removeTriples(R2bHelper.P_AZC_TOP);
    }

    @Override
    public Collection<Measure> getTop() {
        // Returns Measure beans for top.
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    @Override
    public Measure getOneTop() {
        // Returns null when unset.
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTop() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_TOP));
    }

    @Override
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The bean must be a Measure.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup errors fail the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values) {
            // Types for the violation.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Top violations carry P_AZC_TOP and Measure.
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                                value, Measure.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                            value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                        value, Measure.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setZIndex(Integer pZIndex) {
        // An integer literal typed XSD.INT on P_AZC_Z_INDEX, written after the predicate's
        // removal.
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX,
                               pZIndex, XSD.INT));
    }

    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        // One removal, then addZIndex for each element.
        this.removeZIndex();
        for (Integer aux : pZIndex) {
            this.addZIndex(aux);
        }
    }

    @Override
    public void addZIndex(Integer pZIndex) {
        // Adds another XSD.INT literal.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX,
                                   pZIndex, XSD.INT));
    }

    @Override
    public void removeZIndex(Integer pZIndex) {
        // Removal keyed by value and XSD.INT.
        this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    @Override
    public Collection<Integer> getZIndex() {
        // Raw elements.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        // Integers merge when equal, so two stored literals with the same converted value give one
        // element.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                        (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneZIndex() {
        // Returns null when empty; otherwise a hash-order pick.
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasZIndex() {
        // Statement presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_Z_INDEX));
    }

    @Override
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same XSD.INT test chain as vflex.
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

    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // All values are visited.
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
                        value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Remains null for a valid literal, and the null check below then skips adding a
                // reason.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
                            value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setHeight(Measure pHeight) {
        // Height is the fourth Measure property; only P_AZC_HEIGHT is written here.
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT,
                               pHeight));
    }

    @Override
    public void setHeight(Collection<Measure> pHeight) {
        // Calls removeHeight() once, then addHeight for each Measure.
        this.removeHeight();
        for (Measure aux : pHeight) {
            this.addHeight(aux);
        }
    }

    @Override
    public void addHeight(Measure pHeight) {
        // Appends a height Measure.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT,
                                   pHeight));
    }

    @Override
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight() {
        // Returns Measure beans for height.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight() {
        // Returns null when unset.
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHeight() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_HEIGHT));
    }

    @Override
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The resolved bean must be a Measure.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup error fails the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values) {
            // Types for reporting.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Height violations name P_AZC_HEIGHT.
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                                value, Measure.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                            value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                        value, Measure.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(ContentHolder pLabel) {
        // A ContentHolder reference on P_AZC_LABEL, the fourth ContentHolder property.
        this.removeTriples(R2bHelper.P_AZC_LABEL);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_LABEL,
                               pLabel));
    }

    @Override
    public void setLabel(Collection<ContentHolder> pLabel) {
        // One removal, then each label holder is added.
        this.removeLabel();
        for (ContentHolder aux : pLabel) {
            this.addLabel(aux);
        }
    }

    @Override
    public void addLabel(ContentHolder pLabel) {
        // Appends a label holder.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_LABEL,
                                   pLabel));
    }

    @Override
    public void removeLabel(ContentHolder pLabel) {
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    @Override
    public void removeLabel() {
        this.removeTriples(R2bHelper.P_AZC_LABEL);
    }

    @Override
    public Collection<ContentHolder> getLabel() {
        // Typed lookup for label holders.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    @Override
    public ContentHolder getOneLabel() {
        // Returns null without a label.
        Collection<ContentHolder> all = getLabel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasLabel() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_LABEL));
    }

    @Override
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // ContentHolder or a subtype is required.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup errors fail the check.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        for (Element value : values) {
            // Types for the violation.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The violation names P_AZC_LABEL and ContentHolder.
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL,
                                value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL,
                            value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL,
                        value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize) {
        // A SizeEvent reference on P_CZE_ON_SIZE, written after the predicate's removal.
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE,
                               pOnSize));
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Calls removeOnSize() once, then adds each handler.
        this.removeOnSize();
        for (SizeEvent aux : pOnSize) {
            this.addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        // Appends a size handler.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE,
                                   pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        // Returns SizeEvent beans.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        // Returns null when there are none.
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // SizeEvent or a subtype is required.
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup error fails the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values) {
            // Types are read before the try.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Size violations carry SizeEvent as the expected class.
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                            value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                        value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setFocus(Boolean pFocus) {
        // The second single-valued boolean, after visible: there is no add method or collection
        // setter, and the literal is typed XSD.BOOLEAN.
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_FOCUS,
                               pFocus, XSD.BOOLEAN));
    }

    @Override
    public Boolean getFocus() {
        // Returns one element or null via getValue; the selection among several is made inside
        // getValue.
        Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
        // Treats the element as a literal without an isLiteral guard and maps it with XSD.BOOLEAN;
        // returns null when nothing is stored.
        return (aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeFocus() {
        // Predicate-only removal; focus has no per-value remove.
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus() {
        // Reports whether a focus statement exists, not whether it is true: a stored false also
        // yields true.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_FOCUS));
    }

    @Override
    public boolean isFocusValid() {
        // Checks all stored focus values, even though the setter writes only one.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Requires XSD.BOOLEAN and a lexical form the mappings accept.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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

    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // One reason per bad focus value.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
                        value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Untyped values are reported as NO_TYPE first.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
                            value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnClick(MouseEvent pOnClick) {
        // A MouseEvent reference on P_CZE_ON_CLICK, alongside the right-click and double-click
        // properties.
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLICK,
                               pOnClick));
    }

    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        // One removal, then each click handler is added.
        this.removeOnClick();
        for (MouseEvent aux : pOnClick) {
            this.addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(MouseEvent pOnClick) {
        // Appends a click handler.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLICK,
                                   pOnClick));
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
        // Returns MouseEvent beans for click.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
        // Returns null when there are none.
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_CLICK));
    }

    @Override
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // MouseEvent or a subtype is required.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup errors fail the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values) {
            // Types for the violation.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Click violations name P_CZE_ON_CLICK.
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                                value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                            value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                        value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        // A DropEvent reference on P_CZE_ON_DROP, written after the predicate's removal.
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DROP,
                               pOnDrop));
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        // Calls removeOnDrop() once, then adds each handler.
        this.removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            this.addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop) {
        // Appends a drop handler.
        this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DROP,
                                   pOnDrop));
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop() {
        // Returns DropEvent beans.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop() {
        // Returns null when there are none.
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // DropEvent or a subtype is required.
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup error fails the check.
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
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values) {
            // Types are read per value.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // Drop violations carry DropEvent as the expected class.
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                                value, DropEvent.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                            value, DropEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                        value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setSpan(Integer pSpan) {
        // An integer literal typed XSD.INT on P_AZC_SPAN, written after the predicate's removal.
        this.removeTriples(R2bHelper.P_AZC_SPAN);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_SPAN,
                               pSpan, XSD.INT));
    }

    @Override
    public void setSpan(Collection<Integer> pSpan) {
        // One removal, then addSpan for each Integer.
        this.removeSpan();
        for (Integer aux : pSpan) {
            this.addSpan(aux);
        }
    }

    @Override
    public void addSpan(Integer pSpan) {
        // Adds another span literal.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_SPAN,
                                   pSpan, XSD.INT));
    }

    @Override
    public void removeSpan(Integer pSpan) {
        // Removal by value with XSD.INT.
        this.removeTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT);
    }

    @Override
    public void removeSpan() {
        this.removeTriples(R2bHelper.P_AZC_SPAN);
    }

    @Override
    public Collection<Integer> getSpan() {
        // Raw elements, filtered to literals.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SPAN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Cast to Integer after the XSD.INT mapping; equal values merge.
                values.add(
                        (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneSpan() {
        // Returns null when empty; otherwise a hash-order pick.
        Collection<Integer> all = getSpan();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasSpan() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_SPAN));
    }

    @Override
    public boolean isSpanValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The datatype must be exactly XSD.INT.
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

    @Override
    public Collection<InvalidityReason> getSpanInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // Every span value is classified.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN,
                        value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // A missing datatype is reported before the datatype comparison.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN,
                            value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setHflex(Integer pHflex) {
        // An integer literal typed XSD.INT on P_AZC_HFLEX, the horizontal counterpart of the vflex
        // predicate.
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_HFLEX,
                               pHflex, XSD.INT));
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        // Calls removeHflex() once, then adds each value.
        this.removeHflex();
        for (Integer aux : pHflex) {
            this.addHflex(aux);
        }
    }

    @Override
    public void addHflex(Integer pHflex) {
        // Adds another XSD.INT literal.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_HFLEX,
                                   pHflex, XSD.INT));
    }

    @Override
    public void removeHflex(Integer pHflex) {
        // Removal keyed by value and XSD.INT.
        this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex() {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex() {
        // Raw elements.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            // Non-literals are skipped.
            if (literal.isLiteral()) {
                values.add(
                        (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex() {
        // Returns null when empty; otherwise a hash-order pick.
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHflex() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_HFLEX));
    }

    @Override
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same XSD.INT chain as span and vflex.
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

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // All values are examined.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                        value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Checks NO_TYPE first, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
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

    @Override
    public void setDescription(String pDescription) {
        // An XSD.STRING literal on P_COMMONS_DESCRIPTION, written after the predicate's removal.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                               pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // One removal, then addDescription for each string.
        this.removeDescription();
        for (String aux : pDescription) {
            this.addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        // Adds another description literal.
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                                   pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        // Removal by value with XSD.STRING.
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
                XSD.STRING);
    }

    @Override
    public void removeDescription() {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
        // Raw elements.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Only literals are converted; equal strings merge.
            if (literal.isLiteral()) {
                values.add(
                        (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        // Returns null without a description; otherwise a hash-order pick.
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        // Presence only.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The XSD.STRING tests run in short-circuit order.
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

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        // Every description value is examined.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Remains null for a valid value, so nothing is added for it.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Returns the shared immutable empty set from Collections, so this bean lists no restricted
     * properties, and callers cannot add to the result.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * A short-circuit && chain over the 38 per-property checks in this order; the first false ends
     * it. Example: if the only problem is an untyped mold literal, checks one to twenty pass,
     * isMoldValid (the twenty-first) returns false, and the remaining seventeen never run. A bean
     * with nothing stored passes every check.
     */
    public boolean isValid() {
        return
                this.isStyleValid()
                && this.isOnRightClickValid()
                && this.isContextValid()
                && this.isOnOKValid()
                && this.isPopupValid()
                && this.isNullValueRepresentationValid()
                && this.isLeftValid()
                && this.isOnMoveValid()
                && this.isDraggableValid()
                && this.isVflexValid()
                && this.isOnCancelValid()
                && this.isNameValid()
                && this.isStyleClassValid()
                && this.isTooltipValid()
                && this.isWidthValid()
                && this.isVisibleValid()
                && this.isChildrenValid()
                && this.isImageProviderValid()
                && this.isOnCtrlKeyValid()
                && this.isTooltipTextValid()
                && this.isMoldValid()
                && this.isParentValid()
                && this.isSclassValid()
                && this.isOnDoubleClickValid()
                && this.isHoverProviderValid()
                && this.isUserDefinedPropertyValid()
                && this.isMaxLengthValid()
                && this.isTopValid()
                && this.isZIndexValid()
                && this.isHeightValid()
                && this.isLabelValid()
                && this.isOnSizeValid()
                && this.isFocusValid()
                && this.isOnClickValid()
                && this.isOnDropValid()
                && this.isSpanValid()
                && this.isHflexValid()
                && this.isDescriptionValid();
    }

    /**
     * Calls all 38 reason collectors in the same order as isValid, with no early exit, so it can
     * report several failing properties at once, whereas isValid stops at the first.
     */
    public Validity getValidity() {
        // A fresh Validity for each call; reasons from the collectors are added to it one at a
        // time.
        Validity validity = new Validity();
        for (InvalidityReason reason : this.getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getNullValueRepresentationInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getImageProviderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getHoverProviderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getMaxLengthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getSpanInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // Each collector adds a reason exactly when its matching validity check fails, so this
        // object receives at least one reason precisely when isValid returns false.
        return validity;
    }

}
