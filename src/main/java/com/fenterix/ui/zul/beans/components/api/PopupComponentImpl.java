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
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean for a popup component, storing its properties as triples about its identity in the
 * space's model. Literal properties are name and description (xsd:string); object properties are
 * onClose, onOpen and userDefinedProperty. Every property may hold several values.
 */
public class PopupComponentImpl extends AbstractRdfBean implements PopupComponent {


        
    /**
     * Unmodifiable so callers of getAssociatedTypes cannot change the types shared by every
     * instance.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_AZC_POPUP_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
        R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER, 
        R2bHelper.C_COMMONS_HAS_NAME
    })));
    
    /**
     * Must be a member of ASSOCIATED_TYPES; getOneAssociatedType returns it as the representative
     * type.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_POPUP_COMPONENT;
        /**
         * Wraps the resource pIdentity within pBeanSpace.
         */
        public PopupComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
                super(pBeanSpace, pIdentity);
        }

        /**
         * The superclass chooses the identity.
         */
        public PopupComponentImpl(RdfBeanSpace pBeanSpace) {
                super(pBeanSpace);
        }
    
    /**
     * Get the associated types. 
     *
     * @return The associated types.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Get exactly one of the associated types. 
     *
     * @return One of the associated types.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
        
        /**
         * Sets the value for the property 'name'. This will remove any existing values and 
         * replace them with the given one.
         *
         * @param pName The value for the property 'name'.
         */
        public void setName(String pName) {
                // Removing first makes this a replace; afterwards the model holds exactly one name
                // value.
                removeTriples(R2bHelper.P_COMMONS_NAME);
                getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));            
        }

        /**
         * Sets the values for the property 'name'. This will remove any existing values and 
         * replace them with the given ones.
         *
         * @param pName The values for the property 'name'.
         */
        public void setName(Collection<String> pName) {
                // Goes through removeName and addName so each value is stored the same way as a
                // single add. An empty collection leaves no name at all.
                removeName();
                for(String aux: pName) {
                    addName(aux);
                }
        }
        
        /**
         * Adds a value for the property 'name'. The whole set of values
         * of this property will be increased by one.
         *
         * @param pName The value for the property 'name'.
         */
        public void addName(String pName) {
                // Adds to the existing values. Adding a value already present depends on the
                // model's set semantics.
                getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));            
        }
        
        /**
         * Removes the given value for the property 'name' from the set of values.
         *
         * @param pName The value for the property 'name' that should be removed.
         */
        public void removeName(String pName) {
                // Matches value and XSD.STRING datatype, so a literal with another datatype is not
                // removed.
                removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
        }
        
        /**
         * Removes all values for the property 'name'.
         */
        public void removeName() {
                removeTriples(R2bHelper.P_COMMONS_NAME);
        }
        
        /**
         * Retrieves the values of the property 'name'. If the model contains values
         * that are not of the expected type then they are ignored.
         *
         * @return The values of the property 'name'.
         */
        public Collection<String> getName() {
                // Non-literal values are skipped, but literals of another datatype are still
                // converted as strings. Use isNameValid to detect them.
                Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
                // A set, so duplicate lexical values collapse; the result may hold fewer entries
                // than the model.
                Collection<String> values = new HashSet<String>(literals.size());
                for(Element literal: literals) {
                        if (literal.isLiteral()) {
                            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                        } 
                }
                return values;
        }

        /**
         * Retrieves one of the values of the property 'name'. If the model contains 
         * no values that are of the expected type then null is returned.
         *
         * @return One of the values of the property 'name'.
         */
        @Override
        public String getOneName() {
                // The returned value is arbitrary, because HashSet iteration order is unspecified.
                Collection<String> all = getName();
                if (all.isEmpty()) {
                    return null;
                }
                return all.iterator().next();
        }

        /**
         * Checks whether there is at least one value for the property 'name'.
         *
         * @return Whether there is at least one value for the property 'name'.
         */
        public boolean hasName() {
                // True even when every value is invalid; getName may then be empty while this is
                // true.
                return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
        }

                
        /**
         * Checks whether there each value of the property 'name' that is in the model
         * is of the expected type.
         *
         * @return Whether there each value of the property 'name' that is in the model
         * is of the expected type.
         */
        public boolean isNameValid() {
                    // Stops at the first invalid value; an empty property counts as valid.
                    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
                    boolean result = true;
                    for(Element value: values) {
                        if (!value.isLiteral()) {
                            result = false;
                        } else if (!value.asLiteral().hasDatatype() || 
                                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                                !getDtMappings().isValid(value.asLiteral())) {
                                result = false;
                        }
                        if (!result) {
                            break;
                        }
                    }
                    return result;
        }

        
        /**
         * Retrieves reasons why the different values of the Property 'Name' are not valid.
         * If the property has values that are of the expected type then they will not be reported.
         *
         * @return Reasons why the different values of the Property 'Name' are not valid.
         */
        public Collection<InvalidityReason> getNameInvalidityReasons() {
                    // Reports every invalid value, not only the first, so it may return several
                    // reasons where isNameValid stops early.
                    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
                    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
                    for(Element value: values) {
                        if (!value.isLiteral()) {
                            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                    value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                        } else {
                            // Only the first failing check is reported for each literal, in the
                            // same order as isNameValid.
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
                                    value, XSD.STRING, type));
                            }    
                        }
                        
                    }
                    return reasons;
        }

    
    /**
     * Replaces all onClose values with the single given bean.
     */
    @Override
        public void setOnClose(CloseEvent pOnClose) {
                removeTriples(R2bHelper.P_CZE_ON_CLOSE);
                getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
        }

        @Override
        public void setOnClose(Collection<CloseEvent> pOnClose) {
                // An empty collection leaves onClose unset.
                removeOnClose();
                for (CloseEvent aux: pOnClose) {
                    addOnClose(aux);
                }
        }
        
        @Override
        public void addOnClose(CloseEvent pOnClose) {
                getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
        }
        
        @Override
        public void removeOnClose(CloseEvent pOnClose) {
                removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
        }
        
        @Override
        public void removeOnClose() {
                removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        }
        
        @Override
        public Collection<CloseEvent> getOnClose() {
                // Typed retrieval through the superclass; values that are not CloseEvent beans are
                // handled there.
                return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
        }

        @Override
        public CloseEvent getOneOnClose() {
                // The chosen value is arbitrary when there are several.
                Collection<CloseEvent> all = getOnClose();
                if (all.isEmpty()) {
                    return null;
                }
                return all.iterator().next();
        }
        
        @Override
        public boolean hasOnClose() {
                // True for any value, including ones getOnClose would not return.
                return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
        }
        
        @Override
        public boolean isOnCloseValid() {
                    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE); 
                    boolean result = true; 
                    for(Element value: values) {
                        // A value is valid only if the space resolves it to a bean implementing
                        // CloseEvent. A null bean or any exception counts as invalid.
                        try {
                            RdfBean aux = getSpace().get(value);
                            if (aux != null) {
                                result = CloseEvent.class.isAssignableFrom(aux.getClass());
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
        
        @Override
        public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
                    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
                    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
                    for(Element value: values) {
                         // Types are read before the lookup so every violation can report what the
                         // value actually is.
                         Collection<Element> types = getModel().getTypes(value);
                         try {
                            RdfBean aux = getSpace().get(value);
                            // Unresolvable values, wrong classes and lookup exceptions all produce
                            // the same kind of violation.
                            if (aux != null) {
                                if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                                    reasons.add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                                }
                            } else {
                                reasons.add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                            }
                        } catch (Exception ex) {
                            reasons.add(new ObjectPropertyRangeViolation(
                                    R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                        } 
                    }
                    return reasons;
        }
    
    /**
     * Replaces all values with the single given property.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
                removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
                getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
        }

        /**
         * An empty collection clears the property.
         */
        public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
                removeUserDefinedProperty();
                for (UserDefinedProperty aux: pUserDefinedProperty) {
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
        
        public Collection<UserDefinedProperty> getUserDefinedProperty() {
                // Values are returned only as UserDefinedProperty beans.
                return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        }

        public UserDefinedProperty getOneUserDefinedProperty() {
                // The chosen value is arbitrary when there are several.
                Collection<UserDefinedProperty> all = getUserDefinedProperty();
                if (all.isEmpty()) {
                    return null;
                }
                return all.iterator().next();
        }
        
        public boolean hasUserDefinedProperty() {
                // True for any value, valid or not.
                return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
        }
        
        public boolean isUserDefinedPropertyValid() {
                    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY); 
                    boolean result = true; 
                    for(Element value: values) {
                        // Same rule as for onClose: the value must resolve to a
                        // UserDefinedProperty bean. Failures and exceptions count as invalid.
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
                    for(Element value: values) {
                         // Types are read outside the try so they are available in the catch
                         // branch.
                         Collection<Element> types = getModel().getTypes(value);
                         try {
                            RdfBean aux = getSpace().get(value);
                            if (aux != null) {
                                if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                                    reasons.add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                                }
                            } else {
                                reasons.add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                            }
                        } catch (Exception ex) {
                            reasons.add(new ObjectPropertyRangeViolation(
                                    R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                        } 
                    }
                    return reasons;
        }
    
    /**
     * Replaces all onOpen values with the single given bean.
     */
    @Override
        public void setOnOpen(OpenEvent pOnOpen) {
                removeTriples(R2bHelper.P_CZE_ON_OPEN);
                getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
        }

        @Override
        public void setOnOpen(Collection<OpenEvent> pOnOpen) {
                // An empty collection leaves onOpen unset.
                removeOnOpen();
                for (OpenEvent aux: pOnOpen) {
                    addOnOpen(aux);
                }
        }
        
        @Override
        public void addOnOpen(OpenEvent pOnOpen) {
                getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
        }
        
        @Override
        public void removeOnOpen(OpenEvent pOnOpen) {
                removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
        }
        
        @Override
        public void removeOnOpen() {
                removeTriples(R2bHelper.P_CZE_ON_OPEN);
        }
        
        @Override
        public Collection<OpenEvent> getOnOpen() {
                return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
        }

        @Override
        public OpenEvent getOneOnOpen() {
                // The chosen value is arbitrary when there are several.
                Collection<OpenEvent> all = getOnOpen();
                if (all.isEmpty()) {
                    return null;
                }
                return all.iterator().next();
        }
        
        @Override
        public boolean hasOnOpen() {
                // True for any value, including ones getOnOpen would not return.
                return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
        }
        
        @Override
        public boolean isOnOpenValid() {
                    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN); 
                    boolean result = true; 
                    for(Element value: values) {
                        // The value must resolve to an OpenEvent bean. A null bean or any
                        // exception counts as invalid.
                        try {
                            RdfBean aux = getSpace().get(value);
                            if (aux != null) {
                                result = OpenEvent.class.isAssignableFrom(aux.getClass());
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
        
        @Override
        public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
                    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
                    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
                    for(Element value: values) {
                         // Types are captured for the violation reports.
                         Collection<Element> types = getModel().getTypes(value);
                         try {
                            RdfBean aux = getSpace().get(value);
                            if (aux != null) {
                                if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
                                    reasons.add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                                }
                            } else {
                                reasons.add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                            }
                        } catch (Exception ex) {
                            reasons.add(new ObjectPropertyRangeViolation(
                                    R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                        } 
                    }
                    return reasons;
        }
    
        
        /**
         * Sets the value for the property 'description'. This will remove any existing values and 
         * replace them with the given one.
         *
         * @param pDescription The value for the property 'description'.
         */
        public void setDescription(String pDescription) {
                // Replace semantics: exactly one description afterwards.
                removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
                getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));            
        }

        /**
         * Sets the values for the property 'description'. This will remove any existing values and 
         * replace them with the given ones.
         *
         * @param pDescription The values for the property 'description'.
         */
        public void setDescription(Collection<String> pDescription) {
                // An empty collection removes all descriptions.
                removeDescription();
                for(String aux: pDescription) {
                    addDescription(aux);
                }
        }
        
        /**
         * Adds a value for the property 'description'. The whole set of values
         * of this property will be increased by one.
         *
         * @param pDescription The value for the property 'description'.
         */
        public void addDescription(String pDescription) {
                getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));            
        }
        
        /**
         * Removes the given value for the property 'description' from the set of values.
         *
         * @param pDescription The value for the property 'description' that should be removed.
         */
        public void removeDescription(String pDescription) {
                // Only a literal with this value and the XSD.STRING datatype is removed.
                removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
        }
        
        /**
         * Removes all values for the property 'description'.
         */
        public void removeDescription() {
                removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        }
        
        /**
         * Retrieves the values of the property 'description'. If the model contains values
         * that are not of the expected type then they are ignored.
         *
         * @return The values of the property 'description'.
         */
        public Collection<String> getDescription() {
                // Skips non-literals only; literals of another datatype are still converted.
                Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
                // Duplicate strings collapse.
                Collection<String> values = new HashSet<String>(literals.size());
                for(Element literal: literals) {
                        if (literal.isLiteral()) {
                            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                        } 
                }
                return values;
        }

        /**
         * Retrieves one of the values of the property 'description'. If the model contains 
         * no values that are of the expected type then null is returned.
         *
         * @return One of the values of the property 'description'.
         */
        public String getOneDescription() {
                // The chosen value is arbitrary when there are several.
                Collection<String> all = getDescription();
                if (all.isEmpty()) {
                    return null;
                }
                return all.iterator().next();
        }

        /**
         * Checks whether there is at least one value for the property 'description'.
         *
         * @return Whether there is at least one value for the property 'description'.
         */
        public boolean hasDescription() {
                // True even when every value is invalid.
                return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
        }

                
        /**
         * Checks whether there each value of the property 'description' that is in the model
         * is of the expected type.
         *
         * @return Whether there each value of the property 'description' that is in the model
         * is of the expected type.
         */
        public boolean isDescriptionValid() {
                    // Same checks as isNameValid: literal, typed, xsd:string, valid lexical form.
                    // An empty property is valid.
                    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
                    boolean result = true;
                    for(Element value: values) {
                        if (!value.isLiteral()) {
                            result = false;
                        } else if (!value.asLiteral().hasDatatype() || 
                                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                                !getDtMappings().isValid(value.asLiteral())) {
                                result = false;
                        }
                        if (!result) {
                            break;
                        }
                    }
                    return result;
        }

        
        /**
         * Retrieves reasons why the different values of the Property 'Description' are not valid.
         * If the property has values that are of the expected type then they will not be reported.
         *
         * @return Reasons why the different values of the Property 'Description' are not valid.
         */
        public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
                    // Collects one reason per invalid value, unlike isDescriptionValid, which
                    // stops early.
                    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
                    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
                    for(Element value: values) {
                        if (!value.isLiteral()) {
                            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                    value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                        } else {
                            // Only the first failing check is reported for each literal.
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
                                    value, XSD.STRING, type));
                            }    
                        }
                        
                    }
                    return reasons;
        }

    
    /**
     * Retrieves the properties whose values cannot be modified.
     *
     * @return The properties whose values cannot be modified.
     */
    protected Collection<URIRef>getRestrictedProperties() {
        // No property is protected from modification on this bean.
        return Collections.emptySet();
    }

    /**
     * Short-circuits, so later properties are not checked once one fails. When adding a property,
     * extend both this method and getValidity.
     */
    public boolean isValid() {
        return isNameValid() && 
                isOnCloseValid() && 
                isUserDefinedPropertyValid() && 
                isOnOpenValid() && 
                isDescriptionValid();
    }

    /**
     * Runs every check, with no short-circuit, and gathers the reasons for all properties.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason: getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnCloseInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnOpenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }  
    
    
}
