/*
 * Wraps one RDF resource of the bean space as a set-pack bean whose property values live as
 * triples in the shared model rather than in fields. For each property, setters clear the old
 * triples before adding, add and remove methods edit single values, getters turn literals into
 * Java values through the datatype mappings or resolve object values to beans, and has-methods
 * test for any triple with this identity and predicate. Every property also has a boolean check
 * that stops at the first bad value and a collector that reports every bad value. isValid() chains
 * the checks and getValidity() merges the collected reasons.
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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no property state of its own: every accessor below reads or edits the model returned by
 * getModel(), so two beans built on the same identity see each other's changes. Icon and
 * description are multi-valued strings, label is a single string, ignore-in-execution and
 * apply-to-all-renderers are single booleans, and on-component, using-as-align, align and
 * on-content-holder are multi-valued object properties.
 */
public class SetPackImpl extends AbstractRdfBean implements SetPack {
    
    /**
     * The Associated Types of this Bean.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
        new HashSet<URIRef>(
            Arrays.asList(
                    R2bHelper.C_CZC_SET_PACK, 
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
                    R2bHelper.C_UI_COMPONENT_COMMAND, 
                    R2bHelper.C_AZC_HAS_ALIGN_USE, 
                    R2bHelper.C_VAR_COMMAND
            )));
    
    /**
     * The One Associated Types of this Bean.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_PACK;

    /**
     * Creates an instance of the Bean Implementation.
     *
     * @param pBeanSpace
     *                   the Bean Space.
     * @param pIdentity
     *                   the identity.
     */
    public SetPackImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Binds the bean to an existing resource; the has-methods below match triples whose
        // subject is this identity.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates an instance of the Bean Implementation.
     *
     * @param pBeanSpace
     *                   the Bean Space.
     */
    public SetPackImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed here, so which resource the bean stands for is settled by the base
        // class constructor.
        super(pBeanSpace);
    }

    /**
     * Hands back the shared set built once at class load; it is wrapped by
     * Collections.unmodifiableSet, so any attempt by a caller to add or remove a type throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    /**
     * Returns the set-pack class, which is also the first entry of ASSOCIATED_TYPES.
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }    
    
    /**
     * Single-value replace: all icon triples are removed before the new one is added, so a pack
     * holding icons "a" and "b" is left with only pIcon. The literal is written with the
     * xsd:string datatype, which is what isIconValid() later demands.
     */
    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Clears every icon first and then adds each element in turn; an empty collection therefore
     * just clears the property. Because removeIcon() runs before the loop, a null collection still
     * wipes the icons and then fails with a NullPointerException on iteration.
     */
    @Override
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Adds without removing anything, which is what makes icon multi-valued, unlike the label
     * setter.
     */
    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Removes only the triple carrying this string as an xsd:string literal; the other icon values
     * stay.
     */
    @Override
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Reads every object of the icon predicate and converts each literal through the datatype
     * mappings as xsd:string. The result is a HashSet, so order is unspecified and equal strings
     * collapse into one entry.
     */
    @Override
    public Collection<String> getIcon() {
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            // Non-literal values are skipped silently here; they are only reported by
            // isIconValid() and getIconInvalidityReasons().
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }

    /**
     * Picks whatever element the HashSet iterator yields first, so with several icons the choice
     * is not stable. Since getIcon() drops non-literals, a pack whose only icon value is a
     * resource gets null here while hasIcon() still answers true.
     */
    @Override
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    /**
     * Matches on subject and predicate only, so any icon value counts, including ones the validity
     * check would reject.
     */
    @Override
    public boolean hasIcon() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Returns true when there are no icon values at all. A value passes only if it is a literal,
     * has a datatype, that datatype is xsd:string and the mappings accept its lexical form; the
     * loop stops at the first value that fails.
     */
    @Override
    public boolean isIconValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        
        for (Element value : values) {
            if (!(value.isLiteral())) {
                result = false;
                
            } else if (!((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        return result;
    }

    /**
     * Walks all values instead of stopping early and adds at most one LiteralRangeViolation per
     * bad value. The checks run in a fixed order, so the first failing test picks the reason:
     * non-literal, then missing datatype, then wrong datatype, then invalid lexical form. No icon
     * values gives an empty collection.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        
        for (Element value : values) {            
            // Reset on each pass so a type found for one value never carries over to the next.
            LiteralRangeViolationType type = null;
            
            if (!(value.isLiteral())) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, 
                                                              LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {            
                // An untyped literal yields NO_TYPE and is not tested further, so it never also
                // gets WRONG_TYPE.
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                  
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    // Reached only for literals already typed xsd:string, so this isolates values
                    // whose text the mappings reject.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
            
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
            
        return reasons;
    }

    /**
     * Single-value replace for the on-component property; the component is stored as an object
     * value rather than as a typed literal.
     */
    @Override
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears all components, then adds each element; an empty collection just clears, and a null
     * one clears before throwing on iteration.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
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

    /**
     * Uses the base class's typed getValues overload with Component.class, unlike the validity
     * checks below, which read the raw elements.
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when the collection is empty, otherwise the first element its iterator yields.
     */
    @Override
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnComponent() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Runs in two passes. The first resolves each value through the bean space and needs a
     * non-null bean whose class implements Component; a null bean or any exception counts as
     * invalid and ends the loop. The second pass, with its Box requirement, is skipped once the
     * first has failed.
     */
    @Override
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        
        for (Element value : values) {
            try {
                // Any exception from the lookup is swallowed and turned into an invalid result, so
                // a broken reference never propagates out of this check.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // On a non-null bean this is the same test as instanceof Component.
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
                
            } catch (Exception ex) {
                result = false;
            } 
            
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        // Only a Box is accepted as target component.
        if (result) {
            // Runs only when every value already resolved to a Component. Any value that the space
            // does not yield as a Box then makes the whole property invalid.
            for (Element value : values) {
                if (!(getSpace().get(value, R2bHelper.C_CZC_BOX) instanceof Box)) {
                    result = false;
                    break;
                }
            }
        }
        
        return result;
    }

    /**
     * Unlike isOnComponentValid(), this keeps checking after a failure, so a value that is not a
     * Component can produce both its own ObjectPropertyRangeViolation and the single Box
     * violation. No values gives an empty collection.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Starts true so that with no values the Box pass leaves it unchanged and no Box violation
        // is added.
        boolean result = true; 
        
        for (Element value : values) {
            
            // Read before the try block, so the declared types of a value are reported even when
            // the space cannot resolve it; an exception from getTypes itself is not caught and
            // leaves the method.
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(Component.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    // A value the space resolves to null is reported the same way as a bean of the
                    // wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
                
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } 
        }
        
        // This pass runs even when the range check above has already found violations. It stops at
        // the first value not seen as a Box.
        for (Element value : values) {
            // instanceof is false for null, so a value the space returns nothing for also ends the
            // pass as a non-Box.
            result = getSpace().get(value, R2bHelper.C_CZC_BOX) instanceof Box;
            
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        if (!result) {
            // Added once, however many non-Box values are present.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Box.class));
        }
        
        return reasons;
    }

    /**
     * Single-valued boolean: there is no add method, and the old triples are cleared before
     * writing one xsd:boolean literal.
     */
    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }
    
    /**
     * Returns null when the property is absent; otherwise the literal is converted by the datatype
     * mappings as xsd:boolean and cast to Boolean.
     */
    @Override
    public Boolean getIgnoreInExecution() {
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }
    
    @Override
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    
    /**
     * True for any triple with this predicate, whatever its value or datatype.
     */
    @Override
    public boolean hasIgnoreInExecution() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
    
    /**
     * Same three literal checks as for the icon, but the datatype must be xsd:boolean; with no
     * values the result is true.
     */
    @Override
    public boolean isIgnoreInExecutionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        
        for (Element value : values) {
            if (!(value.isLiteral())) {
                result = false;
                
            } else if (!((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
    
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        return result;
    }
    
    /**
     * One reason at most per value, chosen by the same check order as for the icon but against
     * xsd:boolean.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        
        for (Element value : values) {            
            LiteralRangeViolationType type = null;
            
            if (!(value.isLiteral())) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, 
                                                              LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {            
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                  
                } else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
            
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
            
        return reasons;
    }
    
    /**
     * Single-valued string: the existing label triples are removed first, so only pLabel remains
     * as an xsd:string literal.
     */
    @Override
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    /**
     * Returns null when no label triple exists; otherwise converts the stored literal as
     * xsd:string.
     */
    @Override
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }
    
    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    @Override
    public boolean hasLabel() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Passes for no values; otherwise each label must be an xsd:string literal that the mappings
     * accept, and the loop stops at the first that is not.
     */
    @Override
    public boolean isLabelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        
        for (Element value : values) {
            if (!(value.isLiteral())) {
                result = false;
                
            } else if (!((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
    
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        return result;
    }
    
    /**
     * Collects NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad
     * label, at most one per value.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        
        for (Element value : values) {            
            LiteralRangeViolationType type = null;
            
            if (!(value.isLiteral())) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, 
                                                              LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {            
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                  
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
            
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
            
        return reasons;
    }

    /**
     * Replaces every using-as-align value with the given content holder.
     */
    @Override
    public void setUsingAsAlign(ContentHolder pUsingAsAlign) {
        removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
        getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign));
    }

    /**
     * Clears the property and then adds each holder; an empty collection leaves it empty.
     */
    @Override
    public void setUsingAsAlign(Collection<ContentHolder> pUsingAsAlign) {
        removeUsingAsAlign();
        for (ContentHolder aux : pUsingAsAlign) {
            addUsingAsAlign(aux);
        }
    }

    @Override
    public void addUsingAsAlign(ContentHolder pUsingAsAlign) {
        getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign));
    }

    @Override
    public void removeUsingAsAlign(ContentHolder pUsingAsAlign) {
        removeTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign);
    }

    @Override
    public void removeUsingAsAlign() {
        removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
    }

    @Override
    public Collection<ContentHolder> getUsingAsAlign() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_ALIGN);
    }

    @Override
    public ContentHolder getOneUsingAsAlign() {
        final Collection<ContentHolder> all = getUsingAsAlign();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    @Override
    public boolean hasUsingAsAlign() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_USING_AS_ALIGN));
    }

    /**
     * Only checks that each value resolves to a bean implementing ContentHolder; there is no
     * further restriction pass as there is for on-component.
     */
    @Override
    public boolean isUsingAsAlignValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
        boolean result = true;
        
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
                
            } catch (Exception ex) {
                result = false;
            } 
            
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        return result;
    }

    /**
     * One ObjectPropertyRangeViolation per value that resolves to null, to a non-ContentHolder
     * bean or to an exception, each carrying the types the model declares for that value.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getUsingAsAlignInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
        
        for (Element value : values) {
            
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_ALIGN, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_ALIGN, value, ContentHolder.class, types));
                }
                
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_ALIGN, value, ContentHolder.class, types));
            } 
        }
            
        return reasons;
    }

    /**
     * The enum constant goes through the object-valued newTriple overload, with no xsd datatype,
     * like the component and content-holder properties.
     */
    @Override
    public void setAlign(AlignTypeEnum pAlign) {
        removeTriples(R2bHelper.P_AZC_ALIGN);
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    /**
     * Clears the align values, then adds each constant; an empty collection clears the property.
     */
    @Override
    public void setAlign(Collection<AlignTypeEnum> pAlign) {
        removeAlign();
        for (AlignTypeEnum aux : pAlign) {
            addAlign(aux);
        }
    }

    @Override
    public void addAlign(AlignTypeEnum pAlign) {
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    @Override
    public void removeAlign(AlignTypeEnum pAlign) {
        removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
    }

    @Override
    public void removeAlign() {
        removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    /**
     * Returns the values the base class maps to AlignTypeEnum through its typed getValues
     * overload.
     */
    @Override
    public Collection<AlignTypeEnum> getAlign() {
        return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
    }

    @Override
    public AlignTypeEnum getOneAlign() {
        final Collection<AlignTypeEnum> all = getAlign();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    @Override
    public boolean hasAlign() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_ALIGN));
    }

    /**
     * Align values are validated like object properties: each must resolve through the bean space
     * to a bean whose class implements AlignTypeEnum, and a null bean or an exception makes the
     * property invalid.
     */
    @Override
    public boolean isAlignValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        boolean result = true;
        
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
                
            } catch (Exception ex) {
                result = false;
            } 
            
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        return result;
    }

    /**
     * Reports each align value that the space cannot resolve to an AlignTypeEnum bean, together
     * with the types the model records for it.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getAlignInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        
        for (Element value : values) {
            
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(AlignTypeEnum.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                }
                
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
            } 
        }
            
        return reasons;
    }

    /**
     * Replaces all descriptions with a single xsd:string literal; use addDescription to keep
     * existing ones.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears the descriptions, then adds each string; a null collection clears before failing on
     * iteration.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Converts each literal description as xsd:string into a HashSet, dropping non-literal values
     * and merging duplicates.
     */
    @Override
    public Collection<String> getDescription() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }

    /**
     * Returns null when no literal description exists, else the first element of an unordered set.
     */
    @Override
    public String getOneDescription() {
        final Collection<String> all = getDescription();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    @Override
    public boolean hasDescription() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * True with no values; each description must be a typed xsd:string literal with a valid
     * lexical form, and the first failure ends the loop.
     */
    @Override
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        
        for (Element value : values) {
            if (!(value.isLiteral())) {
                result = false;
                
            } else if (!((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
                result = false;
            }
            
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        return result;
    }

    /**
     * At most one LiteralRangeViolation per bad description, in the same check order as the other
     * string properties.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (Element value : values) {            
            LiteralRangeViolationType type = null;
            
            if (!(value.isLiteral())) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, 
                                                              LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {            
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                  
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
            
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
            
        return reasons;
    }
    
        /**
         * Single-valued boolean: existing triples are removed so the new xsd:boolean literal is
         * the only value.
         */
        @Override
  	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
  		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  	}
  
  	/**
  	 * Returns null when the property is absent; otherwise converts the literal as xsd:boolean.
  	 */
  	@Override
  	public Boolean getApplyToAllRenderers() {
  		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  	}
  
  	@Override
  	public void removeApplyToAllRenderers() {
  		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  	}
  
  	@Override
  	public boolean hasApplyToAllRenderers() {
  		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  	}
  
  	/**
  	 * Applies the same literal, datatype and lexical checks as ignore-in-execution, stopping at
  	 * the first bad value.
  	 */
  	@Override
  	public boolean isApplyToAllRenderersValid() {
  		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  		boolean result = true;
  
  		for (Element value : values) {
  			if (!(value.isLiteral())) {
  				result = false;
  
  			} else if (!((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
  				result = false;
  			}
  
  			if (!result) {
  				// Break for.
  				break;
  			}
  		}
  
  		return result;
  	}
  
  	/**
  	 * Reports each bad value with the first failing check as its violation type.
  	 */
  	@Override
  	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
  		final Collection<InvalidityReason> reasons = new HashSet< InvalidityReason>(3);
  		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  
  		for (Element value : values) {
  			LiteralRangeViolationType type = null;
  
  			if (!(value.isLiteral())) {
  				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
  
  			} else {
  				if (!(value.asLiteral().hasDatatype())) {
  					type = LiteralRangeViolationType.NO_TYPE;
  
  				} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
  					type = LiteralRangeViolationType.WRONG_TYPE;
  
  				} else if (!(getDtMappings().isValid(value.asLiteral()))) {
  					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
  				}
  
  				if (type != null) {
  					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
  				}
  			}
  		}
  
  		return reasons;
  	}

    /**
     * Replaces every on-content-holder value with the given holder.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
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

    /**
     * Resolves values through the typed getValues overload with ContentHolder.class.
     */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnContentHolder() {        
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Each value must resolve to a ContentHolder bean; unlike on-component, no extra class
     * restriction is checked here.
     */
    @Override
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
                
            } catch (Exception ex) {
                result = false;
            } 
            
            if (!result)  {
                // Break for.
                break;
            }
        }
        
        return result;
    }

    /**
     * One range violation per unresolvable or wrongly typed holder, with the types the model holds
     * for it.
     */
    @Override
    @SuppressWarnings("empty-statement")
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        for (Element value : values) {
            
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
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
     * Fixed-size list from Arrays.asList naming the on-component and on-content-holder predicates;
     * elements cannot be added or removed, and the same list is shared by every instance.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
            Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,  R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    /**
     * Returns the shared list itself, not a copy.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Evaluates with short-circuit &&, so the first invalid property stops the chain and the later
     * checks, with their space lookups, do not run. A pack with no triples for any of these
     * predicates is valid.
     */
    @Override
    public boolean isValid() {
        return isIconValid() && isOnComponentValid() && isIgnoreInExecutionValid() && isLabelValid() && isUsingAsAlignValid() && isAlignValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid();
    }

    /**
     * Runs all nine collectors in the same order as isValid() with no early exit. For the same
     * model state, each boolean check fails exactly when its collector returns a reason, so the
     * merged result is empty exactly when isValid() is true.
     */
    @Override
    public Validity getValidity() {
        final Validity validity = new Validity();
        
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getUsingAsAlignInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getAlignInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        return validity;
    }
    
}
