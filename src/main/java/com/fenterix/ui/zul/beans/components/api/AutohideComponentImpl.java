/*
 * Exposes an RDF resource as a Java bean with four properties (name, description, autohide and
 * user defined property) by reading and writing triples whose subject is this bean's identity in
 * the model of its RdfBeanSpace. Each property has mutators that remove or add triples for one
 * predicate, readers that turn the stored objects back into Java values, and a pair of checks: a
 * boolean one that stops at the first bad value and one that collects a reason for every bad
 * value. isValid and getValidity combine those per-property checks across all four properties. The
 * only fields are two static constants; every property value lives in the model.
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
 * An implementation class for {@link AutohideComponent}.
 */
public class AutohideComponentImpl extends AbstractRdfBean implements AutohideComponent {
    /**
     * The associated types for AutohideComponentImpl
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
            R2bHelper.C_AZC_AUTOHIDE_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_COMMONS_HAS_NAME
    })));

    /**
     * The one associated type for AutohideComponentImpl
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_AUTOHIDE_COMPONENT;

    /* ****************************************************************************************************************
     * Constructors
     * **************************************************************************************************************** */

    /**
     * Creates a AutohideComponentImpl for uri refs
     * @param pBeanSpace The RdfBeanSpace where the instance is created.
     * @param pIdentity The identity of the new bean.
     */
    public AutohideComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Binds the bean to a given identity, so its getters read whatever triples that subject
        // already has in the space's model.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a AutohideComponentImpl
     * @param pSpace The RdfBeanSpace where the instance is created.
     */
    public AutohideComponentImpl(RdfBeanSpace pSpace) {
        super(pSpace);
    }

    /* ****************************************************************************************************************
     * From AbstractRdfBean
     * **************************************************************************************************************** */

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable constant, not a copy.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /* ****************************************************************************************************************
     * From AutohideComponent
     * **************************************************************************************************************** */

    /* --------------------------------------------------------------------------------------------------------------
     * Property #name
     * -------------------------------------------------------------------------------------------------------------- */

    @Override
    public void setName(String pName) {
        // Removing every name triple first makes this a replace, so a call leaves only the new
        // value under the name predicate rather than adding to earlier ones.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        );
    }

    @Override
    public void setName(Collection<String> pName) {
        // Clears all names before adding, so an empty collection leaves the bean with no name and
        // a collection of two strings leaves just those two.
        removeName();
        for (String aux: pName) {
            addName(aux);
        }
    }

