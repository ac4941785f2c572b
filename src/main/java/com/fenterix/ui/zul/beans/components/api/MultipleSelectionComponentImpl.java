/*
 * Exposes a multiple-selection component as an RDF-backed bean: each property is read from and
 * written to the triple model for the bean's identity, not kept in Java fields. There are four
 * properties: a boolean multiple flag, string names, string descriptions and references to
 * user-defined property beans. Each gets the same family of set, add, remove, get and has methods,
 * plus a boolean check and a reason collector. isValid short-circuits over the four checks, while
 * getValidity gathers reasons from all four collectors, so each check and collector pair must
 * apply the same rules.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;
import static java.util.Collections.emptySet;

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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MultipleSelectionComponentImpl extends AbstractRdfBean
		implements MultipleSelectionComponent {

	/**
	 * Unmodifiable and built once in the static block, so every instance and every caller of
	 * getAssociatedTypes shares the same set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	private static final URIRef ONE_ASSOCIATED_TYPE;
	static {
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
				Arrays.asList(C_AZC_MULTIPLE_SELECTION_COMPONENT, C_COMMONS_HAS_DESCRIPTION, C_COMMONS_HAS_NAME)));
		// The first of the three entries placed in ASSOCIATED_TYPES above, so it stays a member of
		// that set.
		ONE_ASSOCIATED_TYPE = C_AZC_MULTIPLE_SELECTION_COMPONENT;
	}

	public MultipleSelectionComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public MultipleSelectionComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);		
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Calls removeTriples before adding, so repeated calls replace the stored flag instead of
	 * piling up values; the argument goes straight to newTriple with XSD.BOOLEAN.
	 */
	public void setMultiple(Boolean pMultiple) {
		removeTriples(P_AZC_MULTIPLE);
		getModel().add(newTriple(P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN));
	}
	
	/**
	 * Returns null when getValue finds nothing; otherwise the literal is converted through the
	 * datatype mappings and cast, which relies on XSD.BOOLEAN mapping to Boolean.
	 */
	public Boolean getMultiple() {
		final Element aux = getValue(P_AZC_MULTIPLE);
		return aux == null ? null : (Boolean)getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeMultiple() {
		removeTriples(P_AZC_MULTIPLE);
	}
	
	/**
	 * Checks only that some triple with this subject and predicate exists, so a stored value that
	 * fails isMultipleValid still makes this true.
	 */
	public boolean hasMultiple() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MULTIPLE));
	}	
	
	/**
	 * An empty value set is valid, so an absent flag passes. Each value must be a literal typed
	 * exactly XSD.BOOLEAN whose form the datatype mappings accept, and the loop stops at the first
	 * failure.
	 */
	public boolean isMultipleValid() {
		final Collection<Element> values =  getValues(P_AZC_MULTIPLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Unlike isMultipleValid, this visits every value. The checks are ordered so each bad value
	 * gets only the first failing kind: a non-literal gives NOT_A_LITERAL, an untyped literal
	 * NO_TYPE, a literal typed XSD.STRING WRONG_TYPE, and a boolean-typed literal the mappings
	 * reject WRONG_LEXICAL_REPRESENTATION. Change it together with isMultipleValid.
	 */
	public Collection<InvalidityReason> getMultipleInvalidityReasons() {
		// A set, so reasons that are equal by equals collapse into one; 3 is only the initial
		// capacity.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values =  getValues(P_AZC_MULTIPLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						P_AZC_MULTIPLE, value, 
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_MULTIPLE,
						value, XSD.BOOLEAN, type));	
			}
		}
		return reasons;
	}	
	
	/**
	 * Replaces all names with one, whereas addName appends. The collection overload below clears
	 * first and then adds each entry, so passing an empty collection removes every name.
	 */
	public void setName(String pName) {
		removeTriples(P_COMMONS_NAME);
		getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}	
	
	public void addName(String pName) {
		getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	/**
	 * Passes XSD.STRING, so the match is made against a string-typed literal with this value.
	 */
	public void removeName(String pName) {
		removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	public void removeName() {
		removeTriples(P_COMMONS_NAME);
	}

	/**
	 * Non-literal values are skipped silently rather than reported. The result is a HashSet, so
	 * duplicate strings collapse and the order is not defined.
	 */
	public Collection<String> getName() {
		final Collection<Element> literals = getValues(P_COMMONS_NAME);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Returns null when no name is stored; otherwise an arbitrary one, since getName's HashSet has
	 * no defined iteration order.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_NAME));
	}

	/**
	 * Same rules as isMultipleValid, except that the literal must be typed exactly XSD.STRING; an
	 * empty set counts as valid.
	 */
	public boolean isNameValid() {
		final Collection<Element> values =  getValues(P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Mirrors getMultipleInvalidityReasons with XSD.STRING as the expected range. For example, a
	 * literal typed XSD.BOOLEAN here gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values =  getValues(P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						P_COMMONS_NAME, value, 
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(P_COMMONS_NAME,
						value, XSD.STRING, type));	
			}
		}
		return reasons;
	}	
	
	/**
	 * Replaces every existing reference with this one; the bean is passed to newTriple as the
	 * object, with no datatype, unlike the literal setters.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, 
				pUserDefinedProperty));
	}

	/**
	 * Clears first, so an empty collection removes all references.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(P_UI_USER_DEFINED_PROPERTY, 
				 pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Hands the class to getValues, so the conversion to beans happens there rather than in a loop
	 * here as the string getters do.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class,
				 P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns null when there are none; otherwise the first element in the collection's iteration
	 * order.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
			if(all.isEmpty()){
				return null;
			}
			return all.iterator().next();
	}
	
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
					 P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each value must resolve through getSpace() to a bean whose class implements
	 * UserDefinedProperty. A missing bean, or any exception during the lookup, marks it invalid.
	 * An empty set is valid, and the loop stops at the first failure.
	 */
	public boolean isUserDefinedPropertyValid() {
		final Collection<Element> values =  getValues(P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {							
					result = UserDefinedProperty.class
						.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Every failure kind (wrong class, no bean, lookup exception) adds the same
	 * ObjectPropertyRangeViolation, so the cause cannot be told apart from the reason alone.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values =  getValues(P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			// Read before the try block so the value's model types are available in every branch
			// that reports a violation.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {							
					if(!UserDefinedProperty.class
						.isAssignableFrom(aux.getClass()))
							reasons.add(new ObjectPropertyRangeViolation(
									P_UI_USER_DEFINED_PROPERTY, value, 
									UserDefinedProperty.class, types));	
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							P_UI_USER_DEFINED_PROPERTY, value, 
							UserDefinedProperty.class, types));	
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						P_UI_USER_DEFINED_PROPERTY, value, 
						UserDefinedProperty.class, types));	
			}
		}
		return reasons;
	}		
	
	/**
	 * Same replace-versus-append contract as the name accessors, applied to P_COMMONS_DESCRIPTION.
	 */
	public void setDescription(String pDescription) {
		removeTriples(P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}	
	
	public void addDescription(String pDescription) {
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void removeDescription(String pDescription) {
		removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same XSD.STRING rules as isNameValid; an absent description passes.
	 */
	public boolean isDescriptionValid() {
		final Collection<Element> values =  getValues(P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
					!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Mirrors getNameInvalidityReasons for P_COMMONS_DESCRIPTION; keep both in step with
	 * isDescriptionValid.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values =  getValues(P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						P_COMMONS_DESCRIPTION, value, 
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,
						value, XSD.STRING, type));	
			}
		}
		return reasons;
	}
	
	/**
	 * Returns the immutable shared empty set from Collections, so this bean declares no restricted
	 * properties.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return emptySet();
	}

	/**
	 * Short-circuits at the first property that fails, whereas getValidity always gathers reasons
	 * from all four.
	 */
	@Override
	public boolean isValid() {
		return isMultipleValid() && isNameValid() &&
				isUserDefinedPropertyValid() && isDescriptionValid();
	}
	
	/**
	 * Gathers reasons in the same property order as isValid. When no value is bad, it returns a
	 * fresh Validity holding no reasons.
	 */
	@Override
	public Validity getValidity() {
		final Validity validity = new Validity();
		for (InvalidityReason reason : getMultipleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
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
