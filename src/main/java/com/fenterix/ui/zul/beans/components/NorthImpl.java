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

public class NorthImpl extends AbstractRdfBean implements North
{

    /**
     * Full set of RDF types this bean stands for, returned as is by getAssociatedTypes. It is
     * unmodifiable, so callers cannot widen or narrow the types at run time. Adding or removing a
     * type here changes which classes the bean answers to without any other code change.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(new URIRef[]
    { R2bHelper.C_CZC_NORTH, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
            R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT,
            R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_BORDER_COMPONENT, R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT,
            R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_TITLED_COMPONENT,
            R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
            R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT,
            R2bHelper.C_UI_CHILD, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
            R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION })));

    /**
     * The single most specific type, which is also the first entry of ASSOCIATED_TYPES. Keep the
     * two in step when either one changes.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_NORTH;

    /**
     * 
     * Creates a bean that knows of its {@link #getIdentity() identity} and is
     * inserted into a {@link RdfBeanSpace bean space}.
     * 
     * @param pBeanSpace
     *            bean space
     * @param pIdentity
     *            identity which is known to the bean
     */
    public NorthImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * 
     * Creates a bean that does not know its {@link #getIdentity() identity} on
     * creation time.
     * 
     * @param pBeanSpace
     *            bean space
     */
    public NorthImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    // onOK
    @Override
    public void setOnOK(KeyEvent pOnOK)
    {
        // Set means replace: every existing onOK value is dropped first, so afterwards exactly one
        // value remains.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)); 
    }

    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK)
    {
        // The collection overload also replaces. An empty collection leaves the property with no
        // values, and a null collection throws only after the old values are already gone.
        removeOnOK();
        for (KeyEvent aux : pOnOK)
            addOnOK(aux);
    }

