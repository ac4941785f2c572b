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
 * RDF-backed bean for an entity selector; each property lives as triples on this bean's identity
 * in the model, so every getter reads the model afresh and every setter writes straight into it.
 */
public class EntitySelectorImpl extends AbstractRdfBean implements EntitySelector{
	
	/**
	 * Includes the name and description types alongside the selector type itself; the set is
	 * unmodifiable, so callers of getAssociatedTypes cannot alter it.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		          R2bHelper.C_AZC_ENTITY_SELECTOR,
		          R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		          R2bHelper.C_COMMONS_HAS_NAME
    )));
	
	/**
	 * The single type reported by getOneAssociatedType, the selector type out of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = 
			R2bHelper.C_AZC_ENTITY_SELECTOR;

	public EntitySelectorImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public EntitySelectorImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Sets the userDefinedProperty-property to the supplied value pUserDefinedProperty.
	 * If there are already any values, they will be replaced. 
	 *
	 * @param pUserDefinedProperty
	 *           Value of the userDefinedProperty-property
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Removal must come before the add, otherwise the old values stay alongside the new one
		// and the property ends up multi-valued.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Sets the userDefinedProperty-property to the supplied values pUserDefinedProperty.
	 * If there are already any values, they will be replaced. 
	 *
	 * @param pUserDefinedProperty
	 *           Value(s) of the userDefinedProperty-property
	 * @throws NullPointerException 
	 *           if pUserDefinedProperty is null  
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clears first so the collection replaces rather than extends; an empty collection leaves
		// the property with no values at all.
		this.removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}	
		
	/**
	 * Adds a UserDefinedProperty-property value.
	 *
	 * @param pUserDefinedProperty
	 *           Value of the UserDefinedProperty-property
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Appends without removing, so repeated calls build up several values of the property.
		this.getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Removes the given UserDefinedProperty value.
	 *
	 * @param pUserDefinedProperty
	 *           Value of the UserDefinedProperty-property
	 *
	 **/
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	/**
	 * Removes all UserDefinedProperty.
	 *
	 **/
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns the value(s) of the UserDefinedProperty-property. 
	 *
	 * @return The value(s) of the UserDefinedProperty-property.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns a value of the UserDefinedProperty-property. 
	 *
	 * @return A value of the UserDefinedProperty-property, or null if there is none.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		// Values come back as a collection with no defined order, so with several values which one
		// is returned is not fixed.
		Collection<UserDefinedProperty> aux = this.getUserDefinedProperty();
		if(aux.isEmpty()) return null;
		return aux.iterator().next();
	}
	
	/**
	 * Returns whether this instance has any values of the userDefinedProperty-property. 
	 *
	 * @return <code>true</code> if there are values of the userDefinedProperty-property
	 *         and <code>false</code> if there are no values 
	 */
	public boolean hasUserDefinedProperty() {
		// Checks only for a triple with this subject and predicate, so it reports true even when
		// the value would fail isUserDefinedPropertyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	/**
	 * Returns whether every value of the user-defined-property property resolves to a
	 * UserDefinedProperty bean in the bean space.
	 * 
	 * @return	<code>true</code> if the user-defined-property-values are all valid, otherwise false.
	 * @see	InvalidityReason 
	 * @see ObjectPropertyRangeViolation
	 * @see #getUserDefinedPropertyInvalidityReasons()
	 * 
	 */	
	@SuppressWarnings("null")
	public boolean isUserDefinedPropertyValid() {
		boolean result = true;
		
		// With no values the loop never runs and the result stays true.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			try {
				// A value counts as valid only if the bean space resolves it to a bean whose class
				// is a UserDefinedProperty; an unresolved value or any exception while resolving
				// counts as invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else{
					result = false;	
				}
			} catch (Exception ex) {
				result = false;	
			}
			// Stops at the first invalid value, since one failure already decides the result.
			if (!result) break;
		}
		
		return result;
	}
	
	/**
	 * Returns all invalidity reasons of the user-defined-property property.
	 * Note: An empty set is returned instead of null if no invalidity reasons are found.
	 * 
	 * @return the invalidity reasons of the user-defined-property property. Possibly empty, but not null.  
	 *  
	 * @see	InvalidityReason 
	 * 
	 */
	@SuppressWarnings("null")
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Unlike isUserDefinedPropertyValid, this visits every value and records one reason per
		// bad value instead of stopping at the first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			// Types are read before the lookup so the violation can report what the value was
			// typed as, even when resolution throws.
			Collection<Element> types = getModel().getTypes(value); 
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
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
	
	
	/*** DATATYPE PROPERTY NAME ***/
	/**
	 * Sets the name-property to the supplied value pName.
	 * If there are already any values, they will be replaced. 
	 *
	 * @param pName
	 *           Value of the name-property
	 */
	public void setName(String pName) {
		// Replaces all existing names with one typed xsd:string literal.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	/**
	 * Sets name-property to the supplied values pName.
	 * If there are already any values, they will be replaced. 
	 *
	 * @param pName
	 *           Value(s) of the name-property
	 * @throws NullPointerException 
	 *           if pName is null  
	 */
	public void setName(Collection<String> pName) {
		this.removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * Adds a name-property value.
	 *
	 * @param pName
	 *           Value of the name-property
	 */
	public void addName(String pName) {
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Removes the given name value.
	 *
	 * @param pName
	 *           Value of the name-property
	 *
	 */
	public void removeName(String pName) {
		// Matches on value and datatype together, so a name stored with another datatype or
		// untyped is not removed by this call.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	/**
	 * Removes all name.
	 *
	 */
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Returns the value(s) of the name-property. 
	 *
	 * @return The value(s) of the name-property. The collection may be empty, 
	 * but not null.
	 */
	public Collection<String> getName() {
		// Non-literal values are skipped silently, and equal strings collapse into one entry
		// because the result is a set; for example, two identical name literals give a collection
		// of size 1.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal :  literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns a value of the name-property. 
	 *
	 * @return A value of the name-property, or null if there is none.
	 */
	@Override
		public String getOneName() {
		// Which name is returned is not fixed when there are several, because the set has no
		// order.
		Collection<String> aux = this.getName();
		if(aux.isEmpty()) return null;
		return aux.iterator().next();
	}
		
	/**
	 * Returns whether this instance has any values of the name-property. 
	 *
	 * @return <code>true</code> if there are values of the name-property
	 *         and <code>false</code> if there are no values 
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * Returns whether all values of the name-property are valid. 
	 *
	 * @return <code>true</code> if the values of the name-property are all valid,
	 * and <code>false</code> if at least one is not valid 
	 * @see #getNameInvalidityReasons()
	 */
	public boolean isNameValid() {
		boolean result = true;

		// A value passes only if it is a literal, carries a datatype, that datatype is xsd:string,
		// and its lexical form is valid for that datatype; no values means valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype())  ||
						!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) break;
		}

		return result;
	}
	
	/**
	 * Returns all invalidity reasons of the name-property.
	 * Note: An empty set is returned instead of null if no invalidity reasons are found.
	 * 
	 * @return the invalidity reasons of the name-property. Possibly empty, but not null.  
	 * @see	InvalidityReason 
	 */	
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order and only the first failure is reported per value:
				// NOT_A_LITERAL, then NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if	(!XSD.STRING.equals(value.asLiteral().getDatatype()))  {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}						
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}		
			}
		}
		
		return reasons;
	}
	/*** DATATYPE PROPERTY DESCRIPTION ***/
	/**
	 * Sets the description-property to the supplied value pDescription.
	 * If there are already any values, they will be replaced. 
	 *
	 * @param pDescription
	 *           Value of the description-property
	 */
	public void setDescription(String pDescription) {
		// Same replace-then-add pattern as setName; removing first keeps the property
		// single-valued.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * Sets description-property to the supplied values pDescription.
	 * If there are already any values, they will be replaced. 
	 *
	 * @param pDescription
	 *           Value(s) of the description-property
	 * @throws NullPointerException 
	 *           if pDescription is null  
	 */
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * Adds a description-property value.
	 *
	 * @param pDescription
	 *           Value of the description-property
	 */
	public void addDescription(String pDescription) {
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Removes the given description value.
	 *
	 * @param pDescription
	 *           Value of the description-property
	 *
	 */
	public void removeDescription(String pDescription) {
		// Only a literal with both this value and the xsd:string datatype is removed.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	/**
	 * Removes all description.
	 *
	 */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Returns the value(s) of the description-property. 
	 *
	 * @return The value(s) of the description-property. The collection may be empty, 
	 * but not null.
	 */
	public Collection<String> getDescription() {
		// Same conversion as getName: non-literals are dropped and duplicate strings merge in the
		// result set.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal :  literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns a value of the description-property. 
	 *
	 * @return A value of the description-property, or null if there is none.
	 */
		public String getOneDescription() {
		Collection<String> aux = this.getDescription();
		if(aux.isEmpty()) return null;
		return aux.iterator().next();
	}
		
	/**
	 * Returns whether this instance has any values of the description-property. 
	 *
	 * @return <code>true</code> if there are values of the description-property
	 *         and <code>false</code> if there are no values 
	 */
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Returns whether all values of the description-property are valid. 
	 *
	 * @return <code>true</code> if the values of the description-property are all valid,
	 * and <code>false</code> if at least one is not valid 
	 * @see #getDescriptionInvalidityReasons()
	 */
	public boolean isDescriptionValid() {
		boolean result = true;

		// Same four-part literal check as isNameValid, applied to descriptions.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype())  ||
						!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) break;
		}

		return result;
	}
	
	/**
	 * Returns all invalidity reasons of the description-property.
	 * Note: An empty set is returned instead of null if no invalidity reasons are found.
	 * 
	 * @return the invalidity reasons of the description-property. Possibly empty, but not null.  
	 * @see	InvalidityReason 
	 */	
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// At most one violation per value, and the earliest failing check in the chain
				// wins.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if	(!XSD.STRING.equals(value.asLiteral().getDatatype()))  {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}						
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}		
			}
		}
		
		return reasons;
	}

	/**
	 * An empty set, so this bean restricts none of its properties.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return	Collections.emptySet();
	}
	
	/**
	 * Returns whether all values of EntitySelector are valid in respect of their types. 
	 *
	 * @return <code>true</code> if all values of EntitySelector are valid,
	 * and <code>false</code> if at least one is not valid 
	 * @see #getValidity()
	 */
	public boolean isValid() {
		// Short-circuits, so later property checks are skipped once an earlier one fails;
		// getValidity by contrast gathers reasons from all three.
		return isUserDefinedPropertyValid() && isNameValid() && isDescriptionValid();
	}
	
	/**
	 * Returns the validity of EntitySelector, collecting the invalidity reasons
	 * of all its properties.
	 * 
	 * @return the validity. 
	 */	
	public Validity getValidity() {
		// Collects reasons from every property, so one Validity reports all problems at once
		// rather than just the first.
		Validity validity = new Validity();
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
