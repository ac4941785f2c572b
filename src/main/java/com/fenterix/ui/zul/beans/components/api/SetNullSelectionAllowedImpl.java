package com.fenterix.ui.zul.beans.components.api;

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
import java.util.Iterator;
import java.util.Set;

/**
 * RDF-backed bean whose properties live as triples in the model, keyed by this bean's identity.
 * Setters for single values first remove all existing triples of the property and then add one.
 * Add methods append without removing, so a property can hold several values.
 */
public class SetNullSelectionAllowedImpl extends AbstractRdfBean implements SetNullSelectionAllowed
{

  /**
   * The associated types as an unmodifiable set.
   */
 private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_NULL_SELECTION_ALLOWED,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND))
        );
 /**
   * The first associated type.
   */
 private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_NULL_SELECTION_ALLOWED;
  
  /**
   * Wraps an existing resource of the bean space, given by its identity.
   */
  public SetNullSelectionAllowedImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Creates the bean in the space without naming an identity.
   */
  public SetNullSelectionAllowedImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces all onComponent values with this one. Existing values are removed first, so after
     * this call the property holds exactly one value.
     */
    public void setOnComponent(Component pOnComponent) {
         removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    /**
     * Clears the property first, so an empty collection leaves the bean with no onComponent
     * values. Duplicates in the collection are added one by one.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adds a value next to those already present instead of replacing them.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
         removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    public Collection<Component> getOnComponent() {
       return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * The model keeps no order, so when several values exist the one returned is not defined.
     * Returns null when none is set.
     */
    public Component getOneOnComponent() {
        Collection <Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
        return all.iterator().next();
        }
    }
    
        /**
         * Checks whether any triple for the property exists in the model, whether or not its value
         * is valid.
         */
        public boolean hasOnComponent() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
    }

    /**
     * The property counts as valid only when every value resolves to a Component bean and each
     * resolves to a NullSelector. No values at all count as valid.
     */
    public boolean isOnComponentValid() {

        Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        Element value;
        RdfBean aux;
        for(Iterator<Element> iter = values.iterator(); iter.hasNext() ;) {
            value = iter.next();
            // A lookup that throws is treated the same as an unresolvable value: the property is
            // reported invalid instead of the exception propagating.
            try {
                aux =  getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            // Stops at the first failing value, so this returns as soon as one value is known to
            // be outside the range.
            if (!result) break;

        }
        if (result) {
// This second pass runs only when every value already resolved to a Component, so it never reports
// a missing null selector for a value that failed the first check. Any value the space does not
// resolve as a NullSelector makes the whole onComponent property invalid.
for (Element value1 : values) {
                if (!(getSpace().get(value1, R2bHelper.C_AZC_NULL_SELECTOR) instanceof NullSelector)) {
                    // A value that is not a null selector makes the bean invalid
                    result = false;
                    break;
                }
            }
        }

        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the onComponent collection on this bean.
     * @return The collection of invalidity reasons detected in the onComponent collection on this bean.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        Collection<Element> types;
        Element value;
        RdfBean aux;
        // Every value is visited, with no early exit, so each bad value contributes its own
        // ObjectPropertyRangeViolation. The reasons are kept in a HashSet, so two reasons that
        // compare equal collapse into one.
        for(Iterator<Element> iter = values.iterator(); iter.hasNext() ;) {
            value = iter.next();
            // The types are read from the model before the bean lookup so the violation can still
            // report them when the lookup returns null or throws.
            types = getModel().getTypes(value);
            try {
                aux =  getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT , value, Component.class,  types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT , value, Component.class,  types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT , value, Component.class,  types));
            }

        }
        // Unlike isOnComponentValid, this pass runs even when range violations were already
        // collected, so one call can report both kinds of reason. At most one
        // AllValuesFromViolation is added however many values are not null selectors, because the
        // loop stops at the first.
        for (Element value1 : values) {
            if (!(getSpace().get(value1, R2bHelper.C_AZC_NULL_SELECTOR) instanceof NullSelector)) {
                // A value that is not a null selector makes the bean invalid
                result = false;
                break;
            }
        }

        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, NullSelector.class));
        }

        return reasons;

    }

    /**
     * Sets the icon for this bean.
     * @param pIcon The icon for this bean.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Sets the values for the icon of this bean.
     * @param pIcon The icon for this bean.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Adds a value for the icon of this bean.
     * @param pIcon The value to add for the icon of this bean.
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Removes one value for the icon of this bean.
     * @param pIcon The value to remove from the icon of this bean.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Removes all values for the icon of this bean.
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Gets the values for the icon of this bean.
     * @return The values for the icon of this bean.
     */
    public Collection<String> getIcon() {
Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Values that are not literals are skipped silently, and equal strings collapse into one
        // entry, so the result can be smaller than the number of triples.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Gets one of the values for the icon of this bean.
     * @return One of the values for the icon of this bean.
     */
    public String getOneIcon() {
        // Returns null when there is no icon. With several icons, the value returned depends on
        // HashSet iteration order.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Tells whether the icon of this bean is modelled in the internal model.
     * @return Whether the icon of this bean is modelled in the internal model.
     */
    public boolean hasIcon() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)));
    }

    /**
     * Checks the icon on this bean is valid.
     * @return Whether the icon on this bean is valid.
     */
    public boolean isIconValid() {
        // A value is valid only if it is a literal, carries a datatype, that datatype is exactly
        // xsd:string, and its lexical form passes the datatype mappings. An empty value set is
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (getDtMappings().isValid(value.asLiteral()) ) {

                        } else {
                        result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) break;
        }
        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the icon collection on this bean.
     * @return The collection of invalidity reasons detected in the icon collection on this bean.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Each bad value gets one reason chosen by the first check it fails, in the order
        // NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (value.isLiteral()) {
                // Reset for each value, so that null means this value passed every check and no
                // reason is added.
                type = null;
            if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral()) ) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            if (type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;

    }

