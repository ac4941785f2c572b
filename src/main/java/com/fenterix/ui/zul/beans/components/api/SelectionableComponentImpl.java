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

/**
 * <p>
 * In accordance with the definition in the OWL file a Java-Bean representing a
 * Selectionable component can carry the following properties:
 * <ul>
 * <li>select - cardinality: 0..1, Type: Boolean</li>
 * <li>hasUserDefinedProperty - cardinality: 0..*, Type:
 * {@link UserDefinedProperty}</li>
 * <li>name - cardinality: 0..*, Type: String</li>
 * <li>description - cardinality: 0..*, Type: String</li>
 * </ul>
 * </p>
 */
public class SelectionableComponentImpl extends AbstractRdfBean implements
		SelectionableComponent
{

	/**
	 * Besides the component class itself, the bean claims the name and description classes, so a
	 * resource carrying any of these types matches this bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_AZC_SELECTIONABLE_COMPONENT,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_COMMONS_HAS_NAME })));

	/**
	 * This is the primary type among the associated types.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECTIONABLE_COMPONENT;

	/**
	 * Create a Selectionable for the given identity
	 */
	public SelectionableComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Create a Selectionable for a newly created identity
	 */
	public SelectionableComponentImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * Return the Set of associated Types
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	/**
	 * Return the one associated Type
	 */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Set the name to the given value. All previous values will be removed!
	 */
	public void setName(String pName)
	{
		// Removing first makes this a replace rather than an append; adding before removing would
		// delete the new value too.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName,
						XSD.STRING) });
	}

	/**
	 * Set the name to the given values. All previous values will be removed!
	 */
	public void setName(Collection<String> pName)
	{
		// All names are cleared before the loop, so an empty collection leaves the bean with no
		// name at all.
		removeName();
		for (String aux : pName)
		{
			addName(aux);
		}
	}

	/**
	 * Add the given value<br>
	 * If it is the same value as the already stored one, nothing will be done.
	 */
	public void addName(String pName)
	{
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName,
						XSD.STRING) });
	}

	/**
	 * Remove the given value<br>
	 * If it is not in the store, nothing will be done.
	 */
	public void removeName(String pName)
	{
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	/**
	 * Removes all values
	 */
	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Returns all values
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Collecting into a HashSet collapses duplicate strings, so the result can be smaller than
		// the number of stored triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			// Non-literal values are skipped silently here; isNameValid and
			// getNameInvalidityReasons are what report them.
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns a value
	 */
	@Override
	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty())
		{
			return null;
		}
		// With several names the HashSet decides which one comes back, so the choice is not stable
		// across calls.
		return all.iterator().next();
	}

	/**
	 * Returns <code>true</code> if this property has values
	 */
	public boolean hasName()
	{
		// This matches any triple with this property, including non-literal ones that getName
		// skips, so it can be true while getName is empty.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Returns <code>true</code> if all values have the correct type and format.
	 */
	public boolean isNameValid()
	{
		// With no values the loop never runs and the property counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			// The loop stops at the first bad value; getNameInvalidityReasons is the one that
			// walks every value.
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns all detected invalidities
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// The checks run from coarsest to finest, so each value gets at most one reason: a
				// literal without a datatype is never also reported as the wrong type.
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
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Set the select to the given value. All previous values will be removed!
	 */
	@Override
	public void setSelect(Boolean pSelect)
	{
		// Select has cardinality 0..1, so the old value is removed before the single new one is
		// added.
		removeTriples(R2bHelper.P_AZC_SELECT);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_SELECT, pSelect,
						XSD.BOOLEAN) });
	}

	/**
	 * Return the value.
	 */
	@Override
	public Boolean getSelect()
	{
		// Only one value is read here even if the store holds several.
		Element aux = getValue(R2bHelper.P_AZC_SELECT);
		// A missing value maps to null rather than false, so callers can tell an unset select from
		// a false one.
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes the value
	 */
	@Override
	public void removeSelect()
	{
		removeTriples(R2bHelper.P_AZC_SELECT);
	}

	/**
	 * Returns <code>true</code> if this property has a value
	 */
	@Override
	public boolean hasSelect()
	{
		// This checks for any triple with the select property, whether or not it holds a valid
		// boolean.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECT));
	}

	/**
	 * Returns <code>true</code> if all values have the correct type and format.
	 */
	@Override
	public boolean isSelectValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SELECT);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns all detected invalidities
	 */
	@Override
	public Collection<InvalidityReason> getSelectInvalidityReasons()
	{
		// Select has the same coarse-to-fine checks as name, but against XSD boolean.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SELECT);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SELECT,
						value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_SELECT, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Set the userDefinedProperty to the given value. All previous values will
	 * be removed!
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// The old values are removed first so that exactly one user defined property remains.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
	}

	/**
	 * Set the userDefinedProperty to the given values. All previous values will
	 * be removed!
	 */
	public void setUserDefinedProperty(
			Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		// Clearing first means an empty collection removes every user defined property.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
		{
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Add the given value<br>
	 * If it is the same value as the already stored one, nothing will be done.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
	}

	/**
	 * Remove the given value<br>
	 * If it is not in the store, nothing will be done.
	 */
	public void removeUserDefinedProperty(
			UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty);
	}

	/**
	 * Removes all values
	 */
	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns all values
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		// Values are resolved as UserDefinedProperty beans by the bean space.
		return getValues(UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns a value
	 */
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Returns <code>true</code> if this property has values
	 */
	public boolean hasUserDefinedProperty()
	{
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Returns <code>true</code> if all values have the correct type and format.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				// A value counts as valid only if the space resolves it to a bean whose class is a
				// UserDefinedProperty.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = UserDefinedProperty.class
							.isAssignableFrom(aux.getClass());
				}
				else
				{
					// A value the space cannot resolve to any bean is invalid.
					result = false;
				}
			}
			catch (Exception ex)
			{
				// Any failure while resolving the value is treated as invalid instead of being
				// passed on.
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns all detected invalidities
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values)
		{
			// The types are read before the lookup so that every violation, including one caused
			// by an exception, can report what the value actually is.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux
							.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				}
				else
				{
					// The unresolved, wrong-class and exception cases all produce the same range
					// violation.
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Set the description to the given value. All previous values will be
	 * removed!
	 */
	public void setDescription(String pDescription)
	{
		// As with name, removing before adding turns this into a replace.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	/**
	 * Set the description to the given values. All previous values will be
	 * removed!
	 */
	public void setDescription(Collection<String> pDescription)
	{
		// An empty collection leaves no description.
		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	/**
	 * Add the given value<br>
	 * If it is the same value as the already stored one, nothing will be done.
	 */
	public void addDescription(String pDescription)
	{
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	/**
	 * Remove the given value<br>
	 * If it is not in the store, nothing will be done.
	 */
	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/**
	 * Removes all values
	 */
	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Returns all values
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Duplicate description strings collapse into one entry in the set.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns a value
	 */
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty())
		{
			return null;
		}
		// With several descriptions, which one is returned is not fixed.
		return all.iterator().next();
	}

	/**
	 * Returns <code>true</code> if this property has values
	 */
	public boolean hasDescription()
	{
		// This is true for any triple with this property, even one that getDescription skips.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Returns <code>true</code> if all values have the correct type and format.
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
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns all detected invalidities
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Description is validated against XSD string in the same order as name.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Returns all properties with cardinality restrictions
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		// No property is listed with cardinality restrictions, so even the 0..1 limit on select is
		// not checked through this list.
		return Collections.emptySet();
	}

	/**
	 * Returns <code>true</code> if and only if the attached RDF representation
	 * is valid for this Java-Bean definition.
	 */
	public boolean isValid()
	{
		// This short-circuits at the first invalid property; getValidity gathers reasons from all
		// four.
		return isNameValid() && isSelectValid() && isUserDefinedPropertyValid()
				&& isDescriptionValid();
	}

	/**
	 * Returns the {@link Validity} (detected invalidities) for this Java-Bean
	 */
	public Validity getValidity()
	{
		// Every property's reasons are added, so one call reports all problems, not just the
		// first.
		Validity validity = new Validity();

		for (InvalidityReason reason : getNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getSelectInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
