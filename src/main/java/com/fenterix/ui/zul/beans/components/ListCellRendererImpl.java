/*
 * Stores the properties of a list cell renderer as RDF triples and reads them back, checks them
 * and reports where they break their declared ranges. Each property uses triples whose subject is
 * this bean's identity and whose predicate is an R2bHelper constant: literal properties hold XSD
 * string, int or boolean values, and object properties point at other resources that the bean
 * space resolves into typed beans. Each property has its own group of replacing setters, adders,
 * removers, collection and first-value getters, a presence test, a boolean validity check and a
 * reasons collector, and all of them share the inherited model. None of the setters check their
 * input; bad data shows up only through the validity methods. isValid stops at the first failing
 * property, while getValidity runs every reasons collector so that it reports every problem at
 * once.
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
import com.fenterix.ui.zul.beans.components.api.ConditionalStringList;
import com.fenterix.ui.zul.beans.components.api.ConditionalStyleClassList;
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
 * Extends AbstractRdfBean, which supplies the model, identity, bean space, datatype mappings and
 * triple helpers used by every accessor below. The class declares no instance fields, so every
 * call reads or writes the model directly and nothing is cached between calls.
 */
public class ListCellRendererImpl extends AbstractRdfBean implements ListCellRenderer {

    /**
     * Class URIs this bean reports for itself through getAssociatedTypes. The set is wrapped as
     * unmodifiable and returned by reference, so callers can share it but any attempt to add or
     * remove throws UnsupportedOperationException. Building it from a HashSet means a constant
     * listed twice would simply collapse into one entry, and iteration order is unspecified.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
            R2bHelper.C_CZC_LIST_CELL_RENDERER,
            R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
            R2bHelper.C_CZC_LIST_DESCENDANT,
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
            R2bHelper.C_CZC_LIST_HEADER_ASSOCIATED,
            R2bHelper.C_CZE_MOVE_LISTENER,
            R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
            R2bHelper.C_CZE_CLICK_LISTENER,
            R2bHelper.C_COMMONS_HAS_NAME,
            R2bHelper.C_UI_CHILD,
            R2bHelper.C_AZC_ZUL_COMPONENT,
            R2bHelper.C_CZC_ABSTRACT_LIST_CELL,
            R2bHelper.C_CZE_DROP_LISTENER,
            R2bHelper.C_CZC_TEMPLATE_COMPONENT,
            R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
            R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_AZC_HTML_BASED_COMPONENT,
            R2bHelper.C_AZC_COLUMN_INDEX_GETTER}
    )));
    
    /**
     * Single representative type, the list-cell-renderer class URI; it is also the first constant
     * listed in ASSOCIATED_TYPES, so it is always a member of that set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_LIST_CELL_RENDERER;
    
    /**
     * Binds the bean to an existing identity element in the given space; all later reads and
     * writes use that element as the triple subject.
     */
    public ListCellRendererImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Leaves the choice of identity to the superclass constructor; nothing in this class assigns
     * one itself.
     */
    public ListCellRendererImpl(RdfBeanSpace pBeanSpace){
        super(pBeanSpace);
    }    
    
