/*
 * Presents one RDF resource as a Java bean with three multi-valued properties: user-defined
 * properties, which are references to other beans, and names and descriptions, which are string
 * literals. Every accessor reads or writes triples in the model inherited from AbstractRdfBean,
 * with this bean's identity as subject, so the model is the only state. Setters clear a property
 * before adding, and getters turn stored elements back into Java values. Validation walks the same
 * stored values: isValid stops at the first failure, while getValidity gathers the reasons from
 * the three per-property reason methods.
 */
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

public class ValuePageActivatorImpl extends AbstractRdfBean implements ValuePageActivator {

	/**
     * The set of types this bean class implements.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(R2bHelper.C_AZC_VALUE_PAGE_ACTIVATOR, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));

    /**
     * The type this bean class implements.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_VALUE_PAGE_ACTIVATOR;

    /**
     * Constructor.
     * 
     * @param pBeanSpace
     *            The space containing this bean.
     * @param pIdentity
     *            The identity of this bean.
     */
    public ValuePageActivatorImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor.
     * 
     * @param pBeanSpace
     *            The space containing this bean.
     */
    public ValuePageActivatorImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * @{inheritDoc.
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set, so callers cannot change the types reported for
        // every instance.
        return ASSOCIATED_TYPES;
    }

    /**
     * @{inheritDoc.
     */
    public URIRef getOneAssociatedType() {
        // The activator type alone, unlike ASSOCIATED_TYPES, which also lists the name and
        // description types.
        return ONE_ASSOCIATED_TYPE;
    }

    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Clearing must come first; adding and then clearing would delete the new value too.
        // Afterwards the property holds just this one value.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears before the loop, so the collection replaces all old values; an empty collection
        // leaves the property with no values at all.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Appends without removing, so the property can hold several values at once.
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        // Empty yields null; with several values, the one returned depends on the collection's
        // iteration order.
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        // Matches on subject and predicate only, so any stored object counts, even one that
        // isUserDefinedPropertyValid rejects.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    public boolean isUserDefinedPropertyValid() {
        // A value passes only if the space resolves it to a bean whose class implements
        // UserDefinedProperty; an unresolved value or a thrown exception fails it. With no values
        // the result stays true.
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid value, since one failure decides the result.
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // A set, so reasons that are equal under equals appear once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {

            // Types are read before the try, so the reason still carries the value's types when
            // the bean lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
                        // A resolved bean of the wrong class gets the same violation as an
                        // unresolved value or a failed lookup below.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        // Stored as a literal typed XSD.STRING, the datatype that isNameValid requires.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        // Passes the XSD.STRING datatype together with the text, matching how addName stores
        // names.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // A set, so duplicate strings collapse. Non-literal values are skipped silently, so a
        // resource stored under the name property never appears here although isNameValid fails on
        // it.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * @{inheritDoc.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            // Empty yields null; the name picked among several depends on set iteration order.
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasName() {
        // Can be true while getName is empty, for example when the only stored value is a resource
        // rather than a literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            // Checks run in order: literal, has a datatype, datatype equals XSD.STRING, then a
            // lexical check through getDtMappings.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
            	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The first failing check picks the type, so each value yields at most one reason;
                // for example, an integer-typed literal gets WRONG_TYPE and is never checked
                // lexically.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // Same replace-then-add pattern as setName, applied to descriptions.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Like getName: duplicates collapse and non-literal values are dropped.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasDescription() {
        // Like hasName, this counts any stored object, literal or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
            	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Same single-reason ordering as getNameInvalidityReasons: NO_TYPE, then
                // WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * @{inheritDoc.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // An immutable empty set: this bean declares no restricted properties.
        return Collections.emptySet();
    }

    /**
     * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
     */
    public boolean isValid() {
        // Short-circuits: if the user-defined properties fail, names and descriptions are not
        // checked.
        return isUserDefinedPropertyValid()&& isNameValid() && isDescriptionValid();
    }

    /**
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        // Unlike isValid, this calls all three reason methods without stopping, so one result can
        // report problems in several properties.
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
