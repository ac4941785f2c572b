/*
 * Stores and checks the properties of a tree children container as RDF triples in the bean's
 * model, not as instance fields. Name and description are multi-valued string literals,
 * user-defined property holds bean references, and children is kept to one link by its setter.
 * Each property has setters that clear before adding, getters that convert literals through the
 * datatype mappings or resolve beans, and two checks: a boolean test that stops at the first bad
 * value and a collector that reports every bad value. isValid and getValidity combine all four
 * properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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

public class TreeChildrenContainerImpl extends AbstractRdfBean implements TreeChildrenContainer {

	/**
	 * The four types this bean reports as its own; the wrapper makes the shared set read-only, so
	 * getAssociatedTypes can return the same instance to every caller without copying.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_TREE_CHILDREN_CONTAINER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME,
					R2bHelper.C_UI_CONTAINER)));

	/**
	 * Single representative type for getOneAssociatedType, taken from the associated types set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_CHILDREN_CONTAINER;

	/**
	 * Binds the bean to pIdentity within pBeanSpace; the has-methods below match patterns built
	 * from getIdentity().
	 */
	public TreeChildrenContainerImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public TreeChildrenContainerImpl(final RdfBeanSpace pBeanSpace) {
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

	/**
	 * Replaces every stored name with pName: the old name triples are removed first, so swapping
	 * the two steps would delete the value just added.
	 */
	public void setName(final String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears the names before adding, so an empty collection leaves no name; a null collection
	 * throws from the loop after the old names are already removed.
	 */
	public void setName(final Collection<String> pName) {
		removeName();
		for (final String n : pName) addName(n);
	}

	/**
	 * Adds without removing, so names accumulate; getName merges equal strings into one.
	 */
	public void addName(final String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(final String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Non-literal values are skipped here rather than reported; they only show up in isNameValid
	 * and getNameInvalidityReasons. The result is a HashSet, so its order is undefined.
	 */
	public Collection<String> getName() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no name is stored; with several names, whichever the hash set's iterator yields
	 * first, which callers should not rely on.
	 */
	@Override
	public String getOneName() {
		final Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Only checks that some triple with this predicate exists, so it is true even when every
	 * stored value fails isNameValid.
	 */
	@Override
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	@Override
	public boolean isNameValid() {
		// An empty value set passes, so a bean with no name counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
		// Unlike isNameValid this visits every value and adds at most one reason per value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks run in order and the first hit decides the type: a literal typed as
				// an integer gets WRONG_TYPE, and its lexical form is never checked.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 * Drops all stored user-defined property links before linking pUserDefinedProperty, leaving
	 * exactly that one.
	 */
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (final UserDefinedProperty o : pUserDefinedProperty) addUserDefinedProperty(o);
	}

	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	@Override
	public boolean isUserDefinedPropertyValid() {
		// Each value must resolve through the bean space to a bean whose class is a
		// UserDefinedProperty; a value that resolves to null, or whose lookup throws, fails and
		// stops the loop.
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean b = getSpace().get(value);
				if (b != null) {
					result = UserDefinedProperty.class.isAssignableFrom(b.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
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
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (final Element value : values) {
			// Types are read before the lookup so the violation can carry them even when resolving
			// the value throws.
			final Collection<Element> types = getModel().getTypes(value);
			// Wrong class, no bean and an exception all produce the same
			// ObjectPropertyRangeViolation, so the reason does not tell them apart.
			try {
				final RdfBean b = getSpace().get(value);
				if (b != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(b.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * There is no add method for children, and this setter replaces any stored link, keeping it
	 * single-valued.
	 */
	public void setChildren(final Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	@Override
	public Children getChildren() {
		// If the model holds several children links, one is returned with no defined choice; null
		// when there is none.
		final Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	@Override
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Same resolution check as isUserDefinedPropertyValid, here against Children.
	 */
	@Override
	public boolean isChildrenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean b = getSpace().get(value);
				if (b != null) {
					result = Children.class.isAssignableFrom(b.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean b = getSpace().get(value);
				if (b != null) {
					if (!Children.class.isAssignableFrom(b.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Removes all stored descriptions first so only the new triple remains.
	 */
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(final Collection<String> pDescription) {
		removeDescription();
		for (final String d : pDescription) addDescription(d);
	}

	public void addDescription(final String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Same conversion as getName: non-literal values are dropped and equal strings merged.
	 */
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same rule as isNameValid, applied to descriptions.
	 */
	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks, including bean
		// lookups in the space, are skipped once one fails.
		return isNameValid() && isUserDefinedPropertyValid() && isChildrenValid() && isDescriptionValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid this runs all four collectors and merges every reason, so a caller sees
		// all problems at once.
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getChildrenInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}
}
