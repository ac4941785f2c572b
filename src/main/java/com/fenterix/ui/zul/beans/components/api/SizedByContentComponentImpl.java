/*
 * Maps a sized-by-content UI component onto RDF triples whose subject is this bean's identity.
 * Name, description, a Boolean sized-by-content flag and user-defined properties each get setters,
 * adders, removers, getters, presence tests and validity checks that read and write the model.
 * String and Boolean values are typed literals converted through the datatype mappings, while
 * user-defined properties are resolved as beans from the space. The per-property checks feed
 * isValid, which stops at the first invalid property, and getValidity, which gathers reasons from
 * all four.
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

public class SizedByContentComponentImpl
  extends AbstractRdfBean
  implements SizedByContentComponent
{
  /**
   * Fixed, unmodifiable set of the three associated types; getAssociatedTypes hands out this same
   * instance, so callers share it and cannot add to it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME })));
  /**
   * Type reported by getOneAssociatedType; it is also one of the three entries in
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT;
  
  /**
   * Binds the bean to a given identity element in the space; the other constructor passes only the
   * space to AbstractRdfBean.
   */
  public SizedByContentComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  public SizedByContentComponentImpl(RdfBeanSpace pBeanSpace)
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
  
  /**
   * Replaces all names with one: removeTriples runs first so the new triple is not cleared along
   * with the old ones, unlike addName, which keeps existing names.
   */
  public void setName(String pName)
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }
  
  /**
   * Clears names, then adds each string in turn; an empty collection leaves no name, and a null
   * collection throws a NullPointerException at the loop after the old names are already gone.
   */
  public void setName(Collection<String> pName)
  {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }
  
  public void addName(String pName)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }
  
  /**
   * Targets only the name triple whose literal matches this string typed as XSD.STRING.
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
   * Converts each literal to a Java String through the datatype mappings; non-literal values are
   * skipped, and because the result is a HashSet, literals that convert to the same string appear
   * once.
   */
  public Collection<String> getName()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * With several names this returns whichever the HashSet iterates first, which is not a defined
   * order; with none it returns null.
   */
  public String getOneName()
  {
    Collection<String> all = getName();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * True for any triple with this subject and the name predicate whatever its object, so it holds
   * even when the value would fail isNameValid.
   */
  public boolean hasName()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }
  
  /**
   * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING and
   * the datatype mappings accept it; the loop breaks at the first failure, and no values at all
   * yields true.
   */
  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Unlike isNameValid, this visits every value and records a reason per failing value. Checks run
   * in order, so a literal without datatype is NO_TYPE and never reaches the lexical check; a
   * literal typed XSD.BOOLEAN gives WRONG_TYPE.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Single-valued: existing flag triples are removed before the one new XSD.BOOLEAN triple is
   * added.
   */
  public void setSizedByContent(Boolean pSizedByContent)
  {
    removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent, XSD.BOOLEAN) });
  }
  
  /**
   * Returns null when getValue yields nothing; otherwise the literal's value is converted to
   * Boolean by the datatype mappings.
   */
  public Boolean getSizedByContent()
  {
    Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeSizedByContent()
  {
    removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
  }
  
  public boolean hasSizedByContent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
  }
  
  /**
   * Same checks and early exit as isNameValid, with XSD.BOOLEAN as the required datatype.
   */
  public boolean isSizedByContentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Same check order as the name reasons, measured against XSD.BOOLEAN: no datatype gives NO_TYPE,
   * another datatype WRONG_TYPE, a rejected value WRONG_LEXICAL_REPRESENTATION.
   */
  public Collection<InvalidityReason> getSizedByContentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all user-defined property links with one; the triple's object is built from the bean
   * itself rather than from a typed literal.
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
  }
  
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }
  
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
   * Uses the typed getValues overload, so values come back as UserDefinedProperty beans rather
   * than raw elements.
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  /**
   * Null when there are none; otherwise the first element of the collection's iteration.
   */
  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }
  
  /**
   * Each value is resolved to a bean in the space; a null result, a bean whose class is not a
   * UserDefinedProperty, or any exception during lookup counts as invalid, and the first such
   * value ends the loop.
   */
  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Applies the same lookup as isUserDefinedPropertyValid to every value, adding an
   * ObjectPropertyRangeViolation for each one that fails.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values)
    {
      // Types are read before the lookup so the violation can still report them when
      // getSpace().get throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        }
        else {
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
  
  /**
   * Replaces all descriptions with one, removing before adding just as setName does.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }
  
  /**
   * Clears descriptions, then adds each string; an empty collection leaves none.
   */
  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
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
   * Non-literal values are skipped, and strings that convert to the same value collapse in the
   * HashSet.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  
  /**
   * Same literal checks as isNameValid, with XSD.STRING required, stopping at the first failing
   * value.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Records NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per failing
   * description, checked in that order.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * No restricted properties are declared for this bean; the empty set returned is immutable.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return Collections.emptySet();
  }
  
  /**
   * Short-circuits at the first invalid property, tested in the order name, flag, user-defined
   * property, description.
   */
  public boolean isValid()
  {
    return (isNameValid()) && (isSizedByContentValid()) && (isUserDefinedPropertyValid()) && (isDescriptionValid());
  }
  
  /**
   * Unlike isValid, runs all four reason collectors and merges every reason into one new Validity,
   * so a caller sees every problem at once.
   */
  public Validity getValidity()
  {
    Validity validity = new Validity();
    for (InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getSizedByContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
