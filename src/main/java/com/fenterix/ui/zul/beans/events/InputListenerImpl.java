/*
 * Exposes an input-listener resource as a Java bean whose state lives in an RDF model rather than
 * in instance fields. Each property is a set of triples with this bean's identity as subject and a
 * fixed predicate from R2bHelper. Getters re-read the model on every call. For each property, the
 * set methods clear all triples of its predicate and then add, the add methods append without
 * clearing, and the remove methods delete one value or all of them. Name and description hold
 * xsd:string literals, while onSelection, onChange, onChanging and userDefinedProperty hold links
 * to beans resolved through the bean space. Per-property isXValid and getXInvalidityReasons
 * methods check the stored values, and isValid and getValidity combine all six.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Implements InputListener by sending every property operation to the model from getModel(),
 * addressed by getIdentity(). It relies on the inherited getValues, newTriple, removeTriple,
 * removeTriples, getSpace and getDtMappings helpers.
 */
public class InputListenerImpl extends AbstractRdfBean implements InputListener
{

    /** The Constant ASSOCIATED_TYPES. */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
        .unmodifiableSet(new HashSet<URIRef>(Arrays
            .asList(new URIRef[] {
                // czeInputListener
                R2bHelper.C_CZE_INPUT_LISTENER,
                // commonsHasDescription
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                // czeChangeListener
                R2bHelper.C_CZE_CHANGE_LISTENER,
                // commonsHasName
                R2bHelper.C_COMMONS_HAS_NAME })));

    /** The Constant ONE_ASSOCIATED_TYPE. */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_INPUT_LISTENER;

