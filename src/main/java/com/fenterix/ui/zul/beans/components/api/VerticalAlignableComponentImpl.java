package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * RDF-backed bean for a vertically alignable component. Each property is stored as triples on this
 * bean's identity, and every property has the same set of accessors: set, add, remove, get,
 * getOne, has, and two validity checks.
 */
public class VerticalAlignableComponentImpl extends
      AbstractRdfBean
      implements
      VerticalAlignableComponent {
        	
   /**
    * Read-only set of type URIs that this bean maps to. Callers cannot change it, so returning the
    * same instance from getAssociatedTypes is allowed.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections
         .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
               R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT,
         

               R2bHelper.C_COMMONS_HAS_DESCRIPTION,
         
               R2bHelper.C_COMMONS_HAS_NAME)));
	
	/**
	 * Primary type of this bean. It is one of the entries in ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT;
	
	
    /**
     * Wraps an existing identity in the given bean space.
     */
    public VerticalAlignableComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * The superclass decides the identity when none is given.
     */
    public VerticalAlignableComponentImpl(RdfBeanSpace pBeanSpace){
        super(pBeanSpace);
    }
	
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
	
  	/**
	 * Set a single <code>Name</code> value for this bean to the specified one.  Removes other occurrences.
	 * @param pName <code>String</code> value of the <code>Name</code> property
	 */
  public void setName(String pName) {
      
      // Removing first makes this a replace, so after the call exactly one Name triple remains.
      removeTriples(R2bHelper.P_COMMONS_NAME);
      
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }
  
	/**
	 * Set multiple <code>Name</code> values for this bean to the specified ones. Removes
	 * other occurrences.
	 * @param pName Collection of <code>String</code>s corresponding to
	 *            <code>Name</code> values
	 */
  public void setName(Collection<String> pName) {
      
      // Clears all old values before adding. An empty collection leaves the bean with no Name at
      // all.
      removeName();
      
      // Values that are equal as triples may collapse into one statement in the model, depending
      // on the model's add semantics.
      for (String aux: pName) { 
          addName(aux);
      }       
  }

	/**
	 * Add a <code>Name</code> values to this bean.
	 * @param pName String corresponding to <code>Name</code>
	 */
  public void addName(String pName) {
      
      // Each value is stored as an xsd:string typed literal. Validation later requires exactly
      // that datatype.
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }

	/**
	 * Removes a single <code>Name</code>  values from this bean.
	 * @param pName <code>String</code> value of the <code>Name</code> property
	 */
  public void removeName(String pName) {
      // Matches on both value and datatype. A Name stored with any other datatype is not removed
      // by this call.
      removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }
  
	/**
	 * Removes all <code>Name</code>  values from this bean.
	 */
  public void removeName() {     
      removeTriples(R2bHelper.P_COMMONS_NAME);
  }
			

	/**
	 * Get the <code>Name</code> values for this bean.
	 * @return Collection of <code>String</code>s corresponding to
	 *         <code>Name</code> values
	 */
  public Collection<String> getName() {
      
      // Raw objects of the Name predicate. Some may not be literals.
      Collection<Element> literals 
              = getValues(R2bHelper.P_COMMONS_NAME);
      
      // A HashSet drops duplicate strings. Order is not kept, so two equal names stored under
      // different literals come back as one.
      Collection<String> values = new HashSet<String>(literals.size());
      
      for (Element literal: literals) {
          // Non-literal objects are skipped silently here. They are reported only by the validity
          // methods.
          if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                                       literal.asLiteral().getValue(), 
                                       XSD.STRING));
          }
      }
      
      return values;
  }

	/**
	 * Get one of the <code>Name</code> values for this bean.
	 * @return <code>String</code>s corresponding to <code>Name</code> 
	 *         values or null if none exists.
	 */
  @Override
  public String getOneName() {
      // The result comes from a HashSet, so which value is returned is unspecified when there are
      // several. Null means there are none.
      Collection<String> all = getName();
      if (all.isEmpty()) {
          return null;
      }
      return all.iterator().next();
  }
      

  /**
   * Whether this bean has at least one Name statement.
   * @return <code>boolean</code> <code>true</code> if a Name value exists;
   *         otherwise <code>false</code>
   */
  public boolean hasName() {
      // A subject–predicate pattern. It is true for any object, including one that is not a valid
      // literal.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }
  
  /**
   * Used in determining whether the value of Name property is valid.  
   * Only returns true if all statements with this predicated are valid, 
   * otherwise false.
   * NOTE: Validity of the predicate value is not checked, as the statement
   * won't exist if predicate is not valid for this bean.
   * @return <code>boolean</code> <code>true</code> if all property's
   *         statements have valid objects; otherwise <code>false</code>
   */
  public boolean isNameValid() {
	  // Stops at the first bad value. An empty property counts as valid, so Name is optional.
	  Collection<Element> values 
        = getValues(R2bHelper.P_COMMONS_NAME);
      boolean result = true;
      for (Element value: values) {
          if (!value.isLiteral()) {
              result = false;
          } else {
              // A plain literal with no datatype fails as well. Only a literal typed xsd:string
              // passes.
              if (!value.asLiteral().hasDatatype() 
                      || !(XSD.STRING.equals(
                                  value.asLiteral().getDatatype()))) {
                  result = false; 
              } else {
                  // Final check that the lexical form is acceptable for its datatype.
                  if (!getDtMappings().isValid(value.asLiteral())) {
                      result = false;
                  }
              }
          }
          if (!result) { break; }
      }
      return result;
  }
  
  /**
   * Reasons why Name property is not valid.
   * @see #isValid()
   * @return <code>Collection</code> of <code>InvalidityReason</code>
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
      // Unlike isNameValid, this method does not stop early. It collects one reason for every bad
      // value.
      Collection<InvalidityReason> reasons 
              = new HashSet<InvalidityReason>(3);
      
      Collection<Element> values 
	        = getValues(R2bHelper.P_COMMONS_NAME);

      for (Element value: values) {
          if (!value.isLiteral()) {
              reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                       } else {
              // Stays null when the literal passes all checks. In that case no reason is added.
              LiteralRangeViolationType type = null;
              // The checks run in order: missing datatype, then wrong datatype, then bad lexical
              // form. Each value gets at most one reason type.
              if (!value.asLiteral().hasDatatype()) {
                  type = LiteralRangeViolationType.NO_TYPE;
              } else {
                  if (!(XSD.STRING.equals(
                              value.asLiteral().getDatatype()))) {
                      type = LiteralRangeViolationType.WRONG_TYPE;
                  } else {
                      if (!getDtMappings().isValid(value.asLiteral())) {
                          type = LiteralRangeViolationType.
                              WRONG_LEXICAL_REPRESENTATION;
                      }                       
                  }
              }
              if (type != null) {
                  reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
              }
          }
      }
      
      return reasons;
  }
	
	
	/**
	 * Set a single <code>UserDefinedProperty</code> value for this bean to the specified one.  Removes other occurrences.
	 * @param pUserDefinedProperty <code>UserDefinedProperty</code> value of the <code>UserDefinedProperty</code> property
	 */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      
      // Same replace-then-add pattern as setName, but the object is a bean reference rather than a
      // literal.
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }
  
	/**
	 * Set multiple <code>UserDefinedProperty</code> values for this bean to the specified ones. Removes
	 * other occurrences.
	 * @param pUserDefinedProperty Collection of <code>UserDefinedProperty</code>s corresponding to
	 *            <code>UserDefinedProperty</code> values
	 */
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
      
      // An empty collection removes every UserDefinedProperty.
      removeUserDefinedProperty();
      
      for (UserDefinedProperty aux: pUserDefinedProperty) { 
          addUserDefinedProperty(aux);
      }       
  }

	/**
	 * Add a <code>UserDefinedProperty</code> values to this bean.
	 * @param pUserDefinedProperty UserDefinedProperty corresponding to <code>UserDefinedProperty</code>
	 */
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

	/**
	 * Removes a single <code>UserDefinedProperty</code>  values from this bean.
	 * @param pUserDefinedProperty <code>UserDefinedProperty</code> value of the <code>UserDefinedProperty</code> property
	 */
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      // Removes only the triple that points at this particular bean.
      removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }
  
	/**
	 * Removes all <code>UserDefinedProperty</code>  values from this bean.
	 */
  public void removeUserDefinedProperty() {     
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
			

	/**
	 * Get the <code>UserDefinedProperty</code> values for this bean.
	 * @return Collection of <code>UserDefinedProperty</code>s corresponding to
	 *         <code>UserDefinedProperty</code> values
	 */
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
      
      // The values are resolved as typed beans by the superclass.
      return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

	/**
	 * Get one of the <code>UserDefinedProperty</code> values for this bean.
	 * @return <code>UserDefinedProperty</code>s corresponding to <code>UserDefinedProperty</code> 
	 *         values or null if none exists.
	 */
  public UserDefinedProperty getOneUserDefinedProperty() {
      // Which value is returned is unspecified when there are several. Null means there are none.
      Collection<UserDefinedProperty> all = getUserDefinedProperty();
      if (all.isEmpty()) {
          return null;
      }
      return all.iterator().next();
  }
      

  /**
   * Whether this bean has at least one UserDefinedProperty statement.
   * @return <code>boolean</code> <code>true</code> if a UserDefinedProperty
   *         value exists; otherwise <code>false</code>
   */
  public boolean hasUserDefinedProperty() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }
  
  /**
   * Used in determining whether the value of UserDefinedProperty property is valid.  
   * Only returns true if all statements with this predicated are valid, 
   * otherwise false.
   * NOTE: Validity of the predicate value is not checked, as the statement
   * won't exist if predicate is not valid for this bean.
   * @return <code>boolean</code> <code>true</code> if all property's
   *         statements have valid objects; otherwise <code>false</code>
   */
  public boolean isUserDefinedPropertyValid() {
	  // A value is valid only if the bean space resolves it to a bean whose class is
	  // UserDefinedProperty or a subtype of it.
	  Collection<Element> values 
        = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      boolean result = true;
      for (Element value: values) {
      	try {
      	  // Any exception during resolution is treated as invalid rather than passed on to the
      	  // caller.
      	  RdfBean aux = getSpace().get(value);
          if (aux != null) {
              result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
          } else {
              result = false;
          }
        } catch (Exception ex) {
              result = false;
        } 
	    if (!result) { break; }
      }
      return result;
  }
  
  /**
   * Reasons why UserDefinedProperty property is not valid.
   * @see #isValid()
   * @return <code>Collection</code> of <code>InvalidityReason</code>
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
      Collection<InvalidityReason> reasons 
              = new HashSet<InvalidityReason>(3);
	  Collection<Element> values 
	        = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

      for (Element value: values) {
          // The types are looked up before resolution so that each violation can report what the
          // value actually is.
          Collection<Element> types = getModel().getTypes(value);
      	try {
      	  // Each of the three failure paths adds the same kind of violation: wrong class, not
      	  // resolvable, or an exception.
      	  RdfBean aux = getSpace().get(value);
          if (aux != null) {
	          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
	              reasons.add(new ObjectPropertyRangeViolation(
	            		  R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
	          }
          } else {
              reasons.add(new ObjectPropertyRangeViolation(
        		      R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        } catch (Exception ex) {
              reasons.add(new ObjectPropertyRangeViolation(
            		  R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
      
      return reasons;
  }
	
	
	/**
	 * Set a single <code>Valign</code> value for this bean to the specified one.  Removes other occurrences.
	 * @param pValign <code>Valign</code> value of the <code>Valign</code> property
	 */
  @Override
  public void setValign(AlignTypeEnum pValign) {
      
      // Valign is limited to a single value, so this setter is the normal way to write it.
      removeTriples(R2bHelper.P_AZC_VALIGN);
      
      getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
  }
  
	/**
	 * Set multiple <code>Valign</code> values for this bean to the specified ones. Removes
	 * other occurrences.
	 * @param pValign Collection of <code>Valign</code>s corresponding to
	 *            <code>Valign</code> values
	 */
  @Override
  public void setValign(Collection<AlignTypeEnum> pValign) {
      
      // This method can store several values. When it does, isValignValid returns false and an
      // InvalidCardinality reason is reported.
      removeValign();
      
      for (AlignTypeEnum aux: pValign) { 
          addValign(aux);
      }       
  }

	/**
	 * Add a <code>Valign</code> values to this bean.
	 * @param pValign Valign corresponding to <code>Valign</code>
	 */
  @Override
  public void addValign(AlignTypeEnum pValign) {
      
      getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
  }

	/**
	 * Removes a single <code>Valign</code>  values from this bean.
	 * @param pValign <code>Valign</code> value of the <code>Valign</code> property
	 */
  @Override
  public void removeValign(AlignTypeEnum pValign) {
      // Removes only the triple for this particular enum value.
      removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
  }
  
	/**
	 * Removes all <code>Valign</code>  values from this bean.
	 */
  @Override
  public void removeValign() {     
      removeTriples(R2bHelper.P_AZC_VALIGN);
  }
			

	/**
	 * Get the <code>Valign</code> values for this bean.
	 * @return Collection of <code>Valign</code>s corresponding to
	 *         <code>Valign</code> values
	 */
  @Override
  public Collection<AlignTypeEnum> getValign() {
      
      // Enum values are stored as bean references and resolved back to AlignTypeEnum.
      return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_VALIGN);
  }

	/**
	 * Get one of the <code>Valign</code> values for this bean.
	 * @return <code>Valign</code>s corresponding to <code>Valign</code> 
	 *         values or null if none exists.
	 */
  @Override
  public AlignTypeEnum getOneValign() {
      // With a valid bean there is at most one value, so the result is determined. Null means
      // Valign is unset.
      Collection<AlignTypeEnum> all = getValign();
      if (all.isEmpty()) {
          return null;
      }
      return all.iterator().next();
  }
      

  /**
   * Whether this bean has at least one Valign statement.
   * @return <code>boolean</code> <code>true</code> if a Valign value exists;
   *         otherwise <code>false</code>
   */
  @Override
  public boolean hasValign() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALIGN));
  }
  
  /**
   * Used in determining whether the value of Valign property is valid.  
   * Only returns true if all statements with this predicated are valid, 
   * otherwise false.
   * NOTE: Validity of the predicate value is not checked, as the statement
   * won't exist if predicate is not valid for this bean.
   * @return <code>boolean</code> <code>true</code> if all property's
   *         statements have valid objects; otherwise <code>false</code>
   */
  @Override
  public boolean isValignValid() {
	  // Checks the type of each value, then the count.
	  Collection<Element> values 
        = getValues(R2bHelper.P_AZC_VALIGN);
      boolean result = true;
      for (Element value: values) {
      	try {
      	  RdfBean aux = getSpace().get(value);
          if (aux != null) {
              result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
          } else {
              result = false;
          }
        } catch (Exception ex) {
              result = false;
        } 
	    if (!result) { break; }
      }
      // The count is checked only after every value has passed the type check. Zero or one value
      // is accepted.
      if (result) {
            int aux = values.size();
            result = aux <= 1; 
      }
      return result;
  }
  
  /**
   * Reasons why Valign property is not valid.
   * @see #isValid()
   * @return <code>Collection</code> of <code>InvalidityReason</code>
   */
  @Override
  public Collection<InvalidityReason> getValignInvalidityReasons() {
      Collection<InvalidityReason> reasons 
              = new HashSet<InvalidityReason>(3);
	  // The same type checks as for UserDefinedProperty, plus a cardinality check afterwards.
	  Collection<Element> values 
	        = getValues(R2bHelper.P_AZC_VALIGN);

      for (Element value: values) {
          Collection<Element> types = getModel().getTypes(value);
      	try {
      	  RdfBean aux = getSpace().get(value);
          if (aux != null) {
	          if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
	              reasons.add(new ObjectPropertyRangeViolation(
	            		  R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
	          }
          } else {
              reasons.add(new ObjectPropertyRangeViolation(
        		      R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
          }
        } catch (Exception ex) {
              reasons.add(new ObjectPropertyRangeViolation(
            		  R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
        }
      }
      // Example: 2 values give InvalidCardinality(EXACT, 1, 2). Zero values give no reason, which
      // matches isValignValid accepting an unset Valign.
      int aux = values.size();
      if (aux > 1) {
          reasons.add(new InvalidCardinality(R2bHelper.P_AZC_VALIGN, 
                  Cardinality.EXACT, 1, aux));
      }
      
      return reasons;
  }
	
	
  	/**
	 * Set a single <code>Description</code> value for this bean to the specified one.  Removes other occurrences.
	 * @param pDescription <code>String</code> value of the <code>Description</code> property
	 */
  public void setDescription(String pDescription) {
      
      // Replaces every earlier Description with this single xsd:string literal.
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }
  
	/**
	 * Set multiple <code>Description</code> values for this bean to the specified ones. Removes
	 * other occurrences.
	 * @param pDescription Collection of <code>String</code>s corresponding to
	 *            <code>Description</code> values
	 */
  public void setDescription(Collection<String> pDescription) {
      
      // An empty collection leaves the bean with no Description.
      removeDescription();
      
      for (String aux: pDescription) { 
          addDescription(aux);
      }       
  }

	/**
	 * Add a <code>Description</code> values to this bean.
	 * @param pDescription String corresponding to <code>Description</code>
	 */
  public void addDescription(String pDescription) {
      
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

	/**
	 * Removes a single <code>Description</code>  values from this bean.
	 * @param pDescription <code>String</code> value of the <code>Description</code> property
	 */
  public void removeDescription(String pDescription) {
      // Matches on both value and datatype, as removeName does.
      removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }
  
	/**
	 * Removes all <code>Description</code>  values from this bean.
	 */
  public void removeDescription() {     
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }
			

	/**
	 * Get the <code>Description</code> values for this bean.
	 * @return Collection of <code>String</code>s corresponding to
	 *         <code>Description</code> values
	 */
  public Collection<String> getDescription() {
      
      Collection<Element> literals 
              = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      
      // A HashSet drops duplicates and does not keep order.
      Collection<String> values = new HashSet<String>(literals.size());
      
      for (Element literal: literals) {
          // Non-literals are skipped here. They are reported by getDescriptionInvalidityReasons.
          if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                                       literal.asLiteral().getValue(), 
                                       XSD.STRING));
          }
      }
      
      return values;
  }

	/**
	 * Get one of the <code>Description</code> values for this bean.
	 * @return <code>String</code>s corresponding to <code>Description</code> 
	 *         values or null if none exists.
	 */
  public String getOneDescription() {
      // The choice among several values is unspecified. Null means there are none.
      Collection<String> all = getDescription();
      if (all.isEmpty()) {
          return null;
      }
      return all.iterator().next();
  }
      

  /**
   * Whether this bean has at least one Description statement.
   * @return <code>boolean</code> <code>true</code> if a Description value
   *         exists; otherwise <code>false</code>
   */
  public boolean hasDescription() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  
  /**
   * Used in determining whether the value of Description property is valid.  
   * Only returns true if all statements with this predicated are valid, 
   * otherwise false.
   * NOTE: Validity of the predicate value is not checked, as the statement
   * won't exist if predicate is not valid for this bean.
   * @return <code>boolean</code> <code>true</code> if all property's
   *         statements have valid objects; otherwise <code>false</code>
   */
  public boolean isDescriptionValid() {
	  // Uses the same rules as isNameValid. An empty property is valid.
	  Collection<Element> values 
        = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      boolean result = true;
      for (Element value: values) {
          if (!value.isLiteral()) {
              result = false;
          } else {
              if (!value.asLiteral().hasDatatype() 
                      || !(XSD.STRING.equals(
                                  value.asLiteral().getDatatype()))) {
                  result = false; 
              } else {
                  if (!getDtMappings().isValid(value.asLiteral())) {
                      result = false;
                  }
              }
          }
          if (!result) { break; }
      }
      return result;
  }
  
  /**
   * Reasons why Description property is not valid.
   * @see #isValid()
   * @return <code>Collection</code> of <code>InvalidityReason</code>
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
      Collection<InvalidityReason> reasons 
              = new HashSet<InvalidityReason>(3);
      
      Collection<Element> values 
	        = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

      // Every bad value adds its own reason. The loop never stops early.
      for (Element value: values) {
          if (!value.isLiteral()) {
              reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                       } else {
              LiteralRangeViolationType type = null;
              if (!value.asLiteral().hasDatatype()) {
                  type = LiteralRangeViolationType.NO_TYPE;
              } else {
                  if (!(XSD.STRING.equals(
                              value.asLiteral().getDatatype()))) {
                      type = LiteralRangeViolationType.WRONG_TYPE;
                  } else {
                      if (!getDtMappings().isValid(value.asLiteral())) {
                          type = LiteralRangeViolationType.
                              WRONG_LEXICAL_REPRESENTATION;
                      }                       
                  }
              }
              if (type != null) {
                  reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
              }
          }
      }
      
      return reasons;
  }
	
	/**
	 * Lists the properties limited to at most one value. Valign is the only one, which matches the
	 * cardinality check in its validator.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES 
			= Arrays.asList(R2bHelper.P_AZC_VALIGN);
    
    /**
    * Properties of this bean that may hold at most one value.
    */
    protected Collection<URIRef> getRestrictedProperties() {
    	return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Only returns true if the bean is valid, otherwise false.
     * Checks that all attributes are valid, all classes are valid, etc.
     * @return boolean true if the bean is valid, otherwise false
     */
    public boolean isValid() {        
       // Short-circuits, so later checks are skipped once one fails. Use getValidity to get every
       // reason.
       return     isNameValid()         
   	&&     isUserDefinedPropertyValid() 
   	&&     isValignValid() 
 
      && isDescriptionValid();
    }
    
    /**
     * Collects the reasons from all four properties into a single Validity without stopping early.
     * An empty Validity corresponds to isValid() returning true.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        
         Collection<InvalidityReason> reasons;
         
         reasons = getNameInvalidityReasons();
         for (InvalidityReason reason: reasons) {
             validity.addInvalidityReason(reason);
         }

         reasons = getUserDefinedPropertyInvalidityReasons();
         for (InvalidityReason reason: reasons) {
             validity.addInvalidityReason(reason);
         }

         reasons = getValignInvalidityReasons();
         for (InvalidityReason reason: reasons) {
             validity.addInvalidityReason(reason);
         }

         reasons = getDescriptionInvalidityReasons();
         for (InvalidityReason reason: reasons) {
             validity.addInvalidityReason(reason);
         }
         
         return validity;
    }    

}
