/*
 * Maps one label node of an RDF model onto typed Java accessors, where each property is a set of
 * triples with this bean's identity as subject and a fixed R2bHelper predicate. String, integer
 * and boolean properties are written as literals with an explicit XSD datatype and read back
 * through getDtMappings().toJava. Object properties store a reference to another bean and are
 * resolved to Java objects through the bean space. Every property has a yes/no validity check and
 * a reasons collector, and isValid and getValidity run these over all properties in one fixed
 * order. Single-value setters clear the property before writing, while add methods append, so most
 * properties can hold several values.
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
 * Keeps no instance fields: everything it reads or writes lives in the model reached through
 * getModel(), keyed on getIdentity(). Its only own state is three static constants, so instances
 * are interchangeable views over whatever the model holds for their identity.
 */
public class LabelImpl extends AbstractRdfBean implements Label {
    /**
     * RDF classes a label is typed with, built once and wrapped unmodifiable so getAssociatedTypes
     * can hand out this same instance; callers that try to add or remove get
     * UnsupportedOperationException. Because it is backed by a HashSet, iteration order is
     * unspecified and a constant listed twice would count once.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
          .unmodifiableSet(new HashSet<URIRef>(
             Arrays.asList(R2bHelper.C_CZC_LABEL, 
                           R2bHelper.C_CZE_CTRL_KEYS_LISTENER, 
                           R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, 
                           R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
                           R2bHelper.C_CZE_OK_CANCEL_LISTENER, 
                           R2bHelper.C_UI_COMPONENT, 
                           R2bHelper.C_CZE_MOVE_LISTENER, 
                           R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, 
                           R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, 
                           R2bHelper.C_CZE_MOUSE_FULL_LISTENER, 
                           R2bHelper.C_CZE_CLICK_LISTENER, 
                           R2bHelper.C_COMMONS_HAS_NAME, 
                           R2bHelper.C_UI_CHILD, 
                           R2bHelper.C_AZC_ZUL_COMPONENT, 
                           R2bHelper.C_CZE_MOUSE_LISTENER, 
                           R2bHelper.C_CZE_DROP_LISTENER, 
                           R2bHelper.C_AZC_ANY_GROUP_CHILD, 
                           R2bHelper.C_AZC_VALUE_COMPONENT, 
                           R2bHelper.C_AZC_MAXLENGTH_COMPONENT, 
                           R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, 
                           R2bHelper.C_AZC_HTML_BASED_COMPONENT, 
                           R2bHelper.C_COMMONS_HAS_DESCRIPTION
                          )));
    /**
     * Single class used when one type is wanted instead of the full set. It is also a member of
     * ASSOCIATED_TYPES, so the two answers agree.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_LABEL;

    /**
     * Binds the bean to an existing node, which the inherited getIdentity() returns as the subject
     * for every has-check and for the pattern matches below.
     */
    public LabelImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Form without an identity argument: choosing the node is left entirely to AbstractRdfBean.
     */
    public LabelImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so repeated calls cost
     * nothing and give identical instances.
     */
    public Set<URIRef> getAssociatedTypes() {
        return LabelImpl.ASSOCIATED_TYPES;
    }

