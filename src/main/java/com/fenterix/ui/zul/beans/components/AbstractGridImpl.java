/*
 * Exposes a grid component as a view over RDF statements: the accessors read and write triples
 * whose subject is this bean's identity in the model of its RdfBeanSpace, one R2bHelper predicate
 * per property, and the class keeps no per-instance fields of its own. Most properties share one
 * shape: set replaces earlier values, add appends, remove drops one value or all of them, get
 * converts stored objects back to beans or Java values, and has tests for any matching statement.
 * Bean-valued properties are checked by resolving each stored element through the space and
 * testing its class. Literal-valued ones are checked by datatype and lexical form. isValid joins
 * the per-property checks and stops at the first failure, while getValidity runs every reasons
 * method and gathers all that they report.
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
 *
 * This bean implements the interface which all grids must implement.
 *
 *
 */
public class AbstractGridImpl extends AbstractRdfBean implements AbstractGrid{

    /**
     * Unmodifiable set of the RDF class URIs this bean answers to, built once when the class loads
     * and handed out as-is by getAssociatedTypes. Because it is wrapped with
     * Collections.unmodifiableSet, a caller that tries to add or remove a URI gets
     * UnsupportedOperationException instead of changing the set shared by every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_ABSTRACT_GRID, R2bHelper.C_AZC_PAGING_COMPONENT, R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZC_FROZEN_CONTAINER, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZC_PAGINAL_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_CZE_PAGING_LISTENER, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_AZC_ODD_ROW_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_AZC_FULL_PAGING_COMPONENT)));
    /**
     * The single class URI reported by getOneAssociatedType; it is also a member of
     * ASSOCIATED_TYPES, so both answers agree on the grid class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_GRID;

    /**
     * Passes the space and an existing identity element to AbstractRdfBean; the has methods below
     * match statements whose subject is getIdentity(), so this identity decides which statements
     * the bean sees.
     */
    public AbstractGridImpl(RdfBeanSpace space, Element identity){
        super(space,identity);
    }

    /**
     * Leaves the choice of identity to the AbstractRdfBean constructor that takes only the space.
     */
    public AbstractGridImpl(RdfBeanSpace space){
        super(space);
    }

    /**
     * Returns the shared static set itself rather than a copy; it is unmodifiable, so callers can
     * read it but not alter it.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns ONE_ASSOCIATED_TYPE, the grid class URI, for callers that need one type rather than
     * the whole set.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: removeTriples drops the earlier paginal values first, so after
     * setPaginal(a) then setPaginal(b), getPaginal holds only b. Use addPaginal to keep earlier
     * values.
     */
    public void setPaginal(Paging pPaginal){
        this.removeTriples(R2bHelper.P_CZC_PAGINAL);
        this.getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
    }

    /**
     * Clears the property before the loop, so an empty collection leaves no paginal values at all.
     * Passing null throws NullPointerException from the for-each, but only after the old values
     * have already been removed.
     */
    public void setPaginal(Collection<Paging> pPaginal){
        removePaginal();
        for (Paging aux : pPaginal){
            addPaginal(aux);
        }
    }

    /**
     * Appends one more value and keeps those already stored, so setPaginal(a) followed by
     * addPaginal(b) leaves both a and b.
     */
    public void addPaginal(Paging pPaginal){
        this.getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
    }

    /**
     * Removes only the statement that links this grid to the given Paging and leaves other paginal
     * values in place; removePaginal() without an argument clears them all.
     */
    public void removePaginal(Paging pPaginal){
        this.removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
    }

    public void removePaginal(){
        this.removeTriples(R2bHelper.P_CZC_PAGINAL);
    }

