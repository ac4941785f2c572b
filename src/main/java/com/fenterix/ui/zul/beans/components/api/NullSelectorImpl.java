/*
 * Maps one RDF resource onto a null-selector bean with four properties: name, description, a
 * user-defined property link and a null-selection-allowed flag. Each property is read and written
 * as triples through the model, value lookup and datatype mappings inherited from AbstractRdfBean.
 * Literal getters turn stored literals into Java values, and object getters look up beans in the
 * RdfBeanSpace. Each property also has its own validity check and reason list. isValid joins the
 * four checks and stops at the first failure, while getValidity collects every reason from all
 * four into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class NullSelectorImpl
extends AbstractRdfBean
implements NullSelector
{
    
    
    /**
    * Types associated with these beans.
    */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_NULL_SELECTOR,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_COMMONS_HAS_NAME)));
    
    /**
    * The representative type for these beans.
    */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_NULL_SELECTOR;
    
    public NullSelectorImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        // Binds the bean to a resource identity that the caller supplies within the given space.
        super(pBeanSpace, pIdentity);
        }
    
    public NullSelectorImpl(RdfBeanSpace pBeanSpace)
    {
        // Passes no identity, which leaves the choice of identity to AbstractRdfBean.
        super(pBeanSpace);
        }
    
    @Override
    public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }
    
    @Override
    public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }
    
    @Override
    public void setName(String pName) {
        // Removing first makes this a replace, not an append: on a bean with names {"B","C"},
        // setName("A") leaves getName() returning {"A"}.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
        
        }
    
    @Override
    public void setName(Collection<String> pName) {
        // All names are cleared before the loop, so an empty collection leaves the bean with no
        // name. A null collection throws NullPointerException at the loop, after the old names are
        // already gone.
        removeName();
        for (String aux : pName) {
            addName(aux);
            
            }
        }
    
    @Override
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
        
        }
    
    @Override
    public void removeName(String pName) {
        // Passes XSD.STRING with the value so the match is made the same way addName and setName
        // built the triple.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
        
        }
    
    @Override
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        
        }
    
    @Override
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        // Values that are not literals are skipped without notice, and equal strings collapse into
        // one entry in the HashSet. Stored values {"Box" literal, a resource} therefore yield
        // {"Box"}; isNameValid is what reports the resource.
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                
                }
            }
        return values;
        
        }
    
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
            
            }
        // The pick follows HashSet iteration order, so when there are several names, which one
        // comes back is not fixed.
        return all.iterator().next();
        
        }
    
    @Override
    public boolean hasName() {
        // Matches any object for this subject and predicate, so it returns true even when every
        // stored name fails isNameValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
        
        }
    
    @Override
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        // No values means valid. A value passes only if it is a literal, has a datatype, that
        // datatype is XSD.STRING, and the datatype mappings accept its lexical form; the loop
        // stops at the first failure.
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
    
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Unlike isNameValid this does not stop early, so every offending value gets its own
        // reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
                
                }
            // The else-if chain yields at most one reason per value, in check order. An untyped
            // literal gives NO_TYPE, an xsd:int literal gives WRONG_TYPE, and an xsd:string
            // literal that the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
                
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        
                        }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                
                }
            }
        return reasons;
        
        }
    
    @Override
    public void setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
        // Same replace pattern as setName: every existing link under this property is removed
        // before the single new one is added.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
        
        }
    
    @Override
    public void setUserDefinedProperty(Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> pUserDefinedProperty) {
        // Clears all links first and then adds each element through addUserDefinedProperty, so an
        // empty collection removes them all.
        removeUserDefinedProperty();
        for (com.fenterix.pfui.beans.ui.UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
            
            }
        }
    
    @Override
    public void addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
        
        }
    
    @Override
    public void removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
        
        }
    
    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        
        }
    
    @Override
    public Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> getUserDefinedProperty() {
        // Unlike getName, the values come back as beans through the typed getValues overload, with
        // no datatype conversion step.
        return getValues(com.fenterix.pfui.beans.ui.UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        
        }
    
    @Override
    public com.fenterix.pfui.beans.ui.UserDefinedProperty getOneUserDefinedProperty() {
        Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
            
            }
        return all.iterator().next();
        
        }
    
    @Override
    public boolean hasUserDefinedProperty() {
        // True whenever any object sits under this property, whether or not it resolves to a
        // UserDefinedProperty bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
        
        }
    
    @Override
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            // A value counts as invalid if the space lookup throws, returns null, or returns a
            // bean whose class is not assignable to UserDefinedProperty. Any exception is absorbed
            // here and turned into false.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                    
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
    
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // The model types are read outside the try, so every reason in each of the three
            // failure branches carries them. A failure in getTypes itself is not caught.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        // A missing bean, a bean of the wrong class and a failed lookup all
                        // produce the same kind of ObjectPropertyRangeViolation; the reason does
                        // not tell them apart.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types));
                        
                        }
                    
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types));
                        
                        }
                } catch (Exception ex) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types));
                    
                    }
            }
        return reasons;
        
        }
    
    @Override
    public void setNullSelectionAllowed(Boolean pNullSelectionAllowed) {
        removeTriples(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
        // This flag has only this setter, with no add or collection variant, so each set replaces
        // any earlier values and writes one XSD.BOOLEAN literal.
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED, pNullSelectionAllowed, XSD.BOOLEAN));
        
        }
    
    @Override
    public Boolean getNullSelectionAllowed() {
        Element aux = getValue(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
        // Returns null when getValue finds nothing, so callers must tell a missing flag (null)
        // apart from Boolean.FALSE.
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
        
        }
    
    @Override
    public void removeNullSelectionAllowed() {
        removeTriples(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
        
        }
    
    @Override
    public boolean hasNullSelectionAllowed() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_SELECTION_ALLOWED));
        
        }
    
    @Override
    public boolean isNullSelectionAllowedValid() {
        // Same four-step literal check as isNameValid, but against XSD.BOOLEAN. A flag that is
        // absent counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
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
    
    @Override
    public Collection<InvalidityReason> getNullSelectionAllowedInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
                
                }
            // Same single-reason else-if chain as for names, checked against XSD.BOOLEAN; for
            // example, a literal typed xsd:string gives WRONG_TYPE.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
                
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        
                        }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED, value, XSD.BOOLEAN, type));
                
                }
            }
        return reasons;
        
        }
    
    @Override
    public void setDescription(String pDescription) {
        // Description follows the name pattern exactly under P_COMMONS_DESCRIPTION: this set
        // replaces, while add appends another xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        
        }
    
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
            
            }
        }
    
    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        
        }
    
    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
        
        }
    
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        
        }
    
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        // Non-literal descriptions are dropped here and reported only by the validity methods.
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                
                }
            }
        return values;
        
        }
    
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
            
            }
        // As with getOneName, the element returned depends on HashSet order when there are several
        // descriptions.
        return all.iterator().next();
        
        }
    
    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
        
        }
    
    @Override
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
    
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
                
                }
            // Gives at most one reason per description value, in the order NO_TYPE, WRONG_TYPE,
            // WRONG_LEXICAL_REPRESENTATION.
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
        return reasons;
        
        }
    
    @Override
    protected Collection<URIRef> getRestrictedProperties() { return Collections.emptySet(); }
    
    @Override
    public boolean isValid() {
        // The && operators short-circuit, so once names fail, the other three checks never run. A
        // bean with none of the four properties counts as valid.
        return isNameValid() && isUserDefinedPropertyValid() && isNullSelectionAllowedValid() && isDescriptionValid();
        
        }
    
    @Override
    public Validity getValidity() {
        // Unlike isValid, this runs every reason method in turn, so one Validity holds the
        // violations from all four properties together.
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
            
            }
        
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
            
            }
        
        for (InvalidityReason reason : getNullSelectionAllowedInvalidityReasons()) {
            validity.addInvalidityReason(reason);
            
            }
        
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
            
            }
        return validity;
        
        }
    
    }
