/*
 * Binds one RDF resource to the GetSlidingText bean contract. Its accessors read and write triples
 * that have this bean's identity as subject, for six properties: read-only flag, label, content,
 * icon, on-component and on-content-holder. Literal properties pass through the datatype mappings
 * to convert between stored literals and Java values. Object properties store references to other
 * beans and resolve them back through the bean space. Each property has two checks: a boolean test
 * that stops at its first failure, and a reasons method that records every failure it finds.
 * isValid chains the boolean tests, while getValidity gathers the reasons from all six properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

/**
 * Single-value setters remove every existing value of their property before adding the new one,
 * while the add methods only append, so one property can hold several values at once. The getOne
 * methods then hand back just one of those values.
 */
public class GetSlidingTextImpl extends AbstractRdfBean implements GetSlidingText {

    
    /**
     * The RDF classes this bean answers to: the sliding-text class plus four more function,
     * content-holder and component-based types. The set is wrapped unmodifiable, so code that
     * receives it from getAssociatedTypes cannot change the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_GET_SLIDING_TEXT, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));
    /**
     * The sliding-text class on its own, reported by getOneAssociatedType; it is also one of the
     * members of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SLIDING_TEXT;
    
    
    /**
     * Wraps the resource given by pIdentity inside the given bean space.
     */
    public GetSlidingTextImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    
    /**
     * Takes only the bean space, so whatever identity the bean ends up with is decided by the base
     * constructor.
     */
    public GetSlidingTextImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    

    /**
     * Returns the shared static set rather than a copy, so every instance reports the same types.
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }


    
    
    /**
     * Replaces rather than adds. The old read-only triples are dropped first, and then one
     * xsd:boolean literal is added for the given value.
     */
    @Override
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    
    
    @Override
    public Boolean getReadOnly() {
        Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Returns null when nothing is stored. Otherwise the literal's lexical value is converted
        // through the datatype mappings and cast to Boolean, which assumes the stored value is a
        // literal.
        return (value == null)? null: (Boolean) getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
    }
    

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    
    @Override
    public boolean hasReadOnly() {
        // Matches any triple with this bean as subject and the read-only property as predicate,
        // whatever its object. An ill-typed value therefore still counts as present.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    
    @Override
    public boolean isReadOnlyValid() {
        // An empty value set leaves result true. Each value must be a literal that carries the
        // xsd:boolean datatype and has a lexical form the mappings accept, and the loop stops at
        // the first value that fails.
        Collection<Element> vals = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element val: vals) 
        {
            if ((!val.isLiteral()))
                        result = false;
            else if ((!val.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(val.asLiteral()
                            .getDatatype()) || !getDtMappings().isValid(val.asLiteral())))
                        result = false;
            if (!result)
                break;
        }
    
        return result;
    }
    

