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
 * RDF bean view of a multi-entity selector resource: each property is stored as triples on this
 * bean's identity in the space's model, and the getters read them back from there, so other code
 * that changes the model changes what this bean returns.
 */
public class MultiEntitySelectorImpl extends AbstractRdfBean implements MultiEntitySelector {

  /**
   * The types that identify this bean.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME})));

  /**
   * The type used to initialise this bean's type in the model.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR;

  /**
   * Creates a new instance with an explicit identity.
   * 
   * @param pBeanSpace The bean space that will serve as context for this instance.
   * @param pIdentity The identity of this bean.
   */
  public MultiEntitySelectorImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Creates a new instance with an auto generated identity.
   * 
   * @param pBeanSpace The bean space that will serve as context for this instance.
   */
  public MultiEntitySelectorImpl(final RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /* (non-Javadoc)
   * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getAssociatedTypes()
   */
  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  /* (non-Javadoc)
   * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType()
   */
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Sets the UI.userDefinedProperty UserDefinedProperty of this MultiEntitySelector instance.
   * <p>
   * This may be any Element especially also symbolic ones i.e. blank nodes.
   * 
   * @param pUserDefinedProperty The new UI.userDefinedProperty for this MultiEntitySelector instance. 
   * <i>Removes</i> any previously attached values and sets the new one.
   */
  @Override
  public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
    // Clears every existing value first, so after this call exactly one value remains even if
    // several were attached.
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(
      newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  /**
   * Sets the UI.userDefinedProperty UserDefinedProperty of this MultiEntitySelector instance.
   * <p>
   * This may be any Element especially also symbolic ones i.e. blank nodes.
   * 
   * @param pUserDefinedProperty The new UI.userDefinedProperty for this MultiEntitySelector instance. 
   * <i>Removes</i> any previously attached values and sets the new one.
   */
  @Override
  public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
    // Removal comes first, so an empty collection leaves no value at all; duplicates collapse only
    // if the model holds triples as a set.
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }

  /**
   * Adds a new UI.userDefinedProperty UserDefinedProperty to this MultiEntitySelector instance.
   * <p>
   * This may be any Element especially also symbolic ones i.e. blank nodes.
   * 
   * @param pUserDefinedProperty The UI.userDefinedProperty to be added to this MultiEntitySelector instance.
   */
  @Override
  public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
    getModel().add(
      newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  /**
   * Removes a UI.userDefinedProperty UserDefinedProperty from this MultiEntitySelector instance, if it exists.
   * 
   * @param pUserDefinedProperty The UI.userDefinedProperty to be removed from this MultiEntitySelector instance.
   */
  @Override
  public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  /**
   * Removes all UI.userDefinedProperty UserDefinedProperty from this MultiEntitySelector instance.
   */
  @Override
  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /**
   * Returns the UI.userDefinedProperty UserDefinedProperty instances of this MultiEntitySelector instance.
   * 
   * @return The current UI.userDefinedProperty of this MultiEntitySelector instance
   */
  @Override
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    // Values come back as typed beans from the space; the checks below cover values that do not
    // resolve to UserDefinedProperty.
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /**
   * Returns the UI.userDefinedProperty UserDefinedProperty of this MultiEntitySelector instance.
   * 
   * @return The current UI.userDefinedProperty of this MultiEntitySelector instance, or <code>null</code>
   * if no such element exists
   */
  @Override
  public UserDefinedProperty getOneUserDefinedProperty() {
    // With several values the one returned depends on the collection's iteration order and is not
    // stable across calls.
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()) 
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Returns whether or not this MultiEntitySelector instance has UI.userDefinedProperty UserDefinedProperty.
   * 
   * @return <code>true</code> if any UI.userDefinedProperty UserDefinedProperty is set for this MultiEntitySelector instance, 
   * <code>false</code> otherwise
   */
  @Override
  public boolean hasUserDefinedProperty() {
    // Checks for any triple with this subject and predicate, whatever the object, so it can be
    // true even when no value resolves to a UserDefinedProperty.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /**
   * Returns whether or not all values for UI.userDefinedProperty UserDefinedProperty or this MultiEntitySelector instance are valid, 
   * i.e. they match the UserDefinedProperty that was provided by the setter.
   * 
   * @return <code>true</code> if all UI.userDefinedProperty UserDefinedProperty of this MultiEntitySelector instance are valid, 
   * <code>false</code> otherwise
   */
  @Override
  public boolean isUserDefinedPropertyValid() {
    // Stops at the first bad value: one that the space does not resolve to a bean, that resolves
    // to a bean of another class, or whose lookup throws. No values at all counts as valid.
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) 
        {
          // Checks the runtime class of the bean, not the RDF types of the value.
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        } 
        else 
        {
          result = false;
        }
      } 
      catch (Exception ex) 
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

  /**
   * Returns the reasons why this MultiEntitySelector instance's UI.userDefinedProperty UserDefinedProperty are invalid, i.e. they do not match the UserDefinedProperty that was provided by the setter.
   * 
   * @return The reason(s) why this MultiEntitySelector instance's UI.userDefinedProperty UserDefinedProperty are invalid.
   */
  @Override
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    // Unlike the boolean check this visits every value and records one reason per bad value; an
    // empty result means valid.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values) {
      // The model types are fetched before the lookup so the violation can report them even when
      // the lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) 
        {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
          if (!result) 
          {
            // A non-null bean of the wrong class, a null result and an exception all produce the
            // same kind of violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, 
              UserDefinedProperty.class, types));
          }
        } 
        else 
        {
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
   * Sets the commons.name String of this MultiEntitySelector instance.
   *  
   * @param pName The new commons.name for this MultiEntitySelector instance. <i>Removes</i> any previously attached
   * values and sets the new one.
   */
  @Override
  public void setName(final String pName) {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    // Stored as a literal typed XSD.STRING, which is the datatype the validity checks below
    // require.
    getModel().add(
      newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }

  /**
   * Sets the commons.name String of this MultiEntitySelector instance.
   *  
   * @param pName The new commons.name for this MultiEntitySelector instance. <i>Removes</i> any previously attached
   * values and sets the new one.
   */
  @Override
  public void setName(final Collection<String> pName) {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }

  /**
   * Adds a new commons.name String to this MultiEntitySelector instance.
   * 
   * @param pName The commons.name to be added to this MultiEntitySelector instance.
   */
  @Override
  public void addName(final String pName) {
    getModel().add(
      newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }

  /**
   * Removes a commons.name String from this MultiEntitySelector instance, if it exists.
   * 
   * @param pName The commons.name to be removed from this MultiEntitySelector instance.
   */
  @Override
  public void removeName(final String pName) {
    // Matches on lexical value and XSD.STRING datatype, so a literal of the same text with another
    // datatype or no datatype stays.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  /**
   * Removes all commons.name String from this MultiEntitySelector instance.
   */
  @Override
  public void removeName() {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /**
   * Returns the commons.name String of this MultiEntitySelector instance.
   * 
   * @return The current commons.name of this MultiEntitySelector instance
   */
  @Override
  public Collection<String> getName() {
    // Values that are not literals are silently left out, so this may return fewer entries than
    // hasName suggests; equal strings merge in the set.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add(
          (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns the commons.name String of this MultiEntitySelector instance.
   * 
   * @return The current commons.name of this MultiEntitySelector instance, or <code>null</code>
   * if no such element exists
   */
  @Override
  public String getOneName() {
    Collection<String> all = getName();
    if (all.isEmpty()) 
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Returns whether or not this MultiEntitySelector instance has commons.name String.
   * 
   * @return <code>true</code> if any commons.name String is set for this MultiEntitySelector instance, 
   * <code>false</code> otherwise
   */
  @Override
  public boolean hasName() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

  /**
   * Returns whether or not all values for commons.name String or this MultiEntitySelector instance are valid, 
   * i.e. they match the String that was provided by the setter.
   * 
   * @return <code>true</code> if all commons.name String of this MultiEntitySelector instance are valid, 
   * <code>false</code> otherwise
   */
  @Override
  public boolean isNameValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values) {
      // A literal counts as valid only if it has a datatype, that datatype is XSD.STRING, and its
      // lexical form passes the datatype mappings' check.
      if (!value.isLiteral()) 
      {
        result = false;
      } 
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) 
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

  /**
   * Returns the reasons why this MultiEntitySelector instance's commons.name String are invalid, i.e. they do not match the String that was provided by the setter.
   * 
   * @return The reason(s) why this MultiEntitySelector instance's commons.name String are invalid.
   */
  @Override
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values) {
      if (!value.isLiteral()) 
      {
        reasons.add(
          new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, 
            LiteralRangeViolationType.NOT_A_LITERAL)
        );
      } 
      else 
      {
        // The order of the checks sets which single type is reported: a literal with no datatype
        // gets NO_TYPE and is not checked further.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) 
        {
          type = LiteralRangeViolationType.NO_TYPE;
        } 
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } 
        else if (!getDtMappings().isValid(value.asLiteral())) 
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) 
        {
          reasons.add(
            new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type)
          );
        }
      }
    }
    return reasons;
  }

  /**
   * Sets the commons.description String of this MultiEntitySelector instance.
   *  
   * @param pDescription The new commons.description for this MultiEntitySelector instance. <i>Removes</i> any previously attached
   * values and sets the new one.
   */
  @Override
  public void setDescription(final String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(
      newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Sets the commons.description String of this MultiEntitySelector instance.
   *  
   * @param pDescription The new commons.description for this MultiEntitySelector instance. <i>Removes</i> any previously attached
   * values and sets the new one.
   */
  @Override
  public void setDescription(final Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  /**
   * Adds a new commons.description String to this MultiEntitySelector instance.
   * 
   * @param pDescription The commons.description to be added to this MultiEntitySelector instance.
   */
  @Override
  public void addDescription(final String pDescription) {
    getModel().add(
      newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Removes a commons.description String from this MultiEntitySelector instance, if it exists.
   * 
   * @param pDescription The commons.description to be removed from this MultiEntitySelector instance.
   */
  @Override
  public void removeDescription(final String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  /**
   * Removes all commons.description String from this MultiEntitySelector instance.
   */
  @Override
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Returns the commons.description String of this MultiEntitySelector instance.
   * 
   * @return The current commons.description of this MultiEntitySelector instance
   */
  @Override
  public Collection<String> getDescription() {
    // Same rules as getName: non-literals are dropped and duplicate strings merge.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add(
          (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns the commons.description String of this MultiEntitySelector instance.
   * 
   * @return The current commons.description of this MultiEntitySelector instance, or <code>null</code>
   * if no such element exists
   */
  @Override
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) 
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Returns whether or not this MultiEntitySelector instance has commons.description String.
   * 
   * @return <code>true</code> if any commons.description String is set for this MultiEntitySelector instance, 
   * <code>false</code> otherwise
   */
  @Override
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Returns whether or not all values for commons.description String or this MultiEntitySelector instance are valid, 
   * i.e. they match the String that was provided by the setter.
   * 
   * @return <code>true</code> if all commons.description String of this MultiEntitySelector instance are valid, 
   * <code>false</code> otherwise
   */
  @Override
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      // Same rule as for names: a literal typed XSD.STRING with a valid lexical form.
      if (!value.isLiteral()) 
      {
        result = false;
      } 
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) 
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

  /**
   * Returns the reasons why this MultiEntitySelector instance's commons.description String are invalid, i.e. they do not match the String that was provided by the setter.
   * 
   * @return The reason(s) why this MultiEntitySelector instance's commons.description String are invalid.
   */
  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) 
      {
        reasons.add(
          new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, 
            LiteralRangeViolationType.NOT_A_LITERAL)
        );
      } 
      else 
      {
        // First failing check wins: NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) 
        {
          type = LiteralRangeViolationType.NO_TYPE;
        } 
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } 
        else if (!getDtMappings().isValid(value.asLiteral())) 
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) 
        {
          reasons.add(
            new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type)
          );
        }
      }
    }
    return reasons;
  }

  /**
   * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties() 
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    // Empty set: this bean declares no restricted properties.
    return Collections.emptySet();
  }

  /**
   * Returns whether or not all values for all its properties are valid, 
   * i.e. they match the Element that was provided by the setter.
   * 
   * @return <code>true</code> if all all values for all its properties are valid, 
   * <code>false</code> otherwise
   */
  @Override
  public boolean isValid() {
    // Short-circuits, so later properties are not checked once one fails; use getValidity for the
    // full list.
    return isUserDefinedPropertyValid() && isNameValid() && isDescriptionValid();
  }

  /**
   * Returns the reasons why any of its properties are invalid, i.e. they do not match the Element that was provided by the setter.
   * 
   * @return The reason(s) why any of its properties are invalid.
   */
  @Override
  public Validity getValidity() {
    // Gathers reasons from all three properties without stopping early; a Validity with no reasons
    // means the bean is valid.
    Validity validity = new Validity();
    for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }

}
