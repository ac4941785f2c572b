/*
 * Maps one RDF resource, named by the identity held in the superclass, to typed Java accessors for
 * three properties: user-defined properties (links to other beans), names and descriptions (both
 * xsd:string literals). Every accessor reads or writes triples in the shared model reached through
 * getModel(), so the bean keeps no property values in fields of its own. Each property has the
 * same set of methods: replace, add, remove, read all, read one, presence test, a boolean check
 * and a list of failure reasons. isValid combines the three boolean checks, and getValidity
 * gathers the reasons from all three properties into one Validity.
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
 * This class provides the Java object implementation of the TopMostComponent type.
 * This object will expose the properties for the values accessible from
 * the linked identity, and offers the necessary methods to change these
 * property values in the model, knowing the identity that defines the object.
 */
public class TopMostComponentImpl extends AbstractRdfBean implements TopMostComponent {
    
    /**
     * Creates a new instance of the identified object.
     * @param pBeanSpace the space in context.
     * @param pIdentity the element identifying the current object.
     */
    public TopMostComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Creates a new non-named instance that will be identified when added to the
     * model.
     * @param pBeanSpace the space in context.
     */
    public TopMostComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * Holds the Set with all the types by which this kind of data is typed in
     * the model.
     */
    static private final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.<URIRef>asList(new URIRef[] {
        R2bHelper.C_AZC_TOP_MOST_COMPONENT,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_COMMONS_HAS_NAME
    })));
    
    /**
     * Holds the one type by which this kind of data is typed in the model.
     */
    static private final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_TOP_MOST_COMPONENT;
    
    /**
     * Returns the Set with all the types by which this kind of data is typed
     * in the model.
     * @return the set of associated types.
     */
    public Set<URIRef> getAssociatedTypes() {
        // The set is wrapped unmodifiable, so a caller that tries to add to it gets an
        // UnsupportedOperationException instead of changing the static state shared by every
        // instance; besides the top-most component class it holds the two commons classes.
        return TopMostComponentImpl.ASSOCIATED_TYPES;
    }
    
    /**
     * Returns the one type by which this kind of data is typed in the model.
     * @return the one associated type.
     */
    public URIRef getOneAssociatedType() {
        return TopMostComponentImpl.ONE_ASSOCIATED_TYPE;
    }
    
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Removing all existing values first turns this into a replace; without it the old values
        // would stay beside the new one and the property would hold several values.
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }
    
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears and then re-adds each element, so an empty collection leaves the resource with no
        // user-defined property at all.
        this.removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            this.addUserDefinedProperty(aux);
        }
    }
    
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Adds beside any existing values rather than replacing them, which is how the property
        // comes to hold many values.
        this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }
    
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }
    
    public void removeUserDefinedProperty() {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // The superclass resolves each object of the property to a bean of the requested class.
        return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    public UserDefinedProperty getOneUserDefinedProperty() {
        // Takes the first value in the collection's iteration order, so with several values the
        // one returned is not chosen by any rule here; returns null when there is none.
        Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    
    public boolean hasUserDefinedProperty() {
        // Matches on subject and predicate only, so this is true for any object value, even one
        // that would fail isUserDefinedPropertyValid.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                // Each value is looked up as a bean in the space; a null bean, a bean of another
                // class, or a lookup that throws all count as invalid.
                RdfBean aux = this.getSpace().get(value);
                result = (aux!=null) ? UserDefinedProperty.class.isAssignableFrom(aux.getClass()) : false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                // Stops at the first invalid value; with no values the loop never runs and the
                // result stays true.
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // Unlike the boolean check, this goes through every value and adds one reason per bad
        // value, whatever the cause.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // The types are read before the lookup, so a reason built in the catch block still
            // carries them.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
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
    }
    
    public void setName(String pName) {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        // The name is stored as a literal typed xsd:string, which is the only datatype isNameValid
        // accepts.
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    
    public void setName(Collection<String> pName) {
        this.removeName();
        for (String aux : pName) {
            this.addName(aux);
        }
    }
    
    public void addName(String pName) {
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    
    public void removeName(String pName) {
        // Matches both the text and the xsd:string datatype, so a name stored with another
        // datatype or none is not removed by this call.
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }
    
    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }
    
    public Collection<String> getName() {
        // Values that are not literals are skipped without notice, and every literal is converted
        // with the xsd:string mapping whatever its declared datatype.
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        // Being a HashSet, two name triples with the same text come back as one entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneName() {
        Collection<String> all = this.getName();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    
    public boolean hasName() {
        // Can be true while getName returns an empty collection, for example when the only value
        // is a resource rather than a literal.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }
    
    public boolean isNameValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Three checks in order: a datatype is present, it equals xsd:string, and the
                // mapping accepts the lexical form; the first failure is enough.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // At most one type is reported per value, the first check that fails: for instance
                // a literal "abc" with no datatype gives NO_TYPE, and the same text typed
                // xsd:integer gives WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // A null type means the literal passed all three checks, so no reason is added for
                // it.
                if (type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    public void setDescription(String pDescription) {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // Replace semantics as for setName: all descriptions are removed before the single new one
        // is added.
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    public void setDescription(Collection<String> pDescription) {
        this.removeDescription();
        for (String aux : pDescription) {
            this.addDescription(aux);
        }
    }
    
    public void addDescription(String pDescription) {
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    public void removeDescription(String pDescription) {
        // As with removeName, only a literal with this text and the xsd:string datatype matches.
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    public void removeDescription() {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    public Collection<String> getDescription() {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Same reading rules as getName: non-literals are dropped and equal texts merge into one
        // entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneDescription() {
        Collection<String> all = this.getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    
    public boolean hasDescription() {
        // True for any description value, valid or not.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    public boolean isDescriptionValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Same three checks in the same order as for names.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reports at most one violation per literal, chosen by the first failing check, as
                // for names.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Returns the Collection of the properties of this RdfBean implementation
     * which are restricted; this type has none.
     * @return the collection of restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // No property of this type is restricted, so an empty immutable set is returned.
        return Collections.emptySet();
    }
    
    /**
     * Tests if this RdfBean instance is valid, that is, every value of its
     * properties is of the corresponding type it should be (the right type for
     * the object properties, the right literal value depending on its declared
     * datatype).
     * @return the boolean telling if the object is valid or not.
     */
    public boolean isValid() {
        // Short-circuits: when the user-defined properties fail, names and descriptions are not
        // checked, which is enough for a yes or no answer.
        return (this.isUserDefinedPropertyValid() && this.isNameValid() && this.isDescriptionValid());
    }
    
    /**
     * Provides the diagnosis of the current validity, giving an invalidityReason
     * for each of the problems detected by respect to the expected typing for the
     * values of the properties.
     * @return the wrapped Validity diagnosis.
     */
    public Validity getValidity() {
        // Unlike isValid, every property is checked and every reason is kept, added in the order
        // user-defined property, name, description; an empty Validity means none were found.
        Validity validity = new Validity();
        for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
    
}
