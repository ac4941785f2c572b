/*
 * Exposes one RDF resource as typed Java properties: name and description as many-valued
 * xsd:string literals, sort as an xsd:boolean literal, and userDefinedProperty as links to other
 * beans. Every accessor reads or writes triples whose subject is this bean's identity, using the
 * model and helpers inherited from AbstractRdfBean. The class declares no instance fields, so the
 * graph holds all property values. Setters first drop every triple of the property and then add
 * new ones, while add and remove methods touch single values. For each property an is...Valid
 * check stops at the first bad value, a ...InvalidityReasons method lists them all, and isValid
 * and getValidity combine the four properties in turn.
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

/**
 * Bean class implementation for descriptor SortComponent.
 */
@SuppressWarnings("unused") 
public class SortComponentImpl extends AbstractRdfBean 
  implements SortComponent {
  
  //----- Attributes -----
  
  /**
   * Set of associated OWL Types.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES;
  
  /**
   * Initialization of set of associated OWL Types.
   */
  static {
  	// Collects the three type URIs this bean answers for. The HashSet drops a URI that appears
  	// twice, and the Arrays.asList wrapper only feeds the copy.
  	Set<URIRef> aux = new HashSet<URIRef>(Arrays.asList(new URIRef[] { 
  	  R2bHelper.C_AZC_SORT_COMPONENT,
  	  R2bHelper.C_COMMONS_HAS_DESCRIPTION,
  	  R2bHelper.C_COMMONS_HAS_NAME }));
  	  
  	// Wrapped as unmodifiable because the same static set is handed out by getAssociatedTypes to
  	// every caller and every instance; an add or remove through it throws instead of changing the
  	// types of all beans.
  	ASSOCIATED_TYPES = Collections.unmodifiableSet(aux);
  }
  
  /**
   * The type of the bean when it is associated to only one OWL type.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SORT_COMPONENT;
  
  //----- Constructors -----

  /**
   * Constructor with identity already asserted in the graph.
   * @param pBeanSpace the space where this will handle the bean.
   * @param pIdentity the identity of the bean.
   */
  public SortComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }
  
  //---- Constructor for anonymous Bnodes
  
 /**
   * Constructor for an anonymous bnode.
   * @param pBeanSpace the space where this will handle the bean.
   */
  public SortComponentImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }
  
  //---- Methods -----
  
  /**
   * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
   */
  public Set<URIRef> getAssociatedTypes() {
  	// Returns the shared unmodifiable set itself, not a copy, so repeated calls give the identical
  	// object.
  	return ASSOCIATED_TYPES;
  }
  
  /**
   * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
   */
  public URIRef getOneAssociatedType() {
  	// Only the sort component type is reported here, even though the associated set also holds the
  	// name and description types.
  	return ONE_ASSOCIATED_TYPE;
  }
  
  //---- Methods for property name (see SortComponent interface)

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#setName(java.lang.String)
   */
  public void setName(String pName) {
    //Remove previous values
    removeTriples(R2bHelper.P_COMMONS_NAME);
    
    //Add new value
    getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }
  

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#setName(java.util.Collection)
   */
  public void setName(Collection<String> pName) {
    //Remove previous values
    removeName();
    
    //Add all value
    for (String aux : pName) {
      // Each element goes through addName, so it is stored as an xsd:string literal. An empty
      // collection leaves the property with no values after removeName, and a null collection
      // throws NullPointerException after the old values are already gone.
      addName(aux);
    }
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#addName(java.lang.String)
   */
  public void addName(String pName) {
    // Adds without removing, so earlier names stay. getName then returns them all, and getOneName
    // returns whichever one the HashSet yields first.
    getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));  
  }  

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#removeName(java.lang.String)
   */
  public void removeName(String pName) {
    // Passes the same predicate and xsd:string datatype that addName uses, so it targets the
    // literal addName would have written for this string.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#removeName()
   */
  public void removeName() {
    // Drops every triple with the name predicate for this subject, whatever its object or
    // datatype. This includes values that getName would skip as non-literal.
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getName()
   */
  public Collection<String> getName() {
    // Collects all objects of the name predicate, literal or not. Only literals are converted
    // below.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    
    //Convert each literal element to the desired representation
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // Non-literal objects are skipped silently rather than failing. For example, objects "a",
        // "a" and a resource node yield the one-element set {"a"}, because the HashSet merges
        // equal strings.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getOneName()
   */
  public String getOneName() {
    Collection<String> all = getName();
    // The set has no defined order, so with several names the one returned is not predictable.
    // null means no literal name was found.
    return (all.isEmpty() ? null : all.iterator().next());
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#hasName()
   */
  public boolean hasName() {
    // Matches any triple with this subject and predicate, whatever its object. It can therefore be
    // true when every value is a non-literal and getOneName returns null.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#isNameValid()
   */
  public boolean isNameValid() {
    // With no values the loop never runs and the method returns true, so an absent name counts as
    // valid.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    
    boolean result = true;
    for (Element value : values) {
      // A value passes only if it is a literal, carries a datatype, that datatype is exactly
      // xsd:string, and the datatype mappings accept its lexical form. Failing any test makes the
      // whole property invalid.
      if (!value.isLiteral()) {
        result = false;
      }
      else if (value.asLiteral().hasDatatype()
               && XSD.STRING.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral())) {
        //ok
      }
      else {
        result = false;
      }
      
      // accelerate if possible
      if (!result) {
      	// Stops at the first failure, since one bad value already decides the result.
      	// getNameInvalidityReasons is the method that visits every value.
      	break;
      }
    }
    
    return result;
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getNameInvalidityReasons()
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    // Unlike isNameValid, this visits every value and records one reason per bad value. Three is
    // only an initial capacity, not a limit.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
      	// A resource node can't be checked for datatype, so it gets NOT_A_LITERAL and the loop
      	// moves on to the next value.
      	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
      	                                      value, 
      	                                      XSD.STRING, 
      	                                      LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      
      // The checks run in order and stop at the first that fails. An untyped "x" gives NO_TYPE,
      // "5" typed xsd:int gives WRONG_TYPE, and only a literal already typed xsd:string is handed
      // to the mappings, which may report WRONG_LEXICAL_REPRESENTATION.
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      
      // type stays null only when all three checks pass, so valid literals add nothing and an
      // all-valid property yields an empty set.
      if (type != null) {
      	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                              value, 
                                              XSD.STRING, 
                                              type));
      	continue;
      }
    }
    
    return reasons;
  }

  //---- Methods for property sort (see SortComponent interface)

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#setSort(java.lang.Boolean)
   */
  public void setSort(Boolean pSort) {
    //Remove previous values
    removeTriples(R2bHelper.P_AZC_SORT);
    
    //Add new value
    getModel().add(newTriple(R2bHelper.P_AZC_SORT, pSort, XSD.BOOLEAN));
  }

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getSort()
   */
  public Boolean getSort() {
    Element aux = getValue(R2bHelper.P_AZC_SORT);
    // Reads through getValue and gives null when that returns null, so a missing sort is null, not
    // false. A found value is converted as xsd:boolean.
    return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  }

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#removeSort()
   */
  public void removeSort() {
    // Removes every sort triple of this subject. After that getSort returns null and hasSort
    // returns false.
    removeTriples(R2bHelper.P_AZC_SORT);    
  }

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#hasSort()
   */
  public boolean hasSort() {
    // True for any sort triple, including one that isSortValid would reject, such as a literal
    // typed as a string.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SORT));
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#isSortValid()
   */
  public boolean isSortValid() {
    // Uses the same rules as isNameValid but expects xsd:boolean. No value counts as valid, and
    // several valid boolean values also pass because the count is not checked.
    Collection<Element> values = getValues(R2bHelper.P_AZC_SORT);
    
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if (value.asLiteral().hasDatatype()
               && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral())) {
        //ok
      }
      else {
        result = false;
      }
      
      // accelerate if possible
      if (!result) {
      	// The first bad value ends the loop. The per-value reasons come only from
      	// getSortInvalidityReasons.
      	break;
      }
    }
    
    return result;
  }

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getSortInvalidityReasons()
   */
  public Collection<InvalidityReason> getSortInvalidityReasons() {
    // Builds one LiteralRangeViolation for each bad sort value, using xsd:boolean as the expected
    // type and the same order of checks as for name.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    
    Collection<Element> values = getValues(R2bHelper.P_AZC_SORT);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
      	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SORT,
      	                                      value, 
      	                                      XSD.BOOLEAN, 
      	                                      LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      
      if (type != null) {
      	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SORT,
                                              value, 
                                              XSD.BOOLEAN, 
                                              type));
      	continue;
      }
    }
    
    return reasons;
  }  
  //---- Methods for property userDefinedProperty (see SortComponent interface)

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    //Remove previous values
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    
    //Add new value
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }
  

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#setUserDefinedProperty(java.util.Collection)
   */
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
    //Remove previous values
    removeUserDefinedProperty();
    
    //Add all value
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      // Each element is added as a separate link triple through addUserDefinedProperty, after all
      // previous links were removed. A null collection throws only after that removal.
      addUserDefinedProperty(aux);
    }
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
   */
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    // The triple's object is the given bean rather than a literal, and no datatype is given.
    // Earlier links are kept.
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));  
  }  

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
   */
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    // Removes only the link to this bean and leaves the other userDefinedProperty links in place.
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#removeUserDefinedProperty()
   */
  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getUserDefinedProperty()
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    // Lets the inherited getValues turn each linked object into a bean of the requested
    // UserDefinedProperty type, instead of converting literals by hand as getName does.
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getOneUserDefinedProperty()
   */
  public UserDefinedProperty getOneUserDefinedProperty() {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    // With several links the one returned depends on the collection's iteration order. null means
    // there are no links.
    return (all.isEmpty() ? null : all.iterator().next());
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#hasUserDefinedProperty()
   */
  public boolean hasUserDefinedProperty() {
    // Checks only that some link triple exists, not whether its object resolves to a
    // UserDefinedProperty bean.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#isUserDefinedPropertyValid()
   */
  public boolean isUserDefinedPropertyValid() {
    // No links means valid. Each linked object must resolve through the bean space to a bean whose
    // class implements UserDefinedProperty.
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    
    boolean result = true;
    for (Element value : values) {
      try {
        // Resolving the object may fail. Both a null bean and a thrown exception make the link
        // invalid rather than letting the exception reach the caller.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          // isAssignableFrom on the runtime class accepts any subclass or implementation of
          // UserDefinedProperty, not only an exact match.
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        // Catches Exception broadly, so any error raised while resolving becomes a plain false
        // result.
        result = false;
      }
      
      // accelerate if possible
      if (!result) {
      	break;
      }
    }
    
    return result;
  }
  
  
	
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getUserDefinedPropertyInvalidityReasons()
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    // Mirrors isUserDefinedPropertyValid but collects one ObjectPropertyRangeViolation per bad
    // link instead of stopping at the first.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    
    for (Element value : values) {
      // The object's RDF types are read before the try block, so all three failure branches below
      // can record what the object actually is alongside the expected UserDefinedProperty class.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                value,
                UserDefinedProperty.class,
                types));
          }
        }
        else {
          // A link whose object resolves to no bean gets the same violation as one that resolves
          // to the wrong class, so the reason does not tell the two apart.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
              value,
              UserDefinedProperty.class,
              types));
        }
      }
      catch (Exception ex) {
        // A resolution error is also recorded as a range violation rather than being thrown. The
        // error itself is not kept in the reason.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            value,
            UserDefinedProperty.class,
            types));
      }
    }
    
    return reasons;
  }
    
  //---- Methods for property description (see SortComponent interface)

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#setDescription(java.lang.String)
   */
  public void setDescription(String pDescription) {
    //Remove previous values
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    
    //Add new value
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }
  

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#setDescription(java.util.Collection)
   */
  public void setDescription(Collection<String> pDescription) {
    //Remove previous values
    removeDescription();
    
    //Add all value
    for (String aux : pDescription) {
      // Each string goes through addDescription after the old values were removed, so an empty
      // collection clears the description.
      addDescription(aux);
    }
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#addDescription(java.lang.String)
   */
  public void addDescription(String pDescription) {
    // Adds an xsd:string literal next to any existing descriptions without replacing them.
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));  
  }  

  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#removeDescription(java.lang.String)
   */
  public void removeDescription(String pDescription) {
    // Uses the predicate and datatype that addDescription writes, so it matches the literal
    // created for this string.
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#removeDescription()
   */
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getDescription()
   */
  public Collection<String> getDescription() {
    // Collects every description object. The loop below keeps only literals, converted as
    // xsd:string, and merges duplicates through the HashSet.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    
    //Convert each literal element to the desired representation
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getOneDescription()
   */
  public String getOneDescription() {
    Collection<String> all = getDescription();
    // Returns an arbitrary element when several descriptions exist, and null when none is a
    // literal.
    return (all.isEmpty() ? null : all.iterator().next());
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#hasDescription()
   */
  public boolean hasDescription() {
    // True whenever any description triple exists, even if its object is not a literal.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#isDescriptionValid()
   */
  public boolean isDescriptionValid() {
    // Same rules as isNameValid for the description predicate: absent is valid, and every value
    // must be a well-formed xsd:string literal.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if (value.asLiteral().hasDatatype()
               && XSD.STRING.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral())) {
        //ok
      }
      else {
        result = false;
      }
      
      // accelerate if possible
      if (!result) {
      	break;
      }
    }
    
    return result;
  }
  
  /**
   * @see com.fenterix.ui.zul.beans.components.api.SortComponent#getDescriptionInvalidityReasons()
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    // Collects one LiteralRangeViolation per bad description value, using the check order
    // NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
      	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
      	                                      value, 
      	                                      XSD.STRING, 
      	                                      LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      
      if (type != null) {
      	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                              value, 
                                              XSD.STRING, 
                                              type));
      	continue;
      }
    }
    
    // An empty set means every description value passed, or that there were none.
    return reasons;
  }
    
  //---- Basic bean methods

  /**
   * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    // Reports no restricted properties for this bean. The set is immutable, so callers cannot add
    // to it.
    return Collections.emptySet();
  }
  
  /**
   * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#isValid()
   */
  @Override
  public boolean isValid() {
    // The && chain stops at the first invalid property, in the order name, sort,
    // userDefinedProperty, description. The later checks, including the bean lookups for
    // userDefinedProperty, are then skipped.
    return isNameValid()
           && isSortValid()
           && isUserDefinedPropertyValid()
           && isDescriptionValid()           ;
  }
  
  /**
   * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getValidity()
   */
  @Override
  public Validity getValidity() {
    // Unlike isValid, this runs all four reason collectors without stopping, so a bean with a bad
    // name and a bad sort reports both.
    Validity validity = new Validity();
    
    // name
	 for (InvalidityReason reason : getNameInvalidityReasons()) {
	   validity.addInvalidityReason(reason);
	 }    

	 // sort
	 for (InvalidityReason reason : getSortInvalidityReasons()) {
	   validity.addInvalidityReason(reason);
	 }
	 
	 // userDefinedProperty
	 for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
	   validity.addInvalidityReason(reason);
	 }    

	 // description
	 for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
	   validity.addInvalidityReason(reason);
	 }    
    
    // Holds the reasons from all four properties in the order they were added. If no reasons were
    // added, nothing invalid was found.
    return validity;
  }
  
} // End of SortComponentImpl