    /**
     * Always the label class constant, whatever triples the model holds for this identity.
     */
    public URIRef getOneAssociatedType() {
        return LabelImpl.ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replacement setter: the removeTriples call clears every style stored so far, then exactly
     * one literal typed XSD.STRING is added. Without the removal step the new string would simply
     * join the earlier ones and getOneStyle could return a stale value.
     */
    public void setStyle(final String pStyle) {
        this.removeTriples(R2bHelper.P_AZC_STYLE);
        // Model add takes an array of triples, so the single new triple is wrapped in a
        // one-element array; newTriple builds it with this identity as subject.
        this.getModel().add(
           new Triple[] { this.newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
    }

    /**
     * Clears all styles through removeStyle and then appends each element through addStyle. An
     * empty collection therefore just clears the property, and a null collection throws
     * NullPointerException from the loop only after the old values are already gone.
     */
    public void setStyle(final Collection<String> pStyle) {
        this.removeStyle();
        for (String aux: pStyle)
            this.addStyle(aux);
    }

    /**
     * Appends without removing, which is how the property becomes multi-valued; the literal is
     * always tagged XSD.STRING so it passes the datatype test in isStyleValid.
     */
    public void addStyle(final String pStyle) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
    }

    /**
     * Targets only the literal matching pStyle as an XSD.STRING value and leaves other styles in
     * place, unlike the no-argument removeStyle below.
     */
    public void removeStyle(final String pStyle) {
        this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Drops every style at once; setStyle(Collection) calls this first so its loop starts from an
     * empty property.
     */
    public void removeStyle() {
        this.removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Reads the raw objects under the style predicate and converts each literal with toJava under
     * XSD.STRING. Non-literal objects are skipped without error, so the result can be smaller than
     * the stored count. The returned HashSet is built here, so editing it changes nothing in the
     * model.
     */
    public Collection<String> getStyle() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
        // Sized from the raw object count, which is an upper bound on how many strings can come
        // out of the loop.
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                // The cast relies on toJava returning a String for XSD.STRING; anything else would
                // raise ClassCastException here. If two stored literals convert to equal strings,
                // the set keeps only one of them.
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when getStyle is empty, otherwise whichever element the HashSet iterator yields first;
     * with several styles stored the pick does not follow insertion order.
     */
    public String getOneStyle() {
        final Collection<String> all = this.getStyle();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Matches any triple with this identity as subject and the style predicate, whatever its
     * object. So it can be true while getStyle is empty, for example when the only stored object
     * is a resource rather than a literal.
     */
    public boolean hasStyle() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * A style value is valid only as a literal whose datatype equals XSD.STRING and which the
     * datatype mappings accept. With no values the loop never runs and true comes back, so an
     * absent property counts as valid.
     */
    public boolean isStyleValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value: values) {
            // The three conditions are joined with ||, so a literal without a datatype fails
            // before getDatatype is compared, and the mappings' isValid check runs only on
            // literals already typed XSD.STRING.
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            // Leaving at the first failure is sound because result is never set back to true once
            // it has become false.
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Unlike isStyleValid, this visits every value and records at most one LiteralRangeViolation
     * per bad value, so a caller sees all bad entries at once. The result is empty exactly when
     * isStyleValid would return true; a HashSet keeps reasons that compare equal only once.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        for (Element value: values) {
            // A non-literal object, such as a reference to another node, is reported as
            // NOT_A_LITERAL and gets no further checks.
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // type stays null when every check passes. The nested else chain picks the first
                // failing check in the order NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
                // For example, a literal typed XSD.INT here yields WRONG_TYPE, and its lexical
                // form is never looked at.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // Only values that failed a check add a reason; a null type means the literal
                // passed all three tests.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Object counterpart of the literal setters: the triple's object is the given MouseEvent bean
     * and no datatype is passed. Earlier right-click handlers are removed first, so afterwards
     * only this reference remains under the predicate.
     */
    public void setOnRightClick(final MouseEvent pOnRightClick) {
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        this.getModel().add(
           new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
    }

    /**
     * Clear-then-append in the collection's iteration order; an empty collection leaves no
     * right-click handler, and a null one throws after the clearing step.
     */
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
        this.removeOnRightClick();
        for (MouseEvent aux: pOnRightClick)
            this.addOnRightClick(aux);
    }

    /**
     * Adds one more handler reference and keeps all existing ones, so several MouseEvent beans can
     * hang off the same predicate.
     */
    public void addOnRightClick(final MouseEvent pOnRightClick) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
    }

    /**
     * Removes only the triple whose object is this bean, leaving the other right-click handlers.
     */
    public void removeOnRightClick(final MouseEvent pOnRightClick) {
        this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /**
     * Removes every right-click handler; setOnRightClick(Collection) depends on this running
     * before its loop.
     */
    public void removeOnRightClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Converting stored nodes into MouseEvent instances is left entirely to the inherited
     * getValues(Class, predicate); this method adds no filtering of its own.
     */
    public Collection<MouseEvent> getOnRightClick() {
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Null when no handler comes back from getOnRightClick, otherwise the first element that
     * collection's iterator yields.
     */
    public MouseEvent getOneOnRightClick() {
        final Collection<MouseEvent> all = this.getOnRightClick();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Matches on subject and predicate only, so a stored reference counts here even when it would
     * fail isOnRightClickValid.
     */
    public boolean hasOnRightClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Each stored node is looked up in the bean space and is valid only if a bean comes back whose
     * runtime class is assignable to MouseEvent. An empty property returns true, and the loop
     * stops at the first failure.
     */
    public boolean isOnRightClickValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value: values) {
            try {
                // A lookup that throws is caught below and counted as invalid, so this check
                // reports bad references by returning false instead of throwing.
                final RdfBean aux = this.getSpace().get(value);
                // A null lookup result is treated the same as a bean of the wrong class.
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            // The first unresolvable or wrongly classed reference settles the answer, so later
            // nodes are not looked up.
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Records one ObjectPropertyRangeViolation for each reference that is unresolved, throws on
     * lookup, or resolves to a bean that is not a MouseEvent. All three cases build the same
     * reason with the same arguments, so the reason alone does not say which case occurred.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value: values) {
            // The node's RDF types are read before the try so every branch can attach them to its
            // reason; because this call sits outside the try, an exception from getTypes
            // propagates to the caller instead of becoming a reason.
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // isAssignableFrom on the runtime class accepts any bean class that implements
                    // or extends MouseEvent, not only an exact match.
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                                        value, 
                                        MouseEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                                    value, 
                                    MouseEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                // Lookup failures become reasons instead of being rethrown, so the scan goes on
                // through the remaining handlers.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                                value, 
                                MouseEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Same replace-then-add pattern, storing a PopupComponent reference under the context
     * predicate. Context, popup and tooltip all take PopupComponent but use separate predicates,
     * so setting one never touches the others.
     */
    public void setContext(final PopupComponent pContext) {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
    }

    /**
     * removeContext must run before the loop; otherwise the old contexts would survive next to the
     * new ones.
     */
    public void setContext(final Collection<PopupComponent> pContext) {
        this.removeContext();
        for (PopupComponent aux: pContext)
            this.addContext(aux);
    }

    /**
     * Appends a context reference and keeps the existing ones.
     */
    public void addContext(final PopupComponent pContext) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
    }

    /**
     * Removes only the triple pointing at this PopupComponent.
     */
    public void removeContext(final PopupComponent pContext) {
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Resolving nodes into PopupComponent instances happens in the inherited getValues; this
     * method passes the class and predicate through unchanged.
     */
    public Collection<PopupComponent> getContext() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * First element of getContext, or null when it is empty.
     */
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any stored context triple, resolvable or not; isContextValid is the stricter test
     * that also demands a PopupComponent bean.
     */
    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Per node: resolve through getSpace().get, then require a non-null bean whose class is
     * assignable to PopupComponent. A thrown exception marks the value invalid instead of
     * escaping.
     */
    public boolean isContextValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Full report for the context property: one ObjectPropertyRangeViolation per unresolved,
     * failing or wrongly classed node, each carrying PopupComponent.class as the expected range
     * together with the node's RDF types.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value: values) {
            // Types come from the model rather than from the resolved bean, so they are available
            // even when the lookup returns null or throws.
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, 
                                        value, 
                                        PopupComponent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, 
                                    value, 
                                    PopupComponent.class, 
                                    types));
            }
            catch (Exception ex) {
                // Reported like the other two failure cases, so the loop continues to later
                // context nodes.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, 
                                value, 
                                PopupComponent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces the OK handler with a single KeyEvent reference. onCancel takes the same KeyEvent
     * range under its own predicate, so the two are stored and validated independently.
     */
    public void setOnOK(final KeyEvent pOnOK) {
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
    }

    /**
     * Clears through removeOnOK, then appends each KeyEvent in iteration order.
     */
    public void setOnOK(final Collection<KeyEvent> pOnOK) {
        this.removeOnOK();
        for (KeyEvent aux: pOnOK)
            this.addOnOK(aux);
    }

    /**
     * Appends without clearing, so more than one OK handler can be stored.
     */
    public void addOnOK(final KeyEvent pOnOK) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
    }

    /**
     * Removes just the triple that points at this KeyEvent bean.
     */
    public void removeOnOK(final KeyEvent pOnOK) {
        this.removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK() {
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Resolution to KeyEvent is done by the inherited getValues.
     */
    public Collection<KeyEvent> getOnOK() {
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Null when no OK handler resolves; otherwise the iterator's first element.
     */
    public KeyEvent getOneOnOK() {
        final Collection<KeyEvent> all = this.getOnOK();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True as soon as any OK triple exists for this identity, whatever its object resolves to.
     */
    public boolean hasOnOK() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * An OK handler is valid only if the bean space returns a bean assignable to KeyEvent; a null
     * result or an exception makes it invalid, and no handlers at all counts as valid.
     */
    public boolean isOnOKValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation naming KeyEvent.class for each OK handler that
     * fails to resolve, throws, or resolves to another class.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value: values) {
            // Types are read outside the try, so an exception from getTypes aborts the whole
            // report rather than adding a reason.
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, 
                                        value, 
                                        KeyEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, 
                                    value, 
                                    KeyEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, 
                                value, 
                                KeyEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Clears the popup predicate and stores one PopupComponent reference; contexts and tooltips
     * stay untouched.
     */
    public void setPopup(final PopupComponent pPopup) {
        this.removeTriples(R2bHelper.P_AZC_POPUP);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
    }

    /**
     * Clear-then-append: the result is exactly the references in pPopup, in addition to nothing.
     */
    public void setPopup(final Collection<PopupComponent> pPopup) {
        this.removePopup();
        for (PopupComponent aux: pPopup)
            this.addPopup(aux);
    }

    /**
     * Adds another popup reference alongside existing ones.
     */
    public void addPopup(final PopupComponent pPopup) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
    }

    /**
     * Removes only the popup triple pointing at this bean.
     */
    public void removePopup(final PopupComponent pPopup) {
        this.removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
        this.removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Returns whatever the inherited getValues resolves for PopupComponent under the popup
     * predicate.
     */
    public Collection<PopupComponent> getPopup() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Null on an empty result, else the first element the collection yields.
     */
    public PopupComponent getOnePopup() {
        final Collection<PopupComponent> all = this.getPopup();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence test on subject and predicate only.
     */
    public boolean hasPopup() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Each popup node must resolve to a non-null bean assignable to PopupComponent; the first
     * failure ends the loop with false.
     */
    public boolean isPopupValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports every bad popup reference rather than stopping at the first, giving
     * PopupComponent.class as the expected range.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, 
                                        value, 
                                        PopupComponent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, 
                                    value, 
                                    PopupComponent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, 
                                value, 
                                PopupComponent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces every null-value-representation value with one literal typed XSD.STRING.
     */
    public void setNullValueRepresentation(final String pNullValueRepresentation) {
        this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        this.getModel()
           .add(new Triple[] { 
                    this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING) });
    }

    /**
     * Clears first, then adds each string; passing an empty collection only clears the property.
     */
    public void setNullValueRepresentation(final Collection<String> pNullValueRepresentation) {
        this.removeNullValueRepresentation();
        for (String aux: pNullValueRepresentation)
            this.addNullValueRepresentation(aux);
    }

    /**
     * Appends one more XSD.STRING literal, keeping existing ones.
     */
    public void addNullValueRepresentation(final String pNullValueRepresentation) {
        this.getModel()
           .add(new Triple[] { 
                    this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING) });
    }

    /**
     * Removes only the literal equal to the given string as XSD.STRING.
     */
    public void removeNullValueRepresentation(final String pNullValueRepresentation) {
        this.removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    }

    public void removeNullValueRepresentation() {
        this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Same conversion as getStyle: literals go through toJava under XSD.STRING and non-literals
     * are dropped, so a stored resource under this predicate is invisible here but still seen by
     * hasNullValueRepresentation.
     */
    public Collection<String> getNullValueRepresentation() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when nothing converted; with several strings the returned one depends on HashSet order.
     */
    public String getOneNullValueRepresentation() {
        final Collection<String> all = this.getNullValueRepresentation();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Any triple under this predicate counts, including non-literal objects that
     * getNullValueRepresentation skips.
     */
    public boolean hasNullValueRepresentation() {
        return this.getModel()
                   .contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * Requires every value to be a literal typed exactly XSD.STRING with a lexical form the
     * mappings accept; an untyped literal fails on the first test.
     */
    public boolean isNullValueRepresentationValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per bad value, with XSD.STRING as the expected datatype; the order
     * of checks decides which single type each value gets.
     */
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // Example: an untyped literal yields NO_TYPE even if its text would be acceptable,
                // because the datatype test comes first in the chain.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, 
                                    value, 
                                    XSD.STRING, 
                                    type));
            }
        }
        return reasons;
    }

    /**
     * Stores one Measure reference under the left predicate after clearing. Width, top and height
     * take Measure too but under their own predicates.
     */
    public void setLeft(final Measure pLeft) {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
    }

    /**
     * Clears via removeLeft and adds each Measure; a null collection throws after the clearing.
     */
    public void setLeft(final Collection<Measure> pLeft) {
        this.removeLeft();
        for (Measure aux: pLeft)
            this.addLeft(aux);
    }

    /**
     * Appends a further Measure reference.
     */
    public void addLeft(final Measure pLeft) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
    }

    /**
     * Removes only the triple pointing at this Measure.
     */
    public void removeLeft(final Measure pLeft) {
        this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Left values come back as Measure instances from the inherited getValues.
     */
    public Collection<Measure> getLeft() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * First resolved Measure, or null when there is none.
     */
    public Measure getOneLeft() {
        final Collection<Measure> all = this.getLeft();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any left triple, even one whose object is not a Measure bean.
     */
    public boolean hasLeft() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Each left node must resolve through the bean space to something assignable to Measure;
     * unresolved or failing lookups count as invalid.
     */
    public boolean isLeftValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects a Measure range violation for each left node that does not resolve to a Measure,
     * carrying its RDF types for diagnosis.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, 
                                        value, 
                                        Measure.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, 
                                    value, 
                                    Measure.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, 
                                value, 
                                Measure.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces the move handlers with a single MoveEvent reference.
     */
    public void setOnMove(final MoveEvent pOnMove) {
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
    }

    /**
     * removeOnMove runs before the loop so the stored handlers end up equal to the collection's
     * elements.
     */
    public void setOnMove(final Collection<MoveEvent> pOnMove) {
        this.removeOnMove();
        for (MoveEvent aux: pOnMove)
            this.addOnMove(aux);
    }

    /**
     * Adds one more MoveEvent reference without removing others.
     */
    public void addOnMove(final MoveEvent pOnMove) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
    }

    /**
     * Removes only this handler's triple.
     */
    public void removeOnMove(final MoveEvent pOnMove) {
        this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove() {
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Delegates resolution to MoveEvent instances to the inherited getValues.
     */
    public Collection<MoveEvent> getOnMove() {
        return this.getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Null if no move handler resolves, otherwise the first.
     */
    public MoveEvent getOneOnMove() {
        final Collection<MoveEvent> all = this.getOnMove();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any move triple, resolvable or not.
     */
    public boolean hasOnMove() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Valid only if every move node resolves to a bean assignable to MoveEvent; stops at the first
     * that does not.
     */
    public boolean isOnMoveValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Full report of move handlers that fail to resolve, throw on lookup, or resolve to a
     * non-MoveEvent bean.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, 
                                        value, 
                                        MoveEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, 
                                    value, 
                                    MoveEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, 
                                value, 
                                MoveEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Draggable is stored as an XSD.STRING literal, so validation expects the string datatype, not
     * a boolean one.
     */
    public void setDraggable(final String pDraggable) {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    /**
     * Clear-then-append over the given strings.
     */
    public void setDraggable(final Collection<String> pDraggable) {
        this.removeDraggable();
        for (String aux: pDraggable)
            this.addDraggable(aux);
    }

    /**
     * Appends another XSD.STRING literal.
     */
    public void addDraggable(final String pDraggable) {
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    /**
     * Removes the single literal matching this string.
     */
    public void removeDraggable(final String pDraggable) {
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Converts literal objects to Strings and skips the rest, returning a new HashSet detached
     * from the model.
     */
    public Collection<String> getDraggable() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when empty; otherwise an arbitrary element in HashSet iteration order.
     */
    public String getOneDraggable() {
        final Collection<String> all = this.getDraggable();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Subject-and-predicate match only.
     */
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * String-datatype rule: literal, typed exactly XSD.STRING, accepted by the mappings; true on
     * no values.
     */
    public boolean isDraggableValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports each failing draggable value once, classed as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Integer counterpart of the string setters: clears, then stores pVflex as a literal tagged
     * XSD.INT.
     */
    public void setVflex(final Integer pVflex) {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });
    }

    /**
     * Clears first and then adds each Integer; with an empty collection vflex ends up absent.
     */
    public void setVflex(final Collection<Integer> pVflex) {
        this.removeVflex();
        for (Integer aux: pVflex)
            this.addVflex(aux);
    }

    /**
     * Appends another XSD.INT literal, allowing several vflex values.
     */
    public void addVflex(final Integer pVflex) {
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });
    }

    /**
     * Removes only the literal matching this Integer as XSD.INT.
     */
    public void removeVflex(final Integer pVflex) {
        this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    public void removeVflex() {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Each literal goes through toJava under XSD.INT and is cast to Integer; a non-literal node
     * never reaches the cast, and a mapping that returned another type would raise
     * ClassCastException. Equal integers collapse in the HashSet.
     */
    public Collection<Integer> getVflex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(
                    (Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Null when no integer converted; which one comes back otherwise depends on HashSet order.
     */
    public Integer getOneVflex() {
        final Collection<Integer> all = this.getVflex();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Any vflex triple counts, even one that getVflex skips.
     */
    public boolean hasVflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Same rule as the string properties but with XSD.INT; a literal typed XSD.STRING fails here
     * even if its text looks numeric.
     */
    public boolean isVflexValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Violations name XSD.INT as the expected datatype. Example: a literal typed XSD.STRING yields
     * WRONG_TYPE, while an untyped literal yields NO_TYPE.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, 
                                value, 
                                XSD.INT, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces cancel handlers with one KeyEvent reference, independent of the OK handlers.
     */
    public void setOnCancel(final KeyEvent pOnCancel) {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
    }

    /**
     * Clear-then-append over the KeyEvent collection.
     */
    public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
        this.removeOnCancel();
        for (KeyEvent aux: pOnCancel)
            this.addOnCancel(aux);
    }

    /**
     * Appends another cancel handler.
     */
    public void addOnCancel(final KeyEvent pOnCancel) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
    }

    /**
     * Removes only this handler's triple.
     */
    public void removeOnCancel(final KeyEvent pOnCancel) {
        this.removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Resolution to KeyEvent is inherited.
     */
    public Collection<KeyEvent> getOnCancel() {
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * First cancel handler or null.
     */
    public KeyEvent getOneOnCancel() {
        final Collection<KeyEvent> all = this.getOnCancel();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence test that ignores what the object is.
     */
    public boolean hasOnCancel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Valid when every cancel node resolves to a KeyEvent bean; a lookup exception counts as
     * invalid.
     */
    public boolean isOnCancelValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Lists each cancel reference that is unresolved, throws, or resolves to another class, with
     * KeyEvent.class as the range.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, 
                                        value, 
                                        KeyEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, 
                                    value, 
                                    KeyEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, 
                                value, 
                                KeyEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces all names with one XSD.STRING literal.
     */
    public void setName(final String pName) {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
    }

    /**
     * Clears via removeName, then adds each string.
     */
    public void setName(final Collection<String> pName) {
        this.removeName();
        for (String aux: pName)
            this.addName(aux);
    }

    /**
     * Appends a further name, so a label can carry several.
     */
    public void addName(final String pName) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
    }

    /**
     * Removes only this exact name literal.
     */
    public void removeName(final String pName) {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Returns the names as a fresh HashSet, skipping non-literal objects.
     */
    public Collection<String> getName() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null with no names; otherwise an arbitrary one of them.
     */
    public String getOneName() {
        final Collection<String> all = this.getName();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any name triple.
     */
    public boolean hasName() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Every name must be a literal typed XSD.STRING that the mappings accept.
     */
    public boolean isNameValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per bad name value, with XSD.STRING as the expected type.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Stores a reference to a StyleClass bean. The sclass property further down keeps plain
     * strings under a different predicate, so the two are independent.
     */
    public void setStyleClass(final StyleClass pStyleClass) {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });
    }

    /**
     * Clear-then-append over StyleClass beans.
     */
    public void setStyleClass(final Collection<StyleClass> pStyleClass) {
        this.removeStyleClass();
        for (StyleClass aux: pStyleClass)
            this.addStyleClass(aux);
    }

    /**
     * Appends another StyleClass reference.
     */
    public void addStyleClass(final StyleClass pStyleClass) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });
    }

    /**
     * Removes only the triple pointing at this StyleClass.
     */
    public void removeStyleClass(final StyleClass pStyleClass) {
        this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * StyleClass instances are produced by the inherited getValues.
     */
    public Collection<StyleClass> getStyleClass() {
        return this.getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * First resolved StyleClass, or null.
     */
    public StyleClass getOneStyleClass() {
        final Collection<StyleClass> all = this.getStyleClass();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any style-class triple.
     */
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each node must resolve to a bean assignable to StyleClass; null or an exception makes it
     * invalid.
     */
    public boolean isStyleClassValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports every style-class node that does not resolve to a StyleClass bean.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, 
                                        value, 
                                        StyleClass.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, 
                                    value, 
                                    StyleClass.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, 
                                value, 
                                StyleClass.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Clears the tooltip predicate and stores one PopupComponent; tooltipText below is a separate
     * property holding ContentHolder beans.
     */
    public void setTooltip(final PopupComponent pTooltip) {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
    }

    /**
     * Clear-then-append over the tooltip collection.
     */
    public void setTooltip(final Collection<PopupComponent> pTooltip) {
        this.removeTooltip();
        for (PopupComponent aux: pTooltip)
            this.addTooltip(aux);
    }

    /**
     * Appends another tooltip reference.
     */
    public void addTooltip(final PopupComponent pTooltip) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
    }

    /**
     * Removes only this tooltip's triple.
     */
    public void removeTooltip(final PopupComponent pTooltip) {
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Resolution to PopupComponent is inherited.
     */
    public Collection<PopupComponent> getTooltip() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * First tooltip or null.
     */
    public PopupComponent getOneTooltip() {
        final Collection<PopupComponent> all = this.getTooltip();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any tooltip triple.
     */
    public boolean hasTooltip() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip node must resolve to a PopupComponent bean; the first failure stops the loop.
     */
    public boolean isTooltipValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Full list of tooltip references that fail to resolve to PopupComponent.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, 
                                        value, 
                                        PopupComponent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, 
                                    value, 
                                    PopupComponent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, 
                                value, 
                                PopupComponent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Stores one Measure under the width predicate after clearing.
     */
    public void setWidth(final Measure pWidth) {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth) });
    }

    /**
     * Clears, then adds each Measure.
     */
    public void setWidth(final Collection<Measure> pWidth) {
        this.removeWidth();
        for (Measure aux: pWidth)
            this.addWidth(aux);
    }

    /**
     * Appends another width Measure.
     */
    public void addWidth(final Measure pWidth) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth) });
    }

    /**
     * Removes only this Measure's width triple.
     */
    public void removeWidth(final Measure pWidth) {
        this.removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth() {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Width values resolved as Measure by the inherited getValues.
     */
    public Collection<Measure> getWidth() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * First width or null.
     */
    public Measure getOneWidth() {
        final Collection<Measure> all = this.getWidth();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any width triple.
     */
    public boolean hasWidth() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Every width node must resolve to a Measure bean.
     */
    public boolean isWidthValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One Measure range violation per failing width node.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, 
                                        value, 
                                        Measure.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, 
                                    value, 
                                    Measure.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, 
                                value, 
                                Measure.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Boolean properties offer no add or collection setter, so through this class the flag is only
     * ever written as one XSD.BOOLEAN literal, after removeTriples has cleared earlier values.
     */
    public void setVisible(final Boolean pVisible) {
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) });
    }

    /**
     * Reads one object with getValue and converts it under XSD.BOOLEAN; returns null when unset,
     * so callers must tell unset apart from false. asLiteral is called without an isLiteral check,
     * so the stored object has to be a literal for this conversion.
     */
    public Boolean getVisible() {
        final Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux == null) ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Clearing the flag makes getVisible return null rather than false.
     */
    public void removeVisible() {
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Presence test; true even if the stored object is not a boolean literal.
     */
    public boolean hasVisible() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Checks every stored object, not only the one getVisible reads, so a second value written
     * elsewhere in the model is validated too; each must be a literal typed XSD.BOOLEAN.
     */
    public boolean isVisibleValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports violations against XSD.BOOLEAN; for example, a literal typed XSD.STRING yields
     * WRONG_TYPE.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, 
                                value, 
                                XSD.BOOLEAN, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, 
                                    value, 
                                    XSD.BOOLEAN, 
                                    type));
            }
        }
        return reasons;
    }

    /**
     * Replaces ctrl-key handlers with one CtrlKeyEvent reference.
     */
    public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
    }

    /**
     * Clear-then-append over CtrlKeyEvent beans.
     */
    public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
        this.removeOnCtrlKey();
        for (CtrlKeyEvent aux: pOnCtrlKey)
            this.addOnCtrlKey(aux);
    }

    /**
     * Appends another ctrl-key handler.
     */
    public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
    }

    /**
     * Removes only this handler's triple.
     */
    public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey() {
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Resolution to CtrlKeyEvent is inherited.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * First ctrl-key handler or null.
     */
    public CtrlKeyEvent getOneOnCtrlKey() {
        final Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any ctrl-key triple.
     */
    public boolean hasOnCtrlKey() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each node must resolve to a CtrlKeyEvent bean; the lookup runs inside try so failures return
     * false.
     */
    public boolean isOnCtrlKeyValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Lists ctrl-key references that do not resolve to CtrlKeyEvent.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, 
                                        value, 
                                        CtrlKeyEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, 
                                    value, 
                                    CtrlKeyEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, 
                                value, 
                                CtrlKeyEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Stores one ContentHolder reference as tooltip text after clearing; value uses the same
     * ContentHolder range under its own predicate.
     */
    public void setTooltipText(final ContentHolder pTooltipText) {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
    }

    /**
     * Clear-then-append over ContentHolder beans.
     */
    public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
        this.removeTooltipText();
        for (ContentHolder aux: pTooltipText)
            this.addTooltipText(aux);
    }

    /**
     * Appends another tooltip-text reference.
     */
    public void addTooltipText(final ContentHolder pTooltipText) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
    }

    /**
     * Removes only this ContentHolder's triple.
     */
    public void removeTooltipText(final ContentHolder pTooltipText) {
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText() {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Resolution to ContentHolder is inherited.
     */
    public Collection<ContentHolder> getTooltipText() {
        return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * First tooltip text or null.
     */
    public ContentHolder getOneTooltipText() {
        final Collection<ContentHolder> all = this.getTooltipText();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence test on subject and predicate.
     */
    public boolean hasTooltipText() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Every tooltip-text node must resolve to a ContentHolder bean.
     */
    public boolean isTooltipTextValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One ContentHolder range violation per failing tooltip-text node.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, 
                                        value, 
                                        ContentHolder.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, 
                                    value, 
                                    ContentHolder.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, 
                                value, 
                                ContentHolder.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces all mold values with one XSD.STRING literal.
     */
    public void setMold(final String pMold) {
        this.removeTriples(R2bHelper.P_AZC_MOLD);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
    }

    /**
     * Clears, then adds each mold string.
     */
    public void setMold(final Collection<String> pMold) {
        this.removeMold();
        for (String aux: pMold)
            this.addMold(aux);
    }

    /**
     * Appends another mold literal.
     */
    public void addMold(final String pMold) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
    }

    /**
     * Removes only this mold literal.
     */
    public void removeMold(final String pMold) {
        this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold() {
        this.removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Fresh HashSet of converted mold strings; non-literals are skipped.
     */
    public Collection<String> getMold() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when empty, else an arbitrary mold.
     */
    public String getOneMold() {
        final Collection<String> all = this.getMold();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any mold triple.
     */
    public boolean hasMold() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Mold literals must be typed exactly XSD.STRING and accepted by the mappings.
     */
    public boolean isMoldValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports each bad mold value once, against XSD.STRING.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * The value predicate is the one entry of RESTRICTED_PROPERTIES, yet this setter writes it
     * with the same clear-then-add pattern as any other object property, storing a ContentHolder
     * reference.
     */
    public void setValue(final ContentHolder pValue) {
        this.removeTriples(R2bHelper.P_AZC_VALUE);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VALUE, pValue) });
    }

    /**
     * Clear-then-append over ContentHolder beans.
     */
    public void setValue(final Collection<ContentHolder> pValue) {
        this.removeValue();
        for (ContentHolder aux: pValue)
            this.addValue(aux);
    }

    /**
     * Appends another value reference.
     */
    public void addValue(final ContentHolder pValue) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VALUE, pValue) });
    }

    /**
     * Removes only this ContentHolder's value triple.
     */
    public void removeValue(final ContentHolder pValue) {
        this.removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }

    public void removeValue() {
        this.removeTriples(R2bHelper.P_AZC_VALUE);
    }

    /**
     * Value beans resolved as ContentHolder by the inherited getValues.
     */
    public Collection<ContentHolder> getValue() {
        return this.getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
    }

    /**
     * First value or null.
     */
    public ContentHolder getOneValue() {
        final Collection<ContentHolder> all = this.getValue();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any value triple.
     */
    public boolean hasValue() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VALUE));
    }

