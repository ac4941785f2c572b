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
 * Bean view of a DoOverlap resource stored as triples. Each property has setters, adders,
 * removers, getters and validity checks that read and write the model directly.
 */
public class DoOverlapImpl extends AbstractRdfBean implements DoOverlap {

    /**
     * Constructor.
     * @param pBeanSpace RdfBeanSpace handling the bean.
     * @param pIdentity element identifying this resource.
     */
    public DoOverlapImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor.
     * @param pBeanSpace RdfBeanSpace handling the bean.
     */
    public DoOverlapImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    // Declaring the rdf types associated to the bean.
    /**
     * Set of rdf types associated to this bean.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
    	R2bHelper.C_CZC_DO_OVERLAP, 	R2bHelper.C_COMMONS_HAS_DESCRIPTION, 	R2bHelper.C_UI_COMPONENT_COMMAND, 	R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 	R2bHelper.C_VAR_COMMAND    }
    )));

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * The single type used when one representative type is needed.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DO_OVERLAP;

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }


    // Implementations of properties.
    /**
     * Property on_component.<p/>
     * Sets the value of property on_component.
     *
     * @param pOnComponent value to set (value type must be {@link Component}).
     */
    public void setOnComponent(Component pOnComponent) {
        // The existing values are removed before the add, so afterwards the property holds exactly
        // this one value.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Property on_component.<p/>
     * Sets the values of property on_component.
     *
     * @param pOnComponent values to set (value type must be {@link Component}).
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // The old values are removed before the new collection is iterated. A null collection
        // therefore throws only after the property has been cleared.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Property on_component.<p/>
     * Adds a value to property on_component.
     *
     * @param pOnComponent value to add (value type must be {@link Component}).
     */
    public void addOnComponent(Component pOnComponent) {
        // Adds alongside any existing values without a duplicate check. Use setOnComponent to
        // replace them.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Property on_component.<p/>
     * Removes a value from property on_component.
     *
     * @param pOnComponent value to remove (value type must be {@link Component}).
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Property on_component.<p/>
     * Removes all values from property on_component.
     *
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Property on_component.<p/>
     * Returns all values from property on_component.
     *
     * @return values from property (value type is {@link Component}).
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Property on_component.<p/>
     * Returns one of the values from property on_component.
     *
     * @return a value from property (value type is {@link Component}).
     */
    public Component getOneOnComponent() {
        // The collection order comes from the bean space, so with several values the one returned
        // is not defined. It returns null only when there are none.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Property on_component.<p/>
     * Tells if the resource has some value for property on_component.
     *
     * @return true if the resource has one or more values for property on_component, false otherwise.
     */
    public boolean hasOnComponent() {
        // Checks for a triple with this subject and predicate, whatever the object. It is true
        // even when the value is invalid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Tells if all values of property on_component are valid.
     *
     * @return true if all values of property on_component are valid, false otherwise.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        // Stops at the first value that fails. A lookup that throws counts as a failure and is not
        // propagated.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // Checking class
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        // all values are of appropriate classes

        if (result) {
            // Runs only after the class check passed for every value. Each value is looked up
            // again as a window. Finding one value that is not a Window fails the whole property.
            for (Element value : values) {
                if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                    result = false;
                    break;
                }
            }
            // no value is of a class that will induce violation of allValuesFrom
            int aux = values.size();
            result = result && aux <= 1;
            return result;
        }
        return result;
    }

    /**
     * Reports every problem instead of stopping at the first. For example, three values that
     * include one non-Component and one non-Window give a range violation, an allValuesFrom violation
     * and a cardinality violation of EXACT 1 with a count of 3. The model types of each value are
     * read before the bean lookup so the range violation can carry them.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The initial capacity of 3 matches the three kinds of reason this method can add.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        // Every value gets the same range violation whatever the cause: a bean of the wrong class,
        // no bean at all, or an exception from the lookup.
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // Checking class
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Only one allValuesFrom reason is added however many values are not windows. The loop
        // stops at the first one.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
        }
        // Reported only above one value. An empty property gets no cardinality reason even though
        // the restriction is EXACT 1.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Property icon.<p/>
     * Sets the value of property icon.
     *
     * @param pIcon value to set (value type must be {@link String}).
     */
    public void setIcon(String pIcon) {
        // Replaces every icon with this single xsd:string value.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Property icon.<p/>
     * Sets the values of property icon.
     *
     * @param pIcon values to set (value type must be {@link String}).
     */
    public void setIcon(Collection<String> pIcon) {
        // The old values are cleared first, and a null collection throws after the clearing.
        // Duplicate strings are added once per occurrence in the collection.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Property icon.<p/>
     * Adds a value to property icon.
     *
     * @param pIcon value to add (value type must be {@link String}).
     */
    public void addIcon(String pIcon) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Property icon.<p/>
     * Removes a value from property icon.
     *
     * @param pIcon value to remove (value type must be {@link String}).
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Property icon.<p/>
     * Removes all values from property icon.
     *
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Property icon.<p/>
     * Returns all values from property icon.
     *
     * @return values from property (value type is {@link String}).
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Property icon.<p/>
     * Returns one of the values from property icon.
     *
     * @return a value from property (value type is {@link String}).
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Property icon.<p/>
     * Tells if the resource has some value for property icon.
     *
     * @return true if the resource has one or more values for property icon, false otherwise.
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Tells if all values of property icon are valid.
     *
     * @return true if all values of property icon are valid, false otherwise.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Checks run in the order no datatype, wrong datatype, bad lexical form. Each value therefore
     * yields at most one reason, the first that applies. A literal typed xsd:integer gives
     * WRONG_TYPE and is never checked lexically.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Literal properties produce only LiteralRangeViolation reasons, at most one per value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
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
        }
        return reasons;
    }

    /**
     * Property ignore_in_execution.<p/>
     * Sets the value of property ignore_in_execution.
     *
     * @param pIgnoreInExecution value to set (value type must be {@link Boolean}).
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Replaces any existing value so that at most one boolean is left.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
    }

    /**
     * Property ignore_in_execution.<p/>
     * Returns one of the values from property ignore_in_execution.
     *
     * @return a value from property (value type is {@link Boolean}).
     */
    public Boolean getIgnoreInExecution() {
        // Reads a single value through getValue. The value is assumed to be a literal, since
        // asLiteral is called without an isLiteral check.
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Property ignore_in_execution.<p/>
     * Removes all values from property ignore_in_execution.
     *
     */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Property ignore_in_execution.<p/>
     * Tells if the resource has some value for property ignore_in_execution.
     *
     * @return true if the resource has one or more values for property ignore_in_execution, false otherwise.
     */
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Tells if all values of property ignore_in_execution are valid.
     *
     * @return true if all values of property ignore_in_execution are valid, false otherwise.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per value at most, in the order NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION, against xsd:boolean.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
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
     * Property label.<p/>
     * Sets the value of property label.
     *
     * @param pLabel value to set (value type must be {@link String}).
     */
    public void setLabel(String pLabel) {
        // Replaces all labels with this one xsd:string value.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    /**
     * Property label.<p/>
     * Returns one of the values from property label.
     *
     * @return a value from property (value type is {@link String}).
     */
    public String getLabel() {
        // Same single-value read as getIgnoreInExecution, converted to a Java String through the
        // xsd:string mapping.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Property label.<p/>
     * Removes all values from property label.
     *
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Property label.<p/>
     * Tells if the resource has some value for property label.
     *
     * @return true if the resource has one or more values for property label, false otherwise.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Tells if all values of property label are valid.
     *
     * @return true if all values of property label are valid, false otherwise.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad label value, in the same order as the other literal checks.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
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
        }
        return reasons;
    }

    /**
     * Property on_content_holder.<p/>
     * Sets the value of property on_content_holder.
     *
     * @param pOnContentHolder value to set (value type must be {@link ContentHolder}).
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every content holder with this single one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * Property on_content_holder.<p/>
     * Sets the values of property on_content_holder.
     *
     * @param pOnContentHolder values to set (value type must be {@link ContentHolder}).
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears first, then adds each holder. A null collection fails after the clear.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Property on_content_holder.<p/>
     * Adds a value to property on_content_holder.
     *
     * @param pOnContentHolder value to add (value type must be {@link ContentHolder}).
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * Property on_content_holder.<p/>
     * Removes a value from property on_content_holder.
     *
     * @param pOnContentHolder value to remove (value type must be {@link ContentHolder}).
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Property on_content_holder.<p/>
     * Removes all values from property on_content_holder.
     *
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Property on_content_holder.<p/>
     * Returns all values from property on_content_holder.
     *
     * @return values from property (value type is {@link ContentHolder}).
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Property on_content_holder.<p/>
     * Returns one of the values from property on_content_holder.
     *
     * @return a value from property (value type is {@link ContentHolder}).
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Property on_content_holder.<p/>
     * Tells if the resource has some value for property on_content_holder.
     *
     * @return true if the resource has one or more values for property on_content_holder, false otherwise.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Tells if all values of property on_content_holder are valid.
     *
     * @return true if all values of property on_content_holder are valid, false otherwise.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // Checking class
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

    /**
     * Gives one range violation per value that does not resolve to a ContentHolder bean. A lookup
     * that throws is reported the same way.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // Checking class
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
     * Property apply_to_all_renderers.<p/>
     * Sets the value of property apply_to_all_renderers.
     *
     * @param pApplyToAllRenderers value to set (value type must be {@link Boolean}).
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Replaces any existing value with one xsd:boolean literal.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
    }

    /**
     * Property apply_to_all_renderers.<p/>
     * Returns one of the values from property apply_to_all_renderers.
     *
     * @return a value from property (value type is {@link Boolean}).
     */
    public Boolean getApplyToAllRenderers() {
        // Single-value read, converted to Boolean through the xsd:boolean mapping.
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Property apply_to_all_renderers.<p/>
     * Removes all values from property apply_to_all_renderers.
     *
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Property apply_to_all_renderers.<p/>
     * Tells if the resource has some value for property apply_to_all_renderers.
     *
     * @return true if the resource has one or more values for property apply_to_all_renderers, false otherwise.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Tells if all values of property apply_to_all_renderers are valid.
     *
     * @return true if all values of property apply_to_all_renderers are valid, false otherwise.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad value, checked against xsd:boolean in the fixed order.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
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
     * Property description.<p/>
     * Sets the value of property description.
     *
     * @param pDescription value to set (value type must be {@link String}).
     */
    public void setDescription(String pDescription) {
        // Replaces all descriptions with this single value.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Property description.<p/>
     * Sets the values of property description.
     *
     * @param pDescription values to set (value type must be {@link String}).
     */
    public void setDescription(Collection<String> pDescription) {
        // Clears first, then adds each description in turn.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Property description.<p/>
     * Adds a value to property description.
     *
     * @param pDescription value to add (value type must be {@link String}).
     */
    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Property description.<p/>
     * Removes a value from property description.
     *
     * @param pDescription value to remove (value type must be {@link String}).
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Property description.<p/>
     * Removes all values from property description.
     *
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Property description.<p/>
     * Returns all values from property description.
     *
     * @return values from property (value type is {@link String}).
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Property description.<p/>
     * Returns one of the values from property description.
     *
     * @return a value from property (value type is {@link String}).
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Property description.<p/>
     * Tells if the resource has some value for property description.
     *
     * @return true if the resource has one or more values for property description, false otherwise.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Tells if all values of property description are valid.
     *
     * @return true if all values of property description are valid, false otherwise.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad description value, in the fixed order.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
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
     * The object properties that carry restrictions in this bean: on_component, with its
     * windows-only restriction and cardinality, and on_content_holder.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
        R2bHelper.P_UI_ON_COMPONENT,         R2bHelper.P_VAR_ON_CONTENT_HOLDER     });

    /**
     * Gives the collection of restricted properties.
     *
     * @return The collection of restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Tells if all property values of the resource are valid.
     *
     * @return <code>true</code> if all property values are valid.
     */
    public boolean isValid() {
        return  isOnComponentValid()  && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
    }

    /**
     * Gives the validity information of this resource.
     *
     * @return The validity information.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
