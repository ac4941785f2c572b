/*
 * Maps a titled UI component onto RDF triples whose subject is this bean's identity. Name and
 * description are stored as xsd:string literals, title as ContentHolder beans, and user-defined
 * properties as UserDefinedProperty beans. Each property has set, add, remove, get, getOne and has
 * accessors that read and write the model returned by getModel(). Each property also has a boolean
 * validity check and a collector of InvalidityReason objects. isValid combines the four checks,
 * getValidity merges the four reason collections, and only the title is limited to at most one
 * value.
 */
package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Helper class that implements the methods defined in {@link TitledComponent}
 * 
 */
public class TitledComponentImpl
    extends AbstractRdfBean
    implements TitledComponent
{
    /**
     * Types this bean reports: the titled-component class plus the has-description and has-name
     * classes. It is wrapped as unmodifiable so every caller of getAssociatedTypes shares one
     * instance that cannot be altered.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef[]
                                                                         { R2bHelper.C_AZC_TITLED_COMPONENT,
                                                                           R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                                                                           R2bHelper.C_COMMONS_HAS_NAME } ) ) );

    /**
     * The single type returned by getOneAssociatedType; it is the titled-component entry of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_TITLED_COMPONENT;

    /**
     * Binds the bean to an existing identity element in the given bean space; both arguments go
     * straight to AbstractRdfBean.
     */
    public TitledComponentImpl( final com.fenterix.sw.tools.r2b.RdfBeanSpace pBeanSpace, final Element pIdentity )
    {
        super( pBeanSpace, pIdentity );
    }

    /**
     * Takes no identity and leaves its choice to the AbstractRdfBean constructor.
     */
    public TitledComponentImpl( final RdfBeanSpace pBeanSpace )
    {
        super( pBeanSpace );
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

    @Override
    public void setName( String pName )
    {
        // Removing every name triple first makes this a replace rather than an add, so afterwards
        // the model holds exactly this one name for the identity.
        removeTriples( R2bHelper.P_COMMONS_NAME );
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
    }

    @Override
    public void setName( Collection<String> pName )
    {
        // Clears all names, then adds each element through addName, so an empty collection leaves
        // the bean with no name.
        removeName();
        for (String aux : pName)
        {
            addName( aux );
        }

    }

    @Override
    public void addName( String pName )
    {
        // Adds a further name triple without touching existing ones, so the property can hold
        // several names at once.
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
    }

    @Override
    public void removeName( String pName )
    {
        // Removes only the triple whose object is this exact string typed as xsd:string; names
        // with other datatypes are left in place.
        removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
    }

    @Override
    public void removeName()
    {
        removeTriples( R2bHelper.P_COMMONS_NAME );
    }

    @Override
    public Collection<String> getName()
    {
        // Non-literal values are skipped silently, so the result can be smaller than the number of
        // name triples.
        Collection<Element> literals = this.getValues( R2bHelper.P_COMMONS_NAME );
        // A HashSet keeps no order and merges equal strings, so two triples that map to the same
        // Java string yield one entry.
        Collection<String> values = new HashSet<String>( literals.size() );
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        return values;
    }

    @Override
    public String getOneName()
    {
        Collection<String> all = getName();
        if (all.isEmpty())
        {
            return null;
        }
        // Because getName returns a HashSet, the element returned here is whichever the iterator
        // yields first, not a stable first name; null means no literal name exists.
        return all.iterator().next();
    }

    @Override
    public boolean hasName()
    {
        // Matches any triple with this subject and the name predicate, whatever its object. A bean
        // whose only name value is a resource therefore has a name here while getName returns an
        // empty collection.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );
    }


    /**
     * Each value must be a literal, carry exactly the xsd:string datatype and pass the datatype
     * mapping's isValid. The number of names is not checked, so zero names counts as valid.
     */
    public boolean isNameValid()
    {
        Collection<Element> values = this.getValues( R2bHelper.P_COMMONS_NAME );
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ))
                {
                    result = false;
                }
                else
                    if (getDtMappings().isValid( value.asLiteral() ))
                    {
                        // TODO add check of allowed values here
                    }
                    else
                    {
                        result = false;
                    }
            // The loop stops at the first failing value, since one failure already decides the
            // result.
            if (!result)
            {
                break;
            }
        }

        return result;
    }


    /**
     * Applies the same tests as isNameValid but visits every value and records one reason per bad
     * value. An untyped literal gives NO_TYPE, and a literal typed xsd:int gives WRONG_TYPE.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                                                        LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else
            {
                // Stays null when the literal passes all three tests, and then no reason is added.
                // The tests run in order, so each value gets only the first type that fits.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                    if (!XSD.STRING.equals( value.asLiteral().getDatatype() ))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                        if (!getDtMappings().isValid( value.asLiteral() ))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                if (type != null)
                {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }


    @Override
    public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        // Replaces every existing user-defined property with the single given bean.
        removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );
    }

    @Override
    public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
    {
        // Clears first and then adds each element, so an empty collection removes all user-defined
        // properties.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
        {
            addUserDefinedProperty( aux );
        }

    }

    @Override
    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );
    }

    @Override
    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        // Removes only the triple whose object is this particular bean.
        removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
    }

    @Override
    public void removeUserDefinedProperty()
    {
        removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        return this.getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        // getOne returns whichever element the collection iterator yields first, or null when
        // there is none.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty()
    {
        // True as soon as any triple has this subject and predicate, even if its object does not
        // resolve to a UserDefinedProperty.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
    }


    /**
     * Each value must resolve through the bean space to a bean whose runtime class implements
     * UserDefinedProperty. A null lookup or any exception counts as invalid, and the first failure
     * ends the loop.
     */
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values = this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // The catch below turns a failed lookup into an invalid result, so validation
                // reports a bad value instead of throwing.
                final RdfBean aux = getSpace().get( value );
                if (aux != null)
                {
                    result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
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
        // TODO Add check for referential integrity here.
        return result;
    }


    /**
     * Records one ObjectPropertyRangeViolation for each value that does not resolve, resolves to a
     * bean of another class, or makes the lookup throw. All three cases build the same violation.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        for (Element value : values)
        {
            // The model types are read before the bean lookup, so the violation still lists the
            // value's types when the lookup fails or throws.
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                final RdfBean aux = getSpace().get( value );
                if (aux != null)
                {
                    if (!UserDefinedProperty.class.isAssignableFrom( aux.getClass() ))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                                                       UserDefinedProperty.class, types ) );
                    }
                }
                else
                {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                                                   UserDefinedProperty.class, types ) );
                }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                                               UserDefinedProperty.class, types ) );
            }
            // TODO Add check for referential integrity here.
        }
        return reasons;
    }


    @Override
    public void setTitle( ContentHolder pTitle )
    {
        removeTriples( R2bHelper.P_AZC_TITLE );
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_AZC_TITLE, pTitle ) } );
    }

    @Override
    public void setTitle( Collection<ContentHolder> pTitle )
    {
        removeTitle();
        for (ContentHolder aux : pTitle)
        {
            addTitle( aux );
        }

    }

    @Override
    public void addTitle( ContentHolder pTitle )
    {
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_AZC_TITLE, pTitle ) } );
    }

    @Override
    public void removeTitle( ContentHolder pTitle )
    {
        removeTriple( R2bHelper.P_AZC_TITLE, pTitle );
    }

    @Override
    public void removeTitle()
    {
        removeTriples( R2bHelper.P_AZC_TITLE );
    }

    @Override
    public Collection<ContentHolder> getTitle()
    {
        // The conversion of title values into ContentHolder beans is delegated to
        // AbstractRdfBean.getValues.
        return this.getValues( ContentHolder.class, R2bHelper.P_AZC_TITLE );
    }

    @Override
    public ContentHolder getOneTitle()
    {
        Collection<ContentHolder> all = getTitle();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTitle()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TITLE ) );
    }


    /**
     * Runs the same per-value bean check as user-defined properties, against ContentHolder, and
     * then limits the count to at most one. Two valid titles give false, and zero titles give
     * true.
     */
    public boolean isTitleValid()
    {
        Collection<Element> values = this.getValues( R2bHelper.P_AZC_TITLE );
        int aux;
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                final RdfBean aux2 = getSpace().get( value );
                if (aux2 != null)
                {
                    result = ContentHolder.class.isAssignableFrom( aux2.getClass() );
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
        // The count is checked only when every value passed, because a false result is already
        // final.
        if (result)
        {
            // check the cardinality
            aux = values.size();
            result = aux <= 1;
        }

        // TODO Add check for referential integrity here.
        return result;
    }


    /**
     * The cardinality test runs after the loop and does not depend on the per-value results. Two
     * titles that both fail to resolve therefore produce two range violations and one cardinality
     * reason.
     */
    public Collection<InvalidityReason> getTitleInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_TITLE );
        for (Element value : values)
        {
            // Fetched before the lookup so the violation can report the value's model types in all
            // three failure branches.
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                final RdfBean aux = getSpace().get( value );
                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TITLE, value,
                                                                       ContentHolder.class, types ) );
                    }
                }
                else
                {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TITLE, value, ContentHolder.class,
                                                                   types ) );
                }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types ) );
            }
            // TODO Add check for referential integrity here.
        }
        int aux = values.size();
        if (aux > 1)
        {
            // Records Cardinality.EXACT with an expected count of 1 and the actual count. It is
            // added only when the count exceeds one, so zero titles add no reason here.
            reasons.add( new InvalidCardinality( R2bHelper.P_AZC_TITLE, Cardinality.EXACT, 1, aux ) );
        }
        return reasons;
    }


    @Override
    public void setDescription( String pDescription )
    {
        // Removing all description triples first gives replace semantics and leaves exactly one
        // description.
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
    }

    @Override
    public void setDescription( Collection<String> pDescription )
    {
        // Clears and then adds each element, so an empty collection leaves no description.
        removeDescription();
        for (String aux : pDescription)
        {
            addDescription( aux );
        }

    }

    @Override
    public void addDescription( String pDescription )
    {
        getModel().add( new Triple[]
                        { this.newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
    }

    @Override
    public void removeDescription( String pDescription )
    {
        // Matches only the xsd:string-typed triple with this exact text.
        removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }

    @Override
    public void removeDescription()
    {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    }

    @Override
    public Collection<String> getDescription()
    {
        // Same conversion as getName: non-literals are dropped and a HashSet merges equal strings.
        Collection<Element> literals = this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        Collection<String> values = new HashSet<String>( literals.size() );
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        return values;
    }

    @Override
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if (all.isEmpty())
        {
            return null;
        }
        // The element returned is whichever the HashSet iterator yields first, so it is not stable
        // when several descriptions exist.
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        // Matches any object under the description predicate, literal or not.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
    }


    /**
     * Uses the same literal rules as isNameValid, with no limit on the number of descriptions.
     */
    public boolean isDescriptionValid()
    {
        Collection<Element> values = this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ))
                {
                    result = false;
                }
                else
                    if (getDtMappings().isValid( value.asLiteral() ))
                    {
                        // TODO add check of allowed values here
                    }
                    else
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
     * Builds per-value reasons exactly as getNameInvalidityReasons does, tagged with the
     * description predicate.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                                                        LiteralRangeViolationType.NOT_A_LITERAL ) );
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                    if (!XSD.STRING.equals( value.asLiteral().getDatatype() ))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                        if (!getDtMappings().isValid( value.asLiteral() ))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                if (type != null)
                {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }

    /**
     * Holds only the title predicate, which is the one property this class limits to at most one
     * value.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[]
                                                                            { R2bHelper.P_AZC_TITLE } );

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid()
    {
        // Evaluation short-circuits in the order name, user-defined property, title, description.
        // A failing name skips the later checks and their bean-space lookups.
        return isNameValid() && isUserDefinedPropertyValid() && isTitleValid() && isDescriptionValid();
    }

    @Override
    public Validity getValidity()
    {
        // Unlike isValid, all four collectors always run, so the returned Validity lists every
        // problem found across the properties.
        Validity validity = new Validity();

        for (InvalidityReason reason : this.getNameInvalidityReasons())
        {
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : this.getTitleInvalidityReasons())
        {
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : this.getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason( reason );
        }
        return validity;
    }


}
