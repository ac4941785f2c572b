/*
 * Maps a value-selector resource in an RDF model to a Java bean with three multi-valued
 * properties: links to user-defined properties, plus name and description stored as string
 * literals. Each value is a triple whose subject is the bean's identity. Setters clear the
 * property and then add, adders append, and getters read values back through the bean space or the
 * datatype mappings. Each property has two validity checks: a boolean one that stops at the first
 * bad value, and one that collects every violation. isValid and getValidity combine the three
 * properties in the same order.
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

public class ValueSelectorImpl
    extends AbstractRdfBean
    implements ValueSelector
{
	/**
	 * RDF types this bean answers to, shared by all instances; wrapping the set as unmodifiable
	 * stops callers of getAssociatedTypes from altering it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(
			new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_AZC_VALUE_SELECTOR)));
	
	/**
	 * The one type reported by getOneAssociatedType is the value selector class, not the name or
	 * description classes that also appear in the set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_VALUE_SELECTOR;
	
	

	public ValueSelectorImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	
	/**
	 * No identity is given here, so the superclass decides which resource this bean stands for.
	 */
	public ValueSelectorImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	

	public Set<URIRef> getAssociatedTypes()
	{
		return ValueSelectorImpl.ASSOCIATED_TYPES;
	}

	
	public URIRef getOneAssociatedType()
	{
		return ValueSelectorImpl.ONE_ASSOCIATED_TYPE;
	}
	
	
	
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Removing first turns this into a replace, so only the given value remains under the
		// property.
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}


	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		// Clears the property, then adds each element in iteration order; an empty collection
		// leaves the property with no values.
		this.removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
		{
			this.addUserDefinedProperty(aux);
		}
	}

	
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	

	public void removeUserDefinedProperty()
	{
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		// Returns null when there are no values; otherwise returns whatever the iterator yields
		// first, so the chosen value is not fixed when there are several.
		Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	
	public boolean hasUserDefinedProperty()
	{
		// Checks for any triple matching this subject and predicate, without loading or converting
		// the values.
		return this.getModel().contains(
			MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	
	public boolean isUserDefinedPropertyValid()
	{
		// An empty value set passes; each value must resolve through the bean space to a bean
		// whose class is a UserDefinedProperty.
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		
		for (Element value : values)
		{
			try
			{
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null)
				{
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					// A value that resolves to no bean counts as out of range.
					result = false;
				}
			}
			catch (Exception ex)
			{
				// A failed lookup is treated as invalid rather than propagated.
				result = false;
			}
			
			if (!result)
			{
				// Stops at the first bad value, since one failure decides the result.
				break;
			}
		}
		
		return result;
	}
	

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// Gives each bad value one ObjectPropertyRangeViolation, for the same three cases as
		// isUserDefinedPropertyValid: wrong class, no bean, or a thrown lookup.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		for (Element value : values)
		{
			// Read before the try block so the violation can carry the value's types even when the
			// bean lookup throws.
			Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
									value, UserDefinedProperty.class, types));
					}
					else
					{
						//Valid
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
								value, UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(
					new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
							value, UserDefinedProperty.class, types));
			}
		}
		
		return reasons;
	}



	public void setName(String pName)
	{
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		// Stored as a literal typed xsd:string, which is the type isNameValid later requires.
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}


	@Override
	public void setName(Collection<String> pName)
	{
		this.removeName();
		for (String aux : pName)
		{
			this.addName(aux);
		}
	}

	
	public void addName(String pName)
	{
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	
	public void removeName(String pName)
	{
		// Only a stored triple with the same string and the xsd:string datatype is removed.
		this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	

	public void removeName()
	{
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	
	public Collection<String> getName()
	{
		// Values that are not literals are skipped silently. Literals are converted to String by
		// the datatype mappings and kept in a HashSet, so two literals with the same text come
		// back as one string.
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}
	

	public String getOneName()
	{
		Collection<String> all = this.getName();
		
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	
	public boolean hasName()
	{
		return this.getModel().contains(
			MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	
	public boolean isNameValid()
	{
		// Checks each value in a fixed order: it must be a literal, must have a datatype, that
		// datatype must be xsd:string, and its lexical form must pass the datatype mappings. The
		// first failure ends the loop.
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype())
			{
				result = false;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				result = false;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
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
		// Unlike isNameValid, this keeps going through all values and gives each bad value at most
		// one reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, 
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Stays null when every check passes, and in that case no reason is added.
				// Otherwise it names the first check that failed: an untyped literal gives
				// NO_TYPE, and an xsd:integer literal gives WRONG_TYPE.
				LiteralRangeViolationType type = null;
				
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!this.getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				else
				{
					//Valid
				}
				
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, 
							XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}
	

	public void setDescription(String pDescription)
	{
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Description uses the same storage and checks as name, on its own property.
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}


	@Override
	public void setDescription(Collection<String> pDescription)
	{
		this.removeDescription();
		for (String aux : pDescription)
		{
			this.addDescription(aux);
		}
	}

	
	public void addDescription(String pDescription)
	{
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	
	public void removeDescription(String pDescription)
	{
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	

	public void removeDescription()
	{
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	
	public Collection<String> getDescription()
	{
		// Works like getName: non-literal values are dropped and equal strings collapse into one.
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}
	

	public String getOneDescription()
	{
		Collection<String> all = this.getDescription();
		
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	
	public boolean hasDescription()
	{
		return this.getModel().contains(
			MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	
	public boolean isDescriptionValid()
	{
		// Uses the same four checks, in the same order, as isNameValid.
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype())
			{
				result = false;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				result = false;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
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
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Mirrors getNameInvalidityReasons: a non-literal value gives NOT_A_LITERAL, otherwise the
		// first failed datatype check is reported.
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, 
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
				else if (!this.getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				else
				{
					//Valid
				}
				
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
							XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		// Returns an empty set, so this bean declares no restricted properties.
		return Collections.emptySet();
	}	

	public boolean isValid()
	{
		// Uses short-circuit evaluation, so once one property fails the later checks do not run.
		return 
			this.isUserDefinedPropertyValid() &&
			this.isNameValid() &&
			this.isDescriptionValid();

	}

	public Validity getValidity()
	{
		// Runs all three collectors in full, so every violation is reported. When nothing is wrong
		// the Validity object has no reasons.
		Validity validity = new Validity();

		

		for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : this.getNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : this.getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		return validity;
	}	
	
	
	
}
