/*
 * Maps one RDF resource onto a Java bean whose properties are name, description, user defined
 * property and disabled, each stored as triples in the model with this bean's identity as subject.
 * Set methods first remove every triple of the predicate and then add new ones, add methods only
 * append, and getters read the values back and convert literals through the datatype mappings.
 * Each property has a boolean check that stops at the first bad value and a reasons method that
 * reports every bad value. isValid and getValidity combine these four properties in one fixed
 * order.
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

public class DisableStateComponentImpl extends AbstractRdfBean implements DisableStateComponent{



    /**
     * Unmodifiable, so getAssociatedTypes can hand out this shared static set without callers
     * changing it for every instance.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
        R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_COMMONS_HAS_NAME
    })));


    /**
     * Must stay one of the members of ASSOCIATED_TYPES; it is the single type returned where only
     * one is asked for.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_DISABLE_STATE_COMPONENT;


    /**
     * Binds the bean to an existing element, so all reads and writes below use pIdentity as the
     * triple subject.
     */
    public DisableStateComponentImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }


    /**
     * Leaves the choice of identity to AbstractRdfBean.
     */
    public DisableStateComponentImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }




    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }


    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }




    /**
     * Removing first leaves exactly one name triple; without it a second call would leave two
     * names, and getOneName could return either.
     */
    public void setName(final String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        });
    }



    /**
     * Old names are removed before iteration, so an empty collection leaves no name, and a null
     * collection throws NullPointerException in the loop after the old names are already gone.
     */
    public void setName(final Collection<String> pName) {
        removeName();
        for(String aux : pName) {
            addName(aux);
        }
    }



    /**
     * Appends without removing, so repeated calls make the name multi-valued; for example, adding
     * "A" and then "B" makes getName return both.
     */
    public void addName(final String pName) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        });
    }



    /**
     * Passes both the value and xsd:string to removeTriple, so only the triple matching that
     * string and datatype is targeted, not every name.
     */
    public void removeName(final String pName) {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }



    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }



    /**
     * Values that are not literals are skipped silently, so the result can hold fewer entries than
     * the model has triples, and the HashSet merges equal strings and gives no order.
     */
    public Collection<String> getName() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }



    /**
     * getName returns a HashSet, so with several names the one returned is not defined; null means
     * no literal name was found.
     */
    public String getOneName() {
        final Collection<String> all = getName();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }



    /**
     * Tests the subject and predicate pattern directly, so this is true even when every value is a
     * non-literal and getName returns an empty set.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }



    /**
     * Checks run in order: literal, then datatype exactly xsd:string, then lexical validity by the
     * mappings. No values gives true; for example, the values "Save"^^xsd:string and a URI give
     * false at the URI, and the loop stops there.
     */
    public boolean isNameValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }



    /**
     * Unlike isNameValid this does not stop early, and each value adds at most one reason whose
     * kind comes from the first failing check: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }




    /**
     * The same replace pattern as setName, but the object is the bean itself, so newTriple takes
     * no datatype.
     */
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        });
    }



    /**
     * As with setName, the old values are removed before the loop, so a null collection fails only
     * after that removal.
     */
    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }



    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        });
    }



    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }



    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }



    /**
     * Uses the typed getValues, so values come back as UserDefinedProperty beans rather than raw
     * elements.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }



    /**
     * Which element comes first depends on the collection getValues returns; null when there is
     * none.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }



    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }



    /**
     * A value is valid only when the bean space resolves it to a bean whose class implements
     * UserDefinedProperty. A null result or any exception counts as invalid and ends the loop
     * instead of passing the error on.
     */
    public boolean isUserDefinedPropertyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }



    /**
     * The types are read before the value is resolved, so every violation can report them; a null
     * bean, a bean of the wrong class and an exception all add the same kind of violation.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }



    /**
     * Disabled is single-valued here: there is no add method, and each set call leaves one
     * xsd:boolean triple.
     */
    public void setDisabled(final Boolean pDisabled) {
        removeTriples(R2bHelper.P_AZC_DISABLED);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)
        });
    }




    /**
     * Reads a single value through getValue and converts its lexical form to a Boolean; it returns
     * null when no disabled triple exists.
     */
    public Boolean getDisabled() {
        final Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }




    public void removeDisabled() {
        removeTriples(R2bHelper.P_AZC_DISABLED);
    }



    public boolean hasDisabled() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
    }


    /**
     * The same checks as isNameValid, but the datatype required is xsd:boolean; a value like
     * "yes"^^xsd:boolean fails only at the lexical check if the mappings reject it.
     */
    public boolean isDisabledValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    /**
     * Mirrors getNameInvalidityReasons with xsd:boolean as the expected range.
     */
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }




    /**
     * Description follows the same multi-valued string pattern as name, using its own predicate.
     */
    public void setDescription(final String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        });
    }



    public void setDescription(final Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription) {
            addDescription(aux);
        }
    }



    public void addDescription(final String pDescription) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        });
    }



    public void removeDescription(final String pDescription) {
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }



    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }



    /**
     * Non-literal descriptions are dropped, and duplicates merge in the HashSet.
     */
    public Collection<String> getDescription() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }



    public String getOneDescription() {
        final Collection<String> all = getDescription();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }



    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }



    /**
     * A description set with no values is valid; the first bad value ends the loop.
     */
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }



    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }



    /**
     * No restricted properties are declared for this bean, so the superclass gets an empty,
     * immutable set.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }



    /**
     * The && chain stops at the first invalid property in the order name, user defined property,
     * disabled, description, so later checks and their bean space lookups are skipped.
     */
    public boolean isValid() {
        return
        isNameValid() &&
        isUserDefinedPropertyValid() &&
        isDisabledValid() &&
        isDescriptionValid();
    }



    /**
     * Unlike isValid, all four reason collections are gathered in full, so one Validity lists
     * every violation; it has no reasons added when all properties pass.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for(InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDisabledInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
