/*
 * Maps one RDF resource onto a Java bean. Every property value is stored as a triple about the
 * bean's identity in the model from getModel(), and nothing is cached in fields. For each property
 * there are setters, adders, removers, getters and has-checks that read and write those triples.
 * There is also a boolean validity check and a collector that lists the reasons a property is
 * invalid. isValid chains the six boolean checks and stops at the first failure, while getValidity
 * runs all six collectors so that every reason is reported. Literal properties (readOnly, label,
 * icon) are checked against an XSD datatype. Object properties (content, onComponent,
 * onContentHolder) are checked by resolving each value to a bean through getSpace(), and two of
 * them add a further restriction on top of that.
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
import com.fenterix.sw.tools.r2b.HasValueViolation;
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

public class GetHspaceImpl extends AbstractRdfBean implements GetHspace
{
    /**
     * The five class URIs are wrapped in an unmodifiable set, so callers of getAssociatedTypes
     * cannot add or remove types through the returned reference.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
                                                                                    new HashSet<URIRef>(
                                                                                                        Arrays.asList(
                                                                                                                      new URIRef[] {R2bHelper.C_AZC_GET_HSPACE,
                                                                                                                                    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                                                                                                                                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                                                                                                                                    R2bHelper.C_VAR_FUNCTION,
                                                                                                                                    R2bHelper.C_VAR_CONTENT_HOLDER}
                                                                                                                     )
                                                                                                       )
                                                                                   );

    /**
     * This is one of the five entries in ASSOCIATED_TYPES. getOneAssociatedType returns it when a
     * single type is needed.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_HSPACE;

    /**
     * Both constructors only delegate to AbstractRdfBean. The class holds no instance state of its
     * own, so two beans with the same identity in the same space see the same values.
     */
    public GetHspaceImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public GetHspaceImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }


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
    public void setReadOnly(Boolean pReadOnly)
    {
        // Removing first makes this a replace: after the call the bean holds exactly the one
        // readOnly triple added here. The collection-style adders that other properties have are
        // absent for this one.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }


    public Boolean getReadOnly()
    {
        // Returns null when no readOnly triple exists. Otherwise the literal's lexical value is
        // converted through the datatype mappings as XSD.BOOLEAN and cast to Boolean.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }


    @Override
    public void removeReadOnly()
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }


    @Override
    public boolean hasReadOnly()
    {
        // This is true whenever any readOnly triple exists, even one that isReadOnlyValid would
        // reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }


    @Override
    public boolean isReadOnlyValid()
    {
        // An empty value set counts as valid, so a bean without readOnly passes this check.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        // A value fails if it is not a literal, if it has no datatype, if its datatype is not
        // XSD.BOOLEAN, or if the mappings reject its lexical form. The loop stops at the first
        // failure.
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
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


    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        // A HashSet collects the reasons, so two reasons that are equal under their own equals are
        // reported once. The 3 is only an initial capacity.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values)
        {
            // The type is reset for each value, so one value's violation never carries over to the
            // next.
            LiteralRangeViolationType type = null;
            if (!value.isLiteral())
            {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
            else
            {
                // The checks run in order and the first failing one wins, so each bad literal gets
                // exactly one type. For example, a literal typed XSD.STRING yields WRONG_TYPE, and
                // its lexical form is never checked.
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
                // A null type here means the literal passed all three checks, so no reason is
                // added.
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    @Override
    public void setLabel(String pLabel)
    {
        // This replaces any existing labels with the single XSD.STRING literal, following the same
        // remove-then-add order as setReadOnly.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }


    public String getLabel()
    {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label triple exists. Otherwise the literal value is converted as
        // XSD.STRING.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }


    @Override
    public void removeLabel()
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }


    @Override
    public boolean hasLabel()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }


    @Override
    public boolean isLabelValid()
    {
        // This is the readOnly check with XSD.STRING as the required datatype. An empty set of
        // labels is valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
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


    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        // This collects the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE and
        // WRONG_LEXICAL_REPRESENTATION reasons as the readOnly collector, but against XSD.STRING.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values)
        {
            LiteralRangeViolationType type = null;
            if (!value.isLiteral())
            {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
            else
            {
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


    @Override
    public void setContent(ContentDescription pContent)
    {
        // The single-value setter drops every existing content triple before adding one, whereas
        // addContent keeps the existing ones.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }


    @Override
    public void setContent(Collection<ContentDescription> pContent)
    {
        // Existing values are cleared before the loop. An empty collection therefore leaves no
        // content, and a null collection throws NullPointerException only after the old values are
        // already gone.
        removeContent();
        for (ContentDescription aux : pContent)
        {
            addContent(aux);
        }
    }


    @Override
    public void addContent(ContentDescription pContent)
    {
        // This adds a triple linking the identity to the description's resource without touching
        // the content values already present.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }


    @Override
    public void removeContent(ContentDescription pContent)
    {
        // Only the triple pointing at this description is removed, and any other content values
        // stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }


    @Override
    public void removeContent()
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }


    @SuppressWarnings("unchecked")
    public Collection<ContentDescription> getContent()
    {
        // The generic lookup resolves each content value as a ContentDescription bean, which is
        // why an unchecked warning is suppressed.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }


    @Override
    public ContentDescription getOneContent()
    {
        // Returns null on empty. Otherwise it returns whichever element the collection's iterator
        // yields first, and no ordering among several values is imposed here.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }


    @Override
    public boolean hasContent()
    {
        // Like the other has-checks, this tests only that a triple exists, not that its value is
        // valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }


    @Override
    public boolean isContentValid()
    {
        // Validation runs in two phases: a range check (each value resolves to a
        // ContentDescription bean) and a value check (each value equals I_VAR_INT). The second
        // phase only runs if the first passed.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A lookup that throws is treated the same as one that returns null: the value is
                // out of range.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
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
            if (!result)
            {
                break;
            }
        }
        // This value check needs every content value to be I_VAR_INT. Two distinct values can
        // therefore never both pass, so at most one content value can be valid.
        if (result)
        {
            for (Element value : values)
            {
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result)
                {
                    break;
                }
            }
        }
        return result;
    }


    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values)
        {
            // The model's types for the value are read before the lookup so that every range
            // violation can report what the value was actually typed as, even when the lookup
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                // Each value yields at most one ObjectPropertyRangeViolation: for a bean of the
                // wrong class, for no bean at all, or for an exception.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                                                                     ContentDescription.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                                                                 ContentDescription.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                                                             types));
            }
        }
        // The second loop runs independently of the first. A value that is both out of range and
        // not the expected individual therefore contributes two reasons.
        for (Element value : values)
        {
            // The comparison is against the helper's match for I_VAR_INT, not against the constant
            // itself. This is the comparison used for the HasValueViolation reported here.
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT)))
            {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
            }
        }
        return reasons;
    }


    @Override
    public void setIcon(String pIcon)
    {
        // This replaces all icons with one XSD.STRING literal. The collection setter and addIcon
        // allow several icons.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }


    @Override
    public void setIcon(Collection<String> pIcon)
    {
        // Clearing happens before adding, so the resulting icons are exactly the given strings. A
        // null collection throws NullPointerException after the old icons were already removed.
        removeIcon();
        for (String aux : pIcon)
        {
            addIcon(aux);
        }
    }


    @Override
    public void addIcon(String pIcon)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }


    @Override
    public void removeIcon(String pIcon)
    {
        // The literal to drop is matched by its string together with XSD.STRING, the datatype that
        // setIcon and addIcon write.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }


    @Override
    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }


    public Collection<String> getIcon()
    {
        // Values that are not literals are skipped rather than reported. Use
        // getIconInvalidityReasons to see them.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // The result is a HashSet, so two icon literals with the same converted text collapse into
        // one entry. For example, two stored icons can come back as a single string.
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


    @Override
    public String getOneIcon()
    {
        // Because getIcon returns a HashSet, which icon comes first is not defined when there are
        // several.
        Collection<String> all = getIcon();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }


    @Override
    public boolean hasIcon()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }


    @Override
    public boolean isIconValid()
    {
        // This is the same literal check as for label, with XSD.STRING as the datatype. No icons
        // means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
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


    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        // Each non-conforming icon literal yields one LiteralRangeViolation, typed by the first
        // check it fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values)
        {
            LiteralRangeViolationType type = null;
            if (!value.isLiteral())
            {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
            else
            {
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    @Override
    public void setOnComponent(Component pOnComponent)
    {
        // This replaces all onComponent values with the one given component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }


    @Override
    public void setOnComponent(Collection<Component> pOnComponent)
    {
        // This clears and then re-adds each given component. An empty collection leaves none.
        removeOnComponent();
        for (Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }


    @Override
    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }


    @Override
    public void removeOnComponent(Component pOnComponent)
    {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }


    @Override
    public void removeOnComponent()
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }


    @SuppressWarnings("unchecked")
    public Collection<Component> getOnComponent()
    {
        // Each onComponent value is resolved as a Component bean through the generic lookup.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }


    @Override
    public Component getOneOnComponent()
    {
        // Returns null when there are no components, or otherwise the first one the collection
        // iterates.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }


    @Override
    public boolean hasOnComponent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }


    /**
     * Beyond the range check, every value must resolve as an ImageComponent; the first value that
     * does not makes the result false.
     */
    @Override
    public boolean isOnComponentValid()
    {
        // The first phase is the range check: each value must resolve to some bean whose class is
        // a Component. A missing bean or an exception fails it.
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
            if (!result)
            {
                break;
            }
        }
        // The ImageComponent check runs only after every value has passed the range check.
        if (result)
        {
            for (Element value : values)
            {
                // Resolves each value as C_AZC_IMAGE_COMPONENT; anything but a bean of that class
                // makes the component unacceptable here.
                if (!(getSpace().get(value, R2bHelper.C_AZC_IMAGE_COMPONENT) instanceof ImageComponent))
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }


    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // This flag is used only by the ImageComponent loop below. The range loop reports its
        // reasons directly and leaves the flag untouched.
        boolean result = true;
        for (Element value : values)
        {
            // The value's model types are captured so that each range violation records what the
            // offending resource was typed as.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                                                                     types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                                                                 types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // At most one AllValuesFromViolation is added however many values are not image
        // components, because the loop breaks at the first.
        for (Element value : values)
        {
            if (!(getSpace().get(value, R2bHelper.C_AZC_IMAGE_COMPONENT) instanceof ImageComponent))
            {
                result = false;
                break;
            }
        }
        // The AllValuesFromViolation names only the property and the required class, not which
        // value failed.
        if (!result)
        {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ImageComponent.class));
        }
        return reasons;
    }


    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        // This replaces all onContentHolder values with the single given holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }


    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        // All holders are removed, then each given one is added. An empty collection leaves none.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }


    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }


    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }


    @Override
    public void removeOnContentHolder()
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }


    @SuppressWarnings("unchecked")
    public Collection<ContentHolder> getOnContentHolder()
    {
        // Each value is resolved as a ContentHolder bean through the generic typed lookup.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }


    @Override
    public ContentHolder getOneOnContentHolder()
    {
        // Returns null when there are no holders. Otherwise it returns the iterator's first.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }


    @Override
    public boolean hasOnContentHolder()
    {
        // This is true if any onContentHolder triple exists, whatever its target.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }


    @Override
    public boolean isOnContentHolderValid()
    {
        // Unlike content and onComponent, this property has only the range check: each value must
        // resolve to a ContentHolder bean. There is no second restriction phase.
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
            if (!result)
            {
                break;
            }
        }
        return result;
    }


    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        // Each value gets at most one ObjectPropertyRangeViolation: for the wrong class, for no
        // bean, or for an exception during lookup.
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
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                                                     ContentHolder.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                                                 ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                                             ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * These are the three object-valued properties; getRestrictedProperties returns them to the
     * base class. The literal properties readOnly, label and icon are not listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]
                                                                            {R2bHelper.P_UI_ON_COMPONENT,
                                                                             R2bHelper.P_VAR_CONTENT,
                                                                             R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    /**
     * The base class obtains the restricted properties through this override. The list is
     * fixed-size but not wrapped as unmodifiable.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }


    public boolean isValid()
    {
        // The && chain stops at the first invalid property. If readOnly is invalid, for example,
        // the later checks, including the bean lookups for content and onComponent, never run.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() &&
               isOnContentHolderValid();
    }


    public Validity getValidity()
    {
        // Unlike isValid, this runs every collector in turn, so a bean with both a bad label and a
        // bad icon reports the reasons for both.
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
