/*
 * Binds one RDF resource in an RdfBeanSpace to the eight properties of a set-page-increment
 * command. The class adds no instance fields: every getter, setter and check reads or writes
 * triples in the shared model, using the bean's identity as the subject. The five multi-valued
 * properties have replace, add, remove, get, getOne and has methods. The three single-valued
 * properties (two booleans and a label) have set, get, remove and has. Each property also has a
 * quick boolean check and a reason-collecting check, and isValid and getValidity combine these
 * across all eight properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 *  This class is a (default) implementation of the {@link SetPageIncrement} - type within the model.
 */
public class SetPageIncrementImpl extends AbstractRdfBean
  implements SetPageIncrement
{

  /**
   *  A collection of URIRefs representing associated types.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_PAGE_INCREMENT, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

  /**
   *  An URIRef representing one associated type.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_PAGE_INCREMENT;

  /**
   * Wraps the resource named by pIdentity, which becomes the subject of every property triple this
   * bean reads or writes.
   */
  public SetPageIncrementImpl(
    RdfBeanSpace pBeanSpace,
    Element      pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Takes only the bean space; how the identity is obtained is left to the superclass constructor.
   */
  public SetPageIncrementImpl(
    RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<URIRef> getAssociatedTypes()
  {
    // Returns the one shared unmodifiable set, so a caller that tries to add or remove a type gets
    // an UnsupportedOperationException rather than changing the types reported by every instance.
    return ASSOCIATED_TYPES;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public URIRef getOneAssociatedType()
  {
    // The set-page-increment class alone, which is also one member of ASSOCIATED_TYPES.
    return ONE_ASSOCIATED_TYPE;
  }

  @Override
  public void setOnComponent(
    Component pOnComponent)
  {
    // Clears the property's earlier values first, so the call replaces them with the one given
    // component instead of adding to them.
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void setOnComponent(
    Collection<Component> pOnComponent)
  {
    // Clears first, then adds one value at a time, so an empty collection leaves the property with
    // no values. A null collection throws NullPointerException in the loop after the old values
    // are already gone.
    this.removeOnComponent();
    for (Component c : pOnComponent)
    {
      this.addOnComponent(c);
    }
  }

  @Override
  public void addOnComponent(
    Component pOnComponent)
  {
    // Appends without clearing, so repeated calls build up several components under the same
    // property.
    this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void removeOnComponent(
    Component pOnComponent)
  {
    // Removes only the triple that points at this component; any other values of the property
    // stay.
    this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent()
  {
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Collection<Component> getOnComponent()
  {
    // Values are resolved through getValues with Component as the requested Java type; unlike
    // hasOnComponent, this goes beyond the raw triples.
    return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Component getOneOnComponent()
  {
    Collection<Component>  all  = this.getOnComponent();
    // Returns null when there are no values. With several values, the one returned is whichever
    // the collection's iterator yields first, so callers should not count on a particular choice.
    return all.isEmpty() ? null : all.iterator().next();
  }

  @Override
  public boolean hasOnComponent()
  {
    // Tests only that some triple with this subject and predicate exists, not that its object
    // resolves to a Component, so this can be true while isOnComponentValid is false.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  @Override
  public boolean isOnComponentValid()
  {
    // An empty property counts as valid: result starts true and the loop body never runs.
    Collection<Element>  values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean  result = true;
    for (Element value : values)
    {
      try
      {
        // Set to false before the lookup so that a value that resolves to null, or whose lookup
        // throws, still leaves the check invalid. Example: values a and b, where a resolves to a
        // Component and b to null; after b, result stays false and the loop breaks.
        result               = false;
        RdfBean  rdfBeanvalue = this.getSpace().get(value);
        if (rdfBeanvalue != null)
        {
          // Checks the runtime class of the resolved bean, so any class that implements or extends
          // Component passes.
          result = Component.class.isAssignableFrom(rdfBeanvalue.getClass());
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }

    if (result)
    {
      for (Element value : values)
      {
        // A value that does not also resolve as a PageIncrementerComponent makes the property
        // invalid, even when it passes the Component check above; this second pass runs only if
        // every value already passed that check.
        if (!(this.getSpace().get(value, R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT) instanceof PageIncrementerComponent))
        {
          result = false;
          break;
        }
      }
    }

    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    // Unlike isOnComponentValid, this records a reason for every bad value instead of stopping at
    // the first.
    Collection<InvalidityReason>  reasons = new HashSet<>(3);
    Collection<Element>  values  = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean  trivial = true;
    for (Element value : values)
    {
      // Types are read from the model before the lookup, so each violation can carry what the
      // value is declared as even when resolving it fails.
      Collection<Element>  types   = this.getModel().getTypes(value);
      try
      {
        RdfBean  bean = this.getSpace().get(value);
        if (bean != null)
        {
          if (!Component.class.isAssignableFrom(bean.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }
        else
        {
          // A value that resolves to no bean is reported exactly like one of the wrong class.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      catch(Exception ex)
      {
        // An exception from the lookup is also turned into a range violation rather than passed to
        // the caller.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }

    // Unlike isOnComponentValid, this pass runs even when range violations were already recorded,
    // so both kinds of reason can be reported together; "trivial" turns false on the first value
    // that is not a PageIncrementerComponent.
    for (Element value : values)
    {
        if (!(this.getSpace().get(value, R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT) instanceof PageIncrementerComponent))
        {
          trivial = false;
          break;
        }
    }
    if (!trivial)
    {
      // At most one AllValuesFromViolation is added, however many values miss the required type.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, PageIncrementerComponent.class));
    }

    // The result may hold per-value range violations together with the single all-values
    // violation; an empty result means no problem was found.
    return reasons;
  }

  @Override
  public void setIcon(
    String pIcon)
  {
    // Replaces all earlier icons with this one, stored as an xsd:string literal.
    this.removeTriples(R2bHelper.P_VAR_ICON);
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void setIcon(
    Collection<String> pIcon)
  {
    // Same clear-then-add pattern as the other collection setters: an empty collection leaves no
    // icons.
    this.removeIcon();
    for (String v : pIcon)
    {
      this.addIcon(v);
    }
  }

  @Override
  public void addIcon(
    String pIcon)
  {
    // Each call stores one more xsd:string literal, because the property holds many values.
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(
    String pIcon)
  {
    // Passes the xsd:string datatype along with the text, matching how addIcon and setIcon stored
    // it.
    this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon()
  {
    this.removeTriples(R2bHelper.P_VAR_ICON);
  }

  @Override
  public Collection<String> getIcon()
  {
    // Values that are not literals are skipped here, not reported; isIconValid and
    // getIconInvalidityReasons are where they show up.
    Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
    // Results go into a HashSet, so two stored literals that convert to the same string appear
    // once and no order is kept.
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral())
      {
        values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneIcon()
  {
    Collection<String>  all  = this.getIcon();
    // Returns null when getIcon is empty; otherwise an element of a HashSet, so which icon comes
    // back is not fixed when there are several.
    return all.isEmpty() ? null : all.iterator().next();
  }

  @Override
  public boolean hasIcon()
  {
    // Counts any triple, including non-literal values that getIcon would drop.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
  }

  @Override
  public boolean isIconValid()
  {
    // No icons at all counts as valid.
    Collection<Element>  values = this.getValues(R2bHelper.P_VAR_ICON);
    boolean  valid  = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        valid = false;
      }
      else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
      {
        // A value passes only if it is a literal, has a datatype, that datatype is exactly
        // xsd:string, and the datatype mappings accept its lexical form. Failing any one of these
        // makes the whole property invalid.
        valid = false;
      }
      if (!valid)
      {
        // Stops at the first failing value; use getIconInvalidityReasons to see all of them.
        break;
      }
    }
    return valid;
  }

  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // The tests run in order and only the first failure per value is recorded. For example, a
        // literal with no datatype gets NO_TYPE and is never checked for its lexical form.
        LiteralRangeViolationType  type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!this.getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // type is still null only when the literal passed all three tests, and then no reason is
        // added.
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setUsing(
    ContentHolder pUsing)
  {
    // Replaces any earlier content holders with this one.
    this.removeTriples(R2bHelper.P_VAR_USING);
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void setUsing(
    Collection<ContentHolder> pUsing)
  {
    // An empty collection leaves the property with no values, because the old ones are removed
    // first.
    this.removeUsing();
    for (ContentHolder c : pUsing)
    {
      this.addUsing(c);
    }
  }

  @Override
  public void addUsing(
    ContentHolder pUsing)
  {
    // Appends a further content holder without touching the existing ones.
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void removeUsing(
    ContentHolder pUsing)
  {
    // Removes only the triple for this content holder.
    this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  @Override
  public void removeUsing()
  {
    this.removeTriples(R2bHelper.P_VAR_USING);
  }

  @Override
  public Collection<ContentHolder> getUsing()
  {
    // Resolves values with ContentHolder as the requested Java type.
    return this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  @Override
  public ContentHolder getOneUsing()
  {
    Collection<ContentHolder>  all  = this.getUsing();
    // Returns null when empty; otherwise the iterator's first element, with no defined choice
    // among several.
    return all.isEmpty() ? null : all.iterator().next();
  }

  @Override
  public boolean hasUsing()
  {
    // True whenever a triple exists, even if its object does not resolve to a ContentHolder.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_USING));
  }

  @Override
  public boolean isUsingValid()
  {
    Collection<Element>  values = this.getValues(R2bHelper.P_VAR_USING);
    boolean  result = true;
    for (Element value : values)
    {
      try
      {
        // Starts each value as invalid, so an unresolved value or a lookup exception ends the loop
        // with false. An empty property stays true.
        result               = false;
        RdfBean  rdfBeanvalue = this.getSpace().get(value);
        if (rdfBeanvalue != null)
        {
          result = ContentHolder.class.isAssignableFrom(rdfBeanvalue.getClass());
        }
      }
      catch(Exception ex)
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

  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons()
  {
    Collection<InvalidityReason>  reasons = new HashSet<>(3);
    // Unlike OnComponent, this property has no required-type check, so only range violations are
    // reported.
    Collection<Element>  values  = this.getValues(R2bHelper.P_VAR_USING);
    for (Element value : values)
    {
      // The value's declared types are captured for the violation before the lookup, which may
      // fail.
      Collection<Element>  types   = this.getModel().getTypes(value);
      try
      {
        RdfBean  bean = this.getSpace().get(value);
        if (bean != null)
        {
          if (!ContentHolder.class.isAssignableFrom(bean.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
          }
        }
        else
        {
          // A value the space cannot resolve gets the same range violation as one of the wrong
          // class.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setIgnoreInExecution(
    Boolean pIgnoreInExecution)
  {
    this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // Replaces any earlier value with a single xsd:boolean literal; this property has no add or
    // collection setter.
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  @Override
  public Boolean getIgnoreInExecution()
  {
    Element  element  = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // A missing triple gives null rather than false, so callers can tell an unset flag from a
    // false one. Otherwise the element is read as a literal and converted through the datatype
    // mappings as xsd:boolean.
    return element == null ? null : ((Boolean)this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN));
  }

  @Override
  public void removeIgnoreInExecution()
  {
    this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  @Override
  public boolean hasIgnoreInExecution()
  {
    // Reports whether any triple exists for the flag, whether or not it would pass
    // isIgnoreInExecutionValid.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  @Override
  public boolean isIgnoreInExecutionValid()
  {
    Collection<Element>  values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean  valid  = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        valid = false;
      }
      else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
      {
        // Same three tests as for strings, but against xsd:boolean. For example, a literal "yes"
        // typed xsd:boolean passes the first two tests and is then decided by the mappings'
        // lexical check.
        valid = false;
      }
      if (!valid)
      {
        break;
      }
    }
    return valid;
  }

  @Override
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType  type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
        {
          // Example: the literal "true" typed xsd:string is reported as WRONG_TYPE, not NO_TYPE,
          // because it does carry a datatype.
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!this.getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          // At most one reason per stored value; several stored values can each add their own.
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setLabel(
    String pLabel)
  {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
    // Replaces any earlier label with a single xsd:string literal.
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  @Override
  public String getLabel()
  {
    Element  element  = this.getValue(R2bHelper.P_VAR_LABEL);
    // Returns null when no label is stored; otherwise it converts the one element from getValue
    // through the datatype mappings.
    return element == null ? null : ((String)this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING));
  }

  @Override
  public void removeLabel()
  {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
  }

  @Override
  public boolean hasLabel()
  {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  @Override
  public boolean isLabelValid()
  {
    Collection<Element>  values = this.getValues(R2bHelper.P_VAR_LABEL);
    boolean  valid  = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        valid = false;
      }
      else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
      {
        // The label must be a literal typed exactly xsd:string with a lexical form the mappings
        // accept.
        valid = false;
      }
      if (!valid)
      {
        break;
      }
    }
    return valid;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType  type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!this.getDtMappings().isValid(value.asLiteral()))
        {
          // Only reached when the literal is typed xsd:string, so this reports a bad lexical form
          // and nothing else.
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setDescription(
    String pDescription)
  {
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    // Replaces all earlier descriptions with this one.
    this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void setDescription(
    Collection<String> pDescription)
  {
    // Clears, then adds each string in turn through addDescription.
    this.removeDescription();
    for (String v : pDescription)
    {
      this.addDescription(v);
    }
  }

  @Override
  public void addDescription(
    String pDescription)
  {
    // Adds one more description literal; earlier ones stay.
    this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void removeDescription(
    String pDescription)
  {
    // Uses the same xsd:string datatype that the adding methods store.
    this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  @Override
  public void removeDescription()
  {
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  @Override
  public Collection<String> getDescription()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral())
      {
        // Non-literal values are skipped, and equal converted strings merge in the HashSet.
        values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneDescription()
  {
    Collection<String>  all  = this.getDescription();
    // Returns null when empty; with several descriptions, which one comes back depends on HashSet
    // order.
    return all.isEmpty() ? null : all.iterator().next();
  }

  @Override
  public boolean hasDescription()
  {
    // True for any stored triple, including ones getDescription skips.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  @Override
  public boolean isDescriptionValid()
  {
    Collection<Element>  values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean  valid  = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        valid = false;
      }
      else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
      {
        // Same string validity rule as for icon and label.
        valid = false;
      }
      if (!valid)
      {
        break;
      }
    }
    return valid;
  }

  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType  type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!this.getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setOnContentHolder(
    ContentHolder pOnContentHolder)
  {
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Replaces any earlier content holders for this property with the given one.
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void setOnContentHolder(
    Collection<ContentHolder> pOnContentHolder)
  {
    // An empty collection clears the property and adds nothing.
    this.removeOnContentHolder();
    for (ContentHolder c : pOnContentHolder)
    {
      this.addOnContentHolder(c);
    }
  }

  @Override
  public void addOnContentHolder(
    ContentHolder pOnContentHolder)
  {
    // Appends another target content holder.
    this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void removeOnContentHolder(
    ContentHolder pOnContentHolder)
  {
    // Removes the triple for this content holder only.
    this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  @Override
  public void removeOnContentHolder()
  {
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public Collection<ContentHolder> getOnContentHolder()
  {
    // Resolves values with ContentHolder as the requested Java type.
    return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public ContentHolder getOneOnContentHolder()
  {
    Collection<ContentHolder>  all  = this.getOnContentHolder();
    // Returns null when empty; otherwise the iterator's first element.
    return all.isEmpty() ? null : all.iterator().next();
  }

  @Override
  public boolean hasOnContentHolder()
  {
    // Checks the raw triple only, not whether it resolves to a ContentHolder.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  @Override
  public boolean isOnContentHolderValid()
  {
    Collection<Element>  values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean  result = true;
    for (Element value : values)
    {
      try
      {
        // Pessimistic start: unresolved values and lookup exceptions count as invalid, and the
        // loop stops at the first of them.
        result               = false;
        RdfBean  rdfBeanvalue = this.getSpace().get(value);
        if (rdfBeanvalue != null)
        {
          result = ContentHolder.class.isAssignableFrom(rdfBeanvalue.getClass());
        }
      }
      catch(Exception ex)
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

  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection<InvalidityReason>  reasons = new HashSet<>(3);
    Collection<Element>  values  = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values)
    {
      // Types are captured before the lookup, so they are available even when it throws.
      Collection<Element>  types   = this.getModel().getTypes(value);
      try
      {
        RdfBean  bean = this.getSpace().get(value);
        if (bean != null)
        {
          if (!ContentHolder.class.isAssignableFrom(bean.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    // Only range violations are collected; there is no required-type check for this property.
    return reasons;
  }

  @Override
  public void setApplyToAllRenderers(
    Boolean pApplyToAllRenderers)
  {
    this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // Replaces any earlier value with a single xsd:boolean literal.
    this.getModel().add(this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  @Override
  public Boolean getApplyToAllRenderers()
  {
    Element  element  = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // Null means the flag is unset, which is different from false.
    return element == null ? null : ((Boolean)this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN));
  }

  @Override
  public void removeApplyToAllRenderers()
  {
    this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  @Override
  public boolean hasApplyToAllRenderers()
  {
    // Reports raw presence of a triple for the flag.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  @Override
  public boolean isApplyToAllRenderersValid()
  {
    Collection<Element>  values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean  valid  = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        valid = false;
      }
      else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
      {
        // A value passes only as an xsd:boolean literal whose form the datatype mappings accept.
        valid = false;
      }
      if (!valid)
      {
        break;
      }
    }
    return valid;
  }

  @Override
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType  type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
        {
          // Reached only for literals that have a datatype other than xsd:boolean.
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!this.getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   *  The object properties reported by {@link #getRestrictedProperties()}.
   */
  private static Collection<URIRef>  RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

  /**
   * {@inheritDoc}
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties()
  {
    // The three resource-valued properties (OnComponent, Using, OnContentHolder); none of the
    // literal-valued properties are listed.
    return RESTRICTED_PROPERTIES;
  }

  @Override
  public boolean isValid()
  {
    // Short-circuits in the order written, so later checks do not run once one property is
    // invalid; an empty bean passes every check.
    return this.isOnComponentValid() && this.isIconValid() && this.isUsingValid() && this.isIgnoreInExecutionValid() && this.isLabelValid() && this.isDescriptionValid() && this.isOnContentHolderValid() && this.isApplyToAllRenderersValid();
  }

  @Override
  public Validity getValidity()
  {
    // Runs every reason collector in full, in a fixed property order, so the result can carry
    // reasons from several properties at once, whereas isValid stops at the first failure.
    Validity validity = new Validity();
    for (InvalidityReason reason : this.getOnComponentInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getIconInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getUsingInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getLabelInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getDescriptionInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    // An empty Validity means none of the eight collectors found a reason.
    return validity;
  }

}
