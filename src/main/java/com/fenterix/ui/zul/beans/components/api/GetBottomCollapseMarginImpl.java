/*
 * Keeps a bean's properties as triples in the bean space's model, with this bean's identity as the
 * subject, so the model is the only state and the bean stores no values itself. The single-value
 * setters first remove every triple for the predicate and then add one, while the add methods
 * append. Read-only, label and icon are literal properties and are checked against their XSD
 * datatype. Content, on-component and on-content-holder are object properties: they are resolved
 * through the bean space and checked against a Java type, and content and on-component also carry
 * an extra restriction. isValid stops at the first failing property, while getValidity collects
 * every reason from all six.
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

/**
 * Each property's validity comes in two forms. The isXValid method stops at the first bad value,
 * and getXInvalidityReasons goes through every value and reports each failure.
 */
public class GetBottomCollapseMarginImpl extends AbstractRdfBean implements GetBottomCollapseMargin {

    // Attributes
    // **********
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
        new HashSet<URIRef>(
            Arrays.asList( R2bHelper.C_AZC_GET_BOTTOM_COLLAPSE_MARGIN
,                          R2bHelper.C_UI_COMPONENT_BASED_FUNCTION
,                          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
,                          R2bHelper.C_VAR_FUNCTION
,                          R2bHelper.C_VAR_CONTENT_HOLDER )
        )
    );
    
    /**
     * Returned by getOneAssociatedType. It is one member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_BOTTOM_COLLAPSE_MARGIN;

    // Constructors
    // ************

    public GetBottomCollapseMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Wraps an existing identity, so triples already stored under that element are visible
        // through the getters right away.
        super(pBeanSpace, pIdentity);
    }
    
    public GetBottomCollapseMarginImpl(RdfBeanSpace pBeanSpace) {
        // The base class supplies the identity.
        super(pBeanSpace);
    }

    // Getters
    // *******

    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set, so callers cannot change it.
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // Properties access methods
    // *************************

    public void setReadOnly(Boolean pReadOnly) {
        // Remove previous triples
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);

        // Add the new one
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    /**
     * Reads one stored value as a literal and converts it with the XSD boolean mapping. When there
     * is no triple the result is null, not false.
     */
    public Boolean getReadOnly() {
        Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null :
            (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN
            );
    }

    /**
     * Drops every read-only triple, so hasReadOnly becomes false.
     */
    public void removeReadOnly() {
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Tests only whether a triple exists, so this is true even when the stored value would fail
     * isReadOnlyValid.
     */
    public boolean hasReadOnly() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * With no values the loop never runs and the result is true, so an absent property counts as
     * valid. For each value the checks run in order: it is a literal, it has a datatype, that
     * datatype is xsd:boolean, and its lexical form is valid.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               || !this.getDtMappings().isValid(value.asLiteral()))
                result = false;
            // The first bad value settles the outcome, so the remaining values are not checked.
            if (!result)
              break;
        }
        return result;
    }

    /**
     * Returns a set, so an identical reason built twice counts once. An empty result means the
     * property is valid.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // Only the first failing check names the violation. An untyped literal "true" gets
                // NO_TYPE, not WRONG_TYPE, and a boolean-typed "yes" reaches the lexical check.
                LiteralRangeViolationType type = null;

                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;                
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                // A literal that passes all three checks adds nothing.
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    public void setLabel(String pLabel) {
        // Remove previous triples
        this.removeTriples(R2bHelper.P_VAR_LABEL);

        // Add the new one
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Same read path as getReadOnly but with the string mapping. An absent label yields null.
     */
    public String getLabel() {
        Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null :
            (String)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING
            );
    }

    public void removeLabel() {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same four-step check as isReadOnlyValid, against xsd:string. No values means valid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !this.getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
              break;
        }
        return result;
    }

    /**
     * Reports at most one LiteralRangeViolation per value, chosen in the order not-a-literal, no
     * type, wrong type, bad lexical form.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;

                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;                
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    public void setContent(ContentDescription pContent) {
        // Remove previous triples
        this.removeTriples(R2bHelper.P_VAR_CONTENT);

        // Add the new one
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Clears first, so an empty collection leaves no content triples at all.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        // Remove previous triples
        this.removeContent();
        
        // Add the new values
        for (ContentDescription aux : pContent)
            this.addContent(aux);
    }

    /**
     * Appends without removing anything, so content can hold several values.
     */
    public void addContent(ContentDescription pContent) {
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    public void removeContent(ContentDescription pContent) {
        this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns the values as ContentDescription beans, typed through the bean space.
     */
    public Collection<ContentDescription> getContent() {
        return this.getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns null when there is no content. With several values, whichever one the iterator
     * yields first is returned, and no particular one is chosen.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = this.getContent();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Tests only whether a triple exists, whatever the value is.
     */
    public boolean hasContent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Two phases. Every value must first resolve in the bean space to a ContentDescription bean,
     * and only then is each value required to equal R2bHelper.I_VAR_INT. An empty property passes
     * both phases.
     */
    public boolean isContentValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        
        for (Element value : values) {
            try {
                // A lookup that returns null or throws makes the value fail the range check; it is
                // not passed on as an error.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                else
                    result = false;                
            } catch(Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        
        // Runs only when the range phase passed, so a value that fails both checks reports just
        // one failure here.
        if (result) {
            for (Element value : values) {
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result) break;
                
            }
        }

        return result;
    }

    /**
     * Unlike isContentValid, both loops always run, so a single value can yield both an
     * ObjectPropertyRangeViolation and a HasValueViolation.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);

        for (Element value : values) {
            // The model's types for the value are fetched before the lookup so they can be put
            // into any range violation.
            Collection<Element> types = this.getModel().getTypes(value);
            
            try {
                RdfBean aux = this.getSpace().get(value);

                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            } catch(Exception ex) {
                // A failed lookup is reported the same way as a missing or wrongly typed bean.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }

        for (Element value : values) {
            // Compares against the individual that the helper matches for I_VAR_INT. Each value
            // that differs adds its own HasValueViolation.
            if (!value.equals(this.getHelper().matchIndividual(R2bHelper.I_VAR_INT)))
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
        }

        return reasons;
    }

    public void setIcon(String pIcon) {
        // Remove previous triples
        this.removeTriples(R2bHelper.P_VAR_ICON);

        // Add the new one
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Clears the icons first, then adds each string from the collection.
     */
    public void setIcon(Collection<String> pIcon) {
        // Remove previous triples
        this.removeIcon();
        
        // Add the new values
        for (String aux : pIcon)
            this.addIcon(aux);
    }

    public void addIcon(String pIcon) {
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(String pIcon) {
        // Removes only the triple whose object is this exact string typed as xsd:string.
        this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        this.removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Values that are not literals are skipped without error. Because the result is a HashSet,
     * equal strings appear once.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
    
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING
                    ));
        }
        return values;
    }

    /**
     * getIcon returns a HashSet, so with several icons which one is returned is not fixed. No
     * icons gives null.
     */
    public String getOneIcon() {
        Collection<String> all = this.getIcon();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasIcon() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Same four-step literal check against xsd:string. No values means valid.
     */
    public boolean isIconValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !this.getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
              break;
        }
        return result;
    }

    /**
     * One reason per bad icon value, chosen by the first check that fails.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;

                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;                
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    public void setOnComponent(Component pOnComponent) {
        // Remove previous triples
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);

        // Add the new one
        this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears first, so passing an empty collection removes every component.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Remove previous triples
        this.removeOnComponent();
        
        // Add the new values
        for (Component aux : pOnComponent)
            this.addOnComponent(aux);
    }

    public void addOnComponent(Component pOnComponent) {
        this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns the values typed as Component through the bean space.
     */
    public Collection<Component> getOnComponent() {
        return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when there is no component. With several, whichever one the iterator gives
     * first is returned.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = this.getOnComponent();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Tests only whether a triple exists, not whether the component is valid.
     */
    public boolean hasOnComponent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Each value must resolve to a Component. Then every value must resolve, under the
     * border-layout-side class, to a BorderLayoutSideComponent. Either failure makes the property
     * invalid.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        
        for (Element value : values) {
            try {
                // A lookup that returns null or throws fails the range phase, which skips the
                // border-layout phase below.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = Component.class.isAssignableFrom(aux.getClass());
                else
                    result = false;                
            } catch(Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        
        // Runs only when every value passed the range check.
        if (result) {
            for (Element value : values) {
                // A value is accepted only when this lookup yields a
                // BorderLayoutSideComponent.
                result = (this.getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent);
                if (!result) break;
                
            }
        }

        return result;
    }

    /**
     * Range violations are listed per value. The border-layout restriction adds at most one
     * AllValuesFromViolation, however many values break it.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Both phases always run, so range violations and the border-layout violation can be
        // reported together.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Starts true so that with no values the restriction loop leaves it true and no
        // AllValuesFromViolation is added.
        boolean result = true;

        for (Element value : values) {
            // Fetched before the lookup so the types can be put into a range violation.
            Collection<Element> types = this.getModel().getTypes(value);
            
            try {
                RdfBean aux = this.getSpace().get(value);

                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } catch(Exception ex) {
                // A lookup failure is reported as a range violation rather than thrown.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }

        // Stops at the first component that is not a BorderLayoutSideComponent, since only one
        // reason is added for the restriction.
        for (Element value : values) {
            result = (this.getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent);
            if (!result) break;
        }

        // Added at most once, and it names only the property and the required class, not the value
        // that broke the rule.
        if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));

        return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Remove previous triples
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        // Add the new one
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clears first, so an empty collection leaves no content holders.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Remove previous triples
        this.removeOnContentHolder();
        
        // Add the new values
        for (ContentHolder aux : pOnContentHolder)
            this.addOnContentHolder(aux);
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns the values typed as ContentHolder through the bean space.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns null when there is none. With several, whichever one the iterator yields first is
     * returned.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = this.getOnContentHolder();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range check applies here, with no second restriction phase. No values means valid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;                
            } catch(Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder bean,
     * including lookups that throw.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            
            try {
                RdfBean aux = this.getSpace().get(value);

                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * The three object properties. The base class receives them through getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );
    
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }    

    /**
     * The && operators stop at the first property that fails, so the checks after it are not run.
     */
    public boolean isValid() {
        return this.isReadOnlyValid() && this.isLabelValid() && this.isContentValid() && this.isIconValid() && this.isOnComponentValid() && this.isOnContentHolderValid();
    }

    /**
     * Runs every reasons method, even after an earlier property has failed, and puts all the
     * reasons into one Validity. An empty Validity matches isValid being true.
     */
    public Validity getValidity() {
        Validity validity = new Validity();

        for (InvalidityReason reason : this.getReadOnlyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (InvalidityReason reason : this.getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (InvalidityReason reason : this.getContentInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (InvalidityReason reason : this.getIconInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (InvalidityReason reason : this.getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);

        for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);

        return validity;
    }
}