/**
     * Sets the using for this bean.
     * @param pUsing The using for this bean.
     */
    public void setUsing(ContentHolder pUsing) {

        // Replaces every existing using value with this one.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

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

    public ContentHolder getOneUsing() {
        Collection <ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        } else {
        return all.iterator().next();
        }
    }
    
        public boolean hasUsing() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING)));
    }

    /**
     * Valid when every using value resolves to a ContentHolder bean. Unlike onComponent, there is
     * no null selector check here.
     */
    public boolean isUsingValid() {

        Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);
        boolean result = true;
        Element value;
        RdfBean aux;
        for(Iterator<Element> iter = values.iterator(); iter.hasNext() ;) {
            value = iter.next();
            try {
                aux =  getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) break;

        }

        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the using collection on this bean.
     * @return The collection of invalidity reasons detected in the using collection on this bean.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {

        // Collects one range violation per using value that is unresolvable, throws on lookup, or
        // resolves to something that is not a ContentHolder.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);
        Collection<Element> types;
        Element value;
        RdfBean aux;
        for(Iterator<Element> iter = values.iterator(); iter.hasNext() ;) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux =  getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING , value, ContentHolder.class,  types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING , value, ContentHolder.class,  types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING , value, ContentHolder.class,  types));
            }

        }

        return reasons;

    }

    /**
     * Sets the value for the ignoreInExecution element.
     * @param pIgnoreInExecution the Boolean value for the ignoreInExecution element.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
     // Holds a single xsd:boolean value. Old values are removed first, so repeated calls never
     // leave more than one triple.
     removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Gets the value for the ignoreInExecution of this bean.
     * @return The value for the ignoreInExecution of this bean, or null if no value is set.
     */
    public Boolean getIgnoreInExecution() {
    Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Converts the stored literal back to a Boolean through the datatype mappings. It returns
        // null only when no value is stored.
        return (aux == null ? null :  (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Removes the ignoreInExecution of this bean.
     */
    public void removeIgnoreInExecution() {
        removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Tells whether the ignoreInExecution of this bean is modelled in the internal model.
     * @return Whether the ignoreInExecution of this bean is modelled in the internal model.
     */
    public boolean hasIgnoreInExecution() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION)));
    }

        /**
     * Checks the ignoreInExecution on this bean is valid.
     * @return Whether the ignoreInExecution on this bean is valid.
     */
    public boolean isIgnoreInExecutionValid() {
        // Same checks as the string properties, but the datatype must be exactly xsd:boolean.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if (getDtMappings().isValid(value.asLiteral()) ) {

                        } else {
                        result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) break;
        }
        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the ignoreInExecution collection on this bean.
     * @return The collection of invalidity reasons detected in the ignoreInExecution collection on this bean.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // One reason per bad value, with the same priority of violation types as for the icon.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (value.isLiteral()) {
                type = null;
            if (value.asLiteral().hasDatatype()) {
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral()) ) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            if (type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
            }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;

    }
