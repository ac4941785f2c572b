/*
 * Exposes a focus listener as an RDF bean whose state lives entirely as triples in the model
 * reached through getModel(), keyed by the bean's identity rather than by Java fields. Name and
 * description are xsd:string literals, the onFocus and onBlur properties hold ZulEvent beans with
 * at most one value each, and userDefinedProperty holds any number of UserDefinedProperty beans.
 * Each property has the same set of operations: single-value setters that clear and then add,
 * collection setters, adders, removers, readers, presence tests and validity checks. isValid and
 * getValidity combine the five per-property checks, so a property added here must also be wired
 * into both.
 */
package com.fenterix.ui.zul.beans.events;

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
 * Holds no instance fields of its own; every read and write goes through the superclass helpers,
 * so two instances built on the same space and identity see the same values.
 */
public class FocusListenerImpl extends AbstractRdfBean implements FocusListener {
    /**
     * An unmodifiable set of associated types: cze:FocusListener, commons:HasDescription and 
     * commons:HasName.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
        new URIRef[] {
            R2bHelper.C_CZE_FOCUS_LISTENER,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_COMMONS_HAS_NAME
        })));
    /**
     * The single associated type: cze:FocusListener.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_FOCUS_LISTENER;
    
    /**
     * Creates a new instance.
     * 
     * @param pBeanSpace a <code>RdfBeanSpace</code> value.
     * @param pIdentity an <code>Element</code> value.
     */
    public FocusListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Binds the bean to an existing identity, so any triples already in the model for that
        // identity become this bean's values at once.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new instance.
     * 
     * @param pBeanSpace a <code>RdfBeanSpace</code> value.
     */
    public FocusListenerImpl(RdfBeanSpace pBeanSpace) {
        // Leaves the choice of identity to the superclass constructor.
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the same shared unmodifiable set on every call, so callers cannot alter the
        // types reported for every instance.
        return ASSOCIATED_TYPES;
    }

