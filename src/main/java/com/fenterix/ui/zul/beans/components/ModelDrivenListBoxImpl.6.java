package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed list box bean: every property lives as triples on this bean's identity in getModel(),
 * so a property may hold zero, one or many values at once.
 */
public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox
  {
  @Override
  public Collection<InvalidityReason> getRowsInvalidityReasons ()
    {
    // Rows values must be xsd:int literals; each value yields at most one reason, picked by the
    // first failing check.
    Collection<InvalidityReason> reasons = new HashSet<> (3);
    Collection<Element> values = getValues (
      R2bHelper.P_AZC_ROWS);
    boolean result = true;
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_ROWS, value,
          XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        // A non-literal cannot be inspected as a literal, so it is reported and the later checks
        // are skipped.
        continue;
        }
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the datatype of the property
      else if (!XSD.INT.
               equals (value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (value.asLiteral ()))
        {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // If we have a range violation...
        if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_ROWS, value,
          XSD.INT, type));
        }
      }
    return reasons;
    }

  @Override
  public void setMold (String pMold)
    {
    // Replaces every existing mold value, whatever its type, with the single new string literal.
    removeTriples (R2bHelper.P_AZC_MOLD);
    getModel ().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_MOLD, 
        pMold,XSD.STRING)});
    }

  @Override
  public void setMold (Collection <String> pMold)
    {
    // Clears first so the result holds exactly the given values; an empty collection leaves no
    // mold at all.
    removeMold();
    for (String aux: pMold)
      {addMold (aux);}
    }

  @Override
  public void addMold (String pMold)
    {
    // Adds alongside existing values; the same string added twice may leave a duplicate triple
    // depending on the model.
    getModel().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_MOLD, 
        pMold,XSD.STRING)});
    }

  @Override
  public void removeMold (String pMold)
    {
    // Only removes a triple whose literal is this string typed as xsd:string; untyped or
    // differently typed copies remain.
    removeTriple (
      R2bHelper.P_AZC_MOLD,
      pMold, XSD.STRING);
    }

  @Override
  public void removeMold ()
    {
    removeTriples (R2bHelper.P_AZC_MOLD);
    }

  @Override
  public Collection <String> getMold ()
    {
    Collection <Element> literals = getValues (
      R2bHelper.P_AZC_MOLD);
    // A HashSet also collapses values that convert to the same Java string.
    Collection <String> values = new HashSet<> (literals.size ());
    for (Element literal : literals)
      {
      // Non-literal values are skipped silently here; they only show up through isMoldValid and
      // getMoldInvalidityReasons.
      if (literal.isLiteral())
        {
        values.add(
          (String) getDtMappings ().
            toJava (literal.asLiteral ().getValue (), XSD.STRING));
        }
      }
    return values;
    }

  @Override
  public String getOneMold ()
    {
    Collection <String> all = getMold ();
    if (all.isEmpty ())
      {
      return null;
      }
    // With several mold values the returned one is arbitrary, since getMold collects into a
    // HashSet with no defined order.
    return all.iterator ().next ();
    }

  @Override
  public boolean hasMold ()
    {
    // True when any mold triple exists, even one that getMold would skip as a non-literal, so
    // hasMold can be true while getMold is empty.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_AZC_MOLD));
    }

  @Override
  public boolean isMoldValid ()
    {
    // Validity requires every value to be an xsd:string literal with a valid lexical form; no
    // values at all counts as valid.
    Collection<Element> values = getValues (
      R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
      {
      if (!value.isLiteral ())
        {
          result = false;
        }
      else if (
        !value.asLiteral().hasDatatype() ||
        !XSD.STRING.
          equals(value.asLiteral ().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())
      )
        {
          result = false;
        }
      if (!result)
        {
          // Stops at the first invalid value; use getMoldInvalidityReasons to see all of them.
          break;
        }
      }
    return result;
    }

  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons ()
    {
    // Returns an empty set when every value is valid or the property has no values.
    Collection<InvalidityReason> reasons =
      new HashSet<> (3);
    Collection<Element> values =
      getValues (
        R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MOLD,
          value,
          XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
        }
      // The checks are ordered so each value gets only its first failure: no datatype, then wrong
      // datatype, then bad lexical form.
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the 
      // datatype of the property
      else if (!XSD.STRING.
        equals (
          value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (
        value.asLiteral ()))
        {
        type = LiteralRangeViolationType.
          WRONG_LEXICAL_REPRESENTATION;
        }
      // If we have a range violation...
      if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MOLD, value,
          XSD.STRING, type));
        }
      }
    return reasons;
    }

  @Override
  public void setSclass (String pSclass)
    {
    // Removes all sclass triples before adding, so this sets a single value.
    removeTriples (R2bHelper.P_AZC_SCLASS);
    getModel ().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_SCLASS, 
        pSclass,XSD.STRING)});
    }

  @Override
  public void setSclass (Collection <String> pSclass)
    {
    // An empty collection leaves the bean with no sclass.
    removeSclass();
    for (String aux: pSclass)
      {addSclass (aux);}
    }

  @Override
  public void addSclass (String pSclass)
    {
    getModel().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_SCLASS, 
        pSclass,XSD.STRING)});
    }

  @Override
  public void removeSclass (String pSclass)
    {
    // Matches on both the string and the xsd:string datatype.
    removeTriple (
      R2bHelper.P_AZC_SCLASS,
      pSclass, XSD.STRING);
    }

  @Override
  public void removeSclass ()
    {
    removeTriples (R2bHelper.P_AZC_SCLASS);
    }

  @Override
  public Collection <String> getSclass ()
    {
    Collection <Element> literals = getValues (
      R2bHelper.P_AZC_SCLASS);
    Collection <String> values = new HashSet<> (literals.size ());
    for (Element literal : literals)
      {
      if (literal.isLiteral())
        {
        values.add(
          (String) getDtMappings ().
            toJava (literal.asLiteral ().getValue (), XSD.STRING));
        }
      }
    return values;
    }

  @Override
  public String getOneSclass ()
    {
    // Returns an arbitrary element when several sclass values exist, because the set has no order.
    Collection <String> all = getSclass ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  @Override
  public boolean hasSclass ()
    {
    // Counts any sclass triple, including non-literals that getSclass drops.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_AZC_SCLASS));
    }

  @Override
  public boolean isSclassValid ()
    {
    // Empty means valid; the loop ends at the first value that is not a valid xsd:string literal.
    Collection<Element> values = getValues (
      R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for (Element value : values)
      {
      if (!value.isLiteral ())
        {
          result = false;
        }
      else if (
        !value.asLiteral().hasDatatype() ||
        !XSD.STRING.
          equals(value.asLiteral ().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())
      )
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
  public Collection<InvalidityReason> getSclassInvalidityReasons ()
    {
    Collection<InvalidityReason> reasons =
      new HashSet<> (3);
    Collection<Element> values =
      getValues (
        R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_SCLASS,
          value,
          XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
        }
      // Same ordered checks as mold: a value reports only its first failure.
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the 
      // datatype of the property
      else if (!XSD.STRING.
        equals (
          value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (
        value.asLiteral ()))
        {
        type = LiteralRangeViolationType.
          WRONG_LEXICAL_REPRESENTATION;
        }
      // If we have a range violation...
      if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_SCLASS, value,
          XSD.STRING, type));
        }
      }
    return reasons;
    }

  public void setParent (Container pParent)
    {
    // The parent is single-valued by convention here: earlier parents are removed before the new
    // link is added.
    removeTriples (R2bHelper.P_UI_PARENT);
    this.getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_UI_PARENT,pParent)});
    }

  @Override
  public Container getParent ()
    {
    Collection <Container> values =
      this.getValues (Container.class,
        R2bHelper.P_UI_PARENT);
    // Values that do not resolve to a Container are not returned, so null can mean either no
    // parent or only unusable links.
    return values.isEmpty () ? null :
      values.iterator ().next ();
    }

  public void removeParent ()
    {
    removeTriples (R2bHelper.P_UI_PARENT);
    }

  public boolean hasParent ()
    {
    // True for any parent triple, even one whose target is not a Container.
    return this.getModel ().contains (
      MutablePattern.newSP(this.getIdentity
      (), R2bHelper.P_UI_PARENT));
    }

  public boolean isParentValid ()
    {
    // Every parent value must resolve through the space to a bean whose class is a Container; none
    // at all is valid.
    Collection <Element> values = this.getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values)
      {
      try
        {
        RdfBean aux = this.getSpace().
          get(value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          result = Container.class.
             isAssignableFrom(aux.getClass());
          }
        // Value is a valid IRI but it is not linked
        // to anything
        else
          {
          result = false;
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        // Any exception while resolving is treated as invalid rather than propagated, so
        // validation never fails outright on a broken link.
        result = false;
        }
      if (!result)
        {
        break;
        }
      }
    return result;
    }

  public Collection <InvalidityReason> getParentInvalidityReasons ()
    {
    Collection <InvalidityReason> reasons = new HashSet<> (3);
    // Each unresolvable, unbuildable or wrongly typed parent gives one
    // ObjectPropertyRangeViolation carrying the node's types.
    Collection <Element> values = this.getValues (R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values)
      {
      Collection <Element> types = this.getModel ().getTypes (value);
      try
        {
        // A value whose bean cannot be built, or that resolves to nothing, counts as invalid, the
        // same as a bean of the wrong class.
        RdfBean aux = this.getSpace().
          get(value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          if (!Container.class.
            isAssignableFrom(
              aux.getClass()))
            {
              reasons.add (new ObjectPropertyRangeViolation (
                R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
          }
        // Value is a valid IRI but it is not
        // linked to anything
        else
          {
          reasons.add (new ObjectPropertyRangeViolation (
            R2bHelper.P_UI_PARENT, value, Container.class, types));
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        reasons.add (new ObjectPropertyRangeViolation (
          R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
      }
    return reasons;
    }

  @Override
  public void setOnDoubleClick (MouseEvent pOnDoubleClick)
    {
    // Replaces all double-click handlers with this one.
    removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }

  @Override
  public void setOnDoubleClick (Collection <MouseEvent> pOnDoubleClick)
    {
    // Clears first, so the handlers end up exactly the given collection.
    removeOnDoubleClick ();
    for (MouseEvent aux : pOnDoubleClick)
      {addOnDoubleClick (aux);}
    }

  @Override
  public void addOnDoubleClick (MouseEvent pOnDoubleClick)
    {
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }

  @Override
  public void removeOnDoubleClick (MouseEvent pOnDoubleClick)
    {
    // Removes only the link to this event's node; other handlers stay.
    removeTriple (R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

  @Override
  public void removeOnDoubleClick ()
    {
    removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

  @Override
  public Collection <MouseEvent> getOnDoubleClick ()
    {
    return getValues (MouseEvent.class,
      R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

  @Override
  public MouseEvent getOneOnDoubleClick ()
    {
    // With several handlers the one returned is arbitrary.
    Collection <MouseEvent> all = getOnDoubleClick ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  @Override
  public boolean hasOnDoubleClick ()
    {
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

  @Override
  public boolean isOnDoubleClickValid ()
    {
    // All handler values must resolve to MouseEvent beans; a dangling link fails validation.
    Collection <Element> values = getValues (
      R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values)
      {
      try
        {
        RdfBean aux = getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          result = MouseEvent.class.
            isAssignableFrom (aux.getClass ());
          }
        // Value is a valid IRI but it is not linked
        // to anything
        else
          {
          result = false;
          }
        }
      // The object that value points to cannot be
      // turned into a bean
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

  @Override
  public Collection <InvalidityReason> getOnDoubleClickInvalidityReasons ()
    {
    Collection <InvalidityReason> reasons = new HashSet<> (3);
    Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values)
      {
      // Types are looked up before resolving the value so the violation can report what the node
      // is typed as, even when resolving it throws.
      Collection <Element> types = this.getModel ().getTypes (value);
      try
        {
        RdfBean aux = this.getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          if (!MouseEvent.class.
            isAssignableFrom (
              aux.getClass ()))
            {
              reasons.add (new ObjectPropertyRangeViolation (
                R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
          }
        // Value is a valid IRI but it is not
        // linked to anything
        else
          {
          reasons.add (new ObjectPropertyRangeViolation (
            R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        reasons.add (new ObjectPropertyRangeViolation (
          R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
      }
    return reasons;
    }

  @Override
  public void setMaxLength (Integer pMaxLength)
    {
    // Replaces every max length value with one xsd:int literal.
    removeTriples (R2bHelper.P_AZC_MAX_LENGTH);
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength,XSD.INT)});
    }

  @Override
  public void setMaxLength (Collection <Integer> pMaxLength)
    {
    // An empty collection clears the max length entirely.
    removeMaxLength ();
    for (Integer aux : pMaxLength)
      {addMaxLength (aux);}
    }

  @Override
  public void addMaxLength (Integer pMaxLength)
    {
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength,XSD.INT)});
    }

  @Override
  public void removeMaxLength (Integer pMaxLength)
    {
    // Only a triple with this value typed as xsd:int is removed.
    removeTriple (
      R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    }

  @Override
  public void removeMaxLength ()
    {
    removeTriples (R2bHelper.P_AZC_MAX_LENGTH);
    }

  @Override
  public Collection <Integer> getMaxLength ()
    {
    // Non-literal values are skipped; each literal is converted to Integer through the xsd:int
    // mapping.
    Collection <Element> literals = getValues (R2bHelper.P_AZC_MAX_LENGTH);
    Collection <Integer> values = new HashSet<> (literals.size ());
    for (Element literal : literals)
      {
      if (literal.isLiteral())
        {
        values.add((Integer) getDtMappings ().toJava(literal.asLiteral ().getValue (),XSD.INT));
        }
      }
    return values;
    }

  @Override
  public Integer getOneMaxLength ()
    {
    // Returns any one value when several exist; the set has no defined order.
    Collection <Integer> all = getMaxLength ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  @Override
  public boolean hasMaxLength ()
    {
    // True for any max length triple, whether or not getMaxLength can convert it.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_AZC_MAX_LENGTH));
    }

  @Override
  public boolean isMaxLengthValid ()
    {
    // Empty means valid; stops at the first value that is not a valid xsd:int literal.
    Collection <Element> values = getValues (R2bHelper.P_AZC_MAX_LENGTH);
    boolean result = true;
    for (Element value : values)
      {
      if (!value.isLiteral ())
        {
          result = false;
        }
      else if (
        !value.asLiteral().hasDatatype() ||
        !XSD.INT.
          equals(value.asLiteral ().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())
      )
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
  public Collection <InvalidityReason> getMaxLengthInvalidityReasons ()
    {
    Collection <InvalidityReason> reasons =
      new HashSet<> (3);
    Collection <Element> values =
      getValues (
        R2bHelper.P_AZC_MAX_LENGTH);
    boolean result = true;
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MAX_LENGTH,
          value,
          XSD.INT,
          LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
        }
      // A value is reported once, for the first failing check in order.
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the 
      // datatype of the property
      else if (!XSD.INT.
        equals (
          value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (
        value.asLiteral ()))
        {
        type = LiteralRangeViolationType.
          WRONG_LEXICAL_REPRESENTATION;
        }
      // If we have a range violation...
      if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MAX_LENGTH, value,
          XSD.INT, type));
        }
      }
    return reasons;
    }

  public void setUserDefinedProperty (UserDefinedProperty pUserDefinedProperty)
    {
    // Removes all user defined properties, then links just this one.
    removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

  public void setUserDefinedProperty (Collection <UserDefinedProperty> pUserDefinedProperty)
    {
    // The given collection replaces all current values; empty leaves none.
    removeUserDefinedProperty ();
    for (UserDefinedProperty aux : pUserDefinedProperty)
      {addUserDefinedProperty (aux);}
    }

  public void addUserDefinedProperty (UserDefinedProperty pUserDefinedProperty)
    {
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

  public void removeUserDefinedProperty (UserDefinedProperty pUserDefinedProperty)
    {
    // Removes only the link to this one property's node.
    removeTriple (R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

  public void removeUserDefinedProperty ()
    {
    removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

  public Collection <UserDefinedProperty> getUserDefinedProperty ()
    {
    // Only values that resolve to UserDefinedProperty beans are returned.
    return getValues (UserDefinedProperty.class,
      R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

  public UserDefinedProperty getOneUserDefinedProperty ()
    {
    // Returns an arbitrary one when several exist.
    Collection <UserDefinedProperty> all = getUserDefinedProperty ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  public boolean hasUserDefinedProperty ()
    {
    // True for any such triple, even one that does not resolve to a UserDefinedProperty.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

  public boolean isUserDefinedPropertyValid ()
    {
    // Every value must resolve to a UserDefinedProperty bean; no values is valid.
    Collection <Element> values = getValues (
      R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
      {
      try
        {
        RdfBean aux = getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          result = UserDefinedProperty.class.
            isAssignableFrom (aux.getClass ());
          }
        // Value is a valid IRI but it is not linked
        // to anything
        else
          {
          result = false;
          }
        }
      // The object that value points to cannot be
      // turned into a bean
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

  public Collection <InvalidityReason> getUserDefinedPropertyInvalidityReasons ()
    {
    // Collects one ObjectPropertyRangeViolation per value that fails to resolve or has the wrong
    // class; empty when all pass.
    Collection <InvalidityReason> reasons = new HashSet<> (3);
    Collection <Element> values = this.getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
      {
      Collection <Element> types = this.getModel ().getTypes (value);
      try
        {
        RdfBean aux = this.getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          if (!UserDefinedProperty.class.
            isAssignableFrom (
              aux.getClass ()))
            {
              reasons.add (new ObjectPropertyRangeViolation (
                R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
          }
        // Value is a valid IRI but it is not
        // linked to anything
        else
          {
          reasons.add (new ObjectPropertyRangeViolation (
            R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        reasons.add (new ObjectPropertyRangeViolation (
          R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
    return reasons;
    }

  }