    /**
     * Unlike isReadOnlyValid, this visits every value and records at most one reason per failing
     * value, so several bad values give several reasons.
     */
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> vals = getValues(R2bHelper.P_VAR_READ_ONLY);
        LiteralRangeViolationType type;
        for(Element val: vals) 
        {
                // A non-literal gets NOT_A_LITERAL and skips the datatype tests through continue,
                // because asLiteral would not apply to it.
                if ((!val.isLiteral()))
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, val, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                    continue;
                }
                type = null;
                // The tests run in order and the first failure picks the type. For example, a
                // literal typed xsd:string gives WRONG_TYPE and never reaches the lexical check,
                // while an untyped literal gives NO_TYPE.
                if ((!val.asLiteral().hasDatatype()))
                        type = LiteralRangeViolationType.NO_TYPE;
                else if ((!XSD.BOOLEAN.equals(val.asLiteral().getDatatype())))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else if ((!getDtMappings().isValid(val.asLiteral())))
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, val, XSD.BOOLEAN, type));
        }
        return reasons;
    }
    

    
    
    /**
     * Uses the same replace-then-add pattern as setReadOnly, with xsd:string as the datatype.
     */
    @Override
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    
    
    @Override
    public String getLabel() {
        Element value = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label is stored; otherwise the stored literal is converted to a
        // Java String.
        return (value == null)? null: (String) getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
    }
    

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    
    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    
    /**
     * Applies the same rule as the read-only check, but requires xsd:string instead of
     * xsd:boolean.
     */
    @Override
    public boolean isLabelValid() {
        Collection<Element> vals = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element val: vals) 
        {
            if ((!val.isLiteral()))
                        result = false;
            else if ((!val.asLiteral().hasDatatype() || !XSD.STRING.equals(val.asLiteral()
                            .getDatatype()) || !getDtMappings().isValid(val.asLiteral())))
                        result = false;
            if (!result)
                break;
        }
    
        return result;
    }
    

    /**
     * Gives the same per-value reasons as the read-only version, checked against xsd:string.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> vals = getValues(R2bHelper.P_VAR_LABEL);
        LiteralRangeViolationType type;
        for(Element val: vals) 
        {
                if ((!val.isLiteral()))
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, val, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                    continue;
                }
                type = null;
                if ((!val.asLiteral().hasDatatype()))
                        type = LiteralRangeViolationType.NO_TYPE;
                else if ((!XSD.STRING.equals(val.asLiteral().getDatatype())))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else if ((!getDtMappings().isValid(val.asLiteral())))
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, val, XSD.STRING, type));
        }
        return reasons;
    }
    

    
    
    /**
     * Replaces all content values with the one bean given.
     */
    @Override
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    
    
    /**
     * Clears the property first and then adds each element, so an empty collection leaves the
     * property with no values.
     */
    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription val: pContent)
            addContent(val);
    }

    
    
    @Override
    public void addContent(ContentDescription pContent) {
        // Appends without removing anything, so two calls with different beans leave two content
        // values.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    
    
    @Override
    public void removeContent(ContentDescription pContent) {
        // Removes only the triple that points at this bean and leaves the other content values in
        // place.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    
    
    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    
    
    @Override
    public Collection<ContentDescription> getContent() {
        // Resolves each stored object as a ContentDescription bean through the base class.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    
    
    @Override
    public ContentDescription getOneContent() {
        Collection<ContentDescription> result = getContent();
        // When there are several values, the one returned is whichever the collection's iterator
        // yields first.
        return result.isEmpty()? null: result.iterator().next();
    }

    
    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    
    /**
     * Runs two passes. In the first, every value must resolve through the bean space to a bean
     * whose class is a ContentDescription; a null bean or any exception counts as failure. The
     * second pass runs only if all values pass the first.
     */
    @Override
    public boolean isContentValid() {
        Collection<Element> vals = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element val: vals){
            try {
                // A lookup that throws is caught and treated as an invalid value rather than
                // passed on to the caller.
                RdfBean bean = getSpace().get(val);
                if (bean != null)
                    result = ContentDescription.class.isAssignableFrom(bean.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
                            if (!result)
            break;
        }
        // With no values, both loops are skipped and the result stays true.
        if (result)
            for(Element val: vals) 
            {
                // Compares the raw element directly with the string individual constant, so any
                // other content value makes the property invalid.
                result = val.equals(R2bHelper.I_VAR_STRING);
                                if (!result)
                    break;
            }
        return result;
    }
    

    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        // The types are looked up before the try block, so every branch can report them. They go
        // into each range violation for a value that does not resolve to a ContentDescription.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> vals = getValues(R2bHelper.P_VAR_CONTENT);
        Collection<Element> types;
        for (Element val: vals){
                        types = getModel().getTypes(val);
            try {
                RdfBean bean = getSpace().get(val);
                if (bean != null){
                    if(!ContentDescription.class.isAssignableFrom(bean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, val, ContentDescription.class, types));
                }else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, val, ContentDescription.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, val, ContentDescription.class, types));
            }
                                }

        // Runs over all values whatever the first loop found, so one value can produce both a
        // range reason and a has-value reason. Here the comparison uses the helper's
        // matchIndividual result rather than the constant itself.
        for(Element val: vals) 
        {
            if (!val.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING)))
            {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, val, R2bHelper.I_VAR_STRING));
            }
        }
        return reasons;
    }
    

    
    
    /**
     * Uses the same replace-then-add pattern as setLabel. The overloads below let the icon
     * property hold several strings.
     */
    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    
    
    @Override
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String val: pIcon)
            addIcon(val);
    }

    
    
    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    
    
    @Override
    public void removeIcon(String pIcon) {
        // Removes only the xsd:string literal that matches pIcon.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    
    
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    
    
    @Override
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently rather than failing. The result is a HashSet, so
        // duplicate strings merge and the order is unspecified, which makes getOneIcon arbitrary
        // when several icons are stored.
        Collection<Element> elems = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> result = new HashSet<String>(elems.size());
        for (Element elem: elems)
            if (elem.isLiteral())
                result.add((String) getDtMappings().toJava(elem.asLiteral().getValue(), XSD.STRING));
        return result;
    }

    
    
    @Override
    public String getOneIcon() {
        Collection<String> result = getIcon();
        return result.isEmpty()? null: result.iterator().next();
    }

    
    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    
    /**
     * Checks each icon value the same way the label check does.
     */
    @Override
    public boolean isIconValid() {
        Collection<Element> vals = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element val: vals) 
        {
            if ((!val.isLiteral()))
                        result = false;
            else if ((!val.asLiteral().hasDatatype() || !XSD.STRING.equals(val.asLiteral()
                            .getDatatype()) || !getDtMappings().isValid(val.asLiteral())))
                        result = false;
            if (!result)
                break;
        }
    
        return result;
    }
    

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> vals = getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type;
        for(Element val: vals) 
        {
                if ((!val.isLiteral()))
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, val, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                    continue;
                }
                type = null;
                if ((!val.asLiteral().hasDatatype()))
                        type = LiteralRangeViolationType.NO_TYPE;
                else if ((!XSD.STRING.equals(val.asLiteral().getDatatype())))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else if ((!getDtMappings().isValid(val.asLiteral())))
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, val, XSD.STRING, type));
        }
        return reasons;
    }
    

    
    
    /**
     * Uses replace-then-add as for content, storing a reference to the component bean.
     */
    @Override
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    
    
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component val: pOnComponent)
            addOnComponent(val);
    }

    
    
    @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    
    
    @Override
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    
    
    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    
    
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    
    
    @Override
    public Component getOneOnComponent() {
        Collection<Component> result = getOnComponent();
        return result.isEmpty()? null: result.iterator().next();
    }

    
    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    
    /**
     * The first pass requires each value to resolve to a Component bean, with exceptions and nulls
     * counting as failures. The second pass, a slider restriction, runs only when every value
     * passed the first.
     */
    @Override
    public boolean isOnComponentValid() {
        Collection<Element> vals = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element val: vals){
            try {
                RdfBean bean = getSpace().get(val);
                if (bean != null)
                    result = Component.class.isAssignableFrom(bean.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
                            if (!result)
            break;
        }
        if (result)
            for(Element val: vals) 
            {
                // A value passes only if it resolves as a Slider under the slider type;
                // any value that does not makes the whole property invalid.
                result = (getSpace().get(val, R2bHelper.C_CZC_SLIDER) instanceof Slider);
                                if (!result)
                    break;
            }
        return result;
    }
    

    /**
     * The result variable serves only the second loop.
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> vals = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        Collection<Element> types;
        for (Element val: vals){
                        types = getModel().getTypes(val);
            try {
                RdfBean bean = getSpace().get(val);
                if (bean != null){
                    if(!Component.class.isAssignableFrom(bean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, val, Component.class, types));
                }else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, val, Component.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, val, Component.class, types));
            }
                                }

        // Unlike the range loop above, this adds at most one AllValuesFromViolation, for the
        // property as a whole, and it stops at the first value that is not a Slider. For example,
        // three values of which two are not sliders give one such reason.
        for(Element val: vals) 
        {
            result = (getSpace().get(val, R2bHelper.C_CZC_SLIDER) instanceof Slider);
                        if (!result){
                reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Slider.class));
                break;
            }
        }
        return reasons;
    }
    

    
    
    /**
     * Uses replace-then-add, like the other object properties.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    
    
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder val: pOnContentHolder)
            addOnContentHolder(val);
    }

    
    
    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    
    
    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    
    
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    
    
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    
    
    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> result = getOnContentHolder();
        return result.isEmpty()? null: result.iterator().next();
    }

    
    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    
    /**
     * Only the range check applies here: each value must resolve to a ContentHolder bean, and
     * there is no second pass.
     */
    @Override
    public boolean isOnContentHolderValid() {
        Collection<Element> vals = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element val: vals){
            try {
                RdfBean bean = getSpace().get(val);
                if (bean != null)
                    result = ContentHolder.class.isAssignableFrom(bean.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
                            if (!result)
            break;
        }
    
        return result;
    }
    

    /**
     * Records one range violation for each failing value and adds no restriction-based reasons for
     * this property.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> vals = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        Collection<Element> types;
        for (Element val: vals){
                        types = getModel().getTypes(val);
            try {
                RdfBean bean = getSpace().get(val);
                if (bean != null){
                    if(!ContentHolder.class.isAssignableFrom(bean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, val, ContentHolder.class, types));
                }else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, val, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, val, ContentHolder.class, types));
            }
                                }

        return reasons;
    }
    

    /**
     * The three object-valued properties, handed to the base class through
     * getRestrictedProperties. Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    
    /**
     * @return true iff this bean is valid, i.e. if it satisfies the semantics of 
     * the current ontology.
     */
    @Override
    public boolean isValid() {
        // Short-circuits: the checks run in this order and stop at the first invalid property, so
        // later checks, including their bean-space lookups, are skipped.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
     * @return a Validity instance with all the reasons why this instance isn't 
     * valid if any (and a promise that no reasons are returned if it is valid).
     */
    @Override
    public Validity getValidity() {
        // Runs every reasons method regardless of earlier failures, so the result covers all six
        // properties. The order of the loops only sets the order in which reasons are added.
        Validity validity = new Validity();
        
        for (InvalidityReason reason: getReadOnlyInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for (InvalidityReason reason: getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for (InvalidityReason reason: getContentInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for (InvalidityReason reason: getIconInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for (InvalidityReason reason: getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for (InvalidityReason reason: getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        
        return validity;
    }   
    
     
}
