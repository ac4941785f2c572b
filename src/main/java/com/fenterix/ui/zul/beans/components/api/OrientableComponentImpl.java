/*
 * Exposes an RDF resource, identified by its identity element inside an RdfBeanSpace, as a bean
 * whose name, orient, user-defined-property and description values are stored as triples in the
 * space's model rather than in fields. Every setter first removes the existing triples for its
 * predicate and then adds new ones, so the model alone holds state; getters read it back each time
 * they are called. Name and description are string literals typed with XSD.STRING, while orient
 * and user-defined property are object values that are resolved through the bean space when they
 * are checked. Each property has a boolean check that stops at the first bad value and a reason
 * collector that walks all values. isValid chains the boolean checks, and getValidity merges every
 * collector's reasons into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * Each property follows the same pattern: set, add, remove, get, getOne, has, isValid and
 * getInvalidityReasons, each working on one predicate constant from R2bHelper.
 */
@SuppressWarnings("all")
public class OrientableComponentImpl extends AbstractRdfBean implements OrientableComponent {
    /**
     * Wrapped as unmodifiable and built once, so every instance shares the same set and callers of
     * getAssociatedTypes cannot change it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(R2bHelper.C_AZC_ORIENTABLE_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));

    /**
     * Returns one member of ASSOCIATED_TYPES on its own, for callers that need a single type
     * rather than the whole set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ORIENTABLE_COMPONENT;

    /**
     * Binds the bean to an existing identity element, so the accessors read and write triples
     * about that resource.
     */
    public OrientableComponentImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the AbstractRdfBean constructor.
     */
    public OrientableComponentImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: after this call exactly one name triple remains, whatever
     * count there was before.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears the property before adding, so an empty collection leaves no name at all; the
     * collection must not be null, because the loop iterates it directly.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Matches on value and datatype together, so a stored name with a different or missing
     * datatype is left untouched.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Values that are not literals are skipped silently rather than reported; use
     * getNameInvalidityReasons to find them. Because the result is a HashSet, two triples that
     * convert to the same string collapse into one entry.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Picks whatever the HashSet iterator returns first, so with several names the choice is
     * unspecified; null means no literal name was found.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks only that the subject and predicate pattern exists, so it returns true even when
     * every stored value is invalid or not a literal.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A name is valid only if it is a literal carrying a datatype equal to XSD.STRING whose
     * lexical form the datatype mappings accept. No values at all counts as valid, and the loop
     * exits on the first failure.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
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

    /**
     * Unlike isNameValid, this method looks at every value and records one violation for each bad
     * one, naming the first failed check: not a literal, no datatype, wrong datatype, then bad
     * lexical form.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Resetting the flag for each literal stops an earlier failure from being reported
                // again against a later, valid value.
                result = true;
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    result = false;
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    result = false;
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (!result) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOrient(OrientTypeEnum pOrient) {
        // Same replace semantics as setName, but the value is stored as an object, with no literal
        // datatype.
        removeTriples(R2bHelper.P_AZC_ORIENT);
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    @Override
    public void setOrient(Collection<OrientTypeEnum> pOrient) {
        // Clears first, so passing several values here builds a state that isOrientValid rejects
        // on cardinality.
        removeOrient();
        for (OrientTypeEnum aux : pOrient) {
            addOrient(aux);
        }
    }

    @Override
    public void addOrient(OrientTypeEnum pOrient) {
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    @Override
    public void removeOrient(OrientTypeEnum pOrient) {
        removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
    }

    @Override
    public void removeOrient() {
        removeTriples(R2bHelper.P_AZC_ORIENT);
    }

    @Override
    public Collection<OrientTypeEnum> getOrient() {
        // The typed getValues overload handles conversion to OrientTypeEnum.
        return getValues(OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
    }

    @Override
    public OrientTypeEnum getOneOrient() {
        Collection<OrientTypeEnum> all = getOrient();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOrient() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
    }

    /**
     * Each value must resolve through the bean space to an instance of OrientTypeEnum, and there
     * may be at most one value in total. Zero values pass both checks.
     */
    @Override
    public boolean isOrientValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // A null lookup and a thrown exception are both treated as a range failure rather
                // than passed on to the caller.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class.isAssignableFrom(aux.getClass());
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
        // The count check runs only after every value has passed the range check. Example: two
        // well-formed values fail here (2 > 1), while one bad value has already failed above.
        if (result) {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOrientInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        for (Element value : values) {
            // The types are read before the lookup, so each violation, including those from the
            // catch branch, reports the value's actual types from the model.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, types));
            }
        }
        // Example: three values add InvalidCardinality(orient, EXACT, 1, 3); zero or one value add
        // nothing here.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_ORIENT, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Same replace-then-add behaviour as setOrient, applied to the user-defined-property
     * predicate.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Has the same resolution rules as isOrientValid but no count limit, so any number of
     * user-defined properties, including none, can be valid.
     */
    public boolean isUserDefinedPropertyValid() {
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Walks every value, adding one range violation for each value that fails to resolve, resolves
     * to null, or resolves to a class that is not a UserDefinedProperty.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(UserDefinedProperty.class.isAssignableFrom(aux.getClass()))) {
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

    /**
     * Mirrors setName for the description predicate: one XSD.STRING literal remains after the
     * call.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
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

    /**
     * Keeps only literal values and converts each one through the datatype mappings; duplicates
     * collapse and the order is unspecified, as in getName.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<>(literals.size());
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Applies the same three literal conditions as isNameValid, and returns true when there are no
     * description values.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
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

    /**
     * Reports one violation for each bad description value, using the same order of checks as
     * getNameInvalidityReasons.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                result = true;
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    result = false;
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    result = false;
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (!result) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Holds only the orient predicate, which is also the only property in this class with a
     * cardinality check.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_ORIENT);

    /**
     * Returns the shared list itself, not a copy.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits on the first failing property, so it can do less work than getValidity, which
     * always runs all four collectors.
     */
    public boolean isValid() {
        return isNameValid() && isOrientValid() && isUserDefinedPropertyValid() && isDescriptionValid();
    }

    /**
     * Collects reasons in the order name, orient, user-defined property, description; a valid bean
     * gives a Validity with no reasons added.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOrientInvalidityReasons()) {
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
