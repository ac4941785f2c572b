/*
 * Stores the properties of a has-focus bean as RDF triples whose subject is this bean's identity
 * in the bean space's model. Setters remove every triple for a predicate before adding one, while
 * add methods append, so the setters keep read-only and label to one value and content, icon,
 * component and content holder can hold many. Literal getters convert stored lexical values
 * through the datatype mappings, and object getters ask the space for typed beans. Each property
 * has a check that stops at the first bad value and a reasons method that visits every value;
 * isValid and getValidity combine those six pairs.
 */
package com.fenterix.ui.zul.beans.components.api;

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

/**
 * The bean answers to seven type URIs through getAssociatedTypes but names only the has-focus
 * class as its single type, which is also a member of that set.
 */
public class HasFocusImpl
extends AbstractRdfBean
implements HasFocus
{
    /**
     * The set of types associated to this class
     */
    private static final Set<URIRef> ASSOCIATED_TYPES
        = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            new URIRef[]{
                R2bHelper.C_AZC_HAS_FOCUS,
                R2bHelper.C_VAR_CONDITION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_CONTENT_HOLDER,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_UI_COMPONENT_BASED_CONDITION
            }
        )));
	
	/**
	 * The type associated to this class
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HAS_FOCUS;
	
	/**
	 * Binds the bean to an existing identity element inside the given space; the one-argument
	 * constructor leaves choosing the identity to the superclass.
	 */
	public HasFocusImpl(RdfBeanSpace pBeanSpace,Element pIdentity){
		super(pBeanSpace,pIdentity);
	}
	
	public HasFocusImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	    
	/**
	 * Hands out the same static set on every call; it is wrapped by Collections.unmodifiableSet,
	 * so callers that try to add or remove types get an UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes() {
        return(ASSOCIATED_TYPES);
    }
    
    public URIRef getOneAssociatedType() {
        return(ONE_ASSOCIATED_TYPE);
    }

    public void setReadOnly(Boolean pReadOnly) {
		// Clearing first keeps read-only single-valued: setReadOnly(true) followed by
		// setReadOnly(false) leaves exactly one triple, holding false.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // The value is written as a literal typed xsd:boolean, which is the datatype
        // isReadOnlyValid later demands.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, (pReadOnly), XSD.BOOLEAN)});
    }
    
    public Boolean getReadOnly() {
        // getValue yields null when no triple exists, so an absent flag reads as null rather than
        // false; otherwise the literal's lexical value is turned into a Boolean by the datatype
        // mappings.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return(aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }
    
    public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // True as soon as any triple with this subject and predicate exists, whether or not its
        // value would pass isReadOnlyValid.
        return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)));
    }

    /**
     * A property with no values counts as valid. Each value must be a literal, carry a datatype,
     * have exactly xsd:boolean as that datatype and have a lexical form the mappings accept; for
     * example, a literal "yes" typed xsd:boolean passes the first three tests and fails the last.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) result = false;
            else{
                if( (!(value.asLiteral().hasDatatype())) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) ||
                    (!(getDtMappings().isValid(value.asLiteral())))) result = false;
            }
            // Stops at the first bad value, so the result says only whether all values pass, not
            // how many fail.
            if(!result) break;
        }
        return(result);
    }

    /**
     * Unlike isReadOnlyValid this visits every value and records at most one reason per value. The
     * tests run in a fixed order, so each value gets the first failure that applies: an untyped
     * literal "true" is reported as NO_TYPE, a literal typed xsd:string as WRONG_TYPE, and a
     * boolean-typed "yes" as WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for(Element value : values) {
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if(!(value.asLiteral().hasDatatype())) type = LiteralRangeViolationType.NO_TYPE;
                else{
                    if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) type = LiteralRangeViolationType.WRONG_TYPE;
                    else if(!(getDtMappings().isValid(value.asLiteral()))) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return(reasons);
    }

    public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
        // Same replace-then-add pattern as setReadOnly, with the value typed xsd:string.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, (pLabel), XSD.STRING)});
    }
    
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return(aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }
    
    public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
    }

    /**
     * Same four tests as isReadOnlyValid, with xsd:string as the required datatype.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) result = false;
            else{
                if( (!(value.asLiteral().hasDatatype())) || (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) ||
                    (!(getDtMappings().isValid(value.asLiteral())))) result = false;
            }
            if(!result) break;
        }
        return(result);
    }

    /**
     * Same ordered classification as getReadOnlyInvalidityReasons, checked against xsd:string.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(Element value : values) {
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if(!(value.asLiteral().hasDatatype())) type = LiteralRangeViolationType.NO_TYPE;
                else{
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) type = LiteralRangeViolationType.WRONG_TYPE;
                    else if(!(getDtMappings().isValid(value.asLiteral()))) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return(reasons);
    }

    public void setContent(ContentDescription pContent) {
		// The single-value setter replaces all existing content values, leaving exactly this one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, (pContent))});
    }
    
    /**
     * Clears first and then adds each element, so an empty collection leaves the property with no
     * values at all.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for(ContentDescription aux : pContent) {
            addContent(aux);
        }
    }
    
    /**
     * Appends without removing anything, which is what lets content hold several descriptions.
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, (pContent))});
    }
    
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    public Collection<ContentDescription> getContent() {
        // Values are fetched as ContentDescription beans from the space.
        return(getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Returns the first element the collection yields, or null when there are none; with several
     * values, which one is first depends on the order of the collection getValues builds.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if(all.isEmpty()) return(null);
        else return(all.iterator().next());
    }
    
    public boolean hasContent() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)));
    }
    
    /**
     * Each value must resolve in the space to a bean whose class implements ContentDescription; a
     * null lookup or any exception thrown by the lookup marks the property invalid, and the loop
     * ends at the first failure.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for(Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
                else result = false;
            }catch(Exception ex){
                result = false;
            }
            if(!result) break;
        }
        return(result);
    }
    
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for(Element value : values) {
            // The resource's declared types are read before the lookup so that each violation can
            // report them, whichever of the three failure paths is taken.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!(ContentDescription.class.isAssignableFrom(aux.getClass()))) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        return(reasons);
    }

    public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
        // Icons are stored as xsd:string literals; this single-value setter removes all other
        // icons.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, (pIcon), XSD.STRING)});
    }
    
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) {
            addIcon(aux);
        }
    }
    
    public void addIcon(String pIcon) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, (pIcon), XSD.STRING)});
    }
    
    public void removeIcon(String pIcon) {
        // Removes only the triple whose literal matches this string typed xsd:string, leaving
        // other icons in place.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently, so a malformed icon value does not appear here
        // but is still reported by the validity methods.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Collected into a HashSet, so duplicate strings collapse and iteration order is not the
        // insertion order.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return(values);
    }
    
    /**
     * Because getIcon returns a HashSet, which icon comes back when several exist is not fixed.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if(all.isEmpty()) return(null);
        else return(all.iterator().next());
    }
    
    public boolean hasIcon() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)));
    }

    /**
     * Same four literal tests as isLabelValid, applied to every icon value.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) result = false;
            else{
                if( (!(value.asLiteral().hasDatatype())) || (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) ||
                    (!(getDtMappings().isValid(value.asLiteral())))) result = false;
            }
            if(!result) break;
        }
        return(result);
    }

    /**
     * Same ordered classification as the label reasons, one reason at most per icon value.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(Element value : values) {
            if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if(!(value.asLiteral().hasDatatype())) type = LiteralRangeViolationType.NO_TYPE;
                else{
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) type = LiteralRangeViolationType.WRONG_TYPE;
                    else if(!(getDtMappings().isValid(value.asLiteral()))) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return(reasons);
    }

    public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // Replaces every target component with this single one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, (pOnComponent))});
    }
    
    /**
     * Clears first and then adds each element, so passing an empty collection removes all targets.
     */
    public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
        removeOnComponent();
        for(com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    
    public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, (pOnComponent))});
    }
    
    public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        // Removes only the triple pointing at this component, leaving other targets in place.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
        // Values are fetched from the space as Component beans.
        return(getValues(com.fenterix.pfui.beans.ui.Component.class, R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * Returns the first component the collection yields, or null when none is stored.
     */
    public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
        Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
        if(all.isEmpty()) return(null);
        else return(all.iterator().next());
    }
    
    public boolean hasOnComponent() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
    }
    
    /**
     * Two passes. First, every value must resolve to a Component. Then, if that passed, every
     * value must come back as an HtmlBasedComponent when it is looked up as the HTML-based
     * component class.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass());
                else result = false;
            }catch(Exception ex){
                result = false;
            }
            if(!result) break;
        }
        // The second pass runs only when every value already resolved to a Component, so a value
        // that failed the first pass is not looked up again.
        if(result){
            for(Element value : values) {
                // A lookup that returns anything other than an HtmlBasedComponent fails this
                // check.
                Object all = getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
                if(!(all instanceof HtmlBasedComponent)){
                    result = false;
                    break;
                }
            }
        }
        return(result);
    }
    
    /**
     * Always runs both passes: the first adds one range violation per value that is not a
     * Component, and the second adds at most one AllValuesFromViolation however many values fail
     * the HTML-based component lookup.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!(com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass()))) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
                }else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
            }
        }
        // Unlike isOnComponentValid, this pass runs even when the first loop found violations, so
        // one bad value can produce both kinds of reason.
        for(Element value : values) {
            Object all = getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
            if(!(all instanceof HtmlBasedComponent)){
                result = false;
                break;
            }
        }
        // With no values the loop never sets result to false, so an empty property adds nothing
        // here.
        if(!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
        return(reasons);
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Replaces every target content holder with this single one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, (pOnContentHolder))});
    }
    
    /**
     * Clears first and then adds each element; an empty collection leaves the property empty.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, (pOnContentHolder))});
    }
    
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder() {
        return(getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Returns the first holder the collection yields, or null when none is stored.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) return(null);
        else return(all.iterator().next());
    }
    
    public boolean hasOnContentHolder() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
    }
    
    /**
     * Same range check as isContentValid, with ContentHolder as the required class and no second
     * pass.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            }catch(Exception ex){
                result = false;
            }
            if(!result) break;
        }
        return(result);
    }
    
    /**
     * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder, each
     * carrying that value's declared types.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return(reasons);
    }
    
    /**
     * The set of restricted properties
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
    
    /**
     * Returns the fixed list naming the on-component and on-content-holder predicates.
     */
    protected Collection<URIRef> getRestrictedProperties(){
        return(RESTRICTED_PROPERTIES);
    }
    
    public boolean isValid() {
        // The && chain stops at the first invalid property, checked in the order read-only, label,
        // content, icon, component, content holder, so it can do less work than getValidity.
        return(true && isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid());
    }
    
    /**
     * Gathers reasons from all six properties without stopping early; a Validity to which no
     * reason was added means nothing failed.
     */
    public Validity getValidity(){
        Validity validity = new Validity();
        
        for(InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
        
        return(validity);
    }
    
}
