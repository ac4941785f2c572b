/*
 * Stores a component's name, description, user-defined properties and tab index as triples whose
 * subject is this bean's identity, reading and writing them through the model inherited from
 * AbstractRdfBean. Each property follows one pattern: set removes every existing triple for the
 * predicate before adding, add appends, remove deletes one or all values, get converts the stored
 * values to Java, and has asks the model for any triple with that subject and predicate.
 * Validation for each property comes in two forms: a boolean check that stops at the first bad
 * value, and a reason collector that reports every bad value. isValid and getValidity combine the
 * four properties, and only tabindex carries a limit of one value.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class TabindexComponentImpl extends AbstractRdfBean implements TabindexComponent {

    /**
     * Type URIs this bean reports: the tab-index component class plus the has-description and
     * has-name classes. The set is wrapped unmodifiable, so the shared static set cannot be
     * changed through getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_TABINDEX_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));

    /**
     * The single type returned by getOneAssociatedType; it is the component class taken from
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_TABINDEX_COMPONENT;

    
    /**
     * Binds the bean to an existing identity element within the given bean space.
     */
    public TabindexComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Creates the bean in the given space without passing an identity, leaving that to the base
     * class.
     */
    public TabindexComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * Replaces rather than appends: every name triple is removed first, so afterwards the model
     * holds exactly this one value, typed as XSD string.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    
    /**
     * Clears all names, then adds each element in iteration order; an empty collection leaves the
     * bean with no name at all.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Appends a name triple without touching existing ones, so repeated calls give the property
     * several values.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes only the triple whose value matches this string with the XSD string datatype; other
     * names stay.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }
    
    /**
     * Reads every value of the name predicate and converts each literal to a Java string through
     * the datatype mappings. Non-literal values are skipped silently, and because the result is a
     * HashSet, equal strings collapse and the order is unspecified.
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
     * Returns whichever element the HashSet iterator yields first, so with two names the choice is
     * arbitrary. Returns null when no literal name exists, even if non-literal values are stored.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    /**
     * Matches any triple with this subject and predicate, literal or not, so it can be true while
     * getName returns an empty set.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * True when every name value is a literal typed exactly as XSD string with a lexical form the
     * datatype mappings accept. Having no values also counts as valid, and no count limit applies;
     * the loop stops at the first failing value.
     */
    public boolean isNameValid() {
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

        return result;
    }

    /**
     * Collects one LiteralRangeViolation for each bad name value instead of stopping early; the
     * capacity of 3 is only a sizing hint.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

                continue;
            }

            // The checks run in order (no datatype, wrong datatype, bad lexical form), and only
            // the first that applies is recorded; for example, an untyped literal yields NO_TYPE
            // and nothing more.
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
    
    /**
     * Replaces every stored user-defined property with this one bean, linked by an object triple
     * rather than a typed literal.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }
    
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    /**
     * Lets the base class resolve each value of the predicate as a UserDefinedProperty bean.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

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
     * A value passes only if the bean space resolves it to a bean whose class implements
     * UserDefinedProperty; a null lookup, or any exception during the lookup, marks it invalid.
     * Empty input is valid, and the loop ends at the first failure.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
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

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // The model's types for the value are read before the lookup, so every violation can
            // report them, including one raised from the exception branch.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    // A null lookup and a thrown exception produce the same violation as a wrong
                    // class, so the reason alone does not tell these cases apart.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }
    
    /**
     * Replaces all tab index triples with one value typed XSD int, which keeps the one-value limit
     * that isTabindexValid checks.
     */
    public void setTabindex(Integer pTabindex) {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }
    
    /**
     * Clears, then adds each integer; a collection with two distinct values leaves the property
     * invalid under the one-value limit.
     */
    public void setTabindex(Collection<Integer> pTabindex) {
        removeTabindex();
        for (Integer aux : pTabindex) {
            addTabindex(aux);
        }
    }

    public void addTabindex(Integer pTabindex) {
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    public void removeTabindex(Integer pTabindex) {
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
    }

    public void removeTabindex() {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }
    
    /**
     * Converts each literal value to Integer through the datatype mappings for XSD int;
     * non-literals are skipped and duplicates collapse in the HashSet.
     */
    public Collection<Integer> getTabindex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * With more than one stored value, the returned integer is whichever one the HashSet iterator
     * gives first.
     */
    public Integer getOneTabindex() {
        Collection<Integer> all = getTabindex();
        
        if (all.isEmpty()) {
            return null;
        }
        
        return all.iterator().next();
    }
    
    public boolean hasTabindex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
    }

    /**
     * Applies the same per-value literal checks as name, but requires XSD int as the datatype.
     */
    public boolean isTabindexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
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

        // The count check runs only after every value has passed, and it counts raw values. For
        // example, two valid ints 1 and 2 give size 2 and false, while zero or one value gives
        // true.
        if (result) {
            int aux = values.size();
            result = aux<=1;
        }

        return result;
    }

    public Collection<InvalidityReason> getTabindexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));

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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
            }
        }

        // Counts all stored values whatever their per-value outcome, so the cardinality reason is
        // added alongside any range violations. For example, three values give InvalidCardinality
        // with limit 1 and actual 3, while zero or one value adds nothing.
        int aux = values.size();

        if(aux>1){
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TABINDEX, Cardinality.EXACT, 1, aux));
        }

        return reasons;
    }
    
    /**
     * Replaces every description triple with this single XSD string value; like name, description
     * has no count limit.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**
     * Same conversion as getName, applied to the description predicate: literals become strings,
     * non-literals are dropped and duplicates merge.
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
     * Validates descriptions with the same string-literal rules as name; having no values counts
     * as valid.
     */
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

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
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

        return reasons;
    }
    
    /**
     * Lists the restricted properties, here only tab index, which is the one property this class
     * limits by count. The list is handed to the base class through getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_TABINDEX);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Short-circuits in the order name, user-defined property, tab index, description, so later
     * checks are skipped once one fails.
     */
    public boolean isValid() {
        return isNameValid() && isUserDefinedPropertyValid() && isTabindexValid() && isDescriptionValid();
    }
    
    /**
     * Unlike isValid, this runs all four reason collectors and merges every reason into one
     * Validity; a bean with a bad name and two tab indexes reports both problems.
     */
    @Override
    public Validity getValidity(){
        Validity validity=new Validity();
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);   
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);   
        }
        for (InvalidityReason reason : getTabindexInvalidityReasons()) {
            validity.addInvalidityReason(reason);   
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);   
        }
        return validity;
    }
}
