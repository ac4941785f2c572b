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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An RDF-backed span bean whose properties are stored as triples on its identity in the model;
 * every accessor reads or writes the model directly.
 */
public class SpanComponentImpl extends AbstractRdfBean implements SpanComponent {

    /**
     * the associated RDF types
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef> (Arrays.asList(new URIRef[] {
        R2bHelper.C_AZC_SPAN_COMPONENT,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_COMMONS_HAS_NAME
    })));
    
    /**
     * the (one) associated RDF type
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SPAN_COMPONENT;
    
    /**
     * Creates a new {@link SpanComponentImpl}.
     * @param pBeanSpace - the containing {@link RdfBeanSpace}
     * @param pIdentity - the {@link Element} to reference
     */
    public SpanComponentImpl (final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new {@link SpanComponentImpl}.
     * @param pBeanSpace - the containing {@link RdfBeanSpace}
     */
    public SpanComponentImpl (final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes () {
        return ASSOCIATED_TYPES;
    }

    /**
     * {@inheritDoc}
     */
    public URIRef getOneAssociatedType () {
        return ONE_ASSOCIATED_TYPE;
    }
    
    
    /**
     * sets the {@link String} values for the name property.
     * This replaces all existing values for this property
     * with the new one. Each new value is added as plain literal
     * with the datatype {@link XSD#STRING}.
     * @param pName - the values to set
     */
    public void setName (final String pName) {
        // Old values are removed before the new triple is added, so the property ends up with
        // exactly this one value.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Sets the collection of {@link String} values for the name property.
     * This replaces all existing values for this property
     * with the new ones. Each new value is added as plain literal
     * with the datatype {@link XSD#STRING}.
     * @param pName - the values to set
     */
    public void setName (final Collection<String> pName) {
        // Clearing first makes this a full replacement; an empty collection leaves the property
        // with no values.
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Adds a new {@link String} value for the name property.
     * The new value is added as plain literal
     * with the datatype {@link XSD#STRING}.
     * @param pName - the value to add
     */
    public void addName (final String pName) {
        // This only appends; adding to an existing colspan or rowspan this way would exceed the
        // single-value rule, while names allow several values.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Removes a {@link String} value for the name property.
     * The value is removed as literal with the datatype {@link XSD#STRING}.
     * @param pName - the value to remove
     */
    public void removeName (final String pName) {
        // Removal matches value and XSD.STRING together, so a literal stored with another datatype
        // is left in place.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }
    
    /**
     * Removes all values for the name property.
     */
    public void removeName () {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }
    
    /**
     * Gets all {@link String} values for the name property.
     * The literals with this property are transformed to strings
     * using this beans datatype mappings.
     * @return the values collection
     */
    public Collection<String> getName () {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Collecting into a HashSet drops duplicate strings, so the result can hold fewer entries
        // than there are triples; non-literal objects are skipped silently rather than reported.
        Collection<String> values = new HashSet<String> (literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The conversion runs on the lexical value with XSD.STRING assumed, whatever
                // datatype the literal actually carries; isNameValid is what checks the datatype.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return (values);
    }
    
    /**
     * Gets one {@link String} value for the name property.
     * The literal is transformed to a string
     * using this beans datatype mappings.
     * @return one valid value or <code>null</code>
     */
    public String getOneName () {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        } else {
            // The values sit in a HashSet, so which name comes back is not defined when several
            // exist; callers needing a stable choice must sort getName() themselves.
            return all.iterator().next();
        }
    }
    
    /**
     * Gets a value indicating if at least one
     * {@link String} value exists for the name property.
     * @return <code>true</code> if a name value exists
     */
    public boolean hasName () {
        // This tests only that some triple with this subject and predicate exists, so it can be
        // true while getName() is empty because every value is a non-literal.
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)));
    }
    
    /**
     * Gets a value indicating whether all existing
     * name values for this bean are valid.
     * The exising values are each test, if they contain
     * proper literals with {@link XSD#STRING}.
     * @return <code>true</code> if all values are valid
     */
    public boolean isNameValid () {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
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
        return (result);
    }
    
    /**
     * Gets all invalidity reasons for the name values
     * of this bean.
     * @return the reasons collection
     */
    public Collection<InvalidityReason> getNameInvalidityReasons () {
        // Reasons collect in a set, so equal reasons for repeated values collapse; the capacity of
        // 3 is only an initial size.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets NOT_A_LITERAL and skips the datatype checks, since it has no
                // datatype to inspect.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // At most one literal violation is recorded per value, and the most basic problem
            // wins: no type, then wrong type, then bad lexical form.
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
        return (reasons);
    }

    /**
     * sets the {@link Integer} values for the colspan property.
     * This replaces all existing values for this property
     * with the new one. Each new value is added as plain literal
     * with the datatype {@link XSD#INT}.
     * @param pColspan - the values to set
     */
    public void setColspan (final Integer pColspan) {
        // Removing first keeps colspan at a single value, which isColspanValid requires.
        removeTriples(R2bHelper.P_AZC_COLSPAN);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT)});
    }

    /**
     * Sets the collection of {@link Integer} values for the colspan property.
     * This replaces all existing values for this property
     * with the new ones. Each new value is added as plain literal
     * with the datatype {@link XSD#INT}.
     * @param pColspan - the values to set
     */
    public void setColspan (final Collection<Integer> pColspan) {
        // The loop adds each element separately, so passing more than one value makes the bean
        // fail the at-most-one colspan rule.
        removeColspan();
        for (Integer aux : pColspan) {
            addColspan(aux);
        }
    }

    /**
     * Adds a new {@link Integer} value for the colspan property.
     * The new value is added as plain literal
     * with the datatype {@link XSD#INT}.
     * @param pColspan - the value to add
     */
    public void addColspan (final Integer pColspan) {
        // Appending a second colspan is allowed here but makes isColspanValid return false.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT)});
    }

    /**
     * Removes a {@link Integer} value for the colspan property.
     * The value is removed as literal with the datatype {@link XSD#INT}.
     * @param pColspan - the value to remove
     */
    public void removeColspan (final Integer pColspan) {
        // Only a literal typed XSD.INT with this value is removed.
        removeTriple(R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT);
    }
    
    /**
     * Removes all values for the colspan property.
     */
    public void removeColspan () {
        removeTriples(R2bHelper.P_AZC_COLSPAN);
    }
    
    /**
     * Gets all {@link Integer} values for the colspan property.
     * The literals with this property are transformed to integers
     * using this beans datatype mappings.
     * @return the values collection
     */
    public Collection<Integer> getColspan () {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_COLSPAN);
        Collection<Integer> values = new HashSet<Integer> (literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The literal is converted as XSD.INT regardless of its stored datatype, so a
                // malformed lexical value surfaces here through the datatype mappings rather than
                // through isColspanValid.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return (values);
    }
    
    /**
     * Gets one {@link Integer} value for the colspan property.
     * The literal is transformed to an integer
     * using this beans datatype mappings.
     * @return one valid value or <code>null</code>
     */
    public Integer getOneColspan () {
        Collection<Integer> all = getColspan();
        if (all.isEmpty()) {
            return null;
        } else {
            // With more than one colspan value, the pick from the HashSet is arbitrary, which is
            // one reason the property is limited to a single value.
            return all.iterator().next();
        }
    }
    
    /**
     * Gets a value indicating if at least one
     * {@link Integer} value exists for the colspan property.
     * @return <code>true</code> if a colspan value exists
     */
    public boolean hasColspan () {
        // This is true for any object, literal or not, so hasColspan() and a non-null
        // getOneColspan() do not always agree.
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLSPAN)));
    }
    
