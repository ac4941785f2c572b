/*
 * Backs a label component with triples about one RDF subject and exposes five properties: a null
 * value representation, a name and a description, all xsd:string literals, plus a label and
 * user-defined properties, both resolved as beans through the bean space. Every accessor reads or
 * writes the model returned by getModel() rather than instance fields, so the only state held here
 * is the static type and restriction lists. Each property has the same group of set, add, remove,
 * get, getOne, has, validity-check and invalidity-reason methods. isValid and getValidity combine
 * the five per-property checks: the first stops at the first failure, and the second collects
 * every reason.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LabelComponentImpl extends AbstractRdfBean implements LabelComponent {

    /**
     * The four types reported by getAssociatedTypes, wrapped unmodifiable so no caller can alter
     * this static set that every instance shares.
     */
    private static final Set< URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet< URIRef>(Arrays.asList(new URIRef[]{
            R2bHelper.C_AZC_LABEL_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
            R2bHelper.C_COMMONS_HAS_NAME
        })));
    /**
     * Single representative type for getOneAssociatedType; it is also one of the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_LABEL_COMPONENT;

    /**
     * Binds the bean to the subject pIdentity in the given space; both arguments are handled by
     * the superclass.
     */
    public LabelComponentImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
        super(pBeanSpace, pIdentity);

    }

    /**
     * Like the two-argument form but with no identity argument; how the subject is chosen is left
     * to the superclass.
     */
    public LabelComponentImpl( RdfBeanSpace pBeanSpace ) {
        super(pBeanSpace);

    }

    public Set< URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /***** NULL VALUE REPRESENTATION ******/
    public void setNullValueRepresentation( String pNullValueRepresentation ) {
        // Clearing first turns this into a replace, so the new string takes the place of any
        // earlier values rather than being stored beside them.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));

    }

    /**
     * The old values are cleared before the loop, so a null collection throws NullPointerException
     * only after they are gone; an empty collection leaves the property with no values.
     */
    public void setNullValueRepresentation( Collection< String> pNullValueRepresentation ) {
        removeNullValueRepresentation();
        for (String aux : pNullValueRepresentation) {
            addNullValueRepresentation(aux);
        }
    }

    /**
     * Stores the string beside any existing values, so several can coexist even though
     * getOneNullValueRepresentation hands back only one.
     */
    public void addNullValueRepresentation( String pNullValueRepresentation ) {
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    /**
     * Targets the single triple whose object is this string typed as xsd:string, leaving other
     * values in place.
     */
    public void removeNullValueRepresentation( String pNullValueRepresentation ) {
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    }

    public void removeNullValueRepresentation() {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Non-literal objects are skipped here, so this can return an empty set while
     * hasNullValueRepresentation is true; such values surface only in the validity methods. The
     * HashSet collapses equal strings and keeps no order.
     */
    public Collection< String> getNullValueRepresentation() {
        Collection< Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection< String> values = new HashSet< String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The literal's lexical value goes through the datatype mappings as xsd:string and
                // the result is cast to String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * The backing collection is a HashSet, so with two values such as "a" and "b" either one may
     * be returned; null means no literal value was found.
     */
    public String getOneNullValueRepresentation() {
        Collection< String> all = getNullValueRepresentation();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Matches any triple with this subject and predicate whatever its object, so a non-literal or
     * wrongly typed value still makes this true.
     */
    public boolean hasNullValueRepresentation() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * No values at all counts as valid. Each value must be a literal with a datatype, that
     * datatype must be exactly xsd:string, and the mappings must accept its lexical form; the loop
     * ends at the first value that fails.
     */
    public boolean isNullValueRepresentationValid() {
        Collection< Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike the boolean check, this visits every value and gives each failing value at most one
     * reason. The tests run in the order not a literal, no datatype, wrong datatype, bad lexical
     * form, and the first that applies is reported; for example an untyped literal yields NO_TYPE
     * without reaching the lexical check.
     */
    public Collection< InvalidityReason> getNullValueRepresentationInvalidityReasons() {
        Collection< InvalidityReason> reasons = new HashSet< InvalidityReason>(3);
        Collection< Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // Stays null when the value passes every test, so no reason is added for it.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else {
                if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }/******* END OF NULLVALUEREPRESENTATION ******/
    /***** NAME ******/

    public void setName( String pName ) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));

    }

    /**
     * Same clear-then-add pattern as the null value representation, so a null collection also
     * fails only after the names are removed.
     */
    public void setName( Collection< String> pName ) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    public void addName( String pName ) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName( String pName ) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Uses the same conversion as the null value representation and likewise drops non-literal
     * objects without reporting them.
     */
    public Collection< String> getName() {
        Collection< Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection< String> values = new HashSet< String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneName() {
        Collection< String> all = getName();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * The same rules as the null value representation apply: every value must be a well-formed
     * xsd:string literal, and an empty property is valid.
     */
    public boolean isNameValid() {
        Collection< Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reasons are chosen per value in the same order as for the null value representation.
     */
    public Collection< InvalidityReason> getNameInvalidityReasons() {
        Collection< InvalidityReason> reasons = new HashSet< InvalidityReason>(3);
        Collection< Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else {
                if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }/******* END OF NAME ******/
    /***** LABEL ******/

    public void setLabel( ContentHolder pLabel ) {
        // Label values are bean references rather than literals, so the triple is built from the
        // ContentHolder itself with no datatype.
        removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));

    }

    /**
     * Nothing limits the collection's size here, so several labels can be stored;
     * getLabelInvalidityReasons then reports them as a cardinality violation.
     */
    public void setLabel( Collection< ContentHolder> pLabel ) {
        removeLabel();
        for (ContentHolder aux : pLabel) {
            addLabel(aux);
        }
    }

    public void addLabel( ContentHolder pLabel ) {
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    public void removeLabel( ContentHolder pLabel ) {
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /**
     * Typed lookup is delegated to the superclass's getValues with the ContentHolder class, unlike
     * the string getters, which convert literals themselves.
     */
    public Collection< ContentHolder> getLabel() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    /**
     * Returns whatever the collection's iterator yields first; with the at most one label the
     * validity check accepts, that is the only label.
     */
    public ContentHolder getOneLabel() {
        Collection< ContentHolder> all = getLabel();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
    }

    /**
     * Each value must resolve through the bean space to a bean whose class implements
     * ContentHolder. A null result or any exception from the lookup counts as invalid, and the
     * loop ends at the first failure.
     */
    public boolean isLabelValid() {
        Collection< Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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
        // The count is checked only after every value has resolved, and it allows zero or one
        // value: two labels give false even if both are ContentHolder beans.
        if (result) {
            int aux = values.size();
            if (result) {
                result = aux <= 1;
            }
        }
        return result;
    }

    public Collection< InvalidityReason> getLabelInvalidityReasons() {
        Collection< InvalidityReason> reasons = new HashSet< InvalidityReason>(3);
        Collection< Element> values = getValues(R2bHelper.P_AZC_LABEL);
        for (Element value : values) {
            // The value's RDF types are read before the lookup so each range violation can carry
            // them; this call sits outside the try, so an exception from it is not caught here.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                // A lookup that throws is reported the same way as an unresolved or wrongly typed
                // bean.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }

        }
        // Cardinality is judged once for the whole property: three labels give one
        // InvalidCardinality with expected 1 and actual 3, while zero labels add no reason.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_LABEL, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }/******* END OF LABEL ******/
    /***** USERDEFINEDPROPERTY ******/

    public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        // Replaces every user-defined property with this single bean reference.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));

    }

    public void setUserDefinedProperty( Collection< UserDefinedProperty> pUserDefinedProperty ) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection< UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection< UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Uses the same per-value resolution as isLabelValid, checked against UserDefinedProperty, but
     * there is no count limit, so any number of values, including none, can be valid.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection< Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * Only range violations are collected, because no count limit applies to this property.
     */
    public Collection< InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection< InvalidityReason> reasons = new HashSet< InvalidityReason>(3);
        Collection< Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }

        }

        return reasons;
    }/******* END OF USERDEFINEDPROPERTY ******/
    /***** DESCRIPTION ******/

    public void setDescription( String pDescription ) {
        // Replaces any existing descriptions with this one xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    public void setDescription( Collection< String> pDescription ) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription( String pDescription ) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription( String pDescription ) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Converted like the name and null value representation strings, with non-literal objects left
     * out.
     */
    public Collection< String> getDescription() {
        Collection< Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection< String> values = new HashSet< String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneDescription() {
        Collection< String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * The same literal rules as the name apply, and the loop again stops at the first failing
     * value.
     */
    public boolean isDescriptionValid() {
        Collection< Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per failing value, in the same test order as for the name.
     */
    public Collection< InvalidityReason> getDescriptionInvalidityReasons() {
        Collection< InvalidityReason> reasons = new HashSet< InvalidityReason>(3);
        Collection< Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else {
                if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }/******* END OF DESCRIPTION ******/

    /**
     * Holds only the label, the one property here whose validity methods also enforce a count
     * limit.
     */
    private static Collection< URIRef> RESTRICTED_PROPERTIES =
            Arrays.asList(new URIRef[]{R2bHelper.P_AZC_LABEL});

    /**
     * Gives the superclass the list of restricted properties, which here contains only the label.
     */
    protected Collection< URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * && stops at the first failing property in the order null value representation, name, label,
     * user-defined property, description, so later checks are skipped once one fails.
     */
    public boolean isValid() {
        return isNullValueRepresentationValid()
                && isNameValid()
                && isLabelValid()
                && isUserDefinedPropertyValid()
                && isDescriptionValid();
    }

    /**
     * Unlike isValid, this gathers the reasons for all five properties, so one call reports every
     * problem; a bean whose values all pass adds no reasons.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
