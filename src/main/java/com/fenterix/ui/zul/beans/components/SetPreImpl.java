/*
 * Maps one RDF resource to a Java bean, storing each property value as a triple in the model that
 * the superclass exposes through getModel(). Each property has a family of methods keyed by one
 * predicate constant from R2bHelper. Setters first remove every triple for that predicate and then
 * add the new value, adders only add, and getters read the raw values back and convert them either
 * to beans through getValues(Class, predicate) or to Java literals through getDtMappings().
 * Validation runs per property at two depths: isXValid stops at the first bad value, while
 * getXInvalidityReasons keeps going and collects one reason per bad value. isValid and getValidity
 * combine all eight properties, and the model is the only state these methods share.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public class SetPreImpl extends AbstractRdfBean implements SetPre {
    /**
     * Six class URIs that getAssociatedTypes returns. The set is built once and shared by every
     * instance, and Collections.unmodifiableSet makes any attempt to change it throw
     * UnsupportedOperationException.
     */
    private static final java.util.Set<com.fenterix.sw.elements.URIRef> ASSOCIATED_TYPES = java.util.Collections.unmodifiableSet(new java.util.HashSet(java.util.Arrays.asList(new URIRef[] { R2bHelper.C_CZC_SET_PRE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));
    /**
     * The single type that getOneAssociatedType reports. It is also one of the six members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_PRE;

    /**
     * Binds the bean to the given element in the given space; both arguments go straight to the
     * superclass constructor.
     */
    public SetPreImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);

    }


    /**
     * Takes no identity, so whatever identity the bean ends up with comes from the superclass
     * constructor.
     */
    public SetPreImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns the same shared unmodifiable set on every call, so callers must not try to add to
     * it.
     */
    public java.util.Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }


    /**
     * Replaces every existing on-component value with exactly this one. Removal has to come first:
     * adding first and then removing by predicate would delete the value just added.
     */
    public void setOnComponent(Component pOnComponent)
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    /**
     * Clears the property and then adds each element in iteration order. An empty collection
     * leaves the property with no values at all. A null collection throws NullPointerException in
     * the loop, but only after the old values are already gone.
     */
    public void setOnComponent(java.util.Collection<Component> pOnComponent)
    {
        removeOnComponent();

        for (Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }

    }

    /**
     * Adds another value without removing any, so the property can hold several components.
     * Whether adding the same component twice stores two triples is up to the model.
     */
    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    /**
     * Removes only the triple that points at this component and leaves the other values in place.
     */
    public void removeOnComponent(Component pOnComponent)
    {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);

    }

    public void removeOnComponent()
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

    }

    /**
     * Resolves every stored value into a Component through the bean space. Use isOnComponentValid
     * to check the raw values when some of them may not be components.
     */
    @Override
    public java.util.Collection<Component> getOnComponent()
    {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);

    }

    /**
     * Returns null when there is no value. When there are several, the one returned follows the
     * iteration order of the collection from getOnComponent, so it is not necessarily the first
     * one added.
     */
    public Component getOneOnComponent()
    {
        java.util.Collection<Component> all = getOnComponent();
        return all.isEmpty() ? null : all.iterator().next();

    }

    /**
     * Matches any object for this subject and predicate, so it returns true as soon as one triple
     * exists, even if that value would fail validation.
     */
    public boolean hasOnComponent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));

    }

    /**
     * Makes two passes over the raw values. The first requires each value to resolve through the
     * space to a bean whose class is assignable to Component; a null bean or a thrown exception
     * counts as invalid. An empty property is valid, because neither loop runs and result stays
     * true.
     */
    public boolean isOnComponentValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        for (Element value : values)
        {

            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    // Overwrites result on each value. This is still correct because the loop
                    // breaks as soon as result is false, so a failure is never overwritten by a
                    // later success.
                    result = Component.class.isAssignableFrom(aux.getClass());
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

            if (!(result))
            {
                break;

            }

        }
        if (result)
        {
            // Raw iterator, so each element is cast back to Element. The cast cannot fail because
            // values was declared as a Collection<Element>.
            java.util.Iterator iterator = values.iterator();

            while (iterator.hasNext())
            {
                Element value = (Element) iterator.next();
                // Only reached when every value already resolved to a Component. A value that the
                // space does not yield as Label under C_CZC_LABEL makes the property invalid, even
                // though it is a Component.
                if (!(getSpace().get(value, R2bHelper.C_CZC_LABEL) instanceof Label))
                {
                    result = false;
                    break;

                }

            }

        }

        return result;
    }

    /**
     * Mirrors isOnComponentValid but never stops early. Every value that fails the range check
     * adds its own ObjectPropertyRangeViolation. For example, with values A (resolves to a
     * Component that the space does not yield as Label) and B (resolves to no bean), B gives one
     * range violation and A's Label failure adds the AllValuesFromViolation, so two reasons come
     * back.
     */
    public java.util.Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        // Initial capacity only. The set grows with the number of failing values, so three is not
        // a limit.
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        for (Element value : values)
        {
            // Types are read from the model before the lookup, so even when the space lookup
            // throws there is still a type list to put in the violation. This read happens for
            // every value, including valid ones.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // All three failure branches below build the same violation. A caller cannot tell
                // from the reason whether the bean was missing, had the wrong class or made the
                // lookup throw.
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

                    }

                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

                }

            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

            }

        }

        // Runs whether or not the range loop above found anything. One non-Label value is enough
        // to add a single AllValuesFromViolation, however many values fail.
        for (Element value : values)
        {
            if (!(getSpace().get(value, R2bHelper.C_CZC_LABEL) instanceof Label))
            {
                result = false;
                break;

            }

        }
        // Added once per call, not once per failing value. The HashSet would collapse duplicates
        // anyway.
        if (!result)
        {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Label.class));

        }

        return reasons;
    }

    /**
     * Stores the icon as a literal typed xsd:string, after removing every earlier icon value.
     */
    public void setIcon(String pIcon)
    {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    /**
     * Clears the icons and then adds each string in turn. An empty collection leaves no icon at
     * all.
     */
    public void setIcon(java.util.Collection<String> pIcon)
    {
        removeIcon();

        for (String aux : pIcon)
        {
            addIcon(aux);
        }

    }

    /**
     * Adds another xsd:string literal and keeps the existing icons, so the property can hold
     * several values.
     */
    public void addIcon(String pIcon)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    /**
     * Matches on both the value and the xsd:string datatype. The same text stored with another
     * datatype or with none is left in place.
     */
    public void removeIcon(String pIcon)
    {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);

    }

    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);

    }

    /**
     * Skips any value that is not a literal without reporting it, and converts the rest with
     * xsd:string as the target type. Because the result is a HashSet, two literals that convert to
     * equal strings come back as one entry, so the count can be lower than the number of triples.
     */
    public java.util.Collection<String> getIcon()
    {
        java.util.Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        java.util.Collection<String> values = new java.util.HashSet(literals.size());

        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // The cast relies on the datatype mappings returning a String when asked for
                // xsd:string. Conversion ignores the literal's own datatype and always uses
                // xsd:string.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

            }

        }

        return values;
    }

    /**
     * Returns null for no icons. Because getIcon returns a HashSet, which icon comes back when
     * there are several depends on hash order, not on insertion order.
     */
    public String getOneIcon()
    {
        java.util.Collection<String> all = getIcon();
        return all.isEmpty() ? null : all.iterator().next();

    }

    public boolean hasIcon()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));

    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals xsd:string, and
     * the mappings accept its lexical form. An untyped literal fails even when its text would be
     * fine. An empty property is valid.
     */
    public boolean isIconValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;

            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;

            }

            if (!(result))
            {
                break;

            }

        }

        return result;
    }

    /**
     * Gives at most one LiteralRangeViolation per value, and the first failed check decides its
     * type. For example, a literal typed xsd:int gets WRONG_TYPE and its lexical form is never
     * checked. A non-literal gets NOT_A_LITERAL.
     */
    public java.util.Collection<InvalidityReason> getIconInvalidityReasons()
    {
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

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
                // Null means the literal passed all three checks, so no reason is added.
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));

                }

            }

        }

        return reasons;
    }

    /**
     * Replaces every using value with this single ContentHolder; removal comes first for the same
     * reason as in setOnComponent.
     */
    public void setUsing(ContentHolder pUsing)
    {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    /**
     * Clears and then re-adds each holder. An empty collection removes the property.
     */
    public void setUsing(java.util.Collection<ContentHolder> pUsing)
    {
        removeUsing();

        for (ContentHolder aux : pUsing)
        {
            addUsing(aux);
        }

    }

    /**
     * Adds one more holder without touching the existing ones.
     */
    public void addUsing(ContentHolder pUsing)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    /**
     * Removes only the triple that points at this holder.
     */
    public void removeUsing(ContentHolder pUsing)
    {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);

    }

    public void removeUsing()
    {
        removeTriples(R2bHelper.P_VAR_USING);

    }

    /**
     * Converts each stored value into a ContentHolder through the bean space.
     */
    public java.util.Collection<ContentHolder> getUsing()
    {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);

    }

    /**
     * Returns null when nothing is set. With several holders, the one returned follows the
     * collection's iteration order.
     */
    public ContentHolder getOneUsing()
    {
        java.util.Collection<ContentHolder> all = getUsing();
        return all.isEmpty() ? null : all.iterator().next();

    }

    /**
     * True when at least one using triple exists, valid or not.
     */
    public boolean hasUsing()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));

    }

    /**
     * Only a range check: each value must resolve to a bean assignable to ContentHolder. Unlike
     * on-component there is no second pass. A missing bean or an exception is invalid, and an
     * empty property is valid.
     */
    public boolean isUsingValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

        for (Element value : values)
        {

            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

            if (!(result))
            {
                break;

            }

        }

        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder and
     * checks every value rather than stopping early. An empty property gives an empty set.
     */
    public java.util.Collection<InvalidityReason> getUsingInvalidityReasons()
    {
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

        for (Element value : values)
        {
            // Read before the lookup so that the reason can carry the model's types even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

                    }

                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

                }

            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

            }

        }

        return reasons;
    }

    /**
     * Single-valued: there is no add method and no collection setter, so each call replaces the
     * old value with a literal typed xsd:boolean.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution)
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));

    }

    /**
     * getValue yields one element or null. When the property is unset this returns null rather
     * than false, so callers have to handle three states.
     */
    public Boolean getIgnoreInExecution()
    {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);

    }

    /**
     * Clears the flag, after which getIgnoreInExecution returns null.
     */
    public void removeIgnoreInExecution()
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    }

    /**
     * Reports whether any triple exists for the flag, whatever its datatype.
     */
    public boolean hasIgnoreInExecution()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));

    }

    /**
     * Same literal checks as the icon, with xsd:boolean as the required datatype. A literal typed
     * xsd:string fails here even if its text reads as a boolean.
     */
    public boolean isIgnoreInExecutionValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;

            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;

            }

            if (!(result))
            {
                break;

            }

        }

        return result;
    }

    /**
     * One reason per bad value, with the type taken from the first failed check in the order no
     * type, wrong type, bad lexical form.
     */
    public java.util.Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
    {
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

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
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));

                }

            }

        }

        return reasons;
    }

    /**
     * Single-valued string property: replaces any earlier label with one literal typed xsd:string.
     */
    public void setLabel(String pLabel)
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));

    }

    /**
     * Returns null when no label is stored. If more than one triple exists, getValue decides which
     * one is read.
     */
    public String getLabel()
    {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);

    }

    /**
     * Removes every label triple for this bean.
     */
    public void removeLabel()
    {
        removeTriples(R2bHelper.P_VAR_LABEL);

    }

    /**
     * True as soon as one label triple exists, valid or not.
     */
    public boolean hasLabel()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));

    }

    /**
     * Needs each label value to be a valid literal typed xsd:string. An empty property counts as
     * valid.
     */
    public boolean isLabelValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;

            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;

            }

            if (!(result))
            {
                break;

            }

        }

        return result;
    }

    /**
     * Lists one LiteralRangeViolation per bad label value. A valid or empty property gives an
     * empty set.
     */
    public java.util.Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));

                }

            }

        }

        return reasons;
    }

    /**
     * Replaces all descriptions with this one string literal typed xsd:string.
     */
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    /**
     * Clears the descriptions and then adds each string. An empty collection leaves none.
     */
    public void setDescription(java.util.Collection<String> pDescription)
    {
        removeDescription();

        for (String aux : pDescription)
        {
            addDescription(aux);
        }

    }

    /**
     * Adds one more description and keeps the others.
     */
    public void addDescription(String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    /**
     * Removes a description only when both its text and its xsd:string datatype match.
     */
    public void removeDescription(String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);

    }

    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

    }

    /**
     * Skips non-literal values and collects the rest into a HashSet, so equal converted strings
     * collapse into one entry.
     */
    public java.util.Collection<String> getDescription()
    {
        java.util.Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        java.util.Collection<String> values = new java.util.HashSet(literals.size());

        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

            }

        }

        return values;
    }

    /**
     * Returns null when empty. Because of the HashSet, which description comes back when there are
     * several is hash order.
     */
    public String getOneDescription()
    {
        java.util.Collection<String> all = getDescription();
        return all.isEmpty() ? null : all.iterator().next();

    }

    /**
     * Checks only that at least one description triple exists, not that it is valid.
     */
    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));

    }

    /**
     * Applies the xsd:string literal checks to every description and stops at the first failure.
     */
    public boolean isDescriptionValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;

            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;

            }

            if (!(result))
            {
                break;

            }

        }

        return result;
    }

    /**
     * Checks each description and gives at most one reason per value, so three bad literals give
     * up to three reasons.
     */
    public java.util.Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        java.util.Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));

                }

            }

        }

        return reasons;
    }

    /**
     * Replaces every on-content-holder value with this single holder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

    }

    /**
     * Clears the values and then adds each holder. An empty collection leaves the property unset.
     */
    public void setOnContentHolder(java.util.Collection<ContentHolder> pOnContentHolder)
    {
        removeOnContentHolder();

        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }

    }

    /**
     * Adds one holder without removing the existing ones.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

    }

    /**
     * Removes only the triple that points at this holder.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);

    }

    public void removeOnContentHolder()
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    }

    /**
     * Resolves each stored value into a ContentHolder through the bean space.
     */
    public java.util.Collection<ContentHolder> getOnContentHolder()
    {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    }

    /**
     * Returns null when nothing is set. Otherwise it returns the first holder in the iteration
     * order.
     */
    public ContentHolder getOneOnContentHolder()
    {
        java.util.Collection<ContentHolder> all = getOnContentHolder();
        return all.isEmpty() ? null : all.iterator().next();

    }

    /**
     * True when any triple for this predicate exists.
     */
    public boolean hasOnContentHolder()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));

    }

    /**
     * Range-only check, as for using: each value must resolve to a ContentHolder bean. A null bean
     * or an exception fails, and an empty property passes.
     */
    public boolean isOnContentHolderValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (Element value : values)
        {

            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

            if (!(result))
            {
                break;

            }

        }

        return result;
    }

    /**
     * Collects one range violation per value that fails to resolve to a ContentHolder and keeps
     * going through every value.
     */
    public java.util.Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        java.util.Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);

                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

                    }

                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

                }

            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

            }

        }

        return reasons;
    }

    /**
     * Single-valued boolean: replaces the old value with one literal typed xsd:boolean.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
    {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));

    }

    /**
     * Returns null when unset, so callers must handle that separately from false.
     */
    public Boolean getApplyToAllRenderers()
    {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);

    }

    /**
     * Clears the flag, after which the getter returns null.
     */
    public void removeApplyToAllRenderers()
    {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    }

    /**
     * True as soon as one triple exists, whatever its datatype.
     */
    public boolean hasApplyToAllRenderers()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));

    }

    /**
     * Requires each value to be a valid literal typed xsd:boolean and stops at the first failure.
     */
    public boolean isApplyToAllRenderersValid()
    {
        boolean result = true;
        java.util.Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;

            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;

            }

            if (!(result))
            {
                break;

            }

        }

        return result;
    }

    /**
     * One LiteralRangeViolation per bad value, typed by the first check that fails.
     */
    public java.util.Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
    {
        java.util.Collection<InvalidityReason> reasons = new java.util.HashSet(3);


        java.util.Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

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
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));

                }

            }

        }

        return reasons;
    }


    /**
     * Lists the three object-valued properties: on-component, using and on-content-holder. The
     * five literal-valued properties are not in it. Arrays.asList gives a fixed-size list, so
     * adding to it throws UnsupportedOperationException.
     */
    private static java.util.Collection<URIRef> RESTRICTED_PROPERTIES = java.util.Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

    /**
     * Hands the superclass the fixed list of object-valued properties.
     */
    protected java.util.Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;

    }

    /**
     * Uses && so the chain stops at the first invalid property and the later checks never run. An
     * instance with no values at all is valid, because every per-property check passes on empty
     * input.
     */
    public boolean isValid()
    {
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();

    }

    /**
     * Unlike isValid, this calls every property's reason method with no short-circuit, so a single
     * call reports all problems, in the fixed order of the eight properties. For example, a
     * wrongly typed icon and a missing using bean give one LiteralRangeViolation and one
     * ObjectPropertyRangeViolation.
     */
    public Validity getValidity()
    {
        Validity validity = new Validity();

        for (InvalidityReason reason : getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        for (InvalidityReason reason : getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        for (InvalidityReason reason : getUsingInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        for (InvalidityReason reason : getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        for (InvalidityReason reason : getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }

        return validity;
    }

}
