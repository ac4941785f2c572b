/*
 * Stores a list-header bean's name, description, parent and user-defined properties as triples in
 * the bean space's model, reads them back, and checks that each value fits its expected range.
 * Name, description and user-defined property can be replaced as a whole, added to, and removed
 * one at a time or all together, while parent supports only single set, get and remove. Every
 * property has a boolean validity check that stops at the first failure and a reason-collecting
 * check that visits every value. isValid chains the boolean checks, and getValidity merges all the
 * reasons into one Validity.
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

/**
 * This is the r2b implementation of the ListHeaderAssociated RdfBean.
 */
public class ListHeaderAssociatedImpl extends AbstractRdfBean implements ListHeaderAssociated {

  /** Holds the types with which the RdfBean has be associated. */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
    new HashSet<URIRef>(
        Arrays.asList(new URIRef[] {
              R2bHelper.C_CZC_LIST_HEADER_ASSOCIATED,
              R2bHelper.C_COMMONS_HAS_DESCRIPTION,
              R2bHelper.C_COMMONS_HAS_NAME,
              R2bHelper.C_UI_CHILD,
              R2bHelper.C_CZC_LIST_DESCENDANT })
    )
  );
  
  /** Holds the one type with which the RdfBean has be associated. */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_LIST_HEADER_ASSOCIATED;
  
  /**
   * Creates a new instance.
   * @param pBeanSpace The {@link RdfBeanSpace} within which the instance will live.
   * @param pIdentity  The identity of the instance.
   */
  public ListHeaderAssociatedImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) { 
    // Both constructors only delegate to the base class and write no triple here, so a new bean
    // has no name, description, parent or user-defined property until a setter or adder runs.
    super(pBeanSpace, pIdentity); 
  } 
  
  /**
   * Creates a new, anonymous instance.
   * @param pBeanSpace The {@link RdfBeanSpace} within which the instance will live.
   */
  public ListHeaderAssociatedImpl(final RdfBeanSpace pBeanSpace) { 
    // This form passes no identity, so choosing the subject is left to the base class.
    super(pBeanSpace); 
  } 

  /** {@inheritDoc} */
  public Set<URIRef> getAssociatedTypes() {
    // Returns the shared unmodifiable set, so a caller that tries to change it gets an
    // UnsupportedOperationException instead of altering the types for every instance.
    return ASSOCIATED_TYPES;
  }

  /** {@inheritDoc} */
  public URIRef getOneAssociatedType() {
    // The list-header-associated class returned here is also a member of ASSOCIATED_TYPES.
    return ONE_ASSOCIATED_TYPE;
  }

  /** {@inheritDoc} */
  @Override
  public void setName(final String pName) {
    // Removing every existing name first turns this into a replace, so only the new xsd:string
    // name remains afterwards.
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /** {@inheritDoc} */
  @Override
  public void setName(final Collection<String> pName) {
    // Clearing comes first, so an empty collection leaves no name at all, and a null collection
    // fails in the loop after the old names are already gone.
    removeName();
    for(String aux : pName) {
      addName(aux);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void addName(final String pName) {
    // Adds without removing, so names accumulate, and getOneName then returns one of them.
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /** {@inheritDoc} */
  @Override
  public void removeName(final String pName) {
    // Targets the triple holding this string as an xsd:string literal, the same form that setName
    // and addName write.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  /** {@inheritDoc} */
  @Override
  public void removeName() {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /** {@inheritDoc} */
  @Override
  public Collection<String> getName() {
    // Reads every object of the name predicate and converts only literals to Java strings;
    // resource values are skipped silently, so the result can be smaller than the number of
    // triples.
    final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    // A HashSet collapses equal strings, so two name triples with the same text produce one entry.
    final Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /** {@inheritDoc} */
  @Override
  public String getOneName() {
    // When several names exist, the one returned depends on HashSet iteration order, which is
    // unspecified; null means there is no literal name.
    final Collection<String> all = getName();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasName() {
    // Matches any triple with this subject and the name predicate, literal or not, so hasName()
    // can be true while getName() is empty when only non-literal values are stored.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

  /** {@inheritDoc} */
  @Override
  public boolean isNameValid() {
    // An empty value set counts as valid, and the loop stops at the first failing value.
    final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for(Element value : values) {
      // A value fails if it is not a literal, has no datatype, has a datatype other than
      // xsd:string, or has a lexical form that the datatype mappings reject.
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    // Unlike isNameValid, this visits every value and records at most one reason per value, so
    // several problems can be reported at once; the capacity 3 is only an initial size hint.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      } 
      LiteralRangeViolationType type = null;
      // The checks run in order and only the first match is reported: an untyped literal gives
      // NO_TYPE, one typed xsd:int gives WRONG_TYPE, and an xsd:string literal whose text the
      // mappings reject gives WRONG_LEXICAL_REPRESENTATION.
      if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
      else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
      else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if(type != null) {
       reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /** {@inheritDoc} */
  public void setParent(final Container pParent) {
    // Parent is single-valued here, because old parent triples are removed before the new one is
    // added.
    removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_PARENT, pParent)});
  }

  /** {@inheritDoc} */
  @Override
  public Container getParent() {
    final Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    // Returns null when there is no Container value; if several exist, the first one in the
    // collection returned by getValues is taken.
    return values.isEmpty() ? null : values.iterator().next();
  }

  /** {@inheritDoc} */
  public void removeParent() {
    removeTriples(R2bHelper.P_UI_PARENT);
  }

  /** {@inheritDoc} */
  public boolean hasParent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
  }

  /** {@inheritDoc} */
  public boolean isParentValid() {
    // Valid only if every parent value resolves through the bean space to a bean whose class is a
    // Container; an unresolved value or any exception during lookup counts as invalid, and no
    // values counts as valid.
    final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          // Calling isAssignableFrom on the runtime class is equivalent to an instanceof Container
          // test.
          result = Container.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getParentInvalidityReasons() {
    // Adds one ObjectPropertyRangeViolation per bad parent value on three paths: the bean has the
    // wrong class, no bean is found, or the lookup throws.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    for(Element value : values) {
      // Types are read before the lookup and outside the try so they can be attached to the
      // violation; an exception from getTypes itself is not caught here.
      final Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!Container.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value, Container.class, types));
          }
        } else {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value, Container.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value, Container.class, types));
      }
    }
    return reasons;
  }

  /** {@inheritDoc} */
  public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
    // Replaces all user-defined properties with this single one.
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  /** {@inheritDoc} */
  public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
    // Uses the same clear-then-add sequence as the collection form of setName, with the same empty
    // and null behaviour.
    removeUserDefinedProperty();
    for(UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }

  /** {@inheritDoc} */
  public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
    // Appends without removing the existing properties.
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  /** {@inheritDoc} */
  public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  /** {@inheritDoc} */
  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /** {@inheritDoc} */
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    // Unlike the name getter, this returns the collection from getValues directly instead of
    // building a new set.
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /** {@inheritDoc} */
  public UserDefinedProperty getOneUserDefinedProperty() {
    // When several properties exist, the one returned depends on the order of the collection from
    // getValues.
    final Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** {@inheritDoc} */
  public boolean hasUserDefinedProperty() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /** {@inheritDoc} */
  public boolean isUserDefinedPropertyValid() {
    // Runs the same resolution check as isParentValid, with UserDefinedProperty as the required
    // class.
    final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    // Mirrors getParentInvalidityReasons for the user-defined property predicate and class.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for(Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value, UserDefinedProperty.class, types));
          }
        } else {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value, UserDefinedProperty.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  /** {@inheritDoc} */
  @Override
  public void setDescription(final String pDescription) {
    // Description follows the name pattern: every old value is removed, then one xsd:string
    // literal is written.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /** {@inheritDoc} */
  @Override
  public void setDescription(final Collection<String> pDescription) {
    // An empty collection leaves no description, since removal runs before the loop.
    removeDescription();
    for(String aux : pDescription) {
      addDescription(aux);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void addDescription(final String pDescription) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /** {@inheritDoc} */
  @Override
  public void removeDescription(final String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  /** {@inheritDoc} */
  @Override
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /** {@inheritDoc} */
  @Override
  public Collection<String> getDescription() {
    // Non-literal description values are skipped, and equal strings collapse in the HashSet.
    final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    final Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /** {@inheritDoc} */
  @Override
  public String getOneDescription() {
    // Returns an arbitrary description when several exist, or null when none is a literal.
    final Collection<String> all = getDescription();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasDescription() {
    // Like hasName, this also counts non-literal values.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /** {@inheritDoc} */
  @Override
  public boolean isDescriptionValid() {
    // Applies the same literal, datatype and lexical checks as isNameValid to the description
    // predicate.
    final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    // Uses the same per-value classification as getNameInvalidityReasons, reported under the
    // description predicate.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      } 
      LiteralRangeViolationType type = null;
      if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
      else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
      else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if(type != null) {
       reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /**
   * Returns the set of properties that may not be used as predicate in a triple
   * of which this instance is the subject.
   * @return The set of properties that may not be used.
   */
  protected Collection<URIRef> getRestrictedProperties() { return Collections.<URIRef>emptySet(); } 

  /** {@inheritDoc} */
  public boolean isValid() {
    // The && chain stops at the first failing property, so later checks, including bean-space
    // lookups, are skipped; getValidity is the way to see every problem.
    return isNameValid() &&
    		isParentValid() &&
    		isUserDefinedPropertyValid() &&
    		isDescriptionValid();
  }

  /** {@inheritDoc} */
  public Validity getValidity() {
    // Gathers reasons from all four properties in a fixed order (name, parent, user-defined
    // property, description) into one Validity, with no short-circuit, so every value is examined.
    final Validity validity = new Validity();
    for(InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getParentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
