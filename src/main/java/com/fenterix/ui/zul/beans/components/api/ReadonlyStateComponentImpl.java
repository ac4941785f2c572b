package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReadonlyStateComponentImpl extends AbstractRdfBean
        implements ReadonlyStateComponent {
    //~ Static Fields/Initializers --------------------------------------------

    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(
                R2bHelper.C_AZC_READONLY_STATE_COMPONENT,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_COMMONS_HAS_NAME)));
    /**
     * This is the main type. It is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_AZC_READONLY_STATE_COMPONENT;

    //~ --- Constructor ---------------------------------------------------

    public ReadonlyStateComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Wraps an existing resource, so triples already stored under pIdentity become this bean's
        // property values.
        super(pBeanSpace, pIdentity);
    }

    public ReadonlyStateComponentImpl(RdfBeanSpace pBeanSpace) {
        // The superclass supplies the identity of the new resource.
        super(pBeanSpace);
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Returns all types associated with this bean.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns the main type associated with this bean.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Set the Collection<String> property name, replacing all previous values.
     *
     * @param pName new value for the property name
     */
    public void setName(String pName) {
        // Removing first makes the property hold exactly one value afterwards.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Replace the Collection<String> property name with a new set of values.
     * All previous values are removed first, then each given value is added.
     *
     * @param pName a collection of strings
     */
    public void setName(Collection<String> pName) {
        // An empty collection leaves the property with no values at all. Duplicate strings end up
        // as one value only if the model ignores repeated triples.
        removeName();

        for (String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Add a String to the Collection<String> property name
     *
     * @param pName new value for the property name
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Remove a String from the Collection<String> property name
     *
     * @param pName  value for the property name
     */
    public void removeName(String pName) {
        // Only a value stored as an XSD string with this exact text is removed.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Removes all values for the property name
     */
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Returns all values for the property name
     *
     * @return a list of all values for the property name
     */
    public Collection<String> getName() {
        // Values that are not literals are skipped, so the result can be smaller than the number
        // of stored triples.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Because the result is a hash set, duplicate strings collapse and the order is undefined.
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Get one of the available values for the property name. In case
     * no value exists the result is null.
     *
     * @return one value for the property name or null
     */
    @Override
    public String getOneName() {
        // Which value is returned is not defined when several exist, since getName returns a hash
        // set.
        Collection<String> all = getName();

        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks if any value is available for the property name
     *
     * @return true if at least one value exists, false otherwise
     */
    public boolean hasName() {
        // This matches any object, including non-literals. So hasName can be true while getName is
        // empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * An empty property is valid. The loop stops at the first offending value.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Each value yields at most one reason. The checks run in a fixed order: not a literal, then
     * no datatype, then wrong datatype, then bad lexical form.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;

                // Datatype presence is checked before equality, so an untyped literal reports
                // NO_TYPE rather than WRONG_TYPE.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                            type));
                }
            }
        }

        return reasons;
    }

    /**
     * Set the Boolean property readonly, replacing any previous value.
     * The value is stored in a triple with datatype XSD.BOOLEAN.
     *
     * @param pReadonly new value for the property readonly
     */
    @Override
    public void setReadonly(Boolean pReadonly) {
        // The old value is dropped before adding, so at most one readonly triple is written by
        // this setter.
        removeTriples(R2bHelper.P_AZC_READONLY);
        getModel().add(newTriple(R2bHelper.P_AZC_READONLY, pReadonly,
                XSD.BOOLEAN));
    }

    /**
     * Returns the value for the property readonly. In case
     * no value exists the result is null.
     *
     * @return one value for the property readonly or null
     */
    @Override
    public Boolean getReadonly() {
        // Returns null only when no value is stored. A stored non-literal value is converted
        // through asLiteral without any check.
        Element aux = getValue(R2bHelper.P_AZC_READONLY);

        return aux == null
               ? null
               : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
                   XSD.BOOLEAN);
    }

    /**
     * Removes all values for the property readonly
     */
    @Override
    public void removeReadonly() {
        removeTriples(R2bHelper.P_AZC_READONLY);
    }

    /**
     * Checks if any value is available for the property readonly
     *
     * @return true if at least one value exists, false otherwise
     */
    @Override
    public boolean hasReadonly() {
        // Like hasName, this matches any object under the predicate, whether or not it is a valid
        // boolean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
    }

    @Override
    public boolean isReadonlyValid() {
        // No value means valid. Any value that is not a typed boolean literal accepted by the
        // datatype mappings makes the result false.
        Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);

        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
        // The set is sized for a few reasons. It still grows if many values are invalid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY,
                        value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;

                // The order matters: an untyped literal reports NO_TYPE, a literal of another type
                // reports WRONG_TYPE, and a malformed boolean reports
                // WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN,
                            type));
                }
            }
        }

        return reasons;
    }

    /**
     * Set the Collection<UserDefinedProperty> property
     * userDefinedProperty, replacing all previous values.
     *
     * @param pUserDefinedProperty new value for the property
     *                             userDefinedProperty
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replaces every previous reference with the single given property.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                pUserDefinedProperty));
    }

    /**
     * Replace the Collection<UserDefinedProperty> property userDefinedProperty
     * with a new set of values. All previous values are removed first, then
     * each given value is added.
     *
     * @param pUserDefinedProperty a collection of user defined properties
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // An empty collection clears the property.
        removeUserDefinedProperty();

        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Add a UserDefinedProperty to the Collection<UserDefinedProperty> property userDefinedProperty
     *
     * @param pUserDefinedProperty new value for the property userDefinedProperty
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                pUserDefinedProperty));
    }

    /**
     * Remove a UserDefinedProperty from the Collection<UserDefinedProperty> property userDefinedProperty
     *
     * @param pUserDefinedProperty  value for the property userDefinedProperty
     */
    public void removeUserDefinedProperty(
        UserDefinedProperty pUserDefinedProperty) {
        // Only the triple pointing to this property's resource is removed. The referenced resource
        // itself is left in the model.
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty);
    }

    /**
     * Removes all values for the property userDefinedProperty
     */
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns all values for the property userDefinedProperty
     *
     * @return a list of all values for the property userDefinedProperty
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // The bean space resolves the values to UserDefinedProperty beans.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Get one of the available values for the property userDefinedProperty. In case
     * no value exists the result is null.
     *
     * @return one value for the property userDefinedProperty or null
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();

        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks if any value is available for the property userDefinedProperty
     *
     * @return true if at least one value exists, false otherwise
     */
    public boolean hasUserDefinedProperty() {
        // True for any object under the predicate, even one that does not resolve to a
        // UserDefinedProperty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * A value is valid only if the bean space resolves it to a bean implementing
     * UserDefinedProperty. A null result or any exception during lookup counts as invalid.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        boolean result = true;

        for (Element value : values) {
            try {
                // Lookup failures are caught below, so one unresolvable value makes the result
                // false rather than throwing.
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * Every value that cannot be resolved, resolves to null, or resolves to another bean class
     * yields one ObjectPropertyRangeViolation.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for (Element value : values) {
            // The types are read before the lookup, so they are available to the reason even when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                            UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                // Any exception from the bean space is turned into a range violation instead of
                // propagating.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    /**
     * Set the Collection<String> property description, replacing all
     * previous values.
     *
     * @param pDescription new value for the property description
     */
    public void setDescription(String pDescription) {
        // Afterwards the property holds only the given description.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription, XSD.STRING));
    }

    /**
     * Replace the Collection<String> property description with a new set of
     * values. All previous values are removed first, then each given value
     * is added.
     *
     * @param pDescription a collection of strings
     */
    public void setDescription(Collection<String> pDescription) {
        // An empty collection clears all descriptions.
        removeDescription();

        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Add a String to the Collection<String> property description
     *
     * @param pDescription new value for the property description
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription, XSD.STRING));
    }

    /**
     * Remove a String from the Collection<String> property description
     *
     * @param pDescription  value for the property description
     */
    public void removeDescription(String pDescription) {
        // Removes only an XSD string literal with exactly this text.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
            XSD.STRING);
    }

    /**
     * Removes all values for the property description
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns all values for the property description
     *
     * @return a list of all values for the property description
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // The hash set drops duplicate descriptions and gives no ordering.
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                        XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Get one of the available values for the property description. In case
     * no value exists the result is null.
     *
     * @return one value for the property description or null
     */
    public String getOneDescription() {
        // Which description is returned when several exist is not defined.
        Collection<String> all = getDescription();

        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks if any value is available for the property description
     *
     * @return true if at least one value exists, false otherwise
     */
    public boolean hasDescription() {
        // Counts any object under the predicate, literal or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * An empty property is valid. Checking stops at the first bad value.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Each value contributes at most one reason, using the same check order as for name.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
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
                            R2bHelper.P_COMMONS_DESCRIPTION, value,
                            XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Returns a Collection of URIRef objects that represent the restricted
     * properties. This bean has none.
     *
     * @return an empty collection of URIRef
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // This is always empty, so no property of this bean is treated as restricted.
        return Collections.emptySet();
    }

    /**
     * Check if all the values of this bean are in a valid status.
     *
     * @return true if all properties are in a valid status, false otherwise
     */
    public boolean isValid() {
        // Short-circuits at the first invalid property. Use getValidity to collect reasons for all
        // properties.
        return isNameValid() && isReadonlyValid() &&
            isUserDefinedPropertyValid() && isDescriptionValid();
    }

    /**
     * Generate a validity object containing all invalidity reasons of all
     * properties.
     *
     * @return validity object
     */
    public Validity getValidity() {
        // Unlike isValid, this collects the reasons from all four properties, whether or not an
        // earlier one is invalid.
        Validity validity = new Validity();

        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getReadonlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