    @Override
    public void addOnOK(KeyEvent pOnOK)
    {
        // Add keeps the existing values, so the property can hold several values at once.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)); 
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK)
    {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK); 
    }

    @Override
    public void removeOnOK()
    {
        removeTriples(R2bHelper.P_CZE_ON_OK); 
    }

    @Override
    public Collection<KeyEvent> getOnOK()
    {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK); 
    }

    @Override
    public KeyEvent getOneOnOK()
    {
        Collection<KeyEvent> all = getOnOK();
        // Returns null when there is no value. With several values the pick depends on the
        // iteration order of getValues, so it should not be relied on.
        return all.isEmpty() ? null : all.iterator()
                .next();
    }

    @Override
    public boolean hasOnOK()
    {
        // Checks only that some triple with this subject and predicate exists. It returns true
        // even when the value is invalid and would be filtered out by getOnOK.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK)); 
    }

    @Override
    public boolean isOnOKValid()
    {
        // Returns true for an empty property, so a bean with no onOK values counts as valid. The
        // loop stops at the first value that fails.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A value counts as invalid both when the space holds no bean for it and when the
                // lookup throws. Both cases give the same result as a bean of the wrong class.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex)
            {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        // Unlike isOnOKValid, this visits every value and collects one violation per bad value
        // instead of stopping early. An empty result means the property is valid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK); 
        for (Element value : values)
        {
            // The types are read before the lookup so that they can still be reported when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) 
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                                value, KeyEvent.class,
                                types)); 
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                            value, KeyEvent.class, types)); 
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                        value, KeyEvent.class, types)); 
            }
        }
        return reasons;
    }

    // bottomCollapseMargin
    @Override
    public void setBottomCollapseMargin(Integer pBottomCollapseMargin)
    {
        removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN); 
        // Stored as an xsd:int literal, which is the datatype that the validity checks below
        // demand.
        getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT)); 
    }

    @Override
    public void setBottomCollapseMargin(Collection<Integer> pBottomCollapseMargin)
    {
        removeBottomCollapseMargin();
        for (Integer aux : pBottomCollapseMargin)
            addBottomCollapseMargin(aux);
    }

    @Override
    public void addBottomCollapseMargin(Integer pBottomCollapseMargin)
    {
        // Add keeps existing values. Adding the same value twice collapses into one value when it
        // is read back, because the getter fills a HashSet.
        getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT)); 
    }

    @Override
    public void removeBottomCollapseMargin(Integer pBottomCollapseMargin)
    {
        // The value must match with the xsd:int datatype. A literal stored with another datatype
        // is not removed by this call.
        removeTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, pBottomCollapseMargin, XSD.INT); 
    }

    @Override
    public void removeBottomCollapseMargin()
    {
        removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN); 
    }

    @Override
    public Collection<Integer> getBottomCollapseMargin()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN); 
        // Non-literal values are skipped without notice. The HashSet drops duplicates and gives no
        // order, so getOneBottomCollapseMargin may return any of several margins.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral()) 
                values.add((Integer) getDtMappings().toJava(literal.asLiteral()
                        .getValue(), XSD.INT)); 
        return values;
    }

    @Override
    public Integer getOneBottomCollapseMargin()
    {
        Collection<Integer> all = getBottomCollapseMargin();
        return all.isEmpty() ? null : all.iterator()
                .next();
    }

    @Override
    public boolean hasBottomCollapseMargin()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN)); 
    }

    @Override
    public boolean isBottomCollapseMarginValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN); 
        boolean result = true;
        for (Element value : values)
        {
            // A value must be a literal with datatype xsd:int that the datatype mappings accept.
            // Failing any one of these makes the whole property invalid, and an empty property is
            // valid.
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral()
                    .getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN); 
        for (Element value : values)
        {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,
                        value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            else
            {
                // The checks run in order: missing datatype first, then a wrong datatype, then a
                // bad lexical form. Only the first failing check is reported for each value, for
                // example NO_TYPE is reported even if the text is also malformed.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,
                            value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // popup
    @Override
    public void setPopup(PopupComponent pPopup)
    {
        removeTriples(R2bHelper.P_AZC_POPUP); 
        // Replaces every existing popup with this one. Popups are checked against PopupComponent
        // only by isPopupValid, not here.
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup)); 
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup)
    {
        removePopup();
        for (PopupComponent aux : pPopup)
            addPopup(aux);
    }

    @Override
    public void addPopup(PopupComponent pPopup)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup)); 
    }

    @Override
    public void removePopup(PopupComponent pPopup)
    {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup); 
    }

    @Override
    public void removePopup()
    {
        removeTriples(R2bHelper.P_AZC_POPUP); 
    }

    @Override
    public Collection<PopupComponent> getPopup()
    {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP); 
    }

    @Override
    public PopupComponent getOnePopup()
    {
        Collection<PopupComponent> all = getPopup();
        return all.isEmpty() ? null : all.iterator()
                .next();
    }

    @Override
    public boolean hasPopup()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP)); 
    }

    @Override
    public boolean isPopupValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A reference with no bean in the space, or one whose lookup throws, makes the
                // popup property invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex)
            {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP); 
        for (Element value : values)
        {
            // Read before the lookup so that a violation raised after an exception still carries
            // the value's types.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) 
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                                value, PopupComponent.class,
                                types)); 
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                            value, PopupComponent.class, types)); 
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                        value, PopupComponent.class, types)); 
            }
        }
        return reasons;
    }

    // rightCollapseMargin
    @Override
    public void setRightCollapseMargin(Integer pRightCollapseMargin)
    {
        removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN); 
        // Same replace semantics as the bottom margin: all old values are removed, then one
        // xsd:int literal is added.
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT)); 
    }

    @Override
    public void setRightCollapseMargin(Collection<Integer> pRightCollapseMargin)
    {
        removeRightCollapseMargin();
        for (Integer aux : pRightCollapseMargin)
            addRightCollapseMargin(aux);
    }

    @Override
    public void addRightCollapseMargin(Integer pRightCollapseMargin)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT)); 
    }

    @Override
    public void removeRightCollapseMargin(Integer pRightCollapseMargin)
    {
        removeTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, pRightCollapseMargin, XSD.INT); 
    }

    @Override
    public void removeRightCollapseMargin()
    {
        removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN); 
    }

    @Override
    public Collection<Integer> getRightCollapseMargin()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN); 
        // Silently skips non-literal values and drops duplicates, just like the bottom margin
        // getter.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral()) 
                values.add((Integer) getDtMappings().toJava(literal.asLiteral()
                        .getValue(), XSD.INT)); 
        return values;
    }

    @Override
    public Integer getOneRightCollapseMargin()
    {
        Collection<Integer> all = getRightCollapseMargin();
        return all.isEmpty() ? null : all.iterator()
                .next();
    }

    @Override
    public boolean hasRightCollapseMargin()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN)); 
    }

    @Override
    public boolean isRightCollapseMarginValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN); 
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral()
                    .getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN); 
        for (Element value : values)
        {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,
                        value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            else
            {
                // Only the first failing check is recorded for each value, in this order: NO_TYPE,
                // then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,
                            value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // leftCollapseMargin
    @Override
    public void setLeftCollapseMargin(Integer pLeftCollapseMargin)
    {
        removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN); 
        // Replaces all left margin values with one xsd:int literal.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT)); 
    }

    @Override
    public void setLeftCollapseMargin(Collection<Integer> pLeftCollapseMargin)
    {
        removeLeftCollapseMargin();
        for (Integer aux : pLeftCollapseMargin)
            addLeftCollapseMargin(aux);
    }

    @Override
    public void addLeftCollapseMargin(Integer pLeftCollapseMargin)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT)); 
    }

    @Override
    public void removeLeftCollapseMargin(Integer pLeftCollapseMargin)
    {
        removeTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, pLeftCollapseMargin, XSD.INT); 
    }

    @Override
    public void removeLeftCollapseMargin()
    {
        removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN); 
    }

    @Override
    public Collection<Integer> getLeftCollapseMargin()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN); 
        // Non-literal values are left out, and equal margins collapse into one entry.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral()) 
                values.add((Integer) getDtMappings().toJava(literal.asLiteral()
                        .getValue(), XSD.INT)); 
        return values;
    }

    @Override
    public Integer getOneLeftCollapseMargin()
    {
        Collection<Integer> all = getLeftCollapseMargin();
        return all.isEmpty() ? null : all.iterator()
                .next();
    }

    @Override
    public boolean hasLeftCollapseMargin()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN)); 
    }

    @Override
    public boolean isLeftCollapseMarginValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN); 
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral()
                    .getDatatype())
                    || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN); 
        for (Element value : values)
        {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,
                        value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            else
            {
                // Each bad literal yields one violation, chosen by the first check that fails.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,
                            value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // name
    @Override
    public void setName(String pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME); 
        // The name is stored as an xsd:string literal. Set replaces every earlier name.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)); 
    }

    @Override
    public void setName(Collection<String> pName)
    {
        removeName();
        for (String aux : pName)
            addName(aux);
    }

    @Override
    public void addName(String pName)
    {
        // Adds another name alongside the existing ones, so the property may hold several names.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)); 
    }

    @Override
    public void removeName(String pName)
    {
        // Matches on the xsd:string datatype, so a name stored without that datatype is not
        // removed by this call.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING); 
    }

    @Override
    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME); 
    }

    @Override
    public Collection<String> getName()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME); 
        // Non-literal values are skipped and duplicate names collapse. The conversion assumes the
        // mappings return a String for xsd:string.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral()) 
                values.add((String) getDtMappings().toJava(literal.asLiteral()
                        .getValue(), XSD.STRING)); 
        return values;
    }

    @Override
    public String getOneName() {
        // Which value comes back when several exist depends on the collection's iteration order;
        // callers needing a specific one should use getName.
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasName() {
        // True whenever any triple with this predicate exists, whether or not its object is valid;
        // use isNameValid for that.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    @Override
    public boolean isNameValid() {
        // An empty value set counts as valid; the loop only looks for the first bad value and
        // stops there.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral()))
                result = false;
            // Once one value fails, the rest are not inspected, so this answers only valid or not,
            // never how many.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // One reason per bad value. Being a HashSet, reasons that compare equal collapse into one
        // entry, and the order is not kept.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in the same order as isNameValid, so each value gets only the
                // first problem found: no datatype, then wrong datatype, then a lexical form the
                // mappings reject.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // A value that passes all three checks adds nothing, so an empty result means
                // every value is acceptable.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        // Replace semantics: every existing value is dropped first, so after this call exactly
        // this one value is stored.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        // Clearing first makes this a full replacement; an empty collection therefore leaves no
        // onCancel values at all.
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
            addOnCancel(aux);
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        // Unlike setOnCancel, earlier values are kept, so repeated calls build up several values.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        // Removes only the triple pointing at this event; other onCancel values stay.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Returns null when no value is stored, otherwise an arbitrary first value.
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            try {
                // The object must resolve to a bean in the space; an unresolved object or any
                // exception during lookup marks the property invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            // Types are read before the lookup so they can be reported even when the lookup
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // Missing bean, bean of the wrong class and failed lookup all produce the same
                // kind of violation, differing only in the recorded types.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip)
            addTooltip(aux);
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
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            try {
                // Same rule as the other object properties: the resolved bean's class must be
                // PopupComponent or a subtype.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnClose(CloseEvent pOnClose) {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
    }

    @Override
    public void setOnClose(Collection<CloseEvent> pOnClose) {
        removeOnClose();
        for (CloseEvent aux : pOnClose)
            addOnClose(aux);
    }

    @Override
    public void addOnClose(CloseEvent pOnClose) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
    }

    @Override
    public void removeOnClose(CloseEvent pOnClose) {
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    @Override
    public void removeOnClose() {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public Collection<CloseEvent> getOnClose() {
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public CloseEvent getOneOnClose() {
        Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    @Override
    public boolean isOnCloseValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for (Element value : values) {
            try {
                // Same rule as the other object properties: the resolved bean's class must be
                // CloseEvent or a subtype.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CloseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setMaxsize(Integer pMaxsize) {
        removeTriples(R2bHelper.P_AZC_MAXSIZE);
        // Stored as a literal typed XSD.INT, which is also the type that isMaxsizeValid demands.
        getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
    }

    @Override
    public void setMaxsize(Collection<Integer> pMaxsize) {
        removeMaxsize();
        for (Integer aux : pMaxsize)
            addMaxsize(aux);
    }

    @Override
    public void addMaxsize(Integer pMaxsize) {
        getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
    }

    @Override
    public void removeMaxsize(Integer pMaxsize) {
        // The datatype is part of the match, so only an XSD.INT literal with this value is
        // removed.
        removeTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT);
    }

    @Override
    public void removeMaxsize() {
        removeTriples(R2bHelper.P_AZC_MAXSIZE);
    }

    @Override
    public Collection<Integer> getMaxsize() {
        // Values that are not literals are skipped silently here. They still show up in
        // isMaxsizeValid and getMaxsizeInvalidityReasons.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
        // A HashSet collapses equal integers, e.g. two stored values both converting to 3 come
        // back as a single 3.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    @Override
    public Integer getOneMaxsize() {
        // Returns null when no value converts; which of several values comes back is not fixed.
        Collection<Integer> all = getMaxsize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMaxsize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXSIZE));
    }

    @Override
    public boolean isMaxsizeValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getMaxsizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // At most one reason per value, taken from the first failing check in the order no
                // type, wrong type, bad lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    public void setParent(Container pParent) {
        // Parent is single-valued on the write side: any earlier parent triples are removed before
        // the new one is added.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent() {
        // Only values resolving to Container are returned; the first one is taken, or null if
        // none.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty()) ? null : (Container) values.iterator().next();
    }

    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    public boolean isParentValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            try {
                // A parent that does not resolve, resolves to a non-Container, or fails to load
                // makes the whole property invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Container.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            // Types are fetched outside the try so a violation can still record them when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replaces all user-defined properties with this single one; use addUserDefinedProperty to
        // keep existing ones.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears first, so an empty collection removes every user-defined property.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
            addUserDefinedProperty(aux);
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            try {
                // Each stored object must resolve to a UserDefinedProperty bean; lookup failures
                // count as invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize) {
        // Replace semantics: all existing onSize values are removed before this one is stored.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Clears first, so passing an empty collection leaves no onSize value.
        removeOnSize();
        for (SizeEvent aux : pOnSize)
            addOnSize(aux);
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        // Keeps earlier values; repeated calls accumulate several handlers.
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
        // Returns the values resolved as SizeEvent for this predicate.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

		for (Element value : values) {
			// Types are read before the lookup so they can still be reported when the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, 
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, 
						types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, 
					types));
			}
		}

		return reasons;
	}
	
	@Override
	public void setTitle(ContentHolder pTitle) {
		removeTriples(R2bHelper.P_AZC_TITLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	@Override
	public void setTitle(Collection<ContentHolder> pTitle) {
		removeTitle();
		for (ContentHolder aux : pTitle) {
			addTitle(aux);
		}
	}

	@Override
	public void addTitle(ContentHolder pTitle) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	@Override
	public void removeTitle(ContentHolder pTitle) {
		removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}

	@Override
	public void removeTitle() {
		removeTriples(R2bHelper.P_AZC_TITLE);
	}

	@Override
	public Collection<ContentHolder> getTitle() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	@Override
	public ContentHolder getOneTitle() {
		Collection<ContentHolder> all = getTitle();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasTitle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
	}

	@Override
	public boolean isTitleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getTitleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, 
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, 
						types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, 
					types));
			}
		}

		return reasons;
	}
	
	@Override
	public void setMinsize(Integer pMinsize) {
		removeTriples(R2bHelper.P_AZC_MINSIZE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
	}

	@Override
	public void setMinsize(Collection<Integer> pMinsize) {
		removeMinsize();
		for (Integer aux : pMinsize) {
			addMinsize(aux);
		}
	}

	@Override
	public void addMinsize(Integer pMinsize) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
	}

	@Override
	public void removeMinsize(Integer pMinsize) {
		removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
	}

	@Override
	public void removeMinsize() {
		removeTriples(R2bHelper.P_AZC_MINSIZE);
	}

	@Override
	public Collection<Integer> getMinsize() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	@Override
	public Integer getOneMinsize() {
		Collection<Integer> all = getMinsize();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasMinsize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINSIZE));
	}

	@Override
	public boolean isMinsizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, 
					LiteralRangeViolationType.NOT_A_LITERAL));
				// Later checks need a literal, so a non-literal gets only this reason.
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setOpen(Boolean pOpen) {
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}

	@Override
	public void setOpen(Collection<Boolean> pOpen) {
		removeOpen();
		for (Boolean aux : pOpen) {
			addOpen(aux);
		}
	}

	@Override
	public void addOpen(Boolean pOpen) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}

	@Override
	public void removeOpen(Boolean pOpen) {
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}

	@Override
	public void removeOpen() {
		removeTriples(R2bHelper.P_AZC_OPEN);
	}

	@Override
	public Collection<Boolean> getOpen() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}

		return values;
	}

	@Override
	public Boolean getOneOpen() {
		Collection<Boolean> all = getOpen();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOpen() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
	}

	@Override
	public boolean isOpenValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOpenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, 
					LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	@Override
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	@Override
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);

		for (Element value : values) {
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
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	@Override
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	@Override
	public void addStyle(String pStyle) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	@Override
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, 
					LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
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
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, 
							MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, 
						MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, 
					MouseEvent.class, types));
			}
		}

		return reasons;
	}

    @Override
    public void setContext(PopupComponent pContext) {
        // Dropping every existing context triple first makes this a replace, so afterwards exactly
        // this one value is stored.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // Clearing before the loop makes this a replace, not a merge; an empty collection leaves
        // the property with no values.
        removeContext();
        for(PopupComponent aux:pContext){
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        // Adds alongside any existing values; several context values may coexist.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        // With several values, the one returned is whichever the collection yields first; callers
        // must not rely on a particular one.
        Collection<PopupComponent> all = getContext();
        // An absent property yields null rather than an exception.
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasContext() {
        // True when at least one triple with this predicate exists, whether or not its value is
        // valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CONTEXT));
    }

    @Override
    public boolean isContextValid() {
        // An empty value set counts as valid. The loop stops at the first value that does not
        // resolve to a PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value:values){
            try{
                // A value the space cannot resolve, or that makes the lookup throw, is treated as
                // invalid rather than propagated.
                RdfBean aux = getSpace().get(value);
                if(aux!=null){result = PopupComponent.class.isAssignableFrom(aux.getClass());}
                else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        // Unlike isContextValid, every value is checked and each failing one adds a reason. Equal
        // reasons collapse in the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for(Element value:values){
            // Types are read before the lookup so the reason can carry them in all three failure
            // branches, including the exception one.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
                    }
                }else{
                    // An unresolvable value is reported with the same violation kind as a wrong
                    // class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setFlex(Boolean pFlex) {
        removeTriples(R2bHelper.P_AZC_FLEX);
        // Stored as an xsd:boolean typed literal; get/isValid below expect exactly that datatype.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FLEX,pFlex,XSD.BOOLEAN)});
    }

    @Override
    public void setFlex(Collection<Boolean> pFlex) {
        removeFlex();
        for(Boolean aux:pFlex){
            addFlex(aux);
        }
    }

    @Override
    public void addFlex(Boolean pFlex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FLEX,pFlex,XSD.BOOLEAN)});
    }

    @Override
    public void removeFlex(Boolean pFlex) {
        removeTriple(R2bHelper.P_AZC_FLEX,pFlex,XSD.BOOLEAN);
    }

    @Override
    public void removeFlex() {
        removeTriples(R2bHelper.P_AZC_FLEX);
    }

    @Override
    public Collection<Boolean> getFlex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_FLEX);
        // A HashSet collapses duplicate values, so two stored triples may come back as one
        // Boolean.
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for(Element literal:literals) {
            // Non-literal values are skipped silently here; they show up only through isFlexValid
            // and getFlexInvalidityReasons.
            if (literal.isLiteral()) {
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    @Override
    public Boolean getOneFlex() {
        Collection<Boolean> all = getFlex();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasFlex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_FLEX));
    }

    @Override
    public boolean isFlexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // The first invalid value settles the result; the remaining ones are not examined.
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        for(Element value:values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // The checks run in a fixed order: missing datatype, then wrong datatype, then bad
                // lexical form. A value gets at most one reason, the first that applies.
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX,value,XSD.BOOLEAN,type));}
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setSplittable(Boolean pSplittable) {
        // Splittable has no add or collection setter. This setter always leaves at most one value.
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SPLITTABLE,pSplittable,XSD.BOOLEAN)});
    }


    @Override
    public Boolean getSplittable() {
        // Reads a single value. A missing triple yields null, and the conversion assumes the value
        // is a boolean literal.
        Element aux = getValue(R2bHelper.P_AZC_SPLITTABLE);
        return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeSplittable() {
        // After this, hasSplittable is false and getSplittable returns null.
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }

    
    @Override
    public boolean hasSplittable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SPLITTABLE));
    }

    @Override
    public boolean isSplittableValid() {
        // The loop still iterates a collection, so triples with this predicate added by other
        // means are checked too.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        for(Element value:values){
            if(!value.isLiteral()){
                // The same order as for flex applies: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE,
                // WRONG_LEXICAL_REPRESENTATION.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,value,XSD.BOOLEAN,type));}
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setTopMargin(Integer pTopMargin) {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        // Stored as an xsd:int typed literal; values typed with any other integer datatype are
        // later reported as WRONG_TYPE.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_MARGIN,pTopMargin,XSD.INT)});
    }

    @Override
    public void setTopMargin(Collection<Integer> pTopMargin) {
        removeTopMargin();
        for(Integer aux:pTopMargin){
            addTopMargin(aux);
        }
    }

    @Override
    public void addTopMargin(Integer pTopMargin) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_MARGIN,pTopMargin,XSD.INT)});
    }

    @Override
    public void removeTopMargin(Integer pTopMargin) {
        removeTriple(R2bHelper.P_AZC_TOP_MARGIN,pTopMargin,XSD.INT);
    }

    @Override
    public void removeTopMargin() {
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }

    @Override
    public Collection<Integer> getTopMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        // Duplicate margins collapse in the set. For example, two triples both holding 5 come back
        // as a single 5.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal:literals) {
            if (literal.isLiteral()) {
                // The cast relies on the datatype mapping returning an Integer for xsd:int.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTopMargin() {
        Collection<Integer> all = getTopMargin();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasTopMargin() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOP_MARGIN));
    }

    @Override
    public boolean isTopMarginValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        for(Element value:values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,value,XSD.INT,type));}
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        // Measure is stored as an object value, not a literal, so validity is checked by resolving
        // it through the space.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for(Measure aux:pLeft){
            addLeft(aux);
        }
    }

    @Override
    public void addLeft(Measure pLeft) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
    }

    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value:values){
            try{
                RdfBean aux = getSpace().get(value);
                // Valid only when the resolved bean's class is Measure or a subtype of it.
                if(aux!=null){result = Measure.class.isAssignableFrom(aux.getClass());}
                else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for(Element value:values){
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // The event is an object value; set replaces every existing onMove triple with this one.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for(MoveEvent aux:pOnMove){
            addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value:values){
            try{
                RdfBean aux = getSpace().get(value);
                // Null from the space and an exception both make the value invalid.
                if(aux!=null){result = MoveEvent.class.isAssignableFrom(aux.getClass());}
                else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for(Element value:values){
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
            }
        }
        return reasons;
    }

    
    

    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Stored as an xsd:string typed literal; an untyped literal with the same text fails
        // validation with NO_TYPE.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for(String aux:pDraggable){
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Removal matches the lexical value together with xsd:string. A triple holding the same
        // text under another datatype is left in place.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Equal strings collapse into one entry, and iteration order is not that of insertion.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal:literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) {result = false;}
            else if(!value.asLiteral().hasDatatype()|| !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result==false){break;}
        }
        return result;
    }



    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for(Element value:values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                // At most one reason per value, chosen by the first failing check in this order.
                if(!value.asLiteral().hasDatatype()) {type = LiteralRangeViolationType.NO_TYPE;}
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {type = LiteralRangeViolationType.WRONG_TYPE;}
                else if(!getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
                if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,type));}
            }
        }
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex) {
        // All existing vflex triples are dropped first, so the single-value setter leaves exactly
        // one value; without the removal it would behave like addVflex.
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)});
    }
    @Override
    public void setVflex(Collection<Integer> pVflex) {
         // Replaces the whole set: clears first, then adds each element, so an empty collection
         // leaves the property with no values.
         this.removeVflex();
        for(Integer aux:pVflex) {
            this.addVflex(aux);
        }
    }
    @Override
    public void addVflex(Integer pVflex) {
        // Adds beside existing values; the property is multi-valued, so calling this twice with 3
        // and 5 leaves both.
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)}); 
    }
    @Override
    public void removeVflex(Integer pVflex) {
         this.removeTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT);
    }
    @Override
    public void removeVflex() {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // A HashSet holds the results, so equal integers stored as distinct literals collapse, and
        // iteration order is not the insertion order.
        Collection<Integer> values = new HashSet(literals.size());
        for(Element literal:literals){
            // Non-literal values are skipped silently here; isVflexValid reports them instead.
            if(literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasVflex() {
        // Checks only that some triple with this subject and predicate exists, whatever its
        // object, so it can be true while getVflex returns an empty set when every value is a
        // non-literal.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_VFLEX));
    }
    @Override
    public boolean isVflexValid() {
        // Valid means every value is a literal typed exactly as xsd:int with a lexical form the
        // datatype mappings accept; no values at all counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value:values) {
            if(!value.isLiteral()){result=false;} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){result = false;}
            // Stops at the first bad value; getVflexInvalidityReasons collects all of them.
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for(Element value:values) {
            if(!value.isLiteral()){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));continue;}
            LiteralRangeViolationType type = null;
            // Checks run in order and only the first failure is recorded per value: a literal with
            // no datatype is NO_TYPE even if its text is also malformed.
            if(!value.asLiteral().hasDatatype()){type = LiteralRangeViolationType.NO_TYPE;} else if(!XSD.INT.equals(value.asLiteral().getDatatype())){type = LiteralRangeViolationType.WRONG_TYPE;} else if(!this.getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
            if(type!=null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,type));}
        }
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)});
    }
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
         this.removeStyleClass();
        for(StyleClass aux:pStyleClass) {
            this.addStyleClass(aux);
        }
    }
    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)}); 
    }
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
         this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
    }
    @Override
    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }
    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    }
    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
    }
    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value:values) {
            
            try {
                // A value is in range only if the bean space resolves it to a bean whose class is
                // a StyleClass; an unresolved value or any exception during lookup marks it
                // invalid.
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {result = StyleClass.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for(Element value:values) {
            // The node's RDF types are read before the lookup so each violation can report what
            // the value actually is.
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                // Unlike the boolean check this does not stop early, so one reason is added for
                // each failing value.
                if(aux!=null) {if(!StyleClass.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));
            }
        }
        return reasons;
    }

    @Override
    public void setWidth(Measure pWidth) {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_WIDTH,pWidth)});
    }
    @Override
    public void setWidth(Collection<Measure> pWidth) {
         this.removeWidth();
        for(Measure aux:pWidth) {
            this.addWidth(aux);
        }
    }
    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_WIDTH,pWidth)}); 
    }
    @Override
    public void removeWidth(Measure pWidth) {
         this.removeTriple(R2bHelper.P_AZC_WIDTH,pWidth);
    }
    @Override
    public void removeWidth() {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
    }
    @Override
    public Collection<Measure> getWidth() {
        // Values are resolved as Measure beans through the bean space; see isWidthValid for what
        // counts as in range.
        return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
    }
    @Override
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasWidth() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_WIDTH));
    }
    @Override
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value:values) {
            
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {result = Measure.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for(Element value:values) {
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {if(!Measure.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));
            }
        }
        return reasons;
    }

    @Override
    public void setVisible(Boolean pVisible) {
        // Visible is single-valued: there is no add method, and the setter always replaces any
        // stored value.
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VISIBLE,pVisible,XSD.BOOLEAN)});
    }
    @Override
    public Boolean getVisible() {
        Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
        // Reads one value and assumes it is a literal; a non-literal object would fail in
        // asLiteral, so check isVisibleValid first when the model comes from outside.
        return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }
    @Override
    public void removeVisible() {
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    @Override
    public boolean hasVisible() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_VISIBLE));
    }
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value:values) {
            // Valid means every value is an xsd:boolean literal whose lexical form the mappings
            // accept; an empty property is valid.
            if(!value.isLiteral()){result=false;} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){result = false;}
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for(Element value:values) {
            if(!value.isLiteral()){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));continue;}
            LiteralRangeViolationType type = null;
            // Only the first failing check is reported per value, in the order: no datatype, wrong
            // datatype, bad lexical form.
            if(!value.asLiteral().hasDatatype()){type = LiteralRangeViolationType.NO_TYPE;} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){type = LiteralRangeViolationType.WRONG_TYPE;} else if(!this.getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
            if(type!=null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,type));}
        }
        return reasons;
    }

    @Override
    public void setOnOpen(OpenEvent pOnOpen) {
        // Drops every existing open handler so only this one remains.
        this.removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen)});
    }
    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
         this.removeOnOpen();
        for(OpenEvent aux:pOnOpen) {
            this.addOnOpen(aux);
        }
    }
    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen)}); 
    }
    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
         this.removeTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen);
    }
    @Override
    public void removeOnOpen() {
        this.removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }
    @Override
    public Collection<OpenEvent> getOnOpen() {
        return getValues(OpenEvent.class,R2bHelper.P_CZE_ON_OPEN);
    }
    @Override
    public OpenEvent getOneOnOpen() {
        Collection<OpenEvent> all = getOnOpen();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasOnOpen() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_OPEN));
    }
    @Override
    public boolean isOnOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for(Element value:values) {
            
            try {
                // An open handler is in range only if it resolves to an OpenEvent bean; lookup
                // failures count as invalid.
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {result = OpenEvent.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        for(Element value:values) {
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {if(!OpenEvent.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));
            }
        }
        return reasons;
    }

    @Override
    public void setCollapsible(Boolean pCollapsible) {
        // Collapsible is single-valued; the setter always replaces any stored value.
        this.removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_COLLAPSIBLE,pCollapsible,XSD.BOOLEAN)});
    }
    @Override
    public Boolean getCollapsible() {
        Element aux = this.getValue(R2bHelper.P_AZC_COLLAPSIBLE);
        // Assumes the stored value is a literal, as getVisible does.
        return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }
    @Override
    public void removeCollapsible() {
        this.removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
    }
    @Override
    public boolean hasCollapsible() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_COLLAPSIBLE));
    }
    @Override
    public boolean isCollapsibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for(Element value:values) {
            if(!value.isLiteral()){result=false;} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){result = false;}
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        for(Element value:values) {
            if(!value.isLiteral()){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));continue;}
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()){type = LiteralRangeViolationType.NO_TYPE;} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){type = LiteralRangeViolationType.WRONG_TYPE;} else if(!this.getDtMappings().isValid(value.asLiteral())){type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
            if(type!=null){reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE,value,XSD.BOOLEAN,type));}
        }
        return reasons;
    }

    @Override
    public void setBorder(BorderTypeEnum pBorder) {
        this.removeTriples(R2bHelper.P_AZC_BORDER);
        // Border values are stored as object links and validated by resolving them as
        // BorderTypeEnum beans in the bean space.
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_BORDER,pBorder)});
    }
    @Override
    public void setBorder(Collection<BorderTypeEnum> pBorder) {
         this.removeBorder();
        for(BorderTypeEnum aux:pBorder) {
            this.addBorder(aux);
        }
    }
    @Override
    public void addBorder(BorderTypeEnum pBorder) {
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_BORDER,pBorder)}); 
    }
    @Override
    public void removeBorder(BorderTypeEnum pBorder) {
         this.removeTriple(R2bHelper.P_AZC_BORDER,pBorder);
    }
    @Override
    public void removeBorder() {
        this.removeTriples(R2bHelper.P_AZC_BORDER);
    }
    @Override
    public Collection<BorderTypeEnum> getBorder() {
        return getValues(BorderTypeEnum.class,R2bHelper.P_AZC_BORDER);
    }
    @Override
    public BorderTypeEnum getOneBorder() {
        Collection<BorderTypeEnum> all = getBorder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    @Override
    public boolean hasBorder() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_BORDER));
    }
    @Override
    public boolean isBorderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for(Element value:values) {
            
            try {
                RdfBean aux = this.getSpace().get(value);
                // The value must resolve to a bean assignable to BorderTypeEnum; null or an
                // exception from the lookup makes the whole property invalid.
                if(aux!=null) {result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());}else{result=false;}
            }catch(Exception ex){
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        for(Element value:values) {
            Collection<Element> types =this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {if(!BorderTypeEnum.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,BorderTypeEnum.class,types));}}else{reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,BorderTypeEnum.class,types));}
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,value,BorderTypeEnum.class,types));
            }
        }
        return reasons;
    }

    /**
     * Children is single-valued: setting it replaces any earlier link, and there is no add method.
     */
    public void setChildren(Children pChildren) {
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]{this.newTriple(R2bHelper.P_UI_CHILDREN,pChildren)});
    }
    @Override
    public Children getChildren() {
        Collection<Children> values = getValues(Children.class,R2bHelper.P_UI_CHILDREN);
        // Returns an arbitrary one if the model holds several children links, and null if it holds
        // none.
        return values.isEmpty()?null:values.iterator().next();
    }
    public void removeChildren() {
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    public boolean hasChildren() {
        // True as soon as any triple with this predicate exists, even if its object does not
        // resolve to a Children bean.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_CHILDREN));
    }

	/**
	 * @generated
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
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
		return result;
	}

	/**
	 * @generated
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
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
	 * @generated
	 */
	@Override
	public void setTopCollapseMargin(Integer pTopCollapseMargin) {
		removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN,
				pTopCollapseMargin, XSD.INT)});
	}

	/**
	 * @generated
	 */
	@Override
	public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin) {
		removeTopCollapseMargin();
		for (Integer aux : pTopCollapseMargin) {
			addTopCollapseMargin(aux);
		}
	}

	/**
	 * @generated
	 */
	@Override
	public void addTopCollapseMargin(Integer pTopCollapseMargin) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN,
				pTopCollapseMargin, XSD.INT)});
	}

	/**
	 * @generated
	 */
	@Override
	public void removeTopCollapseMargin(Integer pTopCollapseMargin) {
		removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin,
				XSD.INT);
	}

	/**
	 * @generated
	 */
	@Override
	public void removeTopCollapseMargin() {
		removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<Integer> getTopCollapseMargin() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) (getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.INT)));
			}
		}
		return values;
	}

	/**
	 * @generated
	 */
	@Override
	public Integer getOneTopCollapseMargin() {
		Collection<Integer> all = getTopCollapseMargin();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @generated
	 */
	@Override
	public boolean hasTopCollapseMargin() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isTopCollapseMarginValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value,
							XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @generated
	 */
	@Override
	public void setAutoscroll(Boolean pAutoscroll) {
		removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
		getModel().add(
				new Triple[]{newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});
	}

	/**
	 * @generated
	 */
	@Override
	public Boolean getAutoscroll() {
		Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
		return aux == null ? null : (Boolean) (getDtMappings().toJava(aux
				.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * @generated
	 */
	@Override
	public void removeAutoscroll() {
		removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean hasAutoscroll() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isAutoscrollValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<InvalidityReason> getAutoscrollInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL,
						value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setLeftMargin(Integer pLeftMargin) {
		removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
		getModel().add(
				new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void setLeftMargin(Collection<Integer> pLeftMargin) {
		removeLeftMargin();
		for (Integer aux : pLeftMargin) {
			addLeftMargin(aux);
		}
	}

	@Override
	public void addLeftMargin(Integer pLeftMargin) {
		getModel().add(
				new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void removeLeftMargin(Integer pLeftMargin) {
		removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
	}

	@Override
	public void removeLeftMargin() {
		removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
	}

	@Override
	public Collection<Integer> getLeftMargin() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) (getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.INT)));
			}
		}
		return values;
	}

	@Override
	public Integer getOneLeftMargin() {
		Collection<Integer> all = getLeftMargin();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasLeftMargin() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
	}

	@Override
	public boolean isLeftMarginValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftMarginInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @generated
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	/**
	 * @generated
	 */
	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	/**
	 * @generated
	 */
	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	/**
	 * @generated
	 */
	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	/**
	 * @generated
	 */
	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class,
				R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * @generated
	 */
	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @generated
	 */
	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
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
		return result;
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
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
	 * @generated
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	/**
	 * @generated
	 */
	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	/**
	 * @generated
	 */
	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	/**
	 * @generated
	 */
	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	/**
	 * @generated
	 */
	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class,
				R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * @generated
	 */
	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @generated
	 */
	@Override
	public boolean hasTooltipText() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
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
		return result;
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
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

	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) (getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

    @Override
    public void setBottomMargin(Integer pBottomMargin) {
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT) });
    }

    @Override
    public void setBottomMargin(final Collection<Integer> pBottomMargin) {
        removeBottomMargin();
        for (Integer aux : pBottomMargin) {
            addBottomMargin(aux);
        }
    }

    @Override
    public void addBottomMargin(Integer pBottomMargin) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT) });
    }

    @Override
    public void removeBottomMargin(Integer pBottomMargin) {
        removeTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT);
    }

    @Override
    public void removeBottomMargin() {
        removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
    }

    @Override
    public Collection<Integer> getBottomMargin() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneBottomMargin() {
        Collection<Integer> all = getBottomMargin();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasBottomMargin() {
        // Matches on subject and predicate only, so any stored value counts, including invalid or
        // non-literal ones that getBottomMargin would drop.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_MARGIN));
    }

    @Override
    public boolean isBottomMarginValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getBottomMarginInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_MARGIN, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    @Override
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    @Override
    public void setSclass(final Collection<String> pSclass) {
        removeSclass();
        for (String aux : pSclass) {
            addSclass(aux);
        }
    }

    @Override
    public void addSclass(String pSclass) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    @Override
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    @Override
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    @Override
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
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
        return reasons;
    }

    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    @Override
    public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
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
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    @Override
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    boolean rangeViolation = !MouseEvent.class.isAssignableFrom(aux.getClass());
                    if(rangeViolation) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                                MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class,
                        types));
            }
        }
        return reasons;
    }

    @Override
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
    }

    @Override
    public void setTop(final Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    @Override
    public void addTop(Measure pTop) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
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
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    @Override
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    @Override
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    boolean rangeViolation = !Measure.class.isAssignableFrom(aux.getClass());
                    if(rangeViolation) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value,
                                Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class,
                        types));
            }
        }
        return reasons;
    }

    @Override
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    @Override
    public void setZIndex(final Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    @Override
    public void addZIndex(Integer pZIndex) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    @Override
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    @Override
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    @Override
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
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
        return reasons;
    }

    @Override
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
    }

    @Override
    public void setHeight(final Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    @Override
    public void addHeight(Measure pHeight) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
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
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    @Override
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    boolean rangeViolation = !Measure.class.isAssignableFrom(aux.getClass());
                    if(rangeViolation) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value,
                                Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
                        types));
            }
        }
        return reasons;
    }

    /**
     * Focus is exposed as a single value: there are no add or collection setters, so replacing the
     * triples first keeps one focus triple per subject.
     */
    @Override
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
    }

    @Override
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // getValue yields one element or null, and asLiteral is applied without an isLiteral
        // check, unlike the collection getters that skip non-literal values.
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    @Override
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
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
        return reasons;
    }

    /**
     * Replaces every existing right-margin value with this single one.
     */
    @Override
    public void setRightMargin(Integer pRightMargin)
    {
        removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
    }

    @Override
    public void setRightMargin(Collection<Integer> pRightMargin)
    {
        // Clears everything first, so passing an empty collection leaves the property with no
        // values.
        removeRightMargin();
        for(Integer aux : pRightMargin)
        {
            addRightMargin(aux);
        }
    }

    @Override
    public void addRightMargin(Integer pRightMargin)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
    }

    @Override
    public void removeRightMargin(Integer pRightMargin)
    {
        removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
    }

    @Override
    public void removeRightMargin()
    {
        removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
    }

    @Override
    public Collection<Integer> getRightMargin()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        // Values are gathered into a HashSet, so equal integers stored as separate literals
        // collapse into one entry and the order is unspecified.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals)
        {
            // Values that are not literals are skipped silently here; only the validity checks
            // report them.
            if(literal.isLiteral()){
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneRightMargin()
    {
        Collection<Integer> all = getRightMargin();
        if(all.isEmpty())
        {
            return null;
        }
        // With several stored values, which one is returned depends on HashSet iteration order, so
        // callers should not count on any particular one.
        return all.iterator().next();
    }

    @Override
    public boolean hasRightMargin()
    {
        // This matches any object for this subject and property, so it returns true even when the
        // stored values are invalid or not literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
    }
    /**
     * Returns false at the first value that is not a literal, has no datatype, has a datatype
     * other than xsd:int, or fails the datatype mapping's check. Returns true when there are no
     * values at all.
     */
    @Override
    public boolean isRightMarginValid(){
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getRightMarginInvalidityReasons(){
        // Each value adds at most one reason. Equal reasons merge in the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
        for(Element value : values){
            // A value that is not a literal cannot be asked about its datatype, so it gets its own
            // reason and the remaining checks are skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // The checks run from the most basic to the most specific: a missing datatype is
            // reported before a wrong one, and a wrong datatype before a bad lexical form. This
            // way each value carries exactly one literal reason.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()){
                type = LiteralRangeViolationType.NO_TYPE;
            }else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                type = LiteralRangeViolationType.WRONG_TYPE;
            }else if(!getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT, type));
            }
        }
        return reasons;
    }
    /**
     * Removes all click handlers before adding this one, so afterwards exactly one triple remains
     * for the property.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick)
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick)
    {
        // Clears the handlers first. An empty collection removes every click handler.
        removeOnClick();
        for(MouseEvent aux : pOnClick)
        {
            addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(MouseEvent pOnClick)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick()
    {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick()
    {
        Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty())
        {
            return null;
        }
        // The element returned depends on the collection's iteration order whenever more than one
        // handler is stored.
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    /**
     * A value counts as valid only if the space resolves it to a bean whose class is MouseEvent or
     * a subtype. A null result or any exception during lookup marks the value invalid, and
     * checking stops at the first failure.
     */
    @Override
    public boolean isOnClickValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value : values){
            // The types are read from the model before the lookup. This way every violation,
            // including one raised after an exception, records what the value was declared as.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                // A value may be reported for a null lookup, a bean of the wrong class, or an
                // exception. All three produce the same kind of violation.
                if(aux != null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                                MouseEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                            MouseEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                                MouseEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * Removes all drop handlers before adding this one.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop)
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop)
    {
        // Clears the handlers first. An empty collection removes every drop handler.
        removeOnDrop();
        for(DropEvent aux : pOnDrop)
        {
            addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop)
    {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop()
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop()
    {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop()
    {
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    /**
     * The same resolution rule as for click handlers applies, but the target class is DropEvent.
     */
    @Override
    public boolean isOnDropValid(){
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values){
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element value : values){
            // The declared types are captured before the lookup so they stay available when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
                                DropEvent.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
                            DropEvent.class, types));
                }
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
                                DropEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all existing descriptions with this single one.
     */
    @Override
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription)
    {
        // Clears the descriptions first. An empty collection removes them all.
        removeDescription();
        for(String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Equal strings stored as separate literals collapse into one entry here. Non-literal
        // values are dropped.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
        {
            if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if(all.isEmpty())
        {
            return null;
        }
        // The string returned is arbitrary when several descriptions are stored.
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    /**
     * Only literals with the xsd:string datatype that also pass the mapping's check count as
     * valid. An absent property counts as valid.
     */
    @Override
    public boolean isDescriptionValid(){
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values){
            // Non-literals are reported separately and skip the datatype checks.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // A missing datatype is reported before a wrong one, and a wrong datatype before a bad
            // lexical form, so each value gets one reason.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()){
                type = LiteralRangeViolationType.NO_TYPE;
            }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                type = LiteralRangeViolationType.WRONG_TYPE;
            }else if(!getDtMappings().isValid(value.asLiteral())){
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * This bean declares no restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties(){
        return Collections.emptySet();
    }

    /**
     * The && chain stops at the first invalid property, so the later checks may never run. Use
     * getValidity when every problem needs to be listed.
     */
    public boolean isValid(){
        return isOnOKValid() && isBottomCollapseMarginValid() && isPopupValid()
                && isRightCollapseMarginValid() && isLeftCollapseMarginValid()
                && isNameValid() && isOnCancelValid() && isTooltipValid() && isOnCloseValid()
                && isMaxsizeValid() && isParentValid() && isUserDefinedPropertyValid()
                && isOnSizeValid() && isTitleValid() && isMinsizeValid() && isOpenValid()
                && isHflexValid() && isStyleValid() && isOnRightClickValid()
                && isContextValid() && isFlexValid() && isSplittableValid()
                && isTopMarginValid() && isLeftValid() && isOnMoveValid() && isDraggableValid()
                && isVflexValid() && isStyleClassValid() && isWidthValid() && isVisibleValid()
                && isOnOpenValid() && isCollapsibleValid() && isBorderValid() && isChildrenValid()
                && isTopCollapseMarginValid() && isAutoscrollValid() && isLeftMarginValid()
                && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid()
                && isBottomMarginValid() && isSclassValid() && isOnDoubleClickValid()
                && isTopValid() && isZIndexValid() && isHeightValid() && isFocusValid()
                && isRightMarginValid() && isOnClickValid() && isOnDropValid()
                && isDescriptionValid();
    }

    /**
     * Unlike isValid, this collects reasons from every property without stopping early. The result
     * is empty exactly when each property's reason collection is empty.
     */
    public Validity getValidity(){
        Validity validity = new Validity();
        for( InvalidityReason reason : getOnOKInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getBottomCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getPopupInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getRightCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getLeftCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getNameInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnCancelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTooltipInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnCloseInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getMaxsizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getParentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnSizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTitleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getMinsizeInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOpenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getHflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getStyleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnRightClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getContextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getFlexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getSplittableInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTopMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getLeftInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnMoveInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getDraggableInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getVflexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getStyleClassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getWidthInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getVisibleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnOpenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getCollapsibleInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getBorderInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getChildrenInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTopCollapseMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getAutoscrollInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getLeftMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnCtrlKeyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTooltipTextInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getMoldInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getBottomMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getSclassInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnDoubleClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getTopInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getZIndexInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getHeightInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getFocusInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        // Reasons are appended property by property in this fixed order.
        for( InvalidityReason reason : getRightMarginInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnClickInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getOnDropInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for( InvalidityReason reason : getDescriptionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
