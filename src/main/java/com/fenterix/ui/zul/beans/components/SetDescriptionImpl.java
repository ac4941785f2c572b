/*
 * Stores a set-description command as RDF triples about one identity in the bean space's model and
 * reads them back as typed Java values. Each property has a group of methods that replace, append,
 * remove, read, test for and validate its values. Setters go straight to getModel(), so they share
 * no cached state. Object-valued properties (on component, using, on content holder) are checked
 * by resolving each value to a bean through getSpace(). Literal properties (icon, label,
 * description, ignore-in-execution, apply-to-all-renderers) are checked by datatype and lexical
 * form. isValid and getValidity run all eight per-property checks.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * The model, identity, bean space and datatype mappings used throughout come from AbstractRdfBean.
 * Every accessor here reads or writes triples whose subject is getIdentity().
 */
public class SetDescriptionImpl extends AbstractRdfBean implements SetDescription {
    
    
    /**
     * Unmodifiable, so the shared static set returned by getAssociatedTypes cannot be changed
     * through that reference. It holds the six class URIs listed here.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CZC_SET_DESCRIPTION, 
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
            R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
            R2bHelper.C_UI_COMPONENT_COMMAND, 
            R2bHelper.C_VAR_HAS_USING, 
            R2bHelper.C_VAR_COMMAND 
        )));
    /**
     * A single representative type, which is also one of the members of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_DESCRIPTION;
    
    /**
     * Both constructors only delegate to AbstractRdfBean. This one passes an explicit identity,
     * and the one below leaves identity handling to the base class.
     */
    public SetDescriptionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    public SetDescriptionImpl(RdfBeanSpace pBeanSpace) {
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
     * Replaces all values: every on-component triple is removed before the single new one is
     * added, so afterwards the property holds exactly this component.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * Clears first, then appends each element in iteration order. An empty collection leaves the
     * property with no values. A null collection throws NullPointerException in the loop, after
     * the old values have already been removed.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent)
            addOnComponent(aux);
    }
    
    /**
     * Appends without removing anything. Calling it twice with different components gives two
     * values, which isOnComponentValid then rejects by its at-most-one rule.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * Removes only the triple that links this identity to the given component, and leaves other
     * on-component values in place.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Returns whichever element the collection from getOnComponent yields first, so with several
     * values the choice depends on that collection's iteration order. Returns null when there are
     * none.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }
    
    /**
     * Tests only whether some triple with this subject and predicate exists, whatever its object.
     * An invalid value still makes this true.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * Runs up to three checks: every value resolves to a Component bean, every value is a
     * drop-down list item, and there is at most one value. It stops at the first check that fails.
     * With no values, every loop is skipped and the result is true.
     */
    public boolean isOnComponentValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;

        for (Element value : values) {
            try {
                // The space is asked for the bean behind the raw element. A null result or a bean
                // of a class that is not a Component fails the value.
                RdfBean aux = getSpace().get(value);
                if (aux == null)
                    result = false;
                else
                    result = (Component.class.isAssignableFrom(aux.getClass()));
            } catch (Exception ex) {
                // Any exception from the lookup counts as an invalid value rather than
                // propagating.
                result = false;
            }
            // result is reassigned on each pass, so the early break keeps a false result from
            // being overwritten by a later value that resolves correctly.
            if(!result) break;
        }
        
        // The drop-down and cardinality checks run only when every value resolved as a Component.
        // Otherwise the false result is returned at once.
        if (result) {
            // The on component value must be a drop-down list item, and there is at most one.
            for (Element value : values) {
                // The space is asked for the value viewed as a drop-down list item; any value it
                // does not return as a DropDownListItem makes the whole property invalid, even
                // when it also resolved as a Component in the loop above.
                if (!(getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM) instanceof DropDownListItem)) {
                    result = false;
                    break;
                }
            }
            
            // Example: two values that are both drop-down list items give size 2, so result
            // becomes false. One value, or none, keeps result unchanged.
            int aux = values.size();
            result = result && aux <= 1;
            
            return result;
        } else {
            return result;
        }
        
    }

    /**
     * Collects reasons for the same three rules as isOnComponentValid, but checks every value and
     * every rule instead of stopping at the first failure. A value that fails to resolve can
     * therefore give both a range violation and the drop-down violation.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;

        for (Element value : values) {
            // The value's types are read before the lookup, so they can be attached to the
            // violation even when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null)
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                else
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                         reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } catch (Exception ex) {
                 reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        
        // Unlike the lookup in the first loop, this lookup is not in a try block, so an exception
        // here propagates to the caller.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM) instanceof DropDownListItem)) {
                result = false;
                break;
            }
        }

        // At most one AllValuesFromViolation is added, however many values are not drop-down list
        // items, because the loop stops at the first.
        if (!result)
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, DropDownListItem.class));
            
        // Example: three values add InvalidCardinality(EXACT, 1, 3). Zero values add nothing, so
        // an empty property yields no reasons here.
        int aux = values.size();
        if (aux > 1) reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));

        return reasons;
        
    }
    
    /**
     * Removes all icon values, then adds one literal typed as xsd:string.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * Same clear-then-append pattern as the collection form of setOnComponent, and it has the same
     * effect on empty or null input.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon)
            addIcon(aux);
    }
    
    /**
     * Appends another xsd:string literal and keeps the existing icons.
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * The literal is matched together with its xsd:string datatype.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /**
     * Values that are not literals are skipped silently. Each literal is converted with the
     * xsd:string mapping. Because the results go into a HashSet, two literals that convert to
     * equal strings appear once.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        return values;
    }
    
    /**
     * First element of getIcon's HashSet, so with several icons the choice is not defined by
     * insertion order. Null when none are left after filtering.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }
    
    /**
     * True if any icon triple exists, even one that getIcon skips as a non-literal.
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    /**
     * A value passes only if it is a literal, carries a datatype, that datatype equals xsd:string,
     * and the mapping accepts its lexical form. The first failing value ends the loop. No count is
     * checked, so any number of well-formed icons is valid.
     */
    public boolean isIconValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
            
        for (Element value : values) {
            
            if (!value.isLiteral()) result = false;
                else
                    if (!(value.asLiteral().hasDatatype() && 
                            XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                            getDtMappings().isValid(value.asLiteral()))) result = false;
            if(!result) break;
        }
        
        return result;
        
    }

    /**
     * Returns at most one reason per value, classified by the first rule it breaks, in the order
     * used by isIconValid.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        for (Element value : values) {
            
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                else {
                    // type stays null only for a well-formed value, and then no reason is added.
                    // Example: a literal typed xsd:boolean gives WRONG_TYPE; a literal with no
                    // datatype gives NO_TYPE, and its datatype is never compared.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) 
                        type = LiteralRangeViolationType.NO_TYPE;
                            else {
                                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                                    type = LiteralRangeViolationType.WRONG_TYPE;
                                else {
                                    if (!getDtMappings().isValid(value.asLiteral()))
                                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                }
                            }
                    if (type != null)
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
        }

        
        return reasons;
        
    }
    
    /**
     * Replaces all using values with this single content holder.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }
    
    /**
     * Clear-then-append over the collection. Old values are gone even if iteration later fails.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder aux : pUsing)
            addUsing(aux);
    }
    
    /**
     * Appends a using value and keeps the existing ones.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }
    
    /**
     * Removes only the triple that points at the given content holder.
     */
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
     * First element of getUsing's collection, or null when empty.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }
    
    /**
     * Presence check only. It does not resolve or validate the value.
     */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }
    
    /**
     * Every value must resolve through the space to a ContentHolder bean. A null result, a bean of
     * another class, or a thrown exception fails it. No count limit applies here, unlike
     * on-component.
     */
    public boolean isUsingValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null)
                    result = false;
                else
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
            } catch (Exception ex) {
                result = false;
            }
            if(!result) break;
        }
                
        return result;
        
    }

    /**
     * One ObjectPropertyRangeViolation per failing value, each carrying the value's model types.
     * An empty property gives an empty set.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null)
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                else
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                         reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            } catch (Exception ex) {
                 reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }

        
        return reasons;
        
    }
    
    /**
     * Removes all values, then stores one xsd:boolean literal. This property has no add or
     * collection setters.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }
    
    /**
     * getValue returns one element, or null when the property is absent, and then the method
     * returns null rather than a default. Otherwise the literal is mapped to Boolean through the
     * xsd:boolean mapping.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    
    /**
     * True when any triple exists for the predicate, whether or not getIgnoreInExecution can map
     * it.
     */
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
    
    /**
     * Same literal rules as isIconValid, with xsd:boolean as the required datatype. Several
     * well-formed values still pass, because the count is not checked.
     */
    public boolean isIgnoreInExecutionValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
            
        for (Element value : values) {
            
            if (!value.isLiteral()) result = false;
                else
                    if (!(value.asLiteral().hasDatatype() && 
                            XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && 
                            getDtMappings().isValid(value.asLiteral()))) result = false;
            if(!result) break;
        }
        
        return result;
        
    }

    /**
     * One reason per bad value: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, whichever is met first.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        for (Element value : values) {
            
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                else {
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) 
                        type = LiteralRangeViolationType.NO_TYPE;
                            else {
                                if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
                                    type = LiteralRangeViolationType.WRONG_TYPE;
                                else {
                                    if (!getDtMappings().isValid(value.asLiteral()))
                                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                }
                            }
                    if (type != null)
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
        }

        
        return reasons;
        
    }
    
    /**
     * Replaces any existing labels with one xsd:string literal.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    /**
     * Null when no label triple is found. Otherwise the xsd:string mapping is applied to the value
     * getValue selects.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    /**
     * Presence of any label triple.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Each label must be a literal typed xsd:string with a lexical form the mapping accepts. The
     * loop stops at the first failure.
     */
    public boolean isLabelValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
            
        for (Element value : values) {
            
            if (!value.isLiteral()) result = false;
                else
                    if (!(value.asLiteral().hasDatatype() && 
                            XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                            getDtMappings().isValid(value.asLiteral()))) result = false;
            if(!result) break;
        }
        
        return result;
        
    }

    /**
     * Classifies each bad label by its first broken rule, so one value never yields more than one
     * reason.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        for (Element value : values) {
            
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                else {
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) 
                        type = LiteralRangeViolationType.NO_TYPE;
                            else {
                                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                                    type = LiteralRangeViolationType.WRONG_TYPE;
                                else {
                                    if (!getDtMappings().isValid(value.asLiteral()))
                                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                }
                            }
                    if (type != null)
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
        }

        
        return reasons;
        
    }
    
    /**
     * Removes every description before adding this one.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    /**
     * Clears, then appends each string.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription)
            addDescription(aux);
    }
    
    /**
     * Appends a further description. The same string is added as the same literal triple again.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    /**
     * Matches the literal together with its xsd:string datatype.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**
     * Non-literal values are dropped, and equal converted strings collapse in the HashSet.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        return values;
    }
    
    /**
     * First element of the HashSet from getDescription, or null when it is empty.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }
    
    /**
     * True for any description triple, including non-literals that getDescription filters out.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**
     * Same xsd:string checks as isLabelValid, applied to every description value.
     */
    public boolean isDescriptionValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
            
        for (Element value : values) {
            
            if (!value.isLiteral()) result = false;
                else
                    if (!(value.asLiteral().hasDatatype() && 
                            XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                            getDtMappings().isValid(value.asLiteral()))) result = false;
            if(!result) break;
        }
        
        return result;
        
    }

    /**
     * Per-value classification identical in shape to getLabelInvalidityReasons.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {
            
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                else {
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) 
                        type = LiteralRangeViolationType.NO_TYPE;
                            else {
                                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                                    type = LiteralRangeViolationType.WRONG_TYPE;
                                else {
                                    if (!getDtMappings().isValid(value.asLiteral()))
                                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                }
                            }
                    if (type != null)
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
        }

        
        return reasons;
        
    }
    
    /**
     * Replaces all on-content-holder values with this one.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Clears, then appends each holder. An empty collection leaves no values.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
    }
    
    /**
     * Appends another holder and keeps the existing ones.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Removes only the matching triple.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
     * First element of getOnContentHolder's collection, or null when there is none.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }
    
    /**
     * Presence of any on-content-holder triple.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Every value must resolve to a ContentHolder bean. Null, another class, or an exception makes
     * it invalid. No cardinality limit applies.
     */
    public boolean isOnContentHolderValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null)
                    result = false;
                else
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
            } catch (Exception ex) {
                result = false;
            }
            if(!result) break;
        }
                
        return result;
        
    }

    /**
     * Records a range violation for each value that is unresolvable, of the wrong class, or whose
     * lookup threw.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null)
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                else
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                         reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            } catch (Exception ex) {
                 reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }

        
        return reasons;
        
    }
    
    /**
     * Removes all existing values before storing one xsd:boolean literal.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }
    
    /**
     * Null when the property is absent. Otherwise the literal is mapped to Boolean.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    
    /**
     * Presence check, independent of validity.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }
    
    /**
     * Same xsd:boolean literal rules as isIgnoreInExecutionValid.
     */
    public boolean isApplyToAllRenderersValid() {
        
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
            
        for (Element value : values) {
            
            if (!value.isLiteral()) result = false;
                else
                    if (!(value.asLiteral().hasDatatype() && 
                            XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && 
                            getDtMappings().isValid(value.asLiteral()))) result = false;
            if(!result) break;
        }
        
        return result;
        
    }

    /**
     * One reason per bad value, with the violation type decided in the same nested order as the
     * other literal properties.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        for (Element value : values) {
            
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                else {
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) 
                        type = LiteralRangeViolationType.NO_TYPE;
                            else {
                                if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
                                    type = LiteralRangeViolationType.WRONG_TYPE;
                                else {
                                    if (!getDtMappings().isValid(value.asLiteral()))
                                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                }
                            }
                    if (type != null)
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
        }

        
        return reasons;
        
    }

    
    // default validation
    
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_USING,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
        );
    
    /**
     * Returns the three object-valued properties (on component, using, on content holder), the
     * ones validated by resolving beans. The five literal properties are not in the list.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    
    /**
     * Short-circuits: the first invalid property ends the evaluation, so later checks, including
     * the uncaught drop-down lookups, run only when earlier ones pass.
     */
    public boolean isValid() {
        return isOnComponentValid() && 
            isIconValid() && 
            isUsingValid() && 
            isIgnoreInExecutionValid() && 
            isLabelValid() && 
            isDescriptionValid() && 
            isOnContentHolderValid() && 
            isApplyToAllRenderersValid()
        ;
    }
    
    /**
     * Unlike isValid, this calls every reasons method, so it gathers violations from all eight
     * properties. An empty Validity means no rule was broken.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIconInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUsingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }

}
