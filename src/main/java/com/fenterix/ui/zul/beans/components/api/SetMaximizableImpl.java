/*
 * Maps one RDF resource to a typed bean whose eight properties are stored as triples in the
 * space's model, with this bean's identity as the subject. Each property has setters that first
 * remove every existing triple for its predicate and then add the new ones, getters that read
 * values back through getValues or getValue and convert literals with getDtMappings, and a has
 * check that matches on subject and predicate. Validation comes in two forms for each property: an
 * isXValid method that stops at the first problem and returns a boolean, and a
 * getXInvalidityReasons method that scans every value and collects InvalidityReason objects.
 * isValid chains the boolean checks and stops at the first false, while getValidity always gathers
 * the reasons from all eight properties into one Validity. Object-valued properties are checked by
 * resolving each value through the bean space, and literal properties by their datatype and
 * lexical form.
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
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.var.beans.ContentHolder;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements SetMaximizable on top of AbstractRdfBean and declares no instance fields, so all of
 * its state lives in the model reached through getModel and the bean space reached through
 * getSpace.
 */
public class SetMaximizableImpl extends AbstractRdfBean implements SetMaximizable{

    /**
     * Shared, unmodifiable set of six type URIs returned by getAssociatedTypes; every instance
     * sees the same set, and any attempt to add or remove through it throws
     * UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.<URIRef>unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            C_AZC_SET_MAXIMIZABLE,
            C_VAR_APPLY_ON_CONTENT_HOLDER, 
            C_COMMONS_HAS_DESCRIPTION, 
            C_UI_COMPONENT_COMMAND, 
            C_VAR_HAS_USING, 
            C_VAR_COMMAND)));
    
    /**
     * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_SET_MAXIMIZABLE;
    
    /**
     * Both constructors only delegate to AbstractRdfBean; this class adds no setup of its own.
     */
    public SetMaximizableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SetMaximizableImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared constant itself, not a copy, which is acceptable only because the set is
     * unmodifiable.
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
     * Replaces rather than appends: every existing onComponent triple is removed first, so
     * afterwards exactly one value is stored. Without the removal an earlier component would
     * remain, and isOnComponentValid would then fail on cardinality.
     */
    @Override
    public void setOnComponent(Component pOnComponent) {
        removeTriples(P_UI_ON_COMPONENT);
        getModel().add(new Triple[] { newTriple(P_UI_ON_COMPONENT, pOnComponent) });
    }

    /**
     * Clears all values, then adds each element in iteration order through addOnComponent. An
     * empty collection leaves the property with no values, and a null collection throws
     * NullPointerException only after the clear has already run.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component aux: pOnComponent){
            addOnComponent(aux);
        }
    }

    /**
     * Appends without removing, so two calls with different components leave two values, which
     * isOnComponentValid then rejects because it allows at most one.
     */
    @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[]{newTriple(P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Removes only the triple whose object is the given component; any other onComponent values
     * stay.
     */
    @Override
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(P_UI_ON_COMPONENT);
    }

    /**
     * Reads the values typed as Component through the base class, whereas the validity checks
     * below work on the raw elements from getValues.
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when nothing is stored; with several values it returns whichever the
     * collection's iterator yields first, so callers should not depend on which one that is.
     */
    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if(all.isEmpty()){
            return null;
        }else{
            return all.iterator().next();
        }
    }

