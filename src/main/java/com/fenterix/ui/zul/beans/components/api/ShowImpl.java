/*
 * Maps a Show bean onto RDF triples whose subject is the bean's identity, stored in the model of
 * its RdfBeanSpace; the class keeps no property values in Java fields. Single-value setters and
 * collection setters remove every triple for a predicate before adding, while add and remove touch
 * one triple at a time. Getters read values back through getValues and turn literals into Java
 * values with getDtMappings. Each of the seven properties has a boolean check that stops at its
 * first failure and a reasons method that collects every failure. isValid and getValidity combine
 * these per-property checks.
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
 * Object-valued properties are checked by resolving each value to a bean through getSpace(), and
 * literal properties by datatype and lexical form, so validity depends on what the space and the
 * datatype mappings currently hold.
 */
@SuppressWarnings("javadoc")
public class ShowImpl extends AbstractRdfBean implements Show
{
    /**
     * Fixed set of the five type URIs returned by getAssociatedTypes; it is wrapped as
     * unmodifiable because the same static instance is handed to every caller.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SHOW, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND)));
    /**
     * The one type from ASSOCIATED_TYPES that getOneAssociatedType reports, which is the Show type
     * itself.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SHOW;
    
    /**
     * Wraps an existing identity element, so the triples already stored for that identity become
     * this bean's property values.
     */
    public ShowImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Leaves the choice of identity to AbstractRdfBean.
     */
    public ShowImpl(RdfBeanSpace pBeanSpace) 
    {
        super(pBeanSpace);
    }
    
    @Override
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() 
    {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * Replaces rather than appends: every existing on-component triple is removed first, so
     * afterwards exactly one value remains even if several were stored before.
     */
    @Override
    public void setOnComponent(Component pOnComponent) 
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * Clears the property and then adds each element in turn, so an empty collection leaves no
     * on-component value at all. A null collection throws NullPointerException in the loop after
     * the old triples are already gone.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) 
    {
        removeOnComponent();
        for ( Component aux : pOnComponent ) {
            addOnComponent(aux);
        }
    }
    
    /**
     * Adds one more triple without removing anything, so repeated calls build up a multi-valued
     * property.
     */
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
    
    /**
     * Returns the values as Component beans through the typed getValues overload; the
     * isOnComponentValid checks below resolve each value through the space instead.
     */
    @Override
    public Collection<Component> getOnComponent() 
    {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Returns null when no value exists; with several values it returns whichever one the
     * collection's iterator yields first, since nothing here orders them.
     */
    @Override
    public Component getOneOnComponent() 
    {
        Collection<Component> all = getOnComponent();
        if ( all.isEmpty()) {
            return null;
        }            
        return all.iterator().next();
    }

    /**
     * Looks only for a triple with this identity as subject and this predicate, without resolving
     * the object, so it can be true while isOnComponentValid is false.
     */
    @Override
    public boolean hasOnComponent() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }    
    
