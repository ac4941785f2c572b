package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This class enables the maximization and minimization of the components.
 */
public class MaximizableMinimizableComponentImpl extends AbstractRdfBean implements MaximizableMinimizableComponent
{
    // Types
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));

    // OneAssociatedType
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT;

    // CONSTRUCTORS
    
    /**
     * Constructor setting the managing model and the identity.
     * @param pBeanSpace the RDF bean space managing this bean.
     * @param pIdentity the identity (<code>Element</code>) of this bean.
     */
    public MaximizableMinimizableComponentImpl(RdfBeanSpace pBeanSpace,
                                               Element pIdentity)
    {
        // Binds this bean to the given space and to an existing resource identity.
        super(pBeanSpace, pIdentity);
    }   

    /**
     * Constructor setting the managing model. The identity is not set.
     * @param pBeanSpace the RDF bean space managing this bean.
     */
    public MaximizableMinimizableComponentImpl(RdfBeanSpace pBeanSpace)
    {
        // No identity is given, so the property accessors below depend on the base class assigning
        // one before they run.
        super(pBeanSpace);
    }

    // METHODS

    /**
     * Gets the types associated to the resources represented by this bean.
     * @return the types associated to the resources represented by this bean.
     */
    @Override
    public Set<URIRef> getAssociatedTypes(){ return ASSOCIATED_TYPES; }

    /**
     * Gets one of the types associated to the resources represented by this bean.
     * @return one of the types associated to the resources represented by this bean.
     */
    @Override
    public URIRef getOneAssociatedType(){ return ONE_ASSOCIATED_TYPE; }

    // NAME

    /**
     * Sets the value of the name property on this resource. Erases the previous values.
     * @param pName the value to set the name property to.
     */
    @Override
    public void setName(String pName) {
        // All existing name values are removed before the single new one is added, so afterwards
        // the resource holds exactly this one value.
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple [] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Sets the value of the name property on this resource. Erases the previous values.
     * @param pName the value to set the name property to.
     */
    @Override
    public void setName(Collection<String> pName) {
        // The old values are cleared first. An empty collection therefore leaves the property with
        // no values at all.
        this.removeName();

        // Each value is added as its own triple, so the stored values follow the collection's
        // contents, including any duplicates it holds.
        for(String aux:pName)
            this.addName(aux);
    }

    /**
     * Adds a new value to the name property on this resource.
     * @param pName the value to add to the name property.
     */
    @Override
    public void addName(String pName) {
        // This adds a value without removing the existing ones, so repeated calls build up
        // multiple name values.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Removes a value from the name property on this resource.
     * @param pName the value to remove from the name property.
     */
    @Override
    public void removeName(String pName) {
        // Only a triple with the same string value typed xsd:string is removed; a value stored
        // with any other datatype is left in place.
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Removes all the values from the name property on this resource.
     */
    @Override
    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Gets the name property on this resource.
     * @return the name property on this resource.
     */
    @Override
    public Collection<String> getName() {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        // Collecting into a HashSet drops duplicate Java values, so the result can be smaller than
        // the number of stored triples.
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal: literals)
        {
            // Values that are not literals are skipped silently rather than reported; isNameValid
            // and getNameInvalidityReasons are where they show up.
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }

        return values;
    }

    /**
     * Gets one value of the name property on this resource.
     * @return one value of the name property on this resource.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        // Returns null when there is no value. When there are several, the choice comes from
        // HashSet iteration order, so which one is returned is not defined.
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Checks whether this resource has at least one value of the name property.
     * @return <code>true</code> if this resource has at least one value of the name property, <code>false</code> otherwise.
     */
    @Override
    public boolean hasName() {
        // This asks the model for any triple with this subject and predicate, so it returns true
        // even when the only values are non-literals that getName skips.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Checks whether all the values of the name property respect the range of the property.
     * @return <code>true</code> if all the values of the name property respect the range of the property, <code>false</code> otherwise.
     */
    @Override
    public boolean isNameValid() {
        // Name may have any number of values, so only the range is checked and no cardinality
        // limit is applied.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;

        for(Element value:values)
        {
            // A value must be a literal typed xsd:string whose lexical form the datatype mappings
            // accept; the first value that fails any of these stops the loop.
            if(!value.isLiteral())
                result = false;
            else if(!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral()))
                    result = false;

            if(!result) break;
        }

        return result;
    }

    /**
     * Gets the reasons why the values of the name property might be invalid.
     * @return the reasons (<code>Collection</code> of <code>InvalidityReason</code>), why the values of the name property might be invalid.
     */
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(
                                    R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
             else {
                LiteralRangeViolationType type = null;

                 // Exactly one reason is recorded per literal, with the first failing check
                 // winning: a missing datatype, then a datatype other than xsd:string, then a
                 // lexical form the mappings reject.
                 if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                  else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                  else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    // MINIMIZABLE

    /**
     * Sets the value of the minimizable property on this resource. Erases the previous values.
     * @param pMinimizable the value to set the minimizable property to.
     */
    @Override
    public void setMinimizable(Boolean pMinimizable) {
        // Clearing before adding keeps this property within the single-value limit that
        // isMinimizableValid enforces.
        this.removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN)});
    }

    /**
     * Sets the value of the minimizable property on this resource. Erases the previous values.
     * @param pMinimizable the value to set the minimizable property to.
     */
    @Override
    public void setMinimizable(Collection<Boolean> pMinimizable) {
        this.removeMinimizable();

        // Passing more than one value here leaves the property invalid under the single-value
        // rule.
        for(Boolean aux:pMinimizable)
            this.addMinimizable(aux);
    }

    /**
     * Adds a new value to the minimizable property on this resource.
     * @param pMinimizable the value to add to the minimizable property.
     */
    @Override
    public void addMinimizable(Boolean pMinimizable) {
        // This appends a value without clearing the existing ones, so a second call pushes the
        // property over the single-value limit and makes it invalid.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN)});
    }

    /**
     * Removes a value from the minimizable property on this resource.
     * @param pMinimizable the value to remove from the minimizable property.
     */
    @Override
    public void removeMinimizable(Boolean pMinimizable) {
        this.removeTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
    }

    /**
     * Removes all the values from the minimizable property on this resource.
     */
    @Override
    public void removeMinimizable() {
        this.removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
    }

    /**
     * Gets the minimizable property on this resource.
     * @return the minimizable property on this resource.
     */
    @Override
    public Collection<Boolean> getMinimizable() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MINIMIZABLE);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());

        for(Element literal: literals)
        {
            // Non-literal values are skipped. Because the result is a set of Boolean values, it
            // holds at most two entries no matter how many triples are stored.
            if(literal.isLiteral())
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
        }

        return values;
    }

    /**
     * Gets one value of the minimizable property on this resource.
     * @return one value of the minimizable property on this resource.
     */
    @Override
    public Boolean getOneMinimizable() {
        Collection<Boolean> all = getMinimizable();
        // Returns null when the property is absent. When both true and false are stored, the value
        // returned depends on HashSet iteration order.
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Checks whether this resource has at least one value of the minimizable property.
     * @return <code>true</code> if this resource has at least one value of the minimizable property, <code>false</code> otherwise.
     */
    @Override
    public boolean hasMinimizable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZABLE));
    }

    /**
     * Checks whether all the values of the minimizable property respect the range and the cardinality of the property.
     * @return <code>true</code> if all the values of the minimizable property respect the range and the cardinality of the property, <code>false</code> otherwise.
     */
    @Override
    public boolean isMinimizableValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MINIMIZABLE);
        boolean result = true;

        for(Element value:values)
        {
            // A value must be a literal typed xsd:boolean whose lexical form the datatype mappings
            // accept.
            if(!value.isLiteral())
                result = false;
            else if(!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result) break;
        }
        // The cardinality limit is only checked when every value passed the range check; if a
        // range failure has already occurred, the result is false anyway.
        if(result)
        {
            int aux = values.size();
            // At most one value is allowed; zero values are valid here even though the invalidity
            // reasons describe the cardinality as exact.
            result = result && aux <= 1;
        }

        return result;
    }

    /**
     * Gets the reasons why the values of the minimizable property might be invalid.
     * @return the reasons (<code>Collection</code> of <code>InvalidityReason</code>), why the values of the minimizable property might be invalid.
     */
    @Override
    public Collection<InvalidityReason> getMinimizableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MINIMIZABLE);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_MINIMIZABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             else {
                LiteralRangeViolationType type = null;

                 // The checks are ordered so each literal gets exactly one reason: a missing
                 // datatype comes first, then a datatype other than xsd:boolean, then a lexical
                 // form the datatype mappings reject.
                 if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                  else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                  else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZABLE, value, XSD.BOOLEAN, type));
            }
        }

        // The cardinality count uses every stored value, including non-literals and badly typed
        // literals. For example, two stored values, one a valid boolean literal and one a
        // resource, yield a NOT_A_LITERAL violation and also InvalidCardinality with an expected
        // count of 1 and an actual count of 2.
        int aux = values.size();
        if(aux > 1)
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MINIMIZABLE, Cardinality.EXACT, 1, aux));
        return reasons;
    }

    // MINIMIZED

    /**
     * Sets the value of the minimized property on this resource. Erases the previous values.
     * @param pMinimized the value to set the minimized property to.
     */
    @Override
    public void setMinimized(Boolean pMinimized) {
        this.removeTriples(R2bHelper.P_AZC_MINIMIZED);
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN)});
    }

    /**
     * Sets the value of the minimized property on this resource. Erases the previous values.
     * @param pMinimized the value to set the minimized property to.
     */
    @Override
    public void setMinimized(Collection<Boolean> pMinimized) {
        this.removeMinimized();

        for(Boolean aux:pMinimized)
            this.addMinimized(aux);
    }

    /**
     * Adds a new value to the minimized property on this resource.
     * @param pMinimized the value to add to the minimized property.
     */
    @Override
    public void addMinimized(Boolean pMinimized) {
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN)});
    }

    /**
     * Removes a value from the minimized property on this resource.
     * @param pMinimized the value to remove from the minimized property.
     */
    @Override
    public void removeMinimized(Boolean pMinimized) {
        this.removeTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
    }

    /**
     * Removes all the values from the minimized property on this resource.
     */
    @Override
    public void removeMinimized() {
        this.removeTriples(R2bHelper.P_AZC_MINIMIZED);
    }

    /**
     * Gets the minimized property on this resource.
     * @return the minimized property on this resource.
     */
    @Override
    public Collection<Boolean> getMinimized() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MINIMIZED);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());

        for(Element literal: literals)
        {
            if(literal.isLiteral())
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
        }

        return values;
    }

    /**
     * Gets one value of the minimized property on this resource.
     * @return one value of the minimized property on this resource.
     */
    @Override
    public Boolean getOneMinimized() {
        Collection<Boolean> all = getMinimized();
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Checks whether this resource has at least one value of the minimized property.
     * @return <code>true</code> if this resource has at least one value of the minimized property, <code>false</code> otherwise.
     */
    @Override
    public boolean hasMinimized() {
        // This is true for any triple with this predicate, even one whose value getMinimized would
        // skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZED));
    }

    /**
     * Checks whether all the values of the minimized property respect the range and the cardinality of the property.
     * @return <code>true</code> if all the values of the minimized property respect the range and the cardinality of the property, <code>false</code> otherwise.
     */
    @Override
    public boolean isMinimizedValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MINIMIZED);
        boolean result = true;

        for(Element value:values)
        {
            if(!value.isLiteral())
                result = false;
            else if(!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result) break;
        }
        if(result)
        {
            int aux = values.size();
            result = result && aux <= 1;
        }

        return result;
    }

    /**
     * Gets the reasons why the values of the minimized property might be invalid.
     * @return the reasons (<code>Collection</code> of <code>InvalidityReason</code>), why the values of the minimized property might be invalid.
     */
    @Override
    public Collection<InvalidityReason> getMinimizedInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MINIMIZED);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_MINIMIZED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             else {
                LiteralRangeViolationType type = null;

                 if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                  else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                  else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZED, value, XSD.BOOLEAN, type));
            }
        }

        // The count includes every stored value, so a count above one is reported as a cardinality
        // problem together with any range violations.
        int aux = values.size();
        if(aux > 1)
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MINIMIZED, Cardinality.EXACT, 1, aux));
        return reasons;
    }

    // MAXIMIZED

    /**
     * Sets the value of the maximized property on this resource. Erases the previous values.
     * @param pMaximized the value to set the maximized property to.
     */
    @Override
    public void setMaximized(Boolean pMaximized) {
        this.removeTriples(R2bHelper.P_AZC_MAXIMIZED);
        // Clearing first keeps the property within the at-most-one-value rule.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN)});
    }

    /**
     * Sets the value of the maximized property on this resource. Erases the previous values.
     * @param pMaximized the value to set the maximized property to.
     */
    @Override
    public void setMaximized(Collection<Boolean> pMaximized) {
        this.removeMaximized();

        for(Boolean aux:pMaximized)
            this.addMaximized(aux);
    }

    /**
     * Adds a new value to the maximized property on this resource.
     * @param pMaximized the value to add to the maximized property.
     */
    @Override
    public void addMaximized(Boolean pMaximized) {
        // This appends without clearing, so calling it on a resource that already has a value
        // makes isMaximizedValid return false.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN)});
    }

    /**
     * Removes a value from the maximized property on this resource.
     * @param pMaximized the value to remove from the maximized property.
     */
    @Override
    public void removeMaximized(Boolean pMaximized) {
        this.removeTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN);
    }

    /**
     * Removes all the values from the maximized property on this resource.
     */
    @Override
    public void removeMaximized() {
        this.removeTriples(R2bHelper.P_AZC_MAXIMIZED);
    }

    /**
     * Gets the maximized property on this resource.
     * @return the maximized property on this resource.
     */
    @Override
    public Collection<Boolean> getMaximized() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MAXIMIZED);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());

        for(Element literal: literals)
        {
            if(literal.isLiteral())
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
        }

        return values;
    }

    /**
     * Gets one value of the maximized property on this resource.
     * @return one value of the maximized property on this resource.
     */
    @Override
    public Boolean getOneMaximized() {
        Collection<Boolean> all = getMaximized();
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Checks whether this resource has at least one value of the maximized property.
     * @return <code>true</code> if this resource has at least one value of the maximized property, <code>false</code> otherwise.
     */
    @Override
    public boolean hasMaximized() {
        // This is true for any triple with this predicate, whatever its value.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXIMIZED));
    }

    /**
     * Checks whether all the values of the maximized property respect the range and the cardinality of the property.
     * @return <code>true</code> if all the values of the maximized property respect the range and the cardinality of the property, <code>false</code> otherwise.
     */
    @Override
    public boolean isMaximizedValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAXIMIZED);
        boolean result = true;

        for(Element value:values)
        {
            if(!value.isLiteral())
                result = false;
            else if(!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result) break;
        }
        if(result)
        {
            int aux = values.size();
            result = result && aux <= 1;
        }

        return result;
    }

    /**
     * Gets the reasons why the values of the maximized property might be invalid.
     * @return the reasons (<code>Collection</code> of <code>InvalidityReason</code>), why the values of the maximized property might be invalid.
     */
    @Override
    public Collection<InvalidityReason> getMaximizedInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAXIMIZED);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             else {
                LiteralRangeViolationType type = null;

                 if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                  else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                  else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, type));
            }
        }

        // The count includes every stored value. For example, three stored booleans yield
        // InvalidCardinality with an expected count of 1 and an actual count of 3.
        int aux = values.size();
        if(aux > 1)
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MAXIMIZED, Cardinality.EXACT, 1, aux));
        return reasons;
    }

    // USERDEFINEDPROPERTY

    /**
     * Sets the value of the userDefinedProperty property on this resource. Erases the previous values.
     * @param pUserDefinedProperty the value to set the userDefinedProperty property to.
     */
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        // User-defined properties are stored as object triples with no datatype, unlike the
        // literal-valued properties above.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Sets the value of the userDefinedProperty property on this resource. Erases the previous values.
     * @param pUserDefinedProperty the value to set the userDefinedProperty property to.
     */
    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        this.removeUserDefinedProperty();

        for(UserDefinedProperty aux:pUserDefinedProperty)
            this.addUserDefinedProperty(aux);
    }

    /**
     * Adds a new value to the userDefinedProperty property on this resource.
     * @param pUserDefinedProperty the value to add to the userDefinedProperty property.
     */
    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple [] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Removes a value from the userDefinedProperty property on this resource.
     * @param pUserDefinedProperty the value to remove from the userDefinedProperty property.
     */
    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Only the triple pointing at this particular bean is removed.
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * Removes all the values from the userDefinedProperty property on this resource.
     */
    @Override
    public void removeUserDefinedProperty() {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Gets the userDefinedProperty property on this resource.
     * @return the userDefinedProperty property on this resource.
     */
    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // Values are typed as UserDefinedProperty beans by the base class, unlike the literal
        // getters, which convert each value through the datatype mappings.
        return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Gets one value of the userDefinedProperty property on this resource.
     * @return one value of the userDefinedProperty property on this resource.
     */
    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Checks whether this resource has at least one value of the userDefinedProperty property.
     * @return <code>true</code> if this resource has at least one value of the userDefinedProperty property, <code>false</code> otherwise.
     */
    @Override
    public boolean hasUserDefinedProperty() {
        // This is true whenever any triple exists for this predicate, whether or not its value
        // resolves to a UserDefinedProperty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Checks whether all the values of the userDefinedProperty property respect the range of the property.
     * @return <code>true</code> if all the values of the userDefinedProperty property respect the range of the property, <code>false</code> otherwise.
     */
    @Override
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;

        for(Element value:values)
        {
            try
            {
                // A value counts as valid only if the bean space resolves it to a bean whose class
                // is a UserDefinedProperty; a null bean or any exception from the lookup makes the
                // whole property invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }

            // The check stops at the first bad value, so the result reflects only whether any
            // value failed, not how many did.
            if(!result) break;
        }

        return result;
    }

    /**
     * Gets the reasons why the values of the userDefinedProperty property might be invalid.
     * @return the reasons (<code>Collection</code> of <code>InvalidityReason</code>), why the values of the userDefinedProperty property might be invalid.
     */
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for(Element value : values) {
            // The types are read before the lookup so that a violation can report them even when
            // getSpace().get throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // A value is rejected when no bean exists for it in the space, when the bean
                    // is not a UserDefinedProperty, or when the lookup throws; all three cases add
                    // the same ObjectPropertyRangeViolation carrying the value's rdf types.
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) { reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); }
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
            catch(Exception ex) {       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); }
        }

        return reasons;
    }

    // MAXIMIZABLE

    /**
     * Sets the value of the maximizable property on this resource. Erases the previous values.
     * @param pMaximizable the value to set the maximizable property to.
     */
    @Override
    public void setMaximizable(Boolean pMaximizable) {
        this.removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
        // Clearing before adding keeps this property within its single-value limit.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable, XSD.BOOLEAN)});
    }

    /**
     * Sets the value of the maximizable property on this resource. Erases the previous values.
     * @param pMaximizable the value to set the maximizable property to.
     */
    @Override
    public void setMaximizable(Collection<Boolean> pMaximizable) {
        this.removeMaximizable();

        for(Boolean aux:pMaximizable)
            this.addMaximizable(aux);
    }

    /**
     * Adds a new value to the maximizable property on this resource.
     * @param pMaximizable the value to add to the maximizable property.
     */
    @Override
    public void addMaximizable(Boolean pMaximizable) {
        // Appending a second value breaks the at-most-one rule checked by isMaximizableValid.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable, XSD.BOOLEAN)});
    }

    /**
     * Removes a value from the maximizable property on this resource.
     * @param pMaximizable the value to remove from the maximizable property.
     */
    @Override
    public void removeMaximizable(Boolean pMaximizable) {
        this.removeTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable, XSD.BOOLEAN);
    }

    /**
     * Removes all the values from the maximizable property on this resource.
     */
    @Override
    public void removeMaximizable() {
        this.removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
    }

    /**
     * Gets the maximizable property on this resource.
     * @return the maximizable property on this resource.
     */
    @Override
    public Collection<Boolean> getMaximizable() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MAXIMIZABLE);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());

        for(Element literal: literals)
        {
            if(literal.isLiteral())
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
        }

        return values;
    }

    /**
     * Gets one value of the maximizable property on this resource.
     * @return one value of the maximizable property on this resource.
     */
    @Override
    public Boolean getOneMaximizable() {
        Collection<Boolean> all = getMaximizable();
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Checks whether this resource has at least one value of the maximizable property.
     * @return <code>true</code> if this resource has at least one value of the maximizable property, <code>false</code> otherwise.
     */
    @Override
    public boolean hasMaximizable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXIMIZABLE));
    }

    /**
     * Checks whether all the values of the maximizable property respect the range and the cardinality of the property.
     * @return <code>true</code> if all the values of the maximizable property respect the range and the cardinality of the property, <code>false</code> otherwise.
     */
    @Override
    public boolean isMaximizableValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAXIMIZABLE);
        boolean result = true;

        for(Element value:values)
        {
            if(!value.isLiteral())
                result = false;
            else if(!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result) break;
        }
        if(result)
        {
            int aux = values.size();
            result = result && aux <= 1;
        }

        return result;
    }

    /**
     * Gets the reasons why the values of the maximizable property might be invalid.
     * @return the reasons (<code>Collection</code> of <code>InvalidityReason</code>), why the values of the maximizable property might be invalid.
     */
    @Override
    public Collection<InvalidityReason> getMaximizableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MAXIMIZABLE);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_MAXIMIZABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
             else {
                LiteralRangeViolationType type = null;

                 if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                  else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                  else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZABLE, value, XSD.BOOLEAN, type));
            }
        }

        // A count above one is reported in addition to any range violations; zero values produce
        // no reason.
        int aux = values.size();
        if(aux > 1)
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MAXIMIZABLE, Cardinality.EXACT, 1, aux));
        return reasons;
    }

    // DESCRIPTION

    /**
     * Sets the value of the description property on this resource. Erases the previous values.
     * @param pDescription the value to set the description property to.
     */
    @Override
    public void setDescription(String pDescription) {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // The old values are cleared first, leaving exactly one description typed xsd:string.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Sets the value of the description property on this resource. Erases the previous values.
     * @param pDescription the value to set the description property to.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        this.removeDescription();

        for(String aux:pDescription)
            this.addDescription(aux);
    }

    /**
     * Adds a new value to the description property on this resource.
     * @param pDescription the value to add to the description property.
     */
    @Override
    public void addDescription(String pDescription) {
        // Description may hold many values, so appending is always allowed.
        getModel().add(new Triple [] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Removes a value from the description property on this resource.
     * @param pDescription the value to remove from the description property.
     */
    @Override
    public void removeDescription(String pDescription) {
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all the values from the description property on this resource.
     */
    @Override
    public void removeDescription() {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Gets the description property on this resource.
     * @return the description property on this resource.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());

        for(Element literal: literals)
        {
            // Non-literal values are skipped and duplicate strings collapse into a single entry.
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }

        return values;
    }

    /**
     * Gets one value of the description property on this resource.
     * @return one value of the description property on this resource.
     */
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        // Returns null when no value exists. When there are several, which one is returned is not
        // defined.
        return all.isEmpty() ? null : all.iterator().next();
    }

    /**
     * Checks whether this resource has at least one value of the description property.
     * @return <code>true</code> if this resource has at least one value of the description property, <code>false</code> otherwise.
     */
    @Override
    public boolean hasDescription() {
        // This is true as soon as any triple exists for the predicate, even if its value is not a
        // literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Checks whether all the values of the description property respect the range of the property.
     * @return <code>true</code> if all the values of the description property respect the range of the property, <code>false</code> otherwise.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;

        for(Element value:values)
        {
            if(!value.isLiteral())
                result = false;
            else if(!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result) break;
        }

        return result;
    }

    /**
     * Gets the reasons why the values of the description property might be invalid.
     * @return the reasons (<code>Collection</code> of <code>InvalidityReason</code>), why the values of the description property might be invalid.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Only the range is checked here; description has no cardinality limit.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(
                                    R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
             else {
                LiteralRangeViolationType type = null;

                 if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                  else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                  else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }

        return reasons;
    }

    // VALIDITY

    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_MAXIMIZED, R2bHelper.P_AZC_MINIMIZABLE, R2bHelper.P_AZC_MINIMIZED, R2bHelper.P_AZC_MAXIMIZABLE);
    /**
     * Only the four boolean properties are listed here; these are the ones whose validity checks
     * also enforce at most one value, while name, description and userDefinedProperty may hold any
     * number of values.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties(){ return RESTRICTED_PROPERTIES; }

    /**
     * Checks if the related RDF bean is valid.
     * @return <code>true</code> if the related RDF bean is valid, <code>false</code> otherwise.
     */
    @Override
    public boolean isValid()
    {
        // Each check is evaluated in this order and the chain stops at the first false one, so
        // later properties are not inspected once an earlier one fails; getValidity must be used
        // to collect every reason.
        return
            isNameValid() &&
            isMinimizableValid() &&
            isMinimizedValid() &&
            isMaximizedValid() &&
            isUserDefinedPropertyValid() &&
            isMaximizableValid() &&
            isDescriptionValid() &&
            
            true;
    }

    /**
     * Gets the way in which the related RDF bean is invalid.
     * @return the invalidity of this resource.
     */
    @Override
    public Validity getValidity()
    {
        // Unlike isValid, this walks every property and gathers all reasons, so it keeps going
        // after the first invalid property.
        Validity validity = new Validity();

        for(InvalidityReason reason:getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
         for(InvalidityReason reason:getMinimizableInvalidityReasons())
            validity.addInvalidityReason(reason);
         for(InvalidityReason reason:getMinimizedInvalidityReasons())
            validity.addInvalidityReason(reason);
         for(InvalidityReason reason:getMaximizedInvalidityReasons())
            validity.addInvalidityReason(reason);
         for(InvalidityReason reason:getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
         for(InvalidityReason reason:getMaximizableInvalidityReasons())
            validity.addInvalidityReason(reason);
         for(InvalidityReason reason:getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);

        // When the bean is valid, the returned Validity holds no reasons.
        return validity;
    }
}
