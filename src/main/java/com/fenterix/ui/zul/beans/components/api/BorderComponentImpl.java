/*
 * Stores a border component as RDF triples on the bean's identity and reads them back, through
 * helpers inherited from AbstractRdfBean (getModel, newTriple, getValues, removeTriples). Name and
 * description are xsd:string literals converted through getDtMappings, while user-defined property
 * and border are object values resolved through the bean space. Each property has a boolean check
 * that stops at the first bad value and a reasons method that collects every problem. isValid and
 * getValidity combine these four properties, and only border adds a cardinality limit of at most
 * one value.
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

public class BorderComponentImpl
    extends AbstractRdfBean
    implements BorderComponent
{

    /**
     * Fixed set of type URIs returned by getAssociatedTypes; one static set is shared by every
     * instance, and as an unmodifiable set it throws UnsupportedOperationException on any change
     * attempt.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]
        {
            R2bHelper.C_AZC_BORDER_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_COMMONS_HAS_NAME
        })));
    /**
     * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_BORDER_COMPONENT;

    /**
     * Wraps an existing identity in the given bean space; all property reads and writes below use
     * that identity as subject.
     */
    public BorderComponentImpl(RdfBeanSpace pBeanSpace,
                               Element pIdentity)
    {
        super(pBeanSpace,
              pIdentity);
    }

    /**
     * Leaves the choice of identity to the AbstractRdfBean constructor.
     */
    public BorderComponentImpl(RdfBeanSpace pBeanSpace)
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

    /*
    * ======================================== name ========================================
    */
    @Override
    public void setName(String pName)
    {
        // Removing first makes this a replace: without it the new name would sit beside earlier
        // ones, and getOneName could return either.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,
                                 pName,
                                 XSD.STRING));
    }

    @Override
    public void setName(Collection<String> pName)
    {
        // All old names are cleared before the loop, so an empty collection leaves none; a null
        // collection throws NullPointerException in the loop after the old names are already gone.
        removeName();
        for (String aux : pName)
        {
            addName(aux);
        }
    }

    @Override
    public void addName(String pName)
    {
        // Adds without removing, so names accumulate; setName is the replacing form.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,
                                 pName,
                                 XSD.STRING));
    }

    @Override
    public void removeName(String pName)
    {
        // Matches the value together with the XSD.STRING datatype used when names are written.
        removeTriple(R2bHelper.P_COMMONS_NAME,
                     pName,
                     XSD.STRING);
    }

    @Override
    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    @Override
    public Collection<String> getName()
    {
        // Values that are not literals are skipped, not reported; they show up only in isNameValid
        // and getNameInvalidityReasons.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet merges equal strings and gives no order, so two literals that convert to "A"
        // yield a single entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().toJava(literal.asLiteral().
                    getValue(),
                                                           XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneName()
    {
        // Picks whatever the set's iterator yields first, so with several names the result is not
        // predictable; null means no literal name.
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasName()
    {
        // Checks only subject and predicate, so this can be true while getName is empty, for
        // example when the only value is a resource and not a literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                        R2bHelper.P_COMMONS_NAME));
    }

    @Override
    public boolean isNameValid()
    {
        // No values at all counts as valid; there is no cardinality limit on names.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                // A value passes only if it is typed, typed exactly xsd:string, and accepted by
                // the datatype mappings, all three in that order.
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().
                      getDatatype()) && getDtMappings().
                      isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        // Unlike isNameValid this does not stop early, so every bad value gets its own reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values)
        {

            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // The first failing check wins, so a value gets at most one reason: an untyped
                // literal "x" gives NO_TYPE and is never checked for lexical validity.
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
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /*
   * ======================================== userDefinedProperty ========================================
   */

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Same replace pattern as setName: remove all values, then add one.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().
            add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        // All old values are cleared before the loop; an empty collection leaves none.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        getModel().
            add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // Conversion of the stored values to UserDefinedProperty beans is left to the inherited
        // getValues.
        return getValues(UserDefinedProperty.class,
                         R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                        R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid()
    {
        // Each value must resolve through the bean space to a bean whose class implements
        // UserDefinedProperty; zero values count as valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values)
        {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The flag is overwritten on each pass, which is why the break below is needed
                    // to keep an earlier false from being replaced by true.
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values)
        {
            // Types are read before the try so that every reported violation carries the value's
            // types, even when resolving it fails.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // A resolved bean of the wrong class, no bean at all, and an exception all
                    // produce the same kind of violation.
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                                     value,
                                                                     UserDefinedProperty.class,
                                                                     types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.
                        P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.
                    P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /*
    * ======================================== border ========================================
    */
    @Override
    public void setBorder(BorderTypeEnum pBorder)
    {
        // Replaces every stored border with this one value, which keeps the property within its
        // limit of one.
        removeTriples(R2bHelper.P_AZC_BORDER);
        getModel().
            add(newTriple(R2bHelper.P_AZC_BORDER, pBorder));
    }

    @Override
    public void setBorder(Collection<BorderTypeEnum> pBorder)
    {
        removeBorder();
        for (BorderTypeEnum aux : pBorder)
        {
            addBorder(aux);
        }
    }

    @Override
    public void addBorder(BorderTypeEnum pBorder)
    {
        // Adding to an existing border leaves two values, which isBorderValid then rejects.
        getModel().
            add(newTriple(R2bHelper.P_AZC_BORDER, pBorder));
    }

    @Override
    public void removeBorder(BorderTypeEnum pBorder)
    {
        removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
    }

    @Override
    public void removeBorder()
    {
        removeTriples(R2bHelper.P_AZC_BORDER);
    }

    @Override
    public Collection<BorderTypeEnum> getBorder()
    {
        return getValues(BorderTypeEnum.class,
                         R2bHelper.P_AZC_BORDER);
    }

    @Override
    public BorderTypeEnum getOneBorder()
    {
        Collection<BorderTypeEnum> all = getBorder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasBorder()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                        R2bHelper.P_AZC_BORDER));
    }

    @Override
    public boolean isBorderValid()
    {
        // Same per-value resolution check as isUserDefinedPropertyValid, followed by a count
        // check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for (Element value : values)
        {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        // The count is checked only if all values resolved: two well-typed borders pass the loop,
        // then size 2 turns the result false; zero or one is valid.
        if (result)
        {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!BorderTypeEnum.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.
                            P_AZC_BORDER, value, BorderTypeEnum.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,
                                                                 value,
                                                                 BorderTypeEnum.class,
                                                                 types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value,
                                                             BorderTypeEnum.class, types));
            }
        }
        // Counted whether or not type violations were found, so two unresolvable borders give two
        // range violations plus one cardinality reason, three in all.
        int aux = values.size();
        if (aux > 1)
        {
            // Reported as EXACT 1, yet raised only for more than one value; a bean with no border
            // gets no cardinality reason.
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_BORDER,
                                               Cardinality.EXACT,
                                               1,
                                               aux));
        }
        return reasons;
    }

    /*
    * ======================================== description ========================================
    */
    @Override
    public void setDescription(String pDescription)
    {
        // Same replace pattern as setName, for the description property.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                                 pDescription,
                                 XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription)
    {
        // Old descriptions are cleared before the loop; a null collection throws
        // NullPointerException after the clearing.
        removeDescription();
        for (String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                                 pDescription,
                                 XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                     pDescription,
                     XSD.STRING);
    }

    @Override
    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription()
    {
        // Non-literal values are skipped, and equal strings merge in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().toJava(literal.asLiteral().
                    getValue(),
                                                           XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription()
    {
        // With several descriptions the value chosen depends on set iteration order; null when
        // none.
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        // True for any value under the property, literal or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                                                        R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid()
    {
        // Same literal rules as isNameValid: typed, exactly xsd:string, lexically valid; no values
        // is valid.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().
                      getDatatype()) && getDtMappings().
                      isValid(value.asLiteral())))
                {
                    result = false;
                }
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Each bad value gets one reason, chosen by the first failing check in the order below.
        for (Element value : values)
        {

            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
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
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }
    /**
     * Lists only border, the one property with a cardinality check; Arrays.asList gives a
     * fixed-size list, so add or remove on it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[]
    {
        R2bHelper.P_AZC_BORDER
    });

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid()
    {
        // Short-circuits in the order name, user-defined property, border, description, so later
        // checks are skipped once one fails.
        return isNameValid() && isUserDefinedPropertyValid() && isBorderValid() && isDescriptionValid();
    }

    @Override
    public Validity getValidity()
    {
        // Calls every reasons method without stopping early, so the result lists all problems
        // across the four properties.
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getBorderInvalidityReasons())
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
