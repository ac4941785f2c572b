/*
 * Maps a drop-listener resource in an RDF model onto a Java bean with four properties: name and
 * description as XSD.STRING literals, onDrop as DropEvent beans, and user-defined properties as
 * UserDefinedProperty beans. Every accessor works on triples whose subject is this bean's
 * identity, using getModel(), newTriple, removeTriple(s) and getValues inherited from
 * AbstractRdfBean. Each property follows one pattern: set replaces all values, add appends one,
 * remove deletes one or all, get reads values back, has tests for any triple, and a paired
 * valid/reasons method checks the stored values. isValid and getValidity combine the four property
 * checks, the first stopping early and the second gathering every reason.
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
import java.util.Set;

public class DropListenerImpl extends AbstractRdfBean implements DropListener {

    /**
     * Type URIs reported by getAssociatedTypes; the set is unmodifiable, so a caller holding this
     * shared static set cannot change it for every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME, })));
    /**
     * The single type returned by getOneAssociatedType, the drop-listener entry of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_DROP_LISTENER;

    /**
     * Constructor for existing identity.
     */
    public DropListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor for new or unknown identity.
     */
    public DropListenerImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getAssociatedTypes()
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared set itself rather than a copy, so every instance hands out the same
        // object.
        return ASSOCIATED_TYPES;
    }

    /**
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType()
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setName(java.lang.String)
     */
    public void setName(String pName) {
        // Clears all name triples first, so the given string replaces earlier names instead of
        // joining them.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setName(java.util.Collection)
     */
    public void setName(Collection<String> pName) {
        // Clearing runs before the loop, so an empty collection leaves no names, and a null
        // collection throws NullPointerException only after the old names are gone.
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#addName(java.lang.String)
     */
    public void addName(String pName) {
        // Adds without removing anything, so the property can hold several names; getOneName then
        // picks one of them.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeName(java.lang.String)
     */
    public void removeName(String pName) {
        // Passes the XSD.STRING datatype along with the string, the same pair that addName and
        // setName write.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeName()
     */
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getName()
     */
    public Collection<String> getName() {
        // Raw objects of all name triples, which can include resources or literals of other types
        // written outside this bean.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet, so two triples with the same string value give one entry, and the order of
        // names is not defined.
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals) {
            // Non-literal objects are skipped silently here and only show up in isNameValid and
            // getNameInvalidityReasons. Example: one literal name plus one resource object gives a
            // one-element result.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getOneName()
     */
    public String getOneName() {
        // Builds the whole set and takes its first element, so with several names the one returned
        // is arbitrary; null means no literal name, which is not the same as no name triple (see
        // hasName).
        Collection<String> all = getName();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#hasName()
     */
    public boolean hasName() {
        // Matches any object for this subject and predicate, so a name triple pointing at a
        // resource makes this true even though getName returns an empty set and getOneName returns
        // null.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#isNameValid()
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        // Starts true so that a bean with no names counts as valid; an absent name is not a
        // violation.
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                // A literal fails if it has no datatype, has a datatype other than XSD.STRING, or
                // has a lexical form the datatype mappings reject; these are the same three tests
                // getNameInvalidityReasons tells apart.
                result = false;
            }

            // Stops at the first bad value, since one failure already decides the result.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getNameInvalidityReasons()
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // The capacity of 3 only sizes the set at first; a reason equal to one already held is not
        // added twice.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when the literal passes every test. The else-if order reports only
                // the first failing test, so an untyped literal gets NO_TYPE and its lexical form
                // is never checked.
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
        }

        // Empty exactly when isNameValid returns true, because both apply the same tests to each
        // value.
        return reasons;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void setOnDrop(DropEvent pOnDrop) {
        // Removes every onDrop reference, then writes one triple linking this bean to the given
        // event bean.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setOnDrop(java.util.Collection)
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        // Same clear-then-add order as setName(Collection): an empty collection leaves no onDrop
        // links.
        removeOnDrop();

        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void addOnDrop(DropEvent pOnDrop) {
        // Appends a further reference; onDrop can hold several events at once.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeOnDrop()
     */
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getOnDrop()
     */
    public Collection<DropEvent> getOnDrop() {
        // Passes DropEvent.class to the inherited getValues instead of converting each element
        // here as getName does.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getOneOnDrop()
     */
    public DropEvent getOneOnDrop() {
        // With several linked events the first element returned is arbitrary; null when the lookup
        // returns none.
        Collection<DropEvent> all = getOnDrop();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#hasOnDrop()
     */
    public boolean hasOnDrop() {
        // Like hasName, true for any object of the predicate, whether or not it resolves to a
        // DropEvent bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#isOnDropValid()
     */
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        // True for an empty property, so a listener with no onDrop link is valid.
        boolean result = true;

        for (Element value : values) {
            try {
                // Resolves the object node to a bean through the bean space; the value passes only
                // if a bean comes back and its class implements DropEvent.
                RdfBean aux = getSpace().get(value);

                if (aux == null) {
                    result = false;
                } else {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                // Any exception during lookup counts as invalid instead of propagating, so a
                // broken reference gives false rather than an error.
                result = false;
            }

            if (!result) {
                // The first failing reference decides the result, so later values are not looked
                // up.
                break;
            }
        }

        return result;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getOnDropInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);

        for (Element value : values) {
            // Types are read before the lookup so the reason can report what the node is declared
            // as, even when no bean can be built for it.
            Collection<Element> types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);

                if (aux == null) {
                    // The three failure paths (no bean, a bean of another class, an exception
                    // during lookup) all produce the same violation, so the reason alone does not
                    // tell them apart.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
                            types));
                } else {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
                                types));
                    }
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Same replace behaviour as setOnDrop, for UserDefinedProperty references.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setUserDefinedProperty(java.util.Collection)
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears first, then adds each element; an empty collection removes all user-defined
        // properties.
        removeUserDefinedProperty();

        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeUserDefinedProperty()
     */
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getUserDefinedProperty()
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getOneUserDefinedProperty()
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#hasUserDefinedProperty()
     */
    public boolean hasUserDefinedProperty() {
        // True for any object of this predicate, even one that does not resolve to a
        // UserDefinedProperty bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#isUserDefinedPropertyValid()
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;

        for (Element value : values) {
            try {
                // Same check as isOnDropValid: a missing bean, a bean of another class or a lookup
                // exception makes the value invalid.
                RdfBean aux = getSpace().get(value);

                if (aux == null) {
                    result = false;
                } else {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * @see com.fenterix.ui.zul.beans.events.DropListener#getUserDefinedPropertyInvalidityReasons()
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for (Element value : values) {
            // Read outside the try block, so the reason carries the node's declared types
            // whichever failure path is taken below.
            Collection<Element> types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);

                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                            UserDefinedProperty.class, types));
                } else {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                UserDefinedProperty.class, types));
                    }
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                        UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setDescription(java.lang.String)
     */
    public void setDescription(String pDescription) {
        // Description mirrors name: one XSD.STRING literal replaces all earlier values.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#setDescription(java.util.Collection)
     */
    public void setDescription(Collection<String> pDescription) {
        // An empty collection leaves no descriptions, because removal runs before the loop.
        removeDescription();

        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#addDescription(java.lang.String)
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeDescription(java.lang.String)
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#removeDescription()
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getDescription()
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Same set behaviour as getName: duplicates collapse, order is undefined, and non-literal
        // objects are skipped.
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getOneDescription()
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();

        // Null means no literal description; hasDescription can still be true if only non-literal
        // objects are stored.
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#hasDescription()
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#isDescriptionValid()
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // An empty property counts as valid, as with names.
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * @see com.fenterix.ui.zul.beans.events.DropListener#getDescriptionInvalidityReasons()
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons
                        .add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                                LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Same check order as for names: missing datatype, then wrong datatype, then a
                // rejected lexical form, with only the first failure reported.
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
        }

        return reasons;
    }

    /**
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // This bean declares no restricted properties, so the inherited logic receives an empty,
        // immutable set.
        return Collections.emptySet();
    }

    /**
     * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
     */
    public boolean isValid() {
        // Short-circuits in the order name, onDrop, user-defined property, description, so once
        // one check fails the later ones, including their bean lookups, are skipped; a bean with
        // no values at all is valid.
        return isNameValid() && isOnDropValid() && isUserDefinedPropertyValid() && isDescriptionValid();
    }

    /**
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
     */
    public Validity getValidity() {
        // Collects every reason from all four properties in the same order, with no early exit.
        // Each reasons method mirrors its boolean check, so isValid is false exactly when at least
        // one of the four collections is non-empty.
        Validity validity = new Validity();

        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnDropInvalidityReasons()) {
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
