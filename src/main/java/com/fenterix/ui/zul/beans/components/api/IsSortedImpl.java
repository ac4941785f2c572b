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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Indicates whether to provide the 'sort' operation via the sort component.
 */
public class IsSortedImpl extends AbstractRdfBean implements IsSorted {

    //################################################################################################################
    // Constructors
    //################################################################################################################

    /**
     * Initializes the instance bound to an identity with the associated bean space
     *
     * @param pIdentity
     *         the identity of the instance
     * @param pBeanSpace
     *         the underlying bean space
     */
    public IsSortedImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Initializes the instance bound to a new fresh identity with the associated bean space
     *
     * @param pBeanSpace
     *         the underlying bean space
     */
    public IsSortedImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    //################################################################################################################
    // Type info
    //################################################################################################################

    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                    R2bHelper.C_AZC_IS_SORTED, 
R2bHelper.C_VAR_CONDITION , 
R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER , 
R2bHelper.C_VAR_CONTENT_HOLDER , 
R2bHelper.C_UI_COMPONENT_BASED_FUNCTION , 
R2bHelper.C_VAR_FUNCTION , 
R2bHelper.C_UI_COMPONENT_BASED_CONDITION )));

    /**
     * The single type reported as this bean's own type; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_AZC_IS_SORTED;

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    //################################################################################################################
    // Accessors
    //################################################################################################################

    /*Read Only Property*/
    
    /**
     * Sets the read only flag for the instance. 
     * Effectively, this sets the object of a property triple, whose property is "read only", to a literal boolean value.
     *
     * @param pReadOnly a boolean, wrapped into a parameter
     */
    public void setReadOnly(Boolean pReadOnly) {
        // Remove first
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // Set afterwards
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }
    
    /**
     * Gets the read only flag. If more than one object is hooked to the instance through the 'read only' property 'getValues(P_READ_ONLY)',
     * ensures that the instance is in a valid state prior to calling this method.
     *
     * @return the boolean associated with this instance. Can be <code>null</code> 
     */
    public Boolean getReadOnly() {
        // When several values are present, which one is returned depends on getValue; callers
        // should check isReadOnlyValid and keep a single value first.
        Element literal = getValue(R2bHelper.P_VAR_READ_ONLY);

        // Assumes the stored object is a literal; a non-literal value here fails in asLiteral
        // rather than returning null.
        return literal == null ? null : (Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    public boolean hasReadOnly() {
        // Matches any object on this property, so this is true even when the stored value is
        // invalid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        
        boolean result = true;
        
        // The loop stops at the first failing value; an empty property passes, so a missing flag
        // is valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal object fails on its own, before the datatype is looked at.
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) 
                    || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        
        // Unlike the validity check, this loop does not stop early: every offending value gets its
        // own reason, so the result can hold several entries.
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal yields only NOT_A_LITERAL; the datatype checks below need a
                // literal and are skipped.
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            // The checks are ordered so each value gets at most one type: missing datatype first,
            // then a datatype other than boolean, then a lexical form the mappings reject.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        
        return reasons;
    }

    /*end of Read Only Property*/

    /*Label Property*/
    
    /**
     * Sets the label for the instance. 
     * Effectively, this sets the object of a property triple, whose property is "label", to a literal string value.
     *
     * @param pLabel a String, wrapped into a parameter
     */
    public void setLabel(String pLabel) {
        // Remove first
        removeTriples(R2bHelper.P_VAR_LABEL);
        // Set afterwards
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    /**
     * Gets the label. If more than one object is hooked to the instance through the 'label' property 'getValues(P_LABEL)',
     * ensures that the instance is in a valid state prior to calling this method.
     *
     * @return the String associated with this instance. Can be <code>null</code> 
     */
    public String getLabel() {
        Element literal = getValue(R2bHelper.P_VAR_LABEL);

        // Same single-value assumption as getReadOnly: a non-literal label fails in asLiteral.
        return literal == null ? null : (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
    }
    
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) 
                    || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        
        return reasons;
    }


    /*end of Label Property*/
/*Content Property        */

    /**
     * Sets the single content for the instance. 
     * Effectively, this sets the object of a property triple, whose property is "content", to the instance associated to the value.
     *
     * @param pContent a ContentDescription, wrapped into a parameter
     */
    public void setContent(ContentDescription pContent) {
        // Remove first
        removeTriples(R2bHelper.P_VAR_CONTENT);
        // Set afterwards
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    /**
     * Sets the collection of content for the instance. 
     * Effectively, this sets the objects of property triples, whose property is "content", to the instances associated to the value.
     *
     * @param pContent a collection of ContentDescription
     */
    public void setContent(Collection<ContentDescription> pContent) {
        // Existing content is cleared first, so an empty collection leaves the property with no
        // values at all.
        removeContent();
        for (ContentDescription content : pContent) {
            addContent(content);
        }
    }    
    
    /**
     * Adds a content for the instance. 
     * Effectively, this sets the objects of property triples, whose property is "content", to the instances associated to the value.
     *
     * @param pContent a ContentDescription, wrapped into a parameter
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    /**
     * Removes a content for the instance. 
     *
     * @param pContent a ContentDescription, wrapped into a parameter
     */
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    /**
     * Removes all the content triples for the instance. 
     */
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Gets all the content objects for the instance. 
     * Effectively, this returns the collection of all objects of properties triples whose property is "content".
     *
     * @return a collection of ContentDescription
     */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * Gets the first content object for the instance. 
     * Effectively, this returns the first object of property triples whose property is "content".
     *
     * @return the first content object of the instance
     */
    public ContentDescription getOneContent() {
        // Which element comes first depends on the order of the collection getValues returns, so
        // with several values the result is not fixed.
        Collection<ContentDescription> all = getContent();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        
        boolean result = true;
        
        for (Element value : values) {
            
            // Any exception from the lookup counts as an invalid value rather than propagating, so
            // an unresolvable object fails validation instead of breaking it.
            try {
                // A null bean means the space has no bean for this element, which is treated the
                // same as a bean of the wrong class.
                RdfBean bean = getSpace().get(value);     
                if (bean != null) {
                    result = ContentDescription.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
            if (!result) {
                break;
            }
            
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        
        for (Element value : values) {
            
            // Types are read before the bean lookup so that every violation, including the one
            // raised when the lookup throws, can report what the model says the value is.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean bean = getSpace().get(value);     
                if (bean != null) {
                    if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
            
        }
        
        return reasons;
    }
/*end of Content Property*/
/*Icon Property (String)        */

    /**
     * Sets the single icon for the instance. 
     * Effectively, this sets the object of a property triple, whose property is "icon", to a literal string value.
     *
     * @param pIcon a String, wrapped into a parameter
     */
    public void setIcon(String pIcon) {
        // Remove first
        removeTriples(R2bHelper.P_VAR_ICON);
        // Set afterwards
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * Sets the collection of icon for the instance. 
     * Effectively, this sets the objects of property triples, whose property is "icon", to the literals string associated to the values.
     *
     * @param pIcon a collection of String
     */
    public void setIcon(Collection<String> pIcon) {
        // Clearing first means passing an empty collection removes every icon.
        removeIcon();
        for (String icon : pIcon) {
            addIcon(icon);
        }
    }    
    
    /**
     * Adds a icon for the instance. 
     * Effectively, this sets the objects of property triples, whose property is "icon", to the literals string associated to the value.
     *
     * @param pIcon a String, wrapped into a parameter
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * Removes a icon for the instance. 
     *
     * @param pIcon a String, wrapped into a parameter
     */
    public void removeIcon(String pIcon) {
        // Removes only the triple whose literal matches this string with the string datatype;
        // icons stored with other datatypes stay.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    /**
     * Removes all the icon triples for the instance. 
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Gets all the icon objects for the instance. 
     * Effectively, this returns the collection of all objects of properties triples whose property is "icon".
     *
     * @return a collection of String
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        
        // Non-literal objects are skipped silently and duplicates collapse, so the size can be
        // smaller than the number of stored triples.
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
               // Only checks that the value is a literal; a literal with another datatype is still
               // converted as a string.
               values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
      
        return values;
    }
    
    /**
     * Gets the first icon object for the instance. 
     * Effectively, this returns the first object of property triples whose property is "icon".
     *
     * @return the first icon object of the instance
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        
        boolean result = true;
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) 
                    || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        
        return reasons;
    }
/*end of Icon Property*/
/*OnComponent Property*/

    /**
     * Sets the primary 'onComponent' item for the instance. 
     * Effectively, this sets the object of a property triple, whose property is "onComponent", to the instance associated to the parameter.
     * When several values are set to the "onComponent" property, it becomes ambiguous and it is basically undefined what value will be used as a "primary one".
     *
     * @param pOnComponent a instance of onComponent
     */
    public void setOnComponent(Component pOnComponent) {
        // Remove first
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // Set afterwards
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * Sets the collection of 'onComponent' instances for the instance. 
     * Effectively, this sets the objects of properties triples, whose property is "onComponent", to the instances associated to the values.
     *
     * @param pOnComponent a collection of instances of onComponent
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clearing first means an empty collection removes every onComponent value.
        removeOnComponent();
        for (Component onComponent : pOnComponent) {
            addOnComponent(onComponent);
        }
    }    
    
    /**
     * Adds one 'onComponent' instance for the instance. 
     * Effectively, this sets the objects of a properties triples, whose property is "onComponent", to the instance associated to the value.
     *
     * @param pOnComponent a instance of onComponent
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * Removes one 'onComponent' instance for the instance. 
     * Effectively, this removes the object of the triple matching the property "onComponent", and being associated to the value.
     *
     * @param pOnComponent a instance of onComponent
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    /**
     * Removes all the 'onComponent' instances for the instance. 
     * Effectively, this removes all the objects of the triples whose property are "onComponent".
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Gets all the 'onComponent' instances for the instance. 
     * Effectively, this returns the collection of all objects of properties triples whose property is "onComponent".
     *
     * @return a collection of instances of onComponent
     */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Gets the 'onComponent' instance for the instance. 
     * Effectively, this returns the first object of properties triples whose property is "onComponent".
     *
     * @return the first 'onComponent' instance of the objects of the onComponent property for the instance
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        
        boolean result = true;
        
        for (Element value : values) {
            
            try {
                RdfBean bean = getSpace().get(value);     
                if (bean != null) {
                    result = Component.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
            if (!result) {
                break;
            }
            
        }
        
        if (result) {
            for (Element value : values) {
                // Rejects any value that the space does not resolve as a sort component, even when
                // it passed the Component check above; this pass runs only when every value
                // already resolved to a Component.
                if (!(getSpace().get(value, R2bHelper.C_AZC_SORT_COMPONENT) instanceof SortComponent)) {
                    result = false;
                    break;
                }
            }            
        }

        return result;
    }
    
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        
        boolean result = true;
        
        for (Element value : values) {
            
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean bean = getSpace().get(value);     
                if (bean != null) {
                    if (!Component.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
            
        }
        
        // This pass runs regardless of the range checks above, so a value can yield both an
        // ObjectPropertyRangeViolation and the single AllValuesFromViolation added below.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_SORT_COMPONENT) instanceof SortComponent)) {
                result = false;
                break;
            }
        }
        
        // At most one AllValuesFromViolation is added, however many values do not resolve as
        // sort components, because the loop stops at the first failure.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SortComponent.class));
        }
        
        return reasons;
    }
/*end of OnComponent Property*/
/*ContentHolder Property        */

    /**
     * Sets the single content holder for the instance. 
     * Effectively, this sets the object of a property triple, whose property is "content holder", to the instance associated to the value.
     *
     * @param pOnContentHolder a ContentHolder, wrapped into a parameter
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Remove first
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Set afterwards
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Sets the collection of content holder for the instance. 
     * Effectively, this sets the objects of property triples, whose property is "content holder", to the instances associated to the value.
     *
     * @param pOnContentHolder a collection of ContentHolder
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clearing first means an empty collection removes every content holder.
        removeOnContentHolder();
        for (ContentHolder contentHolder : pOnContentHolder) {
            addOnContentHolder(contentHolder);
        }
    }    
    
    /**
     * Adds a content holder for the instance. 
     * Effectively, this sets the objects of property triples, whose property is "content holder", to the instances associated to the value.
     *
     * @param pOnContentHolder a ContentHolder, wrapped into a parameter
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Removes a content holder for the instance. 
     *
     * @param pOnContentHolder a ContentHolder, wrapped into a parameter
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    /**
     * Removes all the content holder triples for the instance. 
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Gets all the content holder objects for the instance. 
     * Effectively, this returns the collection of all objects of properties triples whose property is "content holder".
     *
     * @return a collection of ContentHolder
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
     * Gets the first content holder object for the instance. 
     * Effectively, this returns the first object of property triples whose property is "content holder".
     *
     * @return the first content holder object of the instance
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        boolean result = true;
        
        for (Element value : values) {
            
            try {
                RdfBean bean = getSpace().get(value);     
                if (bean != null) {
                    result = ContentHolder.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            
            if (!result) {
                break;
            }
            
        }
        
        return result;
    }
    
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        for (Element value : values) {
            
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean bean = getSpace().get(value);     
                if (bean != null) {
                    if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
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
/*end of ContentHolder Property*/

    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER );

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Short-circuits in this order, so later checks, including the sort component lookups, are
        // skipped once one property fails.
        return isReadOnlyValid()
                && isLabelValid()
                && isContentValid()
                && isIconValid()
                && isOnComponentValid()
                && isOnContentHolderValid()
                ;
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, every property is checked and all reasons are collected into one result.
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        // This is the only group that can add an AllValuesFromViolation; the others add only range
        // violations.
        for (InvalidityReason reason : getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
