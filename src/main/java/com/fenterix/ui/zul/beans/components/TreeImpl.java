/*
 * Stores each property of a tree component as triples in the model of an RDF bean space, keyed by
 * this bean's identity and one R2bHelper predicate per property. Every property uses one of a few
 * fixed method families: setters that clear the predicate before writing, adders and removers,
 * getters that read stored elements back as beans or converted Java values, a presence test, a
 * boolean validity check and a method that lists invalidity reasons. Object-valued properties are
 * validated by resolving each stored element to a bean in the space and testing its class. Literal
 * properties are validated by testing literal form, XSD datatype and lexical form through the
 * datatype mappings. isValid chains the 42 boolean checks and stops at the first false one, while
 * getValidity runs all 42 reason collectors and merges their results into one Validity.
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
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Declares no instance fields, so every value the accessors below read or write lives in the model
 * returned by getModel(), addressed by the subject element returned by getIdentity().
 */
public class TreeImpl extends AbstractRdfBean implements Tree {

    /**
     * Type URIs reported by getAssociatedTypes, built from 33 listed R2bHelper constants. The
     * backing HashSet does not keep the listed order, and the unmodifiable view rejects any change
     * with UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CZC_TREE,
            R2bHelper.C_AZC_SELECTION_CAPTURE_COMPONENT,
            R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT,
            R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
            R2bHelper.C_CZE_OK_CANCEL_LISTENER,
            R2bHelper.C_UI_COMPONENT,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
            R2bHelper.C_CZE_MOUSE_LISTENER,
            R2bHelper.C_CZC_PAGINAL_COMPONENT,
            R2bHelper.C_CZC_TREE_ITEM_PROVIDER,
            R2bHelper.C_AZC_ANY_GROUP_CHILD,
            R2bHelper.C_AZC_ITEM_COUNT_PROVIDER,
            R2bHelper.C_CZE_SIZE_DETECTOR,
            R2bHelper.C_AZC_ABSTRACT_COMPONENT,
            R2bHelper.C_AZC_CHECKMARK_COMPONENT,
            R2bHelper.C_CZE_MOVE_LISTENER,
            R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
            R2bHelper.C_CZE_CLICK_LISTENER,
            R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER,
            R2bHelper.C_COMMONS_HAS_NAME,
            R2bHelper.C_UI_CHILD,
            R2bHelper.C_AZC_ZUL_COMPONENT,
            R2bHelper.C_UI_CONTAINER,
            R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT,
            R2bHelper.C_CZE_DROP_LISTENER,
            R2bHelper.C_CZC_TREE_CHILDREN_CONTAINER,
            R2bHelper.C_AZC_ROWS_SIZED_COMPONENT,
            R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
            R2bHelper.C_AZC_FULL_PAGING_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_AZC_HTML_BASED_COMPONENT,
            R2bHelper.C_CZC_ABSTRACT_TREE
            )));

    /**
     * Returned by getOneAssociatedType; it is the same constant as the first listed entry of
     * ASSOCIATED_TYPES, so the one type is also in the full set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE;

    /**
     * Binds the bean to an existing identity element in the given space; all setup is left to
     * AbstractRdfBean.
     */
    public TreeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the space, leaving the choice of identity to AbstractRdfBean.
     */
    public TreeImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself, not a copy; because it is an unmodifiable view, no
     * caller can change the types other TreeImpl instances report.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns the same static constant whichever constructor built the bean.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces the stored Paging values with the single given one: removeTriples clears the
     * predicate and then one new triple is added. With two pagings stored, setPaginal(p) leaves
     * only p, whereas addPaginal(p) would leave three.
     */
    public void setPaginal(Paging pPaginal) {
        // Has to run before the add; in the reverse order the clearing would also delete the
        // triple just written.
        removeTriples(R2bHelper.P_CZC_PAGINAL);
        getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
    }

    /**
     * Clears through removePaginal and then adds each element in iteration order, so an empty
     * collection leaves the property with no values. The clearing runs before the loop, so if
     * iterating the argument throws, the old values are already gone.
     */
    public void setPaginal(Collection<Paging> pPaginal) {
        removePaginal();
        for (Paging aux : pPaginal) {
            addPaginal(aux);
        }
    }

    /**
     * Appends without clearing, so repeated calls accumulate Paging values under the predicate;
     * nothing here limits their number.
     */
    public void addPaginal(Paging pPaginal) {
        getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
    }

    /**
     * Removes only the triple whose object is the given bean; other Paging values under the
     * predicate stay.
     */
    public void removePaginal(Paging pPaginal) {
        removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
    }

    /**
     * Drops all Paging values in one call; setPaginal(Collection) uses it as its clearing step.
     */
    public void removePaginal() {
        removeTriples(R2bHelper.P_CZC_PAGINAL);
    }