    /**
     * {@inheritDoc}
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    //commons:name
    /**
     * {@inheritDoc}
     */
    public void setName(String pName) {
        // Removing first is what makes this a replace: with names "a" and "b" stored, setName("c")
        // leaves only "c", typed xsd:string so that isNameValid accepts it.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * {@inheritDoc}
     */
    public void setName(Collection<String> pName) {
        // Clearing before the loop gives replace semantics; an empty collection therefore leaves
        // the bean with no name at all.
        removeName();
        for (final String aux : pName) 
            addName(aux);
    }

    /**
     * {@inheritDoc}
     */
    public void addName(String pName) {
        // Adds without removing, so several names can coexist; name has no cardinality rule, so
        // the validity checks accept any count.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * {@inheritDoc}
     */
    public void removeName(String pName) {
        // Matches on both the lexical value and the xsd:string datatype, so only a triple written
        // with that datatype, as the setters and adders here write it, is removed.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * {@inheritDoc}
     */
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getName() {
        // Reads the raw objects of every name triple, literal or not; the loop below keeps only
        // literals and silently drops resource values.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet merges equal strings and keeps no order, so two triples both holding "x" come
        // back as one entry.
        final Collection<String> values = new HashSet<String>(literals.size());
        
        for (final Element literal : literals) 
            if (literal.isLiteral()) 
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), 
                        XSD.STRING));
        
        return values;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getOneName() {
        final Collection<String> all = getName();
        
        // Because getName returns a HashSet, which element comes back when several names exist is
        // not defined; an empty set yields null.
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasName() {
        // Matches any object for the subject and predicate, including non-literals that getName
        // drops, so hasName can be true while getName is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isNameValid() {
        // An empty set of values counts as valid; there is no lower or upper bound on the number
        // of names.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        
        for (final Element value : values) {
            // A value passes only if it is a literal, carries a datatype, that datatype is
            // xsd:string, and the datatype mappings accept its lexical form.
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                    !getDtMappings().isValid(value.asLiteral())) result = false;
            // Stops at the first failing value, since one failure already decides the result.
            if (!result) break;//a false value has occured
        }
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Runs the same tests as isNameValid but does not stop early, adding one reason per
        // failing value; so isNameValid is false exactly when this returns a non-empty set.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, 
                        LiteralRangeViolationType.NOT_A_LITERAL)); 
                // Skips the datatype checks, which only apply to literals, once a value is known
                // not to be one.
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            // The first failing test decides the reason type: a literal typed as an integer gets
            // WRONG_TYPE, and its lexical form is never checked.
            if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = 
                LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            
            if (type != null) 
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, 
                    type));
        }
        
        return reasons;
    }
    
    //cze:onFocus
    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnFocus(ZulEvent pOnFocus) {
        // Clearing first keeps this property at one value, which is the most that isOnFocusValid
        // allows.
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus)});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        // Removing all events before the loop means a collection of two or more leaves the bean
        // invalid, because the property allows at most one value.
        removeOnFocus();
        for (final ZulEvent aux : pOnFocus) 
            addOnFocus(aux);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addOnFocus(ZulEvent pOnFocus) {
        // Adding to an existing value raises the count to two, which isOnFocusValid then rejects
        // and getOnFocusInvalidityReasons reports as an InvalidCardinality.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus)});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnFocus(ZulEvent pOnFocus) {
        removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnFocus() {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<ZulEvent> getOnFocus() {
        // Returns the values as ZulEvent beans through the superclass, unlike isOnFocusValid,
        // which inspects the raw elements.
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ZulEvent getOneOnFocus() {
        final Collection<ZulEvent> all = getOnFocus();
        
        // Returns whatever the collection's iterator yields first; this only picks a definite
        // value while the property holds at most one.
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasOnFocus() {
        // Tests only whether some onFocus triple exists, not whether its object resolves to a
        // ZulEvent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOnFocusValid() {
        // An empty value set is valid, since the only limit is at most one value.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        
        for (final Element value : values) {
            try {
                // Each value must resolve through the bean space to a bean whose class implements
                // ZulEvent; a null result or any exception during lookup marks the value invalid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) result = ZulEvent.class.isAssignableFrom(aux.getClass());
                else result = false;
            }catch (Exception ex) {
                result = false;
            }
            
            if (!result) break;
        }
        
        // The count is checked only after every value has passed the range test. For example, two
        // well-formed events fail here because 2 is greater than 1.
        if (result) {
            final int aux = values.size();
            result = aux <= 1;
        }
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
        // Runs the same tests as isOnFocusValid, collecting reasons instead of stopping, so a
        // non-empty result matches a false from that method.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        
        for (final Element value : values) {
            // The types are read before the lookup, so the reason built in the catch block still
            // carries them when get throws.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, 
                                ZulEvent.class, types));
                }else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, 
                        ZulEvent.class, types));
            }catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, 
                        ZulEvent.class, types));
            }
        }
        
        {
            // A cardinality reason appears only when there are more values than one; for example,
            // three events add InvalidCardinality with EXACT, 1 and 3, while zero values add none.
            final int aux = values.size();
            if (aux > 1) 
                reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_FOCUS, Cardinality.EXACT, 1, 
                        aux));        
        }
        
        return reasons;
    }
    
    //ui:userDefinedProperty
    /**
     * {@inheritDoc}
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Clearing first gives replace semantics, but unlike the event properties the count is not
        // limited, so addUserDefinedProperty can add more values afterwards.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
            pUserDefinedProperty)});
    }

    /**
     * {@inheritDoc}
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Removes every existing value and then adds each element; an empty collection leaves
        // none.
        removeUserDefinedProperty();
        for (final UserDefinedProperty aux : pUserDefinedProperty) 
            addUserDefinedProperty(aux);
    }

    /**
     * {@inheritDoc}
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
            pUserDefinedProperty)});
    }

    /**
     * {@inheritDoc}
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Removes only the triple whose object is this bean, leaving the other user-defined
        // properties in place.
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * {@inheritDoc}
     */
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    /**
     * {@inheritDoc}
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        // With several values present, which one is returned depends on the iterator of the
        // collection from getValues.
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), 
                R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isUserDefinedPropertyValid() {
        // Uses the same per-value range test as isOnFocusValid but has no count limit, so any
        // number of well-formed values is valid.
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        
        for (final Element value : values) {
            try {
                // A lookup that returns null or throws makes the value invalid rather than letting
                // the exception reach the caller.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) result = UserDefinedProperty.class
                    .isAssignableFrom(aux.getClass());
                else result = false;
            }catch (Exception ex) {
                result = false;
            }
            
            if (!result) break;
        }
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // Runs the same tests as isUserDefinedPropertyValid, collecting one range violation per
        // failing value, and adds no cardinality reason.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        
        for (final Element value : values) {
            // Read outside the try block so that the catch branch can include the types in its
            // violation.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class
                                        , types));
                }else reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, 
                        types));
            }catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                        value, UserDefinedProperty.class, types));
            }
        }
        
        return reasons;
    }
    
    //cze:onBlur
    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnBlur(ZulEvent pOnBlur) {
        // Clearing first keeps onBlur at one value, which is the most that isOnBlurValid allows.
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnBlur(Collection<ZulEvent> pOnBlur) {
        // Clears then adds each element; passing more than one event leaves the property invalid.
        removeOnBlur();
        for (final ZulEvent aux : pOnBlur) 
            addOnBlur(aux);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addOnBlur(ZulEvent pOnBlur) {
        // Does not check the count, so a second call makes isOnBlurValid false.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnBlur(ZulEvent pOnBlur) {
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnBlur() {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<ZulEvent> getOnBlur() {
        // Returns the values as ZulEvent beans through the superclass rather than checking them
        // the way isOnBlurValid does.
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ZulEvent getOneOnBlur() {
        final Collection<ZulEvent> all = getOnBlur();
        
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasOnBlur() {
        // Tests only for the presence of an onBlur triple for this identity, whatever its object
        // is.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOnBlurValid() {
        // Follows the same steps as isOnFocusValid: each value must resolve to a ZulEvent bean,
        // and then there may be at most one value.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) result = ZulEvent.class.isAssignableFrom(aux.getClass());
                else result = false;
            }catch (Exception ex) {
                result = false;
            }
            
            if (!result) break;
        }
        
        // The count is checked only when every value passed the range test; an empty property is
        // valid.
        if (result) {
            final int aux = values.size();
            result = aux <= 1;
        }
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        // Collects a range violation for each value that resolves to null, throws or has the wrong
        // class, and the checks match isOnBlurValid.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        
        for (final Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, 
                                ZulEvent.class, types));
                }else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, 
                        ZulEvent.class, types));
            }catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, 
                        ZulEvent.class, types));
            }
        }
        
        {
            // As with onFocus, only a count above one yields an EXACT-1 InvalidCardinality; no
            // values at all yields no reason.
            final int aux = values.size();
            if (aux > 1) 
                reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_BLUR, Cardinality.EXACT, 1, 
                        aux));        
        }
        
        return reasons;
    }
    
    //commons:description
    /**
     * {@inheritDoc}
     */
    public void setDescription(String pDescription) {
        // Removes all descriptions first, so exactly one xsd:string-typed description remains
        // afterwards.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, 
                XSD.STRING)});
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(Collection<String> pDescription) {
        // Clears before adding, so an empty collection removes every description.
        removeDescription();
        for (final String aux : pDescription) 
            addDescription(aux);
    }

    /**
     * {@inheritDoc}
     */
    public void addDescription(String pDescription) {
        // Appends without touching existing values; description has no cardinality limit.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, 
                XSD.STRING)});
    }

    /**
     * {@inheritDoc}
     */
    public void removeDescription(String pDescription) {
        // Only a triple with this lexical value and the xsd:string datatype is matched.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * {@inheritDoc}
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getDescription() {
        // Non-literal objects are dropped by the loop below, and equal strings merge in the
        // HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        
        for (final Element literal : literals) 
            if (literal.isLiteral()) 
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), 
                        XSD.STRING));
        
        return values;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getOneDescription() {
        final Collection<String> all = getDescription();
        
        // Which description is returned when several exist is not defined, because the set has no
        // order; null when there are none.
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasDescription() {
        // Can be true even when getDescription returns nothing, because any object counts,
        // including non-literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), 
                R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isDescriptionValid() {
        // Uses the same literal, datatype and lexical-form tests as isNameValid; an empty property
        // is valid.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        
        for (final Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral()
                    .getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
            if (!result) break;//a false value has occured
        }
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // The reason chosen for each value follows the same priority as for name: NOT_A_LITERAL,
        // then NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
                continue;
            }
            
            LiteralRangeViolationType type = null;
            
            if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = 
                LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral()))
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            
            if (type != null) 
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
                        XSD.STRING, type));
        }
        
        return reasons;
    }

    /**
     * Properties of this bean that have a cardinality restriction.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        new URIRef[] {
            R2bHelper.P_CZE_ON_BLUR,
            R2bHelper.P_CZE_ON_FOCUS
        });
    /**
     * Returns <code>RESTRICTED_PROPERTIES</code>.
     * 
     * @return a <code>Collection</code> value.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // Lists the two event properties, the same ones whose validators enforce at most one
        // value.
        return RESTRICTED_PROPERTIES;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isValid() {
        // The checks are joined with && and stop at the first false; since each check fails
        // exactly when its reason method finds something, this agrees with whether getValidity
        // collects any reasons.
        return isNameValid() && isOnFocusValid() && isUserDefinedPropertyValid()
                && isOnBlurValid() && isDescriptionValid();
    }

    /**
     * {@inheritDoc}
     */
    public Validity getValidity() {
        // A new Validity is built on every call, and every property is examined even after a
        // failure, so the result lists all problems at once rather than the first.
        final Validity validity = new Validity();
        
        for (final InvalidityReason reason : getNameInvalidityReasons()) 
            validity.addInvalidityReason(reason);
        for (final InvalidityReason reason : getOnFocusInvalidityReasons()) 
            validity.addInvalidityReason(reason);
        for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) 
            validity.addInvalidityReason(reason);
        for (final InvalidityReason reason : getOnBlurInvalidityReasons()) 
            validity.addInvalidityReason(reason);
        for (final InvalidityReason reason : getDescriptionInvalidityReasons()) 
            validity.addInvalidityReason(reason);
        
        return validity;
    }
}
