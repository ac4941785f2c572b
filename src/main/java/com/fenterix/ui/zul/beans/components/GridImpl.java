/*
 * Keeps the properties of a grid UI component as triples in an RDF model. Each triple has this
 * bean's identity as subject and an R2bHelper constant as predicate, and every accessor reads or
 * writes the model through methods inherited from AbstractRdfBean on each call. Object properties
 * link other beans such as events, measures, popups or style classes, while literal properties
 * store XSD-typed strings, integers or booleans. Most properties get replacing setters, adders,
 * removers, all-values and first-value readers, a presence test and two range checks; the four
 * boolean properties and the parent and children links offer only set, get, remove and the checks.
 * isValid chains every per-property check and stops at the first failure, whereas getValidity
 * gathers the reasons from all of them.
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
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * No instance fields are declared here. Every property value lives in the model returned by
 * getModel() and is keyed by getIdentity(), so a read reflects the model's triples at the time of
 * the call rather than a copy cached by this class.
 */
public class GridImpl extends AbstractRdfBean implements Grid
{
    /**
     * Thirty class constants wrapped in an unmodifiable view over a private HashSet. The one set
     * is shared by every instance, and an add or remove through the view throws
     * UnsupportedOperationException. HashSet keeps no order, and constants that compared equal
     * would collapse into one entry, so the size is at most thirty.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES

        = Collections.
            unmodifiableSet(new HashSet<URIRef>(
                Arrays.asList(new URIRef[] {
                    R2bHelper.C_CZC_GRID,
                    R2bHelper.C_AZC_PAGING_COMPONENT,
                    R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT,
                    R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                    R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    R2bHelper.C_CZC_FROZEN_CONTAINER,
                    R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                    R2bHelper.C_UI_COMPONENT,
                    R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                    R2bHelper.C_CZE_MOUSE_LISTENER,
                    R2bHelper.C_CZC_PAGINAL_COMPONENT,
                    R2bHelper.C_AZC_ANY_GROUP_CHILD,
                    R2bHelper.C_CZE_SIZE_DETECTOR,
                    R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                    R2bHelper.C_CZE_MOVE_LISTENER,
                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                    R2bHelper.C_CZE_CLICK_LISTENER,
                    R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER,
                    R2bHelper.C_COMMONS_HAS_NAME,
                    R2bHelper.C_CZE_PAGING_LISTENER,
                    R2bHelper.C_UI_CHILD,
                    R2bHelper.C_AZC_ZUL_COMPONENT,
                    R2bHelper.C_UI_CONTAINER,
                    R2bHelper.C_AZC_ODD_ROW_COMPONENT,
                    R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_AZC_FULL_PAGING_COMPONENT,
                    R2bHelper.C_CZC_ABSTRACT_GRID })));

    /**
     * The single class handed out when one type is wanted for this bean. It is the first constant
     * in ASSOCIATED_TYPES, so the two answers stay consistent with each other.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GRID;

    /**
     * Both arguments go straight to AbstractRdfBean. This class adds no setup of its own, so
     * binding to the space and to the given identity is left entirely to the base constructor.
     */
    public GridImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    { super(pBeanSpace, pIdentity); }

    /**
     * Variant with no identity argument; how the identity is then obtained is decided by the base
     * constructor, not here.
     */
    public GridImpl(RdfBeanSpace pBeanSpace)
    { super(pBeanSpace); }

    /**
     * Returns the shared static set itself, not a copy. The unmodifiable wrapper is the only thing
     * that stops callers from changing it.
     */
    public Set<URIRef> getAssociatedTypes()
    { return ASSOCIATED_TYPES; }

    /**
     * Always the same constant, whatever the instance.
     */
    public URIRef getOneAssociatedType()
    { return ONE_ASSOCIATED_TYPE; }

    // paginal
    public void setPaginal(Paging pPaginal)
    {
        // Removal comes before the add. removeTriples receives only the predicate, so calling it
        // after newTriple could also take out the triple just added.
        removeTriples(R2bHelper.P_CZC_PAGINAL);
        // The Paging bean becomes the object of the new triple. Nothing here checks its type; a
        // wrong target is only noticed later by isPaginalValid or getPaginalInvalidityReasons.
        getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
    }

    /**
     * Clears through removePaginal, then adds one triple per element in the collection's iteration
     * order. An empty collection just clears the property. A null collection throws
     * NullPointerException from the loop after the old values are already gone.
     */
    public void setPaginal(Collection<Paging> pPaginal)
    {
        removePaginal();
        // Each element goes through addPaginal, so duplicates in the argument reach the model
        // twice; whether they end up as one triple or two is up to the model.
        for(Paging aux : pPaginal)
            addPaginal(aux);
    }

