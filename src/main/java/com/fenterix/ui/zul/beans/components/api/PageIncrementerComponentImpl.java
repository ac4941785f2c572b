/*
 * Stores the properties of a page incrementer component as RDF triples whose subject is this
 * bean's identity, read and written through the model inherited from AbstractRdfBean. Name and
 * description are xsd:string literals, page increment is an xsd:int literal, and user defined
 * property links to other beans. Each property gets the same set of accessors: replace, add,
 * remove one, remove all, get all, get one, presence test, a boolean validity check and a
 * collection of invalidity reasons. isValid and getValidity combine the four per-property checks.
 * The class keeps no instance fields, so all state lives in the shared model.
 */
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
 * Each accessor goes straight to getModel(), so changes made through one bean show up in any other
 * bean over the same model and identity.
 */
public class PageIncrementerComponentImpl extends AbstractRdfBean implements PageIncrementerComponent {
    /**
     * Wraps an existing identity element inside the given bean space.
     */
    public PageIncrementerComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public PageIncrementerComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    /**
     * Holds the component class plus the has-name and has-description classes, wrapped
     * unmodifiable so callers cannot change the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    /**
     * The one type reported out of the three associated types: the component class itself.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT;

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removes every stored name before adding, so a second call does not leave the earlier name
     * behind.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
    }

    /**
     * Clears first and then adds each element, so an empty collection leaves no name at all; a
     * null collection throws NullPointerException in the loop after the old names are already
     * gone.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Appends without removing, which is how name comes to hold several values.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
    }

    /**
     * Passes xsd:string so the literal is addressed with the same datatype that setName and
     * addName write.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Skips non-literal values without a warning and converts each literal through the datatype
     * mappings; results go into a HashSet, so order is undefined and equal strings collapse into
     * one.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when no name is stored; with several names it returns whichever one the HashSet
     * iterator yields first, so the pick is not stable.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if(all.isEmpty()) return null;
        return  all.iterator().next();
    }

    /**
     * Matches on subject and predicate only, so this is true even when the only values are
     * non-literals that getName would drop.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A name value passes only if it is a literal, has a datatype, that datatype is xsd:string,
     * and the mappings accept its lexical form. There is no limit on how many names there are, and
     * no values gives true.
     */
    public boolean isNameValid() {

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        boolean result = true;
        for (Element value : values) {
            // The else-if order means asLiteral is reached only after isLiteral has passed.
            if(!value.isLiteral())      		{result = false;} else
            if(!value.asLiteral().hasDatatype()){result = false;} else
            if(!XSD.STRING.equals(value.asLiteral().getDatatype())){result = false;} else
            if(!getDtMappings().isValid(value.asLiteral())) {result = false;}


            if (!result) {
                break;
            }
        }
        return result;

    }