    /**
     * Gets a value indicating whether all existing
     * colspan values for this bean are valid.
     * The exising values are each test, if they contain
     * proper literals with {@link XSD#INT}; at most one value is allowed.
     * @return <code>true</code> if all values are valid
     */
    public boolean isColspanValid () {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLSPAN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            int aux = values.size();
            // The cardinality rule is checked only after every value passed the literal check, so
            // a bean holding two well-formed colspan literals fails here, while zero values still
            // count as valid.
            result = aux <= 1;
        }
        return (result);
    }
    
    /**
     * Gets all invalidity reasons for the colspan values
     * of this bean.
     * @return the reasons collection
     */
    public Collection<InvalidityReason> getColspanInvalidityReasons () {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLSPAN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLSPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLSPAN, value, XSD.INT, type));
            }
        }
        // The count includes values that already produced a range violation above, so one bad
        // value next to one good value yields both a LiteralRangeViolation and an
        // InvalidCardinality.
        int aux = values.size();
        if (aux > 1) {
            // The reason records the expected count of 1 and the actual count, for example 1 and 3
            // when three colspan values are attached.
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_COLSPAN, Cardinality.EXACT, 1, aux));
        }
        return (reasons);
    }

    /**
     * sets the {@link UserDefinedProperty} values for the user defined property property.
     * This replaces all existing values for this property
     * with the new one.
     * @param pUserDefinedProperty - the values to set
     */
    public void setUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        // The object is the referenced bean, with no datatype, unlike the literal properties.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Sets the collection of {@link UserDefinedProperty} values for the user defined property property.
     * This replaces all existing values for this property
     * with the new ones.
     * @param pUserDefinedProperty - the values to set
     */
    public void setUserDefinedProperty (final Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds a new {@link UserDefinedProperty} value for the user defined property property.
     * @param pUserDefinedProperty - the value to add
     */
    public void addUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Removes a {@link UserDefinedProperty} value for the user defined property property.
     * @param pUserDefinedProperty - the value to remove
     */
    public void removeUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }
    
    /**
     * Removes all values for the user defined property property.
     */
    public void removeUserDefinedProperty () {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    /**
     * Gets all {@link UserDefinedProperty} values for the user defined property property.
     * @return the values collection
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty () {
        return (getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
    /**
     * Gets one {@link UserDefinedProperty} value for the user defined property property.
     * @return one valid value or <code>null</code>
     */
    public UserDefinedProperty getOneUserDefinedProperty () {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        } else {
            // The first bean from getValues is returned, and the shown code gives no ordering
            // guarantee for several values.
            return all.iterator().next();
        }
    }
    
    /**
     * Gets a value indicating if at least one
     * {@link UserDefinedProperty} value exists for the user defined property property.
     * @return <code>true</code> if a user defined property value exists
     */
    public boolean hasUserDefinedProperty () {
        // Presence is checked on the raw triple, without resolving the object to a
        // UserDefinedProperty bean.
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY)));
    }
    
    /**
     * Gets a value indicating whether all existing
     * user defined property values for this bean are valid.
     * The exising values are each tested, if they resolve
     * to beans of type {@link UserDefinedProperty}.
     * @return <code>true</code> if all values are valid
     */
    public boolean isUserDefinedPropertyValid () {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The bean space decides which Java class represents the node, and only a
                    // class assignable to UserDefinedProperty passes.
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
        return (result);
    }
    
    /**
     * Gets all invalidity reasons for the user defined property values
     * of this bean.
     * @return the reasons collection
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons () {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // The node's RDF types are read before the lookup so that every violation, including
            // one after an exception, can report what the node actually is.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                    // A resolved bean of the right class produces no reason; the continue skips
                    // the "not resolvable" reason below.
                    continue;
                } 
                // This is reached only when the bean space returned null for the node.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return (reasons);
    }

    /**
     * sets the {@link Integer} values for the rowspan property.
     * This replaces all existing values for this property
     * with the new one. Each new value is added as plain literal
     * with the datatype {@link XSD#INT}.
     * @param pRowspan - the values to set
     */
    public void setRowspan (final Integer pRowspan) {
        removeTriples(R2bHelper.P_AZC_ROWSPAN);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT)});
    }

    /**
     * Sets the collection of {@link Integer} values for the rowspan property.
     * This replaces all existing values for this property
     * with the new ones. Each new value is added as plain literal
     * with the datatype {@link XSD#INT}.
     * @param pRowspan - the values to set
     */
    public void setRowspan (final Collection<Integer> pRowspan) {
        // A collection with several rowspans is stored as given and then reported as an
        // InvalidCardinality.
        removeRowspan();
        for (Integer aux : pRowspan) {
            addRowspan(aux);
        }
    }

    /**
     * Adds a new {@link Integer} value for the rowspan property.
     * The new value is added as plain literal
     * with the datatype {@link XSD#INT}.
     * @param pRowspan - the value to add
     */
    public void addRowspan (final Integer pRowspan) {
        // Appending a second rowspan is allowed here but makes isRowspanValid return false.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT)});
    }

    /**
     * Removes a {@link Integer} value for the rowspan property.
     * The value is removed as literal with the datatype {@link XSD#INT}.
     * @param pRowspan - the value to remove
     */
    public void removeRowspan (final Integer pRowspan) {
        removeTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT);
    }
    
    /**
     * Removes all values for the rowspan property.
     */
    public void removeRowspan () {
        removeTriples(R2bHelper.P_AZC_ROWSPAN);
    }
    
    /**
     * Gets all {@link Integer} values for the rowspan property.
     * The literals with this property are transformed to integers
     * using this beans datatype mappings.
     * @return the values collection
     */
    public Collection<Integer> getRowspan () {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWSPAN);
        Collection<Integer> values = new HashSet<Integer> (literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The same rules as getColspan hold: duplicates collapse, non-literals are
                // skipped, and conversion assumes XSD.INT.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return (values);
    }
    
    /**
     * Gets one {@link Integer} value for the rowspan property.
     * The literal is transformed to an integer
     * using this beans datatype mappings.
     * @return one valid value or <code>null</code>
     */
    public Integer getOneRowspan () {
        Collection<Integer> all = getRowspan();
        if (all.isEmpty()) {
            return null;
        } else {
            // As with colspan, several rowspan values make the returned one arbitrary.
            return all.iterator().next();
        }
    }
    
    /**
     * Gets a value indicating if at least one
     * {@link Integer} value exists for the rowspan property.
     * @return <code>true</code> if a rowspan value exists
     */
    public boolean hasRowspan () {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWSPAN)));
    }
    
    /**
     * Gets a value indicating whether all existing
     * rowspan values for this bean are valid.
     * The exising values are each test, if they contain
     * proper literals with {@link XSD#INT}; at most one value is allowed.
     * @return <code>true</code> if all values are valid
     */
    public boolean isRowspanValid () {
        Collection<Element> values = getValues(R2bHelper.P_AZC_ROWSPAN);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            int aux = values.size();
            // The same at-most-one rule as colspan applies, and it is evaluated only when every
            // rowspan value is a well-typed literal.
            result = aux <= 1;
        }
        return (result);
    }
    
    /**
     * Gets all invalidity reasons for the rowspan values
     * of this bean.
     * @return the reasons collection
     */
    public Collection<InvalidityReason> getRowspanInvalidityReasons () {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ROWSPAN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWSPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWSPAN, value, XSD.INT, type));
            }
        }
        int aux = values.size();
        if (aux > 1) {
            // For example, two rowspan values give an InvalidCardinality carrying 1 and 2, added
            // on top of any per-value literal violations.
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_ROWSPAN, Cardinality.EXACT, 1, aux));
        }
        return (reasons);
    }

    /**
     * sets the {@link String} values for the description property.
     * This replaces all existing values for this property
     * with the new one. Each new value is added as plain literal
     * with the datatype {@link XSD#STRING}.
     * @param pDescription - the values to set
     */
    public void setDescription (final String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Sets the collection of {@link String} values for the description property.
     * This replaces all existing values for this property
     * with the new ones. Each new value is added as plain literal
     * with the datatype {@link XSD#STRING}.
     * @param pDescription - the values to set
     */
    public void setDescription (final Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adds a new {@link String} value for the description property.
     * The new value is added as plain literal
     * with the datatype {@link XSD#STRING}.
     * @param pDescription - the value to add
     */
    public void addDescription (final String pDescription) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Removes a {@link String} value for the description property.
     * The value is removed as literal with the datatype {@link XSD#STRING}.
     * @param pDescription - the value to remove
     */
    public void removeDescription (final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    /**
     * Removes all values for the description property.
     */
    public void removeDescription () {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**
     * Gets all {@link String} values for the description property.
     * The literals with this property are transformed to strings
     * using this beans datatype mappings.
     * @return the values collection
     */
    public Collection<String> getDescription () {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String> (literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Non-literal description objects are ignored, and equal strings from different
                // triples merge into one entry.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return (values);
    }
    
    /**
     * Gets one {@link String} value for the description property.
     * The literal is transformed to a string
     * using this beans datatype mappings.
     * @return one valid value or <code>null</code>
     */
    public String getOneDescription () {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            // The value is taken from an unordered set, so with several descriptions the result
            // may differ between calls that rebuild the set.
            return all.iterator().next();
        }
    }
    
    /**
     * Gets a value indicating if at least one
     * {@link String} value exists for the description property.
     * @return <code>true</code> if a description value exists
     */
    public boolean hasDescription () {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
    }
    
    /**
     * Gets a value indicating whether all existing
     * description values for this bean are valid.
     * The exising values are each test, if they contain
     * proper literals with {@link XSD#STRING}.
     * @return <code>true</code> if all values are valid
     */
    public boolean isDescriptionValid () {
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
        return (result);
    }
    
    /**
     * Gets all invalidity reasons for the description values
     * of this bean.
     * @return the reasons collection
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons () {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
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
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        } 
        return (reasons);
    }
    
    /**
     * stores the restricted properties (properties, which
     * should have a cardinality of 1)
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_AZC_COLSPAN, R2bHelper.P_AZC_ROWSPAN});

    /**
     * Gets the collection of restricted properties of this bean.
     * @return the restricted properties
     */
    protected Collection<URIRef> getRestrictedProperties () {
        return (RESTRICTED_PROPERTIES);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isValid () {
        // Each check runs in order and stops at the first invalid property, so later properties
        // are not evaluated.
        return (isNameValid() 
                && isColspanValid() 
                && isUserDefinedPropertyValid() 
                && isRowspanValid() 
                && isDescriptionValid());
    }
    
    /**
     * {@inheritDoc}
     */
    public Validity getValidity () {
        // Unlike isValid, every property is checked and all reasons are gathered, giving a full
        // report.
        Validity validity = new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getColspanInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getRowspanInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return (validity);
    }
}
