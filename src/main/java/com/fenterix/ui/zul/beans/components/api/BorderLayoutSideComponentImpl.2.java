package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF bean implementation of a border layout side component: accessors,
 * mutators, checks and invalidity reporting for its properties.
 */
@SuppressWarnings("all")
public class BorderLayoutSideComponentImpl
  extends AbstractRdfBean
  implements BorderLayoutSideComponent
{

  public void setName( final Collection<String> name)
  {
    // The existing values are cleared first so the property ends up holding exactly the given
    // collection. An empty collection therefore leaves no names at all.
    removeName();
    for (String aux : name)
    {
      addName(aux);
    }
  }


  public void addName( final String name)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, name, XSD.STRING)});
  }


  public void removeName( final String name)
  {
    removeTriple(R2bHelper.P_COMMONS_NAME, name, XSD.STRING);
  }


  public void removeName()
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }


  public Collection<String> getName()
  {
    // Values that are not literals are skipped here, not reported. getNameInvalidityReasons is the
    // place that reports them.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    // The result is a HashSet, so duplicate converted values collapse and the order is not
    // defined.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if ( literal.isLiteral() )
      {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }


  public String getOneName()
  {
    Collection<String> all = getName();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      // With more than one value, which value is returned depends on HashSet iteration order, so
      // it is not a stable choice.
      return all.iterator().next();
    }
  }


  public boolean hasName()
  {
    // This only checks whether some triple with this subject and property exists, whatever its
    // object. A present but invalid value still counts.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }


  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values)
    {
      // Every value must be a literal typed exactly as xsd:string whose lexical form the datatype
      // mappings accept. A literal with no datatype fails. The loop stops at the first failure,
      // and an empty property is valid.
      if ( !(value.isLiteral()) )
      {
        result = false;
      }
      else if (! ( value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    // A set is used, so equal violations are merged if the violation types define equality. The
    // initial capacity of 3 is only a sizing hint and does not limit how many reasons are
    // returned.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values)
    {
      if ( !(value.isLiteral()) )
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // The checks run from coarsest to finest and only the first failure is recorded. A literal
        // with no datatype gives NO_TYPE and is never tested for lexical form, so each value
        // yields at most one violation.
        LiteralRangeViolationType type = null;
        if (!( value.asLiteral().hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!( XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!  getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }


  public void setOnCancel( final KeyEvent onCancel)
  {
    // Replace semantics: every earlier onCancel value is dropped before the new one is added.
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, onCancel)});
  }


  public void setOnCancel( final Collection<KeyEvent> onCancel)
  {
    removeOnCancel();
    for (KeyEvent aux : onCancel)
    {
      addOnCancel(aux);
    }
  }


  public void addOnCancel( final KeyEvent onCancel)
  {
    // The new value is added alongside existing ones, with no limit on how many there are.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, onCancel)});
  }


  public void removeOnCancel( final KeyEvent onCancel)
  {
    removeTriple(R2bHelper.P_CZE_ON_CANCEL, onCancel);
  }


  public void removeOnCancel()
  {
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }


  public Collection<KeyEvent> getOnCancel()
  {
    return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
  }


  public KeyEvent getOneOnCancel()
  {
    Collection<KeyEvent> all = getOnCancel();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  public boolean hasOnCancel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
  }


  public boolean isOnCancelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    for (Element value : values)
    {
      // Validity here means that every value resolves through the space to a bean assignable to
      // KeyEvent. An unresolvable value or a lookup that throws counts as invalid, and the loop
      // stops at the first invalid value. Having no values at all is valid.
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          // This is an assignability test, so a bean whose class is a subtype of KeyEvent also
          // passes.
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  public Collection<InvalidityReason> getOnCancelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    for (Element value : values)
    {
      // The value's types are read before the lookup, so they are available for the violation even
      // when the lookup throws or finds no bean.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( KeyEvent.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
          }
        }
        else
        {
          // A value that resolves to no bean breaks the range rule in the same way as a bean of
          // the wrong class, and both give the same kind of violation.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
      }
      catch(Exception ex)
      {
        // Any failure while resolving the value is reported as a range violation instead of being
        // passed to the caller.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }


  public void setTooltip( final PopupComponent tooltip)
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, tooltip)});
  }


  public void setTooltip( final Collection<PopupComponent> tooltip)
  {
    removeTooltip();
    for (PopupComponent aux : tooltip)
    {
      addTooltip(aux);
    }
  }


  public void addTooltip( final PopupComponent tooltip)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, tooltip)});
  }


  public void removeTooltip( final PopupComponent tooltip)
  {
    removeTriple(R2bHelper.P_AZC_TOOLTIP, tooltip);
  }


  public void removeTooltip()
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }


  public Collection<PopupComponent> getTooltip()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
  }


  public PopupComponent getOneTooltip()
  {
    Collection<PopupComponent> all = getTooltip();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  public boolean hasTooltip()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
  }


  public boolean isTooltipValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  public Collection<InvalidityReason> getTooltipInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean result = true;
    for (Element value : values)
    {
      // The types are read up front so the violation can describe the value even when the lookup
      // fails.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( PopupComponent.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }


  public void setOnClose( final CloseEvent onClose)
  {
    removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE, onClose)});
  }


  public void setOnClose( final Collection<CloseEvent> onClose)
  {
    removeOnClose();
    for (CloseEvent aux : onClose)
    {
      addOnClose(aux);
    }
  }


  public void addOnClose( final CloseEvent onClose)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE, onClose)});
  }


  public void removeOnClose( final CloseEvent onClose)
  {
    removeTriple(R2bHelper.P_CZE_ON_CLOSE, onClose);
  }


  public void removeOnClose()
  {
    removeTriples(R2bHelper.P_CZE_ON_CLOSE);
  }


  public Collection<CloseEvent> getOnClose()
  {
    return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
  }


  public CloseEvent getOneOnClose()
  {
    Collection<CloseEvent> all = getOnClose();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  public boolean hasOnClose()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
  }


  public boolean isOnCloseValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = CloseEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  public Collection<InvalidityReason> getOnCloseInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
    boolean result = true;
    for (Element value : values)
    {
      // The types are captured before the lookup so they can go into every violation, including
      // the one raised for a lookup that throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( CloseEvent.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
      }
    }
    return reasons;
  }


  public void setMaxsize( final Integer maxsize)
  {
    removeTriples(R2bHelper.P_AZC_MAXSIZE);
    // The single-value setter clears all existing values first, so afterwards exactly one maxsize
    // remains, as isMaxsizeValid requires.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXSIZE, maxsize, XSD.INT)});
  }


  public void setMaxsize( final Collection<Integer> maxsize)
  {
    removeMaxsize();
    for (Integer aux : maxsize)
    {
      addMaxsize(aux);
    }
  }


  /**
   * Adding does not enforce the one-value limit. Calling it twice leaves two values and makes
   * isMaxsizeValid return false.
   */
  public void addMaxsize( final Integer maxsize)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXSIZE, maxsize, XSD.INT)});
  }


  public void removeMaxsize( final Integer maxsize)
  {
    removeTriple(R2bHelper.P_AZC_MAXSIZE, maxsize, XSD.INT);
  }


  public void removeMaxsize()
  {
    removeTriples(R2bHelper.P_AZC_MAXSIZE);
  }


  public Collection<Integer> getMaxsize()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
    {
      if ( literal.isLiteral() )
      {
        // The cast assumes the datatype mappings turn xsd:int into an Integer. A literal with
        // another datatype is still converted as xsd:int and is not screened here.
        values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
      }
    }
    return values;
  }


  public Integer getOneMaxsize()
  {
    Collection<Integer> all = getMaxsize();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      // Maxsize is meant to have at most one value. If several are stored anyway, an arbitrary one
      // is returned.
      return all.iterator().next();
    }
  }


  public boolean hasMaxsize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXSIZE));
  }


  public boolean isMaxsizeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
    boolean result = true;
    for (Element value : values)
    {
      if ( !(value.isLiteral()) )
      {
        result = false;
      }
      else if (! ( value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    // Only a cardinality check is left here, because a failed per-value check has already ended
    // the loop. More than one value is invalid even if every value is a well-formed xsd:int, and
    // zero values count as valid.
    if ( result )
    {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }


  public Collection<InvalidityReason> getMaxsizeInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
    boolean result = true;
    for (Element value : values)
    {
      if ( !(value.isLiteral()) )
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!( value.asLiteral().hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!( XSD.INT.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!  getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, type));
        }
      }
    }
    // The cardinality check runs after the per-value checks, so one call can report both bad
    // literals and too many values. For example, three stored values, one with no datatype, give a
    // NO_TYPE violation and a cardinality violation expecting 1 and finding 3.
    int aux = values.size();
    if ( aux > 1 )
    {
      reasons.add(new InvalidCardinality(R2bHelper.P_AZC_MAXSIZE, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }


  public void setUserDefinedProperty( final UserDefinedProperty userDefinedProperty)
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty)});
  }


  public void setUserDefinedProperty( final Collection<UserDefinedProperty> userDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : userDefinedProperty)
    {
      addUserDefinedProperty(aux);
    }
  }


  public void addUserDefinedProperty( final UserDefinedProperty userDefinedProperty)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty)});
  }


  public void removeUserDefinedProperty( final UserDefinedProperty userDefinedProperty)
  {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty);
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
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }


  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }


  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          if (! ( UserDefinedProperty.class.isAssignableFrom(aux.getClass())))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }


  public void setOnSize( final SizeEvent onSize)
  {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, onSize)});
  }


  public void setOnSize( final Collection<SizeEvent> onSize)
  {
    removeOnSize();
    for (SizeEvent aux : onSize)
    {
      addOnSize(aux);
    }
  }


  public void addOnSize( final SizeEvent onSize)
  {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, onSize)});
  }


  public void removeOnSize( final SizeEvent onSize)
  {
    removeTriple(R2bHelper.P_CZE_ON_SIZE, onSize);
  }


  public void removeOnSize()
  {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }


  public Collection<SizeEvent> getOnSize()
  {
    return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
  }


  public SizeEvent getOneOnSize()
  {
    Collection<SizeEvent> all = getOnSize();
    if ( all.isEmpty() )
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }


  public boolean hasOnSize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
  }


  public boolean isOnSizeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if ( aux != null )
        {
          result = SizeEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch(Exception ex)
      {
        result = false;
      }
      if ( !(result) )
      {
        break;
      }
    }
    return result;
  }

}
