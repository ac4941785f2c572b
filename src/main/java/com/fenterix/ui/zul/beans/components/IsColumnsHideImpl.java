/*
 * Maps one RDF resource, the bean's identity, to typed Java accessors for six properties, storing
 * every value as a triple whose subject is that identity in the shared model. Literal properties
 * (read-only flag, label, icon) are converted through the datatype mappings, and object properties
 * (content, component, content holder) are resolved through the bean space. Single-value setters
 * clear existing triples before adding one, while add methods append, so a property can end up
 * holding several values. Each property has a boolean validity check and a matching reason
 * collector, and isValid and getValidity combine these across all six properties.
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

public class IsColumnsHideImpl extends AbstractRdfBean implements IsColumnsHide {
 
    /**
     * Type URIs reported by getAssociatedTypes; wrapping the set as unmodifiable keeps callers
     * from altering this static instance, which every bean of this class shares.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZC_IS_COLUMNS_HIDE,R2bHelper.C_VAR_CONDITION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_CONTENT_HOLDER,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_UI_COMPONENT_BASED_CONDITION})));
    /**
     * The single type returned by getOneAssociatedType; it is also the first entry of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_COLUMNS_HIDE;

    /**
     * Binds the bean to an existing identity element, so every accessor reads and writes triples
     * on that subject.
     */
    public IsColumnsHideImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    public IsColumnsHideImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    
    /**
     * Removal must come first: all existing read-only triples are deleted, then exactly one new
     * xsd:boolean triple is added, leaving a single value; reversing the two steps would delete
     * the triple just added.
     */
    public void setReadOnly(Boolean pReadOnly) {
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }
    
    /**
     * getValue yields one element or null; null maps to null, otherwise the literal's lexical
     * value is converted to Boolean through the xsd:boolean mapping.
     */
    public Boolean getReadOnly() {
        Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
        return (aux==null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN));
    }
    
    public void removeReadOnly() {
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    /**
     * Tests only whether some triple with this subject and predicate exists, so it returns true
     * even when the stored value would fail isReadOnlyValid.
     */
    public boolean hasReadOnly() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * Returns true when there are no values, and stops at the first bad one. A value passes only
     * if it is a literal, carries a datatype equal to xsd:boolean, and its lexical form is
     * accepted by the mappings; for example, an untyped literal "true" fails on the datatype test.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element value : values) {
            if(!(value.isLiteral())) {
                result = false;
            } else if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    
    /**
     * Runs the same tests as isReadOnlyValid but does not stop early: each offending value adds
     * one reason, and the first failing test in the order not-a-literal, no datatype, wrong
     * datatype, bad lexical form picks its type. A typed xsd:boolean literal whose text the
     * mappings reject therefore yields WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
        for(Element value : values) {
            if(!(value.isLiteral())) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    
    /**
     * Replaces every label triple with a single xsd:string literal, the same remove-then-add order
     * as setReadOnly.
     */
    public void setLabel(String pLabel) {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }
    
    /**
     * Returns null when no label is stored; otherwise converts the lexical value through the
     * xsd:string mapping.
     */
    public String getLabel() {
        Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
        return (aux==null ? null : (String)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
    }
    
    public void removeLabel() {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * True on no values; each value must be a literal typed exactly xsd:string with a lexical form
     * the mappings accept.
     */
    public boolean isLabelValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values) {
            if(!(value.isLiteral())) {
                result = false;
            } else if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    
    /**
     * One reason per bad value, classified in the same order as the read-only reasons but against
     * xsd:string.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        for(Element value : values) {
            if(!(value.isLiteral())) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    
    /**
     * Replaces all content links with the single given description, so any values added earlier
     * through addContent are dropped.
     */
    public void setContent(ContentDescription pContent) {
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    
    /**
     * Clears first and then adds each element, so an empty collection leaves the property with no
     * values.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        this.removeContent();
        for(ContentDescription aux : pContent) {
            this.addContent(aux);
        }
    }
    
    /**
     * Appends without removing, which is what lets content hold several values.
     */
    public void addContent(ContentDescription pContent) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    
    public void removeContent(ContentDescription pContent) {
        this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    public void removeContent() {
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * Typed view of the content values, obtained through getValues with the ContentDescription
     * class.
     */
    public Collection<ContentDescription> getContent() {
        return this.getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * Returns whichever value the collection yields first, or null when there is none; with
     * several values the caller cannot choose which one comes back.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = this.getContent();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    public boolean hasContent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Object-property check: each value must resolve through the bean space to a bean whose class
     * is assignable to ContentDescription. A null lookup or any exception counts as invalid, and
     * the loop stops at the first failure; no values means valid.
     */
    public boolean isContentValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    
    /**
     * The model types are read before the lookup, so a reason raised from the catch branch still
     * carries the value's types. Unlike isContentValid, every value is checked, giving one reason
     * per value that is unresolved, throws, or resolves to another bean class.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
        for(Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {
                    if(!(ContentDescription.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        return reasons;
    }

    
    /**
     * Replaces all icons with one xsd:string value; use addIcon to keep the existing ones.
     */
    public void setIcon(String pIcon) {
        this.removeTriples(R2bHelper.P_VAR_ICON);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    /**
     * Clears and then adds each string, so an empty collection removes every icon.
     */
    public void setIcon(Collection<String> pIcon) {
        this.removeIcon();
        for(String aux : pIcon) {
            this.addIcon(aux);
        }
    }
    
    public void addIcon(String pIcon) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    /**
     * Removes only the triple whose object is this exact string typed xsd:string; an untyped
     * literal with the same text is kept.
     */
    public void removeIcon(String pIcon) {
        this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon() {
        this.removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /**
     * Values that are not literals are skipped silently, and the result is a HashSet, so duplicate
     * strings collapse and order is lost. For example, icon values "a", "a" and a resource give
     * {"a"}.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Returns an arbitrary element of the HashSet from getIcon, or null when no literal icon
     * exists.
     */
    public String getOneIcon() {
        Collection<String> all = this.getIcon();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    public boolean hasIcon() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_ICON));
    }
    
    /**
     * Same literal test as isLabelValid, applied to every icon value, and it stops at the first
     * failure.
     */
    public boolean isIconValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values) {
            if(!(value.isLiteral())) {
                result = false;
            } else if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    
    /**
     * One reason per bad icon value, classified in the same order as the label reasons.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        for(Element value : values) {
            if(!(value.isLiteral())) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!(this.getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    
    /**
     * Replaces every component link with a single one; the validity checks below also require that
     * target to resolve as Columns.
     */
    public void setOnComponent(Component pOnComponent) {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    /**
     * Clears first and then adds each component through addOnComponent.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        this.removeOnComponent();
        for(Component aux : pOnComponent) {
            this.addOnComponent(aux);
        }
    }
    
    public void addOnComponent(Component pOnComponent) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    public void removeOnComponent(Component pOnComponent) {
        this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent() {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    public Collection<Component> getOnComponent() {
        return this.getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * First value the collection yields, or null; which component is returned is unspecified when
     * several are stored.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = this.getOnComponent();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    public boolean hasOnComponent() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * Two passes: every value must resolve to a Component, and then each of them must resolve to
     * Columns.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) break;
        }
        // The Columns pass runs only when every value already resolved to a Component, so a range
        // failure returns false before any lookup with the Columns type.
        if(result) {
            for(Element value : values) {
                
                // A value that does not resolve to a Columns bean in the space fails validity even
                // though it passes the Component range check above; this mirrors an all-values-from
                // restriction on this property.
                if(!(this.getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Range reasons are collected per value, followed by at most one restriction reason for
     * non-Columns targets.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Here result tracks only the Columns scan; the range loop records reasons but leaves it
        // untouched.
        boolean result = true;
        for(Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {
                    if(!(Component.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Unlike isOnComponentValid, this scan runs even when range reasons were already found, so
        // a value that is not a Component can produce both a range reason and the restriction
        // reason.
        for(Element value : values) {
            
            if(!(this.getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns)) {
                result = false;
                break;
            }
        }
        if(!result) {
            // At most one AllValuesFromViolation is added however many values fail to resolve to
            // Columns, because the scan stops at the first failure.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Columns.class));
        }
        return reasons;
    }

    
    /**
     * Replaces all content-holder links with the single given holder, removing before adding.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    
    /**
     * Clears and then adds each holder; an empty collection leaves the property empty.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        this.removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
            this.addOnContentHolder(aux);
        }
    }
    
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder() {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder() {
        return this.getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
     * Returns the first holder the collection yields, or null when none is linked.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = this.getOnContentHolder();
        if(all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    public boolean hasOnContentHolder() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Each value must resolve to a bean assignable to ContentHolder; a null lookup or an exception
     * fails, and the loop stops at the first failure.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    
    /**
     * Collects one range reason for each value that is unresolved, throws, or has the wrong bean
     * class; model types are fetched before the lookup so they are present in every reason.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if(aux!=null) {
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * The two object properties reported by getRestrictedProperties; Arrays.asList fixes the size
     * at two.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER});
    
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Short-circuits in declaration order, so the first failing property stops evaluation; for
     * example, a bad read-only literal means no component lookups are made.
     */
    public boolean isValid() {
        return this.isReadOnlyValid() && this.isLabelValid() && this.isContentValid() && this.isIconValid() && this.isOnComponentValid() && this.isOnContentHolderValid();
    }
    
    /**
     * Gathers reasons from all six collectors with no short-circuit, so a bean with several broken
     * properties reports every one, in the same property order as isValid.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for(InvalidityReason reason : this.getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
