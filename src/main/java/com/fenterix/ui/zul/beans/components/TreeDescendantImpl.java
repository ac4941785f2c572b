/*
 * Binds an RDF resource to a tree-descendant bean with four properties: name and description as
 * xsd:string literals, parent as a Container bean, and any number of UserDefinedProperty beans.
 * Every property follows one pattern of set, add, remove, get, has, validity check and invalidity
 * reasons, all working on the model and bean space inherited from AbstractRdfBean. The boolean
 * checks feed isValid, and the reason collectors feed getValidity, so the two views of one
 * property agree on which values count as bad.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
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

public class TreeDescendantImpl extends AbstractRdfBean implements TreeDescendant {
  
  /**
   * Unmodifiable, so the shared set handed out by getAssociatedTypes cannot be changed by any
   * caller.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(
    Arrays.asList(
      R2bHelper.C_CZC_TREE_DESCENDANT,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION,
      R2bHelper.C_COMMONS_HAS_NAME,
      R2bHelper.C_UI_CHILD
    )
  ));
  
  /**
   * Also a member of ASSOCIATED_TYPES, so the single type and the full set stay consistent.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_DESCENDANT;
  
  /**
   * Wraps an existing identity element; the one-argument constructor leaves the choice of identity
   * to the superclass.
   */
  public TreeDescendantImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }
  
  public TreeDescendantImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }
  
  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }
  
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /**
   * Clears the name predicate before adding, unlike addName, which appends alongside whatever
   * names are already stored.
   */
  @Override
  public void setName(String pName) {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }
  
  /**
   * An empty collection leaves no name at all; a null collection throws NullPointerException in
   * the loop, after removeName has already cleared the old names.
   */
  @Override
  public void setName(Collection<String> pName) {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }
  
  @Override
  public void addName(String pName) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }
  
  @Override
  public void removeName(String pName) {
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }
  
  @Override
  public void removeName() {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }
  
  /**
   * Non-literal values are skipped silently, and the HashSet merges equal strings, so two triples
   * holding "a" come back as one element in no fixed order.
   */
  @Override
  public Collection<String> getName() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // The cast relies on the datatype mappings returning a String for XSD.STRING.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    
    return values;
  }
  
  /**
   * Because getName returns a HashSet, the name picked when several exist is arbitrary; null means
   * none.
   */
  @Override
  public String getOneName() {
    Collection<String> all = getName();
    if (all.isEmpty()) {
      return null;
    }
    
    return all.iterator().next();
  }
  
  /**
   * Matches any object on the name predicate, literal or not, so this can be true while getName
   * returns an empty collection.
   */
  @Override
  public boolean hasName() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }
  
  /**
   * An empty value list counts as valid; the loop stops at the first bad value.
   */
  @Override
  public boolean isNameValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    
    return result;
  }
  
  /**
   * Each bad value yields at most one reason, the first failed check in the order not-a-literal,
   * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; a literal typed xsd:integer gives
   * WRONG_TYPE and is never checked lexically.
   */
  @Override
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(
          new LiteralRangeViolation(
            R2bHelper.P_COMMONS_NAME,
            value,
            XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL
          )
        );
      } else {
        // Stays null for a well-formed xsd:string literal, and then no reason is added.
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
              R2bHelper.P_COMMONS_NAME,
              value,
              XSD.STRING,
              type
            )
          );
        }
      }

    }
    
    return reasons;
  }
  
  /**
   * Makes the parent single-valued by clearing earlier parent triples first.
   */
  @Override
  public void setParent(Container pParent) {
    removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT, pParent)});
  }
  
  @Override
  public Container getParent() {
    // The raw Collection comes from the class-filtered getValues; with several parents, whichever
    // the iterator yields first is returned.
    Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    return values.isEmpty() ? null : (Container) values.iterator().next();
  }
  
  @Override
  public void removeParent() {
    removeTriples(R2bHelper.P_UI_PARENT);
  }
  
  @Override
  public boolean hasParent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
  }
  
  /**
   * A value is invalid if the bean space resolves it to null, throws while resolving it, or gives
   * a bean that is not a Container; exceptions are swallowed and just count as invalid.
   */
  @Override
  public boolean isParentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Container.class.isAssignableFrom(aux.getClass());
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
  
  /**
   * Reports the same three failures as isParentValid, each as an ObjectPropertyRangeViolation, but
   * checks every value instead of stopping at the first.
   */
  @Override
  public Collection<InvalidityReason> getParentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    for (Element value : values) {
      // Read outside the try so the value's model types are still there to attach when the lookup
      // throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Container.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_PARENT,
              value,
              Container.class,
              types
            ));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_PARENT,
            value,
            Container.class,
            types
          ));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
          R2bHelper.P_UI_PARENT,
          value,
          Container.class,
          types
        ));
      }
      
    }
    
    return reasons;
  }
  
  /**
   * Replaces every user-defined property with this one; use addUserDefinedProperty to keep the
   * existing ones.
   */
  @Override
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }
  
  /**
   * Null input throws NullPointerException only after the old values are removed.
   */
  @Override
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }
  
  @Override
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }
  
  @Override
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }
  
  @Override
  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  /**
   * Resolution and class filtering are left to getValues, so unlike getName no literal check is
   * done here.
   */
  @Override
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  @Override
  public UserDefinedProperty getOneUserDefinedProperty() {
    // Arbitrary element when several exist, null when none.
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()) {
      return null;
    }
    
    return all.iterator().next();
  }
  
  /**
   * Counts any object on the predicate, even one that does not resolve to a UserDefinedProperty
   * bean.
   */
  @Override
  public boolean hasUserDefinedProperty() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }
  
  /**
   * Same resolve-and-check rule as isParentValid, with UserDefinedProperty as the required type.
   */
  @Override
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
  
  /**
   * Each value that fails resolution or the type check adds one violation carrying the value's
   * model types.
   */
  @Override
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_USER_DEFINED_PROPERTY,
              value,
              UserDefinedProperty.class,
              types
            ));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            value,
            UserDefinedProperty.class,
            types
          ));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
          R2bHelper.P_UI_USER_DEFINED_PROPERTY,
          value,
          UserDefinedProperty.class,
          types
        ));
      }
      
    }
    
    return reasons;
  }
  
  /**
   * Same replace semantics as setName, applied to the description predicate.
   */
  @Override
  public void setDescription(String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }
  
  /**
   * Empty input leaves no description; null input throws after the old ones are cleared.
   */
  @Override
  public void setDescription(Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }
  
  @Override
  public void addDescription(String pDescription) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }
  
  @Override
  public void removeDescription(String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }
  
  @Override
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }
  
  /**
   * Keeps only literal values and merges duplicates, as getName does.
   */
  @Override
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    
    return values;
  }
  
  /**
   * Arbitrary pick among several descriptions; null when none.
   */
  @Override
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    
    return all.iterator().next();
  }
  
  /**
   * True for any description triple, even one whose value getDescription would skip.
   */
  @Override
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  
  /**
   * Same literal, datatype and lexical checks as isNameValid; no values means valid.
   */
  @Override
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    
    return result;
  }
  
  /**
   * Same ordered classification as getNameInvalidityReasons, tagged with the description
   * predicate.
   */
  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(
          new LiteralRangeViolation(
            R2bHelper.P_COMMONS_DESCRIPTION,
            value,
            XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL
          )
        );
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
              R2bHelper.P_COMMONS_DESCRIPTION,
              value,
              XSD.STRING,
              type
            )
          );
        }
      }

    }
    
    return reasons;
  }
  
  /**
   * An empty set, so the superclass gets no restricted properties from this bean.
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return Collections.emptySet();
  }
  
  /**
   * The && chain stops at the first invalid property; a bean with no values at all is valid.
   */
  @Override
  public boolean isValid() {
    return isNameValid() &&
      isParentValid() &&
      isUserDefinedPropertyValid() &&
      isDescriptionValid();
  }
  
  /**
   * Unlike isValid, this runs all four collectors in a fixed order, so one call reports every
   * failing value across all properties.
   */
  @Override
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getParentInvalidityReasons()) {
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
