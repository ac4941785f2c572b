/*
 * Maps one RDF resource onto a caption-container bean with four properties: multi-valued name and
 * description as xsd:string literals, multi-valued user-defined properties and a single children
 * reference. Every setter, adder and remover edits the triples of the shared model obtained from
 * getModel, using this bean's identity as the subject. Getters read the values back through
 * getValues. The per-property validity checks feed isValid, which stops at the first failure, and
 * getValidity, which gathers every reason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import java.util.Iterator;
import java.util.Set;

public class CaptionContainerImpl
    extends AbstractRdfBean
    implements CaptionContainer
{

    /**
     * Four type URIs reported by getAssociatedTypes; the unmodifiable wrapper keeps callers from
     * changing the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_CZC_CAPTION_CONTAINER,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_COMMONS_HAS_NAME,
        R2bHelper.C_UI_CONTAINER
    })));
    /**
     * The caption-container type, which is one of the four entries in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_CAPTION_CONTAINER;

    /**
     * Binds the bean to an existing resource; the one-argument constructor below leaves the
     * identity to the superclass.
     */
    public CaptionContainerImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public CaptionContainerImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removes all existing name triples before adding one xsd:string literal, so the property ends
     * up holding exactly this value.
     */
    public void setName(String pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        });
    }

    /**
     * Clears existing names, then adds each element through addName, so an empty collection leaves
     * no name at all. A null collection throws NullPointerException at iterator(), after the old
     * names have already been removed.
     */
    public void setName(Collection<String> pName)
    {
        removeName();
        final Iterator it = pName.iterator();
        do
        {
            if(!it.hasNext())
            {
                break;
            }

            String aux = (String)it.next();
            addName(aux);
        } while(true);
    }

    /**
     * Adds a name without removing any, so names accumulate; use setName to replace them.
     */
    public void addName(String pName)
    {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        });
    }

    /**
     * Removes only the triple whose literal matches this string typed as xsd:string; other names
     * stay.
     */
    public void removeName(String pName)
    {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Converts each literal value to a Java String through the datatype mappings and silently
     * skips non-literal values. Because the result is a HashSet, duplicate strings collapse and
     * insertion order is lost.
     */
    public Collection<String> getName()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet(literals.size());
        Element literal;
        for(Iterator it = literals.iterator(); it.hasNext();)
        {
            literal = (Element)it.next();
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Returns null when there is no name; with several names the one returned follows HashSet
     * iteration order, not the order they were added.
     */
    public String getOneName()
    {
        Collection<String> all = getName();
        if(all.isEmpty())
        {
            return null;
        } else
        {
            return all.iterator().next();
        }
    }

    /**
     * Matches any triple with this subject and predicate, including non-literal values that
     * getName skips, so this can be true while getName returns an empty set.
     */
    public boolean hasName()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Holds true when there are no values. Turns false at the first value that is not a literal,
     * lacks a datatype, has a datatype other than xsd:string, or fails the lexical check in
     * getDtMappings().isValid.
     */
    public boolean isNameValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            if(!value.isLiteral())
            {
                result = false;
            } else
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            // One bad value decides the result, so the remaining values are not inspected.
            if(!result)
            {
                break;
            }
        }

        return result;
    }

    /**
     * Unlike isNameValid, this inspects every value and records one violation per bad value. For
     * example, a typed string literal plus an untyped literal yields a single NO_TYPE violation.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            if(!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // The branches run in a fixed order, so each literal reports only its first failure:
            // missing datatype, then a datatype other than xsd:string, then an invalid lexical
            // form.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            } else
            if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else
            if(!getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    /**
     * Replaces every existing user-defined property reference with this single bean.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        });
    }

    /**
     * Same clear-then-add sequence as setName(Collection); a null collection fails after the
     * removal has already happened.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        final Iterator it = pUserDefinedProperty.iterator();
        do
        {
            if(!it.hasNext())
            {
                break;
            }

            UserDefinedProperty aux = (UserDefinedProperty)it.next();
            addUserDefinedProperty(aux);
        } while(true);
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        });
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Lets getValues return the values as beans of the UserDefinedProperty interface.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty())
        {
            return null;
        } else
        {
            return all.iterator().next();
        }
    }

    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * A value counts as valid only if the bean space resolves it to a non-null bean whose runtime
     * class implements UserDefinedProperty. A null result or any exception during lookup counts as
     * invalid. With no values the result is true.
     */
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            try
            {
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else
                {
                    result = false;
                }
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result)
            {
                break;
            }
        }

        return result;
    }

    /**
     * The model's rdf types are read before resolution is attempted, so every violation, including
     * one raised from a failed lookup, reports what the value was actually typed as.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    /**
     * Keeps children single-valued by removing every existing children triple before adding the
     * new one.
     */
    public void setChildren(Children pChildren)
    {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
        });
    }

    /**
     * Returns null when unset; if several children values reach the model by other means, only the
     * first in iteration order is returned.
     */
    public Children getChildren()
    {
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : (Children)values.iterator().next();
    }

    public void removeChildren()
    {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Checks every children value, not only the one getChildren returns, with the same
     * resolve-and-check-interface rule as user-defined properties.
     */
    public boolean isChildrenValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            try
            {
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    result = Children.class.isAssignableFrom(aux.getClass());
                } else
                {
                    result = false;
                }
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result)
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!Children.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    }
                } else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }

        return reasons;
    }

    /**
     * Description handling mirrors name handling: xsd:string literals, replaced here and
     * accumulated by addDescription.
     */
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        });
    }

    public void setDescription(Collection<String> pDescription)
    {
        removeDescription();
        final Iterator it = pDescription.iterator();
        do
        {
            if(!it.hasNext())
            {
                break;
            }

            String aux = (String)it.next();
            addDescription(aux);
        } while(true);
    }

    public void addDescription(String pDescription)
    {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        });
    }

    public void removeDescription(String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Non-literal description values are skipped; duplicates collapse in the HashSet.
     */
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet(literals.size());
        Element literal;
        for(Iterator it = literals.iterator(); it.hasNext();)
        {
            literal = (Element)it.next();
            if(literal.isLiteral())
            {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if(all.isEmpty())
        {
            return null;
        } else
        {
            return all.iterator().next();
        }
    }

    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Applies the same literal, datatype and lexical checks as isNameValid, stopping at the first
     * failure.
     */
    public boolean isDescriptionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            if(!value.isLiteral())
            {
                result = false;
            } else
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if(!result)
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Element value;
        for(Iterator it = values.iterator(); it.hasNext();)
        {
            value = (Element)it.next();
            if(!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            } else
            if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else
            if(!getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    /**
     * Empty set: no property is marked restricted for this bean.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return Collections.emptySet();
    }

    /**
     * Short-circuits in the order name, user-defined property, children, description, so later
     * checks are skipped once one fails.
     */
    public boolean isValid()
    {
        return isNameValid() && isUserDefinedPropertyValid() && isChildrenValid() && isDescriptionValid();
    }

    /**
     * Runs all four reason collectors without stopping early. Each per-property reason method
     * applies the same tests as its boolean counterpart, so a value that makes isValid false also
     * adds a reason here.
     */
    public Validity getValidity()
    {
        Validity validity = new Validity();
        Iterator it = getNameInvalidityReasons().iterator();
        do
        {
            if(!it.hasNext())
            {
                break;
            }

            InvalidityReason reason = (InvalidityReason)it.next();
            validity.addInvalidityReason(reason);
        } while(true);
        it = getUserDefinedPropertyInvalidityReasons().iterator();
        do
        {
            if(!it.hasNext())
            {
                break;
            }

            InvalidityReason reason = (InvalidityReason)it.next();
            validity.addInvalidityReason(reason);
        } while(true);
        it = getChildrenInvalidityReasons().iterator();
        do
        {
            if(!it.hasNext())
            {
                break;
            }

            InvalidityReason reason = (InvalidityReason)it.next();
            validity.addInvalidityReason(reason);
        } while(true);
        it = getDescriptionInvalidityReasons().iterator();
        do
        {
            if(!it.hasNext())
            {
                break;
            }

            InvalidityReason reason = (InvalidityReason)it.next();
            validity.addInvalidityReason(reason);
        } while(true);
        return validity;
    }
}
