/*
 * Exposes one RDF resource as a typed Java bean with six properties: a read-only flag, a label,
 * content descriptions, icons, target components and target content holders. Setters write triples
 * into the bean's model. Getters read values back, either through the datatype mappings for
 * literals or through typed lookups for object values. Each property has a quick boolean check
 * that stops at the first bad value and a reason collector that visits every value. isValid chains
 * the quick checks, while getValidity merges every collector's reasons into one Validity.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GetDraggableImpl extends AbstractRdfBean implements GetDraggable
{
    /**
     * RDF classes reported by getAssociatedTypes; the set is shared by all instances and wrapped
     * unmodifiable, so callers of that getter cannot change it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    /**
     * The single class getOneAssociatedType reports, chosen from the full set above.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static
    {
        // Five class references go into a HashSet, so any that are equal would collapse into one
        // entry.
        ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                                                                  R2bHelper.C_AZC_GET_DRAGGABLE,
                                                                  R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                                                                  R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                                                                  R2bHelper.C_VAR_FUNCTION,
                                                                  R2bHelper.C_VAR_CONTENT_HOLDER)));
        ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_DRAGGABLE;
    }

    /**
     * Binds the bean to an existing identity element inside the given bean space.
     */
    public GetDraggableImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the space, leaving the identity to the single-argument superclass constructor.
     */
    public GetDraggableImpl(RdfBeanSpace pBeanSpace)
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

    public void setReadOnly(Boolean pReadOnly)
    {
        // removeTriples runs before the add, so this setter replaces earlier read-only values,
        // while the add* methods further down append.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        this.getModel()
            .add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    public Boolean getReadOnly()
    {
        // A missing value returns null rather than false, so callers can tell an unset flag from
        // an explicit false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null :
               (Boolean)this.getDtMappings()
            .toJava(aux.asLiteral()
                        .getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly()
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly()
    {
        // Matches on subject and predicate only, so any object counts, even one that
        // isReadOnlyValid would reject.
        return this.getModel()
            .contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    public boolean isReadOnlyValid()
    {
        // With no values the loop never runs and the check passes. Each value must be a literal,
        // carry a datatype, have exactly xsd:boolean as that datatype and pass the mappings'
        // isValid. The || order means isValid is reached only for literals already typed
        // xsd:boolean.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            }
            else
            {
                if (value.asLiteral()
                        .hasDatatype() == false ||
                    XSD.BOOLEAN.equals(value.asLiteral()
                                           .getDatatype()) == false ||
                    this.getDtMappings()
                        .isValid(value.asLiteral()) == false)
                {
                    result = false;
                }
            }
            // Exits at the first bad value; result stays false from then on, because it is never
            // set back to true.
            if (result == false)
                break;
        }
        return result;
    }

    /**
     * Unlike the validity check, this visits every value and records one reason per bad value,
     * naming the most basic failure found: not a literal, untyped, wrong type, then bad lexical
     * form.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        // A HashSet, so reasons that are equal under InvalidityReason's equals merge. It is empty
        // when there are no values or all values pass.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                      value,
                                                      XSD.BOOLEAN,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // Stays null when every test passes, and null means no reason is added. For
                // example, a literal typed xsd:string gets WRONG_TYPE, and isValid is never
                // consulted for it.
                LiteralRangeViolationType type = null;
                if (value.asLiteral()
                    .hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (XSD.BOOLEAN.equals(value.asLiteral()
                                               .getDatatype()) == false)
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (this.getDtMappings()
                            .isValid(value.asLiteral()) == false)
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                          value,
                                                          XSD.BOOLEAN,
                                                          type));
                }
            }
        }
        return reasons;
    }

    /**
     * Same replace-then-add pattern as setReadOnly, stored as an xsd:string literal.
     */
    public void setLabel(String pLabel)
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
        this.getModel()
            .add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    public String getLabel()
    {
        // Returns null when no label triple exists; otherwise the literal's value is converted by
        // the mappings as xsd:string.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null :
               (String)this.getDtMappings()
            .toJava(aux.asLiteral()
                        .getValue(), XSD.STRING);
    }

    public void removeLabel()
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel()
    {
        return this.getModel()
            .contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid()
    {
        // Same three literal tests as isReadOnlyValid, against xsd:string; an empty value set
        // passes.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            }
            else
            {
                if (value.asLiteral()
                        .hasDatatype() == false ||
                    XSD.STRING.equals(value.asLiteral()
                                          .getDatatype()) == false ||
                    this.getDtMappings()
                        .isValid(value.asLiteral()) == false)
                {
                    result = false;
                }
            }
            if (result == false)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        // Same check order as the read-only collector: not a literal, then no datatype, then a
        // datatype other than xsd:string, then a lexical form the mappings reject.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral()
                    .hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (XSD.STRING.equals(value.asLiteral()
                                              .getDatatype()) == false)
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (this.getDtMappings()
                            .isValid(value.asLiteral()) == false)
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    public void setContent(ContentDescription pContent)
    {
        // Replaces all content values with one; the object is a bean, so newTriple is called
        // without a datatype.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    public void setContent(Collection<ContentDescription> pContent)
    {
        // Old values are removed before the loop, so a null collection throws NullPointerException
        // after the old content is already gone. An empty collection leaves the property with no
        // values.
        removeContent();
        for (ContentDescription aux : pContent)
        {
            addContent(aux);
        }
    }

    public void addContent(ContentDescription pContent)
    {
        // Appends without removing, so repeated calls build up several content values.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    public void removeContent(ContentDescription pContent)
    {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent()
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent()
    {
        // Typed lookup of the content objects through the superclass.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent()
    {
        // When several values exist, which one is returned depends on the iteration order of the
        // collection getValues gives back.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
            return null;
        return all.iterator()
            .next();
    }

    public boolean hasContent()
    {
        return getModel()
            .contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    public boolean isContentValid()
    {
        // Each value is resolved through the bean space. A null result, a thrown exception, or a
        // bean whose runtime class does not implement ContentDescription all fail the check. No
        // values means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Overwrites result on each pass, but the break below stops a later good value
                    // from resetting a failure.
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
            if (result == false)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values)
        {
            // Types are read before the lookup, so a reason built in the catch block still lists
            // the value's RDF types.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // A null lookup, a wrong class and an exception all yield the same
                // ObjectPropertyRangeViolation, so the reason does not say which case occurred.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (ContentDescription.class.isAssignableFrom(aux.getClass()) ==
                        false)
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                     value,
                                                                     ContentDescription.class,
                                                                     types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                 value,
                                                                 ContentDescription.class,
                                                                 types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                             value,
                                                             ContentDescription.class,
                                                             types));
            }
        }
        return reasons;
    }

    public void setIcon(String pIcon)
    {
        // Replaces every icon with one xsd:string literal.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void setIcon(Collection<String> pIcon)
    {
        // Same clear-then-add sequence as setContent(Collection), with the same loss of old values
        // when the collection is null.
        removeIcon();
        for (String aux : pIcon)
        {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(String pIcon)
    {
        // Passes XSD.STRING so the value is given to removeTriple as an xsd:string literal
        // together with the property.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon()
    {
        // Non-literal values are skipped silently, and the result is a HashSet sized to the raw
        // count. For example, the values "a"^^xsd:string, "a"^^xsd:string and one resource give
        // {"a"}.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String)this.getDtMappings()
                    .toJava(literal.asLiteral()
                                .getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneIcon()
    {
        // getIcon returns a HashSet, so with several icons the one returned follows hash order,
        // not insertion order.
        Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;
        return all.iterator()
            .next();
    }

    public boolean hasIcon()
    {
        return this.getModel()
            .contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid()
    {
        // Same literal tests as the label check, against xsd:string.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            }
            else
            {
                if (value.asLiteral()
                        .hasDatatype() == false ||
                    XSD.STRING.equals(value.asLiteral()
                                          .getDatatype()) == false ||
                    this.getDtMappings()
                        .isValid(value.asLiteral()) == false)
                {
                    result = false;
                }
            }
            if (result == false)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        // Records one reason per bad icon value, using the same order of tests as the other
        // literal collectors.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral()
                    .hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else
                {
                    if (XSD.STRING.equals(value.asLiteral()
                                              .getDatatype()) == false)
                    {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else
                    {
                        if (this.getDtMappings()
                            .isValid(value.asLiteral()) == false)
                        {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    public void setOnComponent(Component pOnComponent)
    {
        // Replaces all target components with a single component bean.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void setOnComponent(Collection<Component> pOnComponent)
    {
        // Clears, then adds each component; an empty collection leaves no target components.
        removeOnComponent();
        for (Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(Component pOnComponent)
    {
        // Appends a further target component.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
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
        // Typed lookup of the target components through the superclass.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent()
    {
        // Returns null when there are no components, otherwise the first one in the collection's
        // iteration order.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;
        return all.iterator()
            .next();
    }

    public boolean hasOnComponent()
    {
        return getModel()
            .contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two passes. The first needs every value to resolve to a Component. Only if that holds does
     * the second fail the check when any value, looked up as the HTML-based component type, does
     * not come back as an HtmlBasedComponent.
     */
    public boolean isOnComponentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A null lookup or an exception in this first pass fails the check, just as for
                // content values.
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
            if (result == false)
                break;
        }
        // Reached with result true when every value resolved to a Component, including when there
        // are no values at all. An empty list passes, since the second loop then has nothing to
        // test.
        if (result == true)
        {
            for (Element value : values)
            {
                // Resolves the value as the HTML-based component type and tests the result with
                // instanceof, so a lookup that yields null fails this check.
                if ((getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof
                    HtmlBasedComponent) == false)
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Per-value range violations are collected first. A single all-values-from violation is then
     * added if any value does not resolve as an HtmlBasedComponent. This second pass has no exception
     * handler, unlike the range pass.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        // Holds only the outcome of the second pass; the range problems go straight into reasons.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values)
        {
            // Read before the lookup so every range violation carries the value's RDF types.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (Component.class.isAssignableFrom(aux.getClass()) == false)
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                     value,
                                                                     Component.class,
                                                                     types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                 value,
                                                                 Component.class,
                                                                 types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                             value,
                                                             Component.class,
                                                             types));
            }
        }
        // Runs even when the first pass found range problems, unlike isOnComponentValid, which
        // skips its second pass in that case.
        for (Element value : values)
        {
            if ((getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof
                HtmlBasedComponent) == false)
            {
                result = false;
                break;
            }
        }
        // Only one AllValuesFromViolation is added however many values fail. For example, three
        // values with two not resolving as HtmlBasedComponent give one such reason plus any range
        // reasons.
        if (result == false)
        {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                   HtmlBasedComponent.class));
        }
        return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        // Replaces all target content holders with one bean.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        // Clears, then adds each holder; a null collection throws after the old holders are
        // removed.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        // Appends a further target content holder.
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
        // Typed lookup of the content holders through the superclass.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder()
    {
        // Returns null when there are none, otherwise the first in iteration order.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
            return null;
        return all.iterator()
            .next();
    }

    public boolean hasOnContentHolder()
    {
        return getModel()
            .contains(MutablePattern.newSP(this.getIdentity(),
                                           R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    public boolean isOnContentHolderValid()
    {
        // Same single-pass resolution check as isContentValid, testing ContentHolder instead;
        // unlike the component check, there is no second pass here.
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
            if (result == false)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        // One range violation per value that resolves to null, to a class that does not implement
        // ContentHolder, or that throws during the lookup.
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
                    if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                     value,
                                                                     ContentHolder.class,
                                                                     types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                 value,
                                                                 ContentHolder.class,
                                                                 types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                             value,
                                                             ContentHolder.class,
                                                             types));
            }
        }
        return reasons;
    }

    /**
     * The three object-valued properties, returned through the getRestrictedProperties hook;
     * Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
                                     R2bHelper.P_VAR_CONTENT,
                                     R2bHelper.P_VAR_ON_CONTENT_HOLDER });

    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid()
    {
        // && short-circuits, so once one check fails the later checks, and their bean-space
        // lookups, do not run.
        return isReadOnlyValid() && isLabelValid() && isContentValid() &&
               isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    public Validity getValidity()
    {
        // Unlike isValid, this calls all six collectors in the same order with no short-circuit,
        // so it reports every reason. The result holds no reasons when all six collectors return
        // empty collections.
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