    /**
     * Checks the same things as isNameValid but does not stop early, adding one reason per bad
     * value; the capacity of 3 is only a sizing hint.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values =getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {
            // A non-literal gets NOT_A_LITERAL and skips the datatype checks, which would need
            // asLiteral.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // Stays null when the literal passes all three checks, and then no reason is added;
            // for example, a literal typed xsd:int ends up as WRONG_TYPE.
            LiteralRangeViolationType type =null;
            if(!value.asLiteral().hasDatatype()){
                type=LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                type=LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type)) ;
            }
        }
        return reasons;
    }

    /**
     * Replaces all links with one link to the given bean, using the newTriple overload that takes
     * a bean and no datatype.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
    }

    /**
     * Clears first, then adds each bean; a null collection throws after the existing links are
     * removed.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Uses the typed getValues overload to return the linked beans as UserDefinedProperty.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns null when nothing is linked; otherwise an arbitrary first element.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) return null;
        return  all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each linked value is looked up in the bean space. It is valid only when a bean is found and
     * its class is a UserDefinedProperty, while a missing bean or any exception during lookup
     * makes the whole check false. No values gives true.
     */
    public boolean isUserDefinedPropertyValid() {

        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        boolean result = true;
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result= UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result=false;
                }
            } catch (Exception ex){
                result=false;
            }

            if (!result) {
                break;
            }
        }
        return result;

    }

    /**
     * Adds one ObjectPropertyRangeViolation for each value whose lookup fails, finds no bean, or
     * finds a bean of the wrong class, recording the value's declared types with it.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values =getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for (Element value : values) {
            // Fetched before the try so the catch branch can report the types as well.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)) ;
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)) ;
                }
            } catch (Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)) ;
            }

        }
        return reasons;
    }
    /**
     * Replaces any existing increments with a single xsd:int literal.
     */
    @Override
    public void setPageIncrement(Integer pPageIncrement) {
        removeTriples(R2bHelper.P_AZC_PAGE_INCREMENT);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGE_INCREMENT,pPageIncrement,XSD.INT));
    }
    /**
     * Can store several increments, which isPageIncrementValid then rejects; for example, [10, 20]
     * leaves two values, so the check is false.
     */
    @Override
    public void setPageIncrement(Collection<Integer> pPageIncrement) {
        removePageIncrement();
        for (Integer aux : pPageIncrement) {
            addPageIncrement(aux);
        }
    }

    @Override
    public void addPageIncrement(Integer pPageIncrement) {
        getModel().add(newTriple(R2bHelper.P_AZC_PAGE_INCREMENT,pPageIncrement,XSD.INT));
    }

    @Override
    public void removePageIncrement(Integer pPageIncrement) {
        removeTriple(R2bHelper.P_AZC_PAGE_INCREMENT,pPageIncrement,XSD.INT);
    }

    @Override
    public void removePageIncrement() {
        removeTriples(R2bHelper.P_AZC_PAGE_INCREMENT);
    }

    @Override
    public Collection<Integer> getPageIncrement() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if(literal.isLiteral()) {
                // Converts the literal through the mappings with xsd:int and casts the result to
                // Integer.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOnePageIncrement() {
        Collection<Integer> all = getPageIncrement();
        if(all.isEmpty()) return null;
        return  all.iterator().next();
    }

    @Override
    public boolean hasPageIncrement() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_INCREMENT));
    }

    @Override
    public boolean isPageIncrementValid() {

        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);

        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral())      		{result = false;} else
            if(!value.asLiteral().hasDatatype()){result = false;} else
            if(!XSD.INT.equals(value.asLiteral().getDatatype())){result = false;} else
            if(!getDtMappings().isValid(value.asLiteral())) {result = false;}


            if (!result) {
                break;
            }
        }
        // at most one page increment value is allowed
        if (result) {
            // The count is reached only after every value has passed the literal checks.
            int aux = values.size();
            result = aux<=1;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getPageIncrementInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values =getValues(R2bHelper.P_AZC_PAGE_INCREMENT);

        for (Element value : values) {
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_INCREMENT, value, XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type =null;
            if(!value.asLiteral().hasDatatype()){
                type=LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                type=LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_INCREMENT, value, XSD.INT, type)) ;
            }
        }
        // For example, stored increments 10 and 20 yield InvalidCardinality with EXACT, expected 1
        // and actual 2, in addition to any literal reasons.
        int aux = values.size();
        if (aux>1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_PAGE_INCREMENT, Cardinality.EXACT, 1, aux));
        }

        return reasons;
    }

    /**
     * Follows the same replace-then-add pattern as setName, on the description property.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
    }

    /**
     * Clears, then adds each element; an empty collection leaves no description.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Drops non-literals; HashSet order is undefined and equal strings merge.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when there is no description; with several, the one picked depends on iteration
     * order.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if(all.isEmpty()) return null;
        return  all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal checks as for name, with no count limit; no values gives true.
     */
    public boolean isDescriptionValid() {

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral())      		{result = false;} else
            if(!value.asLiteral().hasDatatype()){result = false;} else
            if(!XSD.STRING.equals(value.asLiteral().getDatatype())){result = false;} else
            if(!getDtMappings().isValid(value.asLiteral())) {result = false;}


            if (!result) {
                break;
            }
        }
        return result;

    }

    /**
     * Same reason logic as getNameInvalidityReasons, applied to the description property.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values =getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type =null;
            if(!value.asLiteral().hasDatatype()){
                type=LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                type=LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type)) ;
            }
        }
        return reasons;
    }

    /**
     * restricted properties
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_PAGE_INCREMENT);

    /**
     * Lists only page increment, which is the one property here whose checks also limit how many
     * values it may hold.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }


    /**
     * Short-circuits in order name, user defined property, page increment, description, so later
     * checks are skipped once one fails.
     */
    public boolean isValid() {

        return isNameValid() && isUserDefinedPropertyValid() && isPageIncrementValid() && isDescriptionValid();
    }

    /**
     * Runs all four reason methods with no short-circuit and gathers every reason into one new
     * Validity, in the same property order as isValid.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPageIncrementInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
