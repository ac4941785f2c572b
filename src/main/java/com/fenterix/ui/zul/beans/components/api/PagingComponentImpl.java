/*
 * Reads and writes the properties of one paging-component resource as triples in an RDF model,
 * with its identity as the subject. Each of the four properties (name, user-defined property, page
 * size, description) has accessors that replace, add, remove, list, pick one or test for values,
 * all through the base class's model helpers. Paired validators check every stored value against
 * the expected literal datatype or bean class: one returns a boolean and one collects reasons.
 * isValid and getValidity combine these. Page size is the only property with a cardinality limit
 * of at most one value.
 */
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

public class PagingComponentImpl extends AbstractRdfBean
     implements PagingComponent
{
  //-----------------------------
  // constructors

  public PagingComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    // Uses pIdentity as the bean's identity, so the accessors below read and write triples with
    // that subject.
    super(pBeanSpace, pIdentity);
  }

  public PagingComponentImpl(RdfBeanSpace pBeanSpace)
  {
    // No identity is given here, so choosing one is left to the base class.
    super(pBeanSpace);
  }

  //-----------------------------
  // AbstractRdfBean method implementations

  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
         /* base-1 */  R2bHelper.C_AZC_PAGING_COMPONENT,
         /* base-2 */  R2bHelper.C_COMMONS_HAS_DESCRIPTION,
         /* base-3 */  R2bHelper.C_COMMONS_HAS_NAME
         )));

  /**
   * Returns the same unmodifiable set on every call: the paging-component class plus the has-name
   * and has-description classes.
   */
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  /**
   * Fixed single type for the bean, chosen from the three in ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_PAGING_COMPONENT;

  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  //-----------------------------
  // CollectionProperty handling

  /* property 'name' */

  public void setName(String pName)
  {
    // Clearing all existing name triples first makes this a replace: without it the call would
    // behave like addName and names would pile up.
    removeTriples(R2bHelper.P_COMMONS_NAME);
    // The value is stored as an xsd:string typed literal, which is what isNameValid later expects.
    getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }

  public void setName(Collection<String> pName)
  {
    // Clears first, then adds each element, so an empty collection leaves no name. A null
    // collection throws NullPointerException in the loop after the old names are already gone.
    removeName();
    for (String aux : pName)
    {
      addName(aux);
    }
  }

  public void addName(String pName)
  {
    // Does not remove existing values, so repeated calls give the resource several names.
    getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }

  public void removeName(String pName)
  {
    // Removes only the triple whose object is this value as an xsd:string literal. Other names
    // stay.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName()
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  public Collection<String> getName()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    // Results go into a HashSet, so equal strings collapse and the order is not kept.
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

    return values;
  }

  public String getOneName()
  {
    Collection<String> all = getName();
    if (all.isEmpty())
      return null;
    // With several names, which one is returned depends on HashSet iteration order. With none, the
    // result is null.
    return all.iterator().next();
  }

  public boolean hasName()
  {
    // Matches any object for subject and predicate, including non-literals that getName skips. So
    // this can be true while getName is empty.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    // An empty value set passes. The loop stops at the first value that is not a literal, has no
    // datatype, has a datatype other than xsd:string, or fails the lexical check.
    boolean result = true;
    for (Element value : values)
      {
      if (!(value.isLiteral()) )
        {
        result = false;
        }
      else if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral())))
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
    // Collects at most one reason per value, unlike isNameValid, which stops at the first failure.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values)
      {
      if (!(value.isLiteral()) )
        {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        }
      else
        {
        // The checks run in a fixed order, so each literal gets only the first failing type. For
        // example, a literal typed xsd:int gets WRONG_TYPE and its lexical form is never checked.
        // If all checks pass, type stays null and no reason is added.
        LiteralRangeViolationType type = null;

        if (!(value.asLiteral().hasDatatype()))
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral())))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    return reasons;
  }

  /* property 'hasUserDefinedProperty' */

  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    // Replaces all existing links with a single link to the given bean.
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    // Same clear-then-add pattern as setName(Collection): an empty collection removes every link.
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty)
    {
      addUserDefinedProperty(aux);
    }
  }

  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    // Removes only the link to this bean. Links to other beans stay.
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  public void removeUserDefinedProperty()
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    // Lets the base class resolve the linked resources as UserDefinedProperty beans.
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty())
      return null;
    // Returns an arbitrary element when several are linked, and null when none are.
    return all.iterator().next();
  }

  public boolean hasUserDefinedProperty()
  {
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
        // Each object is resolved through the bean space. A null bean, a bean whose class does not
        // implement UserDefinedProperty, or any exception during lookup makes the property
        // invalid, and the loop stops.
        RdfBean aux = getSpace().get(value);
        if (aux == null)
          result = false;
        else
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        }
      catch (Exception ex)
        {
        // Lookup failures are turned into false instead of being passed to the caller.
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
    for (Element value : values)
      {
      // The value's types are read from the model before the lookup, so a reason can report them
      // even if the lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try
        {
        RdfBean aux = getSpace().get(value);
        // A missing bean, a bean of the wrong class and a thrown exception all produce the same
        // kind of range violation.
        if (aux == null)
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        else if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      catch (Exception ex)
        {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
    return reasons;
  }

  /* property 'pageSize' */

  public void setPageSize(Integer pPageSize)
  {
    removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
    // Page size is stored as an xsd:int literal.
    getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
  }

  public void setPageSize(Collection<Integer> pPageSize)
  {
    // This overload can store several page sizes. For example, passing 10 and 20 leaves two
    // values, which isPageSizeValid rejects and getPageSizeInvalidityReasons reports as a
    // cardinality error.
    removePageSize();
    for (Integer aux : pPageSize)
    {
      addPageSize(aux);
    }
  }

  public void addPageSize(Integer pPageSize)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
  }

  public void removePageSize(Integer pPageSize)
  {
    removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
  }

  public void removePageSize()
  {
    removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
  }

  public Collection<Integer> getPageSize()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
    Collection<Integer> values = new HashSet<Integer>(literals.size());

    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));

    return values;
  }

  public Integer getOnePageSize()
  {
    Collection<Integer> all = getPageSize();
    // When more than one page size is stored, which one is returned depends on HashSet order.
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasPageSize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
  }

  public boolean isPageSizeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
    boolean result = true;
    for (Element value : values)
      {
      if (!(value.isLiteral()) )
        {
        result = false;
        }
      else if (!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral())))
        {
        result = false;
        }

      if (!result)
        {
        break;
        }
      }
    // The count check runs only if every value passed its datatype check. Zero or one value
    // passes, two or more fail.
    if (result)
      {
      int aux = values.size();
      result = (aux <= 1);
      }
    return result;
  }

  public Collection<InvalidityReason> getPageSizeInvalidityReasons()
  {
    // Per-value literal reasons and the cardinality reason are collected independently, so both
    // kinds can appear together.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
    for (Element value : values)
      {
      if (!(value.isLiteral()) )
        {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        }
      else
        {
        LiteralRangeViolationType type = null;

        if (!(value.asLiteral().hasDatatype()))
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.INT.equals(value.asLiteral().getDatatype())))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral())))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
        }
      }
    int aux = values.size();
    // A cardinality reason is added only for two or more values, recording expected 1 against the
    // actual count. Zero values add none.
    if (aux > 1)
      reasons.add(new InvalidCardinality(R2bHelper.P_AZC_PAGE_SIZE, Cardinality.EXACT, 1, aux));
    return reasons;
  }

  /* property 'description' */

  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    // Stored as xsd:string, like name.
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  public void setDescription(Collection<String> pDescription)
  {
    // Clears first, so an empty collection removes every description.
    removeDescription();
    for (String aux : pDescription)
    {
      addDescription(aux);
    }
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

    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

    // Same conversion as getName: non-literals are dropped and duplicates collapse.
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
    // True for any object under the description predicate, literal or not.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  public boolean isDescriptionValid()
  {
    // Same rules as isNameValid: no values passes, and the first bad value fails.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values)
      {
      if (!(value.isLiteral()) )
        {
        result = false;
        }
      else if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral())))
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
    // One reason per bad value, chosen by the same check order as for names.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values)
      {
      if (!(value.isLiteral()) )
        {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        }
      else
        {
        LiteralRangeViolationType type = null;

        if (!(value.asLiteral().hasDatatype()))
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral())))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    return reasons;
  }


  /**
   * Lists page size, the only property in this class with a count limit.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList
    (R2bHelper.P_AZC_PAGE_SIZE
     )
  ;

  /**
   * The list comes from Arrays.asList, so it has a fixed size: add or remove on it throws
   * UnsupportedOperationException.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }

  public boolean isValid()
  {
    // The && chain stops at the first invalid property, so later checks are not run.
    return
      (
          isNameValid() && 
          isUserDefinedPropertyValid() && 
          isPageSizeValid() && 
          isDescriptionValid() 
      
      );
  }

  public Validity getValidity()
  {
    // Unlike isValid, all four collectors always run, so every reason from every property ends up
    // in the result.
    Validity validity = new Validity();
    for (InvalidityReason reason : getNameInvalidityReasons())
      {
      validity.addInvalidityReason(reason);
      }
    for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
      {
      validity.addInvalidityReason(reason);
      }
    for (InvalidityReason reason : getPageSizeInvalidityReasons())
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
