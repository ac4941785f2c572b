/*
 * Maps one RDF resource (the bean's identity in its bean space) to a Java bean with three
 * properties: a UserDefinedProperty object property and two string literals, name and description.
 * Each property's values are triples in the shared model from getModel(), with the identity as
 * subject and an R2bHelper property URI as predicate. Setters, adders and removers edit those
 * triples directly, and getters read them back through getValues, so the model is the only state.
 * For each property, an is…Valid check stops at the first bad value while a …InvalidityReasons
 * method lists every bad value; isValid and getValidity join the three properties' results.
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

public class
        VisibleInTreeComponentImpl extends AbstractRdfBean implements
        VisibleInTreeComponent
{

    /**
     * Three type URIs, wrapped with Collections.unmodifiableSet so the one shared set can be
     * handed out by getAssociatedTypes; any attempt to modify it throws
     * UnsupportedOperationException.
     */
    private final static Set<URIRef>    ASSOCIATED_TYPES     =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
        R2bHelper.C_AZC_VISIBLE_IN_TREE_COMPONENT,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_COMMONS_HAS_NAME)));

    /**
     * One entry of ASSOCIATED_TYPES, the visible-in-tree component type, returned by
     * getOneAssociatedType when a single type is needed.
     */
    private final static URIRef         ONE_ASSOCIATED_TYPE  =
            R2bHelper.C_AZC_VISIBLE_IN_TREE_COMPONENT;

    /**
     * Binds the bean to an existing identity element in the given space; all setup is done by
     * AbstractRdfBean.
     */
    public
    VisibleInTreeComponentImpl(
            RdfBeanSpace    pBeanSpace,
            Element         pIdentity)
    {
        super(
                pBeanSpace,
                pIdentity);
    }

    public
    VisibleInTreeComponentImpl(
            RdfBeanSpace    pBeanSpace)
    {
        super(
                pBeanSpace);
    }

    public Set<URIRef>
    getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    public URIRef
    getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }



    /**
     * Replaces rather than appends: all current values of the property are removed first, so after
     * the call the given bean is the only value added for this predicate.
     */
    public void
    setUserDefinedProperty(
            UserDefinedProperty pUserDefinedProperty)
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        // The model's add takes an array of triples, so the single new triple is wrapped in a
        // one-element array.
        getModel().add(new Triple[] {
        newTriple(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty) });
    }

    /**
     * Clears first, then adds each element in turn, so an empty collection leaves the property
     * with no values. A null collection throws NullPointerException in the loop, but only after
     * the old values have already been removed.
     */
    public void
    setUserDefinedProperty(
            Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Appends without clearing, so repeated calls build up several values for the same predicate.
     */
    public void
    addUserDefinedProperty(
            UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(new Triple[] {
        newTriple(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty) });
    }

    /**
     * Removes only the triple linking this identity to the given bean; any other values stay.
     */
    public void
    removeUserDefinedProperty(
            UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty);
    }

    public void
    removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

    }


    /**
     * Values come back typed as UserDefinedProperty through getValues; isUserDefinedPropertyValid
     * checks whether each stored value really resolves to such a bean.
     */
    public Collection<UserDefinedProperty>
    getUserDefinedProperty()
    {
        return getValues(
            UserDefinedProperty.class,
            R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns null when there is no value; with several values, which one comes first depends on
     * the collection's iteration order.
     */
    public UserDefinedProperty
    getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> aux =
                getUserDefinedProperty();
        return
                aux.isEmpty() ?
                null :
                aux.iterator().next();
    }

    /**
     * Matches any object for this subject and predicate, so it is true even when the stored value
     * would fail isUserDefinedPropertyValid.
     */
    public boolean
    hasUserDefinedProperty()
    {
        return
            getModel().contains(
                MutablePattern.newSP(
                    getIdentity(),
                    R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }


    /**
     * Each value must resolve through getSpace().get to a non-null bean whose class is
     * UserDefinedProperty or a subtype of it. A lookup that throws counts as invalid, and the loop
     * stops at the first failure. With no values at all the result stays true.
     */
    public boolean
    isUserDefinedPropertyValid()
    {
        Collection<Element> aux =
                getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean rc = true;
        for (Element valAux : aux)
        {
            try
            {
                RdfBean rdfBeanAux =
                        getSpace().get(valAux);
                // Example: a value that resolves to a bean of some unrelated class gives false
                // here, and the break below ends the loop.
                rc =
                    rdfBeanAux != null ?
                    UserDefinedProperty.class.isAssignableFrom(
                        rdfBeanAux.getClass()) :
                    false;
            }
            catch (Exception ex)
            {
                rc = false;
            }
            if (! rc)
            {
                break;
            }
        }
        return rc;
    }

    /**
     * Unlike isUserDefinedPropertyValid, this does not stop early: each failing value adds one
     * ObjectPropertyRangeViolation. The three failure cases are a resolved bean of the wrong
     * class, no bean at all, and an exception during lookup. The HashSet's initial capacity of 3
     * is only a sizing hint.
     */
    public Collection<InvalidityReason>
    getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> rc = new HashSet<InvalidityReason>(3);
        Collection<Element> aux =
                getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element valAux : aux)
        {
            // The types are read before the try block so they can be put in the reason in every
            // branch, including the catch. An exception from getTypes itself is not caught and
            // leaves the method.
            Collection<Element> types = getModel().getTypes(valAux);
            try
            {
                RdfBean rdfBeanAux =
                        getSpace().get(valAux);
                if (rdfBeanAux != null)
                {
                    if (! UserDefinedProperty.class.isAssignableFrom(
                            rdfBeanAux.getClass()))
                    {
                        rc.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                valAux,
                                UserDefinedProperty.class,
                                types));
                    }
                }
                else
                {
                    rc.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            valAux,
                            UserDefinedProperty.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                rc.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        valAux,
                        UserDefinedProperty.class,
                        types));
            }
        }
        return rc;
    }



    
    /**
     * Stored as a literal with datatype XSD.STRING. Like the other single-value setters, it
     * replaces all existing names.
     */
    public void
    setName(
            String          pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {
        newTriple(
            R2bHelper.P_COMMONS_NAME,
            pName,
            XSD.STRING) });
    }

    /**
     * Same clear-then-add order as the collection setter for UserDefinedProperty. An empty
     * collection removes every name.
     */
    public void
    setName(
            Collection<String>          pName)
    {
        removeName();
        for (String aux : pName)
        {
            addName(aux);

        }
    }

    public void
    addName(
            String          pName)
    {
        getModel().add(new Triple[] {
        newTriple(
            R2bHelper.P_COMMONS_NAME,
            pName,
            XSD.STRING) });
    }

    public void
    removeName(
            String          pName)
    {
        // The removal is given the text and XSD.STRING together, so it targets the string-typed
        // literal with that text.
        removeTriple(
            R2bHelper.P_COMMONS_NAME,
            pName,
            XSD.STRING);
    }

    public void
    removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);

    }


    /**
     * Values that are not literals are skipped, so the result can be empty while hasName is true.
     * Each literal is converted with getDtMappings().toJava as XSD.STRING and cast to String;
     * because the result is a HashSet, duplicate strings collapse and order is not defined.
     */
    public Collection<String>
    getName()
    {
        Collection<Element> aux = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> rc = new HashSet<String>(aux.size());
        for (Element auxEl : aux)
        {
            if (auxEl.isLiteral())
            {
                rc.add((String)getDtMappings().toJava(
                        auxEl.asLiteral().getValue(),
                        XSD.STRING));
            }
        }
        return rc;
    }

    /**
     * Returns null when getName is empty. With several names, whichever the HashSet yields first
     * is returned.
     */
    @Override
    public String
    getOneName()
    {
        Collection<String> aux =
                getName();
        return
                aux.isEmpty() ?
                null :
                aux.iterator().next();
    }

    public boolean
    hasName()
    {
        return
            getModel().contains(
                MutablePattern.newSP(
                    getIdentity(),
                    R2bHelper.P_COMMONS_NAME));
    }


    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
     * getDtMappings accepts its lexical form. Example: a literal "Tree" whose datatype is anything
     * other than XSD.STRING gives false. No values gives true.
     */
    public boolean
    isNameValid()
    {
        Collection<Element> aux =
                getValues(R2bHelper.P_COMMONS_NAME);
        boolean rc = true;
        for (Element valAux : aux)
        {
            if (! valAux.isLiteral())
            {
                rc = false;
            }
            else
            {
                if (! valAux.asLiteral().hasDatatype())
                {
                    rc = false;
                }
                else
                {
                    rc =XSD.STRING.equals(valAux.asLiteral().getDatatype()) &&
                        getDtMappings().isValid(valAux.asLiteral());
                }
            }
            if (! rc)
            {
                break;
            }
        }
        return rc;
    }

    /**
     * Records one LiteralRangeViolation per bad value, tagged by the first check it fails:
     * NOT_A_LITERAL, then NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. Values that
     * pass add nothing.
     */
    public Collection<InvalidityReason>
    getNameInvalidityReasons()
    {
        Collection<InvalidityReason> rc = new HashSet<InvalidityReason>(3);
        Collection<Element> aux =
                getValues(R2bHelper.P_COMMONS_NAME);
        for (Element valAux : aux)
        {
            if (! valAux.isLiteral())
            {
                rc.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        valAux,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Stays null when the literal passes every check, and in that case no reason is
                // added below.
                LiteralRangeViolationType type = null;
                if (! valAux.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (! XSD.STRING.equals(valAux.asLiteral().getDatatype()))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (! getDtMappings().isValid(valAux.asLiteral()))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    rc.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_NAME,
                            valAux,
                            XSD.STRING,
                            type));
                }
            }
        }
        return rc;
    }

    
    /**
     * Same replace-all behaviour and XSD.STRING typing as setName, applied to the description
     * predicate.
     */
    public void
    setDescription(
            String          pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {
        newTriple(
            R2bHelper.P_COMMONS_DESCRIPTION,
            pDescription,
            XSD.STRING) });
    }

    public void
    setDescription(
            Collection<String>          pDescription)
    {
        removeDescription();
        for (String aux : pDescription)
        {
            addDescription(aux);

        }
    }

    public void
    addDescription(
            String          pDescription)
    {
        getModel().add(new Triple[] {
        newTriple(
            R2bHelper.P_COMMONS_DESCRIPTION,
            pDescription,
            XSD.STRING) });
    }

    public void
    removeDescription(
            String          pDescription)
    {
        removeTriple(
            R2bHelper.P_COMMONS_DESCRIPTION,
            pDescription,
            XSD.STRING);
    }

    public void
    removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

    }


    /**
     * Same conversion as getName: non-literal values are dropped and duplicates collapse in the
     * HashSet.
     */
    public Collection<String>
    getDescription()
    {
        Collection<Element> aux = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> rc = new HashSet<String>(aux.size());
        for (Element auxEl : aux)
        {
            if (auxEl.isLiteral())
            {
                rc.add((String)getDtMappings().toJava(
                        auxEl.asLiteral().getValue(),
                        XSD.STRING));
            }
        }
        return rc;
    }

    /**
     * Null when there is no description literal, even if non-literal description values exist.
     */
    public String
    getOneDescription()
    {
        Collection<String> aux =
                getDescription();
        return
                aux.isEmpty() ?
                null :
                aux.iterator().next();
    }

    /**
     * Like hasName, this matches any object, literal or not.
     */
    public boolean
    hasDescription()
    {
        return
            getModel().contains(
                MutablePattern.newSP(
                    getIdentity(),
                    R2bHelper.P_COMMONS_DESCRIPTION));
    }


    /**
     * Same four conditions as isNameValid, applied to description values.
     */
    public boolean
    isDescriptionValid()
    {
        Collection<Element> aux =
                getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean rc = true;
        for (Element valAux : aux)
        {
            if (! valAux.isLiteral())
            {
                rc = false;
            }
            else
            {
                if (! valAux.asLiteral().hasDatatype())
                {
                    rc = false;
                }
                else
                {
                    rc =XSD.STRING.equals(valAux.asLiteral().getDatatype()) &&
                        getDtMappings().isValid(valAux.asLiteral());
                }
            }
            if (! rc)
            {
                break;
            }
        }
        return rc;
    }

    /**
     * Same ordered classification as getNameInvalidityReasons, with the description predicate put
     * into each violation.
     */
    public Collection<InvalidityReason>
    getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> rc = new HashSet<InvalidityReason>(3);
        Collection<Element> aux =
                getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element valAux : aux)
        {
            if (! valAux.isLiteral())
            {
                rc.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        valAux,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (! valAux.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (! XSD.STRING.equals(valAux.asLiteral().getDatatype()))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (! getDtMappings().isValid(valAux.asLiteral()))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    rc.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION,
                            valAux,
                            XSD.STRING,
                            type));

                }
            }
        }
        return rc;
    }


    /**
     * Reports no restricted properties to AbstractRdfBean; Collections.emptySet returns an
     * immutable empty set.
     */
    protected Collection<URIRef>
    getRestrictedProperties()
    {
        return Collections.emptySet();
    }


    
    /**
     * Uses && so it stops at the first property that fails. Each property check also stops at its
     * first bad value, so this call does less work than getValidity.
     */
    public boolean
    isValid()
    {
        return  isUserDefinedPropertyValid() &&
            isNameValid() &&
            isDescriptionValid();
    }

    /**
     * Collects every reason from all three properties, in the order user-defined property, name,
     * description. The bare blocks only scope each validityReasons variable so the name can be
     * reused.
     */
    public Validity
    getValidity()
    {
        Validity rc = new Validity();
        {
            Collection<InvalidityReason> validityReasons =
                getUserDefinedPropertyInvalidityReasons();
            for (InvalidityReason reason : validityReasons)
            {
                rc.addInvalidityReason(reason);
            }
        }
        {
            Collection<InvalidityReason> validityReasons =
                getNameInvalidityReasons();
            for (InvalidityReason reason : validityReasons)
            {
                rc.addInvalidityReason(reason);
            }
        }
        {
            Collection<InvalidityReason> validityReasons =
                getDescriptionInvalidityReasons();
            for (InvalidityReason reason : validityReasons)
            {
                rc.addInvalidityReason(reason);
            }
        }
        return rc;

    }
}