    /**
     * Each value node must resolve to a ContentHolder bean.
     */
    public boolean isValueValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One ContentHolder range violation per failing value node.
     */
    public Collection<InvalidityReason> getValueInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, 
                                        value, 
                                        ContentHolder.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, 
                                    value, 
                                    ContentHolder.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, 
                                value, 
                                ContentHolder.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Plain-string counterpart of styleClass: clears, then stores one XSD.STRING literal.
     */
    public void setSclass(final String pSclass) {
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    /**
     * Clears, then adds each sclass string.
     */
    public void setSclass(final Collection<String> pSclass) {
        this.removeSclass();
        for (String aux: pSclass)
            this.addSclass(aux);
    }

    /**
     * Appends another sclass literal.
     */
    public void addSclass(final String pSclass) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    /**
     * Removes only this sclass literal.
     */
    public void removeSclass(final String pSclass) {
        this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass() {
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Fresh HashSet of sclass strings from the literal objects.
     */
    public Collection<String> getSclass() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SCLASS);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when empty, else an arbitrary entry.
     */
    public String getOneSclass() {
        final Collection<String> all = this.getSclass();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any sclass triple.
     */
    public boolean hasSclass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Sclass literals must be typed XSD.STRING and accepted by the mappings.
     */
    public boolean isSclassValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports each bad sclass value once, against XSD.STRING.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Parent has no add or collection setter: each call clears and stores one Container reference.
     */
    public void setParent(final Container pParent) {
        this.removeTriples(R2bHelper.P_UI_PARENT);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_UI_PARENT, pParent) });
    }