    /**
     * Matches on subject and predicate only, so it returns true for any stored value, including
     * one that fails the range check.
     */
    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
    }

    /**
     * Runs three checks in order: range (each value must resolve in the space to a bean whose
     * class is a Component), cardinality (at most one value) and the restriction to
     * MaximizableMinimizableComponent. An empty property passes all three and returns true.
     * Example: one value that resolves to a plain Component passes range and cardinality, then
     * fails the restriction, giving false.
     */
    @Override
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value:values){
            try{
                // A lookup that returns null or throws counts the same as a wrong class: the value
                // is out of range and the loop stops at it.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = Component.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        // The cardinality and type-restriction checks run only when every value resolved to a
        // Component; a range failure already decides the result.
        if(result){
            // Two or more values set result to false here, and the loop below can only keep it
            // false, so in that case the restriction lookups do not change the answer.
            int aux = values.size();
            result = aux <= 1;
            // These lookups sit outside any try block, so an exception from getSpace().get
            // propagates to the caller instead of turning into false.
            for(Element value: values){
                // A referenced component that does not resolve as a MaximizableMinimizableComponent
                // makes the property invalid, so this bean must target a component that supports
                // maximizing and minimizing itself.
                RdfBean aux2 = getSpace().get(value,C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT);
                if(!(aux2 instanceof MaximizableMinimizableComponent)){
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Applies the same three checks as isOnComponentValid without stopping early, so several
     * problems can be reported together. Example: three values where the first resolves to no bean
     * yield an ObjectPropertyRangeViolation for that value, an InvalidCardinality of EXACT 1 with
     * 3 found, and an AllValuesFromViolation if any value does not resolve as a
     * MaximizableMinimizableComponent.
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Reasons go into a HashSet, so their order in the returned collection is unspecified.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value:values){
            // Types are read before the lookup so each range violation can report what the value
            // is typed as; this call is outside the try, so its exceptions are not converted into
            // reasons.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    Class objectClass = aux.getClass();
                    if(!Component.class.isAssignableFrom(objectClass)){
                        InvalidityReason reason = new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types);
                        reasons.add(reason);
                    }
                }else{
                    InvalidityReason reason = new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types);
                    reasons.add(reason);
                }
            }catch(Exception ex){
                InvalidityReason reason = new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types);
                reasons.add(reason);
            }
        }
        int aux = values.size();
        // Only an excess is reported: zero values add no cardinality reason, which matches
        // isOnComponentValid accepting an empty property. Example: two values give
        // InvalidCardinality(EXACT, 1, 2).
        if(aux > 1){
            InvalidityReason reason = new InvalidCardinality(P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux);
            reasons.add(reason);
        }
        // Unlike isOnComponentValid, this restriction check runs even when range or cardinality
        // problems were already found, so one value can produce several reasons.
        for(Element value:values){
            RdfBean aux2 = getSpace().get(value,C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT);
            if(!(aux2 instanceof MaximizableMinimizableComponent)){
                result = false;
                break;
            }
        }
        if(!result){
            // Only one AllValuesFromViolation is added, however many values do not resolve as
            // the required type, because the loop stops at the first mismatch.
            InvalidityReason reason = new AllValuesFromViolation(P_UI_ON_COMPONENT,MaximizableMinimizableComponent.class);
            reasons.add(reason);
        }
        return reasons;
    }

    /**
     * Stores the string as a literal typed XSD.STRING after removing every existing icon triple,
     * leaving exactly one icon.
     */
    @Override
    public void setIcon(String pIcon) {
        removeTriples(P_VAR_ICON);
        getModel().add(new Triple[] { newTriple(P_VAR_ICON, pIcon, XSD.STRING) });
    }

    /**
     * Same clear-then-add pattern as the collection form of setOnComponent; each element is passed
     * to addIcon in iteration order.
     */
    @Override
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux: pIcon){
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        getModel().add(new Triple[]{newTriple(P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Passes XSD.STRING along with the value to identify the literal, mirroring how addIcon and
     * setIcon store it.
     */
    @Override
    public void removeIcon(String pIcon) {
        removeTriple(P_VAR_ICON,pIcon,XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(P_VAR_ICON);
    }

    /**
     * Skips values that are not literals rather than failing, converts the rest to String through
     * the datatype mappings as XSD.STRING, and returns them in a HashSet, so equal strings
     * collapse into one entry and the order is lost. Example: two literal values and one resource
     * value give at most two strings.
     */
    @Override
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(P_VAR_ICON);
        Collection<String> values = new HashSet(literals.size());
        for(Element literal:literals){
            if(literal.isLiteral()){
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Picks from a HashSet, so with several icons the one returned is not predictable; it returns
     * null when no value is stored or none is a literal.
     */
    @Override
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if(all.isEmpty()){
            return null;
        }else{
            return all.iterator().next();
        }
    }

    /**
     * True whenever any icon triple exists, including non-literal values that getIcon would drop.
     */
    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
    }

    /**
     * Checks each value in a fixed order: it is a literal, it has a datatype, that datatype is
     * XSD.STRING, and its lexical form is valid according to the datatype mappings. The loop stops
     * at the first value that fails. There is no cardinality check, so any number of icons passes,
     * and an empty property returns true.
     */
    @Override
    public boolean isIconValid() {
        Collection<Element> values = getValues(P_VAR_ICON);
        boolean result = true;
        for(Element value:values){
                if(!value.isLiteral()){
                    result = false;
                }else if(!value.asLiteral().hasDatatype()){
                    result = false;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    result = false;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    /**
     * Reports at most one reason per value, because the else-if chain records only the first
     * failing test; a literal with no datatype is reported as NO_TYPE and never also as
     * WRONG_TYPE. A value that passes every test leaves type null and adds nothing.
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_VAR_ICON);
        for(Element value:values){
            if(!value.isLiteral()){
                InvalidityReason reason = new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL);
                reasons.add(reason);
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    InvalidityReason reason = new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type);
                    reasons.add(reason);
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all using values with one ContentHolder; the remove-then-add order gives the same
     * single-value result as setOnComponent.
     */
    @Override
    public void setUsing(ContentHolder pUsing) {
        removeTriples(P_VAR_USING);
        getModel().add(new Triple[] { newTriple(P_VAR_USING, pUsing) });
    }

    /**
     * Clears, then adds each element through addUsing; a null collection throws after the clear.
     */
    @Override
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for(ContentHolder aux: pUsing){
            addUsing(aux);
        }
    }

    @Override
    public void addUsing(ContentHolder pUsing) {
        getModel().add(new Triple[]{newTriple(P_VAR_USING, pUsing)});
    }

    @Override
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(P_VAR_USING, pUsing);
    }

    @Override
    public void removeUsing() {
        removeTriples(P_VAR_USING);
    }

    @Override
    public Collection<ContentHolder> getUsing() {
        // Typed read through the base class, as in getOnComponent; getOneUsing below returns null
        // when this is empty.
        return getValues(ContentHolder.class, P_VAR_USING);
    }

    @Override
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if(all.isEmpty()){
            return null;
        }else{
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
    }

    /**
     * Checks only the range: each value must resolve to a bean whose class is a ContentHolder.
     * Unlike onComponent and onContentHolder there is no cardinality limit, so several valid
     * values still pass, and no values return true.
     */
    @Override
    public boolean isUsingValid() {
        Collection<Element> values = getValues(P_VAR_USING);
        boolean result = true;
        for(Element value:values){
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        return result;
    }

    /**
     * Range violations only: a value that resolves to null, resolves to a non-ContentHolder or
     * throws during lookup produces one ObjectPropertyRangeViolation carrying the types read from
     * the model.
     */
    @Override
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_VAR_USING);
        for(Element value:values){
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    Class objectClass = aux.getClass();
                    if(!ContentHolder.class.isAssignableFrom(objectClass)){
                        InvalidityReason reason = new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types);
                        reasons.add(reason);
                    }
                }else{
                    InvalidityReason reason = new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types);
                    reasons.add(reason);
                }
            }catch(Exception ex){
                InvalidityReason reason = new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types);
                reasons.add(reason);
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean with no add method or collection setter, so this replace is the only
     * write path; the value is stored as an XSD.BOOLEAN literal.
     */
    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[] { newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN) });
    }

    /**
     * Returns null when no value is stored; otherwise it converts the literal through the datatype
     * mappings as XSD.BOOLEAN. Unlike getIcon it calls asLiteral without an isLiteral check, so
     * the stored value is expected to be a literal.
     */
    @Override
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeIgnoreInExecution() {
        removeTriples(P_VAR_IGNORE_IN_EXECUTION);
    }

    @Override
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Same four-step literal check as isIconValid, but against XSD.BOOLEAN; there is no
     * cardinality check, so only datatype and lexical form decide the result.
     */
    @Override
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for(Element value:values){
                if(!value.isLiteral()){
                    result = false;
                }else if(!value.asLiteral().hasDatatype()){
                    result = false;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    result = false;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    /**
     * Same one-reason-per-value chain as getIconInvalidityReasons, with XSD.BOOLEAN as the
     * expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
        for(Element value:values){
            if(!value.isLiteral()){
                InvalidityReason reason = new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL);
                reasons.add(reason);
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    InvalidityReason reason = new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type);
                    reasons.add(reason);
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued string: removes every label triple, then stores one XSD.STRING literal.
     */
    @Override
    public void setLabel(String pLabel) {
        removeTriples(P_VAR_LABEL);
        getModel().add(new Triple[] { newTriple(P_VAR_LABEL, pLabel, XSD.STRING) });
    }

    /**
     * Returns null when absent; like getIgnoreInExecution it converts through asLiteral without
     * first checking that the value is a literal.
     */
    @Override
    public String getLabel() {
        Element aux = getValue(P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeLabel() {
        removeTriples(P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
    }

    /**
     * Literal checks against XSD.STRING in the same order as isIconValid; the first failing value
     * ends the loop.
     */
    @Override
    public boolean isLabelValid() {
        Collection<Element> values = getValues(P_VAR_LABEL);
        boolean result = true;
        for(Element value:values){
                if(!value.isLiteral()){
                    result = false;
                }else if(!value.asLiteral().hasDatatype()){
                    result = false;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    result = false;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    /**
     * Collects one LiteralRangeViolation per failing label value, typed by the first test it
     * fails.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_VAR_LABEL);
        for(Element value:values){
            if(!value.isLiteral()){
                InvalidityReason reason = new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL);
                reasons.add(reason);
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    InvalidityReason reason = new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type);
                    reasons.add(reason);
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all descriptions with one XSD.STRING literal; use addDescription to keep existing
     * ones.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] { newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    /**
     * Clears, then adds each string through addDescription in iteration order.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux: pDescription){
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(P_COMMONS_DESCRIPTION);
    }

    /**
     * Like getIcon: non-literals are skipped and results land in a HashSet, so duplicates merge
     * and order is lost.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet(literals.size());
        for(Element literal:literals){
            if(literal.isLiteral()){
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when empty; with several descriptions the choice follows HashSet iteration
     * order.
     */
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if(all.isEmpty()){
            return null;
        }else{
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
    }

    /**
     * Four-step XSD.STRING literal check with no limit on how many descriptions there are.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value:values){
                if(!value.isLiteral()){
                    result = false;
                }else if(!value.asLiteral().hasDatatype()){
                    result = false;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    result = false;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    /**
     * At most one reason per description value, chosen by the first failing test in the chain.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        for(Element value:values){
            if(!value.isLiteral()){
                InvalidityReason reason = new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL);
                reasons.add(reason);
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    InvalidityReason reason = new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type);
                    reasons.add(reason);
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all onContentHolder values with one ContentHolder, keeping the property within its
     * limit of one value.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] { newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    /**
     * Clears, then adds each element through addOnContentHolder; passing two or more elements
     * breaks the at-most-one rule checked below.
     */
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux: pOnContentHolder){
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[]{newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Typed read through the base class; getOneOnContentHolder returns its first element, or
        // null when it is empty.
        return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()){
            return null;
        }else{
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnContentHolder() {
        // Subject-and-predicate match only, independent of the range and cardinality checks.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Range check followed by an at-most-one cardinality check, like isOnComponentValid but
     * without a type restriction. Example: two values that both resolve to ContentHolder beans
     * pass the range loop and then fail on size 2.
     */
    @Override
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value:values){
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            if(!result){
                break;
            }
        }
        if(result){
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    /**
     * Range violations for each bad value plus one InvalidCardinality when more than one value is
     * stored; no values give an empty result.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
        for(Element value:values){
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    Class objectClass = aux.getClass();
                    if(!ContentHolder.class.isAssignableFrom(objectClass)){
                        InvalidityReason reason = new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types);
                        reasons.add(reason);
                    }
                }else{
                    InvalidityReason reason = new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types);
                    reasons.add(reason);
                }
            }catch(Exception ex){
                InvalidityReason reason = new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types);
                reasons.add(reason);
            }
        }
        int aux = values.size();
        if(aux > 1){
            InvalidityReason reason = new InvalidCardinality(P_VAR_ON_CONTENT_HOLDER, Cardinality.EXACT, 1, aux);
            reasons.add(reason);
        }
        return reasons;
    }

    /**
     * Single-valued boolean stored as an XSD.BOOLEAN literal after every earlier value is removed.
     */
    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[] { newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN) });
    }

    @Override
    public Boolean getApplyToAllRenderers() {
        // Null when absent; otherwise the literal is converted as XSD.BOOLEAN without an isLiteral
        // check.
        Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeApplyToAllRenderers() {
        removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
    }

    @Override
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Same boolean literal check as isIgnoreInExecutionValid, applied to this predicate.
     */
    @Override
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for(Element value:values){
                if(!value.isLiteral()){
                    result = false;
                }else if(!value.asLiteral().hasDatatype()){
                    result = false;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    result = false;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            if(!result){
                break;
            }
        }
        return result;
    }

    /**
     * At most one LiteralRangeViolation per value, typed by the first failing test against
     * XSD.BOOLEAN.
     */
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3); 
        Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
        for(Element value:values){
            if(!value.isLiteral()){
                InvalidityReason reason = new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL);
                reasons.add(reason);
            }else{
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    InvalidityReason reason = new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type);
                    reasons.add(reason);
                }
            }
        }
        return reasons;
    }
    /**
     * Lists exactly the three properties whose values are beans rather than literals (onComponent,
     * using, onContentHolder) and is handed to the base class through getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            P_UI_ON_COMPONENT, 
            P_VAR_USING, 
            P_VAR_ON_CONTENT_HOLDER );

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits: the first property that fails stops evaluation, so later checks, and any
     * exceptions they could throw, are skipped. Use getValidity to see every problem.
     */
    @Override
    public boolean isValid() {
        return 
           isOnComponentValid() &&
           isIconValid() &&
           isUsingValid() &&
           isIgnoreInExecutionValid() &&
           isLabelValid() &&
           isDescriptionValid() &&
           isOnContentHolderValid() &&
           isApplyToAllRenderersValid();
    }

    /**
     * Always calls every reasons method, in the same property order as isValid, and copies each
     * reason into a fresh Validity; a bean with no problems gets a Validity with no reasons added.
     */
    @Override
    public Validity getValidity() {
        Validity validity = new Validity();
                // get invalidity reasons for OnComponent
        for(InvalidityReason reason: getOnComponentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
                // get invalidity reasons for Icon
        for(InvalidityReason reason: getIconInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
                // get invalidity reasons for Using
        for(InvalidityReason reason: getUsingInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
                // get invalidity reasons for IgnoreInExecution
        for(InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
                // get invalidity reasons for Label
        for(InvalidityReason reason: getLabelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
                // get invalidity reasons for Description
        for(InvalidityReason reason: getDescriptionInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
                // get invalidity reasons for OnContentHolder
        for(InvalidityReason reason: getOnContentHolderInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
                // get invalidity reasons for ApplyToAllRenderers
        for(InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
