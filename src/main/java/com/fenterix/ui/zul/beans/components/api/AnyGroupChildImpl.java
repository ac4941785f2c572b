/*
 * Maps one RDF resource onto a UI bean with four properties: name and description as xsd:string
 * literals, parent as a Container, and user-defined properties as UserDefinedProperty beans. Every
 * accessor reads or writes triples in the model reached through AbstractRdfBean, with the bean's
 * identity as subject and an R2bHelper predicate. The class keeps no per-instance fields, so all
 * state lives in that model. Set methods delete every triple of their predicate before adding,
 * while add methods append. Validation comes in pairs: isXValid stops at the first bad value,
 * getXInvalidityReasons collects one reason per bad value, and isValid and getValidity combine the
 * four properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Container;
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

/**
 * An <code>UiGroupChild</code> that can be contained in any <code>UiGroup</code>.
 */
public class AnyGroupChildImpl
    extends AbstractRdfBean
    implements AnyGroupChild
{
    /**
     * The set of types this <code>RdfBean</code> is associated with
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
        .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]
            {
                R2bHelper.C_AZC_ANY_GROUP_CHILD,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_COMMONS_HAS_NAME,
                R2bHelper.C_UI_CHILD          })));

    /**
     * One of the type(s) this <code>RdfBean</code> is associated with
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ANY_GROUP_CHILD;

    /**
     * Constructor.
     * 
     * @param pBeanSpace
     *            The <code>RdfBeanSpace</code> this <code>RdfBean</code> belongs to.
     * @param pIdentity
     *            The identity of the <code>RdfBean</code> to create.
     */
    public AnyGroupChildImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        // Wraps an existing resource: the bean reads and writes triples whose subject is
        // pIdentity.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor.
     * 
     * @param pBeanSpace
     *            The <code>RdfBeanSpace</code> this <code>RdfBean</code> belongs to.
     */
    public AnyGroupChildImpl(RdfBeanSpace pBeanSpace)
    {
        // No identity is passed, so the superclass decides which resource this bean stands for.
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set, so callers cannot add or remove types through it.
     * Besides its own class, it lists the name, description and UI child classes whose properties
     * this bean serves.
     */
    @Override
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    /**
     * A single member of ASSOCIATED_TYPES, the any-group-child class, used where one type is
     * needed rather than the whole set.
     */
    @Override
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setName(String pName)
    {
        // Removing first makes the property end with exactly one value. Without it, older names
        // would stay beside the new one.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel()
            .add(
                new Triple[]
                    {
                newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)       });
    }

    @Override
    public void setName(Collection<String> pName)
    {
        // Clearing before the loop makes this a full replacement. An empty collection leaves the
        // bean with no name at all.
        removeName();
        for (String aux : pName)
        {
            addName(aux);
        }
    }

    @Override
    public void addName(String pName)
    {
        // Appends without removing, so a bean can carry several names. Only one of them is
        // reported by getOneName.
        getModel()
            .add(
                new Triple[]
                    {
                newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)       });
    }

    @Override
    public void removeName(String pName)
    {
        // Matches on both the text and the xsd:string datatype, so a literal with the same text
        // but another datatype stays.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    @Override
    public Collection<String> getName()
    {
        // Values of any kind come back here, including resources. The loop below keeps only
        // literals.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet, so equal strings merge and insertion order is lost. For example, two literals
        // "a" and a resource value give the result {"a"}.
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // Each lexical value is converted as xsd:string whatever datatype the literal
                // actually has. isNameValid is where a wrong datatype is caught.
                values
                    .add((String)getDtMappings()
                        .toJava(
                            literal.asLiteral().getValue(),
                            XSD.STRING));
            }
        }

        return (values);
    }

    @Override
    public String getOneName()
    {
        // Builds the full HashSet first. With several names, which one comes first depends on hash
        // order, not on the order they were added.
        Collection<String> all = getName();

        if (all.isEmpty())
        {
            // No literal values, including the case where only non-literal values exist, gives
            // null rather than an exception.
            return (null);
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasName()
    {
        // Matches any object for this subject and predicate. It can therefore be true while
        // getName is empty, for example when the only value is a resource.
        return (getModel()
            .contains(
                MutablePattern
                    .newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)));
    }

    @Override
    public boolean isNameValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        // Starts true, so a bean with no names counts as valid.
        boolean result = true;

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource where a literal is expected fails at once, without the datatype
                // checks.
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral()))
            {
                // The three checks short-circuit in order: datatype present, datatype is
                // xsd:string, then the lexical form passes the datatype mappings.
                result = false;
            }

            if (!result)
            {
                // Once a value fails, result can never become true again, so the rest of the
                // values are not checked.
                break;
            }
        }

        return (result);
    }

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        // The 3 is only an initial capacity hint. The set grows to one reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
            3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons
                    .add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                // Skips asLiteral below, which is only meaningful for literal values.
                continue;
            }

            // Only the first failing check sets the type. For example, an untyped literal reports
            // NO_TYPE and is never tested for a wrong lexical form.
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

            // A null type means the value passed all three checks, so it adds no reason.
            if (type != null)
            {
                reasons
                    .add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return (reasons);
    }

    @Override
    public void setParent(Container pParent)
    {
        // Clearing first keeps the parent single-valued. Calling this twice leaves only the second
        // container.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[]
        {
            newTriple(R2bHelper.P_UI_PARENT, pParent)       });
    }

    @Override
    public Container getParent()
    {
        // Raw Collection, already filtered to Container by the class argument. The cast below
        // relies on that filtering.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);

        // With more than one parent triple, only the first value from the iterator is returned.
        return (values.isEmpty() ? null : (Container)values.iterator().next());
    }

    @Override
    public void removeParent()
    {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    @Override
    public boolean hasParent()
    {
        // True for any object on the predicate, even one that isValid would reject.
        return (getModel()
            .contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT)));
    }

    @Override
    public boolean isParentValid()
    {
        // An empty collection leaves result true, so having no parent counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;

        for (Element value : values)
        {
            try
            {
                // Resolves the object through the bean space. A value is valid only when it yields
                // a bean whose runtime class implements Container.
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    result = Container.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Any failure during lookup is treated as an invalid value instead of being thrown
                // to the caller.
                result = false;
            }

            if (!result)
            {
                break;
            }
        }

        return (result);
    }

    @Override
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
            3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);

        for (Element value : values)
        {
            // Read before the try, so each reason can carry the value's RDF types even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    // A resolved bean of the wrong class, a missing bean and a lookup exception
                    // all add the same kind of ObjectPropertyRangeViolation.
                    if (!Container.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons
                            .add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_PARENT,
                                value,
                                Container.class,
                                types));
                    }
                }
                else
                {
                    // No bean exists for the value, so it is reported the same way as a bean of
                    // the wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_PARENT,
                        value,
                        Container.class,
                        types));
                }
            }
            catch (Exception ex)
            {
                // The exception is not kept. Only the value and its types are recorded.
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_PARENT,
                    value,
                    Container.class,
                    types));
            }
        }

        return (reasons);
    }

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Same replace pattern as setParent: afterwards exactly one user-defined property triple
        // remains.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel()
            .add(
                new Triple[]
                    {
                newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                    pUserDefinedProperty)    });
    }

    @Override
    public void setUserDefinedProperty(
        Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        // Full replacement. Passing an empty collection removes every user-defined property.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Appends, so this property holds many values, unlike the parent.
        getModel()
            .add(
                new Triple[]
                    {
                newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                    pUserDefinedProperty)    });
    }

    @Override
    public void removeUserDefinedProperty(
        UserDefinedProperty pUserDefinedProperty)
    {
        // Removes only the triple pointing at this bean. Other user-defined properties stay.
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // Unlike getName, this returns the result of getValues directly, filtered to
        // UserDefinedProperty beans.
        return (getValues(
            UserDefinedProperty.class,
            R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        // Which element comes first depends on the collection returned by getValues. Returns null
        // when there are none.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();

        if (all.isEmpty())
        {
            return (null);
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty()
    {
        // Counts any object on the predicate, valid or not.
        return (getModel()
            .contains(
                MutablePattern
                    .newSP(getIdentity(),
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY)));
    }

    @Override
    public boolean isUserDefinedPropertyValid()
    {
        // Same rules as isParentValid, with UserDefinedProperty as the required bean class. An
        // empty collection is valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;

        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    result = UserDefinedProperty.class.isAssignableFrom(aux
                        .getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failing lookup makes the value invalid and ends the loop at the next check.
                result = false;
            }

            if (!result)
            {
                break;
            }
        }

        return (result);
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
            3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for (Element value : values)
        {
            // Types are fetched outside the try so that the catch branch can report them.
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                // Every one of the three failure paths below adds a reason carrying this value and
                // its types.
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux
                        .getClass()))
                    {
                        reasons
                            .add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                value,
                                UserDefinedProperty.class,
                                types));
                    }
                }
                else
                {
                    reasons
                        .add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types));
                }
            }
            catch (Exception ex)
            {
                reasons
                    .add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        value,
                        UserDefinedProperty.class,
                        types));
            }
        }

        return (reasons);
    }

    @Override
    public void setDescription(String pDescription)
    {
        // Description follows the same literal rules as name, under its own predicate. This setter
        // leaves exactly one value.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel()
            .add(
                new Triple[]
                    {
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
                    XSD.STRING)                  });
    }

    @Override
    public void setDescription(Collection<String> pDescription)
    {
        // Clears first, so the collection becomes the complete set of descriptions.
        removeDescription();
        for (String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription)
    {
        // Appends another xsd:string description next to any existing ones.
        getModel()
            .add(
                new Triple[]
                    {
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
                    XSD.STRING)                  });
    }

    @Override
    public void removeDescription(String pDescription)
    {
        // Only a literal with this exact text and the xsd:string datatype is removed.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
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
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Duplicates merge and non-literal values are dropped, as in getName.
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values
                    .add((String)getDtMappings()
                        .toJava(
                            literal.asLiteral().getValue(),
                            XSD.STRING));
            }
        }

        return (values);
    }

    @Override
    public String getOneDescription()
    {
        // Returns null when there is no literal description. With several, the pick follows hash
        // order.
        Collection<String> all = getDescription();

        if (all.isEmpty())
        {
            return (null);
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        // True for any object, even a resource, on the description predicate.
        return (getModel()
            .contains(
                MutablePattern.newSP(getIdentity(),
                    R2bHelper.P_COMMONS_DESCRIPTION)));
    }

    @Override
    public boolean isDescriptionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // No descriptions means valid, because the loop never runs.
        boolean result = true;

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral()))
            {
                // Missing datatype, a non-string datatype or a bad lexical form each fail the
                // value.
                result = false;
            }

            if (!result)
            {
                break;
            }
        }

        return (result);
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
            3);
        // One reason per bad value, picked by the same order of checks as
        // getNameInvalidityReasons.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons
                    .add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal is reported once, as NOT_A_LITERAL, and gets no datatype checks.
                continue;
            }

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

            // Values that passed every check add nothing, so a valid description gives an empty
            // collection.
            if (type != null)
            {
                reasons
                    .add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return (reasons);
    }

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        // No property of this bean is restricted, so callers get an empty set.
        return (Collections.<URIRef> emptySet());
    }

    @Override
    public boolean isValid()
    {
        // The && stops at the first invalid property, in the order name, parent, user-defined
        // property, description.
        return (isNameValid() && isParentValid()
            && isUserDefinedPropertyValid() && isDescriptionValid());
    }

    @Override
    public Validity getValidity()
    {
        // Each reason getter adds a reason exactly where its isXValid check fails. So isValid is
        // false exactly when this loop gathers at least one reason.
        Validity validity = new Validity();

        for (InvalidityReason reason : getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        // All four properties are always scanned, even after earlier ones have produced reasons.
        for (InvalidityReason reason : getParentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        // Description reasons are gathered last, in the same order isValid checks the properties.
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        // The result holds every reason found, in one Validity object built fresh on each call.
        return (validity);
    }
}
