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

public class SetSizedByContentImpl extends AbstractRdfBean implements SetSizedByContent {

  // Associated types
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet (new HashSet<URIRef> (Arrays
      .asList (new URIRef[] { R2bHelper.C_AZC_SET_SIZED_BY_CONTENT,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
          R2bHelper.C_COMMONS_HAS_DESCRIPTION,
          R2bHelper.C_UI_COMPONENT_COMMAND,
          R2bHelper.C_VAR_HAS_USING,
          R2bHelper.C_VAR_COMMAND })));
  /**
   * The single type reported by getOneAssociatedType; it is also the first member of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_SIZED_BY_CONTENT;

  public SetSizedByContentImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
    super (pBeanSpace, pIdentity);
  }

  public SetSizedByContentImpl (RdfBeanSpace pBeanSpace) {
    super (pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes () {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType () {
    return ONE_ASSOCIATED_TYPE;
  }

  // onComponent - with Component (aComponent)
  public void setOnComponent (Component pOnComponent) {
    // the onComponent property expects a Component,
    // so no array handling is done
    removeTriples (R2bHelper.P_UI_ON_COMPONENT);
    // Earlier values are removed first, so after this call the property holds exactly this one
    // value, even if several were present.
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }

  /**
   * Clears every current value before adding, so an empty collection leaves the property with no
   * values.
   */
  public void setOnComponent (Collection<Component> pOnComponent) {
    // the onComponent property expects an element
    // so array handling is done
    removeOnComponent ();
    for (Component aux : pOnComponent) {
      addOnComponent (aux);
    }
  }

  /**
   * Adds alongside existing values; nothing stops the property from holding several.
   */
  public void addOnComponent (Component pOnComponent) {
    // the onComponent property expects a Component
    // so no array handling is done
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }

  public void removeOnComponent (Component pOnComponent) {
    // the onComponent property expects a Component
    // so no array handling is done
    removeTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * Removes every value of the property, valid or not.
   */
  public void removeOnComponent () {
    removeTriples (R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Collection<Component> getOnComponent () {
    // the onComponent property expects an element
    // so array handling is done
    return getValues (Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent () {
    // the onComponent property expects an element
    // so array handling is done
    Collection<Component> all = getOnComponent ();
    // Returns null when no value resolves; with several values the one returned depends on the
    // collection's iteration order, so it is not a stable choice.
    if (all.isEmpty ()) return null;
    else return all.iterator ().next ();
  }

  public boolean hasOnComponent () {
    // True whenever any triple with this subject and predicate exists, whether or not its value
    // would pass validation.
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_UI_ON_COMPONENT));
  }

  public boolean isOnComponentValid () {
    // the onComponent property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      // object value has proper classtype
      try {
        RdfBean aux = getSpace ().get (value);
        // A value counts only if the bean space resolves it to a bean whose class is a Component;
        // an unresolved value (null) fails the same as a wrong class.
        result = ((aux != null) ? (Component.class.isAssignableFrom (aux.getClass ())) : (false));
      }
      catch (Exception ex) {
        // Any exception while resolving the value is treated as a range failure rather than
        // propagated, so validation never throws from this step.
        result = false;
      }
      if (!result) break;
    }
    // check last restriction
    if (result) {
      for (Element value : values) {
        // Each value is looked up again under the SizedByContentComponent class; if the space
        // does not yield such a bean, the property breaks its restriction. For example, one plain
        // Component plus one SizedByContentComponent makes the whole property invalid.
        if (!(getSpace ().get (value, R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT) instanceof SizedByContentComponent)) {
          // the object must be a SizedByContentComponent
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Unlike isOnComponentValid, this collects a reason for every failing value instead of stopping
   * at the first, and it always runs the restriction pass, even when class checks failed.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the onComponent property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      // object value has proper classtype
      Collection<Element> types = getModel ().getTypes (value);
      try {
        RdfBean aux = getSpace ().get (value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom (aux.getClass ()))
            reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT,
                value, Component.class, types));
        }
        else {
          reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT,
              value, Component.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT,
            value, Component.class, types));
      }
    }
    // check last restriction
    for (Element value : values) {
      // One mismatch is enough: the loop stops there and a single AllValuesFromViolation is added,
      // however many values break the restriction.
      if (!(getSpace ().get (value, R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT) instanceof SizedByContentComponent)) {
        result = false;
        break;
      }
    }
    // The restriction violation names the property and the required class, not the offending
    // value.
    if (!result) {
      // the object must be a SizedByContentComponent
      reasons.add (new AllValuesFromViolation (R2bHelper.P_UI_ON_COMPONENT,
          SizedByContentComponent.class));
    }
    return reasons;
  }

