package com.fenterix.ui.zul.beans.components.api;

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

/**
 * Bean view of one RDF resource: each property is stored as triples on this identity in the model,
 * so every getter reads the model anew and every setter writes to it.
 */
public class OpenComponentImpl extends AbstractRdfBean implements OpenComponent
{
		public OpenComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
		{
				super(pBeanSpace, pIdentity);
		}
		
		public OpenComponentImpl(RdfBeanSpace pBeanSpace)
		{
				super(pBeanSpace);
		}
		/**
		 * All three type URIs are listed here but getOneAssociatedType reports only the open
		 * component type; the set is wrapped unmodifiable so callers cannot change it.
		 */
		private static final Set<URIRef> ASSOCIATED_TYPES = 
											Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{//associated types
																									R2bHelper.C_AZC_OPEN_COMPONENT,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_COMMONS_HAS_NAME
																									})));
		
		private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_OPEN_COMPONENT;
		
		public Set<URIRef> getAssociatedTypes()
		{                                    
				return ASSOCIATED_TYPES;          
		}
			
		public URIRef getOneAssociatedType()
		{
				return ONE_ASSOCIATED_TYPE;                              
		}
		/**
		 * Single-value setter: removes every existing name triple first, so the property ends with
		 * exactly this one value whatever it held before.
		 */
		public void setName ( String pName)
		{
				// delete all triples of this property
				removeTriples(R2bHelper.P_COMMONS_NAME);
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,pName, XSD.STRING)});
		
		}

			
		/**
		 * Clears all names, then adds each element; an empty collection leaves no name, and a null
		 * collection throws after the old values are already removed.
		 */
		public void setName ( Collection<String> pName)
		{
				// delete all triples of this property
				removeName();
				// add each value
				for ( String aux : pName ) addName(aux);
		}
	
		/**
		 * Adds alongside existing values; the model is not checked for a duplicate first.
		 */
		public void addName ( String pName)
		{
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,pName, XSD.STRING)});
		
		}
	
		public void removeName ( String pName)
		{
				removeTriple(R2bHelper.P_COMMONS_NAME,pName, XSD.STRING);
		}
	
		public void removeName ()
		{
				removeTriples(R2bHelper.P_COMMONS_NAME);
		}

		public Collection<String> getName ()
		{
				//get a list of values
				Collection<Element> literals = getValues (R2bHelper.P_COMMONS_NAME);
				// A HashSet merges literals that convert to the same Java string, so the result
				// can be smaller than the number of triples.
				Collection<String> values = new HashSet<String>(literals.size());
				//for each value
				for ( Element oneLiteral: literals)
				{
						// Non-literal values are skipped silently here; only the validity methods
						// report them.
						if(oneLiteral.isLiteral())
						{
								//add the converted value
								values.add((String) getDtMappings().toJava(oneLiteral.asLiteral().getValue(), XSD.STRING));
						}
				}
				//return the mapped values
				return values;
		}
	
		/**
		 * Order comes from the HashSet, so with several names the one returned is not stable.
		 */
		public String getOneName()
		{
				Collection<String> all = getName();
				//if there is at least one return this
				if(all.isEmpty()) return null;
				else return all.iterator().next();
		}
	
		public boolean hasName()
		{
				// Tests for any triple with this subject and predicate, so it is true even when
				// getName returns an empty set because all values are non-literals.
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
		}
	
		/**
		 * Name has no cardinality limit, so any number of well-typed string literals is valid and
		 * an absent name is valid too.
		 */
		public boolean isNameValid()
		{
				boolean result = true;
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
				//for each value
				for ( Element aux : values)
				{
						//check if the value holds the restrictions
						if(!aux.isLiteral())
						{
								result = false;
						}
						else if(!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype()) || !getDtMappings().isValid(aux.asLiteral()))
						{
								result = false;
						}
			
						// Stops at the first bad value; getNameInvalidityReasons collects every
						// one.
						if(!result) break;
				}
				return result;
		}
	
		public Collection<InvalidityReason> getNameInvalidityReasons()
		{
				// Each value gets at most one reason: the checks run in order (no datatype, wrong
				// datatype, bad lexical form) and the first failure wins.
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		            
				//for each value
				for ( Element aux : values )
				{
						//check if the value holds the restrictions
						if(!aux.isLiteral())
						{
								reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
						}
						else
						{
								LiteralRangeViolationType type = null;
								if(!aux.asLiteral().hasDatatype())
										type = LiteralRangeViolationType.NO_TYPE;
								else if(!XSD.STRING.equals(aux.asLiteral().getDatatype()))
										type = LiteralRangeViolationType.WRONG_TYPE;
								else if(!getDtMappings().isValid(aux.asLiteral()))
										type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
								if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,aux, XSD.STRING, type));
						}
				}
				return reasons;
		}
		/**
		 * Clears the property before adding, so any number of earlier values becomes exactly one.
		 */
		public void setUserDefinedProperty ( UserDefinedProperty pUserDefinedProperty)
		{
				// delete all triples of this property
				removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
		
		}

			
		/**
		 * Old values are removed before the loop, so an exception partway leaves only the values
		 * added so far.
		 */
		public void setUserDefinedProperty ( Collection<UserDefinedProperty> pUserDefinedProperty)
		{
				// delete all triples of this property
				removeUserDefinedProperty();
				// add each value
				for ( UserDefinedProperty aux : pUserDefinedProperty ) addUserDefinedProperty(aux);
		}
	
		public void addUserDefinedProperty ( UserDefinedProperty pUserDefinedProperty)
		{
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
		
		}
	
		public void removeUserDefinedProperty ( UserDefinedProperty pUserDefinedProperty)
		{
				removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
		}
	
		public void removeUserDefinedProperty ()
		{
				removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		}

		public Collection<UserDefinedProperty> getUserDefinedProperty ()
		{
				return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		}
	
		public UserDefinedProperty getOneUserDefinedProperty()
		{
				Collection<UserDefinedProperty> all = getUserDefinedProperty();
				//if there is at least one return this
				if(all.isEmpty()) return null;
				else return all.iterator().next();
		}
	
		public boolean hasUserDefinedProperty()
		{
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
		}
	
		/**
		 * A value counts only if the bean space resolves it to a bean whose class is a
		 * UserDefinedProperty; a null result or any exception makes it invalid.
		 */
		public boolean isUserDefinedPropertyValid()
		{
				boolean result = true;
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
				//for each value
				for ( Element aux : values)
				{
						//check if the value holds the restrictions
			
						try
						{
								RdfBean value = getSpace().get(aux);
								if(value != null) result = UserDefinedProperty.class.isAssignableFrom(value.getClass());
								else result = false;
						}
						catch(Exception ex)
						{
								result = false;
						}
			
						if(!result) break;
				}
				return result;
		}
	
		public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
		{
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		            
				//for each value
				for ( Element aux : values )
				{
						//check if the value holds the restrictions
						Collection<Element> types = getModel().getTypes(aux);
						try
						{
								RdfBean value = getSpace().get(aux);
								if(value != null)
								{
										if(!UserDefinedProperty.class.isAssignableFrom(value.getClass()))
												reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, aux, UserDefinedProperty.class, types));
								}
								else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, aux, UserDefinedProperty.class, types));
						}
						catch(Exception ex)
						{
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, aux, UserDefinedProperty.class, types));
						}
				}
				return reasons;
		}
		/**
		 * Same replace-all pattern as setName: the old descriptions are removed before the new one
		 * is added.
		 */
		public void setDescription ( String pDescription)
		{
				// delete all triples of this property
				removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription, XSD.STRING)});
		
		}

			
		public void setDescription ( Collection<String> pDescription)
		{
				// delete all triples of this property
				removeDescription();
				// add each value
				for ( String aux : pDescription ) addDescription(aux);
		}
	
		public void addDescription ( String pDescription)
		{
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription, XSD.STRING)});
		
		}
	
		public void removeDescription ( String pDescription)
		{
				removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription, XSD.STRING);
		}
	
		public void removeDescription ()
		{
				removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		}

		public Collection<String> getDescription ()
		{
				//get a list of values
				Collection<Element> literals = getValues (R2bHelper.P_COMMONS_DESCRIPTION);
				Collection<String> values = new HashSet<String>(literals.size());
				//for each value
				for ( Element oneLiteral: literals)
				{
						if(oneLiteral.isLiteral())
						{
								//add the converted value
								values.add((String) getDtMappings().toJava(oneLiteral.asLiteral().getValue(), XSD.STRING));
						}
				}
				//return the mapped values
				return values;
		}
	
		public String getOneDescription()
		{
				Collection<String> all = getDescription();
				//if there is at least one return this
				if(all.isEmpty()) return null;
				else return all.iterator().next();
		}
	
		public boolean hasDescription()
		{
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
		}
	
		/**
		 * Same rules as isNameValid, applied to descriptions, with no cardinality check.
		 */
		public boolean isDescriptionValid()
		{
				boolean result = true;
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
				//for each value
				for ( Element aux : values)
				{
						//check if the value holds the restrictions
						if(!aux.isLiteral())
						{
								result = false;
						}
						else if(!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype()) || !getDtMappings().isValid(aux.asLiteral()))
						{
								result = false;
						}
			
						if(!result) break;
				}
				return result;
		}
	
		public Collection<InvalidityReason> getDescriptionInvalidityReasons()
		{
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		            
				//for each value
				for ( Element aux : values )
				{
						//check if the value holds the restrictions
						if(!aux.isLiteral())
						{
								reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
						}
						else
						{
								LiteralRangeViolationType type = null;
								if(!aux.asLiteral().hasDatatype())
										type = LiteralRangeViolationType.NO_TYPE;
								else if(!XSD.STRING.equals(aux.asLiteral().getDatatype()))
										type = LiteralRangeViolationType.WRONG_TYPE;
								else if(!getDtMappings().isValid(aux.asLiteral()))
										type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
								if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,aux, XSD.STRING, type));
						}
				}
				return reasons;
		}
		/**
		 * Open is the one restricted property here: at most one boolean literal is allowed.
		 */
		public void setOpen ( Boolean pOpen)
		{
				// delete all triples of this property
				removeTriples(R2bHelper.P_AZC_OPEN);
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN,pOpen, XSD.BOOLEAN)});
		
		}

			
		public void setOpen ( Collection<Boolean> pOpen)
		{
				// delete all triples of this property
				removeOpen();
				// add each value
				for ( Boolean aux : pOpen ) addOpen(aux);
		}
	
		public void addOpen ( Boolean pOpen)
		{
				// add the new value
				getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN,pOpen, XSD.BOOLEAN)});
		
		}
	
		public void removeOpen ( Boolean pOpen)
		{
				removeTriple(R2bHelper.P_AZC_OPEN,pOpen, XSD.BOOLEAN);
		}
	
		public void removeOpen ()
		{
				removeTriples(R2bHelper.P_AZC_OPEN);
		}

		public Collection<Boolean> getOpen ()
		{
				//get a list of values
				Collection<Element> literals = getValues (R2bHelper.P_AZC_OPEN);
				// Since only true and false exist after conversion, duplicates merge and the set
				// holds at most two elements.
				Collection<Boolean> values = new HashSet<Boolean>(literals.size());
				//for each value
				for ( Element oneLiteral: literals)
				{
						if(oneLiteral.isLiteral())
						{
								//add the converted value
								values.add((Boolean) getDtMappings().toJava(oneLiteral.asLiteral().getValue(), XSD.BOOLEAN));
						}
				}
				//return the mapped values
				return values;
		}
	
		public Boolean getOneOpen()
		{
				Collection<Boolean> all = getOpen();
				//if there is at least one return this
				if(all.isEmpty()) return null;
				else return all.iterator().next();
		}
	
		public boolean hasOpen()
		{
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
		}
	
		/**
		 * Value checks run first; the size check runs only if they all pass, so two valid literals
		 * give false here.
		 */
		public boolean isOpenValid()
		{
				boolean result = true;
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		
				//for each value
				for ( Element aux : values)
				{
						//check if the value holds the restrictions
						if(!aux.isLiteral())
						{
								result = false;
						}
						else if(!aux.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aux.asLiteral().getDatatype()) || !getDtMappings().isValid(aux.asLiteral()))
						{
								result = false;
						}
			
						if(!result) break;
				}
				//if value is holding the restriction; verify the size of the collection
				if(result)
				{
						// Counts raw triples, not converted values, so two literals that map to
						// the same Boolean still break the limit.
						int aux = values.size();
						//check if it is holding the cardinality
						if(!(aux <= 1)) result = false;
				}
				return result;
		}
	
		/**
		 * Unlike isOpenValid, the cardinality is checked even when value violations were found, so
		 * both kinds can be reported together.
		 */
		public Collection<InvalidityReason> getOpenInvalidityReasons()
		{
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				//get a list of values
				Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		            
				//for each value
				for ( Element aux : values )
				{
						//check if the value holds the restrictions
						if(!aux.isLiteral())
						{
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,aux, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
						}
						else
						{
								LiteralRangeViolationType type = null;
								if(!aux.asLiteral().hasDatatype())
										type = LiteralRangeViolationType.NO_TYPE;
								else if(!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype()))
										type = LiteralRangeViolationType.WRONG_TYPE;
								else if(!getDtMappings().isValid(aux.asLiteral()))
										type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
								if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,aux, XSD.BOOLEAN, type));
						}
				}
				int aux = values.size();
				// Reported as EXACT 1, although zero values pass here; for example three values
				// give expected 1, actual 3.
				if(!(aux <= 1)) reasons.add(new InvalidCardinality (R2bHelper.P_AZC_OPEN, Cardinality.EXACT, 1, aux));
				return reasons;
		}

	    /**
	     * Lists the properties that carry a cardinality restriction, which matches the check done
	     * only for Open.
	     */
	    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{ R2bHelper.P_AZC_OPEN });
	    
	    protected Collection<URIRef> getRestrictedProperties ()
	    {
	    	return RESTRICTED_PROPERTIES;
	    }
		/**
		 * Short-circuits at the first invalid property; getValidity collects all of them.
		 */
		public boolean isValid()
		{
				return isNameValid() && isUserDefinedPropertyValid()
						 && isDescriptionValid()
						 && isOpenValid()
						;
		}
	
		/**
		 * Gathers reasons in a fixed property order: name, user defined property, description,
		 * then open.
		 */
		public Validity getValidity()
		{
				Validity validity = new Validity();
				//add all the invalidities of the property Name
				Collection<InvalidityReason> reasons = getNameInvalidityReasons();
				for (InvalidityReason reason : reasons){validity.addInvalidityReason(reason);}
				//add all the invalidities of the property UserDefinedProperty
				reasons = getUserDefinedPropertyInvalidityReasons();
				for (InvalidityReason reason : reasons){validity.addInvalidityReason(reason);}
				//add all the invalidities of the property Description
				reasons = getDescriptionInvalidityReasons();
				for (InvalidityReason reason : reasons){validity.addInvalidityReason(reason);}
				//add all the invalidities of the property Open
				reasons = getOpenInvalidityReasons();
				for (InvalidityReason reason : reasons){validity.addInvalidityReason(reason);}
		
		
		
				return validity;
		}
}
