/*
 * Maps the RDF triples stored for this bean's identity onto typed getters and setters for a select
 * panel, and checks those triples against the range and cardinality rules each property expects.
 * Every property follows one pattern. Setters remove the existing triples for the predicate and
 * then add new ones to the model. Getters read values back through the base class and convert
 * literals with the datatype mappings, and has-methods test for any triple with that subject and
 * predicate. Each property has a boolean validity check that stops at its first failure and a
 * reasons method that collects every failure, and isValid and getValidity run those per-property
 * methods in the same fixed order.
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
 * Holds no instance state of its own; the identity, model, bean space and datatype mappings used
 * throughout come from AbstractRdfBean, and the only fields are static constants.
 */
public class SelectPanelImpl extends AbstractRdfBean implements SelectPanel {
    
    /**
     * Unmodifiable view over the six type URIs reported by getAssociatedTypes, so the shared
     * static set cannot be changed through the returned reference.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
      Collections.unmodifiableSet(new HashSet<URIRef>(
        Arrays.asList(R2bHelper.C_CZC_SELECT_PANEL,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_UI_COMPONENT_COMMAND,
        R2bHelper.C_VAR_HAS_USING,
        R2bHelper.C_VAR_COMMAND)));
    
    /**
     * Single type URI returned by getOneAssociatedType; it is also one of the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SELECT_PANEL;
    
    /**
     * Binds the bean to the given identity element; the has-methods below use getIdentity() as the
     * subject of the triple pattern they test.
     */
    public SelectPanelImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Leaves the choice of identity to the base-class constructor.
     */
    public SelectPanelImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set, so a caller that tries to add or remove types gets
        // an UnsupportedOperationException.
        return ASSOCIATED_TYPES;
    }
    
    @Override public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /*###onComponent, Cardinality[*]###*/
    public void setOnComponent(Component pOnComponent){  
        // Clearing every onComponent triple before adding one makes this a replace: after the call
        // the property holds just the given component, whatever it held before.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first and then adds each element, so an empty collection leaves the property with
        // no values; a null collection throws NullPointerException at the for-each after the
        // clearing has already happened.
        removeOnComponent();
        for (Component aux: pOnComponent){addOnComponent(aux);}
    }
    /**
     * Adds without removing, so repeated calls accumulate values; unlike the single-value setter
     * this can push the count above the one value isOnComponentValid accepts.
     */
    public void addOnComponent(Component pOnComponent){
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    public void removeOnComponent(Component pOnComponent){
        // Removes just the triple pointing at the given component; other onComponent values stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    public void removeOnComponent(){
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    @Override public Collection<Component> getOnComponent(){
        // Resolves the object values of the predicate into Component beans through the base class.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    public Component getOneOnComponent(){
        final Collection<Component> all = getOnComponent(); 
        // Returns whichever element the collection's iterator yields first, so with several values
        // the choice follows the collection's iteration order; null when there are none.
        if (all.isEmpty()){return null;}else{return all.iterator().next();}
    }
    public boolean hasOnComponent(){
        // Matches any triple with this subject and predicate regardless of what its object is.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    public boolean isOnComponentValid(){
            // Valid requires three things in turn: every value resolves in the bean space to a
            // bean whose class is a Component, every value resolves as a TabPanel, and there is at
            // most one value. With no values both loops are skipped and 0 <= 1 holds, so an absent
            // property counts as valid.
            final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
            boolean result = true; 
            for (Element value:values){
                try {
                    final RdfBean aux = getSpace().get(value);
                    if (aux != null){
                        // result is overwritten for each value; the break below stops the loop at
                        // the first false, so a later passing value can never reset it to true.
                        result = Component.class.isAssignableFrom(aux.getClass());
                    }else{
                        result = false;
                    }
                }catch (Exception ex){
                    // Any exception while resolving the value counts as a range failure instead of
                    // propagating to the caller.
                    result = false;
                }
                if(!result){break;}
            }
            // The TabPanel and cardinality checks run only once every value has passed the
            // Component check.
            if (result == true){
                // values not resolving to a TabPanel are not allowed
                for (Element value:values){
                    if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_PANEL) instanceof TabPanel)){
                        result = false;
                        break;
                    }
                }
                // Example: two values that are both valid TabPanels give aux = 2, so result
                // becomes false even though both passed the type checks.
                final int aux = values.size();
            result = result && aux <= 1;
            }            
            return result;
    } 
    public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
            // Unlike isOnComponentValid, runs every check independently and records a reason for
            // each failing case instead of stopping early, so one set of values can yield range,
            // TabPanel and cardinality reasons together.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_UI_ON_COMPONENT);
            boolean result = true; 
            for (Element value:values){
                // The value's types are read before resolution so each range violation can report
                // what the value is typed as in the model.
                Collection<Element> types = getModel().getTypes(value);
                try {
                    final RdfBean aux = getSpace().get(value);
                    if (aux != null){
                        // A bean of the wrong class, a value that resolves to nothing and an
                        // exception during resolution all produce the same
                        // ObjectPropertyRangeViolation for that value.
                        if(!Component.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));}
                    } else {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));}
                }catch (Exception ex){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));}
            }
            // This loop runs even when the range checks above already failed, so a value can
            // contribute both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
            for (Element value:values){
                if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_PANEL) instanceof TabPanel)){
                    result = false;
                    break;
                }
            }
            // Added once however many values fail to resolve to a TabPanel, because the loop breaks
            // at the first one.
            if (!result){reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TabPanel.class));}
            final int aux = values.size();
            // Only more than one value is reported, matching the boolean check's limit of one:
            // with three values aux = 3 and the reason records an exact cardinality of 1 against
            // the actual 3, while zero values add nothing.
            if (aux > 1){reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));}
            return reasons;
    } 

    /*###icon, Cardinality[*]###*/
    public void setIcon(String pIcon){  
        removeTriples(R2bHelper.P_VAR_ICON);
        // Stored as a literal typed XSD.STRING, the datatype isIconValid requires.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    public void setIcon(Collection<String> pIcon) {
        // An empty collection clears the icons; a null one throws after the existing icons are
        // removed.
        removeIcon();
        for (String aux: pIcon){addIcon(aux);}
    }
    public void addIcon(String pIcon){
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    public void removeIcon(String pIcon){
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    public void removeIcon(){
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon(){
            // Converts each literal value to a Java String through the datatype mappings;
            // non-literal objects are skipped and equal strings merge in the HashSet, so the
            // result can be smaller than the number of triples.
            final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
            final Collection<String> values = new HashSet<String>(literals.size());
            for (Element literal:literals){
                if(literal.isLiteral()){
                    values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                }
            }
            return values;
    }
    public String getOneIcon(){
        // Takes whatever string the HashSet iterates first, which is not tied to insertion order;
        // null when no literal icon exists.
        final Collection<String> all = getIcon(); 
        if (all.isEmpty()){return null;}else{return all.iterator().next();}
    }

    public boolean hasIcon(){
        // True for any icon triple, including non-literal ones that getIcon skips, so hasIcon can
        // be true while getIcon is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid(){
            // Each value must be a literal whose datatype equals XSD.STRING and whose lexical form
            // the datatype mappings accept; the first value failing any of these ends the loop
            // with false, and no values means valid.
            final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
            boolean result = true; 
            for (Element value:values){
                if (! value.isLiteral()) {
                    result = false;
                } else if ( !value.asLiteral().hasDatatype() || 
                      !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
                       ! getDtMappings().isValid(value.asLiteral())   ) {
                    result = false;
                }
                if(!result) { break; }
            }
            return result;
    } 

    public Collection<InvalidityReason> getIconInvalidityReasons(){
            // Reports at most one reason per value, taking the first failing test in a fixed
            // order: not a literal, no datatype, wrong datatype, bad lexical form.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_VAR_ICON);
            LiteralRangeViolationType type;
            for (Element value:values){
                if (! value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
                } else {
                    // Reset for each literal so the previous value's reason type is never reused;
                    // still null at the end means the value passed every test.
                    type = null;
                    // Example: an untyped literal gets NO_TYPE and is not tested for datatype or
                    // lexical form.
                    if( ! value.asLiteral().hasDatatype()){
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype() )) {
                        type =  LiteralRangeViolationType.WRONG_TYPE;
                    } else if (  ! getDtMappings().isValid(value.asLiteral()) ) {
                        type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));}
                }

            }
            return reasons;
    } 

    /*###using, Cardinality[*]###*/
    public void setUsing(ContentHolder pUsing){  
        // Replaces all using values with the single given ContentHolder.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }
    public void setUsing(Collection<ContentHolder> pUsing) {
        // Same clear-then-add behaviour as the other collection setters: an empty collection
        // clears, a null one throws after clearing.
        removeUsing();
        for (ContentHolder aux: pUsing){addUsing(aux);}
    }
    public void addUsing(ContentHolder pUsing){
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }
    public void removeUsing(ContentHolder pUsing){
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }
    public void removeUsing(){
        removeTriples(R2bHelper.P_VAR_USING);
    }
    public Collection<ContentHolder> getUsing(){
        // Resolves the object values into ContentHolder beans through the base class.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }
    public ContentHolder getOneUsing(){
        final Collection<ContentHolder> all = getUsing(); 
        if (all.isEmpty()){return null;}else{return all.iterator().next();}
    }
    public boolean hasUsing(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }
    public boolean isUsingValid(){
            // Checks only that each value resolves to a ContentHolder bean; unlike onComponent
            // there is no limit on how many values may be present.
            final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
            boolean result = true; 
            for (Element value:values){
                try {
                    final RdfBean aux = getSpace().get(value);
                    if (aux != null){
                        result = ContentHolder.class.isAssignableFrom(aux.getClass());
                    }else{
                        result = false;
                    }
                }catch (Exception ex){
                    result = false;
                }
                if(!result){break;}
            }
            return result;
    } 
    public Collection<InvalidityReason> getUsingInvalidityReasons(){
            // Collects one ObjectPropertyRangeViolation per value that resolves to nothing,
            // resolves to a non-ContentHolder bean, or throws while resolving; no cardinality
            // reason is added.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_VAR_USING);
            for (Element value:values){
                Collection<Element> types = getModel().getTypes(value);
                try {
                    final RdfBean aux = getSpace().get(value);
                    if (aux != null){
                        if(!ContentHolder.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));}
                    } else {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));}
                }catch (Exception ex){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));}
            }
            return reasons;
    } 

    /*###Cardinality[0-1]#####################################################*/
    
    /*### ignoreInExecution, Cardinality[0-1]###*/

        public void setIgnoreInExecution(Boolean pIgnoreInExecution){  
            // Removing before adding keeps a single triple for this predicate when written through
            // this setter, which the single-value getter below relies on.
            removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
            getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
        }
    public Boolean getIgnoreInExecution(){
            final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
            // A missing triple gives a null Boolean rather than false, so callers must tell unset
            // apart from false.
            return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    public void removeIgnoreInExecution(){
            removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    public boolean hasIgnoreInExecution(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
    public boolean isIgnoreInExecutionValid(){
            // Same literal test as isIconValid but requiring the XSD.BOOLEAN datatype; the number
            // of values is not checked.
            final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
            boolean result = true; 
            for (Element value:values){
                if (! value.isLiteral()) {
                    result = false;
                } else if ( !value.asLiteral().hasDatatype() || 
                      !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
                       ! getDtMappings().isValid(value.asLiteral())   ) {
                    result = false;
                }
                if(!result) { break; }
            }
            return result;
    } 

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons(){
            // Same ordered classification as the icon reasons method, against XSD.BOOLEAN.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
            LiteralRangeViolationType type;
            for (Element value:values){
                if (! value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); 
                } else {
                    type = null;
                    if( ! value.asLiteral().hasDatatype()){
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype() )) {
                        type =  LiteralRangeViolationType.WRONG_TYPE;
                    } else if (  ! getDtMappings().isValid(value.asLiteral()) ) {
                        type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));}
                }

            }
            return reasons;
    } 

    /*### label, Cardinality[0-1]###*/

        public void setLabel(String pLabel){  
            removeTriples(R2bHelper.P_VAR_LABEL);
            // Stored typed XSD.STRING so it passes the datatype test in isLabelValid.
            getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
        }
    public String getLabel(){
            // Returns null when no label triple exists; otherwise the literal converted through
            // the datatype mappings.
            final Element aux = getValue(R2bHelper.P_VAR_LABEL);
            return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    public void removeLabel(){
            removeTriples(R2bHelper.P_VAR_LABEL);
    }
    public boolean hasLabel(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    public boolean isLabelValid(){
            // Accepts any number of values as long as each is a valid XSD.STRING literal.
            final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
            boolean result = true; 
            for (Element value:values){
                if (! value.isLiteral()) {
                    result = false;
                } else if ( !value.asLiteral().hasDatatype() || 
                      !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
                       ! getDtMappings().isValid(value.asLiteral())   ) {
                    result = false;
                }
                if(!result) { break; }
            }
            return result;
    } 

    public Collection<InvalidityReason> getLabelInvalidityReasons(){
            // Same ordered classification as the other literal reasons methods, against
            // XSD.STRING.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_VAR_LABEL);
            LiteralRangeViolationType type;
            for (Element value:values){
                if (! value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
                } else {
                    type = null;
                    if( ! value.asLiteral().hasDatatype()){
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype() )) {
                        type =  LiteralRangeViolationType.WRONG_TYPE;
                    } else if (  ! getDtMappings().isValid(value.asLiteral()) ) {
                        type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));}
                }

            }
            return reasons;
    } 
    
    public void setDescription(String pDescription){  
            // This single-value setter replaces every description, while addDescription keeps the
            // existing ones; the property itself holds any number of values.
            removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
            getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        }
    /*###Cardinality[*]###*/
    public void setDescription(Collection<String> pDescription) {
        // Clears then adds each string, so an empty collection removes all descriptions.
        removeDescription();
        for (String aux: pDescription){addDescription(aux);}
    }
    
    public void addDescription(String pDescription){
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    public void removeDescription(String pDescription){
            removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    public void removeDescription(){
            removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    public Collection<String> getDescription(){
            // Same conversion as getIcon: literals only, with duplicates merged by the HashSet.
            final Collection<Element> literals = this.<Element>getValues(R2bHelper.P_COMMONS_DESCRIPTION);
            final Collection<String> values = new HashSet<String>(literals.size());
            for (Element literal:literals){
                if(literal.isLiteral()){
                    values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                }
            }
            return values;
    }
    
    public String getOneDescription(){
        final Collection<String> all = getDescription(); 
        if (all.isEmpty()){return null;}else{return all.iterator().next();}
    }
    
    public boolean hasDescription(){
        // Like hasIcon, counts non-literal description triples too.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    public boolean isDescriptionValid(){
            // Same per-value XSD.STRING literal test as isIconValid.
            final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
            boolean result = true; 
            for (Element value:values){
                if (! value.isLiteral()) {
                    result = false;
                } else if ( !value.asLiteral().hasDatatype() || 
                      !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
                       ! getDtMappings().isValid(value.asLiteral())   ) {
                    result = false;
                }
                if(!result) { break; }
            }
            return result;
    } 
    
    public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
            // Same ordered classification as getIconInvalidityReasons, for the description
            // predicate.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_COMMONS_DESCRIPTION);
            LiteralRangeViolationType type;
            for (Element value:values){
                if (! value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
                } else {
                    type = null;
                    if( ! value.asLiteral().hasDatatype()){
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype() )) {
                        type =  LiteralRangeViolationType.WRONG_TYPE;
                    } else if (  ! getDtMappings().isValid(value.asLiteral()) ) {
                        type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));}
                }

            }
            return reasons;
    } 
    
    public void setOnContentHolder(ContentHolder pOnContentHolder){  
            // Replaces every onContentHolder value with the single given holder.
            removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
            getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
        }
    /*###Cardinality[*]###*/
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // An empty collection clears the property; elements are added one by one through
        // addOnContentHolder.
        removeOnContentHolder();
        for (ContentHolder aux: pOnContentHolder){addOnContentHolder(aux);}
    }
    
    public void addOnContentHolder(ContentHolder pOnContentHolder){
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    public void removeOnContentHolder(ContentHolder pOnContentHolder){
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder(){
            removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder(){
            // Explicit type witness on the generic getValues call; the values are resolved as
            // ContentHolder beans.
            return this.<ContentHolder>getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public ContentHolder getOneOnContentHolder(){
        final Collection<ContentHolder> all = getOnContentHolder(); 
        if (all.isEmpty()){return null;}else{return all.iterator().next();}
    }
    
    public boolean hasOnContentHolder(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    public boolean isOnContentHolderValid(){
            // Same ContentHolder range test as isUsingValid, with no limit on the number of
            // values.
            final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
            boolean result = true; 
            for (Element value:values){
                try {
                    final RdfBean aux = getSpace().get(value);
                    if (aux != null){
                        result = ContentHolder.class.isAssignableFrom(aux.getClass());
                    }else{
                        result = false;
                    }
                }catch (Exception ex){
                    result = false;
                }
                if(!result){break;}
            }
            return result;
    } 
    
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
            // Same per-value range reasons as getUsingInvalidityReasons, for the onContentHolder
            // predicate.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
            for (Element value:values){
                Collection<Element> types = getModel().getTypes(value);
                try {
                    final RdfBean aux = getSpace().get(value);
                    if (aux != null){
                        if(!ContentHolder.class.isAssignableFrom(aux.getClass())){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));}
                    } else {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));}
                }catch (Exception ex){reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));}
            }
            return reasons;
    } 
    
    /*###Cardinality[0-1]###*/
    
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers){  
            removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
            // Remove-then-add keeps a single XSD.BOOLEAN triple when written through this setter.
            getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
        }
    public Boolean getApplyToAllRenderers(){
            // null when unset, otherwise the Boolean converted from the literal; a null result is
            // distinct from false.
            final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
            return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    public void removeApplyToAllRenderers(){
            removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    public boolean hasApplyToAllRenderers(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }
    public boolean isApplyToAllRenderersValid(){
            // Same XSD.BOOLEAN literal test as isIgnoreInExecutionValid.
            final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
            boolean result = true; 
            for (Element value:values){
                if (! value.isLiteral()) {
                    result = false;
                } else if ( !value.asLiteral().hasDatatype() || 
                      !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
                       ! getDtMappings().isValid(value.asLiteral())   ) {
                    result = false;
                }
                if(!result) { break; }
            }
            return result;
    } 

    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons(){
            // Same ordered classification as the other literal reasons methods, against
            // XSD.BOOLEAN.
            final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            final Collection<Element> values = this.<Element>getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
            LiteralRangeViolationType type;
            for (Element value:values){
                if (! value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); 
                } else {
                    type = null;
                    if( ! value.asLiteral().hasDatatype()){
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype() )) {
                        type =  LiteralRangeViolationType.WRONG_TYPE;
                    } else if (  ! getDtMappings().isValid(value.asLiteral()) ) {
                        type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if(type != null){reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));}
                }

            }
            return reasons;
    } 

    /**
     * The three object-valued properties, whose values are beans rather than literals; the
     * override below hands this list to the base class.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
      R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_USING,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    public boolean isValid() {
        // Short-circuits: properties after the first invalid one are not checked, so this is
        // cheaper than getValidity but does not say which property failed.
        return isOnComponentValid() &&
        isIconValid() &&
        isUsingValid() &&
        isIgnoreInExecutionValid() &&
        isLabelValid() &&
        isDescriptionValid() &&
        isOnContentHolderValid() &&
        isApplyToAllRenderersValid();
    }
    
    public Validity getValidity() {
      // Runs all eight reasons methods in the same order as isValid and adds every reason they
      // return, so one bean can report failures from several properties at once.
      Validity validity = new Validity();
      for (InvalidityReason reason:getOnComponentInvalidityReasons()){validity.addInvalidityReason(reason);}
        for (InvalidityReason reason:getIconInvalidityReasons()){validity.addInvalidityReason(reason);}
        for (InvalidityReason reason:getUsingInvalidityReasons()){validity.addInvalidityReason(reason);}
        for (InvalidityReason reason:getIgnoreInExecutionInvalidityReasons()){validity.addInvalidityReason(reason);}
        for (InvalidityReason reason:getLabelInvalidityReasons()){validity.addInvalidityReason(reason);}
        for (InvalidityReason reason:getDescriptionInvalidityReasons()){validity.addInvalidityReason(reason);}
        for (InvalidityReason reason:getOnContentHolderInvalidityReasons()){validity.addInvalidityReason(reason);}
        for (InvalidityReason reason:getApplyToAllRenderersInvalidityReasons()){validity.addInvalidityReason(reason);}
            return validity;
    }
}
