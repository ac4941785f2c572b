/*
 * Maps one RDF resource, the bean's identity, onto a selected-index component with three
 * multi-valued properties: user-defined property links to other beans, plus name and description
 * as xsd:string literals. Each property has a set/add/remove/get/getOne/has family that reads and
 * writes triples through getModel(). Each property also has two validity checks: a boolean one
 * that stops at the first bad value, and a reason collector that inspects every value. isValid and
 * getValidity combine the three properties in one fixed order, and the static block fixes the RDF
 * classes reported for every instance.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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
 * R2b implementation class of {@link SelectedIndexComponent}.
 */
public class SelectedIndexComponentImpl extends AbstractRdfBean implements SelectedIndexComponent {

    /**
     * RDF classes reported for every instance; built once in the static block and wrapped
     * unmodifiable, so callers of getAssociatedTypes cannot alter this shared set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    /**
     * The main class of this bean; it is also one of the members of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        // Three class constants go into a HashSet, so iteration order over ASSOCIATED_TYPES is not
        // fixed.
        Set<URIRef> coll = new HashSet<URIRef>(Arrays.asList(new URIRef[]{
            R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME
        }));
        ASSOCIATED_TYPES = Collections.unmodifiableSet(coll);
        ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT; 
    }

    /**
     * Creates an instance from a {@link RdfBeanSpace} and an {@link Element}.
     * @param pBeanSpace the bean space this bean is attached to.
     * @param pIdentity the identity this bean stands for.
     */
    public SelectedIndexComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates an instance attached to a {@link RdfBeanSpace}.
     * @param pBeanSpace the bean space this bean is attached to.
     */
    public SelectedIndexComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /** {@inheritDoc} */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /** {@inheritDoc} */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * See {@link SelectedIndexComponent#setUserDefinedProperty(UserDefinedProperty)}
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Removing first makes this a replacement: add alone would leave the old values next to
        // the new one, so getOneUserDefinedProperty could return either.
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * See {@link SelectedIndexComponent#setUserDefinedProperty(Collection)}
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clearing first leaves exactly the collection's elements; an empty collection leaves no
        // values, and a null one throws NullPointerException in the loop after the old values are
        // already gone.
        this.removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty) {
            this.addUserDefinedProperty(aux);
        }
    }