    /**
     * Takes the first resolved Container, or null when none resolves. If the model holds several
     * parents, which one is returned depends on the collection that getValues produces.
     */
    public Container getParent() {
        final Collection values = this.getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : (Container)values.iterator().next();
    }

    /**
     * After this, getParent returns null.
     */
    public void removeParent() {
        this.removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * Presence of any parent triple.
     */
    public boolean hasParent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Loops over all stored parents, not just the one getParent returns; each must resolve to a
     * Container bean.
     */
    public boolean isParentValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = Container.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Lists each parent reference that does not resolve to a Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, 
                                        value, 
                                        Container.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, 
                                    value, 
                                    Container.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, 
                                value, 
                                Container.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces double-click handlers with one MouseEvent reference; click and right-click share
     * the MouseEvent range under their own predicates.
     */
    public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Clear-then-append over MouseEvent beans.
     */
    public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
        this.removeOnDoubleClick();
        for (MouseEvent aux: pOnDoubleClick)
            this.addOnDoubleClick(aux);
    }

    /**
     * Appends another double-click handler.
     */
    public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Removes only this handler's triple.
     */
    public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
        this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Resolution to MouseEvent is inherited.
     */
    public Collection<MouseEvent> getOnDoubleClick() {
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * First double-click handler or null.
     */
    public MouseEvent getOneOnDoubleClick() {
        final Collection<MouseEvent> all = this.getOnDoubleClick();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any double-click triple.
     */
    public boolean hasOnDoubleClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each node must resolve to a MouseEvent bean.
     */
    public boolean isOnDoubleClickValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Lists double-click references that fail to resolve to MouseEvent.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                                        value, 
                                        MouseEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                                    value, 
                                    MouseEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                                value, 
                                MouseEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Clears and stores one UserDefinedProperty reference.
     */
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
    }

    /**
     * Clear-then-append over UserDefinedProperty beans.
     */
    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
        this.removeUserDefinedProperty();
        for (UserDefinedProperty aux: pUserDefinedProperty)
            this.addUserDefinedProperty(aux);
    }

