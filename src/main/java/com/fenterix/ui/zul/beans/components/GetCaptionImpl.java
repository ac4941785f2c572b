/*
 * Presents one caption-getting function node of an RDF model as a Java bean: every property lives
 * as triples whose subject is this bean's identity, and each accessor reads or writes those
 * triples through the inherited model. Single-value setters first remove every triple for the
 * predicate and then add one, while add methods append another value. Getters turn literals into
 * Java values through the datatype mappings, or resolve object values into beans of the bean
 * space. Each property has a boolean check that stops at the first bad value and a reasons method
 * that gathers every violation; isValid combines the first kind and getValidity the second.
 */
package com.fenterix.ui.zul.beans.components;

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

public class GetCaptionImpl
    extends AbstractRdfBean
    implements GetCaption
{
    /**
     * Every RDF class this bean is reported to belong to. The set is wrapped as unmodifiable, so
     * callers of getAssociatedTypes cannot change this shared static value.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_GET_CAPTION, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER})));

    /**
     * The single type reported by getOneAssociatedType; it is also one of the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_CAPTION;

    /**
     * Wraps an existing node: pIdentity becomes the subject of every triple this bean reads or
     * writes.
     */
    public GetCaptionImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Builds a bean without an identity argument; how its identity is obtained is left to
     * AbstractRdfBean.
     */
    public GetCaptionImpl(RdfBeanSpace pBeanSpace)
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

    @Override
    public void setReadOnly(Boolean pReadOnly)
    {
        // Removing first keeps the property single-valued: setReadOnly(true) followed by
        // setReadOnly(false) leaves one false triple, not two.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
    }

    @Override
    public Boolean getReadOnly()
    {
        // A missing value gives null rather than false, so callers can tell "unset" from "not
        // read-only". A present value is converted from its literal through the datatype mappings
        // as xsd:boolean.
        Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
        return value == null ? null
            : (Boolean) getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly()
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly()
    {
        // True as soon as any triple with this subject and predicate exists, whatever its object
        // is, so a malformed value still counts as present.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    @Override
    public boolean isReadOnlyValid()
    {
        // Each value must be a literal, must carry exactly the xsd:boolean datatype, and must have
        // a lexical form the mappings accept. With no values the result stays true.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            // Stops at the first bad value, since one failure already decides the result.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        // Each value adds at most one violation, chosen by the first failed test in this order:
        // not a literal, no datatype, wrong datatype, bad lexical form. For example, "yes" typed
        // as xsd:string yields WRONG_TYPE, and its lexical form is never checked. The capacity of
        // 3 only sizes the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when the literal passes all three tests, and then nothing is added.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel)
    {
        // Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string
        // literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
    }

    @Override
    public String getLabel()
    {
        Element value = getValue(R2bHelper.P_VAR_LABEL);
        return value == null ? null
            : (String) getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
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
        // Same three literal tests as isReadOnlyValid, checked against xsd:string instead of
        // xsd:boolean.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        // Mirrors getReadOnlyInvalidityReasons, with xsd:string as the expected datatype.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setContent(ContentDescription pContent)
    {
        // Replaces every existing content link with a single link to pContent.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    @Override
    public void setContent(Collection<ContentDescription> pContent)
    {
        // Clears first, so an empty collection leaves the bean with no content triples at all.
        removeContent();
        for (ContentDescription content : pContent) {
            addContent(content);
        }
    }

    @Override
    public void addContent(ContentDescription pContent)
    {
        // Appends a link without removing existing ones, which is how several content values come
        // to coexist.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    @Override
    public void removeContent(ContentDescription pContent)
    {
        // Removes only the triple pointing at this one bean; any other content links stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override
    public void removeContent()
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public Collection<ContentDescription> getContent()
    {
        // Object values are returned as ContentDescription beans resolved by the inherited
        // getValues.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent()
    {
        // Returns whichever element the collection yields first; this code imposes no order, so
        // with several values the pick is not defined here.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    @Override
    public boolean isContentValid()
    {
        // First pass: each value must resolve through the bean space to a bean whose class is
        // compatible with ContentDescription. An unresolved value (null) or any exception thrown
        // while resolving counts as invalid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            RdfBean bean;
            try {
                if ((bean = getSpace().get(value)) != null) {
                    result = ContentDescription.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // every value must be the caption individual
        if (result) {
            for (Element value : values) {
                // The second pass runs only when every value passed the first, and it compares
                // each value with the caption individual using equals.
                result = value.equals(R2bHelper.I_CZC_CAPTION);
                if (!result) {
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
        for (Element value : values) {
            RdfBean bean;
            // The types are read from the model before resolving, so a violation can report what
            // the model says about the value even when no bean can be built.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // All three failure paths (wrong bean class, no bean, exception) add the same
                // ObjectPropertyRangeViolation, so the reason does not tell which path occurred.
                if ((bean = getSpace().get(value)) != null) {
                    if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        // This loop runs whatever the first loop found, so one value can get both a range
        // violation and a HasValueViolation. Each value differing from getHelper().matchIndividual
        // of the caption individual adds one reason.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_CAPTION))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_CAPTION));
            }
        }
        return reasons;
    }

    @Override
    public void setIcon(String pIcon)
    {
        // Replaces all icon values with one xsd:string literal.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    @Override
    public void setIcon(Collection<String> pIcon)
    {
        // Clearing first means passing an empty collection removes every icon.
        removeIcon();
        for (String icon : pIcon) {
            addIcon(icon);
        }
    }

    @Override
    public void addIcon(String pIcon)
    {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    @Override
    public void removeIcon(String pIcon)
    {
        // Passes both the value and xsd:string, so only the triple that matches this lexical form
        // with that datatype is removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon()
    {
        // Values that are not literals are skipped, and equal strings collapse in the HashSet. For
        // example, the string literal "a" twice plus one resource yields {"a"}. The datatype is
        // not checked here; every literal is converted as xsd:string.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon()
    {
        // Backed by a HashSet, so with several icons the returned one follows hash order, not
        // insertion order.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid()
    {
        // Applies the same literal, datatype and lexical checks to each icon value, with
        // xsd:string as the expected datatype.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnComponent(Component pOnComponent)
    {
        // Single-value replacement for the component link, like setContent.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent)
    {
        removeOnComponent();
        for (Component component : pOnComponent) {
            addOnComponent(component);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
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

    @Override
    public Collection<Component> getOnComponent()
    {
        // Values resolve to Component beans through the inherited getValues.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent()
    {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Each value must resolve to a Component bean. In addition, every value must resolve as a
     * CaptionContainer, which keeps a caption getter pointing at a caption container.
     */
    @Override
    public boolean isOnComponentValid()
    {
        // First pass: each value must resolve to a bean compatible with Component; a null bean or
        // an exception makes the property invalid.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            RdfBean bean;
            try {
                if ((bean = getSpace().get(value)) != null) {
                    result = Component.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            for (Element value : values) {
                // Asks the space for the value as a caption-container bean; instanceof is false
                // for a null result, so a value that cannot be resolved fails this pass.
                result = getSpace().get(value, R2bHelper.C_CZC_CAPTION_CONTAINER) instanceof CaptionContainer;
                if (!result) {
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
        // Tracks only the caption-container pass below. It starts true, so with no values no
        // AllValuesFromViolation is added.
        boolean result = true;
        for (Element value : values) {
            RdfBean bean;
            Collection<Element> types = getModel().getTypes(value);
            try {
                if ((bean = getSpace().get(value)) != null) {
                    if (!Component.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // The caption-container restriction adds at most one AllValuesFromViolation, no matter how
        // many values break it, and the loop stops at the first non-CaptionContainer value.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_CAPTION_CONTAINER) instanceof CaptionContainer)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // Reports the restriction as a whole, without naming the values that broke it.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, CaptionContainer.class));
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        // Replaces every content-holder link with a single link to pOnContentHolder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        // Clears first, so an empty collection removes every content-holder link.
        removeOnContentHolder();
        for (ContentHolder holder : pOnContentHolder) {
            addOnContentHolder(holder);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        getModel().add(
            new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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

    @Override
    public Collection<ContentHolder> getOnContentHolder()
    {
        // Values resolve to ContentHolder beans through the inherited getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder()
    {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    @Override
    public boolean isOnContentHolderValid()
    {
        // Only the range check applies here; this property has no second restriction pass, unlike
        // content and onComponent.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            RdfBean bean;
            try {
                if ((bean = getSpace().get(value)) != null) {
                    result = ContentHolder.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            RdfBean bean;
            // Each value that fails to resolve to a ContentHolder bean adds one
            // ObjectPropertyRangeViolation carrying the types the model holds for it.
            Collection<Element> types = getModel().getTypes(value);
            try {
                if ((bean = getSpace().get(value)) != null) {
                    if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * The three object-valued properties of this bean; the literal properties readOnly, label and
     * icon are not listed. Arrays.asList gives a fixed-size list, so elements can be replaced but
     * not added.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        // Hands the list to the superclass, which declares this hook.
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid()
    {
        // && short-circuits, so once one property is invalid the later checks, including the
        // bean-resolving ones, are not run.
        return isReadOnlyValid() && isLabelValid() && isContentValid()
            && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }
    @Override
    public Validity getValidity()
    {
        // Unlike isValid, every reasons method runs, so the result collects the violations of all
        // six properties; a Validity with no reasons added means none was found.
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
