package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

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
        boolean result = true;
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
        boolean result = true;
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
        boolean result = true;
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
        boolean result = true;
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
        boolean result = true;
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

}