    @Override
    public void addName(String pName) {
        // Appends without removing earlier values, so names are multi-valued; each is stored as a
        // literal typed xsd:string.
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        );
    }

    @Override
    public void removeName(String pName) {
        // Removes only the triple whose object is this string typed xsd:string; other names stay.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    @Override
    public Collection<String> getName() {
        // Values that are not literals are skipped silently, so a resource stored under the name
        // predicate is absent from the result although hasName still reports true.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet gives no order and merges values that convert to equal strings.
        Collection<String>  values   = new HashSet<>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    @Override
    public String getOneName() {
        Collection<String> all = getName();
        // Returns null rather than throwing when there is no literal name.
        if (all.isEmpty()) return null;
        // With several names the element picked follows HashSet iteration order, not insertion
        // order.
        return all.iterator().next();
    }

    @Override
    public boolean hasName() {
        // Matches any object, literal or not, under this subject and the name predicate; the
        // value's type is not examined.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    @Override
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        // Starts true, so a bean with no name values counts as valid.
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The checks run in order: a missing datatype, a datatype other than xsd:string,
                // then the datatype mapping's own check of the literal; any one failing marks the
                // value invalid.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            // Stops at the first invalid value, since one is enough for a false result.
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Unlike isNameValid this goes over every value and yields one reason per bad value, so an
        // empty result corresponds to isNameValid returning true.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value: values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // for better overview we categorize the different issues
                continue;
            }
            // Only the first failing check sets the type; for example an untyped literal gives
            // NO_TYPE, and a literal typed xsd:integer gives WRONG_TYPE without the mapping check
            // being run.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
            }
        }
        return reasons;
    }


    /* --------------------------------------------------------------------------------------------------------------
     * Property #user defined property
     * -------------------------------------------------------------------------------------------------------------- */

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Same replace pattern as setName: every earlier user defined property triple is removed
        // before the one new triple for the given bean is added.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        );
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // An empty collection leaves no user defined property at all.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux: pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Adds a triple for the given bean while keeping the earlier ones.
        getModel().add(
            newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        );
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // Unlike getName no literal conversion happens here; turning nodes into
        // UserDefinedProperty objects is left to the class-taking overload of getValues.
        return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value: values) {
            try {
                // Each stored node is resolved to a bean through the space; a null result, a bean
                // of another class or any exception during resolution all make the value invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value: values) {
            // Types are read before the lookup so the reason can report them even when resolution
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value, UserDefinedProperty.class, types));
                    }
                } else {
                    // A node the space does not resolve to a bean gets the same violation as a
                    // bean of the wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                // there was a problem creating the java object; could be a type missmatch
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }


    /* --------------------------------------------------------------------------------------------------------------
     * Property #autohide
     * -------------------------------------------------------------------------------------------------------------- */

    @Override
    public void setAutohide(Boolean pAutohide) {
        // Autohide has no add or collection setter in this class; setting removes any earlier
        // value before adding the new xsd:boolean literal.
        removeTriples(R2bHelper.P_AZC_AUTOHIDE);
        getModel().add(
            newTriple(R2bHelper.P_AZC_AUTOHIDE, pAutohide, XSD.BOOLEAN)
        );
    }

    @Override
    public Boolean getAutohide() {
        // When getValue yields nothing the getter returns null, which is distinct from
        // Boolean.FALSE.
        Element aux = getValue(R2bHelper.P_AZC_AUTOHIDE);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutohide() {
        removeTriples(R2bHelper.P_AZC_AUTOHIDE);
    }

    @Override
    public boolean hasAutohide() {
        // True whenever any triple exists for the predicate, even one that
        // getAutohideInvalidityReasons would reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOHIDE));
    }

    @Override
    public boolean isAutohideValid() {
        // Every stored value is checked, so the loop also covers a model holding more than one
        // autohide value.
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOHIDE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same three ordered checks as for names, but against xsd:boolean.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getAutohideInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOHIDE);
        for (Element value: values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOHIDE,value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // for better overview we categorize the different issues
                continue;
            }
            // For example a literal typed xsd:string gives WRONG_TYPE here, while a non-literal
            // was already reported as NOT_A_LITERAL above.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOHIDE,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }


    /* --------------------------------------------------------------------------------------------------------------
     * Property #description
     * -------------------------------------------------------------------------------------------------------------- */

    @Override
    public void setDescription(String pDescription) {
        // Same replace behaviour as setName, applied to the description predicate.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        );
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // An empty collection leaves no description.
        removeDescription();
        for (String aux: pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        );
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
        // Reading mirrors getName: non-literals are skipped and results go into an unordered
        // HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String>  values   = new HashSet<>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) return null;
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
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same ordered checks as names: datatype present, equal to xsd:string, then
                // accepted by the datatype mapping.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Collects one reason per bad description value instead of stopping at the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value: values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // for better overview we categorize the different issues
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
            }
        }
        return reasons;
    }


    /* **************************************************************************************************************** *
     * Generic UI
     * **************************************************************************************************************** */

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Returns an immutable empty set, so no property of this bean is reported as restricted.
        return Collections.emptySet();//list all functional properties here
    }

    /* **************************************************************************************************************** *
     * Validation
     * **************************************************************************************************************** */

    @Override
    public boolean isValid() {
        // The && chain short-circuits, so later property checks are skipped once one returns
        // false; a true result corresponds to getValidity receiving no reasons.
        return isNameValid() && isUserDefinedPropertyValid() && isAutohideValid() && isDescriptionValid();
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid this runs every property's reason collector, so violations from all four
        // properties end up in one Validity.
        Validity validity = new Validity();
        for (InvalidityReason reason: getNameInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getAutohideInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason: getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
        return validity;
    }
}
