/*
 * Maps a columns component onto RDF triples in its bean space's model, with each of four
 * properties (name, columns, user-defined property and description) read and written as triples
 * whose subject is this bean's identity. Literal properties are stored with an XSD datatype,
 * string or int for columns, and are converted back to Java through the datatype mappings. The
 * user-defined property instead links to other beans, which are resolved through the bean space.
 * Validation comes as boolean checks that stop at the first problem and as reason collectors that
 * report every problem, which getValidity merges across all four properties.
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

public class ColumnsComponentImpl
  extends AbstractRdfBean
  implements ColumnsComponent
{
  /**
   * Unmodifiable set returned by getAssociatedTypes: the columns component class plus the has-name
   * and has-description classes; wrapping it keeps callers from altering the shared instance.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { 
    R2bHelper.C_AZC_COLUMNS_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME })));
  
  /**
   * Returned by getOneAssociatedType; it is the columns component class, one member of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_COLUMNS_COMPONENT;
  
  public ColumnsComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  public ColumnsComponentImpl(RdfBeanSpace pBeanSpace)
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
   * Removes every existing name triple before adding, so the model ends with exactly one
   * xsd:string name even if several were present.
   */
  public void setName(String pName)
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }
  
  /**
   * Clears all names, then adds each element; an empty collection leaves the bean with no name at
   * all.
   */
  public void setName(Collection<String> pName)
  {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }
  
  /**
   * Appends without removing, so repeated calls build up several names; isNameValid sets no limit
   * on how many.
   */
  public void addName(String pName)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }
  
  /**
   * Removes only the triple whose literal equals this value typed as xsd:string.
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
   * Reads every object of the name property, skips non-literals, and converts each literal's value
   * to a Java string through the datatype mappings; the HashSet merges equal strings and gives no
   * defined order.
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
   * Returns null when there is no literal name; with several names, which one comes back depends
   * on HashSet iteration.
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
   * Matches any triple with this subject and the name property, so it is true even when the only
   * values are non-literals that getName skips.
   */
  public boolean hasName()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }
  
  /**
   * True when every value is a literal typed exactly xsd:string whose lexical form the datatype
   * mappings accept; stops at the first failure, and no values at all counts as valid.
   */
  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Collects one reason per bad value rather than stopping; literal checks run as missing
   * datatype, then wrong datatype, then invalid lexical form, and only the first that applies is
   * recorded.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, 
          LiteralRangeViolationType.NOT_A_LITERAL));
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
   * Same replace-then-add pattern as setName, but the value is stored as an xsd:int literal.
   */
  public void setColumns(Integer pColumns)
  {
    removeTriples(R2bHelper.P_AZC_COLUMNS);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT) });
  }
  
  /**
   * Clears then adds each integer; passing two or more values leaves the bean in a state that
   * isColumnsValid rejects.
   */
  public void setColumns(Collection<Integer> pColumns)
  {
    removeColumns();
    for (Integer aux : pColumns) {
      addColumns(aux);
    }
  }
  
  /**
   * Appends without removing, so calling it when a value already exists breaks the at-most-one
   * rule checked in isColumnsValid.
   */
  public void addColumns(Integer pColumns)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT) });
  }
  
  public void removeColumns(Integer pColumns)
  {
    removeTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT);
  }
  
  public void removeColumns()
  {
    removeTriples(R2bHelper.P_AZC_COLUMNS);
  }
  
  /**
   * Converts each literal object to Integer through the datatype mappings with xsd:int as target;
   * non-literals are dropped and equal numbers merge in the HashSet.
   */
  public Collection<Integer> getColumns()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_COLUMNS);
    Collection<Integer> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }
  
  /**
   * Returns null when no literal value exists; when isColumnsValid holds there is at most one, so
   * the pick is not arbitrary.
   */
  public Integer getOneColumns()
  {
    Collection<Integer> all = getColumns();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasColumns()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLUMNS));
  }
  
  /**
   * Applies the same per-value literal checks as the name property with xsd:int, then, only if
   * those all pass, also requires at most one value; zero values is valid.
   */
  public boolean isColumnsValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_COLUMNS);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    if (result)
    {
      // Counts every object found; for example "3" and "4" both typed xsd:int give aux = 2, so
      // result becomes false.
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }
  
  /**
   * Gathers per-value literal reasons as the name property does, then adds a cardinality reason
   * when there is more than one value.
   */
  public Collection<InvalidityReason> getColumnsInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_COLUMNS);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLUMNS, value, XSD.INT, 
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLUMNS, value, XSD.INT, type));
        }
      }
    }
    // Counts all objects, including ones already reported above; three values yield
    // InvalidCardinality with EXACT, expected 1 and actual 3, while zero or one value adds
    // nothing.
    int aux = values.size();
    if (aux > 1) {
      reasons.add(new InvalidCardinality(R2bHelper.P_AZC_COLUMNS, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }
  
  /**
   * Replaces all user-defined property links with one link to the given bean, using newTriple's
   * object form rather than a typed literal.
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
  
  /**
   * Adds another link without removing existing ones; no count limit applies to this property.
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
   * Asks the base class for the objects of this property as UserDefinedProperty values.
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Matches any triple with this subject and property whatever its object, so it can be true even
   * when the link does not resolve to a valid bean.
   */
  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }
  
  /**
   * Resolves each linked value through the bean space; a value passes only if it yields a bean
   * whose class implements UserDefinedProperty, while a null lookup or any exception fails it and
   * ends the loop.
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
   * Reports an ObjectPropertyRangeViolation for each link that resolves to null, resolves to a
   * bean of another class, or throws during lookup.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values)
    {
      // Read before the try so all three reporting branches, the exception case included, can
      // record the value's RDF types.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, 
              UserDefinedProperty.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, 
            UserDefinedProperty.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, 
          UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Same replace-then-add pattern as setName, using the description property with xsd:string.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }
  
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
   * Same literal-to-string conversion as getName; non-literal descriptions are skipped.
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
   * Same checks as isNameValid for the description property; any number of descriptions is
   * accepted.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, 
          LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
            XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Lists only P_AZC_COLUMNS, the single property here whose validation caps the value count at
   * one; handed out by getRestrictedProperties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_AZC_COLUMNS });
  
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }
  
  /**
   * Short-circuits in the order name, columns, user-defined property, description, so later checks
   * are skipped once one fails.
   */
  public boolean isValid()
  {
    return (isNameValid()) && (isColumnsValid()) && (isUserDefinedPropertyValid()) && 
      (isDescriptionValid());
  }
  
  /**
   * Unlike isValid, runs all four reason collectors and adds every reason to a fresh Validity, so
   * it lists each problem; when nothing is wrong no reason is added.
   */
  public Validity getValidity()
  {
    Validity validity = new Validity();
    for (InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getColumnsInvalidityReasons()) {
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
