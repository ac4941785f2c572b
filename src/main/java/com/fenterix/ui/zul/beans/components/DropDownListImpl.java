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
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DropDownListImpl extends AbstractRdfBean implements DropDownList
{
    /**
     * Every RDF type a DropDownList resource carries, including inherited ones; the set is
     * unmodifiable, so callers share the same instance and cannot change it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CZC_DROP_DOWN_LIST, R2bHelper.C_AZC_TABINDEX_COMPONENT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT,
            R2bHelper.C_AZC_AUTODROP_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER,
            R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT, R2bHelper.C_AZC_NULL_SELECTOR,
            R2bHelper.C_AZC_READONLY_STATE_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_CZE_INPUT_LISTENER,
            R2bHelper.C_AZC_VALUE_COMPONENT, R2bHelper.C_AZC_ENTITY_SELECTOR, R2bHelper.C_AZC_MODEL_COMPONENT,
            R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT,
            R2bHelper.C_AZC_ITEM_COUNT_PROVIDER, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR,
            R2bHelper.C_AZC_TEXT_BOX, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_FOCUS_LISTENER,
            R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER,
            R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD,
            R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_CHANGE_LISTENER,
            R2bHelper.C_AZC_INPUT_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
            R2bHelper.C_AZC_ROWS_SIZED_COMPONENT, R2bHelper.C_CZC_ABSTRACT_COMBO_BOX,
            R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT)));

    /**
     * The most specific of the associated types, used where a single type is needed; it must stay
     * a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DROP_DOWN_LIST;

    /**
     * Creates a bean bound to an existing resource in the given space.
     */
    @SuppressWarnings("unused")
    public DropDownListImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a bean for which the superclass picks the identity.
     */
    @SuppressWarnings("unused")
    public DropDownListImpl(RdfBeanSpace pBeanSpace)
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

    @Override
    public void setOnOK(KeyEvent pOnOK)
    {
        // Single-value setter: every existing onOK triple is removed first, so after this call the
        // property holds exactly the given event.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }
    
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK)
    {
        // Replaces all onOK values; an empty collection leaves the property with no values, and
        // duplicates in the collection are passed one by one to addOnOK.
        removeOnOK();
        for(KeyEvent aux: pOnOK)
            addOnOK(aux);
    }

    @Override
    public void addOnOK(KeyEvent pOnOK)
    {
        // Adds one more value without removing the existing ones, so the property can hold several
        // events.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK)
    {
        // Removes only the triple linking this resource to the given event; any other onOK values
        // stay.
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
        // The values are returned as KeyEvent beans; values that are not KeyEvents are reported by
        // isOnOKValid and getOnOKInvalidityReasons.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public KeyEvent getOneOnOK()
    {
        // When several values exist, the one returned is whichever the collection's iterator
        // yields first, so the choice is not defined here; with no values the result is null.
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasOnOK()
    {
        // True when at least one onOK triple exists, whether or not its value is a valid KeyEvent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }
    
    @Override
    public boolean isOnOKValid()
    {
        // Valid when every value resolves to a bean of KeyEvent type; no values at all counts as
        // valid. The loop stops at the first failure.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A value the bean space cannot resolve (null) or that throws while resolving
                // counts as invalid, not as an error for the caller.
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
        // Gives one ObjectPropertyRangeViolation per bad value, carrying the value's RDF types, in
        // the same three cases isOnOKValid rejects; an empty result matches isOnOKValid returning
        // true.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values)
        {
            // The types are read before the lookup, so they are available for the report even when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
                                types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
                        types));
            }
        }
        return reasons;
    }

    @Override
    public void setInplace(Boolean pInplace)
    {
        removeTriples(R2bHelper.P_AZC_INPLACE);
        // Stored as a typed literal with datatype xsd:boolean, which isInplaceValid checks for.
        getModel().add(newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN));
    }

    @Override
    public Boolean getInplace()
    {
        Element aux = getValue(R2bHelper.P_AZC_INPLACE);
        // Null when the property is absent. The value is read as a literal without a check, so a
        // non-literal value fails here; isInplaceValid detects that case in advance.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeInplace()
    {
        removeTriples(R2bHelper.P_AZC_INPLACE);
    }

    @Override
    public boolean hasInplace()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
    }
    
    @Override
    public boolean isInplaceValid()
    {
        // Valid only when every value is a literal, has the xsd:boolean datatype and a lexical
        // form the datatype mappings accept. No values counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
                result = false;
            else
            {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                        !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            else
            {
                // The checks run in a fixed order and only the first failure is reported per
                // value: a literal without a datatype gives NO_TYPE, never WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    @Override
    public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull)
    {
        removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        // Same typed-literal storage as inplace; the xsd:boolean datatype is what the validators
        // check for.
        getModel().add(
                newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN));  
    }

    @Override
    public Boolean getEmptyStringEqualsNull()
    {
        Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        // Null when absent; a non-literal value fails on asLiteral, so check
        // isEmptyStringEqualsNullValid first when the model may be inconsistent.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeEmptyStringEqualsNull()
    {
      removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);  
    }

    @Override
    public boolean hasEmptyStringEqualsNull()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));  
    }

    @Override
    public boolean isEmptyStringEqualsNullValid()
    {
        // Same literal rules as isInplaceValid: literal, xsd:boolean datatype, valid lexical form;
        // no values counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
                result = false;
            else
            {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                        !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value,
                        XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            else
            {
                // First failing check wins, in the order no datatype, wrong datatype, bad lexical
                // form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,
                            value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    @Override
    public void setModelProvider(ContentHolder pModelProvider)
    {
        // Replaces all model providers with the single given one.
        removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    @Override
    public void setModelProvider(Collection<ContentHolder> pModelProvider)
    {
        // Clears first and then adds each element, so the resulting set of providers matches the
        // collection.
        removeModelProvider();
        for(ContentHolder aux: pModelProvider)
            addModelProvider(aux);
    }

    @Override
    public void addModelProvider(ContentHolder pModelProvider)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    @Override
    public void removeModelProvider(ContentHolder pModelProvider)
    {
        removeTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider); 
    }

    @Override
    public void removeModelProvider()
    {
        removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
    }

    @Override
    public Collection<ContentHolder> getModelProvider()
    {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
    }

    @Override
    public ContentHolder getOneModelProvider()
    {
        // With several providers, which one is returned depends on the iteration order of
        // getModelProvider; null when there are none.
        Collection<ContentHolder> all = getModelProvider();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasModelProvider()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
    }

    @Override
    public boolean isModelProviderValid()
    {
        // Each provider must resolve to a ContentHolder bean; unresolvable values or lookup
        // exceptions make the property invalid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getModelProviderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        boolean result = true;
        for (Element value : values)
        {
            // Types are captured before the lookup so that every violation, including one from an
            // exception, can report them.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value,
                                ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value,
                            ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setPopup(PopupComponent pPopup)
    {
        // Replaces all popups with the single given one.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }
    
    @Override
    public void setPopup(Collection<PopupComponent> pPopup)
    {
        // Clears the property and then adds each popup in turn.
        removePopup();
        for(PopupComponent aux: pPopup)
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
        // Returns one popup from an undefined order, or null if none is set.
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasPopup()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    @Override
    public boolean isPopupValid()
    {
        // Each popup value must resolve to a PopupComponent bean; no values counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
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
            // Types are read outside the try block so the report includes them when the lookup
            // fails.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                                PopupComponent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                            PopupComponent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                        PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnSelection(SelectionEvent pOnSelection)
    {
        // Replaces all selection handlers with the single given one.
        removeTriples(R2bHelper.P_CZE_ON_SELECTION);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
    }
    
    @Override
    public void setOnSelection(Collection<SelectionEvent> pOnSelection)
    {
        // An empty collection removes every selection handler.
        removeOnSelection();
        for(SelectionEvent aux: pOnSelection)
            addOnSelection(aux);
    }

    @Override
    public void addOnSelection(SelectionEvent pOnSelection)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
    }

    @Override
    public void removeOnSelection(SelectionEvent pOnSelection)
    {
        removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection); 
    }

    @Override
    public void removeOnSelection()
    {
        removeTriples(R2bHelper.P_CZE_ON_SELECTION);
    }

    @Override
    public Collection<SelectionEvent> getOnSelection()
    {
        return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
    }

    @Override
    public SelectionEvent getOneOnSelection()
    {
        // Returns one handler from an undefined order, or null when none is set.
        Collection<SelectionEvent> all = getOnSelection();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasOnSelection()
    {
        // Only checks that a triple exists; it does not check that the value is a SelectionEvent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
    }
   
}
