/*
 * Proxy that reads and writes one RDF resource's statements through the model held by an
 * RdfBeanSpace, exposing four properties as Java accessors: name and description as xsd:string
 * literals, the on-going-to-close event as a ZulEvent bean, and user defined properties as
 * UserDefinedProperty beans. Each property follows one pattern: set clears the predicate and adds
 * one triple, add appends, remove drops one value or all, and get reads values through getValues.
 * Per-property checks inspect every stored value; isValid combines the four boolean checks, while
 * getValidity gathers every reason from all four collectors.
 */
package com.fenterix.ui.zul.beans.events;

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
 * Listener that is called in case a window is closed
 */

public class BeforeCloseListenerImpl extends AbstractRdfBean implements
		BeforeCloseListener {

	/**
	 * Constructs proxy for RDF entity
	 * 
	 * @param pBeanSpace
	 *            management object
	 * @param pIdentity
	 *            identity of enclosed RDF bean in model shared by <code>
	 *            pBeanSpace</code>
	 */
	public BeforeCloseListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Wraps an entity that already exists in the shared model, addressed by the given
		// identity.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs proxy for new RDF entity
	 * 
	 * @param pBeanSpace
	 *            management object
	 */
	public BeforeCloseListenerImpl(RdfBeanSpace pBeanSpace) {
		// Leaves the choice of identity to the superclass constructor.
		super(pBeanSpace);
	}

	/**
	 * Wrapped unmodifiable because getAssociatedTypes hands out this shared static set, so no
	 * caller can change it for every instance.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_CZE_BEFORE_CLOSE_LISTENER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_COMMONS_HAS_NAME)));

	/**
	 * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_BEFORE_CLOSE_LISTENER;

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replace semantics: existing name triples are cleared first so the new value does not join
	 * older names.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
	}

	/**
	 * Existing names are removed before the loop, so an empty collection leaves the bean with no
	 * name, and a null collection throws NullPointerException only after the old names are already
	 * gone.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * Unlike setName nothing is removed, so repeated calls accumulate several names.
	 */
	public void addName(String pName) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
	}

	/**
	 * Removes only the triple whose object matches this string typed as xsd:string; a name stored
	 * with another datatype stays.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Values that are not literals are skipped silently, and the result is a HashSet, so equal
	 * strings collapse into one and order is unspecified.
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
	 * Because getName returns a HashSet, which name comes back is unspecified when several exist;
	 * null means none convertible were found.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate, so it can return true while getName is
	 * empty, for instance when the only value is not a literal.
	 */
	public boolean hasName() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Stops at the first bad value; an empty property counts as valid, and unlike the
	 * on-going-to-close check there is no limit on how many names exist.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// hasDatatype is tested first so the datatype comparison and the lexical check run
				// only on typed literals.
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral()
								.getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isNameValid this does not stop early: each offending value yields its own reason.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The first failing test picks the type: a literal typed xsd:int gets WRONG_TYPE
				// and its lexical form is never checked; a valid xsd:string literal leaves type
				// null and adds nothing.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value,
							XSD.STRING, type));
				}
			}

		}
		return reasons;
	}

	/**
	 * Clears all current events before adding, leaving this event as the only value.
	 */
	public void setOnGoingToClose(ZulEvent pOnGoingToClose) {
		removeTriples(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE,
						pOnGoingToClose) });
	}

	/**
	 * Removal happens before iteration, so passing two events here stores two values and
	 * isOnGoingToCloseValid will then report false.
	 */
	public void setOnGoingToClose(Collection<ZulEvent> pOnGoingToClose) {
		removeOnGoingToClose();
		for (ZulEvent aux : pOnGoingToClose) {
			addOnGoingToClose(aux);
		}
	}

	public void addOnGoingToClose(ZulEvent pOnGoingToClose) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE,
						pOnGoingToClose) });
	}

	public void removeOnGoingToClose(ZulEvent pOnGoingToClose) {
		removeTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose);
	}

	public void removeOnGoingToClose() {
		removeTriples(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
	}

	/**
	 * Values are read as ZulEvent beans through the typed overload of getValues rather than as raw
	 * elements.
	 */
	public Collection<ZulEvent> getOnGoingToClose() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
	}

	public ZulEvent getOneOnGoingToClose() {
		Collection<ZulEvent> all = getOnGoingToClose();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnGoingToClose() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_GOING_TO_CLOSE));
	}

	/**
	 * Each value must resolve through the bean space to a bean assignable to ZulEvent; a null
	 * result or any exception during resolution counts as invalid.
	 */
	public boolean isOnGoingToCloseValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// assume invalidity
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// Cardinality is checked only when every value passed the type test; zero or one value is
		// valid, so two well-formed events still give false.
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}

		return result;
	}

	/**
	 * Collects a range violation for each value that does not resolve to a ZulEvent bean, plus one
	 * cardinality reason when there are too many values.
	 */
	public Collection<InvalidityReason> getOnGoingToCloseInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		for (Element value : values) {
			// Types are read before the try block so the violation can report them even when
			// resolving the bean throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_GOING_TO_CLOSE,
								value, ZulEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_GOING_TO_CLOSE, value,
							ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_GOING_TO_CLOSE, value,
						ZulEvent.class, types));
			}

		}

		// Added regardless of range violations: three values yield InvalidCardinality with EXACT,
		// expected 1, actual 3, while zero values add no reason.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_CZE_ON_GOING_TO_CLOSE, Cardinality.EXACT,
					1, aux));
		}
		return reasons;
	}

	/**
	 * Same replace semantics as setName, but the object is a bean rather than a typed literal.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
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
				new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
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

	/**
	 * Checks only that each value resolves to a UserDefinedProperty bean; any number of values is
	 * accepted.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// assume invalidity
				result = false;
			}
			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Mirrors getOnGoingToCloseInvalidityReasons without the cardinality reason.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY,
								value, UserDefinedProperty.class, types));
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

	/**
	 * Description follows exactly the literal pattern used for name, with its own predicate.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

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
	 * Empty is valid; the first non-literal, untyped, non-string or lexically invalid value ends
	 * the loop with false.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral()
								.getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral()
						.getDatatype())) {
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

	/**
	 * Lists only the on-going-to-close predicate, the one property whose checks also limit how
	 * many values it may have.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);

	/**
	 * Hands RESTRICTED_PROPERTIES to the superclass.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order name, event, user defined property, description, so later checks
	 * are skipped once one fails.
	 */
	public boolean isValid() {
		return (isNameValid() && isOnGoingToCloseValid()
				&& isUserDefinedPropertyValid() && isDescriptionValid());
	}

	/**
	 * Runs all four reason collectors even when earlier ones found problems, so the result lists
	 * every known violation, unlike isValid.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnGoingToCloseInvalidityReasons()) {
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