    /**
     * Appends without removing anything, which is how this property holds several values at once;
     * getPaginal returns all of them.
     */
    public void addPaginal(Paging pPaginal)
    { getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal)); }

    /**
     * Removes only the triple pointing at this Paging and leaves any other paginal values in
     * place; removePaginal() drops them all.
     */
    public void removePaginal(Paging pPaginal)
    { removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal); }

    /**
     * The same call the collection setter makes before adding. Afterwards hasPaginal is false
     * unless something else writes the predicate again.
     */
    public void removePaginal()
    { removeTriples(R2bHelper.P_CZC_PAGINAL); }

    /**
     * getValues is given Paging.class, so the result holds typed beans. isPaginalValid and the
     * reasons method use the untyped overload instead and look at the raw model elements.
     */
    public Collection<Paging> getPaginal()
    { return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL); }

    /**
     * Takes the first element the returned collection's iterator yields. With several paginal
     * values, which one comes back depends on that collection's iteration order, not on the order
     * of the addPaginal calls.
     */
    public Paging getOnePaginal()
    {
        Collection<Paging> all = getPaginal();

        // An empty collection gives null, so null here means getPaginal found nothing, not that
        // some stored value was null.
        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Asks the model for any triple with this identity as subject and the paginal predicate,
     * whatever its object. It can be true while isPaginalValid is false, for instance when the
     * linked value resolves to no bean.
     */
    public boolean hasPaginal()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL));
    }

    /**
     * Each raw value must resolve through the bean space to a bean whose runtime class is Paging
     * or a subtype. The scan stops at the first value that does not.
     */
    public boolean isPaginalValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
        // Starting at true is what makes the empty case valid: with no paginal values the loop
        // body never runs and true is returned.
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                // A lookup that throws is handled like one that returns null; the catch below
                // marks the value invalid instead of letting the exception escape.
                RdfBean aux = getSpace().get(value);

                // isAssignableFrom tests the concrete Java class of the resolved bean. The RDF
                // types the model lists for the value play no part in this method.
                if(aux != null)
                    result = Paging.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            // The break is needed for correctness, not only speed: result is reassigned for every
            // value, so a later valid value would overwrite an earlier false with true. Example:
            // values A (not a Paging) then B (a Paging) would end true without it.
            if(!result)
                break;
        }

        return result;
    }

    /**
     * Unlike isPaginalValid this visits every value and never stops early, adding one
     * ObjectPropertyRangeViolation per failing value. An empty result means every value resolved
     * to a Paging bean.
     */
    public Collection<InvalidityReason> getPaginalInvalidityReasons()
    {
        // A HashSet with initial capacity 3; reasons that compare equal are kept only once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
        for(Element value : values)
        {
            // The model's type list for the value is fetched outside the try, so an exception from
            // getTypes propagates to the caller instead of being turned into a reason.
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    // The bean exists in the space but its class does not implement Paging.
                    if(!Paging.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZC_PAGINAL, value, Paging.class,
                                types));
                    }
                }
                else
                {
                    // The bean space returned null for this value.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZC_PAGINAL, value, Paging.class,
                            types));
                }
            }
            catch(Exception ex)
            {
                // The exception itself is dropped. The reason built here has the same arguments as
                // in the other two branches, so a caller cannot tell from the reason which of the
                // three causes applied.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
            }
        }

        // The set is created in this call and not kept, so the caller may change it without
        // touching the model.
        return reasons;
    }

    // style
    public void setStyle(String pStyle)
    {
        // style is a literal property: it is stored as an XSD.STRING literal, not as a link to a
        // bean. The removal runs first for the same reason as in setPaginal.
        removeTriples(R2bHelper.P_AZC_STYLE);
        // The three-argument newTriple takes the Java value and the datatype to tag it with;
        // getStyle later converts it back using the same XSD.STRING.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Same clear-then-add shape as the other collection setters. An empty collection leaves no
     * style, and the elements go through addStyle one by one.
     */
    public void setStyle(Collection<String> pStyle)
    {
        removeStyle();
        for(String aux : pStyle)
            addStyle(aux);
    }

    /**
     * Adds one more XSD.STRING literal, so several style strings can coexist on the grid.
     */
    public void addStyle(String pStyle)
    { getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)); }

    /**
     * The datatype is passed along with the text, so the literal to remove is identified as the
     * XSD.STRING-typed one carrying pStyle.
     */
    public void removeStyle(String pStyle)
    { removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING); }

    /**
     * Drops every style value regardless of its datatype, because only the predicate is given.
     */
    public void removeStyle()
    { removeTriples(R2bHelper.P_AZC_STYLE); }

    /**
     * Reads the raw elements and converts only those that are literals. A non-literal object is
     * skipped silently, so hasStyle can be true while this returns an empty set.
     */
    public Collection<String> getStyle()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // A HashSet sized to the raw count. Equal converted strings collapse, so two triples
        // carrying the same text come back as one entry.
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                // Conversion names XSD.STRING regardless of the literal's own datatype, so a
                // literal tagged XSD.INT on this property is still read as text here and only the
                // validity checks report it. The cast throws ClassCastException if toJava returns
                // something other than a String.
                values.add((String)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * getStyle returns a HashSet, so the first string is picked by hash order, not by the order
     * the values were added; with two styles either may come back. Null means no literal style
     * value.
     */
    public String getOneStyle()
    {
        Collection<String> all = getStyle();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True as soon as any triple exists for the predicate, literal or not, valid or not.
     */
    public boolean hasStyle()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
     * and the datatype mappings accept its lexical form. No values means valid.
     */
    public boolean isStyleValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                // The || chain short-circuits, so getDtMappings().isValid is asked only about
                // literals already known to be typed XSD.STRING.
                if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            // Without this break a later good literal would set result back to true and hide an
            // earlier failure.
            if(!result)
                break;
        }

        return result;
    }

    /**
     * Classifies each bad value by the first test it fails: NOT_A_LITERAL for non-literals, then
     * NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION in that order. One value therefore
     * gives at most one reason, and every value is visited.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                // Stays null when all three checks pass, which is how a good literal produces no
                // reason.
                LiteralRangeViolationType type = null;

                // Example: a literal tagged XSD.INT has a datatype, so it skips NO_TYPE, fails the
                // equals test and is reported as WRONG_TYPE; its lexical form is never examined.
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                // Only a literal that failed one of the three tests reaches the reasons set.
                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
            else
            {
                // Any non-literal object, such as a link to another resource, ends up here.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_STYLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // onRightClick
    public void setOnRightClick(MouseEvent pOnRightClick)
    {
        // Replaces every right-click handler link with this one MouseEvent, using the same
        // remove-then-add order as the other single-value setters.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Passing two MouseEvents leaves two handler links; passing an empty collection leaves none.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
    {
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick)
            addOnRightClick(aux);
    }

    /**
     * Appends a further right-click handler without touching those already linked.
     */
    public void addOnRightClick(MouseEvent pOnRightClick)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)); }

    /**
     * Only the link to this particular MouseEvent is removed; other right-click handlers stay.
     */
    public void removeOnRightClick(MouseEvent pOnRightClick)
    { removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick); }

    public void removeOnRightClick()
    { removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK); }

    /**
     * Typed read of the right-click links; onClick and onDoubleClick use the same MouseEvent class
     * under their own predicates, so the three lists are independent.
     */
    public Collection<MouseEvent> getOnRightClick()
    { return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK); }

    /**
     * With several handlers linked, the first in the collection's iteration order is returned;
     * null when none are linked.
     */
    public MouseEvent getOneOnRightClick()
    {
        Collection<MouseEvent> all = getOnRightClick();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnRightClick()
    {
        // Presence only: a link whose target is not a MouseEvent still makes this true.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Each link must resolve through the bean space to a bean whose class is MouseEvent or a
     * subtype; the first link that fails ends the scan with false.
     */
    public boolean isOnRightClickValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                // A resolved bean of some other event class, say a KeyEvent, sets result to false
                // here unless its class also implements MouseEvent.
                if(aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            // Keeps an earlier false from being overwritten by a later valid link.
            if(!result)
                break;
        }

        return result;
    }

    /**
     * Reports every failing right-click link, not only the first, each with MouseEvent as the
     * expected class and the model's listed types for comparison.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for(Element value : values)
        {
            // Fetched before the try; an exception from getTypes therefore leaves this method
            // instead of becoming a reason.
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    // Reached only when the space returned a bean; the reason records that its
                    // class does not implement MouseEvent.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                                MouseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                            MouseEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                // Lookup failures are reported with the same data as a missing or mistyped bean.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                        MouseEvent.class, types));
            }
        }

        return reasons;
    }

    // context
    public void setContext(PopupComponent pContext)
    {
        // context links a PopupComponent. popup and tooltip link the same class under their own
        // predicates, and no setter here looks at the others, so one popup bean may be linked
        // through all three.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Clears the context links and relinks each element; a null collection fails after the clear.
     */
    public void setContext(Collection<PopupComponent> pContext)
    {
        removeContext();
        for(PopupComponent aux : pContext)
            addContext(aux);
    }

    /**
     * Adds another context popup alongside any already linked.
     */
    public void addContext(PopupComponent pContext)
    { getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext)); }

    public void removeContext(PopupComponent pContext)
    { removeTriple(R2bHelper.P_AZC_CONTEXT, pContext); }

    public void removeContext()
    { removeTriples(R2bHelper.P_AZC_CONTEXT); }

    /**
     * Typed read of the context links as PopupComponent beans.
     */
    public Collection<PopupComponent> getContext()
    { return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT); }

    /**
     * First element by iteration order, or null when no context popup is linked.
     */
    public PopupComponent getOneContext()
    {
        Collection<PopupComponent> all = getContext();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasContext()
    {
        // True for any context triple, even one whose object no longer resolves to a bean.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * The test is on Java classes: a linked bean passes only if its class implements
     * PopupComponent, whatever RDF types the model records for it.
     */
    public boolean isContextValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                // The assignment runs for every value, which is why the break below is needed to
                // keep a failure.
                if(aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Each ObjectPropertyRangeViolation carries the value, the expected PopupComponent class and
     * the model's type list for it, so a reader can compare what was expected with what the model
     * records.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for(Element value : values)
        {
            // getTypes runs outside the try, so its failures escape this method rather than being
            // recorded.
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_CONTEXT, value,
                                PopupComponent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT, value,
                            PopupComponent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_CONTEXT, value,
                        PopupComponent.class, types));
            }
        }

        return reasons;
    }

    // onOK
    public void setOnOK(KeyEvent pOnOK)
    {
        // OK handlers are KeyEvent beans. onCancel uses the same KeyEvent class under a separate
        // predicate, so a handler linked here does not count as a cancel handler.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Replaces all OK handlers with the given ones in iteration order; duplicates are passed to
     * addOnOK twice.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK)
    {
        removeOnOK();
        for(KeyEvent aux : pOnOK)
            addOnOK(aux);
    }

    /**
     * Appends an OK handler; earlier ones remain linked.
     */
    public void addOnOK(KeyEvent pOnOK)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)); }

    public void removeOnOK(KeyEvent pOnOK)
    { removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK); }

    public void removeOnOK()
    { removeTriples(R2bHelper.P_CZE_ON_OK); }

    /**
     * Typed read through getValues with KeyEvent.class.
     */
    public Collection<KeyEvent> getOnOK()
    { return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK); }

    /**
     * With several OK handlers the choice follows the collection's iteration order; null when
     * none.
     */
    public KeyEvent getOneOnOK()
    {
        Collection<KeyEvent> all = getOnOK();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnOK()
    {
        // Presence test on the subject and predicate only; the handler may still be invalid.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Example: two onOK links where the first resolves to a KeyEvent and the second to null;
     * result goes true, then false, the loop breaks and false is returned.
     */
    public boolean isOnOKValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Unlike isOnOKValid, both links in that example are examined, and only the second produces a
     * reason.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_OK, value,
                                KeyEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK, value,
                            KeyEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_OK, value,
                        KeyEvent.class, types));
            }
        }

        return reasons;
    }

    // popup
    public void setPopup(PopupComponent pPopup)
    {
        // popup links a PopupComponent under its own predicate, independent of context and
        // tooltip.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Clear-then-add over the collection; an empty collection removes every popup link.
     */
    public void setPopup(Collection<PopupComponent> pPopup)
    {
        removePopup();
        for(PopupComponent aux : pPopup)
            addPopup(aux);
    }

    /**
     * Adds a popup link without removing the others.
     */
    public void addPopup(PopupComponent pPopup)
    { getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup)); }

    public void removePopup(PopupComponent pPopup)
    { removeTriple(R2bHelper.P_AZC_POPUP, pPopup); }

    public void removePopup()
    { removeTriples(R2bHelper.P_AZC_POPUP); }

    /**
     * Typed read of the popup links.
     */
    public Collection<PopupComponent> getPopup()
    { return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP); }

    /**
     * Null when no popup is linked; otherwise the first in iteration order.
     */
    public PopupComponent getOnePopup()
    {
        Collection<PopupComponent> all = getPopup();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasPopup()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Each popup link must resolve to a bean implementing PopupComponent. An exception from the
     * lookup counts as a failure and is not rethrown.
     */
    public boolean isPopupValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Collects a reason for every popup link that failed, whether by null lookup, exception or
     * wrong class.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_POPUP, value,
                                PopupComponent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP, value,
                            PopupComponent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_POPUP, value,
                        PopupComponent.class, types));
            }
        }

        return reasons;
    }

    // left
    public void setLeft(Measure pLeft)
    {
        // left is a Measure bean linked as an object, unlike vflex and hflex, which are stored as
        // XSD.INT literals.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Replaces the left measures with those in the collection, in iteration order.
     */
    public void setLeft(Collection<Measure> pLeft)
    {
        removeLeft();
        for(Measure aux : pLeft)
            addLeft(aux);
    }

    /**
     * Adds one more Measure under left; nothing here limits the count.
     */
    public void addLeft(Measure pLeft)
    { getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft)); }

    public void removeLeft(Measure pLeft)
    { removeTriple(R2bHelper.P_AZC_LEFT, pLeft); }

    public void removeLeft()
    { removeTriples(R2bHelper.P_AZC_LEFT); }

    /**
     * Typed read of every left measure.
     */
    public Collection<Measure> getLeft()
    { return getValues(Measure.class, R2bHelper.P_AZC_LEFT); }

    /**
     * With more than one left measure, the one returned depends on iteration order; null when none
     * is set.
     */
    public Measure getOneLeft()
    {
        Collection<Measure> all = getLeft();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasLeft()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * A left value passes only if it resolves to a bean whose class implements Measure; width, top
     * and height apply the same test to their own predicates.
     */
    public boolean isLeftValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Lists every left value that is not a resolvable Measure, with the types the model gives it.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_LEFT, value,
                                Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT, value,
                            Measure.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_LEFT, value,
                        Measure.class, types));
            }
        }

        return reasons;
    }

    // pagingPosition
    public void setPagingPosition(PagingPositionTypeEnum pPagingPosition)
    {
        // The enum constant is handed to newTriple as the object, the same way bean links are
        // stored, rather than as a typed literal.
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    /**
     * Clears every paging position, then adds each element; an empty collection leaves none.
     */
    public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition)
    {
        removePagingPosition();
        for(PagingPositionTypeEnum aux : pPagingPosition)
            addPagingPosition(aux);
    }

    /**
     * Adds a paging position without clearing earlier ones, so several may be stored.
     */
    public void addPagingPosition(PagingPositionTypeEnum pPagingPosition)
    { getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition)); }

    public void removePagingPosition(PagingPositionTypeEnum pPagingPosition)
    { removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition); }

    public void removePagingPosition()
    { removeTriples(R2bHelper.P_AZC_PAGING_POSITION); }

    /**
     * Typed read through getValues with the enum class.
     */
    public Collection<PagingPositionTypeEnum> getPagingPosition()
    { return getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION); }

    /**
     * The first paging position by iteration order, or null when none is stored.
     */
    public PagingPositionTypeEnum getOnePagingPosition()
    {
        Collection<PagingPositionTypeEnum> all = getPagingPosition();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasPagingPosition()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGING_POSITION));
    }

    /**
     * Validation expects the bean space to return, for each stored value, an object whose class is
     * assignable to PagingPositionTypeEnum; anything else, including a lookup that throws, makes
     * the property invalid.
     */
    public boolean isPagingPositionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per paging position value that fails resolution or the class test.
     */
    public Collection<InvalidityReason> getPagingPositionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_PAGING_POSITION, value,
                                PagingPositionTypeEnum.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_PAGING_POSITION, value,
                            PagingPositionTypeEnum.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_PAGING_POSITION, value,
                        PagingPositionTypeEnum.class, types));
            }
        }

        return reasons;
    }

    // onMove
    public void setOnMove(MoveEvent pOnMove)
    {
        // Replaces all move handlers with one MoveEvent link.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Elements are relinked one at a time through addOnMove after the clear.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove)
    {
        removeOnMove();
        for(MoveEvent aux : pOnMove)
            addOnMove(aux);
    }

    /**
     * Appends a move handler.
     */
    public void addOnMove(MoveEvent pOnMove)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)); }

    public void removeOnMove(MoveEvent pOnMove)
    { removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove); }

    public void removeOnMove()
    { removeTriples(R2bHelper.P_CZE_ON_MOVE); }

    /**
     * Typed read of the MoveEvent links.
     */
    public Collection<MoveEvent> getOnMove()
    { return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE); }

    /**
     * First move handler by iteration order, or null.
     */
    public MoveEvent getOneOnMove()
    {
        Collection<MoveEvent> all = getOnMove();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnMove()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Every move link must resolve to a bean whose class is MoveEvent or a subtype; the scan stops
     * at the first that does not.
     */
    public boolean isOnMoveValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * All failing move links are reported, each with MoveEvent as expected class.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_MOVE, value,
                                MoveEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE, value,
                            MoveEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_MOVE, value,
                        MoveEvent.class, types));
            }
        }

        return reasons;
    }

    // vflex
    public void setVflex(Integer pVflex)
    {
        // Stored as an Integer literal tagged XSD.INT; getVflex converts back with the same
        // datatype.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Clear-then-add; a null element is passed to addVflex as it is.
     */
    public void setVflex(Collection<Integer> pVflex)
    {
        removeVflex();
        for(Integer aux : pVflex)
            addVflex(aux);
    }

    /**
     * Adds one more XSD.INT literal, so several vflex values can be stored.
     */
    public void addVflex(Integer pVflex)
    { getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)); }

    /**
     * Removes the XSD.INT literal carrying this value and leaves the others.
     */
    public void removeVflex(Integer pVflex)
    { removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT); }

    /**
     * Drops every vflex value, whatever its datatype.
     */
    public void removeVflex()
    { removeTriples(R2bHelper.P_AZC_VFLEX); }

    /**
     * Collects the Java values of every literal under vflex; non-literal objects are skipped.
     */
    public Collection<Integer> getVflex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // A HashSet: two literals that convert to the same Integer, say both to 2, give one entry.
        Collection<Integer> values = new HashSet<Integer>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                // Conversion names XSD.INT regardless of the literal's own datatype, and the cast
                // throws ClassCastException if toJava returns something other than an Integer.
                values.add((Integer)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * With vflex values 1 and 2 stored, the HashSet's hash order, not the order of addVflex calls,
     * decides which one comes back; null when no literal is stored.
     */
    public Integer getOneVflex()
    {
        Collection<Integer> all = getVflex();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any vflex triple, including a non-literal that getVflex would skip.
     */
    public boolean hasVflex()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * A vflex value passes only as a literal typed exactly XSD.INT whose lexical form the datatype
     * mappings accept.
     */
    public boolean isVflexValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                // Checks run from coarse to fine: missing datatype first, then a datatype other
                // than XSD.INT, then a lexical form the mappings reject. The first hit decides the
                // type.
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                // A literal that passed all three checks leaves type null and produces no reason.
                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
            else
            {
                // A non-literal vflex value always yields NOT_A_LITERAL with XSD.INT as the
                // expected datatype.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VFLEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // draggable
    public void setDraggable(String pDraggable)
    {
        // draggable is an XSD.STRING literal, replaced by this call.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears and re-adds every draggable string in iteration order.
     */
    public void setDraggable(Collection<String> pDraggable)
    {
        removeDraggable();
        for(String aux : pDraggable)
            addDraggable(aux);
    }

    /**
     * Appends another draggable string.
     */
    public void addDraggable(String pDraggable)
    { getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)); }

    /**
     * Removes only the XSD.STRING literal carrying this text.
     */
    public void removeDraggable(String pDraggable)
    { removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING); }

    public void removeDraggable()
    { removeTriples(R2bHelper.P_AZC_DRAGGABLE); }

    /**
     * Converts each literal under draggable to a String and skips non-literals; equal strings
     * collapse in the HashSet.
     */
    public Collection<String> getDraggable()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * First by hash order, so with several draggable strings the one returned is not tied to
     * insertion order.
     */
    public String getOneDraggable()
    {
        Collection<String> all = getDraggable();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasDraggable()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Same literal test as for style: a literal, typed XSD.STRING, with a lexical form the
     * mappings accept.
     */
    public boolean isDraggableValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Every draggable value is classified, and a value gets at most one reason.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // onCancel
    public void setOnCancel(KeyEvent pOnCancel)
    {
        // Cancel handlers are KeyEvent beans under their own predicate, separate from onOK.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Replaces every cancel handler with the collection's elements.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel)
    {
        removeOnCancel();
        for(KeyEvent aux : pOnCancel)
            addOnCancel(aux);
    }

    /**
     * Adds another cancel handler.
     */
    public void addOnCancel(KeyEvent pOnCancel)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)); }

    public void removeOnCancel(KeyEvent pOnCancel)
    { removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel); }

    public void removeOnCancel()
    { removeTriples(R2bHelper.P_CZE_ON_CANCEL); }

    /**
     * Typed read of the cancel links.
     */
    public Collection<KeyEvent> getOnCancel()
    { return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL); }

    /**
     * First cancel handler by iteration order, or null.
     */
    public KeyEvent getOneOnCancel()
    {
        Collection<KeyEvent> all = getOnCancel();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnCancel()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * A cancel link must resolve to a KeyEvent bean; a CtrlKeyEvent passes only if its class also
     * implements KeyEvent.
     */
    public boolean isOnCancelValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Reports every cancel link that fails, with KeyEvent as expected class.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CANCEL, value,
                                KeyEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL, value,
                            KeyEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CANCEL, value,
                        KeyEvent.class, types));
            }
        }

        return reasons;
    }

    // name
    public void setName(String pName)
    {
        // name is held as XSD.STRING literals and, like the other literal properties here, can
        // carry several values.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clear-then-add; an empty collection leaves the grid without a name.
     */
    public void setName(Collection<String> pName)
    {
        removeName();
        for(String aux : pName)
            addName(aux);
    }

    /**
     * Adds a further name; nothing here limits a bean to one.
     */
    public void addName(String pName)
    { getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)); }

    /**
     * Removes only the XSD.STRING literal with this text.
     */
    public void removeName(String pName)
    { removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING); }

    public void removeName()
    { removeTriples(R2bHelper.P_COMMONS_NAME); }

    /**
     * Returns every literal name as a String; a non-literal name triple is left out.
     */
    public Collection<String> getName()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * With two names, hash order decides which is returned, so callers that need one specific name
     * must pick it from getName.
     */
    public String getOneName()
    {
        Collection<String> all = getName();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasName()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A name passes only as an XSD.STRING literal with a lexical form the mappings accept.
     */
    public boolean isNameValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Each bad name value is reported once, by the first test it fails.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                // A literal without a datatype is reported NO_TYPE before its datatype or text is
                // compared.
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // styleClass
    public void setStyleClass(StyleClass pStyleClass)
    {
        // styleClass links StyleClass beans, whereas sclass keeps plain XSD.STRING literals; they
        // use different predicates and neither setter touches the other.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Replaces every StyleClass link with the collection's elements.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass)
    {
        removeStyleClass();
        for(StyleClass aux : pStyleClass)
            addStyleClass(aux);
    }

    /**
     * Adds another StyleClass link.
     */
    public void addStyleClass(StyleClass pStyleClass)
    { getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)); }

    public void removeStyleClass(StyleClass pStyleClass)
    { removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass); }

    public void removeStyleClass()
    { removeTriples(R2bHelper.P_AZC_STYLE_CLASS); }

    /**
     * Typed read of the StyleClass beans.
     */
    public Collection<StyleClass> getStyleClass()
    { return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS); }

    /**
     * First StyleClass by iteration order, or null.
     */
    public StyleClass getOneStyleClass()
    {
        Collection<StyleClass> all = getStyleClass();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasStyleClass()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each link must resolve to a bean implementing StyleClass; a string stored under this
     * predicate would not resolve to such a bean and so would make the property invalid.
     */
    public boolean isStyleClassValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per styleClass value that fails lookup or the class test.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!StyleClass.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_STYLE_CLASS, value,
                                StyleClass.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS, value,
                            StyleClass.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_STYLE_CLASS, value,
                        StyleClass.class, types));
            }
        }

        return reasons;
    }

    // oddRowStyleClass
    public void setOddRowStyleClass(StyleClass pOddRowStyleClass)
    {
        // Links a StyleClass for odd rows under its own predicate, kept apart from styleClass and
        // from the string-valued oddRowSclass.
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    /**
     * Clears, then relinks each StyleClass in iteration order.
     */
    public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass)
    {
        removeOddRowStyleClass();
        for(StyleClass aux : pOddRowStyleClass)
            addOddRowStyleClass(aux);
    }

    /**
     * Appends an odd-row StyleClass.
     */
    public void addOddRowStyleClass(StyleClass pOddRowStyleClass)
    { getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)); }

    public void removeOddRowStyleClass(StyleClass pOddRowStyleClass)
    { removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass); }

    public void removeOddRowStyleClass()
    { removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS); }

    /**
     * Typed read of the odd-row StyleClass beans.
     */
    public Collection<StyleClass> getOddRowStyleClass()
    { return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS); }

    /**
     * First odd-row StyleClass by iteration order, or null.
     */
    public StyleClass getOneOddRowStyleClass()
    {
        Collection<StyleClass> all = getOddRowStyleClass();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOddRowStyleClass()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    /**
     * Applies the same StyleClass test as isStyleClassValid, to the odd-row predicate.
     */
    public boolean isOddRowStyleClassValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Lists every odd-row link that is not a resolvable StyleClass.
     */
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!StyleClass.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value,
                                StyleClass.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value,
                            StyleClass.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value,
                        StyleClass.class, types));
            }
        }

        return reasons;
    }

    // tooltip
    public void setTooltip(PopupComponent pTooltip)
    {
        // tooltip links a PopupComponent, whereas tooltipText links a ContentHolder; the two
        // predicates are independent.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Replaces every tooltip popup link.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip)
    {
        removeTooltip();
        for(PopupComponent aux : pTooltip)
            addTooltip(aux);
    }

    /**
     * Adds another tooltip popup.
     */
    public void addTooltip(PopupComponent pTooltip)
    { getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)); }

    public void removeTooltip(PopupComponent pTooltip)
    { removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip); }

    public void removeTooltip()
    { removeTriples(R2bHelper.P_AZC_TOOLTIP); }

    /**
     * Typed read of the tooltip popups.
     */
    public Collection<PopupComponent> getTooltip()
    { return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP); }

    /**
     * First tooltip popup by iteration order, or null.
     */
    public PopupComponent getOneTooltip()
    {
        Collection<PopupComponent> all = getTooltip();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasTooltip()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip link must resolve to a PopupComponent bean.
     */
    public boolean isTooltipValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Reports every tooltip link that fails resolution or the class test.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP, value,
                                PopupComponent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP, value,
                            PopupComponent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP, value,
                        PopupComponent.class, types));
            }
        }

        return reasons;
    }

    // width
    public void setWidth(Measure pWidth)
    {
        // width is a Measure bean link, replaced by this call.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears the width links and adds each Measure from the collection.
     */
    public void setWidth(Collection<Measure> pWidth)
    {
        removeWidth();
        for(Measure aux : pWidth)
            addWidth(aux);
    }

    /**
     * Adds another width Measure.
     */
    public void addWidth(Measure pWidth)
    { getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth)); }

    public void removeWidth(Measure pWidth)
    { removeTriple(R2bHelper.P_AZC_WIDTH, pWidth); }

    public void removeWidth()
    { removeTriples(R2bHelper.P_AZC_WIDTH); }

    /**
     * Typed read of every width Measure.
     */
    public Collection<Measure> getWidth()
    { return getValues(Measure.class, R2bHelper.P_AZC_WIDTH); }

    /**
     * First width by iteration order, or null when none is set.
     */
    public Measure getOneWidth()
    {
        Collection<Measure> all = getWidth();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasWidth()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each width must resolve to a Measure bean.
     */
    public boolean isWidthValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per width value that fails.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_WIDTH, value,
                                Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH, value,
                            Measure.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH, value,
                        Measure.class, types));
            }
        }

        return reasons;
    }

    // sizedByContent
    public void setSizedByContent(Boolean pSizedByContent)
    {
        // There is no add or collection setter for this flag, so within this class the property is
        // written only by this replacing setter, as an XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        // The Boolean is tagged XSD.BOOLEAN, matching the datatype getSizedByContent and the
        // checks expect.
        getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent, XSD.BOOLEAN));
    }

    /**
     * Three outcomes: TRUE, FALSE, or null when getValue finds nothing for the predicate.
     */
    public Boolean getSizedByContent()
    {
        // getValue returns one element, unlike the getValues calls used by the collection
        // properties.
        Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        // The element is read through asLiteral without the isLiteral test the collection getters
        // make, and is converted as XSD.BOOLEAN regardless of its own datatype.
        return aux == null
            ? null
            : (Boolean)getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * After this, getSizedByContent returns null.
     */
    public void removeSizedByContent()
    { removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT); }

    /**
     * True for any triple on the predicate, including a value that fails isSizedByContentValid.
     */
    public boolean hasSizedByContent()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
    }

    /**
     * Validation uses getValues, so if the model holds several values for this flag, each is
     * checked even though the getter reads only one.
     */
    public boolean isSizedByContentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Classifies each flag value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION against XSD.BOOLEAN.
     */
    public Collection<InvalidityReason> getSizedByContentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                // Example: a literal tagged XSD.STRING with text that reads as a boolean still
                // fails the datatype equality and is reported WRONG_TYPE.
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // oddRowSclass
    public void setOddRowSclass(String pOddRowSclass)
    {
        // oddRowSclass stores the odd-row class as an XSD.STRING literal, not as a StyleClass
        // link.
        removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING));
    }

    /**
     * Clear-then-add for the odd-row strings.
     */
    public void setOddRowSclass(Collection<String> pOddRowSclass)
    {
        removeOddRowSclass();
        for(String aux : pOddRowSclass)
            addOddRowSclass(aux);
    }

    /**
     * Adds another odd-row string.
     */
    public void addOddRowSclass(String pOddRowSclass)
    { getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING)); }

    /**
     * Removes only the XSD.STRING literal carrying this text.
     */
    public void removeOddRowSclass(String pOddRowSclass)
    { removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING); }

    public void removeOddRowSclass()
    { removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS); }

    /**
     * Converts each literal to a String; non-literals are skipped and equal strings collapse.
     */
    public Collection<String> getOddRowSclass()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Hash order decides which odd-row string is returned when several are stored.
     */
    public String getOneOddRowSclass()
    {
        Collection<String> all = getOddRowSclass();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOddRowSclass()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
    }

    /**
     * A value passes only as an XSD.STRING literal accepted by the datatype mappings.
     */
    public boolean isOddRowSclassValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Every odd-row string value is classified; at most one reason per value.
     */
    public Collection<InvalidityReason> getOddRowSclassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // visible
    public void setVisible(Boolean pVisible)
    {
        // Writes the visible flag as an XSD.BOOLEAN literal after clearing any earlier one; there
        // is no adder for it.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Null means no visible value is stored, which is distinct from FALSE.
     */
    public Boolean getVisible()
    {
        // A single element fetched through getValue and converted as XSD.BOOLEAN.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null
            ? null
            : (Boolean)getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Leaves the flag unset, so getVisible then returns null.
     */
    public void removeVisible()
    { removeTriples(R2bHelper.P_AZC_VISIBLE); }

    public boolean hasVisible()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Each stored visible value must be an XSD.BOOLEAN literal with a lexical form the mappings
     * accept.
     */
    public boolean isVisibleValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Same classification as the other boolean flags, against XSD.BOOLEAN.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // children
    public void setChildren(Children pChildren)
    {
        // Sets the single Children link, removing any earlier one; there is no adder for this
        // property.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * Returns at most one Children bean even if the model holds several links.
     */
    public Children getChildren()
    {
        // A raw Collection, hence the explicit cast on the next line.
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        // The first element by iteration order is cast to Children; null when the collection is
        // empty.
        return values.isEmpty() ? null : ((Children)values.iterator().next());
    }

    /**
     * Removes every children link on this bean.
     */
    public void removeChildren()
    { removeTriples(R2bHelper.P_UI_CHILDREN); }

    public boolean hasChildren()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Each children link must resolve to a bean whose class implements Children.
     */
    public boolean isChildrenValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = Children.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Reports every children link that fails, although getChildren exposes only one of them.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!Children.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_CHILDREN, value,
                                Children.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN, value,
                            Children.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_CHILDREN, value,
                        Children.class, types));
            }
        }

        return reasons;
    }

    // onSelect
    public void setOnSelect(SelectEvent pOnSelect)
    {
        // Replaces every selection handler with this SelectEvent.
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    /**
     * Clears, then adds each SelectEvent in iteration order.
     */
    public void setOnSelect(Collection<SelectEvent> pOnSelect)
    {
        removeOnSelect();
        for(SelectEvent aux : pOnSelect)
            addOnSelect(aux);
    }

    /**
     * Appends another selection handler.
     */
    public void addOnSelect(SelectEvent pOnSelect)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect)); }

    public void removeOnSelect(SelectEvent pOnSelect)
    { removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect); }

    public void removeOnSelect()
    { removeTriples(R2bHelper.P_CZE_ON_SELECT); }

    /**
     * Typed read of the SelectEvent links.
     */
    public Collection<SelectEvent> getOnSelect()
    { return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT); }

    /**
     * First SelectEvent by iteration order, or null.
     */
    public SelectEvent getOneOnSelect()
    {
        Collection<SelectEvent> all = getOnSelect();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnSelect()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }

    /**
     * Each link must resolve to a bean whose class is SelectEvent or a subtype.
     */
    public boolean isOnSelectValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = SelectEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing onSelect link.
     */
    public Collection<InvalidityReason> getOnSelectInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!SelectEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_SELECT, value,
                                SelectEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SELECT, value,
                            SelectEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SELECT, value,
                        SelectEvent.class, types));
            }
        }

        return reasons;
    }

    // selectionCapturer
    public void setSelectionCapturer(ContentHolder pSelectionCapturer)
    {
        // Links a ContentHolder as the selection capturer, replacing earlier links.
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
        getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    /**
     * Clears and relinks each ContentHolder from the collection.
     */
    public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer)
    {
        removeSelectionCapturer();
        for(ContentHolder aux : pSelectionCapturer)
            addSelectionCapturer(aux);
    }

    /**
     * Adds another selection capturer.
     */
    public void addSelectionCapturer(ContentHolder pSelectionCapturer)
    { getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)); }

    public void removeSelectionCapturer(ContentHolder pSelectionCapturer)
    { removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer); }

    public void removeSelectionCapturer()
    { removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER); }

    /**
     * Typed read of the ContentHolder beans; tooltipText reads the same class from a different
     * predicate.
     */
    public Collection<ContentHolder> getSelectionCapturer()
    { return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER); }

    /**
     * First capturer by iteration order, or null.
     */
    public ContentHolder getOneSelectionCapturer()
    {
        Collection<ContentHolder> all = getSelectionCapturer();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasSelectionCapturer()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
    }

    /**
     * Each capturer link must resolve to a ContentHolder bean; a failed lookup counts as invalid.
     */
    public boolean isSelectionCapturerValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Reports every capturer link that fails.
     */
    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                                ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                            ContentHolder.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                        ContentHolder.class, types));
            }
        }

        return reasons;
    }

    // onCtrlKey
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Links a CtrlKeyEvent, a class checked separately from the KeyEvent used by onOK and
        // onCancel.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Replaces all ctrl-key handlers with the collection's elements.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
    {
        removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey)
            addOnCtrlKey(aux);
    }

    /**
     * Adds another ctrl-key handler.
     */
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)); }

    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    { removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey); }

    public void removeOnCtrlKey()
    { removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY); }

    /**
     * Typed read of the CtrlKeyEvent links.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey()
    { return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY); }

    /**
     * First ctrl-key handler by iteration order, or null.
     */
    public CtrlKeyEvent getOneOnCtrlKey()
    {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnCtrlKey()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * A link passes only if its bean's class implements CtrlKeyEvent; being a KeyEvent alone is
     * not enough.
     */
    public boolean isOnCtrlKeyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing ctrl-key link.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CTRL_KEY, value,
                                CtrlKeyEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY, value,
                            CtrlKeyEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CTRL_KEY, value,
                        CtrlKeyEvent.class, types));
            }
        }

        return reasons;
    }

    // pageSize
    public void setPageSize(Integer pPageSize)
    {
        // pageSize is an Integer stored as an XSD.INT literal; the setter replaces every earlier
        // value.
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
    }

    /**
     * Clear-then-add; an empty collection leaves no page size.
     */
    public void setPageSize(Collection<Integer> pPageSize)
    {
        removePageSize();
        for(Integer aux : pPageSize)
            addPageSize(aux);
    }

    /**
     * Adds another page size literal, so more than one may be stored.
     */
    public void addPageSize(Integer pPageSize)
    { getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)); }

    /**
     * Removes only the XSD.INT literal for this Integer.
     */
    public void removePageSize(Integer pPageSize)
    { removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT); }

    public void removePageSize()
    { removeTriples(R2bHelper.P_AZC_PAGE_SIZE); }

    /**
     * Converts every literal under pageSize to an Integer; non-literals are skipped.
     */
    public Collection<Integer> getPageSize()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        Collection<Integer> values = new HashSet<Integer>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                // XSD.INT is named for the conversion whatever the literal's own datatype; the
                // cast fails if another type comes back.
                values.add((Integer)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * With page sizes 10 and 20 both stored, hash order picks the returned value; null when none.
     */
    public Integer getOnePageSize()
    {
        Collection<Integer> all = getPageSize();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasPageSize()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
    }

    /**
     * Each page size must be an XSD.INT literal with a lexical form the mappings accept.
     */
    public boolean isPageSizeValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Classifies each bad page size value by the first test it fails.
     */
    public Collection<InvalidityReason> getPageSizeInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                // Example: a page size stored without any datatype is reported NO_TYPE and is not
                // compared against XSD.INT.
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // tooltipText
    public void setTooltipText(ContentHolder pTooltipText)
    {
        // tooltipText links a ContentHolder bean, not a string literal.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears and relinks each ContentHolder.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText)
    {
        removeTooltipText();
        for(ContentHolder aux : pTooltipText)
            addTooltipText(aux);
    }

    /**
     * Adds another tooltip text holder.
     */
    public void addTooltipText(ContentHolder pTooltipText)
    { getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)); }

    public void removeTooltipText(ContentHolder pTooltipText)
    { removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText); }

    public void removeTooltipText()
    { removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT); }

    /**
     * Typed read of the ContentHolder links.
     */
    public Collection<ContentHolder> getTooltipText()
    { return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT); }

    /**
     * First holder by iteration order, or null.
     */
    public ContentHolder getOneTooltipText()
    {
        Collection<ContentHolder> all = getTooltipText();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasTooltipText()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each link must resolve to a ContentHolder bean.
     */
    public boolean isTooltipTextValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per tooltip text link that fails.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                                ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                            ContentHolder.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                        ContentHolder.class, types));
            }
        }

        return reasons;
    }

    // mold
    public void setMold(String pMold)
    {
        // mold is an XSD.STRING literal, replaced by this call.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Clear-then-add over the given strings.
     */
    public void setMold(Collection<String> pMold)
    {
        removeMold();
        for(String aux : pMold)
            addMold(aux);
    }

    /**
     * Appends another mold string.
     */
    public void addMold(String pMold)
    { getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)); }

    /**
     * Removes the XSD.STRING literal with this text only.
     */
    public void removeMold(String pMold)
    { removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING); }

    public void removeMold()
    { removeTriples(R2bHelper.P_AZC_MOLD); }

    /**
     * Returns every mold literal as a String, skipping non-literals.
     */
    public Collection<String> getMold()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Hash order decides which mold is returned when several are stored; null when none.
     */
    public String getOneMold()
    {
        Collection<String> all = getMold();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasMold()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * A mold value passes only as an XSD.STRING literal accepted by the mappings.
     */
    public boolean isMoldValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Every mold value is classified, and each bad one yields one reason.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_MOLD, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // parent
    public void setParent(Container pParent)
    {
        // Sets the single parent Container link after removing any earlier one; no adder exists.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Returns at most one Container even if several parent links are stored.
     */
    public Container getParent()
    {
        // getValues with Container.class, returned as a raw Collection.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // The first element by iteration order is cast to Container; null when none.
        return values.isEmpty() ? null : ((Container)values.iterator().next());
    }

    /**
     * Removes every parent link.
     */
    public void removeParent()
    { removeTriples(R2bHelper.P_UI_PARENT); }

    /**
     * Presence only; the target may still fail isParentValid.
     */
    public boolean hasParent()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Each parent link must resolve to a bean implementing Container.
     */
    public boolean isParentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = Container.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Every parent link that fails is reported, although getParent returns just one.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!Container.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_PARENT, value,
                                Container.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT, value,
                            Container.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_PARENT, value,
                        Container.class, types));
            }
        }

        return reasons;
    }

    // sclass
    public void setSclass(String pSclass)
    {
        // sclass is an XSD.STRING literal, independent of the StyleClass links under styleClass.
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Clears and re-adds each class string.
     */
    public void setSclass(Collection<String> pSclass)
    {
        removeSclass();
        for(String aux : pSclass)
            addSclass(aux);
    }

    /**
     * Appends another class string.
     */
    public void addSclass(String pSclass)
    { getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)); }

    /**
     * Removes only the XSD.STRING literal with this text.
     */
    public void removeSclass(String pSclass)
    { removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING); }

    public void removeSclass()
    { removeTriples(R2bHelper.P_AZC_SCLASS); }

    /**
     * Converts every literal under sclass to a String; equal strings collapse.
     */
    public Collection<String> getSclass()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Hash order decides which class string is returned when several exist.
     */
    public String getOneSclass()
    {
        Collection<String> all = getSclass();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasSclass()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * A value passes only as an XSD.STRING literal with an accepted lexical form.
     */
    public boolean isSclassValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Classifies each bad sclass value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // onDoubleClick
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Replaces all double-click handlers with one MouseEvent link.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Clears, then adds each MouseEvent in iteration order.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
    {
        removeOnDoubleClick();
        for(MouseEvent aux : pOnDoubleClick)
            addOnDoubleClick(aux);
    }

    /**
     * Appends another double-click handler.
     */
    public void addOnDoubleClick(MouseEvent pOnDoubleClick)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)); }

    public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
    { removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick); }

    public void removeOnDoubleClick()
    { removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK); }

    /**
     * Typed read of the double-click links, separate from onClick and onRightClick.
     */
    public Collection<MouseEvent> getOnDoubleClick()
    { return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK); }

    /**
     * First double-click handler by iteration order, or null.
     */
    public MouseEvent getOneOnDoubleClick()
    {
        Collection<MouseEvent> all = getOnDoubleClick();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnDoubleClick()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each link must resolve to a MouseEvent bean.
     */
    public boolean isOnDoubleClickValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing double-click link.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                                MouseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                            MouseEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                        MouseEvent.class, types));
            }
        }

        return reasons;
    }

    // userDefinedProperty
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Replaces every UserDefinedProperty link with this one.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears and relinks each UserDefinedProperty from the collection.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty)
            addUserDefinedProperty(aux);
    }

    /**
     * Appends a further UserDefinedProperty; several may be stored.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    { getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)); }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    { removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty); }

    public void removeUserDefinedProperty()
    { removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY); }

    /**
     * Typed read of the UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    { return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY); }

    /**
     * First by iteration order, or null.
     */
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each link must resolve to a bean whose class implements UserDefinedProperty.
     */
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Reports every link that fails lookup or the class test.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                UserDefinedProperty.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                            UserDefinedProperty.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                        UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    // top
    public void setTop(Measure pTop)
    {
        // top is a Measure bean link, replaced by this call.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Clears the top links, then adds each Measure.
     */
    public void setTop(Collection<Measure> pTop)
    {
        removeTop();
        for(Measure aux : pTop)
            addTop(aux);
    }

    /**
     * Adds another top Measure.
     */
    public void addTop(Measure pTop)
    { getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop)); }

    public void removeTop(Measure pTop)
    { removeTriple(R2bHelper.P_AZC_TOP, pTop); }

    public void removeTop()
    { removeTriples(R2bHelper.P_AZC_TOP); }

    /**
     * Typed read of every top Measure.
     */
    public Collection<Measure> getTop()
    { return getValues(Measure.class, R2bHelper.P_AZC_TOP); }

    /**
     * First top Measure by iteration order, or null.
     */
    public Measure getOneTop()
    {
        Collection<Measure> all = getTop();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasTop()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top link must resolve to a Measure bean.
     */
    public boolean isTopValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing top link.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOP, value,
                                Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP, value,
                            Measure.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOP, value,
                        Measure.class, types));
            }
        }

        return reasons;
    }

    // zIndex
    public void setZIndex(Integer pZIndex)
    {
        // zIndex is an Integer stored as an XSD.INT literal, replacing earlier values.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Clear-then-add over the given Integers.
     */
    public void setZIndex(Collection<Integer> pZIndex)
    {
        removeZIndex();
        for(Integer aux : pZIndex)
            addZIndex(aux);
    }

    /**
     * Appends another zIndex literal.
     */
    public void addZIndex(Integer pZIndex)
    { getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)); }

    /**
     * Removes only the XSD.INT literal with this value.
     */
    public void removeZIndex(Integer pZIndex)
    { removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT); }

    public void removeZIndex()
    { removeTriples(R2bHelper.P_AZC_Z_INDEX); }

    /**
     * Converts every literal under zIndex to an Integer; non-literals are skipped.
     */
    public Collection<Integer> getZIndex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                // Conversion uses XSD.INT regardless of the literal's own datatype.
                values.add((Integer)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Hash order picks the value returned when several are stored; null when none.
     */
    public Integer getOneZIndex()
    {
        Collection<Integer> all = getZIndex();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasZIndex()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Each zIndex must be an XSD.INT literal with an accepted lexical form.
     */
    public boolean isZIndexValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Each bad zIndex value yields one reason by its first failing test.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // onPaging
    public void setOnPaging(PagingEvent pOnPaging)
    {
        // Replaces all paging handlers with one PagingEvent link.
        removeTriples(R2bHelper.P_CZE_ON_PAGING);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
    }

    /**
     * Clears and relinks each PagingEvent.
     */
    public void setOnPaging(Collection<PagingEvent> pOnPaging)
    {
        removeOnPaging();
        for(PagingEvent aux : pOnPaging)
            addOnPaging(aux);
    }

    /**
     * Appends another paging handler.
     */
    public void addOnPaging(PagingEvent pOnPaging)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging)); }

    public void removeOnPaging(PagingEvent pOnPaging)
    { removeTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging); }

    public void removeOnPaging()
    { removeTriples(R2bHelper.P_CZE_ON_PAGING); }

    /**
     * Typed read of the PagingEvent links.
     */
    public Collection<PagingEvent> getOnPaging()
    { return getValues(PagingEvent.class, R2bHelper.P_CZE_ON_PAGING); }

    /**
     * First paging handler by iteration order, or null.
     */
    public PagingEvent getOneOnPaging()
    {
        Collection<PagingEvent> all = getOnPaging();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnPaging()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_PAGING));
    }

    /**
     * Each link must resolve to a PagingEvent bean.
     */
    public boolean isOnPagingValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = PagingEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing paging link.
     */
    public Collection<InvalidityReason> getOnPagingInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!PagingEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_PAGING, value,
                                PagingEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_PAGING, value,
                            PagingEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_PAGING, value,
                        PagingEvent.class, types));
            }
        }

        return reasons;
    }

    // height
    public void setHeight(Measure pHeight)
    {
        // height is a Measure bean link, replaced by this call.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Clears, then adds each Measure in iteration order.
     */
    public void setHeight(Collection<Measure> pHeight)
    {
        removeHeight();
        for(Measure aux : pHeight)
            addHeight(aux);
    }

    /**
     * Adds another height Measure.
     */
    public void addHeight(Measure pHeight)
    { getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)); }

    public void removeHeight(Measure pHeight)
    { removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight); }

    public void removeHeight()
    { removeTriples(R2bHelper.P_AZC_HEIGHT); }

    /**
     * Typed read of every height Measure.
     */
    public Collection<Measure> getHeight()
    { return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT); }

    /**
     * First height by iteration order, or null.
     */
    public Measure getOneHeight()
    {
        Collection<Measure> all = getHeight();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasHeight()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height must resolve to a Measure bean.
     */
    public boolean isHeightValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing height link.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_HEIGHT, value,
                                Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT, value,
                            Measure.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_HEIGHT, value,
                        Measure.class, types));
            }
        }

        return reasons;
    }

    // onSize
    public void setOnSize(SizeEvent pOnSize)
    {
        // Replaces all size handlers with one SizeEvent link.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Clears and relinks each SizeEvent.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize)
    {
        removeOnSize();
        for(SizeEvent aux : pOnSize)
            addOnSize(aux);
    }

    /**
     * Appends another size handler.
     */
    public void addOnSize(SizeEvent pOnSize)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)); }

    public void removeOnSize(SizeEvent pOnSize)
    { removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize); }

    public void removeOnSize()
    { removeTriples(R2bHelper.P_CZE_ON_SIZE); }

    /**
     * Typed read of the SizeEvent links.
     */
    public Collection<SizeEvent> getOnSize()
    { return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE); }

    /**
     * First size handler by iteration order, or null.
     */
    public SizeEvent getOneOnSize()
    {
        Collection<SizeEvent> all = getOnSize();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnSize()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each link must resolve to a SizeEvent bean.
     */
    public boolean isOnSizeValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing onSize link.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_SIZE, value,
                                SizeEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE, value,
                            SizeEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SIZE, value,
                        SizeEvent.class, types));
            }
        }

        return reasons;
    }

    // autoPaging
    public void setAutoPaging(Boolean pAutoPaging)
    {
        // Writes the auto-paging flag as an XSD.BOOLEAN literal after clearing any earlier value;
        // no adder exists.
        removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
        getModel().add(newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN));
    }

    /**
     * Null when the flag is unset, distinct from FALSE.
     */
    public Boolean getAutoPaging()
    {
        // A single element through getValue, converted as XSD.BOOLEAN.
        Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
        return aux == null
            ? null
            : (Boolean)getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Leaves the flag unset, so getAutoPaging then returns null.
     */
    public void removeAutoPaging()
    { removeTriples(R2bHelper.P_AZC_AUTO_PAGING); }

    public boolean hasAutoPaging()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTO_PAGING));
    }

    /**
     * Each auto-paging value must be an XSD.BOOLEAN literal with an accepted lexical form.
     */
    public boolean isAutoPagingValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Same four-way classification as the other boolean flags.
     */
    public Collection<InvalidityReason> getAutoPagingInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // focus
    public void setFocus(Boolean pFocus)
    {
        // Writes the focus flag as an XSD.BOOLEAN literal, replacing any earlier value.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Null means unset; otherwise the stored literal converted as XSD.BOOLEAN.
     */
    public Boolean getFocus()
    {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null
            ? null
            : (Boolean)getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeFocus()
    { removeTriples(R2bHelper.P_AZC_FOCUS); }

    /**
     * Only tests for a stored focus triple; the value itself may be FALSE.
     */
    public boolean hasFocus()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Each focus value must be an XSD.BOOLEAN literal accepted by the mappings.
     */
    public boolean isFocusValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per bad focus value, by the first test it fails.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // onClick
    public void setOnClick(MouseEvent pOnClick)
    {
        // Replaces all click handlers with one MouseEvent link.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Clears, then adds each MouseEvent in iteration order.
     */
    public void setOnClick(Collection<MouseEvent> pOnClick)
    {
        removeOnClick();
        for(MouseEvent aux : pOnClick)
            addOnClick(aux);
    }

    /**
     * Appends another click handler.
     */
    public void addOnClick(MouseEvent pOnClick)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)); }

    public void removeOnClick(MouseEvent pOnClick)
    { removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick); }

    public void removeOnClick()
    { removeTriples(R2bHelper.P_CZE_ON_CLICK); }

    /**
     * Typed read of the click links, separate from double-click and right-click.
     */
    public Collection<MouseEvent> getOnClick()
    { return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK); }

    /**
     * First click handler by iteration order, or null.
     */
    public MouseEvent getOneOnClick()
    {
        Collection<MouseEvent> all = getOnClick();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnClick()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each link must resolve to a MouseEvent bean.
     */
    public boolean isOnClickValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing click link.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CLICK, value,
                                MouseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK, value,
                            MouseEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CLICK, value,
                        MouseEvent.class, types));
            }
        }

        return reasons;
    }

    // onDrop
    public void setOnDrop(DropEvent pOnDrop)
    {
        // Replaces all drop handlers with one DropEvent link.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Clears and relinks each DropEvent.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop)
    {
        removeOnDrop();
        for(DropEvent aux : pOnDrop)
            addOnDrop(aux);
    }

    /**
     * Appends another drop handler.
     */
    public void addOnDrop(DropEvent pOnDrop)
    { getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)); }

    public void removeOnDrop(DropEvent pOnDrop)
    { removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop); }

    public void removeOnDrop()
    { removeTriples(R2bHelper.P_CZE_ON_DROP); }

    /**
     * Typed read of the DropEvent links.
     */
    public Collection<DropEvent> getOnDrop()
    { return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP); }

    /**
     * First drop handler by iteration order, or null.
     */
    public DropEvent getOneOnDrop()
    {
        Collection<DropEvent> all = getOnDrop();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnDrop()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each link must resolve to a DropEvent bean.
     */
    public boolean isOnDropValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            { result = false; }

            if(!result)
                break;
        }

        return result;
    }

    /**
     * One reason per failing drop link.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if(aux != null)
                {
                    if(!DropEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DROP, value,
                                DropEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP, value,
                            DropEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DROP, value,
                        DropEvent.class, types));
            }
        }

        return reasons;
    }

    // hflex
    public void setHflex(Integer pHflex)
    {
        // hflex is an Integer stored as an XSD.INT literal, replacing earlier values.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Clear-then-add over the given Integers.
     */
    public void setHflex(Collection<Integer> pHflex)
    {
        removeHflex();
        for(Integer aux : pHflex)
            addHflex(aux);
    }

    /**
     * Appends another hflex literal.
     */
    public void addHflex(Integer pHflex)
    { getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)); }

    /**
     * Removes only the XSD.INT literal for this value.
     */
    public void removeHflex(Integer pHflex)
    { removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT); }

    public void removeHflex()
    { removeTriples(R2bHelper.P_AZC_HFLEX); }

    /**
     * Converts every literal under hflex to an Integer; non-literals are skipped and equal values
     * collapse.
     */
    public Collection<Integer> getHflex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add((Integer)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Hash order decides which hflex value is returned; null when none.
     */
    public Integer getOneHflex()
    {
        Collection<Integer> all = getHflex();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasHflex()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Each hflex value must be an XSD.INT literal with an accepted lexical form.
     */
    public boolean isHflexValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Each bad hflex value yields one reason by its first failing test.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_HFLEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    // description
    public void setDescription(String pDescription)
    {
        // description is an XSD.STRING literal, replaced by this call.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears and re-adds each description string.
     */
    public void setDescription(Collection<String> pDescription)
    {
        removeDescription();
        for(String aux : pDescription)
            addDescription(aux);
    }

    /**
     * Appends another description; several may coexist.
     */
    public void addDescription(String pDescription)
    { getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)); }

    /**
     * Removes only the XSD.STRING literal with this text.
     */
    public void removeDescription(String pDescription)
    { removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING); }

    public void removeDescription()
    { removeTriples(R2bHelper.P_COMMONS_DESCRIPTION); }

    /**
     * Returns every literal description as a String, skipping non-literals.
     */
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Hash order picks the description returned when several exist; null when none.
     */
    public String getOneDescription()
    {
        Collection<String> all = getDescription();

        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasDescription()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each description must be an XSD.STRING literal accepted by the mappings.
     */
    public boolean isDescriptionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            else
                result = false;

            if(!result)
                break;
        }

        return result;
    }

    /**
     * Every description value is classified, each bad one once.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values)
        {
            if(value.isLiteral())
            {
                LiteralRangeViolationType type = null;

                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)
                {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
            else
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }

        return reasons;
    }

    /**
     * Returns the immutable empty set from Collections, so this class names no restricted
     * properties; an add on the returned set throws UnsupportedOperationException.
     */
    protected Collection<URIRef> getRestrictedProperties()
    { return Collections.emptySet(); }

    /**
     * True only when every per-property check passes; a grid with none of these properties stored
     * is valid, since each check starts at true.
     */
    public boolean isValid()
    {
           // The && chain stops at the first false, so the checks listed after a failing one never
           // run and make no bean-space lookups. Which checks run depends on this order.
           return isPaginalValid()
                  &&   isStyleValid()
                  &&   isOnRightClickValid()
                  &&   isContextValid()
                  &&   isOnOKValid()
                  &&   isPopupValid()
                  &&   isLeftValid()
                  &&   isPagingPositionValid()
                  &&   isOnMoveValid()
                  &&   isVflexValid()
                  &&   isDraggableValid()
                  &&   isOnCancelValid()
                  &&   isNameValid()
                  &&   isStyleClassValid()
                  &&   isOddRowStyleClassValid()
                  &&   isTooltipValid()
                  &&   isWidthValid()
                  &&   isSizedByContentValid()
                  &&   isOddRowSclassValid()
                  &&   isVisibleValid()
                  &&   isChildrenValid()
                  &&   isOnSelectValid()
                  &&   isSelectionCapturerValid()
                  &&   isOnCtrlKeyValid()
                  &&   isPageSizeValid()
                  &&   isTooltipTextValid()
                  &&   isMoldValid()
                  &&   isParentValid()
                  &&   isSclassValid()
                  &&   isOnDoubleClickValid()
                  &&   isUserDefinedPropertyValid()
                  &&   isTopValid()
                  &&   isZIndexValid()
                  &&   isOnPagingValid()
                  &&   isHeightValid()
                  &&   isOnSizeValid()
                  &&   isAutoPagingValid()
                  &&   isFocusValid()
                  &&   isOnClickValid()
                  &&   isOnDropValid()
                  &&   isHflexValid()
                  &&   isDescriptionValid();
    }

    /**
     * Runs all forty-two reason collectors with no early exit, so it makes a full pass even when
     * the first property already fails. Each collector flags the same values its matching isXValid
     * check rejects, so when isValid() is true no reason is added here.
     */
    public Validity getValidity()
    {
        // A new Validity for each call; nothing is cached between calls.
        Validity validity = new Validity();

        // Reasons are added property by property in the same order as the chain in isValid.
        for(InvalidityReason reason : getPaginalInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPagingPositionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOddRowStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSizedByContentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOddRowSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        // Children and parent are checked like the multi-valued links: every stored link, not only
        // the one their getters return.
        for(InvalidityReason reason : getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnSelectInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSelectionCapturerInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPageSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        // The parent check sits between mold and sclass, matching its place in isValid.
        for(InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnPagingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getAutoPagingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        // description is the last property collected, as it is the last check in isValid.
        for(InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);

        // The caller receives every reason gathered from all properties.
        return validity;
    }
}
