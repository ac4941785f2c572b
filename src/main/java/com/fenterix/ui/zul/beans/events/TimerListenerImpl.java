/*
 * Exposes one RDF resource in a bean space as a Java bean with four multi-valued properties: name
 * and description as xsd:string literals, onTimer as ZulEvent beans, and userDefinedProperty as
 * UserDefinedProperty beans. Every property gets the same family of methods: a replacing set, add,
 * remove by value or all, a read-all get, getOne, has, a fail-fast validity check and a full list
 * of invalidity reasons. The only state is the triple model inherited from the superclass, which
 * each accessor reads or edits directly. isValid and getValidity combine the four per-property
 * checks into one answer for the whole bean.
 */
package com.fenterix.ui.zul.beans.events;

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
import java.util.Iterator;
import java.util.Set;

public class TimerListenerImpl extends AbstractRdfBean implements TimerListener {

    /**
     * Types this bean reports as its own, wrapped unmodifiable so the single static set shared by
     * every instance cannot be altered through getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            new URIRef[] {
                R2bHelper.C_CZE_TIMER_LISTENER,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_COMMONS_HAS_NAME }
            )));

    /**
     * The one type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_TIMER_LISTENER;

    /**
     * Wraps the resource given by pIdentity inside pBeanSpace.
     */
    public TimerListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Takes no identity argument, so choosing the resource is left to the superclass.
     */
    public TimerListenerImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    public void setName(String pName) {
        // Clearing every name triple first makes this a replace: afterwards the given string is
        // the only name, rather than one more alongside earlier values.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Replaces all names with the collection's elements, each cast to String; an empty collection
     * leaves the bean with no name at all.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (Object aux : pName) {
            addName((String) aux);
        }
    }

    /**
     * Adds without removing, so a bean can hold several names at once.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes only the triple whose value is this string typed as xsd:string; a name stored
     * untyped or with another datatype stays in place.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Non-literal values are skipped without error, so this can return fewer entries than hasName
     * suggests. Because the result is a HashSet, equal strings collapse to one and the order is
     * unspecified.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * With several names the one returned is whichever the HashSet iterator yields first, so
     * callers must not rely on which; null means no literal name.
     */
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any triple with the name predicate, including non-literal values that getName would
     * drop.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Stops at the first bad value. A value passes only if it is a literal, carries a datatype,
     * that datatype is xsd:string, and the datatype mappings accept its lexical form. A bean with
     * no names is valid.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().
                    isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isNameValid this checks every value and records one reason per bad value. The checks
     * run in order, so each value gets only the first failure: for example an untyped literal
     * yields NO_TYPE and is never tested for WRONG_TYPE. A value that makes isNameValid return
     * false always produces a reason here.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                ));
            } else {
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
                            value,
                            XSD.STRING,
                            type
                    ));
                }
            }

        }
        return reasons;
    }

    public void setOnTimer(ZulEvent pOnTimer) {
        // As with setName, the clear makes this a replace, leaving pOnTimer as the only onTimer
        // value.
        removeTriples(R2bHelper.P_CZE_ON_TIMER);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_TIMER, pOnTimer));
    }

    /**
     * Replaces all onTimer values with the collection's elements; an empty collection removes them
     * all.
     */
    public void setOnTimer(Collection<ZulEvent> pOnTimer) {
        removeOnTimer();
        for (Object aux : pOnTimer) {
            addOnTimer((ZulEvent) aux);
        }
    }

    /**
     * Appends another onTimer value without touching existing ones.
     */
    public void addOnTimer(ZulEvent pOnTimer) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_TIMER, pOnTimer));
    }

    public void removeOnTimer(ZulEvent pOnTimer) {
        removeTriple(R2bHelper.P_CZE_ON_TIMER, pOnTimer);
    }

    public void removeOnTimer() {
        removeTriples(R2bHelper.P_CZE_ON_TIMER);
    }

    public Collection<ZulEvent> getOnTimer() {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_TIMER);
    }

    /**
     * Returns an arbitrary element when several exist, and null when there are none.
     */
    public ZulEvent getOneOnTimer() {
        Collection<ZulEvent> all = getOnTimer();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Matches any value under the onTimer predicate, whether or not it resolves to a ZulEvent.
     */
    public boolean hasOnTimer() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_TIMER));
    }

    /**
     * A value is valid only when the bean space resolves it to a bean whose class implements
     * ZulEvent. A null lookup result or any exception thrown during lookup counts as invalid, and
     * the loop stops at the first failure; no values means valid.
     */
    public boolean isOnTimerValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_TIMER);
        boolean result = true;
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getOnTimerInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_TIMER);
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
            // The types are read before the lookup so the violation can report them even when the
            // lookup fails or throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // All three failure cases, a bean of the wrong class, no bean, or an exception,
                // produce the same ObjectPropertyRangeViolation shape, so a caller cannot tell
                // them apart from the reason alone.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_TIMER,
                                value,
                                ZulEvent.class,
                                types
                        ));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_TIMER,
                            value,
                            ZulEvent.class,
                            types
                    ));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_TIMER,
                        value,
                        ZulEvent.class,
                        types
                ));
            }
        }
        return reasons;
    }

    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replace semantics again: all earlier user-defined properties are removed before the new
        // one is stored.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Replaces the whole set of user-defined properties; an empty collection clears them.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (Object aux : pUserDefinedProperty) {
            addUserDefinedProperty((UserDefinedProperty) aux);
        }
    }

    /**
     * Appends a user-defined property while keeping existing ones.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns any one user-defined property, or null if none exist.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Same rule as isOnTimerValid, with UserDefinedProperty as the required bean class.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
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
     * Same reporting as getOnTimerInvalidityReasons, with UserDefinedProperty as the expected
     * class and one reason per bad value.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                value,
                                UserDefinedProperty.class,
                                types
                        ));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types
                    ));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        value,
                        UserDefinedProperty.class,
                        types
                ));
            }
        }
        return reasons;
    }

    public void setDescription(String pDescription) {
        // Replaces any earlier descriptions with this single xsd:string value.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Replaces all descriptions with the collection's elements; an empty collection leaves none.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (Object aux : pDescription) {
            addDescription((String) aux);
        }
    }

    /**
     * Adds a description while keeping earlier ones.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Only a description stored with the xsd:string datatype and this exact text is removed.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Non-literal values are dropped, and duplicates collapse because the result is a HashSet.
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

    /**
     * Returns an arbitrary description when several exist, or null when none are literals.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal checks as isNameValid, applied to descriptions; stops at the first failure.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().
                    isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same ordered literal checks as getNameInvalidityReasons, with one reason per bad description
     * value.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Iterator it = values.iterator(); it.hasNext();) {
            Element value = (Element) it.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                ));
            } else {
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
                            value,
                            XSD.STRING,
                            type
                    ));
                }
            }

        }
        return reasons;
    }

    /**
     * Returns an empty set, so this bean reports no restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    @Override
    public boolean isValid() {
        // The && chain short-circuits, so once a property fails, the later properties are not
        // checked at all.
        return isNameValid() && isOnTimerValid() && isUserDefinedPropertyValid() && isDescriptionValid();
    }

    @Override
    public Validity getValidity() {
        // Every collector runs regardless of earlier failures, so the result lists every bad value
        // across all four properties. Each value that would make isValid return false contributes
        // exactly one reason here.
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnTimerInvalidityReasons()) {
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
