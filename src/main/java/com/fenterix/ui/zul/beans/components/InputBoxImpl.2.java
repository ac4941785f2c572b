package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for an input box: every property lives as triples on this bean's identity in the
 * model, so each property may hold several values, and "set" means clearing the existing triples
 * for that property before adding new ones.
 */
public class InputBoxImpl extends AbstractRdfBean implements InputBox{

     /**
      * True when every onSelection value resolves, through the space, to a bean whose class is
      * SelectionEvent or a subtype. No values at all counts as valid. The loop stops at the first
      * value that fails.
      */
     public boolean isOnSelectionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             // A value that has no bean in the space, or whose lookup throws, counts as invalid
             // instead of being propagated.
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = SelectionEvent.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation for each onSelection value that would make
     * isOnSelectionValid false. Unlike the validity check, it keeps going past the first failure,
     * so the caller sees every bad value. Returns an empty set when all values are fine or there
     * are none.
     */
    public Collection<InvalidityReason> getOnSelectionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        boolean result = true;
        for (Element value : values)
        {
            // The types are read before the lookup so that the violation can report what the value
            // actually is, even when resolving it to a bean throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!SelectionEvent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Replaces every existing onBlur value with this single event. Removal comes first; otherwise
     * the new triple would be added alongside the old ones.
     */
    public void setOnBlur(ZulEvent pOnBlur)
    {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur) );
    }

    /**
     * Replaces all onBlur values with the given collection. An empty collection just clears the
     * property.
     */
    public void setOnBlur(Collection<ZulEvent> pOnBlur)
    {
        removeOnBlur();
        for (ZulEvent aux : pOnBlur)
        {
            addOnBlur(aux);
        }
    }

    /**
     * Adds a value without removing existing ones. Adding an event that is already present depends
     * on the model's handling of duplicate triples.
     */
    public void addOnBlur(ZulEvent pOnBlur)
     {
        getModel().add( newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur) );
     }

     public void removeOnBlur(ZulEvent pOnBlur)
    {
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    public void removeOnBlur()
    {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Returns the onBlur values viewed as ZulEvent beans.
     */
    public Collection<ZulEvent> getOnBlur()
    {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Returns an arbitrary one of the values, since the collection carries no order, or null when
     * there are none.
     */
    public ZulEvent getOneOnBlur()
    {
        Collection<ZulEvent> all = getOnBlur();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks for any triple with this subject and predicate, whatever its object, so a value that
     * does not resolve to a ZulEvent still counts.
     */
    public boolean hasOnBlur()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }

    /**
     * Same rule as isOnSelectionValid, with ZulEvent as the required type.
     */
    public boolean isOnBlurValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getOnSelectionInvalidityReasons, with ZulEvent as the required type.
     */
    public Collection<InvalidityReason> getOnBlurInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!ZulEvent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Replaces all onCancel values with this single KeyEvent.
     */
    public void setOnCancel(KeyEvent pOnCancel)
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) );
    }

    public void setOnCancel(Collection<KeyEvent> pOnCancel)
    {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
        {
            addOnCancel(aux);
        }
    }

    public void addOnCancel(KeyEvent pOnCancel)
     {
        getModel().add( newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) );
     }

     public void removeOnCancel(KeyEvent pOnCancel)
    {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel()
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    public Collection<KeyEvent> getOnCancel()
    {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    public KeyEvent getOneOnCancel()
    {
        Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnCancel()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Same rule as isOnSelectionValid, with KeyEvent as the required type.
     */
    public boolean isOnCancelValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getOnSelectionInvalidityReasons, with KeyEvent as the required type.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Name is stored as a literal typed XSD.STRING, not as a reference to another bean; this
     * replaces every existing name.
     */
    public void setName(String pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) );
    }

    public void setName(Collection<String> pName)
    {
        removeName();
        for (String aux : pName)
        {
            addName(aux);
        }
    }

    public void addName(String pName)
     {
        getModel().add( newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) );
     }

     /**
      * Removes only the triple whose literal matches both this string and the XSD.STRING type.
      */
     public void removeName(String pName)
    {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Values that are not literals are skipped silently. The result is a set, so two literals that
     * map to the same Java string collapse into one entry.
     */
    public Collection<String> getName()
    {
        Collection<Element>  literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
            }
        }
        return values;
    }

    public String getOneName()
    {
        Collection<String> all = getName();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasName()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A name value is valid only when it is a literal, declares a datatype, that datatype is
     * XSD.STRING, and the datatype mappings accept its lexical form. Checks stop at the first
     * failure. No values counts as valid.
     */
    public boolean isNameValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) )
            {
                result = false;
            }

            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Reports one LiteralRangeViolation per bad name value. Each value gets only the first problem
     * found, checked in this order: not a literal, no type, wrong type, bad lexical form.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values)
        {
            if(!value.isLiteral())
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL) );
                // A non-literal cannot be inspected as a literal, so it is reported on its own and
                // the literal checks are skipped.
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()) )
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null)
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type) );
            }
        }
        return reasons;
    }

    /**
     * Replaces every existing tooltip with this single popup component.
     */
    public void setTooltip(PopupComponent pTooltip)
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) );
    }

    public void setTooltip(Collection<PopupComponent> pTooltip)
    {
        removeTooltip();
        for (PopupComponent aux : pTooltip)
        {
            addTooltip(aux);
        }
    }

    public void addTooltip(PopupComponent pTooltip)
     {
        getModel().add( newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) );
     }

     public void removeTooltip(PopupComponent pTooltip)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    public Collection<PopupComponent> getTooltip()
    {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip()
    {
        Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasTooltip()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Same rule as isOnSelectionValid, with PopupComponent as the required type.
     */
    public boolean isTooltipValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getOnSelectionInvalidityReasons, with PopupComponent as the required type.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * The enum value is stored as an object reference, so the validity checks below resolve it
     * through the space like any other bean.
     */
    public void setTextBoxType(TextBoxTypeEnum pTextBoxType)
    {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) );
    }

    public void setTextBoxType(Collection<TextBoxTypeEnum> pTextBoxType)
    {
        removeTextBoxType();
        for (TextBoxTypeEnum aux : pTextBoxType)
        {
            addTextBoxType(aux);
        }
    }

    public void addTextBoxType(TextBoxTypeEnum pTextBoxType)
     {
        getModel().add( newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) );
     }

     public void removeTextBoxType(TextBoxTypeEnum pTextBoxType)
    {
        removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
    }

    public void removeTextBoxType()
    {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    public Collection<TextBoxTypeEnum> getTextBoxType()
    {
        return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    public TextBoxTypeEnum getOneTextBoxType()
    {
        Collection<TextBoxTypeEnum> all = getTextBoxType();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasTextBoxType()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
    }

    /**
     * Same rule as isOnSelectionValid, with TextBoxTypeEnum as the required type.
     */
    public boolean isTextBoxTypeValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getOnSelectionInvalidityReasons, with TextBoxTypeEnum as the required
     * type.
     */
    public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        boolean result = true;
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Parent is exposed as a single value and has no add method, but the model can still hold
     * several parent triples if they are added elsewhere. This setter always leaves exactly one.
     */
    public void setParent(Container pParent)
    {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent) );
    }

    /**
     * When several parent triples exist, which one is returned is not defined. Returns null when
     * there is no parent that is a Container.
     */
    public Container getParent()
    {
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null
                                : (Container)values.iterator().next();
    }

    public void removeParent()
    {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Same rule as isOnSelectionValid, with Container as the required type.
     */
    public boolean isParentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = Container.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getOnSelectionInvalidityReasons, with Container as the required type.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!Container.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
            }
        }
        return reasons;
    }
}
