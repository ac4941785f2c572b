/*
 * Maps one RDF resource onto a Java bean with six properties. Each property is stored in the model
 * returned by getModel() as triples whose subject is getIdentity(). Read-only, label and icon are
 * literals typed xsd:boolean or xsd:string and are converted through getDtMappings(). Content,
 * on-component and on-content-holder are object values, resolved to beans through getSpace() and
 * checked by class. Each property has a boolean check that stops at the first bad value and a
 * reasons method that reports every bad value; isValid ANDs the six checks and getValidity merges
 * all six reason sets.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * No instance fields are declared here. Every accessor goes back to getModel() or getSpace() on
 * each call, so nothing read is cached between calls.
 */
public class IsReverseDirectionImpl
    extends AbstractRdfBean
    implements IsReverseDirection
{

    /*************************************************************************************************
     * Constructor(s)
     ************************************************************************************************/

    public IsReverseDirectionImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        // Both the space and the identity element go straight to AbstractRdfBean; this class adds
        // nothing at construction.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Omits the identity, so how this bean's subject element is obtained is decided by the
     * one-argument AbstractRdfBean constructor.
     */
    public IsReverseDirectionImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /*************************************************************************************************
     * Implementation
     ************************************************************************************************/

    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
        new HashSet<URIRef>(
            Arrays.asList(
                new URIRef[] {
                    R2bHelper.C_AZC_IS_REVERSE_DIRECTION,
                    R2bHelper.C_VAR_CONDITION,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_VAR_CONTENT_HOLDER,
                    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                    R2bHelper.C_VAR_FUNCTION,
                    R2bHelper.C_UI_COMPONENT_BASED_CONDITION
                })));

    /**
     * Returns the same unmodifiable set of seven class URIs on every call, built once when the
     * class loads. Callers that try to change it get UnsupportedOperationException, and HashSet
     * gives no defined iteration order.
     */
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    /**
     * One member of ASSOCIATED_TYPES, returned by getOneAssociatedType as the single
     * representative type.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_REVERSE_DIRECTION;

    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    public void setReadOnly(Boolean pReadOnly)
    {
        // The remove comes before the add so that the triple just created is not itself removed;
        // together they make this a replace, unlike the add methods of the multi-valued
        // properties.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);

        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
            });
    }

    public Boolean getReadOnly()
    {
        // A null from getValue means no value is stored. The method then returns a null Boolean
        // rather than false, so callers can tell unset from false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);

        return (aux == null)? null : ((Boolean)
                getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    public void removeReadOnly()
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Matches any triple with this subject and property, whatever its object. A non-literal or
     * badly typed value therefore still counts as present even though isReadOnlyValid would reject
     * it.
     */
    public boolean hasReadOnly()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * An empty value set passes. Otherwise each value must be a literal, carry a datatype, have
     * exactly xsd:boolean as that datatype and pass the mappings' lexical check. Example: values
     * "true" typed xsd:boolean and "yes" typed xsd:string fail on the second value's datatype,
     * giving false.
     */
    public boolean isReadOnlyValid()
    {
        boolean result = true;

        //check if all values respect the range constraint
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values)
        {
            // isLiteral is tested first, so asLiteral in the next branch is only reached for
            // literals; the || chain also short-circuits, so isValid runs only once the datatype
            // is known to be xsd:boolean.
            if (! value.isLiteral())
            {
                result = false;
            }
            else if (
                (! value.asLiteral().hasDatatype()) ||
                (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                (! getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            // result can only move from true to false, so stopping here skips values that could
            // not change the answer.
            if (! result)
            {
                break;
            }
        }

        return result;
    }

    /**
     * Uses the same tests as isReadOnlyValid but does not stop early. Each bad value gets one
     * LiteralRangeViolation naming the first test it failed, in the order NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. An empty result goes with isReadOnlyValid
     * returning true.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        // The capacity of 3 is only a sizing hint; the set grows with the number of bad values.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values)
        {
            if (! value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_READ_ONLY,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));

                // Skips the datatype tests, which call asLiteral and only make sense for a
                // literal.
                continue;
            }

            // type stays null when all three tests pass, and nothing is recorded for that value.
            // Example: a literal typed xsd:boolean whose lexical form the mappings reject gets
            // WRONG_LEXICAL_REPRESENTATION.
            LiteralRangeViolationType type = null;
            if (! value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (! getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null)
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    public void setLabel(String pLabel)
    {
        // Same replace pattern as setReadOnly, with the value typed xsd:string.
        removeTriples(R2bHelper.P_VAR_LABEL);

        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
            });
    }

    public String getLabel()
    {
        // Returns null when no label is stored; otherwise the literal's value is converted with
        // the xsd:string mapping.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);

        return (aux == null)? null : ((String)
                getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }

    public void removeLabel()
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same four tests as isReadOnlyValid, with xsd:string as the required datatype. A literal with
     * no datatype fails even though it holds text.
     */
    public boolean isLabelValid()
    {
        boolean result = true;

        //check if all values respect the range constraint
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values)
        {
            if (! value.isLiteral())
            {
                result = false;
            }
            else if (
                (! value.asLiteral().hasDatatype()) ||
                (! XSD.STRING.equals(value.asLiteral().getDatatype()))
                || (! getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (! result)
            {
                break;
            }
        }

        return result;
    }

    /**
     * Reports one violation per bad label value, in the same test order as
     * getReadOnlyInvalidityReasons.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values)
        {
            if (! value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));

                continue;
            }

            LiteralRangeViolationType type = null;
            if (! value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (! getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null)
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    public void setContent(ContentDescription pContent)
    {
        // Replaces all stored content values with the single given bean; the collection overload
        // below clears first and then appends each element through addContent.
        removeTriples(R2bHelper.P_VAR_CONTENT);

        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_CONTENT, pContent)
            });
    }

    public void setContent(Collection<ContentDescription> pContent)
    {
        // Values are removed before the loop, so an empty collection leaves no content at all. A
        // null collection throws NullPointerException in the for-each only after the old values
        // are already gone.
        removeContent();

        for (ContentDescription aux : pContent)
        {
            addContent(aux);
        }
    }

    public void addContent(ContentDescription pContent)
    {
        // Appends without removing existing values, which is how several content values are built
        // up.
        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_CONTENT, pContent)
            });
    }

    public void removeContent(ContentDescription pContent)
    {
        // Removes only the triple linking this bean to pContent; any other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent()
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent()
    {
        // Values come back already typed as ContentDescription through the class-aware getValues
        // overload.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent()
    {
        // Takes whatever the collection's iterator yields first. With several values, which one
        // that is is not fixed by this code; with none the result is null.
        Collection<ContentDescription> all = getContent();

        return (all.isEmpty())? null : (all.iterator().next());
    }

    public boolean hasContent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Range check for an object property: each value must resolve through getSpace().get to a
     * non-null bean whose runtime class implements ContentDescription. A null bean or any
     * exception from the lookup counts as invalid instead of propagating.
     */
    public boolean isContentValid()
    {
        boolean result = true;

        //check if all values respect the range constraint
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    // result is overwritten for each value, not ANDed; the break below makes this
                    // safe, because the loop ends as soon as one value sets it to false.
                    result =
                        ContentDescription.class.isAssignableFrom(aux.getClass());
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

            if (! result)
            {
                break;
            }
        }

        return result;
    }

    /**
     * Like isContentValid, but collects one ObjectPropertyRangeViolation for every value that
     * fails, whether the bean is null, of the wrong class or the lookup throws.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

        for (Element value : values)
        {
            // The types are read before the lookup so they can go into the violation even when get
            // throws.
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    if (
                        (! ContentDescription.class.isAssignableFrom(aux.getClass())))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }

        return reasons;
    }

    public void setIcon(String pIcon)
    {
        // Replace pattern as for label; the collection overload and addIcon below allow several
        // icon strings.
        removeTriples(R2bHelper.P_VAR_ICON);

        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
            });
    }

    public void setIcon(Collection<String> pIcon)
    {
        // As with setContent, old icons are removed before the loop, so an empty collection clears
        // the property.
        removeIcon();

        for (String aux : pIcon)
        {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon)
    {
        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
            });
    }

    public void removeIcon(String pIcon)
    {
        // Passes XSD.STRING so that the value to remove is given with the same datatype addIcon
        // writes.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal values are skipped, and literals are converted without checking their datatype.
     * Collecting into a HashSet also merges equal strings. Example: two literals that both convert
     * to "x" plus one non-literal value give a set of size one from three triples.
     */
    public Collection<String> getIcon()
    {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);

        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if(literal.isLiteral()) {
                values.add(
                    ((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));    
            }
            
        }

        return values;
    }

    public String getOneIcon()
    {
        // getIcon returns a HashSet, so which icon comes first is not defined; an empty set gives
        // null.
        Collection<String> all = getIcon();

        return (all.isEmpty())? null : (all.iterator().next());
    }

    public boolean hasIcon()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Same four literal tests as isLabelValid, applied to every icon value until the first
     * failure.
     */
    public boolean isIconValid()
    {
        boolean result = true;

        //check if all values respect the range constraint
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values)
        {
            if (! value.isLiteral())
            {
                result = false;
            }
            else if (
                (! value.asLiteral().hasDatatype()) ||
                (! XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                (! getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }

            if (! result)
            {
                break;
            }
        }

        return result;
    }

    /**
     * One LiteralRangeViolation per bad icon value, with no early exit.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values)
        {
            if (! value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));

                continue;
            }

            LiteralRangeViolationType type = null;
            if (! value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (! getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null)
            {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    public void setOnComponent(Component pOnComponent)
    {
        // Same replace pattern as setContent, for the component property.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
            });
    }

    public void setOnComponent(Collection<Component> pOnComponent)
    {
        // Clears before adding, so a null collection throws only after the old values are removed.
        removeOnComponent();

        for (Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
            });
    }

    public void removeOnComponent(Component pOnComponent)
    {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent()
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    public Collection<Component> getOnComponent()
    {
        // Values come back typed as Component through the class-aware getValues overload.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent()
    {
        // Which component comes first depends on the collection getValues returns; no values give
        // null.
        Collection<Component> all = getOnComponent();

        return (all.isEmpty())? null : (all.iterator().next());
    }

    public boolean hasOnComponent()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two passes: the Component range check as for content, then a membership pass that runs only
     * when every value passed the first. No values gives true. The membership lookup is not inside
     * a try, so an exception from it propagates instead of giving false.
     */
    public boolean isOnComponentValid()
    {
        boolean result = true;

        //check if all values respect the range constraint
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    result =
                        Component.class.isAssignableFrom(aux.getClass());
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

            if (! result)
            {
                break;
            }
        }

        //check the member constraint
        if (result)
        {
            // Runs only after every value has passed the range check. Any value that the space
            // does not resolve as a DirectionalComponent makes the property invalid. Membership is
            // required rather than failing the check.
            for (Element value : values)
            {
                //a value not resolving to a member of the class fails the check
                if (
                    ! (getSpace().get(value, R2bHelper.C_AZC_DIRECTIONAL_COMPONENT)
                    instanceof DirectionalComponent)
                    )
                {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Unlike isOnComponentValid, the membership pass runs even after range violations, so one
     * value can produce both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
     * Example: a value whose bean is neither a Component nor a DirectionalComponent yields two
     * reasons.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        // Set only by the membership loop below; the range loop reports through reasons and never
        // touches it.
        boolean result = true;
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (
                        (! Component.class.isAssignableFrom(aux.getClass())))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }

        // This lookup has no try around it, so an exception thrown by get leaves the method,
        // unlike in the loop above.
        for (Element value : values)
        {
            //a value not resolving to a member of the class fails the check
            if (! (getSpace().get(value, R2bHelper.C_AZC_DIRECTIONAL_COMPONENT)
                instanceof DirectionalComponent))
            {
                result = false;
                break;
            }
        }

        // At most one AllValuesFromViolation is added, however many values do not resolve to a
        // DirectionalComponent, because the loop stops at the first.
        if (! result)
        {
            reasons.add(new AllValuesFromViolation(
                R2bHelper.P_UI_ON_COMPONENT, DirectionalComponent.class));
        }

        return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        // Replace pattern as for the other object properties.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
            });
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        // Clears before adding, so an empty collection leaves no content-holder values.
        removeOnContentHolder();

        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        getModel().add(
            new Triple[] {
                newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
            });
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder()
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder()
    {
        // Values come back typed as ContentHolder through the class-aware getValues overload.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder()
    {
        Collection<ContentHolder> all = getOnContentHolder();

        return (all.isEmpty())? null : (all.iterator().next());
    }

    public boolean hasOnContentHolder()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the ContentHolder range check; unlike on-component there is no membership pass on
     * another class.
     */
    public boolean isOnContentHolderValid()
    {
        boolean result = true;

        //check if all values respect the range constraint
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    result =
                        ContentHolder.class.isAssignableFrom(aux.getClass());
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

            if (! result)
            {
                break;
            }
        }

        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation per value that is null, of the wrong class or
     * fails to resolve.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);

            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (
                        (! ContentHolder.class.isAssignableFrom(aux.getClass())))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * Names the two object properties that getRestrictedProperties hands to AbstractRdfBean;
     * Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[]
        {
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
        });

    protected Collection<URIRef> getRestrictedProperties()
    {
        // Returns the shared list itself, not a copy.
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid()
    {
        // Short-circuits left to right, so later checks are skipped once one fails. The order
        // changes only the cost, except that a skipped on-component check cannot throw.
        return
            isReadOnlyValid() &&
            isLabelValid() &&
            isContentValid() &&
            isIconValid() &&
            isOnComponentValid() &&
            isOnContentHolderValid();
    }

    /**
     * Always runs all six reason methods, so it costs at least as much as isValid, and it reports
     * problems in every property, not only the first bad one.
     */
    public Validity getValidity()
    {
        Validity validity = new Validity();

        for (InvalidityReason reason : getReadOnlyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getContentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
