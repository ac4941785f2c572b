/*
 * Stores a model component's state as RDF triples about its identity element, using four
 * properties. Name and description are xsd:string literals, while user defined property and model
 * provider are references to other beans in the space. Each property has the same family of
 * accessors: set replaces every value, add appends one, remove drops one or all, get reads values
 * back, has tests for any triple, and a pair of methods checks the stored values. The per-property
 * checks feed isValid, which stops at the first failure, and getValidity, which gathers every
 * reason. Model provider is the only property limited to one value and the only one reported as
 * restricted.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean implementation of {@link ModelComponent}.
 */
public class ModelComponentImpl
    extends AbstractRdfBean
    implements ModelComponent
{

    /**
     * Identity (identifying element) only constructor
     *
     * @param pIdentity identifying element
     * @param pBeanSpace instance space
     */
    public ModelComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor without an explicit identifying element.
     *
     * @param pBeanSpace instance space
     */
    public ModelComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * The associated types of this bean. This includes all super types.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_MODEL_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)) );

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set, so every caller sees the same three types (the
        // component type plus the name and description types) and cannot change them.
        return ASSOCIATED_TYPES;
    }

    /**
     * The primary associated type of this bean.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_MODEL_COMPONENT;

    @Override
    public URIRef getOneAssociatedType() {
        // Only the model component type, although ASSOCIATED_TYPES also holds the name and
        // description types.
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: all existing name triples are removed first, so the bean ends
     * up with this name only, typed xsd:string.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears all names, then adds each element in iteration order. An empty collection leaves no
     * name at all, and a null collection throws NullPointerException in the loop after the old
     * names are already gone.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String name : pName) {
            addName(name);
        }
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        // Passes xsd:string along with the value, the same datatype the setters use, so it targets
        // names stored by them.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Collects literal values into a HashSet sized to the raw count. Duplicates collapse,
     * iteration order is undefined, and non-literal objects are dropped, so the result can be
     * empty while hasName is true.
     */
    public Collection<String> getName() {
        final Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<String>(valueElements.size());
        for (final Element element : valueElements) {
            // non-literal values are skipped
            if (element.isLiteral())
                values.add((String) getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    @Override
    public String getOneName() {
        // Returns whichever element the HashSet yields first; with names {"a","b"} either may come
        // back, and null means no literal name exists.
        final Collection<String> thisPropertyValues = getName();
        if (thisPropertyValues.isEmpty())
            return null;
        return thisPropertyValues.iterator().next();
    }

    public boolean hasName() {
        // Matches subject and predicate only, so any object counts, including non-literal or badly
        // typed values that getName skips.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A value passes only if it is a literal whose datatype is present, equals xsd:string and is
     * lexically valid under the datatype mappings; no values at all means valid.
     */
    public boolean isNameValid() {
        final Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (final Element lValue : valueElements) {
            if (!lValue.isLiteral())
                result = false;
            else if (! ( (lValue.asLiteral().hasDatatype()) && (XSD.STRING.equals(lValue.asLiteral().getDatatype())) &&
                         getDtMappings().isValid(lValue.asLiteral()) ) )
                result = false;
            // Stops at the first failing value because one failure settles the answer;
            // getNameInvalidityReasons visits every value instead.
            if (result == false)
                break;
        }
        return result;
    }

    /**
     * Yields at most one reason per value, chosen by the first failing check in the order
     * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; an empty result goes with
     * isNameValid returning true.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_NAME);
        for (final Element lValue : valueElements) {
            if (!lValue.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType reason = null;
                // Ordered so that getDatatype is compared only once hasDatatype holds, and lexical
                // validity is tested only for xsd:string literals.
                if (!lValue.asLiteral().hasDatatype())
                    reason = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(lValue.asLiteral().getDatatype()))
                    reason = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(lValue.asLiteral()))
                    reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (reason != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, lValue, XSD.STRING, reason));
            }
        }
        return reasons;
    }

    /**
     * Removes every existing user defined property link before adding one to the given bean, so
     * that bean becomes the only value.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Same clear-then-add pattern as the name setter; the old links are gone before the loop
     * starts, so a null collection fails after clearing.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty userDefinedProperty : pUserDefinedProperty) {
            addUserDefinedProperty(userDefinedProperty);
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
        // Resolves values through the space as UserDefinedProperty beans, unlike the literal
        // getters, which convert through the datatype mappings.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns the first element in the collection's iteration order, or null when there are none.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<UserDefinedProperty> thisPropertyValues = getUserDefinedProperty();
        if (thisPropertyValues.isEmpty())
            return null;
        return thisPropertyValues.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * A value is valid only if the space resolves it to a bean whose class is UserDefinedProperty
     * or a subtype; a null bean or any exception while resolving counts as invalid. No count limit
     * applies here, unlike model provider.
     */
    public boolean isUserDefinedPropertyValid() {
        final Collection<Element> valueElements = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (final Element lValue : valueElements) {
            try {
                final RdfBean lRdfBean = getSpace().get(lValue);
                if (lRdfBean != null) {
                    // Assigns rather than combines with the earlier result; the break below keeps
                    // an earlier false from being overwritten.
                    result = UserDefinedProperty.class.isAssignableFrom(lRdfBean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception valueTranslationException) {
                result = false;
            }
            if (result == false)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> valueElements = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (final Element lValue : valueElements) {
            // Types are looked up before the try, so every violation, including one from a
            // resolving exception, can report what the value actually is.
            final Collection<Element> actualTypes = getModel().getTypes(lValue);
            try {
                final RdfBean lRdfBean = getSpace().get(lValue);
                // All three failure paths (wrong class, no bean, exception) add the same
                // ObjectPropertyRangeViolation, so the reason does not tell them apart.
                if (lRdfBean != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(lRdfBean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, lValue, UserDefinedProperty.class, actualTypes));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, lValue, UserDefinedProperty.class, actualTypes));
                }
            } catch (Exception valueTranslationException) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, lValue, UserDefinedProperty.class, actualTypes));
            }
        }
        return reasons;
    }

    /**
     * Clears every model provider link before adding the given one, which keeps this property
     * within its one-value limit.
     */
    @Override
    public void setModelProvider(ContentHolder pModelProvider) {
        removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    /**
     * Unlike the single-value setter, this can store several providers; passing two leaves the
     * bean invalid according to isModelProviderValid.
     */
    @Override
    public void setModelProvider(Collection<ContentHolder> pModelProvider) {
        removeModelProvider();
        for (ContentHolder modelProvider : pModelProvider) {
            addModelProvider(modelProvider);
        }
    }

    /**
     * Adds without removing, so calling it on a bean that already has a provider gives it two and
     * makes it invalid.
     */
    @Override
    public void addModelProvider(ContentHolder pModelProvider) {
        getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
    }

    @Override
    public void removeModelProvider(ContentHolder pModelProvider) {
        removeTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider);
    }

    @Override
    public void removeModelProvider() {
        removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
    }

    @Override
    public Collection<ContentHolder> getModelProvider() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
    }

    @Override
    public ContentHolder getOneModelProvider() {
        final Collection<ContentHolder> thisPropertyValues = getModelProvider();
        if (thisPropertyValues.isEmpty())
            return null;
        return thisPropertyValues.iterator().next();
    }

    @Override
    public boolean hasModelProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
    }

    /**
     * Same per-value bean check as user defined property, plus a count check: zero or one provider
     * is valid, and two or more are not.
     */
    @Override
    public boolean isModelProviderValid() {
        final Collection<Element> valueElements = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        boolean result = true;
        for (final Element lValue : valueElements) {
            try {
                final RdfBean lRdfBean = getSpace().get(lValue);
                if (lRdfBean != null) {
                    result = ContentHolder.class.isAssignableFrom(lRdfBean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception valueTranslationException) {
                result = false;
            }
            if (result == false)
                break;
        }
        final int lValueCount;
        // The count is checked only when every value passed. For example, two well-formed
        // providers pass the loop, then 2 <= 1 fails and the result is false.
        if (result) {
            lValueCount = valueElements.size();
            result = lValueCount <= 1;
        }
        return result;
    }

    /**
     * Adds one range violation per bad value and, separately, one InvalidCardinality when the
     * count exceeds one; zero providers give no reason, in line with isModelProviderValid.
     */
    @Override
    public Collection<InvalidityReason> getModelProviderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> valueElements = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
        for (final Element lValue : valueElements) {
            final Collection<Element> actualTypes = getModel().getTypes(lValue);
            try {
                final RdfBean lRdfBean = getSpace().get(lValue);
                if (lRdfBean != null) {
                    if (!ContentHolder.class.isAssignableFrom(lRdfBean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, lValue, ContentHolder.class, actualTypes));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, lValue, ContentHolder.class, actualTypes));
                }
            } catch (Exception valueTranslationException) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, lValue, ContentHolder.class, actualTypes));
            }
        }
        final int lValueCount;
        // Example: three providers give InvalidCardinality(EXACT, 1, 3) alongside any range
        // violations; the count includes values that failed the range check.
        if ( (lValueCount = valueElements.size()) > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MODEL_PROVIDER, Cardinality.EXACT, 1, lValueCount));
        }
        return reasons;
    }

    /**
     * Description mirrors name: the same xsd:string literals, the same replace-or-append setters
     * and the same validity checks, under a different predicate.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String description : pDescription) {
            addDescription(description);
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
     * Non-literal descriptions are dropped and duplicates collapse in the HashSet, so
     * getOneDescription may return any one of several values.
     */
    public Collection<String> getDescription() {
        final Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(valueElements.size());
        for (final Element element : valueElements) {
            // non-literal values are skipped
            if (element.isLiteral())
                values.add((String) getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    public String getOneDescription() {
        final Collection<String> thisPropertyValues = getDescription();
        if (thisPropertyValues.isEmpty())
            return null;
        return thisPropertyValues.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    public boolean isDescriptionValid() {
        final Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (final Element lValue : valueElements) {
            if (!lValue.isLiteral())
                result = false;
            else if (! ( (lValue.asLiteral().hasDatatype()) && (XSD.STRING.equals(lValue.asLiteral().getDatatype())) &&
                         getDtMappings().isValid(lValue.asLiteral()) ) )
                result = false;
            // Ends the scan at the first bad description; getDescriptionInvalidityReasons keeps
            // going to report every value.
            if (result == false)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (final Element lValue : valueElements) {
            if (!lValue.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType reason = null;
                if (!lValue.asLiteral().hasDatatype())
                    reason = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(lValue.asLiteral().getDatatype()))
                    reason = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(lValue.asLiteral()))
                    reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (reason != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, lValue, XSD.STRING, reason));
            }
        }
        return reasons;
    }

    /**
     * Lists the model provider predicate, the only property here with a count limit, for the base
     * class through getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_MODEL_PROVIDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits left to right, so later properties go unchecked once one fails; getValidity
     * gives the full report.
     */
    @Override
    public boolean isValid() {
        return isNameValid() &&
               isUserDefinedPropertyValid() &&
               isModelProviderValid() &&
               isDescriptionValid();
    }

    /**
     * Calls all four reason methods regardless of earlier failures, so the result lists every
     * problem; a Validity with no reasons added goes with isValid returning true.
     */
    @Override
    public Validity getValidity() {
        final Validity validity = new Validity();
        for (final InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (final InvalidityReason reason : getModelProviderInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (final InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);

        return validity;
    }
}
