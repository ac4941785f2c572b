/*
 * Acts as an RDF-backed bean for an entity-at-index selector. Every accessor reads or writes
 * triples in the shared model whose subject is this bean's identity, using helpers inherited from
 * AbstractRdfBean. It handles three properties. The user-defined property holds object values that
 * are resolved through the bean space, while name and description hold xsd:string literals.
 * Setters clear a property before writing, add appends another value, and remove deletes one value
 * or all of them. isValid stops at the first bad value, while getValidity collects every violation
 * across the three properties.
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

public class EntityAtIndexSelectorImpl
    extends AbstractRdfBean
    implements EntityAtIndexSelector
{

	/**
	 * Types returned by getAssociatedTypes. Wrapping in an unmodifiable set stops callers from
	 * altering this shared static instance.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_AZC_ENTITY_AT_INDEX_SELECTOR,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_COMMONS_HAS_NAME)));

	/**
	 * The single type reported by getOneAssociatedType: the selector class, not the name or
	 * description types.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ENTITY_AT_INDEX_SELECTOR;

	/**
	 * Binds the bean to an existing identity element in the given space.
	 */
	public EntityAtIndexSelectorImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Takes no identity; the superclass constructor decides what identity the bean gets.
	 */
	public EntityAtIndexSelectorImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Clears every existing value before adding this one, so after the call the property holds
	 * exactly the given value.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * Clears first, then adds each element in the collection's iteration order. An empty
	 * collection leaves the property with no values at all.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
			addUserDefinedProperty(aux);
	}

	/**
	 * Appends without clearing, so the property can hold several values at once.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * Removes only the triple that links this identity to the given value; other values stay.
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns null when there are no values. When there are several, the one returned follows the
	 * iteration order of the collection that getValues returns.
	 */
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		// Matches on subject and predicate only, so any stored object counts, even one that would
		// fail validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * A value passes only if the bean space resolves it to a bean whose class is a
	 * UserDefinedProperty. A null lookup or any exception counts as a failure, and the loop stops
	 * at the first failing value. With no values the method returns true.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		RdfBean aux;
		for (Element value : values)
		{
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// Unlike isUserDefinedPropertyValid, this does not stop early. Each failing value adds an
		// ObjectPropertyRangeViolation with the same cause, whether the lookup returned a bean of
		// the wrong class, returned null or threw.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values)
		{
			// The types are read before the lookup, so the violation can still report them when
			// the lookup throws.
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
				{
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Same replace pattern as setUserDefinedProperty, but the value is stored as a literal typed
	 * xsd:string.
	 */
	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	public void setName(Collection<String> pName)
	{
		removeName();
		for (String aux : pName)
			addName(aux);
	}

	public void addName(String pName)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	public void removeName(String pName)
	{
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Values that are not literals are silently skipped. Each literal's value is converted to a
	 * Java String through the datatype mappings, and because the result is a HashSet, equal
	 * strings collapse into one.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				// The cast relies on the mappings returning a String for xsd:string.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when there are no names. Because getName returns a HashSet, which name comes
	 * back with several values is not defined by insertion order.
	 */
	@Override
	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * A value passes only if it is a literal whose datatype is exactly xsd:string and whose
	 * lexical form the mappings accept. The loop stops at the first failure, and an empty property
	 * is valid.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Runs its checks in a fixed order (not a literal, no datatype, wrong datatype, bad lexical
	 * form) and reports only the first failing check for each value. For example, an untyped
	 * literal yields NO_TYPE, and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Mirrors setName for the description property: clear, then add one xsd:string literal.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}

	public void addDescription(String pDescription)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Same conversion as getName. Non-literals are dropped, and duplicate strings collapse in the
	 * HashSet.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when empty; otherwise the first element of the HashSet from getDescription.
	 */
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same rules as isNameValid, applied to description values.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Same ordered checks as getNameInvalidityReasons, with at most one reason per description
	 * value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		// An empty set, so this bean declares no restricted properties to the base class.
		return Collections.emptySet();
	}

	/**
	 * Short-circuits: once the user-defined property values fail, name and description are not
	 * examined.
	 */
	public boolean isValid()
	{
		return isUserDefinedPropertyValid() &&
			isNameValid() &&
			isDescriptionValid();
	}

	/**
	 * Runs all three reason collectors in full and merges their results into one Validity, so a
	 * caller sees every problem, not just the first.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}
}
