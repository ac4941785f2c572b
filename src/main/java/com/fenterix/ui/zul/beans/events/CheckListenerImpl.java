/*
 * Stores a checkbox event listener as RDF triples about one identity node and exposes them through
 * typed accessors. The five properties (name, on-unckeck, on-check, user-defined property,
 * description) each get the same group of methods. Setters clear the property before adding,
 * adders and removers touch single triples, getters read values back, and each group has a
 * has-check and a validator pair. String properties are checked as typed literals against
 * XSD.STRING, and object properties are checked by resolving each value through the bean space and
 * testing its Java class. isValid and getValidity combine the per-property validators.
 */
package com.fenterix.ui.zul.beans.events;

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

/**
 * Represents an event listener to the checkbox.
 */
public class CheckListenerImpl
extends AbstractRdfBean
implements CheckListener {
	/**
	 * Unmodifiable, so every caller of getAssociatedTypes shares this one set without being able
	 * to change it; it holds three type URIs, one of which is also ONE_ASSOCIATED_TYPE.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_CZE_CHECK_LISTENER
			, R2bHelper.C_COMMONS_HAS_DESCRIPTION
			, R2bHelper.C_COMMONS_HAS_NAME
		))
	);
	/**
	 * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_CHECK_LISTENER;

	/**
	 * Binds the bean to the given identity element in the bean space; the other constructor leaves
	 * the identity to the superclass.
	 */
	public CheckListenerImpl(RdfBeanSpace pBeanSpace,
		Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public CheckListenerImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces every existing name triple with one string literal typed XSD.STRING; removal comes
	 * first so the property ends with exactly this value, e.g. names {a, b} followed by
	 * setName("c") leave {c}.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears all names, then adds each element; an empty collection leaves no name, and a null one
	 * throws NullPointerException in the loop after the old names are already gone.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * Appends another name without touching existing ones; because getName returns a set, adding a
	 * string already present does not show as a second entry there.
	 */
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Removes only the triple whose literal matches pName typed as XSD.STRING; other names stay.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Converts each literal to a Java String through the datatype mappings and silently skips
	 * non-literal values, so the result can be smaller than the number of triples. A HashSet is
	 * used, so equal strings collapse and iteration order is unspecified.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no literal name exists; with several names, which one comes back depends
	 * on HashSet iteration order and is not defined by this code.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only for any triple with this subject and predicate, whatever its object, so it can
	 * return true while getName is empty, e.g. when the only value is a resource rather than a
	 * literal.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(), 
			R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Applies four checks to each value in order (is a literal, has a datatype, datatype equals
	 * XSD.STRING, lexical form accepted by the datatype mappings) and stops at the first failing
	 * value; no values means valid. No count limit is imposed, so several names pass.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else if (! value.asLiteral().hasDatatype()) {
				result = false;
			}
			else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (! getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isNameValid this visits every value and records at most one reason per value, for the
	 * first check it fails: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
	 * For example, a literal typed as an integer yields WRONG_TYPE and is not tested further.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (! getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all on-unckeck links with a single link to the given event bean.
	 */
	public void setOnUnckeck(UncheckEvent pOnUnckeck) {
		removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck));
	}

	public void setOnUnckeck(Collection<UncheckEvent> pOnUnckeck) {
		removeOnUnckeck();
		for (UncheckEvent aux : pOnUnckeck) {
			addOnUnckeck(aux);
		}
	}

	public void addOnUnckeck(UncheckEvent pOnUnckeck) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck));
	}

	public void removeOnUnckeck(UncheckEvent pOnUnckeck) {
		removeTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck);
	}

	public void removeOnUnckeck() {
		removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
	}

	/**
	 * Resolves the linked values as UncheckEvent beans through the inherited typed getValues.
	 */
	public Collection<UncheckEvent> getOnUnckeck() {
		return getValues(UncheckEvent.class, R2bHelper.P_CZE_ON_UNCKECK);
	}

	/**
	 * Returns null when nothing is linked, otherwise the first element in the collection's
	 * iteration order.
	 */
	public UncheckEvent getOneOnUnckeck() {
		Collection<UncheckEvent> all = getOnUnckeck();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasOnUnckeck() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(), 
			R2bHelper.P_CZE_ON_UNCKECK));
	}

	/**
	 * Each value must resolve through the bean space to a bean whose class implements
	 * UncheckEvent; a null lookup or any exception counts as invalid and ends the loop. Only if
	 * all values pass is the count checked: more than one link fails, so two valid events give
	 * false while zero links give true.
	 */
	public boolean isOnUnckeckValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UncheckEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Reports a range violation for each value that resolves to null, resolves to a
	 * non-UncheckEvent bean, or throws, carrying that value's RDF types. The types are read before
	 * the lookup, so they are available in all three branches. A count above one adds an
	 * InvalidCardinality with EXACT and 1 expected, e.g. three links give expected 1, found 3;
	 * zero links add nothing.
	 */
	public Collection<InvalidityReason> getOnUnckeckInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! UncheckEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
			}
		}
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_UNCKECK, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Replaces all on-check links with a single link to the given CheckEvent.
	 */
	public void setOnCheck(CheckEvent pOnCheck) {
		removeTriples(R2bHelper.P_CZE_ON_CHECK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck));
	}

	public void setOnCheck(Collection<CheckEvent> pOnCheck) {
		removeOnCheck();
		for (CheckEvent aux : pOnCheck) {
			addOnCheck(aux);
		}
	}

	public void addOnCheck(CheckEvent pOnCheck) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck));
	}

	public void removeOnCheck(CheckEvent pOnCheck) {
		removeTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck);
	}

	public void removeOnCheck() {
		removeTriples(R2bHelper.P_CZE_ON_CHECK);
	}

	public Collection<CheckEvent> getOnCheck() {
		return getValues(CheckEvent.class, R2bHelper.P_CZE_ON_CHECK);
	}

	public CheckEvent getOneOnCheck() {
		Collection<CheckEvent> all = getOnCheck();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasOnCheck() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(), 
			R2bHelper.P_CZE_ON_CHECK));
	}

	/**
	 * Same rules as isOnUnckeckValid but for CheckEvent: every value must resolve to a CheckEvent
	 * bean and at most one may be present.
	 */
	public boolean isOnCheckValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CheckEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Mirrors getOnUnckeckInvalidityReasons for CheckEvent, including the InvalidCardinality
	 * reason when more than one event is linked.
	 */
	public Collection<InvalidityReason> getOnCheckInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! CheckEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
			}
		}
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_CHECK, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Clears every user-defined property link before adding the one given.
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

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(), 
			R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Checks only that each value resolves to a UserDefinedProperty bean; unlike the event
	 * properties there is no count limit, so any number of links can be valid.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects range violations per value as the event variants do, but adds no cardinality
	 * reason, since this property may hold several values.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Same literal handling as setName: all description triples are dropped and one XSD.STRING
	 * literal is added.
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
	 * Drops non-literal values and collapses duplicates through the HashSet, as getName does.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(), 
			R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same four ordered literal checks as isNameValid, stopping at the first bad value.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else if (! value.asLiteral().hasDatatype()) {
				result = false;
			}
			else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (! getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same per-value reason selection as getNameInvalidityReasons, applied to descriptions.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (! getDtMappings().isValid(value.asLiteral())) {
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
	 * The properties limited to one value here; the validators for these two reject a second link,
	 * while name, description and user-defined property accept many.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_CZE_ON_UNCKECK
		, R2bHelper.P_CZE_ON_CHECK
	);

	/**
	 * Superclass hook returning the shared list above; Arrays.asList gives a fixed-size list, so
	 * callers cannot add or remove entries.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order listed, so later validators do not run once one property fails;
	 * getValidity reports every problem instead.
	 */
	public boolean isValid() {
		return isNameValid()
			&& isOnUnckeckValid()
			&& isOnCheckValid()
			&& isUserDefinedPropertyValid()
			&& isDescriptionValid()
		;
	}

	/**
	 * Runs all five reason collectors and merges their results into one Validity, so a bean with a
	 * bad name and two on-check links reports both problems.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnUnckeckInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCheckInvalidityReasons()) {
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