    /**
     * Delegates the lookup and typing of the stored elements to getValues with Paging.class.
     */
    public Collection<Paging> getPaginal() {
        return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL);
    }

    /**
     * Returns null when nothing is stored, otherwise whichever element the collection from
     * getPaginal yields first; with several values, that depends on the collection's iteration
     * order.
     */
    public Paging getOnePaginal() {
        Collection<Paging> all;
        all = getPaginal();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * The pattern fixes subject and predicate and leaves the object open, so this is true as soon
     * as any triple exists for the predicate, even one whose object fails isPaginalValid.
     */
    public boolean hasPaginal() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL));
    }

    /**
     * An empty property is valid because the loop never runs; otherwise the scan stops at the
     * first value that does not resolve to a Paging bean.
     */
    public boolean isPaginalValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZC_PAGINAL);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                // The stored element is only a node; the bean space has to turn it into a bean
                // before its Java class can be tested.
                aux = getSpace().get(value);
                if (aux != null) {
                    // Tests the resolved bean's runtime class, so a bean of any class implementing
                    // Paging passes.
                    result = (Paging.class.isAssignableFrom(aux.getClass()));
                } else {
                    // An element the space maps to no bean counts as invalid.
                    result = false;
                }
            } catch (Exception ex) {
                // Any exception from the lookup becomes false instead of propagating, so this
                // check reports lookup failures rather than throwing them.
                result = false;
            }
            // Ends the scan early; values after the first failing one are not examined.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isPaginalValid, this scans every value and records one ObjectPropertyRangeViolation
     * for each failing element, so two bad values give two reasons unless the violations compare
     * equal.
     */
    public Collection<InvalidityReason> getPaginalInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        // A HashSet, so reasons equal under the violation class's equals merge into one; the 3 is
        // only an initial capacity, not a limit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZC_PAGINAL);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            // The value's model types are read before the lookup and outside the try, so a failure
            // in getTypes propagates from this method, while lookup failures become reasons.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!Paging.class.isAssignableFrom(aux.getClass())) {
                        // The node resolved, but to a bean of the wrong class; the reason carries
                        // the expected class and the types read above.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
                    }
                } else {
                    // Nothing resolved; this is reported with the same violation class as a
                    // wrong-class bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
                }
            } catch (Exception ex) {
                // The lookup threw; this is also reported as a range violation rather than
                // rethrown, and the exception itself is not kept.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
            }
        }
        return reasons;
    }

    /**
     * Clears the predicate and stores the text as one literal tagged xsd:string; setStyle("a")
     * with "b" and "c" already stored leaves only "a".
     */
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Clears through removeStyle, then adds each string through addStyle, so each literal written
     * here carries XSD.STRING as its datatype.
     */
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Adds one more xsd:string literal and leaves the existing ones in place.
     */
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Passes XSD.STRING along with the text, so the removal targets the literal built from that
     * text and datatype.
     */
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Only the predicate is given, so style values are removed whatever their datatype or node
     * kind.
     */
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Reads the raw elements and converts each literal to a String through the datatype mappings,
     * using xsd:string as the target type whatever the literal's own datatype.
     */
    public Collection<String> getStyle() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<String> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_STYLE);
        // Sized to the number of stored elements, an upper bound, because non-literals are skipped
        // below.
        values = new HashSet<String>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            // Non-literal elements are dropped silently: with one literal and one resource stored,
            // the result holds one string while hasStyle is true and isStyleValid is false.
            if (literal.isLiteral()) {
                // Equal converted strings collapse in the HashSet, so two literals that convert to
                // the same text yield one entry.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * The collection is a fresh HashSet, so with several styles the string returned follows hash
     * order, not insertion order; null means no literal style is stored.
     */
    public String getOneStyle() {
        Collection<String> all;
        all = getStyle();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True for any triple under the predicate, including non-literal objects that getStyle
     * ignores.
     */
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * A value passes only if it is a literal, carries a datatype equal to xsd:string and has a
     * lexical form the mappings accept; an empty property is valid.
     */
    public boolean isStyleValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_STYLE);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                // The three literal tests share this one branch; getStyleInvalidityReasons
                // separates them to name the test that failed.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad value by the first test it fails: not a literal, then no datatype, then
     * wrong datatype, then bad lexical form. A literal typed xsd:int gets WRONG_TYPE, and its
     * lexical form is never checked.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_STYLE);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each value, so a type chosen for one element does not carry over to
                // the next.
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Stays null when all three tests pass, which is how a valid literal adds no
                // reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the given MouseEvent as the only right-click value. The double-click and click
     * properties take the same MouseEvent type, each under its own predicate constant.
     */
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * The old values are removed before the loop, so passing an empty collection is how this
     * overload clears the property.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Accumulates: two calls with different events leave two triples under the predicate.
     */
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Targets only the triple that points at this event bean.
     */
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Typed read of the stored nodes as MouseEvent beans through getValues.
     */
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Null when nothing is stored, otherwise the first element the getter's collection yields.
     */
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all;
        all = getOnRightClick();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence test only; it says nothing about whether the stored node is a MouseEvent.
     */
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * True for an empty property; the first node that fails to resolve, or resolves to a bean that
     * is not a MouseEvent, ends the scan with false.
     */
    public boolean isOnRightClickValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                // A null result and a thrown exception from this lookup both end as false below.
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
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
     * Collects one violation for each failing node, tagging it with MouseEvent.class and the
     * node's model types.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            // Gathered before the try, so all three violation paths below can report them.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Makes the given PopupComponent the sole context value; popup and tooltip take the same
     * PopupComponent type under separate predicates.
     */
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Clears through removeContext first, then adds each popup component from the collection.
     */
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    /**
     * Adds a context value next to the existing ones.
     */
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes the triple for this one component only.
     */
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    /**
     * Clears the context predicate completely.
     */
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns the stored context nodes as PopupComponent beans through getValues.
     */
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Null when no context is set, else the collection's first element.
     */
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all;
        all = getContext();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True once any context triple exists, valid or not.
     */
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Walks the context values until one fails resolution or the PopupComponent class test; no
     * values yields true.
     */
    public boolean isContextValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_CONTEXT);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // isAssignableFrom on the bean's class accepts any implementation of
                    // PopupComponent, not only one exact class.
                    result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Exceptions from getSpace().get are absorbed here and mapped to false.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each failing context value, not just the first, as an ObjectPropertyRangeViolation.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_CONTEXT);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            // Read outside the try, so an exception from getTypes leaves this method instead of
            // becoming a reason.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                // Only the property, node, expected class and types are recorded; the caught
                // exception is discarded.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the OK values with one KeyEvent; the cancel property takes the same KeyEvent type
     * under another predicate.
     */
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * removeOnOK runs before any KeyEvent from the collection is added.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    /**
     * Adds a further OK KeyEvent without removing the existing ones.
     */
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Removes the triple linking to this KeyEvent only.
     */
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    /**
     * Clears every OK triple.
     */
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * KeyEvent-typed read of the OK values.
     */
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * The first KeyEvent from getOnOK, or null when none is stored.
     */
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all;
        all = getOnOK();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True if the OK predicate has any object at all.
     */
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Resolves each OK value and requires a KeyEvent bean; it stops at the first one that fails.
     */
    public boolean isOnOKValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_OK);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // A bean of a class implementing KeyEvent passes; any other resolved bean
                    // makes the whole check false.
                    result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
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
     * One reason for each OK value that fails; a passing value adds nothing.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_OK);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // Reached only for a resolved bean whose class does not implement KeyEvent.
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
     * Single-value write for the popup: clear the predicate, then add one triple to the component.
     */
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Clears first; the popup list afterwards holds exactly the elements the loop added.
     */
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    /**
     * Appends a popup value; earlier values stay.
     */
    public void addPopup(PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Removes the triple for the given popup component only.
     */
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    /**
     * Removes all popup triples.
     */
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Reads the popup values as PopupComponent beans.
     */
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * The first popup from getPopup, or null when the property is empty.
     */
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all;
        all = getPopup();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Any popup triple makes this true, even one that isPopupValid rejects.
     */
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Valid when empty or when every popup node resolves to a PopupComponent bean; stops at the
     * first failure.
     */
    public boolean isPopupValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_POPUP);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
                } else {
                    // A node the space cannot resolve makes the popup property invalid.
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
     * Lists a violation for each popup node that does not resolve to a PopupComponent, instead of
     * stopping at the first one.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_POPUP);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                } else {
                    // Unresolved nodes are reported with the same violation class as wrong-class
                    // beans.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Sets the left position to one Measure; width, top and height use the same Measure type, each
     * with its own predicate.
     */
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Clears through removeLeft, then adds each Measure; after the call, the stored values are
     * those in the collection.
     */
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    /**
     * Adds another Measure under the left predicate without clearing.
     */
    public void addLeft(Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Removes only the triple pointing at this Measure.
     */
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    /**
     * Clears all left values.
     */
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Typed read of the left values as Measure beans.
     */
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Null for an unset left position, otherwise the first Measure from getLeft.
     */
    public Measure getOneLeft() {
        Collection<Measure> all;
        all = getLeft();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True if any left triple exists.
     */
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Resolves each left value and requires a Measure bean; no values means valid.
     */
    public boolean isLeftValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_LEFT);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // A resolved bean whose class does not implement Measure makes the check false
                    // and stops the loop.
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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
     * Collects one violation per left value that fails resolution or the Measure test.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_LEFT);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        // The violation records Measure.class as the expected range next to the
                        // node's model types.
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
     * Uses the two-argument newTriple, as the bean-valued properties do, with no XSD datatype,
     * after clearing the predicate.
     */
    public void setPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    /**
     * Clears through removePagingPosition, then adds each PagingPositionTypeEnum value from the
     * collection.
     */
    public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition) {
        removePagingPosition();
        for (PagingPositionTypeEnum aux : pPagingPosition) {
            addPagingPosition(aux);
        }
    }

    /**
     * Appends a paging-position value without clearing the existing ones.
     */
    public void addPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    /**
     * Removes the triple for this value only.
     */
    public void removePagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
    }

    /**
     * Removes all paging-position triples.
     */
    public void removePagingPosition() {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
    }

    /**
     * Delegates to getValues with PagingPositionTypeEnum.class as the target type.
     */
    public Collection<PagingPositionTypeEnum> getPagingPosition() {
        return getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
    }

    /**
     * The first paging position from getPagingPosition, or null if none is stored.
     */
    public PagingPositionTypeEnum getOnePagingPosition() {
        Collection<PagingPositionTypeEnum> all;
        all = getPagingPosition();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any paging-position triple.
     */
    public boolean hasPagingPosition() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGING_POSITION));
    }

    /**
     * Resolves each node through the bean space, as for the bean-valued properties, and requires a
     * bean whose class is assignable to PagingPositionTypeEnum.
     */
    public boolean isPagingPositionValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // The class test uses the resolved bean's runtime class, so an implementing or
                    // extending class passes.
                    result = (PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass()));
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
     * Reports each stored node that fails resolution or the class test, tagged with
     * PagingPositionTypeEnum.class.
     */
    public Collection<InvalidityReason> getPagingPositionInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // Reached when the node resolved but its bean class is outside
                    // PagingPositionTypeEnum.
                    if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the move values with one MoveEvent bean.
     */
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * removeOnMove first, then one addOnMove for each element of the collection.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    /**
     * Adds a MoveEvent next to any already stored.
     */
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Removes the triple linking to this MoveEvent only.
     */
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Clears every move triple.
     */
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * MoveEvent-typed read through getValues.
     */
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Null when no move value exists, else the first element of getOnMove.
     */
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all;
        all = getOnMove();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Tests presence only, not the node's type.
     */
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Empty is valid; the first node that is not a resolvable MoveEvent bean makes the result
     * false.
     */
    public boolean isOnMoveValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_MOVE);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    // Only a bean assignable to MoveEvent keeps the result true.
                    result = (MoveEvent.class.isAssignableFrom(aux.getClass()));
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
     * Scans all move values and records a violation for each one that fails.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_MOVE);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    // The node did not resolve; it is reported just like a wrong-class bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the draggable setting as one xsd:string literal after clearing; setDraggable("x")
     * followed by addDraggable("y") leaves two literals.
     */
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears, then adds each string as its own xsd:string literal.
     */
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    /**
     * Adds an xsd:string literal without removing the others.
     */
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Removal matches the literal built from the text and XSD.STRING.
     */
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    /**
     * Removes all draggable values, whatever their datatype.
     */
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Returns the string form of each literal value; non-literal elements are skipped and equal
     * strings collapse in the HashSet.
     */
    public Collection<String> getDraggable() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<String> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        values = new HashSet<String>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            // The isLiteral guard keeps asLiteral from being called on resource nodes.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Arbitrary element of the HashSet from getDraggable, or null when no literal is stored.
     */
    public String getOneDraggable() {
        Collection<String> all;
        all = getDraggable();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True even if the only stored value is a non-literal that getDraggable skips.
     */
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Requires every value to be an xsd:string literal with a lexical form the mappings accept; an
     * empty property passes.
     */
    public boolean isDraggableValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                // Any of the three literal failures lands here; the reasons method below separates
                // them.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad value: a resource node gets NOT_A_LITERAL and no datatype test, an
     * untyped literal gets NO_TYPE, a literal typed other than xsd:string gets WRONG_TYPE.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Cleared for each element, so a null type means that element passed every test.
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for an xsd:string literal whose lexical form the mappings
                    // reject.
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
     * Clears the predicate and stores the Integer as an xsd:int literal; setVflex(2) with 1 and 3
     * stored leaves only 2.
     */
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Clears through removeVflex, then adds each Integer as an xsd:int literal.
     */
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    /**
     * Appends one more xsd:int literal.
     */
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Passes XSD.INT so the removal targets the literal built from the number and that datatype.
     */
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Clears all vflex values regardless of datatype.
     */
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each literal with xsd:int as the target type and casts the result to Integer, so
     * the cast depends on the mappings returning an Integer for that type.
     */
    public Collection<Integer> getVflex() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<Integer> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_VFLEX);
        values = new HashSet<Integer>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                // The target type is fixed at xsd:int here even for a literal stored with another
                // datatype, which isVflexValid would reject as WRONG_TYPE.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * The result set is a HashSet, so with values 1 and 3 stored, the one returned follows hash
     * order; null means no literal is stored.
     */
    public Integer getOneVflex() {
        Collection<Integer> all;
        all = getVflex();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any vflex triple, literal or not.
     */
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Requires xsd:int literals with an accepted lexical form; a literal typed xsd:string with the
     * text 2 fails on the datatype test.
     */
    public boolean isVflexValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_VFLEX);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                // One branch for missing datatype, wrong datatype and rejected lexical form alike.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Names the first failed test for each value, checked in the order: literal, datatype present,
     * datatype xsd:int, lexical form.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_VFLEX);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for every element so its classification starts clean.
                type = null;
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
     * Replaces the cancel values with one KeyEvent.
     */
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears through removeOnCancel and then adds each KeyEvent.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    /**
     * Adds a cancel KeyEvent alongside existing ones.
     */
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Removes only the triple linking to this KeyEvent.
     */
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    /**
     * Removes all cancel triples.
     */
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * KeyEvent-typed read of the cancel values.
     */
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * First KeyEvent of getOnCancel, or null.
     */
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all;
        all = getOnCancel();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any cancel triple.
     */
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Stops at the first cancel value that does not resolve to a KeyEvent bean; an empty property
     * is valid.
     */
    public boolean isOnCancelValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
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
     * Lists every cancel value that fails as an ObjectPropertyRangeViolation with KeyEvent.class
     * as the expected range.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Sets the name to one xsd:string literal after clearing the predicate.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears, then writes each name as a separate xsd:string literal.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Adds another name literal; existing names remain.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes the literal built from this text and XSD.STRING.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Removes all names.
     */
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Converts each literal name to a String; non-literal values are ignored and duplicate strings
     * collapse.
     */
    public Collection<String> getName() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<String> values;
        Element literal;
        literals = getValues(R2bHelper.P_COMMONS_NAME);
        values = new HashSet<String>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns an arbitrary name from the HashSet when several exist, or null for none.
     */
    public String getOneName() {
        Collection<String> all;
        all = getName();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True for any name triple, including ones getName would skip.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Each name has to be an xsd:string literal the mappings accept; no names counts as valid.
     */
    public boolean isNameValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_COMMONS_NAME);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad name as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, by the first test it fails.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_COMMONS_NAME);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Links the tree to exactly one StyleClass bean after clearing the predicate.
     */
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Clears through removeStyleClass, then adds each StyleClass in turn.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    /**
     * Adds one more StyleClass link.
     */
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Removes the link to this StyleClass only.
     */
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    /**
     * Removes all StyleClass links.
     */
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Reads the linked nodes as StyleClass beans.
     */
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * First StyleClass from getStyleClass, or null.
     */
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all;
        all = getStyleClass();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any StyleClass triple.
     */
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each linked node has to resolve to a StyleClass bean; the check ends at the first that does
     * not.
     */
    public boolean isStyleClassValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (StyleClass.class.isAssignableFrom(aux.getClass()));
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
     * Records a violation for each linked node that fails the StyleClass test.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Makes the given PopupComponent the only tooltip value.
     */
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Clears through removeTooltip, then adds each component.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    /**
     * Adds a tooltip component without clearing.
     */
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Removes this component's tooltip triple only.
     */
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    /**
     * Clears all tooltip triples.
     */
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * The override means this getter is also declared by a supertype; it reads the tooltip
     * predicate with PopupComponent as the bean class.
     */
    @Override
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Builds on getTooltip, so a subclass overriding getTooltip changes what this returns; null
     * when no tooltip is stored.
     */
    @Override
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all;
        all = getTooltip();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True once any tooltip triple exists.
     */
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Resolves every tooltip node in turn and requires a PopupComponent bean; no values yields
     * true.
     */
    public boolean isTooltipValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_TOOLTIP);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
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
     * One violation per tooltip node that cannot be resolved or resolves to the wrong class.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_TOOLTIP);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Sets the width to one Measure after clearing the predicate.
     */
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears through removeWidth, then adds each Measure from the collection.
     */
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    /**
     * Appends a width Measure.
     */
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Removes the triple for this Measure only.
     */
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * Clears all width values.
     */
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Declared by a supertype as well; reads the width predicate as Measure beans.
     */
    @Override
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Builds on getWidth; returns null when it yields nothing.
     */
    @Override
    public Measure getOneWidth() {
        Collection<Measure> all;
        all = getWidth();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any width triple.
     */
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Every width value has to resolve to a Measure bean; false at the first that does not.
     */
    public boolean isWidthValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_WIDTH);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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
     * Collects a violation for each width value failing resolution or the Measure test.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_WIDTH);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * The boolean properties offer only this setter, with no add or collection overload: it clears
     * the predicate and writes one xsd:boolean literal, so this class writes at most one value.
     */
    public void setSizedByContent(Boolean pSizedByContent) {
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent, XSD.BOOLEAN));
    }

    /**
     * Reads a single element through getValue and converts it as xsd:boolean; a null element gives
     * null, so null means unset rather than false.
     */
    public Boolean getSizedByContent() {
        Element aux;
        aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Removes the stored flag, after which getSizedByContent returns null.
     */
    public void removeSizedByContent() {
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    }

    /**
     * True when the flag is stored, whether its value is true or false.
     */
    public boolean hasSizedByContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
    }

    /**
     * Scans all stored elements, not only the one getSizedByContent reads, and requires each to be
     * an xsd:boolean literal with an accepted lexical form.
     */
    public boolean isSizedByContentValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each bad value by the first failed test; a plain untyped literal gets NO_TYPE even
     * if its text looks boolean.
     */
    public Collection<InvalidityReason> getSizedByContentInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Writes the visible flag as the only xsd:boolean literal under its predicate.
     */
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Unboxing the result directly throws NullPointerException when the flag is unset, because
     * null comes back in that case.
     */
    public Boolean getVisible() {
        Element aux;
        aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Removes the flag so that getVisible returns null.
     */
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Presence test: a stored false still makes this true.
     */
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Valid when no flag is stored, or when each stored value is an accepted xsd:boolean literal.
     */
    public boolean isVisibleValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_VISIBLE);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * A literal typed xsd:boolean whose text the mappings reject gets
     * WRONG_LEXICAL_REPRESENTATION; one typed xsd:string gets WRONG_TYPE.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_VISIBLE);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Stores the checkmark flag as a single xsd:boolean literal after clearing.
     */
    public void setCheckmark(Boolean pCheckmark) {
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
        getModel().add(newTriple(R2bHelper.P_AZC_CHECKMARK, pCheckmark, XSD.BOOLEAN));
    }

    /**
     * Null when no checkmark flag exists, else the converted Boolean of the single element from
     * getValue.
     */
    public Boolean getCheckmark() {
        Element aux;
        aux = getValue(R2bHelper.P_AZC_CHECKMARK);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Clears the checkmark flag.
     */
    public void removeCheckmark() {
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
    }

    /**
     * Tests only whether a checkmark triple exists, not its value.
     */
    public boolean hasCheckmark() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
    }

    /**
     * Each checkmark value has to be an xsd:boolean literal the mappings accept.
     */
    public boolean isCheckmarkValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_CHECKMARK);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Names the first failed literal test for each checkmark value.
     */
    public Collection<InvalidityReason> getCheckmarkInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_CHECKMARK);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued object setter: clears the predicate and links one Children bean; this property
     * has no add or collection overload.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * Uses a raw Collection from getValues and casts the first element to Children, returning null
     * when there is none.
     */
    public Children getChildren() {
        Collection all;
        all = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        // The cast relies on getValues having been asked for Children.class above.
        return (all.isEmpty() ? null : (Children) all.iterator().next());
    }

    /**
     * Removes the Children link, after which getChildren returns null.
     */
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * Presence of a Children triple.
     */
    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Even though writes keep one value, this scans every stored node and requires a Children bean
     * for each.
     */
    public boolean isChildrenValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_UI_CHILDREN);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (Children.class.isAssignableFrom(aux.getClass()));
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
     * One violation for each node under the predicate that fails the Children test.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_UI_CHILDREN);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Replaces the select values with one SelectEvent.
     */
    public void setOnSelect(SelectEvent pOnSelect) {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    /**
     * Clears through removeOnSelect and adds each SelectEvent.
     */
    public void setOnSelect(Collection<SelectEvent> pOnSelect) {
        removeOnSelect();
        for (SelectEvent aux : pOnSelect) {
            addOnSelect(aux);
        }
    }

    /**
     * Adds a SelectEvent without clearing.
     */
    public void addOnSelect(SelectEvent pOnSelect) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    /**
     * Removes only this SelectEvent's triple.
     */
    public void removeOnSelect(SelectEvent pOnSelect) {
        removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
    }

    /**
     * Removes all select triples.
     */
    public void removeOnSelect() {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }

    /**
     * Typed read of the select values as SelectEvent beans.
     */
    public Collection<SelectEvent> getOnSelect() {
        return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
    }

    /**
     * First SelectEvent from getOnSelect, or null.
     */
    public SelectEvent getOneOnSelect() {
        Collection<SelectEvent> all;
        all = getOnSelect();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Any select triple makes this true.
     */
    public boolean hasOnSelect() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }

    /**
     * Stops at the first select value not resolving to a SelectEvent bean; empty is valid.
     */
    public boolean isOnSelectValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_SELECT);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (SelectEvent.class.isAssignableFrom(aux.getClass()));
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
     * Records a violation for each select value that fails.
     */
    public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_SELECT);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!SelectEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the multiple flag as one xsd:boolean literal after clearing.
     */
    public void setMultiple(Boolean pMultiple) {
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
        getModel().add(newTriple(R2bHelper.P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN));
    }

    /**
     * Returns null when the flag is unset, otherwise the Boolean converted from the single stored
     * literal.
     */
    public Boolean getMultiple() {
        Element aux;
        aux = getValue(R2bHelper.P_AZC_MULTIPLE);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Removes the multiple flag.
     */
    public void removeMultiple() {
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
    }

    /**
     * True whenever the flag is stored, including as false.
     */
    public boolean hasMultiple() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MULTIPLE));
    }

    /**
     * Requires each stored value to be an accepted xsd:boolean literal.
     */
    public boolean isMultipleValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_MULTIPLE);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad multiple value by its first failed test.
     */
    public Collection<InvalidityReason> getMultipleInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_MULTIPLE);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Links the tree to one ContentHolder as selection capturer; the tooltip text uses the same
     * ContentHolder type under another predicate.
     */
    public void setSelectionCapturer(ContentHolder pSelectionCapturer) {
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
        getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    /**
     * Clears, then adds each ContentHolder from the collection.
     */
    public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer) {
        removeSelectionCapturer();
        for (ContentHolder aux : pSelectionCapturer) {
            addSelectionCapturer(aux);
        }
    }

    /**
     * Adds another capturer link.
     */
    public void addSelectionCapturer(ContentHolder pSelectionCapturer) {
        getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    /**
     * Removes the link to this ContentHolder only.
     */
    public void removeSelectionCapturer(ContentHolder pSelectionCapturer) {
        removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
    }

    /**
     * Removes all capturer links.
     */
    public void removeSelectionCapturer() {
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    /**
     * Reads the capturer nodes as ContentHolder beans.
     */
    public Collection<ContentHolder> getSelectionCapturer() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    /**
     * First capturer from getSelectionCapturer, or null.
     */
    public ContentHolder getOneSelectionCapturer() {
        Collection<ContentHolder> all;
        all = getSelectionCapturer();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any capturer triple.
     */
    public boolean hasSelectionCapturer() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
    }

    /**
     * Every capturer node has to resolve to a ContentHolder bean; false at the first that does
     * not.
     */
    public boolean isSelectionCapturerValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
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
     * Collects a violation for each capturer node failing resolution or the ContentHolder test.
     */
    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the ctrl-key values with one CtrlKeyEvent.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Clears through removeOnCtrlKey, then adds each event.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    /**
     * Adds a CtrlKeyEvent next to the existing ones.
     */
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Removes only the triple for this event.
     */
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    /**
     * Clears all ctrl-key triples.
     */
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * CtrlKeyEvent-typed read of the stored values.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * First event from getOnCtrlKey, or null.
     */
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all;
        all = getOnCtrlKey();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True if any ctrl-key triple exists.
     */
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each value has to resolve to a CtrlKeyEvent bean; an empty property passes.
     */
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (CtrlKeyEvent.class.isAssignableFrom(aux.getClass()));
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
     * One violation for each ctrl-key value that fails.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Stores the row count as one xsd:int literal; setRows(10) with 5 already stored leaves only
     * 10.
     */
    public void setRows(Integer pRows) {
        removeTriples(R2bHelper.P_AZC_ROWS);
        getModel().add(newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT));
    }

    /**
     * Clears through removeRows, then adds each Integer as xsd:int.
     */
    public void setRows(Collection<Integer> pRows) {
        removeRows();
        for (Integer aux : pRows) {
            addRows(aux);
        }
    }

    /**
     * Appends a row count; setRows(10) followed by addRows(20) leaves two values.
     */
    public void addRows(Integer pRows) {
        getModel().add(newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT));
    }

    /**
     * Removes the literal built from this number and XSD.INT.
     */
    public void removeRows(Integer pRows) {
        removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
    }

    /**
     * Removes all row counts.
     */
    public void removeRows() {
        removeTriples(R2bHelper.P_AZC_ROWS);
    }

    /**
     * Converts each literal to Integer as xsd:int; with 10 and 20 stored, the result holds both,
     * in hash order.
     */
    public Collection<Integer> getRows() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<Integer> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_ROWS);
        values = new HashSet<Integer>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * With several row counts stored, the one returned is unspecified; null means none.
     */
    public Integer getOneRows() {
        Collection<Integer> all;
        all = getRows();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any rows triple.
     */
    public boolean hasRows() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
    }

    /**
     * Requires xsd:int literals with accepted lexical forms; no rows counts as valid.
     */
    public boolean isRowsValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_ROWS);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each bad row value yields one reason, named after its first failed test.
     */
    public Collection<InvalidityReason> getRowsInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_ROWS);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the page size as a single xsd:int literal after clearing.
     */
    public void setPageSize(Integer pPageSize) {
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
    }

    /**
     * Clears, then adds each Integer as its own xsd:int literal.
     */
    public void setPageSize(Collection<Integer> pPageSize) {
        removePageSize();
        for (Integer aux : pPageSize) {
            addPageSize(aux);
        }
    }

    /**
     * Adds another page size value.
     */
    public void addPageSize(Integer pPageSize) {
        getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
    }

    /**
     * Removal matches the literal built from this number and XSD.INT.
     */
    public void removePageSize(Integer pPageSize) {
        removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
    }

    /**
     * Clears all page size values.
     */
    public void removePageSize() {
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
    }

    /**
     * Converts each literal page size to Integer, skipping non-literal elements.
     */
    public Collection<Integer> getPageSize() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<Integer> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        values = new HashSet<Integer>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Arbitrary page size from the HashSet, or null.
     */
    public Integer getOnePageSize() {
        Collection<Integer> all;
        all = getPageSize();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True for any page size triple.
     */
    public boolean hasPageSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
    }

    /**
     * Each page size has to be an xsd:int literal the mappings accept.
     */
    public boolean isPageSizeValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad page
     * size.
     */
    public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Makes the given ContentHolder the only tooltip text value.
     */
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears through removeTooltipText, then adds each ContentHolder.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    /**
     * Adds another tooltip text link.
     */
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Removes the link to this ContentHolder only.
     */
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    /**
     * Removes all tooltip text links.
     */
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Reads the tooltip text nodes as ContentHolder beans.
     */
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * First tooltip text, or null.
     */
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all;
        all = getTooltipText();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any tooltip text triple.
     */
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Every tooltip text node has to resolve to a ContentHolder bean; ends at the first that does
     * not.
     */
    public boolean isTooltipTextValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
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
     * One violation for each tooltip text node that fails.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Stores the mold as one xsd:string literal after clearing.
     */
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Clears, then writes each string as an xsd:string literal.
     */
    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux : pMold) {
            addMold(aux);
        }
    }

    /**
     * Adds another mold literal.
     */
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Removes the literal built from this text and XSD.STRING.
     */
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    /**
     * Clears all mold values.
     */
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Converts each literal mold to a String; resource nodes are skipped.
     */
    public Collection<String> getMold() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<String> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_MOLD);
        values = new HashSet<String>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Arbitrary mold from the HashSet, or null.
     */
    public String getOneMold() {
        Collection<String> all;
        all = getMold();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True for any mold triple, literal or not.
     */
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Each mold has to be an accepted xsd:string literal; empty passes.
     */
    public boolean isMoldValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_MOLD);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad mold value by its first failed test.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_MOLD);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Stores the sclass as one xsd:string literal after clearing.
     */
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Clears through removeSclass, then adds each string.
     */
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }

    /**
     * Adds another sclass literal.
     */
    public void addSclass(String pSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Removes the literal built from this text and XSD.STRING.
     */
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    /**
     * Removes all sclass values.
     */
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * String values of the literal sclass entries, deduplicated by the HashSet.
     */
    public Collection<String> getSclass() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<String> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_SCLASS);
        values = new HashSet<String>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Arbitrary sclass value, or null.
     */
    public String getOneSclass() {
        Collection<String> all;
        all = getSclass();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any sclass triple.
     */
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Each sclass value has to be an xsd:string literal the mappings accept.
     */
    public boolean isSclassValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_SCLASS);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each bad sclass value with the first test it fails.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_SCLASS);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Single-valued: clears the parent predicate and links one Container.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Declared by a supertype as well; casts the first element of a raw getValues collection to
     * Container and returns null when none is stored.
     */
    @Override
    public Container getParent() {
        Collection all;
        all = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (all.isEmpty() ? null : (Container) all.iterator().next());
    }

    /**
     * Removes the parent link, after which getParent returns null.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * True when a parent triple exists.
     */
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Checks every stored parent node for a Container bean, though the setter writes only one.
     */
    public boolean isParentValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_UI_PARENT);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (Container.class.isAssignableFrom(aux.getClass()));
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
     * One violation for each parent node failing the Container test.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_UI_PARENT);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Replaces the double-click values with one MouseEvent.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Clears through removeOnDoubleClick, then adds each MouseEvent.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    /**
     * Adds a double-click MouseEvent without clearing.
     */
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Removes only this event's triple.
     */
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    /**
     * Clears all double-click triples.
     */
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * MouseEvent-typed read of the double-click values.
     */
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * First double-click event, or null.
     */
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all;
        all = getOnDoubleClick();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any double-click triple.
     */
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each value has to resolve to a MouseEvent bean; false at the first that does not.
     */
    public boolean isOnDoubleClickValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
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
     * Records a violation for each double-click value that fails.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Replaces all user-defined properties with the one given.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears through removeUserDefinedProperty, then adds each element.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds another UserDefinedProperty link.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Removes the link to this one property only.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * Removes all user-defined property links.
     */
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Reads the linked nodes as UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * First linked UserDefinedProperty, or null.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all;
        all = getUserDefinedProperty();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True if any user-defined property is linked.
     */
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Every linked node has to resolve to a UserDefinedProperty bean.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (UserDefinedProperty.class.isAssignableFrom(aux.getClass()));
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
     * One violation for each linked node failing resolution or the class test.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Sets the top position to one Measure after clearing.
     */
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Clears through removeTop, then adds each Measure.
     */
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    /**
     * Appends a top Measure.
     */
    public void addTop(Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Removes only this Measure's triple.
     */
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    /**
     * Clears all top values.
     */
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Reads the top values as Measure beans.
     */
    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * First top Measure, or null.
     */
    public Measure getOneTop() {
        Collection<Measure> all;
        all = getTop();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any top triple.
     */
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top node has to resolve to a Measure bean; empty passes.
     */
    public boolean isTopValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_TOP);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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
     * Collects a violation for each top node that fails.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_TOP);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Stores the z-index as one xsd:int literal; setZIndex(3) with 1 stored leaves only 3.
     */
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Clears, then adds each Integer as xsd:int.
     */
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    /**
     * Adds another z-index literal.
     */
    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Removes the literal built from this number and XSD.INT.
     */
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    /**
     * Clears all z-index values.
     */
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts each literal to Integer with xsd:int as the target; non-literals are skipped.
     */
    public Collection<Integer> getZIndex() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<Integer> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        values = new HashSet<Integer>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Arbitrary z-index from the HashSet, or null.
     */
    public Integer getOneZIndex() {
        Collection<Integer> all;
        all = getZIndex();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True for any z-index triple.
     */
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Each z-index has to be an accepted xsd:int literal.
     */
    public boolean isZIndexValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_Z_INDEX);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Names the first failed test for each bad z-index value.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_Z_INDEX);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Sets the height to one Measure after clearing.
     */
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Clears through removeHeight, then adds each Measure.
     */
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    /**
     * Appends a height Measure.
     */
    public void addHeight(Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Removes only this Measure's triple.
     */
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    /**
     * Clears all height values.
     */
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Reads the height values as Measure beans.
     */
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * First height Measure, or null.
     */
    public Measure getOneHeight() {
        Collection<Measure> all;
        all = getHeight();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any height triple.
     */
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height node has to resolve to a Measure bean; false at the first failure.
     */
    public boolean isHeightValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_HEIGHT);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (Measure.class.isAssignableFrom(aux.getClass()));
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
     * One violation for each height node that fails.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_AZC_HEIGHT);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Replaces the size values with one SizeEvent.
     */
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Clears through removeOnSize, then adds each SizeEvent.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    /**
     * Adds a SizeEvent without clearing.
     */
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Removes only this event's triple.
     */
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    /**
     * Clears all size triples.
     */
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * SizeEvent-typed read of the stored values.
     */
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * First SizeEvent, or null.
     */
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all;
        all = getOnSize();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any size triple.
     */
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each value has to resolve to a SizeEvent bean; empty passes.
     */
    public boolean isOnSizeValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_SIZE);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (SizeEvent.class.isAssignableFrom(aux.getClass()));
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
     * Records a violation for each size value that fails.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_SIZE);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Stores the auto-paging flag as one xsd:boolean literal after clearing.
     */
    public void setAutoPaging(Boolean pAutoPaging) {
        removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
        getModel().add(newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN));
    }

    /**
     * Null when unset, else the Boolean converted from the single stored literal.
     */
    public Boolean getAutoPaging() {
        Element aux;
        aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Removes the auto-paging flag.
     */
    public void removeAutoPaging() {
        removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
    }

    /**
     * True when the flag is stored, whatever its value.
     */
    public boolean hasAutoPaging() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTO_PAGING));
    }

    /**
     * Each stored value has to be an accepted xsd:boolean literal.
     */
    public boolean isAutoPagingValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each bad auto-paging value by its first failed test.
     */
    public Collection<InvalidityReason> getAutoPagingInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the focus flag as one xsd:boolean literal after clearing.
     */
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Null when unset; a stored flag is converted from its literal as xsd:boolean.
     */
    public Boolean getFocus() {
        Element aux;
        aux = getValue(R2bHelper.P_AZC_FOCUS);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Removes the focus flag.
     */
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Tests for a stored focus triple only, so after setFocus(false) it returns true.
     */
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Each stored focus value has to be an accepted xsd:boolean literal.
     */
    public boolean isFocusValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_FOCUS);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad focus value by the first test it fails.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_FOCUS);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Replaces the click values with one MouseEvent.
     */
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Clears through removeOnClick, then adds each MouseEvent.
     */
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    /**
     * Adds a click MouseEvent without clearing.
     */
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Removes only this event's triple.
     */
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    /**
     * Clears all click triples.
     */
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * MouseEvent-typed read of the click values.
     */
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * First click event, or null.
     */
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all;
        all = getOnClick();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any click triple.
     */
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click value has to resolve to a MouseEvent bean; false at the first that does not.
     */
    public boolean isOnClickValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_CLICK);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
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
     * Records a violation for each click value that fails.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_CLICK);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Replaces the drop values with one DropEvent.
     */
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Clears through removeOnDrop, then adds each DropEvent.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    /**
     * Adds a DropEvent without clearing.
     */
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Removes only this event's triple.
     */
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /**
     * Clears all drop triples.
     */
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * DropEvent-typed read of the stored values.
     */
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * First DropEvent, or null.
     */
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all;
        all = getOnDrop();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any drop triple.
     */
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each value has to resolve to a DropEvent bean; empty passes.
     */
    public boolean isOnDropValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        boolean result = true;
        values = getValues(R2bHelper.P_CZE_ON_DROP);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    result = (DropEvent.class.isAssignableFrom(aux.getClass()));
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
     * One violation for each drop value that fails.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<Element> values;
        Collection<Element> types;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Element value;
        Iterator<Element> iter;
        RdfBean aux;
        values = getValues(R2bHelper.P_CZE_ON_DROP);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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
     * Stores the description as one xsd:string literal after clearing.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears, then adds each string as its own xsd:string literal.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adds another description literal.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes the literal built from this text and XSD.STRING.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Clears all descriptions.
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * String values of the literal descriptions; resource nodes are skipped and equal strings
     * merge.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<String> values;
        Element literal;
        literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        values = new HashSet<String>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Arbitrary description from the HashSet, or null.
     */
    public String getOneDescription() {
        Collection<String> all;
        all = getDescription();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * True for any description triple.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each description has to be an accepted xsd:string literal.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each bad description with its first failed test.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Stores the hflex as one xsd:int literal; setHflex(1) with 2 stored leaves only 1.
     */
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Clears through removeHflex, then adds each Integer as xsd:int.
     */
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    /**
     * Appends another hflex literal.
     */
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Removes the literal built from this number and XSD.INT.
     */
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    /**
     * Clears all hflex values.
     */
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts each literal to Integer as xsd:int, skipping non-literals.
     */
    public Collection<Integer> getHflex() {
        Collection<Element> literals;
        Iterator<Element> iter;
        Collection<Integer> values;
        Element literal;
        literals = getValues(R2bHelper.P_AZC_HFLEX);
        values = new HashSet<Integer>(literals.size());
        iter = literals.iterator();
        while (iter.hasNext()) {
            literal = iter.next();
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Arbitrary hflex value from the HashSet, or null.
     */
    public Integer getOneHflex() {
        Collection<Integer> all;
        all = getHflex();
        return (all.isEmpty() ? null : all.iterator().next());
    }

    /**
     * Presence of any hflex triple.
     */
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Each hflex value has to be an accepted xsd:int literal; empty passes.
     */
    public boolean isHflexValid() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        boolean result = true;
        values = getValues(R2bHelper.P_AZC_HFLEX);
        iter = values.iterator();
        result = true;
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || ((!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Names the first failed test for each bad hflex value.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<Element> values;
        Element value;
        Iterator<Element> iter;
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        LiteralRangeViolationType type;
        values = getValues(R2bHelper.P_AZC_HFLEX);
        iter = values.iterator();
        while (iter.hasNext()) {
            value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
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
     * Returns the shared immutable empty set from Collections, so this bean declares no restricted
     * properties and callers cannot add any.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * Chains the 42 property checks with short-circuit &&, so evaluation stops at the first false
     * one and later checks do not run; a bean with no stored values is valid because each check
     * passes on an empty property. Only cost depends on the order, since any false check makes the
     * result false.
     */
    public boolean isValid() {
        return (isPaginalValid() &&
                isStyleValid() &&
                isOnRightClickValid() &&
                isContextValid() &&
                isOnOKValid() &&
                isPopupValid() &&
                isLeftValid() &&
                isPagingPositionValid() &&
                isOnMoveValid() &&
                isDraggableValid() &&
                isVflexValid() &&
                isOnCancelValid() &&
                isNameValid() &&
                isStyleClassValid() &&
                isTooltipValid() &&
                isWidthValid() &&
                isSizedByContentValid() &&
                isVisibleValid() &&
                isCheckmarkValid() &&
                isChildrenValid() &&
                isOnSelectValid() &&
                isMultipleValid() &&
                isSelectionCapturerValid() &&
                isOnCtrlKeyValid() &&
                isRowsValid() &&
                isPageSizeValid() &&
                isTooltipTextValid() &&
                isMoldValid() &&
                isSclassValid() &&
                isParentValid() &&
                isOnDoubleClickValid() &&
                isUserDefinedPropertyValid() &&
                isTopValid() &&
                isZIndexValid() &&
                isHeightValid() &&
                isOnSizeValid() &&
                isAutoPagingValid() &&
                isFocusValid() &&
                isOnClickValid() &&
                isOnDropValid() &&
                isDescriptionValid() &&
                isHflexValid());
    }

    /**
     * Unlike isValid, runs all 42 reason collectors with no early exit and feeds every reason into
     * a fresh Validity, property by property in the same order as isValid.
     */
    public Validity getValidity() {
        // Starts empty, so a bean whose values all pass returns a Validity holding no reasons.
        Validity validity = new Validity();
        Iterator<InvalidityReason> iter;
        InvalidityReason reason;
        // Each loop drains one property's reason collection into the Validity; how duplicate
        // reasons across properties are treated is up to addInvalidityReason.
        for (iter = getPaginalInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getStyleInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnRightClickInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getContextInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnOKInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getPopupInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getLeftInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getPagingPositionInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnMoveInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getDraggableInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getVflexInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnCancelInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getNameInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getStyleClassInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getTooltipInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getWidthInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getSizedByContentInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getVisibleInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getCheckmarkInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        // The Children and Parent collectors scan every stored node, not only the one their
        // getters return.
        for (iter = getChildrenInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnSelectInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getMultipleInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getSelectionCapturerInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnCtrlKeyInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getRowsInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getPageSizeInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getTooltipTextInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getMoldInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getSclassInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getParentInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnDoubleClickInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getUserDefinedPropertyInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getTopInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getZIndexInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getHeightInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnSizeInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getAutoPagingInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getFocusInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnClickInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getOnDropInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getDescriptionInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        for (iter = getHflexInvalidityReasons().iterator(); iter.hasNext(); ) {
            reason = iter.next();
            validity.addInvalidityReason(reason);
        }
        // Returned after all 42 loops, so it reflects every property at the time of this call.
        return validity;
    }

}
