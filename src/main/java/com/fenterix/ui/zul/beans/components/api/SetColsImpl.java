/*
 * Maps one resource in an RDF bean space onto typed Java accessors, keeping every property as
 * triples in the shared model under the bean's identity. Setters clear a property's triples and
 * then add new ones. Add-methods only append. Getters read values back, either through getValues
 * or by converting literals to strings or booleans with getDtMappings. Object-valued properties
 * (on-component, using, on-content-holder) are checked by resolving each value to a bean in the
 * space and testing its class; literal properties are checked for literal form, declared XSD
 * datatype and lexical validity. isValid chains the per-property boolean checks, while getValidity
 * collects every per-property reason into one Validity.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SetColsImpl extends AbstractRdfBean implements SetCols
{
    /**
     * Shared set returned by getAssociatedTypes. The unmodifiable wrapper makes add or remove
     * calls throw UnsupportedOperationException, so every instance reports the same six classes.
     * ONE_ASSOCIATED_TYPE is one of them.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_COLS, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

    /**
     * Single class reported by getOneAssociatedType. It is the first entry passed to the
     * Arrays.asList call for ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_COLS;

    /**
     * Takes the identity explicitly. The has-methods below match triples whose subject is
     * getIdentity(), so this element is what they look for.
     */
    public SetColsImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public SetColsImpl(RdfBeanSpace pBeanSpace)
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

    /**
     * Replaces all on-component values with one: every triple for the property is removed before
     * the new one is added, so two calls in a row leave only the second component.
     */
    public void setOnComponent(Component pOnComponent)
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears first, then adds one triple per element through addOnComponent. An empty collection
     * leaves the property with no values. A null collection throws NullPointerException in the
     * loop, after the old values are already gone.
     */
    public void setOnComponent(Collection<Component> pOnComponent)
    {
        removeOnComponent();

        for (Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }

    /**
     * Appends without removing anything, so repeated calls build up values, unlike setOnComponent.
     */
    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes only the triple that links to this component; other on-component values stay.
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
     * Hands the conversion of each stored element into a Component to the superclass getValues.
     */
    public Collection<Component> getOnComponent()
    {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when there is no value. Otherwise it returns whatever the collection's iterator
     * yields first, so with several values callers should not depend on which one comes back.
     */
    public Component getOneOnComponent()
    {
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Only tests for any triple with this subject and property, without resolving the object. It
     * can return true while isOnComponentValid returns false.
     */
    public boolean hasOnComponent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Boolean form of getOnComponentInvalidityReasons. Each value must resolve through
     * getSpace().get to a non-null bean whose class is a Component; a null bean or any exception
     * during lookup counts as invalid. The first failure stops the scan, and with no values the
     * result stays true.
     */
    public boolean isOnComponentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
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
            if ( !result)
            {
                break;
            }
        }

        if (result)
        {
            // This lookup sits outside any try block, so an exception thrown here reaches the
            // caller instead of turning the result false.
            for (Element value : values)
            {
                // Values must also resolve as InputComponent when looked up under the
                // input-component class. This pass runs only when every value already passed the
                // Component check.
                if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent))
                {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation for each value that fails the Component check, whether
     * through a null bean, a wrong class or a lookup exception. Unlike isOnComponentValid, the
     * InputComponent pass runs whatever the first pass found. Example: value A is a Component but
     * not an InputComponent, B is an InputComponent; there are no range violations and one
     * AllValuesFromViolation.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        // The initial capacity of 3 is only a sizing hint; the set grows as reasons are added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;

        for (Element value : values)
        {
            // Read before the lookup so the value's types are on hand for the reason in every
            // branch, including the catch.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if ( !Component.class.isAssignableFrom(aux.getClass()))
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

        // Runs even when reasons already holds range violations. The lookup is outside the try, so
        // an exception here propagates out of the method rather than becoming a reason.
        for (Element value : values)
        {
            if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent))
            {
                result = false;
                break;
            }
        }

        if ( !result)
        {
            // One AllValuesFromViolation stands for all non-InputComponent values, however many
            // values fail, because the loop stops at the first.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, InputComponent.class));
        }

        return reasons;
    }

    /**
     * Clears all icon triples, then stores the string as a literal with XSD.STRING as its
     * datatype, the datatype that isIconValid requires.
     */
    public void setIcon(String pIcon)
    {
        removeTriples(R2bHelper.P_VAR_ICON);

        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Same clear-then-add pattern as setOnComponent: an empty collection removes all icons, and a
     * null one throws after they are removed.
     */
    public void setIcon(Collection<String> pIcon)
    {
        removeIcon();

        for (String aux : pIcon)
        {
            addIcon(aux);
        }
    }

    /**
     * Appends another XSD.STRING literal without touching the existing icons.
     */
    public void addIcon(String pIcon)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Passes the same XSD.STRING datatype that setIcon and addIcon write, so it targets the
     * literal those methods created.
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
     * Non-literal values are skipped silently here and reported only by the validity methods. The
     * result is a HashSet sized to the literal count, so two literals with the same string
     * collapse into one entry, and iteration order is unspecified.
     */
    public Collection<String> getIcon()
    {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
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

    /**
     * Because getIcon returns a HashSet, which icon comes back when several exist does not follow
     * insertion order.
     */
    public String getOneIcon()
    {
        final Collection<String> all = getIcon();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasIcon()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Each value must be a literal with a datatype equal to XSD.STRING whose lexical form
     * getDtMappings accepts. The first failure ends the loop, and no values means valid.
     */
    public boolean isIconValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if ( !result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Gives each failing value at most one LiteralRangeViolation, picking the first check it fails
     * in the order non-literal, missing datatype, wrong datatype, bad lexical form. Example: a
     * literal "x" typed XSD.BOOLEAN gets WRONG_TYPE, and its lexical form is never checked.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Stays null only when the literal passes every check, in which case no reason is
                // added for it.
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Clear-then-add, like setOnComponent, for the using property. Afterwards exactly this holder
     * is linked from this class's writes.
     */
    public void setUsing(ContentHolder pUsing)
    {
        removeTriples(R2bHelper.P_VAR_USING);

        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Removes every using value before adding each element; an empty collection therefore leaves
     * none.
     */
    public void setUsing(Collection<ContentHolder> pUsing)
    {
        removeUsing();

        for (ContentHolder aux : pUsing)
        {
            addUsing(aux);
        }
    }

    /**
     * Appends a using link and keeps the existing ones.
     */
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
     * Resolving stored elements into ContentHolder beans is left to the superclass getValues.
     */
    public Collection<ContentHolder> getUsing()
    {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * Returns null when empty; otherwise the iterator's first element, with no promised order
     * among several.
     */
    public ContentHolder getOneUsing()
    {
        final Collection<ContentHolder> all = getUsing();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test only; the linked object is not resolved or type-checked.
     */
    public boolean hasUsing()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Same rules as isOnComponentValid without the InputComponent restriction. Lookup errors count
     * as invalid, and the first failure ends the scan.
     */
    public boolean isUsingValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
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
            if ( !result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Mirrors getOnComponentInvalidityReasons with ContentHolder as the required class and no
     * second pass, so the only reasons produced are ObjectPropertyRangeViolation instances, one
     * per failing value.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

        for (Element value : values)
        {
            // Taken before the lookup so a reason built in the catch can still carry the value's
            // types.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if ( !ContentHolder.class.isAssignableFrom(aux.getClass()))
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
     * Single-valued property: there is no add method, and clearing first means this class leaves
     * at most one triple for it. The Boolean is written with XSD.BOOLEAN as its datatype.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution)
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Returns null when no value is stored. Otherwise it converts the literal's value through
     * getDtMappings as XSD.BOOLEAN and casts the result to Boolean.
     */
    public Boolean getIgnoreInExecution()
    {
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution()
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * True as soon as any triple for the property exists, whatever its value or datatype.
     */
    public boolean hasIgnoreInExecution()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Checks every stored value, not just the one getIgnoreInExecution reads, with XSD.BOOLEAN as
     * the required datatype. It stops at the first failure.
     */
    public boolean isIgnoreInExecutionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if ( !result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Same check order as getIconInvalidityReasons with XSD.BOOLEAN expected. Example: a literal
     * typed XSD.BOOLEAN whose lexical form getDtMappings rejects yields
     * WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid(value.asLiteral()))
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
     * Single-valued string: all label triples go first, then one XSD.STRING literal is added.
     */
    public void setLabel(String pLabel)
    {
        removeTriples(R2bHelper.P_VAR_LABEL);

        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Returns null when no label exists; otherwise converts the literal through getDtMappings as
     * XSD.STRING.
     */
    public String getLabel()
    {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
     * Requires every label value to be an XSD.STRING literal with a valid lexical form; there are
     * no values, the result is true.
     */
    public boolean isLabelValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if ( !result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * One reason at most per label value, chosen by the same ordered checks as for icons.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid(value.asLiteral()))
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
     * Multi-valued like icon: clears all descriptions, then writes one XSD.STRING literal.
     */
    public void setDescription(String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * An empty collection leaves no description; elements are added one by one through
     * addDescription.
     */
    public void setDescription(Collection<String> pDescription)
    {
        removeDescription();

        for (String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Uses the XSD.STRING datatype that the setters write, so it targets the literal they created.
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
     * Like getIcon, non-literals are dropped and equal strings merge into one HashSet entry.
     */
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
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

    /**
     * The description returned when several exist depends on HashSet iteration, not on the order
     * they were added.
     */
    public String getOneDescription()
    {
        final Collection<String> all = getDescription();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal rules as isIconValid, applied to the description property.
     */
    public boolean isDescriptionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if ( !result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Reports at most one violation per description value, following the non-literal, no-type,
     * wrong-type, lexical order.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid(value.asLiteral()))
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
     * Replaces all on-content-holder links with this single holder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clear first, then add each element; a null collection throws after the removal.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        removeOnContentHolder();

        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }

    /**
     * Appends a link and leaves existing links in place.
     */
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

    /**
     * Delegates bean resolution to the superclass getValues with ContentHolder as the target
     * class.
     */
    public Collection<ContentHolder> getOnContentHolder()
    {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Null when empty; otherwise the iterator's first element, with no guaranteed choice among
     * several.
     */
    public ContentHolder getOneOnContentHolder()
    {
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnContentHolder()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Same rules as isUsingValid for this property: a null bean or a lookup exception counts as
     * invalid, and the first failure ends the scan.
     */
    public boolean isOnContentHolderValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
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
            if ( !result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder bean;
     * there is no extra pass here.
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
                    if ( !ContentHolder.class.isAssignableFrom(aux.getClass()))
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
     * Single-valued Boolean stored with XSD.BOOLEAN after clearing the property.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
    {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * Null when nothing is stored; otherwise the literal converted by getDtMappings and cast to
     * Boolean.
     */
    public Boolean getApplyToAllRenderers()
    {
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
     * Every value must be an XSD.BOOLEAN literal with an accepted lexical form; the first failure
     * stops the scan.
     */
    public boolean isApplyToAllRenderersValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }
            if ( !result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Ordered checks as for the other literal properties; for example, an untyped literal yields
     * NO_TYPE.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        for (Element value : values)
        {
            if ( !value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if ( !getDtMappings().isValid(value.asLiteral()))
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
     * The three object-valued properties, whose values are beans resolved from the space; the
     * literal-valued properties are not listed. Arrays.asList returns a fixed-size list, so its
     * entries cannot be added or removed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits at the first false check, so later checks and their bean lookups are skipped.
     * It returns true only when all eight pass, and a bean with no stored values counts as valid.
     */
    @Override
    public boolean isValid()
    {
        return isOnComponentValid() &&
               isIconValid() &&
               isUsingValid() &&
               isIgnoreInExecutionValid() &&
               isLabelValid() &&
               isDescriptionValid() &&
               isOnContentHolderValid() &&
               isApplyToAllRenderersValid();
    }

    /**
     * Calls every reasons method, in the same property order as isValid, and adds each reason to a
     * new Validity, so nothing is skipped after the first failure. An exception from the
     * InputComponent lookup inside getOnComponentInvalidityReasons propagates out of this method.
     */
    @Override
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
