/*
 * Maps an RDF resource in a bean space onto a Java bean for a multi-value selector, exposing three
 * properties: user-defined properties (links to other beans), plus name and description (string
 * literals). Every accessor reads or writes triples about this bean's identity in the shared model
 * returned by getModel(), so changes are seen at once by anything else using that model. Each
 * property has the same set of operations: replace, add, remove, read all, read one, test
 * presence, and validate. The per-property checks are then combined by isValid() and
 * getValidity().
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

public class MultiValueSelectorImpl
extends AbstractRdfBean
implements MultiValueSelector
{
	/**
	 * Built once in the static block and shared by every instance; it is wrapped as unmodifiable
	 * so callers of getAssociatedTypes() cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static
	{
		final Set<URIRef> types = new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_MULTI_VALUE_SELECTOR,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_COMMONS_HAS_NAME));
		ASSOCIATED_TYPES = Collections.unmodifiableSet(types);
		// Also a member of ASSOCIATED_TYPES, so the single type reported is always one of the full
		// set.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_MULTI_VALUE_SELECTOR;
	}

	/**
	 * Wraps an existing identity in the given space; the one-argument constructor below leaves the
	 * choice of identity to AbstractRdfBean.
	 */
	public MultiValueSelectorImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public MultiValueSelectorImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/*********************************************************************************/
	/********************************* implements RdfBean ****************************/
	/*********************************************************************************/
	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
	/********************************* implements has_user_defined_property ****************************/
	public void setUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty)
	{
		// Removes every existing value before adding, so afterwards the given value is the only
		// one for this property.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	public void setUserDefinedProperty(
			final Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		// Clears first, then adds each element. An empty collection leaves the property with no
		// values. A null collection fails in the loop after the old values are already gone.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
		{
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty)
	{
		// Appends without removing, so the property can hold several values at once.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
		
	public void removeUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@SuppressWarnings("unchecked")
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() 
	{
		// Returns null when there are no values; when there are several, the one returned depends
		// on the collection's iteration order.
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		// True if any triple with this subject and property exists, whether or not its value would
		// pass validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	public boolean isUserDefinedPropertyValid()
	{
		// A value is valid only if the space resolves it to a bean whose class implements
		// UserDefinedProperty. A null result or any exception counts as invalid, and the loop
		// stops at the first failure. No values at all gives true.
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (final Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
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
			{
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// Unlike the boolean check, this visits every value and records one
		// ObjectPropertyRangeViolation per bad value. Duplicates collapse according to the
		// reason's equals.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (final Element value : values)
		{
			// Looked up before the try block so the value's model types can go into the report in
			// all three failure branches.
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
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
	
	
	/********************************* implements has_name ****************************/
	public void setName(
			final String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		// Stored as a literal typed XSD.STRING, which is exactly what isNameValid() later
		// requires.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	public void setName(
			final Collection<String> pName)
	{
		removeName();
		for (String aux : pName)
		{
			addName(aux);
		}
	}

	public void addName(
			final String pName)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
		
	public void removeName(
			final String pName)
	{
		// Matches on both the lexical value and the XSD.STRING datatype, so an untyped literal
		// with the same text is not removed.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	public Collection<String> getName()
	{
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Non-literal values are skipped silently, and the HashSet merges equal strings. For
		// example, two literals both reading "a" give a one-element result.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName() 
	{
		final Collection<String> all = getName();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	public boolean isNameValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (final Element value : values)
		{
			// A value passes only if it is a literal, has a datatype, that datatype is XSD.STRING,
			// and the datatype mappings accept its lexical form. An untyped "abc" fails at the
			// second test.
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

	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (final Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// The first failing test decides the kind: NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION. As a result, each literal yields at most one
				// reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) 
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
	
	/********************************* implements has_description ****************************/
	public void setDescription(
			final String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Description handling mirrors name handling: a typed string literal, replaced wholesale
		// by the single-value setter.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void setDescription(
			final Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	public void addDescription(
			final String pDescription)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
		
	public void removeDescription(
			final String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	public Collection<String> getDescription()
	{
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals)
		{
			if (literal.isLiteral())
			{
				// Converts through the datatype mappings rather than taking the raw lexical value,
				// so the result is whatever toJava yields for XSD.STRING.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() 
	{
		final Collection<String> all = getDescription();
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

	public boolean isDescriptionValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values)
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

	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values)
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
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) 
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
		// This bean declares no restricted properties to the superclass.
		return Collections.emptySet();
	}
	
	
	@Override
	public boolean isValid()
	{
		// Short-circuits, so the name and description checks are skipped once user-defined
		// properties fail.
		return (isUserDefinedPropertyValid()
			&& isNameValid()
			&& isDescriptionValid());
	}

	@Override
	public Validity getValidity()
	{
		// Gathers reasons from all three properties without short-circuiting, so it can report
		// more problems than isValid() reveals.
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

  
	
}
