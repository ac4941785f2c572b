/*
 * Maps one RDF resource, identified by an Element inside an RdfBeanSpace, onto typed Java
 * accessors for a UI component. No property is kept in a field: every value is written to and read
 * from the bean's triple model, so results reflect whatever else has written to the same resource.
 * Each property gets the same family of methods: set replaces, add appends, remove deletes one
 * value or all, get reads and converts, has tests presence, and two validators check values
 * against an expected XSD datatype or bean interface. Literal properties go through the datatype
 * mappings; object properties are resolved through the bean space and tested with
 * isAssignableFrom. isValid and getValidity roll the per-property checks into one boolean or one
 * Validity report.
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
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every method here works through helpers inherited from AbstractRdfBean (getModel, newTriple,
 * removeTriples, removeTriple, getValues, getValue, getDtMappings, getSpace, getIdentity). The
 * only state in this class is its two static constants; everything else lives in the shared model.
 */
public class CenterImpl extends AbstractRdfBean implements Center {
	
	/**
	 * Fixed set of type URIs reported for every instance. Wrapping it in unmodifiableSet lets
	 * getAssociatedTypes hand out this one shared instance: any add or remove on it throws
	 * UnsupportedOperationException. Because it is backed by a HashSet, the order of the entries
	 * has no meaning.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(
            		new URIRef[] {
                    R2bHelper.C_CZC_CENTER,
                    R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                    R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT,
                    R2bHelper.C_UI_COMPONENT,
                    R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                    R2bHelper.C_CZE_MOUSE_LISTENER,
                    R2bHelper.C_AZC_BORDER_COMPONENT,
                    R2bHelper.C_CZE_CLOSE_LISTENER,
                    R2bHelper.C_CZE_SIZE_DETECTOR,
                    R2bHelper.C_AZC_TITLED_COMPONENT,
                    R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                    R2bHelper.C_CZE_MOVE_LISTENER,
                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                    R2bHelper.C_CZE_CLICK_LISTENER,
                    R2bHelper.C_COMMONS_HAS_NAME,
                    R2bHelper.C_AZC_ZUL_COMPONENT,
                    R2bHelper.C_UI_CHILD,
                    R2bHelper.C_UI_CONTAINER,
                    R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
                    R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION         
            		})));
	
	/**
	 * The single type used when one type is needed instead of the whole set; it is also a member
	 * of ASSOCIATED_TYPES, so the two must be edited together to stay consistent.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_CENTER;
    
    /**
     * Binds the bean to the resource given by pIdentity. This constructor writes no triples
     * itself; whatever the superclass does with the space and identity happens in super.
     */
    public CenterImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Variant without an identity, so the superclass decides which resource the bean stands for;
     * callers that need a known resource use the two-argument form.
     */
    public CenterImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
	/**
	 * Returns the shared static set itself, not a copy, so every call and every instance get the
	 * same object.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * Always the same constant, whatever resource this bean is bound to.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replace semantics: removeTriples clears every style value first, then one XSD.STRING literal
	 * is added. On a bean holding {"b","c"}, setStyle("a") leaves getStyle returning {"a"}.
	 */
	public void setStyle(String pStyle){
        removeTriples(R2bHelper.P_AZC_STYLE);
        // getModel().add takes an array of triples, hence the one-element array around the single
        // new triple.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

	/**
	 * Clears before looping, so an empty collection leaves the property with no values. A null
	 * collection makes the for-each throw NullPointerException after removeStyle has already run,
	 * so the old values are gone at that point.
	 */
	public void setStyle(Collection<String> pStyle){
        removeStyle();
        for(String aux : pStyle){
            addStyle(aux);
        }
    }

	/**
	 * Appends without clearing, unlike setStyle, so repeated calls accumulate values. It uses the
	 * same XSD.STRING datatype that isStyleValid expects.
	 */
	public void addStyle(String pStyle){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

	/**
	 * Passes the same value and XSD.STRING datatype that addStyle uses, so the triple to delete is
	 * described the same way it was written; other style values stay.
	 */
	public void removeStyle(String pStyle){
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

	/**
	 * Takes only the property and no value, so every style triple of this resource goes;
	 * setStyle(Collection) relies on this before re-adding.
	 */
	public void removeStyle(){
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

	/**
	 * Reads the raw elements for the property, skips those that are not literals and converts the
	 * rest through the datatype mappings. The result is a new HashSet: duplicate strings collapse,
	 * iteration order is unspecified, and a property with no values yields an empty set, not null.
	 */
	public Collection<String> getStyle(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // The raw HashSet is presized to the number of raw values, and the unchecked cast gives it
        // the generic element type.
        Collection<String> values = (Collection<String>) new HashSet(literals.size());
        for(Element literal : literals){
            // Non-literal values, such as a link to another resource, are dropped here, so
            // hasStyle can be true while getStyle is empty.
            if(literal.isLiteral()){
                // Conversion always asks for XSD.STRING, whatever datatype the literal carries;
                // the cast relies on toJava returning a String for that datatype.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

	/**
	 * Builds the whole set through getStyle and returns its first element in HashSet order, which
	 * need not be the value added first. Null means there is no literal value, not that the
	 * property is absent.
	 */
	public String getOneStyle(){
        Collection<String> all = getStyle();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Matches on subject and property only and loads no values, so non-literal or wrongly typed
	 * values also make this true.
	 */
	public boolean hasStyle(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

	/**
	 * True when the property has no values. For each value the tests run in this order: is it a
	 * literal, does it carry a datatype, is that datatype XSD.STRING, and do the mappings accept
	 * its lexical form. The first value that fails any test makes the result false.
	 */
	public boolean isStyleValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for(Element value : values){
            // A non-literal is rejected before asLiteral is called on it in the else branch.
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            // Early exit: once a value fails, the rest are not examined. That is why this method
            // gives only yes or no, and getStyleInvalidityReasons exists for details.
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Examines every value and records at most one LiteralRangeViolation per value, naming the
	 * first failing test in the order not a literal, no datatype, wrong datatype, bad lexical
	 * form. Example: a literal typed XSD.INT stored as style passes the first two tests and is
	 * reported as WRONG_TYPE. When every value is valid the result is an empty set.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons(){
        // The capacity of 3 is only a sizing hint; the set grows as more reasons are added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                // continue skips the datatype tests below, which call asLiteral and only make
                // sense for a literal.
                continue;
            }
            // null means no test has failed yet. It stays null for a valid value, so the add after
            // the chain is skipped.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // Reasons go into a HashSet, so whether two equal-looking violations are both kept
            // depends on how LiteralRangeViolation defines equality.
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

	/**
	 * Object-valued setter: clears all right-click values, then links one MouseEvent bean.
	 * newTriple is called without a datatype because the value is a bean reference, not a literal.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick){
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

	/**
	 * Replaces all right-click values with the collection's contents, one addOnRightClick per
	 * element; an empty collection only clears.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick){
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick){
            addOnRightClick(aux);
        }
    }

	/**
	 * Appends another MouseEvent link and keeps the existing ones, so several handlers can be
	 * stored at once.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

	/**
	 * Deletes the link to this one bean only; other right-click values remain.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick){
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

	/**
	 * Clears every right-click link; setOnRightClick(Collection) starts with this call.
	 */
	public void removeOnRightClick(){
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

	/**
	 * Delegates to the inherited getValues with MouseEvent.class, so values come back as beans of
	 * that interface. No datatype conversion happens here, unlike in the literal getters.
	 */
	public Collection<MouseEvent> getOnRightClick(){
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

	/**
	 * Returns the first element from getOnRightClick's iterator, or null when there is none. Which
	 * element comes first depends on the collection getValues returns.
	 */
	public MouseEvent getOneOnRightClick(){
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Tests only for some triple with this subject and property; it is true even if the linked
	 * resource is not a MouseEvent.
	 */
	public boolean hasOnRightClick(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

	/**
	 * A value is valid only if the bean space resolves it to a bean whose class implements
	 * MouseEvent. A null lookup, any exception from the lookup, or a bean of another class makes
	 * the result false and stops the loop at that value. No values means true.
	 */
	public boolean isOnRightClickValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value : values){
            // The catch turns any lookup failure into an invalid value instead of letting the
            // exception escape this method.
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    // isAssignableFrom on the runtime class accepts any implementation of
                    // MouseEvent, including subclasses of an implementing class.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Checks every value and adds an ObjectPropertyRangeViolation for each one that does not
	 * resolve to a MouseEvent bean. The three failure causes (other class, null lookup, exception)
	 * produce the same kind of reason, so a reason alone does not say which one happened.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for(Element value : values){
            // The value's types are read from the model before the lookup, so they are available
            // in every branch, including the catch, and are recorded in the reason as what the
            // value actually was.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,
                                MouseEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,
                            MouseEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,
                        MouseEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears every context link, then stores one PopupComponent bean. Popup and tooltip use the
	 * same range under their own properties, so this setter does not touch them.
	 */
	public void setContext(PopupComponent pContext){
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

	/**
	 * Ends with exactly the collection's elements as context links, because removeContext runs
	 * before the first add.
	 */
	public void setContext(Collection<PopupComponent> pContext){
        removeContext();
        for(PopupComponent aux : pContext){
            addContext(aux);
        }
    }

	/**
	 * Appends a further context link; earlier ones stay.
	 */
	public void addContext(PopupComponent pContext){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

	public void removeContext(PopupComponent pContext){
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

	public void removeContext(){
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

	/**
	 * Returns the context values as PopupComponent beans, read fresh from the model on each call.
	 */
	public Collection<PopupComponent> getContext(){
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

	/**
	 * Null when no context link exists; otherwise the first bean in getContext's iteration order.
	 */
	public PopupComponent getOneContext(){
        Collection<PopupComponent> all = getContext();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True as soon as any context triple exists, valid or not.
	 */
	public boolean hasContext(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

	/**
	 * Valid when each context value resolves to a PopupComponent. A value that resolves to, for
	 * example, a Measure bean makes the result false at that value and stops the loop.
	 */
	public boolean isContextValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Same three failure cases as isContextValid, but every value is checked and each failing one
	 * adds a reason naming PopupComponent as the expected range.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for(Element value : values){
            // Types are collected per value before the lookup so the reason can show the value's
            // actual types even when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,
                                PopupComponent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,
                            PopupComponent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,
                        PopupComponent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Stores one KeyEvent link for the OK action after clearing the old ones; onCancel uses the
	 * same KeyEvent range under a separate property.
	 */
	public void setOnOK(KeyEvent pOnOK){
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

	/**
	 * Rewrites the OK property from scratch, one addOnOK call per KeyEvent in the collection.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK){
        removeOnOK();
        for(KeyEvent aux : pOnOK){
            addOnOK(aux);
        }
    }

	/**
	 * Appending allows several OK handlers; getOnOK reads them back together.
	 */
	public void addOnOK(KeyEvent pOnOK){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

	/**
	 * Removes only the triple that links to this KeyEvent.
	 */
	public void removeOnOK(KeyEvent pOnOK){
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

	public void removeOnOK(){
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

	/**
	 * Values come back typed as KeyEvent through getValues, with no filtering in this method.
	 */
	public Collection<KeyEvent> getOnOK(){
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

	/**
	 * Null when no OK link exists; otherwise the first KeyEvent in getOnOK's iteration order.
	 */
	public KeyEvent getOneOnOK(){
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence check on subject and property; says nothing about whether the linked value is a
	 * KeyEvent.
	 */
	public boolean hasOnOK(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

	/**
	 * An empty property is valid. A value whose lookup returns null, for instance a resource the
	 * space cannot map to a bean, counts as invalid.
	 */
	public boolean isOnOKValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Reports every OK value that is not a KeyEvent bean, one reason per value; values that
	 * resolve correctly add nothing.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(KeyEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,
                                KeyEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,
                            KeyEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,
                        KeyEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Boolean counterpart of setStyle: old flex values are removed and one literal typed
	 * XSD.BOOLEAN is added.
	 */
	public void setFlex(Boolean pFlex){
        removeTriples(R2bHelper.P_AZC_FLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }

	/**
	 * Replaces all flex values with the collection's Booleans, each stored as its own XSD.BOOLEAN
	 * literal.
	 */
	public void setFlex(Collection<Boolean> pFlex){
        removeFlex();
        for(Boolean aux : pFlex){
            addFlex(aux);
        }
    }

	/**
	 * Adds one more XSD.BOOLEAN literal without clearing, so flex can hold both true and false at
	 * the same time.
	 */
	public void addFlex(Boolean pFlex){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN)});
    }

	/**
	 * Removal names both the Boolean and XSD.BOOLEAN, the same way addFlex writes it.
	 */
	public void removeFlex(Boolean pFlex){
        removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
    }

	public void removeFlex(){
        removeTriples(R2bHelper.P_AZC_FLEX);
    }

	/**
	 * Converts each literal flex value as XSD.BOOLEAN. Because the result is a set of Booleans, it
	 * holds at most two elements: storing true twice reads back as {true}.
	 */
	public Collection<Boolean> getFlex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_FLEX);
        Collection<Boolean> values = (Collection<Boolean>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                // Every literal is converted as XSD.BOOLEAN whatever its own datatype; isFlexValid
                // is what detects a literal stored with another datatype.
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

	/**
	 * With stored values {true,false}, which one comes back is decided by HashSet order; null
	 * means no literal value.
	 */
	public Boolean getOneFlex(){
        Collection<Boolean> all = getFlex();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * A stored false still makes this true: it tests presence, not the flag's value.
	 */
	public boolean hasFlex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FLEX));
    }

	/**
	 * A literal typed XSD.STRING with the text true still fails here, because its datatype must
	 * equal XSD.BOOLEAN, not merely look like one.
	 */
	public boolean isFlexValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Examples: an untyped literal under flex gives NO_TYPE; a literal typed XSD.BOOLEAN whose
	 * text the mappings reject gives WRONG_LEXICAL_REPRESENTATION. A non-literal gives
	 * NOT_A_LITERAL and skips the other tests.
	 */
	public Collection<InvalidityReason> getFlexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,value,XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

	/**
	 * Replaces every popup link with one PopupComponent bean, the same range that context and
	 * tooltip use.
	 */
	public void setPopup(PopupComponent pPopup){
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

	/**
	 * Clears through removePopup, then adds each PopupComponent from the collection in iteration
	 * order.
	 */
	public void setPopup(Collection<PopupComponent> pPopup){
        removePopup();
        for(PopupComponent aux : pPopup){
            addPopup(aux);
        }
    }

	/**
	 * Keeps existing popup links and adds one more.
	 */
	public void addPopup(PopupComponent pPopup){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

	public void removePopup(PopupComponent pPopup){
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

	public void removePopup(){
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

	/**
	 * Reads the popup links as PopupComponent beans.
	 */
	public Collection<PopupComponent> getPopup(){
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

	/**
	 * First popup from getPopup's iterator, or null when the property is empty.
	 */
	public PopupComponent getOnePopup(){
        Collection<PopupComponent> all = getPopup();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any popup triple exists for this subject.
	 */
	public boolean hasPopup(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

	/**
	 * Stops at the first popup value that fails to resolve, or resolves to a class outside
	 * PopupComponent, and returns false; with no values it returns true.
	 */
	public boolean isPopupValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Builds one ObjectPropertyRangeViolation for each bad popup value, carrying the property, the
	 * value, PopupComponent as the expected range and the value's model types.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,
                                PopupComponent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,
                            PopupComponent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,
                        PopupComponent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the top margin and stores one literal typed XSD.INT. newTriple receives the Integer
	 * together with that datatype.
	 */
	public void setTopMargin(Integer pTopMargin){
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }

	/**
	 * Each Integer in the collection becomes its own XSD.INT literal after the old values are
	 * cleared.
	 */
	public void setTopMargin(Collection<Integer> pTopMargin){
        removeTopMargin();
        for(Integer aux : pTopMargin){
            addTopMargin(aux);
        }
    }

	/**
	 * Accumulates another XSD.INT value; existing top margins stay.
	 */
	public void addTopMargin(Integer pTopMargin){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT)});
    }

	/**
	 * Matches the value and XSD.INT, the same way addTopMargin writes it.
	 */
	public void removeTopMargin(Integer pTopMargin){
        removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
    }

	public void removeTopMargin(){
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }

	/**
	 * Integers are read back through toJava as XSD.INT. Equal numbers collapse in the HashSet, so
	 * 4 stored twice reads back as {4}.
	 */
	public Collection<Integer> getTopMargin(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        Collection<Integer> values = (Collection<Integer>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                // A literal of another datatype is still converted as XSD.INT here; the cast
                // relies on toJava returning an Integer.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

	/**
	 * First Integer in HashSet order; with {4, 8} stored, either may be returned. Null means no
	 * literal value.
	 */
	public Integer getOneTopMargin(){
        Collection<Integer> all = getTopMargin();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence only; a stored 0 counts as present.
	 */
	public boolean hasTopMargin(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
    }

	/**
	 * A literal typed XSD.STRING holding 10 fails the datatype test even though its text is
	 * numeric.
	 */
	public boolean isTopMarginValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Example: for the values 5 typed XSD.INT and 5 untyped, only the second yields a reason,
	 * NO_TYPE; the first passes all three literal tests if the mappings accept its text.
	 */
	public Collection<InvalidityReason> getTopMarginInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,value,XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,value,XSD.INT,type));
            }
        }
        return reasons;
    }

	/**
	 * Measure is a bean, not a literal: the left position is stored as a link to a Measure
	 * resource after all previous ones are cleared.
	 */
	public void setLeft(Measure pLeft){
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

	/**
	 * Rewrites all left links from the collection; an empty collection just removes them.
	 */
	public void setLeft(Collection<Measure> pLeft){
        removeLeft();
        for(Measure aux : pLeft){
            addLeft(aux);
        }
    }

	/**
	 * Adds another Measure link; getLeft then returns all of them.
	 */
	public void addLeft(Measure pLeft){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

	/**
	 * Removes the link to this one Measure only.
	 */
	public void removeLeft(Measure pLeft){
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

	public void removeLeft(){
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

	/**
	 * Measures are returned as beans through getValues; no unit or number conversion happens in
	 * this class.
	 */
	public Collection<Measure> getLeft(){
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

	/**
	 * Null when no left Measure exists; otherwise the first from getLeft's iteration.
	 */
	public Measure getOneLeft(){
        Collection<Measure> all = getLeft();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any left triple exists, whatever it points to.
	 */
	public boolean hasLeft(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

	/**
	 * A left value that the space resolves to a bean not implementing Measure makes this false and
	 * ends the loop; lookup exceptions are treated the same way.
	 */
	public boolean isLeftValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per left value that is not a resolvable Measure bean; the reason records Measure
	 * as the expected range.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,
                                Measure.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,
                            Measure.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,
                        Measure.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears all move handlers and links a single MoveEvent bean.
	 */
	public void setOnMove(MoveEvent pOnMove){
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

	/**
	 * The collection becomes the complete set of move handlers: removeOnMove runs first, then one
	 * add per element.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove){
        removeOnMove();
        for(MoveEvent aux : pOnMove){
            addOnMove(aux);
        }
    }

	/**
	 * Adds a MoveEvent link without touching existing handlers.
	 */
	public void addOnMove(MoveEvent pOnMove){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

	public void removeOnMove(MoveEvent pOnMove){
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

	public void removeOnMove(){
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

	/**
	 * MoveEvent beans read through getValues for the move property.
	 */
	public Collection<MoveEvent> getOnMove(){
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

	/**
	 * First MoveEvent from getOnMove, or null when none is stored.
	 */
	public MoveEvent getOneOnMove(){
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a move triple exists, valid or not.
	 */
	public boolean hasOnMove(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

	/**
	 * Requires each move value to resolve to a MoveEvent implementation; a MouseEvent bean stored
	 * here fails, because that check uses MoveEvent alone.
	 */
	public boolean isOnMoveValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Collects a reason for every move value that is not a MoveEvent bean, including ones whose
	 * lookup threw.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(MoveEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,
                                MoveEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,
                            MoveEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,
                        MoveEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Draggable is stored as an XSD.STRING literal, not a Boolean; this clears old values and
	 * writes one string.
	 */
	public void setDraggable(String pDraggable){
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

	/**
	 * Replaces all draggable strings with the collection's elements.
	 */
	public void setDraggable(Collection<String> pDraggable){
        removeDraggable();
        for(String aux : pDraggable){
            addDraggable(aux);
        }
    }

	/**
	 * Appends one more XSD.STRING draggable value.
	 */
	public void addDraggable(String pDraggable){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

	/**
	 * Deletes the single literal with this text and XSD.STRING.
	 */
	public void removeDraggable(String pDraggable){
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

	public void removeDraggable(){
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

	/**
	 * Reads draggable literals as Strings; equal strings merge in the HashSet, and non-literal
	 * values are skipped.
	 */
	public Collection<String> getDraggable(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = (Collection<String>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

	/**
	 * Any one stored draggable string, in HashSet order, or null when no literal is stored.
	 */
	public String getOneDraggable(){
        Collection<String> all = getDraggable();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence test only; an empty string stored as the value still counts.
	 */
	public boolean hasDraggable(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

	/**
	 * Each draggable value must be a literal with datatype XSD.STRING and text the mappings
	 * accept; the first failure returns false.
	 */
	public boolean isDraggableValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Reports each bad draggable value with the first failing test; a literal typed XSD.BOOLEAN,
	 * for example, is reported as WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

	/**
	 * Stores the vertical flex as a single XSD.INT literal, clearing earlier values first.
	 */
	public void setVflex(Integer pVflex){
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }

	/**
	 * One XSD.INT literal per element after the old values are removed.
	 */
	public void setVflex(Collection<Integer> pVflex){
        removeVflex();
        for(Integer aux : pVflex){
            addVflex(aux);
        }
    }

	/**
	 * Adds another integer value; vflex then holds several literals.
	 */
	public void addVflex(Integer pVflex){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }

	/**
	 * Removes the literal matching this Integer and XSD.INT.
	 */
	public void removeVflex(Integer pVflex){
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

	public void removeVflex(){
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

	/**
	 * Converts literal vflex values to Integers as XSD.INT; 1 stored twice reads back as a single
	 * element.
	 */
	public Collection<Integer> getVflex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = (Collection<Integer>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

	/**
	 * Returns some stored vflex Integer, or null when none exists.
	 */
	public Integer getOneVflex(){
        Collection<Integer> all = getVflex();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Checks presence only; does not inspect the stored number.
	 */
	public boolean hasVflex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

	/**
	 * Needs a literal typed exactly XSD.INT whose lexical form the mappings accept; the loop stops
	 * at the first failure.
	 */
	public boolean isVflexValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Example: a literal 2 typed XSD.STRING gives WRONG_TYPE, a link to a resource gives
	 * NOT_A_LITERAL; each bad value yields exactly one reason.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears the cancel handlers and links one KeyEvent, kept apart from the OK handlers under its
	 * own property.
	 */
	public void setOnCancel(KeyEvent pOnCancel){
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

	/**
	 * Replaces all cancel handlers with the collection's KeyEvents.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel){
        removeOnCancel();
        for(KeyEvent aux : pOnCancel){
            addOnCancel(aux);
        }
    }

	/**
	 * Adds one more cancel handler.
	 */
	public void addOnCancel(KeyEvent pOnCancel){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

	/**
	 * Drops just the link to this KeyEvent.
	 */
	public void removeOnCancel(KeyEvent pOnCancel){
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

	public void removeOnCancel(){
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

	/**
	 * KeyEvent beans read from the cancel property.
	 */
	public Collection<KeyEvent> getOnCancel(){
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

	/**
	 * First cancel handler from getOnCancel, or null.
	 */
	public KeyEvent getOneOnCancel(){
        Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any cancel link is stored.
	 */
	public boolean hasOnCancel(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

	/**
	 * Fails on the first cancel value that does not resolve to a KeyEvent bean.
	 */
	public boolean isOnCancelValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Adds an ObjectPropertyRangeViolation per cancel value that is not a KeyEvent, so the size of
	 * the result counts the bad values.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(KeyEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,
                                KeyEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,
                            KeyEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,
                        KeyEvent.class,types));
            }
        }
        return reasons;
    }

	
	/**
	 * Replaces the name with one XSD.STRING literal; the name property sits next to description
	 * and shares its string handling.
	 */
	public void setName(String pName){
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

	/**
	 * Writes each string as its own name literal after clearing, so a bean can carry several
	 * names.
	 */
	public void setName(Collection<String> pName){
        removeName();
        for(String aux : pName){
            addName(aux);
        }
    }

	/**
	 * Adds another name literal without clearing.
	 */
	public void addName(String pName){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

	/**
	 * Removes the name literal matching this text and XSD.STRING.
	 */
	public void removeName(String pName){
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

	public void removeName(){
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

	/**
	 * All literal names as Strings; the same text stored twice reads back once.
	 */
	public Collection<String> getName(){
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = (Collection<String>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

	/**
	 * Any one name, in HashSet order, or null; with several names stored the choice is not the
	 * order they were added in.
	 */
	public String getOneName(){
        Collection<String> all = getName();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True if any name triple exists, including non-literal ones.
	 */
	public boolean hasName(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

	/**
	 * A name is valid only as a literal typed XSD.STRING with acceptable text; the first bad value
	 * decides the result.
	 */
	public boolean isNameValid(){
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Lists each bad name once, classified as not a literal, untyped, wrongly typed or badly
	 * formed, in that order of precedence.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears all style class links and stores one StyleClass bean. This differs from sclass, which
	 * holds plain strings.
	 */
	public void setStyleClass(StyleClass pStyleClass){
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

	/**
	 * Rewrites the style class links from the collection.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass){
        removeStyleClass();
        for(StyleClass aux : pStyleClass){
            addStyleClass(aux);
        }
    }

	/**
	 * Adds one more StyleClass link.
	 */
	public void addStyleClass(StyleClass pStyleClass){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

	/**
	 * Removes the link to this StyleClass only.
	 */
	public void removeStyleClass(StyleClass pStyleClass){
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

	public void removeStyleClass(){
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

	/**
	 * StyleClass beans read through getValues.
	 */
	public Collection<StyleClass> getStyleClass(){
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

	/**
	 * First StyleClass from getStyleClass, or null.
	 */
	public StyleClass getOneStyleClass(){
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a style class triple exists.
	 */
	public boolean hasStyleClass(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

	/**
	 * Each style class value must resolve to a StyleClass bean; a lookup that returns null or
	 * throws fails the check.
	 */
	public boolean isStyleClassValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per style class value that does not resolve to a StyleClass, each carrying that
	 * value's model types.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(StyleClass.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,
                                StyleClass.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,
                            StyleClass.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,
                        StyleClass.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Replaces the tooltip with one PopupComponent bean; the plain text shown for a tooltip is a
	 * separate ContentHolder property.
	 */
	public void setTooltip(PopupComponent pTooltip){
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

	/**
	 * Clears through removeTooltip, then adds each PopupComponent.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip){
        removeTooltip();
        for(PopupComponent aux : pTooltip){
            addTooltip(aux);
        }
    }

	/**
	 * Appends another tooltip link.
	 */
	public void addTooltip(PopupComponent pTooltip){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

	public void removeTooltip(PopupComponent pTooltip){
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

	public void removeTooltip(){
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

	/**
	 * Tooltip values read as PopupComponent beans.
	 */
	public Collection<PopupComponent> getTooltip(){
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

	/**
	 * First tooltip from getTooltip, or null.
	 */
	public PopupComponent getOneTooltip(){
        Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence of any tooltip triple.
	 */
	public boolean hasTooltip(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

	/**
	 * Accepts only values that resolve to PopupComponent beans; stops at the first that does not.
	 */
	public boolean isTooltipValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Records a reason for every tooltip value outside the PopupComponent range.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,
                                PopupComponent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,
                            PopupComponent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,
                        PopupComponent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears all widths and links one Measure bean.
	 */
	public void setWidth(Measure pWidth){
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

	/**
	 * The collection's Measures become the complete set of width values.
	 */
	public void setWidth(Collection<Measure> pWidth){
        removeWidth();
        for(Measure aux : pWidth){
            addWidth(aux);
        }
    }

	/**
	 * Adds a width Measure without removing the others.
	 */
	public void addWidth(Measure pWidth){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

	public void removeWidth(Measure pWidth){
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

	public void removeWidth(){
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

	/**
	 * Width values read as Measure beans.
	 */
	public Collection<Measure> getWidth(){
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

	/**
	 * First width from getWidth, or null when none is stored.
	 */
	public Measure getOneWidth(){
        Collection<Measure> all = getWidth();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any width triple exists.
	 */
	public boolean hasWidth(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

	/**
	 * Each width must resolve to a Measure; the same rule as left, top and height, each applied to
	 * its own property.
	 */
	public boolean isWidthValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Collects one reason per width value that fails to resolve to a Measure.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,
                                Measure.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,
                            Measure.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,
                        Measure.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Single-valued property: there is no add or collection setter, so this replace is the only
	 * writer in this class and leaves exactly one visible literal, typed XSD.BOOLEAN.
	 */
	public void setVisible(Boolean pVisible){
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
    }

	/**
	 * Reads one element through the inherited getValue and converts it as XSD.BOOLEAN. It returns
	 * a single Boolean, not a set, and null when no value is stored.
	 */
	public Boolean getVisible(){
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

	/**
	 * Removes the stored flag so that getVisible returns null again.
	 */
	public void removeVisible(){
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

	/**
	 * A stored false still makes this true; it reports presence, not visibility.
	 */
	public boolean hasVisible(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

	/**
	 * Still loops over every value, so a model that already held several visible values from
	 * elsewhere is checked in full.
	 */
	public boolean isVisibleValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Example: an untyped literal true under visible yields one NO_TYPE reason; a correct
	 * XSD.BOOLEAN literal yields none.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears the close handlers and links one CloseEvent bean.
	 */
	public void setOnClose(CloseEvent pOnClose){
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose)});
    }

	/**
	 * Replaces the close handlers with the collection's CloseEvents.
	 */
	public void setOnClose(Collection<CloseEvent> pOnClose){
        removeOnClose();
        for(CloseEvent aux : pOnClose){
            addOnClose(aux);
        }
    }

	/**
	 * Adds another close handler.
	 */
	public void addOnClose(CloseEvent pOnClose){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose)});
    }

	public void removeOnClose(CloseEvent pOnClose){
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

	public void removeOnClose(){
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

	/**
	 * CloseEvent beans read from the close property.
	 */
	public Collection<CloseEvent> getOnClose(){
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

	/**
	 * First close handler from getOnClose, or null.
	 */
	public CloseEvent getOneOnClose(){
        Collection<CloseEvent> all = getOnClose();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a close link is stored.
	 */
	public boolean hasOnClose(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

	/**
	 * Each close value must resolve to a CloseEvent; an OpenEvent bean stored here fails.
	 */
	public boolean isOnCloseValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per close value that is not a CloseEvent bean.
	 */
	public Collection<InvalidityReason> getOnCloseInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(CloseEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,value,
                                CloseEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,value,
                            CloseEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,value,
                        CloseEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the open handlers and links one OpenEvent bean.
	 */
	public void setOnOpen(OpenEvent pOnOpen){
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
    }

	/**
	 * Rewrites all open handlers from the collection.
	 */
	public void setOnOpen(Collection<OpenEvent> pOnOpen){
        removeOnOpen();
        for(OpenEvent aux : pOnOpen){
            addOnOpen(aux);
        }
    }

	/**
	 * Adds another open handler.
	 */
	public void addOnOpen(OpenEvent pOnOpen){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
    }

	public void removeOnOpen(OpenEvent pOnOpen){
        removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

	public void removeOnOpen(){
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }

	/**
	 * OpenEvent beans read from the open property.
	 */
	public Collection<OpenEvent> getOnOpen(){
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }

	/**
	 * First open handler, or null when none exists.
	 */
	public OpenEvent getOneOnOpen(){
        Collection<OpenEvent> all = getOnOpen();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence of any open link.
	 */
	public boolean hasOnOpen(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

	/**
	 * Requires every open value to resolve to an OpenEvent bean.
	 */
	public boolean isOnOpenValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = OpenEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Collects a reason for each open value outside the OpenEvent range.
	 */
	public Collection<InvalidityReason> getOnOpenInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(OpenEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,
                                OpenEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,
                            OpenEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,
                        OpenEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * The border is stored as a link to a BorderTypeEnum value, not as a string literal; old links
	 * are cleared first.
	 */
	public void setBorder(BorderTypeEnum pBorder){
        removeTriples(R2bHelper.P_AZC_BORDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
    }

	/**
	 * Replaces all border values with the collection's entries.
	 */
	public void setBorder(Collection<BorderTypeEnum> pBorder){
        removeBorder();
        for(BorderTypeEnum aux : pBorder){
            addBorder(aux);
        }
    }

	/**
	 * Adds another border value, so several borders can be stored.
	 */
	public void addBorder(BorderTypeEnum pBorder){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
    }

	public void removeBorder(BorderTypeEnum pBorder){
        removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
    }

	public void removeBorder(){
        removeTriples(R2bHelper.P_AZC_BORDER);
    }

	/**
	 * Border values read through getValues as BorderTypeEnum.
	 */
	public Collection<BorderTypeEnum> getBorder(){
        return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
    }

	/**
	 * First border value, or null when none is stored.
	 */
	public BorderTypeEnum getOneBorder(){
        Collection<BorderTypeEnum> all = getBorder();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any border triple exists.
	 */
	public boolean hasBorder(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
    }

	/**
	 * Border values are validated like beans: each must resolve in the bean space to an object
	 * whose class is assignable to BorderTypeEnum.
	 */
	public boolean isBorderValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per border value that does not resolve to a BorderTypeEnum.
	 */
	public Collection<InvalidityReason> getBorderInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(BorderTypeEnum.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,
                                BorderTypeEnum.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,
                            BorderTypeEnum.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,
                        BorderTypeEnum.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Single-valued link: clears any children link and stores one Children bean; there is no add
	 * method for it.
	 */
	public void setChildren(Children pChildren){
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
    }

	/**
	 * Uses getValues with Children.class and a raw Collection, then returns the first element cast
	 * to Children, or null; any further children links are ignored.
	 */
	public Children getChildren(){
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : (Children)values.iterator().next();
    }

	/**
	 * Removes the children link so that getChildren returns null.
	 */
	public void removeChildren(){
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

	/**
	 * True when a children triple exists, whether or not it resolves to a Children bean.
	 */
	public boolean hasChildren(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

	/**
	 * The children value must resolve to a Children bean; with no value stored the result is true.
	 */
	public boolean isChildrenValid(){
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Children.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Reports each children value that is not a Children bean, one reason per value.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Children.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,
                                Children.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,
                            Children.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,
                        Children.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Single-valued boolean: clears and writes one XSD.BOOLEAN literal; no add or collection
	 * variant exists.
	 */
	public void setAutoscroll(Boolean pAutoscroll){
        removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});
    }

	/**
	 * Converts the one stored value as XSD.BOOLEAN; null when nothing is stored.
	 */
	public Boolean getAutoscroll(){
        Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

	/**
	 * Removes the autoscroll flag so that getAutoscroll returns null.
	 */
	public void removeAutoscroll(){
        removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
    }

	/**
	 * Presence only; a stored false counts.
	 */
	public boolean hasAutoscroll(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
    }

	/**
	 * Checks the literal's datatype is XSD.BOOLEAN and its text is accepted.
	 */
	public boolean isAutoscrollValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One LiteralRangeViolation per bad autoscroll value, using the same precedence of tests as
	 * the other literal properties.
	 */
	public Collection<InvalidityReason> getAutoscrollInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL,value,XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears the ctrl-key handlers and links one CtrlKeyEvent bean.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

	/**
	 * Rewrites the ctrl-key handlers from the collection.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
        removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey){
            addOnCtrlKey(aux);
        }
    }

	/**
	 * Adds another ctrl-key handler.
	 */
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

	public void removeOnCtrlKey(){
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

	/**
	 * CtrlKeyEvent beans read from the property.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey(){
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

	/**
	 * First ctrl-key handler, or null.
	 */
	public CtrlKeyEvent getOneOnCtrlKey(){
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a ctrl-key link is stored.
	 */
	public boolean hasOnCtrlKey(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

	/**
	 * Each value must resolve to a CtrlKeyEvent; a plain KeyEvent bean fails unless its class also
	 * implements CtrlKeyEvent.
	 */
	public boolean isOnCtrlKeyValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per ctrl-key value outside the CtrlKeyEvent range.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,
                                CtrlKeyEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,
                            CtrlKeyEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,
                        CtrlKeyEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the left margin and writes one XSD.INT literal.
	 */
	public void setLeftMargin(Integer pLeftMargin){
        removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
    }

	/**
	 * Each Integer becomes a separate left-margin literal after clearing.
	 */
	public void setLeftMargin(Collection<Integer> pLeftMargin){
        removeLeftMargin();
        for(Integer aux : pLeftMargin){
            addLeftMargin(aux);
        }
    }

	/**
	 * Adds another left-margin integer.
	 */
	public void addLeftMargin(Integer pLeftMargin){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
    }

	/**
	 * Removes the literal matching this Integer and XSD.INT.
	 */
	public void removeLeftMargin(Integer pLeftMargin){
        removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
    }

	public void removeLeftMargin(){
        removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
    }

	/**
	 * Left margins converted to Integers as XSD.INT; duplicates merge.
	 */
	public Collection<Integer> getLeftMargin(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        Collection<Integer> values = (Collection<Integer>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

	/**
	 * Some stored left margin, or null.
	 */
	public Integer getOneLeftMargin(){
        Collection<Integer> all = getLeftMargin();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence test only.
	 */
	public boolean hasLeftMargin(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
    }

	/**
	 * Stops at the first left-margin value that is not a valid XSD.INT literal.
	 */
	public boolean isLeftMarginValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Example: a left margin stored as the untyped literal 3 gives NO_TYPE; as 3 typed XSD.INT it
	 * gives no reason if the mappings accept it.
	 */
	public Collection<InvalidityReason> getLeftMarginInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN,value,XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN,value,XSD.INT,type));
            }
        }
        return reasons;
    }

	/**
	 * The tooltip text is a ContentHolder bean, the same range as title, not a literal string; old
	 * values are cleared first.
	 */
	public void setTooltipText(ContentHolder pTooltipText){
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

	/**
	 * Replaces all tooltip text holders with the collection's entries.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText){
        removeTooltipText();
        for(ContentHolder aux : pTooltipText){
            addTooltipText(aux);
        }
    }

	/**
	 * Adds another ContentHolder for tooltip text.
	 */
	public void addTooltipText(ContentHolder pTooltipText){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

	public void removeTooltipText(ContentHolder pTooltipText){
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

	public void removeTooltipText(){
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

	/**
	 * Tooltip text read as ContentHolder beans; any text extraction is left to the caller.
	 */
	public Collection<ContentHolder> getTooltipText(){
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

	/**
	 * First ContentHolder, or null.
	 */
	public ContentHolder getOneTooltipText(){
        Collection<ContentHolder> all = getTooltipText();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any tooltip text link exists.
	 */
	public boolean hasTooltipText(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

	/**
	 * Each value must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per tooltip text value that is not a ContentHolder.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,
                                ContentHolder.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,
                            ContentHolder.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,
                        ContentHolder.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the mold and writes one XSD.STRING literal.
	 */
	public void setMold(String pMold){
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

	/**
	 * Replaces all mold strings with the collection's elements.
	 */
	public void setMold(Collection<String> pMold){
        removeMold();
        for(String aux : pMold){
            addMold(aux);
        }
    }

	/**
	 * Adds another mold string.
	 */
	public void addMold(String pMold){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

	/**
	 * Removes the literal with this text and XSD.STRING.
	 */
	public void removeMold(String pMold){
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

	public void removeMold(){
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

	/**
	 * Mold values as Strings; non-literals skipped, duplicates merged.
	 */
	public Collection<String> getMold(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = (Collection<String>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

	/**
	 * Any one mold string, or null.
	 */
	public String getOneMold(){
        Collection<String> all = getMold();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence of any mold triple.
	 */
	public boolean hasMold(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

	/**
	 * Mold values must be literals typed XSD.STRING with acceptable text.
	 */
	public boolean isMoldValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per bad mold value, naming the first test it fails.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears the bottom margin and writes one XSD.INT literal.
	 */
	public void setBottomMargin(Integer pBottomMargin){
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT)});
    }

	/**
	 * One literal per Integer after clearing.
	 */
	public void setBottomMargin(Collection<Integer> pBottomMargin){
        removeBottomMargin();
        for(Integer aux : pBottomMargin){
            addBottomMargin(aux);
        }
    }

	/**
	 * Adds another bottom-margin integer.
	 */
	public void addBottomMargin(Integer pBottomMargin){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT)});
    }

	/**
	 * Removes the literal matching this Integer and XSD.INT.
	 */
	public void removeBottomMargin(Integer pBottomMargin){
        removeTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT);
    }

	public void removeBottomMargin(){
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
    }

	/**
	 * Bottom margins converted as XSD.INT into a HashSet of Integers.
	 */
	public Collection<Integer> getBottomMargin(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        Collection<Integer> values = (Collection<Integer>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

	/**
	 * Some stored bottom margin, or null.
	 */
	public Integer getOneBottomMargin(){
        Collection<Integer> all = getBottomMargin();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence only.
	 */
	public boolean hasBottomMargin(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_MARGIN));
    }

	/**
	 * Returns false at the first bottom-margin value that is not a valid XSD.INT literal.
	 */
	public boolean isBottomMarginValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * Reports each bad bottom-margin value once, with the first failing test as its type.
	 */
	public Collection<InvalidityReason> getBottomMarginInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_MARGIN,value,XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_MARGIN,value,XSD.INT,type));
            }
        }
        return reasons;
    }

	/**
	 * Sclass holds plain XSD.STRING literals, unlike styleClass, which links StyleClass beans; old
	 * values are cleared first.
	 */
	public void setSclass(String pSclass){
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

	/**
	 * Replaces all sclass strings.
	 */
	public void setSclass(Collection<String> pSclass){
        removeSclass();
        for(String aux : pSclass){
            addSclass(aux);
        }
    }

	/**
	 * Adds another sclass string.
	 */
	public void addSclass(String pSclass){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

	/**
	 * Removes the literal with this text and XSD.STRING.
	 */
	public void removeSclass(String pSclass){
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

	public void removeSclass(){
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

	/**
	 * Sclass values as Strings, deduplicated by the HashSet.
	 */
	public Collection<String> getSclass(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = (Collection<String>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

	/**
	 * Any one sclass string, or null.
	 */
	public String getOneSclass(){
        Collection<String> all = getSclass();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence of any sclass triple.
	 */
	public boolean hasSclass(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

	/**
	 * Each sclass value must be a valid XSD.STRING literal.
	 */
	public boolean isSclassValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per bad sclass value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

	/**
	 * Single-valued link: clears and stores one Container as the parent. Nothing here updates the
	 * parent's own children property, so the two directions are written separately.
	 */
	public void setParent(Container pParent){
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT, pParent)});
    }

	/**
	 * Takes the first Container from getValues through a raw Collection and a cast, or null; extra
	 * parent links are ignored.
	 */
	public Container getParent(){
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : (Container)values.iterator().next();
    }

	/**
	 * Removes the parent link so that getParent returns null.
	 */
	public void removeParent(){
        removeTriples(R2bHelper.P_UI_PARENT);
    }

	/**
	 * True when a parent triple exists, whether or not it resolves to a Container.
	 */
	public boolean hasParent(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

	/**
	 * The parent value must resolve to a Container bean.
	 */
	public boolean isParentValid(){
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per parent value that is not a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Container.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,
                                Container.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,
                            Container.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,
                        Container.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the double-click handlers and links one MouseEvent bean, the same range as click and
	 * right-click.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick){
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

	/**
	 * Rewrites the double-click handlers from the collection.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick){
        removeOnDoubleClick();
        for(MouseEvent aux : pOnDoubleClick){
            addOnDoubleClick(aux);
        }
    }

	/**
	 * Adds another double-click handler.
	 */
	public void addOnDoubleClick(MouseEvent pOnDoubleClick){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick){
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

	public void removeOnDoubleClick(){
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

	/**
	 * MouseEvent beans read from the double-click property.
	 */
	public Collection<MouseEvent> getOnDoubleClick(){
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

	/**
	 * First double-click handler, or null.
	 */
	public MouseEvent getOneOnDoubleClick(){
        Collection<MouseEvent> all = getOnDoubleClick();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a double-click link is stored.
	 */
	public boolean hasOnDoubleClick(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

	/**
	 * Each value must resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per double-click value outside the MouseEvent range.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,
                                MouseEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,
                            MouseEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,
                        MouseEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears all user-defined property links and stores one UserDefinedProperty bean.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

	/**
	 * Replaces all user-defined properties with the collection's entries.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty){
            addUserDefinedProperty(aux);
        }
    }

	/**
	 * Adds another UserDefinedProperty link; this is the way to attach several.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

	/**
	 * Removes the link to this one UserDefinedProperty.
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

	public void removeUserDefinedProperty(){
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

	/**
	 * UserDefinedProperty beans read through getValues.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty(){
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

	/**
	 * First UserDefinedProperty, or null.
	 */
	public UserDefinedProperty getOneUserDefinedProperty(){
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any user-defined property link exists.
	 */
	public boolean hasUserDefinedProperty(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

	/**
	 * Each value must resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid(){
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per value that is not a UserDefinedProperty.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(UserDefinedProperty.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,
                                UserDefinedProperty.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,
                            UserDefinedProperty.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,
                        UserDefinedProperty.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears all top positions and links one Measure bean.
	 */
	public void setTop(Measure pTop){
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

	/**
	 * Rewrites the top Measures from the collection.
	 */
	public void setTop(Collection<Measure> pTop){
        removeTop();
        for(Measure aux : pTop){
            addTop(aux);
        }
    }

	/**
	 * Adds another top Measure.
	 */
	public void addTop(Measure pTop){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

	public void removeTop(Measure pTop){
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

	public void removeTop(){
        removeTriples(R2bHelper.P_AZC_TOP);
    }

	/**
	 * Top values read as Measure beans.
	 */
	public Collection<Measure> getTop(){
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

	/**
	 * First top Measure, or null.
	 */
	public Measure getOneTop(){
        Collection<Measure> all = getTop();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence of any top triple.
	 */
	public boolean hasTop(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

	/**
	 * Each top value must resolve to a Measure.
	 */
	public boolean isTopValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per top value that is not a Measure.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,
                                Measure.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,
                            Measure.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,
                        Measure.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the z-index and writes one XSD.INT literal; a negative Integer is passed through like
	 * any other.
	 */
	public void setZIndex(Integer pZIndex){
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

	/**
	 * One XSD.INT literal per element after clearing.
	 */
	public void setZIndex(Collection<Integer> pZIndex){
        removeZIndex();
        for(Integer aux : pZIndex){
            addZIndex(aux);
        }
    }

	/**
	 * Adds another z-index integer.
	 */
	public void addZIndex(Integer pZIndex){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

	/**
	 * Removes the literal matching this Integer and XSD.INT.
	 */
	public void removeZIndex(Integer pZIndex){
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

	public void removeZIndex(){
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

	/**
	 * Z-index values converted to Integers; equal numbers merge.
	 */
	public Collection<Integer> getZIndex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = (Collection<Integer>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

	/**
	 * Some stored z-index, or null.
	 */
	public Integer getOneZIndex(){
        Collection<Integer> all = getZIndex();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence only.
	 */
	public boolean hasZIndex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

	/**
	 * Each z-index value must be a valid XSD.INT literal.
	 */
	public boolean isZIndexValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per bad z-index value.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears all heights and links one Measure bean.
	 */
	public void setHeight(Measure pHeight){
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

	/**
	 * Rewrites the height Measures from the collection.
	 */
	public void setHeight(Collection<Measure> pHeight){
        removeHeight();
        for(Measure aux : pHeight){
            addHeight(aux);
        }
    }

	/**
	 * Adds another height Measure.
	 */
	public void addHeight(Measure pHeight){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

	public void removeHeight(Measure pHeight){
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

	public void removeHeight(){
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

	/**
	 * Height values read as Measure beans.
	 */
	public Collection<Measure> getHeight(){
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

	/**
	 * First height Measure, or null.
	 */
	public Measure getOneHeight(){
        Collection<Measure> all = getHeight();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence of any height triple.
	 */
	public boolean hasHeight(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

	/**
	 * Each height value must resolve to a Measure.
	 */
	public boolean isHeightValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per height value outside the Measure range.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,
                                Measure.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,
                            Measure.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,
                        Measure.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the size handlers and links one SizeEvent bean.
	 */
	public void setOnSize(SizeEvent pOnSize){
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

	/**
	 * Rewrites the size handlers from the collection.
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize){
        removeOnSize();
        for(SizeEvent aux : pOnSize){
            addOnSize(aux);
        }
    }

	/**
	 * Adds another size handler.
	 */
	public void addOnSize(SizeEvent pOnSize){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

	public void removeOnSize(SizeEvent pOnSize){
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

	public void removeOnSize(){
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

	/**
	 * SizeEvent beans read from the size property.
	 */
	public Collection<SizeEvent> getOnSize(){
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

	/**
	 * First size handler, or null.
	 */
	public SizeEvent getOneOnSize(){
        Collection<SizeEvent> all = getOnSize();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a size link is stored.
	 */
	public boolean hasOnSize(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

	/**
	 * Each value must resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per size value that is not a SizeEvent.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(SizeEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,
                                SizeEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,
                            SizeEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,
                        SizeEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Single-valued boolean: clears and writes one XSD.BOOLEAN literal for focus.
	 */
	public void setFocus(Boolean pFocus){
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
    }

	/**
	 * Converts the one stored focus value as XSD.BOOLEAN; null when none is stored.
	 */
	public Boolean getFocus(){
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

	/**
	 * Removes the focus flag so that getFocus returns null.
	 */
	public void removeFocus(){
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

	/**
	 * Reports whether a focus value is stored, true or false, not whether the component currently
	 * has focus.
	 */
	public boolean hasFocus(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

	/**
	 * The focus literal must be typed XSD.BOOLEAN with text the mappings accept.
	 */
	public boolean isFocusValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per bad focus value.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

	/**
	 * The title is a ContentHolder bean, like tooltip text; old title links are cleared first.
	 */
	public void setTitle(ContentHolder pTitle){
        removeTriples(R2bHelper.P_AZC_TITLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
    }

	/**
	 * Replaces all title holders with the collection's entries.
	 */
	public void setTitle(Collection<ContentHolder> pTitle){
        removeTitle();
        for(ContentHolder aux : pTitle){
            addTitle(aux);
        }
    }

	/**
	 * Adds another title ContentHolder.
	 */
	public void addTitle(ContentHolder pTitle){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
    }

	public void removeTitle(ContentHolder pTitle){
        removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
    }

	public void removeTitle(){
        removeTriples(R2bHelper.P_AZC_TITLE);
    }

	/**
	 * Title values read as ContentHolder beans.
	 */
	public Collection<ContentHolder> getTitle(){
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
    }

	/**
	 * First title ContentHolder, or null.
	 */
	public ContentHolder getOneTitle(){
        Collection<ContentHolder> all = getTitle();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True when any title link exists.
	 */
	public boolean hasTitle(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
    }

	/**
	 * Each title value must resolve to a ContentHolder bean.
	 */
	public boolean isTitleValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per title value that is not a ContentHolder.
	 */
	public Collection<InvalidityReason> getTitleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,value,
                                ContentHolder.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,value,
                            ContentHolder.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE,value,
                        ContentHolder.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the click handlers and links one MouseEvent bean.
	 */
	public void setOnClick(MouseEvent pOnClick){
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

	/**
	 * Rewrites the click handlers from the collection.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick){
        removeOnClick();
        for(MouseEvent aux : pOnClick){
            addOnClick(aux);
        }
    }

	/**
	 * Adds another click handler.
	 */
	public void addOnClick(MouseEvent pOnClick){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

	public void removeOnClick(MouseEvent pOnClick){
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

	public void removeOnClick(){
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

	/**
	 * MouseEvent beans read from the click property.
	 */
	public Collection<MouseEvent> getOnClick(){
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

	/**
	 * First click handler, or null.
	 */
	public MouseEvent getOneOnClick(){
        Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a click link is stored.
	 */
	public boolean hasOnClick(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

	/**
	 * Each click value must resolve to a MouseEvent bean.
	 */
	public boolean isOnClickValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per click value outside the MouseEvent range.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,
                                MouseEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,
                            MouseEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,
                        MouseEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the right margin and writes one XSD.INT literal.
	 */
	public void setRightMargin(Integer pRightMargin){
        removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT)});
    }

	/**
	 * One literal per Integer after clearing.
	 */
	public void setRightMargin(Collection<Integer> pRightMargin){
        removeRightMargin();
        for(Integer aux : pRightMargin){
            addRightMargin(aux);
        }
    }

	/**
	 * Adds another right-margin integer.
	 */
	public void addRightMargin(Integer pRightMargin){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT)});
    }

	/**
	 * Removes the literal matching this Integer and XSD.INT.
	 */
	public void removeRightMargin(Integer pRightMargin){
        removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
    }

	public void removeRightMargin(){
        removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
    }

	/**
	 * Right margins converted to Integers as XSD.INT.
	 */
	public Collection<Integer> getRightMargin(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        Collection<Integer> values = (Collection<Integer>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

	/**
	 * Some stored right margin, or null.
	 */
	public Integer getOneRightMargin(){
        Collection<Integer> all = getRightMargin();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence only.
	 */
	public boolean hasRightMargin(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
    }

	/**
	 * Each right-margin value must be a valid XSD.INT literal.
	 */
	public boolean isRightMarginValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per bad right-margin value.
	 */
	public Collection<InvalidityReason> getRightMarginInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,value,XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,value,XSD.INT,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears the drop handlers and links one DropEvent bean.
	 */
	public void setOnDrop(DropEvent pOnDrop){
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

	/**
	 * Rewrites the drop handlers from the collection.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop){
        removeOnDrop();
        for(DropEvent aux : pOnDrop){
            addOnDrop(aux);
        }
    }

	/**
	 * Adds another drop handler.
	 */
	public void addOnDrop(DropEvent pOnDrop){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

	public void removeOnDrop(DropEvent pOnDrop){
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

	public void removeOnDrop(){
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

	/**
	 * DropEvent beans read from the drop property.
	 */
	public Collection<DropEvent> getOnDrop(){
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

	/**
	 * First drop handler, or null.
	 */
	public DropEvent getOneOnDrop(){
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * True whenever a drop link is stored.
	 */
	public boolean hasOnDrop(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

	/**
	 * Each drop value must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per drop value that is not a DropEvent.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(DropEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,
                                DropEvent.class,types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,
                            DropEvent.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,
                        DropEvent.class,types));
            }
        }
        return reasons;
    }

	/**
	 * Clears the horizontal flex and writes one XSD.INT literal, mirroring vflex.
	 */
	public void setHflex(Integer pHflex){
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

	/**
	 * One literal per Integer after clearing.
	 */
	public void setHflex(Collection<Integer> pHflex){
        removeHflex();
        for(Integer aux : pHflex){
            addHflex(aux);
        }
    }

	/**
	 * Adds another hflex integer.
	 */
	public void addHflex(Integer pHflex){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

	/**
	 * Removes the literal matching this Integer and XSD.INT.
	 */
	public void removeHflex(Integer pHflex){
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

	public void removeHflex(){
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

	/**
	 * Hflex values converted to Integers as XSD.INT.
	 */
	public Collection<Integer> getHflex(){
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = (Collection<Integer>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

	/**
	 * Some stored hflex value, or null.
	 */
	public Integer getOneHflex(){
        Collection<Integer> all = getHflex();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence only.
	 */
	public boolean hasHflex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

	/**
	 * Each hflex value must be a valid XSD.INT literal.
	 */
	public boolean isHflexValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per bad hflex value; example: a literal 1 typed XSD.BOOLEAN gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,XSD.INT,type));
            }
        }
        return reasons;
    }

	/**
	 * Clears the description and writes one XSD.STRING literal.
	 */
	public void setDescription(String pDescription){
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

	/**
	 * Replaces all description strings with the collection's elements.
	 */
	public void setDescription(Collection<String> pDescription){
        removeDescription();
        for(String aux : pDescription){
            addDescription(aux);
        }
    }

	/**
	 * Adds another description string.
	 */
	public void addDescription(String pDescription){
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

	/**
	 * Removes the literal with this text and XSD.STRING.
	 */
	public void removeDescription(String pDescription){
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

	public void removeDescription(){
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

	/**
	 * Description values as Strings, non-literals skipped and duplicates merged.
	 */
	public Collection<String> getDescription(){
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = (Collection<String>) new HashSet(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

	/**
	 * Any one description, or null.
	 */
	public String getOneDescription(){
        Collection<String> all = getDescription();
        if(all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * Presence of any description triple.
	 */
	public boolean hasDescription(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

	/**
	 * Each description value must be a valid XSD.STRING literal.
	 */
	public boolean isDescriptionValid(){
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                    !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

	/**
	 * One reason per bad description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
            }
        }
        return reasons;
    }
	

	/**
	 * Returns the shared immutable empty set, so this class declares no property as restricted to
	 * whatever in the superclass consults it.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties(){
		return Collections.emptySet();
	}
	
    /**
     * True only if every per-property check passes. Because && short-circuits, checking stops at
     * the first invalid property and later properties are never examined; with no values stored at
     * all, every check returns true.
     */
    public boolean isValid() {
		// The order of the checks only affects how much work is done before a false result, not
		// the result itself.
		return isStyleValid()
				&& isOnRightClickValid()
				&& isContextValid()
				&& isOnOKValid()
				&& isFlexValid()
				&& isPopupValid()
				&& isTopMarginValid()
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
				&& isOnCloseValid()
				&& isOnOpenValid()
				&& isBorderValid()
				&& isChildrenValid()
				&& isAutoscrollValid()
				&& isOnCtrlKeyValid()
				&& isLeftMarginValid()
				&& isTooltipTextValid()
				&& isMoldValid()
				&& isBottomMarginValid()
				&& isSclassValid()
				&& isParentValid()
				&& isOnDoubleClickValid()
				&& isUserDefinedPropertyValid()
				&& isTopValid()
				&& isZIndexValid()
				&& isHeightValid()
				&& isOnSizeValid()
				&& isFocusValid()
				&& isTitleValid()
				&& isOnClickValid()
				&& isRightMarginValid()
				&& isOnDropValid()
				&& isHflexValid()
				&& isDescriptionValid()
		;
    }
	
	/**
	 * Unlike isValid, runs every per-property reason collector and gathers all reasons into one
	 * new Validity, covering the same properties in the same order. The full report therefore
	 * costs a lookup for every object value even when an early property already fails.
	 */
	public Validity getValidity() {
        Validity validity = new Validity();
        for(InvalidityReason reason : getStyleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnRightClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getContextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnOKInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getFlexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getPopupInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTopMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getLeftInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnMoveInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDraggableInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCancelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getNameInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getStyleClassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getWidthInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVisibleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCloseInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnOpenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getBorderInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getChildrenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getAutoscrollInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getLeftMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipTextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getMoldInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getBottomMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getSclassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getParentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTopInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getZIndexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHeightInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnSizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getFocusInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTitleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getRightMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDropInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDescriptionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        // A Validity to which no reason was added means every checked value passed.
        return validity;
    }
	
}
