package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A JavaBean class representing the getLevel entity in the data model.
 */
public class GetLevelImpl
    extends AbstractRdfBean
    implements GetLevel
{
  /**
   * The set of beans types associated with this class. The return set must be unmodifiable.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
      new URIRef[]
      {
          R2bHelper.C_AZC_GET_LEVEL,
          R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
          R2bHelper.C_VAR_FUNCTION,
          R2bHelper.C_VAR_CONTENT_HOLDER
      }
  )));

  /**
   * The one associated type of this javabean.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_LEVEL;
  
  /**
   * @param pBeanSpace the RdfBeanSpace holding this bean
   * @param pIdentity the element used as identity
   */
  public GetLevelImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    // Binds the bean to an existing element of the space, so property accessors read and write the
    // triples already asserted for that identity.
    super(pBeanSpace, pIdentity);
  }

  /**
   * @param pBeanSpace the RdfBeanSpace holding this bean
   */
 public GetLevelImpl(RdfBeanSpace pBeanSpace)
  {
    // Lets the superclass provide the identity, so the bean starts with no asserted properties of
    // its own.
    super(pBeanSpace);
  }

    /**
   * @return the set of types of this javabean
   */
  public Set<URIRef> getAssociatedTypes()
  {
    // The shared set is unmodifiable, so callers cannot change the types that every instance
    // reports.
    return ASSOCIATED_TYPES;
  }

  /**
   * @return the one type associated to this javabean
   */
  public URIRef getOneAssociatedType()
  {
    // Always the most specific of the associated types; the other four are the types it inherits.
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Sets the value for property readOnly.
   * The parameter is not validated.
   * @param pReadOnly the element used as value
   */
  public void setReadOnly(Boolean pReadOnly)
  {
    // Clearing first keeps readOnly single-valued; adding without removing would leave the old and
    // the new literal both asserted.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  /**
   * Gets the value for property readOnly.
   * If multiple Elements (xml documents) with inconsistent type are being processed, then undesired exceptions could be thrown
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return the element used as value or null if there are no such asserted literals
   */
  public Boolean getReadOnly()
  {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // Only the value returned by getValue is converted; a non-literal or a literal that is not
    // boolean can make asLiteral or the cast throw, which is why isReadOnlyValid should be checked
    // first.
    return aux==null ? null : (Boolean)(getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  }

  /**
   * Removes the asserted values for property readOnly.
   */
  public void removeReadOnly()
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  /**
   * Tests if value(s) are asserted for property readOnly
   * @return true if there are one or more asserted values for this property.
   */
  public boolean hasReadOnly()
  {
    // Matches on subject and predicate only, so any asserted value counts, including one that
    // isReadOnlyValid would reject.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * True when no values are asserted; otherwise every value must be an xsd:boolean literal with a
   * valid lexical form, and the first failure stops the loop.
   */
  public boolean isReadOnlyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    // iteration on validation methods
    for (Element value : values)
    {
      // validation tests
      if (!value.isLiteral())
      {
        // the value is not a literal
        result = false;
      }
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
      {
        // the value has no type of the wrong type or a wrong lexical representation
        result = false;
      }
      // Once result is false it never returns to true, so leaving early gives the same answer as
      // checking every value.
      if (!result)
      {
        // if there is already an invalidating case there is no need in testing more
        break;
      }
    }
    return result;
  }

  /**
   * Unlike isReadOnlyValid, this checks every value and records one reason per bad value, so
   * several reasons can come back for one property.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    // iteration on validation tests
    for (Element value : values)
    {
      // validation tests
      boolean isLiteral = value.isLiteral();
      if (isLiteral)
      {
        // The checks run from most basic to most specific, so each bad literal gets only the first
        // violation type it hits.
        LiteralRangeViolationType type = null;
        // validation tests
        if (!value.asLiteral().hasDatatype())
        {
          // the value has no type
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
        {
          // the value has the wrong type
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          // the value has a wrong lexical representation
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type!=null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
      else
      {
        // the value is not a literal
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
    }
    return reasons;
  }


  /**
   * Sets the value for property label.
   * The parameter is not validated.
   * @param pLabel the element used as value
   */
  public void setLabel(String pLabel)
  {
    // Clearing first keeps label single-valued.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /**
   * Gets the value for property label.
   * If multiple Elements (xml documents) with inconsistent type are being processed, then undesired exceptions could be thrown
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return the element used as value or null if there are no such asserted literals
   */
  public String getLabel()
  {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Fails the same way as getReadOnly when the stored value is not an xsd:string literal.
    return aux==null ? null : (String)(getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
  }

  /**
   * Removes the asserted values for property label.
   */
  public void removeLabel()
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /**
   * Tests if value(s) are asserted for property label
   * @return true if there are one or more asserted values for this property.
   */
  public boolean hasLabel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * An empty property counts as valid; each value must be an xsd:string literal with a valid
   * lexical form.
   */
  public boolean isLabelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    // iteration on validation methods
    for (Element value : values)
    {
      // validation tests
      if (!value.isLiteral())
      {
        // the value is not a literal
        result = false;
      }
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
      {
        // the value has no type of the wrong type or a wrong lexical representation
        result = false;
      }
      if (!result)
      {
        // if there is already an invalidating case there is no need in testing more
        break;
      }
    }
    return result;
  }

  /**
   * Reports every bad value and does not stop at the first.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    // iteration on validation tests
    for (Element value : values)
    {
      // validation tests
      boolean isLiteral = value.isLiteral();
      if (isLiteral)
      {
        // Only one violation type is recorded per literal, the earliest in the checks NO_TYPE,
        // WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        // validation tests
        if (!value.asLiteral().hasDatatype())
        {
          // the value has no type
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          // the value has the wrong type
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          // the value has a wrong lexical representation
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type!=null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
      else
      {
        // the value is not a literal
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
    }
    return reasons;
  }

  /**
   * Sets one value for property content.
   * The parameter is not validated.
   * @param pContent the element used as value
   */
  public void setContent(ContentDescription pContent)
  {
    // Replaces every existing content value with one; use addContent to keep the others.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * Sets the specified values for property content.
   * The parameter is not validated.
   * @param pContent the element used as value
   */
  public void setContent(Collection<ContentDescription> pContent)
  {
    // Clears before adding, so the property ends up holding exactly the given collection; an empty
    // collection leaves it empty.
    removeContent();
    for (ContentDescription aux : pContent)
    {
      addContent(aux);
    }
  }

  /**
   * Adds the specified value for property content.
   * The parameter is not validated.
   * @param pContent the element used as value
   */
  public void addContent(ContentDescription pContent)
  {
    // Adds to any existing values without removing them.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * Removes the specified value for property content.
   * @param pContent the element used as value
   */
  public void removeContent(ContentDescription pContent)
  {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  /**
   * Removes the asserted values for property content.
   */
  public void removeContent()
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Gets the values for property content.
   * If multiple Elements (xml documents) with inconsistent type are being processed, then undesired exceptions could be thrown
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return The solutions as a java.util.Collection of RdfBeans
   */
  public Collection<ContentDescription> getContent()
  {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Gets just one value for property content.
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return one of the values or null if there are none
   */
  public ContentDescription getOneContent()
  {
    // The order of the collection is not fixed by this code, so with several values the one
    // returned is whichever comes first.
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Tests if value(s) are asserted for property content
   * @return true if there are one or more asserted values for this property.
   */
  public boolean hasContent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /**
   * Two passes: each value must first resolve to a ContentDescription bean, and then every value
   * must also equal I_VAR_INT.
   */
  public boolean isContentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    // iteration on validation methods
    for (Element value : values)
    {
      // validation tests
      try
      {
        // get the rdf bean from the value
        RdfBean aux = getSpace().get(value);
        if (aux!=null)
        {
          // the returned RdfBean must be an instance of the range class
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          // no RdfBean was returned
          result = false;
        }
      }
      catch (Exception ex)
      {
        // the value is not a valid resource
        result = false;
      }
      if (!result)
      {
        // if there is already an invalidating case there is no need in testing more
        break;
      }
    }
    // The equality pass runs only when every value passed the range check, so a range failure ends
    // the method without checking the required individual.
    if (result)
    {
      // iteration on validation methods
      for (Element value: values)
      {
        // validation tests
        result = value.equals(R2bHelper.I_VAR_INT);
        if (!result)
        {
          // if there is already an invalidating case there is no need in testing more
          break;
        }
      }
    }
    return result;
  }

  /**
   * The types are fetched before resolving the bean, so a range violation can still report them
   * when resolving throws.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    // iteration on validation tests
    for (Element value : values)
    {
      // listing all types for the diagnostic
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        // first, get the rdf bean from the current value
        RdfBean aux = getSpace().get(value);
        if (aux!=null)
        {
          if(!ContentDescription.class.isAssignableFrom(aux.getClass())){
            // second, the value is not an instance of the range class itself nor any of its subclasses
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        }
        else
        {
          // the returned RdfBean is null
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      }
      catch (Exception ex)
      {
        // the named individual is not a valid resource or and undefined exception may have happened
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    // result is never changed in the first loop, so this check always runs, and a value can get
    // both a range reason and a HasValueViolation.
    if (result)
    {
      // iteration on OWL tests over datatypes
      for (Element value: values)
      {
        // validation tests
        if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT)))
        {
          // a value different than a named individuals was asserted
          reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
        }
      }
    }
    return reasons;
  }

  /**
   * Sets the specified value for property icon.
   * The parameter is not validated.
   * @param pIcon the element used as value
   */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Sets the specified values for property icon.
   * The parameter is not validated.
   * @param pIcon the element used as value
   */
  public void setIcon(Collection<String> pIcon)
  {
    removeIcon();
    for (String aux : pIcon)
    {
      addIcon(aux);
    }
  }

  /**
   * Adds the specified value for property icon.
   * The parameter is not validated.
   * @param pIcon the element used as value
   */
  public void addIcon(String pIcon)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Removes the specified value for property icon.
   * @param pIcon the element used as value
   */
  public void removeIcon(String pIcon)
  {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /**
   * Removes the asserted values for property icon.
   */
  public void removeIcon()
  {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Gets the values for property icon.
   * If multiple Elements (xml documents) with inconsistent type are being processed, then undesired exceptions could be thrown
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return The solutions as a java.util.Collection of Literals
   */
  public Collection<String> getIcon()
  {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral())
      {
        // Non-literal values are skipped, and equal strings collapse into one entry of the
        // HashSet, so the result can be smaller than the number of asserted values.
        String value =(String)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        values.add(value);
      }
    }
    return values;
  }

  
  
  /**
   * Gets just one value for property icon.
   * @return one of the values or null if there are none
   */
  public String getOneIcon()
  {
    Collection<String> all = getIcon();
    if (all.isEmpty())
    {
      return null;
    }
    // HashSet has no fixed order, so with several icons the one returned is arbitrary.
    return all.iterator().next();
  }

  /**
   * Tests if value(s) are asserted for property icon
   * @return true if there are one or more asserted values for this property.
   */
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * An empty property counts as valid; each icon must be an xsd:string literal with a valid
   * lexical form.
   */
  public boolean isIconValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    // iteration on validation methods
    for (Element value : values)
    {
      // validation tests
      if (!value.isLiteral())
      {
        // the value is not a literal
        result = false;
      }
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
      {
        // the value has no type of the wrong type or a wrong lexical representation
        result = false;
      }
      if (!result)
      {
        // if there is already an invalidating case there is no need in testing more
        break;
      }
    }
    return result;
  }

  /**
   * Reports one reason per bad icon value.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    // iteration on validation tests
    for (Element value : values)
    {
      // validation tests
      boolean isLiteral = value.isLiteral();
      if (isLiteral)
      {
        LiteralRangeViolationType type = null;
        // validation tests
        if (!value.asLiteral().hasDatatype())
        {
          // the value has no type
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          // the value has the wrong type
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          // the value has a wrong lexical representation
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type!=null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
      else
      {
        // the value is not a literal
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
    }
    return reasons;
  }


  /**
   * Sets one value for property onComponent.
   * The parameter is not validated.
   * @param pOnComponent the element used as value
   */
  public void setOnComponent(Component pOnComponent)
  {
    // Replaces every existing component with one.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Sets the specified values for property onComponent.
   * The parameter is not validated.
   * @param pOnComponent the element used as value
   */
  public void setOnComponent(Collection<Component> pOnComponent)
  {
    // Clears before adding, so the result is exactly the given collection.
    removeOnComponent();
    for (Component aux : pOnComponent)
    {
      addOnComponent(aux);
    }
  }

  /**
   * Adds the specified value for property onComponent.
   * The parameter is not validated.
   * @param pOnComponent the element used as value
   */
  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Removes the specified value for property onComponent.
   * @param pOnComponent the element used as value
   */
  public void removeOnComponent(Component pOnComponent)
  {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * Removes the asserted values for property onComponent.
   */
  public void removeOnComponent()
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Gets the values for property onComponent.
   * If multiple Elements (xml documents) with inconsistent type are being processed, then undesired exceptions could be thrown
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return The solutions as a java.util.Collection of RdfBeans
   */
  public Collection<Component> getOnComponent()
  {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Gets just one value for property onComponent.
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return one of the values or null if there are none
   */
  public Component getOneOnComponent()
  {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Tests if value(s) are asserted for property onComponent
   * @return true if there are one or more asserted values for this property.
   */
  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Each value must resolve to a Component, and each must be found as a TreeLevelComponent.
   */
  public boolean isOnComponentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    // iteration on validation methods
    for (Element value : values)
    {
      // validation tests
      try
      {
        // get the rdf bean from the value
        RdfBean aux = getSpace().get(value);
        if (aux!=null)
        {
          // the returned RdfBean must be an instance of the range class
          result = Component.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          // no RdfBean was returned
          result = false;
        }
      }
      catch (Exception ex)
      {
        // the value is not a valid resource
        result = false;
      }
      if (!result)
      {
        // if there is already an invalidating case there is no need in testing more
        break;
      }
    }
    // Runs only if every value resolved to a Component.
    if (result)
    {
      // iteration on validation methods
      for (Element value: values)
      {
        // validation tests
        result = getSpace().get(value, R2bHelper.C_AZC_TREE_LEVEL_COMPONENT) instanceof TreeLevelComponent;//only TreeLevelComponent instances are allowed
        if (!result)
        {
          // if there is already an invalidating case there is no need in testing more
          break;
        }
      }
    }
    return result;
  }

  /**
   * Range reasons are listed per value, while the TreeLevelComponent rule adds at most one
   * AllValuesFromViolation for the whole property.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    // iteration on validation tests
    for (Element value : values)
    {
      // listing all types for the diagnostic
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        // first, get the rdf bean from the current value
        RdfBean aux = getSpace().get(value);
        if (aux!=null)
        {
          if(!Component.class.isAssignableFrom(aux.getClass())){
            // second, the value is not an instance of the range class itself nor any of its subclasses
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }
        else
        {
          // the returned RdfBean is null
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      catch (Exception ex)
      {
        // the named individual is not a valid resource or and undefined exception may have happened
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // result is never changed in the first loop, so the TreeLevelComponent check always runs.
    if (result)
    {
      // iteration on validation methods
      for (Element value : values)
      {
        // validation tests
        result = getSpace().get(value, R2bHelper.C_AZC_TREE_LEVEL_COMPONENT) instanceof TreeLevelComponent;//only TreeLevelComponent instances are allowed
        if (!result)
        {
          // if there is already an invalidating case there is no need in testing more
          break;
        }
      }
      // Only one reason is added here, however many values break the rule.
      if (!result)
      {
        // some values are not TreeLevelComponent instances
        reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TreeLevelComponent.class));
      }
    }
    return reasons;
  }


  /**
   * Sets one value for property onContentHolder.
   * The parameter is not validated.
   * @param pOnContentHolder the element used as value
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    // Replaces every existing content holder with one.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Sets the specified values for property onContentHolder.
   * The parameter is not validated.
   * @param pOnContentHolder the element used as value
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
  {
    // Clears before adding, so the result is exactly the given collection.
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder)
    {
      addOnContentHolder(aux);
    }
  }

  /**
   * Adds the specified value for property onContentHolder.
   * The parameter is not validated.
   * @param pOnContentHolder the element used as value
   */
  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Removes the specified value for property onContentHolder.
   * @param pOnContentHolder the element used as value
   */
  public void removeOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /**
   * Removes the asserted values for property onContentHolder.
   */
  public void removeOnContentHolder()
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Gets the values for property onContentHolder.
   * If multiple Elements (xml documents) with inconsistent type are being processed, then undesired exceptions could be thrown
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return The solutions as a java.util.Collection of RdfBeans
   */
  public Collection<ContentHolder> getOnContentHolder()
  {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Gets just one value for property onContentHolder.
   * Users must invoke isValid() methods for assessing that everything is fine before calling a getValue apparently "simple" method...
   * @return one of the values or null if there are none
   */
  public ContentHolder getOneOnContentHolder()
  {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Tests if value(s) are asserted for property onContentHolder
   * @return true if there are one or more asserted values for this property.
   */
  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Only the range is checked here; this property has no extra value restriction.
   */
  public boolean isOnContentHolderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    // iteration on validation methods
    for (Element value : values)
    {
      // validation tests
      try
      {
        // get the rdf bean from the value
        RdfBean aux = getSpace().get(value);
        if (aux!=null)
        {
          // the returned RdfBean must be an instance of the range class
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          // no RdfBean was returned
          result = false;
        }
      }
      catch (Exception ex)
      {
        // the value is not a valid resource
        result = false;
      }
      if (!result)
      {
        // if there is already an invalidating case there is no need in testing more
        break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // iteration on validation tests
    for (Element value : values)
    {
      // listing all types for the diagnostic
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        // first, get the rdf bean from the current value
        RdfBean aux = getSpace().get(value);
        if (aux!=null)
        {
          if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
            // second, the value is not an instance of the range class itself nor any of its subclasses
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }
        else
        {
          // the returned RdfBean is null
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        // the named individual is not a valid resource or and undefined exception may have happened
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }


  /**
   * The properties restricted by this bean.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    new URIRef[]
    {
      R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_CONTENT,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER
    }
  );

  /**
   * @return a set of restricted properties for this bean
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties()
  {
    // These are the three properties that get their own checks in the validation methods.
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Tests if all properties of the bean are valid.
   * @return true if every property is valid
   */
  public boolean isValid()
  {
    // Short-circuits at the first invalid property; use getValidity to get the reasons for all of
    // them.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
        && isOnContentHolderValid();
  }

  /**
   * Collects the reasons from every property without stopping, so the result lists every violation
   * found.
   */
  public Validity getValidity()
  {
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContentInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnComponentInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }

}