    /**
     * See {@link SelectedIndexComponent#addUserDefinedProperty(UserDefinedProperty)}
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // No removal here, so repeated calls build up several values for the same property.
        getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * See {@link SelectedIndexComponent#removeUserDefinedProperty(UserDefinedProperty)}
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Drops only the link to the given bean and leaves any other user-defined property values
        // in place.
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * See {@link SelectedIndexComponent#removeUserDefinedProperty()}
     */
    public void removeUserDefinedProperty() {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * See {@link SelectedIndexComponent#getUserDefinedProperty()}
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // The objects are handed back as UserDefinedProperty beans through getValues with the
        // target class, unlike the validity checks, which read the raw elements.
        return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * See {@link SelectedIndexComponent#getOneUserDefinedProperty()}
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        // With no value this returns null; with several, the one returned is whatever the
        // collection's iterator yields first, which this code does not order.
        Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * See {@link SelectedIndexComponent#hasUserDefinedProperty()}
     */
    public boolean hasUserDefinedProperty() {
        // Tests for any triple with this identity as subject and this predicate; unlike
        // getUserDefinedProperty it does not require the object to resolve to a bean.
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * See {@link SelectedIndexComponent#isUserDefinedPropertyValid()}
     */
    public boolean isUserDefinedPropertyValid() {
        // Each raw value must resolve in the bean space to an object whose class implements
        // UserDefinedProperty; an unresolved value or an exception counts as invalid, and no
        // values at all gives true.
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values){
            try{
                RdfBean aux = this.getSpace().get(value);
                if(aux != null){
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex){
                // A lookup failure is turned into an invalid result rather than passed on to the
                // caller.
                result = false;
            }
            // Stops at the first bad value, so later values are not looked up once one fails.
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * See {@link SelectedIndexComponent#getUserDefinedPropertyInvalidityReasons()}
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // Unlike isUserDefinedPropertyValid there is no early exit: every value is checked and
        // each bad one adds its own ObjectPropertyRangeViolation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values){
            // Read before the try so that all three violation cases, including a failed lookup,
            // record the RDF types the value actually has.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = this.getSpace().get(value);
                if(aux != null){
                    // A resolved bean of the wrong class is reported the same way as an unresolved
                    // value or a failed lookup.
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass()); 
                   if(!result){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, 
                             UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, 
                             UserDefinedProperty.class, types));
                }
            } catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, 
                             UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * See {@link SelectedIndexComponent#setName(String)}
     */
    public void setName(String pName) {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        // Written with the XSD.STRING datatype, which is the datatype isNameValid and
        // getNameInvalidityReasons require.
        getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * See {@link SelectedIndexComponent#setName(Collection)}
     */
    public void setName(Collection<String> pName) {
        // Same clear-then-add order as the collection setter for user-defined properties, with the
        // same null and empty-collection behaviour.
        this.removeName();
        for(String aux : pName) {
            this.addName(aux);
        }
    }

    /**
     * See {@link SelectedIndexComponent#addName(String)}
     */
    public void addName(String pName) {
        getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * See {@link SelectedIndexComponent#removeName(String)}
     */
    public void removeName(String pName) {
        // Removes only the literal whose value and XSD.STRING datatype both match; a name stored
        // with another datatype stays.
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * See {@link SelectedIndexComponent#removeName()}
     */
    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * See {@link SelectedIndexComponent#getName()}
     */
    public Collection<String> getName() {
        // Non-literal values are silently skipped, and each literal is converted through the
        // datatype mappings as a string. Example: literals "a", "a" and a URI give {"a"}, because
        // the HashSet merges duplicates.
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * See {@link SelectedIndexComponent#getOneName()}
     */
    @Override
    public String getOneName() {
        // Returns null when there is no name; with several names the HashSet decides which one
        // comes first.
        Collection<String> all = this.getName();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * See {@link SelectedIndexComponent#hasName()}
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * See {@link SelectedIndexComponent#isNameValid()}
     */
    public boolean isNameValid() {
        // A value passes only if it is a literal, carries a datatype, that datatype is XSD.STRING,
        // and the datatype mappings accept its lexical form; a plain literal with no datatype
        // fails.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            // Stops at the first failing value; an empty value set yields true.
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * See {@link SelectedIndexComponent#getNameInvalidityReasons()}
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Checks run in the same order as isNameValid, and only the first failing rule is reported
        // per value. Example: a literal typed with another datatype yields WRONG_TYPE, and the
        // lexical check is not reached.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values){
            if(!value.isLiteral()){
                // A URI or other non-literal value cannot carry a datatype, so it gets
                // NOT_A_LITERAL and skips the datatype checks.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null only when every rule passed, so valid literals add nothing.
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * See {@link SelectedIndexComponent#setDescription(String)}
     */
    public void setDescription(String pDescription) {
        // Replaces every existing description with one XSD.STRING literal, as setName does for
        // names.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * See {@link SelectedIndexComponent#setDescription(Collection)}
     */
    public void setDescription(Collection<String> pDescription) {
        // Clears first, so the result holds exactly the given strings; a null collection throws
        // after the clear.
        this.removeDescription();
        for(String aux : pDescription) {
            this.addDescription(aux);
        }
    }

    /**
     * See {@link SelectedIndexComponent#addDescription(String)}
     */
    public void addDescription(String pDescription) {
        // Appends without removing, so several descriptions can coexist.
        getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * See {@link SelectedIndexComponent#removeDescription(String)}
     */
    public void removeDescription(String pDescription) {
        // Only a literal matching both the text and XSD.STRING is removed.
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * See {@link SelectedIndexComponent#removeDescription()}
     */
    public void removeDescription() {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * See {@link SelectedIndexComponent#getDescription()}
     */
    public Collection<String> getDescription() {
        // Skips non-literal values and merges duplicate strings, exactly as getName does.
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * See {@link SelectedIndexComponent#getOneDescription()}
     */
    public String getOneDescription() {
        // Returns null without descriptions; the pick among several is left to HashSet iteration.
        Collection<String> all = this.getDescription();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * See {@link SelectedIndexComponent#hasDescription()}
     */
    public boolean hasDescription() {
        // True for any object on this predicate, even one that getDescription would skip or the
        // validity checks would reject.
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * See {@link SelectedIndexComponent#isDescriptionValid()}
     */
    public boolean isDescriptionValid() {
        // Same four literal rules as isNameValid, applied to descriptions and stopping at the
        // first failure.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values){
            if(!value.isLiteral()){
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * See {@link SelectedIndexComponent#getDescriptionInvalidityReasons()}
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Same rule order as getNameInvalidityReasons, giving at most one LiteralRangeViolation
        // per bad description.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Returns the restricted properties (i.e. enumerations) to be audited; this bean has none.
     * @return an empty collection.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /** {@inheritDoc} */
    public boolean isValid() {
        // The && chain short-circuits, so name and description are not checked once user-defined
        // properties fail.
        return this.isUserDefinedPropertyValid() &&
               this.isNameValid() &&
               this.isDescriptionValid();
    }

    /** {@inheritDoc} */
    public Validity getValidity() {
        // Unlike isValid, all three collectors run fully, so every reason from every property ends
        // up in the result, appended in the same property order.
        final Validity validity = new Validity();
        for(InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
