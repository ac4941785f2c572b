/*
 * Maps one tab-panel resource in an RDF model onto typed Java accessors and keeps no fields of its
 * own. Every read and write goes through getModel() as triples whose subject is getIdentity() and
 * whose predicate is one of the R2bHelper.P_ constants. Each property gets the same family of
 * calls: replace, add, remove one, remove all, list, first value, presence test, a validity test
 * and a list of InvalidityReason objects. Literal properties are converted through getDtMappings()
 * with an XSD datatype, while bean-valued properties are resolved through getSpace(). isValid()
 * and getValidity() walk all thirty-three properties in one fixed order, so a new property has to
 * be added to both.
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
 * No instance fields are declared, so whatever a caller sets survives only as triples in the model
 * that getModel() returns. The helpers called here without a receiver (getValues, getValue,
 * newTriple, removeTriple, removeTriples, getSpace, getDtMappings, getIdentity) are not defined in
 * this class and come from AbstractRdfBean or above. Each accessor family is keyed on one
 * R2bHelper.P_ constant, and the getters, presence tests and validity checks all read the triples
 * for that constant.
 */
public class TabPanelImpl
extends AbstractRdfBean
implements TabPanel {
    
    /**
     * The full set of R2bHelper.C_ type constants returned by getAssociatedTypes, built once when
     * the class loads. Copying the array into a HashSet drops its order and would merge repeated
     * entries. The Collections.unmodifiableSet wrapper makes add or remove on the returned set
     * throw UnsupportedOperationException, so callers cannot alter this shared static instance.
     * C_CZC_TAB_PANEL is in this set and is also the single type held by ONE_ASSOCIATED_TYPE.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
        new HashSet<URIRef>(
            Arrays.asList(
                new URIRef[] {
                    R2bHelper.C_CZC_TAB_PANEL,
                    R2bHelper.C_CZE_SIZE_DETECTOR,
                    R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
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
                    R2bHelper.C_AZC_INDEX_PROVIDER,
                    R2bHelper.C_AZC_ZUL_COMPONENT,
                    R2bHelper.C_CZE_MOUSE_LISTENER,
                    R2bHelper.C_CZC_TAB_BOX_DESCENDANT,
                    R2bHelper.C_UI_CONTAINER,
                    R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION
                }
            )
        )
    );
            
    
    /**
     * The single type reported by getOneAssociatedType. Both fields are static final and
     * C_CZC_TAB_PANEL is also listed in the array behind ASSOCIATED_TYPES, so this answer is
     * always a member of the full set.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TAB_PANEL;
    
    
    /**
     * Hands the bean space and the identity element straight to AbstractRdfBean and does nothing
     * else. All later reads and writes use getIdentity() as the subject and getModel() as the
     * store, both supplied by the base class, so this constructor sets no state of its own.
     */
    public TabPanelImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Variant without an identity element: only the space is passed to AbstractRdfBean, which
     * decides what getIdentity() returns for this instance. Nothing else is initialised, because
     * the class holds no fields.
     */
    public TabPanelImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable ASSOCIATED_TYPES instance itself rather than a copy, so
     * every call yields the same object. A caller that needs a set it can change must copy this
     * one first.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns ONE_ASSOCIATED_TYPE, the C_CZC_TAB_PANEL constant, for callers that want one type
     * rather than the whole ASSOCIATED_TYPES set.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replace-style writer. It runs the same removeTriples(P_AZC_STYLE) call as removeStyle() and
     * then adds one XSD.STRING literal exactly as addStyle does, so setStyle("x") equals
     * removeStyle() followed by addStyle("x"). The clearing step has to come first; in the other
     * order the new triple would be exposed to the clearing call too. Every literal setter in this
     * class (draggable, vflex, name, visible, mold, sclass, zIndex, select, focus, hflex,
     * description) follows the same order.
     */
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(
            newTriple(R2bHelper.P_AZC_STYLE,
                      pStyle,
                      XSD.STRING
            )
        );
    }

    /**
     * Clears with removeStyle() and then calls addStyle() once per element, so the result holds
     * the collection's entries and nothing older. An empty collection leaves P_AZC_STYLE with no
     * values, the same as calling removeStyle() alone. Passing null throws NullPointerException at
     * the for-each, but only after removeStyle() has already run, so the old values are gone
     * either way.
     */
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle) {
            // The loop calls addStyle and not setStyle(String); the single-value setter would
            // rerun removeTriples before each add and leave at most the last element. Each
            // Collection setter in this class follows the same add-per-element rule.
            addStyle(aux);
        }
    }

    /**
     * Appends a further XSD.STRING literal without touching existing ones; this is how the
     * property comes to hold several values, and setStyle(Collection) is built from repeated calls
     * to it. Whether adding a string that is already present creates a second triple depends on
     * the model's add, since nothing here checks for it.
     */
    public void addStyle(String pStyle) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_STYLE,
                      pStyle,
                      XSD.STRING
            )
        );
    }

    /**
     * Removes one value rather than all. The string and XSD.STRING reach removeTriple in the same
     * form addStyle gave them to newTriple, so a value written by addStyle or setStyle can be
     * taken back by passing the same string. Other P_AZC_STYLE values stay in place.
     */
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE,
                     pStyle,
                     XSD.STRING
                    );
    }

    /**
     * Bulk clear used by both setStyle overloads. It passes only the predicate to removeTriples,
     * with no value or datatype.
     */
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Builds a fresh HashSet on every call, so changes to the returned set never reach the model,
     * and equal strings collapse. The only filter is isLiteral: a resource value is skipped
     * silently, and a literal of any datatype is converted as XSD.STRING. For example, with values
     * "tab" and a resource node this returns {"tab"} while isStyleValid() returns false, so the
     * returned set alone does not show that invalid data is present.
     */
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // The element count is only a capacity hint. The set may end up smaller when non-literals
        // are skipped or when two literals convert to equal strings.
        Collection<String>   values   = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
                );
            }
        }
        
        return values;
    }

    /**
     * Takes the first element of a HashSet, whose iteration order Java does not define, so with
     * two style values either one may come back. null is returned only when getStyle() finds no
     * literal at all, which includes the case where P_AZC_STYLE holds only resources.
     */
    public String getOneStyle() {
        Collection<String> all = getStyle();
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Asks the model whether any triple has this bean's identity as subject and P_AZC_STYLE as
     * predicate, with the object left open. The answer is true as soon as any value exists, valid
     * or not. So hasStyle() can be true while getStyle() is empty, for instance when the only
     * value is a resource that getStyle skips.
     */
    public boolean hasStyle() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_STYLE
            )
        );
    }

    /**
     * Returns true when every P_AZC_STYLE value is a literal whose datatype is exactly XSD.STRING
     * and which getDtMappings() accepts. With no values the loop never runs and the answer is
     * true, so absence counts as valid. The loop stops at the first failing value, because the
     * answer cannot change after that.
     */
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        
        for (Element value : values) {
            // A non-literal fails before any literal accessor is called, so asLiteral() is only
            // reached for literals. Inside the else-if, hasDatatype() is tested before
            // getDatatype() and the short-circuit || skips the later tests. An untyped literal
            // therefore never reaches the datatype comparison or getDtMappings().isValid.
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            // This check sits after both branches so that either kind of failure ends the scan.
            // With values "a", a resource and "b" in that iteration order, "b" is never examined.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isStyleValid(), this walks every value and records one LiteralRangeViolation per bad
     * value. Each violation names P_AZC_STYLE, the offending element, the expected XSD.STRING and
     * the kind of failure. A value that passes every check adds nothing, so an empty result
     * matches isStyleValid() returning true. getValidity() merges this result with those of all
     * the other properties.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // The initial capacity of 3 is only a sizing hint, and the set grows past it when more
        // values fail. Because it is a HashSet, reasons that compare equal are kept once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                // Skips the datatype checks for a non-literal, since they would need asLiteral().
                // Each value therefore yields at most one reason.
                continue;
            }
            
            // The chain below picks only the first matching kind, in the order NO_TYPE,
            // WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. A literal typed XSD.INT reports WRONG_TYPE
            // and is never tested for its lexical form. A literal typed XSD.STRING that
            // getDtMappings() rejects reports WRONG_LEXICAL_REPRESENTATION.
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            // type is still null for a value that passed all three checks, and such a value
            // contributes no reason.
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
                                              value,
                                              XSD.STRING,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Bean-valued counterpart of setStyle: it clears P_CZE_ON_RIGHT_CLICK with removeTriples and
     * then adds one triple whose object is the given bean, passed to newTriple without a datatype.
     * The same clear-then-add order holds for every bean-valued setter in this class, from
     * setContext through setOnDrop.
     */
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                      pOnRightClick
            )
        );
    }

    /**
     * Same clear-then-add-each loop as setStyle(Collection): removeOnRightClick() first, then
     * addOnRightClick() per element. Nothing here checks that the elements are distinct or
     * non-null before they are passed on.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Appends another handler bean. MouseEvent is the declared parameter type, but the stored
     * value is resolved again through getSpace() in isOnRightClickValid(), where its type is
     * checked once more.
     */
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                      pOnRightClick
            )
        );
    }

    /**
     * Removes only the triple that points at this bean and leaves the other right-click handlers.
     * The arguments mirror those addOnRightClick gives to newTriple.
     */
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                     pOnRightClick
                    );
    }

    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns beans typed as MouseEvent through the base getValues(Class, predicate) overload. How
     * that overload treats values that are not MouseEvent beans is decided there, so validity is
     * judged separately by isOnRightClickValid().
     */
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * First element of getOnRightClick(), or null when there is none. With several handlers, which
     * comes first depends on the iteration order of the collection that getValues returns.
     */
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Presence test on subject and predicate only, like hasStyle(). It is true for any object,
     * including one that does not resolve to a MouseEvent.
     */
    public boolean hasOnRightClick() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_RIGHT_CLICK
            )
        );
    }

    /**
     * A value counts as valid only if getSpace().get(value) returns a bean whose class implements
     * MouseEvent; isAssignableFrom on the bean's runtime class is the reflective form of
     * instanceof. No values means true. As with the literal checks, the first failure ends the
     * loop with false.
     */
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        
        for (Element value : values) {
            try {
                // Resolution can fail in three ways, all treated alike: get returns null, get
                // returns a bean of another type, or get throws. The catch below turns any
                // Exception from get into false instead of letting it escape.
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // Because Exception is caught rather than a narrower type, an exception thrown
                // while resolving a value does not leave this method; an Error still would.
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports per value instead of stopping. Each value that the validity check would reject
     * yields one ObjectPropertyRangeViolation with P_CZE_ON_RIGHT_CLICK, the element,
     * MouseEvent.class as the expected type and the element's types from the model. For example,
     * three handlers where the second resolves to null and the third makes get throw give two
     * reasons, and the first adds none.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
        for (Element value : values) {
            // The types are fetched before the try and for every value, valid ones included, so
            // each reason can carry them. Because this call sits outside the try, anything it
            // throws is not turned into a reason and leaves the method.
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                // The three branches that add a reason build identical violations. A caller cannot
                // tell from the reason whether the bean was missing, of the wrong class or failed
                // to resolve.
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                             value,
                                                             MouseEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                         value,
                                                         MouseEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                                     value,
                                                     MouseEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Stores the popup bean under P_AZC_CONTEXT with the same clear-then-add steps as
     * setOnRightClick. Context, popup and tooltip all hold PopupComponent beans, each under its
     * own R2bHelper constant, and each setter clears only its own constant.
     */
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(
            newTriple(R2bHelper.P_AZC_CONTEXT,
                      pContext
            )
        );
    }

    /**
     * Calling this with an empty collection clears the property the same way removeContext() does,
     * since the loop then adds nothing after the clear.
     */
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    public void addContext(PopupComponent pContext) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_CONTEXT,
                      pContext
            )
        );
    }

    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT,
                     pContext
                    );
    }

    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Delegates to getValues with PopupComponent.class. A context value that resolves to something
     * else is reported by isContextValid() and getContextInvalidityReasons(), not by this getter.
     */
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasContext() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_CONTEXT
            )
        );
    }

    /**
     * Same resolve-and-check scheme as isOnRightClickValid, with PopupComponent as the required
     * interface. A value whose bean class does not implement PopupComponent makes the method
     * return false at once.
     */
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Collects one ObjectPropertyRangeViolation naming PopupComponent.class for every context
     * value that fails to resolve or resolves to a bean of another class. Valid values add
     * nothing, so an empty result agrees with isContextValid() returning true.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_CONTEXT);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                                                             value,
                                                             PopupComponent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                                                         value,
                                                         PopupComponent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                                                     value,
                                                     PopupComponent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * OK and cancel handlers share the KeyEvent type but are kept under P_CZE_ON_OK and
     * P_CZE_ON_CANCEL; setOnOK runs removeTriples only on P_CZE_ON_OK before adding.
     */
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_OK,
                      pOnOK
            )
        );
    }

    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_OK,
                      pOnOK
            )
        );
    }

    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK,
                     pOnOK
                    );
    }

    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Each returned KeyEvent is one registered OK handler. The collection comes straight from
     * getValues, so whether it is a copy is decided by the base class.
     */
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnOK() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_OK
            )
        );
    }

    /**
     * Fails on the first OK value that cannot be resolved or is not a KeyEvent. A value that
     * resolves to a CtrlKeyEvent bean passes only if its runtime class also implements KeyEvent,
     * which isAssignableFrom decides.
     */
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
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One violation with KeyEvent.class as the expected type for each failing OK value; unlike
     * isOnOKValid(), later values are still examined after a failure.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_OK);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                                                             value,
                                                             KeyEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                                                         value,
                                                         KeyEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                                                     value,
                                                     KeyEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Popup is the second of the three PopupComponent properties and uses P_AZC_POPUP with the
     * usual clear-then-add steps.
     */
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(
            newTriple(R2bHelper.P_AZC_POPUP,
                      pPopup
            )
        );
    }

    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    public void addPopup(PopupComponent pPopup) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_POPUP,
                      pPopup
            )
        );
    }

    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP,
                     pPopup
                    );
    }

    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasPopup() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_POPUP
            )
        );
    }

    /**
     * Applies the same PopupComponent test as isContextValid and isTooltipValid, but to
     * P_AZC_POPUP values only, so a bad context value does not affect this result.
     */
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
     * Reasons name P_AZC_POPUP and PopupComponent.class. The model types of every popup value are
     * read first, even for values that end up valid.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_POPUP);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                                                             value,
                                                             PopupComponent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                                                         value,
                                                         PopupComponent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                                                     value,
                                                     PopupComponent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Positions and sizes (left, top, width, height) are Measure beans rather than literals. They
     * take the bean path: newTriple without a datatype here, and resolution through getSpace() in
     * isLeftValid().
     */
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(
            newTriple(R2bHelper.P_AZC_LEFT,
                      pLeft
            )
        );
    }

    /**
     * Several Measure beans can be attached this way. getOneLeft() then returns whichever comes
     * first in the collection from getValues, so code that treats left as a single value should
     * write it with setLeft(Measure).
     */
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    public void addLeft(Measure pLeft) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_LEFT,
                      pLeft
            )
        );
    }

    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT,
                     pLeft
                    );
    }

    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasLeft() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_LEFT
            )
        );
    }

    /**
     * A left value is valid only when it resolves to a bean implementing Measure. A value that
     * resolves to a bean of another class fails the isAssignableFrom test and ends the loop.
     */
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
     * Collects a Measure.class violation for every left value that is missing from the space, of
     * the wrong class, or whose lookup throws.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_LEFT);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                                                             value,
                                                             Measure.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                                                         value,
                                                         Measure.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                                                     value,
                                                     Measure.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Move handlers are MoveEvent beans on P_CZE_ON_MOVE. The setter clears that predicate and
     * then adds the single handler.
     */
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_MOVE,
                      pOnMove
            )
        );
    }

    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_MOVE,
                      pOnMove
            )
        );
    }

    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE,
                     pOnMove
                    );
    }

    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnMove() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_MOVE
            )
        );
    }

    /**
     * Same scheme as the other event checks, with MoveEvent.class as the required type; an empty
     * move property is valid.
     */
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
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * A MoveEvent value that getSpace().get cannot resolve shows up here as a violation carrying
     * the types getModel().getTypes reported for it, so the reason still records what the model
     * says the value is.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_MOVE);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                                                             value,
                                                             MoveEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                                                         value,
                                                         MoveEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                                                     value,
                                                     MoveEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Draggable is stored as an XSD.STRING literal, not a Boolean. Any string passes
     * isDraggableValid() as long as getDtMappings() accepts it as a string, and nothing here
     * limits it to particular words.
     */
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(
            newTriple(R2bHelper.P_AZC_DRAGGABLE,
                      pDraggable,
                      XSD.STRING
            )
        );
    }

    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    public void addDraggable(String pDraggable) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_DRAGGABLE,
                      pDraggable,
                      XSD.STRING
            )
        );
    }

    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE,
                     pDraggable,
                     XSD.STRING
                    );
    }

    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Same literal read as getStyle: non-literals are dropped and every literal is converted as
     * XSD.STRING, whatever its own datatype.
     */
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String>   values   = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
                );
            }
        }
        
        return values;
    }

    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasDraggable() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_DRAGGABLE
            )
        );
    }

    /**
     * Validity needs a literal typed exactly XSD.STRING that getDtMappings() accepts; the scan
     * stops at the first draggable value that fails.
     */
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * A draggable literal written with datatype XSD.BOOLEAN, for instance, is a WRONG_TYPE
     * violation here, even though getDraggable() still passes it to the XSD.STRING conversion.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                              value,
                                              XSD.STRING,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Integer literals are typed XSD.INT instead of XSD.STRING, with the same clear-then-add order
     * as setStyle. Vflex, zIndex and hflex are the three properties written this way.
     */
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(
            newTriple(R2bHelper.P_AZC_VFLEX,
                      pVflex,
                      XSD.INT
            )
        );
    }

    /**
     * Replaces all vflex values with the given integers through removeVflex() and addVflex(). An
     * empty collection leaves none.
     */
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    public void addVflex(Integer pVflex) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_VFLEX,
                      pVflex,
                      XSD.INT
            )
        );
    }

    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX,
                     pVflex,
                     XSD.INT
                    );
    }

    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Each literal is converted by getDtMappings().toJava with XSD.INT and cast to Integer. Like
     * getStyle, only isLiteral is checked and not the datatype. Two literals that convert to the
     * same number collapse into one entry of the HashSet.
     */
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer>   values   = new HashSet<Integer>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)
                );
            }
        }
        
        return values;
    }

    /**
     * Returns null when no vflex literal exists, so a caller that unboxes the result to int
     * without checking gets a NullPointerException. Integer rather than int is what allows this
     * null.
     */
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasVflex() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_VFLEX
            )
        );
    }

    /**
     * A literal "2" typed XSD.INT passes if getDtMappings() accepts it. The same text typed
     * XSD.STRING fails on the datatype comparison before the lexical check runs.
     */
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports with XSD.INT as the expected datatype, so a violation names the integer type even
     * when the offending literal is a string.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                              value,
                                              XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                              value,
                                              XSD.INT,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Cancel handlers are KeyEvent beans under P_CZE_ON_CANCEL, kept apart from the OK handlers.
     * The setter clears that predicate and adds the single handler.
     */
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_CANCEL,
                      pOnCancel
            )
        );
    }

    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_CANCEL,
                      pOnCancel
            )
        );
    }

    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL,
                     pOnCancel
                    );
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnCancel() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_CANCEL
            )
        );
    }

    /**
     * The KeyEvent test is the same as in isOnOKValid, applied to cancel values only.
     */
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

    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                                                             value,
                                                             KeyEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                                                         value,
                                                         KeyEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                                                     value,
                                                     KeyEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Name and description are plain string literals under P_COMMONS_NAME and
     * P_COMMONS_DESCRIPTION, handled exactly like style: setName clears before adding, while
     * addName appends.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_NAME,
                      pName,
                      XSD.STRING
            )
        );
    }

    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_NAME,
                      pName,
                      XSD.STRING
            )
        );
    }

    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME,
                     pName,
                     XSD.STRING
                    );
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Several names can be present. getName() returns them all as a set, and getOneName() picks
     * whichever the HashSet yields first, which need not be the name written last.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String>   values   = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
                );
            }
        }
        
        return values;
    }

    public String getOneName() {
        Collection<String> all = getName();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasName() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_COMMONS_NAME
            )
        );
    }

    /**
     * Name validity needs each value to be an XSD.STRING literal that getDtMappings() accepts; no
     * names at all counts as valid.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * An untyped name literal is reported as NO_TYPE, because hasDatatype() is tested before the
     * datatype comparison and the lexical check.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                              value,
                                              XSD.STRING,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Style classes are StyleClass beans under P_AZC_STYLE_CLASS, while sclass is a string literal
     * under P_AZC_SCLASS. The two use different R2bHelper constants and no method here links them.
     */
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(
            newTriple(R2bHelper.P_AZC_STYLE_CLASS,
                      pStyleClass
            )
        );
    }

    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_STYLE_CLASS,
                      pStyleClass
            )
        );
    }

    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS,
                     pStyleClass
                    );
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Returns StyleClass beans. Unlike getStyle(), no datatype conversion takes place, since these
     * values are beans rather than literals.
     */
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasStyleClass() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_STYLE_CLASS
            )
        );
    }

    /**
     * Each style-class value must resolve through getSpace() to a bean implementing StyleClass;
     * the lookup and type test are those of the event checks.
     */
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
     * Violations name StyleClass.class. As with the other bean properties, an exception from
     * getTypes is not caught here.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                                                             value,
                                                             StyleClass.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                                                         value,
                                                         StyleClass.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                                                     value,
                                                     StyleClass.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * The tooltip holds a PopupComponent bean, while tooltip text under P_AZC_TOOLTIP_TEXT holds
     * ContentHolder beans. The two are separate properties with separate validity checks.
     */
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(
            newTriple(R2bHelper.P_AZC_TOOLTIP,
                      pTooltip
            )
        );
    }

    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_TOOLTIP,
                      pTooltip
            )
        );
    }

    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP,
                     pTooltip
                    );
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasTooltip() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_TOOLTIP
            )
        );
    }

    /**
     * Third PopupComponent check, over P_AZC_TOOLTIP values; it stops at the first value that does
     * not resolve to a PopupComponent.
     */
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_TOOLTIP);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                                                             value,
                                                             PopupComponent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                                                         value,
                                                         PopupComponent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                                                     value,
                                                     PopupComponent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Width is a Measure bean like left, top and height, written with the clear-then-add order.
     */
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(
            newTriple(R2bHelper.P_AZC_WIDTH,
                      pWidth
            )
        );
    }

    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    public void addWidth(Measure pWidth) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_WIDTH,
                      pWidth
            )
        );
    }

    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH,
                     pWidth
                    );
    }

    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasWidth() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_WIDTH
            )
        );
    }

    /**
     * Same Measure test as isLeftValid, over P_AZC_WIDTH values.
     */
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

    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_WIDTH);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                                                             value,
                                                             Measure.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                                                         value,
                                                         Measure.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                                                     value,
                                                     Measure.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Boolean flags (visible, select, focus) have only this single-value setter, with no
     * Collection overload and no add method. Within this class, a P_AZC_VISIBLE value is always
     * written by first clearing the predicate.
     */
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(
            newTriple(R2bHelper.P_AZC_VISIBLE,
                      pVisible,
                      XSD.BOOLEAN
            )
        );
    }

    /**
     * Reads through getValue, the single-value lookup, instead of getValues, and converts with
     * XSD.BOOLEAN. When getValue returns null the result is null, so callers see three states:
     * true, false and not set.
     */
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null
               ? null
               : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * After this call getVisible() returns null rather than false, since absence is reported as
     * null.
     */
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    public boolean hasVisible() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_VISIBLE
            )
        );
    }

    /**
     * Although setVisible writes one value, the check still walks every P_AZC_VISIBLE element, so
     * values added to the model by other code are tested too. Each must be a literal typed
     * XSD.BOOLEAN and accepted by getDtMappings().
     */
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * The expected datatype is XSD.BOOLEAN, so a literal typed XSD.STRING holding boolean-looking
     * text is still WRONG_TYPE.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                                              value,
                                              XSD.BOOLEAN,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                                              value,
                                              XSD.BOOLEAN,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Single-valued like setParent: the Children bean replaces whatever P_UI_CHILDREN held, and
     * there is no add method or Collection overload.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(
            newTriple(R2bHelper.P_UI_CHILDREN,
                      pChildren
            )
        );
    }

    /**
     * getValues returns a raw Collection here, so its first element is cast to Children. null
     * means no P_UI_CHILDREN value was found. With more than one value present, the one returned
     * depends on the collection's iteration order.
     */
    public Children getChildren() {
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : (Children)values.iterator().next();
    }

    /**
     * After this, hasChildren() is false and getChildren() returns null.
     */
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_UI_CHILDREN
            )
        );
    }

    /**
     * Tests every P_UI_CHILDREN value against the Children interface even though setChildren
     * stores one. An empty property is valid.
     */
    public boolean isChildrenValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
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
     * Violations name Children.class for each children value that is unresolvable or of the wrong
     * class.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_UI_CHILDREN);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                                                             value,
                                                             Children.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                                                         value,
                                                         Children.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                                                     value,
                                                     Children.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Ctrl-key handlers are CtrlKeyEvent beans under P_CZE_ON_CTRL_KEY, separate from the KeyEvent
     * OK and cancel handlers, and are validated against CtrlKeyEvent.class.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,
                      pOnCtrlKey
            )
        );
    }

    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,
                      pOnCtrlKey
            )
        );
    }

    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY,
                     pOnCtrlKey
                    );
    }

    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnCtrlKey() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_CTRL_KEY
            )
        );
    }

    /**
     * A value passes only if its bean's runtime class implements CtrlKeyEvent; a plain KeyEvent
     * bean that does not also implement CtrlKeyEvent fails here.
     */
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                                                             value,
                                                             CtrlKeyEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                                                         value,
                                                         CtrlKeyEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                                                     value,
                                                     CtrlKeyEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Tooltip text is stored as ContentHolder beans rather than string literals, so it is resolved
     * through getSpace() and not converted with getDtMappings().
     */
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(
            newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                      pTooltipText
            )
        );
    }

    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                      pTooltipText
            )
        );
    }

    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
                     pTooltipText
                    );
    }

    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasTooltipText() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_TOOLTIP_TEXT
            )
        );
    }

    /**
     * Each tooltip-text value must resolve to a bean implementing ContentHolder; the first one
     * that does not ends the scan with false.
     */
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
     * Reports every tooltip-text value that fails, each with ContentHolder.class as the expected
     * type and the element's model types.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                                                             value,
                                                             ContentHolder.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                                                         value,
                                                         ContentHolder.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                                                     value,
                                                     ContentHolder.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Mold is another XSD.STRING literal. Nothing in this class restricts which strings are
     * accepted beyond getDtMappings().isValid in isMoldValid().
     */
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(
            newTriple(R2bHelper.P_AZC_MOLD,
                      pMold,
                      XSD.STRING
            )
        );
    }

    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux : pMold) {
            addMold(aux);
        }
    }

    public void addMold(String pMold) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_MOLD,
                      pMold,
                      XSD.STRING
            )
        );
    }

    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD,
                     pMold,
                     XSD.STRING
                    );
    }

    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    public Collection<String> getMold() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String>   values   = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
                );
            }
        }
        
        return values;
    }

    public String getOneMold() {
        Collection<String> all = getMold();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasMold() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_MOLD
            )
        );
    }

    /**
     * Same three literal checks as isStyleValid, over P_AZC_MOLD values.
     */
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                                              value,
                                              XSD.STRING,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Sclass is a string literal with the usual clear-then-add order; it is independent of
     * setStyleClass, which stores beans.
     */
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(
            newTriple(R2bHelper.P_AZC_SCLASS,
                      pSclass,
                      XSD.STRING
            )
        );
    }

    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }

    public void addSclass(String pSclass) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_SCLASS,
                      pSclass,
                      XSD.STRING
            )
        );
    }

    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS,
                     pSclass,
                     XSD.STRING
                    );
    }

    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Returns every sclass literal converted as XSD.STRING, skipping non-literals. Equal strings
     * appear once.
     */
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String>   values   = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
                );
            }
        }
        
        return values;
    }

    public String getOneSclass() {
        Collection<String> all = getSclass();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasSclass() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_SCLASS
            )
        );
    }

    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each failing sclass value yields exactly one reason, chosen in the order not-a-literal, no
     * type, wrong type, wrong lexical form.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
                                              value,
                                              XSD.STRING,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Only this bean's P_UI_PARENT is written. setParent calls nothing on pParent, so the
     * container's own children value is not updated here.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(
            newTriple(R2bHelper.P_UI_PARENT,
                      pParent
            )
        );
    }

    /**
     * Same raw-collection read as getChildren: the first value from getValues is cast to
     * Container, and null means no parent is recorded.
     */
    public Container getParent() {
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : (Container)values.iterator().next();
    }

    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_UI_PARENT
            )
        );
    }

    /**
     * The parent must resolve to a bean implementing Container; a missing or unresolvable parent
     * makes the result false.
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
     * Violations name Container.class. The check reads P_UI_PARENT values directly and does not go
     * through getParent().
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_UI_PARENT);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
                                                             value,
                                                             Container.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
                                                         value,
                                                         Container.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
                                                     value,
                                                     Container.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Right-click, double-click and click handlers all require MouseEvent and differ only in
     * predicate, so the same MouseEvent bean passes validation on any of them.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                      pOnDoubleClick
            )
        );
    }

    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                      pOnDoubleClick
            )
        );
    }

    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                     pOnDoubleClick
                    );
    }

    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnDoubleClick() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_DOUBLE_CLICK
            )
        );
    }

    /**
     * MouseEvent test over P_CZE_ON_DOUBLE_CLICK values, stopping at the first failure.
     */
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

    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                                             value,
                                                             MouseEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                                         value,
                                                         MouseEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                                     value,
                                                     MouseEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Setting one UserDefinedProperty with this overload first runs removeTriples on
     * P_UI_USER_DEFINED_PROPERTY, the same call removeUserDefinedProperty() makes, so existing
     * entries go. Use addUserDefinedProperty to keep them.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                      pUserDefinedProperty
            )
        );
    }

    /**
     * Replaces the whole set of user-defined properties with the collection's beans, one
     * addUserDefinedProperty call each.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                      pUserDefinedProperty
            )
        );
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                     pUserDefinedProperty
                    );
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_UI_USER_DEFINED_PROPERTY
            )
        );
    }

    /**
     * Each value must resolve to a bean implementing UserDefinedProperty; an empty property is
     * valid.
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
     * One violation with UserDefinedProperty.class for every failing value, with later values
     * still examined after a failure.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                             value,
                                                             UserDefinedProperty.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                         value,
                                                         UserDefinedProperty.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                     value,
                                                     UserDefinedProperty.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Top is a Measure bean, written with the clear-then-add order shared by all bean setters.
     */
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(
            newTriple(R2bHelper.P_AZC_TOP,
                      pTop
            )
        );
    }

    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    public void addTop(Measure pTop) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_TOP,
                      pTop
            )
        );
    }

    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP,
                     pTop
                    );
    }

    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasTop() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_TOP
            )
        );
    }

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
     * Violations name P_AZC_TOP and Measure.class, with the model types of each failing value.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_TOP);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                                                             value,
                                                             Measure.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                                                         value,
                                                         Measure.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                                                     value,
                                                     Measure.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Z-index is an XSD.INT literal, handled like vflex and hflex.
     */
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(
            newTriple(R2bHelper.P_AZC_Z_INDEX,
                      pZIndex,
                      XSD.INT
            )
        );
    }

    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    public void addZIndex(Integer pZIndex) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_Z_INDEX,
                      pZIndex,
                      XSD.INT
            )
        );
    }

    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX,
                     pZIndex,
                     XSD.INT
                    );
    }

    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts each literal with XSD.INT and casts to Integer. Equal numbers collapse, so two
     * z-index literals holding the same number give a one-element set.
     */
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer>   values   = new HashSet<Integer>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)
                );
            }
        }
        
        return values;
    }

    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasZIndex() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_Z_INDEX
            )
        );
    }

    /**
     * Validity needs an XSD.INT literal that getDtMappings() accepts; an untyped literal fails on
     * hasDatatype() before any other test.
     */
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * An untyped literal "5" gives NO_TYPE, and a literal "5" typed XSD.STRING gives WRONG_TYPE,
     * because the datatype checks come before the lexical check.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
                                              value,
                                              XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
                                              value,
                                              XSD.INT,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Second Boolean flag: only this single-value setter exists, and it clears P_AZC_SELECT before
     * writing the XSD.BOOLEAN literal.
     */
    public void setSelect(Boolean pSelect) {
        removeTriples(R2bHelper.P_AZC_SELECT);
        getModel().add(
            newTriple(R2bHelper.P_AZC_SELECT,
                      pSelect,
                      XSD.BOOLEAN
            )
        );
    }

    /**
     * Returns null when no select value is present, so null means not set rather than false.
     */
    public Boolean getSelect() {
        Element aux = getValue(R2bHelper.P_AZC_SELECT);
        return aux == null
               ? null
               : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeSelect() {
        removeTriples(R2bHelper.P_AZC_SELECT);
    }

    public boolean hasSelect() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_SELECT
            )
        );
    }

    /**
     * Walks every P_AZC_SELECT value even though setSelect writes one, requiring an XSD.BOOLEAN
     * literal that getDtMappings() accepts.
     */
    public boolean isSelectValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SELECT);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getSelectInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SELECT);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_SELECT,
                                              value,
                                              XSD.BOOLEAN,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_SELECT,
                                              value,
                                              XSD.BOOLEAN,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Height is a Measure bean, the last of the four position and size properties.
     */
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(
            newTriple(R2bHelper.P_AZC_HEIGHT,
                      pHeight
            )
        );
    }

    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    public void addHeight(Measure pHeight) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_HEIGHT,
                      pHeight
            )
        );
    }

    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT,
                     pHeight
                    );
    }

    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasHeight() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_HEIGHT
            )
        );
    }

    /**
     * Same Measure test as isLeftValid and isWidthValid, over P_AZC_HEIGHT values.
     */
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

    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_AZC_HEIGHT);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                                                             value,
                                                             Measure.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                                                         value,
                                                         Measure.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                                                     value,
                                                     Measure.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Size handlers are SizeEvent beans under P_CZE_ON_SIZE, with the usual clear-then-add order.
     */
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_SIZE,
                      pOnSize
            )
        );
    }

    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_SIZE,
                      pOnSize
            )
        );
    }

    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE,
                     pOnSize
                    );
    }

    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnSize() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_SIZE
            )
        );
    }

    /**
     * A size value passes only if it resolves to a bean implementing SizeEvent; lookup exceptions
     * count as failures.
     */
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

    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_SIZE);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                             value,
                                                             SizeEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                         value,
                                                         SizeEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                                                     value,
                                                     SizeEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Third Boolean flag, stored as one XSD.BOOLEAN literal under P_AZC_FOCUS after the predicate
     * is cleared.
     */
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(
            newTriple(R2bHelper.P_AZC_FOCUS,
                      pFocus,
                      XSD.BOOLEAN
            )
        );
    }

    /**
     * Converts the single value with XSD.BOOLEAN, returning null when getValue finds nothing.
     */
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null
               ? null
               : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    public boolean hasFocus() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_FOCUS
            )
        );
    }

    /**
     * Each P_AZC_FOCUS value must be a literal typed XSD.BOOLEAN and accepted by getDtMappings();
     * no values means valid.
     */
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
                                              value,
                                              XSD.BOOLEAN,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
                                              value,
                                              XSD.BOOLEAN,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Click handlers are MouseEvent beans under P_CZE_ON_CLICK, the third MouseEvent property
     * besides right-click and double-click.
     */
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_CLICK,
                      pOnClick
            )
        );
    }

    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_CLICK,
                      pOnClick
            )
        );
    }

    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK,
                     pOnClick
                    );
    }

    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnClick() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_CLICK
            )
        );
    }

    /**
     * MouseEvent test over P_CZE_ON_CLICK values, with the same null, wrong-class and exception
     * handling as the other event checks.
     */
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

    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_CLICK);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                                                             value,
                                                             MouseEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                                                         value,
                                                         MouseEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                                                     value,
                                                     MouseEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Drop handlers are DropEvent beans under P_CZE_ON_DROP, written with the clear-then-add
     * order.
     */
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_DROP,
                      pOnDrop
            )
        );
    }

    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(
            newTriple(R2bHelper.P_CZE_ON_DROP,
                      pOnDrop
            )
        );
    }

    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP,
                     pOnDrop
                    );
    }

    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnDrop() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_CZE_ON_DROP
            )
        );
    }

    /**
     * A drop value passes only when it resolves to a bean implementing DropEvent; the first
     * failure ends the loop.
     */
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

    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element>          values = getValues(R2bHelper.P_CZE_ON_DROP);
        
        for (Element value : values) {
            Collection<Element>   types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                                                             value,
                                                             DropEvent.class,
                                                             types
                                                            )
                        );
                    }
                }
                else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                                                         value,
                                                         DropEvent.class,
                                                         types
                                                        )
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                                                     value,
                                                     DropEvent.class,
                                                     types
                                                    )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Hflex is the last of the three XSD.INT literal properties, handled exactly like vflex.
     */
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(
            newTriple(R2bHelper.P_AZC_HFLEX,
                      pHflex,
                      XSD.INT
            )
        );
    }

    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    public void addHflex(Integer pHflex) {
        getModel().add(
            newTriple(R2bHelper.P_AZC_HFLEX,
                      pHflex,
                      XSD.INT
            )
        );
    }

    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX,
                     pHflex,
                     XSD.INT
                    );
    }

    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Same conversion as getVflex: only literals are read, each converted with XSD.INT regardless
     * of its own datatype.
     */
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer>   values   = new HashSet<Integer>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)
                );
            }
        }
        
        return values;
    }

    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasHflex() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_HFLEX
            )
        );
    }

    /**
     * Requires an XSD.INT literal that getDtMappings() accepts, so an hflex literal typed
     * XSD.STRING fails even if its text is a number.
     */
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                              value,
                                              XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
                                              value,
                                              XSD.INT,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Description is an XSD.STRING literal under P_COMMONS_DESCRIPTION, handled like name.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                      pDescription,
                      XSD.STRING
            )
        );
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                      pDescription,
                      XSD.STRING
            )
        );
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                     pDescription,
                     XSD.STRING
                    );
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String>   values   = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
                );
            }
        }
        
        return values;
    }

    /**
     * Returns null when there is no description literal; with several, whichever the HashSet from
     * getDescription() yields first.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_COMMONS_DESCRIPTION
            )
        );
    }

    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (
                !value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reasons name XSD.STRING as the expected datatype, with one reason per failing description
     * value.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL
                                             )
                );
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                              value,
                                              XSD.STRING,
                                              type
                                             )
                );
            }
        }
        
        return reasons;
    }

    /**
     * Returns Java's shared immutable empty set, so this bean declares no restricted properties,
     * and adding to the result throws UnsupportedOperationException. isValid() does not consult
     * it.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * Short-circuit AND over the thirty-three property checks, in the order getValidity() uses.
     * The first false stops the chain, so later checks and the getSpace() lookups they would make
     * are skipped. The result is true exactly when getValidity() would collect no reasons, since
     * each check fails on the same values that its reason method reports, apart from getTypes
     * exceptions that only the reason methods can raise.
     */
    public boolean isValid() {
        return     isStyleValid()
            && isOnRightClickValid()
            && isContextValid()
            && isOnOKValid()
            && isPopupValid()
            && isLeftValid()
            && isOnMoveValid()
            && isDraggableValid()
            && isVflexValid()
            && isOnCancelValid()
            && isNameValid()
            && isStyleClassValid()
            && isTooltipValid()
            && isWidthValid()
            && isVisibleValid()
            && isChildrenValid()
            && isOnCtrlKeyValid()
            && isTooltipTextValid()
            && isMoldValid()
            && isSclassValid()
            && isParentValid()
            && isOnDoubleClickValid()
            && isUserDefinedPropertyValid()
            && isTopValid()
            && isZIndexValid()
            && isSelectValid()
            && isHeightValid()
            && isOnSizeValid()
            && isFocusValid()
            && isOnClickValid()
            && isOnDropValid()
            && isHflexValid()
            && isDescriptionValid()
        ;
    }
    
    /**
     * Builds a new Validity and feeds in the reasons from every property, in the same order
     * isValid() checks them, without stopping at the first property that has any. A bean with no
     * problems yields a Validity to which nothing was added. Each bean-valued entry is resolved
     * through getSpace() again here, so the cost grows with the number of values across all
     * properties.
     */
    public Validity getValidity() {
        // A new Validity on each call, so reasons from earlier calls are never mixed in.
        Validity validity = new Validity();
        
        // Reasons are handed over one at a time to addInvalidityReason; how Validity treats equal
        // reasons from different properties is decided there.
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
        for (InvalidityReason reason : getSelectInvalidityReasons()) {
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
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        // Description is the last property both here and in isValid(). A new property's reason
        // loop belongs in this list as well as in isValid(), otherwise the two would stop
        // agreeing.
        return validity;    
    }

    
}
