/*
 * Maps one RDF resource, named by the bean's identity, to typed Java accessors over the triples
 * stored in the shared model of its bean space. Each property has setters that clear the old
 * triples before writing, add and remove calls for single values, getters that turn stored
 * elements back into Java values, and a has-check that tests whether any triple exists. Each
 * property also has a validation pair: a boolean check that stops at the first bad value, and a
 * reasons method that lists every bad value. isValid joins the boolean checks and getValidity
 * gathers every reason list into one Validity.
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
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no instance fields of its own; all property state lives as triples in the inherited model,
 * so two beans with the same identity in the same space read and write the same data.
 */
public class SetStepImpl extends AbstractRdfBean implements SetStep
{
    /**
     * The six type URIs this bean answers to, returned as the same shared set on every call;
     * wrapping it unmodifiable keeps callers from changing the static set seen by every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_SET_STEP,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND)));
    /**
     * The single type chosen from ASSOCIATED_TYPES when only one is wanted; it is the set-step
     * type itself, not one of the other five it also carries.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_STEP;
    
    /**
     * Binds the bean to an existing identity element within the given space, so the accessors work
     * on triples already stored for it.
     */
    public SetStepImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Takes only the space and leaves the choice of identity to the superclass constructor.
     */
    public SetStepImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    
    
