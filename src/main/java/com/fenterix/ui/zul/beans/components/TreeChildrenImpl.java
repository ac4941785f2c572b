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

public class TreeChildrenImpl extends AbstractRdfBean implements TreeChildren
{
    /**
     * Wrapped as unmodifiable because getAssociatedTypes hands out this same instance. A caller
     * that tries to change it gets an UnsupportedOperationException instead of silently changing
     * the types of every bean of this class. Being a set, a type listed twice would count once.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            new URIRef[] 
            {
                R2bHelper.C_CZC_TREE_CHILDREN,
                R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                R2bHelper.C_AZC_VISIBLE_IN_TREE_COMPONENT,
                R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                R2bHelper.C_UI_COMPONENT,
                R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                R2bHelper.C_CZE_MOUSE_LISTENER,
                R2bHelper.C_CZC_TREE_ITEM_PROVIDER,
                R2bHelper.C_AZC_ITEM_COUNT_PROVIDER,
                R2bHelper.C_CZE_SIZE_DETECTOR,
                R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                R2bHelper.C_CZC_TREE_DESCENDANT,
                R2bHelper.C_CZE_MOVE_LISTENER,
                R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                R2bHelper.C_CZE_CLICK_LISTENER,
                R2bHelper.C_COMMONS_HAS_NAME,
                R2bHelper.C_AZC_ZUL_COMPONENT,
                R2bHelper.C_UI_CHILD,
                R2bHelper.C_UI_CONTAINER,
                R2bHelper.C_AZC_VISIBLE_ITEM_COUNTER,
                R2bHelper.C_CZE_DROP_LISTENER,
                R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_AZC_HTML_BASED_COMPONENT
            })));
    
    /**
     * The single type reported by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES,
     * so both methods agree on this type.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_CZC_TREE_CHILDREN;
    
    /**
     * Constructor for TreeChildrenImpl.
     * The identity of the newly created bean is given.
     *
     * @param pBeanSpace the bean space to work in.
     * @param pIdentity the identity of this bean.
     */
    public TreeChildrenImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        // Wraps an identity that already exists, so triples already in the model for it show up
        // through the getters straight away.
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Constructor for TreeChildrenImpl.
     * A new identity will be used for the newly created bean.
     *
     * @param pBeanSpace the bean space to work in.
     */
    public TreeChildrenImpl(RdfBeanSpace pBeanSpace)
    {
        // The superclass picks the new identity, so no triples exist for it yet. Every getter
        // returns an empty collection or null, and every validity check passes until values are
        // added.
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes()
    {
        // Always the same unmodifiable instance, never a copy.
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * @param pOnRightClick the new value to be set for onRightClick.
     */
    public void setOnRightClick(MouseEvent pOnRightClick)
    {
        // Every existing onRightClick triple is removed first, so after this call the property
        // holds exactly the one given value, however many values it held before.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
            });
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * @param pOnRightClick the new values to be set for onRightClick.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
    {
        // Clears first. An empty collection therefore leaves onRightClick with no values at all,
        // and duplicates in the argument go through addOnRightClick one at a time.
        removeOnRightClick();
        
        for(MouseEvent aux: pOnRightClick)
        {
            addOnRightClick(aux);
        }
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * @param pOnRightClick the new value to be added for onRightClick.
     */
    public void addOnRightClick(MouseEvent pOnRightClick)
    {
        // Adds without removing, so earlier values stay. The property can hold several handlers at
        // once.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
            });
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * @param pOnRightClick the value to be removed for onRightClick.
     */
    public void removeOnRightClick(MouseEvent pOnRightClick)
    {
        // Only the triple with this exact value is removed. Other onRightClick values stay.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     */
    public void removeOnRightClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * @return the values found.
     */
    public Collection<MouseEvent> getOnRightClick()
    {
        // Values come back already typed as MouseEvent beans, in whatever order the base class
        // gives.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * @return the value found, or null if none found.
     */
    public MouseEvent getOneOnRightClick()
    {
        // Goes through the full getter, so it costs as much as reading every value.
        Collection<MouseEvent> all = getOnRightClick();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // With several values, which one comes first depends on the collection's iteration order.
        // Callers that need a fixed choice must not rely on this.
        return all.iterator().next();
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * Checks whether the current resource has a value for the onRightClick property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnRightClick()
    {
        // Matches on subject and predicate only. It returns true even when the stored value would
        // fail isOnRightClickValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * Checks whether all values for the onRightClick properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnRightClickValid()
    {
        // Validity is judged per value. No values means the loop never runs and the result stays
        // true, so an absent property counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                // A value counts as valid only if the bean space resolves it to a bean whose class
                // implements MouseEvent.
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = MouseEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    // A value the space cannot resolve to any bean counts as invalid.
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Any failure while resolving the value is read as invalid rather than passed on
                // to the caller.
                result = false;
            }
            
            if (!result)
            {
                // Stops at the first bad value. The reasons method below keeps going and reports
                // every bad value.
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onRightClick property: specify the event handler when mouse-right-click the component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
        // A set, so two identical violations collapse into one. Each value adds at most one
        // reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
        for (Element value: values)
        {
            // The types are read before the lookup so the violation can report what the value
            // actually is, even when resolving it fails.
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!MouseEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Raised when the value resolved to a bean that is not a MouseEvent.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                    }
                }
                else
                {
                    // Raised when nothing was resolved. It is reported with the same violation as
                    // a wrong class, so the two cases cannot be told apart from the reason alone.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // A failed lookup is reported the same way, not thrown.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK,
                            value,
                            MouseEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * @param pStyle the new value to be set for style.
     */
    public void setStyle(String pStyle)
    {
        // Stored as an xsd:string literal. Any earlier style values are dropped first, so exactly
        // one value remains.
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
            });
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * @param pStyle the new values to be set for style.
     */
    public void setStyle(Collection<String> pStyle)
    {
        // Clears first, so an empty collection removes style entirely. Identical strings in the
        // argument each go through addStyle.
        removeStyle();
        
        for(String aux: pStyle)
        {
            addStyle(aux);
        }
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * @param pStyle the new value to be added for style.
     */
    public void addStyle(String pStyle)
    {
        // Adds a further typed literal and keeps the existing ones.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
            });
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * @param pStyle the value to be removed for style.
     */
    public void removeStyle(String pStyle)
    {
        // The datatype is part of the match, so only a literal with the same text and type
        // xsd:string is removed.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     */
    public void removeStyle()
    {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * @return the values found.
     */
    public Collection<String> getStyle()
    {
        // Non-literal values stored under style are skipped here without any error. They show up
        // only through the validity methods.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // Results go into a HashSet. Two literals that map to the same Java string appear once,
        // and the order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                // The conversion always assumes xsd:string, whatever datatype the literal actually
                // carries.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * @return the value found, or null if none found.
     */
    public String getOneStyle()
    {
        Collection<String> all = getStyle();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // The returned value comes from a HashSet, so with several styles it is an arbitrary one
        // of them.
        return all.iterator().next();
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * Checks whether the current resource has a value for the style property.
     *
     * @return true, if a value is present.
     */
    public boolean hasStyle()
    {
        // True for any triple with this predicate, including ones that are not literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * Checks whether all values for the style properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isStyleValid()
    {
        // A style value must be a literal, carry a datatype, have exactly xsd:string as that
        // datatype, and pass the datatype mappings' lexical check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                // The && chain goes left to right, so a literal with no datatype never reaches the
                // equals or the lexical check.
                if(!(value.asLiteral().hasDatatype() && XSD.STRING
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * style property: specify the inline CSS, which will be applied on the target DOM element(s) of this component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
        // Collects one reason per bad literal. The checks run in a fixed order and only the first
        // failing one is reported.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // A resource where a literal is expected gets NOT_A_LITERAL. No datatype checks
                // run for it.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_STYLE,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Stays null when every check passes. A null type means no reason is added for
                // this value.
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Checked first, so an untyped literal reports NO_TYPE even if its text would
                    // be a valid string.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        // Any datatype other than xsd:string reports WRONG_TYPE, without checking
                        // the lexical form.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Reached only with the right datatype, so
                            // WRONG_LEXICAL_REPRESENTATION always means the type matched but the
                            // text did not parse for it.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_STYLE,
                        value,
                        XSD.STRING,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * @param pContext the new value to be set for context.
     */
    public void setContext(PopupComponent pContext)
    {
        // The context menu is replaced. All earlier context values are removed before the new one
        // is linked.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
            });
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * @param pContext the new values to be set for context.
     */
    public void setContext(Collection<PopupComponent> pContext)
    {
        // Clears first, so an empty collection leaves no context menu.
        removeContext();
        
        for(PopupComponent aux: pContext)
        {
            addContext(aux);
        }
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * @param pContext the new value to be added for context.
     */
    public void addContext(PopupComponent pContext)
    {
        // Adds another context link and keeps the existing ones.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
            });
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * @param pContext the value to be removed for context.
     */
    public void removeContext(PopupComponent pContext)
    {
        // Removes only the link to this particular popup.
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     */
    public void removeContext()
    {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * @return the values found.
     */
    public Collection<PopupComponent> getContext()
    {
        // Returned typed as PopupComponent. The same type is used for popup and tooltip.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * @return the value found, or null if none found.
     */
    public PopupComponent getOneContext()
    {
        Collection<PopupComponent> all = getContext();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // With several context values, the one returned depends on iteration order.
        return all.iterator().next();
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * Checks whether the current resource has a value for the context property.
     *
     * @return true, if a value is present.
     */
    public boolean hasContext()
    {
        // Counts any triple with this predicate, whether or not it resolves to a PopupComponent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * Checks whether all values for the context properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isContextValid()
    {
        // An absent context counts as valid. Each present value must resolve in the bean space to
        // a PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = PopupComponent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A lookup failure is treated as an invalid value.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * context property: specify the context menu for the current component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
        // Every bad value is reported, not only the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!PopupComponent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Resolved, but to a class that does not implement PopupComponent.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT,
                            value,
                            PopupComponent.class,
                            types));
                    }
                }
                else
                {
                    // Unresolvable values report the same violation as the wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT,
                            value,
                            PopupComponent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Exceptions from the lookup become a violation instead of propagating.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT,
                            value,
                            PopupComponent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * @param pOnOK the new value to be set for onOK.
     */
    public void setOnOK(KeyEvent pOnOK)
    {
        // onOK is replaced by exactly one handler.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
            });
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * @param pOnOK the new values to be set for onOK.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK)
    {
        // Clears first, so an empty collection removes every onOK handler.
        removeOnOK();
        
        for(KeyEvent aux: pOnOK)
        {
            addOnOK(aux);
        }
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * @param pOnOK the new value to be added for onOK.
     */
    public void addOnOK(KeyEvent pOnOK)
    {
        // Handlers accumulate; earlier ones are kept.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
            });
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * @param pOnOK the value to be removed for onOK.
     */
    public void removeOnOK(KeyEvent pOnOK)
    {
        // Only the link to this handler is removed.
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     */
    public void removeOnOK()
    {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * @return the values found.
     */
    public Collection<KeyEvent> getOnOK()
    {
        // KeyEvent is also the type used for onCancel, so one KeyEvent bean can serve both.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * @return the value found, or null if none found.
     */
    public KeyEvent getOneOnOK()
    {
        Collection<KeyEvent> all = getOnOK();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary choice when several handlers are present.
        return all.iterator().next();
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * Checks whether the current resource has a value for the onOK property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnOK()
    {
        // True as soon as any onOK triple exists, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * Checks whether all values for the onOK properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnOKValid()
    {
        // Empty means valid. Each value must resolve to a KeyEvent bean.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = KeyEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failed lookup counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onOK property: specify the event handler when a key-enter
     *  is received by the browser.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        // Reports each bad onOK value separately.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!KeyEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // The value resolved, but not to a KeyEvent.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK,
                            value,
                            KeyEvent.class,
                            types));
                    }
                }
                else
                {
                    // No bean was found for the value.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK,
                            value,
                            KeyEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // The lookup threw; this is reported as a range violation.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK,
                            value,
                            KeyEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * @param pPopup the new value to be set for popup.
     */
    public void setPopup(PopupComponent pPopup)
    {
        // The popup is replaced by exactly one value.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_POPUP, pPopup)
            });
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * @param pPopup the new values to be set for popup.
     */
    public void setPopup(Collection<PopupComponent> pPopup)
    {
        // Clears first, so an empty collection means no popup.
        removePopup();
        
        for(PopupComponent aux: pPopup)
        {
            addPopup(aux);
        }
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * @param pPopup the new value to be added for popup.
     */
    public void addPopup(PopupComponent pPopup)
    {
        // Adds a popup link and keeps the earlier ones.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_POPUP, pPopup)
            });
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * @param pPopup the value to be removed for popup.
     */
    public void removePopup(PopupComponent pPopup)
    {
        // Removes only this one popup link.
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     */
    public void removePopup()
    {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * @return the values found.
     */
    public Collection<PopupComponent> getPopup()
    {
        // Typed as PopupComponent, the same range as context and tooltip.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * @return the value found, or null if none found.
     */
    public PopupComponent getOnePopup()
    {
        Collection<PopupComponent> all = getPopup();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Which popup is returned is not defined when several exist.
        return all.iterator().next();
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * Checks whether the current resource has a value for the popup property.
     *
     * @return true, if a value is present.
     */
    public boolean hasPopup()
    {
        // Presence check only; it does not validate the value.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * Checks whether all values for the popup properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isPopupValid()
    {
        // Absent means valid. Each value must resolve to a PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = PopupComponent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions make the value invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * popup property: specify a popup to show when users click the component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        // Collects a reason for every bad popup value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!PopupComponent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class behind the value.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP,
                            value,
                            PopupComponent.class,
                            types));
                    }
                }
                else
                {
                    // Nothing behind the value.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP,
                            value,
                            PopupComponent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup failure.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP,
                            value,
                            PopupComponent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * @param pLeft the new value to be set for left.
     */
    public void setLeft(Measure pLeft)
    {
        // left holds a Measure bean, not a literal, so it goes through the bean space rather than
        // the datatype mappings.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_LEFT, pLeft)
            });
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * @param pLeft the new values to be set for left.
     */
    public void setLeft(Collection<Measure> pLeft)
    {
        // Clears first, so an empty collection removes left.
        removeLeft();
        
        for(Measure aux: pLeft)
        {
            addLeft(aux);
        }
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * @param pLeft the new value to be added for left.
     */
    public void addLeft(Measure pLeft)
    {
        // Adds a further Measure and keeps the existing ones.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_LEFT, pLeft)
            });
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * @param pLeft the value to be removed for left.
     */
    public void removeLeft(Measure pLeft)
    {
        // Removes only the link to this Measure.
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }
    
    /**
     * left property: specify the left position of this component.
     *
     */
    public void removeLeft()
    {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * @return the values found.
     */
    public Collection<Measure> getLeft()
    {
        // The Measure beans are returned as found. This method does no unit handling.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * @return the value found, or null if none found.
     */
    public Measure getOneLeft()
    {
        Collection<Measure> all = getLeft();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several left values.
        return all.iterator().next();
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * Checks whether the current resource has a value for the left property.
     *
     * @return true, if a value is present.
     */
    public boolean hasLeft()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * Checks whether all values for the left properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isLeftValid()
    {
        // Absent counts as valid. Each value must resolve to a Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = Measure.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failed lookup counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * left property: specify the left position of this component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
        // Every bad left value gets its own reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!Measure.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // The value resolved to something that is not a Measure.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT,
                            value,
                            Measure.class,
                            types));
                    }
                }
                else
                {
                    // The value did not resolve.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT,
                            value,
                            Measure.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // The lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT,
                            value,
                            Measure.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * @param pOnMove the new value to be set for onMove.
     */
    public void setOnMove(MoveEvent pOnMove)
    {
        // onMove is replaced by a single handler.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
            });
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * @param pOnMove the new values to be set for onMove.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove)
    {
        // Clears first, so an empty collection removes all onMove handlers.
        removeOnMove();
        
        for(MoveEvent aux: pOnMove)
        {
            addOnMove(aux);
        }
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * @param pOnMove the new value to be added for onMove.
     */
    public void addOnMove(MoveEvent pOnMove)
    {
        // Handlers accumulate.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
            });
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * @param pOnMove the value to be removed for onMove.
     */
    public void removeOnMove(MoveEvent pOnMove)
    {
        // Removes just this handler.
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     */
    public void removeOnMove()
    {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * @return the values found.
     */
    public Collection<MoveEvent> getOnMove()
    {
        // Typed as MoveEvent beans.
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * @return the value found, or null if none found.
     */
    public MoveEvent getOneOnMove()
    {
        Collection<MoveEvent> all = getOnMove();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary handler when several are present.
        return all.iterator().next();
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * Checks whether the current resource has a value for the onMove property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnMove()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * Checks whether all values for the onMove properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnMoveValid()
    {
        // Absent is valid. Each value must resolve to a MoveEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = MoveEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onMove property: an event listener invoked when the component is reposition at client.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
        // Reports every bad onMove value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!MoveEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE,
                            value,
                            MoveEvent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE,
                            value,
                            MoveEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE,
                            value,
                            MoveEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * @param pVflex the new value to be set for vflex.
     */
    public void setVflex(Integer pVflex)
    {
        // vflex is stored as an xsd:int literal and replaces any previous values.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
            });
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * @param pVflex the new values to be set for vflex.
     */
    public void setVflex(Collection<Integer> pVflex)
    {
        // Clears first. Integers equal in value each add a triple through addVflex.
        removeVflex();
        
        for(Integer aux: pVflex)
        {
            addVflex(aux);
        }
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * @param pVflex the new value to be added for vflex.
     */
    public void addVflex(Integer pVflex)
    {
        // Adds another xsd:int literal and keeps the existing ones.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
            });
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * @param pVflex the value to be removed for vflex.
     */
    public void removeVflex(Integer pVflex)
    {
        // Matches both the value and the xsd:int datatype.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     */
    public void removeVflex()
    {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * @return the values found.
     */
    public Collection<Integer> getVflex()
    {
        // Non-literal vflex values are silently skipped here.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Integers equal in value collapse into one in this HashSet. For example, two stored
        // literals that both map to 1 come back as {1}.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                // The conversion assumes xsd:int regardless of the literal's declared datatype.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        
        return values;
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * @return the value found, or null if none found.
     */
    public Integer getOneVflex()
    {
        Collection<Integer> all = getVflex();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary element from the set when several vflex values exist.
        return all.iterator().next();
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * Checks whether the current resource has a value for the vflex property.
     *
     * @return true, if a value is present.
     */
    public boolean hasVflex()
    {
        // Presence only; a malformed literal still counts.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * Checks whether all values for the vflex properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isVflexValid()
    {
        // Each vflex value must be a literal with exactly datatype xsd:int and a lexical form the
        // mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                // Evaluated left to right, so an untyped literal fails before the datatype
                // comparison.
                if(!(value.asLiteral().hasDatatype() && XSD.INT
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * vflex property: vertical flexibility.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
        // Reports one reason per bad literal, using the first failing check in the order below.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // A resource is not a literal; none of the type checks run.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_VFLEX,
                    value,
                    XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // No datatype at all.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.INT.equals(value.asLiteral().getDatatype()))
                    {
                        // Typed, but not xsd:int.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Typed xsd:int, but the text is not an acceptable int form.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_VFLEX,
                        value,
                        XSD.INT,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * @param pDraggable the new value to be set for draggable.
     */
    public void setDraggable(String pDraggable)
    {
        // draggable is stored as an xsd:string literal and replaces any earlier values.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
            });
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * @param pDraggable the new values to be set for draggable.
     */
    public void setDraggable(Collection<String> pDraggable)
    {
        // Clears first, so an empty collection removes draggable.
        removeDraggable();
        
        for(String aux: pDraggable)
        {
            addDraggable(aux);
        }
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * @param pDraggable the new value to be added for draggable.
     */
    public void addDraggable(String pDraggable)
    {
        // Adds another string value and keeps the earlier ones.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
            });
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * @param pDraggable the value to be removed for draggable.
     */
    public void removeDraggable(String pDraggable)
    {
        // The match includes the xsd:string datatype.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     */
    public void removeDraggable()
    {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * @return the values found.
     */
    public Collection<String> getDraggable()
    {
        // Non-literals are skipped without notice.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Equal strings collapse to one, and the order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * @return the value found, or null if none found.
     */
    public String getOneDraggable()
    {
        Collection<String> all = getDraggable();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // An arbitrary one of the stored strings.
        return all.iterator().next();
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * Checks whether the current resource has a value for the draggable property.
     *
     * @return true, if a value is present.
     */
    public boolean hasDraggable()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * Checks whether all values for the draggable properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isDraggableValid()
    {
        // Each value must be a literal typed exactly xsd:string that passes the mappings' check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.STRING
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * draggable property: implement native HTML5 draggable and droppable functionality.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
        // One reason per bad value, from the first failing check.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_DRAGGABLE,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // No datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        // Datatype other than xsd:string.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Right type, rejected text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE,
                        value,
                        XSD.STRING,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * @param pName the new value to be set for name.
     */
    public void setName(String pName)
    {
        // name is replaced by exactly one xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
            });
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * @param pName the new values to be set for name.
     */
    public void setName(Collection<String> pName)
    {
        // Clears first, so an empty collection leaves no name.
        removeName();
        
        for(String aux: pName)
        {
            addName(aux);
        }
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * @param pName the new value to be added for name.
     */
    public void addName(String pName)
    {
        // Further names are added alongside the existing ones.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
            });
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * @param pName the value to be removed for name.
     */
    public void removeName(String pName)
    {
        // Removes only a literal with this exact text and type xsd:string.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }
    
    /**
     * name property: to specify the name of this component.
     *
     */
    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * @return the values found.
     */
    public Collection<String> getName()
    {
        // Non-literal name values are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Duplicate names collapse in the set.
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * @return the value found, or null if none found.
     */
    public String getOneName()
    {
        Collection<String> all = getName();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // With several names, which one is returned is not defined.
        return all.iterator().next();
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * Checks whether the current resource has a value for the name property.
     *
     * @return true, if a value is present.
     */
    public boolean hasName()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * Checks whether all values for the name properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isNameValid()
    {
        // Each name must be a literal typed xsd:string that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.STRING
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * name property: to specify the name of this component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        // One reason per bad name value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_NAME,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        // Wrong datatype.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Right datatype, bad text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * @param pOnCancel the new value to be set for onCancel.
     */
    public void setOnCancel(KeyEvent pOnCancel)
    {
        // onCancel is replaced by a single KeyEvent handler.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
            });
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * @param pOnCancel the new values to be set for onCancel.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel)
    {
        // Clears first, so an empty collection removes all onCancel handlers.
        removeOnCancel();
        
        for(KeyEvent aux: pOnCancel)
        {
            addOnCancel(aux);
        }
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * @param pOnCancel the new value to be added for onCancel.
     */
    public void addOnCancel(KeyEvent pOnCancel)
    {
        // Handlers accumulate.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
            });
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * @param pOnCancel the value to be removed for onCancel.
     */
    public void removeOnCancel(KeyEvent pOnCancel)
    {
        // Removes only this handler.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     */
    public void removeOnCancel()
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * @return the values found.
     */
    public Collection<KeyEvent> getOnCancel()
    {
        // Typed as KeyEvent, the same range as onOK.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * @return the value found, or null if none found.
     */
    public KeyEvent getOneOnCancel()
    {
        Collection<KeyEvent> all = getOnCancel();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary handler when several are present.
        return all.iterator().next();
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * Checks whether the current resource has a value for the onCancel property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnCancel()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * Checks whether all values for the onCancel properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnCancelValid()
    {
        // Absent is valid. Each value must resolve to a KeyEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = KeyEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onCancel property: specify the event handler when a key-escape/cancel
     *  is received by the browser.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        // Reports every bad onCancel value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!KeyEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL,
                            value,
                            KeyEvent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL,
                            value,
                            KeyEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL,
                            value,
                            KeyEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * @param pStyleClass the new value to be set for styleClass.
     */
    public void setStyleClass(StyleClass pStyleClass)
    {
        // styleClass links to a StyleClass bean rather than a string literal, unlike sclass, and
        // replaces earlier values.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
            });
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * @param pStyleClass the new values to be set for styleClass.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass)
    {
        // Clears first, so an empty collection removes styleClass.
        removeStyleClass();
        
        for(StyleClass aux: pStyleClass)
        {
            addStyleClass(aux);
        }
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * @param pStyleClass the new value to be added for styleClass.
     */
    public void addStyleClass(StyleClass pStyleClass)
    {
        // Adds another StyleClass link.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
            });
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * @param pStyleClass the value to be removed for styleClass.
     */
    public void removeStyleClass(StyleClass pStyleClass)
    {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     */
    public void removeStyleClass()
    {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * @return the values found.
     */
    public Collection<StyleClass> getStyleClass()
    {
        // Returned typed as StyleClass beans.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * @return the value found, or null if none found.
     */
    public StyleClass getOneStyleClass()
    {
        Collection<StyleClass> all = getStyleClass();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several values.
        return all.iterator().next();
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * Checks whether the current resource has a value for the styleClass property.
     *
     * @return true, if a value is present.
     */
    public boolean hasStyleClass()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * Checks whether all values for the styleClass properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isStyleClassValid()
    {
        // Absent is valid. Each value must resolve to a StyleClass.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = StyleClass.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * styleClass property: to apply a CSS class (or CSS classes) to the DOM element(s) of this component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!StyleClass.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS,
                            value,
                            StyleClass.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS,
                            value,
                            StyleClass.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS,
                            value,
                            StyleClass.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * @param pTooltip the new value to be set for tooltip.
     */
    public void setTooltip(PopupComponent pTooltip)
    {
        // tooltip is replaced by exactly one PopupComponent link.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
            });
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * @param pTooltip the new values to be set for tooltip.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip)
    {
        // Clears first, so an empty collection removes tooltip.
        removeTooltip();
        
        for(PopupComponent aux: pTooltip)
        {
            addTooltip(aux);
        }
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * @param pTooltip the new value to be added for tooltip.
     */
    public void addTooltip(PopupComponent pTooltip)
    {
        // Adds a further tooltip link.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
            });
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * @param pTooltip the value to be removed for tooltip.
     */
    public void removeTooltip(PopupComponent pTooltip)
    {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     */
    public void removeTooltip()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * @return the values found.
     */
    public Collection<PopupComponent> getTooltip()
    {
        // Typed as PopupComponent, the same as popup and context.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * @return the value found, or null if none found.
     */
    public PopupComponent getOneTooltip()
    {
        Collection<PopupComponent> all = getTooltip();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several tooltips.
        return all.iterator().next();
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * Checks whether the current resource has a value for the tooltip property.
     *
     * @return true, if a value is present.
     */
    public boolean hasTooltip()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * Checks whether all values for the tooltip properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isTooltipValid()
    {
        // Absent is valid. Each value must resolve to a PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = PopupComponent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * tooltip property: specify a popup menu to show when users hovers over the component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        // Reports every bad tooltip value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!PopupComponent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP,
                            value,
                            PopupComponent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP,
                            value,
                            PopupComponent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP,
                            value,
                            PopupComponent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * width property: the width of the component.
     *
     * @param pWidth the new value to be set for width.
     */
    public void setWidth(Measure pWidth)
    {
        // width is replaced by one Measure bean.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
            });
    }
    
    /**
     * width property: the width of the component.
     *
     * @param pWidth the new values to be set for width.
     */
    public void setWidth(Collection<Measure> pWidth)
    {
        // Clears first, so an empty collection removes width.
        removeWidth();
        
        for(Measure aux: pWidth)
        {
            addWidth(aux);
        }
    }
    
    /**
     * width property: the width of the component.
     *
     * @param pWidth the new value to be added for width.
     */
    public void addWidth(Measure pWidth)
    {
        // Adds a Measure and keeps the others.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
            });
    }
    
    /**
     * width property: the width of the component.
     *
     * @param pWidth the value to be removed for width.
     */
    public void removeWidth(Measure pWidth)
    {
        // Removes only this Measure link.
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }
    
    /**
     * width property: the width of the component.
     *
     */
    public void removeWidth()
    {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }
    
    /**
     * width property: the width of the component.
     *
     * @return the values found.
     */
    public Collection<Measure> getWidth()
    {
        // Measure beans as stored.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }
    
    /**
     * width property: the width of the component.
     *
     * @return the value found, or null if none found.
     */
    public Measure getOneWidth()
    {
        Collection<Measure> all = getWidth();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several widths.
        return all.iterator().next();
    }
    
    /**
     * width property: the width of the component.
     *
     * Checks whether the current resource has a value for the width property.
     *
     * @return true, if a value is present.
     */
    public boolean hasWidth()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }
    
    /**
     * width property: the width of the component.
     *
     * Checks whether all values for the width properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isWidthValid()
    {
        // Absent is valid. Each value must resolve to a Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = Measure.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * width property: the width of the component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        // Reports every bad width value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!Measure.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH,
                            value,
                            Measure.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH,
                            value,
                            Measure.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH,
                            value,
                            Measure.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * visible property: whether this component is visible or not.
     *
     * @param pVisible the new value to be set for visible.
     */
    public void setVisible(Boolean pVisible)
    {
        // visible has a single-value API: there is no add method, and this replaces any earlier
        // values with one xsd:boolean literal.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
            });
    }
    
    /**
     * visible property: whether this component is visible or not.
     *
     * @return the value found, or null if none found.
     */
    public Boolean getVisible()
    {
        // Reads one value through the base class. When several visible triples exist, the base
        // class decides which one is used.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // The value is converted with asLiteral directly and is not checked with isLiteral first
        // as the multi-valued getters do. Null is returned only when no value exists.
        return (null == aux ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }
    
    /**
     * visible property: whether this component is visible or not.
     *
     */
    public void removeVisible()
    {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    
    /**
     * visible property: whether this component is visible or not.
     *
     * Checks whether the current resource has a value for the visible property.
     *
     * @return true, if a value is present.
     */
    public boolean hasVisible()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }
    
    /**
     * visible property: whether this component is visible or not.
     *
     * Checks whether all values for the visible properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isVisibleValid()
    {
        // Each value must be a literal typed exactly xsd:boolean that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * visible property: whether this component is visible or not.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        // One reason per bad visible value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_VISIBLE,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    {
                        // Datatype other than xsd:boolean.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Boolean type, but unacceptable text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_VISIBLE,
                        value,
                        XSD.BOOLEAN,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * children property: The children.
     *
     * @param pChildren the new value to be set for children.
     */
    public void setChildren(Children pChildren)
    {
        // children is single-valued in this API: any earlier links are removed before the new one
        // is stored.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
            });
    }
    
    /**
     * children property: The children.
     *
     * @return the value found, or null if none found.
     */
    public Children getChildren()
    {
        // Resolved through the bean space as Children beans. Only the first is used.
        Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        // Null when there is no link. With several links, which one is returned depends on
        // iteration order.
        return values.isEmpty() ? null : values.iterator().next();
    }
    
    /**
     * children property: The children.
     *
     */
    public void removeChildren()
    {
        // Removes every children link.
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    
    /**
     * children property: The children.
     *
     * Checks whether the current resource has a value for the children property.
     *
     * @return true, if a value is present.
     */
    public boolean hasChildren()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }
    
    /**
     * children property: The children.
     *
     * Checks whether all values for the children properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isChildrenValid()
    {
        // Absent is valid. Each value must resolve to a Children bean.
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = Children.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * children property: The children.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        // Reports every bad children value, even though the setter stores only one.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!Children.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN,
                            value,
                            Children.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN,
                            value,
                            Children.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN,
                            value,
                            Children.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * @param pOnCtrlKey the new value to be set for onCtrlKey.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // onCtrlKey is replaced by a single CtrlKeyEvent handler.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
            });
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * @param pOnCtrlKey the new values to be set for onCtrlKey.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
    {
        // Clears first, so an empty collection removes all onCtrlKey handlers.
        removeOnCtrlKey();
        
        for(CtrlKeyEvent aux: pOnCtrlKey)
        {
            addOnCtrlKey(aux);
        }
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * @param pOnCtrlKey the new value to be added for onCtrlKey.
     */
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Handlers accumulate.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
            });
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * @param pOnCtrlKey the value to be removed for onCtrlKey.
     */
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Removes only this handler.
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     */
    public void removeOnCtrlKey()
    {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * @return the values found.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey()
    {
        // Typed as CtrlKeyEvent, not KeyEvent.
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * @return the value found, or null if none found.
     */
    public CtrlKeyEvent getOneOnCtrlKey()
    {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary handler when several are present.
        return all.iterator().next();
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * Checks whether the current resource has a value for the onCtrlKey property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnCtrlKey()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * Checks whether all values for the onCtrlKey properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnCtrlKeyValid()
    {
        // Absent is valid. Each value must resolve to a CtrlKeyEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = CtrlKeyEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onCtrlKey property: receives control-key strokes.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!CtrlKeyEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY,
                            value,
                            CtrlKeyEvent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY,
                            value,
                            CtrlKeyEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY,
                            value,
                            CtrlKeyEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * @param pTooltipText the new value to be set for tooltipText.
     */
    public void setTooltipText(ContentHolder pTooltipText)
    {
        // tooltipText links to a ContentHolder bean rather than a string literal, and replaces
        // earlier values.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
            });
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * @param pTooltipText the new values to be set for tooltipText.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText)
    {
        // Clears first, so an empty collection removes tooltipText.
        removeTooltipText();
        
        for(ContentHolder aux: pTooltipText)
        {
            addTooltipText(aux);
        }
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * @param pTooltipText the new value to be added for tooltipText.
     */
    public void addTooltipText(ContentHolder pTooltipText)
    {
        // Adds a further ContentHolder link.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
            });
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * @param pTooltipText the value to be removed for tooltipText.
     */
    public void removeTooltipText(ContentHolder pTooltipText)
    {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     */
    public void removeTooltipText()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * @return the values found.
     */
    public Collection<ContentHolder> getTooltipText()
    {
        // Typed as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * @return the value found, or null if none found.
     */
    public ContentHolder getOneTooltipText()
    {
        Collection<ContentHolder> all = getTooltipText();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several values.
        return all.iterator().next();
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * Checks whether the current resource has a value for the tooltipText property.
     *
     * @return true, if a value is present.
     */
    public boolean hasTooltipText()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * Checks whether all values for the tooltipText properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isTooltipTextValid()
    {
        // Absent is valid. Each value must resolve to a ContentHolder.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = ContentHolder.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * tooltipText property: a short description of the component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!ContentHolder.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT,
                            value,
                            ContentHolder.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT,
                            value,
                            ContentHolder.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT,
                            value,
                            ContentHolder.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * @param pMold the new value to be set for mold.
     */
    public void setMold(String pMold)
    {
        // mold is replaced by exactly one xsd:string literal.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
            });
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * @param pMold the new values to be set for mold.
     */
    public void setMold(Collection<String> pMold)
    {
        // Clears first, so an empty collection removes mold.
        removeMold();
        
        for(String aux: pMold)
        {
            addMold(aux);
        }
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * @param pMold the new value to be added for mold.
     */
    public void addMold(String pMold)
    {
        // Adds another mold string.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
            });
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * @param pMold the value to be removed for mold.
     */
    public void removeMold(String pMold)
    {
        // Matches text and datatype.
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     */
    public void removeMold()
    {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * @return the values found.
     */
    public Collection<String> getMold()
    {
        // Non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        // Duplicate strings collapse; order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * @return the value found, or null if none found.
     */
    public String getOneMold()
    {
        Collection<String> all = getMold();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // An arbitrary one of several molds.
        return all.iterator().next();
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * Checks whether the current resource has a value for the mold property.
     *
     * @return true, if a value is present.
     */
    public boolean hasMold()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * Checks whether all values for the mold properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isMoldValid()
    {
        // Each value must be a literal typed xsd:string that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.STRING
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * mold property: The mold which renders the component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        // One reason per bad mold value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_MOLD,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        // Wrong datatype.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Bad text for xsd:string.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_MOLD,
                        value,
                        XSD.STRING,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * parent property: The parent.
     *
     * @param pParent the new value to be set for parent.
     */
    public void setParent(Container pParent)
    {
        // parent is single-valued in this API: earlier links are removed first. Nothing here
        // updates the parent's own children.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_UI_PARENT, pParent)
            });
    }
    
    /**
     * parent property: The parent.
     *
     * @return the value found, or null if none found.
     */
    public Container getParent()
    {
        // Resolved as Container beans. Only the first is used.
        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // Null when there is no parent. With several links, which one is returned depends on
        // iteration order.
        return values.isEmpty() ? null : values.iterator().next();
    }
    
    /**
     * parent property: The parent.
     *
     */
    public void removeParent()
    {
        // Removes every parent link on this bean only.
        removeTriples(R2bHelper.P_UI_PARENT);
    }
    
    /**
     * parent property: The parent.
     *
     * Checks whether the current resource has a value for the parent property.
     *
     * @return true, if a value is present.
     */
    public boolean hasParent()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }
    
    /**
     * parent property: The parent.
     *
     * Checks whether all values for the parent properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isParentValid()
    {
        // Absent is valid. Each value must resolve to a Container.
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = Container.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * parent property: The parent.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        // Reports every bad parent value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!Container.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT,
                            value,
                            Container.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT,
                            value,
                            Container.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT,
                            value,
                            Container.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * @param pSclass the new value to be set for sclass.
     */
    public void setSclass(String pSclass)
    {
        // sclass is a plain xsd:string literal, unlike styleClass which links to a bean. Earlier
        // values are replaced.
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
            });
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * @param pSclass the new values to be set for sclass.
     */
    public void setSclass(Collection<String> pSclass)
    {
        // Clears first, so an empty collection removes sclass.
        removeSclass();
        
        for(String aux: pSclass)
        {
            addSclass(aux);
        }
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * @param pSclass the new value to be added for sclass.
     */
    public void addSclass(String pSclass)
    {
        // Adds another string value.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
            });
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * @param pSclass the value to be removed for sclass.
     */
    public void removeSclass(String pSclass)
    {
        // Matches text and datatype.
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     */
    public void removeSclass()
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * @return the values found.
     */
    public Collection<String> getSclass()
    {
        // Non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        // Equal strings collapse into one.
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * @return the value found, or null if none found.
     */
    public String getOneSclass()
    {
        Collection<String> all = getSclass();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // An arbitrary one of several values.
        return all.iterator().next();
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * Checks whether the current resource has a value for the sclass property.
     *
     * @return true, if a value is present.
     */
    public boolean hasSclass()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * Checks whether all values for the sclass properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isSclassValid()
    {
        // Each value must be a literal typed xsd:string that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.STRING
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * sclass property: to apply a CSS class to the HTML representation of this component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
        // One reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_SCLASS,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        // Wrong datatype.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Bad text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_SCLASS,
                        value,
                        XSD.STRING,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * @param pOnDoubleClick the new value to be set for onDoubleClick.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // onDoubleClick is replaced by a single MouseEvent handler.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
            });
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * @param pOnDoubleClick the new values to be set for onDoubleClick.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
    {
        // Clears first, so an empty collection removes all handlers.
        removeOnDoubleClick();
        
        for(MouseEvent aux: pOnDoubleClick)
        {
            addOnDoubleClick(aux);
        }
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * @param pOnDoubleClick the new value to be added for onDoubleClick.
     */
    public void addOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Handlers accumulate.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
            });
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * @param pOnDoubleClick the value to be removed for onDoubleClick.
     */
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Removes only this handler.
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     */
    public void removeOnDoubleClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * @return the values found.
     */
    public Collection<MouseEvent> getOnDoubleClick()
    {
        // Typed as MouseEvent, shared with onClick and onRightClick.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * @return the value found, or null if none found.
     */
    public MouseEvent getOneOnDoubleClick()
    {
        Collection<MouseEvent> all = getOnDoubleClick();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary handler when several are present.
        return all.iterator().next();
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * Checks whether the current resource has a value for the onDoubleClick property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnDoubleClick()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * Checks whether all values for the onDoubleClick properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnDoubleClickValid()
    {
        // Absent is valid. Each value must resolve to a MouseEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = MouseEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onDoubleClick property: specify the event handler when double-click the view.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!MouseEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                            value,
                            MouseEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * @param pUserDefinedProperty the new value to be set for userDefinedProperty.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Replaces all user-defined properties with exactly this one.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
            });
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * @param pUserDefinedProperty the new values to be set for userDefinedProperty.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        // Clears first, so an empty collection removes them all.
        removeUserDefinedProperty();
        
        for(UserDefinedProperty aux: pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * @param pUserDefinedProperty the new value to be added for userDefinedProperty.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Adds one more user-defined property; this is the way to keep several.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
            });
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * @param pUserDefinedProperty the value to be removed for userDefinedProperty.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Removes only this one.
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     */
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * @return the values found.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // Typed as UserDefinedProperty beans.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * @return the value found, or null if none found.
     */
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several.
        return all.iterator().next();
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * Checks whether the current resource has a value for the userDefinedProperty property.
     *
     * @return true, if a value is present.
     */
    public boolean hasUserDefinedProperty()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * Checks whether all values for the userDefinedProperty properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isUserDefinedPropertyValid()
    {
        // Absent is valid. Each value must resolve to a UserDefinedProperty.
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = UserDefinedProperty.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * userDefinedProperty property: properties defined by the developer.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!UserDefinedProperty.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * @param pTop the new value to be set for top.
     */
    public void setTop(Measure pTop)
    {
        // top is replaced by one Measure bean.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_TOP, pTop)
            });
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * @param pTop the new values to be set for top.
     */
    public void setTop(Collection<Measure> pTop)
    {
        // Clears first, so an empty collection removes top.
        removeTop();
        
        for(Measure aux: pTop)
        {
            addTop(aux);
        }
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * @param pTop the new value to be added for top.
     */
    public void addTop(Measure pTop)
    {
        // Adds a Measure and keeps the others.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_TOP, pTop)
            });
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * @param pTop the value to be removed for top.
     */
    public void removeTop(Measure pTop)
    {
        // Removes only this Measure link.
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }
    
    /**
     * top property: specify the top position of this component.
     *
     */
    public void removeTop()
    {
        removeTriples(R2bHelper.P_AZC_TOP);
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * @return the values found.
     */
    public Collection<Measure> getTop()
    {
        // Measure beans as stored.
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * @return the value found, or null if none found.
     */
    public Measure getOneTop()
    {
        Collection<Measure> all = getTop();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several values.
        return all.iterator().next();
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * Checks whether the current resource has a value for the top property.
     *
     * @return true, if a value is present.
     */
    public boolean hasTop()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * Checks whether all values for the top properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isTopValid()
    {
        // Absent is valid. Each value must resolve to a Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = Measure.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * top property: specify the top position of this component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!Measure.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP,
                            value,
                            Measure.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP,
                            value,
                            Measure.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP,
                            value,
                            Measure.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * @param pZIndex the new value to be set for zIndex.
     */
    public void setZIndex(Integer pZIndex)
    {
        // zIndex is stored as an xsd:int literal and replaces any earlier values.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
            });
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * @param pZIndex the new values to be set for zIndex.
     */
    public void setZIndex(Collection<Integer> pZIndex)
    {
        // Clears first, so an empty collection removes zIndex.
        removeZIndex();
        
        for(Integer aux: pZIndex)
        {
            addZIndex(aux);
        }
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * @param pZIndex the new value to be added for zIndex.
     */
    public void addZIndex(Integer pZIndex)
    {
        // Adds another xsd:int literal.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
            });
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * @param pZIndex the value to be removed for zIndex.
     */
    public void removeZIndex(Integer pZIndex)
    {
        // Matches the value and the xsd:int datatype.
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     */
    public void removeZIndex()
    {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * @return the values found.
     */
    public Collection<Integer> getZIndex()
    {
        // Non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        // Equal integers collapse. For example, stored values 3 and 3 come back as {3}.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                // The conversion always assumes xsd:int.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        
        return values;
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * @return the value found, or null if none found.
     */
    public Integer getOneZIndex()
    {
        Collection<Integer> all = getZIndex();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary element when several exist.
        return all.iterator().next();
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * Checks whether the current resource has a value for the zIndex property.
     *
     * @return true, if a value is present.
     */
    public boolean hasZIndex()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * Checks whether all values for the zIndex properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isZIndexValid()
    {
        // Each value must be a literal typed exactly xsd:int that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.INT
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * zIndex property: the position of the component in the Z-direction.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
        // One reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_Z_INDEX,
                    value,
                    XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.INT.equals(value.asLiteral().getDatatype()))
                    {
                        // Wrong datatype.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Bad int text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_Z_INDEX,
                        value,
                        XSD.INT,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * height property: the height of the component.
     *
     * @param pHeight the new value to be set for height.
     */
    public void setHeight(Measure pHeight)
    {
        // height is replaced by one Measure bean.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
            });
    }
    
    /**
     * height property: the height of the component.
     *
     * @param pHeight the new values to be set for height.
     */
    public void setHeight(Collection<Measure> pHeight)
    {
        // Clears first, so an empty collection removes height.
        removeHeight();
        
        for(Measure aux: pHeight)
        {
            addHeight(aux);
        }
    }
    
    /**
     * height property: the height of the component.
     *
     * @param pHeight the new value to be added for height.
     */
    public void addHeight(Measure pHeight)
    {
        // Adds a Measure and keeps the others.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
            });
    }
    
    /**
     * height property: the height of the component.
     *
     * @param pHeight the value to be removed for height.
     */
    public void removeHeight(Measure pHeight)
    {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }
    
    /**
     * height property: the height of the component.
     *
     */
    public void removeHeight()
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }
    
    /**
     * height property: the height of the component.
     *
     * @return the values found.
     */
    public Collection<Measure> getHeight()
    {
        // Measure beans as stored.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }
    
    /**
     * height property: the height of the component.
     *
     * @return the value found, or null if none found.
     */
    public Measure getOneHeight()
    {
        Collection<Measure> all = getHeight();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary pick among several values.
        return all.iterator().next();
    }
    
    /**
     * height property: the height of the component.
     *
     * Checks whether the current resource has a value for the height property.
     *
     * @return true, if a value is present.
     */
    public boolean hasHeight()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }
    
    /**
     * height property: the height of the component.
     *
     * Checks whether all values for the height properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isHeightValid()
    {
        // Absent is valid. Each value must resolve to a Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = Measure.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * height property: the height of the component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!Measure.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT,
                            value,
                            Measure.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT,
                            value,
                            Measure.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT,
                            value,
                            Measure.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * @param pOnSize the new value to be set for onSize.
     */
    public void setOnSize(SizeEvent pOnSize)
    {
        // onSize is replaced by a single SizeEvent handler.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
            });
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * @param pOnSize the new values to be set for onSize.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize)
    {
        // Clears first, so an empty collection removes all handlers.
        removeOnSize();
        
        for(SizeEvent aux: pOnSize)
        {
            addOnSize(aux);
        }
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * @param pOnSize the new value to be added for onSize.
     */
    public void addOnSize(SizeEvent pOnSize)
    {
        // Handlers accumulate.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
            });
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * @param pOnSize the value to be removed for onSize.
     */
    public void removeOnSize(SizeEvent pOnSize)
    {
        // Removes only this handler.
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     */
    public void removeOnSize()
    {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * @return the values found.
     */
    public Collection<SizeEvent> getOnSize()
    {
        // Typed as SizeEvent beans.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * @return the value found, or null if none found.
     */
    public SizeEvent getOneOnSize()
    {
        Collection<SizeEvent> all = getOnSize();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary handler when several are present.
        return all.iterator().next();
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * Checks whether the current resource has a value for the onSize property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnSize()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * Checks whether all values for the onSize properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnSizeValid()
    {
        // Absent is valid. Each value must resolve to a SizeEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = SizeEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onSize property: an event listener invoked when the component is resized at client.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!SizeEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE,
                            value,
                            SizeEvent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE,
                            value,
                            SizeEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE,
                            value,
                            SizeEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * focus property: specify if the view gets focus.
     *
     * @param pFocus the new value to be set for focus.
     */
    public void setFocus(Boolean pFocus)
    {
        // focus has a single-value API with no add method. Earlier values are replaced by one
        // xsd:boolean literal.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)
            });
    }
    
    /**
     * focus property: specify if the view gets focus.
     *
     * @return the value found, or null if none found.
     */
    public Boolean getFocus()
    {
        // When several focus triples exist, the base class decides which one is read.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // asLiteral is called without an isLiteral check. Null is returned only when there is no
        // value at all.
        return (null == aux ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }
    
    /**
     * focus property: specify if the view gets focus.
     *
     */
    public void removeFocus()
    {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }
    
    /**
     * focus property: specify if the view gets focus.
     *
     * Checks whether the current resource has a value for the focus property.
     *
     * @return true, if a value is present.
     */
    public boolean hasFocus()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }
    
    /**
     * focus property: specify if the view gets focus.
     *
     * Checks whether all values for the focus properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isFocusValid()
    {
        // Each value must be a literal typed xsd:boolean that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * focus property: specify if the view gets focus.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
        // One reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_FOCUS,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    {
                        // Wrong datatype.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Bad boolean text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_FOCUS,
                        value,
                        XSD.BOOLEAN,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * @param pOnClick the new value to be set for onClick.
     */
    public void setOnClick(MouseEvent pOnClick)
    {
        // onClick is replaced by a single MouseEvent handler.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
            });
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * @param pOnClick the new values to be set for onClick.
     */
    public void setOnClick(Collection<MouseEvent> pOnClick)
    {
        // Clears first, so an empty collection removes all handlers.
        removeOnClick();
        
        for(MouseEvent aux: pOnClick)
        {
            addOnClick(aux);
        }
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * @param pOnClick the new value to be added for onClick.
     */
    public void addOnClick(MouseEvent pOnClick)
    {
        // Handlers accumulate.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
            });
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * @param pOnClick the value to be removed for onClick.
     */
    public void removeOnClick(MouseEvent pOnClick)
    {
        // Removes only this handler.
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     */
    public void removeOnClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * @return the values found.
     */
    public Collection<MouseEvent> getOnClick()
    {
        // Typed as MouseEvent beans.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * @return the value found, or null if none found.
     */
    public MouseEvent getOneOnClick()
    {
        Collection<MouseEvent> all = getOnClick();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary handler when several are present.
        return all.iterator().next();
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * Checks whether the current resource has a value for the onClick property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnClick()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * Checks whether all values for the onClick properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnClickValid()
    {
        // Absent is valid. Each value must resolve to a MouseEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = MouseEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onClick property: specify the event handler when click on the view.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!MouseEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK,
                            value,
                            MouseEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * @param pOnDrop the new value to be set for onDrop.
     */
    public void setOnDrop(DropEvent pOnDrop)
    {
        // onDrop is replaced by a single DropEvent handler.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
            });
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * @param pOnDrop the new values to be set for onDrop.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop)
    {
        // Clears first, so an empty collection removes all handlers.
        removeOnDrop();
        
        for(DropEvent aux: pOnDrop)
        {
            addOnDrop(aux);
        }
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * @param pOnDrop the new value to be added for onDrop.
     */
    public void addOnDrop(DropEvent pOnDrop)
    {
        // Handlers accumulate.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
            });
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * @param pOnDrop the value to be removed for onDrop.
     */
    public void removeOnDrop(DropEvent pOnDrop)
    {
        // Removes only this handler.
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     */
    public void removeOnDrop()
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * @return the values found.
     */
    public Collection<DropEvent> getOnDrop()
    {
        // Typed as DropEvent beans.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * @return the value found, or null if none found.
     */
    public DropEvent getOneOnDrop()
    {
        Collection<DropEvent> all = getOnDrop();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary handler when several are present.
        return all.iterator().next();
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * Checks whether the current resource has a value for the onDrop property.
     *
     * @return true, if a value is present.
     */
    public boolean hasOnDrop()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * Checks whether all values for the onDrop properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isOnDropValid()
    {
        // Absent is valid. Each value must resolve to a DropEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    result = DropEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failure counts as invalid.
                result = false;
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * onDrop property: an event listener invoked when a drag item (components which is draggable) is dropped into this component.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
        // Reports every bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            
            try
            {
                RdfBean aux = getSpace().get(value);
                
                if(null != aux)
                {
                    if(!DropEvent.class
                        .isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP,
                            value,
                            DropEvent.class,
                            types));
                    }
                }
                else
                {
                    // Not resolved.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP,
                            value,
                            DropEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // Lookup threw.
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP,
                            value,
                            DropEvent.class,
                            types));
            }
        }
        
        return reasons;
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * @param pHflex the new value to be set for hflex.
     */
    public void setHflex(Integer pHflex)
    {
        // hflex is stored as an xsd:int literal and replaces any earlier values.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
            });
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * @param pHflex the new values to be set for hflex.
     */
    public void setHflex(Collection<Integer> pHflex)
    {
        // Clears first, so an empty collection removes hflex.
        removeHflex();
        
        for(Integer aux: pHflex)
        {
            addHflex(aux);
        }
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * @param pHflex the new value to be added for hflex.
     */
    public void addHflex(Integer pHflex)
    {
        // Adds another xsd:int literal.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
            });
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * @param pHflex the value to be removed for hflex.
     */
    public void removeHflex(Integer pHflex)
    {
        // Matches the value and the datatype.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     */
    public void removeHflex()
    {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * @return the values found.
     */
    public Collection<Integer> getHflex()
    {
        // Non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        // Equal integers collapse in the set.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                // The conversion always assumes xsd:int.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        
        return values;
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * @return the value found, or null if none found.
     */
    public Integer getOneHflex()
    {
        Collection<Integer> all = getHflex();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // Arbitrary element when several exist.
        return all.iterator().next();
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * Checks whether the current resource has a value for the hflex property.
     *
     * @return true, if a value is present.
     */
    public boolean hasHflex()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * Checks whether all values for the hflex properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isHflexValid()
    {
        // Each value must be a literal typed exactly xsd:int that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.INT
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * hflex property: horizontal flexibility.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
        // One reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_AZC_HFLEX,
                    value,
                    XSD.INT,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.INT.equals(value.asLiteral().getDatatype()))
                    {
                        // Wrong datatype.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Bad int text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_HFLEX,
                        value,
                        XSD.INT,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * @param pDescription the new value to be set for description.
     */
    public void setDescription(String pDescription)
    {
        // description is replaced by exactly one xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
            });
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * @param pDescription the new values to be set for description.
     */
    public void setDescription(Collection<String> pDescription)
    {
        // Clears first, so an empty collection removes description.
        removeDescription();
        
        for(String aux: pDescription)
        {
            addDescription(aux);
        }
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * @param pDescription the new value to be added for description.
     */
    public void addDescription(String pDescription)
    {
        // Adds another description string.
        getModel().add(new Triple[]
            {
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
            });
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * @param pDescription the value to be removed for description.
     */
    public void removeDescription(String pDescription)
    {
        // Matches text and datatype.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     */
    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * @return the values found.
     */
    public Collection<String> getDescription()
    {
        // Non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Equal strings collapse; order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal: literals)
        {
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * @return the value found, or null if none found.
     */
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        
        if (all.isEmpty())
        {
            return null;
        }
        
        // An arbitrary one of several descriptions.
        return all.iterator().next();
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * Checks whether the current resource has a value for the description property.
     *
     * @return true, if a value is present.
     */
    public boolean hasDescription()
    {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * Checks whether all values for the description properties are valid.
     * An empty property is also considered valid.
     *
     * @return true, if all values are valid.
     */
    public boolean isDescriptionValid()
    {
        // Each value must be a literal typed xsd:string that passes the lexical check.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if(!(value.asLiteral().hasDatatype() && XSD.STRING
                    .equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            
            if (!result)
            {
                break;
            }
        }
        
        return result;
    }
    
    /**
     * description property: A description with rich information about the resource.
     *
     * @return the invalidity reasons.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        // One reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (Element value: values)
        {
            if(!value.isLiteral())
            {
                // Not a literal.
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                
                if(!value.asLiteral().hasDatatype())
                {
                    // Untyped literal.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        // Wrong datatype.
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if(!getDtMappings().isValid(value.asLiteral()))
                        {
                            // Bad text.
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(null != type)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        type));
                }
            }
        }
        
        return reasons;
    }
    
    /**
     * No property is restricted for this bean. The returned empty set cannot be changed, so
     * callers must not try to add to it.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return Collections.emptySet();
    }
    
    public boolean isValid()
    {
        // Uses && so evaluation stops at the first property found invalid, and the later checks
        // never run. Keep this list in step with getValidity, which walks the same properties in
        // the same order but collects every reason instead of stopping.
        return isOnRightClickValid() &&
            isStyleValid() &&
            isContextValid() &&
            isOnOKValid() &&
            isPopupValid() &&
            isLeftValid() &&
            isOnMoveValid() &&
            isVflexValid() &&
            isDraggableValid() &&
            isNameValid() &&
            isOnCancelValid() &&
            isStyleClassValid() &&
            isTooltipValid() &&
            isWidthValid() &&
            isVisibleValid() &&
            isChildrenValid() &&
            isOnCtrlKeyValid() &&
            isTooltipTextValid() &&
            isMoldValid() &&
            isParentValid() &&
            isSclassValid() &&
            isOnDoubleClickValid() &&
            isUserDefinedPropertyValid() &&
            isTopValid() &&
            isZIndexValid() &&
            isHeightValid() &&
            isOnSizeValid() &&
            isFocusValid() &&
            isOnClickValid() &&
            isOnDropValid() &&
            isHflexValid() &&
            isDescriptionValid();
    }
    
    /**
     * Unlike isValid, this runs every property's reason collector, so the result lists all
     * problems at once. An empty Validity means no property reported anything, which matches
     * isValid returning true.
     */
    public Validity getValidity()
    {
        // A fresh Validity is built on each call, so a caller cannot change the state seen by the
        // next call through it.
        Validity validity = new Validity();
        
        for (InvalidityReason reason : getOnRightClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getStyleInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getContextInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnOKInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getPopupInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getLeftInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnMoveInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getVflexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getDraggableInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnCancelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getStyleClassInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getTooltipInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getWidthInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getVisibleInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getChildrenInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getTooltipTextInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getMoldInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getParentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getSclassInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getTopInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getZIndexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getHeightInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnSizeInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getFocusInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnDropInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getHflexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
