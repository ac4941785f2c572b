/*
 * Stores and reads four properties of one RDF bean as triples whose subject is the bean's
 * identity: name and description as xsd:string literals, and hover provider and user-defined
 * property as links to other beans. Every property uses the same set of methods: set replaces all
 * values for the predicate, add appends one, remove drops one or all, get reads the values back,
 * and two checks test each stored value. Literal values pass through the datatype mappings, and
 * object values are resolved through the bean space and checked against an expected Java type.
 * isValid and getValidity combine the four per-property checks, and only the hover provider is
 * limited to at most one value.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HoverComponentImpl extends AbstractRdfBean implements HoverComponent {

  /**
   * The three types the bean is associated with, held in an unmodifiable static set so that
   * callers of getAssociatedTypes share one instance and cannot change it.
   */
  private static final Set<URIRef>
          ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
              R2bHelper.C_AZC_HOVER_COMPONENT,
              R2bHelper.C_COMMONS_HAS_DESCRIPTION,
              R2bHelper.C_COMMONS_HAS_NAME)));

  /**
   * The single type that getOneAssociatedType reports, chosen from ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HOVER_COMPONENT;

  /**
   * Binds the bean to an existing identity element inside the given bean space.
   */
  public HoverComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Leaves the identity to the superclass constructor.
   */
  public HoverComponentImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }
  
  public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

  /**
   * Removes every name triple before adding the new one, so afterwards the given string is the
   * only name, typed xsd:string.
   */
  public void setName(String pName)
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Clears all names first, so an empty collection leaves the bean with no name. A null collection
   * still clears the names and then throws NullPointerException in the loop.
   */
  public void setName(Collection<String> pName)
  {
    removeName();
    for(String aux : pName) {
      addName(aux);
    }
  }

  /**
   * Keeps existing names, so several names can build up and getOneName then picks one of them.
   */
  public void addName(String pName)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Removes only the triple whose literal matches this string with the xsd:string datatype; names
   * stored with another datatype stay.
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
   * Skips values that are not literals without reporting them. The results go into a HashSet, so
   * two literals that map to the same Java string become one entry, and no order is kept.
   */
  public Collection<String> getName()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns null when there is no name. With several names, the one returned follows HashSet
   * iteration order, not insertion order.
   */
  public String getOneName() {
    Collection<String> all = getName();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  /**
   * Matches subject and predicate with any object, so a name triple pointing at a resource makes
   * this true even though getName would return it as empty.
   */
  public boolean hasName() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

  /**
   * A value passes only if it is a literal whose datatype is exactly xsd:string and whose lexical
   * form the mappings accept. The loop stops at the first failure, and a bean with no names counts
   * as valid.
   */
  public boolean isNameValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for(Element value : values) {
      if(! value.isLiteral()) {
        result = false;
      } else if(! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if(! result) break;
    }
    return result;
  }

  /**
   * Unlike isNameValid, this method checks every value and adds one reason per failing value. The
   * first failing test decides the kind, in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
   * WRONG_LEXICAL_REPRESENTATION. There is no cardinality check, so it returns an empty set
   * exactly when isNameValid is true.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    LiteralRangeViolationType type;
    for(Element value : values) {
      if(! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Reset for each value so that a violation found on an earlier value is not reported again
        // for a later, valid one.
        type = null;
        if(! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if(! getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces all hover-provider links with a single link whose object is the given bean.
   */
  @Override
  public void setHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
  }

  @Override
  public void setHoverProvider(Collection<ContentHolder> pHoverProvider)
  {
    // Clears first, so an empty collection removes every provider; passing two providers gives a
    // bean that isHoverProviderValid rejects.
    removeHoverProvider();
    for(ContentHolder aux : pHoverProvider) {
      addHoverProvider(aux);
    }
  }

  @Override
  public void addHoverProvider(ContentHolder pHoverProvider)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
  }

  @Override
  public void removeHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
  }

  @Override
  public void removeHoverProvider()
  {
    removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
  }

  @Override
  public Collection<ContentHolder> getHoverProvider() {
    // Returns the linked beans typed as ContentHolder through the superclass lookup.
    return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
  }

  @Override
  public ContentHolder getOneHoverProvider() {
    // Returns null when no provider is linked.
    Collection<ContentHolder> all = getHoverProvider();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasHoverProvider() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
  }

  /**
   * Each value must resolve in the bean space to a non-null bean whose runtime class implements
   * ContentHolder, and any exception during lookup counts as a failure. If every value passes, the
   * count must be at most one: zero is valid, while two valid providers give false.
   */
  @Override
  public boolean isHoverProviderValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch(Exception ex) {
        result = false;
      }
      if(! result) break;
    }
    // The count is checked only after the range checks pass, because a false result is already
    // final.
    if(result) {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  /**
   * Adds an ObjectPropertyRangeViolation for each value that is missing, of the wrong class, or
   * whose lookup throws, and then a cardinality reason when there is more than one value. For
   * example, three valid providers give InvalidCardinality(EXACT, 1, 3). Zero values give no
   * reason, which matches isHoverProviderValid.
   */
  @Override
  public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    Collection<Element> types;
    for(Element value : values) {
      // The types are read before the lookup so that a reason created in the catch branch can
      // still carry the value's RDF types.
      types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(! ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
        }
      } catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
    }
    int aux = values.size();
    if(aux > 1) {
      reasons.add(new InvalidCardinality(R2bHelper.P_AZC_HOVER_PROVIDER, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  /**
   * Replaces all user-defined-property links with one link to the given bean.
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    // Clears first; an empty collection leaves no user-defined properties.
    removeUserDefinedProperty();
    for(UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }

  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  public void removeUserDefinedProperty()
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty() {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasUserDefinedProperty() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /**
   * Uses the same resolution and ContentHolder-style class test as the hover provider, but against
   * UserDefinedProperty and with no count limit, so any number of valid values passes.
   */
  public boolean isUserDefinedPropertyValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch(Exception ex) {
        result = false;
      }
      if(! result) break;
    }
    return result;
  }

  /**
   * Reports range violations only; there is no InvalidCardinality, which matches
   * isUserDefinedPropertyValid.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    Collection<Element> types;
    for(Element value : values) {
      types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(! UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      } catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  /**
   * Works the same way as setName, but on the description predicate.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for(String aux : pDescription) {
      addDescription(aux);
    }
  }

  public void addDescription(String pDescription)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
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
   * Skips non-literals and removes duplicates through a HashSet, as getName does.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  public String getOneDescription() {
    Collection<String> all = getDescription();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Applies the same literal, datatype and lexical tests as isNameValid; no descriptions counts as
   * valid.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for(Element value : values) {
      if(! value.isLiteral()) {
        result = false;
      } else if(! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if(! result) break;
    }
    return result;
  }

  /**
   * Classifies each failing value in the same order as getNameInvalidityReasons, with no
   * cardinality check.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    LiteralRangeViolationType type;
    for(Element value : values) {
      if(! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        type = null;
        if(! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if(! getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Lists only the hover-provider predicate, the one property here that has a cardinality limit.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
                    new URIRef[]{R2bHelper.P_AZC_HOVER_PROVIDER});

  /**
   * Returns the same shared static list on every call.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits in the order name, hover provider, user-defined property, description, stopping
   * at the first invalid property.
   */
  public boolean isValid() {
    return isNameValid()
                && isHoverProviderValid()
                && isUserDefinedPropertyValid()
                && isDescriptionValid();
  }

  /**
   * Runs all four reason collectors without short-circuiting, so a bean with a bad name literal
   * and two hover providers reports both the range violation and the cardinality violation.
   * Because each collector is empty exactly when its matching isValid check is true, the result
   * has no reasons exactly when isValid returns true.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for(InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getHoverProviderInvalidityReasons()) {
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
