package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
 * Component that can be checked.
 */
public class CheckableComponentImpl extends AbstractRdfBean implements CheckableComponent
{

    /**
     * Types this bean reports as associated; the set is unmodifiable, so callers of
     * getAssociatedTypes cannot change it, and HashSet means its iteration order is not fixed.
     */
    private static final Set<URIRef>
                               ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_CHECKABLE_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));
    /**
     * Single type returned by getOneAssociatedType; it is one member of ASSOCIATED_TYPES, the
     * checkable component class, not the name or description types.
     */
    private static final URIRef
                               ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CHECKABLE_COMPONENT;

    /**
     * Constructor of the bean with an existing identity
     *
     * @param pBeanSpace the {@link RdfBeanSpace} to check if this bean is part of it
     * @param pIdentity the identity as {@link Element} of this bean
     */
    public CheckableComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {

        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor of the bean with a new identity
     *
     * @param pBeanSpace the {@link RdfBeanSpace} to check if this bean is part of it
     */
    public CheckableComponentImpl(RdfBeanSpace pBeanSpace)
    {

        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes()
    {

        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType()
    {

        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Sets the name property of this component bean to a new single value
     *
     * @param pName the new value of the property
     */
    @Override
    public void setName(String pName)
    {

        // All existing name triples are dropped first, so after this call exactly one name triple
        // remains, even if several were set before.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Sets the name property of this component bean to a new set of values
     *
     * @param pName the new values of the property
     */
    @Override
    public void setName(Collection<String> pName)
    {

        // Clearing first makes this a replace, not a merge; an empty collection leaves the bean
        // with no name at all.
        removeName();
        for (String aux : pName)
        {
            addName(aux);
        }
    }

    /**
     * Adds a new name to the set of names of this component bean
     *
     * @param pName the value to add to the name property
     */
    @Override
    public void addName(String pName)
    {

        // Adds without removing, so repeated calls build up several name values; getOneName then
        // returns an arbitrary one of them.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes the given name from the set of names of this component bean
     *
     * @param pName the value to remove from the name property
     */
    @Override
    public void removeName(String pName)
    {

        // Only a triple with this exact string and the string datatype is removed; a name stored
        // with another datatype stays in place.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Removes all names of this component bean
     */
    @Override
    public void removeName()
    {

        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Gets all of the names of this component bean
     *
     * @return the names of this component bean
     */
    @Override
    public Collection<String> getName()
    {

        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Values go into a HashSet, so names that map to equal strings collapse into one entry and
        // the order is not preserved.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {

            // Values that are not literals are skipped silently here; isNameValid and
            // getNameInvalidityReasons are where such values are reported.
            if (literal.isLiteral())
            {

                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneName()
    {

        // Builds the whole set and takes its first element; with several names, which one is
        // returned depends on HashSet iteration order, and an empty set gives null.
        Collection<String> all = getName();
        if (all.isEmpty())
        {

            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks if the name property is set of this component bean
     *
     * @return true, if the property is set and false otherwise
     */
    @Override
    public boolean hasName()
    {

        // Presence test on subject and predicate only, so it is true even when every stored value
        // is invalid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Checks if the name property is valid, which is the case if all of its
     * values are valid string literals
     *
     * @return true, if the property is valid and false otherwise
     */
    @Override
    public boolean isNameValid()
    {

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        // No values means valid, so an absent name counts as valid.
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
            // Stops at the first bad value; getNameInvalidityReasons walks all values instead.
            if (!result)
            {

                break;
            }
        }
        return result;
    }

    /**
     * Get the reasons why the name property is not valid grouped in a collection
     *
     * @return the reasons why the property is not valid or an empty collection, if the property is valid
     */
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {

        // Reasons alone carry the outcome.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values)
        {

            if (!value.isLiteral())
            {

                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal has no datatype to inspect, so the literal checks below are
                // skipped for it.
                continue;
            }
            LiteralRangeViolationType type = null;
            // The checks run in order and only the first failing one is reported per value, e.g.
            // an untyped literal yields NO_TYPE and never WRONG_LEXICAL_REPRESENTATION.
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

                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Sets the checkable property of this component bean to a new single value
     *
     * @param pCheckable the new value of the property
     */
    @Override
    public void setCheckable(Boolean pCheckable)
    {

        // Checkable is single-valued: all earlier values are removed before the new one is added,
        // the same replace step as setName.
        removeTriples(R2bHelper.P_AZC_CHECKABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_CHECKABLE, pCheckable, XSD.BOOLEAN));
    }

    /**
     * Gets the checkable property of this component bean
     *
     * @return the property value or null, if no property was set
     */
    @Override
    public Boolean getCheckable()
    {

        Element aux = getValue(R2bHelper.P_AZC_CHECKABLE);
        // Reads a single value and casts it via the boolean mapping; a value that is not a literal
        // or not a boolean would fail at asLiteral or the cast, so isCheckableValid should be
        // checked first when data may be malformed.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the checkable property of this component bean
     */
    @Override
    public void removeCheckable()
    {

        removeTriples(R2bHelper.P_AZC_CHECKABLE);
    }

    /**
     * Checks if the checkable property is set of this component bean
     *
     * @return true, if the property is set and false otherwise
     */
    @Override
    public boolean hasCheckable()
    {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKABLE));
    }

    /**
     * Checks if the checkable property is valid, which is the case if all of its
     * values are valid boolean literals
     *
     * @return true, if the property is valid and false otherwise
     */
    @Override
    public boolean isCheckableValid()
    {

        Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);
        boolean result = true;

        // Same rule as for names: the first non-literal, untyped, non-boolean or lexically invalid
        // value makes the property invalid.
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
     * Get the reasons why the checkable property is not valid grouped in a collection
     *
     * @return the reasons why the property is not valid or an empty collection, if the property is valid
     */
    @Override
    public Collection<InvalidityReason> getCheckableInvalidityReasons()
    {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);

        for (Element value : values)
        {

            if (!value.isLiteral())
            {

                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // Only the first failing check per value is recorded, the same precedence as for
            // names.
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

                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Sets the userDefinedProperty property of this component bean to a new single
     * value
     *
     * @param pUserDefinedProperty the new value of the property
     */
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {

        // Removes every existing user defined property before adding one object triple pointing at
        // the given bean.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Sets the userDefinedProperty property of this component bean to a new set of
     * values
     *
     * @param pUserDefinedProperty the new values of the property
     */
    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {

        // Replace semantics: clears all values, then adds each element; an empty collection leaves
        // none.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds a new userDefinedProperty to the set of userDefinedProperties of this
     * component bean
     *
     * @param pUserDefinedProperty the value to add to the userDefinedProperty
     * property
     */
    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {

        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Removes the given userDefinedProperty from the set of userDefinedProperties
     * of this component bean
     *
     * @param pUserDefinedProperty the value to remove from the userDefinedProperty
     * property
     */
    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {

        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * Removes all userDefinedProperties of this component bean
     */
    @Override
    public void removeUserDefinedProperty()
    {

        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Gets all of the userDefinedProperties of this component bean
     *
     * @return the userDefinedProperties of this component bean
     */
    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {

        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {

        // Returns an arbitrary element when several are stored and null when none are.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty())
        {

            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks if the userDefinedProperty property is set of this component bean
     *
     * @return true, if the property is set and false otherwise
     */
    @Override
    public boolean hasUserDefinedProperty()
    {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Checks if the userDefinedProperty property is valid, which will be the case
     * if all values of this property resolve in the bean space to beans of type
     * {@link UserDefinedProperty}
     *
     * @return true, if the all set values of this property fulfill the above
     * condition and false otherwise
     */
    @Override
    public boolean isUserDefinedPropertyValid()
    {

        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;

        for (Element value : values)
        {

            try
            {

                // Each value must resolve in the bean space to a bean whose class implements
                // UserDefinedProperty; a missing bean or any exception from the lookup makes the
                // property invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {

                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * Get the reasons why the userDefinedProperty property is not valid grouped in
     * a collection
     *
     * @return the reasons why the property is not valid or an empty collection, if
     * the property is valid
     */
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for (Element value : values)
        {

            // Types are read before the lookup so every violation can report what the value
            // actually is typed as, even when resolving it throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {

                // Each of the three failure paths (wrong class, no bean, exception) adds the same
                // kind of ObjectPropertyRangeViolation, so callers cannot tell them apart from the
                // reason type alone.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {

                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {

                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else
                {

                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch (Exception ex)
            {

                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * Sets the description property of this component bean to a new single value
     *
     * @param pDescription the new value of the property
     */
    @Override
    public void setDescription(String pDescription)
    {

        // Description is handled exactly like name: set replaces all values with one string
        // literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Sets the description property of this component bean to a new set of values
     *
     * @param pDescription the new values of the property
     */
    @Override
    public void setDescription(Collection<String> pDescription)
    {

        removeDescription();
        for (String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    /**
     * Adds a new description to the set of descriptions of this component bean
     *
     * @param pDescription the value to add to the description property
     */
    @Override
    public void addDescription(String pDescription)
    {

        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes the given description from the set of descriptions of this component
     * bean
     *
     * @param pDescription the value to remove from the description property
     */
    @Override
    public void removeDescription(String pDescription)
    {

        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all descriptions of this component bean
     */
    @Override
    public void removeDescription()
    {

        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Gets all of the description of this component bean
     *
     * @return the description of this component bean
     */
    @Override
    public Collection<String> getDescription()
    {

        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Equal strings collapse in the HashSet and non-literal values are dropped, as in getName.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {

            if (literal.isLiteral())
            {

                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Gets one of the descriptions of this component bean
     *
     * @return one description or null, if no description was set
     */
    @Override
    public String getOneDescription()
    {

        // With several descriptions the one returned depends on HashSet order; none gives null.
        Collection<String> all = getDescription();
        if (all.isEmpty())
        {

            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks if the description property is set of this component bean
     *
     * @return true, if the property is set and false otherwise
     */
    @Override
    public boolean hasDescription()
    {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Checks if the description property is valid, which is the case if all of
     * its values are valid string literals
     *
     * @return true, if the property is valid and false otherwise
     */
    @Override
    public boolean isDescriptionValid()
    {

        // An absent description is valid; validity fails only on a present bad value.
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
     * Get the reasons why the description property is not valid grouped in a
     * collection
     *
     * @return the reasons why the property is not valid or an empty collection, if
     * the property is valid
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values)
        {

            if (!value.isLiteral())
            {

                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // First failing check wins per value: NO_TYPE, then WRONG_TYPE, then
            // WRONG_LEXICAL_REPRESENTATION.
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

                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Gets a collection of restricted properties, which does not allow the
     * inspection of statements with this properties or the addition of such
     * statements
     *
     * @return the restricted properties during manipulation; at the moment an
     * empty collection
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {

        // No property is restricted, so every statement of this bean can be inspected and added.
        return Collections.emptySet();
    }

    /**
     * Validate the current state of the object.
     *
     * It will check all properties of this object if they are currently
     * well formed.
     *
     * @return {@code true} if everything fits together or {@code false} if
     * not.
     */
    @Override
    public boolean isValid()
    {

        // Short-circuits in the order name, checkable, user defined property, description; later
        // checks, including the bean-space lookups, do not run once one fails.
        return isNameValid() && isCheckableValid() && isUserDefinedPropertyValid() && isDescriptionValid();
    }

    /**
     * Gets the validity of this bean's state as an own Object with invalidity
     * reasons.
     *
     * @return the validity of this object's state
     */
    @Override
    public Validity getValidity()
    {

        // Unlike isValid, this runs every property check in full and collects all reasons, so it
        // is the more expensive call when only a yes or no is needed.
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCheckableInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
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
