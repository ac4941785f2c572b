package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean view of a list foot resource. Every property is held as triples in the shared model under
 * this bean's identity, not in fields. Most properties are multi-valued: set replaces all values,
 * add appends, and remove either drops one matching value or all of them. Visible, focus, children
 * and parent have no add method.
 */
public class ListFootImpl
        extends AbstractRdfBean
        implements ListFoot
{
    /**
     * Every type this bean is associated with, returned by reference from getAssociatedTypes. The
     * set is unmodifiable, so callers cannot alter what all instances share.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                    R2bHelper.C_CZC_LIST_FOOT,
                    R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                    R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    R2bHelper.C_CZC_LIST_DESCENDANT,
                    R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                    R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                    R2bHelper.C_UI_COMPONENT,
                    R2bHelper.C_CZE_MOVE_LISTENER,
                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                    R2bHelper.C_CZE_CLICK_LISTENER,
                    R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                    R2bHelper.C_COMMONS_HAS_NAME,
                    R2bHelper.C_UI_CHILD,
                    R2bHelper.C_AZC_ZUL_COMPONENT,
                    R2bHelper.C_CZE_MOUSE_LISTENER,
                    R2bHelper.C_UI_CONTAINER,
                    R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_AZC_HTML_BASED_COMPONENT)));

    /**
     * The single type used when one type must stand for the bean; it is also a member of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
            R2bHelper.C_CZC_LIST_FOOT;

    /**
     * Wraps an existing resource identified by pIdentity within the given bean space.
     */
    public ListFootImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass.
     */
    public ListFootImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set; callers that need to change it must copy it first.
     */
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @param pOnRightClick
     */
    public void setOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick)
    {
        // Removing first makes this a replace. After the call the property holds exactly this one
        // value instead of accumulating values.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @param pOnRightClick
     */
    public void setOnRightClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnRightClick)
    {
        // All existing values are cleared before the loop. An empty collection therefore leaves
        // the property with no values. A null collection throws when the loop starts, after the
        // clear has already happened.
        removeOnRightClick();
        for (com.fenterix.ui.zul.beans.events.MouseEvent aux
                : pOnRightClick)
        {
            addOnRightClick(aux);
        }
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @param pOnRightClick
     */
    public void addOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick)
    {
        // Adds alongside any existing values; nothing here prevents several right-click links.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @param pOnRightClick
     */
    public void removeOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick)
    {
        // Removes only the triple linking to this exact value; other values stay.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     */
    public void removeOnRightClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnRightClick()
    {
        return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnRightClick()
    {
        // Returns null when no value is stored. With several values, which one comes back depends
        // on the iteration order of whatever collection getValues returns, so callers must not
        // rely on it being stable.
        Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @return
     */
    public boolean hasOnRightClick()
    {
        // Reports presence of any value for the property regardless of type or validity, so this
        // can be true while isOnRightClickValid is false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @return
     */
    public boolean isOnRightClickValid()
    {
        // Each linked value must resolve through the bean space to a bean whose class implements
        // MouseEvent. A value with no bean counts as invalid, and so does one whose lookup throws.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Overwriting result is harmless because the loop breaks as soon as it turns
                    // false.
                    result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            // Returns at the first bad value; an empty property passes.
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * This property links this component to a server-side context menu
     * which will be opened when end user selects the right mouse button.
     * For default context menu used in browsers, please use "client" as value of this property.
     * @return
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
        // Unlike isOnRightClickValid, this does not stop at the first bad value; it records one
        // reason per offending value. Because the collection is a HashSet, reasons that compare
        // equal collapse into one. The initial capacity of 3 is only a sizing hint, not a limit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values)
        {
            // The types are read before the lookup so they can go into the reason even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // All three outcomes produce the same violation: the bean has the wrong class, no
                // bean resolves, or the lookup throws. A reader cannot tell them apart from the
                // reason alone.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * CSS style definition which will be applied on this component.
     * @param pStyle
     */
    public void setStyle(String pStyle)
    {
        removeTriples(R2bHelper.P_AZC_STYLE);
        // The value is stored as an XSD string literal, the same datatype that isStyleValid later
        // requires.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * CSS style definition which will be applied on this component.
     * @param pStyle
     */
    public void setStyle(Collection<String> pStyle)
    {
        // Clears first, so the collection replaces the old values. A null collection throws after
        // the clear.
        removeStyle();
        for (String aux
                : pStyle)
        {
            addStyle(aux);
        }
    }

    /**
     * CSS style definition which will be applied on this component.
     * @param pStyle
     */
    public void addStyle(String pStyle)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * CSS style definition which will be applied on this component.
     * @param pStyle
     */
    public void removeStyle(String pStyle)
    {
        // The datatype is part of the match. A literal with the same text but a different or
        // missing datatype is not removed.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * CSS style definition which will be applied on this component.
     */
    public void removeStyle()
    {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * CSS style definition which will be applied on this component.
     * @return
     */
    public Collection<String> getStyle()
    {
        // Non-literal values are skipped silently, so this can return fewer entries than the model
        // holds. Values that convert to equal strings merge in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // The cast assumes the datatype mappings return a String for XSD string. The
                // datatype stored on the literal is not consulted here.
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * CSS style definition which will be applied on this component.
     * @return
     */
    public String getOneStyle()
    {
        Collection<String> all = getStyle();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * CSS style definition which will be applied on this component.
     * @return
     */
    public boolean hasStyle()
    {
        // True as soon as any value exists, even a non-literal that getStyle would skip, so
        // hasStyle can be true while getStyle is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * CSS style definition which will be applied on this component.
     * @return
     */
    public boolean isStyleValid()
    {
        // A style value passes only if all three hold: it is a literal, it is typed exactly as XSD
        // string, and its lexical form is accepted by the datatype mappings. An untyped plain
        // literal fails even if its text is fine.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * CSS style definition which will be applied on this component.
     * @return
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values)
        {
            // Resource values cannot be string literals, so they are reported as NOT_A_LITERAL
            // without further checks.
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // The checks are ordered, so each value gets at most one reason. A missing
                // datatype is NO_TYPE, a different datatype is WRONG_TYPE, and only a correctly
                // typed value is tested for a lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @param pContext
     */
    public void setContext(com.fenterix.ui.zul.beans.components.api.PopupComponent pContext)
    {
        // Replaces any previous context popups with this one.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @param pContext
     */
    public void setContext(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pContext)
    {
        // Clears, then adds each element. An empty collection leaves no context.
        removeContext();
        for (com.fenterix.ui.zul.beans.components.api.PopupComponent aux
                : pContext)
        {
            addContext(aux);
        }
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @param pContext
     */
    public void addContext(com.fenterix.ui.zul.beans.components.api.PopupComponent pContext)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @param pContext
     */
    public void removeContext(com.fenterix.ui.zul.beans.components.api.PopupComponent pContext)
    {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     */
    public void removeContext()
    {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getContext()
    {
        return getValues(com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @return
     */
    public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneContext()
    {
        Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getContext();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @return
     */
    public boolean hasContext()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @return
     */
    public boolean isContextValid()
    {
        // Same rule as the other object properties: each value must resolve to a bean implementing
        // PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The context popup to be used for displaying a popup window when user right-clicks on this component.
     * This overrides the default popup menu if specified.
     * @return
     */
    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values)
        {
            // Types are captured before the lookup so the reason can carry them even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_CONTEXT, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_CONTEXT, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnOK
     */
    public void setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK)
    {
        // Replace semantics: existing OK listeners are removed before this one is added.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnOK
     */
    public void setOnOK(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnOK)
    {
        removeOnOK();
        for (com.fenterix.ui.zul.beans.events.KeyEvent aux
                : pOnOK)
        {
            addOnOK(aux);
        }
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnOK
     */
    public void addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnOK
     */
    public void removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK)
    {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     */
    public void removeOnOK()
    {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnOK()
    {
        return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnOK()
    {
        Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnOK();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public boolean hasOnOK()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public boolean isOnOKValid()
    {
        // Each value must resolve to a bean implementing KeyEvent; unresolved or failing lookups
        // count as invalid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Listener of the keyboard event accepted response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @param pPopup
     */
    public void setPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup)
    {
        // Replace semantics; the popup and tooltip properties both take PopupComponent but are
        // stored under separate predicates.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @param pPopup
     */
    public void setPopup(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pPopup)
    {
        removePopup();
        for (com.fenterix.ui.zul.beans.components.api.PopupComponent aux
                : pPopup)
        {
            addPopup(aux);
        }
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @param pPopup
     */
    public void addPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @param pPopup
     */
    public void removePopup(com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup)
    {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     */
    public void removePopup()
    {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getPopup()
    {
        return getValues(com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @return
     */
    public com.fenterix.ui.zul.beans.components.api.PopupComponent getOnePopup()
    {
        Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getPopup();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @return
     */
    public boolean hasPopup()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * The popup to be used for displaying a popup window when user points on this component.
     * @return
     */
    public boolean isPopupValid()
    {
        // Each value must resolve to a bean implementing PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The popup to be used for displaying a popup window when user points on this component.
     * @return
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The absolute horizontal position of this component.
     * @param pLeft
     */
    public void setLeft(com.fenterix.pfui.beans.ui.Measure pLeft)
    {
        // Replace semantics. The value is a linked Measure bean, not a literal, so it is checked
        // by class rather than datatype.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * The absolute horizontal position of this component.
     * @param pLeft
     */
    public void setLeft(Collection<com.fenterix.pfui.beans.ui.Measure> pLeft)
    {
        removeLeft();
        for (com.fenterix.pfui.beans.ui.Measure aux
                : pLeft)
        {
            addLeft(aux);
        }
    }

    /**
     * The absolute horizontal position of this component.
     * @param pLeft
     */
    public void addLeft(com.fenterix.pfui.beans.ui.Measure pLeft)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * The absolute horizontal position of this component.
     * @param pLeft
     */
    public void removeLeft(com.fenterix.pfui.beans.ui.Measure pLeft)
    {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    /**
     * The absolute horizontal position of this component.
     */
    public void removeLeft()
    {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * The absolute horizontal position of this component.
     * @return
     */
    public Collection<com.fenterix.pfui.beans.ui.Measure> getLeft()
    {
        return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * The absolute horizontal position of this component.
     * @return
     */
    public com.fenterix.pfui.beans.ui.Measure getOneLeft()
    {
        Collection<com.fenterix.pfui.beans.ui.Measure> all = getLeft();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The absolute horizontal position of this component.
     * @return
     */
    public boolean hasLeft()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * The absolute horizontal position of this component.
     * @return
     */
    public boolean isLeftValid()
    {
        // Each value must resolve to a bean implementing Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The absolute horizontal position of this component.
     * @return
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values)
        {
            // Types are captured first so the reason still carries them if the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // A missing bean, a wrong class and a thrown exception are all reported as the
                // same range violation.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_LEFT, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_LEFT, value, com.fenterix.pfui.beans.ui.Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @param pOnMove
     */
    public void setOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove)
    {
        // Replace semantics for move listeners.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @param pOnMove
     */
    public void setOnMove(Collection<com.fenterix.ui.zul.beans.events.MoveEvent> pOnMove)
    {
        removeOnMove();
        for (com.fenterix.ui.zul.beans.events.MoveEvent aux
                : pOnMove)
        {
            addOnMove(aux);
        }
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @param pOnMove
     */
    public void addOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @param pOnMove
     */
    public void removeOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove)
    {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Signifies the movement event of component inside a layout.
     */
    public void removeOnMove()
    {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.MoveEvent> getOnMove()
    {
        return getValues(com.fenterix.ui.zul.beans.events.MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.MoveEvent getOneOnMove()
    {
        Collection<com.fenterix.ui.zul.beans.events.MoveEvent> all = getOnMove();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @return
     */
    public boolean hasOnMove()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Signifies the movement event of component inside a layout.
     * @return
     */
    public boolean isOnMoveValid()
    {
        // Each value must resolve to a bean implementing MoveEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Signifies the movement event of component inside a layout.
     * @return
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pVflex
     */
    public void setVflex(Integer pVflex)
    {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        // Stored as an XSD int literal; isVflexValid rejects any other integer datatype.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pVflex
     */
    public void setVflex(Collection<Integer> pVflex)
    {
        // Clears first; null elements inside the collection are passed through to addVflex
        // unchanged.
        removeVflex();
        for (Integer aux
                : pVflex)
        {
            addVflex(aux);
        }
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pVflex
     */
    public void addVflex(Integer pVflex)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pVflex
     */
    public void removeVflex(Integer pVflex)
    {
        // Only a literal with the same value and the XSD int datatype is removed.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     */
    public void removeVflex()
    {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Collection<Integer> getVflex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // The cast assumes the mappings yield an Integer for XSD int. Non-literals are
                // skipped, and equal numbers merge in the HashSet.
                values.add((java.lang.Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Integer getOneVflex()
    {
        Collection<Integer> all = getVflex();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public boolean hasVflex()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public boolean isVflexValid()
    {
        // A value passes only if it is a literal typed exactly as XSD int with a lexical form the
        // mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks, so each value gets at most one reason: NO_TYPE, then WRONG_TYPE,
                // then WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @param pDraggable
     */
    public void setDraggable(String pDraggable)
    {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Replace semantics; the value is stored as an XSD string literal.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @param pDraggable
     */
    public void setDraggable(Collection<String> pDraggable)
    {
        removeDraggable();
        for (String aux
                : pDraggable)
        {
            addDraggable(aux);
        }
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @param pDraggable
     */
    public void addDraggable(String pDraggable)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @param pDraggable
     */
    public void removeDraggable(String pDraggable)
    {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     */
    public void removeDraggable()
    {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @return
     */
    public Collection<String> getDraggable()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // Non-literal values are skipped; duplicate strings merge.
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @return
     */
    public String getOneDraggable()
    {
        Collection<String> all = getDraggable();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @return
     */
    public boolean hasDraggable()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @return
     */
    public boolean isDraggableValid()
    {
        // A value passes only if it is an XSD string literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * An ID to specify the DnD relationship, In order to move a component to another container
     * the property draggable and droppable needs same value of this attribute.
     * @return
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD string.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @param pName
     */
    public void setName(String pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        // Replace semantics. Nothing here enforces uniqueness or rejects any characters, whatever
        // the doc comment asks of callers.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @param pName
     */
    public void setName(Collection<String> pName)
    {
        removeName();
        for (String aux
                : pName)
        {
            addName(aux);
        }
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @param pName
     */
    public void addName(String pName)
    {
        // Adding does not replace, so a bean can end up with several names.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @param pName
     */
    public void removeName(String pName)
    {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     */
    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @return
     */
    public Collection<String> getName()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @return
     */
    public String getOneName()
    {
        Collection<String> all = getName();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @return
     */
    public boolean hasName()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @return
     */
    public boolean isNameValid()
    {
        // Checks only the datatype and lexical form, not uniqueness or character content.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * Assigns a unique name to this component.
     * Name must be unique under the same naming context (e.g., applications, shells).
     * If specified, index event forwarding mechanism is possible.
     * Note: avoid passing '$', ':' and '@' signs in the name.
     * @return
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD string.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnCancel
     */
    public void setOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel)
    {
        // Replace semantics for cancel listeners.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnCancel
     */
    public void setOnCancel(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnCancel)
    {
        removeOnCancel();
        for (com.fenterix.ui.zul.beans.events.KeyEvent aux
                : pOnCancel)
        {
            addOnCancel(aux);
        }
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnCancel
     */
    public void addOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @param pOnCancel
     */
    public void removeOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel)
    {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     */
    public void removeOnCancel()
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnCancel()
    {
        return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnCancel()
    {
        Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnCancel();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public boolean hasOnCancel()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public boolean isOnCancelValid()
    {
        // Each value must resolve to a bean implementing KeyEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Listener of the keyboard event canceled response which will be fired on keyboard PRESS or DOWN or UP events.
     * @return
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * A style class to affect the style of this component.
     * @param pStyleClass
     */
    public void setStyleClass(com.fenterix.style.beans.StyleClass pStyleClass)
    {
        // Replace semantics; the value is a linked StyleClass bean, distinct from the sclass
        // string property.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * A style class to affect the style of this component.
     * @param pStyleClass
     */
    public void setStyleClass(Collection<com.fenterix.style.beans.StyleClass> pStyleClass)
    {
        removeStyleClass();
        for (com.fenterix.style.beans.StyleClass aux
                : pStyleClass)
        {
            addStyleClass(aux);
        }
    }

    /**
     * A style class to affect the style of this component.
     * @param pStyleClass
     */
    public void addStyleClass(com.fenterix.style.beans.StyleClass pStyleClass)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * A style class to affect the style of this component.
     * @param pStyleClass
     */
    public void removeStyleClass(com.fenterix.style.beans.StyleClass pStyleClass)
    {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    /**
     * A style class to affect the style of this component.
     */
    public void removeStyleClass()
    {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * A style class to affect the style of this component.
     * @return
     */
    public Collection<com.fenterix.style.beans.StyleClass> getStyleClass()
    {
        return getValues(com.fenterix.style.beans.StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * A style class to affect the style of this component.
     * @return
     */
    public com.fenterix.style.beans.StyleClass getOneStyleClass()
    {
        Collection<com.fenterix.style.beans.StyleClass> all = getStyleClass();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * A style class to affect the style of this component.
     * @return
     */
    public boolean hasStyleClass()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * A style class to affect the style of this component.
     * @return
     */
    public boolean isStyleClassValid()
    {
        // Each value must resolve to a bean implementing StyleClass.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.style.beans.StyleClass.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * A style class to affect the style of this component.
     * @return
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.style.beans.StyleClass.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_STYLE_CLASS, value, com.fenterix.style.beans.StyleClass.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS, value, com.fenterix.style.beans.StyleClass.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_STYLE_CLASS, value, com.fenterix.style.beans.StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @param pTooltip
     */
    public void setTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip)
    {
        // Replace semantics; stored under the tooltip predicate, separate from the popup and
        // context predicates.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @param pTooltip
     */
    public void setTooltip(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pTooltip)
    {
        removeTooltip();
        for (com.fenterix.ui.zul.beans.components.api.PopupComponent aux
                : pTooltip)
        {
            addTooltip(aux);
        }
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @param pTooltip
     */
    public void addTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @param pTooltip
     */
    public void removeTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     */
    public void removeTooltip()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getTooltip()
    {
        return getValues(com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @return
     */
    public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneTooltip()
    {
        Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getTooltip();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @return
     */
    public boolean hasTooltip()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * The tooltip to be displayed when users put the mouse over this component.
     * @return
     */
    public boolean isTooltipValid()
    {
        // Each value must resolve to a bean implementing PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The tooltip to be displayed when users put the mouse over this component.
     * @return
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @param pWidth
     */
    public void setWidth(com.fenterix.pfui.beans.ui.Measure pWidth)
    {
        // Replace semantics; the width is a linked Measure bean.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @param pWidth
     */
    public void setWidth(Collection<com.fenterix.pfui.beans.ui.Measure> pWidth)
    {
        removeWidth();
        for (com.fenterix.pfui.beans.ui.Measure aux
                : pWidth)
        {
            addWidth(aux);
        }
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @param pWidth
     */
    public void addWidth(com.fenterix.pfui.beans.ui.Measure pWidth)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @param pWidth
     */
    public void removeWidth(com.fenterix.pfui.beans.ui.Measure pWidth)
    {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     */
    public void removeWidth()
    {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @return
     */
    public Collection<com.fenterix.pfui.beans.ui.Measure> getWidth()
    {
        return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @return
     */
    public com.fenterix.pfui.beans.ui.Measure getOneWidth()
    {
        Collection<com.fenterix.pfui.beans.ui.Measure> all = getWidth();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @return
     */
    public boolean hasWidth()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @return
     */
    public boolean isWidthValid()
    {
        // Each value must resolve to a bean implementing Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The width of this component.
     * Remark:1.Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * 2.It is also possible to use auto to indicate the default width of the component.
     * e.g Two floating div elements with width: auto; and width: 100px; will have the second div stretched to only 100px width.
     * @return
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_WIDTH, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH, value, com.fenterix.pfui.beans.ui.Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Whether this component is visible.
     * @param pVisible
     */
    public void setVisible(java.lang.Boolean pVisible)
    {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        // Visible is single-valued in this class: there is no add or collection setter, so this
        // always leaves at most one value written through this API.
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Whether this component is visible.
     * @return
     */
    public java.lang.Boolean getVisible()
    {
        // Returns null when no value exists. The stored value is read as a literal and converted
        // as XSD boolean without checking its datatype; isVisibleValid is the check for that.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null ? null : (java.lang.Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Whether this component is visible.
     */
    public void removeVisible()
    {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Whether this component is visible.
     * @return
     */
    public boolean hasVisible()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Whether this component is visible.
     * @return
     */
    public boolean isVisibleValid()
    {
        // A value passes only if it is an XSD boolean literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * Whether this component is visible.
     * @return
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                // Ordered checks give each value at most one reason: NO_TYPE, then WRONG_TYPE,
                // then WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * This models the children property of
     * the resource which the Children class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @param pChildren
     */
    public void setChildren(com.fenterix.pfui.beans.ui.Children pChildren)
    {
        // Children is single-valued here: set replaces, and there is no add method.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * This models the children property of
     * the resource which the Children class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public com.fenterix.pfui.beans.ui.Children getChildren()
    {
        // Returns null when none is stored. If several values exist, one is picked by the
        // iteration order of the returned collection.
        Collection values = getValues(com.fenterix.pfui.beans.ui.Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : (com.fenterix.pfui.beans.ui.Children) values.iterator().next();
    }

    /**
     * This models the children property of
     * the resource which the Children class is programmatically assigned to
     * according to the rdf:type property of that resource.
     */
    public void removeChildren()
    {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * This models the children property of
     * the resource which the Children class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public boolean hasChildren()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * This models the children property of
     * the resource which the Children class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public boolean isChildrenValid()
    {
        // Each value must resolve to a bean implementing Children.
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.pfui.beans.ui.Children.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * This models the children property of
     * the resource which the Children class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values)
        {
            // Types are captured before the lookup for use in any reason.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // A missing bean, a wrong class and a thrown exception all count as the same
                // violation.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.Children.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_CHILDREN, value, com.fenterix.pfui.beans.ui.Children.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN, value, com.fenterix.pfui.beans.ui.Children.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_CHILDREN, value, com.fenterix.pfui.beans.ui.Children.class, types));
            }
        }
        return reasons;
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @param pOnCtrlKey
     */
    public void setOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent pOnCtrlKey)
    {
        // Replace semantics for ctrl-key listeners.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @param pOnCtrlKey
     */
    public void setOnCtrlKey(Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> pOnCtrlKey)
    {
        removeOnCtrlKey();
        for (com.fenterix.ui.zul.beans.events.CtrlKeyEvent aux
                : pOnCtrlKey)
        {
            addOnCtrlKey(aux);
        }
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @param pOnCtrlKey
     */
    public void addOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent pOnCtrlKey)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @param pOnCtrlKey
     */
    public void removeOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent pOnCtrlKey)
    {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    /**
     * Listener of the ctrl-key events of this component.
     */
    public void removeOnCtrlKey()
    {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> getOnCtrlKey()
    {
        return getValues(com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.CtrlKeyEvent getOneOnCtrlKey()
    {
        Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @return
     */
    public boolean hasOnCtrlKey()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Listener of the ctrl-key events of this component.
     * @return
     */
    public boolean isOnCtrlKeyValid()
    {
        // Each value must resolve to a bean implementing CtrlKeyEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Listener of the ctrl-key events of this component.
     * @return
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CTRL_KEY, value, com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY, value, com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CTRL_KEY, value, com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @param pTooltipText
     */
    public void setTooltipText(com.fenterix.var.beans.ContentHolder pTooltipText)
    {
        // The tooltip text is a linked ContentHolder bean, not a string literal, so it is
        // validated by class.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @param pTooltipText
     */
    public void setTooltipText(Collection<com.fenterix.var.beans.ContentHolder> pTooltipText)
    {
        removeTooltipText();
        for (com.fenterix.var.beans.ContentHolder aux
                : pTooltipText)
        {
            addTooltipText(aux);
        }
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @param pTooltipText
     */
    public void addTooltipText(com.fenterix.var.beans.ContentHolder pTooltipText)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @param pTooltipText
     */
    public void removeTooltipText(com.fenterix.var.beans.ContentHolder pTooltipText)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     */
    public void removeTooltipText()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @return
     */
    public Collection<com.fenterix.var.beans.ContentHolder> getTooltipText()
    {
        return getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @return
     */
    public com.fenterix.var.beans.ContentHolder getOneTooltipText()
    {
        Collection<com.fenterix.var.beans.ContentHolder> all = getTooltipText();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @return
     */
    public boolean hasTooltipText()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * The tooltip text to be displayed when users put the mouse over this component.
     * @return
     */
    public boolean isTooltipTextValid()
    {
        // Each value must resolve to a bean implementing ContentHolder.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The tooltip text to be displayed when users put the mouse over this component.
     * @return
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP_TEXT, value, com.fenterix.var.beans.ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT, value, com.fenterix.var.beans.ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP_TEXT, value, com.fenterix.var.beans.ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @param pMold
     */
    public void setMold(String pMold)
    {
        removeTriples(R2bHelper.P_AZC_MOLD);
        // Replace semantics; the mold is stored as an XSD string literal.
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @param pMold
     */
    public void setMold(Collection<String> pMold)
    {
        removeMold();
        for (String aux
                : pMold)
        {
            addMold(aux);
        }
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @param pMold
     */
    public void addMold(String pMold)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @param pMold
     */
    public void removeMold(String pMold)
    {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     */
    public void removeMold()
    {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @return
     */
    public Collection<String> getMold()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // Non-literal values are skipped; duplicate strings merge.
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @return
     */
    public String getOneMold()
    {
        Collection<String> all = getMold();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @return
     */
    public boolean hasMold()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @return
     */
    public boolean isMoldValid()
    {
        // A value passes only if it is an XSD string literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * Assigns a css style which will be applied on the dom element (not the content section of the component)
     * when this component is rendered.
     * This attribute is useful when the user needs to adjust this component,
     * especially the css position and size, outside the content section.
     * A typical example is to assign a css style containing position:absolute to this attribute and then specify the left and top properties locate the component to a location.
     * @return
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD string.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * This models the parent property of
     * the resource which the Parent class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @param pParent
     */
    public void setParent(com.fenterix.pfui.beans.ui.Container pParent)
    {
        // Parent is single-valued here: set replaces, and there is no add method.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * This models the parent property of
     * the resource which the Parent class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public com.fenterix.pfui.beans.ui.Container getParent()
    {
        // Returns null when no parent is stored; otherwise returns one value from the collection.
        Collection values = getValues(com.fenterix.pfui.beans.ui.Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : (com.fenterix.pfui.beans.ui.Container) values.iterator().next();
    }

    /**
     * This models the parent property of
     * the resource which the Parent class is programmatically assigned to
     * according to the rdf:type property of that resource.
     */
    public void removeParent()
    {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * This models the parent property of
     * the resource which the Parent class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public boolean hasParent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * This models the parent property of
     * the resource which the Parent class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public boolean isParentValid()
    {
        // Each value must resolve to a bean implementing Container.
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.pfui.beans.ui.Container.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * This models the parent property of
     * the resource which the Parent class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values)
        {
            // Types are captured before the lookup so the reason can carry them even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // A missing bean, a bean of the wrong class and a failing lookup all yield the
                // same violation.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.Container.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_PARENT, value, com.fenterix.pfui.beans.ui.Container.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT, value, com.fenterix.pfui.beans.ui.Container.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_PARENT, value, com.fenterix.pfui.beans.ui.Container.class, types));
            }
        }
        return reasons;
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @param pSclass
     */
    public void setSclass(String pSclass)
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        // The whole string is stored as one literal. Any separators inside it are not split here.
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @param pSclass
     */
    public void setSclass(Collection<String> pSclass)
    {
        removeSclass();
        for (String aux
                : pSclass)
        {
            addSclass(aux);
        }
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @param pSclass
     */
    public void addSclass(String pSclass)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @param pSclass
     */
    public void removeSclass(String pSclass)
    {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     */
    public void removeSclass()
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @return
     */
    public Collection<String> getSclass()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // Non-literals are skipped; duplicate strings merge.
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @return
     */
    public String getOneSclass()
    {
        Collection<String> all = getSclass();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @return
     */
    public boolean hasSclass()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @return
     */
    public boolean isSclassValid()
    {
        // A value passes only if it is an XSD string literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * Assigns a CSS class (or CSS classes, separated by comma) to this component.
     * This attribute is similar to the class attribute of HTML tags.
     * The CSS style of the specified CSS class(es) is applied to the peer DOM objects,
     * such as the outer, inner, header and images, of this component.
     * If you prefers assigning a style directly, please use the style attribute.
     * @return
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD string.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Occurs when the end user double clicks the component.
     * @param pOnDoubleClick
     */
    public void setOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick)
    {
        // Replace semantics for double-click listeners.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Occurs when the end user double clicks the component.
     * @param pOnDoubleClick
     */
    public void setOnDoubleClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnDoubleClick)
    {
        removeOnDoubleClick();
        for (com.fenterix.ui.zul.beans.events.MouseEvent aux
                : pOnDoubleClick)
        {
            addOnDoubleClick(aux);
        }
    }

    /**
     * Occurs when the end user double clicks the component.
     * @param pOnDoubleClick
     */
    public void addOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Occurs when the end user double clicks the component.
     * @param pOnDoubleClick
     */
    public void removeOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    /**
     * Occurs when the end user double clicks the component.
     */
    public void removeOnDoubleClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Occurs when the end user double clicks the component.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnDoubleClick()
    {
        return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Occurs when the end user double clicks the component.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnDoubleClick()
    {
        Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Occurs when the end user double clicks the component.
     * @return
     */
    public boolean hasOnDoubleClick()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Occurs when the end user double clicks the component.
     * @return
     */
    public boolean isOnDoubleClickValid()
    {
        // Each value must resolve to a bean implementing MouseEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Occurs when the end user double clicks the component.
     * @return
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @param pUserDefinedProperty
     */
    public void setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty)
    {
        // Replace semantics; use addUserDefinedProperty to keep several.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @param pUserDefinedProperty
     */
    public void setUserDefinedProperty(Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        for (com.fenterix.pfui.beans.ui.UserDefinedProperty aux
                : pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @param pUserDefinedProperty
     */
    public void addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @param pUserDefinedProperty
     */
    public void removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     */
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> getUserDefinedProperty()
    {
        return getValues(com.fenterix.pfui.beans.ui.UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public com.fenterix.pfui.beans.ui.UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public boolean isUserDefinedPropertyValid()
    {
        // Each value must resolve to a bean implementing UserDefinedProperty.
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * This models the user_defined_property property of
     * the resource which the UserDefinedProperty class is programmatically assigned to
     * according to the rdf:type property of that resource.
     * @return
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * The absolute vertical position of this component.
     * @param pTop
     */
    public void setTop(com.fenterix.pfui.beans.ui.Measure pTop)
    {
        // Replace semantics; the top position is a linked Measure bean.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * The absolute vertical position of this component.
     * @param pTop
     */
    public void setTop(Collection<com.fenterix.pfui.beans.ui.Measure> pTop)
    {
        removeTop();
        for (com.fenterix.pfui.beans.ui.Measure aux
                : pTop)
        {
            addTop(aux);
        }
    }

    /**
     * The absolute vertical position of this component.
     * @param pTop
     */
    public void addTop(com.fenterix.pfui.beans.ui.Measure pTop)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * The absolute vertical position of this component.
     * @param pTop
     */
    public void removeTop(com.fenterix.pfui.beans.ui.Measure pTop)
    {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    /**
     * The absolute vertical position of this component.
     */
    public void removeTop()
    {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * The absolute vertical position of this component.
     * @return
     */
    public Collection<com.fenterix.pfui.beans.ui.Measure> getTop()
    {
        return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * The absolute vertical position of this component.
     * @return
     */
    public com.fenterix.pfui.beans.ui.Measure getOneTop()
    {
        Collection<com.fenterix.pfui.beans.ui.Measure> all = getTop();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The absolute vertical position of this component.
     * @return
     */
    public boolean hasTop()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * The absolute vertical position of this component.
     * @return
     */
    public boolean isTopValid()
    {
        // Each value must resolve to a bean implementing Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The absolute vertical position of this component.
     * @return
     */
    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOP, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOP, value, com.fenterix.pfui.beans.ui.Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @param pZIndex
     */
    public void setZIndex(Integer pZIndex)
    {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        // Stored as an XSD int literal; no range limit is applied to the stored number.
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @param pZIndex
     */
    public void setZIndex(Collection<Integer> pZIndex)
    {
        removeZIndex();
        for (Integer aux
                : pZIndex)
        {
            addZIndex(aux);
        }
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @param pZIndex
     */
    public void addZIndex(Integer pZIndex)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @param pZIndex
     */
    public void removeZIndex(Integer pZIndex)
    {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     */
    public void removeZIndex()
    {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @return
     */
    public Collection<Integer> getZIndex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // The cast assumes an Integer from the mappings; non-literals are skipped.
                values.add((java.lang.Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @return
     */
    public Integer getOneZIndex()
    {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @return
     */
    public boolean hasZIndex()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @return
     */
    public boolean isZIndexValid()
    {
        // A value passes only if it is an XSD int literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * The z-index property specifies the stack order of an element.
     * An element with greater stack order is always in front of an element with a lower stack order.
     * @return
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD int.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHeight
     */
    public void setHeight(com.fenterix.pfui.beans.ui.Measure pHeight)
    {
        // Replace semantics; the height is a linked Measure bean.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHeight
     */
    public void setHeight(Collection<com.fenterix.pfui.beans.ui.Measure> pHeight)
    {
        removeHeight();
        for (com.fenterix.pfui.beans.ui.Measure aux
                : pHeight)
        {
            addHeight(aux);
        }
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHeight
     */
    public void addHeight(com.fenterix.pfui.beans.ui.Measure pHeight)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHeight
     */
    public void removeHeight(com.fenterix.pfui.beans.ui.Measure pHeight)
    {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     */
    public void removeHeight()
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Collection<com.fenterix.pfui.beans.ui.Measure> getHeight()
    {
        return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public com.fenterix.pfui.beans.ui.Measure getOneHeight()
    {
        Collection<com.fenterix.pfui.beans.ui.Measure> all = getHeight();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public boolean hasHeight()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public boolean isHeightValid()
    {
        // Each value must resolve to a bean implementing Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * The height of this component.
     * Remark:Only float and integer are allowed to be specified with pixel (px) unit
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_HEIGHT, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT, value, com.fenterix.pfui.beans.ui.Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_HEIGHT, value, com.fenterix.pfui.beans.ui.Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @param pOnSize
     */
    public void setOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize)
    {
        // Replace semantics for size listeners.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @param pOnSize
     */
    public void setOnSize(Collection<com.fenterix.ui.zul.beans.events.SizeEvent> pOnSize)
    {
        removeOnSize();
        for (com.fenterix.ui.zul.beans.events.SizeEvent aux
                : pOnSize)
        {
            addOnSize(aux);
        }
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @param pOnSize
     */
    public void addOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @param pOnSize
     */
    public void removeOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize)
    {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     */
    public void removeOnSize()
    {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.SizeEvent> getOnSize()
    {
        return getValues(com.fenterix.ui.zul.beans.events.SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.SizeEvent getOneOnSize()
    {
        Collection<com.fenterix.ui.zul.beans.events.SizeEvent> all = getOnSize();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @return
     */
    public boolean hasOnSize()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @return
     */
    public boolean isOnSizeValid()
    {
        // Each value must resolve to a bean implementing SizeEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.SizeEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Occurs when the end user stops dragging the component to adjust its width or height.
     * @return
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.SizeEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_SIZE, value, com.fenterix.ui.zul.beans.events.SizeEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE, value, com.fenterix.ui.zul.beans.events.SizeEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SIZE, value, com.fenterix.ui.zul.beans.events.SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * The focus property of this component.
     * @param pFocus
     */
    public void setFocus(java.lang.Boolean pFocus)
    {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        // Focus is single-valued in this class: there is no add or collection setter.
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * The focus property of this component.
     * @return
     */
    public java.lang.Boolean getFocus()
    {
        // Returns null when unset. The value is converted as XSD boolean without a datatype check;
        // isFocusValid performs that check.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null : (java.lang.Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * The focus property of this component.
     */
    public void removeFocus()
    {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * The focus property of this component.
     * @return
     */
    public boolean hasFocus()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * The focus property of this component.
     * @return
     */
    public boolean isFocusValid()
    {
        // A value passes only if it is an XSD boolean literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * The focus property of this component.
     * @return
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD boolean.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Occurs when the user clicks the component.
     * @param pOnClick
     */
    public void setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick)
    {
        // Replace semantics for click listeners.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Occurs when the user clicks the component.
     * @param pOnClick
     */
    public void setOnClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnClick)
    {
        removeOnClick();
        for (com.fenterix.ui.zul.beans.events.MouseEvent aux
                : pOnClick)
        {
            addOnClick(aux);
        }
    }

    /**
     * Occurs when the user clicks the component.
     * @param pOnClick
     */
    public void addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Occurs when the user clicks the component.
     * @param pOnClick
     */
    public void removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    /**
     * Occurs when the user clicks the component.
     */
    public void removeOnClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Occurs when the user clicks the component.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnClick()
    {
        return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Occurs when the user clicks the component.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnClick()
    {
        Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnClick();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Occurs when the user clicks the component.
     * @return
     */
    public boolean hasOnClick()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Occurs when the user clicks the component.
     * @return
     */
    public boolean isOnClickValid()
    {
        // Each value must resolve to a bean implementing MouseEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Occurs when the user clicks the component.
     * @return
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @param pOnDrop
     */
    public void setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop)
    {
        // Replace semantics for drop listeners. Nothing here checks the draggable or droppable
        // matching described in the doc comment.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @param pOnDrop
     */
    public void setOnDrop(Collection<com.fenterix.ui.zul.beans.events.DropEvent> pOnDrop)
    {
        removeOnDrop();
        for (com.fenterix.ui.zul.beans.events.DropEvent aux
                : pOnDrop)
        {
            addOnDrop(aux);
        }
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @param pOnDrop
     */
    public void addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @param pOnDrop
     */
    public void removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop)
    {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     */
    public void removeOnDrop()
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @return
     */
    public Collection<com.fenterix.ui.zul.beans.events.DropEvent> getOnDrop()
    {
        return getValues(com.fenterix.ui.zul.beans.events.DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @return
     */
    public com.fenterix.ui.zul.beans.events.DropEvent getOneOnDrop()
    {
        Collection<com.fenterix.ui.zul.beans.events.DropEvent> all = getOnDrop();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @return
     */
    public boolean hasOnDrop()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @return
     */
    public boolean isOnDropValid()
    {
        // Each value must resolve to a bean implementing DropEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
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
     * Occurs when a component, on which draggable and droppable attributes match with this one, is dropped onto this.
     * A component without droppable attribute won't receive onDrop event even an ancestor of it has onDrop listeners.
     * In addition, the write link should receive at least one onDrop listener for onDrop event processing.
     * onDrop event support is only allowed to special droppable components,
     * such as Table and Listcell, which are usually mapped into a position in DataModel.
     * @return
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DROP, value, com.fenterix.ui.zul.beans.events.DropEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP, value, com.fenterix.ui.zul.beans.events.DropEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DROP, value, com.fenterix.ui.zul.beans.events.DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHflex
     */
    public void setHflex(Integer pHflex)
    {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        // Stored as an XSD int literal; a value of 0 is stored like any other.
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHflex
     */
    public void setHflex(Collection<Integer> pHflex)
    {
        removeHflex();
        for (Integer aux
                : pHflex)
        {
            addHflex(aux);
        }
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHflex
     */
    public void addHflex(Integer pHflex)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @param pHflex
     */
    public void removeHflex(Integer pHflex)
    {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     */
    public void removeHflex()
    {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Collection<Integer> getHflex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // The cast assumes an Integer from the mappings; non-literals are skipped.
                values.add((java.lang.Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Integer getOneHflex()
    {
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public boolean hasHflex()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public boolean isHflexValid()
    {
        // A value passes only if it is an XSD int literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * Optional flex (proportional of the parent size) of this component.
     * If 0 is specified, then the flex is determined by the content or other hflex/vflex properly.
     * Note: Only float and integer are allowed to be specified with pixel (px) unit,
     * while percentage (%) unit is valid for all of the width/height attributes of all components.
     * @return
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD int.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Indicates the description of this resource.
     * @param pDescription
     */
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // Replace semantics; the description is stored as an XSD string literal.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Indicates the description of this resource.
     * @param pDescription
     */
    public void setDescription(Collection<String> pDescription)
    {
        removeDescription();
        for (String aux
                : pDescription)
        {
            addDescription(aux);
        }
    }

    /**
     * Indicates the description of this resource.
     * @param pDescription
     */
    public void addDescription(String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Indicates the description of this resource.
     * @param pDescription
     */
    public void removeDescription(String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Indicates the description of this resource.
     */
    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Indicates the description of this resource.
     * @return
     */
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // Non-literals are skipped; duplicate strings merge.
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Indicates the description of this resource.
     * @return
     */
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Indicates the description of this resource.
     * @return
     */
    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Indicates the description of this resource.
     * @return
     */
    public boolean isDescriptionValid()
    {
        // A value passes only if it is an XSD string literal that the mappings accept.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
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
     * Indicates the description of this resource.
     * @return
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Ordered checks give each value at most one reason, with the lexical form tested
                // only when the datatype is XSD string.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * No property of this bean is reported as restricted.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return Collections.emptySet();
    }

    public boolean isValid()
    {
        // Stops at the first property that fails, in the order listed, so later checks never run
        // once one returns false. A bean with no values at all is valid, because every
        // per-property check returns true on an empty value set. Use getValidity when every
        // problem must be reported.
        return 	isOnRightClickValid() &&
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
     * Unlike isValid, this runs every property's reason collector and never stops early, so the
     * result lists all problems across all properties. It is empty exactly when every property
     * holds only acceptable values.
     */
    public Validity getValidity()
    {
        // Reasons are appended in the same property order that isValid checks them.
        Validity validity = new Validity();
        // Each loop copies one property's reasons into the combined validity; every property is
        // visited even after earlier ones report problems.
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
