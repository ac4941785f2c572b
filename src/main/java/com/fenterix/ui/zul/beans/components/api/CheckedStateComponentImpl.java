/*
 * Maps a UI component bean onto RDF triples about its identity, held in the model that
 * AbstractRdfBean supplies. Name and description are multi-valued xsd:string literals, checked is
 * one xsd:boolean literal, and user-defined properties are links to other beans, resolved through
 * the bean space. Each set method deletes every triple for its predicate before adding, while each
 * add method only appends. For validation, each isXValid stops at the first bad value, each
 * getXInvalidityReasons reports every bad value, and isValid and getValidity combine all four
 * properties.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class CheckedStateComponentImpl extends AbstractRdfBean implements CheckedStateComponent {
	/**
	 * The types this bean declares itself as. The set is wrapped as unmodifiable because the same
	 * static instance is handed to every caller of getAssociatedTypes.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_CHECKED_STATE_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CHECKED_STATE_COMPONENT;
	
	public CheckedStateComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public CheckedStateComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than adds: deleting the existing name triples first leaves exactly one name
	 * afterwards, whereas addName would let names pile up.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Clears every name and then adds each element, so an empty collection leaves the bean with no
	 * name triples at all.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	public void addName(String pName) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Passes xsd:string so the literal to delete is described the same way setName and addName
	 * created it.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Converts only literal values through the datatype mappings and silently skips any
	 * non-literal object. Because the result is a HashSet, equal strings collapse into one and
	 * there is no order. For example, the values "Box" and a resource reference yield just
	 * {"Box"}.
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
	 * Returns null when there are no names; otherwise it returns whichever element the HashSet
	 * iterates first, so with several names the choice is arbitrary.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only for a triple with this subject and predicate, so it can be true even when every
	 * value is one that getName would skip.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * Returns true when there are no values. Each value must be a literal, carry the xsd:string
	 * datatype and have a lexical form the mappings accept; the loop stops at the first value that
	 * fails.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Adds one reason per offending value rather than stopping early. A non-literal value is
	 * reported as NOT_A_LITERAL and skipped with continue, because the datatype checks need a
	 * literal. Otherwise NO_TYPE is checked before WRONG_TYPE, which is checked before
	 * WRONG_LEXICAL_REPRESENTATION. For example, "abc" typed xsd:integer gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL));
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
			if (null != type) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING , type));
			}
		}
		return reasons;
	}

	/**
	 * Checked is kept single-valued: there is no add method, and setting it first deletes any
	 * earlier value.
	 */
	public void setChecked(Boolean pChecked) {
		removeTriples(R2bHelper.P_AZC_CHECKED);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CHECKED, pChecked, XSD.BOOLEAN)});
	}

	/**
	 * Reads one value and returns null when none exists; otherwise it maps the literal's lexical
	 * value to a Boolean through the datatype mappings.
	 */
	public Boolean getChecked() {
		Element aux = getValue(R2bHelper.P_AZC_CHECKED);
		return (aux==null ? null :(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeChecked() {
		removeTriples(R2bHelper.P_AZC_CHECKED);
	}

	public boolean hasChecked() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKED));
	}
	
	/**
	 * Follows the same rules as isNameValid, except that the required datatype is xsd:boolean.
	 */
	public boolean isCheckedValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Follows the same classification as getNameInvalidityReasons, with xsd:boolean as the
	 * expected datatype. For example, a boolean-typed literal whose lexical form the mappings
	 * reject gives WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getCheckedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED, value, XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL));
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
			if (null != type) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED, value, XSD.BOOLEAN , type));
			}
		}
		return reasons;
	}

	/**
	 * Stores the link to the other bean as an object triple, with no datatype; like the other set
	 * methods, it replaces all existing links.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Relies on the typed getValues to return the linked beans as UserDefinedProperty objects
	 * instead of raw elements.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Like getOneName, this gives an arbitrary pick when there are several links and null when
	 * there are none.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	/**
	 * A value counts as valid only when the bean space resolves it to a bean whose class
	 * implements UserDefinedProperty. An unresolved value (null) or any exception during lookup
	 * makes the result false, and the loop stops at the first failure.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				result = ((null != aux) ? (UserDefinedProperty.class.isAssignableFrom(aux.getClass())) : false);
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
			// The types are read before the lookup so that every violation can report what the
			// value is actually typed as, including when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				// A bean of the wrong class, an unresolved value and an exception all produce the
				// same kind of ObjectPropertyRangeViolation, so the three cases cannot be told
				// apart from the reason alone.
				RdfBean aux = getSpace().get(value);
				if (null != aux) {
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

	/**
	 * Description mirrors name exactly (same xsd:string handling, replace and append semantics)
	 * but uses its own predicate.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Skips non-literal values and removes duplicates, for the same reasons given for getName.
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
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Returns true for an empty description and stops at the first value that is not an xsd:string
	 * literal with an acceptable lexical form.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies each bad description value exactly as getNameInvalidityReasons does, reporting
	 * every offending value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL));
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
			if (null != type) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING , type));
			}
		}
		return reasons;
	}

	/**
	 * Returns an empty set, so this bean lists no restricted properties.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}
	
	/**
	 * The && short-circuits, so once one property fails, the checks for the later properties are
	 * never run.
	 */
	public boolean isValid() {
		return isNameValid() && isCheckedValid() && isUserDefinedPropertyValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid, this always runs all four collectors, so the result lists every problem
	 * across every property. A Validity with no reasons means the bean is valid.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCheckedInvalidityReasons()) {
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
