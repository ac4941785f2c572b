/*
 * Maps a sort-listener resource onto a Java bean whose accessors read and write triples through
 * the model from getModel(), with the bean's identity as subject. Name and description are stored
 * as xsd:string literals, while user-defined property and on-sort refer to other beans resolved
 * through the bean space. Each property has the same accessors: set replaces every triple for its
 * predicate, add appends, remove drops one value or all of them, get reads values back and has
 * tests for any triple. Per-property checks feed isValid, which stops at the first failure, and
 * getValidity, which gathers reasons from all four. Only on-sort carries a cardinality limit of
 * one value.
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

public class SortListenerImpl extends AbstractRdfBean implements SortListener 
{
	/**
	 * Wrapped as unmodifiable so callers of getAssociatedTypes cannot change this shared static
	 * set; besides the sort-listener class it also holds the has-name and has-description types.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZE_SORT_LISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME})));

	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SORT_LISTENER;

	/**
	 * Binds the bean to an existing identity element; the one-argument constructor leaves choosing
	 * the identity to the superclass.
	 */
	public SortListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public SortListenerImpl(RdfBeanSpace pBeanSpace)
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
	 * Removing first turns this into a replace: afterwards the bean holds this one name triple,
	 * however many it held before.
	 */
	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * An empty collection leaves the bean with no name at all, because removeName runs before the
	 * loop.
	 */
	public void setName(Collection<String> pName)
	{
		removeName();
		for(String aux:pName)
		{
			addName(aux);
		}
	}

	/**
	 * Keeps existing names, unlike setName(String), so the property can end up with several
	 * values.
	 */
	public void addName(String pName)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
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
	 * Values that are not literals are skipped without error; the result is a HashSet, so equal
	 * strings merge and order is not defined.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when there is no name; with several names, which one comes back depends on
	 * HashSet iteration order.
	 */
	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True for any triple with this predicate, including a non-literal one that getName would
	 * skip.
	 */
	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * A value passes only as a literal typed xsd:string whose lexical form the datatype mappings
	 * accept; the loop stops at the first failure, and a bean with no names counts as valid.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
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
	 * Unlike isNameValid, every value is checked and each gets at most one reason, chosen in the
	 * order not-a-literal, no type, wrong type, bad lexical form; an untyped literal, for example,
	 * is reported only as NO_TYPE.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for(Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skipping the remaining checks keeps asLiteral from being called on a value that
				// is not a literal.
				continue;
			}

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
		return reasons;
	}

	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for(UserDefinedProperty aux:pUserDefinedProperty)
		{
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Conversion of the stored elements into UserDefinedProperty beans is left to the superclass
	 * getValues overload that takes a target class.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * A value passes only if the bean space resolves it to a bean implementing
	 * UserDefinedProperty; a null result or any exception while resolving counts as invalid. There
	 * is no limit on the number of values.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value : values)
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
			catch(Exception ex)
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

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(Element value : values)
		{
			// Types are read before resolving so that each violation can report which types the
			// offending value carries.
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
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}


	public void setOnSort(ZulEvent pOnSort)
	{
		removeTriples(R2bHelper.P_CZE_ON_SORT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SORT, pOnSort)});
	}

	public void setOnSort(Collection<ZulEvent> pOnSort)
	{
		removeOnSort();
		for(ZulEvent aux:pOnSort)
		{
			addOnSort(aux);
		}
	}

	public void addOnSort(ZulEvent pOnSort)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SORT, pOnSort)});
	}

	public void removeOnSort(ZulEvent pOnSort)
	{
		removeTriple(R2bHelper.P_CZE_ON_SORT, pOnSort);
	}

	public void removeOnSort()
	{
		removeTriples(R2bHelper.P_CZE_ON_SORT);
	}

	public Collection<ZulEvent> getOnSort()
	{
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_SORT);
	}

	public ZulEvent getOneOnSort()
	{
		Collection<ZulEvent> all = getOnSort();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnSort()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SORT));
	}

	/**
	 * Uses the same range check as isUserDefinedPropertyValid, then also fails on more than one
	 * value: two valid events keep result true through the loop, then size 2 makes it false.
	 */
	public boolean isOnSortValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SORT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
			{
			break;
			}
		}
		// The count is checked only when every value passed; otherwise result is already false.
		if (result)
		{
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnSortInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SORT);
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
			}
		}
		// Added whether or not range violations were found; three values, for example, give
		// InvalidCardinality(EXACT, 1, 3). No values at all produces no reason here.
		int aux = values.size();
		if (aux > 1)
		{
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_SORT, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}


	/**
	 * Same replace pattern as setName(String), applied to the description predicate.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for(String aux:pDescription)
		{
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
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
	 * Same conversion as getName: non-literals are dropped and duplicates merge in the HashSet.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Applies the same literal rules as isNameValid, stopping at the first bad value.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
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
	 * Reports one reason per bad value, chosen in the same order as getNameInvalidityReasons.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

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
		return reasons;
	}

	/**
	 * Holds only the on-sort predicate, the one property this bean validates with a cardinality
	 * limit, and is returned by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_CZE_ON_SORT});
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}


	/**
	 * The && chain stops at the first invalid property, so later checks are not run.
	 */
	public boolean isValid()
	{
		return isNameValid() && isUserDefinedPropertyValid() && isOnSortValid() && isDescriptionValid();}

	/**
	 * Unlike isValid, all four collectors always run, so the returned Validity lists problems from
	 * every property at once.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();
		for(InvalidityReason reason : getNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnSortInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		return validity;	}
}