    /**
     * Returns the stored values as Paging beans through the superclass getValues; the raw elements
     * behind them are what isPaginalValid and getPaginalInvalidityReasons inspect.
     */
    public Collection<Paging> getPaginal(){
        return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL);
    }

    /**
     * Returns null when no value is stored, not an exception. With several values it returns
     * whichever the collection's iterator yields first, so callers should not rely on which one
     * that is.
     */
    public Paging getOnePaginal(){
        Collection<Paging> all = getPaginal();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * True as soon as any statement with this subject and the paginal predicate exists, whether or
     * not its object would pass isPaginalValid.
     */
    public boolean hasPaginal(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZC_PAGINAL));
    }

    /**
     * Resolves each stored element to a bean through the space and requires it to be a Paging; a
     * missing bean or an exception from the lookup counts as invalid. The loop stops at the first
     * failure, so for values [a Paging, an unknown element, a Paging] the third is never looked
     * up. With no values the result stays true.
     */
    public boolean isPaginalValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZC_PAGINAL);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = Paging.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Unlike isPaginalValid, visits every stored value and records one
     * ObjectPropertyRangeViolation for each value that does not resolve to a Paging, whether the
     * lookup returned null, returned another class or threw. The HashSet starts with room for 3
     * but grows as needed; an empty result means the property passes.
     */
    public Collection<InvalidityReason> getPaginalInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZC_PAGINAL);
        for (Element value : values){
            // getTypes runs outside the try, so an exception from it leaves this method instead of
            // becoming a violation. Its result is carried into each reason to show what types the
            // offending element had.
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!Paging.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the text as a literal typed XSD.STRING after dropping earlier style values, so the
     * property ends with this single value.
     */
    public void setStyle(String pStyle){
        this.removeTriples(R2bHelper.P_AZC_STYLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Same replace-then-add pattern as the other collection setters: a collection of two strings
     * leaves exactly those two literals, and an empty collection leaves none.
     */
    public void setStyle(Collection<String> pStyle){
        removeStyle();
        for (String aux : pStyle){
            addStyle(aux);
        }
    }

    /**
     * Adds another XSD.STRING literal next to any already present; nothing here stops two style
     * strings from being stored together.
     */
    public void addStyle(String pStyle){
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Names the value with the same XSD.STRING datatype that setStyle and addStyle write with, so
     * it targets the literal those methods created.
     */
    public void removeStyle(String pStyle){
        this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    public void removeStyle(){
        this.removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Builds a fresh HashSet from the stored elements and skips any element that is not a literal.
     * Each literal's value is converted with the XSD.STRING mapping, whatever datatype the literal
     * itself carries, and literals that convert to equal strings collapse into one entry.
     */
    public Collection<String> getStyle(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Draws from the HashSet built by getStyle, so with two styles stored, the one returned
     * depends on hash order, not on the order they were added; returns null when none is stored.
     */
    public String getOneStyle(){
        Collection<String> all = getStyle();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Can be true while getStyle is empty, because a non-literal object under this predicate
     * counts here but is skipped by getStyle.
     */
    public boolean hasStyle(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
     * and the datatype mappings accept its lexical form. The || chain stops at the first failing
     * test, and the loop stops at the first failing value. No values means valid.
     */
    public boolean isStyleValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Gives at most one reason per stored value. Resources get NOT_A_LITERAL; literals get the
     * first failing check in the order no datatype, wrong datatype, bad lexical form. A literal
     * typed XSD.INT, for example, is reported as WRONG_TYPE and its lexical form is never checked.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null only when all three checks passed, so a well-formed XSD.STRING
                // literal adds no reason.
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every earlier right-click handler with pOnRightClick; the handler is stored as a
     * link to a MouseEvent bean, not as a literal.
     */
    public void setOnRightClick(MouseEvent pOnRightClick){
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Clears first, so handlers missing from the new collection are dropped; duplicates in the
     * collection lead to repeated add calls on the model.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick){
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick){
            addOnRightClick(aux);
        }
    }

    public void addOnRightClick(MouseEvent pOnRightClick){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    public void removeOnRightClick(MouseEvent pOnRightClick){
        this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick(){
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Reads the right-click handlers as MouseEvent beans; onClick and onDoubleClick take the same
     * bean type under their own predicates, so each list is read and changed independently.
     */
    public Collection<MouseEvent> getOnRightClick(){
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Null when no handler is stored; otherwise the first element of getOnRightClick.
     */
    public MouseEvent getOneOnRightClick(){
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnRightClick(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Valid only if each stored element resolves in the space to a MouseEvent or a subclass, since
     * isAssignableFrom accepts subclasses. A single element with no bean behind it makes the whole
     * property invalid.
     */
    public boolean isOnRightClickValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Reports each offending element separately, so two unresolvable handlers give two violations,
     * each carrying that element's RDF types from getTypes.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The context popup is stored as a link to a PopupComponent bean; popup and tooltip use the
     * same bean type under their own predicates, so setting one leaves the others untouched.
     */
    public void setContext(PopupComponent pContext){
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes all context links before adding, so the result holds exactly the beans in pContext.
     */
    public void setContext(Collection<PopupComponent> pContext){
        removeContext();
        for (PopupComponent aux : pContext){
            addContext(aux);
        }
    }

    public void addContext(PopupComponent pContext){
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    public void removeContext(PopupComponent pContext){
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext(){
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns the context links as PopupComponent beans through getValues.
     */
    public Collection<PopupComponent> getContext(){
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    public PopupComponent getOneContext(){
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasContext(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * A lookup that throws is treated like a missing bean: the catch turns any Exception into an
     * invalid result instead of letting it escape this method.
     */
    public boolean isContextValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Same reasoning as isContextValid, but it keeps going after a failure and gathers one
     * violation per bad element.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the OK-key handlers with a single KeyEvent link.
     */
    public void setOnOK(KeyEvent pOnOK){
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * An empty collection removes every OK handler; each element is then added through addOnOK.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK){
        removeOnOK();
        for (KeyEvent aux : pOnOK){
            addOnOK(aux);
        }
    }

    public void addOnOK(KeyEvent pOnOK){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    public void removeOnOK(KeyEvent pOnOK){
        this.removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK(){
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns the OK-key handlers as KeyEvent beans; onCancel stores the same bean type under
     * another predicate, so the two lists are independent.
     */
    public Collection<KeyEvent> getOnOK(){
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    public KeyEvent getOneOnOK(){
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnOK(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Requires each element to resolve to a KeyEvent or subclass; the first element that fails
     * ends the loop with false.
     */
    public boolean isOnOKValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Reasons are collected for every failing element; their number equals the number of elements
     * that are null, of the wrong class or throw on lookup.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the popup link. The value is a PopupComponent bean stored as an object, so the bean
     * must be known to the space for isPopupValid to accept it later.
     */
    public void setPopup(PopupComponent pPopup){
        this.removeTriples(R2bHelper.P_AZC_POPUP);
        this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Removal happens before the loop, so an exception thrown partway through the adds leaves only
     * the popups added so far.
     */
    public void setPopup(Collection<PopupComponent> pPopup){
        removePopup();
        for (PopupComponent aux : pPopup){
            addPopup(aux);
        }
    }

    public void addPopup(PopupComponent pPopup){
        this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    public void removePopup(PopupComponent pPopup){
        this.removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup(){
        this.removeTriples(R2bHelper.P_AZC_POPUP);
    }

    public Collection<PopupComponent> getPopup(){
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Null when there is no popup; otherwise the first element that the iterator of getPopup
     * yields.
     */
    public PopupComponent getOnePopup(){
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasPopup(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * For values [a PopupComponent, a bean of some other class], the first passes, the second sets
     * result to false, and the loop breaks.
     */
    public boolean isPopupValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Collects reasons for all values rather than only the first; getTypes is read for each value
     * before the lookup, even for values that turn out valid.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The left offset is a Measure bean linked by object, not a numeric literal; replacing it
     * removes earlier left links first.
     */
    public void setLeft(Measure pLeft){
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    public void setLeft(Collection<Measure> pLeft){
        removeLeft();
        for (Measure aux : pLeft){
            addLeft(aux);
        }
    }

    /**
     * Appending allows several left measures at once; getOneLeft then picks whichever the
     * collection yields first.
     */
    public void addLeft(Measure pLeft){
        this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    public void removeLeft(Measure pLeft){
        this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft(){
        this.removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns the left links as Measure beans.
     */
    public Collection<Measure> getLeft(){
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    public Measure getOneLeft(){
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasLeft(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Checks the stored elements, not the beans that getLeft returns: each element is looked up in
     * the space and must map to a Measure or a subclass.
     */
    public boolean isLeftValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation for each element that fails the Measure test; null
     * lookups and thrown lookups give the same kind of reason as a wrong class.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * The position is stored as an object link to a PagingPositionTypeEnum value rather than as a
     * string literal, so it is validated through the space like any bean property.
     */
    public void setPagingPosition(PagingPositionTypeEnum pPagingPosition){
        this.removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
        this.getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition){
        removePagingPosition();
        for (PagingPositionTypeEnum aux : pPagingPosition){
            addPagingPosition(aux);
        }
    }

    /**
     * Adds a further position link without touching existing ones.
     */
    public void addPagingPosition(PagingPositionTypeEnum pPagingPosition){
        this.getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    public void removePagingPosition(PagingPositionTypeEnum pPagingPosition){
        this.removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
    }

    public void removePagingPosition(){
        this.removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
    }

    /**
     * Returns the positions as PagingPositionTypeEnum values through getValues.
     */
    public Collection<PagingPositionTypeEnum> getPagingPosition(){
        return getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
    }

    public PagingPositionTypeEnum getOnePagingPosition(){
        Collection<PagingPositionTypeEnum> all = getPagingPosition();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasPagingPosition(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_PAGING_POSITION));
    }

    /**
     * Counts a value as valid only when the space returns a bean assignable to
     * PagingPositionTypeEnum; if the space has no bean for a value, get returns null and the
     * property is invalid.
     */
    public boolean isPagingPositionValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGING_POSITION);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per element that is not a PagingPositionTypeEnum, with that element's RDF
     * types attached.
     */
    public Collection<InvalidityReason> getPagingPositionInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGING_POSITION);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores one MoveEvent handler link after clearing older ones.
     */
    public void setOnMove(MoveEvent pOnMove){
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Replaces the whole list of move handlers with the given collection; an empty collection
     * leaves none.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove){
        removeOnMove();
        for (MoveEvent aux : pOnMove){
            addOnMove(aux);
        }
    }

    public void addOnMove(MoveEvent pOnMove){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    public void removeOnMove(MoveEvent pOnMove){
        this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove(){
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Returns the move handlers as MoveEvent beans.
     */
    public Collection<MoveEvent> getOnMove(){
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    public MoveEvent getOneOnMove(){
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnMove(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Early exit: once one element fails the MoveEvent test, no further elements are looked up, so
     * the cost grows with the position of the first bad value.
     */
    public boolean isOnMoveValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Visits every element, so its cost does not depend on where the first failure is.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Writes the integer as a literal typed XSD.INT after removing earlier vflex values; newTriple
     * turns the Integer into a literal.
     */
    public void setVflex(Integer pVflex){
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Replaces all vflex values with the given integers, one XSD.INT literal per element.
     */
    public void setVflex(Collection<Integer> pVflex){
        removeVflex();
        for (Integer aux : pVflex){
            addVflex(aux);
        }
    }

    /**
     * Adds another XSD.INT literal, so a grid may hold several vflex values; isVflexValid checks
     * each of them.
     */
    public void addVflex(Integer pVflex){
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Uses XSD.INT, the datatype that setVflex and addVflex write, to name the literal to drop.
     */
    public void removeVflex(Integer pVflex){
        this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    public void removeVflex(){
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each literal with the XSD.INT mapping and casts the result to Integer. Non-literal
     * elements are skipped, and the HashSet folds literals that map to the same number into one
     * entry.
     */
    public Collection<Integer> getVflex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    /**
     * Returns null when unset, and unboxing that null into an int throws NullPointerException.
     * With several values, the one chosen follows HashSet order.
     */
    public Integer getOneVflex(){
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasVflex(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Each value must be a literal with datatype XSD.INT whose lexical form the datatype mappings
     * accept; a literal typed XSD.STRING fails here even if its text reads as a number.
     */
    public boolean isVflexValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Picks one violation type per literal, in the order NO_TYPE, then WRONG_TYPE, then
     * WRONG_LEXICAL_REPRESENTATION. A literal with no datatype therefore reports NO_TYPE only, and
     * its lexical form is not checked.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Draggable is kept as an XSD.STRING literal, not a boolean, so any text can be stored;
     * setDraggable removes earlier values first.
     */
    public void setDraggable(String pDraggable){
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    public void setDraggable(Collection<String> pDraggable){
        removeDraggable();
        for (String aux : pDraggable){
            addDraggable(aux);
        }
    }

    /**
     * Appends another string literal, which lets the property hold several draggable values side
     * by side.
     */
    public void addDraggable(String pDraggable){
        this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    public void removeDraggable(String pDraggable){
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable(){
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Same literal conversion as getStyle: non-literals are skipped and values are read with the
     * XSD.STRING mapping.
     */
    public Collection<String> getDraggable(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    public String getOneDraggable(){
        Collection<String> all = getDraggable();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Checks only for a statement with this subject and predicate; it does not say whether
     * getDraggable will return anything.
     */
    public boolean hasDraggable(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Applies the XSD.STRING literal rules to each draggable value and returns false at the first
     * value that breaks them.
     */
    public boolean isDraggableValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * A resource stored under draggable gives NOT_A_LITERAL; a literal with a datatype other than
     * XSD.STRING gives WRONG_TYPE.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the cancel handlers with one KeyEvent link.
     */
    public void setOnCancel(KeyEvent pOnCancel){
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears the cancel handlers and then adds each given KeyEvent; the OK handlers are not
     * affected.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel){
        removeOnCancel();
        for (KeyEvent aux : pOnCancel){
            addOnCancel(aux);
        }
    }

    public void addOnCancel(KeyEvent pOnCancel){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    public void removeOnCancel(KeyEvent pOnCancel){
        this.removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel(){
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Returns the cancel handlers as KeyEvent beans.
     */
    public Collection<KeyEvent> getOnCancel(){
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    public KeyEvent getOneOnCancel(){
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnCancel(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Applies the same KeyEvent test as isOnOKValid to the cancel predicate; an empty property
     * passes.
     */
    public boolean isOnCancelValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per cancel handler that does not resolve to a KeyEvent.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the name as an XSD.STRING literal after clearing old names, so the grid has one name
     * until addName is called.
     */
    public void setName(String pName){
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName){
        removeName();
        for (String aux : pName){
            addName(aux);
        }
    }

    /**
     * Adds another name literal, so getName may then return more than one string.
     */
    public void addName(String pName){
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName){
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName(){
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Returns every stored name that is a literal. The result is a HashSet, so order is not kept
     * and two literals with equal text appear once.
     */
    public Collection<String> getName(){
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * With names a and b both stored, the result depends on HashSet iteration order; with no names
     * it is null.
     */
    public String getOneName(){
        Collection<String> all = getName();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * True if any name statement exists, even one that getName skips as a non-literal.
     */
    public boolean hasName(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Each name must be a well-formed XSD.STRING literal; returns true when no name is stored.
     */
    public boolean isNameValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Reports one reason per bad name, choosing the first failed check among literal, datatype
     * present, XSD.STRING datatype and lexical form.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Links a StyleClass bean instead of writing class text; setSclass writes a string literal
     * under a different predicate, and neither setter touches the other.
     */
    public void setStyleClass(StyleClass pStyleClass){
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    public void setStyleClass(Collection<StyleClass> pStyleClass){
        removeStyleClass();
        for (StyleClass aux : pStyleClass){
            addStyleClass(aux);
        }
    }

    /**
     * Adds a further StyleClass link next to any existing ones.
     */
    public void addStyleClass(StyleClass pStyleClass){
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    public void removeStyleClass(StyleClass pStyleClass){
        this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass(){
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Returns the style class links as StyleClass beans.
     */
    public Collection<StyleClass> getStyleClass(){
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    public StyleClass getOneStyleClass(){
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasStyleClass(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each link must resolve to a StyleClass bean in the space; a lookup that throws is caught and
     * counted as invalid.
     */
    public boolean isStyleClassValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Gathers one reason per style class link that fails the StyleClass test, keeping going past
     * the first.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Uses the same bean type as styleClass but a separate predicate, so odd rows can link a
     * different StyleClass bean; oddRowSclass holds a string under yet another predicate.
     */
    public void setOddRowStyleClass(StyleClass pOddRowStyleClass){
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass){
        removeOddRowStyleClass();
        for (StyleClass aux : pOddRowStyleClass){
            addOddRowStyleClass(aux);
        }
    }

    /**
     * Appends an odd-row StyleClass link without removing existing ones.
     */
    public void addOddRowStyleClass(StyleClass pOddRowStyleClass){
        this.getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    public void removeOddRowStyleClass(StyleClass pOddRowStyleClass){
        this.removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
    }

    public void removeOddRowStyleClass(){
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    /**
     * Returns the odd-row style classes as StyleClass beans.
     */
    public Collection<StyleClass> getOddRowStyleClass(){
        return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    public StyleClass getOneOddRowStyleClass(){
        Collection<StyleClass> all = getOddRowStyleClass();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOddRowStyleClass(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    /**
     * The same StyleClass check as isStyleClassValid, run against the odd-row predicate only.
     */
    public boolean isOddRowStyleClassValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per odd-row link that is unresolvable or not a StyleClass.
     */
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Tooltip links a PopupComponent bean, while tooltipText links a ContentHolder under another
     * predicate; the two are stored and validated independently.
     */
    public void setTooltip(PopupComponent pTooltip){
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Replaces the tooltip links with those in the collection; an exception from an add leaves
     * only the links added before it.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip){
        removeTooltip();
        for (PopupComponent aux : pTooltip){
            addTooltip(aux);
        }
    }

    public void addTooltip(PopupComponent pTooltip){
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    public void removeTooltip(PopupComponent pTooltip){
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip(){
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns the tooltip links as PopupComponent beans.
     */
    public Collection<PopupComponent> getTooltip(){
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip(){
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasTooltip(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip element must map to a PopupComponent bean; the loop ends at the first one that
     * does not.
     */
    public boolean isTooltipValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Lists every tooltip element that fails, each reason tagged with the PopupComponent class
     * expected.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Width is a linked Measure bean, not a number literal; the setter removes earlier width links
     * first.
     */
    public void setWidth(Measure pWidth){
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        this.getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears all widths before adding the given Measures.
     */
    public void setWidth(Collection<Measure> pWidth){
        removeWidth();
        for (Measure aux : pWidth){
            addWidth(aux);
        }
    }

    public void addWidth(Measure pWidth){
        this.getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    public void removeWidth(Measure pWidth){
        this.removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth(){
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Returns the widths as Measure beans.
     */
    public Collection<Measure> getWidth(){
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    public Measure getOneWidth(){
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasWidth(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Accepts a width only if the space resolves it to a Measure or a subclass.
     */
    public boolean isWidthValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per width element that fails the Measure test.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Boolean flag with no add or collection setter; removing before writing keeps this class from
     * storing two flags itself.
     */
    public void setSizedByContent(Boolean pSizedByContent){
        this.removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent, XSD.BOOLEAN));
    }

    /**
     * Reads one element with getValue and converts it with the XSD.BOOLEAN mapping. Returns null,
     * not false, when the flag is unset, so there are three states: true, false and absent.
     */
    public Boolean getSizedByContent(){
        Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        return (aux==null)?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the flag, after which getSizedByContent returns null.
     */
    public void removeSizedByContent(){
        this.removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    }

    /**
     * True if a sizedByContent statement exists, whatever its value; a stored false still makes
     * this true.
     */
    public boolean hasSizedByContent(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
    }

    /**
     * Loops over every stored value even though the setter writes one, so a model holding several
     * flag statements is still checked in full against XSD.BOOLEAN.
     */
    public boolean isSizedByContentValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Classifies each bad value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION against XSD.BOOLEAN.
     */
    public Collection<InvalidityReason> getSizedByContentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the odd-row class name as an XSD.STRING literal after clearing older ones; this is
     * the text form, while oddRowStyleClass links a bean.
     */
    public void setOddRowSclass(String pOddRowSclass){
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING));
    }

    public void setOddRowSclass(Collection<String> pOddRowSclass){
        removeOddRowSclass();
        for (String aux : pOddRowSclass){
            addOddRowSclass(aux);
        }
    }

    /**
     * Adds one more odd-row class string next to those already stored.
     */
    public void addOddRowSclass(String pOddRowSclass){
        this.getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING));
    }

    public void removeOddRowSclass(String pOddRowSclass){
        this.removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING);
    }

    public void removeOddRowSclass(){
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
    }

    /**
     * Reads the odd-row class strings; non-literal elements are left out and duplicates in text
     * collapse in the HashSet.
     */
    public Collection<String> getOddRowSclass(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    public String getOneOddRowSclass(){
        Collection<String> all = getOddRowSclass();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOddRowSclass(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
    }

    /**
     * Returns false at the first odd-row value that is not a well-formed XSD.STRING literal.
     */
    public boolean isOddRowSclassValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One reason per bad odd-row value, using the same NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION precedence as the other string properties.
     */
    public Collection<InvalidityReason> getOddRowSclassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Writes visibility as an XSD.BOOLEAN literal after removing the earlier one; there is no way
     * here to add a second value.
     */
    public void setVisible(Boolean pVisible){
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Returns null when visibility is unset, so a caller that treats null as false and one that
     * treats it as true will disagree; the class itself does not choose a default.
     */
    public Boolean getVisible(){
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux==null)?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeVisible(){
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    public boolean hasVisible(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Checks each visibility value against XSD.BOOLEAN and the mappings' lexical rules.
     */
    public boolean isVisibleValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per bad visibility value, typed by the first check it failed.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Children is single-valued: the setter clears the previous link and stores one Children bean,
     * and there is no add method.
     */
    public void setChildren(Children pChildren){
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
        this.getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * Uses a raw Collection and casts the first element to Children; returns null when no link is
     * stored.
     */
    public Children getChildren(){
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return (values.isEmpty())?null:(Children) values.iterator().next();
    }

    public void removeChildren(){
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * True if a children statement exists, even if it does not resolve to a Children bean.
     */
    public boolean hasChildren(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Loops over every stored value, so a model holding several children links is still checked in
     * full against the Children type.
     */
    public boolean isChildrenValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = Children.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Gives one violation per children link that fails, each with the element's RDF types.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!Children.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the selection handlers with one SelectEvent link.
     */
    public void setOnSelect(SelectEvent pOnSelect){
        this.removeTriples(R2bHelper.P_CZE_ON_SELECT);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    public void setOnSelect(Collection<SelectEvent> pOnSelect){
        removeOnSelect();
        for (SelectEvent aux : pOnSelect){
            addOnSelect(aux);
        }
    }

    /**
     * Adds another selection handler without clearing the existing ones.
     */
    public void addOnSelect(SelectEvent pOnSelect){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    public void removeOnSelect(SelectEvent pOnSelect){
        this.removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
    }

    public void removeOnSelect(){
        this.removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }

    /**
     * Returns the selection handlers as SelectEvent beans.
     */
    public Collection<SelectEvent> getOnSelect(){
        return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
    }

    public SelectEvent getOneOnSelect(){
        Collection<SelectEvent> all = getOnSelect();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnSelect(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }

    /**
     * Each handler must resolve to a SelectEvent or subclass; returns true when there are none.
     */
    public boolean isOnSelectValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = SelectEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Reports every selection handler that is missing from the space or of the wrong class.
     */
    public Collection<InvalidityReason> getOnSelectInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!SelectEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Links a ContentHolder bean under the selection-capturer predicate after removing earlier
     * links.
     */
    public void setSelectionCapturer(ContentHolder pSelectionCapturer){
        this.removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
        this.getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer){
        removeSelectionCapturer();
        for (ContentHolder aux : pSelectionCapturer){
            addSelectionCapturer(aux);
        }
    }

    public void addSelectionCapturer(ContentHolder pSelectionCapturer){
        this.getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    public void removeSelectionCapturer(ContentHolder pSelectionCapturer){
        this.removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
    }

    public void removeSelectionCapturer(){
        this.removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    /**
     * Returns the selection capturers as ContentHolder beans.
     */
    public Collection<ContentHolder> getSelectionCapturer(){
        return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    public ContentHolder getOneSelectionCapturer(){
        Collection<ContentHolder> all = getSelectionCapturer();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasSelectionCapturer(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
    }

    /**
     * Requires each capturer to resolve to a ContentHolder; tooltipText uses the same bean type
     * but is checked on its own predicate.
     */
    public boolean isSelectionCapturerValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per capturer element that fails the ContentHolder test.
     */
    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the control-key handlers with one CtrlKeyEvent link; KeyEvent handlers for OK and
     * cancel are kept separately.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey){
            addOnCtrlKey(aux);
        }
    }

    /**
     * Appends a control-key handler without removing existing ones.
     */
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey(){
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Returns the control-key handlers as CtrlKeyEvent beans.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey(){
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    public CtrlKeyEvent getOneOnCtrlKey(){
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnCtrlKey(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Valid only if every stored handler maps to a CtrlKeyEvent; a plain KeyEvent passes only if
     * it is also assignable to CtrlKeyEvent.
     */
    public boolean isOnCtrlKeyValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Gathers reasons for every control-key handler that fails, with that handler's RDF types.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the page size as an XSD.INT literal after dropping earlier ones; nothing here checks
     * that the number is positive.
     */
    public void setPageSize(Integer pPageSize){
        this.removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
    }

    public void setPageSize(Collection<Integer> pPageSize){
        removePageSize();
        for (Integer aux : pPageSize){
            addPageSize(aux);
        }
    }

    /**
     * Adds another XSD.INT page size, so several sizes can coexist until setPageSize or
     * removePageSize clears them.
     */
    public void addPageSize(Integer pPageSize){
        this.getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
    }

    public void removePageSize(Integer pPageSize){
        this.removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
    }

    public void removePageSize(){
        this.removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
    }

    /**
     * Converts stored literals with the XSD.INT mapping into Integers; non-literals are skipped,
     * so the result can be empty while hasPageSize is true.
     */
    public Collection<Integer> getPageSize(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    /**
     * Returns null when no page size is stored; with two sizes, the result follows HashSet order.
     */
    public Integer getOnePageSize(){
        Collection<Integer> all = getPageSize();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasPageSize(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
    }

    /**
     * Each page size must be a literal typed XSD.INT with a lexical form the mappings accept; no
     * range on the number is enforced.
     */
    public boolean isPageSizeValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * A page size literal typed with any datatype other than XSD.INT is reported as WRONG_TYPE;
     * one with no datatype as NO_TYPE.
     */
    public Collection<InvalidityReason> getPageSizeInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Tooltip text is a linked ContentHolder bean, not a string literal; the setter removes
     * earlier links first.
     */
    public void setTooltipText(ContentHolder pTooltipText){
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    public void setTooltipText(Collection<ContentHolder> pTooltipText){
        removeTooltipText();
        for (ContentHolder aux : pTooltipText){
            addTooltipText(aux);
        }
    }

    public void addTooltipText(ContentHolder pTooltipText){
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    public void removeTooltipText(ContentHolder pTooltipText){
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText(){
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns the tooltip text links as ContentHolder beans.
     */
    public Collection<ContentHolder> getTooltipText(){
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    public ContentHolder getOneTooltipText(){
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasTooltipText(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each tooltip text element must resolve to a ContentHolder in the space.
     */
    public boolean isTooltipTextValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per tooltip text element that fails, whether it is unresolved, of another
     * class or throws on lookup.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the mold as an XSD.STRING literal after clearing the old one; any text is accepted
     * here.
     */
    public void setMold(String pMold){
        this.removeTriples(R2bHelper.P_AZC_MOLD);
        this.getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    public void setMold(Collection<String> pMold){
        removeMold();
        for (String aux : pMold){
            addMold(aux);
        }
    }

    /**
     * Appends another mold string alongside any existing ones.
     */
    public void addMold(String pMold){
        this.getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    public void removeMold(String pMold){
        this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold(){
        this.removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Returns the mold strings read through the XSD.STRING mapping; non-literals are skipped.
     */
    public Collection<String> getMold(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    public String getOneMold(){
        Collection<String> all = getMold();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasMold(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Each mold value must be a well-formed XSD.STRING literal; the loop stops at the first that
     * is not.
     */
    public boolean isMoldValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One reason per bad mold value, using the first failed check in the order literal, datatype
     * present, datatype match, lexical form.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Parent is single-valued: the setter clears the previous link and stores one Container bean,
     * and there is no add method.
     */
    public void setParent(Container pParent){
        this.removeTriples(R2bHelper.P_UI_PARENT);
        this.getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Casts the first element of a raw Collection to Container and returns null when no parent
     * link is stored.
     */
    public Container getParent(){
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty())?null:(Container) values.iterator().next();
    }

    public void removeParent(){
        this.removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * True if a parent statement exists, regardless of whether it resolves to a Container.
     */
    public boolean hasParent(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Checks every stored parent element against Container, so a model with two parent links is
     * checked for both.
     */
    public boolean isParentValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = Container.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Adds one violation for each parent element that does not resolve to a Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!Container.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the sclass text as an XSD.STRING literal after clearing older values; styleClass
     * holds a bean link under a different predicate.
     */
    public void setSclass(String pSclass){
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    public void setSclass(Collection<String> pSclass){
        removeSclass();
        for (String aux : pSclass){
            addSclass(aux);
        }
    }

    public void addSclass(String pSclass){
        this.getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Drops only the sclass literal with this text and the XSD.STRING datatype; other sclass
     * values stay.
     */
    public void removeSclass(String pSclass){
        this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass(){
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Returns sclass strings from literal elements only, converted with the XSD.STRING mapping
     * into a HashSet.
     */
    public Collection<String> getSclass(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    public String getOneSclass(){
        Collection<String> all = getSclass();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasSclass(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Each sclass value must be a literal typed XSD.STRING that the mappings accept.
     */
    public boolean isSclassValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One reason per bad sclass value, using the first of NOT_A_LITERAL, NO_TYPE, WRONG_TYPE and
     * WRONG_LEXICAL_REPRESENTATION that applies.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the double-click handlers with one MouseEvent link; the single-click and
     * right-click lists are untouched.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick){
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick){
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick){
            addOnDoubleClick(aux);
        }
    }

    /**
     * Appends another double-click handler.
     */
    public void addOnDoubleClick(MouseEvent pOnDoubleClick){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    public void removeOnDoubleClick(MouseEvent pOnDoubleClick){
        this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick(){
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns the double-click handlers as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnDoubleClick(){
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public MouseEvent getOneOnDoubleClick(){
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnDoubleClick(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each double-click handler must resolve to a MouseEvent; the first failure ends the loop.
     */
    public boolean isOnDoubleClickValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Reports every failing double-click handler rather than only the first.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the user-defined property links with one UserDefinedProperty bean.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        this.getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears all user-defined property links, then adds each element of the collection in
     * iteration order.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty){
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds one more UserDefinedProperty link, so a grid can carry many of them.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        this.getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty(){
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns the linked UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty(){
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty(){
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each link must resolve to a UserDefinedProperty; with many links, the check stops at the
     * first bad one.
     */
    public boolean isUserDefinedPropertyValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per user-defined property link that fails the type test.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * Top offset is a linked Measure bean, like left, width and height; the setter replaces
     * earlier top links.
     */
    public void setTop(Measure pTop){
        this.removeTriples(R2bHelper.P_AZC_TOP);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    public void setTop(Collection<Measure> pTop){
        removeTop();
        for (Measure aux : pTop){
            addTop(aux);
        }
    }

    public void addTop(Measure pTop){
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    public void removeTop(Measure pTop){
        this.removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop(){
        this.removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns the top links as Measure beans.
     */
    public Collection<Measure> getTop(){
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    public Measure getOneTop(){
        Collection<Measure> all = getTop();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasTop(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Accepts a top element only if the space resolves it to a Measure or a subclass.
     */
    public boolean isTopValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation for each top element that fails the Measure test.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores the z-index as an XSD.INT literal after removing earlier values; negative numbers are
     * not rejected here.
     */
    public void setZIndex(Integer pZIndex){
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    public void setZIndex(Collection<Integer> pZIndex){
        removeZIndex();
        for (Integer aux : pZIndex){
            addZIndex(aux);
        }
    }

    /**
     * Appends another XSD.INT z-index literal.
     */
    public void addZIndex(Integer pZIndex){
        this.getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    public void removeZIndex(Integer pZIndex){
        this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex(){
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts each literal with the XSD.INT mapping into an Integer; non-literals are skipped and
     * equal numbers collapse in the HashSet.
     */
    public Collection<Integer> getZIndex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    /**
     * Returns null when no z-index is stored; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getOneZIndex(){
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasZIndex(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Each z-index must be a literal with datatype XSD.INT and a lexical form the mappings accept.
     */
    public boolean isZIndexValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Reports NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad z-index literal, or
     * NOT_A_LITERAL for a resource.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the paging handlers with one PagingEvent link.
     */
    public void setOnPaging(PagingEvent pOnPaging){
        this.removeTriples(R2bHelper.P_CZE_ON_PAGING);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
    }

    public void setOnPaging(Collection<PagingEvent> pOnPaging){
        removeOnPaging();
        for (PagingEvent aux : pOnPaging){
            addOnPaging(aux);
        }
    }

    public void addOnPaging(PagingEvent pOnPaging){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
    }

    public void removeOnPaging(PagingEvent pOnPaging){
        this.removeTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging);
    }

    public void removeOnPaging(){
        this.removeTriples(R2bHelper.P_CZE_ON_PAGING);
    }

    /**
     * Returns the paging handlers as PagingEvent beans.
     */
    public Collection<PagingEvent> getOnPaging(){
        return getValues(PagingEvent.class, R2bHelper.P_CZE_ON_PAGING);
    }

    public PagingEvent getOneOnPaging(){
        Collection<PagingEvent> all = getOnPaging();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnPaging(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_PAGING));
    }

    /**
     * Each paging handler must resolve to a PagingEvent; a lookup that throws counts as a failure.
     */
    public boolean isOnPagingValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_PAGING);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = PagingEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per paging handler that fails, each with the element's RDF types.
     */
    public Collection<InvalidityReason> getOnPagingInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_PAGING);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!PagingEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Height is a linked Measure bean; the setter removes earlier height links before adding.
     */
    public void setHeight(Measure pHeight){
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    public void setHeight(Collection<Measure> pHeight){
        removeHeight();
        for (Measure aux : pHeight){
            addHeight(aux);
        }
    }

    public void addHeight(Measure pHeight){
        this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    public void removeHeight(Measure pHeight){
        this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight(){
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Returns the height links as Measure beans.
     */
    public Collection<Measure> getHeight(){
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    public Measure getOneHeight(){
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasHeight(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Accepts each height element only if it resolves to a Measure; stops at the first that does
     * not.
     */
    public boolean isHeightValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Collects a violation for every height element that fails the Measure test.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the size handlers with one SizeEvent link.
     */
    public void setOnSize(SizeEvent pOnSize){
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    public void setOnSize(Collection<SizeEvent> pOnSize){
        removeOnSize();
        for (SizeEvent aux : pOnSize){
            addOnSize(aux);
        }
    }

    public void addOnSize(SizeEvent pOnSize){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    public void removeOnSize(SizeEvent pOnSize){
        this.removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize(){
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Returns the size handlers as SizeEvent beans.
     */
    public Collection<SizeEvent> getOnSize(){
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    public SizeEvent getOneOnSize(){
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnSize(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each size handler must resolve to a SizeEvent or subclass; an empty list passes.
     */
    public boolean isOnSizeValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per size handler that does not resolve to a SizeEvent.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Boolean flag written as an XSD.BOOLEAN literal after removing the earlier one; there is no
     * add or collection setter.
     */
    public void setAutoPaging(Boolean pAutoPaging){
        this.removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
        this.getModel().add(newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN));
    }

    /**
     * Returns null rather than false when auto paging is unset, so callers see three states.
     */
    public Boolean getAutoPaging(){
        Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
        return (aux==null)?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeAutoPaging(){
        this.removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
    }

    public boolean hasAutoPaging(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_AUTO_PAGING));
    }

    /**
     * Checks each stored auto-paging value against XSD.BOOLEAN, even though the setter writes only
     * one.
     */
    public boolean isAutoPagingValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTO_PAGING);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Classifies each bad auto-paging value by the first check it fails.
     */
    public Collection<InvalidityReason> getAutoPagingInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTO_PAGING);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Writes the focus flag as an XSD.BOOLEAN literal, replacing any earlier one.
     */
    public void setFocus(Boolean pFocus){
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Returns the stored flag converted with the XSD.BOOLEAN mapping, or null when none is stored.
     */
    public Boolean getFocus(){
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return (aux==null)?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeFocus(){
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Despite its name, this only tests whether a focus statement is stored; a stored false still
     * makes it true.
     */
    public boolean hasFocus(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Each focus value must be a literal typed XSD.BOOLEAN with a lexical form the mappings
     * accept.
     */
    public boolean isFocusValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per bad focus value, with the violation type chosen by the first
     * failed check.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the click handlers with one MouseEvent link; double-click and right-click handlers
     * live under other predicates.
     */
    public void setOnClick(MouseEvent pOnClick){
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    public void setOnClick(Collection<MouseEvent> pOnClick){
        removeOnClick();
        for (MouseEvent aux : pOnClick){
            addOnClick(aux);
        }
    }

    public void addOnClick(MouseEvent pOnClick){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    public void removeOnClick(MouseEvent pOnClick){
        this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick(){
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Returns the click handlers as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnClick(){
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    public MouseEvent getOneOnClick(){
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnClick(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click handler must resolve to a MouseEvent; the loop stops at the first failure.
     */
    public boolean isOnClickValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Reports every click handler that fails, rather than only the first.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the drop handlers with one DropEvent link.
     */
    public void setOnDrop(DropEvent pOnDrop){
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    public void setOnDrop(Collection<DropEvent> pOnDrop){
        removeOnDrop();
        for (DropEvent aux : pOnDrop){
            addOnDrop(aux);
        }
    }

    public void addOnDrop(DropEvent pOnDrop){
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    public void removeOnDrop(DropEvent pOnDrop){
        this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop(){
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Returns the drop handlers as DropEvent beans.
     */
    public Collection<DropEvent> getOnDrop(){
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    public DropEvent getOneOnDrop(){
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnDrop(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop handler must resolve to a DropEvent or subclass.
     */
    public boolean isOnDropValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per drop handler that fails the DropEvent test.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values){
            Collection<Element> types = this.getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux!=null){
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores hflex as an XSD.INT literal after clearing earlier values, matching how vflex is
     * stored.
     */
    public void setHflex(Integer pHflex){
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    public void setHflex(Collection<Integer> pHflex){
        removeHflex();
        for (Integer aux : pHflex){
            addHflex(aux);
        }
    }

    /**
     * Appends another XSD.INT hflex literal.
     */
    public void addHflex(Integer pHflex){
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    public void removeHflex(Integer pHflex){
        this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex(){
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Reads hflex integers through the XSD.INT mapping; non-literals are skipped and equal numbers
     * appear once.
     */
    public Collection<Integer> getHflex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        }
        return values;
    }

    public Integer getOneHflex(){
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasHflex(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Each hflex value must be a literal typed XSD.INT that the mappings accept.
     */
    public boolean isHflexValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One reason per bad hflex value; a literal typed other than XSD.INT gives WRONG_TYPE and
     * skips the lexical check.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the description as an XSD.STRING literal after removing earlier ones.
     */
    public void setDescription(String pDescription){
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription){
        removeDescription();
        for (String aux : pDescription){
            addDescription(aux);
        }
    }

    /**
     * Adds another description literal, so getDescription may return several strings.
     */
    public void addDescription(String pDescription){
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription){
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription(){
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns description strings from literal elements only, in a HashSet that keeps no order.
     */
    public Collection<String> getDescription(){
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral())values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    public String getOneDescription(){
        Collection<String> all = getDescription();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasDescription(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each description must be a well-formed XSD.STRING literal; returns true when none is stored.
     */
    public boolean isDescriptionValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else{
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * The last reasons method that getValidity consults; it reports one reason per bad description
     * value.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type=LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type=LiteralRangeViolationType.WRONG_TYPE;
                }else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Reports no restricted properties for this bean; Collections.emptySet() is immutable, so a
     * caller cannot add entries to it.
     */
    protected Collection<URIRef> getRestrictedProperties(){
        return Collections.emptySet();
    }

    /**
     * Joins the per-property checks with &&, so evaluation stops at the first property that fails
     * and the later checks, with their space lookups, do not run. A grid whose paginal value is
     * invalid returns false before any style value is read. Use getValidity to learn every failing
     * value.
     */
    public boolean isValid(){
        return isPaginalValid() && isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isPagingPositionValid() && isOnMoveValid() && isVflexValid() && isDraggableValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isOddRowStyleClassValid() && isTooltipValid() && isWidthValid() && isSizedByContentValid() && isOddRowSclassValid() && isVisibleValid() && isChildrenValid() && isOnSelectValid() && isSelectionCapturerValid() && isOnCtrlKeyValid() && isPageSizeValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isOnPagingValid() && isHeightValid() && isOnSizeValid() && isAutoPagingValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
    }

    /**
     * Runs every property's reasons method, in the same order as isValid, and copies each reason
     * into one Validity without stopping at failures. A grid with a bad width and a bad name
     * therefore gets reasons for both.
     */
    public Validity getValidity(){
        Validity validity = new Validity();
        // Each loop copies the reasons of one property; how Validity stores them or handles
        // repeated ones is decided by that class.
        for (InvalidityReason reason : this.getPaginalInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getStyleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnRightClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getContextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnOKInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getPopupInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getLeftInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getPagingPositionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnMoveInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getVflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getDraggableInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnCancelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getNameInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getStyleClassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOddRowStyleClassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getTooltipInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getWidthInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getSizedByContentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOddRowSclassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getVisibleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getChildrenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnSelectInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getSelectionCapturerInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getPageSizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getTooltipTextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getMoldInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getParentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getSclassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getTopInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getZIndexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnPagingInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getHeightInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnSizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getAutoPagingInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getFocusInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnDropInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getHflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getDescriptionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        // If no reasons method reported anything, the Validity is returned without any invalidity
        // reasons.
        return validity;
    }
}