    /**
     * Instantiates a new input listener impl.
     * 
     * @param pBeanSpace the bean space
     * @param pIdentity the identity
     */
    public InputListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Instantiates a new input listener impl.
     * 
     * @param pBeanSpace the bean space
     */
    public InputListenerImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns the same shared set on every call rather than a copy.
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
     * Replaces all names with exactly one. Removing first means that after the call the subject
     * has a single name triple typed xsd:string, however many names it held before.
     */
    public void setName(String pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName,
                XSD.STRING) });
    }

    /**
     * Clears first and then adds each element through addName. An empty collection therefore
     * leaves no name at all, and a null collection throws in the loop after the old names are
     * already removed.
     */
    public void setName(Collection<String> pName)
    {
        removeName();
        for (String aux : pName)
        {
            addName(aux);
        }
    }

    /**
     * Appends without removing, so the bean can hold several names. getName returns all of them,
     * and isNameValid places no upper bound on their number.
     */
    public void addName(String pName)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName,
                XSD.STRING) });
    }

    /**
     * Targets the literal built from pName with datatype XSD.STRING, which is the same form that
     * addName and setName write.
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
     * Reads every object of the name predicate and skips any object that is not a literal. Each
     * remaining lexical value is converted through the datatype mappings as xsd:string. Results go
     * into a HashSet, so two triples with the same text yield one entry, and order is not kept.
     */
    public Collection<String> getName()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Non-literal objects are dropped silently here; they only surface as errors in
            // isNameValid and getNameInvalidityReasons.
            if (literal.isLiteral())
            {
                // XSD.STRING
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when there is no name. With several names, the result is whichever entry the
     * HashSet iterator yields first, which is not tied to the order the names were added.
     */
    @Override
    public String getOneName()
    {
        Collection<String> all = getName();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Queries the model directly for any triple with this subject and predicate. It is therefore
     * true even when the only value is a non-literal that getName would skip.
     */
    public boolean hasName()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * With no values the loop never runs and the result stays true. Each value must be a literal,
     * carry a datatype, have exactly XSD.STRING as that datatype, and pass the mapping's lexical
     * check; the loop stops at the first failure. Example: "a" typed xsd:string passes, but a
     * plain "b" with no datatype fails, so those two values together return false.
     */
    public boolean isNameValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values)
        {
            // If it's not a literal then it's invalid
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (value.asLiteral().hasDatatype()
                && (XSD.STRING.equals(value.asLiteral().getDatatype()))
                && getDtMappings().isValid(value.asLiteral()))
            {
                result = true;
            }
            else
            {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Applies the same checks as isNameValid but visits every value, collecting at most one reason
     * per value. Because the checks run in order, a literal without a datatype is reported as
     * NO_TYPE and never also as WRONG_TYPE. The result is empty in exactly the cases where
     * isNameValid returns true.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons
                    .add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Stays null when all three literal checks pass, in which case no reason is added
                // for this value.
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
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every onSelection link with one triple pointing at the given event bean. This
     * two-argument newTriple is the object-property form, unlike the three-argument literal form
     * used for names.
     */
    @Override
    public void setOnSelection(SelectionEvent pOnSelection)
    {
        removeTriples(R2bHelper.P_CZE_ON_SELECTION);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION,
                pOnSelection) });
    }

    /**
     * Clears and then adds each element. Nothing limits the count here, but passing two events
     * stores both, and isOnSelectionValid then returns false because that check allows at most
     * one.
     */
    @Override
    public void setOnSelection(Collection<SelectionEvent> pOnSelection)
    {
        removeOnSelection();
        for (SelectionEvent aux : pOnSelection)
        {
            addOnSelection(aux);
        }
    }

    @Override
    public void addOnSelection(SelectionEvent pOnSelection)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION,
                pOnSelection) });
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

    /**
     * Unlike getName, conversion of the stored objects to SelectionEvent beans is left to the
     * getValues overload that takes a class.
     */
    @Override
    public Collection<SelectionEvent> getOnSelection()
    {
        return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
    }

    @Override
    public SelectionEvent getOneOnSelection()
    {
        Collection<SelectionEvent> all = getOnSelection();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSelection()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
    }

    @Override
    public boolean isOnSelectionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = SelectionEvent.class.isAssignableFrom(aux
                        .getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Do nothing, it will be false here
                result = false;
            }
            if (!result) break;
        }
        // The count test runs only after every value passed its type check. Otherwise the result
        // is already false, and the count could not change it.
        if (result)
        {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSelectionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        for (Element value : values)
        {
            // The value's types are read outside the try block, so an exception from getTypes
            // reaches the caller instead of becoming a violation. The types are attached to any
            // violation raised for this value.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!SelectionEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons
                            .add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_SELECTION,
                                value,
                                SelectionEvent.class,
                                types));
                    }
                }
                else
                {
                    reasons
                        .add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SELECTION,
                            value,
                            SelectionEvent.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_SELECTION,
                    value,
                    SelectionEvent.class,
                    types));
            }
        }
        // Counts all stored objects, valid or not, which matches the size test in
        // isOnSelectionValid.
        int aux = values.size();
        if (aux > 1)
        {
            reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_SELECTION,
                Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Follows the same replace-then-add pattern as setOnSelection, for links to
     * UserDefinedProperty beans.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                pUserDefinedProperty) });
    }

    /**
     * Any number of elements can be stored and still be valid, provided each one resolves to a
     * UserDefinedProperty bean; this property has no count limit.
     */
    public void setUserDefinedProperty(
        Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                pUserDefinedProperty) });
    }

    public void removeUserDefinedProperty(
        UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty);
    }

    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        return getValues(UserDefinedProperty.class,
            R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * True whenever any object is stored, whether or not it resolves to a UserDefinedProperty
     * bean.
     */
    public boolean hasUserDefinedProperty()
    {
        return getModel()
            .contains(
                MutablePattern.newSP(getIdentity(),
                    R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Uses the same per-value resolution check as isOnSelectionValid but without the count test.
     * Any number of links, including none, can be valid.
     */
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = UserDefinedProperty.class.isAssignableFrom(aux
                        .getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Do nothing, it will be false here
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Never adds an InvalidCardinality. Each reason is one ObjectPropertyRangeViolation for a link
     * that is unresolvable, wrongly typed, or whose lookup threw.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values)
        {
            // Read outside the try block, so a failure in getTypes propagates to the caller
            // instead of being recorded as a reason.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux
                        .getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types));
                    }
                }
                else
                {
                    reasons
                        .add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types));
                }
            }
            catch (Exception ex)
            {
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
     * Replaces the onChange links with one InputEvent. onChange and onChanging both take
     * InputEvent but use separate predicates, so setting one never touches the other.
     */
    @Override
    public void setOnChange(InputEvent pOnChange)
    {
        removeTriples(R2bHelper.P_CZE_ON_CHANGE);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange) });
    }

    /**
     * Clears and then re-adds each element. An empty collection leaves no onChange link, and a
     * null collection throws after the clear.
     */
    @Override
    public void setOnChange(Collection<InputEvent> pOnChange)
    {
        removeOnChange();
        for (InputEvent aux : pOnChange)
        {
            addOnChange(aux);
        }
    }

    @Override
    public void addOnChange(InputEvent pOnChange)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange) });
    }

    @Override
    public void removeOnChange(InputEvent pOnChange)
    {
        removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
    }

    @Override
    public void removeOnChange()
    {
        removeTriples(R2bHelper.P_CZE_ON_CHANGE);
    }

    @Override
    public Collection<InputEvent> getOnChange()
    {
        // Uses the class-typed getValues overload, as getOnSelection does, with InputEvent as the
        // target.
        return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
    }

    @Override
    public InputEvent getOneOnChange()
    {
        Collection<InputEvent> all = getOnChange();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnChange()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
    }

    @Override
    public boolean isOnChangeValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = InputEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Do nothing, it will be false here
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!InputEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CHANGE,
                            value,
                            InputEvent.class,
                            types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CHANGE,
                        value,
                        InputEvent.class,
                        types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_CHANGE,
                    value,
                    InputEvent.class,
                    types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnChanging(InputEvent pOnChanging)
    {
        removeTriples(R2bHelper.P_CZE_ON_CHANGING);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging) });
    }

    @Override
    public void setOnChanging(Collection<InputEvent> pOnChanging)
    {
        removeOnChanging();
        for (InputEvent aux : pOnChanging)
        {
            addOnChanging(aux);
        }
    }

    @Override
    public void addOnChanging(InputEvent pOnChanging)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging) });
    }

    @Override
    public void removeOnChanging(InputEvent pOnChanging)
    {
        removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
    }

    @Override
    public void removeOnChanging()
    {
        removeTriples(R2bHelper.P_CZE_ON_CHANGING);
    }

    @Override
    public Collection<InputEvent> getOnChanging()
    {
        return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
    }

    @Override
    public InputEvent getOneOnChanging()
    {
        Collection<InputEvent> all = getOnChanging();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnChanging()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
    }

    @Override
    public boolean isOnChangingValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = InputEvent.class
                        .isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Do nothing, it will be false here
                result = false;
            }
            if (!result) break;
        }
        if (result)
        {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnChangingInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
        for (Element value : values)
        {
            // Outside the try block, so a getTypes failure propagates to the caller instead of
            // being recorded as a violation.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!InputEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CHANGING,
                            value,
                            InputEvent.class,
                            types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CHANGING,
                        value,
                        InputEvent.class,
                        types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_CHANGING,
                    value,
                    InputEvent.class,
                    types));
            }
        }
        int aux = values.size();
        if (aux > 1)
        {
            reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_CHANGING,
                Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Replaces all descriptions with one xsd:string literal, following the same pattern as
     * setName.
     */
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription, XSD.STRING) });
    }

    /**
     * Clears first, so an empty collection removes every description; a null collection throws
     * after the clear.
     */
    public void setDescription(Collection<String> pDescription)
    {
        removeDescription();
        for (String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription, XSD.STRING) });
    }

    public void removeDescription(String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Skips non-literal objects and converts the rest as xsd:string. Because results are collected
     * into a HashSet, duplicate texts collapse into one entry.
     */
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // XSD.STRING
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when empty. With several descriptions, the result is whichever the HashSet
     * iterator yields first.
     */
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * True for any stored object, including a non-literal that getDescription skips.
     */
    public boolean hasDescription()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Applies the same literal checks as isNameValid, in the same order, and returns true when
     * there are no values. There is no limit on how many descriptions are stored.
     */
    public boolean isDescriptionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values)
        {
            // If it's not a literal then it's invalid
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (value.asLiteral().hasDatatype()
                && (XSD.STRING.equals(value.asLiteral().getDatatype()))
                && getDtMappings().isValid(value.asLiteral()))
            {
                result = true;
            }
            else
            {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Gives at most one reason per value: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, chosen by the first check that fails.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons
                    .add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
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
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        type));
            }
        }
        return reasons;
    }

    /**
     * Lists the two predicates, onSelection and onChanging, whose validation methods allow at most
     * one value. The other four properties have no count test here.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
        .asList(new URIRef[] { R2bHelper.P_CZE_ON_SELECTION,
            R2bHelper.P_CZE_ON_CHANGING });

    /**
     * Returns that shared list on every call.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Checks the six properties in a fixed order and stops at the first invalid one, so later
     * checks and their bean lookups are skipped. A bean with no triples passes every check and
     * returns true.
     */
    public boolean isValid()
    {
        return (isNameValid()
            && isOnSelectionValid()
            && isUserDefinedPropertyValid()
            && isOnChangeValid()
            && isOnChangingValid()
            && isDescriptionValid());
    }

    /**
     * Unlike isValid, runs every property's reason collector even after a failure, adding reasons
     * property by property in the same order. When the collectors return normally, each isXValid
     * returns false in the same cases where its collector adds a reason, so an empty Validity
     * matches isValid returning true.
     */
    public Validity getValidity()
    {
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSelectionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnChangeInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnChangingInvalidityReasons())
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
