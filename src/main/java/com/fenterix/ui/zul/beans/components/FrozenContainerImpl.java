/*
 * Stores a frozen container's name, description, user-defined properties and children as RDF
 * triples about this bean's identity, each under its own R2bHelper predicate. Names and
 * descriptions are xsd:string literals that are turned into Java strings through the datatype
 * mappings. User-defined properties and children are references to other beans, resolved through
 * the bean space. Each property has a quick boolean check that stops at the first bad value, and a
 * second check that gathers a reason for every bad value. isValid and getValidity combine these
 * four checks in the same order.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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

public class FrozenContainerImpl extends AbstractRdfBean implements
                                                         FrozenContainer {
    /**
     * The RDF classes this bean reports as its types: the frozen-container class plus the name,
     * description and container classes. The set is wrapped as unmodifiable because one static
     * instance is handed to every caller of getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                                     R2bHelper.C_CZC_FROZEN_CONTAINER,
                                     R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                                     R2bHelper.C_COMMONS_HAS_NAME,
                                     R2bHelper.C_UI_CONTAINER })));

    /**
     * The one class returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_CZC_FROZEN_CONTAINER;

    /**
     * Creates a bean for an existing identity.
     * @param pBeanSpace The bean space
     * @param pIdentity The identity of the Object
     */
    public FrozenContainerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new bean in the given bean space.
     * @param pBeanSpace The bean space
     * */
    public FrozenContainerImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces the name instead of adding to it: all existing name triples are removed first, so
     * one string value is left afterwards.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {
                                    newTriple(R2bHelper.P_COMMONS_NAME, pName,
                                              XSD.STRING) });
    }

    /**
     * Clears every name and then adds each string in turn, so an empty collection leaves the bean
     * with no name at all.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName)
            addName(aux);
    }

    /**
     * Adds a name without removing any, so name is multi-valued and repeated calls build up
     * values.
     */
    public void addName(String pName) {
        getModel().add(new Triple[] {
                                    newTriple(R2bHelper.P_COMMONS_NAME, pName,
                                              XSD.STRING) });
    }

    /**
     * Removes only the triple built from pName as an xsd:string literal, leaving other name values
     * in place.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Values that are not literals are skipped without notice, so hasName can be true while this
     * returns an empty set. Collecting into a HashSet merges equal strings and gives no fixed
     * order.
     */
    public Collection<String> getName() {
        Collection<Element> literals =
            getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING));
        }
        return values;
    }

    @Override
    public String getOneName() {
        // Because getName returns a HashSet, the name picked here is not defined when several
        // exist; null means there is none.
        Collection<String> all = getName();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * Checks only that some triple with this subject and predicate exists, whatever its object, so
     * it does not mean that the value is a valid string.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
														R2bHelper.P_COMMONS_NAME));
    }

    /**
     * An empty property counts as valid. Each value must be a literal, carry a datatype, have
     * exactly xsd:string as that datatype, and pass the mappings' lexical check; the loop breaks
     * on the first failure.
     */
    public boolean isNameValid() {
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() ||
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Unlike isNameValid, checks every value and does not stop at the first failure. The else-if
     * chain gives each value only its first failing reason: an untyped literal gets NO_TYPE and is
     * never tested for WRONG_TYPE or its lexical form. The capacity of 3 is only an initial size
     * hint.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                type =
 LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                      value,
                                                      XSD.STRING,
                                                      type));
        }
        return reasons;
    }

    /**
     * Removes all user-defined property links and then adds one that points at the given bean.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] {
                                    newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                              pUserDefinedProperty) });
    }

    /**
     * Clears all links first and then adds each bean, so an empty collection removes them all.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
            addUserDefinedProperty(aux);
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[] {
                                    newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                              pUserDefinedProperty) });
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                     pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Unlike getName, this asks the base class for values typed as UserDefinedProperty beans, not
     * raw elements.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class,
                         R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * With several values the bean returned is whichever the collection's iterator yields first;
     * null when there is none.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
														R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Looks up each value in the bean space. A value fails if no bean comes back, if the bean's
     * class is not a UserDefinedProperty, or if the lookup throws, and the exception is swallowed
     * to count as invalid.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values =
            getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }

            if (!result)
                break;
        }
        return result;
    }

    /**
     * The value's RDF types are read before the lookup so that every reason can record them. A
     * bean of the wrong class, a missing bean and a failed lookup all add the same kind of
     * violation. The continue skips the missing-bean path once a bean was found, so a bean of the
     * right class adds nothing.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                                     value,
                                                                     UserDefinedProperty.class,
                                                                     types));
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                             value,
                                                             UserDefinedProperty.class,
                                                             types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                                             value,
                                                             UserDefinedProperty.class,
                                                             types));
            }
        }
        return reasons;
    }

    /**
     * Children holds a single value: this set removes any old link before adding the new one, and
     * there is no add method.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[] {
                                    newTriple(R2bHelper.P_UI_CHILDREN,
                                              pChildren) });
    }

    @Override
    public Children getChildren() {
        // The raw Collection needs the explicit cast to Children. If several children triples
        // exist, only the first from the iterator is returned.
        Collection values =
            getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : (Children) values.iterator().next();
    }

    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
														R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Same bean-space test as isUserDefinedPropertyValid, but against Children; it also treats an
     * empty property as valid.
     */
    public boolean isChildrenValid() {
        Collection<Element> values =
            getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Children.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }

            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects a reason for each children value whose bean is missing, of the wrong class, or
     * fails to load, with the value's RDF types read before the lookup.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                                                                     value,
                                                                     Children.class,
                                                                     types));
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                                                             value,
                                                             Children.class,
                                                             types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
                                                             value,
                                                             Children.class,
                                                             types));
            }
        }
        return reasons;
    }

    /**
     * Works like setName: all description triples are removed and then one xsd:string literal is
     * added.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {
                                    newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                                              pDescription, XSD.STRING) });
    }

    /**
     * Clearing first means an empty collection leaves no description.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription)
            addDescription(aux);
    }

    /**
     * Adds a description value and keeps the existing ones.
     */
    public void addDescription(String pDescription) {
        getModel().add(new Triple[] {
                                    newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                                              pDescription, XSD.STRING) });
    }

    /**
     * Removes only the description triple built from pDescription as an xsd:string literal.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
                     XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Literal values only, turned into strings through the datatype mappings; a HashSet merges
     * duplicates and gives no order.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING));
        }
        return values;
    }

    /**
     * With several descriptions the one returned is not defined; null when none exist.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /**
     * True if any description triple exists, even one whose object is not a string literal.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
														R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same rules as isNameValid: the values must be literals typed exactly as xsd:string with a
     * valid lexical form, and an empty property passes.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() ||
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Gives each bad description value one reason, chosen in this order: NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                                      value,
                                                      XSD.STRING,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                type =
 LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                                      value,
                                                      XSD.STRING,
                                                      type));
        }
        return reasons;
    }

    /**
     * Collections.emptySet is immutable, so a caller cannot add to the result.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * The && chain stops early: once the name is invalid, the other three checks never run, each
     * of which loads values or beans.
     */
    public boolean isValid() {
        return isNameValid() && isUserDefinedPropertyValid() &&
               isChildrenValid() && isDescriptionValid();
    }

    /**
     * Unlike isValid, this runs all four reason collectors in turn, so one Validity holds the
     * problems of every property. Example: a bad name and a missing child bean give two reasons.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason :
             getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }
}
