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
  * Instances of this class will represent beans of class 'GetActivePage'. 
  */
public class GetActivePageImpl extends AbstractRdfBean implements GetActivePage {
    
    /**
      * Constructor that initializes the bean with RDF space and identifier.
      * @param pBeanSpace
      * @param pIdentity
      */
    public GetActivePageImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Wraps an existing individual. The identity is kept as given and no triples are written
        // here.
        super(pBeanSpace, pIdentity);
    }
    
    /**
      * Constructor that initializes the bean with RDF space.
      * @param pBeanSpace
      */
    public GetActivePageImpl(RdfBeanSpace pBeanSpace) {
        // Builds the bean with only a space. The identity is then left to the parent class.
        super(pBeanSpace);
    }
    
    /**
      * All associated types with GetActivePage beans.
      */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
                                                                                    R2bHelper.C_AZC_GET_ACTIVE_PAGE,

                                                                                    //Associated classes of parent
                                                                                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER
                        })));
    
    /**
      * The main type of GetActivePage beans: GetActivePage
      */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_ACTIVE_PAGE;

    /**
      * The method returns all associated types of this bean instance.
      */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    /**
      * The method provides quick access to the main type of this class
      */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    
    /*  Implementation of readOnly methods. */
    
    /**
      * Set the 'readOnly' property of this instance.
      * 'readOnly' is defined with domain :  varia:WithReadOnly and with range :  xsd:boolean.
      * 
      * @param pReadOnly - The value to set.
      */
    public void setReadOnly(final Boolean pReadOnly) {
        // Clears every earlier value first, so that exactly one readOnly triple is left
        // afterwards.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN )});
    }
    
    /**
      * Return the 'readOnly' property of this instance.
      * 'readOnly' is defined with domain :  varia:WithReadOnly and with range :  xsd:boolean.
      * 
      * @return The value of the property. Returns null if not set. 
      */
    public Boolean getReadOnly() {
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Assumes a stored value is a literal. A non-literal value makes asLiteral fail here
        // rather than return null.
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    /**
      * Remove the 'readOnly' property of this instance.
      * 'readOnly' is defined with domain :  varia:WithReadOnly and with range :  xsd:boolean.
      */
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // Checks presence only. A value that is present but invalid still counts as present.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * Accepts only typed xsd:boolean literals with a valid lexical form. An empty property is
     * valid.
     */
    public boolean isReadOnlyValid () {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if ( !value.asLiteral().hasDatatype() 
                       || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) 
                       || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            
            // Stops at the first bad value, because one is enough to give false.
            if (!result)
                break;
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons () {
        // Unlike the is-valid check, this collects one reason per bad value instead of stopping at
        // the first.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                                     value,
                                                                     XSD.BOOLEAN,
                                                                     LiteralRangeViolationType.NOT_A_LITERAL));
            else {
            LiteralRangeViolationType type = null;
                
            // The checks run in order, so each value gets only its first failure. A literal with
            // no type gets NO_TYPE and is never checked for its lexical form.
            if ( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                    type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            
            if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                                     value,
                                                                     XSD.BOOLEAN,
                                                                     type));
            }
        }
        
        return reasons;
    }
    
    
    /*  Implementation of label methods. */
    
    /**
      * Set the 'label' property of this instance.
      * 'label' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @param pLabel - The value to set.
      */
    public void setLabel(final String pLabel) {
        // Clears every earlier value first, so that exactly one label triple is left afterwards.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING )});
    }
    
    /**
      * Return the 'label' property of this instance.
      * 'label' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @return The value of the property. Returns null if not set. 
      */
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    /**
      * Remove the 'label' property of this instance.
      * 'label' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Accepts only typed xsd:string literals. A plain literal with no datatype fails.
     */
    public boolean isLabelValid () {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if ( !value.asLiteral().hasDatatype() 
                       || !XSD.STRING.equals(value.asLiteral().getDatatype()) 
                       || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            
            if (!result)
                break;
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getLabelInvalidityReasons () {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                                                     value,
                                                                     XSD.STRING,
                                                                     LiteralRangeViolationType.NOT_A_LITERAL));
            else {
            LiteralRangeViolationType type = null;
                
            // Only the first failing check gives the reason type for each value.
            if ( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                    type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            
            if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                                                     value,
                                                                     XSD.STRING,
                                                                     type));
            }
        }
        
        return reasons;
    }
    
    
    /*  Implementation of content methods. */
    
    /**
      * Set the 'content' property of this instance.
      * 'content' is defined with domain :  varia:ContentHolder and with range :  varia:ContentDescription.
      * 
      * @param pContent - The value to set.
      */
    public void setContent(final ContentDescription pContent) {
        // Replaces every earlier content value with this single one.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent )});
    }
    
    /**
      * Set the 'content' property of this instance.
      * 'content' is defined with domain :  varia:ContentHolder and with range :  varia:ContentDescription.
      * 
      * @param pContent - The value to set.
      */
    public void setContent(final Collection<ContentDescription> pContent) {
        // Clears first, so an empty collection leaves the property unset.
        removeContent();
        for (ContentDescription aux : pContent)
            addContent(aux);
    }
    
    /**
      * Add a value to the 'content' property of this instance.
      * 'content' is defined with domain :  varia:ContentHolder and with range :  varia:ContentDescription.
      * 
      * @param  pContent - The value to add.
      */
    public void addContent(final ContentDescription pContent) {
        // Appends without clearing, so the property can hold several values.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    
    /**
      * Remove the specified Content value from the 'content' property of this instance.
      * 'content' is defined with domain :  varia:ContentHolder and with range :  varia:ContentDescription.
      * 
      * @param pContent - The value to remove.
      */
    public void removeContent(final ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    /**
      * Remove all values of the 'content' property of this instance.
      * 'content' is defined with domain :  varia:ContentHolder and with range :  varia:ContentDescription.
      */
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    /**
      * Returns all values of the 'content' property.
      * 'content' is defined with domain :  varia:ContentHolder and with range :  varia:ContentDescription.
      * 
      * @return The collection of values of the property, never null.
      */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    /**
      * Returns one of all values (in principle the only one) of the 'content' property.
      * 'content' is defined with domain :  varia:ContentHolder and with range :  varia:ContentDescription.
      * 
      * @return One value of the property, null if there isn't any. 
      */
    public ContentDescription getOneContent () {
        final Collection<ContentDescription> all = getContent();
        // When there are several values, which one comes back depends on the collection's
        // iteration order.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Two stages. First, every value must resolve to a ContentDescription bean, and any exception
     * counts as invalid. Second, every value must equal I_VAR_INT.
     */
    public boolean isContentValid () {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentDescription.class.isAssignableFrom(aux.getClass()); 
                else 
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            
            if (!result)
                break;
        }
        
        if (result) {   
            for (Element value : values) {
                // Compares against the raw I_VAR_INT constant. The reasons method compares against
                // getHelper().matchIndividual of it.
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result) {
                    break;
                }
            } 
        }
                
        
        
        return result;
    }
    
    public Collection<InvalidityReason> getContentInvalidityReasons () {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        
        for (Element value : values) {
            // The types are read before the lookup, so they can go into the reason even when the
            // lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) 
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                        value, 
                                                                        ContentDescription.class,
                                                                        types));
                } else 
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                        value, 
                                                                        ContentDescription.class,
                                                                        types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                        value, 
                                                                        ContentDescription.class,
                                                                        types
                                                                        ));
            }
        }
        
        // Runs even when the range check has already failed, so one value can yield both a range
        // reason and a has-value reason.
        for (Element value : values) {
            result = value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT));
            if (!result) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,
                                                                        value, 
                                                                        R2bHelper.I_VAR_INT));
            }
        }      
        
        return reasons;
    }
    
    
    /*  Implementation of icon methods. */
    
    /**
      * Set the 'icon' property of this instance.
      * 'icon' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @param pIcon - The value to set.
      */
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Replaces every earlier icon value with one xsd:string literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    /**
      * Set the 'icon' property of this instance.
      * 'icon' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @param pIcon - The value to set.
      */
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon)
            addIcon(aux);
    }
    
    /**
      * Add a value to the 'icon' property of this instance.
      * 'icon' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @param  pIcon - The value to add.
      */
    public void addIcon(final String pIcon) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    /**
      * Remove the specified Icon value from the 'icon' property of this instance.
      * 'icon' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @param pIcon - The value to remove.
      */
    public void removeIcon(final String pIcon) {
        // Removes only the triple whose literal has the same value and the xsd:string type.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    /**
      * Remove all values of the 'icon' property of this instance.
      * 'icon' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /**
      * Returns all values of the 'icon' property.
      * 'icon' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @return The collection of values of the property, never null.
      */
    public Collection<String> getIcon() {
        // Skips values that are not literals, and the HashSet collapses duplicates after
        // conversion.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }
    
    /**
      * Returns one of all values (in principle the only one) of the 'icon' property.
      * 'icon' is defined with domain :  rdfs:Resource and with range :  xsd:string.
      * 
      * @return One value of the property, null if there isn't any. 
      */
    public String getOneIcon () {
        final Collection<String> all = getIcon();
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    public boolean isIconValid () {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if ( !value.asLiteral().hasDatatype() 
                       || !XSD.STRING.equals(value.asLiteral().getDatatype()) 
                       || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            
            if (!result)
                break;
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getIconInvalidityReasons () {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                                                     value,
                                                                     XSD.STRING,
                                                                     LiteralRangeViolationType.NOT_A_LITERAL));
            else {
            LiteralRangeViolationType type = null;
                
            if ( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                    type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            
            if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                                                     value,
                                                                     XSD.STRING,
                                                                     type));
            }
        }
        
        return reasons;
    }
    
    
    /*  Implementation of onComponent methods. */
    
    /**
      * Set the 'onComponent' property of this instance.
      * 'onComponent' is defined with domain :  ui:OneComponentBasedFunction and with range :  ui:Component.
      * 
      * @param pOnComponent - The value to set.
      */
    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent )});
    }
    
    /**
      * Set the 'onComponent' property of this instance.
      * 'onComponent' is defined with domain :  ui:OneComponentBasedFunction and with range :  ui:Component.
      * 
      * @param pOnComponent - The value to set.
      */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent)
            addOnComponent(aux);
    }
    
    /**
      * Add a value to the 'onComponent' property of this instance.
      * 'onComponent' is defined with domain :  ui:OneComponentBasedFunction and with range :  ui:Component.
      * 
      * @param  pOnComponent - The value to add.
      */
    public void addOnComponent(final Component pOnComponent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    /**
      * Remove the specified OnComponent value from the 'onComponent' property of this instance.
      * 'onComponent' is defined with domain :  ui:OneComponentBasedFunction and with range :  ui:Component.
      * 
      * @param pOnComponent - The value to remove.
      */
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    /**
      * Remove all values of the 'onComponent' property of this instance.
      * 'onComponent' is defined with domain :  ui:OneComponentBasedFunction and with range :  ui:Component.
      */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
      * Returns all values of the 'onComponent' property.
      * 'onComponent' is defined with domain :  ui:OneComponentBasedFunction and with range :  ui:Component.
      * 
      * @return The collection of values of the property, never null.
      */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
      * Returns one of all values (in principle the only one) of the 'onComponent' property.
      * 'onComponent' is defined with domain :  ui:OneComponentBasedFunction and with range :  ui:Component.
      * 
      * @return One value of the property, null if there isn't any. 
      */
    public Component getOneOnComponent () {
        final Collection<Component> all = getOnComponent();
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * Every value must be a Component, and every value must also resolve as a PagingComponent.
     */
    public boolean isOnComponentValid () {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Component.class.isAssignableFrom(aux.getClass()); 
                else 
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            
            if (!result)
                break;
        }
        
        if (result) {
            for (Element value : values) {
                // Any value that does not resolve as a PagingComponent makes the whole property
                // invalid.
                if (!(getSpace().get(value, R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent)) {
                    result = false;
                    break;
                }
            }
            
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getOnComponentInvalidityReasons () {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        
        for (Element value : values) {
            // The types are read before the lookup, so they can go into the reason even when the
            // lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) 
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                        value, 
                                                                        Component.class,
                                                                        types));
                } else 
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                        value, 
                                                                        Component.class,
                                                                        types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                        value, 
                                                                        Component.class,
                                                                        types
                                                                        ));
            }
        }
         
        // At most one AllValuesFromViolation is added, however many values are not paging
        // components.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent)) {
                result = false;
                break;
            }
        } 

        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                        PagingComponent.class));
        }
                
        return reasons;
    }
    
    /**
     * Set the 'onContentHolder' property of this instance.
     * 'onContentHolder' is defined with range :  varia:ContentHolder.
     * 
     * @param pOnContentHolder - The value to set.
     */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // Replaces every earlier onContentHolder value with this single one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder )});
    }
    
    /**
      * Set the 'onContentHolder' property of this instance.
      * 'onContentHolder' is defined with range :  varia:ContentHolder.
      * 
      * @param pOnContentHolder - The value to set.
      */
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
    }
    
    /**
      * Add a value to the 'onContentHolder' property of this instance.
      * 'onContentHolder' is defined with range :  varia:ContentHolder.
      * 
      * @param  pOnContentHolder - The value to add.
      */
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    
    /**
      * Remove the specified OnContentHolder value from the 'onContentHolder' property of this instance.
      * 'onContentHolder' is defined with range :  varia:ContentHolder.
      * 
      * @param pOnContentHolder - The value to remove.
      */
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    /**
      * Remove all values of the 'onContentHolder' property of this instance.
      * 'onContentHolder' is defined with range :  varia:ContentHolder.
      */
    public void removeOnContentHolder() {
       removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
      * Returns all values of the 'onContentHolder' property.
      * 'onContentHolder' is defined with range :  varia:ContentHolder.
      * 
      * @return The collection of values of the property, never null.
      */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
      * Returns one of all values (in principle the only one) of the 'onContentHolder' property.
      * 'onContentHolder' is defined with range :  varia:ContentHolder.
      * 
      * @return One value of the property, null if there isn't any. 
      */
    public ContentHolder getOneOnContentHolder () {
        final Collection<ContentHolder> all = getOnContentHolder();
        return (all.isEmpty()) ? null : all.iterator().next();
    }
    
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Checks only the range. Unlike content and onComponent, it adds no value restriction.
     */
    public boolean isOnContentHolderValid () {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass()); 
                else 
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            
            if (!result)
               break;
        }
        
              
        
        return result;
    }
    
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons () {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) 
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                        value, 
                                                                        ContentHolder.class,
                                                                        types));
                } else 
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                        value, 
                                                                        ContentHolder.class,
                                                                        types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                        value, 
                                                                        ContentHolder.class,
                                                                        types
                                                                        ));
            }
        }
        
              
        
        return reasons;
    }
    
    
    /*  Implementation of low level common methods. */
    
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER});
    
    /**
      * Return the restricted properties of this bean.
      */
    protected Collection<URIRef> getRestrictedProperties() {
    	return RESTRICTED_PROPERTIES;
    }
    
    /**
      * Return if this instance is valid.
      */
    public boolean isValid() {
        // Short-circuits at the first property that fails.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
      * Return a report on all the validity status of this instance.
      */
    public Validity getValidity() {
        // Unlike isValid, this runs every property check and gathers all their reasons into one
        // report.
        final Validity validity = new Validity();
        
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
