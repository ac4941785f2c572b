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
 * RDF bean view of a resource typed by ASSOCIATED_TYPES; every property lives as triples in the
 * shared model keyed by this bean's identity, so two beans on the same identity see each other's
 * writes.
 */
public class GetColspanImpl extends AbstractRdfBean implements GetColspan {

    /**
     * All associated types constant.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            R2bHelper.C_AZC_GET_COLSPAN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER
    )));

    /**
     * One of the associated types constant.
     */   
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_COLSPAN;

    public GetColspanImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
        super(pBeanSpace, pIdentity);
    }

    public GetColspanImpl(RdfBeanSpace pBeanSpace){
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}   
     */    
    @Override
    public Set<URIRef> getAssociatedTypes(){
        return ASSOCIATED_TYPES;
    }

    /**
     * {@inheritDoc}   
     */    
    @Override
    public URIRef getOneAssociatedType(){
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Set zero or one readOnly values.
     *
     * @param pReadOnly New value 
     */   
    @Override
    public void setReadOnly(Boolean pReadOnly){
        // Clears every existing value first, so after the call exactly one readOnly triple remains
        // even if several were stored.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    /**
     * Get a readOnly value, assuming there is zero or one.
     *
     * @return The readOnly value (if there is one)
     */   
    @Override
    public Boolean getReadOnly(){
        com.fenterix.sw.elements.Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Assumes the value is a literal; a non-literal stored value fails in asLiteral rather
        // than returning null.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Remove all readOnly values.
     */   
    @Override
    public void removeReadOnly(){
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Check to see if zero or one readOnly values are present.
     *
     * @return True if at least one readOnly value is present, false otherwise
     */   
    @Override
    public boolean hasReadOnly(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * Check if all readOnly values are valid.
     *
     * @return True if all readOnly values are valid, false otherwise
     */   
    @Override
    public boolean isReadOnlyValid(){
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (com.fenterix.sw.elements.Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else if (!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    && getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            // Stops at the first bad value; an empty property counts as valid.
            if (!result) break;
        }
        return result;
    }

    /**
     * Get all the invalidity reasons of readOnly values.
     *
     * @return All the invalidity reasons of readOnly values or an empty collection if valid.
     */
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // A set, so identical violations for the same value and type collapse into one entry.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (com.fenterix.sw.elements.Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, 
												LiteralRangeViolationType.NOT_A_LITERAL));
            }else {
				LiteralRangeViolationType type = null; 
				// Checks run in order no datatype, wrong datatype, bad lexical form, so each
				// literal reports at most one literal range violation.
				if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the literal passed all three checks and adds no reason.
                if(type != null)reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }


    /**
     * Set zero or one label values.
     *
     * @param pLabel New value 
     */   
    @Override
    public void setLabel(String pLabel){
        // Replaces all label values with one.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Get a label value, assuming there is zero or one.
     *
     * @return The label value (if there is one)
     */   
    @Override
    public String getLabel(){
        com.fenterix.sw.elements.Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Remove all label values.
     */   
    @Override
    public void removeLabel(){
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Check to see if zero or one label values are present.
     *
     * @return True if at least one label value is present, false otherwise
     */   
    @Override
    public boolean hasLabel(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Check if all label values are valid.
     *
     * @return True if all label values are valid, false otherwise
     */   
    @Override
    public boolean isLabelValid(){
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (com.fenterix.sw.elements.Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())
                    && getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Get all the invalidity reasons of label values.
     *
     * @return All the invalidity reasons of label values or an empty collection if valid.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (com.fenterix.sw.elements.Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, 
												LiteralRangeViolationType.NOT_A_LITERAL));
            }else {
				LiteralRangeViolationType type = null; 
				if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null)reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }


    /**
     * Set zero or one content values.
     *
     * @param pContent New value 
     */   
    @Override
    public void setContent(ContentDescription pContent){
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Set as content values, the elements of a given collection.
     *
     * @param pContent Collection with elements to become content values.
     */   
    @Override
    public void setContent(Collection<ContentDescription> pContent){
        // Clears before adding, so an empty collection leaves no content values.
        removeContent();
        for (ContentDescription aux : pContent){
            addContent(aux);
        }
    }

    /**
     * Add a new content value. Previous content values remain unaffected.
     *
     * @param pContent The added value.
     */   
    @Override
    public void addContent(ContentDescription pContent){
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Remove a given content value.
     *
     * @param pContent The value to be removed.
     */   
    @Override
    public void removeContent(ContentDescription pContent){
        // Removes only the triple pointing at this exact bean; other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    /**
     * Remove all content values.
     */   
    @Override
    public void removeContent(){
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Get an collection of content values. 
     * The elements of the collection are RDF instances 
     * that match all the associated types of ContentDescription.
     * It is guaranteed that a collection is not null 
     * but it may be the case that it does not contain any elements.   
     * This guarantee is the case also for any collection
     * returned by similar methods or by inverse or transitive getters. 
     *
     * @return An Collection of content values.
     *
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValues
     */   
    public Collection<ContentDescription> getContent(){
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Get any content value, assuming one or more than one is available.
     *
     * @return The content value (if there is at least one)
     */   
    @Override
    public ContentDescription getOneContent(){
        // With several values the one returned depends on the collection's iteration order.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Check to see if there are any content values.
     *
     * @return True if there is at least one content value, false otherwise
     */   
    @Override
    public boolean hasContent(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Check if all content values are valid.
     *
     * @return True if all content values are valid, false otherwise
     */   
    @Override
    public boolean isContentValid(){
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (com.fenterix.sw.elements.Element value : values){
            try{
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null){
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch (Exception ex){
                result = false;
            }
            if (!result) break;
        }
        if (result){
            for (com.fenterix.sw.elements.Element value : values){
                // Runs only after every value resolved to a ContentDescription; any value other
                // than I_VAR_INT then fails, so with two distinct values the result is always
                // false.
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result) break;
            }
        }
        return result;
    }

    /**
     * Get all the invalidity reasons of content values.
     *
     * @return All the invalidity reasons of content values or an empty collection if valid.
     */
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (com.fenterix.sw.elements.Element value : values){
            // Types are read before the lookup so the violation can report them even when the
            // lookup throws.
            Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
            try{
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, 
													types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, 
													types));
                }
            }catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, 
													types));
            }
        }
        for (com.fenterix.sw.elements.Element value : values){
            // Compares against the matched individual, while isContentValid compares against
            // I_VAR_INT directly, so the two checks can disagree if matchIndividual returns a
            // different element.
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))){
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
            }
        }
        return reasons;
    }


    /**
     * Set zero or one icon values.
     *
     * @param pIcon New value 
     */   
    @Override
    public void setIcon(String pIcon){
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Set as icon values, the elements of a given collection.
     *
     * @param pIcon Collection with elements to become icon values.
     */   
    @Override
    public void setIcon(Collection<String> pIcon){
        removeIcon();
        for (String aux : pIcon){
            addIcon(aux);
        }
    }

    /**
     * Add a new icon value. Previous icon values remain unaffected.
     *
     * @param pIcon The added value.
     */   
    @Override
    public void addIcon(String pIcon){
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Remove a given icon value.
     *
     * @param pIcon The value to be removed.
     */   
    @Override
    public void removeIcon(String pIcon){
        // Needs the XSD string datatype to match the stored literal exactly.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Remove all icon values.
     */   
    @Override
    public void removeIcon(){
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Get an collection of icon values. 
     * The elements of the collection are values 
     * resulting from converting literal values 
     * that match all the associated types of String.
     * It is guaranteed that a collection is not null 
     * but it may be the case that it does not contain any elements.   
     * This guarantee is the case also for any collection
     * returned by similar methods or by inverse or transitive getters. 
     *
     * @return An Collection of icon values.
     *
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValues
     */   
    public Collection<String> getIcon(){
        Collection<com.fenterix.sw.elements.Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Non-literal values are skipped silently, and equal converted strings merge in the set,
        // so the size may be below the triple count.
        Collection<String> values = new HashSet<>(literals.size());
        for (com.fenterix.sw.elements.Element literal : literals) {
            if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), 
                        XSD.STRING));
        }
        return values;
    }

    /**
     * Get any icon value, assuming one or more than one is available.
     *
     * @return The icon value (if there is at least one)
     */   
    @Override
    public String getOneIcon(){
        Collection<String> all = getIcon();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Check to see if there are any icon values.
     *
     * @return True if there is at least one icon value, false otherwise
     */   
    @Override
    public boolean hasIcon(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Check if all icon values are valid.
     *
     * @return True if all icon values are valid, false otherwise
     */   
    @Override
    public boolean isIconValid(){
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (com.fenterix.sw.elements.Element value : values){
            if (!value.isLiteral()){
                result = false;
            }else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())
                    && getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Get all the invalidity reasons of icon values.
     *
     * @return All the invalidity reasons of icon values or an empty collection if valid.
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (com.fenterix.sw.elements.Element value : values){
            if (!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, 
												LiteralRangeViolationType.NOT_A_LITERAL));
            }else {
				LiteralRangeViolationType type = null; 
				if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null)reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }


    /**
     * Set zero or one onComponent values.
     *
     * @param pOnComponent New value 
     */   
    @Override
    public void setOnComponent(Component pOnComponent){
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Set as onComponent values, the elements of a given collection.
     *
     * @param pOnComponent Collection with elements to become onComponent values.
     */   
    @Override
    public void setOnComponent(Collection<Component> pOnComponent){
        removeOnComponent();
        for (Component aux : pOnComponent){
            addOnComponent(aux);
        }
    }

    /**
     * Add a new onComponent value. Previous onComponent values remain unaffected.
     *
     * @param pOnComponent The added value.
     */   
    @Override
    public void addOnComponent(Component pOnComponent){
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Remove a given onComponent value.
     *
     * @param pOnComponent The value to be removed.
     */   
    @Override
    public void removeOnComponent(Component pOnComponent){
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Remove all onComponent values.
     */   
    @Override
    public void removeOnComponent(){
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Get an collection of onComponent values. 
     * The elements of the collection are RDF instances 
     * that match all the associated types of Component.
     * It is guaranteed that a collection is not null 
     * but it may be the case that it does not contain any elements.   
     * This guarantee is the case also for any collection
     * returned by similar methods or by inverse or transitive getters. 
     *
     * @return An Collection of onComponent values.
     *
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValues
     */   
    public Collection<Component> getOnComponent(){
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Get any onComponent value, assuming one or more than one is available.
     *
     * @return The onComponent value (if there is at least one)
     */   
    @Override
    public Component getOneOnComponent(){
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Check to see if there are any onComponent values.
     *
     * @return True if there is at least one onComponent value, false otherwise
     */   
    @Override
    public boolean hasOnComponent(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Check if all onComponent values are valid.
     *
     * @return True if all onComponent values are valid, false otherwise
     */   
    @Override
    public boolean isOnComponentValid(){
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (com.fenterix.sw.elements.Element value : values){
            try{
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null){
                    result = Component.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch (Exception ex){
                result = false;
            }
            if (!result) break;
        }
        if (result){
            for (com.fenterix.sw.elements.Element value : values){
                    // Any onComponent value that does not resolve as a SpanComponent makes the bean
                    // invalid, even when every value passed the Component check above.
                    if(!(getSpace().get(value, R2bHelper.C_AZC_SPAN_COMPONENT) instanceof SpanComponent)){
					result = false;
					break;
				}
            }
        }
        return result;
    }

    /**
     * Get all the invalidity reasons of onComponent values.
     *
     * @return All the invalidity reasons of onComponent values or an empty collection if valid.
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (com.fenterix.sw.elements.Element value : values){
            Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
            try{
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!Component.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, 
													types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, 
													types));
                }
            }catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, 
													types));
            }
        }
        // This loop runs even when range violations were already recorded, so one value can yield
        // both an ObjectPropertyRangeViolation and the single AllValuesFromViolation below.
        for (com.fenterix.sw.elements.Element value : values){
            if(!(getSpace().get(value, R2bHelper.C_AZC_SPAN_COMPONENT) instanceof SpanComponent)){
				result = false;
				break;
			}
        }
        if (!result){
			// Added at most once per call however many non-SpanComponent values are present,
			// because the loop stops at the first one.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SpanComponent.class));
        }
        return reasons;
    }


    /**
     * Set zero or one onContentHolder values.
     *
     * @param pOnContentHolder New value 
     */   
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder){
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Set as onContentHolder values, the elements of a given collection.
     *
     * @param pOnContentHolder Collection with elements to become onContentHolder values.
     */   
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder){
            addOnContentHolder(aux);
        }
    }

    /**
     * Add a new onContentHolder value. Previous onContentHolder values remain unaffected.
     *
     * @param pOnContentHolder The added value.
     */   
    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder){
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Remove a given onContentHolder value.
     *
     * @param pOnContentHolder The value to be removed.
     */   
    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder){
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Remove all onContentHolder values.
     */   
    @Override
    public void removeOnContentHolder(){
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Get an collection of onContentHolder values. 
     * The elements of the collection are RDF instances 
     * that match all the associated types of ContentHolder.
     * It is guaranteed that a collection is not null 
     * but it may be the case that it does not contain any elements.   
     * This guarantee is the case also for any collection
     * returned by similar methods or by inverse or transitive getters. 
     *
     * @return An Collection of onContentHolder values.
     *
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValues
     */   
    public Collection<ContentHolder> getOnContentHolder(){
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Get any onContentHolder value, assuming one or more than one is available.
     *
     * @return The onContentHolder value (if there is at least one)
     */   
    @Override
    public ContentHolder getOneOnContentHolder(){
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Check to see if there are any onContentHolder values.
     *
     * @return True if there is at least one onContentHolder value, false otherwise
     */   
    @Override
    public boolean hasOnContentHolder(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Check if all onContentHolder values are valid.
     *
     * @return True if all onContentHolder values are valid, false otherwise
     */   
    @Override
    public boolean isOnContentHolderValid(){
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (com.fenterix.sw.elements.Element value : values){
            try{
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch (Exception ex){
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Get all the invalidity reasons of onContentHolder values.
     *
     * @return All the invalidity reasons of onContentHolder values or an empty collection if valid.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (com.fenterix.sw.elements.Element value : values){
            Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
            try{
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, 
													types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, 
													types));
                }
            }catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, 
													types));
            }
        }
        return reasons;
    }


    /**
     * Object properties whose values are beans, listed for the superclass; readOnly, label and
     * icon are literal-valued and left out.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
               Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties(){
        return RESTRICTED_PROPERTIES;
    }

    /**
     * {@inheritDoc}   
     */    
    @Override
    public boolean isValid(){
        // Short-circuits at the first invalid property, unlike getValidity which gathers reasons
        // from all six.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && 
            isOnComponentValid() && isOnContentHolderValid();
    }

    /**
     * {@inheritDoc}   
     */    
    @Override
    public Validity getValidity(){
        // Collects reasons from every property, in the same order as isValid, into one Validity.
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()){
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
