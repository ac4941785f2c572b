/*
 * Stores a component's properties as RDF triples on this bean's identity in the bean space's
 * model. Names and descriptions are xsd:string literals that can hold several values, user-defined
 * properties are links to other beans, and the empty-string-equals-null setting is an xsd:boolean
 * literal. Each property has set, add, remove, get and has methods, plus a yes/no validity check
 * and a collector of InvalidityReason objects. isValid and getValidity combine the checks for all
 * four properties. Single-value setters delete every existing triple for the predicate first, so
 * they replace values, while add methods append to them.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class EmptyStringEqualsNullComponentImpl
	extends AbstractRdfBean
	implements EmptyStringEqualsNullComponent
{
	/**
	 * Types reported for this bean: the component class plus the two commons classes. The set is
	 * unmodifiable because this one static instance is returned to every caller.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));
	/**
	 * Returned by getOneAssociatedType: the component class itself, not the commons classes.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT;
	
	public EmptyStringEqualsNullComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public EmptyStringEqualsNullComponentImpl(RdfBeanSpace pBeanSpace)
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
	
	public void setName(String pName)
	{
		// Removing first makes this a replacement; without it the new name would join the old
		// ones.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel()
			.add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	public void setName(Collection<String> pName)
	{
		// Old names are removed before the loop, so an empty collection clears all names, and a
		// null collection fails in the loop only after the names are already gone.
		removeName();
		for (String aux : pName)
			addName(aux);
	}
	
	public void addName(String pName)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	public void removeName(String pName)
	{
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	public Collection<String> getName()
	{
		// Values that are not literals are skipped silently here, while the validity checks report
		// them.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// A HashSet collapses duplicate strings and has no defined order.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings()
						.toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}
	public String getOneName()
	{
		Collection<String> all = getName();
		if(all.isEmpty())
			return null;
		// Because getName returns a HashSet, which name comes back is unspecified when there are
		// several.
		return all.iterator().next();
	}
	
	public boolean hasName()
	{
		// Matches any object for the predicate, including non-literals, so this can be true while
		// getName is empty.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	public boolean isNameValid()
	{
		// No values means valid; the loop stops at the first failing value.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{
			if (! value.isLiteral())
				result = false;
			else
			{
				// A value passes only if it is a literal, has a datatype, that datatype equals
				// xsd:string, and its lexical form is valid under the datatype mappings.
				if (! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
					result = false;
			}
			if (! result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		// Adds at most one reason per bad value: the first of NOT_A_LITERAL, NO_TYPE, WRONG_TYPE
		// or WRONG_LEXICAL_REPRESENTATION that applies. For example, a literal typed xsd:integer
		// gives WRONG_TYPE. The 3 is only an initial capacity.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (! value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Same replace pattern as setName: every existing link is dropped before the new one is
		// added.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel()
			.add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		// An empty collection leaves no links; the removal happens before the loop runs.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
			addUserDefinedProperty(aux);
	}
	
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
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
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	public boolean hasUserDefinedProperty()
	{
		// True for any object on this predicate, whether or not it resolves to a
		// UserDefinedProperty.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				// A value is valid only if the space resolves it to a bean whose class is
				// UserDefinedProperty or a subtype; a null result or any exception counts as
				// invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (! result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values)
		{
			// Types are read before the try block so that every failure branch can put them in its
			// violation.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (! UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}	
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
			catch (Exception ex)
			{
				// An exception while resolving gives the same violation as an unresolvable or
				// wrongly typed value.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
	
	public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull)
	{
		// Clears every value so that exactly one boolean triple remains after the add.
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		getModel()
			.add(newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN));
	}
	
	public Boolean getEmptyStringEqualsNull()
	{
		Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		// Returns null when no value is stored; otherwise the literal is converted through the
		// datatype mappings as xsd:boolean.
		return aux == null? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeEmptyStringEqualsNull()
	{
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
	}
	
	public boolean hasEmptyStringEqualsNull()
	{
		// Checks only that a triple exists, not that its value is a valid boolean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));
	}
	
	public boolean isEmptyStringEqualsNullValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;
		for (Element value : values)
		{
			if (! value.isLiteral())
				result = false;
			else
			{
				// Same rule as for names, but the datatype must be xsd:boolean.
				if (! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
					result = false;
			}
			if (! result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons()
	{
		// Same first-match classification as for names, checked against xsd:boolean.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		for (Element value : values)
		{
			if (! value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel()
			.add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription)
	{
		// Replaces every description with the collection's contents; an empty collection clears
		// them all.
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}
	
	public void addDescription(String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		// Non-literal descriptions are dropped, and duplicates collapse because the result is a
		// HashSet.
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings()
						.toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	public boolean hasDescription()
	{
		// True for any description triple, even one that getDescription would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (! value.isLiteral())
				result = false;
			else
			{
				// A description passes only if it is a literal typed xsd:string with a valid
				// lexical form.
				if (! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
					result = false;
			}
			if (! result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		// Adds at most one reason per bad description, chosen in the same order as for names.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (! value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else 
			{
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	protected Collection<URIRef> getRestrictedProperties()
	{
		// The empty set means this bean declares no restricted properties.
		return Collections.emptySet();
	}
	
	public boolean isValid()
	{
		// Short-circuits, so it stops checking at the first property that fails.
		return isNameValid() && isUserDefinedPropertyValid() && isEmptyStringEqualsNullValid() && isDescriptionValid();
	}
	
	public Validity getValidity()
	{
		// Unlike isValid, this gathers reasons from all four properties without stopping, so every
		// problem is reported.
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getEmptyStringEqualsNullInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}
}
