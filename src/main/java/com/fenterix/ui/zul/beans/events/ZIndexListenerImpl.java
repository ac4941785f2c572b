/*
 * Presents an RDF resource as a z-index listener bean, where every property method reads or writes
 * triples whose subject is this bean's identity in the model reached through getModel(). Name and
 * description are literal properties stored as xsd:string literals. onZIndex and
 * userDefinedProperty are object properties whose values are resolved to beans through the bean
 * space. Each property has set, add, remove, get, getOne, has, validity and reason methods built
 * on the same few base-class helpers. isValid combines the four per-property checks, and
 * getValidity gathers the reasons from all four into a single Validity.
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
import java.util.Iterator;
import java.util.Set;

/**
 * Each accessor is a thin wrapper over AbstractRdfBean helpers (removeTriples, removeTriple,
 * newTriple, getValues), so the triple store is the only place these property values are written
 * by this class.
 */
public class ZIndexListenerImpl extends AbstractRdfBean implements
		ZIndexListener {

	// -------------------------------------------
	// Beaninfo
	// -------------------------------------------
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_CZE_Z_INDEX_LISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_COMMONS_HAS_NAME
			)));

	/**
	 * The single class URI returned as the bean's main type, chosen from the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_Z_INDEX_LISTENER;

	// -------------------------------------------
	// Class constructors
	// -------------------------------------------
	public ZIndexListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Binds the bean to an existing resource, so accessors act on triples already stored for
		// pIdentity.
		super(pBeanSpace, pIdentity);
	}

	public ZIndexListenerImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/*
	 * Access methods for predefined properties
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// -------------------------------------------
	// RdfBean methods of DeclaredProperty
	// -------------------------------------------
	// -------------------------------------------
	// Property 'name'
	// -------------------------------------------
	public void setName(String pName) {
		// All name triples are removed before adding, so the call replaces rather than appends;
		// with names "a" and "b" stored, setName("c") leaves only "c".
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void setName(Collection<String> pName) {
		// Clearing first means an empty collection leaves the bean with no name at all; each
		// element then goes through addName, so each becomes its own xsd:string triple.
		removeName();
		Iterator<String> it$ = pName.iterator();
		while (it$.hasNext()) {
			String aux = it$.next();
			addName(aux);
		}
	}

	public void addName(String pName) {
		// Adds a further value without touching existing ones, which is how a property can end up
		// with several values.
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_NAME, pName,
						XSD.STRING));
	}

	public void removeName(String pName) {
		// Targets the literal built from pName with the xsd:string datatype, the same form addName
		// and setName write.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	public Collection<String> getName() {
		// Values that are not literals are skipped here, so a resource wrongly linked under the
		// name predicate never reaches the caller.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Collecting into a HashSet merges equal strings and drops any order the model had.
		Collection<String> values = new HashSet<String>(literals.size());
		Iterator<Element> it$ = literals.iterator();
		while (it$.hasNext()) {
			Element literal = it$.next();
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		// The HashSet order makes this an arbitrary pick when several names exist; it returns null
		// when there are none.
		return all.iterator().next();
	}

	public boolean hasName() {
		// Matches any object for the subject and predicate, including non-literals that getName
		// skips, so hasName can be true while getName is empty.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * An empty property counts as valid, because the loop never runs and result stays true.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			// Checks run in a fixed order: the value must be a literal, then carry the xsd:string
			// datatype, then have a lexical form the datatype mappings accept; the loop stops at
			// the first failing value.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Unlike isNameValid, this scans every value and records one reason per bad value; 3 is
		// only the initial capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The first failing check decides the type; for example, an untyped literal gives
				// NO_TYPE, and an xsd:int literal gives WRONG_TYPE before its lexical form is ever
				// examined.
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
							R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	// -------------------------------------------
	// Property 'onZIndex'
	// -------------------------------------------
	@Override
	public void setOnZIndex(ZIndexEvent pOnZIndex) {
		// Removing first turns this into a replace, so at most the one new link is left
		// afterwards.
		removeTriples(R2bHelper.P_CZE_ON_Z_INDEX);
		getModel().add(
				newTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex));
	}

	@Override
	public void setOnZIndex(Collection<ZIndexEvent> pOnZIndex) {
		// Clears before adding, so passing more than one event stores values that isOnZIndexValid
		// will then reject for count.
		removeOnZIndex();
		Iterator<ZIndexEvent> it$ = pOnZIndex.iterator();
		while (it$.hasNext()) {
			ZIndexEvent aux = it$.next();
			addOnZIndex(aux);
		}
	}

	@Override
	public void addOnZIndex(ZIndexEvent pOnZIndex) {
		getModel().add(
				newTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex));
	}

	@Override
	public void removeOnZIndex(ZIndexEvent pOnZIndex) {
		removeTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex);
	}

	@Override
	public void removeOnZIndex() {
		removeTriples(R2bHelper.P_CZE_ON_Z_INDEX);
	}

	@Override
	public Collection<ZIndexEvent> getOnZIndex() {
		// Conversion of the stored values into ZIndexEvent beans is done by the base-class
		// getValues.
		return getValues(ZIndexEvent.class, R2bHelper.P_CZE_ON_Z_INDEX);
	}

	@Override
	public ZIndexEvent getOneOnZIndex() {
		Collection<ZIndexEvent> all = getOnZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnZIndex() {
		return getModel().contains(
				MutablePattern
						.newSP(getIdentity(), R2bHelper.P_CZE_ON_Z_INDEX));
	}

	@Override
	public boolean isOnZIndexValid() {
		// Each value must resolve through the bean space to a bean whose class is a ZIndexEvent; a
		// null result or any exception during lookup marks it invalid, and the loop stops at the
		// first failure.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_Z_INDEX);
		boolean result = true;
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZIndexEvent.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (!result)
				break;
		}
		if (result) {
			// cardinality check : AT_MOST
			int aux = values.size();
			// Zero values pass too, so the property is optional; two events that each resolve
			// correctly still fail here, because 2 > 1.
			result = aux <= 1;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_Z_INDEX);
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			// The value's rdf types are read before resolution, so the reason can report them even
			// when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZIndexEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_Z_INDEX, value,
								ZIndexEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_Z_INDEX, value,
							ZIndexEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_Z_INDEX, value, ZIndexEvent.class,
						types));
			}
		}
		// cardinality check : AT_MOST
		int aux = values.size();
		// Added once after all range checks, carrying the count found; three linked events give
		// one cardinality reason with the value 3, plus any range reasons.
		if (aux > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_CZE_ON_Z_INDEX, Cardinality.EXACT, 1,
					aux));
		}
		return reasons;
	}

	// -------------------------------------------
	// Property 'userDefinedProperty'
	// -------------------------------------------
	public void setUserDefinedProperty(
			UserDefinedProperty pUserDefinedProperty) {
		// Replaces every existing user-defined property link with this single one.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty));
	}

	public void setUserDefinedProperty(
			Collection<UserDefinedProperty> pUserDefinedProperty) {
		// An empty collection leaves the property with no values, since only the clearing step
		// then has any effect.
		removeUserDefinedProperty();
		Iterator<UserDefinedProperty> it$ = pUserDefinedProperty.iterator();
		while (it$.hasNext()) {
			UserDefinedProperty aux = it$.next();
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(
			UserDefinedProperty pUserDefinedProperty) {
		getModel().add(
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(
			UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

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

	public boolean isUserDefinedPropertyValid() {
		// Same resolution and class test as isOnZIndexValid but with no count check, so any number
		// of correctly typed values passes.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// One range reason is added per value that fails to resolve, resolves to null, or resolves
		// to a bean that is not a UserDefinedProperty.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	// -------------------------------------------
	// Property 'description'
	// -------------------------------------------

	public void setDescription(String pDescription) {
		// Replaces all description triples with one xsd:string literal, in the same way as
		// setName.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		Iterator<String> it$ = pDescription.iterator();
		while (it$.hasNext()) {
			String aux = it$.next();
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// Non-literal values are skipped, and equal strings merge in the HashSet, as in getName.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		Iterator<Element> it$ = literals.iterator();
		while (it$.hasNext()) {
			Element literal = it$.next();
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Picks an arbitrary description in HashSet order, or returns null when none is stored.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription() {
		// True for any object under the description predicate, including non-literals that
		// getDescription would skip.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			// Same three-step literal check as isNameValid, stopping at the first bad value; an
			// empty property is valid.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Iterator<Element> it$ = values.iterator();
		while (it$.hasNext()) {
			Element value = it$.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The first failing check picks the violation type, so each bad value produces at
				// most one reason.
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
							R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	// -------------------------------------------
	// RdfBean methods
	// -------------------------------------------
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(R2bHelper.P_CZE_ON_Z_INDEX);

	/**
	 * Lists only the onZIndex predicate, which is the only property here whose validity check
	 * includes a limit on the number of values.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain stops at the first invalid property, so later checks are skipped once the
	 * outcome is already false.
	 */
	public boolean isValid() {
		return isNameValid() && isOnZIndexValid()
				&& isUserDefinedPropertyValid() && isDescriptionValid();
	}

	public Validity getValidity() {
		// Unlike isValid this never stops early: reasons from name, onZIndex, userDefinedProperty
		// and description are added in that order, so one call reports every problem at once.
		Validity validity = new Validity();
		Iterator<InvalidityReason> it$ = getNameInvalidityReasons().iterator();
		while (it$.hasNext()) {
			validity.addInvalidityReason(it$.next());
		}
		it$ = getOnZIndexInvalidityReasons().iterator();
		while (it$.hasNext()) {
			validity.addInvalidityReason(it$.next());
		}
		it$ = getUserDefinedPropertyInvalidityReasons().iterator();
		while (it$.hasNext()) {
			validity.addInvalidityReason(it$.next());
		}
		it$ = getDescriptionInvalidityReasons().iterator();
		while (it$.hasNext()) {
			validity.addInvalidityReason(it$.next());
		}
		return validity;
	}

}
