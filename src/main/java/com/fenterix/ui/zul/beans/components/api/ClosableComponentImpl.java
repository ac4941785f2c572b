/*
 * Presents one RDF resource, given by its identity in an RdfBeanSpace, as a Java bean with four
 * properties: name, closable, userDefinedProperty and description. Each property is stored as
 * triples in the model from getModel(). Setters first delete every triple of their predicate and
 * then add one, adders only append, and getters read the values back and convert literals through
 * getDtMappings(). Each property has a boolean check and a matching reasons method, and isValid
 * and getValidity combine all four. Closable is the only property limited to one value.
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

/** implementation for class com.fenterix.ui.zul.beans.components.api.ClosableComponent. */
public class ClosableComponentImpl extends AbstractRdfBean implements ClosableComponent {
  /** constructor with identity. */
  public ClosableComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /** constructor without identity. */
  public ClosableComponentImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Holds three type URIs: the closable-component type and the has-name and has-description types.
   * The set is wrapped as unmodifiable, so callers of getAssociatedTypes share this one instance
   * but cannot change it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(
          new HashSet<URIRef>(
              Arrays.asList(
                  R2bHelper.C_AZC_CLOSABLE_COMPONENT,
                  R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                  R2bHelper.C_COMMONS_HAS_NAME)));
  /**
   * The closable-component type is the one picked out of the three associated types as the
   * representative.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLOSABLE_COMPONENT;

  /** returns the asociated types. */
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  /** returns one of the associated types. */
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  // impl of property : name
  public void setName(String pName) {
    // Removing every existing name triple first makes this a replacement, so exactly one name
    // triple is left; addName keeps the old values instead.
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  public void setName(Collection<String> pName) {
    // Clears first, so an empty collection leaves the resource with no name at all.
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }

  public void addName(String pName) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  public void removeName(String pName) {
    // Only the triple whose value equals pName with the xsd:string datatype is removed; other
    // names stay.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName() {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /** getter of the names. */
  public Collection<String> getName() {
    // Values that are not literals are skipped without error. The HashSet merges equal strings and
    // gives no order, so two triples "a" and "a" come back as one element.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  public String getOneName() {
    Collection<String> all = getName();
    if (all.isEmpty()) {
      return null;
    }
    // Iteration order of the HashSet is unspecified, so with several names the one returned is
    // arbitrary; null means no literal name was found.
    return all.iterator().next();
  }

  public boolean hasName() {
    // Matches any triple with this subject and predicate, whatever its object, so this can be true
    // while getName() is empty because every value is a non-literal.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

  /**
   * Has no cardinality limit, so no values or many values both pass; only the form of each value
   * is checked.
   */
  public boolean isNameValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // A literal must have a datatype, that datatype must be xsd:string, and its lexical form
        // must be accepted by the datatype mappings.
        if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      // Once result is false nothing can set it back to true, so the loop stops at the first bad
      // value.
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Runs the same checks as isNameValid but visits every value and records a reason for each bad
   * one instead of stopping; 3 is only an initial capacity.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(
            new LiteralRangeViolation(
                R2bHelper.P_COMMONS_NAME,
                value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // The checks run in a fixed order (missing type, then wrong type, then bad lexical form),
        // so each bad literal gets only the first kind that applies; null means the literal
        // passed.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(
              new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  // impl of property : closable
  public void setClosable(Boolean pClosable) {
    // Replacement as with setName, so only the Boolean written here remains for closable.
    removeTriples(R2bHelper.P_AZC_CLOSABLE);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN)});
  }

  public void setClosable(Collection<Boolean> pClosable) {
    removeClosable();
    for (Boolean aux : pClosable) {
      addClosable(aux);
    }
  }

  public void addClosable(Boolean pClosable) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN)});
  }

  public void removeClosable(Boolean pClosable) {
    removeTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN);
  }

  public void removeClosable() {
    removeTriples(R2bHelper.P_AZC_CLOSABLE);
  }

  /** getter of the closables. */
  public Collection<Boolean> getClosable() {
    // Because the result is a HashSet of Boolean, it has at most two elements; the triples "true",
    // "true" give {true}.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_CLOSABLE);
    Collection<Boolean> values = new HashSet<Boolean>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
      }
    }
    return values;
  }

  public Boolean getOneClosable() {
    Collection<Boolean> all = getClosable();
    if (all.isEmpty()) {
      return null;
    }
    // With both true and false stored, which one is returned is arbitrary.
    return all.iterator().next();
  }

  public boolean hasClosable() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CLOSABLE));
  }

  public boolean isClosableValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype()
            || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    // Cardinality is tested only after every value passed its datatype checks. It counts the raw
    // elements from getValues, not the merged Java set, so two literals "true" and "false" give a
    // size of 2 and the result is false, while zero values pass.
    if (result) {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  public Collection<InvalidityReason> getClosableInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(
            new LiteralRangeViolation(
                R2bHelper.P_AZC_CLOSABLE,
                value,
                XSD.BOOLEAN,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(
              new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, type));
        }
      }
    }
    // This runs whether or not range violations were found. Two badly typed values therefore yield
    // two LiteralRangeViolations plus one InvalidCardinality recording expected 1 and actual 2.
    int aux = values.size();
    if (aux > 1) {
      reasons.add(
          new InvalidCardinality(R2bHelper.P_AZC_CLOSABLE, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  // impl of property : userDefinedProperty
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    // The value is linked as a resource through the bean, with no datatype, unlike the literal
    // properties.
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel()
        .add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }

  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    getModel()
        .add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /** getter of the userDefinedProperties. */
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    // Resolution of the linked resources into UserDefinedProperty beans is left to the typed
    // getValues of the base class.
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty() {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasUserDefinedProperty() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /**
   * A value is valid only if the bean space returns a bean for it whose class is or implements
   * UserDefinedProperty. A null lookup or any exception counts as invalid, and there is no
   * cardinality limit.
   */
  public boolean isUserDefinedPropertyValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values) {
      // The types are read before the lookup, so the reason can report the value's types even when
      // the lookup returns null or throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(
                new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                    value,
                    UserDefinedProperty.class,
                    types));
          }
        } else {
          // A missing bean gets the same violation as a bean of the wrong class or a failed
          // lookup, so callers cannot tell the three cases apart.
          reasons.add(
              new ObjectPropertyRangeViolation(
                  R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                  value,
                  UserDefinedProperty.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(
            new ObjectPropertyRangeViolation(
                R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                value,
                UserDefinedProperty.class,
                types));
      }
    }
    return reasons;
  }

  // impl of property : description
  public void setDescription(String pDescription) {
    // Replacement as with setName.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel()
        .add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  public void setDescription(Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  public void addDescription(String pDescription) {
    getModel()
        .add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  public void removeDescription(String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /** getter of the descriptions. */
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Same rules as isNameValid, applied to description literals.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Mirrors getNameInvalidityReasons for the description predicate, with the same order of checks
   * per literal.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(
            new LiteralRangeViolation(
                R2bHelper.P_COMMONS_DESCRIPTION,
                value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(
              new LiteralRangeViolation(
                  R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Lists only closable, the one property in this class that has a cardinality limit;
   * Arrays.asList makes the list fixed in size.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(R2bHelper.P_AZC_CLOSABLE);

  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * The && chain stops at the first invalid property in the order name, closable,
   * userDefinedProperty, description. getValidity, by contrast, gathers the reasons from all four.
   */
  public boolean isValid() {
    return isNameValid()
        && isClosableValid()
        && isUserDefinedPropertyValid()
        && isDescriptionValid();
  }

  public Validity getValidity() {
    // Reasons from all four properties go into one fresh Validity, so a resource with bad names
    // and two closable values reports both problems.
    Validity validity = new Validity();
    for (InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getClosableInvalidityReasons()) {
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
