/*
 * Maps an autodrop component onto RDF triples held in the bean's model, through four properties:
 * name, description, user-defined property and autodrop. Name, description and user-defined
 * property can hold many values. Each of them has set, add, remove, get, has, validity and
 * invalidity-reason methods. Autodrop is single-valued and has no add method. Every setter removes
 * the property's existing triples before adding the new ones, so set replaces and add accumulates.
 * Getters read raw elements and convert literals through the datatype mappings. Each property's
 * validity check and reason collector apply the same tests in the same order, and isValid and
 * getValidity combine all four properties.
 */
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

public class AutodropComponentImpl
    extends AbstractRdfBean
    implements AutodropComponent
{
    /**
     * Static set of the three type URIs returned by getAssociatedTypes. It is wrapped unmodifiable
     * because every instance hands out the same object, so a caller's add or remove throws
     * UnsupportedOperationException instead of changing the types of all beans.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    new URIRef [] {
                        R2bHelper.C_AZC_AUTODROP_COMPONENT ,
                        R2bHelper.C_COMMONS_HAS_DESCRIPTION ,
                        R2bHelper.C_COMMONS_HAS_NAME  } ) ) ) ;

    /**
     * Single representative type for getOneAssociatedType. It is the autodrop component URI, which
     * is also one of the three entries in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_AZC_AUTODROP_COMPONENT ;

    /**
     * Binds the bean to an existing element in the given space, so its properties are read from
     * triples about that element.
     */
    public AutodropComponentImpl(
        RdfBeanSpace pBeanSpace ,
        Element pIdentity)
    {
        super(pBeanSpace , pIdentity) ;
    }

    /**
     * Identity is left to the superclass constructor.
     */
    public AutodropComponentImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace) ;
    }

    @Override
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES ;
    }

    @Override
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE ;
    }

    @Override
    public void setName(String pName)
    {
        // Removing first makes this a replace. With names {"x", "y"}, setName("a") leaves only
        // {"a"}. Without the removal it would behave like addName and give {"x", "y", "a"}.
        removeTriples(R2bHelper.P_COMMONS_NAME) ;
        getModel().add(new Triple [] {
                newTriple(
                    R2bHelper.P_COMMONS_NAME ,
                    pName ,
                    XSD.STRING)  }) ;
    }

    @Override
    public void setName(Collection<String> pName)
    {
        // Clears all names before the loop, so an empty collection leaves no names. A null
        // collection throws at the loop only after the old names have already been removed.
        removeName() ;
        for (String aux : pName)
            addName(aux) ;
    }

    @Override
    public void addName(String pName)
    {
        // Keeps existing name triples, so after two calls with different strings getName returns
        // both.
        getModel().add(new Triple [] {
                newTriple(
                    R2bHelper.P_COMMONS_NAME ,
                    pName ,
                    XSD.STRING)  }) ;
    }

    @Override
    public void removeName(String pName)
    {
        // Removes only the literal with this exact string and the xsd:string datatype. A name
        // stored with another datatype or none is not matched and stays.
        removeTriple(
            R2bHelper.P_COMMONS_NAME ,
            pName ,
            XSD.STRING) ;
    }

    @Override
    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME) ;
    }

    @Override
    public Collection<String> getName()
    {
        // Raw values of the name property, which may include non-literals or wrongly typed
        // literals.
        Collection<Element> literals =
            getValues(R2bHelper.P_COMMONS_NAME) ;
        // The HashSet collapses duplicate strings and gives no defined order. It is sized to the
        // raw count, which is an upper bound on the result.
        Collection<String> values = new HashSet<String>(literals.size()) ;
        for (Element literal : literals)
        {
            // Non-literal values are skipped silently, so getName can return fewer entries than
            // hasName or the validity checks see.
            if (literal.isLiteral())
                values.add(
                    (String) getDtMappings().toJava(
                        literal.asLiteral().getValue() ,
                        XSD.STRING)) ;
        }
        return values ;
    }

    @Override
    public String getOneName()
    {
        // HashSet order is unspecified, so with several names any one of them may come back. The
        // result is null only when no literal name exists.
        Collection<String> all = getName() ;
        if (all.isEmpty())
            return null ;
        else
            return all.iterator().next() ;
    }

    @Override
    public boolean hasName()
    {
        // True as soon as any triple with this subject and predicate exists, even one isNameValid
        // would reject or getName would skip.
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity() ,
                R2bHelper.P_COMMONS_NAME)) ;
    }

    @Override
    public boolean isNameValid()
    {
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_NAME) ;
        // Starts true, so a bean with no name values counts as valid.
        boolean result = true ;
        // A value passes only if it is a literal, has a datatype, that datatype is xsd:string, and
        // the datatype mappings accept its lexical form. The first failure ends the loop.
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false ;
            }
            else if (
                (!value.asLiteral().hasDatatype()) ||
                (!XSD.STRING.equals(
                    value.asLiteral().getDatatype())) ||
                    (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false ;
            }
            if (!result) break ;
        }
        return result ;
    }

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        // Unlike isNameValid, this does not stop early: every bad value adds one reason, so three
        // bad names give three entries. The capacity of 3 is only an initial size.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_NAME) ;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME ,
                        value ,
                        XSD.STRING ,
                        LiteralRangeViolationType.NOT_A_LITERAL)) ;
            }
            else
            {
                // Tests run in the same order as isNameValid and only the first failure is
                // recorded. An untyped "abc" gives NO_TYPE. A literal typed xsd:int gives
                // WRONG_TYPE. An xsd:string literal rejected by the mappings gives
                // WRONG_LEXICAL_REPRESENTATION. A passing value leaves type null and adds nothing.
                LiteralRangeViolationType type = null ;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE ;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE ;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;

                if (type != null)
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_NAME ,
                            value ,
                            XSD.STRING ,
                            type)) ;
            }
        }
        return reasons;
    }

   @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Replaces every existing user-defined property link with a single one. The triple carries
        // the bean object rather than a literal, so no datatype is given.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY) ;
        getModel().add(new Triple [] {
                newTriple(
                    R2bHelper.P_UI_USER_DEFINED_PROPERTY ,
                    pUserDefinedProperty)  }) ;
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        // Clears all links first, so an empty collection leaves none. A null collection throws
        // after the links are already gone.
        removeUserDefinedProperty() ;
        for (UserDefinedProperty aux : pUserDefinedProperty)
            addUserDefinedProperty(aux) ;
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(new Triple [] {
                newTriple(
                    R2bHelper.P_UI_USER_DEFINED_PROPERTY ,
                    pUserDefinedProperty)  }) ;
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY ,
            pUserDefinedProperty) ;
    }

    @Override
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY) ;
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // Conversion of the raw elements into UserDefinedProperty objects is done by the typed
        // getValues overload of the superclass.
        return getValues(
                UserDefinedProperty.class ,
                R2bHelper.P_UI_USER_DEFINED_PROPERTY) ;
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty() ;
        if (all.isEmpty())
            return null ;
        else
            return all.iterator().next() ;
    }

    @Override
    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity() ,
                R2bHelper.P_UI_USER_DEFINED_PROPERTY)) ;
    }

    @Override
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values =
            getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY) ;
        // No values means valid.
        boolean result = true ;
        for (Element value : values)
        {
            try
            {
                // Each value is resolved through the bean space. A missing bean, a bean whose
                // class does not implement UserDefinedProperty, or any exception during lookup
                // makes the property invalid and stops the loop.
                RdfBean aux = getSpace().get(value) ;
                if (aux != null)
                    result =
                        (UserDefinedProperty.class.isAssignableFrom(aux.getClass())) ;
                else
                    result = false ;
            }
            catch (Exception ex)
            {
                result = false ;
            }
            if (!result) break ;
        }
        return result ;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        Collection<Element> values =
            getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY) ;
        for (Element value : values)
        {
            // Types are read before the try so that every violation, including one raised from an
            // exception, can report what the value was typed as.
            Collection<Element> types = getModel().getTypes(value) ;
            try
            {
                RdfBean aux = getSpace().get(value) ;
                if (aux != null)
                {
                    // All three failure paths below add the same kind of violation. A reason
                    // therefore says only that the value is not a UserDefinedProperty, not whether
                    // lookup failed, returned null or returned another class.
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY ,
                                value ,
                                UserDefinedProperty.class ,
                                types)) ;
                 }
                else
                {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY ,
                            value ,
                            UserDefinedProperty.class ,
                            types)) ;
                }
            }
            catch (Exception ex)
            {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY ,
                        value ,
                        UserDefinedProperty.class ,
                        types)) ;
            }
        }
        return reasons;
    }

    @Override
    public void setAutodrop(Boolean pAutodrop)
    {
        // Autodrop is single-valued: there is no add method, and set always clears the old value
        // first.
        removeTriples(R2bHelper.P_AZC_AUTODROP) ;
        getModel().add(new Triple [] {
                newTriple(
                    R2bHelper.P_AZC_AUTODROP ,
                    pAutodrop ,
                    XSD.BOOLEAN)  }) ;
    }

    @Override
    public Boolean getAutodrop()
    {
        // Null when no autodrop triple exists. Otherwise the literal value is converted through
        // the xsd:boolean mapping and cast to Boolean.
        Element aux = getValue(R2bHelper.P_AZC_AUTODROP) ;
        return
            aux == null ? null :
                ((Boolean) getDtMappings().toJava(
                    aux.asLiteral().getValue() ,
                    XSD.BOOLEAN)) ;
    }

    @Override
    public void removeAutodrop()
    {
        removeTriples(R2bHelper.P_AZC_AUTODROP) ;
    }

    @Override
    public boolean hasAutodrop()
    {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity() ,
                R2bHelper.P_AZC_AUTODROP)) ;
    }

    @Override
    public boolean isAutodropValid()
    {
        Collection<Element> values =
            getValues(R2bHelper.P_AZC_AUTODROP) ;
        // Same four tests as for names, but against xsd:boolean. An empty value set is valid.
        boolean result = true ;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false ;
            }
            else if (
                (!value.asLiteral().hasDatatype()) ||
                (!XSD.BOOLEAN.equals(
                    value.asLiteral().getDatatype())) ||
                    (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false ;
            }
            if (!result) break ;
        }
        return result ;
    }

    @Override
    public Collection<InvalidityReason> getAutodropInvalidityReasons()
    {
        // Collects one reason per failing value, without stopping early. The NOT_A_LITERAL,
        // NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION checks run in the same order as
        // isAutodropValid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        Collection<Element> values =
            getValues(R2bHelper.P_AZC_AUTODROP) ;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_AUTODROP ,
                        value ,
                        XSD.BOOLEAN ,
                        LiteralRangeViolationType.NOT_A_LITERAL)) ;
            }
            else
            {
                LiteralRangeViolationType type = null ;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE ;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE ;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;

                if (type != null)
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_AUTODROP ,
                            value ,
                            XSD.BOOLEAN ,
                            type)) ;
            }
        }
        return reasons;
    }

    @Override
    public void setDescription(String pDescription)
    {
        // Replace semantics as in setName: existing descriptions are removed before the new one is
        // added.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION) ;
        getModel().add(new Triple [] {
                newTriple(
                    R2bHelper.P_COMMONS_DESCRIPTION ,
                    pDescription ,
                    XSD.STRING)  }) ;
    }

    @Override
    public void setDescription(Collection<String> pDescription)
    {
        // Clears all descriptions before adding, so an empty collection leaves none.
        removeDescription() ;
        for (String aux : pDescription)
            addDescription(aux) ;
    }

    @Override
    public void addDescription(String pDescription)
    {
        getModel().add(new Triple [] {
                newTriple(
                    R2bHelper.P_COMMONS_DESCRIPTION ,
                    pDescription ,
                    XSD.STRING)  }) ;
    }

    @Override
    public void removeDescription(String pDescription)
    {
        removeTriple(
            R2bHelper.P_COMMONS_DESCRIPTION ,
            pDescription ,
            XSD.STRING) ;
    }

    @Override
    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION) ;
    }

    @Override
    public Collection<String> getDescription()
    {
        Collection<Element> literals =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
        // Duplicates collapse and order is unspecified; non-literals are skipped below.
        Collection<String> values = new HashSet<String>(literals.size()) ;
        for (Element literal : literals)
        {
            if (literal.isLiteral())
                values.add(
                    (String) getDtMappings().toJava(
                        literal.asLiteral().getValue() ,
                        XSD.STRING)) ;
        }
        return values ;
    }

    @Override
    public String getOneDescription()
    {
        // Returns an arbitrary description when there are several, and null when there are none.
        Collection<String> all = getDescription() ;
        if (all.isEmpty())
            return null ;
        else
            return all.iterator().next() ;
    }

    @Override
    public boolean hasDescription()
    {
        // True for any description triple, whether or not it is a valid literal.
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity() ,
                R2bHelper.P_COMMONS_DESCRIPTION)) ;
    }

    @Override
    public boolean isDescriptionValid()
    {
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
        // Starts true, so a bean with no descriptions is valid.
        boolean result = true ;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false ;
            }
            else if (
                (!value.asLiteral().hasDatatype()) ||
                (!XSD.STRING.equals(
                    value.asLiteral().getDatatype())) ||
                    (!getDtMappings().isValid(value.asLiteral())))
            {
                result = false ;
            }
            if (!result) break ;
        }
        return result ;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        // Reports every failing description rather than stopping at the first, using the same test
        // order as isDescriptionValid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION ,
                        value ,
                        XSD.STRING ,
                        LiteralRangeViolationType.NOT_A_LITERAL)) ;
            }
            else
            {
                LiteralRangeViolationType type = null ;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE ;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE ;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;

                if (type != null)
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION ,
                            value ,
                            XSD.STRING ,
                            type)) ;
            }
        }
        return reasons;
    }

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        // No restricted properties are declared for this bean.
        return Collections.emptySet();
    }

    @Override
    public boolean isValid()
    {
        // Short-circuits in the order name, user-defined property, autodrop, description. Later
        // checks are skipped once one fails, including the bean-space lookups.
        return
            isNameValid() &&
            isUserDefinedPropertyValid() &&
            isAutodropValid() &&
            isDescriptionValid();
    }

    @Override
    public Validity getValidity()
    {
        // Unlike isValid, this gathers reasons from all four properties without stopping. Because
        // each collector applies the same tests as its boolean check, the result has no reasons
        // exactly when isValid returns true.
        Validity validity = new Validity() ;
        for (InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason) ;
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason) ;
        for (InvalidityReason reason : getAutodropInvalidityReasons())
            validity.addInvalidityReason(reason) ;
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason) ;
        return validity ;
    }}
