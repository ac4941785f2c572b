package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean for the remove-list-items-from-selection command: each property is stored as triples on
 * this bean's identity in the model, and the validation methods check those triples against the
 * property ranges and restrictions.
 */
public class RemoveListItemsFromSelectionImpl
    extends AbstractRdfBean
    implements RemoveListItemsFromSelection {

    /**
     * The full set of class URIs this bean is associated with; it is unmodifiable because
     * getAssociatedTypes hands out this same instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_CZC_REMOVE_LIST_ITEMS_FROM_SELECTION,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_UI_COMPONENT_COMMAND,
        R2bHelper.C_VAR_HAS_USING,
        R2bHelper.C_VAR_COMMAND
        
    })));
    /**
     * The single most specific class among ASSOCIATED_TYPES, returned where only one type is
     * wanted.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_CZC_REMOVE_LIST_ITEMS_FROM_SELECTION;

    
   	/**
   	 * Binds the bean to an existing identity in the given space.
   	 */
   	public RemoveListItemsFromSelectionImpl(
        RdfBeanSpace pBeanSpace,
        Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    /**
     * Creates a bean in the given space; the identity is chosen by the superclass.
     */
    public RemoveListItemsFromSelectionImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    
	/* ******************************************************* */
    /* ****************** 'onComponent' ********************** */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'onComponent'. If this entity
     * already has another, they will be removed.
     * @param pOnComponent The object to be set
     */
    public void setOnComponent(Component pOnComponent) {
    
        // All existing onComponent triples are removed before the new one is added, so the
        // property holds exactly this one value afterwards.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{ newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    /** Sets the objects of 'onComponent'. If this entity
     * already has others, they will be removed.
     * @param pOnComponent The objects to be set
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
    
        // Clears first so the collection replaces, rather than extends, the current values; an
        // empty collection leaves the property with no values.
        removeOnComponent();
        for(Component component : pOnComponent) {
            addOnComponent(component);
        }
    }
       
    /** Adds another object to 'onComponent'.
     * @param pOnComponent The object to be added
     */
    public void addOnComponent(Component pOnComponent) {
    
        // Adds without checking for duplicates or for the count rule; isOnComponentValid reports
        // more than one value as invalid.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    /** Removes exactly one & only one relation that links this entity
     * to the provided object throw the 'onComponent' property.
     * @param pOnComponent The object to be removed
     */
    public void removeOnComponent(Component pOnComponent) {

        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'onComponent' property.
     */
    public void removeOnComponent() {
    
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /** Accesses to the other side of relation 'onComponent', if any.
     * @return The target resources of this relation
     */
     @Override
     public Collection<Component> getOnComponent() {
     	return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
            
    /** Accesses one target of the relation 'onComponent', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
       	// With several values, which one is returned depends on the iteration order of the
       	// collection from getValues and is not fixed here.
       	return all.iterator().next();
    }   
    
    
    /** Checks if there is at least one instance connected throw object property
     * 'onComponent', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasOnComponent() {
     	// Tests only for a triple with this subject and property, whatever the object, so an
     	// invalid value still counts as present.
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'onComponent' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isOnComponentValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_UI_ON_COMPONENT);
        
        for (Element value : values) {
            try {
                RdfBean bean = getSpace().get(value);
                // A value with no bean in the space counts as a range failure, the same as a bean
                // of the wrong class.
                result = ((bean != null) ? Component.class.isAssignableFrom(bean.getClass()) : false);
            } catch (Exception e) {
                result = false;
            }

            // Stops at the first failing value, because the boolean result cannot get worse; the
            // reasons method below checks every value instead.
            if (!result) {
                break;
            }
        }

        // The count and ListBox checks run only when every value already resolved to a Component;
        // a range failure returns false without looking at them.
        if (result) {
            int count = values.size();

            // Only more than one value fails here, so zero values still counts as valid; this
            // matches getOnComponentInvalidityReasons, which adds an InvalidCardinality only when
            // the count exceeds 1.
            result = (count <=  1);



            // Any value that the bean space does not resolve as a ListBox under the list-box class
            // makes the property invalid, even when the count check above passed.
            for (Element value : values) {
                if (!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) {
                    result = false;
                    break;
                }
            }

        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'onComponent', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Unlike isOnComponentValid, this method runs every check on every value, so range,
        // ListBox and cardinality reasons can all appear together.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_UI_ON_COMPONENT);

        boolean result = true;
        Collection<Element> types = null;

        for (Element value : values) {
            // The types are read before the bean lookup so that each range violation can report
            // what the model says the value is, even when the lookup throws.
            types = getModel().getTypes(value);
            try {
                RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    if (!Component.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value,
                            Component.class,
                            types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value,
                        Component.class,
                        types));
                }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value,
                        Component.class,
                        types));
            }
        }

        // This loop sets result only to flag a non-ListBox value; a single AllValuesFromViolation is
        // added for the property however many values fail.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) {
                result = false;
                break;
            }
        }

        if (!result) {
            reasons.add(new AllValuesFromViolation(
                R2bHelper.P_UI_ON_COMPONENT,
                ListBox.class));
        }
        // Reports the actual count alongside the expected exact value of 1; with three values the
        // reason carries 1 and 3. A count of 0 adds nothing.
        int count = values.size();
        if (count > 1) {
            reasons.add(new InvalidCardinality(
                R2bHelper.P_UI_ON_COMPONENT,
                Cardinality.EXACT,
                1,
                count));
        }
        return reasons;
    }
    
 
		
	/* ******************************************************* */
    /* ******************** 'icon' *************************** */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'icon'. If this entity
     * already has another, they will be removed.
     * @param pIcon The object to be set
     */
    public void setIcon(String pIcon) {
    
        // All existing icon triples are removed first, leaving exactly this one typed xsd:string
        // literal.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    /** Sets the objects of 'icon'. If this entity
     * already has others, they will be removed.
     * @param pIcon The objects to be set
     */
    public void setIcon(Collection<String> pIcon) {
    
        removeIcon();
        for(String string : pIcon) {
            addIcon(string);
        }
    }
       
    /** Adds another object to 'icon'.
     * @param pIcon The object to be added
     */
    public void addIcon(String pIcon) {
    
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    /** Removes exactly one & only one relation that links this entity
     * to the provided object throw the 'icon' property.
     * @param pIcon The object to be removed
     */
    public void removeIcon(String pIcon) {

        // Matches on the lexical value together with the xsd:string datatype, so a literal stored
        // with another datatype is not removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'icon' property.
     */
    public void removeIcon() {
    
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /** Accesses to the other side of relation 'icon', if any.
     * @return The target resources of this relation
     */
     public Collection<String> getIcon() {
     		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet collapses literals that convert to the same Java string, so the result can be
        // smaller than the number of stored values.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal: literals) {
            // Non-literal values are skipped silently here; they only show up through isIconValid
            // and getIconInvalidityReasons.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
            
    /** Accesses one target of the relation 'icon', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
       	// With several icons, which one is returned depends on HashSet iteration order and is not
       	// stable.
       	return all.iterator().next();
    }   
    
    
    /** Checks if there is at least one instance connected throw object property
     * 'icon', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasIcon() {
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'icon' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isIconValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_ICON);
        
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    // A literal passes only when it is typed as xsd:string and its lexical form is
                    // valid; an untyped literal fails even if it looks like a string.
                    result = 
                        XSD.STRING.equals(
                            value.asLiteral().getDatatype()) && 
                        getDtMappings().isValid(value.asLiteral());
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'icon', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_ICON);

        LiteralRangeViolationType type = null;

        for (Element value : values) {
            type = null;

            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    // The checks are ordered so each value gets at most one violation type: not a
                    // literal, then no datatype, then a datatype other than xsd:string, then a
                    // lexical form the datatype mappings reject.
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            } else {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON,
                    value,
                    XSD.STRING,
                    type));
            }

        }

        return reasons;
    }
    
 
		
	/* ******************************************************* */
    /* ******************* 'using' *************************** */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'using'. If this entity
     * already has another, they will be removed.
     * @param pUsing The object to be set
     */
    public void setUsing(ContentHolder pUsing) {
    
        // All existing using triples are removed first, leaving exactly this one value.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }
    
    /** Sets the objects of 'using'. If this entity
     * already has others, they will be removed.
     * @param pUsing The objects to be set
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
    
        removeUsing();
        for(ContentHolder contentholder : pUsing) {
            addUsing(contentholder);
        }
    }
       
    /** Adds another object to 'using'.
     * @param pUsing The object to be added
     */
    public void addUsing(ContentHolder pUsing) {
    
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }
    
    /** Removes exactly one & only one relation that links this entity
     * to the provided object throw the 'using' property.
     * @param pUsing The object to be removed
     */
    public void removeUsing(ContentHolder pUsing) {

        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'using' property.
     */
    public void removeUsing() {
    
        removeTriples(R2bHelper.P_VAR_USING);
    }
    
    /** Accesses to the other side of relation 'using', if any.
     * @return The target resources of this relation
     */
     public Collection<ContentHolder> getUsing() {
     	return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }
            
    /** Accesses one target of the relation 'using', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        }
       	return all.iterator().next();
    }   
    
    
    /** Checks if there is at least one instance connected throw object property
     * 'using', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasUsing() {
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'using' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isUsingValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_USING);
        
        for (Element value : values) {
            try {
                RdfBean bean = getSpace().get(value);
                result = ((bean != null) ? ContentHolder.class.isAssignableFrom(bean.getClass()) : false);
            } catch (Exception e) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'using', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_USING);

        boolean result = true;
        Collection<Element> types = null;

        for (Element value : values) {
            types = getModel().getTypes(value);
            try {
                RdfBean bean = getSpace().get(value);
                // result here only selects the branch; it is not returned, since this method
                // reports through the reasons set.
                result = (bean != null);
                if (result) {
                    if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING,
                            value,
                            ContentHolder.class,
                            types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_USING,
                        value,
                        ContentHolder.class,
                        types));
                }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_USING,
                        value,
                        ContentHolder.class,
                        types));
            }
        }

        return reasons;
    }
    
 
		
	/* ******************************************************* */
    /* ************* 'ignoreInExecution' ********************* */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'ignoreInExecution'. If this entity
     * already has another, they will be removed.
     * @param pIgnoreInExecution The object to be set
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    
        // Removing first keeps the property single valued, which getIgnoreInExecution relies on
        // when it reads just one value.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
    }
    
    
    /** Accesses one target of the relation 'ignoreInExecution', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public Boolean getIgnoreInExecution() {
        Element element = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        // Assumes the stored value is a literal; getValue returning null yields null, but a
        // non-literal value is passed to asLiteral unchecked.
        return (element == null ? null : (Boolean) getDtMappings().toJava(
            element.asLiteral().getValue(), XSD.BOOLEAN));
    }   
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'ignoreInExecution' property.
     */
    public void removeIgnoreInExecution() {
    
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    
    /** Checks if there is at least one instance connected throw object property
     * 'ignoreInExecution', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasIgnoreInExecution() {
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'ignoreInExecution' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isIgnoreInExecutionValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    // A literal passes only when it is typed as xsd:boolean and its lexical form
                    // is valid; an untyped literal fails.
                    result = 
                        XSD.BOOLEAN.equals(
                            value.asLiteral().getDatatype()) && 
                        getDtMappings().isValid(value.asLiteral());
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'ignoreInExecution', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        LiteralRangeViolationType type = null;

        for (Element value : values) {
            type = null;

            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    // Same ordering as for the string properties, with xsd:boolean as the required
                    // datatype.
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            } else {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                    value,
                    XSD.BOOLEAN,
                    type));
            }

        }

        return reasons;
    }
    
 
		
	/* ******************************************************* */
    /* ********************* 'label' ************************* */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'label'. If this entity
     * already has another, they will be removed.
     * @param pLabel The object to be set
     */
    public void setLabel(String pLabel) {
    
        // Removing first keeps the property single valued, which getLabel relies on when it reads
        // just one value.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }
    
    
    /** Accesses one target of the relation 'label', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public String getLabel() {
        Element element = getValue(R2bHelper.P_VAR_LABEL);

        // Assumes the stored value is a literal; a null from getValue yields null, but a
        // non-literal value is passed to asLiteral unchecked.
        return (element == null ? null : (String) getDtMappings().toJava(
            element.asLiteral().getValue(), XSD.STRING));
    }   
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'label' property.
     */
    public void removeLabel() {
    
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    /** Checks if there is at least one instance connected throw object property
     * 'label', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasLabel() {
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'label' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isLabelValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_LABEL);
        
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    result = 
                        XSD.STRING.equals(
                            value.asLiteral().getDatatype()) && 
                        getDtMappings().isValid(value.asLiteral());
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'label', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_LABEL);

        LiteralRangeViolationType type = null;

        for (Element value : values) {
            type = null;

            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            } else {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL,
                    value,
                    XSD.STRING,
                    type));
            }

        }

        return reasons;
    }
    
 
		
	/* ******************************************************* */
    /* ***************** 'description' ********************** */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'description'. If this entity
     * already has another, they will be removed.
     * @param pDescription The object to be set
     */
    public void setDescription(String pDescription) {
    
        // All existing description triples are removed first, leaving exactly this one typed
        // xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }
    
    /** Sets the objects of 'description'. If this entity
     * already has others, they will be removed.
     * @param pDescription The objects to be set
     */
    public void setDescription(Collection<String> pDescription) {
    
        removeDescription();
        for(String string : pDescription) {
            addDescription(string);
        }
    }
       
    /** Adds another object to 'description'.
     * @param pDescription The object to be added
     */
    public void addDescription(String pDescription) {
    
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }
    
    /** Removes exactly one & only one relation that links this entity
     * to the provided object throw the 'description' property.
     * @param pDescription The object to be removed
     */
    public void removeDescription(String pDescription) {

        // Matches on the lexical value together with the xsd:string datatype, so a literal stored
        // with another datatype is not removed.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'description' property.
     */
    public void removeDescription() {
    
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /** Accesses to the other side of relation 'description', if any.
     * @return The target resources of this relation
     */
     public Collection<String> getDescription() {
     		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // A HashSet collapses literals that convert to the same Java string, and non-literal
        // values are skipped, so the size can differ from the stored count.
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
            
    /** Accesses one target of the relation 'description', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
       	// With several descriptions, which one is returned depends on HashSet iteration order and
       	// is not stable.
       	return all.iterator().next();
    }   
    
    
    /** Checks if there is at least one instance connected throw object property
     * 'description', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasDescription() {
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'description' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isDescriptionValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    result = 
                        XSD.STRING.equals(
                            value.asLiteral().getDatatype()) && 
                        getDtMappings().isValid(value.asLiteral());
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'description', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        LiteralRangeViolationType type = null;

        for (Element value : values) {
            type = null;

            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            } else {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION,
                    value,
                    XSD.STRING,
                    type));
            }

        }

        return reasons;
    }
    
 
		
	/* ******************************************************* */
    /* **************** 'onContentHolder' ******************** */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'onContentHolder'. If this entity
     * already has another, they will be removed.
     * @param pOnContentHolder The object to be set
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
    
        // All existing onContentHolder triples are removed first, leaving exactly this one value.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    
    /** Sets the objects of 'onContentHolder'. If this entity
     * already has others, they will be removed.
     * @param pOnContentHolder The objects to be set
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    
        removeOnContentHolder();
        for(ContentHolder contentholder : pOnContentHolder) {
            addOnContentHolder(contentholder);
        }
    }
       
    /** Adds another object to 'onContentHolder'.
     * @param pOnContentHolder The object to be added
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
    
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    
    /** Removes exactly one & only one relation that links this entity
     * to the provided object throw the 'onContentHolder' property.
     * @param pOnContentHolder The object to be removed
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {

        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'onContentHolder' property.
     */
    public void removeOnContentHolder() {
    
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /** Accesses to the other side of relation 'onContentHolder', if any.
     * @return The target resources of this relation
     */
     public Collection<ContentHolder> getOnContentHolder() {
     	return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
            
    /** Accesses one target of the relation 'onContentHolder', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
       	return all.iterator().next();
    }   
    
    
    /** Checks if there is at least one instance connected throw object property
     * 'onContentHolder', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasOnContentHolder() {
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'onContentHolder' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isOnContentHolderValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        for (Element value : values) {
            try {
                RdfBean bean = getSpace().get(value);
                result = ((bean != null) ? ContentHolder.class.isAssignableFrom(bean.getClass()) : false);
            } catch (Exception e) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'onContentHolder', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        boolean result = true;
        Collection<Element> types = null;

        for (Element value : values) {
            types = getModel().getTypes(value);
            try {
                RdfBean bean = getSpace().get(value);
                // result here only selects the branch; it is not returned, since this method
                // reports through the reasons set.
                result = (bean != null);
                if (result) {
                    if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value,
                        ContentHolder.class,
                        types));
                }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value,
                        ContentHolder.class,
                        types));
            }
        }

        return reasons;
    }
    
 
		
  
		
	/* ******************************************************* */
    /* ************ 'applyToAllRenderers' ******************** */
    /* ******************************************************* */
    
    /** Sets exactly one and only one object to 'applyToAllRenderers'. If this entity
     * already has another, they will be removed.
     * @param pApplyToAllRenderers The object to be set
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    
        // Removing first keeps the property single valued, which getApplyToAllRenderers relies on
        // when it reads just one value.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
    }
    
    
    /** Accesses one target of the relation 'applyToAllRenderers', totally ignoring
     * the case where there could be more than one.
     * @return One of the target resources of this relation
     */
    public Boolean getApplyToAllRenderers() {
        Element element = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        // Assumes the stored value is a literal; a null from getValue yields null, but a
        // non-literal value is passed to asLiteral unchecked.
        return (element == null ? null : (Boolean) getDtMappings().toJava(
            element.asLiteral().getValue(), XSD.BOOLEAN));
    }   
    
    /** Removes the link(s) between this entity and its object(s)
     * through the 'applyToAllRenderers' property.
     */
    public void removeApplyToAllRenderers() {
    
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    
    /** Checks if there is at least one instance connected throw object property
     * 'applyToAllRenderers', without checking if any constraint is violated.
     * @return True if there is at least one link, false otherwise.
     */
     public boolean hasApplyToAllRenderers() {
     	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }
    
    /** Checks if this entity meet its constraints concerning the 
     * 'applyToAllRenderers' property, without checking others. 
     * @return True if no constraint is violated, false otherwise.
     */
    public boolean isApplyToAllRenderersValid() {
        boolean result = true;
        Collection<Element> values =
            getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    result = 
                        XSD.BOOLEAN.equals(
                            value.asLiteral().getDatatype()) && 
                        getDtMappings().isValid(value.asLiteral());
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }
    
    /** Gets the invalidity reason(s) concerning the property 
     * 'applyToAllRenderers', if no reason, returns an 
     * empty collection.
     * @return All invalidity reasons or an empty collection.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        LiteralRangeViolationType type = null;

        for (Element value : values) {
            type = null;

            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    // Same ordering as for the string properties, with xsd:boolean as the required
                    // datatype.
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            } else {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                    value,
                    XSD.BOOLEAN,
                    type));
            }

        }

        return reasons;
    }
    
 
		
  

  /**
   * These are the object-valued properties of this bean, the ones whose values are other beans;
   * the literal-valued properties are not listed.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(new URIRef[] {
  		R2bHelper.P_UI_ON_COMPONENT
		  ,R2bHelper.P_VAR_USING
		  ,R2bHelper.P_VAR_ON_CONTENT_HOLDER
    });

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
    /* ********************************************************* */
    /* ************** Global validation methods**************** */
    /* ****************************************************** */
		
	
	/** Checks if this entity meets all of his constraints without
	 * indicating where a constraint is violated.
	 * @return True if no constraint is violated, false otherwise.
	 */
	public boolean isValid() {
    	// Short-circuits on the first invalid property; use getValidity to collect every reason.
    	return isOnComponentValid()
		&& isIconValid()
		&& isUsingValid()
		&& isIgnoreInExecutionValid()
		&& isLabelValid()
		&& isDescriptionValid()
		&& isOnContentHolderValid()
		&& isApplyToAllRenderersValid()
    ;
    }
	
	/** Gets all causes why this entity is not valid. If this entity is
	 * valid, it returns an valid validity object.
	 * @return The validity object
	 */
	public Validity getValidity() {
		// Gathers reasons from every property in the same order as isValid, with no short-circuit,
		// so an entity with no reasons gives a validity object with no reasons.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
    	return validity;
    }
	
}
