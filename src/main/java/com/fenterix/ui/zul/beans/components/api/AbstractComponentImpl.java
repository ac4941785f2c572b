/*
 * Stores a component's name, description, mold, visible flag and user-defined properties as
 * triples about the bean's identity in its model, and reads them back through getValues and the
 * datatype mappings. Every property follows one pattern: set clears the property's triples and
 * adds new ones, add appends, remove drops one value or all, get converts stored values to Java,
 * and has looks for any triple with that property. Per-property validity checks compare each
 * stored value with the expected XSD datatype or bean class, and isValid and getValidity combine
 * them across all five properties.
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

public class AbstractComponentImpl extends AbstractRdfBean implements AbstractComponent
{
    /**
     * Binds the bean to a given identity element in the space; the one-argument constructor leaves
     * the identity to AbstractRdfBean.
     */
    public AbstractComponentImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public AbstractComponentImpl(final RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Holds the three type URIs this bean answers to; it is wrapped unmodifiable because the same
     * static set is returned to every caller of getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_AZC_ABSTRACT_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_COMMONS_HAS_NAME)));

    /**
     * Of the three associated types, this is the one reported when a single type is asked for.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ABSTRACT_COMPONENT;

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

    @Override
    public void setName(final String pName)
    {
        // Clearing before adding makes this a replace, so after the call exactly one name triple
        // made here remains, typed XSD.STRING.
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    @Override
    public void setName(final Collection<String> pName)
    {
        // Clears first and then adds each element, so an empty collection leaves the bean with no
        // name at all.
        this.removeName();
        for (String name : pName)
        {
            this.addName(name);
        }
    }

    @Override
    public void addName(final String pName)
    {
        // Nothing is removed here, so names accumulate; nothing on this property limits how many
        // there are.
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    @Override
    public void removeName(final String pName)
    {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName()
    {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    @Override
    public Collection<String> getName()
    {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet is used, so converted strings that come out equal collapse into one entry and
        // the result can be smaller than the number of stored values.
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals)
        {
            // Values that are not literals are skipped silently, so hasName can be true while this
            // returns an empty set.
            if (literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneName()
    {
        Collection<String> all = this.getName();

        // With no names, null is returned; with several, the one picked depends on HashSet
        // iteration order and is not fixed.
        if (all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasName()
    {
        // Matches any triple with this subject and predicate whatever its object, so a non-literal
        // or badly typed value still counts.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    @Override
    public boolean isNameValid()
    {
        // An empty value set leaves result true, so a bean with no name passes this check.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

        boolean result = true;
        for (Element value : values)
        {
            // A value fails if it is not a literal, has no datatype, has a datatype other than
            // XSD.STRING, or has a lexical form the datatype mappings reject.
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }

            // Stops at the first failing value, because one failure already decides the result.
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
        // The capacity of 3 only sizes the set; one reason is added per bad value, so the set can
        // grow past it.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values)
        {
            // A non-literal gets NOT_A_LITERAL and skips the datatype checks, which need a
            // literal.
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                      value, XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            else
            {
                LiteralRangeViolationType type = null;

                // The checks run in this order and only the first failing one sets the type: a
                // literal with no datatype is NO_TYPE, a wrongly typed one is WRONG_TYPE, and an
                // XSD.STRING literal with a rejected form is WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    @Override
    public void setVisible(final Boolean pVisible)
    {
        // Replaces any earlier visible values with one XSD.BOOLEAN literal.
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible()
    {
        // getValue returns a single element; when it is null the method returns null, which
        // callers can tell apart from an explicit false.
        Element visible = this.getValue(R2bHelper.P_AZC_VISIBLE);
        return visible == null ? null : (Boolean)getDtMappings().toJava(visible.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible()
    {
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible()
    {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid()
    {
        // Unlike isMoldValid, this checks only datatype and form and not how many values are
        // stored.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);

        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral()))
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

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                                                      value, XSD.BOOLEAN,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            else
            {
                LiteralRangeViolationType type = null;

                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    @Override
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
        // Clears every user-defined property before linking the new one, so this replaces rather
        // than appends.
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        // An empty collection removes every user-defined property; otherwise each element is
        // linked through addUserDefinedProperty.
        this.removeUserDefinedProperty();
        for (UserDefinedProperty property : pUserDefinedProperty)
        {
            this.addUserDefinedProperty(property);
        }
    }

    @Override
    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
        this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));

    }

    @Override
    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty()
    {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // The typed getValues overload returns the values as UserDefinedProperty beans instead of
        // raw elements.
        return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = this.getUserDefinedProperty();

        if (all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty()
    {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                                                             R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Each linked element is resolved through the bean space; the value is valid only
                // if a bean comes back and its class is assignable to UserDefinedProperty.
                RdfBean bean = this.getSpace().get(value);
                if (bean != null)
                {
                    result = UserDefinedProperty.class.isAssignableFrom(bean.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch(Exception ex)
            {
                // Any exception while resolving counts as invalid rather than escaping from the
                // check.
                result = false;
            }

            if (!result)
            {
                // result is overwritten for each value, so this break is what keeps one failure
                // from being hidden by a later passing value.
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for (Element value : values)
        {
            // The node's types are read before the try block, so the reason carries them even when
            // resolving the bean throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // A missing bean, a bean of the wrong class and a failed lookup all give the same
                // ObjectPropertyRangeViolation.
                RdfBean bean = this.getSpace().get(value);
                if(bean == null)
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                                 value,
                                                                 UserDefinedProperty.class,
                                                                 types));
                }
                else if(!UserDefinedProperty.class.isAssignableFrom(bean.getClass()))
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                                 value,
                                                                 UserDefinedProperty.class,
                                                                 types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                             value,
                                                             UserDefinedProperty.class,
                                                             types));
            }
        }

        return reasons;
    }

    @Override
    public void setMold(final String pMold)
    {
        // Replaces every earlier mold with a single XSD.STRING literal, which keeps the bean
        // within the one-value limit isMoldValid checks.
        this.removeTriples(R2bHelper.P_AZC_MOLD);
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void setMold(final Collection<String> pMold)
    {
        // Passing two or more molds stores them all, and the bean then fails isMoldValid; an empty
        // collection clears mold.
        this.removeMold();
        for (String mold : pMold)
        {
            this.addMold(mold);
        }
    }

    @Override
    public void addMold(final String pMold)
    {
        // Appends without clearing, so a second addMold makes the value count 2 and the mold
        // checks fail.
        this.getModel().add(this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    @Override
    public void removeMold(final String pMold)
    {
        this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold()
    {
        this.removeTriples(R2bHelper.P_AZC_MOLD);
    }

    @Override
    public Collection<String> getMold()
    {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneMold()
    {
        Collection<String> all = this.getMold();

        if (all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasMold()
    {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    @Override
    public boolean isMoldValid()
    {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);

        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }

            if (!result)
            {
                break;
            }
        }

        // The count check runs only when every value passed; zero values are allowed, so mold is
        // optional but single.
        if (result)
        {
            int size = values.size();
            result = size <= 1;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
                                                      value, XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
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
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }

        // With 3 mold values, an InvalidCardinality(mold, EXACT, 1, 3) is added on top of any
        // per-value reasons; with 0 or 1 value none is added.
        int size = values.size();

        if (size > 1)
        {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MOLD, Cardinality.EXACT, 1, size));
        }

        return reasons;
    }

    @Override
    public void setDescription(final String pDescription)
    {
        // Replaces every earlier description with one XSD.STRING literal; the description methods
        // otherwise work like the name methods.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(final Collection<String> pDescription)
    {
        this.removeDescription();
        for (String description : pDescription)
        {
            this.addDescription(description);
        }
    }

    @Override
    public void addDescription(final String pDescription)
    {
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(final String pDescription)
    {
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription()
    {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription()
    {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneDescription()
    {
        Collection<String> all = this.getDescription();

        if (all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                                                             R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid()
    {
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral()))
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

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                                      value, XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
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
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                                          value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Lists only the mold property, the one property here whose validity also depends on how many
     * values are stored.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
        Arrays.asList(R2bHelper.P_AZC_MOLD);

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid()
    {
        // The && chain stops at the first property that fails, so later checks do not run once one
        // fails.
        return isNameValid()
            && isVisibleValid()
            && isUserDefinedPropertyValid()
            && isMoldValid()
            && isDescriptionValid();
    }

    @Override
    public Validity getValidity()
    {
        // Unlike isValid, this runs every property's reason collector, so the result holds all
        // reasons from all five properties.
        Validity validity = new Validity();

        for (InvalidityReason reason : getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getVisibleInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getMoldInvalidityReasons())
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
