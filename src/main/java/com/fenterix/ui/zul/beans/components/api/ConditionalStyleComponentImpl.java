/*
 * Maps one RDF resource onto a Java bean for a conditional-style component, storing each property
 * value as a triple in the bean's model through the AbstractRdfBean helpers. Every property has
 * the same group of accessors: setters that clear the predicate and then add, getters that turn
 * stored values into Java objects, presence checks against the model, and a boolean check plus a
 * reason collector for validation. Name and description hold xsd:string literals and may have
 * several values. Conditional style, conditional style class and user-defined property point to
 * other beans that are resolved through the bean space. isValid and getValidity combine the five
 * per-property checks.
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

public class ConditionalStyleComponentImpl extends AbstractRdfBean
                          implements ConditionalStyleComponent
{

      /**
       * Types this bean answers to: the component class plus the name and description classes. The
       * set is wrapped unmodifiable and shared by every instance, so a caller of
       * getAssociatedTypes that tries to change it gets UnsupportedOperationException.
       */
      private static final Set<URIRef> ASSOCIATED_TYPES = 
           Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_CONDITIONAL_STYLE_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));
           
      /**
       * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
       */
      private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CONDITIONAL_STYLE_COMPONENT;
      
      /**
       * Passes both the bean space and the resource identity to AbstractRdfBean; the constructor
       * below passes only the space and leaves the identity to the superclass.
       */
      public ConditionalStyleComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
      {
            super(pBeanSpace, pIdentity);
      }
      
      public ConditionalStyleComponentImpl(RdfBeanSpace pBeanSpace)
      {
           super(pBeanSpace);
      }
      
      
        @Override
        public Set<URIRef> getAssociatedTypes()
        {
             return ConditionalStyleComponentImpl.ASSOCIATED_TYPES;
        }

        @Override
        public URIRef getOneAssociatedType()
        {
            return ConditionalStyleComponentImpl.ONE_ASSOCIATED_TYPE;
        }    

        @Override
        public void setName(String pName)
        {
            // Name triples are cleared first so the new name replaces earlier ones instead of
            // joining them.
            this.removeTriples(R2bHelper.P_COMMONS_NAME);
            // The literal is typed xsd:string, the same datatype that isNameValid and
            // getNameInvalidityReasons require.
            this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
        }
		
        public void setName(Collection<String> pName)
        {
            // Removing first makes this a replace. An empty collection leaves no name at all. A
            // null collection throws NullPointerException in the loop, but only after the old
            // names are gone.
            this.removeName();
            for (String aux : pName)
            {
                this.addName(aux);
            }
        }
		
        public void addName(String pName)
        {	
            // Nothing is removed here, so names accumulate; getName returns them as a set, so two
            // equal strings come back once.
            this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
        }
        
	@Override
        public void removeName(String pName)
        {
            // Only the triple whose value and xsd:string datatype match is removed; other names
            // stay.
            this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
        }
		
        public void removeName()
        {
            this.removeTriples(R2bHelper.P_COMMONS_NAME);
        }

        @Override
        public Collection<String> getName()
        {
            // Values that are not literals are skipped silently here; getNameInvalidityReasons is
            // the way to see them.
            Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
            // A HashSet drops repeated strings and has no defined iteration order.
            Collection<String> values = new HashSet<String>(literals.size());
            for (Element literal : literals)
            {
                if (literal.isLiteral())
                {
                    // Converts the literal value to Java through the datatype mappings for
                    // xsd:string; the cast relies on that mapping yielding a String.
                    values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                }
            }
            return values;
        }

        @Override
        public String getOneName() 
        {
            // The first element of the unordered set is taken, so with several names the choice is
            // arbitrary. Null means no literal name exists, even if non-literal values are stored.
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
            // Matches any triple with this subject and predicate, whatever its value, so this can
            // be true while getOneName returns null because the only value is not a literal.
            return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
        }

        public boolean isNameValid()
        {
            Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
            // A value passes only if it is a literal, has a datatype, that datatype is xsd:string
            // and the datatype mappings accept it. The loop stops at the first failure, and no
            // values at all counts as valid.
            boolean result = true;
            for (Element value : values)
            {
                if (!value.isLiteral())
                {
                    result = false;

                } 
                else if ( !value.asLiteral().hasDatatype()
                                  || !XSD.STRING.equals(value.asLiteral().getDatatype()) 
                                  || !this.getDtMappings().isValid(value.asLiteral()))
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
            // The capacity of 3 is only a sizing hint; the set grows as needed.
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
            for (Element value : values)
            {
                // One reason per failing value, so unlike isNameValid this does not stop at the
                // first bad value.
                if (!value.isLiteral())
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                }
                else
                {
                    LiteralRangeViolationType type = null;
                    // The first failing test decides the type. For example, a literal typed
                    // xsd:int gets WRONG_TYPE and its lexical form is never checked, and a literal
                    // with no datatype gets NO_TYPE.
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
                    // A null type means the literal passed all three tests and adds no reason.
                    if (type != null)
                    {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                    }
                }
            }
            return reasons;

        }
    
        @Override
        public void setConditionalStyle(ConditionalStringList pConditionalStyle)
        {
            // Single-valued: earlier conditional style links are removed before the new one is
            // added.
            this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE);
            this.getModel().add(this.newTriple(R2bHelper.P_AZC_CONDITIONAL_STYLE, pConditionalStyle));
        }

        @Override
        public ConditionalStringList getConditionalStyle()
        {
            // Only the first linked bean is returned, cast to ConditionalStringList; the result is
            // null when none is linked.
            Collection values = this.getValues(ConditionalStringList.class, R2bHelper.P_AZC_CONDITIONAL_STYLE);       
            return (values.isEmpty()) ? null : (ConditionalStringList) values.iterator().next();
        }

        @Override
        public void removeConditionalStyle()
        {
            this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE);
        }
	
        @Override
        public boolean hasConditionalStyle()
        {
            return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONDITIONAL_STYLE));
        }
	
        @Override
        public boolean isConditionalStyleValid()
        {
            Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE);
            boolean result = true;
            // A value passes only if the bean space resolves it to a bean whose class is or
            // implements ConditionalStringList. A null lookup or any exception counts as a
            // failure, and the loop stops at the first one.
            for (Element value : values)
            {
                  try
                  {
                                RdfBean aux = this.getSpace().get(value);
                                if (aux != null)
                                {
                                 // isAssignableFrom accepts any implementing class, not just one
                                 // exact class.
                                 result = ConditionalStringList.class.isAssignableFrom(aux.getClass());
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
	
        @Override
        public Collection<InvalidityReason> getConditionalStyleInvalidityReasons()
        {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE);
            for (Element value : values)
            {
                 // Types are read before the lookup, so the reason carries them even when
                 // resolving the value throws.
                 Collection<Element> types = this.getModel().getTypes(value);
                 try
                 {
                             RdfBean aux = this.getSpace().get(value);
                             // An unresolved value, a bean of another class and a failed lookup
                             // all give the same kind of violation, so the reasons do not tell
                             // these cases apart.
                             if (aux != null)
                             {
                              if (! (ConditionalStringList.class.isAssignableFrom(aux.getClass())) )     
                                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE, value, ConditionalStringList.class, types));
                             }
                             else
                             {
                                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE, value, ConditionalStringList.class, types));
                             }
                 }
                 catch (Exception ex)
                 {
                             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE, value, ConditionalStringList.class, types));
                 }
            }
            return reasons;
        }
		
        @Override
        public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
        {
            // Replaces every user-defined property with this one; addUserDefinedProperty keeps the
            // others.
            this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
            this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
        }
		
        @Override
        public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
        {
            // Clears and then adds each item in iteration order, so an empty collection leaves
            // none and a null one throws after the clear.
            this.removeUserDefinedProperty();
            for (UserDefinedProperty aux : pUserDefinedProperty)
            {
                this.addUserDefinedProperty(aux);
            }
        }
		
        @Override
        public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
        {
            this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
        }
        
        @Override
        public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
        {
            this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
        }
		
        @Override
        public void removeUserDefinedProperty()
        {
            this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        }
		
        @Override
        public Collection<UserDefinedProperty> getUserDefinedProperty()
        {
            // The beans come straight from getValues for the class, with no literal conversion as
            // in getName.
            return this.getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        }
		
        @Override
        public UserDefinedProperty getOneUserDefinedProperty()
        {
            // Takes the first element in that collection's own order, or returns null when there
            // are none.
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
		
        @Override
        public boolean hasUserDefinedProperty()
        {
               return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
        }
        
        @Override
        public boolean isUserDefinedPropertyValid()
        {
            // Same rule as isConditionalStyleValid, with UserDefinedProperty as the required bean
            // type.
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
	
        @Override	
        public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
        {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            // Collects a violation for every failing value rather than stopping, so getValidity
            // can report all of them.
            Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
            for (Element value : values)
            {
                 // Read outside the try so the types are still attached when the bean lookup
                 // throws.
                 Collection<Element> types = this.getModel().getTypes(value);
                 try
                 {
                             RdfBean aux = this.getSpace().get(value);
                             if (aux != null)
                             {
                              if (! (UserDefinedProperty.class.isAssignableFrom(aux.getClass())) )     
                                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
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

    
        @Override
        public void setConditionalStyleClass(ConditionalStyleClassList pConditionalStyleClass)
        {
            // Single-valued: existing style class links are removed before the new one is added.
            this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
            this.getModel().add(this.newTriple(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, pConditionalStyleClass));
        }

        @Override
        public ConditionalStyleClassList getConditionalStyleClass()
        {
            Collection values = this.getValues(ConditionalStyleClassList.class, R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);       
            // The first linked bean is returned as a ConditionalStyleClassList, or null when none
            // is linked.
            return (values.isEmpty()) ? null : (ConditionalStyleClassList) values.iterator().next();
        }

        @Override
        public void removeConditionalStyleClass()
        {
            this.removeTriples(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
        }
	
        @Override
        public boolean hasConditionalStyleClass()
        {
            return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS));
        }
	
        @Override
        public boolean isConditionalStyleClassValid()
        {
            // Same rule as isConditionalStyleValid, with ConditionalStyleClassList as the required
            // bean type; no values counts as valid.
            Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
            boolean result = true;
            for (Element value : values)
            {
                  try
                  {
                                RdfBean aux = this.getSpace().get(value);
                                if (aux != null)
                                {
                                 result = ConditionalStyleClassList.class.isAssignableFrom(aux.getClass());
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
	
        @Override
        public Collection<InvalidityReason> getConditionalStyleClassInvalidityReasons()
        {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS);
            for (Element value : values)
            {
                  // Types are fetched before the lookup so every violation, including one from a
                  // thrown exception, carries them.
                  Collection<Element> types = this.getModel().getTypes(value);
                  try
                  {
                              RdfBean aux = this.getSpace().get(value);
                              if (aux != null)
                              {
                               if (! (ConditionalStyleClassList.class.isAssignableFrom(aux.getClass())) )     
                                     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, value, ConditionalStyleClassList.class, types));
                              }
                              else
                              {
                                       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, value, ConditionalStyleClassList.class, types));
                              }
                  }
                  catch (Exception ex)
                  {
                              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITIONAL_STYLE_CLASS, value, ConditionalStyleClassList.class, types));
                  }
            }
            return reasons;
        }
    
        @Override
        public void setDescription(String pDescription)
        {
            // Clears all descriptions so the one given replaces them; the literal is typed
            // xsd:string to match isDescriptionValid.
            this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
            this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        }
		
        @Override
        public void setDescription(Collection<String> pDescription)
        {
            // Replace semantics as in setName(Collection): the old descriptions are gone even when
            // the loop then adds nothing or throws on null.
            this.removeDescription();
            for (String aux : pDescription)
            {
                this.addDescription(aux);
            }
        }
		
        @Override
        public void addDescription(String pDescription)
        {
            this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
        }
		
        @Override
        public void removeDescription(String pDescription)
        {	
            this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
        }

        @Override
        public void removeDescription()
        {
            this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        }
	
        @Override
        public Collection<String> getDescription()
        {
            // Non-literal values are skipped, and equal strings collapse into one entry of the
            // unordered set.
            Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
            Collection<String> values = new HashSet<String>(literals.size());
            for (Element literal : literals)
            {
                if (literal.isLiteral())
                {
                    values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                }
            }
            return values;
        }
	
        @Override
        public String getOneDescription()
        {
            // With several descriptions the returned one is whichever the set yields first.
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
	
        @Override
        public boolean hasDescription()
        {
            // True for any value under the predicate, including ones that getDescription ignores.
            return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
        }

        @Override
        public boolean isDescriptionValid()
        {
            // Passes only literals typed xsd:string that the datatype mappings accept, and stops
            // at the first failure.
            Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
            boolean result = true;
            for (Element value : values)
            {
                if (!value.isLiteral())
                {
                    result = false;

                } 
                else if ( !value.asLiteral().hasDatatype()
                                  || !XSD.STRING.equals(value.asLiteral().getDatatype()) 
                                  || !this.getDtMappings().isValid(value.asLiteral()))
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

        @Override 
        public Collection<InvalidityReason> getDescriptionInvalidityReasons()
        {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
            for (Element value : values)
            {
                if (!value.isLiteral())
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                }
                else
                {
                    // The checks run in the order NO_TYPE, WRONG_TYPE,
                    // WRONG_LEXICAL_REPRESENTATION, and the first failure decides the reason.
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
                    if (type != null)
                    {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                    }
                }
            }
            return reasons;

        }
	
	/**
	 * No property of this bean is marked restricted; the empty set returned is immutable.
	 */
	protected Collection<URIRef> getRestrictedProperties()
        {
            return Collections.<URIRef>emptySet();
        } 

          @Override
        public  boolean isValid()
        {          
            // The && chain short-circuits, so checks after the first failing one never run; a bean
            // with no stored values is valid.
            return this.isNameValid() && this.isConditionalStyleValid() && this.isUserDefinedPropertyValid() && this.isConditionalStyleClassValid() && this.isDescriptionValid() ;
        }
      
        public Validity getValidity()
        {
            // Unlike isValid, every collector runs, so the result holds reasons for all five
            // properties, added in the order name, conditional style, user-defined property, style
            // class, description.
            Validity validity = new Validity();

            for (InvalidityReason reason : this.getNameInvalidityReasons())
            {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason: this.getConditionalStyleInvalidityReasons())
            {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason: this.getUserDefinedPropertyInvalidityReasons())
            {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason: this.getConditionalStyleClassInvalidityReasons())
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
