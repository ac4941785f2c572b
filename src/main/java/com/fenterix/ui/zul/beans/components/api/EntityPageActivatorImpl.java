/*
 * Presents one resource of an RDF model as a typed bean with three multi-valued properties:
 * user-defined properties, which are references to other beans, and name and description, which
 * are xsd:string literals. Each property is read and written as triples in the bean space's model,
 * with the bean's identity as the subject. Every property has set, add, remove, get, has and two
 * validity accessors. Setters drop all existing triples for the predicate before adding, while
 * adders only append. isValid and getValidity combine the three per-property checks in the same
 * order.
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

public class EntityPageActivatorImpl extends AbstractRdfBean implements EntityPageActivator
{

	/**
	 * Static and shared by every instance, so it is wrapped unmodifiable to keep callers from
	 * changing it for all beans.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_ENTITY_PAGE_ACTIVATOR, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));

	/**
	 * Returned by getOneAssociatedType, and also one of the members of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ENTITY_PAGE_ACTIVATOR;

	/**
	 * Wraps the resource given by pIdentity; the one-argument constructor leaves the choice of
	 * identity to the superclass.
	 */
	public EntityPageActivatorImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public EntityPageActivatorImpl(RdfBeanSpace pBeanSpace)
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
	 * Replaces rather than appends: after this call the given value is the only one stored for the
	 * predicate.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}

	/**
	 * Clears the property first, so an empty collection leaves it with no values at all.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
		{
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Appends without removing anything, so earlier values stay alongside the new one.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}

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
	 * Gives the first value in the collection's iteration order when several are stored, and null
	 * when there are none.
	 */
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate, whatever its object, so it can return
	 * true while isUserDefinedPropertyValid returns false.
	 */
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Returns true for no values; otherwise every value must resolve through the bean space to a
	 * bean implementing UserDefinedProperty, and the loop stops at the first failure.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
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
				// A failed lookup counts as invalid instead of propagating the exception.
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	/**
	 * Unlike the boolean check, visits every value and records one range violation for each bad
	 * one.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values)
		{
			// Read before the try so that every failure branch can report the value's types.
			Collection<Element> types = getModel().getTypes(value);


			try
			{
				RdfBean aux = getSpace().get(value);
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

	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		// Stored as an xsd:string-typed literal, which is the exact form isNameValid accepts.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
	}

	public void setName(Collection<String> pName)
	{
		removeName();
		for (String aux : pName)
		{
			addName(aux);
		}
	}

	public void addName(String pName)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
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
	 * Non-literal values are skipped silently. Results go into a HashSet, so two literals that
	 * convert to the same string, say "a" twice, yield a single entry.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

		return values;
	}

	@Override
	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * A value passes only if it is a literal, typed exactly xsd:string, with a lexical form the
	 * datatype mappings accept; an untyped literal fails.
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
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	/**
	 * The datatype checks run in order NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, and only
	 * the first that applies is recorded per value; for example, an untyped literal yields NO_TYPE
	 * alone.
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
				// type stays null when the literal passes all three checks, and then no reason is
				// added.
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}

		}
		return reasons;
	}

	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Stored as xsd:string, matching what isDescriptionValid requires.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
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
	 * Mirrors getName: non-literals are dropped and equal strings collapse into one entry.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same rule as isNameValid, applied to the description predicate.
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
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	/**
	 * Same ordered classification as getNameInvalidityReasons, one reason at most per value.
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

	protected Collection<URIRef> getRestrictedProperties()
	{
		// No properties are reported as restricted for this type.
		return Collections.emptySet();
	}

	public boolean isValid()
	{
		// Short-circuits, so the name and description checks are skipped once an earlier check
		// fails.
		return isUserDefinedPropertyValid() && isNameValid() && isDescriptionValid();
	}

	/**
	 * Collects the reasons of all three properties without stopping at the first failure, so one
	 * report lists every problem.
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