  // icon - with String (aString)
  public void setIcon (String pIcon) {
    // the icon property expects a String,
    // so no array handling is done
    removeTriples (R2bHelper.P_VAR_ICON);
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }

  public void setIcon (Collection<String> pIcon) {
    // the icon property expects an element
    // so array handling is done
    removeIcon ();
    for (String aux : pIcon) {
      addIcon (aux);
    }
  }

  public void addIcon (String pIcon) {
    // the icon property expects a String
    // so no array handling is done
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }

  public void removeIcon (String pIcon) {
    // the icon property expects a String
    // so no array handling is done
    removeTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon () {
    removeTriples (R2bHelper.P_VAR_ICON);
  }

  public Collection<String> getIcon () {
    // the icon property expects an element
    // so array handling is done
    Collection<Element> literals = getValues (R2bHelper.P_VAR_ICON);
    // Collected into a HashSet, so equal strings collapse into one and the order is unspecified.
    Collection<String> values = new HashSet<String> (literals.size ());
    for (Element literal : literals) {
      // Values that are not literals are skipped here without error; only the validity checks
      // report them.
      if (literal.isLiteral ()) {
        values.add ((String) getDtMappings ().toJava (literal.asLiteral ().getValue (), XSD.STRING));
      }
    }
    return values;
  }

  public String getOneIcon () {
    // the icon property expects an element
    // so array handling is done
    Collection<String> all = getIcon ();
    // The HashSet gives no order, so with several icons any one of them may be returned.
    if (all.isEmpty ()) return null;
    else return all.iterator ().next ();
  }

  public boolean hasIcon () {
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_ICON));
  }

  /**
   * Checks run in order: literal, then datatype present and equal to xsd:string, then lexical
   * form; the first failure ends the whole check.
   */
  public boolean isIconValid () {
    // the icon property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) result = false;
      // has the proper type
      else if ((!value.asLiteral ().hasDatatype ())
          || (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))) result = false;
      // has the proper lexical format
      else if (!getDtMappings ().isValid (value.asLiteral ())) result = false;
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getIconInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the icon property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_ICON, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
        // A non-literal cannot be tested for datatype, so it gets a NOT_A_LITERAL reason and the
        // loop moves to the next value.
        continue;
      }
      // has type
      // has the proper type
      // has the proper lexical format
      LiteralRangeViolationType type = null;
      // Only the first failing check per value is reported: a literal lacking a datatype yields
      // NO_TYPE and is never tested for its lexical form.
      if (!value.asLiteral ().hasDatatype ()) type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings ().isValid (value.asLiteral ()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
    }
    return reasons;
  }

  // using - with ContentHolder (aUsing)
  public void setUsing (ContentHolder pUsing) {
    // the using property expects a ContentHolder,
    // so no array handling is done
    removeTriples (R2bHelper.P_VAR_USING);
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_USING, pUsing) });
  }

  public void setUsing (Collection<ContentHolder> pUsing) {
    // the using property expects an element
    // so array handling is done
    removeUsing ();
    for (ContentHolder aux : pUsing) {
      addUsing (aux);
    }
  }

  public void addUsing (ContentHolder pUsing) {
    // the using property expects a ContentHolder
    // so no array handling is done
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_USING, pUsing) });
  }

  public void removeUsing (ContentHolder pUsing) {
    // the using property expects a ContentHolder
    // so no array handling is done
    removeTriple (R2bHelper.P_VAR_USING, pUsing);
  }

  public void removeUsing () {
    removeTriples (R2bHelper.P_VAR_USING);
  }

  public Collection<ContentHolder> getUsing () {
    // the using property expects an element
    // so array handling is done
    return getValues (ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  public ContentHolder getOneUsing () {
    // the using property expects an element
    // so array handling is done
    Collection<ContentHolder> all = getUsing ();
    if (all.isEmpty ()) return null;
    else return all.iterator ().next ();
  }

  public boolean hasUsing () {
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_USING));
  }

  public boolean isUsingValid () {
    // the using property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_USING);
    boolean result = true;
    for (Element value : values) {
      // object value has proper classtype
      try {
        RdfBean aux = getSpace ().get (value);
        // Same rule as onComponent: the value must resolve to a bean whose class is a
        // ContentHolder, and a null or throwing lookup counts as invalid.
        result = ((aux != null) ? (ContentHolder.class.isAssignableFrom (aux.getClass ())) : (false));
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Every failing value gets its own reason; there is no extra restriction pass for this property.
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the using property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_USING);
    for (Element value : values) {
      // object value has proper classtype
      Collection<Element> types = getModel ().getTypes (value);
      try {
        RdfBean aux = getSpace ().get (value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom (aux.getClass ()))
            reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_USING,
                value, ContentHolder.class, types));
        }
        else {
          reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_USING,
              value, ContentHolder.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_USING,
            value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  // ignoreInExecution - with Boolean (aBoolean)
  public void setIgnoreInExecution (Boolean pIgnoreInExecution) {
    // the ignoreInExecution property expects a Boolean,
    // so no array handling is done
    removeTriples (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // Replaces all earlier values with one xsd:boolean literal.
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN) });
  }

  public Boolean getIgnoreInExecution () {
    // Reads a single value; returns null when the property has none.
    Element aux = getValue (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return ((aux == null) ? null : (Boolean) getDtMappings ().toJava (aux.asLiteral ().getValue (), XSD.BOOLEAN));
  }

  public void removeIgnoreInExecution () {
    removeTriples (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  public boolean hasIgnoreInExecution () {
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Although the getter reads one value, validation walks every stored value, so a second triple
   * is still checked.
   */
  public boolean isIgnoreInExecutionValid () {
    // the ignoreInExecution property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) result = false;
      // has the proper type
      else if ((!value.asLiteral ().hasDatatype ())
          || (!XSD.BOOLEAN.equals (value.asLiteral ().getDatatype ()))) result = false;
      // has the proper lexical format
      else if (!getDtMappings ().isValid (value.asLiteral ())) result = false;
      if (!result) break;
    }
    return result;
  }

  /**
   * Reports one reason per bad value, using the same check order as getIconInvalidityReasons.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the ignoreInExecution property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      // has type
      // has the proper type
      // has the proper lexical format
      LiteralRangeViolationType type = null;
      if (!value.asLiteral ().hasDatatype ()) type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.BOOLEAN.equals (value.asLiteral ().getDatatype ()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings ().isValid (value.asLiteral ()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
    }
    return reasons;
  }

  // label - with String (aString)
  public void setLabel (String pLabel) {
    // the label property expects a String,
    // so no array handling is done
    removeTriples (R2bHelper.P_VAR_LABEL);
    // Replaces any earlier labels with one xsd:string literal; there is no collection setter for
    // this property.
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
  }

  public String getLabel () {
    // Returns null when no label exists; only one value is read even if more are stored.
    Element aux = getValue (R2bHelper.P_VAR_LABEL);
    return ((aux == null) ? null : (String) getDtMappings ().toJava (aux.asLiteral ().getValue (), XSD.STRING));
  }

  public void removeLabel () {
    removeTriples (R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel () {
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_LABEL));
  }

  public boolean isLabelValid () {
    // the label property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) result = false;
      // has the proper type
      else if ((!value.asLiteral ().hasDatatype ())
          || (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))) result = false;
      // has the proper lexical format
      else if (!getDtMappings ().isValid (value.asLiteral ())) result = false;
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getLabelInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the label property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_LABEL, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      // has type
      // has the proper type
      // has the proper lexical format
      LiteralRangeViolationType type = null;
      if (!value.asLiteral ().hasDatatype ()) type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings ().isValid (value.asLiteral ()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
    }
    return reasons;
  }

  // description - with String (aString)
  public void setDescription (String pDescription) {
    // the description property expects a String,
    // so no array handling is done
    removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }

  /**
   * Empties the property first, so passing an empty collection removes all descriptions.
   */
  public void setDescription (Collection<String> pDescription) {
    // the description property expects an element
    // so array handling is done
    removeDescription ();
    for (String aux : pDescription) {
      addDescription (aux);
    }
  }

  public void addDescription (String pDescription) {
    // the description property expects a String
    // so no array handling is done
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }

  public void removeDescription (String pDescription) {
    // the description property expects a String
    // so no array handling is done
    removeTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription () {
    removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
  }

  public Collection<String> getDescription () {
    // the description property expects an element
    // so array handling is done
    Collection<Element> literals = getValues (R2bHelper.P_COMMONS_DESCRIPTION);
    // HashSet drops repeated description strings and does not keep insertion order.
    Collection<String> values = new HashSet<String> (literals.size ());
    for (Element literal : literals) {
      if (literal.isLiteral ()) {
        values.add ((String) getDtMappings ().toJava (literal.asLiteral ().getValue (), XSD.STRING));
      }
    }
    return values;
  }

  public String getOneDescription () {
    // the description property expects an element
    // so array handling is done
    Collection<String> all = getDescription ();
    // Which description comes back is decided by HashSet iteration order when several exist.
    if (all.isEmpty ()) return null;
    else return all.iterator ().next ();
  }

  public boolean hasDescription () {
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  public boolean isDescriptionValid () {
    // the description property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) result = false;
      // has the proper type
      else if ((!value.asLiteral ().hasDatatype ())
          || (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))) result = false;
      // has the proper lexical format
      else if (!getDtMappings ().isValid (value.asLiteral ())) result = false;
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getDescriptionInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the description property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      // has type
      // has the proper type
      // has the proper lexical format
      LiteralRangeViolationType type = null;
      if (!value.asLiteral ().hasDatatype ()) type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings ().isValid (value.asLiteral ()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
    }
    return reasons;
  }

  // onContentHolder - with ContentHolder (aContentHolder)
  public void setOnContentHolder (ContentHolder pOnContentHolder) {
    // the onContentHolder property expects a ContentHolder,
    // so no array handling is done
    removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Removes all earlier content holders so exactly this one remains.
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
  }

  public void setOnContentHolder (Collection<ContentHolder> pOnContentHolder) {
    // the onContentHolder property expects an element
    // so array handling is done
    removeOnContentHolder ();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder (aux);
    }
  }

  public void addOnContentHolder (ContentHolder pOnContentHolder) {
    // the onContentHolder property expects a ContentHolder
    // so no array handling is done
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
  }

  public void removeOnContentHolder (ContentHolder pOnContentHolder) {
    // the onContentHolder property expects a ContentHolder
    // so no array handling is done
    removeTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder () {
    removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder () {
    // the onContentHolder property expects an element
    // so array handling is done
    return getValues (ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder () {
    // the onContentHolder property expects an element
    // so array handling is done
    Collection<ContentHolder> all = getOnContentHolder ();
    if (all.isEmpty ()) return null;
    else return all.iterator ().next ();
  }

  public boolean hasOnContentHolder () {
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  public boolean isOnContentHolderValid () {
    // the onContentHolder property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      // object value has proper classtype
      try {
        RdfBean aux = getSpace ().get (value);
        // Must resolve to a ContentHolder bean; null and exceptions both make the property
        // invalid.
        result = ((aux != null) ? (ContentHolder.class.isAssignableFrom (aux.getClass ())) : (false));
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Collects a reason per failing value rather than stopping at the first.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the onContentHolder property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      // object value has proper classtype
      Collection<Element> types = getModel ().getTypes (value);
      try {
        RdfBean aux = getSpace ().get (value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom (aux.getClass ()))
            reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                value, ContentHolder.class, types));
        }
        else {
          reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER,
              value, ContentHolder.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  // applyToAllRenderers - with Boolean (aBoolean)
  public void setApplyToAllRenderers (Boolean pApplyToAllRenderers) {
    // the applyToAllRenderers property expects a Boolean,
    // so no array handling is done
    removeTriples (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // Replaces any earlier values with one xsd:boolean literal.
    getModel ().add (new Triple[] { newTriple (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN) });
  }

  public Boolean getApplyToAllRenderers () {
    // Returns null when the flag is absent, so callers must tell unset apart from false.
    Element aux = getValue (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return ((aux == null) ? null : (Boolean) getDtMappings ().toJava (aux.asLiteral ().getValue (), XSD.BOOLEAN));
  }

  public void removeApplyToAllRenderers () {
    removeTriples (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  public boolean hasApplyToAllRenderers () {
    return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * Boolean literals must carry the xsd:boolean datatype and a valid lexical form; a plain untyped
   * literal fails.
   */
  public boolean isApplyToAllRenderersValid () {
    // the applyToAllRenderers property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) result = false;
      // has the proper type
      else if ((!value.asLiteral ().hasDatatype ())
          || (!XSD.BOOLEAN.equals (value.asLiteral ().getDatatype ()))) result = false;
      // has the proper lexical format
      else if (!getDtMappings ().isValid (value.asLiteral ())) result = false;
      if (!result) break;
    }
    return result;
  }

  /**
   * Per value, only the first failing check is reported, in the order literal, datatype present,
   * datatype matches, lexical form.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons () {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    // the applyToAllRenderers property expects an element
    // so array handling is done
    Collection<Element> values = getValues (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      // is a literal
      if (!value.isLiteral ()) {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      // has type
      // has the proper type
      // has the proper lexical format
      LiteralRangeViolationType type = null;
      if (!value.asLiteral ().hasDatatype ()) type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.BOOLEAN.equals (value.asLiteral ().getDatatype ()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings ().isValid (value.asLiteral ()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add (new LiteralRangeViolation (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
    }
    return reasons;
  }

  /**
   * These are the three object-valued properties; the literal-valued ones (icon, label,
   * description and the two flags) are not listed.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
      .asList (new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

  protected Collection<URIRef> getRestrictedProperties () {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits at the first invalid property, so later checks do not run; getValidity below
   * runs them all. With no values at all, every check returns true.
   */
  public boolean isValid () {
    return (isOnComponentValid ())
        && (isIconValid ())
        && (isUsingValid ())
        && (isIgnoreInExecutionValid ())
        && (isLabelValid ())
        && (isDescriptionValid ())
        && (isOnContentHolderValid ())
        && (isApplyToAllRenderersValid ());
  }

  /**
   * Gathers reasons from every property in the same order as isValid, without stopping early; an
   * empty Validity means no reason was found.
   */
  public Validity getValidity () {
    Validity validity = new Validity ();
    for (InvalidityReason reason : getOnComponentInvalidityReasons ())
      validity.addInvalidityReason (reason);
    for (InvalidityReason reason : getIconInvalidityReasons ())
      validity.addInvalidityReason (reason);
    for (InvalidityReason reason : getUsingInvalidityReasons ())
      validity.addInvalidityReason (reason);
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons ())
      validity.addInvalidityReason (reason);
    for (InvalidityReason reason : getLabelInvalidityReasons ())
      validity.addInvalidityReason (reason);
    for (InvalidityReason reason : getDescriptionInvalidityReasons ())
      validity.addInvalidityReason (reason);
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons ())
      validity.addInvalidityReason (reason);
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons ())
      validity.addInvalidityReason (reason);
    return validity;
  }

}
