/*
 * Maps a minimum-size component onto RDF triples in the bean space's model. Each of the five
 * properties (name, description, user-defined property, min width, min height) is stored as
 * triples whose subject is the bean's identity, and every accessor reads or writes those triples
 * rather than Java fields. Single-value setters remove all triples for the predicate and then add
 * one, collection setters clear the predicate and add values one by one, and add methods append
 * without removing. Getters convert literal objects to Java values through the datatype mappings.
 * Each property has a boolean check that stops at its first failure and a collector that gathers
 * every violation; isValid and getValidity combine these across all five properties.
 */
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
 * Bean implementation whose state lives only in the model, so two beans with the same identity and
 * space see each other's writes.
 */
public class MinSizeComponentImpl extends AbstractRdfBean implements MinSizeComponent {
		
	/**
	 * Type URIs reported by getAssociatedTypes. The set is unmodifiable, so callers cannot alter
	 * this shared static instance.
	 */
	private static final Set<URIRef>	ASSOCIATED_TYPES	= Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(
					R2bHelper.C_AZC_MIN_SIZE_COMPONENT,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_COMMONS_HAS_NAME
			)));
	/**
	 * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef			ONE_ASSOCIATED_TYPE	= R2bHelper.C_AZC_MIN_SIZE_COMPONENT;
	
	/**
	 * Binds the bean to an existing identity element, so accessors read whatever triples the model
	 * already holds for that subject.
	 */
	public MinSizeComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public MinSizeComponentImpl(RdfBeanSpace pBeanSpace) {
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
	
	@Override
	public void setName(String pName) {
		// Removing first makes this a replace: the name values stored beforehand are gone and only
		// the new xsd:string literal remains.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
	}
	
	@Override
	public void setName(Collection<String> pName) {
		// Clears the property and then adds each element, so an empty collection leaves the bean
		// with no name triples at all.
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}
	
	@Override
	public void addName(String pName) {
		// Appends without removing, so a name can hold several values; isNameValid places no upper
		// bound on their count.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
	}
	
	@Override
	public void removeName(String pName) {
		// Removes only the triple whose object is this string typed as xsd:string; a literal with
		// the same text but another datatype stays in the model.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	@Override
	public Collection<String> getName() {
		// Objects that are not literals are skipped, and every literal is converted as xsd:string
		// whatever its stored datatype. Because the result is a HashSet, two literals that convert
		// to the same string yield a single entry.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneName() {
		// HashSet iteration order is not defined, so with several names the one returned is
		// arbitrary. Null is returned when there are no values or when every value is a
		// non-literal.
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasName() {
		// Matches any triple with this subject and predicate, including non-literal objects, so
		// this can be true while getName returns an empty set.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	@Override
	public boolean isNameValid() {
		// No values means the loop never runs and the result stays true, so a bean without a name
		// counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// The literal checks run in a fixed order (no datatype, wrong datatype, bad lexical form),
		// so each literal contributes at most one reason, for the first check it fails.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	// value element PROPERTY
	
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// The bean object itself is passed to newTriple as the triple's object, with no datatype,
		// unlike the literal-valued properties.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}
	
	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	
	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}
	
	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	@Override
	public boolean isUserDefinedPropertyValid() {
		// Each object must resolve through the bean space to a bean whose class implements
		// UserDefinedProperty. A null result, a bean of another class, or any exception during
		// resolution makes the whole check false.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = (UserDefinedProperty.class.isAssignableFrom(aux.getClass()));
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			// The value's RDF types are read before resolution, so the reason created in any of
			// the three failure branches can report them.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
	
	// Integer PROPERTY
	
	@Override
	public void setMinWidth(Integer pMinWidth) {
		removeTriples(R2bHelper.P_AZC_MIN_WIDTH);
		// Stored as an xsd:int literal, and it must stay xsd:int to pass isMinWidthValid; a value
		// typed otherwise is reported as WRONG_TYPE.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, XSD.INT) });
	}
	
	@Override
	public void setMinWidth(Collection<Integer> pMinWidth) {
		removeMinWidth();
		for (Integer aux : pMinWidth) {
			addMinWidth(aux);
		}
	}
	
	@Override
	public void addMinWidth(Integer pMinWidth) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, XSD.INT) });
	}
	
	@Override
	public void removeMinWidth(Integer pMinWidth) {
		removeTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, XSD.INT);
	}
	
	@Override
	public void removeMinWidth() {
		removeTriples(R2bHelper.P_AZC_MIN_WIDTH);
	}
	
	@Override
	public Collection<Integer> getMinWidth() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_WIDTH);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast assumes the datatype mappings return an Integer for XSD.INT. Any
				// literal is converted as xsd:int, even one stored with another datatype.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	@Override
	public Integer getOneMinWidth() {
		Collection<Integer> all = getMinWidth();
		if (all.isEmpty()) {
			return null;
		}
		else {
			// Returns an arbitrary element when several widths are stored, which the validity
			// checks report as a cardinality violation.
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasMinWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_WIDTH));
	}
	
	@Override
	public boolean isMinWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_WIDTH);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// Cardinality is checked only after every value passed the literal checks. For example,
		// valid widths 10 and 20 give a size of 2 and a result of false, while zero values give
		// true, so a missing min width is valid.
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getMinWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_WIDTH);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, XSD.INT, type));
				}
			}
		}
		// This runs even when literal checks failed, and the size counts non-literal objects too.
		// For example, two malformed values yield two LiteralRangeViolations plus
		// InvalidCardinality(EXACT, 1, 2).
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MIN_WIDTH, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	// Integer PROPERTY
	
	@Override
	public void setMinHeight(Integer pMinHeight) {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
		// Same replace pattern as setMinWidth: an xsd:int literal that supersedes every earlier
		// min-height value.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT) });
	}
	
	@Override
	public void setMinHeight(Collection<Integer> pMinHeight) {
		removeMinHeight();
		for (Integer aux : pMinHeight) {
			addMinHeight(aux);
		}
	}
	
	@Override
	public void addMinHeight(Integer pMinHeight) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT) });
	}
	
	@Override
	public void removeMinHeight(Integer pMinHeight) {
		removeTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
	}
	
	@Override
	public void removeMinHeight() {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
	}
	
	@Override
	public Collection<Integer> getMinHeight() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Same conversion as getMinWidth; non-literal objects are dropped and equal
				// integers collapse in the set.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	@Override
	public Integer getOneMinHeight() {
		Collection<Integer> all = getMinHeight();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasMinHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_HEIGHT));
	}
	
	@Override
	public boolean isMinHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// At most one min-height value passes, matching the InvalidCardinality added by
		// getMinHeightInvalidityReasons when the count exceeds one.
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getMinHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_HEIGHT, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_HEIGHT, value, XSD.INT, type));
				}
			}
		}
		// Counts every object of the predicate, valid or not, so a reason list can mix range and
		// cardinality violations for the same property.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MIN_HEIGHT, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Replace semantics like setName: all earlier descriptions are removed before the new
		// xsd:string literal is added.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}
	
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}
	
	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	@Override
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
	
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	@Override
	public boolean isDescriptionValid() {
		// Like the name check, this has no cardinality bound, so any number of well-formed
		// xsd:string descriptions is valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 * The min width and min height predicates are the only properties whose checks enforce at most
	 * one value. They are handed to the superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef>	RESTRICTED_PROPERTIES	= Arrays.asList(R2bHelper.P_AZC_MIN_WIDTH,
																		R2bHelper.P_AZC_MIN_HEIGHT);
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// Short-circuits in this order, so once a property fails, the checks for the later
		// properties are not run.
		return isNameValid() && isUserDefinedPropertyValid() && isMinWidthValid() && isMinHeightValid()
				&& isDescriptionValid();
	}
	
	@Override
	public Validity getValidity() {
		// Unlike isValid, all five collectors run unconditionally, so the returned Validity holds
		// every reason found across the properties.
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMinWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMinHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
	
}
