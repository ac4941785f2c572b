/*
 * Maps a grid-descendant resource in an RDF model to typed Java accessors for four properties.
 * Name and description are xsd:string literals, parent is a single Container bean, and
 * user-defined properties are beans. Setters clear the stored triples before adding, add methods
 * append, and getters read through getValues, either converting literals or resolving beans. Each
 * property has a boolean check that stops at the first bad value and a reasons method that scans
 * every value; isValid and getValidity combine the four. The class holds no instance fields, so
 * all state lives in the model reached through getModel() for getIdentity().
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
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
import java.util.Iterator;
import java.util.Set;

public class GridDescendantImpl extends AbstractRdfBean implements GridDescendant {

	/**
	 * getAssociatedTypes returns this set as is, so it is wrapped unmodifiable to keep callers
	 * from changing the one set shared by every instance.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_GRID_DESCENDANT,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD)));
	/**
	 * Single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GRID_DESCENDANT;

	/**
	 * Binds the bean to the given resource pIdentity inside pBeanSpace; the one-argument
	 * constructor leaves the identity choice to the superclass.
	 */
	public GridDescendantImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GridDescendantImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces the name: every stored name triple is removed first, so this value is left as the
	 * only name, typed xsd:string.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears all names, then adds each element in turn, so an empty collection leaves no name.
	 * Removal happens before iteration, so a null collection throws NullPointerException after the
	 * existing names are already gone.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		Iterator<String> it = pName.iterator();
		while (it.hasNext()) {
			addName(it.next());
		}
	}

	/**
	 * Appends without removing anything, so a resource can carry several names.
	 */
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Converts each literal value through the datatype mappings as xsd:string and silently skips
	 * non-literal values. The result is a HashSet, so equal strings collapse into one and
	 * insertion order is not kept.
	 */
	public Collection<String> getName() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> castedValues = new HashSet<String>(values.size());
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			if (aux.isLiteral()) {
				castedValues.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		return castedValues;
	}

	/**
	 * Returns null when no literal name exists. With several names, the one returned depends on
	 * HashSet iteration order.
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
	 * Matches any object under the name predicate, literal or not, so this can be true while
	 * getName returns an empty set.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * No values counts as valid. For each value the checks run in order: it is a literal, it has a
	 * datatype, that datatype equals xsd:string, and the mappings accept its lexical form. The
	 * loop stops at the first failing value.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			if (!aux.isLiteral()) {
				result = false;
			} else {
				if (!aux.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(aux.asLiteral().getDatatype())
						|| !getDtMappings().isValid(aux.asLiteral())) {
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
	 * Unlike isNameValid, this scans every value and records at most one reason per value, taken
	 * from the first check that fails. For example, a literal typed xsd:int yields WRONG_TYPE and
	 * never reaches the lexical check.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, aux, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!aux.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(aux.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, aux, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces any existing parent. There is no add variant, so this API keeps the parent
	 * single-valued.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	@Override
	public Container getParent() {
		// Raw collection of resolved Container beans. If several parents are stored, whichever the
		// iterator yields first is returned.
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}

	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * A value passes only if the bean space resolves it to a bean whose class implements
	 * Container. A null lookup result, or any exception thrown by the lookup, counts as invalid.
	 * The loop stops at the first failure, and no values means valid.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			try {
				RdfBean aux2 = getSpace().get(aux);
				if (aux2 != null) {
					result = Container.class.isAssignableFrom(aux2.getClass());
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

	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			// Types are read before the lookup so that each violation can report how the resource
			// is typed, even when resolution throws.
			Collection<Element> types = getModel().getTypes(aux);
			try {
				RdfBean aux2 = getSpace().get(aux);
				if (aux2 != null) {
					if (!Container.class.isAssignableFrom(aux2.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, aux,
								Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, aux,
							Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, aux,
						Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every stored user-defined property with this single one, following the same
	 * remove-then-add order as setParent.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears first and then adds each element, so an empty collection removes all user-defined
	 * properties.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		Iterator<UserDefinedProperty> it = pUserDefinedProperty.iterator();
		while (it.hasNext()) {
			addUserDefinedProperty(it.next());
		}
	}

	/**
	 * Appends, so any number of user-defined properties can accumulate.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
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

	/**
	 * Returns null when none resolve; otherwise it returns the iterator's first element, whose
	 * choice depends on the collection from getValues.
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
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Applies the same rule as isParentValid, except that the resolved bean must implement
	 * UserDefinedProperty.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			try {
				RdfBean aux2 = getSpace().get(aux);
				if (aux2 != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux2.getClass());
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

	/**
	 * Adds one ObjectPropertyRangeViolation for each value whose lookup throws, returns null, or
	 * gives a bean that does not implement UserDefinedProperty.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			Collection<Element> types = getModel().getTypes(aux);
			try {
				RdfBean aux2 = getSpace().get(aux);
				if (aux2 != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux2.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, aux,
								UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, aux, UserDefinedProperty.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, aux, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Description uses the same storage and replace semantics as name, under its own predicate.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		Iterator<String> it = pDescription.iterator();
		while (it.hasNext()) {
			addDescription(it.next());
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
	 * Non-literal descriptions are dropped, and equal strings collapse in the HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> castedValues = new HashSet<String>(values.size());
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			if (aux.isLiteral()) {
				castedValues.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		return castedValues;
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
	 * No values is valid; the first non-literal, untyped, non-string or lexically invalid value
	 * makes the result false.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			if (!aux.isLiteral()) {
				result = false;
			} else {
				if (!aux.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(aux.asLiteral().getDatatype())
						|| !getDtMappings().isValid(aux.asLiteral())) {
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
	 * Classifies each bad value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION, checked in that order.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Iterator<Element> it = values.iterator();
		while (it.hasNext()) {
			Element aux = it.next();
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!aux.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(aux.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Returns an empty set, so this type declares no restricted properties.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Short-circuits in the order name, parent, user-defined property, description; a failing name
	 * check skips the bean-space lookups in the later checks.
	 */
	public boolean isValid() {
		return isNameValid() && isParentValid() && isUserDefinedPropertyValid()
				&& isDescriptionValid();
	}

	/**
	 * Unlike isValid, this runs all four reason scans and merges their results into one Validity.
	 * For example, a bean with a non-literal name and an unresolvable parent reports both.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		Iterator<InvalidityReason> itreasons = getNameInvalidityReasons().iterator();
		while (itreasons.hasNext()) {
			InvalidityReason reason = itreasons.next();
			validity.addInvalidityReason(reason);
		}
		itreasons = getParentInvalidityReasons().iterator();
		while (itreasons.hasNext()) {
			InvalidityReason reason = itreasons.next();
			validity.addInvalidityReason(reason);
		}
		itreasons = getUserDefinedPropertyInvalidityReasons().iterator();
		while (itreasons.hasNext()) {
			InvalidityReason reason = itreasons.next();
			validity.addInvalidityReason(reason);
		}
		itreasons = getDescriptionInvalidityReasons().iterator();
		while (itreasons.hasNext()) {
			InvalidityReason reason = itreasons.next();
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