    /**
     * Returns the shared unmodifiable set, not a copy, so repeated calls return the same instance.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Constant result that needs no model access; always equals
     * R2bHelper.C_CZC_LIST_CELL_RENDERER.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }    
    /**
     * Replaces every stored style value with exactly one. The order matters: removeTriples runs
     * first and clears all P_AZC_STYLE triples, then one string-typed triple is added. For
     * example, with styles "a" and "b" stored, setStyle("c") leaves only "c". Swapping the two
     * steps would delete the new value as well.
     */
    public void setStyle(String pStyle){
        this.removeTriples(R2bHelper.P_AZC_STYLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));        
    }

    /**
     * Clears first and then adds each element in turn, so an empty collection leaves the property
     * with no values. A null collection makes the for-each throw NullPointerException after the
     * clear has already run, so the old styles are gone even though the call failed.
     */
    public void setStyle(Collection<String> pStyle){
        this.removeStyle();
        for(String aux : pStyle){
            this.addStyle(aux);
        }
    } 

    /**
     * Adds one more value without touching existing ones; unlike setStyle it is how multiple style
     * strings accumulate.
     */
    public void addStyle(String pStyle){
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    } 

    /**
     * Removes a single value; the XSD.STRING argument lets the lookup target the string-typed
     * literal that setStyle and addStyle create.
     */
    public void removeStyle(String pStyle){
        this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    } 

    public void removeStyle(){
        this.removeTriples(R2bHelper.P_AZC_STYLE);
    } 

    /**
     * Collects only literal values, converted to Java through the datatype mappings with
     * XSD.STRING as the target. The result is a new HashSet, so changing it does not change the
     * model, values whose Java forms are equal collapse into one entry, and there is no ordering.
     */
    public Collection<String> getStyle(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            // Non-literal objects under the style predicate are skipped silently rather than
            // causing an error, so this getter can return an empty set while hasStyle still
            // reports true.
            if (literal.isLiteral()){
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    } 

    /**
     * Returns null when no literal style exists; when there are several, the one returned depends
     * on HashSet iteration, not on the order they were added.
     */
    public String getOneStyle(){
        Collection<String> all = getStyle();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    /**
     * Tests for any triple with this subject and predicate, whatever its object is. Because it
     * skips the literal filter that getStyle applies, a style stored as a resource makes this true
     * while getStyle returns nothing.
     */
    public boolean hasStyle(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
    } 

    /**
     * True when every style value is a string-typed literal that the datatype mappings accept.
     * With no values at all the loop body never runs and the result stays true, so an absent
     * property counts as valid.
     */
    public boolean isStyleValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                // The three tests run left to right and stop at the first failure, so getDatatype
                // is only read once hasDatatype has confirmed that a datatype exists. Any of the
                // three failing marks the value invalid.
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
                    result = false;
                }
            }
            // Stops at the first bad value, because one failure already fixes the result;
            // getStyleInvalidityReasons does not stop early and lists every offender.
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports one LiteralRangeViolation per bad style value, tagged with the predicate, the value
     * and the expected XSD.STRING. Worked cases: a URI value gives NOT_A_LITERAL, an untyped
     * literal gives NO_TYPE, a literal typed XSD.INT gives WRONG_TYPE, and a string-typed literal
     * that the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons(){
        // The 3 is only an initial capacity hint; the set grows as needed. Because it is a set,
        // two violations that compare equal are reported once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                // Resetting type to null and then using an else-if chain gives each literal at
                // most one reason, the first check it fails, in the order no datatype, wrong
                // datatype, rejected lexical form.
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Replaces all right-click handlers with this one MouseEvent bean: every P_CZE_ON_RIGHT_CLICK
     * triple is removed first, then a single triple pointing at the bean is added.
     */
    public void setOnRightClick(MouseEvent pOnRightClick){
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));        
    }

    /**
     * Clearing comes before the loop, so the result holds exactly the given events; an empty
     * collection just removes every right-click handler.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick){
        this.removeOnRightClick();
        for(MouseEvent aux : pOnRightClick){
            this.addOnRightClick(aux);
        }
    } 

    /**
     * Appends a handler and leaves existing ones in place, so several MouseEvent beans can hang
     * off the same predicate.
     */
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
     * Returns the values as MouseEvent beans through the typed getValues overload; the raw Element
     * values are what the validity methods below inspect.
     */
    public Collection<MouseEvent> getOnRightClick(){
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    } 

    /**
     * Takes the first element of the typed collection, or null if there is none; which handler
     * comes first when there are several is not fixed by this code.
     */
    public MouseEvent getOneOnRightClick(){
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnRightClick(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    } 

    /**
     * Each value must resolve through the bean space to a bean whose runtime class is MouseEvent
     * or a subtype. A value that resolves to null, or whose lookup throws, fails the check, and
     * the loop ends at the first failure.
     */
    public boolean isOnRightClickValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Lists every right-click value that does not resolve to a MouseEvent bean, one
     * ObjectPropertyRangeViolation per value. Each violation carries the value's rdf types as the
     * model reports them, so the report shows what the resource actually is next to the expected
     * class.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // The type lookup sits outside the try, so an exception from getTypes escapes this
            // method, while exceptions from the bean lookup below are turned into violations.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                // All three failure paths record the same kind of violation: wrong bean class, no
                // bean found, and an exception during lookup, so callers cannot tell them apart
                // from the reason alone.
                if(aux!=null){
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Replaces every context value with this one PopupComponent by clearing the P_AZC_CONTEXT
     * predicate before adding the new triple.
     */
    public void setContext(PopupComponent pContext){
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));        
    }

    /**
     * Clear-then-add over the collection; an empty collection removes the context entirely. A null
     * collection throws only after the clear has run.
     */
    public void setContext(Collection<PopupComponent> pContext){
        this.removeContext();
        for(PopupComponent aux : pContext){
            this.addContext(aux);
        }
    } 

    /**
     * Adds one more context reference; existing ones remain, so this property can hold several
     * popup beans at once.
     */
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
     * Resolves the context objects as PopupComponent beans; the same expected class is used by
     * popup and tooltip, but each is stored under its own predicate.
     */
    public Collection<PopupComponent> getContext(){
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    } 

    /**
     * First resolved context, or null when none is stored; with several, which one is returned is
     * not fixed here.
     */
    public PopupComponent getOneContext(){
        Collection<PopupComponent> all = getContext();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    /**
     * Raw presence check on subject plus P_AZC_CONTEXT; it does not resolve or type-check the
     * object.
     */
    public boolean hasContext(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    } 

    /**
     * Valid only if every context value resolves through the space to a PopupComponent; null
     * lookups and thrown exceptions both count as invalid, and the first failure ends the loop. No
     * values means valid.
     */
    public boolean isContextValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Collects a violation for every context value that is not a resolvable PopupComponent, using
     * the model's rdf types of that value as evidence.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // getTypes runs before the try block, so a failure there propagates to the caller
            // instead of becoming a violation.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets the single OK handler, removing every previous P_CZE_ON_OK triple first so exactly one
     * KeyEvent reference remains.
     */
    public void setOnOK(KeyEvent pOnOK){
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));        
    }

    /**
     * Replaces all OK handlers with the given KeyEvent beans in iteration order; an empty
     * collection leaves none.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK){
        this.removeOnOK();
        for(KeyEvent aux : pOnOK){
            this.addOnOK(aux);
        }
    } 

    /**
     * Adds an OK handler next to the existing ones without clearing.
     */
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
     * Typed read of the OK handlers as KeyEvent beans; getOnCancel uses the same bean type under a
     * different predicate.
     */
    public Collection<KeyEvent> getOnOK(){
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    } 

    /**
     * Null when no OK handler is present; otherwise the first element the typed collection yields.
     */
    public KeyEvent getOneOnOK(){
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnOK(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_OK));
    } 

    /**
     * Each OK value must resolve to a bean assignable to KeyEvent. A missing bean or a lookup
     * exception sets the result to false and ends the scan; with no OK values the result stays
     * true.
     */
    public boolean isOnOKValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Builds a violation for every OK value that fails the KeyEvent range, whether it resolved to
     * the wrong class, to nothing, or threw during lookup.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Fetched outside the try, so an exception here ends the whole method instead of being
            // recorded as a reason.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(KeyEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Stores one popup reference, first removing every P_AZC_POPUP triple so the previous popup
     * does not linger alongside the new one.
     */
    public void setPopup(PopupComponent pPopup){
        this.removeTriples(R2bHelper.P_AZC_POPUP);
        this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));        
    }

    /**
     * Rebuilds the popup list from the collection after clearing; iteration order decides the
     * order of the add calls.
     */
    public void setPopup(Collection<PopupComponent> pPopup){
        this.removePopup();
        for(PopupComponent aux : pPopup){
            this.addPopup(aux);
        }
    } 

    /**
     * Adds another popup reference and keeps earlier ones.
     */
    public void addPopup(PopupComponent pPopup){
        this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    } 

    public void removePopup(PopupComponent pPopup){
        this.removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    } 

    public void removePopup(){
        this.removeTriples(R2bHelper.P_AZC_POPUP);
    } 

    /**
     * Popup objects resolved as PopupComponent beans; context and tooltip share this bean type
     * under their own predicates, so the same bean may appear in more than one of them.
     */
    public Collection<PopupComponent> getPopup(){
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    } 

    /**
     * First popup, or null when the typed collection is empty.
     */
    public PopupComponent getOnePopup(){
        Collection<PopupComponent> all = getPopup();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasPopup(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_POPUP));
    } 

    /**
     * Fails as soon as one popup value does not resolve to a PopupComponent, including when the
     * space returns null or throws.
     */
    public boolean isPopupValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each popup value outside the PopupComponent range with its model types; unlike
     * isPopupValid it keeps going past the first bad value.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Replaces the null-value representation with one string-typed literal; every existing
     * P_AZC_NULL_VALUE_REPRESENTATION triple is removed first.
     */
    public void setNullValueRepresentation(String pNullValueRepresentation){
        this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        this.getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));        
    }

    /**
     * Clears and re-adds each string; an empty collection leaves no representation stored, and a
     * null one throws after the clear.
     */
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation){
        this.removeNullValueRepresentation();
        for(String aux : pNullValueRepresentation){
            this.addNullValueRepresentation(aux);
        }
    } 

    /**
     * Adds a string-typed literal next to any existing representations.
     */
    public void addNullValueRepresentation(String pNullValueRepresentation){
        this.getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    } 

    public void removeNullValueRepresentation(String pNullValueRepresentation){
        this.removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    } 

    public void removeNullValueRepresentation(){
        this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    } 

    /**
     * Converts each literal value to a String through the XSD.STRING mapping into a new HashSet;
     * non-literal values are dropped, and equal strings collapse into one entry.
     */
    public Collection<String> getNullValueRepresentation(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    } 

    /**
     * Returns an arbitrary one of the stored representations when several exist, since it reads
     * from the HashSet built by getNullValueRepresentation; null when none.
     */
    public String getOneNullValueRepresentation(){
        Collection<String> all = getNullValueRepresentation();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasNullValueRepresentation(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    } 

    /**
     * Applies the string literal range to every value: literal, typed, typed exactly as
     * XSD.STRING, and accepted by the mappings. The first failure decides the result.
     */
    public boolean isNullValueRepresentationValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * One LiteralRangeViolation per bad value. For example, a literal typed XSD.BOOLEAN under this
     * predicate fails the datatype comparison and is reported as WRONG_TYPE, even if its text
     * would be a valid string.
     */
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Sets the left position to a single Measure bean, replacing every existing P_AZC_LEFT value.
     */
    public void setLeft(Measure pLeft){
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));        
    }

    /**
     * Replaces all left values with the collection's Measure beans; an empty collection clears the
     * property.
     */
    public void setLeft(Collection<Measure> pLeft){
        this.removeLeft();
        for(Measure aux : pLeft){
            this.addLeft(aux);
        }
    } 

    /**
     * Adds a further left Measure without clearing, so several can coexist even though a position
     * would normally hold one.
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
     * Left values resolved as Measure beans; width, top and height use the same bean type under
     * their own predicates.
     */
    public Collection<Measure> getLeft(){
        return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    } 

    /**
     * First Measure or null; with several left values the choice is not fixed by this code.
     */
    public Measure getOneLeft(){
        Collection<Measure> all = getLeft();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasLeft(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    } 

    /**
     * Each left value must resolve through the space to a Measure; a null result or an exception
     * makes the property invalid and stops the scan.
     */
    public boolean isLeftValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Gathers every left value that does not resolve to a Measure, each with its rdf types, so a
     * caller can see which resources are misplaced.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so an exception from getTypes leaves this method instead of
            // becoming a violation.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Replaces all move handlers with one MoveEvent reference; the clear runs first so no earlier
     * handler survives.
     */
    public void setOnMove(MoveEvent pOnMove){
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));        
    }

    /**
     * Clear followed by one add per MoveEvent; an empty collection removes every move handler.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove){
        this.removeOnMove();
        for(MoveEvent aux : pOnMove){
            this.addOnMove(aux);
        }
    } 

    /**
     * Adds a move handler on top of the existing ones.
     */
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
     * Typed read of the move handlers as MoveEvent beans.
     */
    public Collection<MoveEvent> getOnMove(){
        return this.getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    } 

    /**
     * Null when nothing is stored, otherwise the first typed element.
     */
    public MoveEvent getOneOnMove(){
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnMove(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    } 

    /**
     * Passes only if every move value resolves to a MoveEvent bean; null lookups and exceptions
     * both fail it, and an empty property passes.
     */
    public boolean isOnMoveValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Lists every move value outside the MoveEvent range; the three failure paths are reported
     * identically.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Runs outside the try, so an exception from the type lookup escapes this method.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(MoveEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Stores exactly one draggable string, typed XSD.STRING, after removing all earlier
     * P_AZC_DRAGGABLE triples.
     */
    public void setDraggable(String pDraggable){
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));        
    }

    /**
     * Clears, then adds each string; passing an empty collection is how to drop the property
     * through this overload.
     */
    public void setDraggable(Collection<String> pDraggable){
        this.removeDraggable();
        for(String aux : pDraggable){
            this.addDraggable(aux);
        }
    } 

    /**
     * Adds another draggable literal without removing the existing ones.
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
     * Returns the draggable literals as Java strings in a new HashSet; values that are not
     * literals are left out, so the set can be smaller than the number of stored triples.
     */
    public Collection<String> getDraggable(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    } 

    /**
     * Returns any one draggable string when several exist, since HashSet iteration order is not
     * insertion order; null when none.
     */
    public String getOneDraggable(){
        Collection<String> all = getDraggable();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    /**
     * True when any triple under P_AZC_DRAGGABLE exists, even a non-literal that getDraggable
     * would skip.
     */
    public boolean hasDraggable(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    } 

    /**
     * The standard string-literal check: literal, has a datatype, that datatype is XSD.STRING, and
     * the mappings accept it. Stops at the first failure, and no values means valid.
     */
    public boolean isDraggableValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * Reports each draggable value that breaks the string range with exactly one reason type,
     * chosen by the first failing check in the order literal, typed, string type, lexical form.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Stores a single vertical flex value as an XSD.INT literal, removing earlier values first.
     * For example, setVflex(2) leaves one int literal 2 under P_AZC_VFLEX.
     */
    public void setVflex(Integer pVflex){
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));        
    }

    /**
     * Clear-then-add over the Integer collection; an empty collection clears the property.
     */
    public void setVflex(Collection<Integer> pVflex){
        this.removeVflex();
        for(Integer aux : pVflex){
            this.addVflex(aux);
        }
    } 

    /**
     * Adds another int-typed vflex literal while keeping the existing ones.
     */
    public void addVflex(Integer pVflex){
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    } 

    /**
     * Removes the literal equal to the given Integer typed XSD.INT, the same typing that setVflex
     * and addVflex use.
     */
    public void removeVflex(Integer pVflex){
        this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    } 

    public void removeVflex(){
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    } 

    /**
     * Converts each literal to an Integer through the XSD.INT mapping; duplicates by value
     * collapse in the HashSet, and non-literals are skipped.
     */
    public Collection<Integer> getVflex(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    } 

    /**
     * Any one stored vflex Integer, or null when no literal exists.
     */
    public Integer getOneVflex(){
        Collection<Integer> all = getVflex();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasVflex(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VFLEX));
    } 

    /**
     * Checks every vflex literal against the XSD.INT range: it must carry a datatype, that
     * datatype must equal XSD.INT, and the mappings must accept the lexical form.
     */
    public boolean isVflexValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * Classifies each bad vflex value. For example, a literal typed XSD.INT whose text the
     * mappings reject, such as "abc", passes the first two checks and is reported as
     * WRONG_LEXICAL_REPRESENTATION; the same text typed XSD.STRING is reported as WRONG_TYPE.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Replaces all cancel handlers with one KeyEvent; the clear comes first so exactly one
     * reference remains.
     */
    public void setOnCancel(KeyEvent pOnCancel){
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));        
    }

    /**
     * Rebuilds the cancel handlers from the collection after clearing them; empty means none.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel){
        this.removeOnCancel();
        for(KeyEvent aux : pOnCancel){
            this.addOnCancel(aux);
        }
    } 

    /**
     * Adds a cancel handler next to the existing ones.
     */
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
     * Cancel handlers resolved as KeyEvent beans, the same bean type as the OK handlers but under
     * P_CZE_ON_CANCEL.
     */
    public Collection<KeyEvent> getOnCancel(){
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    } 

    /**
     * First cancel handler or null; with several, the one returned is not fixed here.
     */
    public KeyEvent getOneOnCancel(){
        Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnCancel(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    } 

    /**
     * Every cancel value must resolve to a KeyEvent; a null bean or a thrown exception makes the
     * result false and ends the scan.
     */
    public boolean isOnCancelValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each cancel value outside the KeyEvent range with its model types; it does not stop
     * at the first failure.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so failures in the type lookup propagate instead of being recorded.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(KeyEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));                    
            } 
        }
        return reasons;
    } 
 
    
    /**
     * Sets exactly one name as an XSD.STRING literal under P_COMMONS_NAME, removing every earlier
     * name first.
     */
    public void setName(String pName){
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));        
    } 
 
    /**
     * Clears all names, then adds each given string; an empty collection leaves the bean without a
     * name.
     */
    public void setName(Collection<String> pName){
        this.removeName();
        for(String aux : pName){
            this.addName(aux);
        }
    }  
 
    /**
     * Adds another name literal; a bean can therefore carry several names at once.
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
     * Reads the name literals as Java strings into a fresh HashSet; resource values under the name
     * predicate are ignored.
     */
    public Collection<String> getName(){
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    /**
     * Returns an arbitrary name when several are stored, since the source is a HashSet; null when
     * there is none.
     */
    public String getOneName(){
        Collection<String> all = getName();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }  
 
    /**
     * Presence test on the raw triple, independent of whether the stored object is a literal.
     */
    public boolean hasName(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }   
 
    /**
     * Valid when every name is a string-typed literal accepted by the mappings; the scan ends at
     * the first bad value, and a bean without names is valid.
     */
    public boolean isNameValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * Produces one LiteralRangeViolation per invalid name. For example, an untyped literal "x"
     * fails hasDatatype first and is reported as NO_TYPE, so the datatype comparison is never
     * reached for it.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }            
        }
        return reasons;
    }  
     
    /**
     * Replaces every style-class reference with this single StyleClass bean, clearing the
     * P_AZC_STYLE_CLASS predicate first.
     */
    public void setStyleClass(StyleClass pStyleClass){
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));        
    }

    /**
     * Clears and then adds each StyleClass; an empty collection removes every reference.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass){
        this.removeStyleClass();
        for(StyleClass aux : pStyleClass){
            this.addStyleClass(aux);
        }
    } 

    /**
     * Adds one more StyleClass reference without clearing.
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
     * Style classes resolved as StyleClass beans; this is separate from the sclass property, which
     * stores plain strings.
     */
    public Collection<StyleClass> getStyleClass(){
        return this.getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    } 

    /**
     * First StyleClass bean or null when none resolves into the typed collection.
     */
    public StyleClass getOneStyleClass(){
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasStyleClass(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    } 

    /**
     * Each value must resolve through the space to a StyleClass bean; null and exceptions both
     * count as failure and end the loop.
     */
    public boolean isStyleClassValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports every style-class value outside the StyleClass range, each with the rdf types the
     * model holds for it.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Called before the try, so an exception from getTypes is not caught here.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(StyleClass.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets one tooltip popup, removing every earlier P_AZC_TOOLTIP triple so only this reference
     * remains.
     */
    public void setTooltip(PopupComponent pTooltip){
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));        
    }

    /**
     * Replaces the tooltips with the collection's PopupComponent beans; an empty collection clears
     * them.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip){
        this.removeTooltip();
        for(PopupComponent aux : pTooltip){
            this.addTooltip(aux);
        }
    } 

    /**
     * Adds another tooltip popup beside the existing ones.
     */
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
     * Tooltip popups resolved as PopupComponent beans; the text tooltip is a separate property
     * holding ContentHolder beans.
     */
    public Collection<PopupComponent> getTooltip(){
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    } 

    /**
     * First tooltip popup or null.
     */
    public PopupComponent getOneTooltip(){
        Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasTooltip(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    } 

    /**
     * Each tooltip value must resolve to a PopupComponent; the first value that resolves to null,
     * to another class or throws makes the result false.
     */
    public boolean isTooltipValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Lists every tooltip value that fails the PopupComponent range, whatever the cause, with its
     * types as evidence.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so an exception from the type lookup leaves the method.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets the width to one Measure bean, clearing any earlier width values first.
     */
    public void setWidth(Measure pWidth){
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        this.getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));        
    }

    /**
     * Clear-then-add for width Measures; an empty collection removes every width.
     */
    public void setWidth(Collection<Measure> pWidth){
        this.removeWidth();
        for(Measure aux : pWidth){
            this.addWidth(aux);
        }
    } 

    /**
     * Adds another width Measure without removing existing ones.
     */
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
     * Width values resolved as Measure beans.
     */
    public Collection<Measure> getWidth(){
        return this.getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    } 

    /**
     * Returns the first width Measure, or null when none.
     */
    public Measure getOneWidth(){
        Collection<Measure> all = getWidth();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasWidth(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_WIDTH));
    } 

    /**
     * Every width value must resolve to a Measure bean; the check fails on null lookups and on
     * exceptions.
     */
    public boolean isWidthValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each width value outside the Measure range, with no early exit.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so a failure in getTypes propagates.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Single-valued property: there is no adder or collection setter, and this setter clears every
     * P_AZC_CONDITIONAL_STYLE triple before adding one ConditionalStringList reference, which
     * keeps at most one value when it is used alone.
     */
    public void setConditionalStyle(ConditionalStringList pConditionalStyle){
        this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONDITIONAL_STYLE, pConditionalStyle));        
    }

    /**
     * Returns the first ConditionalStringList found under the predicate, or null when the typed
     * collection is empty; any further values are ignored.
     */
    public ConditionalStringList getConditionalStyle(){
        Collection<ConditionalStringList> values = this.getValues(ConditionalStringList.class, R2bHelper.P_AZC_CONDITIONAL_STYLE);
        return values.isEmpty() ? null : values.iterator().next();
    } 

    /**
     * Clears the conditional style completely; there is no per-value remover because the property
     * is kept single-valued.
     */
    public void removeConditionalStyle(){
        this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE);
    } 

    /**
     * True when any conditional-style triple exists, whether or not it resolves to a
     * ConditionalStringList.
     */
    public boolean hasConditionalStyle(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONDITIONAL_STYLE));
    } 

    /**
     * Checks every stored value, not only the one getConditionalStyle returns, so a second stray
     * value can make the property invalid even when the first is fine.
     */
    public boolean isConditionalStyleValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ConditionalStringList.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each conditional-style value that is not a resolvable ConditionalStringList, with
     * its rdf types.
     */
    public Collection<InvalidityReason> getConditionalStyleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Runs outside the try, so its exceptions are not turned into violations.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ConditionalStringList.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE, value, ConditionalStringList.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE, value, ConditionalStringList.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE, value, ConditionalStringList.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Stores visibility as one XSD.BOOLEAN literal, replacing any earlier value so that repeated
     * calls do not pile up literals.
     */
    public void setVisible(Boolean pVisible){
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));        
    }

    /**
     * Reads a single value through getValue and converts it with the XSD.BOOLEAN mapping; when
     * nothing is stored it returns null rather than false, so callers can tell unset apart from
     * false.
     */
    public Boolean getVisible(){
        Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux==null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    } 

    /**
     * Removes the visibility setting; with it gone, getVisible returns null.
     */
    public void removeVisible(){
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    } 

    /**
     * Raw presence check for any visibility triple.
     */
    public boolean hasVisible(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VISIBLE));
    } 

    /**
     * Every visibility value must be a literal typed XSD.BOOLEAN that the mappings accept; for
     * example, a literal typed XSD.STRING with text "true" fails the datatype comparison.
     */
    public boolean isVisibleValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * One violation per bad visibility value. A literal typed XSD.BOOLEAN whose text the mappings
     * reject is reported as WRONG_LEXICAL_REPRESENTATION, and an untyped literal as NO_TYPE.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Replaces all image providers with one ContentHolder reference after clearing
     * P_AZC_IMAGE_PROVIDER.
     */
    public void setImageProvider(ContentHolder pImageProvider){
        this.removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        this.getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));        
    }

    /**
     * Clears the providers and re-adds the collection's ContentHolders; an empty collection
     * removes them all.
     */
    public void setImageProvider(Collection<ContentHolder> pImageProvider){
        this.removeImageProvider();
        for(ContentHolder aux : pImageProvider){
            this.addImageProvider(aux);
        }
    } 

    /**
     * Adds another image provider alongside the existing ones.
     */
    public void addImageProvider(ContentHolder pImageProvider){
        this.getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
    } 

    public void removeImageProvider(ContentHolder pImageProvider){
        this.removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    } 

    public void removeImageProvider(){
        this.removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    } 

    /**
     * Image providers resolved as ContentHolder beans; label, tooltip text and hover provider
     * share this bean type under their own predicates.
     */
    public Collection<ContentHolder> getImageProvider(){
        return this.getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
    } 

    /**
     * First image provider or null.
     */
    public ContentHolder getOneImageProvider(){
        Collection<ContentHolder> all = getImageProvider();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasImageProvider(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
    } 

    /**
     * Each image-provider value must resolve to a ContentHolder; null or an exception ends the
     * scan with false.
     */
    public boolean isImageProviderValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Lists every image-provider value outside the ContentHolder range, with its rdf types.
     */
    public Collection<InvalidityReason> getImageProviderInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so an exception from getTypes escapes this method.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets one Ctrl-key handler, clearing every earlier P_CZE_ON_CTRL_KEY triple first.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));        
    }

    /**
     * Replaces the Ctrl-key handlers with the collection's beans; an empty collection removes them
     * all.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
        this.removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey){
            this.addOnCtrlKey(aux);
        }
    } 

    /**
     * Appends another CtrlKeyEvent handler.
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
     * Ctrl-key handlers resolved as CtrlKeyEvent beans; a plain KeyEvent stored here passes only
     * if its class is assignable to CtrlKeyEvent.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey(){
        return this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    } 

    /**
     * First Ctrl-key handler, or null.
     */
    public CtrlKeyEvent getOneOnCtrlKey(){
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnCtrlKey(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    } 

    /**
     * Every Ctrl-key value must resolve to a CtrlKeyEvent bean or a subtype; null lookups and
     * exceptions count as invalid.
     */
    public boolean isOnCtrlKeyValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each Ctrl-key value outside the CtrlKeyEvent range, with no early exit.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so its failure propagates rather than being recorded.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Replaces the tooltip text with one ContentHolder reference; unlike setTooltip it does not
     * point at a popup bean.
     */
    public void setTooltipText(ContentHolder pTooltipText){
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));        
    }

    /**
     * Clear-then-add for tooltip-text holders; an empty collection leaves none.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText){
        this.removeTooltipText();
        for(ContentHolder aux : pTooltipText){
            this.addTooltipText(aux);
        }
    } 

    /**
     * Adds another tooltip-text holder without clearing.
     */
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
     * Tooltip-text values resolved as ContentHolder beans.
     */
    public Collection<ContentHolder> getTooltipText(){
        return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    } 

    /**
     * First tooltip-text holder or null.
     */
    public ContentHolder getOneTooltipText(){
        Collection<ContentHolder> all = getTooltipText();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasTooltipText(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    } 

    /**
     * Every tooltip-text value must resolve to a ContentHolder; the scan stops at the first null,
     * mismatch or exception.
     */
    public boolean isTooltipTextValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Collects a violation for each tooltip-text value outside the ContentHolder range.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so exceptions from the type lookup are not caught.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets a single mold string typed XSD.STRING, removing all earlier P_AZC_MOLD triples first.
     */
    public void setMold(String pMold){
        this.removeTriples(R2bHelper.P_AZC_MOLD);
        this.getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));        
    }

    /**
     * Clears the molds and adds each given string; empty input clears the property.
     */
    public void setMold(Collection<String> pMold){
        this.removeMold();
        for(String aux : pMold){
            this.addMold(aux);
        }
    } 

    /**
     * Adds another mold literal; nothing here limits the property to one value.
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
     * Mold literals converted to strings in a new HashSet; non-literal values are skipped.
     */
    public Collection<String> getMold(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    } 

    /**
     * Any one mold string, chosen by HashSet iteration, or null when none.
     */
    public String getOneMold(){
        Collection<String> all = getMold();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    /**
     * Raw triple presence, so a non-literal mold makes this true while getMold is empty.
     */
    public boolean hasMold(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
    } 

    /**
     * Every mold value must pass the string-literal range; the first failure ends the loop.
     */
    public boolean isMoldValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * Each bad mold value gets one reason: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, picked in that order.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Single-valued parent link: the predicate is cleared before the new Container reference is
     * added, and there is no adder or collection setter.
     */
    public void setParent(Container pParent){
        this.removeTriples(R2bHelper.P_UI_PARENT);
        this.getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));        
    }

    /**
     * Returns the first parent resolved as a Container, or null when there is none; further parent
     * values, if any, are ignored.
     */
    public Container getParent(){
        Collection<Container> values = this.getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    } 

    /**
     * Detaches the parent link by removing every P_UI_PARENT triple.
     */
    public void removeParent(){
        this.removeTriples(R2bHelper.P_UI_PARENT);
    } 

    /**
     * True when any parent triple exists, even one that does not resolve to a Container.
     */
    public boolean hasParent(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT));
    } 

    /**
     * Checks every parent value, not just the one getParent returns; each must resolve to a
     * Container.
     */
    public boolean isParentValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each parent value that fails the Container range, whether by wrong class, no bean or
     * a lookup exception.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so failures here leave the method.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Container.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets one sclass string, typed XSD.STRING, replacing all earlier P_AZC_SCLASS values; this is
     * a plain string, separate from the StyleClass bean references.
     */
    public void setSclass(String pSclass){
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));        
    }

    /**
     * Clear-then-add over the strings; an empty collection removes every sclass.
     */
    public void setSclass(Collection<String> pSclass){
        this.removeSclass();
        for(String aux : pSclass){
            this.addSclass(aux);
        }
    } 

    /**
     * Adds another sclass string without removing the existing ones.
     */
    public void addSclass(String pSclass){
        this.getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    } 

    public void removeSclass(String pSclass){
        this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    } 

    public void removeSclass(){
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
    } 

    /**
     * Reads the sclass literals as strings into a new HashSet; equal strings collapse and
     * non-literals are dropped.
     */
    public Collection<String> getSclass(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    } 

    /**
     * Any one sclass string or null; the choice depends on HashSet iteration order.
     */
    public String getOneSclass(){
        Collection<String> all = getSclass();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    /**
     * Presence of any sclass triple, literal or not.
     */
    public boolean hasSclass(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SCLASS));
    } 

    /**
     * Every sclass value must be a string-typed literal that the mappings accept; an empty
     * property is valid.
     */
    public boolean isSclassValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * Produces one violation per bad sclass value, chosen by the first check it fails.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Replaces every double-click handler with this MouseEvent; the clear comes first so no
     * earlier handler survives.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick){
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));        
    }

    /**
     * Clears and re-adds the double-click handlers from the collection; empty means none.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick){
        this.removeOnDoubleClick();
        for(MouseEvent aux : pOnDoubleClick){
            this.addOnDoubleClick(aux);
        }
    } 

    /**
     * Adds another double-click handler.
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
     * Double-click handlers resolved as MouseEvent beans, the same bean type as click and
     * right-click but a separate predicate.
     */
    public Collection<MouseEvent> getOnDoubleClick(){
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    } 

    /**
     * First double-click handler or null.
     */
    public MouseEvent getOneOnDoubleClick(){
        Collection<MouseEvent> all = getOnDoubleClick();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnDoubleClick(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    } 

    /**
     * Each double-click value must resolve to a MouseEvent bean; null or an exception makes the
     * check fail immediately.
     */
    public boolean isOnDoubleClickValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each double-click value outside the MouseEvent range with its types.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so its exceptions propagate.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets one hover provider ContentHolder, removing every earlier P_AZC_HOVER_PROVIDER triple.
     */
    public void setHoverProvider(ContentHolder pHoverProvider){
        this.removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));        
    }

    /**
     * Clear-then-add for hover providers; an empty collection clears them.
     */
    public void setHoverProvider(Collection<ContentHolder> pHoverProvider){
        this.removeHoverProvider();
        for(ContentHolder aux : pHoverProvider){
            this.addHoverProvider(aux);
        }
    } 

    /**
     * Adds another hover provider beside the existing ones.
     */
    public void addHoverProvider(ContentHolder pHoverProvider){
        this.getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
    } 

    public void removeHoverProvider(ContentHolder pHoverProvider){
        this.removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
    } 

    public void removeHoverProvider(){
        this.removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    } 

    /**
     * Hover providers resolved as ContentHolder beans.
     */
    public Collection<ContentHolder> getHoverProvider(){
        return this.getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
    } 

    /**
     * First hover provider or null.
     */
    public ContentHolder getOneHoverProvider(){
        Collection<ContentHolder> all = getHoverProvider();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasHoverProvider(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
    } 

    /**
     * Each hover-provider value must resolve to a ContentHolder; the first null, mismatch or
     * exception gives false.
     */
    public boolean isHoverProviderValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Lists every hover-provider value outside the ContentHolder range.
     */
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so a failure in the type lookup is not recorded as a reason.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Replaces every user-defined property reference with this single bean by clearing
     * P_UI_USER_DEFINED_PROPERTY first, which also drops any other user-defined properties
     * attached earlier.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        this.getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));        
    }

    /**
     * Replaces the whole set of user-defined properties with the collection's beans; an empty
     * collection removes them all.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
        this.removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty){
            this.addUserDefinedProperty(aux);
        }
    } 

    /**
     * Adds a user-defined property without touching the others; use this rather than the setter to
     * keep existing ones.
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
     * User-defined properties resolved as UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty(){
        return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    } 

    /**
     * First user-defined property or null; with several, which one comes first is not fixed here.
     */
    public UserDefinedProperty getOneUserDefinedProperty(){
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasUserDefinedProperty(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    } 

    /**
     * Every value must resolve to a UserDefinedProperty bean; null lookups and exceptions fail the
     * check.
     */
    public boolean isUserDefinedPropertyValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each value that is not a resolvable UserDefinedProperty, with its rdf types.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so exceptions here propagate.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(UserDefinedProperty.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Stores one maximum length as an XSD.INT literal, removing earlier values first. For example,
     * setMaxLength(20) leaves the single int literal 20.
     */
    public void setMaxLength(Integer pMaxLength){
        this.removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
        this.getModel().add(newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));        
    }

    /**
     * Clear-then-add over Integers; an empty collection clears the property.
     */
    public void setMaxLength(Collection<Integer> pMaxLength){
        this.removeMaxLength();
        for(Integer aux : pMaxLength){
            this.addMaxLength(aux);
        }
    } 

    /**
     * Adds another int-typed max-length literal without clearing.
     */
    public void addMaxLength(Integer pMaxLength){
        this.getModel().add(newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
    } 

    /**
     * Removes the literal matching this Integer typed XSD.INT.
     */
    public void removeMaxLength(Integer pMaxLength){
        this.removeTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    } 

    public void removeMaxLength(){
        this.removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
    } 

    /**
     * Max-length literals converted to Integers via the XSD.INT mapping into a new HashSet;
     * non-literals are skipped.
     */
    public Collection<Integer> getMaxLength(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MAX_LENGTH);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    } 

    /**
     * Any one stored max length or null; with several values the result is not the smallest or
     * largest, just the first in HashSet iteration.
     */
    public Integer getOneMaxLength(){
        Collection<Integer> all = getMaxLength();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasMaxLength(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MAX_LENGTH));
    } 

    /**
     * Every max-length value must be a literal typed XSD.INT that the mappings accept.
     */
    public boolean isMaxLengthValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAX_LENGTH);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * One violation per bad max-length value; for example, a literal typed XSD.STRING with text
     * "20" is reported as WRONG_TYPE even though its text is numeric.
     */
    public Collection<InvalidityReason> getMaxLengthInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAX_LENGTH);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Single-valued like the conditional style: the predicate is cleared and one
     * ConditionalStyleClassList reference is added.
     */
    public void setConditionalStyleClass(ConditionalStyleClassList pConditionalStyleClass){
        this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, pConditionalStyleClass));        
    }

    /**
     * First ConditionalStyleClassList or null; any additional stored values are ignored here but
     * still checked by the validity methods.
     */
    public ConditionalStyleClassList getConditionalStyleClass(){
        Collection<ConditionalStyleClassList> values = this.getValues(ConditionalStyleClassList.class, R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
        return values.isEmpty() ? null : values.iterator().next();
    } 

    /**
     * Removes the conditional style class entirely.
     */
    public void removeConditionalStyleClass(){
        this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
    } 

    /**
     * Presence of any conditional-style-class triple, whatever its object resolves to.
     */
    public boolean hasConditionalStyleClass(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS));
    } 

    /**
     * Every stored value must resolve to a ConditionalStyleClassList; null or an exception fails
     * the check.
     */
    public boolean isConditionalStyleClassValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ConditionalStyleClassList.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each value outside the ConditionalStyleClassList range.
     */
    public Collection<InvalidityReason> getConditionalStyleClassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so a type-lookup exception is not caught.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ConditionalStyleClassList.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, value, ConditionalStyleClassList.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, value, ConditionalStyleClassList.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, value, ConditionalStyleClassList.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets the top position to one Measure, clearing earlier P_AZC_TOP values first.
     */
    public void setTop(Measure pTop){
        this.removeTriples(R2bHelper.P_AZC_TOP);
        this.getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));        
    }

    /**
     * Clear-then-add for top Measures; an empty collection removes them.
     */
    public void setTop(Collection<Measure> pTop){
        this.removeTop();
        for(Measure aux : pTop){
            this.addTop(aux);
        }
    } 

    /**
     * Adds another top Measure without clearing.
     */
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
     * Top values resolved as Measure beans.
     */
    public Collection<Measure> getTop(){
        return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
    } 

    /**
     * First top Measure or null.
     */
    public Measure getOneTop(){
        Collection<Measure> all = getTop();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasTop(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
    } 

    /**
     * Every top value must resolve to a Measure; the first null, mismatch or exception ends the
     * scan with false.
     */
    public boolean isTopValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each top value outside the Measure range.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so its exceptions propagate.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Stores one z-index as an XSD.INT literal, replacing every earlier value.
     */
    public void setZIndex(Integer pZIndex){
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));        
    }

    /**
     * Clears the z-index values and adds each given Integer; an empty collection leaves none.
     */
    public void setZIndex(Collection<Integer> pZIndex){
        this.removeZIndex();
        for(Integer aux : pZIndex){
            this.addZIndex(aux);
        }
    } 

    /**
     * Adds another int-typed z-index literal.
     */
    public void addZIndex(Integer pZIndex){
        this.getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    } 

    /**
     * Removes the z-index literal equal to this Integer typed XSD.INT.
     */
    public void removeZIndex(Integer pZIndex){
        this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    } 

    public void removeZIndex(){
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
    } 

    /**
     * Converts each z-index literal to an Integer; equal numbers collapse in the HashSet and
     * non-literals are dropped.
     */
    public Collection<Integer> getZIndex(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    } 

    /**
     * Any one stored z-index or null, chosen by HashSet iteration.
     */
    public Integer getOneZIndex(){
        Collection<Integer> all = getZIndex();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasZIndex(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    } 

    /**
     * Checks every z-index value against the XSD.INT literal range, stopping at the first failure.
     */
    public boolean isZIndexValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * Classifies each bad z-index value: NOT_A_LITERAL for resources, then NO_TYPE, WRONG_TYPE and
     * WRONG_LEXICAL_REPRESENTATION for literals.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Sets the height to one Measure after clearing earlier P_AZC_HEIGHT values.
     */
    public void setHeight(Measure pHeight){
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));        
    }

    /**
     * Clear-then-add for height Measures; an empty collection clears them.
     */
    public void setHeight(Collection<Measure> pHeight){
        this.removeHeight();
        for(Measure aux : pHeight){
            this.addHeight(aux);
        }
    } 

    /**
     * Adds another height Measure.
     */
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
     * Height values resolved as Measure beans.
     */
    public Collection<Measure> getHeight(){
        return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    } 

    /**
     * First height Measure or null.
     */
    public Measure getOneHeight(){
        Collection<Measure> all = getHeight();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasHeight(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
    } 

    /**
     * Each height value must resolve to a Measure bean; null and exceptions count as invalid.
     */
    public boolean isHeightValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each height value outside the Measure range.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so a failure in getTypes propagates.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(Measure.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Sets the label to one ContentHolder reference, clearing every earlier P_AZC_LABEL triple.
     */
    public void setLabel(ContentHolder pLabel){
        this.removeTriples(R2bHelper.P_AZC_LABEL);
        this.getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));        
    }

    /**
     * Clear-then-add for label holders; an empty collection removes the label.
     */
    public void setLabel(Collection<ContentHolder> pLabel){
        this.removeLabel();
        for(ContentHolder aux : pLabel){
            this.addLabel(aux);
        }
    } 

    /**
     * Adds another label holder without clearing.
     */
    public void addLabel(ContentHolder pLabel){
        this.getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    } 

    public void removeLabel(ContentHolder pLabel){
        this.removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    } 

    public void removeLabel(){
        this.removeTriples(R2bHelper.P_AZC_LABEL);
    } 

    /**
     * Label values resolved as ContentHolder beans.
     */
    public Collection<ContentHolder> getLabel(){
        return this.getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    } 

    /**
     * First label holder or null.
     */
    public ContentHolder getOneLabel(){
        Collection<ContentHolder> all = getLabel();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasLabel(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LABEL));
    } 

    /**
     * Every label value must resolve to a ContentHolder; null or an exception fails it
     * immediately.
     */
    public boolean isLabelValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Lists each label value outside the ContentHolder range, with its rdf types.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LABEL);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so exceptions here are not recorded.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Replaces all size handlers with one SizeEvent reference, clearing P_CZE_ON_SIZE first.
     */
    public void setOnSize(SizeEvent pOnSize){
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));        
    }

    /**
     * Clears and re-adds the size handlers from the collection; empty means none.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize){
        this.removeOnSize();
        for(SizeEvent aux : pOnSize){
            this.addOnSize(aux);
        }
    } 

    /**
     * Adds another size handler.
     */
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
     * Size handlers resolved as SizeEvent beans.
     */
    public Collection<SizeEvent> getOnSize(){
        return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    } 

    /**
     * First size handler or null.
     */
    public SizeEvent getOneOnSize(){
        Collection<SizeEvent> all = getOnSize();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnSize(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    } 

    /**
     * Every size value must resolve to a SizeEvent; null or an exception fails the check.
     */
    public boolean isOnSizeValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each size value outside the SizeEvent range.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so its exceptions propagate.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(SizeEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Stores focus as one XSD.BOOLEAN literal, clearing earlier values so repeated calls do not
     * accumulate.
     */
    public void setFocus(Boolean pFocus){
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
        this.getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));        
    }

    /**
     * Reads one focus value via getValue and converts it with the boolean mapping; returns null
     * when unset, so callers must handle three states: true, false and absent.
     */
    public Boolean getFocus(){
        Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
        return (aux==null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    } 

    /**
     * Removes the focus setting; getFocus then returns null.
     */
    public void removeFocus(){
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    } 

    /**
     * Raw presence check for a focus triple.
     */
    public boolean hasFocus(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FOCUS));
    } 

    /**
     * Each focus value must be a literal typed exactly XSD.BOOLEAN and accepted by the mappings.
     */
    public boolean isFocusValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * One violation per bad focus value, picked by the first failing check.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Replaces all click handlers with one MouseEvent, clearing P_CZE_ON_CLICK first.
     */
    public void setOnClick(MouseEvent pOnClick){
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));        
    }

    /**
     * Clear-then-add for click handlers; an empty collection removes them all.
     */
    public void setOnClick(Collection<MouseEvent> pOnClick){
        this.removeOnClick();
        for(MouseEvent aux : pOnClick){
            this.addOnClick(aux);
        }
    } 

    /**
     * Adds another click handler.
     */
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
     * Click handlers resolved as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnClick(){
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    } 

    /**
     * First click handler or null.
     */
    public MouseEvent getOneOnClick(){
        Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnClick(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    } 

    /**
     * Each click value must resolve to a MouseEvent; null lookups and exceptions fail the check.
     */
    public boolean isOnClickValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each click value outside the MouseEvent range.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so a type-lookup failure propagates.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Replaces all drop handlers with one DropEvent, clearing P_CZE_ON_DROP first.
     */
    public void setOnDrop(DropEvent pOnDrop){
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));        
    }

    /**
     * Clear-then-add for drop handlers; an empty collection clears them.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop){
        this.removeOnDrop();
        for(DropEvent aux : pOnDrop){
            this.addOnDrop(aux);
        }
    } 

    /**
     * Adds another drop handler.
     */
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
     * Drop handlers resolved as DropEvent beans.
     */
    public Collection<DropEvent> getOnDrop(){
        return this.getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    } 

    /**
     * First drop handler or null.
     */
    public DropEvent getOneOnDrop(){
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasOnDrop(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DROP));
    } 

    /**
     * Each drop value must resolve to a DropEvent; null or an exception ends the scan with false.
     */
    public boolean isOnDropValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values){
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null){
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex){
                result = false;
            }    
            if (!result) {
                break;
            }
        }
        return result;
    } 

    /**
     * Reports each drop value outside the DropEvent range.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
        Collection<Element> types;
        RdfBean aux;
        for (Element value : values){
            // Outside the try, so its exceptions are not turned into violations.
            types = this.getModel().getTypes(value);
            try {
                aux = this.getSpace().get(value);
                if(aux!=null){
                    if(!(DropEvent.class.isAssignableFrom(aux.getClass()))){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));                        
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));                    
            } 
        }
        return reasons;
    } 
     
    /**
     * Stores one span as an XSD.INT literal, replacing earlier values. For example, setSpan(3)
     * leaves the single int literal 3.
     */
    public void setSpan(Integer pSpan){
        this.removeTriples(R2bHelper.P_AZC_SPAN);
        this.getModel().add(newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT));        
    }

    /**
     * Clears the span values and adds each Integer; an empty collection leaves none.
     */
    public void setSpan(Collection<Integer> pSpan){
        this.removeSpan();
        for(Integer aux : pSpan){
            this.addSpan(aux);
        }
    } 

    /**
     * Adds another int-typed span literal.
     */
    public void addSpan(Integer pSpan){
        this.getModel().add(newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT));
    } 

    /**
     * Removes the span literal matching this Integer typed XSD.INT.
     */
    public void removeSpan(Integer pSpan){
        this.removeTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT);
    } 

    public void removeSpan(){
        this.removeTriples(R2bHelper.P_AZC_SPAN);
    } 

    /**
     * Span literals converted to Integers into a new HashSet; non-literal values are ignored.
     */
    public Collection<Integer> getSpan(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SPAN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    } 

    /**
     * Any one stored span or null; the choice follows HashSet iteration.
     */
    public Integer getOneSpan(){
        Collection<Integer> all = getSpan();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasSpan(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SPAN));
    } 

    /**
     * Every span value must be a literal typed XSD.INT that the mappings accept.
     */
    public boolean isSpanValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPAN);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * One violation per bad span value, classified by the first failing check.
     */
    public Collection<InvalidityReason> getSpanInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPAN);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT, type));
                }
            }            
        }
        return reasons;
    } 
     
    /**
     * Stores one horizontal flex value as an XSD.INT literal, removing earlier values first.
     */
    public void setHflex(Integer pHflex){
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));        
    }

    /**
     * Clear-then-add over Integers; an empty collection clears hflex.
     */
    public void setHflex(Collection<Integer> pHflex){
        this.removeHflex();
        for(Integer aux : pHflex){
            this.addHflex(aux);
        }
    } 

    /**
     * Adds another int-typed hflex literal.
     */
    public void addHflex(Integer pHflex){
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    } 

    /**
     * Removes the hflex literal equal to this Integer typed XSD.INT.
     */
    public void removeHflex(Integer pHflex){
        this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    } 

    public void removeHflex(){
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
    } 

    /**
     * Hflex literals converted to Integers; equal values collapse in the HashSet.
     */
    public Collection<Integer> getHflex(){
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    } 

    /**
     * Any one hflex value or null.
     */
    public Integer getOneHflex(){
        Collection<Integer> all = getHflex();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }    

    public boolean hasHflex(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
    } 

    /**
     * Every hflex value must pass the XSD.INT literal range; the first failure decides the result.
     */
    public boolean isHflexValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.INT.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * One violation per bad hflex value: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.INT.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }            
        }
        return reasons;
    } 
 
    
    /**
     * Sets a single description as an XSD.STRING literal under P_COMMONS_DESCRIPTION, clearing
     * earlier descriptions first.
     */
    public void setDescription(String pDescription){
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));        
    } 
 
    /**
     * Clears all descriptions and adds each string; an empty collection leaves none.
     */
    public void setDescription(Collection<String> pDescription){
        this.removeDescription();
        for(String aux : pDescription){
            this.addDescription(aux);
        }
    }  
 
    /**
     * Adds another description literal without clearing.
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
     * Description literals converted to strings into a new HashSet; non-literals are skipped.
     */
    public Collection<String> getDescription(){
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    /**
     * Any one description or null; with several, which one is returned is decided by HashSet
     * iteration.
     */
    public String getOneDescription(){
        Collection<String> all = getDescription();
        if(all.isEmpty()){
            return null;
        }
        return all.iterator().next();
    }  
 
    /**
     * Presence of any description triple, literal or not.
     */
    public boolean hasDescription(){
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }   
 
    /**
     * Every description must be a string-typed literal that the mappings accept; no descriptions
     * means valid.
     */
    public boolean isDescriptionValid(){
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values){
            if(!(value.isLiteral())){
                result = false;
            } else {
                if(!(value.asLiteral().hasDatatype()) ||
                   !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                   !(this.getDtMappings().isValid(value.asLiteral()))){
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
     * One violation per bad description, with the same classification order as the other string
     * properties.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        LiteralRangeViolationType type;
        for (Element value : values){
            if(!(value.isLiteral())){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if(!(value.asLiteral().hasDatatype())){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }            
        }
        return reasons;
    }  
 
    
    /**
     * Declares no restricted properties; the empty set is immutable, so callers cannot add to it.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }
    
    /**
     * Combines the per-property checks with short-circuit &&, so evaluation stops at the first
     * invalid property and the later checks, with their bean-space lookups, never run. A bean with
     * no stored values passes every check and is valid. Every property defined above takes part,
     * including the single-valued ones.
     */
    public boolean isValid(){
        return this.isStyleValid() &&
               this.isOnRightClickValid() &&
               this.isContextValid() &&
               this.isOnOKValid() &&
               this.isPopupValid() &&
               this.isNullValueRepresentationValid() &&
               this.isLeftValid() &&
               this.isOnMoveValid() &&
               this.isDraggableValid() &&
               this.isVflexValid() &&
               this.isOnCancelValid() &&
               this.isNameValid() &&
               this.isStyleClassValid() &&
               this.isTooltipValid() &&
               this.isWidthValid() &&
               this.isConditionalStyleValid() &&
               this.isVisibleValid() &&
               this.isImageProviderValid() &&
               this.isOnCtrlKeyValid() &&
               this.isTooltipTextValid() &&
               this.isMoldValid() &&
               this.isParentValid() &&
               this.isSclassValid() &&
               this.isOnDoubleClickValid() &&
               this.isHoverProviderValid() &&
               this.isUserDefinedPropertyValid() &&
               this.isMaxLengthValid() &&
               this.isConditionalStyleClassValid() &&
               this.isTopValid() &&
               this.isZIndexValid() &&
               this.isHeightValid() &&
               this.isLabelValid() &&
               this.isOnSizeValid() &&
               this.isFocusValid() &&
               this.isOnClickValid() &&
               this.isOnDropValid() &&
               this.isSpanValid() &&
               this.isHflexValid() &&
               this.isDescriptionValid();
    }

    /**
     * Unlike isValid, this runs every reasons collector in the same order and never stops early,
     * so one call reports all problems. For example, a style literal typed XSD.INT together with a
     * click value that resolves to no bean yields two reasons: a WRONG_TYPE LiteralRangeViolation
     * and an ObjectPropertyRangeViolation.
     */
    public Validity getValidity(){
        Validity validity = new Validity();
        // Each loop copies one property's reasons into the shared Validity; the order of the loops
        // decides the order in which reasons are added.
        for(InvalidityReason reason : this.getStyleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnRightClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getContextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnOKInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getPopupInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getNullValueRepresentationInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getLeftInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnMoveInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getDraggableInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getVflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnCancelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getNameInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getStyleClassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getTooltipInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getWidthInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getConditionalStyleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getVisibleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getImageProviderInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getTooltipTextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getMoldInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        // Parent is single-valued, but its collector still reports every stored parent value, so a
        // stray second parent shows up here even though getParent ignores it.
        for(InvalidityReason reason : this.getParentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getSclassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getHoverProviderInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getMaxLengthInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getConditionalStyleClassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getTopInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getZIndexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getHeightInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getLabelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnSizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getFocusInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnDropInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getSpanInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getHflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getDescriptionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        // If a getTypes call inside a collector throws, the exception leaves getValidity before
        // this point and the reasons gathered so far are lost with it.
        return validity;
    }    
}
