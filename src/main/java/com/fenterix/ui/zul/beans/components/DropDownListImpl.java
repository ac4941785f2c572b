/*
 * Maps a drop-down list UI component onto statements in an RDF-style model: every property is
 * stored as triples whose predicate is an R2bHelper constant, and no value is kept in Java fields.
 * Each property has the same family of methods: setters that replace, adders, removers, raw or
 * bean-typed readers, a presence test, a boolean validity test and a method that lists invalidity
 * reasons. Object-valued properties are checked by resolving each stored element through the bean
 * space and testing the resulting bean's class. Literal properties are checked in a fixed order:
 * literal-ness, datatype presence, exact XSD datatype, then lexical validity through
 * getDtMappings. The two entry-colour properties also allow at most one value. isValid combines
 * every per-property test with short-circuit AND, while getValidity gathers the reasons from every
 * property into one Validity object.
 */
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
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.sw.tools.r2b.Validity;
import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_CONTEXT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_DISABLED;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_LEFT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TABINDEX;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_CHANGE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_MOVE;

/**
 * Declares no instance fields of its own; every read and write goes through getModel(), getValues,
 * getValue, newTriple, removeTriple and removeTriples inherited from AbstractRdfBean, so two calls
 * see only what the model holds at that moment.
 */
public class DropDownListImpl extends AbstractRdfBean implements DropDownList
{
    /**
     * Built once per class load from Arrays.asList into a HashSet, so any duplicate constants
     * would collapse and iteration order is unspecified; Collections.unmodifiableSet makes add or
     * remove through getAssociatedTypes throw UnsupportedOperationException instead of altering
     * the shared set.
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
     * The same drop-down-list class constant that is also a member of ASSOCIATED_TYPES, picked out
     * as the single representative type returned by getOneAssociatedType.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DROP_DOWN_LIST;

    /**
     * Passes the bean space and an existing identity element to the superclass; this class keeps
     * no state of its own, so nothing else needs initialising.
     */
    @SuppressWarnings("unused")
    public DropDownListImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Variant without an identity element; how the identity is obtained is left entirely to the
     * superclass constructor.
     */
    @SuppressWarnings("unused")
    public DropDownListImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns the same static unmodifiable set on every call, shared by all instances, so callers
     * must copy it before changing anything.
     */
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns the static constant rather than choosing an element from ASSOCIATED_TYPES, whose
     * HashSet iteration order would not be stable.
     */
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Calls removeTriples for the predicate before adding, so this single-value setter replaces
     * whatever was stored instead of appending; the argument goes to newTriple unchecked, so a
     * null event is handled however newTriple handles it.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK)
    {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }
    
    /**
     * Clears first, then adds each element through addOnOK; an empty collection leaves the
     * property with no values, and a null collection throws NullPointerException in the for-each
     * after the removal has already happened.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK)
    {
        removeOnOK();
        for(KeyEvent aux: pOnOK)
            addOnOK(aux);
    }

    /**
     * Appends without removing anything, so two calls with different events leave two values; use
     * setOnOK to replace instead.
     */
    @Override
    public void addOnOK(KeyEvent pOnOK)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Removes only the triple pairing this bean with the given event; other onOK values stay in
     * place.
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK)
    {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK); 
    }

    /**
     * Removes every onOK value for this bean; the collection setter relies on this to start from
     * an empty property.
     */
    @Override
    public void removeOnOK()
    {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * getValues is given KeyEvent.class, so the conversion from stored elements to typed beans
     * happens there, not in this class.
     */
    @Override
    public Collection<KeyEvent> getOnOK()
    {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns null when no value exists, otherwise the first element the collection's iterator
     * yields; with several values, which one comes first depends on the collection getValues
     * returns.
     */
    @Override
    public KeyEvent getOneOnOK()
    {
        // Reads the whole collection even though only one element is needed, so the cost is that
        // of a full getOnOK.
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Tests the model directly with a pattern built from this bean's identity and the predicate,
     * without resolving values to beans, so it can be true while isOnOKValid is false.
     */
    @Override
    public boolean hasOnOK()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }
    
    /**
     * Answers whether every stored onOK value resolves to a KeyEvent bean;
     * getOnOKInvalidityReasons applies the same rules but reports every failing value.
     */
    @Override
    public boolean isOnOKValid()
    {
        // The untyped getValues overload returns raw elements, which is what allows a non-KeyEvent
        // value to be detected instead of being hidden by conversion.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        // Starts as true, so a property with no values counts as valid; the loop can only turn it
        // false.
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Looks the element up in the bean space; a null result means no bean exists for
                // that element and is treated as invalid.
                RdfBean aux = getSpace().get(value);
                // isAssignableFrom on the runtime class accepts any bean whose class implements or
                // extends KeyEvent, not only an exact match.
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex)
            {
                // Any exception from the lookup is swallowed and recorded as invalid, so a broken
                // value makes the method return false rather than throw.
                result = false;
            }
            // Stops at the first failing value; later values are never looked up, which is why
            // this method cannot say how many values are bad.
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Visits every value, unlike isOnOKValid, and adds one ObjectPropertyRangeViolation per value
     * that fails; an empty result means every value resolved to a KeyEvent bean.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        // The initial capacity of 3 only sizes the HashSet; it grows if more values fail.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values)
        {
            // getTypes runs before the try block, so an exception there escapes this method
            // instead of being turned into a violation; the collected types are passed into each
            // violation it creates.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                // Three outcomes produce the same violation: a bean of the wrong class, no bean at
                // all, and an exception during lookup.
                if (aux != null)
                {
                    // A resolved bean that is not a KeyEvent is reported with the expected class
                    // and the element's model types for diagnosis.
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
                                types));
                    }
                }
                else
                {
                    // No bean exists for this element, so it cannot be a KeyEvent and is reported
                    // the same way as a wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                // A failed lookup is recorded as a range violation for this value, and the loop
                // then moves on to the next value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
                        types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean property: the value is written as a literal typed XSD.BOOLEAN, and no
     * adder or collection setter exists for it in this class.
     */
    @Override
    public void setInplace(Boolean pInplace)
    {
        removeTriples(R2bHelper.P_AZC_INPLACE);
        // The explicit XSD.BOOLEAN argument fixes the datatype the validators later compare
        // against, so writing through this setter produces a literal that passes the datatype
        // checks.
        getModel().add(newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN));
    }

    @Override
    public Boolean getInplace()
    {
        // Uses the one-argument getValue, which yields a single Element or null, instead of the
        // collection-based getValues used by the multi-valued getters.
        Element aux = getValue(R2bHelper.P_AZC_INPLACE);
        // Returns null when nothing is stored; otherwise converts the literal's lexical value
        // through getDtMappings().toJava with XSD.BOOLEAN and casts to Boolean, calling asLiteral
        // without the isLiteral test that isInplaceValid performs.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeInplace()
    {
        removeTriples(R2bHelper.P_AZC_INPLACE);
    }

    /**
     * Checks raw presence in the model through the identity-predicate pattern, independent of
     * whether the stored literal converts.
     */
    @Override
    public boolean hasInplace()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
    }
    
    /**
     * Passes only if every stored inplace value is a literal typed exactly xsd:boolean whose
     * lexical form getDtMappings accepts; empty means valid.
     */
    @Override
    public boolean isInplaceValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        boolean result = true;
        for (Element value : values)
        {
            // A resource or other non-literal fails at once, before any datatype logic is
            // attempted.
            if (!value.isLiteral())
                result = false;
            else
            {
                // The || chain short-circuits: the datatype is compared only when present, and
                // getDtMappings().isValid runs only for xsd:boolean literals; a literal typed
                // xsd:string, for example, fails at the comparison and never reaches the mappings.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                        !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            // Breaks on the first failing value, so the boolean answer never costs more checks
            // than needed.
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports one LiteralRangeViolation per failing value, classifying each by the first check it
     * fails.
     */
    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        for (Element value : values)
        {
            // NOT_A_LITERAL is chosen without inspecting datatype, since a non-literal has none to
            // inspect.
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            else
            {
                // Starts null and is set by the first failing check only, so each value gets at
                // most one type: NO_TYPE before WRONG_TYPE before WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // A null type means the literal passed all three checks, so nothing is added for
                // it.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces any stored value with a single xsd:boolean literal; removeTriples runs first so old
     * and new values never coexist after the call.
     */
    @Override
    public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull)
    {
        removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        getModel().add(
                newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN));  
    }

    @Override
    public Boolean getEmptyStringEqualsNull()
    {
        // Single Element read; null here means the property is absent, and the method then returns
        // null rather than a default Boolean.
        Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        // The conversion is done by getDtMappings().toJava with XSD.BOOLEAN; the result is cast to
        // Boolean, so the mapping must produce a Boolean for that datatype.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeEmptyStringEqualsNull()
    {
      // Removes every value of this property for this bean, leaving hasEmptyStringEqualsNull false
      // afterwards.
      removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);  
    }

    @Override
    public boolean hasEmptyStringEqualsNull()
    {
        // Presence test against raw triples; it does not check datatype, so it can be true for a
        // value isEmptyStringEqualsNullValid rejects.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));  
    }

    /**
     * Same literal rules as the inplace check: literal, has datatype, datatype equals xsd:boolean,
     * lexically valid; no values counts as valid.
     */
    @Override
    public boolean isEmptyStringEqualsNullValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
                result = false;
            else
            {
                // The three datatype conditions are ORed so any one of them marks the value
                // invalid; short-circuiting keeps the lexical check from running on a literal of
                // the wrong type.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                        !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            // Ends the scan at the first bad literal.
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects a LiteralRangeViolation for each bad value; unlike the boolean test it does not
     * stop at the first failure.
     */
    @Override
    public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
        for (Element value : values)
        {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value,
                        XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            else
            {
                // Reset for every value because the variable is declared inside the loop; a valid
                // literal leaves it null.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // Only failing literals produce a reason; a property with all-valid values yields
                // an empty set.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,
                            value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the model-provider values with one ContentHolder reference; the predicate is also
     * listed in RESTRICTED_PROPERTIES, whose effect is decided by the superclass.
     */
    @Override
    public void setModelProvider(ContentHolder pModelProvider)
    {
        removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    /**
     * Clears, then adds each holder; a null collection throws NullPointerException after the
     * clear, leaving the property empty.
     */
    @Override
    public void setModelProvider(Collection<ContentHolder> pModelProvider)
    {
        removeModelProvider();
        for(ContentHolder aux: pModelProvider)
            addModelProvider(aux);
    }

    /**
     * Appends a further ContentHolder without touching existing ones.
     */
    @Override
    public void addModelProvider(ContentHolder pModelProvider)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    /**
     * Removes the single triple for this holder only.
     */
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

    /**
     * Typed read through getValues with ContentHolder.class.
     */
    @Override
    public Collection<ContentHolder> getModelProvider()
    {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
    }

    /**
     * Null for no values, else the collection iterator's first element.
     */
    @Override
    public ContentHolder getOneModelProvider()
    {
        Collection<ContentHolder> all = getModelProvider();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Raw presence test; true does not imply the value resolves to a ContentHolder.
     */
    @Override
    public boolean hasModelProvider()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
    }

    /**
     * True only if every value resolves in the bean space to a ContentHolder bean; a missing bean
     * or lookup exception counts as failure.
     */
    @Override
    public boolean isModelProviderValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // The bean space lookup is the only way the class of a stored value is known here;
                // the raw element says nothing about it.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex)
            {
                // Lookup exceptions are converted to false, never rethrown.
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports each failing model-provider value with the expected class ContentHolder and the
     * element's types from the model.
     */
    @Override
    public Collection<InvalidityReason> getModelProviderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        for (Element value : values)
        {
            // Computed outside the try, so only failures of the bean lookup itself are caught
            // below.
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
                    // A value with no bean is reported the same as a wrong-class bean; callers
                    // cannot tell the two apart from the violation alone.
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

    /**
     * Replaces popup values with one PopupComponent reference; tooltip and context use the same
     * component type but separate predicates.
     */
    @Override
    public void setPopup(PopupComponent pPopup)
    {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }
    
    /**
     * Clear-then-add sequence; the removal happens even if the collection is empty.
     */
    @Override
    public void setPopup(Collection<PopupComponent> pPopup)
    {
        removePopup();
        for(PopupComponent aux: pPopup)
            addPopup(aux);
    }

    /**
     * Adds one more popup reference without clearing.
     */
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

    /**
     * Values are converted to PopupComponent by getValues.
     */
    @Override
    public Collection<PopupComponent> getPopup()
    {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Returns null if none, otherwise the first element iterated.
     */
    @Override
    public PopupComponent getOnePopup()
    {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Checks only that some popup triple exists for this identity.
     */
    @Override
    public boolean hasPopup()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Validates each popup value by resolving it and testing PopupComponent assignability; stops
     * at the first failure.
     */
    @Override
    public boolean isPopupValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                // Assignability rather than equality, so any bean class implementing
                // PopupComponent passes.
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

    /**
     * Same per-value rules as isPopupValid, but reports every failure as an
     * ObjectPropertyRangeViolation.
     */
    @Override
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

    /**
     * Replaces onSelection handlers with a single SelectionEvent reference; onSelect below is a
     * separate predicate with its own event type.
     */
    @Override
    public void setOnSelection(SelectionEvent pOnSelection)
    {
        removeTriples(R2bHelper.P_CZE_ON_SELECTION);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
    }
    
    /**
     * Clears every onSelection value, then adds each element in iteration order.
     */
    @Override
    public void setOnSelection(Collection<SelectionEvent> pOnSelection)
    {
        removeOnSelection();
        for(SelectionEvent aux: pOnSelection)
            addOnSelection(aux);
    }

    /**
     * Appends one handler; duplicates are not checked here.
     */
    @Override
    public void addOnSelection(SelectionEvent pOnSelection)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
    }

    /**
     * Drops only the triple for the given handler.
     */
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

    /**
     * Converted to SelectionEvent beans by getValues.
     */
    @Override
    public Collection<SelectionEvent> getOnSelection()
    {
        return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
    }

    /**
     * Returns null when empty, else the first iterated handler.
     */
    @Override
    public SelectionEvent getOneOnSelection()
    {
        Collection<SelectionEvent> all = getOnSelection();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Raw presence check on the identity-predicate pattern.
     */
    @Override
    public boolean hasOnSelection()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
    }

	// ---------------------------------------------------------------------
	// "onSelection" property validation
	// ---------------------------------------------------------------------

    public boolean isOnSelectionValid() {
        // Raw elements, not beans, so that values which do not resolve can be detected below.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);    
        // True by default: an onSelection property with no values is valid.
        boolean result = true;
        
        for (final Element value : values) {
            try {
                // Resolution through the bean space; the result decides validity for this value.
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    // Overwrites result each iteration, which is safe only because the loop breaks
                    // as soon as it becomes false.
                    result = SelectionEvent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // An exception during lookup marks the value, and therefore the whole property,
                // invalid.
                result = false;
            }
            
            // Early exit keeps later values from being resolved.
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
        // Unlike isOnSelectionValid, every value is examined and each failure adds its own reason.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        
        for (final Element value : values) {
            // Types are taken from the model before resolution so a violation can show what the
            // element actually is.
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    // A resolved bean that is not a SelectionEvent adds a range violation naming
                    // SelectionEvent as the expected class.
                    if (!SelectionEvent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
                    } 
                } 
                else {
                    // No bean for this element: reported as a range violation just like a wrong
                    // class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
                }
            }
            catch (Exception ex) {
            	// Lookup failure: caught and reported, so one broken value does not stop the
            	// others from being checked.
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
            }
        }
        
        return reasons;
    }
    
	// ---------------------------------------------------------------------
	// "onBlur" property getters & setters
	// ---------------------------------------------------------------------

	public void setOnBlur(final ZulEvent pOnBlur) {
    	// Replaces onBlur handlers; the generic ZulEvent type is the declared range, so any
    	// ZulEvent bean is accepted by the validators.
    	removeTriples(R2bHelper.P_CZE_ON_BLUR);
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

	/**
	 * Removes all onBlur values first; a null collection throws NullPointerException after that
	 * removal.
	 */
	public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
    	removeOnBlur();
    	
    	for (ZulEvent aux : pOnBlur) {
    		addOnBlur(aux);
    	}
    }

	/**
	 * Appends a ZulEvent handler to the existing ones.
	 */
	public void addOnBlur(final ZulEvent pOnBlur) {
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}
	
	/**
	 * Removes only the matching handler triple.
	 */
	public void removeOnBlur(final ZulEvent pOnBlur) {
    	removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }
	
	/**
	 * Removes every onBlur handler.
	 */
	public void removeOnBlur() {
    	removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

    public Collection<ZulEvent> getOnBlur() {
		// getValues converts to ZulEvent beans; onFocus uses the same event type on another
		// predicate.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

    public ZulEvent getOneOnBlur() {
    	// Null when empty, else the first element of the collection.
    	final Collection<ZulEvent> all = getOnBlur();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
		return all.iterator().next();
	}

    public boolean hasOnBlur() {
		// Presence test independent of bean resolution.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}

    public boolean isOnBlurValid() {
        // Validates each onBlur value by resolving it to a bean and testing ZulEvent
        // assignability.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);    
        boolean result = true;
        
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    // A subclass of ZulEvent passes, since assignability is tested on the runtime
                    // class.
                    result = ZulEvent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // A lookup exception counts as invalid rather than propagating.
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        // Builds one reason per failing onBlur value; empty means all resolved to ZulEvent beans.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        
        for (final Element value : values) {
            // Outside the try block, so a failure here is not turned into a violation.
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                    } 
                } 
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            }
            catch (Exception ex) {
            	// Caught lookup failures still yield a violation carrying the expected class.
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        
        return reasons;
    }
    
	// ---------------------------------------------------------------------
	// "autodrop" property getters & setters
	// ---------------------------------------------------------------------
 
	public void setAutodrop(final Boolean pAutodrop) {
    	// Single-valued boolean: removeTriples then one xsd:boolean literal.
    	removeTriples(R2bHelper.P_AZC_AUTODROP);
    	getModel().add(newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN));
	}

	public Boolean getAutodrop() {
    	// Single Element; null means unset.
    	final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
    	
    	// Null when unset; otherwise the literal's lexical value is converted by toJava for
    	// XSD.BOOLEAN and cast to Boolean.
    	return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeAutodrop() {
		// Clears the autodrop value entirely.
		removeTriples(R2bHelper.P_AZC_AUTODROP);
	}
	
	public boolean hasAutodrop() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
	}

	public boolean isAutodropValid() {
        // Checks the same four conditions as the other boolean properties, written as an else-if
        // chain instead of a combined OR.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		boolean result = true;
		
        for (final Element value : values) {
            // Non-literal fails; the chain below is skipped for it.
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } 
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } 
            else if (!getDtMappings().isValid(value.asLiteral())) {
        		result = false;
            }
        	
            // Any failure ends the scan.
            if (!result) {
            	break;
            }
        }
        
		return result;
	}

	public Collection<InvalidityReason> getAutodropInvalidityReasons() {
        // Collects a reason for each bad autodrop literal, classified by the first failed check.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
        

        for (final Element value : values) {
            if (!value.isLiteral()) {
            	// NOT_A_LITERAL for non-literal values, with XSD.BOOLEAN as the expected datatype.
            	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } 
            else {
        		// Null until a check fails; the else-if order picks one type per value.
        		LiteralRangeViolationType type = null;
        		
                if (!value.asLiteral().hasDatatype()) {
                	type = LiteralRangeViolationType.NO_TYPE;
                } 
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                	type = LiteralRangeViolationType.WRONG_TYPE;
                } 
                else if (!getDtMappings().isValid(value.asLiteral())) {
                	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
        
        		// Nothing is added for a literal that passed all checks.
        		if (type != null) {
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
        		}
            }
        }
        
        return reasons;
    }
    
	// ---------------------------------------------------------------------
	// "onCancel" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setOnCancel(final KeyEvent pOnCancel) {
    	// Replaces onCancel handlers with one KeyEvent reference; onOK uses the same event type on
    	// a different predicate.
    	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

	/**
	 * Clear-then-add; an empty collection leaves no onCancel values.
	 */
	public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
    	removeOnCancel();
    	
    	for (KeyEvent aux : pOnCancel) {
    		addOnCancel(aux);
    	}
    }

	/**
	 * Appends a KeyEvent handler.
	 */
	public void addOnCancel(final KeyEvent pOnCancel) {
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Removes the triple for this handler only.
	 */
	public void removeOnCancel(final KeyEvent pOnCancel) {
    	removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }
	
	public void removeOnCancel() {
    	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

    /**
     * Converted to KeyEvent beans by getValues.
     */
    public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

    /**
     * Null when empty, otherwise the first iterated handler.
     */
    public KeyEvent getOneOnCancel() {
    	final Collection<KeyEvent> all = getOnCancel();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
		return all.iterator().next();
	}

    /**
     * Presence check on raw triples.
     */
    public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

    /**
     * True if every onCancel value resolves to a KeyEvent bean; empty counts as valid.
     */
    public boolean isOnCancelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);    
        boolean result = true;
        
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    // Assignability test on the resolved bean's class.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // Exceptions during lookup make the property invalid.
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    /**
     * Reports every failing onCancel value rather than stopping at the first.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        
        for (final Element value : values) {
            // Gathered before the try, so exceptions from getTypes escape this method.
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    } 
                } 
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
            	// A lookup exception becomes a violation for this value only; iteration continues.
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        
        return reasons;
    }

	// ---------------------------------------------------------------------
	// "name" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setName(final String pName) {
    	// Replaces names with one xsd:string literal.
    	removeTriples(R2bHelper.P_COMMONS_NAME);
    	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

	/**
	 * Clears all names, then adds each string; a null collection throws NullPointerException after
	 * the clear.
	 */
	public void setName(final Collection<String> pName) {
    	removeName();
    	
    	for (String aux : pName) {
    		addName(aux);
    	}
    }
    
    /**
     * Appends one more name literal; multiple names are permitted by this class.
     */
    public void addName(final String pName) {
    	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removal is matched on the lexical value and the XSD.STRING datatype, so a name stored under
     * another datatype is not removed by this call.
     */
    public void removeName(final String pName) {
    	removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Removes every name literal.
     */
    public void removeName() {
    	removeTriples(R2bHelper.P_COMMONS_NAME);
    }

	public Collection<String> getName() {
    	// Raw elements are read so each can be tested for literal-ness before conversion.
    	final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    	// Sized to the element count; the HashSet collapses names that convert to equal strings,
    	// so the result can be smaller.
    	final Collection<String> values = new HashSet<String>(literals.size());
    	
    	for (final Element literal : literals) {
    		// Non-literal values are silently skipped here; isNameValid is where they are
    		// reported.
    		if (literal.isLiteral()) {
    			// Conversion goes through toJava for XSD.STRING and the result is cast to String.
    			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    		}
    	}
    	
    	return values;
	}

    public String getOneName() {
    	// Built on getName, whose HashSet has no defined order, so with several names the one
    	// returned is not predictable.
    	final Collection<String> all = getName();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
    	return all.iterator().next();
	}
	
	public boolean hasName() {
		// Raw presence check; true even when every stored value is a non-literal that getName
		// would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	public boolean isNameValid() {
        // Valid when every name is a well-formed xsd:string literal; no names at all counts as
        // valid.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
        
        for (final Element value : values) {
            // First check: the value must be a literal.
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } 
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } 
            else if (!getDtMappings().isValid(value.asLiteral())) {
        		result = false;
            }
        	
            // Stops on the first invalid name.
            if (!result) {
            	break;
            }
        }
        
		return result;
	}
	
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Collects a LiteralRangeViolation per bad name.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        
        for (final Element value : values) {
            if (!value.isLiteral()) {
            	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } 
            else {
        		// Reset per value; the else-if chain below assigns the first failing category
        		// only.
        		LiteralRangeViolationType type = null;
        		
                if (!value.asLiteral().hasDatatype()) {
                	type = LiteralRangeViolationType.NO_TYPE;
                } 
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                	type = LiteralRangeViolationType.WRONG_TYPE;
                } 
                else if (!getDtMappings().isValid(value.asLiteral())) {
                	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
        
        		// Valid names add nothing.
        		if (type != null) {
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        		}
            }
        }
        
        return reasons;
    }

	// ---------------------------------------------------------------------
	// "tooltip" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setTooltip(final PopupComponent pTooltip) {
    	// Replaces tooltip references with one PopupComponent; a separate predicate from popup and
    	// context.
    	removeTriples(R2bHelper.P_AZC_TOOLTIP);
    	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

	/**
	 * Clears tooltips, then adds each one in iteration order.
	 */
	public void setTooltip(final Collection<PopupComponent> pTooltip) {
    	removeTooltip();
    	
    	for (PopupComponent aux : pTooltip) {
    		addTooltip(aux);
    	}
    }

	/**
	 * Appends one tooltip reference.
	 */
	public void addTooltip(final PopupComponent pTooltip) {
    	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Removes only the given tooltip triple.
	 */
	public void removeTooltip(final PopupComponent pTooltip) {
    	removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }
	
	public void removeTooltip() {
    	removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

    public Collection<PopupComponent> getTooltip() {
		// getValues converts to PopupComponent beans.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

    public PopupComponent getOneTooltip() {
    	// Null when no tooltip, otherwise the first one iterated.
    	final Collection<PopupComponent> all = getTooltip();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
		return all.iterator().next();
	}

    public boolean hasTooltip() {
		// Raw presence check for the tooltip predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

    public boolean isTooltipValid() {
        // Resolves each tooltip value and requires a PopupComponent bean; stops at the first
        // failure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);    
        boolean result = true;
        
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    // Assignability against PopupComponent, so subclasses pass.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                // Lookup exceptions make the result false.
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        // Reports each failing tooltip value with its model types.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        
        for (final Element value : values) {
            // Read before the try block; exceptions here propagate.
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    } 
                } 
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
            	// A caught lookup exception is reported as a range violation, keeping the loop
            	// going.
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        
        return reasons;
    }

	// ---------------------------------------------------------------------
	// "invalidEntryColor" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setInvalidEntryColor(final String pInvalidEntryColor) {
    	// Replaces with one xsd:string literal; isInvalidEntryColorValid below also requires that
    	// at most one value exists.
    	removeTriples(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
    	getModel().add(newTriple(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, pInvalidEntryColor, XSD.STRING));
    }

	/**
	 * Can store several colours, but more than one makes isInvalidEntryColorValid false and adds
	 * an InvalidCardinality reason.
	 */
	public void setInvalidEntryColor(final Collection<String> pInvalidEntryColor) {
    	removeInvalidEntryColor();
    	
    	for (String aux : pInvalidEntryColor) {
    		addInvalidEntryColor(aux);
    	}
    }
	
	/**
	 * Appending a second colour here produces a cardinality failure in validation;
	 * setInvalidEntryColor avoids that by clearing first.
	 */
	public void addInvalidEntryColor(final String pInvalidEntryColor) {
		getModel().add(newTriple(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, pInvalidEntryColor, XSD.STRING));
	}
	
	/**
	 * Matches on the string value with XSD.STRING datatype.
	 */
	public void removeInvalidEntryColor(final String pInvalidEntryColor) {
		removeTriple(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, pInvalidEntryColor, XSD.STRING);
	}
	
	/**
	 * Removes every invalid-entry colour value.
	 */
	public void removeInvalidEntryColor() {
		removeTriples(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
	}

	public Collection<String> getInvalidEntryColor() {
		// Raw elements so that non-literals can be skipped before conversion.
		final Collection<Element> literals = getValues(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
    	// Equal converted strings collapse in the HashSet, so the size may be below the number of
    	// stored literals.
    	final Collection<String> values = new HashSet<String>(literals.size());
    	
    	for (final Element literal : literals) {
    		// Non-literal values are dropped silently rather than failing the read.
    		if (literal.isLiteral()) {
    			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    		}
    	}
    	
    	return values;
	}

	public String getOneInvalidEntryColor() {
		// With a single value, as validation expects, the HashSet order question does not arise;
		// with several the result is arbitrary.
		final Collection<String> all = getInvalidEntryColor();
		
		if (all.isEmpty()) {
			return null;
		}
		
		return all.iterator().next();
	}
	
	public boolean hasInvalidEntryColor() {
		// Raw presence check for the predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_INVALID_ENTRY_COLOR));
	}

	public boolean isInvalidEntryColorValid() {
        // Combines the per-literal string checks with a limit of one value.
        final Collection<Element> values = getValues(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
		boolean result = true;
        
        for (final Element value : values) {
            // Non-literal values fail first.
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } 
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} 
            else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
            // The first per-value failure ends the loop and also skips the cardinality step.
            if (!result) {
				break;
			}
		}
        
        // at most one value is allowed
        if (result) {
    		// Counts raw elements, including any non-literals; for example, two valid string
    		// literals pass the loop, then aux is 2 and result becomes false.
    		final int aux = values.size();
    		// Zero values give aux 0 and pass, so the property is optional even though at most one
    		// value is allowed.
    		result = aux <= 1;
        }
        
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getInvalidEntryColorInvalidityReasons(){
		// Unlike isInvalidEntryColorValid, both per-value violations and the cardinality violation
		// can appear together.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
		// Declared once outside the loop and reset for each literal below.
		LiteralRangeViolationType type;
		for(Element aux: values){
			// Non-literal values get NOT_A_LITERAL with XSD.STRING as the expected datatype.
			if(!aux.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				// Reset is required because the variable outlives each iteration; without it a
				// previous literal's category would be added again for a valid literal.
				type = null;
				if(!aux.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.STRING.equals(aux.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Only a failing literal adds a range violation.
				if(null != type){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, aux, XSD.STRING, type));
				}
			}
		}
		// Runs after the per-value loop and independently of it; for example, three values of
		// which one is untyped give one NO_TYPE violation plus InvalidCardinality(EXACT, 1, 3).
		int aux = values.size();
		if(aux > 1){
			// Reported with Cardinality.EXACT and expected count 1, although zero values are not
			// reported, matching the boolean check's aux <= 1.
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTextBoxType(TextBoxTypeEnum pTextBoxType){
		// TextBoxTypeEnum is stored through the two-argument newTriple as a referenced object, not
		// as a typed literal like the string and boolean properties.
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTextBoxType(Collection<TextBoxTypeEnum> pTextBoxType){
		// Clears, then adds each enum value in iteration order.
		this.removeTextBoxType();
		for(TextBoxTypeEnum aux: pTextBoxType){
			this.addTextBoxType(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addTextBoxType(TextBoxTypeEnum pTextBoxType){
		// Appends one more enum reference.
		this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeTextBoxType(TextBoxTypeEnum pTextBoxType){
		// Removes only the triple for the given enum value.
		this.removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeTextBoxType(){
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<TextBoxTypeEnum> getTextBoxType(){
        //predicate for multi-values
		return this.getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TextBoxTypeEnum getOneTextBoxType(){
		// Null when empty, else the first enum value the collection yields.
		Collection<TextBoxTypeEnum> all = this.getTextBoxType();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasTextBoxType(){	
        // Raw presence check for text-box-type triples.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isTextBoxTypeValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		// True by default, so no stored values means valid.
		boolean result = true;
		// The try wraps the whole loop, so an exception ends the scan and makes the result false;
		// the outcome matches the per-value catch used elsewhere because those loops also stop at
		// the first failure.
		try{
			for(Element aux: values){
				RdfBean bean;
				// Each stored element is resolved as a bean, even though the expected class is an
				// enum type.
				bean = this.getSpace().get(aux);
				if(null != bean){
					// Assignability of the resolved bean's class to TextBoxTypeEnum decides
					// validity.
					result = TextBoxTypeEnum.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				// Ends the scan at the first value that fails.
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			// Any exception from any lookup makes the whole property invalid.
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons(){
		// Reports each failing text-box-type value; here the try sits inside the loop so every
		// value is still checked after an exception.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		for(Element aux: values){
            // Taken before the try; failures here escape the method.
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					if(!TextBoxTypeEnum.class.isAssignableFrom(bean.getClass())){
						// The resolved bean is not assignable to TextBoxTypeEnum, so a range
						// violation naming that class is added.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,aux,TextBoxTypeEnum.class,types));
					}
				}else{
					// No bean for this element: reported the same way as a wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,aux,TextBoxTypeEnum.class,types));
				}
            }catch(Exception e){
                // A lookup exception is converted into a violation for this value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,aux,TextBoxTypeEnum.class,types));
            }
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnClose(CloseEvent pOnClose){
		// Replaces onClose handlers with one CloseEvent reference.
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnClose(Collection<CloseEvent> pOnClose){
		// Clears all handlers, then adds each one; a null collection throws NullPointerException
		// after the clear.
		this.removeOnClose();
		for(CloseEvent aux: pOnClose){
			this.addOnClose(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addOnClose(CloseEvent pOnClose){
		// Appends one more CloseEvent handler.
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnClose(CloseEvent pOnClose){
		// Removes only the given handler's triple.
		this.removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnClose(){
		// Removes every onClose handler.
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<CloseEvent> getOnClose(){
        //predicate for multi-values
		return this.getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CloseEvent getOneOnClose(){
		// Null when no handler, otherwise the first one iterated.
		Collection<CloseEvent> all = this.getOnClose();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasOnClose(){	
        // Raw presence check.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOnCloseValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		// Starts true so no handlers means valid.
		boolean result = true;
		// The whole loop is inside the try, so one exception ends checking with false.
		try{
			for(Element aux: values){
				RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					// Requires the resolved bean to be assignable to CloseEvent.
					result = CloseEvent.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				// Stops on the first failing handler.
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons(){
		// Visits every onClose value and adds one violation per failure.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		for(Element aux: values){
            // Types are captured before the try, for use in the violation.
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					// Wrong-class bean: violation naming CloseEvent.
					if(!CloseEvent.class.isAssignableFrom(bean.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,aux,CloseEvent.class,types));
					}
				}else{
					// Missing bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,aux,CloseEvent.class,types));
				}
            }catch(Exception e){
                // Exception during lookup: the same violation, and the loop continues.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,aux,CloseEvent.class,types));
            }
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAutocomplete(Boolean pAutocomplete){
		// Single-valued boolean: old values are removed, then one xsd:boolean literal is added.
		this.removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
		this.getModel().add(newTriple(R2bHelper.P_CZC_AUTOCOMPLETE, pAutocomplete, XSD.BOOLEAN));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Boolean getAutocomplete(){
		// One Element or null from the single-value reader.
		Element aux = this.getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
		// Null if absent; otherwise toJava converts the lexical form for XSD.BOOLEAN and the
		// result is cast to Boolean.
		return (null == aux ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeAutocomplete(){
		// Removes the autocomplete value.
		this.removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasAutocomplete(){	
        // Raw presence check.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZC_AUTOCOMPLETE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAutocompleteValid(){	
		// Raw elements are needed to test literal-ness and datatype.
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
		boolean result = true;
		//check if literal and compatible with boolean
		for(Element aux: values){
			// A non-literal value fails.
			if(!aux.isLiteral()){
				result = false;
			}else{
				// Missing datatype and wrong datatype are grouped into one test, short-circuited
				// so getDatatype is only compared when a datatype exists.
				if(!aux.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())){
					result = false;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					result = false;
				}
			}
			// Stops on the first failure.
			if(!result){
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getAutocompleteInvalidityReasons(){
		// Reports per-value categories, which the boolean method above merges into one false.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
		// Declared outside the loop and reset for each literal below.
		LiteralRangeViolationType type;
		for(Element aux: values){
			if(!aux.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, aux, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				// Reset so a prior literal's category is not reused for this one.
				type = null;
				if(!aux.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Added only when some check failed.
				if(null != type){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, aux, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnSelect(SelectEvent pOnSelect){
		// Replaces onSelect handlers with one SelectEvent reference; onSelection is a different
		// predicate with SelectionEvent as its type.
		this.removeTriples(R2bHelper.P_CZE_ON_SELECT);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnSelect(Collection<SelectEvent> pOnSelect){
		// Clear, then add each SelectEvent in turn.
		this.removeOnSelect();
		for(SelectEvent aux: pOnSelect){
			this.addOnSelect(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addOnSelect(SelectEvent pOnSelect){
		// Appends one more onSelect handler.
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnSelect(SelectEvent pOnSelect){
		// Removes just the given handler.
		this.removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnSelect(){
		// Removes all onSelect handlers.
		this.removeTriples(R2bHelper.P_CZE_ON_SELECT);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<SelectEvent> getOnSelect(){
        //predicate for multi-values
		return this.getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SelectEvent getOneOnSelect(){
		// Null when empty, else the first handler iterated.
		Collection<SelectEvent> all = this.getOnSelect();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasOnSelect(){	
        // Raw presence check for the onSelect predicate.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_SELECT));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOnSelectValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
		// No values leaves the result true.
		boolean result = true;
		// A single try around the loop turns any lookup exception into false and ends the scan.
		try{
			for(Element aux: values){
				RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					// The resolved bean must be assignable to SelectEvent.
					result = SelectEvent.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				// Stops on the first failing value.
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnSelectInvalidityReasons(){
		// Reports each failing onSelect value, continuing past exceptions because the try is per
		// value.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
		for(Element aux: values){
            // Outside the try; exceptions here are not caught.
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					// A bean of the wrong class is reported with SelectEvent as the expected
					// class.
					if(!SelectEvent.class.isAssignableFrom(bean.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT,aux,SelectEvent.class,types));
					}
				}else{
					// A value with no bean is reported the same way.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT,aux,SelectEvent.class,types));
				}
            }catch(Exception e){
                // Lookup exceptions become violations for that value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT,aux,SelectEvent.class,types));
            }
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValidEntryColor(String pValidEntryColor){
		// Replaces with one xsd:string literal; like the invalid-entry colour, validation allows
		// at most one value.
		this.removeTriples(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		this.getModel().add(newTriple(R2bHelper.P_CZC_VALID_ENTRY_COLOR, pValidEntryColor, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValidEntryColor(Collection<String> pValidEntryColor){
		// Storing more than one colour this way makes isValidEntryColorValid false.
		this.removeValidEntryColor();
		for(String aux: pValidEntryColor){
			this.addValidEntryColor(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addValidEntryColor(String pValidEntryColor){
		// Appending a second colour creates a cardinality failure in validation.
		this.getModel().add(newTriple(R2bHelper.P_CZC_VALID_ENTRY_COLOR, pValidEntryColor, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeValidEntryColor(String pValidEntryColor){
		// Removes the colour matching this string and XSD.STRING.
		this.removeTriple(R2bHelper.P_CZC_VALID_ENTRY_COLOR, pValidEntryColor, XSD.STRING);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeValidEntryColor(){
		// Removes every valid-entry colour value.
		this.removeTriples(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<String> getValidEntryColor(){
        //predicate for multi-values
		Collection<Element> literals = this.getValues(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		// The HashSet collapses equal strings and has no defined order.
		Collection<String> values = new java.util.HashSet<String>(literals.size());
		for(Element literal: literals){
			// Non-literal values are skipped silently.
			if(literal.isLiteral()){
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getOneValidEntryColor(){
		// Null if empty; with the single value validation expects, that value is returned.
		Collection<String> all = this.getValidEntryColor();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasValidEntryColor(){	
        // Raw presence test.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZC_VALID_ENTRY_COLOR));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isValidEntryColorValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		// Starts true; an empty property passes both the loop and the cardinality step.
		boolean result = true;
		//check if literal and compatible with String
		for(Element aux: values){
			// Non-literal fails.
			if(!aux.isLiteral()){
				result = false;
			}else{
				// No datatype or a datatype other than xsd:string fails.
				if(!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype())){
					result = false;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					result = false;
				}
			}
			// First failure ends the loop; the cardinality step is then skipped.
			if(!result){
				break;
			}
		}
		// Reached only when every literal passed; for example, two valid colours give aux 2 and
		// the result becomes false.
		if(result){
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getValidEntryColorInvalidityReasons(){
		// Reports per-value range violations and, separately, a cardinality violation when more
		// than one value exists.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		// Reset for every literal at the top of the else branch.
		LiteralRangeViolationType type;
		for(Element aux: values){
			if(!aux.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_VALID_ENTRY_COLOR, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				// Reset so each literal is classified on its own checks.
				type = null;
				if(!aux.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.STRING.equals(aux.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Only failing literals add a range violation.
				if(null != type){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_VALID_ENTRY_COLOR, aux, XSD.STRING, type));
				}
			}
		}
		// Counts all values including non-literals; zero or one pass, two or more add
		// InvalidCardinality with the actual count.
		int aux = values.size();
		if(aux > 1){
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_VALID_ENTRY_COLOR, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParent(Container pParent){
		// Single-valued reference: removeTriples then one Container triple; no adder exists for
		// parent in this class.
		this.removeTriples(R2bHelper.P_UI_PARENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Container getParent(){
		// The raw Collection from getValues is cast to Container when the first element is
		// returned, so a non-Container element there would fail with ClassCastException.
		Collection values = this.getValues(Container.class,R2bHelper.P_UI_PARENT);
		// Null when no parent is stored; with several, the first one iterated is returned.
		return values.isEmpty() ? null : (Container)values.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeParent(){
		// Removes the parent link entirely.
		this.removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasParent(){	
        // Raw presence check for the parent predicate.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_PARENT));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isParentValid(){	
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		// No parent means valid.
		boolean result = true;
		// One try for the whole loop: any lookup exception yields false.
		try{
			for(Element aux: values){
				RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					// The resolved parent bean must be assignable to Container.
					result = Container.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				// Stops on the first failing value.
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getParentInvalidityReasons(){
		// Per-value parent check that reports rather than stops.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		for(Element aux: values){
            // Captured outside the try; exceptions here propagate.
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					// Wrong-class parent bean adds a violation naming Container.
					if(!Container.class.isAssignableFrom(bean.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,aux,Container.class,types));
					}
				}else{
					// Missing parent bean adds the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,aux,Container.class,types));
				}
            }catch(Exception e){
                // Lookup exceptions are reported as the same violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,aux,Container.class,types));
            }
		}
		return reasons;
	}

	/**
	 * Replaces user-defined properties with one reference, using the array form of add with a
	 * single triple.
	 */
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty
					)});
	}

	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clears, then adds each UserDefinedProperty; a null collection throws
		// NullPointerException after the clear.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Appends one more user-defined property reference.
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty
					)});
	}

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Removes only the triple for this property bean.
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	@Override
	public void removeUserDefinedProperty() {
		// Removes every user-defined property reference.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// getValues converts to UserDefinedProperty beans.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		// Null when none, else the first one iterated.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasUserDefinedProperty() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	@Override
	public boolean isUserDefinedPropertyValid() {
		// Validates each user-defined property by bean resolution.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;

		for (Element value : values) {
			try {
				// Resolves the element to a bean in the bean space.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The resolved bean must be assignable to UserDefinedProperty.
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;	
				}
				
			} catch(Exception ex) {
				// Any exception from the lookup makes the result false.
				result = false;
			}
			
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Reports each failing value rather than stopping.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
		for (Element value : values) {
			// Computed before the try, so exceptions from it are not caught.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming UserDefinedProperty with the
						// element's types.
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY,
							value,
							UserDefinedProperty.class,
							types
						));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						value,
						UserDefinedProperty.class,
						types
					));					
				}
			} catch(Exception ex) {
				// Lookup exception: the same violation, and the loop continues.
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_USER_DEFINED_PROPERTY,
					value,
					UserDefinedProperty.class,
					types
				));
			}
		}
		return reasons; 
	}

	/**
	 * Replaces cols values with one literal typed XSD.INT, written through the array form of add.
	 */
	@Override
	public void setCols(Integer pCols) {
		removeTriples(R2bHelper.P_AZC_COLS);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_COLS,
						pCols, 
						XSD.INT
					)});
	}

	@Override
	public void setCols(Collection<Integer> pCols) {
		// Clears, then adds each Integer as its own xsd:int literal.
		removeCols();
		for (Integer aux : pCols) {
			addCols(aux);
		}
	}

	@Override
	public void addCols(Integer pCols) {
		// Appends another xsd:int literal for cols.
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_COLS,
						pCols, 
						XSD.INT
					)});
	}

	@Override
	public void removeCols(Integer pCols) {
		// Matches the Integer with the XSD.INT datatype when removing.
		removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
	}

	@Override
	public void removeCols() {
		// Removes every cols value.
		removeTriples(R2bHelper.P_AZC_COLS);
	}

	@Override
	public Collection<Integer> getCols() {
		// Raw elements so non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
		// Integers that convert equal collapse in the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());		
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The converted object is cast to Integer, so toJava must return an Integer for
				// XSD.INT.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneCols() {
		// Null when empty; with several values the HashSet order decides which is returned.
		Collection<Integer> all = getCols();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasCols() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
	}

	@Override
	public boolean isColsValid() {
		// Integer rules: literal, typed exactly xsd:int, lexically valid; no values means valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
		boolean result = true;

		for (Element value : values) {
			// Non-literal fails first.
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops on the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getColsInvalidityReasons() {
		// Per-value reasons for cols, classified by the first failed check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);

		for (Element value : values) {
			if (!(value.isLiteral())) {
				// Non-literal: NOT_A_LITERAL with XSD.INT as the expected datatype.
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_COLS,
					value,
					XSD.INT,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Null unless a check below fails.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				// A fully valid literal adds nothing.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces onSize handlers with one SizeEvent reference.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_CZE_ON_SIZE,
						pOnSize
					)});
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		// Clears, then adds each SizeEvent.
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		// Appends one more onSize handler.
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_CZE_ON_SIZE,
						pOnSize
					)});
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		// Removes just the given handler triple.
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		// Removes every onSize handler.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize() {
		// Converted to SizeEvent beans by getValues.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		// Null when empty, otherwise the first handler iterated.
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid() {
		// Each onSize value must resolve to a SizeEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;

		for (Element value : values) {
			try {
				// Bean lookup for the stored element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to SizeEvent decides validity.
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;	
				}
			} catch(Exception ex) {
				// Lookup exceptions make the property invalid.
				result = false;
			}
			
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		// Reports every failing onSize value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	
		for (Element value : values) {
			// Read before the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming SizeEvent.
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_SIZE,
							value,
							SizeEvent.class,
							types
						));
					}
				} else {
					// Missing bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_SIZE,
						value,
						SizeEvent.class,
						types
					));					
				}
			} catch(Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_SIZE,
					value,
					SizeEvent.class,
					types
				));
			}
		}
		return reasons; 
	}

	/**
	 * Replaces with one xsd:boolean literal; unlike the single-valued booleans, buttonVisible also
	 * has an adder and a collection getter.
	 */
	@Override
	public void setButtonVisible(Boolean pButtonVisible) {
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_BUTTON_VISIBLE,
						pButtonVisible, 
						XSD.BOOLEAN
					)});
	}

	@Override
	public void setButtonVisible(Collection<Boolean> pButtonVisible) {
		// Clears, then adds each Boolean; storing both true and false is possible, and validation
		// does not limit the count.
		removeButtonVisible();
		for (Boolean aux : pButtonVisible) {
			addButtonVisible(aux);
		}
	}

	@Override
	public void addButtonVisible(Boolean pButtonVisible) {
		// Appends another boolean literal without clearing.
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_BUTTON_VISIBLE,
						pButtonVisible, 
						XSD.BOOLEAN
					)});
	}

	@Override
	public void removeButtonVisible(Boolean pButtonVisible) {
		// Removes the literal matching this Boolean with XSD.BOOLEAN.
		removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
	}

	@Override
	public void removeButtonVisible() {
		// Removes every buttonVisible value.
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
	}

	@Override
	public Collection<Boolean> getButtonVisible() {
		// Raw elements so non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		// At most two distinct Booleans can survive the HashSet, however many literals are stored.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());		
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converted through toJava for XSD.BOOLEAN and cast to Boolean.
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneButtonVisible() {
		// If both true and false are stored, which one is returned depends on HashSet iteration
		// order.
		Collection<Boolean> all = getButtonVisible();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasButtonVisible() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
	}

	@Override
	public boolean isButtonVisibleValid() {
		// Each value must be an xsd:boolean literal with a valid lexical form.
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true;

		for (Element value : values) {
			// Non-literal fails.
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops on the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		// Per-value reasons for buttonVisible.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);

		for (Element value : values) {
			if (!(value.isLiteral())) {
				// Non-literal: NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_BUTTON_VISIBLE,
					value,
					XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Null unless a later check fails; the first failure wins.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				// Only failing literals add a reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces textRows with one xsd:int literal.
	 */
	@Override
	public void setTextRows(Integer pTextRows) {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_TEXT_ROWS,
						pTextRows, 
						XSD.INT
					)});
	}

	@Override
	public void setTextRows(Collection<Integer> pTextRows) {
		// Clears, then adds each Integer as its own literal.
		removeTextRows();
		for (Integer aux : pTextRows) {
			addTextRows(aux);
		}
	}

	@Override
	public void addTextRows(Integer pTextRows) {
		// Appends one more xsd:int literal.
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_TEXT_ROWS,
						pTextRows, 
						XSD.INT
					)});
	}

	@Override
	public void removeTextRows(Integer pTextRows) {
		// Removes the literal matching this Integer with XSD.INT.
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}

	@Override
	public void removeTextRows() {
		// Removes every textRows value.
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}

	@Override
	public Collection<Integer> getTextRows() {
		// Raw elements are read so non-literals can be dropped before conversion.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		// Equal converted integers collapse in the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());		
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Cast to Integer after toJava for XSD.INT.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTextRows() {
		// Null when empty, else an element chosen by HashSet iteration order.
		Collection<Integer> all = getTextRows();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTextRows() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
	}

	@Override
	public boolean isTextRowsValid() {
		// Literal checks for xsd:int; no values is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;

		for (Element value : values) {
			// Non-literal fails.
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
		// Per-value reasons for textRows.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);

		for (Element value : values) {
			if (!(value.isLiteral())) {
				// Non-literal reported with XSD.INT expected.
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_TEXT_ROWS,
					value,
					XSD.INT,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Null unless a check fails.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				// Only failing literals add a reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean: remove, then add one xsd:boolean literal through the array form of
	 * add.
	 */
	@Override
	public void setNullSelectionAllowed(Boolean pNullSelectionAllowed) {
		removeTriples(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_NULL_SELECTION_ALLOWED,
						pNullSelectionAllowed, 
						XSD.BOOLEAN
					)});
	}

	@Override
	public Boolean getNullSelectionAllowed() {
		// One Element or null from the single-value reader.
		Element aux = getValue(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
		// Null if unset; otherwise converted with toJava for XSD.BOOLEAN and cast to Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeNullSelectionAllowed() {
		// Removes the nullSelectionAllowed value.
		removeTriples(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
	}

	@Override
	public boolean hasNullSelectionAllowed() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_SELECTION_ALLOWED));
	}

	@Override
	public boolean isNullSelectionAllowedValid() {
		// Same boolean literal rules as the other boolean properties.
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
		boolean result = true;

		for (Element value : values) {
			// Non-literal fails.
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNullSelectionAllowedInvalidityReasons() {
		// Per-value reasons for nullSelectionAllowed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);

		for (Element value : values) {
			if (!(value.isLiteral())) {
				// Non-literal: NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_NULL_SELECTION_ALLOWED,
					value,
					XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Null unless a check below fails.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				// Only failing literals add a reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Removes any stored tabbable values, then adds one xsd:boolean literal.
	 */
	@Override
	public void setTabbable(Boolean pTabbable) {
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_TABBABLE,
						pTabbable, 
						XSD.BOOLEAN
					)});
	}

	/**
	 * Tabbable has a single-value setter (setTabbable, above) but no adder or collection setter.
	 */
	public Boolean getTabbable() {
		// Single Element or null; null when the property is absent.
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		// Converted via toJava for XSD.BOOLEAN and cast to Boolean, without an isLiteral test
		// first.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral()
				.getValue(), XSD.BOOLEAN);
	}
	public void removeTabbable() {
		// Removes the tabbable value.
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}
	public boolean hasTabbable() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABBABLE));
	}
	public boolean isTabbableValid() {
		// Boolean literal rules; no values is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				// Any of the three OR-ed conditions fails the value; short-circuiting keeps the
				// lexical check to xsd:boolean literals.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getTabbableInvalidityReasons() {
		// Per-value reasons for tabbable.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal: NOT_A_LITERAL with XSD.BOOLEAN expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// continue skips the datatype checks, so a non-literal gets exactly one reason,
				// matching the else-branch form used by other properties.
				continue;
			}
			// Null until a check fails; the first failure decides the category.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces hflex with one xsd:int literal.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}
	/**
	 * Clears, then adds each Integer.
	 */
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}
	/**
	 * Appends one more xsd:int literal.
	 */
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}
	/**
	 * Removes the literal for this Integer with XSD.INT.
	 */
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	/**
	 * Removes every hflex value.
	 */
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	public Collection<Integer> getHflex() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		// Equal integers collapse in the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently.
			if (literal.isLiteral()) {
				values
						.add((Integer) getDtMappings().toJava(literal.asLiteral()
								.getValue(), XSD.INT));
			}
		}
		return values;
	}
	public Integer getOneHflex() {
		// Null when empty, else an element in HashSet order.
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasHflex() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	public boolean isHflexValid() {
		// xsd:int literal rules; no values is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				// Fails on a missing datatype, a datatype other than xsd:int, or a lexical form
				// getDtMappings rejects.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		// Per-value reasons for hflex.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.INT expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype checks for a non-literal.
				continue;
			}
			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,
						XSD.INT, type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces open with one xsd:boolean literal; open also has an adder and a collection getter.
	 */
	public void setOpen(Boolean pOpen) {
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel()
				.add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	/**
	 * Clears, then adds each Boolean.
	 */
	public void setOpen(Collection<Boolean> pOpen) {
		removeOpen();
		for (Boolean aux : pOpen) {
			addOpen(aux);
		}
	}
	/**
	 * Appends another boolean literal.
	 */
	public void addOpen(Boolean pOpen) {
		getModel()
				.add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	public void removeOpen(Boolean pOpen) {
		// Removes the literal matching this Boolean.
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	public void removeOpen() {
		// Removes every open value.
		removeTriples(R2bHelper.P_AZC_OPEN);
	}
	public Collection<Boolean> getOpen() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
		// At most two distinct Booleans survive the HashSet.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}
	public Boolean getOneOpen() {
		// With both true and false stored, the returned one depends on HashSet order.
		Collection<Boolean> all = getOpen();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasOpen() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
	}
	public boolean isOpenValid() {
		// Boolean literal rules; no values is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				// A failure of any of the three OR-ed datatype conditions marks the value invalid.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getOpenInvalidityReasons() {
		// Per-value reasons for open.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal: NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// No datatype checks for a non-literal.
				continue;
			}
			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces onChanging handlers with one InputEvent reference; onChange uses the same event
	 * type on another predicate.
	 */
	public void setOnChanging(InputEvent pOnChanging) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging)});
	}
	/**
	 * Clears, then adds each InputEvent.
	 */
	public void setOnChanging(Collection<InputEvent> pOnChanging) {
		removeOnChanging();
		for (InputEvent aux : pOnChanging) {
			addOnChanging(aux);
		}
	}
	/**
	 * Appends one more onChanging handler.
	 */
	public void addOnChanging(InputEvent pOnChanging) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging)});
	}
	/**
	 * Removes just this handler's triple.
	 */
	public void removeOnChanging(InputEvent pOnChanging) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}
	/**
	 * Removes every onChanging handler.
	 */
	public void removeOnChanging() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}
	public Collection<InputEvent> getOnChanging() {
		// Converted to InputEvent beans by getValues.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}
	public InputEvent getOneOnChanging() {
		// Null when empty, else the first handler iterated.
		Collection<InputEvent> all = getOnChanging();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasOnChanging() {
		// Raw presence check.
		return getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
	}
	public boolean isOnChangingValid() {
		// Each onChanging value must resolve to an InputEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to InputEvent decides validity.
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
		// Reports every failing onChanging value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		for (Element value : values) {
			// Taken before the try; exceptions here escape.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Wrong-class bean: violation naming InputEvent.
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
					}
					continue;
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING,
							value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING,
						value, InputEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces style with one xsd:string literal.
	 */
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}
	/**
	 * Clears, then adds each string.
	 */
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}
	/**
	 * Appends one more style literal.
	 */
	public void addStyle(String pStyle) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}
	/**
	 * Removes the literal for this string with XSD.STRING.
	 */
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}
	/**
	 * Removes every style value.
	 */
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	public Collection<String> getStyle() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Equal strings collapse and order is undefined.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.STRING));
			}
		}
		return values;
	}
	public String getOneStyle() {
		// Null when empty; otherwise an element in HashSet order.
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasStyle() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	public boolean isStyleValid() {
		// xsd:string literal rules; no values is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				// Missing datatype, a non-string datatype, or lexical rejection fails the value.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Per-value reasons for style.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.STRING expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips datatype checks for a non-literal.
				continue;
			}
			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
						XSD.STRING, type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces onRightClick handlers with one MouseEvent reference; onDoubleClick and onClick
	 * share the MouseEvent type.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}
	/**
	 * Clears, then adds each MouseEvent.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}
	/**
	 * Appends one more handler.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}
	/**
	 * Removes just the given handler.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	/**
	 * Removes every onRightClick handler.
	 */
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	public Collection<MouseEvent> getOnRightClick() {
		// Converted to MouseEvent beans by getValues.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	public MouseEvent getOneOnRightClick() {
		// Null when empty, else the first handler iterated.
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasOnRightClick() {
		// Raw presence check.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	public boolean isOnRightClickValid() {
		// Each value must resolve to a MouseEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to MouseEvent decides validity.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Reports every failing onRightClick value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// Outside the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Wrong-class bean: violation naming MouseEvent.
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
					continue;
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
						value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces context references with one PopupComponent, the same component type as popup and
	 * tooltip.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}
	/**
	 * Clears, then adds each PopupComponent.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}
	/**
	 * Appends one more context reference.
	 */
	public void addContext(PopupComponent pContext) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}
	/**
	 * Removes only the given context triple.
	 */
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}
	/**
	 * Removes every context reference.
	 */
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	public Collection<PopupComponent> getContext() {
		// Converted to PopupComponent beans by getValues.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	public PopupComponent getOneContext() {
		// Null when empty, else the first one iterated.
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasContext() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	@Override
	public boolean isContextValid() {
		// Uses the statically imported P_AZC_CONTEXT, the same constant the setters reach as
		// R2bHelper.P_AZC_CONTEXT.
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		// No values means valid.
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to PopupComponent decides validity.
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		// Reports every failing context value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		for (Element value : values) {
			// Taken before the try; exceptions here escape.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming PopupComponent.
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnChange(InputEvent pOnChange) {
		// Static import P_CZE_ON_CHANGE is used directly; this setter replaces onChange handlers
		// with one InputEvent.
		removeTriples(P_CZE_ON_CHANGE);
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGE, pOnChange)});
	}

	@Override
	public void setOnChange(Collection<InputEvent> pOnChange) {
		// Clears, then adds each InputEvent.
		removeOnChange();
		for (InputEvent aux : pOnChange) {
			addOnChange(aux);
		}
	}

	@Override
	public void addOnChange(InputEvent pOnChange) {
		// Appends one more onChange handler.
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGE, pOnChange)});
	}

	@Override
	public void removeOnChange(InputEvent pOnChange) {
		// Removes just this handler's triple.
		removeTriple(P_CZE_ON_CHANGE, pOnChange);
	}

	@Override
	public void removeOnChange() {
		// Removes every onChange handler.
		removeTriples(P_CZE_ON_CHANGE);
	}

	@Override
	public Collection<InputEvent> getOnChange() {
		// Converted to InputEvent beans by getValues.
		return getValues(InputEvent.class, P_CZE_ON_CHANGE);
	}

	@Override
	public InputEvent getOneOnChange() {
		// Null when empty, else the first handler iterated.
		Collection<InputEvent> all = getOnChange();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChange() {
		// newSP here is the statically imported MutablePattern.newSP, the same call the other
		// presence checks spell out in full.
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_CHANGE));
	}

	@Override
	public boolean isOnChangeValid() {
		// Each onChange value must resolve to an InputEvent bean.
		Collection<Element> values = getValues(P_CZE_ON_CHANGE);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to InputEvent decides validity.
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
		// Reports every failing onChange value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CHANGE);
		for (Element value : values) {
			// Captured outside the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming InputEvent.
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGE, value, InputEvent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGE, value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGE, value, InputEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setDisabled(Boolean pDisabled) {
		// Single-valued boolean: remove, then add one xsd:boolean literal.
		removeTriples(P_AZC_DISABLED);
		getModel().add(new Triple[]{newTriple(P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getDisabled() {
		// One Element or null.
		Element aux = getValue(P_AZC_DISABLED);
		// Null when unset; otherwise converted by toJava for XSD.BOOLEAN and cast to Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeDisabled() {
		// Removes the disabled value.
		removeTriples(P_AZC_DISABLED);
	}

	@Override
	public boolean hasDisabled() {
		// Raw presence check.
		return getModel().contains(newSP(getIdentity(), P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		// Boolean literal rules; no values is valid.
		Collection<Element> values = getValues(P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		// Per-value reasons for disabled.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_DISABLED);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal: NOT_A_LITERAL with XSD.BOOLEAN expected.
				reasons.add(new LiteralRangeViolation(P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype checks for a non-literal.
				continue;
			}
			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setTabindex(Integer pTabindex) {
		// Replaces tabindex with one xsd:int literal.
		removeTriples(P_AZC_TABINDEX);
		getModel().add(new Triple[]{newTriple(P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void setTabindex(Collection<Integer> pTabindex) {
		// Clears, then adds each Integer.
		removeTabindex();
		for (Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}

	@Override
	public void addTabindex(Integer pTabindex) {
		// Appends one more xsd:int literal.
		getModel().add(new Triple[]{newTriple(P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void removeTabindex(Integer pTabindex) {
		// Removes the literal for this Integer with XSD.INT.
		removeTriple(P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		// Removes every tabindex value.
		removeTriples(P_AZC_TABINDEX);
	}

	@Override
	public Collection<Integer> getTabindex() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(P_AZC_TABINDEX);
		// Equal integers collapse in the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTabindex() {
		// Null when empty, else an element in HashSet order.
		Collection<Integer> all = getTabindex();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		// Raw presence check.
		return getModel().contains(newSP(getIdentity(), P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		// xsd:int literal rules; no values is valid.
		Collection<Element> values = getValues(P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		// Per-value reasons for tabindex.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TABINDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.INT expected.
				reasons.add(new LiteralRangeViolation(P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips datatype checks for a non-literal.
				continue;
			}
			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		// Replaces nullValueRepresentation with one xsd:string literal.
		removeTriples(P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(new Triple[]{newTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		// Clears, then adds each string.
		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		// Appends one more string literal.
		getModel().add(new Triple[]{newTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		// Removes the literal for this string with XSD.STRING.
		removeTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() {
		// Removes every nullValueRepresentation value.
		removeTriples(P_AZC_NULL_VALUE_REPRESENTATION);
	}

	@Override
	public Collection<String> getNullValueRepresentation() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
		// Equal strings collapse in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneNullValueRepresentation() {
		// Null when empty, else an element in HashSet order.
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasNullValueRepresentation() {
		// Raw presence check.
		return getModel().contains(newSP(getIdentity(), P_AZC_NULL_VALUE_REPRESENTATION));
	}

	@Override
	public boolean isNullValueRepresentationValid() {
		// xsd:string literal rules; no values is valid.
		Collection<Element> values = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		// Per-value reasons for nullValueRepresentation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.STRING expected.
				reasons.add(new LiteralRangeViolation(P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips datatype checks for a non-literal.
				continue;
			}
			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setLeft(Measure pLeft) {
		// Replaces left with one Measure reference; top, width and height use the same Measure
		// type.
		removeTriples(P_AZC_LEFT);
		getModel().add(new Triple[]{newTriple(P_AZC_LEFT, pLeft)});
	}

	@Override
	public void setLeft(Collection<Measure> pLeft) {
		// Clears, then adds each Measure.
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) {
		// Appends one more Measure reference.
		getModel().add(new Triple[]{newTriple(P_AZC_LEFT, pLeft)});
	}

	@Override
	public void removeLeft(Measure pLeft) {
		// Removes only the triple for this Measure.
		removeTriple(P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		// Removes every left value.
		removeTriples(P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		// Converted to Measure beans by getValues.
		return getValues(Measure.class, P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		// Null when empty, else the first Measure iterated.
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		// Raw presence check.
		return getModel().contains(newSP(getIdentity(), P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		// Each left value must resolve to a Measure bean.
		Collection<Element> values = getValues(P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to Measure decides validity.
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		// Reports every failing left value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_LEFT);
		for (Element value : values) {
			// Outside the try; exceptions here escape.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming Measure.
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnMove(MoveEvent pOnMove) {
		// Replaces onMove handlers with one MoveEvent reference.
		removeTriples(P_CZE_ON_MOVE);
		getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		// Clears, then adds each MoveEvent.
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		// Appends one more onMove handler.
		getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		// Removes just this handler.
		removeTriple(P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		// Removes every onMove handler.
		removeTriples(P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		// Converted to MoveEvent beans by getValues.
		return getValues(MoveEvent.class, P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		// Null when empty, else the first handler iterated.
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		// Raw presence check.
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		// Each value must resolve to a MoveEvent bean.
		Collection<Element> values = getValues(P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to MoveEvent decides validity.
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		// Reports every failing onMove value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_MOVE);
		for (Element value : values) {
			// Taken before the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming MoveEvent.
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

    /**
     * Replaces draggable with one xsd:string literal; the local copy of the argument changes
     * nothing about the value written.
     */
    @Override
    public void setDraggable(String pDraggable) {

        String draggable = pDraggable;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, draggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        // Clears, then adds each string.
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        // Appends one more xsd:string literal without clearing.
        String draggable = pDraggable;

        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, draggable, XSD.STRING));

    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Removes the literal for this string with XSD.STRING.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        // Removes every draggable value.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
         // Raw elements for the literal test.
         Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Equal strings collapse in the HashSet.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        // Null when empty, else an element in HashSet order.
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        // Raw presence check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        // xsd:string literal rules; no values is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            // Non-literal fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                // Missing datatype, non-string datatype or lexical rejection fails.
                result = false;
            }
            // Stops at the first failure.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        // Per-value reasons for draggable.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literal: NOT_A_LITERAL with XSD.STRING expected.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Null unless a check fails.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing literals add a reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces vflex with one xsd:int literal.
     */
    @Override
    public void setVflex(Integer pVflex) {

        Integer vflex = pVflex;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_VFLEX);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, vflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Clears, then adds each Integer.
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        // Appends one more xsd:int literal.
        Integer vflex = pVflex;

        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, vflex, XSD.INT));

    }

    @Override
    public void removeVflex(Integer pVflex) {
        // Removes the literal for this Integer with XSD.INT.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        // Removes every vflex value.
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex() {
        // Raw elements for the literal test.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Equal integers collapse in the HashSet.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped.
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        // Null when empty, else an element in HashSet order.
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        // Raw presence check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        // xsd:int literal rules; no values is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            // Non-literal fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                // Missing datatype, non-int datatype or lexical rejection fails.
                result = false;
            }
            // Stops at the first failure.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        // Per-value reasons for vflex.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literal reported with XSD.INT expected.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Null unless a check fails.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing literals add a reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces styleClass references with one StyleClass bean reference; distinct from the
     * string-valued style and sclass properties.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {

        StyleClass styleClass = pStyleClass;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, styleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        // Clears, then adds each StyleClass.
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        // Appends one more StyleClass reference.
        StyleClass styleClass = pStyleClass;

        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, styleClass));

    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        // Removes only the triple for this StyleClass.
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        // Removes every styleClass reference.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass() {
        // Converted to StyleClass beans by getValues.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        // Null when empty, else the first one iterated.
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        // Raw presence check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {
        // Each value must resolve to a StyleClass bean.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                // Bean lookup for the element.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Assignability to StyleClass decides validity.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions make the result false.
                result = false;
            }
            // Stops at the first failure.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        // Reports every failing styleClass value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values) {
            // Outside the try; exceptions here escape.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        // Wrong-class bean: violation naming StyleClass.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    // No bean: the same violation.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                // Lookup exception: the same violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces onFocus handlers with one ZulEvent reference; onBlur shares this event type.
     */
    @Override
    public void setOnFocus(ZulEvent pOnFocus) {

        ZulEvent onFocus = pOnFocus;

        // Remove the old value.
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, onFocus));
    }

    @Override
    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        // Clears, then adds each ZulEvent.
        removeOnFocus();
        for (ZulEvent aux : pOnFocus) {
            addOnFocus(aux);
        }
    }

    @Override
    public void addOnFocus(ZulEvent pOnFocus) {
        // Appends one more onFocus handler.
        ZulEvent onFocus = pOnFocus;

        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, onFocus));

    }

    @Override
    public void removeOnFocus(ZulEvent pOnFocus) {
        // Removes just this handler.
        removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    @Override
    public void removeOnFocus() {
        // Removes every onFocus handler.
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

    @Override
    public Collection<ZulEvent> getOnFocus() {
        // Converted to ZulEvent beans by getValues.
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
    }

    @Override
    public ZulEvent getOneOnFocus() {
        // Null when empty, else the first handler iterated.
        Collection<ZulEvent> all = getOnFocus();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnFocus() {
        // Raw presence check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
    }

    @Override
    public boolean isOnFocusValid() {
        // Each value must resolve to a ZulEvent bean.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        for (Element value : values) {
            try {
                // Bean lookup for the element.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Assignability to ZulEvent decides validity.
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions make the result false.
                result = false;
            }
            // Stops at the first failure.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
        // Reports every failing onFocus value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        for (Element value : values) {
            // Taken before the try; exceptions here propagate.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        // Wrong-class bean: violation naming ZulEvent.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
                    }
                } else {
                    // No bean: the same violation.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                // Lookup exception: the same violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces width with one Measure reference.
     */
    @Override
    public void setWidth(Measure pWidth) {

        Measure width = pWidth;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_WIDTH);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, width));
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Clears, then adds each Measure.
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    @Override
    public void addWidth(Measure pWidth) {
        // Appends one more width Measure.
        Measure width = pWidth;

        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, width));

    }

    @Override
    public void removeWidth(Measure pWidth) {
        // Removes only the triple for this Measure.
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        // Removes every width value.
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Collection<Measure> getWidth() {
        // Converted to Measure beans by getValues.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Measure getOneWidth() {
        // Null when empty, else the first Measure iterated.
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWidth() {
        // Raw presence check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    @Override
    public boolean isWidthValid() {
        // Each value must resolve to a Measure bean.
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            try {
                // Bean lookup for the element.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Assignability to Measure decides validity.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions make the result false.
                result = false;
            }
            // Stops at the first failure.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        // Reports every failing width value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values) {
            // Outside the try; exceptions here escape.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        // Wrong-class bean: violation naming Measure.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    // No bean: the same violation.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (Exception ex) {
                // Lookup exception: the same violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean: remove, then add one xsd:boolean literal.
     */
    @Override
    public void setVisible(Boolean pVisible) {

        Boolean visible = pVisible;

        // Remove the old value.
        removeTriples(R2bHelper.P_AZC_VISIBLE);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, visible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible() {
        // One Element or null.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // Null when unset; otherwise converted with toJava for XSD.BOOLEAN and cast to Boolean.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible() {
        // Removes the visible value.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible() {
        // Raw presence check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid() {
        // Boolean literal rules; no values is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            // Non-literal fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                // Missing datatype, non-boolean datatype or lexical rejection fails.
                result = false;
            }
            // Stops at the first failure.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        // Per-value reasons for visible.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literal: NOT_A_LITERAL with XSD.BOOLEAN expected.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Null unless a check fails.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only failing literals add a reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces onOpen handlers with one OpenEvent reference.
     */
    @Override
    public void setOnOpen(OpenEvent pOnOpen) {

        OpenEvent onOpen = pOnOpen;

        // Remove the old value.
        removeTriples(R2bHelper.P_CZE_ON_OPEN);


        // We add the triple to the model.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, onOpen));
    }

    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
        // Clears, then adds each OpenEvent.
        removeOnOpen();
        for (OpenEvent aux : pOnOpen) {
            addOnOpen(aux);
        }
    }

    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        // Appends one more onOpen handler.
        OpenEvent onOpen = pOnOpen;

        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, onOpen));

    }

    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
        // Removes just this handler.
        removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

    @Override
    public void removeOnOpen() {
        // Removes every onOpen handler.
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }

    @Override
    public Collection<OpenEvent> getOnOpen() {
        // Values are resolved as OpenEvent beans.
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }

    @Override
    public OpenEvent getOneOnOpen() {
        // Null when empty, else the first handler iterated.
        Collection<OpenEvent> all = getOnOpen();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOpen() {
        // Raw presence check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

	@Override
	public boolean isOnOpenValid() {
		// Each value must resolve to an OpenEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to OpenEvent decides validity.
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		// Reports every failing onOpen value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		for (Element value : values) {
			// Taken before the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming OpenEvent.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Single-valued reference: remove, then one Children triple; no adder exists for children in
	 * this class.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}

	@Override
	public Children getChildren() {
		// The raw Collection's first element is cast to Children, so a non-Children element there
		// would throw ClassCastException.
		Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		// Null when absent, else the first value iterated.
		return values.isEmpty() ? null : (Children) values.iterator().next();
	}

	public void removeChildren() {
		// Removes the children link.
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	public boolean isChildrenValid() {
		// Each value must resolve to a Children bean.
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to Children decides validity.
					result = Children.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		// Reports every failing children value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			// Outside the try; exceptions here escape.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming Children.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Replaces onCtrlKey handlers with one CtrlKeyEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		// Clears, then adds each CtrlKeyEvent.
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Appends one more onCtrlKey handler.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Removes just this handler.
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		// Removes every onCtrlKey handler.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Converted to CtrlKeyEvent beans by getValues.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		// Null when empty, else the first handler iterated.
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		// Each value must resolve to a CtrlKeyEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to CtrlKeyEvent decides validity.
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}

		return result;	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		// Reports every failing onCtrlKey value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			// Taken before the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming CtrlKeyEvent.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setRows(Integer pRows) {
		// datatypePropertyMappings
		removeTriples(R2bHelper.P_AZC_ROWS);
		// Adds the single xsd:int literal after the removal above, so rows ends up with exactly
		// this value.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void setRows(Collection<Integer> pRows) {
		// Clears, then adds each Integer.
		removeRows();
		for (Integer aux : pRows) {
			addRows(aux);
		}
	}

	@Override
	public void addRows(Integer pRows) {
		// Appends one more xsd:int literal.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void removeRows(Integer pRows) {
		// Removes the literal for this Integer with XSD.INT.
		removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		// Removes every rows value.
		removeTriples(R2bHelper.P_AZC_ROWS);
	}

	@Override
	public Collection<Integer> getRows() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
		// Equal integers collapse in the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneRows() {
		// Null when empty, else an element in HashSet order.
		Collection<Integer> all = getRows();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		// xsd:int literal rules; no values is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				// Missing datatype, non-int datatype or lexical rejection fails, tested in that
				// short-circuit order.
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getRowsInvalidityReasons() {
		// Per-value reasons for rows.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.INT expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Null unless a check fails.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Only failing literals add a reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		// Replaces tooltipText with one ContentHolder reference, a bean rather than a string
		// literal.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		// Clears, then adds each ContentHolder.
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		// Appends one more tooltipText reference.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		// Removes only the triple for this holder.
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		// Removes every tooltipText reference.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Converted to ContentHolder beans by getValues.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		// Null when empty, else the first holder iterated.
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		// Each value must resolve to a ContentHolder bean.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to ContentHolder decides validity.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		// Reports every failing tooltipText value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			// Outside the try; exceptions here escape.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming ContentHolder.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setMold(String pMold) {
		// datatypePropertyMappings
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Adds the single xsd:string literal after the removal above.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold) {
		// Clears, then adds each string.
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) {
		// Appends one more mold literal.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold) {
		// Removes the literal for this string with XSD.STRING.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		// Removes every mold value.
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// Equal strings collapse in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		// Null when empty, else an element in HashSet order.
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		// xsd:string literal rules; no values is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				// Missing datatype, non-string datatype or lexical rejection fails.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// Per-value reasons for mold.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.STRING expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Null unless a check fails.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Only failing literals add a reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setValue(ContentHolder pValue) {
		// Replaces value with one ContentHolder reference; this predicate is listed in
		// RESTRICTED_PROPERTIES.
		removeTriples(R2bHelper.P_AZC_VALUE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}

	@Override
	public void setValue(Collection<ContentHolder> pValue) {
		// Clears, then adds each ContentHolder.
		removeValue();
		for (ContentHolder aux : pValue) {
			addValue(aux);
		}
	}

	@Override
	public void addValue(ContentHolder pValue) {
		// Appends one more value reference.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}

	@Override
	public void removeValue(ContentHolder pValue) {
		// Removes only the triple for this holder.
		removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}

	@Override
	public void removeValue() {
		// Removes every value reference.
		removeTriples(R2bHelper.P_AZC_VALUE);
	}

	@Override
	public Collection<ContentHolder> getValue() {
		// This no-argument getValue returns converted ContentHolder beans, unlike the inherited
		// one-argument getValue used by the boolean getters, which returns a single raw Element.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}

	@Override
	public ContentHolder getOneValue() {
		// Null when empty, else the first holder iterated.
		Collection<ContentHolder> all = getValue();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
	}

	@Override
	public boolean isValueValid() {
		// Each value must resolve to a ContentHolder bean.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to ContentHolder decides validity.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}

		return result;	}

	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		// Reports every failing value reference.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		for (Element value : values) {
			// Taken before the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming ContentHolder.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		// datatypePropertyMappings
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// Adds the single xsd:string literal after the removal above.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		// Clears, then adds each string.
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	public void addSclass(String pSclass) {
		// Appends one more sclass literal.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	public void removeSclass(String pSclass) {
		// Removes the literal for this string with XSD.STRING.
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		// Removes every sclass value.
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	public Collection<String> getSclass() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		// Equal strings collapse in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			// Non-literal values are skipped without complaint.
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));

		}
		return values;
	}

	public String getOneSclass() {
		// Null when empty, else an element in HashSet order.
		Collection<String> all = getSclass();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasSclass() {
		// Raw presence check.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	public boolean isSclassValid() {
		// xsd:string literal rules, written as nested ifs but checked in the same order as
		// elsewhere.
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Missing datatype fails.
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					// Datatype other than xsd:string fails.
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						// Lexical rejection by getDtMappings fails.
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			// Stops at the first failure.
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		// Per-value reasons for sclass.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.STRING expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype checks for a non-literal.
				continue;
			}

			// Null unless a check fails; the first failing check decides.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			// Only failing literals add a reason.
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,
						XSD.STRING, type));
		}
		return reasons;
	}

	public void setReadonly(Boolean pReadonly) {
		// Single-valued boolean: remove, then one xsd:boolean literal.
		removeTriples(R2bHelper.P_AZC_READONLY);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_READONLY, pReadonly,
						XSD.BOOLEAN) });
	}

	public Boolean getReadonly() {
		// One Element or null.
		Element aux = getValue(R2bHelper.P_AZC_READONLY);
		// Null when unset; otherwise converted via toJava for XSD.BOOLEAN and cast to Boolean.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadonly() {
		// Removes the readonly value.
		removeTriples(R2bHelper.P_AZC_READONLY);
	}

	public boolean hasReadonly() {
		// Raw presence check.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
	}

	public boolean isReadonlyValid() {
		// Boolean literal rules via nested ifs.
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Missing datatype fails.
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					// Datatype other than xsd:boolean fails.
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						// Lexical rejection fails.
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			// Stops at the first failure.
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		// Per-value reasons for readonly.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal: NOT_A_LITERAL with XSD.BOOLEAN expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips datatype checks for a non-literal.
				continue;
			}

			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			// Only failing literals add a reason.
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value,
						XSD.BOOLEAN, type));
		}
		return reasons;
	}

	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Replaces onDoubleClick handlers with one MouseEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		// Clears, then adds each MouseEvent.
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Appends one more onDoubleClick handler.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Removes just this handler.
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		// Removes every onDoubleClick handler.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public Collection<MouseEvent> getOnDoubleClick() {
		// Converted to MouseEvent beans by getValues.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick() {
		// Null when empty, else the first handler iterated.
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnDoubleClick() {
		// Raw presence check.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	public boolean isOnDoubleClickValid() {
		// Each value must resolve to a MouseEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to MouseEvent decides validity.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		// Reports every failing onDoubleClick value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			// Outside the try; exceptions here escape.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming MouseEvent.
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
								MouseEvent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class,
							types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	public void setTop(Measure pTop) {
		// Replaces top with one Measure reference.
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	public void setTop(Collection<Measure> pTop) {
		// Clears, then adds each Measure.
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	public void addTop(Measure pTop) {
		// Appends one more top Measure.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	public void removeTop(Measure pTop) {
		// Removes only the triple for this Measure.
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		// Removes every top value.
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	public Collection<Measure> getTop() {
		// Converted to Measure beans by getValues.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	public Measure getOneTop() {
		// Null when empty, else the first Measure iterated.
		Collection<Measure> all = getTop();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasTop() {
		// Raw presence check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	public boolean isTopValid() {
		// Each value must resolve to a Measure bean.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to Measure decides validity.
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getTopInvalidityReasons() {
		// Reports every failing top value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			// Taken before the try; exceptions here propagate.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming Measure.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
								value, Measure.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	public void setZIndex(Integer pZIndex) {
		// Replaces zIndex with one xsd:int literal.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	public void setZIndex(Collection<Integer> pZIndex) {
		// Clears, then adds each Integer.
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	public void addZIndex(Integer pZIndex) {
		// Appends one more xsd:int literal.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	public void removeZIndex(Integer pZIndex) {
		// Removes the literal for this Integer with XSD.INT.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		// Removes every zIndex value.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	public Collection<Integer> getZIndex() {
		// Raw elements for the literal test.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// Equal integers collapse in the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));

		}
		return values;
	}

	public Integer getOneZIndex() {
		// Null when empty, else an element in HashSet order.
		Collection<Integer> all = getZIndex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasZIndex() {
		// Raw presence check.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	public boolean isZIndexValid() {
		// xsd:int literal rules via nested ifs.
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Missing datatype fails.
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					// Datatype other than xsd:int fails.
					if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						// Lexical rejection fails.
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			// Stops at the first failure.
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Per-value reasons for zIndex.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.INT expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,
						XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips datatype checks for a non-literal.
				continue;
			}

			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			// Only failing literals add a reason.
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,
						XSD.INT, type));
		}
		return reasons;
	}

	public void setHeight(Measure pHeight) {
		// Replaces height with one Measure reference.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
	}

	public void setHeight(Collection<Measure> pHeight) {
		// Clears, then adds each Measure.
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	public void addHeight(Measure pHeight) {
		// Appends one more height Measure.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
	}

	public void removeHeight(Measure pHeight) {
		// Removes only the triple for this Measure.
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() {
		// Removes every height value.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	public Collection<Measure> getHeight() {
		// Converted to Measure beans by getValues.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	public Measure getOneHeight() {
		// Null when empty, else the first Measure iterated.
		Collection<Measure> all = getHeight();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasHeight() {
		// Raw presence check.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	public boolean isHeightValid() {
		// Each value must resolve to a Measure bean.
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability to Measure decides validity.
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		// Reports every failing height value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			// Outside the try; exceptions here escape.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						// Wrong-class bean: violation naming Measure.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
								value, Measure.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	public void setFocus(Boolean pFocus) {
		// Single-valued boolean: remove, then one xsd:boolean literal.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
	}

	public Boolean getFocus() {
		// One Element or null.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// Null when unset; otherwise converted via toJava for XSD.BOOLEAN and cast to Boolean.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus() {
		// Removes the focus value.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	public boolean hasFocus() {
		// Raw presence check.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	public boolean isFocusValid() {
		// Boolean literal rules via nested ifs.
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Missing datatype fails.
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					// Datatype other than xsd:boolean fails.
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						// Lexical rejection fails.
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			// Stops at the first failure.
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// Per-value reasons for focus.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal: NOT_A_LITERAL with XSD.BOOLEAN expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips datatype checks for a non-literal.
				continue;
			}

			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			// Only failing literals add a reason.
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,
						XSD.BOOLEAN, type));
		}
		return reasons;
	}

	@Override
	public void setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		// The fully qualified MouseEvent is the same class as the imported MouseEvent; this
		// replaces onClick handlers with one reference.
		this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void setOnClick(java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnClick) {
		// Clears, then adds each handler.
		this.removeOnClick();
		for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnClick) {
			this.addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		// Appends one more onClick handler.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		// Removes just this handler.
		this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		// Removes every onClick handler.
		this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnClick() {
		// Converted to MouseEvent beans by getValues.
		return this.getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class,
				R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnClick() {
		// Null when empty, else the first handler iterated.
		Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = this.getOnClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnClick() {
		// Raw presence check.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	@Override
	public boolean isOnClickValid() {
		// Each value must resolve to a MouseEvent bean.
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Assignability to MouseEvent decides validity.
					result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Same test as !result: stops at the first failure.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// Reports every failing onClick value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			// Taken before the try; exceptions here propagate.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Wrong-class bean: violation naming MouseEvent.
					if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
								com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
							com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
						com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		// DropEvent is not imported, so it is written fully qualified; replaces onDrop handlers
		// with one reference.
		this.removeTriples(R2bHelper.P_CZE_ON_DROP);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	@Override
	public void setOnDrop(java.util.Collection<com.fenterix.ui.zul.beans.events.DropEvent> pOnDrop) {
		// Clears, then adds each DropEvent.
		this.removeOnDrop();
		for (com.fenterix.ui.zul.beans.events.DropEvent aux : pOnDrop) {
			this.addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		// Appends one more onDrop handler.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	@Override
	public void removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		// Removes just this handler.
		this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() {
		// Removes every onDrop handler.
		this.removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public Collection<com.fenterix.ui.zul.beans.events.DropEvent> getOnDrop() {
		// Converted to DropEvent beans by getValues.
		return this.getValues(com.fenterix.ui.zul.beans.events.DropEvent.class,
				R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public com.fenterix.ui.zul.beans.events.DropEvent getOneOnDrop() {
		// Null when empty, else the first handler iterated.
		Collection<com.fenterix.ui.zul.beans.events.DropEvent> all = this.getOnDrop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDrop() {
		// Raw presence check.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	@Override
	public boolean isOnDropValid() {
		// Each value must resolve to a DropEvent bean.
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				// Bean lookup for the element.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Assignability to DropEvent decides validity.
					result = com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Lookup exceptions make the result false.
				result = false;
			}
			// Stops at the first failure.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// Reports every failing onDrop value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			// Outside the try; exceptions here escape.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Wrong-class bean: violation naming DropEvent.
					if (!com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
								com.fenterix.ui.zul.beans.events.DropEvent.class, types));
					}
				} else {
					// No bean: the same violation.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
							com.fenterix.ui.zul.beans.events.DropEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup exception: the same violation.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
						com.fenterix.ui.zul.beans.events.DropEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(java.lang.String pDescription) {
		// Replaces description with one xsd:string literal.
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void setDescription(java.util.Collection<java.lang.String> pDescription) {
		// Clears, then adds each string.
		this.removeDescription();
		for (java.lang.String aux : pDescription) {
			this.addDescription(aux);
		}
	}

	@Override
	public void addDescription(java.lang.String pDescription) {
		// Appends one more description literal.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void removeDescription(java.lang.String pDescription) {
		// Removes the literal for this string with XSD.STRING.
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		// Removes every description value.
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<java.lang.String> getDescription() {
		// Raw elements for the literal test.
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Equal strings collapse in the HashSet.
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped.
			if (literal.isLiteral()) {
				values.add((java.lang.String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public java.lang.String getOneDescription() {
		// Null when empty, else an element in HashSet order.
		Collection<java.lang.String> all = this.getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		// Raw presence check.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// xsd:string literal rules; no values is valid.
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			// Non-literal fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				// Missing datatype, non-string datatype or lexical rejection fails.
				result = false;
			}
			// Stops at the first failure.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Per-value reasons for description.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Non-literal reported with XSD.STRING expected.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips datatype checks for a non-literal.
				continue;
			}
			// Null unless a check fails.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Only failing literals add a reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Static but not final, and built by Arrays.asList, so the list is fixed-size: set on an index
	 * works, add or remove throws UnsupportedOperationException; it names the value, both
	 * entry-colour and model-provider predicates.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_AZC_VALUE,
			R2bHelper.P_CZC_VALID_ENTRY_COLOR,
			R2bHelper.P_AZC_MODEL_PROVIDER,
			R2bHelper.P_CZC_INVALID_ENTRY_COLOR
	);

	/**
	 * Hands out the shared list itself, not a copy, so a caller that calls set on it changes it
	 * for every instance; how the list is used is decided by the superclass.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Combines every per-property is...Valid test with &&, so evaluation stops at the first false
	 * and later checks, with their bean lookups, never run; the order matches getValidity.
	 */
	public boolean isValid() {
		return (this.isOnOKValid() && this.isInplaceValid() && this.isEmptyStringEqualsNullValid() && this.isModelProviderValid() && this.isPopupValid() && this.isOnSelectionValid() && this.isOnBlurValid() && this.isAutodropValid() && this.isOnCancelValid() && this.isNameValid() && this.isTooltipValid() && this.isInvalidEntryColorValid() && this.isTextBoxTypeValid() && this.isOnCloseValid() && this.isAutocompleteValid() && this.isOnSelectValid() && this.isValidEntryColorValid() && this.isParentValid() && this.isUserDefinedPropertyValid() && this.isColsValid() && this.isOnSizeValid() && this.isButtonVisibleValid() && this.isTextRowsValid() && this.isNullSelectionAllowedValid() && this.isTabbableValid() && this.isHflexValid() && this.isOpenValid() && this.isOnChangingValid() && this.isStyleValid() && this.isOnRightClickValid() && this.isContextValid() && this.isOnChangeValid() && this.isDisabledValid() && this.isTabindexValid() && this.isNullValueRepresentationValid() && this.isLeftValid() && this.isOnMoveValid() && this.isDraggableValid() && this.isVflexValid() && this.isStyleClassValid() && this.isOnFocusValid() && this.isWidthValid() && this.isVisibleValid() && this.isOnOpenValid() && this.isChildrenValid() && this.isOnCtrlKeyValid() && this.isRowsValid() && this.isTooltipTextValid() && this.isMoldValid() && this.isValueValid() && this.isSclassValid() && this.isReadonlyValid() && this.isOnDoubleClickValid() && this.isTopValid() && this.isZIndexValid() && this.isHeightValid() && this.isFocusValid() && this.isOnClickValid() && this.isOnDropValid() && this.isDescriptionValid());
	}

	/**
	 * Unlike isValid, calls every get...InvalidityReasons method regardless of earlier failures,
	 * so the result lists problems from all properties at the cost of checking them all.
	 */
	public Validity getValidity() {
		// A fresh Validity per call; each reason from each property is passed to
		// addInvalidityReason, in the same property order as isValid.
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getInplaceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getEmptyStringEqualsNullInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getModelProviderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnSelectionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnBlurInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getAutodropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// This property's reasons can include an InvalidCardinality entry as well as range
		// violations, because only the two entry-colour properties limit their value count.
		for (InvalidityReason reason : this.getInvalidEntryColorInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTextBoxTypeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getAutocompleteInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnSelectInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Like the invalid-entry colour, this can contribute an InvalidCardinality reason when
		// more than one colour is stored.
		for (InvalidityReason reason : this.getValidEntryColorInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getColsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getButtonVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTextRowsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getNullSelectionAllowedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTabbableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnChangingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnChangeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDisabledInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTabindexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getNullValueRepresentationInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getRowsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getValueInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getReadonlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Returned with whatever reasons were added; a bean with no failing values yields a
		// Validity to which nothing was added.
		return validity;
	}
}
