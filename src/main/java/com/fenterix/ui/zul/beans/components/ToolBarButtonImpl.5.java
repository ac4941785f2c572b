package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean whose state lives entirely as triples in an RDF model, keyed by this bean's identity as
 * subject; every accessor reads or writes the model directly, so nothing is cached in fields and
 * changes made elsewhere in the model show up here at once.
 */
public class ToolBarButtonImpl
    extends AbstractRdfBean
    implements ToolBarButton
{
  @Override
  public boolean isMoldValid()
  {
    // Valid only when every mold value is a literal typed exactly as xsd:string whose lexical form
    // the datatype mappings accept; an untyped literal fails too. No values at all counts as
    // valid.
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
        result = false;
      if (!result)
        break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons()
  {
    // Unlike the matching validity check, this loop does not stop at the first problem, so it
    // reports every offending value. The set holds at most one reason per distinct violation.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        // A non-literal gets its own reason and skips the datatype checks, which would call
        // asLiteral on something that is not a literal.
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      // Checks run from coarse to fine, so each value yields only the first reason it hits:
      // missing datatype before wrong datatype before bad lexical form.
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
    }
    return reasons;
  }

  public void setParent(Container pParent)
  {
    // Clearing first makes this a single-valued replace; adding alone would leave earlier parents
    // beside the new one.
    removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
  }

  @Override
  public Container getParent()
  {
    Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    // With more than one parent triple, which one is returned depends on the collection's
    // iteration order and is not fixed.
    return values.isEmpty() ? null : (Container)values.iterator().next();
  }

  public void removeParent()
  {
    removeTriples(R2bHelper.P_UI_PARENT);
  }

  public boolean hasParent()
  {
    // True when any parent triple exists, whether or not it points at a valid container.
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_UI_PARENT));
  }

  public boolean isParentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Resolving the object through the space is what decides validity: a value with no bean
        // behind it, or one whose lookup throws, counts as invalid just like a bean of the wrong
        // class.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Container.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getParentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values)
    {
      // Types are read before the lookup so each violation can report what the object actually is,
      // even when the lookup below fails or throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Container.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
      catch (Exception ex)
      {
        // Any failure in the lookup becomes a range violation rather than propagating, so one bad
        // value never hides the reasons for the others.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setSclass(String pSclass)
  {
    // Replaces every sclass value with this one string, stored as an xsd:string literal.
    removeTriples(R2bHelper.P_AZC_SCLASS);
    getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
  }

  @Override
  public void setSclass(Collection<String> pSclass)
  {
    // Setting from a collection wipes all existing values first; an empty collection leaves no
    // sclass at all.
    removeSclass();
    for (String aux : pSclass)
      addSclass(aux);
  }

  @Override
  public void addSclass(String pSclass)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
  }

  @Override
  public void removeSclass(String pSclass)
  {
    // Removal matches on value and datatype, so a literal stored without the xsd:string type is
    // not removed by this call.
    removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
  }

  @Override
  public void removeSclass()
  {
    removeTriples(R2bHelper.P_AZC_SCLASS);
  }

  @Override
  public Collection<String> getSclass()
  {
    // Non-literal values are skipped silently, and collecting into a set folds duplicate strings
    // into one entry.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  @Override
  public String getOneSclass()
  {
    // Picks an arbitrary element when several exist, since the set has no order; returns null when
    // none do.
    Collection<String> all = getSclass();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  @Override
  public boolean hasSclass()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_AZC_SCLASS));
  }

  @Override
  public boolean isSclassValid()
  {
    // Same rule as for mold: every value must be a well-formed xsd:string literal, and an empty
    // property is valid.
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
        result = false;
      if (!result)
        break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getSclassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    // Reports every bad value instead of stopping at the first, with at most one reason per value.
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
    }
    return reasons;
  }

  @Override
  public void setOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    // Drops all existing double-click handlers before adding this one, leaving exactly one.
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
  }

  @Override
  public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
  {
    removeOnDoubleClick();
    for (MouseEvent aux : pOnDoubleClick)
      addOnDoubleClick(aux);
  }

  @Override
  public void addOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
  }

  @Override
  public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
  }

  @Override
  public void removeOnDoubleClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }

  @Override
  public Collection<MouseEvent> getOnDoubleClick()
  {
    // Only values that resolve to MouseEvent beans come back here; use the validity methods to
    // find values that do not.
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }

  @Override
  public MouseEvent getOneOnDoubleClick()
  {
    Collection<MouseEvent> all = getOnDoubleClick();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  @Override
  public boolean hasOnDoubleClick()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_CZE_ON_DOUBLE_CLICK));
  }

  @Override
  public boolean isOnDoubleClickValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // A value counts as valid only if it resolves to a bean assignable to MouseEvent; an
        // unresolvable or throwing value fails the whole check.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setHoverProvider(ContentHolder pHoverProvider)
  {
    // Replaces every hover provider with this one holder.
    removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
  }

  @Override
  public void setHoverProvider(Collection<ContentHolder> pHoverProvider)
  {
    removeHoverProvider();
    for (ContentHolder aux : pHoverProvider)
      addHoverProvider(aux);
  }

  @Override
  public void addHoverProvider(ContentHolder pHoverProvider)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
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
  public Collection<ContentHolder> getHoverProvider()
  {
    return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
  }

  @Override
  public ContentHolder getOneHoverProvider()
  {
    Collection<ContentHolder> all = getHoverProvider();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  @Override
  public boolean hasHoverProvider()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_AZC_HOVER_PROVIDER));
  }

  @Override
  public boolean isHoverProviderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Checking stops at the first value that does not resolve to a ContentHolder bean.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    // Replaces all user-defined properties with this single one.
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty)
      addUserDefinedProperty(aux);
  }

  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  public void removeUserDefinedProperty()
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Each value must resolve to a bean assignable to UserDefinedProperty; the first failure
        // ends the check.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setTop(Measure pTop)
  {
    // Replaces all top measures with this single one.
    removeTriples(R2bHelper.P_AZC_TOP);
    getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
  }

  @Override
  public void setTop(Collection<Measure> pTop)
  {
    removeTop();
    for (Measure aux : pTop)
      addTop(aux);
  }

  @Override
  public void addTop(Measure pTop)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
  }

  @Override
  public void removeTop(Measure pTop)
  {
    removeTriple(R2bHelper.P_AZC_TOP, pTop);
  }

  @Override
  public void removeTop()
  {
    removeTriples(R2bHelper.P_AZC_TOP);
  }

  @Override
  public Collection<Measure> getTop()
  {
    return getValues(Measure.class, R2bHelper.P_AZC_TOP);
  }

  @Override
  public Measure getOneTop()
  {
    Collection<Measure> all = getTop();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  @Override
  public boolean hasTop()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_AZC_TOP));
  }

  @Override
  public boolean isTopValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Each value must resolve to a Measure bean; an unresolved value or a lookup exception
        // makes the whole property invalid.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Measure.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getTopInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Measure.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setZIndex(Integer pZIndex)
  {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
    // Stored as an xsd:int literal after clearing every earlier z-index value.
    getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
  }

  @Override
  public void setZIndex(Collection<Integer> pZIndex)
  {
    removeZIndex();
    for (Integer aux : pZIndex)
      addZIndex(aux);
  }

  @Override
  public void addZIndex(Integer pZIndex)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
  }

  @Override
  public void removeZIndex(Integer pZIndex)
  {
    // Matches on value and xsd:int datatype, so a value stored under another datatype stays in
    // place.
    removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
  }

  @Override
  public void removeZIndex()
  {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
  }

}
