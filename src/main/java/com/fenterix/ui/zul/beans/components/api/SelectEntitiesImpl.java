/*
 * Keeps a select-entities command's settings as triples in the model reached through getModel, and
 * reads them back by predicate; the class holds no instance state of its own. Each of the eight
 * properties gets accessors that remove, add or query triples under one predicate from R2bHelper,
 * plus a boolean check and a reasons method. Values that point at other beans are checked by
 * resolving them through the bean space from getSpace. String and boolean literals are checked by
 * datatype and by the datatype mappings. isValid and getValidity combine the eight per-property
 * checks in the same order.
 */
package com.fenterix.ui.zul.beans.components.api;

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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * All property values live in the model rather than in fields. The on-component, icon, using,
 * description and on-content-holder properties take several values through add and collection
 * setters. Label, ignore-in-execution and apply-to-all-renderers only have a setter that replaces
 * whatever is stored.
 */
public class SelectEntitiesImpl
    extends AbstractRdfBean
    implements SelectEntities
{

    /**
     * Six type URIs returned as they are by getAssociatedTypes. Wrapping them in unmodifiableSet
     * makes any add or remove by a caller throw UnsupportedOperationException, so the shared
     * static set cannot be altered through the getter.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
        new HashSet<URIRef>(
            Arrays.asList(
                R2bHelper.C_AZC_SELECT_ENTITIES,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_UI_COMPONENT_COMMAND,
                R2bHelper.C_VAR_HAS_USING,
                R2bHelper.C_VAR_COMMAND)));

    /**
     * Single type returned by getOneAssociatedType; it is also one of the six entries in
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECT_ENTITIES;

    /**
     * Passes the space and identity to the superclass; the has-methods later build their query
     * patterns from getIdentity.
     */
    public SelectEntitiesImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);

    }

    /**
     * Leaves the choice of identity to the superclass constructor, which receives only the space.
     */
    public SelectEntitiesImpl(RdfBeanSpace pBeanSpace)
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
     * Clears every stored on-component value before adding the new one; without the removal the
     * call would behave like addOnComponent and leave older components beside the new one.
     */
    public void setOnComponent(Component pOnComponent)
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    /**
     * Replaces all values with the given components by clearing first and then adding each. An
     * empty collection leaves the property with no values. A null collection throws
     * NullPointerException in the loop after the old values are already gone.
     */
    public void setOnComponent(Collection<Component> pOnComponent)
    {
        removeOnComponent();
        for (Component aux: pOnComponent)
        {
            addOnComponent(aux);

        }

    }

    /**
     * Adds one more value without touching existing ones, so repeated calls accumulate components;
     * setOnComponent is the way to replace them.
     */
    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    /**
     * Removes only the triple for this component, leaving other on-component values in place.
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
     * Returns values through the superclass's typed getValues. The validity methods below instead
     * read the raw elements through the untyped getValues and resolve each one themselves.
     */
    public Collection<Component> getOnComponent()
    {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);

    }

    /**
     * Returns null when no value is stored, otherwise whatever element the collection's iterator
     * yields first; nothing here picks a particular one when several components are stored.
     */
    public Component getOneOnComponent()
    {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;

        }
        return all.iterator().next();

    }

    /**
     * Tests for any triple with this identity and the on-component predicate without resolving or
     * type-checking its object, so it can be true while isOnComponentValid is false.
     */
    public boolean hasOnComponent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));

    }

    /**
     * Two passes, each stopping at the first failure. The first resolves each value through the
     * bean space and requires a Component; a null result or any exception counts as a failure.
     * With no values the method returns true. Example: for values A and B, where A resolves to a
     * Component and B resolves to null, result is true after A and false after B, and the second
     * pass is skipped.
     */
    public boolean isOnComponentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    result = Component.class.isAssignableFrom(aux.getClass());

                } else {
                    result = false;

                }
            } catch (Exception ex)
            {
                // A lookup that throws is treated the same as a value that resolves to the wrong
                // kind of bean.
                result = false;

            }
            if (!result) {
                break;

            }

        }
        // This second pass runs only when every value already resolved to a Component. It then
        // rejects the whole property if any value does not resolve as a MultiEntitySelector when
        // looked up under C_AZC_MULTI_ENTITY_SELECTOR. So a bean that is a Component is still
        // refused when it is not a multi-entity selector.
        if (result) {
            for (Element value: values)
            {
                // This lookup has no try block, so unlike the first pass an exception thrown here
                // reaches the caller.
                Object aux = getSpace().get(value, R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR);
                if (!(aux instanceof MultiEntitySelector))
                {
                    result = false;
                    break;

                }

            }

        }
        return result;

    }

    /**
     * Unlike isOnComponentValid, the first loop visits every value and adds one
     * ObjectPropertyRangeViolation for each value that resolves to null, throws or is not a
     * Component. The second loop runs whatever the first found, so a value failing both checks
     * contributes two reasons.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        // Reasons are gathered in a HashSet, so two reasons that compare equal are kept once; 3 is
        // only the initial capacity.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value: values)
        {
            // The value's types are read before the lookup so each violation can carry them,
            // including when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

                    }

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

                }

            } catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

            }

        }
        for (Element value: values)
        {
            Object aux = getSpace().get(value, R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR);
            if (!(aux instanceof MultiEntitySelector))
            {
                result = false;
                break;

            }

        }
        // The loop breaks at the first value that is not a multi-entity selector, so at most one
        // AllValuesFromViolation is added, however many values fail.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MultiEntitySelector.class));

        }
        return reasons;

    }

    /**
     * Replaces every icon with a single literal. The setter passes XSD.STRING, the datatype that
     * isIconValid later demands.
     */
    public void setIcon(String pIcon)
    {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    /**
     * Clears all icons, then adds each string; as with setOnComponent, a null collection fails
     * only after the clearing.
     */
    public void setIcon(Collection<String> pIcon)
    {
        removeIcon();
        for (String aux: pIcon)
        {
            addIcon(aux);

        }

    }

    /**
     * Appends an icon literal; existing icons stay.
     */
    public void addIcon(String pIcon)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    /**
     * Passes the text with XSD.STRING to removeTriple, the same datatype used when adding, so it
     * names the literal that addIcon and setIcon write.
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
     * Converts each literal value to a Java String through the datatype mappings and silently
     * skips values that are not literals. Because the result is a HashSet, two stored literals
     * with the same text come back as one entry, so the size can be smaller than the number of
     * triples.
     */
    public Collection<String> getIcon()
    {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals)
        {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

            }

        }
        return values;

    }

    /**
     * Picks from an unordered HashSet, so with two or more icons the one returned is not defined
     * by insertion order.
     */
    public String getOneIcon()
    {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;

        }
        return all.iterator().next();

    }

    /**
     * True even when the only icon is a non-literal that getIcon would skip.
     */
    public boolean hasIcon()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));

    }

    /**
     * Each value must be a literal, carry a datatype, have XSD.STRING as that datatype and be
     * accepted by the datatype mappings. The || chain stops at the first failing test and the loop
     * stops at the first bad value. No values means valid.
     */
    public boolean isIconValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                result = false;

            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;

            }
            if (!result) {
                break;

            }

        }
        return result;

    }

    /**
     * Gives each bad value one LiteralRangeViolation whose type is the first failing test, in the
     * order not-a-literal, no datatype, wrong datatype, bad lexical form. Example: a literal typed
     * XSD.BOOLEAN is reported as WRONG_TYPE and never reaches the mappings check.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                // Stays null when the literal passes all three checks, which is how valid values
                // add no reason.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;

                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;

                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                }
                if (type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));

                }

            }

        }
        return reasons;

    }

    /**
     * Same replace-then-add pattern as setOnComponent, for ContentHolder values under the using
     * predicate.
     */
    public void setUsing(ContentHolder pUsing)
    {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    /**
     * Clears before adding; with an empty collection the using property ends up empty.
     */
    public void setUsing(Collection<ContentHolder> pUsing)
    {
        removeUsing();
        for (ContentHolder aux: pUsing)
        {
            addUsing(aux);

        }

    }

    public void addUsing(ContentHolder pUsing)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    public void removeUsing(ContentHolder pUsing)
    {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);

    }

    public void removeUsing()
    {
        removeTriples(R2bHelper.P_VAR_USING);

    }

    /**
     * Typed read of the using values; compare hasUsing, which only checks that a triple exists.
     */
    public Collection<ContentHolder> getUsing()
    {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);

    }

    public ContentHolder getOneUsing()
    {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;

        }
        return all.iterator().next();

    }

    public boolean hasUsing()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));

    }

    /**
     * Same resolution test as the first pass of isOnComponentValid but against ContentHolder, with
     * no second pass; true for no values.
     */
    public boolean isUsingValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());

                } else {
                    result = false;

                }
            } catch (Exception ex)
            {
                result = false;

            }
            if (!result) {
                break;

            }

        }
        return result;

    }

    /**
     * Reports one ObjectPropertyRangeViolation, with the value's types attached, for each using
     * value that resolves to null, throws or is not a ContentHolder. No all-values check follows,
     * unlike getOnComponentInvalidityReasons.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

                    }

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

                }

            } catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

            }

        }
        return reasons;

    }

    /**
     * Single-valued: removes every stored value first, then adds one literal typed XSD.BOOLEAN.
     * There is no add or collection setter for this property.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution)
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));

    }

    /**
     * Returns null when getValue finds nothing; otherwise the element is treated as a literal and
     * turned into a Boolean by the datatype mappings.
     */
    public Boolean getIgnoreInExecution()
    {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);

    }

    public void removeIgnoreInExecution()
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    }

    public boolean hasIgnoreInExecution()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));

    }

    /**
     * Checks every value returned by getValues rather than the single one getIgnoreInExecution
     * reads. The tests match isIconValid, but XSD.BOOLEAN is the required datatype.
     */
    public boolean isIgnoreInExecutionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                result = false;

            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;

            }
            if (!result) {
                break;

            }

        }
        return result;

    }

    /**
     * Same classification as getIconInvalidityReasons with XSD.BOOLEAN. For example, a literal
     * typed XSD.BOOLEAN that the mappings reject yields WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;

                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;

                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                }
                if (type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));

                }

            }

        }
        return reasons;

    }

    /**
     * Replaces any stored label with one string literal; unlike icon and description, the label
     * has no add or collection setter.
     */
    public void setLabel(String pLabel)
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));

    }

    /**
     * Null when no label exists; otherwise the literal is converted to a String through the
     * datatype mappings.
     */
    public String getLabel()
    {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux==null?null:(String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);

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
     * Same string checks as isIconValid, applied to the label values.
     */
    public boolean isLabelValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                result = false;

            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;

            }
            if (!result) {
                break;

            }

        }
        return result;

    }

    /**
     * One reason per bad label value, classified in the same order as for icons.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;

                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;

                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                }
                if (type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));

                }

            }

        }
        return reasons;

    }

    /**
     * Description is multi-valued like icon: this single-string setter replaces all descriptions
     * with one.
     */
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    /**
     * Clears, then adds each description. getDescription returns a HashSet, so the input order is
     * not reflected when reading back.
     */
    public void setDescription(Collection<String> pDescription)
    {
        removeDescription();
        for (String aux: pDescription)
        {
            addDescription(aux);

        }

    }

    public void addDescription(String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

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
     * Same conversion as getIcon: non-literals are skipped and equal texts collapse into one
     * entry.
     */
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals)
        {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

            }

        }
        return values;

    }

    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;

        }
        return all.iterator().next();

    }

    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));

    }

    /**
     * Validated like icons: literal, XSD.STRING datatype and accepted lexical form, stopping at
     * the first bad value.
     */
    public boolean isDescriptionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                result = false;

            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;

            }
            if (!result) {
                break;

            }

        }
        return result;

    }

    /**
     * Collects one LiteralRangeViolation per bad description under P_COMMONS_DESCRIPTION.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;

                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;

                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                }
                if (type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));

                }

            }

        }
        return reasons;

    }

    /**
     * Replace-then-add for the on-content-holder predicate, which is separate from the using
     * predicate even though both hold ContentHolder values.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        removeOnContentHolder();
        for (ContentHolder aux: pOnContentHolder)
        {
            addOnContentHolder(aux);

        }

    }

    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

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
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    }

    public ContentHolder getOneOnContentHolder()
    {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;

        }
        return all.iterator().next();

    }

    public boolean hasOnContentHolder()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));

    }

    /**
     * Resolution test against ContentHolder like isUsingValid; empty means valid.
     */
    public boolean isOnContentHolderValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value: values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());

                } else {
                    result = false;

                }
            } catch (Exception ex)
            {
                result = false;

            }
            if (!result) {
                break;

            }

        }
        return result;

    }

    /**
     * Mirrors getUsingInvalidityReasons for the on-content-holder predicate, with one violation
     * per unresolvable or wrongly typed value.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value: values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

                    }

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

                }

            } catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

            }

        }
        return reasons;

    }

    /**
     * Single-valued boolean: clears, then writes one XSD.BOOLEAN literal.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
    {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));

    }

    /**
     * Null means no value is stored, which callers must tell apart from an explicit false.
     */
    public Boolean getApplyToAllRenderers()
    {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);

    }

    public void removeApplyToAllRenderers()
    {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    }

    public boolean hasApplyToAllRenderers()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));

    }

    /**
     * Boolean literal checks identical to isIgnoreInExecutionValid, applied to the
     * apply-to-all-renderers values.
     */
    public boolean isApplyToAllRenderersValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                result = false;

            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;

            }
            if (!result) {
                break;

            }

        }
        return result;

    }

    /**
     * Classifies each bad apply-to-all-renderers value as not a literal, untyped, wrongly typed or
     * lexically invalid, in that order.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value: values)
        {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;

                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;

                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                }
                if (type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));

                }

            }

        }
        return reasons;

    }

    /**
     * The three predicates whose values are other beans, each checked by resolving through the
     * bean space; the literal-valued predicates are not listed. Arrays.asList gives a fixed-size
     * list, so add or remove on it throws UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_USING,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    /**
     * Hands the object-valued predicates to the superclass through this override.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;

    }

    /**
     * The && chain stops at the first invalid property, so later checks and their bean lookups are
     * skipped. Each per-property boolean is false exactly when its reasons method returns a
     * non-empty collection. So, when no lookup throws, this agrees with whether getValidity is
     * given any reason.
     */
    public boolean isValid()
    {
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();

    }

    /**
     * Unlike isValid, calls all eight reasons methods, so every bad value of every property is
     * reported, in the same property order as isValid.
     */
    public Validity getValidity()
    {
        Validity validity = new Validity();
        for (InvalidityReason reason: getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        for (InvalidityReason reason: getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        for (InvalidityReason reason: getUsingInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        for (InvalidityReason reason: getIgnoreInExecutionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        for (InvalidityReason reason: getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        for (InvalidityReason reason: getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        for (InvalidityReason reason: getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        for (InvalidityReason reason: getApplyToAllRenderersInvalidityReasons())
        {
            validity.addInvalidityReason(reason);

        }
        return validity;

    }

}