    /**
     * Passes only if every value resolves through the space to a bean whose class is a Component
     * and, in the second pass, to an AbstractComponent. No values at all gives true, because
     * result starts as true and neither loop runs.
     */
    @Override
    public boolean isOnComponentValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for ( Element value : values ) {
            try {
                // A null bean and any exception thrown during resolution are both treated as a
                // failed range check, never passed on to the caller.
                RdfBean aux = getSpace().get(value);
                if ( aux != null ) {
                    // The assignment overwrites result on each pass, but the break below stops at
                    // the first false, so a failure is never undone by a later value.
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        }
        if ( result ) {
            for ( Element value : values ) {
                // A value that the space does not resolve as an AbstractComponent makes the
                // property invalid, even when it passed the Component check above. This second
                // pass runs only when every value resolved to a Component.
                if ( !(getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent) ) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Builds the reasons for the on-component property: one range violation for each value that
     * fails the Component check, and possibly one AllValuesFromViolation. Unlike
     * isOnComponentValid, the AbstractComponent pass runs even when the Component check has
     * already failed.
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        // A HashSet, so two reasons that are equal by their own equals appear only once.
        Collection<InvalidityReason> reasons = new HashSet<>(3);  
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for ( Element value : values ) {
            // The value's types are read from the model before resolution, so every one of the
            // three failure branches can report them in its violation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if ( aux != null  ) {
                    if ( !Component.class.isAssignableFrom(aux.getClass()) ) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }            
        }    
        for ( Element value : values ) {
            if ( !(getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent) ) {
                result = false;
                break;
            }
        }
        if ( !result ) {
            // Only one AllValuesFromViolation is added, however many values do not resolve to an
            // AbstractComponent, because the loop stops at the first failure.
            reasons.add( new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractComponent.class));
        }
        return reasons;
    }
    
    /**
     * Single-value form: drops every stored icon and stores the given string as an xsd:string
     * literal.
     */
    @Override
    public void setIcon(String pIcon) 
    {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * Clears the property and adds each element in turn; an empty collection leaves no icon value.
     */
    @Override
    public void setIcon(Collection<String> pIcon) 
    {
        removeIcon();
        for ( String aux : pIcon ) {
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
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    @Override
    public void removeIcon() 
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /**
     * Values that are not literals are silently skipped, and results go into a HashSet, so
     * iteration order is not kept and strings that convert to the same value collapse into one
     * entry.
     */
    @Override
    public Collection<String> getIcon() 
    {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<>(literals.size());
        for( Element literal : literals ) {
            if ( literal.isLiteral() ) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Returns null when no literal icon exists, otherwise the first string in the HashSet's
     * iteration order.
     */
    @Override
    public String getOneIcon() 
    {
        Collection<String> all = getIcon();
        if ( all.isEmpty()) {
            return null;
        }            
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }    
    
    /**
     * A value passes only if it is a literal with a datatype equal to xsd:string that the datatype
     * mappings accept. The || chain short-circuits, so getDatatype is read only after hasDatatype
     * is true.
     */
    @Override
    public boolean isIconValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                result = false;
            } 
            if ( !result ) {
                break;
            }
        } 
        return result;
    }
    
    /**
     * Applies the same tests as isIconValid in a fixed order and reports only the first failing
     * test for each value. For example, a literal typed xsd:boolean gets WRONG_TYPE and its
     * lexical form is never checked.
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<>(3);   
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
            } else {   
                // Stays null when all three tests pass, so a valid literal adds no reason.
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype() ) {
                   type = LiteralRangeViolationType.NO_TYPE;
                }  else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
                   type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !getDtMappings().isValid(value.asLiteral())) {
                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type ));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Single-valued boolean: removes any stored value and stores the given Boolean as an
     * xsd:boolean literal.
     */
    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) 
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }
    
    /**
     * Reads a single value through getValue and returns null when the property is absent;
     * otherwise the literal is converted to Boolean through the datatype mappings.
     */
    @Override
    public Boolean getIgnoreInExecution() 
    {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null ) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeIgnoreInExecution() 
    {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    @Override
    public boolean hasIgnoreInExecution() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }    
    
    /**
     * Same test as isIconValid, but it requires xsd:boolean; an absent property counts as valid.
     */
    @Override
    public boolean isIgnoreInExecutionValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                result = false;
            } 
            if ( !result ) {
                break;
            }
        } 
        return result;
    }
    
    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION against
     * xsd:boolean, at most one per value.
     */
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<>(3);   
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
            } else {   
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype() ) {
                   type = LiteralRangeViolationType.NO_TYPE;
                }  else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
                   type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !getDtMappings().isValid(value.asLiteral())) {
                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type ));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Single-valued string: removing before adding keeps at most one label triple from this
     * setter.
     */
    @Override
    public void setLabel(String pLabel) 
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    /**
     * Returns null when no label triple exists, otherwise the literal converted to String.
     */
    @Override
    public String getLabel() 
    {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null ) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
    
    /**
     * Each label value must be an xsd:string literal that the datatype mappings accept; the loop
     * stops at the first failure.
     */
    @Override
    public boolean isLabelValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                result = false;
            } 
            if ( !result ) {
                break;
            }
        } 
        return result;
    }
    
    /**
     * Collects at most one literal range violation per label value, picking the first failing test
     * in the same order as getIconInvalidityReasons.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<>(3);   
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
            } else {   
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype() ) {
                   type = LiteralRangeViolationType.NO_TYPE;
                }  else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
                   type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !getDtMappings().isValid(value.asLiteral())) {
                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Replaces every stored content-holder value with the single given one.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) 
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Clears the property before adding each element, so the stored set ends up equal to the given
     * collection.
     */
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) 
    {
        removeOnContentHolder();
        for ( ContentHolder aux : pOnContentHolder ) {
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
    
    @Override
    public Collection<ContentHolder> getOnContentHolder() 
    {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
     * Returns null when empty, otherwise the first value the iterator yields.
     */
    @Override
    public ContentHolder getOneOnContentHolder() 
    {
        Collection<ContentHolder> all = getOnContentHolder();
        if ( all.isEmpty()) {
            return null;
        }            
        return all.iterator().next();
    }

    /**
     * Looks only for the triple pattern, so it does not tell whether the value resolves to a
     * ContentHolder.
     */
    @Override
    public boolean hasOnContentHolder() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }    
    
    /**
     * Same resolution check as the first pass of isOnComponentValid, but against ContentHolder and
     * with no second AbstractComponent pass; empty values give true.
     */
    @Override
    public boolean isOnContentHolderValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for ( Element value : values ) {
            try {
                RdfBean aux = getSpace().get(value);
                if ( aux != null ) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if ( !result ) {
                break;
            }
        } 
        return result;
    }
    
    /**
     * Adds one ObjectPropertyRangeViolation, carrying the value's model types, for each value that
     * resolves to null, to a non-ContentHolder bean, or throws during resolution.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<>(3);  
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for ( Element value : values ) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if ( aux != null  ) {
                    if ( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
                        reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }            
        }     
        return reasons;
    }
    
    /**
     * Single-valued boolean: removes the old value and stores the new one as xsd:boolean.
     */
    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) 
    {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }
    
    /**
     * Returns null when absent, otherwise the stored literal converted to Boolean.
     */
    @Override
    public Boolean getApplyToAllRenderers() 
    {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null ) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeApplyToAllRenderers() 
    {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    @Override
    public boolean hasApplyToAllRenderers() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }    
    
    /**
     * Stops at the first value that is not an xsd:boolean literal accepted by the mappings.
     */
    @Override
    public boolean isApplyToAllRenderersValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                result = false;
            } 
            if ( !result ) {
                break;
            }
        } 
        return result;
    }
    
    /**
     * Classifies each failing value by the first test it fails, at most one reason per value.
     */
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<>(3);   
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
            } else {   
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype() ) {
                   type = LiteralRangeViolationType.NO_TYPE;
                }  else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
                   type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !getDtMappings().isValid(value.asLiteral())) {
                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type ));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Multi-valued string: the single-argument setter still removes every existing description
     * first.
     */
    @Override
    public void setDescription(String pDescription) 
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    /**
     * Clears the property and adds each element in turn; an empty collection leaves no
     * description.
     */
    @Override
    public void setDescription(Collection<String> pDescription) 
    {
        removeDescription();
        for ( String aux : pDescription ) {
            addDescription(aux);
        }
    }
    
    @Override
    public void addDescription(String pDescription) 
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    @Override
    public void removeDescription(String pDescription) 
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    @Override
    public void removeDescription() 
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**
     * Skips non-literal values and collects converted strings into a HashSet, so order is lost and
     * equal strings merge.
     */
    @Override
    public Collection<String> getDescription() 
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<>(literals.size());
        for( Element literal : literals ) {
            if ( literal.isLiteral() ) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Returns null when no literal description exists, otherwise the first string in the HashSet's
     * iteration order.
     */
    @Override
    public String getOneDescription() 
    {
        Collection<String> all = getDescription();
        if ( all.isEmpty()) {
            return null;
        }            
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription() 
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }    
    
    /**
     * Each description value must be an xsd:string literal the mappings accept; an absent property
     * counts as valid.
     */
    @Override
    public boolean isDescriptionValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                result = false;
            } else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                result = false;
            } 
            if ( !result ) {
                break;
            }
        } 
        return result;
    }
    
    /**
     * Collects at most one literal range violation per description value, checked in the order
     * literal, datatype present, datatype xsd:string, lexical form.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<>(3);   
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for ( Element value : values ) {
            if ( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
            } else {   
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype() ) {
                   type = LiteralRangeViolationType.NO_TYPE;
                }  else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
                   type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !getDtMappings().isValid(value.asLiteral())) {
                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if ( type != null ) {
                    reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ));
                }
            }
        }
        return reasons;
    }

    
    /**
     * Lists the two object-valued properties, on-component and on-content-holder, whose values are
     * other beans rather than literals; getRestrictedProperties hands this list to
     * AbstractRdfBean.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
                        R2bHelper.P_UI_ON_COMPONENT,
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER
                    );

    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * The && chain short-circuits, so checks after the first invalid property are not run; the
     * result is the same in any order, and only the work done changes.
     */
    @Override
    public boolean isValid()
    {
        return isOnComponentValid()
        	 && isIconValid()
        	 && isIgnoreInExecutionValid()
        	 && isLabelValid()
        	 && isOnContentHolderValid()
        	 && isApplyToAllRenderersValid()
        	 && isDescriptionValid();
    }
    
    /**
     * Unlike isValid, it calls every reasons method whatever the earlier ones found, so the result
     * holds every failure of all seven properties, in the same property order as isValid.
     */
    @Override
    public Validity getValidity()
    {
        Validity validity = new Validity();
        
        for ( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
            validity.addInvalidityReason(reason);
        }
        
        for ( InvalidityReason reason : getIconInvalidityReasons() ) {
            validity.addInvalidityReason(reason);
        }
        
        for ( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
            validity.addInvalidityReason(reason);
        }
        
        for ( InvalidityReason reason : getLabelInvalidityReasons() ) {
            validity.addInvalidityReason(reason);
        }
        
        for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
            validity.addInvalidityReason(reason);
        }
        
        for ( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
            validity.addInvalidityReason(reason);
        }
        
        for ( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
            validity.addInvalidityReason(reason);
        }
        
        return validity;
    }
}