/**
     * Sets the label for this bean.
     * @param pLabel The label for this bean.
     */
    public void setLabel(String pLabel) {
        // Label is single-valued: there are no add or collection setters, and this setter removes
        // earlier values before adding.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Gets the value for the label of this bean.
     * @return The value for the label of this bean, or null if no value is set.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label is stored, otherwise the literal converted to a String as
        // xsd:string.
        return (aux == null ? null :  (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }

    /**
     * Removes the label of this bean.
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Tells whether the label of this bean is modelled in the internal model.
     * @return Whether the label of this bean is modelled in the internal model.
     */
    public boolean hasLabel() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
    }

    /**
     * Checks the label on this bean is valid.
     * @return Whether the label on this bean is valid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (getDtMappings().isValid(value.asLiteral()) ) {

                        } else {
                        result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) break;
        }
        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the label collection on this bean.
     * @return The collection of invalidity reasons detected in the label collection on this bean.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (value.isLiteral()) {
                type = null;
            if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral()) ) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            if (type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;

    }

/**
     * Sets the description for this bean.
     * @param pDescription The description for this bean.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Sets the values for the description of this bean.
     * @param pDescription The description for this bean.
     */
    public void setDescription(Collection<String> pDescription) {
        // Clears every description first, so passing an empty collection removes them all.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adds a value for the description of this bean.
     * @param pDescription The value to add for the description of this bean.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes one value for the description of this bean.
     * @param pDescription The value to remove from the description of this bean.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all values for the description of this bean.
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Gets the values for the description of this bean.
     * @return The values for the description of this bean.
     */
    public Collection<String> getDescription() {
Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Skips values that are not literals. Duplicate strings appear only once in the result.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Gets one of the values for the description of this bean.
     * @return One of the values for the description of this bean.
     */
    public String getOneDescription() {
        // Null when there is no description. Otherwise any one of the values, with no defined
        // choice.
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Tells whether the description of this bean is modelled in the internal model.
     * @return Whether the description of this bean is modelled in the internal model.
     */
    public boolean hasDescription() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
    }

    /**
     * Checks the description on this bean is valid.
     * @return Whether the description on this bean is valid.
     */
    public boolean isDescriptionValid() {
        // Every description value must be a valid xsd:string literal. One failure makes the
        // property invalid.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (getDtMappings().isValid(value.asLiteral()) ) {

                        } else {
                        result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) break;
        }
        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the description collection on this bean.
     * @return The collection of invalidity reasons detected in the description collection on this bean.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Reports each invalid description value with the first violation type it hits.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (value.isLiteral()) {
                type = null;
            if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral()) ) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            if (type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;

    }

    /**
     * Sets the onContentHolder for this bean.
     * @param pOnContentHolder The onContentHolder for this bean.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all onContentHolder values with this one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Sets the values for the onContentHolder of this bean.
     * @param pOnContentHolder The onContentHolder for this bean.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Adds a value for the onContentHolder of this bean.
     * @param pOnContentHolder The value to add for the onContentHolder of this bean.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Removes one value for the onContentHolder of this bean.
     * @param pOnContentHolder The value to remove from the onContentHolder of this bean.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Removes all values for the onContentHolder of this bean.
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Gets the values for the onContentHolder of this bean.
     * @return The values for the onContentHolder of this bean.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Gets one of the values for the onContentHolder of this bean.
     * @return One of the values for the onContentHolder of this bean.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection <ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
        return all.iterator().next();
        }
    }

    /**
     * Tells whether the onContentHolder of this bean is modelled in the internal model.
     * @return Whether the onContentHolder of this bean is modelled in the internal model.
     */
    public boolean hasOnContentHolder() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
    }

    /**
     * Checks the onContentHolder on this bean is valid.
     * @return Whether the onContentHolder on this bean is valid.
     */
    public boolean isOnContentHolderValid() {

        // Valid only when every value resolves to a ContentHolder bean. A lookup that throws or
        // returns null marks it invalid.
        Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        Element value;
        RdfBean aux;
        for(Iterator<Element> iter = values.iterator(); iter.hasNext() ;) {
            value = iter.next();
            try {
                aux =  getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) break;

        }

        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the onContentHolder collection on this bean.
     * @return The collection of invalidity reasons detected in the onContentHolder collection on this bean.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

        // Collects a range violation for every onContentHolder value outside ContentHolder,
        // including unresolvable ones.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        Collection<Element> types;
        Element value;
        RdfBean aux;
        for(Iterator<Element> iter = values.iterator(); iter.hasNext() ;) {
            value = iter.next();
            types = getModel().getTypes(value);
            try {
                aux =  getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER , value, ContentHolder.class,  types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER , value, ContentHolder.class,  types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER , value, ContentHolder.class,  types));
            }

        }

        return reasons;

    }

    /**
     * Sets the value for the applyToAllRenderers element.
     * @param pApplyToAllRenderers the Boolean value for the applyToAllRenderers of this bean
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
     // Single-valued boolean. Earlier values are removed before the new one is added.
     removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * Gets the value for the applyToAllRenderers of this bean.
     * @return The value for the applyToAllRenderers of this bean, or null if no value is set.
     */
    public Boolean getApplyToAllRenderers() {
    Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Null only when the property is absent. Otherwise the literal converted to a Boolean.
        return (aux == null ? null :  (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /**
     * Removes the applyToAllRenderers of this bean.
     */
    public void removeApplyToAllRenderers() {
        removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Tells whether the applyToAllRenderers of this bean is modelled in the internal model.
     * @return Whether the applyToAllRenderers of this bean is modelled in the internal model.
     */
    public boolean hasApplyToAllRenderers() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)));
    }

        /**
     * Checks the applyToAllRenderers on this bean is valid.
     * @return Whether the applyToAllRenderers on this bean is valid.
     */
    public boolean isApplyToAllRenderersValid() {
        // Every value must be a valid xsd:boolean literal.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if (getDtMappings().isValid(value.asLiteral()) ) {

                        } else {
                        result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) break;
        }
        return result;

    }

    /**
     * Obtains the collection of invalidity reasons detected in the applyToAllRenderers collection on this bean.
     * @return The collection of invalidity reasons detected in the applyToAllRenderers collection on this bean.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // One reason per bad applyToAllRenderers value, chosen by the first check it fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (value.isLiteral()) {
                type = null;
            if (value.asLiteral().hasDatatype()) {
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral()) ) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
            if (type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
            }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;

    }

/**
 * Only the object-valued properties are listed here. The literal properties (icon,
 * ignoreInExecution, label, description, applyToAllRenderers) are checked by datatype instead.
 */
private static Collection<URIRef> RESTRICTED_PROPERTIES =  Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Tells whether this bean is valid.
     * @return True if this bean is valid.
     */
    public boolean isValid() {
        // The checks use && and so short-circuit: the properties after the first invalid one are
        // not evaluated. Use getValidity to see every problem at once.
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() &&  isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }

    /**
     * Unlike isValid, this gathers reasons from all eight properties without stopping early. An
     * empty Validity means no reason was found for any of them.
     */
    public Validity getValidity() {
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
        }for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
