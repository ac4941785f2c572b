/*
 * Presents a paging component as a Java bean whose state lives entirely in triples of an RDF
 * model. Each property is read or written as triples with the bean's identity as subject and a
 * fixed predicate from R2bHelper. Name, description, page size and auto paging are literal
 * properties converted through the datatype mappings, while paging position and user-defined
 * property are object properties resolved to other beans through the bean space. Each property has
 * setters that replace existing triples, removers, readers, a presence test, a boolean validity
 * check and a matching list of invalidity reasons. isValid combines the six boolean checks and
 * getValidity gathers the reasons from the six reason methods, so both must be updated together
 * when a property or rule changes.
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

/**
 * No property value is held in a field; every accessor reads or writes the model on each call, so
 * results always reflect the model's content at that moment.
 */
public class FullPagingComponentImpl extends AbstractRdfBean
  implements FullPagingComponent
{
  /**
   * Wraps an existing resource: pIdentity becomes the subject under which all of this bean's
   * triples are read and written.
   */
  public FullPagingComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Leaves the choice of identity to the superclass constructor.
   */
  public FullPagingComponentImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }

  /**
   * Class URIs this bean answers to: the full paging component class plus the paging component,
   * has-name and has-description classes. The set is wrapped unmodifiable because the one static
   * instance is handed out by getAssociatedTypes to every caller.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_FULL_PAGING_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_PAGING_COMPONENT, R2bHelper.C_COMMONS_HAS_NAME })));

  /**
   * A HashSet gives no usable order, so this field, rather than ASSOCIATED_TYPES, names the single
   * type to report.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_FULL_PAGING_COMPONENT;

  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Replaces rather than appends: every name triple is removed first, so the call leaves a single
   * name typed XSD.STRING.
   */
  public void setName(String pName) {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }

  /**
   * Clears all names once, then adds each element in turn; an empty collection leaves the bean
   * with no name at all.
   */
  public void setName(Collection<String> pName)
  {
    removeName();
    for (String aux : pName)
      addName(aux);
  }

  /**
   * Appends without removing, so the name can hold several values; isNameValid places no limit on
   * their count.
   */
  public void addName(String pName)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }

  /**
   * Matches the value as an XSD.STRING literal, the same form that addName and setName write.
   */
  public void removeName(String pName)
  {
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName()
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /**
   * Non-literal values are skipped, not reported; getNameInvalidityReasons is where they show up.
   * Results go into a HashSet, so equal strings collapse and order is unspecified.
   */
  public Collection<String> getName()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    // The literal count is an upper bound on the result size, because skipped non-literals only
    // make the set smaller.
    Collection values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }

  /**
   * Returns whichever name the HashSet from getName yields first; null only when no literal name
   * exists, even if non-literal name values are stored.
   */
  public String getOneName()
  {
    Collection all = getName();
    if (all.isEmpty())
      return null;
    return (String)all.iterator().next();
  }

  /**
   * True as soon as any triple with this subject and the name predicate exists, whether or not its
   * value is a valid string literal.
   */
  public boolean hasName()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

  /**
   * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
   * the datatype mappings accept its lexical form. The loop stops at the first failure, and a bean
   * with no names counts as valid.
   */
  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Unlike isNameValid, examines every value and records at most one reason per value: the first
   * failing test among missing datatype, wrong datatype and bad lexical form. For example, a
   * literal typed XSD.INT gives WRONG_TYPE, and an untyped literal gives NO_TYPE without reaching
   * the later tests.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        // A null type means the literal passed all three tests, so nothing is recorded for it.
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /**
   * Same replace-then-add pattern as setName, but no datatype is passed; the value goes through
   * the newTriple overload used for object-valued properties.
   */
  public void setPagingPosition(PagingPositionTypeEnum pPagingPosition) {
    removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition) });
  }

  /**
   * Accepts several positions, yet isPagingPositionValid fails once more than one is stored, so
   * callers must pass at most one element to keep the bean valid.
   */
  public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition)
  {
    removePagingPosition();
    for (PagingPositionTypeEnum aux : pPagingPosition)
      addPagingPosition(aux);
  }

  /**
   * Adding when a position already exists makes two values and therefore an invalid bean; the
   * single-value setPagingPosition keeps the count at one.
   */
  public void addPagingPosition(PagingPositionTypeEnum pPagingPosition)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition) });
  }

  public void removePagingPosition(PagingPositionTypeEnum pPagingPosition)
  {
    removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
  }

  public void removePagingPosition()
  {
    removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
  }

  /**
   * Conversion of the stored elements into enum instances is done by the superclass
   * getValues(Class, URIRef).
   */
  public Collection<PagingPositionTypeEnum> getPagingPosition()
  {
    return getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
  }

  /**
   * Takes whatever the collection's iterator yields first, so with more than one stored position
   * the choice is not fixed by this method.
   */
  public PagingPositionTypeEnum getOnePagingPosition()
  {
    Collection all = getPagingPosition();
    if (all.isEmpty())
      return null;
    return (PagingPositionTypeEnum)all.iterator().next();
  }

  public boolean hasPagingPosition()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGING_POSITION));
  }

  /**
   * Each value must resolve through the bean space to a bean whose class is PagingPositionTypeEnum
   * or a subtype; a null lookup or any exception from the lookup counts as invalid. Once all
   * values pass, the count is also checked: zero or one value is valid, two or more is not.
   */
  public boolean isPagingPositionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The count is tested only when every value already passed the type check, since an earlier
    // failure has already decided the result.
    if (result) {
      int aux = values.size();
      result = aux <= 1;
    }return result;
  }

  /**
   * Types are looked up before resolving the value, so every range violation, including one raised
   * when the lookup throws, can carry the types the model records for that value.
   */
  public Collection<InvalidityReason> getPagingPositionInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
    for (Element value : values) {
      Collection types = getModel().getTypes(value);
      RdfBean aux;
      try { aux = getSpace().get(value);
        if (aux != null) {
          if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types)); 
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
      }
    }int aux = values.size();
    // Example: three stored positions add an InvalidCardinality of EXACT 1 with actual count 3
    // beside any per-value violations; no values add nothing, matching isPagingPositionValid
    // accepting zero.
    if (aux > 1)
      reasons.add(new InvalidCardinality(R2bHelper.P_AZC_PAGING_POSITION, Cardinality.EXACT, 1, aux));
    return reasons;
  }

  /**
   * Replaces every existing user-defined property with this one; addUserDefinedProperty keeps the
   * others.
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
  }

  /**
   * Clears once, then adds each element; an empty collection leaves none.
   */
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty)
      addUserDefinedProperty(aux);
  }

  /**
   * Several values are allowed: neither validity method for this property checks a count.
   */
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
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
   * Conversion to UserDefinedProperty beans is done by the superclass getValues(Class, URIRef).
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection all = getUserDefinedProperty();
    if (all.isEmpty())
      return null;
    return (UserDefinedProperty)all.iterator().next();
  }

  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /**
   * Same resolution test as paging position, but with no count check afterwards, so any number of
   * resolvable user-defined properties is valid, including none.
   */
  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Records one ObjectPropertyRangeViolation per value that does not resolve to a
   * UserDefinedProperty, whether the lookup returned null, returned a bean of another class, or
   * threw.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values) {
      Collection types = getModel().getTypes(value);
      RdfBean aux;
      try { aux = getSpace().get(value);
        if (aux != null) {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); 
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); 
      } catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  /**
   * Auto paging has only this replacing setter and no add method, so writes through this class
   * leave a single XSD.BOOLEAN triple.
   */
  public void setAutoPaging(Boolean pAutoPaging)
  {
    removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN) });
  }

  /**
   * When no value is found the result is null rather than false, so callers must tell an unset
   * flag apart from a false one.
   */
  public Boolean getAutoPaging()
  {
    Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeAutoPaging()
  {
    removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
  }

  public boolean hasAutoPaging()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTO_PAGING));
  }

  /**
   * Applies the same literal checks as for names but against XSD.BOOLEAN; the number of values is
   * not checked here.
   */
  public boolean isAutoPagingValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Example: an untyped literal yields NO_TYPE, and one typed XSD.INT yields WRONG_TYPE.
   */
  public Collection<InvalidityReason> getAutoPagingInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  /**
   * Replaces every page size with one XSD.INT literal.
   */
  public void setPageSize(Integer pPageSize)
  {
    removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT) });
  }

  public void setPageSize(Collection<Integer> pPageSize)
  {
    removePageSize();
    for (Integer aux : pPageSize)
      addPageSize(aux);
  }

  /**
   * Appends, so page size can hold several values, and getOnePageSize then returns whichever the
   * HashSet yields first.
   */
  public void addPageSize(Integer pPageSize)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT) });
  }

  public void removePageSize(Integer pPageSize)
  {
    removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
  }

  public void removePageSize()
  {
    removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
  }

  /**
   * Same conversion as getName but through XSD.INT; non-literal values are dropped here and
   * reported only by getPageSizeInvalidityReasons.
   */
  public Collection<Integer> getPageSize()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
    Collection values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
    }
    return values;
  }

  public Integer getOnePageSize()
  {
    Collection all = getPageSize();
    if (all.isEmpty())
      return null;
    return (Integer)all.iterator().next();
  }

  public boolean hasPageSize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
  }

  /**
   * The datatype must equal XSD.INT exactly, so a number stored under any other datatype fails,
   * and getPageSizeInvalidityReasons reports it as WRONG_TYPE.
   */
  public boolean isPageSizeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Records at most one reason per value, testing datatype presence, then XSD.INT, then lexical
   * form.
   */
  public Collection<InvalidityReason> getPageSizeInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
      }
    }
    return reasons;
  }

  /**
   * Description mirrors name: XSD.STRING literals, several values allowed, and this setter removes
   * all of them first.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }

  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for (String aux : pDescription)
      addDescription(aux);
  }

  public void addDescription(String pDescription)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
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
   * Non-literal descriptions are skipped; equal strings collapse in the HashSet.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }

  public String getOneDescription()
  {
    Collection all = getDescription();
    if (all.isEmpty())
      return null;
    return (String)all.iterator().next();
  }

  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Literal checks against XSD.STRING with no count limit; no descriptions counts as valid.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Example: an untyped description literal yields NO_TYPE, and a non-literal yields
   * NOT_A_LITERAL.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /**
   * Lists paging position, the one property here whose checks also enforce a count.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_AZC_PAGING_POSITION });

  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Evaluates left to right and stops at the first failing property, so later checks and their
   * bean-space lookups are skipped; getValidity examines everything.
   */
  public boolean isValid()
  {
    return (isNameValid()) && (isPagingPositionValid()) && (isUserDefinedPropertyValid()) && 
      (isAutoPagingValid()) && (isPageSizeValid()) && (isDescriptionValid());
  }

  /**
   * Calls all six reason methods regardless of earlier failures, so the result lists every problem
   * found at once.
   */
  public Validity getValidity()
  {
    // A new Validity is built on each call, so it reflects the model at call time only.
    Validity validity = new Validity();
    for (InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getPagingPositionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getAutoPagingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getPageSizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
