/*
 * Implements a bean whose six properties are stored as triples in the bean space's model, with the
 * bean's identity as subject. Each property has setters that clear existing triples before adding
 * new ones, getters, and a has-check that queries the raw model. Literal getters convert through
 * the datatype mappings, and object getters return typed beans. Each property also has a boolean
 * validity check and a method that gathers InvalidityReason objects. Literal properties are
 * checked for literal-ness, datatype and lexical form, and object properties for the bean each
 * value resolves to. isValid and getValidity combine all six checks.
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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The property methods read and write only through the superclass helpers (getModel, getValues,
 * removeTriples, newTriple) and the shared datatype mappings. Any change to how a property is
 * stored must therefore stay consistent across its setter, getter, has-check and both validity
 * methods.
 */
public class InHighlightedImpl extends AbstractRdfBean implements InHighlighted  {
    
    /**
    * This bean's associated types.
    */
    private static final Set<URIRef> ASSOCIATED_TYPES =  Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(new URIRef[] {
            R2bHelper.C_CZC_IN_HIGHLIGHTED, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION
            })));
    
    /**
     * This bean's associated one type.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IN_HIGHLIGHTED;

    /**
     * Wraps an identity element given by the caller, so getters and has-checks operate on triples
     * already in the space whose subject is that element.
     */
    public InHighlightedImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public InHighlightedImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * Returns the shared set, which is wrapped with Collections.unmodifiableSet, so any caller
     * attempting to modify it gets an UnsupportedOperationException.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    /**
     * Returns the single in-highlighted class, which is also a member of the associated types set.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * Removing before adding keeps the property single-valued after the call; swapping the two
     * steps would delete the triple just added.
     */
    public void setReadOnly(final Boolean pReadOnly) {
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
        this.getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }
    public Boolean getReadOnly() {
        // Returns null when no value is stored; otherwise the literal's lexical value is turned
        // into a Boolean by the datatype mappings for xsd:boolean.
        Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
        return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    public void removeReadOnly() {
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    public boolean hasReadOnly() {
        // Matches any triple with this subject and predicate, so this returns true even when the
        // stored value would fail isReadOnlyValid.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * Checks property validity.
     * @return true if every value is a non-{@code null} literal object of type {@link XSD#BOOLEAN}'s type.
     */
    public boolean isReadOnlyValid() {
        // With no values the loop never runs and the property counts as valid. The loop stops at
        // the first failing value, for example a literal typed xsd:string, which fails the
        // datatype comparison.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
            !(value.asLiteral().hasDatatype() &&
            XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) &&
            this.getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Produces at most one reason per value, chosen by the first check that fails in this order:
     * not a literal, no datatype, wrong datatype, invalid lexical form. An empty property yields
     * an empty set.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Initial capacity 3 is only a sizing hint; the set grows if more reasons are added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
        // Only the literal range checks decide the outcome.
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));        
                continue;
            }
            // Stays null when the value passes all three literal checks, in which case no reason
            // is recorded.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                continue;
            }
        }
        return reasons;
    }
    
    
    /**
     * Same single-value replace pattern as setReadOnly, but typed xsd:string.
     */
    public void setLabel(final String pLabel) {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
        this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    public String getLabel() {
        Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
        // Null when absent; otherwise the literal value is mapped to a Java String via the
        // xsd:string mapping.
        return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    public void removeLabel() {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
    }
    public boolean hasLabel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Checks property validity.
     * @return true if every value is a non-{@code null} literal object of type {@link XSD#STRING}'s type.
     */
    public boolean isLabelValid() {
        // Same early-exit rule as isReadOnlyValid, with xsd:string as the required datatype.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
            !(value.asLiteral().hasDatatype() &&
            XSD.STRING.equals(value.asLiteral().getDatatype()) &&
            this.getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Same per-value reason selection as the read-only reasons, reporting xsd:string as the
     * expected range.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));        
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                continue;
            }
        }
        return reasons;
    }
    
    
    /**
     * Replaces every existing content value with this single description.
     */
    public void setContent(final ContentDescription pContent) {
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
        this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    /**
     * Clears first, so an empty collection leaves the property with no values; each element is
     * then added through addContent.
     */
    public void setContent(final Collection<ContentDescription> pContent) {
        this.removeContent();
        for (ContentDescription aux : pContent) {
            this.addContent(aux);
        }
    }
    public void addContent(final ContentDescription pContent) {
        // Adds without removing, so the property can hold several values.
        this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    public void removeContent(final ContentDescription pContent) {
        this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    public void removeContent() {
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    public Collection<ContentDescription> getContent() {
        // Values come back typed as ContentDescription beans resolved by the superclass.
        return this.getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    public ContentDescription getOneContent() {
        // Returns the first element in the collection's iteration order, or null when the property
        // is empty.
        Collection<ContentDescription> all = this.getContent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    public boolean hasContent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Each value must resolve in the bean space to a bean whose class implements
     * ContentDescription. A null lookup or any exception thrown during lookup marks the property
     * invalid, and the check stops at the first failure.
     */
    public boolean isContentValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
    
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Types are read before the lookup so that each reason carries the value's model
            // types, even when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        return reasons;
    } 
    
    /**
     * Single-value form: it drops every icon before adding the new one.
     */
    public void setIcon(final String pIcon) {
        this.removeTriples(R2bHelper.P_VAR_ICON);
        this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    /**
     * An empty collection leaves no icons; otherwise each string is added through addIcon.
     */
    public void setIcon(final Collection<String> pIcon) {
        this.removeIcon();
        for (String aux : pIcon) {
            this.addIcon(aux);
        }
    }
    public void addIcon(final String pIcon) {
        // Appends an xsd:string literal without touching existing icons.
        this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    public void removeIcon(final String pIcon) {
        // Removes only the triple whose object is this string typed xsd:string.
        this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    public void removeIcon() {
        this.removeTriples(R2bHelper.P_VAR_ICON);
    }
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently, and the HashSet merges equal strings. For
        // example, two identical icon literals plus one resource value yield a single string.
        Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    public String getOneIcon() {
        // Because getIcon returns a HashSet, which icon comes back first is not defined when
        // several exist.
        Collection<String> all = this.getIcon();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    public boolean hasIcon() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    public boolean isIconValid() {
        // Same literal checks as the label, applied to every icon value. An empty property is
        // valid.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
            !(value.asLiteral().hasDatatype() &&
            XSD.STRING.equals(value.asLiteral().getDatatype()) &&
            this.getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Reports at most one literal-range reason per icon value, using the same check order as the
     * other literal properties.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));        
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                continue;
            }
        }
        return reasons;
    } 
    
    
    /**
     * Replaces all component values with this one component.
     */
    public void setOnComponent(final Component pOnComponent) {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    /**
     * Clears first and then adds each component, so an empty collection removes them all.
     */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        this.removeOnComponent();
        for (Component aux : pOnComponent) {
            this.addOnComponent(aux);
        }
    }
    public void addOnComponent(final Component pOnComponent) {
        this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    public void removeOnComponent(final Component pOnComponent) {
        this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    public void removeOnComponent() {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    public Collection<Component> getOnComponent() {
        // Returns the values resolved as Component beans.
        return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    public Component getOneOnComponent() {
        // Returns the first component in iteration order, or null if there is none.
        Collection<Component> all = this.getOnComponent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    public boolean hasOnComponent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    public boolean isOnComponentValid() {
        // The first pass mirrors the content check: every value must resolve to a Component, and a
        // null result or an exception fails it.
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        // Second pass runs only when every value already resolved to a Component; the value is
        // looked up again as a window type and any non-Window makes the whole property invalid.
        if (result) {
            // A value that does not resolve to a Window makes the property invalid.
            for (Element value : values) {
                // The lookup is repeated with the window class as a type hint; it sits outside the
                // try block, so anything thrown here is not converted into false.
                RdfBean aux = this.getSpace().get(value, R2bHelper.C_CZC_WINDOW);
                if (!(aux instanceof Window)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Unlike isOnComponentValid, the window pass runs even after component failures, so both kinds
     * of reasons can appear together. For example, a value that is neither a Component nor a
     * Window yields one ObjectPropertyRangeViolation plus one AllValuesFromViolation.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Unlike the other reason methods, this flag is read: it records whether any value
        // fails to resolve to a Window.
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                            if (!Component.class.isAssignableFrom(aux.getClass())) {
                                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                            }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Stops at the first value that is not a Window; at most one property-level reason follows
        // from this loop.
        for (Element value : values) {
            RdfBean aux = this.getSpace().get(value, R2bHelper.C_CZC_WINDOW);
            if (!(aux instanceof Window)) {
                result = false;
                break;
            }
        }
        if(!result) {
            // One property-level reason is added however many values are not windows, not one per
            // value.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
        }
        return reasons;
    } 
    
    
    /**
     * Replaces all content-holder values with this one holder.
     */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    /**
     * Clears first and then adds each holder, so an empty collection removes them all.
     */
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        this.removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            this.addOnContentHolder(aux);
        }
    }
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    public void removeOnContentHolder() {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    public Collection<ContentHolder> getOnContentHolder() {
        return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    public ContentHolder getOneOnContentHolder() {
        // Returns the first holder in iteration order, or null when the property is empty.
        Collection<ContentHolder> all = this.getOnContentHolder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }
    public boolean hasOnContentHolder() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    public boolean isOnContentHolderValid() {
        // Same resolution rule as the content check, requiring the resolved bean's class to
        // implement ContentHolder.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
    
    /**
     * Adds one range reason for each value that fails to resolve, resolves to null, or resolves to
     * a non-ContentHolder bean.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
     * Arrays.asList gives a fixed-size list, so calling add or remove on the returned collection
     * throws UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER} );
    
    /**
     * Gives the superclass the two object properties listed above.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
    * Bean validity for combination of properties.
    */
    public boolean isValid() {
        
        // Uses && and short-circuits, so later checks are skipped once one fails; a bean with no
        // values at all passes every check.
        return 
        this.isReadOnlyValid()&&
        this.isLabelValid()&&
        this.isContentValid()&&
        this.isIconValid()&&
        this.isOnComponentValid()&&
        this.isOnContentHolderValid()
        ;
        
    }
    
    /**
     * Calls all six reason methods without short-circuiting, so the result gathers reasons from
     * every property, including both kinds of component reasons.
     */
    public com.fenterix.sw.tools.r2b.Validity getValidity() {
        com.fenterix.sw.tools.r2b.Validity validity = new com.fenterix.sw.tools.r2b.Validity();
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
