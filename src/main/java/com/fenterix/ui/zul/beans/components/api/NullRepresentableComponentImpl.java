/*
 * Maps a component resource in an RDF model to Java accessors for four properties: name,
 * description, null-value representation and user-defined property. Setters, adders and removers
 * edit triples in the model returned by getModel, and getters read them back through getValues,
 * converting string literals with the datatype mappings. Validity checks require literal values to
 * be typed XSD.STRING and lexically valid, or object values to resolve in the bean space to
 * UserDefinedProperty beans; null-value representation also allows at most one value. isValid
 * combines the boolean checks, while getValidity collects every reason from all four properties.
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

public class NullRepresentableComponentImpl extends AbstractRdfBean
		implements NullRepresentableComponent {

	/**
	 * Wrapped as unmodifiable because getAssociatedTypes returns this same shared instance to
	 * every caller, so callers cannot alter it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_COMMONS_HAS_NAME)));

	/**
	 * Singles out the component class from the three URIs in ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT;

	public NullRepresentableComponentImpl(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public NullRepresentableComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {

		return ONE_ASSOCIATED_TYPE;

	}

	// property: name :: string
	// multivalued
	public void setName(String pName) {
		// Clears every existing name first, so after this call exactly one name triple holds
		// pName.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * An empty collection leaves the bean with no name at all, since removeName runs before the
	 * loop.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	public void addName(String pName) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Non-literal values are skipped silently, and the HashSet collapses equal strings, so two
	 * triples with the same text yield one entry.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary name when several exist, because HashSet iteration order is
	 * unspecified; returns null when there are none.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Matches any object for the subject and predicate, so a non-literal name makes this true even
	 * when getName returns an empty set.
	 */
	public boolean hasName() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Stops at the first bad value; a value with no triples at all counts as valid, so a bean with
	 * zero names passes.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype() || !XSD.STRING
					.equals(value.asLiteral().getDatatype()))
					|| (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isNameValid this does not stop early; it records one reason per bad value.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The checks run in precedence order, so a literal with no datatype reports NO_TYPE
			// and never reaches the lexical check.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	// property: nullValueRepresentation :: string
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(
				newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
						pNullValueRepresentation, XSD.STRING));
	}

	public void setNullValueRepresentation(
			Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	public void addNullValueRepresentation(String pNullValueRepresentation) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
						pNullValueRepresentation, XSD.STRING));
	}

	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
				pNullValueRepresentation, XSD.STRING);
	}

	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasNullValueRepresentation() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	/**
	 * Same literal checks as for name, plus a cardinality limit applied only after every value has
	 * passed them.
	 */
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype() || !XSD.STRING
					.equals(value.asLiteral().getDatatype()))
					|| (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// With two valid literals, aux is 2 and the result becomes false; zero or one value
		// passes.
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value,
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
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value,
						XSD.STRING, type));
			}
		}
		// Counts all values, literal or not, so two values give InvalidCardinality with expected 1
		// and actual 2; zero values add no reason here.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
					Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	// property: userDefinedProperty :: userDefinedProperty
	// multivalued
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Replaces every existing user-defined property with this single one.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty));
	}

	public void setUserDefinedProperty(
			Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns the values typed as UserDefinedProperty beans through the base class.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * A value passes only if the bean space resolves it to a bean whose class is
	 * UserDefinedProperty or a subtype; a null bean or any exception during lookup marks it
	 * invalid and ends the loop.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class
							.isAssignableFrom(aux.getClass());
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
			// The types are read before resolution so that every violation, including one from a
			// failed lookup, can report what the value was typed as.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY,
								value,
								UserDefinedProperty.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY,
							value,
							UserDefinedProperty.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						value,
						UserDefinedProperty.class,
						types));
			}
		}
		return reasons;
	}

	// property: description :: string
	// multivalued
	public void setDescription(String pDescription) {
		// Clears every existing description so only pDescription remains afterwards.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	/**
	 * An empty collection leaves the bean with no description.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Returns only literal descriptions converted to Java strings, with duplicates merged by the
	 * HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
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
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Empty input is valid; the first non-string or lexically invalid value makes the result
	 * false.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype() || !XSD.STRING
					.equals(value.asLiteral().getDatatype()))
					|| (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Applies the same precedence as for names: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE and
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						type));
			}
		}
		return reasons;
	}

	/**
	 * Lists only the null-value representation, the one property whose checks here also limit it
	 * to at most one value.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits, so once one property fails the later checks are not run; use getValidity to
	 * see every problem.
	 */
	public boolean isValid() {
		return isNameValid() && isNullValueRepresentationValid()
				&& isUserDefinedPropertyValid() && isDescriptionValid();
	}

	/**
	 * Runs all four reason collectors in full and adds each reason to one Validity, so no property
	 * is skipped even when an earlier one fails.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		{
			Collection<InvalidityReason> aux = getNameInvalidityReasons();
			for (InvalidityReason reason : aux) {
				validity.addInvalidityReason(reason);
			}
		}
		{
			Collection<InvalidityReason> aux = getNullValueRepresentationInvalidityReasons();
			for (InvalidityReason reason : aux) {
				validity.addInvalidityReason(reason);
			}
		}
		{
			Collection<InvalidityReason> aux = getUserDefinedPropertyInvalidityReasons();
			for (InvalidityReason reason : aux) {
				validity.addInvalidityReason(reason);
			}
		}
		{
			Collection<InvalidityReason> aux = getDescriptionInvalidityReasons();
			for (InvalidityReason reason : aux) {
				validity.addInvalidityReason(reason);
			}
		}
		return validity;
	}

}
