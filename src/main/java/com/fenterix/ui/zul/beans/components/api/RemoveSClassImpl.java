/*
 * Maps a RemoveSClass bean onto triples in an RDF model. Each accessor reads or writes triples
 * whose subject is this bean's identity and whose predicate is one of nine property constants.
 * Object-valued properties (style class, component, using, content holder) are resolved into beans
 * through getSpace(); string and boolean properties are stored as literals typed XSD.STRING or
 * XSD.BOOLEAN and converted through getDtMappings(). Each property has a boolean check that stops
 * at the first bad value and a matching method that collects every reason. isValid and getValidity
 * combine these per-property results for the whole bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * State lives only in the model reached through getModel(), so two beans with the same identity in
 * the same space see the same values. The class holds no per-instance fields of its own.
 */
public class RemoveSClassImpl extends AbstractRdfBean implements RemoveSClass
{

    /**
     * Binds the bean to an existing resource; all later reads and writes use pIdentity as the
     * triple subject.
     */
    public RemoveSClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Returns the shared, unmodifiable six-type set, so callers cannot add or remove types through
     * it.
     */
    @Override
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    /**
     * Always C_AZC_REMOVE_S_CLASS, which is one member of ASSOCIATED_TYPES.
     */
    @Override
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Identity handling is left entirely to the AbstractRdfBean constructor.
     */
    public RemoveSClassImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Replaces rather than appends: every existing style-class triple is dropped first. Calling
     * this on a bean that already has two style classes leaves it with exactly the one passed
     * here.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass)
    {
        // Removal must come before the add, or the new value would sit beside the old ones.
        removeTriples(P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]
        {
            newTriple(P_AZC_STYLE_CLASS, pStyleClass)
        });
    }

    /**
     * Rebuilds the whole value set: clears every style class, then adds each element in iteration
     * order. An empty collection just clears the property. A null collection throws
     * NullPointerException in the for-each only after the old values are already gone.
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass)
    {
        removeStyleClass();
        for (StyleClass aux : pStyleClass)
        {
            addStyleClass(aux);
        }
    }

    /**
     * Appends without removing anything, so after repeated calls the property can hold several
     * values and isStyleClassValid then returns false.
     */
    @Override
    public void addStyleClass(StyleClass pStyleClass)
    {
        getModel().add(new Triple[]
        {
            newTriple(P_AZC_STYLE_CLASS, pStyleClass)
        });
    }

    /**
     * Removes only the triple for this one value; any other style classes stay.
     */
    @Override
    public void removeStyleClass(StyleClass pStyleClass)
    {
        removeTriple(P_AZC_STYLE_CLASS, pStyleClass);
    }

    /**
     * Clears the property completely; afterwards hasStyleClass returns false.
     */
    @Override
    public void removeStyleClass()
    {
        removeTriples(P_AZC_STYLE_CLASS);
    }

    /**
     * Values come back typed as StyleClass beans through getValues.
     */
    @Override
    public Collection<StyleClass> getStyleClass()
    {
        return getValues(StyleClass.class, P_AZC_STYLE_CLASS);
    }

    /**
     * Returns null when no value is stored. Otherwise it returns the first element the
     * collection's iterator yields; with several values, which one that is depends on the
     * collection getValues returns.
     */
    @Override
    public StyleClass getOneStyleClass()
    {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Tests only whether some triple with this subject and predicate exists, without resolving or
     * type-checking the object. It can therefore be true while isStyleClassValid is false.
     */
    @Override
    public boolean hasStyleClass()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE_CLASS));
    }

    /**
     * Valid only when every value resolves to a bean whose class implements StyleClass and there
     * is at most one value. No value at all counts as valid.
     */
    @Override
    public boolean isStyleClassValid()
    {
        final Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A value the bean space cannot resolve (null result) or whose lookup throws is
                // treated the same as a wrong-typed bean.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
            // Stops at the first failing value, so later values are not looked up.
            if (!result)
            {
                break;
            }
        }
        // The cardinality test runs only after the type test passed. Example: two valid style
        // classes give size 2, and 2 <= 1 is false, so the method returns false.
        if (result)
        {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    /**
     * Unlike isStyleClassValid it does not stop early: each bad value adds its own
     * ObjectPropertyRangeViolation, and a cardinality reason is added on top. Example: three
     * values, one of them unresolvable, give one range violation plus InvalidCardinality(EXACT, 1,
     * 3).
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        for (Element value : values)
        {
            // Types are read before the lookup so that the violation can report what the offending
            // value was actually typed as, even when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        {
            int aux = values.size();
            // Zero or one value adds nothing here; only more than one value produces a cardinality
            // reason.
            if (aux > 1)
            {
                reasons.add(new InvalidCardinality(P_AZC_STYLE_CLASS, Cardinality.EXACT, 1, aux));
            }
        }
        return reasons;
    }

    /**
     * Replaces every stored icon with this single string literal typed XSD.STRING.
     */
    @Override
    public void setIcon(java.lang.String pIcon)
    {
        removeTriples(P_VAR_ICON);
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_ICON, pIcon, XSD.STRING)
        });
    }

    /**
     * Clears, then re-adds each string; empty input leaves no icon, and null input fails after the
     * clear.
     */
    @Override
    public void setIcon(Collection<String> pIcon)
    {
        removeIcon();
        for (String aux : pIcon)
        {
            addIcon(aux);
        }
    }

    /**
     * Appends another XSD.STRING literal; the property is multi-valued and has no cardinality
     * check.
     */
    @Override
    public void addIcon(java.lang.String pIcon)
    {
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_ICON, pIcon, XSD.STRING)
        });
    }

    /**
     * Matches on both lexical value and XSD.STRING datatype, so a literal with the same text but
     * another datatype is not removed.
     */
    @Override
    public void removeIcon(java.lang.String pIcon)
    {
        removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon()
    {
        removeTriples(P_VAR_ICON);
    }

    /**
     * Builds a HashSet, so duplicate strings collapse and order is not kept.
     */
    @Override
    public Collection<String> getIcon()
    {
        final Collection<Element> literals = getValues(P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Values that are not literals are silently skipped here, although hasIcon still
            // counts them and isIconValid rejects them.
            if (literal.isLiteral())
            {
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when empty; otherwise an arbitrary element, since getIcon returns a HashSet.
     */
    @Override
    public String getOneIcon()
    {
        final Collection<String> all = getIcon();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
    }

    /**
     * Each value must be a literal, carry a datatype, have exactly XSD.STRING as that datatype and
     * pass getDtMappings().isValid. The first value failing any of these ends the loop with false;
     * no values means true.
     */
    @Override
    public boolean isIconValid()
    {
        final Collection<Element> values = getValues(P_VAR_ICON);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                // The || chain short-circuits, so getDatatype is only compared when a datatype is
                // present, and lexical validity is only checked for XSD.STRING literals.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Reports at most one reason per value, choosing the first failing check in the order
     * not-a-literal, no type, wrong type, wrong lexical form. Example: a literal typed as
     * XSD.BOOLEAN yields WRONG_TYPE, and its lexical form is never checked.
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_VAR_ICON);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Stays null when the literal passes all three checks, so valid values add
                // nothing.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (!getDtMappings().isValid(value.asLiteral()))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all component values with this one component.
     */
    @Override
    public void setOnComponent(Component pOnComponent)
    {
        removeTriples(P_UI_ON_COMPONENT);
        getModel().add(new Triple[]
        {
            newTriple(P_UI_ON_COMPONENT, pOnComponent)
        });
    }

    /**
     * Clears, then adds each component in iteration order.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent)
    {
        removeOnComponent();
        for (Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(new Triple[]
        {
            newTriple(P_UI_ON_COMPONENT, pOnComponent)
        });
    }

    @Override
    public void removeOnComponent(Component pOnComponent)
    {
        removeTriple(P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent()
    {
        removeTriples(P_UI_ON_COMPONENT);
    }

    /**
     * Values come back typed as Component beans through getValues.
     */
    @Override
    public Collection<Component> getOnComponent()
    {
        return getValues(Component.class, P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent()
    {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
    }

    /**
     * Two phases: first every value must resolve to a Component; only if that passes is each value
     * fetched again as C_AZC_HTML_BASED_COMPONENT and required to be an HtmlBasedComponent. There
     * is no cardinality limit, and an empty property is valid.
     */
    @Override
    public boolean isOnComponentValid()
    {
        final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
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
            if (!result)
            {
                break;
            }
        }
        // The second lookup asks the space for the value under the HTML-based component class and
        // checks the returned object with instanceof, which is false for null.
        if (result)
        {
            for (Element value : values)
            {
                if (!(getSpace().get(value, C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent))
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Range violations are collected per value, as for the other object properties. The
     * HtmlBasedComponent requirement adds a single AllValuesFromViolation for the whole property,
     * not one per value. Example: values A (an HtmlBasedComponent) and B (a Component that is not
     * one) give no range violation and one AllValuesFromViolation.
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
        // Tracks only the all-values check; the range loop above records its failures straight
        // into reasons.
        boolean result = true;
        for (Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // This second pass runs whether or not range violations were found, and it stops at the
        // first value that is not an HtmlBasedComponent.
        for (Element value : values)
        {
            if (!(getSpace().get(value, C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent))
            {
                result = false;
                break;
            }
        }
        if (!result)
        {
            reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, HtmlBasedComponent.class));
        }
        return reasons;
    }

    /**
     * Replaces all using values with this one ContentHolder.
     */
    @Override
    public void setUsing(ContentHolder pUsing)
    {
        removeTriples(P_VAR_USING);
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_USING, pUsing)
        });
    }

    /**
     * Clears, then adds each holder; an empty collection clears the property.
     */
    @Override
    public void setUsing(Collection<ContentHolder> pUsing)
    {
        removeUsing();
        for (ContentHolder aux : pUsing)
        {
            addUsing(aux);
        }
    }

    @Override
    public void addUsing(ContentHolder pUsing)
    {
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_USING, pUsing)
        });
    }

    @Override
    public void removeUsing(ContentHolder pUsing)
    {
        removeTriple(P_VAR_USING, pUsing);
    }

    @Override
    public void removeUsing()
    {
        removeTriples(P_VAR_USING);
    }

    @Override
    public Collection<ContentHolder> getUsing()
    {
        return getValues(ContentHolder.class, P_VAR_USING);
    }

    @Override
    public ContentHolder getOneUsing()
    {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUsing()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
    }

    /**
     * Each value must resolve to a bean implementing ContentHolder. Any number of values is
     * allowed, and an empty property is valid.
     */
    @Override
    public boolean isUsingValid()
    {
        final Collection<Element> values = getValues(P_VAR_USING);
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
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation per unresolvable or wrong-typed value; there is no
     * cardinality reason for this property.
     */
    @Override
    public Collection<InvalidityReason> getUsingInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_VAR_USING);
        for (Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: clears every existing value and stores one XSD.BOOLEAN literal. There is no
     * add or collection setter for this property.
     */
    @Override
    public void setIgnoreInExecution(java.lang.Boolean pIgnoreInExecution)
    {
        removeTriples(P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)
        });
    }

    /**
     * Returns null when getValue finds nothing; otherwise it converts the literal's value to
     * Boolean through the XSD.BOOLEAN mapping.
     */
    @Override
    public java.lang.Boolean getIgnoreInExecution()
    {
        final Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (java.lang.Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeIgnoreInExecution()
    {
        removeTriples(P_VAR_IGNORE_IN_EXECUTION);
    }

    @Override
    public boolean hasIgnoreInExecution()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Uses the same literal checks as isIconValid but against XSD.BOOLEAN. It does not limit the
     * number of values even though the accessors treat the property as single-valued.
     */
    @Override
    public boolean isIgnoreInExecutionValid()
    {
        final Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Uses the same reason selection as for icons, with XSD.BOOLEAN as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (!getDtMappings().isValid(value.asLiteral()))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued string: clears every label and stores one XSD.STRING literal.
     */
    @Override
    public void setLabel(java.lang.String pLabel)
    {
        removeTriples(P_VAR_LABEL);
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_LABEL, pLabel, XSD.STRING)
        });
    }

    /**
     * Returns null when no label exists; otherwise the literal converted to String through
     * getDtMappings().
     */
    @Override
    public java.lang.String getLabel()
    {
        final Element aux = getValue(P_VAR_LABEL);
        return aux == null ? null : (java.lang.String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeLabel()
    {
        removeTriples(P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
    }

    /**
     * Every value must be an XSD.STRING literal with a valid lexical form; an empty property is
     * valid.
     */
    @Override
    public boolean isLabelValid()
    {
        final Collection<Element> values = getValues(P_VAR_LABEL);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one LiteralRangeViolation per bad value, choosing the first failing check as for icons.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_VAR_LABEL);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (!getDtMappings().isValid(value.asLiteral()))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all descriptions with this one XSD.STRING literal.
     */
    @Override
    public void setDescription(java.lang.String pDescription)
    {
        removeTriples(P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]
        {
            newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        });
    }

    /**
     * Clears, then adds each description; empty input clears the property.
     */
    @Override
    public void setDescription(Collection<String> pDescription)
    {
        removeDescription();
        for (String aux : pDescription)
        {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(java.lang.String pDescription)
    {
        getModel().add(new Triple[]
        {
            newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        });
    }

    @Override
    public void removeDescription(java.lang.String pDescription)
    {
        removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription()
    {
        removeTriples(P_COMMONS_DESCRIPTION);
    }

    /**
     * Non-literal values are dropped, and duplicate strings collapse in the HashSet.
     */
    @Override
    public Collection<String> getDescription()
    {
        final Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when empty; otherwise an arbitrary element of the HashSet.
     */
    @Override
    public String getOneDescription()
    {
        final Collection<String> all = getDescription();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
    }

    /**
     * Uses the same literal checks as for icons; any number of descriptions is allowed.
     */
    @Override
    public boolean isDescriptionValid()
    {
        final Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one reason per bad value, using the same order of checks as getIconInvalidityReasons.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (!getDtMappings().isValid(value.asLiteral()))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean: clears, then stores one XSD.BOOLEAN literal.
     */
    @Override
    public void setApplyToAllRenderers(java.lang.Boolean pApplyToAllRenderers)
    {
        removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[]
        {
            newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)
        });
    }

    /**
     * Returns null when no value is stored; otherwise a Boolean converted from the literal.
     */
    @Override
    public java.lang.Boolean getApplyToAllRenderers()
    {
        final Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (java.lang.Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeApplyToAllRenderers()
    {
        removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
    }

    @Override
    public boolean hasApplyToAllRenderers()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Every value must be a valid XSD.BOOLEAN literal; the first failure returns false.
     */
    @Override
    public boolean isApplyToAllRenderersValid()
    {
        final Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Chooses the reason per value in the order not-a-literal, no type, wrong type, wrong lexical
     * form.
     */
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (!getDtMappings().isValid(value.asLiteral()))
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all content-holder values with this one holder.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }

    /**
     * Clears, then adds each holder in iteration order.
     */
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        getModel().add(new Triple[]
        {
            newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder()
    {
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder()
    {
        return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder()
    {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Each value must resolve to a ContentHolder bean; the first unresolvable, throwing or
     * wrong-typed value ends the loop with false.
     */
    @Override
    public boolean isOnContentHolderValid()
    {
        final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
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
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one range violation per bad value, recording the value's model types.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Lists exactly the four object-valued properties whose values are resolved into beans; the
     * five literal-valued properties are left out.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_AZC_STYLE_CLASS, P_UI_ON_COMPONENT, P_VAR_USING, P_VAR_ON_CONTENT_HOLDER);

    /**
     * Returns the same static list to every instance.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Holds six class URIs. It is wrapped unmodifiable because getAssociatedTypes hands it out
     * directly and it is shared by every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(C_AZC_REMOVE_S_CLASS, C_VAR_APPLY_ON_CONTENT_HOLDER,
            C_COMMONS_HAS_DESCRIPTION, C_UI_COMPONENT_COMMAND, C_VAR_HAS_USING, C_VAR_COMMAND)));

    private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_REMOVE_S_CLASS;

    /**
     * Combines the nine per-property checks with &&. Evaluation short-circuits, so once one
     * property fails the remaining checks, and their bean-space lookups, are skipped.
     */
    @Override
    public boolean isValid()
    {
        return isStyleClassValid() && isIconValid() && isOnComponentValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid()
                && isApplyToAllRenderersValid() && isOnContentHolderValid();
    }

    /**
     * Unlike isValid it runs all nine reason collectors, so the result lists every problem across
     * all properties. The properties are visited in the same order as in isValid.
     */
    @Override
    public Validity getValidity()
    {
        final Validity validity = new Validity();
        for (InvalidityReason reason : getStyleClassInvalidityReasons())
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
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        // Contains no reasons when every property is valid.
        return validity;
    }

}
