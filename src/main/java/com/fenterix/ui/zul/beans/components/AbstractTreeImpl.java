/*
 * Maps a tree component's settings onto RDF statements: every accessor reads or writes triples in
 * the model returned by getModel(), keyed by a property constant from R2bHelper, and this class
 * adds no instance fields of its own. Object-valued properties such as events, measures, popups,
 * parent and children are resolved to other beans through getSpace(). Literal-valued properties
 * such as style, name, rows or flex go through getDtMappings() with a fixed XSD datatype. Most
 * properties share one pattern of set, add, remove, get, getOne, has, isValid and
 * getInvalidityReasons, while a few Boolean flags plus parent and children are kept single-valued.
 * isValid combines every per-property check with short-circuit AND, and getValidity gathers every
 * per-property reason list into one Validity in the same order.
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
import java.util.Set;

public class AbstractTreeImpl
    extends AbstractRdfBean
    implements AbstractTree {

    /**
     * Every RDF class this bean answers to: the tree type itself plus the types listed as
     * inherited. The set is built once in the static block and wrapped read-only, so all instances
     * share it through getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;

    /**
     * The single most specific type, the entry listed under DIRECT, for callers that need one
     * class rather than the whole set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        // Collecting into a HashSet merges any constant listed twice and gives no defined
        // iteration order, so nothing may depend on the order in which the constants are written
        // here.
        final Set<URIRef> allAsIs = new HashSet<URIRef>(Arrays.asList(
            // ------
            // DIRECT
            // ------
            R2bHelper.C_CZC_ABSTRACT_TREE,
            // ---------
            // INHERITED
            // ---------
            R2bHelper.C_AZC_SELECTION_CAPTURE_COMPONENT,
            R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT,
            R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
            R2bHelper.C_CZE_OK_CANCEL_LISTENER,
            R2bHelper.C_UI_COMPONENT,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
            R2bHelper.C_CZE_MOUSE_LISTENER,
            R2bHelper.C_CZC_PAGINAL_COMPONENT,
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
            R2bHelper.C_AZC_HTML_BASED_COMPONENT
        ));
        // The unmodifiable view makes an add or remove on the returned set throw
        // UnsupportedOperationException instead of changing the shared static data; allAsIs itself
        // never escapes the static block.
        ASSOCIATED_TYPES = Collections.unmodifiableSet(allAsIs);
        // Kept equal to the DIRECT member of ASSOCIATED_TYPES, so the single type is always also
        // found in the full set.
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_TREE;
    }

    /**
     * Binds the bean to an existing resource in the given space; getIdentity() then returns this
     * element, and every hasX check below matches triples whose subject is it.
     */
    public AbstractTreeImpl(RdfBeanSpace pBeanSpace,
                            Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the AbstractRdfBean constructor that takes only a space.
     */
    public AbstractTreeImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Hands out the shared read-only set, so repeated calls return the same instance and callers
     * need not copy it to keep it safe from each other.
     */
    public Set<URIRef> getAssociatedTypes() {
        return (ASSOCIATED_TYPES);
    }

    /**
     * Returns the same constant on every call, for any instance of this class.
     */
    public URIRef getOneAssociatedType() {
        return (ONE_ASSOCIATED_TYPE);
    }

    /**
     * Replaces every paging value with exactly one: removeTriples clears all existing triples for
     * the property before the new one is added. Reversing the two steps would delete the triple
     * just added.
     */
    @Override
    public void setPaginal(Paging pPaginal) {
        removeTriples(R2bHelper.P_CZC_PAGINAL);
        getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
    }

    /**
     * Clears first, then adds one by one, so an empty collection simply removes the property. A
     * null collection throws NullPointerException in the loop after the old values are already
     * gone. Example: setPaginal of [A, B] after an earlier C leaves exactly A and B.
     */
    @Override
    public void setPaginal(Collection<Paging> pPaginal) {
        removePaginal();
        for (final Paging aux : pPaginal) {
            addPaginal(aux);
        }
    }

    /**
     * Adds alongside any existing values, which is how the property comes to hold several pagings;
     * whether adding the same paging twice produces two triples is up to the model.
     */
    @Override
    public void addPaginal(Paging pPaginal) {
        getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
    }

    /**
     * Removes only the triple that points at this paging; other paging values stay.
     */
    @Override
    public void removePaginal(Paging pPaginal) {
        removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
    }

    /**
     * Drops every paging triple at once; setPaginal(Collection) relies on this to start from an
     * empty property.
     */
    @Override
    public void removePaginal() {
        removeTriples(R2bHelper.P_CZC_PAGINAL);
    }

    /**
     * Values come back already typed as Paging through getValues, whereas isPaginalValid reads the
     * raw elements and checks each resolved bean's class itself.
     */
    @Override
    public Collection<Paging> getPaginal() {
        return (getValues(Paging.class, R2bHelper.P_CZC_PAGINAL));
    }

    /**
     * Returns null when nothing is stored, otherwise the first element the returned collection's
     * iterator yields; with several pagings nothing in this class ties that choice to insertion
     * order.
     */
    @Override
    public Paging getOnePaginal() {
        final Collection<Paging> all = getPaginal();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    /**
     * Asks for any triple with this bean's identity as subject and the paging property as
     * predicate, whatever the object, so it can be true while isPaginalValid is false.
     */
    @Override
    public boolean hasPaginal() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL)));
    }

    /**
     * Resolves each stored value to a bean through getSpace() and requires a Paging. A value with
     * no bean, a lookup that throws, or a bean of another class sets the result to false and stops
     * the loop; with no values the result stays true.
     */
    @Override
    public boolean isPaginalValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                // A null from the space means no bean exists for the element, which counts as
                // invalid just like a bean of the wrong class.
                if (aux != null) {
                    result = Paging.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stopping at the first failure is enough for a yes-or-no answer;
            // getPaginalInvalidityReasons walks every value when details are needed.
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Unlike isPaginalValid this never stops early: each bad value adds one
     * ObjectPropertyRangeViolation carrying the property, the value, the expected class Paging and
     * the value's RDF types. An empty result means every value resolved to a Paging.
     */
    @Override
    public Collection<InvalidityReason> getPaginalInvalidityReasons() {
        // The capacity of 3 is only an initial sizing hint; the set grows when more values fail.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
        for (final Element value : values) {
            // The types are read outside the try block, so a failure in getTypes reaches the
            // caller instead of being turned into a violation.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Paging.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZC_PAGINAL, value,
                            Paging.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZC_PAGINAL, value,
                        Paging.class, types));
                }
            } catch (Exception ex) {
                // Null lookups, wrong classes and exceptions all yield the same violation type, so
                // the reason alone does not show which of the three cases happened.
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZC_PAGINAL, value,
                    Paging.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Stores the text as a literal typed XSD.STRING after clearing earlier style literals, so
     * exactly one style triple remains afterwards.
     */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Example: setStyle of ["a", "b"] after an earlier "c" leaves two literals, "a" and "b"; an
     * empty collection leaves no style at all.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (final String aux : pStyle) {
            addStyle(aux);
        }
    }

    @Override
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Passes XSD.STRING so the triple matched is the one addStyle would have created for the same
     * text.
     */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Converts each literal back to a Java String through getDtMappings() with XSD.STRING.
     * Non-literal objects are skipped without notice, so this can return fewer items than hasStyle
     * or isStyleValid see. The HashSet merges equal strings and has no order.
     */
    @Override
    public Collection<String> getStyle() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return (values);
    }

    /**
     * Picks whichever string the HashSet iterates first, so with "a" and "b" stored the result
     * cannot be predicted from call order; setStyle(String) is the way to keep only one.
     */
    @Override
    public String getOneStyle() {
        final Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasStyle() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE)));
    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING and
     * getDtMappings() accepts it. The checks run in that order, so asLiteral() is never reached
     * for a non-literal, and the first failing value ends the loop.
     */
    @Override
    public boolean isStyleValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Gives each failing value exactly one LiteralRangeViolation, named by the first check it
     * fails: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION. An untyped
     * literal therefore reports NO_TYPE even if its text would also be rejected.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                // Moves on before the literal checks, which would call asLiteral() on an element
                // that is not a literal.
                continue;
            }
            // Stays null when all three literal checks pass, which is how a valid value adds no
            // reason.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // Only a chosen violation type is recorded; a fully valid literal falls through
            // without an entry.
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all right-click handlers with the single MouseEvent given; the same remove-then-add
     * order as the other single-value setters applies.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Example: setOnRightClick of [e1, e2] after an earlier e0 leaves exactly e1 and e2, because
     * removeOnRightClick wipes e0 before the loop adds the new ones.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (final MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return (getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Code that expects one handler can use this, but when several are stored only one comes back
     * and the rest are ignored without warning.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        final Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    /**
     * The pattern fixes subject and predicate only, so a triple counts even if its object resolves
     * to no MouseEvent.
     */
    @Override
    public boolean hasOnRightClick() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
            R2bHelper.P_CZE_ON_RIGHT_CLICK)));
    }

    /**
     * The check uses the resolved bean's runtime class, so any subclass or implementation of
     * MouseEvent passes as well.
     */
    @Override
    public boolean isOnRightClickValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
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
        return (result);
    }

    /**
     * Reports every right-click value that does not resolve to a MouseEvent, each with the RDF
     * types the model gives for it, which shows what the value actually is.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                            MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                        MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                    MouseEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Context, popup and tooltip all point at PopupComponent beans but under separate properties,
     * so setting one never touches the others.
     */
    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * An empty collection clears the context property; a null one throws NullPointerException
     * after removeContext has already run.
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
        return (getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Null means no context is stored; with several stored, the one returned depends on the
     * collection's iteration order.
     */
    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasContext() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT)));
    }

    /**
     * Example: two context values where the first resolves to a PopupComponent and the second to
     * no bean return false after checking both; in the reverse order the loop stops after the
     * first.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each context value lacking a PopupComponent bean; the result is empty both when the
     * property is absent and when every value is fine, so hasContext tells the two apart.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT, value,
                            PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_CONTEXT, value,
                        PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_CONTEXT, value,
                    PopupComponent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Stores one KeyEvent under the OK property; onCancel uses the same event class under its own
     * property, so both handlers can be set at once.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Clears existing OK handlers before adding the given ones, so the property ends up holding
     * exactly the collection's members.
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
        return (getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Returns null when no OK handler exists, which callers need to handle before using the
     * result.
     */
    @Override
    public KeyEvent getOneOnOK() {
        final Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnOK() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK)));
    }

    /**
     * An absent OK handler is valid, because the loop never runs and the result stays true;
     * hasOnOK is the check for presence.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Each OK value whose bean is missing, of another class, or whose lookup throws adds one
     * violation naming KeyEvent as the expected class.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK, value,
                            KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_OK, value,
                        KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_OK, value,
                    KeyEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Keeps exactly one popup reference by clearing the property before adding the given
     * PopupComponent.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Example: setPopup of [p1] after p0 and p2 were added leaves only p1.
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

    @Override
    public Collection<PopupComponent> getPopup() {
        return (getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP));
    }

    /**
     * Null when no popup is stored; otherwise one of the stored popups, with no order guaranteed
     * by this class.
     */
    @Override
    public PopupComponent getOnePopup() {
        final Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasPopup() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP)));
    }

    /**
     * Resolution goes through getSpace(), so a popup element present in the model but unknown to
     * the space fails here.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Collects one violation per popup value that does not resolve to a PopupComponent, checking
     * every value rather than stopping early.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP, value,
                            PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_POPUP, value,
                        PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_POPUP, value,
                    PopupComponent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Left is a Measure bean, not a literal, so its validation resolves the value through the bean
     * space instead of the datatype mappings.
     */
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Replaces all left measures with the given ones; an empty collection leaves the property
     * without a value.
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
        return (getValues(Measure.class, R2bHelper.P_AZC_LEFT));
    }

    /**
     * Returns null when no left measure is stored, otherwise one of the stored measures.
     */
    @Override
    public Measure getOneLeft() {
        final Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasLeft() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT)));
    }

    /**
     * False as soon as one left value is not a Measure bean or cannot be looked up; true when
     * there are none.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Every left value failing the Measure check is reported together with the RDF types the model
     * holds for it.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT, value,
                            Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_LEFT, value,
                        Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_LEFT, value,
                    Measure.class, types));
            }
        }
        return (reasons);
    }

    /**
     * The enum value is written through the same object-triple path as beans, so validity later
     * requires the space to resolve it to a PagingPositionTypeEnum.
     */
    @Override
    public void setPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    /**
     * Clears earlier positions and adds each one given, so the result matches the collection
     * exactly.
     */
    @Override
    public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition) {
        removePagingPosition();
        for (final PagingPositionTypeEnum aux : pPagingPosition) {
            addPagingPosition(aux);
        }
    }

    @Override
    public void addPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    @Override
    public void removePagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
    }

    @Override
    public void removePagingPosition() {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
    }

    /**
     * Returns the values typed as PagingPositionTypeEnum through getValues, without the per-value
     * checks isPagingPositionValid makes.
     */
    @Override
    public Collection<PagingPositionTypeEnum> getPagingPosition() {
        return (getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION));
    }

    /**
     * Null when no position is stored; with several, one arbitrary position from the returned
     * collection.
     */
    @Override
    public PagingPositionTypeEnum getOnePagingPosition() {
        final Collection<PagingPositionTypeEnum> all = getPagingPosition();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasPagingPosition() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGING_POSITION)));
    }

    /**
     * A position the space cannot turn into a bean counts as invalid, since only a resolved
     * PagingPositionTypeEnum instance passes the class check.
     */
    @Override
    public boolean isPagingPositionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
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
        return (result);
    }

    /**
     * Reports each position value that fails resolution or the class check, with
     * PagingPositionTypeEnum as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getPagingPositionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_PAGING_POSITION, value,
                            PagingPositionTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_PAGING_POSITION, value,
                        PagingPositionTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_PAGING_POSITION, value,
                    PagingPositionTypeEnum.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces every move handler with the single MoveEvent given.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * An empty collection removes every move handler; each member is added through addOnMove.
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
        return (getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Null when no move handler is stored; one of several otherwise.
     */
    @Override
    public MoveEvent getOneOnMove() {
        final Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnMove() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE)));
    }

    /**
     * Only MoveEvent beans pass; a value resolving to another event class, such as a SizeEvent,
     * makes the property invalid.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Lists every move value that fails, unlike isOnMoveValid which stops at the first one.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE, value,
                            MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_MOVE, value,
                        MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_MOVE, value,
                    MoveEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Draggable is stored as an XSD.STRING literal rather than a Boolean, so any text the mappings
     * accept is kept as given.
     */
    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Example: setDraggable of ["true"] after earlier values leaves a single string literal
     * "true".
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

    /**
     * Passes XSD.STRING so the triple matched is the one addDraggable would have created for the
     * same text.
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
     * Non-literal draggable values are skipped, and equal strings collapse into one entry in the
     * HashSet.
     */
    @Override
    public Collection<String> getDraggable() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return (values);
    }

    /**
     * Returns whichever string the HashSet iterates first, or null when there are none.
     */
    @Override
    public String getOneDraggable() {
        final Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasDraggable() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE)));
    }

    /**
     * A draggable literal must be typed exactly XSD.STRING; an untyped literal with the same text
     * fails.
     */
    @Override
    public boolean isDraggableValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Produces at most one violation per draggable value, choosing the first failing check in the
     * order not-literal, no type, wrong type, bad lexical form.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Stored as an XSD.INT literal: setVflex(2) leaves one int-typed triple and drops every
     * earlier vflex triple.
     */
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Each Integer is added as its own int literal after the property is cleared.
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
        // Matches on the value together with XSD.INT, the same way addVflex built the triple.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Each literal is mapped back with XSD.INT and cast to Integer; two literals that both map to
     * 1 become a single entry in the HashSet.
     */
    @Override
    public Collection<Integer> getVflex() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.INT));
            }
        }
        return (values);
    }

    /**
     * With vflex values 1 and 2 stored, the result is whichever the HashSet yields first, not
     * necessarily the one added last.
     */
    @Override
    public Integer getOneVflex() {
        final Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasVflex() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX)));
    }

    /**
     * A literal typed XSD.STRING whose text is 1 still fails here, because the datatype must equal
     * XSD.INT rather than merely look numeric.
     */
    @Override
    public boolean isVflexValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Example: three vflex values, an IRI, an untyped literal and a correctly typed accepted int,
     * yield NOT_A_LITERAL and NO_TYPE, while the third adds nothing.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all cancel handlers with the single KeyEvent given; OK handlers are stored under a
     * different property and stay untouched.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears existing cancel handlers and adds each given KeyEvent in turn.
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
        return (getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Returns null when no cancel handler is stored.
     */
    @Override
    public KeyEvent getOneOnCancel() {
        final Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnCancel() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL)));
    }

    /**
     * Short-circuits on the first cancel value that is not a KeyEvent bean; an empty property is
     * valid.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Each failing cancel value yields one violation naming KeyEvent as the expected class, with
     * the RDF types seen for the value.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL, value,
                            KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CANCEL, value,
                        KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_CANCEL, value,
                    KeyEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Keeps exactly one name literal typed XSD.STRING by removing earlier names first.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Replaces all names with the given strings; an empty collection clears the name.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (final String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Adds a further name literal without touching existing ones, so a bean can carry several
     * names.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes only the name literal with this text and the XSD.STRING datatype.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Skips non-literal name values and converts the rest to Java strings; the HashSet gives no
     * order and merges equal names.
     */
    public Collection<String> getName() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return (values);
    }

    /**
     * Null when no name literal exists; with several names, one of them without a defined choice.
     */
    @Override
    public String getOneName() {
        final Collection<String> all = getName();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    public boolean hasName() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)));
    }

    /**
     * A name passes only as an XSD.STRING-typed literal that getDtMappings() accepts; the first
     * failure ends the check.
     */
    public boolean isNameValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports a violation type for each bad name, with non-literals reported as NOT_A_LITERAL
     * before any datatype checks.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Unlike style and sclass, which are plain strings, style class links to a StyleClass bean and
     * is validated through the bean space.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Example: setStyleClass of [s1, s2] after s0 leaves s1 and s2 only.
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

    @Override
    public Collection<StyleClass> getStyleClass() {
        return (getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Null when no style class is linked; otherwise one of the linked StyleClass beans.
     */
    @Override
    public StyleClass getOneStyleClass() {
        final Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasStyleClass() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS)));
    }

    /**
     * Any style class value that cannot be resolved, or resolves to a bean that is not a
     * StyleClass, makes the result false.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports every style class value that fails, each carrying StyleClass as the expected class.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS, value,
                            StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_STYLE_CLASS, value,
                        StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_STYLE_CLASS, value,
                    StyleClass.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Keeps exactly one tooltip popup by clearing the property before adding the given
     * PopupComponent.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * An empty collection removes the tooltip; the remove happens before iterating, so a null
     * collection fails only after clearing.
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
        return (getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Returns null when no tooltip popup is stored.
     */
    @Override
    public PopupComponent getOneTooltip() {
        final Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasTooltip() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP)));
    }

    /**
     * Only beans assignable to PopupComponent pass; the check is independent of the context and
     * popup properties.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Collects a violation for each tooltip value that does not resolve to a PopupComponent.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP, value,
                            PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP, value,
                        PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_TOOLTIP, value,
                    PopupComponent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all width measures with the single Measure given.
     */
    @Override
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears widths and adds each given Measure; an empty collection leaves no width.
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
        return (getValues(Measure.class, R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Null when no width is stored; with several widths, one arbitrary entry.
     */
    @Override
    public Measure getOneWidth() {
        final Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasWidth() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH)));
    }

    /**
     * Width values must resolve through the space to Measure beans; the first failure returns
     * false.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Lists every width value that fails the Measure check, including lookups that threw.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH, value,
                            Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH, value,
                        Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_WIDTH, value,
                    Measure.class, types));
            }
        }
        return (reasons);
    }

    /**
     * A Boolean flag with no add method: the setter always leaves a single XSD.BOOLEAN literal, so
     * the property stays single-valued when written through this class.
     */
    @Override
    public void setSizedByContent(Boolean pSizedByContent) {
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent, XSD.BOOLEAN));
    }

    /**
     * Reads one element through getValue and maps it with XSD.BOOLEAN; null means the flag was
     * never set, which callers must keep apart from false.
     */
    @Override
    public Boolean getSizedByContent() {
        final Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        return ((aux == null) ? null
            : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /**
     * Clears the flag entirely, so getSizedByContent returns null afterwards rather than false.
     */
    @Override
    public void removeSizedByContent() {
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    }

    @Override
    public boolean hasSizedByContent() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT)));
    }

    /**
     * Still loops over every value, so a second literal written to the model by other means is
     * checked too.
     */
    @Override
    public boolean isSizedByContentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Example: a literal with the text true but no datatype reports NO_TYPE; typed as XSD.STRING
     * it reports WRONG_TYPE instead.
     */
    @Override
    public Collection<InvalidityReason> getSizedByContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
                    XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
                    XSD.BOOLEAN, type));
            }
        }
        return (reasons);
    }

    /**
     * Sets the visibility flag as a single XSD.BOOLEAN literal, dropping any earlier value first.
     */
    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Null when visibility was never set, so callers decide the default; otherwise the literal is
     * mapped to a Boolean.
     */
    @Override
    public Boolean getVisible() {
        final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return ((aux == null) ? null
            : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /**
     * After this, hasVisible is false and getVisible returns null.
     */
    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE)));
    }

    /**
     * Visibility is valid when every stored value is an XSD.BOOLEAN literal the mappings accept,
     * and also when none is stored.
     */
    @Override
    public boolean isVisibleValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Each bad visibility value yields one violation, typed by the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Writes the checkmark flag as one XSD.BOOLEAN literal after removing previous values.
     */
    @Override
    public void setCheckmark(Boolean pCheckmark) {
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
        getModel().add(newTriple(R2bHelper.P_AZC_CHECKMARK, pCheckmark, XSD.BOOLEAN));
    }

    /**
     * Returns null when the checkmark flag is absent, otherwise its Boolean value from the
     * datatype mappings.
     */
    @Override
    public Boolean getCheckmark() {
        final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
        return ((aux == null) ? null
            : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    @Override
    public void removeCheckmark() {
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
    }

    @Override
    public boolean hasCheckmark() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK)));
    }

    /**
     * Fails on the first checkmark value that is not a boolean-typed literal accepted by
     * getDtMappings().
     */
    @Override
    public boolean isCheckmarkValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports every checkmark value that fails, one violation each.
     */
    @Override
    public Collection<InvalidityReason> getCheckmarkInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value, XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value, XSD.BOOLEAN,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Children is single-valued here: clearing before adding keeps one Children bean per tree.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * Reads through a raw Collection and casts its first element; null when no children bean is
     * stored.
     */
    @Override
    public Children getChildren() {
        final Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return (values.isEmpty() ? null : (Children) values.iterator().next());
    }

    /**
     * Removes the link to the children bean; nothing in this method touches that bean itself.
     */
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN)));
    }

    /**
     * The stored value must resolve to a Children bean; a missing bean or a lookup exception makes
     * it invalid.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each children value that does not resolve to a Children bean, with the RDF types the
     * model holds for it.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN, value,
                            Children.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_CHILDREN, value,
                        Children.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_CHILDREN, value,
                    Children.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces every selection handler with the single SelectEvent given.
     */
    @Override
    public void setOnSelect(SelectEvent pOnSelect) {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    /**
     * Clears existing selection handlers and adds the given ones one by one.
     */
    @Override
    public void setOnSelect(Collection<SelectEvent> pOnSelect) {
        removeOnSelect();
        for (final SelectEvent aux : pOnSelect) {
            addOnSelect(aux);
        }
    }

    @Override
    public void addOnSelect(SelectEvent pOnSelect) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    @Override
    public void removeOnSelect(SelectEvent pOnSelect) {
        removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
    }

    @Override
    public void removeOnSelect() {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }

    @Override
    public Collection<SelectEvent> getOnSelect() {
        return (getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT));
    }

    /**
     * Null when no selection handler is stored.
     */
    @Override
    public SelectEvent getOneOnSelect() {
        final Collection<SelectEvent> all = getOnSelect();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnSelect() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT)));
    }

    /**
     * True when every selection value resolves to a SelectEvent bean or when there are none.
     */
    @Override
    public boolean isOnSelectValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = SelectEvent.class.isAssignableFrom(aux.getClass());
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
        return (result);
    }

    /**
     * Unlike isOnSelectValid, keeps going after a failure, so all bad selection values are listed.
     */
    @Override
    public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SelectEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SELECT, value,
                            SelectEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SELECT, value,
                        SelectEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_SELECT, value,
                    SelectEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Stores whether several items may be selected as one XSD.BOOLEAN literal, replacing any
     * earlier value.
     */
    @Override
    public void setMultiple(Boolean pMultiple) {
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
        getModel().add(newTriple(R2bHelper.P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN));
    }

    /**
     * Null when the multiple flag was never set; callers should not read that as false without
     * choosing a default.
     */
    @Override
    public Boolean getMultiple() {
        final Element aux = getValue(R2bHelper.P_AZC_MULTIPLE);
        return ((aux == null) ? null
            : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /**
     * Removes the flag; getMultiple returns null afterwards.
     */
    @Override
    public void removeMultiple() {
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
    }

    @Override
    public boolean hasMultiple() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MULTIPLE)));
    }

    /**
     * The multiple flag is valid only as boolean-typed literals the datatype mappings accept.
     */
    @Override
    public boolean isMultipleValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Example: a literal typed XSD.INT under this property reports WRONG_TYPE, since XSD.BOOLEAN
     * is required.
     */
    @Override
    public Collection<InvalidityReason> getMultipleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all selection capturers with the single ContentHolder given.
     */
    @Override
    public void setSelectionCapturer(ContentHolder pSelectionCapturer) {
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
        getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    /**
     * An empty collection removes every selection capturer.
     */
    @Override
    public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer) {
        removeSelectionCapturer();
        for (final ContentHolder aux : pSelectionCapturer) {
            addSelectionCapturer(aux);
        }
    }

    @Override
    public void addSelectionCapturer(ContentHolder pSelectionCapturer) {
        getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    @Override
    public void removeSelectionCapturer(ContentHolder pSelectionCapturer) {
        removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
    }

    @Override
    public void removeSelectionCapturer() {
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    @Override
    public Collection<ContentHolder> getSelectionCapturer() {
        return (getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER));
    }

    /**
     * Null when no selection capturer is linked; otherwise one of the linked ContentHolder beans.
     */
    @Override
    public ContentHolder getOneSelectionCapturer() {
        final Collection<ContentHolder> all = getSelectionCapturer();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasSelectionCapturer() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER)));
    }

    /**
     * Each selection capturer must resolve to a ContentHolder bean; the first that does not ends
     * the check with false.
     */
    @Override
    public boolean isSelectionCapturerValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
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
        return (result);
    }

    /**
     * Reports each selection capturer that fails, naming ContentHolder as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                            ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                        ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                    ContentHolder.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all control-key handlers with the single CtrlKeyEvent given.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Clears existing control-key handlers before adding each given one.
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
        return (getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Null when no control-key handler is stored.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        final Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnCtrlKey() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
            R2bHelper.P_CZE_ON_CTRL_KEY)));
    }

    /**
     * Requires CtrlKeyEvent specifically; a plain KeyEvent bean passes only if it is also a
     * CtrlKeyEvent.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports every control-key value that fails resolution or the CtrlKeyEvent check.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY, value,
                            CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CTRL_KEY, value,
                        CtrlKeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_CTRL_KEY, value,
                    CtrlKeyEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Stores the row count as one XSD.INT literal; setRows(10) leaves a single int-typed triple
     * for the property.
     */
    @Override
    public void setRows(Integer pRows) {
        removeTriples(R2bHelper.P_AZC_ROWS);
        getModel().add(newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT));
    }

    /**
     * Example: setRows of [5, 10] produces two int literals, and getOneRows may return either.
     */
    @Override
    public void setRows(Collection<Integer> pRows) {
        removeRows();
        for (final Integer aux : pRows) {
            addRows(aux);
        }
    }

    @Override
    public void addRows(Integer pRows) {
        getModel().add(newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT));
    }

    @Override
    public void removeRows(Integer pRows) {
        removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
    }

    @Override
    public void removeRows() {
        removeTriples(R2bHelper.P_AZC_ROWS);
    }

    /**
     * Converts each rows literal to Integer with XSD.INT; non-literals are skipped and duplicates
     * merge.
     */
    @Override
    public Collection<Integer> getRows() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.INT));
            }
        }
        return (values);
    }

    /**
     * Returns whichever rows value the HashSet iterates first, or null when none is stored.
     */
    @Override
    public Integer getOneRows() {
        final Collection<Integer> all = getRows();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasRows() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS)));
    }

    /**
     * Rows pass only as XSD.INT-typed literals that the mappings accept; the loop stops at the
     * first failure.
     */
    @Override
    public boolean isRowsValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Gives one violation per failing rows value, picked from NOT_A_LITERAL, NO_TYPE, WRONG_TYPE
     * and WRONG_LEXICAL_REPRESENTATION in that order.
     */
    @Override
    public Collection<InvalidityReason> getRowsInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
            }
        }
        return (reasons);
    }

    /**
     * Stores the page size as one XSD.INT literal after clearing earlier sizes.
     */
    @Override
    public void setPageSize(Integer pPageSize) {
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
    }

    /**
     * Clears the page size and adds each given Integer as its own int literal.
     */
    @Override
    public void setPageSize(Collection<Integer> pPageSize) {
        removePageSize();
        for (final Integer aux : pPageSize) {
            addPageSize(aux);
        }
    }

    @Override
    public void addPageSize(Integer pPageSize) {
        getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
    }

    @Override
    public void removePageSize(Integer pPageSize) {
        removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
    }

    @Override
    public void removePageSize() {
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
    }

    /**
     * Maps each page-size literal to Integer through getDtMappings() with XSD.INT; values that are
     * not literals are left out.
     */
    @Override
    public Collection<Integer> getPageSize() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.INT));
            }
        }
        return (values);
    }

    /**
     * Null when no page size is stored; with several sizes, one with no defined preference.
     */
    @Override
    public Integer getOnePageSize() {
        final Collection<Integer> all = getPageSize();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasPageSize() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE)));
    }

    /**
     * A page size typed anything other than XSD.INT, or untyped, makes the property invalid.
     */
    @Override
    public boolean isPageSizeValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each invalid page-size value once; a literal the mappings reject despite the right
     * datatype reports WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Tooltip text points at a ContentHolder bean rather than a string literal, so the text itself
     * lives in that bean.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Replaces all tooltip-text holders with the given ones; an empty collection clears them.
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
        return (getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Null when no tooltip-text holder is linked.
     */
    @Override
    public ContentHolder getOneTooltipText() {
        final Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasTooltipText() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
            R2bHelper.P_AZC_TOOLTIP_TEXT)));
    }

    /**
     * Each tooltip-text value must resolve to a ContentHolder bean; null lookups and exceptions
     * both count as invalid.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports every tooltip-text value that fails, with the RDF types the model gives for it.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                            ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                        ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                    ContentHolder.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Stores the mold as one XSD.STRING literal, removing earlier molds first.
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Example: setMold of ["default"] after two other molds leaves the single literal "default".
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
     * Returns the mold strings as a HashSet, dropping non-literal values and merging equal texts.
     */
    @Override
    public Collection<String> getMold() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return (values);
    }

    /**
     * Returns one arbitrary mold from the HashSet, or null when none is stored.
     */
    @Override
    public String getOneMold() {
        final Collection<String> all = getMold();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasMold() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD)));
    }

    /**
     * A mold passes only as a literal typed exactly XSD.STRING that the mappings accept.
     */
    @Override
    public boolean isMoldValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each invalid mold value once, typed by the first check it fails.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Stores the sclass as one XSD.STRING literal; unlike style class it is plain text, not a link
     * to a StyleClass bean.
     */
    @Override
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Clears earlier sclass literals and adds each given string.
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
     * Converts the sclass literals to strings through getDtMappings(), skipping non-literals.
     */
    @Override
    public Collection<String> getSclass() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return (values);
    }

    /**
     * Null when no sclass is stored; otherwise one of the stored strings, in no defined order.
     */
    @Override
    public String getOneSclass() {
        final Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasSclass() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS)));
    }

    /**
     * Fails on the first sclass value that is not an accepted XSD.STRING literal.
     */
    @Override
    public boolean isSclassValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Lists a violation for each failing sclass value, with non-literals reported before any
     * datatype checks.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Parent is single-valued here: earlier parent links are removed before the given Container is
     * linked.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Reads through a raw Collection and casts the first element to Container; null when the tree
     * has no parent link.
     */
    @Override
    public Container getParent() {
        final Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty() ? null : (Container) values.iterator().next());
    }

    /**
     * Removes the parent link only; the Container bean itself is not changed by this method.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT)));
    }

    /**
     * The parent must resolve to a Container bean; a missing bean, wrong class or lookup exception
     * makes it invalid.
     */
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each parent value that fails the Container check, with its RDF types.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT, value,
                            Container.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_PARENT, value,
                        Container.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_PARENT, value,
                    Container.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all double-click handlers with the single MouseEvent given; click and right-click
     * handlers use separate properties.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Clears double-click handlers before adding each given MouseEvent.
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
        return (getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Null when no double-click handler is stored.
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
        final Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnDoubleClick() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
            R2bHelper.P_CZE_ON_DOUBLE_CLICK)));
    }

    /**
     * True when every double-click value resolves to a MouseEvent bean, or when there are none.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports every failing double-click value, not only the first.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                            MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                        MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                    MouseEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces every user-defined property link with the single UserDefinedProperty given.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * An empty collection removes every user-defined property; a null one throws
     * NullPointerException after the removal has run.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (final UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds another user-defined property next to existing ones, so several can be attached.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns the linked values typed as UserDefinedProperty through getValues.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return (getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Null when none is attached; with several, one of them with no defined choice.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    public boolean hasUserDefinedProperty() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
            R2bHelper.P_UI_USER_DEFINED_PROPERTY)));
    }

    /**
     * Each user-defined property value must resolve to a UserDefinedProperty bean; the first that
     * does not returns false.
     */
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each user-defined property value that fails, with UserDefinedProperty as the
     * expected class.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                            UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                        UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                    UserDefinedProperty.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all top measures with the single Measure given.
     */
    @Override
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Clears existing top values and adds each given Measure.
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
        return (getValues(Measure.class, R2bHelper.P_AZC_TOP));
    }

    /**
     * Null when no top measure is stored.
     */
    @Override
    public Measure getOneTop() {
        final Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasTop() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP)));
    }

    /**
     * Top values must resolve to Measure beans, just as left, width and height do.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Lists every top value that fails the Measure check.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP, value,
                            Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOP, value,
                        Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_TOP, value,
                    Measure.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Stores the z-index as one XSD.INT literal, clearing earlier values first.
     */
    @Override
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Example: setZIndex of [1, 2] after an earlier 5 leaves the int literals 1 and 2.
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
     * Maps each z-index literal to Integer with XSD.INT; non-literal values are skipped.
     */
    @Override
    public Collection<Integer> getZIndex() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.INT));
            }
        }
        return (values);
    }

    /**
     * Returns whichever z-index the HashSet yields first, or null when none is stored.
     */
    @Override
    public Integer getOneZIndex() {
        final Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasZIndex() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX)));
    }

    /**
     * A z-index passes only as an XSD.INT literal accepted by the datatype mappings.
     */
    @Override
    public boolean isZIndexValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each invalid z-index value once, choosing the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all height measures with the single Measure given.
     */
    @Override
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Clears heights and adds each given Measure; an empty collection leaves no height.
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
        return (getValues(Measure.class, R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Null when no height is stored; otherwise one of the stored measures.
     */
    @Override
    public Measure getOneHeight() {
        final Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasHeight() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT)));
    }

    /**
     * False at the first height value that cannot be resolved to a Measure bean.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports every height value that fails, each with the RDF types the model holds for it.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT, value,
                            Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_HEIGHT, value,
                        Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_HEIGHT, value,
                    Measure.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all size handlers with the single SizeEvent given.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Clears size handlers and adds each given SizeEvent.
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
        return (getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Null when no size handler is stored.
     */
    @Override
    public SizeEvent getOneOnSize() {
        final Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnSize() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE)));
    }

    /**
     * Only SizeEvent beans pass; a value resolving to a MoveEvent, for example, makes the property
     * invalid.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each size value that fails resolution or the SizeEvent check.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE, value,
                            SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SIZE, value,
                        SizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_SIZE, value,
                    SizeEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Stores the auto-paging flag as one XSD.BOOLEAN literal, replacing any earlier value.
     */
    @Override
    public void setAutoPaging(Boolean pAutoPaging) {
        removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
        getModel().add(newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN));
    }

    /**
     * Null when auto-paging was never set; otherwise the literal mapped to a Boolean.
     */
    @Override
    public Boolean getAutoPaging() {
        final Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
        return ((aux == null) ? null
            : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /**
     * Removes the flag so getAutoPaging returns null instead of a stored false.
     */
    @Override
    public void removeAutoPaging() {
        removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
    }

    @Override
    public boolean hasAutoPaging() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTO_PAGING)));
    }

    /**
     * Valid when every auto-paging value is an accepted boolean-typed literal, or when none
     * exists.
     */
    @Override
    public boolean isAutoPagingValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each bad auto-paging value once, with NOT_A_LITERAL taking precedence over the
     * datatype checks.
     */
    @Override
    public Collection<InvalidityReason> getAutoPagingInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value,
                    XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value,
                    XSD.BOOLEAN, type));
            }
        }
        return (reasons);
    }

    /**
     * Stores the focus flag as one XSD.BOOLEAN literal after dropping earlier values.
     */
    @Override
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Null when focus was never set; a stored literal is mapped to a Boolean through
     * getDtMappings().
     */
    @Override
    public Boolean getFocus() {
        final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return ((aux == null) ? null
            : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /**
     * Clears the focus flag; hasFocus is false afterwards.
     */
    @Override
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS)));
    }

    /**
     * Stops at the first focus value that is not an accepted XSD.BOOLEAN literal.
     */
    @Override
    public boolean isFocusValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Lists one violation per bad focus value, typed by the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                    type));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all click handlers with the single MouseEvent given.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Clears click handlers before adding each given MouseEvent.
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
        return (getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Null when no click handler is stored.
     */
    @Override
    public MouseEvent getOneOnClick() {
        final Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnClick() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK)));
    }

    /**
     * True when every click value resolves to a MouseEvent bean, or when none is stored.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports every click value that fails, unlike isOnClickValid which stops early.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK, value,
                            MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CLICK, value,
                        MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_CLICK, value,
                    MouseEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Replaces all drop handlers with the single DropEvent given.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Clears drop handlers and adds each given DropEvent; an empty collection leaves none.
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
        return (getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Null when no drop handler is stored.
     */
    @Override
    public DropEvent getOneOnDrop() {
        final Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasOnDrop() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP)));
    }

    /**
     * Drop values must resolve to DropEvent beans; the first that does not returns false.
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
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each drop value that fails, with DropEvent as the expected class.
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
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP, value,
                            DropEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DROP, value,
                        DropEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_DROP, value,
                    DropEvent.class, types));
            }
        }
        return (reasons);
    }

    /**
     * Keeps exactly one description literal typed XSD.STRING by clearing earlier descriptions
     * first.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Replaces all descriptions with the given strings, one literal each.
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
     * Returns the description texts as a HashSet, skipping non-literal values and merging equal
     * strings.
     */
    @Override
    public Collection<String> getDescription() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return (values);
    }

    /**
     * Null when no description exists; with several, one without a defined preference.
     */
    @Override
    public String getOneDescription() {
        final Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasDescription() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
    }

    /**
     * A description passes only as an XSD.STRING literal the datatype mappings accept.
     */
    @Override
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each bad description value once, typed by the first failing check.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
                    XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
                    XSD.STRING, type));
            }
        }
        return (reasons);
    }

    /**
     * Stores hflex as one XSD.INT literal; setHflex(1) drops every earlier hflex triple.
     */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Clears hflex and adds each given Integer as its own int literal.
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
     * Maps each hflex literal to Integer with XSD.INT, skipping non-literals and merging
     * duplicates.
     */
    @Override
    public Collection<Integer> getHflex() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.INT));
            }
        }
        return (values);
    }

    /**
     * Returns whichever hflex value the HashSet iterates first, or null when none exists.
     */
    @Override
    public Integer getOneHflex() {
        final Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return (null);
        }
        return (all.iterator().next());
    }

    @Override
    public boolean hasHflex() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX)));
    }

    /**
     * Hflex values must be XSD.INT-typed literals accepted by the mappings; vflex follows the same
     * rule under its own property.
     */
    @Override
    public boolean isHflexValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.INT.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(
                    value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return (result);
    }

    /**
     * Reports each invalid hflex value once, picking NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(
                value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return (reasons);
    }

    /**
     * Returns an immutable empty set: this bean names no restricted properties, and callers cannot
     * add to the result.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return (Collections.emptySet());
    }

    /**
     * Combines the per-property checks with short-circuit AND, so the first invalid property in
     * this order skips all later checks; getValidity is the way to learn every problem. A bean
     * with no values at all is valid, since each check returns true when nothing is stored.
     */
    public boolean isValid() {
        return (isPaginalValid() && isStyleValid() && isOnRightClickValid()
            && isContextValid() && isOnOKValid() && isPopupValid()
            && isLeftValid() && isPagingPositionValid() && isOnMoveValid()
            && isDraggableValid() && isVflexValid() && isOnCancelValid()
            && isNameValid() && isStyleClassValid() && isTooltipValid()
            && isWidthValid() && isSizedByContentValid() && isVisibleValid()
            && isCheckmarkValid() && isChildrenValid() && isOnSelectValid()
            && isMultipleValid() && isSelectionCapturerValid()
            && isOnCtrlKeyValid() && isRowsValid() && isPageSizeValid()
            && isTooltipTextValid() && isMoldValid() && isSclassValid()
            && isParentValid() && isOnDoubleClickValid()
            && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid()
            && isHeightValid() && isOnSizeValid() && isAutoPagingValid()
            && isFocusValid() && isOnClickValid() && isOnDropValid()
            && isDescriptionValid() && isHflexValid());
    }

    /**
     * Builds a fresh Validity on each call and appends each property's reasons in the same order
     * isValid tests them. Unlike isValid it never stops early, so violations across all properties
     * are gathered together.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for (final InvalidityReason reason : getPaginalInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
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
        for (final InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getPagingPositionInvalidityReasons()) {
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
        for (final InvalidityReason reason : getSizedByContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getCheckmarkInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getOnSelectInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getMultipleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getSelectionCapturerInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getRowsInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getPageSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getMoldInvalidityReasons()) {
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
        for (final InvalidityReason reason : getAutoPagingInvalidityReasons()) {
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
        for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return (validity);
    }

}
