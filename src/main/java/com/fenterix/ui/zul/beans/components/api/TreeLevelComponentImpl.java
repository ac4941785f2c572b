/*
 * Maps an RDF resource onto a tree-level component bean with three properties: user defined
 * property, name and description. Each property lives as triples in the bean space's model, with
 * this bean's identity as subject. Setters clear the property's existing triples before adding,
 * adders only append, and getters read the stored values back. Each property has two validity
 * checks: a boolean one that stops at the first bad value, and one that collects every violation.
 * isValid and getValidity combine the three properties.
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

public class TreeLevelComponentImpl extends AbstractRdfBean implements TreeLevelComponent 
{
	
	/**
	 * The types this bean reports, covering the component class and the name and description
	 * classes. The set is unmodifiable, so getAssociatedTypes can return the shared instance
	 * directly.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
  
	private static final URIRef ONE_ASSOCIATED_TYPE;

  	static 
	{
    	ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    		R2bHelper.C_AZC_TREE_LEVEL_COMPONENT,
    		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
    		R2bHelper.C_COMMONS_HAS_NAME
      	)));
      
	    ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_TREE_LEVEL_COMPONENT;
  	}
 	
	/**
	 * Wraps an existing resource identified by pIdentity.
	 */
	public TreeLevelComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
  
	/**
	 * Takes no identity argument, so identity handling is left to the superclass.
	 */
	public TreeLevelComponentImpl(RdfBeanSpace pBeanSpace)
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
	
	// user defined property
	
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Removing first makes this a replace rather than an append, so afterwards the property
		// holds only the given value.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
  
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		// The property is cleared before the loop runs, so an empty collection leaves it with no
		// values; a null collection throws at the loop after the clear has already happened.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
			addUserDefinedProperty(aux);
	}
  
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
  
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Removes only the triple pointing at this value; other user defined property values stay.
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
		// With several values, which one is returned depends on the collection's iteration order;
		// null means none are stored.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
  
	public boolean hasUserDefinedProperty()
	{
		// Tests only whether any triple with this subject and predicate exists, so it returns true
		// even when the stored values are invalid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
  
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
 
		// A value passes only if the bean space resolves it to a bean whose class is
		// UserDefinedProperty or a subtype. A null lookup or any exception counts as failure, and
		// the loop stops at the first failure; with no values the result stays true.
		for (Element value : values)
		{
    		try
    		{
    			RdfBean aux = getSpace().get(value);  					
      			if (aux != null)
      			{
      				result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
      			}
      			else result = false;
    		}
    		catch (Exception ex)
    		{
    			result = false;
    		}
      
    		if (result == false)
    			break;
  		}  
    
  		return result;
	}
  
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
  		// A HashSet, so reasons that compare equal are kept once.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
 
		for (Element value : values)
  		{
  			// Types are read before the lookup, so the violation still reports the value's types
  			// even when the lookup throws.
  			Collection<Element> types = getModel().getTypes(value);
    		try
    		{
    			// Mirrors isUserDefinedPropertyValid, but every failing value adds a range
    			// violation instead of stopping the loop.
    			RdfBean aux = getSpace().get(value);
      			if (aux != null)
      			{
        			if (UserDefinedProperty.class.isAssignableFrom(aux.getClass()) == false)
          				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
            					value, 
            					UserDefinedProperty.class, types));  
      			}
      			else  
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
          					value, 
          					UserDefinedProperty.class, types));
    		}
    		catch (Exception ex)
    		{
    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
        					value, 
       						UserDefinedProperty.class, types));
    		}  
  		}  
  
		return reasons;
	}
	
	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		// The name is stored as a literal typed xsd:string.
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
		// Matches the lexical value and the xsd:string datatype together, so a name stored with
		// another datatype is not removed.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  	}
  
	public void removeName()
 	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
 
	public Collection<String> getName()
  	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
  		// Values that are not literals are skipped here, so they never show up in the result, yet
  		// isNameValid still reports them as invalid.
  		Collection<String> values = new HashSet<String>(literals.size());

  		for (Element literal : literals)
  		{
    		if (literal.isLiteral())
    		{
      			values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    		}
  		}

  		return values;
	}
  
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
  
	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
    
		for (Element value : values)
    	{
    		// A value fails if it is not a literal, has no datatype, has a datatype other than
    		// xsd:string, or has a lexical form the datatype mappings reject; an empty property is
    		// valid.
    		if (value.isLiteral() == false) 
    		{
    			result = false;    
      		}   
    		else if (value.asLiteral().hasDatatype() == false  
    			|| XSD.STRING.equals(value.asLiteral().getDatatype()) == false
        		|| getDtMappings().isValid(value.asLiteral()) == false) 
    		{
    			result = false;    
      		}
      	
    		if (result == false) 
    			break;
    	}

    	return result;
   	}
  
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

		for (Element value : values)
  		{
    		if (value.isLiteral() == false)
    		{
      			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, 
          				value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));     
    		}
    		else
    		{
      			// The checks run in order (missing datatype, then wrong datatype, then bad lexical
      			// form), so each literal gets at most one reason; for example, a literal typed
      			// xsd:int yields only WRONG_TYPE.
      			LiteralRangeViolationType type = null;
      			if (value.asLiteral().hasDatatype() == false)
      			{
      				type = LiteralRangeViolationType.NO_TYPE;
      			}
      			else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      			{                  
      				type = LiteralRangeViolationType.WRONG_TYPE;
      			}
      			else if (getDtMappings().isValid(value.asLiteral()) == false)
      			{
        			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;  
      			}
      
				// A null type means the literal passed every check.
				if (type != null)                                                                                                                                                 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, 
											value, XSD.STRING, type));
    		}

  		}

  		return reasons;
	}
	
	
	public void setDescription(String pDescription)
  	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  		// Like setName, this replaces every description with one xsd:string literal.
  		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
  
	public void setDescription(Collection<String> pDescription)
  	{
		removeDescription();
  		// Clears before adding, so an empty collection leaves no description.
  		for (String aux : pDescription)
  			addDescription(aux);
	}
 
	public void addDescription(String pDescription)
  	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
  
	public void removeDescription(String pDescription)
  	{
		// Matches value and datatype together, as removeName does.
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

		for (Element literal : literals)
		{
			// Non-literal values are dropped silently; isDescriptionValid reports them.
			if (literal.isLiteral())
			{
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
  	}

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
  
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
    
		for (Element value : values)
    	{
    		// Uses the same rules as isNameValid: the value must be a literal typed xsd:string
    		// with a valid lexical form.
    		if (value.isLiteral() == false) 
    		{
    			result = false;    
      		} 
    		else if (value.asLiteral().hasDatatype() == false  
    			|| XSD.STRING.equals(value.asLiteral().getDatatype()) == false
        		|| getDtMappings().isValid(value.asLiteral()) == false) 
    		{
    			result = false;    
      		}
        
    		if (result == false)
    			break;
    	}      

	    return result;
  	}
  
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values)
  		{
			if (value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, 
       			value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));            
			}
    		else
    		{
      			// The reasons are ranked as in getNameInvalidityReasons, so each literal gets at
      			// most one.
      			LiteralRangeViolationType type = null;
      			if (value.asLiteral().hasDatatype() == false)
      			{
      				type = LiteralRangeViolationType.NO_TYPE;
      			}
      			else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      			{                  
      				type = LiteralRangeViolationType.WRONG_TYPE;
      			}
      			else if (getDtMappings().isValid(value.asLiteral()) == false)
      			{
      				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;  
      			}
      
      			if (type != null)                               
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, 
             			value, XSD.STRING, type));
    		}
  		}
		
		return reasons;
  	}
	
    
	protected Collection<URIRef> getRestrictedProperties()
	{
		// No property of this bean is restricted.
		return Collections.emptySet();
	}
	
	
	public boolean isValid()
	{
    	// The checks short-circuit, so once one property fails the later checks are not run.
    	return isUserDefinedPropertyValid() 
    		&& isNameValid()
			&& isDescriptionValid();
  	}
  
	public Validity getValidity()
	{
    	// Unlike isValid, this gathers the reasons from all three properties without stopping at
    	// the first failure.
    	Validity validity = new Validity();
    
    	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
    	{
    		validity.addInvalidityReason(reason);
    	}
       
   		for (InvalidityReason reason : getNameInvalidityReasons())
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
