/*
 * Maps a collapsible component bean onto triples in the model of its bean space, and its presence
 * tests match triples whose subject is the bean's identity. Name and description are many-valued
 * string literals, collapsible is a boolean literal read as one value, and user-defined properties
 * link to other beans in the same space. Each property has setters that remove before adding,
 * adders that only append, removers, readers and a presence test. Each also has a pair of checks:
 * a boolean test that stops at the first bad value and a collector that reports every bad value.
 * isValid and getValidity combine the four pairs into one answer for the whole bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * RdfBean implementation for entity CollapsibleComponent.
 * 
 */
public class CollapsibleComponentImpl extends AbstractRdfBean implements CollapsibleComponent {

    /**
     * Three RDF classes the bean answers to: the collapsible component class plus the has-name and
     * has-description classes. The set is wrapped unmodifiable because getAssociatedTypes hands
     * this one shared static set to every caller.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_COMMONS_HAS_NAME
                )
            )
        );

    /**
     * The class reported when a single type is asked for: the collapsible component class, not
     * either of the other two members of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT;


    /**
     * Binds the bean to the existing node given as pIdentity within the space; the presence tests
     * below match that node through getIdentity().
     */
    public CollapsibleComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Leaves the choice of identity to AbstractRdfBean, for a bean that is not given an existing
     * node.
     */
    public CollapsibleComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * Returns the shared constant itself, not a copy, for every instance.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }



    
    /**
     * Calls removeTriples for the property before adding, which addName does not do; the literal
     * is typed xsd:string, the datatype isNameValid requires.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(
            R2bHelper.P_COMMONS_NAME,
            pName
            , XSD.STRING
        ));
    }
    
    /**
     * Calls removeName, then adds each element; an empty collection leaves no name, and a null one
     * throws at the for-each after removeName has already run.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }
    
    /**
     * Appends without removing first, so two calls with different strings add two name triples.
     */
    public void addName(String pName) {
        getModel().add(newTriple(
            R2bHelper.P_COMMONS_NAME,
            pName
            , XSD.STRING
        ));
    }
    
    /**
     * Passes the xsd:string datatype along with the value, the same datatype that setName and
     * addName write.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }
    
    /**
     * Non-literal values under the property are skipped here rather than reported;
     * getNameInvalidityReasons is where they show up.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet sized to the raw value count, so equal strings collapse into one and iteration
        // order is not defined.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Null when there is no name; with several names, the one returned depends on HashSet
     * iteration order, so callers must not rely on which it is.
     */
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Matches any object under the property, including values that getName skips or that fail
     * validation.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }
    
    /**
     * An empty property counts as valid; each value must be a literal, carry the xsd:string
     * datatype and pass the lexical check of the datatype mappings.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Leaves the loop at the first failing value, so result can never turn back to true.
            if (!result) break;
        }
        
        return result;
    }
    
    /**
     * Unlike isNameValid, this walks every value and records one reason per bad value. For the
     * values <a URI>, "x" with no datatype and "y" typed xsd:boolean, it yields NOT_A_LITERAL,
     * NO_TYPE and WRONG_TYPE; a well-typed value adds nothing.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, 
                    XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal has no datatype to ask for, so it skips the checks below.
                continue;
            }
            // The checks run in order and the first failure decides the type, so the lexical check
            // only runs on values already typed xsd:string.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                    value, XSD.STRING, type));
            }
        }
        
        return reasons;
    }



    
    /**
     * Runs removeTriples for the property, then adds one link whose object is the given bean
     * rather than a literal.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty
        ));
    }
    
    /**
     * The same remove-then-add order as the name collection setter, with the same outcome for
     * empty or null input.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }
    
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            pUserDefinedProperty
        ));
    }
    
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    /**
     * Lets AbstractRdfBean resolve the linked nodes as UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    /**
     * Null when no link exists; otherwise the element that comes first in the collection's
     * iteration order.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
    /**
     * Each linked node must resolve in the bean space to a bean whose runtime class implements
     * UserDefinedProperty; an empty property is valid.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    // A node the space returns no bean for counts as invalid.
                    result = false;
                }
            } catch (Exception ex) {
                // Any exception from the lookup marks the value invalid instead of reaching the
                // caller.
                result = false;
            }
            if (!result) break;
        }
        
        return result;
    }
    
    /**
     * Adds the same ObjectPropertyRangeViolation in all three failure cases: wrong bean class, no
     * bean, or a lookup that throws.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // Read before the try, so the node's types go into the reason even when the bean
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                    value, UserDefinedProperty.class, types));
            }
        }
        
        return reasons;
    }




    /**
     * The same removeTriples-then-add order as setName, with the value typed xsd:boolean, the
     * datatype isCollapsibleValid requires.
     */
    @Override
    public void setCollapsible(Boolean pCollapsible) {
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
        getModel().add(newTriple(
            R2bHelper.P_AZC_COLLAPSIBLE,
            pCollapsible
            , XSD.BOOLEAN
        ));
    }
    
    @Override
    public Boolean getCollapsible() {
        // Null when getValue finds nothing; otherwise the literal's lexical value is converted to
        // a Boolean through the datatype mappings.
        Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeCollapsible() {
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
    }

    @Override
    public boolean hasCollapsible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
    }
    
    /**
     * The same three checks as isNameValid, with xsd:boolean as the required datatype.
     */
    public boolean isCollapsibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        
        return result;
    }
    
    /**
     * Mirrors getNameInvalidityReasons with xsd:boolean: a literal "yes" typed xsd:string yields
     * WRONG_TYPE, while the same text typed xsd:boolean goes on to the lexical check.
     */
    public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, 
                    XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE,
                    value, XSD.BOOLEAN, type));
            }
        }
        
        return reasons;
    }


    /**
     * removeTriples for the property first, then one xsd:string literal.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(
            R2bHelper.P_COMMONS_DESCRIPTION,
            pDescription
            , XSD.STRING
        ));
    }
    
    /**
     * Calls removeDescription, then adds each element; empty input leaves no description.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }
    
    public void addDescription(String pDescription) {
        getModel().add(newTriple(
            R2bHelper.P_COMMONS_DESCRIPTION,
            pDescription
            , XSD.STRING
        ));
    }
    
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**
     * The same rules as getName: non-literals dropped, equal strings merged, no defined order.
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
    
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * True for any value under the property, valid or not.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**
     * The same string checks as isNameValid, stopping at the first failing value.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        
        return result;
    }
    
    /**
     * The same ordered checks as getNameInvalidityReasons, with each reason tagged with the
     * description property.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
                    XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                    value, XSD.STRING, type));
            }
        }
        
        return reasons;
    }


    /**
     * This bean lists no restricted properties, so it returns the immutable empty set.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }


    /**
     * Short-circuit: the checks run in this order and stop at the first false, so with an invalid
     * name the other three are never run.
     */
    public boolean isValid() {
        return isNameValid()
            && isUserDefinedPropertyValid()
            && isCollapsibleValid()
            && isDescriptionValid();
    }
    
    /**
     * Runs all four collectors without stopping, so the result holds the reasons from every
     * property; when no value is bad, no reason is added.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        for (InvalidityReason reason : getCollapsibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }



}
