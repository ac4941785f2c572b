/*
 * Maps one RDF resource onto a Java bean for the Start type, keeping every property as triples in
 * the bean space's model with the bean's identity as subject. Setters clear the predicate's
 * existing triples before adding, adders only append, and getters read values back either as beans
 * from the space or as literals converted through the datatype mappings. Each property has a pair
 * of validators: a boolean check that stops at its first failure and a reasons method that gathers
 * an InvalidityReason for every fault. isValid chains the boolean checks and getValidity merges
 * all the reasons lists into one result.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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

/**
 * Holds no Java fields per instance; all property state lives in the model reached through
 * getModel(), so two beans with the same identity in one space see the same values.
 */
public class StartImpl
  extends
    AbstractRdfBean
  implements
    Start
{
  /**
   * The RDF classes this bean is associated with; the set is unmodifiable, so callers of
   * getAssociatedTypes cannot change the shared static value.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES;
  /**
   * The single class reported by getOneAssociatedType, which is also the first entry of the
   * associated set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE;
  static
  {
    // Wrapping the HashSet in an unmodifiable view is needed because the same instance is handed
    // out by getAssociatedTypes to every caller.
    ASSOCIATED_TYPES =
      Collections.unmodifiableSet(
        new HashSet<URIRef>(
          Arrays.asList(
            R2bHelper.C_CZC_START,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_UI_COMPONENT_COMMAND,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_COMMAND
          )
        )
      );
    ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_START;
  }
  /**
   * Binds the bean to an existing resource given by pIdentity; what the superclass does with it is
   * not shown here.
   */
  public StartImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  /**
   * Creates the bean without an explicit identity and leaves the choice of subject to the
   * superclass.
   */
  public StartImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }
  /**
   * Returns the shared static set itself rather than a copy, which is only safe because it was
   * made unmodifiable.
   */
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }
  @Override
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }
  /**
   * Replaces every onComponent value with one component, so after this call the property holds
   * exactly that value.
   */
  public void setOnComponent(Component pOnComponent)
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  /**
   * Clears the property first, so passing an empty collection leaves no onComponent triples at
   * all; a null collection would fail in the loop after the clearing.
   */
  public void setOnComponent(Collection<Component> pOnComponent)
  {
    removeOnComponent();
    for(Component aux:pOnComponent)
      addOnComponent(aux);
  }
  /**
   * Appends without removing, so repeated calls can give more than one value, which the
   * cardinality check in isOnComponentValid then rejects.
   */
  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  /**
   * Removes only the triple pointing at this component and leaves any other onComponent values in
   * place.
   */
  public void removeOnComponent(Component pOnComponent)
  {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }
  public void removeOnComponent()
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
  /**
   * The raw Collection cast is needed because getValues is called with the Component class but its
   * declared element type is not Collection<Component>.
   */
  @Override
  public Collection<Component> getOnComponent()
  {
    return (Collection)getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
  /**
   * Returns whichever value the collection's iterator yields first, or null when there is none;
   * with several values the choice depends on the collection's order.
   */
  public Component getOneOnComponent()
  {
    Collection<Component> all=getOnComponent();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  /**
   * Asks the model for any triple with this subject and predicate, so it is true even when the
   * stored value is not a valid Component.
   */
  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
  /**
   * Runs three checks in order: each value must resolve to a Component bean, there may be at most
   * one value, and each value must resolve to a Timer. With no values all three pass and the
   * result is true.
   */
  public boolean isOnComponentValid()
  {
    Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result=true;
    for(Element value:values)
    {
      try
      {
        // A value the space cannot map to a bean comes back null and counts as invalid, as does
        // any exception thrown while resolving it.
        RdfBean aux=getSpace().get(value);
        if(aux!=null)
          result=Component.class.isAssignableFrom(aux.getClass());
        else
          result=false;
      }
      catch(Exception ex)
      {
        result=false;
      }
      if(!result)
        break;
    }
    // The cardinality and Timer checks run only when every value passed the range check, so a
    // range failure returns false at once.
    if(result)
    {
      // Example: two Component values give aux equal to 2, so result becomes false even before the
      // Timer loop is reached.
      int aux=values.size();
      result=result&&(aux<=1);
      // a value that does not resolve to a Timer makes the property invalid
FOR:      for(Element value:values)
      {
        if(!(getSpace().get(value, R2bHelper.C_CZC_TIMER) instanceof Timer))
        {
          result=false;
          break FOR;
        }
      }
    }
    return result;
  }
  /**
   * Unlike isOnComponentValid, all three checks always run, so one call can report a range
   * violation, a cardinality violation and an all-values violation together. Example: two
   * non-Timer components yield an InvalidCardinality with EXACT, 1 and 2 plus an
   * AllValuesFromViolation.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
    Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result=true;
    for(Element value:values)
    {
      // The value's types are read before resolving it, so they can be attached to the violation
      // even when resolution throws.
      Collection<Element> types=getModel().getTypes(value);
      try
      {
        RdfBean aux=getSpace().get(value);
        if(aux!=null)
        {
          if(!Component.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
      catch(Exception ex)
      {
        // Any failure while resolving the value becomes the same range violation as a value that
        // resolves to no bean.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    {
      // Only more than one value is reported here; an empty property adds no cardinality reason.
      int aux=values.size();
      if(aux>1)
        reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
    }
// One AllValuesFromViolation is added in total, no matter how many values fail the Timer test,
// because the loop stops at the first failure.
FOR:
    for(Element value:values)
    {
      if(!(getSpace().get(value, R2bHelper.C_CZC_TIMER) instanceof Timer))
      {
        result=false;
        break FOR;
      }
    }
    if(!result)
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Timer.class));
    return reasons;
  }
  /**
   * Stores the icon as one xsd:string literal after dropping any earlier icon values.
   */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  /**
   * Clears all icons first, so an empty collection leaves the property unset.
   */
  public void setIcon(Collection<String> pIcon)
  {
    removeIcon();
    for(String aux:pIcon)
      addIcon(aux);
  }
  public void addIcon(String pIcon)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  /**
   * Removes only the literal with this exact text and datatype; other icon values remain.
   */
  public void removeIcon(String pIcon)
  {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  public void removeIcon()
  {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  /**
   * Values that are not literals are silently skipped, and equal strings merge in the HashSet, so
   * the result can be smaller than the number of stored triples.
   */
  public Collection<String> getIcon()
  {
    Collection<Element> literals=getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values=new HashSet<String>(literals.size());
    for(Element literal:literals)
    {
      if(literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }
  /**
   * The HashSet behind getIcon has no defined order, so with several icons the one returned is not
   * predictable.
   */
  public String getOneIcon()
  {
    Collection<String> all=getIcon();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }
  /**
   * A value passes only if it is a literal, has a datatype, that datatype is xsd:string and the
   * datatype mappings accept its lexical form.
   */
  public boolean isIconValid()
  {
    Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
    boolean result=true;
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        result=false;
      else
      {
        // The checks short-circuit left to right, so isValid on the mappings is reached only for
        // string-typed literals.
        if(!value.asLiteral().hasDatatype()||!(XSD.STRING.equals(value.asLiteral().getDatatype()))||!getDtMappings().isValid(value.asLiteral()))
          result=false;
      }
      if(!result)
        break FOR;
    }
    return result;
  }
  /**
   * Gives each bad value one reason, chosen by the first check it fails, in the order not a
   * literal, no datatype, wrong datatype, bad lexical form. Example: a literal typed xsd:integer
   * yields WRONG_TYPE.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
    Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        // Stays null when the literal passes all checks, in which case no reason is added for that
        // value.
        LiteralRangeViolationType type=null;
        if(!value.asLiteral().hasDatatype())
          type=LiteralRangeViolationType.NO_TYPE;
        else
        {
          if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type=LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if(! getDtMappings().isValid(value.asLiteral()))
              type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if(type!=null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  /**
   * Replaces any stored values with a single xsd:boolean literal.
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution)
  {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }
  /**
   * Reads one value through getValue and converts it to Boolean; returns null when the property
   * has no triple.
   */
  public Boolean getIgnoreInExecution()
  {
    Element aux=getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  public void removeIgnoreInExecution()
  {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }
  public boolean hasIgnoreInExecution()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }
  /**
   * Uses the same literal checks as the icon, but against xsd:boolean.
   */
  public boolean isIgnoreInExecutionValid()
  {
    Collection<Element> values=getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result=true;
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        result=false;
      else
      {
        if(!value.asLiteral().hasDatatype()||!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))||!getDtMappings().isValid(value.asLiteral()))
          result=false;
      }
      if(!result)
        break FOR;
    }
    return result;
  }
  /**
   * Same reason order as for the icon, with xsd:boolean as the expected datatype.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
    Collection<Element> values=getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        LiteralRangeViolationType type=null;
        if(!value.asLiteral().hasDatatype())
          type=LiteralRangeViolationType.NO_TYPE;
        else
        {
          if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type=LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if(! getDtMappings().isValid(value.asLiteral()))
              type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if(type!=null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
  /**
   * The label has no adder or collection setter, so this setter is the only way to write it and it
   * always leaves one value.
   */
  public void setLabel(String pLabel)
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }
  /**
   * Returns null when no label triple exists; otherwise the single value from getValue is
   * converted to String.
   */
  public String getLabel()
  {
    Element aux=getValue(R2bHelper.P_VAR_LABEL);
    return aux==null?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }
  public void removeLabel()
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }
  public boolean hasLabel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }
  /**
   * Accepts only xsd:string literals whose lexical form the datatype mappings accept; an absent
   * label is valid.
   */
  public boolean isLabelValid()
  {
    Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
    boolean result=true;
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        result=false;
      else
      {
        if(!value.asLiteral().hasDatatype()||!(XSD.STRING.equals(value.asLiteral().getDatatype()))||!getDtMappings().isValid(value.asLiteral()))
          result=false;
      }
      if(!result)
        break FOR;
    }
    return result;
  }
  /**
   * Reports at most one reason per label value, with the same precedence as the other literal
   * properties.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
    Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        LiteralRangeViolationType type=null;
        if(!value.asLiteral().hasDatatype())
          type=LiteralRangeViolationType.NO_TYPE;
        else
        {
          if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type=LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if(! getDtMappings().isValid(value.asLiteral()))
              type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if(type!=null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  /**
   * Replaces all content-holder values with one; the value is stored as an object triple, not a
   * literal.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  /**
   * An empty collection clears the property, because removal happens before the loop adds
   * anything.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
  {
    removeOnContentHolder();
    for(ContentHolder aux:pOnContentHolder)
      addOnContentHolder(aux);
  }
  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  public void removeOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
  public void removeOnContentHolder()
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  /**
   * Same raw cast as getOnComponent, needed to turn the returned values into a Collection of
   * ContentHolder.
   */
  public Collection<ContentHolder> getOnContentHolder()
  {
    return (Collection)getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  /**
   * Returns the first value the iterator yields or null when the property is empty.
   */
  public ContentHolder getOneOnContentHolder()
  {
    Collection<ContentHolder> all=getOnContentHolder();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  /**
   * Only the range is checked here: each value must resolve to a ContentHolder bean. There is no
   * cardinality limit, so several values stay valid.
   */
  public boolean isOnContentHolderValid()
  {
    Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result=true;
FOR:    for(Element value:values)
    {
      try
      {
        RdfBean aux=getSpace().get(value);
        if(aux!=null)
          result=ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result=false;
      }
      catch(Exception ex)
      {
        result=false;
      }
      if(!result)
        break FOR;
    }
    return result;
  }
  /**
   * Adds a range violation for every value that resolves to no bean, to a non-ContentHolder bean,
   * or throws while resolving.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
    Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
FOR:    for(Element value:values)
    {
      Collection<Element> types=getModel().getTypes(value);
      try
      {
        RdfBean aux=getSpace().get(value);
        if(aux!=null)
        {
          if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  /**
   * Replaces any existing values with one xsd:boolean literal.
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
  {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }
  /**
   * Converts the single stored value to Boolean, returning null when none is present.
   */
  public Boolean getApplyToAllRenderers()
  {
    Element aux=getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  public void removeApplyToAllRenderers()
  {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }
  public boolean hasApplyToAllRenderers()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }
  /**
   * Fails on the first value that is not a well-formed xsd:boolean literal.
   */
  public boolean isApplyToAllRenderersValid()
  {
    Collection<Element> values=getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result=true;
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        result=false;
      else
      {
        if(!value.asLiteral().hasDatatype()||!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))||!getDtMappings().isValid(value.asLiteral()))
          result=false;
      }
      if(!result)
        break FOR;
    }
    return result;
  }
  /**
   * Gathers reasons for every bad value instead of stopping at the first one.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
  {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
    Collection<Element> values=getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        LiteralRangeViolationType type=null;
        if(!value.asLiteral().hasDatatype())
          type=LiteralRangeViolationType.NO_TYPE;
        else
        {
          if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type=LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if(! getDtMappings().isValid(value.asLiteral()))
              type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if(type!=null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
  /**
   * Drops all existing descriptions and stores one xsd:string literal.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }
  /**
   * Clears first, then adds each string, so duplicates in the input end up as the model stores
   * them.
   */
  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for(String aux:pDescription)
      addDescription(aux);
  }
  public void addDescription(String pDescription)
  {
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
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
   * Non-literal values are skipped and equal strings merge, as in getIcon.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values=new HashSet<String>(literals.size());
    for(Element literal:literals)
    {
      if(literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }
  /**
   * With several descriptions, the one returned follows HashSet iteration order, which is
   * unspecified.
   */
  public String getOneDescription()
  {
    Collection<String> all=getDescription();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  /**
   * Valid when every value is a well-formed xsd:string literal; no values also counts as valid.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result=true;
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        result=false;
      else
      {
        if(!value.asLiteral().hasDatatype()||!(XSD.STRING.equals(value.asLiteral().getDatatype()))||!getDtMappings().isValid(value.asLiteral()))
          result=false;
      }
      if(!result)
        break FOR;
    }
    return result;
  }
  /**
   * Same reason precedence as for the other string properties, applied to each description value.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
    Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
FOR:
    for(Element value:values)
    {
      if(!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        LiteralRangeViolationType type=null;
        if(!value.asLiteral().hasDatatype())
          type=LiteralRangeViolationType.NO_TYPE;
        else
        {
          if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type=LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if(! getDtMappings().isValid(value.asLiteral()))
              type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if(type!=null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  /**
   * Lists the two object-valued properties, whose values must resolve to beans in the space.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES=Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }
  /**
   * The && chain stops at the first property that fails, so later validators do not run; use
   * getValidity to see every fault.
   */
  public boolean isValid()
  {
    return
      isOnComponentValid()&&
        isIconValid()&&
        isIgnoreInExecutionValid()&&
        isLabelValid()&&
        isOnContentHolderValid()&&
        isApplyToAllRenderersValid()&&
        isDescriptionValid()
    ;
  }
  /**
   * Calls every reasons method in turn and adds all their reasons to one Validity, so an empty
   * Validity means no property reported a fault.
   */
  public Validity getValidity()
  {
    Validity validity=new Validity();
    for(InvalidityReason reason:getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for(InvalidityReason reason:getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    for(InvalidityReason reason:getIgnoreInExecutionInvalidityReasons())
      validity.addInvalidityReason(reason);
    for(InvalidityReason reason:getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    for(InvalidityReason reason:getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);
    for(InvalidityReason reason:getApplyToAllRenderersInvalidityReasons())
      validity.addInvalidityReason(reason);
    for(InvalidityReason reason:getDescriptionInvalidityReasons())
      validity.addInvalidityReason(reason);
    return validity;
  }
}
