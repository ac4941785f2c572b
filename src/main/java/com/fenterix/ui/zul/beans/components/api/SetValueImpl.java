package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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

/**
 *
 * Java bean implementation for Set-Value
 *
 */

public class SetValueImpl extends AbstractRdfBean implements SetValue {
  
  /**
   * Every type this bean is associated with; the set is unmodifiable, so callers of
   * getAssociatedTypes cannot change it.
   */
  private static final Set<URIRef>  ASSOCIATED_TYPES     = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(
    R2bHelper.C_AZC_SET_VALUE,
    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
    R2bHelper.C_UI_COMPONENT_COMMAND,
    R2bHelper.C_VAR_HAS_USING,
    R2bHelper.C_VAR_COMMAND
  )) );
  
  /**
   * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_VALUE;
  
  /**
   * The constructor used to create an instance of the bean
   * 
   * @param pBeanSpace the beanSpace in which to create the bean
   * @param pIdentity the identity of this bean
   */
  public SetValueImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    // Binds the bean to an existing identity in the given space.
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * The constructor used to create an instance of the bean
   * 
   * @param pBeanSpace the beanSpace in which to create the bean
   */
  public SetValueImpl(RdfBeanSpace pBeanSpace) {
    // The identity is chosen by the superclass.
    super(pBeanSpace);
  }
  
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }
  
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /**
   * Set a value of the 'on component' property
   * 
   * @param pOnComponent the value to add to the 'on component' property
   */
  public void setOnComponent(Component pOnComponent) {
    // Replaces every existing value with the single given one; setOnComponent(Collection) does the
    // same through removeOnComponent and addOnComponent.
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    this.getModel().add(this.newTriple(
        R2bHelper.P_UI_ON_COMPONENT,
        pOnComponent));
  }
  
  /**
   * Set several values for the 'on component' property
   * 
   * @param pOnComponent the Collection of values to set for the 'on component' property
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Clearing first makes this a replace; an empty collection leaves the property with no values.
    this.removeOnComponent();
    for ( Component aux : pOnComponent) {
      this.addOnComponent(aux);
    }
  }
  
  /**
   * Add a value to the 'on component' property without removing existing values
   * 
   * @param pOnComponent the value to add to the 'on component' property
   */
  public void addOnComponent(Component pOnComponent) {
    // Existing values are kept, so calling this twice with the same component leaves it to the
    // model whether a duplicate triple is stored.
    this.getModel().add(this.newTriple(
        R2bHelper.P_UI_ON_COMPONENT,
        pOnComponent));
  }
  
  /**
   * Remove a value from the 'on component' property
   * 
   * @param pOnComponent the value to remove from the 'on component' property
   */
  public void removeOnComponent(Component pOnComponent) {
    this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }
  
  /**
   * Remove all the values from the 'on component' property
   */
  public void removeOnComponent() {
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
  
  /**
   * Get the values of the 'on component' property
   * 
   * @return a Collection of Components for all the values of the 'on component' property
   *         filtered to their Java type 
   */
  @Override
  public Collection<Component> getOnComponent() {
    return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
  
  /**
   * Return a value of the 'on component' property. If there is more than
   * one value, this method makes an arbitrary choice and may be non-deterministic.
   * 
   * @return a Component for one of the values of the 'on component' property
   *         or <tt>null</tt> if no value exists
   */
  public Component getOneOnComponent() {
    Collection<Component> all = this.getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    // The value comes from the collection's iterator, so with several values which one is returned
    // depends on the order of that collection.
    return all.iterator().next();
  }
  
  /**
   * Tells whether the 'on component' property has at least one value
   * 
   * @return <tt>true</tt> if the 'on component' property has at least one value
   *         <tt>false</tt> otherwise
   */
  public boolean hasOnComponent() {
    // Checks only for a triple with this subject and predicate, so it can be true while
    // getOnComponent is empty if the stored value does not map to a Component.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
  
  /**
   * Test that all the values of the 'on component' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'on component' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isOnComponentValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    
    // Stops at the first failing value, so the result is true for an empty property; a value that
    // is missing from the space, resolves to a non-Component bean or throws on lookup counts as
    // invalid.
    for (Element value : values) {
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (! result) {
        break;
      }
    }
    
    if (result) {
      for (Element value : values) {
        // The second pass runs only when every value already resolved to a Component; any value
        // that the space does not return as a ValueComponent when asked for the
        // C_AZC_VALUE_COMPONENT type makes the whole property invalid, and the loop stops at the
        // first such value.
        if (!(this.getSpace().get(value, R2bHelper.C_AZC_VALUE_COMPONENT) instanceof ValueComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'on component' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'on component' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Reasons are kept in a HashSet, so equal reasons from different values appear once.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    
    boolean   result = true;
    
    // Unlike isOnComponentValid this loop does not stop early: every bad value gets its own
    // reason, and the HashSet removes reasons that compare equal.
    for (Element value : values) {
      // The types are read before the lookup so the violation can carry them even when the lookup
      // throws.
      Collection<Element>  types = this.getModel().getTypes(value);
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (! Component.class.isAssignableFrom(aux.getClass()) ) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // This pass runs even when range violations were already recorded, so one value can yield both
    // an ObjectPropertyRangeViolation and the single AllValuesFromViolation added below.
    for (Element value : values) {
      // Must stay the same test as the second pass in isOnComponentValid, so that the boolean
      // check and the list of reasons agree.
      if (!(this.getSpace().get(value, R2bHelper.C_AZC_VALUE_COMPONENT) instanceof ValueComponent)) {
        result = false;
        break;
      }
    }
    if (!result) {
      // Only one AllValuesFromViolation is added, however many values fail, because the loop
      // above breaks at the first one.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ValueComponent.class));
    }
    return reasons;
  }
  
  /**
   * Set a value of the 'icon' property
   * 
   * @param pIcon the value to add to the 'icon' property
   */
  public void setIcon(String pIcon) {
    this.removeTriples(R2bHelper.P_VAR_ICON);
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_ICON,
        pIcon,
        XSD.STRING));
  }
  
  /**
   * Set several values for the 'icon' property
   * 
   * @param pIcon the Collection of values to set for the 'icon' property
   */
  public void setIcon(Collection<String> pIcon) {
    this.removeIcon();
    for ( String aux : pIcon) {
      this.addIcon(aux);
    }
  }
  
  /**
   * Add a value to the 'icon' property without removing existing values
   * 
   * @param pIcon the value to add to the 'icon' property
   */
  public void addIcon(String pIcon) {
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_ICON,
        pIcon,
        XSD.STRING));
  }
  
  /**
   * Remove a value from the 'icon' property
   * 
   * @param pIcon the value to remove from the 'icon' property
   */
  public void removeIcon(String pIcon) {
    this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  
  /**
   * Remove all the values from the 'icon' property
   */
  public void removeIcon() {
    this.removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  /**
   * Get the values of the 'icon' property
   * 
   * @return a Collection of Strings for all the values of the 'icon' property
   *         filtered to their Java type 
   */
  public Collection<String> getIcon() {
    // Non-literal values are dropped silently here; isIconValid and getIconInvalidityReasons are
    // what report them.
    Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
    // A HashSet, so two literals that convert to the same String give one entry and the result may
    // be smaller than the number of triples.
    Collection<String> values = new HashSet<String>(literals.size());
    
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * Return a value of the 'icon' property. If there is more than
   * one value, this method makes an arbitrary choice and may be non-deterministic.
   * 
   * @return a String for one of the values of the 'icon' property
   *         filtered to its Java type or <tt>null</tt> if no value exists
   */
  public String getOneIcon() {
    Collection<String> all = this.getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Tells whether the 'icon' property has at least one value
   * 
   * @return <tt>true</tt> if the 'icon' property has at least one value
   *         <tt>false</tt> otherwise
   */
  public boolean hasIcon() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
  }
  
  /**
   * Test that all the values of the 'icon' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'icon' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isIconValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
    
    // Every value must be a literal typed exactly XSD.STRING whose lexical form the datatype
    // mappings accept; an untyped literal fails even if its text would be a valid string. An empty
    // property is valid.
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // The checks are ordered so the datatype is read only when one is present and the mappings
        // are consulted only for XSD.STRING literals.
        if (! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || ! this.getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'icon' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'icon' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
    
    for (Element value : values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        // A non-literal gets only NOT_A_LITERAL; continue keeps asLiteral from being called on it.
        continue;
      }
      // At most one reason per literal: NO_TYPE wins over WRONG_TYPE, which wins over
      // WRONG_LEXICAL_REPRESENTATION, matching the order of the tests in isIconValid.
      LiteralRangeViolationType  type = null;
      if (! value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! this.getDtMappings().isValid(value.asLiteral()) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  
  /**
   * Set a value of the 'using' property
   * 
   * @param pUsing the value to add to the 'using' property
   */
  public void setUsing(ContentHolder pUsing) {
    this.removeTriples(R2bHelper.P_VAR_USING);
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_USING,
        pUsing));
  }
  
  /**
   * Set several values for the 'using' property
   * 
   * @param pUsing the Collection of values to set for the 'using' property
   */
  public void setUsing(Collection<ContentHolder> pUsing) {
    this.removeUsing();
    for ( ContentHolder aux : pUsing) {
      this.addUsing(aux);
    }
  }
  
  /**
   * Add a value to the 'using' property without removing existing values
   * 
   * @param pUsing the value to add to the 'using' property
   */
  public void addUsing(ContentHolder pUsing) {
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_USING,
        pUsing));
  }
  
  /**
   * Remove a value from the 'using' property
   * 
   * @param pUsing the value to remove from the 'using' property
   */
  public void removeUsing(ContentHolder pUsing) {
    this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }
  
  /**
   * Remove all the values from the 'using' property
   */
  public void removeUsing() {
    this.removeTriples(R2bHelper.P_VAR_USING);
  }
  
  /**
   * Get the values of the 'using' property
   * 
   * @return a Collection of ContentHolders for all the values of the 'using' property
   *         filtered to their Java type 
   */
  public Collection<ContentHolder> getUsing() {
    return this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }
  
  /**
   * Return a value of the 'using' property. If there is more than
   * one value, this method makes an arbitrary choice and may be non-deterministic.
   * 
   * @return a ContentHolder for one of the values of the 'using' property
   *         or <tt>null</tt> if no value exists
   */
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = this.getUsing();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Tells whether the 'using' property has at least one value
   * 
   * @return <tt>true</tt> if the 'using' property has at least one value
   *         <tt>false</tt> otherwise
   */
  public boolean hasUsing() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_USING));
  }
  
  /**
   * Test that all the values of the 'using' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'using' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isUsingValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
    
    // Same rule as isOnComponentValid for ContentHolder, without the second ValueComponent pass;
    // an empty property is valid.
    for (Element value : values) {
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (! result) {
        break;
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'using' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'using' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    // Same pattern as getOnComponentInvalidityReasons for ContentHolder, with no ValueComponent
    // pass.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
    
    for (Element value : values) {
      Collection<Element>  types = this.getModel().getTypes(value);
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (! ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Define a value for the 'ignore in execution' property. This method replaces
   * all values defined previously.
   * 
   * @param pIgnoreInExecution the boolean value to set for the 'ignore in execution' property
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    // Replaces any earlier values; this property has no add method, so callers hold at most the
    // one value written here.
    this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
        pIgnoreInExecution,
        XSD.BOOLEAN));
  }
  
  /**
   * Get the value of the 'ignore in execution' property
   * 
   * @return a Boolean representing the value of the 'ignore in execution' property,
   *         filtered to its correct Java type
   *         or <tt>null</tt> if no value is defined for this property
   */
  public Boolean getIgnoreInExecution() {
    // Uses a single value and assumes it is a literal; asLiteral is called without an isLiteral
    // check, so a non-literal stored here is not filtered as getIcon does.
    Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // Returns null only when no value exists; a present but unconvertible literal is left to the
    // datatype mappings.
    return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  /**
   * Remove the value of the 'ignore in execution' property
   */
  public void removeIgnoreInExecution() {
    this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }
  
  /**
   * Tells whether the 'ignore in execution' property has a value
   * 
   * @return <tt>true</tt> if the 'ignore in execution' property has a value
   *         <tt>false</tt> otherwise
   */
  public boolean hasIgnoreInExecution() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }
  
  /**
   * Test that all the values of the 'ignore in execution' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'ignore in execution' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isIgnoreInExecutionValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // Same literal rule as isIconValid, but the datatype must be XSD.BOOLEAN.
        if (! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || ! this.getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'ignore in execution' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'ignore in execution' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    
    for (Element value : values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType  type = null;
      if (! value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! this.getDtMappings().isValid(value.asLiteral()) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
  
  /**
   * Define a value for the 'label' property. This method replaces
   * all values defined previously.
   * 
   * @param pLabel the String value to set for the 'label' property
   */
  public void setLabel(String pLabel) {
    // Replaces any earlier values, so after this call getLabel sees only this one.
    this.removeTriples(R2bHelper.P_VAR_LABEL);
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_LABEL,
        pLabel,
        XSD.STRING));
  }
  
  /**
   * Get the value of the 'label' property
   * 
   * @return a String representing the value of the 'label' property,
   *         filtered to its correct Java type
   *         or <tt>null</tt> if no value is defined for this property
   */
  public String getLabel() {
    // Assumes the stored value is a literal, as getIgnoreInExecution does.
    Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }
  
  /**
   * Remove the value of the 'label' property
   */
  public void removeLabel() {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
  }
  
  /**
   * Tells whether the 'label' property has a value
   * 
   * @return <tt>true</tt> if the 'label' property has a value
   *         <tt>false</tt> otherwise
   */
  public boolean hasLabel() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
  }
  
  /**
   * Test that all the values of the 'label' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'label' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isLabelValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // Same literal rule as isIconValid for XSD.STRING.
        if (! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || ! this.getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'label' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'label' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
    
    for (Element value : values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType  type = null;
      if (! value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! this.getDtMappings().isValid(value.asLiteral()) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  
  /**
   * Set a value of the 'description' property
   * 
   * @param pDescription the value to add to the 'description' property
   */
  public void setDescription(String pDescription) {
    // Replaces every existing description with the single given one.
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    this.getModel().add(this.newTriple(
        R2bHelper.P_COMMONS_DESCRIPTION,
        pDescription,
        XSD.STRING));
  }
  
  /**
   * Set several values for the 'description' property
   * 
   * @param pDescription the Collection of values to set for the 'description' property
   */
  public void setDescription(Collection<String> pDescription) {
    this.removeDescription();
    for ( String aux : pDescription) {
      this.addDescription(aux);
    }
  }
  
  /**
   * Add a value to the 'description' property without removing existing values
   * 
   * @param pDescription the value to add to the 'description' property
   */
  public void addDescription(String pDescription) {
    this.getModel().add(this.newTriple(
        R2bHelper.P_COMMONS_DESCRIPTION,
        pDescription,
        XSD.STRING));
  }
  
  /**
   * Remove a value from the 'description' property
   * 
   * @param pDescription the value to remove from the 'description' property
   */
  public void removeDescription(String pDescription) {
    this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }
  
  /**
   * Remove all the values from the 'description' property
   */
  public void removeDescription() {
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }
  
  /**
   * Get the values of the 'description' property
   * 
   * @return a Collection of Strings for all the values of the 'description' property
   *         filtered to their Java type 
   */
  public Collection<String> getDescription() {
    // Non-literal values are skipped; equal converted Strings collapse into one entry because the
    // result is a HashSet.
    Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * Return a value of the 'description' property. If there is more than
   * one value, this method makes an arbitrary choice and may be non-deterministic.
   * 
   * @return a String for one of the values of the 'description' property
   *         filtered to its Java type or <tt>null</tt> if no value exists
   */
  public String getOneDescription() {
    Collection<String> all = this.getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Tells whether the 'description' property has at least one value
   * 
   * @return <tt>true</tt> if the 'description' property has at least one value
   *         <tt>false</tt> otherwise
   */
  public boolean hasDescription() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  
  /**
   * Test that all the values of the 'description' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'description' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isDescriptionValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || ! this.getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'description' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'description' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    
    for (Element value : values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType  type = null;
      if (! value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! this.getDtMappings().isValid(value.asLiteral()) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  
  /**
   * Set a value of the 'on content holder' property
   * 
   * @param pOnContentHolder the value to add to the 'on content holder' property
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces every existing value with the single given one.
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
        pOnContentHolder));
  }
  
  /**
   * Set several values for the 'on content holder' property
   * 
   * @param pOnContentHolder the Collection of values to set for the 'on content holder' property
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    this.removeOnContentHolder();
    for ( ContentHolder aux : pOnContentHolder) {
      this.addOnContentHolder(aux);
    }
  }
  
  /**
   * Add a value to the 'on content holder' property without removing existing values
   * 
   * @param pOnContentHolder the value to add to the 'on content holder' property
   */
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    this.getModel().add(this.newTriple(
        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
        pOnContentHolder));
  }
  
  /**
   * Remove a value from the 'on content holder' property
   * 
   * @param pOnContentHolder the value to remove from the 'on content holder' property
   */
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
  
  /**
   * Remove all the values from the 'on content holder' property
   */
  public void removeOnContentHolder() {
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  /**
   * Get the values of the 'on content holder' property
   * 
   * @return a Collection of ContentHolders for all the values of the 'on content holder' property
   *         filtered to their Java type 
   */
  public Collection<ContentHolder> getOnContentHolder() {
    return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  /**
   * Return a value of the 'on content holder' property. If there is more than
   * one value, this method makes an arbitrary choice and may be non-deterministic.
   * 
   * @return a ContentHolder for one of the values of the 'on content holder' property
   *         or <tt>null</tt> if no value exists
   */
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = this.getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Tells whether the 'on content holder' property has at least one value
   * 
   * @return <tt>true</tt> if the 'on content holder' property has at least one value
   *         <tt>false</tt> otherwise
   */
  public boolean hasOnContentHolder() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  
  /**
   * Test that all the values of the 'on content holder' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'on content holder' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isOnContentHolderValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    // Same rule as isUsingValid; an empty property is valid.
    for (Element value : values) {
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (! result) {
        break;
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'on content holder' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'on content holder' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Same pattern as getUsingInvalidityReasons for the 'on content holder' property.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    for (Element value : values) {
      Collection<Element>  types = this.getModel().getTypes(value);
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (! ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Define a value for the 'apply to all renderers' property. This method replaces
   * all values defined previously.
   * 
   * @param pApplyToAllRenderers the boolean value to set for the 'apply to all renderers' property
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    // Replaces any earlier values; there is no add method for this property.
    this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    this.getModel().add(this.newTriple(
        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
        pApplyToAllRenderers,
        XSD.BOOLEAN));
  }
  
  /**
   * Get the value of the 'apply to all renderers' property
   * 
   * @return a Boolean representing the value of the 'apply to all renderers' property,
   *         filtered to its correct Java type
   *         or <tt>null</tt> if no value is defined for this property
   */
  public Boolean getApplyToAllRenderers() {
    // Assumes the stored value is a literal, as getIgnoreInExecution does.
    Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  /**
   * Remove the value of the 'apply to all renderers' property
   */
  public void removeApplyToAllRenderers() {
    this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }
  
  /**
   * Tells whether the 'apply to all renderers' property has a value
   * 
   * @return <tt>true</tt> if the 'apply to all renderers' property has a value
   *         <tt>false</tt> otherwise
   */
  public boolean hasApplyToAllRenderers() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }
  
  /**
   * Test that all the values of the 'apply to all renderers' property are valid
   * 
   * @return <tt>true</tt> if all the values of the 'apply to all renderers' property are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isApplyToAllRenderersValid() {
    boolean result = true;
    Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // Same literal rule as isIgnoreInExecutionValid for XSD.BOOLEAN.
        if (! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || ! this.getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;     
  }
  
  /**
   * Get a set of InvalidityReason objects explaining why the 'apply to all renderers' property
   * is invalid.
   * 
   * @return a set of InvalidityReason objects explaining why the 'apply to all renderers' property
   *         is invalid. If the property is valid the returned set is empty.
   *         The returned set does not contain any duplication.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    
    for (Element value : values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType  type = null;
      if (! value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! this.getDtMappings().isValid(value.asLiteral()) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
  
  /**
   * The two object properties listed here are returned by getRestrictedProperties; they are the
   * two whose validity also checks the class of the referenced bean.
   */
  private static Collection<URIRef>  RESTRICTED_PROPERTIES  = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER
  );
  
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  /**
   * Test that all the values of all the properties of this bean are valid
   * 
   * @return <tt>true</tt> if all the values of all the properties of this bean are valid
   *         <tt>false</tt> otherwise
   */
  public boolean isValid() {
    // Short-circuits at the first invalid property, so later checks are skipped; use getValidity
    // to collect every reason.
    return this.isOnComponentValid() &&
      this.isIconValid() &&
      this.isUsingValid() &&
      this.isIgnoreInExecutionValid() &&
      this.isLabelValid() &&
      this.isDescriptionValid() &&
      this.isOnContentHolderValid() &&
      this.isApplyToAllRenderersValid()
      ;
  }
  
  /**
   * Get a validity object explaining why the bean is not valid.
   * 
   * @return a validity object containing a set of reasons explaining
   *         why the current bean is not valid.
   */
  public Validity  getValidity() {
    // Unlike isValid this calls every property's reason method, so all reasons from all properties
    // are gathered in the order listed.
    Validity validity = new Validity();
    for (InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