    /**
     * Removes every existing on-component triple before adding the new one, so after this call the
     * property holds exactly the given component and any earlier values are lost.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears the property, then adds each element in turn; an empty collection leaves the property
     * with no values at all.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Appends without removing anything, so repeated calls make the property multi-valued; use
     * setOnComponent to replace the values instead.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes only the triple that points at this component and leaves any other values in place.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Resolves each stored value into a Component bean through the inherited typed getValues,
     * unlike the validity checks, which read the raw elements.
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns whichever element the collection's iterator yields first; with several values this
     * code fixes no order, and an empty property gives null.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Matches on subject and predicate only, so it returns true even when the stored value would
     * fail isOnComponentValid.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Looks each raw value up in the space: a missing bean, a bean whose class is not a Component,
     * or any exception all make the value invalid, and the loop stops at the first failure. With
     * no values the result stays true. Example: three values where the second resolves to a
     * non-Component returns false after two lookups and never reaches the Spinner pass.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        RdfBean aux = null;
        for(Element value : values) {
            try{
                aux = getSpace().get(value);
                if(aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            
            if(!result) {
                break;
            }
        }
        
        if(result) {
            for(Element value : values) {
                // The second pass runs only if every value already resolved to a Component. It
                // asks the space for each value as a C_CZC_SPINNER and fails the check as soon as
                // one does not come back as a Spinner instance, so every Component must also be a
                // Spinner for the property to be valid.
                if(!(getSpace().get(value, R2bHelper.C_CZC_SPINNER) instanceof Spinner)) {
                    result = false;
                    break;
                }
            }
        }
            
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Unlike isOnComponentValid this does not stop early: each bad value adds its own
        // ObjectPropertyRangeViolation. With three values of which two are bad, two range
        // violations are returned, plus one AllValuesFromViolation if any value is not a Spinner.
        // The 3 is only the set's starting capacity, not a limit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        RdfBean aux = null;
        Collection<Element> types = null;
        for(Element value : values) {
            // Types are read from the model before the space lookup, so the violation can report
            // the value's declared types even when the lookup throws.
            types = getModel().getTypes(value);
            
            try{
                aux = getSpace().get(value);
                if(aux != null) {
                    if(!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));    
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        
        
        
        // Unlike isOnComponentValid, this Spinner pass runs even when the range checks above
        // already found problems. A single AllValuesFromViolation is added for the whole property,
        // however many values are not Spinners.
        for(Element value : values) {
            if(!(getSpace().get(value, R2bHelper.C_CZC_SPINNER) instanceof Spinner)) {
                result = false;
                break;
            }
        }
        if(!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Spinner.class));
        }
            
        return reasons;
    }
    
    
   
    

    /**
     * Stores the string as a literal typed XSD.STRING after clearing every earlier icon, so the
     * property ends with one value.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Replaces all icons with the given strings; an empty collection leaves no icon at all.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Appends a further XSD.STRING icon literal without touching the existing ones.
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Removes the triple matching both the string and the XSD.STRING type; a literal with the same
     * text but another datatype is not matched by these arguments.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal values are skipped silently, and each literal is converted through the datatype
     * mappings as XSD.STRING. Results go into a HashSet, so iteration order is not fixed. Example:
     * one literal and one resource value give a one-element collection.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Picks the first string from the HashSet returned by getIcon, so with several icons which one
     * comes back is not fixed; no icon gives null.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * A value must pass four checks in order: it is a literal, it has a datatype, that datatype is
     * XSD.STRING, and the mappings accept its lexical form. The first value that fails ends the
     * loop with false, and an empty property is valid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                if(!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        result = false;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            
            if(!result) {
                break;
            }
        }
        
        return result;
    }

    /**
     * Each bad value gets one LiteralRangeViolation, classified by the first check it fails, in
     * the same order as isIconValid: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, then
     * WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type = null;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each literal so a classification from an earlier value cannot be
                // reported again for a later valid one.
                type = null;
                
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        
        return reasons;
    }
    
   
    

    /**
     * Replaces every using value with this single content holder.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Clears the property, then adds each content holder; an empty collection leaves it empty.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for(ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /**
     * Appends one more content holder, leaving the existing values in place.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * Returns the first resolved content holder from getUsing, or null when there is none; with
     * several values the order is not fixed here.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Same range check as the first pass of isOnComponentValid but against ContentHolder, with no
     * second type pass; a missing bean or a failed lookup counts as invalid.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        RdfBean aux = null;
        for(Element value : values) {
            try{
                aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            
            if(!result) {
                break;
            }
        }
            
        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation per value that fails to resolve to a ContentHolder,
     * including values whose lookup throws, and keeps going past the first failure.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        RdfBean aux = null;
        Collection<Element> types = null;
        for(Element value : values) {
            types = getModel().getTypes(value);
            
            try{
                aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));    
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
            
        return reasons;
    }
    
   
    

    /**
     * Single-valued property: there are no add or collection variants, and the value is stored as
     * an XSD.BOOLEAN literal after clearing the old one.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Returns null when the property is absent, so callers can tell unset apart from false; a
     * present value is converted through the datatype mappings.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Same four-step literal check as isIconValid, but the datatype must be XSD.BOOLEAN.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                if(!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        result = false;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            
            if(!result) {
                break;
            }
        }
        
        return result;
    }

    /**
     * Classifies each bad value just as getIconInvalidityReasons does, but against XSD.BOOLEAN.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        LiteralRangeViolationType type = null;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        
        return reasons;
    }
    
   
    

    /**
     * Single-valued string property: it clears the old label, then writes one XSD.STRING literal.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Reads the single value through getValue, so a missing label yields null rather than an empty
     * string.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Uses the same literal checks as isIconValid; since setLabel only ever writes one value, the
     * loop normally sees at most one element.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                if(!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        result = false;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            
            if(!result) {
                break;
            }
        }
        
        return result;
    }

    /**
     * Gives one LiteralRangeViolation per bad label literal, in the same NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION order.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        LiteralRangeViolationType type = null;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        
        return reasons;
    }
    
   
    

    /**
     * Replaces all descriptions with one XSD.STRING literal; use addDescription to keep earlier
     * ones.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Works like getIcon: values that are not literals are dropped, and the rest go into an
     * unordered HashSet.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal checks as isIconValid, applied to the description values.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                if(!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        result = false;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            
            if(!result) {
                break;
            }
        }
        
        return result;
    }

    /**
     * Same classification as the other string properties, reporting against the description
     * predicate.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        LiteralRangeViolationType type = null;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        
        return reasons;
    }
    
   
    

    /**
     * Replaces every on-content-holder value with this single one.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clears the property, then adds each element; an empty collection leaves no value.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Resolves each value into a ContentHolder bean through the typed getValues.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Range check only, like isUsingValid: each value must resolve in the space to a ContentHolder
     * bean, and the first failure stops the loop.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        RdfBean aux = null;
        for(Element value : values) {
            try{
                aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            
            if(!result) {
                break;
            }
        }
            
        return result;
    }

    /**
     * Collects one range violation per value that fails to resolve to a ContentHolder, again
     * reading the model's types first so a failed lookup can still report them.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        RdfBean aux = null;
        Collection<Element> types = null;
        for(Element value : values) {
            types = getModel().getTypes(value);
            
            try{
                aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
     * Single-valued boolean property, stored as an XSD.BOOLEAN literal after clearing the old
     * value.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * A missing value gives null, not false.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Same four literal checks as isIgnoreInExecutionValid, against XSD.BOOLEAN.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                if(!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        result = false;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            
            if(!result) {
                break;
            }
        }
        
        return result;
    }

    /**
     * Classifies each bad boolean literal by the first check it fails and adds one reason for it.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        LiteralRangeViolationType type = null;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        
        return reasons;
    }

    /**
     * Lists the three object-valued properties of this bean; the literal-valued ones such as icon,
     * label and description are left out.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && chain short-circuits, so checks after the first failing property never run. An
     * on-component value that is a Component but not a Spinner already makes the whole bean
     * invalid.
     */
    public boolean isValid() {
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }
    
    /**
     * Runs every reasons method, whatever earlier ones found, and copies each reason into a new
     * Validity, so one call reports problems across all eight properties; a bean with no problems
     * gets a Validity with no reasons added.
     */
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