    /**
     * Appends another reference, so several such properties can be attached.
     */
    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
    }

    /**
     * Removes only this bean's triple.
     */
    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Resolution to UserDefinedProperty is inherited.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * First entry or null.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any such triple.
     */
    public boolean hasUserDefinedProperty() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each node must resolve to a UserDefinedProperty bean.
     */
    public boolean isUserDefinedPropertyValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One range violation per node not resolving to UserDefinedProperty.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                                        value, 
                                        UserDefinedProperty.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                                    value, 
                                    UserDefinedProperty.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                                value, 
                                UserDefinedProperty.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Clears, then stores pMaxLength as an XSD.INT literal.
     */
    public void setMaxLength(final Integer pMaxLength) {
        this.removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT) });
    }

    /**
     * Clear-then-append over Integer values.
     */
    public void setMaxLength(final Collection<Integer> pMaxLength) {
        this.removeMaxLength();
        for (Integer aux: pMaxLength)
            this.addMaxLength(aux);
    }

    /**
     * Appends another XSD.INT literal.
     */
    public void addMaxLength(final Integer pMaxLength) {
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT) });
    }

    /**
     * Removes only the literal matching this Integer.
     */
    public void removeMaxLength(final Integer pMaxLength) {
        this.removeTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    }

    public void removeMaxLength() {
        this.removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
    }

    /**
     * Literals are converted under XSD.INT and cast to Integer; non-literals are skipped and equal
     * numbers collapse.
     */
    public Collection<Integer> getMaxLength() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MAX_LENGTH);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(
                    (Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Null when none converted, else an arbitrary one.
     */
    public Integer getOneMaxLength() {
        final Collection<Integer> all = this.getMaxLength();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any max-length triple.
     */
    public boolean hasMaxLength() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MAX_LENGTH));
    }

    /**
     * Max-length literals must be typed exactly XSD.INT and accepted by the mappings.
     */
    public boolean isMaxLengthValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAX_LENGTH);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports bad max-length values against XSD.INT, one reason each.
     */
    public Collection<InvalidityReason> getMaxLengthInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAX_LENGTH);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH, 
                                value, 
                                XSD.INT, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Clears and stores one Measure under the top predicate.
     */
    public void setTop(final Measure pTop) {
        this.removeTriples(R2bHelper.P_AZC_TOP);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP, pTop) });
    }

    /**
     * Clear-then-append over Measure beans.
     */
    public void setTop(final Collection<Measure> pTop) {
        this.removeTop();
        for (Measure aux: pTop)
            this.addTop(aux);
    }

    /**
     * Appends another top Measure.
     */
    public void addTop(final Measure pTop) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP, pTop) });
    }

    /**
     * Removes only this Measure's top triple.
     */
    public void removeTop(final Measure pTop) {
        this.removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
        this.removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Resolution to Measure is inherited.
     */
    public Collection<Measure> getTop() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * First top or null.
     */
    public Measure getOneTop() {
        final Collection<Measure> all = this.getTop();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any top triple.
     */
    public boolean hasTop() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top node must resolve to a Measure bean.
     */
    public boolean isTopValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One Measure range violation per failing top node.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, 
                                        value, 
                                        Measure.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, 
                                    value, 
                                    Measure.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, 
                                value, 
                                Measure.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Clears, then stores one XSD.INT literal for the z-index.
     */
    public void setZIndex(final Integer pZIndex) {
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Clear-then-append over Integers.
     */
    public void setZIndex(final Collection<Integer> pZIndex) {
        this.removeZIndex();
        for (Integer aux: pZIndex)
            this.addZIndex(aux);
    }

    /**
     * Appends another z-index literal.
     */
    public void addZIndex(final Integer pZIndex) {
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Removes only this z-index literal.
     */
    public void removeZIndex(final Integer pZIndex) {
        this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts XSD.INT literals to Integers in a fresh HashSet.
     */
    public Collection<Integer> getZIndex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(
                    (Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Null when empty, else an arbitrary one.
     */
    public Integer getOneZIndex() {
        final Collection<Integer> all = this.getZIndex();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any z-index triple.
     */
    public boolean hasZIndex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Z-index literals must be typed exactly XSD.INT.
     */
    public boolean isZIndexValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports bad z-index values against XSD.INT.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, 
                                value, 
                                XSD.INT, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean like visible: clears, then stores one XSD.BOOLEAN literal.
     */
    public void setPre(final Boolean pPre) {
        this.removeTriples(R2bHelper.P_CZC_PRE);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_CZC_PRE, pPre, XSD.BOOLEAN) });
    }

    /**
     * Null when unset; otherwise converted under XSD.BOOLEAN, which needs the stored object to be
     * a literal.
     */
    public Boolean getPre() {
        final Element aux = this.getValue(R2bHelper.P_CZC_PRE);
        return (aux == null) ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * After removal getPre returns null.
     */
    public void removePre() {
        this.removeTriples(R2bHelper.P_CZC_PRE);
    }

    /**
     * Presence of any pre triple.
     */
    public boolean hasPre() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZC_PRE));
    }

    /**
     * Every stored pre value must be a literal typed XSD.BOOLEAN.
     */
    public boolean isPreValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZC_PRE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports bad pre values against XSD.BOOLEAN.
     */
    public Collection<InvalidityReason> getPreInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZC_PRE);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_PRE, 
                                value, 
                                XSD.BOOLEAN, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_PRE, 
                                    value, 
                                    XSD.BOOLEAN, 
                                    type));
            }
        }
        return reasons;
    }

    /**
     * Clears and stores one Measure under the height predicate.
     */
    public void setHeight(final Measure pHeight) {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
    }

    /**
     * Clear-then-append over Measure beans.
     */
    public void setHeight(final Collection<Measure> pHeight) {
        this.removeHeight();
        for (Measure aux: pHeight)
            this.addHeight(aux);
    }

    /**
     * Appends another height Measure.
     */
    public void addHeight(final Measure pHeight) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
    }

    /**
     * Removes only this Measure's height triple.
     */
    public void removeHeight(final Measure pHeight) {
        this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Resolution to Measure is inherited.
     */
    public Collection<Measure> getHeight() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * First height or null.
     */
    public Measure getOneHeight() {
        final Collection<Measure> all = this.getHeight();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any height triple.
     */
    public boolean hasHeight() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height node must resolve to a Measure bean.
     */
    public boolean isHeightValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One Measure range violation per failing height node.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, 
                                        value, 
                                        Measure.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, 
                                    value, 
                                    Measure.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, 
                                value, 
                                Measure.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces size handlers with one SizeEvent reference.
     */
    public void setOnSize(final SizeEvent pOnSize) {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) });
    }

    /**
     * Clear-then-append over SizeEvent beans.
     */
    public void setOnSize(final Collection<SizeEvent> pOnSize) {
        this.removeOnSize();
        for (SizeEvent aux: pOnSize)
            this.addOnSize(aux);
    }

    /**
     * Appends another size handler.
     */
    public void addOnSize(final SizeEvent pOnSize) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) });
    }

    /**
     * Removes only this handler's triple.
     */
    public void removeOnSize(final SizeEvent pOnSize) {
        this.removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize() {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Resolution to SizeEvent is inherited.
     */
    public Collection<SizeEvent> getOnSize() {
        return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * First size handler or null.
     */
    public SizeEvent getOneOnSize() {
        final Collection<SizeEvent> all = this.getOnSize();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any size triple.
     */
    public boolean hasOnSize() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each node must resolve to a SizeEvent bean.
     */
    public boolean isOnSizeValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Lists size references not resolving to SizeEvent.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, 
                                        value, 
                                        SizeEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, 
                                    value, 
                                    SizeEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, 
                                value, 
                                SizeEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean: clears, then stores one XSD.BOOLEAN literal.
     */
    public void setFocus(final Boolean pFocus) {
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
    }

    /**
     * Null when unset, so unset and false differ; the stored object has to be a literal for
     * conversion.
     */
    public Boolean getFocus() {
        final Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
        return (aux == null) ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * After removal getFocus returns null.
     */
    public void removeFocus() {
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Presence of any focus triple.
     */
    public boolean hasFocus() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Every stored focus value must be a literal typed XSD.BOOLEAN.
     */
    public boolean isFocusValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports bad focus values against XSD.BOOLEAN.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, 
                                value, 
                                XSD.BOOLEAN, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces click handlers with one MouseEvent reference.
     */
    public void setOnClick(final MouseEvent pOnClick) {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
    }

    /**
     * Clear-then-append over MouseEvent beans.
     */
    public void setOnClick(final Collection<MouseEvent> pOnClick) {
        this.removeOnClick();
        for (MouseEvent aux: pOnClick)
            this.addOnClick(aux);
    }

    /**
     * Appends another click handler.
     */
    public void addOnClick(final MouseEvent pOnClick) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
    }

    /**
     * Removes only this handler's triple.
     */
    public void removeOnClick(final MouseEvent pOnClick) {
        this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Resolution to MouseEvent is inherited.
     */
    public Collection<MouseEvent> getOnClick() {
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * First click handler or null.
     */
    public MouseEvent getOneOnClick() {
        final Collection<MouseEvent> all = this.getOnClick();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any click triple.
     */
    public boolean hasOnClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click node must resolve to a MouseEvent bean.
     */
    public boolean isOnClickValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Lists click references not resolving to MouseEvent.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, 
                                        value, 
                                        MouseEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, 
                                    value, 
                                    MouseEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, 
                                value, 
                                MouseEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Replaces drop handlers with one DropEvent reference.
     */
    public void setOnDrop(final DropEvent pOnDrop) {
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
    }

    /**
     * Clear-then-append over DropEvent beans.
     */
    public void setOnDrop(final Collection<DropEvent> pOnDrop) {
        this.removeOnDrop();
        for (DropEvent aux: pOnDrop)
            this.addOnDrop(aux);
    }

    /**
     * Appends another drop handler.
     */
    public void addOnDrop(final DropEvent pOnDrop) {
        this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
    }

    /**
     * Removes only this handler's triple.
     */
    public void removeOnDrop(final DropEvent pOnDrop) {
        this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop() {
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Resolution to DropEvent is inherited.
     */
    public Collection<DropEvent> getOnDrop() {
        return this.getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * First drop handler or null.
     */
    public DropEvent getOneOnDrop() {
        final Collection<DropEvent> all = this.getOnDrop();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any drop triple.
     */
    public boolean hasOnDrop() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop node must resolve to a DropEvent bean.
     */
    public boolean isOnDropValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Lists drop references not resolving to DropEvent.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value: values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, 
                                        value, 
                                        DropEvent.class, 
                                        types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, 
                                    value, 
                                    DropEvent.class, 
                                    types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, 
                                value, 
                                DropEvent.class, 
                                types));
    
            }
        }
        return reasons;
    }

    /**
     * Clears, then stores one XSD.INT literal for hflex, mirroring vflex under its own predicate.
     */
    public void setHflex(final Integer pHflex) {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });
    }

    /**
     * Clear-then-append over Integers.
     */
    public void setHflex(final Collection<Integer> pHflex) {
        this.removeHflex();
        for (Integer aux: pHflex)
            this.addHflex(aux);
    }

    /**
     * Appends another hflex literal.
     */
    public void addHflex(final Integer pHflex) {
        this.getModel()
           .add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });
    }

    /**
     * Removes only this hflex literal.
     */
    public void removeHflex(final Integer pHflex) {
        this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts XSD.INT literals to Integers; non-literals are skipped.
     */
    public Collection<Integer> getHflex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(
                    (Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Null when empty, else an arbitrary one.
     */
    public Integer getOneHflex() {
        final Collection<Integer> all = this.getHflex();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any hflex triple.
     */
    public boolean hasHflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Hflex literals must be typed exactly XSD.INT.
     */
    public boolean isHflexValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports bad hflex values against XSD.INT.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, 
                                value, 
                                XSD.INT, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all descriptions with one XSD.STRING literal.
     */
    public void setDescription(final String pDescription) {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel()
           .add(new Triple[] { 
                    this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    /**
     * Clears, then adds each description.
     */
    public void setDescription(final Collection<String> pDescription) {
        this.removeDescription();
        for (String aux: pDescription)
            this.addDescription(aux);
    }

    /**
     * Appends another description literal.
     */
    public void addDescription(final String pDescription) {
        this.getModel()
           .add(new Triple[] { 
                    this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    /**
     * Removes only this description literal.
     */
    public void removeDescription(final String pDescription) {
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Fresh HashSet of description strings from the literal objects.
     */
    public Collection<String> getDescription() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when empty, else an arbitrary description.
     */
    public String getOneDescription() {
        final Collection<String> all = this.getDescription();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence of any description triple.
     */
    public boolean hasDescription() {
        return this.getModel()
                   .contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Description literals must be typed XSD.STRING and accepted by the mappings.
     */
    public boolean isDescriptionValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                !this.getDtMappings().isValid(value.asLiteral()))
                    result = false;
    
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports each bad description once, against XSD.STRING.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value: values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!this.getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Holds the value predicate as its only entry. Arrays.asList gives a fixed-size list, so add
     * and remove on it throw UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
                             Arrays.asList(R2bHelper.P_AZC_VALUE);

    /**
     * Hands AbstractRdfBean the same list object on every call rather than a copy.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return LabelImpl.RESTRICTED_PROPERTIES; 
    }

    /**
     * Short-circuit conjunction over the per-property checks, in the same order getValidity uses.
     * The first invalid property ends the evaluation, so later bean-space lookups are skipped. For
     * example, a name stored as an XSD.INT literal makes isNameValid false, and style class
     * through description are never checked.
     */
    public boolean isValid() {
        return this.isStyleValid() && this.isOnRightClickValid() && this.isContextValid() 
                       && this.isOnOKValid() && this.isPopupValid() 
                       && this.isNullValueRepresentationValid() && this.isLeftValid() 
                       && this.isOnMoveValid() && this.isDraggableValid() && this.isVflexValid() 
                       && this.isOnCancelValid() && this.isNameValid() && this.isStyleClassValid() 
                       && this.isTooltipValid() && this.isWidthValid() && this.isVisibleValid() 
                       && this.isOnCtrlKeyValid() && this.isTooltipTextValid() && this.isMoldValid() 
                       && this.isValueValid() && this.isSclassValid() && this.isParentValid() 
                       && this.isOnDoubleClickValid() && this.isUserDefinedPropertyValid() 
                       && this.isMaxLengthValid() && this.isTopValid() && this.isZIndexValid() 
                       && this.isPreValid() && this.isHeightValid() && this.isOnSizeValid() 
                       && this.isFocusValid() && this.isOnClickValid() && this.isOnDropValid() 
                       && this.isHflexValid() && this.isDescriptionValid();
    }

    /**
     * Builds a fresh Validity and feeds it every reason from every property without stopping
     * early, so it does all the lookups isValid might skip. An empty Validity corresponds to
     * isValid returning true.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        // Each reasons method returns its own set, so a reason equal to one from another property
        // is still passed to addInvalidityReason.
        for (InvalidityReason reason: this.getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getNullValueRepresentationInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getValueInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getMaxLengthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getPreInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason: this.getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        // Returned after all properties have been scanned, in the same order as isValid.
        return validity;
    }
}
