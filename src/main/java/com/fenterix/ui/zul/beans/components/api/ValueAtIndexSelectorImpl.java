/*
 * Stores a component bean's properties as RDF triples in the model of its bean space, with the
 * bean's identity element as subject. It covers three multi-valued properties: user-defined
 * properties, which point to other beans, and name and description, which are string literals
 * typed XSD.STRING. Each property has set, add, remove, get, getOne and has methods plus a
 * validity check and a list of invalidity reasons. isValid and getValidity combine the checks of
 * all three properties. The class keeps no per-instance fields of its own, so every read and write
 * goes straight to the shared model.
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
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class ValueAtIndexSelectorImpl extends AbstractRdfBean implements ValueAtIndexSelector {

	/**
	 * Holds the selector class and the has-description and has-name classes. The set is
	 * unmodifiable because the same static instance is returned to every caller of
	 * getAssociatedTypes.
	 */
	private static final java.util.Set<URIRef> ASSOCIATED_TYPES =
			Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_VALUE_AT_INDEX_SELECTOR, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));
	/**
	 * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_VALUE_AT_INDEX_SELECTOR;

	/**
	 * Wraps an existing identity element, so reads see whatever triples the model already holds
	 * for that subject.
	 */
	public ValueAtIndexSelectorImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ValueAtIndexSelectorImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public java.util.Set<URIRef> getAssociatedTypes() {return ASSOCIATED_TYPES;}

	@Override
	public URIRef getOneAssociatedType() {return ONE_ASSOCIATED_TYPE;}

	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Removing every existing value before adding leaves exactly one value. Doing the add
		// first would let the removal delete the new triple too.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clears all values first, then adds each element, so an empty collection leaves the
		// property with no values. A null collection throws at the loop after the removal has
		// already run.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
	}

	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});}

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);}

	@Override
	public void removeUserDefinedProperty() {removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);}

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		java.util.Collection<UserDefinedProperty> all = getUserDefinedProperty();
		// Returns whichever element the collection's iterator yields first, or null when there are
		// no values. Callers must not rely on which value that is when several exist.
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate, whatever its object is, so this can be
	 * true even when no value resolves to a UserDefinedProperty bean.
	 */
	@Override
	public boolean hasUserDefinedProperty() {return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));}

	@Override
	public boolean isUserDefinedPropertyValid() {
		// A value passes only if the bean space resolves it to a bean whose class implements
		// UserDefinedProperty. A null lookup or any exception counts as invalid, and a property
		// with no values is valid.
		java.util.Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (com.fenterix.sw.elements.Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else                    result = false;
			} catch (Exception ex) {result=false;}
			// Stopping at the first failure keeps the result false; without the break a later
			// valid value would reset it to true.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Reports every bad value, not just the first. An unresolved value, a bean of the wrong
		// class and a lookup exception all produce the same ObjectPropertyRangeViolation.
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		java.util.Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (com.fenterix.sw.elements.Element value : values) {
			// The types are read before the try block so that the catch branch can include them in
			// its violation.
			java.util.Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				} else reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			} catch (Exception ex) {reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));}
		}
		return reasons;
	}

	@Override
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		// The literal is written with datatype XSD.STRING, which is the datatype isNameValid later
		// requires.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	@Override
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) addName(aux);
	}

	@Override
	public void addName(String pName) {getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});}

	@Override
	public void removeName(String pName) {removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);}

	@Override
	public void removeName() {removeTriples(R2bHelper.P_COMMONS_NAME);}

	@Override
	public Collection<String> getName() {
		java.util.Collection<com.fenterix.sw.elements.Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		java.util.Collection<String> values = new HashSet<String>(literals.size());
		// Objects that are not literals are skipped silently, and the HashSet merges duplicate
		// strings. For example, two equal literals and one resource give a one-element result.
		for (com.fenterix.sw.elements.Element literal : literals) if (literal.isLiteral()) values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
		return values;
	}

	@Override
	public String getOneName() {
		java.util.Collection<String> all = getName();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Like the other has methods, this counts non-literal objects too, so it can return true while
	 * getName returns an empty set.
	 */
	@Override
	public boolean hasName() {return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));}

	@Override
	public boolean isNameValid() {
		java.util.Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (com.fenterix.sw.elements.Element value : values) {
			     // The checks run in a fixed order: is it a literal, does it have a datatype, is
			     // the datatype XSD.STRING, and is the lexical form valid under the datatype
			     // mappings. A literal typed with another datatype fails at the third check.
			     if (!value.isLiteral())                           result = false;
			else if (!value.asLiteral().hasDatatype())                  result = false;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))           result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		java.util.Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (com.fenterix.sw.elements.Element value : values) {
			// A non-literal gets NOT_A_LITERAL straight away, because the datatype checks below
			// would need asLiteral.
			if (!value.isLiteral()) reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// The type records only the first check that fails, so each bad value yields at
				// most one violation.
				com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
				     if (!value.asLiteral().hasDatatype())                  type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))           type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// The type stays null when every check passes, and in that case no reason is added
				// for the value.
				if (type != null) reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// This mirrors setName, but under the description predicate.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		// Removal and additions follow the same order as setName, with the same null and empty
		// behaviour.
		for (String aux : pDescription) addDescription(aux);
	}

	@Override
	public void addDescription(String pDescription) {getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});}

	@Override
	public void removeDescription(String pDescription) {removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);}

	@Override
	public void removeDescription() {removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);}

	@Override
	public Collection<String> getDescription() {
		java.util.Collection<com.fenterix.sw.elements.Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		java.util.Collection<String> values = new HashSet<String>(literals.size());
		// Non-literal description values are dropped here, while hasDescription still counts them.
		for (com.fenterix.sw.elements.Element literal : literals) if (literal.isLiteral()) values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
		return values;
	}

	@Override
	public String getOneDescription() {
		java.util.Collection<String> all = getDescription();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasDescription() {return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));}

	@Override
	public boolean isDescriptionValid() {
		java.util.Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (com.fenterix.sw.elements.Element value : values) {
			     // The checks match isNameValid exactly. A change to one should probably be made
			     // to both, together with their reason-building counterparts.
			     if (!value.isLiteral())                           result = false;
			else if (!value.asLiteral().hasDatatype())                  result = false;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))           result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		java.util.Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (com.fenterix.sw.elements.Element value : values) {
			if (!value.isLiteral()) reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
				     if (!value.asLiteral().hasDatatype())                  type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))           type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// The violation names the description predicate, which lets callers of getValidity
				// tell it apart from a name violation on the same value.
				if (type != null) reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties() {return Collections.<URIRef>emptySet();}

	@Override
	public boolean isValid() {
		// Short-circuits at the first invalid property. Because each check applies the same
		// conditions as its reason method, this is true exactly when getValidity would collect no
		// reasons.
		return isUserDefinedPropertyValid() &&
				isNameValid() &&
				isDescriptionValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, this runs all three reason collectors without stopping, so one Validity
		// can hold violations from several properties at once.
		Validity validity = new Validity();
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}

}
