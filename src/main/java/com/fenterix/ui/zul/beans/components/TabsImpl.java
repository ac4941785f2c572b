/*
 * Exposes a tabs component as a view over statements in an RDF model: each property's values are
 * triples whose subject is this bean's identity, and the class declares no instance fields of its
 * own. For every property the methods form one family: set replaces all values, add appends one,
 * remove drops one or all, get reads and converts, getOne picks one value or null, and has tests
 * whether any statement exists. String, int and boolean properties are stored as typed literals
 * and converted through getDtMappings; the rest point at other beans that are read back through
 * getValues and resolved through getSpace when checked. Each property has a fast check that stops
 * at its first bad value and a second method that collects a reason for every bad value. isValid
 * chains the fast checks and getValidity merges all the reason sets, so both must list every
 * property the class handles.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AVFDataRangeViolation;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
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

public class TabsImpl extends AbstractRdfBean implements Tabs {

    /**
     * Contains a collection of supertypes or types for this entity in a hierarchy. 
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(C_CZC_TABS,
            C_CZE_CTRL_KEYS_LISTENER, C_AZC_TOOLTIP_TEXT_COMPONENT,
            C_AZC_ABSTRACT_COMPONENT, C_CZE_OK_CANCEL_LISTENER, C_UI_COMPONENT,
            C_CZE_MOVE_LISTENER, C_CZE_DOUBLE_CLICK_LISTENER, C_CZE_CLICK_LISTENER,
            C_CZE_MOUSE_FULL_LISTENER, C_COMMONS_HAS_NAME, C_UI_CHILD,
            C_AZC_ZUL_COMPONENT, C_CZE_MOUSE_LISTENER, C_CZC_TAB_BOX_DESCENDANT,
            C_UI_CONTAINER, C_CZE_DROP_LISTENER, C_CZE_RIGHT_CLICK_L_ISTENER,
            C_COMMONS_HAS_DESCRIPTION, C_AZC_HTML_BASED_COMPONENT,
            C_AZC_ALIGNABLE_COMPONENT))); 
    /**
     * The single type reported by getOneAssociatedType; it is also the first entry of
     * ASSOCIATED_TYPES, so both answers agree.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_TABS; 

    /**
     * Both constructors hand their arguments straight to AbstractRdfBean; they differ only in
     * whether an identity element is supplied, and what identity the one-argument form receives is
     * decided there.
     */
    public TabsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public TabsImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself, not a copy; it is wrapped by
     * Collections.unmodifiableSet, so any attempt by a caller to add or remove a type throws
     * UnsupportedOperationException.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Always the same constant, whatever triples the model holds for this bean.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setStyle(String pStyle) {
        // Clearing every existing style statement first is what makes this a replace rather than
        // an append; without it the new string would sit beside older ones and getOneStyle could
        // return any of them.
        removeTriples(P_AZC_STYLE); 
        // The literal is written with XSD.STRING, the datatype that isStyleValid and
        // getStyleInvalidityReasons demand, so a value stored here passes their datatype test.
        getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
        // The clear runs once before the loop, so afterwards the property holds exactly the
        // strings of pStyle; an empty collection simply leaves the property with no values.
        removeStyle(); 
        for(String aux : pStyle) {
            addStyle(aux); 
        }
    }

    @Override
    public void addStyle(String pStyle) {
        // Nothing is removed here, so repeated calls accumulate values next to whatever setStyle
        // or earlier adds stored.
        getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
    }

    @Override
    public void removeStyle(String pStyle) {
        // The datatype travels with the string so the target is the same typed literal that
        // addStyle and setStyle write.
        removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    @Override
    public void removeStyle() {
        // Drops every style statement of this bean; afterwards hasStyle is false and getStyle
        // returns an empty set.
        removeTriples(P_AZC_STYLE); 
    }

    @Override
    public Collection<String> getStyle() {
        // Raw elements are read first because a stored value need not be a literal; the loop below
        // decides which ones can be turned into strings.
        Collection<Element> literals = getValues(P_AZC_STYLE);
        // Sized to the element count as a hint only; because it is a HashSet, two literals that
        // convert to the same Java string end up as one entry, so the result can be smaller than
        // the number of stored statements.
        Collection<String> values = new HashSet<String>(literals.size()); 
        for(Element literal : literals) {
            // Non-literal values are skipped silently here; they are reported only by the validity
            // methods.
            if(literal.isLiteral()) {
                // The lexical value is converted with XSD.STRING as the target type whatever
                // datatype the literal actually carries, and the cast assumes the mapping yields a
                // String for that type.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        // An empty result, whether no statements exist or none of them are literals, yields null
        // instead of an exception.
        if(all.isEmpty()) {
            return null;
        } else {
            // With several styles the answer is the first element of a HashSet, whose order is
            // unspecified, so which value is returned is not defined and may change between calls
            // that see different contents.
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasStyle() {
        // Matches any statement with this subject and predicate regardless of its object, so it is
        // true even when the only values are non-literals that getStyle drops; in that case
        // hasStyle is true while getOneStyle returns null.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE)); 
    }

    @Override
    public boolean isStyleValid() {
        // No values means the loop never runs and the method answers true; an absent style is
        // therefore valid.
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Breaking at the first failure keeps this a quick yes or no;
            // getStyleInvalidityReasons is the method that visits every value.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // The capacity of 3 is only an initial size hint; the set grows as more reasons are added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_STYLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // A non-literal gets its own violation type and the continue skips the literal
                // checks below, which would otherwise call asLiteral on an element that is not
                // one.
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The three tests below are exclusive: the first one that fails decides the type, so a
            // literal without a datatype is reported as NO_TYPE only, never also as WRONG_TYPE.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
                // For example a literal typed XSD.INT lands here as WRONG_TYPE, even if its text
                // would also be a valid string.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Reached only for literals already typed XSD.STRING whose lexical form
                // getDtMappings rejects.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // A value that passes all three tests leaves type at null and adds nothing, so a fully
            // valid property yields an empty collection.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        // Replace semantics as for style: all previous right-click handlers of this bean are
        // dropped before the single new one is stored.
        removeTriples(P_CZE_ON_RIGHT_CLICK); 
        // This newTriple overload takes the event bean with no datatype, as every object-valued
        // property in this class does, so the stored value is not a typed literal.
        getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        // Clears once, then adds each handler through addOnRightClick, so the stored set equals
        // pOnRightClick; an empty collection leaves none.
        removeOnRightClick(); 
        for(MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux); 
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        // Appends without removing, so a bean can carry several right-click handlers at once.
        getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        // Targets only the statement that points at the given event, leaving other handlers in
        // place.
        removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(P_CZE_ON_RIGHT_CLICK); 
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // The bean class is passed so getValues can hand back MouseEvent instances instead of raw
        // elements; the validity methods below read the raw elements instead.
        return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
    }
    
    @Override
    public MouseEvent getOneOnRightClick() {
        // Returns null when no handler is stored; with several, the one returned is whichever the
        // collection yields first.
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnRightClick() {
        // True as soon as any statement exists for this predicate, even one whose object cannot be
        // resolved to a MouseEvent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK)); 
    }

    @Override
    public boolean isOnRightClickValid() {
        // Each value is resolved through the bean space and must come back as a bean whose runtime
        // class implements or extends MouseEvent; no values means true.
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value : values) {
            try {
                // An element that the space cannot turn into a bean, or whose lookup throws,
                // counts as invalid; the catch turns any exception into a false result rather than
                // letting it escape.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Stops at the first failing value, so later values are never resolved.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // Unlike isOnRightClickValid, this visits every value and records one violation per
        // failing value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        for(Element value : values) {
            // The model's rdf types for the value are read before the lookup so each violation can
            // report them; they are read even for values that turn out valid.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class, missing bean and a failed lookup all produce the same
                        // violation with the same arguments, so the reason does not tell which of
                        // the three cases occurred.
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setContext(PopupComponent pContext) {
        // Replaces every popup-component value stored under P_AZC_CONTEXT; the popup and tooltip
        // properties use the same bean type but different predicates, so they are untouched.
        removeTriples(P_AZC_CONTEXT); 
        // The bean itself is the object of the new statement, with no datatype.
        getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // An empty collection clears the context entirely, since nothing is added after the
        // removal.
        removeContext(); 
        for(PopupComponent aux : pContext) {
            addContext(aux); 
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        // Adds a further context value without touching existing ones.
        getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        // Only the statement naming pContext is targeted.
        removeTriple(P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        // Removes all context statements; hasContext is false afterwards.
        removeTriples(P_AZC_CONTEXT); 
    }

    @Override
    public Collection<PopupComponent> getContext() {
        // Returns the context values as PopupComponent beans, read under P_AZC_CONTEXT only.
        return getValues(PopupComponent.class, P_AZC_CONTEXT);
    }
    
    @Override
    public PopupComponent getOneContext() {
        // Null when nothing is stored; otherwise the first value the collection yields.
        Collection<PopupComponent> all = getContext();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContext() {
        // Tests statement existence only, not whether the object resolves to a PopupComponent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTEXT)); 
    }

    @Override
    public boolean isContextValid() {
        // Valid when every value resolves through the space to a bean assignable to
        // PopupComponent; an empty property is valid.
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        for(Element value : values) {
            try {
                // A null bean from the space is handled in the else branch, an exception in the
                // catch; both set result to false.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first invalid value ends the scan.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        // Collects one ObjectPropertyRangeViolation per value that fails, naming P_AZC_CONTEXT and
        // PopupComponent as the expected class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        for(Element value : values) {
            // The model's types for the value go into every violation for that value.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // A bean of another class is reported here; an absent bean and a failed lookup
                    // below produce identical violations.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setOnOK(KeyEvent pOnOK) {
        // Drops every stored OK handler before storing the new one, so exactly one remains.
        removeTriples(P_CZE_ON_OK); 
        // Stored as a reference to the KeyEvent bean; OnCancel uses the same bean type under its
        // own predicate, so the two never mix.
        getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        // Clears once and then adds each element, leaving the property equal to pOnOK.
        removeOnOK(); 
        for(KeyEvent aux : pOnOK) {
            addOnOK(aux); 
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK) {
        // Appends another OK handler; earlier ones stay.
        getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        // Removes just the statement that names pOnOK.
        removeTriple(P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        // Removes all OK handlers of this bean.
        removeTriples(P_CZE_ON_OK); 
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        // Reads the OK handlers as KeyEvent beans.
        return getValues(KeyEvent.class, P_CZE_ON_OK);
    }
    
    @Override
    public KeyEvent getOneOnOK() {
        // Yields null for no handler, else whichever element the collection yields first.
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnOK() {
        // True when any OK statement exists, resolvable or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK)); 
    }

    @Override
    public boolean isOnOKValid() {
        // Every value must resolve through the space to a bean of a class assignable to KeyEvent;
        // no values counts as valid.
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        for(Element value : values) {
            try {
                // A lookup that returns null or throws makes the value invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Stops scanning at the first invalid value.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        // Gathers one violation for each OK value that is not a resolvable KeyEvent bean.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_OK);
        for(Element value : values) {
            // The types come from the model, not from the looked-up bean, so they are available
            // even when the lookup fails.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // The same violation is built in all three failure branches.
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setPopup(PopupComponent pPopup) {
        // Replace semantics: prior popup values are removed before the single new one is added.
        removeTriples(P_AZC_POPUP); 
        // The popup bean becomes the object of the statement with no datatype.
        getModel().add(newTriple(P_AZC_POPUP, pPopup));
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        // Clears first, then adds each element; passing an empty collection just clears.
        removePopup(); 
        for(PopupComponent aux : pPopup) {
            addPopup(aux); 
        }
    }

    @Override
    public void addPopup(PopupComponent pPopup) {
        // Adds without removal, so several popups may coexist.
        getModel().add(newTriple(P_AZC_POPUP, pPopup));
    }

    @Override
    public void removePopup(PopupComponent pPopup) {
        // Removes only the statement pointing at pPopup.
        removeTriple(P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup() {
        // Removes every popup statement of this bean.
        removeTriples(P_AZC_POPUP); 
    }

    @Override
    public Collection<PopupComponent> getPopup() {
        // Reads the popups as PopupComponent beans under P_AZC_POPUP.
        return getValues(PopupComponent.class, P_AZC_POPUP);
    }
    
    @Override
    public PopupComponent getOnePopup() {
        // Null when nothing is stored; otherwise the first popup the collection yields.
        Collection<PopupComponent> all = getPopup();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasPopup() {
        // True as long as any popup statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_POPUP)); 
    }

    @Override
    public boolean isPopupValid() {
        // Valid when all values resolve to beans assignable to PopupComponent; empty is valid.
        Collection<Element> values = getValues(P_AZC_POPUP);
        boolean result = true;
        for(Element value : values) {
            try {
                // A null bean or a thrown exception both count as failure.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The loop ends at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        // Visits every popup value and records a violation for each that fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_POPUP);
        for(Element value : values) {
            // Types are read per value from the model for the violation report.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Wrong class, absent bean and failed lookup produce identical violations.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setLeft(Measure pLeft) {
        // Removes every stored left value first so only pLeft remains afterwards.
        removeTriples(P_AZC_LEFT); 
        // Measure values are referenced as beans, not literals; the width, top and height
        // properties use the same bean type under their own predicates.
        getModel().add(newTriple(P_AZC_LEFT, pLeft));
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {
        // Clears once, then adds each Measure; an empty collection leaves no left value.
        removeLeft(); 
        for(Measure aux : pLeft) {
            addLeft(aux); 
        }
    }

    @Override
    public void addLeft(Measure pLeft) {
        // Appends another left value next to existing ones.
        getModel().add(newTriple(P_AZC_LEFT, pLeft));
    }

    @Override
    public void removeLeft(Measure pLeft) {
        // Removes only the statement that names pLeft.
        removeTriple(P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        // Removes all left statements of this bean.
        removeTriples(P_AZC_LEFT); 
    }

    @Override
    public Collection<Measure> getLeft() {
        // Returns the values as Measure beans read under P_AZC_LEFT.
        return getValues(Measure.class, P_AZC_LEFT);
    }
    
    @Override
    public Measure getOneLeft() {
        // Null for an empty property, else the first Measure the collection yields.
        Collection<Measure> all = getLeft();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasLeft() {
        // Existence test only; the object is not resolved.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_LEFT)); 
    }

    @Override
    public boolean isLeftValid() {
        // Each value must resolve to a bean assignable to Measure; an empty property passes.
        Collection<Element> values = getValues(P_AZC_LEFT);
        boolean result = true;
        for(Element value : values) {
            try {
                // A null lookup or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Returns at the first failing value without examining the rest.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        // Records one violation per left value that fails to resolve to a Measure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_LEFT);
        for(Element value : values) {
            // The model's types for the value are included in each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // The three failure branches build the same violation.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // Replaces all move handlers with pOnMove.
        removeTriples(P_CZE_ON_MOVE); 
        // Stored as a reference to the MoveEvent bean.
        getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        // Clears once, then adds each handler in the order the collection iterates.
        removeOnMove(); 
        for(MoveEvent aux : pOnMove) {
            addOnMove(aux); 
        }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove) {
        // Adds another move handler alongside those stored.
        getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        // Removes just the statement naming pOnMove.
        removeTriple(P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        // Removes every move handler.
        removeTriples(P_CZE_ON_MOVE); 
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
        // Reads move handlers as MoveEvent beans.
        return getValues(MoveEvent.class, P_CZE_ON_MOVE);
    }
    
    @Override
    public MoveEvent getOneOnMove() {
        // Null when none is stored; otherwise the collection's first element.
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnMove() {
        // True whenever any move statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_MOVE)); 
    }

    @Override
    public boolean isOnMoveValid() {
        // Valid when every value resolves to a bean assignable to MoveEvent; empty is valid.
        Collection<Element> values = getValues(P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception from the space marks the value invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first failure ends the scan.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        // Collects a violation for every move value that fails the same test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_MOVE);
        for(Element value : values) {
            // Types are fetched up front so they can be reported in any of the failure branches.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All failure branches build the same violation object.
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setAlign(AlignTypeEnum pAlign) {
        // Replaces all alignment values; unlike the other object properties, a stored alignment is
        // also checked against a fixed list of three elements when validated.
        removeTriples(P_AZC_ALIGN); 
        // The AlignTypeEnum value is stored as a reference, like the event beans, with no
        // datatype.
        getModel().add(newTriple(P_AZC_ALIGN, pAlign));
    }

    @Override
    public void setAlign(Collection<AlignTypeEnum> pAlign) {
        // Clears once, then adds each alignment; an empty collection leaves none.
        removeAlign(); 
        for(AlignTypeEnum aux : pAlign) {
            addAlign(aux); 
        }
    }

    @Override
    public void addAlign(AlignTypeEnum pAlign) {
        // Adds another alignment without removing others; isAlignValid still checks each one
        // against the allowed list.
        getModel().add(newTriple(P_AZC_ALIGN, pAlign));
    }

    @Override
    public void removeAlign(AlignTypeEnum pAlign) {
        // Removes only the statement naming pAlign.
        removeTriple(P_AZC_ALIGN, pAlign);
    }

    @Override
    public void removeAlign() {
        // Removes every alignment statement.
        removeTriples(P_AZC_ALIGN); 
    }

    @Override
    public Collection<AlignTypeEnum> getAlign() {
        // Reads the alignments as AlignTypeEnum beans under P_AZC_ALIGN.
        return getValues(AlignTypeEnum.class, P_AZC_ALIGN);
    }
    
    @Override
    public AlignTypeEnum getOneAlign() {
        // Null for an empty property, else the first alignment the collection yields.
        Collection<AlignTypeEnum> all = getAlign();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasAlign() {
        // True when any alignment statement exists, whether or not its value is in the allowed
        // list.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_ALIGN)); 
    }

    @Override
    public boolean isAlignValid() {
        // Validation has two stages: first the class check shared with the other object
        // properties, then membership in the allowed element list.
        Collection<Element> values = getValues(P_AZC_ALIGN);
        boolean result = true;
        for(Element value : values) {
            try {
                // A null bean or a thrown exception fails the class stage.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        // The list check runs only when every value passed the class stage and at least one value
        // exists; an empty property is valid, and a class failure has already decided the result.
        if(result && !values.isEmpty()) {
            // Allowed elements are I_AZC_END, I_AZC_CENTER and I_AZC_START, matched with contains
            // on the stored element. Example: a value equal to I_AZC_CENTER passes, while any
            // other element makes the method return false even if its bean's class is assignable
            // to AlignTypeEnum.
            Collection<Element> validDataRange = Arrays.asList(I_AZC_END, I_AZC_CENTER, I_AZC_START ); 
            for(Element value : values) {
                // The first value outside the list ends the scan with false.
                if(!validDataRange.contains(value)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getAlignInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_ALIGN);
        // Here result tracks only the list check further down; the class checks add their reasons
        // directly.
        boolean result = true;
        for(Element value : values) {
            // Types are read per value so each class violation can report them.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // As in the other object properties, wrong class, missing bean and failed
                    // lookup give identical violations.
                    if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN, value, AlignTypeEnum.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN, value, AlignTypeEnum.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN, value, AlignTypeEnum.class, types)); 
            }
        }
        // Unlike isAlignValid, the list check runs even after class violations were recorded, so a
        // single value can produce both a class violation and the list violation.
        Collection<Element> validDataRange = Arrays.asList(I_AZC_END, I_AZC_CENTER, I_AZC_START); 
        for(Element value : values) {
            // The break at the first value outside the list means at most one
            // AVFDataRangeViolation is added however many values fall outside. Example: values
            // I_AZC_END and one other element X give exactly one list violation, and a class
            // violation for X too if its lookup fails.
            if(!validDataRange.contains(value)) {
                result = false;
                break;
            }
        }
        // With no values the loop never runs, result stays true and no list violation is added.
        if(!result) {
            // The violation names the property and the allowed list, not the offending value.
            reasons.add(new AVFDataRangeViolation(P_AZC_ALIGN, validDataRange));
        }
        return reasons;
    }

    @Override
    public void setDraggable(String pDraggable) {
        // Replaces all draggable strings with pDraggable.
        removeTriples(P_AZC_DRAGGABLE); 
        // Written as an XSD.STRING literal, the type the draggable checks require.
        getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        // Clears once, then adds each string; an empty collection leaves the property empty.
        removeDraggable(); 
        for(String aux : pDraggable) {
            addDraggable(aux); 
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        // Appends another draggable string.
        getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Matches the typed literal written by addDraggable or setDraggable.
        removeTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        // Drops every draggable statement.
        removeTriples(P_AZC_DRAGGABLE); 
    }

    @Override
    public Collection<String> getDraggable() {
        // Raw elements are read because stored values may not be literals.
        Collection<Element> literals = getValues(P_AZC_DRAGGABLE);
        // Equal converted strings collapse into one entry of this HashSet.
        Collection<String> values = new HashSet<String>(literals.size()); 
        for(Element literal : literals) {
            // Non-literals are skipped here and reported only by the validity methods.
            if(literal.isLiteral()) {
                // Converts each lexical value with XSD.STRING as the target, whatever datatype the
                // literal carries.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneDraggable() {
        // Null when no literal string exists, otherwise the set's first element in unspecified
        // order.
        Collection<String> all = getDraggable();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDraggable() {
        // True for any draggable statement, including ones getDraggable would skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_DRAGGABLE)); 
    }

    @Override
    public boolean isDraggableValid() {
        // No values means valid.
        Collection<Element> values = getValues(P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        // One LiteralRangeViolation per bad value, its type chosen by the first check that fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_DRAGGABLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped so asLiteral is never called on them.
                reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The checks that follow are exclusive; a value missing its datatype is never also
            // called WRONG_TYPE.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
                // A literal typed anything other than XSD.STRING lands here.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Only literals already typed XSD.STRING reach the lexical check.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Values passing all checks add nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex) {
        // Replaces all vflex values with one integer literal.
        removeTriples(P_AZC_VFLEX); 
        // Typed XSD.INT, matching what isVflexValid requires.
        getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Clears once, then adds each integer; an empty collection leaves none.
        removeVflex(); 
        for(Integer aux : pVflex) {
            addVflex(aux); 
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        // Adds another integer without removing existing ones.
        getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        // Passes XSD.INT along with the number so the same typed literal is targeted.
        removeTriple(P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        // Removes every vflex statement.
        removeTriples(P_AZC_VFLEX); 
    }

    @Override
    public Collection<Integer> getVflex() {
        // Raw elements are read first so non-literals can be skipped.
        Collection<Element> literals = getValues(P_AZC_VFLEX);
        // Equal integers collapse in this HashSet, so two statements holding the same number
        // appear once.
        Collection<Integer> values = new HashSet<Integer>(literals.size()); 
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                // Each literal's lexical value is converted as XSD.INT; the cast assumes the
                // mapping produces an Integer for that type.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    
    @Override
    public Integer getOneVflex() {
        // Null when nothing converts; otherwise the set's first element, in unspecified order.
        Collection<Integer> all = getVflex();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasVflex() {
        // True whenever any vflex statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VFLEX)); 
    }

    @Override
    public boolean isVflexValid() {
        // An empty property is valid.
        Collection<Element> values = getValues(P_AZC_VFLEX);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // The first failure decides the result.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        // Collects one violation per bad vflex value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_VFLEX);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // A non-literal is reported as NOT_A_LITERAL and the remaining checks are skipped
                // for it.
                reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // Exactly one of the three types is chosen, by the first test that fails.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.INT.equals(value.asLiteral().getDatatype())) {
                // For example an XSD.STRING literal reaches this branch.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Reached only by literals typed XSD.INT whose lexical form is rejected.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Nothing is recorded when every test passes.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        // Drops every cancel handler before storing the new one.
        removeTriples(P_CZE_ON_CANCEL); 
        // Stored as a KeyEvent reference under P_CZE_ON_CANCEL, separate from the OK handlers.
        getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        // Clears once and adds each element in turn.
        removeOnCancel(); 
        for(KeyEvent aux : pOnCancel) {
            addOnCancel(aux); 
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        // Appends another cancel handler.
        getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        // Removes just the statement naming pOnCancel.
        removeTriple(P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        // Removes all cancel handlers.
        removeTriples(P_CZE_ON_CANCEL); 
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Reads cancel handlers as KeyEvent beans.
        return getValues(KeyEvent.class, P_CZE_ON_CANCEL);
    }
    
    @Override
    public KeyEvent getOneOnCancel() {
        // Null for no handler, else the first the collection yields.
        Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnCancel() {
        // Existence test on the cancel predicate only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CANCEL)); 
    }

    @Override
    public boolean isOnCancelValid() {
        // Every value must resolve to a bean assignable to KeyEvent; empty is valid.
        Collection<Element> values = getValues(P_CZE_ON_CANCEL);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null from the space or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first failure ends the loop.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        // Records a violation for each cancel value that fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_CANCEL);
        for(Element value : values) {
            // The model's types for each value are attached to its violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Identical violations are built in all three failure branches.
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types)); 
            }
        }
        return reasons;
    }

    public void setName(String pName) {
        // Replaces every name with pName.
        removeTriples(P_COMMONS_NAME); 
        // Stored as an XSD.STRING literal, the type isNameValid requires.
        getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        // Clears once, then adds each name; an empty collection leaves the bean without a name.
        removeName(); 
        for(String aux : pName) {
            addName(aux); 
        }
    }

    public void addName(String pName) {
        // Adds another name, so a bean can carry several.
        getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        // Targets the XSD.STRING literal equal to pName.
        removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        // Drops every name statement.
        removeTriples(P_COMMONS_NAME); 
    }

    public Collection<String> getName() {
        // Raw elements are read so non-literals can be skipped.
        Collection<Element> literals = getValues(P_COMMONS_NAME);
        // Identical converted names collapse in this HashSet.
        Collection<String> values = new HashSet<String>(literals.size()); 
        for(Element literal : literals) {
            // Non-literal names are ignored here and reported only by the validity methods.
            if(literal.isLiteral()) {
                // Converted with XSD.STRING as the target type.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneName() {
        // Null when no literal name is stored; otherwise the set's first element, in unspecified
        // order.
        Collection<String> all = getName();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasName() {
        // True for any name statement, including non-literal ones that getName skips.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_NAME)); 
    }

    public boolean isNameValid() {
        // No names means valid.
        Collection<Element> values = getValues(P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first invalid name.
            if(!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Records one violation per bad name.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_COMMONS_NAME);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped before asLiteral could be called.
                reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // Only the first failing test sets the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
                // A name literal carrying another datatype is WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Only XSD.STRING literals reach the lexical check.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // A valid name adds nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        // Replaces all style-class references with pStyleClass.
        removeTriples(P_AZC_STYLE_CLASS); 
        // The StyleClass bean is referenced, not copied into a literal.
        getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        // Clears once and then adds each StyleClass.
        removeStyleClass(); 
        for(StyleClass aux : pStyleClass) {
            addStyleClass(aux); 
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        // Adds another style class reference.
        getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        // Removes only the statement naming pStyleClass.
        removeTriple(P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        // Removes every style class reference.
        removeTriples(P_AZC_STYLE_CLASS); 
    }

    @Override
    public Collection<StyleClass> getStyleClass() {
        // Reads references as StyleClass beans; this is separate from the string-valued sclass
        // property.
        return getValues(StyleClass.class, P_AZC_STYLE_CLASS);
    }
    
    @Override
    public StyleClass getOneStyleClass() {
        // Null for none, else the first element the collection yields.
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasStyleClass() {
        // True whenever any style class statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE_CLASS)); 
    }

    @Override
    public boolean isStyleClassValid() {
        // Each value must resolve to a bean assignable to StyleClass; empty passes.
        Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value : values) {
            try {
                // A null result or an exception from the space marks failure.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Ends at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        // Visits every style class value and records a violation for each failure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        for(Element value : values) {
            // Types are read before the lookup so they are present in every violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All failure branches produce the same violation.
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setTooltip(PopupComponent pTooltip) {
        // Replaces every tooltip value; context and popup are stored separately even though they
        // share the bean type.
        removeTriples(P_AZC_TOOLTIP); 
        // Stored as a reference to the PopupComponent bean.
        getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        // Clears once, then adds each tooltip.
        removeTooltip(); 
        for(PopupComponent aux : pTooltip) {
            addTooltip(aux); 
        }
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        // Appends another tooltip.
        getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        // Removes only the statement naming pTooltip.
        removeTriple(P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        // Removes every tooltip statement; the tooltip text property is unaffected.
        removeTriples(P_AZC_TOOLTIP); 
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        // Reads tooltips as PopupComponent beans under P_AZC_TOOLTIP.
        return getValues(PopupComponent.class, P_AZC_TOOLTIP);
    }
    
    @Override
    public PopupComponent getOneTooltip() {
        // Null when none; otherwise the first the collection yields.
        Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTooltip() {
        // True for any tooltip statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP)); 
    }

    @Override
    public boolean isTooltipValid() {
        // Each value must resolve to a bean assignable to PopupComponent; no values means valid.
        Collection<Element> values = getValues(P_AZC_TOOLTIP);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception from the space fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first failing value ends the loop.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        // Records one violation per failing tooltip value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_TOOLTIP);
        for(Element value : values) {
            // The model's types for the value go into its violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // The same violation is built for wrong class, missing bean and failed lookup.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setWidth(Measure pWidth) {
        // Replaces all width values with pWidth.
        removeTriples(P_AZC_WIDTH); 
        // References the Measure bean; left, top and height share the bean type but not the
        // predicate.
        getModel().add(newTriple(P_AZC_WIDTH, pWidth));
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Clears once, then adds each Measure.
        removeWidth(); 
        for(Measure aux : pWidth) {
            addWidth(aux); 
        }
    }

    @Override
    public void addWidth(Measure pWidth) {
        // Adds another width.
        getModel().add(newTriple(P_AZC_WIDTH, pWidth));
    }

    @Override
    public void removeWidth(Measure pWidth) {
        // Removes only the statement naming pWidth.
        removeTriple(P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        // Removes every width statement.
        removeTriples(P_AZC_WIDTH); 
    }

    @Override
    public Collection<Measure> getWidth() {
        // Reads widths as Measure beans.
        return getValues(Measure.class, P_AZC_WIDTH);
    }
    
    @Override
    public Measure getOneWidth() {
        // Null for no width, else the first the collection yields.
        Collection<Measure> all = getWidth();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasWidth() {
        // True when any width statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_WIDTH)); 
    }

    @Override
    public boolean isWidthValid() {
        // Each value must resolve to a bean assignable to Measure; empty is valid.
        Collection<Element> values = getValues(P_AZC_WIDTH);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception counts as failure.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        // Collects a violation for each failing width.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_WIDTH);
        for(Element value : values) {
            // Types from the model accompany each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All three failure branches build the same violation.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setVisible(Boolean pVisible) {
        // Single-valued: all visible statements are removed before the new one is stored, and
        // there is no add method for this property.
        removeTriples(P_AZC_VISIBLE); 
        // Written as an XSD.BOOLEAN literal, the type isVisibleValid expects.
        getModel().add(newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible() {
        // getValue yields one element or null; null maps to a null result, so an unset property
        // can be told apart from false.
        Element aux = getValue(P_AZC_VISIBLE);
        // The element is read as a literal and converted with XSD.BOOLEAN as the target type, and
        // the cast assumes the mapping yields a Boolean.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible() {
        // Clears the property so getVisible returns null.
        removeTriples(P_AZC_VISIBLE); 
    }

    @Override
    public boolean hasVisible() {
        // True when any visible statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VISIBLE)); 
    }

    @Override
    public boolean isVisibleValid() {
        // Even though the setter keeps one value, every stored value is checked, and an empty
        // property is valid.
        Collection<Element> values = getValues(P_AZC_VISIBLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // The first failure decides the result.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        // One violation per bad visible value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_VISIBLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped.
                reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The first failing test alone sets the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                // For example an XSD.STRING literal is WRONG_TYPE here.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Only XSD.BOOLEAN literals reach the lexical check.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Valid values add nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    public void setChildren(Children pChildren) {
        // Single-valued: removes all children references before storing the new one.
        removeTriples(P_UI_CHILDREN); 
        // The Children bean is referenced, not its members.
        getModel().add(newTriple(P_UI_CHILDREN, pChildren));
    }

    @Override
    public Children getChildren() {
        // Reads every stored children reference and keeps only the first, so a second reference
        // stored by other means is ignored here but still checked by the validity methods.
        Collection<Children> values = getValues(Children.class, P_UI_CHILDREN);
        return values.isEmpty() ? null : values.iterator().next();
    }

    public void removeChildren() {
        // Removes every children statement; getChildren then returns null.
        removeTriples(P_UI_CHILDREN); 
    }

    public boolean hasChildren() {
        // True when any children statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_CHILDREN)); 
    }

    public boolean isChildrenValid() {
        // Each value must resolve to a bean assignable to Children; empty is valid.
        Collection<Element> values = getValues(P_UI_CHILDREN);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception marks failure.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Ends at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        // Collects one violation per failing children value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_UI_CHILDREN);
        for(Element value : values) {
            // Types from the model go into each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All three failure branches build the same violation.
                    if(!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Replaces all ctrl-key handlers with pOnCtrlKey.
        removeTriples(P_CZE_ON_CTRL_KEY); 
        // Stored as a reference to the CtrlKeyEvent bean.
        getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        // Clears once, then adds each handler.
        removeOnCtrlKey(); 
        for(CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux); 
        }
    }

    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Adds another ctrl-key handler.
        getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Removes only the statement naming pOnCtrlKey.
        removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        // Removes all ctrl-key handlers.
        removeTriples(P_CZE_ON_CTRL_KEY); 
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        // Reads handlers as CtrlKeyEvent beans.
        return getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
    }
    
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        // Null when none is stored, else the first element.
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnCtrlKey() {
        // True whenever any ctrl-key statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CTRL_KEY)); 
    }

    @Override
    public boolean isOnCtrlKeyValid() {
        // Every value must resolve to a bean assignable to CtrlKeyEvent; empty passes.
        Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null from the space or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first failure ends the scan.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        // Records one violation per failing ctrl-key value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
        for(Element value : values) {
            // The model's types for the value are carried in its violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Identical violations come from all three failure branches.
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        // Replaces every tooltip-text holder with pTooltipText.
        removeTriples(P_AZC_TOOLTIP_TEXT); 
        // Stored as a reference to the ContentHolder bean, not as a string literal.
        getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        // Clears once, then adds each holder.
        removeTooltipText(); 
        for(ContentHolder aux : pTooltipText) {
            addTooltipText(aux); 
        }
    }

    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        // Adds another holder without removing others.
        getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        // Removes only the statement naming pTooltipText.
        removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        // Removes all tooltip-text statements; the tooltip popup property stays.
        removeTriples(P_AZC_TOOLTIP_TEXT); 
    }

    @Override
    public Collection<ContentHolder> getTooltipText() {
        // Reads holders as ContentHolder beans.
        return getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
    }
    
    @Override
    public ContentHolder getOneTooltipText() {
        // Null for none, else the first element the collection yields.
        Collection<ContentHolder> all = getTooltipText();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTooltipText() {
        // True for any tooltip-text statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP_TEXT)); 
    }

    @Override
    public boolean isTooltipTextValid() {
        // Each value must resolve to a bean assignable to ContentHolder; no values is valid.
        Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception from the space fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        // Collects a violation for each failing holder.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
        for(Element value : values) {
            // Types are read up front for the violation report.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All failure branches produce the same violation.
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setMold(String pMold) {
        // Replaces all mold strings with pMold.
        removeTriples(P_AZC_MOLD); 
        // Typed XSD.STRING so the mold checks accept it.
        getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void setMold(Collection<String> pMold) {
        // Clears once, then adds each mold.
        removeMold(); 
        for(String aux : pMold) {
            addMold(aux); 
        }
    }

    @Override
    public void addMold(String pMold) {
        // Appends another mold string.
        getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void removeMold(String pMold) {
        // Targets the XSD.STRING literal equal to pMold.
        removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        // Removes every mold statement.
        removeTriples(P_AZC_MOLD); 
    }

    @Override
    public Collection<String> getMold() {
        // Raw elements are read so non-literals can be skipped.
        Collection<Element> literals = getValues(P_AZC_MOLD);
        // Equal converted strings collapse into one entry.
        Collection<String> values = new HashSet<String>(literals.size()); 
        for(Element literal : literals) {
            // Non-literal molds are ignored here.
            if(literal.isLiteral()) {
                // Converted with XSD.STRING as the target type.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneMold() {
        // Null when no literal mold exists; otherwise the first element, in unspecified order.
        Collection<String> all = getMold();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasMold() {
        // True for any mold statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MOLD)); 
    }

    @Override
    public boolean isMoldValid() {
        // No values means valid.
        Collection<Element> values = getValues(P_AZC_MOLD);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first invalid mold.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        // One violation per bad mold value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_MOLD);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // A non-literal is reported and the remaining checks are skipped.
                reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // Only the first failing test sets the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
                // Any datatype other than XSD.STRING is WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Reached only for XSD.STRING literals.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // A valid mold adds nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setSclass(String pSclass) {
        // Replaces all sclass strings with pSclass; this string property is separate from the
        // StyleClass references.
        removeTriples(P_AZC_SCLASS); 
        // Stored as an XSD.STRING literal.
        getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    @Override
    public void setSclass(Collection<String> pSclass) {
        // Clears once, then adds each string.
        removeSclass(); 
        for(String aux : pSclass) {
            addSclass(aux); 
        }
    }

    @Override
    public void addSclass(String pSclass) {
        // Adds another sclass string.
        getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    @Override
    public void removeSclass(String pSclass) {
        // Targets the typed literal equal to pSclass.
        removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {
        // Removes every sclass statement.
        removeTriples(P_AZC_SCLASS); 
    }

    @Override
    public Collection<String> getSclass() {
        // Raw elements are read so non-literals can be skipped.
        Collection<Element> literals = getValues(P_AZC_SCLASS);
        // Duplicate converted strings collapse in the HashSet.
        Collection<String> values = new HashSet<String>(literals.size()); 
        for(Element literal : literals) {
            // Non-literals are left out here.
            if(literal.isLiteral()) {
                // Converted with XSD.STRING as the target type.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneSclass() {
        // Null when none exists, else the first element in unspecified order.
        Collection<String> all = getSclass();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasSclass() {
        // True for any sclass statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS)); 
    }

    @Override
    public boolean isSclassValid() {
        // An empty property is valid.
        Collection<Element> values = getValues(P_AZC_SCLASS);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        // Records one violation per bad sclass value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_SCLASS);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped.
                reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The first failing test decides the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
                // Another datatype gives WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Only XSD.STRING literals reach this check.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Valid values add nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    public void setParent(Container pParent) {
        // Single-valued: clears every parent reference before storing pParent.
        removeTriples(P_UI_PARENT); 
        // The Container bean is referenced as the object of the statement.
        getModel().add(newTriple(P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent() {
        // Only the first stored parent is returned; others stay in the model and are still checked
        // by isParentValid.
        Collection<Container> values = getValues(Container.class, P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    }

    public void removeParent() {
        // Removes all parent statements; getParent then returns null.
        removeTriples(P_UI_PARENT); 
    }

    public boolean hasParent() {
        // True when any parent statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_PARENT)); 
    }

    public boolean isParentValid() {
        // Each value must resolve to a bean assignable to Container; no parent is valid.
        Collection<Element> values = getValues(P_UI_PARENT);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Ends at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getParentInvalidityReasons() {
        // Collects one violation per failing parent value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_UI_PARENT);
        for(Element value : values) {
            // The model's types for the value go into each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All three failure branches build the same violation.
                    if(!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Replaces all double-click handlers; click and right-click handlers share the bean type
        // but keep their own predicates.
        removeTriples(P_CZE_ON_DOUBLE_CLICK); 
        // Stored as a reference to the MouseEvent bean.
        getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        // Clears once, then adds each handler.
        removeOnDoubleClick(); 
        for(MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux); 
        }
    }

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Adds another double-click handler.
        getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Removes only the statement naming pOnDoubleClick.
        removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        // Removes all double-click handlers.
        removeTriples(P_CZE_ON_DOUBLE_CLICK); 
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        // Reads handlers as MouseEvent beans under P_CZE_ON_DOUBLE_CLICK.
        return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
    }
    
    @Override
    public MouseEvent getOneOnDoubleClick() {
        // Null for none, else the first element the collection yields.
        Collection<MouseEvent> all = getOnDoubleClick();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnDoubleClick() {
        // True whenever any double-click statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK)); 
    }

    @Override
    public boolean isOnDoubleClickValid() {
        // Each value must resolve to a bean assignable to MouseEvent; empty passes.
        Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null from the space or an exception marks failure.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first failure ends the loop.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        // Records a violation for each failing double-click value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
        for(Element value : values) {
            // Types from the model accompany each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Wrong class, missing bean and failed lookup all give the same violation.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types)); 
            }
        }
        return reasons;
    }

    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replaces all user-defined property references with the given one.
        removeTriples(P_UI_USER_DEFINED_PROPERTY); 
        // The UserDefinedProperty bean is referenced, not copied.
        getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears once, then adds each element.
        removeUserDefinedProperty(); 
        for(UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux); 
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Adds another reference, so several can coexist.
        getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Removes only the statement naming the given bean.
        removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        // Removes every user-defined property reference.
        removeTriples(P_UI_USER_DEFINED_PROPERTY); 
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // Reads references as UserDefinedProperty beans.
        return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
    }
    
    public UserDefinedProperty getOneUserDefinedProperty() {
        // Null when none is stored, else the first element.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasUserDefinedProperty() {
        // True for any statement under this predicate.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY)); 
    }

    public boolean isUserDefinedPropertyValid() {
        // Each value must resolve to a bean assignable to UserDefinedProperty; empty is valid.
        Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception from the space fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // Collects one violation per failing value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values) {
            // The model's types for each value are attached.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All three failure branches build identical violations.
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setTop(Measure pTop) {
        // Replaces all top values with pTop.
        removeTriples(P_AZC_TOP); 
        // References the Measure bean under P_AZC_TOP.
        getModel().add(newTriple(P_AZC_TOP, pTop));
    }

    @Override
    public void setTop(Collection<Measure> pTop) {
        // Clears once, then adds each Measure.
        removeTop(); 
        for(Measure aux : pTop) {
            addTop(aux); 
        }
    }

    @Override
    public void addTop(Measure pTop) {
        // Adds another top value.
        getModel().add(newTriple(P_AZC_TOP, pTop));
    }

    @Override
    public void removeTop(Measure pTop) {
        // Removes only the statement naming pTop.
        removeTriple(P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {
        // Removes every top statement.
        removeTriples(P_AZC_TOP); 
    }

    @Override
    public Collection<Measure> getTop() {
        // Reads top values as Measure beans.
        return getValues(Measure.class, P_AZC_TOP);
    }
    
    @Override
    public Measure getOneTop() {
        // Null for none, else the first the collection yields.
        Collection<Measure> all = getTop();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTop() {
        // True whenever any top statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP)); 
    }

    @Override
    public boolean isTopValid() {
        // Each value must resolve to a bean assignable to Measure; an empty property passes.
        Collection<Element> values = getValues(P_AZC_TOP);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Ends at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        // Records one violation per failing top value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_TOP);
        for(Element value : values) {
            // Types from the model go into each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // The same violation is built in all failure branches.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setZIndex(Integer pZIndex) {
        // Replaces all z-index values with one integer literal.
        removeTriples(P_AZC_Z_INDEX); 
        // Typed XSD.INT, as isZIndexValid requires.
        getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        // Clears once, then adds each integer.
        removeZIndex(); 
        for(Integer aux : pZIndex) {
            addZIndex(aux); 
        }
    }

    @Override
    public void addZIndex(Integer pZIndex) {
        // Adds another z-index value.
        getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    @Override
    public void removeZIndex(Integer pZIndex) {
        // Targets the XSD.INT literal equal to pZIndex.
        removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {
        // Removes every z-index statement.
        removeTriples(P_AZC_Z_INDEX); 
    }

    @Override
    public Collection<Integer> getZIndex() {
        // Raw elements are read so non-literals can be skipped.
        Collection<Element> literals = getValues(P_AZC_Z_INDEX);
        // Equal integers collapse into one entry.
        Collection<Integer> values = new HashSet<Integer>(literals.size()); 
        for(Element literal : literals) {
            // Non-literals are ignored here.
            if(literal.isLiteral()) {
                // Converted as XSD.INT; the cast assumes an Integer comes back.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    
    @Override
    public Integer getOneZIndex() {
        // Null when none converts, else the first element in unspecified order.
        Collection<Integer> all = getZIndex();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasZIndex() {
        // True for any z-index statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_Z_INDEX)); 
    }

    @Override
    public boolean isZIndexValid() {
        // Empty means valid.
        Collection<Element> values = getValues(P_AZC_Z_INDEX);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        // Records one violation per bad z-index value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_Z_INDEX);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped.
                reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The first failing test alone sets the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.INT.equals(value.asLiteral().getDatatype())) {
                // Any datatype other than XSD.INT is WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Reached only for XSD.INT literals.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Valid values add nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    @Override
    public void setHeight(Measure pHeight) {
        // Replaces all height values with pHeight.
        removeTriples(P_AZC_HEIGHT); 
        // References the Measure bean under P_AZC_HEIGHT.
        getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void setHeight(Collection<Measure> pHeight) {
        // Clears once, then adds each Measure.
        removeHeight(); 
        for(Measure aux : pHeight) {
            addHeight(aux); 
        }
    }

    @Override
    public void addHeight(Measure pHeight) {
        // Adds another height.
        getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
    }

    @Override
    public void removeHeight(Measure pHeight) {
        // Removes only the statement naming pHeight.
        removeTriple(P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        // Removes every height statement.
        removeTriples(P_AZC_HEIGHT); 
    }

    @Override
    public Collection<Measure> getHeight() {
        // Reads heights as Measure beans.
        return getValues(Measure.class, P_AZC_HEIGHT);
    }
    
    @Override
    public Measure getOneHeight() {
        // Null for none, else the first element.
        Collection<Measure> all = getHeight();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHeight() {
        // True whenever any height statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HEIGHT)); 
    }

    @Override
    public boolean isHeightValid() {
        // Each value must resolve to a bean assignable to Measure; empty is valid.
        Collection<Element> values = getValues(P_AZC_HEIGHT);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Ends at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        // Collects one violation per failing height.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_HEIGHT);
        for(Element value : values) {
            // The model's types accompany each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All failure branches build the same violation.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize) {
        // Replaces all size handlers with pOnSize.
        removeTriples(P_CZE_ON_SIZE); 
        // Stored as a reference to the SizeEvent bean.
        getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Clears once, then adds each handler.
        removeOnSize(); 
        for(SizeEvent aux : pOnSize) {
            addOnSize(aux); 
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        // Adds another size handler.
        getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        // Removes only the statement naming pOnSize.
        removeTriple(P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        // Removes all size handlers.
        removeTriples(P_CZE_ON_SIZE); 
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        // Reads handlers as SizeEvent beans.
        return getValues(SizeEvent.class, P_CZE_ON_SIZE);
    }
    
    @Override
    public SizeEvent getOneOnSize() {
        // Null for none, else the first element.
        Collection<SizeEvent> all = getOnSize();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnSize() {
        // True for any size-handler statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_SIZE)); 
    }

    @Override
    public boolean isOnSizeValid() {
        // Each value must resolve to a bean assignable to SizeEvent; empty passes.
        Collection<Element> values = getValues(P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception marks failure.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first failure ends the scan.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        // Records a violation for each failing size handler.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_SIZE);
        for(Element value : values) {
            // Types from the model go into each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All three failure branches produce the same violation.
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setFocus(Boolean pFocus) {
        // Single-valued: all focus statements are removed before the new one is stored, and there
        // is no add method.
        removeTriples(P_AZC_FOCUS); 
        // Written as an XSD.BOOLEAN literal.
        getModel().add(newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    @Override
    public Boolean getFocus() {
        // A missing value gives null, distinct from a stored false.
        Element aux = getValue(P_AZC_FOCUS);
        // The element is read as a literal and converted as XSD.BOOLEAN.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFocus() {
        // Clears the property so getFocus returns null.
        removeTriples(P_AZC_FOCUS); 
    }

    @Override
    public boolean hasFocus() {
        // Tests only for a stored focus statement; it says nothing about the component's focus at
        // run time and ignores the stored value, so a stored false still gives true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_FOCUS)); 
    }

    @Override
    public boolean isFocusValid() {
        // Every stored value is checked even though the setter keeps one; an empty property is
        // valid.
        Collection<Element> values = getValues(P_AZC_FOCUS);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        // One violation per bad focus value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_FOCUS);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped.
                reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The first failing test alone sets the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                // Another datatype gives WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Only XSD.BOOLEAN literals reach the lexical check.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Valid values add nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnClick(MouseEvent pOnClick) {
        // Replaces all click handlers with pOnClick.
        removeTriples(P_CZE_ON_CLICK); 
        // Stored as a MouseEvent reference under P_CZE_ON_CLICK.
        getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        // Clears once, then adds each handler.
        removeOnClick(); 
        for(MouseEvent aux : pOnClick) {
            addOnClick(aux); 
        }
    }

    @Override
    public void addOnClick(MouseEvent pOnClick) {
        // Adds another click handler.
        getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick) {
        // Removes only the statement naming pOnClick.
        removeTriple(P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        // Removes all click handlers; double-click and right-click handlers are untouched.
        removeTriples(P_CZE_ON_CLICK); 
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
        // Reads click handlers as MouseEvent beans.
        return getValues(MouseEvent.class, P_CZE_ON_CLICK);
    }
    
    @Override
    public MouseEvent getOneOnClick() {
        // Null for none, else the first element.
        Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnClick() {
        // True whenever any click statement exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CLICK)); 
    }

    @Override
    public boolean isOnClickValid() {
        // Each value must resolve to a bean assignable to MouseEvent; empty is valid.
        Collection<Element> values = getValues(P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // Ends at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        // Collects one violation per failing click handler.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_CLICK);
        for(Element value : values) {
            // The model's types accompany each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All three failure branches build the same violation.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        // Replaces all drop handlers with pOnDrop.
        removeTriples(P_CZE_ON_DROP); 
        // Stored as a reference to the DropEvent bean.
        getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        // Clears once, then adds each handler.
        removeOnDrop(); 
        for(DropEvent aux : pOnDrop) {
            addOnDrop(aux); 
        }
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop) {
        // Adds another drop handler.
        getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
        // Removes only the statement naming pOnDrop.
        removeTriple(P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        // Removes all drop handlers.
        removeTriples(P_CZE_ON_DROP); 
    }

    @Override
    public Collection<DropEvent> getOnDrop() {
        // Reads drop handlers as DropEvent beans.
        return getValues(DropEvent.class, P_CZE_ON_DROP);
    }
    
    @Override
    public DropEvent getOneOnDrop() {
        // Null when none is stored, else the first element.
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnDrop() {
        // True for any drop statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DROP)); 
    }

    @Override
    public boolean isOnDropValid() {
        // Each value must resolve to a bean assignable to DropEvent; empty passes.
        Collection<Element> values = getValues(P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values) {
            try {
                // Null or an exception marks failure.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; 
                }
            } catch(Exception ex) {
                result = false;
            }
            // The first failure ends the loop.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        // Records a violation for each failing drop handler.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_CZE_ON_DROP);
        for(Element value : values) {
            // Types from the model are attached to each violation.
            Collection<Element> types = getModel().getTypes(value); 
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All failure branches build identical violations.
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types)); 
                    } 
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types)); 
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types)); 
            }
        }
        return reasons;
    }

    @Override
    public void setHflex(Integer pHflex) {
        // Replaces all hflex values with one integer literal.
        removeTriples(P_AZC_HFLEX); 
        // Typed XSD.INT, as isHflexValid requires.
        getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        // Clears once, then adds each integer.
        removeHflex(); 
        for(Integer aux : pHflex) {
            addHflex(aux); 
        }
    }

    @Override
    public void addHflex(Integer pHflex) {
        // Adds another hflex value.
        getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
    }

    @Override
    public void removeHflex(Integer pHflex) {
        // Targets the XSD.INT literal equal to pHflex.
        removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex() {
        // Removes every hflex statement.
        removeTriples(P_AZC_HFLEX); 
    }

    @Override
    public Collection<Integer> getHflex() {
        // Raw elements are read so non-literals can be skipped.
        Collection<Element> literals = getValues(P_AZC_HFLEX);
        // Equal integers collapse into one entry.
        Collection<Integer> values = new HashSet<Integer>(literals.size()); 
        for(Element literal : literals) {
            // Non-literals are left out.
            if(literal.isLiteral()) {
                // Converted as XSD.INT; the cast assumes an Integer comes back.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    
    @Override
    public Integer getOneHflex() {
        // Null when none converts, else the first element in unspecified order.
        Collection<Integer> all = getHflex();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHflex() {
        // True for any hflex statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HFLEX)); 
    }

    @Override
    public boolean isHflexValid() {
        // Empty means valid.
        Collection<Element> values = getValues(P_AZC_HFLEX);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        // Records one violation per bad hflex value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_AZC_HFLEX);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped.
                reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The first failing test sets the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.INT.equals(value.asLiteral().getDatatype())) {
                // Any datatype other than XSD.INT is WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Only XSD.INT literals reach this check.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Valid values add nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    @Override
    public void setDescription(String pDescription) {
        // Replaces every description with pDescription.
        removeTriples(P_COMMONS_DESCRIPTION); 
        // Stored as an XSD.STRING literal.
        getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // Clears once, then adds each description.
        removeDescription(); 
        for(String aux : pDescription) {
            addDescription(aux); 
        }
    }

    @Override
    public void addDescription(String pDescription) {
        // Adds another description.
        getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        // Targets the XSD.STRING literal equal to pDescription.
        removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        // Removes every description statement.
        removeTriples(P_COMMONS_DESCRIPTION); 
    }

    @Override
    public Collection<String> getDescription() {
        // Raw elements are read so non-literals can be skipped.
        Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
        // Identical converted descriptions collapse.
        Collection<String> values = new HashSet<String>(literals.size()); 
        for(Element literal : literals) {
            // Non-literal descriptions are ignored here.
            if(literal.isLiteral()) {
                // Converted with XSD.STRING as the target type.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneDescription() {
        // Null when none exists, else the first element in unspecified order.
        Collection<String> all = getDescription();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDescription() {
        // True for any description statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION)); 
    }

    @Override
    public boolean isDescriptionValid() {
        // An empty property is valid.
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            } 
            // Stops at the first failure.
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Records one violation per bad description.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        for(Element value : values) {
            if(!value.isLiteral()) {
                // Non-literals are reported and skipped.
                reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
                continue; 
            } 
            // The first failing test decides the type.
            LiteralRangeViolationType type = null; 
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE; 
            } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
                // Another datatype gives WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE; 
            } else if(! getDtMappings().isValid(value.asLiteral())) {
                // Reached only for XSD.STRING literals.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
            } 
            // Valid descriptions add nothing.
            if(type != null) {
                reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Lists P_AZC_ALIGN alone, the only property here whose checks also compare values with a
     * fixed element list; being built by Arrays.asList, the list has a fixed size.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_AZC_ALIGN); 

    protected Collection<URIRef> getRestrictedProperties() {
        // Returns the shared static list itself, not a copy.
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // The && chain runs left to right and stops at the first false, so later properties are
        // never resolved once one fails. Example: if style holds a literal typed XSD.INT,
        // isStyleValid returns false and none of the other checks run. A new property must be
        // added here and in getValidity.
        return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isAlignValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isParentValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
    }

    public Validity getValidity() {
        // A fresh Validity per call, so results from earlier calls never carry over.
        Validity validity = new Validity();
        // Unlike isValid, every property's reasons are gathered in full, in the same order as
        // isValid, so the cost is a complete scan even when the first property already fails.
        for(InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // The align reasons can include the list violation besides the per-value class violations.
        for(InvalidityReason reason : getAlignInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // A bean with no bad values returns a Validity to which no reason was added.
        return validity;
    }
}
